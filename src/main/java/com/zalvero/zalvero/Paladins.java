package com.zalvero.zalvero;

import android.app.AlertDialog;
import android.content.ServiceConnection;
import android.content.SharedPreferences;
import android.media.MediaPlayer;
import android.view.Menu;
import android.widget.Button;
import androidx.appcompat.app.AppCompatActivity;

import com.android.vending.billing.IInAppBillingService;
import com.anjlab.android.iab.v3.BillingProcessor;
import com.google.firebase.analytics.FirebaseAnalytics;
import org.w3c.dom.Document;

/**
 * Activity for "The Paladins Series" that also takes billing callbacks as a
 * BillingProcessor.IBillingHandler. Chapter data is kept in parallel per-chapter fields named by
 * chapter number, so a chapter added past ch105 needs its own stat arrays and its own deaths
 * counter.
 */
public class Paladins extends AppCompatActivity
        implements BillingProcessor.IBillingHandler {

    static final int GO_BACK_REQUEST = 1;
    private static final String APP_ID = "ca-app-pub-0000000000000000~0000000000";
    private static final String AD_UNIT_ID_REW = "ca-app-pub-0000000000000000/0000000000";
    private Button mShowVideoButton;
    private Button mShowVideoButton2;
    IInAppBillingService mService;
    BillingProcessor bp;
    String nextChoiceString;
    AlertDialog alert;
    /**
     * This name picks the SharedPreferences file. Changing it makes the app read a different file,
     * so values already saved under the old name are no longer seen. Being public, other classes
     * can open the same file through it.
     */
    public static final String PREFS_NAME = "MyPrefsFile";
    SharedPreferences settings;
    MediaPlayer mp_sound_effect;
    Document doc;
    private static Paladins sInstance;
    Menu mainMenu;
    String strCurrentVolumePaladins;
    Document volume_info_doc;

    private FirebaseAnalytics mFirebaseAnalytics;

    /**
     * Starts as an empty string rather than null, so string methods can be called on it before a
     * volume is set. strCurrentVolumePaladins has no initializer and starts as null.
     */
    String strCurrentVolumeMain = "";

    String strBookmark = "firstChoice";

    AlarmForInactiveNew alarmForInactiveNew;

    /**
     * The explicit zeros match Java's default for int fields. These and the uninitialized int
     * fields below all start at 0.
     */
    int dSanity=0;
    int dManna=0;
    int dGold=0;
    int dInfection=0;
    int dPopularity=0;
    int dCool=0;
    int dRatings=0;
    int dBullets=0;
    int dHumanity=0;
    int dRage=0;
    int dMoney=0;
    int dFuel=0;
    int dPower=0;
    int dHeroism=0;
    int dMoxie=0;

    /**
     * Chapter ids listed here are treated as cut scenes. Every listed chapter up to ch68 also has
     * empty stat arrays below, so keep the two in step when adding or moving a cut scene.
     */
    String arrayCutScenes []= {"ch5","ch9","ch12","ch15","ch16","ch20","ch21",
            "ch26","ch28","ch30","ch39","ch42","ch45","ch47","ch48","ch51","ch54",
            "ch56","ch59","ch63","ch64","ch68","ch72","ch74","ch76","ch80",
            "ch81","ch83","ch84","ch87","ch88","ch89","ch90","ch91","ch93",
            "ch94","ch95","ch102","ch103","ch104"};

    String strBookTitle="The Paladins Series";

    // Stat names per chapter and their starting values
    String [] ch1StatArray = {"life","favor","morale"};
    /**
     * Each name array pairs with the value array of the same chapter by index, so both must have
     * the same length and order. Here life starts at 10, favor at 4 and morale at 0. Starting
     * values differ by chapter; for example, life starts at 6 in ch27 and 5 in ch43.
     */
    int [] ch1StatStartValueArray = {10,4,0};


    String [] ch2StatArray = {"life","morale"};
    int [] ch2StatStartValueArray = {10,0};

    String [] ch3StatArray = {"morale","favor"};
    int [] ch3StatStartValueArray = {0,5};

    String [] ch4StatArray = {"life","leadership"};
    int [] ch4StatStartValueArray = {10,0};

    String [] ch5StatArray = {};
    int [] ch5StatStartValueArray = {};

    String [] ch6StatArray = {"morale","favor"};
    int [] ch6StatStartValueArray = {0,5};

    String [] ch7StatArray = {"life","leadership","morale"};
    int [] ch7StatStartValueArray = {10,0,0};

    String [] ch8StatArray = {"favor","morale"};
    int [] ch8StatStartValueArray = {0,0};

    String [] ch9StatArray = {};
    int [] ch9StatStartValueArray = {};

    String [] ch10StatArray = {"life","leadership"};
    int [] ch10StatStartValueArray = {10,0};

    /**
     * Casing is not uniform: ch11 to ch19 capitalize their stat names while the other chapters use
     * lower case. String.equals treats "Life" and "life" as different keys.
     */
    String [] ch11StatArray = {"Life","Favor","Morale"};
    int [] ch11StatStartValueArray = {10,5,0};

    String [] ch12StatArray = {};
    int [] ch12StatStartValueArray = {};

    String [] ch13StatArray = {"Favor","Morale"};
    int [] ch13StatStartValueArray = {5,0};

    String [] ch14StatArray = {"Life","Morale"};
    int [] ch14StatStartValueArray = {10,0};

    String [] ch15StatArray = {};
    int [] ch15StatStartValueArray = {};

    String [] ch16StatArray = {};
    int [] ch16StatStartValueArray = {};

    String [] ch17StatArray = {"Favor","Morale"};
    int [] ch17StatStartValueArray = {5,0};

    String [] ch18StatArray = {"Life","Leadership"};
    int [] ch18StatStartValueArray = {10,0};

    String [] ch19StatArray = {"Favor","Morale"};
    int [] ch19StatStartValueArray = {5,0};

    String [] ch20StatArray = {};
    int [] ch20StatStartValueArray = {};

    String [] ch21StatArray = {};
    int [] ch21StatStartValueArray = {};

    String [] ch22StatArray = {"life","favor","morale"};
    int [] ch22StatStartValueArray = {10,5,0};

    String [] ch23StatArray = {"life","morale"};
    int [] ch23StatStartValueArray = {10,0};

    String [] ch24StatArray = {"life","favor","morale"};
    int [] ch24StatStartValueArray = {10,5,0};


    String [] ch25StatArray = {"life","morale"};
    int [] ch25StatStartValueArray = {10,0};


    String [] ch26StatArray = {};
    int [] ch26StatStartValueArray = {};

    String [] ch27StatArray = {"life","favor","morale"};
    int [] ch27StatStartValueArray = {6,5,0};

    String [] ch28StatArray = {};
    int [] ch28StatStartValueArray = {};

    String [] ch29StatArray = {"life","morale"};
    int [] ch29StatStartValueArray = {10,0};

    String [] ch30StatArray = {};
    int [] ch30StatStartValueArray = {};

    String [] ch31StatArray = {"life","morale"};
    int [] ch31StatStartValueArray = {10,0};

    String [] ch32StatArray = {"life","favor","morale"};
    int [] ch32StatStartValueArray = {7,4,0};

    String [] ch33StatArray = {"life","morale"};
    int [] ch33StatStartValueArray = {10,0};

    String [] ch34StatArray = {"life","favor","morale"};
    int [] ch34StatStartValueArray = {7,9,0};

    String [] ch35StatArray = {"life","morale"};
    int [] ch35StatStartValueArray = {10,0};

    String [] ch36StatArray = {"life","favor","morale"};
    int [] ch36StatStartValueArray = {10,0,0};

    String [] ch37StatArray = {"life","favor","morale"};
    int [] ch37StatStartValueArray = {10,8,0};

    String [] ch38StatArray = {"life","morale"};
    int [] ch38StatStartValueArray = {10,0};

    String [] ch39StatArray = {};
    int [] ch39StatStartValueArray = {};

    String [] ch40StatArray = {"life","favor","morale"};
    int [] ch40StatStartValueArray = {7,4,0};

    String [] ch41StatArray = {"life","favor","morale"};
    int [] ch41StatStartValueArray = {10,3,0};

    String [] ch42StatArray = {};
    int [] ch42StatStartValueArray = {};

    String [] ch43StatArray = {"life","favor","morale"};
    int [] ch43StatStartValueArray = {5,4,0};

    String [] ch44StatArray = {"life","favor","morale"};
    int [] ch44StatStartValueArray = {10,0,0};

    String [] ch45StatArray = {};
    int [] ch45StatStartValueArray = {};

    String [] ch46StatArray = {"life","favor","morale"};
    int [] ch46StatStartValueArray = {10,0,0};

    String [] ch47StatArray = {};
    int [] ch47StatStartValueArray = {};

    String [] ch48StatArray = {};
    int [] ch48StatStartValueArray = {};

    String [] ch49StatArray = {"life","favor","morale"};
    int [] ch49StatStartValueArray = {10,2,0};

    String [] ch50StatArray = {"life","favor","morale"};
    int [] ch50StatStartValueArray = {10,5,0};

    String [] ch51StatArray = {};
    int [] ch51StatStartValueArray = {};

    String [] ch52StatArray = {"life","favor","morale"};
    int [] ch52StatStartValueArray = {10,0,0};

    String [] ch53StatArray = {"life","favor","morale"};
    int [] ch53StatStartValueArray = {10,3,0};

    String [] ch54StatArray = {};
    int [] ch54StatStartValueArray = {};

    String [] ch55StatArray = {"life","favor","morale"};
    int [] ch55StatStartValueArray = {10,3,0};

    String [] ch56StatArray = {};
    int [] ch56StatStartValueArray = {};

    String [] ch57StatArray = {"life","favor","morale"};
    int [] ch57StatStartValueArray = {10,3,0};

    /**
     * ch58 is the only chapter that tracks troops.
     */
    String [] ch58StatArray = {"life","troops","leadership"};
    int [] ch58StatStartValueArray = {10,10,0};

    String [] ch59StatArray = {};
    int [] ch59StatStartValueArray = {};

    String [] ch60StatArray = {"life","favor","morale"};
    int [] ch60StatStartValueArray = {10,10,0};

    String [] ch61StatArray = {"life","favor","morale"};
    int[] ch61StatStartValueArray = {10,4,0};

    String [] ch62StatArray = {"life","favor","morale"};
    int[] ch62StatStartValueArray = {10,0,0};

    String [] ch63StatArray = {};
    int[] ch63StatStartValueArray = {};

    String [] ch64StatArray = {};
    int[] ch64StatStartValueArray = {};

    String [] ch65StatArray = {"life","favor","morale"};
    int [] ch65StatStartValueArray = {10,5,0};

    String [] ch66StatArray = {"life","morale"};
    int [] ch66StatStartValueArray = {10,0};

    String [] ch67StatArray = {"life","favor","morale"};
    int [] ch67StatStartValueArray = {10,2,0};

    String [] ch68StatArray = {};
    int [] ch68StatStartValueArray = {};

    String [] ch69StatArray = {"life","favor","morale"};
    /**
     * From here on the arrays have no initializer, so they stay null rather than empty until
     * assigned. Calling length on them fails until then. ch69 names three stats but has no start
     * values yet.
     */
    int [] ch69StatStartValueArray;



    /**
     * Left as null, unlike the empty arrays of the cut-scene chapters above, so a null check and
     * an empty check are not interchangeable here.
     */
    String [] ch70StatArray;
    int [] ch70StatStartValueArray;

    String [] ch71StatArray;
    int [] ch71StatStartValueArray;

    String [] ch72StatArray;
    int [] ch72StatStartValueArray;

    String [] ch73StatArray;
    int [] ch73StatStartValueArray;

    String [] ch74StatArray;
    int [] ch74StatStartValueArray;

    String [] ch75StatArray;
    int [] ch75StatStartValueArray;

    String [] ch76StatArray;
    int [] ch76StatStartValueArray;

    String [] ch77StatArray;
    int [] ch77StatStartValueArray;


    String [] ch78StatArray;
    int[] ch78StatStartValueArray;

    String [] ch79StatArray;
    int[] ch79StatStartValueArray;

    String [] ch80StatArray;
    int [] ch80StatStartValueArray;

    String [] ch81StatArray;
    int [] ch81StatStartValueArray;

    String [] ch82StatArray;
    int [] ch82StatStartValueArray;

    String [] ch83StatArray;
    int [] ch83StatStartValueArray;

    String [] ch84StatArray;
    int [] ch84StatStartValueArray;

    String [] ch85StatArray;
    int[] ch85StatStartValueArray;

    String [] ch86StatArray;
    int [] ch86StatStartValueArray;

    String [] ch87StatArray;
    int [] ch87StatStartValueArray;

    String [] ch88StatArray;
    int [] ch88StatStartValueArray;

    String [] ch89StatArray;
    int [] ch89StatStartValueArray;

    String [] ch90StatArray;
    int [] ch90StatStartValueArray;

    String [] ch91StatArray;
    int [] ch91StatStartValueArray;

    String [] ch92StatArray;
    int [] ch92StatStartValueArray;

    String [] ch93StatArray;
    int [] ch93StatStartValueArray;

    String [] ch94StatArray;
    int [] ch94StatStartValueArray;

    String [] ch95StatArray;
    int [] ch95StatStartValueArray;

    String [] ch96StatArray;
    int [] ch96StatStartValueArray;

    String [] ch97StatArray;
    int [] ch97StatStartValueArray;

    String [] ch98StatArray;
    int [] ch98StatStartValueArray;

    String [] ch99StatArray;
    int [] ch99StatStartValueArray;

    String [] ch100StatArray;
    int [] ch100StatStartValueArray;

    String [] ch101StatArray;
    int [] ch101StatStartValueArray;

    String [] ch102StatArray;
    int [] ch102StatStartValueArray;

    String [] ch103StatArray;
    int [] ch103StatStartValueArray;

    String [] ch104StatArray;
    int [] ch104StatStartValueArray;

    String [] ch105StatArray;
    int [] ch105StatStartValueArray;

    /**
     * One field for each of the five stat names used in the chapter arrays: favor, life, troops,
     * morale and leadership. Like every int field without an initializer, each starts at 0.
     */
    int dFavor;
    int dLife;
    int dTroops;
    int dMorale;
    int dLeadership;


    Document rewards_doc;
    /**
     * One counter per chapter, numbered 1 to 105 to match the chapter stat arrays.
     */
    int dDeaths_ch1;
    int dDeaths_ch2;
    int dDeaths_ch3;
    int dDeaths_ch4;
    int dDeaths_ch5;
    int dDeaths_ch6;
    int dDeaths_ch7;
    int dDeaths_ch8;
    int dDeaths_ch9;
    int dDeaths_ch10;
    int dDeaths_ch11;
    int dDeaths_ch12;
    int dDeaths_ch13;
    int dDeaths_ch14;
    int dDeaths_ch15;
    int dDeaths_ch16;
    int dDeaths_ch17;
    int dDeaths_ch18;
    int dDeaths_ch19;
    int dDeaths_ch20;
    int dDeaths_ch21;
    int dDeaths_ch22;
    int dDeaths_ch23;
    int dDeaths_ch24;
    int dDeaths_ch25;
    int dDeaths_ch26;
    int dDeaths_ch27;
    int dDeaths_ch28;
    int dDeaths_ch29;
    int dDeaths_ch30;
    int dDeaths_ch31;
    int dDeaths_ch32;
    int dDeaths_ch33;
    int dDeaths_ch34;
    int dDeaths_ch35;
    int dDeaths_ch36;
    int dDeaths_ch37;
    int dDeaths_ch38;
    int dDeaths_ch39;
    int dDeaths_ch40;
    int dDeaths_ch41;
    int dDeaths_ch42;
    int dDeaths_ch43;
    int dDeaths_ch44;
    int dDeaths_ch45;
    int dDeaths_ch46;
    int dDeaths_ch47;
    int dDeaths_ch48;
    int dDeaths_ch49;
    int dDeaths_ch50;
    int dDeaths_ch51;
    int dDeaths_ch52;
    int dDeaths_ch53;
    int dDeaths_ch54;
    int dDeaths_ch55;
    int dDeaths_ch56;
    int dDeaths_ch57;
    int dDeaths_ch58;
    int dDeaths_ch59;
    int dDeaths_ch60;
    int dDeaths_ch61;
    int dDeaths_ch62;
    int dDeaths_ch63;
    int dDeaths_ch64;
    int dDeaths_ch65;
    int dDeaths_ch66;
    int dDeaths_ch67;
    int dDeaths_ch68;
    int dDeaths_ch69;
    int dDeaths_ch70;
    int dDeaths_ch71;
    int dDeaths_ch72;
    int dDeaths_ch73;
    int dDeaths_ch74;
    int dDeaths_ch75;
    int dDeaths_ch76;
    int dDeaths_ch77;
    int dDeaths_ch78;
    int dDeaths_ch79;
    int dDeaths_ch80;
    int dDeaths_ch81;
    int dDeaths_ch82;
    int dDeaths_ch83;
    int dDeaths_ch84;
    int dDeaths_ch85;
    int dDeaths_ch86;
    int dDeaths_ch87;
    int dDeaths_ch88;
    int dDeaths_ch89;
    int dDeaths_ch90;
    int dDeaths_ch91;
    int dDeaths_ch92;
    int dDeaths_ch93;
    int dDeaths_ch94;
    int dDeaths_ch95;
    int dDeaths_ch96;
    int dDeaths_ch97;
    int dDeaths_ch98;
    int dDeaths_ch99;
    int dDeaths_ch100;
    int dDeaths_ch101;
    int dDeaths_ch102;
    int dDeaths_ch103;
    int dDeaths_ch104;
    int dDeaths_ch105;
    int iTotalPoints;
    int iTotalPointsDone;
    int iTotalPoints2;
    int iTotalPointsDone2;
    int iTotalPoints3;
    int iTotalPointsDone3;
    int iCoinReward;
    int iAdsAllowed;

    String strLockedMsg;

    boolean bBegin;
    boolean bNewbie;
    String strNavOpen;
    boolean bSetLibraryYet;

    boolean bCameFromDeath;

    // AdMob
    String INTERSTITIAL_ID;
    int iInterstitialMinGap;
    int iLowGap;
    int iNormalGap;
    int iReadCounter;

    int iTotalReadCounter;
    int iTotalReadCounterPlus;
    int iAdBank;
    int iTotalRestarts_1;
    int iTotalRestarts_2;
    int iInitialAdBank;
    int iAdBankPrompt;
    int iAdBankBasement;

    boolean showAdMobAds;
    boolean destroy_ads;

    int iChoicesSinceBack;
    int base_allowance_coin_value;

    int base_allowance_luck_value;

    int base_spread_word_coin_value;

    int base_spread_word_luck_value;

    boolean bAddAllowance;

    // Assigned in the constructor
    final int iLuckAvailableDefalult;


    /** rewarded videos */
    Boolean bRewardAllowed;
    /**
     * A boxed Boolean defaults to null, not false. Unboxing it, for example in an if condition,
     * throws a NullPointerException until a value is assigned.
     */
    Boolean bShowRewardedVideoReminder;
    int iVideoType;
    String stopText;
    int iPlayCounter;
    boolean bShowAdPrompt;

    boolean bGrandfatherBehavior;

    boolean bNotifyForBooster;

    boolean bShowBooster;

    int textColor;

    ServiceConnection mServiceConn;
    int base_cost_last_choice;
    boolean unlockRewardsNotPoints;
    /**
     * Also a boxed Boolean, so it is null until set, and unboxing it before then throws.
     */
    Boolean readyToPurchase;
    AlarmForInactive alarmForInactive;
    AlarmDailyReward alarmDailyReward;
    float fontSizeLarge;
    float fontSize;

    String strGate;

    /** number of coins the user currently has*/
    int iUserCurrentCoins;


    String buttonFontColor;
    int buttonBottomSpace;
    int textMargin;
    String currentText;
    boolean bHasMultipleChoices;
    boolean bShowTotals;

    String rew_title;
    String rew_desc;
    int rew_points;
    int rew_coins;
    int rew_luck;
    int rew_count;
    String rew_art;
    boolean bStartGameAfterUnlock;

    String strRandomRewardDesc;
    int iRewardModifier;
    int iVolCost;
    String strCliffhangerSectionName;
    String strStatGap;
    boolean firstOpening;
    String INPUT_XML_FILE_NAME;
    String REWARDS_XML_FILE_NAME;
    String VOLUME_INFO_XML_FILE_NAME;
    boolean bNeedIapPrep;
    String strVolumeToUnlock;
}
