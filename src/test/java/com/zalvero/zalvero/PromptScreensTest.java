/*
 * Drives the booster, go-back, unlock and message screens under Robolectric by seeding the shared
 * preferences, building the activity, clicking its views and reading the preferences back. Each
 * screen reports its outcome to the screen that opened it by writing a keyword under
 * "onResumeResponse". Most tests therefore check that key along with the life, luck and coins the
 * screen stored. Tests that open another screen check the class name that next returns.
 */
package com.zalvero.zalvero;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.View;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

/** The prompts the readers and the library open: booster, go back, unlock and messages. */
public class PromptScreensTest extends AppTest {

    @Test
    public void boosterSpendsLuckOnAStatUndoesItAndSaves() {
        // Seeds 5 luck and volume wcv1, and sets the intro flag so the booster is built with that
        // flag already true.
        prefs.edit().putBoolean("seenBoosterIntroMsg", true).putString("currentVolume", "wcv1").putInt("luck", 5).apply();
        BoosterScreen booster = Robolectric.buildActivity(BoosterScreen.class).setup().get();
        assertEquals(View.VISIBLE, booster.findViewById(R.id.LifeContainer).getVisibility());
        // Each click on Life costs one luck and adds one life. Two clicks take life from its base
        // of 10 to 12 and luck from 5 to 3.
        booster.findViewById(R.id.Life).performClick();
        booster.findViewById(R.id.Life).performClick();
        assertEquals("Life: 12", text(booster, R.id.Life));
        assertEquals(" 3", text(booster, R.id.txtTotalProfileLuck));
        // The minus button undoes one boost and refunds its luck, so luck goes from 3 to 4 and
        // life from 12 to 11.
        booster.findViewById(R.id.Life_minus).performClick();
        assertEquals(" 4", text(booster, R.id.txtTotalProfileLuck));
        // Until Save the boosts live only on screen. Save writes life 11 under a key suffixed with
        // the current volume, writes the remaining luck 4, and answers the reader with
        // update_stats.
        clickText(booster, "Save");
        assertEquals(11, prefs.getInt("savedLifewcv1", 0));
        assertEquals(4, prefs.getInt("luck", 0));
        assertEquals(2, prefs.getInt("iLuckAvailablewcv1", 0));
        assertEquals("update_stats", prefs.getString("onResumeResponse", ""));
    }

    @Test
    public void boosterKeepsAnUnsavedBoostThroughATripToTheStore() {
        prefs.edit().putBoolean("seenBoosterIntroMsg", true).putString("currentVolume", "wcv1").putInt("luck", 5).apply();
        ActivityController<BoosterScreen> controller = Robolectric.buildActivity(BoosterScreen.class).setup();
        BoosterScreen booster = controller.get();
        booster.findViewById(R.id.Life).performClick();
        booster.OpenStoreScreen();
        // Stopping and then restarting the controller mimics leaving for the store and coming
        // back. Luck is set to 15 while the booster is stopped, as a purchase would set it.
        controller.pause().stop();
        prefs.edit().putInt("luck", 15).apply();
        // On resume the screen rereads luck but still holds the one unsaved boost, so it shows 15
        // - 1 = 14, and Save stores life 11 and luck 14.
        controller.restart().resume();
        assertEquals(" 14", text(booster, R.id.txtTotalProfileLuck));
        assertEquals("cancel", prefs.getString("onResumeResponse", ""));
        clickText(booster, "Save");
        assertEquals(11, prefs.getInt("savedLifewcv1", 0));
        assertEquals(14, prefs.getInt("luck", 0));
    }

    @Test
    public void boosterGivesNothingToSpendWithoutLuck() {
        // With no volume and no luck seeded, luck shows 0 and the Life click changes nothing. Save
        // then writes the base life 10 under the wcv1 key and writes luck as 0; the default of -1
        // in the read would expose a missing write.
        prefs.edit().putBoolean("seenBoosterIntroMsg", true).apply();
        BoosterScreen booster = Robolectric.buildActivity(BoosterScreen.class).setup().get();
        assertEquals(" 0", text(booster, R.id.txtTotalProfileLuck));
        booster.findViewById(R.id.Life).performClick();
        clickText(booster, "Save");
        assertEquals(10, prefs.getInt("savedLifewcv1", 0));
        assertEquals(0, prefs.getInt("luck", -1));
    }

    @Test
    public void goBackAnswersEachChoiceOnceConfirmed() {
        // Two luck is enough to enable the one-luck choice. Confirming a choice finishes the
        // screen, so the loop builds a fresh screen for each of the three choices.
        prefs.edit().putInt("luck", 2).apply();
        String[][] answers = {{"Go Back One Choice (1 Luck)", "LastChoice"}, {"Load Last Checkpoint", "load_last_checkpoint"},
                {"Start Chapter Over", "start_over"}};
        for (String[] answer : answers) {
            GoBackScreen screen = Robolectric.buildActivity(GoBackScreen.class).setup().get();
            clickText(screen, answer[0]);
            // Picking a choice alone leaves the answer at cancel. Only after confirm() does the
            // answer become the choice's keyword, and only then is the screen finishing.
            assertEquals("cancel", prefs.getString("onResumeResponse", ""));
            confirm();
            assertEquals(answer[1], prefs.getString("onResumeResponse", ""));
            assertTrue(screen.isFinishing());
        }
    }

    @Test
    public void goBackWithoutLuckOffersTheStoreInstead() {
        // With no luck seeded, the paid choice is disabled and the store button is shown in its
        // place.
        GoBackScreen screen = Robolectric.buildActivity(GoBackScreen.class).setup().get();
        assertFalse(screen.findViewById(R.id.go_back_choice_button).isEnabled());
        assertEquals(View.VISIBLE, screen.findViewById(R.id.open_store_button).getVisibility());
        screen.findViewById(R.id.open_store_button).performClick();
        assertEquals(StoreScreen.class.getName(), next(screen));
    }

    /**
     * Builds the intent that asks to unlock volume rcv2 at the given coin cost, so both tests
     * below differ only in the cost.
     */
    Intent unlock(int cost) {
        return new Intent(RuntimeEnvironment.getApplication(), UnlockScreen.class)
                .putExtra("strVolumeToUnlock", "rcv2").putExtra("strVolumeTitle", "Rogue 2").putExtra("iVolCost", cost);
    }

    @Test
    public void unlockWithEnoughCoinsAcceptsAndWithTooFewOffersCoins() {
        // Ten coins against a cost of 10 is enough, which shows that equality passes. The same
        // coins against a cost of 11 switch the screen to the get-coins button and the "Need more
        // Coins" title.
        prefs.edit().putInt("coins", 10).apply();
        UnlockScreen enough = Robolectric.buildActivity(UnlockScreen.class, unlock(10)).setup().get();
        assertEquals(View.VISIBLE, enough.findViewById(R.id.button_play_unlock).getVisibility());
        assertEquals(View.GONE, enough.findViewById(R.id.button_get_coins).getVisibility());
        enough.findViewById(R.id.button_play_unlock).performClick();
        assertEquals("unlock_accepted", prefs.getString("onResumeResponse", ""));

        UnlockScreen tooFew = Robolectric.buildActivity(UnlockScreen.class, unlock(11)).setup().get();
        assertEquals("Need more Coins to unlock", text(tooFew, R.id.msg_title));
        assertEquals(View.GONE, tooFew.findViewById(R.id.button_play_unlock).getVisibility());
        tooFew.findViewById(R.id.button_get_coins).performClick();
        assertEquals(StoreScreen.class.getName(), next(tooFew));
        // Declining after the store was offered gives its own answer, unlock_volume_not_enough_no,
        // which differs from the accepted answer.
        clickText(tooFew, "No Thanks");
        assertEquals("unlock_volume_not_enough_no", prefs.getString("onResumeResponse", ""));
    }

    @Test
    public void messagesComeFromMsgsXmlOrFromExtras() {
        // An intent with only strID has its message looked up by that id. Showing that message
        // also stores show_intro_legends as false, and closing it answers info.
        Intent byId = new Intent(RuntimeEnvironment.getApplication(), MsgScreen.class).putExtra("strID", "intro_legends");
        MsgScreen fromXml = Robolectric.buildActivity(MsgScreen.class, byId).setup().get();
        assertEquals("Welcome to Legends!", text(fromXml, R.id.msg_title));
        assertEquals(false, prefs.getBoolean("show_intro_legends", true));
        fromXml.findViewById(R.id.btnClose).performClick();
        assertEquals("info", prefs.getString("onResumeResponse", ""));

        // Without strID the title, text and art come from the extras. The quest extras build the
        // claim button's text from the amount and the coins reward: "Claim your 5 Coins!".
        Intent quest = new Intent(RuntimeEnvironment.getApplication(), MsgScreen.class).putExtra("strTitle", "Quest done")
                .putExtra("strDesc", "Well played.").putExtra("strArt", "tiny_icon").putExtra("strQuestTarget", "q1")
                .putExtra("strQuestReward", "coins").putExtra("strQuestAmount", "5");
        MsgScreen fromExtras = Robolectric.buildActivity(MsgScreen.class, quest).setup().get();
        assertEquals("Quest done", text(fromExtras, R.id.msg_title));
        assertEquals("Claim your 5 Coins!", text(fromExtras, R.id.button_quest_coins));
        // The close button is hidden for a quest, so claiming is the way out, and it answers
        // quest_coins.
        assertEquals(View.GONE, fromExtras.findViewById(R.id.btnClose).getVisibility());
        fromExtras.findViewById(R.id.button_quest_coins).performClick();
        assertEquals("quest_coins", prefs.getString("onResumeResponse", ""));
    }
}
