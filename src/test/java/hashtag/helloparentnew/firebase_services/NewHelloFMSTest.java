/*
 * Feeds data pushes to the messaging service the way the system would and checks their effects. A
 * push with title and text posts a notification on the service's channel. A force_update push sets
 * a flag in the myprefer preferences that the home screen reacts to, and a remove_update push
 * clears that flag. The server is started once for the class, and each push builds and creates a
 * fresh service instance.
 */
package hashtag.helloparentnew.firebase_services;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.SharedPreferences;
import android.view.View;

import com.google.firebase.messaging.RemoteMessage;

import hashtag.helloparentnew.HomeFlow;
import hashtag.helloparentnew.R;
import hashtag.helloparentnew.StubServer;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class NewHelloFMSTest {
    @BeforeClass
    public static void startServer() throws Exception {
        StubServer.ensureStarted();
    }

    /** Hands the service a push the way the system does. */
    private static void push(String... keyValues) {
        RemoteMessage.Builder builder = new RemoteMessage.Builder("x");
        // Arguments are read as key-value pairs; an odd count throws
        // ArrayIndexOutOfBoundsException on the last key.
        for (int i = 0; i < keyValues.length; i += 2) builder.addData(keyValues[i], keyValues[i + 1]);
        Robolectric.buildService(NewHelloFMS.class).create().get().onMessageReceived(builder.build());
    }

    private static SharedPreferences prefs() {
        return RuntimeEnvironment.getApplication().getSharedPreferences("myprefer", Context.MODE_PRIVATE);
    }

    @Test
    public void pushWithTitleAndTextPostsNotificationOnChannel() {
        push("title", "Holiday", "text", "School closed tomorrow");
        NotificationManager nm = (NotificationManager) RuntimeEnvironment.getApplication().getSystemService(Context.NOTIFICATION_SERVICE);
        // The first posted notification is the push's; its title and text are read from its
        // extras.
        Notification n = shadowOf(nm).getAllNotifications().get(0);
        assertEquals("H1N1", n.getChannelId());
        assertEquals("Holiday", n.extras.getString(Notification.EXTRA_TITLE));
        assertEquals("School closed tomorrow", n.extras.getString(Notification.EXTRA_TEXT));
    }

    @Test
    public void forceUpdatePushMakesHomeShowTheUpdateNotice() throws Exception {
        HomeFlow.loggedIn("101");
        push("remote", "force_update");
        assertTrue(prefs().getBoolean("force_update", false));
        // The home screen shows the update notice once the flag is set.
        assertEquals(View.VISIBLE, HomeFlow.home().findViewById(R.id.version_update_tv).getVisibility());
    }

    @Test
    public void removeUpdatePushClearsTheFlag() {
        // commit writes synchronously, so the flag is stored before the push arrives.
        prefs().edit().putBoolean("force_update", true).commit();
        push("remote", "remove_update");
        // Because the default is true, a false result can only come from a stored false.
        assertFalse(prefs().getBoolean("force_update", true));
    }
}
