/*
 * A full-screen dialog that loads the student's CBSE marks and shows them as a table. onCreate
 * reads the student fields and the school base path from the "myprefer" preferences and builds the
 * marks endpoint. onCreateView binds the header, shows the progress bar and calls getData. getData
 * posts the student id with term "0" through the shared Volley queue, and its response handler
 * fills the model list row by row from parallel JSON arrays. In every handled outcome, whether
 * success, bad data or request failure, the progress bar is hidden and either the table card or
 * the no-data text is left visible.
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
import hashtag.helloparentnew.hello_mark.adpters.HigherSecondaryCBSEMarkTableAdapter;
import hashtag.helloparentnew.hello_mark.models.HigherSecondaryCBSEMarkTableModel;
import hashtag.helloparentnew.utils.VolleySingleton;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class HigherSecondaryCBSEDialog extends DialogFragment {

    private Toolbar toolbar;
    private RecyclerView recyclerView;
    private LinearLayoutManager linearLayoutManager;
    private HigherSecondaryCBSEMarkTableAdapter adapter;
    /**
     * Backing list for the table; getData fills it and clears it first, so a repeated call does
     * not append to old rows.
     */
    private List<HigherSecondaryCBSEMarkTableModel> higherSecondaryCBSEMarkTableModelList = new ArrayList<>();

    private SharedPreferences sharedpreferences;
    private SharedPreferences.Editor editor;
    public static final String TAG = "HS_dialog";
    private String helloAbsolutePath;
    private String helloMarkPath;
    private ProgressBar progressBar;
    private TextView studClassTv, studNameTv, studRollTv, noDataTv;
    private String studentId;
    private String studentClass;
    private String studentDiv;
    private String studentName;
    private String studentRoll;
    private MaterialCardView tableCardView;
    /**
     * Set to "0" before the fetch but only logged; the request body sends its own literal "0" for
     * term_id.
     */
    private String termSelected;

    /**
     * Creates a new instance and shows it under TAG; the returned instance need not be kept by
     * callers.
     */
    public static HigherSecondaryCBSEDialog display(FragmentManager fragmentManager) {
        HigherSecondaryCBSEDialog higherSecondaryCBSEDialog = new HigherSecondaryCBSEDialog();
        higherSecondaryCBSEDialog.show(fragmentManager, TAG);
        return higherSecondaryCBSEDialog;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // setStyle only takes effect if it runs before the dialog is created, which is why it sits
        // in onCreate rather than in onCreateView or onStart.
        setStyle(DialogFragment.STYLE_NORMAL,
                R.style.AppTheme_FullScreenDialog);

        // Reading preferences needs the host activity, so the fragment must already be attached;
        // requireNonNull throws otherwise.
        sharedpreferences = Objects.requireNonNull(getActivity()).getSharedPreferences("myprefer", Context.MODE_PRIVATE);
        studentId = sharedpreferences.getString("studid", "");
        studentClass = sharedpreferences.getString("studclass", "");
        studentDiv = sharedpreferences.getString("studdiv", "");
        studentName = sharedpreferences.getString("name", "");
        studentRoll = sharedpreferences.getString("rollno", "");

        helloAbsolutePath = sharedpreferences.getString("pathschool", "");
        // The endpoint is the school-specific base path stored under "pathschool" followed by a
        // fixed suffix that begins with its own slash.
        helloMarkPath = helloAbsolutePath.concat("/hellomark/api/get_nine_to_plustwo_student_marks.php");
    }


    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        super.onCreateView(inflater, container, savedInstanceState);
        View v = inflater.inflate(R.layout.higher_secondary_mark_table_cbse_dialog, container, false);

        toolbar = v.findViewById(R.id.hs_dialog_table_toolbar);
        recyclerView = v.findViewById(R.id.hs_exam_recycler_view);
        progressBar = v.findViewById(R.id.hs_progressBar);

        studClassTv = v.findViewById(R.id.hs_dialog_stud_class_tv);
        studNameTv = v.findViewById(R.id.hs_dialog_stud_name_tv);
        studRollTv = v.findViewById(R.id.hs_dialog_stud_roll_no_tv);

        tableCardView = v.findViewById(R.id.hs_table_cardview);
        noDataTv = v.findViewById(R.id.hs_dialog_no_data_tv);
        // Both result views start hidden and the progress bar visible; getData's callbacks decide
        // which result view to reveal.
        noDataTv.setVisibility(View.GONE);
        tableCardView.setVisibility(View.GONE);
        studNameTv.setText("" + studentName);
        studClassTv.setText("Class " + studentClass + " " + studentDiv);
        studRollTv.setText("Roll NO " + studentRoll);

        progressBar.setVisibility(View.VISIBLE);

        linearLayoutManager = new LinearLayoutManager(getActivity());
        recyclerView.setLayoutManager(linearLayoutManager);

        recyclerView.setNestedScrollingEnabled(false);

        // This adapter is not attached to the RecyclerView; the attached one is created in the
        // response handler once rows exist.
        adapter = new HigherSecondaryCBSEMarkTableAdapter(getContext(), higherSecondaryCBSEMarkTableModelList);
        termSelected = "0";
        // The request is asynchronous, so the view is returned with only the progress bar showing.
        getData(studentId);

        return v;
    }

    private void getData(String studentId) {

        // Only matters when getData runs again on the same instance: old rows are removed and the
        // adapter told before new ones are appended.
        if (!higherSecondaryCBSEMarkTableModelList.isEmpty()) {
            higherSecondaryCBSEMarkTableModelList.clear();
            adapter.notifyDataSetChanged();
        }

        Log.e(TAG, "getData: student id is " + studentId + " and term selected is " + termSelected);

        // Volley delivers both callbacks on the main thread, so they update the views directly.
        StringRequest stringRequest = new StringRequest(Request.Method.POST, helloMarkPath, response -> {
            try {
                JSONObject jsonObjectParent = new JSONObject(response);

                VolleyLog.v("TAG", "Message");
                Log.e("resonse", response);
                // If the response is not JSON or lacks "student_mark", the exception skips the
                // rest and the catch below shows the no-data text.
                JSONObject jsonObject = jsonObjectParent.getJSONObject("student_mark");

                // Hidden only once "student_mark" has been found; each failure path below hides it
                // itself.
                progressBar.setVisibility(View.GONE); //data get

                JSONArray subject_name_array = jsonObject.getJSONArray("subject_name_array");
                JSONArray periodic_test1_mark_array = jsonObject.getJSONArray("periodic_test1_mark_array");
                JSONArray periodic_test2_mark_array = jsonObject.getJSONArray("periodic_test2_mark_array");
                JSONArray periodic_test3_mark_array = jsonObject.getJSONArray("periodic_test3_mark_array");
                JSONArray exam_mark_array = jsonObject.getJSONArray("exam_mark_array");
                JSONArray practical_exam_mark_array = jsonObject.getJSONArray("practical_exam_mark_array");

                // Rows follow subject_name_array. Each mark array needs at least as many entries.
                // A shorter one throws at that index: the rows added so far are never shown, and
                // the no-data text is.
                for (int j = 0; j < subject_name_array.length(); j++) {

                    HigherSecondaryCBSEMarkTableModel markTableModel = new HigherSecondaryCBSEMarkTableModel();
                    markTableModel.setId(j);

                    String subjectName = subject_name_array.getString(j);
                    String periodicTest1Mark = periodic_test1_mark_array.getString(j);
                    String periodicTest2Mark = periodic_test2_mark_array.getString(j);
                    String periodicTest3Mark = periodic_test3_mark_array.getString(j);
                    String finalExamMark = exam_mark_array.getString(j);
                    String practicalMark = practical_exam_mark_array.getString(j);

                    markTableModel.setSubject(subjectName);
                    markTableModel.setPeriodicTestT1Mark(periodicTest1Mark);
                    markTableModel.setPeriodicTestT2Mark(periodicTest2Mark);
                    markTableModel.setPeriodicTestT3Mark(periodicTest3Mark);
                    markTableModel.setFinalExamMark(finalExamMark);
                    markTableModel.setPracticalMark(practicalMark);

                    higherSecondaryCBSEMarkTableModelList.add(markTableModel);

                }
                // A new adapter over the same list is attached on each successful load instead of
                // notifying the earlier one; an empty subject_name_array falls into the else
                // branch and shows the no-data text.
                if (higherSecondaryCBSEMarkTableModelList.size() != 0) {

                    tableCardView.setVisibility(View.VISIBLE);
                    noDataTv.setVisibility(View.GONE);
                    adapter = new HigherSecondaryCBSEMarkTableAdapter(getContext(), higherSecondaryCBSEMarkTableModelList);
                    recyclerView.setAdapter(adapter);
                } else {

                    noDataTv.setVisibility(View.VISIBLE);
                    tableCardView.setVisibility(View.GONE);
                }

            } catch (JSONException e) {
                // Also reached for any missing key or non-array value; the list may keep rows
                // added before the throw, and the next getData clears them.
                e.printStackTrace();
                progressBar.setVisibility(View.GONE);
                noDataTv.setVisibility(View.VISIBLE);
                tableCardView.setVisibility(View.GONE);
            }

        }, error -> {
            // Network errors, timeouts and non-2xx responses end here in the same no-data state as
            // unreadable JSON.
            progressBar.setVisibility(View.GONE);//data failure
            noDataTv.setVisibility(View.VISIBLE);
            tableCardView.setVisibility(View.GONE);
        }) {
            @Override
            protected Map<String, String> getParams() {
                // Sent as form-encoded POST fields; studentId here is getData's parameter, which
                // onCreateView passes from the stored "studid".
                Map<String, String> params = new HashMap<>();

                params.put("student_id", studentId);
                params.put("term_id", "0");
                return params;
            }

        };

        // Caching is off, so every open fetches fresh marks.
        RequestQueue requestQueue = VolleySingleton.getInstance(getActivity()).getRequestQueue();
        stringRequest.setShouldCache(false);
        requestQueue.add(stringRequest);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // toolbar was bound in onCreateView, which runs before this method, so it is non-null
        // here; a navigation tap and any menu item both just dismiss.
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
        Dialog dialog = getDialog();
        // getDialog is null when the fragment is not shown as a dialog; in onStart the dialog
        // window already exists, so its size and animation can be set here.
        if (dialog != null) {
            int width = ViewGroup.LayoutParams.MATCH_PARENT;
            int height = ViewGroup.LayoutParams.MATCH_PARENT;
            // MATCH_PARENT on both axes replaces the default wrap-content dialog window so it
            // fills the screen.
            dialog.getWindow().setLayout(width, height);
            dialog.getWindow().setWindowAnimations(R.style.FromBottomDialogAnimation);
        }
    }

}
