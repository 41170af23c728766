/*
 * Reads the student id, school and server base path from the "myprefer" preferences. It sends
 * these, with the scheduled id, as GET parameters to the meeting-link script and handles the reply
 * in onCompleted. The other four callbacks are empty, so finish runs only after a reply has been
 * processed.
 */
package hashtag.helloparentnew.zoom;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.net.Uri;
import android.os.Bundle;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import hashtag.helloparentnew.R;
import hashtag.helloparentnew.http.HTTPCallback;
import hashtag.helloparentnew.http.HTTPRequest;

import java.util.HashMap;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Joins a live class: asks the school's server for the meeting link of the class in extra
 * "scheduled_id", hands the link to whatever app opens it and finishes. Only a spinner shows
 * meanwhile.
 */
public class InitActivity extends AppCompatActivity {
    private static final String PREFER_NAME = "myprefer";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.zoom_init_layout);
        SharedPreferences sharedpreferences = getSharedPreferences(PREFER_NAME, Context.MODE_PRIVATE);
        HashMap<String, String> params = new HashMap<>();
        params.put("scheduled_id", getIntent().getStringExtra("scheduled_id"));
        // Empty strings are the fallbacks when these keys were never saved, so the request still
        // goes out, with blank values.
        params.put("stud_id", sharedpreferences.getString("studid", ""));
        params.put("school", sharedpreferences.getString("school", ""));
        new HTTPRequest(this, params, "", HTTPRequest.METHOD.GET, new HTTPCallback() {
            @Override
            public void onCompleted(JSONObject result) throws JSONException {
                // getJSONObject and getString throw JSONException when a key is missing, which
                // leaves onCompleted before finish is reached.
                JSONObject meeting = result.getJSONObject("meeting");
                // Any status other than "success" is taken to mean the class has not started.
                if (meeting.getString("status").equals("success")) {
                    // ACTION_VIEW lets the system choose an app for the link. startActivity throws
                    // ActivityNotFoundException if no app can open it.
                    startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(meeting.getString("link"))));
                } else {
                    Toast.makeText(InitActivity.this, "Class has not started yet", Toast.LENGTH_LONG).show();
                }
                // Runs after both branches, so the screen closes whether the link was opened or
                // the toast was shown.
                finish();
            }

            @Override
            public void onConnectionFailed() {

            }

            @Override
            public void onConnectionStarted() {

            }

            @Override
            public void onJsonParseFailed() {

            }

            @Override
            public void onRefreshTokenExpired() {

            }
        }).execute(sharedpreferences.getString("pathschool", "") + "/androidhome/android_parent_meeting_link.php");
    }
}
