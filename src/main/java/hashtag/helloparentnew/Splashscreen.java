/*
 * Shows a full-screen splash with gradient-tinted text, then, after a 1.2 second pause on a worker
 * thread, opens the phone number validation screen and closes itself. The worker thread is kept in
 * a field so onStop can interrupt it. onRestart then starts a fresh one, so returning to a stopped
 * splash schedules the handoff again.
 */
package hashtag.helloparentnew;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.LinearGradient;
import android.graphics.PixelFormat;
import android.graphics.Shader;
import android.os.Bundle;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import hashtag.helloparentnew.login.phonenumber_validation;

public class Splashscreen extends Activity {
    /**
     * Holds the latest delay thread; each call to startDelayedOpen replaces it, and onStop
     * interrupts whichever one is current.
     */
    Thread splashTread;
    private TextView fromTv;
    private TextView hashtagTv;
    @Override
    public void onAttachedToWindow() {
        super.onAttachedToWindow();
        Window window = getWindow();
        window.setFormat(PixelFormat.RGBA_8888);
    }
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // requestWindowFeature must run before setContentView, or Android throws because content
        // has already been added.
        this.requestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
        setContentView(R.layout.activity_splashscreen);
        // The delay starts before the views are looked up, so the gradient setup below runs while
        // the thread sleeps.
        startDelayedOpen();
        fromTv = findViewById(R.id.splash_form_tv);
        hashtagTv = findViewById(R.id.splash_hashtag_tv);
        // Vertical gradient from y=0 to 1.1 line heights, e.g. a 40px line gives a 44px band,
        // tiled by REPEAT; both views share it, so fromTv is banded by hashtagTv's line height.
        Shader textShader = new LinearGradient(0, 0, 0, hashtagTv.getLineHeight() * 1.1f,
                Color.parseColor("#009FFF"),
                Color.parseColor("#ec2F4B"),
                Shader.TileMode.REPEAT);
        hashtagTv.getPaint().setShader(textShader);
        fromTv.getPaint().setShader(textShader);
    }
    private void startDelayedOpen() {
        // Wait briefly on a background thread, then open the phone number screen
        splashTread = new Thread(() -> {
            try {
                // An interrupt during this sleep throws InterruptedException, which skips every
                // step below, so no screen is opened.
                Thread.sleep(1200);

                Intent intent = new Intent(Splashscreen.this, phonenumber_validation.class);
                intent.setFlags(Intent.FLAG_ACTIVITY_NO_ANIMATION);
                startActivity(intent);
                overridePendingTransition(0, 0);
                // Finishing removes the splash, so pressing back on the next screen does not
                // return here.
                finish();
            } catch (Exception e) {
            }
        });
        splashTread.start();
    }
    @Override
    protected void onStop() {
        super.onStop();
        // Leaving before the delay ends interrupts the sleep, so the next screen does not open
        splashTread.interrupt();
    }
    @Override
    protected void onRestart() {
        super.onRestart();
        // The earlier thread was interrupted in onStop, so a new delay is needed when the user
        // comes back.
        startDelayedOpen();
    }
}
