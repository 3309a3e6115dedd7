/*
 * Drives MainActivity through Robolectric with no billing store present. It checks what the
 * activity writes to the prefs inherited from AppTest, which screen each labelled button starts,
 * and how purchase callbacks and onResume answers change stored coins, luck and flags. Each test
 * builds a fresh activity with setup(), so create, start and resume have all run before the first
 * assertion.
 */
package com.zalvero.zalvero;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;

import android.app.AlertDialog;
import android.view.WindowManager;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

public class MainActivityTest extends AppTest {

    @Test
    public void theLibraryRecordsItselfAndHasNoBillingWithoutAStore() {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        assertEquals("ring_city", prefs.getString("lastUniverse", ""));
        assertSame(main, MainActivity.getInstance());
        // Without a store the bp field stays null, and both the premium and the remove-ads globals
        // stay false.
        assertNull(main.bp);
        assertEquals(false, Global.isPremium());
        assertEquals(false, Global.isRemoveAds());
    }

    @Test
    public void theLibraryOpensItsScreens() {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        String[][] buttons = {{"Achievements", "ProfileScreen"}, {"Share", "ShareScreen"}, {"Info", "InfoScreen"},
                {"Settings", "SettingsScreen"}, {"Store", "StoreScreen"}, {"Upgrade", "PromoScreen"},
                {"Cloud Backup", "CloudBackupScreen"}};
        for (String[] button : buttons) {
            clickText(main, button[0]);
            // The button label is the assertion message, so a failure names the button that
            // started the wrong screen.
            assertEquals(button[0], "com.zalvero.zalvero." + button[1], next(main));
        }
    }

    @Test
    public void restoringWithoutBillingSaysSoAndCreditsNothing() {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        clickText(main, "Restore Purchases");
        assertEquals("Store not available", shadowTitle());
        // Restoring only shows the dialog, and the premium flag keeps its default of false.
        assertEquals(false, prefs.getBoolean("premium", false));
    }

    /**
     * Reads the title of the most recent dialog Robolectric recorded; the cast throws if that
     * dialog is not an AlertDialog.
     */
    static String shadowTitle() {
        return org.robolectric.Shadows.shadowOf((AlertDialog) ShadowDialog.getLatestDialog()).getTitle().toString();
    }

    @Test
    public void aPurchaseIsCreditedWithGlobalsAmounts() {
        // Starting balances are seeded before the activity is built so the credited amounts can be
        // checked as sums, e.g. luck ends at 1 + Global.iLuck_2.
        prefs.edit().putInt("luck", 1).putInt("coins", 2).apply();
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        // A null second argument shows that crediting is decided by the SKU alone.
        main.onProductPurchased(Global.SKU_buy_luck_2, null);
        main.onProductPurchased(Global.SKU_buy_coins_3, null);
        assertEquals(1 + Global.iLuck_2, prefs.getInt("luck", 0));
        assertEquals(2 + Global.iCoins_3, prefs.getInt("coins", 0));
        main.onProductPurchased(Global.SKU_premium2, null);
        assertEquals(true, prefs.getBoolean("premium", false));
        assertEquals(true, prefs.getBoolean("destroy_ads", false));
    }

    @Test
    public void answersOfItsScreensAreHandledAndReset() {
        ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class).setup();
        // Answers written after setup only take effect on the next resume, which pause().resume()
        // triggers.
        prefs.edit().putInt("coins", 4).putInt("luck", 1).putString("onResumeResponse", "premium").apply();
        controller.pause().resume();
        // The "premium" answer leaves 1 + 4 = 5 luck and 0 coins, so the 4 coins end up added to
        // luck.
        assertEquals(5, prefs.getInt("luck", 0));
        assertEquals(0, prefs.getInt("coins", 0));
        // The answer is reset to "cancel" so a later resume does not handle it a second time.
        assertEquals("cancel", prefs.getString("onResumeResponse", ""));

        prefs.edit().putBoolean("bFullScreen", false).putString("onResumeResponse", "settings_change").apply();
        controller.pause().resume();
        // Masking with FLAG_FULLSCREEN gives 0 only when the flag was cleared by the
        // settings_change answer.
        assertEquals(0, controller.get().getWindow().getAttributes().flags & WindowManager.LayoutParams.FLAG_FULLSCREEN);
    }
}
