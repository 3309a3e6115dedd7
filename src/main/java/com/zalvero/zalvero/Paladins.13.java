package com.zalvero.zalvero;

import android.content.SharedPreferences;
import android.graphics.Color;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import androidx.appcompat.app.AppCompatActivity;
import com.anjlab.android.iab.v3.BillingProcessor;

/**
 * Activity that shows story scenes. This part shows the death or ending scene and records deaths
 * per volume; it also receives billing callbacks from BillingProcessor.
 */
public class Paladins extends AppCompatActivity implements BillingProcessor.IBillingHandler {

    /**
     * Text size passed to every WriteText call in the ending scene.
     */
    float fontSize;
    /**
     * Must be a colour string that Color.parseColor accepts, such as "#FFFFFF", or building the
     * Continue button throws.
     */
    String buttonFontColor;
    /**
     * dDeaths_ch1 to dDeaths_ch105 hold one death count per volume. Each is saved in "MyPrefsFile"
     * under a key spelled exactly like the field, so renaming a field without its key splits the
     * stored count from the live one.
     */
    int buttonBottomSpace, iChoicesSinceBack,
            dDeaths_ch1, dDeaths_ch2, dDeaths_ch3, dDeaths_ch4,
        dDeaths_ch5, dDeaths_ch6, dDeaths_ch7, dDeaths_ch8, dDeaths_ch9, dDeaths_ch10, dDeaths_ch11, dDeaths_ch12, dDeaths_ch13,
        dDeaths_ch14, dDeaths_ch15, dDeaths_ch16, dDeaths_ch17, dDeaths_ch18, dDeaths_ch19, dDeaths_ch20, dDeaths_ch21, dDeaths_ch22,
        dDeaths_ch23, dDeaths_ch24, dDeaths_ch25, dDeaths_ch26, dDeaths_ch27, dDeaths_ch28, dDeaths_ch29, dDeaths_ch30, dDeaths_ch31,
        dDeaths_ch32, dDeaths_ch33, dDeaths_ch34, dDeaths_ch35, dDeaths_ch36, dDeaths_ch37, dDeaths_ch38, dDeaths_ch39, dDeaths_ch40, dDeaths_ch41,
        dDeaths_ch42, dDeaths_ch43, dDeaths_ch44, dDeaths_ch45, dDeaths_ch46, dDeaths_ch47,
        dDeaths_ch48, dDeaths_ch49, dDeaths_ch50, dDeaths_ch51, dDeaths_ch52, dDeaths_ch53, dDeaths_ch54, dDeaths_ch55,
        dDeaths_ch56, dDeaths_ch57, dDeaths_ch58, dDeaths_ch59, dDeaths_ch60, dDeaths_ch61, dDeaths_ch62, dDeaths_ch63, dDeaths_ch64,
        dDeaths_ch65, dDeaths_ch66, dDeaths_ch67, dDeaths_ch68, dDeaths_ch69, dDeaths_ch70, dDeaths_ch71, dDeaths_ch72,
        dDeaths_ch73, dDeaths_ch74, dDeaths_ch75, dDeaths_ch76, dDeaths_ch77, dDeaths_ch78, dDeaths_ch79, dDeaths_ch80,
        dDeaths_ch81, dDeaths_ch82, dDeaths_ch83, dDeaths_ch84, dDeaths_ch85, dDeaths_ch86, dDeaths_ch87, dDeaths_ch88, dDeaths_ch89,
        dDeaths_ch90, dDeaths_ch91, dDeaths_ch92, dDeaths_ch93, dDeaths_ch94, dDeaths_ch95, dDeaths_ch96, dDeaths_ch97, dDeaths_ch98, dDeaths_ch99,
        dDeaths_ch100, dDeaths_ch101, dDeaths_ch102, dDeaths_ch103, dDeaths_ch104, dDeaths_ch105;
    /**
     * Id of the volume being played, matched case-insensitively against "ch1" to "ch105" to pick
     * which death counter to bump.
     */
    String strCurrentVolumePaladins;

    /**
     * Records a death for the current volume, then appends the ending text, an optional image and
     * a Continue button to the story layout. The counter is saved before any view is touched.
     * Every call counts as a death, including cause "startOver".
     */
    private void ShowDeathScene(String cause) {
        // Set to 1 for causes that should show the skull image under the text; left at 0 it shows
        // text and button only.
        int iTrophy = 0;

        // Same private preferences file and key names that hold the death counters, so values
        // written here are the ones read back under those keys.
        SharedPreferences prefs = getSharedPreferences(
                "MyPrefsFile", MODE_PRIVATE);

        // strCurrentVolumePaladins must be non-null, or this throws before anything is counted or
        // shown. A value outside "ch1" to "ch105" matches no branch, so no counter changes and the
        // scene still appears. Matching is on the whole string, so "ch1" never matches "ch10", and
        // "CH3" counts as ch3.
        if (strCurrentVolumePaladins.equalsIgnoreCase("ch1")) {
            // The field is raised before it is stored, so the saved value is the new total. For
            // example, 2 earlier deaths in ch1 become 3 in memory and 3 in "dDeaths_ch1".
            dDeaths_ch1 += 1;
            // apply() updates the in-memory preferences at once and writes to disk in the
            // background, so the death screen is not held up by the write.
            prefs.edit().putInt("dDeaths_ch1", dDeaths_ch1).apply();
        }
        else if (strCurrentVolumePaladins.equalsIgnoreCase("ch2")) {
            dDeaths_ch2 += 1;
            prefs.edit().putInt("dDeaths_ch2", dDeaths_ch2).apply();
        }
        else if (strCurrentVolumePaladins.equalsIgnoreCase("ch3")) {
            dDeaths_ch3 += 1;
            prefs.edit().putInt("dDeaths_ch3", dDeaths_ch3).apply();
        }
        else if (strCurrentVolumePaladins.equalsIgnoreCase("ch4")) {
            dDeaths_ch4 += 1;
            prefs.edit().putInt("dDeaths_ch4", dDeaths_ch4).apply();
        }
        else if (strCurrentVolumePaladins.equalsIgnoreCase("ch5")) {
            dDeaths_ch5 += 1;
            prefs.edit().putInt("dDeaths_ch5", dDeaths_ch5).apply();
        }
        else if (strCurrentVolumePaladins.equalsIgnoreCase("ch6")) {
            dDeaths_ch6 += 1;
            prefs.edit().putInt("dDeaths_ch6", dDeaths_ch6).apply();
        }
        else if (strCurrentVolumePaladins.equalsIgnoreCase("ch7")) {
            dDeaths_ch7 += 1;
            prefs.edit().putInt("dDeaths_ch7", dDeaths_ch7).apply();
        }
        else if (strCurrentVolumePaladins.equalsIgnoreCase("ch8")) {
            dDeaths_ch8 += 1;
            prefs.edit().putInt("dDeaths_ch8", dDeaths_ch8).apply();
        }
        else if (strCurrentVolumePaladins.equalsIgnoreCase("ch9")) {
            dDeaths_ch9 += 1;
            prefs.edit().putInt("dDeaths_ch9", dDeaths_ch9).apply();
        }
        else if (strCurrentVolumePaladins.equalsIgnoreCase("ch10")) {
            dDeaths_ch10 += 1;
            prefs.edit().putInt("dDeaths_ch10", dDeaths_ch10).apply();
        }
        else if (strCurrentVolumePaladins.equalsIgnoreCase("ch11")) {
            dDeaths_ch11 += 1;
            prefs.edit().putInt("dDeaths_ch11", dDeaths_ch11).apply();
        }
        else if (strCurrentVolumePaladins.equalsIgnoreCase("ch12")) {
            dDeaths_ch12 += 1;
            prefs.edit().putInt("dDeaths_ch12", dDeaths_ch12).apply();
        }
        else if (strCurrentVolumePaladins.equalsIgnoreCase("ch13")) {
            dDeaths_ch13 += 1;
            prefs.edit().putInt("dDeaths_ch13", dDeaths_ch13).apply();
        }
        else if (strCurrentVolumePaladins.equalsIgnoreCase("ch14")) {
            dDeaths_ch14 += 1;
            prefs.edit().putInt("dDeaths_ch14", dDeaths_ch14).apply();
        }
        else if (strCurrentVolumePaladins.equalsIgnoreCase("ch15")) {
            dDeaths_ch15 += 1;
            prefs.edit().putInt("dDeaths_ch15", dDeaths_ch15).apply();
        }
        else if (strCurrentVolumePaladins.equalsIgnoreCase("ch16")) {
            dDeaths_ch16 += 1;
            prefs.edit().putInt("dDeaths_ch16", dDeaths_ch16).apply();
        }
        else if (strCurrentVolumePaladins.equalsIgnoreCase("ch17")) {
            dDeaths_ch17 += 1;
            prefs.edit().putInt("dDeaths_ch17", dDeaths_ch17).apply();
        }
        else if (strCurrentVolumePaladins.equalsIgnoreCase("ch18")) {
            dDeaths_ch18 += 1;
            prefs.edit().putInt("dDeaths_ch18", dDeaths_ch18).apply();
        }
        else if (strCurrentVolumePaladins.equalsIgnoreCase("ch19")) {
            dDeaths_ch19 += 1;
            prefs.edit().putInt("dDeaths_ch19", dDeaths_ch19).apply();
        }
        else if (strCurrentVolumePaladins.equalsIgnoreCase("ch20")) {
            dDeaths_ch20 += 1;
            prefs.edit().putInt("dDeaths_ch20", dDeaths_ch20).apply();
        }
        else if (strCurrentVolumePaladins.equalsIgnoreCase("ch21")) {
            dDeaths_ch21 += 1;
            prefs.edit().putInt("dDeaths_ch21", dDeaths_ch21).apply();
        }
        else if (strCurrentVolumePaladins.equalsIgnoreCase("ch22")) {
            dDeaths_ch22 += 1;
            prefs.edit().putInt("dDeaths_ch22", dDeaths_ch22).apply();
        }
        else if (strCurrentVolumePaladins.equalsIgnoreCase("ch23")) {
            dDeaths_ch23 += 1;
            prefs.edit().putInt("dDeaths_ch23", dDeaths_ch23).apply();
        }
        else if (strCurrentVolumePaladins.equalsIgnoreCase("ch24")) {
            dDeaths_ch24 += 1;
            prefs.edit().putInt("dDeaths_ch24", dDeaths_ch24).apply();
        }
        else if (strCurrentVolumePaladins.equalsIgnoreCase("ch25")) {
            dDeaths_ch25 += 1;
            prefs.edit().putInt("dDeaths_ch25", dDeaths_ch25).apply();
        }
        else if (strCurrentVolumePaladins.equalsIgnoreCase("ch26")) {
            dDeaths_ch26 += 1;
            prefs.edit().putInt("dDeaths_ch26", dDeaths_ch26).apply();
        }
        else if (strCurrentVolumePaladins.equalsIgnoreCase("ch27")) {
            dDeaths_ch27 += 1;
            prefs.edit().putInt("dDeaths_ch27", dDeaths_ch27).apply();
        }
        else if (strCurrentVolumePaladins.equalsIgnoreCase("ch28")) {
            dDeaths_ch28 += 1;
            prefs.edit().putInt("dDeaths_ch28", dDeaths_ch28).apply();
        }
        else if (strCurrentVolumePaladins.equalsIgnoreCase("ch29")) {
            dDeaths_ch29 += 1;
            prefs.edit().putInt("dDeaths_ch29", dDeaths_ch29).apply();
        }
        else if (strCurrentVolumePaladins.equalsIgnoreCase("ch30")) {
            dDeaths_ch30 += 1;
            prefs.edit().putInt("dDeaths_ch30", dDeaths_ch30).apply();
        }
        else if (strCurrentVolumePaladins.equalsIgnoreCase("ch31")) {
            dDeaths_ch31 += 1;
            prefs.edit().putInt("dDeaths_ch31", dDeaths_ch31).apply();
        }
        else if (strCurrentVolumePaladins.equalsIgnoreCase("ch32")) {
            dDeaths_ch32 += 1;
            prefs.edit().putInt("dDeaths_ch32", dDeaths_ch32).apply();
        }
        else if (strCurrentVolumePaladins.equalsIgnoreCase("ch33")) {
            dDeaths_ch33 += 1;
            prefs.edit().putInt("dDeaths_ch33", dDeaths_ch33).apply();
        }
        else if (strCurrentVolumePaladins.equalsIgnoreCase("ch34")) {
            dDeaths_ch34 += 1;
            prefs.edit().putInt("dDeaths_ch34", dDeaths_ch34).apply();
        }
        else if (strCurrentVolumePaladins.equalsIgnoreCase("ch35")) {
            dDeaths_ch35 += 1;
            prefs.edit().putInt("dDeaths_ch35", dDeaths_ch35).apply();
        }
        else if (strCurrentVolumePaladins.equalsIgnoreCase("ch36")) {
            dDeaths_ch36 += 1;
            prefs.edit().putInt("dDeaths_ch36", dDeaths_ch36).apply();
        }
        else if (strCurrentVolumePaladins.equalsIgnoreCase("ch37")) {
            dDeaths_ch37 += 1;
            prefs.edit().putInt("dDeaths_ch37", dDeaths_ch37).apply();
        }
        else if (strCurrentVolumePaladins.equalsIgnoreCase("ch38")) {
            dDeaths_ch38 += 1;
            prefs.edit().putInt("dDeaths_ch38", dDeaths_ch38).apply();
        }
        else if (strCurrentVolumePaladins.equalsIgnoreCase("ch39")) {
            dDeaths_ch39 += 1;
            prefs.edit().putInt("dDeaths_ch39", dDeaths_ch39).apply();
        }
        else if (strCurrentVolumePaladins.equalsIgnoreCase("ch40")) {
            dDeaths_ch40 += 1;
            prefs.edit().putInt("dDeaths_ch40", dDeaths_ch40).apply();
        }
        else if (strCurrentVolumePaladins.equalsIgnoreCase("ch41")) {
            dDeaths_ch41 += 1;
            prefs.edit().putInt("dDeaths_ch41", dDeaths_ch41).apply();
        }
        else if (strCurrentVolumePaladins.equalsIgnoreCase("ch42")) {
            dDeaths_ch42 += 1;
            prefs.edit().putInt("dDeaths_ch42", dDeaths_ch42).apply();
        }
        else if (strCurrentVolumePaladins.equalsIgnoreCase("ch43")) {
            dDeaths_ch43 += 1;
            prefs.edit().putInt("dDeaths_ch43", dDeaths_ch43).apply();
        }
        else if (strCurrentVolumePaladins.equalsIgnoreCase("ch44")) {
            dDeaths_ch44 += 1;
            prefs.edit().putInt("dDeaths_ch44", dDeaths_ch44).apply();
        }
        else if (strCurrentVolumePaladins.equalsIgnoreCase("ch45")) {
            dDeaths_ch45 += 1;
            prefs.edit().putInt("dDeaths_ch45", dDeaths_ch45).apply();
        }
        else if (strCurrentVolumePaladins.equalsIgnoreCase("ch46")) {
            dDeaths_ch46 += 1;
            prefs.edit().putInt("dDeaths_ch46", dDeaths_ch46).apply();
        }
        else if (strCurrentVolumePaladins.equalsIgnoreCase("ch47")) {
            dDeaths_ch47 += 1;
            prefs.edit().putInt("dDeaths_ch47", dDeaths_ch47).apply();
        }
        else if (strCurrentVolumePaladins.equalsIgnoreCase("ch48")) {
            dDeaths_ch48 += 1;
            prefs.edit().putInt("dDeaths_ch48", dDeaths_ch48).apply();
        }
        else if (strCurrentVolumePaladins.equalsIgnoreCase("ch49")) {
            dDeaths_ch49 += 1;
            prefs.edit().putInt("dDeaths_ch49", dDeaths_ch49).apply();
        }
        else if (strCurrentVolumePaladins.equalsIgnoreCase("ch50")) {
            dDeaths_ch50 += 1;
            prefs.edit().putInt("dDeaths_ch50", dDeaths_ch50).apply();
        }
        else if (strCurrentVolumePaladins.equalsIgnoreCase("ch51")) {
            dDeaths_ch51 += 1;
            prefs.edit().putInt("dDeaths_ch51", dDeaths_ch51).apply();
        }
        else if (strCurrentVolumePaladins.equalsIgnoreCase("ch52")) {
            dDeaths_ch52 += 1;
            prefs.edit().putInt("dDeaths_ch52", dDeaths_ch52).apply();
        }
        else if (strCurrentVolumePaladins.equalsIgnoreCase("ch53")) {
            dDeaths_ch53 += 1;
            prefs.edit().putInt("dDeaths_ch53", dDeaths_ch53).apply();
        }
        else if (strCurrentVolumePaladins.equalsIgnoreCase("ch54")) {
            dDeaths_ch54 += 1;
            prefs.edit().putInt("dDeaths_ch54", dDeaths_ch54).apply();
        }
        else if (strCurrentVolumePaladins.equalsIgnoreCase("ch55")) {
            dDeaths_ch55 += 1;
            prefs.edit().putInt("dDeaths_ch55", dDeaths_ch55).apply();
        }
        else if (strCurrentVolumePaladins.equalsIgnoreCase("ch56")) {
            dDeaths_ch56 += 1;
            prefs.edit().putInt("dDeaths_ch56", dDeaths_ch56).apply();
        }
        else if (strCurrentVolumePaladins.equalsIgnoreCase("ch57")) {
            dDeaths_ch57 += 1;
            prefs.edit().putInt("dDeaths_ch57", dDeaths_ch57).apply();
        }
        else if (strCurrentVolumePaladins.equalsIgnoreCase("ch58")) {
            dDeaths_ch58 += 1;
            prefs.edit().putInt("dDeaths_ch58", dDeaths_ch58).apply();
        }
        else if (strCurrentVolumePaladins.equalsIgnoreCase("ch59")) {
            dDeaths_ch59 += 1;
            prefs.edit().putInt("dDeaths_ch59", dDeaths_ch59).apply();
        }
        else if (strCurrentVolumePaladins.equalsIgnoreCase("ch60")) {
            dDeaths_ch60 += 1;
            prefs.edit().putInt("dDeaths_ch60", dDeaths_ch60).apply();
        }
        else if (strCurrentVolumePaladins.equalsIgnoreCase("ch61")) {
            dDeaths_ch61 += 1;
            prefs.edit().putInt("dDeaths_ch61", dDeaths_ch61).apply();
        }
        else if (strCurrentVolumePaladins.equalsIgnoreCase("ch62")) {
            dDeaths_ch62 += 1;
            prefs.edit().putInt("dDeaths_ch62", dDeaths_ch62).apply();
        }
        else if (strCurrentVolumePaladins.equalsIgnoreCase("ch63")) {
            dDeaths_ch63 += 1;
            prefs.edit().putInt("dDeaths_ch63", dDeaths_ch63).apply();
        }
        else if (strCurrentVolumePaladins.equalsIgnoreCase("ch64")) {
            dDeaths_ch64 += 1;
            prefs.edit().putInt("dDeaths_ch64", dDeaths_ch64).apply();
        }
        else if (strCurrentVolumePaladins.equalsIgnoreCase("ch65")) {
            dDeaths_ch65 += 1;
            prefs.edit().putInt("dDeaths_ch65", dDeaths_ch65).apply();
        }
        else if (strCurrentVolumePaladins.equalsIgnoreCase("ch66")) {
            dDeaths_ch66 += 1;
            prefs.edit().putInt("dDeaths_ch66", dDeaths_ch66).apply();
        }
        else if (strCurrentVolumePaladins.equalsIgnoreCase("ch67")) {
            dDeaths_ch67 += 1;
            prefs.edit().putInt("dDeaths_ch67", dDeaths_ch67).apply();
        }
        else if (strCurrentVolumePaladins.equalsIgnoreCase("ch68")) {
            dDeaths_ch68 += 1;
            prefs.edit().putInt("dDeaths_ch68", dDeaths_ch68).apply();
        }
        else if (strCurrentVolumePaladins.equalsIgnoreCase("ch69")) {
            dDeaths_ch69 += 1;
            prefs.edit().putInt("dDeaths_ch69", dDeaths_ch69).apply();
        }
        else if (strCurrentVolumePaladins.equalsIgnoreCase("ch70")) {
            dDeaths_ch70 += 1;
            prefs.edit().putInt("dDeaths_ch70", dDeaths_ch70).apply();
        }
        else if (strCurrentVolumePaladins.equalsIgnoreCase("ch71")) {
            dDeaths_ch71 += 1;
            prefs.edit().putInt("dDeaths_ch71", dDeaths_ch71).apply();
        }
        else if (strCurrentVolumePaladins.equalsIgnoreCase("ch72")) {
            dDeaths_ch72 += 1;
            prefs.edit().putInt("dDeaths_ch72", dDeaths_ch72).apply();
        }
        else if (strCurrentVolumePaladins.equalsIgnoreCase("ch73")) {
            dDeaths_ch73 += 1;
            prefs.edit().putInt("dDeaths_ch73", dDeaths_ch73).apply();
        }
        else if (strCurrentVolumePaladins.equalsIgnoreCase("ch74")) {
            dDeaths_ch74 += 1;
            prefs.edit().putInt("dDeaths_ch74", dDeaths_ch74).apply();
        }
        else if (strCurrentVolumePaladins.equalsIgnoreCase("ch75")) {
            dDeaths_ch75 += 1;
            prefs.edit().putInt("dDeaths_ch75", dDeaths_ch75).apply();
        }
        else if (strCurrentVolumePaladins.equalsIgnoreCase("ch76")) {
            dDeaths_ch76 += 1;
            prefs.edit().putInt("dDeaths_ch76", dDeaths_ch76).apply();
        }
        else if (strCurrentVolumePaladins.equalsIgnoreCase("ch77")) {
            dDeaths_ch77 += 1;
            prefs.edit().putInt("dDeaths_ch77", dDeaths_ch77).apply();
        }
        else if (strCurrentVolumePaladins.equalsIgnoreCase("ch78")) {
            dDeaths_ch78 += 1;
            prefs.edit().putInt("dDeaths_ch78", dDeaths_ch78).apply();
        }
        else if (strCurrentVolumePaladins.equalsIgnoreCase("ch79")) {
            dDeaths_ch79 += 1;
            prefs.edit().putInt("dDeaths_ch79", dDeaths_ch79).apply();
        }
        else if (strCurrentVolumePaladins.equalsIgnoreCase("ch80")) {
            dDeaths_ch80 += 1;
            prefs.edit().putInt("dDeaths_ch80", dDeaths_ch80).apply();
        }
        else if (strCurrentVolumePaladins.equalsIgnoreCase("ch81")) {
            dDeaths_ch81 += 1;
            prefs.edit().putInt("dDeaths_ch81", dDeaths_ch81).apply();
        }
        else if (strCurrentVolumePaladins.equalsIgnoreCase("ch82")) {
            dDeaths_ch82 += 1;
            prefs.edit().putInt("dDeaths_ch82", dDeaths_ch82).apply();
        }
        else if (strCurrentVolumePaladins.equalsIgnoreCase("ch83")) {
            dDeaths_ch83 += 1;
            prefs.edit().putInt("dDeaths_ch83", dDeaths_ch83).apply();
        }
        else if (strCurrentVolumePaladins.equalsIgnoreCase("ch84")) {
            dDeaths_ch84 += 1;
            prefs.edit().putInt("dDeaths_ch84", dDeaths_ch84).apply();
        }
        else if (strCurrentVolumePaladins.equalsIgnoreCase("ch85")) {
            dDeaths_ch85 += 1;
            prefs.edit().putInt("dDeaths_ch85", dDeaths_ch85).apply();
        }
        else if (strCurrentVolumePaladins.equalsIgnoreCase("ch86")) {
            dDeaths_ch86 += 1;
            prefs.edit().putInt("dDeaths_ch86", dDeaths_ch86).apply();
        }
        else if (strCurrentVolumePaladins.equalsIgnoreCase("ch87")) {
            dDeaths_ch87 += 1;
            prefs.edit().putInt("dDeaths_ch87", dDeaths_ch87).apply();
        }
        else if (strCurrentVolumePaladins.equalsIgnoreCase("ch88")) {
            dDeaths_ch88 += 1;
            prefs.edit().putInt("dDeaths_ch88", dDeaths_ch88).apply();
        }
        else if (strCurrentVolumePaladins.equalsIgnoreCase("ch89")) {
            dDeaths_ch89 += 1;
            prefs.edit().putInt("dDeaths_ch89", dDeaths_ch89).apply();
        }
        else if (strCurrentVolumePaladins.equalsIgnoreCase("ch90")) {
            dDeaths_ch90 += 1;
            prefs.edit().putInt("dDeaths_ch90", dDeaths_ch90).apply();
        }
        else if (strCurrentVolumePaladins.equalsIgnoreCase("ch91")) {
            dDeaths_ch91 += 1;
            prefs.edit().putInt("dDeaths_ch91", dDeaths_ch91).apply();
        }
        else if (strCurrentVolumePaladins.equalsIgnoreCase("ch92")) {
            dDeaths_ch92 += 1;
            prefs.edit().putInt("dDeaths_ch92", dDeaths_ch92).apply();
        }
        else if (strCurrentVolumePaladins.equalsIgnoreCase("ch93")) {
            dDeaths_ch93 += 1;
            prefs.edit().putInt("dDeaths_ch93", dDeaths_ch93).apply();
        }
        else if (strCurrentVolumePaladins.equalsIgnoreCase("ch94")) {
            dDeaths_ch94 += 1;
            prefs.edit().putInt("dDeaths_ch94", dDeaths_ch94).apply();
        }
        else if (strCurrentVolumePaladins.equalsIgnoreCase("ch95")) {
            dDeaths_ch95 += 1;
            prefs.edit().putInt("dDeaths_ch95", dDeaths_ch95).apply();
        }
        else if (strCurrentVolumePaladins.equalsIgnoreCase("ch96")) {
            dDeaths_ch96 += 1;
            prefs.edit().putInt("dDeaths_ch96", dDeaths_ch96).apply();
        }
        else if (strCurrentVolumePaladins.equalsIgnoreCase("ch97")) {
            dDeaths_ch97 += 1;
            prefs.edit().putInt("dDeaths_ch97", dDeaths_ch97).apply();
        }
        else if (strCurrentVolumePaladins.equalsIgnoreCase("ch98")) {
            dDeaths_ch98 += 1;
            prefs.edit().putInt("dDeaths_ch98", dDeaths_ch98).apply();
        }
        else if (strCurrentVolumePaladins.equalsIgnoreCase("ch99")) {
            dDeaths_ch99 += 1;
            prefs.edit().putInt("dDeaths_ch99", dDeaths_ch99).apply();
        }
        else if (strCurrentVolumePaladins.equalsIgnoreCase("ch100")) {
            dDeaths_ch100 += 1;
            prefs.edit().putInt("dDeaths_ch100", dDeaths_ch100).apply();
        }
        else if (strCurrentVolumePaladins.equalsIgnoreCase("ch101")) {
            dDeaths_ch101 += 1;
            prefs.edit().putInt("dDeaths_ch101", dDeaths_ch101).apply();
        }
        else if (strCurrentVolumePaladins.equalsIgnoreCase("ch102")) {
            dDeaths_ch102 += 1;
            prefs.edit().putInt("dDeaths_ch102", dDeaths_ch102).apply();
        }
        else if (strCurrentVolumePaladins.equalsIgnoreCase("ch103")) {
            dDeaths_ch103 += 1;
            prefs.edit().putInt("dDeaths_ch103", dDeaths_ch103).apply();
        }
        else if (strCurrentVolumePaladins.equalsIgnoreCase("ch104")) {
            dDeaths_ch104 += 1;
            prefs.edit().putInt("dDeaths_ch104", dDeaths_ch104).apply();
        }
        else if (strCurrentVolumePaladins.equalsIgnoreCase("ch105")) {
            dDeaths_ch105 += 1;
            prefs.edit().putInt("dDeaths_ch105", dDeaths_ch105).apply();
        }

        // Stays empty for "startOver", so only the break tag appended below is written as text.
        String strCurrentStoryText = "";
        // The only button label this scene uses, whatever the cause.
        String strButtonText = "Continue";

        // Causes that set iTrophy to 1 show the skull image: lifeZero, troopsDeath, domination,
        // moraleDeath, humanityDeath, manaDeath, fuelDeath, infection, and any cause not listed.
        // niceDeath, rageDeath, insanity, moneyDeath and startOver show text only.
        if (cause == "lifeZero") {
            strCurrentStoryText =
                    "Alas, you finally succumb to your wounds and collapse.";
            iTrophy = 1;
        } else if (cause == "niceDeath") {
            // Gentler ending: no image follows this text.
            strCurrentStoryText = "You ran out of life. Time to start over.";
        } else if (cause == "troopsDeath") {
            strCurrentStoryText =
                    "You don't have enough troops left to win this battle. You are doomed! Soon, you are overrun by the enemy.";
            iTrophy = 1;
        } else if (cause == "domination") {
            strCurrentStoryText =
                    "Alas, you feel your mind slipping away as the demon inside consumes you. And then there is nothing. Total obliteration, a fate worse than death.";
            iTrophy = 1;
        } else if (cause == "moraleDeath") {
            strCurrentStoryText =
                    "Alas, you're morale fortitude is gone and you can no longer resist the foul gravity of the Abyss pulling your soul, down, down into her eternal embrace.";
            iTrophy = 1;
        } else if (cause == "humanityDeath") {
            strCurrentStoryText =
                    "You feel your sense of will slipping away as the last remnants of your humanity is usurped by the virus. Now your choices are not your own. Everything you do is in the pursuit of fresh flesh.";
            iTrophy = 1;
        } else if (cause == "manaDeath") {
            strCurrentStoryText =
                    "Alas, your magical power is gone and you are no longer able to persist outside your native body. You try to return, but you haven't the energy to break out of the spiritual prison. You are now a prisoner here.";
            iTrophy = 1;
        } else if (cause == "rageDeath") {
            strCurrentStoryText =
                    "You feel your mind slipping away as your dark side consumes you. A fate worse than death.";
        } else if (cause == "insanity") {
            strCurrentStoryText =
                    "You feel your mind slipping away. A fate worse than death.";
        } else if (cause == "moneyDeath") {
            strCurrentStoryText =
                    "You've come to a part of your investigation where you need money and you're broke! There's a cost to doing business, espeically PI business, in this town. Hey, it's better than death, but you're still going to have to try again.";
        } else if (cause == "fuelDeath") {
            strCurrentStoryText =
                    "You have run out of fuel. You're as good as dead in deep space.";
            iTrophy = 1;
        } else if (cause == "infection") {
            strCurrentStoryText =
                    "You collapse to the ground and your body begins to convulse. The last thoughts through your head are 'I am infected... NO! NOT THAT!' And then there is only agonizing hunger.";
            iTrophy = 1;
        } else if (cause != "startOver") {
            // an unknown cause still shows the skull image, with no text
            iTrophy = 1;
        }

        // show the ending text with buttons
        LinearLayout layTemp = findViewById(R.id.layStoryContent);
        // A break tag follows the text so the next element starts on its own line, even when the
        // text is empty.
        WriteText(strCurrentStoryText + "<br/>", layTemp, fontSize);

        if (iTrophy == 1) {
            // The image is added after the text and before the button, so it sits between them.
            layTemp.addView(ReturnScaledImage("skulls_and_smoke.jpg"));
            // Extra text entry after the image so the button does not sit directly against it.
            WriteText(" ", layTemp, fontSize);
        }

        LinearLayout.LayoutParams textviewparams = new LinearLayout.LayoutParams(
                LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);
        // The left margin of -5 goes to setMargins unconverted, so it is in pixels. The bottom
        // margin is passed through ReturnDP(buttonBottomSpace) first.
        textviewparams.setMargins(-5, 0, 0, ReturnDP(buttonBottomSpace));

        // initialize the button
        Button buttonChoiceNext = new Button(this);
        buttonChoiceNext.setLayoutParams(textviewparams);
        buttonChoiceNext.setText(strButtonText);
        // ARGB value with alpha FF, so the grey background is fully opaque.
        buttonChoiceNext.setBackgroundColor(0xFF444444);
        // Throws IllegalArgumentException if buttonFontColor is not a colour string parseColor
        // accepts.
        buttonChoiceNext.setTextColor(Color.parseColor(buttonFontColor));
        // set the action for the button
        buttonChoiceNext.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Plays the button sound before leaving, so it still plays when the start-over
                // screen opens.
                StartSoundEffect("button");
                // Pressing Continue counts as a choice in iChoicesSinceBack, like any other choice
                // button.
                iChoicesSinceBack += 1;

                OpenStartOverScreen();

            }
        });
        // Added last so the button sits below the text and any image.
        layTemp.addView(buttonChoiceNext);

        ScrollView scrollview = findViewById(R.id.scrollView1);
        // Content was appended at the bottom, so jumping to the top shows the ending text from its
        // first line.
        scrollview.scrollTo(0, 0);

        // Runs on every death scene, not only the first. Repeat calls with the same id are left to
        // CheckReward.
        CheckReward("first_death");
    }


}
