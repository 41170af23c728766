/*
 * Shows the chapters of one lesson-planning unit and lets the user switch units through a strip of
 * three tabs. onCreate reads the student id and school base path from shared preferences, reads
 * the unit names, ids and progress values from the launching intent, fills the header, and loads
 * chapters for the unit named in the intent. The tabs show three consecutive units in a window
 * that wraps past the end of the list. Tapping a tab makes its unit the selected one (the field
 * unit) and reloads chapters, while the prev and next arrows slide the window by one without
 * changing the selection. updateui sends the student and unit ids in a GET request, turns the
 * reply's chapter array into the list adapter, and ignores replies for a unit that is no longer
 * selected.
 */
package hashtag.helloparentnew.LessonPlanning;

import android.app.ProgressDialog;
import android.content.Context;
import android.content.SharedPreferences;
import android.graphics.Color;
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

public class LessonPlanning_chapter extends AppCompatActivity {
    /**
     * Id of the unit last resolved by getunitid; getunitid also returns it unchanged when no name
     * matches.
     */
    String unitcurrentid;
    /**
     * i is the loop index shared by both arrow handlers; size is the unit count, set once in
     * onCreate and used for every wrap-around index.
     */
    int i,size;
    ListView listView_chapter;
    LessonPlanning_Chapteradapter chapteradapter;
    TextView unitnum,chapter_percent,subname,teachername,percent,classname1,first,second,third,bottomfirst,bottomsecond,bottomthird,unit_subject,unit_standard,unit_division,unit_hour,teachername_unit,percent_unit,unitname1;
    ProgressBar progressbarunit,chapter_progress;
    LessonPlanning_Chapteritem chapteritem;
    /**
     * unit holds the selected unit's name, which updateui compares replies against. current,
     * nextvalue and nextnextvalue are the names on the three tabs from left to right, and
     * firstpercent, secondpercent and thirdpercent are their progress strings; the click handlers
     * read these back, so they must match what the tabs display.
     */
    String unit,nextvalue,nextnextvalue,current,current2,firstpercent,secondpercent,thirdpercent,perc,classname,subname1,percentpass,teachername1,hidunitname1,chapterid,chaptername,chapterprogress,hidunitid;
    /**
     * units1, unitsid1 and progresslist are parallel: index k gives one unit's name, id and
     * progress, and every lookup by name relies on that alignment.
     */
    ArrayList<String> units1 = new ArrayList<String>();
    ArrayList<LessonPlanning_Chapteritem> chapterlist = new ArrayList<LessonPlanning_Chapteritem>();
    ArrayList<String> unitsid1 = new ArrayList<>();
    ArrayList<String> progresslist = new ArrayList<>();
    /**
     * Scratch lists for one chapter reply, kept parallel by index; chapterlist holds the items
     * built from them.
     */
    ArrayList<String> chapteridlist = new ArrayList<>();
    ArrayList<String> chapternamelist = new ArrayList<>();
    ArrayList<String> chapterprogresslist = new ArrayList<>();
    String[] units;
    SharedPreferences sharedpreferences;
    String studid1,path,pathlesson,pathlesson1,pathlesson2;
    /**
     * Preference file name, plus the keys for the student id and the school base path.
     */
    public static final String mypreference = "myprefer";
    public static final String Pathschool = "pathschool";
    public static final String Studid = "studid";
    ImageButton prev, next;
    ImageView back;
    LinearLayout ll;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // requestWindowFeature has to run before setContentView, because Android rejects feature
        // requests once content has been added.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
        setContentView(R.layout.studymaterial_activity_chapter);
        sharedpreferences = getSharedPreferences(mypreference, Context.MODE_PRIVATE);
        studid1 = sharedpreferences.getString(Studid,"");
        path = sharedpreferences.getString(Pathschool,"");
        // Endpoint URLs are the stored base path followed by fixed script paths; updateui sends
        // its request to pathlesson.
        pathlesson = path+"/hellolessonplan/androidfiles/androidgetchapterlp.php";
        pathlesson2 = path+"/hellolessonplan/androidfiles/androidgettopiclp.php";
        subname = findViewById(R.id.subname);
        teachername = findViewById(R.id.teachername);
        percent = findViewById(R.id.percent);
        classname1 = findViewById(R.id.textview1);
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

        // These replace the field initialisers with the lists sent by the caller, which must share
        // one ordering. Progress strings are later parsed as floats, so each must be numeric text.
        units1 = getIntent().getStringArrayListExtra("unitnamelist");  //name
        unitsid1 = getIntent().getStringArrayListExtra("unitidlist"); //id
        progresslist = getIntent().getStringArrayListExtra("progresslist");
        // percentpass feeds the header bar and its label, while perc feeds the chapter progress
        // bar and chapter_percent.
        percentpass = getIntent().getStringExtra("progress");
        unit = getIntent().getStringExtra("LessonPlanning_unit");
        perc = getIntent().getStringExtra("percent");
        classname = getIntent().getStringExtra("classname");
        subname1 = getIntent().getStringExtra("subname");
        teachername1 = getIntent().getStringExtra("teachername");
        hidunitname1 = getIntent().getStringExtra("hidden");
        hidunitid = getIntent().getStringExtra("hidunitid");
        unitname1.setText(unit);
        classname1.setText(classname);
        subname.setText(subname1);
        teachername.setText(teachername1);
        unitnum.setText(unit);
        // The float is truncated for the bar, so a value of "67.8" fills 67 while the label keeps
        // the full text.
        chapter_progress.setProgress((int) Float.parseFloat(perc));
        chapter_percent.setText(perc);
        percent.setText(percentpass);
        progressbarunit.setProgress((int) Float.parseFloat(percentpass));

        // The first load uses the unit id passed in the intent; the loop further down later
        // overwrites hidunitid from unitsid1 for the matching name.
        updateui(hidunitid,unit);

        ///click first textview

        first.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The tapped tab turns white and the other two revert to colorBottom, marking the
                // selected unit.
                first.setBackgroundColor(Color.WHITE);
                second.setBackgroundResource(R.color.colorBottom);
                third.setBackgroundResource(R.color.colorBottom);
                String selected =  first.getText().toString();
                unitname1.setText(selected);
                // unit changes before updateui runs, so this tab's reply passes the selected-unit
                // check in onCompleted and any reply still pending for the old unit is dropped.
                unit = selected;

                unitcurrentid = getunitid(unit);
                // firstpercent is assigned together with the first tab's text wherever either is
                // set, so the progress shown belongs to the tapped unit.
                chapter_percent.setText(firstpercent);
                chapter_progress.setProgress((int) Float.parseFloat(firstpercent));
                updateui(unitcurrentid,selected);
            }
        });
        ///click second textview

        second.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                second.setBackgroundColor(Color.WHITE);
                first.setBackgroundResource(R.color.colorBottom);
                third.setBackgroundResource(R.color.colorBottom);
                // Same steps as the first tab, using the second tab's name and secondpercent.
                current2 = second.getText().toString();
                unitname1.setText(current2);
                unit = current2;
                unitcurrentid = getunitid(current2);
                chapter_percent.setText(secondpercent);
                chapter_progress.setProgress((int) Float.parseFloat(secondpercent));
                updateui(unitcurrentid,current2);

            }
        });

        ///click third textview

        third.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                third.setBackgroundColor(Color.WHITE);
                first.setBackgroundResource(R.color.colorBottom);
                second.setBackgroundResource(R.color.colorBottom);
                // Third-tab variant; thirdpercent is the value paired with nextnextvalue.
                current2 = third.getText().toString();
                unit = current2;
                unitname1.setText(current2);
                unitcurrentid = getunitid(current2);
                chapter_percent.setText(thirdpercent);
                chapter_progress.setProgress((int) Float.parseFloat(thirdpercent));
                updateui(unitcurrentid,current2);
            }
        });


        // Finds the intent's unit in units1 and starts the tab window at it. There is no break, so
        // with duplicate names the last match wins; with no match, none of the window fields are
        // set.
        size = units1.size();
        for (int i=0; i<size; i++) {
            if (unit.equals(units1.get(i))) {     //unit

                current = units1.get(i);   //first
                firstpercent = progresslist.get(i);   //first

                hidunitid = unitsid1.get(i); //first
                // the two following tabs wrap around to the start of the list
                if (i==size-1) {
                    // Example with 5 units and the selection at index 4: the tabs show indexes 4,
                    // 0, 1.
                    secondpercent=progresslist.get(0);
                    nextvalue = units1.get(0);

                    // With a single unit the index wraps to 0 as well.
                    thirdpercent=progresslist.get(1 % size);
                    nextnextvalue = units1.get(1 % size);

                } else if (i==size-2) {
                    // Example with 5 units and the selection at index 3: the tabs show 3, 4, 0.
                    // With exactly 2 units and i = 0, this branch gives 0, 1, 0.
                    secondpercent=progresslist.get(size-1);
                    nextvalue = units1.get(size-1);

                    thirdpercent=progresslist.get(0);
                    nextnextvalue = units1.get(0);
                } else {
                    // Here i+2 is at most size-1, so no wrap is needed; with 5 units and i = 1,
                    // the tabs show 1, 2, 3.
                    secondpercent=progresslist.get(i+1);
                    nextvalue = units1.get(i+1);

                    thirdpercent=progresslist.get(i+2);
                    nextnextvalue = units1.get(i+2);
                }

                // Only the first tab starts highlighted, because it holds the selected unit.
                first.setText(current);//unit
                first.setBackgroundColor(Color.WHITE);
                bottomfirst.setText(firstpercent);

                second.setText(nextvalue);
                second.setBackgroundResource(R.color.colorBottom);
                bottomsecond.setText(secondpercent);

                third.setText(nextnextvalue);
                third.setBackgroundResource(R.color.colorBottom);
                bottomthird.setText(thirdpercent);

            }
        }
        // With one or two units the third tab would repeat the first, so it is hidden along with
        // ll and the arrows. With three units every unit is already visible, so only the arrows
        // are hidden. Any other count gets the arrow listeners.
        if(units1.size() <= 2){

            third.setVisibility(View.GONE);
            bottomthird.setVisibility(View.GONE);
            ll.setVisibility(View.GONE);
            next.setVisibility(View.GONE);
            prev.setVisibility(View.GONE);

        }
        else if(units1.size() == 3){
            next.setVisibility(View.GONE);
            prev.setVisibility(View.GONE);

        }else{

            ///clicking on left button

            prev.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {

                    // Prev slides the window back one place, rebuilding all three tabs from the
                    // name on the first tab. The first two checks do not depend on i, so they are
                    // settled on the first pass; the loop only matters for finding a middle index.
                    for (i=0; i<units1.size(); i++){
                        // First tab at index 0 wraps, and the window becomes size-1, 0, 1.
                        if(current.equals(units1.get(0))){
                            current = units1.get(size-1);
                            firstpercent = progresslist.get(size-1);
                            nextvalue = units1.get(0);
                            secondpercent = progresslist.get(0);
                            nextnextvalue = units1.get(1);
                            thirdpercent = progresslist.get(1);
                            // Highlighting follows the name, not the position: whichever tab now
                            // shows unit turns white and the rest take colorBottom.
                            if(unit.equals(current)){
                                first.setBackgroundColor(Color.WHITE);
                            }
                            else{
                                first.setBackgroundResource(R.color.colorBottom);
                            }
                            first.setText(current);
                            bottomfirst.setText(firstpercent);
                            if (unit.equals(nextvalue)){
                                second.setBackgroundColor(Color.WHITE);
                            }
                            else{
                                second.setBackgroundResource(R.color.colorBottom);
                            }
                            second.setText(nextvalue);
                            bottomsecond.setText(secondpercent);
                            if (unit.equals(nextnextvalue)){
                                third.setBackgroundColor(Color.WHITE);
                            }
                            else{
                                third.setBackgroundResource(R.color.colorBottom);
                            }
                            third.setText(nextnextvalue);
                            bottomthird.setText(thirdpercent);
                            break;

                        }else if (current.equals(units1.get(size-1))){

                            // First tab at the last index gives the window size-2, size-1, 0.
                            current = units1.get(size-2);
                            firstpercent = progresslist.get(size-2);
                            nextvalue = units1.get(size-1);
                            secondpercent = progresslist.get(size-1);
                            nextnextvalue = units1.get(0);
                            thirdpercent = progresslist.get(0);
                            if(unit.equals(current)){
                                first.setBackgroundColor(Color.WHITE);
                            }
                            else{
                                first.setBackgroundResource(R.color.colorBottom);
                            }
                            first.setText(current);
                            bottomfirst.setText(firstpercent);
                            if (unit.equals(nextvalue)){
                                second.setBackgroundColor(Color.WHITE);
                            }
                            else{
                                second.setBackgroundResource(R.color.colorBottom);
                            }
                            second.setText(nextvalue);
                            bottomsecond.setText(secondpercent);
                            if (unit.equals(nextnextvalue)){
                                third.setBackgroundColor(Color.WHITE);
                            }
                            else{
                                third.setBackgroundResource(R.color.colorBottom);
                            }
                            third.setText(nextnextvalue);
                            bottomthird.setText(thirdpercent);
                            break;

                        }else if (current.equals(units1.get(i))){

                            // First tab at a middle index k (1 to size-2) gives k-1, k, k+1. With
                            // 5 units and the first tab at 2, the tabs go from 2, 3, 4 to 1, 2, 3.
                            current = units1.get(i-1);
                            firstpercent = progresslist.get(i-1);
                            nextvalue = units1.get(i);
                            secondpercent = progresslist.get(i);
                            nextnextvalue = units1.get(i+1);
                            thirdpercent = progresslist.get(i+1);
                            if(unit.equals(current)){
                                first.setBackgroundColor(Color.WHITE);
                            }
                            else{
                                first.setBackgroundResource(R.color.colorBottom);
                            }
                            first.setText(current);
                            bottomfirst.setText(firstpercent);
                            if (unit.equals(nextvalue)){
                                second.setBackgroundColor(Color.WHITE);
                            }
                            else{
                                second.setBackgroundResource(R.color.colorBottom);
                            }
                            second.setText(nextvalue);
                            bottomsecond.setText(secondpercent);
                            if (unit.equals(nextnextvalue)){
                                third.setBackgroundColor(Color.WHITE);
                            }
                            else{
                                third.setBackgroundResource(R.color.colorBottom);
                            }
                            third.setText(nextnextvalue);
                            bottomthird.setText(thirdpercent);
                            // The break ends the scan once the window is rebuilt. Without it, the
                            // new current could match on a later pass and shift again; moving to
                            // index 0, for instance, would fire the wrap branch on the next
                            // iteration.
                            break;

                        }
                    }
                }
            });

            ///clicking on right button

            next.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {

                    // Next slides the window forward one place, keyed on the name on the third
                    // tab. As with prev, the first two checks are settled on the first pass.
                    for (i=0; i<units1.size(); i++){
                        // A third tab at index 0 means the window was size-2, size-1, 0; it
                        // becomes size-1, 0, 1.
                        if(nextnextvalue.equals(units1.get(0))){
                            current=units1.get(size-1);
                            firstpercent = progresslist.get(size-1);
                            nextvalue = units1.get(0);
                            secondpercent = progresslist.get(0);
                            nextnextvalue = units1.get(1);
                            thirdpercent = progresslist.get(1);
                            if(unit.equals(current)){
                                first.setBackgroundColor(Color.WHITE);
                            }
                            else{
                                first.setBackgroundResource(R.color.colorBottom);
                            }
                            first.setText(current);
                            bottomfirst.setText(firstpercent);
                            if (unit.equals(nextvalue)){
                                second.setBackgroundColor(Color.WHITE);
                            }
                            else{
                                second.setBackgroundResource(R.color.colorBottom);
                            }
                            second.setText(nextvalue);
                            bottomsecond.setText(secondpercent);
                            if (unit.equals(nextnextvalue)){
                                third.setBackgroundColor(Color.WHITE);
                            }
                            else{
                                third.setBackgroundResource(R.color.colorBottom);
                            }
                            third.setText(nextnextvalue);
                            bottomthird.setText(thirdpercent);
                            break;
                        }else if (nextnextvalue.equals(units1.get(size-1))){

                            // A third tab at the last index means the window was size-3, size-2,
                            // size-1; it becomes size-2, size-1, 0.
                            current = units1.get(size-2);
                            firstpercent = progresslist.get(size-2);
                            nextvalue = units1.get(size-1);
                            secondpercent = progresslist.get(size-1);
                            nextnextvalue = units1.get(0);
                            thirdpercent = progresslist.get(0);
                            if(unit.equals(current)){
                                first.setBackgroundColor(Color.WHITE);
                            }
                            else{
                                first.setBackgroundResource(R.color.colorBottom);
                            }
                            first.setText(current);
                            bottomfirst.setText(firstpercent);
                            if (unit.equals(nextvalue)){
                                second.setBackgroundColor(Color.WHITE);
                            }
                            else{
                                second.setBackgroundResource(R.color.colorBottom);
                            }
                            second.setText(nextvalue);
                            bottomsecond.setText(secondpercent);
                            if (unit.equals(nextnextvalue)){
                                third.setBackgroundColor(Color.WHITE);
                            }
                            else{
                                third.setBackgroundResource(R.color.colorBottom);
                            }
                            third.setText(nextnextvalue);
                            bottomthird.setText(thirdpercent);
                            break;


                        }else if(nextnextvalue.equals(units1.get(i))) {


                            // A third tab at middle index k gives k-1, k, k+1. With 5 units, the
                            // tabs go from 1, 2, 3 to 2, 3, 4.
                            current = units1.get(i-1);
                            firstpercent = progresslist.get(i-1);
                            nextvalue = units1.get(i);
                            secondpercent = progresslist.get(i);
                            nextnextvalue = units1.get(i+1);
                            thirdpercent = progresslist.get(i+1);
                            if(unit.equals(current)){
                                first.setBackgroundColor(Color.WHITE);
                            }
                            else{
                                first.setBackgroundResource(R.color.colorBottom);
                            }
                            first.setText(current);
                            bottomfirst.setText(firstpercent);
                            if (unit.equals(nextvalue)){
                                second.setBackgroundColor(Color.WHITE);
                            }
                            else{
                                second.setBackgroundResource(R.color.colorBottom);
                            }
                            second.setText(nextvalue);
                            bottomsecond.setText(secondpercent);
                            if (unit.equals(nextnextvalue)){
                                third.setBackgroundColor(Color.WHITE);
                            }
                            else{
                                third.setBackgroundResource(R.color.colorBottom);
                            }
                            third.setText(nextnextvalue);
                            bottomthird.setText(thirdpercent);
                            // Ends the scan, because the new nextnextvalue equals units1.get(i+1)
                            // and would otherwise match on the next pass and shift a second time.
                            break;

                        }
                    }
                }
            });
        }
        /// back press

        back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Leaves the screen the same way the system back button does.
                onBackPressed();
            }
        });

    }

    ///get unitid

    public String getunitid(String unit){

        // Linear scan by name with no early exit, so duplicate names resolve to the last id.
        // Without a match, the field keeps its earlier value and that value is returned.
        for (int i=0; i<units1.size(); i++){
            if (unit.equals(units1.get(i))){
                unitcurrentid = unitsid1.get(i);
            }
        }
        return unitcurrentid;
    }

    ///chapter loading data

    public void updateui(final String unitid, String unitname){
        // The dialog is dismissed when the reply arrives, whatever it holds, or when the request
        // fails.
        final ProgressDialog progressDialog = new ProgressDialog(LessonPlanning_chapter.this);
        progressDialog.setMessage("Loading...");
        progressDialog.show();

        // Empties the scratch lists before the request starts. chapterlist is cleared only when a
        // reply arrives, so the old chapters stay on screen until then.
        chapteridlist.clear();
        chapternamelist.clear();
        chapterprogresslist.clear();

        try {
            HashMap<String, String> parameters = new HashMap<>();
            // Both ids go as request parameters; the endpoint is the pathlesson URL passed to
            // execute.
            parameters.put("studid", studid1);
            parameters.put("unitid", unitid);
           new HTTPRequest(this, parameters, "", HTTPRequest.METHOD.GET, new HTTPCallback() {
               @Override
               public void onConnectionStarted() {

               }

               @Override
               public void onCompleted(JSONObject jsonObject) throws JSONException {
                   // A reply for a unit that is no longer selected is dropped, so a late reply
                   // cannot replace the chapters of the tab chosen after it.
                   if (!unitname.equals(unit)) {
                       progressDialog.dismiss();
                       return;
                   }
                   // The unit label is set only after the stale check, so a dropped reply never
                   // changes it.
                   unitnum.setText(unitname);
                   if (jsonObject.has("chapterlist")) {
                       // Cleared again because another request may have filled these lists since
                       // this one started. Clearing chapterlist stops the previous unit's items
                       // from piling up in the new adapter.
                       chapteridlist.clear();
                       chapternamelist.clear();
                       chapterprogresslist.clear();
                       chapterlist.clear();
                       JSONArray chapterArray = jsonObject.getJSONArray("chapterlist");
                       if (chapterArray.length() > 0) {
                           for (int i = 0; i < chapterArray.length(); i++) {
                               JSONObject chapter = chapterArray.getJSONObject(i);
                               // getString throws JSONException when a chapter lacks one of these
                               // keys, and onCompleted passes that exception on to its caller.
                               chapterid = chapter.getString("chapterid");
                               chaptername = chapter.getString("chaptername");
                               chapterprogress = chapter.getString("chapterprogress");
                               chapteridlist.add(chapterid);
                               chapternamelist.add(chaptername);
                               chapterprogresslist.add(chapterprogress);
                           }
                           // Items are built index by index from the three parallel lists, which
                           // the loop above fills with exactly one entry per chapter.
                           for (int i = 0; i < chapteridlist.size(); i++) {

                               chapteritem = new LessonPlanning_Chapteritem(chapteridlist.get(i), chapternamelist.get(i), chapterprogresslist.get(i), "a", classname, subname1);
                               chapterlist.add(chapteritem);
                           }
                           // The adapter receives the header texts as the views show them now, not
                           // the original intent values.
                           chapteradapter = new LessonPlanning_Chapteradapter(LessonPlanning_chapter.this, R.layout.studymaterial_activity_chapteritem, chapterlist, classname1.getText().toString(), subname.getText().toString(),
                               teachername.getText().toString(), percent.getText().toString() );
                           listView_chapter.setAdapter(chapteradapter);
                           progressDialog.dismiss();
                       } else {
                           // An empty array clears the list, whereas a reply without chapterlist
                           // (the else below) leaves the previous chapters showing.
                           listView_chapter.setAdapter(null);
                           progressDialog.dismiss();
                       }
                   } else {
                       progressDialog.dismiss();
                   }
               }

               @Override
               public void onConnectionFailed() {
                   progressDialog.dismiss();
               }

               @Override
               public void onRefreshTokenExpired() {

               }

               @Override
               public void onJsonParseFailed() {
                   progressDialog.dismiss();
               }
           }).execute(pathlesson);

        } catch (Exception e) {
            // Exceptions raised while building or starting the request are only printed and are
            // not shown to the user.
            e.printStackTrace();

        }
    }
}
