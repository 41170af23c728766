/*
 * Binds subject rows (subject, teacher, percent, progress bar, hidden subject and staff ids) into
 * a list, and on a tap of a row's subject button walks the lesson-plan tree on the school server
 * to pick what to open. getView reads the student id and school base path from shared preferences,
 * builds the unit, chapter and topic endpoint URLs, then reuses or inflates the row through
 * ViewHolder. The tap chains GET requests: units first; if no unit is marked for display, chapters
 * of the last unit; if no chapter is, topics of the last chapter, shown in a dialog when any topic
 * is marked. Ids, dialog views and topic lists are adapter fields shared by every row and
 * callback, so each tap overwrites what the previous one left.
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

/**
 * Raw ArrayAdapter whose backing list holds LessonPlanning_lvitem rows; getView does all binding
 * itself and never calls super.getView.
 */
public class LessonPlanning_lvadapter extends ArrayAdapter {
    private Context context;
    private int layoutResourceId;
    /**
     * Replaced in the constructor by the caller's list, so this initial empty list is dropped as
     * soon as an instance exists.
     */
    private ArrayList<LessonPlanning_lvitem> data = new ArrayList<LessonPlanning_lvitem>();
    /**
     * Set to the row being bound at the start of each getView and read again at its end; it is one
     * field for the whole adapter, not one per row.
     */
    LessonPlanning_lvitem item;
    LessonPlanning_Chapteritem item1;

    /**
     * Topic-dialog state: divlist is cleared and refilled from each topic response and handed to a
     * new LessonPlanning_Chapterdivadapter, so only the latest dialog's topics are kept.
     */
    LessonPlanning_Chapterdivitem chapterdivitem;
    LessonPlanning_Chapterdivadapter chapterdivadapter;
    ArrayList<LessonPlanning_Chapterdivitem> divlist = new ArrayList<LessonPlanning_Chapterdivitem>();

    /**
     * Preference file name and keys under which the student id and the school server base path are
     * read on each getView.
     */
    SharedPreferences sharedpreferences;
    public static final String mypreference = "myprefer";
    public static final String Studid = "studid";
    public static final String Pathschool = "pathschool";

    String studid1;
    /**
     * path is the school base path; the other three are that path plus the unit, topic and chapter
     * script suffixes, rebuilt on every getView.
     */
    String path, pathlesson, pathlesson2, pathlesson1;
    /**
     * Views of the most recently opened topic dialog; a later dialog reassigns them, and the topic
     * callback writes into whichever listView is current when it runs.
     */
    ListView listView;
    TextView chapternumber, chaptername1, chapterpercent;
    ProgressBar progressBar1;

    /**
     * Parallel lists filled in the same order from one topic response, so index j in each refers
     * to the same topic; all three are cleared before refilling.
     */
    ArrayList<String> topicidlist = new ArrayList<String>();
    ArrayList<String> topicnamelist = new ArrayList<String>();
    ArrayList<String> topicprogresslist = new ArrayList<String>();
    /**
     * Written by the parsing loops: after each loop unitid and chapterid hold the id of the last
     * entry in the response, which is the id sent in the next request.
     */
    String unitid, chapterid, chaptername, topicid, topicname, topicprogress;

    /**
     * Passed once by the creator and forwarded as extras when the unit screen is opened; the same
     * values serve every row.
     */
    String classname, progress;

    /**
     * The data list is kept by reference both here and in ArrayAdapter, so changes the caller
     * makes to it show up in both after notifyDataSetChanged.
     */
    public LessonPlanning_lvadapter(Context context, int layoutResourceId, ArrayList<LessonPlanning_lvitem> data, String classname, String progress) {
        super(context, layoutResourceId, data);
        this.layoutResourceId = layoutResourceId;
        this.context = context;
        this.data = data;
        this.classname = classname;
        this.progress = progress;
    }

    /**
     * Recycles rows through ViewHolder; the click listener is replaced on each bind, so a recycled
     * button always acts on the row now shown, since the listener reads holder views rather than
     * item.
     */
    @Override
    public View getView(int position, View row, ViewGroup parent) {
        // A missing student id or base path yields an empty string, in which case the endpoint
        // URLs become bare script paths with no host.
        sharedpreferences = context.getSharedPreferences(mypreference, Context.MODE_PRIVATE);
        studid1 = sharedpreferences.getString(Studid, "");
        path = sharedpreferences.getString(Pathschool, "");
        pathlesson = path + "/hellolessonplan/androidfiles/androidgetunitlp.php";
        pathlesson2 = path + "/hellolessonplan/androidfiles/androidgettopiclp.php";
        pathlesson1 = path + "/hellolessonplan/androidfiles/androidgetchapterlp.php";

        final ViewHolder holder;

        // Throws IndexOutOfBoundsException if position is outside the list, which the ListView
        // avoids as long as getCount matches data.size().
        item = data.get(position);

        // A new row is inflated only when the ListView has no view to recycle; the cast requires
        // the adapter to have been built with an Activity context.
        if (row == null) {
            holder = new ViewHolder();
            LayoutInflater inflater = ((Activity) context).getLayoutInflater();
            row = inflater.inflate(layoutResourceId, parent, false);
            holder.percent = row.findViewById(R.id.percent);
            holder.sub = row.findViewById(R.id.sub);
            holder.teacher = row.findViewById(R.id.teacher);
            holder.progressBar = row.findViewById(R.id.progressbar);
            holder.subid = row.findViewById(R.id.subid);
            holder.staffid = row.findViewById(R.id.staffid);

            // Storing the holder on the row lets later calls with this recycled row skip the
            // findViewById lookups.
            row.setTag(holder);
        } else {
            holder = (LessonPlanning_lvadapter.ViewHolder) row.getTag();
        }

        // Drill down: units, then chapters, then topics, opening the first level that is marked for display
        holder.sub.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {

                // The unit request sends the student id plus the subject id read from the row's
                // hidden subid view, which was set from the item during binding.
                HashMap<String, String> postData = new HashMap<String, String>();
                postData.put("studid", studid1);
                postData.put("subid", holder.subid.getText().toString());

                try {
                    // The URL is supplied by execute(pathlesson); the constructor receives the
                    // context, parameters, an empty string and the GET method, and the outcome
                    // arrives through the callback methods.
                    new HTTPRequest(getContext(), postData, "", HTTPRequest.METHOD.GET, new HTTPCallback() {
                        @Override
                        public void onCompleted(JSONObject json) throws JSONException {
                            // A response without a unitlist key ends the tap with no further
                            // request and no screen opened.
                            if (json.has("unitlist")) {
                                JSONArray jsonArray = json.getJSONArray("unitlist");
                                int countunitdisp = 0;
                                // Scans every unit; countunitdisp becomes 1 if any unit has
                                // display status "1", e.g. statuses "0","1","0" give 1 and "0","0"
                                // give 0.
                                for (int i = 0; i < jsonArray.length(); i++) {
                                    JSONObject json_data = jsonArray.getJSONObject(i);
                                    unitid = json_data.getString("unitid");
                                    String unitdispstatus = json_data.getString("unit_display_status");
                                    if (unitdispstatus.equals("1")) {
                                        countunitdisp = 1;
                                    }
                                }

                                // At least one displayable unit opens the unit screen; otherwise
                                // the flow drops to the chapter level using only the last unit id.
                                if (countunitdisp == 1) {

                                    // Extras are read back from the row's views rather than from
                                    // item, so they reflect what this row currently displays.
                                    Intent intent = new Intent(context, LessonPlanning_unit.class);
                                    intent.putExtra("subject", holder.sub.getText().toString());
                                    intent.putExtra("teacher", holder.teacher.getText().toString());
                                    intent.putExtra("progress", holder.progressBar.getProgress());
                                    intent.putExtra("percent", holder.percent.getText().toString());
                                    intent.putExtra("classname", classname);
                                    intent.putExtra("progress", progress);
                                    intent.putExtra("subid", holder.subid.getText().toString());
                                    intent.putExtra("staffid", holder.staffid.getText().toString());

                                    // Started through getContext(), the same context given to
                                    // super, which the cast in getView requires to be an Activity.
                                    getContext().startActivity(intent);
                                } else {
                                    // Reached when no unit is marked for display, e.g. one unit
                                    // with status "0": its id becomes the key for the chapter
                                    // lookup.
                                    HashMap<String, String> postData = new HashMap<String, String>();
                                    postData.put("studid", studid1);
                                    postData.put("unitid", unitid);

                                    try {
                                        // Sent to the chapter script through execute(pathlesson1).
                                        new HTTPRequest(getContext(), postData, "", HTTPRequest.METHOD.GET, new HTTPCallback() {
                                            @Override
                                            public void onCompleted(JSONObject json) throws JSONException {
                                                // An empty or missing chapterlist ends the tap
                                                // silently, since both checks must pass before any
                                                // branch runs.
                                                if (json.has("chapterlist")) {
                                                    JSONArray jsonArray = json.getJSONArray("chapterlist");
                                                    int countchapterdisp = 0;
                                                    if (jsonArray.length() > 0) {
                                                        for (int i = 0; i < jsonArray.length(); i++) {
                                                            JSONObject json_data = jsonArray.getJSONObject(i);
                                                            // chapterid and chaptername are overwritten on each
                                                            // pass, so only the last chapter's values survive
                                                            // the loop.
                                                            chapterid = json_data.getString("chapterid");
                                                            chaptername = json_data.getString("chaptername");
                                                            String chapterdispstatus = json_data.getString("chapter_display_status");
                                                            if (chapterdispstatus.equals("1")) {
                                                                countchapterdisp = 1;
                                                            }
                                                        }

                                                        // Any chapter with display status "1" opens the
                                                        // chapter screen for the unit; otherwise the topics
                                                        // of the last chapter are checked.
                                                        if (countchapterdisp == 1) {
                                                            // Keyed on the unit id, with the subject, teacher,
                                                            // percent text and bar value from the row for
                                                            // display.
                                                            Intent in = new Intent(context, LessonPlanning_newChapter.class);
                                                            in.putExtra("hidunitid", unitid);
                                                            in.putExtra("subname", holder.sub.getText().toString());
                                                            in.putExtra("teachername", holder.teacher.getText().toString());
                                                            in.putExtra("percentage", holder.percent.getText().toString());
                                                            in.putExtra("progress", holder.progressBar.getProgress());
                                                            getContext().startActivity(in);
                                                        } else {
                                                            // Reached when no chapter is displayable; the last
                                                            // chapter's id is the only key sent to the topic
                                                            // script.
                                                            HashMap<String, String> postData = new HashMap<String, String>();
                                                            postData.put("studid", studid1);
                                                            postData.put("chapterid", chapterid);

                                                            try {
                                                                // The first topic request only decides whether a
                                                                // dialog is needed; it reads just the display status
                                                                // of each topic.
                                                                new HTTPRequest(getContext(), postData, "", HTTPRequest.METHOD.GET, new HTTPCallback() {
                                                                    @Override
                                                                    public void onCompleted(JSONObject json) throws JSONException {
                                                                        if (json.has("topiclist")) {
                                                                            JSONArray jsonArray = json.getJSONArray("topiclist");
                                                                            int counttopicdisp = 0;
                                                                            // With no topics, or none marked "1", nothing is
                                                                            // shown and the tap ends.
                                                                            if (jsonArray.length() > 0) {
                                                                                for (int i = 0; i < jsonArray.length(); i++) {
                                                                                    JSONObject json_data = jsonArray.getJSONObject(i);
                                                                                    String topicdispstatus = json_data.getString("topic_display_status");
                                                                                    if (topicdispstatus.equals("1")) {
                                                                                        counttopicdisp = 1;
                                                                                    }
                                                                                }
                                                                                if (counttopicdisp == 1) {
                                                                                    // Cleared before the dialog is built so a previous
                                                                                    // tap's topics are not left in the shared list.
                                                                                    divlist.clear();
                                                                                    // Built from the adapter's context with no title bar
                                                                                    // and the study-material layout; the dialog views
                                                                                    // are then stored in the shared fields.
                                                                                    final Dialog dialog = new Dialog(context);
                                                                                    dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
                                                                                    dialog.setContentView(R.layout.studymaterial_dialog);

                                                                                    chapternumber = dialog.findViewById(R.id.chapternumber);
                                                                                    chaptername1 = dialog.findViewById(R.id.chapternamem);
                                                                                    progressBar1 = dialog.findViewById(R.id.chapter_progress);
                                                                                    chapterpercent = dialog.findViewById(R.id.chapter_percent);
                                                                                    listView = dialog.findViewById(R.id.listview123);

                                                                                    // The number view receives the chapter id, the name
                                                                                    // view the subject text, and the percent view the
                                                                                    // row's percent text.
                                                                                    chapternumber.setText(chapterid);
                                                                                    chaptername1.setText(holder.sub.getText().toString());
                                                                                    chapterpercent.setText(holder.percent.getText().toString());
                                                                                    // The percent text must parse as a float or this
                                                                                    // throws NumberFormatException; "42.5" parses to
                                                                                    // 42.5 and the int cast truncates it to 42.
                                                                                    progressBar1.setProgress((int) Float.parseFloat(chapterpercent.getText().toString()));

                                                                                    // A second request to the same topic script with the
                                                                                    // same parameters fetches the full topic data for
                                                                                    // the list.
                                                                                    HashMap<String, String> postData = new HashMap<String, String>();
                                                                                    postData.put("studid", studid1);
                                                                                    postData.put("chapterid", chapterid);

                                                                                    try {
                                                                                        // Result handler for the second topic request, which
                                                                                        // fills the dialog's list.
                                                                                        new HTTPRequest(getContext(), postData, "", HTTPRequest.METHOD.GET, new HTTPCallback() {
                                                                                            @Override
                                                                                            public void onCompleted(JSONObject json) throws JSONException {
                                                                                                if (json.has("topiclist")) {
                                                                                                    // All four lists are reset so the dialog shows only
                                                                                                    // this response's topics even if an earlier request
                                                                                                    // refilled them.
                                                                                                    topicidlist.clear();
                                                                                                    topicnamelist.clear();
                                                                                                    topicprogresslist.clear();
                                                                                                    divlist.clear();
                                                                                                    JSONArray jsonArray = json.getJSONArray("topiclist");

                                                                                                    if (jsonArray.length() > 0) {
                                                                                                        // The first loop gathers ids, names and progress
                                                                                                        // strings; the second builds list items from them by
                                                                                                        // index.
                                                                                                        for (int i = 0; i < jsonArray.length(); i++) {
                                                                                                            JSONObject json_data = jsonArray.getJSONObject(i);
                                                                                                            topicid = json_data.getString("topicid");
                                                                                                            topicname = json_data.getString("topicname");
                                                                                                            topicprogress = json_data.getString("topicprogress");

                                                                                                            topicidlist.add(topicid);
                                                                                                            topicnamelist.add(topicname);
                                                                                                            topicprogresslist.add(topicprogress);
                                                                                                        }
                                                                                                        for (int j = 0; j < topicidlist.size(); j++) {
                                                                                                            // topicprogress must parse as a double, e.g. "75"
                                                                                                            // gives 75.0; a non-numeric value throws
                                                                                                            // NumberFormatException out of onCompleted.
                                                                                                            chapterdivitem = new LessonPlanning_Chapterdivitem(topicidlist.get(j), topicnamelist.get(j), Double.parseDouble(topicprogresslist.get(j)));
                                                                                                            divlist.add(chapterdivitem);
                                                                                                        }

                                                                                                        // A fresh adapter is bound each time over the shared
                                                                                                        // divlist, with the chapter-division row layout.
                                                                                                        chapterdivadapter = new LessonPlanning_Chapterdivadapter(getContext(), R.layout.studymaterial_activity_chapterdivitem, divlist);
                                                                                                        listView.setAdapter(chapterdivadapter);
                                                                                                    } else {
                                                                                                        // An empty topic list removes any adapter, so the
                                                                                                        // dialog's list is blank.
                                                                                                        listView.setAdapter(null);
                                                                                                    }
                                                                                                }
                                                                                            }

                                                                                            // The parse-failure, connection and token callbacks
                                                                                            // here and in the enclosing requests have empty
                                                                                            // bodies, so the tap produces no visible result on
                                                                                            // those outcomes.
                                                                                            @Override
                                                                                            public void onJsonParseFailed() {

                                                                                            }

                                                                                            @Override
                                                                                            public void onConnectionFailed() {

                                                                                            }

                                                                                            @Override
                                                                                            public void onConnectionStarted() {

                                                                                            }

                                                                                            @Override
                                                                                            public void onRefreshTokenExpired() {

                                                                                            }
                                                                                        }).execute(pathlesson2);

                                                                                    } catch (Exception e) {
                                                                                        // Only exceptions thrown while building or starting
                                                                                        // the request land here; exceptions inside
                                                                                        // onCompleted are handled wherever HTTPRequest
                                                                                        // invokes the callback.
                                                                                        e.printStackTrace();
                                                                                    }
                                                                                    // Shown once the topic request has been started; the
                                                                                    // list inside is filled only when that request's
                                                                                    // onCompleted runs.
                                                                                    dialog.show();
                                                                                }
                                                                            }
                                                                        }
                                                                    }

                                                                    @Override
                                                                    public void onJsonParseFailed() {

                                                                    }

                                                                    @Override
                                                                    public void onConnectionFailed() {

                                                                    }

                                                                    @Override
                                                                    public void onConnectionStarted() {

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

                                            @Override
                                            public void onJsonParseFailed() {

                                            }

                                            @Override
                                            public void onConnectionFailed() {

                                            }

                                            @Override
                                            public void onConnectionStarted() {

                                            }

                                            @Override
                                            public void onRefreshTokenExpired() {

                                            }
                                        }).execute(pathlesson1);
                                    } catch (Exception e) {
                                        e.printStackTrace();
                                    }
                                }
                            }
                        }

                        @Override
                        public void onJsonParseFailed() {

                        }

                        @Override
                        public void onConnectionFailed() {

                        }

                        @Override
                        public void onConnectionStarted() {

                        }

                        @Override
                        public void onRefreshTokenExpired() {

                        }
                    }).execute(pathlesson);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });

        // Binding runs after the listener is set, so the views the listener reads at tap time hold
        // this item's values.
        holder.percent.setText(item.getPercent());
        holder.sub.setText(item.getSub());
        holder.teacher.setText(item.getTeacher());
        // Same float-to-int truncation as the dialog: a percent text of "88.9" sets the bar to 88,
        // and non-numeric text throws.
        holder.progressBar.setProgress((int) Float.parseFloat(item.getPercent()));
        holder.staffid.setText(item.getStaffid());
        // Subject and staff ids are kept in views so the click handler can read them from the
        // holder instead of from the shared item field.
        holder.subid.setText(item.getSubid());

        return row;
    }

    /**
     * One instance per inflated row, stored as the row's tag; sub is a Button because it carries
     * the drill-down click handler.
     */
    static class ViewHolder {
        TextView percent;
        Button sub;
        TextView teacher;
        ProgressBar progressBar;
        TextView subid;
        TextView staffid;
    }
}
