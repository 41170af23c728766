/*
 * Tests the suggestion screen, opened from home for student "101" before each test. Sending a
 * suggestion makes the screen start itself again; that intent is then built into a new screen
 * whose list shows the sent message first. Replacing the "path" extra with an unreachable address
 * covers a failed send, and an empty box covers the refused case.
 */
package hashtag.helloparentnew.suggestion;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.widget.EditText;
import android.widget.ListView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.Map;

import hashtag.helloparentnew.HomeFlow;
import hashtag.helloparentnew.R;
import hashtag.helloparentnew.StubServer;
import hashtag.helloparentnew.Suggestion;

@RunWith(RobolectricTestRunner.class)
public class SuggestionTest {
    private Suggestion suggestion;

    @Before
    public void openFromHome() throws Exception {
        HomeFlow.loggedIn("101");
        // setup() creates, starts and resumes the screen, so its buttons can be clicked at once.
        suggestion = Robolectric.buildActivity(Suggestion.class, HomeFlow.openModule(HomeFlow.home(), "Suggestion", null)).setup().get();
    }

    @Test
    public void aSentSuggestionIsListedAfterwards() throws Exception {
        // After toggbtn1 is chosen, the sent suggestion is listed under category "general".
        suggestion.findViewById(R.id.toggbtn1).performClick();
        // no theme tint covers the chosen and unchosen backgrounds that the screen sets
        assertNull(suggestion.findViewById(R.id.toggbtn).getBackgroundTintList());
        assertNull(suggestion.findViewById(R.id.toggbtn1).getBackgroundTintList());
        ((EditText) suggestion.findViewById(R.id.suggestionbox)).setText("More sports periods");
        suggestion.findViewById(R.id.sendbtn).performClick();
        // peekNextStartedActivity leaves the intent in place, so the next line can still take it.
        assertTrue(StubServer.idleUntil(() -> shadowOf(suggestion).peekNextStartedActivity() != null));
        Intent again = shadowOf(suggestion).getNextStartedActivity();

        // The screen built from the intent the send started is the one that lists the suggestions.
        ListView list = Robolectric.buildActivity(Suggestion.class, again).setup().get().findViewById(R.id.listsugg);
        assertTrue(StubServer.idleUntil(() -> list.getAdapter() != null));
        // Items are maps; item 0 is the suggestion just sent.
        Map<?, ?> newest = (Map<?, ?>) list.getAdapter().getItem(0);
        assertEquals("general", newest.get("category"));
        assertEquals("More sports periods", newest.get("message"));
    }

    @Test
    public void aSuggestionThatCannotBeSentClosesTheDialogAndSaysSo() throws Exception {
        // A copy of the opening intent with "path" pointing at an address no server answers, so
        // the send fails.
        Intent offline = new Intent(suggestion.getIntent()).putExtra("path", "https://offline.example/school");
        Suggestion screen = Robolectric.buildActivity(Suggestion.class, offline).setup().get();
        ((EditText) screen.findViewById(R.id.suggestionbox)).setText("More sports periods");
        screen.findViewById(R.id.sendbtn).performClick();
        // The dialog is captured straight after the click, before any waiting, so the check is
        // made on the dialog the send opened.
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(StubServer.idleUntil(() -> !dialog.isShowing()));
        assertEquals("Message not sent, try after sometime", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void emptyTextIsRefused() {
        // With the box empty, the send shows "Enter Text" and starts nothing.
        suggestion.findViewById(R.id.sendbtn).performClick();
        assertEquals("Enter Text", ShadowToast.getTextOfLatestToast());
        assertNull(shadowOf(suggestion).peekNextStartedActivity());
    }
}
