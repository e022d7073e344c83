/*
 * Turns an incoming data push into a system notification that opens WebviewActivity, but only
 * while the user is logged in. The data fields "message" and "Details" are parsed into a
 * PushNotification, which travels as a Serializable extra to WebviewActivity. WebviewActivity
 * passes it on to its WebViewFragment. Before posting, the login that matches the push's team is
 * looked up and saved again through LoginSettings. Token handling comes from the parent class.
 */
package com.telvelix.treinus.FirebaseMessaging;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.media.RingtoneManager;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;

import androidx.core.app.NotificationCompat;

import com.telvelix.treinus.R;
import com.telvelix.treinus.WebviewActivity;
import com.telvelix.treinus.objects.LoginObject;
import com.telvelix.treinus.objects.PushNotification;
import com.telvelix.treinus.objects.PushNotificationDetails;
import com.telvelix.treinus.utils.LoginSettings;
import com.telvelix.treinus.utils.Webservice;
import com.google.firebase.messaging.RemoteMessage;

import java.util.Random;

public class TreinusMessasingService extends TreinusInstanceIDService {

    @Override
    public void onMessageReceived(RemoteMessage remoteMessage) {
        super.onMessageReceived(remoteMessage);

        LoginSettings loginSettings = new LoginSettings(getApplicationContext());
        // Pushes that arrive while logged out, or that carry only a notification payload with no
        // data map, produce no notification.
        if (!loginSettings.isLoggedIn() || remoteMessage.getData().size() <= 0) {
            return;
        }

        String message = remoteMessage.getData().get("message");
        String details = remoteMessage.getData().get("Details");
        PushNotificationDetails notificationDetails = (PushNotificationDetails)
                Webservice.parser(details, PushNotificationDetails.class);

        PushNotification aPush = new PushNotification();
        aPush.setDetails(notificationDetails);
        aPush.setMessage(message);

        Bundle b = new Bundle();
        Intent i = new Intent(this, WebviewActivity.class);
        b.putSerializable("Push Notification", aPush);
        i.putExtras(b);
        // Intent equality ignores extras, so a time-based unique action keeps the PendingIntent
        // system from reusing an older intent and its older push payload.
        i.setAction("actionstring" + System.currentTimeMillis());

        LoginObject loginObject;
        // A push that names a team selects the stored login for that team; otherwise the first
        // stored login is used.
        if (aPush.getDetails() != null && aPush.getDetails().getIdTeam() != null) {
            loginObject = loginSettings.getLoginObjectByTeamId(aPush.getDetails().IdTeam);
        } else {
            loginObject = loginSettings.getLoginData().get(0);
        }

        int mainColorPrimary = getResources().getColor(R.color.primary);
        // The team lookup may find nothing, and then the saved login is left as it was.
        if (loginObject != null) {
            loginSettings.saveLogin(getApplicationContext(), loginObject);
        }

        // The same random number is both the PendingIntent request code and the notification id,
        // so each push shows as its own entry instead of replacing the previous one.
        int mNotificationId = Math.abs(new Random().nextInt());
        PendingIntent pendingIntent = PendingIntent.getActivity(this, mNotificationId, i,
                PendingIntent.FLAG_IMMUTABLE);

        Uri sound = RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION);
        int smallIcon = R.drawable.ico_treinus;
        int bigIcon = R.drawable.icon_push_android6;

        NotificationManager notificationManager = (NotificationManager)
                getSystemService(Context.NOTIFICATION_SERVICE);
        NotificationCompat.Builder builder;

        // From Android 8.0 a notification must belong to a channel; creating a channel whose id
        // already exists does not create a second channel.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            NotificationChannel notificationChannel = new NotificationChannel(
                    "my_channel_01", "Channel Treinus", NotificationManager.IMPORTANCE_DEFAULT);
            notificationManager.createNotificationChannel(notificationChannel);
        }

        // On versions before 8.0 the channel id given to the builder is ignored.
        builder = new NotificationCompat.Builder(this, "my_channel_01")
                .setSmallIcon(bigIcon)
                .setContentTitle(getString(R.string.app_name))
                .setStyle(new NotificationCompat.BigTextStyle().bigText(aPush.getMessage()))
                .setSound(sound)
                .setColor(mainColorPrimary)
                .setAutoCancel(true)
                .setVibrate(new long[]{1000, 1000})
                .setContentText(aPush.getMessage());

        builder.setContentIntent(pendingIntent);
        Notification notification = builder.build();
        notification.ledARGB = mainColorPrimary;
        // This assignment replaces every flag the builder set, which is why auto-cancel is added
        // again here beside the light flag.
        notification.flags = Notification.FLAG_SHOW_LIGHTS | Notification.FLAG_AUTO_CANCEL;
        notification.ledOnMS = 1000;
        notification.ledOffMS = 1000;
        notificationManager.notify(mNotificationId, notification);
    }
}
