/*
 * Shows a student's progress report card as a PDF inside a full-screen WebView. onCreate reads the
 * student id, class and school base address from the "myprefer" preferences, builds the three
 * endpoint addresses from that base, sets up the WebView and then calls setUrlToCall. For the
 * "cbse" board the report is fetched straight away. For any other board the exam names are fetched
 * into a spinner first, and each selection fetches that exam's report. getReportPdfFromServer
 * reads the report's address from the reply and opens it through an embedded document viewer, and
 * the WebView callbacks use the progress bar's visibility together with isPageStarted to tell
 * whether a report is still awaited.
 */
package hashtag.helloparentnew.hello_mark;

import android.content.SharedPreferences;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.util.Log;
import android.view.MenuItem;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.webkit.WebChromeClient;
import android.webkit.WebResourceError;
import android.webkit.WebResourceRequest;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.AdapterView;
import android.widget.ProgressBar;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;

import com.android.volley.Request;
import com.android.volley.RequestQueue;
import com.android.volley.VolleyLog;
import com.android.volley.toolbox.StringRequest;
import com.google.android.material.card.MaterialCardView;

import hashtag.helloparentnew.R;
import hashtag.helloparentnew.hello_mark.adpters.ExamSpinnerAdapter;
import hashtag.helloparentnew.utils.VolleySingleton;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;
import java.util.Objects;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class ProgressReportWebViewActivity extends AppCompatActivity {

    /**
     * Used as the log tag and also as the Volley tag on report requests, so that each new report
     * request can cancel an older one in the shared queue.
     */
    private static final String TAG = "ProgressReportActivity";
    private Spinner examSpinner;
    private TextView noDataTv;
    private MaterialCardView examSpinnerCv;
    private WebView pdfWebView;
    private Toolbar toolbar;

    private SharedPreferences sharedpreferences;
    private SharedPreferences.Editor editor;
    private boolean isCbse;
    private Boolean isPageStarted;

    private String helloCBSEReportCardPath;
    private String helloStateSyllExamsPath;

    private String helloStateSyllReportCardPath;
    private ProgressBar progressBar;
    private String helloAbsolutePath;
    private String pdfPath;

    private String studentId, studClass;
    private int studClassInt;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // The title bar and the status bar are hidden, and the toolbar set below takes the action
        // bar's place.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);

        setContentView(R.layout.activity_progress_report_webview);


        toolbar = findViewById(R.id.activity_progress_table_toolbar);
        setSupportActionBar(toolbar);
        // requireNonNull makes a missing action bar fail here at once, not at the next call on it.
        Objects.requireNonNull(getSupportActionBar()).setTitle("Student Progress Report");
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);

        sharedpreferences = getSharedPreferences("myprefer", MODE_PRIVATE);

        studentId = sharedpreferences.getString("studid", "");
        studClass = sharedpreferences.getString("studclass", "");


        helloAbsolutePath = sharedpreferences.getString("pathschool", "");
        helloCBSEReportCardPath = helloAbsolutePath.concat("/hellomark/api/report_card_get.php");
        helloStateSyllReportCardPath = helloAbsolutePath.concat("/helloexam/api/exam_report_card_get.php");
        helloStateSyllExamsPath = helloAbsolutePath.concat("/helloexam/api/get_exam_name.php");

        pdfWebView = findViewById(R.id.activity_progress_report_webview);
        progressBar = findViewById(R.id.activity_progress_report_progress);
        noDataTv = findViewById(R.id.activity_progress_report_no_data_tv);
        examSpinnerCv = findViewById(R.id.activity_progress_state_exam_spinner_cv);
        examSpinner = findViewById(R.id.activity_progress_state_exam_spinner);

        examSpinnerCv.setVisibility(View.GONE);

        // The stored class must be a whole number, because Integer.parseInt throws
        // NumberFormatException otherwise and onCreate ends there.
        studClassInt = Integer.parseInt(studClass);

        noDataTv.setVisibility(View.GONE);


        // onPageStarted sets this flag and the first onPageFinished after it clears it, so the
        // progress bar is hidden once per loaded page. A later onPageFinished for that page (a
        // redirect gives two) finds the progress bar hidden and changes nothing.
        isPageStarted = false;
        // Zoom works by pinch only, because the on-screen zoom buttons are hidden. JavaScript
        // stays off.
        pdfWebView.setWebChromeClient(new WebChromeClient());
        pdfWebView.getSettings().setSupportZoom(true);
        pdfWebView.getSettings().setBuiltInZoomControls(true);
        pdfWebView.getSettings().setDisplayZoomControls(false);
        pdfWebView.getSettings().setJavaScriptEnabled(false);
        // onPageFinished either hides the progress bar or starts the whole request over, depending
        // on isPageStarted and on whether the progress bar is still showing.
        pdfWebView.setWebViewClient(new WebViewClient(){
            @Override
            public void onPageFinished(WebView view, String url) {
                super.onPageFinished(view, url);
                if(isPageStarted) {
                    Log.e(TAG, "onPageFinished: rlly  url is " + url);
                    isPageStarted = false;
                    progressBar.setVisibility(View.GONE);
                }else if (progressBar.getVisibility() == View.VISIBLE) {
                    // page finished without having started while the report is awaited: request
                    // the report again
                    Log.e(TAG, "onPageNotFinished: url is " + url);
                    // In the non-CBSE branch, setUrlToCall fetches the exam list again and
                    // rebuilds the spinner, rather than only requesting the report.
                    setUrlToCall();
                }
            }

            @Override
            public void onPageStarted(WebView view, String url, Bitmap favicon) {
                super.onPageStarted(view, url, favicon);
                isPageStarted = true;
                Log.e(TAG, "onPageStarted: url is " + url);
            }

            @Override
            public void onReceivedError(WebView view, WebResourceRequest request, WebResourceError error) {
                super.onReceivedError(view, request, error);
                // Load errors are only logged here. The progress bar and the no-data text keep
                // whatever state they had.
                Log.e(TAG, "onReceivedError: error " + request + " " + error);
            }
        });

        // Runs after the WebView client is set, so the page callbacks are in place before any
        // report loads.
        setUrlToCall();
    }

    /**
     * Chooses the flow from the launching intent's "edu_board" extra. The extra is required,
     * because requireNonNull throws NullPointerException when it is absent. Only the exact
     * lowercase "cbse" takes the direct route; every other value, "CBSE" included, goes through
     * the exam spinner.
     */
    private void setUrlToCall(){
        String eduBoard = getIntent().getStringExtra("edu_board");
        if (Objects.requireNonNull(eduBoard).equals("cbse")) {
            isCbse = true;
            // A CBSE report needs no exam, so an empty exam id is passed and getParams sends only
            // the student id.
            getReportPdfFromServer(helloCBSEReportCardPath,isCbse,"");
            examSpinnerCv.setVisibility(View.GONE);


        } else {
            examSpinnerCv.setVisibility(View.VISIBLE);
            getExamNames();
        }
    }


    /**
     * Fetches the student's exam ids and names and fills the spinner. The report itself is
     * requested later, by the spinner's selection listener.
     */
    private void getExamNames() {
        final ArrayList<String> examIds = new ArrayList<>();
        final ArrayList<String> examNames = new ArrayList<>();

        // The spinner gets an empty adapter at once. The call in the reply handler replaces it
        // with the filled lists.
        setExamSpinner(examIds, examNames);
        StringRequest getExamRequest = new StringRequest(Request.Method.POST, helloStateSyllExamsPath, response -> {
            Log.e("response", response);
            try {
                JSONObject jsonObject = new JSONObject(response);
                VolleyLog.v("TAG", "Message");

                Log.e("resonse", response);
                JSONObject examNameList = jsonObject.getJSONObject("exam_name_list");

                JSONArray examIdsJsonArray = examNameList.getJSONArray("exam_id_array");
                JSONArray examNamesJsonArray = examNameList.getJSONArray("exam_name_array");

                // With no exams the whole spinner card is hidden. The progress bar is still hidden
                // below, and the no-data text is not shown.
                if (examIdsJsonArray.length() == 0) {
                    examSpinnerCv.setVisibility(View.GONE);
                } else {
                    examSpinner.setVisibility(View.VISIBLE);
                }

                // Ids and names are paired by index. A names array shorter than the ids array
                // throws JSONException, which lands in the no-data branch below.
                for (int i = 0; i < examIdsJsonArray.length(); i++) {
                    examIds.add(examIdsJsonArray.getString(i));
                    examNames.add(examNamesJsonArray.getString(i));
                }

                // Installing the filled adapter makes the spinner select its first exam, so that
                // exam's report is requested without a tap.
                setExamSpinner(examIds, examNames);


                progressBar.setVisibility(View.GONE);

            } catch (JSONException e) {
                e.printStackTrace();
                progressBar.setVisibility(View.GONE);
                noDataTv.setVisibility(View.VISIBLE);
                pdfWebView.setVisibility(View.GONE);
            }

        }, error -> {
            progressBar.setVisibility(View.GONE);
            noDataTv.setVisibility(View.VISIBLE);
            pdfWebView.setVisibility(View.GONE);
        }) {
            @Override
            protected Map<String, String> getParams() {
                Map<String, String> map = new HashMap<>();
                map.put("student_id", studentId);
                return map;
            }
        };

        RequestQueue requestQueue = VolleySingleton.getInstance(this).getRequestQueue();
        getExamRequest.setShouldCache(false);

        requestQueue.add(getExamRequest);
    }

    /**
     * Each call installs a new adapter and a new listener. The listener maps the selected position
     * back to an exam id through examIds, so examIds must be in the same order as examNames.
     */
    private void setExamSpinner(ArrayList<String> examIds, ArrayList<String> examNames) {
        ExamSpinnerAdapter spinnerAdapter = new ExamSpinnerAdapter(ProgressReportWebViewActivity.this, R.layout.state_syll_exam_spinner_items,
                examNames, examIds);
        examSpinner.setAdapter(spinnerAdapter);
        final String[] selExamID = {null};
        final String[] selExamName = {null};
        examSpinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> adapterView, View view, int i, long l) {
                selExamID[0] = examIds.get(i);
                selExamName[0] = adapterView.getItemAtPosition(i).toString();

                // The progress bar is shown before the request goes out, so that onPageFinished
                // treats the coming page as awaited.
                progressBar.setVisibility(View.VISIBLE);
                isCbse = false;

                getReportPdfFromServer(helloStateSyllReportCardPath,isCbse,selExamID[0]);
            }

            @Override
            public void onNothingSelected(AdapterView<?> adapterView) {

            }
        });
    }

    /**
     * Posts the student id, plus the exam id for non-CBSE boards, and expects JSON that holds
     * "absolute_report_path". The value "No" means there is no report, so the progress bar is
     * hidden and the no-data text shown. Any other value is used as the PDF's address. A reply
     * that is not JSON, or that lacks the key, shows the no-data text.
     */
    private void getReportPdfFromServer(String urlPath, boolean isCbse, String examId){
        StringRequest pdfRequest = new StringRequest(Request.Method.POST, urlPath, response -> {
            Log.e(TAG, "getReportPdfFromServer: response is " + response);

            try {
                JSONObject jsonObject = new JSONObject(response);
                String pdfPath = jsonObject.getString("absolute_report_path");

                if(pdfPath.equals("No")){
                    progressBar.setVisibility(View.GONE);
                    noDataTv.setVisibility(View.VISIBLE);
                }else {
                    // The PDF is wrapped in the Google Docs viewer's embed page so the WebView can
                    // render it. The progress bar stays visible until onPageFinished hides it.
                    final String urlPdf = "https://docs.google.com/gview?embedded=true&url=" + pdfPath;

                    pdfWebView.loadUrl(urlPdf);
                }

            } catch (JSONException e) {
                e.printStackTrace();
                progressBar.setVisibility(View.GONE);
                noDataTv.setVisibility(View.VISIBLE);
            }
        }, error -> {
            progressBar.setVisibility(View.GONE);
            noDataTv.setVisibility(View.VISIBLE);
        }){
            // isCbse here is the method parameter, not the field, so the parameters always match
            // the call that built this request.
            @Override
            protected Map<String, String> getParams() {
                Map<String, String> urlParams = new HashMap<>();
                if(isCbse){
                    urlParams.put("student_id",studentId);
                }else{
                    urlParams.put("student_id",studentId);
                    urlParams.put("exam_id",examId);
                }
                return urlParams;
            }
        };

        RequestQueue requestQueue = VolleySingleton.getInstance(this).getRequestQueue();
        pdfRequest.setShouldCache(false);
        // A reply to an earlier exam still on its way is dropped: only the selected exam's report
        // loads.
        pdfRequest.setTag(TAG);
        requestQueue.cancelAll(TAG);

        requestQueue.add(pdfRequest);
    }


    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // The toolbar's up arrow arrives as android.R.id.home and acts like the back button. Any
        // other item goes to the default handling.
        switch(item.getItemId()) {
            case android.R.id.home:
                onBackPressed();
                return true;
        }
        return super.onOptionsItemSelected(item);
    }
}
