/*
 * Checks the fee screen for seed child 101: the due list with its unpaid total, the change in that
 * total when a due's checkbox is tapped, and the payment history tab. Row cells are found by
 * column through the screen's headings. One test taps before any reply arrives, holding the
 * requests with a latch, to check that both lists still fill.
 */
package hashtag.helloparentnew.fee_management;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.TextView;

import java.util.concurrent.CountDownLatch;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import hashtag.helloparentnew.HomeFlow;
import hashtag.helloparentnew.R;
import hashtag.helloparentnew.StubServer;

@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w411dp-h891dp") // a phone's screen, tall enough for every due row
public class FeeDetailsTest {
    private static String text(View row, int id) {
        return ((TextView) row.findViewById(id)).getText().toString();
    }

    /** The text in the row's column under the screen's heading of that id. */
    private static String under(Activity screen, int headingId, View row) {
        View heading = screen.findViewById(headingId);
        // The heading's index among its siblings is used as the column index in the row, so rows
        // must lay out their cells in heading order.
        return ((TextView) ((ViewGroup) row).getChildAt(((ViewGroup) heading.getParent()).indexOfChild(heading))).getText().toString();
    }

    @Test
    public void unpaidDuesAreTotalledAndTheHistoryListsThePayments() throws Exception {
        HomeFlow.loggedIn("101");
        FeeDetails fee = Robolectric.buildActivity(FeeDetails.class, HomeFlow.openModule(HomeFlow.home(), "Fee", null)).setup().get();
        ListView dues = fee.findViewById(R.id.duelist);
        // getChildCount counts laid-out rows, which is why the screen size is fixed so that all
        // three rows fit.
        assertTrue(StubServer.idleUntil(() -> dues.getChildCount() == 3));
        // due 1 is paid, so only dues 2, 3 and 4 are unpaid: 4000 + 1200 + 500
        assertEquals("3", under(fee, R.id.slno, dues.getChildAt(1)));
        assertEquals("Bus Fee", under(fee, R.id.category, dues.getChildAt(1)));
        assertEquals("5700", ((TextView) fee.findViewById(R.id.rs)).getText().toString());

        dues.getChildAt(1).findViewById(R.id.duecheckbox).performClick();
        // Tapping the Bus Fee checkbox takes its 1200 off the total: 5700 - 1200 = 4500.
        assertEquals("4500", ((TextView) fee.findViewById(R.id.rs)).getText().toString());

        View dueTab = fee.findViewById(R.id.duepayment), historyTab = fee.findViewById(R.id.paymenthistory);
        historyTab.performClick();
        // no theme tint covers the chosen and unchosen tab backgrounds that the screen sets
        assertNull(dueTab.getBackgroundTintList());
        assertNull(historyTab.getBackgroundTintList());
        ListView history = fee.findViewById(R.id.pay_his_list);
        // Child 101 has a single payment in the history.
        assertTrue(StubServer.idleUntil(() -> history.getChildCount() == 1));
        assertEquals("P1001", text(history.getChildAt(0), R.id.dueslno));
        assertEquals("Tuition Fee Term 1", under(fee, R.id.paidhis, history.getChildAt(0)));
        assertEquals("2025-06-05", under(fee, R.id.paidonhis, history.getChildAt(0)));
    }

    @Test
    public void theHeaderCheckboxAndTheHistoryTabTappedBeforeTheDuesArriveLeaveTheDueList() throws Exception {
        HomeFlow.loggedIn("101");
        Intent open = HomeFlow.openModule(HomeFlow.home(), "Fee", null);
        // the screen's requests wait for the taps
        CountDownLatch tapped = HomeFlow.holdRequests();
        FeeDetails fee = Robolectric.buildActivity(FeeDetails.class, open).setup().get();
        // The header checkbox and the history tab are tapped while no reply has arrived, so the
        // screen has no dues yet.
        fee.findViewById(R.id.select).performClick();
        fee.findViewById(R.id.paymenthistory).performClick();
        tapped.countDown();
        ListView dues = fee.findViewById(R.id.duelist), history = fee.findViewById(R.id.pay_his_list);
        // Passes only if, once the requests go, the history still fills and the due list still
        // holds all three unpaid dues.
        assertTrue(StubServer.idleUntil(() -> history.getChildCount() == 1 && dues.getAdapter() != null && dues.getAdapter().getCount() == 3));
    }
}
