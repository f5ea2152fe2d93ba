/*
 * Posts a fixed reminder notification whenever this receiver gets a broadcast, unless the
 * "notification" preference has been switched off. onReceive reads the flag and calls
 * runNotification, which builds the notification and posts it. Tapping the notification opens
 * SplashActivity. The static builder, notification and manager fields are overwritten on every
 * run, so they hold only the latest values.
 */
package com.vallador;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Build;

import androidx.core.app.NotificationCompat;

public class AlarmReceiver extends BroadcastReceiver {
    private static final int NotificationID = 1005;
    private static NotificationCompat.Builder mBuilder;
    private static Notification notification;
    private static NotificationManager notificationManager;
    @Override
    public void onReceive(Context context, Intent intent) {
        SharedPreferences sp = context.getSharedPreferences("notification", Context.MODE_PRIVATE);
        // A missing key counts as enabled, so reminders keep firing until something stores false
        // under this key.
        boolean remindersOn = sp.getBoolean("notification", true);
        if(remindersOn)
            runNotification(context);
    }
    private void runNotification(Context context) {
        notificationManager = (NotificationManager)  context.getSystemService(Context.NOTIFICATION_SERVICE);
        mBuilder = new NotificationCompat.Builder(context,"notify_001");
        Intent ii = new Intent(context, SplashActivity.class);
        PendingIntent pendingIntent = PendingIntent.getActivity(context, 0, ii, PendingIntent.FLAG_IMMUTABLE);
        mBuilder.setContentIntent(pendingIntent);
        mBuilder.setSmallIcon(R.mipmap.ic_launcher);
        mBuilder.setContentTitle("এখন কিছু শেখার সময় \uD83D\uDD25");
        mBuilder.setContentText("প্লিজ \uD83D\uDE4F অ্যাপে এসে কিছু ইংরেজি শিখুন");
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            // On API 26+ a notification must belong to a channel; setChannelId below replaces the
            // "notify_001" id given to the builder, so the notification posts to this
            // low-importance, non-vibrating channel.
            NotificationChannel notificationChannel = new NotificationChannel("channel_id", "channel name", NotificationManager.IMPORTANCE_LOW );
            notificationChannel.enableVibration(false);
            notificationManager.createNotificationChannel(notificationChannel);
            mBuilder.setChannelId("channel_id");
        }
        notification = mBuilder.build();
        // The fixed ID 1005 makes each new reminder replace the previous one instead of stacking.
        notificationManager.notify(NotificationID, notification);
    }
}
