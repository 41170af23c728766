/*
 * Tests the parent login flow against the stub server: password check, choosing one of two
 * children, OTP verification followed by setting a password, automatic login from stored
 * credentials, password change, and the failure path of each request. Screens talk to each other
 * only through started intents and the "myprefer" shared preferences, which the tests seed before
 * a screen starts and read after it finishes. failNext makes the stub answer the next request to
 * one page with an error page, and closedSaying then waits for the expected toast with no dialog
 * left showing. Tests that change a password on the server undo it in a finally block, so later
 * tests still find the seeded passwords.
 */
package hashtag.helloparentnew.login;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import com.google.android.material.navigation.NavigationView;

import hashtag.helloparentnew.HomeFlow;
import hashtag.helloparentnew.NewHome.HomeActivity;
import hashtag.helloparentnew.R;
import hashtag.helloparentnew.Selectward;
import hashtag.helloparentnew.StubServer;

import java.time.Duration;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.json.JSONArray;
import org.json.JSONObject;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class LoginTest {
    @BeforeClass
    public static void startServer() throws Exception {
        // Starts the stub server once for the class before any screen sends a request.
        StubServer.ensureStarted();
    }

    private static SharedPreferences prefs() {
        // The file name must match the one the app writes, since the tests both seed and check it.
        return RuntimeEnvironment.getApplication().getSharedPreferences("myprefer", Context.MODE_PRIVATE);
    }

    private static <T extends Activity> T open(Class<T> screen, String phone) {
        // Every screen opened this way gets the number as the "phone" extra.
        return Robolectric.buildActivity(screen, new Intent(RuntimeEnvironment.getApplication(), screen).putExtra("phone", phone)).setup().get();
    }

    /** The next screen the activity starts, once the server's replies have come in. */
    private static Intent started(Activity from) throws Exception {
        // peekNextStartedActivity leaves the intent queued, so the wait doesn't consume it;
        // getNextStartedActivity then takes it.
        assertTrue(StubServer.idleUntil(() -> shadowOf(from).peekNextStartedActivity() != null));
        return shadowOf(from).getNextStartedActivity();
    }

    private static boolean toastShown(String text) throws Exception {
        // Passes only if the latest toast matches before idleUntil gives up.
        return StubServer.idleUntil(() -> text.equals(ShadowToast.getTextOfLatestToast()));
    }

    private static Checkpassword checkPassword(String phone, String password) {
        Checkpassword screen = open(Checkpassword.class, phone);
        ((EditText) screen.findViewById(R.id.passwordent)).setText(password);
        // The click sends the password check; callers wait for its outcome themselves.
        screen.findViewById(R.id.btnpasschck).performClick();
        return screen;
    }

    private static void type(Activity screen, int id, String text) {
        ((EditText) screen.findViewById(id)).setText(text);
    }

    /** The stand-in's next reply from this page is a broken server's error page. */
    private static void failNext(String page) throws Exception {
        // A GET to the stub's control page arms one failure for the named page only.
        HomeFlow.get("https://parentapp.example/__stub/fail_next?path=/hello/" + page);
    }

    /** The failure is in: every dialog shown is closed and the last toast says text. */
    private static boolean closedSaying(String text) throws Exception {
        // Requiring every shown dialog to be closed makes a progress dialog left open after the
        // failure break the test.
        return StubServer.idleUntil(() -> text.equals(ShadowToast.getTextOfLatestToast())
                && ShadowDialog.getShownDialogs().stream().noneMatch(Dialog::isShowing));
    }

    private static JSONArray sms(String phone) {
        try {
            // Reads the messages the stub has recorded as sent to this number; any failure becomes
            // an AssertionError, so the method declares no checked exception.
            return new JSONObject(HomeFlow.get("https://parentapp.example/__stub/sms?ph=" + phone)).getJSONArray("sms");
        } catch (Exception e) {
            throw new AssertionError(e);
        }
    }

    @Test
    public void rightPasswordWithOneChildOpensHomeWithTheChildsPrefs() throws Exception {
        Checkpassword screen = checkPassword("9000000011", "asha123");
        assertEquals(HomeActivity.class.getName(), started(screen).getComponent().getClassName());
        SharedPreferences prefs = prefs();
        String[] expected = {"studid", "101", "school", "greenvalley", "pathschool", "https://school.example/school", "studclass", "5",
                "studdiv", "A", "classid", "5", "divisionid", "51", "name", "Anu Menon", "rollno", "7", "numKey", "9000000011", "passKey", "asha123"};
        // The array holds key and value pairs, so the loop steps by two and uses the key as the
        // assertion message.
        for (int i = 0; i < expected.length; i += 2) assertEquals(expected[i], expected[i + 1], prefs.getString(expected[i], null));
    }

    @Test
    public void wrongPasswordIsRefused() throws Exception {
        Checkpassword screen = checkPassword("9000000011", "wrong");
        assertTrue(toastShown("Password doesn't match"));
        assertNull(shadowOf(screen).getNextStartedActivity());
        // A refused password leaves no password stored.
        assertFalse(prefs().contains("passKey"));
    }

    @Test
    public void parentWithTwoChildrenChoosesOne() throws Exception {
        // With two children on this number, the check leads to the child-selection screen instead
        // of home.
        Intent next = started(checkPassword("9000000022", "ravi123"));
        assertEquals(Selectward.class.getName(), next.getComponent().getClassName());
        Selectward wards = Robolectric.buildActivity(Selectward.class, next).setup().get();
        ListView list = wards.findViewById(R.id.studselectlist);
        assertTrue(StubServer.idleUntil(() -> list.getAdapter() != null));
        // populateItems lays out the ListView's rows so getChildAt can return them.
        shadowOf(list).populateItems();
        assertEquals(2, list.getChildCount());
        assertEquals("Kiran Kumar", ((TextView) list.getChildAt(0).findViewById(R.id.btnward)).getText().toString());
        TextView divya = list.getChildAt(1).findViewById(R.id.btnward);
        assertEquals("Divya Kumar", divya.getText().toString());

        divya.performClick();
        assertEquals(HomeActivity.class.getName(), started(wards).getComponent().getClassName());
        assertEquals("103", prefs().getString("studid", null));
        assertEquals("Divya Kumar", prefs().getString("name", null));
        // Choosing the second child writes that child's id, name and class to the prefs before
        // home starts.
        assertEquals("11", prefs().getString("studclass", null));
    }

    @Test
    public void parentWithoutPasswordVerifiesOtpSetsOneAndLogsInWithItLater() throws Exception {
        String phone = "9000000033";
        try {
            // The count is taken before the OTP screen opens, so the new message is the one at
            // index sent.
            int sent = sms(phone).length();
            Otpverify otp = open(Otpverify.class, phone);
            assertTrue(StubServer.idleUntil(() -> sms(phone).length() > sent));
            // The code is the four digits between a colon and a newline in that message.
            Matcher code = Pattern.compile(":(\\d{4})\\n").matcher(sms(phone).getString(sent));
            assertTrue(code.find());
            type(otp, R.id.otpnumber, code.group(1));
            otp.findViewById(R.id.btnotpsubmit).performClick();
            // Idling two seconds of main-looper time lets any delayed step after submission run
            // before the started intent is read.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
            Intent next = shadowOf(otp).getNextStartedActivity();
            assertEquals(passwordenter.class.getName(), next.getComponent().getClassName());

            passwordenter enter = Robolectric.buildActivity(passwordenter.class, next).setup().get();
            type(enter, R.id.password1, "suresh1");
            type(enter, R.id.password2, "suresh1");
            enter.findViewById(R.id.btnpasssubmit).performClick();
            assertEquals(HomeActivity.class.getName(), started(enter).getComponent().getClassName());

            // Logging in again with the new password shows the server kept it.
            assertEquals(HomeActivity.class.getName(), started(checkPassword(phone, "suresh1")).getComponent().getClassName());
        } finally {
            // Runs even when an assertion fails, so the password set here doesn't carry into later
            // tests.
            HomeFlow.get("https://parentapp.example/hello/enternewpasswordnew.php?ph_ph=" + phone + "&password_passwordnew=");
        }
    }

    @Test
    public void storedPasswordLogsStraightIn() throws Exception {
        // With both number and password stored, the entry screen logs in without showing its form.
        prefs().edit().putString("numKey", "9000000011").putString("passKey", "asha123").commit();
        phonenumber_validation entry = Robolectric.buildActivity(phonenumber_validation.class).setup().get();
        assertEquals(HomeActivity.class.getName(), started(entry).getComponent().getClassName());
        // one child: Home's drawer offers no "Switch child"
        assertEquals("0", prefs().getString("backbtn", null));
    }

    @Test
    public void refusedStoredPasswordShowsTheFormAgain() throws Exception {
        prefs().edit().putString("numKey", "9000000011").putString("passKey", "old").commit();
        phonenumber_validation entry = Robolectric.buildActivity(phonenumber_validation.class).setup().get();
        // A stored password the server refuses shows the mismatch toast, the form again and a
        // blanked stored number.
        assertTrue(toastShown("Password doesn't match"));
        assertEquals(View.VISIBLE, entry.findViewById(R.id.layoutmain).getVisibility());
        assertEquals("", prefs().getString("numKey", null));
    }

    @Test
    public void changedPasswordReplacesTheOldOne() throws Exception {
        try {
            HomeFlow.loggedIn("101");
            HomeActivity home = HomeFlow.home();
            ((NavigationView) home.findViewById(R.id.nav_view)).getMenu().performIdentifierAction(R.id.nav_change_password, 0);
            // The drawer's change-password item starts ChangePassword, built here from that
            // started intent.
            ChangePassword change = Robolectric.buildActivity(ChangePassword.class, shadowOf(home).getNextStartedActivity()).setup().get();
            type(change, R.id.oldpass, "asha123");
            type(change, R.id.newpass, "asha456");
            type(change, R.id.repass, "asha456");
            change.findViewById(R.id.savebutton).performClick();
            assertTrue(toastShown("Password updated!!!!"));
            // A successful change replaces the stored password, and the old one no longer logs in.
            assertEquals("asha456", prefs().getString("passKey", null));

            checkPassword("9000000011", "asha123");
            assertTrue(toastShown("Password doesn't match"));
        } finally {
            // Sets the server's password back to the seeded one even if an assertion failed.
            HomeFlow.get("https://schoolapp.example/hello/changepasswordnew.php?contact_contact1=9000000011&oldpass=asha456&newpass=asha123&repass=asha123");
        }
    }

    @Test
    public void storedPasswordLoginThatFailsShowsTheFormAgain() throws Exception {
        prefs().edit().putString("numKey", "9000000011").putString("passKey", "asha123").commit();
        // Each pass arms a failure for one of the two pages the stored login calls, so each page's
        // error path is checked on its own.
        for (String page : new String[] {"androidparentpasswordchecknew.php", "androidparenthomepagefetch.php"}) {
            // Clears earlier toasts so the previous pass's message can't satisfy the wait.
            ShadowToast.reset();
            failNext(page);
            phonenumber_validation entry = Robolectric.buildActivity(phonenumber_validation.class).setup().get();
            assertTrue(page, closedSaying("Check network connection"));
            assertEquals(page, View.VISIBLE, entry.findViewById(R.id.layoutmain).getVisibility());
            assertNull(page, shadowOf(entry).getNextStartedActivity());
        }
        // Unlike a refused password, network failures keep the stored password.
        assertEquals("asha123", prefs().getString("passKey", null));
    }

    @Test
    public void passwordCheckThatFailsSaysSo() throws Exception {
        for (String page : new String[] {"androidparentpasswordchecknew.php", "androidparenthomepagefetch.php"}) {
            ShadowToast.reset();
            failNext(page);
            Checkpassword screen = checkPassword("9000000011", "asha123");
            // This screen's toast starts with a lowercase letter, unlike the one on the entry
            // screen.
            assertTrue(page, closedSaying("check network connection"));
            assertNull(page, shadowOf(screen).getNextStartedActivity());
        }
    }

    @Test
    public void newPasswordThatIsNotTakenSaysSo() throws Exception {
        // Only the first request fails; the second phone is one the server doesn't know, so both
        // passes end in the same refusal.
        failNext("enternewpasswordnew.php");
        // the request fails; then the server refuses a number it does not know
        for (String phone : new String[] {"9000000033", "9000000099"}) {
            ShadowToast.reset();
            passwordenter enter = open(passwordenter.class, phone);
            type(enter, R.id.password1, "new1");
            type(enter, R.id.password2, "new1");
            enter.findViewById(R.id.btnpasssubmit).performClick();
            assertTrue(phone, closedSaying("Password not updated, try after sometime"));
            assertNull(phone, shadowOf(enter).getNextStartedActivity());
        }
        // Neither pass stored a password.
        assertFalse(prefs().contains("passKey"));
    }

    @Test
    public void passwordChangeThatFailsSaysSo() throws Exception {
        // ChangePassword takes the number from the "number" extra here rather than from the prefs.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), ChangePassword.class).putExtra("number", "9000000011");
        ChangePassword change = Robolectric.buildActivity(ChangePassword.class, intent).setup().get();
        type(change, R.id.oldpass, "asha123");
        type(change, R.id.newpass, "asha456");
        type(change, R.id.repass, "asha456");
        // The failure is armed after the fields are filled, so only the save request meets it.
        failNext("changepasswordnew.php");
        change.findViewById(R.id.savebutton).performClick();
        assertTrue(closedSaying("Password not updated, try after sometime"));
        assertFalse(prefs().contains("passKey"));
    }

    @Test
    public void wardListOrWardChoiceThatFailsSaysSo() throws Exception {
        prefs().edit().putString("numKey", "9000000022").commit();
        failNext("getstudlistparent.php");
        Selectward failed = Robolectric.buildActivity(Selectward.class).setup().get();
        assertTrue(closedSaying("Check after some time"));
        // After a failed student list, the list has no adapter at all.
        assertNull(((ListView) failed.findViewById(R.id.studselectlist)).getAdapter());

        ShadowToast.reset();
        Selectward wards = Robolectric.buildActivity(Selectward.class).setup().get();
        ListView list = wards.findViewById(R.id.studselectlist);
        assertTrue(StubServer.idleUntil(() -> list.getAdapter() != null));
        shadowOf(list).populateItems();
        failNext("androidparenthomepagefetch.php");
        // The child list loads, but fetching the chosen child's home data fails, so no screen is
        // started.
        list.getChildAt(0).findViewById(R.id.btnward).performClick();
        assertTrue(closedSaying("Check after some time"));
        assertNull(shadowOf(wards).getNextStartedActivity());
    }
}
