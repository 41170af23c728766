/*
 * Shows the class diary entries returned for a student, listing each entry's subject and message.
 * It reads the student id and base URL from the launching intent and checks for an active network.
 * It then sends only the id to the day-log endpoint and binds the returned "parentdiary" array to
 * the list. A progress dialog covers the whole load and is closed on success, on failure and when
 * there is no connection.
 */
package hashtag.helloparentnew;

import android.app.ProgressDialog;
import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.SimpleAdapter;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import hashtag.helloparentnew.http.HTTPCallback;
import hashtag.helloparentnew.http.HTTPRequest;

import java.util.ArrayList;
import java.util.HashMap;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class ClassDiary_WriteDiary extends AppCompatActivity {
    ListView diaryList;
    LinearLayout layout;
    ArrayList<HashMap<String, String>> diaryRows;
    /**
     * pathcommon is the base URL from the intent, and pathdiary is the day-log endpoint built from
     * it.
     */
    String pathdiary,pathcommon;
    String studentId;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
        setContentView(R.layout.activity_class_diary__write_diary);
        // The in-layout back arrow reuses the activity's default back handling.
        ImageView write_diary_back=findViewById(R.id.backbutton);
        write_diary_back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });
        studentId=getIntent().getStringExtra("id");
        pathcommon= getIntent().getStringExtra("path");
        // This is the same endpoint as the history screen's first request. Here it is called
        // without a "dt" field.
        pathdiary=pathcommon+"/androidparentdiarylog.php";
        diaryRows = new ArrayList<>();
        diaryList=findViewById(R.id.list_today_diary);
        // The dialog is shown before the connectivity check, so both branches below must dismiss
        // it.
        final ProgressDialog dialog=new ProgressDialog(this);
        dialog.setMessage("Please wait..");
        dialog.show();
        if (isConnected()) {
            HashMap<String, String> data_req = new HashMap<>();
            data_req.put("id", studentId);
            try {
                new HTTPRequest(this, data_req, "", HTTPRequest.METHOD.GET, new HTTPCallback() {

                    @Override
                    public void onConnectionStarted() {

                    }

                    @Override
                    public void onConnectionFailed() {
                        dialog.dismiss();
                        Toast.makeText(ClassDiary_WriteDiary.this, "check network connection", Toast.LENGTH_SHORT).show();
                    }

                    @Override
                    public void onRefreshTokenExpired() {

                    }

                    @Override
                    public void onCompleted(final JSONObject response) throws JSONException {
                        JSONArray entries = null;
                        // Only a "parentdiary" reply fills the list. Any reply closes the
                        // progress dialog.
                        if (response.has("parentdiary")) {
                            diaryRows.clear();
                            entries = response.getJSONArray("parentdiary");
                            if (entries != null) {
                                for (int i = 0; i < entries.length(); i++) {
                                    JSONObject entry = entries.getJSONObject(i);
                                    // The date is not used, but getString still throws
                                    // JSONException when an entry lacks the key.
                                    entry.getString("date");
                                    String subject = entry.getString("subject");
                                    String message = entry.getString("message");
                                    HashMap<String, String> row = new HashMap<>();
                                    row.put("subject", subject);
                                    row.put("message", message);
                                    diaryRows.add(row);
                                }
                                // Rebinds the full diaryRows on every pass, so the outcome is one
                                // adapter over all rows. An empty array leaves the list without an
                                // adapter.
                                for (int i = 0; i < entries.length(); i++) {
                                    SimpleAdapter adapter = new SimpleAdapter(ClassDiary_WriteDiary.this, diaryRows,
                                            R.layout.list_todays_diary, new String[]{"subject", "message"},
                                            new int[]{R.id.subj, R.id.homework});
                                    diaryList.setAdapter(adapter);
                                }
                            }
                        }
                        dialog.dismiss();
                    }

                    @Override
                    public void onJsonParseFailed() {
                        dialog.dismiss();
                        Toast.makeText(ClassDiary_WriteDiary.this, "Something went wrong", Toast.LENGTH_SHORT).show();
                    }
                }).execute(pathdiary);
            } catch (Exception e) {
                // Exceptions thrown while building or starting the request end here, and the
                // progress dialog stays open.
                e.printStackTrace();
            }
        }else {
            Toast.makeText(ClassDiary_WriteDiary.this, "check network connection", Toast.LENGTH_SHORT).show();
            dialog.dismiss();
        }
    }
    public boolean isConnected(){
        // Asks the system connectivity service for the current default network.
        ConnectivityManager connMgr = (ConnectivityManager)getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo networkInfo = connMgr.getActiveNetworkInfo();
        // A null result means there is no active network. Otherwise it must also report connected,
        // which excludes a network that is still connecting.
        if (networkInfo != null && networkInfo.isConnected()) {
            return true;
        }
        return false;
    }
}
