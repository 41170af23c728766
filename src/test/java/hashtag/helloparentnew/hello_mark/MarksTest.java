/*
 * Drives the marks screen under Robolectric for seeded students and checks what its mark tables
 * and its progress-report viewer show. Each test logs a student in through HomeFlow, starts the
 * activity from the intent that home's Marks module produces, clicks a button, and waits with
 * StubServer.idleUntil until the server's replies have filled a dialog's table or the web viewer.
 * Student ids 101, 102 and 103 lead to different dialog classes and recycler ids, so each table
 * test names the tag and recycler it expects. Rows are read back by view id through table and
 * cell, so a renamed layout id breaks these helpers.
 */
package hashtag.helloparentnew.hello_mark;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.fragment.app.DialogFragment;
import androidx.recyclerview.widget.RecyclerView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import hashtag.helloparentnew.HomeFlow;
import hashtag.helloparentnew.R;
import hashtag.helloparentnew.StubServer;

@RunWith(RobolectricTestRunner.class)
public class MarksTest {

    /** The marks screen of the seed child, opened from home's Marks module. */
    private static GradeMarkViewActivity marksOf(String studid) throws Exception {
        HomeFlow.loggedIn(studid);
        Intent open = HomeFlow.openModule(HomeFlow.home(), "Marks", null);
        // setup() runs the activity through create, start and resume, so any loading started in
        // those callbacks has begun when the instance is returned.
        return Robolectric.buildActivity(GradeMarkViewActivity.class, open).setup().get();
    }

    /** The dialog that button opens, once its table has rows count rows. */
    private static RecyclerView table(GradeMarkViewActivity marks, int button, String tag, int recycler, int rows) throws Exception {
        // The dialog is shown through a fragment transaction, so its fragment can be found by tag
        // only after the looper has run; the wait on the next line polls for that.
        marks.findViewById(button).performClick();
        StubServer.idleUntil(() -> marks.getSupportFragmentManager().findFragmentByTag(tag) != null);
        // requireView throws if the fragment has no view, which is why the tag wait comes first.
        View dialog = ((DialogFragment) marks.getSupportFragmentManager().findFragmentByTag(tag)).requireView();
        RecyclerView list = dialog.findViewById(recycler);
        // Waits for both an adapter and the exact row count, since an adapter attached before the
        // reply arrives would hold the wrong rows; assertTrue fails the test if idleUntil gives up
        // and returns false.
        assertTrue(StubServer.idleUntil(() -> list.getAdapter() != null && list.getAdapter().getItemCount() == rows));
        return list;
    }

    /** The report viewer that the child's marks screen opens from the given button. */
    private static ProgressReportWebViewActivity reportOf(String studid, int button) throws Exception {
        GradeMarkViewActivity marks = marksOf(studid);
        marks.findViewById(button).performClick();
        // getNextStartedActivity removes the intent the click started from the shadow's queue, and
        // building the viewer from it hands the viewer that intent's extras.
        return Robolectric.buildActivity(ProgressReportWebViewActivity.class, shadowOf(marks).getNextStartedActivity()).setup().get();
    }

    /**
     * Reads the text of view id inside the row at position row, as HomeFlow.itemAt returns it.
     */
    private static String cell(RecyclerView list, int row, int id) {
        return ((TextView) HomeFlow.itemAt(list, row).findViewById(id)).getText().toString();
    }

    @Test
    public void classFiveMarksShowPerTermWithAnAbsenceInRed() throws Exception {
        GradeMarkViewActivity marks = marksOf("101");
        // The first term for student 101 gives three subject rows.
        RecyclerView list = table(marks, R.id.activity_grade_mark_cbse_tv, MarkGradeViewOneToEightCBSEDialog.TAG, R.id.one_to_eight_exam_recycler_view, 3);
        assertEquals("English", cell(list, 0, R.id.one_to_eight_exam_rv_sub_tv));
        assertEquals("72", cell(list, 0, R.id.one_to_eight_exam_rv_yearly_mark_tv));
        // The second row's yearly mark is an absence, shown as "ab" and coloured red rather than
        // in the normal text colour.
        TextView absent = HomeFlow.itemAt(list, 1).findViewById(R.id.one_to_eight_exam_rv_yearly_mark_tv);
        assertEquals("ab", absent.getText().toString());
        assertEquals(ContextCompat.getColor(marks, R.color.md_red_400), absent.getCurrentTextColor());

        // The list's root view is the dialog window's root, which also holds the term spinner.
        View dialog = list.getRootView();
        ((Spinner) dialog.findViewById(R.id.one_to_eight_dialog_term_spinner)).setSelection(1);
        // Selecting the second term reloads the table; the condition checks both the new count of
        // two and the new first value, so the old three rows can't satisfy it.
        assertTrue(StubServer.idleUntil(() -> list.getAdapter().getItemCount() == 2 && cell(list, 0, R.id.one_to_eight_exam_rv_yearly_mark_tv).equals("78")));
        assertEquals("19", cell(list, 0, R.id.one_to_eight_exam_rv_assesement_test_mark_tv));
    }

    @Test
    public void classNineMarksShowThePeriodicTests() throws Exception {
        GradeMarkViewActivity marks = marksOf("102");
        // Index 1 is the second of the two rows for student 102.
        RecyclerView list = table(marks, R.id.activity_grade_mark_cbse_tv, MarkGradeViewNineToTenthCBSEDialog.TAG, R.id.nine_to_tenth_exam_recycler_view, 2);
        assertEquals("Physics", cell(list, 1, R.id.nine_to_tenth_rv_subject_name));
        assertEquals("15", cell(list, 1, R.id.nine_to_tenth_rv_periodic_test1_mark));
        // An absent periodic test shows as "ab" in its own column, while the other columns of the
        // row still show numbers.
        assertEquals("ab", cell(list, 1, R.id.nine_to_tenth_rv_periodic_test2_mark));
        assertEquals("16", cell(list, 1, R.id.nine_to_tenth_rv_periodic_test3_mark));
        assertEquals("61", cell(list, 1, R.id.nine_to_tenth_rv_total_mark));
    }

    @Test
    public void classElevenMarksShowPracticals() throws Exception {
        GradeMarkViewActivity marks = marksOf("103");
        // Student 103's CBSE button opens the higher-secondary dialog, whose rows carry a
        // practical mark column.
        RecyclerView list = table(marks, R.id.activity_grade_mark_cbse_tv, HigherSecondaryCBSEDialog.TAG, R.id.hs_exam_recycler_view, 2);
        assertEquals("Chemistry", cell(list, 0, R.id.hs_rv_subject_name));
        assertEquals("58", cell(list, 0, R.id.hs_rv_total_mark));
        assertEquals("27", cell(list, 0, R.id.hs_rv_practical_mark));
    }

    @Test
    public void otherSyllabusMarksListTheExamsAndShowTheChosenOne() throws Exception {
        GradeMarkViewActivity marks = marksOf("101");
        // The other-syllabus button opens a different dialog, with an exam spinner instead of a
        // term spinner.
        RecyclerView list = table(marks, R.id.activity_grade_mark_other_syll_tv, StateSyllabusMarkDialog.TAG, R.id.state_syl_exam_recycler_view, 2);
        Spinner exams = list.getRootView().findViewById(R.id.state_syl_dialog_exam_spinner);
        // The spinner holds two exams, and the table first shows the exam at index 0.
        assertEquals(2, exams.getAdapter().getCount());
        assertEquals("44", cell(list, 0, R.id.state_syl_rv_total_mark));

        exams.setSelection(1);
        // Choosing the second exam reloads the table; waiting for the new first total, not just
        // the count, avoids reading the rows of the first exam, which also had two.
        assertTrue(StubServer.idleUntil(() -> list.getAdapter().getItemCount() == 2 && cell(list, 0, R.id.state_syl_rv_total_mark).equals("47")));
        assertEquals("ab", cell(list, 1, R.id.state_syl_rv_total_mark));
    }

    @Test
    public void cbseReportLoadsTheViewerWithTheServersReport() throws Exception {
        ProgressReportWebViewActivity report = reportOf("101", R.id.activity_grade_view_progress_report_cbse_tv);
        WebView viewer = report.findViewById(R.id.activity_progress_report_webview);
        // The viewer loads only after the server reply names a report, so the test waits for any
        // loaded URL before comparing it.
        assertTrue(StubServer.idleUntil(() -> shadowOf(viewer).getLastLoadedUrl() != null));
        // The loaded URL is a document-viewer address whose url parameter is the report PDF that
        // the server returned for student 101.
        assertEquals("https://docs.google.com/gview?embedded=true&url=https://school.example/files/reports/cbse_report_101.pdf",
                shadowOf(viewer).getLastLoadedUrl());
    }

    @Test
    public void aReportPageThatFinishesTwiceIsNotFetchedAgain() throws Exception {
        ProgressReportWebViewActivity report = reportOf("101", R.id.activity_grade_view_progress_report_others_tv);
        WebView viewer = report.findViewById(R.id.activity_progress_report_webview);
        assertTrue(StubServer.idleUntil(() -> shadowOf(viewer).getLastLoadedUrl() != null));
        Spinner exams = report.findViewById(R.id.activity_progress_state_exam_spinner);
        // After the page load the exam spinner has been filled with two exams.
        assertEquals(2, exams.getAdapter().getCount());

        // one start and two finishes, as a redirect in the viewer gives
        WebViewClient client = shadowOf(viewer).getWebViewClient();
        // A started page followed by two finished calls is passed straight to the viewer's client,
        // with no real navigation.
        client.onPageStarted(viewer, viewer.getUrl(), null);
        client.onPageFinished(viewer, viewer.getUrl());
        client.onPageFinished(viewer, viewer.getUrl());
        // the exam list is not fetched and bound again
        assertEquals(2, exams.getAdapter().getCount());
    }

    @Test
    public void aChildWithoutAReportGetsTheNoDataText() throws Exception {
        // Student 102 has no CBSE report, so the no-data text is shown and the viewer is never
        // given a URL, leaving its last loaded URL null.
        ProgressReportWebViewActivity report = reportOf("102", R.id.activity_grade_view_progress_report_cbse_tv);
        View noData = report.findViewById(R.id.activity_progress_report_no_data_tv);
        assertTrue(StubServer.idleUntil(() -> noData.getVisibility() == View.VISIBLE));
        assertEquals(null, shadowOf((WebView) report.findViewById(R.id.activity_progress_report_webview)).getLastLoadedUrl());
    }
}
