/*
 * Lets a parent read past suggestions for a student and send a new one tagged "academic" or
 * "general". Student id, server base path and class arrive as the intent extras "studid", "path"
 * and "classs", and the list and submit endpoints are built from the base path. Two buttons act as
 * a toggle that sets the shared category field, which the send handler reads when posting. On
 * load, one request fills suggestionRows and binds them to the ListView. A successful send
 * finishes and relaunches the activity with the same intent, which fetches the list again.
 */
package hashtag.helloparentnew;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ListAdapter;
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

public class Suggestion extends AppCompatActivity {
    Button btnacad, btngen, sndbtn;
    EditText message;
    /**
     * category holds only "academic" or "general", set by the toggle buttons and sent with each
     * suggestion.
     */
    String studid, path, listPath, sendPath, category, studentClass;
    ListView listView;
    /**
     * Each row maps "category", "message" and "date"; these keys must match the from array passed
     * to SimpleAdapter below.
     */
    ArrayList<HashMap<String, String>> suggestionRows;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        this.requestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
        setContentView(R.layout.activity_suggestion);
        btnacad = findViewById(R.id.toggbtn);
        btngen = findViewById(R.id.toggbtn1);
        message = findViewById(R.id.suggestionbox);

        Intent intent = getIntent();
        studid = intent.getStringExtra("studid");
        suggestionRows = new ArrayList<HashMap<String, String>>();

        path = getIntent().getStringExtra("path");
        studentClass = getIntent().getStringExtra("classs");
        // With path "X" the endpoints are "X/androidparentsugg.php" and "X/suggestioninput.php"; a
        // missing extra is null and concatenates as "null/androidparentsugg.php".
        listPath = path + "/androidparentsugg.php";
        sendPath = path + "/suggestioninput.php";
        sndbtn = findViewById(R.id.sendbtn);
        listView = findViewById(R.id.listsugg);

        // Academic is selected by default: its button shows togglecheckon and is made unclickable,
        // so tapping the already-selected option does nothing.
        category = "academic";
        btnacad.setClickable(false);
        message.setHint("Enter academic suggestion....");
        findViewById(R.id.backbutton).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                onBackPressed();
            }
        });

        btnacad.setBackgroundResource(R.drawable.togglecheckon);
        btngen.setBackgroundResource(R.drawable.togglecheckoff);

        btngen.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Toggle rule: the selected button is unclickable and shows togglecheckon, while
                // the other stays clickable so the user can switch back.
                btngen.setClickable(false);
                btnacad.setClickable(true);
                category = "general";
                message.setHint("Enter general suggestion....");

                btngen.setBackgroundResource(R.drawable.togglecheckon);
                btnacad.setBackgroundResource(R.drawable.togglecheckoff);

            }
        });

        btnacad.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                btngen.setClickable(true);
                btnacad.setClickable(false);
                category = "academic";
                message.setHint("Enter academic suggestion....");

                btnacad.setBackgroundResource(R.drawable.togglecheckon);
                btngen.setBackgroundResource(R.drawable.togglecheckoff);
            }
        });

        HashMap<String, String> listParams = new HashMap<>();
        // The list request identifies the student with the "sid" parameter, the same key the send
        // request uses.
        listParams.put("sid", studid);
        try {
            HTTPRequest httpRequest = new HTTPRequest(Suggestion.this, listParams, "", HTTPRequest.METHOD.GET, new HTTPCallback() {
                @Override
                public void onCompleted(JSONObject response) throws JSONException {
                    // A "Loginfail" object with status "fail" means no suggestions exist. Both
                    // keys are checked independently, so a response carrying both would still fill
                    // the list.
                    if (response.has("Loginfail")) {
                        suggestionRows.clear();
                        JSONObject loginFail = response.getJSONObject("Loginfail");
                        String status = loginFail.getString("status");
                        if (status.equals("fail")) {
                            Toast.makeText(Suggestion.this, "No Suggestion entered", Toast.LENGTH_SHORT).show();
                        }
                    }
                    if (response.has("Parentsuggestion")) {
                        // Clearing first keeps rows from piling up if the list is loaded more than
                        // once.
                        suggestionRows.clear();

                        JSONArray jsonArray = response.getJSONArray("Parentsuggestion");
                        if (jsonArray != null) {
                            for (int i = 0; i < jsonArray.length(); i++) {
                                JSONObject entry = jsonArray.getJSONObject(i);
                                // Each entry needs date, category and message; a missing field
                                // throws JSONException out of onCompleted, and rows added so far
                                // are not bound.
                                String dt = entry.getString("date");
                                String categ = entry.getString("category");
                                String messt = entry.getString("message");

                                HashMap<String, String> row = new HashMap<>();

                                row.put("category", categ);
                                row.put("message", messt);
                                row.put("date", dt);
                                suggestionRows.add(row);
                            }

                            for (int i = 0; i < jsonArray.length(); i++) {
                                // SimpleAdapter maps the keys in order onto the views: category to
                                // suggcat, message to suggmsg, date to suggdate.
                                ListAdapter adapter = new SimpleAdapter(
                                        Suggestion.this, suggestionRows,
                                        R.layout.list_sugg, new String[]{"category", "message", "date"}, new int[]{R.id.suggcat, R.id.suggmsg, R.id.suggdate});
                                listView.setAdapter(adapter);
                            }
                        }

                    }


                }

                @Override
                public void onJsonParseFailed() {

                }

                @Override
                public void onConnectionFailed() {

                }

                @Override
                public void onRefreshTokenExpired() {

                }

                @Override
                public void onConnectionStarted() {

                }
            });
            httpRequest.execute(listPath);
        } catch (Exception e) {
            e.printStackTrace();
        }


        sndbtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                try {
                    InputMethodManager imm = (InputMethodManager) getSystemService(Activity.INPUT_METHOD_SERVICE);
                    // getCurrentFocus() returns null when no view has focus, which would throw
                    // here; the catch ignores that so sending still goes ahead.
                    imm.hideSoftInputFromWindow(getCurrentFocus().getWindowToken(), 0);
                } catch (Exception ignored) {
                }
                // Only empty text is rejected; there is no trim, so whitespace-only text passes.
                if (message.getText().toString().isEmpty()) {
                    Toast.makeText(Suggestion.this, "Enter Text", Toast.LENGTH_SHORT).show();
                } else {
                    // final so the callbacks can close it; it is dismissed on success, on a
                    // non-Success status, on a parse failure and on a connection failure.
                    final ProgressDialog dialog = new ProgressDialog(Suggestion.this);
                    dialog.setMessage("Please wait..");
                    dialog.show();
                    HashMap<String, String> sendParams = new HashMap<>();
                    sendParams.put("sid", studid);
                    sendParams.put("category", category);
                    sendParams.put("class", studentClass);
                    // The text is sent as typed under "sugg", with the currently selected category
                    // and the class from the intent.
                    sendParams.put("sugg", message.getText().toString());

                    try {
                        HTTPRequest httpRequest = new HTTPRequest(Suggestion.this, sendParams, "", HTTPRequest.METHOD.GET, new HTTPCallback() {
                            @Override
                            public void onCompleted(JSONObject response) throws JSONException {
                                // Expects {"suggstatus":{"status":..}}; only the exact string
                                // "Success" counts as sent, and a missing key throws
                                // JSONException.
                                JSONObject suggStatus = response.getJSONObject("suggstatus");
                                String status = suggStatus.getString("status");
                                if (status.equals("Success")) {
                                    dialog.dismiss();
                                    message.setText("");
                                    Toast.makeText(Suggestion.this, "Message sent sucessfully", Toast.LENGTH_SHORT).show();
                                    // Finishing and starting getIntent() recreates the screen with
                                    // the same extras, so the list is fetched again with the new
                                    // entry and the category resets to academic.
                                    finish();
                                    startActivity(getIntent());
                                    try {
                                        InputMethodManager imm = (InputMethodManager) getSystemService(Activity.INPUT_METHOD_SERVICE);
                                        imm.hideSoftInputFromWindow(getCurrentFocus().getWindowToken(), 0);
                                    } catch (Exception ignored) {
                                    }
                                } else {
                                    Toast.makeText(Suggestion.this, "Message not sent, try after sometime", Toast.LENGTH_SHORT).show();
                                    dialog.dismiss();
                                }
                            }

                            @Override
                            public void onJsonParseFailed() {
                                dialog.dismiss();
                                Toast.makeText(Suggestion.this, "Message not sent, try after sometime", Toast.LENGTH_SHORT).show();
                            }

                            @Override
                            public void onConnectionFailed() {
                                dialog.dismiss();
                                Toast.makeText(Suggestion.this, "Message not sent, try after sometime", Toast.LENGTH_SHORT).show();
                            }

                            @Override
                            public void onRefreshTokenExpired() {

                            }

                            @Override
                            public void onConnectionStarted() {

                            }
                        });
                        httpRequest.execute(sendPath);
                    } catch (Exception e) {
                        // Errors while building or starting the send request are only logged.
                        e.printStackTrace();
                    }


                }
            }
        });
    }
}
