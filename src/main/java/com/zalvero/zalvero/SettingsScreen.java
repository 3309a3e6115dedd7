/*
 * Lets the user change sound, notifications, video reminders, full screen, reading theme and
 * chapter text size, all kept in the "MyPrefsFile" preferences. onCreate writes "settings_change"
 * to "onResumeResponse" at once, then sets each button's icon and label and the checked radios
 * from the stored values. Each toggle or theme choice writes its preference straight away with
 * apply and enables the save button. The text size is held only in fontSize until endActivity
 * stores it. Full screen is applied to this window through setFullscreen, both at start and on
 * each toggle.
 */
package com.zalvero.zalvero;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.SharedPreferences;
import android.media.MediaPlayer;
import android.os.Bundle;
import android.view.View;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.RadioButton;

public class SettingsScreen extends Activity {
    public static final String PREFS_NAME = "MyPrefsFile";
    static final int DEFAULT_FONT_SIZE = 24; //base chapter text size that the size radio buttons are offsets from
    String result = "settings_change"; //used to report back to the activity that launched this activity
    int fontSize = DEFAULT_FONT_SIZE; //used to set the chapter text size based on the size radio button that is checked
    MediaPlayer mp_sound_effect; //used to play click sound when needed


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.settings_screen);

        //report "settings_change" up front, assuming a change to settings happens
        SharedPreferences existingPrefs = getSharedPreferences(PREFS_NAME, 0);
        SharedPreferences.Editor e = existingPrefs.edit();
        // This is written before any change is made, so the launching screen receives
        // "settings_change" even if the user leaves without touching anything.
        e.putString("onResumeResponse", result);
        e.apply();

        //init video reminder on button
        Button b5 = (Button) findViewById(R.id.btnVideoRemindersOn);

        //init sound button
        if(existingPrefs.getBoolean("bVolumeOn", true)) {
            Button b = (Button) findViewById(R.id.btnSound);
            b.setCompoundDrawablesWithIntrinsicBounds(R.drawable.sound_off, 0, 0, 0);
            b.setText("Turn sound off");
        }
        else { //volume currently off. Show option to turn it on.
            Button b = (Button) findViewById(R.id.btnSound);
            b.setCompoundDrawablesWithIntrinsicBounds(R.drawable.sound_on, 0, 0, 0);
            b.setText("Turn sound on");
        }

        //handle "Video Reminders On!" visibility
        if(!existingPrefs.getBoolean("bShowVideoReminders", true)) { //reminders are turned off, show the button to turn them on
            b5.setVisibility(View.VISIBLE);
        }
        else { //reminders are currently on
            b5.setVisibility(View.GONE);
        }

        //init full screen button and set full screen appropriately
        if(existingPrefs.getBoolean("bFullScreen", true)) {
            Button b = (Button) findViewById(R.id.btnFullScreen);
            b.setCompoundDrawablesWithIntrinsicBounds(R.drawable.full_screen_exit, 0, 0, 0);
            b.setText("Exit full screen");
            setFullscreen(true);
        }
        else { //not in full screen now
            Button b = (Button) findViewById(R.id.btnFullScreen);
            b.setCompoundDrawablesWithIntrinsicBounds(R.drawable.full_screen, 0, 0, 0);
            b.setText("Go to full screen");
            setFullscreen(false);
        }

        //fill reading theme toggle button
        if(existingPrefs.getString("strTheme", "black").equalsIgnoreCase("black")) {
            Button b = (Button) findViewById(R.id.btnTheme);
            b.setCompoundDrawablesWithIntrinsicBounds(R.drawable.text_white_background, 0, 0, 0);
            b.setText("Read using white background");
        }
        else {
            Button b = (Button) findViewById(R.id.btnTheme);
            b.setCompoundDrawablesWithIntrinsicBounds(R.drawable.text_black_background, 0, 0, 0);
            b.setText("Read using black background");
        }

        //fill theme radio button
        if(existingPrefs.getString("strTheme", "black").equalsIgnoreCase("black")) {
            RadioButton r = (RadioButton) findViewById(R.id.radio_black);
            r.setChecked(true);
        }
        else if(existingPrefs.getString("strTheme", "black").equalsIgnoreCase("white")) {
            RadioButton r = (RadioButton) findViewById(R.id.radio_white);
            r.setChecked(true);
        }
        else if(existingPrefs.getString("strTheme", "black").equalsIgnoreCase("parchment")) {
            RadioButton r = (RadioButton) findViewById(R.id.radio_parchment);
            r.setChecked(true);
        }
        else {
            //black is the default
            RadioButton r = (RadioButton) findViewById(R.id.radio_black);
            r.setChecked(true);
        }

        //fill font size radio button (use the fontSize int property)
        if(existingPrefs.getInt("defaultTextSize", fontSize) == fontSize - 4 ) { //smaller
            RadioButton r = (RadioButton) findViewById(R.id.radio_smaller);
            r.setChecked(true);
        }
        else if(existingPrefs.getInt("defaultTextSize", fontSize) == fontSize ) { //default
            RadioButton r = (RadioButton) findViewById(R.id.radio_default);
            r.setChecked(true);
        }
        else if(existingPrefs.getInt("defaultTextSize", fontSize) == fontSize + 4 ) { //large
            RadioButton r = (RadioButton) findViewById(R.id.radio_large);
            r.setChecked(true);
        }
        else if(existingPrefs.getInt("defaultTextSize", fontSize) == fontSize + 8 ) { //larger
            RadioButton r = (RadioButton) findViewById(R.id.radio_larger);
            r.setChecked(true);
        }
        else { //default or unknown, choose default
            RadioButton r = (RadioButton) findViewById(R.id.radio_default);
            r.setChecked(true);
        }
        //keep the saved size unless the user picks another one
        fontSize = existingPrefs.getInt("defaultTextSize", fontSize);

        //init notifications button
        if(existingPrefs.getBoolean("bNotificationsOn", true)) {
            Button b = (Button) findViewById(R.id.btnNotifications);
            b.setCompoundDrawablesWithIntrinsicBounds(R.drawable.notification_off, 0, 0, 0);
            b.setText("Turn notifications off");
        }
        else { //notifications currently off. Show option to turn it on.
            Button b = (Button) findViewById(R.id.btnNotifications);
            b.setCompoundDrawablesWithIntrinsicBounds(R.drawable.notification_on, 0, 0, 0);
            b.setText("Turn notifications on");
        }
    }


    /**
     * Toggles bNotificationsOn, which counts as on when unsaved, and updates the same button that
     * onCreate labelled.
     */
    public void changeNotifications(View view) {
        //handle toggle
        SharedPreferences existingPrefs2 = getSharedPreferences(PREFS_NAME, 0);
        if(existingPrefs2.getBoolean("bNotificationsOn", true)) {
            SharedPreferences.Editor e2 = existingPrefs2.edit();
            e2.putBoolean("bNotificationsOn", false);
            e2.apply();
            // The dialog appears only when notifications are turned off; the icon is passed by
            // drawable name and resolved in SimpleAlertNotification.
            SimpleAlertNotification("Push Notifications Still On", "You have turned off most notifications, but 'push notifications' are still on and cannot be turned off from within the game. We only send push notifications on occasion and it's for important things like new chapters being available or sales. To turn off ALL notifications, go into 'Settings' on your Android device and then 'Apps and notifications'.", "crossed_out_small");
            Button b = (Button) findViewById(R.id.btnNotifications);
            b.setCompoundDrawablesWithIntrinsicBounds(R.drawable.notification_on, 0, 0, 0);
            b.setText("Turn notifications on");
        }
        else {
            SharedPreferences.Editor e2 = existingPrefs2.edit();
            e2.putBoolean("bNotificationsOn", true);
            e2.apply();
            Button b = (Button) findViewById(R.id.btnNotifications);
            b.setCompoundDrawablesWithIntrinsicBounds(R.drawable.notification_off, 0, 0, 0);
            b.setText("Turn notifications off");
        }

        //enable save button
        Button b = (Button) findViewById(R.id.btnSave);
        // Save is enabled after any change, but saving stores only fontSize, because the other
        // settings are already written.
        b.setEnabled(true);

        StartSoundEffect("button");
    }


    /**
     * Changes fontSize in memory only; the chosen size reaches the preferences when endActivity
     * runs.
     */
    public void onRadioButtonClicked(View view) {
        // Is the button now checked?
        boolean checked = ((RadioButton) view).isChecked();

        // Check which button was clicked
        switch(view.getId()) {
            case R.id.radio_smaller:
                if (checked) {
                    // The offsets are taken from DEFAULT_FONT_SIZE rather than fontSize, because
                    // fontSize may already hold the saved size; for example, radio_large always
                    // gives 28.
                    fontSize = DEFAULT_FONT_SIZE - 4;
                }
                break;
            case R.id.radio_default:
                if (checked) {
                    fontSize = DEFAULT_FONT_SIZE;
                }
                break;
            case R.id.radio_large:
                if (checked) {
                    fontSize = DEFAULT_FONT_SIZE + 4;
                }
                break;
            case R.id.radio_larger:
                if (checked) {
                    fontSize = DEFAULT_FONT_SIZE + 8;
                }
                break;
            default:
                /*do nothing*/
        }

        //enable save button
        Button b = (Button) findViewById(R.id.btnSave);
        b.setEnabled(true);
    }


    public void ChangeSound(View view) {
        //handle toggle
        SharedPreferences existingPrefs2 = getSharedPreferences(PREFS_NAME, 0);
        // Flips bVolumeOn, which counts as on when unsaved, and the icon and label then offer the
        // reverse action.
        if(existingPrefs2.getBoolean("bVolumeOn", true)) {
            SharedPreferences.Editor e2 = existingPrefs2.edit();
            e2.putBoolean("bVolumeOn", false);
            e2.apply();
            Button b = (Button) findViewById(R.id.btnSound);
            b.setCompoundDrawablesWithIntrinsicBounds(R.drawable.sound_on, 0, 0, 0);
            b.setText("Turn sound on");
        }
        else {
            SharedPreferences.Editor e2 = existingPrefs2.edit();
            e2.putBoolean("bVolumeOn", true);
            e2.apply();
            Button b = (Button) findViewById(R.id.btnSound);
            b.setCompoundDrawablesWithIntrinsicBounds(R.drawable.sound_off, 0, 0, 0);
            b.setText("Turn sound off");
        }

        //enable save button
        Button b = (Button) findViewById(R.id.btnSave);
        b.setEnabled(true);

        // The click plays after the write, so turning sound off is silent and turning it on
        // clicks.
        StartSoundEffect("button");
    }


    public void ChangeFullScreen(View view) {
        SharedPreferences existingPrefs = getSharedPreferences(PREFS_NAME, 0);
        // The default of true matches onCreate, so an unsaved setting counts as full screen and
        // the first tap leaves full screen.
        if(existingPrefs.getBoolean("bFullScreen", true)) {
            SharedPreferences.Editor e = existingPrefs.edit();
            e.putBoolean("bFullScreen", false);
            e.apply();
            Button b = (Button) findViewById(R.id.btnFullScreen);
            b.setCompoundDrawablesWithIntrinsicBounds(R.drawable.full_screen, 0, 0, 0);
            b.setText("Full screen");

            // Applies the change to this window at once; this toggle plays no sound.
            setFullscreen(false);
        }
        else {
            SharedPreferences.Editor e = existingPrefs.edit();
            e.putBoolean("bFullScreen", true);
            e.apply();
            Button b = (Button) findViewById(R.id.btnFullScreen);
            b.setCompoundDrawablesWithIntrinsicBounds(R.drawable.full_screen_exit, 0, 0, 0);
            b.setText("Exit full screen");

            setFullscreen(true);
        }

        //enable save button
        Button b = (Button) findViewById(R.id.btnSave);
        b.setEnabled(true);
    }


    public void turnRemindersOn(View view) {
        SharedPreferences existingPrefs4 = getSharedPreferences(PREFS_NAME, 0);

        // Toggles bShowVideoReminders in one chained edit; only the label changes, and the button
        // keeps its current visibility.
        if(existingPrefs4.getBoolean("bShowVideoReminders", true)) { //toggle off
            existingPrefs4.edit().putBoolean("bShowVideoReminders", false).apply();
            Button b = (Button) findViewById(R.id.btnVideoRemindersOn);
            b.setText("Video Reminders Off! Turn them on again?");
        }
        else { //toggle on
            existingPrefs4.edit().putBoolean("bShowVideoReminders", true).apply();
            Button b = (Button) findViewById(R.id.btnVideoRemindersOn);
            b.setText("Video Reminders On! Turn them off again?");
        }

        //enable save button
        Button b = (Button) findViewById(R.id.btnSave);
        b.setEnabled(true);
    }


    public void onRadioButtonClickedTheme(View view) {
        // Is the button now checked?
        boolean checked = ((RadioButton) view).isChecked();
        // Unlike the font size radios, the theme radios write strTheme as soon as they are
        // checked.
        SharedPreferences existingPrefs2 = getSharedPreferences(PREFS_NAME, 0);

        // Check which button was clicked
        switch(view.getId()) {
            case R.id.radio_black:
                if (checked) {
                    SharedPreferences.Editor e2 = existingPrefs2.edit();
                    e2.putString("strTheme", "black");
                    e2.apply();
                }
                break;
            case R.id.radio_white:
                if (checked) {
                    SharedPreferences.Editor e2 = existingPrefs2.edit();
                    e2.putString("strTheme", "white");
                    e2.apply();
                }
                break;
            case R.id.radio_parchment:
                if (checked) {
                    SharedPreferences.Editor e2 = existingPrefs2.edit();
                    e2.putString("strTheme", "parchment");
                    e2.apply();
                }
                break;
            default:
                /*do nothing*/
        }

        //enable save button
        Button b = (Button) findViewById(R.id.btnSave);
        b.setEnabled(true);
    }


    public void ChangeReadingTheme(View view) {
        //handle toggle
        SharedPreferences existingPrefs2 = getSharedPreferences(PREFS_NAME, 0);
        // Switches only between black and white; a stored "parchment" counts as not black and
        // becomes black. The theme radios are left as they were.
        if(existingPrefs2.getString("strTheme", "black").equalsIgnoreCase("black")) {
            SharedPreferences.Editor e2 = existingPrefs2.edit();
            e2.putString("strTheme", "white");
            e2.apply();
            Button b = (Button) findViewById(R.id.btnTheme);
            b.setCompoundDrawablesWithIntrinsicBounds(R.drawable.text_black_background, 0, 0, 0);
            b.setText("Read using dark background");
        }
        else {
            SharedPreferences.Editor e2 = existingPrefs2.edit();
            e2.putString("strTheme", "black");
            e2.apply();
            Button b = (Button) findViewById(R.id.btnTheme);
            b.setCompoundDrawablesWithIntrinsicBounds(R.drawable.text_white_background, 0, 0, 0);
            b.setText("Read using white background");
        }

        //enable save button
        Button b = (Button) findViewById(R.id.btnSave);
        b.setEnabled(true);

        StartSoundEffect("button");
    }


    private void setFullscreen(boolean fullscreenOn) {
        WindowManager.LayoutParams attrs = getWindow().getAttributes();
        // Sets or clears just the FLAG_FULLSCREEN bit and keeps the other window flags;
        // setAttributes hands the changed parameters back to the window so the change applies.
        if (fullscreenOn)
            attrs.flags |= WindowManager.LayoutParams.FLAG_FULLSCREEN;
        else
            attrs.flags &= ~WindowManager.LayoutParams.FLAG_FULLSCREEN;
        getWindow().setAttributes(attrs);
    }


    public void endActivity(View view) {
        //save preferences
        SharedPreferences existingPrefs = getSharedPreferences(PREFS_NAME, 0);
        StartSoundEffect("button");

        // This is the only write of defaultTextSize in this class, so leaving the screen any other
        // way keeps the size saved earlier.
        existingPrefs.edit().putInt("defaultTextSize", fontSize).apply();

        finish();
    }


    public void SimpleAlertNotification(String sTitle, String sMessage, String sImage) {
        // getIdentifier looks up the icon by drawable name in this package and returns 0 when no
        // such drawable exists.
        int resID = getResources().getIdentifier(sImage , "drawable", getPackageName());

        // No dialog is built while the activity is finishing, so none is attached to a screen on
        // its way out.
        if(!isFinishing()) {
            // The dialog cannot be dismissed with back or an outside tap; only OK closes it, and
            // OK does nothing else.
            new AlertDialog.Builder(this)
                    .setTitle(sTitle)
                    .setMessage(sMessage)
                    .setIcon(resID)
                    .setCancelable(false)
                    .setPositiveButton("OK", new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int whichButton) {
                            //do nothing
                        }
                    })
                    .show();
        }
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


        // Names are matched ignoring case, and unknown names fall back to the click sound; this
        // class only ever passes "button".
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

        // Each player releases itself when playback ends.
        mp_sound_effect.setOnCompletionListener(new MediaPlayer.OnCompletionListener(){ //release the MediaPlayer
            @Override
            public void onCompletion(MediaPlayer player) {
                player.release();
            }
        });
    }
}
