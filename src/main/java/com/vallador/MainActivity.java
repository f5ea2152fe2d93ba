package com.vallador;

import android.Manifest;
import android.app.AlarmManager;
import android.app.PendingIntent;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Build;
import android.os.Bundle;
import android.widget.Switch;

import androidx.appcompat.app.AppCompatActivity;
import androidx.cardview.widget.CardView;

/**
 * Main screen: the card HomeActivity shares as an image, the card that opens HomeActivity, and the
 * switch for the daily reminder, whose alarm is set here.
 */
public class MainActivity extends AppCompatActivity {

    /**
     * HomeActivity reads this static card to draw the shared image. While it is null, sharing
     * starts nothing. It is set on every onCreate.
     */
    public static CardView cvShare;
    CardView cvLearnEnglish;
    Switch switchNotification;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);

        cvShare = findViewById(R.id.cv_share);
        cvLearnEnglish = findViewById(R.id.cv_learn_english);
        switchNotification = findViewById(R.id.switchh);

        cvLearnEnglish.setOnClickListener((v) ->{
            startActivity(new Intent(MainActivity.this,HomeActivity.class));
        });

        // AlarmReceiver reads this flag before each reminder.
        SharedPreferences sp = getSharedPreferences("notification", MODE_PRIVATE);
        // Defaults to true, so reminders stay on until the user turns the switch off.
        switchNotification.setChecked(sp.getBoolean("notification", true));
        switchNotification.setOnCheckedChangeListener((button, checked) ->
                sp.edit().putBoolean("notification", checked).apply());

        // From Android 13 the reminder is only shown once the user grants this permission.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            requestPermissions(new String[]{Manifest.permission.POST_NOTIFICATIONS}, 0);
        }
        AlarmManager alarmManager = (AlarmManager) getSystemService(ALARM_SERVICE);
        PendingIntent pendingIntent = PendingIntent.getBroadcast(this, 0,
                new Intent(this, AlarmReceiver.class), PendingIntent.FLAG_IMMUTABLE);
        // The first reminder fires about a day after this launch, then daily. It is inexact, so
        // the system may shift it. The same PendingIntent is built on every launch, so this
        // replaces the earlier alarm instead of adding another.
        alarmManager.setInexactRepeating(AlarmManager.RTC_WAKEUP,
                System.currentTimeMillis() + AlarmManager.INTERVAL_DAY, AlarmManager.INTERVAL_DAY, pendingIntent);
    }
}
