/*
 * Screen listing the school's circulars. onCreate reads the student id, the school and a base path
 * from the "myprefer" preferences, appends the fixed PHP path to build the feed URL, and starts a
 * GET request through HTTPRequest with the student id and school as parameters. When the reply
 * arrives, onCompleted turns each entry of "circular_feeds" into a CircularHomeItem, adds it to
 * newlist and binds the list to the ListView through CircularHomeAdapter. The toolbar's up button
 * finishes the screen through onBackPressed.
 */
package hashtag.helloparentnew.circular;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;
import android.widget.ListView;
import android.widget.ProgressBar;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;

import hashtag.helloparentnew.R;
import hashtag.helloparentnew.http.HTTPCallback;
import hashtag.helloparentnew.http.HTTPRequest;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Objects;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class CircularHome extends AppCompatActivity {
    /**
     * These are the preference keys for the stored student id, school and base path. A missing key
     * is read as an empty string.
     */
    public static final String Studid = "studid";
    public static final String School = "school";
    public static final String Pathschool = "pathschool";

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        switch (item.getItemId()) {
            // The action bar's up arrow reports the id android.R.id.home, and it is handled like
            // the back button.
            case android.R.id.home:
                onBackPressed();
                return true;
        }
        return super.onOptionsItemSelected(item);
    }

    private ProgressBar progressBar;
    private static final String PREFER_NAME = "myprefer";
    private Toolbar toolbar;
    String id, name, school, hello_absolute_path, circular_feed;
    ListView lv;
    CircularHomeAdapter secadapter;
    /**
     * Items are added to this one list and never removed, so every completed response adds to what
     * is already there.
     */
    ArrayList<CircularHomeItem> newlist = new ArrayList<>();
    SharedPreferences sharedpreferences;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_circular_home);
        lv = findViewById(R.id.listview);
        sharedpreferences = getSharedPreferences(PREFER_NAME, Context.MODE_PRIVATE);
        // The progress bar must be found before fetchData runs, because fetchData shows it
        // straight away.
        progressBar = findViewById(R.id.gallery_progressBar);
        id = sharedpreferences.getString(Studid, "");
        school = sharedpreferences.getString(School, "");
        hello_absolute_path = sharedpreferences.getString(Pathschool, "");
        // The base path comes from preferences, and the endpoint path is fixed here.
        circular_feed = hello_absolute_path + "/androidhome/circular_parent_list.php";
        fetchData(id, school);

        //for toolbar back button
        name = "Circular";
        toolbar = findViewById(R.id.second_page_chapter_toolbar);
        setSupportActionBar(toolbar);
        // requireNonNull throws if the activity has no action bar. This cannot happen here,
        // because setSupportActionBar runs just before it.
        Objects.requireNonNull(getSupportActionBar()).setTitle(name);

        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
    }

    private void fetchData(String stud_id, String school) {
        // Only onCompleted hides the spinner. The failure callbacks leave it as they find it.
        progressBar.setVisibility(View.VISIBLE);
        HashMap<String, String> postDataParams = new HashMap<>();
        postDataParams.put("stud_id", stud_id);
        postDataParams.put("school", school);

        try {
            // The URL passed to execute is the feed address built in onCreate, and the map
            // supplies the query parameters.
            new HTTPRequest(this, postDataParams, "", HTTPRequest.METHOD.GET, new HTTPCallback() {
                @Override
                public void onConnectionFailed() {

                }

                @Override
                public void onConnectionStarted() {

                }

                @Override
                public void onCompleted(JSONObject response) throws JSONException {
                    // The spinner is hidden before parsing, so it is gone even when the reply has
                    // no feed key or parsing throws.
                    progressBar.setVisibility(View.GONE);
                    // The feed is read once, whatever other keys the reply holds.
                    if (response.has("circular_feeds")) {
                        // Each feed object must have all four keys, otherwise getString throws,
                        // and onCompleted declares that exception.
                        JSONArray jsonArray = response.getJSONArray("circular_feeds");
                        for (int j = 0; j < jsonArray.length(); j++) {
                            JSONObject object = jsonArray.getJSONObject(j);
                            String date = object.getString("date_feed");
                            String name = object.getString("circular_name");
                            String path = object.getString("path");
                            String link_name = object.getString("link_name");
                            newlist.add(new CircularHomeItem(date, name, path, link_name));
                        }

                        // A new adapter is created over the shared list on each completion and
                        // replaces the old one on the ListView.
                        secadapter = new CircularHomeAdapter(CircularHome.this, R.layout.circular_home_item, newlist);
                        lv.setAdapter(secadapter);
                    }

                }

                @Override
                public void onJsonParseFailed() {

                }

                @Override
                public void onRefreshTokenExpired() {

                }
            }).execute(circular_feed);

        } catch (Exception e) {
            // Exceptions thrown while building or starting the request are only printed, so the
            // screen stays as it is.
            e.printStackTrace();
        }
    }
}
