/*
 * The hub screen. On creation it records ring_city as the last universe, applies the full-screen
 * setting, cancels the two pending notification jobs on API 26 and newer, and starts billing if
 * the device has the service. On stop it schedules those jobs again, so they run 48 hours after
 * the player last left this screen. Other screens answer through the onResumeResponse preference,
 * which onResume acts on once and then resets to cancel. Purchases made through this screen's
 * processor are credited here into MyPrefsFile, and the static instance lets other screens reach
 * that processor.
 */
package com.zalvero.zalvero;

import android.app.AlertDialog;
import android.content.Intent;
import android.content.SharedPreferences;
import android.media.MediaPlayer;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.view.WindowManager;

import androidx.appcompat.app.AppCompatActivity;

import com.anjlab.android.iab.v3.BillingProcessor;
import com.anjlab.android.iab.v3.TransactionDetails;

/**
 * The main library: the screen a new player lands on. It opens each universe's reader, the main
 * library's own screens, and holds the billing processor that Global, StoreScreen and PromoScreen
 * use.
 */
public class MainActivity extends AppCompatActivity implements BillingProcessor.IBillingHandler {
    public static final String PREFS_NAME = "MyPrefsFile";
    /**
     * Set in onCreate and not cleared here. getInstance answers null until a MainActivity has been
     * created, and after that it answers the most recently created one.
     */
    private static MainActivity sInstance;
    /**
     * Stays null when the device has no billing service; restorePurchases and
     * StoreScreen.getBillingProcessor check for null before using it.
     */
    BillingProcessor bp;
    MediaPlayer mp_sound_effect;
    SharedPreferences settings;
    /**
     * Plain instances used only for their SetAlarm and CancelAlarm methods. When a job actually
     * runs, the scheduler creates its own service instance.
     */
    AlarmForSpecialRewardNew alarmForSpecialRewardNew = new AlarmForSpecialRewardNew();
    AlarmForSpecialMSGNew alarmForSpecialMSGNew = new AlarmForSpecialMSGNew();

    public static MainActivity getInstance() {
        return sInstance;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.main_activity);
        sInstance = this;
        settings = getSharedPreferences(PREFS_NAME, 0);
        // Records the main library while it is on top. OpenUniverse overwrites the value when the
        // player picks a reader.
        settings.edit().putString("lastUniverse", "ring_city").apply();
        setFullscreen(settings.getBoolean("bFullScreen", true));
        // Cancels both notification jobs while the player is here. onStop schedules them again, so
        // the 48 hours always count from the latest stop.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            alarmForSpecialRewardNew.CancelAlarm(this);
            alarmForSpecialMSGNew.CancelAlarm(this);
        }
        initBilling();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // The default cancel matches none of the branches, so a missing answer does nothing.
        // PromoScreen writes premium, and StoreScreen writes remove_ads.
        String strBack = settings.getString("onResumeResponse", "cancel");
        if (strBack.equalsIgnoreCase("settings_change")) {
            setFullscreen(settings.getBoolean("bFullScreen", true));
        } else if (strBack.equalsIgnoreCase("premium")) {
            ConvertCoinsToLuck();
        } else if (strBack.equalsIgnoreCase("remove_ads")) {
            SimpleAlertNotification("Thank you!", "No more ads for you! Press OK if you're AWESOME.");
        }
        // Consumes the answer, so a later resume of this screen does not act on it a second time.
        settings.edit().putString("onResumeResponse", "cancel").apply();
    }

    @Override
    protected void onDestroy() {
        if (mp_sound_effect != null) {
            mp_sound_effect.release();
            mp_sound_effect = null;
        }
        super.onDestroy();
    }

    @Override
    protected void onStop() {
        super.onStop();
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            // Scheduling under the same job IDs again replaces the pending jobs, so only the
            // latest stop counts.
            alarmForSpecialRewardNew.SetAlarm(this);
            alarmForSpecialMSGNew.SetAlarm(this);
        }
    }

    void initBilling() {
        // With no billing service, bp stays null, and every purchase path reports that the store
        // is unavailable.
        if (!BillingProcessor.isIabServiceAvailable(this)) {
            return;
        }
        bp = BillingProcessor.newBillingProcessor(this, Global.BILLING_LICENSE_KEY, this);
        bp.initialize();
    }

    /** Records the universe for SplashActivity and opens its reader. */
    void OpenUniverse(String strUniverse, Class<?> reader) {
        StartSoundEffect("button");
        // apply writes to disk in the background, but the value is in memory at once, so the
        // reader started next already sees it.
        settings.edit().putString("lastUniverse", strUniverse).apply();
        startActivity(new Intent(this, reader));
    }

    public void openPaladins(View view) {
        OpenUniverse("paladins", Paladins.class);
    }

    public void openLegends(View view) {
        OpenUniverse("legends", Legends.class);
    }

    public void openAlice(View view) {
        OpenUniverse("alice", Alice.class);
    }

    public void openFrost(View view) {
        OpenUniverse("frost", Frost.class);
    }

    public void openNobleMan(View view) {
        OpenUniverse("noble_man", NobleMan.class);
    }

    public void openBloodAndSnow(View view) {
        OpenUniverse("blood_and_snow", BloodAndSnow.class);
    }

    void OpenScreen(Class<?> screen) {
        StartSoundEffect("button");
        startActivity(new Intent(this, screen));
    }

    public void openProfile(View view) {
        OpenScreen(ProfileScreen.class);
    }

    public void openShare(View view) {
        OpenScreen(ShareScreen.class);
    }

    public void openInfo(View view) {
        OpenScreen(InfoScreen.class);
    }

    public void openSettings(View view) {
        OpenScreen(SettingsScreen.class);
    }

    public void openStore(View view) {
        OpenScreen(StoreScreen.class);
    }

    public void openPromo(View view) {
        OpenScreen(PromoScreen.class);
    }

    public void openCloudBackup(View view) {
        OpenScreen(CloudBackupScreen.class);
    }

    public void restorePurchases(View view) {
        StartSoundEffect("button");
        if (bp == null) {
            SimpleAlertNotification("Store not available", "Purchases can't be restored: this device has no billing service.");
            return;
        }
        // After refreshing the owned list, it credits every SKU listed as owned through
        // onPurchaseHistoryRestored, each time the button is pressed.
        bp.loadOwnedPurchasesFromGoogle();
        onPurchaseHistoryRestored();
    }

    @Override
    public void onProductPurchased(String productId, TransactionDetails details) {
        CreditProduct(productId);
    }

    @Override
    public void onPurchaseHistoryRestored() {
        // Uses bp without a null check. It is reached from restorePurchases after that method's
        // null check, or through the callback handler registered with bp.
        for (String sku : bp.listOwnedProducts()) {
            CreditProduct(sku);
        }
    }

    @Override
    public void onBillingError(int errorCode, Throwable error) {
    }

    @Override
    public void onBillingInitialized() {
    }

    /** Credits a purchased product as the readers do, with Global's amounts. */
    void CreditProduct(String productId) {
        SharedPreferences.Editor editor = settings.edit();
        // Exact SKU matches are checked first. Premium matches any id that starts with
        // Global.SKU_premium and also sets destroy_ads. An unknown id changes nothing, but the
        // commit still runs and the coin sound still plays.
        if (productId.equals(Global.SKU_buy_luck_1)) {
            editor.putInt("luck", settings.getInt("luck", 0) + Global.iLuck_1);
        } else if (productId.equals(Global.SKU_buy_luck_2)) {
            editor.putInt("luck", settings.getInt("luck", 0) + Global.iLuck_2);
        } else if (productId.equals(Global.SKU_buy_luck_3)) {
            editor.putInt("luck", settings.getInt("luck", 0) + Global.iLuck_3);
        } else if (productId.equals(Global.SKU_buy_coins_1)) {
            editor.putInt("coins", settings.getInt("coins", 0) + Global.iCoins_1);
        } else if (productId.equals(Global.SKU_buy_coins_2)) {
            editor.putInt("coins", settings.getInt("coins", 0) + Global.iCoins_2);
        } else if (productId.equals(Global.SKU_buy_coins_3)) {
            editor.putInt("coins", settings.getInt("coins", 0) + Global.iCoins_3);
        } else if (productId.equals(Global.SKU_remove_ads)) {
            editor.putBoolean("destroy_ads", true);
        } else if (productId.startsWith(Global.SKU_premium)) {
            editor.putBoolean("premium", true);
            editor.putBoolean("destroy_ads", true);
        }
        // commit writes synchronously, so the credit is on disk before the sound plays and before
        // the next screen reads it.
        editor.commit();
        StartSoundEffect("coins");
    }

    /**
     * Moves all coins into luck once the player has premium. With 7 coins and 2 luck it stores 9
     * luck and 0 coins and reports all three numbers. With zero or fewer coins it changes nothing
     * and shows no dialog.
     */
    public void ConvertCoinsToLuck() {
        int j_coins = settings.getInt("coins", 0);
        if (j_coins > 0) {
            int j_luck = settings.getInt("luck", 0);
            settings.edit().putInt("luck", j_luck + j_coins).putInt("coins", 0).apply();
            SimpleAlertNotification("Converted your Coins to Luck!", "Now that you have upgraded, you have no use for coins. We added your " + j_coins + " Coins to your existing " + j_luck + " Luck for a new total of " + (j_luck + j_coins) + " Luck!");
        }
    }

    /**
     * The OK button has no listener, so it only dismisses the dialog.
     */
    public void SimpleAlertNotification(String strTitle, String strMsg) {
        new AlertDialog.Builder(this)
                .setTitle(strTitle)
                .setMessage(strMsg)
                .setIcon(R.drawable.tiny_icon)
                .setPositiveButton("OK", null)
                .show();
    }

    /**
     * Sets or clears only FLAG_FULLSCREEN; every other window flag keeps its value.
     */
    private void setFullscreen(boolean fullscreen) {
        WindowManager.LayoutParams attrs = getWindow().getAttributes();
        if (fullscreen) {
            attrs.flags |= WindowManager.LayoutParams.FLAG_FULLSCREEN;
        } else {
            attrs.flags &= (~WindowManager.LayoutParams.FLAG_FULLSCREEN);
        }
        getWindow().setAttributes(attrs);
    }

    /**
     * Plays the coin sound when sSound is "coins" in any case, and the click for anything else.
     * The bVolumeOn check comes first, and the old player is released before a new one is created.
     */
    private void StartSoundEffect(String sSound) {
        if (!settings.getBoolean("bVolumeOn", true)) {
            return;
        }
        if (mp_sound_effect != null) {
            mp_sound_effect.release();
        }
        mp_sound_effect = MediaPlayer.create(this, sSound.equalsIgnoreCase("coins") ? R.raw.coins : R.raw.click_sound);
        mp_sound_effect.start();
    }
}
