/*
 * Lists the student's online exams by polling a school server every 30 seconds. When the view is
 * created, it also asks the server for the current time so it can offer to upload a previous
 * exam's unsubmitted answers. The server base path, student id, school name and the saved exam end
 * time all come from shared preferences read in onCreate. startPing drives getExamsList through a
 * Handler loop; onPause, onDestroyView and errorDialog stop that loop, and onResume and Try Again
 * restart it. On submit, answers and image paths are read from the database on a background thread
 * and the images are compressed. Everything goes in one multipart upload, and a true result clears
 * the stored exam data and timer keys.
 */
package hashtag.helloparentnew.online_exam.ui.fragments;

import android.app.Dialog;
import android.content.Context;
import android.content.SharedPreferences;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.android.volley.DefaultRetryPolicy;
import com.android.volley.Request;
import com.android.volley.RequestQueue;
import com.android.volley.toolbox.StringRequest;
import com.google.gson.Gson;
import com.marcoscg.dialogsheet.DialogSheet;
import com.orhanobut.logger.Logger;

import hashtag.helloparent.databinding.ExamStudentAnswersImageDialogBinding;
import hashtag.helloparent.databinding.FragmentExamsBinding;
import hashtag.helloparentnew.R;
import hashtag.helloparentnew.online_exam.model.ExamsModel;
import hashtag.helloparentnew.online_exam.rv_adapters.ExamsListRvAdapter;
import hashtag.helloparentnew.online_exam.ui.viewmodel.ExamsViewModel;
import hashtag.helloparentnew.room.ExamAnswersDao;
import hashtag.helloparentnew.room.ExamAnswersEntity;
import hashtag.helloparentnew.room.ExamDao;
import hashtag.helloparentnew.room.ExamDatabase;
import hashtag.helloparentnew.room.QuestionImagesTableDao;
import hashtag.helloparentnew.utils.VolleySingleton;

import id.zelory.compressor.Compressor;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.UUID;
import java.util.concurrent.Executor;
import java.util.concurrent.Executors;

import net.gotev.uploadservice.data.UploadInfo;
import net.gotev.uploadservice.network.ServerResponse;
import net.gotev.uploadservice.observer.request.RequestObserverDelegate;
import net.gotev.uploadservice.protocols.multipart.MultipartUploadRequest;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * A simple {@link Fragment} subclass.
 */
public class ExamsFragment extends Fragment {

    /**
     * Bundle key for the string passed to newInstance.
     */
    private static final String ARG_PARAM1 = "Somethnig";

    //this is for the viewbinding
    private FragmentExamsBinding binding;
    /**
     * Read once in onCreate with empty-string defaults; every URL is built by appending an API
     * path to helloPathFromSp, and the other two values are sent as request parameters.
     */
    private String  helloPathFromSp, studentIdFromSp, schoolNameFromSp;
    private RequestQueue requestQueue;
    private ExamsListRvAdapter examsListRvAdapter;
    private SharedPreferences sharedPreferences;
    private SharedPreferences.Editor editor;
    /**
     * Database and DAOs are opened in onCreate; their queries and deletes run on background
     * executors in the submit and delete paths.
     */
    private ExamDatabase examDatabase;
    private ExamAnswersDao answersDao;
    private ExamDao examDao;
    /**
     * A new list is made for each exams response, filled from it and handed to that response's
     * adapter.
     */
    private List<ExamsModel> examsModelArrayList = new ArrayList<>();
    /**
     * Submit progress dialog, built only when the user confirms submitting; it is dismissed on
     * upload success or error and cancelled in onDestroy.
     */
    private Dialog progressDialog;
    private Dialog imageDialog;
    /**
     * Obtained with the activity as owner, so the same instance is shared by fragments of that
     * activity.
     */
    private ExamsViewModel examsViewModel;
    /**
     * Saved end time of the last started exam in milliseconds; 0 when no key is stored, which
     * getCurrentTime treats as no pending exam.
     */
    private long examEndTime;
    private boolean isTimerRunning;
    /**
     * Bound to the looper of the thread that constructs the fragment, so posted poll runs execute
     * on that thread and can touch views.
     */
    private Handler handler = new Handler();
    /**
     * Current polling task; each startPing call replaces it, and it is the key used to remove
     * pending polls.
     */
    private Runnable runnable;
    private QuestionImagesTableDao questionImagesTableDao;

    /**
     * Empty constructor the framework uses to recreate the fragment.
     */
    public ExamsFragment() {
    }

    /**
     * Stores param1 under ARG_PARAM1 so it survives the framework recreating the fragment.
     */
    public static ExamsFragment newInstance(String param1, String param2) {
        ExamsFragment fragment = new ExamsFragment();
        Bundle args = new Bundle();
        args.putString(ARG_PARAM1, param1);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            getArguments().getString(ARG_PARAM1);
        }
        // The queue comes from VolleySingleton rather than being created per fragment.
        requestQueue = VolleySingleton.getInstance(getActivity()).getRequestQueue();
        // requireNonNull fails fast if the fragment is not attached; every preference key read or
        // written in this class lives in the private file named myprefer.
        sharedPreferences = Objects.requireNonNull(getActivity()).getSharedPreferences("myprefer", Context.MODE_PRIVATE);
        helloPathFromSp = sharedPreferences.getString("pathschool", "");
        studentIdFromSp = sharedPreferences.getString("studid", "");
        schoolNameFromSp = sharedPreferences.getString("school", "");
        // The timer values are a snapshot taken at creation and are not reread on resume, so
        // getCurrentTime compares against this copy of examEndTime.
        isTimerRunning = sharedPreferences.getBoolean("timer_running_boolean", false);
        examEndTime = sharedPreferences.getLong("timer_exam_end_time_mills", 0);
        // The application context is passed so the database is not tied to this activity's
        // lifetime.
        examDatabase = ExamDatabase.getDatabase(getActivity().getApplicationContext());
        answersDao = examDatabase.examAnswersDao();
        examDao = examDatabase.examDao();
        questionImagesTableDao = examDatabase.questionImagesTableDao();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = FragmentExamsBinding.inflate(inflater, container, false);
        View root = binding.getRoot();
        examsViewModel = new ViewModelProvider(requireActivity()).get(ExamsViewModel.class);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getContext());
        binding.recyclerview.setLayoutManager(linearLayoutManager);
        // The server-time check is queued once per view creation, independent of the exam list
        // polling started next.
        getCurrentTime();
        // Starts the poll loop; onResume calls startPing again right after, and the
        // removeCallbacks inside it keeps only one loop alive.
        startPing(binding);
        // Pull-to-refresh sends a single request directly and leaves the 30-second loop untouched.
        binding.swipeRefresh.setOnRefreshListener(() -> {
            getExamsList(binding);
        });

        return root;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Clearing binding releases the views; removing the poll stops further runs from being
        // posted for this destroyed view.
        binding = null;
        handler.removeCallbacks(runnable);
    }

    /**
     * The binding passed in is captured by the runnable and used by every later run, so a new call
     * is needed whenever a new view is created.
     */
    private void startPing(FragmentExamsBinding binding){
        // The next poll is scheduled before the request is sent, so polling continues whatever the
        // response. Only errorDialog, onPause, onDestroyView and a new start remove it.
        handler.removeCallbacks(runnable);
        runnable= new Runnable() {
            @Override
            public void run() {
                Logger.e("ExamsFragment run: running ping every 30 seconds" );
                // 30000 ms is 30 s; with the 4000 ms timeout and no retries in getExamsList, each
                // request ends well before the next run.
                handler.postDelayed(this,30000);
                getExamsList(binding);
            }
        };

        // The first run is posted without delay, so a request goes out as soon as the looper
        // reaches it.
        handler.post(runnable
        );
    }

    /**
     * Posts student_id and school_name and rebuilds the whole list from the reply. On success the
     * spinner hides; on a network or parse error the spinner stays visible and errorDialog stops
     * polling.
     */
    private void getExamsList(final FragmentExamsBinding binding) {
        String url = helloPathFromSp + "/hello_online_exam/api/parent/get_exams_list.php";
        Logger.e(url);
        binding.progress.setVisibility(View.VISIBLE);
        StringRequest stringRequest = new StringRequest(Request.Method.POST, url,
                response -> {
                    binding.noExamTv.setVisibility(View.GONE);
                    binding.swipeRefresh.setRefreshing(false);
                    binding.progress.setVisibility(View.GONE);
                    Logger.e(response);
                    examsModelArrayList = new ArrayList<>();
                    try {
                        JSONObject jsonObject = new JSONObject(response);
                        // optJSONArray gives null when the key is missing or not an array; the
                        // loop condition then runs zero times, leaving an empty list and showing
                        // the no-exams text.
                        JSONArray jsonArray = jsonObject.optJSONArray("exam_list_array");
                        for (int i = 0; jsonArray != null && i < jsonArray.length(); i++) {
                            JSONObject examObject = jsonArray.getJSONObject(i);
                            // The opt getters return 0, false or an empty string for missing
                            // fields instead of throwing, so only a body that is not a JSON
                            // object, or an entry that is not an object, reaches the catch.
                            int examId = examObject.optInt("exam_db_id");
                            String examTopicName = examObject.optString("exam_name");
                            String totalMark = examObject.optString("total_mark");
                            String examDate = examObject.optString("exam_date");
                            String examTime = examObject.optString("exam_time");
                            final long examDuration = examObject.optLong("duration_in_MS");
                            long examStartTime = examObject.optLong("from_date_time_in_MS");
                            // This local shadows the field of the same name; the saved timer end
                            // time in the field is not changed here.
                            long examEndTime = examObject.optLong("to_date_time_in_MS");
                            boolean isClickable = examObject.optBoolean("exam_display_flag");
                            String subjectString = examObject.optString("subject_name");
                            String instructions = examObject.optString("instructions");
                            String exam_type = examObject.optString("exam_type");
                            Logger.e("fragment exam duration is " + examDuration);
                            ExamsModel examsModel = new ExamsModel();
                            // setId is the 1-based position in this reply, so the third entry gets
                            // 3, while setExamId holds the server's exam_db_id.
                            examsModel.setId(i + 1);
                            examsModel.setExamId(examId);
                            examsModel.setExamTopicName(examTopicName);
                            examsModel.setExamTime(examTime);
                            examsModel.setExamDate(examDate);
                            examsModel.setTotalMark(totalMark);
                            examsModel.setSubjectName(subjectString);
                            examsModel.setExamStartTime(examStartTime);
                            examsModel.setExamEndTime(examEndTime);
                            examsModel.setExamDuration(examDuration);
                            examsModel.setExamClickable(isClickable);
                            examsModel.setInstructions(instructions);
                            examsModel.setExamType(exam_type);
                            examsModelArrayList.add(examsModel);
                        }
                    } catch (JSONException e) {
                        // A parse failure is handled like a network error: polling stops, the
                        // retry sheet opens and the spinner stays visible.
                        errorDialog(binding);
                        binding.progress.setVisibility(View.VISIBLE);
                        return;
                    }
                    if (examsModelArrayList.size() == 0) {
                        binding.noExamTv.setVisibility(View.VISIBLE);
                    } else {
                        binding.noExamTv.setVisibility(View.GONE);
                    }
                    // A new adapter replaces the old one on every parsed reply, so the list
                    // mirrors the latest server data rather than merging with earlier results.
                    examsListRvAdapter = new ExamsListRvAdapter(getActivity(), examsModelArrayList);
                    binding.recyclerview.setAdapter(examsListRvAdapter);


                },
                error -> {
                    // Same handling as a parse failure: the loop is stopped until Try Again or the
                    // next resume.
                    errorDialog(binding);
                    binding.progress.setVisibility(View.VISIBLE);
                }) {
            @Override
            protected Map<String, String> getParams() {
                Map<String, String> parameters = new HashMap<>();
                parameters.put("student_id", studentIdFromSp);
                parameters.put("school_name", schoolNameFromSp);
                return parameters;
            }
        };

        // A 4000 ms timeout with 0 retries means one attempt; a slow server becomes an error after
        // about 4 s, which stops polling through errorDialog.
        stringRequest.setRetryPolicy(new DefaultRetryPolicy(4000, 0, DefaultRetryPolicy.DEFAULT_BACKOFF_MULT));
        //adding the request to volley
        stringRequest.setShouldCache(false);
        // Caching is off so each poll reaches the server; Volley runs the request off the main
        // thread and delivers both callbacks back on the main thread.
        requestQueue.add(stringRequest);

    }


    /**
     * Stops the polling loop before the sheet appears. Polling resumes when the user taps Try
     * Again, which also sends a request immediately, or when the screen resumes.
     */
    private void errorDialog(FragmentExamsBinding binding) {
        handler.removeCallbacks(runnable);
        String networkErrorMessage = "Network Error check your internet connection and try again";
        DialogSheet dialogSheet = new DialogSheet(Objects.requireNonNull(getActivity()));
        // The sheet is cancelable, so dismissing it without Try Again leaves polling stopped until
        // the fragment resumes.
        dialogSheet.setTitle("Exam Instructions")
                .setMessage(networkErrorMessage)
                .setColoredNavigationBar(false)
                .setTitleTextSize(20)
                .setCancelable(true)
                .setPositiveButton("Try Again", new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        startPing(binding);
                    }
                })
                .setBackgroundColor(getActivity().getResources().getColor(R.color.md_light_blue_700))
                .setButtonsColorRes(R.color.md_grey_900)
                .show();
    }

    /**
     * Gets the current time from the server; if the end time of the last exam is already over
     * and its answers were not submitted, offers to submit them to the server.
     */
    private void getCurrentTime() {
        String url = helloPathFromSp + "/hello_online_exam/api/parent/get_current_date_time.php";
        // Runs once per view creation with an empty POST body; the comparison uses the examEndTime
        // snapshot taken in onCreate.
        StringRequest stringRequest = new StringRequest(Request.Method.POST, url,
                response -> {
                    Logger.e(response);
                    try {
                        JSONObject jsonObject = new JSONObject(response);
                        // getLong throws if the key is missing or not a number, which lands in the
                        // catch below and skips the prompt.
                        long current_date_time_MS = jsonObject.getLong("current_date_time_in_MS");
                        Logger.e("exam endtime from intent is " + examEndTime);

                        // For a saved end time of 1000 and a server time of 1500, this branch is
                        // taken. With no saved timer, examEndTime is 0, which also passes this
                        // test but is filtered out by the next check.
                        if (current_date_time_MS > examEndTime) {
                            //send un-submitted data to the server
                            if (examEndTime > 0) {
                                // An empty or missing last_exam_id means nothing is pending, so no
                                // dialog is shown.
                                String lastExamId = sharedPreferences.getString("last_exam_id", "");
                                Objects.requireNonNull(lastExamId);
                                if (lastExamId.isEmpty()) {
                                } else {
                                    //submit exam dialog
                                    String lastExamName = sharedPreferences.getString("last_exam_name", "");
                                    // The stored id is read again and parsed; the lambdas below
                                    // capture this int as the exam to submit.
                                    int lastExamIdInt = Integer.parseInt(Objects.requireNonNull(sharedPreferences.getString("last_exam_id", "")));
                                    AlertDialog.Builder builder = new AlertDialog.Builder(Objects.requireNonNull(getActivity()));
                                    builder.setTitle("ATTENTION");
                                    String message = "You haven't submitted your last exam (" + lastExamName + "), click here to submit, if you start another exam then (" + lastExamName + ") will be lost";
                                    builder.setMessage(message);
                                    // Not cancelable, so the dialog closes only through Submit or
                                    // close.
                                    builder.setCancelable(false);
                                    builder.setPositiveButton("Submit ", (dialog, which) -> {
                                        dialog.dismiss();

                                        // The click already runs on the main thread, where
                                        // runOnUiThread runs the block immediately.
                                        getActivity().runOnUiThread(() -> {
                                            progressDialog = new Dialog(getActivity());
                                            progressDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
                                            ColorDrawable colorDrawable = new ColorDrawable(Color.TRANSPARENT);
                                            Objects.requireNonNull(progressDialog.getWindow()).setBackgroundDrawable(colorDrawable);
                                            // This uses the binding field, so it refers to the
                                            // view that is current when Submit is tapped.
                                            binding.progress.setVisibility(View.VISIBLE);
                                            ExamStudentAnswersImageDialogBinding imageDialogBinding = ExamStudentAnswersImageDialogBinding.inflate(getLayoutInflater());
                                            progressDialog.setContentView(imageDialogBinding.getRoot());
                                            // The progress dialog cannot be dismissed by the user;
                                            // only the upload callbacks or onDestroy close it.
                                            progressDialog.setCancelable(false);
                                            imageDialogBinding.compressionProgress.setVisibility(View.VISIBLE);
                                            imageDialogBinding.helperTv.setText("Processing ");
                                            imageDialogBinding.helper2Tv.setVisibility(View.VISIBLE);
                                            progressDialog.show();
                                            //get the saved answers and images from the database and upload them
                                            Executor singleThreadExecutor = Executors.newSingleThreadExecutor();
                                            singleThreadExecutor.execute(new Runnable() {
                                                @Override
                                                public void run() {
                                                    List<ExamAnswersEntity> answersEntityList = answersDao.getAllAnswers(lastExamIdInt, studentIdFromSp);
                                                    String json = new Gson().toJson(answersEntityList);
                                                    // Each stored image is compressed into a new file;
                                                    // an image whose compression fails is left out, so
                                                    // files.size() can be smaller than the number of
                                                    // stored images.
                                                    List<File> files = getAllCompressedImageFiles("" + lastExamIdInt, studentIdFromSp);
                                                    Logger.e("total files compressed is " + files.size());
                                                    Logger.e(json);

                                                    //converting into json array and sending into json objects
                                                    String questionIdJsonArray = new Gson().toJson(questionImagesTableDao.getImagesQid("" + lastExamIdInt, studentIdFromSp));
                                                    Logger.e(questionIdJsonArray);
                                                    // Back on the main thread, the dialog label changes
                                                    // and the multipart upload is started.
                                                    getActivity().runOnUiThread(() -> {
                                                        imageDialogBinding.helperTv.setText("Uploading ");
                                                        sendDataToServer(json, files, questionIdJsonArray, "" + lastExamIdInt);
                                                    });
                                                }
                                            });

                                        });

                                    });
                                    // Closing leaves last_exam_id and the timer keys in place, so
                                    // the prompt returns on the next view creation.
                                    builder.setNegativeButton("close", (dialogInterface, i) -> {
                                        dialogInterface.cancel();
                                    });
                                    builder.show();

                                }
                            }
                        } else {
                            //do nothing
                        }


                    } catch (JSONException e) {
                        // A reply without current_date_time_in_MS ends here with no prompt;
                        // network errors are ignored by the empty error listener.
                        e.printStackTrace();
                    }


                },
                error -> {
                }) {
            @Override
            protected Map<String, String> getParams() {
                return new HashMap<>();
            }
        };

        // Unlike the list poll, this one-shot check keeps Volley's default retry count with a 4000
        // ms timeout.
        stringRequest.setRetryPolicy(new DefaultRetryPolicy(4000, DefaultRetryPolicy.DEFAULT_MAX_RETRIES, DefaultRetryPolicy.DEFAULT_BACKOFF_MULT));
        //adding the request to volley
        stringRequest.setShouldCache(false);
        requestQueue.add(stringRequest);
    }

    @Override
    public void onPause() {
        super.onPause();
        // Polling stops while paused and restarts on resume.
        handler.removeCallbacks(runnable);
    }

    @Override
    public void onResume() {
        super.onResume();
        // onResume follows onCreateView, so this second startPing replaces the loop started there;
        // the removeCallbacks inside it drops the first runnable's pending post.
        startPing(binding);
    }

    /**
     * Called from the submit executor, because it reads the database and compresses files, both of
     * which block. It returns only the files that compressed successfully.
     */
    public List<File> getAllCompressedImageFiles(String currentExamId, String studentId) {

        List<File> compressedImageFiles = new ArrayList<>();

        List<String> stringArrayList = questionImagesTableDao.getAllImages(currentExamId, studentId);

        Logger.e("total images in database is " + stringArrayList.size());
        for (int i = 0; i < stringArrayList.size(); i++) {
            // The timestamp keeps output names distinct across calls; for example, student 7, exam
            // 12 and time 1700 give 7-1700-12-_full_submit_-answer.webp.
            long timeInMills = System.currentTimeMillis();
            Logger.e("__" + stringArrayList.get(i));
            // Stored strings are parsed as URIs and only their path part is used; a URI with no
            // path fails the requireNonNull below.
            Uri capturedImageUri = Uri.parse(stringArrayList.get(i));
            Logger.e("uri path is_____" + capturedImageUri.getPath());
            File actualFile = new File(Objects.requireNonNull(capturedImageUri.getPath()));


            try {
                Context context = Objects.requireNonNull(getActivity()).getApplicationContext();
                // Output goes to the public Pictures/hello_parent_temp folder;
                // setAutoDeleteFilesAfterSuccessfulUpload later removes these copies once they are
                // uploaded.
                File compressedImageFile = new Compressor(context)
                        .setMaxWidth(1024)
                        .setMaxHeight(1024)
                        .setQuality(55)
                        .setCompressFormat(Bitmap.CompressFormat.WEBP)
                        .setDestinationDirectoryPath(Environment.getExternalStoragePublicDirectory(
                                Environment.DIRECTORY_PICTURES + "/hello_parent_temp").getAbsolutePath())
                        .compressToFile(actualFile, studentId + "-" + timeInMills + "-" + currentExamId + "-_full_submit_-answer.webp");
                compressedImageFiles.add(compressedImageFile);


            } catch (IOException e) {
                // A failed compression skips that image, and the loop continues with the next one.
                e.printStackTrace();
            }


        }
        return compressedImageFiles;
    }


    /**
     * Sends one multipart POST with every compressed file plus the answer JSON and exam
     * parameters. The observer reports the outcome, closes the progress dialog and chooses the
     * success or error sheet.
     */
    private void sendDataToServer(String stringWithAllAnswers, List<File> files, String questionIdJsonArray, String currentExamId) {
        binding.progress.setVisibility(View.VISIBLE);

        // Exam start time saved by the timer, or 0 if the key is missing; it is sent as
        // exam_start_time_in_MS.
        long startTimeInMs = sharedPreferences.getLong("timer_exam_start_time_mills", 0);
        // The upload id joins the current milliseconds and a random UUID, so each submit attempt
        // is tracked separately by the upload service.
        String uploadRqId = System.currentTimeMillis() + UUID.randomUUID().toString();
        Logger.d(files);
        MultipartUploadRequest multipartUploadRequest = new MultipartUploadRequest(Objects.requireNonNull(getActivity()), helloPathFromSp + "/hello_online_exam/api/parent/save_student_exam_answers.php");
        //enabling retry
        multipartUploadRequest.setMaxRetries(2);
        multipartUploadRequest.setUploadID(uploadRqId);
        multipartUploadRequest.setMethod("POST");

        for (int i = 0; i < files.size(); i++) {
            try {

                // Files are added under the part names file0, file1 and so on; a file that cannot
                // be found is logged and skipped, and the loop goes on with the next index.
                multipartUploadRequest.addFileToUpload("" + files.get(i), "file" + i);
            } catch (FileNotFoundException e) {
                e.printStackTrace();
                Logger.e("inside catch");
            }
        }

        Logger.e("total files sending to server is " + files.size());
        // images_count tells the server how many fileN parts to expect; three files give file0 to
        // file2.
        multipartUploadRequest.addParameter("images_count", "" + files.size());
        multipartUploadRequest.addParameter("is_image", "1");
        multipartUploadRequest.addParameter("exam_info_id", currentExamId);
        multipartUploadRequest.addParameter("student_id", studentIdFromSp);
        multipartUploadRequest.addParameter("school_name", schoolNameFromSp);
        multipartUploadRequest.addParameter("exam_start_time_in_MS", "" + startTimeInMs);
        multipartUploadRequest.addParameter("student_answer_json", stringWithAllAnswers);
        multipartUploadRequest.addParameter("question_id_json", questionIdJsonArray);

        // The upload service deletes the compressed copies only after a successful upload, so
        // failed attempts leave them on disk.
        multipartUploadRequest.setAutoDeleteFilesAfterSuccessfulUpload(true);
        // Subscribing with this fragment as lifecycle owner ties the callbacks to its lifecycle;
        // onCompletedWhileNotObserving covers uploads that end while it is not observing.
        multipartUploadRequest.subscribe(getActivity(), this, new RequestObserverDelegate() {
            @Override
            public void onProgress(Context context, UploadInfo uploadInfo) {

            }

            @Override
            public void onSuccess(Context context, UploadInfo uploadInfo, ServerResponse serverResponse) {
                Logger.e("success in uploading server response is " + serverResponse.getBodyString());
                binding.progress.setVisibility(View.GONE);
                if (progressDialog != null) {
                    progressDialog.dismiss();
                }
                Logger.e(serverResponse.getBodyString());
                try {
                    JSONObject jsonObject = new JSONObject(serverResponse.getBodyString());
                    boolean result = jsonObject.optBoolean("result");
                    if (result) {
                        showSubmitSuccessDialog(currentExamId);
                    } else {
                        showSubmitErrorDialog();
                    }
                } catch (JSONException jsonException) {
                    showSubmitErrorDialog();
                    jsonException.printStackTrace();
                }
            }

            @Override
            public void onError(Context context, UploadInfo uploadInfo, Throwable throwable) {
                Logger.e("multipart upload error is " + throwable.getMessage());
                // An error shows both the error sheet and a toast, then closes the progress dialog
                // so the screen is usable again.
                showSubmitErrorDialog();
                Toast.makeText(getActivity(), "Something Went Wrong, Try Again ", Toast.LENGTH_LONG).show();
                if (progressDialog != null) {
                    progressDialog.dismiss();
                }

            }

            @Override
            public void onCompleted(Context context, UploadInfo uploadInfo) {

            }

            @Override
            public void onCompletedWhileNotObserving() {

            }
        });
        // Nothing is sent before startUpload, so all parts, parameters and the observer must be
        // set first.
        multipartUploadRequest.startUpload();
    }

    /**
     * Try Again has no listener, so it only closes the sheet; the pending exam is offered again on
     * the next view creation while its preference keys remain.
     */
    private void showSubmitErrorDialog() {
        String networkErrorMessage = "Network Error, Check your internet and try again";
        DialogSheet dialogSheet = new DialogSheet(Objects.requireNonNull(getActivity()));
        dialogSheet.setTitle("Error")
                .setMessage(networkErrorMessage)
                .setColoredNavigationBar(false)
                .setTitleTextSize(20)
                .setCancelable(true)
                .setPositiveButton("Try Again", null)
                .setBackgroundColor(getResources().getColor(R.color.md_light_blue_700))
                .setButtonsColorRes(R.color.md_grey_900)
                .show();
    }

    /**
     * Local state for the exam is cleared first, so the pending-exam prompt does not return:
     * answers, the exam row, timer keys and image rows. The three database deletes run on separate
     * executors and can finish after the dialog shows.
     */
    private void showSubmitSuccessDialog(String currentExamId) {

        deleteAnswers(Integer.parseInt(currentExamId), studentIdFromSp);
        deleteExam(currentExamId, studentIdFromSp);
        deleteTimeFromSp();
        deleteImagesInTable(Integer.parseInt(currentExamId), studentIdFromSp);
        DialogSheet dialogSheet = new DialogSheet(getActivity());
        dialogSheet.setTitle("Success")
                .setMessage("Your Exam is submitted")
                .setColoredNavigationBar(false)
                .setTitleTextSize(22)
                .setCancelable(false)
                .setPositiveButton("OK", v -> {
                })
                .setBackgroundColor(getResources().getColor(R.color.md_light_blue_700))
                .setButtonsColorRes(R.color.md_grey_900)
                .show();
    }

    /**
     * Each call makes its own single-thread executor for one database write off the main thread.
     */
    private void deleteExam(String examId, String studentId) {
        Logger.e("deleting exam " + examId);
        Executors.newSingleThreadExecutor().execute(() -> examDao.deleteExamId(Integer.parseInt(examId), studentId));
    }

    public void deleteAnswers(int currentExamId, String studentId) {
        Logger.e("deleting answers " + currentExamId);
        Executors.newSingleThreadExecutor().execute(() -> answersDao.deleteAllAnswers(currentExamId, studentId));
    }

    /**
     * The DAO takes studentId before the exam id, the reverse of the argument order used by the
     * other two delete methods.
     */
    public void deleteImagesInTable(int currentExamId, String studentId){
        Logger.e("deleting all images for this exam");
        Executor executor = Executors.newSingleThreadExecutor();
        executor.execute(new Runnable() {
            @Override
            public void run() {
                questionImagesTableDao.deleteAllQuestionImages(studentId,""+ currentExamId);
            }

        });
    }

    /**
     * Removes every timer key and the last-exam keys and sets timer_running_boolean to false.
     * apply writes to disk asynchronously, but reads in this process see the change at once.
     */
    private void deleteTimeFromSp() {
        editor = sharedPreferences.edit();
        editor.remove("timer_exam_duration_time_mills");
        editor.remove("timer_time_ellapsed_mills");
        editor.remove("timer_timer_end_time_mills");
        editor.remove("timer_exam_end_time_mills");
        editor.remove("timer_exam_start_time_mills");
        editor.putBoolean("timer_running_boolean", false);
        editor.remove("last_exam_id");
        editor.remove("last_exam_name");
        editor.apply();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Closes the dialog if the fragment is destroyed mid-upload; progressDialog is null when
        // Submit was never tapped.
        if (progressDialog != null) {
            progressDialog.cancel();
        }
    }

}
