package com.zalvero.zalvero;
import androidx.appcompat.app.AppCompatActivity;

/**
 * Activity holding, for each chapter, the names of the stats it tracks and their starting values,
 * plus the lookup that turns the current chapter key and a stat name into a starting value.
 */
public class Legends extends AppCompatActivity {

    /////////////////////////-------------VARIABLES-------------////////////////////////
    String strCurrentVolumeLegends;

    /////////////////////////-------------STAT ARRAYS-------------////////////////////////

    // Each chapter has a pair of arrays: the names of the stats tracked in that chapter,
    // and the starting value of each stat at the same position.
    // So for example, ch1Stat is for Chapter 1.

    String[] ch1StatArray = {"Life", "Gold", "Morale"};
    int[] ch1StatStartValueArray = {10, 2, 0}; // Life Gold Morale
    String[] ch2StatArray = {"Life", "Morale"};
    int[] ch2StatStartValueArray = {10, 0};
    String[] ch3StatArray = {"Life", "Gold", "Morale"};
    int[] ch3StatStartValueArray = {6, 0, 0};
    /**
     * An empty pair means the chapter tracks no stats, and every lookup for it returns 0.
     */
    String[] ch4StatArray = {};
    int[] ch4StatStartValueArray = {};
    String[] ch5StatArray = {"Life", "Morale"};
    int[] ch5StatStartValueArray = {6, 0};
    /**
     * From here on most names are lower case while earlier chapters capitalise them. Lookups
     * ignore case, so either spelling matches. The order of names also differs between chapters
     * (favor comes last here but second in chapter 7), so only the position within a chapter's own
     * pair counts.
     */
    String[] ch6StatArray = {"life", "morale", "favor"};
    int[] ch6StatStartValueArray = {12, 0, 5};
    String[] ch7StatArray = {"life", "favor", "morale"};
    int[] ch7StatStartValueArray = {9, 0, 0};
    String[] ch8StatArray = {"life", "morale"};
    int[] ch8StatStartValueArray = {10, 0};
    String[] ch9StatArray = {"life", "favor", "morale"};
    int[] ch9StatStartValueArray = {8, 0, 2};
    String[] ch10StatArray = {"life", "leadership"};
    int[] ch10StatStartValueArray = {10, 0};
    String[] ch11StatArray = {"Life", "Favor", "Morale"};
    int[] ch11StatStartValueArray = {10, 5, 0}; // Life Favor Morale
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
    int[] ch34StatStartValueArray = {7, 9, 0};
    String[] ch35StatArray = {"life", "morale"};
    int[] ch35StatStartValueArray = {10, 0};
    String[] ch36StatArray = {"life", "favor", "morale"};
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

    /////////////////////////-------------HELPFUL FUNCTIONS-------------////////////////////////

    // Looks up the starting value of a stat in the current chapter; 0 if the chapter doesn't track it
    private int ReturnStartingStatValue(String s) {
        // When the chapter key matches none of the branches below, these chapter 1 tables stay
        // selected. An unrecognised key such as "ch0" or "chapter1" then silently reads chapter 1
        // values, so asking it for "life" gives 10 rather than 0.
        String[] statArray = this.ch1StatArray;
        int[] startValueArray = this.ch1StatStartValueArray;
        // The key must be non-null before this method runs, since calling equalsIgnoreCase on a
        // null key throws NullPointerException. Each test compares the whole string ignoring case,
        // so "CH3" selects chapter 3 and "ch1" never matches "ch10". The order of the branches
        // therefore does not matter.
        if (strCurrentVolumeLegends.equalsIgnoreCase("ch1")) {
            statArray = this.ch1StatArray;
            startValueArray = this.ch1StatStartValueArray;
        } else if (strCurrentVolumeLegends.equalsIgnoreCase("ch2")) {
            statArray = ch2StatArray;
            startValueArray = ch2StatStartValueArray;
        } else if (strCurrentVolumeLegends.equalsIgnoreCase("ch3")) {
            statArray = ch3StatArray;
            startValueArray = ch3StatStartValueArray;
        } else if (strCurrentVolumeLegends.equalsIgnoreCase("ch4")) {
            statArray = ch4StatArray;
            startValueArray = ch4StatStartValueArray;
        } else if (strCurrentVolumeLegends.equalsIgnoreCase("ch5")) {
            statArray = ch5StatArray;
            startValueArray = ch5StatStartValueArray;
        } else if (strCurrentVolumeLegends.equalsIgnoreCase("ch6")) {
            statArray = ch6StatArray;
            startValueArray = ch6StatStartValueArray;
        } else if (strCurrentVolumeLegends.equalsIgnoreCase("ch7")) {
            statArray = ch7StatArray;
            startValueArray = ch7StatStartValueArray;
        } else if (strCurrentVolumeLegends.equalsIgnoreCase("ch8")) {
            statArray = ch8StatArray;
            startValueArray = ch8StatStartValueArray;
        } else if (strCurrentVolumeLegends.equalsIgnoreCase("ch9")) {
            statArray = ch9StatArray;
            startValueArray = ch9StatStartValueArray;
        } else if (strCurrentVolumeLegends.equalsIgnoreCase("ch10")) {
            statArray = ch10StatArray;
            startValueArray = ch10StatStartValueArray;
        } else if (strCurrentVolumeLegends.equalsIgnoreCase("ch11")) {
            statArray = ch11StatArray;
            startValueArray = ch11StatStartValueArray;
        } else if (strCurrentVolumeLegends.equalsIgnoreCase("ch12")) {
            statArray = ch12StatArray;
            startValueArray = ch12StatStartValueArray;
        } else if (strCurrentVolumeLegends.equalsIgnoreCase("ch13")) {
            statArray = ch13StatArray;
            startValueArray = ch13StatStartValueArray;
        } else if (strCurrentVolumeLegends.equalsIgnoreCase("ch14")) {
            statArray = ch14StatArray;
            startValueArray = ch14StatStartValueArray;
        } else if (strCurrentVolumeLegends.equalsIgnoreCase("ch15")) {
            statArray = ch15StatArray;
            startValueArray = ch15StatStartValueArray;
        } else if (strCurrentVolumeLegends.equalsIgnoreCase("ch16")) {
            statArray = ch16StatArray;
            startValueArray = ch16StatStartValueArray;
        } else if (strCurrentVolumeLegends.equalsIgnoreCase("ch17")) {
            statArray = ch17StatArray;
            startValueArray = ch17StatStartValueArray;
        } else if (strCurrentVolumeLegends.equalsIgnoreCase("ch18")) {
            statArray = ch18StatArray;
            startValueArray = ch18StatStartValueArray;
        } else if (strCurrentVolumeLegends.equalsIgnoreCase("ch19")) {
            statArray = ch19StatArray;
            startValueArray = ch19StatStartValueArray;
        } else if (strCurrentVolumeLegends.equalsIgnoreCase("ch20")) {
            statArray = ch20StatArray;
            startValueArray = ch20StatStartValueArray;
        } else if (strCurrentVolumeLegends.equalsIgnoreCase("ch21")) {
            statArray = ch21StatArray;
            startValueArray = ch21StatStartValueArray;
        } else if (strCurrentVolumeLegends.equalsIgnoreCase("ch22")) {
            statArray = ch22StatArray;
            startValueArray = ch22StatStartValueArray;
        } else if (strCurrentVolumeLegends.equalsIgnoreCase("ch23")) {
            statArray = ch23StatArray;
            startValueArray = ch23StatStartValueArray;
        } else if (strCurrentVolumeLegends.equalsIgnoreCase("ch24")) {
            statArray = ch24StatArray;
            startValueArray = ch24StatStartValueArray;
        } else if (strCurrentVolumeLegends.equalsIgnoreCase("ch25")) {
            statArray = ch25StatArray;
            startValueArray = ch25StatStartValueArray;
        } else if (strCurrentVolumeLegends.equalsIgnoreCase("ch26")) {
            statArray = ch26StatArray;
            startValueArray = ch26StatStartValueArray;
        } else if (strCurrentVolumeLegends.equalsIgnoreCase("ch27")) {
            statArray = ch27StatArray;
            startValueArray = ch27StatStartValueArray;
        } else if (strCurrentVolumeLegends.equalsIgnoreCase("ch28")) {
            statArray = ch28StatArray;
            startValueArray = ch28StatStartValueArray;
        } else if (strCurrentVolumeLegends.equalsIgnoreCase("ch29")) {
            statArray = ch29StatArray;
            startValueArray = ch29StatStartValueArray;
        } else if (strCurrentVolumeLegends.equalsIgnoreCase("ch30")) {
            statArray = ch30StatArray;
            startValueArray = ch30StatStartValueArray;
        } else if (strCurrentVolumeLegends.equalsIgnoreCase("ch31")) {
            statArray = ch31StatArray;
            startValueArray = ch31StatStartValueArray;
        } else if (strCurrentVolumeLegends.equalsIgnoreCase("ch32")) {
            statArray = ch32StatArray;
            startValueArray = ch32StatStartValueArray;
        } else if (strCurrentVolumeLegends.equalsIgnoreCase("ch33")) {
            statArray = ch33StatArray;
            startValueArray = ch33StatStartValueArray;
        } else if (strCurrentVolumeLegends.equalsIgnoreCase("ch34")) {
            statArray = ch34StatArray;
            startValueArray = ch34StatStartValueArray;
        } else if (strCurrentVolumeLegends.equalsIgnoreCase("ch35")) {
            statArray = ch35StatArray;
            startValueArray = ch35StatStartValueArray;
        } else if (strCurrentVolumeLegends.equalsIgnoreCase("ch36")) {
            statArray = ch36StatArray;
            startValueArray = ch36StatStartValueArray;
        } else if (strCurrentVolumeLegends.equalsIgnoreCase("ch37")) {
            statArray = ch37StatArray;
            startValueArray = ch37StatStartValueArray;
        } else if (strCurrentVolumeLegends.equalsIgnoreCase("ch38")) {
            statArray = ch38StatArray;
            startValueArray = ch38StatStartValueArray;
        } else if (strCurrentVolumeLegends.equalsIgnoreCase("ch39")) {
            statArray = ch39StatArray;
            startValueArray = ch39StatStartValueArray;
        } else if (strCurrentVolumeLegends.equalsIgnoreCase("ch40")) {
            statArray = ch40StatArray;
            startValueArray = ch40StatStartValueArray;
        } else if (strCurrentVolumeLegends.equalsIgnoreCase("ch41")) {
            statArray = ch41StatArray;
            startValueArray = ch41StatStartValueArray;
        } else if (strCurrentVolumeLegends.equalsIgnoreCase("ch42")) {
            statArray = ch42StatArray;
            startValueArray = ch42StatStartValueArray;
        } else if (strCurrentVolumeLegends.equalsIgnoreCase("ch43")) {
            statArray = ch43StatArray;
            startValueArray = ch43StatStartValueArray;
        } else if (strCurrentVolumeLegends.equalsIgnoreCase("ch44")) {
            statArray = ch44StatArray;
            startValueArray = ch44StatStartValueArray;
        } else if (strCurrentVolumeLegends.equalsIgnoreCase("ch45")) {
            statArray = ch45StatArray;
            startValueArray = ch45StatStartValueArray;
        } else if (strCurrentVolumeLegends.equalsIgnoreCase("ch46")) {
            statArray = ch46StatArray;
            startValueArray = ch46StatStartValueArray;
        } else if (strCurrentVolumeLegends.equalsIgnoreCase("ch47")) {
            statArray = ch47StatArray;
            startValueArray = ch47StatStartValueArray;
        } else if (strCurrentVolumeLegends.equalsIgnoreCase("ch48")) {
            statArray = ch48StatArray;
            startValueArray = ch48StatStartValueArray;
        } else if (strCurrentVolumeLegends.equalsIgnoreCase("ch49")) {
            statArray = ch49StatArray;
            startValueArray = ch49StatStartValueArray;
        } else if (strCurrentVolumeLegends.equalsIgnoreCase("ch50")) {
            statArray = ch50StatArray;
            startValueArray = ch50StatStartValueArray;
        } else if (strCurrentVolumeLegends.equalsIgnoreCase("ch51")) {
            statArray = ch51StatArray;
            startValueArray = ch51StatStartValueArray;
        } else if (strCurrentVolumeLegends.equalsIgnoreCase("ch52")) {
            statArray = ch52StatArray;
            startValueArray = ch52StatStartValueArray;
        } else if (strCurrentVolumeLegends.equalsIgnoreCase("ch53")) {
            statArray = ch53StatArray;
            startValueArray = ch53StatStartValueArray;
        } else if (strCurrentVolumeLegends.equalsIgnoreCase("ch54")) {
            statArray = ch54StatArray;
            startValueArray = ch54StatStartValueArray;
        } else if (strCurrentVolumeLegends.equalsIgnoreCase("ch55")) {
            statArray = ch55StatArray;
            startValueArray = ch55StatStartValueArray;
        } else if (strCurrentVolumeLegends.equalsIgnoreCase("ch56")) {
            statArray = ch56StatArray;
            startValueArray = ch56StatStartValueArray;
        } else if (strCurrentVolumeLegends.equalsIgnoreCase("ch57")) {
            statArray = ch57StatArray;
            startValueArray = ch57StatStartValueArray;
        } else if (strCurrentVolumeLegends.equalsIgnoreCase("ch58")) {
            statArray = ch58StatArray;
            startValueArray = ch58StatStartValueArray;
        } else if (strCurrentVolumeLegends.equalsIgnoreCase("ch59")) {
            statArray = ch59StatArray;
            startValueArray = ch59StatStartValueArray;
        } else if (strCurrentVolumeLegends.equalsIgnoreCase("ch60")) {
            statArray = ch60StatArray;
            startValueArray = ch60StatStartValueArray;
        } else if (strCurrentVolumeLegends.equalsIgnoreCase("ch61")) {
            statArray = ch61StatArray;
            startValueArray = ch61StatStartValueArray;
        } else if (strCurrentVolumeLegends.equalsIgnoreCase("ch62")) {
            statArray = ch62StatArray;
            startValueArray = ch62StatStartValueArray;
        } else if (strCurrentVolumeLegends.equalsIgnoreCase("ch63")) {
            statArray = ch63StatArray;
            startValueArray = ch63StatStartValueArray;
        } else if (strCurrentVolumeLegends.equalsIgnoreCase("ch64")) {
            statArray = ch64StatArray;
            startValueArray = ch64StatStartValueArray;
        } else if (strCurrentVolumeLegends.equalsIgnoreCase("ch65")) {
            statArray = ch65StatArray;
            startValueArray = ch65StatStartValueArray;
        } else if (strCurrentVolumeLegends.equalsIgnoreCase("ch66")) {
            statArray = ch66StatArray;
            startValueArray = ch66StatStartValueArray;
        } else if (strCurrentVolumeLegends.equalsIgnoreCase("ch67")) {
            statArray = ch67StatArray;
            startValueArray = ch67StatStartValueArray;
        } else if (strCurrentVolumeLegends.equalsIgnoreCase("ch68")) {
            statArray = ch68StatArray;
            startValueArray = ch68StatStartValueArray;
        } else if (strCurrentVolumeLegends.equalsIgnoreCase("ch69")) {
            statArray = ch69StatArray;
            startValueArray = ch69StatStartValueArray;
        } else if (strCurrentVolumeLegends.equalsIgnoreCase("ch70")) {
            statArray = ch70StatArray;
            startValueArray = ch70StatStartValueArray;
        } else if (strCurrentVolumeLegends.equalsIgnoreCase("ch71")) {
            statArray = ch71StatArray;
            startValueArray = ch71StatStartValueArray;
        } else if (strCurrentVolumeLegends.equalsIgnoreCase("ch72")) {
            statArray = ch72StatArray;
            startValueArray = ch72StatStartValueArray;
        } else if (strCurrentVolumeLegends.equalsIgnoreCase("ch73")) {
            statArray = ch73StatArray;
            startValueArray = ch73StatStartValueArray;
        } else if (strCurrentVolumeLegends.equalsIgnoreCase("ch74")) {
            statArray = ch74StatArray;
            startValueArray = ch74StatStartValueArray;
        } else if (strCurrentVolumeLegends.equalsIgnoreCase("ch75")) {
            statArray = ch75StatArray;
            startValueArray = ch75StatStartValueArray;
        } else if (strCurrentVolumeLegends.equalsIgnoreCase("ch76")) {
            statArray = ch76StatArray;
            startValueArray = ch76StatStartValueArray;
        } else if (strCurrentVolumeLegends.equalsIgnoreCase("ch77")) {
            statArray = ch77StatArray;
            startValueArray = ch77StatStartValueArray;
        } else if (strCurrentVolumeLegends.equalsIgnoreCase("ch78")) {
            statArray = ch78StatArray;
            startValueArray = ch78StatStartValueArray;
        } else if (strCurrentVolumeLegends.equalsIgnoreCase("ch79")) {
            statArray = ch79StatArray;
            startValueArray = ch79StatStartValueArray;
        } else if (strCurrentVolumeLegends.equalsIgnoreCase("ch80")) {
            statArray = ch80StatArray;
            startValueArray = ch80StatStartValueArray;
        } else if (strCurrentVolumeLegends.equalsIgnoreCase("ch81")) {
            statArray = ch81StatArray;
            startValueArray = ch81StatStartValueArray;
        } else if (strCurrentVolumeLegends.equalsIgnoreCase("ch82")) {
            statArray = ch82StatArray;
            startValueArray = ch82StatStartValueArray;
        } else if (strCurrentVolumeLegends.equalsIgnoreCase("ch83")) {
            statArray = ch83StatArray;
            startValueArray = ch83StatStartValueArray;
        } else if (strCurrentVolumeLegends.equalsIgnoreCase("ch84")) {
            statArray = ch84StatArray;
            startValueArray = ch84StatStartValueArray;
        } else if (strCurrentVolumeLegends.equalsIgnoreCase("ch85")) {
            statArray = ch85StatArray;
            startValueArray = ch85StatStartValueArray;
        } else if (strCurrentVolumeLegends.equalsIgnoreCase("ch86")) {
            statArray = ch86StatArray;
            startValueArray = ch86StatStartValueArray;
        } else if (strCurrentVolumeLegends.equalsIgnoreCase("ch87")) {
            statArray = ch87StatArray;
            startValueArray = ch87StatStartValueArray;
        } else if (strCurrentVolumeLegends.equalsIgnoreCase("ch88")) {
            statArray = ch88StatArray;
            startValueArray = ch88StatStartValueArray;
        } else if (strCurrentVolumeLegends.equalsIgnoreCase("ch89")) {
            statArray = ch89StatArray;
            startValueArray = ch89StatStartValueArray;
        } else if (strCurrentVolumeLegends.equalsIgnoreCase("ch90")) {
            statArray = ch90StatArray;
            startValueArray = ch90StatStartValueArray;
        } else if (strCurrentVolumeLegends.equalsIgnoreCase("ch91")) {
            statArray = ch91StatArray;
            startValueArray = ch91StatStartValueArray;
        } else if (strCurrentVolumeLegends.equalsIgnoreCase("ch92")) {
            statArray = ch92StatArray;
            startValueArray = ch92StatStartValueArray;
        } else if (strCurrentVolumeLegends.equalsIgnoreCase("ch93")) {
            statArray = ch93StatArray;
            startValueArray = ch93StatStartValueArray;
        } else if (strCurrentVolumeLegends.equalsIgnoreCase("ch94")) {
            statArray = ch94StatArray;
            startValueArray = ch94StatStartValueArray;
        } else if (strCurrentVolumeLegends.equalsIgnoreCase("ch95")) {
            statArray = ch95StatArray;
            startValueArray = ch95StatStartValueArray;
        } else if (strCurrentVolumeLegends.equalsIgnoreCase("ch96")) {
            statArray = ch96StatArray;
            startValueArray = ch96StatStartValueArray;
        } else if (strCurrentVolumeLegends.equalsIgnoreCase("ch97")) {
            statArray = ch97StatArray;
            startValueArray = ch97StatStartValueArray;
        } else if (strCurrentVolumeLegends.equalsIgnoreCase("ch98")) {
            statArray = ch98StatArray;
            startValueArray = ch98StatStartValueArray;
        } else if (strCurrentVolumeLegends.equalsIgnoreCase("ch99")) {
            statArray = ch99StatArray;
            startValueArray = ch99StatStartValueArray;
        } else if (strCurrentVolumeLegends.equalsIgnoreCase("ch100")) {
            statArray = ch100StatArray;
            startValueArray = ch100StatStartValueArray;
        } else if (strCurrentVolumeLegends.equalsIgnoreCase("ch101")) {
            statArray = ch101StatArray;
            startValueArray = ch101StatStartValueArray;
        } else if (strCurrentVolumeLegends.equalsIgnoreCase("ch102")) {
            statArray = ch102StatArray;
            startValueArray = ch102StatStartValueArray;
        } else if (strCurrentVolumeLegends.equalsIgnoreCase("ch103")) {
            statArray = ch103StatArray;
            startValueArray = ch103StatStartValueArray;
        } else if (strCurrentVolumeLegends.equalsIgnoreCase("ch104")) {
            statArray = ch104StatArray;
            startValueArray = ch104StatStartValueArray;
        } else if (strCurrentVolumeLegends.equalsIgnoreCase("ch105")) {
            statArray = ch105StatArray;
            startValueArray = ch105StatStartValueArray;
        }

        // The start value sits at the same position as the stat's name
        int length = statArray.length;
        int valueIndex = 0;
        // valueIndex moves in step with nameIndex on every pass, so each chapter's name array and
        // start value array must have the same length and order. A value array shorter than its
        // name array throws ArrayIndexOutOfBoundsException once a later name is matched. A longer
        // one leaves its extra values unreachable.
        for (int nameIndex = 0; nameIndex < length; nameIndex++) {
            // Stat names are matched ignoring case, which is why chapters spelling "Life" and
            // "life" both work. A null s never matches and falls through to 0. If a name appeared
            // twice in one chapter, the first occurrence would win.
            if (statArray[nameIndex].equalsIgnoreCase(s)) {
                // Example: in chapter 6 "Favor" is found at index 2 and gives 5. In chapter 1
                // "gold" is at index 1 and gives 2.
                return startValueArray[valueIndex];
            }
            valueIndex++;
        }
        // Reached for chapters with empty tables, such as ch4, and for any stat a chapter does not
        // list. A caller cannot tell this 0 apart from a stat that is tracked and starts at 0,
        // such as Morale in most chapters.
        return 0;
    }

}
