package com.zalvero.zalvero;

import android.app.AlertDialog;
import android.content.ComponentName;
import android.content.Intent;
import android.content.ServiceConnection;
import android.content.SharedPreferences;
import android.content.res.Configuration;
import android.graphics.Color;
import android.media.MediaPlayer;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.IBinder;
import android.view.Display;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AppCompatActivity;
import androidx.core.app.ShareCompat;

import com.android.vending.billing.IInAppBillingService;
import com.anjlab.android.iab.v3.BillingProcessor;
import com.google.firebase.analytics.FirebaseAnalytics;
import org.w3c.dom.Document;

/**
 * Activity for the "Alice in Demonland" gamebook: its state fields and the
 * screen, menu and navigation handlers.
 */
public class Alice 
	extends AppCompatActivity
	implements BillingProcessor.IBillingHandler {

    // Book specific stuff
    private static final String AD_UNIT_ID = "YOUR_AD_UNIT_ID";
    static private Alice sInstance;

    AlertDialog alert;

    // Main Menu
    Menu mainMenu;

    // APIs
    IInAppBillingService mService; // For In App Purchases
    private FirebaseAnalytics mFirebaseAnalytics; // For Analytics
    private static final String APP_ID = "YOUR_ADMOB_APP_ID";
    BillingProcessor bp;

    // Media Players
    MediaPlayer mp_sound_effect;

    boolean showAdMobAds = false;
    public static final String PREFS_NAME = "MyPrefsFile"; // for SharedPreferences
    private Button mShowVideoButton;

    // XML documents
    Document doc;
    Document rewards_doc;
    Document volume_info_doc;

    String strBookmark = "firstChoice";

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

    static final int GO_BACK_REQUEST = 1;

    // Set some basics
    public static final int iTotalPoints = 72;
    public static final int iTotalPoints2 = 126;
    String nextChoiceString;

    String[] arrayCutScenes = {"ch80"};

    SharedPreferences settings;
    String strBookTitle = "Alice in Demonland";

    String strCurrentVolume;

    /**
     * These are not initialised here and start at 0.
     */
    int dDeaths_ch1, dDeaths_ch2, dDeaths_ch3, dDeaths_ch4, dFavor, dLeadership, dLife, dMorale, dTroops;

    // Stats and their start values per chapter
    String[] ch1StatArray = { "Life",  "Cool"};
    /**
     * Values pair with ch1StatArray by index, so both arrays must keep the same length and order.
     * The same applies to each chapter's pair below.
     */
    int[] ch1StatStartValueArray = { 10 ,  0 };

    String[] ch2StatArray = { "Life", "Cool"};
    int[] ch2StatStartValueArray = { 10 ,  0 };

    String[] ch3StatArray = { "Life", "Cool"};
    int[] ch3StatStartValueArray = { 10 ,  0 };

    String[] ch4StatArray = { "Life", "Cool"};
    int[] ch4StatStartValueArray = { 10 ,  0 };

    String[] ch5StatArray = { "Life",  "Cool"};
    int[] ch5StatStartValueArray = { 10 ,  0 };

    boolean bBegin = true;
    boolean bCameFromDeath = false;
    boolean bNewbie = true;

    // To calculate and activate interstitial ads
    int iInterstitialMinGap = 10;
    int iLowGap = 4;
    int iNormalGap = 10;
    int iReadCounter = 0;

    int iTotalReadCounter = 0;
    int iTotalReadCounterPlus = 0;
    int iAdBank = 100;

    int iTotalRestarts_1 = 0;
    int iTotalRestarts_2 = 0;
    int iInitialAdBank = 20;
    int iAdBankPrompt = 5;
    int iAdBankBasement = 1;

    boolean destroy_ads = false;

    // Handle Rewarded Video
    int iRewardModifier = 2;
    /**
     * The app assumes it is online until something sets this to false.
     */
    boolean bOnline = true; // Yup, we'll give benefit of doubt.
    int iChoicesSinceBack = 0;
    int base_allowance_coin_value = 0; // means no allowance
    int base_allowance_luck_value = 1;
    int base_spread_word_coin_value = 3;
    int base_spread_word_luck_value = 3;
    boolean bAddAllowance = false;

    final int iLuckAvailableDefalult = 3;
    Boolean bRewardAllowed = true;

    Boolean bShowRewardedVideoReminder = true;
    int iVideoType = 1;

    int iPlayCounter = 0;
    boolean bShowAdPrompt = false;

    boolean bGrandfatherBehavior = false;

    boolean bNotifyForBooster = true;

    boolean bShowBooster = false;
    int iTotalPointsDone = 0;
    int iTotalPointsDone2 = 0;

    int textColor = Color.WHITE ;
    int iAdsAllowed = 2;

    String strLockedMsg = "This volume is locked.";
    String strNavOpen = "";
    boolean bSetLibraryYet = false;

    /**
     * mService is null before the billing service binds and again after it disconnects. Code using
     * it has to allow for both.
     */
    ServiceConnection mServiceConn = new ServiceConnection() {
        @Override
        public void onServiceDisconnected(ComponentName name) {
            mService = null;
        }

        @Override
        public void onServiceConnected(ComponentName name,
                                       IBinder service) {
            mService = IInAppBillingService.Stub.asInterface(service);
        }
    };

    int base_cost_last_choice = 1;

    boolean unlockRewardsNotPoints = false;

    Boolean readyToPurchase = false;

    float fontSizeLarge = 26f;
    float fontSize = 22f;

    String buttonFontColor = "white";

    int buttonBottomSpace = 14;
    int textMargin = 12;

    String currentText = "";

    boolean bHasMultipleChoices = false;

    boolean bShowTotals = true;

    String rew_title = "";
    String rew_desc = "";
    int rew_points = 0;
    int rew_coins = 0;
    int rew_luck = 0;
    int rew_count = 0;
    String rew_art = "";

    boolean bStartGameAfterUnlock = true;

    int iVolCost = 0;

    String strStatGap = "    ";

    boolean firstOpening = true;

    // XML file names
    String INPUT_XML_FILE_NAME = "alice/ch1.xml";
    String REWARDS_XML_FILE_NAME = "rewards_alice.xml";
    String VOLUME_INFO_XML_FILE_NAME = "volume_info.xml";

    boolean bNeedIapPrep = true;
    String strVolumeToUnlock = "";

    String strCliffhangerSectionName = "";

    // Points Store Related

    int iUserCurrentCoins = 0;

    String strRandomRewardDesc = "";

    /**
     * true adds FLAG_FULLSCREEN and false removes it. Other window flags are kept.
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

    public static Alice getInstance()  {
        return  sInstance;
    }

    public void screenTapped(View v) {
        final ActionBar actionBar = getSupportActionBar();
        StartSoundEffect("whoosh");
        // A tap toggles the action bar. Hiding it also requests immersive fullscreen with the
        // navigation hidden, but showing it again does not clear those flags.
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


    public void PlayBook(View v) {
        // The view's tag must hold the book key as a String, or the cast fails.
        String strCurrentVolume = (String) v.getTag();
        PlayBook(strCurrentVolume);
    }

    public void PlayBook(String strBook) {
        StartSoundEffect("button");

        SharedPreferences mySharedPreferences  = getSharedPreferences(PREFS_NAME, 0);

        // A stored "destroy_ads" flag also marks "book_2" as owned. This happens before the
        // ownership check, so those players go straight to the ch31 volume below.
        if (mySharedPreferences.getBoolean("destroy_ads",  false) ) {
            mySharedPreferences.edit().putBoolean("book_2", true).apply();
        }

        // The book key itself is the ownership flag in preferences. Once it is set, only "book_2"
        // opens a volume (ch31); any other owned key returns without doing anything.
        if (mySharedPreferences.getBoolean(strBook,  false) ) {
            // book has already been purchased / merited
            if ( strBook.equalsIgnoreCase("book_2")  ) {
                PlayVolumeFromLibrary("ch31");
            }
            return;
        }
        // An unowned key other than "book_2" matches no branch and falls out of the method with no
        // effect.
        if (strBook.equalsIgnoreCase("book_2") == true) {

            // The merit threshold is 8, or 9 once the stored "bAfterMarch2017" flag is true. The
            // level derived from lastPercent must reach it, and lastPercent reads as 0 if it was
            // never stored.
            int iPercentNeeded = 8;

            Boolean bAfterMarch2017 = mySharedPreferences.getBoolean("bAfterMarch2017", false);
            if (bAfterMarch2017) {
                iPercentNeeded = 9;
            }


            int lastPercent = mySharedPreferences.getInt("lastPercent", 0);

            // A merit unlock shows the alert and returns, so the volume is not opened by this
            // call.
            if (ReturnPercentLevel(lastPercent)>= iPercentNeeded  ) {
                // unlock merit book
                UnlockVolume("book_2", "merit") ;
                SimpleAlertNotification("Merit Unlock!",  "ReturnPercentLevel(lastPercent): " + ReturnPercentLevel(lastPercent) + " iPercentNeeded: " + iPercentNeeded, rew_art + "_icon");
                return;
            }

            // Below the merit threshold, the player is offered the unlock instead of the volume.
            PromptToUnlockVolume("book_2") ;
            return;

        }
    }

    public void PlayVolume(View v) {
        StartSoundEffect("button");
        // The view's tag must hold the volume key as a String.
        String strCurrentVolume = (String) v.getTag();
        PlayVolumeFromLibrary(strCurrentVolume);
    }

    public void PlayVolumeFromLibrary(String strCurrentVolume) {
        SharedPreferences mySharedPreferences  = getSharedPreferences(PREFS_NAME, 0);
        // Only ch1, or any volume with the "premium" flag set, starts directly. Every other volume
        // is handed to CheckVolumePurchase and is neither saved nor started here.
        if (strCurrentVolume.equalsIgnoreCase("ch1") == true  || mySharedPreferences.getBoolean("premium", false)) {
            //Do nothing, it's the first
        } else {
            CheckVolumePurchase(strCurrentVolume);
            return;
        }

        // The field is set and persisted under "strCurrentVolumeAlice" before StartGame runs. The
        // chosen volume is therefore already recorded when the game starts.
        this.strCurrentVolume  = strCurrentVolume;
        mySharedPreferences.edit().putString("strCurrentVolumeAlice", this.strCurrentVolume).apply();
        StartGame();
    }
    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Inflate the menu; this adds items to the action bar if it is present.
        getMenuInflater().inflate(R.menu.main, menu);
        final ActionBar actionBar = getSupportActionBar();
        actionBar.setLogo(getResources().getDrawable(R.drawable.tiny_icon));
        mainMenu = menu;
        return true;
    }

    public void openLibraryBtn(View v) {
        StartSoundEffect("button");
        OpenLibrary();
    }

    public void OpenProfile() {
        Intent intent = new Intent(this, ProfileScreenAlice.class);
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

    public void OpenCloudBackup() {
        // When offline, the user sees an alert and the backup screen is not opened.
        if (CheckConnection() == false) return;
        Intent intent = new Intent(this, CloudBackupScreen.class);
        startActivity(intent);
    }

    public boolean CheckConnection() {
        ConnectivityManager conMgr = (ConnectivityManager) getSystemService(CONNECTIVITY_SERVICE);

        NetworkInfo activeNetworkInfo = conMgr.getActiveNetworkInfo();

        // getActiveNetworkInfo returns null when no network is active, so null counts as not
        // connected.
        boolean isConnected = activeNetworkInfo != null && activeNetworkInfo.isConnectedOrConnecting();
        if (!isConnected) {
            SimpleAlertNotification("You need a connection","You appear to not be hooked up to wireless or have a connection to the internet at the moment. Please resolve and try again.", "simple_icon");
            return false;
        }
        return true;
    }

    public void OpenStartOverScreen () {
        Intent intent = new Intent(this, GoBackScreen.class);
        // The reward permission travels as an extra, because the started screen cannot read this
        // activity's fields.
        intent.putExtra("bRewardAllowed", bRewardAllowed);
        startActivity(intent);
    }

    public void OpenStoreScreen () {
        Intent intent = new Intent(this, StoreScreen.class);
        intent.putExtra("bRewardAllowed", bRewardAllowed);
        startActivity(intent);
    }

    public void OpenVideoReward(View v) {
        OpenVideoReward();
    }

    public void OpenVideoReward() {
        OpenStore("");
    }

    public void OpenStore(String strMsg) {

        LinearLayout layStore = findViewById(R.id.layStore);
        TextView tvStoreMsg =  findViewById(R.id.store_msg);
        tvStoreMsg.setText(strMsg);

        // This runs after the message text is set but before layStore is shown, so the store ends
        // up as the only visible panel.
        closeAllUI();
        strNavOpen = "upgrade";

        // Show the current luck total
        final SharedPreferences mySharedPreferences  = getSharedPreferences(PREFS_NAME, 0);
        int iNewLuckTotal = mySharedPreferences.getInt("luck", 0);
        TextView txtLuckCounter = (TextView)findViewById(R.id.txtTotalProfileLuck);
        txtLuckCounter.setText(" " + iNewLuckTotal);

        // The message view is only ever made visible here. An empty message leaves its visibility
        // as it was.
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

    public void openButtonCommand(String strButtonPressed) {
        if (strButtonPressed.equalsIgnoreCase("main_library")) {
            OpenMainLibrary();
            return;
        }

        if (strButtonPressed.equalsIgnoreCase("clear_restarts")) {
            SharedPreferences mySharedPreferences  = getSharedPreferences(PREFS_NAME, 0);
            // This resets restart data for chapter keys ch1 through ch49 (i runs 1 to 49). Each
            // key gets its own edit and apply.
            for (int i = 1; i < 50; i++) {
                mySharedPreferences.edit().putInt("ch" + i + "NobleMan_restarts", 0).apply();
                mySharedPreferences.edit().putBoolean("ch" + i + "NobleMan_count_restarts", false).apply();
            }
            SimpleAlertNotification("Cleared your resets","OK, you reset all your resets. Now you can go for those 'high-score-with-out-ever-going-back' achievements!","tiny_icon");
            return;
        }
    }

    public void OpenMainLibrary(View v) {
        OpenMainLibrary();
    }

    public void OpenMainLibrary() {
        Intent intent = new Intent(this, MainActivity.class);
        final SharedPreferences mySharedPreferences  = getSharedPreferences(PREFS_NAME, 0);
        // The library choice is saved before MainActivity starts, so it reflects the screen being
        // opened.
        mySharedPreferences.edit().putString("lastUniverse", "main_library").apply();
        startActivity(intent);
    }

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

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Handle item selection
        LinearLayout layLibrary = (LinearLayout) findViewById(R.id.layLibrary);
        final ActionBar actionBar = getSupportActionBar();

        switch (item.getItemId()) {
            case R.id.action_library:
                // Library and Start Over do nothing while firstOpening is true. The other menu
                // items work regardless.
                if (!firstOpening) {
                    // The Library item toggles. From the library it returns to reading; from
                    // anywhere else it opens the library.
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

    public void SubscribeMail() {
        ShareCompat.IntentBuilder builder = ShareCompat.IntentBuilder.from(this);
        builder.setType("message/rfc822");
        builder.addEmailTo("subscribe@sample-studio.example");
        builder.setSubject("Subscribe to Sample Studio");
        builder.setText("Please add me to the Sample Studio mailing list so I can recieve notifications as new books come out.");
        builder.startChooser();

        final SharedPreferences mySharedPreferences  = getSharedPreferences(PREFS_NAME, 0);
        // The flag is set as soon as the chooser opens, whether or not a mail is actually sent.
        mySharedPreferences.edit().putBoolean("bSubscribed", true).apply();

    }

    public void ContactUs() {
        ShareCompat.IntentBuilder builder = ShareCompat.IntentBuilder.from(this);
        builder.setType("message/rfc822");
        builder.addEmailTo("contact@sample-studio.example");
        builder.startChooser();
    }

    public void openReading() {

        closeAllUI();

        LinearLayout layStats = (LinearLayout) findViewById(R.id.layStats);
        LinearLayout txtChange = (LinearLayout) findViewById(R.id.txtChange);
        LinearLayout layStoryContent = (LinearLayout) findViewById(R.id.layStoryContent);
        strNavOpen = "reading";

        layStats.setVisibility(View.VISIBLE);
        txtChange.setVisibility(View.VISIBLE);
        layStoryContent.setVisibility(View.VISIBLE);

        // This forces the options menu to be rebuilt for the reading view.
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
     * This hides every main panel. Callers run it first and then show exactly one panel, so
     * reversing that order would hide the panel just shown. The store message view is not touched
     * here.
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
     * The edge is 40% of the screen width in portrait and 25% in landscape, rounded to the nearest
     * pixel. For example, 1080 px portrait gives 432, and 1920 px landscape gives 480.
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

    public void setSizesFromScreen() {
        fontSizeLarge = 26f;
        fontSize = 22f;
    }

    @Override
    public void onPause() {
        super.onPause();
    }

}
