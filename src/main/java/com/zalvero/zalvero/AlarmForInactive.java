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
        if (Build.VERSION.SDK_INT < 26) {
            context.startService(new Intent(context, NotificationServiceForInactive.class));
        }
    }

    /**
     * Type 0 is RTC_WAKEUP, firing 48 hours (172,800,000 ms) from now. Request code 2 keeps this
     * apart from the daily-reward alarm.
     */
    public void SetAlarm(Context context) {
        ((AlarmManager) context.getSystemService("alarm")).set(0, System.currentTimeMillis() + 172800000, PendingIntent.getBroadcast(context, 2, new Intent(context, AlarmForInactive.class), 67108864));
    }

    public void CancelAlarm(Context context) {
        // Request code 2 and the Intent must match SetAlarm for the cancel to find the alarm.
        PendingIntent broadcast = PendingIntent.getBroadcast(context, 2, new Intent(context, AlarmForInactive.class), 67108864);
        AlarmManager alarmManager = (AlarmManager) context.getSystemService("alarm");
        alarmManager.cancel(broadcast);
    }
}
