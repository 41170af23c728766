/*
 * Drives the attendance and class diary screens against the seeded server and checks what they
 * show, speak and toast. Each test logs in a seed child with HomeFlow, opens a module and one of
 * its chooser buttons, and builds the activity that was started. Replies arrive on background
 * threads, so assertions wait with StubServer.idleUntil. Dates are picked through the real date
 * picker, and list rows are read from the adapter's maps by key. Seed records are placed by day
 * offsets from today, so expected dates are computed from TODAY rather than fixed.
 */
package hashtag.helloparentnew.attendance;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.DatePickerDialog;
import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.speech.tts.TextToSpeech;
import android.widget.ListView;
import android.widget.Spinner;
import android.widget.TextView;
import android.widget.ToggleButton;

import hashtag.helloparentnew.Attendance_Attendance_Edit;
import hashtag.helloparentnew.Attendance_Attendance_Log;
import hashtag.helloparentnew.Attendance_Month;
import hashtag.helloparentnew.ClassDiary_DiaryHistory;
import hashtag.helloparentnew.ClassDiary_WriteDiary;
import hashtag.helloparentnew.HomeFlow;
import hashtag.helloparentnew.NewHome.HomeActivity;
import hashtag.helloparentnew.R;
import hashtag.helloparentnew.StubServer;

import org.json.JSONArray;
import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowTextToSpeech;
import org.robolectric.shadows.ShadowToast;

import java.nio.file.Files;
import java.nio.file.Paths;
import java.time.LocalDate;
import java.time.YearMonth;
import java.time.format.DateTimeFormatter;
import java.time.format.TextStyle;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Locale;
import java.util.Map;

@RunWith(RobolectricTestRunner.class)
public class AttendanceDiaryTest {
    /**
     * Taken once when the class loads; every expected date in these tests is derived from it.
     */
    private static final LocalDate TODAY = LocalDate.now();

    /** Logs in as the seed child, taps the module and its chooser button, and builds the screen started. */
    private static <T extends android.app.Activity> T open(String studid, String module, String chooserButton, Class<T> screen) throws Exception {
        HomeFlow.loggedIn(studid);
        Intent intent = HomeFlow.openModule(HomeFlow.home(), module, chooserButton);
        // Fails early if the chooser button starts a different screen from the one the test is
        // about to build.
        assertEquals(screen.getName(), intent.getComponent().getClassName());
        return Robolectric.buildActivity(screen, intent).setup().get();
    }

    /** Taps a date field (its onClick opens the picker), picks the date and confirms. */
    private static void pick(TextView field, LocalDate date) {
        field.performClick();
        DatePickerDialog picker = (DatePickerDialog) ShadowDialog.getLatestDialog();
        // DatePicker months run from 0, so a LocalDate month of 1 to 12 is shifted down by one.
        picker.updateDate(date.getYear(), date.getMonthValue() - 1, date.getDayOfMonth());
        picker.getButton(DatePickerDialog.BUTTON_POSITIVE).performClick();
        // Idles the main looper so the dialog's date-set callback has updated the field before the
        // caller reads or submits it.
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static List<String> column(ListView list, String key) {
        List<String> values = new ArrayList<>();
        // A list without an adapter yields an empty list; String.valueOf turns a row that lacks
        // the key into "null".
        for (int i = 0; list.getAdapter() != null && i < list.getAdapter().getCount(); i++) {
            values.add(String.valueOf(((Map<?, ?>) list.getAdapter().getItem(i)).get(key)));
        }
        return values;
    }

    private static String shown(LocalDate date) {
        // Two-digit day, two-digit month and four-digit year separated by dashes, the format the
        // screens print.
        return date.format(DateTimeFormatter.ofPattern("dd-MM-yyyy"));
    }

    private static boolean toast(String text) {
        // Only the latest toast counts, so an earlier toast with the same text can satisfy a later
        // check unless ShadowToast is reset.
        return text.equals(ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void todaysPresentIsShownAndSpoken() throws Exception {
        Attendance_Attendance_Edit screen = open("101", "Attendance", "attendance_alert_daily", Attendance_Attendance_Edit.class);
        // Child 101's record for today is Present, which the screen shows as a checked toggle.
        assertTrue(((ToggleButton) screen.findViewById(R.id.attendance_value)).isChecked());
        TextToSpeech tts = ShadowTextToSpeech.getLastTextToSpeechInstance();
        // The test calls the screen's init listener itself with SUCCESS; the spoken sentence
        // checked next comes from that callback.
        shadowOf(tts).getOnInitListener().onInit(TextToSpeech.SUCCESS);
        assertEquals("Your child is present ", shadowOf(tts).getLastSpokenText());
    }

    @Test
    public void statusNeitherPresentNorAbsentGoesHome() throws Exception {
        Attendance_Attendance_Edit screen = open("103", "Attendance", "attendance_alert_daily", Attendance_Attendance_Edit.class);
        // Child 103's status for today is neither value, and the screen sends the user back to
        // HomeActivity instead of showing a toggle.
        assertEquals(HomeActivity.class.getName(), shadowOf(screen).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void logListsTheDaysOfTheRange() throws Exception {
        Attendance_Attendance_Log screen = open("101", "Attendance", "attendance_alert_log", Attendance_Attendance_Log.class);
        ListView list = screen.findViewById(R.id.list_attendance);
        // Before any range is chosen, the log holds a single Present row, which is today's.
        assertTrue(StubServer.idleUntil(() -> column(list, "status").equals(List.of("Present"))));
        pick(screen.findViewById(R.id.btn1), TODAY.minusDays(6));
        screen.findViewById(R.id.showbutton).performClick();
        // From six days back to today the seed has records on days -6, -3, -2, -1 and 0, giving
        // five rows; days -5 and -4 have none.
        assertTrue(StubServer.idleUntil(() -> list.getAdapter().getCount() == 5));
        assertEquals(List.of(shown(TODAY.minusDays(6)), shown(TODAY.minusDays(3)), shown(TODAY.minusDays(2)), shown(TODAY.minusDays(1)), shown(TODAY)),
                column(list, "date"));
        assertEquals(List.of("Present", "Present", "Absent", "Present", "Present"), column(list, "status"));
    }

    @Test
    public void logOfARangeWithoutRecordsSaysNotEntered() throws Exception {
        Attendance_Attendance_Log screen = open("101", "Attendance", "attendance_alert_log", Attendance_Attendance_Log.class);
        // A range from 300 to 290 days back holds no seeded attendance, so the screen answers with
        // a toast.
        pick(screen.findViewById(R.id.btn1), TODAY.minusDays(300));
        pick(screen.findViewById(R.id.btn2), TODAY.minusDays(290));
        screen.findViewById(R.id.showbutton).performClick();
        assertTrue(StubServer.idleUntil(() -> toast("Attendance Not Entered")));
    }

    @Test
    public void monthShowsItsCountedFigures() throws Exception {
        int working = 0, present = 0;
        // Expected figures are recomputed from the seed file. A record counts as a working day
        // when today plus its day offset falls in the current month, and it counts as present when
        // its status is also Present.
        JSONArray days = new JSONObject(new String(Files.readAllBytes(Paths.get("stubs/server/seed/attendance.json"))))
                .getJSONObject("attendance").getJSONArray("101");
        for (int i = 0; i < days.length(); i++) {
            if (YearMonth.from(TODAY.plusDays(days.getJSONObject(i).getInt("day"))).equals(YearMonth.from(TODAY))) {
                working++;
                if (days.getJSONObject(i).getString("status").equals("Present")) present++;
            }
        }
        Attendance_Month screen = selectMonth(TODAY);
        TextView workingDays = screen.findViewById(R.id.wdays);
        // Waits until the working-day field is filled; the other three fields are read after it.
        assertTrue(StubServer.idleUntil(() -> workingDays.getText().length() > 0));
        assertEquals(String.valueOf(working), workingDays.getText().toString());
        assertEquals(String.valueOf(present), ((TextView) screen.findViewById(R.id.pdays)).getText().toString());
        assertEquals(String.valueOf(working - present), ((TextView) screen.findViewById(R.id.adays)).getText().toString());
        // Locale.ROOT keeps a dot as the decimal separator; for example, 3 present of 4 working
        // days gives 75.00.
        assertEquals(String.format(Locale.ROOT, "%.2f", present * 100.0 / working), ((TextView) screen.findViewById(R.id.aper)).getText().toString());
    }

    @Test
    public void monthWithoutRecordsSaysNoData() throws Exception {
        // The month six months ahead has no seeded records.
        selectMonth(TODAY.plusMonths(6));
        assertTrue(StubServer.idleUntil(() -> toast("No data found for the selected month")));
    }

    private static Attendance_Month selectMonth(LocalDate month) throws Exception {
        return selectMonth(open("101", "Attendance", "attendance_alert_monthly", Attendance_Month.class), month);
    }

    private static Attendance_Month selectMonth(Attendance_Month screen, LocalDate month) {
        Spinner spinner = screen.findViewById(R.id.monthspinner);
        String name = month.getMonth().getDisplayName(TextStyle.SHORT, Locale.ENGLISH).toUpperCase(Locale.ROOT);
        // The spinner lists the months from May to April after a placeholder at index 0, so the
        // uppercase short English name maps to its position; for example, JAN is index 9.
        spinner.setSelection(Arrays.asList("-Select Month-", "MAY", "JUN", "JUL", "AUG", "SEP", "OCT", "NOV", "DEC", "JAN", "FEB", "MAR", "APR").indexOf(name));
        // Idling delivers the selection callback that starts the month's request.
        shadowOf(Looper.getMainLooper()).idle();
        return screen;
    }

    /** The screen built for the child id with its pages under path, as the home screen starts it. */
    private static <T extends android.app.Activity> T at(String id, String path, Class<T> screen) {
        // Built directly rather than through HomeFlow, so path can point at any server address the
        // test chooses.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), screen).putExtra("id", id).putExtra("path", path);
        return Robolectric.buildActivity(screen, intent).setup().get();
    }

    /** The latest dialog closes, with the toast text shown when one is given. */
    private static boolean closes(String text) throws InterruptedException {
        // The dialog is captured before waiting, so a dialog opened later does not change which
        // one is checked.
        Dialog dialog = ShadowDialog.getLatestDialog();
        // A null text checks only that the dialog closed.
        return StubServer.idleUntil(() -> !dialog.isShowing() && (text == null || toast(text)));
    }

    @Test
    public void aFailedRequestOrADiaryWithoutEntriesClosesTheDialog() throws Exception {
        // at() does not go through HomeFlow, so the server is started here.
        StubServer.ensureStarted();
        String offline = "https://offline.example/school"; // a name no server answers
        String broken = "https://school.example/files"; // its pages answer "no such file", which is no JSON
        // Each case builds a new screen and waits for its own progress dialog to close with the
        // matching toast.
        selectMonth(at("101", offline, Attendance_Month.class), TODAY);
        assertTrue(closes("check network connection"));
        selectMonth(at("101", broken, Attendance_Month.class), TODAY);
        assertTrue(closes("Something went wrong"));
        ClassDiary_DiaryHistory history = at("101", offline, ClassDiary_DiaryHistory.class);
        assertTrue(closes("check network connection"));
        // The earlier toast already reads check network connection, so it is cleared to make the
        // next check depend on the button's own request.
        ShadowToast.reset();
        // Tapping show sends the range request again, and that request must close its dialog the
        // same way.
        history.findViewById(R.id.showbutton).performClick();
        assertTrue(closes("check network connection"));
        at("101", broken, ClassDiary_WriteDiary.class);
        assertTrue(closes("Something went wrong"));
        // no child 104, so no diary today: the reply has no "parentdiary"
        at("104", "https://school.example/school", ClassDiary_WriteDiary.class);
        assertTrue(closes(null));
    }

    @Test
    public void todaysDiaryListsItsEntries() throws Exception {
        ClassDiary_WriteDiary screen = open("101", "Class Diary", "diary_alert_write", ClassDiary_WriteDiary.class);
        ListView list = screen.findViewById(R.id.list_today_diary);
        // Waits for the reply to install an adapter before reading its rows.
        assertTrue(StubServer.idleUntil(() -> list.getAdapter() != null));
        // Child 101's diary for today has two subjects, in this order.
        assertEquals(List.of("Mathematics", "English"), column(list, "subject"));
    }

    @Test
    public void diaryHistoryListsARangeWithDates() throws Exception {
        ClassDiary_DiaryHistory screen = open("101", "Class Diary", "diary_alert_history", ClassDiary_DiaryHistory.class);
        ListView list = screen.findViewById(R.id.list_diary_log);
        // With no range chosen, the history shows today's two entries.
        assertTrue(StubServer.idleUntil(() -> column(list, "subject").equals(List.of("Mathematics", "English"))));
        pick(screen.findViewById(R.id.from_date_tv), TODAY.minusDays(3));
        screen.findViewById(R.id.showbutton).performClick();
        // From three days back to today the seed has two entries on day -3, one on day -1 and two
        // today, giving five rows; day -2 has none.
        assertTrue(StubServer.idleUntil(() -> column(list, "date").size() == 5));
        assertEquals(List.of(shown(TODAY.minusDays(3)), shown(TODAY.minusDays(3)), shown(TODAY.minusDays(1)), shown(TODAY), shown(TODAY)),
                column(list, "date"));
        assertEquals(List.of("Hindi", "Mathematics", "Science", "Mathematics", "English"), column(list, "subject"));
    }

    @Test
    public void diaryHistoryOfADayWithoutEntriesSaysNoDiary() throws Exception {
        ClassDiary_DiaryHistory screen = open("101", "Class Diary", "diary_alert_history", ClassDiary_DiaryHistory.class);
        // Both ends are set to two days back, a day the seed leaves without diary entries.
        pick(screen.findViewById(R.id.from_date_tv), TODAY.minusDays(2));
        pick(screen.findViewById(R.id.to_date_tv), TODAY.minusDays(2));
        screen.findViewById(R.id.showbutton).performClick();
        assertTrue(StubServer.idleUntil(() -> toast("No Diary entered")));
    }
}
