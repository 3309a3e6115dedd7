/*
 * Reads the Frost, NobleMan and BloodAndSnow readers by collecting the text of their story layout
 * and clicking choice buttons by their label. The first-chapter tests check the opening text, the
 * text after one choice and the flag and reward screen that choice produces. The last test reads
 * BloodAndSnow and Paladins one after the other, checking that each keeps its own progress in the
 * shared preferences.
 */
package com.zalvero.zalvero;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import org.junit.Test;
import org.robolectric.Robolectric;

/** The universes written on the readers they twin: Frost, NobleMan and BloodAndSnow. */
public class UniversesTest extends AppTest {

    /**
     * Concatenates only the direct children of the story layout. Buttons are TextViews too, so
     * they are excluded to keep choice labels out of the text.
     */
    static String story(Activity reader) {
        StringBuilder text = new StringBuilder();
        ViewGroup story = reader.findViewById(R.id.layStoryContent);
        for (int i = 0; i < story.getChildCount(); i++) {
            View view = story.getChildAt(i);
            if (view instanceof TextView && !(view instanceof Button)) {
                text.append(((TextView) view).getText());
            }
        }
        return text.toString();
    }

    /**
     * Clicks the first button whose label matches exactly, then idles the main looper so the
     * updates the click posts have run. If no button matches, it fails with the story text shown.
     */
    static void choose(Activity reader, String choice) {
        ViewGroup story = reader.findViewById(R.id.layStoryContent);
        for (int i = 0; i < story.getChildCount(); i++) {
            View view = story.getChildAt(i);
            if (view instanceof Button && ((Button) view).getText().toString().equals(choice)) {
                view.performClick();
                shadowOf(Looper.getMainLooper()).idle();
                return;
            }
        }
        throw new AssertionError("no choice " + choice + " in " + story(reader));
    }

    @Test
    public void frostReadsItsFirstChapterAndOpensItsProfile() {
        // Seeds both flags as false before the reader is created, and the looper is idled after
        // setup so the chapter has been laid out before it is read.
        prefs.edit().putBoolean("FrostfirstOpeningLegends", false).putBoolean("show_ads_elsewhere", false).apply();
        Frost frost = Robolectric.buildActivity(Frost.class).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(story(frost), story(frost).contains("Snow buries the pass"));
        choose(frost, "Go down to the village");
        assertTrue(story(frost).contains("shake off the frost"));
        // The choice sets the awkward flag and opens a RewardScreen. lastStarted drains every
        // queued start, so it finds the reward even if other starts were queued before it.
        assertEquals(true, prefs.getBoolean("awkward", false));
        assertEquals(RewardScreen.class.getName(), lastStarted(frost));

        frost.OpenProfile();
        assertEquals(ProfileScreenFrost.class.getName(), next(frost));
    }

    @Test
    public void nobleManReadsItsFirstChapterAndOpensItsProfile() {
        prefs.edit().putBoolean("NobleManfirstOpeningAlice", false).putBoolean("show_ads_elsewhere", false).apply();
        NobleMan nobleMan = Robolectric.buildActivity(NobleMan.class).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(story(nobleMan), story(nobleMan).contains("The council hall falls silent"));
        // The choice sets the diplomat flag and ends on a RewardScreen, as in Frost, and the
        // profile button then opens the NobleMan profile.
        choose(nobleMan, "Speak for the farmers");
        assertTrue(story(nobleMan).contains("Your words win the room"));
        assertEquals(true, prefs.getBoolean("diplomat", false));
        assertEquals(RewardScreen.class.getName(), lastStarted(nobleMan));

        nobleMan.OpenProfile();
        assertEquals(ProfileScreenNobleMan.class.getName(), next(nobleMan));
    }

    @Test
    public void bloodAndSnowReadsItsFirstChapter() {
        BloodAndSnow reader = Robolectric.buildActivity(BloodAndSnow.class).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(story(reader), story(reader).contains("Blood stains the snow"));
        choose(reader, "Bar the gate");
        assertTrue(story(reader).contains("keep watch until dawn"));
    }

    @Test
    public void bloodAndSnowKeepsItsOwnProgressApartFromPaladins() {
        BloodAndSnow bloodAndSnow = Robolectric.buildActivity(BloodAndSnow.class).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        // After one choice in BloodAndSnow, Paladins still opens at its own first line with an
        // empty chapter 1 high score. A new BloodAndSnow then resumes at the text after its
        // choice.
        choose(bloodAndSnow, "Bar the gate");

        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        clickText(main, "The Paladins");
        Activity paladins = Robolectric.buildActivity(Paladins.class, shadowOf(main).getNextStartedActivity()).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(story(paladins), story(paladins).contains("The wolves came at dusk"));
        assertEquals("", text(paladins, R.id.ch1HighScore));

        bloodAndSnow = Robolectric.buildActivity(BloodAndSnow.class).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(story(bloodAndSnow), story(bloodAndSnow).contains("keep watch until dawn"));
    }

    /** The class name of the last activity this one started. */
    static String lastStarted(Activity activity) {
        // Drains the queue of started activities and keeps the last name, returning null when
        // nothing was started. Later calls to next see only newer starts.
        String last = null;
        for (String name; (name = next(activity)) != null; ) {
            last = name;
        }
        return last;
    }
}
