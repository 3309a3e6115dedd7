/*
 * Shows the result of a reward: an image, a title, a description and the gains in points, coins
 * and luck, all taken from intent extras, next to the stored totals read from the "MyPrefsFile"
 * preferences. It only displays these values; no total is changed here. Premium users see no coin
 * row, and when their luck gain is below 1 they see an extra bonus-luck line. Both exit handlers
 * write a string to "onResumeResponse" in the same preferences and then finish, so the screen
 * beneath can act on it in its onResume. Each exit handler also plays a click through
 * StartSoundEffect, which respects the stored volume setting.
 */
package com.zalvero.zalvero;

import android.app.Activity;
import android.content.SharedPreferences;
import android.media.MediaPlayer;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

public class RewardScreen extends Activity {
    public static final String PREFS_NAME = "MyPrefsFile";
    /**
     * result is the value that endActivity reports back; the two text fields are overwritten in
     * onCreate by the intent extras.
     */
    String result = "reward", rew_title = "none", rew_desc = "none";
    /**
     * Holds the latest sound effect player so that StartSoundEffect can release it before it
     * creates the next one.
     */
    MediaPlayer mp_sound_effect;


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.reward_screen);

        SharedPreferences existingPrefs3 = getSharedPreferences(PREFS_NAME, 0);
        // These stored totals appear in brackets only when bShowTotals is true; a key that was
        // never saved reads as 0.
        int iPoints = existingPrefs3.getInt("points", 0);
        int iCoins = existingPrefs3.getInt("coins", 0);
        int iLuck = existingPrefs3.getInt("luck", 0);

        // The reward amounts come from the launching intent; a missing int reads as 0, a missing
        // modifier as 1 and a missing bShowTotals as true.
        rew_title = getIntent().getStringExtra("rew_title");
        rew_desc = getIntent().getStringExtra("rew_desc");
        int iPoints2 = getIntent().getIntExtra("rew_points", 0);
        int iCoins2 = getIntent().getIntExtra("rew_coins", 0);
        int iLuck2 = getIntent().getIntExtra("rew_luck", 0);
        int resID = getIntent().getIntExtra("resID", 0);
        // A modifier of 1 or less shows the plain gain; above 1, the coin and luck rows spell out
        // the multiplication. Points are never multiplied.
        int iRewardModifier = getIntent().getIntExtra("iRewardModifier", 1);
        boolean bShowTotals = getIntent().getBooleanExtra("bShowTotals", true);

        //show image
        ImageView topPic = (ImageView) findViewById(R.id.rew_image);
        topPic.setImageResource(resID);

        //show title
        TextView txtTitle = (TextView) findViewById(R.id.rew_title);
        txtTitle.setText(rew_title);

        //show description
        TextView txtDesc = (TextView) findViewById(R.id.rew_desc);
        txtDesc.setText(rew_desc);

        //show points won
        TextView txtPoints = (TextView) findViewById(R.id.txtPoints);
        if(bShowTotals == true) {
            // For example, 10 points won with 250 stored reads "+ 10 (250 total)".
            txtPoints.setText("+ " + iPoints2 + " (" + iPoints + " total)");
        }
        else {
            txtPoints.setText("+ " + iPoints2);
        }

        //show coins won
        if(existingPrefs3.getBoolean("premium", false)) { //hide for premium users
            findViewById(R.id.coin_container).setVisibility(View.GONE);
        }
        else { //show for non-premium
            TextView txtCoins = (TextView) findViewById(R.id.txtCoins);
            if(iRewardModifier > 1) {
                if(bShowTotals == true) {
                    // With 5 coins, a modifier of 3 and 40 stored, this reads "+ 5 x 3 = 15 (40)";
                    // the bracket here leaves out the word total.
                    txtCoins.setText("+ " + iCoins2 + " x " + iRewardModifier + " = " + (iRewardModifier * iCoins2) + " (" + iCoins + ")");
                }
                else {
                    txtCoins.setText("+ " + iCoins2 + " x " + iRewardModifier + " = " + (iRewardModifier * iCoins2));
                }
            }
            else {
                if(bShowTotals == true) {
                    txtCoins.setText("+ " + iCoins2 + " (" + iCoins + " total)");
                }
                else {
                    txtCoins.setText("+ " + iCoins2);
                }
            }
        }

        //show luck won
        TextView txtLuck = (TextView) findViewById(R.id.txtLuck);
        TextView txtLuck2 = (TextView) findViewById(R.id.txtLuck2);
        // The bonus luck line stays hidden unless the premium block below turns it on.
        txtLuck2.setVisibility(View.GONE);
        if(iRewardModifier > 1) {
            if(bShowTotals == true) {
                txtLuck.setText("+ " + iLuck2 + " x " + iRewardModifier + " = " + (iRewardModifier * iLuck2) + " (" + iLuck + ")");
            }
            else {
                txtLuck.setText("+ " + iLuck2 + " x " + iRewardModifier + " = " + (iRewardModifier * iLuck2));
            }
        }
        else {
            if(bShowTotals == true) {
                txtLuck.setText("+ " + iLuck2 + " (" + iLuck + " total)");
            }
            else {
                txtLuck.setText("+ " + iLuck2);
            }
        }

        //bonus luck for premium users
        if(existingPrefs3.getBoolean("premium", false)) {
            // This runs after the normal luck text was set, so it replaces that text. For example,
            // a gain of 0 with a modifier of 2 shows "+ 0" instead of the multiplication, and the
            // second line shows a bonus of 1. This is display only; nothing is added to the stored
            // luck here.
            if(iLuck2 < 1) { //if it's below 1 (zero can happen), show a bonus luck
                //show the bonus luck
                txtLuck2.setVisibility(View.VISIBLE);
                txtLuck.setText("+ " + iLuck2);
                if(bShowTotals == true) {
                    txtLuck2.setText("Premium Bonus Luck: 1 (" + iLuck + ")");
                }
                else {
                    txtLuck2.setText("Premium Bonus Luck: 1");
                }
            }
        }


    }


    public void endActivity(View view) {
        StartSoundEffect("button");

        //put the result in the onResumeResponse sharedprefs for the next screen to respond to in its onResume
        SharedPreferences existingPrefs3 = this.getSharedPreferences(PREFS_NAME, 0);
        SharedPreferences.Editor e3 = existingPrefs3.edit();
        // apply updates the in-memory preferences at once, so the screen that resumes after finish
        // already reads "reward" here.
        e3.putString("onResumeResponse", result);
        e3.apply();
        finish();
    }


    public void goToSeries(View view) {
        StartSoundEffect("button");

        //put a response of "go_to_wc_series" in the onResumeResponse sharedprefs for the next screen to respond to in its onResume
        SharedPreferences existingPrefs3 = this.getSharedPreferences(PREFS_NAME, 0);
        SharedPreferences.Editor e3 = existingPrefs3.edit();
        // This is the same hand-off as endActivity, but the response asks the next screen to go to
        // the series.
        e3.putString("onResumeResponse", "go_to_wc_series");
        e3.apply();
        finish();
    }


    private void StartSoundEffect(String sSound) {
        SharedPreferences existingPrefs2 = getSharedPreferences(PREFS_NAME, 0);
        boolean bVolumeOn = existingPrefs2.getBoolean("bVolumeOn", true);
        // With sound off, no player is created and any earlier player is left as it is.
        if(!bVolumeOn) {
            return;
        }
        //release any previous sound effect
        if(mp_sound_effect != null) {
            mp_sound_effect.release();
            mp_sound_effect = null;
        }


        // Names are matched ignoring case; any unknown name falls through to the click sound.
        if(sSound.equalsIgnoreCase("button")) {
            mp_sound_effect = MediaPlayer.create(this, R.raw.click_sound);
        }
        else if(sSound.equalsIgnoreCase("achievement_small")) {
            mp_sound_effect = MediaPlayer.create(this, R.raw.achievement_small);
        }
        else if(sSound.equalsIgnoreCase("achievement_large")) {
            mp_sound_effect = MediaPlayer.create(this, R.raw.achievement_large);
        }
        else if(sSound.equalsIgnoreCase("coins")) {
            mp_sound_effect = MediaPlayer.create(this, R.raw.coins);
        }
        else { //just default to a button sound
            mp_sound_effect = MediaPlayer.create(this, R.raw.click_sound);
        }
        mp_sound_effect.start();

        // Each player releases itself once it finishes playing.
        mp_sound_effect.setOnCompletionListener(new MediaPlayer.OnCompletionListener(){ //release the MediaPlayer
            @Override
            public void onCompletion(MediaPlayer player) {
                player.release();
            }
        });
    }
}
