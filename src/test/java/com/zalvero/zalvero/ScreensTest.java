/*
 * Checks the small screens the readers and library open. Each test builds a screen with
 * Robolectric, feeds it intent extras or seeded preferences, clicks a view, and asserts on the
 * text shown and the keyword written under onResumeResponse. The share test also pauses and
 * resumes the screen to check that its luck reward is paid once.
 */
package com.zalvero.zalvero;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.content.SharedPreferences;
import android.view.View;
import android.widget.TextView;

import org.robolectric.RuntimeEnvironment;

import org.junit.Test;
import org.robolectric.Robolectric;

/** The small screens around the readers: reward, share, news, next series and info. */
public class ScreensTest extends AppTest {


    @Test
    public void rewardScreenShowsTheRewardAndAnswersReward() {
        prefs.edit().putInt("points", 40).putInt("coins", 7).putInt("luck", 3).apply();
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), RewardScreen.class)
                .putExtra("rew_title", "First Death").putExtra("rew_desc", "You died.")
                .putExtra("rew_points", 5).putExtra("rew_coins", 2).putExtra("rew_luck", 1);
        RewardScreen screen = Robolectric.buildActivity(RewardScreen.class, intent).setup().get();
        assertEquals("First Death", text(screen, R.id.rew_title));
        // The total in brackets is the stored value as seeded (40 points), not 40 + 5. The same
        // holds for coins and luck.
        assertEquals("+ 5 (40 total)", text(screen, R.id.txtPoints));
        assertEquals("+ 2 (7 total)", text(screen, R.id.txtCoins));
        assertEquals("+ 1 (3 total)", text(screen, R.id.txtLuck));
        clickText(screen, "OK");
        assertEquals("reward", prefs.getString("onResumeResponse", ""));
        assertTrue(screen.isFinishing());
    }

    @Test
    public void shareOpensTheChooserAndPaysItsLuckOnce() {
        // iShareReward sets the reward shown in the text and paid on return.
        prefs.edit().putInt("iShareReward", 5).putInt("luck", 2).apply();
        org.robolectric.android.controller.ActivityController<ShareScreen> controller = Robolectric.buildActivity(ShareScreen.class).setup();
        ShareScreen screen = controller.get();
        assertTrue(text(screen, R.id.msg_desc).startsWith("Share and get 5 FREE Luck!"));
        clickText(screen, "Share (Android)");
        // Sharing starts a chooser that wraps the send intent, and the shared text carries the
        // app's package id.
        Intent chooser = shadowOf(screen).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertTrue(send.getStringExtra(Intent.EXTRA_TEXT).contains("id=com.zalvero.zalvero"));

        // The reward is paid when the screen resumes after sharing: 2 + 5 = 7. A second share and
        // return leaves 7, with strShareReward recorded as given.
        controller.pause().resume();
        assertEquals(7, prefs.getInt("luck", 0));
        clickText(screen, "Share (Android)");
        controller.pause().resume();
        assertEquals(7, prefs.getInt("luck", 0));
        assertEquals("given", prefs.getString("strShareReward", ""));
    }

    @Test
    public void newsNextSeriesAndInfoAnswerTheLibrary() {
        Intent news = new Intent(RuntimeEnvironment.getApplication(), NewsScreen.class)
                .putExtra("strPromo", "paladins").putExtra("strTitle", "The Paladins");
        NewsScreen newsScreen = Robolectric.buildActivity(NewsScreen.class, news).setup().get();
        // The promo button's label is built from strTitle, and a click records strPromo as
        // unreadBook.
        assertEquals("Play The Paladins now!", text(newsScreen, R.id.promoBtn));
        newsScreen.findViewById(R.id.promoBtn).performClick();
        assertEquals("go_to_newest_book", prefs.getString("onResumeResponse", ""));
        assertEquals("paladins", prefs.getString("unreadBook", ""));

        // The next-series screen answers with the strSeries value itself, so the library receives
        // rc_from_wc as the response.
        Intent next = new Intent(RuntimeEnvironment.getApplication(), NextSeriesScreen.class).putExtra("strSeries", "rc_from_wc");
        NextSeriesScreen nextScreen = Robolectric.buildActivity(NextSeriesScreen.class, next).setup().get();
        assertEquals("Now Play a Rogue!", text(nextScreen, R.id.msg_title));
        clickText(nextScreen, "Go to Series");
        assertEquals("rc_from_wc", prefs.getString("onResumeResponse", ""));

        InfoScreen info = Robolectric.buildActivity(InfoScreen.class).setup().get();
        clickText(info, "Close");
        assertEquals("info", prefs.getString("onResumeResponse", ""));
    }

}
