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

/**
 * IntentService: each start intent is handled on one worker thread, one at a time, and the service
 * stops itself once the queue is empty.
 */
public class NotifServiceSpecialMSG extends IntentService {
    public static final String PREFS_NAME = "MyPrefsFile";
    public FirebaseAnalytics mFirebaseAnalytics;
    /**
     * These three are only placeholders. NotifySpecialMSG overwrites all of them before the
     * notification is built.
     */
    String strTitle = "Hello, Tamsin!";
    String strContent = "The gamebooks miss you!";
    String strImage = "act_like_succubus_icon";

    public NotifServiceSpecialMSG() {
        super("NotifServiceSpecialMSG");
    }

    @Override
    protected void onHandleIntent(Intent intent) {

        SharedPreferences settings = getSharedPreferences(PREFS_NAME, MODE_PRIVATE);
        boolean bNotificationsOn = settings.getBoolean("bNotificationsOn", true);
        // The opt-out check runs first, so a disabled user gets neither the analytics event nor a
        // notification. A missing key counts as enabled.
        if(!bNotificationsOn){
            return;
        }

        String currentVolume = settings.getString("currentVolume", "null_volume");//current book.
        // The bookmark key is per volume, e.g. "savedBookmarkwcv1". With nothing saved, the logged
        // section is "null_volume,null_bookmark".
        String currentBookmark = settings.getString("savedBookmark" + currentVolume, "null_bookmark");//current bookmark.
        mFirebaseAnalytics = FirebaseAnalytics.getInstance(this);
        Bundle bundle = new Bundle();
        String strNotificationHistory = currentVolume + "," + currentBookmark;
        bundle.putString("section", strNotificationHistory);
        mFirebaseAnalytics.logEvent("onSpecialMSGUnder26", bundle);


        // On API 26+ the channel has to exist before notify, or the notification is not shown.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            createNotificationChannel();
        }
        NotifySpecialMSG();
    }

    private void createNotificationChannel() {
        // Create the NotificationChannel, but only on API 26+ because
        // the NotificationChannel class is new and not in the support library
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            CharSequence name = "Special Messages";
            String description = "Get specific messages to you about your game through this notification channel.";
            int importance = NotificationManager.IMPORTANCE_LOW;
            // This runs on every intent. For an existing id the system keeps the importance the
            // user already has.
            NotificationChannel channel = new NotificationChannel("special_msg_channel", name, importance);
            channel.setDescription(description);
            // Register the channel with the system; you can't change the importance
            // or other notification behaviors after this
            NotificationManager notificationManager = getSystemService(NotificationManager.class);
            notificationManager.createNotificationChannel(channel);
        }
    }

    public void NotifySpecialMSG() {
        //For this notification, create a custom title and description.
        strTitle = "Time for a Choice!";
        strContent = "Scroll down to make your first choice! :)";
        strImage = "act_like_succubus_icon";


        // Creates an intent for the notification
        Intent snoozeIntent = new Intent(this, MainActivity.class);
        // CLEAR_TASK only takes effect together with NEW_TASK. With both, a tap replaces any
        // existing task with a fresh MainActivity.
        snoozeIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK|Intent.FLAG_ACTIVITY_CLEAR_TASK);
        // A mutability flag is required for PendingIntents on API 31+.
        PendingIntent notificationIntent = PendingIntent.getActivity(this, 0, snoozeIntent, PendingIntent.FLAG_IMMUTABLE);

        //Grab resource.
        int identifier = this.getResources().getIdentifier(strImage, "drawable", this.getPackageName());
        // getIdentifier above returns 0 when no drawable has that name.
        Bitmap bitmap = BitmapFactory.decodeResource(this.getResources(),identifier);


        //make the rich notification
        NotificationCompat.Builder builder = new NotificationCompat.Builder(this, "special_msg_channel")
                .setSmallIcon(R.drawable.notification_icon)
                .setLargeIcon(bitmap)
                .setContentTitle(strTitle)
                .setContentText(strContent)
                .setPriority(NotificationCompat.PRIORITY_DEFAULT)
                // Set the intent that will fire when the user taps the notification
                .setContentIntent(notificationIntent)
                .setAutoCancel(true);

        // Id 4 is this service's slot, so a new special message replaces the previous one. The
        // other services here use ids 1, 2 and 3.
        NotificationManagerCompat notificationManager = NotificationManagerCompat.from(this);

        // notificationId is a unique int for each notification that you must define
        notificationManager.notify(4, builder.build());
    }

    /**
     * Returns a uniform value in [min, max], inclusive; e.g. randInt(1, 5) gives 1 to 5. Needs max
     * >= min and a span below Integer.MAX_VALUE, otherwise nextInt throws.
     */
    public static int randInt(int min, int max) {
        Random rand = new Random();
        int randomNum = rand.nextInt((max - min) + 1) + min;
        return randomNum;
    }
}
