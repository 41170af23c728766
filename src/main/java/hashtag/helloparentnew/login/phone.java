/*
 * Runs the parent login screen, where a parent enters a phone number and the app decides, with the
 * server's help, whether the next step is an OTP check, a password check or a rejection. When a
 * number and password are already stored, onCreate hides the form and calls sharedcheck, which
 * re-validates them; if the account has one student, singlestudent fetches that student and hands
 * its id and school to gotohome, which copies the profile and permission fields into shared
 * preferences and opens HomeActivity. The button handler, sharedcheck, singlestudent and gotohome
 * each show their own ProgressDialog and send one GET request through HTTPRequest, with the
 * results arriving in an HTTPCallback. The preferences, their editor, mainLayout's visibility and
 * numbercontact are shared between these steps.
 */
package hashtag.helloparentnew.login;

import android.app.ProgressDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Bundle;
import android.util.Log;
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

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * The static strings are keys in the private preferences file named by mypreference; gotohome
 * writes most of them after a successful login, and Number and Pass are read in onCreate but only
 * ever set to empty strings in this class.
 */
public class phone extends AppCompatActivity {
    Button btnphone;
    EditText numberphone;
    LinearLayout mainLayout;
    SharedPreferences sharedpreferences;
    SharedPreferences.Editor editor;
    public static final String mypreference = "myprefer";
    public static final String Studid = "studid";
    public static final String Studclass = "studclass";
    public static final String Loginid = "loginid";
    public static final String Name = "name";
    public static final String Studdiv = "studdiv";
    public static final String Pathschool = "pathschool";
    public static final String Contact = "contact";
    public static final String Parent = "parent";
    public static final String Dob = "dob";
    public static final String Rollno = "rollno";
    public static final String School = "school";
    public static final String Backbtn = "backbtn";
    public static final String Psugg = "psugg";
    public static final String Pgallery = "pgallery";
    public static final String Pdiarylog = "pdiarylog";
    public static final String Pdiarytoday = "pdiarytoday";
    public static final String Patndnctoday = "patndnctoday";
    public static final String Patndncmonth = "patndncmonth";
    public static final String Patndnclog = "patndnclog";
    public static final String Patndnc = "patndnc";
    public static final String Pdiary = "pdiary";
    public static final String Pstudy = "pstudy";
    public static final String Pnotify = "pnotify";
    public static final String Pfee = "pfee";
    public static final String Number = "numKey";
    public static final String Pass = "passKey";
    public static final String classid = "classid";
    public static final String divisionid = "divisionid";
    public static final String ptimetable = "Ptimetable";
    public static final String pstudymaterial = "pstudymaterial";
    public static final String pcalendar = "pcalendar";

    public static final String pgrade = "pgrade";

    public static final String plessonplanning = "plessonplanning";


    public static final String schoolshortcode = "Schoolshortcode";

    /**
     * Captured when the button is pressed so the dialog text and the extras passed to the next
     * activity use the number that was actually sent, even if the field is edited while the
     * request is running.
     */
    String numbercontact;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // requestWindowFeature must be called before setContentView, because the window features
        // are fixed once content is added; moving it below the layout call would throw.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);
        setContentView(R.layout.activity_phone);
        mainLayout = findViewById(R.id.layoutmain);
        mainLayout.setVisibility(View.VISIBLE);
        numberphone = findViewById(R.id.phonenumber);
        btnphone = findViewById(R.id.btnphone);
        sharedpreferences = getSharedPreferences(mypreference,
                Context.MODE_PRIVATE);
        // This editor is kept as a field and used by gotohome's callback; the failure branch in
        // sharedcheck makes its own local editor instead.
        editor = sharedpreferences.edit();

        // Log in automatically when a stored number and password exist
        if (sharedpreferences.contains(Number) && sharedpreferences.contains(Pass)) {
            // Both keys must exist and the number must be non-empty. After a failed password check
            // the values are reset to empty strings rather than removed, so contains() still
            // returns true; this check is what stops auto-login on the next launch. An empty
            // stored password still triggers the check.
            if (!sharedpreferences.getString(Number, "").equals("")) {
                // The form is hidden while the stored credentials are checked; the failure paths
                // in sharedcheck, singlestudent and gotohome make it visible again.
                mainLayout.setVisibility(View.GONE);
                numberphone.setText(sharedpreferences.getString(Number, ""));
                sharedcheck(sharedpreferences.getString(Number, ""),sharedpreferences.getString(Pass, ""));
            }
        }
        btnphone.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                try{
                    // getCurrentFocus() can return null when no view has focus; the resulting
                    // exception is swallowed so that a keyboard problem never blocks the login
                    // request.
                    InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
                    imm.hideSoftInputFromWindow(getCurrentFocus().getWindowToken(), 0);
                }catch (Exception e){}

                // Only the character count is checked, with no upper limit: a 9-character entry is
                // rejected, while 10 or 11 characters are accepted and sent as typed.
                if(numberphone.getText().toString().length()<10){
                    Toast.makeText(phone.this, "Enter valid 10-digit number", Toast.LENGTH_LONG).show();

                }else {
                    if (!isConnected()) {
                        Toast.makeText(phone.this, "Check network connection", Toast.LENGTH_LONG).show();
                    } else {
                        // A fresh dialog is created on every press; each handled response branch
                        // and the failure callbacks dismiss it.
                        final ProgressDialog progressDialog = new ProgressDialog(phone.this);
                        progressDialog.setMessage("Loading..");
                        progressDialog.show();
                        numbercontact = numberphone.getText().toString();
                        HashMap<String, String> params = new HashMap<>();
                        params.put("contact_contact1", numbercontact);

                        try {
                            HTTPCallback callback = new HTTPCallback() {

                                @Override
                                public void onCompleted(JSONObject response) throws JSONException {
                                    // "login" and "loginfail" are checked independently, so a
                                    // response holding both objects runs both blocks.
                                    if (response.has("login")){
                                        JSONObject login = response.getJSONObject("login");
                                        String status = login.getString("status");
                                        // For "otp" the user confirms first: OK opens Otpverify
                                        // with the number as the "phone" extra, and Cancel only
                                        // closes the alert, leaving the form so the number can be
                                        // corrected. The spinner is dismissed once the alert is
                                        // showing.
                                        if(status.equals("otp")) {
                                            AlertDialog.Builder builder1 = new AlertDialog.Builder(phone.this);
                                            builder1.setMessage("We will send an OTP to "+numbercontact).setCancelable(false)
                                                    .setPositiveButton("OK", new DialogInterface.OnClickListener() {
                                                public void onClick(final DialogInterface dialog, int id) {
                                                    Intent i = new Intent(phone.this, Otpverify.class);
                                                    i.putExtra("phone", numbercontact);
                                                    startActivity(i);
                                                }
                                            }).setNegativeButton("Cancel", new DialogInterface.OnClickListener() {
                                                public void onClick(final DialogInterface dialog, int id) {
                                                    dialog.cancel();
                                                }
                                            });
                                            AlertDialog alert = builder1.create();
                                            alert.show();
                                            progressDialog.dismiss();

                                        }else if(status.equals("fail")){
                                            // The "fail" status means the server does not know the
                                            // number; the form stays as it is so the user can
                                            // retry.
                                            Toast.makeText(phone.this,"Number not registered, contact your child's school",Toast.LENGTH_SHORT).show();
                                            progressDialog.dismiss();

                                        }
                                        else if(status.equals("pass")) {
                                            // For "pass" the number already has a password, so
                                            // Checkpassword takes over. finish() is not called, so
                                            // this screen stays in the back stack behind it.
                                            Intent i = new Intent(phone.this, Checkpassword.class);
                                            i.putExtra("phone", numbercontact);
                                            startActivity(i);
                                            progressDialog.dismiss();

                                        }
                                    }
                                    // A "loginfail" object only removes the spinner and shows no
                                    // message.
                                    if(response.has("loginfail")){
                                        JSONObject loginFail = response.getJSONObject("loginfail");
                                        String status = loginFail.getString("status");
                                        if(status.equals("fail")) {
                                            progressDialog.dismiss();
                                        }
                                    }
                                }

                                @Override
                                public void onConnectionStarted() {

                                }

                                @Override
                                public void onRefreshTokenExpired() {

                                }

                                @Override
                                public void onConnectionFailed() {
                                    // The form was never hidden on the button path, so unlike the
                                    // other failure handlers this one leaves mainLayout alone.
                                    Toast.makeText(phone.this, "Check network connection", Toast.LENGTH_LONG).show();
                                    progressDialog.dismiss();
                                }

                                // This method is called when we fail to parse the response JSON
                                @Override
                                public void onJsonParseFailed() {
                                    // A response that cannot be parsed is reported to the user in
                                    // the same way as a network failure.
                                    onConnectionFailed();
                                }

                            };
                            HTTPRequest httpRequest = new HTTPRequest(phone.this, params, "", HTTPRequest.METHOD.GET, callback);

                            httpRequest.execute("https://api.example/hello/checkparentphonenew.php");
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                }
            }
        });
    }




    /**
     * Re-checks a stored number and password with the server. On success, "num" gives the number
     * of students linked to the number: for example "3" gives 3 > 1 and opens Selectward, then
     * finishes this screen, while "1" or "0" goes straight to singlestudent. On "fail" the stored
     * credentials are blanked and the form is shown again.
     */
    public void sharedcheck(final String number, final String password) {
        final ProgressDialog progressDialog = new ProgressDialog(phone.this);
        progressDialog.setMessage("Loading..");
        progressDialog.show();

        HashMap<String, String> params = new HashMap<>();
        // The parameter names differ from the button request, which sends "contact_contact1".
        params.put("contact_contact", number);
        params.put("password_password", password);

        try {
            HTTPCallback callback = new HTTPCallback() {

                @Override
                public void onCompleted(JSONObject response) throws JSONException {
                    if (response.has("login")){
                        JSONObject login = response.getJSONObject("login");
                        String status = login.getString("status");
                        if (status.equals("success")) {
                            // "num" arrives as a string, so it is parsed before the comparison.
                            if(Integer.parseInt(login.getString("num"))>1){
                                Intent intent = new Intent(phone.this, Selectward.class);
                                intent.putExtra("phone", number);
                                startActivity(intent);
                                finish();
                            }else {
                                singlestudent(number);
                            }
                            // Dismissed here and not in singlestudent, which opens its own dialog
                            // for the next request.
                            progressDialog.dismiss();
                        }else if(status.equals("fail")){
                            Toast.makeText(phone.this,"Password doesn't match",Toast.LENGTH_SHORT).show();
                            // Writing empty strings keeps both keys present but makes the
                            // non-empty check in onCreate skip auto-login next time, so the user
                            // has to type the number again.
                            SharedPreferences.Editor editor = sharedpreferences.edit();
                            editor.putString(Number, "");
                            editor.putString(Pass, "");
                            editor.apply();
                            // Brings back the form that onCreate hid before starting this check.
                            mainLayout.setVisibility(View.VISIBLE);
                            progressDialog.dismiss();
                        }
                    }
                }

                @Override
                public void onConnectionStarted() {

                }

                @Override
                public void onRefreshTokenExpired() {

                }

                @Override
                public void onConnectionFailed() {
                    Toast.makeText(phone.this, "Check network connection", Toast.LENGTH_LONG).show();
                    // Restored because the auto-login path in onCreate had hidden the form;
                    // without this the user would face a blank screen.
                    mainLayout.setVisibility(View.VISIBLE);
                    progressDialog.dismiss();
                }

                // This method is called when we fail to parse the response JSON
                @Override
                public void onJsonParseFailed() {
                    onConnectionFailed();
                }

            };
            HTTPRequest httpRequest = new HTTPRequest(phone.this, params, "", HTTPRequest.METHOD.GET, callback);

            httpRequest.execute("https://api.example/hello/androidparentpasswordchecknew.php");
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Fetches the students linked to the phone number and passes one of them to gotohome. This is
     * only reached from sharedcheck when the server reports at most one student.
     */
    private void singlestudent(final String number) {
        final ProgressDialog progressDialog = new ProgressDialog(phone.this);
        progressDialog.setMessage("Loading..");
        progressDialog.show();
        HashMap<String, String> params = new HashMap<>();
        params.put("ph", number);
        try {
            HTTPCallback callback = new HTTPCallback() {

                @Override
                public void onCompleted(JSONObject response) throws JSONException {
                    if (response.has("studentlist")) {
                        String studid2 = "";
                        String school2 = "";
                        JSONArray array = response.getJSONArray("studentlist");
                        if (array != null) {
                            // The loop keeps overwriting studid2 and school2, so the last entry
                            // wins; with a single-student account that is the only entry. The name
                            // is read but discarded.
                            for (int i = 0; i < array.length(); i++) {
                                JSONObject student = array.getJSONObject(i);
                                student.getString("name");
                                studid2 = student.getString("studid");
                                school2 = student.getString("school");
                            }
                            // With an empty list both values are still "" when gotohome is called,
                            // so the profile request is sent with empty parameters.
                            gotohome(studid2,school2);
                        }
                        // Only this dialog is closed here; gotohome shows its own while the
                        // profile loads.
                        progressDialog.dismiss();
                    }
                }

                @Override
                public void onConnectionStarted() {

                }

                @Override
                public void onRefreshTokenExpired() {

                }

                @Override
                public void onConnectionFailed() {
                    Toast.makeText(phone.this, "Check network connection", Toast.LENGTH_LONG).show();
                    // Restores the form hidden during auto-login.
                    mainLayout.setVisibility(View.VISIBLE);
                    progressDialog.dismiss();
                }

                // This method is called when we fail to parse the response JSON
                @Override
                public void onJsonParseFailed() {
                    onConnectionFailed();
                }

            };
            HTTPRequest httpRequest = new HTTPRequest(phone.this, params, "", HTTPRequest.METHOD.GET, callback);

            httpRequest.execute("https://api.example/hello/getstudlistparent.php");
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Loads the full profile and permission flags for one student and stores them, then opens
     * HomeActivity. It checks connectivity itself because it is called from a callback, and when
     * offline it only shows a toast and sends no request.
     */
    private void gotohome(final String studid, final String school) {

        if (!isConnected()) {
            Toast.makeText(phone.this, "check network connection", Toast.LENGTH_SHORT).show();
        } else {
            final ProgressDialog progressDialog = new ProgressDialog(phone.this);
            progressDialog.setMessage("Loading..");
            progressDialog.show();
            HashMap<String, String> params = new HashMap<>();
            params.put("studid", studid);
            params.put("school", school);

            try {
                HTTPCallback callback = new HTTPCallback() {

                    @Override
                    public void onCompleted(JSONObject response) throws JSONException {
                        // Logs the whole response at error level, which puts the server's profile
                        // data in the device log.
                        Log.e("Ata", "onCompleted: ----->"+response );
                        if (response.has("login")){
                            // Every field is read with getString before the status is checked, so
                            // a single missing key throws JSONException and nothing is saved, even
                            // when the status is "success".
                            JSONObject main2 = response.getJSONObject("login");
                            String status2 = main2.getString("status");
                            String Studid2 = main2.getString("id");
                            String Studclass2 = main2.getString("class");
                            String Name2 = main2.getString("name");
                            String Studdiv2 = main2.getString("division");
                            String Contact2 = main2.getString("contactno");
                            String Parent2 = main2.getString("parent");
                            String Dob2 = main2.getString("dob");
                            String Rollno2 = main2.getString("rollno");
                            String Pathschool2 = main2.getString("path");
                            String Loginid2 = main2.getString("logid");
                            String School2 = main2.getString("schoolname");
                            String Psugg2 = main2.getString("suggestion");
                            String Patndnc2 = main2.getString("attendance");
                            String Pdiary2 = main2.getString("diary");
                            String Pnotify2 = main2.getString("notify");
                            String Patndnctoday2 = main2.getString("todayatndnc");
                            String Patndnclog2 = main2.getString("atndnclog");
                            String Patndncmonth2 = main2.getString("monthatndnc");
                            String Pdiarytoday2 = main2.getString("todaydiary");
                            String Pdiarylog2 = main2.getString("diarylog");
                            String Pgallery2 = main2.getString("gallery");
                            String Pstdy2 = main2.getString("study");
                            String Pfee2 = main2.getString("fee");
                            String Classid2 = main2.getString("classid");
                            String divisionid2 = main2.getString("divisionid");
                            String ptimetable1= main2.getString("ptimetable");
                            String pstudymaterial1= main2.getString("pstudymaterial");
                            String pcalendar1= main2.getString("pcalendar");
                            String pgrade1=main2.getString("pgrade");
                            String plesson_planning1=main2.getString("plessonplanning");
                            // optBoolean yields false when "force_update" is absent or is not a
                            // boolean, so older responses do not block the login.
                            boolean force_update = main2.optBoolean("force_update");

                            // The server key ends in "1", but the value is stored under the
                            // schoolshortcode key, "Schoolshortcode".
                            String schoolshortcode1 = main2.getString("schoolshortcode1");
                            if (status2.equals("success")) {
                                editor.putString(ptimetable, ptimetable1);
                                editor.putString(pstudymaterial, pstudymaterial1);
                                editor.putString(pcalendar, pcalendar1);
                                editor.putString(pgrade, pgrade1);
                                editor.putString(plessonplanning,plesson_planning1);
                                editor.putString(schoolshortcode,schoolshortcode1);
                                editor.putString(Studid, Studid2);
                                editor.putString(Studclass, Studclass2);
                                editor.putString(Loginid, Loginid2);
                                editor.putString(Name, Name2);
                                editor.putString(Studdiv, Studdiv2);
                                editor.putString(Contact, Contact2);
                                editor.putString(Parent, Parent2);
                                editor.putString(Psugg, Psugg2);
                                editor.putString(Dob, Dob2);
                                editor.putString(Rollno, Rollno2);
                                editor.putString(Pathschool, Pathschool2);
                                editor.putString(School, School2);
                                editor.putString(Patndnc, Patndnc2);
                                editor.putString(Pdiary, Pdiary2);
                                editor.putString(Pnotify, Pnotify2);
                                editor.putString(Pdiarytoday, Pdiarytoday2);
                                editor.putString(Pdiarylog, Pdiarylog2);
                                editor.putString(Patndnctoday, Patndnctoday2);
                                editor.putString(Patndnclog, Patndnclog2);
                                editor.putString(Patndncmonth, Patndncmonth2);
                                editor.putString(Pgallery, Pgallery2);
                                editor.putString(Pstudy, Pstdy2);
                                editor.putString(Pfee, Pfee2);
                                // Backbtn is reset to "0" on every successful login.
                                editor.putString(Backbtn, "0");
                                editor.putString(classid, Classid2);
                                editor.putString(divisionid, divisionid2);

                                // This flag uses a literal key instead of one of the class
                                // constants, so anything that reads it must use the same
                                // "force_update" string.
                                editor.putBoolean("force_update", force_update);
                                // apply() writes to disk in the background but updates the
                                // in-memory preferences at once, so HomeActivity, started right
                                // after, already sees the new values through getSharedPreferences.
                                editor.apply();

                                Intent intent = new Intent(phone.this, HomeActivity.class);
                                startActivity(intent);
                                // Finishing removes the login screen from the back stack, so
                                // pressing back in HomeActivity does not return here.
                                finish();

                                progressDialog.dismiss();
                            }
                        }
                        // The "loginfail" case has its own check outside the "login" block and is
                        // the only place where this method reports wrong credentials.
                        if (response.has("loginfail")) {
                            JSONObject loginFail = response.getJSONObject("loginfail");
                            String status = loginFail.getString("status");
                            if (status.equals("fail")) {
                                progressDialog.dismiss();
                                Toast.makeText(phone.this, "Incorrect Username or password", Toast.LENGTH_SHORT).show();
                            }
                        }

                    }

                    @Override
                    public void onConnectionStarted() {

                    }

                    @Override
                    public void onRefreshTokenExpired() {

                    }

                    // This method is called when http connection have been failed
                    @Override
                    public void onConnectionFailed() {
                        Toast.makeText(phone.this, "Check network connection", Toast.LENGTH_LONG).show();
                        // Restores the form in case this request came from the hidden auto-login
                        // path.
                        mainLayout.setVisibility(View.VISIBLE);
                        progressDialog.dismiss();
                    }

                    // This method is called when we fail to parse the response JSON
                    @Override
                    public void onJsonParseFailed() {
                        // A response that cannot be parsed, including one with a missing profile
                        // field, ends up in the same network error toast.
                        onConnectionFailed();
                    }

                };

                HTTPRequest httpRequest = new HTTPRequest(phone.this, params, "", HTTPRequest.METHOD.GET, callback);


                httpRequest.execute("https://api.example/hello/androidparenthomepagefetch.php");
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }


    /**
     * getActiveNetworkInfo() returns null when there is no default network, so both the null test
     * and isConnected() are needed. This call needs the ACCESS_NETWORK_STATE permission.
     */
    public boolean isConnected(){
        ConnectivityManager connMgr = (ConnectivityManager)
                getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo networkInfo = connMgr.getActiveNetworkInfo();
        if (networkInfo != null && networkInfo.isConnected())
            return true;
        else
            return false;
    }

    @Override
    public void onBackPressed() {
        // Back sends the whole task to the background instead of finishing this activity, so login
        // state and any open dialogs survive. Passing true makes this work even when this activity
        // is not the root of the task.
        moveTaskToBack(true);
    }
}
