package com.zalvero.zalvero;
import android.content.SharedPreferences;
import androidx.appcompat.app.AppCompatActivity;
import com.anjlab.android.iab.v3.BillingProcessor;

public class Paladins extends AppCompatActivity implements BillingProcessor.IBillingHandler{

    /**
     * This is appended to most keys. If it is null, Java concatenation makes the suffix the text
     * "null".
     */
    String strCurrentVolumePaladins;

    /**
     * Copies each per-volume "CurrentChoice" value under its "LastChoice" key in "MyPrefsFile".
     * The current values are read, never changed. Each put gets its own apply(), so each key is
     * committed separately, not as one edit. Because apply() updates the in-memory prefs at once,
     * later reads in this method see the earlier writes.
     */
    public void CopyCurrentChoiceToLastChoice() {
        SharedPreferences prefsLastChoice = getSharedPreferences("MyPrefsFile", MODE_PRIVATE);
        // A missing current bookmark is stored as "firstChoice" rather than left absent.
        prefsLastChoice.edit().putString("LastChoicesavedBookmarkPaladins" + strCurrentVolumePaladins, prefsLastChoice.getString("CurrentChoicesavedBookmarkPaladins" + strCurrentVolumePaladins, "firstChoice")).apply();
        // This key pair has no volume suffix, so it holds one shared value across all volumes. It
        // defaults to "ch1" when no current volume has been stored.
        prefsLastChoice.edit().putString("LastChoicestrCurrentVolumePaladins", prefsLastChoice.getString("CurrentChoicestrCurrentVolumePaladins", "ch1")).apply();
        // Missing stats fall back to ReturnStartingStatValue for that stat's name. The same
        // pattern repeats for every stat below, so adding a stat means adding its own line here.
        prefsLastChoice.edit().putInt("LastChoicesavedLife" + strCurrentVolumePaladins, prefsLastChoice.getInt("CurrentChoicesavedLife" + strCurrentVolumePaladins, ReturnStartingStatValue("life"))).apply();
        prefsLastChoice.edit().putInt("LastChoicesavedFavor" + strCurrentVolumePaladins, prefsLastChoice.getInt("CurrentChoicesavedFavor" + strCurrentVolumePaladins, ReturnStartingStatValue("favor"))).apply();
        prefsLastChoice.edit().putInt("LastChoicesavedTroops" + strCurrentVolumePaladins, prefsLastChoice.getInt("CurrentChoicesavedTroops" + strCurrentVolumePaladins, ReturnStartingStatValue("troops"))).apply();
        prefsLastChoice.edit().putInt("LastChoicesavedLeadership" + strCurrentVolumePaladins, prefsLastChoice.getInt("CurrentChoicesavedLeadership" + strCurrentVolumePaladins, ReturnStartingStatValue("leadership"))).apply();
        prefsLastChoice.edit().putInt("LastChoicesavedSanity" + strCurrentVolumePaladins, prefsLastChoice.getInt("CurrentChoicesavedSanity" + strCurrentVolumePaladins, ReturnStartingStatValue("sanity"))).apply();
        prefsLastChoice.edit().putInt("LastChoicesavedManna" + strCurrentVolumePaladins, prefsLastChoice.getInt("CurrentChoicesavedManna" + strCurrentVolumePaladins, ReturnStartingStatValue("manna"))).apply();
        prefsLastChoice.edit().putInt("LastChoicesavedMorale" + strCurrentVolumePaladins, prefsLastChoice.getInt("CurrentChoicesavedMorale" + strCurrentVolumePaladins, ReturnStartingStatValue("morale"))).apply();
        prefsLastChoice.edit().putInt("LastChoicesavedGold" + strCurrentVolumePaladins, prefsLastChoice.getInt("CurrentChoicesavedGold" + strCurrentVolumePaladins, ReturnStartingStatValue("gold"))).apply();
        prefsLastChoice.edit().putInt("LastChoicesavedInfection" + strCurrentVolumePaladins, prefsLastChoice.getInt("CurrentChoicesavedInfection" + strCurrentVolumePaladins, ReturnStartingStatValue("infection"))).apply();
        prefsLastChoice.edit().putInt("LastChoicesavedPopularity" + strCurrentVolumePaladins, prefsLastChoice.getInt("CurrentChoicesavedPopularity" + strCurrentVolumePaladins, ReturnStartingStatValue("popularity"))).apply();
        prefsLastChoice.edit().putInt("LastChoicesavedBullets" + strCurrentVolumePaladins, prefsLastChoice.getInt("CurrentChoicesavedBullets" + strCurrentVolumePaladins, ReturnStartingStatValue("bullets"))).apply();
        prefsLastChoice.edit().putInt("LastChoicesavedHumanity" + strCurrentVolumePaladins, prefsLastChoice.getInt("CurrentChoicesavedHumanity" + strCurrentVolumePaladins, ReturnStartingStatValue("humanity"))).apply();
        prefsLastChoice.edit().putInt("LastChoicesavedMoxie" + strCurrentVolumePaladins, prefsLastChoice.getInt("CurrentChoicesavedMoxie" + strCurrentVolumePaladins, ReturnStartingStatValue("moxie"))).apply();
        prefsLastChoice.edit().putInt("LastChoicesavedCool" + strCurrentVolumePaladins, prefsLastChoice.getInt("CurrentChoicesavedCool" + strCurrentVolumePaladins, ReturnStartingStatValue("cool"))).apply();
        prefsLastChoice.edit().putInt("LastChoicesavedRatings" + strCurrentVolumePaladins, prefsLastChoice.getInt("CurrentChoicesavedRatings" + strCurrentVolumePaladins, ReturnStartingStatValue("ratings"))).apply();
        prefsLastChoice.edit().putInt("LastChoicesavedMoney" + strCurrentVolumePaladins, prefsLastChoice.getInt("CurrentChoicesavedMoney" + strCurrentVolumePaladins, ReturnStartingStatValue("money"))).apply();
        prefsLastChoice.edit().putInt("LastChoicesavedRage" + strCurrentVolumePaladins, prefsLastChoice.getInt("CurrentChoicesavedRage" + strCurrentVolumePaladins, ReturnStartingStatValue("rage"))).apply();
        prefsLastChoice.edit().putInt("LastChoicesavedFuel" + strCurrentVolumePaladins, prefsLastChoice.getInt("CurrentChoicesavedFuel" + strCurrentVolumePaladins, ReturnStartingStatValue("fuel"))).apply();
        prefsLastChoice.edit().putInt("LastChoicesavedPower" + strCurrentVolumePaladins, prefsLastChoice.getInt("CurrentChoicesavedPower" + strCurrentVolumePaladins, ReturnStartingStatValue("power"))).apply();
        prefsLastChoice.edit().putInt("LastChoicesavedSpecial1" + strCurrentVolumePaladins, prefsLastChoice.getInt("CurrentChoicesavedSpecial1" + strCurrentVolumePaladins, ReturnStartingStatValue("special1"))).apply();
        prefsLastChoice.edit().putInt("LastChoicesavedHeroism" + strCurrentVolumePaladins, prefsLastChoice.getInt("CurrentChoicesavedHeroism" + strCurrentVolumePaladins, ReturnStartingStatValue("heroism"))).apply();
    }

}
