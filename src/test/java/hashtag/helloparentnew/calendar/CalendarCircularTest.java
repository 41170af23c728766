/*
 * Checks the academic calendar, its month list and the circulars screen for seed child 101 against
 * the seeded server. Screens are opened from the home screen without a chooser button and built
 * with Robolectric. Calendar events are read back per day as colours, and list rows are inflated
 * from the adapter so their text views can be read. One test holds the server requests with a
 * latch so that a day tap lands before today's reply, showing that the later reply leaves only the
 * tapped day's events listed. Circular rows are tapped to check which viewer each attachment opens
 * and with which extras.
 */
package hashtag.helloparentnew.calendar;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.graphics.Color;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.TableLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import com.github.sundeepk.compactcalendarview.CompactCalendarView;
import com.github.sundeepk.compactcalendarview.domain.Event;

import hashtag.helloparentnew.AcademicCalendar.ClassCalendarActivity;
import hashtag.helloparentnew.AcademicCalendar.ListCalendarViewClass;
import hashtag.helloparentnew.HomeFlow;
import hashtag.helloparentnew.NewHome.HomePageWebview;
import hashtag.helloparentnew.NewHome.HomeStudyMaterialImageActivity;
import hashtag.helloparentnew.R;
import hashtag.helloparentnew.StubServer;
import hashtag.helloparentnew.circular.CircularHome;
import hashtag.helloparentnew.circular.CircularHomeAdapter;
import hashtag.helloparentnew.circular.CircularHomeItem;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.util.ReflectionHelpers;

import java.time.LocalDate;
import java.time.YearMonth;
import java.time.ZoneId;
import java.time.format.TextStyle;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Locale;
import java.util.concurrent.CountDownLatch;

@RunWith(RobolectricTestRunner.class)
public class CalendarCircularTest {
    private static final LocalDate TODAY = LocalDate.now();

    private static <T extends android.app.Activity> T open(String module, Class<T> screen) throws Exception {
        HomeFlow.loggedIn("101");
        Intent intent = HomeFlow.openModule(HomeFlow.home(), module, null);
        assertEquals(screen.getName(), intent.getComponent().getClassName());
        return Robolectric.buildActivity(screen, intent).setup().get();
    }

    private static long millis(LocalDate day) {
        // The start of the day in the default time zone, which is the instant handed to the
        // calendar's per-day lookup.
        return day.atStartOfDay(ZoneId.systemDefault()).toInstant().toEpochMilli();
    }

    private static List<Integer> colours(CompactCalendarView calendar, LocalDate day) {
        List<Integer> colours = new ArrayList<>();
        // Colours come back in the order the calendar holds that day's events.
        for (Event event : calendar.getEvents(millis(day))) colours.add(event.getColor());
        return colours;
    }

    private static String text(View row, int id) {
        return ((TextView) row.findViewById(id)).getText().toString();
    }

    @Test
    public void calendarMarksTheEventsAndListsTodays() throws Exception {
        ClassCalendarActivity screen = open("Calendar", ClassCalendarActivity.class);
        CompactCalendarView calendar = screen.findViewById(R.id.compactcalendar_view);
        ListView list = screen.findViewById(R.id.listview);
        // Waits for both replies: events marked on the calendar and today's two rows in the list.
        assertTrue(StubServer.idleUntil(() -> !calendar.getEvents(millis(TODAY)).isEmpty()
                && list.getAdapter() != null && list.getAdapter().getCount() == 2));
        // Today has two events, and three days ahead and six days back have one each; each list
        // holds the colours of that day's events.
        assertEquals(List.of(Color.GREEN, Color.BLUE), colours(calendar, TODAY));
        assertEquals(List.of(Color.RED), colours(calendar, TODAY.plusDays(3)));
        assertEquals(List.of(Color.BLUE), colours(calendar, TODAY.minusDays(6)));
        View first = list.getAdapter().getView(0, null, list);
        assertEquals("Exam", text(first, R.id.tv));
        // The first row leaves the class-or-school field without a hint.
        assertNull(((TextView) first.findViewById(R.id.classorschool)).getHint());
        assertEquals("Unit test: Mathematics", text(first, R.id.iddescription));

        // a tap on a day reaches the listener the screen set on the calendar
        CompactCalendarView.CompactCalendarViewListener listener =
                ReflectionHelpers.getField(ReflectionHelpers.getField(calendar, "compactCalendarController"), "listener");
        // Tomorrow has no seeded events, so the screen hides the list and shows the no-event text.
        listener.onDayClick(new Date(millis(TODAY.plusDays(1))));
        TextView noEvent = screen.findViewById(R.id.noeventtxt);
        assertTrue(StubServer.idleUntil(() -> noEvent.getVisibility() == View.VISIBLE));
        assertEquals(View.GONE, list.getVisibility());
    }

    @Test
    public void aDayTappedWhileTodaysEventsLoadListsOnlyItsOwn() throws Exception {
        HomeFlow.loggedIn("101");
        Intent open = HomeFlow.openModule(HomeFlow.home(), "Calendar", null);
        // the screen's requests wait for the taps
        CountDownLatch tapped = HomeFlow.holdRequests();
        ClassCalendarActivity screen = Robolectric.buildActivity(ClassCalendarActivity.class, open).setup().get();
        CompactCalendarView calendar = screen.findViewById(R.id.compactcalendar_view);
        ListView list = screen.findViewById(R.id.listview);
        CompactCalendarView.CompactCalendarViewListener listener =
                ReflectionHelpers.getField(ReflectionHelpers.getField(calendar, "compactCalendarController"), "listener");
        // Day +3 is tapped while today's request is still held; counting the latch down then lets
        // both requests go.
        listener.onDayClick(new Date(millis(TODAY.plusDays(3))));
        tapped.countDown();
        // the tapped day's reply comes after today's
        assertTrue(StubServer.idleUntil(() -> list.getAdapter() != null
                && text(list.getAdapter().getView(list.getAdapter().getCount() - 1, null, list), R.id.tv).equals("Holiday")));
        // Only the Holiday row remains, so today's two events were neither kept in the list nor
        // appended to it.
        assertEquals(1, list.getAdapter().getCount());
    }

    @Test
    public void menuOpensTheMonthListWhoseMonthShowsItsEvents() throws Exception {
        ClassCalendarActivity calendar = open("Calendar", ClassCalendarActivity.class);
        Toolbar toolbar = calendar.findViewById(R.id.calendar_toolbar);
        // The list item exists only once the menu is filled, so the test waits for it.
        assertTrue(StubServer.idleUntil(() -> toolbar.getMenu().findItem(R.id.cal_menu_list) != null));
        // A true result means a menu handler took the item, and that handler starts
        // ListCalendarViewClass.
        assertTrue(toolbar.getMenu().performIdentifierAction(R.id.cal_menu_list, 0));
        Intent intent = shadowOf(calendar).getNextStartedActivity();
        assertEquals(ListCalendarViewClass.class.getName(), intent.getComponent().getClassName());

        ListCalendarViewClass months = Robolectric.buildActivity(ListCalendarViewClass.class, intent).setup().get();
        ListView list = months.findViewById(R.id.listview);
        assertTrue(StubServer.idleUntil(() -> list.getAdapter() != null));
        // the months in order: last month's row comes first when the seed's event six days back falls in it
        View row = list.getAdapter().getView(YearMonth.from(TODAY.minusDays(6)).equals(YearMonth.from(TODAY)) ? 0 : 1, null, list);
        TableLayout table = row.findViewById(R.id.idlisttable);
        // The table gets one line per day of the month, and the test waits until all of them are
        // there.
        assertTrue(StubServer.idleUntil(() -> table.getChildCount() == TODAY.lengthOfMonth()));
        assertEquals(TODAY.getMonth().getDisplayName(TextStyle.FULL, Locale.ENGLISH) + " " + TODAY.getYear(),
                text(row, R.id.idtext));
        // a day's line: its date circle, then one box per event holding the name and the type
        ViewGroup events = (ViewGroup) ((ViewGroup) table.getChildAt(TODAY.getDayOfMonth() - 1)).getChildAt(1);
        assertEquals(2, events.getChildCount());
        ViewGroup exam = (ViewGroup) events.getChildAt(0);
        assertEquals("Unit test: Mathematics", ((TextView) exam.getChildAt(0)).getText().toString());
        // The second text of an event box holds the event type in lower case.
        assertEquals("exam", ((TextView) exam.getChildAt(1)).getText().toString());
    }

    @Test
    public void circularsListTheRowsAndOpenTheirAttachments() throws Exception {
        CircularHome screen = open("Circulars", CircularHome.class);
        ListView list = screen.findViewById(R.id.listview);
        assertTrue(StubServer.idleUntil(() -> list.getAdapter() != null));
        // The seed has two circulars: an image first, then a PDF.
        assertEquals(2, list.getAdapter().getCount());
        View image = list.getAdapter().getView(0, null, list);
        View pdf = list.getAdapter().getView(1, null, list);
        assertEquals("Sports day schedule", text(image, R.id.home_circular_link_tv));
        // The date is shown as the server's value after a Date prefix.
        assertEquals("Date 2026-11-02", text(pdf, R.id.home_circular_date));

        image.findViewById(R.id.home_view_circular_btn).performClick();
        Intent opened = shadowOf(screen).getNextStartedActivity();
        assertEquals(HomeStudyMaterialImageActivity.class.getName(), opened.getComponent().getClassName());
        // An image attachment opens the image viewer with the full address, and with the address's
        // last path part as filename.
        assertEquals("https://school.example/files/circular_sports_day.png", opened.getStringExtra("url"));
        assertEquals("circular_sports_day.png", opened.getStringExtra("filename"));

        pdf.findViewById(R.id.home_view_circular_btn).performClick();
        opened = shadowOf(screen).getNextStartedActivity();
        // A PDF attachment opens the web view with its address instead.
        assertEquals(HomePageWebview.class.getName(), opened.getComponent().getClassName());
        assertEquals("https://school.example/files/circular_fee_revision.pdf", opened.getStringExtra("url"));

        // an address whose last part has no extension opens in the web view too
        ArrayList<CircularHomeItem> plain = new ArrayList<>(List.of(new CircularHomeItem("2026-11-03", "Notice", "https://school.example/files/notice", "Notice")));
        // The adapter is built by hand over one item, so no server reply is involved.
        new CircularHomeAdapter(screen, R.layout.circular_home_item, plain).getView(0, null, list).findViewById(R.id.home_view_circular_btn).performClick();
        opened = shadowOf(screen).getNextStartedActivity();
        assertEquals(HomePageWebview.class.getName(), opened.getComponent().getClassName());
    }
}
