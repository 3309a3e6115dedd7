/*
 * Builds each profile screen under Robolectric after seeding achievement flags in the inherited
 * prefs. It checks the "unlocked/total" ratio text, whether reward rows are shown or hidden, and
 * the Paladins point total. ratio() keeps only the text before the first space, so the same seeded
 * flags can be compared across screens.
 */
package com.zalvero.zalvero;

import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.content.SharedPreferences;
import android.view.View;
import android.widget.TextView;

import org.robolectric.RuntimeEnvironment;

import org.junit.Test;
import org.robolectric.Robolectric;

public class ProfileScreensTest extends AppTest {


    @Test
    public void mainLibraryProfileShowsTheChapterThenTheWholeSeries() {
        // Only first_death belongs to wcv1's list, so the chapter view counts 1.
        prefs.edit().putString("currentVolume", "wcv1").putBoolean("first_death", true).putBoolean("dragon_slayer", true).apply();
        ProfileScreen screen = Robolectric.buildActivity(ProfileScreen.class).setup().get();
        // wcv1 lists 14 distinct ids, the common list 6 more; dragon_slayer belongs to wcv5.
        assertEquals("1/20 Achievements Completed of this Chapter", text(screen, R.id.achievement_ratio));
        // The dragon_slayer row stays hidden while only the chapter's rewards are shown.
        assertEquals(View.GONE, screen.findViewById(R.id.dragon_slayer_top).getVisibility());

        // The toggle switches to the whole series, where dragon_slayer is shown and counted,
        // raising the count to 2.
        screen.findViewById(R.id.btnShowHideRewards).performClick();
        assertEquals(View.VISIBLE, screen.findViewById(R.id.dragon_slayer_top).getVisibility());
        assertEquals("Unlocked: dragon slayer.", text(screen, R.id.dragon_slayer_desc));
        assertEquals(true, text(screen, R.id.achievement_ratio).startsWith("2/"));
        assertEquals(true, text(screen, R.id.achievement_ratio).endsWith("Entire Wizard's Choice Series!"));

        // A second click switches back to the chapter view and hides the row again.
        screen.findViewById(R.id.btnShowHideRewards).performClick();
        assertEquals(View.GONE, screen.findViewById(R.id.dragon_slayer_top).getVisibility());
    }

    @Test
    public void universeProfilesCountTheirUnlockedRewards() {
        // The same three flags give each screen a different count, because each screen only counts
        // the rewards in its own list.
        prefs.edit().putBoolean("lmao", true).putBoolean("finished_book_legends", true).putBoolean("breaking_bad", true).apply();
        assertEquals("1/25", ratio(ProfileScreenFrost.class));
        assertEquals("2/42", ratio(ProfileScreenLegends.class));
        assertEquals("2/68", ratio(ProfileScreenNobleMan.class));
    }

    String ratio(Class<? extends Activity> screen) {
        // split(" ")[0] keeps only the leading ratio, e.g. "1/25".
        return text(Robolectric.buildActivity(screen).setup().get(), R.id.achievement_ratio).split(" ")[0];
    }

    @Test
    public void paladinsBookTwoCountsFinishedBook2Once() {
        prefs.edit().putString("strCurrentVolumePaladins", "ch31").putBoolean("finished_book2", true).apply();
        ProfileScreenPaladins screen = Robolectric.buildActivity(ProfileScreenPaladins.class).setup().get();
        // Each reward of rewards_paladins.xml is worth 10 points.
        assertEquals(true, text(screen, R.id.achievement_ratio).startsWith("1/"));
        // One unlocked reward worth 10 points gives a total that starts with " 10 / ", leading
        // space included.
        assertEquals(true, text(screen, R.id.txtTotalProfileScore).startsWith(" 10 / "));
    }
}
