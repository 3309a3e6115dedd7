/*
 * Checks that opening the settings screen answers settings_change at once. The sound,
 * notification, full-screen and theme buttons write their preference on each click, while a text
 * size choice is only stored by Save, which then finishes the screen.
 */
package com.zalvero.zalvero;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.widget.Button;

import org.junit.Test;
import org.robolectric.Robolectric;

public class SettingsScreenTest extends AppTest {

    @Test
    public void togglesThemeAndTextSizeAreSavedOnSave() {
        SettingsScreen screen = Robolectric.buildActivity(SettingsScreen.class).setup().get();
        assertEquals("settings_change", prefs.getString("onResumeResponse", ""));
        Button save = screen.findViewById(R.id.btnSave);
        // Save starts disabled. It is enabled after a text size is picked.
        assertFalse(save.isEnabled());

        screen.findViewById(R.id.btnSound).performClick();
        screen.findViewById(R.id.btnNotifications).performClick();
        screen.findViewById(R.id.btnFullScreen).performClick();
        // From the default theme, the theme button switches strTheme to white; the parchment radio
        // then sets parchment right away.
        screen.findViewById(R.id.btnTheme).performClick();
        assertFalse(prefs.getBoolean("bVolumeOn", true));
        assertFalse(prefs.getBoolean("bNotificationsOn", true));
        assertFalse(prefs.getBoolean("bFullScreen", true));
        assertEquals("white", prefs.getString("strTheme", ""));

        screen.findViewById(R.id.radio_parchment).performClick();
        assertEquals("parchment", prefs.getString("strTheme", ""));
        screen.findViewById(R.id.radio_larger).performClick();
        // The larger text size is held back until Save, which stores 32 and finishes the screen.
        assertFalse(prefs.contains("defaultTextSize"));
        assertTrue(save.isEnabled());
        save.performClick();
        assertEquals(32, prefs.getInt("defaultTextSize", 0));
        assertTrue(screen.isFinishing());
    }
}
