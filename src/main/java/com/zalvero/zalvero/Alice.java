package com.zalvero.zalvero;

import android.app.AlertDialog;
import android.app.NotificationManager;
import android.content.ComponentName;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.ServiceConnection;
import android.content.SharedPreferences;
import android.content.res.Configuration;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.graphics.Point;
import android.graphics.drawable.Drawable;
import android.media.AudioManager;
import android.media.MediaPlayer;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.Uri;
import android.os.Bundle;
import android.os.IBinder;
import android.text.Html;
import android.util.Log;
import android.view.Display;
import android.view.Gravity;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TableRow;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AppCompatActivity;
import androidx.core.app.ShareCompat;

import com.android.vending.billing.IInAppBillingService;
import com.anjlab.android.iab.v3.BillingProcessor;
import com.anjlab.android.iab.v3.TransactionDetails;
import com.google.firebase.analytics.FirebaseAnalytics;

import java.io.IOException;
import java.io.InputStream;
import java.util.HashMap;
import java.util.Map;
import java.util.Random;

import javax.xml.parsers.DocumentBuilder;
import javax.xml.parsers.DocumentBuilderFactory;
import javax.xml.parsers.ParserConfigurationException;

import org.w3c.dom.Attr;
import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.w3c.dom.NamedNodeMap;
import org.w3c.dom.Node;
import org.w3c.dom.NodeList;
import org.xml.sax.InputSource;
import org.xml.sax.SAXException;

/**
 * Activity for the "Alice in Demonland" gamebook: its state fields and the
 * screen, menu and navigation handlers.
 *
 * Story reader that renders section nodes into buttons and text, and receives billing callbacks.
 *
 * Activity for the Alice chapters. It builds the end-of-chapter scoreboard and keeps points,
 * coins, luck, tips and high scores in the "MyPrefsFile" preferences, which every method here
 * opens in private mode (0).
 *
 * Activity that shows the stored high score, rank and title for each part. As a non-abstract class
 * that implements BillingProcessor.IBillingHandler, it has to provide every callback of that
 * interface.
 *
 * Story screen for one gamebook. Progress lives in the "MyPrefsFile" preferences, under keys built
 * from a slot prefix, a field name and the volume name.
 *
 * Story activity that keeps the player's stat values and shows unlock, reward and coin dialogs.
 * Coins and luck are stored in the "MyPrefsFile" preferences.
 */
public class Alice 
	extends AppCompatActivity
	implements BillingProcessor.IBillingHandler {

    // Book specific stuff
    private static final String AD_UNIT_ID = "YOUR_AD_UNIT_ID";
    /**
     * Set to the newest instance in onCreate, so getInstance returns null until an instance has
     * been created and afterwards returns the latest one.
     */
    static private Alice sInstance;

    /**
     * Holds whichever dialog the unlock, restore and rating prompts created last; each of those
     * prompts overwrites it.
     */
    AlertDialog alert;

    // Main Menu
    Menu mainMenu;

    // APIs
    IInAppBillingService mService; // For In App Purchases
    /**
     * Assigned in onCreate; EditScoreVolumeComplete uses it to log a chapter's first completion
     * with the player's coin and luck totals.
     */
    private FirebaseAnalytics mFirebaseAnalytics; // For Analytics
    private static final String APP_ID = "YOUR_ADMOB_APP_ID";
    /**
     * Stays null when the device reports no in-app billing service (see initBilling); purchaseItem
     * only reaches it after onBillingInitialized has set readyToPurchase.
     */
    BillingProcessor bp;

    // Media Players
    MediaPlayer mp_sound_effect;

    /**
     * Set true by CheckConnectionAndTakeAction when the device is online and the ad prompt is off,
     * and cleared by RemoveAds or when offline; RenderSection grows iAdBank while this or
     * destroy_ads is true.
     */
    boolean showAdMobAds = false;
    /**
     * Names the same preferences file that most methods here open through the literal
     * "MyPrefsFile", so both spellings reach one store.
     */
    public static final String PREFS_NAME = "MyPrefsFile"; // for SharedPreferences
    private Button mShowVideoButton;

    // XML documents
    Document doc;
    /**
     * Parsed from REWARDS_XML_FILE_NAME by openXMLRewards; UnlockReward parses it again before
     * each lookup, and LookupReward relies on a parse having happened earlier.
     */
    Document rewards_doc;
    /**
     * Parsed from VOLUME_INFO_XML_FILE_NAME; LookupVolumeInfo parses it again before each lookup.
     */
    Document volume_info_doc;

    /**
     * The tag name of the section on screen; "firstChoice" is the entry section of each chapter,
     * and LoadAllStatsIntoMemory replaces this value with the saved bookmark.
     */
    String strBookmark = "firstChoice";

    /**
     * The stat counters from here to dMoxie start at zero and change only through UpdateStat;
     * saveGame and LoadAllStatsIntoMemory persist only dLife and dCool, so the others restart at
     * zero with each new activity instance.
     */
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
     * Request code kept as a constant; the navigation shown here starts screens with startActivity
     * rather than for a result.
     */
    static final int GO_BACK_REQUEST = 1;

    // Set some basics
    public static final int iTotalPoints = 72;
    /**
     * These maxima of 72 and 126 equal the literals that CheckUberRank uses for book 1 and book 2
     * when it turns points into a percentage.
     */
    public static final int iTotalPoints2 = 126;
    String nextChoiceString;

    /**
     * Volume keys treated as cut scenes: at the end of each RenderSection the stat bar is hidden
     * whenever the current volume matches an entry.
     */
    String[] arrayCutScenes = {"ch80"};

    /**
     * Assigned in onCreate and used by the billing callbacks; the other methods open the same file
     * through their own getSharedPreferences calls.
     */
    SharedPreferences settings;
    String strBookTitle = "Alice in Demonland";

    /**
     * A key of the form "ch" plus a number; startOver and ReturnCurrentBook parse the digits after
     * the first two characters, and LoadAllStatsIntoMemory("") reloads it from
     * "strCurrentVolumeAlice", falling back to "ch1".
     */
    String strCurrentVolume;

    /**
     * The per-chapter death counters map to the keys "dDeaths_Alice_ch1" to "_ch4"; dFavor,
     * dLeadership, dMorale and dTroops take the int default of zero, and dFavor is what favorReq
     * attributes on choices are compared against.
     */
    int dDeaths_ch1, dDeaths_ch2, dDeaths_ch3, dDeaths_ch4, dFavor, dLeadership, dLife, dMorale, dTroops;

    // Stats and their start values per chapter
    String[] ch1StatArray = { "Life",  "Cool"};
    /**
     * These two arrays run in parallel: the stat name at index i starts at the value at index i,
     * so for ch1 "Life" gives 10 and "Cool" gives 0 in ReturnStartingStatValue and
     * InitializeStartStats.
     */
    int[] ch1StatStartValueArray = { 10 ,  0 };

    String[] ch2StatArray = { "Life", "Cool"};
    int[] ch2StatStartValueArray = { 10 ,  0 };

    String[] ch3StatArray = { "Life", "Cool"};
    int[] ch3StatStartValueArray = { 10 ,  0 };

    String[] ch4StatArray = { "Life", "Cool"};
    int[] ch4StatStartValueArray = { 10 ,  0 };

    /**
     * ReturnStartingStatValue and InitializeStartStats have no ch5 branch, so ch5 falls back to
     * the ch1 arrays; both hold the same values.
     */
    String[] ch5StatArray = { "Life",  "Cool"};
    int[] ch5StatStartValueArray = { 10 ,  0 };

    /**
     * While true, the next RenderSection skips applying the section's attributes and checkpoint
     * save and then clears the flag; StartGame and the LastChoice path set it so a reloaded
     * section does not apply its stat changes a second time.
     */
    boolean bBegin = true;
    /**
     * Set by the death screen's Continue button; the next RenderSection then skips the checkpoint
     * message, save and rating prompt, and clears the flag at its end.
     */
    boolean bCameFromDeath = false;
    boolean bNewbie = true;

    // To calculate and activate interstitial ads
    int iInterstitialMinGap = 10;
    /**
     * onCreate picks the interstitial gap: iLowGap (4) once the stored play counter passes 2,
     * otherwise iNormalGap (10).
     */
    int iLowGap = 4;
    int iNormalGap = 10;
    /**
     * Counts sections rendered in this instance; RenderSection adds one per render.
     */
    int iReadCounter = 0;

    /**
     * Counts sections rendered across sessions; loaded in onCreate, written by saveGame, and once
     * above 10 it lets RenderSection show the menu tip.
     */
    int iTotalReadCounter = 0;
    /**
     * Copied from iTotalReadCounter at onCreate, so the first section rendered after launch does
     * not pass RenderSection's "ads elsewhere" check and each later render does.
     */
    int iTotalReadCounterPlus = 0;
    /**
     * Loaded from "iAdBank" with iInitialAdBank (20) as the default; RenderSection adds one per
     * render while ads show or are removed, and otherwise subtracts one but never drops below
     * iAdBankBasement.
     */
    int iAdBank = 100;

    /**
     * Book-wide restart totals stored as "iTotalRestarts_1_Alice" and "iTotalRestarts_2_Alice";
     * onResume adds one to the total of the current book for each restart-type response.
     */
    int iTotalRestarts_1 = 0;
    int iTotalRestarts_2 = 0;
    int iInitialAdBank = 20;
    int iAdBankPrompt = 5;
    /**
     * Floor for iAdBank: with a bank of 2 the next ad-free render takes it to 1, and later ones
     * leave it at 1.
     */
    int iAdBankBasement = 1;

    boolean destroy_ads = false;

    // Handle Rewarded Video
    int iRewardModifier = 2;
    /**
     * Only CheckConnectionAndTakeAction changes this, setting it false when no network is found;
     * ModifyReward then drops iRewardModifier from 2 to 1 unless ads were removed, halving coin
     * and luck rewards.
     */
    boolean bOnline = true; // Yup, we'll give benefit of doubt.
    int iChoicesSinceBack = 0;
    int base_allowance_coin_value = 0; // means no allowance
    int base_allowance_luck_value = 1;
    /**
     * onResume's "spread_word" response grants these two amounts, 3 coins and 3 luck, and quotes
     * them in its thank-you alert.
     */
    int base_spread_word_coin_value = 3;
    int base_spread_word_luck_value = 3;
    boolean bAddAllowance = false;

    /**
     * The same value 3 is written literally by each startOver branch into "iLuckAvailable" plus
     * the volume.
     */
    final int iLuckAvailableDefalult = 3;
    /**
     * Passed as an extra to the start-over and store screens.
     */
    Boolean bRewardAllowed = true;

    Boolean bShowRewardedVideoReminder = true;
    /**
     * onResume sets this to 1 before opening the in-layout store for a "video_store" response.
     */
    int iVideoType = 1;

    /**
     * Launch counter persisted as "PlayCounter"; onCreate increments it once per activity
     * creation.
     */
    int iPlayCounter = 0;
    /**
     * Loaded from "bShowAdPrompt" (default true); while true, online play does not switch
     * showAdMobAds on and UnlockReward forces the reward multiplier to 1.
     */
    boolean bShowAdPrompt = false;

    boolean bGrandfatherBehavior = false;

    /**
     * Both booster flags are loaded in onCreate and rewritten by BoosterNotification, which turns
     * the reminder off and the booster option on.
     */
    boolean bNotifyForBooster = true;

    boolean bShowBooster = false;
    int iTotalPointsDone = 0;
    int iTotalPointsDone2 = 0;

    /**
     * Colour given to each story TextView WriteText creates and to the stat bar's labels;
     * SetWhiteTheme and SetBlackTheme switch it before re-rendering.
     */
    int textColor = Color.WHITE ;
    int iAdsAllowed = 2;

    String strLockedMsg = "This volume is locked.";
    /**
     * Names the panel showing: "reading", "library" or "upgrade"; onBackPressed checks it to
     * decide between the library and the default back action.
     */
    String strNavOpen = "";
    boolean bSetLibraryYet = false;

    /**
     * Binding for the billing service started in onCreate; mService stays null until the service
     * connects and returns to null when it disconnects.
     */
    ServiceConnection mServiceConn = new ServiceConnection() {
        @Override
        public void onServiceDisconnected(ComponentName name) {
            // Clearing the reference lets later code see that the service is gone.
            mService = null;
        }

        @Override
        public void onServiceConnected(ComponentName name,
                                       IBinder service) {
            // Wraps the raw binder in the billing interface so calls go through the service's
            // declared methods.
            mService = IInAppBillingService.Stub.asInterface(service);
        }
    };

    /**
     * Luck charged by onResume's "LastChoice" path each time the player steps back one choice.
     */
    int base_cost_last_choice = 1;

    boolean unlockRewardsNotPoints = false;

    /**
     * Flipped true only by onBillingInitialized; purchaseItem returns quietly until then.
     */
    Boolean readyToPurchase = false;

    /**
     * setSizesFromScreen writes these same two values back; story text uses fontSize and status
     * lines use fontSize minus 4.
     */
    float fontSizeLarge = 26f;
    float fontSize = 22f;

    String buttonFontColor = "white";

    /**
     * Gap below each generated button, given in dp and turned into pixels by ReturnDP.
     */
    int buttonBottomSpace = 14;
    int textMargin = 12;

    //Text strings created by renderables
    String currentText = "";

    /**
     * Set when a section renders more than one choice at one level of its XML.
     */
    boolean bHasMultipleChoices = false;

    /**
     * Passed to RewardScreen; ShowScoreBoard clears it while it runs, so rewards unlocked from the
     * scoreboard arrive with it false, then sets it back.
     */
    boolean bShowTotals = true;

    /** Reward values parsed from XML */
    String rew_title = "";
    /**
     * The rew_ fields hold the last reward ParseRewardsXML read; a reward element missing one of
     * these tags keeps the value left by the previous lookup, and only rew_count is reset before
     * each parse.
     */
    String rew_desc = "";
    int rew_points = 0;
    int rew_coins = 0;
    int rew_luck = 0;
    /**
     * Number of triggers a counted reward needs; zero means the reward is granted on its first
     * trigger.
     */
    int rew_count = 0;
    String rew_art = "";

    boolean bStartGameAfterUnlock = true;

    /**
     * Coin price of the current volume, read by ParseVolumeInfoXML from a "cost" element; it keeps
     * its earlier value when the volume's entry has no cost.
     */
    int iVolCost = 0;

    /**
     * Spacer appended after each stat label so the labels stand apart in the stat bar.
     */
    String strStatGap = "    ";

    /**
     * Loaded from "firstOpeningAlice"; while true the library and start-over menu items do
     * nothing, and onCreate sends the player to the first chapter instead of the saved game.
     */
    boolean firstOpening = true;

    // XML file names
    String INPUT_XML_FILE_NAME = "alice/ch1.xml";
    /**
     * Asset name for the reward definitions whose element tags are the reward keys CheckReward
     * receives.
     */
    String REWARDS_XML_FILE_NAME = "rewards_alice.xml";
    // The universe's chapter folder under assets and its achievements screen; NobleMan has its own.
    String CHAPTER_FOLDER = "alice/";
    /**
     * Activity class that OpenProfile starts for the achievements screen.
     */
    Class<?> PROFILE_SCREEN = ProfileScreenAlice.class;
    /**
     * Asset holding per-volume info such as the unlock cost.
     */
    String VOLUME_INFO_XML_FILE_NAME = "volume_info.xml";

    boolean bNeedIapPrep = true;
    /**
     * Records which volume the unlock prompt was last shown for.
     */
    String strVolumeToUnlock = "";

    /**
     * Target section of a cliffhanger choice, held while the warning or stop dialog is open so its
     * buttons can render it afterwards.
     */
    String strCliffhangerSectionName = "";

    // Points Store Related

    int iUserCurrentCoins = 0;

    /**
     * Description that randModified writes for the tier the roll reached.
     */
    String strRandomRewardDesc = "";

    /**
     * Sets or clears only the FLAG_FULLSCREEN bit of the window attributes; the OR and AND-NOT
     * keep every other flag as it was.
     */
    private void setFullscreen(boolean visible) {
        WindowManager.LayoutParams attrs = getWindow().getAttributes();
        if (visible) {
            attrs.flags |= WindowManager.LayoutParams.FLAG_FULLSCREEN;
        } else {
            attrs.flags &= ~(WindowManager.LayoutParams.FLAG_FULLSCREEN);
        }
        getWindow().setAttributes(attrs);
    }

    /**
     * Returns the instance stored by onCreate, or null before any has been created.
     */
    public static Alice getInstance()  {
        return  sInstance;
    }

    /**
     * Tapping the story toggles the action bar; hiding it also requests immersive full-screen
     * system UI, while showing it leaves the system bars as they are.
     */
    public void screenTapped(View v) {
        final ActionBar actionBar = getSupportActionBar();
        StartSoundEffect("whoosh");
        if (actionBar.isShowing()) {
            getWindow().getDecorView().setSystemUiVisibility(
                    View.SYSTEM_UI_FLAG_IMMERSIVE |
                            View.SYSTEM_UI_FLAG_FULLSCREEN |
                            View.SYSTEM_UI_FLAG_HIDE_NAVIGATION);
            actionBar.hide();
        } else {
            actionBar.show();
        }
    }

    /**
     * The tapped view's tag carries the book key that the string overload checks.
     */
    public void PlayBook(View v) {
        String strCurrentVolume = (String) v.getTag();
        PlayBook(strCurrentVolume);
    }

    /**
     * Gates books by flags in preferences: an ad-removal purchase marks "book_2" owned, an owned
     * "book_2" opens chapter ch31, and other owned keys return with nothing started. For an
     * unowned "book_2" a merit unlock happens when the percent level of "lastPercent" reaches 8,
     * or 9 when a stored flag is set; for example a stored 85 gives level 8, which passes the
     * first bar and not the second. Otherwise the premium prompt is shown; other unowned keys do
     * nothing.
     */
    public void PlayBook(String strBook) {
        StartSoundEffect("button");

        SharedPreferences mySharedPreferences  = getSharedPreferences(PREFS_NAME, 0);

        if (mySharedPreferences.getBoolean("destroy_ads",  false) ) {
            mySharedPreferences.edit().putBoolean("book_2", true).apply();
        }

        if (mySharedPreferences.getBoolean(strBook,  false) ) {
            // book has already been purchased / merited
            if ( strBook.equalsIgnoreCase("book_2")  ) {
                PlayVolumeFromLibrary("ch31");
            }
            return;
        }
        if (strBook.equalsIgnoreCase("book_2") == true) {

            int iPercentNeeded = 8;

            Boolean bAfterMarch2017 = mySharedPreferences.getBoolean("bAfterMarch2017", false);
            if (bAfterMarch2017) {
                iPercentNeeded = 9;
            }

            // "lastPercent" is written by CheckUberRank for book 1 whenever the percent level
            // changes.
            int lastPercent = mySharedPreferences.getInt("lastPercent", 0);

            if (ReturnPercentLevel(lastPercent)>= iPercentNeeded  ) {
                // unlock merit book
                UnlockVolume("book_2", "merit") ;
                SimpleAlertNotification("Merit Unlock!",  "ReturnPercentLevel(lastPercent): " + ReturnPercentLevel(lastPercent) + " iPercentNeeded: " + iPercentNeeded, rew_art + "_icon");
                return;
            }

            PromptToUnlockVolume("book_2") ;
            return;

        }
    }

    /**
     * Reads the volume key from the tapped view's tag and routes it through the purchase check.
     */
    public void PlayVolume(View v) {
        StartSoundEffect("button");
        String strCurrentVolume = (String) v.getTag();
        PlayVolumeFromLibrary(strCurrentVolume);
    }

    /**
     * Only ch1, or any volume once premium is owned, starts directly; every other volume goes to
     * CheckVolumePurchase. The volume is written to "strCurrentVolumeAlice" before StartGame
     * because StartGame reloads the volume from that key.
     */
    public void PlayVolumeFromLibrary(String strCurrentVolume) {
        SharedPreferences mySharedPreferences  = getSharedPreferences(PREFS_NAME, 0);
        if (strCurrentVolume.equalsIgnoreCase("ch1") == true  || mySharedPreferences.getBoolean("premium", false)) {
            //Do nothing, it's the first
        } else {
            CheckVolumePurchase(strCurrentVolume);
            return;
        }

        this.strCurrentVolume  = strCurrentVolume;
        mySharedPreferences.edit().putString("strCurrentVolumeAlice", this.strCurrentVolume).apply();
        StartGame();
    }
    /**
     * Keeps the menu in mainMenu, which ActionBarLibraryButton and ActionBarResumeButton need;
     * until this runs mainMenu is null.
     */
    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Inflate the menu; this adds items to the action bar if it is present.
        getMenuInflater().inflate(R.menu.main, menu);
        final ActionBar actionBar = getSupportActionBar();
        actionBar.setLogo(getResources().getDrawable(R.drawable.tiny_icon));
        mainMenu = menu;
        return true;
    }

    /**
     * Plays the button effect, then opens the in-layout library panel.
     */
    public void openLibraryBtn(View v) {
        StartSoundEffect("button");
        OpenLibrary();
    }

    /**
     * The target class comes from PROFILE_SCREEN, so a different universe can point this at its
     * own achievements screen.
     */
    public void OpenProfile() {
        Intent intent = new Intent(this, PROFILE_SCREEN);
        startActivity(intent);
    }

    public void OpenReference() {
        Intent intent = new Intent(this, Reference.class);
        startActivity(intent);
    }

    public void OpenSettings() {
        Intent intent = new Intent(this, SettingsScreen.class);
        startActivity(intent);
    }

    /**
     * Does nothing when CheckConnection finds no network; CheckConnection has already told the
     * player why.
     */
    public void OpenCloudBackup() {
        if (CheckConnection() == false) return;
        Intent intent = new Intent(this, CloudBackupScreen.class);
        startActivity(intent);
    }

    /**
     * No active network, or one that is neither connected nor connecting, counts as offline and
     * brings up an explanatory alert before returning false.
     */
    public boolean CheckConnection() {
        ConnectivityManager conMgr = (ConnectivityManager) getSystemService(CONNECTIVITY_SERVICE);

        NetworkInfo activeNetworkInfo = conMgr.getActiveNetworkInfo();

        boolean isConnected = activeNetworkInfo != null && activeNetworkInfo.isConnectedOrConnecting();
        if (!isConnected) {
            SimpleAlertNotification("You need a connection","You appear to not be hooked up to wireless or have a connection to the internet at the moment. Please resolve and try again.", "simple_icon");
            return false;
        }
        return true;
    }

    /**
     * onResume later acts on responses such as "start_over", "load_last_checkpoint" and
     * "LastChoice" found in "onResumeResponse".
     */
    public void OpenStartOverScreen () {
        Intent intent = new Intent(this, GoBackScreen.class);
        intent.putExtra("bRewardAllowed", bRewardAllowed);
        startActivity(intent);
    }

    /**
     * Opens the separate store activity, passing whether rewards are allowed.
     */
    public void OpenStoreScreen () {
        Intent intent = new Intent(this, StoreScreen.class);
        intent.putExtra("bRewardAllowed", bRewardAllowed);
        startActivity(intent);
    }

    public void OpenVideoReward(View v) {
        OpenVideoReward();
    }

    /**
     * Both video-reward entry points open the in-layout store with no message.
     */
    public void OpenVideoReward() {
        OpenStore("");
    }

    /**
     * Shows the in-layout store panel with the stored luck total; the message line is made visible
     * only for a non-empty message, and the scroll view returns to the top.
     */
    public void OpenStore(String strMsg) {

        LinearLayout layStore = findViewById(R.id.layStore);
        TextView tvStoreMsg =  findViewById(R.id.store_msg);
        tvStoreMsg.setText(strMsg);

        closeAllUI();
        strNavOpen = "upgrade";

        // Show the current luck total
        final SharedPreferences mySharedPreferences  = getSharedPreferences(PREFS_NAME, 0);
        int iNewLuckTotal = mySharedPreferences.getInt("luck", 0);
        TextView txtLuckCounter = (TextView)findViewById(R.id.txtTotalProfileLuck);
        txtLuckCounter.setText(" " + iNewLuckTotal);

        if (!strMsg.equalsIgnoreCase("") )
            tvStoreMsg.setVisibility(View.VISIBLE);
        layStore.setVisibility(View.VISIBLE);
        ScrollView scrollView = (ScrollView) findViewById(R.id.scrollView1);
        scrollView.scrollTo(0, 0);

    }

    public void OpenBoosterScreen () {
        Intent intent = new Intent(this, BoosterScreen.class);
        startActivity(intent);
    }

    /**
     * Handles "command" elements from the story XML by name; names other than "main_library" and
     * "clear_restarts" do nothing.
     */
    public void openButtonCommand(String strButtonPressed) {
        if (strButtonPressed.equalsIgnoreCase("main_library")) {
            OpenMainLibrary();
            return;
        }

        if (strButtonPressed.equalsIgnoreCase("clear_restarts")) {
            SharedPreferences mySharedPreferences  = getSharedPreferences(PREFS_NAME, 0);
            // Zeroes the restart counters "ch1_restarts" through "ch49_restarts" (the loop stops
            // before 50), which the zero-restart rewards in CheckAndSaveHighScore check.
            for (int i = 1; i < 50; i++) {
                mySharedPreferences.edit().putInt("ch" + i + "_restarts", 0).apply();
            }
            SimpleAlertNotification("Cleared your resets","OK, you reset all your resets. Now you can go for those 'high-score-with-out-ever-going-back' achievements!","tiny_icon");
            return;
        }
    }

    public void OpenMainLibrary(View v) {
        OpenMainLibrary();
    }

    /**
     * Records "ring_city" as the last universe before leaving for the main library activity.
     */
    public void OpenMainLibrary() {
        Intent intent = new Intent(this, MainActivity.class);
        final SharedPreferences mySharedPreferences  = getSharedPreferences(PREFS_NAME, 0);
        mySharedPreferences.edit().putString("lastUniverse", "ring_city").apply();
        startActivity(intent);
    }

    /**
     * Shows the library panel with the action bar and the book title, fills in the stored high
     * scores, scrolls to the top and hides the system bars again.
     */
    public void OpenLibrary()
    {

        final ActionBar actionBar = getSupportActionBar();
        actionBar.show();
        LinearLayout layLibrary = (LinearLayout) findViewById(R.id.layLibrary);
        closeAllUI();
        actionBar.setTitle(strBookTitle);
        strNavOpen = "library";
        AdjustLibraryImages();
        SetHighScores();
        layLibrary.setVisibility(View.VISIBLE);

        SharedPreferences mySharedPreferences  = getSharedPreferences(PREFS_NAME, 0);
        boolean bBook2Unlocked = mySharedPreferences.getBoolean("book_2", false);
        if (bBook2Unlocked){
            LinearLayout book2ChapterContainer = (LinearLayout) findViewById(R.id.book2ChapterContainer);
        }

        ScrollView scrollView = (ScrollView) findViewById(R.id.scrollView1);
        scrollView.scrollTo(0, 0);
        getWindow().getDecorView().setSystemUiVisibility(
                View.SYSTEM_UI_FLAG_IMMERSIVE
                        | View.SYSTEM_UI_FLAG_FULLSCREEN
                        | View.SYSTEM_UI_FLAG_HIDE_NAVIGATION);
    }

    /**
     * The library and start-over items are ignored while firstOpening is still true; every handled
     * item returns true so the event is consumed.
     */
    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Handle item selection
        LinearLayout layLibrary = (LinearLayout) findViewById(R.id.layLibrary);
        final ActionBar actionBar = getSupportActionBar();

        switch (item.getItemId()) {
            case R.id.action_library:
                if (!firstOpening) {
                    if (strNavOpen == "library") {
                        ActionBarLibraryButton();
                        openReading();
                    } else {
                        ActionBarResumeButton();
                        OpenLibrary();
                    }

                }
                return true;

            case R.id.action_contact_us:
                ContactUs();
                return true;
            case R.id.action_subscribe:
                SubscribeMail();
                return true;
            case R.id.action_about:
                openHyperlink("http://www.sample-studio.example/about/");
                return true;
            case R.id.action_facebook:
                openHyperlink("http://sample-studio.example/contact");
                return true;
            case R.id.action_settings:
                OpenSettings();
                return true;
            case R.id.action_upgrade:
                OpenPromoScreen();
                return true;
            case R.id.action_reference:
                OpenReference();
                return true;
            case R.id.action_profile:
                OpenProfile();
                return true;

            case R.id.action_store:
                OpenStoreScreen();
                return true;

            case R.id.action_booster:
                SimpleAlertNotification("No Boosting","There is no Boosting in this gamebook.", "tiny_icon");
                return true;

            case R.id.action_restore_purchases:
                PromptToResorePurchases();
                return true;

            case R.id.action_start_over:
                if (!firstOpening) {
                    OpenStartOverScreen();
                }
                return true;
            default:
                return super.onOptionsItemSelected(item);
        }

    }

    public void openProfileButton(View v) {
        StartSoundEffect("button");
        OpenProfile();
    }
    public void OpenCloudBackup(View v) {
        StartSoundEffect("button");
        OpenCloudBackup();
    }

    public void OpenSettings(View v) {
        StartSoundEffect("button");
        OpenSettings();
    }

    /**
     * Opens an email chooser for a subscription request and records "bSubscribed" as soon as the
     * chooser opens, whether or not a message is sent.
     */
    public void SubscribeMail() {
        ShareCompat.IntentBuilder builder = ShareCompat.IntentBuilder.from(this);
        builder.setType("message/rfc822");
        builder.addEmailTo("subscribe@sample-studio.example");
        builder.setSubject("Subscribe to Sample Studio");
        builder.setText("Please add me to the Sample Studio mailing list so I can recieve notifications as new books come out.");
        builder.startChooser();

        final SharedPreferences mySharedPreferences  = getSharedPreferences(PREFS_NAME, 0);
        mySharedPreferences.edit().putBoolean("bSubscribed", true).apply();

    }

    /**
     * Opens an email chooser addressed to the contact inbox, with no subject or body.
     */
    public void ContactUs() {
        ShareCompat.IntentBuilder builder = ShareCompat.IntentBuilder.from(this);
        builder.setType("message/rfc822");
        builder.addEmailTo("contact@sample-studio.example");
        builder.startChooser();
    }

    /**
     * Hides every panel, then shows the stat bar, the status-update area and the story container,
     * and marks the reading state; supportInvalidateOptionsMenu makes the menu rebuild for the new
     * state.
     */
    public void openReading() {

        closeAllUI();

        LinearLayout layStats = (LinearLayout) findViewById(R.id.layStats);
        LinearLayout txtChange = (LinearLayout) findViewById(R.id.txtChange);
        LinearLayout layStoryContent = (LinearLayout) findViewById(R.id.layStoryContent);
        strNavOpen = "reading";

        layStats.setVisibility(View.VISIBLE);
        txtChange.setVisibility(View.VISIBLE);
        layStoryContent.setVisibility(View.VISIBLE);

        supportInvalidateOptionsMenu();
    }

    @Override
    public boolean onPrepareOptionsMenu(Menu menu) {
        super.onPrepareOptionsMenu(menu);
        return true;
    }

    public void closeStore(View v) {
        openReading();
    }
    /**
     * Hides each top-level panel and the high-score line; every caller then makes the one panel it
     * wants visible, so a new panel must be added here as well or it stays on screen.
     */
    public void closeAllUI() {

        LinearLayout layStats = (LinearLayout) findViewById(R.id.layStats);
        LinearLayout txtChange = (LinearLayout) findViewById(R.id.txtChange);
        LinearLayout layStoryContent = (LinearLayout) findViewById(R.id.layStoryContent);
        LinearLayout layScoreBoard = (LinearLayout) findViewById(R.id.layScoreBoard);
        LinearLayout layLibrary = (LinearLayout) findViewById(R.id.layLibrary);
        LinearLayout layStore = (LinearLayout) findViewById(R.id.layStore);
        TextView txtStatHighScore = (TextView) findViewById(R.id.txtStatHighScore);

        layStats.setVisibility(View.GONE);
        txtChange.setVisibility(View.GONE);
        layStoryContent.setVisibility(View.GONE);
        layScoreBoard.setVisibility(View.GONE);
        layLibrary.setVisibility(View.GONE);
        txtStatHighScore.setVisibility(View.GONE);
        layStore.setVisibility(View.GONE);
    }

    public void setLightBackground(){

        LinearLayout layStats = (LinearLayout) findViewById(R.id.txtChange);

        layStats.setBackgroundColor(Color.BLACK);
    }

    /**
     * Returns 40% of the screen width in portrait and 25% in landscape, rounded; a 1080-pixel-wide
     * portrait screen gives 432.
     */
    public int getLibraryImageDimension() {
        Display display = getWindowManager().getDefaultDisplay();

        // calculate a dimension
        double dblDimension = 0;
        int units = 0 ;

        int screen_width = display.getWidth();
        if (getResources().getConfiguration().orientation == Configuration.ORIENTATION_PORTRAIT) {
            // portrait
            dblDimension = 0.40 * screen_width;
        } else {
            // landscape
            dblDimension = 0.25 * screen_width;
        }

        units =(int)Math.round(dblDimension);

        return units;

    }

    /**
     * Resets both font sizes to their field defaults of 26 and 22.
     */
    public void setSizesFromScreen() {
        fontSizeLarge = 26f;
        fontSize = 22f;
    }

    @Override
    public void onPause() {
        super.onPause();
    }

    /**
     * Reads the response another screen left in "onResumeResponse" and acts on it, then writes
     * "cancel" so the same response is not handled twice. The score totals are refreshed first on
     * every resume.
     */
    @Override
    protected void onResume() {
        super.onResume();

        getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_HIDE_NAVIGATION |
                View.SYSTEM_UI_FLAG_FULLSCREEN |
                View.SYSTEM_UI_FLAG_IMMERSIVE);
        UpdateScoreboard();
        SharedPreferences settings = getSharedPreferences("MyPrefsFile", 0);
        String strOnResume = settings.getString("onResumeResponse", "cancel");
        // The three restart-type responses first add one to the volume's restart counter, e.g.
        // "ch2_restarts" from 3 to 4, and to the book-wide total picked by ReturnCurrentBook.
        if (strOnResume.equalsIgnoreCase("start_over")
                || strOnResume.equalsIgnoreCase("load_last_checkpoint")
                || strOnResume.equalsIgnoreCase("LastChoice")) {
            int iQuickResetRestarts = (settings.getInt(strCurrentVolume + "_restarts", 0));
            iQuickResetRestarts++;
            settings.edit().putInt(strCurrentVolume + "_restarts", iQuickResetRestarts).apply();
            //update restart total
            if (ReturnCurrentBook() == 1) {
                iTotalRestarts_1++;
                settings.edit().putInt("iTotalRestarts_1_Alice", iTotalRestarts_1).apply();
            } else {
                if (ReturnCurrentBook() == 2) {
                    iTotalRestarts_2++;
                    settings.edit().putInt("iTotalRestarts_2_Alice", iTotalRestarts_2).apply();
                }
            }
        }
        if (strOnResume.equalsIgnoreCase("start_over")) {
            startOver("start_over_current_volume");
        } else {
            // A premium response removes ads and moves any coins into luck, the same as a premium
            // purchase.
            if (strOnResume.equalsIgnoreCase("premium")) {
                destroy_ads = true;
                RemoveAds();
                ConvertCoinsToLuck();
                SimpleAlertNotification("Thank you!", "You have upgraded to Premium! Press OK if you're AWESOME.", "simple_icon");
            } else {
                if (strOnResume.equalsIgnoreCase("library")) {
                    OpenLibrary();
                } else {
                    if (strOnResume.equalsIgnoreCase("update_stats")) {
                        LoadAllStatsIntoMemory("");
                        ChangeStatDisplay();
                    } else {
                        if (strOnResume.equalsIgnoreCase("update_section")) {
                            LoadAllStatsIntoMemory("");
                            StartGame();
                        } else {
                            if (strOnResume.equalsIgnoreCase("load_last_checkpoint")) {
                                // A checkpoint exists only once saveGame has written the
                                // "CP"-prefixed bookmark for this volume.
                                String lastEntryTest = settings.getString("CPsavedBookmarkAlice" + strCurrentVolume, "none");
                                if (!(lastEntryTest.equalsIgnoreCase("none"))) {
                                    startOver("loadCheckPoint");
                                } else {
                                    SimpleAlertNotification("No checkpoint", "You haven't reached a checkpoint for this volume yet.", "tiny_icon");
                                }
                            } else {
                                if (strOnResume.equalsIgnoreCase("video_store")) {
                                    iVideoType = 1;
                                    OpenStore("");
                                } else {
                                    if (strOnResume.equalsIgnoreCase("spread_word")) {
                                        EditCoins(base_spread_word_coin_value, true);
                                        EditLuck(base_spread_word_luck_value, true);
                                        SimpleAlertNotification("Thanks!", "We appreciate you promising to help us. As a token of our thanks, here are " + base_spread_word_coin_value + " coins and " + base_spread_word_luck_value + " luck.", "tiny_icon");
                                    } else {
                                        if (strOnResume.equalsIgnoreCase("GoToLibrary")) {
                                            OpenLibrary();
                                        } else {
                                            if (strOnResume.equalsIgnoreCase("LastChoice")) {
                                                // Stepping back needs a saved "LastChoice" bookmark
                                                // and at least one choice since the last step back;
                                                // it sets bBegin so the restored section's
                                                // attributes are not applied again, resets the
                                                // counter, and then charges base_cost_last_choice
                                                // luck.
                                                String lastChoiceFromMemory = settings.getString("LastChoicesavedBookmarkAlice" + strCurrentVolume, "none");
                                                if (!(lastChoiceFromMemory.equalsIgnoreCase("none"))) {
                                                    if (iChoicesSinceBack > 0) {
                                                        bBegin = true;
                                                        iChoicesSinceBack = 0;
                                                        settings.edit().putInt("iChoicesSinceBack", iChoicesSinceBack).apply();
                                                        startOver("LastChoice");
                                                        EditLuck(base_cost_last_choice, false);
                                                    } else {
                                                        SimpleAlertNotification("No last choice", "You can only back up one choice at a time. Consider using a checkpoint or restarting.", "tiny_icon");
                                                    }
                                                } else {
                                                    SimpleAlertNotification("No last choice", "You haven't reached a choice to go back to yet in this volume.", "tiny_icon");
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Checked after the chain because "settings_change" matches none of its branches;
        // SetSettings reapplies full-screen and theme, and the theme methods re-render the
        // section.
        if (strOnResume.equalsIgnoreCase("settings_change")) {
            SetSettings();
        }
        settings.edit().putString("onResumeResponse", "cancel").apply();
    }

    /**
     * Reapplies the stored full-screen choice (default on) and theme (default "black"); any theme
     * value other than "black" gives the white theme.
     */
    public void SetSettings() {
        SharedPreferences settings = getSharedPreferences("MyPrefsFile", 0);

        boolean bFullScreenSetting = settings.getBoolean("bFullScreen", true);
        if (bFullScreenSetting) {
            setFullscreen(true);
        } else {
            setFullscreen(false);
        }
        String strTheme = settings.getString("strTheme", "black");
        if (strTheme.equalsIgnoreCase("black")) {
            SetBlackTheme();
        } else {
            SetWhiteTheme();
        }
    }

    /**
     * Sets the light backgrounds and black text, recolours the stat labels already in the bar,
     * then calls StartGame so the section is rebuilt with the new textColor; the colour must be
     * set before that call.
     */
    public void SetWhiteTheme() {
        LinearLayout alice_root = findViewById(R.id.root);
        alice_root.setBackgroundColor(getResources().getColor(android.R.color.white));

        LinearLayout alice_container = findViewById(R.id.txtChange);
        alice_container.setBackgroundColor(getResources().getColor(android.R.color.white));

        LinearLayout choice_holder = findViewById(R.id.linearLayout1);
        choice_holder.setBackgroundColor(getResources().getColor(android.R.color.white));

        textColor = Color.BLACK;

        LinearLayout layStats = findViewById(R.id.layStats);
        layStats.setBackgroundColor(getResources().getColor(android.R.color.white));
        for (int i = 0; i < layStats.getChildCount(); i++) {
            View child = layStats.getChildAt(i);
            if (child instanceof TextView) {
                TextView textView = (TextView) child;
                textView.setTextColor(textColor);
            }
        }
        StartGame();
    }

    /**
     * Mirror of SetWhiteTheme with black backgrounds and white text, ending with the same
     * re-render.
     */
    public void SetBlackTheme() {
        LinearLayout alice_root = findViewById(R.id.root);
        alice_root.setBackgroundColor(getResources().getColor(android.R.color.black));

        LinearLayout alice_container = findViewById(R.id.txtChange);
        alice_container.setBackgroundColor(getResources().getColor(android.R.color.black));

        LinearLayout choice_holder = findViewById(R.id.linearLayout1);
        choice_holder.setBackgroundColor(getResources().getColor(android.R.color.black));

        textColor = Color.WHITE;

        LinearLayout layStats = findViewById(R.id.layStats);
        layStats.setBackgroundColor(getResources().getColor(android.R.color.black));
        for (int i = 0; i < layStats.getChildCount(); i++) {
            View child = layStats.getChildAt(i);
            if (child instanceof TextView) {
                TextView textView = (TextView) child;
                textView.setTextColor(textColor);
            }
        }
        StartGame();
    }

    /**
     * While reading, Back opens the library and turns the menu item into a Resume button; from any
     * other panel the default back behaviour runs.
     */
    @Override
    public void onBackPressed() {
        if (strNavOpen.equalsIgnoreCase("reading")) {
            OpenLibrary();
            // on exit select ActionBarResumeButton()
            ActionBarResumeButton();
        } else {
            super.onBackPressed();
        }
    }

    @Override
    protected void onStart() {
        super.onStart();
    }

    @Override
    protected void onStop() {
        super.onStop();
    }

    /**
     * Fills the rew_ fields from the first-parsed rewards document; rewards_doc has to be parsed
     * beforehand, which onCreate does.
     */
    public void LookupReward(String strKey) {
        NodeList elementsByTagName = rewards_doc.getElementsByTagName(strKey);
        ParseRewardsXML(elementsByTagName);
    }

    /**
     * Parses the volume-info file again and reads the cost under the given volume's tag into
     * iVolCost.
     */
    public void LookupVolumeInfo(String strKey) {
        openXMLVolumeInfo();
        NodeList elementsByTagName = volume_info_doc.getElementsByTagName(strKey);
        ParseVolumeInfoXML(elementsByTagName);
    }

    /**
     * Builds the screen, cancels notifications with ids 1 to 5, sets up analytics, restores window
     * and counter state from preferences, and then either opens the first chapter for a new player
     * or restarts the saved game in the stored theme. The reward and volume-info files and billing
     * are set up after that first render; UnlockReward parses the rewards file itself, so rewards
     * do not depend on that order.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.alice);

        NotificationManager nMgr = (NotificationManager) getSystemService(NOTIFICATION_SERVICE);
        int iNotificationResetIDFirstRun = 1;
        int iNotificationResetIDNewPlayer = 2;
        int iNotificationResetIDVolume1 = 3;
        int iNotificationResetIDVolume2 = 4;
        int iNotificationResetIDVolume3 = 5;
        nMgr.cancel(iNotificationResetIDFirstRun);
        nMgr.cancel(iNotificationResetIDNewPlayer);
        nMgr.cancel(iNotificationResetIDVolume1);
        nMgr.cancel(iNotificationResetIDVolume2);
        nMgr.cancel(iNotificationResetIDVolume3);

        sInstance = this;
        // Set up Firebase
        mFirebaseAnalytics = FirebaseAnalytics.getInstance(this);

        getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_HIDE_NAVIGATION |
                View.SYSTEM_UI_FLAG_FULLSCREEN |
                View.SYSTEM_UI_FLAG_IMMERSIVE);

        setVolumeControlStream(AudioManager.STREAM_MUSIC);
        settings = getSharedPreferences("MyPrefsFile", 0);

        TextView txtTotalProfileLuck = findViewById(R.id.txtTotalProfileLuck);
        int iGlobalLuck = settings.getInt("luck", 0);
        String strGlobalLuckValue = " " + iGlobalLuck;
        txtTotalProfileLuck.setText(strGlobalLuckValue);

        setVolumeControlStream(AudioManager.STREAM_MUSIC);

        boolean bFullScreenSetting = settings.getBoolean("bFullScreen", true);
        if (bFullScreenSetting) {
            setFullscreen(true);
        } else {
            setFullscreen(false);
        }

        // The launch counter rises by one per creation; on the third launch it reads 3, which is
        // above 2, so the shorter interstitial gap of 4 applies.
        iPlayCounter = settings.getInt("PlayCounter", 0);
        iPlayCounter++;
        settings.edit().putInt("PlayCounter", iPlayCounter).apply();
        if (iPlayCounter > 2) {
            iInterstitialMinGap = iLowGap;
        } else {
            iInterstitialMinGap = iNormalGap;
        }

        iTotalReadCounter = settings.getInt("iTotalReadCounter", 0);
        iTotalReadCounterPlus = iTotalReadCounter;
        iAdBank = settings.getInt("iAdBank", iInitialAdBank);

        setSizesFromScreen();
        ActionBar actionBar = getSupportActionBar();
        actionBar.setIcon(getResources().getDrawable(R.drawable.tiny_icon));

        bShowAdPrompt = settings.getBoolean("bShowAdPrompt", true);
        bNotifyForBooster = settings.getBoolean("bNotifyForBooster", true);
        bShowBooster = settings.getBoolean("bShowBooster", false);

        // A new player gets ch1 at "firstChoice" plus the intro message; a returning player gets
        // StartGame directly for the black theme, or through SetWhiteTheme, which ends in
        // StartGame.
        firstOpening = settings.getBoolean("firstOpeningAlice", true);
        if (firstOpening) {
            OpenFirstBookNewPlayer();
        } else {
            String strTheme = settings.getString("strTheme", "black");
            if (strTheme.equalsIgnoreCase("black")) {
                StartGame();
            } else {
                SetWhiteTheme();
            }
        }
        bGrandfatherBehavior = settings.getBoolean("bGrandfathered", false);

        openXMLRewards();
        openXMLVolumeInfo();

        // Billing goes through two paths: the BillingProcessor library and a direct binding to the
        // store's billing service, which onDestroy releases.
        initBilling();
        Intent serviceIntent = new Intent("com.android.vending.billing.InAppBillingService.BIND");
        serviceIntent.setPackage("com.android.vending");
        bindService(serviceIntent, mServiceConn, Context.BIND_AUTO_CREATE);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Releases the binding made in onCreate.
        unbindService(mServiceConn);
    }

    /**
     * Leaves bp null when the billing service is not available on the device; otherwise creates
     * and initializes it with this activity as the handler, which later receives
     * onBillingInitialized.
     */
    void initBilling() {
        if (!BillingProcessor.isIabServiceAvailable(this)) {
            return;
        }
        String key = "YOUR_LICENSE_KEY";
        bp = BillingProcessor.newBillingProcessor(this, key, this);
        bp.initialize();
    }

    /**
     * Returns without a purchase until onBillingInitialized has run; the purchase flow then
     * reports back through onProductPurchased.
     */
    void purchaseItem(String strItemName, Boolean bConsumable) {
        if (!readyToPurchase) {
            return;
        }
        bp.purchase(Alice.this, strItemName);
    }

    /**
     * Coin and luck packs add fixed amounts (buy_luck_2, for example, adds 18 luck). The
     * ad-removal SKU stores "destroy_ads"; each premium SKU stores "premium" and "destroy_ads",
     * removes ads and converts the coin balance into luck. Unknown SKUs change nothing.
     */
    @Override
    public void onProductPurchased(@NonNull String productId, @Nullable TransactionDetails details) {

        switch (productId) {
            case "buy_luck_1":
                EditLuck(5, true);
                break;
            case "buy_luck_2":
                EditLuck(18, true);
                break;
            case "buy_luck_3":
                EditLuck(75, true);
                break;
            case "buy_coins_1":
                EditCoins(5, true);
                break;
            case "buy_coins_2":
                EditCoins(18, true);
                break;
            case "buy_coins_3":
                EditCoins(70, true);
                break;
        }

        if (productId.equals("destroy_ads")) {
            settings.edit().putBoolean("destroy_ads", true).apply();
            settings.edit().putBoolean("destroy_ads", true).apply();
            destroy_ads = true;
            RemoveAds();
            SimpleAlertNotification("Thank you!", "No more ads for you! Press OK if you're AWESOME.", "simple_icon");

        }

        if (productId.equals("premium")) {
            settings.edit().putBoolean("premium", true).apply();
            settings.edit().putBoolean("destroy_ads", true).apply();
            settings.edit().putBoolean("destroy_ads", true).apply();
            destroy_ads = true;
            RemoveAds();
            ConvertCoinsToLuck();
            SimpleAlertNotification("Thank you!", "No more ads and everything is unlocked! Press OK if you're AWESOME.", "simple_icon");

        }

        if (productId.equals("premium1")) {
            settings.edit().putBoolean("premium", true).apply();
            settings.edit().putBoolean("destroy_ads", true).apply();
            settings.edit().putBoolean("destroy_ads", true).apply();
            destroy_ads = true;
            RemoveAds();
            ConvertCoinsToLuck();
            SimpleAlertNotification("Thank you!", "No more ads and everything is unlocked! Press OK if you're AWESOME.", "simple_icon");

        }

        if (productId.equals("premium2")) {
            settings.edit().putBoolean("premium", true).apply();
            settings.edit().putBoolean("destroy_ads", true).apply();
            settings.edit().putBoolean("destroy_ads", true).apply();
            destroy_ads = true;
            RemoveAds();
            ConvertCoinsToLuck();
            SimpleAlertNotification("Thank you!", "No more ads and everything is unlocked! Press OK if you're AWESOME.", "simple_icon");

        }

        if (productId.equals("premium3")) {
            settings.edit().putBoolean("premium", true).apply();
            settings.edit().putBoolean("destroy_ads", true).apply();
            settings.edit().putBoolean("destroy_ads", true).apply();
            destroy_ads = true;
            RemoveAds();
            ConvertCoinsToLuck();
            SimpleAlertNotification("Thank you!", "No more ads and everything is unlocked! Press OK if you're AWESOME.", "simple_icon");

        }
    }

    /**
     * Walks every owned managed product and applies the same flags as a fresh purchase; premium
     * SKUs also restart the game. Each matching SKU shows its own alert, so owning several brings
     * up several dialogs. Subscriptions are only logged.
     */
    @Override
    public void onPurchaseHistoryRestored() {
        for (String sku : bp.listOwnedProducts()) {

            bp.isPurchased("premium1");

            Log.d("com.zalvero.zalvero", "Owned Managed Product: " + sku);

            if (sku.equals("destroy_ads")) {
                settings.edit().putBoolean("destroy_ads", true).apply();
                settings.edit().putBoolean("destroy_ads", true).apply();
                destroy_ads = true;
                RemoveAds();
                SimpleAlertNotification("Thank you!", "No more ads for you! Press OK if you're AWESOME.", "simple_icon");
            }

            if (sku.equals("premium")) {
                settings.edit().putBoolean("premium", true).apply();
                settings.edit().putBoolean("destroy_ads", true).apply();
                settings.edit().putBoolean("destroy_ads", true).apply();

                destroy_ads = true;
                RemoveAds();
                ConvertCoinsToLuck();
                SimpleAlertNotification("Thank you!", "No more ads and everything is unlocked! Press OK if you're AWESOME.", "simple_icon");
                StartGame();
            }

            if (sku.equals("premium1")) {
                settings.edit().putBoolean("premium", true).apply();
                settings.edit().putBoolean("destroy_ads", true).apply();
                settings.edit().putBoolean("destroy_ads", true).apply();
                destroy_ads = true;
                RemoveAds();
                ConvertCoinsToLuck();
                SimpleAlertNotification("Thank you!", "No more ads and everything is unlocked! Press OK if you're AWESOME.", "simple_icon");
                StartGame();
            }

            if (sku.equals("premium2")) {
                settings.edit().putBoolean("premium", true).apply();
                settings.edit().putBoolean("destroy_ads", true).apply();
                settings.edit().putBoolean("destroy_ads", true).apply();
                settings.edit().putBoolean("destroy_ads", true).apply();
                destroy_ads = true;
                RemoveAds();
                ConvertCoinsToLuck();
                SimpleAlertNotification("Thank you!", "No more ads and everything is unlocked! Press OK if you're AWESOME.", "simple_icon");
                StartGame();
            }

            if (sku.equals("premium3")) {
                settings.edit().putBoolean("premium", true).apply();
                settings.edit().putBoolean("destroy_ads", true).apply();
                settings.edit().putBoolean("destroy_ads", true).apply();
                settings.edit().putBoolean("destroy_ads", true).apply();
                destroy_ads = true;
                RemoveAds();
                ConvertCoinsToLuck();
                SimpleAlertNotification("Thank you!", "No more ads and everything is unlocked! Press OK if you're AWESOME.", "simple_icon");
                StartGame();
            }
        }

        for (String sku : bp.listOwnedSubscriptions())
            Log.d("com.zalvero.zalvero", "Owned Subscription: " + sku);
    }

    /**
     * Allows purchaseItem to start purchases from now on.
     */
    @Override
    public void onBillingInitialized() {
        readyToPurchase = true;
    }

    /**
     * Sets up chapter 1 at its first section for a new player and shows the intro message over the
     * story. StartGame reloads the volume and bookmark from preferences, which for a new player
     * fall back to "ch1" and "firstChoice"; the render's saveGame then stores firstOpening as
     * false.
     */
    public void OpenFirstBookNewPlayer() {
        strCurrentVolume = "ch1";
        strBookmark = "firstChoice";
        firstOpening = false;
        StartGame();
        OpenMsg("intro_alice");
    }

    /**
     * Offline: ads are off, rewards drop to the lower multiplier, and unless ads were bought away
     * a one-time explanation appears, its flag cleared so it does not return. Online: ads turn on
     * only when the ad prompt setting is off.
     */
    public void CheckConnectionAndTakeAction() {
        boolean isConnected;
        ConnectivityManager connectivityManager = (ConnectivityManager) getSystemService(CONNECTIVITY_SERVICE);
        NetworkInfo networkInfo = connectivityManager.getActiveNetworkInfo();
        isConnected = networkInfo != null && networkInfo.isConnectedOrConnecting();
        if (!(isConnected)) {
            showAdMobAds = false;
            bOnline = false;
            SharedPreferences settings = getSharedPreferences("MyPrefsFile", 0);
            boolean bShowNoAdNotification = settings.getBoolean("bShowOfflineNotification", true);
            if ((bShowNoAdNotification) && (!destroy_ads)) {
                SimpleAlertNotification(
                        "Playing without ads",
                        "Playing offline prevents ads from showing. You\u2019re like \u2018Bonus!\u2019. Yes, ads can be annoying, but they help pay the bills and if you play online with ads, we double your coin and luck rewards from achievements.\n\nWith or without ads, we hope you enjoy our gamebooks. Happy reading/playing!", "");
                settings.edit().putBoolean("bShowOfflineNotification", false).apply();
            }
        } else {
            if (!(bShowAdPrompt)) {
                showAdMobAds = true;
            }
        }
    }

    /**
     * Rebuilds the reading screen from saved state: reload volume, stats and bookmark, show the
     * volume's stats, parse its chapter file and render the bookmark. ShowStats must run before
     * openXML because it sets INPUT_XML_FILE_NAME for the volume. bBegin keeps the reloaded
     * section from applying its stat changes again, and render errors are swallowed here.
     */
    public void StartGame() {
        openReading();
        bBegin = true;
        LoadAllStatsIntoMemory("");
        closeAllStats();

        ShowStats();

        openXML();
        try {
            RenderSection(strBookmark);
        } catch (Exception e) {
            // no result
        }

        ActionBar actionBar = getSupportActionBar();
        String strVolumeTitle = ReturnTitleLookup(strCurrentVolume);
        actionBar.setTitle(strVolumeTitle);
        getSharedPreferences("MyPrefsFile", 0).edit().putString("currentVolumeTitle", strVolumeTitle).apply();
    }

    /**
     * Points INPUT_XML_FILE_NAME at the current volume's asset, e.g. "alice/ch3.xml", and reveals
     * Life and Cool for ch1 to ch4; other volumes leave every stat hidden after closeAllStats.
     */
    public void ShowStats() {
        INPUT_XML_FILE_NAME = CHAPTER_FOLDER + strCurrentVolume + ".xml";
        if (strCurrentVolume.equalsIgnoreCase("ch1")) {
            TextView textView = findViewById(R.id.life_stat);
            textView.setVisibility(View.VISIBLE);
            TextView textView2 = findViewById(R.id.cool_stat);
            textView2.setVisibility(View.VISIBLE);
        } else {
            if (strCurrentVolume.equalsIgnoreCase("ch2")) {
                TextView textView = findViewById(R.id.life_stat);
                textView.setVisibility(View.VISIBLE);
                TextView textView2 = findViewById(R.id.cool_stat);
                textView2.setVisibility(View.VISIBLE);
            } else {
                if (strCurrentVolume.equalsIgnoreCase("ch3")) {
                    TextView textView = findViewById(R.id.life_stat);
                    textView.setVisibility(View.VISIBLE);
                    TextView textView2 = findViewById(R.id.cool_stat);
                    textView2.setVisibility(View.VISIBLE);
                } else {
                    if (strCurrentVolume.equalsIgnoreCase("ch4")) {
                        TextView textView = findViewById(R.id.life_stat);
                        textView.setVisibility(View.VISIBLE);
                        TextView textView2 = findViewById(R.id.cool_stat);
                        textView2.setVisibility(View.VISIBLE);
                    } else {
                        if (strCurrentVolume.equalsIgnoreCase("ch5")) {
                        }
                    }
                }
            }
        }
    }

    /**
     * Hides every stat label and the misc stat message; ShowStats then reveals the ones the volume
     * uses.
     */
    public void closeAllStats (){
        ((TextView) findViewById(R.id.life_stat)).setVisibility(View.GONE);
        ((TextView) findViewById(R.id.sanity_stat)).setVisibility(View.GONE);
        ((TextView) findViewById(R.id.manna_stat)).setVisibility(View.GONE);
        ((TextView) findViewById(R.id.favor_stat)).setVisibility(View.GONE);
        ((TextView) findViewById(R.id.troops_stat)).setVisibility(View.GONE);
        ((TextView) findViewById(R.id.leadership_stat)).setVisibility(View.GONE);
        ((TextView) findViewById(R.id.gold_stat)).setVisibility(View.GONE);
        ((TextView) findViewById(R.id.morale_stat)).setVisibility(View.GONE);
        ((TextView) findViewById(R.id.infection_stat)).setVisibility(View.GONE);
        ((TextView) findViewById(R.id.popularity_stat)).setVisibility(View.GONE);
        ((TextView) findViewById(R.id.bullets_stat)).setVisibility(View.GONE);
        ((TextView) findViewById(R.id.cool_stat)).setVisibility(View.GONE);
        ((TextView) findViewById(R.id.ratings_stat)).setVisibility(View.GONE);
        ((TextView) findViewById(R.id.humanity_stat)).setVisibility(View.GONE);
        ((TextView) findViewById(R.id.rage_stat)).setVisibility(View.GONE);
        ((TextView) findViewById(R.id.money_stat)).setVisibility(View.GONE);
        ((TextView) findViewById(R.id.fuel_stat)).setVisibility(View.GONE);
        ((TextView) findViewById(R.id.heroism_stat)).setVisibility(View.GONE);
        ((TextView) findViewById(R.id.moxie_stat)).setVisibility(View.GONE);
        ((TextView) findViewById(R.id.power_stat)).setVisibility(View.GONE);
        ((TextView) findViewById(R.id.misc_stat_msg)).setVisibility(View.GONE);
    }

   ////////////
  // VOLUME //
 /////////////

    public String ReturnTitleLookup (String strVolume) {
        // Maps volume keys to display names; ch4 is shown as "Ending", and any other key, ch5
        // included, gives "Undefined book", which StartGame puts in the action bar and in
        // "currentVolumeTitle".
        if (strVolume.equalsIgnoreCase("ch1"))
            return "Part 1";
        else if (strVolume.equalsIgnoreCase("ch2"))
            return "Part 2";
        else if (strVolume.equalsIgnoreCase("ch3"))
            return "Part 3";
        else if (strVolume.equalsIgnoreCase("ch4"))
            return "Ending";
        else return "Undefined book";
    }

    /**
     * The scoreboard's next-volume button moves to the next numbered chapter through startOver.
     */
    public void playNextVolumeFromButton (View v) {
        StartSoundEffect("button");
        startOver("nextChapter");
    }

    /**
     * Opens the app's store listing and records that the rating prompt was shown, which hides the
     * rating plug on later scoreboards.
     */
    public void rateGameFromButton (View v) {
        StartSoundEffect("button");
        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + getPackageName()));
        startActivity(intent);
        SetRatingShown();
    }

    public void startOverFromButton (View v) {
        StartSoundEffect("button");
        OpenStartOverScreen();
    }

    /**
     * Opens the credits page, whose address ends with the current volume key.
     */
    public void showCreditsButton (View v) {
        StartSoundEffect("button");
        openHyperlink("http://games-studio.example/credits-" + strCurrentVolume);
    }

    /**
     * This and the following link buttons each open one fixed external page through openHyperlink.
     */
    public void openStarshipGrifters (View v) {
        StartSoundEffect("button");
        openHyperlink("http://www.amazon.com/Starship-Grifters-Rex-Nihilo-Adventure-ebook/dp/B00I5X8OYS");
    }

    public void openJohnZakour (View v) {
        StartSoundEffect("button");
        openHyperlink("http://serials-blog.example/2014/06/17/the-raven-haired-rogue/");
    }

    public void openWilliamMiller (View v) {
        StartSoundEffect("button");
        openHyperlink("https://www.amazon.com/Noble-Man-Jake-Thriller-book-ebook/dp/B0153GXJB2");
    }

    public void openFeaturedAuthor (View v) {
        StartSoundEffect("button");
        openHyperlink("https://play.google.com/store/search?q=Example+Author&c=books");
    }

    public void openTwitterButton (View v) {
        StartSoundEffect("button");
        openHyperlink("https://twitter.com/examplestudio");
    }

    public void openFacebookButton (View v) {
        StartSoundEffect("button");
        openHyperlink("http://facebook.com/examplestudio");
    }

    public void openSubscriptionButton (View v) {
        StartSoundEffect("button");
        SubscribeMail();
    }

    /**
     * Handles "link" elements: "rating" opens the store listing, "guestauthor" is swapped for a
     * fixed page, "subscribe" starts the mailing-list email; anything else is opened as a URI.
     */
    public void openGenericLink (String strLink) {
        if (strLink.equalsIgnoreCase("rating")) {
            Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + getPackageName()));
            startActivity(intent);
            return;
        }
        if (strLink.equalsIgnoreCase("guestauthor")) {
            strLink = "https://www.amazon.com/Example-Author/e/B000000000";
        }
        else
        if (strLink.equalsIgnoreCase("subscribe")) {
            SubscribeMail();
            return;
        }
        openHyperlink(strLink);
    }

    /**
     * Opens the link with ACTION_VIEW; when no app can handle it, startActivity throws, and the
     * link buttons in printSectionContent catch that and show a toast.
     */
    public void openHyperlink (String strLink) {
        StartSoundEffect("button");
        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(strLink));
        startActivity(intent);
    }

    /**
     * Asks before restarting; only the Yes button restarts the volume, and No just closes the
     * dialog.
     */
    public void startOverConfirm () {

        new AlertDialog.Builder(this)
            .setTitle("Confirm start over?")
            .setMessage("Are you sure you want to start this volume over?")
            .setIcon(android.R.drawable.ic_dialog_alert)
            .setPositiveButton(android.R.string.yes, new DialogInterface.OnClickListener() {
                public void onClick(DialogInterface dialog, int whichButton) {
                    startOver("start_over_current_volume");
                }
            }).setNegativeButton(android.R.string.no, null)
            .show();

    }

    /**
     * Switches between four restart modes. "nextChapter" parses the digits after "ch" and adds one
     * (ch3 gives ch4), starting it only with premium or ad removal, else routing to
     * CheckVolumePurchase. "loadCheckPoint" and "LastChoice" load the prefixed slot and render its
     * bookmark, and any other value resets the chapter to its starting stats at "firstChoice".
     * Each non-next mode resets the volume's available luck to 3.
     */
    public void startOver (String strType) {
        SharedPreferences pref = getSharedPreferences("MyPrefsFile", MODE_PRIVATE);

        if (strType.equalsIgnoreCase("nextChapter")) {
            String strCurrentChapterNumberString = strCurrentVolume.substring(2);
            int iCurrentChapter = Integer.parseInt(strCurrentChapterNumberString);
            iCurrentChapter = iCurrentChapter + 1;
            String strNewName = "ch" + iCurrentChapter;

            if (pref.getBoolean("premium", false) || pref.getBoolean("destroy_ads", false)) {
                this.strCurrentVolume = strNewName;
                pref.edit().putString("strCurrentVolumeAlice", this.strCurrentVolume).apply();
                StartGame();
            } else
                CheckVolumePurchase(strNewName);
        }
        else if (strType.equalsIgnoreCase("loadCheckPoint")) {
            // The main slot is saved, then the "CP" slot is loaded over the stats and bookmark;
            // the volume is kept because only an empty prefix reloads it. The second save makes
            // the checkpoint state the main save.
            saveGame(strBookmark, "");
            LoadAllStatsIntoMemory("CP");
            saveGame(strBookmark, "");

            openReading();
            try {
                // bBegin is not set here, so the checkpoint section applies its changes once; the
                // checkpoint slot was saved before those changes were applied.
                RenderSection(strBookmark);
            }
            catch (Exception err) {
                SimpleAlertNotification("Error loading checkpoint", "Sorry, there was an issue loading this checkpoint. Please start over from the main menu (tap screen for menu).", "warning");
            }
            pref.edit().putInt("iLuckAvailable"+strCurrentVolume,  3).apply();

        }
        else if (strType.equalsIgnoreCase("LastChoice")) {
            // onResume set bBegin before calling this, so the restored section renders without
            // applying its attributes again; the LastChoice stats already include them.
            LoadAllStatsIntoMemory("LastChoice");
            saveGame(strBookmark, "");
            openReading();
            try {
                RenderSection(strBookmark);
            }
            catch (Exception err) {
                Log.e("Section:", strBookmark);
                Log.e("strType:", "LastChoice");
            }
            pref.edit().putInt("iLuckAvailable"+strCurrentVolume,  3).apply();
        }
        else {
            // Writes the chapter's starting Life and Cool into memory and the main slot before
            // rendering the entry section; this branch has no try, so a render error propagates to
            // the caller.
            InitializeStartStats();
            saveGame("firstChoice", "");
            openReading();
            RenderSection("firstChoice");
            pref.edit().putInt("iLuckAvailable"+strCurrentVolume,  3).apply();
        }

    }

    /**
     * Starts the volume when premium or ad removal is owned; otherwise shows the premium prompt
     * and leaves the current volume unchanged.
     */
    public void CheckVolumePurchase (String strCurrentVolume) {
        SharedPreferences pref = getSharedPreferences("MyPrefsFile", MODE_PRIVATE);

        // Start the volume only if the whole game is unlocked, otherwise offer the unlock.
        if (pref.getBoolean("premium", false) || pref.getBoolean("destroy_ads", false)) {
            this.strCurrentVolume = strCurrentVolume;
            pref.edit().putString("strCurrentVolumeAlice", this.strCurrentVolume).apply();
            StartGame();
        }
        else
            PromptToUnlockVolume(strCurrentVolume);
    }

    /**
     * Converts dp to pixels with the display density, truncating: 14 dp at density 2.0 gives 28
     * pixels.
     */
    public int ReturnDP (int iPixelVal) {
        return (int) (iPixelVal * getResources().getDisplayMetrics().density);
    }

   /////////////////////////
  // INTERACTIVE BUTTONS //
 /////////////////////////

    public void printSectionContent(NodeList nodeList, String section) {

        // Declaration of layout for adding views programmatically.
        LinearLayout layStoryContent = (LinearLayout) findViewById(R.id.layStoryContent);

        // Counts the choices found in this loop.
        int iChoicesFoundThisLoop = 0;

        // Walks the node list depth-first in document order. Text-like elements add HTML to
        // currentText, and each interactive element first flushes that text with WriteTightText so
        // text and buttons keep their order. Elements not matched by name are only descended into.
        // The top call gets the section element itself, which no branch matches, so rendering
        // starts with its children.
        for (int count = 0; count < nodeList.getLength(); count++) {
            Node nNode = nodeList.item(count);
            if (nNode.getNodeType() == Node.ELEMENT_NODE) {

                // Each paragraph adds its text plus two line breaks, which WriteTightText later
                // trims to one before a button or image.
                if (nNode.getNodeName().equals("p")) {
                    String strSection = nNode.getTextContent  ();
                    strSection.trim();
                    currentText = currentText + strSection + "<br/> <br/>";
                } else if (nNode.getNodeName().equals("large")) {
                    String strSection = nNode.getTextContent();
                    strSection.trim();
                    currentText = currentText + "<h3>" + strSection + "</h3>";
                } else if (nNode.getNodeName().equals("richtext")) {
                    // Rich text keeps only its run, italic and bold children, formatted by
                    // ReturnRichText.
                    currentText = currentText + ReturnRichText(nNode.getChildNodes()) + "<br/> <br/>";
                } else if (nNode.getNodeName().equals("command")) { // added to handle interactive command (functions)
                    // A command button carries its command name in the tag; the click runs
                    // openButtonCommand and turns any exception into a toast.
                    WriteTightText(layStoryContent);
                    Element eCommand = (Element) nNode;
                    String strText = eCommand.getAttribute("text");
                    Button btnNewChoice = new Button(this);
                    LinearLayout.LayoutParams Params = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);
                    Params.setMargins(-5, -5, 0, ReturnDP(buttonBottomSpace));
                    btnNewChoice.setLayoutParams(Params);
                    String strCommand = eCommand.getAttribute("name");
                    btnNewChoice.setTag(strCommand);
                    btnNewChoice.setText(strText);
                    btnNewChoice.setTextColor(Color.parseColor(buttonFontColor));
                    btnNewChoice.setBackgroundColor(Color.DKGRAY);
                    btnNewChoice.setOnClickListener(new View.OnClickListener() {
                        public void onClick(View v) {
                            String strCommand = (String) v.getTag();
                            try {
                                StartSoundEffect("button");
                                openButtonCommand(strCommand);
                            } catch (Exception err) {
                                Log.e("Section of fail:", strBookmark);
                                Log.e("Failed Command:", strCommand);
                                SimpleToastMsg("Whoops! The link failed.");
                            }
                        }
                    });
                    layStoryContent.addView(btnNewChoice);
                } else if (nNode.getNodeName().equals("link")) {
                    // A link button carries the link attribute in its tag for openGenericLink.
                    WriteTightText(layStoryContent);
                    Element eHyperlink = (Element) nNode;
                    String strText = eHyperlink.getAttribute("text");
                    Button btnNewChoice = new Button(this);
                    LinearLayout.LayoutParams billParams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);
                    billParams.setMargins(-5, -5, 0, ReturnDP(buttonBottomSpace));
                    btnNewChoice.setLayoutParams(billParams);
                    String strLink = eHyperlink.getAttribute("link");
                    btnNewChoice.setTag(strLink);
                    btnNewChoice.setText(strText);
                    btnNewChoice.setTextColor(Color.parseColor(buttonFontColor));
                    btnNewChoice.setBackgroundColor(Color.DKGRAY);
                    btnNewChoice.setOnClickListener(new View.OnClickListener() {
                        public void onClick(View v) {
                            String strLink = (String) v.getTag();
                            try {
                                StartSoundEffect("button");
                                openGenericLink(strLink);
                            } catch (Exception err) {
                                Log.e("Section of fail:", strBookmark);
                                Log.e("Failed Link:", strLink);
                                SimpleToastMsg("Whoops! The link failed.");
                            }
                        }
                    });
                    layStoryContent.addView(btnNewChoice);
                } else if (nNode.getNodeName().equals("book")) {
                    // A book button carries the target book key in its tag for PlayBook.
                    WriteTightText(layStoryContent);
                    Element eBook = (Element) nNode;
                    String strText = eBook.getAttribute("text");

                    Button btnNewBook = new Button(this);
                    LinearLayout.LayoutParams billParams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);
                    billParams.setMargins(-5, -5, 0, ReturnDP(buttonBottomSpace));
                    btnNewBook.setLayoutParams(billParams);
                    String strNextBook = eBook.getAttribute("link");
                    btnNewBook.setTag(strNextBook);
                    btnNewBook.setText(strText);
                    btnNewBook.setTextColor(Color.parseColor(buttonFontColor));
                    btnNewBook.setBackgroundColor(Color.DKGRAY);
                    btnNewBook.setOnClickListener(new View.OnClickListener() {
                        public void onClick(View v) {
                            String strNextBook = (String) v.getTag();
                            try {
                                StartSoundEffect("button");
                                PlayBook(strNextBook);
                            } catch (Exception err) {
                                Log.e("Section of fail:", strBookmark);
                                Log.e("Failed next book opening:", strNextBook);
                                SimpleToastMsg("Whoops! Opening the next book failed.");
                            }
                        }
                    });
                    layStoryContent.addView(btnNewBook);
                }

                else if (nNode.getNodeName().equals("choice")) {
                    // The counter is local to this call, so only choices at the same level are
                    // counted: the second one saves a "CurrentChoice" snapshot and resets it to
                    // zero, which means four sibling choices save twice and three save once. That
                    // snapshot becomes the "LastChoice" slot when the next section renders.
                    WriteTightText(layStoryContent);
                    iChoicesFoundThisLoop++;
                    if (iChoicesFoundThisLoop > 1) {
                        saveGame(section, "CurrentChoice");
                        bHasMultipleChoices = true;
                        iChoicesFoundThisLoop = 0;
                    }

                    Element eChoice = (Element) nNode;
                    String strText = eChoice.getAttribute("text");
                    // True means the choice is available: no favorReq attribute asks for more than
                    // the current dFavor.
                    boolean bDisableLookup = getChoiceButtonDisabled(eChoice);

                    Button btnNewChoice = new Button(this);
                    LinearLayout.LayoutParams billParams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);
                    billParams.setMargins(-5, -5, 0, ReturnDP(buttonBottomSpace));
                    btnNewChoice.setLayoutParams(billParams);
                    String strNextSection = eChoice.getAttribute("name");
                    btnNewChoice.setTag(strNextSection);
                    btnNewChoice.setText(strText);
                    btnNewChoice.setTextColor(Color.parseColor(buttonFontColor));

                    btnNewChoice.setBackgroundColor(Color.DKGRAY);
                    if (bDisableLookup) {
                        // A cliffhanger attribute counts only while "bPurchased_" plus the volume
                        // is unset; "warning" and "stop" send the click to the unlock dialogs, and
                        // any other value behaves as a normal choice.
                        String strType = "normal"; // Set as default.

                        // Cliffhanger prompts apply only while the volume is not purchased.
                        SharedPreferences pref = getSharedPreferences("MyPrefsFile", MODE_PRIVATE);
                        if (!pref.getBoolean("bPurchased_" + strCurrentVolume, false)) {
                            String strCliffhanger = eChoice.getAttribute("cliffhanger");
                            if (strCliffhanger.equalsIgnoreCase("warning"))
                                strType = "warning";
                            else if (strCliffhanger.equalsIgnoreCase("stop"))
                                strType = "stop";
                        }

                        if (strType.equalsIgnoreCase("normal")) {
                            btnNewChoice.setOnClickListener(new View.OnClickListener() {
                                public void onClick(View v) {
                                    String strNextSection = (String) v.getTag();

                                    // Count choices made since the last step back.
                                    iChoicesSinceBack++;
                                    SharedPreferences pref = getSharedPreferences("MyPrefsFile", MODE_PRIVATE);
                                    // Stored so onResume's step-back check sees the count after a
                                    // restart of the activity.
                                    pref.edit().putInt("iChoicesSinceBack", iChoicesSinceBack).apply();

                                    try {
                                        StartSoundEffect("button");
                                        RenderSection(strNextSection);
                                    } catch (Exception err) {
                                        Log.e("Section:", strBookmark);
                                        Log.e("strType:", "Failed choice!");
                                        SimpleToastMsg("Whoops! Please try again. " + strCurrentVolume + " " + strNextSection);
                                    }
                                }
                            });
                        }
                        else if (strType.equalsIgnoreCase("warning")) {
                            btnNewChoice.setOnClickListener(new View.OnClickListener() {
                                public void onClick(View v) {
                                    String strNextSection = (String) v.getTag();

                                    // Count choices made since the last step back.
                                    iChoicesSinceBack++;
                                    SharedPreferences pref = getSharedPreferences("MyPrefsFile", MODE_PRIVATE);
                                    pref.edit().putInt("iChoicesSinceBack", iChoicesSinceBack).apply();

                                    try {
                                        StartSoundEffect("button");
                                        // The dialog's buttons render this saved section once the
                                        // player decides.
                                        strCliffhangerSectionName = strNextSection;
                                        PromptWarning();
                                    } catch (Exception err) {
                                        Log.e("Section:", strBookmark);
                                        Log.e("strType:", "Failed choice!");
                                        SimpleToastMsg("Whoops! Please try again.");
                                    }
                                }
                            });
                        }
                        else if (strType.equalsIgnoreCase("stop")) {
                            btnNewChoice.setOnClickListener(new View.OnClickListener() {
                                public void onClick(View v) {
                                    String strNextSection = (String) v.getTag();

                                    // Count choices made since the last step back.
                                    iChoicesSinceBack++;
                                    SharedPreferences pref = getSharedPreferences("MyPrefsFile", MODE_PRIVATE);
                                    pref.edit().putInt("iChoicesSinceBack", iChoicesSinceBack).apply();

                                    try {
                                        StartSoundEffect("button");
                                        strCliffhangerSectionName = strNextSection;
                                        PromptStop();
                                    } catch (Exception err) {
                                        Log.e("Section:", strBookmark);
                                        Log.e("strType:", "Failed choice!");
                                        SimpleToastMsg("Whoops! Please try again.");
                                    }
                                }
                            });
                        }

                    } else { // Unavailable choice: shown greyed out.
                        // An unavailable choice is shown greyed out and cannot be clicked.
                        btnNewChoice.setEnabled(false);
                        btnNewChoice.setBackgroundColor(Color.GRAY);
                    }
                    layStoryContent.addView(btnNewChoice);
                } else if (nNode.getNodeName().equals("image")) {
                    WriteTightText(layStoryContent);
                    Element eImage = (Element) nNode;
                    // The image name comes from the "source" attribute; ReturnScaledImage strips
                    // its extension and falls back to a default picture when no drawable matches.
                    Attr cImageSource = eImage.getAttributeNode("source");
                    String strImageName = cImageSource.getNodeValue();

                    ImageView myImage;
                    myImage = ReturnScaledImage(strImageName);
                    layStoryContent.addView(myImage);

                    String strSpacing = " ";
                    // A one-space text view adds a gap under the image.
                    WriteText(strSpacing, layStoryContent, fontSize);
                }
                else if (nNode.getNodeName().equalsIgnoreCase ("death")) {
                    // Death elements act only when their stat has fallen to 0 or below; returning
                    // ends this level of the walk, so later siblings are not rendered and the
                    // death scene replaces them.
                    if (dLife < 1) {
                        WriteTightText(layStoryContent);
                        ShowDeathScene("lifeZero");
                        return; // No more parsing.
                    }

                } else if (nNode.getNodeName().equalsIgnoreCase ("troopsDeath")) {
                    if (dTroops < 1) {
                        WriteTightText(layStoryContent);
                        ShowDeathScene("troopsDeath");
                        return; // No more parsing.
                    }

                }
                else if (nNode.getNodeName().equalsIgnoreCase ("niceDeath")) {
                    if (dLife < 1)  {
                        WriteTightText(layStoryContent);
                        ShowDeathScene("niceDeath");
                        return; // No more parsing.
                    }
                }

                 else if (nNode.getNodeName().equalsIgnoreCase ("lifeDeath")) {
                    if (dLife < 1) {
                        WriteTightText(layStoryContent);
                        ShowDeathScene("lifeZero");
                        return; // No more parsing.
                    }
                }
                else if (nNode.getNodeName().equalsIgnoreCase ("startOver")) {
                        // A startOver element ends the section unconditionally with the restart
                        // scene.
                        WriteTightText(layStoryContent);
                        ShowDeathScene("startOver");
                        return; // No more parsing.

                } else if (nNode.getNodeName().equalsIgnoreCase ("stats")) {
                    WriteTightText(layStoryContent);

                    // The end-of-chapter button counts as a choice for step-back purposes and
                    // opens the chapter scoreboard; nothing after the stats element is rendered.
                    Button btnNewChoice = new Button(this);
                    btnNewChoice.setText("End of the Chapter!");
                    btnNewChoice.setBackgroundColor(Color.DKGRAY);
                    btnNewChoice.setTextColor(Color.parseColor(buttonFontColor));

                    LinearLayout.LayoutParams billParams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);
                    billParams.setMargins(-5, 0, 0, ReturnDP(buttonBottomSpace));
                    btnNewChoice.setLayoutParams(billParams);
                    btnNewChoice.setOnClickListener(new View.OnClickListener() {
                        public void onClick(View view) {
                            iChoicesSinceBack++;
                            ShowStatsRelay();
                        }
                    });
                    layStoryContent.addView(btnNewChoice);

                    return; // No more parsing.
                }

            }
            // Descends into every node that has children, handled or not, so markup nested inside
            // unrecognised elements still renders.
            if (nNode.hasChildNodes())
                printSectionContent(nNode.getChildNodes(), section);
        }
    }

    /**
     * Drops the last six characters of the pending HTML, which for text ending in a paragraph's
     * "<br/> <br/>" leaves one "<br/>"; strings of five characters or fewer are written unchanged.
     * WriteText then empties the buffer.
     */
    public void WriteTightText (LinearLayout laySpot) {
        if (currentText.length() > 5) currentText = currentText.substring(0, currentText.length() - 6); // Remove ending line break
        WriteText(currentText, laySpot, fontSize);
    }

    /**
     * Picks the scoreboard for the current chapter; keys other than ch1 to ch5 show nothing.
     */
    public void ShowStatsRelay() {
        if (strCurrentVolume.equalsIgnoreCase("ch1")) {
            ShowStatsCH1();
        } else if (strCurrentVolume.equalsIgnoreCase("ch2")) {
            ShowStatsCH2();
        } else if (strCurrentVolume.equalsIgnoreCase("ch3")) {
            ShowStatsCH3();
        } else if  (strCurrentVolume.equalsIgnoreCase("ch4")) {
            ShowStatsCH4();
        } else if  (strCurrentVolume.equalsIgnoreCase("ch5")) {
            ShowStatsCH5();
        }
    }

    /**
     * Scores Cool at 30 points and Life at 10; for example Cool 8 and Life 6 give 240 + 60 = 300,
     * which is below 400 and at least 250, so the second rank is awarded. Ranks must be given from
     * highest threshold to lowest for ShowScoreBoard's cascade.
     */
    public void ShowStatsCH1() {
        closeAllUI();

        LinearLayout layScoreBoard = (LinearLayout) findViewById(R.id.layScoreBoard);
        layScoreBoard.setVisibility(View.VISIBLE);

        // Setup the top ranks
        String strRank1 = "DAAANG! Top Rank! Nice choices!";
        int iRank1MinPoints = 400;

        String strRank2 = "Scourge to Demonkind";
        int iRank2MinPoints = 250;

        String strRank3 = "Not Just a Pretty Face";
        int iRank3MinPoints = 100;

        String strRank4 = "Barely Alive";
        int iRank4MinPoints = 30;

        String strRank5 = "Alice of DumbAssland";
        int iRank5MinPoints = 0;

        ScoreBoard2 rank1 = new ScoreBoard2(strRank1, iRank1MinPoints, true);
        ScoreBoard2 rank2 = new ScoreBoard2(strRank2, iRank2MinPoints, true);
        ScoreBoard2 rank3 = new ScoreBoard2(strRank3, iRank3MinPoints, true);
        ScoreBoard2 rank4 = new ScoreBoard2(strRank4, iRank4MinPoints, true);
        ScoreBoard2 rank5 = new ScoreBoard2(strRank5, iRank5MinPoints, true);

        // Setup the stats and points.
        ScoringStat stat1 = new ScoringStat("Cool", dCool, 30, true);
        ScoringStat stat2 = new ScoringStat("Life", dLife, 10, true);
        ScoringStat stat3 = new ScoringStat("", 0, 0, false);
        ScoringStat stat4 = new ScoringStat("", 0, 0, false);

        String strChapterEndingMsg  = "End of Part 1! Well played.";

        ShowScoreBoard (stat1, stat2, stat3, stat4, rank1, rank2, rank3, rank4, rank5, strChapterEndingMsg, dDeaths_ch1, true);

    }

	/**
	 * Same scoring as chapter 1 with thresholds of 350, 280, 200 and 50.
	 */
	public void ShowStatsCH2() {
		closeAllUI();
		LinearLayout statsLayout = (LinearLayout) findViewById(R.id.layScoreBoard);
		statsLayout.setVisibility(View.VISIBLE);

		ScoreBoard2 sb1 = new ScoreBoard2("DAAANG! Top Rank! Nice choices!", 350, true);
		ScoreBoard2 sb2 = new ScoreBoard2("Scourge to Demonkind", 280, true);
		ScoreBoard2 sb3 = new ScoreBoard2("Not Just a Pretty Face", 200, true);
		ScoreBoard2 sb4 = new ScoreBoard2("Barely Alive", 50, true);
		ScoreBoard2 sb5 = new ScoreBoard2("Alice of DumbAssland", 0, true);

		ShowScoreBoard(
				new ScoringStat("Cool", dCool, 30, true),
				new ScoringStat("Life", dLife, 10, true),
				new ScoringStat("", 0, 0, false),
				new ScoringStat("", 0, 0, false),
				sb1, sb2, sb3, sb4, sb5,
				"End of the chapter! Well played.",
				dDeaths_ch2, true);
	}

	/**
	 * Same scoring with thresholds of 380, 280, 150 and 50.
	 */
	public void ShowStatsCH3() {
		closeAllUI();
		LinearLayout statsLayout = (LinearLayout) findViewById(R.id.layScoreBoard);
		statsLayout.setVisibility(View.VISIBLE);

		ScoreBoard2 sb1 = new ScoreBoard2("DAAANG! Top Rank! Nice choices!", 380, true);
		ScoreBoard2 sb2 = new ScoreBoard2("Scourge to Demonkind", 280, true);
		ScoreBoard2 sb3 = new ScoreBoard2("Not Just a Pretty Face", 150, true);
		ScoreBoard2 sb4 = new ScoreBoard2("Barely Alive", 50, true);
		ScoreBoard2 sb5 = new ScoreBoard2("Alice of DumbAssland", 0, true);

		ShowScoreBoard(
				new ScoringStat("Cool", dCool, 30, true),
				new ScoringStat("Life", dLife, 10, true),
				new ScoringStat("", 0, 0, false),
				new ScoringStat("", 0, 0, false),
				sb1, sb2, sb3, sb4, sb5,
				"End of the chapter! Well played.",
				dDeaths_ch3, true);
	}

	/**
	 * Same scoring with the ending's own titles and thresholds of 580, 450, 300 and 100.
	 */
	public void ShowStatsCH4() {

		closeAllUI();
		LinearLayout statsLayout = (LinearLayout) findViewById(R.id.layScoreBoard);
		statsLayout.setVisibility(View.VISIBLE);

		ScoreBoard2 sb1 = new ScoreBoard2("DAAANG! Top Rank! Nice choices!", 580, true);
		ScoreBoard2 sb2 = new ScoreBoard2("Cooler Than Most Princesses", 450, true);
		ScoreBoard2 sb3 = new ScoreBoard2("Not Bad", 300, true);
		ScoreBoard2 sb4 = new ScoreBoard2("Klutzy Elephant", 100, true);
		ScoreBoard2 sb5 = new ScoreBoard2("Snow Brown Pile of Poo", 0, true);

		ShowScoreBoard(
				new ScoringStat("Cool", dCool, 30, true),
				new ScoringStat("Life", dLife, 10, true),
				new ScoringStat("", 0, 0, false),
				new ScoringStat("", 0, 0, false),
				sb1, sb2, sb3, sb4, sb5,
				"End of the chapter! Well played.",
				dDeaths_ch4, true);
	}

	/**
	 * Chapter 5 ends as a cut scene with no score table.
	 */
	public void ShowStatsCH5() {
		ShowCutSceneEnd("End of the chapter!");
	}

	/**
	 * Shows the end message without the rank table, shows the next-volume button and grants the
	 * chapter's completion reward if it is still open.
	 */
	public void ShowCutSceneEnd(String strEnd) {

		closeAllUI();
		LinearLayout statsLayout = (LinearLayout) findViewById(R.id.layScoreBoard);
		statsLayout.setVisibility(View.VISIBLE);
		strEnd += "\n";

		TextView txtEnd = ((TextView) findViewById(R.id.txtScoreBoardMsg));
		txtEnd.setText(strEnd);

		LinearLayout layScoreBoardLevels = (LinearLayout) findViewById(R.id.layScoreBoard2);
		layScoreBoardLevels.setVisibility(View.GONE);

		ShowNextButton(true);

		CheckReward(strCurrentVolume + "_alice_done");

		ScrollView scroll = (ScrollView) findViewById(R.id.scrollView1);
		scroll.scrollTo(0, 0);

	}

	/**
	 * With true, the next-volume button ends up visible; false leaves it as it was.
	 */
	private void ShowNextButton(boolean blBlowAway) {

		if (blBlowAway) {
			Button btnNext = (Button) findViewById(R.id.button_next_volume);
			btnNext.setVisibility(View.GONE);
			btnNext.setVisibility(View.VISIBLE);

		}
	}

	/**
	 * Fills the score panel's totals from preferences; points come from the book 1 key "points".
	 * Premium players get the coin row hidden, since buying premium converts coins into luck.
	 */
	private void UpdateScoreboard() {

		SharedPreferences settings = getSharedPreferences("MyPrefsFile", 0);
		int dPoints = settings.getInt("points", 0);
		int dCoins = settings.getInt("coins", 0);
		int dLuck = settings.getInt("luck", 0);
		TextView tv1 = (TextView) findViewById(R.id.txtSCPoints);
		String strC = " " + dPoints;
		strC += "  total";
		tv1.setText(strC);

		boolean blPremium = settings.getBoolean("premium", false);
		if (blPremium) {
			View layC = findViewById(R.id.sb_coin_container);
			layC.setVisibility(View.GONE);
		} else {
			TextView tv2 = (TextView) findViewById(R.id.txtSBCoins);
			String strC_2 = " " + dCoins;
			strC_2 += "  total";
			tv2.setText(strC_2);

		}

		TextView tv3 = (TextView) findViewById(R.id.txtSBLuck);
		String strC_3 = " " + dLuck;
		strC_3 += "  total";
		tv3.setText(strC_3);

	}

	/**
	 * Totals value times multiplier over each stat whose showStat is set, fills the table,
	 * highlights the first rank whose threshold the total reaches, writes the messages and saves a
	 * high score. A total of 300 with thresholds 400, 250, 100, 30 and 0 lands on the second row.
	 */
	private void ShowScoreBoard(ScoringStat s1, ScoringStat s2, ScoringStat s3, ScoringStat s4,
								ScoreBoard2 sb1, ScoreBoard2 sb2, ScoreBoard2 sb3, ScoreBoard2 sb4, ScoreBoard2 sb5,
								String strStatMessage, int deaths, boolean nextButton) {
		int total = 0;

		// Cleared so that rewards unlocked during this method reach RewardScreen without totals;
		// set back at the end.
		bShowTotals = false;
		UpdateScoreboard();

		Button btnRestart = (Button) findViewById(R.id.button_start_over);
		btnRestart.setBackgroundColor(Color.DKGRAY);

		LinearLayout layScoreBoard = (LinearLayout) findViewById(R.id.layScoreBoard);

		TextView txt1 = null;
		TextView txt1Mult = null;
		TextView txt1Total = null;
		TextView txtTitle1 = null;

		if (s1.showStat) {
			txt1 = (TextView) layScoreBoard.findViewById(R.id.txtFirstScore);
			txt1Mult = (TextView) layScoreBoard.findViewById(R.id.txtFirstScoreMult);
			txt1Total = (TextView) layScoreBoard.findViewById(R.id.txtFirstScoreTotal);
			txtTitle1 = (TextView) layScoreBoard.findViewById(R.id.txtFirstScoreTitle);
			String strMult1 = "x " + s1.multiplier;
			txt1Mult.setText(strMult1);
			txt1.setText(String.valueOf(s1.value));
			// A hidden stat adds nothing to the total, so the two placeholder stats passed by the
			// chapter methods count as zero.
			int nExpInput = s1.value * s1.multiplier;
			total += nExpInput;
			txt1Total.setText(String.valueOf(nExpInput));
			txtTitle1.setText(s1.name);
			TableRow tr1 = (TableRow) layScoreBoard.findViewById(R.id.rowFirstScore);
			tr1.setVisibility(View.VISIBLE);

		} else {

			TableRow tr1 = (TableRow) layScoreBoard.findViewById(R.id.rowFirstScore);
			tr1.setVisibility(View.GONE);

		}

		TextView txt2 = null;
		TextView txt2Mult = null;
		TextView txt2Total = null;
		TextView txtTitle2 = null;

		if (s2.showStat) {
			txt2 = (TextView) layScoreBoard.findViewById(R.id.txtSecondScore);
			txt2Mult = (TextView) layScoreBoard.findViewById(R.id.txtSecondScoreMult);
			txt2Total = (TextView) layScoreBoard.findViewById(R.id.txtSecondScoreTotal);
			txtTitle2 = (TextView) layScoreBoard.findViewById(R.id.txtSecondScoreTitle);
			String strMult2 = "x " + s2.multiplier;
			txt2Mult.setText(strMult2);
			txt2.setText(String.valueOf(s2.value));
			int nCoolTotal = s2.value * s2.multiplier;
			total += nCoolTotal;
			txt2Total.setText(String.valueOf(nCoolTotal));
			txtTitle2.setText(s2.name);
			TableRow tr2 = (TableRow) layScoreBoard.findViewById(R.id.rowSecondScore);
			tr2.setVisibility(View.VISIBLE);

		} else {

			TableRow tr2 = (TableRow) layScoreBoard.findViewById(R.id.rowSecondScore);
			tr2.setVisibility(View.GONE);

		}

		TextView txt3 = null;
		TextView txt3Mult = null;
		TextView txt3Total = null;
		TextView txtTitle3 = null;

		if (s3.showStat) {
			txt3 = (TextView) layScoreBoard.findViewById(R.id.txtThirdScore);
			txt3Mult = (TextView) layScoreBoard.findViewById(R.id.txtThirdScoreMult);
			txt3Total = (TextView) layScoreBoard.findViewById(R.id.txtThirdScoreTotal);
			txtTitle3 = (TextView) layScoreBoard.findViewById(R.id.txtThirdScoreTitle);
			String strMult3 = "x " + s3.multiplier;
			txt3Mult.setText(strMult3);
			txt3.setText(String.valueOf(s3.value));
			int nSanityTotal = s3.value * s3.multiplier;
			total += nSanityTotal;
			txt3Total.setText(String.valueOf(nSanityTotal));
			txtTitle3.setText(s3.name);
			TableRow tr3 = (TableRow) layScoreBoard.findViewById(R.id.rowThirdScore);
			tr3.setVisibility(View.VISIBLE);

		} else {

			TableRow tr3 = (TableRow) layScoreBoard.findViewById(R.id.rowThirdScore);
			tr3.setVisibility(View.GONE);
		}

		TextView txt4 = null;
		TextView txt4Mult = null;
		TextView txt4Total = null;
		TextView txtTitle4 = null;

		if (s4.showStat) {
			txt4 = (TextView) layScoreBoard.findViewById(R.id.txtFourthScore);
			txt4Mult = (TextView) layScoreBoard.findViewById(R.id.txtFourthScoreMult);
			txt4Total = (TextView) layScoreBoard.findViewById(R.id.txtFourthScoreTotal);
			txtTitle4 = (TextView) layScoreBoard.findViewById(R.id.txtFourthScoreTitle);
			String strMult4 = "x " + s4.multiplier;
			txt4Mult.setText(strMult4);
			txt4.setText(String.valueOf(s4.value));
			int nSanityTotal = s4.value * s4.multiplier;
			total += nSanityTotal;
			txt4Total.setText(String.valueOf(nSanityTotal));
			txtTitle4.setText(s4.name);
			TableRow tr4 = (TableRow) layScoreBoard.findViewById(R.id.rowFourthScore);
			tr4.setVisibility(View.VISIBLE);

		} else {

			TableRow tr4 = (TableRow) layScoreBoard.findViewById(R.id.rowFourthScore);
			tr4.setVisibility(View.GONE);

		}
		TextView txtFinal = (TextView) layScoreBoard.findViewById(R.id.txtFinalTotal);
		txtFinal.setText(String.valueOf(total));

		TextView txtL1 = (TextView) layScoreBoard.findViewById(R.id.txtLevel1);
		TextView txtL1S = (TextView) layScoreBoard.findViewById(R.id.txtLevel1Score);
		TextView txtL2 = (TextView) layScoreBoard.findViewById(R.id.txtLevel2);
		TextView txtL2S = (TextView) layScoreBoard.findViewById(R.id.txtLevel2Score);
		TextView txtL3 = (TextView) layScoreBoard.findViewById(R.id.txtLevel3);
		TextView txtL3S = (TextView) layScoreBoard.findViewById(R.id.txtLevel3Score);
		TextView txtL4 = (TextView) layScoreBoard.findViewById(R.id.txtLevel4);
		TextView txtL4S = (TextView) layScoreBoard.findViewById(R.id.txtLevel4Score);
		TextView txtL5 = (TextView) layScoreBoard.findViewById(R.id.txtLevel5);
		TextView txtL5S = (TextView) layScoreBoard.findViewById(R.id.txtLevel5Score);

		txtL1.setText(sb1.title);
		String strCurS = String.valueOf(sb1.minValue) + "+";
		txtL1S.setText(strCurS);
		txtL2.setText(sb2.title);
		strCurS = String.valueOf(sb2.minValue) + "+";
		txtL2S.setText(strCurS);
		txtL3.setText(sb3.title);
		strCurS = String.valueOf(sb3.minValue) + "+";
		txtL3S.setText(strCurS);
		txtL4.setText(sb4.title);
		strCurS = String.valueOf(sb4.minValue) + "+";
		txtL4S.setText(strCurS);
		txtL5.setText(sb5.title);
		// The last rank covers scores below the fourth threshold, so its label reads, for chapter
		// 1, "< 30".
		strCurS = "< " + String.valueOf(sb4.minValue);
		txtL5S.setText(strCurS);

		// clear the highlight on all rank rows
		((TableRow) layScoreBoard.findViewById(R.id.row1)).setBackgroundColor(Color.TRANSPARENT);

		TableRow row1 = (TableRow) layScoreBoard.findViewById(R.id.row1);
		TableRow row2 = (TableRow) layScoreBoard.findViewById(R.id.row2);
		TableRow row3 = (TableRow) layScoreBoard.findViewById(R.id.row3);
		TableRow row4 = (TableRow) layScoreBoard.findViewById(R.id.row4);
		TableRow row5 = (TableRow) layScoreBoard.findViewById(R.id.row5);

		row1.setBackgroundColor(Color.TRANSPARENT);
		row2.setBackgroundColor(Color.TRANSPARENT);
		row3.setBackgroundColor(Color.TRANSPARENT);
		row4.setBackgroundColor(Color.TRANSPARENT);
		row5.setBackgroundColor(Color.TRANSPARENT);

		// Rows are hidden only when a rank's show flag is false; every chapter method passes true.
		if (!sb3.show) {
			TableRow row5_s = (TableRow) layScoreBoard.findViewById(R.id.row3);
			row5_s.setVisibility(View.GONE);
		}
		if (!sb4.show) {
			TableRow row5_s = (TableRow) layScoreBoard.findViewById(R.id.row4);
			row5_s.setVisibility(View.GONE);
		}
		if (!sb5.show) {
			TableRow row6_s = (TableRow) layScoreBoard.findViewById(R.id.row5);
			row6_s.setVisibility(View.GONE);
		}

		String strRank = "";
		String strRankTitle = "";

		// The first threshold the total reaches wins, so the thresholds must fall from sb1 to sb5;
		// sb5's threshold is never compared, and any total below sb4 falls to it.
		if (total >= sb1.minValue) {
			// high rank
			TableRow row = (TableRow) layScoreBoard.findViewById(R.id.row1);
			row.setBackgroundColor(0xff007711);

			strRankTitle = sb1.title;
			strRank = "Highest rank!";

		} else if (total >= sb2.minValue) {
			// 2nd
			TableRow row = (TableRow) layScoreBoard.findViewById(R.id.row2);
			row.setBackgroundColor(0xff007711);

			strRankTitle = sb2.title;
			strRank = "2nd";

		} else if (total >= sb3.minValue) {
			// 3rd
			TableRow row = (TableRow) layScoreBoard.findViewById(R.id.row3);
			row.setBackgroundColor(0xff007711);

			strRankTitle = sb3.title;
			strRank = "3rd";

		} else if (total >= sb4.minValue) {
			// 4th
			TableRow row = (TableRow) layScoreBoard.findViewById(R.id.row4);
			row.setBackgroundColor(0xff007711);

			strRankTitle = sb4.title;
			strRank = "4th";

		} else {
			// 5th
			TableRow row = (TableRow) layScoreBoard.findViewById(R.id.row5);
			row.setBackgroundColor(0xff007711);

			strRankTitle = sb5.title;
			strRank = "5th";
		}

		strStatMessage += " Your total score is ";
		strStatMessage += String.valueOf(total);
		strStatMessage += " earning you the rank of...";

		String strStatMsgDeaths = "Total deaths playing this chapter: ";
		strStatMsgDeaths += deaths;

		// Zero deaths swaps in a congratulation instead of the count.
		if (deaths == 0) {
			strStatMsgDeaths = "No deaths for this chapter!";
		}

		TextView txtEnd = ((TextView) findViewById(R.id.txtScoreBoardMsg));
		txtEnd.setText(strStatMessage);
		TextView txtEnd2 = ((TextView) findViewById(R.id.txtRankTitle));
		txtEnd2.setText(strRankTitle);
		TextView txtTip = ((TextView) findViewById(R.id.txtDeathsMessage));
		txtTip.setText(strStatMsgDeaths);

		if (nextButton) {

			ShowNextButton(true);
		}

		// save high score info
		CheckAndSaveHighScore(total, strRank, strRankTitle);

		if (RatingsHaveBeenShown()) {
			TextView txtShamelessStatMessage = (TextView) layScoreBoard.findViewById(R.id.txtStatMsgEndShamelessPlug);
			txtShamelessStatMessage.setVisibility(View.GONE);

			Button btnRate = (Button) layScoreBoard.findViewById(R.id.button_prompt_for_rating);
			btnRate.setVisibility(View.GONE);
		}

		SharedPreferences settings = getSharedPreferences("MyPrefsFile", 0);

		HashMap<String, String> params = new HashMap<String, String>();
		params.put(strCurrentVolume, String.valueOf(total));
		// record current coins and luck!
		int dCoins = settings.getInt("coins", 0);
		int dLuck = settings.getInt("luck", 0);
		HashMap<String, String> paramsCoins = new HashMap<String, String>();
		paramsCoins.put(strCurrentVolume, String.valueOf(dCoins));
		HashMap<String, String> paramsLuck = new HashMap<String, String>();
		paramsLuck.put(strCurrentVolume, String.valueOf(dLuck));

		// count how many books have been finished
		int iTotalBooksFinished = settings.getInt("iTotalBooksFinished", 0);
		iTotalBooksFinished = iTotalBooksFinished + 1;
		settings.edit().putInt("iTotalBooksFinished", iTotalBooksFinished).apply();

		ScrollView scroll = (ScrollView) findViewById(R.id.scrollView1);
		scroll.scrollTo(0, 0);

		bShowTotals = true;
	}

	/**
	 * Returns one of three tips by a stored counter that rises with each call; from the fourth
	 * call on the counter is past 3 and the result is "Tip: nothing".
	 */
	private String getTip() {
		SharedPreferences settings = getSharedPreferences("MyPrefsFile", 0);
		int iTip = settings.getInt("iTip", 1);

		String strTip = "nothing";
		if (iTip == 1) {
			strTip = "Tap the screen to hide/show the menu banner at the top. It's nice to read with a full screen!";
		} else if (iTip == 2) {
			strTip = "When you make choices, think about what's in the character's best interest, not yours. What do they want? Given their personality and abilities, will this choice work?";
		} else if (iTip == 3) {
			strTip = "Want to try a white background with black text? Tired of sound? Go to 'Settings' in the main menu.";
		}

		iTip = iTip + 1;
		settings.edit().putInt("iTip", iTip).apply();

		return "Tip: " + strTip;
	}

	/**
	 * Exactly 1 Life left grants the "deaths_door" reward if it is not already held.
	 */
	private void CheckFinalStats() {
		if (dLife == 1) {
			CheckReward("deaths_door");
		}
	}

	/**
	 * Keeps the best score per volume under "highScoreAlice" plus the volume, where -999 means no
	 * score yet. Beating a previous score grants "moving_on_up"; the first top rank on a volume
	 * grants its highest-rank reward and, with zero restarts on that volume, the three no-restart
	 * rewards. The old best is then passed on to EditScoreVolumeComplete.
	 */
	private void CheckAndSaveHighScore(int score, String strRank, String strRankTitle) {
		SharedPreferences settings = getSharedPreferences("MyPrefsFile", 0);

		//need to use a specific key per volume
		int highScore = settings.getInt("highScoreAlice" + strCurrentVolume, -999);

		if (score > highScore) {
			String highSRank = strRank;

			if (highScore != -999) {
				// they set a new high score, and have played before

				CheckReward("moving_on_up");

			}

			// The highest-rank preference key is the same key UnlockReward sets once that reward
			// is granted, so this branch runs only until the reward exists.
			if (strRank.contains("Highest rank!") && !settings.getBoolean(strCurrentVolume + "_highest_rank", false)) {
				CheckReward(strCurrentVolume + "_highest_rank");

				// number of restarts this volume
				int dCurRestarts = settings.getInt(strCurrentVolume + "_restarts", 0);
				if (dCurRestarts == 0) {
					CheckReward("no_restarts_1");
					CheckReward("no_restarts_2");
					CheckReward("no_restarts_3");
				}
			}

			settings.edit().putString("highScoreTitleAlice" + strCurrentVolume, strRankTitle).apply();
			settings.edit().putString("highScoreRankAlice" + strCurrentVolume, highSRank).apply();
			settings.edit().putInt("highScoreAlice" + strCurrentVolume, score).apply();

			TextView txtHighScore = (TextView) findViewById(R.id.txtStatHighScore);
			txtHighScore.setVisibility(View.VISIBLE);
			txtHighScore.setText("New high score!");

		}

		EditScoreVolumeComplete(highScore);

	}

	/**
	 * Runs only on a volume's first completion (old best -999): grants the chapter's completion
	 * reward and logs an analytics event with the current coin and luck totals and the passed
	 * value, which in this branch is -999.
	 */
	public void EditScoreVolumeComplete(int highScore) {

		if (highScore == -999) {
			CheckReward(strCurrentVolume + "_alice_done");

			SharedPreferences settings = getSharedPreferences("MyPrefsFile", 0);
			int dCoins = settings.getInt("coins", 0);
			int dLuck = settings.getInt("luck", 0);
			int dHScore = highScore;

			Bundle bundle = new Bundle();
			bundle.putInt("ending_coins", dCoins);
			bundle.putInt("ending_luck", dLuck);
			bundle.putInt("ending_score", dHScore);

			String strEvent = strCurrentVolume + "_alice_first_done";
			mFirebaseAnalytics.logEvent(strEvent, bundle);

		}

	}

	/**
	 * Adds or subtracts points in "points", or in "points2" for volumes ReturnCurrentBook places
	 * in book 2; there is no lower bound.
	 */
	void EditPoints(int dPoints, boolean blAdd) {

		//pass true to add or false to subtract.
		SharedPreferences settings = getSharedPreferences("MyPrefsFile", 0);
		String strKey = "points";
		int iCurBook = ReturnCurrentBook();
		if (iCurBook == 2) {
			strKey = "points2";
		}

		int dOldPoints = settings.getInt(strKey, 0);
		if (blAdd) {
			dOldPoints += dPoints;
		} else {
			dOldPoints -= dPoints;
		}

		settings.edit().putInt(strKey, dOldPoints).apply();

	}

	/**
	 * Adds or subtracts coins with no lower bound and plays the coin sound.
	 */
	void EditCoins(int dPoints, boolean blAdd) {

		//pass true to add or false to subtract.
		SharedPreferences settings = getSharedPreferences("MyPrefsFile", 0);
		int dOldPoints = settings.getInt("coins", 0);
		if (blAdd) {
			dOldPoints += dPoints;
		} else {
			dOldPoints -= dPoints;
		}

		settings.edit().putInt("coins", dOldPoints).apply();

		StartSoundEffect("coins");

	}

	/**
	 * Only turns off the ad flag; the stored purchase flags are written by the callers.
	 */
	public void RemoveAds() {
		showAdMobAds = false;
	}

	/**
	 * Moves the whole coin balance into luck and zeroes coins: 7 coins and 5 luck become 12 luck,
	 * and the message works the old luck back out as 12 - 7 = 5. With no coins it shows a note
	 * instead.
	 */
	public void ConvertCoinsToLuck() {

		SharedPreferences settings = getSharedPreferences("MyPrefsFile", 0);
		int dCoins = settings.getInt("coins", 0);

		if (dCoins > 0) {

			// now add to luck
			int dLuck = settings.getInt("luck", 0);
			dLuck = dLuck + dCoins;
			settings.edit().putInt("luck", dLuck).apply();

			// erase coins!
			settings.edit().putInt("coins", 0).apply();

			String strMessage = "Converted your Coins to Luck!";
			String strMessageBody = "Now that you have upgraded, you have no use for coins. We added your " + dCoins + " Coins to your existing " + (dLuck - dCoins) + " Luck for a new total of " + dLuck + " Luck!";
			String strIcon = "tiny_icon";

			SimpleAlertNotification(strMessage, strMessageBody, strIcon);

			StartSoundEffect("unicorn_sound");

		} else {

			String strMessage = "No coins to convert!";
			String strMessageBody = "We wanted to convert your coins to luck, but you didn't have any coins to convert. ):";
			String strIcon = "tiny_icon";

			SimpleAlertNotification(strMessage, strMessageBody, strIcon);

		}

	}

	/**
	 * Adds or subtracts luck with no lower bound, so the step-back cost can take a balance of 0 to
	 * -1.
	 */
	void EditLuck(int dPoints, boolean blAdd) {

		//pass true to add or false to subtract.
		SharedPreferences settings = getSharedPreferences("MyPrefsFile", 0);
		int dOldPoints = settings.getInt("luck", 0);
		if (blAdd) {
			dOldPoints += dPoints;
		} else {
			dOldPoints -= dPoints;
		}

		settings.edit().putInt("luck", dOldPoints).apply();

	}

    /**
     * Fills the library's score, rank and title for volumes ch1 to ch64 from "highScoreAlice",
     * "highScoreRankAlice" and "highScoreTitleAlice" plus the volume; -999 means no score, and
     * each of those 64 id sets must exist in the layout.
     */
    public void SetHighScores()
    {
        SharedPreferences sharedPref = getSharedPreferences("MyPrefsFile", MODE_PRIVATE);

        TextView ch1HeadingText = findViewById(R.id.ch1Heading);
        TextView ch1HighScoreText = findViewById(R.id.ch1HighScore);
        TextView ch1RankText = findViewById(R.id.ch1Rank);
        TextView ch1TitleText = findViewById(R.id.ch1Title);

        // Chapter 1 only updates its views when a score exists, so otherwise the layout's own text
        // stays.
        int ch1HighScore = sharedPref.getInt("highScoreAlicech1", -999);

        if(ch1HighScore != -999)
        {
            ch1HighScoreText.setText("High score: " + String.valueOf(ch1HighScore));
            ch1RankText.setText("Rank: " + sharedPref.getString("highScoreRankAlicech1", "N/A"));
            ch1TitleText.setText(sharedPref.getString("highScoreTitleAlicech1", "N/A"));
        }

        TextView ch2HeadingText = findViewById(R.id.ch2Heading);
        TextView ch2HighScoreText = findViewById(R.id.ch2HighScore);
        TextView ch2RankText = findViewById(R.id.ch2Rank);
        TextView ch2TitleText = findViewById(R.id.ch2Title);

        int ch2HighScore = sharedPref.getInt("highScoreAlicech2", -999);
        // Parts 2 and 3 set their heading and a "None" score first and prefix the title with
        // "Title: ", unlike the other volumes.
        ch2HeadingText.setText("Part 2");
        ch2HighScoreText.setText("High score: None");
        if(ch2HighScore != -999)
        {
            ch2HighScoreText.setText("High score: " + String.valueOf(ch2HighScore));
            ch2RankText.setText("Rank: " + sharedPref.getString("highScoreRankAlicech2", "N/A"));
            ch2TitleText.setText("Title: " + sharedPref.getString("highScoreTitleAlicech2", "N/A"));
        }

        TextView ch3HeadingText = findViewById(R.id.ch3Heading);
        TextView ch3HighScoreText = findViewById(R.id.ch3HighScore);
        TextView ch3RankText = findViewById(R.id.ch3Rank);
        TextView ch3TitleText = findViewById(R.id.ch3Title);

        int ch3HighScore = sharedPref.getInt("highScoreAlicech3", -999);
        ch3HeadingText.setText("Part 3");
        ch3HighScoreText.setText("High score: None");
        if(ch3HighScore != -999)
        {
            ch3HighScoreText.setText("High score: " + String.valueOf(ch3HighScore));
            ch3RankText.setText("Rank: " + sharedPref.getString("highScoreRankAlicech3", "N/A"));
            ch3TitleText.setText("Title: " + sharedPref.getString("highScoreTitleAlicech3", "N/A"));
        }

        // From chapter 4 on, each block changes its views only when a score exists.
        TextView ch4HighScoreText = findViewById(R.id.ch4HighScore);
        TextView ch4RankText = findViewById(R.id.ch4Rank);
        TextView ch4TitleText = findViewById(R.id.ch4Title);

        int ch4HighScore = sharedPref.getInt("highScoreAlicech4", -999);

        if(ch4HighScore != -999)
        {
            ch4HighScoreText.setText("High score: " + String.valueOf(ch4HighScore));
            ch4RankText.setText("Rank: " + sharedPref.getString("highScoreRankAlicech4", "N/A"));
            ch4TitleText.setText(sharedPref.getString("highScoreTitleAlicech4", "N/A"));
        }

        TextView ch5HighScoreText = findViewById(R.id.ch5HighScore);
        TextView ch5RankText = findViewById(R.id.ch5Rank);
        TextView ch5TitleText = findViewById(R.id.ch5Title);

        int ch5HighScore = sharedPref.getInt("highScoreAlicech5", -999);

        if(ch5HighScore != -999)
        {
            ch5HighScoreText.setText("High score: " + String.valueOf(ch5HighScore));
            ch5RankText.setText("Rank: " + sharedPref.getString("highScoreRankAlicech5", "N/A"));
            ch5TitleText.setText(sharedPref.getString("highScoreTitleAlicech5", "N/A"));
        }

        TextView ch6HighScoreText = findViewById(R.id.ch6HighScore);
        TextView ch6RankText = findViewById(R.id.ch6Rank);
        TextView ch6TitleText = findViewById(R.id.ch6Title);

        int ch6HighScore = sharedPref.getInt("highScoreAlicech6", -999);

        if(ch6HighScore != -999)
        {
            ch6HighScoreText.setText("High score: " + String.valueOf(ch6HighScore));
            ch6RankText.setText("Rank: " + sharedPref.getString("highScoreRankAlicech6", "N/A"));
            ch6TitleText.setText(sharedPref.getString("highScoreTitleAlicech6", "N/A"));
        }

        TextView ch7HighScoreText = findViewById(R.id.ch7HighScore);
        TextView ch7RankText = findViewById(R.id.ch7Rank);
        TextView ch7TitleText = findViewById(R.id.ch7Title);

        int ch7HighScore = sharedPref.getInt("highScoreAlicech7", -999);

        if(ch7HighScore != -999)
        {
            ch7HighScoreText.setText("High score: " + String.valueOf(ch7HighScore));
            ch7RankText.setText("Rank: " + sharedPref.getString("highScoreRankAlicech7", "N/A"));
            ch7TitleText.setText(sharedPref.getString("highScoreTitleAlicech7", "N/A"));
        }

        TextView ch8HighScoreText = findViewById(R.id.ch8HighScore);
        TextView ch8RankText = findViewById(R.id.ch8Rank);
        TextView ch8TitleText = findViewById(R.id.ch8Title);

        int ch8HighScore = sharedPref.getInt("highScoreAlicech8", -999);

        if(ch8HighScore != -999)
        {
            ch8HighScoreText.setText("High score: " + String.valueOf(ch8HighScore));
            ch8RankText.setText("Rank: " + sharedPref.getString("highScoreRankAlicech8", "N/A"));
            ch8TitleText.setText(sharedPref.getString("highScoreTitleAlicech8", "N/A"));
        }

        TextView ch9HighScoreText = findViewById(R.id.ch9HighScore);
        TextView ch9RankText = findViewById(R.id.ch9Rank);
        TextView ch9TitleText = findViewById(R.id.ch9Title);

        int ch9HighScore = sharedPref.getInt("highScoreAlicech9", -999);

        if(ch9HighScore != -999)
        {
            ch9HighScoreText.setText("High score: " + String.valueOf(ch9HighScore));
            ch9RankText.setText("Rank: " + sharedPref.getString("highScoreRankAlicech9", "N/A"));
            ch9TitleText.setText(sharedPref.getString("highScoreTitleAlicech9", "N/A"));
        }

        TextView ch10HighScoreText = findViewById(R.id.ch10HighScore);
        TextView ch10RankText = findViewById(R.id.ch10Rank);
        TextView ch10TitleText = findViewById(R.id.ch10Title);

        int ch10HighScore = sharedPref.getInt("highScoreAlicech10", -999);

        if(ch10HighScore != -999)
        {
            ch10HighScoreText.setText("High score: " + String.valueOf(ch10HighScore));
            ch10RankText.setText("Rank: " + sharedPref.getString("highScoreRankAlicech10", "N/A"));
            ch10TitleText.setText(sharedPref.getString("highScoreTitleAlicech10", "N/A"));
        }

        TextView ch11HighScoreText = findViewById(R.id.ch11HighScore);
        TextView ch11RankText = findViewById(R.id.ch11Rank);
        TextView ch11TitleText = findViewById(R.id.ch11Title);

        int ch11HighScore = sharedPref.getInt("highScoreAlicech11", -999);

        if(ch11HighScore != -999)
        {
            ch11HighScoreText.setText("High score: " + String.valueOf(ch11HighScore));
            ch11RankText.setText("Rank: " + sharedPref.getString("highScoreRankAlicech11", "N/A"));
            ch11TitleText.setText(sharedPref.getString("highScoreTitleAlicech11", "N/A"));
        }

        TextView ch12HighScoreText = findViewById(R.id.ch12HighScore);
        TextView ch12RankText = findViewById(R.id.ch12Rank);
        TextView ch12TitleText = findViewById(R.id.ch12Title);

        int ch12HighScore = sharedPref.getInt("highScoreAlicech12", -999);

        if(ch12HighScore != -999)
        {
            ch12HighScoreText.setText("High score: " + String.valueOf(ch12HighScore));
            ch12RankText.setText("Rank: " + sharedPref.getString("highScoreRankAlicech12", "N/A"));
            ch12TitleText.setText(sharedPref.getString("highScoreTitleAlicech12", "N/A"));
        }

        TextView ch13HighScoreText = findViewById(R.id.ch13HighScore);
        TextView ch13RankText = findViewById(R.id.ch13Rank);
        TextView ch13TitleText = findViewById(R.id.ch13Title);

        int ch13HighScore = sharedPref.getInt("highScoreAlicech13", -999);

        if(ch13HighScore != -999)
        {
            ch13HighScoreText.setText("High score: " + String.valueOf(ch13HighScore));
            ch13RankText.setText("Rank: " + sharedPref.getString("highScoreRankAlicech13", "N/A"));
            ch13TitleText.setText(sharedPref.getString("highScoreTitleAlicech13", "N/A"));
        }

        TextView ch14HighScoreText = findViewById(R.id.ch14HighScore);
        TextView ch14RankText = findViewById(R.id.ch14Rank);
        TextView ch14TitleText = findViewById(R.id.ch14Title);

        int ch14HighScore = sharedPref.getInt("highScoreAlicech14", -999);

        if(ch14HighScore != -999)
        {
            ch14HighScoreText.setText("High score: " + String.valueOf(ch14HighScore));
            ch14RankText.setText("Rank: " + sharedPref.getString("highScoreRankAlicech14", "N/A"));
            ch14TitleText.setText(sharedPref.getString("highScoreTitleAlicech14", "N/A"));
        }

        TextView ch15HighScoreText = findViewById(R.id.ch15HighScore);
        TextView ch15RankText = findViewById(R.id.ch15Rank);
        TextView ch15TitleText = findViewById(R.id.ch15Title);

        int ch15HighScore = sharedPref.getInt("highScoreAlicech15", -999);

        if(ch15HighScore != -999)
        {
            ch15HighScoreText.setText("High score: " + String.valueOf(ch15HighScore));
            ch15RankText.setText("Rank: " + sharedPref.getString("highScoreRankAlicech15", "N/A"));
            ch15TitleText.setText(sharedPref.getString("highScoreTitleAlicech15", "N/A"));
        }

        TextView ch16HighScoreText = findViewById(R.id.ch16HighScore);
        TextView ch16RankText = findViewById(R.id.ch16Rank);
        TextView ch16TitleText = findViewById(R.id.ch16Title);

        int ch16HighScore = sharedPref.getInt("highScoreAlicech16", -999);

        if(ch16HighScore != -999)
        {
            ch16HighScoreText.setText("High score: " + String.valueOf(ch16HighScore));
            ch16RankText.setText("Rank: " + sharedPref.getString("highScoreRankAlicech16", "N/A"));
            ch16TitleText.setText(sharedPref.getString("highScoreTitleAlicech16", "N/A"));
        }

        TextView ch17HighScoreText = findViewById(R.id.ch17HighScore);
        TextView ch17RankText = findViewById(R.id.ch17Rank);
        TextView ch17TitleText = findViewById(R.id.ch17Title);

        int ch17HighScore = sharedPref.getInt("highScoreAlicech17", -999);

        if(ch17HighScore != -999)
        {
            ch17HighScoreText.setText("High score: " + String.valueOf(ch17HighScore));
            ch17RankText.setText("Rank: " + sharedPref.getString("highScoreRankAlicech17", "N/A"));
            ch17TitleText.setText(sharedPref.getString("highScoreTitleAlicech17", "N/A"));
        }

        TextView ch18HighScoreText = findViewById(R.id.ch18HighScore);
        TextView ch18RankText = findViewById(R.id.ch18Rank);
        TextView ch18TitleText = findViewById(R.id.ch18Title);

        int ch18HighScore = sharedPref.getInt("highScoreAlicech18", -999);

        if(ch18HighScore != -999)
        {
            ch18HighScoreText.setText("High score: " + String.valueOf(ch18HighScore));
            ch18RankText.setText("Rank: " + sharedPref.getString("highScoreRankAlicech18", "N/A"));
            ch18TitleText.setText(sharedPref.getString("highScoreTitleAlicech18", "N/A"));
        }

        TextView ch19HighScoreText = findViewById(R.id.ch19HighScore);
        TextView ch19RankText = findViewById(R.id.ch19Rank);
        TextView ch19TitleText = findViewById(R.id.ch19Title);

        int ch19HighScore = sharedPref.getInt("highScoreAlicech19", -999);

        if(ch19HighScore != -999)
        {
            ch19HighScoreText.setText("High score: " + String.valueOf(ch19HighScore));
            ch19RankText.setText("Rank: " + sharedPref.getString("highScoreRankAlicech19", "N/A"));
            ch19TitleText.setText(sharedPref.getString("highScoreTitleAlicech19", "N/A"));
        }

        TextView ch20HighScoreText = findViewById(R.id.ch20HighScore);
        TextView ch20RankText = findViewById(R.id.ch20Rank);
        TextView ch20TitleText = findViewById(R.id.ch20Title);

        int ch20HighScore = sharedPref.getInt("highScoreAlicech20", -999);

        if(ch20HighScore != -999)
        {
            ch20HighScoreText.setText("High score: " + String.valueOf(ch20HighScore));
            ch20RankText.setText("Rank: " + sharedPref.getString("highScoreRankAlicech20", "N/A"));
            ch20TitleText.setText(sharedPref.getString("highScoreTitleAlicech20", "N/A"));
        }

        TextView ch21HighScoreText = findViewById(R.id.ch21HighScore);
        TextView ch21RankText = findViewById(R.id.ch21Rank);
        TextView ch21TitleText = findViewById(R.id.ch21Title);

        int ch21HighScore = sharedPref.getInt("highScoreAlicech21", -999);

        if(ch21HighScore != -999)
        {
            ch21HighScoreText.setText("High score: " + String.valueOf(ch21HighScore));
            ch21RankText.setText("Rank: " + sharedPref.getString("highScoreRankAlicech21", "N/A"));
            ch21TitleText.setText(sharedPref.getString("highScoreTitleAlicech21", "N/A"));
        }

        TextView ch22HighScoreText = findViewById(R.id.ch22HighScore);
        TextView ch22RankText = findViewById(R.id.ch22Rank);
        TextView ch22TitleText = findViewById(R.id.ch22Title);

        int ch22HighScore = sharedPref.getInt("highScoreAlicech22", -999);

        if(ch22HighScore != -999)
        {
            ch22HighScoreText.setText("High score: " + String.valueOf(ch22HighScore));
            ch22RankText.setText("Rank: " + sharedPref.getString("highScoreRankAlicech22", "N/A"));
            ch22TitleText.setText(sharedPref.getString("highScoreTitleAlicech22", "N/A"));
        }

        TextView ch23HighScoreText = findViewById(R.id.ch23HighScore);
        TextView ch23RankText = findViewById(R.id.ch23Rank);
        TextView ch23TitleText = findViewById(R.id.ch23Title);

        int ch23HighScore = sharedPref.getInt("highScoreAlicech23", -999);

        if(ch23HighScore != -999)
        {
            ch23HighScoreText.setText("High score: " + String.valueOf(ch23HighScore));
            ch23RankText.setText("Rank: " + sharedPref.getString("highScoreRankAlicech23", "N/A"));
            ch23TitleText.setText(sharedPref.getString("highScoreTitleAlicech23", "N/A"));
        }

        TextView ch24HighScoreText = findViewById(R.id.ch24HighScore);
        TextView ch24RankText = findViewById(R.id.ch24Rank);
        TextView ch24TitleText = findViewById(R.id.ch24Title);

        int ch24HighScore = sharedPref.getInt("highScoreAlicech24", -999);

        if(ch24HighScore != -999)
        {
            ch24HighScoreText.setText("High score: " + String.valueOf(ch24HighScore));
            ch24RankText.setText("Rank: " + sharedPref.getString("highScoreRankAlicech24", "N/A"));
            ch24TitleText.setText(sharedPref.getString("highScoreTitleAlicech24", "N/A"));
        }

        TextView ch25HighScoreText = findViewById(R.id.ch25HighScore);
        TextView ch25RankText = findViewById(R.id.ch25Rank);
        TextView ch25TitleText = findViewById(R.id.ch25Title);

        int ch25HighScore = sharedPref.getInt("highScoreAlicech25", -999);

        if(ch25HighScore != -999)
        {
            ch25HighScoreText.setText("High score: " + String.valueOf(ch25HighScore));
            ch25RankText.setText("Rank: " + sharedPref.getString("highScoreRankAlicech25", "N/A"));
            ch25TitleText.setText(sharedPref.getString("highScoreTitleAlicech25", "N/A"));
        }

        TextView ch26HighScoreText = findViewById(R.id.ch26HighScore);
        TextView ch26RankText = findViewById(R.id.ch26Rank);
        TextView ch26TitleText = findViewById(R.id.ch26Title);

        int ch26HighScore = sharedPref.getInt("highScoreAlicech26", -999);

        if(ch26HighScore != -999)
        {
            ch26HighScoreText.setText("High score: " + String.valueOf(ch26HighScore));
            ch26RankText.setText("Rank: " + sharedPref.getString("highScoreRankAlicech26", "N/A"));
            ch26TitleText.setText(sharedPref.getString("highScoreTitleAlicech26", "N/A"));
        }

        TextView ch27HighScoreText = findViewById(R.id.ch27HighScore);
        TextView ch27RankText = findViewById(R.id.ch27Rank);
        TextView ch27TitleText = findViewById(R.id.ch27Title);

        int ch27HighScore = sharedPref.getInt("highScoreAlicech27", -999);

        if(ch27HighScore != -999)
        {
            ch27HighScoreText.setText("High score: " + String.valueOf(ch27HighScore));
            ch27RankText.setText("Rank: " + sharedPref.getString("highScoreRankAlicech27", "N/A"));
            ch27TitleText.setText(sharedPref.getString("highScoreTitleAlicech27", "N/A"));
        }

        TextView ch28HighScoreText = findViewById(R.id.ch28HighScore);
        TextView ch28RankText = findViewById(R.id.ch28Rank);
        TextView ch28TitleText = findViewById(R.id.ch28Title);

        int ch28HighScore = sharedPref.getInt("highScoreAlicech28", -999);

        if(ch28HighScore != -999)
        {
            ch28HighScoreText.setText("High score: " + String.valueOf(ch28HighScore));
            ch28RankText.setText("Rank: " + sharedPref.getString("highScoreRankAlicech28", "N/A"));
            ch28TitleText.setText(sharedPref.getString("highScoreTitleAlicech28", "N/A"));
        }

        TextView ch29HighScoreText = findViewById(R.id.ch29HighScore);
        TextView ch29RankText = findViewById(R.id.ch29Rank);
        TextView ch29TitleText = findViewById(R.id.ch29Title);

        int ch29HighScore = sharedPref.getInt("highScoreAlicech29", -999);

        if(ch29HighScore != -999)
        {
            ch29HighScoreText.setText("High score: " + String.valueOf(ch29HighScore));
            ch29RankText.setText("Rank: " + sharedPref.getString("highScoreRankAlicech29", "N/A"));
            ch29TitleText.setText(sharedPref.getString("highScoreTitleAlicech29", "N/A"));
        }

        TextView ch30HighScoreText = findViewById(R.id.ch30HighScore);
        TextView ch30RankText = findViewById(R.id.ch30Rank);
        TextView ch30TitleText = findViewById(R.id.ch30Title);

        int ch30HighScore = sharedPref.getInt("highScoreAlicech30", -999);

        if(ch30HighScore != -999)
        {
            ch30HighScoreText.setText("High score: " + String.valueOf(ch30HighScore));
            ch30RankText.setText("Rank: " + sharedPref.getString("highScoreRankAlicech30", "N/A"));
            ch30TitleText.setText(sharedPref.getString("highScoreTitleAlicech30", "N/A"));
        }

        TextView ch31HighScoreText = findViewById(R.id.ch31HighScore);
        TextView ch31RankText = findViewById(R.id.ch31Rank);
        TextView ch31TitleText = findViewById(R.id.ch31Title);

        int ch31HighScore = sharedPref.getInt("highScoreAlicech31", -999);

        if(ch31HighScore != -999)
        {
            ch31HighScoreText.setText("High score: " + String.valueOf(ch31HighScore));
            ch31RankText.setText("Rank: " + sharedPref.getString("highScoreRankAlicech31", "N/A"));
            ch31TitleText.setText(sharedPref.getString("highScoreTitleAlicech31", "N/A"));
        }

        TextView ch32HighScoreText = findViewById(R.id.ch32HighScore);
        TextView ch32RankText = findViewById(R.id.ch32Rank);
        TextView ch32TitleText = findViewById(R.id.ch32Title);

        int ch32HighScore = sharedPref.getInt("highScoreAlicech32", -999);

        if(ch32HighScore != -999)
        {
            ch32HighScoreText.setText("High score: " + String.valueOf(ch32HighScore));
            ch32RankText.setText("Rank: " + sharedPref.getString("highScoreRankAlicech32", "N/A"));
            ch32TitleText.setText(sharedPref.getString("highScoreTitleAlicech32", "N/A"));
        }

        TextView ch33HighScoreText = findViewById(R.id.ch33HighScore);
        TextView ch33RankText = findViewById(R.id.ch33Rank);
        TextView ch33TitleText = findViewById(R.id.ch33Title);

        int ch33HighScore = sharedPref.getInt("highScoreAlicech33", -999);

        if(ch33HighScore != -999)
        {
            ch33HighScoreText.setText("High score: " + String.valueOf(ch33HighScore));
            ch33RankText.setText("Rank: " + sharedPref.getString("highScoreRankAlicech33", "N/A"));
            ch33TitleText.setText(sharedPref.getString("highScoreTitleAlicech33", "N/A"));
        }

        TextView ch34HighScoreText = findViewById(R.id.ch34HighScore);
        TextView ch34RankText = findViewById(R.id.ch34Rank);
        TextView ch34TitleText = findViewById(R.id.ch34Title);

        int ch34HighScore = sharedPref.getInt("highScoreAlicech34", -999);

        if(ch34HighScore != -999)
        {
            ch34HighScoreText.setText("High score: " + String.valueOf(ch34HighScore));
            ch34RankText.setText("Rank: " + sharedPref.getString("highScoreRankAlicech34", "N/A"));
            ch34TitleText.setText(sharedPref.getString("highScoreTitleAlicech34", "N/A"));
        }

        TextView ch35HighScoreText = findViewById(R.id.ch35HighScore);
        TextView ch35RankText = findViewById(R.id.ch35Rank);
        TextView ch35TitleText = findViewById(R.id.ch35Title);

        int ch35HighScore = sharedPref.getInt("highScoreAlicech35", -999);

        if(ch35HighScore != -999)
        {
            ch35HighScoreText.setText("High score: " + String.valueOf(ch35HighScore));
            ch35RankText.setText("Rank: " + sharedPref.getString("highScoreRankAlicech35", "N/A"));
            ch35TitleText.setText(sharedPref.getString("highScoreTitleAlicech35", "N/A"));
        }

        TextView ch36HighScoreText = findViewById(R.id.ch36HighScore);
        TextView ch36RankText = findViewById(R.id.ch36Rank);
        TextView ch36TitleText = findViewById(R.id.ch36Title);

        int ch36HighScore = sharedPref.getInt("highScoreAlicech36", -999);

        if(ch36HighScore != -999)
        {
            ch36HighScoreText.setText("High score: " + String.valueOf(ch36HighScore));
            ch36RankText.setText("Rank: " + sharedPref.getString("highScoreRankAlicech36", "N/A"));
            ch36TitleText.setText(sharedPref.getString("highScoreTitleAlicech36", "N/A"));
        }

        TextView ch37HighScoreText = findViewById(R.id.ch37HighScore);
        TextView ch37RankText = findViewById(R.id.ch37Rank);
        TextView ch37TitleText = findViewById(R.id.ch37Title);

        int ch37HighScore = sharedPref.getInt("highScoreAlicech37", -999);

        if(ch37HighScore != -999)
        {
            ch37HighScoreText.setText("High score: " + String.valueOf(ch37HighScore));
            ch37RankText.setText("Rank: " + sharedPref.getString("highScoreRankAlicech37", "N/A"));
            ch37TitleText.setText(sharedPref.getString("highScoreTitleAlicech37", "N/A"));
        }

        TextView ch38HighScoreText = findViewById(R.id.ch38HighScore);
        TextView ch38RankText = findViewById(R.id.ch38Rank);
        TextView ch38TitleText = findViewById(R.id.ch38Title);

        int ch38HighScore = sharedPref.getInt("highScoreAlicech38", -999);

        if(ch38HighScore != -999)
        {
            ch38HighScoreText.setText("High score: " + String.valueOf(ch38HighScore));
            ch38RankText.setText("Rank: " + sharedPref.getString("highScoreRankAlicech38", "N/A"));
            ch38TitleText.setText(sharedPref.getString("highScoreTitleAlicech38", "N/A"));
        }

        TextView ch39HighScoreText = findViewById(R.id.ch39HighScore);
        TextView ch39RankText = findViewById(R.id.ch39Rank);
        TextView ch39TitleText = findViewById(R.id.ch39Title);

        int ch39HighScore = sharedPref.getInt("highScoreAlicech39", -999);

        if(ch39HighScore != -999)
        {
            ch39HighScoreText.setText("High score: " + String.valueOf(ch39HighScore));
            ch39RankText.setText("Rank: " + sharedPref.getString("highScoreRankAlicech39", "N/A"));
            ch39TitleText.setText(sharedPref.getString("highScoreTitleAlicech39", "N/A"));
        }

        TextView ch40HighScoreText = findViewById(R.id.ch40HighScore);
        TextView ch40RankText = findViewById(R.id.ch40Rank);
        TextView ch40TitleText = findViewById(R.id.ch40Title);

        int ch40HighScore = sharedPref.getInt("highScoreAlicech40", -999);

        if(ch40HighScore != -999)
        {
            ch40HighScoreText.setText("High score: " + String.valueOf(ch40HighScore));
            ch40RankText.setText("Rank: " + sharedPref.getString("highScoreRankAlicech40", "N/A"));
            ch40TitleText.setText(sharedPref.getString("highScoreTitleAlicech40", "N/A"));
        }

        TextView ch41HighScoreText = findViewById(R.id.ch41HighScore);
        TextView ch41RankText = findViewById(R.id.ch41Rank);
        TextView ch41TitleText = findViewById(R.id.ch41Title);

        int ch41HighScore = sharedPref.getInt("highScoreAlicech41", -999);

        if(ch41HighScore != -999)
        {
            ch41HighScoreText.setText("High score: " + String.valueOf(ch41HighScore));
            ch41RankText.setText("Rank: " + sharedPref.getString("highScoreRankAlicech41", "N/A"));
            ch41TitleText.setText(sharedPref.getString("highScoreTitleAlicech41", "N/A"));
        }

        TextView ch42HighScoreText = findViewById(R.id.ch42HighScore);
        TextView ch42RankText = findViewById(R.id.ch42Rank);
        TextView ch42TitleText = findViewById(R.id.ch42Title);

        int ch42HighScore = sharedPref.getInt("highScoreAlicech42", -999);

        if(ch42HighScore != -999)
        {
            ch42HighScoreText.setText("High score: " + String.valueOf(ch42HighScore));
            ch42RankText.setText("Rank: " + sharedPref.getString("highScoreRankAlicech42", "N/A"));
            ch42TitleText.setText(sharedPref.getString("highScoreTitleAlicech42", "N/A"));
        }

        TextView ch43HighScoreText = findViewById(R.id.ch43HighScore);
        TextView ch43RankText = findViewById(R.id.ch43Rank);
        TextView ch43TitleText = findViewById(R.id.ch43Title);

        int ch43HighScore = sharedPref.getInt("highScoreAlicech43", -999);

        if(ch43HighScore != -999)
        {
            ch43HighScoreText.setText("High score: " + String.valueOf(ch43HighScore));
            ch43RankText.setText("Rank: " + sharedPref.getString("highScoreRankAlicech43", "N/A"));
            ch43TitleText.setText(sharedPref.getString("highScoreTitleAlicech43", "N/A"));
        }

        TextView ch44HighScoreText = findViewById(R.id.ch44HighScore);
        TextView ch44RankText = findViewById(R.id.ch44Rank);
        TextView ch44TitleText = findViewById(R.id.ch44Title);

        int ch44HighScore = sharedPref.getInt("highScoreAlicech44", -999);

        if(ch44HighScore != -999)
        {
            ch44HighScoreText.setText("High score: " + String.valueOf(ch44HighScore));
            ch44RankText.setText("Rank: " + sharedPref.getString("highScoreRankAlicech44", "N/A"));
            ch44TitleText.setText(sharedPref.getString("highScoreTitleAlicech44", "N/A"));
        }

        TextView ch45HighScoreText = findViewById(R.id.ch45HighScore);
        TextView ch45RankText = findViewById(R.id.ch45Rank);
        TextView ch45TitleText = findViewById(R.id.ch45Title);

        int ch45HighScore = sharedPref.getInt("highScoreAlicech45", -999);

        if(ch45HighScore != -999)
        {
            ch45HighScoreText.setText("High score: " + String.valueOf(ch45HighScore));
            ch45RankText.setText("Rank: " + sharedPref.getString("highScoreRankAlicech45", "N/A"));
            ch45TitleText.setText(sharedPref.getString("highScoreTitleAlicech45", "N/A"));
        }

        TextView ch46HighScoreText = findViewById(R.id.ch46HighScore);
        TextView ch46RankText = findViewById(R.id.ch46Rank);
        TextView ch46TitleText = findViewById(R.id.ch46Title);

        int ch46HighScore = sharedPref.getInt("highScoreAlicech46", -999);

        if(ch46HighScore != -999)
        {
            ch46HighScoreText.setText("High score: " + String.valueOf(ch46HighScore));
            ch46RankText.setText("Rank: " + sharedPref.getString("highScoreRankAlicech46", "N/A"));
            ch46TitleText.setText(sharedPref.getString("highScoreTitleAlicech46", "N/A"));
        }

        TextView ch47HighScoreText = findViewById(R.id.ch47HighScore);
        TextView ch47RankText = findViewById(R.id.ch47Rank);
        TextView ch47TitleText = findViewById(R.id.ch47Title);

        int ch47HighScore = sharedPref.getInt("highScoreAlicech47", -999);

        if(ch47HighScore != -999)
        {
            ch47HighScoreText.setText("High score: " + String.valueOf(ch47HighScore));
            ch47RankText.setText("Rank: " + sharedPref.getString("highScoreRankAlicech47", "N/A"));
            ch47TitleText.setText(sharedPref.getString("highScoreTitleAlicech47", "N/A"));
        }

        TextView ch48HighScoreText = findViewById(R.id.ch48HighScore);
        TextView ch48RankText = findViewById(R.id.ch48Rank);
        TextView ch48TitleText = findViewById(R.id.ch48Title);

        int ch48HighScore = sharedPref.getInt("highScoreAlicech48", -999);

        if(ch48HighScore != -999)
        {
            ch48HighScoreText.setText("High score: " + String.valueOf(ch48HighScore));
            ch48RankText.setText("Rank: " + sharedPref.getString("highScoreRankAlicech48", "N/A"));
            ch48TitleText.setText(sharedPref.getString("highScoreTitleAlicech48", "N/A"));
        }

        TextView ch49HighScoreText = findViewById(R.id.ch49HighScore);
        TextView ch49RankText = findViewById(R.id.ch49Rank);
        TextView ch49TitleText = findViewById(R.id.ch49Title);

        int ch49HighScore = sharedPref.getInt("highScoreAlicech49", -999);

        if(ch49HighScore != -999)
        {
            ch49HighScoreText.setText("High score: " + String.valueOf(ch49HighScore));
            ch49RankText.setText("Rank: " + sharedPref.getString("highScoreRankAlicech49", "N/A"));
            ch49TitleText.setText(sharedPref.getString("highScoreTitleAlicech49", "N/A"));
        }

        // From here on the blocks cover ch50 to ch64, which ReturnCurrentBook places in book 2;
        // their keys follow the same volume-suffixed pattern.
        TextView ch50HighScoreText = findViewById(R.id.ch50HighScore);
        TextView ch50RankText = findViewById(R.id.ch50Rank);
        TextView ch50TitleText = findViewById(R.id.ch50Title);

        int ch50HighScore = sharedPref.getInt("highScoreAlicech50", -999);

        if(ch50HighScore != -999)
        {
            ch50HighScoreText.setText("High score: " + String.valueOf(ch50HighScore));
            ch50RankText.setText("Rank: " + sharedPref.getString("highScoreRankAlicech50", "N/A"));
            ch50TitleText.setText(sharedPref.getString("highScoreTitleAlicech50", "N/A"));
        }

        TextView ch51HighScoreText = findViewById(R.id.ch51HighScore);
        TextView ch51RankText = findViewById(R.id.ch51Rank);
        TextView ch51TitleText = findViewById(R.id.ch51Title);

        int ch51HighScore = sharedPref.getInt("highScoreAlicech51", -999);

        if(ch51HighScore != -999)
        {
            ch51HighScoreText.setText("High score: " + String.valueOf(ch51HighScore));
            ch51RankText.setText("Rank: " + sharedPref.getString("highScoreRankAlicech51", "N/A"));
            ch51TitleText.setText(sharedPref.getString("highScoreTitleAlicech51", "N/A"));
        }

        TextView ch52HighScoreText = findViewById(R.id.ch52HighScore);
        TextView ch52RankText = findViewById(R.id.ch52Rank);
        TextView ch52TitleText = findViewById(R.id.ch52Title);

        int ch52HighScore = sharedPref.getInt("highScoreAlicech52", -999);

        if(ch52HighScore != -999)
        {
            ch52HighScoreText.setText("High score: " + String.valueOf(ch52HighScore));
            ch52RankText.setText("Rank: " + sharedPref.getString("highScoreRankAlicech52", "N/A"));
            ch52TitleText.setText(sharedPref.getString("highScoreTitleAlicech52", "N/A"));
        }

        TextView ch53HighScoreText = findViewById(R.id.ch53HighScore);
        TextView ch53RankText = findViewById(R.id.ch53Rank);
        TextView ch53TitleText = findViewById(R.id.ch53Title);

        int ch53HighScore = sharedPref.getInt("highScoreAlicech53", -999);

        if(ch53HighScore != -999)
        {
            ch53HighScoreText.setText("High score: " + String.valueOf(ch53HighScore));
            ch53RankText.setText("Rank: " + sharedPref.getString("highScoreRankAlicech53", "N/A"));
            ch53TitleText.setText(sharedPref.getString("highScoreTitleAlicech53", "N/A"));
        }

        TextView ch54HighScoreText = findViewById(R.id.ch54HighScore);
        TextView ch54RankText = findViewById(R.id.ch54Rank);
        TextView ch54TitleText = findViewById(R.id.ch54Title);

        int ch54HighScore = sharedPref.getInt("highScoreAlicech54", -999);

        if(ch54HighScore != -999)
        {
            ch54HighScoreText.setText("High score: " + String.valueOf(ch54HighScore));
            ch54RankText.setText("Rank: " + sharedPref.getString("highScoreRankAlicech54", "N/A"));
            ch54TitleText.setText(sharedPref.getString("highScoreTitleAlicech54", "N/A"));
        }

        TextView ch55HighScoreText = findViewById(R.id.ch55HighScore);
        TextView ch55RankText = findViewById(R.id.ch55Rank);
        TextView ch55TitleText = findViewById(R.id.ch55Title);

        int ch55HighScore = sharedPref.getInt("highScoreAlicech55", -999);

        if(ch55HighScore != -999)
        {
            ch55HighScoreText.setText("High score: " + String.valueOf(ch55HighScore));
            ch55RankText.setText("Rank: " + sharedPref.getString("highScoreRankAlicech55", "N/A"));
            ch55TitleText.setText(sharedPref.getString("highScoreTitleAlicech55", "N/A"));
        }

        TextView ch56HighScoreText = findViewById(R.id.ch56HighScore);
        TextView ch56RankText = findViewById(R.id.ch56Rank);
        TextView ch56TitleText = findViewById(R.id.ch56Title);

        int ch56HighScore = sharedPref.getInt("highScoreAlicech56", -999);

        if(ch56HighScore != -999)
        {
            ch56HighScoreText.setText("High score: " + String.valueOf(ch56HighScore));
            ch56RankText.setText("Rank: " + sharedPref.getString("highScoreRankAlicech56", "N/A"));
            ch56TitleText.setText(sharedPref.getString("highScoreTitleAlicech56", "N/A"));
        }

        TextView ch57HighScoreText = findViewById(R.id.ch57HighScore);
        TextView ch57RankText = findViewById(R.id.ch57Rank);
        TextView ch57TitleText = findViewById(R.id.ch57Title);

        int ch57HighScore = sharedPref.getInt("highScoreAlicech57", -999);

        if(ch57HighScore != -999)
        {
            ch57HighScoreText.setText("High score: " + String.valueOf(ch57HighScore));
            ch57RankText.setText("Rank: " + sharedPref.getString("highScoreRankAlicech57", "N/A"));
            ch57TitleText.setText(sharedPref.getString("highScoreTitleAlicech57", "N/A"));
        }

        TextView ch58HighScoreText = findViewById(R.id.ch58HighScore);
        TextView ch58RankText = findViewById(R.id.ch58Rank);
        TextView ch58TitleText = findViewById(R.id.ch58Title);

        int ch58HighScore = sharedPref.getInt("highScoreAlicech58", -999);

        if(ch58HighScore != -999)
        {
            ch58HighScoreText.setText("High score: " + String.valueOf(ch58HighScore));
            ch58RankText.setText("Rank: " + sharedPref.getString("highScoreRankAlicech58", "N/A"));
            ch58TitleText.setText(sharedPref.getString("highScoreTitleAlicech58", "N/A"));
        }

        TextView ch59HighScoreText = findViewById(R.id.ch59HighScore);
        TextView ch59RankText = findViewById(R.id.ch59Rank);
        TextView ch59TitleText = findViewById(R.id.ch59Title);

        int ch59HighScore = sharedPref.getInt("highScoreAlicech59", -999);

        if(ch59HighScore != -999)
        {
            ch59HighScoreText.setText("High score: " + String.valueOf(ch59HighScore));
            ch59RankText.setText("Rank: " + sharedPref.getString("highScoreRankAlicech59", "N/A"));
            ch59TitleText.setText(sharedPref.getString("highScoreTitleAlicech59", "N/A"));
        }

        TextView ch60HighScoreText = findViewById(R.id.ch60HighScore);
        TextView ch60RankText = findViewById(R.id.ch60Rank);
        TextView ch60TitleText = findViewById(R.id.ch60Title);

        int ch60HighScore = sharedPref.getInt("highScoreAlicech60", -999);

        if(ch60HighScore != -999)
        {
            ch60HighScoreText.setText("High score: " + String.valueOf(ch60HighScore));
            ch60RankText.setText("Rank: " + sharedPref.getString("highScoreRankAlicech60", "N/A"));
            ch60TitleText.setText(sharedPref.getString("highScoreTitleAlicech60", "N/A"));
        }

        TextView ch61HighScoreText = findViewById(R.id.ch61HighScore);
        TextView ch61RankText = findViewById(R.id.ch61Rank);
        TextView ch61TitleText = findViewById(R.id.ch61Title);

        int ch61HighScore = sharedPref.getInt("highScoreAlicech61", -999);

        if(ch61HighScore != -999)
        {
            ch61HighScoreText.setText("High score: " + String.valueOf(ch61HighScore));
            ch61RankText.setText("Rank: " + sharedPref.getString("highScoreRankAlicech61", "N/A"));
            ch61TitleText.setText(sharedPref.getString("highScoreTitleAlicech61", "N/A"));
        }

        TextView ch62HighScoreText = findViewById(R.id.ch62HighScore);
        TextView ch62RankText = findViewById(R.id.ch62Rank);
        TextView ch62TitleText = findViewById(R.id.ch62Title);

        int ch62HighScore = sharedPref.getInt("highScoreAlicech62", -999);

        if(ch62HighScore != -999)
        {
            ch62HighScoreText.setText("High score: " + String.valueOf(ch62HighScore));
            ch62RankText.setText("Rank: " + sharedPref.getString("highScoreRankAlicech62", "N/A"));
            ch62TitleText.setText(sharedPref.getString("highScoreTitleAlicech62", "N/A"));
        }

        TextView ch63HighScoreText = findViewById(R.id.ch63HighScore);
        TextView ch63RankText = findViewById(R.id.ch63Rank);
        TextView ch63TitleText = findViewById(R.id.ch63Title);

        int ch63HighScore = sharedPref.getInt("highScoreAlicech63", -999);

        if(ch63HighScore != -999)
        {
            ch63HighScoreText.setText("High score: " + String.valueOf(ch63HighScore));
            ch63RankText.setText("Rank: " + sharedPref.getString("highScoreRankAlicech63", "N/A"));
            ch63TitleText.setText(sharedPref.getString("highScoreTitleAlicech63", "N/A"));
        }

        TextView ch64HighScoreText = findViewById(R.id.ch64HighScore);
        TextView ch64RankText = findViewById(R.id.ch64Rank);
        TextView ch64TitleText = findViewById(R.id.ch64Title);

        int ch64HighScore = sharedPref.getInt("highScoreAlicech64", -999);

        if(ch64HighScore != -999)
        {
            ch64HighScoreText.setText("High score: " + String.valueOf(ch64HighScore));
            ch64RankText.setText("Rank: " + sharedPref.getString("highScoreRankAlicech64", "N/A"));
            ch64TitleText.setText(sharedPref.getString("highScoreTitleAlicech64", "N/A"));
        }
    }

    /**
     * Adds one to the current chapter's death counter (only ch1 to ch4 keep one) and saves it,
     * then writes the death text, an optional skull picture and a Continue button under the story;
     * Continue opens the start-over screen and marks the death so the next render skips checkpoint
     * handling. The first death ever also grants "first_death".
     */
    private void ShowDeathScene(String deathType) {

        SharedPreferences settings = getSharedPreferences("MyPrefsFile", 0);
        if (this.strCurrentVolume.equalsIgnoreCase("ch1")) {
            this.dDeaths_ch1++;
            settings.edit().putInt("dDeaths_Alice_ch1", this.dDeaths_ch1).apply();
        } else if (this.strCurrentVolume.equalsIgnoreCase("ch2")) {
            this.dDeaths_ch2++;
            settings.edit().putInt("dDeaths_Alice_ch2", this.dDeaths_ch2).apply();
        } else if (this.strCurrentVolume.equalsIgnoreCase("ch3")) {
            this.dDeaths_ch3++;
            settings.edit().putInt("dDeaths_Alice_ch3", this.dDeaths_ch3).apply();
        } else if (this.strCurrentVolume.equalsIgnoreCase("ch4")) {
            this.dDeaths_ch4++;
            settings.edit().putInt("dDeaths_Alice_ch4", this.dDeaths_ch4).apply();
        }

        String deathReason = "";
        boolean pullSkullImg = true;
        if (deathType == "lifeZero") {
            deathReason = "Alas, you finally succumb to your wounds and collapse.";
        } else if (deathType == "niceDeath") {
            deathReason = "You ran out of life. Time to start over.";
            pullSkullImg = false;
        } else if (deathType == "troopsDeath") {
            deathReason = "You don't have enough troops left to win this battle. You are doomed! Soon, you are overrun by the enemy.";
        } else if (deathType == "domination") {
            deathReason = "Alas, you feel your mind slipping away as the demon inside consumes you. And then there is nothing. Total obliteration, a fate worse than death.";
        } else if (deathType == "moraleDeath") {
            deathReason = "Alas, you're morale fortitude is gone and you can no longer resist the foul gravity of the Abyss pulling your soul, down, down into her eternal embrace.";
        } else if (deathType == "humanityDeath") {
            deathReason = "You feel your sense of will slipping away as the last remnants of your humanity is usurped by the virus. Now your choices are not your own. Everything you do is in the pursuit of fresh flesh.";
        } else if (deathType == "manaDeath") {
            deathReason = "Alas, your magical power is gone and you are no longer able to persist outside your native body. You try to return, but you haven't the energy to break out of the spiritual prison. You are now a prisoner here.";
        } else if (deathType == "rageDeath") {
            deathReason = "You feel your mind slipping away as your dark side consumes you. A fate worse than death.";
            pullSkullImg = false;
        } else if (deathType == "insanity") {
            deathReason = "You feel your mind slipping away. A fate worse than death.";
            pullSkullImg = false;
        } else if (deathType == "moneyDeath") {
            deathReason = "You've come to a part of your investigation where you need money and you're broke! There\'s a cost to doing business, espeically PI business, in this town. Hey, it's better than death, but you\'re still going to have to try again.";
            pullSkullImg = false;
        } else if (deathType == "fuelDeath") {
            deathReason = "You have run out of fuel. You're as good as dead in deep space.";
        } else if (deathType == "infection") {
            deathReason = "You collapse to the ground and your body begins to convulse. The last thoughts through your head are \'I am infected... NO! NOT THAT!\' And then there is only agonizing hunger.";
        } else if (deathType == "startOver") {
            pullSkullImg = false;
        }

        // The story container already holds the section text written before the death element, so
        // the death text follows it.
        LinearLayout layForText = (LinearLayout) findViewById(R.id.layStoryContent);
        WriteText(deathReason.concat("<br/>"), layForText, this.fontSize);
        if (pullSkullImg) {
            ImageView skullImg = ReturnScaledImage("skulls_and_smoke.jpg");
            layForText.addView(skullImg);
            WriteText(" ", layForText, this.fontSize);
        }

        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);

        params.setMargins(-5, 0, 0, ReturnDP(this.buttonBottomSpace));
        Button deathStartOverButton = new Button(this);
        deathStartOverButton.setLayoutParams(params);
        deathStartOverButton.setText("Continue");
        deathStartOverButton.setBackgroundColor(Color.DKGRAY);
        deathStartOverButton.setTextColor(Color.parseColor(this.buttonFontColor));
        deathStartOverButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Alice.this.StartSoundEffect("button");
                Alice.this.iChoicesSinceBack++;
                Alice.this.bCameFromDeath = true;
                Alice.this.OpenStartOverScreen();
            }
        });
        layForText.addView(deathStartOverButton);
        ((ScrollView) findViewById(R.id.scrollView1)).scrollTo(0, 0);
        CheckReward("first_death");
    }

  /**
   * Returns false when any favorReq attribute asks for more favor than dFavor, and true otherwise:
   * favorReq="3" with dFavor 2 gives false. A non-numeric favorReq throws NumberFormatException.
   */
  private boolean getChoiceButtonDisabled(Element eChoice) {
      if (eChoice.hasAttributes()) {
          NamedNodeMap attributes = eChoice.getAttributes();
          for (int i = 0; i < attributes.getLength(); i++) {
              Node thisAttr = attributes.item(i);
              if (thisAttr.getNodeName().equalsIgnoreCase("favorReq") && Integer.parseInt(thisAttr.getNodeValue()) > this.dFavor) {
                  return false;
              }
          }
      }
      return true;
  }

    /**
     * The flag is stored as the string "true" or "false" under "shown"; any value other than
     * "false" counts as shown.
     */
    private boolean RatingsHaveBeenShown() {
        return !getSharedPreferences("MyPrefsFile", 0).getString("shown", "false").equalsIgnoreCase("false");
    }

    /**
     * Called by the rate button and by the rating prompt's "Rate" and "Never" buttons.
     */
    private void SetRatingShown() {
        getSharedPreferences("MyPrefsFile", 0).edit().putString("shown", "true").apply();
    }

    /**
     * A reward's key doubles as its granted flag, so each reward is unlocked at most once unless
     * that flag is cleared.
     */
    public void CheckReward(String action) {
        SharedPreferences settings = getSharedPreferences("MyPrefsFile", 0);
        if (!settings.getBoolean(action, false)) {
            UnlockReward(action);
        }
    }

    /**
     * Stores the unlock flag; a "book_2" unlock also opens chapter ch31 unless the value starts
     * with "ad_". PlayBook calls it with "merit".
     */
    public void UnlockVolume(String action, String elementValue) {
        getSharedPreferences("MyPrefsFile", 0).edit().putBoolean(action, true).apply();
        if (action.equalsIgnoreCase("book_2") && !elementValue.startsWith("ad_")) {
            PlayVolumeFromLibrary("ch31");
        }
    }

    /**
     * Marks the volume purchased, which turns off its cliffhanger prompts, makes it current and
     * restarts the game at its saved bookmark; the unlock dialogs then render the cliffhanger
     * section themselves.
     */
    public void UnlockVolume(String volume) {

        SharedPreferences settings = getSharedPreferences("MyPrefsFile", 0);
        settings.edit().putBoolean("bPurchased_" + volume, true).apply();
        this.strCurrentVolume = volume;
        settings.edit().putString("strCurrentVolumeAlice", strCurrentVolume).apply();
        StartGame();
    }

    /**
     * Increments and stores the trigger count, then reports whether it has reached rew_count: with
     * rew_count 3, stored counts of 0 and 1 give false and a stored count of 2 gives true.
     */
    public boolean CheckCountedReward(String action, int countNow) {
        SharedPreferences settings = getSharedPreferences("MyPrefsFile", 0);
        countNow++;
        settings.edit().putInt(action + "_count", countNow).apply();
        return rew_count <= countNow;
    }

    /**
     * Looks up the reward element by key; an unknown key does nothing. Counted rewards return
     * early until their count is reached. Otherwise points are added, then coins and luck times
     * the multiplier; premium players get luck only, at least 1. The sound depends on the size of
     * the point reward, and the key is stored as granted before RewardScreen opens.
     */
    public void UnlockReward(String action) {
        openXMLRewards();
        SharedPreferences settings = getSharedPreferences("MyPrefsFile", 0);
        NodeList nl = rewards_doc.getElementsByTagName(action);
        rew_count = 0;
        if (nl.getLength() != 0) {
            ParseRewardsXML(nl);
            if (rew_count > 0 && !CheckCountedReward(action, settings.getInt(action + "_count", 0))) {
                return;
            }
            ModifyReward();
            // The ad prompt setting overrides ModifyReward and pays rewards at the base rate.
            if (this.bShowAdPrompt) {
                this.iRewardModifier = 1;
            }
            EditPoints(this.rew_points, true);
            if (settings.getBoolean("premium", false)) {
                if (this.rew_luck < 1) {
                    EditLuck(1, true);
                } else {
                    EditLuck(this.rew_luck * this.iRewardModifier, true);
                }
            } else {
                EditCoins(this.rew_coins * this.iRewardModifier, true);
                EditLuck(this.rew_luck * this.iRewardModifier, true);
            }
            if (this.rew_points > 4) {
                StartSoundEffect("achievement_large");
            } else {
                StartSoundEffect("achievement_small");
            }
            settings.edit().putBoolean(action, true).apply();
            ShowReward();
        }
    }

    /**
     * Turns the book's points into a percentage of its maximum (72 for book 1, 126 for book 2) and
     * announces it when its ten-point level differs from the stored one: 36 of 72 is 50%, level 4,
     * so a stored 45% (also level 4) shows nothing.
     */
    public void CheckUberRank() {
        SharedPreferences settings = getSharedPreferences("MyPrefsFile", 0);
        // Book 1 has 72 points possible, book 2 has 126
        int maxPoints = 72;
        int modifiedMaxScore = ReturnCurrentBook();
        int iPoints = settings.getInt("points", 0);
        int iCurrentRank = settings.getInt("lastPercent", 0);
        if (modifiedMaxScore == 2) {
            maxPoints = 126;
            iPoints = settings.getInt("points2", 0);
            iCurrentRank = settings.getInt("lastPercent2", 0);
        }
        int percent = (int) ((double) Math.round(((double) iPoints / (double) maxPoints) * 100.0d));
        if (ReturnPercentLevel(iCurrentRank) != ReturnPercentLevel(percent)) {
            SimpleAlertNotification("Nice work!", "You have achieved: " + percent + "% of the points possible." + ("\n\nFeedback so far: " + ReturnLevel(iPoints, maxPoints)), this.rew_art + "_icon");
            if (modifiedMaxScore == 1) {
                settings.edit().putInt("lastPercent", percent).apply();
            } else if (modifiedMaxScore == 2) {
                settings.edit().putInt("lastPercent2", percent).apply();
            }
        }
    }

    /**
     * Parses the digits after "ch"; 50 to 64 count as book 2 ("ch55" gives 2) and any other
     * number, or non-numeric text, gives book 1.
     */
    public int ReturnCurrentBook() {
        // Volumes ch50 to ch64 belong to book 2, everything else to book 1
        String bookString = this.strCurrentVolume.substring(2);
        int currentBook = 1;
        try {
            int thisBook = Integer.parseInt(bookString);
            if (thisBook >= 50 && thisBook <= 64) {
                currentBook = 2;
            }
        } catch (NumberFormatException e) {
        }
        return currentBook;
    }

    /**
     * Online play or ad removal doubles coin and luck rewards; offline play with ads pays them
     * once.
     */
    public void ModifyReward() {
        if (this.bOnline || this.destroy_ads) {
            this.iRewardModifier = 2;
        } else {
            this.iRewardModifier = 1;
        }
    }

    /**
     * Searches the nodes recursively and copies each known tag's text into its rew_ field (node
     * type 1 is an element); numeric tags go through Integer.parseInt, so non-numeric text throws.
     * When a tag appears twice, the later one wins.
     */
    public void ParseRewardsXML(NodeList nodes) {
        if (nodes != null) {
            for (int i = 0; i < nodes.getLength(); i++) {
                Node e = nodes.item(i);
                if (e.getNodeType() == 1) {
                    if (e.getNodeName().equalsIgnoreCase("title")) {
                        this.rew_title = e.getTextContent();
                    } else if (e.getNodeName().equalsIgnoreCase("desc")) {
                        this.rew_desc = e.getTextContent();
                    } else if (e.getNodeName().equalsIgnoreCase("points")) {
                        this.rew_points = Integer.parseInt(e.getTextContent());
                    } else if (e.getNodeName().equalsIgnoreCase("coins")) {
                        this.rew_coins = Integer.parseInt(e.getTextContent());
                    } else if (e.getNodeName().equalsIgnoreCase("luck")) {
                        this.rew_luck = Integer.parseInt(e.getTextContent());
                    } else if (e.getNodeName().equalsIgnoreCase("art")) {
                        this.rew_art = e.getTextContent();
                    } else if (e.getNodeName().equalsIgnoreCase("count")) {
                        this.rew_count = Integer.parseInt(e.getTextContent());
                    }
                }
                if (e.hasChildNodes()) {
                    ParseRewardsXML(e.getChildNodes());
                }
            }
        }
    }

    /**
     * Searches the nodes recursively for a "cost" element and stores its number in iVolCost; the
     * last one found wins.
     */
    public void ParseVolumeInfoXML(NodeList nodes) {
        if (nodes != null) {
            for (int i = 0; i < nodes.getLength(); i++) {
                Node e = nodes.item(i);
                if (e.getNodeType() == 1) {
                    if (e.getNodeName().equalsIgnoreCase("cost")) {
                        this.iVolCost = Integer.parseInt(e.getTextContent());
                    }
                }
                if (e.hasChildNodes()) {
                    ParseVolumeInfoXML(e.getChildNodes());
                }
            }
        }
    }

    /**
     * Records that the booster reminder was shown and turns on the booster option in memory and in
     * preferences before telling the player.
     */
    public void BoosterNotification() {
        this.bNotifyForBooster = false;
        SharedPreferences settings = getSharedPreferences("MyPrefsFile", 0);
        settings.edit().putBoolean("bNotifyForBooster", false).apply();
        this.bShowBooster = true;
        settings.edit().putBoolean("bShowBooster", true).apply();
        SimpleAlertNotification("Stat Booster Available!", "You can spend luck points to improve your stats and possibly save your life or increase your score.\n\nYou will now find an option to 'Boost Survival Stats' at the bottom of your choices.", "simple_icon");
    }

    /**
     * Renders the first element whose tag is the section name; when none exists it shows a toast
     * and leaves the screen as it was. The steps run in order: checkpoint handling, attribute
     * changes (skipped while bBegin is set), stat display, main save, then content, so the saved
     * state already holds the section's changes when a death or scoreboard element ends the walk.
     */
    private void RenderSection(String sectionName) {
        this.strNavOpen = "reading";
        NodeList foundNode = this.doc.getElementsByTagName(sectionName);
        Element eSection = (Element)foundNode.item(0);
        if (eSection == null) {
            SimpleToastMsg("Whoops, the " + sectionName + " section " + this.strCurrentVolume + " didn't render. Please try again.");
            return;
        }
        CheckForBoosterNotification();
        Map<String, String> hmLastChoice = new HashMap<>();
        hmLastChoice.put(this.strCurrentVolume, sectionName);
        LinearLayout layChange = (LinearLayout) findViewById(R.id.txtChange);
        // Both the status area and the story container are emptied so the new section replaces the
        // old one.
        layChange.removeAllViews();
        LinearLayout layForText = (LinearLayout) findViewById(R.id.layStoryContent);
        layForText.removeAllViews();
        NamedNodeMap attr = eSection.getAttributes();
        int ii = 0;
        while (true) {
            if (ii >= attr.getLength()) {
                break;
            }
            Attr theAttribute = (Attr) attr.item(ii);
            String action = theAttribute.getNodeName();
            // Checkpoints are saved with the "CP" tag except on the first render after a death, and
            // only on the render that applies the section's changes, so loading it applies them once.
            // The rating prompt appears only until it has been shown once.
            if (action.equalsIgnoreCase("checkPoint")) {
                // The "CP" slot is written before the section's changes are applied, so loading a
                // checkpoint and re-rendering applies them exactly once.
                if (!this.bCameFromDeath) {
                    DisplayStatusUpdate("Checkpoint reached. Good job!", "checkpoint");
                    if (!this.bBegin) saveGame(sectionName, "CP");
                    if (!RatingsHaveBeenShown()) {
                        PromptForRating();
                    }
                }
            }
            ii++;
        }
        boolean bChoiceApplied = false;
        // Each attribute other than reward, hideStats and showStats is passed to UpdateStat as a
        // stat change with a numeric value.
        if (!this.bBegin) {
            for (int i = 0; i < attr.getLength(); i++) {
                Attr theAttribute = (Attr) attr.item(i);
                String action = theAttribute.getNodeName();
                String value = theAttribute.getNodeValue();
                if (action.equalsIgnoreCase("reward")) {
                    CheckReward(value);
                } else if (action.equalsIgnoreCase("hideStats")) {
                    ((LinearLayout) findViewById(R.id.layStats)).setVisibility(View.GONE);
                } else if (action.equalsIgnoreCase("showStats")) {
                    ((LinearLayout) findViewById(R.id.layStats)).setVisibility(View.VISIBLE);
                } else {
                    UpdateStat(action, value);
                }
                bChoiceApplied = true;
            }
            // Must run before printSectionContent, which may save this section as the new
            // "CurrentChoice"; the copy moves the previous section's snapshot into "LastChoice"
            // first.
            CopyCurrentChoiceToLastChoice();
        } else {
            this.bBegin = false;
        }
        ChangeStatDisplay();
        saveGame(sectionName, "");
        printSectionContent(foundNode, sectionName);
        SharedPreferences settings = getSharedPreferences("MyPrefsFile", 0);
        // The menu tip appears once, after more than 10 sections in total, and only on a section
        // that applied no attributes.
        if (settings.getBoolean("notify_menu", true) && this.iTotalReadCounter > 10 && !bChoiceApplied) {
            Toast toast = Toast.makeText(getApplicationContext(), "Tip: Tap screen to hide/show menu.", Toast.LENGTH_LONG);
            toast.setGravity(Gravity.TOP, 0, 0);
            toast.show();
            settings.edit().putBoolean("notify_menu", false).apply();
        }
        if (this.iTotalReadCounter > this.iTotalReadCounterPlus && settings.getBoolean("show_ads_elsewhere", true)) {
            OpenMsg("ads_elsewhere");
        }
        ((ScrollView) findViewById(R.id.scrollView1)).scrollTo(0, 0);
        CheckConnectionAndTakeAction();
        this.iReadCounter++;
        this.iTotalReadCounter++;
        // The ad bank grows while ads show or have been removed and otherwise shrinks toward the
        // floor of iAdBankBasement.
        if (this.showAdMobAds || this.destroy_ads) {
            this.iAdBank++;
        } else if (this.iAdBank > this.iAdBankBasement) {
            this.iAdBank--;
        }
        for (String cutScene : this.arrayCutScenes) {
            if (this.strCurrentVolume.equalsIgnoreCase(cutScene)) {
                ((LinearLayout) findViewById(R.id.layStats)).setVisibility(View.GONE);
            }
        }
        // Cleared last so the whole render after a death skips checkpoint handling.
        this.bCameFromDeath = false;
    }

    /**
     * Adds a coloured line to the status area: red only for "negative", green for every other
     * type, including "checkpoint"; the text is 4 points smaller than the story, 18 against 22.
     */
    private void DisplayStatusUpdate(String description, String type) {
        LinearLayout layChange = (LinearLayout) findViewById(R.id.txtChange);
        TextView theText = new TextView(this);
        String sentiment = "red";
        if (type.equalsIgnoreCase("positive")) {
            sentiment = "green";
        } else if (!type.equalsIgnoreCase("negative")) {
            sentiment = "green";
        }
        theText.setTextSize(this.fontSize - 4.0f);
        theText.setText(Html.fromHtml("<font  color=\"" + sentiment + "\">" + description + "</font>"));
        layChange.addView(theText);
    }

    /**
     * Refreshes every stat label, hidden ones included, so whichever labels ShowStats reveals are
     * already current.
     */
    private void ChangeStatDisplay() {
        ((TextView) findViewById(R.id.life_stat)).setText("Life: " + String.valueOf(this.dLife) + this.strStatGap );
        ((TextView) findViewById(R.id.sanity_stat)).setText("Sanity: " + String.valueOf(this.dSanity) + this.strStatGap);
        ((TextView) findViewById(R.id.manna_stat)).setText("Mana: " + String.valueOf(this.dManna) + this.strStatGap);
        ((TextView) findViewById(R.id.morale_stat)).setText("Morale: " + String.valueOf(this.dMorale) + this.strStatGap);
        ((TextView) findViewById(R.id.favor_stat)).setText("Favor: " + String.valueOf(this.dFavor) + this.strStatGap);
        ((TextView) findViewById(R.id.troops_stat)).setText("Troop Strength: " + String.valueOf(this.dTroops) + this.strStatGap);
        ((TextView) findViewById(R.id.leadership_stat)).setText("Leadership: " + String.valueOf(this.dLeadership) + this.strStatGap);
        ((TextView) findViewById(R.id.gold_stat)).setText("Gold: " + String.valueOf(this.dGold) + this.strStatGap);
        ((TextView) findViewById(R.id.infection_stat)).setText("Infect: " + String.valueOf(this.dInfection) + this.strStatGap);
        ((TextView) findViewById(R.id.popularity_stat)).setText("Pop: " + String.valueOf(this.dPopularity) + this.strStatGap);
        ((TextView) findViewById(R.id.cool_stat)).setText("Cool: " + String.valueOf(this.dCool) + this.strStatGap);
        ((TextView) findViewById(R.id.ratings_stat)).setText("Ratings: " + String.valueOf(this.dRatings) + this.strStatGap);
        ((TextView) findViewById(R.id.bullets_stat)).setText("Ammo: " + String.valueOf(this.dBullets) + this.strStatGap);
        ((TextView) findViewById(R.id.humanity_stat)).setText("Humanity: " + String.valueOf(this.dHumanity) + this.strStatGap);
        ((TextView) findViewById(R.id.rage_stat)).setText("Rage: " + String.valueOf(this.dRage) + this.strStatGap);
        ((TextView) findViewById(R.id.money_stat)).setText("Money: " + String.valueOf(this.dMoney) + this.strStatGap);
        ((TextView) findViewById(R.id.fuel_stat)).setText("Fuel: " + String.valueOf(this.dFuel) + this.strStatGap);
        ((TextView) findViewById(R.id.power_stat)).setText("Power: " + String.valueOf(this.dPower) + this.strStatGap);
        ((TextView) findViewById(R.id.heroism_stat)).setText("Heroism: " + String.valueOf(this.dHeroism) + this.strStatGap);
        ((TextView) findViewById(R.id.moxie_stat)).setText("Moxie: " + String.valueOf(this.dMoxie) + this.strStatGap);
    }

	
	/**
	 * Writes the playing state into one slot: the prefix "" is the main save, "CP" the checkpoint
	 * and "CurrentChoice" the choice snapshot, giving keys such as "CPsavedLifeAlicech2". Death
	 * counters, the read counter and the ad bank are saved without a prefix whatever the slot.
	 */
	private void saveGame(String strBookmark, String strPrefix){
		  SharedPreferences prefs = getSharedPreferences(
			      "MyPrefsFile", Context.MODE_PRIVATE);
		  prefs.edit().putBoolean(strPrefix + "firstOpeningAlice", false).apply();
		  prefs.edit().putString(strPrefix + "strCurrentVolumeAlice", strCurrentVolume).apply();
		  prefs.edit().putString(strPrefix + "savedBookmarkAlice" + strCurrentVolume, strBookmark).apply();
		  
		  prefs.edit().putInt(strPrefix +"savedLifeAlice" + strCurrentVolume, dLife).apply();
		  prefs.edit().putInt(strPrefix +"savedCoolAlice" + strCurrentVolume, dCool).apply();
		  	  
		  prefs.edit().putInt("dDeaths_Alice_ch1", dDeaths_ch1).apply();
		  prefs.edit().putInt("dDeaths_Alice_ch2", dDeaths_ch2).apply();  
		  prefs.edit().putInt("dDeaths_Alice_ch3", dDeaths_ch3).apply();
		  prefs.edit().putInt("dDeaths_Alice_ch4", dDeaths_ch4).apply();
		  
		  prefs.edit().putInt("iTotalReadCounter", iTotalReadCounter).apply();		  
		  prefs.edit().putInt("iAdBank", iAdBank).apply();

	}

	
	/**
	 * Copies the "CurrentChoice" snapshot into the "LastChoice" slot; when no snapshot exists the
	 * copy falls back to "firstChoice", "ch1" and the volume's starting Life and Cool.
	 */
	public void CopyCurrentChoiceToLastChoice(){

		  SharedPreferences prefs = getSharedPreferences(
			      "MyPrefsFile", Context.MODE_PRIVATE);

		  prefs.edit().putString("LastChoice" + "savedBookmarkAlice" + strCurrentVolume, prefs.getString("CurrentChoice" + "savedBookmarkAlice" + strCurrentVolume, "firstChoice")).apply();
		  prefs.edit().putString("LastChoicestrCurrentVolumeAlice", prefs.getString("CurrentChoicestrCurrentVolumeAlice", "ch1")).apply();
		  prefs.edit().putInt("LastChoice" +"savedLifeAlice" + strCurrentVolume, prefs.getInt("CurrentChoice" +"savedLifeAlice" + strCurrentVolume, ReturnStartingStatValue("life"))).apply();
		  prefs.edit().putInt("LastChoice" +"savedCoolAlice" + strCurrentVolume, prefs.getInt("CurrentChoice" +"savedCoolAlice" + strCurrentVolume, ReturnStartingStatValue("cool"))).apply();

	}

	  /**
	   * Loads a slot into memory; only the empty prefix reloads the volume, so "CP" and
	   * "LastChoice" stay in the current chapter. The volume is read first because the
	   * starting-value defaults depend on it, and a missing bookmark becomes "firstChoice".
	   */
	  private void LoadAllStatsIntoMemory(String strPrefix){
	  SharedPreferences prefs = getSharedPreferences(
		      "MyPrefsFile", Context.MODE_PRIVATE);
	  
	  if(strPrefix.isEmpty()){
		  strCurrentVolume = prefs.getString(strPrefix + "strCurrentVolumeAlice", "ch1");
	  }
	  	  
	  dLife = prefs.getInt(strPrefix + "savedLifeAlice" + strCurrentVolume, ReturnStartingStatValue("life"));
	  dCool = prefs.getInt(strPrefix + "savedCoolAlice" + strCurrentVolume, ReturnStartingStatValue("cool"));
	  
	  iTotalRestarts_1 = prefs.getInt("iTotalRestarts_1_Alice", 0);
	  iTotalRestarts_2 = prefs.getInt("iTotalRestarts_2_Alice", 0);
	  strBookmark = prefs.getString(strPrefix + "savedBookmarkAlice" + strCurrentVolume, "none");
		
	  if(strBookmark.equalsIgnoreCase("none")){
		  strBookmark = "firstChoice";
	  }
	  iChoicesSinceBack = prefs.getInt("iChoicesSinceBack", 0);
	  
	  dDeaths_ch1 = prefs.getInt("dDeaths_Alice_ch1", 0);
	  dDeaths_ch2 = prefs.getInt("dDeaths_Alice_ch2", 0);  
	  dDeaths_ch3 = prefs.getInt("dDeaths_Alice_ch3", 0);
	  dDeaths_ch4 = prefs.getInt("dDeaths_Alice_ch4", 0);
  
  }

	/**
	 * Parses the current chapter asset into doc; the stream closes at the end of the try block. On
	 * a failure the stack trace is printed and doc keeps its previous document, or stays null
	 * before the first success.
	 */
	private void openXML() {
		try {
			DocumentBuilderFactory dbf = DocumentBuilderFactory.newInstance();
			dbf.setValidating(false);
			DocumentBuilder builder = dbf.newDocumentBuilder();
			try (InputStream is = getApplicationContext().getAssets().open(
				INPUT_XML_FILE_NAME)) {
				doc = builder.parse(new InputSource(is));
			}
		} catch (SAXException e) {
		e.printStackTrace();
		} catch (IOException e) {
			e.printStackTrace();
		} catch (ParserConfigurationException e) {
			e.printStackTrace();
		}
	}

	/**
	 * Same parse as openXML for the rewards asset, storing it in rewards_doc.
	 */
	private void openXMLRewards() {
		try {
			DocumentBuilderFactory dbf = DocumentBuilderFactory.newInstance();
			dbf.setValidating(false);
			DocumentBuilder builder = dbf.newDocumentBuilder();
			try (InputStream is = getApplicationContext().getAssets().open(
				REWARDS_XML_FILE_NAME)) {
				rewards_doc = builder.parse(new InputSource(is));
			}
		} catch (SAXException e) {
		e.printStackTrace();
		} catch (IOException e) {
			e.printStackTrace();
		} catch (ParserConfigurationException e) {
			e.printStackTrace();
		}
	}

	/**
	 * Same parse for the volume-info asset, storing it in volume_info_doc.
	 */
	private void openXMLVolumeInfo() {
		try {
			DocumentBuilderFactory dbf = DocumentBuilderFactory.newInstance();
			dbf.setValidating(false);
			DocumentBuilder builder = dbf.newDocumentBuilder();
			try (InputStream is = getApplicationContext().getAssets().open(
				VOLUME_INFO_XML_FILE_NAME)) {
				volume_info_doc = builder.parse(new InputSource(is));
			}
		} catch (SAXException e) {
		e.printStackTrace();
		} catch (IOException e) {
			e.printStackTrace();
		} catch (ParserConfigurationException e) {
			e.printStackTrace();
		}
	}

	/**
	 * Joins only the direct "run", "italic" and "b" children into HTML, wrapping italic and bold
	 * text in their tags; other elements and bare text between them are dropped.
	 */
	private String ReturnRichText(NodeList nChar){
		String strReturn = "";
		for (int iCharIndex = 0; iCharIndex < nChar.getLength(); iCharIndex++) {
			Node nChild = nChar.item(iCharIndex);
			if (nChild.getNodeType() == Node.ELEMENT_NODE) {
				if(nChild.getNodeName().equals("run")){
					String strRun = nChild.getTextContent();
					strRun.trim();
					strReturn = strReturn + strRun;
				}
				else if(nChild.getNodeName().equals("italic")){
					String strItalic = nChild.getTextContent();
					strItalic.trim();
					strReturn = strReturn + "<i>" + strItalic + "</i>";
				}
				else if(nChild.getNodeName().equals("b")){
					String strBold = nChild.getTextContent();
					strBold.trim();
					strReturn = strReturn + "<b>" + strBold + "</b>";
				}
			}
		}
		return strReturn;
	}

	
	/**
	 * Picks the start arrays for ch1 to ch4 (anything else uses ch1's) and returns the value
	 * paired with the stat name, ignoring case, or 0 when the name is not listed: "cool" in ch2
	 * gives 0 and "life" gives 10.
	 */
	private int ReturnStartingStatValue(String strStatName){
		
		String statArray[] = ch1StatArray;
		int statValueArray[] = ch1StatStartValueArray;
	
		if(strCurrentVolume.equalsIgnoreCase("ch1")){
			statArray = ch1StatArray;
			statValueArray = ch1StatStartValueArray;
		}
		else if(strCurrentVolume.equalsIgnoreCase("ch2")){
			statArray = ch2StatArray;
			statValueArray = ch2StatStartValueArray;
		}
		else if(strCurrentVolume.equalsIgnoreCase("ch3")){
			statArray = ch3StatArray;
			statValueArray = ch3StatStartValueArray;
		}
		else if(strCurrentVolume.equalsIgnoreCase("ch4")){ 
			statArray = ch4StatArray;
			statValueArray = ch4StatStartValueArray;
		}
		
		int iIndex = 0;
		for(String strStat : statArray){
			if(strStat.equalsIgnoreCase(strStatName)){
				return statValueArray[iIndex];
			}
			iIndex++;
		}
		return 0;
	}

	
	/**
	 * Resets Life and Cool to the volume's start values from the same array pairs; other stats are
	 * not touched.
	 */
	private void InitializeStartStats(){
		
		String statArray[] = ch1StatArray;
		int statValueArray[] = ch1StatStartValueArray;
	
		if(strCurrentVolume.equalsIgnoreCase("ch1")){
			statArray = ch1StatArray;
			statValueArray = ch1StatStartValueArray;
		}
		else if(strCurrentVolume.equalsIgnoreCase("ch2")){
			statArray = ch2StatArray;
			statValueArray = ch2StatStartValueArray;
		}
		else if(strCurrentVolume.equalsIgnoreCase("ch3")){
			statArray = ch3StatArray;
			statValueArray = ch3StatStartValueArray;
		}
		else if(strCurrentVolume.equalsIgnoreCase("ch4")){ 
			statArray = ch4StatArray;
			statValueArray = ch4StatStartValueArray;
		}
		
		int iIndex = 0;
		for(String strStat : statArray){
			if(strStat.equalsIgnoreCase("life")){
				dLife = statValueArray[iIndex];
			}
			else if(strStat.equalsIgnoreCase("cool")){
				dCool = statValueArray[iIndex];
			}
			iIndex++;
		}
	}

	
	/**
	 * Lowercases the name and cuts it at the last dot, so "Castle.JPG" looks up the drawable
	 * "castle"; an unknown name falls back to "skulls_and_smoke". A name with no dot makes
	 * substring throw.
	 */
	private ImageView ReturnScaledImage(String resourceStr){
		
		int iImageResource; 
		
		resourceStr = resourceStr.toLowerCase();
		resourceStr = resourceStr.substring(0, resourceStr.lastIndexOf("."));

		iImageResource = getResources().getIdentifier(resourceStr, "drawable", getPackageName());
		//Fall back to a default image when the resource is missing
		if(iImageResource == 0){
			iImageResource = getResources().getIdentifier("skulls_and_smoke", "drawable", getPackageName());
		}

		return CreateScaledImage(BitmapFactory.decodeResource(getResources(), iImageResource));
	}

	
	/**
	 * Stretches the bitmap to the display width and scales the height by the same ratio: an 800 by
	 * 600 image on a 1080-pixel-wide screen becomes 1080 by 810.
	 */
	private ImageView CreateScaledImage(Bitmap bmpOriginal){
		
		ImageView imageView = new ImageView(this);
        
		double imageWidth = bmpOriginal.getWidth();
		
        imageView.setImageBitmap(bmpOriginal);
     	imageView.setPadding(0, 0, 0, 0);
    	
    	Display defaultDisplay = getWindowManager().getDefaultDisplay();
    	Point size = new Point();
    	size.x = defaultDisplay.getWidth();
    	size.y = defaultDisplay.getHeight();
    	int displayWidth = size.x;
         
        imageView.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.FILL_PARENT,ViewGroup.LayoutParams.FILL_PARENT));
        imageView.getLayoutParams().width=displayWidth;
		imageView.getLayoutParams().height= (int)((float)bmpOriginal.getHeight() * displayWidth / (float)imageWidth);   
        imageView.setScaleType(ImageView.ScaleType.FIT_XY);
		return imageView; 
	}

	/**
	 * Adds one TextView rendering the HTML in the theme colour and size, then clears currentText
	 * so the same text is not written twice.
	 */
	private void WriteText(String strText, ViewGroup scrnSection, float fTextSize){

		if(strText == ""){
			return;
		}
		TextView myTxt = new TextView(this);
		myTxt.setTextSize(fTextSize);
		myTxt.setTextColor(textColor);
		myTxt.setText(Html.fromHtml(strText));
		
		scrnSection.addView(myTxt);
		
		currentText = "";
	}

	
	/**
	 * Opens the upgrade screen.
	 */
	public void OpenPromoScreen(){
		Intent myIntent = new Intent(this, PromoScreen.class);
			this.startActivity(myIntent);
	}

	
	/**
	 * Shows a dialog that cannot be dismissed by tapping outside; "Upgrade!" opens the promo
	 * screen and "Cancel" just closes it.
	 */
	public void PromptToUnlockVolume(String strVolume) {
		int iImageResource;
		
		strVolumeToUnlock = strVolume;
		iImageResource = getResources().getIdentifier("premium_upgrade_60x60", "drawable", getPackageName());

		AlertDialog.Builder builder = new AlertDialog.Builder(this);
		builder.setMessage("You have to upgrade to Premium to play the rest of Alice in Demonland.")
		       .setTitle("Need Premium to Unlock")
		       .setIcon(iImageResource)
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

	
	//Bring down the standard Toast window style
	public void SimpleToastMsg(String strMessage){
		// Shows a long toast at the top of the screen instead of the default position.
		Toast toast = Toast.makeText(getApplicationContext(), strMessage, Toast.LENGTH_LONG);
		toast.setGravity(Gravity.TOP, 0, 0);
		toast.show();
	}

	
	/**
	 * Restoring is not done here; the dialog offers a jump to the main library activity.
	 */
	public void PromptToResorePurchases(){
		int iImageResource;
		iImageResource = getResources().getIdentifier("coins_small", "drawable", getPackageName());

		AlertDialog.Builder builder = new AlertDialog.Builder(this);
		builder.setMessage("Please go to the main library and restore purchases from that menu. Go to the main library now?")
		       .setTitle("Go to the main library to restore purchases")
		       .setIcon(iImageResource)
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

	
	//Prompt to rate the app
	public void PromptForRating(){
		// "Rate" opens the store listing and records the prompt as shown, "Never" only records it,
		// and "Later" records nothing, so the next checkpoint asks again.
		int iImageResourceSm;
		iImageResourceSm = getResources().getIdentifier("checkpoint", "drawable", getPackageName());
				
		AlertDialog.Builder builder = new AlertDialog.Builder(this);
		builder.setMessage("Please take a moment to rate this and help make reading addictive. Great ratings helps these gamebooks be successful. :)")
		       .setTitle("Rate us? :)")
		       .setIcon(iImageResourceSm)
		       .setCancelable(false)
		       .setPositiveButton("Rate 5 stars!", new DialogInterface.OnClickListener() {
		           public void onClick(DialogInterface dialog, int id) {
		                dialog.cancel();
		                 
		                Uri uri = Uri.parse("market://details?id=" + getPackageName());
		                Intent goToMarket = new Intent(Intent.ACTION_VIEW, uri);
		                startActivity(goToMarket);
		                
		                SetRatingShown();
		                SimpleAlertNotification("Thank you!", "Ratings are so important! Thanks for helping to make reading addictive. :)", "tiny_icon");

		           }
		       }).setNeutralButton("Later", new DialogInterface.OnClickListener() {
			           public void onClick(DialogInterface dialog, int id) {
			                dialog.cancel();
			           }
			       })
		       .setNegativeButton("Never", new DialogInterface.OnClickListener() {
		           public void onClick(DialogInterface dialog, int id) {
		                SetRatingShown();
		                dialog.cancel();

		           }
		       });
		alert = builder.create();
	    alert.show();	
	}

	
	/**
	 * Soft cliffhanger: the player may read on without paying. With enough coins, unlocking
	 * restarts the volume through UnlockVolume, deducts the cost (12 coins at a cost of 10 leave
	 * 2) and renders the saved target section; with too few, "Get coins!" opens the store without
	 * rendering, and the other button renders the target for free.
	 */
	public void PromptWarning() {
		int iImageResourceSm;
		
		LookupVolumeInfo(strCurrentVolume);

		SharedPreferences prefs = getSharedPreferences(
			      "MyPrefsFile", Context.MODE_PRIVATE);
		int iCoins = prefs.getInt("coins", 0);

		iImageResourceSm = getResources().getIdentifier("unlock", "drawable", getPackageName());
		
		if(iCoins >= iVolCost){	
			String strMessage = "Adventure and rewards are ahead! You can unlock this volume for " + iVolCost + " coins. You currently have " + iCoins +  ".";
			strMessage = "You can get started on this volume right now, but you will be asked for coins later to unlock the full volume. You can unlock this volume now (and avoid a future interruption) for " + iVolCost + " coins. You currently have " + iCoins +  ".";
	
			AlertDialog.Builder builder = new AlertDialog.Builder(this);
			builder.setMessage(strMessage)
			       .setTitle("Unlock It Now or Later?")
			       .setIcon(iImageResourceSm)
			       .setCancelable(false)
			       .setPositiveButton("Unlock Full Volume Now!", new DialogInterface.OnClickListener() {
			           public void onClick(DialogInterface dialog, int id) {
			                dialog.cancel();
			                UnlockVolume(strCurrentVolume);
			                EditCoins(iVolCost, false);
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
	
		}
		else {
			String strMessage = "Unlocking this volume costs " + iVolCost + " coins; however, you currently only have " + iCoins + ".";
			strMessage = strMessage + "\n\nAlthough we appreciate any real money you spend and it will be put to good use creating future interactive fiction, there are also lots of free options to get coins. Check it out!";			
	
			strMessage = "You can get started on this volume right now, but you will be asked for coins later. You can unlock this volume now (and avoid a future interruption) for " + iVolCost + " coins. You currently have " + iCoins +  ".";
		
			AlertDialog.Builder builder = new AlertDialog.Builder(this);
			builder.setMessage(strMessage)
			       .setTitle("Unlock It Now or Later?")
			       .setIcon(iImageResourceSm)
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

    /**
     * Hard cliffhanger: only unlocking renders the saved target section; the other buttons close
     * the dialog or open the store and leave the player on the current section.
     */
    public void PromptStop() {

        int resFavicon = getResources().getIdentifier("unlock", "drawable", getPackageName());

        LookupVolumeInfo(strCurrentVolume);

        SharedPreferences prefs = getSharedPreferences("MyPrefsFile", MODE_PRIVATE);
        int coins = prefs.getInt("coins", 0); //0 is the default value.
        String msg1;

        if (coins >= this.iVolCost) {
            msg1 = "Adventure and rewards are ahead! You can unlock this volume for " + this.iVolCost + " coins. You currently have " + coins +".";
            msg1 = "Remember how we said you would need to unlock the rest of this volume? " +
                    "You can unlock it now for " + this.iVolCost + " coins. You currently have " + coins + ".";
            AlertDialog.Builder alertDialogBuilder = new AlertDialog.Builder(this);
            alertDialogBuilder.setMessage(msg1).setTitle("Unlock the Rest?")
                    .setIcon(resFavicon)
                    .setCancelable(false)
                    .setPositiveButton("Unlock It!", new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int id) {
                            dialog.cancel();
                            UnlockVolume(strCurrentVolume);
                            EditCoins(iVolCost,false);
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

    /**
     * Turns the library menu item into the library icon and title; mainMenu must already be set by
     * onCreateOptionsMenu.
     */
    public void ActionBarLibraryButton() {
        MenuItem menuItem = mainMenu.findItem(R.id.action_library);
        Drawable d = getResources().getDrawable(R.drawable.library);
        menuItem.setIcon(d);
        menuItem.setTitle(strBookTitle);
    }

    /**
     * Turns the same menu item into a Resume button that returns to reading.
     */
    public void ActionBarResumeButton() {
        MenuItem menuItem = mainMenu.findItem(R.id.action_library);
        Drawable d = getResources().getDrawable(R.drawable.resume);
        menuItem.setIcon(d);
        menuItem.setTitle("Resume");
    }

    /**
     * Parses the value as an int, then adds or subtracts it for the matching "Up" or "Down"
     * attribute and shows a coloured line; lifeDown="3" takes Life from 10 to 7 in red. Infection
     * and Rage count rising as negative. An unknown name changes nothing once its value has
     * parsed.
     */
    private void UpdateStat( String strStatName, String strDelta) {

        String buffer = strDelta;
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

    /**
     * Returns a value in min to max inclusive from a new Random each call: (1, 6) gives nextInt(6)
     * + 1, so 1 to 6.
     */
    public static int randInt(int min, int max) {
        Random rand = new Random();
        int randomNum = rand.nextInt((max - min) + 1) + min;
        return randomNum;
    }

    // Picks the reward for the highest threshold the dice roll exceeds; at or below failValue the result is 1.
    public int randModified(int iDice, int failValue, int iResult,
                            int v2, int d2,
                            int v3, int d3,
                            int v4, int d4,
                            int v5, int d5) {

        // A roll of 15 with v5 at 20 and v4 at 12 pays d4; a roll above failValue but not above v2
        // returns the passed iResult, and a roll at or below failValue returns 1 and keeps the
        // previous description.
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
            this.strRandomRewardDesc = "Standard reward. Keep trying!";
        } else {
            iResult = 1;
        }

        return iResult;

    }

    /**
     * Adds luck, shows the new total in the profile's luck view, saves it and thanks the player.
     */
    void EditLuckWithCongrats(int fValue) {
        // Restore preferences
        SharedPreferences settings = getSharedPreferences("MyPrefsFile", MODE_PRIVATE);
        int luck = settings.getInt("luck", 0) + fValue; //0 is the default value.
        String strMsg = fValue + " Luck added to your account.";
        TextView luck_holder = (TextView) findViewById(R.id.txtTotalProfileLuck);
        luck_holder.setText(" " + luck);

        // Save luck
        settings.edit().putInt("luck", luck).apply();
        SimpleAlertNotification("Thank you!", strMsg + " Press OK if you're AWESOME." , "simple_icon");
        StartSoundEffect("unicorn_sound");

    }

    /**
     * Adds coins, shows the new total, saves it and thanks the player, writing "Coin" for exactly
     * one.
     */
    void EditCoinsWithCongrats(int fValue) {

        // Restore preferences
        SharedPreferences settings = getSharedPreferences("MyPrefsFile", MODE_PRIVATE);
        int coins = settings.getInt("coins", 0); //0 is the default value.
        String strCoins = "Coin";
        if (fValue != 1) {
            strCoins = "Coins";
        }

        coins += fValue;
        String strMsg = fValue + " " + strCoins + " added to your account.";
        TextView coin_holder = (TextView) findViewById(R.id.txtTotalProfileCoins);
        coin_holder.setText(" " + coins);

        // Save coins
        settings.edit().putInt("coins", coins).apply();

        SimpleAlertNotification("Thank you!", strMsg + " Press OK if you're AWESOME." , "simple_icon");
        StartSoundEffect("coins");

    }

    /**
     * Same network test as CheckConnection without any alert.
     */
    public boolean CheckConnectionSimple() {

        boolean bResult = false;
        ConnectivityManager connmgr;

        connmgr = (ConnectivityManager) getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo networkInfo = connmgr.getActiveNetworkInfo();
        bResult = networkInfo != null && networkInfo.isConnectedOrConnecting();

        return bResult;
    }

    /**
     * A "button" request returns at once, so button taps play no sound, and with sound turned off
     * in settings nothing plays. Any earlier player is released before a new one is created, and
     * names not listed get the click sound.
     */
    private void StartSoundEffect(String strButton) {

        if (strButton.equalsIgnoreCase("button")) {
            return;
        }

        SharedPreferences prefs = getSharedPreferences("MyPrefsFile", MODE_PRIVATE);
        boolean bVolumeOn = prefs.getBoolean("bVolumeOn", true); //Volume on by default.
        if (!bVolumeOn) {
            return;
        }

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

        mp_sound_effect.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
            @Override
            public void onCompletion(MediaPlayer mp) {
                // Each player releases itself when its sound finishes.
                mp.release();
            }
        });

    }

    /**
     * Opens the message screen for a message id.
     */
    public void OpenMsg(String strMessageID) {

        Intent resultIntent = new Intent(Alice.this, MsgScreen.class);
        resultIntent.putExtra("strID",  strMessageID );
        startActivity(resultIntent);

    }

    /**
     * Opens the message screen with explicit title, text and art, sending the id "none".
     */
    public void OpenMsg(String title, String desc, String art) {
        Intent resultIntent = new Intent(Alice.this, MsgScreen.class);
        resultIntent.putExtra("strTitle",  title );
        resultIntent.putExtra("strDesc",  desc );
        resultIntent.putExtra("strArt",  art );
        resultIntent.putExtra("strID",  "none" );
        startActivity(resultIntent);
    }

    /**
     * Looks up the icon by drawable name; getIdentifier returns 0 for an unknown name, and an icon
     * of 0 shows the dialog without one. The dialog can only close through OK.
     */
    public void SimpleAlertNotification(String title, String desc, String image) {
        int res_icon = getResources().getIdentifier(image, "drawable", getPackageName());
        new AlertDialog.Builder(this).setTitle(title)
                .setMessage(desc)
                .setIcon(res_icon)
                .setCancelable(false)
                .setPositiveButton("OK",new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog,int id) {
                    }
                })
                .show();
    }

    /**
     * Passes the raw reward amounts together with the multiplier to RewardScreen; the picture is
     * the drawable named "a_" plus the reward's art name.
     */
    public void ShowReward() {
        int res_id = getResources().getIdentifier("a_" + this.rew_art,
                "drawable", getPackageName());
        Intent i = new Intent(Alice.this,
                RewardScreen.class);

        i.putExtra("rew_title", this.rew_title);
        i.putExtra("rew_desc", this.rew_desc);
        i.putExtra("rew_points", this.rew_points);
        i.putExtra("rew_coins", this.rew_coins);
        i.putExtra("rew_luck", this.rew_luck);
        i.putExtra("iRewardModifier", this.iRewardModifier);
        i.putExtra("resID", res_id);
        i.putExtra("bShowTotals", bShowTotals);

        startActivity(i);
    }

    public void AdjustLibraryImages() {
    }

    /**
     * Maps the ratio of earned to total points onto feedback tiers checked from the top: 54 of 72
     * is 0.75, which gives the 70% tier.
     */
    public String ReturnLevel(int earnedPoints, int totalPoints) {

        double fRatio = (double)earnedPoints/(double)totalPoints;

        String strAssessment = "";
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
            strAssessment = "Baby beginner.";
        }

        return strAssessment;

    }

    /**
     * Converts a percentage into a level from 0 to 10 using strict greater-than steps: 85 gives 8,
     * 90 also gives 8, 91 gives 9, and 100 or more gives 10.
     */
    public int ReturnPercentLevel(int nPoints) {

        int nGrade;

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
