/*
 * Lists the units of one subject as a grid for the signed-in student. onCreate reads the subject,
 * teacher, class, percentage, subject id and staff id from intent extras, and the student id and
 * school base path from the "myprefer" preferences. It then sends one GET request with studid and
 * subid to the unit endpoint. The callback turns the "unitlist" array into four parallel lists,
 * builds one grid item per index, and binds them through a new adapter that also receives the raw
 * lists. There is no loading dialog, and the request runs once per onCreate.
 */
package hashtag.helloparentnew.LessonPlanning;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import hashtag.helloparentnew.R;
import hashtag.helloparentnew.http.HTTPCallback;
import hashtag.helloparentnew.http.HTTPRequest;

import java.util.ArrayList;
import java.util.HashMap;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class LessonPlanning_unit extends AppCompatActivity {
    TextView subname,teachername,classname,percent;
    GridView gridView;
    ProgressBar progressBar;
    LessonPlanning_Gridadapter gridadapter;
    LessonPlanning_Griditem griditem;
    /**
     * gridlist starts empty and is filled only in the single callback started from onCreate.
     */
    ArrayList<LessonPlanning_Griditem> gridlist = new ArrayList<>();
    /**
     * The four string lists are parallel: index i of each describes the same unit.
     */
    ArrayList<String> unitidlist = new ArrayList<>();
    ArrayList<String> unitstatus = new ArrayList<>();
    ArrayList<String> unitnamelist = new ArrayList<>();
    ArrayList<String> progresslist = new ArrayList<>();
    String unitid,unitname,unitprogress, percentpass,classname1,percen,sub,tchr,progress,subid,staffid,
            studid1,pathlesson, path;
    ImageView back;
    SharedPreferences sharedpreferences;

    public static final String mypreference = "myprefer";
    public static final String Studid = "studid";
    public static final String Pathschool = "pathschool";
    String div,class2;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        requestWindowFeature(Window.FEATURE_NO_TITLE);

        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);

        setContentView(R.layout.studymaterial_activity_unit);

        back = findViewById(R.id.back);
        classname = findViewById(R.id.textview1);
        percent = findViewById(R.id.percent);
        progressBar = findViewById(R.id.progress);
        subname = findViewById(R.id.subname);
        teachername = findViewById(R.id.teachername);
        gridView = findViewById(R.id.gridview);
        sub = getIntent().getStringExtra("subject");
        tchr = getIntent().getStringExtra("teacher");
        progress = getIntent().getStringExtra("progress");
        percen = getIntent().getStringExtra("percent");
        classname1 = getIntent().getStringExtra("classname");
        // The "progress" extra is read into both progress and percentpass, while the header
        // percentage comes from "percent".
        percentpass = getIntent().getStringExtra("progress");
        subid = getIntent().getStringExtra("subid");
        staffid = getIntent().getStringExtra("staffid");
        // Both preference reads use the same "myprefer" file. Missing keys come back as empty
        // strings.
        SharedPreferences sharedPreferences = getSharedPreferences("myprefer", Context.MODE_PRIVATE);
        studid1 = sharedPreferences.getString(Studid, "");
        sharedpreferences =getSharedPreferences(mypreference, Context.MODE_PRIVATE);
        path=sharedpreferences.getString(Pathschool, "");
        // The URL is built like the chapter screen's, with the same base path but the unit
        // endpoint; an empty pathschool leaves only the relative suffix.
        pathlesson=path+"/hellolessonplan/androidfiles/androidgetunitlp.php";
        subname.setText(sub);
        teachername.setText(tchr);
        classname.setText(classname1);
        percent.setText(percen);
        // The "percent" extra must be numeric, because parseFloat throws on null or on text.
        // "45.9" sets the bar to 45 and the text to "45.9".
        progressBar.setProgress((int) Float.parseFloat(percen));

        back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });
        // The query carries the preference student id and the subject id from the intent.
        HashMap<String, String> hash = new HashMap<>();
        hash.put("studid",studid1);
        hash.put("subid",subid);

        try {
            new HTTPRequest(this, hash, "", HTTPRequest.METHOD.GET,
                    new HTTPCallback() {
                        @Override
                        public void onConnectionStarted() {
                        }

                        @Override
                        public void onRefreshTokenExpired() {

                        }

                        @Override
                        public void onCompleted(JSONObject jsonObject) throws JSONException {
                            // A response without "unitlist" leaves the grid unchanged.
                            if (jsonObject.has("unitlist")) {
                                unitidlist.clear();
                                unitnamelist.clear();
                                progresslist.clear();
                                // All four lists are cleared together, so they stay aligned by
                                // index before they are filled.
                                unitstatus.clear();
                                JSONArray jsonArray = jsonObject.getJSONArray("unitlist");
                                for (int j = 0; j < jsonArray.length(); j++) {
                                    JSONObject childJSONObject = jsonArray.getJSONObject(j);
                                    unitid = childJSONObject.getString("unitid");
                                    unitname = childJSONObject.getString("unitname");
                                    unitprogress =childJSONObject .getString("unitprogress");
                                    unitidlist.add(unitid);
                                    unitnamelist.add(unitname);
                                    progresslist.add(unitprogress);
                                    // Each unit's display status goes to both its grid item and
                                    // the adapter. A missing "unit_display_status" key throws
                                    // JSONException and stops the loop.
                                    unitstatus.add(childJSONObject.getString("unit_display_status"));
                                }
                                for(int i=0;i<unitidlist.size();i++)
                                {
                                    // The unit name fills both the second and the third
                                    // constructor arguments.
                                    griditem=new LessonPlanning_Griditem(progresslist.get(i),unitnamelist.get(i),
                                            unitnamelist.get(i),unitidlist.get(i),unitstatus.get(i));
                                    gridlist.add(griditem);
                                }
                                // Besides the items, the adapter receives the four parallel lists,
                                // the header texts as shown, and the raw percentage extra.
                                gridadapter=new LessonPlanning_Gridadapter(unitstatus,progresslist,unitidlist,unitnamelist,LessonPlanning_unit.this,R.layout.studymaterial_activity_griditem,
                                        gridlist,classname.getText().toString(),subname.getText().toString(),teachername.getText().toString(),percen);
                                gridView.setAdapter(gridadapter);
                            }
                        }
                        // A connection or parse failure does nothing here, so the grid stays
                        // empty.
                        @Override
                        public void onConnectionFailed() {
                        }
                        @Override
                        public void onJsonParseFailed() {
                        }
                    }).execute(pathlesson);
        } catch (Exception e) {
            // Exceptions raised while the request is built or started are printed and not
            // rethrown.
            e.printStackTrace();
        }
    }
}
