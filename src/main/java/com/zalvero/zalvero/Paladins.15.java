package com.zalvero.zalvero;
import android.content.Context;
import android.content.SharedPreferences;
import androidx.appcompat.app.AppCompatActivity;
import com.anjlab.android.iab.v3.BillingProcessor;

/**
 * This activity holds the Paladins game state as plain int fields and persists it through
 * saveGame. It also implements the billing library's handler interface.
 */
public class Paladins extends AppCompatActivity implements BillingProcessor.IBillingHandler {
    /**
     * All stat fields start at 0, including those declared without an initializer further down,
     * since Java zero-fills int fields. A fresh activity that has not loaded a save therefore
     * writes zeros for every stat.
     */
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
     * This selects which volume's keys saveGame writes to. It is null until assigned.
     */
    String strCurrentVolumePaladins;
    int iAdBank;
    int iTotalReadCounter;
    /**
     * These are 105 separate counters, each persisted under a key that matches its field name.
     * Adding one means adding a field and a matching putInt line in saveGame.
     */
    int dDeaths_ch1,dDeaths_ch2,dDeaths_ch3,dDeaths_ch4,dDeaths_ch5,dDeaths_ch6,dDeaths_ch7,
            dDeaths_ch8,dDeaths_ch9,dDeaths_ch10,dDeaths_ch11,dDeaths_ch12,dDeaths_ch13,dDeaths_ch14,
            dDeaths_ch15,dDeaths_ch16,dDeaths_ch17,dDeaths_ch18,dDeaths_ch19,dDeaths_ch20,dDeaths_ch21,
            dDeaths_ch22,dDeaths_ch23,dDeaths_ch24,dDeaths_ch25,dDeaths_ch26,dDeaths_ch27,dDeaths_ch28,
            dDeaths_ch29,dDeaths_ch30,dDeaths_ch31,dDeaths_ch32,dDeaths_ch33,dDeaths_ch34,dDeaths_ch35,
            dDeaths_ch36,dDeaths_ch37,dDeaths_ch38,dDeaths_ch39,dDeaths_ch40,dDeaths_ch41,dDeaths_ch42,
            dDeaths_ch43,dDeaths_ch44,dDeaths_ch45,dDeaths_ch46,dDeaths_ch47,dDeaths_ch48,dDeaths_ch49,
            dDeaths_ch50,dDeaths_ch51,dDeaths_ch52,dDeaths_ch53,dDeaths_ch54,dDeaths_ch55,dDeaths_ch56,
            dDeaths_ch57,dDeaths_ch58,dDeaths_ch59,dDeaths_ch60,dDeaths_ch61,dDeaths_ch62,dDeaths_ch63,
            dDeaths_ch64,dDeaths_ch65,dDeaths_ch66,dDeaths_ch67,dDeaths_ch68,dDeaths_ch69,dDeaths_ch70,
            dDeaths_ch71,dDeaths_ch72,dDeaths_ch73,dDeaths_ch74,dDeaths_ch75,dDeaths_ch76,dDeaths_ch77,
            dDeaths_ch78,dDeaths_ch79,dDeaths_ch80,dDeaths_ch81,dDeaths_ch82,dDeaths_ch83,dDeaths_ch84,
            dDeaths_ch85,dDeaths_ch86,dDeaths_ch87,dDeaths_ch88,dDeaths_ch89,dDeaths_ch90,dDeaths_ch91,
            dDeaths_ch92,dDeaths_ch93,dDeaths_ch94,dDeaths_ch95,dDeaths_ch96,dDeaths_ch97,dDeaths_ch98,
            dDeaths_ch99,dDeaths_ch100,dDeaths_ch101,dDeaths_ch102,dDeaths_ch103,dDeaths_ch104,dDeaths_ch105;


    /**
     * Writes the current game state to the "MyPrefsFile" preferences. The bookmark and stats are
     * scoped by keyPrefix and the current volume, while the death and read counters are shared.
     * Each edit().apply() is its own commit. apply() updates the in-memory preferences at once and
     * writes to disk in the background, so a crash partway through can leave only some keys on
     * disk.
     */
    private void saveGame(String bookmark, String keyPrefix) {
        // MODE_PRIVATE keeps the file readable only by this app's user ID.
        SharedPreferences settings = getSharedPreferences("MyPrefsFile", Context.MODE_PRIVATE);
        // This marks that a save has happened under this prefix. The key carries no volume, so it
        // covers every volume under the prefix.
        settings.edit().putBoolean(keyPrefix + "firstOpeningPaladins", false).apply();
        // The current volume is stored under the prefix alone. A loader has to read this key
        // first, because every per-volume key below ends with that value. A null volume is passed
        // straight to putString, which the SharedPreferences contract treats as removing the key.
        settings.edit().putString(keyPrefix + "strCurrentVolumePaladins", strCurrentVolumePaladins).apply();
        // The bookmark key ends with the current volume, so each volume keeps its own bookmark.
        // For example, keyPrefix "slot1" and volume "2" give the key
        // "slot1savedBookmarkPaladins2". If strCurrentVolumePaladins is null, Java string
        // concatenation inserts "null" into the key.
        settings.edit().putString(keyPrefix + "savedBookmarkPaladins" + strCurrentVolumePaladins, bookmark).apply();
        // Each stat is stored as keyPrefix + "saved" + stat name + volume. A reader must rebuild
        // exactly the same string, or it gets its own default instead of the saved value.
        settings.edit().putInt(keyPrefix + "savedLife" + strCurrentVolumePaladins, dLife).apply();
        settings.edit().putInt(keyPrefix + "savedSanity" + strCurrentVolumePaladins, dSanity).apply();
        settings.edit().putInt(keyPrefix + "savedManna" + strCurrentVolumePaladins, dManna).apply();
        settings.edit().putInt(keyPrefix + "savedMorale" + strCurrentVolumePaladins, dMorale).apply();
        settings.edit().putInt(keyPrefix + "savedLeadership" + strCurrentVolumePaladins, dLeadership).apply();
        settings.edit().putInt(keyPrefix + "savedFavor" + strCurrentVolumePaladins, dFavor).apply();
        settings.edit().putInt(keyPrefix + "savedTroops" + strCurrentVolumePaladins, dTroops).apply();
        settings.edit().putInt(keyPrefix + "savedGold" + strCurrentVolumePaladins, dGold).apply();
        settings.edit().putInt(keyPrefix + "savedInfection" + strCurrentVolumePaladins, dInfection).apply();
        settings.edit().putInt(keyPrefix + "savedPopularity" + strCurrentVolumePaladins, dPopularity).apply();
        settings.edit().putInt(keyPrefix + "savedBullets" + strCurrentVolumePaladins, dBullets).apply();
        settings.edit().putInt(keyPrefix + "savedHumanity" + strCurrentVolumePaladins, dHumanity).apply();
        settings.edit().putInt(keyPrefix + "savedMoxie" + strCurrentVolumePaladins, dMoxie).apply();
        settings.edit().putInt(keyPrefix + "savedCool" + strCurrentVolumePaladins, dCool).apply();
        settings.edit().putInt(keyPrefix + "savedRatings" + strCurrentVolumePaladins, dRatings).apply();
        settings.edit().putInt(keyPrefix + "savedMoney" + strCurrentVolumePaladins, dMoney).apply();
        settings.edit().putInt(keyPrefix + "savedRage" + strCurrentVolumePaladins, dRage).apply();
        settings.edit().putInt(keyPrefix + "savedFuel" + strCurrentVolumePaladins, dFuel).apply();
        settings.edit().putInt(keyPrefix + "savedPower" + strCurrentVolumePaladins, dPower).apply();
        settings.edit().putInt(keyPrefix + "savedHeroism" + strCurrentVolumePaladins, dHeroism).apply();
        // The dDeaths_ch counters are written under fixed keys with no keyPrefix and no volume.
        // Every prefix and every volume therefore reads and overwrites the same 105 values. Keep
        // these key strings unchanged, or values saved earlier stop being read.
        settings.edit().putInt("dDeaths_ch1", dDeaths_ch1).apply();
        settings.edit().putInt("dDeaths_ch2", dDeaths_ch2).apply();
        settings.edit().putInt("dDeaths_ch3", dDeaths_ch3).apply();
        settings.edit().putInt("dDeaths_ch4", dDeaths_ch4).apply();
        settings.edit().putInt("dDeaths_ch5", dDeaths_ch5).apply();
        settings.edit().putInt("dDeaths_ch6", dDeaths_ch6).apply();
        settings.edit().putInt("dDeaths_ch7", dDeaths_ch7).apply();
        settings.edit().putInt("dDeaths_ch8", dDeaths_ch8).apply();
        settings.edit().putInt("dDeaths_ch9", dDeaths_ch9).apply();
        settings.edit().putInt("dDeaths_ch10", dDeaths_ch10).apply();
        settings.edit().putInt("dDeaths_ch11", dDeaths_ch11).apply();
        settings.edit().putInt("dDeaths_ch12", dDeaths_ch12).apply();
        settings.edit().putInt("dDeaths_ch13", dDeaths_ch13).apply();
        settings.edit().putInt("dDeaths_ch14", dDeaths_ch14).apply();
        settings.edit().putInt("dDeaths_ch15", dDeaths_ch15).apply();
        settings.edit().putInt("dDeaths_ch16", dDeaths_ch16).apply();
        settings.edit().putInt("dDeaths_ch17", dDeaths_ch17).apply();
        settings.edit().putInt("dDeaths_ch18", dDeaths_ch18).apply();
        settings.edit().putInt("dDeaths_ch19", dDeaths_ch19).apply();
        settings.edit().putInt("dDeaths_ch20", dDeaths_ch20).apply();
        settings.edit().putInt("dDeaths_ch21", dDeaths_ch21).apply();
        settings.edit().putInt("dDeaths_ch22", dDeaths_ch22).apply();
        settings.edit().putInt("dDeaths_ch23", dDeaths_ch23).apply();
        settings.edit().putInt("dDeaths_ch24", dDeaths_ch24).apply();
        settings.edit().putInt("dDeaths_ch25", dDeaths_ch25).apply();
        settings.edit().putInt("dDeaths_ch26", dDeaths_ch26).apply();
        settings.edit().putInt("dDeaths_ch27", dDeaths_ch27).apply();
        settings.edit().putInt("dDeaths_ch28", dDeaths_ch28).apply();
        settings.edit().putInt("dDeaths_ch29", dDeaths_ch29).apply();
        settings.edit().putInt("dDeaths_ch30", dDeaths_ch30).apply();
        settings.edit().putInt("dDeaths_ch31", dDeaths_ch31).apply();
        settings.edit().putInt("dDeaths_ch31", dDeaths_ch31).apply();
        settings.edit().putInt("dDeaths_ch32", dDeaths_ch32).apply();
        settings.edit().putInt("dDeaths_ch33", dDeaths_ch33).apply();
        settings.edit().putInt("dDeaths_ch34", dDeaths_ch34).apply();
        settings.edit().putInt("dDeaths_ch35", dDeaths_ch35).apply();
        settings.edit().putInt("dDeaths_ch36", dDeaths_ch36).apply();
        settings.edit().putInt("dDeaths_ch37", dDeaths_ch37).apply();
        settings.edit().putInt("dDeaths_ch38", dDeaths_ch38).apply();
        settings.edit().putInt("dDeaths_ch39", dDeaths_ch39).apply();
        settings.edit().putInt("dDeaths_ch40", dDeaths_ch40).apply();
        settings.edit().putInt("dDeaths_ch41", dDeaths_ch41).apply();
        settings.edit().putInt("dDeaths_ch42", dDeaths_ch42).apply();
        settings.edit().putInt("dDeaths_ch43", dDeaths_ch43).apply();
        settings.edit().putInt("dDeaths_ch44", dDeaths_ch44).apply();
        settings.edit().putInt("dDeaths_ch45", dDeaths_ch45).apply();
        settings.edit().putInt("dDeaths_ch46", dDeaths_ch46).apply();
        settings.edit().putInt("dDeaths_ch47", dDeaths_ch47).apply();
        settings.edit().putInt("dDeaths_ch48", dDeaths_ch48).apply();
        settings.edit().putInt("dDeaths_ch49", dDeaths_ch49).apply();
        settings.edit().putInt("dDeaths_ch50", dDeaths_ch50).apply();
        settings.edit().putInt("dDeaths_ch51", dDeaths_ch51).apply();
        settings.edit().putInt("dDeaths_ch52", dDeaths_ch52).apply();
        settings.edit().putInt("dDeaths_ch53", dDeaths_ch53).apply();
        settings.edit().putInt("dDeaths_ch54", dDeaths_ch54).apply();
        settings.edit().putInt("dDeaths_ch55", dDeaths_ch55).apply();
        settings.edit().putInt("dDeaths_ch56", dDeaths_ch56).apply();
        settings.edit().putInt("dDeaths_ch57", dDeaths_ch57).apply();
        settings.edit().putInt("dDeaths_ch58", dDeaths_ch58).apply();
        settings.edit().putInt("dDeaths_ch59", dDeaths_ch59).apply();
        settings.edit().putInt("dDeaths_ch60", dDeaths_ch60).apply();
        settings.edit().putInt("dDeaths_ch61", dDeaths_ch61).apply();
        settings.edit().putInt("dDeaths_ch62", dDeaths_ch62).apply();
        settings.edit().putInt("dDeaths_ch63", dDeaths_ch63).apply();
        settings.edit().putInt("dDeaths_ch64", dDeaths_ch64).apply();
        settings.edit().putInt("dDeaths_ch65", dDeaths_ch65).apply();
        settings.edit().putInt("dDeaths_ch66", dDeaths_ch66).apply();
        settings.edit().putInt("dDeaths_ch67", dDeaths_ch67).apply();
        settings.edit().putInt("dDeaths_ch68", dDeaths_ch68).apply();
        settings.edit().putInt("dDeaths_ch69", dDeaths_ch69).apply();
        settings.edit().putInt("dDeaths_ch70", dDeaths_ch70).apply();
        settings.edit().putInt("dDeaths_ch71", dDeaths_ch71).apply();
        settings.edit().putInt("dDeaths_ch72", dDeaths_ch72).apply();
        settings.edit().putInt("dDeaths_ch73", dDeaths_ch73).apply();
        settings.edit().putInt("dDeaths_ch74", dDeaths_ch74).apply();
        settings.edit().putInt("dDeaths_ch75", dDeaths_ch75).apply();
        settings.edit().putInt("dDeaths_ch76", dDeaths_ch76).apply();
        settings.edit().putInt("dDeaths_ch77", dDeaths_ch77).apply();
        settings.edit().putInt("dDeaths_ch78", dDeaths_ch78).apply();
        settings.edit().putInt("dDeaths_ch79", dDeaths_ch79).apply();
        settings.edit().putInt("dDeaths_ch80", dDeaths_ch80).apply();
        settings.edit().putInt("dDeaths_ch81", dDeaths_ch81).apply();
        settings.edit().putInt("dDeaths_ch82", dDeaths_ch82).apply();
        settings.edit().putInt("dDeaths_ch83", dDeaths_ch83).apply();
        settings.edit().putInt("dDeaths_ch84", dDeaths_ch84).apply();
        settings.edit().putInt("dDeaths_ch85", dDeaths_ch85).apply();
        settings.edit().putInt("dDeaths_ch86", dDeaths_ch86).apply();
        settings.edit().putInt("dDeaths_ch87", dDeaths_ch87).apply();
        settings.edit().putInt("dDeaths_ch88", dDeaths_ch88).apply();
        settings.edit().putInt("dDeaths_ch89", dDeaths_ch89).apply();
        settings.edit().putInt("dDeaths_ch90", dDeaths_ch90).apply();
        settings.edit().putInt("dDeaths_ch91", dDeaths_ch91).apply();
        settings.edit().putInt("dDeaths_ch92", dDeaths_ch92).apply();
        settings.edit().putInt("dDeaths_ch93", dDeaths_ch93).apply();
        settings.edit().putInt("dDeaths_ch94", dDeaths_ch94).apply();
        settings.edit().putInt("dDeaths_ch95", dDeaths_ch95).apply();
        settings.edit().putInt("dDeaths_ch96", dDeaths_ch96).apply();
        settings.edit().putInt("dDeaths_ch97", dDeaths_ch97).apply();
        settings.edit().putInt("dDeaths_ch98", dDeaths_ch98).apply();
        settings.edit().putInt("dDeaths_ch99", dDeaths_ch99).apply();
        settings.edit().putInt("dDeaths_ch100", dDeaths_ch100).apply();
        settings.edit().putInt("dDeaths_ch101", dDeaths_ch101).apply();
        settings.edit().putInt("dDeaths_ch102", dDeaths_ch102).apply();
        settings.edit().putInt("dDeaths_ch103", dDeaths_ch103).apply();
        settings.edit().putInt("dDeaths_ch104", dDeaths_ch104).apply();
        settings.edit().putInt("dDeaths_ch105", dDeaths_ch105).apply();

        // These two counters also use fixed keys with no prefix, so all save slots share them.
        settings.edit().putInt("iTotalReadCounter", iTotalReadCounter).apply();
        settings.edit().putInt("iAdBank", iAdBank).apply();
    }
    /**
     * These stat fields are declared after saveGame. They are still instance fields that saveGame
     * reads and persists, so their position in the file does not matter.
     */
    int dSanity = 0;
    int dManna = 0;
    int dFavor;
    int dTroops;
    int dLife;
    int dMorale;
    int dLeadership;

}
