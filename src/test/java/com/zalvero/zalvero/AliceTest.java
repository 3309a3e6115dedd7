/*
 * Robolectric tests that drive the Alice reader through an activity controller and seed or check
 * state directly in MyPrefsFile. They cover reading and checkpoints, the intro, the library and
 * part gating, coin unlocks, scoring, deaths, go-back answers, settings, store, upgrade, cloud
 * backup, restarts, the main library and billing. Other screens are never run: their answers are
 * simulated by writing onResumeResponse and cycling pause and resume. Started intents are drained
 * in start order, so each check sees only the screens opened since the previous one.
 */
package com.zalvero.zalvero;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.net.ConnectivityManager;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowMediaPlayer;

@RunWith(RobolectricTestRunner.class)
public class AliceTest {
    private SharedPreferences prefs;
    private ActivityController<Alice> controller;
    private Alice alice;

    @Before
    public void setUp() {
        // Robolectric's MediaPlayer.create answers null for a resource it has no media info for.
        ShadowMediaPlayer.setMediaInfoProvider(source -> new ShadowMediaPlayer.MediaInfo());
        prefs = RuntimeEnvironment.getApplication().getSharedPreferences("MyPrefsFile", 0);
    }

    /** A returning player (no intro) whose ch1 bookmark is the given section. */
    private void returnTo(String section) {
        // Setting firstOpeningAlice to false skips the intro, while show_ads_elsewhere false and
        // shown "true" keep the ads message and rating prompt away. The first test turns those two
        // back on.
        prefs.edit().putBoolean("firstOpeningAlice", false).putString("strCurrentVolumeAlice", "ch1")
                .putString("savedBookmarkAlicech1", section).putBoolean("show_ads_elsewhere", false)
                .putString("shown", "true").apply();
    }

    private void start() {
        // setup runs create, start and resume. The following idle runs work posted to the main
        // looper, so the story is on screen before any assertion.
        controller = Robolectric.buildActivity(Alice.class).setup();
        alice = controller.get();
        idle();
    }

    private static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    private String story() {
        // Joins the text of every TextView child, one per line. Buttons count too, since they are
        // TextViews, so choice labels appear in the result.
        StringBuilder text = new StringBuilder();
        ViewGroup content = alice.findViewById(R.id.layStoryContent);
        for (int i = 0; i < content.getChildCount(); i++) {
            if (content.getChildAt(i) instanceof TextView) {
                text.append(((TextView) content.getChildAt(i)).getText()).append('\n');
            }
        }
        return text.toString();
    }

    private void click(String text) {
        clickIn(R.id.layStoryContent, text);
    }

    private void clickIn(int panel, String text) {
        // Clicks the first direct child Button whose text matches exactly, then idles. A miss
        // fails with the current story in the message.
        ViewGroup group = alice.findViewById(panel);
        for (int i = 0; i < group.getChildCount(); i++) {
            View v = group.getChildAt(i);
            if (v instanceof Button && ((Button) v).getText().toString().equals(text)) {
                v.performClick();
                idle();
                return;
            }
        }
        throw new AssertionError("no button " + text + " in\n" + story());
    }

    private void answerDialog(int which) {
        // Acts only on the most recently shown dialog, so an earlier dialog cannot be answered
        // once a newer one exists.
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        dialog.getButton(which).performClick();
        idle();
    }

    private String dialogTitle() {
        return shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getTitle().toString();
    }

    private List<Intent> started() {
        List<Intent> list = new ArrayList<>();
        Intent next;
        while ((next = shadowOf(alice).getNextStartedActivity()) != null) {
            // Prepending turns the newest-first queue into start order, and draining clears the
            // record for the next check.
            list.add(0, next); // the most recent one comes out first
        }
        return list;
    }

    /**
     * Fails unless exactly one activity was started since the last drain and that activity is the
     * given class.
     */
    private Intent startedOnly(Class<?> screen) {
        List<Intent> list = started();
        assertEquals(1, list.size());
        assertEquals(screen.getName(), list.get(0).getComponent().getClassName());
        return list.get(0);
    }

    private String text(int id) {
        return ((TextView) alice.findViewById(id)).getText().toString();
    }

    private void answer(String response) {
        // Stands in for a returning screen: writes its answer, then pause and resume make the
        // reader handle it in onResume.
        prefs.edit().putString("onResumeResponse", response).apply();
        controller.pause().resume();
        idle();
    }

    @Test
    public void readsChapterOneWithStatChangesCheckpointAndReward() {
        returnTo("firstChoice");
        // This time with the rating prompt and the ads message, and without the ad prompt.
        prefs.edit().putBoolean("show_ads_elsewhere", true).putString("shown", "false")
                .putBoolean("bShowAdPrompt", false).apply();
        start();
        assertEquals("Part 1", alice.getSupportActionBar().getTitle().toString());
        assertTrue(story().contains("Alice tumbles down a dark hole"));
        assertEquals("Life: 10    ", text(R.id.life_stat));

        click("Follow the glowing rabbit");
        assertTrue(story().contains("The rabbit leads you to a tiny door."));
        assertEquals("Cool: 2    ", text(R.id.cool_stat));
        ViewGroup change = alice.findViewById(R.id.txtChange);
        assertEquals("Checkpoint reached. Good job!", ((TextView) change.getChildAt(0)).getText().toString());
        assertEquals("Cool increases 2.", ((TextView) change.getChildAt(1)).getText().toString());
        assertEquals("Rate us? :)", dialogTitle());
        assertEquals("rabbitPath", prefs.getString("CPsavedBookmarkAlicech1", ""));
        assertEquals("rabbitPath", prefs.getString("savedBookmarkAlicech1", ""));
        assertEquals(2, prefs.getInt("savedCoolAlicech1", 0));
        assertEquals(1, prefs.getInt("iChoicesSinceBack", 0));

        // The reward is granted twice over while online without the ad prompt, and the reward
        // screen is told the luck and the modifier it was granted with.
        assertTrue(prefs.getBoolean("curious_alice", false));
        // The reward screen got rew_luck 1 and iRewardModifier 2, and the player's luck is now 2.
        assertEquals(5, prefs.getInt("points", 0));
        assertEquals(2, prefs.getInt("coins", 0));
        assertEquals(2, prefs.getInt("luck", 0));
        // Two screens were started, the reward first and then the ads message.
        List<Intent> screens = started();
        assertEquals(2, screens.size());
        Intent reward = screens.get(0);
        assertEquals(RewardScreen.class.getName(), reward.getComponent().getClassName());
        assertEquals("Curious Alice", reward.getStringExtra("rew_title"));
        assertEquals(1, reward.getIntExtra("rew_luck", 0));
        assertEquals(2, reward.getIntExtra("iRewardModifier", 0));
        assertEquals(alice.getResources().getIdentifier("a_trophy", "drawable", alice.getPackageName()),
                reward.getIntExtra("resID", 0));
        // The second section read in a session shows the ads message once.
        assertEquals(MsgScreen.class.getName(), screens.get(1).getComponent().getClassName());
        assertEquals("ads_elsewhere", screens.get(1).getStringExtra("strID"));
    }

    @Test
    public void firstOpeningShowsTheIntroOnce() {
        // Nothing is seeded, so this is a first opening: the intro message starts and the
        // first-opening flag is cleared.
        start();
        Intent intro = startedOnly(MsgScreen.class);
        assertEquals("intro_alice", intro.getStringExtra("strID"));
        assertTrue(story().contains("Alice tumbles down a dark hole"));
        assertFalse(prefs.getBoolean("firstOpeningAlice", true));

        // Rebuilding after a full destroy must start nothing, which shows the intro appears only
        // once.
        controller.pause().stop().destroy();
        start();
        assertTrue(started().isEmpty());
    }

    @Test
    public void libraryShowsHighScoresAndGatesLaterParts() {
        returnTo("firstChoice");
        // The high score fields are read from Alice- and chapter-suffixed keys and shown as
        // seeded. Chapter 2 has none, so it reads None.
        prefs.edit().putInt("highScoreAlicech1", 310).putString("highScoreRankAlicech1", "2nd")
                .putString("highScoreTitleAlicech1", "Scourge to Demonkind").apply();
        start();
        assertTrue(shadowOf(alice).clickMenuItem(R.id.action_library));
        idle();
        assertEquals(View.VISIBLE, alice.findViewById(R.id.layLibrary).getVisibility());
        assertEquals(View.GONE, alice.findViewById(R.id.layStoryContent).getVisibility());
        assertEquals("High score: 310", text(R.id.ch1HighScore));
        assertEquals("Rank: 2nd", text(R.id.ch1Rank));
        assertEquals("Scourge to Demonkind", text(R.id.ch1Title));
        assertEquals("High score: None", text(R.id.ch2HighScore));

        // Without premium, Part 2 asks for it; accepting opens PromoScreen and leaves the current
        // volume at ch1.
        clickIn(R.id.layLibrary, "Part 2");
        assertEquals("Need Premium to Unlock", dialogTitle());
        answerDialog(DialogInterface.BUTTON_POSITIVE);
        startedOnly(PromoScreen.class);
        assertEquals("ch1", prefs.getString("strCurrentVolumeAlice", ""));

        // Once premium is set, the same button opens part 2 and moves the current volume to ch2.
        prefs.edit().putBoolean("premium", true).apply();
        clickIn(R.id.layLibrary, "Part 2");
        assertEquals("Part 2", alice.getSupportActionBar().getTitle().toString());
        assertTrue(story().contains("Demonland stretches out under a red sky."));
        assertEquals("ch2", prefs.getString("strCurrentVolumeAlice", ""));
    }

    @Test
    public void cliffhangerAsksForCoinsAndUnlocksThePart() {
        returnTo("rabbitPath");
        // With 3 coins the player can't pay the 10-coin unlock, so accepting opens the store with
        // the rewarded video allowed.
        prefs.edit().putInt("coins", 3).apply();
        start();
        click("Open the tiny door");
        assertEquals("Unlock It Now or Later?", dialogTitle());
        assertTrue(shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getMessage().toString()
                .contains("for 10 coins. You currently have 3."));
        answerDialog(DialogInterface.BUTTON_POSITIVE);
        assertTrue(startedOnly(StoreScreen.class).getBooleanExtra("bRewardAllowed", false));

        // With 25 coins, accepting pays 10, leaving 15, marks part 1 purchased and continues
        // through the door.
        prefs.edit().putInt("coins", 25).apply();
        click("Open the tiny door");
        answerDialog(DialogInterface.BUTTON_POSITIVE);
        assertTrue(prefs.getBoolean("bPurchased_ch1", false));
        assertEquals(15, prefs.getInt("coins", 0));
        assertTrue(story().contains("You squeeze through the door into Demonland."));

        // Once the part is bought its cliffhangers no longer ask.
        returnTo("rabbitPath");
        start();
        click("Open the tiny door");
        assertTrue(story().contains("You squeeze through the door into Demonland."));
    }

    /** Ends part 1 with Cool 10 and Life 10: 10 x 30 + 10 x 10 = 400, the top rank. */
    private void endPartOne() {
        returnTo("tinyDoor");
        prefs.edit().putInt("savedCoolAlicech1", 10).putInt("savedLifeAlicech1", 10).apply();
        start();
        // Drains the starts caused by opening the reader, so the ending's starts are counted
        // alone.
        started();
        click("End of the Chapter!");
    }

    @Test
    public void scoreboardRanksTheChapterAndSavesTheHighScore() {
        endPartOne();
        assertEquals(View.VISIBLE, alice.findViewById(R.id.layScoreBoard).getVisibility());
        assertEquals(View.GONE, alice.findViewById(R.id.layStoryContent).getVisibility());
        assertEquals("300", text(R.id.txtFirstScoreTotal));
        assertEquals("100", text(R.id.txtSecondScoreTotal));
        assertEquals("400", text(R.id.txtFinalTotal));
        // A total of 400 falls in the top band, labelled 400+; the lowest band is below 30.
        assertEquals("DAAANG! Top Rank! Nice choices!", text(R.id.txtRankTitle));
        assertEquals("400+", text(R.id.txtLevel1Score));
        assertEquals("< 30", text(R.id.txtLevel5Score));
        assertEquals("No deaths for this chapter!", text(R.id.txtDeathsMessage));
        // There was no stored high score, so 400 becomes the new one under the Alice- and
        // chapter-suffixed keys.
        assertEquals("New high score!", text(R.id.txtStatHighScore));
        assertEquals(400, prefs.getInt("highScoreAlicech1", 0));
        assertEquals("Highest rank!", prefs.getString("highScoreRankAlicech1", ""));

        // Top rank without restarts on a first completion.
        for (String key : new String[] {"ch1_highest_rank", "no_restarts_1", "no_restarts_2", "no_restarts_3",
                "ch1_alice_done"}) {
            assertTrue(key, prefs.getBoolean(key, false));
        }
        // moving_on_up stays unset even though the other ranking and no-restart achievements
        // unlock.
        assertFalse(prefs.getBoolean("moving_on_up", false));
        assertEquals(35, prefs.getInt("points", 0));
        assertEquals(5, started().size());
        assertEquals(1, prefs.getInt("iTotalBooksFinished", 0));
    }

    @Test
    public void nextChapterStartsPartTwoForPremiumPlayers() {
        // Premium is set before the ending, so the next-volume button opens part 2 with Life shown
        // at 10.
        prefs.edit().putBoolean("premium", true).apply();
        endPartOne();
        alice.findViewById(R.id.button_next_volume).performClick();
        idle();
        assertEquals("Part 2", alice.getSupportActionBar().getTitle().toString());
        assertEquals("ch2", prefs.getString("strCurrentVolumeAlice", ""));
        assertTrue(story().contains("Demonland stretches out under a red sky."));
        assertEquals("Life: 10    ", text(R.id.life_stat));
    }

    @Test
    public void deathCountsAndOpensTheGoBackScreen() {
        returnTo("rabbitPath");
        start();
        // The death shows its text and a skull image, raises the chapter's death count to 1 and
        // unlocks first_death.
        click("Poke the demon");
        assertTrue(story().contains("Alas, you finally succumb to your wounds and collapse."));
        ViewGroup content = alice.findViewById(R.id.layStoryContent);
        boolean skull = false;
        for (int i = 0; i < content.getChildCount(); i++) {
            skull |= content.getChildAt(i) instanceof ImageView;
        }
        assertTrue(skull);
        assertEquals(1, prefs.getInt("dDeaths_Alice_ch1", 0));
        assertTrue(prefs.getBoolean("first_death", false));
        // Drains the starts caused by the death, so only the screen started by Continue is
        // checked.
        started();

        click("Continue");
        assertTrue(startedOnly(GoBackScreen.class).getBooleanExtra("bRewardAllowed", false));
    }

    @Test
    public void goBackAnswersRestartReloadOrStepBack() {
        returnTo("firstChoice");
        start();
        click("Follow the glowing rabbit");
        click("Poke the demon");

        // Stepping back one choice costs 1 luck and restores the stats from before the demon; the
        // answer is then reset to cancel.
        int luck = prefs.getInt("luck", 0);
        answer("LastChoice");
        assertTrue(story().contains("The rabbit leads you to a tiny door."));
        assertEquals("Life: 10    ", text(R.id.life_stat));
        assertEquals(luck - 1, prefs.getInt("luck", 0));
        assertEquals("cancel", prefs.getString("onResumeResponse", ""));

        click("Poke the demon");
        // Reloading returns to the rabbitPath checkpoint reached earlier.
        answer("load_last_checkpoint");
        assertTrue(story().contains("The rabbit leads you to a tiny door."));

        // Starting over resets the bookmark to firstChoice. ch1_restarts was never seeded, and
        // after the three answers it stands at 3.
        answer("start_over");
        assertTrue(story().contains("Alice tumbles down a dark hole"));
        assertEquals("firstChoice", prefs.getString("savedBookmarkAlicech1", ""));
        assertEquals(3, prefs.getInt("ch1_restarts", 0));
    }

    @Test
    public void restartTotalsSurviveACheckpointReload() {
        returnTo("rabbitPath");
        // Starting from 5, the reload and the start-over raise the total to 7, so the reload does
        // not reset it.
        prefs.edit().putInt("iTotalRestarts_1_Alice", 5).apply();
        start();
        answer("load_last_checkpoint");
        answer("start_over");
        assertEquals(7, prefs.getInt("iTotalRestarts_1_Alice", 0));
    }

    @Test
    public void profileOpensAliceAchievements() {
        returnTo("firstChoice");
        prefs.edit().putBoolean("curious_alice", true).apply();
        start();
        assertTrue(shadowOf(alice).clickMenuItem(R.id.action_profile));
        Intent profile = startedOnly(ProfileScreenAlice.class);

        // Built from the intent the reader started. With only curious_alice set, 1 of the 10
        // listed achievements shows, and 5 of 66 points is about 7.6%, shown rounded as 8%.
        ProfileScreenAlice screen = Robolectric.buildActivity(ProfileScreenAlice.class, profile).setup().get();
        assertEquals("1/10 Achievements Completed",
                ((TextView) screen.findViewById(R.id.achievement_ratio)).getText().toString());
        assertEquals(" 5 / 66 (8%)", ((TextView) screen.findViewById(R.id.txtTotalProfileScore)).getText().toString());
        assertEquals("Curious Alice", ((TextView) screen.findViewById(R.id.curious_alice_title)).getText().toString());
        assertEquals(View.VISIBLE, screen.findViewById(R.id.ch2_highest_rank_top).getVisibility());
    }

    @Test
    public void settingsAreAppliedOnReturn() {
        returnTo("firstChoice");
        start();
        assertTrue(shadowOf(alice).clickMenuItem(R.id.action_settings));
        startedOnly(SettingsScreen.class);

        // A white theme and no full screen, applied on settings_change, give a white background,
        // black stat and story text, and a cleared FLAG_FULLSCREEN.
        prefs.edit().putString("strTheme", "white").putBoolean("bFullScreen", false).apply();
        answer("settings_change");
        assertEquals(Color.WHITE, ((ColorDrawable) alice.findViewById(R.id.root).getBackground()).getColor());
        assertEquals(Color.BLACK, ((TextView) alice.findViewById(R.id.life_stat)).getCurrentTextColor());
        ViewGroup content = alice.findViewById(R.id.layStoryContent);
        assertEquals(Color.BLACK, ((TextView) content.getChildAt(0)).getCurrentTextColor());
        assertEquals(0, alice.getWindow().getAttributes().flags & WindowManager.LayoutParams.FLAG_FULLSCREEN);
    }

    @Test
    public void storeOpensFromTheMenuAndThePanel() {
        returnTo("firstChoice");
        prefs.edit().putInt("luck", 4).apply();
        start();
        assertTrue(shadowOf(alice).clickMenuItem(R.id.action_store));
        assertTrue(startedOnly(StoreScreen.class).getBooleanExtra("bRewardAllowed", false));

        // The store answers "video_store": the in-layout store panel opens with the luck total.
        answer("video_store");
        assertEquals(View.VISIBLE, alice.findViewById(R.id.layStore).getVisibility());
        assertEquals(" 4", text(R.id.txtTotalProfileLuck));
        clickIn(R.id.layStore, "Back to the Story");
        assertEquals(View.GONE, alice.findViewById(R.id.layStore).getVisibility());
        assertEquals(View.VISIBLE, alice.findViewById(R.id.layStoryContent).getVisibility());
    }

    @Test
    public void upgradeAndReferenceOpenFromTheMenuAndPremiumTurnsCoinsIntoLuck() {
        returnTo("firstChoice");
        // 7 coins and 2 luck; the premium answer below must turn them into 9 luck and 0 coins.
        prefs.edit().putInt("coins", 7).putInt("luck", 2).apply();
        start();
        assertTrue(shadowOf(alice).clickMenuItem(R.id.action_upgrade));
        startedOnly(PromoScreen.class);
        assertTrue(shadowOf(alice).clickMenuItem(R.id.action_reference));
        startedOnly(Reference.class);

        answer("premium");
        assertEquals(0, prefs.getInt("coins", -1));
        assertEquals(9, prefs.getInt("luck", 0));
    }

    @Test
    public void cloudBackupNeedsAConnection() {
        returnTo("firstChoice");
        start();
        shadowOf(alice).clickMenuItem(R.id.action_library);
        idle();
        clickIn(R.id.layLibrary, "Cloud Backup");
        startedOnly(CloudBackupScreen.class);

        ConnectivityManager connectivity = (ConnectivityManager) alice.getSystemService(Context.CONNECTIVITY_SERVICE);
        // A null active network counts as offline: Cloud Backup then shows a dialog and starts
        // nothing.
        shadowOf(connectivity).setActiveNetworkInfo(null);
        clickIn(R.id.layLibrary, "Cloud Backup");
        assertTrue(started().isEmpty());
        assertEquals("You need a connection", dialogTitle());
    }

    @Test
    public void clearRestartsResetsAliceRestartCounts() {
        returnTo("tinyDoor");
        // One button zeroes the restart counts of both chapters.
        prefs.edit().putInt("ch1_restarts", 2).putInt("ch2_restarts", 1).apply();
        start();
        click("Clear my restarts");
        assertEquals(0, prefs.getInt("ch1_restarts", -1));
        assertEquals(0, prefs.getInt("ch2_restarts", -1));
        assertEquals("Cleared your resets", dialogTitle());
    }

    @Test
    public void mainLibraryOpensMainActivityForTheNextLaunchToo() {
        returnTo("tinyDoor");
        start();
        click("Main library");
        startedOnly(MainActivity.class);
        assertEquals("ring_city", prefs.getString("lastUniverse", ""));

        // With lastUniverse removed, the restore-purchases path must also record ring_city before
        // opening MainActivity.
        prefs.edit().remove("lastUniverse").apply();
        assertTrue(shadowOf(alice).clickMenuItem(R.id.action_restore_purchases));
        answerDialog(DialogInterface.BUTTON_POSITIVE);
        startedOnly(MainActivity.class);
        assertEquals("ring_city", prefs.getString("lastUniverse", ""));
    }

    @Test
    public void billingStartsWithTheActivityAndStaysUnpaidWithoutAStore() {
        returnTo("firstChoice");
        start();
        // The test environment has no billing service, so bp stays null, yet one service binding
        // is made and is unbound on destroy.
        assertNull(alice.bp);
        assertEquals(1, shadowOf(RuntimeEnvironment.getApplication()).getBoundServiceConnections().size());
        controller.pause().stop().destroy();
        assertEquals(1, shadowOf(RuntimeEnvironment.getApplication()).getUnboundServiceConnections().size());
    }

    @Test
    public void purchaseCallbacksWriteThePrefs() {
        returnTo("firstChoice");
        start();
        // The callbacks are called directly: premium sets premium and destroy_ads, and buy_coins_1
        // adds 5 coins to an empty balance.
        alice.onProductPurchased("premium", null);
        assertTrue(prefs.getBoolean("premium", false));
        assertTrue(prefs.getBoolean("destroy_ads", false));
        alice.onProductPurchased("buy_coins_1", null);
        assertEquals(5, prefs.getInt("coins", 0));
    }
}
