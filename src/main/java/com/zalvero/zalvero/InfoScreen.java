/*
 * Activity showing the info layout with two exits, each of which plays a click, writes
 * onResumeResponse and finishes. endActivity writes "info" and goToSeries writes
 * "go_to_wc_series". onCreate also reads points, coins and luck from the shared preferences into
 * local variables, each defaulting to 0.
 */
package com.zalvero.zalvero;

import android.app.Activity;
import android.content.SharedPreferences;
import android.media.MediaPlayer;
import android.os.Bundle;
import android.view.View;

public class InfoScreen extends Activity {

    public static final String PREFS_NAME = "MyPrefsFile";
    MediaPlayer mp_sound_effect;

    /**
     * Nothing in this class reassigns it, so endActivity always reports "info".
     */
    String result = "info";
    String strID = "none";

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.info_screen);

        SharedPreferences settings = getSharedPreferences(PREFS_NAME, 0);

        int iPoints = settings.getInt("points", 0);
        int iCoins = settings.getInt("coins", 0);
        int iLuck = settings.getInt("luck", 0);
    }

    /**
     * In this class, only this handler and goToSeries write onResumeResponse; each writes before
     * finishing.
     */
    public void endActivity(View view) {
        StartSoundEffect("button");
        SharedPreferences settings = getSharedPreferences(PREFS_NAME, 0);
        settings.edit().putString("onResumeResponse", result).apply();
        finish();
    }

    public void goToSeries(View view) {
        StartSoundEffect("button");
        SharedPreferences settings = getSharedPreferences(PREFS_NAME, 0);
        settings.edit().putString("onResumeResponse", "go_to_wc_series").apply();
        finish();
    }

    /**
     * Returns silently when bVolumeOn is false, which defaults to true. The previous player is
     * released before a new one is created, any unrecognised type plays the click sound, and the
     * completion listener releases each player once it finishes.
     */
    private void StartSoundEffect(String type){
        SharedPreferences settings = getSharedPreferences(PREFS_NAME, 0);
        boolean bVolumeOn = settings.getBoolean("bVolumeOn", true);
        if(!bVolumeOn){
            return;
        }
        if(mp_sound_effect != null){
            mp_sound_effect.release();
            mp_sound_effect = null;
        }
        if(type.equalsIgnoreCase("button")){
            mp_sound_effect = MediaPlayer.create(this, R.raw.click_sound);
        }else if(type.equalsIgnoreCase("achievement_small")){
            mp_sound_effect = MediaPlayer.create(this, R.raw.achievement_small);
        }else if(type.equalsIgnoreCase("achievement_large")){
            mp_sound_effect = MediaPlayer.create(this, R.raw.achievement_large);
        }else if(type.equalsIgnoreCase("coins")){
            mp_sound_effect = MediaPlayer.create(this, R.raw.coins);
        }else{
            mp_sound_effect = MediaPlayer.create(this, R.raw.click_sound);
        }
        mp_sound_effect.start();
        mp_sound_effect.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
            @Override
            public void onCompletion(MediaPlayer mp) {
                mp.release();
            }
        });
    }

}
