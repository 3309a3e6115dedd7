/*
 * Exercises the reminder notifications by running each job service directly and reading what it
 * posted from Robolectric's shadow notification manager. Each reminder posts under its own id (1
 * to 4) and channel and opens the app when tapped, and bNotificationsOn set to false silences all
 * of them. The last two tests read the host JobScheduler's pending jobs to check that Paladins and
 * the main library schedule reminders when stopped and cancel them when created again.
 */
package com.zalvero.zalvero;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Notification;
import android.app.NotificationManager;
import android.app.job.JobInfo;
import android.app.job.JobScheduler;
import android.app.job.JobService;
import android.content.Context;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import java.util.ArrayList;
import java.util.List;

/** The reminder notifications, run by the host's job scheduler and notification manager. */
public class RemindersTest extends AppTest {

    /**
     * Returns null when nothing has been posted under that id, which the notifications-off tests
     * rely on.
     */
    static Notification posted(int id) {
        NotificationManager manager = (NotificationManager) RuntimeEnvironment.getApplication().getSystemService(Context.NOTIFICATION_SERVICE);
        return shadowOf(manager).getNotification(id);
    }

    static void assertPosted(int id, String channel, String text) {
        Notification notification = posted(id);
        assertEquals(channel, notification.getChannelId());
        assertEquals(text, notification.extras.getCharSequence(Notification.EXTRA_TEXT).toString());
        // Checks the tap target through the content PendingIntent's saved intent, which must name
        // MainActivity.
        assertEquals(MainActivity.class.getName(), shadowOf(notification.contentIntent).getSavedIntent().getComponent().getClassName());
    }

    /**
     * Creates the service and calls onStartJob directly with null parameters, so the job's work
     * runs synchronously inside the test.
     */
    static void run(Class<? extends JobService> job) {
        Robolectric.buildService(job).create().get().onStartJob(null);
    }

    @Test
    public void eachJobPostsItsNotification() {
        run(AlarmDailyRewardNew.class);
        assertPosted(1, "daily_channel", "Rewarded videos are available!");
        run(AlarmForInactiveNew.class);
        assertPosted(2, "inactive_channel", "We miss you!");
        // The special reward job also records coins_ready under specialRewardStatus as it posts.
        run(AlarmForSpecialRewardNew.class);
        assertPosted(3, "special_reward_channel", "Tap to take it!");
        assertEquals("coins_ready", prefs.getString("specialRewardStatus", ""));
        run(AlarmForSpecialMSGNew.class);
        assertPosted(4, "special_msg_channel", "Scroll down to make your first choice! :)");
    }

    @Test
    public void noJobPostsWithNotificationsOff() {
        prefs.edit().putBoolean("bNotificationsOn", false).apply();
        run(AlarmDailyRewardNew.class);
        run(AlarmForInactiveNew.class);
        run(AlarmForSpecialRewardNew.class);
        run(AlarmForSpecialMSGNew.class);
        for (int id = 1; id <= 4; id++) {
            assertNull(posted(id));
        }
        // With notifications off, the special reward job does not even write its status, so the
        // key stays absent.
        assertEquals(false, prefs.contains("specialRewardStatus"));
    }

    @Test
    public void theIntroRewardNotificationOpensTheLauncherUnlessNotificationsAreOff() {
        prefs.edit().putBoolean("bNotificationsOn", false).apply();
        // Calls onHandleIntent directly with a null intent. The intro reward posts under id 3, the
        // same id as the special reward, so posted(3) sees it.
        Robolectric.buildIntentService(NotifServiceLastActivity.class).create().get().onHandleIntent(null);
        assertNull(posted(3));
        prefs.edit().putBoolean("bNotificationsOn", true).apply();
        Robolectric.buildIntentService(NotifServiceLastActivity.class).create().get().onHandleIntent(null);
        Notification notification = posted(3);
        assertEquals("Intro reward! Claim it!", notification.extras.getCharSequence(Notification.EXTRA_TEXT).toString());
        // This content intent may hold a stack of intents, so the first saved one is read. It
        // opens SplashActivity rather than MainActivity.
        assertEquals(SplashActivity.class.getName(), shadowOf(notification.contentIntent).getSavedIntents()[0].getComponent().getClassName());
        assertEquals(true, prefs.getBoolean("intro_reward", false));
    }

    @Test
    public void theInactiveReminderNamesTheFirstVolumeWithoutAHighScore() {
        // Volumes 1 and 2 have high scores, so the first volume without one is volume 3, and the
        // inactive reminder's text names it.
        prefs.edit().putString("currentVolume", "wcv1").putInt("highScorewcv1", 50).putInt("highScorewcv2", 40).apply();
        run(AlarmForInactiveNew.class);
        assertPosted(2, "inactive_channel", "Vol 3: There's a surprise ending!");
    }

    /**
     * Collects the ids of every job the host scheduler still holds, so a cancelled job drops out
     * of the list.
     */
    static List<Integer> pendingJobs() {
        List<Integer> ids = new ArrayList<>();
        for (JobInfo job : RuntimeEnvironment.getApplication().getSystemService(JobScheduler.class).getAllPendingJobs()) {
            ids.add(job.getId());
        }
        return ids;
    }

    @Test
    public void paladinsSetsTheInactivityReminderWhenLeftAndCancelsItWhenOpened() {
        ActivityController<Paladins> controller = Robolectric.buildActivity(Paladins.class).setup();
        assertEquals(false, pendingJobs().contains(11));
        // Leaving Paladins schedules job 11. Creating Paladins again cancels it and leaves job 10,
        // the daily reward reminder, pending.
        controller.pause().stop();
        assertEquals(true, pendingJobs().contains(11));
        Robolectric.buildActivity(Paladins.class).setup();
        assertEquals(false, pendingJobs().contains(11));
        // The daily reward reminder, set at the first visit of a day.
        assertEquals(true, pendingJobs().contains(10));
    }

    @Test
    public void theLibrarySetsTheSpecialRemindersWhenLeftAndCancelsThemWhenOpened() {
        ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class).setup();
        assertEquals(0, pendingJobs().size());
        // The library schedules exactly two jobs when stopped and cancels both when it is created
        // again.
        controller.pause().stop();
        assertEquals(2, pendingJobs().size());
        Robolectric.buildActivity(MainActivity.class).setup();
        assertEquals(0, pendingJobs().size());
    }
}
