package com.zalvero.zalvero;

import android.app.IntentService;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Build;

import androidx.core.app.NotificationCompat;
import androidx.core.app.NotificationManagerCompat;

import java.util.Random;

/**
 * Daily reminder. Unlike the other services, it logs no analytics event and always uses fixed
 * text.
 */
public class NotificationServiceDailyReward extends IntentService {
    public static final String PREFS_NAME = "MyPrefsFile";


    public NotificationServiceDailyReward() {

        super("NotificationServiceDailyReward");//default intentservice constructor.
    }

    @Override
    protected void onHandleIntent(Intent intent) {


        SharedPreferences settings = getSharedPreferences(PREFS_NAME, MODE_PRIVATE);
        boolean bNotificationsOn = settings.getBoolean("bNotificationsOn", true);
        // A missing key counts as enabled. When disabled, neither the channel nor the notification
        // is created.
        if (!bNotificationsOn) {
            return;
        }


        // On API 26+ the channel has to exist before notify, or the notification is not shown.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            createNotificationChannel();
        }
        NotifyForDailyStuff();

    }

    private void createNotificationChannel() {
        // Create the NotificationChannel, but only on API 26+ because
        // the NotificationChannel class is new and not in the support library
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            CharSequence name = "Reminder for Rewards!";
            String description = "Reminder that there is a rewarded video available.";
            int importance = NotificationManager.IMPORTANCE_LOW;
            NotificationChannel channel = new NotificationChannel("daily_channel", name, importance);
            channel.setDescription(description);
            // Register the channel with the system; you can't change the importance
            // or other notification behaviors after this
            NotificationManager notificationManager = getSystemService(NotificationManager.class);
            notificationManager.createNotificationChannel(channel);
        }
    }

    public void NotifyForDailyStuff() {
        // Creates an intent for the notification
        Intent snoozeIntent = new Intent(this, MainActivity.class);
        snoozeIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        // Extras are not part of PendingIntent matching, so a distinct action keeps this token
        // apart from the one the other services create for MainActivity with request code 0.
        snoozeIntent.setAction("com.zalvero.zalvero.DAILY_NOTIFICATION");
        snoozeIntent.putExtra("strNotification", "daily");
        PendingIntent notificationIntent = PendingIntent.getActivity(this, 0, snoozeIntent, PendingIntent.FLAG_IMMUTABLE);

        randInt(1, 5);
        randInt(1, 5);
        int identifier = this.getResources().getIdentifier("coins_small", "drawable", this.getPackageName());
        // getIdentifier returns 0 when no drawable has that name.
        Bitmap bitmap = BitmapFactory.decodeResource(this.getResources(), identifier);

        //make the rich notification
        NotificationCompat.Builder builder = new NotificationCompat.Builder(this, "daily_channel")
                .setSmallIcon(R.drawable.tiny_icon)
                .setLargeIcon(bitmap)
                .setContentTitle("Choices Game Library")
                .setContentText("Rewarded videos are available!")
                .setPriority(NotificationCompat.PRIORITY_DEFAULT)
                // Set the intent that will fire when the user taps the notification
                .setContentIntent(notificationIntent)
                .setAutoCancel(true);

        // Id 1 is shared with NotifyForDailyStuffOld, so either one replaces the other's
        // notification.
        NotificationManagerCompat notificationManager = NotificationManagerCompat.from(this);

        // notificationId is a unique int for each notification that you must define
        notificationManager.notify(1, builder.build());
    }

    public void NotifyForDailyStuffOld() {

        int iRand = randInt(1, 5);

        iRand = randInt(1, 5);
        NotificationCompat.Builder mBuilder = new NotificationCompat.Builder(this)
                .setSmallIcon(R.drawable.tiny_icon)
                .setContentTitle("Choices Game Library")
                .setContentText(randModified(iRand, "desc"));


        NotificationManager mNotificationManager;
        mNotificationManager = (NotificationManager) getSystemService(Context.NOTIFICATION_SERVICE);
        mNotificationManager.notify(1, mBuilder.build());
    }

    /**
     * Returns a uniform value in [min, max], inclusive. Needs max >= min and a span below
     * Integer.MAX_VALUE, otherwise nextInt throws.
     */
    public static int randInt(int min, int max) {
        Random rand = new Random();
        int randomNum = rand.nextInt((max - min) + 1) + min;
        return randomNum;
    }

    /**
     * Both arguments are ignored; the text returned is always the same.
     */
    public String randModified(int iRand, String strType) {

        String strContent = "Reward videos should be available!";

        return strContent;
    }
}
