/*
 * Lets the player spend luck to raise stats for the current story volume, undo those boosts, and
 * then either save the result or drop it. onCreate reads a per-visit allowance from the launching
 * intent. It loads the volume id, the stored allowance and sixteen stats from the shared
 * preferences file into fields, then shows only the stat rows that volume uses. clickBooster and
 * clickCancelBooster change those fields and two luck counters in memory only, and onResume
 * recomputes the profile luck after a trip to the store. Stats and luck reach the preferences only
 * when endActivity calls SaveStats; cancelActivity just finishes, leaving the stored values as
 * they were.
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
import android.widget.LinearLayout;
import android.widget.TextView;

/**
 * All in-progress changes live in the instance fields below and nowhere else, so if the activity
 * is recreated, onCreate reloads them from the stored values and any unsaved boosts are gone.
 */
public class BoosterScreen extends Activity {
    /**
     * Name of the shared preferences file that every read and write in this class goes through;
     * SaveStats spells the same name out as a literal, so both must change together.
     */
    public static final String PREFS_NAME = "MyPrefsFile";
    /**
     * Luck still spendable during this visit. The 3 is replaced in LoadAllStatsIntoMemory by the
     * stored per-volume value; each boost lowers it by one and each undo raises it by one.
     */
    int iLuckAvailable = 3;
    /**
     * Profile-wide luck total as this screen currently counts it. onCreate replaces the 100 with
     * the stored "luck" value (0 when none), and onResume recomputes it whenever the screen comes
     * back to the front.
     */
    int luck = 100;
    /**
     * Response written to "onResumeResponse". It starts as "cancel". A Manna, Favor or Bullets
     * boost sets "update_section", undoing one of those sets "update_stats", and endActivity turns
     * anything other than "update_section" into "update_stats" before writing it.
     */
    String result = "cancel";
    /**
     * Volume id loaded from preferences. It picks the branch in ShowStats and is the suffix of
     * every per-volume key, so it must be loaded before any method that compares it or builds a
     * key from it.
     */
    String strCurrentVolume;
    /**
     * In-memory stat values for the current volume, all loaded by LoadAllStatsIntoMemory and all
     * written back by SaveStats. Only Life, Sanity, Manna, Favor, Infection, Bullets and Rage are
     * shown or changed on this screen; the others are saved back with the values they were loaded
     * with.
     */
    int dLife, dSanity, dManna, dFavor, dMorale, dGold, dInfection, dPopularity, dBullets, dHumanity,dMoxie,dCool,dMoney,dRage,dFuel,dHeroism;
    /**
     * Player for the latest sound effect; StartSoundEffect releases the old one before creating
     * the next.
     */
    MediaPlayer mp_sound_effect;
    /**
     * Holds the out-of-luck dialog built in clickBooster.
     */
    AlertDialog alert;
    /**
     * Per-visit luck allowance passed in by the launching screen under an extra of the same name,
     * 3 when absent. It is the fallback when no allowance is stored for the volume, and the number
     * quoted in the intro and out-of-spendable-luck messages.
     */
    int iLuckAvailableDefalult=3;

    /**
     * Builds the screen in a fixed order. The allowance extra must be read before
     * LoadAllStatsIntoMemory, which falls back to it, and the load must come before anything that
     * reads strCurrentVolume or the stat fields. The rcv1 notice and the one-time intro can both
     * open on the same launch, one over the other.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout must be set before any findViewById call below, because every label and row
        // lookup depends on it.
        setContentView(R.layout.booster_screen);

        //Retrieve data from the previous screen
        iLuckAvailableDefalult = getIntent().getIntExtra("iLuckAvailableDefalult",3);


        //Load data and preferences from file
        LoadAllStatsIntoMemory();
        // Every preference access in this class opens the same file with mode 0, the private mode.
        SharedPreferences prefs = getSharedPreferences(PREFS_NAME, 0);
        // Full screen is the default when the setting was never stored.
        Boolean bFullScreen = prefs.getBoolean("bFullScreen", true);
        if (bFullScreen)
            setFullscreen(true);
        else
            setFullscreen(false);
        // For "rcv1" the notice is only informational and the screen stays open. ShowStats has no
        // branch for that id, so it makes no stat row visible for it.
        if (strCurrentVolume.equalsIgnoreCase("rcv1"))
            SimpleAlertNotification("No Boost Available","There is no boost available on Rogue's Choice 1, but there is for later chapters in this series.","crossed_out_small");
        // Stores the starting response, which is still "cancel" here because no boost can have
        // happened yet.
        prefs.edit().putString("onResumeResponse", result).apply();

        //Show info to the player?
        if (!prefs.getBoolean("seenBoosterIntroMsg", false)) {
            // The flag is written before the dialog opens, so the intro appears on the first visit
            // only, even if the player leaves without tapping OK.
            prefs.edit().putBoolean("seenBoosterIntroMsg",true).apply();
            // The message quotes the allowance from the intent, for example 3, not the stored
            // per-volume allowance loaded a few lines earlier.
            SimpleAlertNotification("Boosting Stats","Here's where you spend luck to boost some of your critical stats.\n\nNote that you're only allowed to spend "+iLuckAvailableDefalult+" luck when boosting stats. However, this is reset each time you go back.\n\nAlso note that there are occasional choice outcomes that will straight-up kill you. Boosting is helpful, but no guarantee for survival. :)","boost_small");
        }

        //Load luck
        luck=prefs.getInt("luck", 0);

        //Bind controls
        TextView btn = (TextView)(findViewById(R.id.txtLuckAvailable));
        // Labels keep a leading space before the number, for example " 3". Every later update in
        // this class uses the same format.
        btn.setText(" "+iLuckAvailable);
        btn = (TextView)(findViewById(R.id.txtTotalProfileLuck));
        btn.setText(" " + luck);

        //Show numbers for the current volume.
        ShowStats();
    }


    //Refresh content
    @Override
    protected void onResume() {
        // onResume also runs right after onCreate. At that point the stored allowance equals
        // iLuckAvailable, the subtraction below is zero, and luck is just the stored total.
        super.onResume();

        // Example after a store visit: stored luck 110, stored allowance 3, and iLuckAvailable 1
        // after two unsaved boosts gives 110 - (3 - 1) = 108 on the label. The in-memory spend is
        // carried over while the stored total picks up any purchase.
        SharedPreferences prefs = getSharedPreferences(PREFS_NAME, 0);
        // The stat fields are loaded in onCreate and kept in memory here, so any boost not yet
        // saved through endActivity survives a trip to the store.

        // Nothing is saved before endActivity, so the stored response stays "cancel" until then.
        prefs.edit().putString("onResumeResponse", "cancel").apply();

        //Reload luck, less what this visit has spent but not yet saved
        luck= prefs.getInt("luck", 0) - (prefs.getInt("iLuckAvailable"+strCurrentVolume,iLuckAvailableDefalult) - iLuckAvailable);

        //Update Labels
        TextView btn = (TextView)(findViewById(R.id.txtLuckAvailable));
        btn.setText(" "+iLuckAvailable);
        btn = (TextView)(findViewById(R.id.txtTotalProfileLuck));
        btn.setText(" " + luck);
    }



    /**
     * Makes visible, and fills in, the stat rows that the current volume uses, matching the id
     * case-insensitively against a fixed list. Nothing is hidden here, so rows outside the
     * matching branch keep whatever visibility the layout gives them. An id with no branch, "rcv1"
     * among them, changes nothing on screen. Labels use the loaded field values, so this must run
     * after LoadAllStatsIntoMemory.
     */
    public void ShowStats() {

        // Branches differ only in which rows they open. wcv and acv ids show Life and Mana. wsv
        // ids show Life and Mana, with Sanity added for wsv1, 5, 7 and 8, and wsv6 shows only
        // Sanity and Mana. zhv1 and zhv2 show Infection and Bullets, zhv3 only Infection, zhv4 and
        // zhv5 Life and Infection, and later zhv ids only Life. dcv1 to dcv4 add Rage to Life.
        // racv and rcv ids add Favor to Life for some numbers. Every other id shows Life alone.
        if (strCurrentVolume.equalsIgnoreCase("wcv1")) {
            ((LinearLayout) findViewById(R.id.LifeContainer)).setVisibility(View.VISIBLE);
            ((TextView) findViewById(R.id.Life)).setText("Life: " + dLife);
            ((LinearLayout) findViewById(R.id.MannaContainer)).setVisibility(View.VISIBLE);
            ((TextView) findViewById(R.id.Manna)).setText("Mana: " + dManna);
        } else if (strCurrentVolume.equalsIgnoreCase("wcv2")) {
            ((LinearLayout) findViewById(R.id.LifeContainer)).setVisibility(View.VISIBLE);
            ((TextView) findViewById(R.id.Life)).setText("Life: " + dLife);
            ((LinearLayout) findViewById(R.id.MannaContainer)).setVisibility(View.VISIBLE);
            ((TextView) findViewById(R.id.Manna)).setText("Mana: " + dManna);
        } else if (strCurrentVolume.equalsIgnoreCase("wcv3")) {
            ((LinearLayout) findViewById(R.id.LifeContainer)).setVisibility(View.VISIBLE);
            ((TextView) findViewById(R.id.Life)).setText("Life: " + dLife);
            ((LinearLayout) findViewById(R.id.MannaContainer)).setVisibility(View.VISIBLE);
            ((TextView) findViewById(R.id.Manna)).setText("Mana: " + dManna);
        } else if (strCurrentVolume.equalsIgnoreCase("wcv4")) {
            ((LinearLayout) findViewById(R.id.LifeContainer)).setVisibility(View.VISIBLE);
            ((TextView) findViewById(R.id.Life)).setText("Life: " + dLife);
            ((LinearLayout) findViewById(R.id.MannaContainer)).setVisibility(View.VISIBLE);
            ((TextView) findViewById(R.id.Manna)).setText("Mana: " + dManna);
        } else if (strCurrentVolume.equalsIgnoreCase("wcv5")) {
            ((LinearLayout) findViewById(R.id.LifeContainer)).setVisibility(View.VISIBLE);
            ((TextView) findViewById(R.id.Life)).setText("Life: " + dLife);
            ((LinearLayout) findViewById(R.id.MannaContainer)).setVisibility(View.VISIBLE);
            ((TextView) findViewById(R.id.Manna)).setText("Mana: " + dManna);
        } else if (strCurrentVolume.equalsIgnoreCase("wcv6")) {
            ((LinearLayout) findViewById(R.id.LifeContainer)).setVisibility(View.VISIBLE);
            ((TextView) findViewById(R.id.Life)).setText("Life: " + dLife);
            ((LinearLayout) findViewById(R.id.MannaContainer)).setVisibility(View.VISIBLE);
            ((TextView) findViewById(R.id.Manna)).setText("Mana: " + dManna);
        } else if (strCurrentVolume.equalsIgnoreCase("acv0")) {
            ((LinearLayout) findViewById(R.id.LifeContainer)).setVisibility(View.VISIBLE);
            ((TextView) findViewById(R.id.Life)).setText("Life: " + dLife);
            ((LinearLayout) findViewById(R.id.MannaContainer)).setVisibility(View.VISIBLE);
            ((TextView) findViewById(R.id.Manna)).setText("Mana: " + dManna);
        } else if (strCurrentVolume.equalsIgnoreCase("acv1")) {
            ((LinearLayout) findViewById(R.id.LifeContainer)).setVisibility(View.VISIBLE);
            ((TextView) findViewById(R.id.Life)).setText("Life: " + dLife);
            ((LinearLayout) findViewById(R.id.MannaContainer)).setVisibility(View.VISIBLE);
            ((TextView) findViewById(R.id.Manna)).setText("Mana: " + dManna);
        } else if (strCurrentVolume.equalsIgnoreCase("acv2")) {
            ((LinearLayout) findViewById(R.id.LifeContainer)).setVisibility(View.VISIBLE);
            ((TextView) findViewById(R.id.Life)).setText("Life: " + dLife);
            ((LinearLayout) findViewById(R.id.MannaContainer)).setVisibility(View.VISIBLE);
            ((TextView) findViewById(R.id.Manna)).setText("Mana: " + dManna);
        } else if (strCurrentVolume.equalsIgnoreCase("acv3")) {
            ((LinearLayout) findViewById(R.id.LifeContainer)).setVisibility(View.VISIBLE);
            ((TextView) findViewById(R.id.Life)).setText("Life: " + dLife);
            ((LinearLayout) findViewById(R.id.MannaContainer)).setVisibility(View.VISIBLE);
            ((TextView) findViewById(R.id.Manna)).setText("Mana: " + dManna);
        } else if (strCurrentVolume.equalsIgnoreCase("acv4")) {
            ((LinearLayout) findViewById(R.id.LifeContainer)).setVisibility(View.VISIBLE);
            ((TextView) findViewById(R.id.Life)).setText("Life: " + dLife);
            ((LinearLayout) findViewById(R.id.MannaContainer)).setVisibility(View.VISIBLE);
            ((TextView) findViewById(R.id.Manna)).setText("Mana: " + dManna);
        } else if (strCurrentVolume.equalsIgnoreCase("acv5")) {
            ((LinearLayout) findViewById(R.id.LifeContainer)).setVisibility(View.VISIBLE);
            ((TextView) findViewById(R.id.Life)).setText("Life: " + dLife);
            ((LinearLayout) findViewById(R.id.MannaContainer)).setVisibility(View.VISIBLE);
            ((TextView) findViewById(R.id.Manna)).setText("Mana: " + dManna);
        } else if (strCurrentVolume.equalsIgnoreCase("acv6")) {
            ((LinearLayout) findViewById(R.id.LifeContainer)).setVisibility(View.VISIBLE);
            ((TextView) findViewById(R.id.Life)).setText("Life: " + dLife);
            ((LinearLayout) findViewById(R.id.MannaContainer)).setVisibility(View.VISIBLE);
            ((TextView) findViewById(R.id.Manna)).setText("Mana: " + dManna);
        } else if (strCurrentVolume.equalsIgnoreCase("acv7")) {
            ((LinearLayout) findViewById(R.id.LifeContainer)).setVisibility(View.VISIBLE);
            ((TextView) findViewById(R.id.Life)).setText("Life: " + dLife);
            ((LinearLayout) findViewById(R.id.MannaContainer)).setVisibility(View.VISIBLE);
            ((TextView) findViewById(R.id.Manna)).setText("Mana: " + dManna);
        } else if (strCurrentVolume.equalsIgnoreCase("acv8")) {
            ((LinearLayout) findViewById(R.id.LifeContainer)).setVisibility(View.VISIBLE);
            ((TextView) findViewById(R.id.Life)).setText("Life: " + dLife);
            ((LinearLayout) findViewById(R.id.MannaContainer)).setVisibility(View.VISIBLE);
            ((TextView) findViewById(R.id.Manna)).setText("Mana: " + dManna);
        } else if (strCurrentVolume.equalsIgnoreCase("acv9")) {
            ((LinearLayout) findViewById(R.id.LifeContainer)).setVisibility(View.VISIBLE);
            ((TextView) findViewById(R.id.Life)).setText("Life: " + dLife);
            ((LinearLayout) findViewById(R.id.MannaContainer)).setVisibility(View.VISIBLE);
            ((TextView) findViewById(R.id.Manna)).setText("Mana: " + dManna);
        } else if (strCurrentVolume.equalsIgnoreCase("acv10")) {
            ((LinearLayout) findViewById(R.id.LifeContainer)).setVisibility(View.VISIBLE);
            ((TextView) findViewById(R.id.Life)).setText("Life: " + dLife);
            ((LinearLayout) findViewById(R.id.MannaContainer)).setVisibility(View.VISIBLE);
            ((TextView) findViewById(R.id.Manna)).setText("Mana: " + dManna);
        } else if (strCurrentVolume.equalsIgnoreCase("wsv1")) {
            ((LinearLayout) findViewById(R.id.LifeContainer)).setVisibility(View.VISIBLE);
            ((TextView) findViewById(R.id.Life)).setText("Life: " + dLife);
            ((LinearLayout) findViewById(R.id.SanityContainer)).setVisibility(View.VISIBLE);
            ((TextView) findViewById(R.id.Sanity)).setText("Sanity: " + dSanity);
            ((LinearLayout) findViewById(R.id.MannaContainer)).setVisibility(View.VISIBLE);
            ((TextView) findViewById(R.id.Manna)).setText("Mana: " + dManna);
        } else if (strCurrentVolume.equalsIgnoreCase("wsv2")) {
            ((LinearLayout) findViewById(R.id.LifeContainer)).setVisibility(View.VISIBLE);
            ((TextView) findViewById(R.id.Life)).setText("Life: " + dLife);
            ((LinearLayout) findViewById(R.id.MannaContainer)).setVisibility(View.VISIBLE);
            ((TextView) findViewById(R.id.Manna)).setText("Mana: " + dManna);
        } else if (strCurrentVolume.equalsIgnoreCase("wsv3")) {
            ((LinearLayout) findViewById(R.id.LifeContainer)).setVisibility(View.VISIBLE);
            ((TextView) findViewById(R.id.Life)).setText("Life: " + dLife);
            ((LinearLayout) findViewById(R.id.MannaContainer)).setVisibility(View.VISIBLE);
            ((TextView) findViewById(R.id.Manna)).setText("Mana: " + dManna);
        } else if (strCurrentVolume.equalsIgnoreCase("wsv4")) {
            ((LinearLayout) findViewById(R.id.LifeContainer)).setVisibility(View.VISIBLE);
            ((TextView) findViewById(R.id.Life)).setText("Life: " + dLife);
            ((LinearLayout) findViewById(R.id.MannaContainer)).setVisibility(View.VISIBLE);
            ((TextView) findViewById(R.id.Manna)).setText("Mana: " + dManna);
        } else if (strCurrentVolume.equalsIgnoreCase("wsv5")) {
            ((LinearLayout) findViewById(R.id.LifeContainer)).setVisibility(View.VISIBLE);
            ((TextView) findViewById(R.id.Life)).setText("Life: " + dLife);
            ((LinearLayout) findViewById(R.id.SanityContainer)).setVisibility(View.VISIBLE);
            ((TextView) findViewById(R.id.Sanity)).setText("Sanity: " + dSanity);
            ((LinearLayout) findViewById(R.id.MannaContainer)).setVisibility(View.VISIBLE);
            ((TextView) findViewById(R.id.Manna)).setText("Mana: " + dManna);
        } else if (strCurrentVolume.equalsIgnoreCase("wsv6")) {
            ((LinearLayout) findViewById(R.id.SanityContainer)).setVisibility(View.VISIBLE);
            ((TextView) findViewById(R.id.Sanity)).setText("Sanity: " + dSanity);
            ((LinearLayout) findViewById(R.id.MannaContainer)).setVisibility(View.VISIBLE);
            ((TextView) findViewById(R.id.Manna)).setText("Mana: " + dManna);
        } else if (strCurrentVolume.equalsIgnoreCase("wsv7")) {
            ((LinearLayout) findViewById(R.id.LifeContainer)).setVisibility(View.VISIBLE);
            ((TextView) findViewById(R.id.Life)).setText("Life: " + dLife);
            ((LinearLayout) findViewById(R.id.SanityContainer)).setVisibility(View.VISIBLE);
            ((TextView) findViewById(R.id.Sanity)).setText("Sanity: " + dSanity);
            ((LinearLayout) findViewById(R.id.MannaContainer)).setVisibility(View.VISIBLE);
            ((TextView) findViewById(R.id.Manna)).setText("Mana: " + dManna);
        } else if (strCurrentVolume.equalsIgnoreCase("wsv8")) {
            ((LinearLayout) findViewById(R.id.LifeContainer)).setVisibility(View.VISIBLE);
            ((TextView) findViewById(R.id.Life)).setText("Life: " + dLife);
            ((LinearLayout) findViewById(R.id.SanityContainer)).setVisibility(View.VISIBLE);
            ((TextView) findViewById(R.id.Sanity)).setText("Sanity: " + dSanity);
            ((LinearLayout) findViewById(R.id.MannaContainer)).setVisibility(View.VISIBLE);
            ((TextView) findViewById(R.id.Manna)).setText("Mana: " + dManna);
        } else if (strCurrentVolume.equalsIgnoreCase("zhv1")) {
            ((LinearLayout) findViewById(R.id.InfectionContainer)).setVisibility(View.VISIBLE);
            ((TextView) findViewById(R.id.Infection)).setText("Infection: " + dInfection);
            ((LinearLayout) findViewById(R.id.BulletsContainer)).setVisibility(View.VISIBLE);
            ((TextView) findViewById(R.id.Bullets)).setText("Bullets: " + dBullets);
        } else if (strCurrentVolume.equalsIgnoreCase("zhv2")) {
            ((LinearLayout) findViewById(R.id.InfectionContainer)).setVisibility(View.VISIBLE);
            ((TextView) findViewById(R.id.Infection)).setText("Infection: " + dInfection);
            ((LinearLayout) findViewById(R.id.BulletsContainer)).setVisibility(View.VISIBLE);
            ((TextView) findViewById(R.id.Bullets)).setText("Bullets: " + dBullets);
        } else if (strCurrentVolume.equalsIgnoreCase("zhv3")) {
            ((LinearLayout) findViewById(R.id.InfectionContainer)).setVisibility(View.VISIBLE);
            ((TextView) findViewById(R.id.Infection)).setText("Infection: " + dInfection);
        } else if (strCurrentVolume.equalsIgnoreCase("zhv4")) {
            ((LinearLayout) findViewById(R.id.LifeContainer)).setVisibility(View.VISIBLE);
            ((TextView) findViewById(R.id.Life)).setText("Life: " + dLife);
            ((LinearLayout) findViewById(R.id.InfectionContainer)).setVisibility(View.VISIBLE);
            ((TextView) findViewById(R.id.Infection)).setText("Infection: " + dInfection);
        }  else if (strCurrentVolume.equalsIgnoreCase("zhv5")) {
            ((LinearLayout) findViewById(R.id.LifeContainer)).setVisibility(View.VISIBLE);
            ((TextView) findViewById(R.id.Life)).setText("Life: " + dLife);
            ((LinearLayout) findViewById(R.id.InfectionContainer)).setVisibility(View.VISIBLE);
            ((TextView) findViewById(R.id.Infection)).setText("Infection: " + dInfection);
        } else if (strCurrentVolume.equalsIgnoreCase("zhv6")) {
            ((LinearLayout) findViewById(R.id.LifeContainer)).setVisibility(View.VISIBLE);
            ((TextView) findViewById(R.id.Life)).setText("Life: " + dLife);
        } else if (strCurrentVolume.equalsIgnoreCase("zhv7")) {
            ((LinearLayout) findViewById(R.id.LifeContainer)).setVisibility(View.VISIBLE);
            ((TextView) findViewById(R.id.Life)).setText("Life: " + dLife);
        } else if (strCurrentVolume.equalsIgnoreCase("zhv8")) {
            ((LinearLayout) findViewById(R.id.LifeContainer)).setVisibility(View.VISIBLE);
            ((TextView) findViewById(R.id.Life)).setText("Life: " + dLife);
        } else if (strCurrentVolume.equalsIgnoreCase("zhv9")) {
            ((LinearLayout) findViewById(R.id.LifeContainer)).setVisibility(View.VISIBLE);
            ((TextView) findViewById(R.id.Life)).setText("Life: " + dLife);
        } else if (strCurrentVolume.equalsIgnoreCase("zhv10")) {
            ((LinearLayout) findViewById(R.id.LifeContainer)).setVisibility(View.VISIBLE);
            ((TextView) findViewById(R.id.Life)).setText("Life: " + dLife);
        } else if (strCurrentVolume.equalsIgnoreCase("pcv1")) {
            ((LinearLayout) findViewById(R.id.LifeContainer)).setVisibility(View.VISIBLE);
            ((TextView) findViewById(R.id.Life)).setText("Life: " + dLife);
        } else if ((strCurrentVolume.equalsIgnoreCase("dcv1")  || strCurrentVolume.equalsIgnoreCase("dcv2") || strCurrentVolume.equalsIgnoreCase("dcv3") || strCurrentVolume.equalsIgnoreCase("dcv4"))) {
            ((LinearLayout) findViewById(R.id.LifeContainer)).setVisibility(View.VISIBLE);
            ((TextView) findViewById(R.id.Life)).setText("Life: " + dLife);
            ((LinearLayout) findViewById(R.id.RageContainer)).setVisibility(View.VISIBLE);
            ((TextView) findViewById(R.id.Rage)).setText("Rage: " + dRage);
        } else if ((strCurrentVolume.equalsIgnoreCase("scv1") )) {
            ((LinearLayout) findViewById(R.id.LifeContainer)).setVisibility(View.VISIBLE);
            ((TextView) findViewById(R.id.Life)).setText("Life: " + dLife);
        } else if ((strCurrentVolume.equalsIgnoreCase("bhc") )) {
            ((LinearLayout) findViewById(R.id.LifeContainer)).setVisibility(View.VISIBLE);
            ((TextView) findViewById(R.id.Life)).setText("Life: " + dLife);
        } else if ((strCurrentVolume.equalsIgnoreCase("meta1") )) {
            ((LinearLayout) findViewById(R.id.LifeContainer)).setVisibility(View.VISIBLE);
            ((TextView) findViewById(R.id.Life)).setText("Life: " + dLife);
        } else if ((strCurrentVolume.equalsIgnoreCase("meta2") )) {
            ((LinearLayout) findViewById(R.id.LifeContainer)).setVisibility(View.VISIBLE);
            ((TextView) findViewById(R.id.Life)).setText("Life: " + dLife);
        } else if ((strCurrentVolume.equalsIgnoreCase("meta3") )) {
            ((LinearLayout) findViewById(R.id.LifeContainer)).setVisibility(View.VISIBLE);
            ((TextView) findViewById(R.id.Life)).setText("Life: " + dLife);
        } else if ((strCurrentVolume.equalsIgnoreCase("meta4") )) {
            ((LinearLayout) findViewById(R.id.LifeContainer)).setVisibility(View.VISIBLE);
            ((TextView) findViewById(R.id.Life)).setText("Life: " + dLife);
        } else if (strCurrentVolume.equalsIgnoreCase("racv1")) {
            ((LinearLayout) findViewById(R.id.LifeContainer)).setVisibility(View.VISIBLE);
            ((TextView) findViewById(R.id.Life)).setText("Life: " + dLife);
            ((LinearLayout) findViewById(R.id.FavorContainer)).setVisibility(View.VISIBLE);
            ((TextView) findViewById(R.id.Favor)).setText("Favor: " + dFavor);
        } else if (strCurrentVolume.equalsIgnoreCase("racv2")) {
            ((LinearLayout) findViewById(R.id.LifeContainer)).setVisibility(View.VISIBLE);
            ((TextView) findViewById(R.id.Life)).setText("Life: " + dLife);
            ((LinearLayout) findViewById(R.id.FavorContainer)).setVisibility(View.VISIBLE);
            ((TextView) findViewById(R.id.Favor)).setText("Favor: " + dFavor);
        } else if (strCurrentVolume.equalsIgnoreCase("racv3")) {
            ((LinearLayout) findViewById(R.id.LifeContainer)).setVisibility(View.VISIBLE);
            ((TextView) findViewById(R.id.Life)).setText("Life: " + dLife);
            ((LinearLayout) findViewById(R.id.FavorContainer)).setVisibility(View.VISIBLE);
            ((TextView) findViewById(R.id.Favor)).setText("Favor: " + dFavor);
        }  else if (strCurrentVolume.equalsIgnoreCase("racv4")) {
            ((LinearLayout) findViewById(R.id.LifeContainer)).setVisibility(View.VISIBLE);
            ((TextView) findViewById(R.id.Life)).setText("Life: " + dLife);
            ((LinearLayout) findViewById(R.id.FavorContainer)).setVisibility(View.VISIBLE);
            ((TextView) findViewById(R.id.Favor)).setText("Favor: " + dFavor);
        }  else if (strCurrentVolume.equalsIgnoreCase("racv5")) {
            ((LinearLayout) findViewById(R.id.LifeContainer)).setVisibility(View.VISIBLE);
            ((TextView) findViewById(R.id.Life)).setText("Life: " + dLife);
            ((LinearLayout) findViewById(R.id.FavorContainer)).setVisibility(View.VISIBLE);
            ((TextView) findViewById(R.id.Favor)).setText("Favor: " + dFavor);
        }  else if (strCurrentVolume.equalsIgnoreCase("racv6")) {
            ((LinearLayout) findViewById(R.id.LifeContainer)).setVisibility(View.VISIBLE);
            ((TextView) findViewById(R.id.Life)).setText("Life: " + dLife);
            ((LinearLayout) findViewById(R.id.FavorContainer)).setVisibility(View.VISIBLE);
            ((TextView) findViewById(R.id.Favor)).setText("Favor: " + dFavor);
        }  else if (strCurrentVolume.equalsIgnoreCase("racv7")) {
            ((LinearLayout) findViewById(R.id.LifeContainer)).setVisibility(View.VISIBLE);
            ((TextView) findViewById(R.id.Life)).setText("Life: " + dLife);
        }  else if (strCurrentVolume.equalsIgnoreCase("racv8")) {
            ((LinearLayout) findViewById(R.id.LifeContainer)).setVisibility(View.VISIBLE);
            ((TextView) findViewById(R.id.Life)).setText("Life: " + dLife);
        }  else if (strCurrentVolume.equalsIgnoreCase("racv9")) {
            ((LinearLayout) findViewById(R.id.LifeContainer)).setVisibility(View.VISIBLE);
            ((TextView) findViewById(R.id.Life)).setText("Life: " + dLife);
            ((LinearLayout) findViewById(R.id.FavorContainer)).setVisibility(View.VISIBLE);
            ((TextView) findViewById(R.id.Favor)).setText("Favor: " + dFavor);
        }  else if (strCurrentVolume.equalsIgnoreCase("racv10")) {
            ((LinearLayout) findViewById(R.id.LifeContainer)).setVisibility(View.VISIBLE);
            ((TextView) findViewById(R.id.Life)).setText("Life: " + dLife);
            ((LinearLayout) findViewById(R.id.FavorContainer)).setVisibility(View.VISIBLE);
            ((TextView) findViewById(R.id.Favor)).setText("Favor: " + dFavor);
        }  else if (strCurrentVolume.equalsIgnoreCase("rcv2")) {
            ((LinearLayout) findViewById(R.id.LifeContainer)).setVisibility(View.VISIBLE);
            ((TextView) findViewById(R.id.Life)).setText("Life: " + dLife);
        } else if (strCurrentVolume.equalsIgnoreCase("rcv3")) {
            ((LinearLayout) findViewById(R.id.LifeContainer)).setVisibility(View.VISIBLE);
            ((TextView) findViewById(R.id.Life)).setText("Life: " + dLife);
        } else if (strCurrentVolume.equalsIgnoreCase("rcv4")) {
            ((LinearLayout) findViewById(R.id.LifeContainer)).setVisibility(View.VISIBLE);
            ((TextView) findViewById(R.id.Life)).setText("Life: " + dLife);
        } else if (strCurrentVolume.equalsIgnoreCase("rcv5")) {
            ((LinearLayout) findViewById(R.id.LifeContainer)).setVisibility(View.VISIBLE);
            ((TextView) findViewById(R.id.Life)).setText("Life: " + dLife);
            ((LinearLayout) findViewById(R.id.FavorContainer)).setVisibility(View.VISIBLE);
            ((TextView) findViewById(R.id.Favor)).setText("Favor: " + dFavor);
        } else if (strCurrentVolume.equalsIgnoreCase("rcv6")) {
            ((LinearLayout) findViewById(R.id.LifeContainer)).setVisibility(View.VISIBLE);
            ((TextView) findViewById(R.id.Life)).setText("Life: " + dLife);
            ((LinearLayout) findViewById(R.id.FavorContainer)).setVisibility(View.VISIBLE);
            ((TextView) findViewById(R.id.Favor)).setText("Favor: " + dFavor);
        } else if (strCurrentVolume.equalsIgnoreCase("rcv7")) {
            ((LinearLayout) findViewById(R.id.LifeContainer)).setVisibility(View.VISIBLE);
            ((TextView) findViewById(R.id.Life)).setText("Life: " + dLife);
            ((LinearLayout) findViewById(R.id.FavorContainer)).setVisibility(View.VISIBLE);
            ((TextView) findViewById(R.id.Favor)).setText("Favor: " + dFavor);
        } else if (strCurrentVolume.equalsIgnoreCase("rcv8")) {
            ((LinearLayout) findViewById(R.id.LifeContainer)).setVisibility(View.VISIBLE);
            ((TextView) findViewById(R.id.Life)).setText("Life: " + dLife);
            ((LinearLayout) findViewById(R.id.FavorContainer)).setVisibility(View.VISIBLE);
            ((TextView) findViewById(R.id.Favor)).setText("Favor: " + dFavor);
        } else if (strCurrentVolume.equalsIgnoreCase("rcv9")) {
            ((LinearLayout) findViewById(R.id.LifeContainer)).setVisibility(View.VISIBLE);
            ((TextView) findViewById(R.id.Life)).setText("Life: " + dLife);
            ((LinearLayout) findViewById(R.id.FavorContainer)).setVisibility(View.VISIBLE);
            ((TextView) findViewById(R.id.Favor)).setText("Favor: " + dFavor);
        } else if (strCurrentVolume.equalsIgnoreCase("rcv10")) {
            ((LinearLayout) findViewById(R.id.LifeContainer)).setVisibility(View.VISIBLE);
            ((TextView) findViewById(R.id.Life)).setText("Life: " + dLife);
            ((LinearLayout) findViewById(R.id.FavorContainer)).setVisibility(View.VISIBLE);
            ((TextView) findViewById(R.id.Favor)).setText("Favor: " + dFavor);
        } else if (strCurrentVolume.equalsIgnoreCase("rcv11")) {
            ((LinearLayout) findViewById(R.id.LifeContainer)).setVisibility(View.VISIBLE);
            ((TextView) findViewById(R.id.Life)).setText("Life: " + dLife);
            ((LinearLayout) findViewById(R.id.FavorContainer)).setVisibility(View.VISIBLE);
            ((TextView) findViewById(R.id.Favor)).setText("Favor: " + dFavor);
        } else if (strCurrentVolume.equalsIgnoreCase("rcv12")) {
            ((LinearLayout) findViewById(R.id.LifeContainer)).setVisibility(View.VISIBLE);
            ((TextView) findViewById(R.id.Life)).setText("Life: " + dLife);
        } else if (strCurrentVolume.equalsIgnoreCase("rcv13")) {
            ((LinearLayout) findViewById(R.id.LifeContainer)).setVisibility(View.VISIBLE);
            ((TextView) findViewById(R.id.Life)).setText("Life: " + dLife);
        } else if (strCurrentVolume.equalsIgnoreCase("rcv14")) {
            ((LinearLayout) findViewById(R.id.LifeContainer)).setVisibility(View.VISIBLE);
            ((TextView) findViewById(R.id.Life)).setText("Life: " + dLife);
        } else if (strCurrentVolume.equalsIgnoreCase("rcv15")) {
            ((LinearLayout) findViewById(R.id.LifeContainer)).setVisibility(View.VISIBLE);
            ((TextView) findViewById(R.id.Life)).setText("Life: " + dLife);
        } else if (strCurrentVolume.equalsIgnoreCase("rcv16")) {
            ((LinearLayout) findViewById(R.id.LifeContainer)).setVisibility(View.VISIBLE);
            ((TextView) findViewById(R.id.Life)).setText("Life: " + dLife);
            ((LinearLayout) findViewById(R.id.FavorContainer)).setVisibility(View.VISIBLE);
            ((TextView) findViewById(R.id.Favor)).setText("Favor: " + dFavor);
        } else if (strCurrentVolume.equalsIgnoreCase("rcv17")) {
            ((LinearLayout) findViewById(R.id.LifeContainer)).setVisibility(View.VISIBLE);
            ((TextView) findViewById(R.id.Life)).setText("Life: " + dLife);
            ((LinearLayout) findViewById(R.id.FavorContainer)).setVisibility(View.VISIBLE);
            ((TextView) findViewById(R.id.Favor)).setText("Favor: " + dFavor);
        } else if (strCurrentVolume.equalsIgnoreCase("rcv18")) {
            ((LinearLayout) findViewById(R.id.LifeContainer)).setVisibility(View.VISIBLE);
            ((TextView) findViewById(R.id.Life)).setText("Life: " + dLife);
            ((LinearLayout) findViewById(R.id.FavorContainer)).setVisibility(View.VISIBLE);
            ((TextView) findViewById(R.id.Favor)).setText("Favor: " + dFavor);
        } else if (strCurrentVolume.equalsIgnoreCase("rcv19")) {
            ((LinearLayout) findViewById(R.id.LifeContainer)).setVisibility(View.VISIBLE);
            ((TextView) findViewById(R.id.Life)).setText("Life: " + dLife);
            ((LinearLayout) findViewById(R.id.FavorContainer)).setVisibility(View.VISIBLE);
            ((TextView) findViewById(R.id.Favor)).setText("Favor: " + dFavor);
        } else if (strCurrentVolume.equalsIgnoreCase("rcv20")) {
            ((LinearLayout) findViewById(R.id.LifeContainer)).setVisibility(View.VISIBLE);
            ((TextView) findViewById(R.id.Life)).setText("Life: " + dLife);
            ((LinearLayout) findViewById(R.id.FavorContainer)).setVisibility(View.VISIBLE);
            ((TextView) findViewById(R.id.Favor)).setText("Favor: " + dFavor);
        } else if (strCurrentVolume.equalsIgnoreCase("rcv21")) {
            ((LinearLayout) findViewById(R.id.LifeContainer)).setVisibility(View.VISIBLE);
            ((TextView) findViewById(R.id.Life)).setText("Life: " + dLife);
            ((LinearLayout) findViewById(R.id.FavorContainer)).setVisibility(View.VISIBLE);
            ((TextView) findViewById(R.id.Favor)).setText("Favor: " + dFavor);
        } else if (strCurrentVolume.equalsIgnoreCase("rcv22")) {
            ((LinearLayout) findViewById(R.id.LifeContainer)).setVisibility(View.VISIBLE);
            ((TextView) findViewById(R.id.Life)).setText("Life: " + dLife);
            ((LinearLayout) findViewById(R.id.FavorContainer)).setVisibility(View.VISIBLE);
            ((TextView) findViewById(R.id.Favor)).setText("Favor: " + dFavor);
        } else if (strCurrentVolume.equalsIgnoreCase("jj1")) {
            ((LinearLayout) findViewById(R.id.LifeContainer)).setVisibility(View.VISIBLE);
            ((TextView) findViewById(R.id.Life)).setText("Life: " + dLife);
        } else if (strCurrentVolume.equalsIgnoreCase("bbp1")) {
            ((LinearLayout) findViewById(R.id.LifeContainer)).setVisibility(View.VISIBLE);
            ((TextView) findViewById(R.id.Life)).setText("Life: " + dLife);
        } else if (strCurrentVolume.equalsIgnoreCase("bbp2")) {
            ((LinearLayout) findViewById(R.id.LifeContainer)).setVisibility(View.VISIBLE);
            ((TextView) findViewById(R.id.Life)).setText("Life: " + dLife);
        } else if (strCurrentVolume.equalsIgnoreCase("mm1")) {
            ((LinearLayout) findViewById(R.id.LifeContainer)).setVisibility(View.VISIBLE);
            ((TextView) findViewById(R.id.Life)).setText("Life: " + dLife);
        }
    }


    //Boosting the stat
    public void clickBooster(View view) {
        // Spends one luck from both counters to move the tagged stat one step. Two guards first
        // open a dialog and return when either counter is below one.
        StartSoundEffect("button");
        // The per-visit allowance is checked before the profile total, so when both are zero the
        // player sees the allowance message, not the store offer.
        if (iLuckAvailable < 1) {
            SimpleAlertNotification("You're out of spendable luck!", "You're out of spendable luck for this round. Spendable luck is reset to "+iLuckAvailableDefalult+" when you go back in the story (e.g. start over, go back a choice, or load a checkpoint).", "crossed_out_small");
            return;
        } else if (luck < 1) {
            // getIdentifier finds the icon by drawable name and returns 0 when no drawable has
            // that name.
            int resID = getResources().getIdentifier("get_luck", "drawable", getPackageName());
            AlertDialog.Builder builder = new AlertDialog.Builder(this);
            // The dialog is not cancelable, so only its two buttons close it. "Get lucky" opens
            // the store, and on return onResume recounts luck from the stored total.
            builder.setMessage("You're out of luck at the moment. You get more by unlocking achievements or going to the store.")
                    .setTitle("You're out of luck")
                    .setIcon(resID)
                    .setCancelable(false)
                    .setPositiveButton("Get lucky",
                            new DialogInterface.OnClickListener() {
                                public void onClick(DialogInterface dialog, int id) {
                                    dialog.cancel();
                                    OpenStoreScreen();
                                }
                            })

                    .setNegativeButton("No thanks",
                            new DialogInterface.OnClickListener() {
                                public void onClick(DialogInterface dialog, int id) {
                                    dialog.cancel();
                                }
                            });
            // The built dialog is kept in the alert field and then shown.
            alert = builder.create();
            alert.show();
            return;
        }
        if (iLuckAvailable > 0) {
            // The clicked view's tag names the stat, compared ignoring case. A tag that matches no
            // branch changes no stat and spends nothing, but the two counter labels are still
            // rewritten below.
            String thisstat = (String) view.getTag();
            TextView stat = null;

            // Life, Sanity, Manna, Favor and Bullets go up by one per boost. Infection and Rage go
            // down by one, and only while they are above zero.
            if (thisstat.equalsIgnoreCase("Life")) {
                dLife++;
                stat = (TextView) findViewById(R.id.Life);
                // The row label is rebuilt from the tag text and the new value.
                stat.setText(thisstat + ": " + dLife);
                // Each boost costs one from each counter. For example, with iLuckAvailable 3 and
                // luck 100, one Life boost leaves 2 and 99, and dLife goes from 10 to 11.
                iLuckAvailable--;
                luck--;
                // Enabling the matching minus button lets clickCancelBooster undo this boost.
                Button btn = (Button) findViewById(R.id.Life_minus);
                btn.setEnabled(true);
            } else if (thisstat.equalsIgnoreCase("Sanity")) {
                dSanity++;
                stat = (TextView) findViewById(R.id.Sanity);
                stat.setText(thisstat + ": " + dSanity);
                iLuckAvailable--;
                luck--;
                Button btn = (Button) findViewById(R.id.Sanity_minus);
                btn.setEnabled(true);
            } else if (thisstat.equalsIgnoreCase("Manna")) {
                dManna++;
                stat = (TextView) findViewById(R.id.Manna);
                stat.setText(thisstat + ": " + dManna);
                // A Manna boost marks the response "update_section", which endActivity keeps
                // instead of turning it into "update_stats".
                result = "update_section";
                iLuckAvailable--;
                luck--;
                Button btn = (Button) findViewById(R.id.Manna_minus);
                btn.setEnabled(true);
            } else if (thisstat.equalsIgnoreCase("Favor")) {
                dFavor++;
                stat = (TextView) findViewById(R.id.Favor);
                stat.setText(thisstat + ": " + dFavor);
                // Favor boosts mark the response the same way Manna boosts do.
                result = "update_section";
                iLuckAvailable--;
                luck--;
                Button btn = (Button) findViewById(R.id.Favor_minus);
                btn.setEnabled(true);
            } else if (thisstat.equalsIgnoreCase("Infection")) {
                // At zero Infection the click changes nothing and spends no luck. Example:
                // dInfection 2 becomes 1 and both counters drop by one; at 0 nothing moves.
                if (dInfection > 0) {
                    dInfection--;
                    stat = (TextView) findViewById(R.id.Infection);
                    stat.setText(thisstat + ": " + dInfection);
                    iLuckAvailable--;
                    luck--;
                    Button btn = (Button) findViewById(R.id.Infection_minus);
                    btn.setEnabled(true);
                }
            } else if (thisstat.equalsIgnoreCase("Rage")) {
                // Rage follows the same rule as Infection: lowered by one only while above zero,
                // and otherwise no luck is spent.
                if (dRage > 0) {
                    dRage--;
                    stat = (TextView) findViewById(R.id.Rage);
                    stat.setText(thisstat + ": " + dRage);
                    iLuckAvailable--;
                    luck--;
                    Button btn = (Button) findViewById(R.id.Rage_minus);
                    btn.setEnabled(true);
                }
            } else if (thisstat.equalsIgnoreCase("Bullets")) {
                dBullets++;
                stat = (TextView) findViewById(R.id.Bullets);
                stat.setText(thisstat + ": " + dBullets);
                // Bullets boosts also mark the response "update_section".
                result = "update_section";
                iLuckAvailable--;
                luck--;
                Button btn = (Button) findViewById(R.id.Bullets_minus);
                btn.setEnabled(true);

            }
            // Both counters are redrawn after every boost attempt past the guards, whether or not
            // a stat changed.
            TextView btn = (TextView) (findViewById(R.id.txtLuckAvailable));
            btn.setText(" " + iLuckAvailable);
            btn = (TextView) (findViewById(R.id.txtTotalProfileLuck));
            btn.setText(" " + luck);
        }
    }

    /**
     * Undoes one boost of the tagged stat by moving it one step back toward its stored value,
     * which is 10 when the volume has none saved. The stored value is the floor for stats that
     * rise and the ceiling for Infection and Rage, so only boosts made since the last save can be
     * undone. A stat already at its stored value returns early with no refund.
     */
    public void clickCancelBooster(View view) {
        StartSoundEffect("button");
        SharedPreferences prefs = getSharedPreferences(PREFS_NAME, 0);

        // The same tag scheme as clickBooster picks the stat, compared ignoring case.
        String thisstat = (String) view.getTag();
        TextView stat = null;

        if (thisstat.equalsIgnoreCase("Life")) {
            // Example: stored Life 10, current 12. One click gives 11, a second gives 10 and
            // disables the minus button, and a third returns here without refunding anything.
            if (dLife > prefs.getInt("savedLife" + strCurrentVolume, 10)) {
                dLife--;
                stat = (TextView) findViewById(R.id.Life);
                stat.setText(thisstat + ": " + dLife);
                // Reaching the stored value disables the minus button, which stays disabled until
                // clickBooster enables it again.
                if (dLife == prefs.getInt("savedLife" + strCurrentVolume, 10)) {
                    Button btn = (Button) findViewById(R.id.Life_minus);
                    btn.setEnabled(false);
                }
            } else return;
        } else if (thisstat.equalsIgnoreCase("Sanity")) {
            if (dSanity > prefs.getInt("savedSanity" + strCurrentVolume, 10)) {
                dSanity--;
                stat = (TextView) findViewById(R.id.Sanity);
                stat.setText(thisstat + ": " + dSanity);
                if (dSanity == prefs.getInt("savedSanity" + strCurrentVolume, 10)) {
                    Button btn = (Button) findViewById(R.id.Sanity_minus);
                    btn.setEnabled(false);
                }
            } else return;
        } else if (thisstat.equalsIgnoreCase("Manna")) {
            if (dManna > prefs.getInt("savedManna" + strCurrentVolume, 10)) {
                dManna--;
                stat = (TextView) findViewById(R.id.Manna);
                stat.setText(thisstat + ": " + dManna);
                if (dManna == prefs.getInt("savedManna" + strCurrentVolume, 10)) {
                    Button btn = (Button) findViewById(R.id.Manna_minus);
                    btn.setEnabled(false);
                }
                // Undoing Manna sets "update_stats", replacing any "update_section" set by an
                // earlier boost in this visit.
                result = "update_stats";
            } else return;
        } else if (thisstat.equalsIgnoreCase("Favor")) {
            if (dFavor > prefs.getInt("savedFavor" + strCurrentVolume, 10)) {
                dFavor--;
                stat = (TextView) findViewById(R.id.Favor);
                stat.setText(thisstat + ": " + dFavor);
                if (dFavor == prefs.getInt("savedFavor" + strCurrentVolume, 10)) {
                    Button btn = (Button) findViewById(R.id.Favor_minus);
                    btn.setEnabled(false);
                }
                // Undoing Favor resets the response the same way.
                result = "update_stats";
            } else return;
        } else if (thisstat.equalsIgnoreCase("Bullets")) {
            if (dBullets > prefs.getInt("savedBullets" + strCurrentVolume, 10)) {
                dBullets--;
                stat = (TextView) findViewById(R.id.Bullets);
                stat.setText(thisstat + ": " + dBullets);
                if (dBullets == prefs.getInt("savedBullets" + strCurrentVolume, 10)) {
                    Button btn = (Button) findViewById(R.id.Bullets_minus);
                    btn.setEnabled(false);
                }
                // Undoing Bullets resets the response the same way.
                result = "update_stats";
            } else return;
        }else if (thisstat.equalsIgnoreCase("Infection")) {
            // Infection is undone upward and may only climb back to its stored value. Example:
            // stored 5, current 3 becomes 4 and then 5, and the minus button is disabled at 5.
            if (dInfection < prefs.getInt("savedInfection" + strCurrentVolume, 10)) {
                dInfection++;
                stat = (TextView) findViewById(R.id.Infection);
                stat.setText(thisstat + ": " + dInfection);
                if (dInfection == prefs.getInt("savedInfection" + strCurrentVolume, 10)) {
                    Button btn = (Button) findViewById(R.id.Infection_minus);
                    btn.setEnabled(false);
                }
            } else return;
        } else if (thisstat.equalsIgnoreCase("Rage")) {
            // Rage is undone upward to its stored value, just as Infection is.
            if (dRage < prefs.getInt("savedRage" + strCurrentVolume, 10)) {
                dRage++;
                stat = (TextView) findViewById(R.id.Rage);
                stat.setText(thisstat + ": " + dRage);
                if (dRage == prefs.getInt("savedRage" + strCurrentVolume, 10)) {
                    Button btn = (Button) findViewById(R.id.Rage_minus);
                    btn.setEnabled(false);
                }
            } else return;
        }
        // The refund mirrors the spend in clickBooster: both the per-visit allowance and the
        // profile total go up by one.
        iLuckAvailable++;
        luck++;
        TextView btn = (TextView) (findViewById(R.id.txtLuckAvailable));
        btn.setText(" " + iLuckAvailable);
        btn = (TextView) (findViewById(R.id.txtTotalProfileLuck));
        btn.setText(" " + luck);
        // While any allowance remains, the stat views are re-enabled through UnlockButtons.
        if (iLuckAvailable > 0)
            UnlockButtons();
    }

    /**
     * Disables the Life, Manna, Favor, Sanity, Bullets and Infection stat views; Rage is not in
     * the list. Each lookup is cast and used directly, so each id must exist in the layout.
     */
    public void LockButtons() {
        TextView btn = (TextView) findViewById(R.id.Life);
        btn.setEnabled(false);
        btn = (TextView) findViewById(R.id.Manna);
        btn.setEnabled(false);
        btn = (TextView) findViewById(R.id.Favor);
        btn.setEnabled(false);
        btn = (TextView) findViewById(R.id.Sanity);
        btn.setEnabled(false);
        btn = (TextView) findViewById(R.id.Bullets);
        btn.setEnabled(false);
         btn = (TextView) findViewById(R.id.Infection);
        btn.setEnabled(false);
    }

    /**
     * Enables the same six stat views that LockButtons disables. clickCancelBooster calls it after
     * an undo that leaves the allowance above zero.
     */
    public void UnlockButtons() {
        TextView btn = (TextView)findViewById(R.id.Life);
        btn.setEnabled(true);
        btn = (TextView)findViewById(R.id.Manna);
        btn.setEnabled(true);
        btn = (TextView)findViewById(R.id.Favor);
        btn.setEnabled(true);
        btn = (TextView)findViewById(R.id.Sanity);
        btn.setEnabled(true);
        btn = (TextView)findViewById(R.id.Bullets);
        btn.setEnabled(true);
        btn = (TextView)findViewById(R.id.Infection);
        btn.setEnabled(true);
    }

    //Save and exit
    public void endActivity(View v) {
        // Save path. The response is settled before it is written, so after a save it is
        // "update_section" or "update_stats", never "cancel".
        StartSoundEffect("button");
        SharedPreferences prefs = getSharedPreferences(PREFS_NAME, 0);

        //Save stats
        if (!(result.equalsIgnoreCase("update_section")))
            result = "update_stats";
        // The response is queued with apply before SaveStats queues its writes, so they are
        // applied in that order. finish() does not wait for the disk.
        prefs.edit().putString("onResumeResponse", result).apply();
        // SaveStats writes every in-memory stat, the remaining allowance for this volume and the
        // profile luck.
        SaveStats();
        finish();
    }

    //Exit without saving
    public void cancelActivity(View v) {
        // Leaves without saving. The stored response stays "cancel" as onResume last wrote it, and
        // the boosts and spent luck are dropped because only fields held them.
        StartSoundEffect("button");
        finish();
    }

    /**
     * Button handler for the store; the no-argument overload does the work so the out-of-luck
     * dialog can call it too.
     */
    public void OpenStoreScreen(View v) {
        StartSoundEffect("button");
        OpenStoreScreen();
    }

    /**
     * Opens the store with "bRewardAllowed" set to false. This activity is not finished, so when
     * the store closes, onResume recomputes luck while the unsaved stat changes stay in the
     * fields.
     */
    public void OpenStoreScreen() {
        Intent intent = new Intent(this, StoreScreen.class);
        intent.putExtra("bRewardAllowed",false);
        startActivity(intent);
    }



    /**
     * Shows a one-button alert that cannot be dismissed with back. The icon is a drawable found by
     * name, and a name with no matching drawable gives resource id 0.
     */
    public void SimpleAlertNotification(String strTitle, String strMessage, String strIcon) {
        int resID = getResources().getIdentifier(strIcon, "drawable", getPackageName());
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setTitle(strTitle)
                .setMessage(strMessage)
                .setIcon(resID)
                .setCancelable(false)
                .setPositiveButton("OK",
                        new DialogInterface.OnClickListener() {
                            // The OK handler is empty; tapping the button closes the dialog on its
                            // own.
                            public void onClick(DialogInterface dialog, int which) {

                            }
                        })
                .show();
    }
    /**
     * Adds intAmount to the stored profile luck, or subtracts it, then shows and stores the new
     * total. Example: stored 20, intAmount 5 and bAdd false stores and shows 15.
     */
    void EditLuck(int intAmount, boolean bAdd) {
        int newValue=0;

        //Read current luck
        SharedPreferences prefs = getSharedPreferences(PREFS_NAME, 0);
        // Works from the stored total, 0 when absent, not from the luck field. The field is left
        // unchanged, and SaveStats later writes the field's value to this same key.
        int curValue = prefs.getInt("luck", 0);

        //Edit luck
        if (bAdd)
            newValue = curValue + intAmount;
        else
            newValue = curValue - intAmount;

        //Update total
        TextView btn = (TextView) findViewById(R.id.txtTotalProfileLuck);
        btn.setText(" " + newValue);

        //Save stats to file
        prefs.edit().putInt("luck", newValue).apply();
    }
    //Loads variables from file
    private void LoadAllStatsIntoMemory() {
        // Loads the current volume id and all sixteen stats for that volume. Each falls back to 10
        // when unsaved, the value an undo compares with.
        SharedPreferences prefs = getSharedPreferences(PREFS_NAME, 0);

        //Load general stats
        // The volume falls back to "wcv1" when none has been stored. Every key built below uses
        // this id.
        strCurrentVolume = prefs.getString("currentVolume", "wcv1");
        // The per-volume allowance falls back to the intent's default, which is why onCreate reads
        // that extra first. Example: with nothing stored and an extra of 5, iLuckAvailable starts
        // at 5.
        iLuckAvailable = prefs.getInt("iLuckAvailable" + strCurrentVolume, iLuckAvailableDefalult);

        //Load stats
        dLife = prefs.getInt("savedLife" + strCurrentVolume, 10);
        dSanity = prefs.getInt("savedSanity" + strCurrentVolume, 10);
        dManna = prefs.getInt("savedManna" + strCurrentVolume, 10);
        dFavor = prefs.getInt("savedFavor" + strCurrentVolume, 10);
        dMorale = prefs.getInt("savedMorale" + strCurrentVolume, 10);
        dGold = prefs.getInt("savedGold" + strCurrentVolume, 10);
        dInfection = prefs.getInt("savedInfection" + strCurrentVolume, 10);
        dPopularity = prefs.getInt("savedPopularity" + strCurrentVolume, 10);
        dBullets = prefs.getInt("savedBullets" + strCurrentVolume, 10);
        dHumanity = prefs.getInt("savedHumanity" + strCurrentVolume, 10);
        dMoxie = prefs.getInt("savedMoxie" + strCurrentVolume, 10);
        dCool = prefs.getInt("savedCool" + strCurrentVolume, 10);
        dMoney = prefs.getInt("savedMoney" + strCurrentVolume, 10);
        dRage = prefs.getInt("savedRage" + strCurrentVolume, 10);
        dFuel = prefs.getInt("savedFuel" + strCurrentVolume, 10);
        dHeroism = prefs.getInt("savedHeroism" + strCurrentVolume, 10);

    }
    //Save stats to file
    private void SaveStats() {
        getSharedPreferences("MyPrefsFile", 0);
        // Each key is written with its own edit and apply. The key names match those
        // LoadAllStatsIntoMemory reads, so renaming one means changing both methods.
        SharedPreferences prefssave = getSharedPreferences("MyPrefsFile", 0);

        //Save stats
        prefssave.edit().putInt("savedLife" + strCurrentVolume, dLife).apply();
        prefssave.edit().putInt("savedSanity" + strCurrentVolume, dSanity).apply();
        prefssave.edit().putInt("savedManna" + strCurrentVolume, dManna).apply();
        prefssave.edit().putInt("savedFavor" + strCurrentVolume, dFavor).apply();
        prefssave.edit().putInt("savedMorale" + strCurrentVolume, dMorale).apply();
        prefssave.edit().putInt("savedGold" + strCurrentVolume, dGold).apply();
        prefssave.edit().putInt("savedInfection" + strCurrentVolume, dInfection).apply();
        prefssave.edit().putInt("savedPopularity" + strCurrentVolume, dPopularity).apply();
        prefssave.edit().putInt("savedBullets" + strCurrentVolume, dBullets).apply();
        prefssave.edit().putInt("savedHumanity" + strCurrentVolume, dHumanity).apply();
        prefssave.edit().putInt("savedMoxie" + strCurrentVolume, dMoxie).apply();
        prefssave.edit().putInt("savedCool" + strCurrentVolume, dCool).apply();
        prefssave.edit().putInt("savedMoney" + strCurrentVolume, dMoney).apply();
        prefssave.edit().putInt("savedRage" + strCurrentVolume, dRage).apply();
        prefssave.edit().putInt("savedFuel" + strCurrentVolume, dFuel).apply();
        // The allowance and total luck written next are what onResume reads back. After a save its
        // subtraction is zero until the next boost.
        prefssave.edit().putInt("savedHeroism" + strCurrentVolume, dHeroism).apply();

        //Save general stats
        prefssave.edit().putInt("iLuckAvailable" + strCurrentVolume, iLuckAvailable).apply();

        //Save total luck
        prefssave.edit().putInt("luck",luck).apply();
    }


    //Toggles fullscreen mode
    private void setFullscreen(boolean fullscreen)
    {
        // Sets or clears only the fullscreen bit in the window flags and leaves the other flags
        // alone. Setting ORs the bit in; clearing ANDs with its bitwise inverse.
        WindowManager.LayoutParams attrs = getWindow().getAttributes();
        if (fullscreen)
        {
            attrs.flags |= WindowManager.LayoutParams.FLAG_FULLSCREEN;
        }
        else
        {
            attrs.flags &= (~WindowManager.LayoutParams.FLAG_FULLSCREEN);
        }
        // The changed attributes take effect only once they are handed back to the window.
        getWindow().setAttributes(attrs);
    }

    //Plays a sound effect
    private void StartSoundEffect(String strTag) {
        // The "button" tag returns here, before the volume setting is read and before any player
        // is released or created.
        if (strTag.equalsIgnoreCase("button"))
            return;


        // Sound counts as on unless "bVolumeOn" was stored as false.
        SharedPreferences prefs = getSharedPreferences(PREFS_NAME, 0);
        // Check if sound effects are active
        if (!prefs.getBoolean("bVolumeOn", true))
            return;

        // The previous player is released before a new one is created, so this class holds at most
        // one effect player at a time.
        if (mp_sound_effect != null) {
            mp_sound_effect.release();
            mp_sound_effect = null;
        }
        // The tag picks the clip, compared ignoring case; any tag with no branch falls back to the
        // click sound.
        if (strTag.equalsIgnoreCase("button")) {
            mp_sound_effect = MediaPlayer.create(BoosterScreen.this, R.raw.click_sound);
        } else if (strTag.equalsIgnoreCase("achievement_small")) {
            mp_sound_effect = MediaPlayer.create(BoosterScreen.this, R.raw.achievement_small);
        } else if (strTag.equalsIgnoreCase("achievement_large")) {
            mp_sound_effect = MediaPlayer.create(BoosterScreen.this, R.raw.achievement_large);
        } else if (strTag.equalsIgnoreCase("coins")) {
            mp_sound_effect = MediaPlayer.create(BoosterScreen.this, R.raw.coins);
        } else {
            mp_sound_effect = MediaPlayer.create(BoosterScreen.this, R.raw.click_sound);
        }
        mp_sound_effect.start();
        // Each player releases itself when its clip finishes playing.
        mp_sound_effect.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
            public void onCompletion(MediaPlayer mp) {
                mp.release();
            }
        });

    }
}
