package com.zalvero.zalvero;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Intent;
import android.content.SharedPreferences;
import android.media.MediaPlayer;
import android.os.Bundle;
import android.view.View;
import android.view.WindowManager;
import android.widget.TextView;

import com.anjlab.android.iab.v3.BillingProcessor;

/**
 * The store: shows the player's luck and coins and sells Global's products through the main
 * library's billing processor, which credits each purchase.
 */
public class StoreScreen extends Activity {
    public static final String PREFS_NAME = "MyPrefsFile";
    MediaPlayer mp_sound_effect;
    SharedPreferences settings;
    String result = "cancel";

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.store_screen);
        settings = getSharedPreferences(PREFS_NAME, 0);
        setFullscreen(settings.getBoolean("bFullScreen", true));
        // A rewarded video is offered only where the opener allows it.
        if (!getIntent().getBooleanExtra("bRewardAllowed", false)) {
            findViewById(R.id.btnWatchVideo).setVisibility(View.GONE);
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // A purchase made meanwhile has been credited to the preferences.
        ((TextView) findViewById(R.id.txtTotalProfileLuck)).setText(" " + settings.getInt("luck", 0));
        ((TextView) findViewById(R.id.txtTotalProfileCoins)).setText(" " + settings.getInt("coins", 0));
    }

    @Override
    protected void onDestroy() {
        if (mp_sound_effect != null) {
            mp_sound_effect.release();
            mp_sound_effect = null;
        }
        super.onDestroy();
    }

    /**
     * The main library's billing processor. Where there is none (no billing service, or the main
     * library never opened), a buyer is told that nothing can be bought.
     */
    static BillingProcessor getBillingProcessor(Activity buyer) {
        BillingProcessor bp = MainActivity.getInstance() == null ? null : MainActivity.getInstance().bp;
        if (bp == null && buyer != null) {
            new AlertDialog.Builder(buyer)
                    .setTitle("Store not available")
                    .setMessage("Purchases need the Play Store's billing service, which this device doesn't have. Nothing was bought.")
                    .setIcon(R.drawable.tiny_icon)
                    .setPositiveButton("OK", null)
                    .show();
        }
        return bp;
    }

    /** Buys the product named by the button's tag, one of Global's SKUs. */
    public void buyProduct(View view) {
        StartSoundEffect("button");
        BillingProcessor bp = getBillingProcessor(this);
        if (bp == null) {
            return;
        }
        String sku = (String) view.getTag();
        if (sku.equals(Global.SKU_remove_ads)) {
            result = "remove_ads";
        }
        bp.purchase(this, sku);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        BillingProcessor bp = getBillingProcessor(null);
        if (bp == null || !bp.handleActivityResult(requestCode, resultCode, data)) {
            super.onActivityResult(requestCode, resultCode, data);
        }
    }

    public void watchVideo(View view) {
        result = "video_store";
        endActivity(view);
    }

    public void endActivity(View view) {
        StartSoundEffect("button");
        settings.edit().putString("onResumeResponse", result).apply();
        finish();
    }

    private void setFullscreen(boolean fullscreen) {
        WindowManager.LayoutParams attrs = getWindow().getAttributes();
        if (fullscreen) {
            attrs.flags |= WindowManager.LayoutParams.FLAG_FULLSCREEN;
        } else {
            attrs.flags &= (~WindowManager.LayoutParams.FLAG_FULLSCREEN);
        }
        getWindow().setAttributes(attrs);
    }

    private void StartSoundEffect(String sSound) {
        if (!settings.getBoolean("bVolumeOn", true)) {
            return;
        }
        if (mp_sound_effect != null) {
            mp_sound_effect.release();
        }
        mp_sound_effect = MediaPlayer.create(this, R.raw.click_sound);
        mp_sound_effect.start();
    }
}
