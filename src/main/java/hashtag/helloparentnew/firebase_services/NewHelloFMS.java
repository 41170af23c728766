/*
 * Receives push messages and acts only on those with a data payload. Each such message is turned
 * into a JSONObject and posted as a system notification from its "title" and "text" keys. It is
 * then checked for a "remote" key that sets or clears the "force_update" flag in the "myprefer"
 * preferences. Messages with an empty data map are only logged. A JSON error inside
 * shownotification is caught there, so the flag update still runs after a notification fails to
 * show.
 */
package hashtag.helloparentnew.firebase_services;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.content.Context;
import android.content.SharedPreferences;
import android.graphics.BitmapFactory;
import android.os.Build;
import android.util.Log;

import com.google.firebase.messaging.FirebaseMessagingService;
import com.google.firebase.messaging.RemoteMessage;

import hashtag.helloparentnew.R;

import java.io.IOException;
import java.io.InputStream;
import java.net.URL;

import org.json.JSONException;
import org.json.JSONObject;

public class NewHelloFMS extends FirebaseMessagingService {

    SharedPreferences.Editor editor;
    private SharedPreferences sharedPreferences;

    @Override
    public void onNewToken(String token) {
        super.onNewToken(token);
    }


    @Override
    public void onMessageReceived(RemoteMessage remoteMessage) {
        Log.e("Constraints", "Data Payload: is " + remoteMessage.getData().toString());

        // An empty data map stops here after logging: no notification is posted and the stored
        // flag stays as it was.
        if (remoteMessage.getData().isEmpty()) {
            Log.e("Constraints", "Data Payload: empty " + remoteMessage.getData().toString());
        } else{
            JSONObject json = new JSONObject(remoteMessage.getData());
            Log.e("Constraints", "Data Payload: " + remoteMessage.getData());
            Log.e("Constraints", "Json Data Payload: " + json);

            shownotification(json);
            String remote = remoteMessage.getData().get("remote");

            // "force_update" sets the flag true and "remove_update" sets it false; any other
            // value, or no "remote" key at all, leaves the stored flag untouched.
            if("force_update".equals(remote)){
                sharedPreferences = getSharedPreferences("myprefer", Context.MODE_PRIVATE);
                editor = sharedPreferences.edit();
                editor.putBoolean("force_update",true);
                editor.apply();
            } else if("remove_update".equals(remote)){
                sharedPreferences = getSharedPreferences("myprefer", Context.MODE_PRIVATE);
                editor = sharedPreferences.edit();
                editor.putBoolean("force_update",false);
                editor.apply();
            }
        }
    }

    /**
     * Both "title" and "text" must be present; if either is missing, getString throws and the
     * whole notification is skipped, with the catch at the end absorbing the error.
     */
    private void shownotification(JSONObject json) {
        String title, text;

        try {
            title = json.getString("title");
            text = json.getString("text");

            try {
                URL logoUrl = new URL("https://push.example/androidpushimages/parentlogoo.png");
                // The decoded logo is not attached to the notification
                try (InputStream logo = logoUrl.openStream()) {
                    BitmapFactory.decodeStream(logo);
                }
            } catch (IOException e) {
                e.printStackTrace();
            }

            NotificationManager mNotificationManager = (NotificationManager) getSystemService(Context.NOTIFICATION_SERVICE);
            // Taken from the wall clock cast to int, so messages posted at different milliseconds
            // usually get different ids and show side by side instead of replacing one another.
            int notificationId = (int) (System.currentTimeMillis());

            // On API 26 and up, where the channel is built, this is IMPORTANCE_HIGH; the 0 value
            // only arises on versions that never reach the channel code.
            int notificationImportance = Build.VERSION.SDK_INT >= Build.VERSION_CODES.N ? NotificationManager.IMPORTANCE_HIGH : 0;
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                NotificationChannel notificationChannel = new NotificationChannel( "H1N1", "h1n1", notificationImportance);
                // Configure the notification channel.
                notificationChannel.setShowBadge(true);
                // Check if the channel can show a badge
                boolean canShowBadge = notificationChannel.canShowBadge();
                // Configure vibration in the channel
                notificationChannel.enableVibration(true);
                notificationChannel.setVibrationPattern(new long[]{1000, 100, 500});
                // Lock screen visibility for notifications in this channel
                int lockscreenVisibility = notificationChannel.getLockscreenVisibility();
                // Creating a channel whose id already exists keeps the user-visible settings it
                // already has, so changing importance or vibration here does not reach installs
                // that created it earlier.
                mNotificationManager.createNotificationChannel(notificationChannel);
            }

            // Before API 26 the builder has no channel and the defaults flags supply sound,
            // vibration and lights; from 26 on, the channel's settings govern those.
            Notification notification = (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O ? new Notification.Builder(this, "H1N1") : new Notification.Builder(this)).setContentTitle(title).setContentText(text).setSmallIcon(R.drawable.permission)
                    .setDefaults(Notification.DEFAULT_SOUND | Notification.DEFAULT_VIBRATE | Notification.DEFAULT_LIGHTS)
                    .setAutoCancel(true).build();
            mNotificationManager.notify(notificationId, notification);

        } catch (JSONException e) {
            e.printStackTrace();
        }
    }
}
