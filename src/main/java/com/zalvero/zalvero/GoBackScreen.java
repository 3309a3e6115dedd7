/*
 * Activity offering ways to rewind the story: start the chapter over, load the last checkpoint, go
 * back one choice, watch a video, or open the store. The player's pick is reported only through
 * the onResumeResponse preference. onCreate writes "cancel" first, so leaving without confirming
 * reads as a cancel, and each confirmed option overwrites it with its own code before finishing.
 * Luck is read in both onCreate and onResume, so coming back from the store refreshes the count
 * and the state of the go-back button.
 */
package com.zalvero.zalvero;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.media.MediaPlayer;
import android.os.Bundle;
import android.view.View;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.TextView;

public class GoBackScreen extends Activity {

    public static final String PREFS_NAME = "MyPrefsFile";
    MediaPlayer mp_sound_effect;
    /**
     * Set by each option's handler just before the confirmation dialog; startOverConfirm writes
     * whatever value it holds when Yes is pressed.
     */
    String result = "cancel";
    /**
     * Local copy of the "luck" preference, reloaded in onCreate and onResume.
     */
    int luck = 0;

    String strLuckMsg = "Luck is for spending. You can earn more luck by unlocking achievements.";

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.go_back_screen);

        boolean bRewardAllowed = getIntent().getBooleanExtra("bRewardAllowed", false);

        SharedPreferences settings = getSharedPreferences(PREFS_NAME, 0);

        // Full screen is on unless the preference has been set to false.
        boolean bFullScreen = settings.getBoolean("bFullScreen", true);
        if(bFullScreen){
            setFullscreen(true);
        }else{
            setFullscreen(false);
        }

        // Written before any choice is made, so backing out or using endActivity leaves "cancel"
        // as the response.
        settings.edit().putString("onResumeResponse", result).apply();
        luck = settings.getInt("luck", 0);
        TextView txtTotalProfileLuck = (TextView) findViewById(R.id.txtTotalProfileLuck);
        txtTotalProfileLuck.setText(" "+luck);

        // With luck at 0 or below, going back a choice is disabled and the store button is
        // revealed.
        if(luck < 1){
            Button btnLoadLastChoice = (Button) findViewById(R.id.go_back_choice_button);
            btnLoadLastChoice.setEnabled(false);
            Button btnOpenStore = (Button) findViewById(R.id.open_store_button);
            btnOpenStore.setVisibility(View.VISIBLE);
        }
    }

    @Override
    protected void onResume() {
        // Also runs on return from StoreScreen; for example, a purchase that raises luck from 0 to
        // 1 re-enables the go-back button here, though the store button stays visible.
        super.onResume();
        SharedPreferences settings = getSharedPreferences(PREFS_NAME, 0);

        luck = settings.getInt("luck", 0);
        TextView txtTotalProfileLuck = (TextView) findViewById(R.id.txtTotalProfileLuck);
        txtTotalProfileLuck.setText(" "+luck);

        if(luck < 1){
            Button btnLoadLastChoice = (Button) findViewById(R.id.go_back_choice_button);
            btnLoadLastChoice.setEnabled(false);
            Button btnOpenStore = (Button) findViewById(R.id.open_store_button);
            btnOpenStore.setVisibility(View.VISIBLE);
        }else {
            Button btnLoadLastChoice = (Button) findViewById(R.id.go_back_choice_button);
            btnLoadLastChoice.setEnabled(true);
        }
    }

    /**
     * Writes nothing, so the "cancel" stored in onCreate stands.
     */
    public void endActivity(View view) {
        StartSoundEffect("button");
        finish();
    }

    public void OpenStoreScreen(View view) {
        StartSoundEffect("button");
        Intent profileScreenIntent = new Intent(com.zalvero.zalvero.GoBackScreen.this, StoreScreen.class);
        // The store is opened with rewards disallowed.
        profileScreenIntent.putExtra("bRewardAllowed", false);
        startActivity(profileScreenIntent);
    }

    public void startOver(View view) {
        StartSoundEffect("button");
        result = "start_over";
        startOverConfirm("Start chapter over from the beginning?","Starting over the chapter to explore other possibilities is fun. Also, sometimes this is necessary when critical stats are too low and you need a fresh start. Note that all stats will be reset to what they had been at the beginning of the chapter.");
    }

    public void loadLastCheckpoint(View view) {
        StartSoundEffect("button");
        result = "load_last_checkpoint";
        startOverConfirm("Load last checkpoint?","Are you sure you want to load your last checkpoint for this book? Note that your stats will be EXACTLY what they were when you reached the checkpoint.");
    }

    /**
     * Unlike the other options, this skips confirmation and writes "video_start_over" directly.
     */
    public void watchVideo(View view) {
        StartSoundEffect("button");
        SharedPreferences settings = getSharedPreferences(PREFS_NAME, 0);
        settings.edit().putString("onResumeResponse", "video_start_over").apply();


        finish();
    }

    public void loadLastChoice(View view) {
        StartSoundEffect("button");
        result = "LastChoice";
        // The message says the step costs 1 luck, but no luck is deducted in this class.
        startOverConfirm("Go back to your last choice?","This costs 1 luck. " + strLuckMsg);
    }

    /**
     * The result field is read when Yes is clicked, so the option whose handler ran last is the
     * one reported; No keeps the screen open and the stored response unchanged.
     */
    public void startOverConfirm(String title, String message) {
        new AlertDialog.Builder(this)
                .setTitle(title)
                .setMessage(message)
                .setIcon(android.R.drawable.ic_dialog_alert)
                .setPositiveButton(android.R.string.yes, new DialogInterface.OnClickListener() {

                    public void onClick(DialogInterface dialog, int whichButton) {
                        SharedPreferences settings = getSharedPreferences(PREFS_NAME, 0);
                        settings.edit().putString("onResumeResponse", result).apply();
                        finish();
                    }})
                .setNegativeButton(android.R.string.no, null).show();
    }


    /**
     * The dialog cannot be cancelled, so only OK dismisses it, and OK does nothing further.
     */
    public void SimpleAlertNotification(String title,String message){
        AlertDialog.Builder alertDialog = new AlertDialog.Builder(GoBackScreen.this);
        alertDialog.setTitle(title);
        alertDialog.setMessage(message);
        alertDialog.setIcon(R.drawable.tiny_icon);
        alertDialog.setCancelable(false);
        alertDialog.setPositiveButton("OK",
                new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int which) {
                    }
                });
        alertDialog.show();
    }

    /**
     * Sets or clears only the FLAG_FULLSCREEN bit and keeps the window's other flags as they were.
     */
    private void setFullscreen(boolean fullscreen) {
        WindowManager.LayoutParams attrs = getWindow().getAttributes();
        if (fullscreen)
            attrs.flags |= WindowManager.LayoutParams.FLAG_FULLSCREEN;
        else
            attrs.flags &= ~WindowManager.LayoutParams.FLAG_FULLSCREEN;
        getWindow().setAttributes(attrs);
    }

    /**
     * Muted when bVolumeOn is false, which defaults to true. Any earlier player is released first,
     * unknown types get the click sound, and each player releases itself when playback completes.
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
