package hashtag.helloparentnew.firebase_services;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;

import com.google.firebase.messaging.RemoteMessage;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class NewHelloFMSTest {

    private static void push(String... keyValues) {
        RemoteMessage.Builder builder = new RemoteMessage.Builder("x");
        for (int i = 0; i < keyValues.length; i += 2) builder.addData(keyValues[i], keyValues[i + 1]);
        Robolectric.buildService(NewHelloFMS.class).create().get().onMessageReceived(builder.build());
    }

    @Test
    public void pushWithTitleAndTextPostsNotificationOnChannel() {
        push("title", "Holiday", "text", "School closed tomorrow");
        NotificationManager nm = (NotificationManager) RuntimeEnvironment.getApplication().getSystemService(Context.NOTIFICATION_SERVICE);
        Notification n = shadowOf(nm).getAllNotifications().get(0);
        assertEquals("H1N1", n.getChannelId());
        assertEquals("Holiday", n.extras.getString(Notification.EXTRA_TITLE));
        assertEquals("School closed tomorrow", n.extras.getString(Notification.EXTRA_TEXT));
    }
}
