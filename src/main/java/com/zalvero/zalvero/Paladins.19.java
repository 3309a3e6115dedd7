package com.zalvero.zalvero;

import androidx.appcompat.app.AppCompatActivity;
import com.anjlab.android.iab.v3.BillingProcessor;

/**
 * Activity that holds the Paladins stats (life, troops, favor, morale and leadership) and sets
 * their start values per chapter. As a BillingProcessor.IBillingHandler it also receives the
 * billing library's callbacks.
 */
public class Paladins extends AppCompatActivity implements BillingProcessor.IBillingHandler{


    /**
     * Chapter id written as "ch" followed by a number and compared ignoring case.
     * InitializeStartStats reads it to choose the start tables, so it has to be set before that
     * call.
     */
    String strCurrentVolumePaladins;

    /**
     * Current stat values. As int fields they are 0 until InitializeStartStats or other code
     * writes them, and a chapter that does not list a stat leaves it unchanged.
     */
    int dLife;
    int dTroops;
    int dFavor;
    int dMorale;
    int dLeadership;



    /**
     * Each chapter has a pair of tables: stat names, and each stat's start value at the same
     * index. When editing, keep both arrays of a pair the same length and in the same order, or
     * values will land on the wrong stat.
     */
    String[] ch1StatArray = new String[]{"life","favor","morale"};
    int[] ch1StatStartValueArray = new int[]{10,4,0};
    String[] ch2StatArray = new String[]{"life","morale"};
    int[] ch2StatStartValueArray = new int[]{10,0};
    String[] ch3StatArray = new String[]{"morale","favor"};
    int[] ch3StatStartValueArray = new int[]{0,5};
    String[] ch4StatArray = new String[]{"life","leadership"};
    int[] ch4StatStartValueArray = new int[]{10,0};
    /**
     * An empty pair, as for ch5, ch9 and ch12, makes InitializeStartStats change no stat, so
     * values from before stay as they are.
     */
    String[] ch5StatArray = new String[]{};
    int[] ch5StatStartValueArray = new int[]{};
    String[] ch6StatArray = new String[]{"morale","favor"};
    int[] ch6StatStartValueArray = new int[]{0,5};
    String[] ch7StatArray = new String[]{"life","leadership","morale"};
    int[] ch7StatStartValueArray = new int[]{10,0,0};
    /**
     * A listed zero is still written. Selecting ch8 therefore sets favor and morale to 0, while an
     * empty pair would leave them alone.
     */
    String[] ch8StatArray = new String[]{"favor","morale"};
    int[] ch8StatStartValueArray = new int[]{0,0};
    String[] ch9StatArray = new String[]{};
    int[] ch9StatStartValueArray = new int[]{};
    String[] ch10StatArray = new String[]{"life","leadership"};
    int[] ch10StatStartValueArray = new int[]{10,0};
    /**
     * These names are capitalised. InitializeStartStats matches them ignoring case, so they behave
     * like the lower-case spellings.
     */
    String[] ch11StatArray = new String[]{"Life","Favor","Morale"};
    int[] ch11StatStartValueArray = new int[]{10,5,0};
    String[] ch12StatArray = new String[]{};
    int[] ch12StatStartValueArray = new int[]{};
    String[] ch13StatArray = new String[]{"Favor","Morale"};
    int[] ch13StatStartValueArray = new int[]{5,0};
    String[] ch14StatArray = new String[]{"Life","Morale"};
    int[] ch14StatStartValueArray = new int[]{10,0};
    String[] ch15StatArray = new String[]{};
    int[] ch15StatStartValueArray = new int[]{};
    String[] ch16StatArray = new String[]{};
    int[] ch16StatStartValueArray = new int[]{};
    String[] ch17StatArray = new String[]{"Favor","Morale"};
    int[] ch17StatStartValueArray = new int[]{5,0};
    String[] ch18StatArray = new String[]{"Life","Leadership"};
    int[] ch18StatStartValueArray = new int[]{10,0};
    String[] ch19StatArray = new String[]{"Favor","Morale"};
    int[] ch19StatStartValueArray = new int[]{5,0};
    String[] ch20StatArray = new String[]{};
    int[] ch20StatStartValueArray = new int[]{};
    String[] ch21StatArray = new String[]{};
    int[] ch21StatStartValueArray = new int[]{};
    String[] ch22StatArray = new String[]{"life","favor","morale"};
    int[] ch22StatStartValueArray = new int[]{10,5,0};
    String[] ch23StatArray = new String[]{"life","morale"};
    int[] ch23StatStartValueArray = new int[]{10,0};
    String[] ch24StatArray = new String[]{"life","favor","morale"};
    int[] ch24StatStartValueArray = new int[]{10,5,0};
    String[] ch25StatArray = new String[]{"life","morale"};
    int[] ch25StatStartValueArray = new int[]{10,0};
    String[] ch26StatArray = new String[]{};
    int[] ch26StatStartValueArray = new int[]{};
    String[] ch27StatArray = new String[]{"life","favor","morale"};
    int[] ch27StatStartValueArray = new int[]{6,5,0};
    String[] ch28StatArray = new String[]{};
    int[] ch28StatStartValueArray = new int[]{};
    String[] ch29StatArray = new String[]{"life","morale"};
    int[] ch29StatStartValueArray = new int[]{10,0};
    String[] ch30StatArray = new String[]{};
    int[] ch30StatStartValueArray = new int[]{};
    String[] ch31StatArray = new String[]{"life","morale"};
    int[] ch31StatStartValueArray = new int[]{10,0};
    String[] ch32StatArray = new String[]{"life","favor","morale"};
    int[] ch32StatStartValueArray = new int[]{7,4,0};
    String[] ch33StatArray = new String[]{"life","morale"};
    int[] ch33StatStartValueArray = new int[]{10,0};
    String[] ch34StatArray = new String[]{"life","favor","morale"};
    int[] ch34StatStartValueArray = new int[]{7,9,0};
    String[] ch35StatArray = new String[]{"life","morale"};
    int[] ch35StatStartValueArray = new int[]{10,0};
    String[] ch36StatArray = new String[]{"life","favor","morale"};
    int[] ch36StatStartValueArray = new int[]{10,0,0};
    String[] ch37StatArray = new String[]{"life","favor","morale"};
    int[] ch37StatStartValueArray = new int[]{10,8,0};
    String[] ch38StatArray = new String[]{"life","morale"};
    int[] ch38StatStartValueArray = new int[]{10,0};
    String[] ch39StatArray = new String[]{};
    int[] ch39StatStartValueArray = new int[]{};
    String[] ch40StatArray = new String[]{"life","favor","morale"};
    int[] ch40StatStartValueArray = new int[]{7,4,0};
    String[] ch41StatArray = new String[]{"life","favor","morale"};
    int[] ch41StatStartValueArray = new int[]{10,3,0};
    String[] ch42StatArray = new String[]{};
    int[] ch42StatStartValueArray = new int[]{};

    /**
     * Sets the stat fields from the start tables of the chapter named in strCurrentVolumePaladins.
     * That field must be non-null before this runs, because equalsIgnoreCase is called on it
     * directly. Running this again for the same chapter writes the same values to the listed
     * stats.
     */
    private void InitializeStartStats(){
        // Starts from the ch1 tables, so an id that matches no branch below gives life 10, favor 4
        // and morale 0.
        String[] startstatnamearray = ch1StatArray;
        // The tables are taken by reference, not copied, so changing an element of a chapter's
        // array changes what every later call for that chapter sets.
        int[] startstatvaluearray = ch1StatStartValueArray;
        // Each test compares the whole string and ignores case, so "CH3" selects ch3 and "ch1"
        // never matches "ch10". The order of the branches therefore does not change which chapter
        // is picked.
        if(strCurrentVolumePaladins.equalsIgnoreCase("ch1")){
            // Picks the same tables as the default above.
            startstatnamearray = ch1StatArray;
            startstatvaluearray = ch1StatStartValueArray;
        }
        else if(strCurrentVolumePaladins.equalsIgnoreCase("ch2")){
            startstatnamearray = ch2StatArray;
            startstatvaluearray = ch2StatStartValueArray;
        }
        else if(strCurrentVolumePaladins.equalsIgnoreCase("ch3")){
            startstatnamearray = ch3StatArray;
            startstatvaluearray = ch3StatStartValueArray;
        }
        else if(strCurrentVolumePaladins.equalsIgnoreCase("ch4")){
            startstatnamearray = ch4StatArray;
            startstatvaluearray = ch4StatStartValueArray;
        }
        else if(strCurrentVolumePaladins.equalsIgnoreCase("ch5")){
            startstatnamearray = ch5StatArray;
            startstatvaluearray = ch5StatStartValueArray;
        }
        else if(strCurrentVolumePaladins.equalsIgnoreCase("ch6")){
            startstatnamearray = ch6StatArray;
            startstatvaluearray = ch6StatStartValueArray;
        }
        else if(strCurrentVolumePaladins.equalsIgnoreCase("ch7")){
            startstatnamearray = ch7StatArray;
            startstatvaluearray = ch7StatStartValueArray;
        }
        else if(strCurrentVolumePaladins.equalsIgnoreCase("ch8")){
            startstatnamearray = ch8StatArray;
            startstatvaluearray = ch8StatStartValueArray;
        }
        else if(strCurrentVolumePaladins.equalsIgnoreCase("ch9")){
            startstatnamearray = ch9StatArray;
            startstatvaluearray = ch9StatStartValueArray;
        }
        else if(strCurrentVolumePaladins.equalsIgnoreCase("ch10")){
            startstatnamearray = ch10StatArray;
            startstatvaluearray = ch10StatStartValueArray;
        }
        else if(strCurrentVolumePaladins.equalsIgnoreCase("ch11")){
            startstatnamearray = ch11StatArray;
            startstatvaluearray = ch11StatStartValueArray;
        }
        else if(strCurrentVolumePaladins.equalsIgnoreCase("ch12")){
            startstatnamearray = ch12StatArray;
            startstatvaluearray = ch12StatStartValueArray;
        }
        else if(strCurrentVolumePaladins.equalsIgnoreCase("ch13")){
            startstatnamearray = ch13StatArray;
            startstatvaluearray = ch13StatStartValueArray;
        }
        else if(strCurrentVolumePaladins.equalsIgnoreCase("ch14")){
            startstatnamearray = ch14StatArray;
            startstatvaluearray = ch14StatStartValueArray;
        }
        else if(strCurrentVolumePaladins.equalsIgnoreCase("ch15")){
            startstatnamearray = ch15StatArray;
            startstatvaluearray = ch15StatStartValueArray;
        }
        else if(strCurrentVolumePaladins.equalsIgnoreCase("ch16")){
            startstatnamearray = ch16StatArray;
            startstatvaluearray = ch16StatStartValueArray;
        }
        else if(strCurrentVolumePaladins.equalsIgnoreCase("ch17")){
            startstatnamearray = ch17StatArray;
            startstatvaluearray = ch17StatStartValueArray;
        }
        else if(strCurrentVolumePaladins.equalsIgnoreCase("ch18")){
            startstatnamearray = ch18StatArray;
            startstatvaluearray = ch18StatStartValueArray;
        }
        else if(strCurrentVolumePaladins.equalsIgnoreCase("ch19")){
            startstatnamearray = ch19StatArray;
            startstatvaluearray = ch19StatStartValueArray;
        }
        else if(strCurrentVolumePaladins.equalsIgnoreCase("ch20")){
            startstatnamearray = ch20StatArray;
            startstatvaluearray = ch20StatStartValueArray;
        }
        else if(strCurrentVolumePaladins.equalsIgnoreCase("ch21")){
            startstatnamearray = ch21StatArray;
            startstatvaluearray = ch21StatStartValueArray;
        }
        else if(strCurrentVolumePaladins.equalsIgnoreCase("ch22")){
            startstatnamearray = ch22StatArray;
            startstatvaluearray = ch22StatStartValueArray;
        }
        else if(strCurrentVolumePaladins.equalsIgnoreCase("ch23")){
            startstatnamearray = ch23StatArray;
            startstatvaluearray = ch23StatStartValueArray;
        }
        else if(strCurrentVolumePaladins.equalsIgnoreCase("ch24")){
            startstatnamearray = ch24StatArray;
            startstatvaluearray = ch24StatStartValueArray;
        }
        else if(strCurrentVolumePaladins.equalsIgnoreCase("ch25")){
            startstatnamearray = ch25StatArray;
            startstatvaluearray = ch25StatStartValueArray;
        }
        else if(strCurrentVolumePaladins.equalsIgnoreCase("ch26")){
            startstatnamearray = ch26StatArray;
            startstatvaluearray = ch26StatStartValueArray;
        }
        else if(strCurrentVolumePaladins.equalsIgnoreCase("ch27")){
            startstatnamearray = ch27StatArray;
            startstatvaluearray = ch27StatStartValueArray;
        }
        else if(strCurrentVolumePaladins.equalsIgnoreCase("ch28")){
            startstatnamearray = ch28StatArray;
            startstatvaluearray = ch28StatStartValueArray;
        }
        else if(strCurrentVolumePaladins.equalsIgnoreCase("ch29")){
            startstatnamearray = ch29StatArray;
            startstatvaluearray = ch29StatStartValueArray;
        }
        else if(strCurrentVolumePaladins.equalsIgnoreCase("ch30")){
            startstatnamearray = ch30StatArray;
            startstatvaluearray = ch30StatStartValueArray;
        }
        else if(strCurrentVolumePaladins.equalsIgnoreCase("ch31")){
            startstatnamearray = ch31StatArray;
            startstatvaluearray = ch31StatStartValueArray;
        }
        else if(strCurrentVolumePaladins.equalsIgnoreCase("ch32")){
            startstatnamearray = ch32StatArray;
            startstatvaluearray = ch32StatStartValueArray;
        }
        else if(strCurrentVolumePaladins.equalsIgnoreCase("ch33")){
            startstatnamearray = ch33StatArray;
            startstatvaluearray = ch33StatStartValueArray;
        }
        else if(strCurrentVolumePaladins.equalsIgnoreCase("ch34")){
            startstatnamearray = ch34StatArray;
            startstatvaluearray = ch34StatStartValueArray;
        }
        else if(strCurrentVolumePaladins.equalsIgnoreCase("ch35")){
            startstatnamearray = ch35StatArray;
            startstatvaluearray = ch35StatStartValueArray;
        }
        else if(strCurrentVolumePaladins.equalsIgnoreCase("ch36")){
            startstatnamearray = ch36StatArray;
            startstatvaluearray = ch36StatStartValueArray;
        }
        else if(strCurrentVolumePaladins.equalsIgnoreCase("ch37")){
            startstatnamearray = ch37StatArray;
            startstatvaluearray = ch37StatStartValueArray;
        }
        else if(strCurrentVolumePaladins.equalsIgnoreCase("ch38")){
            startstatnamearray = ch38StatArray;
            startstatvaluearray = ch38StatStartValueArray;
        }
        else if(strCurrentVolumePaladins.equalsIgnoreCase("ch39")){
            startstatnamearray = ch39StatArray;
            startstatvaluearray = ch39StatStartValueArray;
        }
        else if(strCurrentVolumePaladins.equalsIgnoreCase("ch40")){
            startstatnamearray = ch40StatArray;
            startstatvaluearray = ch40StatStartValueArray;
        }
        else if(strCurrentVolumePaladins.equalsIgnoreCase("ch41")){
            startstatnamearray = ch41StatArray;
            startstatvaluearray = ch41StatStartValueArray;
        }
        else if(strCurrentVolumePaladins.equalsIgnoreCase("ch42")){
            startstatnamearray = ch42StatArray;
            startstatvaluearray = ch42StatStartValueArray;
        }else if(strCurrentVolumePaladins.equalsIgnoreCase("ch43")){
            startstatnamearray = ch43StatArray;
            startstatvaluearray = ch43StatStartValueArray;
        }else if(strCurrentVolumePaladins.equalsIgnoreCase("ch44")){
            startstatnamearray = ch44StatArray;
            startstatvaluearray = ch44StatStartValueArray;
        }else if(strCurrentVolumePaladins.equalsIgnoreCase("ch45")){
            startstatnamearray = ch45StatArray;
            startstatvaluearray = ch45StatStartValueArray;
        }else if(strCurrentVolumePaladins.equalsIgnoreCase("ch46")){
            startstatnamearray = ch46StatArray;
            startstatvaluearray = ch46StatStartValueArray;
        }else if(strCurrentVolumePaladins.equalsIgnoreCase("ch47")){
            startstatnamearray = ch47StatArray;
            startstatvaluearray = ch47StatStartValueArray;
        }else if(strCurrentVolumePaladins.equalsIgnoreCase("ch48")){
            startstatnamearray = ch48StatArray;
            startstatvaluearray = ch48StatStartValueArray;
        }else if(strCurrentVolumePaladins.equalsIgnoreCase("ch49")){
            startstatnamearray = ch49StatArray;
            startstatvaluearray = ch49StatStartValueArray;
        }else if(strCurrentVolumePaladins.equalsIgnoreCase("ch50")){
            startstatnamearray = ch50StatArray;
            startstatvaluearray = ch50StatStartValueArray;
        }else if(strCurrentVolumePaladins.equalsIgnoreCase("ch51")){
            startstatnamearray = ch51StatArray;
            startstatvaluearray = ch51StatStartValueArray;
        }else if(strCurrentVolumePaladins.equalsIgnoreCase("ch52")){
            startstatnamearray = ch52StatArray;
            startstatvaluearray = ch52StatStartValueArray;
        }else if(strCurrentVolumePaladins.equalsIgnoreCase("ch53")){
            startstatnamearray = ch53StatArray;
            startstatvaluearray = ch53StatStartValueArray;
        }else if(strCurrentVolumePaladins.equalsIgnoreCase("ch54")){
            startstatnamearray = ch54StatArray;
            startstatvaluearray = ch54StatStartValueArray;
        }else if(strCurrentVolumePaladins.equalsIgnoreCase("ch55")){
            startstatnamearray = ch55StatArray;
            startstatvaluearray = ch55StatStartValueArray;
        }else if(strCurrentVolumePaladins.equalsIgnoreCase("ch56")){
            startstatnamearray = ch56StatArray;
            startstatvaluearray = ch56StatStartValueArray;
        }else if(strCurrentVolumePaladins.equalsIgnoreCase("ch57")){
            startstatnamearray = ch57StatArray;
            startstatvaluearray = ch57StatStartValueArray;
        }else if(strCurrentVolumePaladins.equalsIgnoreCase("ch58")){
            startstatnamearray = ch58StatArray;
            startstatvaluearray = ch58StatStartValueArray;
        }else if(strCurrentVolumePaladins.equalsIgnoreCase("ch59")){
            startstatnamearray = ch59StatArray;
            startstatvaluearray = ch59StatStartValueArray;
        }else if(strCurrentVolumePaladins.equalsIgnoreCase("ch60")){
            startstatnamearray = ch60StatArray;
            startstatvaluearray = ch60StatStartValueArray;
        }else if(strCurrentVolumePaladins.equalsIgnoreCase("ch61")){
            startstatnamearray = ch61StatArray;
            startstatvaluearray = ch61StatStartValueArray;
        }else if(strCurrentVolumePaladins.equalsIgnoreCase("ch62")){
            startstatnamearray = ch62StatArray;
            startstatvaluearray = ch62StatStartValueArray;
        }else if(strCurrentVolumePaladins.equalsIgnoreCase("ch63")){
            startstatnamearray = ch63StatArray;
            startstatvaluearray = ch63StatStartValueArray;
        }else if(strCurrentVolumePaladins.equalsIgnoreCase("ch64")){
            startstatnamearray = ch64StatArray;
            startstatvaluearray = ch64StatStartValueArray;
        }else if(strCurrentVolumePaladins.equalsIgnoreCase("ch65")){
            startstatnamearray = ch65StatArray;
            startstatvaluearray = ch65StatStartValueArray;
        }else if(strCurrentVolumePaladins.equalsIgnoreCase("ch66")){
            startstatnamearray = ch66StatArray;
            startstatvaluearray = ch66StatStartValueArray;
        }else if(strCurrentVolumePaladins.equalsIgnoreCase("ch67")){
            startstatnamearray = ch67StatArray;
            startstatvaluearray = ch67StatStartValueArray;
        }else if(strCurrentVolumePaladins.equalsIgnoreCase("ch68")){
            startstatnamearray = ch68StatArray;
            startstatvaluearray = ch68StatStartValueArray;
        }else if(strCurrentVolumePaladins.equalsIgnoreCase("ch69")){
            startstatnamearray = ch69StatArray;
            startstatvaluearray = ch69StatStartValueArray;
        }else if(strCurrentVolumePaladins.equalsIgnoreCase("ch70")){
            startstatnamearray = ch70StatArray;
            startstatvaluearray = ch70StatStartValueArray;
        }else if(strCurrentVolumePaladins.equalsIgnoreCase("ch71")){
            startstatnamearray = ch71StatArray;
            startstatvaluearray = ch71StatStartValueArray;
        }else if(strCurrentVolumePaladins.equalsIgnoreCase("ch72")){
            startstatnamearray = ch72StatArray;
            startstatvaluearray = ch72StatStartValueArray;
        }else if(strCurrentVolumePaladins.equalsIgnoreCase("ch73")){
            startstatnamearray = ch73StatArray;
            startstatvaluearray = ch73StatStartValueArray;
        }else if(strCurrentVolumePaladins.equalsIgnoreCase("ch74")){
            startstatnamearray = ch74StatArray;
            startstatvaluearray = ch74StatStartValueArray;
        }else if(strCurrentVolumePaladins.equalsIgnoreCase("ch75")){
            startstatnamearray = ch75StatArray;
            startstatvaluearray = ch75StatStartValueArray;
        }else if(strCurrentVolumePaladins.equalsIgnoreCase("ch76")){
            startstatnamearray = ch76StatArray;
            startstatvaluearray = ch76StatStartValueArray;
        }else if(strCurrentVolumePaladins.equalsIgnoreCase("ch77")){
            startstatnamearray = ch77StatArray;
            startstatvaluearray = ch77StatStartValueArray;
        }else if(strCurrentVolumePaladins.equalsIgnoreCase("ch78")){
            startstatnamearray = ch78StatArray;
            startstatvaluearray = ch78StatStartValueArray;
        }else if(strCurrentVolumePaladins.equalsIgnoreCase("ch79")){
            startstatnamearray = ch79StatArray;
            startstatvaluearray = ch79StatStartValueArray;
        }else if(strCurrentVolumePaladins.equalsIgnoreCase("ch80")){
            startstatnamearray = ch80StatArray;
            startstatvaluearray = ch80StatStartValueArray;
        }else if(strCurrentVolumePaladins.equalsIgnoreCase("ch81")){
            startstatnamearray = ch81StatArray;
            startstatvaluearray = ch81StatStartValueArray;
        }else if(strCurrentVolumePaladins.equalsIgnoreCase("ch82")){
            startstatnamearray = ch82StatArray;
            startstatvaluearray = ch82StatStartValueArray;
        }else if(strCurrentVolumePaladins.equalsIgnoreCase("ch83")){
            startstatnamearray = ch83StatArray;
            startstatvaluearray = ch83StatStartValueArray;
        }else if(strCurrentVolumePaladins.equalsIgnoreCase("ch84")){
            startstatnamearray = ch84StatArray;
            startstatvaluearray = ch84StatStartValueArray;
        }else if(strCurrentVolumePaladins.equalsIgnoreCase("ch85")){
            startstatnamearray = ch85StatArray;
            startstatvaluearray = ch85StatStartValueArray;
        }else if(strCurrentVolumePaladins.equalsIgnoreCase("ch86")){
            startstatnamearray = ch86StatArray;
            startstatvaluearray = ch86StatStartValueArray;
        }else if(strCurrentVolumePaladins.equalsIgnoreCase("ch87")){
            startstatnamearray = ch87StatArray;
            startstatvaluearray = ch87StatStartValueArray;
        }else if(strCurrentVolumePaladins.equalsIgnoreCase("ch88")){
            startstatnamearray = ch88StatArray;
            startstatvaluearray = ch88StatStartValueArray;
        }else if(strCurrentVolumePaladins.equalsIgnoreCase("ch89")){
            startstatnamearray = ch89StatArray;
            startstatvaluearray = ch89StatStartValueArray;
        }else if(strCurrentVolumePaladins.equalsIgnoreCase("ch90")){
            startstatnamearray = ch90StatArray;
            startstatvaluearray = ch90StatStartValueArray;
        }else if(strCurrentVolumePaladins.equalsIgnoreCase("ch91")){
            startstatnamearray = ch91StatArray;
            startstatvaluearray = ch91StatStartValueArray;
        }else if(strCurrentVolumePaladins.equalsIgnoreCase("ch92")){
            startstatnamearray = ch92StatArray;
            startstatvaluearray = ch92StatStartValueArray;
        }else if(strCurrentVolumePaladins.equalsIgnoreCase("ch93")){
            startstatnamearray = ch93StatArray;
            startstatvaluearray = ch93StatStartValueArray;
        }else if(strCurrentVolumePaladins.equalsIgnoreCase("ch94")){
            startstatnamearray = ch94StatArray;
            startstatvaluearray = ch94StatStartValueArray;
        }else if(strCurrentVolumePaladins.equalsIgnoreCase("ch95")){
            startstatnamearray = ch95StatArray;
            startstatvaluearray = ch95StatStartValueArray;
        }else if(strCurrentVolumePaladins.equalsIgnoreCase("ch96")){
            startstatnamearray = ch96StatArray;
            startstatvaluearray = ch96StatStartValueArray;
        }else if(strCurrentVolumePaladins.equalsIgnoreCase("ch97")){
            startstatnamearray = ch97StatArray;
            startstatvaluearray = ch97StatStartValueArray;
        }else if(strCurrentVolumePaladins.equalsIgnoreCase("ch98")){
            startstatnamearray = ch98StatArray;
            startstatvaluearray = ch98StatStartValueArray;
        }else if(strCurrentVolumePaladins.equalsIgnoreCase("ch99")){
            startstatnamearray = ch99StatArray;
            startstatvaluearray = ch99StatStartValueArray;
        }else if(strCurrentVolumePaladins.equalsIgnoreCase("ch100")){
            startstatnamearray = ch100StatArray;
            startstatvaluearray = ch100StatStartValueArray;
        }else if(strCurrentVolumePaladins.equalsIgnoreCase("ch101")){
            startstatnamearray = ch101StatArray;
            startstatvaluearray = ch101StatStartValueArray;
        }else if(strCurrentVolumePaladins.equalsIgnoreCase("ch102")){
            startstatnamearray = ch102StatArray;
            startstatvaluearray = ch102StatStartValueArray;
        }else if(strCurrentVolumePaladins.equalsIgnoreCase("ch103")){
            startstatnamearray = ch103StatArray;
            startstatvaluearray = ch103StatStartValueArray;
        }else if(strCurrentVolumePaladins.equalsIgnoreCase("ch104")){
            startstatnamearray = ch104StatArray;
            startstatvaluearray = ch104StatStartValueArray;
        }else if(strCurrentVolumePaladins.equalsIgnoreCase("ch105")){
            startstatnamearray = ch105StatArray;
            startstatvaluearray = ch105StatStartValueArray;
        }


        // Apply each named stat's start value for the selected chapter
        int counter = 0;
        // Names and values are parallel: the value at index i belongs to the name at index i. A
        // value array shorter than its name array makes this loop throw
        // ArrayIndexOutOfBoundsException. Only the stats a chapter lists are written, and the rest
        // keep their current values rather than being reset to zero. For ch27, life becomes 6,
        // favor 5 and morale 0, while troops and leadership are left as they were.
        for(String statnameval : startstatnamearray){

            // Matching ignores case, so tables spelled "Life" or "Favor" set the same fields as
            // the lower-case ones. A name other than these five changes nothing.
            if(statnameval.equalsIgnoreCase("life")){
                dLife = startstatvaluearray[counter];

            }
            else if(statnameval.equalsIgnoreCase("morale")){
                dMorale = startstatvaluearray[counter];

            }
            else if(statnameval.equalsIgnoreCase("favor")){
                dFavor = startstatvaluearray[counter];

            }
            else if(statnameval.equalsIgnoreCase("troops")){
                // dTroops changes here only when a chapter's name table lists "troops". None of
                // the tables ch1 through ch42 does, so choosing one of those chapters leaves
                // dTroops as it was.
                dTroops = startstatvaluearray[counter];

            }
            else if(statnameval.equalsIgnoreCase("leadership")){
                dLeadership = startstatvaluearray[counter];

            }

            // The counter advances after every name, matched or not, so an unrecognised name still
            // uses up its value and later names stay aligned with their values by position.
            counter++;

        }
    }

}
