/*
 * Drives the lesson-planning screens under Robolectric against the stub server, for child 101
 * whose subject list Home's Syllabus module opens. Taps then walk subject to units to chapters or
 * topics. subjects() logs in and opens the subject list, mathsUnits() taps the first subject and
 * waits for the unit grid, and tapAndOpen() clicks a view, waits for the started intent and builds
 * that activity from it. Lists fill only after a server reply, so every adapter is read after a
 * StubServer.idleUntil wait. Some tests skip Home and build a screen straight from onlyUnit()'s
 * extras.
 */
package hashtag.helloparentnew.LessonPlanning;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ProgressBar;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import hashtag.helloparentnew.HomeFlow;
import hashtag.helloparentnew.R;
import hashtag.helloparentnew.StubServer;

@RunWith(RobolectricTestRunner.class)
public class SyllabusCompletionTest {

    /** The screen Home's Syllabus module opens for child 101 (class 5 A), with its subjects loaded. */
    private static SyllabusCompletionMainActivity subjects() throws Exception {
        // This must run before HomeFlow.home(), because Home builds its module strip from the
        // "myprefer" values this writes.
        HomeFlow.loggedIn("101");
        // The chooser argument is null because the Syllabus tap starts its screen with no dialog
        // between.
        Intent intent = HomeFlow.openModule(HomeFlow.home(), "Syllabus", null);
        // Building from Home's own intent keeps whatever extras Home put on it.
        SyllabusCompletionMainActivity main = Robolectric.buildActivity(SyllabusCompletionMainActivity.class, intent).setup().get();
        AdapterView<?> list = main.findViewById(R.id.lv);
        // The adapter stays null until the subject request is answered, so this wait covers the
        // server round trip.
        assertTrue(StubServer.idleUntil(() -> list.getAdapter() != null));
        return main;
    }

    /**
     * getView with a null convertView inflates and binds a fresh row, so a row can be read without
     * laying out or scrolling the list.
     */
    private static View row(Activity activity, int listId, int position) {
        AdapterView<?> list = activity.findViewById(listId);
        return list.getAdapter().getView(position, null, list);
    }

    /**
     * The cast needs the id to name a TextView in parent; an id that is not there gives a
     * NullPointerException.
     */
    private static String text(View parent, int id) {
        return ((TextView) parent.findViewById(id)).getText().toString();
    }

    /** Taps the button and builds the activity it starts once the server has answered. */
    @SuppressWarnings("unchecked")
    private static <T extends Activity> T tapAndOpen(Activity from, View button, Class<T> expected) throws Exception {
        // Starting the next screen can wait on a server reply, so the click alone is not enough.
        button.performClick();
        // peek leaves the intent queued, so getNextStartedActivity on the next line still gets it.
        assertTrue(StubServer.idleUntil(() -> shadowOf(from).peekNextStartedActivity() != null));
        Intent intent = shadowOf(from).getNextStartedActivity();
        // Comparing class names first makes a wrong target fail here with a clear message instead
        // of at the build below.
        assertEquals(expected.getName(), intent.getComponent().getClassName());
        return Robolectric.buildActivity(expected, intent).setup().get();
    }

    private static LessonPlanning_unit mathsUnits() throws Exception {
        SyllabusCompletionMainActivity main = subjects();
        // Row 0 is Mathematics (see the subject test), and the tap goes to its subject label, not
        // the whole row.
        LessonPlanning_unit units = tapAndOpen(main, row(main, R.id.lv, 0).findViewById(R.id.sub), LessonPlanning_unit.class);
        AdapterView<?> grid = units.findViewById(R.id.gridview);
        // The unit grid also fills only after its own request returns.
        assertTrue(StubServer.idleUntil(() -> grid.getAdapter() != null));
        return units;
    }

    /** What the unit grid sends for a subject whose only unit is Mathematics' Unit 1 (and newChapter's "percentage"). */
    private static Intent onlyUnit(Class<? extends Activity> screen) {
        // All three lists have one entry each at matching indexes: name "Unit 1", id "81",
        // progress "50", so prev and next have no other unit to move to.
        return new Intent(RuntimeEnvironment.getApplication(), screen).putExtra("LessonPlanning_unit", "Unit 1")
                .putExtra("hidunitid", "81").putExtra("percent", "50").putExtra("percentage", "50").putExtra("progress", "35")
                .putStringArrayListExtra("unitnamelist", new ArrayList<>(List.of("Unit 1")))
                .putStringArrayListExtra("unitidlist", new ArrayList<>(List.of("81")))
                .putStringArrayListExtra("progresslist", new ArrayList<>(List.of("50")));
    }

    @Test
    public void subjectsShowWithTheirProgressAndTheClassProgress() throws Exception {
        SyllabusCompletionMainActivity main = subjects();
        // The class label is compared with its trailing space, so trimming it would fail this
        // test.
        assertEquals("5 A ", text(main.getWindow().getDecorView(), R.id.textview1));
        // The class progress is checked as text, so its number format counts as well as its value.
        assertEquals("46.4", text(main.getWindow().getDecorView(), R.id.percent));
        // Row order follows the server reply: Mathematics at 0, English at 1.
        View maths = row(main, R.id.lv, 0), english = row(main, R.id.lv, 1);
        assertEquals("Mathematics", text(maths, R.id.sub));
        assertEquals("Meera Nair", text(maths, R.id.teacher));
        assertEquals("35", text(maths, R.id.percent));
        assertEquals("English", text(english, R.id.sub));
        assertEquals("75", text(english, R.id.percent));
    }

    @Test
    public void aSubjectShowsItsUnitsAndAUnitItsChapters() throws Exception {
        LessonPlanning_unit units = mathsUnits();
        View unit1 = row(units, R.id.gridview, 0);
        assertEquals("Unit 1", text(unit1, R.id.unitname));
        assertEquals("50", text(unit1, R.id.percent));
        // A fractional unit progress is shown as given, "12.5", not rounded.
        assertEquals("12.5", text(row(units, R.id.gridview, 1), R.id.percent));

        // The unit name view carries the click that starts the chapter screen.
        LessonPlanning_chapter chapters = tapAndOpen(units, unit1.findViewById(R.id.unitname), LessonPlanning_chapter.class);
        AdapterView<?> list = chapters.findViewById(R.id.listview_chapter);
        assertTrue(StubServer.idleUntil(() -> list.getAdapter() != null));
        // Unit 1 has exactly two chapters, against which the later one-chapter wait can tell the
        // lists apart.
        assertEquals(2, list.getAdapter().getCount());
        View first = row(chapters, R.id.listview_chapter, 0);
        assertEquals("Place value", text(first, R.id.chapter_name));
        assertEquals("75", text(first, R.id.percent_chapter));
        assertEquals("0", text(row(chapters, R.id.listview_chapter, 1), R.id.percent_chapter));
        // the unit header keeps the unit's name once the chapters have arrived
        assertEquals("Unit 1", text(chapters.getWindow().getDecorView(), R.id.unitnumber));

        // another unit's tab shows that unit's progress in both the label and the bar
        chapters.findViewById(R.id.twounit).performClick();
        // The label keeps "12.5" while the ProgressBar holds an int, and 12.5 lands on 12.
        assertEquals("12.5", text(chapters.getWindow().getDecorView(), R.id.chapter_percent));
        assertEquals(12, ((ProgressBar) chapters.findViewById(R.id.chapter_progress)).getProgress());
        // The new unit's chapters load asynchronously, so the wait is for a count of exactly one,
        // not just a non-null adapter.
        assertTrue(StubServer.idleUntil(() -> list.getAdapter() != null && list.getAdapter().getCount() == 1));
        assertEquals("Angles", text(row(chapters, R.id.listview_chapter, 0), R.id.chapter_name));
    }

    @Test
    public void aSubjectWithOneUnitShowsItsChapters() throws Exception {
        // The login prefs supply the school path the chapter request is sent to.
        HomeFlow.loggedIn("101");
        LessonPlanning_chapter chapters = Robolectric.buildActivity(LessonPlanning_chapter.class, onlyUnit(LessonPlanning_chapter.class)).setup().get();
        // With one unit, prev and then next have nowhere to go; the chapters of Unit 1 must still
        // load afterwards.
        chapters.findViewById(R.id.prev).performClick();
        chapters.findViewById(R.id.next).performClick();
        AdapterView<?> list = chapters.findViewById(R.id.listview_chapter);
        assertTrue(StubServer.idleUntil(() -> list.getAdapter() != null));
        assertEquals("Place value", text(row(chapters, R.id.listview_chapter, 0), R.id.chapter_name));
    }

    @Test
    public void theChapterScreensCloseTheirLoadingDialogWhenTheServerFailsOrSendsNoChapters() throws Exception {
        HomeFlow.loggedIn("101");
        // Two failing paths: port 1 on the stub host, where the connection fails, and a stub path
        // that answers with no chapters.
        for (String path : new String[]{"https://" + System.getProperty("stub.ip", "127.0.0.1") + ":1", "https://school.example/none"}) {
            // pathschool is rewritten before each pair so both screens request from the same bad
            // path.
            RuntimeEnvironment.getApplication().getSharedPreferences("myprefer", Context.MODE_PRIVATE).edit().putString("pathschool", path).commit();
            for (Class<? extends Activity> screen : List.of(LessonPlanning_newChapter.class, LessonPlanning_chapter.class)) {
                // The screen is only set up, not kept; its loading dialog is what gets checked.
                Robolectric.buildActivity(screen, onlyUnit(screen)).setup();
                // Taken straight after setup, the latest dialog is the one this screen just
                // opened; the assertion message names screen and path.
                Dialog loading = ShadowDialog.getLatestDialog();
                assertTrue(screen.getSimpleName() + " " + path, StubServer.idleUntil(() -> !loading.isShowing()));
            }
        }
    }

    @Test
    public void theTopicScreenOpensOnItsOnlyUnit() throws Exception {
        // No login is needed here; the topic screen is checked only on what its extras show.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), LessonPlanning_Chapterdiv.class)
                .putExtra("chapterno", "Unit 1").putExtra("chaptername", "Place value").putExtra("percent", "75").putExtra("percent1", "35");
        LessonPlanning_Chapterdiv topics = Robolectric.buildActivity(LessonPlanning_Chapterdiv.class, intent).setup().get();
        assertEquals("Unit 1", text(topics.getWindow().getDecorView(), R.id.oneunit));
        // With only one unit, prev then next must leave "Unit 1" showing in the third label too.
        topics.findViewById(R.id.prev).performClick();
        topics.findViewById(R.id.next).performClick();
        assertEquals("Unit 1", text(topics.getWindow().getDecorView(), R.id.threeunit));
    }

    @Test
    public void aUnitWhoseChaptersAreHiddenShowsItsLastChaptersTopicsWithTheirStatus() throws Exception {
        LessonPlanning_unit units = mathsUnits();
        // Unit 2's chapter level is hidden, so tapping it opens a topic dialog instead of starting
        // a screen.
        row(units, R.id.gridview, 1).findViewById(R.id.unitname).performClick();
        // The dialog only appears once the server has answered.
        assertTrue(StubServer.idleUntil(() -> ShadowDialog.getLatestDialog() != null));
        Dialog dialog = ShadowDialog.getLatestDialog();
        AdapterView<?> topics = dialog.findViewById(R.id.listview123);
        assertTrue(StubServer.idleUntil(() -> topics.getAdapter() != null));
        // Both topic rows are read through getView, as with the other lists, without laying out
        // the dialog.
        View first = topics.getAdapter().getView(0, null, topics), second = topics.getAdapter().getView(1, null, topics);
        assertEquals("Right angles", text(first, R.id.chaptername));
        assertEquals("STARTED", text(first, R.id.statusprog));
        assertEquals("Measuring angles", text(second, R.id.chaptername));
        assertEquals("NOT STARTED", text(second, R.id.statusprog));
    }

    @Test
    public void aSubjectWhoseUnitLevelIsHiddenGoesStraightToItsChapters() throws Exception {
        SyllabusCompletionMainActivity main = subjects();
        // English, row 1, has its unit level hidden, so tapOpen expects LessonPlanning_newChapter
        // rather than the unit grid.
        LessonPlanning_newChapter chapters = tapAndOpen(main, row(main, R.id.lv, 1).findViewById(R.id.sub), LessonPlanning_newChapter.class);
        AdapterView<?> list = chapters.findViewById(R.id.listview_chapter);
        assertTrue(StubServer.idleUntil(() -> list.getAdapter() != null));
        View chapter = row(chapters, R.id.listview_chapter, 0);
        assertEquals("The brook", text(chapter, R.id.chapter_name));
        assertEquals("75", text(chapter, R.id.percent_chapter));
    }
}
