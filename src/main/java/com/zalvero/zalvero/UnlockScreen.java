/*
 * Shows what it costs to unlock a volume and whether the player's "coins" preference covers it.
 * Intent extras supply the volume id, title, cost and reward flag. onCreate picks the image and
 * text and reveals either the unlock button or the get-coins and upgrade buttons. Button handlers
 * log an analytics event and record the choice under "onResumeResponse" before finishing. Store
 * and promo buttons instead start those screens, passing bRewardAllowed or a sale flag.
 */
package com.zalvero.zalvero;

import android.app.Activity;
import android.content.Intent;
import android.content.SharedPreferences;
import android.media.MediaPlayer;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.TextView;

import com.google.firebase.analytics.FirebaseAnalytics;

import org.w3c.dom.Document;

public class UnlockScreen extends Activity {
    private FirebaseAnalytics mFirebaseAnalytics;

    SharedPreferences settings;
    public static final String PREFS_NAME = "MyPrefsFile";
    /**
     * Overwritten by endActivity with the outcome it records.
     */
    String result = "unlock_screen";
    
	String strID = "none";
	String msg_title = "";
	String msg_desc = "";

	String strVolumeToUnlock = "";
    String strVolumeTitle = "";

	/**
	 * Set in onCreate and read by endActivity to choose which "no" event and response to record.
	 */
	Boolean bHasEnough = false;
    Boolean bRewardAllowed = true;
	
	Document msgs_doc;

	MediaPlayer mp_sound_effect;

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.unlock_screen);
        mFirebaseAnalytics = FirebaseAnalytics.getInstance(this);


        settings = getSharedPreferences(PREFS_NAME, 0);
		// Full screen unless the "bFullScreen" preference is false.
		if(settings.getBoolean("bFullScreen", true))	{
			setFullscreen(true);
		}
		else	{
			setFullscreen(false);		
		}
		ImageView msg_image = (ImageView)findViewById(R.id.msg_image);
        TextView title = (TextView)findViewById(R.id.msg_title);
        TextView desc = (TextView)findViewById(R.id.msg_desc);

        // When the "strVolumeToUnlock" extra is absent, the block below is skipped and the layout
        // keeps its default content.
        bRewardAllowed = getIntent().getBooleanExtra("bRewardAllowed", true);
        strVolumeToUnlock = getIntent().getStringExtra("strVolumeToUnlock");
        strVolumeTitle = getIntent().getStringExtra("strVolumeTitle");

        // first set image
        if(strVolumeToUnlock != null)	{
            // A missing cost reads as 0, which any coin total covers.
            int iVolCost = getIntent().getIntExtra("iVolCost", 0);


            // The image name is derived from the volume id, e.g. "vol3" becomes
            // "vol3_gallery_locked"; getIdentifier returns 0 if absent, so a fixed fallback image
            // is used.
            int resId = getResources().getIdentifier(strVolumeToUnlock + "_gallery_locked", "drawable", this.getPackageName());

            if (resId == 0) {
                resId = getResources().getIdentifier("medusa_120_120", "drawable", this.getPackageName());
            }
            msg_image.setImageResource(resId);

            int iLuckAmount = settings.getInt("coins", 0);

            // An exact match counts as enough: 50 coins for a cost of 50 logs coins_left 0. With
            // 30 coins and a cost of 50, the other branch logs coins_left -20.
            if(iLuckAmount >= iVolCost)	{
                bHasEnough = true;

                Bundle params = new Bundle();
                params.putInt("coins_left", iLuckAmount-iVolCost);
                params.putString("strVolumeToUnlock", strVolumeToUnlock);
                mFirebaseAnalytics.logEvent("unlock_volume_has_enough", params);

                // This local msg_title shadows the field of the same name; only the TextView
                // receives it.
                String msg_title = "Adventure and rewards are ahead! "+
                        "You can unlock \""+strVolumeTitle+"\" for "+iVolCost+" Coins."+" You currently have "+iLuckAmount+".";
                title.setText("Unlock the Next Volume");
                desc.setText(msg_title);


                TextView play_unlock = (TextView)findViewById(R.id.button_play_unlock);
                play_unlock.setVisibility(View.VISIBLE);
            }
            else	{
                bHasEnough = false;

                Bundle params = new Bundle();
                params.putInt("coins_left", iLuckAmount-iVolCost);
                params.putString("strVolumeToUnlock", strVolumeToUnlock);
                mFirebaseAnalytics.logEvent("unlock_volume_not_enough", params);

                String msg_title = "Unlocking \"" + strVolumeTitle + "\" costs " + iVolCost + " Coins; " +
                        "however, you currently only have " + iLuckAmount + "." +
                        "\n\nThere are lots of ways to get Coins, including FREE ways. :)";
                title.setText("Need more Coins to unlock");
                desc.setText(msg_title);

                TextView get_luck = (TextView) findViewById(R.id.button_get_coins);
                get_luck.setVisibility(View.VISIBLE);
                TextView find_whuck = (TextView) findViewById(R.id.button_ugrade);
                find_whuck.setVisibility(View.VISIBLE);
            }
        }
	}

    /**
     * Opens the promo screen with its sale flag false, then closes this screen.
     */
    public void btnOpenPromoScreen(View view)   {
        OpenPromoScreen(false);
        finish();
    }
	
public void unlockIt(View view)	
	{
		StartSoundEffect("button");
    	SharedPreferences settings = getSharedPreferences(PREFS_NAME, 0);

        Bundle b1 = new Bundle();
        b1.putString("strVolumeToUnlock", strVolumeToUnlock);
        mFirebaseAnalytics.logEvent("unlock_volume_from_alert", b1);
        // No coins are deducted here; only "unlock_accepted" is recorded before finishing.
        settings.edit().putString("onResumeResponse", "unlock_accepted").apply();
        finish();
	}

    /**
     * Layout click handler; it delegates to the no-argument overload.
     */
    public void OpenStoreScreen (View view)   {
        OpenStoreScreen();
    }

    public void OpenStoreScreen ()   {
        Bundle b1 = new Bundle();
        b1.putString("strVolumeToUnlock", strVolumeToUnlock);
        mFirebaseAnalytics.logEvent("store_open_from_prompt", b1);

        Intent intent = new Intent(UnlockScreen.this, StoreScreen.class);
        // Forwards the reward flag received from the caller to the store screen.
        intent.putExtra("bRewardAllowed", bRewardAllowed);
        UnlockScreen.this.startActivity(intent);
        finish();
    }

    /**
     * Unlike OpenStoreScreen, this does not finish; btnOpenPromoScreen finishes afterwards.
     */
    public void OpenPromoScreen (Boolean bGrantAllowed)   {
        Intent intent = new Intent(UnlockScreen.this, PromoScreen.class);
        intent.putExtra("bSaleAllowed", bGrantAllowed);
        UnlockScreen.this.startActivity(intent);
    }


/**
 * Records which "no" case the player was in, e.g. "unlock_volume_not_enough_no" when coins fell
 * short.
 */
public void endActivity(View view)
    {
		StartSoundEffect("button");
    	SharedPreferences settings = getSharedPreferences(PREFS_NAME, 0);

    	if(bHasEnough)	{
            Bundle b1 = new Bundle();
            b1.putString("strVolumeToUnlock", strVolumeToUnlock);
            mFirebaseAnalytics.logEvent("unlock_volume_has_enough_no", b1);
            result = "unlock_volume_has_enough_no";
        }
    	else	{
            Bundle b1 = new Bundle();
            b1.putString("strVolumeToUnlock", strVolumeToUnlock);
            mFirebaseAnalytics.logEvent("unlock_volume_not_enough_no", b1);
            result = "unlock_volume_not_enough_no";
        }

    	settings.edit().putString("onResumeResponse", result).apply();
    	finish(); 
    }

public void openLibraryBtn(View view)
{
	StartSoundEffect("button");
	SharedPreferences settings = getSharedPreferences(PREFS_NAME, 0);
	settings.edit().putString("onResumeResponse", "library").apply();
    finish();
}
    
/**
 * Records "unlock_and_start_rcv1" without checking or deducting coins here.
 */
public void playUnlockRogue(View view)  {
	StartSoundEffect("button");
	SharedPreferences settings = getSharedPreferences(PREFS_NAME, 0);
	settings.edit().putString("onResumeResponse", "unlock_and_start_rcv1").apply();
    finish();
}
  
 /**
  * startActivity throws ActivityNotFoundException when nothing can open the link, and nothing here
  * catches it.
  */
 public void openHyperlink(String strLink)
    {
		StartSoundEffect("button");
		Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(strLink));
 		startActivity(intent);
    }		    
    
	/**
	 * Sets or clears only FLAG_FULLSCREEN and leaves the other window flags as they were.
	 */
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
	 * Same player handling as ShareScreen but with no "unicorn_sound" case, so that name falls
	 * back to the click sound.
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
			mp_sound_effect = MediaPlayer.create(UnlockScreen.this, R.raw.click_sound);
		}
		else if(sToPlay.equalsIgnoreCase("achievement_small"))	{
			mp_sound_effect = MediaPlayer.create(UnlockScreen.this, R.raw.achievement_small);
		}
		else if(sToPlay.equalsIgnoreCase("achievement_large"))	{
			mp_sound_effect = MediaPlayer.create(UnlockScreen.this, R.raw.achievement_large);
		}
		else if(sToPlay.equalsIgnoreCase("coins"))	{
			mp_sound_effect = MediaPlayer.create(UnlockScreen.this, R.raw.coins);
		}
		else	{	// default
			mp_sound_effect = MediaPlayer.create(UnlockScreen.this, R.raw.click_sound);
		}			
		// The completion listener releases each player once its sound finishes.
		mp_sound_effect.start(); 
		mp_sound_effect.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
		    public void onCompletion(MediaPlayer m1) {
		    	m1.release();		
		    }
		});
	}

}
