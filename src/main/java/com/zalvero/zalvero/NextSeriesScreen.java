/*
 * Shows a screen recommending the next series once one is finished, selected by the "strSeries"
 * extra. onCreate applies the full-screen preference, then sets a fixed title, description and
 * image for each known series code. goToSeries stores that same code as the resume response so the
 * calling screen can act on it. endActivity closes without storing anything.
 */
package com.zalvero.zalvero;

import android.app.Activity;
import android.content.SharedPreferences;
import android.media.MediaPlayer;
import android.os.Bundle;
import android.view.View;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.TextView;

public class NextSeriesScreen extends Activity {
    //variables
    MediaPlayer mp_sound_effect;

    //persistent storage variables
    public static final String PREFS_NAME = "MyPrefsFile";

    /**
     * strSeries holds a code such as "rc_from_wc". Each code is paired with text naming the series
     * just finished and the one offered next.
     */
    String strPromo = "none", strTitle = "none", strSeries = "none";

    //methods
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.next_series_screen);

        SharedPreferences settings = getSharedPreferences(PREFS_NAME, 0); //gets persistent data

        // "bFullScreen" counts as true when it has never been set, the same as on the news screen.
        if (settings.getBoolean("bFullScreen", true) == true) {
            setFullscreen(true);
        } else {
            setFullscreen(false);
        }

        ImageView art = findViewById(R.id.msg_image);
        TextView title = findViewById(R.id.msg_title);
        TextView desc = findViewById(R.id.msg_desc);

        // The extra must be present, because every branch below calls equalsIgnoreCase on it.
        strSeries = getIntent().getStringExtra("strSeries");

        // Codes are matched without regard to case. A code that matches no branch leaves the
        // layout's own title, text and image.
        if(strSeries.equalsIgnoreCase("wc_from_rc")){

            title.setText("Now Play a Wizard!");
            desc.setText("Now it's time to go back in time to play the legendary god slaying wizard, Inuxius!");
            // The image is a drawable looked up by name at runtime within this package. An unknown
            // name resolves to 0.
            art.setImageResource(getResources().getIdentifier("wcv2_gallery", "drawable", this.getPackageName()));
        }else if(strSeries.equalsIgnoreCase("ac_from_wc")){

            title.setText("Now Play a Succubus!");
            // "\n\n" puts a blank line between paragraphs in the description view.
            desc.setText("You finished the Wizard's Choice Series. Awesome on you!\n\nNow you get to play the succubus, Azizella! Your story starts off overlapping with the end of Wizard's Choice.");
            // The two succubus entries share this image and differ only in their text.
            art.setImageResource(getResources().getIdentifier("a_act_like_succubus", "drawable", this.getPackageName()));
        }else if(strSeries.equalsIgnoreCase("ac_from_rc")){

            title.setText("Now Play a Succubus!");
            desc.setText("You finished the Rogue's Choice Series! That was a huge series! Nice.\n\nNow you get to play the succubus, Azizella, a demon you have already met! Your story starts off overlapping with the end of Wizard's Choice which is also before the events of Rogue's Choice.");
            art.setImageResource(getResources().getIdentifier("a_act_like_succubus", "drawable", this.getPackageName()));
        }else if(strSeries.equalsIgnoreCase("rc_from_wc")){

            title.setText("Now Play a Rogue!");
            desc.setText("You finished the Wizard's Choice Series so far. Awesome on you!\n\nFor your next adventure, you play a rogue starting off in the dangerous streets of Ring City!\n\nYou'll notice some overlap with Wizard's Choice. Enjoy this huge next adventure!");
            // The two rogue entries also share one gallery image. Only the text mentioning the
            // finished series changes.
            art.setImageResource(getResources().getIdentifier("rcv1_gallery", "drawable", this.getPackageName()));
        }else if(strSeries.equalsIgnoreCase("rc_from_ac")){

            title.setText("Now Play a Rogue!");
            desc.setText("You finished the Demon's Choice Series. Nice!\n\nFor your next adventure, you play a rogue starting off in the dangerous streets of Ring City!\n\nPrepare for more overlapping stories. You shall meet Azizella again. :)");
            art.setImageResource(getResources().getIdentifier("rcv1_gallery", "drawable", this.getPackageName()));
        }else if(strSeries.equalsIgnoreCase("rac_from_rc")){

            title.setText("Now Play a Ranger!");
            desc.setText("You finished the Rogue's Choice Series. What a massive series! Nice!\n\nFor your next adventure, you play a ranger on a quest to protect a caravan through the wilderness!");
            art.setImageResource(getResources().getIdentifier("racv1_gallery", "drawable", this.getPackageName()));
        }
    }

    /**
     * No response is written, so the caller sees whatever value was stored before this screen
     * opened.
     */
    public void endActivity(View v) {
        //play sound
        StartSoundEffect("button");

        finish();
    }

    public void goToSeries(View v) {
        //play sound
        StartSoundEffect("button");

        //get shared prefs and store the response
        SharedPreferences settings = getSharedPreferences(PREFS_NAME, 0); //gets persistent data
        // The code is passed through unchanged as the response. For example, "rac_from_rc" is
        // stored as is for the caller to act on.
        settings.edit().putString("onResumeResponse", strSeries).apply();

        finish();
    }

    /**
     * Sets or clears only the FLAG_FULLSCREEN bit. setAttributes then applies the changed flags to
     * the window.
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
        // A missing "bVolumeOn" counts as on. When it is off, no player is created at all.
        if (settings.getBoolean("bVolumeOn", true) == true) {
            //cleanup
            if (mp_sound_effect != null) {
                // The previous player is released before a new one is created, so repeated presses
                // do not leave players behind.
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

            // Each player releases itself when playback completes.
            mp_sound_effect.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
                public void onCompletion(MediaPlayer mp) {
                    mp.release();
                }
            });
        }
    }
}
