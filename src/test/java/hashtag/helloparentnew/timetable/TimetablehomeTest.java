/*
 * Checks the timetable screen: a header table of day names and a body table with one row per
 * period, read cell by cell. The current day's header cell is expected in red and the others in
 * white. A second test points the stored school address at an unreachable host and checks that the
 * loading dialog closes.
 */
package hashtag.helloparentnew.timetable;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.widget.TableLayout;
import android.widget.TableRow;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.text.SimpleDateFormat;
import java.util.Arrays;
import java.util.Date;
import java.util.List;

import hashtag.helloparentnew.HomeFlow;
import hashtag.helloparentnew.R;
import hashtag.helloparentnew.StubServer;

@RunWith(RobolectricTestRunner.class)
public class TimetablehomeTest {
    private static String cell(TableLayout table, int row, int column) {
        // Reads a cell by row, then column; each row child is taken to be a TextView.
        return ((TextView) ((TableRow) table.getChildAt(row)).getChildAt(column)).getText().toString();
    }

    @Test
    public void showsTheClassDaysAndPeriodsWithTodayMarked() throws Exception {
        HomeFlow.loggedIn("101");
        Timetablehome timetable = Robolectric.buildActivity(Timetablehome.class, HomeFlow.openModule(HomeFlow.home(), "Timetable", null)).setup().get();
        TableLayout header = timetable.findViewById(R.id.table_header);
        TableLayout body = timetable.findViewById(R.id.table_main);
        assertTrue(StubServer.idleUntil(() -> body.getChildCount() > 0));
        // Column 0 of the header is "Period", followed by the six school days.
        List<String> days = Arrays.asList("Period", "Mon", "Tue", "Wed", "Thu", "Fri", "Sat");
        for (int i = 0; i < days.size(); i++) {
            assertEquals(days.get(i), cell(header, 0, i));
        }
        // Four period rows: English is Monday's first period and Library is Saturday's fourth.
        assertEquals(4, body.getChildCount());
        assertEquals("English", cell(body, 0, 1));
        assertEquals("Library", cell(body, 3, 6));
        // a day the class has no lessons (Sunday) marks the first column
        int today = Math.max(0, days.indexOf(new SimpleDateFormat("E").format(new Date())));
        TableRow dayRow = (TableRow) header.getChildAt(0);
        assertEquals(Color.RED, ((TextView) dayRow.getChildAt(today)).getCurrentTextColor());
        // Any other column must be white: column 2 when today is column 1, otherwise column 1.
        assertEquals(Color.WHITE, ((TextView) dayRow.getChildAt(today == 1 ? 2 : 1)).getCurrentTextColor());
        // the last day's column is whole on screen
        assertTrue(dayRow.getChildAt(days.size() - 1).getRight() <= header.getWidth());
    }

    @Test
    public void aTimetableThatCannotLoadClosesTheLoadingDialog() throws Exception {
        HomeFlow.loggedIn("101");
        // commit() writes synchronously, so the unreachable school address is in place before the
        // activity is created.
        RuntimeEnvironment.getApplication().getSharedPreferences("myprefer", Context.MODE_PRIVATE).edit()
                .putString("pathschool", "https://offline.example/school").commit();
        Robolectric.buildActivity(Timetablehome.class).setup();
        // The latest dialog right after setup is the loading dialog, and it must close once the
        // request fails.
        Dialog loading = ShadowDialog.getLatestDialog();
        assertTrue(StubServer.idleUntil(() -> !loading.isShowing()));
    }
}
