/*
 * A menu screen that plays a click and then opens the cloud save screen, opens the cloud load
 * screen or closes itself. Its only state is one reused MediaPlayer for the click.
 */
package com.zalvero.zalvero;

import android.app.Activity;
import android.content.Intent;
import android.media.MediaPlayer;
import android.os.Bundle;
import android.view.View;

/**
 * The cloud backup: leads to its two halves, saving progress online (CloudSaveScreen_test) and
 * loading it back (CloudLoadScreen_test).
 */
public class CloudBackupScreen extends Activity {
    public static final String PREFS_NAME = "MyPrefsFile";
    /**
     * Holds at most one player: each click releases the previous one before creating the next, and
     * onDestroy releases the last one.
     */
    MediaPlayer mp_sound_effect;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.cloud_backup_screen);
    }

    @Override
    protected void onDestroy() {
        if (mp_sound_effect != null) {
            mp_sound_effect.release();
            mp_sound_effect = null;
        }
        super.onDestroy();
    }

    public void openCloudSave(View view) {
        StartSoundEffect("button");
        startActivity(new Intent(this, CloudSaveScreen_test.class));
    }

    public void openCloudLoad(View view) {
        StartSoundEffect("button");
        startActivity(new Intent(this, CloudLoadScreen_test.class));
    }

    public void endActivity(View view) {
        StartSoundEffect("button");
        finish();
    }

    /**
     * Every call plays the click sound, whatever sSound holds. Nothing plays when bVolumeOn is
     * false; it counts as true when it was never set.
     */
    private void StartSoundEffect(String sSound) {
        if (!getSharedPreferences(PREFS_NAME, 0).getBoolean("bVolumeOn", true)) {
            return;
        }
        // Releasing the old player before creating a new one keeps quick repeated clicks from
        // piling up native players.
        if (mp_sound_effect != null) {
            mp_sound_effect.release();
        }
        mp_sound_effect = MediaPlayer.create(this, R.raw.click_sound);
        mp_sound_effect.start();
    }
}
