/*
 * Shows the stored student's weekly timetable as a header row of day names above a grid of subject
 * names. onCreate reads the student id, school base path, class and division from shared
 * preferences and builds the endpoint URL. Each onResume takes today's short weekday name and
 * calls init. init sends a GET with the student id, fills totdaysheader from day_array and totdays
 * from period_array, then calls updateui. updateui lays both lists out with one column per day
 * name and highlights the column whose name equals today.
 */
package hashtag.helloparentnew.timetable;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.TableLayout;
import android.widget.TableRow;
import android.widget.TextView;

import hashtag.helloparentnew.R;
import hashtag.helloparentnew.http.HTTPCallback;
import hashtag.helloparentnew.http.HTTPRequest;

import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class Timetablehome extends Activity {
    /**
     * header holds the row of day names; stk holds the subject grid beneath it.
     */
    TableLayout header, stk;
    /**
     * Day names from day_array; their count sets the column count.
     */
    ArrayList<String> totdaysheader = new ArrayList<>();
    /**
     * Subject names from period_array in row-major order, read left to right and then down.
     */
    ArrayList<String> totdays = new ArrayList<>();
    /**
     * These keys name entries in the "myprefer" preferences file; their string values match the
     * same keys in Constants.
     */
    public static final String Pathschool = "pathschool";
    SharedPreferences sharedpreferences;
    public static final String mypreference = "myprefer";
    String studid,path, pathtimetable, studclass, studdiv;
    public static final String Studid = "studid";
    public static final String class1 = "studclass";
    public static final String division1 = "studdiv";
    ProgressDialog progressDialog;
    String[] days = {"", "SUN", "MON", "TUE", "WED", "THU", "FRI", "SAT"};
    Integer size;
    String pathtimetable1;
    TextView classid;
    ImageView back;
    TextView date1;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);
        requestWindowFeature(Window.FEATURE_NO_TITLE);

        setContentView(R.layout.activity_timetablehome);
        date1 = findViewById(R.id.date);
        header = findViewById(R.id.table_header);
        stk = findViewById(R.id.table_main);
        back = findViewById(R.id.back);
        sharedpreferences = getSharedPreferences(mypreference,
                Context.MODE_PRIVATE);
        studid = sharedpreferences.getString(Studid, "");
        path = sharedpreferences.getString(Pathschool, "");
        studclass = sharedpreferences.getString(class1, "");
        studdiv = sharedpreferences.getString(division1, "");
        // The endpoint is the stored school base path plus a fixed script path; with no stored
        // path it begins at "/hellotimetable". The student id is sent as a request parameter, not
        // in the URL.
        pathtimetable= path+"/hellotimetable/androidfiles/androidparenttimetable.php";//  studid required
        classid = findViewById(R.id.classid);
        classid.setText(studclass + " " + studdiv);

        back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                onBackPressed();
            }
        });
    }

    @Override
    protected void onResume() {
        super.onResume();
        // "E" formats the short weekday name in the default locale, for example "Mon". updateui
        // compares it with the day names using exact, case-sensitive equality.
        DateFormat dateFormat = new SimpleDateFormat("E");
        Date date = new Date();
        String day = dateFormat.format(date);
        date1.setText(day);

        size = days.length;
        // Runs from onResume, so the timetable is fetched again each time the screen returns to
        // the front.
        init(day);

    }

    public void init(final String day) {
        // Both lists are emptied first so a reload replaces the previous reply rather than adding
        // to it.
        totdays.clear();
        totdaysheader.clear();
        progressDialog = new ProgressDialog(Timetablehome.this);
        progressDialog.setMessage("Loading...");
        progressDialog.setProgressStyle(ProgressDialog.STYLE_SPINNER);
        progressDialog.show();
        // The dialog is not cancelable and is dismissed when the reply or a failure arrives.
        progressDialog.setCancelable(false);
        HashMap<String, String> params = new HashMap<>();
        params.put("studid",studid);
        try {
            new HTTPRequest(Timetablehome.this,params,"", HTTPRequest.METHOD.GET, new HTTPCallback() {
                @Override
                public void onConnectionStarted() {

                }

                @Override
                public void onCompleted(JSONObject json) throws JSONException {
                    // Without day_array neither list is refilled, and the tables keep what they
                    // showed before.
                    if (json.has("day_array")) {

                        JSONArray dayArray = json.getJSONArray("day_array");
                        if (dayArray.length() > 0) {

                            for (int i = 0; i < dayArray.length(); i++) {

                                String dayName = dayArray.getJSONObject(i).getString("day_name");
                                totdaysheader.add(dayName);

                            }
                        }
                        // Once day_array is present, period_array is required too; getJSONArray
                        // throws JSONException if it is absent.
                        JSONArray periodArray = json.getJSONArray("period_array");
                        if (periodArray.length() > 0) {

                            for (int i = 0; i < periodArray.length(); i++) {

                                String subname = periodArray.getJSONObject(i).getString("subname");
                                totdays.add(subname);

                            }
                        }
                             // Runs only after both lists are filled, because updateui sizes the
                             // grid from both.
                             updateui(day);

                    }
                    progressDialog.dismiss();
                }

                @Override
                public void onConnectionFailed() {
                    progressDialog.dismiss();
                }

                @Override
                public void onJsonParseFailed() {
                    progressDialog.dismiss();
                }

                @Override
                public void onRefreshTokenExpired() {

                }
            }).execute(pathtimetable);
        } catch (Exception e) {
            // Errors while building or starting the request are only printed.
            e.printStackTrace();
        }
    }

    /**
     * Rebuilds both tables from totdaysheader and totdays; day selects the highlighted column.
     */
    public void updateui( String day) {
        DisplayMetrics displayMetrics = new DisplayMetrics();
        getWindowManager().getDefaultDisplay().getMetrics(displayMetrics);
        // The full screen width is split evenly over the columns below.
        int width = displayMetrics.widthPixels;

        // Clearing both tables first keeps repeated calls from stacking rows.
        stk.removeAllViews();
        header.removeAllViews();

        TableRow tbrow = new TableRow(this);
        TableRow tbrow0 = new TableRow(this);

        TableLayout.LayoutParams tableRowParams =
                new TableLayout.LayoutParams
                        (TableLayout.LayoutParams.MATCH_PARENT, TableLayout.LayoutParams.MATCH_PARENT);

        TableRow.LayoutParams tableRowParams2 =
                new TableRow.LayoutParams
                        (TableRow.LayoutParams.MATCH_PARENT, TableRow.LayoutParams.MATCH_PARENT, 1);


        tbrow0.setBackgroundColor(Color.parseColor("#2986d6"));
        // Equals the number of day names, so 7 names give 7 columns.
        Integer columncount = (totdaysheader.size() - 1) + 1;
        // With no day names there are no columns: the grid stays empty.
        if (columncount == 0) return;

        // If no name matches, the index stays 0 and the first column is highlighted. With
        // duplicate names, the last match wins.
        int day_index  = 0 ;
        for (int i = 0; i < columncount; i++) {
            if (totdaysheader.get(i).equals(day)) {
                day_index = i;
            }
        }

        int contentHeader = 0;
        // The loop runs size divided by size times, so the header is always one row and every cell
        // takes the p == 0 branch.
        for (int p = 0; p < (totdaysheader.size()) / columncount; p++) {
            TableRow tr = new TableRow(this);

            for (int pp = 0; pp < columncount; pp++) {
                TextView tc = new TextView(this);
                tc.setAllCaps(true);

                tc.setText(totdaysheader.get(contentHeader));

                tc.setTextSize(14);

                if (pp == 0 || p == 0) {
                    // Today's header cell gets red text on the blue background; the other header
                    // cells get white text.
                    if (pp == day_index) {
                        tc.setBackgroundColor(Color.parseColor("#2986d6"));
                        tc.setTextColor(Color.RED);
                    } else {
                        tc.setBackgroundColor(Color.parseColor("#2986d6"));
                        tc.setTextColor(Color.WHITE);
                    }

                }

                if (p != 0 && p % 2 == 0) {

                    tc.setTextSize(10);
                }
                // Integer division drops the remainder: 1080 px over 7 columns gives 154 px each,
                // leaving 2 px unused.
                int cwidth = width / columncount;

                tc.setWidth(cwidth);
                tc.setGravity(Gravity.CENTER_HORIZONTAL);
                tc.setPadding(2, 20, 2, 20);
                tc.setGravity(Gravity.CENTER);
                tr.addView(tc);
                contentHeader ++ ;
            }
            header.addView(tr);
        }


        columncount = (totdaysheader.size() - 1) + 1;
        int contentIndex = 0;
        // Subjects fill rows of columncount cells. Integer division drops a partial last row, so
        // 30 subjects in 7 columns give 4 rows and the last 2 subjects are not shown.
        for (int p = 0; p < (totdays.size()) / columncount; p++) {
            TableRow tr = new TableRow(this);

            for (int pp = 0; pp < columncount; pp++) {
                TextView tc = new TextView(this);
                tc.setAllCaps(true);

                tc.setText(totdays.get(contentIndex));

                tc.setTextSize(14);
                tc.setPadding(2, 20, 2, 20);

                if (pp == day_index) {
                    tc.setBackgroundColor(Color.parseColor("#2986d6"));
                    tc.setTextColor(Color.RED);
                } else {
                    tc.setBackgroundColor(Color.parseColor("#2986d6"));
                    tc.setTextColor(Color.WHITE    );
                }

                // This block sets the final text colour: red in today's column, black elsewhere.
                // The banding below replaces its white background except in column 0.
                if (pp == day_index) {
                    tc.setTextColor(Color.RED);
                    tc.setBackgroundColor(Color.WHITE);
                } else {
                    tc.setTextColor(Color.BLACK);
                    tc.setBackgroundColor(Color.WHITE);
                }
                // Column 0 keeps the header look, white text on blue, even when it is today's
                // column.
                if (pp==0) {
                    tc.setBackgroundColor(Color.parseColor("#2986d6"));
                    tc.setTextColor(Color.WHITE);
                    tc.setAllCaps(true);
                }
                // The other cells alternate by row, white on even rows and light grey on odd ones,
                // so today's column stands out only by its text colour.
                if (p%2==0) {
                    if (!(pp==0)) {
                        tc.setBackgroundColor(Color.parseColor("#ffffff"));
                    }
                }else {
                    if (!(pp==0)) {
                        tc.setBackgroundColor(Color.parseColor("#dcdcdc"));
                    }
                }
                int cwidth = width / columncount;


                tc.setWidth(cwidth);
                tc.setGravity(Gravity.CENTER_HORIZONTAL);
                tc.setGravity(Gravity.CENTER);
                tr.addView(tc);
                contentIndex ++ ;

            }
            stk.addView(tr);
        }
    }
}
