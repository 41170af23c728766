/*
 * Generates a four-digit code and asks the server to text it to the number passed in the "phone"
 * extra. It then checks what the user types against that code before opening the password screen
 * with the same number. onCreate wires everything together. A self-reposting Handler task counts
 * down from 180 and reveals the resend button at the end, and the resend dialog restarts the
 * activity so onCreate runs again with a fresh code and a fresh countdown. onDestroy stops the
 * countdown, and back navigation returns to the phone number screen.
 */
package hashtag.helloparentnew.login;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;

import hashtag.helloparentnew.R;
import hashtag.helloparentnew.http.HTTPCallback;
import hashtag.helloparentnew.http.HTTPRequest;

import java.security.SecureRandom;
import java.util.HashMap;

import org.json.JSONException;
import org.json.JSONObject;

public class Otpverify extends AppCompatActivity {
    EditText otpenter;
    Button btnsubmit,resendotp;
    String phonenum,messageotp;
    String otp;
    TextView otptimer;
    /**
     * Countdown value in seconds. Each tick subtracts one before showing it, so the first text
     * shown reads 179 and the last reads 0.
     */
    int sec=180;
    String second;
    /**
     * Set to 0 once the countdown ends so the tick stops reposting itself; 1 means keep ticking.
     */
    int active=1;
    Handler handler;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);
        setContentView(R.layout.activity_otpverify);
        otpenter=findViewById(R.id.otpnumber);
        Intent intent = getIntent();
        phonenum=intent.getStringExtra("phone");
        btnsubmit=findViewById(R.id.btnotpsubmit);
        // getRandomNumber is inclusive at both ends, so the code always has exactly four digits.
        // It lives only in this instance and is replaced whenever the activity is recreated.
        otp=Integer.toString(getRandomNumber(1000,9999));
        otptimer=findViewById(R.id.sectimer);
        resendotp=findViewById(R.id.resendotpbtn);
        // Countdown until the resend button becomes available
        handler = new Handler();
        // Posted with no delay, so the first tick runs as soon as the main thread is free and
        // later ticks follow every 1000 ms.
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {

                // Checked before the decrement. The tick that finds 1 shows the resend button,
                // then lowers sec to 0 and displays it. Starting from 180, that is the 180th tick,
                // about 179 seconds after the first.
                if(sec==1)
                {
                    active=0;
                    resendotp.setVisibility(View.VISIBLE);
                    // Clears any pending tick. Together with active=0, which stops the repost
                    // below, this keeps the loop from running past zero.
                    handler.removeCallbacksAndMessages(null);
                }else{
                    resendotp.setVisibility(View.GONE);
                }
                sec=sec-1;
                second=Integer.toString(sec);
                // Values 1 and 0 take the singular word.
                if(sec<2)
                {
                    otptimer.setText("You can resend OTP after " + second + " second");
                }else {
                    otptimer.setText("You can resend OTP after " + second + " seconds");
                }
                             if(active==1){
                            handler.postDelayed(this, 1000);
                }
            }
        }, 0);


resendotp.setOnClickListener(new View.OnClickListener() {
    @Override
    public void onClick(View v) {
        final AlertDialog.Builder builder = new AlertDialog.Builder(Otpverify.this);
        builder.setMessage("We will send an OTP to "+ phonenum)
                .setCancelable(false)
                .setPositiveButton("OK", new DialogInterface.OnClickListener() {
                    public void onClick(final DialogInterface dialog, final int id) {
                        // recreate destroys this instance, whose onDestroy clears its countdown,
                        // and builds a new one. The new onCreate draws a new code, sends it, and
                        // starts sec again at 180.
                        Otpverify.this.recreate();
                    }
                })

                .setNegativeButton("Cancel", new DialogInterface.OnClickListener() {
                    public void onClick(final DialogInterface dialog, final int id) {
                        dialog.cancel();
                    }
                });
        final AlertDialog alert = builder.create();
        alert.show();


    }
});
        // The generated code is placed in the message text. "m" and "ph" are the parameters of the
        // GET request that asks the server to send it.
        messageotp="Hello user, this is One Time Password for activating Hello Parent :"+otp+"\n Team Brightpath";
        HashMap<String, String> smsparam= new HashMap<>();
        smsparam.put("m",messageotp);
        smsparam.put("ph",phonenum);
        try {
            // Only a connection or parse failure is reported to the user; a completed response is
            // ignored, so no confirmation is shown that the text went out.
            HTTPRequest req = new HTTPRequest(Otpverify.this, smsparam, "" , HTTPRequest.METHOD.GET, new HTTPCallback() {
                @Override
                public void onConnectionStarted() {

                }

                @Override
                public void onCompleted(JSONObject jsonObject) throws JSONException {

                }

                @Override
                public void onConnectionFailed() {
                    Toast.makeText(Otpverify.this, "OTP not sent, check network connection", Toast.LENGTH_SHORT).show();
                }

                @Override
                public void onJsonParseFailed() {
                    onConnectionFailed();
                }

                @Override
                public void onRefreshTokenExpired() {

                }

            });

            req.execute("https://parentapp.example/hello/otpsendsms.php");
        }catch (Exception e){
            e.printStackTrace();
        }

        btnsubmit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                try
                {
                    InputMethodManager inputManager = (InputMethodManager) Otpverify.this.getSystemService(Activity.INPUT_METHOD_SERVICE);
                    // getCurrentFocus may return null when no view has focus. The empty catch
                    // absorbs that so the code check below still runs.
                    inputManager.hideSoftInputFromWindow(Otpverify.this.getCurrentFocus().getWindowToken(),0);
                } catch (Exception e) {

                }
                final ProgressDialog dialog = new ProgressDialog(Otpverify.this);
                dialog.setMessage("Authenticating..");
                dialog.show();
                // Exact string match, so surrounding spaces or a code from an earlier instance of
                // this screen fail.
                if(otpenter.getText().toString().equals(otp))
                {
                    // Both outcomes wait 2000 ms behind the progress dialog before acting.
                    new Handler().postDelayed(new Runnable() {

                        @Override

                        public void run() {

                            // The verified number moves on in the "phone" extra. passwordenter
                            // reads it and hands it back here when the user goes back from that
                            // screen.
                            Intent mainIntent = new Intent(Otpverify.this, passwordenter.class);
                            mainIntent.putExtra("phone",phonenum);
                            Otpverify.this.startActivity(mainIntent);
                            Otpverify.this.finish();
                            dialog.dismiss();
                        }

                    }, 2000);

                }
                else
                {
                    new Handler().postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            dialog.dismiss();
                            Toast.makeText(Otpverify.this, "OTP entered is incorrect", Toast.LENGTH_SHORT).show();

                        }
                    },2000);

                }

            }
        });
    }
    private int getRandomNumber(int min, int max) {
        // nextInt(n) returns 0 to n-1. With min 1000 and max 9999, n is 9000, so the result spans
        // 1000 to 9999.
        return (new SecureRandom()).nextInt((max - min) + 1) + min;
    }
    @Override
    protected void onDestroy() {
        // The countdown would otherwise go on posting to this finished screen
        handler.removeCallbacksAndMessages(null);
        super.onDestroy();
    }
    @Override
    public void onBackPressed() {
        super.onBackPressed();
        // The default handling finishes this activity, and the phone number screen is then started
        // explicitly, so back always lands there.
        Intent m = new Intent(Otpverify.this, phonenumber_validation.class);
        startActivity(m);
        finish();
    }

}
