package com.zalvero.zalvero;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.app.TaskStackBuilder;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.media.MediaPlayer;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.view.View;
import android.widget.TextView;
import androidx.appcompat.app.AppCompatActivity;
import androidx.core.app.NotificationCompat;
import com.anjlab.android.iab.v3.BillingProcessor;
import java.util.Random;

public class Paladins extends AppCompatActivity implements BillingProcessor.IBillingHandler {

boolean showAdMobAds; String rew_title, rew_desc; int rew_points; int rew_coins; String rew_art, strRandomRewardDesc; boolean bShowTotals;
  //for playing the sound whenever a button is clicked
  MediaPlayer mp_sound_effect;
    /**
     * Returns a value in [min, max], both ends included. randInt(3, 5) yields 3, 4 or 5. max must
     * not be below min, or the bound passed to nextInt is not positive and it throws.
     */
    public static int randInt(int min, int max) {
        // Usually this can be a field rather than a method variable
        Random rand = new Random(); int randomNum = 0;
        // Equal bounds return min directly, without drawing.
        if (min == max)
        {randomNum = min;}
        else
        {randomNum = rand.nextInt((max - min) + 1) + min;}
        return randomNum;
    }
    /**
     * Checks run from the highest threshold down, so thresholds must ascend from min to epic;
     * otherwise an earlier branch wins. Each test is strictly greater. With thresholds 10, 40, 70,
     * 90, 98, a seed of 75 gives niceReward, and a seed of 10 gives 1.
     */
    public int randModified(int randSeed, int minThreshold, int minReward, int avgThreshold, int avgReward, int niceThreshold, int niceReward, int secThreshold, int secReward, int epicThreshold, int epicReward)
    { // Picks the reward for the highest threshold that the given number exceeds
      int newRand = randSeed;
      // The 99 is always overwritten. The fallback branch returns 1 and leaves strRandomRewardDesc
      // holding whatever it held before.
      int rewardOffered = 99;
        //Bonus
        if (newRand > epicThreshold)
        {rewardOffered = epicReward; strRandomRewardDesc = "Epic reward! Highest possible!";}
        else if (newRand > secThreshold)
        {rewardOffered = secReward; strRandomRewardDesc = "Second largest reward possible! Lucky you!";}
        //Good Luck
        else if (newRand > niceThreshold)
        {rewardOffered = niceReward; strRandomRewardDesc = "Nice reward. Lucky!";}
        //Better than avg
        else if (newRand > avgThreshold)
        {rewardOffered = avgReward; strRandomRewardDesc = "Better than average payout. Nice!";}
        //Minimum
        else if (newRand > minThreshold)
        {rewardOffered = minReward; strRandomRewardDesc = "Standard reward. Keep trying!";}
        //Unlucky
        else rewardOffered = 1;
      return rewardOffered;
    }
    public void RemoveAds()
    {showAdMobAds = false;}
    public void NotifyForNewBook(String rewardDesc, String imgName)
    {
        // A fixed ID means each new-book notification replaces the previous one instead of
        // stacking. It is kept distinct from the in-game ID 5.
        int notificationID = 4;
        int appImageID = getResources().getIdentifier(imgName, "drawable", getPackageName());
        // getIdentifier returns 0 when no drawable has that name, so the large icon falls back to
        // tiny_icon.
        if (appImageID == 0) {appImageID = getResources().getIdentifier("tiny_icon", "drawable", getPackageName());}
        Bitmap appImageBM = BitmapFactory.decodeResource(getResources(), appImageID);

        NotificationCompat.Builder mBuilder = new NotificationCompat.Builder(this)
                .setSmallIcon(R.drawable.tiny_icon)
                .setLargeIcon(appImageBM)
                .setContentTitle("The Paladins 1")
                .setContentText(rewardDesc);
        Intent resultIntent = new Intent(this, MainActivity.class);
        resultIntent.setAction(Intent.ACTION_MAIN);
        // MAIN plus LAUNCHER makes a tap resume the app the way the launcher icon does.
        resultIntent.addCategory(Intent.CATEGORY_LAUNCHER);
        TaskStackBuilder stackBuilder = TaskStackBuilder.create(this);
        stackBuilder.addNextIntent(resultIntent);
        // Recent Android versions reject a PendingIntent that has no mutability flag.
        PendingIntent resultPendingIntent = stackBuilder.getPendingIntent(0, PendingIntent.FLAG_IMMUTABLE);
        mBuilder.setContentIntent(resultPendingIntent);
        NotificationManager mNotifyMgr =
                (NotificationManager) getSystemService(NOTIFICATION_SERVICE);
        // notificationID allows you to update the notification later on.
        mNotifyMgr.notify(notificationID, mBuilder.build());
    }
  public void NotifyInGame(String rewardDesc, String bookName, String imgName)
  {
    // A fixed ID means each in-game notification replaces the previous one and does not replace
    // the new-book one.
    int notificationID = 5;
    int appImageID = getResources().getIdentifier(imgName, "drawable", getPackageName());
    if (appImageID == 0) {appImageID = getResources().getIdentifier("tiny_icon", "drawable", getPackageName());}
    Bitmap appImageBM = BitmapFactory.decodeResource(getResources(), appImageID);

    NotificationCompat.Builder mBuilder = new NotificationCompat.Builder(this)
      .setSmallIcon(R.drawable.tiny_icon)
      .setLargeIcon(appImageBM)
      .setContentTitle("The Paladins 1")
      .setContentText("Achievement: " + rewardDesc);
    Intent resultIntent = new Intent(this, MainActivity.class);
    resultIntent.setAction(Intent.ACTION_MAIN);
    resultIntent.addCategory(Intent.CATEGORY_LAUNCHER);
    TaskStackBuilder stackBuilder = TaskStackBuilder.create(this);
    stackBuilder.addNextIntent(resultIntent);
    PendingIntent resultPendingIntent = stackBuilder.getPendingIntent(0, PendingIntent.FLAG_IMMUTABLE);
    mBuilder.setContentIntent(resultPendingIntent);
    NotificationManager mNotifyMgr =
      (NotificationManager) getSystemService(NOTIFICATION_SERVICE);
    // notificationID allows you to update the notification later on.
    mNotifyMgr.notify(notificationID, mBuilder.build());
  }
    public void startRewardedVideoButton(View view)
    {
    showRewardedVideo();
  }
  private void showRewardedVideo() {
    }
  public void AdjustLibraryImages()
  {
  }
  public void EditScoreVolumeComplete(int addVolCom)
  {
  }
  private void CheckForBoosterNotification()
  {
  }
  /**
   * Each later test overwrites the one before, so the order of these checks is what makes the
   * result the tens digit, clamped to 0..10. For example, 57 gives 5, 100 or more gives 10, and
   * any negative value gives 0.
   */
  public int ReturnPercentLevel(int numeratorVal)
  {int level1BarLevel = 0;
        if (numeratorVal >= 100){level1BarLevel = 10;}
        if (numeratorVal < 100){level1BarLevel = 9;}
        if (numeratorVal < 90){level1BarLevel = 8;}
        if (numeratorVal < 80){level1BarLevel = 7;}
        if (numeratorVal < 70){level1BarLevel = 6;}
        if (numeratorVal < 60){level1BarLevel = 5;}
        if (numeratorVal < 50){level1BarLevel = 4;}
        if (numeratorVal < 40){level1BarLevel= 3;}
        if (numeratorVal < 30){level1BarLevel = 2;}
        if (numeratorVal < 20){level1BarLevel = 1;}
        if (numeratorVal < 10){level1BarLevel = 0;}
    return level1BarLevel;

  }
  void EditLuckWithCongrats(int randomNum)
    {
        SharedPreferences prefs0 = getSharedPreferences("MyPrefsFile", MODE_PRIVATE);
        // The count starts at 0 when no luck has been saved. A negative randomNum lowers it.
        int newLuck = prefs0.getInt("luck", 0) + randomNum;
        ((TextView) findViewById(R.id.txtTotalProfileLuck)).setText(" " + newLuck);
        // apply() writes in the background. The field shown on screen is set from the same sum, so
        // it matches what is saved.
        prefs0.edit().putInt("luck", newLuck).apply();
        String msg2 =  String.valueOf(randomNum) + " Luck added to your account.";
        String title = "Thank you!";
        String strSuccessAd = " Press OK if you're AWESOME.";
        String imgName = "simple_icon";
        SimpleAlertNotification(title, msg2 + strSuccessAd, imgName);
        StartSoundEffect("unicorn_sound");
    }
    public boolean CheckConnectionSimple()
    {boolean bHasConnection = false;
        // A null active network means no connection. A link that is still connecting counts as
        // connected.
        ConnectivityManager conMngr = (ConnectivityManager)  getSystemService(CONNECTIVITY_SERVICE);
        NetworkInfo netInfo = conMngr.getActiveNetworkInfo();
        if (netInfo == null){
            bHasConnection = false;}
        else
        {
            if (netInfo.isConnectedOrConnecting()) {
                bHasConnection = true;
            }
        }
        return bHasConnection;
    }

  final void StartSoundEffect(String soundName)
  {SharedPreferences prefs2 = getSharedPreferences("MyPrefsFile", MODE_PRIVATE);
  // Sound is on unless the user has saved false.
  boolean bVolumeOn = prefs2.getBoolean("bVolumeOn", true);
  if (!bVolumeOn)
  {return;}
    // The previous player is released before a new one is created, so repeated clicks do not pile
    // up players.
    if (mp_sound_effect!=null) { mp_sound_effect.release(); mp_sound_effect = null;} //null it out
if (soundName.equalsIgnoreCase("button"))
  {
      mp_sound_effect = MediaPlayer.create(this, R.raw.click_sound);
  }
else if (soundName.equalsIgnoreCase("whoosh"))
  {
      mp_sound_effect = MediaPlayer.create(this, R.raw.whoosh);
  }
  else if (soundName.equalsIgnoreCase("achievement_small"))
  {
      mp_sound_effect = MediaPlayer.create(this, R.raw.achievement_small);
  }
    else if (soundName.equalsIgnoreCase("achievement_large"))
    {
        mp_sound_effect = MediaPlayer.create(this, R.raw.achievement_large);
    }
    else if (soundName.equalsIgnoreCase("coins"))
    {
        mp_sound_effect = MediaPlayer.create(this, R.raw.coins);
    }
  else
      {
          // Any name not listed plays the click sound.
          mp_sound_effect = MediaPlayer.create(this, R.raw.click_sound);
         }


    mp_sound_effect.setOnPreparedListener(new MediaPlayer.OnPreparedListener() {
        public void onPrepared(MediaPlayer mp) {
            // MediaPlayer is prepared, play the media!
            try {mp_sound_effect.start();}
            catch (Exception e) { }

        }
    });
    mp_sound_effect.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
        public void onCompletion(MediaPlayer mp) {
            // When the sound finishes, free it up
            mp.release();
        }
    });
}

  public void ShowReward()
    {
        Resources resources = getResources();
        String imgName ="a_" + rew_art;
      // This is 0 when no drawable named "a_" plus rew_art exists, and that 0 is passed on as
      // resID.
      int appImageID = resources.getIdentifier(imgName, "drawable", getPackageName());
        Intent intentMain = new Intent(this, RewardScreen.class);
          intentMain.putExtra("rew_title", rew_title);
          intentMain.putExtra("rew_desc", rew_desc);
          intentMain.putExtra("rew_points", rew_points);
          intentMain.putExtra("rew_coins", rew_coins);
          intentMain.putExtra("resID", appImageID);
          intentMain.putExtra("bShowTotals", bShowTotals);

        startActivity(intentMain);
  }

    @Override
    public void onBillingError(int i, Throwable throwable) {

    }

}
