/*
 * Runs the password step of parent sign-in for the phone number passed in the "phone" extra. The
 * entered password is checked by the server, and on success the number and password are stored in
 * "myprefer". The ward count in that reply picks the route: more than one opens Selectward.
 * Otherwise singlestudent fetches the students for the number and passes one id and school to
 * gotohome, which fetches that student's profile and permission values, writes them to the same
 * preferences and opens HomeActivity. Each request is started from the previous one's onCompleted
 * and shows its own progress dialog, while a forgot-password link leads to Otpverify and Back
 * leads to phonenumber_validation.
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
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;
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

public class Checkpassword extends AppCompatActivity {

    EditText passenter;
    Button btnsubmit;
    TextView forgot;
    String phonenum,password;
    /**
     * These are the preference file and keys that gotohome fills from the profile reply. Pass and
     * Number use the same strings as ChangePassword, so both screens write the same stored
     * credentials.
     */
    public static final String mypreference = "myprefer";
    public static final String Contact = "contact";
    public static final String pcalendar = "pcalendar";
    public static final String pgrade = "pgrade";
    public static final String plessonplanning = "plessonplanning";
    public static final String Studid = "studid";
    public static final String Name = "name";
    public static final String Parent = "parent";
    public static final String Dob = "dob";
    public static final String Rollno = "rollno";
    public static final String Pass = "passKey";
    public static final String Number = "numKey";
    public static final String Pathschool = "pathschool";
    public static final String School = "school";
    public static final String Patndnc = "patndnc";
    public static  final String Psugg = "psugg";
    public static final String Pdiary = "pdiary";
    public static final String Pnotify = "pnotify";
    public static final String Pdiarytoday = "pdiarytoday";
    public static final String Pdiarylog = "pdiarylog";
    public static final String Patndnctoday = "patndnctoday";
    public static final String Patndncmonth = "patndncmonth";
    public static final String Patndnclog = "patndnclog";
    public static final String Pgallery = "pgallery";
    public static final String Pstudy = "pstudy";
    public static final String Backbtn = "backbtn";
    public static final String Pfee = "pfee";
    public static final String Loginid = "loginid";
    public static final String classid = "classid";
    public static final String divisionid = "divisionid";

    /**
     * The stored key is "Ptimetable" with a capital letter, unlike the lowercase keys around it.
     * Any code reading it has to use the same case.
     */
    public static final String ptimetable = "Ptimetable";

    public static final String pstudymaterial = "pstudymaterial";

    public static final String Studclass = "studclass";

    public static final String Studdiv = "studdiv";
    /**
     * One editor is created in onCreate and reused for every later write, and each batch of writes
     * ends with apply().
     */
    SharedPreferences.Editor editor;
    SharedPreferences sharedpreferences;
    @Override
    protected void onCreate (Bundle savedInstanceState){
            super.onCreate(savedInstanceState);
            // Has to precede setContentView, otherwise Android throws. Together with the
            // fullscreen flags it gives a screen with no title or status bar.
            requestWindowFeature(Window.FEATURE_NO_TITLE);
            this.getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                    WindowManager.LayoutParams.FLAG_FULLSCREEN);
             sharedpreferences = getSharedPreferences(mypreference, Context.MODE_PRIVATE);
            editor= sharedpreferences.edit();
            setContentView(R.layout.activity_checkpassword);
            // This number is reused by every request on this screen and by the forgot-password
            // prompt. It is null if the caller did not supply the extra.
            phonenum = getIntent().getStringExtra("phone");

            forgot = findViewById(R.id.txtforgot);
            passenter = findViewById(R.id.passwordent);
            btnsubmit = findViewById(R.id.btnpasschck);

            forgot.setOnClickListener(new View.OnClickListener() {
                 @Override
                public void onClick(View v) {
                     final AlertDialog.Builder builder = new AlertDialog.Builder(Checkpassword.this);
                    // setCancelable(false) means the dialog closes only through its buttons. OK
                    // opens Otpverify with the same number and finishes this screen, and Cancel
                    // only closes the dialog.
                    builder.setMessage("We will send an OTP to " + phonenum)
                            .setCancelable(false)
                            .setPositiveButton("OK", new DialogInterface.OnClickListener() {
                                public void onClick ( final DialogInterface dialog, final int id){

                                    Intent otpforgot = new Intent(Checkpassword.this, Otpverify.class);
                                    otpforgot.putExtra("phone", phonenum);
                                    startActivity(otpforgot);
                                    finish();


                                }
                            })
                            .setNegativeButton("Cancel", new DialogInterface.OnClickListener() {
                                public void onClick ( final DialogInterface dialog, final int id){
                                    dialog.cancel();
                                }
                            });
                    final AlertDialog alert = builder.create();
                    alert.show();
                }
            });

            btnsubmit.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick ( View v){
                    // Nothing is checked on the device, so an empty field is sent as an empty
                    // password.
                    password = passenter.getText().toString();

                    final ProgressDialog progressDialog = new ProgressDialog(Checkpassword.this);
                    progressDialog.setMessage("Loading..");
                    progressDialog.show();


                    final HashMap<String, String> params = new HashMap<>();
                    // The login check sends the phone number and password under the server's
                    // "contact_contact" and "password_password" names.
                    params.put("contact_contact", phonenum);
                    params.put("password_password", password);

                    try {

                        new HTTPRequest(Checkpassword.this, params, "", HTTPRequest.METHOD.GET, new HTTPCallback() {
                            @Override
                            public void onCompleted(JSONObject jsonObject) throws JSONException {

                                // A reply without a "login" object is ignored.
                                if (!jsonObject.has("login")) return;

                                JSONObject loginObject = jsonObject.getJSONObject("login");
                                String status = loginObject.getString("status");

                                // Only "success" and "fail" are handled, both compared
                                // case-sensitively.
                                if (status.equals("success")) {

                                    // The credentials are saved before the ward lookup, so they
                                    // stay stored even if a later request fails.
                                    String pass2 = passenter.getText().toString();

                                    //Add data to shared preference
                                    editor.putString(Number, phonenum);
                                    editor.putString(Pass, pass2);
                                    editor.apply();

                                    // "num" arrives as a string and is parsed. For example "2"
                                    // sends the parent to Selectward, while "1" or "0" goes to
                                    // singlestudent.
                                    int wardCount = Integer.parseInt(loginObject.getString("num"));

                                    // more than one ward on this number: let the parent pick one
                                    if (wardCount > 1) {

                                        // Selectward receives only the phone number. This screen
                                        // finishes, so Back from Selectward does not come back
                                        // here.
                                        Intent selectWard = new Intent(Checkpassword.this, Selectward.class);
                                        selectWard.putExtra("phone", phonenum);
                                        startActivity(selectWard);
                                        finish();


                                    } else {

                                        singlestudent(phonenum);

                                    }


                                        // Dismissed once either route has been started;
                                        // singlestudent and gotohome show dialogs of their own.
                                        progressDialog.dismiss();
                                    } else if(status.equals("fail")){
                                        // Reached when the server rejects the password. The field
                                        // keeps its text, so the user can edit and resubmit it.
                                        Toast.makeText(Checkpassword.this, "Password doesn't match", Toast.LENGTH_SHORT).show();

                                    progressDialog.dismiss();
                                }

                            }


                            @Override
                            public void onConnectionFailed() {
                                // Used for transport failures and, through onJsonParseFailed, for
                                // replies that cannot be parsed.
                                Toast.makeText(Checkpassword.this, "check network connection", Toast.LENGTH_SHORT).show();
                                progressDialog.dismiss();
                            }

                            @Override
                            public void onJsonParseFailed() {
                                onConnectionFailed();
                            }

                            @Override
                            public void onConnectionStarted() {

                            }

                            @Override
                            public void onRefreshTokenExpired() {

                            }

                        }).execute("https://schoolapp.example/hello/androidparentpasswordchecknew.php");
                    }
                    catch (Exception e){
                        e.printStackTrace();
                    }

                }
            });

        }


    /**
     * Fetches the students registered to the phone number and hands one of them to gotohome. It is
     * only called when the login reply counts at most one ward.
     */
    private void singlestudent(final String phonenum) {

        final ProgressDialog progressDialog = new ProgressDialog(Checkpassword.this);
        progressDialog.setMessage("Loading..");
        progressDialog.show();

        final HashMap<String, String> params = new HashMap<>();
        params.put("ph", phonenum);

        try {
            new HTTPRequest(Checkpassword.this, params, "", HTTPRequest.METHOD.GET, new HTTPCallback()  {


                     @Override
                    public void onCompleted(JSONObject jsonObject) throws JSONException {

                        // A reply without "studentlist" is ignored.
                        if (!jsonObject.has("studentlist")) return;

                         String studid = "";
                         String studschool = "";

                        JSONArray jsonarray = jsonObject.getJSONArray("studentlist");

                        if (jsonarray != null) {
                            // Each pass overwrites studid and studschool, so the values of the
                            // last entry are the ones passed on, and the "name" value is read but
                            // discarded. With an empty array the initial empty strings are passed.
                            for (int i = 0; i < jsonarray.length(); i++) {
                                JSONObject nameobject = jsonarray.getJSONObject(i);
                                nameobject.getString("name");
                                studid = nameobject.getString("studid");
                                studschool = nameobject.getString("school");
                            }
                            // Called once, after the loop, so only one profile request is made
                            // whatever the list length.
                            gotohome(studid, studschool);
                        }

                        progressDialog.dismiss();
                    }



                @Override
                public void onConnectionFailed() {
                    Toast.makeText(Checkpassword.this, "check network connection", Toast.LENGTH_SHORT).show();
                    progressDialog.dismiss();
                }

                @Override
                public void onJsonParseFailed() {
                    onConnectionFailed();
                }

                @Override
                public void onConnectionStarted() {

                }
                @Override
                public void onRefreshTokenExpired() {

                }

            }).execute("https://schoolapp.example/hello/getstudlistparent.php");

        } catch (Exception e) {
            e.printStackTrace();
        }



    }

    /**
     * Loads the chosen student's profile and permission values, saves them, and opens
     * HomeActivity. It is the only request here that checks connectivity before sending.
     */
    private void gotohome(String studid, String studschool) {

            // When offline, it shows a toast and neither a dialog nor a request is created.
            if (isConnected()) {
                final ProgressDialog progressDialog = new ProgressDialog(Checkpassword.this);
                progressDialog.setMessage("Loading..");
                progressDialog.show();

                final HashMap<String, String> params = new HashMap<>();
                // The server identifies the student by id and school, both taken from the student
                // list reply.
                params.put("studid", studid);
                params.put("school", studschool);

                try {

                    new HTTPRequest(Checkpassword.this, params, "", HTTPRequest.METHOD.GET, new HTTPCallback() {
                        @Override
                        public void onCompleted(JSONObject jsonObject) throws JSONException {

                            // The reply may hold "login", "loginfail" or both. Each block is
                            // checked on its own, so both can run for one reply.
                            if (jsonObject.has("login")) {

                                JSONObject loginObject = jsonObject.getJSONObject("login");
                                String status = loginObject.getString("status");
                                // Every field is read with getString before status is tested, so a
                                // reply missing any of these keys throws JSONException whatever
                                // its status. Only "force_update" uses optBoolean, which gives
                                // false when the key is absent.
                                String studInfoid = loginObject.getString("id");
                                String studInfoclass = loginObject.getString("class");
                                String studinfoname = loginObject.getString("name");
                                String studinfodiv = loginObject.getString("division");
                                String studinfocontactno = loginObject.getString("contactno");
                                String studinfoparrentname = loginObject.getString("parent");
                                String studinfodob = loginObject.getString("dob");
                                String studinforollno = loginObject.getString("rollno");
                                String studinfopath = loginObject.getString("path");
                                String studinfologid = loginObject.getString("logid");
                                String studinfoschoolname = loginObject.getString("schoolname");
                                String studinfoimportantsugg = loginObject.getString("suggestion");
                                String studinfopatndnc = loginObject.getString("attendance");
                                String studinfopdiary = loginObject.getString("diary");

                                String studinfopnotify = loginObject.getString("notify");
                                //for today attendance
                                String studinfopatndnctoday = loginObject.getString("todayatndnc");
                                // for attendance log
                                String studinfopatndnclog = loginObject.getString("atndnclog");
                                //for monthattendance
                                String studinfopatndncmonth = loginObject.getString("monthatndnc");
                                String studinfopdiarytoday = loginObject.getString("todaydiary");
                                String studinfopdairylog = loginObject.getString("diarylog");
                                //for gallery
                                String studinfopgallery = loginObject.getString("gallery");
                                //for study
                                String studinfopstudy = loginObject.getString("study");
                                //for fee
                                String studinfopfee = loginObject.getString("fee");

                                //for classid and divisionid
                                String studinfoclasid = loginObject.getString("classid");
                                String studinfodivisionid = loginObject.getString("divisionid");
                                //Schoolshortcode
                                String studinfoschoolshortcode = loginObject.getString("schoolshortcode1");
                                //New Permission
                                //PTimetable
                                String studinfoptimetable = loginObject.getString("ptimetable");
                                //PStudymaterial
                                String studinfopstudymaterial = loginObject.getString("pstudymaterial");
                                //PCalendar
                                String studinfopcalendar = loginObject.getString("pcalendar");
                                //PGrade
                                String studinfopgrade = loginObject.getString("pgrade");
                                //PLessonplanning
                                String studinfoplessonplanning = loginObject.getString("plessonplanning");
                                //for force update
                                boolean forceUpdate = loginObject.optBoolean("force_update");

                                // Nothing is stored and no screen opens unless the status is
                                // exactly "success".
                                if (status.equals("success")) {

                                    //Add data to shared preference
                                    editor.putString(ptimetable, studinfoptimetable);
                                    editor.putString(pstudymaterial, studinfopstudymaterial);
                                    editor.putString(pcalendar, studinfopcalendar);
                                    editor.putString(pgrade, studinfopgrade);
                                    editor.putString(plessonplanning, studinfoplessonplanning);

                                    // This key is a literal string, not one of the class
                                    // constants.
                                    editor.putString("Schoolshortcode", studinfoschoolshortcode);
                                    editor.putString(Studid, studInfoid);
                                    editor.putString(Studclass, studInfoclass);
                                    editor.putString(Loginid, studinfologid);
                                    editor.putString(Name, studinfoname);
                                    editor.putString(Studdiv, studinfodiv);
                                    editor.putString(Contact, studinfocontactno);
                                    editor.putString(Parent, studinfoparrentname);
                                    editor.putString(Psugg, studinfoimportantsugg);
                                    editor.putString(Dob, studinfodob);
                                    editor.putString(Rollno, studinforollno);
                                    editor.putString(Pathschool, studinfopath);
                                    editor.putString(School, studinfoschoolname);
                                    editor.putString(Patndnc, studinfopatndnc);
                                    editor.putString(Pdiary, studinfopdiary);
                                    editor.putString(Pnotify, studinfopnotify);
                                    editor.putString(Pdiarytoday,studinfopdiarytoday);
                                    editor.putString(Pdiarylog,studinfopdairylog);
                                    editor.putString(Patndnctoday, studinfopatndnctoday);
                                    editor.putString(Patndnclog, studinfopatndnclog);
                                    editor.putString(Patndncmonth, studinfopatndncmonth);

                                    editor.putString(Pgallery, studinfopgallery);
                                    editor.putString(Pstudy, studinfopstudy);
                                    editor.putString(Pfee, studinfopfee);
                                    // On this path the back-button flag is always stored as "0".
                                    editor.putString(Backbtn, "0");

                                    editor.putString(classid, studinfoclasid);
                                    editor.putString(divisionid, studinfodivisionid);
                                    editor.putBoolean("force_update", forceUpdate);

                                    // apply() updates the in-memory preferences at once and writes
                                    // to disk in the background, so the values are readable as
                                    // soon as HomeActivity starts.
                                    editor.apply();


                                    // No extras are attached, so the profile reaches the next
                                    // screen only through the preferences written above. finish()
                                    // removes this screen from the back stack.
                                    Intent gohomepage = new Intent(Checkpassword.this, HomeActivity.class);
                                    startActivity(gohomepage);
                                    finish();
                                    progressDialog.dismiss();
                                }
                            }

                            // "loginfail" with status "fail" closes the dialog and reports a wrong
                            // password. Any other status here does nothing.
                            if (jsonObject.has("loginfail")) {

                                JSONObject loginObject = jsonObject.getJSONObject("loginfail");
                                String status = loginObject.getString("status");

                                if (status.equals("fail")) {

                                    progressDialog.dismiss();
                                    Toast.makeText(Checkpassword.this, "Incorrect  password", Toast.LENGTH_SHORT).show();
                                }
                            }

                        }

                        @Override
                        public void onConnectionFailed() {
                            Toast.makeText(Checkpassword.this, "check network connection", Toast.LENGTH_SHORT).show();
                            progressDialog.dismiss();
                        }

                        @Override
                        public void onJsonParseFailed() {
                            onConnectionFailed();
                        }

                        @Override
                        public void onConnectionStarted() {

                        }

                        @Override
                        public void onRefreshTokenExpired() {

                        }

                    }).execute("https://schoolapp.example/hello/androidparenthomepagefetch.php");

                } catch (Exception e) {
                    e.printStackTrace();
                }
            } else {
                Toast.makeText(Checkpassword.this, "check network connection", Toast.LENGTH_SHORT).show();
            }
        }

    /**
     * Returns true only when an active network exists and reports itself connected. It returns
     * false when getActiveNetworkInfo gives null.
     */
    public boolean isConnected(){
            ConnectivityManager connectivityManager  = (ConnectivityManager) getSystemService(CONNECTIVITY_SERVICE);
            NetworkInfo networkinfo = connectivityManager.getActiveNetworkInfo();
            return  (networkinfo !=null && networkinfo.isConnected());
        }

    @Override
   public void onBackPressed() {
        // super.onBackPressed() finishes this activity, and phonenumber_validation is then started
        // explicitly so Back always returns to number entry.
        super.onBackPressed();
        startActivity(new Intent(Checkpassword.this, phonenumber_validation.class));
        finish();
    }

}
