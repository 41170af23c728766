/*
 * Shows a student's class diary entries, first for today and then for a chosen date range. On
 * creation it fills both date fields with today, sends the student id and the from-date to the
 * day-log endpoint, and lists each entry's subject and message. Tapping the show button sends the
 * id with both dates to the range-log endpoint and lists date, subject and message instead. Both
 * requests write into the shared diaryRows list and the same ListView. The date pickers only
 * change the text fields, which are read back whenever a request is built.
 */
package hashtag.helloparentnew;

import android.app.DatePickerDialog;
import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.Intent;
import android.os.Bundle;
import android.view.MenuItem;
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

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;

import hashtag.helloparentnew.NewHome.HomeActivity;
import hashtag.helloparentnew.http.HTTPCallback;
import hashtag.helloparentnew.http.HTTPRequest;
import hashtag.helloparentnew.utils.Transitions;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.Objects;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class ClassDiary_DiaryHistory extends AppCompatActivity {

    private Toolbar toolbar;
    private DatePicker datePicker;
    Calendar calendar;
    TextView fromDateTv, toDateTv;
    Button showButton;
    /**
     * Today's date as read in onCreate, with month zero-based as Calendar gives it. It is the
     * starting date of both pickers.
     */
    int year, month, day;
    String path,dayLogPath,rangeLogPath;
    String studentId;
    ListView diaryList;
    LinearLayout listLayout;
    /**
     * Backing list for whichever adapter is bound last. The show button and both reply handlers
     * clear it, so rows from one request never mix with another's.
     */
    ArrayList<HashMap<String, String>> diaryRows;
    String date;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // requestWindowFeature must run before setContentView, or the framework throws. With the
        // fullscreen flag, this hides the system title and status bar, so the toolbar set up below
        // is the only bar shown.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
        setContentView(R.layout.activity_class_diary__diary_history);
        ImageView imgBack=findViewById(R.id.backbutton);
        toolbar=findViewById(R.id.class_diary_toolbar);
        setSupportActionBar(toolbar);
        // setSupportActionBar was just called, so the action bar is expected to be present.
        // requireNonNull turns a missing one into an immediate exception rather than a later null
        // dereference.
        Objects.requireNonNull(getSupportActionBar()).setTitle("Diary History");
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        fromDateTv = findViewById(R.id.from_date_tv);
        toDateTv=findViewById(R.id.to_date_tv);
        showButton = findViewById(R.id.showbutton);
        // The base URL comes from the launching intent. If the "path" extra is absent, path is
        // null and the concatenations below yield "null/…" URLs.
        path= getIntent().getStringExtra("path");
        listLayout=findViewById(R.id.lay_list);
        studentId=getIntent().getStringExtra("id");
        diaryRows = new ArrayList<>();

        diaryList=findViewById(R.id.list_diary_log);
        dayLogPath=path+"/androidparentdiarylog.php";
        rangeLogPath=path+"/androidparentdiarylogdate.php";
        // Get Current Date
        calendar = Calendar.getInstance();
        year = calendar.get(Calendar.YEAR);
        month = calendar.get(Calendar.MONTH);
        day = calendar.get(Calendar.DAY_OF_MONTH);

        // Both fields start on today. Calendar.MONTH runs 0–11, so January (0) shows as 1.
        showFromDate(year, month+1, day);
        showToDate(year, month+1,day);
        // The request date is read back from the text view, so the server gets exactly the
        // displayed text: year/month/day with no zero padding, such as 3/5 rather than 03/05.
        String fromDt = fromDateTv.getText().toString();
        final ProgressDialog dialog = new ProgressDialog(this);
        dialog.setMessage("Please wait..");
        dialog.show();
        // The initial request sends only the id and one date ("dt"). The range request below adds
        // "dt1".
        HashMap<String, String> data_req = new HashMap<>();
        data_req.put("id", studentId);
        data_req.put("dt", fromDt);

        try {
            // The dialog is dismissed on a "loginfail" with status "fail", a "parentdiary" reply, or
            // a failed connection or parse. Any other reply leaves it showing.
            new HTTPRequest(ClassDiary_DiaryHistory.this, data_req, "", HTTPRequest.METHOD.GET, new HTTPCallback() {

                @Override
                public void onConnectionStarted() {

                }

                @Override
                public void onConnectionFailed() {
                    dialog.dismiss();
                    Toast.makeText(ClassDiary_DiaryHistory.this, "check network connection", Toast.LENGTH_SHORT).show();
                }

                @Override
                public void onRefreshTokenExpired() {

                }

                @Override
                public void onCompleted(final JSONObject response) throws JSONException {
                    JSONArray entries = null;
                    // The rows are cleared for any "loginfail" reply, but the toast and dismissal
                    // happen only when its status is exactly "fail".
                    if(response.has("loginfail")) {
                        diaryRows.clear();
                        JSONObject loginFail = response.getJSONObject("loginfail");
                        String status = loginFail.getString("status");
                        if(status.equals("fail")) {
                            dialog.dismiss();
                            Toast.makeText(ClassDiary_DiaryHistory.this, "No Diary entered", Toast.LENGTH_SHORT).show();
                        }
                    }
                    // Checked independently of "loginfail", so a reply carrying both keys is
                    // handled by both blocks, this one last.
                    if (response.has("parentdiary")) {
                        diaryRows.clear();
                        entries = response.getJSONArray("parentdiary");
                        if (entries != null) {
                            for (int i = 0; i < entries.length(); i++) {
                                JSONObject entry = entries.getJSONObject(i);
                                // The value is discarded here, but the call still requires every
                                // entry to have a "date" key. getString throws JSONException
                                // otherwise.
                                entry.getString("date");
                                String subject = entry.getString("subject");
                                String message = entry.getString("message");
                                HashMap<String, String> row = new HashMap<>();
                                row.put("subject", subject);
                                row.put("message", message);
                                diaryRows.add(row);
                            }
                            // Each pass binds a new adapter over the full diaryRows, so the
                            // result matches a single bind. An empty array binds nothing and
                            // leaves the list layout's visibility unchanged.
                            for (int i = 0; i < entries.length(); i++) {
                                SimpleAdapter adapter = new SimpleAdapter(ClassDiary_DiaryHistory.this, diaryRows,
                                        R.layout.list_todays_diary, new String[]{"subject", "message"},
                                        new int[]{R.id.subj, R.id.homework});
                                diaryList.setAdapter(adapter);
                                listLayout.setVisibility(View.VISIBLE);
                            }
                        }
                        // Reached for any "parentdiary" reply, including an empty array, so the
                        // dialog closes even when nothing is listed.
                        dialog.dismiss();
                    }
                }

                @Override
                public void onJsonParseFailed() {
                    dialog.dismiss();
                    Toast.makeText(ClassDiary_DiaryHistory.this, "Something went wrong", Toast.LENGTH_SHORT).show();
                }
            }).execute(dayLogPath);
        } catch (Exception e) {
            // Only exceptions thrown while building or starting the request land here. The
            // progress dialog stays open in that case.
            e.printStackTrace();
        }

        showButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Hides earlier results while the new range loads. The list becomes visible again
                // only when a non-empty "parentdiary" array arrives.
                listLayout.setVisibility(View.INVISIBLE);
                diaryRows.clear();
                // A new dialog per click, captured by this click's callback, so each reply
                // dismisses only its own dialog.
                final ProgressDialog dialog=new ProgressDialog(ClassDiary_DiaryHistory.this);
                dialog.setMessage("Please wait..");
                dialog.show();
                String fromDt=fromDateTv.getText().toString();
                String toDt=toDateTv.getText().toString();
                HashMap<String, String> data_req = new HashMap<>();
                data_req.put("id", studentId);
                data_req.put("dt", fromDt);
                // "dt1" carries the to-date. The server receives both fields as displayed, with no
                // check that the from-date precedes the to-date.
                data_req.put("dt1", toDt);

                try {
                    new HTTPRequest(ClassDiary_DiaryHistory.this, data_req, "", HTTPRequest.METHOD.GET, new HTTPCallback() {

                        @Override
                        public void onConnectionStarted() {

                        }

                        @Override
                        public void onConnectionFailed() {
                            dialog.dismiss();
                            Toast.makeText(ClassDiary_DiaryHistory.this, "check network connection", Toast.LENGTH_SHORT).show();
                        }

                        @Override
                        public void onRefreshTokenExpired() {

                        }

                        @Override
                        public void onCompleted(final JSONObject response) throws JSONException {
                            JSONArray entries = null;
                            if(response.has("loginfail")) {
                                diaryRows.clear();
                                JSONObject loginFail = response.getJSONObject("loginfail");
                                String status = loginFail.getString("status");
                                if(status.equals("fail")) {
                                    dialog.dismiss();
                                    Toast.makeText(ClassDiary_DiaryHistory.this, "No Diary entered", Toast.LENGTH_SHORT).show();
                                }
                            }
                            if (response.has("parentdiary")) {
                                diaryRows.clear();
                                entries = response.getJSONArray("parentdiary");
                                if (entries != null) {
                                    for (int i = 0; i < entries.length(); i++) {
                                        JSONObject entry = entries.getJSONObject(i);
                                        // Unlike the day view, the date is kept so the row layout
                                        // can show which day each entry belongs to.
                                        String date = entry.getString("date");
                                        String subject = entry.getString("subject");
                                        String message = entry.getString("message");
                                        HashMap<String, String> row = new HashMap<>();
                                        row.put("date", date);
                                        row.put("subject", subject);
                                        row.put("message", message);
                                        diaryRows.add(row);
                                    }

                                    for (int i = 0; i < entries.length(); i++) {
                                        // This layout binds three keys (date, subject, message) to
                                        // date1, subj and homework in that order. Adding a key
                                        // means extending both arrays at the same position.
                                        SimpleAdapter adapter = new SimpleAdapter(ClassDiary_DiaryHistory.this, diaryRows,
                                                R.layout.list_todays_dairy_date, new String[]{"date", "subject", "message"},
                                                new int[]{R.id.date1, R.id.subj, R.id.homework});
                                        diaryList.setAdapter(adapter);
                                        listLayout.setVisibility(View.VISIBLE);
                                    }
                                }
                                dialog.dismiss();
                            }
                        }

                        @Override
                        public void onJsonParseFailed() {
                            dialog.dismiss();
                            Toast.makeText(ClassDiary_DiaryHistory.this, "Something went wrong", Toast.LENGTH_SHORT).show();
                        }
                    }).execute(rangeLogPath);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });
    }
    /**
     * The View parameter lets this act as a click handler. 999 selects the from-date picker in
     * onCreateDialog.
     */
    public void setDate(View view) {
        showDialog(999);
    }
    /**
     * 991 selects the to-date picker in onCreateDialog.
     */
    public void setDate1(View view) {
        showDialog(991);
    }
    @Override
    protected Dialog onCreateDialog(int id) {
        if (id == 999) {
            DatePickerDialog d=new DatePickerDialog(this, fromDateListener, year, month, day);
            // Caps the picker at the current moment, so future days cannot be chosen.
            d.getDatePicker().setMaxDate(new Date().getTime());
            return d;
        }
        if (id == 991) {
            DatePickerDialog d=new DatePickerDialog(this, toDateListener, year, month, day);
            d.getDatePicker().setMaxDate(new Date().getTime());
            return d;
        }
        // Any other id gets no dialog.
        return null;
    }
    private DatePickerDialog.OnDateSetListener fromDateListener = new DatePickerDialog.OnDateSetListener() {
        @Override
        public void onDateSet(DatePicker picker, int selectedYear, int selectedMonth, int selectedDay) {
            // The picker month is zero-based; +1 keeps the field consistent with showFromDate in
            // onCreate.
            showFromDate(selectedYear, selectedMonth+1, selectedDay);
        }
    };
    private DatePickerDialog.OnDateSetListener toDateListener = new DatePickerDialog.OnDateSetListener() {
        @Override
        public void onDateSet(DatePicker picker, int selectedYear, int selectedMonth, int selectedDay) {
            // Adds one to the zero-based month, as the from-date listener does.
            showToDate(selectedYear, selectedMonth+1, selectedDay);
        }
    };
    private void showFromDate(int year, int month, int day) {
        // Builds year/month/day with no padding. For example, year Y, month 3 and day 5 give
        // Y/3/5.
        fromDateTv.setText(new StringBuilder().append(year).append("/")
                .append(month).append("/").append(day));
    }
    private void showToDate(int year, int month, int day) {
        toDateTv.setText(new StringBuilder().append(year).append("/")
                .append(month).append("/").append(day));
    }
    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        switch (item.getItemId()) {
            // The toolbar's up arrow follows the same path as the system back key.
            case android.R.id.home:
                onBackPressed();
                return true;

            default:
                return super.onOptionsItemSelected(item);
        }
    }
    @Override
    public void onBackPressed() {
        // super finishes this screen, then HomeActivity is started as a fresh screen, with the
        // slideRight transition applied to the switch.
        super.onBackPressed();
        Intent intent=new Intent(ClassDiary_DiaryHistory.this, HomeActivity.class);
        startActivity(intent);
        Transitions.slideRight(ClassDiary_DiaryHistory.this);
    }
}
