package com.zalvero.zalvero;

import android.app.IntentService;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.app.TaskStackBuilder;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Build;

import androidx.core.app.NotificationCompat;

public class NotifServiceLastActivity extends IntentService {
    public static final String PREFS_NAME = "MyPrefsFile"; //handles persistent data

    public NotifServiceLastActivity() {
        super("NotificationServiceForSpecialReward");
    }

    @Override
    protected void onHandleIntent(Intent intent) {
        //check if notifications are on
        SharedPreferences settings = getSharedPreferences(PREFS_NAME, 0);
        if (settings.getBoolean("bNotificationsOn", true) == false) {
            return;
        }

        //notify
        NotifySpecialReward();
    }

    //send notification for the intro reward
    public void NotifySpecialReward() {
        //flag the intro reward
        SharedPreferences settings = getSharedPreferences(PREFS_NAME, 0);
        settings.edit().putBoolean("intro_reward", true).apply();

        //find the image to push
        int id = getResources().getIdentifier("medium_coins", "drawable", this.getPackageName());

        //if it fails, go with the tiny icon
        if (id == 0) {
            id = getResources().getIdentifier("tiny_icon", "drawable", this.getPackageName());
        }

        Bitmap iconLG = BitmapFactory.decodeResource(getResources(), id);
        NotificationCompat.Builder mBuilder =
                new NotificationCompat.Builder(this, "special_reward")
                        .setSmallIcon(R.drawable.tiny_icon)
                        .setLargeIcon(iconLG)
                        .setContentTitle("Choices Game Library")
                        .setContentText("Intro reward! Claim it!");

        // Creates an explicit intent for an Activity in your app
        Intent resultIntent = new Intent(this, SplashActivity.class);

        resultIntent.setAction(Intent.ACTION_MAIN);
        resultIntent.addCategory(Intent.CATEGORY_LAUNCHER);

        // The stack builder object will contain an artificial back stack for the
        // started Activity.
        TaskStackBuilder stackBuilder = TaskStackBuilder.create(this);
        stackBuilder.addNextIntent(resultIntent);
        // Gets a PendingIntent containing the entire back stack
        PendingIntent resultPendingIntent =
                stackBuilder.getPendingIntent(
                        0,
                        PendingIntent.FLAG_IMMUTABLE
                );
        mBuilder.setContentIntent(resultPendingIntent);
        NotificationManager mNotificationManager =
                (NotificationManager) getSystemService(Context.NOTIFICATION_SERVICE);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            mNotificationManager.createNotificationChannel(new NotificationChannel("special_reward", "Rewards", NotificationManager.IMPORTANCE_DEFAULT));
        }
        int mId = 3;

        //mId allows you to update the notification later on.
        mNotificationManager.notify(mId, mBuilder.build());
    }
}
