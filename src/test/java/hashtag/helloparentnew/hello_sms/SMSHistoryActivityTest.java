/*
 * Checks the message history screen for student 101: the empty result for today, a date range
 * picked through date pickers, the two-message list, and playback of a voice message. Dates are
 * computed from the device clock and entered through the real DatePickerDialog, then the main
 * looper is idled so its callbacks run. Playback goes through Robolectric's ShadowMediaPlayer,
 * with the main looper's clock moved forward by hand to drive the row's timer and seek bar
 * polling. The same row is then bound again, paused and played against a failing source, which
 * shows that no polling stays scheduled and that the row returns to its play icon.
 */
package hashtag.helloparentnew.hello_sms;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.DatePickerDialog;
import android.content.DialogInterface;
import android.os.Looper;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.shadows.util.DataSource;

import java.io.IOException;
import java.time.Duration;
import java.time.LocalDate;

import hashtag.helloparentnew.HomeFlow;
import hashtag.helloparentnew.R;
import hashtag.helloparentnew.StubServer;

@RunWith(RobolectricTestRunner.class)
public class SMSHistoryActivityTest {
    /**
     * Reads the text of the TextView with id under parent.
     */
    private static String text(View parent, int id) {
        return ((TextView) parent.findViewById(id)).getText().toString();
    }

    /** Taps the date field and sets the date daysAgo days before today in its picker. */
    private static void pick(SMSHistoryActivity activity, int field, int daysAgo) {
        // The date comes from the test machine's clock, so the picked range moves with the day the
        // test runs.
        LocalDate date = LocalDate.now().minusDays(daysAgo);
        activity.findViewById(field).performClick();
        // The click is expected to have opened a DatePickerDialog; the cast fails if the field
        // opened any other dialog.
        DatePickerDialog picker = (DatePickerDialog) ShadowDialog.getLatestDialog();
        // DatePicker months run from 0 to 11 while LocalDate months run from 1 to 12, so a
        // LocalDate month of 3 is passed as 2.
        picker.updateDate(date.getYear(), date.getMonthValue() - 1, date.getDayOfMonth());
        picker.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // The positive button's date callback is posted to the main looper, so idle() runs it
        // before the field's text is read.
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void messagesOfTheChosenDatesListAndTheVoiceMessagePlays() throws Exception {
        HomeFlow.loggedIn("101");
        SMSHistoryActivity activity = Robolectric.buildActivity(SMSHistoryActivity.class, HomeFlow.openModule(HomeFlow.home(), "Messages", null)).setup().get();
        // nothing was sent today
        assertTrue(StubServer.idleUntil(() -> "No message received today".equals(ShadowToast.getTextOfLatestToast())));

        // The range runs from three days ago to yesterday, which covers the seeded messages while
        // today has none.
        pick(activity, R.id.sms_history_frmdate_tv, 3);
        pick(activity, R.id.sms_history_todatetv, 1);
        LocalDate yesterday = LocalDate.now().minusDays(1);
        // The field shows year/month/day with a 1-based month and no zero padding, so month 3, day
        // 5 ends in /3/5.
        assertEquals(yesterday.getYear() + "/" + yesterday.getMonthValue() + "/" + yesterday.getDayOfMonth(),
                ((TextView) activity.findViewById(R.id.sms_history_todatetv)).getText().toString());
        activity.findViewById(R.id.sms_history_showbutton).performClick();
        RecyclerView list = activity.findViewById(R.id.sms_hsitory_rv);
        // The show button queries the chosen range; two messages come back, the second of them a
        // voice message.
        assertTrue(StubServer.idleUntil(() -> list.getAdapter() != null && list.getAdapter().getItemCount() == 2));
        assertEquals("Principal", text(HomeFlow.itemAt(list, 0), R.id.smshistory_rv_sender_name));
        assertEquals("School remains closed tomorrow.", text(HomeFlow.itemAt(list, 0), R.id.smshistory_rv_msg_content));
        View voice = HomeFlow.itemAt(list, 1);
        assertEquals(View.VISIBLE, voice.findViewById(R.id.sms_history_voice_playback_lyt).getVisibility());

        // The row keeps the audio URL in a hidden text view, which the test reads back.
        String audio = text(voice, R.id.smshistory_rv_hdn_url);
        // The fetched audio body begins with the RIFF container header.
        assertTrue(HomeFlow.get(audio).startsWith("RIFF"));
        // The shadow player is given a duration of 75000 ms for this source, which the row shows
        // as 1:15.
        ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource(audio), new ShadowMediaPlayer.MediaInfo(75000, 0));
        voice.findViewById(R.id.sms_hist_voice_play_pause_imgvw).performClick();
        // Moving the clock 5500 ms ahead runs the row's timer updates; 5.5 s shows as 0:05.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(5500));
        // the row's clock runs only while the player plays
        View playing = HomeFlow.itemAt(list, 1);
        assertEquals("1:15", text(playing, R.id.sms_history_audio_duration_tv));
        assertEquals("0:05", text(playing, R.id.sms_history_audio_time_startt));

        // a playing row bound again and then paused leaves no seek bar polling behind
        list.getAdapter().notifyItemChanged(1);
        shadowOf(Looper.getMainLooper()).idle();
        HomeFlow.itemAt(list, 1).findViewById(R.id.sms_hist_voice_play_pause_imgvw).performClick();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        // Duration.ZERO here means no task is left on the main looper's queue, so neither the
        // rebound row nor the paused one left polling scheduled.
        assertEquals(Duration.ZERO, shadowOf(Looper.getMainLooper()).getNextScheduledTaskTime());

        // a voice message that can't be reached leaves the row ready to play
        ShadowMediaPlayer.addException(DataSource.toDataSource(audio), new IOException("unreachable"));
        // With the source now set to throw IOException, the play tap fails, and the row must show
        // its play drawable again.
        HomeFlow.itemAt(list, 1).findViewById(R.id.sms_hist_voice_play_pause_imgvw).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        ImageView button = HomeFlow.itemAt(list, 1).findViewById(R.id.sms_hist_voice_play_pause_imgvw);
        assertEquals(R.drawable.vector_white_play, shadowOf(button.getDrawable()).getCreatedFromResId());
    }
}
