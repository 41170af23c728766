/*
 * Checks the gallery path from album grid to photo grid to the full-screen viewer, and checks that
 * a failed photo download leaves no file behind. Grids are read through their adapters once the
 * replies arrive. Tapping a cell's image starts the next activity, which the test then builds from
 * the recorded intent. The viewer takes the photo names and addresses as string-list extras and is
 * driven by swipes. It saves fetched photos under HelloGallery/Photos on external storage.
 */
package hashtag.helloparentnew.gallery;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.AsyncTask;
import android.os.Environment;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.widget.GridView;
import android.widget.TextView;

import java.io.File;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import hashtag.helloparentnew.DetailsActivity;
import hashtag.helloparentnew.GalleryActivity;
import hashtag.helloparentnew.GalleryAlbumActivity;
import hashtag.helloparentnew.HomeFlow;
import hashtag.helloparentnew.R;
import hashtag.helloparentnew.StubServer;

@RunWith(RobolectricTestRunner.class)
public class GalleryTest {

    @Test
    public void albumsOpenToPhotosAndTheViewerSwipesThroughThem() throws Exception {
        HomeFlow.loggedIn("101");
        Intent start = HomeFlow.openModule(HomeFlow.home(), "Gallery", null);
        GalleryActivity gallery = Robolectric.buildActivity(GalleryActivity.class, start).setup().get();
        GridView albums = gallery.findViewById(R.id.gridlist);
        assertTrue(StubServer.idleUntil(() -> albums.getAdapter() != null));
        // Child 101's seed has two albums, with Sports Day first.
        assertEquals(2, albums.getAdapter().getCount());
        View sportsDay = albums.getAdapter().getView(0, null, albums);
        assertEquals("Sports Day", ((TextView) sportsDay.findViewById(R.id.text)).getText().toString());

        sportsDay.findViewById(R.id.image).performClick();
        Intent open = shadowOf(gallery).getNextStartedActivity();
        GalleryAlbumActivity album = Robolectric.buildActivity(GalleryAlbumActivity.class, open).setup().get();
        GridView photos = album.findViewById(R.id.gridlist);
        assertTrue(StubServer.idleUntil(() -> photos.getAdapter() != null));
        // Sports Day holds three photos, with Relay race first.
        assertEquals(3, photos.getAdapter().getCount());
        View relay = photos.getAdapter().getView(0, null, photos);
        assertEquals("Relay race", ((TextView) relay.findViewById(R.id.text)).getText().toString());

        relay.findViewById(R.id.image).performClick();
        // The viewer is built from the intent the album screen started on the tap.
        DetailsActivity viewer = Robolectric.buildActivity(DetailsActivity.class, shadowOf(album).getNextStartedActivity()).setup().get();
        TextView title = viewer.findViewById(R.id.title);
        assertEquals("Relay race", title.getText().toString());
        View image = viewer.findViewById(R.id.image);
        // A right-to-left swipe, from x 400 to 50, moves to the next photo.
        swipe(image, 400, 50);
        assertEquals("Long jump", title.getText().toString());
        // the next photo is fetched and kept on the device
        assertTrue(StubServer.idleUntil(() -> new File(Environment.getExternalStorageDirectory(), "HelloGallery/Photos/long_jump.png").exists()));
        // The reverse swipe returns to the first photo.
        swipe(image, 50, 400);
        assertEquals("Relay race", title.getText().toString());
    }

    @Test
    public void aPhotoThatFailsToDownloadIsNotKeptAsAnEmptyFile() throws Exception {
        // The viewer is started directly rather than through HomeFlow, so the server is started
        // here.
        StubServer.ensureStarted();
        String missing = "https://school.example/files/gallery/missing.png";
        // Single-entry lists make this address both the current photo and the whole album.
        ArrayList<String> names = new ArrayList<>(List.of("Missing")), sources = new ArrayList<>(List.of(missing));
        Intent open = new Intent(RuntimeEnvironment.getApplication(), DetailsActivity.class).putExtra("title", "Missing").putExtra("src", missing)
                .putStringArrayListExtra("picidarray", names).putStringArrayListExtra("picsrcarray", sources);
        Robolectric.buildActivity(DetailsActivity.class, open).setup();
        // the viewer's download runs on the serial executor: once a later task runs, it has ended
        CountDownLatch fetched = new CountDownLatch(1);
        // The serial executor runs tasks one after another, so this latch opens only after the
        // download task has finished.
        AsyncTask.SERIAL_EXECUTOR.execute(fetched::countDown);
        assertTrue(fetched.await(15, TimeUnit.SECONDS));
        // Idling runs whatever the finished task posted to the main thread before the file is
        // checked.
        shadowOf(Looper.getMainLooper()).idle();
        // No file named after the photo may remain after the failed fetch.
        assertFalse(new File(Environment.getExternalStorageDirectory(), "HelloGallery/Photos/missing.png").exists());
    }

    private static void swipe(View view, float fromX, float toX) {
        long down = SystemClock.uptimeMillis();
        // All three events share the same down time and a y of 300, and they are 20 ms apart; the
        // halfway move lets the view see motion before the up event.
        view.dispatchTouchEvent(MotionEvent.obtain(down, down, MotionEvent.ACTION_DOWN, fromX, 300, 0));
        view.dispatchTouchEvent(MotionEvent.obtain(down, down + 20, MotionEvent.ACTION_MOVE, (fromX + toX) / 2, 300, 0));
        view.dispatchTouchEvent(MotionEvent.obtain(down, down + 40, MotionEvent.ACTION_UP, toX, 300, 0));
    }
}
