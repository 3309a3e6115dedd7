package com.zalvero.zalvero;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.res.Configuration;
import android.graphics.Color;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.view.Display;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.WindowManager;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AppCompatActivity;
import androidx.core.app.ShareCompat;

public class Legends extends AppCompatActivity {

    int iTotalRestarts_1 = 0;

    //bookkeeping
    int rew_points;
    /**
     * Each chapter has a pair of arrays. A stat name and its start value share an index, so both
     * arrays must keep the same length and order. An empty pair marks a chapter with no stats.
     */
    int[] ch69StatStartValueArray = { 10, 1, 0 };
    String[] ch70StatArray = { "life", "favor", "morale" };
    int[] ch70StatStartValueArray = { 10, 5, 0 };
    String[] ch71StatArray = { "life", "favor", "morale" };
    int[] ch71StatStartValueArray = { 10, 2, 0 };
    String[] ch72StatArray = { };
    int[] ch72StatStartValueArray = { };
    String[] ch73StatArray = { "life", "favor", "morale" };
    int[] ch73StatStartValueArray = { 10, 6, 0 };
    String[] ch74StatArray = { };
    int[] ch74StatStartValueArray = { };
    String[] ch75StatArray = { "life", "morale" };
    int[] ch75StatStartValueArray = { 10, 0 };
    String[] ch76StatArray = { };
    int[] ch76StatStartValueArray = { };
    String[] ch77StatArray = { "life", "morale" };
    int[] ch77StatStartValueArray = { 5, 0 };
    String[] ch78StatArray = { "life", "favor", "morale" };
    int[] ch78StatStartValueArray = { 10, 5, 0 };
    String[] ch79StatArray = { "life", "favor", "morale" };
    int[] ch79StatStartValueArray = { 10, 2, 0 };
    String[] ch80StatArray = { };
    int[] ch80StatStartValueArray = { };
    String[] ch81StatArray = { };
    int[] ch81StatStartValueArray = { };
    String[] ch82StatArray = { "life", "favor", "morale" };
    int[] ch82StatStartValueArray = { 10, 2, 0 };
    String[] ch83StatArray = { };
    int[] ch83StatStartValueArray = { };
    String[] ch84StatArray = { };
    int[] ch84StatStartValueArray = { };
    String[] ch85StatArray = { "life", "favor", "morale" };
    int[] ch85StatStartValueArray = { 10, 2, 0 };
    String[] ch86StatArray = { "life", "favor", "morale" };
    int[] ch86StatStartValueArray = { 10, 5, 0 };
    String[] ch87StatArray = { };
    int[] ch87StatStartValueArray = { };
    String[] ch88StatArray = { };
    int[] ch88StatStartValueArray = { };
    String[] ch89StatArray = { };
    int[] ch89StatStartValueArray = { };
    String[] ch90StatArray = { };
    int[] ch90StatStartValueArray = { };
    String[] ch91StatArray = { };
    int[] ch91StatStartValueArray = { };
    String[] ch92StatArray = { "life", "favor", "morale" };
    int[] ch92StatStartValueArray = { 10, 5, 0 };
    String[] ch93StatArray = { };
    int[] ch93StatStartValueArray = { };
    String[] ch94StatArray = { };
    int[] ch94StatStartValueArray = { };
    String[] ch95StatArray = { };
    int[] ch95StatStartValueArray = { };
    String[] ch96StatArray = { "life", "favor", "morale" };
    int[] ch96StatStartValueArray = { 10, 2, 0 };
    String[] ch97StatArray = { "life", "favor", "morale" };
    int[] ch97StatStartValueArray = { 10, 5, 0 };
    String[] ch98StatArray = { "life", "morale" };
    int[] ch98StatStartValueArray = { 10, 0 };
    String[] ch99StatArray = { "life", "favor", "morale" };
    int[] ch99StatStartValueArray = { 10, 2, 0 };
    String[] ch100StatArray = { "life", "morale" };
    int[] ch100StatStartValueArray = { 10,  0 };
    String[] ch101StatArray = { "life", "favor", "morale" };
    int[] ch101StatStartValueArray = { 10, 6, 0 };
    String[] ch102StatArray = { };
    int[] ch102StatStartValueArray = { };
    String[] ch103StatArray = { };
    int[] ch103StatStartValueArray = { };
    String[] ch104StatArray = { };
    int[] ch104StatStartValueArray = { };

    String[] ch105StatArray = { "life", "favor", "morale" };
    int[] ch105StatStartValueArray = { 10, 0, 0 };

    boolean bBegin = true;
    boolean bCameFromDeath = false;
    boolean bNewbie = true;

    String INTERSTITIAL_ID = "ca-app-pub-0000000000000000/0000000000";

    //Ad Control Parameters 
    int iInterstitialMinGap = 10;
    int iLowGap = 4;
    int iNormalGap = 10;
    int iReadCounter = 0;
    int iTotalReadCounter = 0;
    int iTotalReadCounterPlus = 0;
    int iAdBank = 100;
    int iTotalRestarts_2 = 0;
    int iTotalRestarts_3 = 0;
    int iInitialAdBank = 35;
    int iAdBankPrompt = 5;
    int iAdBankBasement = 1;

    boolean showAdMobAds = false;
    boolean destroy_ads = false;

    //coin parameters    
    int iChoicesSinceBack = 0;
    int base_allowance_coin_value = 0;
    int base_spread_word_coin_value = 3;
    
    boolean bAddAllowance = false;
   
    //Ads and coin offering
    Boolean bRewardAllowed = true;
    Boolean bShowRewardedVideoReminder = true;
    int iVideoType = 1;

    String stopText = "one";
    int iPlayCounter = 0;
    boolean bShowAdPrompt = false;

    boolean bGrandfatherBehavior = false;
    boolean bNotifyForBooster = true;
    boolean bShowBooster = false;
    /**
     * The default coin count is fixed and cannot be reassigned.
     */
    final int iCoinsAvailableDefalult = 3;
    int textColor = -1;
    int iCoinReward = 2;
    int iAdsAllowed = 2;
    String strLockedMsg = "This volume is locked.";
    String strNavOpen = "";
    boolean bSetLibraryYet = false;
    int base_cost_last_choice = 1;
    boolean unlockRewardsNotPoints = false;
    int base_daily_coin_value = 1;

    //**** Begin Settings ****
    float fontSizeLarge = (float) 26;
    float fontSize = (float) 22;

    String buttonFontColor = "white";
    int buttonBottomSpace = 14;
    int textMargin = 12;

    //**** End Settings ****
    //for storing the selected text
    String currentText = "";

    boolean bHasMultipleChoices = false;
    boolean bShowTotals = true;

    //rewards
    String rew_title = "";
    String rew_desc = "";
    int rew_coins = 0;
    String rew_art = "";
    boolean bStartGameAfterUnlock = true;

    //points
    int iTotalPointsDone = 0;
    /**
     * Each book has a points total and a done count. Book one has 72, book two 75 and book three
     * 80.
     */
    int iTotalPoints = 72;
    int iTotalPointsDone2 = 0;
    int iTotalPoints2 = 75;
    int iTotalPointsDone3 = 0;
    int iTotalPoints3 = 80;
    int iRewardModifier = 0;
    int iVolCost = 0;
    String strStatGap = "    ";
    boolean firstOpening = true;

    //DB lookup stuff
    String INPUT_XML_FILE_NAME = "ch1.xml";
    String REWARDS_XML_FILE_NAME = "rewards_legends.xml";

    boolean bNeedIapPrep = true;
    String strVolumeToUnlock = "";
    String strCliffhangerSectionName = "";
    
    String strGate = "";

    /**
     * These fields are set when the object is built, before any lifecycle callback.
     */
    public Legends() {
        iUserCurrentCoins = 0;
        strRandomRewardDesc = "";
    }

    public void screenTapped(View view) {
        ActionBar ab = getSupportActionBar();
        StartSoundEffect("whoosh");
        // Hiding the bar also sets immersive fullscreen flags on the decor view. Showing the bar
        // does not clear those flags.
        if (ab.isShowing()) {
            //this is the routine to hide it
            View decorView = getWindow().getDecorView();
            int uiOptions = View.SYSTEM_UI_FLAG_FULLSCREEN | View.SYSTEM_UI_FLAG_IMMERSIVE | View.SYSTEM_UI_FLAG_HIDE_NAVIGATION;
            decorView.setSystemUiVisibility(uiOptions);
            ab.hide();
        } else {
            ab.show();
        }
    }

    public void PlayBook(View v) {
        PlayBook((String) v.getTag());
    }

    /**
     * Maps a book tag, compared without case, to the first chapter of that book. An unmatched tag
     * only plays the button sound.
     */
    public void PlayBook(String strHyperlink) {
        StartSoundEffect("button");

        if (strHyperlink.equalsIgnoreCase("book_2")) {
            PlayVolumeFromLibrary("ch31");
        } else if (strHyperlink.equalsIgnoreCase("book_3")) {
            PlayVolumeFromLibrary("ch65");
        } else if (strHyperlink.equalsIgnoreCase("book_4")) {
            PlayVolumeFromLibrary("ch104");
        }
    }

    public void PlayVolume(View v) {
        StartSoundEffect("button");
        PlayVolumeFromLibrary((String) v.getTag());
    }

    public void PlayVolumeFromLibrary(String strNewCurrentVolumePaijOMend) {
        //set the context for these volumes
        SharedPreferences sprefs = getSharedPreferences("MyPrefsFile", MODE_PRIVATE);
        String strCurrentVolumePaijOMend = strNewCurrentVolumePaijOMend;

        boolean bPremium = false;

        //get owned items
        Boolean bowned = sprefs.getBoolean("premium", bPremium);

        //the first volume is always open
        if (strCurrentVolumePaijOMend.equalsIgnoreCase("ch1")) {
            bowned = true;
        }

        // Owned volumes are saved as the current volume before StartGame runs. Others go to
        // CheckVolumePurchase, and the current volume stays unchanged.
        if (bowned) {
          strCurrentVolumeLegends = strCurrentVolumePaijOMend;
          // apply() writes asynchronously, but the field is already set for StartGame to use.
          sprefs.edit().putString("strCurrentVolumeLegends", strCurrentVolumeLegends).apply();

            StartGame();
        } else {
            CheckVolumePurchase(strCurrentVolumePaijOMend);
        }
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        MenuInflater inflater = getMenuInflater();
        inflater.inflate(R.menu.main, menu);

        //add the logo
        getSupportActionBar().setLogo(getResources().getDrawable(R.drawable.tiny_icon));

        mainMenu = menu;

        return true;
    }

    public void openProfileButton(View view) {
        StartSoundEffect("button");
        OpenProfile();
    }

//**************************************************************
//                    navigation
//**************************************************************

    public void openLibraryBtn(View view) {
        StartSoundEffect("button");
        OpenLibrary();
    }

    public void OpenProfile() {
        Intent i = new Intent(Legends.this, ProfileScreenLegends.class);
        startActivity(i);
    }

    public void OpenReference() {
        Intent i = new Intent(Legends.this, Reference.class);
        startActivity(i);
    }

    public void OpenSettings() {
        Intent i = new Intent(Legends.this, SettingsScreen.class);
        startActivity(i);
    }

    public void OpenSettings(View v) {
        StartSoundEffect("button");
        OpenSettings();
    }

    public void OpenCloudBackup(View v) {
        StartSoundEffect("button");
        OpenCloudBackup();
    }

    public void OpenCloudBackup() {
        //disable when not connected
        if (CheckConnection()) {
            Intent i = new Intent(Legends.this, CloudBackupScreen.class);
            startActivity(i);
        }
    }

    /**
     * No active network counts as offline. A connection that is still forming counts as online.
     * When offline, the user sees an alert and false is returned.
     */
    public boolean CheckConnection() {
        boolean bConnected = true;
        ConnectivityManager cm = (ConnectivityManager) getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo activeNetwork = cm.getActiveNetworkInfo();
        boolean isConnected = activeNetwork != null && activeNetwork.isConnectedOrConnecting();
        if (!isConnected) {
            bConnected = false;
            String strAlertMsg = "You appear to not be hooked up to wireless or have a connection to the internet at the moment. Please resolve and try again.";
            SimpleAlertNotification("You need a connection", strAlertMsg, "simple_icon");
        }
        return bConnected;
    }

    public void OpenStartOverScreen() {
        Intent i = new Intent(Legends.this, GoBackScreen.class);
        // bRewardAllowed is a Boolean that is unboxed into the extra, so it must not be null here.
        i.putExtra("bRewardAllowed", bRewardAllowed);
        startActivity(i);
    }

    public void OpenMainLibrary(View view) {
        OpenMainLibrary();
    }

    public void OpenMainLibrary() {
        Intent i = new Intent(Legends.this, MainActivity.class);
        SharedPreferences prefs = getSharedPreferences("MyPrefsFile", MODE_PRIVATE);
        // Records the main library as the last universe before switching to it.
        prefs.edit().putString("lastUniverse", "main_library").apply();
        startActivity(i);
    }

    public void OpenStoreScreen() {
        Intent i = new Intent(Legends.this, StoreScreen.class);
        // The store screen gets the same reward flag as the start-over screen.
        i.putExtra("bRewardAllowed", bRewardAllowed);
        startActivity(i);
    }

    public void OpenVideoReward(View v) {
        OpenVideoReward();
    }

    public void OpenVideoReward() {
        OpenStore("");
    }

    /**
     * An empty alert text leaves the message view's visibility unchanged. Only non-empty text
     * makes it visible.
     */
    public void OpenStore(String strAlertText) {
        LinearLayout layStore = findViewById(R.id.layStore);
        TextView txtMsg = findViewById(R.id.store_msg);

        txtMsg.setText(strAlertText);
        //start fresh
        closeAllUI();
        strNavOpen = "upgrade";
        SharedPreferences sharedPreferences = getSharedPreferences("MyPrefsFile", MODE_PRIVATE);

        TextView txtTotalCoinsStore = findViewById(R.id.txtTotalProfileLuck);
        // The store's coin total is the "luck" preference, and it shows 0 when that preference is
        // unset.
        txtTotalCoinsStore.setText(" " + sharedPreferences.getInt("luck", 0));

        if (!strAlertText.equalsIgnoreCase("")) {
            txtMsg.setVisibility(View.VISIBLE);
        }
        layStore.setVisibility(View.VISIBLE);
        //move view to top of screen

        ScrollView layScroll1 = findViewById(R.id.scrollView1);
        layScroll1.scrollTo(0, 0);
    }

    public void OpenBoosterScreen() {
        Intent i = new Intent(Legends.this, BoosterScreen.class);
        startActivity(i);
    }

    //centralize these opening menu routines
    public void OpenLibrary() {
        ActionBar ab = getSupportActionBar();
        ab.show();

        LinearLayout layLibrary = findViewById(R.id.layLibrary);

        closeAllUI();

        ab.setTitle(strBookTitle);

        strNavOpen = "library";

        AdjustLibraryImages();
        SetHighScores();

        layLibrary.setVisibility(View.VISIBLE);

        getSharedPreferences("MyPrefsFile", MODE_PRIVATE);

        ScrollView layScroll1 = (ScrollView) findViewById(R.id.scrollView1);
        layScroll1.scrollTo(0, 0);

        View decorView = getWindow().getDecorView();

        // Re-hides the status and navigation bars after the action bar was shown above.
        int uiOptions = View.SYSTEM_UI_FLAG_FULLSCREEN | View.SYSTEM_UI_FLAG_IMMERSIVE | View.SYSTEM_UI_FLAG_HIDE_NAVIGATION;
        decorView.setSystemUiVisibility(uiOptions);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        LinearLayout layLibrary = findViewById(R.id.layLibrary);

        //for hiding and showing menu
        ActionBar objActionBar;
        objActionBar = getSupportActionBar();

        //cover all the menu routines
        switch (item.getItemId()) {
            case R.id.action_library:
                //toggle between the library and the story
                if (!firstOpening) {
                    // Toggles between the library and the reading view. Before the first opening,
                    // the button only returns true and changes nothing.
                    if (strNavOpen == "library") {
                        ActionBarLibraryButton();
                        objActionBar.setTitle(ReturnTitleLookup(strCurrentVolumeLegends));
                        openReading();
                    } else {
                        ActionBarResumeButton();
                        OpenLibrary();
                    }
                }

                return true;
            case R.id.action_profile:
                OpenProfile();
                return true;
            case R.id.action_reference:
                openHyperlink("http://studio.example/legend-map");
                return true;
            // Start over is ignored until a story has been opened.
            case R.id.action_start_over:
                if (!firstOpening) {
                    OpenStartOverScreen();
                }
                return true;
            case R.id.action_store:
                OpenStoreScreen();
                return true;
            case R.id.action_booster:
                // The booster item exists in the menu but only shows a notice for this series.
                SimpleAlertNotification("No Boosting", "There is no Boosting in the Legends Series.", "tiny_icon");
                return true;
            case R.id.action_settings:
                OpenSettings();
                return true;
            case R.id.action_contact_us:
                ContactUs();
                return true;
            case R.id.action_subscribe:
                SubscribeMail();
                return true;
            case R.id.action_facebook:
                openHyperlink("http://studio.example/contact");
                return true;
            case R.id.action_about:
                openHyperlink("http://www.studio.example/about/");
                return true;
            default:
                return super.onOptionsItemSelected(item);
        }
    }

    /**
     * Resets the UI and then shows the stats, text and story panels together.
     */
    public void openReading() {
        closeAllUI();
        LinearLayout layStats = (LinearLayout) findViewById(R.id.layStats);
        LinearLayout lay14 = (LinearLayout) findViewById(R.id.txtChange);
        LinearLayout layStoryContent = findViewById(R.id.layStoryContent);
        strNavOpen = "reading";

        layStats.setVisibility(View.VISIBLE);
        lay14.setVisibility(View.VISIBLE);
        layStoryContent.setVisibility(View.VISIBLE);

        // Makes the options menu rebuild, so onPrepareOptionsMenu runs again for the reading view.
        supportInvalidateOptionsMenu();
    }

    @Override
    public boolean onPrepareOptionsMenu(Menu menu) {
        super.onPrepareOptionsMenu(menu);
        return true;
    }

    public void SubscribeMail() {
        ShareCompat.IntentBuilder builder;
        builder = ShareCompat.IntentBuilder.from(Legends.this);
        builder.setType("message/rfc822");
        builder.addEmailTo("subscribe@studio.example");
        builder.setSubject("Subscribe to Studio Books");
        builder.setText("Please add me to the Studio Books mailing list so I can recieve notifications as new books come out.");
        builder.startChooser();

        // bSubscribed is stored as soon as the chooser opens, whether or not the mail is ever
        // sent.
        SharedPreferences sprefsX = getSharedPreferences("MyPrefsFile", MODE_PRIVATE);
        SharedPreferences.Editor editor = sprefsX.edit();
        editor.putBoolean("bSubscribed", true);
        editor.apply();
    }

    public void ContactUs() {
        ShareCompat.IntentBuilder builder;
        builder = ShareCompat.IntentBuilder.from(Legends.this);
        builder.setType("message/rfc822");
        builder.addEmailTo("contact@studio.example");
        builder.startChooser();
    }

    public void closeStore(View view) {
        openReading();
    }

    
     /**
      * Hides every panel but leaves layScoreBoard2 visible. Callers run this first and then show
      * their own panel, so only one panel is visible at a time.
      */
     public void closeAllUI() {
        LinearLayout layStats = (LinearLayout) findViewById(R.id.layStats);
        LinearLayout lay14 = (LinearLayout) findViewById(R.id.txtChange);
        LinearLayout layStoryContent = (LinearLayout) findViewById(R.id.layStoryContent);
        LinearLayout layScoreBoard = findViewById(R.id.layScoreBoard);
        LinearLayout layScoreBoard2 = findViewById(R.id.layScoreBoard2);
        LinearLayout layLibrary = findViewById(R.id.layLibrary);
        LinearLayout layStore = findViewById(R.id.layStore);
        TextView txtStatHighScore = findViewById(R.id.txtStatHighScore);

        layStats.setVisibility(View.GONE);
        lay14.setVisibility(View.GONE);
        layStoryContent.setVisibility(View.GONE);
        layScoreBoard.setVisibility(View.GONE);
        layLibrary.setVisibility(View.GONE);
        txtStatHighScore.setVisibility(View.GONE);
        layStore.setVisibility(View.GONE);
        layScoreBoard2.setVisibility(View.VISIBLE);
    }

//**************************************************************
//                   affects stylization
//**************************************************************

    public void setLightBackground() {
        // Paints the story text area black.
        LinearLayout layText = findViewById(R.id.txtChange);

        layText.setBackgroundColor(Color.BLACK);
    }

    /**
     * Library images are 40% of the display width in portrait and 25% in landscape, rounded. For
     * example, 1080 px in portrait gives 432, and 1920 px in landscape gives 480.
     */
    public int getLibraryImageDimension() {
        Display display = getWindowManager().getDefaultDisplay();
        int intWidth = display.getWidth();

        double dWidth = (double) intWidth;

        Configuration configuration = this.getResources().getConfiguration();
        boolean isPortrait = false;

        if (configuration.orientation == Configuration.ORIENTATION_PORTRAIT) {
            isPortrait = true;
        } else {
            isPortrait = false;
        }

        int iWidthInt;

        if (isPortrait == true) {
            iWidthInt = (int) Math.round(dWidth * 0.4);
        } else {
            iWidthInt = (int) Math.round(dWidth * 0.25);
        }

        return iWidthInt;
    }

    /**
     * Both sizes are fixed at the field defaults, whatever the screen size.
     */
    public void setSizesFromScreen() {
        fontSizeLarge = (float) 26;
        fontSize = (float) 22;
    }

    /**
     * Sets or clears only FLAG_FULLSCREEN, and every other window flag is kept.
     */
    private void setFullscreen(boolean fullscreen) {
        WindowManager.LayoutParams attrs = getWindow().getAttributes();
        if (fullscreen) {
            attrs.flags |= WindowManager.LayoutParams.FLAG_FULLSCREEN;
        } else {
            // ANDing with the complement clears this one bit.
            attrs.flags &= (~WindowManager.LayoutParams.FLAG_FULLSCREEN);
        }
        getWindow().setAttributes(attrs);
    }


    @Override
    public void onPause() {
        super.onPause();
    }
}
