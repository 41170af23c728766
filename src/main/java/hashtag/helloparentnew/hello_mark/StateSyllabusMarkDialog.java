/*
 * Shows a student's marks for one chosen exam as a table in a full-screen dialog. display creates
 * the dialog and shows it. onCreate reads the student details and the school base address from the
 * "myprefer" preferences and builds the endpoint addresses. onCreateView fills the header and
 * starts getExamNames. The exam names fill a spinner, and each selection calls getData, which
 * posts the student and exam ids, rebuilds the shared row list from the reply and attaches a new
 * table adapter. Each reply or failure moves the screen between its loading, data and no-data
 * states by switching the progress bar, the table card and the no-data text.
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
import android.view.WindowManager;
import android.widget.AdapterView;
import android.widget.ProgressBar;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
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
import hashtag.helloparentnew.hello_mark.adpters.ExamSpinnerAdapter;
import hashtag.helloparentnew.hello_mark.adpters.StateSyllabusExamTableAdapter;
import hashtag.helloparentnew.hello_mark.models.StateSyllabusExamTableModel;
import hashtag.helloparentnew.utils.VolleySingleton;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class StateSyllabusMarkDialog extends DialogFragment{

    /**
     * Serves as the fragment tag in display and also as the Volley tag on mark requests. cancelAll
     * with this tag reaches only the mark requests, because the exam-name request carries no tag.
     */
    public static final String TAG = "state_syl_dialog";

    private TextView studClassTv, studNameTv, studRollTv,noDataTv;
    private Spinner examSpinner;
    private RecyclerView recyclerView;
    private MaterialCardView tableCardView;
    private LinearLayoutManager linearLayoutManager;
    private StateSyllabusExamTableAdapter adapter;
    private ProgressBar progressBar;
    private Toolbar toolbar;

    private SharedPreferences sharedpreferences;
    private SharedPreferences.Editor editor;

    private String studentId, studentClass, studentDiv, studentName, studentRoll;
    private String helloMarkPath, helloStateSyllExamsPath, helloStateExamsPath;

    private String helloAbsolutePath;
    private String termSelected;


    /**
     * Shared by getData and every table adapter built on it. getData clears and refills it in
     * place, so all those adapters see the same rows.
     */
    private List<StateSyllabusExamTableModel> stateSyllabusExamTableModelList = new ArrayList<>();


    /**
     * Static entry point. The caller passes only a FragmentManager, and gets back the instance on
     * which show has been called under TAG.
     */
    public static StateSyllabusMarkDialog display(FragmentManager fragmentManager) {
        StateSyllabusMarkDialog markDialog = new StateSyllabusMarkDialog();
        markDialog.show(fragmentManager, TAG);
        return markDialog;
    }


    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // setStyle must run here, before the dialog is created, for the full-screen style to
        // apply.
        setStyle(DialogFragment.STYLE_NORMAL, R.style.AppTheme_FullScreenDialog);

        // requireNonNull makes use without an attached activity fail here with
        // NullPointerException.
        sharedpreferences = Objects.requireNonNull(getActivity()).getSharedPreferences("myprefer", Context.MODE_PRIVATE);

        studentId = sharedpreferences.getString("studid", "");
        studentClass = sharedpreferences.getString("studclass", "");
        studentDiv = sharedpreferences.getString("studdiv", "");
        studentName = sharedpreferences.getString("name", "");
        studentRoll = sharedpreferences.getString("rollno", "");
        helloAbsolutePath = sharedpreferences.getString("pathschool", "");

        // Each endpoint address is the school base address plus a fixed path.
        helloMarkPath = helloAbsolutePath.concat("/helloexam/api/get_student_mark.php");
        helloStateExamsPath = helloAbsolutePath.concat("/helloexam/api/get_exam_name.php");
    }


    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        super.onCreateView(inflater, container, savedInstanceState);


        // attachToRoot is false because the DialogFragment adds the returned view itself.
        final View view = inflater.inflate(R.layout.state_syllabus_mark_table_dialog, container, false);

        toolbar = view.findViewById(R.id.state_syl_dialog_table_toolbar);
        recyclerView = view.findViewById(R.id.state_syl_exam_recycler_view);
        progressBar = view.findViewById(R.id.state_syl_progressBar);
        studClassTv = view.findViewById(R.id.state_syl_dialog_stud_class_tv);
        studNameTv = view.findViewById(R.id.state_syl_dialog_stud_name_tv);
        studRollTv = view.findViewById(R.id.state_syl_dialog_stud_roll_no_tv);
        examSpinner = view.findViewById(R.id.state_syl_dialog_exam_spinner);
        tableCardView = view.findViewById(R.id.state_syl_table_materialCardView);
        noDataTv = view.findViewById(R.id.state_syl_dialog_no_data_tv);

        // The table and the no-data text start hidden, and the progress bar shows until the exam
        // list arrives.
        noDataTv.setVisibility(View.GONE);
        tableCardView.setVisibility(View.GONE);


        // student details header
        studNameTv.setText("" + studentName);
        studClassTv.setText("Class " + studentClass + " " + studentDiv);
        studRollTv.setText("Roll NO " + studentRoll);

        progressBar.setVisibility(View.VISIBLE);

        linearLayoutManager = new LinearLayoutManager(getActivity());
        recyclerView.setLayoutManager(linearLayoutManager);
        recyclerView.setNestedScrollingEnabled(false);

        // This adapter is not set on the RecyclerView. The table gets an adapter only when getData
        // has rows, and getData notifies this one when it clears the list.
        adapter = new StateSyllabusExamTableAdapter(getContext(), stateSyllabusExamTableModelList);

        getExamNames();

        return view;
    }

    /**
     * Fetches the student's exam ids and names and fills the spinner. The marks themselves are
     * requested later, by the selection listener.
     */
    private void getExamNames() {
        final ArrayList<String> examIds = new ArrayList<>();
        final ArrayList<String> examNames = new ArrayList<>();

        // An empty adapter goes in at once and is replaced once the reply arrives.
        setExamSpinner(examIds, examNames);
        StringRequest getExamRequest = new StringRequest(Request.Method.POST, helloStateExamsPath, response -> {
            Log.e("response", response);
            try {
                JSONObject jsonObject = new JSONObject(response);
                VolleyLog.v("TAG", "Message");

                Log.e("resonse", response);
                JSONObject examNameList = jsonObject.getJSONObject("exam_name_list");

                JSONArray examIdsJsonArray = examNameList.getJSONArray("exam_id_array");
                JSONArray examNamesJsonArray = examNameList.getJSONArray("exam_name_array");

                // With no exams the spinner itself is hidden. The table stays hidden and the
                // no-data text is not shown.
                if (examIdsJsonArray.length() == 0) {
                    examSpinner.setVisibility(View.GONE);
                } else {
                    examSpinner.setVisibility(View.VISIBLE);
                }

                // Ids and names are paired by index. A names array shorter than the ids array
                // throws JSONException and falls through to the no-data branch.
                for (int i = 0; i < examIdsJsonArray.length(); i++) {
                    examIds.add(examIdsJsonArray.getString(i));
                    examNames.add(examNamesJsonArray.getString(i));
                }

                // Installing the filled adapter selects the first exam. That fires onItemSelected,
                // which loads its marks without a tap.
                setExamSpinner(examIds, examNames);

                progressBar.setVisibility(View.GONE);

            } catch (JSONException e) {
                e.printStackTrace();
                progressBar.setVisibility(View.GONE);
                noDataTv.setVisibility(View.VISIBLE);
                tableCardView.setVisibility(View.GONE);
            }

        }, error -> {
            progressBar.setVisibility(View.GONE);
            noDataTv.setVisibility(View.VISIBLE);
            tableCardView.setVisibility(View.GONE);
        }) {
            @Override
            protected Map<String, String> getParams() {
                Map<String, String> map = new HashMap<>();
                map.put("student_id", studentId);
                return map;
            }
        };

        RequestQueue requestQueue = VolleySingleton.getInstance(getActivity()).getRequestQueue();
        getExamRequest.setShouldCache(false);

        requestQueue.add(getExamRequest);
    }

    /**
     * The listener turns the chosen position into an exam id through examIds, so examIds and
     * examNames must share one order. It shows the table card and the progress bar before each
     * getData call.
     */
    private void setExamSpinner(ArrayList<String> examIds, ArrayList<String> examNames) {
        ExamSpinnerAdapter spinnerAdapter = new ExamSpinnerAdapter(getContext(), R.layout.state_syll_exam_spinner_items,
                examNames, examIds);
        examSpinner.setAdapter(spinnerAdapter);
        final String[] selExamID = {null};
        final String[] selExamName = {null};
        examSpinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> adapterView, View view, int i, long l) {
                selExamID[0] = examIds.get(i);
                selExamName[0] = adapterView.getItemAtPosition(i).toString();
                tableCardView.setVisibility(View.VISIBLE);

                progressBar.setVisibility(View.VISIBLE);
                getData(selExamID[0], studentId);
            }

            @Override
            public void onNothingSelected(AdapterView<?> adapterView) {

            }
        });
    }

    /**
     * Rebuilds the table for one exam from the marks endpoint. The previous exam's rows are
     * cleared right away so they do not show while the new marks load. After the first reply that
     * had rows, the adapter in the field is the one on screen, so this notify empties the visible
     * table.
     */
    private void getData(String examId, final String studentId) {
        if (!stateSyllabusExamTableModelList.isEmpty()) {
            stateSyllabusExamTableModelList.clear();
            adapter.notifyDataSetChanged();
        }
        Log.e(TAG, "getData: student id is " + studentId + " and term selected is " + termSelected);
        StringRequest marksRequest = new StringRequest(Request.Method.POST, helloMarkPath, response -> {

            Log.e("resonse", response);
            try {
                JSONObject jsonObject = new JSONObject(response);
                VolleyLog.v("TAG", "Message");

                Log.e("resonse", response);
                JSONObject studentMarkObj = jsonObject.getJSONObject("student_marks");


                progressBar.setVisibility(View.GONE);

                // Subject names and marks are parallel arrays: row i pairs subject_name_array[i]
                // with mark_array[i]. For ["Maths", "English"] and ["45", "38"], the table gets
                // row 0 Maths 45 and row 1 English 38. A mark array shorter than the names array
                // throws JSONException and shows the no-data text.
                JSONArray subNameArray = studentMarkObj.getJSONArray("subject_name_array");
                JSONArray markArray = studentMarkObj.getJSONArray("mark_array");

                // Only this reply's rows: getData drops the replies to earlier selections that
                // are still on their way.
                stateSyllabusExamTableModelList.clear();
                String examMark, subName;
                for (int i = 0; i < subNameArray.length(); i++) {
                    final StateSyllabusExamTableModel markTableModel = new StateSyllabusExamTableModel();
                    subName = subNameArray.getString(i);
                    examMark = markArray.getString(i);

                    // The row id is the row's position in the reply.
                    markTableModel.setId(i);
                    markTableModel.setSubject(subName);
                    markTableModel.setExamMark(examMark);
                    stateSyllabusExamTableModelList.add(markTableModel);
                }

                // A new adapter is built and attached for each reply that has rows. With no rows,
                // the table is hidden and the no-data text shown.
                if (stateSyllabusExamTableModelList.size() != 0) {
                    tableCardView.setVisibility(View.VISIBLE);
                    noDataTv.setVisibility(View.GONE);
                    adapter = new StateSyllabusExamTableAdapter(getContext(), stateSyllabusExamTableModelList);
                    recyclerView.setAdapter(adapter);
                } else {
                    noDataTv.setVisibility(View.VISIBLE);
                    tableCardView.setVisibility(View.GONE);
                }


            } catch (JSONException e) {
                e.printStackTrace();
                progressBar.setVisibility(View.GONE);
                noDataTv.setVisibility(View.VISIBLE);
                tableCardView.setVisibility(View.GONE);
            }

        }, error -> {
            progressBar.setVisibility(View.GONE);
            noDataTv.setVisibility(View.VISIBLE);
            tableCardView.setVisibility(View.GONE);
        }) {
            @Override
            protected Map<String, String> getParams() {
                Map<String, String> map = new HashMap<>();
                map.put("student_id", studentId);
                map.put("exam_id", examId);

                return map;
            }
        };

        RequestQueue requestQueue = VolleySingleton.getInstance(getActivity()).getRequestQueue();
        marksRequest.setShouldCache(false);
        // A reply to an earlier exam still on its way is dropped: only the selected exam's shows.
        marksRequest.setTag(TAG);
        requestQueue.cancelAll(TAG);

        requestQueue.add(marksRequest);
    }


    /**
     * The toolbar listeners are set here because the toolbar was found in onCreateView. The
     * navigation icon and every menu item both close the dialog.
     */
    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        toolbar.setNavigationOnClickListener(v -> dismiss());

        toolbar.setTitle("Mark View");
        toolbar.setOnMenuItemClickListener(item -> {
            dismiss();
            return true;
        });
    }


    /**
     * Sizing happens in onStart, once the dialog's window exists, and stretches the window to the
     * full screen with the FromBottomDialogAnimation window animation. getDialog returns null when
     * the fragment is not shown as a dialog, and then nothing is changed.
     */
    @Override
    public void onStart() {
        super.onStart();
        Dialog dialog = getDialog();
        if (dialog != null) {
            int width = WindowManager.LayoutParams.MATCH_PARENT;
            int height = WindowManager.LayoutParams.MATCH_PARENT;
            Objects.requireNonNull(dialog.getWindow()).setLayout(width, height);
            dialog.getWindow().setWindowAnimations(R.style.FromBottomDialogAnimation);
        }
    }

}
