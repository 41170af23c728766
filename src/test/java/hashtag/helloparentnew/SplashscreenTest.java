/*
 * Walks the launcher start: Splashscreen hands over to the phone number screen, which refuses a
 * number shorter than ten digits with a toast.
 */
package hashtag.helloparentnew;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.widget.EditText;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import hashtag.helloparentnew.login.phonenumber_validation;

@RunWith(RobolectricTestRunner.class)
public class SplashscreenTest {

    @Test
    public void launcherHandsOverToPhoneScreenWhichRefusesShortNumbers() throws Exception {
        Splashscreen splash = Robolectric.buildActivity(Splashscreen.class).setup().get();
        Intent next = null;
        // Polls up to 50 times, sleeping 100 ms of real time and idling the main looper each time,
        // about five seconds in all.
        for (int i = 0; i < 50 && next == null; i++) {
            Thread.sleep(100);
            shadowOf(Looper.getMainLooper()).idle();
            next = shadowOf(splash).getNextStartedActivity();
        }
        // If nothing started in that time, next is still null and this line throws.
        assertEquals(phonenumber_validation.class.getName(), next.getComponent().getClassName());

        phonenumber_validation phone = Robolectric.buildActivity(phonenumber_validation.class, next).setup().get();
        ((EditText) phone.findViewById(R.id.phonenumber)).setText("98765");
        // "98765" has five digits, so the tap is refused.
        phone.findViewById(R.id.btnphone).performClick();
        assertEquals("Enter valid 10-digit number", ShadowToast.getTextOfLatestToast());
    }
}
