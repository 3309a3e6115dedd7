/*
 * A static page whose only action closes it, playing a click first when bVolumeOn is on (it counts
 * as true when never set).
 */
package com.zalvero.zalvero;

import android.app.Activity;
import android.media.MediaPlayer;
import android.os.Bundle;
import android.view.View;

/**
 * The readers' reference page: what the stats and currencies mean. It only closes.
 */
public class Reference extends Activity {
    public static final String PREFS_NAME = "MyPrefsFile";
    MediaPlayer mp_sound_effect;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.reference);
    }

    public void endActivity(View view) {
        if (getSharedPreferences(PREFS_NAME, 0).getBoolean("bVolumeOn", true)) {
            // The player releases itself on completion rather than in onDestroy, so the click can
            // finish after finish() has closed the screen.
            mp_sound_effect = MediaPlayer.create(this, R.raw.click_sound);
            mp_sound_effect.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
                @Override
                public void onCompletion(MediaPlayer mp) {
                    mp.release();
                }
            });
            mp_sound_effect.start();
        }
        finish();
    }
}
