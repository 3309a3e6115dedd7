/*
 * Exercises the Paladins story reader under Robolectric by opening it, clicking choice buttons in
 * the story panel, and checking the rendered text, stat views, saved preferences, dialogs and
 * started activities. Every interaction helper idles the main looper afterwards, so work posted by
 * a click has run before any assertion. Replies from other screens are simulated by writing
 * onResumeResponse to "MyPrefsFile" and then pausing and resuming the controller. started() drains
 * the recorded intents, so tests call it before an action to discard earlier starts and then look
 * up the one they expect.
 */
package com.zalvero.zalvero;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.app.job.JobScheduler;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.TextView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowMediaPlayer;

import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class PaladinsTest {

    /**
     * Kept so tests can pause, resume and stop the same activity; each call to open() replaces
     * both fields.
     */
    private ActivityController<Paladins> controller;
    private Paladins reader;

    @Before
    public void playableSounds() {
        // Robolectric's MediaPlayer needs media info for a data source, or create() returns null.
        ShadowMediaPlayer.setMediaInfoProvider(source -> new ShadowMediaPlayer.MediaInfo());
    }

    /**
     * Mode 0 is Context.MODE_PRIVATE; tests seed values here before open() so the activity reads
     * them when it is created.
     */
    private SharedPreferences prefs() {
        return RuntimeEnvironment.getApplication().getSharedPreferences("MyPrefsFile", 0);
    }

    private Paladins open() {
        // setup() runs create through resume; the idle that follows runs anything posted during
        // those callbacks.
        controller = Robolectric.buildActivity(Paladins.class).setup();
        reader = controller.get();
        shadowOf(Looper.getMainLooper()).idle();
        return reader;
    }

    /** All text the story panel shows, buttons included. */
    private String story() {
        // Button extends TextView, so choice labels are collected along with the prose, one child
        // per line.
        StringBuilder sb = new StringBuilder();
        ViewGroup content = reader.findViewById(R.id.layStoryContent);
        for (int i = 0; i < content.getChildCount(); i++) {
            View v = content.getChildAt(i);
            if (v instanceof TextView) sb.append(((TextView) v).getText()).append('\n');
        }
        return sb.toString();
    }

    /**
     * Returns the first button whose label matches exactly; the AssertionError carries the whole
     * panel text so a failure shows what was on screen.
     */
    private Button choice(String text) {
        ViewGroup content = reader.findViewById(R.id.layStoryContent);
        for (int i = 0; i < content.getChildCount(); i++) {
            View v = content.getChildAt(i);
            if (v instanceof Button && ((Button) v).getText().toString().equals(text)) return (Button) v;
        }
        throw new AssertionError("no button " + text + " in\n" + story());
    }

    private void choose(String text) {
        choice(text).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    private String text(int id) {
        return ((TextView) reader.findViewById(id)).getText().toString();
    }

    /** Drains the activities started so far. */
    private List<Intent> started() {
        List<Intent> out = new ArrayList<>();
        Intent i;
        while ((i = shadowOf(reader).getNextStartedActivity()) != null) out.add(i);
        return out;
    }

    /**
     * Drains every started intent and keeps the first whose component class matches; the rest are
     * discarded as well, and null means no match.
     */
    private Intent startedOf(Class<?> cls) {
        for (Intent i : started()) {
            if (i.getComponent() != null && i.getComponent().getClassName().equals(cls.getName())) return i;
        }
        return null;
    }

    /**
     * The answer is applied before the pause so the resume that follows sees it.
     */
    private void answer(String response) {
        prefs().edit().putString("onResumeResponse", response).apply();
        controller.pause().resume();
        shadowOf(Looper.getMainLooper()).idle();
    }

    /**
     * Null after ShadowAlertDialog.reset() until another alert dialog is shown.
     */
    private AlertDialog latestDialog() {
        return (AlertDialog) ShadowAlertDialog.getLatestAlertDialog();
    }

    /**
     * which is one of the AlertDialog.BUTTON_* constants.
     */
    private void press(int which) {
        latestDialog().getButton(which).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    private void tap(View v) {
        v.performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    private void menu(int id) {
        shadowOf(reader).clickMenuItem(id);
        shadowOf(Looper.getMainLooper()).idle();
    }

    /**
     * "Charge the pack" after "Hold the gate" is the path to the chapter 1 death section.
     */
    private void dieInChapter1() {
        open();
        choose("Hold the gate");
        choose("Charge the pack");
    }

    // ---- jobs ----

    @Test
    public void readsChapterOneAndAChoiceRendersTheNextSectionWithItsStatChanges() {
        open();
        assertTrue(story().contains("The wolves came at dusk."));
        assertTrue(choice("Hold the gate").isEnabled());
        // With favor at 4, a choice that needs 9 is shown but disabled.
        assertFalse(choice("Climb the wall (needs 9 favor)").isEnabled());
        // Stat views carry trailing spaces after the value.
        assertEquals("Favor: 4    ", text(R.id.favor_stat));

        choose("Hold the gate");

        assertTrue(story().contains("You plant your feet"));
        assertFalse(story().contains("The wolves came at dusk."));
        List<String> changes = new ArrayList<>();
        ViewGroup txtChange = reader.findViewById(R.id.txtChange);
        for (int i = 0; i < txtChange.getChildCount(); i++) {
            changes.add(((TextView) txtChange.getChildAt(i)).getText().toString());
        }
        // Each child of txtChange is one change message: the checkpoint notice plus the morale and
        // favor changes.
        assertEquals(3, changes.size());
        assertTrue(changes.contains("Checkpoint reached. Good job!"));
        assertTrue(changes.contains("Morale increases 2."));
        assertTrue(changes.contains("Favor decreases 1."));
        assertEquals("Morale: 2    ", text(R.id.morale_stat));
        assertEquals("Favor: 3    ", text(R.id.favor_stat));
        assertEquals(View.VISIBLE, reader.findViewById(R.id.life_stat).getVisibility());
        // "gate" is a checkpoint, so it is stored both as the current bookmark and as the
        // checkpoint bookmark.
        assertEquals("gate", prefs().getString("savedBookmarkPaladinsch1", ""));
        assertEquals("gate", prefs().getString("CPsavedBookmarkPaladinsch1", ""));
    }

    @Test
    public void libraryShowsHighScoresAndALockedChapterLeadsToPromoScreen() {
        prefs().edit().putInt("highScorech1", 200).putString("highScoreRankch1", "Highest rank!")
                .putString("highScoreTitlech1", "Top Rank! Nice choices!").apply();
        open();
        menu(R.id.action_library);

        assertEquals(View.VISIBLE, reader.findViewById(R.id.layLibrary).getVisibility());
        assertEquals(View.GONE, reader.findViewById(R.id.layStoryContent).getVisibility());
        assertEquals("High score: 200", text(R.id.ch1HighScore));
        assertEquals("Rank: Highest rank!", text(R.id.ch1Rank));
        assertEquals("Top Rank! Nice choices!", text(R.id.ch1Title));
        assertEquals("", text(R.id.ch2HighScore));

        // Discards starts from opening so only the promo start is looked up.
        started();
        tap(reader.findViewById(R.id.layLibrary).findViewWithTag("ch2"));
        AlertDialog dialog = latestDialog();
        assertEquals("Need Premium to Unlock", shadowOf(dialog).getTitle().toString());
        press(AlertDialog.BUTTON_POSITIVE);

        Intent promo = startedOf(PromoScreen.class);
        assertNotNull(promo);
        // The promo is opened with sales disallowed, and the current volume stays ch1 because the
        // locked chapter was not entered.
        assertFalse(promo.getBooleanExtra("bSaleAllowed", true));
        assertEquals("ch1", prefs().getString("strCurrentVolumePaladins", ""));
    }

    @Test
    public void warningPricesTheVolumeAndTheStopAsksAndTakesThatCost() {
        prefs().edit().putInt("coins", 10).apply();
        open();
        choose("Hold the gate");
        choose("Keep watch from the gate");
        // Keep watch raises the warning; the negative button defers the unlock, the story goes on,
        // and no coins are taken.
        assertEquals("Unlock It Now or Later?", shadowOf(latestDialog()).getTitle().toString());
        press(AlertDialog.BUTTON_NEGATIVE);
        assertTrue(story().contains("Dawn is still hours away"));
        assertEquals(10, prefs().getInt("coins", 0));

        choose("Hold on until dawn");
        AlertDialog dialog = latestDialog();
        assertEquals("Unlock the Next 3 Chapters?", shadowOf(dialog).getTitle().toString());
        // The stop prices the unlock at 7 coins against the 10 held; declining keeps the reader on
        // the same section.
        assertTrue(shadowOf(dialog).getMessage().toString().contains("for 7 coins. You currently have 10."));
        press(AlertDialog.BUTTON_NEGATIVE);
        assertTrue(story().contains("Dawn is still hours away"));
        assertFalse(prefs().getBoolean("bPurchased_one", false));

        choose("Hold on until dawn");
        press(AlertDialog.BUTTON_POSITIVE);
        // 10 - 7 = 3 after the unlock, plus 1 from dawn gives 4.
        assertEquals(10 - 7 + 1, prefs().getInt("coins", 0)); // dawn's reward gives 1 coin
        assertTrue(prefs().getBoolean("bPurchased_one", false));
        assertTrue(story().contains("Dawn breaks over the hills"));
    }

    @Test
    public void unlockingAtTheWarningLetsTheStopThroughWithoutAskingAgain() {
        prefs().edit().putInt("coins", 20).apply();
        open();
        choose("Hold the gate");
        choose("Keep watch from the gate");
        press(AlertDialog.BUTTON_POSITIVE);
        // Unlocking at the warning costs the same 7: 20 - 7 = 13.
        assertEquals(13, prefs().getInt("coins", 0));

        // After the reset, latestDialog() returns null unless the stop asks again.
        ShadowAlertDialog.reset();
        choose("Hold on until dawn");
        assertNull(latestDialog());
        assertTrue(story().contains("Dawn breaks over the hills"));
        assertEquals(13 + 1, prefs().getInt("coins", 0)); // dawn's reward gives 1 coin
    }

    @Test
    public void aNewPlayerWithNoCoinsReachesTheEndOfChapterOne() {
        open();
        choose("Hold the gate");
        choose("Fall back to the chapel");
        choose("Wait out the night in the chapel");
        choose("End of the Chapter!");
        assertEquals(View.VISIBLE, reader.findViewById(R.id.layScoreBoard).getVisibility());
    }

    @Test
    public void endOfChapterShowsTheScoreboardSavesTheHighScoreAndGrantsRewards() {
        prefs().edit().putBoolean("premium", true).apply();
        open();
        choose("Hold the gate");
        choose("Keep watch from the gate");
        press(AlertDialog.BUTTON_NEGATIVE);
        choose("Hold on until dawn");
        assertTrue(story().contains("Dawn breaks over the hills"));
        started();

        choose("End of the Chapter!");

        assertEquals(View.VISIBLE, reader.findViewById(R.id.layScoreBoard).getVisibility());
        assertEquals(View.GONE, reader.findViewById(R.id.layStoryContent).getVisibility());
        // A score of 200 earns the top rank title, a new high score, a saved rank and a reward
        // screen giving one luck.
        assertEquals("200", text(R.id.txtFinalTotal));
        assertEquals("Top Rank! Nice choices!", text(R.id.txtRankTitle));
        assertEquals("New high score!", text(R.id.txtStatHighScore));
        assertEquals(View.VISIBLE, reader.findViewById(R.id.button_next_volume).getVisibility());
        assertEquals(200, prefs().getInt("highScorech1", 0));
        assertEquals("Highest rank!", prefs().getString("highScoreRankch1", ""));

        Intent reward = startedOf(RewardScreen.class);
        assertNotNull(reward);
        assertEquals("Ch1 Highest Rank", reward.getStringExtra("rew_title"));
        assertEquals(1, reward.getIntExtra("rew_luck", 0));
        assertTrue(prefs().getBoolean("ch1_highest_rank", false));
    }

    @Test
    public void nextChapterOpensChapterTwo() {
        // With firstOpeningPaladins false and the bookmark at "dawn", the reader reopens at dawn,
        // where the end-of-chapter choice is offered.
        prefs().edit().putBoolean("premium", true).putBoolean("firstOpeningPaladins", false)
                .putString("savedBookmarkPaladinsch1", "dawn").apply();
        open();
        choose("End of the Chapter!");

        tap(reader.findViewById(R.id.button_next_volume));

        assertEquals("ch2", prefs().getString("strCurrentVolumePaladins", ""));
        assertEquals("Chapter 2 (Gary)", reader.getSupportActionBar().getTitle().toString());
        assertTrue(story().contains("Gary walks the road north"));
        assertEquals(View.GONE, reader.findViewById(R.id.layScoreBoard).getVisibility());
    }

    @Test
    public void deathCountsAndContinueOpensGoBackScreen() {
        dieInChapter1();
        assertTrue(story().contains("The pack closes around you."));
        // Deaths are counted per chapter, and the first death also sets a flag.
        assertEquals(1, prefs().getInt("dDeaths_ch1", 0));
        assertTrue(prefs().getBoolean("first_death", false));
        started();

        choose("Continue");
        assertNotNull(startedOf(GoBackScreen.class));
    }

    @Test
    public void goBackStartOverRestartsTheChapterWithItsStartingStats() {
        dieInChapter1();
        // start_over returns to the chapter start with its starting stats, Life 10 and Morale 0,
        // and the answer is reset to "cancel".
        answer("start_over");
        assertTrue(story().contains("The wolves came at dusk."));
        assertEquals("Life: 10    ", text(R.id.life_stat));
        assertEquals("Morale: 0    ", text(R.id.morale_stat));
        assertEquals("cancel", prefs().getString("onResumeResponse", ""));
    }

    @Test
    public void goBackLastCheckpointReturnsToTheCheckpointSection() {
        dieInChapter1();
        // The checkpoint is the "gate" section, restored with the morale of 2 it was reached with.
        answer("load_last_checkpoint");
        assertTrue(story().contains("You plant your feet"));
        assertEquals("Life: 10    ", text(R.id.life_stat));
        assertEquals("Morale: 2    ", text(R.id.morale_stat));
    }

    @Test
    public void aCheckpointReachedBeforeAReopenLoadsTheStatsItWasReachedWith() {
        open();
        choose("Hold the gate");
        // Stopping and opening again builds a new activity, so the checkpoint stats must come back
        // from saved prefs: favor 3, not the starting 4.
        controller.pause().stop();
        open();
        choose("Charge the pack");
        answer("load_last_checkpoint");
        assertEquals("Favor: 3    ", text(R.id.favor_stat));
        assertEquals("Morale: 2    ", text(R.id.morale_stat));
    }

    @Test
    public void goBackOneChoiceCostsOneLuck() {
        dieInChapter1();
        int luck = prefs().getInt("luck", 0);
        answer("LastChoice");
        assertTrue(story().contains("You plant your feet"));
        assertEquals("Life: 10    ", text(R.id.life_stat));
        assertEquals("Morale: 2    ", text(R.id.morale_stat));
        // Taking back one choice returns to "gate" and spends exactly one luck.
        assertEquals(luck - 1, prefs().getInt("luck", 0));

        // only one choice can be taken back at a time
        answer("LastChoice");
        assertEquals("No last choice", shadowOf(latestDialog()).getTitle().toString());
        assertEquals(luck - 1, prefs().getInt("luck", 0));
    }

    @Test
    public void menuOpensProfileStoreReferenceAndBoosterNotice() {
        open();
        started();
        menu(R.id.action_profile);
        assertNotNull(startedOf(ProfileScreenPaladins.class));
        menu(R.id.action_store);
        Intent store = startedOf(StoreScreen.class);
        // The store is opened with rewards allowed.
        assertTrue(store.getBooleanExtra("bRewardAllowed", false));
        menu(R.id.action_reference);
        assertNotNull(startedOf(Reference.class));
        menu(R.id.action_booster);
        assertEquals("No Boosting", shadowOf(latestDialog()).getTitle().toString());
        // The booster item only shows a dialog and starts no activity.
        assertTrue(started().isEmpty());
    }

    @Test
    public void restorePurchasesLeadsToTheMainLibrary() {
        open();
        started();
        menu(R.id.action_restore_purchases);
        // Confirming the dialog starts MainActivity, which records ring_city as the last universe.
        press(AlertDialog.BUTTON_POSITIVE);
        assertNotNull(startedOf(MainActivity.class));
        assertEquals("ring_city", prefs().getString("lastUniverse", ""));
    }

    @Test
    public void cloudBackupOpensFromTheLibrary() {
        open();
        menu(R.id.action_library);
        started();
        ViewGroup library = reader.findViewById(R.id.layLibrary);
        // Looks up Cloud Backup by label among the direct children of layLibrary; if no child
        // matches, nothing is tapped and the assertion below fails.
        for (int i = 0; i < library.getChildCount(); i++) {
            View v = library.getChildAt(i);
            if (v instanceof Button && ((Button) v).getText().toString().equals("Cloud Backup")) tap(v);
        }
        assertNotNull(startedOf(CloudBackupScreen.class));
    }

    @Test
    public void settingsAreAppliedOnReturn() {
        open();
        started();
        menu(R.id.action_settings);
        assertNotNull(startedOf(SettingsScreen.class));
        // The reader starts in fullscreen by default.
        assertTrue((reader.getWindow().getAttributes().flags & WindowManager.LayoutParams.FLAG_FULLSCREEN) != 0);

        prefs().edit().putString("strTheme", "white").putBoolean("bFullScreen", false).apply();
        answer("settings_change");

        // The white theme gives a white root background and black story text.
        assertEquals(Color.WHITE, ((ColorDrawable) reader.findViewById(R.id.root).getBackground()).getColor());
        ViewGroup content = reader.findViewById(R.id.layStoryContent);
        assertEquals(Color.BLACK, ((TextView) content.getChildAt(0)).getCurrentTextColor());
        assertEquals(0, reader.getWindow().getAttributes().flags & WindowManager.LayoutParams.FLAG_FULLSCREEN);
        assertEquals("cancel", prefs().getString("onResumeResponse", ""));
    }

    @Test
    public void tappingTheStoryHidesAndShowsTheActionBar() {
        open();
        assertTrue(reader.getSupportActionBar().isShowing());
        // Each tap on the story panel toggles the action bar: hidden, then shown again.
        tap(reader.findViewById(R.id.layStoryContent));
        assertFalse(reader.getSupportActionBar().isShowing());
        tap(reader.findViewById(R.id.layStoryContent));
        assertTrue(reader.getSupportActionBar().isShowing());
    }

    @Test
    public void soundPlaysOnlyWhenTurnedOn() {
        prefs().edit().putBoolean("bVolumeOn", false).apply();
        open();
        choose("Hold the gate");
        // With bVolumeOn false no player is created, so the field stays null.
        assertNull(reader.mp_sound_effect);

        prefs().edit().putBoolean("bVolumeOn", true).apply();
        choose("Fall back to the chapel");
        // The media info provider set in playableSounds lets create() succeed, so the effect
        // exists and is playing.
        assertNotNull(reader.mp_sound_effect);
        assertTrue(reader.mp_sound_effect.isPlaying());
    }

    // ---- rules the jobs rest on, and mended slips ----

    @Test
    public void startingSchedulesTheDailyRewardJob() {
        open();
        JobScheduler jobs = (JobScheduler) reader.getSystemService(Context.JOB_SCHEDULER_SERVICE);
        // Opening leaves exactly one pending job, id 10, and replaces the default of strLastVisit.
        assertEquals(1, jobs.getAllPendingJobs().size());
        assertEquals(10, jobs.getAllPendingJobs().get(0).getId());
        assertFalse(prefs().getString("strLastVisit", "not_today").equals("not_today"));
    }

    @Test
    public void countedRewardIsGrantedWhenItsCountIsReached() {
        open();
        choose("Hold the gate");
        choose("Fall back to the chapel");
        assertFalse(prefs().getBoolean("wise_retreat", false));
        // The first retreat only raises the count to 1; the reward is granted on the second.
        assertEquals(1, prefs().getInt("wise_retreat_count", 0));

        choose("Return to the gate");
        started();
        choose("Fall back to the chapel");
        assertTrue(prefs().getBoolean("wise_retreat", false));
        assertEquals("Wise Retreat", startedOf(RewardScreen.class).getStringExtra("rew_title"));
    }

    @Test
    public void restartCountersSurviveACheckpointLoad() {
        dieInChapter1();
        answer("start_over");
        // Both start_over and checkpoint loads add to iTotalRestarts_1: 1, then 2, then 3.
        assertEquals(1, prefs().getInt("iTotalRestarts_1", 0));
        choose("Hold the gate");
        answer("load_last_checkpoint");
        assertEquals(2, prefs().getInt("iTotalRestarts_1", 0));
        answer("start_over");
        assertEquals(3, prefs().getInt("iTotalRestarts_1", 0));
    }

    @Test
    public void bookThreePointsAreKeptAndRankedAsBookThree() {
        prefs().edit().putInt("pointsPaladins3", 70).apply();
        open();
        int book1 = prefs().getInt("pointsPaladins1", 0);
        // Setting ch65 directly puts the reader in book 3, so CheckReward adds 10 to book 3's
        // points, 70 to 80, and leaves book 1 unchanged.
        reader.strCurrentVolumePaladins = "ch65";

        reader.CheckReward("moving_on_up");
        assertEquals(80, prefs().getInt("pointsPaladins3", 0));
        assertEquals(book1, prefs().getInt("pointsPaladins1", 0));

        // 80 / 139 is about 57.55, and the message shows 58, so the percentage is rounded rather
        // than truncated.
        reader.CheckUberRank();
        // 80 of book 3's 139 points
        assertTrue(shadowOf(latestDialog()).getMessage().toString()
                .startsWith("You have achieved: 58% of the points possible in book 3"));
    }

    @Test
    public void watchVideoAnswerOpensTheLuckStore() {
        open();
        answer("video_start_over");
        // The video_start_over answer shows the luck store and hides the story panel.
        assertEquals(View.VISIBLE, reader.findViewById(R.id.layStore).getVisibility());
        assertEquals(View.GONE, reader.findViewById(R.id.layStoryContent).getVisibility());
    }

    @Test
    public void purchaseCallbackRecordsPremium() {
        open();
        // The plain "premium" SKU with a null second argument sets both the premium and
        // destroy_ads flags.
        reader.onProductPurchased("premium", null);
        assertTrue(prefs().getBoolean("premium", false));
        assertTrue(prefs().getBoolean("destroy_ads", false));
    }
}
