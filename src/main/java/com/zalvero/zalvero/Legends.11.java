package com.zalvero.zalvero;

import android.app.AlertDialog;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.app.TaskStackBuilder;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Point;
import android.net.Uri;
import android.text.Html;
import android.view.Display;
import android.view.Gravity;
import android.view.Menu;
import android.view.MenuItem;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;
import androidx.appcompat.app.AppCompatActivity;
import androidx.core.app.NotificationCompat;
import java.util.Random;

/**
 * Activity for the Legends book: stat changes, coin and premium gates before later sections,
 * rating and unlock dialogs, scaled story images and notifications. Every dialog here is
 * non-cancelable, so the user must pick a button, and only the buttons decide whether the story
 * moves on.
 */
public class Legends extends AppCompatActivity {

    Menu mainMenu;

    AlertDialog alert;

    String strCurrentVolumeLegends;
    String strVolumeToUnlock; //the next volume the user would like to unlock
    String strCliffhangerSectionName;

    public void OpenPromoScreen() {
        Intent intentPromoScreen;
        intentPromoScreen = new Intent(Legends.this, PromoScreen.class);
        startActivity(intentPromoScreen);
    }

    /**
     * Returns a value from min to max, both inclusive, so max must be at least min or nextInt gets
     * a bound below 1 and throws. Example: min 1, max 6 gives nextInt(6), 0..5, shifted to 1..6.
     */
    public static int randInt(int min, int max) {
        // Usually this can be a field rather than a method variable
        Random rand = new Random();

        // nextInt is normally exclusive of the top value,
        // so add 1 to make it inclusive
        int randomNum = rand.nextInt((max - min) + 1) + min;

        return randomNum;
    }

    /**
     * Maps a roll onto one of six payouts using five thresholds, which must rise as low < mid <
     * midA < highA < high for every tier to be reachable. Example: thresholds 10, 40, 60, 80, 95
     * and rand 70 return modVal3 with the "Nice reward" text.
     */
    public int randModified(int rand, int low, int modVal1, int mid, int modVal2, int midA, int modVal3, int highA, int modVal4, int high, int modVal5) {
        int ret;
        // Tests run from the highest threshold down and each one is strict, so a roll equal to a
        // threshold falls to the tier below it.
        if (rand > high) {
            strRandomRewardDesc = "Epic reward! Highest possible!"; //EPIC !!
            ret = modVal5;
        } else {
            if (rand > highA) {
                strRandomRewardDesc = "Second largest reward possible! Lucky you!";
                ret = modVal4;
            } else {
                if (rand > midA) {
                    strRandomRewardDesc = "Nice reward. Lucky!";
                    ret = modVal3;
                } else {
                    if (rand > mid) {
                        strRandomRewardDesc = "Better than average payout. Nice!"; //GOOD
                        ret = modVal2;
                    } else {
                        if (rand > low) {
                            strRandomRewardDesc = "Standard reward. Keep trying!"; //AVERAGE
                            ret = modVal1;
                        } else {
                            // A roll at or below low always pays 1 and leaves strRandomRewardDesc
                            // as the previous call set it.
                            ret = 1; //DULL
                        }
                    }
                }
            }
        }
        return ret;
    }

    /**
     * Stores the volume in strVolumeToUnlock before the dialog opens, so it is set even if the
     * user picks Cancel. Upgrade closes the dialog and opens PromoScreen. Cancel only closes it.
     */
    public void PromptToUnlockVolume(String currentVolume) {
        strVolumeToUnlock = currentVolume; //the next volume to unlock
        int icon = getResources().getIdentifier("premium_upgrade_60x60", "drawable", getPackageName());
        AlertDialog.Builder builder = new AlertDialog.Builder(Legends.this);
        builder.setMessage("You have to upgrade to Premium to play the rest of the Legends chapters.")
                .setTitle("Need Premium to Unlock")
                .setIcon(icon)
                .setCancelable(false)
                .setPositiveButton("Upgrade!", new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int id) {
                        dialog.cancel();
                        OpenPromoScreen();
                    }
                })
                .setNegativeButton("Cancel", new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int id) {
                        dialog.cancel();
                    }
                });
        alert = builder.create();
        alert.show();

    }

    /**
     * Offers to unlock the current volume now or later. Every path except "Get coins!" goes on to
     * strCliffhangerSectionName, so a player can always start a volume whatever their coin count.
     */
    public void PromptWarning() {
        int icon = getResources().getIdentifier("unlock", "drawable", getPackageName());
        // iVolCost is a field, not a local. PromptStop reads it without looking the cost up again,
        // so it holds whatever this method last stored, or 0 if this method has not run.
        iVolCost = LookupCost(strCurrentVolumeLegends);
        SharedPreferences settings = getSharedPreferences("MyPrefsFile", 0);
        int coins = settings.getInt("coins", 0);
        String strMsg = "";
        StringBuilder sb = new StringBuilder();
        // Coins are read once when the dialog is built. The deduction in the click handler uses
        // iVolCost as it stands when the button is pressed.
        if (coins >= iVolCost) { //you have enough to get the full volume
            sb.append("Adventure and rewards are ahead! ");
            sb.append("You can unlock this volume for ");
            sb.append(iVolCost);
            sb.append(" coins. ");
            sb.append("You currently have ");
            sb.append(coins);
            sb.append(".");
            strMsg = "You can get started on this volume right now, " +
                    "but you will be asked for coins later to unlock " +
                    "the full volume. You can unlock this volume now " +
                    "(and avoid a future interruption) for " +
                    iVolCost + " coins. " +
                    "You currently have " + coins + ".";
            AlertDialog.Builder builder = new AlertDialog.Builder(Legends.this);
            builder.setMessage(strMsg).setTitle("Unlock It Now or Later?")
                    .setIcon(icon)
                    .setCancelable(false)
                    .setPositiveButton("Unlock Full Volume Now!", new DialogInterface.OnClickListener() {
                        public void onClick(DialogInterface dialog, int id) {
                            //user wants to unlock full volume now
                            //deduct cost
                            //play next section
                            dialog.cancel();
                            // Coins are deducted before the section renders. This path sets no
                            // bPurchased_ flag, so a later PromptStop gate still asks unless
                            // premium is set.
                            EditCoins(iVolCost, false);
                            RenderSection(strCliffhangerSectionName);
                        }
                    })
                    .setNegativeButton("Unlock Full Volume Later", new DialogInterface.OnClickListener() {
                        public void onClick(DialogInterface dialog, int id) {
                            //play next section
                            dialog.cancel();
                            RenderSection(strCliffhangerSectionName);
                        }
                    });
            alert = builder.create();
            alert.show();
        } else { //tell user cannot afford
            sb.append("Unlocking this volume costs ");
            sb.append(iVolCost);
            sb.append(" coins; however, you currently only have ");
            sb.append(coins);
            sb.append(".");
            sb.append("\n\nAlthough we appreciate any real money you spend and " +
                    "it will be put to good use creating future interactive fiction, " +
                    "there are also lots of free options to get coins. Check it out!");

            strMsg = "You can get started on this volume right now, but you will be asked for coins later. " +
                    "You can unlock this volume now (and avoid a future interruption) for " +
                    iVolCost + " coins. You currently have " + coins + ".";
            AlertDialog.Builder builder = new AlertDialog.Builder(Legends.this);
            builder.setMessage(strMsg).setTitle("Unlock It Now or Later?")
                    .setIcon(icon)
                    .setCancelable(false)
                    .setPositiveButton("Get coins!", new DialogInterface.OnClickListener() {
                        public void onClick(DialogInterface dialog, int id) {
                            //user wants coins
                            //load store coins page
                            dialog.cancel();
                            OpenStoreScreen();
                        }
                    })
                    .setNegativeButton("Play first part now!", new DialogInterface.OnClickListener() {
                        public void onClick(DialogInterface dialog, int id) {
                            //user wants to play the first part now
                            dialog.cancel();
                            RenderSection(strCliffhangerSectionName);
                        }
                    });
            alert = builder.create();
            alert.show();
        }
    }

    /**
     * Gate shown partway through a volume. It is skipped when this gate's bPurchased_ flag or the
     * premium flag is already set in MyPrefsFile. Otherwise the player must pay iVolCost or stays
     * on the current section.
     */
    public void PromptStop(String strSection) { //tell user needs more coins to continue, even though they might be enjoying it
        strGate = strSection; //remembered so the unlock handler knows which part to flag as purchased

        //only prompt if user has not purchased this part yet
        //or unlocked this book with premium
        SharedPreferences settings = getSharedPreferences("MyPrefsFile", MODE_PRIVATE);
        // The purchase key is "bPurchased_" plus the gate name, so each gate is bought separately.
        // Renaming a gate makes an earlier purchase of it no longer count.
        boolean hasPurchased = settings.getBoolean("bPurchased_" + strGate, false);
        boolean isPremium = settings.getBoolean("premium", false);
        if (hasPurchased || isPremium) {
            //play next chapter if have already paid for this
            RenderSection(strCliffhangerSectionName);
        } else {
            int icon = getResources().getIdentifier("unlock", "drawable", getPackageName());
            String strMsg = "";
            int coins = settings.getInt("coins", 0);
            // iVolCost is not recomputed here. It is the cost of the volume last passed to
            // PromptWarning.
            if (coins >= iVolCost) { //you have enough to unlock this part
                strMsg = "Adventure and rewards are ahead! " +
                        "You can unlock this part for " +
                        iVolCost + " coins. " +
                        "You currently have " + coins + ".";
                AlertDialog.Builder builder = new AlertDialog.Builder(Legends.this);
                builder.setMessage(strMsg).setTitle("Unlock the Next 3 Chapters?")
                        .setIcon(icon)
                        .setCancelable(false)
                        .setPositiveButton("Unlock It!", new DialogInterface.OnClickListener() {
                            public void onClick(DialogInterface dialog, int id) {
                                //deduct cost
                                //set purchase var for flag as purchased
                                //play next section
                                dialog.cancel();
                                // Order: deduct coins, flag the gate as bought, then render. The
                                // flag is written before rendering, so reaching this gate again
                                // goes straight through.
                                EditCoins(iVolCost, false);
                                SharedPreferences settings = getSharedPreferences("MyPrefsFile", MODE_PRIVATE);
                                settings.edit().putBoolean("bPurchased_" + strGate, true).apply();//flag this part as purchased so user does not have to pay for it again
                                RenderSection(strCliffhangerSectionName);
                            }
                        })
                        .setNegativeButton("Not Unlocking it Now.", new DialogInterface.OnClickListener() {
                            // Nothing is rendered, so the story stays on the section that raised
                            // the gate.
                            public void onClick(DialogInterface dialog, int id) {
                                //do nothing
                                dialog.cancel();
                            }
                        });
                alert = builder.create();
                alert.show();
            } else { //cannot afford. no choice but to get coins now
                strMsg = "Unlocking this volume costs " +
                        iVolCost + " coins; however, you currently only have " +
                        coins + ".";
                AlertDialog.Builder builder = new AlertDialog.Builder(Legends.this);
                builder.setMessage(strMsg).setTitle("Need More Coins to Continue")
                        .setIcon(icon)
                        .setCancelable(false)
                        .setPositiveButton("Get coins!", new DialogInterface.OnClickListener() {
                            public void onClick(DialogInterface dialog, int id) {
                                //user wants coins
                                //load store coins page
                                dialog.cancel();
                                OpenStoreScreen();
                            }
                        })
                        .setNegativeButton("Not Unlocking it Yet.", new DialogInterface.OnClickListener() {
                            public void onClick(DialogInterface dialog, int id) {
                                //do nothing
                                dialog.cancel();
                            }
                        });
                alert = builder.create();
                alert.show();
            }
        }
    }

    /**
     * Cost shared by PromptWarning, which sets it, and PromptStop and the click handlers, which
     * read it.
     */
    int iVolCost;

    /**
     * Set by PromptStop and read again in its click handler to name the purchase flag. A second
     * PromptStop call before the click would change which gate gets flagged.
     */
    String strGate;

    /**
     * "Rate" and "Never" both call SetRatingShown. "Later" does not, so the prompt may be offered
     * again.
     */
    public void PromptForRating() {
        int icon = getResources().getIdentifier("checkpoint", "drawable", getPackageName());
        String strMsg = "Please take a moment to rate this and help make reading addictive. Great ratings helps these gamebooks be successful. :)";
        AlertDialog.Builder builder = new AlertDialog.Builder(Legends.this);
        builder.setMessage(strMsg).setTitle("Rate us? :)")
                .setIcon(icon)
                .setCancelable(false)
                .setPositiveButton("Rate 5 stars!", new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int id) {
                        dialog.cancel();
                        //open rate page in market app
                        Intent goToMarket = new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + getPackageName()));
                        startActivity(goToMarket);

                        //set that already shown so not shown again
                        SetRatingShown();
                        SimpleAlertNotification("Thank you!", "Ratings are so important! Thanks for helping to make reading addictive. :)", "tiny_icon");
                    }
                })
                .setNeutralButton("Later", new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int id) {
                        //do nothing
                        dialog.cancel();
                    }
                })
                .setNegativeButton("Never", new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int id) {
                        //set that already shown so not shown again
                        SetRatingShown();
                        dialog.cancel();
                    }
                });
        alert = builder.create();
        alert.show();
    }

    /**
     * Reuses the single action_library menu item and shows the book title on it. mainMenu must
     * already hold the options menu, or findItem is called on null.
     */
    public void ActionBarLibraryButton() {
        MenuItem item = mainMenu.findItem(R.id.action_library);
        item.setIcon(getResources().getDrawable(R.drawable.library));
        item.setTitle(strBookTitle);
    }

    /**
     * Same menu item as ActionBarLibraryButton, switched to the resume icon and label. The two
     * methods overwrite each other.
     */
    public void ActionBarResumeButton() {
        MenuItem item = mainMenu.findItem(R.id.action_library);
        item.setIcon(getResources().getDrawable(R.drawable.resume));
        item.setTitle("Resume");
    }

    /**
     * Uses the application context and pins a long toast to the top of the screen.
     */
    public void SimpleToastMsg(String strToast) {
        Context context = getApplicationContext();
        CharSequence text = strToast;
        int duration = Toast.LENGTH_LONG;

        Toast toast = Toast.makeText(context, text, duration);
        toast.setGravity(Gravity.TOP, 0, 0);
        toast.show();
    }

    /**
     * Running stat totals for the current play. Fields without an initializer still start at 0, as
     * all int fields do in Java.
     */
    int dSanity = 0;
    int dManna = 0;
    int dGold = 0;
    int dFavor;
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
    int dTroops;
    int dLeadership;
    int dMorale;
    int dLife;



    /**
     * Applies one stat change named like "goldUp" or "goldDown", matched without regard to case.
     * An unknown name changes nothing and shows no message. The amount is applied as given, so its
     * sign is not checked.
     */
    private void UpdateStat(String strStatToTest, String strValue) {
        // The value must be a decimal integer string. Empty or non-numeric text makes parseInt
        // throw NumberFormatException before any stat changes.
        int iVal = Integer.parseInt(strValue);

        if (strStatToTest.equalsIgnoreCase("manaUp"))
        {
            dManna += iVal;
            DisplayStatusUpdate("Mana increases " + String.valueOf(iVal) + ".", "positive");
        } else if (strStatToTest.equalsIgnoreCase("manaDown")) {
            dManna -= iVal;
            DisplayStatusUpdate("Mana decreases " + String.valueOf(iVal) + ".", "negative");
        }
        if (strStatToTest.equalsIgnoreCase("lifeUp"))
        {
            dLife += iVal;
            DisplayStatusUpdate("Life increases " + String.valueOf(iVal) + ".", "positive");
        } else if (strStatToTest.equalsIgnoreCase("lifeDown")) {
            dLife -= iVal;
            DisplayStatusUpdate("Life decreases " + String.valueOf(iVal) + ".", "negative");
        }
        if (strStatToTest.equalsIgnoreCase("sanityUp"))
        {
            dSanity += iVal;
            DisplayStatusUpdate("Sanity increases " + String.valueOf(iVal) + ".", "positive");
        } else if (strStatToTest.equalsIgnoreCase("sanityDown")) {
            dSanity -= iVal;
            DisplayStatusUpdate("Sanity decreases " + String.valueOf(iVal) + ".", "negative");
        }
        if (strStatToTest.equalsIgnoreCase("goldUp"))
        {
            dGold += iVal;
            DisplayStatusUpdate("Gold increases " + String.valueOf(iVal) + ".", "positive");
        } else if (strStatToTest.equalsIgnoreCase("goldDown")) {
            dGold -= iVal;
            DisplayStatusUpdate("Gold decreases " + String.valueOf(iVal) + ".", "negative");
        }

        if (strStatToTest.equalsIgnoreCase("favorUp"))
        {
            dFavor += iVal;
            DisplayStatusUpdate("Favor increases " + String.valueOf(iVal) + ".", "positive");
        } else if (strStatToTest.equalsIgnoreCase("favorDown")) {
            dFavor -= iVal;
            DisplayStatusUpdate("Favor decreases " + String.valueOf(iVal) + ".", "negative");
        }

        if (strStatToTest.equalsIgnoreCase("troopsUp"))
        {
            dTroops += iVal;
            DisplayStatusUpdate("Troop Strength increases " + String.valueOf(iVal) + ".", "positive");
        } else if (strStatToTest.equalsIgnoreCase("troopsDown")) {
            dTroops -= iVal;
            DisplayStatusUpdate("Troop Strength decreases " + String.valueOf(iVal) + ".", "negative");
        }
        if (strStatToTest.equalsIgnoreCase("leadershipUp"))
        {
            dLeadership += iVal;
            DisplayStatusUpdate("Leadership increases " + String.valueOf(iVal) + ".", "positive");
        } else if (strStatToTest.equalsIgnoreCase("leadershipDown")) {
            dLeadership -= iVal;
            DisplayStatusUpdate("Leadership decreases " + String.valueOf(iVal) + ".", "negative");
        }

        if (strStatToTest.equalsIgnoreCase("moraleUp"))
        {
            dMorale += iVal;
            DisplayStatusUpdate("Morale increases " + String.valueOf(iVal) + ".", "positive");
        } else if (strStatToTest.equalsIgnoreCase("moraleDown")) {
            dMorale -= iVal;
            DisplayStatusUpdate("Morale decreases " + String.valueOf(iVal) + ".", "negative");
        }

        // For infection the tone is reversed: an increase is reported as "negative" and a decrease
        // as "positive".
        if (strStatToTest.equalsIgnoreCase("infectUp"))
        {
            dInfection += iVal;
            DisplayStatusUpdate("Infection increases " + String.valueOf(iVal) + ".", "negative");
        } else if (strStatToTest.equalsIgnoreCase("infectDown")) {
            dInfection -= iVal;
            DisplayStatusUpdate("Infection decreases " + String.valueOf(iVal) + ".", "positive");
        }
        if (strStatToTest.equalsIgnoreCase("popularUp"))
        {
            dPopularity += iVal;
            DisplayStatusUpdate("Popularity increases " + String.valueOf(iVal) + ".", "positive");
        } else if (strStatToTest.equalsIgnoreCase("popularDown")) {
            dPopularity -= iVal;
            DisplayStatusUpdate("Popularity decreases " + String.valueOf(iVal) + ".", "negative");
        }
        if (strStatToTest.equalsIgnoreCase("coolUp"))
        {
            dCool += iVal;
            DisplayStatusUpdate("Cool increases " + String.valueOf(iVal) + ".", "positive");
        } else if (strStatToTest.equalsIgnoreCase("coolDown")) {
            dCool -= iVal;
            DisplayStatusUpdate("Cool decreases " + String.valueOf(iVal) + ".", "negative");
        }
        if (strStatToTest.equalsIgnoreCase("ratingsUp"))
        {
            dRatings += iVal;
            DisplayStatusUpdate("Ratings increases " + String.valueOf(iVal) + ".", "positive");
        } else if (strStatToTest.equalsIgnoreCase("ratingsDown")) {
            dRatings -= iVal;
            DisplayStatusUpdate("Ratings decreases " + String.valueOf(iVal) + ".", "negative");
        }

        if (strStatToTest.equalsIgnoreCase("humanityUp"))
        {
            dHumanity += iVal;
            DisplayStatusUpdate("Humanity increases " + String.valueOf(iVal) + ".", "positive");
        } else if (strStatToTest.equalsIgnoreCase("humanityDown")) {
            dHumanity -= iVal;
            DisplayStatusUpdate("Humanity decreases " + String.valueOf(iVal) + ".", "negative");
        }
        // Rage uses the same reversed tone as infection.
        if (strStatToTest.equalsIgnoreCase("rageUp"))
        {
            dRage += iVal;
            DisplayStatusUpdate("Rage increases " + String.valueOf(iVal) + ".", "negative");
        } else if (strStatToTest.equalsIgnoreCase("rageDown")) {
            dRage -= iVal;
            DisplayStatusUpdate("Rage decreases " + String.valueOf(iVal) + ".", "positive");
        }
        if (strStatToTest.equalsIgnoreCase("moneyUp"))
        {
            dMoney += iVal;
            DisplayStatusUpdate("Money increases " + String.valueOf(iVal) + ".", "positive");
        } else if (strStatToTest.equalsIgnoreCase("moneyDown")) {
            dMoney -= iVal;
            DisplayStatusUpdate("Money decreases " + String.valueOf(iVal) + ".", "negative");
        }

        if (strStatToTest.equalsIgnoreCase("bulletsUp"))
        {
            dBullets += iVal;
            DisplayStatusUpdate("Bullets increases " + String.valueOf(iVal) + ".", "positive");
        } else if (strStatToTest.equalsIgnoreCase("bulletsDown")) {
            dBullets -= iVal;
            DisplayStatusUpdate("Bullets decreases " + String.valueOf(iVal) + ".", "negative");
        }

        if (strStatToTest.equalsIgnoreCase("fuelUp"))
        {
            dFuel += iVal;
            DisplayStatusUpdate("Fuel increases " + String.valueOf(iVal) + ".", "positive");
        } else if (strStatToTest.equalsIgnoreCase("fuelDown")) {
            dFuel -= iVal;
            DisplayStatusUpdate("Fuel decreases " + String.valueOf(iVal) + ".", "negative");
        }

        if (strStatToTest.equalsIgnoreCase("powerUp"))
        {
            dPower += iVal;
            DisplayStatusUpdate("Power increases " + String.valueOf(iVal) + ".", "positive");
        } else if (strStatToTest.equalsIgnoreCase("powerDown")) {
            dPower -= iVal;
            DisplayStatusUpdate("Power decreases " + String.valueOf(iVal) + ".", "negative");
        }

        if (strStatToTest.equalsIgnoreCase("heroismUp"))
        {
            dHeroism += iVal;
            DisplayStatusUpdate("Heroism increases " + String.valueOf(iVal) + ".", "positive");
        } else if (strStatToTest.equalsIgnoreCase("heroismDown")) {
            dHeroism -= iVal;
            DisplayStatusUpdate("Heroism decreases " + String.valueOf(iVal) + ".", "negative");
        }

        if (strStatToTest.equalsIgnoreCase("moxieUp"))
        {
            dMoxie += iVal;
            DisplayStatusUpdate("Moxie increases " + String.valueOf(iVal) + ".", "positive");
        } else if (strStatToTest.equalsIgnoreCase("moxieDown")) {
            dMoxie -= iVal;
            DisplayStatusUpdate("Moxie decreases " + String.valueOf(iVal) + ".", "negative");
        }
    }


    String strBookTitle = "Legends";

    String strRandomRewardDesc;
    int textColor;
    String currentText; //currently being written text

    /**
     * Loads a drawable from a story file name. The name is lowercased and its extension removed,
     * because drawable resource names are lowercase and have no extension. Example:
     * "Castle_Gate.PNG" becomes "castle_gate".
     */
    private ImageView ReturnScaledImage(String strFile) {
        int image;
        strFile = strFile.toLowerCase();
        int iPeriod = strFile.lastIndexOf(".");
        // The name must contain a period. With none, lastIndexOf returns -1 and substring(0, -1)
        // throws.
        strFile = strFile.substring(0, iPeriod);

        image = getResources().getIdentifier(strFile, "drawable", getPackageName());
        // getIdentifier returns 0 when no drawable has that name, so skulls_and_smoke is shown
        // instead.
        if (image == 0) {
            image = getResources().getIdentifier("skulls_and_smoke", "drawable", getPackageName());
        } //use default image if none found

        Bitmap Image = BitmapFactory.decodeResource(getResources(), image);
        return CreateScaledImage(Image);
    }

    /**
     * Fits the bitmap to the full screen width and keeps its aspect ratio.
     */
    private ImageView CreateScaledImage(Bitmap Image) {
        double orig_w = Image.getWidth();
        ImageView myImage = new ImageView(this);
        myImage.setImageBitmap(Image);
        myImage.setPadding(0, 0, 0, 0);

        Display display = getWindowManager().getDefaultDisplay();
        Point size = new Point();
        size.x = display.getWidth();
        size.y = display.getHeight();
        int screenwidth = size.x;
        myImage.setLayoutParams(new ViewGroup.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT));
        myImage.getLayoutParams().width = screenwidth;
        // Height is scaled by the same factor as the width. Example: an 800x600 bitmap on a
        // 1080-pixel-wide screen gets 600 * 1080 / 800 = 810.
        myImage.getLayoutParams().height = (int) ((float) Image.getHeight() * screenwidth / (float) orig_w);
        // FIT_XY cannot distort the image here, because the view box already has the bitmap's
        // aspect ratio.
        myImage.setScaleType(ImageView.ScaleType.FIT_XY);
        return myImage;
    }

    /**
     * Adds one HTML-formatted paragraph in the current textColor to the layout l. Empty text adds
     * no view.
     */
    private void WriteText(String text, ViewGroup l, float f_size) {
        if ("".equals(text)) {
            return;
        }

        TextView mText = new TextView(this);
        mText.setTextSize(f_size);

        mText.setTextColor(textColor);
        mText.setText(Html.fromHtml(text));
        l.addView(mText);
        // currentText is cleared only after a paragraph is written. The early return for empty
        // text leaves it unchanged.
        currentText = "";
    }



    /**
     * Posts a notification that opens MainActivity as if launched from the home screen. strIcon
     * falls back to tiny_icon when no drawable has that name.
     */
    public void NotifyForNewBook(String strMessage, String strIcon) {
        int image;
        image = getResources().getIdentifier(strIcon, "drawable", getPackageName());
        if (image == 0) {
            image = getResources().getIdentifier("tiny_icon", "drawable", getPackageName());
        } //use default image if none found
        Bitmap Image = BitmapFactory.decodeResource(getResources(), image);

        NotificationCompat.Builder mBuilder =
                new NotificationCompat.Builder(this)
                        .setSmallIcon(R.drawable.tiny_icon)
                        .setLargeIcon(Image)
                        .setContentTitle("The Legends 1")
                        .setContentText(strMessage);

        // Creates an explicit intent for an Activity in your app
        Intent resultIntent = new Intent(this, MainActivity.class);
        resultIntent.setAction(Intent.ACTION_MAIN);
        resultIntent.addCategory(Intent.CATEGORY_LAUNCHER);

        // The stack builder object will contain an artificial back stack for the
        // started Activity.
        TaskStackBuilder stackBuilder = TaskStackBuilder.create(this);
        // Request code 0 with an identical intent yields the same PendingIntent in both notify
        // methods. FLAG_IMMUTABLE is required for apps targeting Android 12 and later.
        stackBuilder.addNextIntent(resultIntent);
        // Gets a PendingIntent containing the entire back stack
        PendingIntent resultPendingIntent =
                stackBuilder.getPendingIntent(
                        0,
                        PendingIntent.FLAG_IMMUTABLE
                );
        mBuilder.setContentIntent(resultPendingIntent);
        // Fixed id 4: each new-book notification replaces the previous one instead of stacking.
        NotificationManager mNotificationManager =
                (NotificationManager) getSystemService(NOTIFICATION_SERVICE);
        // mId allows you to update the notification later on.
        mNotificationManager.notify(4, mBuilder.build());
    }

    /**
     * Same as NotifyForNewBook, but the text is prefixed with "Achievement: ". strNote is not
     * shown.
     */
    public void NotifyInGame(String strNoteHeading, String strNote, String strIcon) {
        int image;
        image = getResources().getIdentifier(strIcon, "drawable", getPackageName());
        if (image == 0) {
            image = getResources().getIdentifier("tiny_icon", "drawable", getPackageName());
        } //use default image if none found
        Bitmap Image = BitmapFactory.decodeResource(getResources(), image);

        NotificationCompat.Builder mBuilder =
                new NotificationCompat.Builder(this)
                        .setSmallIcon(R.drawable.tiny_icon)
                        .setLargeIcon(Image)
                        .setContentTitle("The Legends 1")
                        .setContentText("Achievement: " + strNoteHeading);

        // Creates an explicit intent for an Activity in your app
        Intent resultIntent = new Intent(this, MainActivity.class);
        resultIntent.setAction(Intent.ACTION_MAIN);
        resultIntent.addCategory(Intent.CATEGORY_LAUNCHER);

        // The stack builder object will contain an artificial back stack for the
        // started Activity.
        TaskStackBuilder stackBuilder = TaskStackBuilder.create(this);
        stackBuilder.addNextIntent(resultIntent);
        // Gets a PendingIntent containing the entire back stack
        PendingIntent resultPendingIntent =
                stackBuilder.getPendingIntent(
                        0,
                        PendingIntent.FLAG_IMMUTABLE
                );
        mBuilder.setContentIntent(resultPendingIntent);
        // Fixed id 5, separate from the new-book id 4, so an achievement replaces only the
        // previous achievement.
        NotificationManager mNotificationManager =
                (NotificationManager) getSystemService(NOTIFICATION_SERVICE);
        // mId allows you to update the notification later on.
        mNotificationManager.notify(5, mBuilder.build());

    }

}
