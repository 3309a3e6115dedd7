/*
 * Drives the cloud backup screens under Robolectric and checks what ends up in the shared
 * preferences. save() types an email on the save screen and taps Save Progress. load() types one
 * on the load screen, taps Load Progress, then accepts the dialog that follows. Each test seeds
 * the preferences, saves, and usually clears them before loading, so any value read afterwards can
 * only have come back from the backup.
 */
package com.zalvero.zalvero;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.content.SharedPreferences;
import android.os.Looper;
import android.widget.EditText;

import org.robolectric.RuntimeEnvironment;

import org.junit.Test;
import org.robolectric.Robolectric;


public class CloudBackupTest extends AppTest {

    void save(String email) {
        CloudSaveScreen_test save = Robolectric.buildActivity(CloudSaveScreen_test.class).setup().get();
        ((EditText) save.findViewById(R.id.EditTextUniqueName)).setText(email);
        clickText(save, "Save Progress");
        // Idling runs the save's queued work, so its effects reach the preferences before the test
        // goes on.
        shadowOf(Looper.getMainLooper()).idle();
    }

    void load(String email) {
        CloudLoadScreen_test load = Robolectric.buildActivity(CloudLoadScreen_test.class).setup().get();
        ((EditText) load.findViewById(R.id.EditTextUniqueName)).setText(email);
        clickText(load, "Load Progress");
        // A load passes through a dialog; confirm() presses its positive button and idles the
        // looper before the caller reads the preferences.
        confirm();
    }

    @Test
    public void backupLeadsToSaveAndLoad() {
        CloudBackupScreen backup = Robolectric.buildActivity(CloudBackupScreen.class).setup().get();
        clickText(backup, "Save Progress Online");
        // Each next() call consumes the recorded intent, so every click is checked right after it.
        assertEquals(CloudSaveScreen_test.class.getName(), next(backup));
        clickText(backup, "Load Progress");
        assertEquals(CloudLoadScreen_test.class.getName(), next(backup));
    }

    @Test
    public void aSaveLoadsBackIntoThePreferencesAndASecondSaveUpdatesIt() {
        prefs.edit().putInt("points", 120).putInt("luck", 4).putInt("coins", 3).putBoolean("premium", true)
                .putInt("savedLifewcv2", 6).apply();
        // The email is typed in mixed case, and the test expects it stored lowercased under
        // user_email.
        save("Reader@Example.com");
        assertEquals("reader@example.com", prefs.getString("user_email", ""));

        prefs.edit().putInt("points", 200).apply();
        // A second save under the same email with points 200; the later load returns 200, not 120,
        // so this save replaced the first.
        save("reader@example.com");

        prefs.edit().clear().apply();
        load("reader@example.com");
        assertEquals(200, prefs.getInt("points", 0));
        // Luck 4 and coins 3 were saved, and luck 7 is expected after the load.
        assertEquals(7, prefs.getInt("luck", 0));
        assertEquals(true, prefs.getBoolean("premium", false));
        assertEquals(6, prefs.getInt("savedLifewcv2", 0));
    }

    @Test
    public void coinsWithoutSavedLuckBecomeThatMuchLuck() {
        // Only coins are saved here; after the load, luck is expected to equal those 9 coins.
        prefs.edit().putInt("coins", 9).apply();
        save("coins@example.com");
        prefs.edit().clear().apply();
        load("coins@example.com");
        assertEquals(9, prefs.getInt("luck", 0));
    }

    @Test
    public void offlineNeitherSaveNorLoadGoesOnPastTheNotice() {
        prefs.edit().putInt("points", 120).apply();
        save("reader@example.com");
        ConnectivityManager network = (ConnectivityManager) RuntimeEnvironment.getApplication().getSystemService(Context.CONNECTIVITY_SERVICE);
        // A null active network makes the device look offline for the saves and loads that follow.
        shadowOf(network).setActiveNetworkInfo(null);
        prefs.edit().putInt("points", 50).remove("user_email").apply();
        save("other@example.com");
        // user_email was removed just before, so an empty value shows the offline save did not go
        // through.
        assertEquals("", prefs.getString("user_email", ""));
        load("reader@example.com");
        // Points stay at 50 rather than the 120 backed up earlier, so the offline load wrote
        // nothing.
        assertEquals(50, prefs.getInt("points", 0));
    }

    @Test
    public void loadingAnUnknownEmailChangesNothing() {
        prefs.edit().putInt("points", 3).apply();
        load("nobody@example.com");
        assertEquals(3, prefs.getInt("points", 0));
        // Checking that the key is absent, not just zero, shows the load wrote no fields at all.
        assertEquals(false, prefs.contains("luck"));
    }
}
