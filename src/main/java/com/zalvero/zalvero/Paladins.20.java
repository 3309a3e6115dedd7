package com.zalvero.zalvero;

import android.app.AlertDialog;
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
import com.anjlab.android.iab.v3.BillingProcessor;

/**
 * Covers the deprecated calls used below: Display.getWidth/getHeight, Html.fromHtml(String) and
 * Resources.getDrawable(int).
 */
@SuppressWarnings("deprecation")
public class Paladins extends AppCompatActivity implements BillingProcessor.IBillingHandler {
    
    /**
     * Stat totals. All start at 0 and, in this class, change only through UpdateStat.
     */
    int dSanity = 0;
    int dManna = 0;
    int dLife = 0;
    int dGold = 0;
    int dFavor = 0;
    int dTroops = 0;
    int dLeadership = 0;
    int dMorale = 0;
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
    String strCurrentVolumePaladins;
    String strBookTitle = "The Paladins Series";
    String strVolumeToUnlock;
    String strGate;
    Menu mainMenu;

    /**
     * Left at 0, which as an ARGB color int is fully transparent, so it must be set before
     * WriteText is used.
     */
    int textColor;

    String currentText;

    int iVolCost;

    String strCliffhangerSectionName;

    /**
     * Each prompt replaces this reference, so it points only to the most recently shown dialog.
     */
    AlertDialog alert;
    
    private ImageView ReturnScaledImage(String picname) {

        picname = picname.toLowerCase();
        // picname must contain a dot. Without one, lastIndexOf returns -1 and substring throws
        // StringIndexOutOfBoundsException. "Photo.JPG" becomes "photo", because drawable resource
        // names are lowercase.
        picname = picname.substring(0, picname.lastIndexOf("."));

        int resID = getResources().getIdentifier(picname, "drawable", getPackageName());
        // getIdentifier returns 0 when no drawable has that name, and skulls_and_smoke is shown
        // instead.
        if (resID == 0) {
            resID = getResources().getIdentifier("skulls_and_smoke", "drawable", getPackageName());
        }
        Bitmap original = BitmapFactory.decodeResource(getResources(), resID);
        return CreateScaledImage(original);
    }
    
    private ImageView CreateScaledImage(Bitmap original) {

        ImageView currentImage = new ImageView(this);
        double scalefactor;

        int width = original.getWidth();
        int height = original.getHeight();
        scalefactor = width;

        // The bitmap itself is never resized; only the view's layout size changes.
        Bitmap scaled = original;

        currentImage.setImageBitmap(scaled);
        currentImage.setPadding(0, 0, 0, 0);
        Display display = getWindowManager().getDefaultDisplay();
        Point size = new Point();
        size.x = display.getWidth();
        size.y = display.getHeight();
        width = size.x;
        currentImage.setLayoutParams(new ViewGroup.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT));
        // For an 800x600 bitmap on a 1080-pixel-wide screen the view becomes 1080 wide and 1080 *
        // 600 / 800 = 810 high.
        currentImage.getLayoutParams().width = width;
        // keep the bitmap's aspect ratio at full screen width
        currentImage.getLayoutParams().height = (int) ((float) height * width / (float) scalefactor);
        // FIT_XY stretches the bitmap to the computed size, and because that size keeps the
        // bitmap's ratio the picture is not distorted.
        currentImage.setScaleType(ImageView.ScaleType.FIT_XY);

        return currentImage;
    }
    
    private void WriteText(String message, ViewGroup vg, float dTextSize) {

        // An empty message adds no view and leaves currentText as it was; only a shown message
        // clears it.
        if ("".equals(message)) { // no text
            return;
        }
        TextView textview = new TextView(this);
        textview.setTextSize(dTextSize);
        textview.setTextColor(textColor);
        textview.setText(Html.fromHtml(message));
        vg.addView(textview);
        currentText = "";
    }
    
    //library stuff
    public void OpenPromoScreen(Boolean bSale) {
        Intent intent = new Intent(this, PromoScreen.class);
        // bSale reaches PromoScreen under the "bSaleAllowed" key.
        intent.putExtra("bSaleAllowed", bSale);
        startActivity(intent);
    }

    public void PromptToUnlockVolume(String strVolumeID) {

        strVolumeToUnlock = strVolumeID;

        int iconid = getResources().getIdentifier("premium_upgrade_60x60", "drawable", getPackageName());

        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        // Not cancelable, so the back button and outside taps do not close it; only the two
        // buttons do. Upgrade opens the promo screen with sales turned off.
        builder.setMessage("You have to upgrade to Premium to play the rest of the Paladins Series.")
                .setTitle("Need Premium to Unlock")
                .setIcon(iconid)
                .setCancelable(false)
                .setPositiveButton("Upgrade!", new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int id) {
                        dialog.cancel();
                        OpenPromoScreen(false);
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

    public void PromptRewardedVideos() {

        // Showing a dialog for an activity that is finishing can fail with a BadTokenException, so
        // the prompt is skipped in that case.
        if (!isFinishing()) {

            int iconid = getResources().getIdentifier("get_luck", "drawable", getPackageName());

            AlertDialog.Builder builder = new AlertDialog.Builder(
                    this);
            builder.setMessage("Watch a video ad for 4 Luck and avoid needing it later. :)")
                    .setTitle("Keep Ahead on Luck!")
                    .setIcon(iconid)
                    .setCancelable(false)
                    .setPositiveButton("Get 4 Luck!",
                            new DialogInterface.OnClickListener() {
                                public void onClick(DialogInterface dialog, int id) {
                                    dialog.cancel();
                                    OpenVideoReward();
                                }
                            })
                    .setNeutralButton("Later",
                            new DialogInterface.OnClickListener() {
                                public void onClick(DialogInterface dialog, int id) {
                                    dialog.cancel();
                                }
                            })
                    .setNegativeButton("No More Reminders",
                            new DialogInterface.OnClickListener() {
                                public void onClick(DialogInterface dialog, int id) {

                                    // Mode 0 is MODE_PRIVATE. The file name and key must match
                                    // wherever bShowVideoReminders is read. apply saves in the
                                    // background.
                                    SharedPreferences settings = getSharedPreferences("MyPrefsFile", 0);
                                    settings.edit().putBoolean("bShowVideoReminders", false).apply();

                                    SimpleAlertNotification("Reminders off!", "If you want to check for rewarded videos, use the 'Get Luck and Stuff' option from the main menu.", "tiny_icon");

                                    dialog.cancel();
                                }
                            });
            alert = builder.create();
            alert.show();
        }
    }


    public void PromptToResorePurchases() {

        int iconid = getResources().getIdentifier("coins_small", "drawable", getPackageName());

        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        // No restore happens here; the positive button only moves to the main library.
        builder.setMessage("Please go to the main library and restore purchases from that menu. Go to the main library now?")
                .setTitle("Go to the main library to restore purchases")
                .setIcon(iconid)
                .setCancelable(false)
                .setPositiveButton("Main Library", new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int id) {
                        dialog.cancel();
                        OpenMainLibrary();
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


    public void SimpleToastMsg(String title) {
        Toast toast = Toast.makeText(getApplicationContext(),
                title, Toast.LENGTH_LONG);
        // Shown for the long duration at the top of the screen, using the application context.
        toast.setGravity(Gravity.TOP, 0, 0);
        toast.show();
    }

    //rating
    public void PromptForRating() {

        int iconid = getResources().getIdentifier("checkpoint", "drawable", getPackageName());

        AlertDialog.Builder builder = new AlertDialog.Builder(
                this);
        builder.setMessage("Please take a moment to rate this and help make reading addictive. Great ratings helps these gamebooks be successful. :)")
                .setTitle("Rate us? :)")
                .setIcon(iconid)
                .setCancelable(false)
                .setPositiveButton("Rate 5 stars!",
                        new DialogInterface.OnClickListener() {
                            public void onClick(DialogInterface dialog, int id) {
                                dialog.cancel();

                                startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + getPackageName())));
                                SetRatingShown();

                                SimpleAlertNotification("Thank you!","Ratings are so important! Thanks for helping to make reading addictive. :)","tiny_icon");

                            }
                        })
                .setNeutralButton("Later",
                        new DialogInterface.OnClickListener() {
                            public void onClick(DialogInterface dialog, int id) {
                                dialog.cancel();
                            }
                        })
                .setNegativeButton("Never",
                        new DialogInterface.OnClickListener() {
                            // "Never" records the same shown state as rating but does not open the
                            // store. "Later" records nothing.
                            public void onClick(DialogInterface dialog, int id) {
                                SetRatingShown();
                                dialog.cancel();
                            }
                        });
        alert = builder.create();
        alert.show();
    }

    //conditional paid play
    public void PromptWarning() {

        int iconid = getResources().getIdentifier("unlock", "drawable", getPackageName());

        // Kept in a field because the click handlers below and PromptStop read iVolCost later.
        // PromptStop does not look the cost up itself, so it sees whatever was last stored here,
        // or 0 if nothing was.
        iVolCost = LookupCost(strCurrentVolumePaladins);

        SharedPreferences settings = getSharedPreferences("MyPrefsFile", 0);

        int iCoins = settings.getInt("coins", 0);

        // Having exactly the cost counts as enough: a cost of 30 with 30 coins takes this branch.
        if (iCoins >= iVolCost) {

            String dialogstring = "Adventure and rewards are ahead! You can unlock this volume for " + iVolCost + " coins. You currently have " + iCoins + ".";

            dialogstring = "You can get started on this volume right now, but you will be asked for coins later to unlock the full volume. You can unlock this volume now (and avoid a future interruption) for "
                    + iVolCost + " coins. You currently have " + iCoins + ".";

            AlertDialog.Builder builder = new AlertDialog.Builder(this);
            builder.setMessage(dialogstring)
                    .setTitle("Unlock It Now or Later?")
                    .setIcon(iconid)
                    .setCancelable(false)
                    .setPositiveButton("Unlock Full Volume Now!", new DialogInterface.OnClickListener() {
                        public void onClick(DialogInterface dialog, int id) {
                            dialog.cancel();
                            // EditCoins runs before the section renders. The "later" button
                            // renders the same section with no charge.
                            EditCoins(iVolCost, false);
                            // strCliffhangerSectionName must be set before this prompt, since both
                            // buttons in this branch render it.
                            RenderSection(strCliffhangerSectionName);
                        }
                    })
                    .setNegativeButton("Unlock Full Volume Later", new DialogInterface.OnClickListener() {
                        public void onClick(DialogInterface dialog, int id) {
                            dialog.cancel();
                            RenderSection(strCliffhangerSectionName);
                        }
                    });
            alert = builder.create();
            alert.show();

        } else {

            String dialogstring = "Unlocking this volume costs " + iVolCost + " coins; however, you currently only have " + iCoins + ".\n\n"
                    + "Although we appreciate any real money you spend and it will be put to good use creating future interactive fiction, there are also lots of free options to get coins. Check it out!";

            dialogstring = "You can get started on this volume right now, but you will be asked for coins later. You can unlock this volume now (and avoid a future interruption) for "
                    + iVolCost + " coins. You currently have " + iCoins + ".";

            // Without enough coins the reader can still start the volume; only "Get coins!" leaves
            // without rendering the section.
            AlertDialog.Builder builder = new AlertDialog.Builder(this);
            builder.setMessage(dialogstring)
                    .setTitle("Unlock It Now or Later?")
                    .setIcon(iconid)
                    .setCancelable(false)
                    .setPositiveButton("Get coins!", new DialogInterface.OnClickListener() {
                        public void onClick(DialogInterface dialog, int id) {
                            dialog.cancel();
                            OpenStoreScreen();
                        }
                    })
                    .setNegativeButton("Play first part now!", new DialogInterface.OnClickListener() {
                        public void onClick(DialogInterface dialog, int id) {
                            dialog.cancel();
                            RenderSection(strCliffhangerSectionName);
                        }
                    });
            alert = builder.create();
            alert.show();
        }
    }

    //hit a stop to purchase
    public void PromptStop(String GateID) {
        // The click handler builds its purchase key from this field, not from the parameter.
        strGate = GateID;

        // A gate is open if its own flag "bPurchased_" + GateID is true or the premium flag is
        // set. For GateID "gate3" the key is "bPurchased_gate3".
        SharedPreferences settings = getSharedPreferences("MyPrefsFile", 0);

        //already purchased, so let them play
        if (settings.getBoolean("bPurchased_" + strGate, false) ||
                settings.getBoolean("premium", false)) {

            RenderSection(strCliffhangerSectionName);

        } else {

            int iconid = getResources().getIdentifier("unlock", "drawable", getPackageName());

            int iCoins = settings.getInt("coins", 0);

            // Compares against iVolCost as last stored by PromptWarning; this method does not
            // recompute it.
            if (iCoins >= iVolCost) {

                String dialogstring = "Adventure and rewards are ahead! You can unlock this part for " + iVolCost + " coins. You currently have " + iCoins + ".";

                AlertDialog.Builder builder = new AlertDialog.Builder(this);
                builder.setMessage(dialogstring)
                        .setTitle("Unlock the Next 3 Chapters?")
                        .setIcon(iconid)
                        .setCancelable(false)
                        .setPositiveButton("Unlock It!", new DialogInterface.OnClickListener() {
                            public void onClick(DialogInterface dialog, int id) {
                                dialog.cancel();
                                EditCoins(iVolCost, false);
                                SharedPreferences settings = getSharedPreferences("MyPrefsFile", 0);
                                // Only this button records the gate as bought. The flag is written
                                // after EditCoins and before rendering, so a later PromptStop with
                                // the same GateID goes straight to the section.
                                settings.edit().putBoolean("bPurchased_" + strGate, true).apply();
                                RenderSection(strCliffhangerSectionName);
                            }
                        })
                        .setNegativeButton("Not Unlocking it Now.", new DialogInterface.OnClickListener() {
                            public void onClick(DialogInterface dialog, int id) {
                                // Declining leaves the reader at the stop; nothing is rendered.
                                dialog.cancel();
                            }
                        });
                alert = builder.create();
                alert.show();

            } else {

                String dialogstring = "Unlocking this volume costs " + iVolCost + " coins; however, you currently only have " + iCoins + ".";

                AlertDialog.Builder builder = new AlertDialog.Builder(this);
                builder.setMessage(dialogstring)
                        .setTitle("Need More Coins to Continue")
                        .setIcon(iconid)
                        .setCancelable(false)
                        .setPositiveButton("Get coins!", new DialogInterface.OnClickListener() {
                            public void onClick(DialogInterface dialog, int id) {
                                dialog.cancel();
                                OpenStoreScreen();
                            }
                        })
                        .setNegativeButton("Not Unlocking it Yet.", new DialogInterface.OnClickListener() {
                            public void onClick(DialogInterface dialog, int id) {
                                dialog.cancel();
                            }
                        });
                alert = builder.create();
                alert.show();
            }
        }
    }

    public void ActionBarLibraryButton() {
        //library button
        MenuItem mnuLibrary = mainMenu.findItem(R.id.action_library);
        mnuLibrary.setIcon(getResources().getDrawable(R.drawable.library));
        mnuLibrary.setTitle(strBookTitle);
    }

    public void ActionBarResumeButton() {
        //resume button
        MenuItem mnuResume = mainMenu.findItem(R.id.action_library);
        mnuResume.setIcon(getResources().getDrawable(R.drawable.resume));
        mnuResume.setTitle("Resume");
    }

    private void UpdateStat(String target, String value) {
        // value must be a plain integer string; anything else throws NumberFormatException before
        // any stat changes. Negative values are applied as given, so "lifeUp" with "-3" lowers
        // life and reports "Life increases -3."
        int myInt = Integer.parseInt(value);
        // Targets are matched ignoring case. A target that matches none of the names changes
        // nothing and shows nothing. Stats are not clamped, so they can fall below zero.
        if (target.equalsIgnoreCase("sanityUp")) {
            this.dSanity = this.dSanity + myInt;
            DisplayStatusUpdate("Sanity increases " + String.valueOf(myInt) + ".", "positive");
        } else if (target.equalsIgnoreCase("sanityDown")) {
            this.dSanity = this.dSanity - myInt;
            DisplayStatusUpdate("Sanity decreases " + String.valueOf(myInt) + ".", "negative");
        }
        if (target.equalsIgnoreCase("manaUp")) {
            // The mana keys update dManna.
            this.dManna = this.dManna + myInt;
            DisplayStatusUpdate("Mana increases " + String.valueOf(myInt) + ".", "positive");
        } else if (target.equalsIgnoreCase("manaDown")) {
            this.dManna = this.dManna - myInt;
            DisplayStatusUpdate("Mana decreases " + String.valueOf(myInt) + ".", "negative");
        }
        if (target.equalsIgnoreCase("lifeUp")) {
            this.dLife = this.dLife + myInt;
            DisplayStatusUpdate("Life increases " + String.valueOf(myInt) + ".", "positive");
        } else if (target.equalsIgnoreCase("lifeDown")) {
            this.dLife = this.dLife - myInt;
            DisplayStatusUpdate("Life decreases " + String.valueOf(myInt) + ".", "negative");
        }
        if (target.equalsIgnoreCase("goldUp")) {
            this.dGold = this.dGold + myInt;
            DisplayStatusUpdate("Gold increases " + String.valueOf(myInt) + ".", "positive");
        } else if (target.equalsIgnoreCase("goldDown")) {
            this.dGold = this.dGold - myInt;
            DisplayStatusUpdate("Gold decreases " + String.valueOf(myInt) + ".", "negative");
        }
        if (target.equalsIgnoreCase("favorUp")) {
            this.dFavor = this.dFavor + myInt;
            DisplayStatusUpdate("Favor increases " + String.valueOf(myInt) + ".", "positive");
        } else if (target.equalsIgnoreCase("favorDown")) {
            this.dFavor = this.dFavor - myInt;
            DisplayStatusUpdate("Favor decreases " + String.valueOf(myInt) + ".", "negative");
        }
        if (target.equalsIgnoreCase("troopsUp")) {
            this.dTroops = this.dTroops + myInt;
            DisplayStatusUpdate("Troop Strength increases " + String.valueOf(myInt) + ".", "positive");
        } else if (target.equalsIgnoreCase("troopsDown")) {
            this.dTroops = this.dTroops - myInt;
            DisplayStatusUpdate("Troop Strength decreases " + String.valueOf(myInt) + ".", "negative");
        }
        if (target.equalsIgnoreCase("leadershipUp")) {
            this.dLeadership = this.dLeadership + myInt;
            DisplayStatusUpdate("Leadership increases " + String.valueOf(myInt) + ".", "positive");
        } else if (target.equalsIgnoreCase("leadershipDown")) {
            this.dLeadership = this.dLeadership - myInt;
            DisplayStatusUpdate("Leadership decreases " + String.valueOf(myInt) + ".", "negative");
        }
        if (target.equalsIgnoreCase("moraleUp")) {
            this.dMorale = this.dMorale + myInt;
            DisplayStatusUpdate("Morale increases " + String.valueOf(myInt) + ".", "positive");
        } else if (target.equalsIgnoreCase("moraleDown")) {
            this.dMorale = this.dMorale - myInt;
            DisplayStatusUpdate("Morale decreases " + String.valueOf(myInt) + ".", "negative");
        }
        // For infection, an increase is shown as negative and a decrease as positive; rage below
        // does the same. These keys use "infect", and later "popular", rather than the field
        // names.
        if (target.equalsIgnoreCase("infectUp")) {
            this.dInfection = this.dInfection + myInt;
            DisplayStatusUpdate("Infection increases " + String.valueOf(myInt) + ".", "negative");
        } else if (target.equalsIgnoreCase("infectDown")) {
            this.dInfection = this.dInfection - myInt;
            DisplayStatusUpdate("Infection decreases " + String.valueOf(myInt) + ".", "positive");
        }

        if (target.equalsIgnoreCase("popularUp")) {
            this.dPopularity = this.dPopularity + myInt;
            DisplayStatusUpdate("Popularity increases " + String.valueOf(myInt) + ".", "positive");
        } else if (target.equalsIgnoreCase("popularDown")) {
            this.dPopularity = this.dPopularity - myInt;
            DisplayStatusUpdate("Popularity decreases " + String.valueOf(myInt) + ".", "negative");
        }

        if (target.equalsIgnoreCase("coolUp")) {
            this.dCool = this.dCool + myInt;
            DisplayStatusUpdate("Cool increases " + String.valueOf(myInt) + ".", "positive");
        } else if (target.equalsIgnoreCase("coolDown")) {
            this.dCool = this.dCool - myInt;
            DisplayStatusUpdate("Cool decreases " + String.valueOf(myInt) + ".", "negative");
        }

        if (target.equalsIgnoreCase("ratingsUp")) {
            this.dRatings = this.dRatings + myInt;
            DisplayStatusUpdate("Ratings increases " + String.valueOf(myInt) + ".", "positive");
        } else if (target.equalsIgnoreCase("ratingsDown")) {
            this.dRatings = this.dRatings - myInt;
            DisplayStatusUpdate("Ratings decreases " + String.valueOf(myInt) + ".", "negative");
        }

        if (target.equalsIgnoreCase("humanityUp")) {
            this.dHumanity = this.dHumanity + myInt;
            DisplayStatusUpdate("Humanity increases " + String.valueOf(myInt) + ".", "positive");
        } else if (target.equalsIgnoreCase("humanityDown")) {
            this.dHumanity = this.dHumanity - myInt;
            DisplayStatusUpdate("Humanity decreases " + String.valueOf(myInt) + ".", "negative");
        }

        if (target.equalsIgnoreCase("rageUp")) {
            this.dRage = this.dRage + myInt;
            DisplayStatusUpdate("Rage increases " + String.valueOf(myInt) + ".", "negative");
        } else if (target.equalsIgnoreCase("rageDown")) {
            this.dRage = this.dRage - myInt;
            DisplayStatusUpdate("Rage decreases " + String.valueOf(myInt) + ".", "positive");
        }

        if (target.equalsIgnoreCase("moneyUp")) {
            this.dMoney = this.dMoney + myInt;
            DisplayStatusUpdate("Money increases " + String.valueOf(myInt) + ".", "positive");
        } else if (target.equalsIgnoreCase("moneyDown")) {
            this.dMoney = this.dMoney - myInt;
            DisplayStatusUpdate("Money decreases " + String.valueOf(myInt) + ".", "negative");
        }

        if (target.equalsIgnoreCase("bulletsUp")) {
            this.dBullets = this.dBullets + myInt;
            DisplayStatusUpdate("Bullets increases " + String.valueOf(myInt) + ".", "positive");
        } else if (target.equalsIgnoreCase("bulletsDown")) {
            this.dBullets = this.dBullets - myInt;
            DisplayStatusUpdate("Bullets decreases " + String.valueOf(myInt) + ".", "negative");
        }

        if (target.equalsIgnoreCase("fuelUp")) {
            this.dFuel = this.dFuel + myInt;
            DisplayStatusUpdate("Fuel increases " + String.valueOf(myInt) + ".", "positive");
        } else if (target.equalsIgnoreCase("fuelDown")) {
            this.dFuel = this.dFuel - myInt;
            DisplayStatusUpdate("Fuel decreases " + String.valueOf(myInt) + ".", "negative");
        }

        if (target.equalsIgnoreCase("powerUp")) {
            this.dPower = this.dPower + myInt;
            DisplayStatusUpdate("Power increases " + String.valueOf(myInt) + ".", "positive");
        } else if (target.equalsIgnoreCase("powerDown")) {
            this.dPower = this.dPower - myInt;
            DisplayStatusUpdate("Power decreases " + String.valueOf(myInt) + ".", "negative");
        }

        if (target.equalsIgnoreCase("heroismUp")) {
            this.dHeroism = this.dHeroism + myInt;
            DisplayStatusUpdate("Heroism increases " + String.valueOf(myInt) + ".", "positive");
        } else if (target.equalsIgnoreCase("heroismDown")) {
            this.dHeroism = this.dHeroism - myInt;
            DisplayStatusUpdate("Heroism decreases " + String.valueOf(myInt) + ".", "negative");
        }

        if (target.equalsIgnoreCase("moxieUp")) {
            this.dMoxie = this.dMoxie + myInt;
            DisplayStatusUpdate("Moxie increases " + String.valueOf(myInt) + ".", "positive");
        } else if (target.equalsIgnoreCase("moxieDown")) {
            this.dMoxie = this.dMoxie - myInt;
            DisplayStatusUpdate("Moxie decreases " + String.valueOf(myInt) + ".", "negative");
        }
    }
}
