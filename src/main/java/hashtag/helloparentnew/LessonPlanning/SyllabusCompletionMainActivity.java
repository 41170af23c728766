/*
 * Shows a student's per-subject syllabus progress and the class-wide completion percentage, for
 * the class and division stored in shared preferences. onCreate reads the student id, school base
 * path, class and division from the myprefer preferences, builds the subjects endpoint from the
 * base path, tints the progress bar and then calls getData. getData sends the student id through
 * HTTPRequest. Its onCompleted callback fills five parallel lists from the subjectlist array,
 * turns them into items for the ListView adapter, and applies class_progress to the percent label
 * and the progress bar.
 */
package hashtag.helloparentnew.LessonPlanning;

import android.content.Context;
import android.content.SharedPreferences;
import android.graphics.PorterDuff;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.os.Bundle;
import android.util.Log;
import android.view.MenuItem;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.core.content.ContextCompat;
import androidx.core.graphics.drawable.DrawableCompat;

import hashtag.helloparentnew.R;
import hashtag.helloparentnew.http.HTTPCallback;
import hashtag.helloparentnew.http.HTTPRequest;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Objects;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class SyllabusCompletionMainActivity extends AppCompatActivity {

    /**
     * Built anew each time a response carries subjectlist, then set on lv.
     */
    LessonPlanning_lvadapter lvadapter;
    LessonPlanning_lvitem item;
    /**
     * Preference file name and the two keys read in onCreate; class and division are read with the
     * literal keys studclass and studdiv instead.
     */
    public static  final String mypreference="myprefer";
    public static  final String Pathschool="pathschool";
    public static  final String Studid="studid";

    ProgressBar progressBar;
    TextView progress;
    TextView classname;
    ImageView back;
    ListView lv;

    String subprogress, stud_id, subid, subname, staffid, staffname, android_lessonplanning_subjects_path,
            hello_absolute_path, class2, div, classdiv;

    SharedPreferences sharedpreferences;

    /**
     * Items handed to the adapter; the five string lists below are parallel, so index k in each
     * describes the same subject.
     */
    ArrayList<LessonPlanning_lvitem> newlist = new ArrayList<>();
    ArrayList<String> subidlist = new ArrayList<>();
    ArrayList<String> subnamelist = new ArrayList<>();
    ArrayList<String> staffidlist = new ArrayList<>();
    ArrayList<String> staffnamelist = new ArrayList<>();
    ArrayList<String> progresslist = new ArrayList<>();

    private Toolbar toolbar;

    @Override
    protected void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
        setContentView(R.layout.syllabus_completion_activity_main);

        toolbar = findViewById(R.id.syllabus_completion_main_toolbar);
        setSupportActionBar(toolbar);
        Objects.requireNonNull(getSupportActionBar()).setTitle("Syllabus Completion");
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);

        back = findViewById(R.id.back);
        classname = findViewById(R.id.textview1);
        progressBar = findViewById(R.id.progress);
        progress = findViewById(R.id.percent);
        lv = findViewById(R.id.lv);

        sharedpreferences = getSharedPreferences(mypreference, Context.MODE_PRIVATE);
        // Missing keys come back as empty strings, so with no stored school path the endpoint
        // below is just /hellolessonplan/androidfiles/androidgetsublp.php.
        stud_id = sharedpreferences.getString(Studid, "");
        hello_absolute_path = sharedpreferences.getString(Pathschool, "");
        class2 = sharedpreferences.getString("studclass", "");
        div = sharedpreferences.getString("studdiv", "");

        // The trailing space stays in the label, and this text is later passed to the adapter as
        // the class name.
        classname.setText(class2 + " " + div + " ");

        android_lessonplanning_subjects_path = hello_absolute_path + "/hellolessonplan/androidfiles/androidgetsublp.php";

        lv.setDivider(null);

        // Below Lollipop the indeterminate drawable is wrapped and tinted through DrawableCompat;
        // from Lollipop on, a SRC_IN color filter is applied directly, and both paths give the
        // holo green light color.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.LOLLIPOP) {
            Drawable drawable = DrawableCompat.wrap(progressBar.getIndeterminateDrawable());
            DrawableCompat.setTint(drawable, ContextCompat.getColor(this, android.R.color.holo_green_light));
            progressBar.setIndeterminateDrawable(DrawableCompat.unwrap(drawable));
        } else {
            progressBar.getIndeterminateDrawable().setColorFilter(ContextCompat.getColor(this, android.R.color.holo_green_light),
                    PorterDuff.Mode.SRC_IN);
        }

        // Runs once per onCreate; the list and percentage stay empty until the response arrives in
        // onCompleted.
        getData( stud_id);
    }

    private void getData(String student_id) {
        HashMap<String, String> map = new HashMap<>();
        // The student id is the only parameter, under the key studid.
        map.put("studid", student_id);
        try {
            new HTTPRequest(SyllabusCompletionMainActivity.this, map, "", HTTPRequest.METHOD.GET, new HTTPCallback() {
                // Token expiry, connection events and parse failures are all left empty, so in
                // those cases the screen keeps its initial empty state.
                @Override
                public void onRefreshTokenExpired() {

                }

                @Override
                public void onConnectionStarted() {

                }

                @Override
                public void onConnectionFailed() {

                }

                @Override
                public void onCompleted(JSONObject result) throws JSONException {

                    // The string lists are cleared first so their indexes stay aligned on each
                    // response; org.json getString throws JSONException if any subject lacks one
                    // of the five keys.
                    if (result.has("subjectlist")) {
                        subidlist.clear();
                        subnamelist.clear();
                        staffidlist.clear();
                        staffnamelist.clear();
                        progresslist.clear();
                        JSONArray jsonArray = result.getJSONArray("subjectlist");
                        for (int i = 0; i < jsonArray.length(); i++) {
                            JSONObject jsonObject = jsonArray.getJSONObject(i);
                            subid = jsonObject.getString("subid");
                            subname = jsonObject.getString("subname");
                            staffid = jsonObject.getString("staffid");
                            staffname = jsonObject.getString("staffname");
                            subprogress = jsonObject.getString("progress");
                            subidlist.add(subid);
                            subnamelist.add(subname);
                            staffidlist.add(staffid);
                            staffnamelist.add(staffname);
                            progresslist.add(subprogress);
                        }

                        for (int k = 0; k < subidlist.size(); k++) {
                            // The constructor takes subject name, staff name, progress, subject
                            // id, staff id, which is a different order from the one the lists were
                            // filled in.
                            item = new LessonPlanning_lvitem(subnamelist.get(k), staffnamelist.get(k),
                                    progresslist.get(k), subidlist.get(k), staffidlist.get(k));
                            newlist.add(item);
                        }
                        lvadapter = new LessonPlanning_lvadapter(SyllabusCompletionMainActivity.this
                                , R.layout.studymaterial_lvitem, newlist, classname.getText().toString(), progress.getText().toString());
                        lv.setAdapter(lvadapter);
                    }
                    if (result.has("class_progress")) {
                        String percentage = result.getString("class_progress");
                        Log.e("asd", percentage);
                        progress.setText(percentage);
                        // The cast drops the fraction, so a class_progress of 72.9 puts the bar at
                        // 72 while the label keeps the full 72.9 text.
                        progressBar.setProgress(((int) Float.parseFloat(percentage)));
                    }
                }

                @Override
                public void onJsonParseFailed() {
                }

            }).execute(android_lessonplanning_subjects_path);

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem menuItem) {
        // The home item is the up arrow enabled in onCreate, and it behaves like the system back
        // button.
        switch (menuItem.getItemId()) {
            case android.R.id.home:
                onBackPressed();
                return true;
            default:
                return super.onOptionsItemSelected(menuItem);
        }
    }
}
