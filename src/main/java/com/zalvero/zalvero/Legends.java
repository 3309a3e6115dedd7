package com.zalvero.zalvero;

import android.app.AlertDialog;
import android.media.MediaPlayer;
import android.view.Menu;
import android.widget.Button;
import androidx.appcompat.app.AppCompatActivity;
import org.w3c.dom.Document;

public class Legends extends AppCompatActivity  {

    MediaPlayer mp_sound_effect;
    // Variables for options
    String nextChoiceString;
    String strCurrentVolumeLegends;
    int iAdsAllowed;
    int textColor;
    String strLockedMsg, strNavOpen;
    boolean bSetLibraryYet;
    int iCoinReward;
    String buttonFontColor;
    String strStatGap;
    float fontSizeLarge;
    float fontSize;
    int buttonBottomSpace;

    /**
     * The app ID takes the "~" form and the ad unit ID the "/" form, and the two are not
     * interchangeable.
     */
    private static final String APP_ID = "ca-app-pub-0000000000000000~0000000000";
    private static final String AD_UNIT_ID = "ca-app-pub-0000000000000000/0000000000";
    private Button mShowVideoButton;
    Menu mainMenu;

    static final int GO_BACK_REQUEST = 1;

    // For the document
    Document doc;
    /**
     * This document is kept apart from doc so that rewards data can be loaded and read without
     * touching the story document.
     */
    Document rewards_doc;

    // For storing game progress
    public static final String PREFS_NAME = "MyPrefsFile";


    // Health and Mental
    int dSanity = 0;
    int dManna = 0;
    int dGold = 0;
    int dInfection = 0;
    /**
     * These fields have no initializer, so they start at 0 just like the neighbours that set 0
     * explicitly.
     */
    int dLife;
    int dMorale;
    int dLeadership;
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
    int dFavor;

    // Deaths per chapter.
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


    int dTroops;
    boolean bBegin;
    boolean bCameFromDeath;

    boolean bNewbie;

    // For remembering where to begin
    String strBookmark = "firstChoice";


    // For the cutscene array.
    String[] arrayCutScenes = {"ch4", "ch10", "ch12", "ch15", "ch16", "ch20", "ch21", "ch26", "ch28", "ch30", "ch39", "ch42", "ch45", "ch47", "ch48",
            "ch51", "ch54","ch56","ch59","ch63","ch64","ch68", "ch72", "ch74", "ch76", "ch80", "ch81", "ch83", "ch84", "ch87", "ch88", "ch89", "ch90",
            "ch91", "ch93", "ch94",  "ch95", "ch102", "ch103", "ch104"};

    // Interstitial ad settings.
    String INTERSTITIAL_ID;
    int iLowGap;
    int iNormalGap;
    int iInterstitialMinGap;
    int iReadCounter;
    int iTotalReadCounter;
    int iTotalReadCounterPlus;
    int iAdBank;
    int iTotalRestarts_1;
    int iTotalRestarts_2;
    int iTotalRestarts_3;
    int iInitialAdBank;
    int iAdBankPrompt;
    int iAdBankBasement;
    String strBookTitle = "Legends";
    boolean bNeedIapPrep;
    String strVolumeToUnlock;
    boolean showAdMobAds;
    boolean destroy_ads;
    int iChoicesSinceBack;
    String strCliffhangerSectionName;
    String strGate;

    // Rewards
    // The user's current coins.
    int iUserCurrentCoins;
    int base_daily_coin_value;
    int base_allowance_coin_value;
    int base_spread_word_coin_value;
    int base_cost_last_choice;
    int iRewardModifier;

    // For the book rewards - reward type, reward description, points needed, and reward.
    String rew_title;
    String rew_desc; // The one line shown in the list.
    String rew_art;
    /**
     * Points and coins are two separate thresholds kept side by side for the same reward.
     */
    int rew_points; // How many points are needed to unlock this reward.
    int rew_coins; // How many coins are needed to unlock this reward.
    /**
     * A final field with no initializer is a blank final, so every constructor of this class must
     * assign it exactly once or the class does not compile.
     */
    final int iCoinsAvailableDefalult;
    int iTotalPoints;
    // For displaying the counter
    int iTotalPointsDone;
    int iTotalPoints2;
    int iTotalPointsDone2;
    int iTotalPoints3;
    int iTotalPointsDone3;
    boolean bHasMultipleChoices;
    boolean bShowTotals;
    boolean unlockRewardsNotPoints;

    boolean bShowAdPrompt;
    boolean bGrandfatherBehavior;
    boolean bNotifyForBooster;
    int iVideoType;
    String stopText;
    /**
     * Boxed Boolean fields start as null rather than false, so unboxing either of these before it
     * has been assigned throws a NullPointerException.
     */
    Boolean bRewardAllowed;
    Boolean bShowRewardedVideoReminder;
    boolean bStartGameAfterUnlock;
    boolean bAddAllowance;
    String INPUT_XML_FILE_NAME;
    String REWARDS_XML_FILE_NAME;
    int iPlayCounter;
    boolean bShowBooster;
    String strRandomRewardDesc;



    // Define which Chapters have stats and what they are.
    String ch1StatArray[] = {"Life", "Gold", "Morale"};
    /**
     * Each chapter's stat names and start values are matched by position and must stay the same
     * length. For chapter 1 that gives Life 10, Gold 2 and Morale 0.
     */
    int ch1StatStartValueArray[] = {10, 2, 0};
    String ch2StatArray[] = {"Life", "Morale"};
    int ch2StatStartValueArray[] = {10, 0};
    String ch3StatArray[] = {"Life","Gold", "Morale"};
    int ch3StatStartValueArray[] = {6, 0, 0};
    /**
     * An empty pair means the chapter starts with no stats at all.
     */
    String ch4StatArray[] = {};
    int ch4StatStartValueArray[] = {};
    String ch5StatArray[] = {"Life", "Morale"};
    int ch5StatStartValueArray[] = {6, 0};
    /**
     * Stat names are written in mixed case from chapter to chapter, so a plain equals() treats
     * "Life" and "life" as different names.
     */
    String ch6StatArray[] = {"life", "morale", "favor"};
    int ch6StatStartValueArray[] = {12, 0, 5};
    String ch7StatArray[] = {"life", "favor", "morale"};
    int ch7StatStartValueArray[] = {9, 0, 0};
    String ch8StatArray[] = {"life", "morale"};
    int ch8StatStartValueArray[] = {10, 0};
    String ch9StatArray[] = {"life", "favor", "morale"};
    int ch9StatStartValueArray[] = {8, 0, 2};
    String ch10StatArray[] = {"life", "leadership"};
    int ch10StatStartValueArray[] = {10, 0};
    String ch11StatArray[] = {"Life", "Favor","Morale"};
    int ch11StatStartValueArray[] = {10, 5, 0};
    String ch12StatArray[] = {};
    int ch12StatStartValueArray[] = {};
    String ch13StatArray[] = {"Favor", "Morale"};
    int ch13StatStartValueArray[] = {5, 0};
    String ch14StatArray[] = {"Life", "Morale"};
    int ch14StatStartValueArray[] = {10, 0};
    String ch15StatArray[] = {};
    int ch15StatStartValueArray[] = {};
    String ch16StatArray[] = {};
    int ch16StatStartValueArray[] = {};
    String ch17StatArray[] = {"Favor", "Morale"};
    int ch17StatStartValueArray[] = {5, 0};
    String ch18StatArray[] = {"Life", "Leadership"};
    int ch18StatStartValueArray[] = {10, 0};
    String ch19StatArray[] = {"Favor", "Morale"};
    int ch19StatStartValueArray[] = {5, 0};
    String ch20StatArray[] = {};
    int ch20StatStartValueArray[] = {};
    String ch21StatArray[] = {};
    int ch21StatStartValueArray[] = {};
    String ch22StatArray[] = {"life", "favor", "morale"};
    int ch22StatStartValueArray[] = {10, 5, 0};
    String ch23StatArray[] = {"life", "morale"};
    int ch23StatStartValueArray[] = {10, 0};
    String ch24StatArray[] = {"life", "favor", "morale"};
    int ch24StatStartValueArray[] = {10, 5, 0};
    String ch25StatArray[] = {"life", "morale"};
    int ch25StatStartValueArray[] = {10, 0};
    String ch26StatArray[] = {};
    int ch26StatStartValueArray[] = {};
    String ch27StatArray[] = {"life", "favor", "morale"};
    int ch27StatStartValueArray[] = {6, 5, 0};
    String ch28StatArray[] = {};
    int ch28StatStartValueArray[] = {};
    String ch29StatArray[] = {"life", "morale"};
    int ch29StatStartValueArray[] = {10, 0};
    String ch30StatArray[] = {};
    int ch30StatStartValueArray[] = {};
    String ch31StatArray[] = {"life", "morale"};
    int ch31StatStartValueArray[] = {10, 0};
    String ch32StatArray[] = {"life", "favor", "morale"};
    int ch32StatStartValueArray[] = {7, 4, 0};
    String ch33StatArray[] = {"life", "morale"};
    int ch33StatStartValueArray[] = {10, 0};
    String ch34StatArray[] = {"life", "favor", "morale"};
    int ch34StatStartValueArray[] = {7, 9, 0};
    String ch35StatArray[] = {"life", "morale"};
    int ch35StatStartValueArray[] = {10, 0};
    String ch36StatArray[] = {"life", "favor", "morale"};
    int ch36StatStartValueArray[] = {10, 0, 0};
    String ch37StatArray[] = {"life", "favor", "morale"};
    int ch37StatStartValueArray[] = {10, 8, 0};
    String ch38StatArray[] = {"life", "morale"};
    int ch38StatStartValueArray[] = {10, 0};
    String ch39StatArray[] = {};
    int ch39StatStartValueArray[] = {};
    String ch40StatArray[] = {"life", "favor", "morale"};
    int ch40StatStartValueArray[] = {7, 4, 0};
    String ch41StatArray[] = {"life", "favor", "morale"};
    int ch41StatStartValueArray[] = {10, 3, 0};
    String ch42StatArray[] = {};
    int ch42StatStartValueArray[] = {};
    String ch43StatArray[] = {"life", "favor", "morale"};
    int ch43StatStartValueArray[] = {5, 4, 0};
    String ch44StatArray[] = {"life", "favor", "morale"};
    int ch44StatStartValueArray[] = {10, 0, 0};
    String ch45StatArray[] = {};
    int ch45StatStartValueArray[] = {};
    String ch46StatArray[] = {"life", "favor", "morale"};
    int ch46StatStartValueArray[] = {10, 0, 0};
    String ch47StatArray[] = {};
    int ch47StatStartValueArray[] = {};
    String ch48StatArray[] = {};
    int ch48StatStartValueArray[] = {};
    String ch49StatArray[] = {"life", "favor", "morale"};
    int ch49StatStartValueArray[] = {10, 2, 0};
    String ch50StatArray[] = {"life", "favor", "morale"};
    int ch50StatStartValueArray[] = {10, 5, 0};
    String ch51StatArray[] = {};
    int ch51StatStartValueArray[] = {};
    String ch52StatArray[] = {"life", "favor", "morale"};
    int ch52StatStartValueArray[] = {10, 0, 0};
    String ch53StatArray[] = {"life", "favor", "morale"};
    int ch53StatStartValueArray[] = {10, 3, 0};
    String ch54StatArray[] = {};
    int ch54StatStartValueArray[] = {};
    String ch55StatArray[] = {"life", "favor", "morale"};
    int ch55StatStartValueArray[] = {10, 3, 0};
    String ch56StatArray[] = {};
    int ch56StatStartValueArray[] = {};
    String ch57StatArray[] = {"life", "favor", "morale"};
    int ch57StatStartValueArray[] = {10, 3, 0};
    String ch58StatArray[] = {"life", "troops", "leadership"};
    int ch58StatStartValueArray[] = {10, 10, 0};
    String ch59StatArray[] = {};
    int ch59StatStartValueArray[] = {};
    String ch60StatArray[] = {"life", "favor", "morale"};
    int ch60StatStartValueArray[] = {10, 10, 0};
    String ch61StatArray[] = {"life", "favor", "morale"};
    int ch61StatStartValueArray[] = {10, 4, 0};
    String ch62StatArray[] = {"life", "favor", "morale"};
    int ch62StatStartValueArray[] = {10, 0, 0};
    String ch63StatArray[] = {};
    int ch63StatStartValueArray[] = {};
    String ch64StatArray[] = {};
    int ch64StatStartValueArray[] = {};
    String ch65StatArray[] = {"life", "favor", "morale"};
    int ch65StatStartValueArray[] = {10, 5, 0};
    String ch66StatArray[] = {"life", "morale"};
    int ch66StatStartValueArray[] = {10, 0};
    String ch67StatArray[] = {"life", "favor", "morale"};
    int ch67StatStartValueArray[] = {10, 2, 0};
    String ch68StatArray[] = {};
    int ch68StatStartValueArray[] = {};
    String ch69StatArray[] = {"life", "favor", "morale"};
    /**
     * From here on the arrays have no initializer and so hold null until assigned. A loop over one
     * of them before that throws a NullPointerException rather than seeing an empty chapter.
     */
    int ch69StatStartValueArray[];
    String ch70StatArray[];
    int ch70StatStartValueArray[];
    String ch71StatArray[];
    int ch71StatStartValueArray[];
    String ch72StatArray[];
    int ch72StatStartValueArray[];
    String ch73StatArray[];
    int ch73StatStartValueArray[];
    String ch74StatArray[];
    int ch74StatStartValueArray[];
    String ch75StatArray[];
    int ch75StatStartValueArray[];
    String ch76StatArray[];
    int ch76StatStartValueArray[];
    String ch77StatArray[];
    int ch77StatStartValueArray[];
    String ch78StatArray[];
    int ch78StatStartValueArray[];
    String ch79StatArray[];
    int ch79StatStartValueArray[];
    String ch80StatArray[];
    int ch80StatStartValueArray[];
    String ch81StatArray[];
    int ch81StatStartValueArray[];
    String ch82StatArray[];
    int ch82StatStartValueArray[];
    String ch83StatArray[];
    int ch83StatStartValueArray[];
    String ch84StatArray[];
    int ch84StatStartValueArray[];
    String ch85StatArray[];
    int ch85StatStartValueArray[];
    String ch86StatArray[];
    int ch86StatStartValueArray[];
    String ch87StatArray[];
    int ch87StatStartValueArray[];
    String ch88StatArray[];
    int ch88StatStartValueArray[];
    String ch89StatArray[];
    int ch89StatStartValueArray[];
    String ch90StatArray[];
    int ch90StatStartValueArray[];
    String ch91StatArray[];
    int ch91StatStartValueArray[];
    String ch92StatArray[];
    int ch92StatStartValueArray[];
    String ch93StatArray[];
    int ch93StatStartValueArray[];
    String ch94StatArray[];
    int ch94StatStartValueArray[];
    String ch95StatArray[];
    int ch95StatStartValueArray[];
    String ch96StatArray[];
    int ch96StatStartValueArray[];
    String ch97StatArray[];
    int ch97StatStartValueArray[];
    String ch98StatArray[];
    int ch98StatStartValueArray[];
    String ch99StatArray[];
    int ch99StatStartValueArray[];
    String ch100StatArray[];
    int ch100StatStartValueArray[];
    String ch101StatArray[];
    int ch101StatStartValueArray[];
    String ch102StatArray[];
    int ch102StatStartValueArray[];
    String ch103StatArray[];
    int ch103StatStartValueArray[];
    String ch104StatArray[];
    int ch104StatStartValueArray[];
    String ch105StatArray[];
    int ch105StatStartValueArray[];


    // ------------------ END OF INPUT VARIABLES ----------------------------------
    boolean firstOpening;
    String currentText;
    int iVolCost;

    /**
     * Only one dialog reference is held here, so showing a new one replaces the reference to the
     * previous dialog.
     */
    AlertDialog alert;

    int textMargin;



}
