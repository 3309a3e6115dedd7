package com.zalvero.zalvero;

import android.app.job.JobInfo;
import android.app.job.JobParameters;
import android.app.job.JobScheduler;
import android.app.job.JobService;
import android.content.ComponentName;
import android.content.Context;

/**
 * The inactivity reminder for API 26 and newer, set 48 hours ahead when the player leaves
 * Paladins. A job replaces the alarm and IntentService used below API 26: it posts
 * the notification of NotificationServiceForInactive through that service's own code.
 */
public class AlarmForInactiveNew extends JobService {
    private static final long DELAY = 172800000L;
    int JOB_ID = 11;

    @Override // android.app.job.JobService
    public boolean onStartJob(JobParameters params) {
        // The service checks "bNotificationsOn" itself and posts nothing when it is off.
        new NotificationServiceForInactive() {
            {
                attachBaseContext(AlarmForInactiveNew.this);
            }
        }.onHandleIntent(null);
        return false;
    }

    @Override // android.app.job.JobService
    public boolean onStopJob(JobParameters params) {
        return false;
    }

    public void SetAlarm(Context context) {
        // Scheduling again with the same JOB_ID replaces any pending job.
        JobInfo.Builder builder = new JobInfo.Builder(this.JOB_ID, new ComponentName(context, AlarmForInactiveNew.class)).setMinimumLatency(DELAY).setOverrideDeadline(DELAY);
        ((JobScheduler) context.getSystemService(Context.JOB_SCHEDULER_SERVICE)).schedule(builder.build());
    }

    public void CancelAlarm(Context context) {
        ((JobScheduler) context.getSystemService(Context.JOB_SCHEDULER_SERVICE)).cancel(this.JOB_ID);
    }
}
