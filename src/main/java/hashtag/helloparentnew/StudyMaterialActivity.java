/*
 * Fetches the student's subject list from a school-specific server path and shows one grid entry
 * per subject. The server base path and student id are read from the "myprefer" shared
 * preferences, and both fall back to empty strings. The request callback fills two parallel lists,
 * wraps each name/id pair with the student id in an ImageItemParent, and binds the result through
 * GridAdapterParent. The back key and the toolbar up arrow both lead to HomeActivity with a right
 * slide.
 */
package hashtag.helloparentnew;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.MenuItem;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ListView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;

import hashtag.helloparentnew.NewHome.HomeActivity;
import hashtag.helloparentnew.http.HTTPCallback;
import hashtag.helloparentnew.http.HTTPRequest;
import hashtag.helloparentnew.utils.Transitions;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Objects;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class StudyMaterialActivity extends AppCompatActivity {
    ListView grid;

    /**
     * File name and keys used to read the stored school path and student id; they must match the
     * names the values were saved under.
     */
    public static final String mypreference = "myprefer";
    public static final String Pathschool = "pathschool";
    public static final String Studid = "studid";
    SharedPreferences sharedpreferences;
    String pathschool, studid;
    Toolbar toolbar;
    /**
     * idlist and namelist are parallel: index i in each describes the same subject.
     */
    ArrayList<String> idlist = new ArrayList<>();
    ArrayList<String> namelist = new ArrayList<String>();
    ArrayList<ImageItemParent> newlist = new ArrayList<ImageItemParent>();
    ImageItemParent itemimage;
    GridAdapterParent newadapter;
    String pathsubjfetch;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
        setContentView(R.layout.activity_study_material);
        sharedpreferences = getSharedPreferences(mypreference, Context.MODE_PRIVATE);
        toolbar = findViewById(R.id.main_study_material_toolbar);
        grid = findViewById(R.id.grid1);
        setSupportActionBar(toolbar);
        Objects.requireNonNull(getSupportActionBar()).setTitle("Study Material");
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        // A missing value yields "", so the request URL becomes just
        // "/hellostudy/androidfiles/androidviewsubject.php".
        pathschool = sharedpreferences.getString(Pathschool, "");
        studid = sharedpreferences.getString(Studid, "");


        pathsubjfetch = pathschool + "/hellostudy/androidfiles/androidviewsubject.php";

        HashMap<String, String> params = new HashMap<>();
        params.put("stud_id", studid);
        try {
            HTTPRequest httpRequest = new HTTPRequest(StudyMaterialActivity.this, params, "", HTTPRequest.METHOD.GET, new HTTPCallback() {
                @Override
                public void onCompleted(JSONObject response) throws JSONException {
                    // Expected shape is {"subject":[{"subject_name":..,"subject_id":..},..]};
                    // without the "subject" key a "Not Found" toast is shown and the grid stays
                    // empty.
                    if (response.has("subject")) {
                        JSONArray jsonArray = response.getJSONArray("subject");
                        for (int i = 0; i < jsonArray.length(); i++) {
                            JSONObject subject = jsonArray.getJSONObject(i);
                            // getString throws JSONException if either field is missing;
                            // onCompleted declares it, so it leaves this callback and the
                            // remaining entries are not added.
                            String subjectname = subject.getString("subject_name");
                            String subjectid = subject.getString("subject_id");

                            idlist.add(subjectid);
                            namelist.add(subjectname);
                        }
                        // Second pass pairs name and id at the same index, e.g.
                        // {"subject_name":"Maths","subject_id":"3"} becomes
                        // ImageItemParent("Maths","3",studid).
                        for (int i = 0; i < idlist.size(); i++) {
                            itemimage = new ImageItemParent(namelist.get(i), idlist.get(i), studid);
                            newlist.add(itemimage);
                        }
                        // The adapter is built only after the item list is complete, so the grid
                        // is filled in one step.
                        newadapter = new GridAdapterParent(StudyMaterialActivity.this, R.layout.gridlistitem_parent, newlist);
                        grid.setAdapter(newadapter);
                    } else {
                        Toast.makeText(StudyMaterialActivity.this, "Not Found", Toast.LENGTH_LONG).show();
                    }
                }

                // Parse and connection failures are not reported, so the grid simply stays empty.
                @Override
                public void onJsonParseFailed() {

                }

                @Override
                public void onConnectionFailed() {

                }

                @Override
                public void onRefreshTokenExpired() {

                }

                @Override
                public void onConnectionStarted() {

                }
            });
            httpRequest.execute(pathsubjfetch);
        } catch (Exception e) {
            // Errors while building or starting the request are only logged.
            e.printStackTrace();
        }
    }


    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // The toolbar up arrow goes through onBackPressed, so it follows the same HomeActivity
        // path as the back key.
        if (item.getItemId() == android.R.id.home) {
            onBackPressed();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }
    @Override
    public void onBackPressed() {
        // super finishes this screen; HomeActivity is then started explicitly, and slideRight is
        // applied after startActivity so it affects that transition.
        super.onBackPressed();
        Intent intent = new Intent(StudyMaterialActivity.this, HomeActivity.class);
        startActivity(intent);
        Transitions.slideRight(StudyMaterialActivity.this);
    }

}
