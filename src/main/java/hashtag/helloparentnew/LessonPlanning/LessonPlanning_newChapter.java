/*
 * Shows the chapters of one lesson-plan unit for the signed-in student. onCreate reads the student
 * id, class, division and school base path from the "myprefer" preferences, and it builds the
 * chapter endpoint URL from the base path. It fills the header from intent extras and then calls
 * updateui with the unit id. updateui sends a GET request with studid and unitid. Its callback
 * turns the "chapterlist" array into three parallel lists, pairs them by index into chapter items,
 * and binds those items to the ListView through a new adapter. A loading dialog stays up until
 * onCompleted, onConnectionFailed or onJsonParseFailed closes it.
 */
package hashtag.helloparentnew.LessonPlanning;

import android.app.ProgressDialog;
import android.content.Context;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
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

public class LessonPlanning_newChapter extends AppCompatActivity {

    TextView subname,teachername,percent,classname1,unitname1,unitnum,chapter_percent,unit_subject,
            unit_division,unit_hour,unit_standard,first,second,third,bottomfirst,bottomsecond,
            bottomthird, percent_unit, teachername_unit;

    LinearLayout ll;
    ProgressBar progressbarunit,chapter_progress;
    ListView listView_chapter;
    LessonPlanning_Chapteradapter chapteradapter;
    LessonPlanning_Chapteritem chapteritem;
    ImageView back;
    SharedPreferences sharedpreferences;
    String studid1,pathlesson, path,class2,div, current,current2,unitcurrentid,unit;
    String subname1,teachername1,classname,percentage,progress;
    String percentpass, subjectname1,teacher1name1,hidunitid,hidunitname1;
    String chapterid,chaptername,chapterprogress;
    int i,size;
    /**
     * The preference file name and keys match the ones declared in LessonPlanning_unit, so both
     * screens read the same stored values.
     */
    public static final String mypreference = "myprefer";
    public static final String Studid = "studid";
    public static final String Pathschool = "pathschool";

    String[] units;
    ArrayList<String> units1 = new ArrayList<>();
    /**
     * chapterlist is rebuilt from the three parallel chapter lists below, so those lists must stay
     * the same length and in the same order.
     */
    ArrayList<LessonPlanning_Chapteritem> chapterlist = new ArrayList<>();
    ArrayList<String> unitsid1 = new ArrayList<>();
    ArrayList<String> progresslist = new ArrayList<>();
    ArrayList<String> chapteridlist = new ArrayList<>();
    ArrayList<String> chapternamelist = new ArrayList<>();
    ArrayList<String> chapterprogresslist = new ArrayList<>();
    ImageButton prev,next;
    String nextvalue,nextnextvalue,firstpercent,secondpercent,thirdpercent,perc;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // requestWindowFeature must run before setContentView, or Android throws when the content
        // is set.
        requestWindowFeature(Window.FEATURE_NO_TITLE);

        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);
        setContentView(R.layout.activity_lesson_planning_new_chapter);

        // Both preference reads use the same "myprefer" file. Missing keys come back as empty
        // strings.
        SharedPreferences sharedPreferences = getSharedPreferences("myprefer", Context.MODE_PRIVATE);
        studid1 = sharedPreferences.getString(Studid, "");
        sharedpreferences =getSharedPreferences(mypreference, Context.MODE_PRIVATE);
        path=sharedpreferences.getString(Pathschool, "");
        // With an empty or missing pathschool, the URL is just the relative suffix, because the
        // base path is prepended as-is.
        pathlesson=path+"/hellolessonplan/androidfiles/androidgetchapterlp.php";

        subname = findViewById(R.id.subname);
        teachername = findViewById(R.id.teachername);
        percent = findViewById(R.id.percent);

        classname1 = findViewById(R.id.textview1);
        class2=sharedpreferences.getString("studclass","");
        div=sharedpreferences.getString("studdiv","");
        // Class and division are joined with single spaces and a trailing space, so "5" and "B"
        // show as "5 B ".
        classname1.setText(class2 + " " +div+ " ");

        progressbarunit = findViewById(R.id.progress);
        first = findViewById(R.id.oneunit);
        ll = findViewById(R.id.ll);
        second = findViewById(R.id.twounit);
        third = findViewById(R.id.threeunit);

        prev = findViewById(R.id.prev);
        next = findViewById(R.id.next);

        bottomfirst = findViewById(R.id.percentbottom1);
        bottomsecond = findViewById(R.id.percentbottom2);
        bottomthird = findViewById(R.id.percentbottom3);

        unitname1 = findViewById(R.id.chapternamem);
        unitnum = findViewById(R.id.unitnumber);
        chapter_percent = findViewById(R.id.chapter_percent);
        chapter_progress = findViewById(R.id.chapter_progress);
        listView_chapter = findViewById(R.id.listview_chapter);
        back = findViewById(R.id.back);

        // hidunitid picks the unit whose chapters are requested; the other extras only fill the
        // header.
        hidunitid = getIntent().getStringExtra("hidunitid");
        subjectname1 = getIntent().getStringExtra("subname");
        teacher1name1 = getIntent().getStringExtra("teachername");
        percentage = getIntent().getStringExtra("percentage");
        progress = getIntent().getStringExtra("progress");

        subname.setText(subjectname1);
        teachername.setText(teacher1name1);
        // The percentage extra must be a numeric string, because parseFloat throws on null or on
        // text. The value is truncated for the bar, so "72.6" gives 72 while the text views show
        // "72.6".
        chapter_progress.setProgress((int) Float.parseFloat(percentage));
        chapter_percent.setText(percentage);
        percent.setText(percentage);
        progressbarunit.setProgress((int) Float.parseFloat(percentage));
        // Starts the chapter request for the unit from the intent, once the header views are
        // filled.
        updateui(hidunitid,current2);

        back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });
    }
    /**
     * Shows a loading dialog, clears the chapter lists and sends the GET request for the given
     * unit id; the result arrives later through the callback. The second parameter is not read.
     */
    public void updateui(String unitid,String current)
    {
        final ProgressDialog progressDialog = new ProgressDialog(this);
        progressDialog.setMessage("Loading...");
        progressDialog.show();


        // Clearing here drops ids from an earlier call before the new request starts; the callback
        // clears them again before it fills them.
        chapteridlist.clear();
        chapternamelist.clear();
        chapterprogresslist.clear();

        // The query carries the preference student id, which may be empty, and the unit id passed
        // in.
        HashMap<String, String> hash = new HashMap<>();
        hash.put("studid",studid1);
        hash.put("unitid",unitid);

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
                            // A response without "chapterlist" leaves the list and its adapter
                            // unchanged, and only closes the loading dialog.
                            if (jsonObject.has("chapterlist")) {

                                // chapterlist is cleared as well here, so a repeated call replaces
                                // the items instead of adding duplicates.
                                chapteridlist.clear();
                                chapternamelist.clear();
                                chapterprogresslist.clear();
                                chapterlist.clear();
                                JSONArray jsonArray = jsonObject.getJSONArray("chapterlist");
                                // An empty array removes the adapter, which leaves the list blank
                                // rather than showing older chapters.
                                if (jsonArray.length() > 0) {
                                    for (int j = 0; j < jsonArray.length(); j++) {
                                        JSONObject childJSONObject = jsonArray.getJSONObject(j);
                                        // getString throws JSONException when a key is missing;
                                        // onCompleted declares it, so the loop stops and
                                        // HTTPRequest receives the exception.
                                        chapterid = childJSONObject.getString("chapterid");
                                        chaptername = childJSONObject.getString("chaptername");
                                        chapterprogress =childJSONObject .getString("chapterprogress");

                                        chapteridlist.add(chapterid);
                                        chapternamelist.add(chaptername);
                                        chapterprogresslist.add(chapterprogress);
                                    }

                                    // The second pass builds one item per index. For example, ids
                                    // ["7","9"] with names ["A","B"] give two items, (7, A) and
                                    // (9, B).
                                    for(int i=0;i<chapteridlist.size();i++)
                                    {
                                        chapteritem=new LessonPlanning_Chapteritem(chapteridlist.get(i),chapternamelist.get(i),
                                                chapterprogresslist.get(i),"a",classname,subname1);
                                        chapterlist.add(chapteritem);
                                    }
                                    // The adapter receives the header texts exactly as they are
                                    // shown on screen, including the trailing space in the class
                                    // text.
                                    chapteradapter=new LessonPlanning_Chapteradapter(LessonPlanning_newChapter.this,R.layout.studymaterial_activity_chapteritem,chapterlist,classname1.getText().toString(),subname.getText().toString(),
                                            teachername.getText().toString(),percent.getText().toString());
                                    listView_chapter.setAdapter(chapteradapter);
                                    // The dialog closes only after the new adapter is set.
                                    progressDialog.dismiss();
                                }
                                else
                                {
                                    listView_chapter.setAdapter(null);
                                    progressDialog.dismiss();
                                }
                            } else {
                                progressDialog.dismiss();
                            }
                        }
                        @Override
                        public void onConnectionFailed() {
                            // A connection or parse failure only closes the dialog, and the list
                            // keeps whatever it showed before.
                            progressDialog.dismiss();
                        }
                        @Override
                        public void onJsonParseFailed() {
                            progressDialog.dismiss();
                        }
                    }).execute(pathlesson);
        } catch (Exception e) {
            // Exceptions raised while the request is built or started are printed and not
            // rethrown.
            e.printStackTrace();
        }
    }

}
