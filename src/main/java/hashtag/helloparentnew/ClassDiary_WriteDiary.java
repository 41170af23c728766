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

/**
 * Lists diary entries fetched once when the screen opens, showing subject and message only.
 */
public class ClassDiary_WriteDiary extends AppCompatActivity {
    ListView diaryList;
    LinearLayout layout;
    ArrayList<HashMap<String, String>> contactList;
    String pathdiary,pathcommon;
    String idd;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Must run before setContentView, or Android throws.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
        setContentView(R.layout.activity_class_diary__write_diary);
        ImageView write_diary_back=findViewById(R.id.backbutton);
        write_diary_back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });
        idd=getIntent().getStringExtra("id");
        pathcommon= getIntent().getStringExtra("path");
        // The request carries only "id" and no date, so the server picks which entries are
        // returned.
        pathdiary=pathcommon+"/androidparentdiarylog.php";
        contactList = new ArrayList<>();
        diaryList=findViewById(R.id.list_today_diary);
        final ProgressDialog dialog=new ProgressDialog(this);
        dialog.setMessage("Please wait..");
        dialog.show();
        // When offline, no request is made; the dialog is closed right away and a toast is shown.
        if (isConnected()) {
            HashMap<String, String> data_req = new HashMap<>();
            data_req.put("id", idd);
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
                    public void onCompleted(final JSONObject responce_log) throws JSONException {
                        JSONArray attendance_json = null;
                        // Only a "parentdiary" reply fills the list. Any reply closes the
                        // progress dialog.
                        if (responce_log.has("parentdiary")) {
                            contactList.clear();
                            attendance_json = responce_log.getJSONArray("parentdiary");
                            if (attendance_json != null) {
                                for (int i = 0; i < attendance_json.length(); i++) {
                                    JSONObject c = null;
                                    c = attendance_json.getJSONObject(i);
                                    // The value is unused, but an entry without "date" throws and
                                    // aborts parsing.
                                    c.getString("date");
                                    String subject = c.getString("subject");
                                    String message = c.getString("message");
                                    HashMap<String, String> drstatusdata = new HashMap<>();
                                    drstatusdata.put("subject", subject);
                                    drstatusdata.put("message", message);
                                    contactList.add(drstatusdata);
                                }
                                // Each pass rebinds an adapter over the full list. An empty array
                                // leaves the ListView without one.
                                for (int i = 0; i < attendance_json.length(); i++) {
                                    SimpleAdapter adapter = new SimpleAdapter(ClassDiary_WriteDiary.this, contactList,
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
                e.printStackTrace();
            }
        }else {
            Toast.makeText(ClassDiary_WriteDiary.this, "check network connection", Toast.LENGTH_SHORT).show();
            dialog.dismiss();
        }
    }
    /**
     * getActiveNetworkInfo returns null when there is no default network. That case counts as not
     * connected.
     */
    public boolean isConnected(){
        ConnectivityManager connMgr = (ConnectivityManager)getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo networkInfo = connMgr.getActiveNetworkInfo();
        if (networkInfo != null && networkInfo.isConnected()) {
            return true;
        }
        return false;
    }
}
