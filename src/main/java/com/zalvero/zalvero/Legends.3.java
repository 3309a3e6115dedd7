package com.zalvero.zalvero;

import android.app.NotificationManager;
import android.content.Context;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.media.AudioManager;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AppCompatActivity;
import java.text.SimpleDateFormat;
import java.util.Date;
import org.w3c.dom.Document;
import org.w3c.dom.NodeList;

public class Legends extends AppCompatActivity {

    int base_cost_last_choice;
    int iInitialAdBank;
    String strBookmark = "firstChoice";

    boolean bBegin;

    int iAdBank;

    int iPlayCounter;
    int iInterstitialMinGap;
    int iTotalReadCounter;
    int iTotalReadCounterPlus;
    int iLowGap;
    int iNormalGap;

    int textColor;

    boolean bShowAdPrompt;

    String strNavOpen;

    int iChoicesSinceBack;

    Document rewards_doc;
    String INPUT_XML_FILE_NAME;

    int iTotalRestarts_1;
    int iTotalRestarts_2;
    int iTotalRestarts_3;

    int base_spread_word_coin_value;
    int iVideoType;

    private Button mShowVideoButton;

    boolean showAdMobAds;
    boolean destroy_ads;

    boolean bGrandfatherBehavior;
    String strCurrentVolumeLegends;

    boolean bShowBooster;
    boolean bNotifyForBooster;

    boolean firstOpening;


    @Override
    protected void onResume() {
        super.onResume();

        getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_IMMERSIVE | View.SYSTEM_UI_FLAG_FULLSCREEN | View.SYSTEM_UI_FLAG_HIDE_NAVIGATION);

        SharedPreferences settings = getSharedPreferences("MyPrefsFile", 0);

        String onResumeResponse = settings.getString("onResumeResponse", "cancel");


        // Restarts are counted whenever one of these three responses arrives, before the branches
        // below check whether a checkpoint or last choice exists. Books other than 1 to 3 are not
        // counted.
        if (onResumeResponse.equalsIgnoreCase("start_over") || onResumeResponse.equalsIgnoreCase("load_last_checkpoint") || onResumeResponse.equalsIgnoreCase("LastChoice")) {

            if (ReturnBook(strCurrentVolumeLegends) == 1) {
                iTotalRestarts_1 = iTotalRestarts_1 + 1;
                settings.edit().putInt("iTotalRestarts_1_Legends", iTotalRestarts_1).apply();
            } else if (ReturnBook(strCurrentVolumeLegends) == 2) {
                iTotalRestarts_2 = iTotalRestarts_2 + 1;
                settings.edit().putInt("iTotalRestarts_2_Legends", iTotalRestarts_2).apply();
            } else if (ReturnBook(strCurrentVolumeLegends) == 3) {
                iTotalRestarts_3 = iTotalRestarts_3 + 1;
                settings.edit().putInt("iTotalRestarts_3_Legends", iTotalRestarts_3).apply();
            }

        }

        if (onResumeResponse.equalsIgnoreCase("start_over")) {

            startOver("start_over_current_volume");


        } else if (onResumeResponse.equalsIgnoreCase("reward")) {

            //Nothing to do for reward responses

        } else if (onResumeResponse.equalsIgnoreCase("premium")) {

            destroy_ads = true;
            RemoveAds();

            ConvertCoinsToLuck();

            SimpleAlertNotification("Thank you!", "You have upgraded to Premium! Press OK if you're AWESOME.", "simple_icon");

        } else if (onResumeResponse.equalsIgnoreCase("library")) {

            OpenLibrary();

        } else if (onResumeResponse.equalsIgnoreCase("update_stats")) {

            LoadAllStatsIntoMemory("");

            ChangeStatDisplay();

        } else if (onResumeResponse.equalsIgnoreCase("update_section")) {

            LoadAllStatsIntoMemory("");

            StartGame();

        } else if (onResumeResponse.equalsIgnoreCase("load_last_checkpoint")) {

            if (!settings.getString("CPsavedBookmarkLegends" + strCurrentVolumeLegends, "none").equalsIgnoreCase("none")) {
                startOver("loadCheckPoint");
            } else {

                SimpleAlertNotification("No checkpoint", "You haven't reached a checkpoint for this volume yet.", "tiny_icon");

            }

        } else if (onResumeResponse.equalsIgnoreCase("video_start_over")) {

            iVideoType = 1;
            mShowVideoButton.setVisibility(View.VISIBLE);

            OpenStore("");

        } else if (onResumeResponse.equalsIgnoreCase("video_store")) {

            OpenVideoReward();

        } else if (onResumeResponse.equalsIgnoreCase("spread_word")) {

            EditCoins(base_spread_word_coin_value, true);
            EditCoins(3, true);

            SimpleAlertNotification("Thanks!", "We appreciate you promising to help us. As a token of our thanks, here are " + base_spread_word_coin_value + " coins and " + base_spread_word_coin_value + " coins.", "tiny_icon");

        } else if (onResumeResponse.equalsIgnoreCase("GoToLibrary")) {

            OpenLibrary();

        } else if (onResumeResponse.equalsIgnoreCase("LastChoice")) {

            if (!settings.getString("LastChoicesavedBookmarkLegends" + strCurrentVolumeLegends, "none").equalsIgnoreCase("none")) {

                // Only one step back is allowed per choice. The counter is zeroed and saved before
                // startOver, so a second request is refused until the player makes another choice.
                if (iChoicesSinceBack > 0) {
                    bBegin = true;
                    iChoicesSinceBack = 0;
                    settings.edit().putInt("iChoicesSinceBack", iChoicesSinceBack).apply();
                    startOver("LastChoice");

                    // Luck is charged only on the path that actually goes back.
                    EditLuck(base_cost_last_choice, false);

                } else  {

                    SimpleAlertNotification("No last choice", "You can only back up one choice at a time. Consider using a checkpoint or restarting.", "tiny_icon");

                }

            } else {

                SimpleAlertNotification("No last choice", "You haven't reached a choice to go back to yet in this volume.", "tiny_icon");

            }


        }


        // Separate from the chain above, but no other branch matches "settings_change", so it
        // never runs alongside another action.
        if (onResumeResponse.equalsIgnoreCase("settings_change")) {
            SetSettings();
        }


        // Responses are one-shot: resetting to "cancel" keeps a later resume from repeating the
        // action. "cancel" itself matches no branch.
        settings.edit().putString("onResumeResponse", "cancel").apply();

    }


    /**
     * Recovery path with no luck cost. It backs up one choice when a saved last choice exists and
     * one is still available. Otherwise it restarts the current volume.
     */
    public void GoBackOneChoiceFree() {

        SharedPreferences settings = getSharedPreferences("MyPrefsFile", 0);

        if (!settings.getString("LastChoicesavedBookmarkLegends" + strCurrentVolumeLegends, "none").equalsIgnoreCase("none")) {

            if (iChoicesSinceBack > 0) {

                bBegin = true;
                iChoicesSinceBack = 0;
                settings.edit().putInt("iChoicesSinceBack", iChoicesSinceBack).apply();
                startOver("LastChoice");

                SimpleAlertNotification("Sent you back one choice", "There was an error and we sent you back one choice. Please send mail to contact@support.example if this keeps happening.", "tiny_icon");

            } else {

                startOver("start_over_current_volume");

                SimpleAlertNotification("Error! Started chapter over", "There was an error and we sent you back to the beginning of the chapter. Please send mail to contact@support.example if this happens again. We are very sorry for any inconvenience!", "tiny_icon");

            }

        } else {

            startOver("start_over_current_volume");

            SimpleAlertNotification("Error! Started chapter over", "There was an error and we sent you back to the beginning of the chapter. Please send mail to contact@support.example if this happens again. We are very sorry for any inconvenience!", "tiny_icon");

        }
    }



    /**
     * Both theme methods end by calling StartGame, so applying settings always re-renders the
     * current section.
     */
    public void SetSettings() {

        SharedPreferences settings = getSharedPreferences("MyPrefsFile", 0);

        boolean bFullScreen = settings.getBoolean("bFullScreen", true);
        if (bFullScreen) {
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

    public void SetWhiteTheme() {

        LinearLayout allTheLayout = (LinearLayout) findViewById(R.id.root);
        allTheLayout.setBackgroundColor(getResources().getColor(android.R.color.white));

        LinearLayout txtChange = (LinearLayout) findViewById(R.id.txtChange);
        txtChange.setBackgroundColor(getResources().getColor(android.R.color.white));

        LinearLayout choice = (LinearLayout) findViewById(R.id.linearLayout1);
        choice.setBackgroundColor(getResources().getColor(android.R.color.white));


        // Kept in a field so text drawn later uses the theme colour, not only the stat views
        // recoloured below.
        textColor = Color.BLACK;

        //Stats
        LinearLayout s = (LinearLayout) findViewById(R.id.layStats);
        s.setBackgroundColor(getResources().getColor(android.R.color.white));
        //Text color
        for (int i=0; i < s.getChildCount(); i++) {
            View v = s.getChildAt(i);
            if (v instanceof TextView) {
                ((TextView) v).setTextColor(textColor);
            }
        }

        StartGame();
    }


    public void SetBlackTheme() {

        LinearLayout allTheLayout = (LinearLayout) findViewById(R.id.root);
        allTheLayout.setBackgroundColor(getResources().getColor(android.R.color.black));

        LinearLayout txtChange = (LinearLayout) findViewById(R.id.txtChange);
        txtChange.setBackgroundColor(getResources().getColor(android.R.color.black));

        LinearLayout choice = (LinearLayout) findViewById(R.id.linearLayout1);
        choice.setBackgroundColor(getResources().getColor(android.R.color.black));

        textColor = Color.WHITE;

        //Stats
        LinearLayout s = (LinearLayout) findViewById(R.id.layStats);
        s.setBackgroundColor(getResources().getColor(android.R.color.black));
        //Text color
        for (int i=0; i < s.getChildCount(); i++) {
            View v = s.getChildAt(i);
            if (v instanceof TextView) {
                ((TextView) v).setTextColor(textColor);
            }
        }

        StartGame();

    }



    @Override
    public void onBackPressed() {

        // While reading, back returns to the library instead of leaving the activity.
        if (strNavOpen.equalsIgnoreCase("reading")) {

            OpenLibrary();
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
     * Uses rewards_doc, which openXMLRewards fills at the end of onCreate. An unknown tag gives an
     * empty NodeList.
     */
    public void LookupReward(String lookup) {
        NodeList myData = rewards_doc.getElementsByTagName(lookup);
        ParseRewardsXML(myData);
    }


    /**
     * Cut scenes cost 1 and everything else costs 7. The match ignores case: "Intro" matches an
     * entry "intro".
     */
    public int LookupCost(String arg) {
        int iCost = 7;
        for (String cut : arrayCutScenes) {
            if (arg.equalsIgnoreCase(cut))
                iCost = 1;
        }
        return iCost;
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.legends);

        Log.e("Oncreate!", "started!");
        getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_IMMERSIVE | View.SYSTEM_UI_FLAG_FULLSCREEN | View.SYSTEM_UI_FLAG_HIDE_NAVIGATION);

        setVolumeControlStream(AudioManager.STREAM_MUSIC);



        SharedPreferences settings = getSharedPreferences("MyPrefsFile", 0);

        boolean bFullScreen = settings.getBoolean("bFullScreen", true);
        if (bFullScreen) {
            setFullscreen(true);
        } else {
            setFullscreen(false);
        }

        // Counts every creation of this screen. The first two get iNormalGap, and from the third
        // on iLowGap is used (counter 3 > 2).
        iPlayCounter = settings.getInt("PlayCounter", 0) + 1;
        settings.edit().putInt("PlayCounter", iPlayCounter).apply();

        if (iPlayCounter > 2) {
            iInterstitialMinGap = iLowGap;
        } else {
            iInterstitialMinGap = iNormalGap;
        }

        //Ad bank and others
        iTotalReadCounter = settings.getInt("iTotalReadCounter", 0);
        // The "plus" counter starts level with the saved total.
        iTotalReadCounterPlus = iTotalReadCounter;

        // iInitialAdBank applies only until an ad bank has been saved.
        iAdBank = settings.getInt("iAdBank", iInitialAdBank);

        settings.getBoolean("bAddAllowance", true);

        NotificationManager notificationManager = (NotificationManager) getSystemService(Context.NOTIFICATION_SERVICE);
        // Clears notification ids 1 to 5 whenever the screen is created.
        notificationManager.cancel(1);
        notificationManager.cancel(2);
        notificationManager.cancel(3);
        notificationManager.cancel(4);
        notificationManager.cancel(5);

        SimpleDateFormat sdf = new SimpleDateFormat("dd/MM/yyyy");
        String currentDateString = sdf.format(new Date());
        settings.getString("strLastVisit", currentDateString);

        setSizesFromScreen();


        getSupportActionBar().setIcon(getResources().getDrawable(R.drawable.tiny_icon));


        bShowAdPrompt = settings.getBoolean("bShowAdPrompt", true);

        bNotifyForBooster = settings.getBoolean("bNotifyForBooster", true);
        bShowBooster = settings.getBoolean("bShowBooster", false);


        firstOpening = settings.getBoolean("firstOpeningLegends", true);

        // StartGame runs exactly once on each path. The new-player path calls it directly, and the
        // white theme reaches it through SetWhiteTheme.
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

        // Runs after StartGame, so the first render happens before rewards_doc is loaded.
        openXMLRewards();



    }

    /**
     * Starts a new player at volume "ch1", first choice. The intro message opens after StartGame
     * so it appears over the rendered section.
     */
    public void OpenFirstBookNewPlayer() {

        getSharedPreferences("MyPrefsFile", 0);

        strCurrentVolumeLegends = "ch1";

        strBookmark = "firstChoice";

        firstOpening = false;
        StartGame();

        //Show the intro message
        OpenMsg("intro_legends");


    }

    public void CheckConnectionAndTakeAction() {

        ConnectivityManager connec = (ConnectivityManager)getSystemService(Context.CONNECTIVITY_SERVICE);

        // True if any network is connected or connecting
        boolean bNetworkAvail;
        NetworkInfo networkInfo = connec.getActiveNetworkInfo();
        if ((networkInfo != null) && (networkInfo.isConnectedOrConnecting())) {
            bNetworkAvail = true;
        } else {
            bNetworkAvail = false;
        }


        // Offline always turns ads off. Online turns them on only when the ad prompt is disabled,
        // and otherwise leaves showAdMobAds as it was.
        if (!bNetworkAvail) {
            showAdMobAds = false;
            SharedPreferences settings = getSharedPreferences("MyPrefsFile", 0);
            settings.getBoolean("bShowOfflineNotification", true);

        } else {

            if (bShowAdPrompt == false) {
                showAdMobAds = true;
            }

        }


    }

    public void StartGame() {

        Log.e("Start Game", "started top!");


        openReading();

        bBegin = true;


        LoadAllStatsIntoMemory("");

        // Hide every stat first, then show the current volume's set, so stats from a previously
        // read volume do not linger.
        closeAllStats();
        ShowStats();


        // INPUT_XML_FILE_NAME was set by ShowStats just above from the current volume.
        openXML();

        Log.e("BeforeRender", "small area!");

        try {

            // A failed render is swallowed, so the title and saved volume title below are still
            // updated.
            RenderSection(strBookmark);

        } catch (Exception ignored) {
        }

        ActionBar ab = getSupportActionBar();

        String strNarrowTitle = ReturnTitleLookup(strCurrentVolumeLegends);
        ab.setTitle(strNarrowTitle);

        SharedPreferences prefs = getSharedPreferences("MyPrefsFile", MODE_PRIVATE);
        // The title is also saved so other screens can read it.
        prefs.edit().putString("currentVolumeTitle", strNarrowTitle).apply();

        Log.e("End Start Game!", "small area!");

    }

    /**
     * Volume names are compared ignoring case. "ch4" and any unlisted volume show no stats, but
     * the file name below is still set.
     */
    public void ShowStats() {

        if (strCurrentVolumeLegends.equalsIgnoreCase("ch1")) {

            TextView life_stat = (TextView) findViewById(R.id.life_stat);
            life_stat.setVisibility(View.VISIBLE);
            TextView gold_stat = (TextView) findViewById(R.id.gold_stat);
            gold_stat.setVisibility(View.VISIBLE);
            TextView mor_stat = (TextView) findViewById(R.id.morale_stat);
            mor_stat.setVisibility(View.VISIBLE);

        } else if (strCurrentVolumeLegends.equalsIgnoreCase("ch2")) {

            TextView life_stat = (TextView) findViewById(R.id.life_stat);
            life_stat.setVisibility(View.VISIBLE);
            TextView mor_stat = (TextView) findViewById(R.id.morale_stat);
            mor_stat.setVisibility(View.VISIBLE);


        } else if (strCurrentVolumeLegends.equalsIgnoreCase("ch3")) {

            TextView life_stat = (TextView) findViewById(R.id.life_stat);
            life_stat.setVisibility(View.VISIBLE);
            TextView gold_stat = (TextView) findViewById(R.id.gold_stat);
            gold_stat.setVisibility(View.VISIBLE);
            TextView mor_stat = (TextView) findViewById(R.id.morale_stat);
            mor_stat.setVisibility(View.VISIBLE);

        } else if (strCurrentVolumeLegends.equalsIgnoreCase("ch4")) {


        } else if (strCurrentVolumeLegends.equalsIgnoreCase("ch5")) {

            TextView life_stat = (TextView) findViewById(R.id.life_stat);
            life_stat.setVisibility(View.VISIBLE);
            TextView mor_stat = (TextView) findViewById(R.id.morale_stat);
            mor_stat.setVisibility(View.VISIBLE);

        } else if (strCurrentVolumeLegends.equalsIgnoreCase("ch6")) {

            TextView favor_stat = (TextView) findViewById(R.id.favor_stat);
            favor_stat.setVisibility(View.VISIBLE);
            TextView life_stat = (TextView) findViewById(R.id.life_stat);
            life_stat.setVisibility(View.VISIBLE);
            TextView mor_stat = (TextView) findViewById(R.id.morale_stat);
            mor_stat.setVisibility(View.VISIBLE);



        } else if (strCurrentVolumeLegends.equalsIgnoreCase("ch7")) {

            TextView life_stat = (TextView) findViewById(R.id.life_stat);
            life_stat.setVisibility(View.VISIBLE);
            TextView favor_stat = (TextView) findViewById(R.id.favor_stat);
            favor_stat.setVisibility(View.VISIBLE);
            TextView mor_stat = (TextView) findViewById(R.id.morale_stat);
            mor_stat.setVisibility(View.VISIBLE);

        } else if (strCurrentVolumeLegends.equalsIgnoreCase("ch8")) {


            TextView life_stat = (TextView) findViewById(R.id.life_stat);
            life_stat.setVisibility(View.VISIBLE);

            TextView mor_stat = (TextView) findViewById(R.id.morale_stat);
            mor_stat.setVisibility(View.VISIBLE);

        } else if (strCurrentVolumeLegends.equalsIgnoreCase("ch9")) {

            TextView life_stat = (TextView) findViewById(R.id.life_stat);
            life_stat.setVisibility(View.VISIBLE);
            TextView favor_stat = (TextView) findViewById(R.id.favor_stat);
            favor_stat.setVisibility(View.VISIBLE);
            TextView mor_stat = (TextView) findViewById(R.id.morale_stat);
            mor_stat.setVisibility(View.VISIBLE);

        } else if (strCurrentVolumeLegends.equalsIgnoreCase("ch10")) {

            TextView life_stat = (TextView) findViewById(R.id.life_stat);
            life_stat.setVisibility(View.VISIBLE);
            TextView leadership_stat = (TextView) findViewById(R.id.leadership_stat);
            leadership_stat.setVisibility(View.VISIBLE);


        }

        // Built from the volume name as stored, e.g. "ch1" gives "legends/ch1.xml".
        INPUT_XML_FILE_NAME = "legends/" + strCurrentVolumeLegends + ".xml";



    }


     /**
      * Hides every stat view this layout has, including ones no volume in ShowStats turns on, and
      * the misc message.
      */
     public void closeAllStats() {

         TextView life_stat = (TextView) findViewById(R.id.life_stat);
         life_stat.setVisibility(View.GONE);
         TextView sanity_stat = (TextView) findViewById(R.id.sanity_stat);
         sanity_stat.setVisibility(View.GONE);
         TextView manna_stat = (TextView) findViewById(R.id.manna_stat);
         manna_stat.setVisibility(View.GONE);
         TextView favor_stat = (TextView) findViewById(R.id.favor_stat);
         favor_stat.setVisibility(View.GONE);
         TextView troops_stat = (TextView) findViewById(R.id.troops_stat);
         troops_stat.setVisibility(View.GONE);
         TextView leadership_stat = (TextView) findViewById(R.id.leadership_stat);
         leadership_stat.setVisibility(View.GONE);
         TextView gold_stat = (TextView) findViewById(R.id.gold_stat);
         gold_stat.setVisibility(View.GONE);
         TextView mor_stat = (TextView) findViewById(R.id.morale_stat);
         mor_stat.setVisibility(View.GONE);

         TextView infection_stat = (TextView) findViewById(R.id.infection_stat);
         infection_stat.setVisibility(View.GONE);
         TextView popularity_stat = (TextView) findViewById(R.id.popularity_stat);
         popularity_stat.setVisibility(View.GONE);
         TextView bullets_stat = (TextView) findViewById(R.id.bullets_stat);
         bullets_stat.setVisibility(View.GONE);
         TextView cool_stat = (TextView) findViewById(R.id.cool_stat);
         cool_stat.setVisibility(View.GONE);
         TextView ratings_stat = (TextView) findViewById(R.id.ratings_stat);
         ratings_stat.setVisibility(View.GONE);
         TextView humanity_stat = (TextView) findViewById(R.id.humanity_stat);
         humanity_stat.setVisibility(View.GONE);
         TextView rage_stat = (TextView) findViewById(R.id.rage_stat);
         rage_stat.setVisibility(View.GONE);
         TextView money_stat = (TextView) findViewById(R.id.money_stat);
         money_stat.setVisibility(View.GONE);
         TextView fuel_stat = (TextView) findViewById(R.id.fuel_stat);
         fuel_stat.setVisibility(View.GONE);

         TextView heroism_stat = (TextView) findViewById(R.id.heroism_stat);
         heroism_stat.setVisibility(View.GONE);
         TextView moxie_stat = (TextView) findViewById(R.id.moxie_stat);
         moxie_stat.setVisibility(View.GONE);
         TextView power_stat = (TextView) findViewById(R.id.power_stat);
         power_stat.setVisibility(View.GONE);

         TextView misc_stat = (TextView) findViewById(R.id.misc_stat_msg);
         misc_stat.setVisibility(View.GONE);

     }


}
