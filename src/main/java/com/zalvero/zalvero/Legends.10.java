package com.zalvero.zalvero;
import androidx.appcompat.app.AppCompatActivity;

/**
 * Activity that holds the current stat values for the Legends chapters and the start values each
 * chapter assigns to them.
 */
public class Legends extends AppCompatActivity {

    /**
     * Chapter key, such as "ch1", that InitializeStartStats matches against while ignoring case.
     */
    String strCurrentVolumeLegends;
    /**
     * The stat fields are plain ints with no range checks; start values are copied in exactly as
     * given, from 0 up to 12 in the arrays here.
     */
    int dFavor;
    int dLife;
    int dLeadership;
    /**
     * dGold is set to 0 here, and the other int fields get 0 by default. A stat that no chapter
     * has named yet therefore reads 0, while one set by an earlier call keeps that earlier value.
     */
    int dGold = 0;
    /**
     * dTroops changes here only when a chapter array contains "troops".
     */
    int dTroops;
    int dMorale;
    
    /**
     * Each chapter has a pair of arrays read by position: the name at index k takes the value at
     * index k of the matching start-value array. Both arrays of a pair must have the same length
     * and the same order. Otherwise the loop in InitializeStartStats gives a stat the wrong value
     * or indexes past the end of the value array.
     */
    String[] ch1StatArray = {"Life", "Gold", "Morale"};
    int[] ch1StatStartValueArray = {10, 2, 0};
    String[] ch2StatArray = {"Life", "Morale"};
    int[] ch2StatStartValueArray = {10, 0};
    String[] ch3StatArray = {"Life", "Gold" , "Morale"};
    int[] ch3StatStartValueArray = {6, 0, 0};
    /**
     * An empty pair: choosing this chapter runs the loop zero times and leaves every stat field
     * unchanged.
     */
    String[] ch4StatArray = {};
    int[] ch4StatStartValueArray = {};
    String[] ch5StatArray = {"Life", "Morale"};
    int[] ch5StatStartValueArray = {6, 0};
    /**
     * The order of names differs between chapters, so read each value against its own name list.
     * Here {12, 0, 5} gives life 12, morale 0 and favor 5, while ch9's {8, 0, 2} gives life 8,
     * favor 0 and morale 2.
     */
    String[] ch6StatArray = {"life", "morale", "favor"};
    int[] ch6StatStartValueArray = {12, 0, 5};
    String[] ch7StatArray = {"life", "favor", "morale"};
    int[] ch7StatStartValueArray = {9, 0, 0};
    String[] ch8StatArray = {"life", "morale"};
    int[] ch8StatStartValueArray = {10, 0};
    String[] ch9StatArray = {"life", "favor", "morale"};
    int[] ch9StatStartValueArray = {8, 0, 2};
    /**
     * This chapter names leadership instead of morale, so starting it sets dLife to 10 and
     * dLeadership to 0 and leaves dMorale as it was.
     */
    String[] ch10StatArray = {"life", "leadership"};
    int[] ch10StatStartValueArray = {10, 0};
    /**
     * The names return to the capitalised form here. Both spellings reach the same fields because
     * the matching ignores case.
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
    String[] ch25StatArray = {"life","morale"};
    int[] ch25StatStartValueArray = {10,0};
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
    String[] ch38StatArray = {"life","morale"};
    int[] ch38StatStartValueArray = {10,0};
    String[] ch39StatArray = {};
    int[] ch39StatStartValueArray = {};
    String[] ch40StatArray = {"life", "favor", "morale"};
    int[] ch40StatStartValueArray = {7, 4, 0};
    String[] ch41StatArray = {"life", "favor", "morale"};
    String[] ch42StatArray = {};

    /**
     * Copies the starting stats of the chapter named by strCurrentVolumeLegends into the stat
     * fields. It overwrites only the stats that chapter lists, so switching to a new chapter does
     * not reset the others.
     */
    private void InitializeStartStats() {

        // A key that matches none of the branches below keeps these ch1 arrays, so an unrecognised
        // chapter starts with life 10, gold 2 and morale 0.
        String[] CurrentChapterStatArray = ch1StatArray;
        int[] CurrentChapterStatStartValueArray = ch1StatStartValueArray;

        // strCurrentVolumeLegends must be non-null before this method runs, because
        // equalsIgnoreCase is called on it and a null key throws NullPointerException. Matching is
        // exact apart from case, so "CH10" selects ch10 and never falls into the ch1 branch.
        if (strCurrentVolumeLegends.equalsIgnoreCase("ch1") ){
            CurrentChapterStatArray = ch1StatArray;
            CurrentChapterStatStartValueArray = ch1StatStartValueArray;
        }
        else if (strCurrentVolumeLegends.equalsIgnoreCase("ch2") ){
            CurrentChapterStatArray = ch2StatArray;
            CurrentChapterStatStartValueArray = ch2StatStartValueArray;
        }
        else if (strCurrentVolumeLegends.equalsIgnoreCase("ch3") ){
            CurrentChapterStatArray = ch3StatArray;
            CurrentChapterStatStartValueArray = ch3StatStartValueArray;
        }
        else if (strCurrentVolumeLegends.equalsIgnoreCase("ch4") ){
            CurrentChapterStatArray = ch4StatArray;
            CurrentChapterStatStartValueArray = ch4StatStartValueArray;
        }
        else if (strCurrentVolumeLegends.equalsIgnoreCase("ch5") ){
            CurrentChapterStatArray = ch5StatArray;
            CurrentChapterStatStartValueArray = ch5StatStartValueArray;
        }
        else if (strCurrentVolumeLegends.equalsIgnoreCase("ch6") ){
            CurrentChapterStatArray = ch6StatArray;
            CurrentChapterStatStartValueArray = ch6StatStartValueArray;
        }
        else if (strCurrentVolumeLegends.equalsIgnoreCase("ch7") ){
            CurrentChapterStatArray = ch7StatArray;
            CurrentChapterStatStartValueArray = ch7StatStartValueArray;
        }
        else if (strCurrentVolumeLegends.equalsIgnoreCase("ch8") ){
            CurrentChapterStatArray = ch8StatArray;
            CurrentChapterStatStartValueArray = ch8StatStartValueArray;
        }
        else if (strCurrentVolumeLegends.equalsIgnoreCase("ch9") ){
            CurrentChapterStatArray = ch9StatArray;
            CurrentChapterStatStartValueArray = ch9StatStartValueArray;
        }
        else if (strCurrentVolumeLegends.equalsIgnoreCase("ch10") ){
            CurrentChapterStatArray = ch10StatArray;
            CurrentChapterStatStartValueArray = ch10StatStartValueArray;
        }
        else if (strCurrentVolumeLegends.equalsIgnoreCase("ch11") ){
            CurrentChapterStatArray = ch11StatArray;
            CurrentChapterStatStartValueArray = ch11StatStartValueArray;
        }
        else if (strCurrentVolumeLegends.equalsIgnoreCase("ch12") ){
            CurrentChapterStatArray = ch12StatArray;
            CurrentChapterStatStartValueArray = ch12StatStartValueArray;
        }
        else if (strCurrentVolumeLegends.equalsIgnoreCase("ch13") ){
            CurrentChapterStatArray = ch13StatArray;
            CurrentChapterStatStartValueArray = ch13StatStartValueArray;
        }
        else if (strCurrentVolumeLegends.equalsIgnoreCase("ch14") ){
            CurrentChapterStatArray = ch14StatArray;
            CurrentChapterStatStartValueArray = ch14StatStartValueArray;
        }
        else if (strCurrentVolumeLegends.equalsIgnoreCase("ch15") ){
            CurrentChapterStatArray = ch15StatArray;
            CurrentChapterStatStartValueArray = ch15StatStartValueArray;
        }
        else if (strCurrentVolumeLegends.equalsIgnoreCase("ch16") ){
            CurrentChapterStatArray = ch16StatArray;
            CurrentChapterStatStartValueArray = ch16StatStartValueArray;
        }
        else if (strCurrentVolumeLegends.equalsIgnoreCase("ch17") ){
            CurrentChapterStatArray = ch17StatArray;
            CurrentChapterStatStartValueArray = ch17StatStartValueArray;
        }
        else if (strCurrentVolumeLegends.equalsIgnoreCase("ch18") ){
            CurrentChapterStatArray = ch18StatArray;
            CurrentChapterStatStartValueArray = ch18StatStartValueArray;
        }
        else if (strCurrentVolumeLegends.equalsIgnoreCase("ch19") ){
            CurrentChapterStatArray = ch19StatArray;
            CurrentChapterStatStartValueArray = ch19StatStartValueArray;
        }
        else if (strCurrentVolumeLegends.equalsIgnoreCase("ch20") ){
            CurrentChapterStatArray = ch20StatArray;
            CurrentChapterStatStartValueArray = ch20StatStartValueArray;
        }
        else if (strCurrentVolumeLegends.equalsIgnoreCase("ch21") ){
            CurrentChapterStatArray = ch21StatArray;
            CurrentChapterStatStartValueArray = ch21StatStartValueArray;
        }
        else if (strCurrentVolumeLegends.equalsIgnoreCase("ch22") ){
            CurrentChapterStatArray = ch22StatArray;
            CurrentChapterStatStartValueArray = ch22StatStartValueArray;
        }
        else if (strCurrentVolumeLegends.equalsIgnoreCase("ch23") ){
            CurrentChapterStatArray = ch23StatArray;
            CurrentChapterStatStartValueArray = ch23StatStartValueArray;
        }
        else if (strCurrentVolumeLegends.equalsIgnoreCase("ch24") ){
            CurrentChapterStatArray = ch24StatArray;
            CurrentChapterStatStartValueArray = ch24StatStartValueArray;
        }
        else if (strCurrentVolumeLegends.equalsIgnoreCase("ch25") ){
            CurrentChapterStatArray = ch25StatArray;
            CurrentChapterStatStartValueArray = ch25StatStartValueArray;
        }
        else if (strCurrentVolumeLegends.equalsIgnoreCase("ch26") ){
            CurrentChapterStatArray = ch26StatArray;
            CurrentChapterStatStartValueArray = ch26StatStartValueArray;
        }
        else if (strCurrentVolumeLegends.equalsIgnoreCase("ch27") ){
            CurrentChapterStatArray = ch27StatArray;
            CurrentChapterStatStartValueArray = ch27StatStartValueArray;
        }
        else if (strCurrentVolumeLegends.equalsIgnoreCase("ch28") ){
            CurrentChapterStatArray = ch28StatArray;
            CurrentChapterStatStartValueArray = ch28StatStartValueArray;
        }
        else if (strCurrentVolumeLegends.equalsIgnoreCase("ch29") ){
            CurrentChapterStatArray = ch29StatArray;
            CurrentChapterStatStartValueArray = ch29StatStartValueArray;
        }
        else if (strCurrentVolumeLegends.equalsIgnoreCase("ch30") ){
            CurrentChapterStatArray = ch30StatArray;
            CurrentChapterStatStartValueArray = ch30StatStartValueArray;
        }
        else if (strCurrentVolumeLegends.equalsIgnoreCase("ch31") ){
            CurrentChapterStatArray = ch31StatArray;
            CurrentChapterStatStartValueArray = ch31StatStartValueArray;
        }
        else if (strCurrentVolumeLegends.equalsIgnoreCase("ch32") ){
            CurrentChapterStatArray = ch32StatArray;
            CurrentChapterStatStartValueArray = ch32StatStartValueArray;
        }
        else if (strCurrentVolumeLegends.equalsIgnoreCase("ch33") ){
            CurrentChapterStatArray = ch33StatArray;
            CurrentChapterStatStartValueArray = ch33StatStartValueArray;
        }
        else if (strCurrentVolumeLegends.equalsIgnoreCase("ch34") ){
            CurrentChapterStatArray = ch34StatArray;
            CurrentChapterStatStartValueArray = ch34StatStartValueArray;
        }
        else if (strCurrentVolumeLegends.equalsIgnoreCase("ch35") ){
            CurrentChapterStatArray = ch35StatArray;
            CurrentChapterStatStartValueArray = ch35StatStartValueArray;
        }
        else if (strCurrentVolumeLegends.equalsIgnoreCase("ch36") ){
            CurrentChapterStatArray = ch36StatArray;
            CurrentChapterStatStartValueArray = ch36StatStartValueArray;
        }
        else if (strCurrentVolumeLegends.equalsIgnoreCase("ch37") ){
            CurrentChapterStatArray = ch37StatArray;
            CurrentChapterStatStartValueArray = ch37StatStartValueArray;
        }
        else if (strCurrentVolumeLegends.equalsIgnoreCase("ch38") ){
            CurrentChapterStatArray = ch38StatArray;
            CurrentChapterStatStartValueArray = ch38StatStartValueArray;
        }
        else if (strCurrentVolumeLegends.equalsIgnoreCase("ch39") ){
            CurrentChapterStatArray = ch39StatArray;
            CurrentChapterStatStartValueArray = ch39StatStartValueArray;
        }
        else if (strCurrentVolumeLegends.equalsIgnoreCase("ch40") ){
            CurrentChapterStatArray = ch40StatArray;
            CurrentChapterStatStartValueArray = ch40StatStartValueArray;
        }
        else if (strCurrentVolumeLegends.equalsIgnoreCase("ch41") ){
            CurrentChapterStatArray = ch41StatArray;
            CurrentChapterStatStartValueArray = ch41StatStartValueArray;
        }
        else if (strCurrentVolumeLegends.equalsIgnoreCase("ch42") ){
            CurrentChapterStatArray = ch42StatArray;
            CurrentChapterStatStartValueArray = ch42StatStartValueArray;
        }
        else if (strCurrentVolumeLegends.equalsIgnoreCase("ch43") ){
            CurrentChapterStatArray = ch43StatArray;
            CurrentChapterStatStartValueArray = ch43StatStartValueArray;
        }
        else if (strCurrentVolumeLegends.equalsIgnoreCase("ch44") ){
            CurrentChapterStatArray = ch44StatArray;
            CurrentChapterStatStartValueArray = ch44StatStartValueArray;
        }
        else if (strCurrentVolumeLegends.equalsIgnoreCase("ch45") ){
            CurrentChapterStatArray = ch45StatArray;
            CurrentChapterStatStartValueArray = ch45StatStartValueArray;
        }
        else if (strCurrentVolumeLegends.equalsIgnoreCase("ch46") ){
            CurrentChapterStatArray = ch46StatArray;
            CurrentChapterStatStartValueArray = ch46StatStartValueArray;
        }
        else if (strCurrentVolumeLegends.equalsIgnoreCase("ch47") ){
            CurrentChapterStatArray = ch47StatArray;
            CurrentChapterStatStartValueArray = ch47StatStartValueArray;
        }
        else if (strCurrentVolumeLegends.equalsIgnoreCase("ch48") ){
            CurrentChapterStatArray = ch48StatArray;
            CurrentChapterStatStartValueArray = ch48StatStartValueArray;
        }
        else if (strCurrentVolumeLegends.equalsIgnoreCase("ch49") ){
            CurrentChapterStatArray = ch49StatArray;
            CurrentChapterStatStartValueArray = ch49StatStartValueArray;
        }
        else if (strCurrentVolumeLegends.equalsIgnoreCase("ch50") ){
            CurrentChapterStatArray = ch50StatArray;
            CurrentChapterStatStartValueArray = ch50StatStartValueArray;
        }
        else if (strCurrentVolumeLegends.equalsIgnoreCase("ch51") ){
            CurrentChapterStatArray = ch51StatArray;
            CurrentChapterStatStartValueArray = ch51StatStartValueArray;
        }
        else if (strCurrentVolumeLegends.equalsIgnoreCase("ch52") ){
            CurrentChapterStatArray = ch52StatArray;
            CurrentChapterStatStartValueArray = ch52StatStartValueArray;
        }
        else if (strCurrentVolumeLegends.equalsIgnoreCase("ch53") ){
            CurrentChapterStatArray = ch53StatArray;
            CurrentChapterStatStartValueArray = ch53StatStartValueArray;
        }
        else if (strCurrentVolumeLegends.equalsIgnoreCase("ch54") ){
            CurrentChapterStatArray = ch54StatArray;
            CurrentChapterStatStartValueArray = ch54StatStartValueArray;
        }
        else if (strCurrentVolumeLegends.equalsIgnoreCase("ch55") ){
            CurrentChapterStatArray = ch55StatArray;
            CurrentChapterStatStartValueArray = ch55StatStartValueArray;
        }
        else if (strCurrentVolumeLegends.equalsIgnoreCase("ch56") ){
            CurrentChapterStatArray = ch56StatArray;
            CurrentChapterStatStartValueArray = ch56StatStartValueArray;
        }
        else if (strCurrentVolumeLegends.equalsIgnoreCase("ch57") ){
            CurrentChapterStatArray = ch57StatArray;
            CurrentChapterStatStartValueArray = ch57StatStartValueArray;
        }
        else if (strCurrentVolumeLegends.equalsIgnoreCase("ch58") ){
            CurrentChapterStatArray = ch58StatArray;
            CurrentChapterStatStartValueArray = ch58StatStartValueArray;
        }
        else if (strCurrentVolumeLegends.equalsIgnoreCase("ch59") ){
            CurrentChapterStatArray = ch59StatArray;
            CurrentChapterStatStartValueArray = ch59StatStartValueArray;
        }
        else if (strCurrentVolumeLegends.equalsIgnoreCase("ch60") ){
            CurrentChapterStatArray = ch60StatArray;
            CurrentChapterStatStartValueArray = ch60StatStartValueArray;
        }
        else if (strCurrentVolumeLegends.equalsIgnoreCase("ch61") ){
            CurrentChapterStatArray = ch61StatArray;
            CurrentChapterStatStartValueArray = ch61StatStartValueArray;
        }
        else if (strCurrentVolumeLegends.equalsIgnoreCase("ch62") ){
            CurrentChapterStatArray = ch62StatArray;
            CurrentChapterStatStartValueArray = ch62StatStartValueArray;
        }
        else if (strCurrentVolumeLegends.equalsIgnoreCase("ch63") ){
            CurrentChapterStatArray = ch63StatArray;
            CurrentChapterStatStartValueArray = ch63StatStartValueArray;
        }
        else if (strCurrentVolumeLegends.equalsIgnoreCase("ch64") ){
            CurrentChapterStatArray = ch64StatArray;
            CurrentChapterStatStartValueArray = ch64StatStartValueArray;
        }
        else if (strCurrentVolumeLegends.equalsIgnoreCase("ch65") ){
            CurrentChapterStatArray = ch65StatArray;
            CurrentChapterStatStartValueArray = ch65StatStartValueArray;
        }
        else if (strCurrentVolumeLegends.equalsIgnoreCase("ch66") ){
            CurrentChapterStatArray = ch66StatArray;
            CurrentChapterStatStartValueArray = ch66StatStartValueArray;
        }
        else if (strCurrentVolumeLegends.equalsIgnoreCase("ch67") ){
            CurrentChapterStatArray = ch67StatArray;
            CurrentChapterStatStartValueArray = ch67StatStartValueArray;
        }
        else if (strCurrentVolumeLegends.equalsIgnoreCase("ch68") ){
            CurrentChapterStatArray = ch68StatArray;
            CurrentChapterStatStartValueArray = ch68StatStartValueArray;
        }
        else if (strCurrentVolumeLegends.equalsIgnoreCase("ch69") ){
            CurrentChapterStatArray = ch69StatArray;
            CurrentChapterStatStartValueArray = ch69StatStartValueArray;
        }
        else if (strCurrentVolumeLegends.equalsIgnoreCase("ch70") ){
            CurrentChapterStatArray = ch70StatArray;
            CurrentChapterStatStartValueArray = ch70StatStartValueArray;
        }
        else if (strCurrentVolumeLegends.equalsIgnoreCase("ch71") ){
            CurrentChapterStatArray = ch71StatArray;
            CurrentChapterStatStartValueArray = ch71StatStartValueArray;
        }
        else if (strCurrentVolumeLegends.equalsIgnoreCase("ch72") ){
            CurrentChapterStatArray = ch72StatArray;
            CurrentChapterStatStartValueArray = ch72StatStartValueArray;
        }
        else if (strCurrentVolumeLegends.equalsIgnoreCase("ch73") ){
            CurrentChapterStatArray = ch73StatArray;
            CurrentChapterStatStartValueArray = ch73StatStartValueArray;
        }
        else if (strCurrentVolumeLegends.equalsIgnoreCase("ch74") ){
            CurrentChapterStatArray = ch74StatArray;
            CurrentChapterStatStartValueArray = ch74StatStartValueArray;
        }
        else if (strCurrentVolumeLegends.equalsIgnoreCase("ch75") ){
            CurrentChapterStatArray = ch75StatArray;
            CurrentChapterStatStartValueArray = ch75StatStartValueArray;
        }
        else if (strCurrentVolumeLegends.equalsIgnoreCase("ch76") ){
            CurrentChapterStatArray = ch76StatArray;
            CurrentChapterStatStartValueArray = ch76StatStartValueArray;
        }
        else if (strCurrentVolumeLegends.equalsIgnoreCase("ch77") ){
            CurrentChapterStatArray = ch77StatArray;
            CurrentChapterStatStartValueArray = ch77StatStartValueArray;
        }
        else if (strCurrentVolumeLegends.equalsIgnoreCase("ch78") ){
            CurrentChapterStatArray = ch78StatArray;
            CurrentChapterStatStartValueArray = ch78StatStartValueArray;
        }
        else if (strCurrentVolumeLegends.equalsIgnoreCase("ch79") ){
            CurrentChapterStatArray = ch79StatArray;
            CurrentChapterStatStartValueArray = ch79StatStartValueArray;
        }
        else if (strCurrentVolumeLegends.equalsIgnoreCase("ch80") ){
            CurrentChapterStatArray = ch80StatArray;
            CurrentChapterStatStartValueArray = ch80StatStartValueArray;
        }
        else if (strCurrentVolumeLegends.equalsIgnoreCase("ch81") ){
            CurrentChapterStatArray = ch81StatArray;
            CurrentChapterStatStartValueArray = ch81StatStartValueArray;
        }
        else if (strCurrentVolumeLegends.equalsIgnoreCase("ch82") ){
            CurrentChapterStatArray = ch82StatArray;
            CurrentChapterStatStartValueArray = ch82StatStartValueArray;
        }
        else if (strCurrentVolumeLegends.equalsIgnoreCase("ch83") ){
            CurrentChapterStatArray = ch83StatArray;
            CurrentChapterStatStartValueArray = ch83StatStartValueArray;
        }
        else if (strCurrentVolumeLegends.equalsIgnoreCase("ch84") ){
            CurrentChapterStatArray = ch84StatArray;
            CurrentChapterStatStartValueArray = ch84StatStartValueArray;
        }
        else if (strCurrentVolumeLegends.equalsIgnoreCase("ch85") ){
            CurrentChapterStatArray = ch85StatArray;
            CurrentChapterStatStartValueArray = ch85StatStartValueArray;
        }
        else if (strCurrentVolumeLegends.equalsIgnoreCase("ch86") ){
            CurrentChapterStatArray = ch86StatArray;
            CurrentChapterStatStartValueArray = ch86StatStartValueArray;
        }
        else if (strCurrentVolumeLegends.equalsIgnoreCase("ch87") ){
            CurrentChapterStatArray = ch87StatArray;
            CurrentChapterStatStartValueArray = ch87StatStartValueArray;
        }
        else if (strCurrentVolumeLegends.equalsIgnoreCase("ch88") ){
            CurrentChapterStatArray = ch88StatArray;
            CurrentChapterStatStartValueArray = ch88StatStartValueArray;
        }
        else if (strCurrentVolumeLegends.equalsIgnoreCase("ch89") ){
            CurrentChapterStatArray = ch89StatArray;
            CurrentChapterStatStartValueArray = ch89StatStartValueArray;
        }
        else if (strCurrentVolumeLegends.equalsIgnoreCase("ch90") ){
            CurrentChapterStatArray = ch90StatArray;
            CurrentChapterStatStartValueArray = ch90StatStartValueArray;
        }
        else if (strCurrentVolumeLegends.equalsIgnoreCase("ch91") ){
            CurrentChapterStatArray = ch91StatArray;
            CurrentChapterStatStartValueArray = ch91StatStartValueArray;
        }
        else if (strCurrentVolumeLegends.equalsIgnoreCase("ch92") ){
            CurrentChapterStatArray = ch92StatArray;
            CurrentChapterStatStartValueArray = ch92StatStartValueArray;
        }
        else if (strCurrentVolumeLegends.equalsIgnoreCase("ch93") ){
            CurrentChapterStatArray = ch93StatArray;
            CurrentChapterStatStartValueArray = ch93StatStartValueArray;
        }
        else if (strCurrentVolumeLegends.equalsIgnoreCase("ch94") ){
            CurrentChapterStatArray = ch94StatArray;
            CurrentChapterStatStartValueArray = ch94StatStartValueArray;
        }
        else if (strCurrentVolumeLegends.equalsIgnoreCase("ch95") ){
            CurrentChapterStatArray = ch95StatArray;
            CurrentChapterStatStartValueArray = ch95StatStartValueArray;
        }
        else if (strCurrentVolumeLegends.equalsIgnoreCase("ch96") ){
            CurrentChapterStatArray = ch96StatArray;
            CurrentChapterStatStartValueArray = ch96StatStartValueArray;
        }
        else if (strCurrentVolumeLegends.equalsIgnoreCase("ch97") ){
            CurrentChapterStatArray = ch97StatArray;
            CurrentChapterStatStartValueArray = ch97StatStartValueArray;
        }
        else if (strCurrentVolumeLegends.equalsIgnoreCase("ch98") ){
            CurrentChapterStatArray = ch98StatArray;
            CurrentChapterStatStartValueArray = ch98StatStartValueArray;
        }
        else if (strCurrentVolumeLegends.equalsIgnoreCase("ch99") ){
            CurrentChapterStatArray = ch99StatArray;
            CurrentChapterStatStartValueArray = ch99StatStartValueArray;
        }
        else if (strCurrentVolumeLegends.equalsIgnoreCase("ch100") ){
            CurrentChapterStatArray = ch100StatArray;
            CurrentChapterStatStartValueArray = ch100StatStartValueArray;
        }
        else if (strCurrentVolumeLegends.equalsIgnoreCase("ch101") ){
            CurrentChapterStatArray = ch101StatArray;
            CurrentChapterStatStartValueArray = ch101StatStartValueArray;
        }
        else if (strCurrentVolumeLegends.equalsIgnoreCase("ch102") ){
            CurrentChapterStatArray = ch102StatArray;
            CurrentChapterStatStartValueArray = ch102StatStartValueArray;
        }
        else if (strCurrentVolumeLegends.equalsIgnoreCase("ch103") ){
            CurrentChapterStatArray = ch103StatArray;
            CurrentChapterStatStartValueArray = ch103StatStartValueArray;
        }
        else if (strCurrentVolumeLegends.equalsIgnoreCase("ch104") ){
            CurrentChapterStatArray = ch104StatArray;
            CurrentChapterStatStartValueArray = ch104StatStartValueArray;
        }
        else if (strCurrentVolumeLegends.equalsIgnoreCase("ch105") ){
            CurrentChapterStatArray = ch105StatArray;
            CurrentChapterStatStartValueArray = ch105StatStartValueArray;
        }

        // i walks the start-value array in step with the for-each over the names.
        int i = 0;
        // Only stats named in the chosen chapter's array are written; every other field keeps
        // whatever it held before this call. For example, once a ch1 call has set dGold to 2, a
        // ch2 call writes only life and morale, so dGold stays 2. A chapter whose arrays are empty
        // changes no field at all.
        for (String statName : CurrentChapterStatArray) {

            // Names are matched without regard to case, so "Life" in the early chapters and "life"
            // in later ones set the same field. A name that matches none of these branches sets
            // nothing. A name listed twice in one chapter leaves the later value in the field.
            if (statName.equalsIgnoreCase("life"))
                dLife = CurrentChapterStatStartValueArray[i];
            else if (statName.equalsIgnoreCase("morale"))
                dMorale = CurrentChapterStatStartValueArray[i];
            else if (statName.equalsIgnoreCase("gold"))
                dGold = CurrentChapterStatStartValueArray[i];
            else if (statName.equalsIgnoreCase("favor"))
                dFavor = CurrentChapterStatStartValueArray[i];
            else if (statName.equalsIgnoreCase("troops"))
                dTroops = CurrentChapterStatStartValueArray[i];
            else if (statName.equalsIgnoreCase("leadership"))
                dLeadership = CurrentChapterStatStartValueArray[i];
            // The index advances for every name, matched or not. The name at position i therefore
            // always reads the value at position i, and an unrecognised name cannot shift the
            // values that follow it.
            i++;
        }
    }
}
