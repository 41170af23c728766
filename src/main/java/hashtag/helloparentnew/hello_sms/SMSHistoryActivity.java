/*
 * Shows a student's message history for a chosen date range. onCreate takes the student id, school
 * and path from the Intent, builds the request URL from a path in shared preferences, sets both
 * date labels to today and fetches at once; the show button fetches again with whatever the labels
 * then read. fetchData empties the list it shares with SMSHistoryAdapter, sends the request
 * through HTTPRequest and refills the list from the response's Messagelog array. The labels open
 * date pickers as managed dialogs, and pausing or backing out stops the adapter's voice playback.
 */
package hashtag.helloparentnew.hello_sms;

import android.annotation.SuppressLint;
import android.app.DatePickerDialog;
import android.app.Dialog;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.util.Log;
import android.view.MenuItem;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.DatePicker;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import hashtag.helloparentnew.R;
import hashtag.helloparentnew.http.HTTPCallback;
import hashtag.helloparentnew.http.HTTPRequest;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Objects;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class SMSHistoryActivity extends AppCompatActivity {

    /**
     * Preference file name and the keys read from it in onCreate; the path key supplies the base
     * of the request URL.
     */
    public static final String mypreference="myprefer";
    public static final String Studid="studid";
    public static final String Pathschool = "pathschool";
    /**
     * Today's date as Calendar fields, set once in onCreate; month is zero-based, and both pickers
     * are built from these values.
     */
    int day,month,year;
    private static final String TAG="SmsHistory";
    private SMSHistoryAdapter smsHistoryAdapter;

    private String studentId,pathcommon,school;
    LinearLayout lay;
    ListView lv;
    private RecyclerView recyclerView;

    private DatePicker datePicker;
    private Calendar calendar;
    private TextView fromDateTv,toDateTv,noDataTv;
    private Button dateSubmitBtn;
    private Toolbar toolbar;
    private ProgressBar progressBar;
    private SharedPreferences sharedpreferences;
    private String studid1,hello_absolute_path,message_voice_url_path;
    /**
     * The same list instance is handed to the adapter, so clearing or filling it here changes what
     * the adapter shows once it is notified or attached.
     */
    private List<SMSHistoryItems> smsHistoryItemsList=new ArrayList<>();

    @SuppressLint("ResourceType")
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // requestWindowFeature must come before setContentView, so the title bar and fullscreen
        // flags are set first.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);
        setContentView(R.layout.activity_sms_history);
        toolbar=findViewById(R.id.sms_history_toolbar);
        setSupportActionBar(toolbar);
        Objects.requireNonNull(getSupportActionBar()).setTitle("Message History");
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        // getStringExtra gives null for a missing extra; these values go into the request
        // parameters unchanged.
        studentId=getIntent().getStringExtra("id");
        pathcommon=getIntent().getStringExtra("path");
        school=getIntent().getStringExtra("school");
        sharedpreferences=getSharedPreferences(mypreference,MODE_PRIVATE);
        studid1=sharedpreferences.getString(Studid,"");
        hello_absolute_path=sharedpreferences.getString(Pathschool,"");
        // The notifications endpoint is appended to the stored school path, and every fetch
        // executes against this full URL.
        message_voice_url_path=hello_absolute_path+"/androidparentnotifications.php";
        fromDateTv=findViewById(R.id.sms_history_frmdate_tv);
        toDateTv=findViewById(R.id.sms_history_todatetv);
        dateSubmitBtn=findViewById(R.id.sms_history_showbutton);
        progressBar=findViewById(R.id.sms_history_progressBar);
        recyclerView=findViewById(R.id.sms_hsitory_rv);

        noDataTv=findViewById(R.id.sms_history_nodata_tv);
        noDataTv.setVisibility(View.GONE);
        LinearLayoutManager manager=new LinearLayoutManager(this);
        recyclerView.setLayoutManager(manager);
        recyclerView.setHasFixedSize(true);
        // The adapter is built now but attached to the RecyclerView only after a response yields
        // at least one message.
        smsHistoryAdapter=new SMSHistoryAdapter(this,smsHistoryItemsList);

        lv=findViewById(R.id.list_notify);
        calendar = Calendar.getInstance();
        year = calendar.get(Calendar.YEAR);
        month = calendar.get(Calendar.MONTH);
        day = calendar.get(Calendar.DAY_OF_MONTH);
        // Calendar months run 0 to 11, so 1 is added before display; no zero padding is applied,
        // so the first month shows as 1, not 01.
        setFromDate(year,month+1,day);
        setToDate(year,month+1,day);


        fromDateTv.setOnClickListener(view -> setDate());
        toDateTv.setOnClickListener(view -> showDialog(991));
        // The first load asks for today to today, read back from the labels just set.
        fetchData(fromDateTv.getText().toString(),toDateTv.getText().toString(),studentId,message_voice_url_path);

        dateSubmitBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                String from_date_string=fromDateTv.getText().toString();
                String to_date_string=toDateTv.getText().toString();
                fetchData(from_date_string,to_date_string,studentId,message_voice_url_path);
            }
        });
    }

    private void fetchData(String fromDate, String toDate, String studentId, String message_voice_url_path) {
        // Emptying the list and notifying first keeps old rows from showing while the new request
        // runs; the guard skips the notify when nothing is there to remove.
        if (!smsHistoryItemsList.isEmpty()){
            smsHistoryItemsList.clear();
            Log.e(TAG, "fetchData: clear");
            smsHistoryAdapter.notifyDataSetChanged();
        }
        progressBar.setVisibility(View.VISIBLE);
        Log.e(TAG,"fetchData: inside "+message_voice_url_path+" date is "+fromDate+" to date "+toDate+ " id is "+studentId);
        // Parameters are the student id, both label strings as shown, a fixed is_new of 1 and the
        // school from the Intent; they go to HTTPRequest with the URL passed to execute.
        HashMap<String,String> params=new HashMap<>();
        params.put("id",studentId);
        params.put("dt",fromDate);
        params.put("dt1",toDate);
        params.put("is_new","1");
        params.put("school",school);
        try {
            // onCompleted and the two failures hide the progress bar; onConnectionStarted and
            // onRefreshTokenExpired leave it showing.
            new HTTPRequest(this, params, "", HTTPRequest.METHOD.GET, new HTTPCallback() {
                @Override
                public void onConnectionStarted() {

                }

                @Override
                public void onJsonParseFailed() {
                    progressBar.setVisibility(View.GONE);
                    Toast.makeText(SMSHistoryActivity.this, "Something Went Wrong, Try Again", Toast.LENGTH_SHORT).show();
                }

                @Override
                public void onConnectionFailed() {
                    progressBar.setVisibility(View.GONE);
                    Toast.makeText(SMSHistoryActivity.this, "Check network connection", Toast.LENGTH_SHORT).show();
                }

                @Override
                public void onRefreshTokenExpired() {

                }

                @Override
                public void onCompleted(JSONObject response) throws JSONException {
                    Log.e("TAG", "onCompleted: url is "+message_voice_url_path );
                    Log.e(TAG, "onCompleted: response is "+response);
                    progressBar.setVisibility(View.GONE);
                    // A loginfail object clears the list; a status of fail also hides the ListView
                    // and shows a toast, while any other status changes no view.
                    if (response.has("loginfail")){
                        smsHistoryItemsList.clear();
                        if (response.getJSONObject("loginfail").getString("status").equals("fail")){
                            lv.setVisibility(View.INVISIBLE);
                            Toast.makeText(SMSHistoryActivity.this, "No message received today", Toast.LENGTH_SHORT).show();
                        }

                    }
                    // Without a Messagelog key nothing below runs, so the list stays empty after
                    // the clear at the start of fetchData.
                    if (response.has("Messagelog")){

                        JSONArray messagelog_array=response.getJSONArray("Messagelog");
                        // Each entry must carry message_date_time, staff_name and message_content;
                        // getString throws JSONException on a missing key, aborting the rest of
                        // onCompleted with earlier rows left in the list and the adapter not
                        // attached.
                        for (int i=0;i<messagelog_array.length();i++){
                            SMSHistoryItems smsHistoryItems;

                            String message_date_time,content,sender_name,type,voice_path;
                            JSONObject jsonObject=messagelog_array.getJSONObject(i);
                             message_date_time=jsonObject.getString("message_date_time");
                             sender_name=jsonObject.getString("staff_name");
                             content=jsonObject.getString("message_content");
                             Log.e(TAG, "onCompleted: sender name is ---->>>>"+sender_name);
                            smsHistoryItems=new SMSHistoryItems();
                            // The array index becomes the item id, which the adapter reports as
                            // its stable id; indexes restart at 0 for each response.
                            smsHistoryItems.setId(i);
                            smsHistoryItems.setMessageDateTime(message_date_time);
                            smsHistoryItems.setMessageContent(content);
                            smsHistoryItems.setStaffName(sender_name);

                            // A type key means the entry also has a path, read here as the voice
                            // URL; entries without it become text rows.
                            if (jsonObject.has("type"))
                            {
                                Log.e(TAG, "onCompleted: typ is present");
                                type=jsonObject.getString("type");
                                voice_path=jsonObject.getString("path");
                                smsHistoryItems.setType(type);
                                smsHistoryItems.setVoicePath(voice_path);
                                smsHistoryItems.setHasType(true);

                            }
                            else {
                                Log.e(TAG, "onCompleted: typ is absent");
                                smsHistoryItems.setHasType(false);
                            }
                            smsHistoryItemsList.add(smsHistoryItems);

                        }
                        // An empty Messagelog array lands here and shows the no-data label;
                        // otherwise the label is hidden and the adapter attached.
                        if (smsHistoryItemsList.size()==0){
                            noDataTv.setText("No Messages To Show");
                            noDataTv.setVisibility(View.VISIBLE);
                        }
                        else {
                            noDataTv.setVisibility(View.GONE);
                            recyclerView.setAdapter(smsHistoryAdapter);
                        }

                    }


                }
            }).execute(message_voice_url_path);
        } catch (Exception e) {
            // Any failure building or starting the request is only printed, and the progress bar
            // stays visible.
            e.printStackTrace();
        }

    }

    private void setDate() {
        showDialog(999);
    }

    @SuppressLint("NonConstantResourceId")
    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // The toolbar's up arrow arrives as android.R.id.home and is handled as a back press,
        // which also stops playback.
        switch (item.getItemId()) {
            case android.R.id.home:
                onBackPressed();
                return true;

            default:
                return super.onOptionsItemSelected(item);
        }

    }

    @Override
    protected Dialog onCreateDialog(int id) {
        // Managed dialogs are created once per ID and then reused, so each picker keeps the date
        // last picked in it; any other ID gets null.
        if (id == 999 || id == 991) {
            DatePickerDialog datePickerDialog=new DatePickerDialog(this, id == 999 ? myDateListener : myToDateListener, year, month, day);
            // The latest selectable day is now, so neither picker offers future dates.
            datePickerDialog.getDatePicker().setMaxDate(new Date().getTime());

            return  datePickerDialog;
        }
        return null;
    }
    /**
     * The picker's month argument is zero-based like Calendar, hence the +1 before it is written
     * to the label.
     */
    private DatePickerDialog.OnDateSetListener myDateListener = (arg0,
                                                                 arg1, arg2, arg3) ->
            // arg1 = year
            // arg2 = month
            // arg3 = day
            setFromDate(arg1,arg2+1,arg3);
    private DatePickerDialog.OnDateSetListener myToDateListener = (arg0, arg1, arg2, arg3) -> setToDate(arg1,arg2+1,arg3);

    /**
     * Writes year/month/day joined by slashes without padding; fetchData sends this text unchanged
     * as dt or dt1.
     */
    private void setFromDate(int year,int month,int day) {
        fromDateTv.setText(new StringBuilder().append(year)
                .append("/").append(month).append("/").append(day));
    }
    private void setToDate(int year,int month,int day) {
        toDateTv.setText(new StringBuilder().append(year)
                .append("/").append(month).append("/").append(day));
    }

    /**
     * Releasing the adapter's player on pause keeps audio from continuing once the screen is left.
     */
    @Override
    protected void onPause() {
        super.onPause();
        smsHistoryAdapter.stopPlayer();
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        smsHistoryAdapter.stopPlayer();
    }
}
