/*
 * Shows one student's marks per subject in a full-screen dialog, with three periodic test marks
 * and an exam mark for each subject. onCreate reads the student's id, class, division, name, roll
 * number and school base path from the "myprefer" preferences and builds the endpoint URL.
 * onCreateView fills the header, shows the progress bar and calls getData once. getData posts the
 * student id with term_id "0", parses the reply into the model list, and sets the table card, the
 * no-data text and the progress bar. Every reply path must leave those three views consistent with
 * each other.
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
import android.widget.ProgressBar;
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
import hashtag.helloparentnew.hello_mark.adpters.NineAndTenthCBSEMarkTableAdapter;
import hashtag.helloparentnew.hello_mark.models.NineAndTenthCBSEMarkTableModel;
import hashtag.helloparentnew.utils.VolleySingleton;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class MarkGradeViewNineToTenthCBSEDialog extends DialogFragment {

    /**
     * The same tag names the fragment transaction in display and labels this class's log output.
     */
    public static final String TAG = "9-10th_dialog";

    private LinearLayoutManager linearLayoutManager;

    private TextView studClassTv, studNameTv, studRollTv;
    private TextView noDataTv;

    private Toolbar toolbar;
    private RecyclerView recyclerView;
    private List<NineAndTenthCBSEMarkTableModel> nineAndTenthCBSEMarkTableModelList = new ArrayList<>();

    private ProgressBar progressBar;

    private NineAndTenthCBSEMarkTableAdapter adapter;

    private String studentName, studentClass;
    private String studentRoll;
    private String studentDiv;
    //editor for shared prefernces
    private SharedPreferences.Editor editor;

    private MaterialCardView tableCardView;

    /**
     * Creates a fresh dialog and shows it under TAG. The returned instance has no student data or
     * views until the fragment lifecycle runs onCreate and onCreateView.
     */
    public static MarkGradeViewNineToTenthCBSEDialog display(FragmentManager fragmentManager) {
        MarkGradeViewNineToTenthCBSEDialog markViewDialogFragment = new MarkGradeViewNineToTenthCBSEDialog();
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

        // requireNonNull throws if the fragment is not attached to an activity. Each key below
        // falls back to an empty string when it is absent.
        sharedpreferences = Objects.requireNonNull(getActivity()).getSharedPreferences("myprefer", Context.MODE_PRIVATE);

        studentId = sharedpreferences.getString("studid", "");
        studentClass = sharedpreferences.getString("studclass", "");
        studentDiv = sharedpreferences.getString("studdiv", "");
        studentName = sharedpreferences.getString("name", "");
        studentRoll = sharedpreferences.getString("rollno", "");

        helloAbsolutePath = sharedpreferences.getString("pathschool", "");

        // The URL must be built here, before onCreateView calls getData, because the request reads
        // helloMarkPath when it is constructed.
        helloMarkPath = helloAbsolutePath.concat("/hellomark/api/get_nine_to_plustwo_student_marks.php");
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        super.onCreateView(inflater, container, savedInstanceState);

        View rootView = inflater.inflate(R.layout.nine_to_tenth_mark_table_cbse_dialog, container, false);

        toolbar = rootView.findViewById(R.id.nine_to_tenth_dialog_table_toolbar);
        recyclerView = rootView.findViewById(R.id.nine_to_tenth_exam_recycler_view);

        progressBar = rootView.findViewById(R.id.nine_to_tenth_progressBar);
        studClassTv = rootView.findViewById(R.id.nine_to_tenth_dialog_stud_class_tv);
        studNameTv = rootView.findViewById(R.id.nine_to_tenth_dialog_stud_name_tv);
        studRollTv = rootView.findViewById(R.id.nine_to_tenth_dialog_stud_roll_no_tv);

        tableCardView = rootView.findViewById(R.id.nine_to_tenth_dialog_table_cv);

        noDataTv = rootView.findViewById(R.id.nine_to_tenth_dialog_no_data_tv);

        // Both result views start hidden and the progress bar starts visible. Only a reply or an
        // error then decides whether the table or the no-data text appears.
        noDataTv.setVisibility(View.GONE);
        tableCardView.setVisibility(View.GONE);

        studNameTv.setText("" + studentName);
        studClassTv.setText("Class " + studentClass + " " + studentDiv);
        studRollTv.setText("Roll NO " + studentRoll);

        progressBar.setVisibility(View.VISIBLE);

        linearLayoutManager = new LinearLayoutManager(getActivity());
        recyclerView.setLayoutManager(linearLayoutManager);
        recyclerView.setNestedScrollingEnabled(false);
        // This adapter wraps the same list object but is never attached to the RecyclerView.
        // getData notifies it when it clears a non-empty list, and an adapter is attached only
        // after a reply that has rows.
        adapter = new NineAndTenthCBSEMarkTableAdapter(getContext(), nineAndTenthCBSEMarkTableModelList);

        // This is the only load in this dialog. There is no term choice, so it runs once each time
        // the view is created.
        getData(studentId);

        return rootView;
    }

    private void getData(String studentId) {

        // The list field outlives the view. If onCreateView runs again on the same instance, rows
        // from the previous load are still here, and without this clear the loop below would
        // append duplicates.
        if (!nineAndTenthCBSEMarkTableModelList.isEmpty()) {
            // Clear the list before loading the marks again
            nineAndTenthCBSEMarkTableModelList.clear();
            adapter.notifyDataSetChanged();
        }

        Log.e(TAG, "getData: student id is " + studentId + " and term selected is " + termSelected);

        // Volley delivers both callbacks on the main thread, so they can change the views
        // directly.
        StringRequest stringRequest = new StringRequest(Request.Method.POST,
                helloMarkPath,
                response -> {
                    try {
                        JSONObject jsonObject = new JSONObject(response);

                        VolleyLog.v("TAG", "Message");
                        Log.e("resonse", response);

                        // A missing "student_mark" object throws before the progress bar is
                        // hidden; the catch below then shows the no-data text.
                        JSONObject jsonObjectMark = jsonObject.getJSONObject("student_mark");

                        // The progress bar is hidden as soon as the mark object is found. A later
                        // failure in the arrays or the loop goes to the catch, which hides it
                        // again with no further effect.
                        progressBar.setVisibility(View.GONE);

                        JSONArray jsonArraySubjectName = jsonObjectMark.getJSONArray("subject_name_array");
                        JSONArray jsonArrayPeriodicTestT1 = jsonObjectMark.getJSONArray("periodic_test1_mark_array");
                        JSONArray jsonArrayPeriodicTestT2 = jsonObjectMark.getJSONArray("periodic_test2_mark_array");
                        JSONArray jsonArrayPeriodicTestT3 = jsonObjectMark.getJSONArray("periodic_test3_mark_array");
                        JSONArray jsonArrayFinalExamMark = jsonObjectMark.getJSONArray("exam_mark_array");

                        // The mark arrays are read in parallel with the subject names: row i takes
                        // element i of each array. Any array shorter than subject_name_array makes
                        // getString throw, which ends the whole parse and shows the no-data text.
                        for (int i = 0; i < jsonArraySubjectName.length(); i++) {

                            NineAndTenthCBSEMarkTableModel nineAndTenthCBSEMarkTableModel = new NineAndTenthCBSEMarkTableModel();

                            // Each row's id is its position in the reply, counting from 0.
                            nineAndTenthCBSEMarkTableModel.setId(i);

                            // For example, with three subject names and only two exam marks, i = 2
                            // throws. The list keeps the two rows already added, but the table
                            // stays hidden and the no-data text shows.
                            String subjectName = jsonArraySubjectName.getString(i);
                            String periodicTestT1Mark = jsonArrayPeriodicTestT1.getString(i);
                            String periodicTestT2Mark = jsonArrayPeriodicTestT2.getString(i);
                            String periodicTestT3Mark = jsonArrayPeriodicTestT3.getString(i);
                            String finalExamMark = jsonArrayFinalExamMark.getString(i);

                            nineAndTenthCBSEMarkTableModel.setSubject(subjectName);
                            nineAndTenthCBSEMarkTableModel.setPeriodicTestT1Mark(periodicTestT1Mark);
                            nineAndTenthCBSEMarkTableModel.setPeriodicTestT2Mark(periodicTestT2Mark);
                            nineAndTenthCBSEMarkTableModel.setPeriodicTestT3Mark(periodicTestT3Mark);
                            nineAndTenthCBSEMarkTableModel.setFinalExamMark(finalExamMark);

                            nineAndTenthCBSEMarkTableModelList.add(nineAndTenthCBSEMarkTableModel);
                        }

                        // An empty subject_name_array adds no rows and takes the else branch, so
                        // the no-data text shows instead of an empty table.
                        if (nineAndTenthCBSEMarkTableModelList.size() != 0) {

                            tableCardView.setVisibility(View.VISIBLE);
                            noDataTv.setVisibility(View.GONE);

                            // A new adapter over the filled list is attached each time rows
                            // arrive. Replacing the field makes a later clear notify the adapter
                            // that is actually attached.
                            adapter = new NineAndTenthCBSEMarkTableAdapter(getContext(), nineAndTenthCBSEMarkTableModelList);
                            recyclerView.setAdapter(adapter);

                        } else {

                            noDataTv.setVisibility(View.VISIBLE);
                            tableCardView.setVisibility(View.GONE);

                        }

                    } catch (JSONException e) {
                        e.printStackTrace();
                        // A malformed reply ends in the same view state as a network error:
                        // no-data text shown, table and progress bar hidden.
                        noDataTv.setVisibility(View.VISIBLE);
                        tableCardView.setVisibility(View.GONE);
                        progressBar.setVisibility(View.GONE);
                    }

                },
                error -> {
                    // Volley calls this for network failures, timeouts and HTTP error responses.
                    noDataTv.setVisibility(View.VISIBLE);
                    tableCardView.setVisibility(View.GONE);
                    progressBar.setVisibility(View.GONE);
                }) {
            // Sent as a form-encoded POST body. term_id is fixed at "0" here, unlike the
            // spinner-driven dialog, which sends the selected term.
            @Override
            protected Map<String, String> getParams() {
                Map<String, String> param = new HashMap<>();
                param.put("student_id", studentId);
                param.put("term_id", "0");
                return param;
            }
        };

        RequestQueue queue = VolleySingleton.getInstance(getActivity()).getRequestQueue();
        // The request skips the cache, so every opening fetches the marks again.
        stringRequest.setShouldCache(false);
        queue.add(stringRequest);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // The navigation icon and every toolbar menu item close the dialog. toolbar is assigned in
        // onCreateView, which runs before this callback.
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
        // getDialog returns null when the fragment runs without a dialog. When a dialog exists,
        // its window is stretched to MATCH_PARENT in both directions so it fills the screen, and
        // the bottom animation applies when it shows and hides.
        Dialog dialog = getDialog();
        if (dialog != null) {
            int width = ViewGroup.LayoutParams.MATCH_PARENT;
            int height = ViewGroup.LayoutParams.MATCH_PARENT;
            dialog.getWindow().setLayout(width, height);
            dialog.getWindow().setWindowAnimations(R.style.FromBottomDialogAnimation);
        }
    }


}
