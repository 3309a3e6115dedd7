package com.zalvero.zalvero;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.ServiceConnection;
import android.content.SharedPreferences;
import android.content.res.Resources;
import android.graphics.drawable.Drawable;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.IBinder;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AppCompatActivity;
import androidx.core.app.ShareCompat;

import com.android.vending.billing.IInAppBillingService;
import com.anjlab.android.iab.v3.BillingProcessor;

public class Paladins extends AppCompatActivity implements BillingProcessor.IBillingHandler {

    IInAppBillingService mService;

    // starting stat names and values per chapter
    int[] ch69StatStartValueArray = {10, 1, 0};
    /**
     * Each name array pairs by index with the StartValueArray of the same chapter, so both must
     * keep the same length and order. For example, ch70 starts with life 10, favor 5, morale 0.
     * Empty pairs mean the chapter sets no stats.
     */
    String[] ch70StatArray = {"life", "favor", "morale"};
    int[] ch70StatStartValueArray = {10, 5, 0};
    String[] ch71StatArray = {"life", "favor", "morale"};
    int[] ch71StatStartValueArray = {10, 2, 0};
    String[] ch72StatArray = {};
    int[] ch72StatStartValueArray = {};
    String[] ch73StatArray = {"life", "favor", "morale"};
    int[] ch73StatStartValueArray = {10, 6, 0};
    String[] ch74StatArray = {};
    int[] ch74StatStartValueArray = {};
    String[] ch75StatArray = {"life", "morale"};
    int[] ch75StatStartValueArray = {10, 0};
    String[] ch76StatArray = {};
    int[] ch76StatStartValueArray = {};
    String[] ch77StatArray = {"life", "morale"};
    int[] ch77StatStartValueArray = {5, 0};
    String[] ch78StatArray = {"life", "favor", "morale"};
    int[] ch78StatStartValueArray = {10, 5, 0};
    String[] ch79StatArray = {"life", "favor", "morale"};
    int[] ch79StatStartValueArray = {10, 2, 0};
    String[] ch80StatArray = {};
    int[] ch80StatStartValueArray = {};
    String[] ch81StatArray = {};
    int[] ch81StatStartValueArray = {};
    String[] ch82StatArray = {"life", "favor", "morale"};
    int[] ch82StatStartValueArray = {10, 2, 0};
    String[] ch83StatArray = {};
    int[] ch83StatStartValueArray = {};
    String[] ch84StatArray = {};
    int[] ch84StatStartValueArray = {};
    String[] ch85StatArray = {"life", "favor", "morale"};
    int[] ch85StatStartValueArray = {10, 2, 0};
    String[] ch86StatArray = {"life", "favor", "morale"};
    int[] ch86StatStartValueArray = {10, 5, 0};
    String[] ch87StatArray = {};
    int[] ch87StatStartValueArray = {};
    String[] ch88StatArray = {};
    int[] ch88StatStartValueArray = {};
    String[] ch89StatArray = {};
    int[] ch89StatStartValueArray = {};
    String[] ch90StatArray = {};
    int[] ch90StatStartValueArray = {};
    String[] ch91StatArray = {};
    int[] ch91StatStartValueArray = {};
    String[] ch92StatArray = {"life", "favor", "morale"};
    int[] ch92StatStartValueArray = {10, 5, 0};
    String[] ch93StatArray = {};
    int[] ch93StatStartValueArray = {};
    String[] ch94StatArray = {};
    int[] ch94StatStartValueArray = {};
    String[] ch95StatArray = {};
    int[] ch95StatStartValueArray = {};
    String[] ch96StatArray = {"life", "favor", "morale"};
    int[] ch96StatStartValueArray = {10, 2, 0};
    String[] ch97StatArray = {"life", "favor", "morale"};
    int[] ch97StatStartValueArray = {10, 5, 0};
    String[] ch98StatArray = {"life", "morale"};
    int[] ch98StatStartValueArray = {10, 0};
    String[] ch99StatArray = {"life", "favor", "morale"};
    int[] ch99StatStartValueArray = {10, 2, 0};
    String[] ch100StatArray = {"life", "morale"};
    int[] ch100StatStartValueArray = {10, 0};
    String[] ch101StatArray = {"life", "favor", "morale"};
    int[] ch101StatStartValueArray = {10, 6, 0};
    String[] ch102StatArray = {};
    int[] ch102StatStartValueArray = {};
    String[] ch103StatArray = {};
    int[] ch103StatStartValueArray = {};
    String[] ch104StatArray = {};
    int[] ch104StatStartValueArray = {};
    String[] ch105StatArray = {"life", "favor", "morale"};
    int[] ch105StatStartValueArray = {10, 0, 0};

    boolean bBegin = true;
    boolean bCameFromDeath = false;
    boolean bNewbie = true;
    String INTERSTITIAL_ID = "ca-app-pub-XXXXXXXXXXXXXXXX/XXXXXXXXXX";
    int iInterstitialMinGap = 10;
    int iLowGap = 4;
    int iNormalGap = 10;
    int iReadCounter = 0;
    int iTotalReadCounter = 0;
    int iTotalReadCounterPlus = 0;
    int iAdBank = 100;
    int iTotalRestarts_1 = 0;
    int iTotalRestarts_2 = 0;
    int iInitialAdBank = 35;
    int iAdBankPrompt = 5;
    int iAdBankBasement = 1;
    boolean showAdMobAds = false;
    boolean destroy_ads = false;
    int iChoicesSinceBack = 0;
    int base_allowance_coin_value = 0;
    int base_allowance_luck_value = 14;
    int base_spread_word_coin_value = 3;
    int base_spread_word_luck_value = 3;
    boolean bAddAllowance = false;
    final int iLuckAvailableDefalult = 3;
    Boolean bRewardAllowed = true;
    Boolean bShowRewardedVideoReminder = true;
    int iVideoType = 1;
    String stopText = "one";
    int iPlayCounter = 0;
    boolean bShowAdPrompt = false;
    boolean bGrandfatherBehavior = false;
    boolean bNotifyForBooster = true;
    boolean bShowBooster = false;
    int textColor = -1;
    int iCoinReward = 2;
    int iAdsAllowed = 2;
    String strLockedMsg = "This volume is locked.";
    String strNavOpen = "";
    boolean bSetLibraryYet = false;
    // binds to the in-app billing service
    ServiceConnection mServiceConn = new ServiceConnection() {
        @Override
        public void onServiceDisconnected(ComponentName name) {
            // mService becomes null whenever the billing service disconnects, so any use must
            // check it first.
            mService = null;
        }

        @Override
        public void onServiceConnected(ComponentName name, IBinder service) {
            // Wraps the binder in the billing interface.
            mService = IInAppBillingService.Stub.asInterface(service);
        }
    };
    int base_cost_last_choice = 1;
    boolean unlockRewardsNotPoints = false;
    Boolean readyToPurchase = false;
    AlarmForInactive alarmForInactive = new AlarmForInactive();
    AlarmDailyReward alarmDailyReward = new AlarmDailyReward();
    float fontSizeLarge = 26.0F;
    float fontSize = 22.0F;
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
    int iTotalPointsDone = 0;
    int iTotalPoints = 122;
    int iTotalPointsDone2 = 0;
    int iTotalPoints2 = 126;
    int iTotalPointsDone3 = 0;
    int iTotalPoints3 = 139;
    int iRewardModifier = 0;
    int iVolCost = 0;

    public Paladins() {
        // The constructor sets inherited state before onCreate runs, including the first chapter
        // and rewards file names.
        firstOpening = true;
        INPUT_XML_FILE_NAME = "ch1.xml";
        REWARDS_XML_FILE_NAME = "rewards_paladins.xml";
        // get info about each volume
        VOLUME_INFO_XML_FILE_NAME = "volume_info.xml";
        bNeedIapPrep = true;
        strVolumeToUnlock = "";
        // name of the cliffhanger section
        strCliffhangerSectionName = "";
        strGate = "";
        iUserCurrentCoins = 0;
        strRandomRewardDesc = "";
    }

    /**
     * Returns whatever sInstance holds and never creates an instance.
     */
    public static Paladins getInstance() {
        return sInstance;
    }

    public void closeStore(View view) {
        openReading();
    }

    public void screenTapped(View view) {
        // hide or show actionbar when screen tapped
        ActionBar actionBar = getSupportActionBar();
        StartSoundEffect("whoosh");

        if (actionBar.isShowing()) {
            // hide screen items, immersive full screen
            getWindow().getDecorView().setSystemUiVisibility(
                    View.SYSTEM_UI_FLAG_HIDE_NAVIGATION
                            | View.SYSTEM_UI_FLAG_FULLSCREEN
                            | View.SYSTEM_UI_FLAG_IMMERSIVE);
            actionBar.hide();
        } else {
            // show screen items
            actionBar.show();
        }
    }

    public void PlayBook(View view) {
        // The button's tag must be a String. Any other type fails the cast, and a null tag fails
        // in PlayBook.
        String strBook = (String) view.getTag();
        this.PlayBook(strBook);
    }

    public void PlayBook(String strBookKey) {

        this.StartSoundEffect("button");
        // Keys are matched ignoring case. A key other than book_2, book_3 or book_4 does nothing,
        // and a null key throws.
        if (strBookKey.equalsIgnoreCase("book_2")) {
            this.PlayVolumeFromLibrary("ch31");
        } else if (strBookKey.equalsIgnoreCase("book_3")) {
            this.PlayVolumeFromLibrary("ch65");
        } else if (strBookKey.equalsIgnoreCase("book_4")) {
            this.PlayVolumeFromLibrary("ch104");
        }

    }

    public void PlayVolume(View view) {
        // called from library button to start new volume or restart old volume
        this.StartSoundEffect("button");
        // The tag must be a String volume key such as "ch1". A null tag throws in
        // PlayVolumeFromLibrary.
        String strVolumeToPlay = (String) view.getTag();
        PlayVolumeFromLibrary(strVolumeToPlay);
    }
    public void PlayVolumeFromLibrary(String strVolumeToPlay){

        SharedPreferences appSettings;
        // Mode 0 is private to this app. Every screen shares the same "MyPrefsFile" name, so its
        // keys must match.
        appSettings = getSharedPreferences("MyPrefsFile", 0);
        // volume 1 is free; premium users get every volume
        if (!strVolumeToPlay.equalsIgnoreCase("ch1") && !appSettings.getBoolean("premium",false)) {
            CheckVolumePurchase(strVolumeToPlay);
        } else {
            strCurrentVolumePaladins = strVolumeToPlay;
            // apply() writes to disk in the background, but the in-memory preferences already hold
            // the new volume when StartGame runs on the next line.
            appSettings.edit().putString("strCurrentVolumePaladins", strCurrentVolumePaladins).apply();
            StartGame();
        }
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Inflate the menu; this adds items to the action bar if it is present.
        getMenuInflater().inflate(R.menu.paladins, menu);

        // show icon in action bar space to left of title
        ActionBar actionBar = getSupportActionBar();
        Resources res = this.getResources();
        Drawable myDrawable = res.getDrawable(R.drawable.tiny_icon);
        actionBar.setLogo(myDrawable);

        // store menu
        mainMenu = menu;

        // Returning true makes the inflated menu display.
        return true;
    }

    public void openLibraryBtn(View view) {
        // Fired when the Library Button is clicked
        this.StartSoundEffect("button");
        this.OpenLibrary();
    }
    public void OpenProfile(){
        Intent intent = new Intent(this, ProfileScreenPaladins.class);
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

        // Fired when the Cloud Backup Button is clicked
        boolean bConnected = CheckConnection();
        // When there is no connection, CheckConnection has already shown the alert, so nothing
        // else happens here.
        if (bConnected) {
            Intent intent = new Intent(this, CloudBackupScreen.class);
            startActivity(intent);
        }

    }
    public boolean CheckConnection() {
        boolean bConnected = false;

        ConnectivityManager cm =
                (ConnectivityManager) this.getSystemService(Context.CONNECTIVITY_SERVICE);

        NetworkInfo activeNetwork = cm.getActiveNetworkInfo();
        // A null network means there is no default network. A network that is still connecting
        // counts as connected.
        boolean isConnected = activeNetwork != null &&
                activeNetwork.isConnectedOrConnecting();
        if (isConnected) {
            bConnected = true;
        } else {
            // no connection

            this.SimpleAlertNotification("You need a connection", "You appear to not be hooked up to wireless or have a connection to the internet at the moment. Please resolve and try again.", "simple_icon");

        }
        return bConnected;
    }

    public void OpenStartOverScreen(){
        Intent intent = new Intent(this, GoBackScreen.class);
        // The reward flag travels to the next screen as a boolean extra.
        intent.putExtra("bRewardAllowed", bRewardAllowed);
        startActivity(intent);

    }

    public void OpenMainLibrary(View view) {
        // called from library button to open library
        this.OpenMainLibrary();
    }

    public void OpenMainLibrary() {
        Intent intent = new Intent(this, MainActivity.class);
        SharedPreferences appSettings;
        appSettings = getSharedPreferences("MyPrefsFile", 0);
        // store name in settings
        appSettings.edit().putString("lastUniverse", "ring_city").apply();

        startActivity(intent);
    }

    public void OpenStoreScreen(){

        Intent intent = new Intent(this, StoreScreen.class);
        intent.putExtra("bRewardAllowed", bRewardAllowed);
        startActivity(intent);

    }

    public void OpenVideoReward(View view) {
        // called from video button
        this.OpenVideoReward();
    }
    public void OpenVideoReward() {
        // called from video button
        this.OpenStore("");
    }
    public void OpenStore(String strMessage) {
        // show the store
        ScrollView scrollView = (ScrollView) findViewById(R.id.scrollView1);
        LinearLayout layStore = (LinearLayout) findViewById(R.id.layStore);
        TextView tvStoreMsg = (TextView) findViewById(R.id.store_msg);
        tvStoreMsg.setText(strMessage);
        closeAllUI();
        // With strNavOpen set to "upgrade", the library action opens the library rather than
        // resuming reading.
        strNavOpen = "upgrade";
        SharedPreferences appSettings;
        appSettings = getSharedPreferences("MyPrefsFile", 0);

        int iLuck = appSettings.getInt("luck", 0);
        TextView txtTotalProfileLuck = (TextView) findViewById(R.id.txtTotalProfileLuck);
        // The luck count defaults to 0 when never stored and is shown with a leading space, e.g. 7
        // shows as " 7".
        txtTotalProfileLuck.setText(" " + iLuck);

        // The message view is made visible only for a non-empty message. An empty message leaves
        // its visibility unchanged here.
        if (!strMessage.equalsIgnoreCase("")){
            tvStoreMsg.setVisibility(View.VISIBLE);
        }

        layStore.setVisibility(View.VISIBLE);

        // The store starts at the top regardless of where reading was scrolled.
        scrollView.scrollTo(0,0);

    }

    public void OpenBoosterScreen() {

        Intent intent = new Intent(this, BoosterScreen.class);

        startActivity(intent);
    }

    public void OpenLibrary() {
        // Fired when the Library Button is clicked

        ActionBar actionBar = getSupportActionBar();
        // make sure the action bar is showing to read the title text
        actionBar.show();
        // show library
        LinearLayout lay =
                (LinearLayout) findViewById(R.id.layLibrary);

        // Every visibility change below comes after closeAllUI, so the library panel shown here is
        // the state that remains.
        closeAllUI();

        // set title for action bar
        actionBar.setTitle(strBookTitle);

        strNavOpen = "library";

        // Images and high scores are refreshed before the panel becomes visible.
        this.AdjustLibraryImages();

        this.SetHighScores();

        lay.setVisibility(View.VISIBLE);

        SharedPreferences appSettings = getSharedPreferences("MyPrefsFile", 0);

        ScrollView scrollView = (ScrollView) findViewById(R.id.scrollView1);
        scrollView.scrollTo(0,0);

        // needed to go full screen
        getWindow().getDecorView().setSystemUiVisibility(
                View.SYSTEM_UI_FLAG_HIDE_NAVIGATION
                        | View.SYSTEM_UI_FLAG_FULLSCREEN
                        | View.SYSTEM_UI_FLAG_IMMERSIVE);

    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Handle item selection
        ActionBar actionBar = getSupportActionBar();

        LinearLayout lay =
                (LinearLayout) findViewById(R.id.layLibrary);


        switch (item.getItemId()) {
            case R.id.action_library:
                // firstOpening is set true in the constructor. Until it is cleared, the library
                // and start over actions do nothing but still consume the event.
                if (!firstOpening) {
                    // Acts as a toggle. While the library is open, the library action returns to
                    // reading and titles the bar with the current volume. From any other panel, it
                    // opens the library.
                    if (strNavOpen == "library") {
                        ActionBarLibraryButton();

                        // set title for action bar
                        actionBar.setTitle(this.ReturnTitleLookup(strCurrentVolumePaladins));

                        openReading();

                    } else {
                        ActionBarResumeButton();
                        this.OpenLibrary();
                    }
                }
                return true;
            case R.id.action_about:

                openHyperlink("http://www.quillworks.example/about/");

                return true;
            case R.id.action_contact_us:
                this.ContactUs();

                return true;
            case R.id.action_subscribe:

                this.SubscribeMail();

                return true;
            case R.id.action_start_over:
                if (!firstOpening) {
                    this.OpenStartOverScreen();
                }

                return true;
            case R.id.action_profile:

                OpenProfile();

                return true;

            case R.id.action_settings:
                OpenSettings();

                return true;

            case R.id.action_reference:
                OpenReference();
                return true;

            case R.id.action_restore_purchases:
                this.PromptToResorePurchases();
                return true;

            case R.id.action_facebook:

                openHyperlink("http://quillworks.example/contact");

                return true;
            case R.id.action_booster:

                // The booster action only shows a notice in this series and never opens the
                // booster screen.
                this.SimpleAlertNotification("No Boosting", "There is no Boosting in the Paladins Series.", "tiny_icon");

                return true;
            case R.id.action_store:

                this.OpenStoreScreen();

                return true;

            default:
                // Items not handled here go to the superclass.
                return super.onOptionsItemSelected(item);
        }
}

    public void ContactUs() {
        ShareCompat.IntentBuilder.from(this)
                .setType("message/rfc822")
                .addEmailTo("contact@quillworks.example")
                .startChooser();

    }
    public void SubscribeMail() {
        ShareCompat.IntentBuilder.from(this)
                .setType("message/rfc822")
                .addEmailTo("subscribe@quillworks.example")
                .setSubject("Subscribe to Quillworks")
                .setText("Please add me to the Quillworks mailing list so I can recieve notifications as new books come out.")
                .startChooser();

        // The subscribed flag is set once the chooser opens, whether or not a message is actually
        // sent.
        SharedPreferences appSettings = getSharedPreferences("MyPrefsFile", 0);
        appSettings.edit().putBoolean("bSubscribed", true).apply();

    }

    public void openProfileButton(View view) {
        // Fired when the Profile Button is clicked
        this.StartSoundEffect("button");
        this.OpenProfile();
    }

    public void OpenCloudBackup(View view) {
        // Fired when the Cloud Backup Button is clicked
        this.StartSoundEffect("button");
        this.OpenCloudBackup();
    }

    public void OpenSettings(View view) {
        // Fired when the Settings Button is clicked
        this.StartSoundEffect("button");
        this.OpenSettings();
    }


    String strStatGap = "    ";


    public void openReading() {

        this.closeAllUI();

        LinearLayout layStats = (LinearLayout) findViewById(R.id.layStats);
        LinearLayout layCurrentDesc_special = (LinearLayout) findViewById(R.id.txtChange);
        LinearLayout layContent = (LinearLayout) findViewById(R.id.layStoryContent);
        // Switching away from "library" makes the next library action open the library instead of
        // resuming.
        strNavOpen = "reading";
        layStats.setVisibility(View.VISIBLE);
        layCurrentDesc_special.setVisibility(View.VISIBLE);
        layContent.setVisibility(View.VISIBLE);
        // Invalidating makes the framework call onPrepareOptionsMenu again, so the menu is rebuilt
        // for the reading panel.
        this.supportInvalidateOptionsMenu();


    }

    @Override
    public boolean onPrepareOptionsMenu(Menu menu) {
        super.onPrepareOptionsMenu(menu);

        // Returning true keeps the menu visible after each rebuild.
        return true;
    }


}
