/*
 * Runs a timed online exam on one screen. It first asks the server for its current time and
 * derives the remaining countdown, then loads the question paper from the Room cache or from the
 * server and shows one question at a time. As the student works, written answers, chosen options
 * and picked image URIs are stored locally through the view model, and option choices and saved
 * subjective answers are also posted one by one to the server. Submission comes from the button or
 * from the countdown ending: it reads every stored answer and compressed image file and uploads
 * them in one multipart request, and a true "result" clears the local exam data. State shared
 * across methods includes the current question index and number, the decoded question list, the
 * selected image URI list and the timer keys in SharedPreferences; calculateExamDurationTime must
 * succeed before initViews and loadData run, and the paper must be decoded before navigation or
 * saving can be used.
 */
package hashtag.helloparentnew.online_exam.ui;

import android.animation.LayoutTransition;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.os.Environment;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.view.ViewTreeObserver;
import android.view.Window;
import android.view.WindowManager;
import android.view.animation.AlphaAnimation;
import android.view.animation.Animation;
import android.view.animation.AnimationSet;
import android.view.animation.DecelerateInterpolator;
import android.view.animation.LayoutAnimationController;
import android.view.animation.LinearInterpolator;
import android.view.animation.TranslateAnimation;
import android.widget.Toast;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleObserver;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.OnLifecycleEvent;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.LinearSmoothScroller;
import androidx.recyclerview.widget.RecyclerView;

import com.android.volley.DefaultRetryPolicy;
import com.android.volley.Request;
import com.android.volley.RequestQueue;
import com.android.volley.toolbox.StringRequest;
import com.google.gson.Gson;
import com.marcoscg.dialogsheet.DialogSheet;
import com.orhanobut.logger.Logger;
import com.squareup.picasso.Callback;
import com.squareup.picasso.Picasso;

import gun0912.tedbottompicker.TedBottomPicker;

import hashtag.helloparent.databinding.ActivityQandAExamActvityBinding;
import hashtag.helloparent.databinding.ExamQuestionImageDialogBinding;
import hashtag.helloparent.databinding.ExamStudentAnswersImageDialogBinding;
import hashtag.helloparentnew.R;
import hashtag.helloparentnew.online_exam.ExamsHomeActivity;
import hashtag.helloparentnew.online_exam.OptionsRvListeners;
import hashtag.helloparentnew.online_exam.model.ExamOptionsModel;
import hashtag.helloparentnew.online_exam.model.ExamQuestionPaperModel;
import hashtag.helloparentnew.online_exam.model.ExamQuestionRvModel;
import hashtag.helloparentnew.online_exam.model.QuestionsJsonDecodeModel;
import hashtag.helloparentnew.online_exam.rv_adapters.ExamOptionsListRvAdapter;
import hashtag.helloparentnew.online_exam.rv_adapters.ExamQuestionstRvAdapter;
import hashtag.helloparentnew.online_exam.ui.viewmodel.QandAExamViewModel;
import hashtag.helloparentnew.room.ExamAnswersEntity;
import hashtag.helloparentnew.room.ExamsEntity;
import hashtag.helloparentnew.utils.JSONUtils;
import hashtag.helloparentnew.utils.VolleySingleton;

import id.zelory.compressor.Compressor;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Objects;
import java.util.UUID;
import java.util.concurrent.Executors;

import net.gotev.uploadservice.data.UploadInfo;
import net.gotev.uploadservice.network.ServerResponse;
import net.gotev.uploadservice.observer.request.RequestObserverDelegate;
import net.gotev.uploadservice.protocols.multipart.MultipartUploadRequest;

import org.jetbrains.annotations.NotNull;
import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Option and indicator adapters call back through OptionsRvListeners. Being a LifecycleObserver
 * lets saveTimerState run on every pause while the observer is registered.
 */
public class QandAExamActvity extends AppCompatActivity implements OptionsRvListeners, LifecycleObserver, LifecycleOwner {
    //enum exams types flexible time and Fixed time
    enum ExamTypes {
        Flexible,
        Fixed
    }

    /**
     * View binding for the exam layout; every view access in this class goes through it.
     */
    ActivityQandAExamActvityBinding binding;
    private int examIdFromIntent;
    private long examEndTimeFromIntent;
    private long examStartTimeFromIntent;
    private String examTypeFromIntent;
    private CountDownTimer countDownTimer;
    private boolean isTimerRunning;
    /**
     * Latest millisUntilFinished from the countdown's onTick. saveTimerState hands it to the view
     * model when the screen pauses.
     */
    private long timeStillTimerRan;
    private SharedPreferences.Editor editor;
    private SharedPreferences sharedPreferences;
    private long examDurationForTimer;
    private long durationForCountdownTimer;
    private long examEndTime;
    private String examNameFromIntent;
    private RequestQueue requestQueue;
    private String schoolNameFromSp;

    /**
     * decodeJson and getExamData each append one paper here, but setViewWithQuestionsList only
     * ever reads element 0.
     */
    private List<ExamQuestionPaperModel> examQuestionPaperModelList = new ArrayList<>();
    /**
     * Questions of the loaded paper in display order. Every per-question method indexes this list
     * with currentQuestionIndex, so it must be filled before any of them runs.
     */
    private List<QuestionsJsonDecodeModel> questionsJsonDecodeModelList = new ArrayList<>();
    private LinearLayoutManager layoutManager;
    /**
     * Number of questions, used as the progress bar maximum and to detect the last question.
     */
    private int totalQuestionsCount;
    /**
     * Zero-based position of the shown question. Every place that changes it also sets
     * currentQuestionNumber to this value plus one.
     */
    private int currentQuestionIndex;
    /**
     * Passed to onNextOrPreviousQuestionClicked to choose the direction; any value other than
     * BUTTON_NEXT moves back.
     */
    final int BUTTON_NEXT = 1;
    final int BUTTON_PREVIOUS = -1;
    private int currentQuestionNumber;
    private List<ExamQuestionRvModel> questionRvModelList = new ArrayList<>();
    /**
     * Last valid index, size minus one; for a 10 question paper it is 9.
     */
    private int totalQuestionsIndexCount;
    private ExamQuestionstRvAdapter questionstRvAdapter;
    private QandAExamViewModel viewModel;
    private String studentIdFromSp;
    private long lastSavedTimeInMills;
    private Dialog imageDialog;
    private String questionImageUrl;
    private int selectedOptionNumber;
    /**
     * Shared by the final submission and by compressImages. The upload callbacks dismiss whichever
     * dialog was assigned here last.
     */
    private Dialog progressDialog;
    private boolean isLoading;
    private ExamOptionsListRvAdapter rvAdapter;
    private String helloPathFromSp;

    /**
     * Image URIs for the shown question. setImagesView replaces the list on every question change,
     * and the picker replaces it after a new selection.
     */
    private List<Uri> selectedImagesUriList = new ArrayList<>();
    private List<Uri> compressedImagesUriList = new ArrayList<>();
    /**
     * Filled on a worker thread by compressImages and then read on the UI thread by
     * sentImageDataToServer; it is cleared at the start of each save.
     */
    private List<File> compressedFileList = new ArrayList<>();


    /**
     * Sets up a full-screen, screenshot-blocked window and reads the school path, school name and
     * student id from the "myprefer" preferences and the exam details from the intent. Navigation
     * and submit stay disabled until calculateExamDurationTime gets the server time and calls
     * initViews.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Window features must be requested before setContentView, which is why this comes before
        // the binding is set.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);

        //prevent screen shot and screen recording making the secure
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_SECURE,
                WindowManager.LayoutParams.FLAG_SECURE);
        requestQueue = VolleySingleton.getInstance(this).getRequestQueue();

        binding = ActivityQandAExamActvityBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        // The same preferences file also holds the timer keys that calculateExamDurationTime
        // writes and sendDataToServer reads.
        sharedPreferences = getSharedPreferences("myprefer", Context.MODE_PRIVATE);
        schoolNameFromSp = sharedPreferences.getString("school", "");
        helloPathFromSp = sharedPreferences.getString("pathschool", "");
        studentIdFromSp = sharedPreferences.getString("studid", "");
        // The view model is scoped to this activity, and all Room reads and writes in this class
        // go through it.
        viewModel = new ViewModelProvider(this).get(QandAExamViewModel.class);
        // While registered, saveTimerState runs on every ON_PAUSE; showSubmitSuccessDialog removes
        // the registration once the exam is submitted.
        getLifecycle().addObserver(this);


        //getting data from previous activity via an intent
        examIdFromIntent = getIntent().getIntExtra("EXAM_ID", 0);
        examNameFromIntent = getIntent().getStringExtra("EXAM_NAME");
        examTypeFromIntent = getIntent().getStringExtra("EXAM_TYPE");
        // Treated as milliseconds, because it is compared with server millisecond differences and
        // fed to CountDownTimer. A missing extra reads as 0, which on a first start of a flexible
        // exam gives a zero-length countdown.
        Long examDurationIntent = getIntent().getLongExtra("EXAM_DURATION", 0);
        // Compared with the server's current_date_time_in_MS, so both must be epoch milliseconds.
        // A missing extra reads as 0, and the exam then counts as already over.
        examEndTimeFromIntent = getIntent().getLongExtra("EXAM_END_TIME", 0);

        binding.examNameTv.setText(examNameFromIntent);


        Logger.e("exam end time is---> " + examEndTimeFromIntent);
        Logger.e("exam duration is---> " + examDurationIntent);

        // The buttons stay disabled until initViews runs after a successful server time response.
        binding.examSubmitBtn.setEnabled(false);
        binding.previousQuestionBtn.setEnabled(false);
        binding.nextQuestionBtn.setEnabled(false);

        // Everything else on this screen, including loading the paper, follows from this request's
        // response.
        calculateExamDurationTime(examDurationIntent);

        binding.backIv.setOnClickListener(view -> {
            onBackPressed();
        });

        binding.examSubmitBtn.setOnClickListener(view -> {
            examSubmitDialog();
        });


        // The watcher also fires when setAnswerBox puts a stored answer into the box, so loading a
        // question re-saves its stored text.
        binding.enteredAnsweredTv.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
//saving the written answer automatically on every text change
                saveWrittenAnswer();
            }
        });
    }

    //function to get all examAnswers class from room db
    private void getALlAnswersToSent() {

        // Disabling the button blocks a second tap while the upload runs. Every failure path in
        // sendDataToServer enables it again with the label "Try Again". The countdown's onFinish
        // also reaches this method without the button.
        binding.examSubmitBtn.setEnabled(false);
        binding.examSubmitBtn.setText("Sending");
        if (progressDialog != null) {
            progressDialog = null;
        }
        // The dialog cannot be cancelled, so the student cannot touch the exam while the answers
        // upload. Only the upload callbacks dismiss it.
        progressDialog = new Dialog(QandAExamActvity.this);
        progressDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        //noinspection ConstantConditions
        progressDialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        binding.loadingProgressBar.setVisibility(View.VISIBLE);

        ExamStudentAnswersImageDialogBinding dialogBinding = ExamStudentAnswersImageDialogBinding.inflate(getLayoutInflater());
        progressDialog.setContentView(dialogBinding.getRoot());
        progressDialog.setCancelable(false);
        dialogBinding.compressionProgress.setVisibility(View.VISIBLE);
        dialogBinding.helperTv.setText("Processing");
        dialogBinding.helper2Tv.setVisibility(View.VISIBLE);
        progressDialog.show();
        // The database reads run on a worker thread. Only the dialog text update and the upload
        // start go back to the UI thread.
        Executors.newSingleThreadExecutor().execute(() -> {
            runOnUiThread(() -> binding.loadingProgressBar.setVisibility(View.VISIBLE));
            // All stored answer rows for this exam and student, serialized by Gson into one JSON
            // array for student_answer_json.
            List<ExamAnswersEntity> list = viewModel.getFullAnswers(examIdFromIntent, studentIdFromSp);
            String examAnswersJson = new Gson().toJson(list);
            // The compressed image files stored for this exam and student; each one becomes a file
            // part of the upload.
            List<File> filesList = viewModel.getAllCompressedImageFiles(examIdFromIntent + "", studentIdFromSp);
            Logger.e("total files compressed is " + filesList.size());
            Logger.e(examAnswersJson);
            // The question ids stored with the images, serialized as JSON for the question_id_json
            // parameter.
            String questionIdJson = new Gson().toJson(viewModel.getImagesQuestionIds(examIdFromIntent + "", studentIdFromSp));
            Logger.e(questionIdJson);
            runOnUiThread(() -> {
                dialogBinding.helperTv.setText("Uploading Exam Answers");
                // The upload starts on the UI thread, and its callbacks dismiss progressDialog and
                // show the result sheets.
                sendDataToServer(examAnswersJson, filesList, questionIdJson);
            });
        });
    }

    //error while fetching data from server error dialog
    private void showErrorDialog() {
        // Shown when the server time request fails or the exam end time has passed. The sheet
        // cannot be cancelled, so the only way out is back to ExamsHomeActivity.
        new DialogSheet(QandAExamActvity.this)
                .setTitle("Error")
                .setMessage("Network Error, Please try again")
                .setColoredNavigationBar(false)
                .setTitleTextSize(20)
                .setCancelable(false)
                .setPositiveButton("Go Back", v -> {
                    startActivity(new Intent(QandAExamActvity.this, ExamsHomeActivity.class));
                    finish();
                })
                .setBackgroundColor(getResources().getColor(R.color.md_light_blue_700))
                .setButtonsColorRes(R.color.md_grey_900)
                .show();
    }

    //error while submitting exam to the server
    private void showSubmitErrorDialog() {
        // "Try Again" has no listener and only closes the sheet. A new attempt goes through the
        // submit button, which the caller has enabled again.
        new DialogSheet(this)
                .setTitle("Error")
                .setMessage("Network Error, Check your internet and try again")
                .setColoredNavigationBar(false)
                .setTitleTextSize(20)
                .setCancelable(true)
                .setPositiveButton("Try Again", null)
                .setBackgroundColor(getResources().getColor(R.color.md_light_blue_700))
                .setButtonsColorRes(R.color.md_grey_900)
                .show();
    }

    //exam submit success dialog
    private void showSubmitSuccessDialog() {
        // Runs only after the server returns result true. It deletes the stored answers, cached
        // paper, timer preferences and image rows for this exam and student before the sheet
        // shows.
        viewModel.deleteAnswers(examIdFromIntent, studentIdFromSp);
        viewModel.deleteExam(examIdFromIntent, studentIdFromSp);
        viewModel.deleteTimeFromSp();
        viewModel.deleteImagesInTable(examIdFromIntent, studentIdFromSp);
        // Without this, a later pause would still call saveTimerState and store timer state for an
        // exam that is already submitted.
        getLifecycle().removeObserver(this);
        // The exam is over, so the countdown must not reach zero and submit it again.
        if (countDownTimer != null) {
            countDownTimer.cancel();
        }
        // The sheet cannot be cancelled, so the student leaves only through "Go Back".
        new DialogSheet(this)
                .setTitle("Success")
                .setMessage("Your Exam is submitted")
                .setColoredNavigationBar(false)
                .setTitleTextSize(22)
                .setCancelable(false)
                .setPositiveButton("Go Back", v -> {
                    deleteAndClose();
                })
                .setBackgroundColor(getResources().getColor(R.color.md_light_blue_700))
                .setButtonsColorRes(R.color.md_grey_900)
                .show();
    }

    //final exam submit dialog
    private void examSubmitDialog() {
        // The sheet can be cancelled. Its dismiss listener hides the loading bar whenever the
        // sheet closes.
        new DialogSheet(QandAExamActvity.this)
                .setTitle("Finish And Submit Exam")
                .setMessage("Warning, this will submit your exam and you cannot attempt it again\nMake sure all the answers are saved.")
                .setColoredNavigationBar(false)
                .setTitleTextSize(20)
                .setCancelable(true)
                .setPositiveButton("Submit", v -> {
                    //function that gets all the answers from Room and sends them to the server
                    getALlAnswersToSent();
                })
                .setOnDismissListener(new DialogInterface.OnDismissListener() {
                    @Override
                    public void onDismiss(DialogInterface dialog) {
                        binding.loadingProgressBar.setVisibility(View.GONE);
                    }
                })
                .setBackgroundColor(getResources().getColor(R.color.md_light_blue_700))
                .setButtonsColorRes(R.color.md_grey_900)
                .show();
    }

    //This function checks with 3 different exam type cases and calculates the time accordingly.
    private void calculateExamDurationTime(Long examDurationIntent) {
        Logger.e("Inside calculateExamDurationTime ");
        // The remaining time is derived from the server's clock, not the device's. The POST sends
        // no parameters, and the response must carry current_date_time_in_MS as a long.
        StringRequest request = new StringRequest(Request.Method.POST, helloPathFromSp + "/hello_online_exam/api/parent/get_current_date_time.php", response -> {
            Logger.e(response);
            try {
                JSONObject jsonObject = new JSONObject(response);
                long serverCurrentDateTimeInMills = jsonObject.getLong("current_date_time_in_MS");

                // This flag is only read here. When it is false, the open counts as a first start
                // and the start and end keys below are written.
                boolean isTimeRunningBoolean = sharedPreferences.getBoolean("timer_running_boolean", false);

                //check if exam is over or not
                if (examEndTimeFromIntent <= serverCurrentDateTimeInMills) {
                    viewModel.deleteTimeFromSp();
                    showErrorDialog();
                    return;
                }
                // The stored start time is the server time of this first start. sendDataToServer
                // later sends it as exam_start_time_in_MS.
                if (!isTimeRunningBoolean) {
                    editor = sharedPreferences.edit();
                    editor.putLong("timer_exam_start_time_mills", serverCurrentDateTimeInMills);
                    editor.putLong("timer_exam_end_time_mills", examEndTimeFromIntent);
                    editor.putString("last_exam_id", examIdFromIntent + "");
                    editor.putString("last_exam_name", examNameFromIntent);
                    editor.apply();
                }

                //checking with 2 different exam with time calculation on different situations
                if (examTypeFromIntent.equals("Fixed Time Exam")) {
                    examDurationForTimer = examEndTimeFromIntent - serverCurrentDateTimeInMills;
                } else {
                    //flexible exam, checking whether the timer was already started
                    if (!isTimeRunningBoolean) {
                        // Example: a duration of 3,600,000 ms with 1,800,000 ms left before the
                        // exam end gives a 30 minute timer; with 7,200,000 ms left it gives the
                        // full hour.
                        long examTime = examEndTimeFromIntent - serverCurrentDateTimeInMills;
                        //the shorter of the exam duration and the remaining exam time is used
                        if (examDurationIntent < examTime) {
                            examDurationForTimer = examDurationIntent;
                        } else {
                            examDurationForTimer = examTime;
                        }
                        // This personal end replaces the exam end written just above, so a later
                        // resume counts down to it.
                        long examEndTime = serverCurrentDateTimeInMills + examDurationForTimer;
                        editor = sharedPreferences.edit();
                        editor.putLong("timer_exam_end_time_mills", examEndTime);
                        editor.apply();
                    } else {
                        // On a resume the timer runs to the stored personal end; a stored end
                        // 600,000 ms after the server time gives 10 minutes. A missing key reads
                        // as 0 and gives a negative duration, which CountDownTimer treats as
                        // already finished, so the exam submits as soon as the paper loads.
                        long oldEndTime = sharedPreferences.getLong("timer_exam_end_time_mills", 0);
                        examDurationForTimer = oldEndTime - serverCurrentDateTimeInMills;
                    }
                }
                // initViews runs only once examDurationForTimer is set, because the timer is
                // started from it after the paper loads.
                initViews();
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }, error -> showErrorDialog()) {
            @Override
            protected Map<String, String> getParams() {
                return new HashMap<>();
            }
        };
        // Volley waits 4,000 ms and allows one retry. With multiplier 1 it grows the timeout by
        // its own length, so the retry waits 8,000 ms.
        request.setRetryPolicy(new DefaultRetryPolicy(4000, 1, 1f));
        // Caching is off so each open gets a fresh server time.
        request.setShouldCache(false);
        requestQueue.add(request);
    }

    //initializing views
    private void initViews() {

        // These are enabled here, but setFieldsVisibility(false) below hides them until the timer
        // starts.
        binding.examSubmitBtn.setEnabled(true);
        binding.previousQuestionBtn.setEnabled(true);
        binding.nextQuestionBtn.setEnabled(true);

        // CHANGING transitions animate size changes in the layout, such as swapping the answer
        // card and the options list.
        LayoutTransition transition = new LayoutTransition();
        transition.enableTransitionType(LayoutTransition.CHANGING);
        binding.getRoot().setLayoutTransition(transition);
        LinearLayoutManager optionsLayoutManager = new LinearLayoutManager(this);
        binding.optionsRv.setLayoutManager(optionsLayoutManager);
        // Horizontal strip of question indicators. changeQuestionAdapter scrolls it through this
        // layoutManager field.
        layoutManager = new LinearLayoutManager(QandAExamActvity.this, RecyclerView.HORIZONTAL, false);
        binding.questionsRv.setLayoutManager(layoutManager);
        binding.loadingProgressBar.setVisibility(View.VISIBLE);
        // The paper is loaded asynchronously. The navigation buttons set up below stay hidden
        // until it has been decoded and the timer started.
        loadData();


        binding.nextQuestionBtn.setOnClickListener(v -> {
            onNextOrPreviousQuestionClicked(BUTTON_NEXT);
        });

        binding.previousQuestionBtn.setOnClickListener(v -> {
            onNextOrPreviousQuestionClicked(BUTTON_PREVIOUS);
        });

        binding.saveAnswerBtn.setOnClickListener(view -> {
            saveWrittenAnswerAndImages();
        });

        binding.viewImageTv.setOnClickListener(v -> {
            showImageDialog();
        });

        // setViewWithQuestionsList shows these fields again when it starts the timer. An empty
        // paper leaves them hidden.
        setFieldsVisibility(false);
        binding.selectedImagesBtn.setOnClickListener(v -> {
            selectImages();
        });
    }

    //showing image dialog
    private void showImageDialog() {
        // A new dialog is built on each tap. It shows questionImageUrl, which
        // loadNewQuestionAndOptions sets for the current question.
        imageDialog = new Dialog(QandAExamActvity.this);
        imageDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);

        //noinspection ConstantConditions
        imageDialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        ExamQuestionImageDialogBinding dialogBinding = ExamQuestionImageDialogBinding.inflate(getLayoutInflater());
        imageDialog.setContentView(dialogBinding.getRoot());
        imageDialog.setCancelable(true);

        dialogBinding.progressbar.setVisibility(View.VISIBLE);
        // On failure the spinner stays visible and only a toast appears; the dialog remains open.
        Picasso.get().load(questionImageUrl).into(dialogBinding.photoView, new Callback() {
            @Override
            public void onSuccess() {
                dialogBinding.progressbar.setVisibility(View.GONE);
            }

            @Override
            public void onError(Exception e) {
                Toast.makeText(QandAExamActvity.this, "Couldn't load image, try again", Toast.LENGTH_LONG).show();
            }
        });
        imageDialog.show();
    }

    //set visibility of different fields on the basis of condition
    private void setFieldsVisibility(boolean showOrHide) {
        // Only the submit button, the navigation buttons and the question card are toggled.
        // loadNewQuestionAndOptions later shows or hides the submit button by position.
        if (showOrHide) {
            binding.examSubmitBtn.setVisibility(View.VISIBLE);
            binding.nextQuestionBtn.setVisibility(View.VISIBLE);
            binding.previousQuestionBtn.setVisibility(View.VISIBLE);
            binding.questionCv.setVisibility(View.VISIBLE);
        } else {
            binding.examSubmitBtn.setVisibility(View.GONE);
            binding.nextQuestionBtn.setVisibility(View.GONE);
            binding.previousQuestionBtn.setVisibility(View.GONE);
            binding.questionCv.setVisibility(View.GONE);
        }
    }

    //performing click functions on next and previous button
    private void onNextOrPreviousQuestionClicked(int nextOrPreviousButton) {
        // With 5 questions the last index is 4: Next from index 4 only shows a toast, and Previous
        // from index 0 does the same.
        if (BUTTON_NEXT == nextOrPreviousButton) {

            if (currentQuestionIndex < totalQuestionsIndexCount) {
                currentQuestionIndex = currentQuestionIndex + 1;
                currentQuestionNumber = currentQuestionNumber + 1;
                loadNewQuestionAndOptions();
            } else {
                Toast.makeText(this, "Last question reached", Toast.LENGTH_LONG).show();
            }
        } else {
            // For any valid index the first test holds, so only the lower bound decides here.
            if (currentQuestionIndex <= totalQuestionsIndexCount && currentQuestionIndex > 0) {
                currentQuestionIndex = currentQuestionIndex - 1;
                currentQuestionNumber = currentQuestionNumber - 1;
                loadNewQuestionAndOptions();
            } else {
                Toast.makeText(this, "This is the first question", Toast.LENGTH_LONG).show();
            }
        }
    }

    //check if the question paper model list is received
    private void setViewWithQuestionsList() {
        // Only the first paper is used. A paper with no questions shows the no-question text,
        // leaves the fields hidden and never starts the timer.
        if (examQuestionPaperModelList != null) {

            if (examQuestionPaperModelList.size() == 0 || examQuestionPaperModelList.get(0).getQuestionsJsonDecodeModelList().size() == 0) {
                binding.noQuestionTv.setVisibility(View.VISIBLE);
            } else {
                binding.noQuestionTv.setVisibility(View.GONE);

                questionsJsonDecodeModelList = examQuestionPaperModelList.get(0).getQuestionsJsonDecodeModelList();
                currentQuestionIndex = 0;

                // Example: 10 questions give a last index of 9 and a total of 10.
                totalQuestionsIndexCount = questionsJsonDecodeModelList.size() - 1;

                currentQuestionNumber = 1;
                totalQuestionsCount = questionsJsonDecodeModelList.size();
                // One indicator item per question, numbered 1 to n, for the horizontal strip.
                for (int i = 0; i < questionsJsonDecodeModelList.size(); i++) {

                    //adding questions model to add it to the list in order to create question indicator
                    ExamQuestionRvModel questionRvModel = new ExamQuestionRvModel();
                    questionRvModel.setQuestionId(questionRvModel.getQuestionId());
                    questionRvModel.setQuestionNumber(i + 1);
                    questionRvModelList.add(questionRvModel);
                }
                questionstRvAdapter = new ExamQuestionstRvAdapter(QandAExamActvity.this, questionRvModelList, QandAExamActvity.this);
                binding.questionsRv.setAdapter(questionstRvAdapter);
                // The countdown starts only once at least one question exists, using the duration
                // from calculateExamDurationTime.
                startCountDownTimer(examDurationForTimer);

                // The progress bar maximum equals the question count, and
                // loadNewQuestionAndOptions sets its position.
                binding.progressBar.setMax(totalQuestionsCount);
                binding.totalQuestionsTv.setText("Total : " + totalQuestionsCount);
                // The LiveData is observed for this activity's lifetime, so the answered count
                // updates whenever answer rows change.
                viewModel.getAnsweredQuestionsCount(examIdFromIntent, studentIdFromSp).observe(this, integer -> binding.questionsAnsweredTv.setText("Answered : " + integer));

                //all data is ready and binded in the ui
                loadNewQuestionAndOptions();
            }
        } else {
            Logger.e("Something went wrong");
            setFieldsVisibility(false);
        }
    }

//when new question is loaded in the ui, the additional stuff is handled here

    private void loadNewQuestionAndOptions() {
        //when it is the last question in the exam this button is visible
        if (totalQuestionsCount == currentQuestionNumber) {
            // Example: with 5 questions the submit button shows only when currentQuestionNumber is
            // 5.
            binding.examSubmitBtn.setVisibility(View.VISIBLE);
        } else {
            binding.examSubmitBtn.setVisibility(View.GONE);
        }

        // Highlights the current question in the strip and scrolls to it.
        changeQuestionAdapter(currentQuestionIndex);
        String currentQuestion = questionsJsonDecodeModelList.get(currentQuestionIndex).getQuestion();
        binding.questionsLeftTv.setText("( " + currentQuestionNumber + "/" + totalQuestionsCount + " )");

        //checking question length and setting length accordingly
        Logger.e("current question length is " + currentQuestion.length());
        // Example: a 250 character question shows its first 100 characters plus "......", and
        // "View More" opens the full text.
        if (currentQuestion.length() > 100) {
            binding.questionTv.setText(currentQuestion.substring(0, 100) + "......");
            binding.viewMoreQuestionTv.setVisibility(View.VISIBLE);
        } else {
            binding.questionTv.setText(currentQuestion);
            binding.viewMoreQuestionTv.setVisibility(View.GONE);
        }
        // The listener is set again on each load so that it captures this question's text.
        binding.viewMoreQuestionTv.setOnClickListener(v -> {
            AlertDialog.Builder alertDialog = new AlertDialog.Builder(QandAExamActvity.this);
            alertDialog.setTitle("Full Question");
            alertDialog.setMessage(currentQuestion);
            alertDialog.setPositiveButton(" Close ", (dialog, which) -> {
                dialog.dismiss();
            });
            alertDialog.show();
        });

        boolean isAnswerObjective = questionsJsonDecodeModelList.get(currentQuestionIndex).isAnswerObjective();
        questionImageUrl = questionsJsonDecodeModelList.get(currentQuestionIndex).getQuestionUrl();
        // optString gives "" for a missing key, so a question without an image path hides the
        // image link.
        if (questionImageUrl.isEmpty()) {
            binding.viewImageTv.setVisibility(View.GONE);
        } else {
            binding.viewImageTv.setVisibility(View.VISIBLE);
        }

        String mark = questionsJsonDecodeModelList.get(currentQuestionIndex).getMark();
        binding.markTv.setText(mark + " Mark");
        // Subjective questions show the text box; objective ones show the options list.
        if (isAnswerObjective == false) {
            setAnswerBox(currentQuestionIndex);
        } else {
            setOptionsRv(currentQuestionIndex);
        }
        // The stored image selection is reloaded for every question, objective or not.
        setImagesView(currentQuestionIndex);

        // Animated setProgress needs API 24 or later; older versions set it without animation.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            // The primary progress is the zero-based index and the secondary is the one-based
            // number: on the third question they are 2 and 3 of the maximum.
            binding.progressBar.setProgress(currentQuestionIndex, true);
        } else {
            binding.progressBar.setProgress(currentQuestionIndex);
        }
        binding.progressBar.setSecondaryProgress(currentQuestionNumber);
    }

    //compressing the saved images selected through compressor
    private void compressImages(String textAnswer) {

        // The question id is captured now because currentQuestionIndex may change while the worker
        // thread runs.
        String currentQuestionId = questionsJsonDecodeModelList.get(currentQuestionIndex).getQuestionId();
        Logger.e("selected image url size is " + selectedImagesUriList.size());

        compressedFileList.clear();
        // With no images only the text goes to the server, with an empty option id and is_checked
        // 0.
        if (selectedImagesUriList.size() == 0) {
            sendIndividualDataToServer(textAnswer, currentQuestionId, "", false);
            return;
        }


        // Assigned here so the upload callbacks in sentImageDataToServer can dismiss it.
        progressDialog = new Dialog(QandAExamActvity.this);

        progressDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        //noinspection ConstantConditions
        progressDialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        Toast.makeText(QandAExamActvity.this, "Uploading", Toast.LENGTH_SHORT).show();


        // Compression runs off the UI thread; the upload starts only after every image has been
        // processed.
        Executors.newSingleThreadExecutor().execute(() -> {

            for (int i = 0; i < selectedImagesUriList.size(); i++) {
                long currenTimeMills = System.currentTimeMillis();
                // The URI's path is used as a file path, so each picked URI must point to a local
                // file.
                File file = new File(selectedImagesUriList.get(i).getPath());
                Logger.e("original file is " + file);
                try {
                    // Each image is scaled to at most 1024 by 1024, saved as WEBP at quality 55 in
                    // the public Pictures/hello_parent_temp folder, and named from the student id,
                    // current time, exam name and question id. An image that fails is logged and
                    // skipped, so fewer files than selected may upload.
                    File compressedFile = new Compressor(this)
                            .setMaxHeight(1024)
                            .setMaxWidth(1024)
                            .setQuality(55)
                            .setCompressFormat(Bitmap.CompressFormat.WEBP)
                            .setDestinationDirectoryPath(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES + "/" + "hello_parent_temp").getAbsolutePath())
                            .compressToFile(file, studentIdFromSp + "-" + currenTimeMills + "-" + examNameFromIntent + "-" + currentQuestionId + "-answer.webp");
                    compressedFileList.add(compressedFile);
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
            runOnUiThread(() -> {

                // Back on the UI thread, the multipart request is built from compressedFileList as
                // it stands after the loop.
                sentImageDataToServer(textAnswer, currentQuestionId);

            });
        });
    }

    //sending image + string  data to the server
    private void sentImageDataToServer(String textAnswer, String currentQuestionId) {
        // Current milliseconds plus a random UUID gives each upload its own id.
        final String uploadId = System.currentTimeMillis() + UUID.randomUUID().toString();
        MultipartUploadRequest request = new MultipartUploadRequest(this, helloPathFromSp + "/hello_online_exam/api/parent/save_single_question_answer.php");
        Logger.d(compressedFileList);

        // The upload library tries each failed upload up to 2 more times.
        request.setMaxRetries(2);

        //add the compressed files to upload
        request.setUploadID(uploadId);
        request.setMethod("POST");
        for (int i = 0; i < compressedFileList.size(); i++) {
            try {
                // Parts are named file0, file1 and so on, and images_count below tells the server
                // how many there are.
                request.addFileToUpload(compressedFileList.get(i) + "", "file" + i);
            } catch (FileNotFoundException fileNotFoundException) {
                fileNotFoundException.printStackTrace();
                Logger.e("inside catch");
            }
        }

        request.addParameter("images_count", compressedFileList.size() + "");
        request.addParameter("student_id", studentIdFromSp + "");
        request.addParameter("question_id", currentQuestionId + "");
        request.addParameter("option_id", "");
        request.addParameter("exam_info_id", examIdFromIntent + "");
        // is_image 1 marks a multipart save. option_id is empty because only subjective answers
        // come this way.
        request.addParameter("is_image", "1");
        request.addParameter("school_name", schoolNameFromSp);
        request.addParameter("subjective_answer", textAnswer);
        request.addParameter("is_checked", "0");


        // The compressed files are removed from storage once the upload succeeds.
        request.setAutoDeleteFilesAfterSuccessfulUpload(true);
        // Subscribing with this activity as context and lifecycle owner ties the callbacks to this
        // screen's lifecycle.
        request.subscribe(this, this, new RequestObserverDelegate() {
            @Override
            public void onProgress(@NotNull Context context, @NotNull UploadInfo uploadInfo) {
            }

            @Override
            public void onSuccess(@NotNull Context context, @NotNull UploadInfo uploadInfo, @NotNull ServerResponse serverResponse) {
                Logger.e("success in uploading server response is " + serverResponse.getBodyString());
                binding.loadingProgressBar.setVisibility(View.GONE);
                progressDialog.dismiss();
            }

            @Override
            public void onError(@NotNull Context context, @NotNull UploadInfo uploadInfo, @NotNull Throwable exception) {
                Logger.e("multipart upload error is " + exception.getMessage());
                progressDialog.dismiss();
            }

            @Override
            public void onCompleted(@NotNull Context context, @NotNull UploadInfo uploadInfo) {
                progressDialog.dismiss();
            }

            @Override
            public void onCompletedWhileNotObserving() {
            }
        });
        request.startUpload();
    }

    //sending text + int option id only to the server
    private void sendIndividualDataToServer(String textAnswer, String questionId, String optionId, boolean isChecked) {
        // Posts to the same endpoint as the image upload, but as a form with is_image 0 and
        // images_count 0. Option toggles and text-only saves both use it.
        StringRequest request = new StringRequest(Request.Method.POST, helloPathFromSp + "/hello_online_exam/api/parent/save_single_question_answer.php", response -> {
            Logger.e(response);
            binding.loadingProgressBar.setVisibility(View.GONE);
        }, error -> {
            binding.loadingProgressBar.setVisibility(View.GONE);
            Toast.makeText(getApplication().getApplicationContext(), "Something Went Wrong, Try Again ", Toast.LENGTH_LONG).show();
        }) {
            @Override
            protected Map<String, String> getParams() {
                Map<String, String> param = new HashMap<>();
                param.put("exam_info_id", examIdFromIntent + "");
                param.put("student_id", studentIdFromSp);
                param.put("question_id", questionId);
                param.put("school_name", schoolNameFromSp);
                param.put("subjective_answer", textAnswer);
                param.put("is_image", "0");
                param.put("option_id", optionId);
                // Example: ticking an option sends its id with is_checked 1, and unticking sends
                // the same id with 0.
                param.put("is_checked", isChecked ? "1" : "0");
                param.put("images_count", "0");

                return param;
            }
        };
        // Each attempt waits 8,000 ms at first. With two retries and multiplier 1, the waits grow
        // to 16,000 and then 32,000 ms.
        request.setRetryPolicy(new DefaultRetryPolicy(8000, 2, 1));
        request.setShouldCache(false);
        requestQueue.add(request);
    }

    //save answer is triggered from here
    private void saveWrittenAnswer() {
        Logger.e("inside savewritten answer");
        // A non-numeric question id throws NumberFormatException. The answer is saved locally on
        // every text change; nothing goes to the server here.
        int questionId = Integer.parseInt(questionsJsonDecodeModelList.get(currentQuestionIndex).getQuestionId());
        // The answer is trimmed, so leading and trailing spaces are never stored.
        String enteredAnswer = binding.enteredAnsweredTv.getText().toString().trim();
        Logger.e("entered answer is " + enteredAnswer);

        // One row per save, keyed by question, exam and student.
        ExamAnswersEntity examAnswersEntity = new ExamAnswersEntity();
        examAnswersEntity.setAnswer_entered(enteredAnswer);
        examAnswersEntity.setQuestion_id(questionId);
        examAnswersEntity.setExam_id(examIdFromIntent);
        examAnswersEntity.setStudent_id(studentIdFromSp);
        viewModel.insertData(examAnswersEntity);
    }

    //save answer is triggered from here
    private void saveWrittenAnswerAndImages() {
        // The text is stored locally first, then compressImages sends it to the server, with the
        // question's images if any are picked.
        int questionId = Integer.parseInt(questionsJsonDecodeModelList.get(currentQuestionIndex).getQuestionId());
        String enteredAnswer = binding.enteredAnsweredTv.getText().toString().trim();

        ExamAnswersEntity examAnswersEntity = new ExamAnswersEntity();
        examAnswersEntity.setAnswer_entered(enteredAnswer);
        examAnswersEntity.setQuestion_id(questionId);
        examAnswersEntity.setExam_id(examIdFromIntent);
        examAnswersEntity.setStudent_id(studentIdFromSp);
        viewModel.insertData(examAnswersEntity);
        compressImages(enteredAnswer);

    }

    //set written answer layout and insert saved answer
    private void setAnswerBox(int questionIndex) {
        // The stored answer is read on a worker thread and put in the box on the UI thread, which
        // also triggers the text watcher's save, unless another question was opened meanwhile.
        int currentQuestionId = Integer.parseInt(questionsJsonDecodeModelList.get(questionIndex).getQuestionId());
        // The subjective layout replaces the options list for this question.
        binding.optionsRv.setVisibility(View.GONE);
        binding.answerCard.setVisibility(View.VISIBLE);
        Executors.newSingleThreadExecutor().execute(() -> {
            String enteredAnswer = viewModel.getEnteredAnswer(currentQuestionId, examIdFromIntent, studentIdFromSp);
            runOnUiThread(() -> {
                if (questionIndex == currentQuestionIndex) {
                    binding.enteredAnsweredTv.setText(enteredAnswer);
                }
            });
        });
    }

    //set image view
    private void setImagesView(int questionIndex) {
        // The list is cleared on the UI thread, then replaced on the UI thread by the URIs that a
        // worker thread read for this question, unless another question was opened meanwhile.
        if (selectedImagesUriList != null) {
            selectedImagesUriList.clear();
        }

        String currentQuestionId = questionsJsonDecodeModelList.get(questionIndex).getQuestionId();
        Executors.newSingleThreadExecutor().execute(() -> {
            List<String> list = viewModel.getSelectedImagesUriList(studentIdFromSp, currentQuestionId, examIdFromIntent + "");
            List<Uri> uriList = new ArrayList<>();
            for (int i = 0; i < list.size(); i++) {
                Uri uri = Uri.parse(list.get(i));
                uriList.add(uri);
            }

            runOnUiThread(() -> {
                if (questionIndex != currentQuestionIndex) {
                    return;
                }
                // The whole list object is replaced, not refilled, once the worker has built it.
                selectedImagesUriList = uriList;
                // An empty selection shows "Select Images"; otherwise the button shows the count,
                // for example "View (3) Images".
                binding.selectedImagesBtn.setVisibility(View.VISIBLE);
                if (selectedImagesUriList.size() != 0) {
                    binding.selectedImagesBtn.setText("View (" + selectedImagesUriList.size() + ") Images");
                } else {
                    binding.selectedImagesBtn.setText("Select Images");
                }
            });
        });

    }

    /**
     * Only forwards to the superclass. The image picker returns its result through the
     * showMultiImage callback.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
    }

    //opening image selector
    private void selectImages() {
        Logger.e("view images button is clicked");

        // The picker opens with a 1600 px peek height, allows up to 40 images and marks the
        // current selection as already chosen.
        TedBottomPicker.Builder builder = TedBottomPicker.with(QandAExamActvity.this)
                .setPeekHeight(1600)
                .showTitle(true)
                .setCompleteButtonText("SAVE IMAGES")
                .setEmptySelectionText("You have not selected any images")
                .setIncludeEdgeSpacing(true)
                .setTitle("Select Your Answer Images")
                .setSelectMaxCount(40)
                .setSelectedUriList(selectedImagesUriList);

        // The returned list becomes the current selection and is stored for this question right
        // away, before any upload.
        builder.showMultiImage(uriList -> {
            Logger.e("urilist size is " + uriList.size());
            if (selectedImagesUriList != null) {
                selectedImagesUriList.clear();
            }
            selectedImagesUriList = uriList;
            insertImagesUriToDb(selectedImagesUriList);

            if (selectedImagesUriList.size() == 0) {
                binding.selectedImagesBtn.setText("No image selected");
            } else {
                binding.selectedImagesBtn.setText("View (" + selectedImagesUriList.size() + ") Images");
            }
        });
    }

    private void insertImagesUriToDb(List<Uri> selectedImagesUriList) {
        // The current text is saved too, so the question has an answer row even when only images
        // were picked.
        int questionId = Integer.parseInt(questionsJsonDecodeModelList.get(currentQuestionIndex).getQuestionId());
        String enteredAnswer = binding.enteredAnsweredTv.getText().toString().trim();

        ExamAnswersEntity examAnswersEntity = new ExamAnswersEntity();
        examAnswersEntity.setAnswer_entered(enteredAnswer);
        examAnswersEntity.setQuestion_id(questionId);
        examAnswersEntity.setExam_id(examIdFromIntent);
        examAnswersEntity.setStudent_id(studentIdFromSp);
        viewModel.insertData(examAnswersEntity);

        // The question id is captured on the UI thread. The image rows for this question are then
        // replaced on a worker thread.
        String currentQuestionId = questionsJsonDecodeModelList.get(currentQuestionIndex).getQuestionId();
        Executors.newSingleThreadExecutor().execute(() -> {
            viewModel.deleteAndInsertQuestionImages(selectedImagesUriList, studentIdFromSp, examIdFromIntent + "", currentQuestionId);
        });
    }

    //set options rv
    private void setOptionsRv(int questionIndex) {
        // Option ids and values are parallel lists, and the loop below pairs them by position.
        List<Integer> optionId = questionsJsonDecodeModelList.get(questionIndex).getOptionsIdList();
        List<String> optionValue = questionsJsonDecodeModelList.get(questionIndex).getOptionsValueList();
        int currentQuestionId = Integer.parseInt(questionsJsonDecodeModelList.get(questionIndex).getQuestionId());

        List<String> indicatorList = new ArrayList<>();
        indicatorList.add("A");
        indicatorList.add("B");
        indicatorList.add("C");
        indicatorList.add("D");
        indicatorList.add("E");
        indicatorList.add("F");
        indicatorList.add("G");
        indicatorList.add("H");
        indicatorList.add("I");
        indicatorList.add("J");
        indicatorList.add("K");

        binding.optionsRv.setVisibility(View.VISIBLE);
        binding.answerCard.setVisibility(View.GONE);
        // The layout animation must be set before the adapter below attaches, so the items animate
        // in.
        setAnimationToOptionsRv();
        Executors.newSingleThreadExecutor().execute(() -> {

            // The stored option id for this question. Example: with option ids 11, 12 and 13 and a
            // stored 12, only the second option starts selected.
            int selectedOption = viewModel.getSelectedOption(currentQuestionId, examIdFromIntent, studentIdFromSp);
            List<ExamOptionsModel> examOptionsModelList = new ArrayList<>();

            for (int i = 0; i < optionId.size(); i++) {
                ExamOptionsModel examOptionsModel = new ExamOptionsModel();
                // The indicator is the one-based option number as text: "1", "2" and so on.
                examOptionsModel.setOptionIndicatorName((i + 1) + "");
                examOptionsModel.setOptionName(optionValue.get(i));
                examOptionsModel.setId(i + 1);
                examOptionsModel.setOptionId(optionId.get(i));
                examOptionsModel.setQuestionId(currentQuestionId);
                examOptionsModel.setSelected(selectedOption == optionId.get(i));
                examOptionsModelList.add(examOptionsModel);
            }

            runOnUiThread(() -> {
                rvAdapter = new ExamOptionsListRvAdapter(this, examOptionsModelList, this, -1);
                // The listener removes itself on its first call, so the fade runs once per
                // adapter. Each child fades in over 900 ms, starting 50 ms after the one before:
                // the fourth child starts at 150 ms.
                binding.optionsRv.getViewTreeObserver().addOnPreDrawListener(new ViewTreeObserver.OnPreDrawListener() {
                    @Override
                    public boolean onPreDraw() {
                        binding.optionsRv.getViewTreeObserver().removeOnPreDrawListener(this);
                        for (int i = 0; i < binding.optionsRv.getChildCount(); i++) {
                            final View v = binding.optionsRv.getChildAt(i);
                            v.setAlpha(0.0f);
                            v.animate().alpha(1.0f)
                                    .setDuration(900)
                                    .setStartDelay(i * 50)
                                    .start();
                        }
                        return true;
                    }
                });
                binding.optionsRv.setAdapter(rvAdapter);
            });
        });

    }

    //setting the layout animation of the options list via this method
    private void setAnimationToOptionsRv() {

        // Each option fades in and slides up 800 px over 400 ms. The 0.2 delay is a fraction of
        // the 400 ms duration, so each next item starts 80 ms later.
        AnimationSet set = new AnimationSet(true);
        Animation animation = new AlphaAnimation(0.0f, 1.0f);
        animation.setDuration(400);
        animation.setFillAfter(true);
        set.addAnimation(animation);
        animation = new TranslateAnimation(0, 0, 800, 0);
        animation.setInterpolator(new DecelerateInterpolator(4f));
        animation.setDuration(400);
        set.addAnimation(animation);
        LayoutAnimationController controller = new LayoutAnimationController(set, 0.2f);
        binding.optionsRv.setLayoutAnimation(controller);
    }

    //animation and countdown for the exam ends with function finish
    private void startCountDownTimer(long remainingTimeInMillis) {
        // Navigation and the question card show only once the countdown starts.
        setFieldsVisibility(true);
        final Animation blinkAnimation = BlinkAnimation();
        // The timer ticks every 1000 ms from the remaining time it is given.
        countDownTimer = new CountDownTimer(remainingTimeInMillis, 1000) {
            @Override
            public void onTick(long millisUntilFinished) {
                // Kept so saveTimerState can hand the latest remaining time to the view model.
                timeStillTimerRan = millisUntilFinished;
                // Example: 5,430,000 ms gives 1 hour, 30 minutes and 30 seconds, shown as "01
                // Hours : 30 Minutes".
                long hours = millisUntilFinished / (60 * 60 * 1000);
                long minutes = (millisUntilFinished / (60 * 1000)) % 60;
                long seconds = (millisUntilFinished / 1000) % 60;

                if (hours > 0) {
                    binding.timeLeftIv.setText(String.format(Locale.ENGLISH, "%02d", hours) + " Hours : " + String.format(Locale.ENGLISH, "%02d", minutes) + " Minutes ");
                } else {
                    binding.timeLeftIv.setText(String.format(Locale.ENGLISH, "%02d", minutes) + " Minute : " + String.format(Locale.ENGLISH, "%02d", seconds) + " Seconds");
                }

                // In the last minute only seconds show, and the blink animation is attached to the
                // label on each tick.
                if (hours == 0 && minutes == 0) {
                    binding.timeLeftIv.setText(String.format(Locale.ENGLISH, "%02d", seconds) + " Seconds");
                    blinkAnimation.setAnimationListener(new Animation.AnimationListener() {
                        @Override
                        public void onAnimationStart(Animation animation) {
                        }

                        @Override
                        public void onAnimationEnd(Animation animation) {
                        }

                        @Override
                        public void onAnimationRepeat(Animation animation) {
                        }
                    });
                    binding.timeLeftIv.setAnimation(blinkAnimation);
                }
            }

            @Override
            public void onFinish() {
                // When time runs out the exam is submitted without asking, through the same path
                // as the submit button.
                blinkAnimation.cancel();
                binding.timeLeftIv.setText("Finished");
                getALlAnswersToSent();
            }
        }.start();
    }

    //blinking animation for the finish countdown
    public static Animation BlinkAnimation() {
        // With repeat count 10 after the first run, the fade plays 11 half-second passes, about
        // 5.5 seconds in all.
        Animation animation = new AlphaAnimation(1, 0); // Change alpha from fully visible to invisible
        animation.setDuration(500); // duration - half a second
        animation.setInterpolator(new LinearInterpolator()); // do not alter animation rate
        animation.setRepeatCount(10); // Repeat animation 10 times
        animation.setRepeatMode(Animation.REVERSE); // Reverse animation at the end so the text will fade back in

        return animation;
    }

    @Override
    public void onOptionsSelected(int selectedOptionId, String value, boolean isChecked, int questionId) {
        // Called by the options adapter when an option is ticked or unticked.
        Logger.e("Q$A : Selected option id is " + selectedOptionId + " and option value is " + value + " bool is " + isChecked);


        // A tick stores the option and its text for this exam and student. An untick deletes the
        // stored row, matched by question id and student id.
        if (isChecked) {
            ExamAnswersEntity examAnswersEntity = new ExamAnswersEntity();
            examAnswersEntity.setAnswer_entered(value);
            examAnswersEntity.setQuestion_id(questionId);
            examAnswersEntity.setSelected_option_id(selectedOptionId);
            examAnswersEntity.setExam_id(examIdFromIntent);
            examAnswersEntity.setStudent_id(studentIdFromSp);
            viewModel.insertData(examAnswersEntity);
        } else {
            viewModel.deleteQuestion(questionId, studentIdFromSp);
        }
        // The server is told on every toggle, with is_checked matching the local change.
        sendIndividualDataToServer("", questionId + "", selectedOptionId + "", isChecked);
    }

    @Override
    public void onQuestionSelected(int questionId, int questionIndex) {

        // Called when a question indicator is tapped; the strip scrolls to it and that question is
        // loaded.
        binding.questionsRv.getLayoutManager().startSmoothScroll(getSmoothScroller(questionIndex));
        binding.questionsRv.smoothScrollToPosition(questionIndex);
        currentQuestionIndex = questionIndex;
        currentQuestionNumber = questionIndex + 1;
        loadNewQuestionAndOptions();
    }

    //animation view for changing list to the position
    private void changeQuestionAdapter(final int position) {
        // The tapped or loaded item is marked selected and scrolled to 150 px from the strip's
        // start.
        questionstRvAdapter.changePositionOfSelectedItem(position);
        layoutManager.scrollToPositionWithOffset(position, 150);
    }

    //function to start smooth scrolling
    private RecyclerView.SmoothScroller getSmoothScroller(int position) {
        // The target position is set before returning, as startSmoothScroll needs it.
        RecyclerView.SmoothScroller smoothScroller = new LinearSmoothScroller(this) {
            @Override
            protected int getVerticalSnapPreference() {
                return LinearSmoothScroller.SNAP_TO_END;
            }
        };

        smoothScroller.setTargetPosition(position);
        return smoothScroller;
    }

    //saving timer state on pause
    @OnLifecycleEvent(Lifecycle.Event.ON_PAUSE)
    public void saveTimerState() {
        // onBackPressed also calls this, and the pause that follows finish() calls it again.
        // Cancelling a cancelled timer does nothing, so the second run only repeats the save.
        Logger.e("inpause life event");
        if (countDownTimer != null) {
            countDownTimer.cancel();
        }
        // The time left at the last tick is handed to the view model.
        viewModel.onTimerStopped(timeStillTimerRan);
    }

    //cancel count down timer when back is pressed
    @Override
    public void onBackPressed() {
        // The timer state is saved before leaving. The student goes to ExamsHomeActivity instead
        // of the previous screen.
        saveTimerState();
        startActivity(new Intent(this, ExamsHomeActivity.class));
        finish();
        Logger.e("onback pressed");
    }

    //entry point for sending data to server
    private void sendDataToServer(String answers, List<File> filesList, String questionIdJson) {
        // The server start time written on first start; it reads as 0 if it was never stored.
        long examStartTimeInMills = sharedPreferences.getLong("timer_exam_start_time_mills", 0);
        final String uploadId = System.currentTimeMillis() + UUID.randomUUID().toString();
        Logger.d(filesList);
        MultipartUploadRequest request = new MultipartUploadRequest(QandAExamActvity.this, helloPathFromSp + "/hello_online_exam/api/parent/save_student_exam_answers.php");

        request.setMaxRetries(2);

        //add all the answer image files to upload
        request.setUploadID(uploadId);
        request.setMethod("POST");
        for (int i = 0; i < filesList.size(); i++) {
            try {
                // Parts are named file0, file1 and so on, matching images_count below.
                request.addFileToUpload(filesList.get(i) + "", "file" + i);
            } catch (FileNotFoundException fileNotFoundException) {
                fileNotFoundException.printStackTrace();
                Logger.e("inside catch");
            }
        }
        Logger.e("total files sending to server is " + filesList.size());

        // is_image is sent as 1 even when no files are attached.
        request.addParameter("images_count", filesList.size() + "");
        request.addParameter("is_image", "1");
        request.addParameter("exam_info_id", examIdFromIntent + "");
        request.addParameter("student_id", studentIdFromSp);
        request.addParameter("school_name", schoolNameFromSp);
        request.addParameter("exam_start_time_in_MS", examStartTimeInMills + "");
        request.addParameter("student_answer_json", answers);
        request.addParameter("question_id_json", questionIdJson);

        request.setAutoDeleteFilesAfterSuccessfulUpload(true);
        request.subscribe(this, this, new RequestObserverDelegate() {
            @Override
            public void onProgress(@NotNull Context context, @NotNull UploadInfo uploadInfo) {
            }

            @Override
            public void onSuccess(@NotNull Context context, @NotNull UploadInfo uploadInfo, @NotNull ServerResponse serverResponse) {
                Logger.e("success in uploading server response is " + serverResponse.getBodyString());
                binding.loadingProgressBar.setVisibility(View.GONE);
                if (progressDialog != null) {
                    progressDialog.dismiss();
                }
                Logger.e(serverResponse.getBodyString());
                try {
                    JSONObject jsonObject = new JSONObject(serverResponse.getBodyString());
                    // optBoolean gives false for a missing result, so a response without it takes
                    // the error path.
                    boolean result = jsonObject.optBoolean("result");

                    // Only a true result clears local data and shows the success sheet.
                    if (result) {
                        //exam is submitted
                        showSubmitSuccessDialog();

                    } else {
                        //server reported an error
                        binding.examSubmitBtn.setEnabled(true);
                        binding.examSubmitBtn.setText("Try Again");
                        binding.loadingProgressBar.setVisibility(View.GONE);
                        showSubmitErrorDialog();
                    }
                } catch (JSONException e) {
                    binding.examSubmitBtn.setEnabled(true);
                    binding.examSubmitBtn.setText("Try Again");
                    binding.loadingProgressBar.setVisibility(View.GONE);
                    showSubmitErrorDialog();
                    e.printStackTrace();
                }
            }

            // A failed upload re-enables submit as "Try Again" and shows the error sheet; local
            // answers stay stored for the next attempt.
            @Override
            public void onError(@NotNull Context context, @NotNull UploadInfo uploadInfo, @NotNull Throwable exception) {

                if (progressDialog != null) {
                    progressDialog.dismiss();
                }
                Logger.e("multipart upload error is " + exception.getMessage());
                binding.examSubmitBtn.setEnabled(true);
                binding.examSubmitBtn.setText("Try Again");
                binding.loadingProgressBar.setVisibility(View.GONE);
                showSubmitErrorDialog();
                Toast.makeText(getApplication().getApplicationContext(), "Something Went Wrong, Try Again ", Toast.LENGTH_LONG).show();

            }

            // Runs after success or error. Dismissing a dialog that is already closed does
            // nothing, so the repeated dismiss is harmless.
            @Override
            public void onCompleted(@NotNull Context context, @NotNull UploadInfo uploadInfo) {
                if (progressDialog != null) {
                    progressDialog.dismiss();
                }

            }

            @Override
            public void onCompletedWhileNotObserving() {
            }
        });
        request.startUpload();
    }

    /**
     * The deletion already happened in showSubmitSuccessDialog; this only returns to
     * ExamsHomeActivity and finishes.
     */
    private void deleteAndClose() {
        startActivity(new Intent(this, ExamsHomeActivity.class));
        finish();
    }

    private void loadData() {
        Logger.e("inside load data");
        // The count query runs on a worker thread. A count of 0 fetches the paper from the server
        // on the UI thread; otherwise the cached JSON is read on this same worker thread.
        Executors.newSingleThreadExecutor().execute(() -> {
            int examCount = viewModel.getExamCount(examIdFromIntent, studentIdFromSp);
            Logger.e("inside count count is--> " + examCount);
            if (examCount == 0) {
                runOnUiThread(this::getExamData);
            } else {
                getExamJsonFromDb();
            }
        });
    }

    private void getExamJsonFromDb() {
        // Runs on loadData's worker thread. Only decoding goes to the UI thread, because it
        // touches views.
        String examData = viewModel.getSavedQuestionsJson(examIdFromIntent, studentIdFromSp);
        Logger.e("Inside getexamjsonfromdb " + examData);
        runOnUiThread(() -> {
            decodeJson(examData);
        });
    }

    private void decodeJson(String examData) {
        Logger.e("inside decode json ");
        JSONObject jsonObject;
        try {
            // The JSON must contain "questions": optJSONArray gives null when it is missing, and
            // the loop would then throw a NullPointerException that the JSONException catch does
            // not handle.
            jsonObject = new JSONObject(examData);
            List<QuestionsJsonDecodeModel> finalQuestionPaperModelList = new ArrayList<>();
            JSONArray questionJsonArray = jsonObject.optJSONArray("questions");
            binding.loadingProgressBar.setVisibility(View.GONE);
            for (int i = 0; i < questionJsonArray.length(); i++) {
                JSONObject question = questionJsonArray.getJSONObject(i);
                String question_id = question.optString("question_id");
                String single_question = question.optString("question");
                String question_image_path = question.optString("question_image_path");
                boolean is_answer_objective = question.optBoolean("is_answer_objective");
                String mark = question.optString("mark");
                JSONArray optionsIdArray = question.optJSONArray("options_id_array");
                JSONArray optionsValueArray = question.optJSONArray("options_value_array");

                List<Integer> optionIdList = new ArrayList<>();
                List<String> optionValueList = new ArrayList<>();
                // Every question must carry both option arrays, possibly empty, even subjective
                // ones. The id array's length bounds the loop, and values are paired with ids by
                // position.
                for (int j = 0; j < optionsIdArray.length(); j++) {
                    optionIdList.add(optionsIdArray.getInt(j));
                    optionValueList.add(optionsValueArray.getString(j));
                }
                QuestionsJsonDecodeModel questionsJsonDecodeModel = new QuestionsJsonDecodeModel();
                // The model id is the question's position in the paper.
                questionsJsonDecodeModel.setId(i);
                questionsJsonDecodeModel.setQuestionId(question_id);
                questionsJsonDecodeModel.setQuestion(single_question);
                questionsJsonDecodeModel.setAnswerObjective(is_answer_objective);
                questionsJsonDecodeModel.setOptionsIdList(optionIdList);
                questionsJsonDecodeModel.setQuestionUrl(question_image_path);
                questionsJsonDecodeModel.setMark(mark);
                questionsJsonDecodeModel.setOptionsValueList(optionValueList);

                finalQuestionPaperModelList.add(questionsJsonDecodeModel);
            }

            ExamQuestionPaperModel examQuestionPaperModel = new ExamQuestionPaperModel();
            examQuestionPaperModel.setExamId(String.valueOf(examIdFromIntent));
            examQuestionPaperModel.setExamName("");
            examQuestionPaperModel.setMark("");
            examQuestionPaperModel.setExamDuration("");
            examQuestionPaperModel.setQuestionsJsonDecodeModelList(finalQuestionPaperModelList);

            // setViewWithQuestionsList reads element 0 of this list.
            examQuestionPaperModelList.add(examQuestionPaperModel);

            setViewWithQuestionsList();
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    private void getExamData() {
        Logger.e("inside getexam data from server");
        StringRequest request = new StringRequest(Request.Method.POST, helloPathFromSp + "/hello_online_exam/api/parent/get_questions_in_exam.php", response -> {
            Logger.e(response);

            // A response that is not valid JSON is only logged; the loading bar stays visible and
            // the exam fields stay hidden.
            if (JSONUtils.isJSONValid(response)) {
                Logger.e("viewmodel json is valid");
                JSONObject jsonObject;
                try {
                    jsonObject = new JSONObject(response);
                    // The cache row needs only the raw JSON, the exam id and the student id; the
                    // other fields are left blank.
                    ExamsEntity examsEntity = new ExamsEntity();
                    examsEntity.setEndTime("");
                    examsEntity.setStartTime("");
                    // The raw response is cached once it has parsed, so later opens go through
                    // getExamJsonFromDb without a network call.
                    examsEntity.setQuestionJson(response);
                    examsEntity.setExamId(examIdFromIntent);
                    examsEntity.setExamDuration("");
                    examsEntity.setStudentId(studentIdFromSp);
                    binding.loadingProgressBar.setVisibility(View.GONE);

                    List<QuestionsJsonDecodeModel> finalQuestionPaperModelList = new ArrayList<>();
                    JSONArray questionJsonArray = jsonObject.optJSONArray("questions");
                    for (int i = 0; i < questionJsonArray.length(); i++) {
                        JSONObject question = questionJsonArray.getJSONObject(i);
                        String question_id = question.optString("question_id");
                        String single_question = question.optString("question");
                        String question_image_path = question.optString("question_image_path");
                        boolean is_answer_objective = question.optBoolean("is_answer_objective");
                        String mark = question.optString("mark");
                        JSONArray optionsIdArray = question.optJSONArray("options_id_array");
                        JSONArray optionsValueArray = question.optJSONArray("options_value_array");

                        List<Integer> optionIdList = new ArrayList<>();
                        List<String> optionValueList = new ArrayList<>();
                        for (int j = 0; j < optionsIdArray.length(); j++) {
                            optionIdList.add(optionsIdArray.getInt(j));
                            optionValueList.add(optionsValueArray.getString(j));
                        }
                        QuestionsJsonDecodeModel questionsJsonDecodeModel = new QuestionsJsonDecodeModel();
                        questionsJsonDecodeModel.setId(i);
                        questionsJsonDecodeModel.setQuestionId(question_id);
                        questionsJsonDecodeModel.setQuestion(single_question);
                        questionsJsonDecodeModel.setAnswerObjective(is_answer_objective);
                        questionsJsonDecodeModel.setOptionsIdList(optionIdList);
                        questionsJsonDecodeModel.setQuestionUrl(question_image_path);
                        questionsJsonDecodeModel.setMark(mark);
                        questionsJsonDecodeModel.setOptionsValueList(optionValueList);

                        finalQuestionPaperModelList.add(questionsJsonDecodeModel);
                    }
                    // The row is inserted only after every question has parsed, so a response that
                    // fails partway is not cached.
                    viewModel.insertExamQuestion(examsEntity);

                    ExamQuestionPaperModel examQuestionPaperModel = new ExamQuestionPaperModel();
                    examQuestionPaperModel.setExamId(String.valueOf(examIdFromIntent));
                    examQuestionPaperModel.setExamName("");
                    examQuestionPaperModel.setMark("");
                    examQuestionPaperModel.setExamDuration("");
                    examQuestionPaperModel.setQuestionsJsonDecodeModelList(finalQuestionPaperModelList);

                    // The paper list gets the same shape as from decodeJson, so both sources feed
                    // setViewWithQuestionsList alike.
                    examQuestionPaperModelList.add(examQuestionPaperModel);

                    setViewWithQuestionsList();
                } catch (JSONException e) {
                    Toast.makeText(getApplication().getApplicationContext(), "Something Went Wrong, Try Again ", Toast.LENGTH_LONG).show();
                    Objects.requireNonNull(e.getMessage());
                    Logger.e(e.getMessage());
                    e.printStackTrace();
                }
            } else {
                Logger.e("viewmodel json is not valid");
            }
        }, error -> Toast.makeText(getApplication().getApplicationContext(), "Something Went Wrong, Try Again ", Toast.LENGTH_LONG).show()) {
            @Override
            protected Map<String, String> getParams() {
                Map<String, String> param = new HashMap<>();
                param.put("exam_info_id", examIdFromIntent + "");
                param.put("school_name", schoolNameFromSp);
                param.put("student_id", studentIdFromSp);
                return param;
            }
        };
        // One 8,000 ms attempt with no retries; a failure only shows a toast, and the fields stay
        // hidden.
        request.setRetryPolicy(new DefaultRetryPolicy(8000, 0, 1));
        request.setShouldCache(false);
        requestQueue.add(request);

    }
}
