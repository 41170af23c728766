/*
 * Lets a signed-in parent change their password. The save button checks the three fields on the
 * device and sends the old password, new password and repeated password, with the phone number
 * from the launching intent, to a server endpoint. On a "Success" reply it stores the number and
 * new password in the "myprefer" preferences, under the same keys Checkpassword writes at login.
 * The intent extras read in onCreate are kept in fields so that the cancel button and a valid save
 * can hand them back to HomeActivity. Neither path calls finish(), so this screen stays on the
 * back stack.
 */
package hashtag.helloparentnew.login;

import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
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
import hashtag.helloparentnew.http.HTTPCallback;
import hashtag.helloparentnew.http.HTTPRequest;

import java.util.HashMap;

import org.json.JSONException;
import org.json.JSONObject;

public class ChangePassword extends AppCompatActivity {

    Button savebutton, cancelbutton;
    EditText oldpass, newpass, repass;

    SharedPreferences sharedpreferences;
    /**
     * These are the same file name and key strings as Checkpassword's constants, so a password
     * saved here replaces the one stored at login.
     */
    public static final String mypreference = "myprefer";
    public static final String Pass = "passKey";
    public static final String Number = "numKey";
    /**
     * These are copied from the launching intent in onCreate. num is also sent as the account's
     * phone number and pass1 is read but never forwarded; the rest are only handed on to
     * HomeActivity.
     */
    String pdiary, pdiarylog, ptodaydiary, patndnc, pnotify, patndnctoday, patndncmonth, patndnclog, log, path, psugg, back, id1, school, parent, dob, class2, name, div, num, roll, pass1;

    @Override
    protected void onCreate ( Bundle savedInstanceState){
        super.onCreate(savedInstanceState);
        // requestWindowFeature has to run before setContentView, or Android throws. The flags hide
        // the status bar so the layout fills the screen.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        this.getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);

        setContentView(R.layout.activity_change_password);

        sharedpreferences = getSharedPreferences(mypreference, Context.MODE_PRIVATE);

        savebutton = findViewById(R.id.savebutton);
        cancelbutton= findViewById(R.id.cancelbutton);

        oldpass = findViewById(R.id.oldpass);
        newpass = findViewById(R.id.newpass);
        repass = findViewById(R.id.repass);

        // getStringExtra returns null for any extra the caller did not supply, and such nulls are
        // forwarded unchanged by both buttons.
        pdiary = getIntent().getStringExtra("permdiary");
        pdiarylog = getIntent().getStringExtra("permdiarylog");
        ptodaydiary = getIntent().getStringExtra("permtodaydiary");
        patndnc = getIntent().getStringExtra("permatndnc");
        patndnctoday = getIntent().getStringExtra("permatndnctoday");
        patndnclog = getIntent().getStringExtra("permatndnclog");
        patndncmonth = getIntent().getStringExtra("permatndncmonth");
        pnotify = getIntent().getStringExtra("permnotify");
        log = getIntent().getStringExtra("logid");
        path = getIntent().getStringExtra("path");
        psugg = getIntent().getStringExtra("permsugg");
        back = getIntent().getStringExtra("backbtn");
        id1 = getIntent().getStringExtra("id");
        school = getIntent().getStringExtra("school");
        parent = getIntent().getStringExtra("parent");
        dob = getIntent().getStringExtra("dob");
        class2= getIntent().getStringExtra("class1");
        name=getIntent().getStringExtra("name");
        div=getIntent().getStringExtra("division1");
        num=getIntent().getStringExtra("number");
        roll=getIntent().getStringExtra("rollno");
        pass1=getIntent().getStringExtra("password");

        cancelbutton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick ( View v){
                // Returns to HomeActivity with the same extras this screen received, so the home
                // screen gets back its student and permission values.
                Intent cancel = new Intent(ChangePassword.this, HomeActivity.class);
                cancel.putExtra("logid", log);
                cancel.putExtra("id", id1);
                cancel.putExtra("division1", div);
                cancel.putExtra("class1", class2);
                cancel.putExtra("dob", dob);
                cancel.putExtra("parent", parent);
                cancel.putExtra("name",name);
                cancel.putExtra("number",num );
                cancel.putExtra("rollno",roll);
                cancel.putExtra("path",path);
                cancel.putExtra("school",school);
                cancel.putExtra("backbtn",back);
                cancel.putExtra("permsugg", psugg);
                cancel.putExtra("permatndnc", patndnc);
                cancel.putExtra("permdiary", pdiary);
                cancel.putExtra("permnotify", pnotify);
                cancel.putExtra("permtodaydiary", ptodaydiary);
                cancel.putExtra("permdiarylog", pdiarylog);
                cancel.putExtra("permatndnctoday", patndnctoday);
                cancel.putExtra("permatndncmonth", patndncmonth);
                cancel.putExtra("permatndnclog", patndnclog);
                startActivity(cancel);


            }
        });

        savebutton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick ( View v){


                // The checks run in order and stop at the first failure: empty current password,
                // then empty new password, then new versus repeated. Example: new "abc" with
                // repeat "abd" fails the third check, shows the mismatch toast and clears both
                // new-password fields while the current password stays.
                if(oldpass.getText().toString().isEmpty()){
                    Toast.makeText(ChangePassword.this,"Enter current password",Toast.LENGTH_SHORT).show();
                }else if(newpass.getText().toString().isEmpty()){
                    Toast.makeText(ChangePassword.this,"Enter new password",Toast.LENGTH_SHORT).show();
                }else if(!(newpass.getText().toString().equals(repass.getText().toString()))){
                    Toast.makeText(ChangePassword.this,"New password does not match with confirmed password",Toast.LENGTH_SHORT).show();
                    newpass.setText("");
                    repass.setText("");
                }else {

                    try {
                        // getCurrentFocus() can return null when no view has focus. The resulting
                        // exception is swallowed, so hiding the keyboard can never stop the
                        // request.
                        InputMethodManager imm = (InputMethodManager) getSystemService(INPUT_METHOD_SERVICE);
                        imm.hideSoftInputFromWindow(getCurrentFocus().getWindowToken(), 0);
                    } catch (Exception e) {
                    }

                    final ProgressDialog progressDialog = new ProgressDialog(ChangePassword.this);
                    progressDialog.setMessage("Updating password...");
                    progressDialog.show();

                    // Sends the current password, both new-password entries, and the phone number
                    // from the "number" extra under "contact_contact1".
                    final HashMap<String, String> params = new HashMap<>();
                    params.put("oldpass", oldpass.getText().toString());
                    params.put("newpass", newpass.getText().toString());
                    params.put("repass", repass.getText().toString());
                    params.put("contact_contact1", num);

                    try {
                        new HTTPRequest(ChangePassword.this, params, "", HTTPRequest.METHOD.GET, new HTTPCallback() {
                            @Override
                            public void onCompleted(JSONObject jsonObject) throws JSONException {

                                // The reply has to hold a "changestatus" object with a "status"
                                // string, since getJSONObject and getString throw JSONException
                                // when either is missing. The comparison is case-sensitive, so
                                // only exactly "Success" saves anything.
                                JSONObject passwordObject = jsonObject.getJSONObject("changestatus");
                                String status = passwordObject.getString("status");

                                if (status.equals("Success")) {
                                    Toast.makeText(ChangePassword.this, "Password updated!!!!", Toast.LENGTH_SHORT).show();

                                    // The new password is read from the field when the reply
                                    // arrives, not when the request was sent.
                                    String pass2 = newpass.getText().toString();

                                    //Add data to shared preference
                                    SharedPreferences.Editor editor = sharedpreferences.edit();
                                    editor.putString(Number, num);
                                    editor.putString(Pass, pass2);
                                    editor.apply();
                                } else {
                                    Toast.makeText(ChangePassword.this, "Password not updated, try after sometime", Toast.LENGTH_SHORT).show();
                                }
                                progressDialog.dismiss();
                            }

                            @Override
                            public void onConnectionFailed() {
                                // A network failure, and through onJsonParseFailed an unparsable
                                // reply, shows the same message as a refused change and closes the
                                // progress dialog.
                                Toast.makeText(ChangePassword.this, "Password not updated, try after sometime", Toast.LENGTH_SHORT).show();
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

                        }).execute("https://schoolapp.example/hello/changepasswordnew.php");

                        // HomeActivity is started as soon as execute returns, without waiting for
                        // any callback. Leaving this screen therefore does not depend on the
                        // server's answer.
                        Intent gohomepage = new Intent(ChangePassword.this, HomeActivity.class);
                        gohomepage.putExtra("logid", log);
                        gohomepage.putExtra("id", id1);
                        gohomepage.putExtra("division1", div);
                        gohomepage.putExtra("class1", class2);
                        gohomepage.putExtra("dob", dob);
                        gohomepage.putExtra("parent", parent);
                        gohomepage.putExtra("name",name);
                        gohomepage.putExtra("number",num );
                        gohomepage.putExtra("rollno",roll);
                        gohomepage.putExtra("path",path);
                        gohomepage.putExtra("school",school);
                        gohomepage.putExtra("backbtn",back);
                        gohomepage.putExtra("permsugg", psugg);
                        gohomepage.putExtra("permatndnc", patndnc);
                        gohomepage.putExtra("permdiary", pdiary);
                        gohomepage.putExtra("permnotify", pnotify);
                        gohomepage.putExtra("permtodaydiary", ptodaydiary);
                        gohomepage.putExtra("permdiarylog", pdiarylog);
                        gohomepage.putExtra("permatndnctoday", patndnctoday);
                        gohomepage.putExtra("permatndncmonth", patndncmonth);
                        gohomepage.putExtra("permatndnclog", patndnclog);
                        startActivity(gohomepage);

                    } catch (Exception e) {
                        // Any exception from building or starting the request, or from starting
                        // HomeActivity, is only printed.
                        e.printStackTrace();
                    }

                }
            }
        });


    }

}
