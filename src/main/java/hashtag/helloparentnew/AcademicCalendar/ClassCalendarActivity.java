/*
 * Shows a month calendar for the student's class and division, with event days marked by type, and
 * lists the events of the chosen day below it. onCreate reads the class id, division id, school
 * base path and display names from shared preferences and builds two endpoint URLs from that path.
 * It then asks for today's events and for all class events, which become coloured markers. Each
 * day tap clears the shared itemlist, detaches the adapter and calls academicCalendar. A reply
 * rebuilds the list only if its parameter map is still the one held in dayRequest. The menu opens
 * the month-by-month list screen.
 */
package hashtag.helloparentnew.AcademicCalendar;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.ListView;
import android.widget.TextView;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;

import com.github.sundeepk.compactcalendarview.CompactCalendarView;
import com.github.sundeepk.compactcalendarview.domain.Event;

import hashtag.helloparentnew.R;
import hashtag.helloparentnew.http.HTTPCallback;
import hashtag.helloparentnew.http.HTTPRequest;
import hashtag.helloparentnew.utils.Transitions;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.Locale;
import java.util.Objects;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class ClassCalendarActivity extends AppCompatActivity {
    CompactCalendarView compactCalendar;
    TextView textView2;
 SharedPreferences sharedpreferences;
    /**
     * Preference file name and keys; the values match those ListCalendarViewClass reads, so both
     * screens see the same class, division and school path.
     */
    public static final String mypreference = "myprefer";
    public static final String Studid = "studid";
    public static final String classid = "classid";
    public static final String divisionid = "divisionid";
    public static final String Studclass = "studclass";
    public static final String Number = "numKey";
    public static final String Pass = "passKey";
    String classnamehidden,divnamehidden;
    ListView lv;
    String stdid,divid;
    TextView noeventtd;
    String hello_absolute_path;
    String academic_checK_calendar_date_path,academic_check_calendar_class_path;
    public static final String Pathschool= "pathschool";
    public static final String studclass = "studclass";
    public static final String studdiv = "studdiv";
    String pathacademiccalendar;
    /**
     * Rows for the selected day: academicCalendar replies append to it, each day tap empties it,
     * and every adapter built here is handed this same list.
     */
    ArrayList<Calendar_lvitem> itemlist=new ArrayList<Calendar_lvitem>();
    Calendar_lvadapter lvadapter;
    Calendar_lvitem lvitem;
    // The latest day request; a reply to any earlier one is dropped.
    HashMap<String, String> dayRequest;
    Button classtextview;
    private Toolbar toolbar;
    /**
     * Month header format used only by onMonthScroll; it has a space after the dash, unlike the
     * label set in onCreate.
     */
    private SimpleDateFormat dateFormatMonth = new SimpleDateFormat("MMMM- yyyy", Locale.getDefault());
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        this.requestWindowFeature(Window.FEATURE_NO_TITLE);
        this.getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,WindowManager.LayoutParams.FLAG_FULLSCREEN);
        setContentView(R.layout.activity_class_calendar);

        toolbar = findViewById(R.id.calendar_toolbar);
        setSupportActionBar(toolbar);
        // Set actionbar title
        Objects.requireNonNull(getSupportActionBar()).setTitle("Calendar");
        // Set action bar back button
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);

        sharedpreferences = getSharedPreferences(mypreference, Context.MODE_PRIVATE);
        // The stored class id becomes stdid, which every request here sends under the "stdid"
        // name; keys that are absent read as empty strings.
        stdid = sharedpreferences.getString(classid, "");
        divid = sharedpreferences.getString(divisionid, "");
        hello_absolute_path =sharedpreferences.getString(Pathschool, "");
        classnamehidden = sharedpreferences.getString(studclass, "");
        divnamehidden = sharedpreferences.getString(studdiv, "");

        // Endpoint URLs are plain concatenations onto the stored school path: the per-day request
        // uses academic_checK_calendar_date_path and the month markers use
        // academic_check_calendar_class_path.
        pathacademiccalendar = hello_absolute_path + "/hellocalendar/androidfiles/checkcalendarclassdate.php";
        academic_check_calendar_class_path = hello_absolute_path + "/hellocalendar/androidfiles/checkcalendarclass.php";
         academic_checK_calendar_date_path = hello_absolute_path + "/hellocalendar/androidfiles/checkcalendarclassdate.php";
        noeventtd = findViewById(R.id.noeventtxt);
      lv= findViewById(R.id.listview);
        compactCalendar = findViewById(R.id.compactcalendar_view);
        compactCalendar.setUseThreeLetterAbbreviation(true);
        textView2 = findViewById(R.id.clickmonth);

        final TextView textMonth = findViewById(R.id.textmonth);
        classtextview = findViewById(R.id.classdivision);
        classtextview.setText(classnamehidden+" "+divnamehidden);
        // The header starts at the current month in "MMMM-yyyy" form; onMonthScroll rewrites it
        // with dateFormatMonth after each swipe.
        long lrDate = System.currentTimeMillis();
        String monthName = new SimpleDateFormat("MMMM-yyyy").format(lrDate);
        textMonth.setText(monthName);

        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd");
        String currentDate = sdf.format(new Date());
            // Today's event list is requested before the marker request is sent, so the list under
            // the calendar shows the current day without a tap.
            academicCalendar(currentDate);
        HashMap<String, String> params = new HashMap<>();
        params.put("stdid",stdid);
        params.put("divid",divid);

          /* Request all class events to mark them on the calendar */
        try {
            // The same stdid and divid, with no date, fetch every event of the class; this reply
            // only adds markers and never touches the day list. Token, connection and parse
            // failures do nothing, which leaves the calendar unmarked.
            new HTTPRequest(this, params, "", HTTPRequest.METHOD.GET, new HTTPCallback() {   //parameter , METHOD
                @Override
                public void onCompleted(JSONObject jsonobject) throws JSONException {
                    //Do something with the JSON string
                    if(jsonobject.has("Eventlist"))
                    {
                        JSONArray eventlist = jsonobject.getJSONArray("Eventlist");
                        if(eventlist!=null) {
                            //Traversing through the whole json array to collect event dates, types and names
                            ArrayList<String> date2_list = new ArrayList<String>();
                            ArrayList<String> type_list = new ArrayList<String>();
                            ArrayList<String> dates_list = new ArrayList<String>();
                            ArrayList<String> name_list = new ArrayList<String>();

                            String cur_date =new SimpleDateFormat("yyyy-MM-dd").format(new Date());
                            // All four fields are collected first; getString throws JSONException
                            // when an object lacks one, and onCompleted then ends before any
                            // marker is added.
                            for (int i = 0; i < eventlist.length(); i++) {
                                JSONObject event = eventlist.getJSONObject(i);
                                date2_list.add(event.getString("date2"));
                                dates_list.add(event.getString("dates"));

                                type_list.add(event.getString("type"));
                                name_list.add(event.getString("name"));


                            }
                            //Mark each event on the calendar, coloured by its type
                            for (int i = 0; i < date2_list.size(); i++) {
                                if (type_list.get(i).equals("Holiday")) {
                                    // date2 is parsed as epoch milliseconds and the marker is
                                    // placed four milliseconds later. Types other than Holiday,
                                    // Exam and Others get no marker.
                                    Event ev1 = new Event(Color.RED, Long.parseLong(date2_list.get(i)) + 4);
                                    compactCalendar.addEvent(ev1);

                                } else if (type_list.get(i).equals("Exam")) {
                                    Event ev2 = new Event(Color.GREEN, Long.parseLong(date2_list.get(i)) + 4);
                                    compactCalendar.addEvent(ev2);

                                } else if (type_list.get(i).equals("Others")) {
                                    Event ev3 = new Event(Color.BLUE, Long.parseLong(date2_list.get(i)) + 4);
                                    compactCalendar.addEvent(ev3);

                                }

                            }

                        }
                    }
                }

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
                public void onJsonParseFailed() {

                }
            }).execute(academic_check_calendar_class_path);


        } catch (Exception e) {
            e.printStackTrace();
        }
        compactCalendar.setListener(new CompactCalendarView.CompactCalendarViewListener() {
            @Override
            public void onDayClick(Date dateClicked) {
                // Two renderings of the tapped day: yyyy-MM-dd is the server's date parameter, and
                // dd-MMMM-yyyy, with the full month name, is the label shown in textView2.
                String requestDate =new SimpleDateFormat("yyyy-MM-dd").format(dateClicked);
                String shownDate = new SimpleDateFormat("dd-MMMM-yyyy").format(dateClicked);


                textView2.setText(shownDate);

                // Replies append to itemlist, so clearing it and detaching the adapter keeps the
                // previous day's rows out of the new list; a late reply for that day is dropped.
                itemlist.clear();
                lv.setAdapter(null);
                academicCalendar(requestDate);
            }


            @Override
            public void onMonthScroll(Date firstDayOfNewMonth) {
                // Runs on each swipe to another month; the header is looked up again by id rather
                // than through textMonth, and it shows the new month's first day.
                TextView month = findViewById(R.id.textmonth) ;
                month.setText(dateFormatMonth.format(firstDayOfNewMonth));

            }
        });
    }
    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Inflates cal_menu; its cal_menu_list item is handled in onOptionsItemSelected.
        getMenuInflater().inflate(R.menu.cal_menu, menu);
        return super.onCreateOptionsMenu(menu);
    }
    /**
     * Sends one request for a yyyy-MM-dd date. On reply it appends that day's events to itemlist
     * and shows them, or shows the no-event text when the returned array is empty. Called from
     * onCreate for today and from each day tap.
     */
    private void academicCalendar(String date) {

        HashMap<String, String> params = new HashMap<>();
        params.put("date", date);
        params.put("stdid", stdid);
        params.put("divid", divid);
        // Storing this exact map marks it as the current request. The callback compares by
        // reference, so two taps on the same date still count as different requests and only the
        // second reply is used.
        dayRequest = params;
          /* Request the events of the given date */
        try {

            new HTTPRequest(this, params, "", HTTPRequest.METHOD.GET, new HTTPCallback() {   //parameter , METHOD
                @Override
                public void onCompleted(JSONObject jsonobject) throws JSONException {
                    // A later tap has asked for another day, whose rows alone belong in the list.
                    if (params != dayRequest) return;
                    //Do something with the JSON string
                    if (jsonobject.has("Eventlist1")) {
                        // A reply without Eventlist1 changes nothing: after a tap the list stays
                        // detached and the no-event text keeps its previous visibility.
                        JSONArray eventlist = jsonobject.getJSONArray("Eventlist1");
                        if (eventlist != null) {
                            //Traversing through the whole json array to collect event names and types
                            ArrayList<String> name_list3 = new ArrayList<String>();
                            ArrayList<String> type_list2 = new ArrayList<String>();
                            for (int i = 0; i < eventlist.length(); i++) {
                                JSONObject event = eventlist.getJSONObject(i);
                                name_list3.add(event.getString("name"));
                                type_list2.add(event.getString("type"));


                            }

                            if (eventlist.length() != 0) {
                                // The adapter is rebuilt and attached after every row, so the list
                                // ends up showing all rows gathered so far. A row whose type is
                                // none of the three adds nothing but still reaches this step.
                                for (int i = 0; i < type_list2.size(); i++) {
                                    if (type_list2.get(i).equals("Holiday")) {

                                        lvitem = new Calendar_lvitem(type_list2.get(i), name_list3.get(i), R.drawable.calendar_red);
                                        itemlist.add(lvitem);
                                    }
                                    else if (type_list2.get(i).equals("Exam")) {

                                        lvitem = new Calendar_lvitem(type_list2.get(i), name_list3.get(i), R.drawable.calendar_green);
                                        itemlist.add(lvitem);
                                    }
                                    else if (type_list2.get(i).equals("Others"))
                                    {
                                        lvitem = new Calendar_lvitem(type_list2.get(i), name_list3.get(i), R.drawable.calendar_blue);
                                        itemlist.add(lvitem);
                                    }

                                    lvadapter = new Calendar_lvadapter(ClassCalendarActivity.this, R.layout.calendar_activity_lvitem, itemlist);

                                    lv.setAdapter(lvadapter);
                                    noeventtd.setVisibility(View.GONE);
                                    lv.setVisibility(View.VISIBLE);


                                }

                            } else {
                                // An empty array, as for a day with no events, hides the list and
                                // shows the no-event text instead.
                                noeventtd.setVisibility(View.VISIBLE);
                                lv.setVisibility(View.GONE);
                            }
                        }

                    }
                }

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
                public void onJsonParseFailed() {

                }
            }).execute(academic_checK_calendar_date_path);


        }

        catch (Exception e) {
            e.printStackTrace();
        }    }


    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Stays true for items handled here; any other item returns whatever the superclass
        // answers.
        boolean retval = true;
        switch (item.getItemId())
        {
            case R.id.cal_menu_list:
                // Opens the month list and passes the ids as extras, although
                // ListCalendarViewClass reads the same ids from shared preferences instead;
                // swipeLeft runs right after the start.
                Intent i=new Intent(ClassCalendarActivity.this,ListCalendarViewClass.class);
                i.putExtra("stdid",stdid);
                i.putExtra("divid",divid);
                startActivity(i);
                Transitions.swipeLeft(ClassCalendarActivity.this);
                break;
            // The toolbar's up arrow, enabled in onCreate, acts like the back button.
            case android.R.id.home:
                onBackPressed();
                break;

            default:
                retval = super.onOptionsItemSelected(item);
        }
        return retval;
    }


}
