/*
 * Walks the study-material screens from subject grid to ChaptersParent, then SecondpageParent,
 * then the viewers, checking the labels and the intents each row starts. The open helper clicks a
 * row, checks which screen the click started, builds that screen from the same intent and waits
 * until its list adapter is set. row builds a row from the adapter rather than taking one from the
 * screen, so it works without any layout. Image downloads are checked through the shadowed
 * DownloadManager's request count and by driving one request to failure.
 */
package hashtag.helloparentnew.studymaterial;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.DownloadManager;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.AdapterView;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.util.ReflectionHelpers;

import hashtag.helloparentnew.HomeFlow;
import hashtag.helloparentnew.NewHome.HomePageWebview;
import hashtag.helloparentnew.NewHome.HomeStudyMaterialImageActivity;
import hashtag.helloparentnew.R;
import hashtag.helloparentnew.StubServer;
import hashtag.helloparentnew.StudyMaterialActivity;

@RunWith(RobolectricTestRunner.class)
public class StudyMaterialTest {
    /**
     * Prefix of the file URLs that the intent extras are expected to carry.
     */
    private static final String FILES = "https://school.example/files/";

    private static StudyMaterialActivity subjects(String studid) throws Exception {
        HomeFlow.loggedIn(studid);
        // The subject screen is built from the intent HomeFlow produces for "Study Material",
        // after the student is logged in.
        Intent intent = HomeFlow.openModule(HomeFlow.home(), "Study Material", null);
        return Robolectric.buildActivity(StudyMaterialActivity.class, intent).setup().get();
    }

    /** Builds the screen a tap on the row starts, idled until its list has arrived. */
    private static <T extends Activity> T open(Activity from, View row, Class<T> screen, int listId) throws Exception {
        row.performClick();
        Intent intent = shadowOf(from).getNextStartedActivity();
        assertEquals(screen.getName(), intent.getComponent().getClassName());
        T next = Robolectric.buildActivity(screen, intent).setup().get();
        AdapterView<?> list = next.findViewById(listId);
        // The adapter is set only once the list data has arrived, so a non-null adapter marks the
        // screen as loaded.
        assertTrue(StubServer.idleUntil(() -> list.getAdapter() != null));
        return next;
    }

    private static View row(Activity activity, int listId, int position) {
        AdapterView<?> list = activity.findViewById(listId);
        // A null convertView makes the adapter inflate and bind a new row for the position.
        return list.getAdapter().getView(position, null, list);
    }

    private static String text(View parent, int id) {
        return ((TextView) parent.findViewById(id)).getText().toString();
    }

    private static ChaptersParent maths() throws Exception {
        StudyMaterialActivity subjects = subjects("101");
        AdapterView<?> grid = subjects.findViewById(R.id.grid1);
        assertTrue(StubServer.idleUntil(() -> grid.getAdapter() != null));
        // Two subjects arrive, with Mathematics first and English second.
        assertEquals(2, grid.getAdapter().getCount());
        assertEquals("English", text(row(subjects, R.id.grid1, 1), R.id.text));
        View maths = row(subjects, R.id.grid1, 0);
        assertEquals("Mathematics", text(maths, R.id.text));
        return open(subjects, maths, ChaptersParent.class, R.id.listview1);
    }

    @Test
    public void subjectShowsItsGroupsAndFilesAndAPdfOpensInTheWebView() throws Exception {
        ChaptersParent maths = maths();
        View group = row(maths, R.id.listview1, 0), file = row(maths, R.id.listview1, 1);
        assertEquals("Worksheets", text(group, R.id.chaptername));
        // A group row shows its item count, here "2", and hides the type view; a file row opens
        // its file instead.
        assertEquals("2", text(group, R.id.size1));
        assertEquals(View.GONE, group.findViewById(R.id.type).getVisibility());
        assertEquals("Algebra notes", text(file, R.id.chaptername));
        file.performClick();
        Intent intent = shadowOf(maths).getNextStartedActivity();
        assertEquals(HomePageWebview.class.getName(), intent.getComponent().getClassName());
        // A PDF opens in HomePageWebview, with the full file URL as the "url" extra.
        assertEquals(FILES + "algebra_notes.pdf", intent.getStringExtra("url"));
    }

    @Test
    public void aGroupShowsItsFilesAndAnImageOpensTheViewerAndIsDownloaded() throws Exception {
        ChaptersParent maths = maths();
        SecondpageParent worksheets = open(maths, row(maths, R.id.listview1, 0), SecondpageParent.class, R.id.listview);
        AdapterView<?> list = worksheets.findViewById(R.id.listview);
        View image = list.getAdapter().getView(0, null, list);
        assertEquals("Fractions worksheet", text(image, R.id.sub));
        // a recycled row shows the item it is bound to
        assertEquals("Fractions answers", text(list.getAdapter().getView(1, image, list), R.id.sub));

        // A fresh row for position 0 is built, because image is now bound to position 1.
        View fresh = list.getAdapter().getView(0, null, list);
        fresh.performClick();
        Intent intent = shadowOf(worksheets).getNextStartedActivity();
        assertEquals(HomeStudyMaterialImageActivity.class.getName(), intent.getComponent().getClassName());
        assertEquals(FILES + "fractions_worksheet.png", intent.getStringExtra("url"));
        assertEquals("fractions_worksheet.png", intent.getStringExtra("filename"));
        DownloadManager downloads = (DownloadManager) RuntimeEnvironment.getApplication().getSystemService(Context.DOWNLOAD_SERVICE);
        // Clicking the image row queues one download before the viewer opens.
        assertEquals(1, shadowOf(downloads).getRequestCount());

        HomeStudyMaterialImageActivity viewer = Robolectric.buildActivity(HomeStudyMaterialImageActivity.class, intent).setup().get();
        // The viewer queues its own download when it starts, so the count reaches 2.
        assertEquals(2, shadowOf(downloads).getRequestCount());

        // the download fails: the viewer says so and its progress bar stops
        long id = ReflectionHelpers.getField(viewer, "downloadID");
        shadowOf(shadowOf(downloads).getRequest(id)).setStatus(DownloadManager.STATUS_FAILED);
        viewer.sendBroadcast(new Intent(DownloadManager.ACTION_DOWNLOAD_COMPLETE).putExtra(DownloadManager.EXTRA_DOWNLOAD_ID, id));
        // Delivers the broadcast to the viewer's receiver before the toast and the progress bar
        // are checked.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("Something went wrong", ShadowToast.getTextOfLatestToast());
        assertEquals(View.GONE, viewer.findViewById(R.id.activity_home_studymaterial__progressBar).getVisibility());
    }

    @Test
    public void aChildWhoseClassHasNoStudyMaterialGetsNotFound() throws Exception {
        subjects("102");
        // Student "102" gets the "Not Found" toast instead of a subject list.
        assertTrue(StubServer.idleUntil(() -> "Not Found".equals(ShadowToast.getTextOfLatestToast())));
    }
}
