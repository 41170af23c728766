/*
 * Runs the phone-number sign-in screen and decides which screen comes next. On start, if a saved
 * number and password are in the preferences, the entry form is hidden and sharedcheck re-checks
 * them with the server. That leads to Selectward when the number has more than one student;
 * otherwise singlestudent looks up the student and gotohome stores the home-page fields and opens
 * HomeActivity. Without saved credentials, the button sends the typed number to the server, whose
 * status opens Otpverify or Checkpassword, or shows a toast. Each request shows its own progress
 * dialog, and its callback dismisses it and reads the shared sharedpreferences, mainLayout and
 * numberphone fields.
 */
package hashtag.helloparentnew.login;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;

import hashtag.helloparentnew.NewHome.HomeActivity;
import hashtag.helloparentnew.R;
import hashtag.helloparentnew.Selectward;
import hashtag.helloparentnew.http.HTTPCallback;
import hashtag.helloparentnew.http.HTTPRequest;

import java.util.HashMap;
import java.util.Objects;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class phonenumber_validation extends AppCompatActivity {
    EditText numberphone;
    Button btnphone;
    /**
     * Set when the button sends a request and read later by the OTP dialog's button handler and by
     * the intents, so it must hold the number that was sent.
     */
    String numbercontact;
    /**
     * Holds the entry form. It is hidden while saved credentials are being checked and shown again
     * when that check fails or the network fails.
     */
    LinearLayout mainLayout;
    /**
     * Name of the private preferences file. The constants below are the keys for the values
     * gotohome writes after a successful home-page fetch; Number and Pass are only read and
     * cleared here.
     */
    public static final String mypreference = "myprefer";
    public static final String Number = "numKey";
    public static final String Pass = "passKey";
    public static final String School = "school";
    public static final String Loginid = "loginid";
    public static final String Name = "name";
    public static final String Studid = "studid";
    public static final String Studclass = "studclass";
    public static final String Studdiv = "studdiv";
    public static final String Contact = "contact";
    public static final String Parent = "parent";
    public static final String Dob = "dob";
    public static final String Rollno = "rollno";
    public static final String Pathschool = "pathschool";
    public static final String Patndnc = "patndnc";
    public static final String Pdiary = "pdiary";
    public static final String Pnotify = "pnotify";
    public static final String Pstudy = "pstudy";
    public static final String Pfee = "pfee";
    public static final String Psugg = "psugg";
    public static final String Patndnctoday = "patndnctoday";
    public static final String Patndnclog = "patndnclog";
    public static final String Patndncmonth = "patndncmonth";
    public static final String Pdiarytoday = "pdiarytoday";
    public static final String Pdiarylog = "pdiarylog";
    public static final String Backbtn = "backbtn";
    public static final String classid = "classid";
    public static final String divisionid = "divisionid";
    public static final String Pgallery = "pgallery";
    public static final String pcalendar = "pcalendar";
    public static final String pgrade = "pgrade";
    public static final String schoolshortcode = "Schoolshortcode";
    public static final String pstudymaterial = "pstudymaterial";
    public static final String ptimetable = "Ptimetable";
    public static final String plessonplanning = "plessonplanning";
    /**
     * Assigned in onCreate before any request starts; sharedcheck and gotohome callbacks write
     * through it.
     */
    SharedPreferences sharedpreferences;
    SharedPreferences.Editor editor;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Window features must be requested before setContentView adds content, so these two calls
        // have to stay ahead of it.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
        setContentView(R.layout.activity_phone);
        mainLayout = findViewById(R.id.layoutmain);
        // The form is visible by default and is hidden just below only when saved credentials
        // exist.
        mainLayout.setVisibility(View.VISIBLE);

        numberphone = findViewById(R.id.phonenumber);
        btnphone = findViewById(R.id.btnphone);
        sharedpreferences = getSharedPreferences(mypreference, Context.MODE_PRIVATE);
        // Auto sign-in needs both keys present and a non-empty number; an empty password still
        // passes. A failed check in sharedcheck blanks Number, so the next launch skips this
        // branch and shows the form.
        if (sharedpreferences.contains(Number) && sharedpreferences.contains(Pass) && !sharedpreferences.getString(Number, "").equals("")) {
            mainLayout.setVisibility(View.GONE);
            // Fills the field because gotohome later reads its text for the phone extra sent to
            // HomeActivity.
            numberphone.setText(sharedpreferences.getString(Number, ""));
            sharedcheck(sharedpreferences.getString(Number, ""), sharedpreferences.getString(Pass, ""));
        }

        btnphone.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // getCurrentFocus can return null, which makes requireNonNull throw. The catch
                // ignores that, so a missing focus only skips hiding the keyboard and the click
                // still goes on.
                try {
                    InputMethodManager imm = (InputMethodManager) getSystemService(Activity.INPUT_METHOD_SERVICE);
                    imm.hideSoftInputFromWindow(Objects.requireNonNull(getCurrentFocus()).getWindowToken(), 0);
                } catch (Exception e) {

                }
                // Only the length is checked. For example, 9 characters gives the toast, while 10
                // or more, such as 12, are sent as typed.
                if (numberphone.getText().toString().length() < 10) {
                    Toast.makeText(phonenumber_validation.this, "Enter valid 10-digit number", Toast.LENGTH_LONG).show();
                } else {
                    // With no active connection, no dialog or request is created; only the toast
                    // below is shown.
                    if (isConnected()) {
                        final ProgressDialog dialog = new ProgressDialog(phonenumber_validation.this);
                        dialog.setMessage("Loading..");
                        dialog.show();
                        // Copied into the field because the callbacks run after this handler
                        // returns and read numbercontact, not the live text box.
                        numbercontact = numberphone.getText().toString();
                        HashMap<String, String> params = new HashMap<>();
                        params.put("contact_contact1", numbercontact);
                        try {
                            String url = "https://parentapp.example/hello/checkparentphonenew.php";
                            HTTPCallback callback = new HTTPCallback() {
                                @Override
                                public void onConnectionStarted() {

                                }

                                @Override
                                public void onCompleted(JSONObject jsonObject) throws JSONException {
                                    // The response is checked for a "login" object and a
                                    // "loginfail" object separately, so both blocks can run on one
                                    // response.
                                    if (jsonObject.has("login")) {
                                        JSONObject object = jsonObject.getJSONObject("login");
                                        String status = object.getString("status");
                                        // "otp" asks for confirmation first. OK opens Otpverify
                                        // with the number and finishes this screen. Cancel only
                                        // closes the dialog, leaving the user on the form to edit
                                        // the number.
                                        if (status.equals("otp")) {
                                            AlertDialog.Builder alert = new AlertDialog.Builder(phonenumber_validation.this);
                                            alert.setMessage("We will send an OTP to "+numbercontact)
                                                    .setCancelable(false)
                                                    .setPositiveButton("OK", new DialogInterface.OnClickListener() {
                                                        public void onClick(DialogInterface dialog, int id) {
                                                            Intent intent = new Intent(phonenumber_validation.this, Otpverify.class);
                                                            intent.putExtra("phone", numbercontact);
                                                            startActivity(intent);
                                                            finish();
                                                        }
                                                    })
                                                    .setNegativeButton("Cancel", new DialogInterface.OnClickListener() {
                                                        @Override
                                                        public void onClick(DialogInterface dialog, int id) {
                                                            dialog.cancel();
                                                        }
                                                    });
                                            AlertDialog confirm = alert.create();
                                            confirm.show();
                                            // The progress dialog is closed once the confirmation
                                            // is on screen, so only the confirmation remains.
                                            dialog.dismiss();
                                        } else if (status.equals("fail")) {
                                            // "fail" leaves the user on the form with a toast.
                                            Toast.makeText(phonenumber_validation.this, "Number not registered, contact your child's school", Toast.LENGTH_SHORT).show();
                                            dialog.dismiss();
                                        } else if (status.equals("pass")) {
                                            Intent intent = new Intent(phonenumber_validation.this, Checkpassword.class);
                                            intent.putExtra("phone", numbercontact);
                                            startActivity(intent);
                                            finish();
                                            dialog.dismiss();
                                        }
                                    }
                                    if (jsonObject.has("loginfail")) {
                                        JSONObject object = jsonObject.getJSONObject("loginfail");
                                        String status = object.getString("status");
                                        // A "loginfail" failure only removes the progress dialog;
                                        // no message is shown for it.
                                        if (status.equals("fail")) {
                                            dialog.dismiss();
                                        }
                                    }
                                }

                                @Override
                                public void onJsonParseFailed() {
                                    // A response that cannot be parsed gets the same toast and
                                    // dialog dismissal as a lost connection.
                                    onConnectionFailed();
                                }

                                @Override
                                public void onConnectionFailed() {
                                    Toast.makeText(phonenumber_validation.this, "Check network connection", Toast.LENGTH_LONG).show();
                                    dialog.dismiss();
                                }

                                @Override
                                public void onRefreshTokenExpired() {

                                }
                            };
                            // Builds the request from the parameter map with an empty third
                            // argument and GET. execute(url) starts it, and the result arrives
                            // through the callback methods above.
                            HTTPRequest httpRequest = new HTTPRequest(phonenumber_validation.this, params, "", HTTPRequest.METHOD.GET, callback);
                            httpRequest.execute(url);
                        } catch (Exception e) {
                            // An exception thrown while building or starting the request is only
                            // printed.
                            e.printStackTrace();
                        }
                    } else {
                        Toast.makeText(phonenumber_validation.this, "Check network connection", Toast.LENGTH_LONG).show();
                    }
                }
            }
        });

    }

    /**
     * Re-checks a saved number and password. A "success" reply carries "num", the count parsed
     * below, which picks the next step. A "fail" reply erases the saved credentials and shows the
     * form again. A network or parse failure shows the form but keeps the saved values, so the
     * next launch tries again.
     */
    public void sharedcheck(String contact, String password) {
        final ProgressDialog dialog = new ProgressDialog(this);
        dialog.setMessage("Loading..");
        dialog.show();
        // Called after show(), this stops the user from dismissing the dialog with Back while the
        // check runs.
        dialog.setCancelable(false);
        HashMap<String, String> params = new HashMap<>();
        // These parameter names differ from the button request's "contact_contact1"; each endpoint
        // reads its own names.
        params.put("contact_contact", contact);
        params.put("password_password", password);
        try {
            String url = "https://parentapp.example/hello/androidparentpasswordchecknew.php";
            HTTPCallback callback = new HTTPCallback() {
                @Override
                public void onConnectionStarted() {

                }

                @Override
                public void onCompleted(JSONObject jsonObject) throws JSONException {
                    if (jsonObject.has("login")) {
                        JSONObject object = jsonObject.getJSONObject("login");
                        String status = object.getString("status");
                        if (status.equals("success")) {
                            String num = object.getString("num");
                            // parseInt needs "num" to be a plain integer string. For example, "3"
                            // opens Selectward, while "1" or "0" goes to singlestudent.
                            int number = Integer.parseInt(num);
                            if (number > 1) {
                                Intent intent = new Intent(phonenumber_validation.this, Selectward.class);
                                // Selectward gets the saved number as its "phone" extra.
                                intent.putExtra("phone", contact);
                                startActivity(intent);
                                finish();
                            } else {
                                singlestudent(contact);
                            }
                            // Dismissed right after the next step starts; singlestudent shows its
                            // own dialog for its request.
                            dialog.dismiss();
                        } else if (status.equals("fail")) {
                            Toast.makeText(phonenumber_validation.this, "Password doesn't match", Toast.LENGTH_SHORT).show();
                            // Writing empty strings, rather than removing the keys, is enough: the
                            // onCreate test rejects an empty number, so the form is shown on the
                            // next launch.
                            SharedPreferences.Editor editor = sharedpreferences.edit();
                            editor.putString(Number, "");
                            editor.putString(Pass, "");
                            editor.apply();
                            // Shows the form so the user can sign in again by typing the number.
                            mainLayout.setVisibility(View.VISIBLE);
                            dialog.dismiss();
                        }
                    }
                }

                @Override
                public void onJsonParseFailed() {
                    onConnectionFailed();
                }

                @Override
                public void onConnectionFailed() {
                    Toast.makeText(phonenumber_validation.this, "Check network connection", Toast.LENGTH_LONG).show();
                    mainLayout.setVisibility(View.VISIBLE);
                    dialog.dismiss();
                }

                @Override
                public void onRefreshTokenExpired() {

                }
            };
            HTTPRequest httpRequest = new HTTPRequest(phonenumber_validation.this, params, "", HTTPRequest.METHOD.GET, callback);
            httpRequest.execute(url);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
    /**
     * Looks up the students linked to the phone number and passes one student's id and school to
     * gotohome. It is used when the password check reported at most one student.
     */
    private void singlestudent(String ph) {

        final ProgressDialog dialog = new ProgressDialog(this);
        dialog.setMessage("Loading..");
        dialog.show();
        dialog.setCancelable(false);
        HashMap<String, String> params = new HashMap<>();
        params.put("ph", ph);
        try {
            String url = "https://parentapp.example/hello/getstudlistparent.php";
            HTTPCallback callback = new HTTPCallback() {
                @Override
                public void onConnectionStarted() {

                }

                @Override
                public void onCompleted(JSONObject jsonObject) throws JSONException {
                    if (jsonObject.has("studentlist")) {
                        JSONArray students = jsonObject.getJSONArray("studentlist");
                        String studid="";
                        String school="";
                        if (students != null) {

                            // Each pass overwrites studid and school, so after the loop they hold
                            // the last entry's values; a one-entry list gives that student's.
                            for (int i = 0; i < students.length(); i++) {
                                JSONObject object = students.getJSONObject(i);
                                object.getString("name");
                                 studid = object.getString("studid");
                                 school = object.getString("school");

                            }
                            // gotohome starts its own request and dialog before this one's dialog
                            // is dismissed on the next line.
                            gotohome(studid,school);
                        }
                        // Dismissed only when "studentlist" is present in the response.
                        dialog.dismiss();
                    }
                }

                @Override
                public void onJsonParseFailed() {
                    onConnectionFailed();
                }

                @Override
                public void onConnectionFailed() {
                    Toast.makeText(phonenumber_validation.this, "Check network connection", Toast.LENGTH_LONG).show();
                    // Shows the form again because onCreate hid it before this chain of requests
                    // began.
                    mainLayout.setVisibility(View.VISIBLE);
                    dialog.dismiss();
                }

                @Override
                public void onRefreshTokenExpired() {

                }
            };
            HTTPRequest httpRequest = new HTTPRequest(phonenumber_validation.this, params, "", HTTPRequest.METHOD.GET, callback);
            httpRequest.execute(url);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
    /**
     * Fetches the home-page data for one student and school. On success it copies each field into
     * the preferences and opens HomeActivity. The connectivity check comes first; without a
     * connection only a toast appears.
     */
    private void gotohome(String sid, String school) {
        if (isConnected()) {
            // Each call builds its own non-cancelable dialog, dismissed by whichever callback
            // branch handles the reply.
            final ProgressDialog dialog = new ProgressDialog(phonenumber_validation.this);
            dialog.setMessage("Loading..");
            dialog.show();
            dialog.setCancelable(false);
            HashMap<String, String> params = new HashMap<>();
            params.put("studid", sid);
            params.put("school", school);
            try {
                String url = "https://parentapp.example/hello/androidparenthomepagefetch.php";
                HTTPCallback callback = new HTTPCallback() {
                    @Override
                    public void onConnectionStarted() {

                    }

                    @Override
                    public void onCompleted(JSONObject jsonObject) throws JSONException {
                        if (jsonObject.has("login")) {
                            JSONObject object = jsonObject.getJSONObject("login");
                            String status = object.getString("status");
                            // getString throws JSONException when a key is missing, and every
                            // field is read before status is checked, so the "login" object must
                            // carry every key listed here, whatever its status.
                            String id = object.getString("id");
                            String clas = object.getString("class");
                            String name = object.getString("name");
                            String division = object.getString("division");
                            String contact = object.getString("contactno");
                            String parent = object.getString("parent");
                            String dob = object.getString("dob");
                            String rollno = object.getString("rollno");
                            String pathschool = object.getString("path");
                            String logid = object.getString("logid");
                            String schoolname = object.getString("schoolname");
                            String sugg = object.getString("suggestion");
                            String patndnc = object.getString("attendance");
                            String pdiary = object.getString("diary");
                            String pnotify = object.getString("notify");
                            String patndnctoday = object.getString("todayatndnc");
                            String patndnclog = object.getString("atndnclog");
                            String patndncmonth = object.getString("monthatndnc");
                            String pdiarytoday = object.getString("todaydiary");
                            String pdiarylog = object.getString("diarylog");
                            String classid = object.getString("classid");
                            String divisionid = object.getString("divisionid");
                            String pgallery = object.getString("gallery");
                            String pstudy = object.getString("study");
                            String pfee = object.getString("fee");
                            String ptimetable = object.getString("ptimetable");
                            String pstudymaterial = object.getString("pstudymaterial");
                            String pcalendar = object.getString("pcalendar");
                            String pgrade = object.getString("pgrade");
                            String plessonplanning = object.getString("plessonplanning");
                            String schoolshortcode = object.getString("schoolshortcode1");

                            // Extract the force update flag from the server response
                            boolean forceUpdate = object.optBoolean("force_update");

                            if (status.equals("success")) {

                                // All values are staged in one editor and saved together by the
                                // single apply below.
                                SharedPreferences.Editor editor = sharedpreferences.edit();
                                editor.putString(phonenumber_validation.schoolshortcode, schoolshortcode);
                                editor.putString(phonenumber_validation.ptimetable, ptimetable);
                                editor.putString(phonenumber_validation.pstudymaterial, pstudymaterial);
                                editor.putString(phonenumber_validation.pcalendar, pcalendar);
                                editor.putString(phonenumber_validation.pgrade, pgrade);
                                editor.putString(phonenumber_validation.plessonplanning, plessonplanning);
                                editor.putString(Pgallery, pgallery);
                                editor.putString(Pstudy, pstudy);
                                editor.putString(Pfee, pfee);
                                editor.putString(Studid, id);
                                editor.putString(Studclass, clas);
                                editor.putString(Loginid, logid);
                                editor.putString(Name, name);
                                editor.putString(Studdiv, division);
                                editor.putString(Contact, contact);
                                editor.putString(Parent, parent);
                                editor.putString(Psugg, sugg);
                                editor.putString(Dob, dob);
                                editor.putString(Rollno, rollno);
                                editor.putString(Pathschool, pathschool);
                                editor.putString(School, schoolname);
                                editor.putString(Patndnc, patndnc);
                                editor.putString(Pdiary, pdiary);
                                editor.putString(Pnotify, pnotify);
                                editor.putString(Pdiarytoday, pdiarytoday);
                                editor.putString(Pdiarylog, pdiarylog);
                                editor.putString(Patndnctoday, patndnctoday);
                                editor.putString(Patndnclog, patndnclog);
                                editor.putString(Patndncmonth, patndncmonth);
                                // Reset to "0" on every successful home-page load.
                                editor.putString(Backbtn, "0");
                                editor.putString(phonenumber_validation.classid, classid);
                                editor.putString(phonenumber_validation.divisionid, divisionid);

                                // Stored under the literal key "force_update", which has no
                                // constant in this class.
                                editor.putBoolean("force_update", forceUpdate); // Store the force update flag
                                // apply updates the in-memory preferences at once and writes to
                                // disk in the background, so HomeActivity reads the new values
                                // straight away.
                                editor.apply();

                                Intent intent = new Intent(phonenumber_validation.this, HomeActivity.class);
                                // Takes the number from the text box, which onCreate filled from
                                // the saved Number on the auto sign-in path.
                                intent.putExtra("phone", numberphone.getText().toString());
                                startActivity(intent);
                                finish();
                                dialog.dismiss();
                            }
                        }
                        if (jsonObject.has("loginfail")) {
                            JSONObject object = jsonObject.getJSONObject("loginfail");
                            String status = object.getString("status");
                            // A "loginfail" reply with status "fail" removes the dialog and shows
                            // a toast.
                            if (status.equals("fail")) {
                                dialog.dismiss();
                                Toast.makeText(phonenumber_validation.this, "Incorrect Username or password", Toast.LENGTH_SHORT).show();
                            }
                        }
                    }

                    @Override
                    public void onJsonParseFailed() {
                        onConnectionFailed();
                    }

                    @Override
                    public void onConnectionFailed() {
                        Toast.makeText(phonenumber_validation.this, "Check network connection", Toast.LENGTH_LONG).show();
                        // Shows the form again since the hidden form would otherwise leave the
                        // screen blank.
                        mainLayout.setVisibility(View.VISIBLE);
                        dialog.dismiss();
                    }

                    @Override
                    public void onRefreshTokenExpired() {

                    }
                };
                HTTPRequest httpRequest = new HTTPRequest(phonenumber_validation.this, params, "", HTTPRequest.METHOD.GET, callback);
                httpRequest.execute(url);
            } catch (Exception e) {
                e.printStackTrace();
            }
        } else {
            // No dialog was created in this branch, so only the toast is shown.
            Toast.makeText(phonenumber_validation.this, "check network connection", Toast.LENGTH_SHORT).show();
        }
    }
    /**
     * Returns true only when an active network exists and reports itself connected. With no active
     * network, getActiveNetworkInfo returns null, giving false.
     */
    public boolean isConnected() {
        ConnectivityManager connectivityManager = (ConnectivityManager) getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo info = connectivityManager.getActiveNetworkInfo();
        return (info != null && info.isConnected());
    }
    /**
     * Moves the whole task to the background instead of finishing this activity, so Back never
     * returns to an earlier screen from here.
     */
    @Override
    public void onBackPressed() {
        moveTaskToBack(true);
    }
}
