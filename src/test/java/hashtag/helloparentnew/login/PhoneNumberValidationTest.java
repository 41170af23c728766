/*
 * Drives the phone-number login screen under Robolectric and checks where each submitted number
 * leads. Each test goes through submit, which builds the activity, types the number and clicks the
 * button, then waits until the screen reacts to the server's reply. The server is started once for
 * the whole class, before any test runs. Three outcomes are covered: Checkpassword started with
 * the number as its "phone" extra, an OTP dialog whose positive button starts Otpverify, and a
 * toast asking the parent to contact the school.
 */
package hashtag.helloparentnew.login;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.widget.EditText;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;

import hashtag.helloparentnew.R;
import hashtag.helloparentnew.StubServer;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class PhoneNumberValidationTest {
    @BeforeClass
    public static void startServer() throws Exception {
        // Runs once before any test, so every request the screen sends has a server to answer it.
        StubServer.ensureStarted();
    }

    private static phonenumber_validation submit(String number) {
        // setup() takes the activity through create, start and resume, so its views exist before
        // they are looked up and clicked.
        phonenumber_validation activity = Robolectric.buildActivity(phonenumber_validation.class).setup().get();
        ((EditText) activity.findViewById(R.id.phonenumber)).setText(number);
        activity.findViewById(R.id.btnphone).performClick();
        return activity;
    }

    @Test
    public void parentWithPasswordGoesToCheckpassword() throws Exception {
        phonenumber_validation activity = submit("9000000011");
        // peekNextStartedActivity leaves the intent in place, so the getNextStartedActivity call
        // below still returns it.
        assertTrue(StubServer.idleUntil(() -> shadowOf(activity).peekNextStartedActivity() != null));
        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals(Checkpassword.class.getName(), next.getComponent().getClassName());
        assertEquals("9000000011", next.getStringExtra("phone"));
    }

    @Test
    public void parentWithoutPasswordIsOfferedTheOtp() throws Exception {
        phonenumber_validation activity = submit("9000000033");
        // The wait ends only once the latest dialog is an AlertDialog, which shows the screen has
        // handled the reply.
        assertTrue(StubServer.idleUntil(() -> ShadowDialog.getLatestDialog() instanceof AlertDialog));
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertEquals("We will send an OTP to 9000000033", ((TextView) dialog.findViewById(android.R.id.message)).getText().toString());
        ((AlertDialog) dialog).getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        // Runs the work the button click posts to the main looper, so the started activity can be
        // checked straight after.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(Otpverify.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void unknownNumberIsToldToContactTheSchool() throws Exception {
        submit("9000000099");
        assertTrue(StubServer.idleUntil(() -> ShadowToast.getTextOfLatestToast() != null));
        assertEquals("Number not registered, contact your child's school", ShadowToast.getTextOfLatestToast());
    }
}
