/*
 * Shows the study-material groups of one subject for one student. onCreate reads the school name
 * and server base path from the "myprefer" shared preferences and takes the subject name, subject
 * id and student id from the launching intent. It then builds the endpoint URL and calls
 * initialize. initialize sends those ids to that URL, and when the JSON reply arrives it turns
 * each entry of the "grouplist" array into a StudyMaterial_Chapteritem shown through
 * StudyMaterial_ChapterAdapter. Row taps are handled by that adapter, and the toolbar's up arrow
 * returns to the previous screen.
 */
package hashtag.helloparentnew.studymaterial;

import android.content.Context;
import android.content.SharedPreferences;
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

import hashtag.helloparentnew.ChapteritemParent;
import hashtag.helloparentnew.ImageItemParent;
import hashtag.helloparentnew.R;
import hashtag.helloparentnew.http.HTTPCallback;
import hashtag.helloparentnew.http.HTTPRequest;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.HashMap;
import java.util.Objects;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class ChaptersParent extends AppCompatActivity {
    Button back, maths;
    ListView lv;
    ChapteritemParent chapteritemParent;
    SharedPreferences sharedpreferences;
    public static final String mypreference = "myprefer";
    public static final String Studid = "studid";
    public static final String School = "school";
    public static final String Pathschool = "pathschool";
    String studidd, school, pathschool, pathgetchapter, idd, name;
    ArrayList<StudyMaterial_Chapteritem> newlist = new ArrayList<>();
    ArrayList<String> idlist = new ArrayList<>();
    ArrayList<String> namelist = new ArrayList<>();
    ArrayList<String> datelist = new ArrayList<>();
    ArrayList<String> sizelist = new ArrayList<>();
    StudyMaterial_ChapterAdapter newadapter;
    ImageItemParent itemimage;
    private Toolbar toolbar;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Window features must be requested before setContentView adds the content, so this call
        // comes first.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);
        setContentView(R.layout.activity_chapters_parent);
        sharedpreferences = getSharedPreferences(mypreference, Context.MODE_PRIVATE);
        school = sharedpreferences.getString(School, "");
        pathschool = sharedpreferences.getString(Pathschool, "");
        toolbar =  findViewById(R.id.study_chapter_toolbar);
        // Intent extras: the toolbar title, the subject id later sent as subid, and the student id
        // later sent as stud_id.
        name = getIntent().getStringExtra("name");
        idd = getIntent().getStringExtra("id");
        studidd = getIntent().getStringExtra("stud");
        setSupportActionBar(toolbar);
        // setSupportActionBar on the line above installs the toolbar, so the action bar is
        // expected to be non-null here; requireNonNull throws if it is not.
        Objects.requireNonNull(getSupportActionBar()).setTitle(name);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        lv = findViewById(R.id.listview1);
        pathgetchapter = pathschool + "/hellostudy/androidfiles/androidgetmaterialstosubjectparent.php";
        initialize();

    }



    /**
     * Builds the request parameters from the fields set in onCreate and hands pathgetchapter to
     * HTTPRequest; the list view is filled only in onCompleted.
     */
    public void initialize() {
        Calendar c=Calendar.getInstance();
        SimpleDateFormat df1 = new SimpleDateFormat("HH:mm:ss");
        // Example: at 14:05:09 this gives "Current Time : 14:05:09", sent as time1.
        String currentTime = "Current Time : " + df1.format(c.getTime());
        HashMap<String, String> postData = new HashMap<>();
        postData.put("stud_id", studidd);
        postData.put("school", school);
        postData.put("subid", idd);
        postData.put("time1", currentTime);
        Log.e("studidd", studidd);
        Log.e("school", school);
        Log.e("idd", idd);

        try {
            new HTTPRequest(ChaptersParent.this, postData, "", HTTPRequest.METHOD.GET, new HTTPCallback() {
                @Override
                public void onCompleted(JSONObject response) throws JSONException {
                    // A reply without "grouplist" leaves the list and adapter as they were.
                    if (response.has("grouplist")) {
                        // Cleared first so that a repeated response replaces the rows rather than
                        // appending to them.
                        newlist.clear();
                        JSONArray data = response.getJSONArray("grouplist");
                        for (int k = 0; k < data.length(); k++) {
                            JSONObject jo = data.getJSONObject(k);
                            String p_url = jo.getString("path");
                            String p_size = jo.getString("size");
                            String p_date = jo.getString("date_material");
                            String p_ext = jo.getString("ext");
                            // The value is discarded, but getString still throws JSONException if
                            // "matid" is absent, as it does for every key read here, and that ends
                            // the loop.
                            jo.getString("matid");
                            String groupname=jo.getString("groupname");
                            String groupid=jo.getString("groupid");
                            String type=jo.getString("type");
                            String ftcount=jo.getString("count");

                            // Arguments follow the constructor's order: name, id, date, type,
                            // count, size, path, ext.
                            newlist.add(new StudyMaterial_Chapteritem(groupname,groupid,p_date, type,ftcount, p_size, p_url,p_ext));
                        }
                        newadapter = new StudyMaterial_ChapterAdapter(ChaptersParent.this, R.layout.chapteritem_parent, newlist);
                        lv.setAdapter(newadapter);


                    } }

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
            }).execute(pathgetchapter);
        } catch (Exception e) {
            e.printStackTrace();
        }

    }





    @Override
    public boolean onOptionsItemSelected(@NonNull MenuItem item) {
        // android.R.id.home is the toolbar's up arrow enabled in onCreate; returning true marks
        // the event as handled.
        if(item.getItemId() == android.R.id.home){
            onBackPressed();
            return true;
        }

        return super.onOptionsItemSelected(item);
    }
}
