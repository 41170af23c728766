/*
 * Lists the files inside one material group. onCreate reads the server base path and school from
 * the "myprefer" preferences and the group name and id from the launching intent. It asks for
 * storage write permission, then calls fetchData, which sends the group id and school to the
 * material-list endpoint. Each entry of the reply's "subject_group" array becomes a
 * CustomitemParent, and SecondAdapterParent shows these entries and handles taps, including
 * downloads into the public Downloads folder.
 */
package hashtag.helloparentnew.studymaterial;

import android.Manifest;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.os.Build;
import android.os.Bundle;
import android.util.Log;
import android.view.MenuItem;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.ListView;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.core.app.ActivityCompat;

import hashtag.helloparentnew.CustomitemParent;
import hashtag.helloparentnew.R;
import hashtag.helloparentnew.http.HTTPCallback;
import hashtag.helloparentnew.http.HTTPRequest;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Objects;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class SecondpageParent extends AppCompatActivity {
    Button back;
    ProgressDialog pDialog;

    ListView lv;
    CustomitemParent item1;

    Context context;
    String pathgetmaterial, pathschool, idd, name, school;
    SharedPreferences sharedpreferences;
    public static final String mypreference = "myprefer";
    public static final String Studid = "studid";
    public static final String Pathschool = "pathschool";
    ArrayList<CustomitemParent> newlist = new ArrayList<>();
    ArrayList<String> idlist = new ArrayList<>();
    ArrayList<String> namelist = new ArrayList<>();
    SecondAdapterParent secadapter;
    private Toolbar toolbar;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Must precede setContentView, which comes a few lines later.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);
        sharedpreferences = getSharedPreferences(mypreference, Context.MODE_PRIVATE);
        setContentView(R.layout.activity_secondpage_parent);
        // name titles the toolbar; idd is the group id sent to the server.
        name = getIntent().getStringExtra("name");
        idd = getIntent().getStringExtra("id");
        pathschool=sharedpreferences.getString(Pathschool,"");
        // Read by the literal key "school"; this class has no constant for it.
        school = sharedpreferences.getString("school", "");
        pathgetmaterial=pathschool+"/hellostudy/androidfiles/androidviewlistmaterial.php";



        toolbar = findViewById(R.id.second_page_chapter_toolbar);
        lv = findViewById(R.id.listview);

       setSupportActionBar(toolbar);
        Objects.requireNonNull(getSupportActionBar()).setTitle(name);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        // requestPermissions only shows the dialog, so fetchData runs right away without waiting
        // for the answer.
        permissionCheck();
        fetchData(idd,school,pathgetmaterial);



    }


    /**
     * On API 23 and above, this asks for WRITE_EXTERNAL_STORAGE with request code 1 if it is not
     * already granted; each branch otherwise only logs.
     */
    private void permissionCheck() {

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            if (getApplicationContext().checkSelfPermission(
                    Manifest.permission.WRITE_EXTERNAL_STORAGE)
                    == PackageManager.PERMISSION_GRANTED) {
                Log.e("Permission error","You have permission");
            } else {
                Log.e("Permission error","You have asked for permission");

                ActivityCompat.requestPermissions(
                        this,
                        new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE}, 1);
            }
        } else {
            // below API 23 the permission is granted at install time
            Log.e("Permission error","You already have the permission");
        }
    }


    /**
     * url is the material-list endpoint URL that gets executed. The group id is sent as
     * subject_group_fid.
     */
    private void fetchData(String idd, String school, String url) {
        HashMap<String, String> postData = new HashMap<>();
        postData.put("subject_group_fid",idd);
        postData.put("school", school);

        try {
            new HTTPRequest(SecondpageParent.this, postData, "", HTTPRequest.METHOD.GET, new HTTPCallback() {
                @Override
                public void onCompleted(JSONObject response) throws JSONException {
                    // A reply without "subject_group" leaves the list view without an adapter.
                    if (response.has("subject_group")) {
                        JSONArray data = response.getJSONArray("subject_group");
                        // Each of the five keys must be present; getString throws JSONException on
                        // a missing one, which leaves onCompleted mid-loop with no adapter set.
                        for (int k = 0; k < data.length(); k++) {
                            JSONObject jo = data.getJSONObject(k);
                            String p_title =jo.getString("view_mat_name");
                            String p_size =jo.getString("size");
                            String p_date=jo.getString("date");
                            String p_url=jo.getString("path");
                            String p_ext=jo.getString("ext");


                            // Arguments follow CustomitemParent's constructor order: title, size,
                            // date, path, ext. Entries are appended, and newlist starts empty
                            // because fetchData runs once per activity instance.
                            newlist.add(new CustomitemParent(p_title, p_size, p_date, p_url,p_ext));
                        }
                        // The adapter wraps newlist itself; dataitem_parent is the row layout
                        // whose view ids SecondAdapterParent looks up.
                        secadapter = new SecondAdapterParent(SecondpageParent.this, R.layout.dataitem_parent, newlist);
                        lv.setAdapter(secadapter);

                    }

                }

                @Override
                public void onConnectionStarted() {
                }

                @Override
                public void onConnectionFailed() {
                }

                @Override
                public void onJsonParseFailed() {

                }

                @Override
                public void onRefreshTokenExpired() {



                }
            }).execute(url);
        } catch (Exception e) {
            e.printStackTrace();
        }

    }




    @Override
    public boolean onOptionsItemSelected(@NonNull MenuItem item) {
        // The up arrow enabled in onCreate leaves the screen like the back button, and returning
        // true consumes the event.
        if(item.getItemId() == android.R.id.home){
            onBackPressed();
            return true;
        }

        return super.onOptionsItemSelected(item);
    }

}
