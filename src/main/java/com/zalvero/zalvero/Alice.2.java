package com.zalvero.zalvero;
import android.app.NotificationManager;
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

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AppCompatActivity;
import com.anjlab.android.iab.v3.BillingProcessor;
import com.anjlab.android.iab.v3.TransactionDetails;
import com.google.firebase.analytics.FirebaseAnalytics;
import org.w3c.dom.Document;
import org.w3c.dom.NodeList;

public class Alice extends AppCompatActivity implements BillingProcessor.IBillingHandler {

    private static Alice sInstance;

    String strCurrentVolume;

    Document rewards_doc;
    SharedPreferences settings;
    Boolean readyToPurchase;
    BillingProcessor bp;
    String strBookmark = "firstChoice";
    private FirebaseAnalytics mFirebaseAnalytics;
    private Button mShowVideoButton;
    int base_spread_word_coin_value;
    int base_spread_word_luck_value;
    int iTotalReadCounter;
    int iTotalReadCounterPlus;
    int iLowGap;
    int iNormalGap;
    boolean destroy_ads;
    int iTotalRestarts_1;
    int iTotalRestarts_2;
    boolean bShowBooster;
    boolean firstOpening;
    int iVideoType;
    int iChoicesSinceBack;
    String strNavOpen;
    int textColor;
    boolean bOnline;
    String INPUT_XML_FILE_NAME;
    int iInitialAdBank;
    int iAdBank;
    int iPlayCounter;
    int base_cost_last_choice;
    boolean bShowAdPrompt;
    int iInterstitialMinGap;
    boolean bNotifyForBooster;

    Document volume_info_doc;

    boolean bBegin;
    boolean bGrandfatherBehavior;
    boolean showAdMobAds;

    @Override
    protected void onResume() {
        super.onResume();

        getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_HIDE_NAVIGATION |
                View.SYSTEM_UI_FLAG_FULLSCREEN |
                View.SYSTEM_UI_FLAG_IMMERSIVE);
        UpdateScoreboard();
        SharedPreferences settings = getSharedPreferences("MyPrefsFile", 0);
        String strOnResume = settings.getString("onResumeResponse", "cancel");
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
                                String lastEntryTest = settings.getString("CPsavedBookmarkAlice" + strCurrentVolume, "none");
                                if (!(lastEntryTest.equalsIgnoreCase("none"))) {
                                    startOver("loadCheckPoint");
                                } else {
                                    SimpleAlertNotification("No checkpoint", "You haven't reached a checkpoint for this volume yet.", "tiny_icon");
                                }
                            } else {
                                if (strOnResume.equalsIgnoreCase("video_store")) {
                                    iVideoType = 1;
                                    mShowVideoButton.setVisibility(View.VISIBLE);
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
        if (strOnResume.equalsIgnoreCase("settings_change")) {
            SetSettings();
        }
        settings.edit().putString("onResumeResponse", "cancel").apply();
    }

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


    public void LookupReward(String strKey) {
        NodeList elementsByTagName = rewards_doc.getElementsByTagName(strKey);
        ParseRewardsXML(elementsByTagName);
    }

    public void LookupVolumeInfo(String strKey) {
        openXMLVolumeInfo();
        NodeList elementsByTagName = volume_info_doc.getElementsByTagName(strKey);
        ParseVolumeInfoXML(elementsByTagName);
    }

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
        SharedPreferences settings = getSharedPreferences("MyPrefsFile", 0);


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

    }


    void initBilling() {
        if (!BillingProcessor.isIabServiceAvailable(this)) {
            return;
        }
        String key = "YOUR_LICENSE_KEY";
        bp = BillingProcessor.newBillingProcessor(this, key, this);
        bp.initialize();
    }

    void purchaseItem(String strItemName, Boolean bConsumable) {
        if (!readyToPurchase) {
            return;
        }
        bp.purchase(Alice.this, strItemName);
    }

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

    @Override
    public void onBillingInitialized() {
        readyToPurchase = true;
    }

    public void OpenFirstBookNewPlayer() {
        strCurrentVolume = "ch1";
        strBookmark = "firstChoice";
        firstOpening = false;
        StartGame();
        OpenMsg("intro_alice");
    }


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


    public void ShowStats() {
        INPUT_XML_FILE_NAME = "alice/" + strCurrentVolume + ".xml";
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

}
