/*
 * Shows one student's marks per subject for a chosen term in a full-screen dialog, with an
 * assessment mark and an exam mark for each subject. onCreate reads the student details and the
 * school base path from the "myprefer" preferences and builds the endpoint URL. onCreateView fills
 * the header and the two-entry term spinner, then listens to it. Each selection posts the student
 * id and a term id of "1" or "2", after cancelling any earlier request with the same tag. Each
 * reply replaces the list and sets the table card, the no-data text and the progress bar, while
 * the column header follows the selected term.
 */
package hashtag.helloparentnew.hello_mark;

import android.app.Dialog;
import android.content.Context;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.ProgressBar;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.android.volley.Request;
import com.android.volley.RequestQueue;
import com.android.volley.VolleyLog;
import com.android.volley.toolbox.StringRequest;
import com.google.android.material.card.MaterialCardView;

import hashtag.helloparentnew.R;
import hashtag.helloparentnew.hello_mark.adpters.OneToEightCBSEMarkTableAdapter;
import hashtag.helloparentnew.hello_mark.models.OneToEightCBSEMarkTableModel;
import hashtag.helloparentnew.utils.VolleySingleton;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class MarkGradeViewOneToEightCBSEDialog extends DialogFragment {

    /**
     * The same tag serves display's fragment transaction, the log output and the Volley request
     * tag that cancelAll matches in getData.
     */
    public static final String TAG = "onetoeight_dialog";

    private LinearLayoutManager linearLayoutManager;

    private TextView studClassTv, studNameTv, studRollTv, yearlyOrFinalYearMarkTableColumnTv;
    private TextView totalPriceTv;
    private TextView noDataTv;

    private Toolbar toolbar;
    private RecyclerView recyclerView;
    private List<OneToEightCBSEMarkTableModel> oneToEightCBSEMarkTableModelList = new ArrayList<>();

    private ProgressBar progressBar;

    private OneToEightCBSEMarkTableAdapter adapter;

    private String studentName, studentClass;
    private int studClassInt;
    private String studentRoll;
    private String studentDiv;
    //editor for shared prefernces
    private SharedPreferences.Editor editor;

    private MaterialCardView tableCardView;
    private Spinner termSpinner;

    /**
     * Creates a fresh dialog and shows it under TAG. Its student data and views exist only after
     * onCreate and onCreateView run.
     */
    public static MarkGradeViewOneToEightCBSEDialog display(FragmentManager fragmentManager) {
        MarkGradeViewOneToEightCBSEDialog markViewDialogFragment = new MarkGradeViewOneToEightCBSEDialog();
        markViewDialogFragment.show(fragmentManager, TAG);
        return markViewDialogFragment;
    }

    private SharedPreferences sharedpreferences;

    private String studentId;
    private String helloAbsolutePath;
    private String helloMarkPath;

    private String termSelected;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setStyle(STYLE_NORMAL, R.style.AppTheme_FullScreenDialog);

        // requireNonNull throws if the fragment is not attached to an activity. Each key falls
        // back to an empty string when it is absent.
        sharedpreferences = Objects.requireNonNull(getActivity()).getSharedPreferences("myprefer", Context.MODE_PRIVATE);

        studentId = sharedpreferences.getString("studid", "");
        studentClass = sharedpreferences.getString("studclass", "");
        studentDiv = sharedpreferences.getString("studdiv", "");
        studentName = sharedpreferences.getString("name", "");
        studentRoll = sharedpreferences.getString("rollno", "");

        helloAbsolutePath = sharedpreferences.getString("pathschool", "");

        // The URL is built before onCreateView, so every getData call triggered by the spinner
        // finds the full URL.
        helloMarkPath = helloAbsolutePath.concat("/hellomark/api/get_six_to_eight_student_marks.php");

    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        super.onCreateView(inflater, container, savedInstanceState);

        View rootView = inflater.inflate(R.layout.one_to_eight_mark_table_cbse_dialog, container, false);

        toolbar = rootView.findViewById(R.id.one_to_eight_dialog_table_toolbar);
        recyclerView = rootView.findViewById(R.id.one_to_eight_exam_recycler_view);

        yearlyOrFinalYearMarkTableColumnTv = rootView.findViewById(R.id.one_to_eight_dialog_table_column_yearly_mark_tv);
        termSpinner = rootView.findViewById(R.id.one_to_eight_dialog_term_spinner);

        progressBar = rootView.findViewById(R.id.one_to_eight_progressBar);
        studClassTv = rootView.findViewById(R.id.one_to_eight_dialog_stud_class_tv);
        studNameTv = rootView.findViewById(R.id.one_to_eight_dialog_stud_name_tv);
        studRollTv = rootView.findViewById(R.id.one_to_eight_dialog_stud_roll_no_tv);

        tableCardView = rootView.findViewById(R.id.one_to_eight_table_cv);

        noDataTv = rootView.findViewById(R.id.one_to_eight_dialog_no_data_tv);

        // Both result views start hidden. The progress bar is not shown here; the spinner listener
        // shows it before each request.
        noDataTv.setVisibility(View.GONE);
        tableCardView.setVisibility(View.GONE);

        studNameTv.setText("" + studentName);
        studClassTv.setText("Class " + studentClass + " " + studentDiv);
        studRollTv.setText("Roll NO " + studentRoll);

        linearLayoutManager = new LinearLayoutManager(getActivity());
        recyclerView.setLayoutManager(linearLayoutManager);
        recyclerView.setNestedScrollingEnabled(false);
        // This adapter wraps the same list object but is not attached. getData notifies it when it
        // clears a non-empty list before the first reply has attached its own adapter.
        adapter = new OneToEightCBSEMarkTableAdapter(getContext(), oneToEightCBSEMarkTableModelList);

        termSelected = "1"; // Term 1 is selected by default

        // The spinner gets its adapter before the listener below is set. Once laid out, it reports
        // its initial selection of position 0 to that listener, which starts the Term 1 load; no
        // other call starts a load.
        setSpinner();

        // studentClass must hold a decimal integer. An empty or non-numeric preference makes
        // parseInt throw NumberFormatException here, before the listener is set and before the
        // view is returned.
        studClassInt = Integer.parseInt(studentClass);

        termSpinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                progressBar.setVisibility(View.VISIBLE);
                if (position == 0) {
                    getData(studentId, "1");
                    yearlyOrFinalYearMarkTableColumnTv.setText("Half Yearly \nMark");
                }
                if (position == 1) {
                    getData(studentId, "2");
                    yearlyOrFinalYearMarkTableColumnTv.setText("Yearly \nMark");
                }
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {

            }
        });

        return rootView;
    }

    /**
     * The entries must stay in this order: position 0 is Term 1 and position 1 is Term 2, which is
     * the mapping the listener relies on. requireNonNull throws if the fragment has no context.
     */
    private void setSpinner() {
        List<String> list = new ArrayList<>();
        list.add("Term 1");
        list.add("Term 2");

        ArrayAdapter<String> dataAdapter = new ArrayAdapter<String>(Objects.requireNonNull(getContext()),
                android.R.layout.simple_spinner_item, list);
        dataAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        termSpinner.setAdapter(dataAdapter);
    }

    private void getData(String studentId, String termId) {

        if (!oneToEightCBSEMarkTableModelList.isEmpty()) {
            // Clear the list before loading the selected term's marks
            oneToEightCBSEMarkTableModelList.clear();
            adapter.notifyDataSetChanged();
        }

        Log.e(TAG, "getData: student id is " + studentId + " and term selected is " + termId);

        // Volley delivers both callbacks on the main thread, so they can change the views
        // directly.
        StringRequest stringRequest = new StringRequest(Request.Method.POST,
                helloMarkPath, response -> {
            try {
                JSONObject jsonObject = new JSONObject(response);

                VolleyLog.v("TAG", "Message");
                Log.e("resonse", response);

                // A missing "student_mark" object throws before the progress bar is hidden; the
                // catch below then shows the no-data text.
                JSONObject jsonObjectMark = jsonObject.getJSONObject("student_mark");

                // The progress bar is hidden once the mark object is found. Later failures go to
                // the catch, which hides it again.
                progressBar.setVisibility(View.GONE);

                JSONArray jsonArraySubjectName = jsonObjectMark.getJSONArray("subject_name_array");
                JSONArray jsonArrayPersonalAssessmentTestMark = jsonObjectMark.getJSONArray("assessment_test_mark_array");
                JSONArray jsonArrayYearlyExamMark = jsonObjectMark.getJSONArray("exam_mark_array");

                // Only this reply's rows: getData drops the replies to earlier selections that
                // are still on their way.
                oneToEightCBSEMarkTableModelList.clear();
                // Both mark arrays are read in parallel with the subject names: row i takes
                // element i of each. An array shorter than subject_name_array makes getString
                // throw, which ends the whole parse and shows the no-data text.
                for (int i = 0; i < jsonArraySubjectName.length(); i++) {

                    OneToEightCBSEMarkTableModel oneToEightMarkTableModel = new OneToEightCBSEMarkTableModel();

                    oneToEightMarkTableModel.setId(i);

                    // For example, with four subject names and three exam marks, i = 3 throws. The
                    // list keeps three rows, but no new adapter is attached and the no-data text
                    // shows.
                    String subjectName = jsonArraySubjectName.getString(i);
                    String personalAssessmentTest = jsonArrayPersonalAssessmentTestMark.getString(i);
                    String yearlyExamMark = jsonArrayYearlyExamMark.getString(i);

                    oneToEightMarkTableModel.setSubject(subjectName);
                    oneToEightMarkTableModel.setPersonalAssessmentTestMark(personalAssessmentTest);
                    oneToEightMarkTableModel.setYearlyExamMark(yearlyExamMark);

                    oneToEightCBSEMarkTableModelList.add(oneToEightMarkTableModel);

                }

                // An empty subject_name_array adds no rows and takes the else branch, showing the
                // no-data text instead of an empty table.
                if (oneToEightCBSEMarkTableModelList.size() != 0) {

                    noDataTv.setVisibility(View.GONE);
                    tableCardView.setVisibility(View.VISIBLE);

                    // A new adapter is attached for each reply that has rows. Replacing the field
                    // makes the next getData clear notify the attached adapter.
                    adapter = new OneToEightCBSEMarkTableAdapter(getContext(), oneToEightCBSEMarkTableModelList);
                    recyclerView.setAdapter(adapter);

                } else {

                    noDataTv.setVisibility(View.VISIBLE);
                    tableCardView.setVisibility(View.GONE);

                }

            } catch (JSONException e) {
                // A malformed reply ends in the same view state as a network error: no-data text
                // shown, table and progress bar hidden.
                e.printStackTrace();
                progressBar.setVisibility(View.GONE);
                noDataTv.setVisibility(View.VISIBLE);
                tableCardView.setVisibility(View.GONE);
            }

        },
                error -> {
                    // Volley calls this for network failures, timeouts and HTTP errors. A request
                    // cancelled by cancelAll gets neither callback, so the progress bar is left
                    // for the newer request to hide.
                    progressBar.setVisibility(View.GONE);
                    noDataTv.setVisibility(View.VISIBLE);
                    tableCardView.setVisibility(View.GONE);
                }) {
            // termId is the captured method parameter, so each request keeps the term it was made
            // for even after the spinner changes.
            @Override
            protected Map<String, String> getParams() {
                Map<String, String> param = new HashMap<>();
                param.put("student_id", studentId);
                param.put("term_id", termId);
                return param;
            }
        };

        RequestQueue queue = VolleySingleton.getInstance(getActivity()).getRequestQueue();
        stringRequest.setShouldCache(false);
        // A reply to an earlier term still on its way is dropped: only the selected term's shows.
        stringRequest.setTag(TAG);
        // cancelAll runs before add, so the new request is not cancelled itself. For example,
        // choosing Term 2 while Term 1 is still loading cancels the Term 1 request, and only Term
        // 2's reply fills the table.
        queue.cancelAll(TAG);
        queue.add(stringRequest);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // The navigation icon and every toolbar menu item close the dialog. toolbar is already
        // set, because onCreateView runs before this callback.
        toolbar.setNavigationOnClickListener(v -> dismiss());
        toolbar.setTitle("Mark View");
        toolbar.setOnMenuItemClickListener(item -> {
            dismiss();
            return true;
        });
    }

    @Override
    public void onStart() {
        super.onStart();
        // getDialog returns null when the fragment runs without a dialog. Otherwise the window is
        // stretched to MATCH_PARENT in both directions to fill the screen, and it shows and hides
        // with the bottom animation.
        Dialog dialog = getDialog();
        if (dialog != null) {
            int width = ViewGroup.LayoutParams.MATCH_PARENT;
            int height = ViewGroup.LayoutParams.MATCH_PARENT;
            dialog.getWindow().setLayout(width, height);
            dialog.getWindow().setWindowAnimations(R.style.FromBottomDialogAnimation);
        }
    }


}
