/*
 * Checks HomeActivity for logged-in child 101 against the stub server: the student card, the class
 * feed and the views each row kind shows, the module strip and the screens or dialogs each module
 * opens, voice message playback, live classes and circular attachments. Before each test the login
 * prefs are written and Home is built and idled until its feed arrives. Playback tests register
 * what ShadowMediaPlayer returns for the voice note's URL. Some tests rebind view holders by hand
 * or read the main looper's message queue, to see state that only shows after scrolling or over
 * time.
 */
package hashtag.helloparentnew.NewHome;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.os.Message;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.shadows.util.DataSource;
import org.robolectric.util.ReflectionHelpers;

import java.io.IOException;
import java.lang.reflect.Method;
import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import hashtag.helloparentnew.HomeFlow;
import hashtag.helloparentnew.R;
import hashtag.helloparentnew.StubServer;
import hashtag.helloparentnew.zoom.InitActivity;

@RunWith(RobolectricTestRunner.class)
public class HomeActivityTest {
    /**
     * The school path the modules are expected to pass on as their "path" extra.
     */
    private static final String PATH = "https://school.example/school";
    /**
     * The voice note of feed row 1; tests register media info or an exception for this exact
     * source.
     */
    private static final String VOICE = "https://school.example/files/voice_note.wav";
    private HomeActivity home;

    @Before
    public void loggedInHome() throws Exception {
        // Robolectric gives each test a fresh application, so the prefs are written again for
        // every test.
        HomeFlow.loggedIn("101");
        home = HomeFlow.home();
    }

    private static String text(View parent, int id) {
        return ((TextView) parent.findViewById(id)).getText().toString();
    }

    private View feedRow(int position) {
        // itemAt scrolls the position into view first, so a bound holder exists; the view may be a
        // recycled one.
        return HomeFlow.itemAt(home.findViewById(R.id.recyclerid), position);
    }

    @Test
    public void studentCardAndTheClassFeedShow() {
        View card = home.getWindow().getDecorView();
        // Name, class and division, roll number and today's attendance come from the seed child's
        // login values.
        assertEquals("Anu Menon", text(card, R.id.hom_stdent_nam_tv));
        assertEquals("5 A", text(card, R.id.hom_cls_div_tv));
        assertEquals("Roll No: 7", text(card, R.id.home_stud_rollno_tv));
        assertEquals("Present", text(card, R.id.hom_stdent_attendace_tv));
        RecyclerView feed = home.findViewById(R.id.recyclerid);
        List<String> types = new ArrayList<>();
        for (int i = 0; i < feed.getAdapter().getItemCount(); i++) {
            // Each row's kind label is collected in adapter order.
            types.add(text(feedRow(i), R.id.home_rv_item_type_tv));
        }
        // the class 9 diary is not this child's
        assertEquals(Arrays.asList("Circular", "Voice Message", "Study material", "Gallery", "Calendar", "Diary", "Message", "Birthday"), types);
        // The study material row shows its subject with a "Subject " prefix.
        assertEquals("Subject Science", text(feedRow(2), R.id.home_rv_item_subject));
        // a message row shows none of the other kinds' views
        View message = feedRow(6);
        // These five views belong to other row kinds; a message row must have each of them GONE,
        // so a recycled holder cannot leak them.
        for (int id : new int[] {R.id.home_rv_viewpager, R.id.home_rv_item_content_iv, R.id.textView5, R.id.home_view_circular_btn, R.id.voice_playback_lyt}) {
            assertEquals(View.GONE, message.findViewById(id).getVisibility());
        }
        assertEquals(View.VISIBLE, message.findViewById(R.id.home_message_tv).getVisibility());
    }

    @Test
    public void aGalleryAlbumShowsItsPhotosInTheSliderAndARowReboundFromItHidesThem() {
        View gallery = feedRow(3);
        ViewPager slider = gallery.findViewById(R.id.home_rv_viewpager);
        assertEquals(View.VISIBLE, slider.getVisibility());
        assertEquals(View.VISIBLE, gallery.findViewById(R.id.home_rv_indicator).getVisibility());
        // The album has two photos, and the pager must have laid out at least one page.
        assertEquals(2, slider.getAdapter().getCount());
        assertTrue(slider.getChildCount() > 0);
        slider.beginFakeDrag();
        // A drag left by three quarters of the width is past the middle, so the pager settles on
        // page 1, the second photo, once the looper idles for a second.
        slider.fakeDragBy(-slider.getWidth() * 0.75f);
        slider.endFakeDrag();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        assertEquals(1, slider.getCurrentItem());
        ImageView download = gallery.findViewById(R.id.home_rv_item_content_iv_img_btn);
        assertEquals(View.VISIBLE, download.getVisibility());
        // The download button is tinted with colorPrimary.
        assertEquals(home.getColor(R.color.colorPrimary), download.getImageTintList().getDefaultColor());
        // the same holder bound to the diary row, as after scrolling
        RecyclerView feed = home.findViewById(R.id.recyclerid);
        RecyclerView.Adapter adapter = feed.getAdapter();
        // Binding the same holder to position 5, the diary row, imitates recycling; the slider and
        // its indicator must go back to GONE.
        adapter.bindViewHolder(feed.getChildViewHolder(gallery), 5);
        assertEquals(View.GONE, slider.getVisibility());
        assertEquals(View.GONE, gallery.findViewById(R.id.home_rv_indicator).getVisibility());
    }

    @Test
    public void theStudentCardSheetCollapsesBelowTheFeedAndTheFabExpandsIt() {
        View sheet = home.findViewById(R.id.home_bottomsheet);
        // The swipe layout's bottom is the height the sheet is measured against.
        int bottom = home.findViewById(R.id.home_swipe_lyt).getBottom();
        int collapsedTop = sheet.getTop();
        // Collapsed, the sheet may cover less than a quarter of that height; the message reports
        // how much it covers.
        assertTrue("collapsed, the card covers " + (bottom - collapsedTop) + " of " + bottom, bottom - collapsedTop < bottom / 4);
        home.findViewById(R.id.home_bottom_expand_fab).performClick();
        // One second of idling lets the expand animation finish.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        // Expanded, the sheet's bottom meets the swipe layout's bottom, so its top is bottom minus
        // its height.
        assertEquals(bottom - sheet.getHeight(), sheet.getTop());
    }

    @Test
    public void eachModuleOpensItsScreenWithItsExtras() {
        // Each row: module label, chooser button id name or null, started class relative to the
        // package, then extra key and value pairs.
        String[][] table = {
                {"Attendance", "attendance_alert_daily", "Attendance_Attendance_Edit", "status", "Present"},
                {"Attendance", "attendance_alert_log", "Attendance_Attendance_Log", "id", "101", "path", PATH},
                {"Attendance", "attendance_alert_monthly", "Attendance_Month", "id", "101", "path", PATH},
                {"Class Diary", "diary_alert_write", "ClassDiary_WriteDiary", "id", "101", "path", PATH},
                {"Class Diary", "diary_alert_history", "ClassDiary_DiaryHistory", "id", "101", "path", PATH},
                {"Messages", null, "hello_sms.SMSHistoryActivity", "id", "101", "path", PATH, "school", "greenvalley"},
                {"Gallery", null, "GalleryActivity"},
                {"Study Material", null, "StudyMaterialActivity"},
                {"Fee", null, "fee_management.FeeDetails", "stud_class", "5", "stud_division", "A", "stud_name", "Anu Menon", "stud_roll_no", "7"},
                {"Suggestion", null, "Suggestion", "studid", "101", "path", PATH, "classs", "5"},
                {"Timetable", null, "timetable.Timetablehome"},
                {"Calendar", null, "AcademicCalendar.ClassCalendarActivity"},
                {"Marks", null, "hello_mark.GradeMarkViewActivity"},
                {"Syllabus", null, "LessonPlanning.SyllabusCompletionMainActivity"},
                {"Circulars", null, "circular.CircularHome"},
                {"Online Exams", null, "online_exam.ExamsHomeActivity"},
        };
        // Home is reused across rows; openModule takes each started intent off the queue, so every
        // row sees only its own.
        for (String[] row : table) {
            Intent started = HomeFlow.openModule(home, row[0], row[1]);
            assertEquals(row[0], "hashtag.helloparentnew." + row[2], started.getComponent().getClassName());
            // Every row has an even number of entries after index 2, so row[i + 1] always exists.
            for (int i = 3; i < row.length; i += 2) {
                assertEquals(row[0] + " " + row[i], row[i + 1], started.getStringExtra(row[i]));
            }
        }
    }

    @Test
    public void aPermissionNotGrantedHidesItsModuleOrSubScreen() throws Exception {
        // pfee and patndnclog are set to "0", and Home is built again so its strip is read from
        // the changed prefs.
        home.getSharedPreferences("myprefer", Context.MODE_PRIVATE).edit().putString("pfee", "0").putString("patndnclog", "0").commit();
        home = HomeFlow.home();
        RecyclerView strip = home.findViewById(R.id.home_horizontal_modules_rv);
        // The count of modules left with Fee taken away.
        assertEquals(13, strip.getAdapter().getItemCount());
        // With no chooser button the tap only opens the attendance dialog, whose log button is
        // hidden and daily button still visible.
        HomeFlow.openModule(home, "Attendance", null);
        assertEquals(View.GONE, ShadowDialog.getLatestDialog().findViewById(R.id.attendance_alert_log).getVisibility());
        assertEquals(View.VISIBLE, ShadowDialog.getLatestDialog().findViewById(R.id.attendance_alert_daily).getVisibility());
    }

    @Test
    public void aPlayedVoiceMessageReachesTheReadStatus() throws Exception {
        // A 500 ms duration lets playback finish while the looper idles.
        ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource(VOICE), new ShadowMediaPlayer.MediaInfo(500, 0));
        feedRow(1).findViewById(R.id.voice_play_pause_imgvw).performClick();
        // Polls the stub's read-status record until it holds this voice message's entry.
        assertTrue(StubServer.idleUntil(() -> played().contains("Voice Message/2")));
    }

    @Test
    public void aVoiceMessageThatCannotLoadShowsStopped() {
        // Loading the note throws, so playback never starts.
        ShadowMediaPlayer.addException(DataSource.toDataSource(VOICE), new IOException("unreachable"));
        feedRow(1).findViewById(R.id.voice_play_pause_imgvw).performClick();
        // The row is fetched again because the click may have rebound or replaced the holder.
        ImageView button = feedRow(1).findViewById(R.id.voice_play_pause_imgvw);
        assertEquals(R.drawable.vector_white_play, shadowOf(button.getDrawable()).getCreatedFromResId());
    }

    @Test
    public void aReboundVoiceRowKeepsOneSeekbarUpdaterAndStoppedLeavesNone() {
        // A 60 second duration keeps playback running for the whole test.
        ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource(VOICE), new ShadowMediaPlayer.MediaInfo(60000, 0));
        RecyclerView.Adapter adapter = ((RecyclerView) home.findViewById(R.id.recyclerid)).getAdapter();
        feedRow(1).findViewById(R.id.voice_play_pause_imgvw).performClick();
        // Three rebinds of the playing row, each idled, must not stack up seekbar updaters.
        for (int i = 0; i < 3; i++) {
            adapter.notifyItemChanged(1);
            shadowOf(Looper.getMainLooper()).idle();
        }
        assertEquals(1, seekbarUpdaters());
        // A second tap stops playback, and no updater may stay queued.
        feedRow(1).findViewById(R.id.voice_play_pause_imgvw).performClick();
        assertEquals(0, seekbarUpdaters());
    }

    /** The seekbar updates waiting in the main looper's queue. */
    private static int seekbarUpdaters() {
        int count = 0;
        // Walks the queue's private linked list through the mMessages and next fields, since the
        // public API has no way to list pending messages.
        for (Message m = ReflectionHelpers.getField(Looper.getMainLooper().getQueue(), "mMessages"); m != null; m = ReflectionHelpers.getField(m, "next")) {
            // Only callbacks of anonymous or local classes declared inside a method named
            // updateSeekbar are counted.
            Method declaredIn = m.getCallback() == null ? null : m.getCallback().getClass().getEnclosingMethod();
            if (declaredIn != null && declaredIn.getName().equals("updateSeekbar")) count++;
        }
        return count;
    }

    private static String played() {
        try {
            // Checked exceptions are wrapped so this can run inside the idleUntil lambda.
            return HomeFlow.get("https://school.example/__stub/feed_read_status?stud_id=101");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    @Test
    public void aStartedLiveClassOpensItsLinkAndOneNotStartedSaysSo() throws Exception {
        // Live Class opens a dialog rather than a screen, so no intent is started.
        assertNull(HomeFlow.openModule(home, "Live Class", null));
        RecyclerView classes = ShadowDialog.getLatestDialog().findViewById(R.id.scheduled_list_rv);
        assertTrue(StubServer.idleUntil(() -> classes.getAdapter() != null));
        // Two scheduled classes: row 0 has started, row 1 has not.
        assertEquals(2, classes.getAdapter().getItemCount());

        HomeFlow.itemAt(classes, 0).findViewById(R.id.scheduled_list_rv_join_meeting_btn).performClick();
        Intent join = shadowOf(home).getNextStartedActivity();
        assertEquals(InitActivity.class.getName(), join.getComponent().getClassName());
        // The join intent carries the scheduled class's id.
        assertEquals("31", join.getStringExtra("scheduled_id"));
        InitActivity init = Robolectric.buildActivity(InitActivity.class, join).setup().get();
        // InitActivity fetches the meeting link and then finishes.
        assertTrue(StubServer.idleUntil(init::isFinishing));
        Intent view = shadowOf(init).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, view.getAction());
        // The link opens as an ACTION_VIEW intent on the meeting URL.
        assertEquals("https://school.example/meet/5a-maths", view.getDataString());

        // Joining a class that has not started starts nothing and only shows a toast.
        HomeFlow.itemAt(classes, 1).findViewById(R.id.scheduled_list_rv_join_meeting_btn).performClick();
        assertNull(shadowOf(home).getNextStartedActivity());
        assertEquals("Class has not started yet", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void aCircularsAttachmentOpensInTheWebView() {
        // Row 0 is the circular; its button starts the web view on the attachment.
        feedRow(0).findViewById(R.id.home_view_circular_btn).performClick();
        Intent open = shadowOf(home).getNextStartedActivity();
        assertEquals(HomePageWebview.class.getName(), open.getComponent().getClassName());
        assertEquals("https://school.example/files/annual_day.pdf", open.getStringExtra("url"));
    }
}
