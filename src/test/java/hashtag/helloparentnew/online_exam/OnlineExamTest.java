/*
 * End-to-end tests of the online exam module, from the exam list (ExamsHomeActivity) through the
 * question screen (QandAExamActvity) to what ends up in Room and on the server. Before each test
 * the shared singletons are reset and student "101" is logged in. Only one activity is alive at a
 * time, because the screen field holds the current controller and open tears it down before
 * building the next. The helpers find rows and buttons by their text, choose options and move
 * between questions, and wait for asynchronous loads. Results are read from two places: answers
 * reads the local Room table on a worker thread, and serverCopy and submitted read the server's
 * record.
 */
package hashtag.helloparentnew.online_exam;

import static hashtag.helloparentnew.StubServer.idleUntil;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.os.Environment;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.android.volley.CacheDispatcher;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import hashtag.helloparentnew.HomeFlow;
import hashtag.helloparentnew.R;
import hashtag.helloparentnew.online_exam.ui.QandAExamActvity;
import hashtag.helloparentnew.room.ExamAnswersEntity;
import hashtag.helloparentnew.room.ExamDatabase;
import hashtag.helloparentnew.utils.VolleySingleton;

import java.io.File;
import java.lang.reflect.Field;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.time.Duration;
import java.util.List;
import java.util.concurrent.Executors;
import java.util.concurrent.atomic.AtomicInteger;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/**
 * The tall screen lets the lists lay out all their rows at once, which row() needs because it
 * searches only attached child views, not adapter items.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w480dp-h2400dp")
public class OnlineExamTest {
    /**
     * Controller of the one live activity; open ends its lifecycle before the next screen is
     * built, so timers and polls of an earlier screen do not keep running into the next step.
     */
    private ActivityController<?> screen;

    @Before
    public void loggedIn() throws Exception {
        resetSingletons();
        HomeFlow.loggedIn("101");
    }

    /**
     * Process-wide singletons outlive Robolectric's per-test Application: the Room database (closed, so
     * each test starts with an empty one) and lifecycle's AndroidViewModelFactory, which would hand
     * view models the first test's Application and its preferences.
     */
    private static void resetSingletons() throws Exception {
        Field database = ExamDatabase.class.getDeclaredField("INSTANCE");
        database.setAccessible(true);
        // On the first test no database has been opened yet, so there is nothing to close;
        // otherwise the open one is closed before the field is cleared.
        if (database.get(null) != null) ((ExamDatabase) database.get(null)).close();
        database.set(null, null);
        Field factory = ViewModelProvider.AndroidViewModelFactory.class.getDeclaredField("sInstance");
        factory.setAccessible(true);
        factory.set(null, null);
    }

    private Activity open(Class<? extends Activity> type, Intent intent) {
        // Ends the previous screen in lifecycle order (pause, stop, destroy) before setup()
        // creates, starts and resumes the new one.
        if (screen != null) screen.pause().stop().destroy();
        screen = Robolectric.buildActivity(type, intent).setup();
        return (Activity) screen.get();
    }

    private ExamsHomeActivity openList() throws Exception {
        // The list is built from the intent HomeFlow.openModule returns for "Online Exams", not
        // from a bare intent.
        ExamsHomeActivity list = (ExamsHomeActivity) open(ExamsHomeActivity.class, HomeFlow.openModule(HomeFlow.home(), "Online Exams", null));
        RecyclerView rows = list.findViewById(R.id.recyclerview);
        // The exams arrive asynchronously, so the list counts as ready only once at least one row
        // has been laid out.
        assertTrue(idleUntil(() -> rows.getChildCount() > 0));
        return list;
    }

    private QandAExamActvity startExam(String name) throws Exception {
        ExamsHomeActivity list = openList();
        // Clicks the named exam's start button; the intent the list started then becomes the exam
        // screen, and open destroys the list.
        row(list.findViewById(R.id.recyclerview), R.id.exam_topic_name_tv, name).findViewById(R.id.exam_start_btn).performClick();
        QandAExamActvity exam = (QandAExamActvity) open(QandAExamActvity.class, shadowOf(list).getNextStartedActivity());
        // Either view becoming visible ends the wait, so this helper also serves exams that have
        // no questions, as in examWithoutQuestionsSaysSo.
        assertTrue(idleUntil(() -> exam.findViewById(R.id.question_cv).getVisibility() == View.VISIBLE
                || exam.findViewById(R.id.no_question_tv).getVisibility() == View.VISIBLE));
        return exam;
    }

    /**
     * Returns the first attached row whose text view matches exactly, or null when none does;
     * callers that chain a call onto the result fail with a NullPointerException if the row is
     * missing.
     */
    private static View row(RecyclerView rows, int textId, String text) {
        for (int i = 0; i < rows.getChildCount(); i++) {
            View row = rows.getChildAt(i);
            if (((TextView) row.findViewById(textId)).getText().toString().equals(text)) return row;
        }
        return null;
    }

    private static void choose(Activity exam, String option) throws Exception {
        RecyclerView options = exam.findViewById(R.id.options_rv);
        // Options load asynchronously, so the option row is first waited for and then looked up
        // again to be clicked.
        assertTrue(idleUntil(() -> row(options, R.id.option_value_tv, option) != null));
        row(options, R.id.option_value_tv, option).performClick();
    }

    private static void next(Activity exam, String question) throws Exception {
        exam.findViewById(R.id.next_question_btn).performClick();
        // Moving on counts as done only when the question text equals the expected one.
        assertTrue(idleUntil(() -> ((TextView) exam.findViewById(R.id.question_tv)).getText().toString().equals(question)));
    }

    private static void tap(Dialog dialog, String text) {
        // If no button in the dialog carries the text, button() returns null and this call throws.
        button(dialog.getWindow().getDecorView(), text).performClick();
        // Runs the work the click posted, so the dialog's effects are visible as soon as tap
        // returns.
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static Button button(View view, String text) {
        if (view instanceof Button && ((Button) view).getText().toString().equals(text)) return (Button) view;
        // Depth-first search: the loop runs only for ViewGroups, and the first match found in
        // child order is returned.
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            Button found = button(((ViewGroup) view).getChildAt(i), text);
            if (found != null) return found;
        }
        return null;
    }

    private static List<ExamAnswersEntity> answers(int examId) {
        try {
            // Room rejects queries on the main thread by default, so the query runs on a fresh
            // single-thread executor and get() blocks until it returns.
            return Executors.newSingleThreadExecutor().submit(() -> ExamDatabase.getDatabase(RuntimeEnvironment.getApplication())
                    .examAnswersDao().getAllAnswers(examId, "101")).get();
        } catch (Exception e) {
            // Checked exceptions are wrapped, so the wait conditions that call this need no
            // exception handling.
            throw new RuntimeException(e);
        }
    }

    /** What the school server stand-in keeps for the child's exam (its test-only inspection page). */
    private static JsonObject serverCopy(int examId) {
        try {
            return JsonParser.parseString(HomeFlow.get("https://school.example/__stub/exam?student_id=101&exam_info_id=" + examId)).getAsJsonObject();
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    private static JsonObject submitted(int examId) throws Exception {
        // Polls the server record until it holds a "submitted" object, then fetches the record
        // again to return that object.
        assertTrue(idleUntil(() -> serverCopy(examId).has("submitted")));
        return serverCopy(examId).getAsJsonObject("submitted");
    }

    private static String answerOf(JsonArray answers, int questionId) {
        for (JsonElement e : answers) {
            JsonObject answer = e.getAsJsonObject();
            // Formats an answer as entered text, a slash and the option id; for example
            // "leaves/512", or "Blade, vein, stalk/0" for a written answer. Returns null when the
            // question has no answer.
            if (answer.get("question_id").getAsInt() == questionId) return answer.get("answer_entered").getAsString() + "/" + answer.get("selected_option_id").getAsInt();
        }
        return null;
    }

    @Test
    public void listShowsTheExamsAndAnOpenOneStarts() throws Exception {
        ExamsHomeActivity list = openList();
        RecyclerView rows = list.findViewById(R.id.recyclerview);
        // Eight exams are listed after the first load.
        assertEquals(8, rows.getAdapter().getItemCount());
        // a pull to refresh while the 30 s poll is still out lists each exam once
        AtomicInteger replies = new AtomicInteger();
        // Counts every finished request to get_exams_list.php, covering both the poll and the
        // refresh.
        VolleySingleton.getInstance(list).getRequestQueue().addRequestFinishedListener(r -> {
            if (r.getUrl().endsWith("get_exams_list.php")) replies.incrementAndGet();
        });
        // The refresh listener is private in SwipeRefreshLayout, so it is read by reflection and
        // called the way a pull gesture would call it.
        Field refresh = SwipeRefreshLayout.class.getDeclaredField("mListener");
        refresh.setAccessible(true);
        // Advancing the main looper 30 seconds sends the poll; the refresh fires right after,
        // while that poll is still outstanding.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(30));
        ((SwipeRefreshLayout.OnRefreshListener) refresh.get(list.findViewById(R.id.swipe_refresh))).onRefresh();
        // Two finished list requests with the count still at eight shows the two replies did not
        // add each exam twice.
        assertTrue(idleUntil(() -> replies.get() == 2));
        assertEquals(8, rows.getAdapter().getItemCount());
        View notYetOpen = row(rows, R.id.exam_topic_name_tv, "Spelling Test").findViewById(R.id.exam_start_btn);
        notYetOpen.performClick();
        // Clicking start on an exam that is not open yet starts no activity.
        assertNull(shadowOf(list).getNextStartedActivity());

        View unitTest = row(rows, R.id.exam_topic_name_tv, "Unit Test 1");
        // no theme tint covers the grey that the list puts on the start button's background
        assertNull(notYetOpen.getBackgroundTintList());
        assertEquals("Mark 4", ((TextView) unitTest.findViewById(R.id.exam_mark_tv)).getText().toString());
        unitTest.findViewById(R.id.exam_start_btn).performClick();
        Intent started = shadowOf(list).getNextStartedActivity();
        assertEquals(QandAExamActvity.class.getName(), started.getComponent().getClassName());
        // The started intent carries the exam id, name, type and an end time still in the future.
        assertEquals(5, started.getIntExtra("EXAM_ID", 0));
        assertEquals("Unit Test 1", started.getStringExtra("EXAM_NAME"));
        assertEquals("Fixed Time Exam", started.getStringExtra("EXAM_TYPE"));
        assertTrue(started.getLongExtra("EXAM_END_TIME", 0) > System.currentTimeMillis());
        // The list finishes itself once it has started the exam.
        assertTrue(list.isFinishing());
    }

    @Test
    public void answersAreSavedAndCountedOncePerQuestion() throws Exception {
        QandAExamActvity exam = startExam("Unit Test 1");
        // Each running Volley request queue has a CacheDispatcher thread, so an equal count after
        // the next choice shows no new queue was made.
        long queues = volleyQueues();
        choose(exam, "3");
        // A first choice on the first question stores one row; the second choice below does not
        // add a row.
        assertTrue(idleUntil(() -> answers(5).size() == 1));
        choose(exam, "4");
        assertEquals(queues, volleyQueues());
        next(exam, "Name the shape in the picture.");
        TextView answered = exam.findViewById(R.id.questions_answered_tv);
        // The count reads 2 on reaching the second question, and it is still 2 after that
        // question's written answer is stored, so each question counts once.
        assertTrue(idleUntil(() -> answered.getText().toString().equals("Answered : 2")));
        ((TextView) exam.findViewById(R.id.entered_answered_tv)).setText("A square");
        assertTrue(idleUntil(() -> answers(5).size() == 2 && "A square".equals(answers(5).get(1).getAnswer_entered())));
        assertEquals("Answered : 2", answered.getText().toString());
        // The first row keeps a single option id, 502, and the server's saved record for question
        // "101" holds the same id.
        assertEquals(502, answers(5).get(0).getSelected_option_id());
        assertTrue(idleUntil(() -> serverCopy(5).getAsJsonObject("saved").has("101")));
        assertEquals("502", serverCopy(5).getAsJsonObject("saved").getAsJsonObject("101").get("option_id").getAsString());

        // leaving a written question before its stored answer has loaded puts that answer on no other question
        next(exam, "Which number is the largest?");
        choose(exam, "9");
        assertTrue(idleUntil(() -> answers(5).size() == 3));
        // Going back and forward without waiting leaves the written question before its stored
        // answer has loaded.
        exam.findViewById(R.id.previous_question_btn).performClick();
        exam.findViewById(R.id.next_question_btn).performClick();
        // About a second of real time, with the main looper drained on each pass, so background
        // loads and saves can finish.
        for (int i = 0; i < 20; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(50);
        }
        ExamAnswersEntity third = answers(5).stream().filter(a -> a.getQuestion_id() == 103).findFirst().get();
        // Question 103 still holds its own answer, "9" with option 506, so no written text from
        // the other question was stored on it.
        assertEquals("9/506", third.getAnswer_entered() + "/" + third.getSelected_option_id());
    }

    private static long volleyQueues() {
        // Counts the live threads in the process that are CacheDispatcher instances.
        return Thread.getAllStackTraces().keySet().stream().filter(t -> t instanceof CacheDispatcher).count();
    }

    @Test
    public void submitSendsEveryAnswerAndTheAttachedPhoto() throws Exception {
        File pictures = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES);
        pictures.mkdirs();
        // Puts one image, named leaf.png, in the public Pictures folder so the image picker has
        // something to list; the source path is resolved from the working directory.
        Files.copy(Paths.get("stubs/server/files/exam_q102.png"), new File(pictures, "leaf.png").toPath());
        QandAExamActvity exam = startExam("Plants Quiz");
        choose(exam, "leaves");
        next(exam, "Draw a leaf and label its parts.");
        assertTrue(idleUntil(() -> ((TextView) exam.findViewById(R.id.questions_answered_tv)).getText().toString().equals("Answered : 2")));
        ((TextView) exam.findViewById(R.id.entered_answered_tv)).setText("Blade, vein, stalk");
        exam.findViewById(R.id.selected_images_btn).performClick();
        AlertDialog picker = (AlertDialog) ShadowDialog.getLatestDialog();
        // Selects the picker's first item, which is then saved; the button text reports one image.
        picker.getListView().performItemClick(picker.getListView(), 0, 0);
        tap(picker, "SAVE IMAGES");
        assertEquals("View (1) Images", ((TextView) exam.findViewById(R.id.selected_images_btn)).getText().toString());

        exam.findViewById(R.id.exam_submit_btn).performClick();
        // Confirms the submission in the dialog that the submit button opened.
        tap(ShadowDialog.getLatestDialog(), "Submit");
        JsonObject copy = submitted(6);
        assertEquals("leaves/512", answerOf(copy.getAsJsonArray("answers"), 201));
        assertEquals("Blade, vein, stalk/0", answerOf(copy.getAsJsonArray("answers"), 202));
        // The submitted record lists one question id, "202", and carries one file for the attached
        // photo.
        assertEquals("[\"202\"]", copy.get("question_ids").toString());
        assertEquals(1, copy.getAsJsonArray("files").size());
        assertTrue(idleUntil(() -> button(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "Go Back") != null));
        // the submitted exam's countdown no longer runs: reaching zero neither submits again nor shows a dialog
        Dialog success = ShadowDialog.getLatestDialog();
        tap(success, "Go Back");
        // Forty-five minutes of main-looper time; the timer text never reads "Finished" and the
        // success dialog stays the latest dialog.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMinutes(45));
        assertNotEquals("Finished", ((TextView) exam.findViewById(R.id.time_left_iv)).getText().toString());
        assertEquals(success, ShadowDialog.getLatestDialog());
    }

    @Test
    public void timeRunningOutSubmitsByItself() throws Exception {
        QandAExamActvity exam = startExam("General Knowledge");
        choose(exam, "New Delhi");
        assertTrue(idleUntil(() -> answers(8).size() == 1));
        // Advances the main looper a second past ten minutes; the timer then reads "Finished" and
        // the saved answer reaches the server without any submit click.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMinutes(10).plusSeconds(1));
        assertEquals("Finished", ((TextView) exam.findViewById(R.id.time_left_iv)).getText().toString());
        assertEquals("New Delhi/531", answerOf(submitted(8).getAsJsonArray("answers"), 401));
    }

    @Test
    public void unsubmittedExamPastItsEndIsOfferedOnTheList() throws Exception {
        QandAExamActvity exam = startExam("Mental Maths Sprint");
        choose(exam, "30");
        assertTrue(idleUntil(() -> answers(7).size() == 1));
        // Leaving with back starts another activity; its intent is kept to reopen the list.
        exam.onBackPressed();
        Intent back = shadowOf(exam).getNextStartedActivity();
        long end = exam.getSharedPreferences("myprefer", Context.MODE_PRIVATE).getLong("timer_exam_end_time_mills", 0);
        // Sleeps in real time until 300 ms after the end time the screen stored; Math.max keeps
        // the argument non-negative, because Thread.sleep rejects negative values.
        Thread.sleep(Math.max(0, end - System.currentTimeMillis() + 300));

        open(ExamsHomeActivity.class, back);
        assertTrue(idleUntil(() -> ShadowDialog.getLatestDialog() instanceof androidx.appcompat.app.AlertDialog));
        androidx.appcompat.app.AlertDialog attention = (androidx.appcompat.app.AlertDialog) ShadowDialog.getLatestDialog();
        // On reopening, the list asks about the unsubmitted exam and names it in parentheses; the
        // positive button sends the answer stored earlier.
        assertTrue(((TextView) attention.findViewById(android.R.id.message)).getText().toString().contains("(Mental Maths Sprint)"));
        attention.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        assertEquals("30/521", answerOf(submitted(7).getAsJsonArray("answers"), 301));
    }

    @Test
    public void examLeftByHomeKeepsItsClock() throws Exception {
        QandAExamActvity exam = startExam("Tables Sprint");
        choose(exam, "56");
        assertTrue(idleUntil(() -> answers(12).size() == 1));
        screen.pause().stop().destroy();
        // The exam screen is already destroyed here, so the field is cleared and open does not
        // tear it down a second time.
        screen = null;
        long end = exam.getSharedPreferences("myprefer", Context.MODE_PRIVATE).getLong("timer_exam_end_time_mills", 0);
        Thread.sleep(Math.max(0, end - System.currentTimeMillis() + 300));

        // Starting the same exam after its end time sends the answer saved in the earlier session.
        startExam("Tables Sprint");
        assertEquals("56/551", answerOf(submitted(12).getAsJsonArray("answers"), 801));
    }

    @Test
    public void childWithoutExamsIsToldSo() throws Exception {
        // Student "103" has no exams, so the list shows its empty-state text.
        HomeFlow.loggedIn("103");
        ExamsHomeActivity list = (ExamsHomeActivity) open(ExamsHomeActivity.class, HomeFlow.openModule(HomeFlow.home(), "Online Exams", null));
        assertTrue(idleUntil(() -> list.findViewById(R.id.no_exam_tv).getVisibility() == View.VISIBLE));
    }

    @Test
    public void paperThatCannotBeReadIsNotKept() throws Exception {
        HomeFlow.loggedIn("102");
        ExamsHomeActivity list = openList();
        row(list.findViewById(R.id.recyclerview), R.id.exam_topic_name_tv, "Map Reading").findViewById(R.id.exam_start_btn).performClick();
        open(QandAExamActvity.class, shadowOf(list).getNextStartedActivity());
        // The toast text has a trailing space and must match exactly.
        assertTrue(idleUntil(() -> "Something Went Wrong, Try Again ".equals(ShadowToast.getTextOfLatestToast())));
        // An exam whose paper fails to load leaves no row for exam 13 and student "102" in Room;
        // the count is queried off the main thread.
        assertEquals(0, (int) Executors.newSingleThreadExecutor().submit(() -> ExamDatabase.getDatabase(RuntimeEnvironment.getApplication())
                .examDao().getCountOfExamId(13, "102")).get());
    }

    @Test
    public void examWithoutQuestionsSaysSo() throws Exception {
        QandAExamActvity exam = startExam("Drawing Practice");
        assertEquals(View.VISIBLE, exam.findViewById(R.id.no_question_tv).getVisibility());
        assertEquals(View.GONE, exam.findViewById(R.id.question_cv).getVisibility());
        assertEquals(View.GONE, exam.findViewById(R.id.answer_card).getVisibility());
        // isShown is false because the answer card that holds the answer field is gone, even if
        // the field itself were visible.
        assertFalse(exam.findViewById(R.id.entered_answered_tv).isShown());
    }
}
