/*
 * Shows one month's attendance summary for a student: working days, present days, absent days and
 * percentage. The student id and server base path come from the intent. Every spinner selection
 * clears the four values. A real month also hides the five layouts, shows a progress dialog and
 * sends a GET request with the month abbreviation and the id. A Monthlyattendance object fills the
 * values and shows the layouts again. A loginfail object whose status is "fail" shows a no-data
 * toast instead.
 */
package hashtag.helloparentnew;

import android.app.ProgressDialog;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Spinner;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import hashtag.helloparentnew.http.HTTPCallback;
import hashtag.helloparentnew.http.HTTPRequest;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;

import org.json.JSONException;
import org.json.JSONObject;

public class Attendance_Month extends AppCompatActivity {
    /**
     * itemSelect holds the last chosen month abbreviation and is set only for positions above 0.
     */
    String itemSelect, studentId, pathmonth, pathcommon;
    TextView wday, pday, aday, aperc;
    /**
     * The five layouts are hidden while a request runs and made visible together only when a
     * summary arrives.
     */
    LinearLayout layout1, layout2, layout3, layout4, layout5;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        //show just the activity content on full screen.
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
        setContentView(R.layout.activity_attendance__month);//to set the layout

//to set the back button
        ImageView backbtn = findViewById(R.id.backbutton);
        backbtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                onBackPressed();
            }
        });

//to get the data from the intent
        final Intent intent = getIntent();
        studentId = intent.getStringExtra("id");
        pathcommon = intent.getStringExtra("path");
        // The monthly script name is added to the base path from the intent, and the URL is passed
        // to execute.
        pathmonth = pathcommon + "/androidparentmonthlyatndnc.php";
        wday = findViewById(R.id.wdays);
        pday = findViewById(R.id.pdays);
        aday = findViewById(R.id.adays);
        aperc = findViewById(R.id.aper);

        layout1 = findViewById(R.id.lay1);
        layout2 = findViewById(R.id.lay2);
        layout3 = findViewById(R.id.lay3);
        layout4 = findViewById(R.id.lay4);
        layout5 = findViewById(R.id.lay5);
//to set the spinner adapter
        Spinner spinner = findViewById(R.id.monthspinner);
        // Position 0 is a prompt, not a month. The months run from MAY to APR, and the
        // abbreviation itself is what gets sent.
        String[] months = {"-Select Month-","MAY","JUN","JUL","AUG","SEP","OCT","NOV","DEC","JAN","FEB","MAR","APR"};

        ArrayList<String> arrayList = new ArrayList<String>(Arrays.asList(months));
        ArrayAdapter<String> spinnerArrayAdapter = new ArrayAdapter<String>(this, hashtag.helloparentnew.R.layout.spinner_class, arrayList) {
            @Override
            public View getDropDownView(int position, View convertView, ViewGroup parent) {
                View view = super.getDropDownView(position, convertView, parent);
                TextView tv = (TextView) view;
                // In the dropdown the prompt is drawn grey and real months black.
                if (position == 0) {
                    tv.setTextColor(Color.GRAY);
                } else {
                    tv.setTextColor(Color.BLACK);
                }
                return view;
            }

            @Override
            public boolean isEnabled(int position) {
                // Position 0 is disabled, so it cannot be picked from the dropdown, but it still
                // shows as the first selection.
                if (position == 0) {
                    return false;
                } else {
                    return true;
                }
            }
        };
        spinnerArrayAdapter.setDropDownViewResource(hashtag.helloparentnew.R.layout.spinner_class);
        spinner.setAdapter(spinnerArrayAdapter);
//to select the item from the spinner
        spinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {

            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                String itemselected = (String) parent.getItemAtPosition(position);
                // The values are cleared on every selection, the prompt included, so an old
                // month's numbers never sit beside a new choice.
                wday.setText("");
                pday.setText("");
                aday.setText("");
                aperc.setText("");
                // The spinner also reports position 0 when it is first laid out. In that case only
                // the clearing above happens and no request is sent.
                if (position > 0) {
                    itemSelect = itemselected;


                    final ProgressDialog dialog = new ProgressDialog(Attendance_Month.this);
                    dialog.setMessage("Please wait..");
                    dialog.show();
                    layout1.setVisibility(View.INVISIBLE);
                    layout2.setVisibility(View.INVISIBLE);
                    layout3.setVisibility(View.INVISIBLE);
                    layout4.setVisibility(View.INVISIBLE);
                    layout5.setVisibility(View.INVISIBLE);

                    HashMap<String, String> params = new HashMap<>();

                    // The month goes out as the listed text, for example "JUN" for position 2.
                    params.put("month", itemSelect);
                    params.put("id", studentId);
                    try {
                        new HTTPRequest(Attendance_Month.this, params, "", HTTPRequest.METHOD.GET, new HTTPCallback() {
                            @Override
                            public void onCompleted(JSONObject jsonObject) throws JSONException {

                                // The four fields are read as strings and shown unchanged.
                                // getString throws JSONException if any is missing, and
                                // onCompleted passes it on.
                                if (jsonObject.has("Monthlyattendance")) {

                                    JSONObject monthly = jsonObject.getJSONObject("Monthlyattendance");
                                    String workingDays = monthly.getString("totalWorkingDays");
                                    String presentDays = monthly.getString("presentDays");
                                    String absentDays = monthly.getString("absentDays");
                                    String percentage = monthly.getString("attendancePercentage");

                                    wday.setText(workingDays);
                                    pday.setText(presentDays);
                                    aday.setText(absentDays);
                                    aperc.setText(percentage);
                                    dialog.dismiss();
                                    layout5.setVisibility(View.VISIBLE);
                                    layout1.setVisibility(View.VISIBLE);
                                    layout2.setVisibility(View.VISIBLE);
                                    layout3.setVisibility(View.VISIBLE);
                                    layout4.setVisibility(View.VISIBLE);
                                }
                                // This is checked apart from Monthlyattendance, so a response
                                // carrying both keys would fill the values and also toast.
                                if (jsonObject.has("loginfail")) {

                                    JSONObject loginFail = jsonObject.getJSONObject("loginfail");


                                    String status = loginFail.getString("status");


                                    // Only the status "fail" dismisses the dialog here and shows
                                    // the no-data message.
                                    if (status.equals("fail")) {
                                        dialog.dismiss();
                                        Toast.makeText(Attendance_Month.this, "No data found for the selected month", Toast.LENGTH_SHORT).show();

                                    }
                                }


                            }

                            @Override
                            public void onConnectionFailed() {
                                dialog.dismiss();
                                Toast.makeText(Attendance_Month.this, "check network connection", Toast.LENGTH_SHORT).show();
                            }

                            @Override
                            public void onConnectionStarted() {

                            }

                            // A response that cannot be parsed dismisses the dialog and shows a
                            // generic error toast.
                            @Override
                            public void onJsonParseFailed() {
                                dialog.dismiss();
                                Toast.makeText(Attendance_Month.this, "Something went wrong", Toast.LENGTH_SHORT).show();
                            }

                            @Override
                            public void onRefreshTokenExpired() {

                            }
                        }).execute(pathmonth);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }

                }


            }


            @Override
            public void onNothingSelected(AdapterView<?> parent) {
            }
        });
    }
}
