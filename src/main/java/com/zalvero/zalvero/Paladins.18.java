package com.zalvero.zalvero;
import androidx.appcompat.app.AppCompatActivity;
import com.anjlab.android.iab.v3.BillingProcessor;

/**
 * Holds per-chapter lists of stat names and their starting values, and resolves a stat's start for
 * the chapter named in strCurrentVolumePaladins. It also implements the billing handler interface
 * from the anjlab in-app billing library.
 */
public class Paladins extends AppCompatActivity implements BillingProcessor.IBillingHandler {
    /**
     * Must be set before ReturnStartingStatValue runs, because that method calls equalsIgnoreCase
     * on this field and a null here throws a NullPointerException. Values take the form "ch" plus
     * a chapter number and are compared ignoring case, so "CH12" selects the same arrays as
     * "ch12".
     */
    String strCurrentVolumePaladins;

    //array data
    String[] ch1StatArray = {"life", "favor", "morale"};
    /**
     * Each name array and its start value array are parallel. Index i of one pairs with index i of
     * the other, so both must keep the same length and order. In chapter 1, "favor" sits at index
     * 1 and therefore starts at 4. If a name array is longer than its value array, the lookup can
     * index past the end of the value array.
     */
    int[] ch1StatStartValueArray = {10, 4, 0};

    String[] ch2StatArray = {"life", "morale"};
    int[] ch2StatStartValueArray = {10, 0};

    String[] ch3StatArray = {"morale", "favor"};
    int[] ch3StatStartValueArray = {0, 5};

    String[] ch4StatArray = {"life", "leadership"};
    int[] ch4StatStartValueArray = {10, 0};

    /**
     * An empty list means every stat queried for this chapter returns 0 from
     * ReturnStartingStatValue.
     */
    String[] ch5StatArray = {};
    int[] ch5StatStartValueArray = {};

    String[] ch6StatArray = {"morale", "favor"};
    int[] ch6StatStartValueArray = {0, 5};

    String[] ch7StatArray = {"life", "leadership", "morale"};
    int[] ch7StatStartValueArray = {10, 0, 0};

    /**
     * Listing "favor" with a start of 0 gives the same lookup result as leaving it out. The entry
     * only fixes its position in the parallel arrays.
     */
    String[] ch8StatArray = {"favor", "morale"};
    int[] ch8StatStartValueArray = {0, 0};

    String[] ch9StatArray = {};
    int[] ch9StatStartValueArray = {};

    String[] ch10StatArray = {"life", "leadership"};
    int[] ch10StatStartValueArray = {10, 0};

    /**
     * These names are capitalised, unlike the lower-case lists in other chapters. Matching ignores
     * case, so "Life" here and "life" elsewhere are found by the same query.
     */
    String[] ch11StatArray = {"Life", "Favor", "Morale"};
    int[] ch11StatStartValueArray = {10, 5, 0};

    String[] ch12StatArray = {};
    int[] ch12StatStartValueArray = {};

    String[] ch13StatArray = {"Favor", "Morale"};
    int[] ch13StatStartValueArray = {5, 0};

    String[] ch14StatArray = {"Life", "Morale"};
    int[] ch14StatStartValueArray = {10, 0};

    String[] ch15StatArray = {};
    int[] ch15StatStartValueArray = {};

    String[] ch16StatArray = {};
    int[] ch16StatStartValueArray = {};

    String[] ch17StatArray = {"Favor", "Morale"};
    int[] ch17StatStartValueArray = {5, 0};

    String[] ch18StatArray = {"Life", "Leadership"};
    int[] ch18StatStartValueArray = {10, 0};

    String[] ch19StatArray = {"Favor", "Morale"};
    int[] ch19StatStartValueArray = {5, 0};

    String[] ch20StatArray = {};
    int[] ch20StatStartValueArray = {};

    String[] ch21StatArray = {};
    int[] ch21StatStartValueArray = {};

    String[] ch22StatArray = {"life", "favor", "morale"};
    int[] ch22StatStartValueArray = {10, 5, 0};

    String[] ch23StatArray = {"life", "morale"};
    int[] ch23StatStartValueArray = {10, 0};

    String[] ch24StatArray = {"life", "favor", "morale"};
    int[] ch24StatStartValueArray = {10, 5, 0};

    String[] ch25StatArray = {"life", "morale"};
    int[] ch25StatStartValueArray = {10, 0};

    String[] ch26StatArray = {};
    int[] ch26StatStartValueArray = {};

    String[] ch27StatArray = {"life", "favor", "morale"};
    /**
     * "life" starts at 6 in this chapter instead of the 10 used by most chapters. The parallel
     * index keeps the 6 paired with "life".
     */
    int[] ch27StatStartValueArray = {6, 5, 0};

    String[] ch28StatArray = {};
    int[] ch28StatStartValueArray = {};

    String[] ch29StatArray = {"life", "morale"};
    int[] ch29StatStartValueArray = {10, 0};

    String[] ch30StatArray = {};
    int[] ch30StatStartValueArray = {};

    String[] ch31StatArray = {"life", "morale"};
    int[] ch31StatStartValueArray = {10, 0};

    String[] ch32StatArray = {"life", "favor", "morale"};
    int[] ch32StatStartValueArray = {7, 4, 0};

    String[] ch33StatArray = {"life", "morale"};
    int[] ch33StatStartValueArray = {10, 0};

    String[] ch34StatArray = {"life", "favor", "morale"};
    /**
     * Worked lookup: volume "ch34" with stat "FAVOR" matches index 1 ignoring case and returns 9.
     * "life" returns 7 and "morale" returns 0.
     */
    int[] ch34StatStartValueArray = {7, 9, 0};

    String[] ch35StatArray = {"life", "morale"};
    int[] ch35StatStartValueArray = {10, 0};

    String[] ch36StatArray = {"life", "favor", "morale"};
    /**
     * "favor" starts at 0 here, while the neighbouring chapters give it a non-zero start. A query
     * for "favor" in chapter 36 returns 0 either way.
     */
    int[] ch36StatStartValueArray = {10, 0, 0};

    String[] ch37StatArray = {"life", "favor", "morale"};
    int[] ch37StatStartValueArray = {10, 8, 0};

    String[] ch38StatArray = {"life", "morale"};
    int[] ch38StatStartValueArray = {10, 0};

    String[] ch39StatArray = {};
    int[] ch39StatStartValueArray = {};

    String[] ch40StatArray = {"life", "favor", "morale"};
    int[] ch40StatStartValueArray = {7, 4, 0};

    String[] ch41StatArray = {"life", "favor", "morale"};
    int[] ch41StatStartValueArray = {10, 3, 0};

    String[] ch42StatArray = {};
    int[] ch42StatStartValueArray = {};

    String[] ch43StatArray = {"life", "favor", "morale"};
    String[] ch70StatArray;

    //looks up the starting value of a stat for the current volume, 0 if the stat is not found
    private int ReturnStartingStatValue(String statName) {
        // Starts from the chapter 1 arrays, so a volume string that matches no branch (for example
        // "ch0", "ch106" or an empty string) is looked up in chapter 1 rather than falling
        // straight through to 0. With that fallback, "favor" for an unknown volume returns 4, not
        // 0.
        String[] statArray = ch1StatArray;
        int[] startValueArray = ch1StatStartValueArray;
        // Each branch compares the whole string, so "ch1" never matches "ch10" or "ch100". The
        // order of the branches does not affect which chapter is chosen.
        if (strCurrentVolumePaladins.equalsIgnoreCase("ch1")) {
            statArray = ch1StatArray;
            startValueArray = ch1StatStartValueArray;
        } else if (strCurrentVolumePaladins.equalsIgnoreCase("ch2")) {
            statArray = ch2StatArray;
            startValueArray = ch2StatStartValueArray;
        } else if (strCurrentVolumePaladins.equalsIgnoreCase("ch3")) {
            statArray = ch3StatArray;
            startValueArray = ch3StatStartValueArray;
        } else if (strCurrentVolumePaladins.equalsIgnoreCase("ch4")) {
            statArray = ch4StatArray;
            startValueArray = ch4StatStartValueArray;
        } else if (strCurrentVolumePaladins.equalsIgnoreCase("ch5")) {
            statArray = ch5StatArray;
            startValueArray = ch5StatStartValueArray;
        } else if (strCurrentVolumePaladins.equalsIgnoreCase("ch6")) {
            statArray = ch6StatArray;
            startValueArray = ch6StatStartValueArray;
        } else if (strCurrentVolumePaladins.equalsIgnoreCase("ch7")) {
            statArray = ch7StatArray;
            startValueArray = ch7StatStartValueArray;
        } else if (strCurrentVolumePaladins.equalsIgnoreCase("ch8")) {
            statArray = ch8StatArray;
            startValueArray = ch8StatStartValueArray;
        } else if (strCurrentVolumePaladins.equalsIgnoreCase("ch9")) {
            statArray = ch9StatArray;
            startValueArray = ch9StatStartValueArray;
        } else if (strCurrentVolumePaladins.equalsIgnoreCase("ch10")) {
            statArray = ch10StatArray;
            startValueArray = ch10StatStartValueArray;
        } else if (strCurrentVolumePaladins.equalsIgnoreCase("ch11")) {
            statArray = ch11StatArray;
            startValueArray = ch11StatStartValueArray;
        } else if (strCurrentVolumePaladins.equalsIgnoreCase("ch12")) {
            statArray = ch12StatArray;
            startValueArray = ch12StatStartValueArray;
        } else if (strCurrentVolumePaladins.equalsIgnoreCase("ch13")) {
            statArray = ch13StatArray;
            startValueArray = ch13StatStartValueArray;
        } else if (strCurrentVolumePaladins.equalsIgnoreCase("ch14")) {
            statArray = ch14StatArray;
            startValueArray = ch14StatStartValueArray;
        } else if (strCurrentVolumePaladins.equalsIgnoreCase("ch15")) {
            statArray = ch15StatArray;
            startValueArray = ch15StatStartValueArray;
        } else if (strCurrentVolumePaladins.equalsIgnoreCase("ch16")) {
            statArray = ch16StatArray;
            startValueArray = ch16StatStartValueArray;
        } else if (strCurrentVolumePaladins.equalsIgnoreCase("ch17")) {
            statArray = ch17StatArray;
            startValueArray = ch17StatStartValueArray;
        } else if (strCurrentVolumePaladins.equalsIgnoreCase("ch18")) {
            statArray = ch18StatArray;
            startValueArray = ch18StatStartValueArray;
        } else if (strCurrentVolumePaladins.equalsIgnoreCase("ch19")) {
            statArray = ch19StatArray;
            startValueArray = ch19StatStartValueArray;
        } else if (strCurrentVolumePaladins.equalsIgnoreCase("ch20")) {
            statArray = ch20StatArray;
            startValueArray = ch20StatStartValueArray;
        } else if (strCurrentVolumePaladins.equalsIgnoreCase("ch21")) {
            statArray = ch21StatArray;
            startValueArray = ch21StatStartValueArray;
        } else if (strCurrentVolumePaladins.equalsIgnoreCase("ch22")) {
            statArray = ch22StatArray;
            startValueArray = ch22StatStartValueArray;
        } else if (strCurrentVolumePaladins.equalsIgnoreCase("ch23")) {
            statArray = ch23StatArray;
            startValueArray = ch23StatStartValueArray;
        } else if (strCurrentVolumePaladins.equalsIgnoreCase("ch24")) {
            statArray = ch24StatArray;
            startValueArray = ch24StatStartValueArray;
        } else if (strCurrentVolumePaladins.equalsIgnoreCase("ch25")) {
            statArray = ch25StatArray;
            startValueArray = ch25StatStartValueArray;
        } else if (strCurrentVolumePaladins.equalsIgnoreCase("ch26")) {
            statArray = ch26StatArray;
            startValueArray = ch26StatStartValueArray;
        } else if (strCurrentVolumePaladins.equalsIgnoreCase("ch27")) {
            statArray = ch27StatArray;
            startValueArray = ch27StatStartValueArray;
        } else if (strCurrentVolumePaladins.equalsIgnoreCase("ch28")) {
            statArray = ch28StatArray;
            startValueArray = ch28StatStartValueArray;
        } else if (strCurrentVolumePaladins.equalsIgnoreCase("ch29")) {
            statArray = ch29StatArray;
            startValueArray = ch29StatStartValueArray;
        } else if (strCurrentVolumePaladins.equalsIgnoreCase("ch30")) {
            statArray = ch30StatArray;
            startValueArray = ch30StatStartValueArray;
        } else if (strCurrentVolumePaladins.equalsIgnoreCase("ch31")) {
            statArray = ch31StatArray;
            startValueArray = ch31StatStartValueArray;
        } else if (strCurrentVolumePaladins.equalsIgnoreCase("ch32")) {
            statArray = ch32StatArray;
            startValueArray = ch32StatStartValueArray;
        } else if (strCurrentVolumePaladins.equalsIgnoreCase("ch33")) {
            statArray = ch33StatArray;
            startValueArray = ch33StatStartValueArray;
        } else if (strCurrentVolumePaladins.equalsIgnoreCase("ch34")) {
            statArray = ch34StatArray;
            startValueArray = ch34StatStartValueArray;
        } else if (strCurrentVolumePaladins.equalsIgnoreCase("ch35")) {
            statArray = ch35StatArray;
            startValueArray = ch35StatStartValueArray;
        } else if (strCurrentVolumePaladins.equalsIgnoreCase("ch36")) {
            statArray = ch36StatArray;
            startValueArray = ch36StatStartValueArray;
        } else if (strCurrentVolumePaladins.equalsIgnoreCase("ch37")) {
            statArray = ch37StatArray;
            startValueArray = ch37StatStartValueArray;
        } else if (strCurrentVolumePaladins.equalsIgnoreCase("ch38")) {
            statArray = ch38StatArray;
            startValueArray = ch38StatStartValueArray;
        } else if (strCurrentVolumePaladins.equalsIgnoreCase("ch39")) {
            statArray = ch39StatArray;
            startValueArray = ch39StatStartValueArray;
        } else if (strCurrentVolumePaladins.equalsIgnoreCase("ch40")) {
            statArray = ch40StatArray;
            startValueArray = ch40StatStartValueArray;
        } else if (strCurrentVolumePaladins.equalsIgnoreCase("ch41")) {
            statArray = ch41StatArray;
            startValueArray = ch41StatStartValueArray;
        } else if (strCurrentVolumePaladins.equalsIgnoreCase("ch42")) {
            statArray = ch42StatArray;
            startValueArray = ch42StatStartValueArray;
        } else if (strCurrentVolumePaladins.equalsIgnoreCase("ch43")) {
            statArray = ch43StatArray;
            startValueArray = ch43StatStartValueArray;
        } else if (strCurrentVolumePaladins.equalsIgnoreCase("ch44")) {
            statArray = ch44StatArray;
            startValueArray = ch44StatStartValueArray;
        } else if (strCurrentVolumePaladins.equalsIgnoreCase("ch45")) {
            statArray = ch45StatArray;
            startValueArray = ch45StatStartValueArray;
        } else if (strCurrentVolumePaladins.equalsIgnoreCase("ch46")) {
            statArray = ch46StatArray;
            startValueArray = ch46StatStartValueArray;
        } else if (strCurrentVolumePaladins.equalsIgnoreCase("ch47")) {
            statArray = ch47StatArray;
            startValueArray = ch47StatStartValueArray;
        } else if (strCurrentVolumePaladins.equalsIgnoreCase("ch48")) {
            statArray = ch48StatArray;
            startValueArray = ch48StatStartValueArray;
        } else if (strCurrentVolumePaladins.equalsIgnoreCase("ch49")) {
            statArray = ch49StatArray;
            startValueArray = ch49StatStartValueArray;
        } else if (strCurrentVolumePaladins.equalsIgnoreCase("ch50")) {
            statArray = ch50StatArray;
            startValueArray = ch50StatStartValueArray;
        } else if (strCurrentVolumePaladins.equalsIgnoreCase("ch51")) {
            statArray = ch51StatArray;
            startValueArray = ch51StatStartValueArray;
        } else if (strCurrentVolumePaladins.equalsIgnoreCase("ch52")) {
            statArray = ch52StatArray;
            startValueArray = ch52StatStartValueArray;
        } else if (strCurrentVolumePaladins.equalsIgnoreCase("ch53")) {
            statArray = ch53StatArray;
            startValueArray = ch53StatStartValueArray;
        } else if (strCurrentVolumePaladins.equalsIgnoreCase("ch54")) {
            statArray = ch54StatArray;
            startValueArray = ch54StatStartValueArray;
        } else if (strCurrentVolumePaladins.equalsIgnoreCase("ch55")) {
            statArray = ch55StatArray;
            startValueArray = ch55StatStartValueArray;
        } else if (strCurrentVolumePaladins.equalsIgnoreCase("ch56")) {
            statArray = ch56StatArray;
            startValueArray = ch56StatStartValueArray;
        } else if (strCurrentVolumePaladins.equalsIgnoreCase("ch57")) {
            statArray = ch57StatArray;
            startValueArray = ch57StatStartValueArray;
        } else if (strCurrentVolumePaladins.equalsIgnoreCase("ch58")) {
            statArray = ch58StatArray;
            startValueArray = ch58StatStartValueArray;
        } else if (strCurrentVolumePaladins.equalsIgnoreCase("ch59")) {
            statArray = ch59StatArray;
            startValueArray = ch59StatStartValueArray;
        } else if (strCurrentVolumePaladins.equalsIgnoreCase("ch60")) {
            statArray = ch60StatArray;
            startValueArray = ch60StatStartValueArray;
        } else if (strCurrentVolumePaladins.equalsIgnoreCase("ch61")) {
            statArray = ch61StatArray;
            startValueArray = ch61StatStartValueArray;
        } else if (strCurrentVolumePaladins.equalsIgnoreCase("ch62")) {
            statArray = ch62StatArray;
            startValueArray = ch62StatStartValueArray;
        } else if (strCurrentVolumePaladins.equalsIgnoreCase("ch63")) {
            statArray = ch63StatArray;
            startValueArray = ch63StatStartValueArray;
        } else if (strCurrentVolumePaladins.equalsIgnoreCase("ch64")) {
            statArray = ch64StatArray;
            startValueArray = ch64StatStartValueArray;
        } else if (strCurrentVolumePaladins.equalsIgnoreCase("ch65")) {
            statArray = ch65StatArray;
            startValueArray = ch65StatStartValueArray;
        } else if (strCurrentVolumePaladins.equalsIgnoreCase("ch66")) {
            statArray = ch66StatArray;
            startValueArray = ch66StatStartValueArray;
        } else if (strCurrentVolumePaladins.equalsIgnoreCase("ch67")) {
            statArray = ch67StatArray;
            startValueArray = ch67StatStartValueArray;
        } else if (strCurrentVolumePaladins.equalsIgnoreCase("ch68")) {
            statArray = ch68StatArray;
            startValueArray = ch68StatStartValueArray;
        } else if (strCurrentVolumePaladins.equalsIgnoreCase("ch69")) {
            statArray = ch69StatArray;
            startValueArray = ch69StatStartValueArray;
        } else if (strCurrentVolumePaladins.equalsIgnoreCase("ch70")) {
            statArray = ch70StatArray;
            startValueArray = ch70StatStartValueArray;
        } else if (strCurrentVolumePaladins.equalsIgnoreCase("ch71")) {
            statArray = ch71StatArray;
            startValueArray = ch71StatStartValueArray;
        } else if (strCurrentVolumePaladins.equalsIgnoreCase("ch72")) {
            statArray = ch72StatArray;
            startValueArray = ch72StatStartValueArray;
        } else if (strCurrentVolumePaladins.equalsIgnoreCase("ch73")) {
            statArray = ch73StatArray;
            startValueArray = ch73StatStartValueArray;
        } else if (strCurrentVolumePaladins.equalsIgnoreCase("ch74")) {
            statArray = ch74StatArray;
            startValueArray = ch74StatStartValueArray;
        } else if (strCurrentVolumePaladins.equalsIgnoreCase("ch75")) {
            statArray = ch75StatArray;
            startValueArray = ch75StatStartValueArray;
        } else if (strCurrentVolumePaladins.equalsIgnoreCase("ch76")) {
            statArray = ch76StatArray;
            startValueArray = ch76StatStartValueArray;
        } else if (strCurrentVolumePaladins.equalsIgnoreCase("ch77")) {
            statArray = ch77StatArray;
            startValueArray = ch77StatStartValueArray;
        } else if (strCurrentVolumePaladins.equalsIgnoreCase("ch78")) {
            statArray = ch78StatArray;
            startValueArray = ch78StatStartValueArray;
        } else if (strCurrentVolumePaladins.equalsIgnoreCase("ch79")) {
            statArray = ch79StatArray;
            startValueArray = ch79StatStartValueArray;
        } else if (strCurrentVolumePaladins.equalsIgnoreCase("ch80")) {
            statArray = ch80StatArray;
            startValueArray = ch80StatStartValueArray;
        } else if (strCurrentVolumePaladins.equalsIgnoreCase("ch81")) {
            statArray = ch81StatArray;
            startValueArray = ch81StatStartValueArray;
        } else if (strCurrentVolumePaladins.equalsIgnoreCase("ch82")) {
            statArray = ch82StatArray;
            startValueArray = ch82StatStartValueArray;
        } else if (strCurrentVolumePaladins.equalsIgnoreCase("ch83")) {
            statArray = ch83StatArray;
            startValueArray = ch83StatStartValueArray;
        } else if (strCurrentVolumePaladins.equalsIgnoreCase("ch84")) {
            statArray = ch84StatArray;
            startValueArray = ch84StatStartValueArray;
        } else if (strCurrentVolumePaladins.equalsIgnoreCase("ch85")) {
            statArray = ch85StatArray;
            startValueArray = ch85StatStartValueArray;
        } else if (strCurrentVolumePaladins.equalsIgnoreCase("ch86")) {
            statArray = ch86StatArray;
            startValueArray = ch86StatStartValueArray;
        } else if (strCurrentVolumePaladins.equalsIgnoreCase("ch87")) {
            statArray = ch87StatArray;
            startValueArray = ch87StatStartValueArray;
        } else if (strCurrentVolumePaladins.equalsIgnoreCase("ch88")) {
            statArray = ch88StatArray;
            startValueArray = ch88StatStartValueArray;
        } else if (strCurrentVolumePaladins.equalsIgnoreCase("ch89")) {
            statArray = ch89StatArray;
            startValueArray = ch89StatStartValueArray;
        } else if (strCurrentVolumePaladins.equalsIgnoreCase("ch90")) {
            statArray = ch90StatArray;
            startValueArray = ch90StatStartValueArray;
        } else if (strCurrentVolumePaladins.equalsIgnoreCase("ch91")) {
            statArray = ch91StatArray;
            startValueArray = ch91StatStartValueArray;
        } else if (strCurrentVolumePaladins.equalsIgnoreCase("ch92")) {
            statArray = ch92StatArray;
            startValueArray = ch92StatStartValueArray;
        } else if (strCurrentVolumePaladins.equalsIgnoreCase("ch93")) {
            statArray = ch93StatArray;
            startValueArray = ch93StatStartValueArray;
        } else if (strCurrentVolumePaladins.equalsIgnoreCase("ch94")) {
            statArray = ch94StatArray;
            startValueArray = ch94StatStartValueArray;
        } else if (strCurrentVolumePaladins.equalsIgnoreCase("ch95")) {
            statArray = ch95StatArray;
            startValueArray = ch95StatStartValueArray;
        } else if (strCurrentVolumePaladins.equalsIgnoreCase("ch96")) {
            statArray = ch96StatArray;
            startValueArray = ch96StatStartValueArray;
        } else if (strCurrentVolumePaladins.equalsIgnoreCase("ch97")) {
            statArray = ch97StatArray;
            startValueArray = ch97StatStartValueArray;
        } else if (strCurrentVolumePaladins.equalsIgnoreCase("ch98")) {
            statArray = ch98StatArray;
            startValueArray = ch98StatStartValueArray;
        } else if (strCurrentVolumePaladins.equalsIgnoreCase("ch99")) {
            statArray = ch99StatArray;
            startValueArray = ch99StatStartValueArray;
        } else if (strCurrentVolumePaladins.equalsIgnoreCase("ch100")) {
            statArray = ch100StatArray;
            startValueArray = ch100StatStartValueArray;
        } else if (strCurrentVolumePaladins.equalsIgnoreCase("ch101")) {
            statArray = ch101StatArray;
            startValueArray = ch101StatStartValueArray;
        } else if (strCurrentVolumePaladins.equalsIgnoreCase("ch102")) {
            statArray = ch102StatArray;
            startValueArray = ch102StatStartValueArray;
        } else if (strCurrentVolumePaladins.equalsIgnoreCase("ch103")) {
            statArray = ch103StatArray;
            startValueArray = ch103StatStartValueArray;
        } else if (strCurrentVolumePaladins.equalsIgnoreCase("ch104")) {
            statArray = ch104StatArray;
            startValueArray = ch104StatStartValueArray;
        } else if (strCurrentVolumePaladins.equalsIgnoreCase("ch105")) {
            statArray = ch105StatArray;
            startValueArray = ch105StatStartValueArray;
        }
        // Scans in array order and returns at the first matching name, so if a name appeared twice
        // in one chapter, the earlier entry's value would win. A null statName never matches,
        // because equalsIgnoreCase returns false for null, so it yields 0.
        for (int i = 0; i < statArray.length; i++) {
            if (statArray[i].equalsIgnoreCase(statName)) {
                // The value comes from the same index as the matched name in the chapter's start
                // value array.
                return startValueArray[i];
            }
        }
        // A stat missing from the chapter's list and a stat listed with a start of 0 both return
        // 0, so callers cannot tell them apart. In chapter 8, "favor" (listed as 0) and "life"
        // (not listed) both give 0.
        return 0;
    }
}
