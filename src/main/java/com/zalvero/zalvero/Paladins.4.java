package com.zalvero.zalvero;

import android.content.Context;
import android.content.SharedPreferences;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Build;
import android.util.Log;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AppCompatActivity;
import com.anjlab.android.iab.v3.BillingProcessor;
import java.util.List;

public class Paladins extends AppCompatActivity implements BillingProcessor.IBillingHandler {

    boolean destroy_ads;
    String strCurrentVolumePaladins;
    String strBookmark = "firstChoice";
    AlarmForInactive alarmForInactive;
    AlarmForInactiveNew alarmForInactiveNew;
    AlarmDailyReward alarmDailyReward;
    BillingProcessor bp;
    SharedPreferences settings;

    boolean showAdMobAds;
    boolean bShowAdPrompt;
    boolean bBegin;
    Boolean readyToPurchase;
    boolean firstOpening;

    @Override
    public void onPurchaseHistoryRestored() {
        List<String> purchaseList = bp.listOwnedProducts();
        for (String string : purchaseList) {
            bp.isPurchased("premium1");
            Log.d("com.zalvero.zalvero", "Owned Managed Product: " + string);
            if (string.equals("destroy_ads")) {
                settings.edit().putBoolean("destroy_ads", true).apply();
                settings.edit().putBoolean("destroy_ads", true).apply();
                destroy_ads = true;
                RemoveAds();
                SimpleAlertNotification("Thank you!", "No more ads for you! " +
                        "Press OK if you're AWESOME.", "simple_icon");
            }
            if (string.equals("premium")) {
                settings.edit().putBoolean("premium", true).apply();
                settings.edit().putBoolean("destroy_ads", true).apply();
                settings.edit().putBoolean("destroy_ads", true).apply();
                destroy_ads = true;
                RemoveAds();
                ConvertCoinsToLuck();
                SimpleAlertNotification("Thank you!", "No more ads and everything is unlocked! " +
                        "Press OK if you're AWESOME.", "simple_icon");
                StartGame();
            }
            if (string.equals("premium1")) {
                settings.edit().putBoolean("premium", true).apply();
                settings.edit().putBoolean("destroy_ads", true).apply();
                settings.edit().putBoolean("destroy_ads", true).apply();
                destroy_ads = true;
                RemoveAds();
                ConvertCoinsToLuck();
                SimpleAlertNotification("Thank you!", "No more ads and everything is unlocked! " +
                        "Press OK if you're AWESOME.", "simple_icon");
                StartGame();
            }
            if (string.equals("premium2")) {
                settings.edit().putBoolean("premium", true).apply();
                settings.edit().putBoolean("destroy_ads", true).apply();
                settings.edit().putBoolean("destroy_ads", true).apply();
                settings.edit().putBoolean("destroy_ads", true).apply();
                destroy_ads = true;
                RemoveAds();
                ConvertCoinsToLuck();
                SimpleAlertNotification("Thank you!", "No more ads and everything is unlocked! " +
                        "Press OK if you're AWESOME.", "simple_icon");
                StartGame();
            }
            if (string.equals("premium3")) {
                settings.edit().putBoolean("premium", true).apply();
                settings.edit().putBoolean("destroy_ads", true).apply();
                settings.edit().putBoolean("destroy_ads", true).apply();
                settings.edit().putBoolean("destroy_ads", true).apply();
                destroy_ads = true;
                RemoveAds();
                ConvertCoinsToLuck();
                SimpleAlertNotification("Thank you!", "No more ads and everything is unlocked! " +
                        "Press OK if you're AWESOME.", "simple_icon");
                StartGame();
            }
        }

        List<String> subscriptionList = bp.listOwnedSubscriptions();
        for (String string : subscriptionList) {
            Log.d("com.zalvero.zalvero", "Owned Subscription: " + string);
        }
    }

    @Override
    public void onBillingInitialized() {
        readyToPurchase = true;
    }

    public void SetAlarmForInactive(Context context) {
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.O) {
            alarmForInactive.SetAlarm(Paladins.this);
        }
    }

    public void CancelAlarmForInactive(Context context) {
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.O) {
            alarmForInactive.CancelAlarm(Paladins.this);
        }
    }

    // API 26 and newer
    public void SetAlarmForInactiveNew(Context context) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            alarmForInactiveNew.SetAlarm(Paladins.this);
        }
    }

    public void CancelAlarmForInactiveNew(Context context) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            alarmForInactiveNew.CancelAlarm(Paladins.this);
        }
    }

    public void SetAlarmDailyReward(Context context) {
        alarmDailyReward.SetAlarm(Paladins.this);
    }

    public void CheckForDailyReward() {
        final SharedPreferences prefs = getSharedPreferences("MyPrefsFile", MODE_PRIVATE);
        String date_format = "dd/MM/yyyy";
        java.text.SimpleDateFormat sdf = new java.text.SimpleDateFormat(date_format);
        String strDate = sdf.format(new java.util.Date());
        String strLastVisit = prefs.getString("strLastVisit", "not_today");
        if (!strLastVisit.equals(strDate)) {
            SetAlarmDailyReward(this);
            prefs.edit().putInt("iAdsShown", 0).apply(); // reset the daily ad count
            prefs.edit().putString("strLastVisit", strDate).apply();    //set the new date for the next comparison.
        }
    }

    public void OpenFirstBookNewPlayer() {
        final SharedPreferences prefs = getSharedPreferences("MyPrefsFile", MODE_PRIVATE);
        strCurrentVolumePaladins = "ch1";
        strBookmark = "firstChoice";
        firstOpening = false;
        StartGame();    //load everything in memory and open the XML file
        SimpleAlertNotification("Welcome to the World of Dezrel!", "The story is set in the rich world of " +
                "Dezrel created by author David Dalglish. You play several different " +
                "characters including a Paladin of Ashhur, a wolf-man pack leader, " +
                "a scrappy farmer, and more! \n\nYou can go back to the Ring City Universe " +
                "from the chapter view which is accessible from the main menu ribbon at the top.", "a_finished_book2");
    }

    public void CheckConnectionAndTakeAction() {
        final SharedPreferences prefs = getSharedPreferences("MyPrefsFile", MODE_PRIVATE);
        ConnectivityManager cm =
                (ConnectivityManager) getSystemService(Context.CONNECTIVITY_SERVICE);

        NetworkInfo activeNetwork = cm.getActiveNetworkInfo();
        boolean isConnected = activeNetwork != null &&
                activeNetwork.isConnectedOrConnecting();
        if (!isConnected) {
            showAdMobAds = false;
            boolean bShowOfflineNotification = prefs.getBoolean("bShowOfflineNotification", true);
        } else if (!bShowAdPrompt) {
            showAdMobAds = true;
        }
    }

    public void StartGame() {
        openReading();
        bBegin = true;
        String[] input = {""};
        LoadAllStatsIntoMemory(input[0]);   //load everything in memory and open the XML file
        closeAllStats();
        ShowStats();

        openXML();
        try {
            RenderSection(strBookmark);
        } catch (Exception ex) {
        }

        //Change title in ActionBar and save to SharedPreferences
        ActionBar actionBar = getSupportActionBar();
        String title = ReturnTitleLookup(strCurrentVolumePaladins);
        actionBar.setTitle(title);

        final SharedPreferences prefs3 = getSharedPreferences("MyPrefsFile", MODE_PRIVATE);
        prefs3.edit().putString("currentVolumeTitle", title).apply();
    }

}
