/*
 * Shows one chapter's lesson-planning screen. The header text and the two progress bars come from
 * the launching intent. A three-slot strip of unit names can be stepped backwards and forwards,
 * and a list of topics is loaded from the server. onCreate binds every view, fills the header,
 * picks the starting strip window by matching the chapter number against classes, wires the click
 * handlers and finally sends the topic request. The strip state lives in current, nextvalue and
 * nextnextvalue, which the prev and next handlers read and rewrite. The topic list is filled only
 * when the request's onCompleted callback runs, going through the parallel topic lists into
 * divlist and a new adapter.
 */
package hashtag.helloparentnew.LessonPlanning;

import android.graphics.Color;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageButton;
import android.widget.ImageView;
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

/**
 * Activity whose fields hold the bound views, the intent values, the strip window and the topic
 * data; after onCreate, only the click handlers and the server callback change them.
 */
public class LessonPlanning_Chapterdiv extends AppCompatActivity {
    TextView classname,percent1,percent2,subname,teachername,chapternumber,chaptername;
    ProgressBar progressBar1,progressBar2;
    String classname1,subname1,teachername1,no,name,perc,percent0;
    ImageView back;
    ImageButton prev,next;
    TextView first,second,third,bottomfirst,bottomsecond,bottomthird;
    /**
     * The unit names shown in first, second and third. Every assignment takes an element straight
     * from classes, and the prev and next handlers depend on that because they compare these
     * fields to classes entries with ==. They stay null until chapterno matches a unit.
     */
    String current,nextvalue,nextnextvalue;
    /**
     * Loop counter shared by the prev and next handlers; after a click it holds the index where
     * the loop stopped, or the array length if nothing matched.
     */
    Integer i;
    /**
     * Set to classes.length in onCreate before any handler can run; the next handler both loops
     * and indexes with it.
     */
    Integer size;
    ListView listView;
    LessonPlanning_Chapterdivitem chapterdivitem;
    LessonPlanning_Chapterdivadapter chapterdivadapter;
    ArrayList<LessonPlanning_Chapterdivitem> divlist = new ArrayList<>();

    String topicid,topicname,topicprogress;
    /**
     * Unit names that chapterno is matched against and that the strip cycles through; with its
     * single entry every slot shows the same name, and each button press keeps it there.
     */
    String classes[]={"Unit 1"};
    /**
     * Parallel lists filled from the server response, one entry per topic at the same index, later
     * combined into divlist items.
     */
    ArrayList<String> topicidlist=new ArrayList<>();
    ArrayList<String> topicnamelist=new ArrayList<>();
    ArrayList<String> topicprogresslist=new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The title feature has to be requested before setContentView; Android throws if content
        // has already been added.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
        setContentView(R.layout.studymaterial_activity_chapterdiv);
        classname = findViewById(R.id.textview1);
        percent1 = findViewById(R.id.percent);
        percent2 = findViewById(R.id.chapter_percent);
        subname = findViewById(R.id.subname);
        teachername = findViewById(R.id.teachername);
        chapternumber = findViewById(R.id.chapternumber);
        chaptername = findViewById(R.id.chapternamem);
        progressBar1 = findViewById(R.id.progress);
        progressBar2 = findViewById(R.id.chapter_progress);
        back = findViewById(R.id.back);
        first = findViewById(R.id.oneunit);
        second = findViewById(R.id.twounit);
        third = findViewById(R.id.threeunit);
        prev = findViewById(R.id.prev);
        next = findViewById(R.id.next);
        bottomfirst = findViewById(R.id.percentbottom1);
        bottomsecond = findViewById(R.id.percentbottom2);
        bottomthird = findViewById(R.id.percentbottom3);
        listView=findViewById(R.id.listview);


        // A missing extra comes back null. setText shows nothing for null, but no and perc are
        // used further down and must be present.
        classname1 = getIntent().getStringExtra("classname");
        subname1 = getIntent().getStringExtra("subname");
        teachername1 = getIntent().getStringExtra("teachername");
        no = getIntent().getStringExtra("chapterno");
        name = getIntent().getStringExtra("chaptername");
        perc = getIntent().getStringExtra("percent");
        percent0 = getIntent().getStringExtra("percent1");

        classname.setText(classname1);
        subname.setText(subname1);
        teachername.setText(teachername1);
        // The label is joined with no space, so a chapterno of "Unit 1" shows as "ChapternoUnit
        // 1".
        chapternumber.setText("Chapterno"+no);
        chaptername.setText(name);
        percent2.setText(perc);
        percent1.setText(percent0);

        // Both percentages must be whole-number strings such as "40". A value like "40.5", a
        // missing perc, or a missing percent1 (read back here as empty text) makes parseInt throw
        // NumberFormatException inside onCreate.
        progressBar1.setProgress(Integer.parseInt(percent1.getText().toString()));
        progressBar2.setProgress(Integer.parseInt(perc));


        //Areas for text view
        // When the chapter number matches a unit, that unit and the two following it are shown
        size = classes.length;
        // no must be non-null or equals throws. Every entry is checked, so the last matching entry
        // decides the window. If none matches, the slots keep their layout text and the strip
        // fields stay null, so the prev and next buttons then change nothing.
        for(int i=0; i<size; i++)
        {
            if(no.equals(classes[i])) // if the chapter number matches this unit, update all three text views
            {
                current=classes[i];
                // The three slots wrap around the end of classes. With five units, a match at
                // index 4 shows units 4, 0, 1, and a match at index 3 shows 3, 4, 0. With one
                // unit, all three show it.
                if(i==size-1)
                {
                    nextvalue = classes[0];
                    nextnextvalue = classes[1 % size];
                }
                else if(i==size-2)
                {
                    nextvalue = classes[size-1];
                    nextnextvalue = classes[0];
                }
                else
                {
                    nextvalue=classes[i+1];
                    nextnextvalue=classes[i+2];
                }
                // The matched unit gets the white highlight and the two following slots get
                // colorBottom, the same look the first slot's click handler restores.
                first.setText(current);
                first.setBackgroundColor(Color.WHITE);
                second.setText(nextvalue);
                second.setBackgroundResource(R.color.colorBottom);
                third.setText(nextnextvalue);
                third.setBackgroundResource(R.color.colorBottom);
            }
        }

        //When checking first text view
        first.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Only the highlight moves; the strip values and the topic list stay as they are.
                first.setBackgroundColor(Color.WHITE);
                second.setBackgroundResource(R.color.colorBottom);
                third.setBackgroundResource(R.color.colorBottom);
            }
        });

        ///When checking Second text view
        second.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                second.setBackgroundColor(Color.WHITE);
                first.setBackgroundResource(R.color.colorBottom);
                third.setBackgroundResource(R.color.colorBottom);
            }
        });

        ///When checking Third text view
        third.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                third.setBackgroundColor(Color.WHITE);
                first.setBackgroundResource(R.color.colorBottom);
                second.setBackgroundResource(R.color.colorBottom);
            }
        });

        // Area while pressing the previous button
        prev.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Steps the window back by one unit and changes only the text, not the highlight.
                // The wrap checks run first in every iteration, so they fire at i = 0; otherwise
                // the loop runs until classes[i] is current. With five units, window 2, 3, 4 stops
                // at i = 2 and becomes 1, 2, 3. Window 0, 1, 2 wraps to 4, 0, 1, and window 4, 0,
                // 1 takes the second branch to 3, 4, 0.
                for(i=0; i<classes.length; i++)
                {
                    if(current==classes[0]) // current is the first unit: wrap around to the last one
                    {
                        current = classes[classes.length-1];
                        nextvalue=classes[0];
                        nextnextvalue=classes[1 % classes.length];
                        // text value change
                        first.setText(current);
                        second.setText(nextvalue);
                        third.setText(nextnextvalue);
                        break;
                    }
                    else if(current==classes[classes.length-1]) // current is the last unit
                    {
                        // size equals classes.length here, so this is the second-to-last unit.
                        current = classes[size-2];
                        nextvalue=classes[classes.length-1];
                        nextnextvalue=classes[0];
                        // text value change
                        first.setText(current);
                        second.setText(nextvalue);
                        third.setText(nextnextvalue);
                        break;
                    }
                    else if(current==classes[i]) // step back one unit from the current one
                    {
                        current = classes[i-1];
                        nextvalue=classes[i];
                        nextnextvalue=classes[i+1];
                        // text value change
                        first.setText(current);
                        second.setText(nextvalue);
                        third.setText(nextnextvalue);
                        break;
                    }
                }
            }
        });

        //Area when Pressing next
        next.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Steps the window forward by one unit, keyed on the third slot rather than on
                // current. With five units, window 0, 1, 2 matches the third branch at i = 2 and
                // becomes 1, 2, 3. Window 2, 3, 4 takes the second branch to 3, 4, 0, and window
                // 3, 4, 0 takes the first branch to 4, 0, 1.
                for(i=0; i<size; i++)
                {
                    if(nextnextvalue==classes[0]) // the third value is the first unit: current becomes the last unit
                    {
                        current=classes[size-1];
                        nextvalue=classes[0];
                        nextnextvalue=classes[1 % size];
                        //text viewing update
                        first.setText(current);
                        second.setText(nextvalue);
                        third.setText(nextnextvalue);
                        break;
                    }
                    else if(nextnextvalue==classes[size-1]) // if the third value is the last unit then
                    {
                        current=classes[size-2]; // initial value will be second last value
                        nextvalue=classes[size-1]; // next value will be the last value
                        nextnextvalue=classes[0]; // next next value will be initial value
                        //text update
                        first.setText(current);
                        second.setText(nextvalue);
                        third.setText(nextnextvalue);
                        break;
                    }
                    else if(nextnextvalue==classes[i]) // the third value matches this unit
                    {
                        // text value change
                        current = classes[i-1];
                        nextvalue=classes[i];
                        nextnextvalue=classes[i+1];
                        first.setText(current);
                        second.setText(nextvalue);
                        third.setText(nextnextvalue);
                        break;
                    }
                }
            }
        });

        back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Handled the same way as a press of the system back key.
                onBackPressed();
            }
        });

        // List View items//

        listView.setDivider(null);
        // The student and chapter ids sent are fixed strings; nothing from the intent, such as
        // chapterno, is passed to the request.
        HashMap<String, String> params = new HashMap<String, String>();
        params.put("studid","141");
        params.put("chapterid","2");

        try {
            // The request gets this activity, the parameter map, an empty string, the GET method
            // and a callback. Only onCompleted acts on the result, so a failed connection, an
            // expired token or an unparsable response leaves the list as it was.
            HTTPRequest task = new HTTPRequest(
                    LessonPlanning_Chapterdiv.this, params, "",
                    HTTPRequest.METHOD.GET,
                    new HTTPCallback() {
                        @Override
                        public void onConnectionStarted() {

                        }

                        @Override
                        public void onConnectionFailed() {

                        }

                        @Override
                        public void onRefreshTokenExpired() {

                        }

                        @Override
                        public void onCompleted(JSONObject serverResponse) throws JSONException {
                            // A response without chapterlist is ignored and the current list
                            // stays. With the key present, all four lists are cleared first, so a
                            // repeated response replaces the entries rather than appending to
                            // them.
                            if (serverResponse.has("chapterlist")) {
                                topicidlist.clear();
                                topicnamelist.clear();
                                topicprogresslist.clear();
                                divlist.clear();
                                JSONArray topicarray = serverResponse.getJSONArray("chapterlist");
                                if (topicarray.length() > 0) {
                                    for (int i = 0; i < topicarray.length(); i++) {
                                        JSONObject topic = topicarray.getJSONObject(i);
                                        // getString throws JSONException if a topic lacks any of
                                        // the three keys. onCompleted declares that exception, so
                                        // the callback exits before the adapter is set, with the
                                        // lists partly filled.
                                        topicid = topic.getString("topicid");
                                        topicname = topic.getString("topicname");
                                        topicprogress = topic.getString("topicprogress");

                                        topicidlist.add(topicid);
                                        topicnamelist.add(topicname);
                                        topicprogresslist.add(topicprogress);
                                    }

                                    for (int j = 0; j < topicidlist.size(); j++) {
                                        // The three lists always grow together, so index j pairs
                                        // one topic's values. The progress text must parse as a
                                        // double such as "0.25", otherwise parseDouble throws
                                        // NumberFormatException; the adapter maps only 0, 0.25,
                                        // 0.5 and 1 to status labels.
                                        chapterdivitem = new LessonPlanning_Chapterdivitem(topicidlist.get(j), topicnamelist.get(j),Double.parseDouble(topicprogresslist.get(j)));
                                        divlist.add(chapterdivitem);
                                    }

                                    // Every non-empty response builds a new adapter over divlist.
                                    chapterdivadapter = new LessonPlanning_Chapterdivadapter(LessonPlanning_Chapterdiv.this, R.layout.studymaterial_activity_chapterdivitem, divlist);
                                    listView.setAdapter(chapterdivadapter);
                                }
                                else {
                                    // An empty chapterlist clears whatever the list showed before.
                                    listView.setAdapter(null);
                                }
                            }
                        }

                        @Override
                        public void onJsonParseFailed() {

                        }
                    });
            // execute starts the request with the endpoint URL as its argument. The catch prints
            // any exception thrown while building or starting it and lets onCreate finish.
            task.execute("https://school.example/lessonplan/androidfiles/androidgettopiclp.php");
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
