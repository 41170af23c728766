/*
 * Builds each row of a month list: a heading from the month item, then a table of day rows fetched
 * from the school server for that month and for the stored class and division. getView reads the
 * school path and ids from shared preferences and sends a GET with month, stdid and divid. The
 * callback parses three arrays from the response: events, day numbers with weekdays, and all
 * dates. For each date it collects the events with a matching date and adds a horizontal row
 * holding a date circle and one coloured card per event. The parsing lists are fields shared by
 * every row of this adapter, and each parse clears them first.
 */
package hashtag.helloparentnew.AcademicCalendar;

import android.app.Activity;
import android.content.Context;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.LinearLayout;
import android.widget.TableLayout;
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
 * ArrayAdapter over month items, where each item's month id drives one server request when its row
 * is built.
 */
public class adapter_class_monthevent extends ArrayAdapter{
    private int layoutResourceId;
    private Context context;
    /**
     * Month items, one per row; getView's position indexes into this list.
     */
    private ArrayList<list_calendar_view_all_lvitem> data;
    list_calendar_view_all_lvadapter1 lvadapter;

    list_calendar_view_all_lvitem1 item123;
    /**
     * listcheck keeps every event of the month in response order, while list1 is refilled for each
     * date so that it holds only that date's events while the date is drawn.
     */
    ArrayList<list_calendar_view_all_lvitem1> list1 = new ArrayList<>();
    ArrayList<list_calendar_view_all_lvitem1> listcheck = new ArrayList<>();

    /**
     * datelist2 holds day numbers and datelist1 holds weekdays from daylist, both read by the same
     * index as alldaylist; datelistcheck holds each event's date at the same index as its event in
     * listcheck.
     */
    ArrayList<String> datelist2 = new ArrayList<>();
    ArrayList<String> datelistcheck = new ArrayList<>();
    ArrayList<String> alldaylist = new ArrayList<>();
    ArrayList<String> datelist1 = new ArrayList<>();
    String path;
    String pathacademiccalendar,pathacademicacalendar1;
    String pathacademiccalendar3;
    SharedPreferences sharedpreferences;
    String stdid,divid;
    /**
     * Name of the preferences file and the keys read from it in getView.
     */
    public static final String mypreference = "myprefer";
    public static final String Pathschool = "pathschool";
    public static final String Studid = "studid";
    public static final String Number = "numKey";
    public static final String Pass = "passKey";
    public static final String Studclass = "studclass";
    public static final String divisionid = "divisionid";
    public static final String classid = "classid";
    /**
     * The stdid and divid given here are replaced in getView by the values stored under classid
     * and divisionid.
     */
    public adapter_class_monthevent(Context context, int layoutResourceId, ArrayList<list_calendar_view_all_lvitem> data,String stdid,String divid) {
        super(context, layoutResourceId, data);
        this.layoutResourceId = layoutResourceId;
        this.context = context;
        this.stdid = stdid;
        this.divid = divid;
        this.data = data;
    }

    /**
     * Inflates a fresh row and starts one request on every call, so each time a row is drawn its
     * month is fetched again and its day rows are built in the callback.
     */
    @Override
    public View getView(int position, View convertView, ViewGroup parent) {

        ViewHolder holder = new ViewHolder();

        // The path and ids are read again on every call, so a changed class or division takes
        // effect the next time a row is drawn.
        sharedpreferences = getContext().getSharedPreferences(mypreference, Context.MODE_PRIVATE);
        path = sharedpreferences.getString(Pathschool, "");
        stdid = sharedpreferences.getString(classid, "");
        divid = sharedpreferences.getString(divisionid, "");

        pathacademiccalendar = path + "/hellocalendar/androidfiles/androidgetclasseventsmonth.php";

        // The cast requires the adapter's context to be an Activity; any other Context throws
        // ClassCastException here.
        View row = ((Activity) context).getLayoutInflater().inflate(layoutResourceId, parent, false);

        holder.textView = row.findViewById(R.id.idtext);
        holder.tbl1 = row.findViewById(R.id.idlisttable);
        row.setTag(holder);

        list_calendar_view_all_lvitem item = data.get(position);
        list1.clear();
        datelist1.clear();
        datelist2.clear();
        datelistcheck.clear();

        holder.textView.setText(item.getTextview());
        String month = item.getMonthid();
        list1.clear();

        // month is the item's month id, and stdid and divid are the class and division ids just
        // read from preferences.
        HashMap<String, String> params = new HashMap();
        params.put("month", month);
        params.put("stdid", stdid);
        params.put("divid", divid);
        try {
            new HTTPRequest(getContext(), params, "", HTTPRequest.METHOD.GET, new HTTPCallback() {

                @Override
                public void onConnectionFailed() {

                }

                @Override
                public void onCompleted(JSONObject object) throws JSONException {
                    // A response without an eventlist key is ignored, and the row keeps only its
                    // month heading.
                    if (object.has("eventlist")) {

                        // Clears all six lists because they are fields shared across rows and
                        // calls, so nothing from an earlier response mixes into this one.
                        list1.clear();
                        datelist1.clear();
                        datelist2.clear();
                        datelistcheck.clear();
                        alldaylist.clear();
                        listcheck.clear();

                        // org.json's getJSONArray throws JSONException when a key is absent, so a
                        // response that has eventlist must also carry daylist and datelist.
                        JSONArray eventarray = object.getJSONArray("eventlist");
                        if (eventarray != null) {
                            for (int i = 0; i < eventarray.length(); i++) {
                                JSONObject jsonObject = eventarray.getJSONObject(i);
                                String eventname = jsonObject.getString("eventname");
                                String eventtype = jsonObject.getString("eventtype");
                                String eventdate = jsonObject.getString("eventdate");

                                // The type goes first and the name second: getTextview1 is the
                                // type tested below, and getTextview2 is the name shown in large
                                // text.
                                item123 = new list_calendar_view_all_lvitem1(eventtype, eventname);
                                list1.add(item123);
                                listcheck.add(item123);

                                // Added in the same step as the event, so datelistcheck.get(i) is
                                // always the date of listcheck.get(i).
                                datelistcheck.add(eventdate);
                            }
                        }

                        JSONArray dayArray = object.getJSONArray("daylist");
                        if (dayArray != null) {
                            for (int i = 0; i < dayArray.length(); i++) {
                                JSONObject jsonObject = dayArray.getJSONObject(i);
                                String dayno = jsonObject.getString("dayno");
                                String weekday = jsonObject.getString("weekday");

                                // Entry k of daylist supplies the number and weekday printed in
                                // the circle of date k, so daylist needs at least as many entries
                                // as datelist, or the get(k) calls below throw.
                                datelist2.add(dayno);
                                datelist1.add(weekday);
                            }
                        }

                        JSONArray alldayArray = object.getJSONArray("datelist");
                        if (alldayArray != null) {
                            for (int i = 0; i < alldayArray.length(); i++) {
                                JSONObject jsonObject = alldayArray.getJSONObject(i);
                                String allday = jsonObject.getString("alldates");


                                alldaylist.add(allday);
                            }
                        }
                        // Builds one horizontal row per date. For example, a datelist of three
                        // dates with two events on the second date gives three rows: the second
                        // row has two cards and the other two have empty card columns.
                        for (int k = 0; k < alldaylist.size(); k++) {

                            list1.clear();

                            // Collect the events that fall on this day
                            for (int i = 0; i < listcheck.size(); i++) {
                                // The comparison is an exact string match, so event dates must use
                                // the same format as the alldates values.
                                if(alldaylist.get(k).equals(datelistcheck.get(i))){
                                    list1.add(listcheck.get(i));
                                }


                            }

                            // The container puts the date circle on the left and the column of
                            // event cards on the right.
                            LinearLayout alldatearray = new LinearLayout(getContext());
                            alldatearray.setOrientation(LinearLayout.HORIZONTAL);

                            LinearLayout dateandweek = new LinearLayout(getContext());
                            dateandweek.setLayoutParams(new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT,
                                    LinearLayout.LayoutParams.WRAP_CONTENT));
                            dateandweek.setBackgroundResource(R.drawable.calendar_bg_circle);
                            dateandweek.setOrientation(LinearLayout.VERTICAL);


                            // LayoutParams sizes are in pixels, so this 130-pixel square changes
                            // its physical size with screen density.
                            int px = 130;

                            LinearLayout.LayoutParams param = new LinearLayout.LayoutParams(px, px);

                            param.setMargins(0, 10, 0, 0);


                            // These square params with a 10-pixel top margin replace the
                            // MATCH_PARENT params set above.
                            dateandweek.setLayoutParams(param);

                            dateandweek.setGravity(Gravity.CENTER);


                            LinearLayout Date = new LinearLayout(getContext());
                            Date.setLayoutParams(new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT));

                            Date.setGravity(Gravity.CENTER);

                            TextView text = new TextView(getContext());
                            // The day number for date k is drawn in large blue text at the top of
                            // the circle.
                            text.setText(datelist2.get(k));
                            text.setTextSize(23);
                            text.setTextColor(Color.parseColor("#0671e6"));
                            text.setWidth(150);
                            text.setGravity(Gravity.CENTER);


                            Date.addView(text);


                            dateandweek.addView(Date);


                            LinearLayout Week = new LinearLayout(getContext());
                            Week.setLayoutParams(new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT));
                            Week.setGravity(Gravity.CENTER);

                            TextView text1 = new TextView(getContext());
                            // The weekday for date k is drawn in small text under the day number.
                            text1.setText(datelist1.get(k));
                            text1.setTextSize(10);
                            text1.setWidth(150);
                            text1.setGravity(Gravity.CENTER);


                            Week.addView(text1);
                            dateandweek.addView(Week);


                            // A vertical column that receives this date's event cards, with a
                            // 25-pixel bottom margin that separates consecutive dates.
                            LinearLayout subarray = new LinearLayout(getContext());
                            subarray.setLayoutParams(new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT,
                                    LinearLayout.LayoutParams.WRAP_CONTENT));
                            subarray.setOrientation(LinearLayout.VERTICAL);
                            // Creating a LinearLayout Parameters and set the margins.
                            LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);
                            params.setMargins(0, 0, 0, 25);
                            subarray.setLayoutParams(params);
                            // Setting the padding for linear layout element.

                            subarray.setPadding(2, 0, 16, 2);


                            // Adds one card for each event collected for this date, in response
                            // order.
                            for (int i = 0; i < list1.size(); i++) {

                                list_calendar_view_all_lvitem1 event = list1.get(i);
                                // The type picks the card colour: holiday is red, exam is green
                                // and others is blue. The match is case-sensitive, and an event of
                                // any other type adds no card.
                                if (event.getTextview1().equals("holiday")) {

                                    LinearLayout da = new LinearLayout(getContext());

                                    // Creating a LinearLayout Parameters and set the margins.
                                    LinearLayout.LayoutParams params1 = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);
                                    params1.setMargins(16, 16, 0, 1);

                                    da.setLayoutParams(new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT,
                                            LinearLayout.LayoutParams.WRAP_CONTENT));
                                    da.setBackgroundResource(R.drawable.calendar_bg_rectangle_red);
                                    da.setPadding(26, 10, 2, 16);
                                    // params1 replaces the params set just above, giving each card
                                    // 16-pixel left and top margins.
                                    da.setLayoutParams(params1);
                                    da.setOrientation(LinearLayout.VERTICAL);


                                    TextView tvtext = new TextView(getContext());
                                    // The event name is shown in large white text, with the type
                                    // underneath in small uppercase.
                                    tvtext.setText(event.getTextview2());
                                    tvtext.setTextSize(20);
                                    tvtext.setPadding(0, 10, 0, 10);
                                    tvtext.setGravity(Gravity.LEFT);
                                    tvtext.setTextColor(Color.parseColor("#ffffff"));
                                    tvtext.setWidth(150);

                                    da.addView(tvtext);

                                    TextView tvtext2 = new TextView(getContext());
                                    tvtext2.setAllCaps(true);
                                    tvtext2.setText(event.getTextview1());
                                    tvtext2.setTextSize(10);
                                    tvtext2.setWidth(150);
                                    tvtext2.setPadding(0, 0, 0, 10);
                                    tvtext2.setTextColor(Color.parseColor("#ffffff"));
                                    tvtext2.setGravity(Gravity.LEFT);

                                    da.addView(tvtext2);
                                    subarray.addView(da);
                                } else if (event.getTextview1().equals("exam")) {
                                    LinearLayout da1 = new LinearLayout(getContext());

                                    // Creating a LinearLayout Parameters and set the margins.
                                    LinearLayout.LayoutParams params1 = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);
                                    params1.setMargins(16, 16, 0, 1);

                                    da1.setLayoutParams(new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT,
                                            LinearLayout.LayoutParams.WRAP_CONTENT));
                                    da1.setBackgroundResource(R.drawable.calendar_bg_rectangle_green);
                                    da1.setPadding(26, 10, 2, 16);
                                    da1.setLayoutParams(params1);
                                    da1.setOrientation(LinearLayout.VERTICAL);


                                    TextView tvtext = new TextView(getContext());
                                    tvtext.setText(event.getTextview2());
                                    tvtext.setTextSize(20);
                                    tvtext.setPadding(0, 10, 0, 10);
                                    tvtext.setGravity(Gravity.LEFT);
                                    tvtext.setTextColor(Color.parseColor("#ffffff"));
                                    tvtext.setWidth(150);

                                    da1.addView(tvtext);

                                    TextView tvtext2 = new TextView(getContext());
                                    tvtext2.setAllCaps(true);
                                    tvtext2.setText(event.getTextview1());
                                    tvtext2.setTextSize(10);
                                    tvtext2.setWidth(150);
                                    tvtext2.setPadding(0, 0, 0, 10);
                                    tvtext2.setTextColor(Color.parseColor("#ffffff"));
                                    tvtext2.setGravity(Gravity.LEFT);

                                    da1.addView(tvtext2);
                                    subarray.addView(da1);
                                } else if (event.getTextview1().equals("others")) {
                                    LinearLayout da2 = new LinearLayout(getContext());

                                    // Creating a LinearLayout Parameters and set the margins.
                                    LinearLayout.LayoutParams params1 = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);
                                    params1.setMargins(16, 16, 0, 1);

                                    da2.setLayoutParams(new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT,
                                            LinearLayout.LayoutParams.WRAP_CONTENT));
                                    da2.setBackgroundResource(R.drawable.calendar_bg_rectangle_blue);
                                    da2.setPadding(26, 10, 2, 16);
                                    da2.setLayoutParams(params1);
                                    da2.setOrientation(LinearLayout.VERTICAL);


                                    TextView tvtext = new TextView(getContext());
                                    tvtext.setText(event.getTextview2());
                                    tvtext.setTextSize(20);
                                    tvtext.setPadding(0, 10, 0, 10);
                                    tvtext.setGravity(Gravity.LEFT);
                                    tvtext.setTextColor(Color.parseColor("#ffffff"));
                                    tvtext.setWidth(150);

                                    da2.addView(tvtext);

                                    TextView tvtext2 = new TextView(getContext());
                                    tvtext2.setAllCaps(true);
                                    tvtext2.setText(event.getTextview1());
                                    tvtext2.setTextSize(10);
                                    tvtext2.setWidth(150);
                                    tvtext2.setPadding(0, 0, 0, 10);
                                    tvtext2.setTextColor(Color.parseColor("#ffffff"));
                                    tvtext2.setGravity(Gravity.LEFT);

                                    da2.addView(tvtext2);
                                    subarray.addView(da2);

                                }

                            }


                            alldatearray.addView(dateandweek);
                            alldatearray.addView(subarray);
                            // Appends the finished date row to the table of the row that this call
                            // inflated.
                            holder.tbl1.addView(alldatearray);
                        }
                    }
                }

                // Empty handlers, like the failure handler above: a failed connection or parse
                // leaves the row showing only its heading.
                @Override
                public void onConnectionStarted() {

                }

                @Override
                public void onRefreshTokenExpired() {

                }

                @Override
                public void onJsonParseFailed() {

                }
            }).execute(pathacademiccalendar);
        }
        catch (Exception e)
        {
            // Any exception thrown while building or starting the request is printed, and the row
            // is still returned with just its heading.
            e.printStackTrace();
        }
        // Returned whether or not the table has been filled yet.
        return row;
    }
    /**
     * Holds the heading and the table of a row; it is set as the row's tag, but getView makes a
     * new holder on every call.
     */
    static class ViewHolder {
        TextView textView;
        TableLayout tbl1;
    }
}
