/*
 * Binds each unit row of a lesson-planning grid and turns a tap on a unit into a chapter screen or
 * a topic dialog. getView reads the student id and school base path from shared preferences, fills
 * a cached row with the unit's texts and attaches a click listener. A tap on a unit whose hidden
 * status text is "1" fetches that unit's chapters. If any chapter is displayable, the listener
 * starts the chapter activity. Otherwise it fetches the last chapter's topics, and if any topic is
 * displayable it opens a dialog whose list a further topic request fills. The dialog views, topic
 * lists and item list are adapter fields that every row and reply shares and overwrites.
 */
package hashtag.helloparentnew.LessonPlanning;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.ListView;
import android.widget.ProgressBar;
import android.widget.TextView;

import hashtag.helloparentnew.R;
import hashtag.helloparentnew.http.HTTPCallback;
import hashtag.helloparentnew.http.HTTPRequest;

import java.util.ArrayList;
import java.util.HashMap;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class LessonPlanning_Gridadapter extends ArrayAdapter<LessonPlanning_Griditem> {
    /**
     * Parallel lists rebuilt from the dialog's topic reply, so index j of each refers to the same
     * topic. They are cleared at the start of every fill.
     */
    ArrayList<String> topicidlist=new ArrayList<>();
    ArrayList<String> topicnamelist=new ArrayList<>();
    ArrayList<String> topicprogresslist=new ArrayList<>();
    ArrayList<String> unitStatus = new ArrayList<>();
    /**
     * Keys for reading shared preferences: mypreference names the private preference file, Studid
     * and Pathschool are the keys for the student id and the school's base path.
     */
    public static final String Studid = "studid";
    public static final String mypreference = "myprefer";
    public static final String Pathschool = "pathschool";
    SharedPreferences sharedpreferences;
    /**
     * Endpoint URLs rebuilt on every getView call from the stored base path: pathlesson1 is the
     * chapter-list script and pathlesson2 the topic-list script used by the tap handlers.
     */
    String pathlesson,pathlesson1,pathlesson2,path;
    LessonPlanning_Chapteritem item1;
    /**
     * studid1 is sent with every request. The others are overwritten by the reply loops, so they
     * hold values from the most recent reply of any row.
     */
    String studid1,chapterid,topicid,topicname,topicprogress;
    /**
     * Replaced by the constructor's lists and forwarded unchanged as extras when the chapter
     * activity is started.
     */
    private ArrayList<String> unitlist=new ArrayList<>();
    private ArrayList<String> unitidlist=new ArrayList<>();
    private ArrayList<String> progresslist=new ArrayList<>();
    String hidunitname;
    /**
     * Views of the most recently opened topic dialog, reassigned each time a dialog is built. A
     * late reply fills the list of whichever dialog was opened last.
     */
    TextView chapternumber,chaptername1,chapterpercent;
    ProgressBar progressBar1;
    ListView listView;
    LessonPlanning_Chapterdivitem chapterdivitem;
    /**
     * Items for the dialog's list, shared by every dialog. Cleared when a dialog is built and
     * again when its topic reply arrives.
     */
    ArrayList<LessonPlanning_Chapterdivitem> divlist=new ArrayList<>();
    LessonPlanning_Chapterdivadapter chapterdivadapter;
    private int layoutResourceId;
    private Context context;
    /**
     * The same list handed to the superclass, so the row count ArrayAdapter reports matches the
     * positions getView reads from here.
     */
    private ArrayList<LessonPlanning_Griditem> data=new ArrayList<>();
    /**
     * Header strings for the unit list, passed through as extras to the chapter activity.
     */
    String classname,subname,teachername,progress;
    /**
     * Keeps the callers' lists by reference, so later changes the caller makes to them show up in
     * the extras sent on a tap.
     */
    public LessonPlanning_Gridadapter(ArrayList<String> unitStatus, ArrayList<String> progresslist, ArrayList<String> unitidlist, ArrayList<String> unitlist, Context context, int layoutResourceId, ArrayList<LessonPlanning_Griditem> data,String classname,String subname,String teachername,String progress) {
        super(context, layoutResourceId,data);
        this.layoutResourceId = layoutResourceId;
        this.context = context;
        this.data = data;
        this.classname=classname;
        this.subname=subname;
        this.teachername=teachername;
        this.progress=progress;
        this.unitlist=unitlist;
        this.unitidlist=unitidlist;
        this.progresslist=progresslist;
        this.unitStatus=unitStatus;
    }
    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // Read on each bind so a changed student or school path takes effect on the next redraw.
        // Missing keys yield "" as the default.
        sharedpreferences = context.getSharedPreferences(mypreference,
                Context.MODE_PRIVATE);
        studid1=sharedpreferences.getString(Studid,"");
        path=sharedpreferences.getString(Pathschool,"");
        // Each URL is the stored base path with a fixed script path appended after it.
        pathlesson=path.concat("/hellolessonplan/androidfiles/androidgetunitlp.php");
        pathlesson2=path.concat("/hellolessonplan/androidfiles/androidgettopiclp.php");
        pathlesson1=path.concat("/hellolessonplan/androidfiles/androidgetchapterlp.php");

        View row = convertView;
        final ViewHolder holder;

        // Rows are recycled: a layout is inflated only when no old row is passed in, and the
        // holder stored in the row's tag saves repeated view lookups.
        if (row == null) {
            // The cast requires the adapter's context to be an Activity; any other context throws
            // ClassCastException here.
            LayoutInflater inflater = ((Activity) context).getLayoutInflater();
            row = inflater.inflate(layoutResourceId, parent, false);

            holder = new ViewHolder();
            holder.unitname=row.findViewById(R.id.unitname);
            holder.hidunitstatus=row.findViewById(R.id.hidunitstatus);
            holder.percent=row.findViewById(R.id.percent);
            holder.hidunitname=row.findViewById(R.id.hidunitname);
            holder.hidunitid=row.findViewById(R.id.hidunitid);
            row.setTag(holder);
        } else {
            holder = (ViewHolder) row.getTag();
        }

            // A new listener replaces the old one on every bind. It reads the holder's views at
            // click time, so it acts on the unit bound at the moment of the tap, even when the row
            // is rebound to another unit before the replies arrive.
            holder.unitname.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Copied into finals at tap time because the reply callbacks run later and need
                // fixed values for the intent and the dialog header.
                final String tappedname = holder.unitname.getText().toString(), tappedpercent = holder.percent.getText().toString();
                final String tappedhidden = holder.hidunitname.getText().toString(), tappedid = holder.hidunitid.getText().toString();
                // Only units whose hidden status text is "1" respond; a tap on any other unit does
                // nothing.
                if (holder.hidunitstatus.getText().equals("1")) {

                    HashMap<String, String> chapterParams = new HashMap<String, String>();
                    chapterParams.put("studid", studid1);
                    // Read from the hidden id view at tap time, which equals the copied tappedid.
                    chapterParams.put("unitid", holder.hidunitid.getText().toString());
                    try {
                        // GET request to the chapter-list URL given to execute below. The reply
                        // arrives later in onCompleted.
                        new HTTPRequest(getContext(), chapterParams, "",
                                HTTPRequest.METHOD.GET, new HTTPCallback() {
                            @Override
                            public void onCompleted(JSONObject response) throws JSONException
                            {
                                // A reply without "chapterlist", or with an empty one, ends the
                                // tap with no visible result.
                                if (response.has("chapterlist"))
                                {
                                    JSONArray chapterarray = response.getJSONArray("chapterlist");
                                    if (chapterarray.length() > 0)
                                    {
                                        // A flag, not a count: it becomes 1 if at least one
                                        // chapter has display status "1". Example: statuses
                                        // "0","1","0" give 1 and open the chapter screen; "0","0"
                                        // give 0 and lead to the topic check.
                                        int countchapterdisp=0;
                                        for (int i = 0; i < chapterarray.length(); i++)
                                        {
                                            JSONObject chapter = chapterarray.getJSONObject(i);
                                            // Overwritten on each pass, so after the loop this
                                            // holds the last chapter's id. It is an adapter field
                                            // shared by all rows, so the topic replies below use
                                            // the copy taken after the loop.
                                            chapterid = chapter.getString("chapterid");
                                            String chapter_status = chapter.getString("chapter_display_status");
                                            if (chapter_status.equals("1")) {
                                                countchapterdisp = 1;
                                            }
                                        }
                                        final String lastchapterid = chapterid;
                                        // Any displayable chapter opens the chapter screen; otherwise the topics of the last chapter are shown in a dialog
                                        if (countchapterdisp == 1) {
                                            // The chapter screen receives the tapped unit's name,
                                            // percent, hidden name and id, the adapter's header
                                            // strings and the full unit name, id and progress
                                            // lists.
                                            Intent intent = new Intent(context, LessonPlanning_chapter.class);
                                            intent.putExtra("LessonPlanning_unit", tappedname);
                                            intent.putExtra("percent", tappedpercent);
                                            intent.putExtra("classname", classname);
                                            intent.putExtra("subname", subname);
                                            intent.putExtra("teachername", teachername);
                                            intent.putExtra("progress", progress);
                                            intent.putExtra("hidden", tappedhidden);
                                            intent.putExtra("hidunitid", tappedid);
                                            intent.putStringArrayListExtra("unitnamelist", unitlist);
                                            intent.putStringArrayListExtra("unitidlist", unitidlist);
                                            intent.putStringArrayListExtra("progresslist", progresslist);
                                            getContext().startActivity(intent);
                                        }
                                        else
                                        {
                                            // First topic request, used only to decide whether any
                                            // topic of the chapter is displayable before a dialog
                                            // is built.
                                            HashMap<String, String> topicParams = new HashMap<String, String>();
                                            topicParams.put("studid", studid1);
                                            topicParams.put("chapterid", chapterid);
                                            try {
                                                new HTTPRequest(getContext(), topicParams, "",
                                                        HTTPRequest.METHOD.GET, new HTTPCallback() {
                                                    @Override
                                                    public void onCompleted(JSONObject response) throws JSONException {
                                                        if (response.has("topiclist")) {
                                                            JSONArray topicarray = response.getJSONArray("topiclist");
                                                            if (topicarray.length() > 0) {
                                                                // Same flag rule as for chapters: 1 if any topic has
                                                                // display status "1".
                                                                int counttopicdisp=0;
                                                                for (int i = 0; i < topicarray.length(); i++) {
                                                                    JSONObject topic = topicarray.getJSONObject(i);
                                                                    String topic_status = topic.getString("topic_display_status");
                                                                    if (topic_status.equals("1")) {
                                                                        counttopicdisp=1;
                                                                    }
                                                                }
                                                                // With no displayable topic, no dialog opens and the
                                                                // tap ends silently.
                                                                if(counttopicdisp==1)
                                                                {

                                                                    // Emptied before the new dialog so items from a
                                                                    // previous dialog are not reused.
                                                                    divlist.clear();
                                                                    Dialog dialog = new Dialog(context);
                                                                    dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
                                                                    dialog.setContentView(R.layout.studymaterial_dialog);
                                                                    chapternumber = dialog.findViewById(R.id.chapternumber);
                                                                    chaptername1 = dialog.findViewById(R.id.chapternamem);
                                                                    progressBar1 = dialog.findViewById(R.id.chapter_progress);
                                                                    chapterpercent = dialog.findViewById(R.id.chapter_percent);
                                                                    listView = dialog.findViewById(R.id.listview123);
                                                                    // The header shows the last chapter's id as the
                                                                    // number, with the tapped unit's name and percent.
                                                                    chapternumber.setText(lastchapterid);
                                                                    chaptername1.setText(tappedname);
                                                                    chapterpercent.setText(tappedpercent);
                                                                    // The percent text is parsed as a float and
                                                                    // truncated toward zero, so "72.6" sets the bar to
                                                                    // 72. Text that is not a number throws
                                                                    // NumberFormatException here.
                                                                    progressBar1.setProgress((int) Float.parseFloat(chapterpercent.getText().toString()));
                                                                    // Second request for the same chapter, this time to
                                                                    // fill the dialog's list. The dialog is shown right
                                                                    // after the request is queued, so the list fills in
                                                                    // once the reply arrives.
                                                                    HashMap<String, String> dialogTopicParams = new HashMap<String, String>();
                                                                    dialogTopicParams.put("studid", studid1);
                                                                    dialogTopicParams.put("chapterid", lastchapterid);

                                                                    try {
                                                                        new HTTPRequest(getContext(), dialogTopicParams, "",
                                                                                HTTPRequest.METHOD.GET, new HTTPCallback() {
                                                                            @Override
                                                                            public void onCompleted(JSONObject response) throws JSONException {
                                                                                if (response.has("topiclist")) {
                                                                                    // All lists are cleared first so repeated replies
                                                                                    // replace the items rather than add to them.
                                                                                    topicidlist.clear();
                                                                                    topicnamelist.clear();
                                                                                    topicprogresslist.clear();
                                                                                    divlist.clear();
                                                                                    JSONArray topicarray = response.getJSONArray("topiclist");
                                                                                    if (topicarray.length() > 0) {
                                                                                        for (int i = 0; i < topicarray.length(); i++) {

                                                                                            JSONObject topic = topicarray.getJSONObject(i);
                                                                                            // Each topic must have topicid, topicname and
                                                                                            // topicprogress; a missing key makes getString throw
                                                                                            // JSONException and stops the fill.
                                                                                            topicid = topic.getString("topicid");
                                                                                            topicname = topic.getString("topicname");
                                                                                            topicprogress = topic.getString("topicprogress");

                                                                                            topicidlist.add(topicid);
                                                                                            topicnamelist.add(topicname);
                                                                                            topicprogresslist.add(topicprogress);
                                                                                        }
                                                                                        // Builds one item per topic from the parallel lists;
                                                                                        // progress is parsed as a double, so "40" becomes
                                                                                        // 40.0, and non-numeric text throws
                                                                                        // NumberFormatException.
                                                                                        for (int j = 0; j < topicidlist.size(); j++) {
                                                                                            chapterdivitem = new LessonPlanning_Chapterdivitem(topicidlist.get(j), topicnamelist.get(j), Double.parseDouble(topicprogresslist.get(j)));
                                                                                            divlist.add(chapterdivitem);
                                                                                        }
                                                                                        // A new adapter is made on each reply and attached
                                                                                        // to the list of the most recently built dialog.
                                                                                        chapterdivadapter = new LessonPlanning_Chapterdivadapter(getContext(), R.layout.studymaterial_activity_chapterdivitem, divlist);
                                                                                        listView.setAdapter(chapterdivadapter);
                                                                                    } else {
                                                                                        // An empty topic list detaches the adapter, leaving
                                                                                        // the dialog's list blank.
                                                                                        listView.setAdapter(null);
                                                                                    }
                                                                                }

                                                                            }

                                                                            // These hooks take no action, so a failed or
                                                                            // unparsable dialog request leaves the dialog open
                                                                            // with an empty list.
                                                                            @Override
                                                                            public void onConnectionStarted() {

                                                                            }

                                                                            @Override
                                                                            public void onJsonParseFailed() {

                                                                            }

                                                                            @Override
                                                                            public void onConnectionFailed() {

                                                                            }

                                                                            @Override
                                                                            public void onRefreshTokenExpired() {

                                                                            }
                                                                        }).execute(pathlesson2);
                                                                    } catch (Exception e) {
                                                                        e.printStackTrace();
                                                                    }
                                                                    // Shown right after the request is queued, without
                                                                    // waiting for the reply.
                                                                    dialog.show();
                                                                }
                                                            }
                                                        }
                                                    }

                                                    // No action on these events, so a failed first topic
                                                    // request opens no dialog.
                                                    @Override
                                                    public void onConnectionStarted() {

                                                    }

                                                    @Override
                                                    public void onJsonParseFailed() {

                                                    }

                                                    @Override
                                                    public void onConnectionFailed() {

                                                    }

                                                    @Override
                                                    public void onRefreshTokenExpired() {

                                                    }
                                                }).execute(pathlesson2);
                                            } catch (Exception e) {
                                                e.printStackTrace();
                                            }
                                        }
                                    }
                                }
                                }
                            // No action on these events either, so a failed chapter request leaves
                            // the tap with no visible effect.
                            @Override
                            public void onConnectionStarted() {

                            }

                            @Override
                            public void onJsonParseFailed() {

                            }

                            @Override
                            public void onRefreshTokenExpired() {

                            }

                            @Override
                            public void onConnectionFailed() {

                            }
                        }).execute(pathlesson1);
                    }catch (Exception e){
                        e.printStackTrace();
                    }
                }
            }
        });
        // Data is bound after the listener is attached; the listener reads these texts only when
        // tapped, by which point they are set.
        LessonPlanning_Griditem item=data.get(position);
        // The hidden status, name and id views carry data the listener reads at tap time; the
        // status must be exactly "1" for the tap to act.
        holder.hidunitstatus.setText(item.getUnitstatus());
        holder.unitname.setText(item.getUnitname());
        holder.percent.setText(item.getPercent());
        holder.hidunitname.setText(item.getHidunitname());
        holder.hidunitid.setText(item.getHidunitid());
        return row;
    }
    /**
     * Caches a row's views in its tag. unitname is a Button because it is the tap target.
     */
    static class ViewHolder {
        Button unitname;
        TextView hidunitstatus,percent,hidunitid,hidunitname;
    }
}
