/*
 * Launches the app through the package's launcher intent and checks which screen the splash opens
 * after its delay. That screen is MainActivity for a new player and the reader recorded under
 * lastUniverse otherwise. The main library writes lastUniverse when created or when one of its
 * buttons is pressed, so the next launch follows it. A splash recreated before its delay must
 * still open only one screen.
 */
package com.zalvero.zalvero;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Looper;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

import java.time.Duration;

/** The start: the package's launcher activity opens the universe played last. */
public class SplashActivityTest extends AppTest {

    /** Launches the app as the launcher does and returns the intent of the screen it opened. */
    static Intent launch(SharedPreferences prefs, String lastUniverse) throws Exception {
        // A null or empty universe leaves lastUniverse unset, so the launch takes the new-player
        // route.
        if (lastUniverse != null && !lastUniverse.isEmpty()) {
            prefs.edit().putString("lastUniverse", lastUniverse).apply();
        }
        // Resolves the launcher activity from the package manager instead of naming
        // SplashActivity, so the test follows whatever the manifest marks as launcher.
        Intent launch = RuntimeEnvironment.getApplication().getPackageManager().getLaunchIntentForPackage("com.zalvero.zalvero");
        Activity splash = Robolectric.buildActivity(Class.forName(launch.getComponent().getClassName()).asSubclass(Activity.class), launch).setup().get();
        // Nothing is opened during setup. The screen is only opened after the splash's delay,
        // which idling the main looper for 500 ms lets pass.
        assertNull(shadowOf(splash).getNextStartedActivity());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500));
        assertEquals(true, splash.isFinishing());
        return shadowOf(splash).getNextStartedActivity();
    }

    @Test
    public void aNewPlayerLandsInTheMainLibrary() throws Exception {
        Intent opened = launch(prefs, null);
        assertEquals(MainActivity.class.getName(), opened.getComponent().getClassName());
        // Creating the library from the intent the splash opened records ring_city as the last
        // universe.
        Robolectric.buildActivity(MainActivity.class, opened).setup();
        assertEquals("ring_city", prefs.getString("lastUniverse", ""));
    }

    @Test
    public void aSplashRecreatedBeforeItsDelayOpensTheScreenOnce() {
        // The splash is recreated before its delay ends. The application's shadow sees starts from
        // every activity instance, so a second queued start would mean the screen was opened
        // twice.
        Robolectric.buildActivity(SplashActivity.class).setup().recreate();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500));
        assertEquals(MainActivity.class.getName(), shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity().getComponent().getClassName());
        assertNull(shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity());
    }

    @Test
    public void eachUniverseOpensItsReader() throws Exception {
        // Maps each lastUniverse value to the reader class the splash must open. The universe name
        // is the failure message.
        String[][] universes = {{"ring_city", "MainActivity"}, {"paladins", "Paladins"}, {"legends", "Legends"},
                {"alice", "Alice"}, {"frost", "Frost"}, {"noble_man", "NobleMan"}, {"blood_and_snow", "BloodAndSnow"}};
        for (String[] universe : universes) {
            assertEquals(universe[0], "com.zalvero.zalvero." + universe[1], launch(prefs, universe[0]).getComponent().getClassName());
        }
    }

    @Test
    public void theMainLibraryOpensEachUniverseAndRecordsIt() throws Exception {
        MainActivity main = Robolectric.buildActivity(MainActivity.class, launch(prefs, null)).setup().get();
        String[][] buttons = {{"The Paladins", "paladins", "Paladins"}, {"Legends", "legends", "Legends"}, {"Alice", "alice", "Alice"},
                {"Frost", "frost", "Frost"}, {"The Noble Man", "noble_man", "NobleMan"}, {"Blood and Snow", "blood_and_snow", "BloodAndSnow"}};
        for (String[] button : buttons) {
            // Each button both records its universe and opens its reader. The following launch
            // then opens that same reader without lastUniverse being passed in.
            clickText(main, button[0]);
            assertEquals(button[1], prefs.getString("lastUniverse", ""));
            assertEquals("com.zalvero.zalvero." + button[2], next(main));
            // The next start opens the universe recorded.
            assertEquals("com.zalvero.zalvero." + button[2], launch(prefs, null).getComponent().getClassName());
        }
    }
}
