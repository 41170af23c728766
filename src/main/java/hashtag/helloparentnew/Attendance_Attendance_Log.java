/*
 * Lists a student's attendance rows between a from-date and a to-date. onCreate reads the student
 * id and the server base path from the intent and puts today's date in both date views. It then
 * sends a GET request at once with id, from and to, and the show button repeats that request
 * later. setDate and setDate1 open date pickers whose listeners write the picked date back into
 * the views. Each request therefore sends the text shown in the views. In the response, an object
 * under AttendanceLog means nothing was recorded, and an array becomes date/status rows in the
 * list.
 */
package hashtag.helloparentnew;

import android.app.DatePickerDialog;
import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.DatePicker;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.SimpleAdapter;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import hashtag.helloparentnew.http.HTTPCallback;
import hashtag.helloparentnew.http.HTTPRequest;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class Attendance_Attendance_Log extends AppCompatActivity {


    /**
     * The text of dateView is sent as the "from" parameter and the text of dateView2 as "to", so
     * the views are the only place the chosen range is kept.
     */
    private TextView dateView;
    private TextView dateView2;

    /**
     * year, month and day hold today's date as Calendar gives it (month zero-based). They only
     * seed the two pickers, and a pick does not change them.
     */
    private int year;
    private int month;
    private int day;
    private Calendar calendar;
    private DatePicker datePicker;
    Button b1;
    String pathatnd,studentId,pathcommon;
    /**
     * Both request callbacks share this list, and the adapter reads it directly. Each callback
     * clears it before refilling, so rows from an earlier range do not pile up.
     */
    ArrayList<HashMap<String, String>> attendanceRows;
    ListView lv;
    LinearLayout lay;
    @Override

    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        //show just the activity content on full screen.
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);

        setContentView(R.layout.activity_attendance__attendance__log);//to set the layout


        ImageView backbtn = findViewById(R.id.backbutton);
        backbtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                onBackPressed();
            }
        });
        dateView = findViewById(R.id.btn1);
        dateView2 = findViewById(R.id.btn2);
        lay=findViewById(R.id.layoutt);


        Intent intent=getIntent();
        studentId=intent.getStringExtra("id");
        pathcommon=intent.getStringExtra("path");
        // The attendance script name is added to the base path from the intent. Both requests pass
        // this URL to execute.
        pathatnd=pathcommon+"/androidparentatndnc.php";
        attendanceRows=new ArrayList<>();
        b1=findViewById(R.id.showbutton);
        lv=findViewById(R.id.list_attendance);

        calendar = Calendar.getInstance();
        year = calendar.get(Calendar.YEAR);
        month = calendar.get(Calendar.MONTH);
        day = calendar.get(Calendar.DAY_OF_MONTH);
        // Calendar months are zero-based, so month+1 gives the printed month: January, index 0,
        // shows as 1.
        showFromDate(year, month+1, day);
        showToDate(year, month+1, day);



        // This dialog belongs to the first load only. It is dismissed in the completion branches
        // and when the connection fails.
        final ProgressDialog dialog =new ProgressDialog(this);
        dialog.setMessage("Please wait..");
        dialog.show();
        // Dates go out exactly as displayed, year/month/day with no zero padding. For example,
        // year Y, month 3, day 5 is sent as "Y/3/5".
        String fromdate=dateView.getText().toString();
        String todate=dateView2.getText().toString();
        HashMap<String,String> params= new HashMap<>();
        params.put("id",studentId);
        params.put("from",fromdate);
        params.put("to",todate);
        try {
            // The URL is not given here but to execute below; the callback gets the parsed JSON
            // response.
            new HTTPRequest(this, params,"", HTTPRequest.METHOD.GET, new HTTPCallback() {
                @Override
                public void onCompleted(JSONObject response) throws JSONException {
                    if(response.has("AttendanceLog"))
                    {
                        // optJSONObject is non-null only when the server put an object, not an
                        // array, under AttendanceLog. That case is read as no attendance entered.
                        if(response.optJSONObject("AttendanceLog")!=null)
                        {
                            dialog.dismiss();
                            Toast.makeText(Attendance_Attendance_Log.this, "Attendance Not Entered", Toast.LENGTH_SHORT).show();
                        }
                        else
                        {
                            attendanceRows.clear();

                            JSONArray jsonArray = response.optJSONArray("AttendanceLog");
                            // If the value is neither an object nor an array, no rows are added,
                            // but the list is still made visible below.
                            if (jsonArray != null) {

                                for (int i = 0; i < jsonArray.length(); i++) {
                                    JSONObject jObj = jsonArray.getJSONObject(i);

                                    // getString throws JSONException when an entry has no date or
                                    // status, and onCompleted passes that on through its throws
                                    // clause.
                                    String date = jObj.getString("date");

                                    String status = jObj.getString("status");

                                    HashMap<String, String> row = new HashMap<>();

                                    row.put("date", date);
                                    row.put("status", status);
                                    attendanceRows.add(row);
                                    // This is set inside the loop, so the header layout appears
                                    // only when at least one row was added.
                                    lay.setVisibility(View.VISIBLE);
                                }
                                // Each pass sets a new SimpleAdapter over the same attendanceRows
                                // list, so the list ends bound to the last one. The date and
                                // status keys map to the two text views of the row layout.
                                for (int k = 0; k < jsonArray.length(); k++) {
                                    SimpleAdapter adapter1 = new SimpleAdapter(Attendance_Attendance_Log.this, attendanceRows,
                                            hashtag.helloparentnew.R.layout.list_attendance_log,
                                            new String[]{"date", "status"},
                                            new int[]{hashtag.helloparentnew.R.id.atndnc_date,
                                                    hashtag.helloparentnew.R.id.atndnc_status});
                                    lv.setAdapter(adapter1);
                                }

                            }
                            dialog.dismiss();
                            lv.setVisibility(View.VISIBLE);
                        }
                    }
                }

                @Override
                public void onConnectionFailed() {
                    dialog.dismiss();
                    Toast.makeText(Attendance_Attendance_Log.this, "check network connection", Toast.LENGTH_SHORT).show();
                }

                @Override
                public void onConnectionStarted() {

                }

                @Override
                public void onJsonParseFailed() {

                }

                @Override
                public void onRefreshTokenExpired() {

                }
            }).execute(pathatnd);

        } catch (Exception e) {
            // Any exception from building or starting the request is only printed.
            e.printStackTrace();
        }
        b1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The header and list are hidden first, so rows from the last range are not seen
                // while the new request runs.
                lay.setVisibility(View.INVISIBLE);
                lv.setVisibility(View.INVISIBLE);
                // Each click makes its own dialog, which hides the outer one of the same name, so
                // the callback dismisses the dialog from its own click.
                final ProgressDialog dialog =new ProgressDialog(Attendance_Attendance_Log.this);
                dialog.setMessage("Please wait..");
                dialog.show();
                String fromdate = dateView.getText().toString();
                String todate = dateView2.getText().toString();
                HashMap<String, String> params1 = new HashMap<>();
                params1.put("id", studentId);
                params1.put("from", fromdate);
                params1.put("to", todate);
                try {


                    new HTTPRequest(Attendance_Attendance_Log.this, params1, "", HTTPRequest.METHOD.GET, new HTTPCallback() {
                        @Override
                        public void onCompleted(JSONObject response) throws JSONException {
                            if (response.has("AttendanceLog")) {
                                if(response.optJSONObject("AttendanceLog")!=null)
                                {
                                    dialog.dismiss();
                                    Toast.makeText(Attendance_Attendance_Log.this, "Attendance Not Entered", Toast.LENGTH_SHORT).show();
                                }
                                else
                                {
                                // This repeats the first-load handling: an object means nothing
                                // entered, and an array is rebuilt into attendanceRows and
                                // rebound.
                                JSONArray jsonArray1 = response.optJSONArray("AttendanceLog");
                                attendanceRows.clear();
                                if (jsonArray1 != null) {

                                    for (int i = 0; i < jsonArray1.length(); i++) {
                                        JSONObject jObj = jsonArray1.getJSONObject(i);

                                        String date = jObj.getString("date");
                                        String status = jObj.getString("status");

                                        HashMap<String, String> row = new HashMap<>();

                                        row.put("date", date);
                                        row.put("status", status);

                                        attendanceRows.add(row);
                                        lay.setVisibility(View.VISIBLE);
                                    }
                                    // As in the first load, the list ends bound to the adapter
                                    // made on the last pass.
                                    for (int k = 0; k < jsonArray1.length(); k++) {
                                        SimpleAdapter adapter1 = new SimpleAdapter(Attendance_Attendance_Log.this, attendanceRows,
                                                hashtag.helloparentnew.R.layout.list_attendance_log,
                                                new String[]{"date", "status"},
                                                new int[]{hashtag.helloparentnew.R.id.atndnc_date,
                                                        hashtag.helloparentnew.R.id.atndnc_status});
                                        lv.setAdapter(adapter1);
                                    }
                                }
                                dialog.dismiss();
                                lv.setVisibility(View.VISIBLE);
                            }

                            }
                        }

                        @Override
                        public void onConnectionFailed() {
                            dialog.dismiss();
                            Toast.makeText(Attendance_Attendance_Log.this, "check network connection", Toast.LENGTH_SHORT).show();
                        }

                        @Override
                        public void onConnectionStarted() {

                        }

                        @Override
                        public void onJsonParseFailed() {

                        }

                        @Override
                        public void onRefreshTokenExpired() {

                        }
                    }).execute(pathatnd);

                } catch (Exception e) {
                    e.printStackTrace();
                }
            }


        });
    }


    /**
     * Opens the from-date picker, id 999. With the managed dialog API, onCreateDialog runs only
     * the first time an id is shown, and later calls reuse that dialog.
     */
    public void setDate(View view) {
        showDialog(999);
    }
    /**
     * Opens the to-date picker, id 991, handled the same way as 999.
     */
    public void setDate1(View view) {
        showDialog(991);
    }

    /**
     * Both pickers start at the stored year/month/day and cap the max date at the moment the
     * dialog is built, so a future date cannot be picked. Any other id returns null.
     */
    @Override
    protected Dialog onCreateDialog(int id) {
        if (id == 999) {
            DatePickerDialog datePickerDialog = new DatePickerDialog(this,
                    fromDateListener, year, month,day);
            datePickerDialog.getDatePicker().setMaxDate(new Date().getTime());
            return datePickerDialog;
        }
        if (id == 991) {
            DatePickerDialog datePickerDialog = new DatePickerDialog(this,
                    toDateListener, year, month,day);
            datePickerDialog.getDatePicker().setMaxDate(new Date().getTime());
            return datePickerDialog;
        }
        return null;
    }

    private DatePickerDialog.OnDateSetListener fromDateListener = new DatePickerDialog.OnDateSetListener() {
        @Override
        public void onDateSet(DatePicker picker,
                              int selectedYear, int selectedMonth, int selectedDay) {

            // Picker months are zero-based, so +1 gives the one-based month that showFromDate prints.
            showFromDate(selectedYear, selectedMonth+1, selectedDay);
        }
    };

    /**
     * Same zero-based to one-based month conversion as fromDateListener, but it writes to the
     * to-date view.
     */
    private DatePickerDialog.OnDateSetListener toDateListener= new DatePickerDialog.OnDateSetListener() {
        @Override
        public void onDateSet(DatePicker picker,
                              int selectedYear, int selectedMonth, int selectedDay) {

            showToDate(selectedYear, selectedMonth+1, selectedDay);
        }
    };



    /**
     * Expects a one-based month. For example, (Y, 3, 5) shows "Y/3/5", and that exact text is
     * later sent as the "from" parameter.
     */
    private void showFromDate(int year, int month, int day) {
        dateView.setText(new StringBuilder().append(year).append("/")
                .append(month).append("/").append(day));
    }
    /**
     * Same format as showFromDate, written to the to-date view.
     */
    private void showToDate(int year, int month, int day) {
        dateView2.setText(new StringBuilder().append(year).append("/")
                .append(month).append("/").append(day));
    }
}
