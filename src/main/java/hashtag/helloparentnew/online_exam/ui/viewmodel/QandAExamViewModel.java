/*
 * Backs the exam-taking screen. It wraps Room access to saved question papers, per-question
 * answers and per-question answer images, and keeps the exam timer's state in the private
 * "myprefer" preferences. Building it sets isLoading true and starts a one-second countdown that
 * then posts false. Answer and exam writes, and the bulk image delete, each run on a new
 * single-thread executor, so two such calls made back to back are not ordered against each other.
 * The other DAO calls, including the image replace and the compression, run on the caller's
 * thread.
 */
package hashtag.helloparentnew.online_exam.ui.viewmodel;

import android.app.Application;
import android.content.Context;
import android.content.SharedPreferences;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.CountDownTimer;
import android.os.Environment;
import android.text.format.DateFormat;

import androidx.annotation.NonNull;
import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.android.volley.RequestQueue;
import com.orhanobut.logger.Logger;

import hashtag.helloparentnew.online_exam.model.ExamQuestionPaperModel;
import hashtag.helloparentnew.room.ExamAnswersDao;
import hashtag.helloparentnew.room.ExamAnswersEntity;
import hashtag.helloparentnew.room.ExamDao;
import hashtag.helloparentnew.room.ExamDatabase;
import hashtag.helloparentnew.room.ExamsEntity;
import hashtag.helloparentnew.room.QuestionImagesTable;
import hashtag.helloparentnew.room.QuestionImagesTableDao;
import hashtag.helloparentnew.utils.VolleySingleton;

import id.zelory.compressor.Compressor;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;
import java.util.Objects;
import java.util.concurrent.Executors;

public class QandAExamViewModel extends AndroidViewModel {
    private ExamDatabase examDatabase;
    private ExamAnswersDao answersDao;
    private ExamDao examDao;
    private QuestionImagesTableDao questionImagesTableDao;
    private RequestQueue requestQueue;
    /**
     * True from construction until the one-second countdown in startCountdown finishes, then
     * false.
     */
    private MutableLiveData<Boolean> isLoading;
    private List<ExamQuestionPaperModel> examQuestionPaperModelList;
    private SharedPreferences sharedPreferences;
    String questionsJson;
    private String schoolNameFromSp;
    private SharedPreferences.Editor editor;
    private Application application;
    private Context context;

    /**
     * Receives the milliseconds left when the timer stops. Above 1000, for example 1500, it only
     * sets the running flag true and keeps the stored times. At 1000 or less, for example 800, it
     * clears every timer key and sets the flag false.
     */
    public void onTimerStopped(long timeLeft) {
        Logger.e("stopping time on timer is " + timeLeft);
        if (timeLeft > 1 * 1000) {
            editor = sharedPreferences.edit();
            editor.putBoolean("timer_running_boolean", true);
            editor.apply();
        } else {
            deleteTimeFromSp();
        }
    }

    /**
     * Takes the question id before the exam id, the reverse of the DAO's order.
     */
    public List<String> getSelectedImagesUriList(String studentIdFromSp, String questionId, String examId) {
        return questionImagesTableDao.getUriList(studentIdFromSp, examId, questionId);
    }

    /**
     * Removes every stored timer time and the last exam id and name. The running flag is written
     * as false rather than removed, and isTimerRunning reads that the same as an absent flag.
     * apply() updates the in-memory preferences at once and saves to disk in the background.
     */
    public void deleteTimeFromSp() {
        Logger.e("deleting from sp");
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

    /**
     * Reads false when the flag has never been written.
     */
    public Boolean isTimerRunning() {
        boolean timerRunningBoolean = sharedPreferences.getBoolean("timer_running_boolean", false);
        Logger.e("is timer running value-->" + timerRunningBoolean);
        return timerRunningBoolean;
    }

    /**
     * Writes only the end time and leaves the running flag and the other timer keys as they are.
     */
    public void insertTimeToSp(long timerEndTime) {
        editor = sharedPreferences.edit();
        editor.putLong("timer_exam_end_time_mills", timerEndTime);
        editor.apply();
    }

    public MutableLiveData<Boolean> isTimeCalculated() {
        return isTimeCalculated;
    }

    /**
     * Declared after its getter, but as a field initializer it is set before the constructor body
     * runs, so initVM can post to it.
     */
    private MutableLiveData<Boolean> isTimeCalculated = new MutableLiveData<>();


    /**
     * Counts saved paper rows for this exam and student. A result of 0 means no copy is stored
     * yet, so getSavedQuestionsJson has no row to read.
     */
    public int getExamCount(int examId, String studentId) {
        return examDao.getCountOfExamId(examId, studentId);
    }

    /**
     * Returns the stored question JSON, or null when no row matches.
     */
    public String getSavedQuestionsJson(int id, String stud_id) {
        return examDao.getQuestionsJson(id, stud_id);
    }

    /**
     * Reads the saved multiple-choice option. When no answer is saved, Room yields 0 for an int
     * result.
     */
    public int getSelectedOption(int questionId, int examId, String studentId) {
        return answersDao.getSavedOptionOfQuestion(questionId, examId, studentId);
    }

    public String getEnteredAnswer(int questionId, int examId, String studentId) {
        return answersDao.getEnteredAnswer(questionId, examId, studentId);
    }

    /**
     * Room re-runs the count and emits it whenever the answers table changes, so the answered
     * total follows each insert or delete.
     */
    public LiveData<Integer> getAnsweredQuestionsCount(int examId, String studentId) {
        return answersDao.getAnswersCount(examId, studentId);
    }

    public MutableLiveData<Boolean> isLoading() {
        return isLoading;
    }


    public QandAExamViewModel(@NonNull Application application) {
        super(application);
        this.application = application;
        isLoading = new MutableLiveData<>();
        requestQueue = VolleySingleton.getInstance(application.getApplicationContext()).getRequestQueue();
        examQuestionPaperModelList = new ArrayList<>();
        //fetching room database objects
        examDatabase = ExamDatabase.getDatabase(application);
        answersDao = examDatabase.examAnswersDao();
        examDao = examDatabase.examDao();
        questionImagesTableDao = examDatabase.questionImagesTableDao();

        sharedPreferences = application.getSharedPreferences("myprefer", Context.MODE_PRIVATE);
        schoolNameFromSp = sharedPreferences.getString("school", "");

        initVM();
    }

    private void initVM() {
        // setValue needs the main thread, so the view model must be built there. isTimeCalculated
        // uses postValue, so its false arrives on a later pass of the main loop.
        isLoading.setValue(true);
        isTimeCalculated().postValue(false);
        getExamQuestions();
    }

    private void getExamQuestions() {
        startCountdown();
    }

    public void insertData(ExamAnswersEntity examAnswersEntity) {
        // The DAO's REPLACE overwrites any earlier answer for the same exam, question and student.
        Executors.newSingleThreadExecutor().execute(() ->
                answersDao.insertAnswer(examAnswersEntity));
    }

    public void deleteAnswers(int id, String student_id) {
        Logger.e("deleting answers " + id);
        Executors.newSingleThreadExecutor().execute(() ->
                answersDao.deleteAllAnswers(id, student_id));
    }

    public void deleteExam(int id, String studentId) {
        Logger.e("deleting exam " + id);
        Executors.newSingleThreadExecutor().execute(() ->
                examDao.deleteExamId(id, studentId));
    }

    /**
     * The query filters only by question id and student, so it removes that question's answer in
     * every exam of the student.
     */
    public void deleteQuestion(int qid, String studId) {
        Executors.newSingleThreadExecutor().execute(() ->
                answersDao.deleteQuestion(qid, studId));
    }

    public void insertExamQuestion(ExamsEntity examsEntity) {
        Executors.newSingleThreadExecutor().execute(() ->
                examDao.insertExamObject(examsEntity));
    }

    private void startCountdown() {
        // Sets a one-second timer with a one-second tick. The ticks do nothing, and onFinish
        // clears the loading flag.
        CountDownTimer countDownTimer = new CountDownTimer(1000, 1000) {
            @Override
            public void onTick(long millisUntilFinished) {

            }

            @Override
            public void onFinish() {
                isLoading.postValue(false);
            }
        };
        countDownTimer.start();
    }

    /**
     * Formats with android.text.format.DateFormat patterns such as "dd-MM-yyyy", in the device's
     * time zone.
     */
    public static String convertDate(Long dateInMilliseconds, String dateFormat) {
        return DateFormat.format(dateFormat, dateInMilliseconds).toString();
    }

    public List<ExamAnswersEntity> getFullAnswers(int examId, String studentId) {
        return answersDao.getAllAnswers(examId, studentId);
    }

    /**
     * Replaces the image rows of one question: it deletes them, then inserts one row per URI
     * string. Room returns the deleted count, so a count of 0 (no earlier images) still reaches
     * the insert. An empty list leaves the question with no rows.
     */
    public void deleteAndInsertQuestionImages(List<Uri> imagesUri, String studentIdFromSp, String examId, String questionId) {
        int deletedRowsCount = questionImagesTableDao.deleteQuestionImages(studentIdFromSp, examId, questionId);
        List<QuestionImagesTable> questionImagesTableList = new ArrayList<>();
        Logger.e("inside deleting, deleted rows count is -->" + deletedRowsCount);
        if (deletedRowsCount > -1) {
            Logger.e("deleting rows finished now inserting");
            for (int i = 0; i < imagesUri.size(); i++) {
                QuestionImagesTable questionImagesTable = new QuestionImagesTable();
                questionImagesTable.setExamId(examId);
                questionImagesTable.setImageUri(String.valueOf(imagesUri.get(i)));
                questionImagesTable.setQuestionId(questionId);
                questionImagesTable.setStudentId(studentIdFromSp);
                questionImagesTableList.add(questionImagesTable);
            }
            questionImagesTableDao.insertAll(questionImagesTableList);
        }
    }

    /**
     * Loads every image URI saved for the exam and student and compresses each file as WebP at
     * quality 55, within 1024 by 1024, into Pictures/hello_parent_temp. A URI without a path
     * throws an uncaught NullPointerException. An IOException only skips that image, so the list
     * can hold fewer files than there are URIs.
     */
    public List<File> getAllCompressedImageFiles(String examId, String studentIdFromSp) {
        List<File> compressedFilesList = new ArrayList<>();
        List<String> urilist = questionImagesTableDao.getAllImages(examId, studentIdFromSp);

        Logger.e("total images in database is " + urilist.size());

        for (int i = 0; i < urilist.size(); i++) {
            // Read once per image to keep file names apart. For example, student 7, exam 12 at
            // 1700000000000 gives "7-1700000000000-12-_full_submit_-answer.webp". Two images in
            // the same millisecond would get the same name.
            long currentTimeMillis = System.currentTimeMillis();
            Logger.e("__" + urilist.get(i));
            Uri imageUri = Uri.parse(urilist.get(i));

            Logger.e("uri path is_____" + imageUri.getPath());

            File imgFile = new File(Objects.requireNonNull(imageUri.getPath()));
            try {
                Context context = application.getApplicationContext();
                compressedFilesList.add(new Compressor(context)
                        .setMaxHeight(1024)
                        .setMaxWidth(1024)
                        .setQuality(55)
                        .setCompressFormat(Bitmap.CompressFormat.WEBP)
                        .setDestinationDirectoryPath(Environment.getExternalStoragePublicDirectory(
                                Environment.DIRECTORY_PICTURES + "/hello_parent_temp").getAbsolutePath())
                        .compressToFile(imgFile, studentIdFromSp + "-" + currentTimeMillis + "-" + examId + "-_full_submit_-answer.webp"));
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
        return compressedFilesList;
    }

    public List<String> getImagesQuestionIds(String examId, String studId) {
        return questionImagesTableDao.getImagesQid(examId, studId);
    }

    /**
     * The image table stores exam ids as strings, so eid 12 becomes "12" for the match.
     */
    public void deleteImagesInTable(int eid, String studid) {
        Logger.e("deleting all images for this exam");
        Executors.newSingleThreadExecutor().execute(() ->
                questionImagesTableDao.deleteAllQuestionImages(studid, eid + ""));
    }
}
