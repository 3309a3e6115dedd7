package com.zalvero.zalvero;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.media.MediaPlayer;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.view.View;
import android.widget.TextView;
import androidx.appcompat.app.AppCompatActivity;

public class Legends extends AppCompatActivity {

    //////GAME SPECIFIC VARS
    boolean bShowTotals;
    String rew_title,rew_desc,rew_art;
    int rew_points,rew_coins;

    public void startRewardedVideoButton(View view){
        showRewardedVideo();
    }

    private void showRewardedVideo(){

    }

    public void AdjustLibraryImages(){}

    // Maps a percentage to a level from 0 to 10, one level per full 10 percent
    public int ReturnPercentLevel(int iPercent){
        int iReturnPercent = 0;
        // Values below 10, including negatives, give 0; anything at or above 100 gives 10, e.g. 57
        // gives 5.
        if(iPercent>=100) iReturnPercent=10;
        else if(iPercent>=90) iReturnPercent=9;
        else if(iPercent>=80) iReturnPercent=8;
        else if(iPercent>=70) iReturnPercent=7;
        else if(iPercent>=60) iReturnPercent=6;
        else if(iPercent>=50) iReturnPercent=5;
        else if(iPercent>=40) iReturnPercent=4;
        else if(iPercent>=30) iReturnPercent=3;
        else if(iPercent>=20) iReturnPercent=2;
        else if(iPercent>=10) iReturnPercent=1;

        return iReturnPercent;
    }

    public void EditScoreVolumeComplete(int iScore){

    }

    void EditCoinsWithCongrats(int iCoins){
        SharedPreferences settings = getSharedPreferences("MyPrefsFile", 0);
        // The coin total starts at 0 when unset. The new total is the stored value plus iCoins,
        // e.g. 40 + 5 = 45; a negative iCoins lowers it.
        int iCoinInfo = settings.getInt("coins", 0);

        String strPlural = "Coin";
        // Only exactly 1 reads "Coin"; 0 and negative amounts read "Coins".
        if(iCoins!=1) strPlural = "Coins";
        iCoinInfo = iCoinInfo + iCoins;
        TextView tvProfileCoins = findViewById(R.id.txtTotalProfileCoins);

        tvProfileCoins.setText(" " + iCoinInfo);

        SharedPreferences.Editor editor = settings.edit();
        editor.putInt("coins", iCoinInfo);
        // apply() writes in the background; the label above already shows the new total.
        editor.apply();

        String strSimple = String.valueOf(iCoins) + " " + strPlural + " added to your account.";
        SimpleAlertNotification("Thank you!",strSimple + " Press OK if you're AWESOME.","simple_icon");
        StartSoundEffect("coins");
    }

    public boolean CheckConnectionSimple(){
        ConnectivityManager cm = (ConnectivityManager)getSystemService(Context.CONNECTIVITY_SERVICE);

        NetworkInfo netInfo = cm.getActiveNetworkInfo();
        // A network that is still connecting counts as available; no active network gives false.
        return (netInfo != null && netInfo.isConnectedOrConnecting());

    }

    private void CheckForBoosterNotification(){


    }

    MediaPlayer mp_sound_effect;

    final void StartSoundEffect(String strSoundName){

        // "button" returns before the volume check, so button clicks never play a sound.
        if(strSoundName.equalsIgnoreCase("button") ) return;


        // Sound is on by default; only a stored false under "bVolumeOn" silences effects.
        SharedPreferences settings = getSharedPreferences("MyPrefsFile", 0);
        boolean bVolumeOn = settings.getBoolean("bVolumeOn", true);
        /////SHUT DOWN IF SOUND OFF
        if(bVolumeOn==false) {
            return;
        }

        // Only one effect plays at a time: the previous player is released before a new one is
        // created, so a second call cuts off a sound still playing.
        if(mp_sound_effect != null) {
            mp_sound_effect.release();
            mp_sound_effect = null;
        }

        if(strSoundName.equalsIgnoreCase("button")) mp_sound_effect = MediaPlayer.create(this,R.raw.click_sound);
        else if(strSoundName.equalsIgnoreCase("whoosh")) mp_sound_effect = MediaPlayer.create(this,R.raw.whoosh);
        else if(strSoundName.equalsIgnoreCase("achievement_small")) mp_sound_effect = MediaPlayer.create(this,R.raw.achievement_small);
        else if(strSoundName.equalsIgnoreCase("achievement_large")) mp_sound_effect = MediaPlayer.create(this,R.raw.achievement_large);
        else if(strSoundName.equalsIgnoreCase("coins")) mp_sound_effect = MediaPlayer.create(this,R.raw.coins);
        else{
            mp_sound_effect = MediaPlayer.create(this,R.raw.click_sound);
        }

        mp_sound_effect.setOnPreparedListener(new MediaPlayer.OnPreparedListener() {

            public void onPrepared(MediaPlayer mp) {
                try {
                    mp_sound_effect.start();
                } catch (Exception er) {
                }

            }
        });

        mp_sound_effect.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {

            public void onCompletion(MediaPlayer mp) {

                // Each player releases itself once playback ends.
                mp.release();

            }
        });
    }

    public void OpenMsg(String strID){
        //for static fills
        Intent i = new Intent(this, MsgScreen.class);
        i.putExtra("strID",strID);
        startActivity(i);

    }

    public void OpenMsg(String strTitle, String strDesc, String strArt){
        //for dynamic fills
        Intent i = new Intent(this, MsgScreen.class);
        i.putExtra("strTitle",strTitle);
        i.putExtra("strDesc",strDesc);
        i.putExtra("strArt",strArt);
        // strID is always sent, and "none" separates this dynamic fill from the static-fill
        // overload.
        i.putExtra("strID","none");
        startActivity(i);

    }

    public void SimpleAlertNotification(String strTitle, String strMsg, String strArt){
        // getIdentifier returns 0 when no drawable has that name, and the dialog then shows no
        // icon.
        int resID = getResources().getIdentifier(strArt,"drawable",getPackageName());
        // The dialog cannot be cancelled; OK is the only way to close it.
        new AlertDialog.Builder(this)
                .setTitle(strTitle)
                .setMessage(strMsg)
                .setIcon(resID)
                .setCancelable(false)
                .setPositiveButton("OK", new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int whichButton) {



                    }
                })

                .show();
    }

    public void ShowReward(){

        // Reward art uses an "a_" prefix, e.g. rew_art "star" becomes "a_star".
        String strArt = "a_" + rew_art;
        int resID = getResources().getIdentifier(strArt,"drawable",getPackageName());

        Intent nextScreen = new Intent(this, RewardScreen.class);

        nextScreen.putExtra("rew_title", rew_title);
        nextScreen.putExtra("rew_desc", rew_desc);
        nextScreen.putExtra("rew_points", rew_points);
        nextScreen.putExtra("rew_coins", rew_coins);
        nextScreen.putExtra("resID", resID);
        nextScreen.putExtra("bShowTotals", bShowTotals);
        startActivity(nextScreen);


    }


}
