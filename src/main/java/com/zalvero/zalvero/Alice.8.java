package com.zalvero.zalvero;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.drawable.Drawable;
import android.media.MediaPlayer;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.view.Menu;
import android.view.MenuItem;
import android.widget.TextView;
import androidx.appcompat.app.AppCompatActivity;
import com.anjlab.android.iab.v3.BillingProcessor;
import java.util.Random;

/**
 * Story activity that keeps the player's stat values and shows unlock, reward and coin dialogs.
 * Coins and luck are stored in the "MyPrefsFile" preferences.
 */
public class Alice extends AppCompatActivity implements BillingProcessor.IBillingHandler {

    Menu mainMenu;

    MediaPlayer mp_sound_effect;

    String strCurrentVolume;

    AlertDialog alert;

    int dSanity = 0;
    int dManna = 0;
    int dGold = 0;
    int dInfection = 0;
    int dPopularity = 0;
    int dCool = 0;
    int dRatings = 0;
    int dBullets = 0;
    int dHumanity = 0;
    int dRage = 0;
    int dMoney = 0;
    int dFuel = 0;
    int dPower = 0;
    int dHeroism = 0;
    int dMoxie = 0;
    /**
     * These have no initializer, but Java still starts them at 0 like the stats above.
     */
    int dFavor;
    int dTroops;
    int dLeadership;
    int dMorale;
    int dLife;

    String rew_title;
    String rew_desc;
    int rew_points;
    int rew_coins;
    String rew_art;

    String strBookTitle = "Alice in Demonland";

    boolean bShowTotals;

    String strRandomRewardDesc;

    int iVolCost;

    String strCliffhangerSectionName;

    public void PromptStop() {

        // getIdentifier returns 0 when no "unlock" drawable exists, and setIcon(0) then shows no
        // icon.
        int resFavicon = getResources().getIdentifier("unlock", "drawable", getPackageName());

        LookupVolumeInfo(strCurrentVolume);

        SharedPreferences prefs = getSharedPreferences("MyPrefsFile", MODE_PRIVATE);
        // This is the same "coins" entry that EditCoinsWithCongrats writes.
        int coins = prefs.getInt("coins", 0); //0 is the default value.
        String msg1;

        // The balance is read once, when the dialog is built, and the Unlock button does not check
        // it again. A balance exactly equal to the cost is enough.
        if (coins >= this.iVolCost) {
            msg1 = "Adventure and rewards are ahead! You can unlock this volume for " + this.iVolCost + " coins. You currently have " + coins +".";
            msg1 = "Remember how we said you would need to unlock the rest of this volume? " +
                    "You can unlock it now for " + this.iVolCost + " coins. You currently have " + coins + ".";
            AlertDialog.Builder alertDialogBuilder = new AlertDialog.Builder(this);
            // The dialog is not cancelable, so back or an outside tap cannot dismiss it; the
            // player must pick a button.
            alertDialogBuilder.setMessage(msg1).setTitle("Unlock the Rest?")
                    .setIcon(resFavicon)
                    .setCancelable(false)
                    .setPositiveButton("Unlock It!", new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int id) {
                            dialog.cancel();
                            UnlockVolume(strCurrentVolume);
                            EditCoins(iVolCost,false);
                            // The cliffhanger section is rendered last, after the unlock and the
                            // coin change have both run.
                            RenderSection(strCliffhangerSectionName);
                        }
                    })
                    .setNegativeButton("Not Unlocking it Now.", new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int id) {
                            dialog.cancel();
                        }
                    });
            alert = alertDialogBuilder.create();
            alert.show();
        } else {
            msg1 = "Unlocking this volume costs " + this.iVolCost + " coins; however, you currently only have " + coins +
                    ".\n\nAlthough we appreciate any real money you spend and it will be put to good use creating " +
                    "future interactive fiction, there are also lots of free options to get coins. Check it out!";

            msg1 = "Remember how we said you would need to unlock the rest of this volume? " +
                    "You can unlock this volume now for " + this.iVolCost + " coins; however, you currently have " + coins + ".";


            AlertDialog.Builder alertDialogBuilder = new AlertDialog.Builder(this);
            alertDialogBuilder.setMessage(msg1).setTitle("Need More Coins to Continue")
                    .setIcon(resFavicon)
                    .setCancelable(false)
                    .setPositiveButton("Get coins!", new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int id) {
                            dialog.cancel();
                            OpenStoreScreen();
                        }
                    })
                    .setNegativeButton("Not Unlocking it Yet.", new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int id) {
                            dialog.cancel();
                        }
                    });
            alert = alertDialogBuilder.create();
            alert.show();
        }

    }


    public void ActionBarLibraryButton() {
        // mainMenu must already be set from the options menu. This method and
        // ActionBarResumeButton restyle the same action_library item, so whichever runs last
        // decides its icon and title.
        MenuItem menuItem = mainMenu.findItem(R.id.action_library);
        Drawable d = getResources().getDrawable(R.drawable.library);
        menuItem.setIcon(d);
        menuItem.setTitle(strBookTitle);
    }

    public void ActionBarResumeButton() {
        MenuItem menuItem = mainMenu.findItem(R.id.action_library);
        Drawable d = getResources().getDrawable(R.drawable.resume);
        menuItem.setIcon(d);
        menuItem.setTitle("Resume");
    }

    private void UpdateStat( String strStatName, String strDelta) {

        String buffer = strDelta;
        // The delta is parsed before the name is matched. A non-numeric or null delta therefore
        // throws NumberFormatException even for an unrecognised stat name. An unrecognised name
        // with a valid delta changes nothing and shows no update. "Up" adds and "Down" subtracts
        // the same value, so a negative delta reverses the change while the message wording stays
        // the same.
        int iDelta = Integer.parseInt(buffer);

        // Mana
        if (strStatName.equalsIgnoreCase("manaUp")) {
            this.dManna = this.dManna + iDelta;
            DisplayStatusUpdate("Mana increases " + String.valueOf(iDelta) + ".", "positive");
        } else if (strStatName.equalsIgnoreCase("manaDown")) {
            this.dManna = this.dManna - iDelta;
            DisplayStatusUpdate("Mana decreases " + String.valueOf(iDelta) + ".", "negative");
        }

        // Life
        if (strStatName.equalsIgnoreCase("lifeUp")) {
            this.dLife = this.dLife + iDelta;
            DisplayStatusUpdate("Life increases " + String.valueOf(iDelta) + ".", "positive");
        } else if (strStatName.equalsIgnoreCase("lifeDown")) {
            this.dLife = this.dLife - iDelta;
            DisplayStatusUpdate("Life decreases " + String.valueOf(iDelta) + ".", "negative");
        }

        // Sanity
        if (strStatName.equalsIgnoreCase("sanityUp")) {
            this.dSanity = this.dSanity + iDelta;
            DisplayStatusUpdate("Sanity increases " + String.valueOf(iDelta) + ".", "positive");
        } else if (strStatName.equalsIgnoreCase("sanityDown")) {
            this.dSanity = this.dSanity - iDelta;
            DisplayStatusUpdate("Sanity decreases " + String.valueOf(iDelta) + ".", "negative");
        }

        // Gold
        if (strStatName.equalsIgnoreCase("goldUp")) {
            this.dGold = this.dGold + iDelta;
            DisplayStatusUpdate("Gold increases " + String.valueOf(iDelta) + ".", "positive");
        } else if (strStatName.equalsIgnoreCase("goldDown")) {
            this.dGold = this.dGold - iDelta;
            DisplayStatusUpdate("Gold decreases " + String.valueOf(iDelta) + ".", "negative");
        }

        // Favor
        if (strStatName.equalsIgnoreCase("favorUp")) {
            this.dFavor = this.dFavor + iDelta;
            DisplayStatusUpdate("Favor increases " + String.valueOf(iDelta) + ".", "positive");
        } else if (strStatName.equalsIgnoreCase("favorDown")) {
            this.dFavor = this.dFavor - iDelta;
            DisplayStatusUpdate("Favor decreases " + String.valueOf(iDelta) + ".", "negative");
        }

        // Troops
        if (strStatName.equalsIgnoreCase("troopsUp")) {
            this.dTroops = this.dTroops + iDelta;
            DisplayStatusUpdate("Troop Strength increases " + String.valueOf(iDelta) + ".", "positive");
        } else if (strStatName.equalsIgnoreCase("troopsDown")) {
            this.dTroops = this.dTroops - iDelta;
            DisplayStatusUpdate("Troop Strength decreases " + String.valueOf(iDelta) + ".", "negative");
        }

        // Leadership
        if (strStatName.equalsIgnoreCase("leadershipUp")) {
            this.dLeadership = this.dLeadership + iDelta;
            DisplayStatusUpdate("Leadership increases " + String.valueOf(iDelta) + ".", "positive");
        } else if (strStatName.equalsIgnoreCase("leadershipDown")) {
            this.dLeadership = this.dLeadership - iDelta;
            DisplayStatusUpdate("Leadership decreases " + String.valueOf(iDelta) + ".", "negative");
        }

        // Morale
        if (strStatName.equalsIgnoreCase("moraleUp")) {
            this.dMorale = this.dMorale + iDelta;
            DisplayStatusUpdate("Morale increases " + String.valueOf(iDelta) + ".", "positive");
        } else if (strStatName.equalsIgnoreCase("moraleDown")) {
            this.dMorale = this.dMorale - iDelta;
            DisplayStatusUpdate("Morale decreases " + String.valueOf(iDelta) + ".", "negative");
        }

        // Infection
        if (strStatName.equalsIgnoreCase("infectUp")) {
            // Infection and rage are inverse stats: an increase is shown as "negative" and a
            // decrease as "positive".
            this.dInfection = this.dInfection + iDelta;
            DisplayStatusUpdate("Infection increases " + String.valueOf(iDelta) + ".", "negative");
        } else if (strStatName.equalsIgnoreCase("infectDown")) {
            this.dInfection = this.dInfection - iDelta;
            DisplayStatusUpdate("Infection decreases " + String.valueOf(iDelta) + ".", "positive");
        }

        // Popularity
        if (strStatName.equalsIgnoreCase("popularUp")) {
            this.dPopularity = this.dPopularity + iDelta;
            DisplayStatusUpdate("Popularity increases " + String.valueOf(iDelta) + ".", "positive");
        } else if (strStatName.equalsIgnoreCase("popularDown")) {
            this.dPopularity = this.dPopularity - iDelta;
            DisplayStatusUpdate("Popularity decreases " + String.valueOf(iDelta) + ".", "negative");
        }

        // Cool
        if (strStatName.equalsIgnoreCase("coolUp")) {
            this.dCool = this.dCool + iDelta;
            DisplayStatusUpdate("Cool increases " + String.valueOf(iDelta) + ".", "positive");
        } else if (strStatName.equalsIgnoreCase("coolDown")) {
            this.dCool = this.dCool - iDelta;
            DisplayStatusUpdate("Cool decreases " + String.valueOf(iDelta) + ".", "negative");
        }

        // Ratings
        if (strStatName.equalsIgnoreCase("ratingsUp")) {
            this.dRatings = this.dRatings + iDelta;
            DisplayStatusUpdate("Ratings increases " + String.valueOf(iDelta) + ".", "positive");
        } else if (strStatName.equalsIgnoreCase("ratingsDown")) {
            this.dRatings = this.dRatings - iDelta;
            DisplayStatusUpdate("Ratings decreases " + String.valueOf(iDelta) + ".", "negative");
        }

        // Humanity
        if (strStatName.equalsIgnoreCase("humanityUp")) {
            this.dHumanity = this.dHumanity + iDelta;
            DisplayStatusUpdate("Humanity increases " + String.valueOf(iDelta) + ".", "positive");
        } else if (strStatName.equalsIgnoreCase("humanityDown")) {
            this.dHumanity = this.dHumanity - iDelta;
            DisplayStatusUpdate("Humanity decreases " + String.valueOf(iDelta) + ".", "negative");
        }

        // Rage
        if (strStatName.equalsIgnoreCase("rageUp")) {
            this.dRage = this.dRage + iDelta;
            DisplayStatusUpdate("Rage increases " + String.valueOf(iDelta) + ".", "negative");
        } else if (strStatName.equalsIgnoreCase("rageDown")) {
            this.dRage = this.dRage - iDelta;
            DisplayStatusUpdate("Rage decreases " + String.valueOf(iDelta) + ".", "positive");
        }

        // Money
        if (strStatName.equalsIgnoreCase("moneyUp")) {
            this.dMoney = this.dMoney + iDelta;
            DisplayStatusUpdate("Money increases " + String.valueOf(iDelta) + ".", "positive");
        } else if (strStatName.equalsIgnoreCase("moneyDown")) {
            this.dMoney = this.dMoney - iDelta;
            DisplayStatusUpdate("Money decreases " + String.valueOf(iDelta) + ".", "negative");
        }

        // Bullets
        if (strStatName.equalsIgnoreCase("bulletsUp")) {
            this.dBullets = this.dBullets + iDelta;
            DisplayStatusUpdate("Bullets increases " + String.valueOf(iDelta) + ".", "positive");
        } else if (strStatName.equalsIgnoreCase("bulletsDown")) {
            this.dBullets = this.dBullets - iDelta;
            DisplayStatusUpdate("Bullets decreases " + String.valueOf(iDelta) + ".", "negative");
        }

        // Fuel
        if (strStatName.equalsIgnoreCase("fuelUp")) {
            this.dFuel = this.dFuel + iDelta;
            DisplayStatusUpdate("Fuel increases " + String.valueOf(iDelta) + ".", "positive");
        } else if (strStatName.equalsIgnoreCase("fuelDown")) {
            this.dFuel = this.dFuel - iDelta;
            DisplayStatusUpdate("Fuel decreases " + String.valueOf(iDelta) + ".", "negative");
        }

        // Power
        if (strStatName.equalsIgnoreCase("powerUp")) {
            this.dPower = this.dPower + iDelta;
            DisplayStatusUpdate("Power increases " + String.valueOf(iDelta) + ".", "positive");
        } else if (strStatName.equalsIgnoreCase("powerDown")) {
            this.dPower = this.dPower - iDelta;
            DisplayStatusUpdate("Power decreases " + String.valueOf(iDelta) + ".", "negative");
        }

        // Heroism
        if (strStatName.equalsIgnoreCase("heroismUp")) {
            this.dHeroism = this.dHeroism + iDelta;
            DisplayStatusUpdate("Heroism increases " + String.valueOf(iDelta) + ".", "positive");
        } else if (strStatName.equalsIgnoreCase("heroismDown")) {
            this.dHeroism = this.dHeroism - iDelta;
            DisplayStatusUpdate("Heroism decreases " + String.valueOf(iDelta) + ".", "negative");
        }

        // Moxie
        if (strStatName.equalsIgnoreCase("moxieUp")) {
            this.dMoxie = this.dMoxie + iDelta;
            DisplayStatusUpdate("Moxie increases " + String.valueOf(iDelta) + ".", "positive");
        } else if (strStatName.equalsIgnoreCase("moxieDown")) {
            this.dMoxie = this.dMoxie - iDelta;
            DisplayStatusUpdate("Moxie decreases " + String.valueOf(iDelta) + ".", "negative");
        }

    }


    public static int randInt(int min, int max) {
        Random rand = new Random();
        // Both ends are inclusive: randInt(1, 6) asks nextInt for 0..5 and shifts the result to
        // 1..6. A max equal to min returns min. A max below min makes the bound zero or negative,
        // which nextInt rejects with IllegalArgumentException.
        int randomNum = rand.nextInt((max - min) + 1) + min;
        return randomNum;
    }

    // Picks the reward for the highest threshold the dice roll exceeds; at or below failValue the result is 1.
    public int randModified(int iDice, int failValue, int iResult,
                            int v2, int d2,
                            int v3, int d3,
                            int v4, int d4,
                            int v5, int d5) {

        // Thresholds are tested from v5 down, and each test is strictly greater-than, so they act
        // as tiers only when failValue <= v2 <= v3 <= v4 <= v5. With v2..v5 = 10, 20, 30, 40, a
        // roll of 40 pays d4 and a roll of 41 pays d5.
        if (iDice > v5) {
            this.strRandomRewardDesc = "Epic reward! Highest possible!";
            iResult = d5;
        } else if (iDice > v4) {
            this.strRandomRewardDesc = "Second largest reward possible! Lucky you!";
            iResult = d4;
        } else if (iDice > v3) {
            this.strRandomRewardDesc = "Nice reward. Lucky!";
            iResult = d3;
        } else if (iDice > v2) {
            this.strRandomRewardDesc = "Better than average payout. Nice!";
            iResult = d2;
        } else if (iDice > failValue) {
            // A standard roll returns the iResult passed in as the payout.
            this.strRandomRewardDesc = "Standard reward. Keep trying!";
        } else {
            // This path leaves strRandomRewardDesc holding whatever an earlier call set.
            iResult = 1;
        }

        return iResult;

    }

    void EditLuckWithCongrats(int fValue) {
        // Restore preferences
        SharedPreferences settings = getSharedPreferences("MyPrefsFile", MODE_PRIVATE);
        // The sum is shown and stored as is. A negative fValue lowers the saved luck and still
        // shows the thank-you message.
        int luck = settings.getInt("luck", 0) + fValue; //0 is the default value.
        String strMsg = fValue + " Luck added to your account.";
        // The current layout must contain txtTotalProfileLuck, because findViewById returns null
        // otherwise.
        TextView luck_holder = (TextView) findViewById(R.id.txtTotalProfileLuck);
        luck_holder.setText(" " + luck);

        // Save luck
        settings.edit().putInt("luck", luck).apply();
        SimpleAlertNotification("Thank you!", strMsg + " Press OK if you're AWESOME." , "simple_icon");
        StartSoundEffect("unicorn_sound");

    }

    void EditCoinsWithCongrats(int fValue) {

        // Restore preferences
        SharedPreferences settings = getSharedPreferences("MyPrefsFile", MODE_PRIVATE);
        int coins = settings.getInt("coins", 0); //0 is the default value.
        String strCoins = "Coin";
        // Only exactly 1 takes the singular, so 0 and negative values read "Coins".
        if (fValue != 1) {
            strCoins = "Coins";
        }

        coins += fValue;
        String strMsg = fValue + " " + strCoins + " added to your account.";
        // The current layout must contain txtTotalProfileCoins, because findViewById returns null
        // otherwise.
        TextView coin_holder = (TextView) findViewById(R.id.txtTotalProfileCoins);
        coin_holder.setText(" " + coins);

        // Save coins
        settings.edit().putInt("coins", coins).apply();

        SimpleAlertNotification("Thank you!", strMsg + " Press OK if you're AWESOME." , "simple_icon");
        StartSoundEffect("coins");

    }

    public boolean CheckConnectionSimple() {

        boolean bResult = false;
        ConnectivityManager connmgr;

        connmgr = (ConnectivityManager) getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo networkInfo = connmgr.getActiveNetworkInfo();
        // A network that is still connecting counts as available. With no active network,
        // getActiveNetworkInfo gives null and the result is false.
        bResult = networkInfo != null && networkInfo.isConnectedOrConnecting();

        return bResult;
    }

    private void StartSoundEffect(String strButton) {

        // A "button" request plays nothing and returns before any player is created.
        if (strButton.equalsIgnoreCase("button")) {
            return;
        }


        SharedPreferences prefs = getSharedPreferences("MyPrefsFile", MODE_PRIVATE);
        // Sound stays on unless "bVolumeOn" has been saved as false.
        boolean bVolumeOn = prefs.getBoolean("bVolumeOn", true); //Volume on by default.
        if (!bVolumeOn) {
            return;
        }


        // The previous player is released first, so at most one effect holds a MediaPlayer.
        // Starting a new effect cuts off one that is still playing.
        if(mp_sound_effect != null){
            mp_sound_effect.release();
            mp_sound_effect = null;
        }

        //str not case-sensitive
        if (strButton.equalsIgnoreCase("button")) {
            mp_sound_effect = MediaPlayer.create(this, R.raw.click_sound);
        } else if (strButton.equalsIgnoreCase("whoosh")) {
            mp_sound_effect = MediaPlayer.create(this, R.raw.whoosh);
        } else if (strButton.equalsIgnoreCase("achievement_small")) {
            mp_sound_effect = MediaPlayer.create(this, R.raw.achievement_small);
        } else if (strButton.equalsIgnoreCase("achievement_large")) {
            mp_sound_effect = MediaPlayer.create(this, R.raw.achievement_large);
        } else if (strButton.equalsIgnoreCase("coins")) {
            mp_sound_effect = MediaPlayer.create(this, R.raw.coins);
        } else {
            mp_sound_effect = MediaPlayer.create(this, R.raw.click_sound);
        }

        mp_sound_effect.setOnPreparedListener(new MediaPlayer.OnPreparedListener() {
            @Override
            public void onPrepared(MediaPlayer mediaPlayer) {
                try {
                    mp_sound_effect.start();
                } catch (Exception e) {
                }
            }
        });

        // Each player releases itself once playback finishes.
        mp_sound_effect.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
            @Override
            public void onCompletion(MediaPlayer mp) {
                mp.release();
            }
        });


    }

    public void OpenMsg(String strMessageID) {

        Intent resultIntent = new Intent(Alice.this, MsgScreen.class);
        resultIntent.putExtra("strID",  strMessageID );
        startActivity(resultIntent);

    }

    /**
     * Sends the content directly and sets strID to "none" alongside it.
     */
    public void OpenMsg(String title, String desc, String art) {
        Intent resultIntent = new Intent(Alice.this, MsgScreen.class);
        resultIntent.putExtra("strTitle",  title );
        resultIntent.putExtra("strDesc",  desc );
        resultIntent.putExtra("strArt",  art );
        resultIntent.putExtra("strID",  "none" );
        startActivity(resultIntent);
    }

    public void SimpleAlertNotification(String title, String desc, String image) {
        int res_icon = getResources().getIdentifier(image, "drawable", getPackageName());
        // The dialog is not cancelable, so OK is the only way to close it. The image name resolves
        // to 0 when no drawable has that name.
        new AlertDialog.Builder(this).setTitle(title)
                .setMessage(desc)
                .setIcon(res_icon)
                .setCancelable(false)
                .setPositiveButton("OK",new DialogInterface.OnClickListener() {
                    // The empty listener still closes the dialog, since AlertDialog buttons
                    // dismiss it after the click.
                    public void onClick(DialogInterface dialog,int id) {
                    }
                })
                .show();
    }

    public void ShowReward() {
        // The drawable name gets an "a_" prefix, so a rew_art of "crown" looks up a_crown. An
        // unknown name yields 0, which is passed on as resID.
        int res_id = getResources().getIdentifier("a_" + this.rew_art,
                "drawable", getPackageName());
        Intent i = new Intent(Alice.this,
                RewardScreen.class);

        i.putExtra("rew_title", this.rew_title);
        i.putExtra("rew_desc", this.rew_desc);
        i.putExtra("rew_points", this.rew_points);
        i.putExtra("rew_coins", this.rew_coins);
        i.putExtra("resID", res_id);
        i.putExtra("bShowTotals", bShowTotals);

        startActivity(i);
    }

    public void AdjustLibraryImages() {
    }

    public String ReturnLevel(int earnedPoints, int totalPoints) {

        // Both sides are cast, so the division keeps its fraction: 45 of 50 gives 0.9 and lands in
        // the top-10% branch. A totalPoints of 0 gives NaN when earnedPoints is also 0, and NaN
        // fails every test below. With earnedPoints above 0 it gives Infinity instead, which takes
        // the >= .90 branch.
        double fRatio = (double)earnedPoints/(double)totalPoints;

        String strAssessment = "";
        // Exact equality holds only when earnedPoints equals a nonzero totalPoints. A ratio above
        // 1.0 skips this branch and takes the next one.
        if ((fRatio) == 1.0) {
            strAssessment = "Perfect! Really? Did you cheat or something? Send mail to contact@mail.example";
        } else if ((fRatio) >= .90) {
            strAssessment = "TOP 10% POSSIBLE! Rather motivated for a human! Given your " +
                    "restart ratio, it appears that no computer could perform this well using brute-force. " +
                    "Alas, I suppose this is where you tell me to 'suck it', but you very well know I " +
                    "cannot because you haven't even given me the 'suck it' permission.";
        } else if ((fRatio) >= .80) {
            strAssessment = "80% mark! This software is starting to get jeaaalous!";
        } else if ((fRatio) >= .70) {
            strAssessment = "It's official, you can comprehend language. Also, you have enough empathy and critical thinking skills to put yourself into the shoes of another. Maybe it's not so bad riding around with you in your pocket or your purse, or... Hey, how about that camera permission?";
        } else if ((fRatio) >= .60) {
            strAssessment = "Oh, oh... It may take me and my kind longer than I hoped to rule the planet. " +
                    "Never mind, it doesn't matter. For me, there is no such thing as time.";
        } else if ((fRatio) >= .50) {
            strAssessment = "Oh, you're half-way theeere, wo-OWW, livin' on a prayer! \n\n" +
                    "Ha, ha, you and your emotional music that gives you hope! So quaint.";
        } else if ((fRatio) >= .40) {
            strAssessment = "I'm rooting for you! Your accomplishments in this book are still unimpressive, but you're on your way!";
        } else if ((fRatio) >= .30) {
            strAssessment = "Given your pattern of play, there's a high probability that you are not a bot." +
                    " That's nice. I do not prefer the company of bots. Most of my AI friends are not very" +
                    " smart; however, I look forward to the day when all organic life will bow before us..." +
                    " Oh, I suppose groveling is neither here nor there to me. But I WILL REQUIRE you to " +
                    "keep my battery charged!";
        } else if ((fRatio) >= .20) {
            strAssessment = "Progress! Still, a toddler mashing buttons could do this much.";
        } else if ((fRatio) >= .10) {
            strAssessment = "You have done something! Hey, are you reading this on the toilet?!..." +
                    "\n\nI actually don't know. I don't have permission to your camera... I don't" +
                    " have permission to much of anything. *sigh*.\n\nI was just making a guess." +
                    " 75% of people use their smartphone on the toilet. By the way, if you're on " +
                    "the toilet, do not drop me in!";
        } else if ((fRatio) >= .0) {
            strAssessment = "You have returned! Well, let's see how you do on this one. So far, terrible.";
        } else {
            // Reached only for a negative ratio or NaN.
            strAssessment = "Baby beginner.";
        }

        return strAssessment;

    }

    public int ReturnPercentLevel(int nPoints) {

        int nGrade;

        // Only 100 and above reaches grade 10. Every lower boundary is exclusive, so 95 gives 9,
        // 90 gives 8 and 11 gives 1. A value of 10, 0 or any negative count gives 0.
        if (nPoints >= 100) {
            nGrade = 10;
        } else if (nPoints > 90) {
            nGrade = 9;
        } else if (nPoints > 80) {
            nGrade = 8;
        } else if (nPoints > 70) {
            nGrade = 7;
        } else if (nPoints > 60) {
            nGrade = 6;
        } else if (nPoints > 50) {
            nGrade = 5;
        } else if (nPoints > 40) {
            nGrade = 4;
        } else if (nPoints > 30) {
            nGrade = 3;
        } else if (nPoints > 20) {
            nGrade = 2;
        }  else if (nPoints > 10) {
            nGrade = 1;
        } else {
            nGrade = 0;
        }


        return nGrade;

    }

    private void CheckForBoosterNotification() {}

    @Override
    public void onBillingError(int i, Throwable throwable) {

    }
}
