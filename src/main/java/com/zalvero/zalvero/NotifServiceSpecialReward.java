/*
 * Marks the saved special reward as ready and posts a tap-to-open notification announcing it,
 * unless the user has turned notifications off. onHandleIntent rewrites the reward status in the
 * shared preferences file, logs the current volume, bookmark and status to Firebase Analytics,
 * registers the notification channel on API 26 and later, then hands the status to
 * NotifySpecialReward. That method picks the title, text and large icon by overwriting the three
 * string fields before it builds the notification.
 */
package com.zalvero.zalvero;

import android.app.IntentService;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Build;
import android.os.Bundle;

import androidx.core.app.NotificationCompat;
import androidx.core.app.NotificationManagerCompat;

import com.google.firebase.analytics.FirebaseAnalytics;

import java.util.Random;

public class NotifServiceSpecialReward extends IntentService {
    public static final String PREFS_NAME = "MyPrefsFile";
    public FirebaseAnalytics mFirebaseAnalytics;
    String strTitle = "Hello, Tamsin!";
    String strContent = "The gamebooks miss you!";
    String strImage = "act_like_succubus_icon";

    public NotifServiceSpecialReward() {
        super("NotifServiceSpecialReward");//default intentservice constructor.
    }

    @Override
    protected void onHandleIntent(Intent intent) {

        SharedPreferences settings = getSharedPreferences(PREFS_NAME, MODE_PRIVATE);
        // Notifications count as on until the preference is stored as false, so a fresh install
        // with no saved value still gets this notification.
        boolean bNotificationsOn = settings.getBoolean("bNotificationsOn", true);
        if (!bNotificationsOn) {
            return;
        }


        //Mark the current reward type as ready.
        String strRewardAvailable = settings.getString("specialRewardStatus", "coins");
        // The suffix is written back with apply(), which saves in the background; for a stored
        // "coins" both the saved value and the value passed on become "coins_ready".
        strRewardAvailable = strRewardAvailable + "_ready";
        settings.edit().putString("specialRewardStatus", strRewardAvailable).apply();


        String currentVolume = settings.getString("currentVolume", "null_volume");//current book.
        String currentBookmark = settings.getString("savedBookmark" + currentVolume, "null_bookmark");//current bookmark.
        mFirebaseAnalytics = FirebaseAnalytics.getInstance(this);
        Bundle bundle = new Bundle();

        // The event carries volume, bookmark and reward status joined by commas, e.g.
        // "null_volume,null_bookmark,coins_ready" when nothing has been saved yet.
        String strNotificationHistory = currentVolume + "," + currentBookmark + "," + strRewardAvailable;
        bundle.putString("section", strNotificationHistory);
        mFirebaseAnalytics.logEvent("onSpecialRewardNotifyUnder26", bundle);


        // On API 26 and later a notification posted to a channel that was never created is not
        // shown, so the channel is registered before every post; creating an existing channel
        // again does no harm.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            createNotificationChannel();
        }
        NotifySpecialReward(strRewardAvailable);
    }

    private void createNotificationChannel() {
        // Create the NotificationChannel, but only on API 26+ because
        // the NotificationChannel class is new and not in the support library
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            CharSequence name = "Free Offers!";
            String description = "Get free offers like coins!";
            int importance = NotificationManager.IMPORTANCE_LOW;
            NotificationChannel channel = new NotificationChannel("special_reward_channel", name, importance);
            channel.setDescription(description);
            // Register the channel with the system; you can't change the importance
            // or other notification behaviors after this
            NotificationManager notificationManager = getSystemService(NotificationManager.class);
            notificationManager.createNotificationChannel(channel);
        }
    }

    public void NotifySpecialReward(String strRewardAvailable) {
        // replace removes the suffix wherever it occurs, so "coins_ready" reduces to "coins". The
        // test ignores case, so "Coins" also matches; any other value, such as "chapter_ready",
        // gets the unlocked-chapter text.
        strRewardAvailable = strRewardAvailable.replace("_ready", "");

        if (strRewardAvailable.equalsIgnoreCase("coins")) {
            strTitle = "Free Coins and Luck!";
            strContent = "Tap to take it!";
            strImage = "medium_coins";

        } else {
            strTitle = "Free Unlocked Chapter!";
            strContent = "Free unlocked chapter for you! Tap now to play!";
            strImage = "a_lmao";

        }

        // Creates an intent for the notification. This takes the user to the game.
        Intent snoozeIntent = new Intent(this, MainActivity.class);
        snoozeIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK|Intent.FLAG_ACTIVITY_CLEAR_TASK);
        // FLAG_IMMUTABLE is required for PendingIntents on API 31 and later; the two intent flags
        // open MainActivity in a new task and clear any task it already had.
        PendingIntent notificationIntent = PendingIntent.getActivity(this, 0, snoozeIntent, PendingIntent.FLAG_IMMUTABLE);

        //Grab resource.
        int identifier = this.getResources().getIdentifier(strImage, "drawable", this.getPackageName());
        // The drawable is found by its name at run time, so renaming the image resource named in
        // strImage does not fail at compile time.
        Bitmap bitmap = BitmapFactory.decodeResource(this.getResources(), identifier);

        //make the rich notification
        NotificationCompat.Builder builder = new NotificationCompat.Builder(this, "special_reward_channel")
                .setSmallIcon(R.drawable.notification_icon)
                .setLargeIcon(bitmap)
                .setContentTitle(strTitle)
                .setContentText(strContent)
                .setPriority(NotificationCompat.PRIORITY_DEFAULT)
                // Set the intent that will fire when the user taps the notification
                .setContentIntent(notificationIntent)
                .setAutoCancel(true);

        // The fixed id 3 means a newer reward notification replaces one still showing rather than
        // adding a second.
        NotificationManagerCompat notificationManager = NotificationManagerCompat.from(this);

        // notificationId is a unique int for each notification that you must define
        notificationManager.notify(3, builder.build());
    }

    /**
     * Returns a value from min to max inclusive: randInt(1, 5) calls nextInt(5), which gives 0 to
     * 4, then adds 1. max must be at least min, or nextInt throws.
     */
    public static int randInt(int min, int max) {
        Random rand = new Random();
        int randomNum = rand.nextInt((max - min) + 1) + min;
        return randomNum;
    }
}
