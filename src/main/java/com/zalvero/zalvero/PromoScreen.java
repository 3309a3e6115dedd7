/*
 * Shows the premium offer. When premium is already set, it shows a note instead and hides the
 * upgrade button; when the opener passes bSaleAllowed, it prefixes a sale line. The purchase goes
 * through MainActivity's processor, reached via StoreScreen.getBillingProcessor, which credits
 * premium into MyPrefsFile. On the next resume the screen sees that premium was switched on since
 * creation, leaves premium in onResumeResponse for the screen underneath, and closes.
 */
package com.zalvero.zalvero;

import android.app.Activity;
import android.content.Intent;
import android.content.SharedPreferences;
import android.media.MediaPlayer;
import android.os.Bundle;
import android.view.View;
import android.view.WindowManager;
import android.widget.TextView;

import com.anjlab.android.iab.v3.BillingProcessor;

/**
 * The premium upgrade offer. A premium purchase, credited by the main library's billing
 * processor, is answered with "premium" to the screen underneath.
 */
public class PromoScreen extends Activity {
    public static final String PREFS_NAME = "MyPrefsFile";
    MediaPlayer mp_sound_effect;
    SharedPreferences settings;
    /**
     * Premium status at creation. Comparing it with the current flag in onResume separates a new
     * purchase from an old one, so a player who already had premium triggers no coin conversion.
     */
    boolean bWasPremium;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.promo_screen);
        settings = getSharedPreferences(PREFS_NAME, 0);
        setFullscreen(settings.getBoolean("bFullScreen", true));
        bWasPremium = settings.getBoolean("premium", false);
        TextView desc = (TextView) findViewById(R.id.promo_desc);
        if (bWasPremium) {
            desc.setText("You already have Premium: every chapter is unlocked and there are no ads.");
            findViewById(R.id.btnUpgrade).setVisibility(View.GONE);
        } else if (getIntent().getBooleanExtra("bSaleAllowed", false)) {
            desc.setText("On sale now! " + desc.getText());
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Checked on every resume, including the one after the purchase flow returns; the answer
        // is written only when premium went from false to true.
        if (!bWasPremium && settings.getBoolean("premium", false)) {
            settings.edit().putString("onResumeResponse", "premium").apply();
            finish();
        }
    }

    public void upgrade(View view) {
        StartSoundEffect("button");
        // Passing this activity makes getBillingProcessor show the "Store not available" dialog
        // when there is no processor.
        BillingProcessor bp = StoreScreen.getBillingProcessor(this);
        if (bp == null) {
            return;
        }
        bp.purchase(this, Global.SKU_premium);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Passing null suppresses that dialog here. A result the processor does not claim goes to
        // the default handling.
        BillingProcessor bp = StoreScreen.getBillingProcessor(null);
        if (bp == null || !bp.handleActivityResult(requestCode, resultCode, data)) {
            super.onActivityResult(requestCode, resultCode, data);
        }
    }

    public void endActivity(View view) {
        StartSoundEffect("button");
        finish();
    }

    @Override
    protected void onDestroy() {
        if (mp_sound_effect != null) {
            mp_sound_effect.release();
            mp_sound_effect = null;
        }
        super.onDestroy();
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

    /**
     * Every call plays the click sound, whatever sSound holds; nothing plays when bVolumeOn is
     * false.
     */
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
