/*
 * Drives the Legends reader under Robolectric by writing preferences, starting the activity,
 * clicking the choice buttons inside the story layout, and idling the main looper after each
 * action. Results are read from the preferences, the on-screen views and stat texts, the latest
 * alert dialog, and the intents the activity started. Answers from other screens are simulated by
 * writing onResumeResponse and cycling the activity through pause and resume. Preference setup
 * must come before start(), and answer() and the view helpers need start() to have run first.
 */
package com.zalvero.zalvero;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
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

@RunWith(RobolectricTestRunner.class)
public class LegendsTest {
    private SharedPreferences prefs;
    /**
     * The controller is kept so that answer() can pause and resume the same activity instance.
     */
    private ActivityController<Legends> controller;
    private Legends legends;

    @Before
    public void setUp() {
        prefs = RuntimeEnvironment.getApplication().getSharedPreferences("MyPrefsFile", 0);
        // Robolectric's MediaPlayer has no data for the raw sounds.
        prefs.edit().putBoolean("bVolumeOn", false).commit();
    }

    /** A player who has opened Legends before; no rating prompt, no one-time notice. */
    private void returningPlayer() {
        // commit() writes synchronously. Each test calls this before start(), so the activity sees
        // these flags from its first frame and skips the first-visit intro and prompts.
        prefs.edit().putBoolean("firstOpeningLegends", false).putString("shown", "true")
                .putBoolean("show_ads_elsewhere", false).commit();
    }

    private void start() {
        // setup() takes the activity through create, start, resume and becoming visible in one
        // call.
        controller = Robolectric.buildActivity(Legends.class).setup();
        legends = controller.get();
        idle();
    }

    private static void idle() {
        // Runs every task already queued on the main looper, so posted view updates, dialogs and
        // started activities exist before anything is asserted.
        shadowOf(Looper.getMainLooper()).idle();
    }

    private ViewGroup story() {
        return legends.findViewById(R.id.layStoryContent);
    }

    private String storyText() {
        StringBuilder sb = new StringBuilder();
        for (int i = 0; i < story().getChildCount(); i++) {
            View v = story().getChildAt(i);
            // Button is a subclass of TextView, so the extra check leaves the choice labels out
            // and keeps only the story prose.
            if (v instanceof TextView && !(v instanceof Button)) sb.append(((TextView) v).getText());
        }
        return sb.toString();
    }

    private Button button(String text) {
        for (int i = 0; i < story().getChildCount(); i++) {
            View v = story().getChildAt(i);
            // The label must match exactly, and the first match wins. On failure, the message
            // carries the current story text to show which page was on screen.
            if (v instanceof Button && ((Button) v).getText().toString().equals(text)) return (Button) v;
        }
        throw new AssertionError("no button " + text + " in " + storyText());
    }

    private void choose(String text) {
        button(text).performClick();
        idle();
    }

    private void click(int id) {
        legends.findViewById(id).performClick();
        idle();
    }

    private String text(int id) {
        return ((TextView) legends.findViewById(id)).getText().toString();
    }

    /** The latest started activity of that class; later ones of other classes are passed over. */
    private Intent started(Class<?> cls) {
        Intent i;
        // Each getNextStartedActivity call consumes one recorded intent, so intents skipped here
        // are gone for later calls. A second started() for the same class will therefore not find
        // an intent already returned.
        while ((i = shadowOf(legends).getNextStartedActivity()) != null) {
            if (i.getComponent().getClassName().equals(cls.getName())) return i;
        }
        throw new AssertionError("not started: " + cls.getSimpleName());
    }

    /** Another screen writes its answer; the reader reads it when it comes back. */
    private void answer(String response) {
        prefs.edit().putString("onResumeResponse", response).commit();
        // The response is committed before the pause and resume, so it is already stored when the
        // resumed activity looks for it.
        controller.pause().resume();
        idle();
    }

    private AlertDialog dialog() {
        // Can be null after ShadowAlertDialog.reset() if no dialog has been shown since.
        return (AlertDialog) ShadowAlertDialog.getLatestAlertDialog();
    }

    private String dialogTitle() {
        return shadowOf(dialog()).getTitle().toString();
    }

    private void libraryButton(String tag) {
        // Library entries are found by their tag, such as "ch1" or "ch2", inside the library
        // panel.
        legends.findViewById(R.id.layLibrary).findViewWithTag(tag).performClick();
        idle();
    }

    @Test
    public void newPlayerStartsChapterOneWithTheIntro() {
        start();
        // With firstOpeningLegends unset, the intro screen is started with strID "intro_legends",
        // and the flag is then stored as false.
        assertEquals("intro_legends", started(MsgScreen.class).getStringExtra("strID"));
        assertTrue(storyText().contains("Raiders gather"));
        assertFalse(prefs.getBoolean("firstOpeningLegends", true));
        assertEquals("Chapter 1 (Gregor)", legends.getSupportActionBar().getTitle().toString());
    }

    @Test
    public void readingChapterOneAppliesStatsCheckpointAndReward() {
        returningPlayer();
        start();
        assertEquals(View.VISIBLE, legends.findViewById(R.id.gold_stat).getVisibility());
        assertTrue(text(R.id.life_stat).startsWith("Life: 10"));
        // The priced choice is expected to start disabled for this player.
        assertFalse(button("Buy them off (3 gold)").isEnabled());

        choose("Charge the raiders");
        assertTrue(storyText().contains("You break their line"));
        // This choice takes life from 10 to 6 and sets morale to 20.
        assertTrue(text(R.id.life_stat).startsWith("Life: 6"));
        assertTrue(text(R.id.morale_stat).startsWith("Morale: 20"));
        ViewGroup status = legends.findViewById(R.id.txtChange);
        assertEquals("Checkpoint reached. Good job!", ((TextView) status.getChildAt(0)).getText().toString());
        // A checkpoint writes the page both to the CP bookmark and to the ordinary bookmark, along
        // with the life at that point.
        assertEquals("charge", prefs.getString("CPsavedBookmarkLegendsch1", ""));
        assertEquals("charge", prefs.getString("savedBookmarkLegendsch1", ""));
        assertEquals(6, prefs.getInt("savedLifeLegendsch1", 0));

        assertTrue(prefs.getBoolean("street_fighter", false));
        Intent reward = started(RewardScreen.class);
        assertEquals("Street Fighter", reward.getStringExtra("rew_title"));
        // the reward's luck is granted and shown
        assertEquals(1, reward.getIntExtra("rew_luck", 0));
        assertEquals(1, prefs.getInt("luck", 0));
        assertEquals(1, prefs.getInt("coins", 0));
    }

    @Test
    public void libraryOpensChaptersBehindThePremiumGate() {
        returningPlayer();
        start();
        shadowOf(legends).clickMenuItem(R.id.action_library);
        idle();
        assertEquals(View.VISIBLE, legends.findViewById(R.id.layLibrary).getVisibility());

        libraryButton("ch2");
        // Without premium, chapter two shows the premium dialog; accepting it starts the promo
        // screen and leaves the current volume at ch1.
        assertEquals("Need Premium to Unlock", dialogTitle());
        dialog().getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        idle();
        started(PromoScreen.class);
        assertEquals("ch1", prefs.getString("strCurrentVolumeLegends", ""));

        // Premium is set without restarting the activity; the next tap on the same entry opens
        // chapter two directly.
        prefs.edit().putBoolean("premium", true).commit();
        libraryButton("ch2");
        assertEquals("ch2", prefs.getString("strCurrentVolumeLegends", ""));
        assertTrue(storyText().contains("Kaldrakas marches north."));
        assertEquals(View.VISIBLE, legends.findViewById(R.id.layStoryContent).getVisibility());
    }

    @Test
    public void stopChoiceWaitsUntilThePartIsUnlocked() {
        returningPlayer();
        prefs.edit().putInt("coins", 7).commit();
        start();
        choose("Climb the walls");
        // With 7 coins, this stop choice first asks whether to unlock now or later. The negative
        // button defers, and the story goes on to the next stop.
        assertEquals("Unlock It Now or Later?", dialogTitle());
        dialog().getButton(AlertDialog.BUTTON_NEGATIVE).performClick();
        idle();
        choose("Hold the wall");
        assertEquals("Unlock the Next 3 Chapters?", dialogTitle());
        assertTrue(storyText().contains("count the raiders' fires"));

        // Accepting the later prompt spends all 7 coins, leaving 0, and marks the first purchase
        // before the story continues.
        dialog().getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        idle();
        assertEquals(0, prefs.getInt("coins", -1));
        assertTrue(prefs.getBoolean("bPurchased_one", false));
        assertTrue(storyText().contains("The wall holds"));
    }

    @Test
    public void unlockingAtTheWarningLetsTheStopThroughWithoutAskingAgain() {
        returningPlayer();
        prefs.edit().putInt("coins", 21).commit();
        start();
        choose("Climb the walls");
        dialog().getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        idle();
        // Unlocking at the first warning costs 7 of the 21 coins, leaving 14.
        assertEquals(14, prefs.getInt("coins", -1));

        // Clearing the dialog record makes a null latest dialog prove that the stop asked nothing
        // the second time; the coins stay at 14.
        ShadowAlertDialog.reset();
        choose("Hold the wall");
        assertEquals(null, dialog());
        assertTrue(storyText().contains("The wall holds"));
        assertEquals(14, prefs.getInt("coins", -1));
    }

    @Test
    public void chapterEndShowsScoreboardAndRankReward() {
        returningPlayer();
        start();
        choose("Charge the raiders");
        choose("Return to camp");
        choose("End of the Chapter!");

        assertEquals(View.VISIBLE, legends.findViewById(R.id.layScoreBoard).getVisibility());
        // The charge, return path scores 666, the top rank with no deaths. That total is stored as
        // the chapter high score and triggers the highest-rank reward.
        assertEquals("666", text(R.id.txtFinalTotal));
        assertEquals("Top Rank! Nice choices!", text(R.id.txtRankTitle));
        assertEquals("No deaths for this chapter!", text(R.id.txtDeathsMessage));
        assertEquals(666, prefs.getInt("highScoreLegendsch1", 0));
        assertTrue(prefs.getBoolean("ch1_legends_highest_rank", false));
        assertEquals("Ch1 Legends Highest Rank", started(RewardScreen.class).getStringExtra("rew_title"));
        assertEquals(View.VISIBLE, legends.findViewById(R.id.button_next_volume).getVisibility());
    }

    @Test
    public void nextChapterButtonOpensChapterTwo() {
        returningPlayer();
        prefs.edit().putBoolean("premium", true).commit();
        start();
        // Premium is set because the next-volume button leads to chapter two, which the library
        // test shows is gated.
        choose("Wait in camp");
        choose("End of the Chapter!");
        click(R.id.button_next_volume);
        assertEquals("ch2", prefs.getString("strCurrentVolumeLegends", ""));
        assertTrue(storyText().contains("Kaldrakas marches north."));
        assertEquals("Chapter 2 (Kaldrakas)", legends.getSupportActionBar().getTitle().toString());
    }

    /**
     * Charging and then chasing into the woods is the path the death tests use to lose all life.
     */
    private void dieInTheAmbush() {
        returningPlayer();
        start();
        choose("Charge the raiders");
        choose("Chase them into the woods");
    }

    @Test
    public void deathCountsAndLeadsToGoBackScreen() {
        dieInTheAmbush();
        assertTrue(storyText().contains("Alas, you finally succumb to your wounds"));
        // One death is counted for chapter one. The first_death reward fires, and Continue opens
        // the go-back screen with rewards allowed.
        assertEquals(1, prefs.getInt("dDeaths_Legends_ch1", 0));
        assertTrue(prefs.getBoolean("first_death", false));
        started(RewardScreen.class);

        choose("Continue");
        assertTrue(started(GoBackScreen.class).getBooleanExtra("bRewardAllowed", false));
    }

    @Test
    public void goBackAnswersRestartOrStepBackOneChoice() {
        dieInTheAmbush();
        prefs.edit().putInt("luck", 3).commit();
        choose("Continue");
        // LastChoice returns to the page before the fatal choice, with life back at 6, and costs
        // one luck (3 to 2). The response is then reset to "cancel", so a later resume does not
        // repeat the step.
        answer("LastChoice");
        assertTrue(storyText().contains("You break their line"));
        assertTrue(text(R.id.life_stat).startsWith("Life: 6"));
        assertEquals(2, prefs.getInt("luck", 0));
        assertEquals("cancel", prefs.getString("onResumeResponse", ""));

        // start_over returns to the chapter's first page with full life of 10.
        answer("start_over");
        assertTrue(storyText().contains("Raiders gather"));
        assertTrue(text(R.id.life_stat).startsWith("Life: 10"));
    }

    @Test
    public void loadLastCheckpointResumesAtTheCheckpoint() {
        dieInTheAmbush();
        // Reloading lands on the "charge" checkpoint written during the fatal run, with the life
        // saved there.
        answer("load_last_checkpoint");
        assertTrue(storyText().contains("You break their line"));
        assertTrue(text(R.id.life_stat).startsWith("Life: 6"));
        assertEquals("charge", prefs.getString("savedBookmarkLegendsch1", ""));
    }

    @Test
    public void watchVideoAnswerOpensTheStoreWithItsVideoButton() {
        returningPlayer();
        start();
        answer("video_start_over");
        assertEquals(View.VISIBLE, legends.findViewById(R.id.layStore).getVisibility());
        assertEquals(View.VISIBLE, legends.findViewById(R.id.show_video_button).getVisibility());
    }

    @Test
    public void spreadWordGivesCoinsAndLuck() {
        returningPlayer();
        start();
        // Starting from no coins and no luck, spreading the word grants 3 of each, and the dialog
        // message names the same amounts.
        answer("spread_word");
        assertEquals(3, prefs.getInt("coins", 0));
        assertEquals(3, prefs.getInt("luck", 0));
        assertTrue(shadowOf(dialog()).getMessage().toString().endsWith("3 coins and 3 luck."));
    }

    @Test
    public void lowestTierAndAllTierRowsShowAfterAShortBoard() {
        returningPlayer();
        prefs.edit().putBoolean("premium", true).putString("strCurrentVolumeLegends", "ch2").commit();
        start();
        // Chapter two is opened directly, and its short board hides row4.
        choose("End of the Chapter!");
        assertEquals(View.GONE, legends.findViewById(R.id.row4).getVisibility());

        // The scoreboard's own Library button is used to return to chapter one.
        clickText(legends.findViewById(R.id.layScoreBoard), "Library");
        libraryButton("ch1");
        choose("Wait in camp");
        choose("End of the Chapter!");
        // The camp path scores only 106, the lowest rank. Every tier row, down to row5, is shown,
        // and row5 gets a non-transparent background.
        assertEquals("106", text(R.id.txtFinalTotal));
        assertEquals("Come on!", text(R.id.txtRankTitle));
        assertEquals(View.VISIBLE, legends.findViewById(R.id.row4).getVisibility());
        assertEquals(View.VISIBLE, legends.findViewById(R.id.row5).getVisibility());
        assertTrue(((ColorDrawable) legends.findViewById(R.id.row5).getBackground()).getColor() != Color.TRANSPARENT);
    }

    @Test
    public void finishingTheBookGrantsTheLegendsBookReward() {
        returningPlayer();
        // Starting at ch10 and ending it counts as finishing the whole book.
        prefs.edit().putBoolean("premium", true).putString("strCurrentVolumeLegends", "ch10").commit();
        start();
        choose("End of the Chapter!");
        assertTrue(prefs.getBoolean("finished_book_legends", false));
        assertEquals("Finished Book Legends", started(RewardScreen.class).getStringExtra("rew_title"));
    }

    @Test
    public void menuOpensProfileStoreBoosterUpgradeRestoreAndSettings() {
        returningPlayer();
        start();
        shadowOf(legends).clickMenuItem(R.id.action_profile);
        started(ProfileScreenLegends.class);
        shadowOf(legends).clickMenuItem(R.id.action_store);
        // The store is opened with rewards allowed. The booster item shows a "No Boosting" dialog
        // instead of starting a screen.
        assertTrue(started(StoreScreen.class).getBooleanExtra("bRewardAllowed", false));
        shadowOf(legends).clickMenuItem(R.id.action_booster);
        assertEquals("No Boosting", dialogTitle());
        shadowOf(legends).clickMenuItem(R.id.action_upgrade);
        started(PromoScreen.class);
        shadowOf(legends).clickMenuItem(R.id.action_restore_purchases);
        started(MainActivity.class);
        shadowOf(legends).clickMenuItem(R.id.action_settings);
        started(SettingsScreen.class);

        // Settings are written before the settings_change answer. On resume, the root turns white
        // and the fullscreen window flag is cleared.
        prefs.edit().putString("strTheme", "white").putBoolean("bFullScreen", false).commit();
        answer("settings_change");
        assertEquals(Color.WHITE, ((ColorDrawable) legends.findViewById(R.id.root).getBackground()).getColor());
        assertEquals(0, legends.getWindow().getAttributes().flags & WindowManager.LayoutParams.FLAG_FULLSCREEN);
    }

    @Test
    public void libraryPanelOpensCloudBackupAndMainLibrary() {
        returningPlayer();
        start();
        shadowOf(legends).clickMenuItem(R.id.action_library);
        idle();
        View library = legends.findViewById(R.id.layLibrary);
        clickText(library, "Cloud Backup");
        started(CloudBackupScreen.class);
        clickText(library, "Main Library");
        assertNotNull(started(MainActivity.class));
        // Leaving for the main library records "ring_city" as the last universe.
        assertEquals("ring_city", prefs.getString("lastUniverse", ""));
    }

    /**
     * This class does not extend AppTest, so this clickText is its own. It looks only at direct
     * children of root that are Buttons with exactly this label, and it idles the looper after the
     * click.
     */
    private void clickText(View root, String text) {
        ViewGroup g = (ViewGroup) root;
        for (int i = 0; i < g.getChildCount(); i++) {
            View v = g.getChildAt(i);
            if (v instanceof Button && ((Button) v).getText().toString().equals(text)) {
                v.performClick();
                idle();
                return;
            }
        }
        throw new AssertionError("no button " + text);
    }
}
