/*
 * Robolectric tests run the app's activities in-process and check the launch hand-off, the main
 * screen's reminder alarm and switch, the topic cards and list, the grammar web pages and the
 * image share. Work posted to the main looper, such as the splash delay and the delivered alarm
 * broadcast, is run by idling that looper, so checks on its results come after such an idle.
 * MainActivity.cvShare is static and is set by whichever MainActivity was created last, so the
 * share test builds one before sharing and then nulls it.
 */
package com.vallador;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.AlarmManager;
import android.app.Application;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.Switch;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.appbar.AppBarLayout;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlarmManager;
import org.robolectric.shadows.ShadowLooper;

import java.io.File;
import java.io.FileInputStream;
import java.io.InputStream;

@RunWith(RobolectricTestRunner.class)
public class AppTest {

    /**
     * Robolectric's application gives the tests the package manager, system services, resources
     * and assets.
     */
    private final Application app = RuntimeEnvironment.getApplication();

    /** Starts the launcher activity as Android does and prints the screen the splash hands over to. */
    @Test
    public void start() throws Exception {
        // The launcher activity is resolved from the manifest, so this test follows whatever
        // activity is declared as the launcher.
        Intent launch = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        Activity splash = Robolectric.buildActivity(
                Class.forName(launch.getComponent().getClassName()).asSubclass(Activity.class), launch).setup().get();
        // Idling 2000 ms passes the splash's 1500 ms delay, so the posted start and finish have
        // run; an idle shorter than 1500 ms would leave the splash unfinished.
        ShadowLooper.idleMainLooper(2000);
        assertTrue(splash.isFinishing());
        Intent next = shadowOf(splash).getNextStartedActivity();
        assertEquals(MainActivity.class.getName(), next.getComponent().getClassName());
        // Building MainActivity with the intent the splash sent reproduces the real hand-off.
        Activity main = Robolectric.buildActivity(MainActivity.class, next).setup().get();
        StringBuilder texts = new StringBuilder();
        collectTexts(main.getWindow().getDecorView(), texts);
        System.out.println("On screen: " + main.getClass().getSimpleName() + texts);
        assertTrue(texts.toString().contains(app.getString(R.string.app_name)));
    }

    /**
     * Walks the view tree depth first, appending " | " and the text of each shown TextView.
     * isShown is false when any ancestor is hidden. Switch is a TextView subclass, so its label is
     * collected as well.
     */
    private static void collectTexts(View view, StringBuilder texts) {
        if (view instanceof TextView && view.isShown()) {
            texts.append(" | ").append(((TextView) view).getText());
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                collectTexts(((ViewGroup) view).getChildAt(i), texts);
            }
        }
    }

    @Test
    public void mainScreenKeepsShareCardOpensHomeAndSetsDailyAlarm() {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        // The static field must point at this activity's card, because each onCreate overwrites
        // it.
        assertEquals(main.findViewById(R.id.cv_share), MainActivity.cvShare);
        main.findViewById(R.id.cv_learn_english).performClick();
        assertEquals(HomeActivity.class.getName(), shadowOf(main).getNextStartedActivity().getComponent().getClassName());
        // This holds only when Robolectric runs at API 33 or above, because MainActivity requests
        // the permission only on those versions.
        assertEquals(Manifest.permission.POST_NOTIFICATIONS, shadowOf(main).getLastRequestedPermission().requestedPermissions[0]);
        ShadowAlarmManager.ScheduledAlarm alarm = shadowOf(main.getSystemService(AlarmManager.class)).getNextScheduledAlarm();
        assertEquals(AlarmManager.INTERVAL_DAY, alarm.getIntervalMs());
        assertEquals(AlarmReceiver.class.getName(), shadowOf(alarm.operation).getSavedIntent().getComponent().getClassName());
    }

    @Test
    public void reminderPostsUntilSwitchedOff() throws Exception {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        NotificationManager manager = app.getSystemService(NotificationManager.class);
        ShadowAlarmManager.ScheduledAlarm alarm = shadowOf(main.getSystemService(AlarmManager.class)).getNextScheduledAlarm();
        // Sending the pending intent directly stands in for the alarm firing. The idle that
        // follows delivers the broadcast to AlarmReceiver.
        alarm.operation.send();
        ShadowLooper.idleMainLooper();
        Notification notification = shadowOf(manager).getNotification(1005);
        assertEquals("channel_id", notification.getChannelId());
        assertEquals("এখন কিছু শেখার সময় \uD83D\uDD25", notification.extras.getString(Notification.EXTRA_TITLE));
        assertEquals(SplashActivity.class.getName(),
                shadowOf(notification.contentIntent).getSavedIntent().getComponent().getClassName());

        // Clearing the posted notifications first means the null check below can only fail if a
        // new notification is posted.
        manager.cancelAll();
        // The preference defaults to true, so the switch starts checked. One click turns it off
        // and its listener stores false.
        main.findViewById(R.id.switchh).performClick();
        alarm.operation.send();
        ShadowLooper.idleMainLooper();
        assertNull(shadowOf(manager).getNotification(1005));
        // A fresh activity reads the stored false, which shows the choice outlasts the activity
        // instance.
        MainActivity again = Robolectric.buildActivity(MainActivity.class).setup().get();
        assertFalse(((Switch) again.findViewById(R.id.switchh)).isChecked());
    }

    @Test
    public void topicCardsOpenTheirPagesAndBackArrowFinishes() {
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class).setup().get();
        // Cards and page numbers are parallel arrays. Pages 5 to 8 have no card here, because the
        // list in the next test opens them.
        int[] cards = {R.id.cv1, R.id.cv2, R.id.cv3, R.id.cv4, R.id.cv9, R.id.cv10, R.id.cv11, R.id.cv12, R.id.cv13};
        int[] pages = {1, 2, 3, 4, 9, 10, 11, 12, 13};
        for (int i = 0; i < cards.length; i++) {
            home.findViewById(cards[i]).performClick();
            Intent started = shadowOf(home).getNextStartedActivity();
            assertEquals(GrammerActivity.class.getName(), started.getComponent().getClassName());
            // The default of -1 makes a missing extra fail the comparison instead of matching by
            // chance.
            assertEquals(pages[i], started.getIntExtra("num", -1));
        }
        TextView title = home.findViewById(R.id.tv_title_home);
        ((AppBarLayout) home.findViewById(R.id.appBarLayout)).setExpanded(false, false);
        ShadowLooper.idleMainLooper(1000);
        assertEquals(app.getColor(R.color.white), title.getCurrentTextColor());
        home.findViewById(R.id.iv_back).performClick();
        assertTrue(home.isFinishing());
    }

    @Test
    public void topicListShowsFourCardsOpeningPagesFiveToEight() {
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class).setup().get();
        RecyclerView list = home.findViewById(R.id.rv_images);
        RecyclerView.Adapter<ImageAdapter.ViewHolder> adapter = (ImageAdapter) list.getAdapter();
        assertEquals(4, adapter.getItemCount());
        String[] titles = {"Parts of Speech", "Tense (কাল)", "Articles", "Degree"};
        int[] colors = {R.color.green, R.color.pink, R.color.green, R.color.pink};
        for (int position = 0; position < 4; position++) {
            // Each position gets a fresh holder, created with view type 0 and the list as parent
            // and then bound, so no recycled state carries over between positions.
            ImageAdapter.ViewHolder holder = adapter.createViewHolder(list, 0);
            adapter.bindViewHolder(holder, position);
            assertEquals(titles[position], holder.tvTitle.getText().toString());
            // The expected background colour alternates green and pink, starting with green at
            // position 0.
            assertEquals(app.getColor(colors[position]), holder.cvAdapter.getCardBackgroundColor().getDefaultColor());
            holder.cvAdapter.performClick();
            // Adding 5 maps positions 0 to 3 onto pages 5 to 8.
            assertEquals(position + 5, shadowOf(app).getNextStartedActivity().getIntExtra("num", -1));
        }
    }

    @Test
    public void grammarPageLoadsItsNumberAndEveryPageShips() throws Exception {
        Intent seven = new Intent(app, GrammerActivity.class).putExtra("num", 7);
        GrammerActivity page = Robolectric.buildActivity(GrammerActivity.class, seven).setup().get();
        assertEquals("file:///android_asset/grammer/7.html", shadowOf((WebView) page.findViewById(R.id.webView1)).getLastLoadedUrl());
        // With no "num" extra the page loads 0.html, so a missing extra falls back to page 0.
        GrammerActivity index = Robolectric.buildActivity(GrammerActivity.class).setup().get();
        assertEquals("file:///android_asset/grammer/0.html", shadowOf((WebView) index.findViewById(R.id.webView1)).getLastLoadedUrl());
        // Pages 0 through 13 must each ship as an asset. read() > 0 rejects an empty file, where
        // it returns -1, and a leading zero byte.
        for (int i = 0; i <= 13; i++) {
            try (InputStream in = app.getAssets().open("grammer/" + i + ".html")) {
                assertTrue(in.read() > 0);
            }
        }
        page.findViewById(R.id.backBtn).performClick();
        assertTrue(page.isFinishing());
    }

    @Test
    public void shareSendsTheMainCardAsImageAndNothingWithoutIt() throws Exception {
        // Building MainActivity first sets the static share card that HomeActivity's share button
        // renders.
        Robolectric.buildActivity(MainActivity.class).setup();
        ShadowLooper.idleMainLooper(100);
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class).setup().get();
        // Clearing earlier starts makes the next started activity the chooser from this click.
        shadowOf(home).clearNextStartedActivities();
        home.findViewById(R.id.iv_share).performClick();
        ShadowLooper.idleMainLooper(100);
        Intent chooser = shadowOf(home).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, send.getAction());
        Uri stream = send.getParcelableExtra(Intent.EXTRA_STREAM);
        // The image goes out as a content URI from the app's FileProvider, not as a file path.
        assertEquals("com.vallador.fileprovider", stream.getAuthority());
        assertEquals("image/png", send.getType());
        // The shared text is the shareMessage string followed directly by the package name.
        assertEquals(app.getString(R.string.shareMessage) + "com.vallador", send.getStringExtra(Intent.EXTRA_TEXT));
        try (InputStream png = new FileInputStream(new File(app.getCacheDir(), "images/image.png"))) {
            // 0x89 is the first byte of the PNG signature, so this checks that a real PNG was
            // written to the cache before sharing.
            assertEquals(0x89, png.read());
        }

        // With no card to render, the share click must start nothing. The static field stays null
        // until another MainActivity is created.
        MainActivity.cvShare = null;
        home.findViewById(R.id.iv_share).performClick();
        ShadowLooper.idleMainLooper(100);
        assertNull(shadowOf(home).getNextStartedActivity());
    }
}
