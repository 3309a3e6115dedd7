/*
 * Schedules, cancels and handles a one-shot wake-up broadcast for the daily-reward reminder.
 * SetAlarm and CancelAlarm both build a PendingIntent with request code 1 aimed at this receiver,
 * so the cancel matches the pending alarm. When the alarm fires, onReceive starts
 * NotificationServiceDailyReward, but only below API 26.
 */
package com.zalvero.zalvero;

import android.app.AlarmManager;
import android.app.PendingIntent;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.os.Build;

public class AlarmDailyReward extends BroadcastReceiver {
    @Override // android.content.BroadcastReceiver
    public void onReceive(Context context, Intent intent) {
        // From API 26 on, delivery of the broadcast does nothing here.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.O) {
            context.startService(new Intent(context, NotificationServiceDailyReward.class));
        }
    }

    /**
     * Fires 4 hours (14,400,000 ms) from now.
     */
    public void SetAlarm(Context context) {
        ((AlarmManager) context.getSystemService(Context.ALARM_SERVICE)).set(AlarmManager.RTC_WAKEUP, System.currentTimeMillis() + 14400000, PendingIntent.getBroadcast(context, 1, new Intent(context, AlarmDailyReward.class), PendingIntent.FLAG_IMMUTABLE));
    }

    public void CancelAlarm(Context context) {
        // The request code and target class must match SetAlarm, or this yields a different
        // PendingIntent and the cancel misses the pending alarm.
        PendingIntent broadcast = PendingIntent.getBroadcast(context, 1, new Intent(context, AlarmDailyReward.class), PendingIntent.FLAG_IMMUTABLE);
        AlarmManager alarmManager = (AlarmManager) context.getSystemService(Context.ALARM_SERVICE);
        alarmManager.cancel(broadcast);
    }
}
