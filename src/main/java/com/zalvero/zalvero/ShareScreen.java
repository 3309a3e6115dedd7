/*
 * Shows a share prompt, sends a plain-text store link through the system share chooser, and pays a
 * one-time Luck reward for sharing. The reward state lives in the "strShareReward" preference. A
 * share button moves it from "none" to "deserved", but only when "iShareReward" is non-zero.
 * onResume then sees "deserved", adds the Luck, shows a dialog and stores "given". Every method
 * reads the same `settings` object opened in onCreate. Sound effects reuse the single
 * `mp_sound_effect` field.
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
import android.widget.TextView;

import com.google.firebase.analytics.FirebaseAnalytics;
import com.google.firebase.remoteconfig.FirebaseRemoteConfig;

public class ShareScreen extends Activity {
    private FirebaseAnalytics mFirebaseAnalytics;
    private FirebaseRemoteConfig mFirebaseRemoteConfig;
    /**
     * Holds the most recently started effect; StartSoundEffect releases it before creating the
     * next one.
     */
    MediaPlayer mp_sound_effect;
    SharedPreferences settings;
    public static final String PREFS_NAME = "MyPrefsFile";
    String result = "cancel";
    /**
     * strCurrentVolume and strBookmark are read once in onCreate and sent as the analytics
     * "section" value, formatted "volume,bookmark".
     */
    String strCurrentVolume = "";
    String strBookmark = "";

    @Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.share_screen);
    	settings = getSharedPreferences(PREFS_NAME, 0);
        mFirebaseAnalytics = FirebaseAnalytics.getInstance(this);
        strCurrentVolume = settings.getString("currentVolume", "null_volume");
        // The bookmark key is per volume, e.g. currentVolume "v2" reads "savedBookmarkv2"; with no
        // volume stored it reads "savedBookmarknull_volume".
        strBookmark = settings.getString("savedBookmark" + strCurrentVolume, "null_bookmark");
        TextView title = findViewById(R.id.msg_desc);

        String default_text = "You choose how you share this game with your friends.";
        // A stored "strShareMsg" replaces the built-in text and becomes the tail of the reward
        // message below.
        default_text = settings.getString("strShareMsg", default_text);

        // Text choice example: with iShareReward 5 and no strShareReward saved (read as "none"),
        // the prompt becomes "Share and get 5 FREE Luck! " plus the base text; any other state
        // shows the already-rewarded text. A reward of 0 leaves the base text unchanged.
        if (settings.getInt("iShareReward", 0) != 0) {
            if (settings.getString("strShareReward", "none").contains("none")) {
                default_text = "Share and get " + settings.getInt("iShareReward", 0) +
                        " FREE Luck! " + default_text;
            } else {
                default_text = "You've already received your one-time reward for sharing, but I hope you share again and again. It helps a TON.";
            }
        }

        title.setText(default_text);

    }

    protected void onResume()  {
        super.onResume();

        // onResume also runs when the user returns from the share chooser, which is when a
        // "deserved" state set by shareAndroid or ShareiOS gets paid out.
        if (settings.getString("strShareReward", "none").contains("deserved")) {                // if deserved, give!
            EditLuckWithCongratsFlex(settings.getInt("iShareReward", 0), "Thanks for sharing! Here's your reward.");
            // Storing "given" makes later resumes skip this block, so the reward is paid once.
            settings.edit().putString("strShareReward", "given").apply();         // remind what we just did
            TextView title = findViewById(R.id.msg_desc);
            title.setText("You've already received your one-time reward for sharing, but I hope you share again and again. It helps a TON.");
        }
    }

    /**
     * Adds op_amount to the "luck" preference (e.g. 10 + 5 stores 15), then announces it with a
     * dialog and a sound.
     */
    void EditLuckWithCongratsFlex(int op_amount, String title)  {
        int cur_luck = settings.getInt("luck", 0) + op_amount;
        settings.edit().putInt("luck", cur_luck).apply();

        String msg = op_amount + " Luck added to your account. Note that this is a one-time reward, although I " +
                "hope you share again and again. It helps a TON.";
        msg += " Press OK if you're AWESOME.";

        // The icon name is resolved to a drawable resource id inside SimpleAlertNotification.
        SimpleAlertNotification(title, msg, "lmao_icon");
        StartSoundEffect("unicorn_sound");
    }


    /**
     * The reward is marked before the chooser opens, so the next onResume pays it whether or not a
     * share is completed.
     */
    public void shareAndroid(View view)
    {
        Bundle b1 = new Bundle();
        b1.putString("section", strCurrentVolume + ","+strBookmark);
        mFirebaseAnalytics.logEvent("store_share_android", b1);

        // Only the "none" state advances; "deserved" or "given" stay as they are, and nothing
        // changes when no reward is configured.
        if (settings.getString("strShareReward", "none").contains("none"))  {
            if (settings.getInt("iShareReward", 0) != 0) {
                settings.edit().putString("strShareReward", "deserved").apply();   // remind on resume to reward
            }
        }

        StartSoundEffect("button");
 		// Any exception while building or starting the chooser is swallowed, so the button then
 		// simply does nothing.
 		try {
 			Intent sendIntent = new Intent(Intent.ACTION_SEND);
 			sendIntent.setType("text/plain");		
 			String sSubject = "Choice Game Library";
 			sendIntent.putExtra(android.content.Intent.EXTRA_SUBJECT, sSubject);
 			String sBody = "\nYou'll like this:\n\n" + "https://play.google.com/store/apps/details?id=com.zalvero.zalvero" + "\n\n";
 			sendIntent.putExtra(android.content.Intent.EXTRA_TEXT, sBody);
 			startActivity(Intent.createChooser(sendIntent, "choose one"));				
 		} catch(Exception e) { } 
    }
    
    /**
     * Same flow as shareAndroid, with its own analytics event name and an App Store link in the
     * body.
     */
    public void ShareiOS(View view)
    {
        Bundle b1 = new Bundle();
        b1.putString("section", strCurrentVolume + ","+strBookmark);
        mFirebaseAnalytics.logEvent("store_share_ios", b1);

        if (settings.getString("strShareReward", "none").contains("none"))  {
            if (settings.getInt("iShareReward", 0) != 0) {
                settings.edit().putString("strShareReward", "deserved").apply(); // remind to reward
            }
        }

        StartSoundEffect("button");
 		try {
 			Intent sendIntent = new Intent(Intent.ACTION_SEND);
 			sendIntent.setType("text/plain");		
 			String sSubject = "Choice Game Library";
 			sendIntent.putExtra(android.content.Intent.EXTRA_SUBJECT, sSubject);
 			String sBody = "\nYou'll like this:\n\n" + "https://apps.apple.com/us/app/medieval-fantasy-rpg/id1480160894" + "\n\n";
 			sendIntent.putExtra(android.content.Intent.EXTRA_TEXT, sBody);
 			startActivity(Intent.createChooser(sendIntent, "choose one"));				
 		} catch(Exception e) { } 
    }     
        
    public void endActivity(View view)
    {
        StartSoundEffect("button");
        finish();
    }

	/**
	 * Looks up imgUrl as a drawable name in this package; getIdentifier returns 0 when no such
	 * drawable exists.
	 */
	public void SimpleAlertNotification(String msg_header, String msg_body, String imgUrl) {
		int channelImage = getResources().getIdentifier(imgUrl, "drawable", getPackageName());

		// Skips the dialog when the activity is already finishing, since its window is going away.
		if (!((Activity) this).isFinishing())
		{
			AlertDialog alertDialog = new AlertDialog.Builder(this).
			setTitle(msg_header).
			setMessage(msg_body).
			setIcon(channelImage).
			setCancelable(false).
			setPositiveButton("OK", new DialogInterface.OnClickListener() {
				// setCancelable(false) makes OK the only way to close the dialog; the click needs
				// no action because the button dismisses it.
				public void onClick(DialogInterface dialog, int whichButton) {

				}
			}).	
			show();
		}
	}

/**
 * Plays nothing when "bVolumeOn" is false (it defaults to true); unknown effect names fall back to
 * the click sound.
 */
private void StartSoundEffect(String sToPlay)	{
	SharedPreferences settings = getSharedPreferences(PREFS_NAME, 0);

	boolean bPlayNow = settings.getBoolean("bVolumeOn", true);
	if (!bPlayNow) return;
	if(mp_sound_effect != null)	{
		mp_sound_effect.release();
		mp_sound_effect = null;
	}

	if(sToPlay.equalsIgnoreCase("button"))	{
		mp_sound_effect = MediaPlayer.create(ShareScreen.this, R.raw.click_sound);
	}
	else if(sToPlay.equalsIgnoreCase("achievement_small"))	{
		mp_sound_effect = MediaPlayer.create(ShareScreen.this, R.raw.achievement_small);
	}
	else if(sToPlay.equalsIgnoreCase("unicorn_sound"))	{
		mp_sound_effect = MediaPlayer.create(ShareScreen.this, R.raw.unicorn_sound);
	}
	else if(sToPlay.equalsIgnoreCase("achievement_large"))	{
		mp_sound_effect = MediaPlayer.create(ShareScreen.this, R.raw.achievement_large);
	}
	else if(sToPlay.equalsIgnoreCase("coins"))	{
		mp_sound_effect = MediaPlayer.create(ShareScreen.this, R.raw.coins);
	}
	else	{	// default
		mp_sound_effect = MediaPlayer.create(ShareScreen.this, R.raw.click_sound);
	}
	// The completion listener releases the player once playback ends.
	mp_sound_effect.start();
	mp_sound_effect.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
		public void onCompletion(MediaPlayer m1) {
			m1.release();		
		}
	});
	}	

}
