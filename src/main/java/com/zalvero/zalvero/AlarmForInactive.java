/*
 * Schedules, cancels and handles a one-shot wake-up broadcast 48 hours out for the inactivity
 * reminder. SetAlarm and CancelAlarm both build a PendingIntent with request code 2 aimed at this
 * receiver. When the alarm fires, onReceive starts NotificationServiceForInactive, but only below
 * API 26.
 */
package com.zalvero.zalvero;

import android.app.AlarmManager;
import android.app.PendingIntent;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.os.Build;

public class AlarmForInactive extends BroadcastReceiver {
    @Override // android.content.BroadcastReceiver
    public void onReceive(Context context, Intent intent) {
        // From API 26 on, delivery of the broadcast does nothing here.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.O) {
            context.startService(new Intent(context, NotificationServiceForInactive.class));
        }
    }

    /**
     * Fires 48 hours (172,800,000 ms) from now. Request code 2 keeps this apart from the
     * daily-reward alarm.
     */
    public void SetAlarm(Context context) {
        ((AlarmManager) context.getSystemService(Context.ALARM_SERVICE)).set(AlarmManager.RTC_WAKEUP, System.currentTimeMillis() + 172800000, PendingIntent.getBroadcast(context, 2, new Intent(context, AlarmForInactive.class), PendingIntent.FLAG_IMMUTABLE));
    }

    public void CancelAlarm(Context context) {
        // Request code 2 and this class must match SetAlarm, or the lookup returns a different
        // PendingIntent and the pending alarm stays set.
        PendingIntent broadcast = PendingIntent.getBroadcast(context, 2, new Intent(context, AlarmForInactive.class), PendingIntent.FLAG_IMMUTABLE);
        AlarmManager alarmManager = (AlarmManager) context.getSystemService(Context.ALARM_SERVICE);
        alarmManager.cancel(broadcast);
    }
}
