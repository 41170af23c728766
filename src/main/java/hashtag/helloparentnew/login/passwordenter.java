/*
 * Lets a verified phone number set a new password, then signs the parent in. It fills the
 * "myprefer" preferences with the student's profile and feature flags before opening the home
 * screen. The submit listener sends the matching passwords. A reply containing "studentlist"
 * stores the number and password, then either hands off to Selectward for several students or
 * calls singlestudent for exactly one. singlestudent fetches that student's id and school and
 * passes them to gotohome, which fetches the full profile and writes it through the shared editor.
 * Each step shows its own progress dialog and dismisses it in its callbacks.
 */
package hashtag.helloparentnew.login;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Context;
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
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import hashtag.helloparentnew.NewHome.HomeActivity;
import hashtag.helloparentnew.R;
import hashtag.helloparentnew.Selectward;
import hashtag.helloparentnew.http.HTTPCallback;
import hashtag.helloparentnew.http.HTTPRequest;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Objects;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class passwordenter extends AppCompatActivity {
    EditText entpass,conpass;
    /**
     * Name of the private preferences file. The key constants below are public so code outside
     * this class can read the same entries.
     */
    public static final String mypreference = "myprefer";
    public static final String Number = "numKey";
    public static final String Pass = "passKey";
    SharedPreferences sharedpreferences;
    public static final String School = "school";
    public static final String Studid = "studid";
    public static final String Parent = "parent";
    public static final String Contact = "contact";
    public static final String Name = "name";
    public static final String Pathschool = "pathschool";
    public static final String Studclass = "studclass";
    public static final String Dob = "dob";
    public static final String Studdiv = "studdiv";
    public static final String Loginid = "loginid";
    public static final String Rollno = "rollno";
    public static final String schoolshortcode="Schoolshortcode";
    public static final String pcalendar="pcalendar";
    public static final String pgrade="pgrade";
    public static final String plessonplanning="plessonplanning";
    public static final String pstudymaterial="pstudymaterial";
    /**
     * Key strings do not always match their constant names in case; for example, ptimetable maps
     * to "Ptimetable". Readers should use the constant, not a string spelled from the name.
     */
    public static final String ptimetable="Ptimetable";
    public static final String Pdiary="pdiary";
    public static final String Pnotify="pnotify";
    public static final String Patndnc="patndnc";
    public static final String Pdiarytoday="pdiarytoday";
    public static final String Pdiarylog="pdiarylog";
    public static final String Patndnctoday="patndnctoday";
    public static final String Patndnclog="patndnclog";
    public static final String Patndncmonth="patndncmonth";
    public static final String Psugg="psugg";
    public static final String Backbtn="backbtn";
    public static final String Pfee="pfee";
    public static final String classid="classid";
    public static final String divisionid="divisionid";
    public static final String Pstudy="pstudy";
    public static final String Pgallery="pgallery";
    /**
     * One editor is shared by the submit callback and gotohome, and each batch of puts is
     * committed by its own apply call.
     */
    SharedPreferences.Editor editor;
    Button btnsubmit;
    ArrayList namelist,schoollist,idlist;
    /**
     * pass1 is read again inside the network callback. The password stored is therefore whatever
     * this field holds when the reply arrives, normally the value from the latest submit.
     */
    String pass1,pass2,phone;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);
        setContentView(R.layout.activity_passwordenter);
        sharedpreferences = getSharedPreferences(mypreference,
                Context.MODE_PRIVATE);
        editor = sharedpreferences.edit();
        entpass=findViewById(R.id.password1);
        conpass=findViewById(R.id.password2);
        Intent intent = getIntent();
         phone=intent.getStringExtra("phone");
        btnsubmit=findViewById(R.id.btnpasssubmit);
        btnsubmit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                try
                {
                    InputMethodManager inputManager = (InputMethodManager) Objects.requireNonNull(getSystemService(Activity.INPUT_METHOD_SERVICE));
                    inputManager.hideSoftInputFromWindow(Objects.requireNonNull(passwordenter.this.getCurrentFocus()).getWindowToken(),0);
                } catch (Exception e) {

                }

                pass1=entpass.getText().toString();
                pass2=conpass.getText().toString();
                // Only equality is checked, so two empty fields match and an empty password is
                // sent.
                if(!pass1.equals(pass2))
                {
                    Toast.makeText(passwordenter.this, "Passwords does not match", Toast.LENGTH_SHORT).show();
                }else{
                    // This dialog is dismissed in the callbacks: after a handled "studentlist"
                    // reply, or in onConnectionFailed.
                    final ProgressDialog dialog = new ProgressDialog(passwordenter.this);
                    dialog.setMessage("Loading..");
                    dialog.show();
                    // Parameters for the password update request. phone comes from the "phone"
                    // extra set by Otpverify.
                    HashMap <String,String >param=new HashMap<>();
                    param.put("password_passwordnew",pass1);
                    param.put("ph_ph",phone);

                    try {
                        HTTPRequest req = new HTTPRequest(passwordenter.this, param, "", HTTPRequest.METHOD.GET, new HTTPCallback() {
                            @Override
                            public void onConnectionStarted() {

                            }

                            @Override
                            public void onCompleted(JSONObject jsonObject) throws JSONException {
                                // The presence of "studentlist" is the only success signal. Any
                                // reply without it is routed to onConnectionFailed and shows the
                                // not-updated toast.
                                if(jsonObject.has("studentlist"))
                                {
                                    // The number and password are saved before the student count
                                    // is examined, so they stay stored even if a later request in
                                    // the chain fails.
                                    editor.putString(Number, phone );
                                    editor.putString(Pass, pass1 );
                                    editor.apply();
                                    JSONArray studentlist= jsonObject.getJSONArray("studentlist");
                                    if(studentlist!=null)
                                    {
                                        // Exactly one student goes straight to sign-in. Zero or
                                        // several students both take the else branch to the
                                        // selection screen, which receives the phone number.
                                        if(studentlist.length()==1)
                                        {
                                            singlestudent(phone);
                                        }else{
                                            Intent mainIntent = new Intent(passwordenter.this, Selectward.class);
                                            mainIntent.putExtra("phone",phone);
                                            passwordenter.this.startActivity(mainIntent);
                                            passwordenter.this.finish();
                                        }
                                    }
                                    // Closes this step's dialog once the hand-off has started;
                                    // singlestudent and gotohome each open their own.
                                    dialog.dismiss();
                                }else{
                                    onConnectionFailed();
                                }
                            }

                            @Override
                            public void onConnectionFailed() {
                                // Also reached from onJsonParseFailed and from a reply without
                                // "studentlist", so all three cases show the same toast.
                                Toast.makeText(passwordenter.this, "Password not updated, try after sometime", Toast.LENGTH_SHORT).show();
                                dialog.dismiss();
                            }

                            @Override
                            public void onJsonParseFailed() {
                                onConnectionFailed();
                            }

                            @Override
                            public void onRefreshTokenExpired() {

                            }

                        });

                        req.execute("https://parentapp.example/hello/enternewpasswordnew.php");
                    }catch (Exception e)
                    {
                        e.printStackTrace();
                    }
                }
            }
        });
    }
    /**
     * Asks for the student list of this number and signs in with the entry it finds. It is called
     * only when the password reply listed exactly one student.
     */
    private void singlestudent(String number)
    {
        final ProgressDialog dialog = new ProgressDialog(passwordenter.this);
        dialog.setMessage("Loading..");
        dialog.show();
        HashMap<String,String>param=new HashMap<>();
        param.put("ph",number);
        try {
            HTTPRequest req = new HTTPRequest(passwordenter.this, param, "", HTTPRequest.METHOD.GET, new HTTPCallback() {
                @Override
                public void onConnectionStarted() {

                }

                @Override
                public void onCompleted(JSONObject jsonObject) throws JSONException {
                    if(jsonObject.has("studentlist"))
                    {
                        JSONArray studlist= jsonObject.getJSONArray("studentlist");
                        String studid = "";
                        String school = "";

                        if(studlist!=null)
                        {
                            // Each pass overwrites studid and school, so the last entry wins; with
                            // the single expected entry, that entry is the student used. The name
                            // lookup still requires a "name" key, because getString throws
                            // JSONException when a key is missing.
                            for(int i=0;i<studlist.length();i++)
                            {
                                JSONObject studentdetails= studlist.getJSONObject(i);
                                studentdetails.getString("name");
                                studid=studentdetails.getString("studid");
                                school=studentdetails.getString("school");
                            }
                            // With an empty list the loop body never runs, and the initial empty
                            // strings are passed on.
                            gotohome(studid,school);
                        }
                        dialog.dismiss();
                    }
                }
                @Override
                public void onConnectionFailed() {
                    Toast.makeText(passwordenter.this, "check network connection", Toast.LENGTH_SHORT).show();
                    dialog.dismiss();
                }

                @Override
                public void onJsonParseFailed() {
                    onConnectionFailed();
                }

                @Override
                public void onRefreshTokenExpired() {

                }
            });
            req.execute("https://parentapp.example/hello/getstudlistparent.php");
        }catch (Exception e)
        {
            e.printStackTrace();
        }
    }
    /**
     * Fetches the full student record for one student id and school name. On a "success" status it
     * stores the record and opens HomeActivity. Without a network it only shows a toast and sends
     * no request.
     */
    private void gotohome(String studid,String schoolname)
    {
        if(isConnected())
        {

            final ProgressDialog dialog = new ProgressDialog(passwordenter.this);
            dialog.setMessage("Loading..");
            dialog.show();
            HashMap<String,String>param=new HashMap<>();
            param.put("studid",studid);
            param.put("school",schoolname);
            try {
                HTTPRequest req = new HTTPRequest(passwordenter.this, param, "", HTTPRequest.METHOD.GET, new HTTPCallback() {
                    @Override
                    public void onConnectionStarted() {

                    }

                    @Override
                    public void onCompleted(JSONObject jsonObject) throws JSONException {
                        // Every field is read before any is written. Because getString throws
                        // JSONException when a key is missing, a reply lacking any one field
                        // stores nothing and does not navigate.
                        if(jsonObject.has("login"))
                        {
                            JSONObject studentdetails=jsonObject.getJSONObject("login");
                            String status=studentdetails.getString("status");
                            // These locals shadow the method parameters studid and schoolname, so
                            // from here on those names hold the values from the reply.
                            String studid=studentdetails.getString("id");
                            String studclass=studentdetails.getString("class");
                            String name=studentdetails.getString("name");
                            String studdiv=studentdetails.getString("division");
                            String contact=studentdetails.getString("contactno");
                            String parent=studentdetails.getString("parent");
                            String dob=studentdetails.getString("dob");
                            String rollno=studentdetails.getString("rollno");
                            String profile=studentdetails.getString("path");
                            String loginid=studentdetails.getString("logid");
                            String schoolname=studentdetails.getString("schoolname");
                            String psugg=studentdetails.getString("suggestion");
                            String patnd=studentdetails.getString("attendance");
                            String pdiaryn=studentdetails.getString("diary");
                            String pnotifyn=studentdetails.getString("notify");
                            String patndtoday=studentdetails.getString("todayatndnc");
                            String patndlog=studentdetails.getString("atndnclog");
                            String patndmonth=studentdetails.getString("monthatndnc");
                            String pdiarytoday=studentdetails.getString("todaydiary");
                            String pdiarylog=studentdetails.getString("diarylog");
                            String pgallery=studentdetails.getString("gallery");
                            String pstudy=studentdetails.getString("study");
                            String pfee=studentdetails.getString("fee");
                            String classid=studentdetails.getString("classid");
                            String divisionid=studentdetails.getString("divisionid");
                            String schoolshortcode=studentdetails.getString("schoolshortcode1");
                            String ptimetable=studentdetails.getString("ptimetable");
                            String pstudymaterial=studentdetails.getString("pstudymaterial");
                            String pcalendar=studentdetails.getString("pcalendar");
                            String pgrade=studentdetails.getString("pgrade");
                            String plessonplanning=studentdetails.getString("plessonplanning");

                            // Only the literal "success" stores the data and navigates. Any other
                            // status under "login" does nothing in this branch.
                            if(status.equals("success"))
                            {
                                // Locals such as ptimetable, classid and schoolshortcode share
                                // their names with key constants. Those keys are therefore
                                // qualified with the class name, because the bare lower-case names
                                // here refer to the reply values.
                                editor.putString(passwordenter.ptimetable, ptimetable );
                                editor.putString(passwordenter.pstudymaterial, pstudymaterial );
                                editor.putString(passwordenter.pcalendar, pcalendar );
                                editor.putString(passwordenter.pgrade, pgrade );
                                editor.putString(passwordenter.plessonplanning, plessonplanning );
                                editor.putString(passwordenter.schoolshortcode, schoolshortcode );
                                editor.putString(Studid, studid );
                                editor.putString(Studclass, studclass );
                                editor.putString(Loginid, loginid );
                                editor.putString(Name, name );
                                editor.putString(Studdiv, studdiv );
                                editor.putString(Contact, contact );
                                editor.putString(Parent, parent );
                                editor.putString(Psugg, psugg );
                                editor.putString(Dob, dob );
                                editor.putString(Rollno, rollno );
                                editor.putString(Pathschool, profile );
                                editor.putString(School, schoolname );
                                editor.putString(Patndnc, patnd );
                                editor.putString(Pdiary, pdiaryn );
                                editor.putString(Pnotify, pnotifyn );
                                editor.putString(Pdiarytoday, pdiarytoday );
                                editor.putString(Pdiarylog, pdiarylog );
                                editor.putString(Patndnctoday, patndtoday );
                                editor.putString(Patndnclog, patndlog );
                                editor.putString(Patndncmonth, patndmonth );
                                // Backbtn does not come from the reply; it is always reset to "0"
                                // at sign-in.
                                editor.putString(Backbtn, "0");
                                editor.putString(Pgallery, pgallery );
                                editor.putString(Pstudy, pstudy );
                                editor.putString(Pfee, pfee );
                                editor.putString(passwordenter.classid, classid );
                                editor.putString(passwordenter.divisionid, divisionid );
                                // apply updates the in-memory preferences at once and writes to
                                // disk in the background, so HomeActivity can read the new values
                                // as soon as it starts.
                                editor.apply();
                                Intent intent = new Intent(passwordenter.this, HomeActivity.class);
                                startActivity(intent);
                                finish();
                                dialog.dismiss();

                            }
                        }
                        // Checked independently of "login", so a reply carrying both keys runs
                        // both branches.
                        if(jsonObject.has("loginfail"))
                        {
                            JSONObject loginFail= jsonObject.getJSONObject("loginfail");
                            String status=loginFail.getString("status");
                            if(status.equals("fail"))
                            {
                                dialog.dismiss();
                                Toast.makeText(passwordenter.this, "Incorrect Username or password", Toast.LENGTH_SHORT).show();
                            }

                        }

                    }

                    @Override
                    public void onConnectionFailed() {
                        // Also reached through onJsonParseFailed, so network and parse failures
                        // show the same toast and close the dialog.
                        Toast.makeText(passwordenter.this, "check network connection", Toast.LENGTH_SHORT).show();
                        dialog.dismiss();
                    }

                    @Override
                    public void onJsonParseFailed() {
                        onConnectionFailed();
                    }

                    @Override
                    public void onRefreshTokenExpired() {

                    }
                });
                req.execute("https://parentapp.example/hello/androidparenthomepagefetch.php");
            }catch (Exception e)
            {
                e.printStackTrace();
            }
        }
        else
        {
            Toast.makeText(this, "check network connection", Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * getActiveNetworkInfo returns null when no network is active, hence the null check before
     * isConnected. The method is true only when a network is present and connected.
     */
    public boolean isConnected(){
        ConnectivityManager connMgr = (ConnectivityManager)getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo activeInfo = connMgr.getActiveNetworkInfo();
        return (activeInfo != null && activeInfo.isConnected());

    }
    @Override
    public void onBackPressed() {
        super.onBackPressed();
        // Going back reopens Otpverify with the same number. Its onCreate draws a new code and
        // sends another text, so the code entered earlier no longer matches.
        Intent m = new Intent(passwordenter.this, Otpverify.class);
        m.putExtra("phone",phone);
        startActivity(m);
        finish();
    }

}
