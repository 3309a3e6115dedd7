/*
 * Posts a "rewarded videos are available" notification from a scheduled job. SetAlarm queues the
 * job under JOB_ID with a 4-hour latency. When the scheduler runs it, onStartJob checks the
 * bNotificationsOn flag in MyPrefsFile, creates the notification channel and posts the
 * notification. Posting the notification then cancels the job by the same JOB_ID.
 */
package com.zalvero.zalvero;

import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.app.job.JobInfo;
import android.app.job.JobParameters;
import android.app.job.JobScheduler;
import android.app.job.JobService;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Build;

import androidx.core.app.NotificationCompat;
import androidx.core.app.NotificationManagerCompat;

import java.util.Random;

public class AlarmDailyRewardNew extends JobService {
    private static final int ONE_HOUR = 3600000;
    private static final int ONE_MIN = 60000;
    public static final String PREFS_NAME = "MyPrefsFile";
    private static final int TEST = 10000;
    /**
     * SetAlarm schedules under this id and CancelAlarm cancels by it; scheduling again with the
     * same id replaces the pending job instead of adding a second.
     */
    int JOB_ID = 10;

    @Override // android.app.job.JobService
    public boolean onStartJob(JobParameters params) {
        // A missing preference counts as on. Returning false tells the scheduler this run has no
        // further work.
        if (!getSharedPreferences(PREFS_NAME, 0).getBoolean("bNotificationsOn", true)) {
            return false;
        }
        createNotificationChannel();
        NotifyForDailyStuff();
        return true;
    }

    @Override // android.app.job.JobService
    public boolean onStopJob(JobParameters params) {
        // Returning true asks the scheduler to reschedule the job if it is stopped before
        // finishing.
        return true;
    }

    public void SetAlarm(Context context) {
        // Minimum latency and override deadline are both 14,400,000 ms (4 hours), so the job
        // becomes due at the 4-hour mark and not before.
        JobInfo.Builder builder = new JobInfo.Builder(this.JOB_ID, new ComponentName(context, AlarmDailyRewardNew.class)).setMinimumLatency(14400000L).setOverrideDeadline(14400000L);
        ((JobScheduler) context.getSystemService(Context.JOB_SCHEDULER_SERVICE)).schedule(builder.build());
    }

    public void CancelAlarm(Context context) {
        ((JobScheduler) context.getSystemService(Context.JOB_SCHEDULER_SERVICE)).cancel(this.JOB_ID);
    }

    private void createNotificationChannel() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            // Channels exist only from API 26. IMPORTANCE_LOW plays no sound. The "daily_channel"
            // id must match the builder below.
            NotificationChannel channel = new NotificationChannel("daily_channel", "Reminder for Rewards!", NotificationManager.IMPORTANCE_LOW);
            channel.setDescription("Reminder for when there is a rewarded video available.");
            NotificationManager notificationManager = getSystemService(NotificationManager.class);
            notificationManager.createNotificationChannel(channel);
        }
    }

    public void NotifyForDailyStuff() {
        Intent intent = new Intent(this, MainActivity.class);
        // A new task is needed to start an activity from a service.
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        intent.setAction("com.zalvero.zalvero.DAILY_NOTIFICATION");
        intent.putExtra("strNotification", "daily");
        // Request code 0. Tapping the notification opens MainActivity with the action and the
        // "strNotification" extra set above.
        PendingIntent pIntent = PendingIntent.getActivity(this, 0, intent, PendingIntent.FLAG_IMMUTABLE);
        randInt(1, 5);
        randInt(1, 5);
        Resources res = getResources();
        String PACKAGE_NAME = getPackageName();
        // Looks the drawable up by name at runtime; getIdentifier returns 0 when no drawable of
        // that name exists.
        int imageResId = res.getIdentifier("coins_small", "drawable", PACKAGE_NAME);
        Bitmap bm = BitmapFactory.decodeResource(getResources(), imageResId);
        NotificationCompat.Builder mBuilder = new NotificationCompat.Builder(this, "daily_channel").setSmallIcon(R.drawable.notification_icon).setLargeIcon(bm).setContentTitle("Choice Game Library").setContentText("Rewarded videos are available!").setPriority(NotificationCompat.PRIORITY_DEFAULT).setContentIntent(pIntent).setAutoCancel(true);
        NotificationManagerCompat notificationManager = NotificationManagerCompat.from(this);
        // Notification id 1, so a later post replaces this notification rather than adding
        // another.
        notificationManager.notify(1, mBuilder.build());
        // Removes any pending job with JOB_ID after the notification is posted.
        CancelAlarm(this);
    }

    public static int randInt(int min, int max) {
        Random rand = new Random();
        // The range is inclusive: randInt(1, 5) calls nextInt(5), which gives 0–4, and adding 1
        // gives 1–5. If max < min, the bound is not positive and nextInt throws.
        int randomNum = rand.nextInt((max - min) + 1) + min;
        return randomNum;
    }

    public String randModified(int randType, String CurrentString) {
        return "Rewarded videos are available!";
    }
}
