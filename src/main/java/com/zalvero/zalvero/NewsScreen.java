/*
 * Shows an end-of-series notice that names a title not yet completed, passed in the intent, with a
 * button to play it. onCreate applies the full-screen preference and stores "settings_change" as
 * the resume response right away. goToBook replaces that response with "go_to_newest_book" and
 * saves the promo key as "unreadBook". endActivity leaves the earlier value in place.
 */
package com.zalvero.zalvero;

import android.app.Activity;
import android.content.SharedPreferences;
import android.media.MediaPlayer;
import android.os.Bundle;
import android.view.View;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.TextView;

public class NewsScreen extends Activity {
    //variables
    MediaPlayer mp_sound_effect;

    //persistent storage variables
    public static final String PREFS_NAME = "MyPrefsFile";

    /**
     * This is written in onCreate, so closing without choosing the book still reports this value.
     */
    String result = "settings_change"; //default response
    String strPromo = "none", strTitle = "none";

    //methods
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.news_screen);

        SharedPreferences settings = getSharedPreferences(PREFS_NAME, 0); //gets persistent data

        // "bFullScreen" counts as true when it has never been set.
        if (settings.getBoolean("bFullScreen", true) == true) {
            setFullscreen(true);
        } else {
            setFullscreen(false);
        }

        settings.edit().putString("onResumeResponse", result).apply();

        // strPromo is the key later saved as "unreadBook". strTitle is only shown in the text.
        strPromo = getIntent().getStringExtra("strPromo");
        strTitle = getIntent().getStringExtra("strTitle");

        TextView topText = findViewById(R.id.topText);
        topText.setText("You are at the end of this series for now, but more chapters are on the way. Stay tuned for updates. Note that you haven't yet completed "+strTitle+". Would you like to play it?");

        // Promo keys that contain "paladins" get an extra sentence. That text replaces the default
        // set just above.
        if(strPromo.contains("paladins")){
            topText.setText("You are at the end of this series for now, but more chapters are on the way. Stay tuned for updates. Note that you haven't yet completed "+strTitle+". The "+strTitle+" is a series of full-sized gamenovels set in the Universe of Dezrel. Would you like to play it?");
        }

        Button unreadBtn = findViewById(R.id.promoBtn);
        unreadBtn.setText("Play "+strTitle+" now!");
    }

    /**
     * Stores nothing, so the caller receives the "settings_change" written in onCreate.
     */
    public void endActivity(View v) {
        //play sound
        StartSoundEffect("button");

        finish();
    }

    public void goToBook(View v) {
        //play sound
        StartSoundEffect("button");

        //get shared prefs and store the response
        SharedPreferences settings = getSharedPreferences(PREFS_NAME, 0); //gets persistent data
        settings.edit().putString("onResumeResponse", "go_to_newest_book").apply();
        // Two separate edits, each applied on its own. Together they give the caller both the
        // action and which book to open.
        settings.edit().putString("unreadBook", strPromo).apply();

        finish();
    }

    /**
     * Sets or clears only the FLAG_FULLSCREEN bit and leaves the other window flags as they were.
     * setAttributes makes the change take effect on the window.
     */
    private void setFullscreen(boolean b) {
        WindowManager.LayoutParams attrs = getWindow().getAttributes();
        if (b) {
            attrs.flags |= WindowManager.LayoutParams.FLAG_FULLSCREEN;
        } else {
            attrs.flags &= ~WindowManager.LayoutParams.FLAG_FULLSCREEN;
        }
        getWindow().setAttributes(attrs);
    }

    //plays the effect that the given string is for...
    private void StartSoundEffect(String effect) {
        //before starting sfx, check if volume is even on
        SharedPreferences settings = getSharedPreferences(PREFS_NAME, 0); //gets persistent data
        if (settings.getBoolean("bVolumeOn", true) == true) {
            //cleanup
            if (mp_sound_effect != null) {
                mp_sound_effect.release();
                mp_sound_effect = null;
            }

            //find out which sfx was indicated
            if (effect.equalsIgnoreCase("button")) {
                mp_sound_effect = MediaPlayer.create(this, R.raw.click_sound);
            }else if (effect.equalsIgnoreCase("achievement_small")) {
                mp_sound_effect = MediaPlayer.create(this, R.raw.achievement_small);
            } else if (effect.equalsIgnoreCase("achievement_large")) {
                mp_sound_effect = MediaPlayer.create(this, R.raw.achievement_large);
            }else if (effect.equalsIgnoreCase("coins")) {
                mp_sound_effect = MediaPlayer.create(this, R.raw.coins);
            } else {
                mp_sound_effect = MediaPlayer.create(this, R.raw.click_sound);
            }

            //start it up
            mp_sound_effect.start();

            mp_sound_effect.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
                public void onCompletion(MediaPlayer mp) {
                    mp.release();
                }
            });
        }
    }
}
