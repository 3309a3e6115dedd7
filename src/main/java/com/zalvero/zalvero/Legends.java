/*
 * Runs a choose-your-path story reader inside one activity. onCreate, theme changes and several
 * resume responses call StartGame, which reloads the chapter id, bookmark and stats from
 * preferences, builds the chapter's asset path, parses it and hands the bookmarked section to
 * RenderSection. RenderSection clears the panels, applies the section element's attributes as stat
 * changes, rewards and checkpoints unless bBegin is set, saves, and lets printSectionContent turn
 * the element's children into text, images and buttons whose listeners call RenderSection again.
 * The main slot is written on every render, "CP" at checkpoints, "CurrentChoice" when a section
 * shows several choices, and "LastChoice" by copying "CurrentChoice" on the next applied render.
 * onResume acts once on the "onResumeResponse" preference and then resets it to "cancel".
 */
package com.zalvero.zalvero;

import android.app.AlertDialog;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.app.TaskStackBuilder;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.res.AssetManager;
import android.content.res.Configuration;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.graphics.Point;
import android.media.AudioManager;
import android.media.MediaPlayer;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.Uri;
import android.os.Bundle;
import android.text.Html;
import android.util.Log;
import android.view.Display;
import android.view.Gravity;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TableRow;
import android.widget.TextView;
import android.widget.Toast;
import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AppCompatActivity;
import androidx.core.app.NotificationCompat;
import androidx.core.app.ShareCompat;
import java.io.IOException;
import java.io.InputStream;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Random;
import javax.xml.parsers.DocumentBuilder;
import javax.xml.parsers.DocumentBuilderFactory;
import javax.xml.parsers.ParserConfigurationException;
import org.w3c.dom.Attr;
import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.w3c.dom.NamedNodeMap;
import org.w3c.dom.Node;
import org.w3c.dom.NodeList;
import org.xml.sax.InputSource;
import org.xml.sax.SAXException;

/**
 * Activity that picks and restarts volumes and chapters, gating chapter access on the unlock
 * flags, and opens the external links behind the menu buttons.
 *
 * Activity that renders story sections from XML nodes into layStoryContent and shows
 * end-of-chapter scoreboards. Text gathers in currentText as HTML and is flushed before each
 * button, image or scene.
 *
 * Activity that renders story sections from the loaded XML document, applies each section's
 * attribute effects, and keeps deaths, rewards, points and rating flags in the "MyPrefsFile"
 * preferences.
 *
 * Activity that keeps a story's stats in fields, saves and loads them in the "MyPrefsFile"
 * preferences, and reads story and reward XML from the app assets. Save slots are told apart by a
 * category prefix on each key and a volume suffix on most keys.
 *
 * Activity holding, for each chapter, the names of the stats it tracks and their starting values,
 * plus the lookup that turns the current chapter key and a stat name into a starting value.
 *
 * Activity that holds the current stat values for the Legends chapters and the start values each
 * chapter assigns to them.
 *
 * Activity for the Legends book: stat changes, coin and premium gates before later sections,
 * rating and unlock dialogs, scaled story images and notifications. Every dialog here is
 * non-cancelable, so the user must pick a button, and only the buttons decide whether the story
 * moves on.
 */
public class Legends extends AppCompatActivity {


    /**
     * Holds the one MediaPlayer that StartSoundEffect uses. Each new effect releases the previous
     * player before creating another, so the field only ever points at the latest effect.
     */
    MediaPlayer mp_sound_effect;
    // Variables for options
    String nextChoiceString;
    /**
     * Id of the chapter being read, in the form "ch" plus a number such as "ch12".
     * LoadAllStatsIntoMemory("") rereads it from the "strCurrentVolumeLegends" preference. It
     * drives the chapter XML name, the action bar title, the book number from ReturnBook and the
     * suffix of most save keys, so it must be set and saved before StartGame runs.
     */
    String strCurrentVolumeLegends;


    private static final String APP_ID = "ca-app-pub-0000000000000000~0000000000";
    private static final String AD_UNIT_ID = "ca-app-pub-0000000000000000/0000000000";
    /**
     * Found in onCreate after setContentView. onResume makes it visible for the "video_start_over"
     * response, so that response relies on onCreate having already run.
     */
    private Button mShowVideoButton;
    /**
     * Set only in onCreateOptionsMenu. ActionBarLibraryButton and ActionBarResumeButton look up
     * the library item through it, so the options menu must exist before either of them runs.
     */
    Menu mainMenu;

    static final int GO_BACK_REQUEST = 1;

    // For the document
    Document doc;
    /**
     * Parsed from REWARDS_XML_FILE_NAME by openXMLRewards, both in onCreate and again at the start
     * of every UnlockReward. Reward lookups ask it for elements whose tag name is the reward key.
     */
    Document rewards_doc;

    // For storing game progress
    public static final String PREFS_NAME = "MyPrefsFile";


    /**
     * Running stat totals for the current play. Fields without an initializer still start at 0, as
     * all int fields do in Java.
     */
    // Health and Mental
    int dSanity = 0;

    int dManna = 0;
    /**
     * Compared with a choice's goldReq attribute in getChoiceButtonDisabled and scored on the
     * chapter 1 and chapter 3 scoreboards. It changes through goldUp and goldDown section
     * attributes.
     */
    int dGold = 0;

    int dInfection = 0;
    /**
     * Read by the death, niceDeath and lifeDeath story elements, which end the section when it is
     * below 1. CheckFinalStats also reads it and grants a reward when it is exactly 1.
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
    /**
     * Compared with a choice's favorReq attribute in getChoiceButtonDisabled; a requirement above
     * this value leaves that choice disabled. Changed by favorUp and favorDown attributes.
     */
    int dFavor;


    /**
     * One death counter for each chapter, ch1 to ch10. Each is saved under a fixed key
     * "dDeaths_Legends_chN".
     */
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


    /**
     * Checked by troopsDeath story elements, which end the section when it is below 1. Only a
     * chapter whose stat array names "troops" gives it a start value, such as 10 for ch58.
     */
    int dTroops;


    /**
     * "firstChoice" is the bookmark used when no save exists. LoadAllStatsIntoMemory falls back to
     * the same value.
     */
    // For remembering where to begin
    String strBookmark = "firstChoice";



    // For the cutscene array.
    String[] arrayCutScenes = {"ch4", "ch10", "ch12", "ch15", "ch16", "ch20", "ch21", "ch26", "ch28", "ch30", "ch39", "ch42", "ch45", "ch47", "ch48",
            "ch51", "ch54","ch56","ch59","ch63","ch64","ch68", "ch72", "ch74", "ch76", "ch80", "ch81", "ch83", "ch84", "ch87", "ch88", "ch89", "ch90",
            "ch91", "ch93", "ch94",  "ch95", "ch102", "ch103", "ch104"};
    /**
     * Shown as the action bar title when the library opens, and as the library menu item's title
     * in ActionBarLibraryButton.
     */
    String strBookTitle = "Legends";

    // Rewards
    // The user's current coins.
    int iUserCurrentCoins;
    /**
     * Filled from the reward's points element by ParseRewardsXML and added unscaled to the
     * "points" preference by UnlockReward. A value above 4 selects the large achievement sound.
     */
    int rew_points; // How many points are needed to unlock this reward.
    /**
     * Set by randModified to the text of the tier a roll lands in. A roll at or below the lowest
     * threshold leaves the previous text in place.
     */
    String strRandomRewardDesc;



    /**
     * Each chapter has a pair of arrays read by position: the name at index k takes the value at
     * index k of the matching start-value array. Both arrays of a pair must have the same length
     * and the same order. Otherwise the loop in InitializeStartStats gives a stat the wrong value
     * or indexes past the end of the value array.
     */
    // Define which Chapters have stats and what they are.
    String ch1StatArray[] = {"Life", "Gold", "Morale"};

    /**
     * For example ch1 starts Life at 10, Gold at 2 and Morale at 0, because "Gold" sits at index 1
     * of ch1StatArray and 2 sits at index 1 of this array.
     */
    int ch1StatStartValueArray[] = {10, 2, 0};
    String ch2StatArray[] = {"Life", "Morale"};
    int ch2StatStartValueArray[] = {10, 0};
    String ch3StatArray[] = {"Life","Gold", "Morale"};
    int ch3StatStartValueArray[] = {6, 0, 0};
    /**
     * A chapter with empty arrays gives every stat 0 in ReturnStartingStatValue.
     * InitializeStartStats then changes no stat field at all, so the fields keep whatever the
     * previous chapter left in them.
     */
    String ch4StatArray[] = {};
    int ch4StatStartValueArray[] = {};
    String ch5StatArray[] = {"Life", "Morale"};
    int ch5StatStartValueArray[] = {6, 0};
    /**
     * Names are matched with equalsIgnoreCase everywhere they are read, so "life" here and "Life"
     * in ch1 select the same stat.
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

    int ch11StatStartValueArray[] = {10, 5, 0}; // Life Favor Morale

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
    /**
     * The one chapter array naming "troops"; that name is what gives dTroops a start value of 10
     * for ch58, next to life 10 and leadership 0.
     */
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
     * Keeps the dialog most recently built by PromptToUnlockVolume, PromptWarning, PromptStop or
     * PromptForRating; each of them replaces it.
     */
    AlertDialog alert;


    /**
     * Restart count for book 1. onResume adds one and saves it under "iTotalRestarts_1_Legends"
     * for each start-over, checkpoint or last-choice response, and LoadAllStatsIntoMemory reads it
     * back. The fields for books 2 and 3 work the same way.
     */
    int iTotalRestarts_1 = 0;
    int[] ch69StatStartValueArray = { 10, 1, 0 };
    String[] ch70StatArray = { "life", "favor", "morale" };
    int[] ch70StatStartValueArray = { 10, 5, 0 };
    String[] ch71StatArray = { "life", "favor", "morale" };
    int[] ch71StatStartValueArray = { 10, 2, 0 };
    String[] ch72StatArray = { };
    int[] ch72StatStartValueArray = { };
    String[] ch73StatArray = { "life", "favor", "morale" };
    int[] ch73StatStartValueArray = { 10, 6, 0 };
    String[] ch74StatArray = { };
    int[] ch74StatStartValueArray = { };
    String[] ch75StatArray = { "life", "morale" };
    int[] ch75StatStartValueArray = { 10, 0 };
    String[] ch76StatArray = { };
    int[] ch76StatStartValueArray = { };
    String[] ch77StatArray = { "life", "morale" };
    int[] ch77StatStartValueArray = { 5, 0 };
    String[] ch78StatArray = { "life", "favor", "morale" };
    int[] ch78StatStartValueArray = { 10, 5, 0 };
    String[] ch79StatArray = { "life", "favor", "morale" };
    int[] ch79StatStartValueArray = { 10, 2, 0 };
    String[] ch80StatArray = { };
    int[] ch80StatStartValueArray = { };
    String[] ch81StatArray = { };
    int[] ch81StatStartValueArray = { };
    String[] ch82StatArray = { "life", "favor", "morale" };
    int[] ch82StatStartValueArray = { 10, 2, 0 };
    String[] ch83StatArray = { };
    int[] ch83StatStartValueArray = { };
    String[] ch84StatArray = { };
    int[] ch84StatStartValueArray = { };
    String[] ch85StatArray = { "life", "favor", "morale" };
    int[] ch85StatStartValueArray = { 10, 2, 0 };
    String[] ch86StatArray = { "life", "favor", "morale" };
    int[] ch86StatStartValueArray = { 10, 5, 0 };
    String[] ch87StatArray = { };
    int[] ch87StatStartValueArray = { };
    String[] ch88StatArray = { };
    int[] ch88StatStartValueArray = { };
    String[] ch89StatArray = { };
    int[] ch89StatStartValueArray = { };
    String[] ch90StatArray = { };
    int[] ch90StatStartValueArray = { };
    String[] ch91StatArray = { };
    int[] ch91StatStartValueArray = { };
    String[] ch92StatArray = { "life", "favor", "morale" };
    int[] ch92StatStartValueArray = { 10, 5, 0 };
    String[] ch93StatArray = { };
    int[] ch93StatStartValueArray = { };
    String[] ch94StatArray = { };
    int[] ch94StatStartValueArray = { };
    String[] ch95StatArray = { };
    int[] ch95StatStartValueArray = { };
    String[] ch96StatArray = { "life", "favor", "morale" };
    int[] ch96StatStartValueArray = { 10, 2, 0 };
    String[] ch97StatArray = { "life", "favor", "morale" };
    int[] ch97StatStartValueArray = { 10, 5, 0 };
    String[] ch98StatArray = { "life", "morale" };
    int[] ch98StatStartValueArray = { 10, 0 };
    String[] ch99StatArray = { "life", "favor", "morale" };
    int[] ch99StatStartValueArray = { 10, 2, 0 };
    String[] ch100StatArray = { "life", "morale" };
    int[] ch100StatStartValueArray = { 10,  0 };
    String[] ch101StatArray = { "life", "favor", "morale" };
    int[] ch101StatStartValueArray = { 10, 6, 0 };
    String[] ch102StatArray = { };
    int[] ch102StatStartValueArray = { };
    String[] ch103StatArray = { };
    int[] ch103StatStartValueArray = { };
    String[] ch104StatArray = { };
    int[] ch104StatStartValueArray = { };

    String[] ch105StatArray = { "life", "favor", "morale" };
    int[] ch105StatStartValueArray = { 10, 0, 0 };

    /**
     * While true, the next RenderSection shows its section without applying the section's
     * attribute changes, then clears the flag. StartGame sets it so that reopening a saved
     * bookmark does not apply that section's stat changes a second time.
     */
    boolean bBegin = true;
    /**
     * Set by the death scene's Continue button. The next RenderSection skips checkpoint saving and
     * rating prompts while it is true, and clears it at the end.
     */
    boolean bCameFromDeath = false;
    boolean bNewbie = true;

    String INTERSTITIAL_ID = "ca-app-pub-0000000000000000/0000000000";

    //Ad Control Parameters 
    int iInterstitialMinGap = 10;
    /**
     * Used as iInterstitialMinGap once onCreate has counted more than two launches; iNormalGap
     * applies before that.
     */
    int iLowGap = 4;
    int iNormalGap = 10;
    int iReadCounter = 0;
    int iTotalReadCounter = 0;
    int iTotalReadCounterPlus = 0;
    /**
     * Loaded in onCreate from the "iAdBank" preference, with iInitialAdBank (35) when none is
     * stored. Each RenderSection lowers it by one while no ads show, stopping at iAdBankBasement
     * (1), and raises it by one otherwise.
     */
    int iAdBank = 100;
    int iTotalRestarts_2 = 0;
    int iTotalRestarts_3 = 0;
    int iInitialAdBank = 35;
    int iAdBankPrompt = 5;
    int iAdBankBasement = 1;

    /**
     * Set true by CheckConnectionAndTakeAction only when a network is available and bShowAdPrompt
     * is false. It is set false when offline or by RemoveAds. RenderSection and ModifyReward read
     * it.
     */
    boolean showAdMobAds = false;
    /**
     * Set when onResume sees the "premium" response. ModifyReward doubles coin and luck rewards
     * while it is true, and RenderSection treats it like shown ads when adjusting iAdBank.
     */
    boolean destroy_ads = false;

    /**
     * Copied to MyPrefsFile under the key "iChoicesSinceBack" each time an enabled choice is
     * clicked.
     */
    //coin parameters    
    int iChoicesSinceBack = 0;

    int base_allowance_coin_value = 0;
    /**
     * Coins granted by the "spread_word" resume response, alongside a fixed 3 luck.
     */
    int base_spread_word_coin_value = 3;
    
    boolean bAddAllowance = false;
   
    //Ads and coin offering
    Boolean bRewardAllowed = true;
    /**
     * Passed as an extra to GoBackScreen and StoreScreen so those screens receive it on launch.
     */
    Boolean bShowRewardedVideoReminder = true;
    int iVideoType = 1;

    /**
     * Suffix of the purchase flag written when PromptWarning's full-volume unlock is taken; with
     * this value the key is "bPurchased_one".
     */
    String stopText = "one";
    /**
     * Launch count: onCreate reads "PlayCounter", adds one, saves it and then chooses the
     * interstitial gap from it.
     */
    int iPlayCounter = 0;
    /**
     * Read from the "bShowAdPrompt" preference in onCreate, default true. While true,
     * CheckConnectionAndTakeAction never turns ads on, and UnlockReward forces the reward
     * multiplier to 1.
     */
    boolean bShowAdPrompt = false;

    boolean bGrandfatherBehavior = false;
    boolean bNotifyForBooster = true;
    boolean bShowBooster = false;
    final int iCoinsAvailableDefalult = 3;
    /**
     * -1 is the ARGB int 0xFFFFFFFF, the same value as Color.WHITE. WriteText colors each new
     * story TextView with it, and the theme setters change it to black or white before
     * rerendering.
     */
    int textColor = -1;
    int iCoinReward = 2;
    int iAdsAllowed = 2;
    String strLockedMsg = "This volume is locked.";
    /**
     * Names the visible panel: "library", "reading" or "upgrade". onBackPressed returns to the
     * library only from "reading"; from any other panel it uses the default back handling.
     */
    String strNavOpen = "";
    boolean bSetLibraryYet = false;
    /**
     * Luck taken by onResume after a paid "LastChoice" back-up; GoBackOneChoiceFree backs up
     * without charging it.
     */
    int base_cost_last_choice = 1;
    boolean unlockRewardsNotPoints = false;
    int base_daily_coin_value = 1;

    //**** Begin Settings ****
    float fontSizeLarge = (float) 26;
    /**
     * Text size for story paragraphs. Status lines in DisplayStatusUpdate use 4 less, which is 18
     * with this value.
     */
    float fontSize = (float) 22;

    /**
     * Passed through Color.parseColor for every generated button, so it must be a color name or
     * hex string that parseColor accepts; otherwise parseColor throws IllegalArgumentException.
     */
    String buttonFontColor = "white";
    /**
     * Bottom margin of generated buttons in dp. ReturnDP turns it into pixels, for example 28 px
     * at density 2.0.
     */
    int buttonBottomSpace = 14;
    int textMargin = 12;

    //**** End Settings ****
    //for storing the selected text
    String currentText = ""; //currently being written text


    /**
     * Set once a section has shown a second choice element.
     */
    boolean bHasMultipleChoices = false;
    /**
     * ShowScoreBoard2 sets it false while building the scoreboard and back to true when done.
     * Rewards unlocked during that time therefore reach RewardScreen with bShowTotals false.
     */
    boolean bShowTotals = true;

    //rewards
    String rew_title = "";
    String rew_desc = ""; // The one line shown in the list.

    int rew_coins = 0; // How many coins are needed to unlock this reward.
    /**
     * Luck granted by a reward, multiplied by iRewardModifier in UnlockReward.
     */
    int rew_luck = 0;

    /**
     * Art name from the reward XML. ShowReward looks up the drawable "a_" plus this name, and
     * CheckUberRank uses this name with "_icon" appended.
     */
    String rew_art = "";
    boolean bStartGameAfterUnlock = true;

    //points
    int iTotalPointsDone = 0;
    /**
     * Denominator for book 1's percentage in CheckUberRank; iTotalPoints2 and iTotalPoints3 serve
     * books 2 and 3.
     */
    int iTotalPoints = 72;
    int iTotalPointsDone2 = 0;
    int iTotalPoints2 = 75;
    int iTotalPointsDone3 = 0;
    int iTotalPoints3 = 80;
    /**
     * Multiplier for reward coins and luck. ModifyReward sets it to 2 with destroy_ads and to 1
     * otherwise, and UnlockReward then forces 1 while bShowAdPrompt is true.
     */
    int iRewardModifier = 0;
    int iVolCost = 0; //a volume will pull the cost here

    /**
     * Appended to every stat label in ChangeStatDisplay so that neighboring labels in the stats
     * row stay apart.
     */
    String strStatGap = "    ";
    /**
     * Loaded from "firstOpeningLegends", default true. While it is true, the library toggle and
     * start-over menu items do nothing but still report the tap as handled.
     */
    boolean firstOpening = true;

    //DB lookup stuff
    String INPUT_XML_FILE_NAME = "ch1.xml";
    /**
     * Asset read by openXMLRewards for every reward lookup.
     */
    String REWARDS_XML_FILE_NAME = "rewards_legends.xml";
    // The universe's chapter folder under assets and its achievements screen; Frost has its own.
    String CHAPTER_FOLDER = "legends/";
    /**
     * Activity that OpenProfile starts.
     */
    Class<?> PROFILE_SCREEN = ProfileScreenLegends.class;

    boolean bNeedIapPrep = true;
    String strVolumeToUnlock = ""; //the next volume the user would like to unlock

    /**
     * Section that a cliffhanger choice leads to, taken from the tapped button's tag. The prompts'
     * continue buttons render it once the player agrees.
     */
    String strCliffhangerSectionName = "";
    
    String strGate = "";


    /**
     * Sets the coin counter and the random-reward text before any lifecycle method runs; Android
     * creates activities through this no-argument constructor.
     */
    public Legends() {
        iUserCurrentCoins = 0;
        strRandomRewardDesc = "";
    }

    /**
     * Takes a View so it can serve as a click handler. Hiding the bar also sets immersive
     * fullscreen flags on the decor view, while showing it again only shows the bar. The "whoosh"
     * effect plays in both cases when sound is on.
     */
    public void screenTapped(View view) {
        ActionBar ab = getSupportActionBar();
        StartSoundEffect("whoosh");
        if (ab.isShowing()) {
            //this is the routine to hide it
            View decorView = getWindow().getDecorView();
            int uiOptions = View.SYSTEM_UI_FLAG_FULLSCREEN | View.SYSTEM_UI_FLAG_IMMERSIVE | View.SYSTEM_UI_FLAG_HIDE_NAVIGATION;
            decorView.setSystemUiVisibility(uiOptions);
            ab.hide();
        } else {
            ab.show();
        }
    }

    /**
     * The tapped view's tag must be a String such as "book_2"; the cast throws ClassCastException
     * for any other tag type.
     */
    public void PlayBook(View v) {
        PlayBook((String) v.getTag());
    }

    /**
     * Maps a book link to the first chapter of that book, compared ignoring case: "book_2" to
     * ch31, "book_3" to ch65 and "book_4" to ch104. Any other value does nothing. The chapter
     * still goes through PlayVolumeFromLibrary's premium check.
     */
    public void PlayBook(String strHyperlink) {
        StartSoundEffect("button");

        if (strHyperlink.equalsIgnoreCase("book_2")) {
            PlayVolumeFromLibrary("ch31");
        } else if (strHyperlink.equalsIgnoreCase("book_3")) {
            PlayVolumeFromLibrary("ch65");
        } else if (strHyperlink.equalsIgnoreCase("book_4")) {
            PlayVolumeFromLibrary("ch104");
        }
    }

    public void PlayVolume(View v) {
        StartSoundEffect("button");
        PlayVolumeFromLibrary((String) v.getTag());
    }

    /**
     * Opens a chapter only when it is "ch1" or the "premium" preference is true. Otherwise
     * CheckVolumePurchase decides, which also accepts the "destroy_ads" flag before falling back
     * to the upgrade prompt.
     */
    public void PlayVolumeFromLibrary(String strNewCurrentVolumePaijOMend) {
        //set the context for these volumes
        SharedPreferences sprefs = getSharedPreferences("MyPrefsFile", MODE_PRIVATE);
        String strCurrentVolumePaijOMend = strNewCurrentVolumePaijOMend;

        boolean bPremium = false;

        //get owned items
        Boolean bowned = sprefs.getBoolean("premium", bPremium);

        //the first volume is always open
        if (strCurrentVolumePaijOMend.equalsIgnoreCase("ch1")) {
            // ch1 is playable without premium, so the stored preference value is overridden for
            // it.
            bowned = true;
        }

        if (bowned) {
          strCurrentVolumeLegends = strCurrentVolumePaijOMend;
          // StartGame reloads the chapter id from this preference through
          // LoadAllStatsIntoMemory(""). Saving it first is what makes StartGame open the new
          // chapter rather than the old one.
          sprefs.edit().putString("strCurrentVolumeLegends", strCurrentVolumeLegends).apply();

            // StartGame then loads the chosen chapter's main save slot, or its start values when
            // there is none.
            StartGame();
        } else {
            // Not owned through premium here. CheckVolumePurchase repeats the check with
            // destroy_ads included and prompts to upgrade when both flags are false.
            CheckVolumePurchase(strCurrentVolumePaijOMend);
        }
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        MenuInflater inflater = getMenuInflater();
        inflater.inflate(R.menu.main, menu);

        //add the logo
        getSupportActionBar().setLogo(getResources().getDrawable(R.drawable.tiny_icon));

        // Saved for the action bar helpers, which swap the library item's icon and title.
        mainMenu = menu;

        return true;
    }

    public void openProfileButton(View view) {
        StartSoundEffect("button");
        OpenProfile();
    }

//**************************************************************
//                    navigation
//**************************************************************

    public void openLibraryBtn(View view) {
        StartSoundEffect("button");
        OpenLibrary();
    }

    public void OpenProfile() {
        Intent i = new Intent(Legends.this, PROFILE_SCREEN);
        startActivity(i);
    }

    public void OpenReference() {
        Intent i = new Intent(Legends.this, Reference.class);
        startActivity(i);
    }

    public void OpenSettings() {
        Intent i = new Intent(Legends.this, SettingsScreen.class);
        startActivity(i);
    }

    public void OpenSettings(View v) {
        StartSoundEffect("button");
        OpenSettings();
    }

    public void OpenCloudBackup(View v) {
        StartSoundEffect("button");
        OpenCloudBackup();
    }

    /**
     * CheckConnection shows an alert when offline, so the backup screen opens only with a network.
     */
    public void OpenCloudBackup() {
        //disable when not connected
        if (CheckConnection()) {
            Intent i = new Intent(Legends.this, CloudBackupScreen.class);
            startActivity(i);
        }
    }

    /**
     * Returns true while the active network is connected or connecting. When it returns false it
     * has already shown a non-cancelable alert asking the reader to connect, so callers need not
     * show their own.
     */
    public boolean CheckConnection() {
        boolean bConnected = true;
        ConnectivityManager cm = (ConnectivityManager) getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo activeNetwork = cm.getActiveNetworkInfo();
        boolean isConnected = activeNetwork != null && activeNetwork.isConnectedOrConnecting();
        if (!isConnected) {
            bConnected = false;
            String strAlertMsg = "You appear to not be hooked up to wireless or have a connection to the internet at the moment. Please resolve and try again.";
            SimpleAlertNotification("You need a connection", strAlertMsg, "simple_icon");
        }
        return bConnected;
    }

    public void OpenStartOverScreen() {
        Intent i = new Intent(Legends.this, GoBackScreen.class);
        i.putExtra("bRewardAllowed", bRewardAllowed);
        startActivity(i);
    }

    public void OpenMainLibrary(View view) {
        OpenMainLibrary();
    }

    /**
     * Writes "ring_city" to "lastUniverse" before starting MainActivity.
     */
    public void OpenMainLibrary() {
        Intent i = new Intent(Legends.this, MainActivity.class);
        SharedPreferences prefs = getSharedPreferences("MyPrefsFile", MODE_PRIVATE);
        prefs.edit().putString("lastUniverse", "ring_city").apply();
        startActivity(i);
    }

    public void OpenStoreScreen() {
        Intent i = new Intent(Legends.this, StoreScreen.class);
        i.putExtra("bRewardAllowed", bRewardAllowed);
        startActivity(i);
    }

    public void OpenVideoReward(View v) {
        OpenVideoReward();
    }

    public void OpenVideoReward() {
        OpenStore("");
    }

    /**
     * Shows the in-app store panel after closeAllUI hides the others. The message row is made
     * visible only for a non-empty text, and the total shown comes from the "luck" preference,
     * default 0.
     */
    public void OpenStore(String strAlertText) {
        LinearLayout layStore = findViewById(R.id.layStore);
        TextView txtMsg = findViewById(R.id.store_msg);

        txtMsg.setText(strAlertText);
        //start fresh
        closeAllUI();
        strNavOpen = "upgrade";
        SharedPreferences sharedPreferences = getSharedPreferences("MyPrefsFile", MODE_PRIVATE);

        TextView txtTotalCoinsStore = findViewById(R.id.txtTotalProfileLuck);
        // The total shown is the "luck" preference with a leading space, read fresh each time the
        // panel opens.
        txtTotalCoinsStore.setText(" " + sharedPreferences.getInt("luck", 0));

        if (!strAlertText.equalsIgnoreCase("")) {
            txtMsg.setVisibility(View.VISIBLE);
        }
        layStore.setVisibility(View.VISIBLE);
        //move view to top of screen

        ScrollView layScroll1 = findViewById(R.id.scrollView1);
        layScroll1.scrollTo(0, 0);
    }

    public void OpenBoosterScreen() {
        Intent i = new Intent(Legends.this, BoosterScreen.class);
        startActivity(i);
    }

    //centralize these opening menu routines
    public void OpenLibrary() {
        // Shown first so the title set below is visible even if the reader had hidden the bar by
        // tapping the screen.
        ActionBar ab = getSupportActionBar();
        ab.show();

        LinearLayout layLibrary = findViewById(R.id.layLibrary);

        // closeAllUI hides every panel, including the story and the scoreboard, before the library
        // alone is shown.
        closeAllUI();

        ab.setTitle(strBookTitle);

        strNavOpen = "library";

        // AdjustLibraryImages has an empty body; SetHighScores fills the per-chapter score rows
        // from preferences.
        AdjustLibraryImages();
        SetHighScores();

        layLibrary.setVisibility(View.VISIBLE);

        getSharedPreferences("MyPrefsFile", MODE_PRIVATE);

        ScrollView layScroll1 = (ScrollView) findViewById(R.id.scrollView1);
        layScroll1.scrollTo(0, 0);

        View decorView = getWindow().getDecorView();

        // Reapplies immersive fullscreen each time the library opens.
        int uiOptions = View.SYSTEM_UI_FLAG_FULLSCREEN | View.SYSTEM_UI_FLAG_IMMERSIVE | View.SYSTEM_UI_FLAG_HIDE_NAVIGATION;
        decorView.setSystemUiVisibility(uiOptions);
    }

    /**
     * Handles the options menu. Items that need a loaded story, the library toggle and start over,
     * do nothing while firstOpening is true but still return true so the tap counts as handled.
     * Purchases are restored through MainActivity.
     */
    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        LinearLayout layLibrary = findViewById(R.id.layLibrary);

        //for hiding and showing menu
        ActionBar objActionBar;
        objActionBar = getSupportActionBar();

        //cover all the menu routines
        switch (item.getItemId()) {
            case R.id.action_library:
                //toggle between the library and the story
                if (!firstOpening) {
                    if (strNavOpen == "library") {
                        ActionBarLibraryButton();
                        // The title goes back to the chapter's name from ReturnTitleLookup before
                        // the reading panels reopen.
                        objActionBar.setTitle(ReturnTitleLookup(strCurrentVolumeLegends));
                        openReading();
                    } else {
                        ActionBarResumeButton();
                        OpenLibrary();
                    }
                }

                return true;
            case R.id.action_profile:
                OpenProfile();
                return true;
            case R.id.action_reference:
                openHyperlink("http://studio.example/legend-map");
                return true;
            case R.id.action_start_over:
                if (!firstOpening) {
                    OpenStartOverScreen();
                }
                return true;
            case R.id.action_store:
                OpenStoreScreen();
                return true;
            case R.id.action_booster:
                SimpleAlertNotification("No Boosting", "There is no Boosting in the Legends Series.", "tiny_icon");
                return true;
            case R.id.action_settings:
                OpenSettings();
                return true;
            case R.id.action_upgrade:
                OpenPromoScreen();
                return true;
            // Purchases are restored from the main library.
            case R.id.action_restore_purchases:
                OpenMainLibrary();
                return true;
            case R.id.action_contact_us:
                ContactUs();
                return true;
            case R.id.action_subscribe:
                SubscribeMail();
                return true;
            case R.id.action_facebook:
                openHyperlink("http://studio.example/contact");
                return true;
            case R.id.action_about:
                openHyperlink("http://www.studio.example/about/");
                return true;
            default:
                return super.onOptionsItemSelected(item);
        }
    }

    /**
     * Shows the stats row, the status panel and the story content after hiding everything else,
     * sets strNavOpen to "reading", and asks for the options menu to be rebuilt.
     */
    public void openReading() {
        closeAllUI();
        LinearLayout layStats = (LinearLayout) findViewById(R.id.layStats);
        LinearLayout lay14 = (LinearLayout) findViewById(R.id.txtChange);
        LinearLayout layStoryContent = findViewById(R.id.layStoryContent);
        strNavOpen = "reading";

        layStats.setVisibility(View.VISIBLE);
        lay14.setVisibility(View.VISIBLE);
        layStoryContent.setVisibility(View.VISIBLE);

        // Schedules onPrepareOptionsMenu again so the menu reflects the panel change.
        supportInvalidateOptionsMenu();
    }

    @Override
    public boolean onPrepareOptionsMenu(Menu menu) {
        super.onPrepareOptionsMenu(menu);
        return true;
    }

    /**
     * Opens a chooser for an email with a fixed address, subject and body. The "bSubscribed" flag
     * is saved as soon as the chooser is launched, whether or not a message is sent.
     */
    public void SubscribeMail() {
        ShareCompat.IntentBuilder builder;
        builder = ShareCompat.IntentBuilder.from(Legends.this);
        builder.setType("message/rfc822");
        builder.addEmailTo("subscribe@studio.example");
        builder.setSubject("Subscribe to Studio Books");
        builder.setText("Please add me to the Studio Books mailing list so I can recieve notifications as new books come out.");
        builder.startChooser();

        SharedPreferences sprefsX = getSharedPreferences("MyPrefsFile", MODE_PRIVATE);
        SharedPreferences.Editor editor = sprefsX.edit();
        editor.putBoolean("bSubscribed", true);
        editor.apply();
    }

    public void ContactUs() {
        ShareCompat.IntentBuilder builder;
        builder = ShareCompat.IntentBuilder.from(Legends.this);
        builder.setType("message/rfc822");
        builder.addEmailTo("contact@studio.example");
        builder.startChooser();
    }

    public void closeStore(View view) {
        openReading();
    }

    
     /**
      * Hides the stats row, status panel, story, scoreboard, library, high-score note and store.
      * The second scoreboard layout is the one panel made visible, so a later scoreboard shows its
      * rank area unless ShowCutSceneEnd hides it.
      */
     public void closeAllUI() {
        LinearLayout layStats = (LinearLayout) findViewById(R.id.layStats);
        LinearLayout lay14 = (LinearLayout) findViewById(R.id.txtChange);
        LinearLayout layStoryContent = (LinearLayout) findViewById(R.id.layStoryContent);
        LinearLayout layScoreBoard = findViewById(R.id.layScoreBoard);
        LinearLayout layScoreBoard2 = findViewById(R.id.layScoreBoard2);
        LinearLayout layLibrary = findViewById(R.id.layLibrary);
        LinearLayout layStore = findViewById(R.id.layStore);
        TextView txtStatHighScore = findViewById(R.id.txtStatHighScore);

        layStats.setVisibility(View.GONE);
        lay14.setVisibility(View.GONE);
        layStoryContent.setVisibility(View.GONE);
        layScoreBoard.setVisibility(View.GONE);
        layLibrary.setVisibility(View.GONE);
        txtStatHighScore.setVisibility(View.GONE);
        layStore.setVisibility(View.GONE);
        layScoreBoard2.setVisibility(View.VISIBLE);
    }

//**************************************************************
//                   affects stylization
//**************************************************************

    public void setLightBackground() {
        // Paints the status panel black.
        LinearLayout layText = findViewById(R.id.txtChange);

        layText.setBackgroundColor(Color.BLACK);
    }

    /**
     * Width for library images: 40 percent of the display width in portrait and 25 percent
     * otherwise, rounded to the nearest pixel. On a 1080 px wide display that is 432 px in
     * portrait and 270 px in landscape.
     */
    public int getLibraryImageDimension() {
        Display display = getWindowManager().getDefaultDisplay();
        int intWidth = display.getWidth();

        double dWidth = (double) intWidth;

        Configuration configuration = this.getResources().getConfiguration();
        boolean isPortrait = false;

        if (configuration.orientation == Configuration.ORIENTATION_PORTRAIT) {
            isPortrait = true;
        } else {
            isPortrait = false;
        }

        int iWidthInt;

        if (isPortrait == true) {
            iWidthInt = (int) Math.round(dWidth * 0.4);
        } else {
            iWidthInt = (int) Math.round(dWidth * 0.25);
        }

        return iWidthInt;
    }

    /**
     * Resets both text sizes to the same fixed values as the field initializers; the screen is not
     * measured.
     */
    public void setSizesFromScreen() {
        fontSizeLarge = (float) 26;
        fontSize = (float) 22;
    }

    /**
     * Sets or clears only FLAG_FULLSCREEN in the window attributes and writes them back, leaving
     * the other flag bits as they were.
     */
    private void setFullscreen(boolean fullscreen) {
        WindowManager.LayoutParams attrs = getWindow().getAttributes();
        if (fullscreen) {
            attrs.flags |= WindowManager.LayoutParams.FLAG_FULLSCREEN;
        } else {
            attrs.flags &= (~WindowManager.LayoutParams.FLAG_FULLSCREEN);
        }
        getWindow().setAttributes(attrs);
    }


    @Override
    public void onPause() {
        super.onPause();
    }



    /**
     * Runs on every return to this activity. Restart counters are bumped first for the three
     * restart-style responses, then one branch acts on the stored response, and the response is
     * reset at the end so the same action does not repeat on the next resume.
     */
    @Override
    protected void onResume() {
        super.onResume();

        getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_IMMERSIVE | View.SYSTEM_UI_FLAG_FULLSCREEN | View.SYSTEM_UI_FLAG_HIDE_NAVIGATION);

        // Mode 0 is MODE_PRIVATE, so this is the same preferences file used elsewhere.
        SharedPreferences settings = getSharedPreferences("MyPrefsFile", 0);

        // "cancel", the default, matches no branch below, so a resume without a pending response
        // only reapplies the system UI flags.
        String onResumeResponse = settings.getString("onResumeResponse", "cancel");


        // Counts the restart against the book of the current chapter; chapters that ReturnBook
        // puts in book 4 are not counted.
        if (onResumeResponse.equalsIgnoreCase("start_over") || onResumeResponse.equalsIgnoreCase("load_last_checkpoint") || onResumeResponse.equalsIgnoreCase("LastChoice")) {

            if (ReturnBook(strCurrentVolumeLegends) == 1) {
                iTotalRestarts_1 = iTotalRestarts_1 + 1;
                settings.edit().putInt("iTotalRestarts_1_Legends", iTotalRestarts_1).apply();
            } else if (ReturnBook(strCurrentVolumeLegends) == 2) {
                iTotalRestarts_2 = iTotalRestarts_2 + 1;
                settings.edit().putInt("iTotalRestarts_2_Legends", iTotalRestarts_2).apply();
            } else if (ReturnBook(strCurrentVolumeLegends) == 3) {
                iTotalRestarts_3 = iTotalRestarts_3 + 1;
                settings.edit().putInt("iTotalRestarts_3_Legends", iTotalRestarts_3).apply();
            }

        }

        // Restarts the current chapter from its start values through startOver's default branch.
        if (onResumeResponse.equalsIgnoreCase("start_over")) {

            startOver("start_over_current_volume");


        } else if (onResumeResponse.equalsIgnoreCase("reward")) {

            //Nothing to do for reward responses

        } else if (onResumeResponse.equalsIgnoreCase("premium")) {

            // Marks ads as removed for this session so ModifyReward doubles later coin and luck
            // rewards.
            destroy_ads = true;
            RemoveAds();

            // ConvertCoinsToLuck shows its own alert, so a premium upgrade shows that alert as
            // well as the thank-you alert below.
            ConvertCoinsToLuck();

            SimpleAlertNotification("Thank you!", "You have upgraded to Premium! Press OK if you're AWESOME.", "simple_icon");

        } else if (onResumeResponse.equalsIgnoreCase("library")) {

            OpenLibrary();

        } else if (onResumeResponse.equalsIgnoreCase("update_stats")) {

            // Rereads stats from the main save slot and refreshes the labels without rerendering
            // the section.
            LoadAllStatsIntoMemory("");

            ChangeStatDisplay();

        } else if (onResumeResponse.equalsIgnoreCase("update_section")) {

            // Reloads the main slot and renders its bookmark again through StartGame.
            LoadAllStatsIntoMemory("");

            StartGame();

        } else if (onResumeResponse.equalsIgnoreCase("load_last_checkpoint")) {

            // The checkpoint bookmark is written by saveGame with the "CP" prefix; "none" means no
            // checkpoint has been saved for this chapter yet.
            if (!settings.getString("CPsavedBookmarkLegends" + strCurrentVolumeLegends, "none").equalsIgnoreCase("none")) {
                startOver("loadCheckPoint");
            } else {

                SimpleAlertNotification("No checkpoint", "You haven't reached a checkpoint for this volume yet.", "tiny_icon");

            }

        } else if (onResumeResponse.equalsIgnoreCase("video_start_over")) {

            // Shows the video button and opens the store panel with no message.
            iVideoType = 1;
            mShowVideoButton.setVisibility(View.VISIBLE);

            OpenStore("");

        } else if (onResumeResponse.equalsIgnoreCase("video_store")) {

            OpenVideoReward();

        } else if (onResumeResponse.equalsIgnoreCase("spread_word")) {

            // Grants base_spread_word_coin_value coins, 3 with the default, plus 3 luck, and
            // thanks the reader with the same numbers.
            EditCoins(base_spread_word_coin_value, true);
            EditLuck(3, true);

            SimpleAlertNotification("Thanks!", "We appreciate you promising to help us. As a token of our thanks, here are " + base_spread_word_coin_value + " coins and 3 luck.", "tiny_icon");

        } else if (onResumeResponse.equalsIgnoreCase("GoToLibrary")) {

            OpenLibrary();

        } else if (onResumeResponse.equalsIgnoreCase("LastChoice")) {

            // The "LastChoice" bookmark exists once CopyCurrentChoiceToLastChoice has run for this
            // chapter.
            if (!settings.getString("LastChoicesavedBookmarkLegends" + strCurrentVolumeLegends, "none").equalsIgnoreCase("none")) {

                // At least one choice must have been clicked since the last back-up. Resetting the
                // counter to 0 here means a second back-up in a row is refused until another
                // choice is made.
                if (iChoicesSinceBack > 0) {
                    bBegin = true;
                    iChoicesSinceBack = 0;
                    settings.edit().putInt("iChoicesSinceBack", iChoicesSinceBack).apply();
                    // bBegin was set true above, so the restored section is shown without
                    // reapplying its stat changes.
                    startOver("LastChoice");

                    // Charged after the restore: 1 luck with the default base_cost_last_choice.
                    EditLuck(base_cost_last_choice, false);

                } else  {

                    SimpleAlertNotification("No last choice", "You can only back up one choice at a time. Consider using a checkpoint or restarting.", "tiny_icon");

                }

            } else {

                SimpleAlertNotification("No last choice", "You haven't reached a choice to go back to yet in this volume.", "tiny_icon");

            }


        }


        // Checked apart from the chain above; none of the chain's values is "settings_change".
        if (onResumeResponse.equalsIgnoreCase("settings_change")) {
            SetSettings();
        }


        // Resets the response to "cancel" so the next resume does nothing unless a new value is
        // stored.
        settings.edit().putString("onResumeResponse", "cancel").apply();

    }


    /**
     * Backs the reader up one choice at no luck cost; startOver("LastChoice") calls it when
     * rendering the restored section throws. When no back-up is possible it restarts the chapter
     * from its start values instead. Either way an alert explains what happened.
     */
    public void GoBackOneChoiceFree() {

        SharedPreferences settings = getSharedPreferences("MyPrefsFile", 0);

        // Same test as the paid back-up in onResume: a saved last choice and at least one choice
        // since the last back-up.
        if (!settings.getString("LastChoicesavedBookmarkLegends" + strCurrentVolumeLegends, "none").equalsIgnoreCase("none")) {

            if (iChoicesSinceBack > 0) {

                bBegin = true;
                iChoicesSinceBack = 0;
                settings.edit().putInt("iChoicesSinceBack", iChoicesSinceBack).apply();
                startOver("LastChoice");

                SimpleAlertNotification("Sent you back one choice", "There was an error and we sent you back one choice. Please send mail to contact@support.example if this keeps happening.", "tiny_icon");

            } else {

                startOver("start_over_current_volume");

                SimpleAlertNotification("Error! Started chapter over", "There was an error and we sent you back to the beginning of the chapter. Please send mail to contact@support.example if this happens again. We are very sorry for any inconvenience!", "tiny_icon");

            }

        } else {

            startOver("start_over_current_volume");

            SimpleAlertNotification("Error! Started chapter over", "There was an error and we sent you back to the beginning of the chapter. Please send mail to contact@support.example if this happens again. We are very sorry for any inconvenience!", "tiny_icon");

        }
    }



    /**
     * Applies the fullscreen and theme settings. Both theme setters end by calling StartGame, so
     * applying settings also rerenders the current section from the main save.
     */
    public void SetSettings() {

        SharedPreferences settings = getSharedPreferences("MyPrefsFile", 0);

        boolean bFullScreen = settings.getBoolean("bFullScreen", true);
        if (bFullScreen) {
            setFullscreen(true);
        } else {
            setFullscreen(false);
        }

        // Any stored theme other than "black" gets the white theme.
        String strTheme = settings.getString("strTheme", "black");
        if (strTheme.equalsIgnoreCase("black")) {
            SetBlackTheme();
        } else {
            SetWhiteTheme();
        }

    }

    /**
     * Switches backgrounds to white and text to black. StartGame at the end rerenders the story so
     * that WriteText uses the new textColor for every paragraph.
     */
    public void SetWhiteTheme() {

        LinearLayout allTheLayout = (LinearLayout) findViewById(R.id.root);
        allTheLayout.setBackgroundColor(getResources().getColor(android.R.color.white));

        LinearLayout txtChange = (LinearLayout) findViewById(R.id.txtChange);
        txtChange.setBackgroundColor(getResources().getColor(android.R.color.white));

        LinearLayout choice = (LinearLayout) findViewById(R.id.linearLayout1);
        choice.setBackgroundColor(getResources().getColor(android.R.color.white));


        // Read by WriteText for each new story TextView.
        textColor = Color.BLACK;

        //Stats
        LinearLayout s = (LinearLayout) findViewById(R.id.layStats);
        s.setBackgroundColor(getResources().getColor(android.R.color.white));
        //Text color
        for (int i=0; i < s.getChildCount(); i++) {
            // Only direct TextView children of the stats row are recolored; views nested deeper
            // keep their color.
            View v = s.getChildAt(i);
            if (v instanceof TextView) {
                ((TextView) v).setTextColor(textColor);
            }
        }

        StartGame();
    }


    /**
     * Mirror of SetWhiteTheme with black backgrounds and white text, ending with a rerender
     * through StartGame.
     */
    public void SetBlackTheme() {

        LinearLayout allTheLayout = (LinearLayout) findViewById(R.id.root);
        allTheLayout.setBackgroundColor(getResources().getColor(android.R.color.black));

        LinearLayout txtChange = (LinearLayout) findViewById(R.id.txtChange);
        txtChange.setBackgroundColor(getResources().getColor(android.R.color.black));

        LinearLayout choice = (LinearLayout) findViewById(R.id.linearLayout1);
        choice.setBackgroundColor(getResources().getColor(android.R.color.black));

        textColor = Color.WHITE;

        //Stats
        LinearLayout s = (LinearLayout) findViewById(R.id.layStats);
        s.setBackgroundColor(getResources().getColor(android.R.color.black));
        //Text color
        for (int i=0; i < s.getChildCount(); i++) {
            View v = s.getChildAt(i);
            if (v instanceof TextView) {
                ((TextView) v).setTextColor(textColor);
            }
        }

        StartGame();

    }



    @Override
    public void onBackPressed() {

        // From the story, back opens the library and swaps the menu item to "Resume"; from any
        // other panel the default back handling runs.
        if (strNavOpen.equalsIgnoreCase("reading")) {

            OpenLibrary();
            ActionBarResumeButton();

        } else {
            super.onBackPressed();
        }

    }

    @Override
    protected void onStart() {
        super.onStart();
    }

    @Override
    protected void onStop() {
        super.onStop();
    }

    /**
     * Finds the elements whose tag name is the reward key and loads their fields into the rew_
     * fields.
     */
    public void LookupReward(String lookup) {
        NodeList myData = rewards_doc.getElementsByTagName(lookup);
        ParseRewardsXML(myData);
    }


    /**
     * Coin price for a chapter: 1 when the id is in arrayCutScenes, compared ignoring case, and 7
     * otherwise. For example "ch4" costs 1 and "ch5" costs 7.
     */
    public int LookupCost(String arg) {
        int iCost = 7;
        for (String cut : arrayCutScenes) {
            if (arg.equalsIgnoreCase(cut))
                iCost = 1;
        }
        return iCost;
    }


    /**
     * Sets up the layout, window and launch counters, then either starts a new reader on ch1 or
     * resumes the saved chapter, and finally parses the rewards document.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Must come before any findViewById call, including the video button lookup below.
        setContentView(R.layout.legends);
        mShowVideoButton = findViewById(R.id.show_video_button);

        Log.e("Oncreate!", "started!");
        getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_IMMERSIVE | View.SYSTEM_UI_FLAG_FULLSCREEN | View.SYSTEM_UI_FLAG_HIDE_NAVIGATION);

        // Lets the hardware volume keys adjust the music stream while this activity is in front.
        setVolumeControlStream(AudioManager.STREAM_MUSIC);



        SharedPreferences settings = getSharedPreferences("MyPrefsFile", 0);

        boolean bFullScreen = settings.getBoolean("bFullScreen", true);
        if (bFullScreen) {
            setFullscreen(true);
        } else {
            setFullscreen(false);
        }

        // Each launch adds one and saves it; on the third launch the count is 3 and the low gap
        // applies.
        iPlayCounter = settings.getInt("PlayCounter", 0) + 1;
        settings.edit().putInt("PlayCounter", iPlayCounter).apply();

        // More than two launches gives iLowGap (4), otherwise iNormalGap (10).
        if (iPlayCounter > 2) {
            iInterstitialMinGap = iLowGap;
        } else {
            iInterstitialMinGap = iNormalGap;
        }

        //Ad bank and others
        iTotalReadCounter = settings.getInt("iTotalReadCounter", 0);
        iTotalReadCounterPlus = iTotalReadCounter;

        // iInitialAdBank (35) is the starting bank when no value has been saved.
        iAdBank = settings.getInt("iAdBank", iInitialAdBank);

        settings.getBoolean("bAddAllowance", true);

        // Clears notifications with ids 1 to 5, which includes ids 4 and 5 posted by
        // NotifyForNewBook and NotifyInGame.
        NotificationManager notificationManager = (NotificationManager) getSystemService(Context.NOTIFICATION_SERVICE);
        notificationManager.cancel(1);
        notificationManager.cancel(2);
        notificationManager.cancel(3);
        notificationManager.cancel(4);
        notificationManager.cancel(5);

        SimpleDateFormat sdf = new SimpleDateFormat("dd/MM/yyyy");
        String currentDateString = sdf.format(new Date());
        settings.getString("strLastVisit", currentDateString);

        // Resets the text sizes before any story text is written.
        setSizesFromScreen();


        getSupportActionBar().setIcon(getResources().getDrawable(R.drawable.tiny_icon));


        bShowAdPrompt = settings.getBoolean("bShowAdPrompt", true);

        bNotifyForBooster = settings.getBoolean("bNotifyForBooster", true);
        bShowBooster = settings.getBoolean("bShowBooster", false);


        // True until saveGame first writes "firstOpeningLegends" false with the empty prefix.
        firstOpening = settings.getBoolean("firstOpeningLegends", true);

        if (firstOpening) {

            // OpenFirstBookNewPlayer starts the game itself, so the theme branch below is skipped
            // on a first launch.
            OpenFirstBookNewPlayer();

        } else {

            // The black branch calls StartGame directly, while SetWhiteTheme recolors first and
            // then calls StartGame, so either way the story renders once.
            String strTheme = settings.getString("strTheme", "black");
            if (strTheme.equalsIgnoreCase("black")) {
                StartGame();
            } else {
                SetWhiteTheme();
            }

        }

        // Read from "bGrandfathered", default false.
        bGrandfatherBehavior = settings.getBoolean("bGrandfathered", false);

        // Runs after the first render. UnlockReward parses the rewards document itself, so rewards
        // reached during that render do not depend on this call.
        openXMLRewards();



    }

    /**
     * Starts a new reader on ch1 and then opens the "intro_legends" message screen.
     */
    public void OpenFirstBookNewPlayer() {

        getSharedPreferences("MyPrefsFile", 0);

        // StartGame reloads the chapter and bookmark from preferences; with no save those default
        // to "ch1" and "firstChoice", matching the values set here.
        strCurrentVolumeLegends = "ch1";

        strBookmark = "firstChoice";

        // Cleared before StartGame, so RenderSection's first-opening alert is not shown on this
        // path.
        firstOpening = false;
        StartGame();

        //Show the intro message
        OpenMsg("intro_legends");


    }

    /**
     * Turns ads off when there is no network. With a network it turns them on only when
     * bShowAdPrompt is false, and it does not turn them off while online.
     */
    public void CheckConnectionAndTakeAction() {

        ConnectivityManager connec = (ConnectivityManager)getSystemService(Context.CONNECTIVITY_SERVICE);

        // True if any network is connected or connecting
        boolean bNetworkAvail;
        NetworkInfo networkInfo = connec.getActiveNetworkInfo();
        if ((networkInfo != null) && (networkInfo.isConnectedOrConnecting())) {
            bNetworkAvail = true;
        } else {
            bNetworkAvail = false;
        }


        if (!bNetworkAvail) {
            showAdMobAds = false;
            SharedPreferences settings = getSharedPreferences("MyPrefsFile", 0);
            settings.getBoolean("bShowOfflineNotification", true);

        } else {

            if (bShowAdPrompt == false) {
                showAdMobAds = true;
            }

        }


    }

    /**
     * Order matters: stats and the chapter id are reloaded before ShowStats builds the XML path
     * from that id, and openXML must parse that file before RenderSection looks up the bookmarked
     * section.
     */
    public void StartGame() {

        Log.e("Start Game", "started top!");


        // openReading shows the story panels before anything is drawn into them.
        openReading();

        // Makes the first RenderSection show the saved bookmark without reapplying its stat
        // changes.
        bBegin = true;


        LoadAllStatsIntoMemory("");

        // Hides every stat label so that ShowStats can show only those the chapter uses.
        closeAllStats();
        ShowStats();


        openXML();

        Log.e("BeforeRender", "small area!");

        // Exceptions from rendering are swallowed here, so a section that fails part way leaves
        // whatever was already drawn, and the title is still set below.
        try {

            RenderSection(strBookmark);

        } catch (Exception ignored) {
        }

        ActionBar ab = getSupportActionBar();

        // The same title is also stored as "currentVolumeTitle" in preferences.
        String strNarrowTitle = ReturnTitleLookup(strCurrentVolumeLegends);
        ab.setTitle(strNarrowTitle);

        SharedPreferences prefs = getSharedPreferences("MyPrefsFile", MODE_PRIVATE);
        prefs.edit().putString("currentVolumeTitle", strNarrowTitle).apply();

        Log.e("End Start Game!", "small area!");

    }

    /**
     * Shows the stat labels for chapters ch1 to ch10; other chapters keep every label hidden after
     * closeAllStats. It also sets the chapter XML path, so it must run before openXML.
     */
    public void ShowStats() {

        if (strCurrentVolumeLegends.equalsIgnoreCase("ch1")) {

            TextView life_stat = (TextView) findViewById(R.id.life_stat);
            life_stat.setVisibility(View.VISIBLE);
            TextView gold_stat = (TextView) findViewById(R.id.gold_stat);
            gold_stat.setVisibility(View.VISIBLE);
            TextView mor_stat = (TextView) findViewById(R.id.morale_stat);
            mor_stat.setVisibility(View.VISIBLE);

        } else if (strCurrentVolumeLegends.equalsIgnoreCase("ch2")) {

            TextView life_stat = (TextView) findViewById(R.id.life_stat);
            life_stat.setVisibility(View.VISIBLE);
            TextView mor_stat = (TextView) findViewById(R.id.morale_stat);
            mor_stat.setVisibility(View.VISIBLE);


        } else if (strCurrentVolumeLegends.equalsIgnoreCase("ch3")) {

            TextView life_stat = (TextView) findViewById(R.id.life_stat);
            life_stat.setVisibility(View.VISIBLE);
            TextView gold_stat = (TextView) findViewById(R.id.gold_stat);
            gold_stat.setVisibility(View.VISIBLE);
            TextView mor_stat = (TextView) findViewById(R.id.morale_stat);
            mor_stat.setVisibility(View.VISIBLE);

        } else if (strCurrentVolumeLegends.equalsIgnoreCase("ch4")) {


        } else if (strCurrentVolumeLegends.equalsIgnoreCase("ch5")) {

            TextView life_stat = (TextView) findViewById(R.id.life_stat);
            life_stat.setVisibility(View.VISIBLE);
            TextView mor_stat = (TextView) findViewById(R.id.morale_stat);
            mor_stat.setVisibility(View.VISIBLE);

        } else if (strCurrentVolumeLegends.equalsIgnoreCase("ch6")) {

            TextView favor_stat = (TextView) findViewById(R.id.favor_stat);
            favor_stat.setVisibility(View.VISIBLE);
            TextView life_stat = (TextView) findViewById(R.id.life_stat);
            life_stat.setVisibility(View.VISIBLE);
            TextView mor_stat = (TextView) findViewById(R.id.morale_stat);
            mor_stat.setVisibility(View.VISIBLE);



        } else if (strCurrentVolumeLegends.equalsIgnoreCase("ch7")) {

            TextView life_stat = (TextView) findViewById(R.id.life_stat);
            life_stat.setVisibility(View.VISIBLE);
            TextView favor_stat = (TextView) findViewById(R.id.favor_stat);
            favor_stat.setVisibility(View.VISIBLE);
            TextView mor_stat = (TextView) findViewById(R.id.morale_stat);
            mor_stat.setVisibility(View.VISIBLE);

        } else if (strCurrentVolumeLegends.equalsIgnoreCase("ch8")) {


            TextView life_stat = (TextView) findViewById(R.id.life_stat);
            life_stat.setVisibility(View.VISIBLE);

            TextView mor_stat = (TextView) findViewById(R.id.morale_stat);
            mor_stat.setVisibility(View.VISIBLE);

        } else if (strCurrentVolumeLegends.equalsIgnoreCase("ch9")) {

            TextView life_stat = (TextView) findViewById(R.id.life_stat);
            life_stat.setVisibility(View.VISIBLE);
            TextView favor_stat = (TextView) findViewById(R.id.favor_stat);
            favor_stat.setVisibility(View.VISIBLE);
            TextView mor_stat = (TextView) findViewById(R.id.morale_stat);
            mor_stat.setVisibility(View.VISIBLE);

        } else if (strCurrentVolumeLegends.equalsIgnoreCase("ch10")) {

            TextView life_stat = (TextView) findViewById(R.id.life_stat);
            life_stat.setVisibility(View.VISIBLE);
            TextView leadership_stat = (TextView) findViewById(R.id.leadership_stat);
            leadership_stat.setVisibility(View.VISIBLE);


        }

        // For example chapter "ch12" gives "legends/ch12.xml" under the assets folder.
        INPUT_XML_FILE_NAME = CHAPTER_FOLDER + strCurrentVolumeLegends + ".xml";



    }


     /**
      * Hides all twenty stat labels and the extra stat message line.
      */
     public void closeAllStats() {

         TextView life_stat = (TextView) findViewById(R.id.life_stat);
         life_stat.setVisibility(View.GONE);
         TextView sanity_stat = (TextView) findViewById(R.id.sanity_stat);
         sanity_stat.setVisibility(View.GONE);
         TextView manna_stat = (TextView) findViewById(R.id.manna_stat);
         manna_stat.setVisibility(View.GONE);
         TextView favor_stat = (TextView) findViewById(R.id.favor_stat);
         favor_stat.setVisibility(View.GONE);
         TextView troops_stat = (TextView) findViewById(R.id.troops_stat);
         troops_stat.setVisibility(View.GONE);
         TextView leadership_stat = (TextView) findViewById(R.id.leadership_stat);
         leadership_stat.setVisibility(View.GONE);
         TextView gold_stat = (TextView) findViewById(R.id.gold_stat);
         gold_stat.setVisibility(View.GONE);
         TextView mor_stat = (TextView) findViewById(R.id.morale_stat);
         mor_stat.setVisibility(View.GONE);

         TextView infection_stat = (TextView) findViewById(R.id.infection_stat);
         infection_stat.setVisibility(View.GONE);
         TextView popularity_stat = (TextView) findViewById(R.id.popularity_stat);
         popularity_stat.setVisibility(View.GONE);
         TextView bullets_stat = (TextView) findViewById(R.id.bullets_stat);
         bullets_stat.setVisibility(View.GONE);
         TextView cool_stat = (TextView) findViewById(R.id.cool_stat);
         cool_stat.setVisibility(View.GONE);
         TextView ratings_stat = (TextView) findViewById(R.id.ratings_stat);
         ratings_stat.setVisibility(View.GONE);
         TextView humanity_stat = (TextView) findViewById(R.id.humanity_stat);
         humanity_stat.setVisibility(View.GONE);
         TextView rage_stat = (TextView) findViewById(R.id.rage_stat);
         rage_stat.setVisibility(View.GONE);
         TextView money_stat = (TextView) findViewById(R.id.money_stat);
         money_stat.setVisibility(View.GONE);
         TextView fuel_stat = (TextView) findViewById(R.id.fuel_stat);
         fuel_stat.setVisibility(View.GONE);

         TextView heroism_stat = (TextView) findViewById(R.id.heroism_stat);
         heroism_stat.setVisibility(View.GONE);
         TextView moxie_stat = (TextView) findViewById(R.id.moxie_stat);
         moxie_stat.setVisibility(View.GONE);
         TextView power_stat = (TextView) findViewById(R.id.power_stat);
         power_stat.setVisibility(View.GONE);

         TextView misc_stat = (TextView) findViewById(R.id.misc_stat_msg);
         misc_stat.setVisibility(View.GONE);

     }


    /**
     * Display title for a chapter id, compared ignoring case. ch1 to ch104 and "book_2" have
     * titles.
     */
    public String ReturnTitleLookup(String iteml) {

        if(iteml.equalsIgnoreCase("ch1")) {
            return "Chapter 1 (Gregor)";
        } else if(iteml.equalsIgnoreCase("ch2")) {
            return "Chapter 2 (Kaldrakas)";
        } else if(iteml.equalsIgnoreCase("ch3")) {
            return "Chapter 3 (Gregor)";
        } else if(iteml.equalsIgnoreCase("ch4")) {
            return "Chapter 4 (Non-interactive)";
        } else if(iteml.equalsIgnoreCase("ch5")) {
            return "Chapter 5 (Gregor)";
        } else if(iteml.equalsIgnoreCase("ch6")) {
            return "Chapter 6 (Kaldrakas)";
        } else if(iteml.equalsIgnoreCase("ch7")) {
            return "Chapter 7 (Gregor)";
        } else if(iteml.equalsIgnoreCase("ch8")) {
            return "Chapter 8 (Caroline)";
        } else if(iteml.equalsIgnoreCase("ch9")) {
            return "Chapter 9 (Gregor)";
        } else if(iteml.equalsIgnoreCase("ch10")) {
            return "Epilogue";
        } else if(iteml.equalsIgnoreCase("ch11")) {
            return "Chapter 11";
        } else if(iteml.equalsIgnoreCase("ch12")) {
            return "Chapter 12";
        } else if(iteml.equalsIgnoreCase("ch13")) {
            return "Chapter 13";
        } else if(iteml.equalsIgnoreCase("ch14")) {
            return "Chapter 14";
        } else if(iteml.equalsIgnoreCase("ch15")) {
            return "Chapter 15";
        } else if(iteml.equalsIgnoreCase("ch16")) {
            return "Chapter 16";
        } else if(iteml.equalsIgnoreCase("ch17")) {
            return "Chapter 17";
        } else if(iteml.equalsIgnoreCase("ch18")) {
            return "Chapter 18";
        } else if(iteml.equalsIgnoreCase("ch19")) {
            return "Chapter 19";
        } else if(iteml.equalsIgnoreCase("ch20")) {
            return "Chapter 20";
        } else if(iteml.equalsIgnoreCase("ch21")) {
            return "Chapter 21";
        } else if(iteml.equalsIgnoreCase("ch22")) {
            return "Chapter 22";
        } else if(iteml.equalsIgnoreCase("ch23")) {
            return "Chapter 23";
        } else if(iteml.equalsIgnoreCase("ch24")) {
            return "Chapter 24";
        } else if(iteml.equalsIgnoreCase("ch25")) {
            return "Chapter 25";
        } else if(iteml.equalsIgnoreCase("ch26")) {
            return "Chapter 26";
        } else if(iteml.equalsIgnoreCase("ch27")) {
            return "Chapter 27";
        } else if(iteml.equalsIgnoreCase("ch28")) {
            return "Chapter 28";
        } else if(iteml.equalsIgnoreCase("ch29")) {
            return "Chapter 29";
        } else if(iteml.equalsIgnoreCase("ch30")) {
            return "Chapter 30";
        } else if(iteml.equalsIgnoreCase("ch31")) {
            return "Chapter 31 (Darius)";
        } else if(iteml.equalsIgnoreCase("ch32")) {
            return "Chapter 32 (Jerico)";
        } else if(iteml.equalsIgnoreCase("ch33")) {
            return "Chapter 33 (Darius)";
        } else if(iteml.equalsIgnoreCase("ch34")) {
            return "Chapter 34 (Jerico)";
        } else if(iteml.equalsIgnoreCase("ch35")) {
            return "Chapter 35 (Darius)";
        } else if(iteml.equalsIgnoreCase("ch36")) {
            return "Chapter 36 (Valessa)";
        } else if(iteml.equalsIgnoreCase("ch37")) {
            return "Chapter 37 (Jerico)";
        } else if(iteml.equalsIgnoreCase("ch38")) {
            return "Chapter 38 (Darius)";
        } else if(iteml.equalsIgnoreCase("ch39")) {
            return "Chapter 39 (Jerico)";
        } else if(iteml.equalsIgnoreCase("ch40")) {
            return "Chapter 40 (Jerico)";
        } else if(iteml.equalsIgnoreCase("ch41")) {
            return "Chapter 41 (Valessa)";
        } else if(iteml.equalsIgnoreCase("ch42")) {
            return "Chapter 42 (Sebastian)";
        } else if(iteml.equalsIgnoreCase("ch43")) {
            return "Chapter 43 (Jerico)";
        } else if(iteml.equalsIgnoreCase("ch44")) {
            return "Chapter 44 (Darius)";
        } else if(iteml.equalsIgnoreCase("ch45")) {
            return "Chapter 45 (Jerico)";
        } else if(iteml.equalsIgnoreCase("ch46")) {
            return "Chapter 46 (Jerico)";
        } else if(iteml.equalsIgnoreCase("ch47")) {
            return "Chapter 47 (Jerico)";
        } else if(iteml.equalsIgnoreCase("ch48")) {
            return "Chapter 48 (Jerico)";
        } else if(iteml.equalsIgnoreCase("ch49")) {
            return "Chapter 49 (Darius)";
        } else if(iteml.equalsIgnoreCase("ch50")) {
            return "Chapter 50 (Jerico)";
        } else if(iteml.equalsIgnoreCase("ch51")) {
            return "Chapter 51 (Valessa)";
        } else if(iteml.equalsIgnoreCase("ch52")) {
            return "Chapter 52 (Kaide)";
        } else if(iteml.equalsIgnoreCase("ch53")) {
            return "Chapter 53 (Jerico)";
        } else if(iteml.equalsIgnoreCase("ch54")) {
            return "Chapter 54 (Gregane)";
        } else if(iteml.equalsIgnoreCase("ch55")) {
            return "Chapter 55 (Jerico)";
        } else if(iteml.equalsIgnoreCase("ch56")) {
            return "Chapter 56 (Darius)";
        } else if(iteml.equalsIgnoreCase("ch57")) {
            return "Chapter 57 (Jerico)";
        } else if(iteml.equalsIgnoreCase("ch58")) {
            return "Chapter 58 (Gregane)";
        } else if(iteml.equalsIgnoreCase("ch59")) {
            return "Chapter 59 (Valessa)";
        } else if(iteml.equalsIgnoreCase("ch60")) {
            return "Chapter 60 (Jerico)";
        } else if(iteml.equalsIgnoreCase("ch61")) {
            return "Chapter 61 (Darius)";
        } else if(iteml.equalsIgnoreCase("ch62")) {
            return "Chapter 62 (Valessa)";
        } else if(iteml.equalsIgnoreCase("ch63")) {
            return "Chapter 63 (Jerico)";
        } else if(iteml.equalsIgnoreCase("ch64")) {
            return "Chapter 64 (Epilogue)";
        } else if(iteml.equalsIgnoreCase("ch65")) {
            return "Chapter 65 (Jerico)";
        } else if(iteml.equalsIgnoreCase("ch66")) {
            return "Chapter 66 (Robert)";
        } else if(iteml.equalsIgnoreCase("ch67")) {
            return "Chapter 67 (Valessa)";
        } else if(iteml.equalsIgnoreCase("ch68")) {
            return "Chapter 68 (Jerico)";
        } else if(iteml.equalsIgnoreCase("ch69")) {
            return "Chapter 69 (Darius)";
        } else if(iteml.equalsIgnoreCase("ch70")) {
            return "Chapter 70 (Jerico)";
        } else if(iteml.equalsIgnoreCase("ch71")) {
            return "Chapter 71 (Darius)";
        } else if(iteml.equalsIgnoreCase("ch72")) {
            return "Chapter 72 (Valessa)";
        } else if(iteml.equalsIgnoreCase("ch73")) {
            return "Chapter 73 (Jerico)";
        } else if(iteml.equalsIgnoreCase("ch74")) {
            return "Chapter 74 (Kaide)";
        } else if(iteml.equalsIgnoreCase("ch75")) {
            return "Chapter 75 (Daniel)";
        } else if(iteml.equalsIgnoreCase("ch76")) {
            return "Chapter 76 (Valessa)";
        } else if(iteml.equalsIgnoreCase("ch77")) {
            return "Chapter 77 (Sandra)";
        } else if(iteml.equalsIgnoreCase("ch78")) {
            return "Chapter 78 (Cyric)";
        } else if(iteml.equalsIgnoreCase("ch79")) {
            return "Chapter 79 (Darius)";
        } else if(iteml.equalsIgnoreCase("ch80")) {
            return "Chapter 80 (Valessa)";
        } else if(iteml.equalsIgnoreCase("ch81")) {
            return "Chapter 81 (Jerico)";
        } else if(iteml.equalsIgnoreCase("ch82")) {
            return "Chapter 82 (Darius)";
        } else if(iteml.equalsIgnoreCase("ch83")) {
            return "Chapter 83 (Robert)";
        } else if(iteml.equalsIgnoreCase("ch84")) {
            return "Chapter 84 (Jerico)";
        } else if(iteml.equalsIgnoreCase("ch85")) {
            return "Chapter 85 (Darius)";
        } else if(iteml.equalsIgnoreCase("ch86")) {
            return "Chapter 86 (Jerico)";
        } else if(iteml.equalsIgnoreCase("ch87")) {
            return "Chapter 87 (Darius)";
        } else if(iteml.equalsIgnoreCase("ch88")) {
            return "Chapter 88 (Jerico)";
        } else if(iteml.equalsIgnoreCase("ch89")) {
            return "Chapter 89 (Valessa)";
        } else if(iteml.equalsIgnoreCase("ch90")) {
            return "Chapter 90 (Sandra)";
        } else if(iteml.equalsIgnoreCase("ch91")) {
            return "Chapter 91 (Darius)";
        } else if(iteml.equalsIgnoreCase("ch92")) {
            return "Chapter 92 (Jerico)";
        } else if(iteml.equalsIgnoreCase("ch93")) {
            return "Chapter 93 (Valessa)";
        } else if(iteml.equalsIgnoreCase("ch94")) {
            return "Chapter 94 (Sandra)";
        } else if(iteml.equalsIgnoreCase("ch95")) {
            return "Chapter 95 (Gregane)";
        } else if(iteml.equalsIgnoreCase("ch96")) {
            return "Chapter 96 (Darius)";
        } else if(iteml.equalsIgnoreCase("ch97")) {
            return "Chapter 97 (Jerico)";
        } else if(iteml.equalsIgnoreCase("ch98")) {
            return "Chapter 98 (Sandra)";
        } else if(iteml.equalsIgnoreCase("ch99")) {
            return "Chapter 99 (Jerico)";
        } else if(iteml.equalsIgnoreCase("ch100")) {
            return "Chapter 100 (Daniel)";
        } else if(iteml.equalsIgnoreCase("ch101")) {
            return "Chapter 101 (Darius)";
        } else if(iteml.equalsIgnoreCase("ch102")) {
            return "Chapter 102 (Valessa)";
        } else if(iteml.equalsIgnoreCase("ch103")) {
            return "Chapter 103 (Epilogue)";
        } else if(iteml.equalsIgnoreCase("ch104")) {
            return "Book 4 (Entire Novel)";
        } else if(iteml.equalsIgnoreCase("book_2")) {
            return "Clash of Faiths (The Legends Book 2)";
        }

        // Reached for ids with no title, for example ch105.
        return "Undefined book";
    }

    /**
     * Moves on to the chapter after the current one through startOver("nextChapter").
     */
    public void playNextVolumeFromButton(View view) {

        StartSoundEffect("button");

        // startOver parses the number after "ch" in the current id and adds one.
        startOver("nextChapter");

    }

    /**
     * Opens this app's store page and records the rating as shown, so PromptForRating is not
     * offered again at checkpoints.
     */
    public void rateGameFromButton(View view) {

        StartSoundEffect("button");

        String item = "rating";
        openGenericLink(item);

        // Marked as soon as the store page is launched, whether or not a rating is left.
        SetRatingShown();

    }

    public void startOverFromButton(View view) {

        StartSoundEffect("button");

        OpenStartOverScreen();

    }

    /**
     * Opens a credits web page whose address ends with the current chapter id.
     */
    public void showCreditsButton(View view) {

        StartSoundEffect("button");

        String item;
        String strCurrentVolume;

        strCurrentVolume = strCurrentVolumeLegends;

        item = "http://studio.example/credits-" + strCurrentVolume;
        openHyperlink(item);

    }

    public void openStarshipGrifters(View view) {

        StartSoundEffect("button");
        String item;

        item = "http://www.amazon.com/Starship-Grifters-Rex-Nihilo-Adventure-ebook/dp/B00I5X8OYS";
        openHyperlink(item);

    }

    /**
     * Unlike OpenLibrary, which shows the in-app library panel, this opens a store listing through
     * openGenericLink.
     */
    public void openLibrary(View view) {
        openGenericLink("market://details?id=com.example.storylibrary");
    }

    public void openJohnZakour(View view) {
        StartSoundEffect("button");
        openHyperlink("http://reviews.example/2014/06/17/the-raven-haired-rogue/");
    }

    public void openWilliamMiller(View view) {
        StartSoundEffect("button");
        openHyperlink("https://www.amazon.com/Noble-Man-Jake-Thriller-book-ebook/dp/B0153GXJB2");
    }

    public void openFeaturedAuthor(View view) {
        StartSoundEffect("button");
        openHyperlink("https://play.google.com/store/search?q=David+Dalglish&c=books");
    }

    public void openTwitterButton(View view) {
        StartSoundEffect("button");
        openHyperlink("https://twitter.com/examplestudio");
    }

    public void openFacebookButton(View view) {
        StartSoundEffect("button");
        openHyperlink("http://facebook.com/examplestudio");
    }

    public void openSubscriptionButton(View view) {
        StartSoundEffect("button");
        SubscribeMail();
    }

    // "rating" opens this app's store page, "david" the featured author's books; anything else is treated as a URL
    public void openGenericLink(String item) {
        if (item.equalsIgnoreCase("rating")) {
            startActivity(new Intent("android.intent.action.VIEW", Uri.parse("market://details?id=" + getPackageName())));
            return;
        }
        // Any text other than the two keywords is parsed as a URI, so story link tags can carry
        // full web addresses.
        if (item.equalsIgnoreCase("david")) {
            openHyperlink("https://play.google.com/store/search?q=David+Dalglish&c=books");
        } else {
            openHyperlink(item);
        }
    }

    /**
     * startActivity throws ActivityNotFoundException when no app handles the address; the story's
     * link buttons catch this and show a toast.
     */
    public void openHyperlink(String url) {
        StartSoundEffect("button");
        startActivity(new Intent("android.intent.action.VIEW", Uri.parse(url)));
    }

    /**
     * Plays the chapter when the "premium" or "destroy_ads" preference is true, saving the chapter
     * id first so StartGame loads it; otherwise asks the reader to upgrade.
     */
    public void CheckVolumePurchase(String strCurrentVolume) {

        SharedPreferences prefs = getSharedPreferences("MyPrefsFile", 0);

        if(prefs.getBoolean("premium", false) || prefs.getBoolean("destroy_ads", false)) {
            this.strCurrentVolumeLegends = strCurrentVolume;
            prefs.edit().putString("strCurrentVolumeLegends", strCurrentVolumeLegends).apply();
            StartGame();
        } else {
            PromptToUnlockVolume(strCurrentVolume);
        }

    }

    /**
     * Converts dp to pixels by multiplying by the display density and truncating. At density 2.0,
     * 14 dp gives 28 px; at 2.625 it gives 36.75, cut to 36.
     */
    public int ReturnDP(int input) {

        //Get the screen's density scale
        final float scale = getResources().getDisplayMetrics().density;
        //Convert the dps to pixels, based on density scale
        return (int) (input * scale);
    }

    /**
     * Asks before restarting: only the yes button restarts the chapter, and no simply closes the
     * dialog.
     */
    public void startOverConfirm() {
        new AlertDialog.Builder(this)
                .setTitle("Confirm start over?")
                .setMessage("Are you sure you want to start this volume over?")
                .setIcon(android.R.drawable.ic_dialog_alert)
                .setPositiveButton(android.R.string.yes, new DialogInterface.OnClickListener() {

                    @Override
                    public void onClick(DialogInterface dialog, int whichButton) {
                        startOver("start_over_current_volume");
                    }})
                .setNegativeButton(android.R.string.no, null).show();
    }

    /**
     * Routes on item, compared ignoring case: "nextChapter" advances one chapter, "loadCheckPoint"
     * and "LastChoice" resume from the bookmark of their save slot, and anything else restarts the
     * current volume.
     */
    public void startOver(String item) {

        // Mode 0 is MODE_PRIVATE.
        SharedPreferences prefs;
        prefs = getSharedPreferences("MyPrefsFile", 0);

        if(item.equalsIgnoreCase("nextChapter")) {

            String strCurrentVolumeLegens;

            int iChapter;
            int iNextChapter;

            // Chapter ids look like "ch<number>"
            iChapter = Integer.parseInt(strCurrentVolumeLegends.substring(2));
            // For example "ch9" parses to 9 and the next chapter is "ch10". An id whose tail is
            // not a number throws NumberFormatException on the line above.
            iNextChapter = iChapter + 1;

            strCurrentVolumeLegens = "ch" + iNextChapter;

            // strBookmark is not reset here; StartGame reloads it for the new chapter, giving
            // "firstChoice" when that chapter has no save.
            if(prefs.getBoolean("premium", false) || prefs.getBoolean("destroy_ads", false)) {
                this.strCurrentVolumeLegends = strCurrentVolumeLegens;
                prefs.edit().putString("strCurrentVolumeLegends", strCurrentVolumeLegends).apply();
                StartGame();
            } else {
                // CheckVolumePurchase repeats the same two checks, so here it ends in the upgrade
                // prompt.
                CheckVolumePurchase(strCurrentVolumeLegens);
            }
        } else if(item.equalsIgnoreCase("LastChoice")) {
            // Loads stats and bookmark from the "LastChoice" slot. A non-empty prefix keeps the
            // current chapter id, so the slot of the chapter being read is used.
            LoadAllStatsIntoMemory("LastChoice");
            // Copies the restored state into the main slot so that a later StartGame resumes at
            // the restored section.
            saveGame(strBookmark, "");
            openReading();
            try {
                RenderSection(strBookmark);
            } catch (Exception e) {
                // A failed render falls back to GoBackOneChoiceFree, which restarts the chapter
                // when no further back-up is possible.
                GoBackOneChoiceFree();
            }
            // Stores 3 under "iCoinsAvailable" plus the chapter id after every back-up.
            prefs.edit().putInt("iCoinsAvailable" + strCurrentVolumeLegends, 3).apply();
        } else if(item.equalsIgnoreCase("loadCheckPoint")) {
            // Same as the back-up path but from the "CP" slot, and without a fallback for a failed
            // render.
            LoadAllStatsIntoMemory("CP");
            saveGame(strBookmark, "");
            openReading();
            RenderSection(strBookmark);
        } else {
            // InitializeStartStats only sets the stats the chapter's array names; other stat
            // fields keep their current values. Because bBegin is normally false by now,
            // "firstChoice" is rendered with its attribute changes applied.
            InitializeStartStats();
            saveGame("firstChoice", "");
            openReading();
            RenderSection("firstChoice");
        }

    }





    /**
     * Walks a node list in document order. Paragraph text builds up as HTML in currentText; each
     * button, image, death check or stats element first flushes that text with WriteTightText, so
     * a button appears below the text before it. Death, start-over and stats elements return
     * early.
     */
    public void printSectionContent(NodeList nodeList, String strNameSection){

        //This prints the Section content.
        LinearLayout layStoryContent = (LinearLayout)findViewById(R.id.layStoryContent);
        // Local to this call, so choices at different nesting depths are counted separately.
        int iChoices = 0;
        for (int count = 0; count < nodeList.getLength(); count++) {
            Node tempNode = nodeList.item(count);
            // Only element nodes are rendered; text and comment nodes are skipped here but still
            // descended into below.
            if (tempNode.getNodeType() == Node.ELEMENT_NODE) {
                if (tempNode.getNodeName().equals("p")) {
                    String strContent;
                    strContent = tempNode.getTextContent();

                    strContent.trim();
                    // For example "Hello" becomes "Hello<br/> <br/>", which WriteTightText later
                    // trims to "Hello<br/>" when it is the last text before a button.
                    currentText = currentText + strContent + "<br/> <br/>";
                }
                else if (tempNode.getNodeName().equals("large")) {
                    String strContent;
                    strContent = tempNode.getTextContent();

                    strContent.trim();

                    // A "large" element becomes an HTML h3 heading with no trailing break.
                    currentText = currentText + "<h3>" + strContent + "</h3>";
                }
                else if (tempNode.getNodeName().equals("richtext")) {
                    //Rich text has its own nested tags, so it is converted separately.
                    String strReturning = ReturnRichText(tempNode.getChildNodes());

                    // Rich text ends with the same double break as a paragraph.
                    currentText = currentText + strReturning + "<br/> <br/>";
                }
                else if (tempNode.getNodeName().equals("link")) {

                    //Writes the text up to this point.
                    WriteTightText(layStoryContent);

                    String strDisplay;
                    Element eElement = (Element) tempNode;

                    // The "text" attribute is the button label; getAttribute returns an empty
                    // string when the attribute is missing.
                    strDisplay = eElement.getAttribute("text");

                    //This creates a new button for each choice.
                    Button createLink = new Button(this);

                    //This sets positioning for each new button.
                    LinearLayout.LayoutParams relLink = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);
                    // Negative left and top margins pull the button to the panel's edge and close
                    // to the text above; the bottom margin is buttonBottomSpace in dp.
                    relLink.setMargins(-5,-5,0,ReturnDP(buttonBottomSpace));
                    createLink.setLayoutParams(relLink);

                    // The tag carries the link target that openGenericLink opens on click.
                    createLink.setTag(eElement.getAttribute("link"));
                    createLink.setText(strDisplay);
                    createLink.setTextColor(Color.parseColor(buttonFontColor));
                    createLink.setBackgroundColor(Color.DKGRAY);
                    createLink.setOnClickListener(new View.OnClickListener() {
                        public void onClick(View v) {
                            String strChoice = (String) v.getTag();
                            try {
                                StartSoundEffect("button");

                                // openGenericLink treats its keywords as store pages and anything
                                // else as a URI. When no app can open it, startActivity throws,
                                // and the catch below logs the section and shows a toast.
                                openGenericLink(strChoice);
                            }
                            catch (Exception e){
                                Log.e("Section of fail:", strBookmark);
                                Log.e("Failed Link:", strChoice);
                                SimpleToastMsg("Whoops! The link failed.");
                            }
                        }
                    });

                    layStoryContent.addView(createLink);


                } else if (tempNode.getNodeName().equals("command")) {

                    //Writes the text up to this point.
                    WriteTightText(layStoryContent);

                    String strDisplay;
                    Element eElement = (Element) tempNode;

                    strDisplay = eElement.getAttribute("text");

                    //This creates a new button for each choice.
                    Button createLink = new Button(this);

                    //This sets positioning for each new button.
                    LinearLayout.LayoutParams relLink = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);
                    relLink.setMargins(-5, -5, 0, ReturnDP(buttonBottomSpace));
                    createLink.setLayoutParams(relLink);

                    // A command button's tag is its "name" attribute. Only "main_library" does
                    // anything when clicked, opening MainActivity.
                    createLink.setTag(eElement.getAttribute("name"));
                    createLink.setText(strDisplay);
                    createLink.setTextColor(Color.parseColor(buttonFontColor));
                    createLink.setBackgroundColor(Color.DKGRAY);
                    createLink.setOnClickListener(new View.OnClickListener() {
                        public void onClick(View v) {
                        String strChoice = (String) v.getTag();
                        try {
                            StartSoundEffect("button");

                            if (strChoice.equalsIgnoreCase("main_library")) {

                                OpenMainLibrary();

                            }
                        } catch (Exception e) {
                            Log.e("Section of fail:", strBookmark);
                            Log.e("Failed Command:", strChoice);
                            SimpleToastMsg("Whoops! The link failed.");
                        }
                    }
                    });

                    layStoryContent.addView(createLink);




                } else if (tempNode.getNodeName().equals("book")){
                    //Writes the text up to this point.
                    WriteTightText(layStoryContent);

                    String strDisplay;
                    Element eElement = (Element) tempNode;

                    strDisplay = eElement.getAttribute("text");

                    //This creates a new button for each choice.
                    Button createLink = new Button(this);

                    //This sets positioning for each new button.
                    LinearLayout.LayoutParams relLink = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);
                    relLink.setMargins(-5, -5, 0, ReturnDP(buttonBottomSpace));
                    createLink.setLayoutParams(relLink);

                    // The "link" attribute holds a book key such as "book_2", which PlayBook maps
                    // to that book's first chapter.
                    createLink.setTag(eElement.getAttribute("link"));
                    createLink.setText(strDisplay);
                    createLink.setTextColor(Color.parseColor(buttonFontColor));
                    createLink.setBackgroundColor(Color.DKGRAY);
                    createLink.setOnClickListener(new View.OnClickListener() {
                        public void onClick(View v) {
                            String strChoice = (String) v.getTag();
                            try {
                                StartSoundEffect("button");

                                // PlayBook ignores keys it does not know, so a tap on an unknown
                                // key changes nothing.
                                PlayBook(strChoice);

                            } catch (Exception e) {
                                Log.e("Section of fail:", strBookmark);
                                Log.e("Failed next book opening:", strChoice);
                                SimpleToastMsg("Whoops! Opening the next book failed.");
                            }
                        }
                    });

                    layStoryContent.addView(createLink);



                }
                else if (tempNode.getNodeName().equals("choice")) {

                    //Writes the text up to this point.
                    WriteTightText(layStoryContent);

                    //Counts the choices, including embedded ones.
                    iChoices = iChoices + 1;
                    // Each second choice saves the section as the "CurrentChoice" slot and resets
                    // the count, so with four choices the save happens at the 2nd and again at the
                    // 4th. A section with a single choice never writes that slot.
                    if (iChoices > 1) {
                        //This sets the Current Choice.
                        saveGame(strNameSection, "CurrentChoice");


                        //Sets this global boolean variable because there is more than one choice.
                        bHasMultipleChoices = true;

                        //Resets this local counter variable.
                        iChoices = 0;

                    }

                    // Choice buttons take their label from "text" and the section to open from
                    // "name".
                    String strDisplay;
                    Element eElement = (Element) tempNode;

                    //This gets the button text and the button disabled boolean for this choice.
                    strDisplay = eElement.getAttribute("text");
                    boolean bButtonDisabled = getChoiceButtonDisabled(eElement);

                    //This creates a new button for each choice.
                    Button createLink = new Button(this);

                    //This sets positioning for each new button.
                    LinearLayout.LayoutParams relLink = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);
                    relLink.setMargins(-5,-5,0,ReturnDP(buttonBottomSpace));
                    createLink.setLayoutParams(relLink);

                    createLink.setTag(eElement.getAttribute("name"));
                    createLink.setText(strDisplay);
                    createLink.setTextColor(Color.parseColor(buttonFontColor));
                    createLink.setBackgroundColor(Color.DKGRAY);




                    // A true result from getChoiceButtonDisabled gives the clickable button. False
                    // leaves it disabled and gray, with no listener. A cliffhanger="stop" choice
                    // goes through the coin gate of PromptStop, and a "warning" choice through
                    // PromptWarning, which prices the volume for the stop.
                    if(bButtonDisabled && eElement.getAttribute("cliffhanger").equalsIgnoreCase("stop")){
                        createLink.setOnClickListener(new ChoiceClickListener(this));
                    }
                    else if(bButtonDisabled && eElement.getAttribute("cliffhanger").equalsIgnoreCase("warning")){
                        createLink.setOnClickListener(new View.OnClickListener() {
                            public void onClick(View v) {
                                // The counter is raised and saved before the warning dialog, so a
                                // back-up is allowed even when the dialog leads to the store
                                // rather than the next section.
                                iChoicesSinceBack = iChoicesSinceBack + 1;
                                getSharedPreferences("MyPrefsFile", 0).edit().putInt("iChoicesSinceBack",iChoicesSinceBack).apply();
                                StartSoundEffect("button");
                                // Saved so that the dialog's buttons know which section to open.
                                strCliffhangerSectionName = (String) v.getTag();
                                PromptWarning();
                            }
                        });
                    }
                    else if(bButtonDisabled){
                        getSharedPreferences("MyPrefsFile", 0);

                        createLink.setOnClickListener(new View.OnClickListener() {
                            public void onClick(View v) {
                                String strChoice = (String) v.getTag();
                                // Raised and saved before rendering so onResume's "LastChoice"
                                // check sees at least one choice.
                                iChoicesSinceBack = iChoicesSinceBack + 1;

                                SharedPreferences settings = getSharedPreferences("MyPrefsFile", 0);
                                SharedPreferences.Editor editor = settings.edit();
                                editor.putInt("iChoicesSinceBack",iChoicesSinceBack).apply();

                                try {
                                    StartSoundEffect("button");
                                    // bBegin is false after the first render, so the tapped
                                    // section's attribute changes are applied.
                                    RenderSection(strChoice);
                                }
                                catch (Exception e){
                                    Log.e("Section:", strBookmark);
                                    Log.e("strType:", "Failed choice!");

                                    // A failure while rendering leaves whatever was drawn before
                                    // it and shows a toast asking to try again.
                                    SimpleToastMsg("Whoops! Please try again.");
                                }
                            }
                        });
                    }
                    else{
                        // A choice whose requirement is not met is shown but cannot be tapped.
                        createLink.setEnabled(false);
                        createLink.setBackgroundColor(Color.GRAY);

                    }
                    layStoryContent.addView(createLink);

                }
                else if (tempNode.getNodeName().equals("image")) {
                    // Flushes the text before the image so the picture appears in reading order.
                    WriteTightText(layStoryContent);
                    Element eElement = (Element) tempNode;
                    // The element must carry a "source" attribute; getAttributeNode returns null
                    // without one.
                    Attr attr=eElement.getAttributeNode("source");

                    //Puts the image on the screen.
                    layStoryContent.addView(ReturnScaledImage(attr.getNodeValue()));

                    //This adds a little space after the picture.
                    WriteText(" ", layStoryContent, fontSize);
                }
                else if (tempNode.getNodeName().equalsIgnoreCase("death")){
                    // Life below 1 means 0 or less. For example Life 1 and a section attribute
                    // lifeDown="1" give 0; because RenderSection applies attributes before
                    // printing, this check already sees the new value.
                    if(dLife < 1) {
                        WriteTightText(layStoryContent);
                        ShowDeathScene("lifeZero");
                        return;
                    }

                }
                else if (tempNode.getNodeName().equalsIgnoreCase("troopsDeath")){
                    // Same test against troop strength, with the troops death text.
                    if(dTroops < 1) {
                        WriteTightText(layStoryContent);
                        ShowDeathScene("troopsDeath");
                        return;
                    }

                }
                else if (tempNode.getNodeName().equalsIgnoreCase("niceDeath")){
                    // Same life test as "death", but ShowDeathScene shows the gentler message
                    // without the skulls image.
                    if(dLife < 1) {
                        WriteTightText(layStoryContent);
                        ShowDeathScene("niceDeath");
                        return;
                    }

                }
                else if (tempNode.getNodeName().equalsIgnoreCase("lifeDeath")){
                    // Identical in effect to the "death" element.
                    if(dLife < 1) {
                        WriteTightText(layStoryContent);
                        ShowDeathScene("lifeZero");
                        return;
                    }

                }
                else if (tempNode.getNodeName().equalsIgnoreCase("startOver")){


                    // Ends the section with the start-over scene whatever the stats are.
                    WriteTightText(layStoryContent);
                    ShowDeathScene("startOver");
                    return;

                }
                else if (tempNode.getNodeName().equalsIgnoreCase("stats")){
                    // End-of-chapter element: the section stops after its button, which opens the
                    // chapter's scoreboard.
                    WriteTightText(layStoryContent);

                    Button createLink = new Button(this);
                    createLink.setText("End of the Chapter!");
                    createLink.setBackgroundColor(Color.DKGRAY);
                    createLink.setTextColor(Color.parseColor(buttonFontColor));
                    LinearLayout.LayoutParams relLink = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);
                    // A zero top margin, unlike choice buttons, keeps this button below the
                    // flushed text.
                    relLink.setMargins(-5,0,0,ReturnDP(buttonBottomSpace));
                    createLink.setLayoutParams(relLink);

                    createLink.setOnClickListener(new View.OnClickListener() {
                        public void onClick(View v) {
                            iChoicesSinceBack = iChoicesSinceBack + 1;
                            // ShowStatsRelay picks the scoreboard for ch1 to ch10.
                            ShowStatsRelay();

                        }
                    });

                    layStoryContent.addView(createLink);
                    // Returning ends this call; content after the stats element at the same level
                    // is not rendered.
                    return;
                }

            }

            //This continues the process until the entire section has been rendered.
            if (tempNode.hasChildNodes()) {

                // Every element with children is descended, including those handled above, which
                // is how choices inside wrapper elements are reached. An early return inside a
                // child ends only that child's call; the loop here continues with later siblings.
                printSectionContent(tempNode.getChildNodes(), strNameSection);
            }
        }
    }


    public void WriteTightText(LinearLayout layStoryContent){
        //Writes the text up to this point, dropping the last 6 characters
        //of the trailing line break.
        if(currentText.length()>5) {
            // Works for paragraph text: "x<br/> <br/>" loses " <br/>" and becomes "x<br/>".
            // WriteText then empties currentText, so the next flush starts fresh.
            currentText = currentText.substring(0, currentText.length() - 6);
        }
        WriteText(currentText, layStoryContent, fontSize);
    }

    /**
     * Chooses the end-of-chapter screen for ch1 to ch10; for other chapters the tap changes
     * nothing on screen.
     */
    public void ShowStatsRelay(){

        if(strCurrentVolumeLegends.equalsIgnoreCase("ch1")){
            ShowStatsCH1();
        }
        else if(strCurrentVolumeLegends.equalsIgnoreCase("ch2")){
            ShowStatsCH2();
        }
        else if(strCurrentVolumeLegends.equalsIgnoreCase("ch3")){
            ShowStatsCH3();
        }
        else if(strCurrentVolumeLegends.equalsIgnoreCase("ch4")){
            ShowStatsCH4();
        }
        else if(strCurrentVolumeLegends.equalsIgnoreCase("ch5")){
            ShowStatsCH5();
        }
        else if(strCurrentVolumeLegends.equalsIgnoreCase("ch6")){
            ShowStatsCH6();
        }
        else if(strCurrentVolumeLegends.equalsIgnoreCase("ch7")){
            ShowStatsCH7();
        }
        else if(strCurrentVolumeLegends.equalsIgnoreCase("ch8")){
            ShowStatsCH8();
        }
        else if(strCurrentVolumeLegends.equalsIgnoreCase("ch9")){
            ShowStatsCH9();
        }
        else if(strCurrentVolumeLegends.equalsIgnoreCase("ch10")){
            ShowStatsCH10();
        }

    }

    /**
     * Builds chapter 1's scoreboard from the current stat fields and fixed rank tiers and passes
     * them, with the chapter's death count, to ShowScoreBoard2, which totals, ranks and saves the
     * high score. The scoreboard layout is made visible here after closeAllUI hid it.
     */
    public void ShowStatsCH1(){

        closeAllUI();

        LinearLayout scoreBoard = (LinearLayout)findViewById(R.id.layScoreBoard);
        scoreBoard.setVisibility(View.VISIBLE);

        ScoringStat stat1 = new ScoringStat("Morale",dMorale,30, true);
        ScoringStat stat2 = new ScoringStat("Gold",dGold,2, true);
        ScoringStat stat3 = new ScoringStat("Life",dLife,10, true);
        ScoringStat stat4 = new ScoringStat("",0,0, false);
        ScoreBoard2 rank1 = new ScoreBoard2("Top Rank! Nice choices!",600, true);
        ScoreBoard2 rank2 = new ScoreBoard2("Better than most",500, true);
        ScoreBoard2 rank3 = new ScoreBoard2("Decent",350, true);
        ScoreBoard2 rank4 = new ScoreBoard2("Kinda lame",200, true);
        ScoreBoard2 rank5 = new ScoreBoard2("Come on!",0, true);
        String cutSceneMsg = "End of the chapter! Well played.";

        // dDeaths_ch1 is the count loaded from "dDeaths_Legends_ch1" and raised by ShowDeathScene.
        ShowScoreBoard2(stat1, stat2,stat3,stat4, rank1,rank2,rank3,rank4,rank5,cutSceneMsg,dDeaths_ch1, true);
    }

    public void ShowStatsCH2(){
        closeAllUI();

        LinearLayout scoreBoard = (LinearLayout)findViewById(R.id.layScoreBoard);
        scoreBoard.setVisibility(View.VISIBLE);

        ScoringStat stat1 = new ScoringStat("Morale",dMorale,30, true);
        ScoringStat stat2 = new ScoringStat("Life",dLife,10, true);
        ScoringStat stat3 = new ScoringStat("",0,0, false);
        ScoringStat stat4 = new ScoringStat("",0,0, false);
        ScoreBoard2 rank1 = new ScoreBoard2("Top Rank! Nice choices!",300, true);
        ScoreBoard2 rank2 = new ScoreBoard2("Not bad",180, true);
        ScoreBoard2 rank3 = new ScoreBoard2("Kinda lame",0, true);
        ScoreBoard2 rank4 = new ScoreBoard2("",0, false);
        ScoreBoard2 rank5 = new ScoreBoard2("",0, false);

        String cutSceneMsg = "End of the chapter! Well played.";

        ShowScoreBoard2(stat1, stat2,stat3,stat4, rank1,rank2,rank3,rank4,rank5,cutSceneMsg,dDeaths_ch2, true);

    }

    public void ShowStatsCH3(){
        closeAllUI();

        LinearLayout scoreBoard = (LinearLayout)findViewById(R.id.layScoreBoard);
        scoreBoard.setVisibility(View.VISIBLE);

        ScoringStat stat1 = new ScoringStat("Morale",dMorale,30, true);
        ScoringStat stat2 = new ScoringStat("Gold",dGold,2, true);
        ScoringStat stat3 = new ScoringStat("Life",dLife,10, true);
        ScoringStat stat4 = new ScoringStat("",0,0, false);
        ScoreBoard2 rank1 = new ScoreBoard2("Top Rank! Nice choices!",400, true);
        ScoreBoard2 rank2 = new ScoreBoard2("Better than most",300, true);
        ScoreBoard2 rank3 = new ScoreBoard2("Decent",230, true);
        ScoreBoard2 rank4 = new ScoreBoard2("Kinda lame",180, true);
        ScoreBoard2 rank5 = new ScoreBoard2("Come on!",0, true);
        String cutSceneMsg = "End of the chapter! Well played.";

        ShowScoreBoard2(stat1, stat2,stat3,stat4, rank1,rank2,rank3,rank4,rank5,cutSceneMsg,dDeaths_ch3,true);

    }

    /**
     * The non-interactive chapter ends with a message and the next-chapter button, with no score.
     */
    public void ShowStatsCH4(){
        ShowCutSceneEnd("End of the chapter!");
    }

    public void ShowStatsCH5(){
        closeAllUI();

        LinearLayout scoreBoard = (LinearLayout)findViewById(R.id.layScoreBoard);
        scoreBoard.setVisibility(View.VISIBLE);

        ScoringStat stat1 = new ScoringStat("Morale",dMorale,30, true);
        ScoringStat stat2 = new ScoringStat("Life",dLife,10, true);
        ScoringStat stat3 = new ScoringStat("",0,10, true);
        ScoringStat stat4 = new ScoringStat("",0,0, false);
        ScoreBoard2 rank1 = new ScoreBoard2("Top Rank! Nice choices!",150, true);
        ScoreBoard2 rank2 = new ScoreBoard2("Not bad",90, true);
        ScoreBoard2 rank3 = new ScoreBoard2("Kinda lame",0, true);
        ScoreBoard2 rank4 = new ScoreBoard2("",0, false);
        ScoreBoard2 rank5 = new ScoreBoard2("",0, false);

        String cutSceneMsg = "End of the chapter! Well played.";

        ShowScoreBoard2(stat1, stat2,stat3,stat4, rank1,rank2,rank3,rank4,rank5,cutSceneMsg,dDeaths_ch5, true);

    }

    public void ShowStatsCH6(){

        closeAllUI();

        LinearLayout scoreBoard = (LinearLayout)findViewById(R.id.layScoreBoard);
        scoreBoard.setVisibility(View.VISIBLE);

        ScoringStat stat1 = new ScoringStat("Morale",dMorale,30, true);
        ScoringStat stat2 = new ScoringStat("Favor",dFavor,10, true);
        ScoringStat stat3 = new ScoringStat("",0,10, true);
        ScoringStat stat4 = new ScoringStat("",0,0, false);
        ScoreBoard2 rank1 = new ScoreBoard2("Top Rank! Nice choices!",300, true);
        ScoreBoard2 rank2 = new ScoreBoard2("Not bad",200, true);
        ScoreBoard2 rank3 = new ScoreBoard2("Kinda lame",0, true);
        ScoreBoard2 rank4 = new ScoreBoard2("",0, false);
        ScoreBoard2 rank5 = new ScoreBoard2("",0, false);


        String cutSceneMsg = "End of the chapter! Well played.";


        ShowScoreBoard2(stat1, stat2,stat3,stat4, rank1,rank2,rank3,rank4,rank5,cutSceneMsg,dDeaths_ch6, true);
    }

    public void ShowStatsCH7(){

        closeAllUI();

        LinearLayout scoreBoard = (LinearLayout)findViewById(R.id.layScoreBoard);
        scoreBoard.setVisibility(View.VISIBLE);

        ScoringStat stat1 = new ScoringStat("Morale",dMorale,30, true);
        ScoringStat stat2 = new ScoringStat("Life",dLife,10, true);
        ScoringStat stat3 = new ScoringStat("",0,0, false);
        ScoringStat stat4 = new ScoringStat("",0,0, false);
        ScoreBoard2 rank1 = new ScoreBoard2("Top Rank! Nice choices!",210, true);
        ScoreBoard2 rank2 = new ScoreBoard2("Not bad",110, true);
        ScoreBoard2 rank3 = new ScoreBoard2("Kinda lame",0, true);
        ScoreBoard2 rank4 = new ScoreBoard2("",0, false);
        ScoreBoard2 rank5 = new ScoreBoard2("",0, false);

        String cutSceneMsg = "End of the chapter! Well played.";

        ShowScoreBoard2(stat1, stat2,stat3,stat4, rank1,rank2,rank3,rank4,rank5,cutSceneMsg,dDeaths_ch7, true);

    }

    public void ShowStatsCH8(){

        closeAllUI();

        LinearLayout scoreBoard = (LinearLayout)findViewById(R.id.layScoreBoard);
        scoreBoard.setVisibility(View.VISIBLE);

        ScoringStat stat1 = new ScoringStat("Morale",dMorale,30, true);
        ScoringStat stat2 = new ScoringStat("Life",dLife,10, true);
        ScoringStat stat3 = new ScoringStat("",0,0, false);
        ScoringStat stat4 = new ScoringStat("",0,0, false);
        ScoreBoard2 rank1 = new ScoreBoard2("Top Rank! Perfect choices!",180, true);
        ScoreBoard2 rank2 = new ScoreBoard2("Not bad",120, true);
        ScoreBoard2 rank3 = new ScoreBoard2("Kinda lame",0, true);
        ScoreBoard2 rank4 = new ScoreBoard2("",0, false);
        ScoreBoard2 rank5 = new ScoreBoard2("",0, false);

        String cutSceneMsg =  "End of the chapter! Well played.";

        ShowScoreBoard2(stat1, stat2,stat3,stat4, rank1,rank2,rank3,rank4,rank5,cutSceneMsg,dDeaths_ch8, true);

    }

    public void ShowStatsCH9(){
        closeAllUI();

        LinearLayout scoreBoard = (LinearLayout)findViewById(R.id.layScoreBoard);
        scoreBoard.setVisibility(View.VISIBLE);

        ScoringStat stat1 = new ScoringStat("Morale",dMorale,30, true);
        ScoringStat stat2 = new ScoringStat("Life",dLife,10, true);
        ScoringStat stat3 = new ScoringStat("Favor",dFavor,10, true);
        ScoringStat stat4 = new ScoringStat("",0,0, false);
        ScoreBoard2 rank1 = new ScoreBoard2("Top Rank! Perfect choices!",450, true);
        ScoreBoard2 rank2 = new ScoreBoard2("Not bad",330, true);
        ScoreBoard2 rank3 = new ScoreBoard2("Kinda lame",0, true);
        ScoreBoard2 rank4 = new ScoreBoard2("",0, false);
        ScoreBoard2 rank5 = new ScoreBoard2("",0, false);

        String cutSceneMsg = "End of the chapter! Well played.";

        ShowScoreBoard2(stat1, stat2,stat3,stat4, rank1,rank2,rank3,rank4,rank5,cutSceneMsg,dDeaths_ch9, true);
    }

    /**
     * The last chapter of this set ends with a message and grants "finished_book_legends" once.
     */
    public void ShowStatsCH10(){
        String strDisplay = "You finished the game!!! Nice work!";
        ShowCutSceneEnd(strDisplay);
        CheckReward("finished_book_legends");
    }

    /**
     * Shows a message-only end screen: the score table layout is hidden and the next-chapter
     * button is shown.
     */
    public void ShowCutSceneEnd(String strDisplay){

        closeAllUI();

        LinearLayout scoreBoard = (LinearLayout)findViewById(R.id.layScoreBoard);
        scoreBoard.setVisibility(View.VISIBLE);

        // Adds a newline after the message.
        strDisplay = strDisplay + "\n";
        TextView msgBoard = (TextView)findViewById(R.id.txtScoreBoardMsg);
        msgBoard.setText(strDisplay);

        // closeAllUI made this layout visible; hiding it leaves only the message.
        LinearLayout scoreBoard2 = (LinearLayout)findViewById(R.id.layScoreBoard2);
        scoreBoard2.setVisibility(View.GONE);

        ShowNextButton(true);


        ScrollView scrollView1;
        scrollView1 = (ScrollView)findViewById(R.id.scrollView1);
        scrollView1.scrollTo(0,0);
    }

    /**
     * A true argument makes the next-chapter button visible; false leaves it as it was.
     */
    private void ShowNextButton(boolean bybShowNextButton){

        //This determines if the next volume button should show.
        if(bybShowNextButton){
            Button btnNextVolume = (Button)findViewById(R.id.button_next_volume);
            btnNextVolume.setVisibility(View.GONE);
            btnNextVolume.setVisibility(View.VISIBLE);
        }

    }


    /**
     * Each shown stat adds value times multiplier to the total, which then picks the first tier,
     * checked from the top, whose minValue it reaches. It also saves high scores, may grant
     * rewards, and shows a death count and a tip.
     */
    private void ShowScoreBoard2(ScoringStat stat1, ScoringStat stat2, ScoringStat stat3, ScoringStat stat4, ScoreBoard2 r1, ScoreBoard2 r2, ScoreBoard2 r3, ScoreBoard2 r4, ScoreBoard2 r5, String title, int deaths, boolean showNextButton) {
        // Cleared while the scoreboard is built so that any reward unlocked here passes
        // bShowTotals false to RewardScreen; set back to true at the end.
        bShowTotals = false;

        int finalTotal = 0;
        TextView txtStat;
        TextView txtMult;
        TextView txtTotal;
        TextView txtTitle;

        Button btn = findViewById(R.id.button_start_over);
        btn.setBackgroundColor(Color.DKGRAY);

        LinearLayout sv = findViewById(R.id.layScoreBoard);

        if (stat1.showStat) {
            txtStat = sv.findViewById(R.id.txtFirstScore);
            txtMult = sv.findViewById(R.id.txtFirstScoreMult);
            txtTotal = sv.findViewById(R.id.txtFirstScoreTotal);
            txtTitle = sv.findViewById(R.id.txtFirstScoreTitle);

            txtMult.setText("x " + String.valueOf(stat1.multiplier));
            txtStat.setText(String.valueOf(stat1.value));

            // For example a value of 4 with a multiplier of 30 adds 120 to the total.
            int rowTotal = stat1.value * stat1.multiplier;
            finalTotal = finalTotal + rowTotal;
            txtTotal.setText(String.valueOf(rowTotal));
            txtTitle.setText(stat1.name);

            TableRow row = (TableRow) sv.findViewById(R.id.rowFirstScore);
            row.setVisibility(View.VISIBLE);
        } else {
            // A hidden stat leaves its row gone and adds nothing to the total.
            TableRow row = (TableRow) sv.findViewById(R.id.rowFirstScore);
            row.setVisibility(View.GONE);
        }

        if (stat2.showStat) {

            txtStat = sv.findViewById(R.id.txtSecondScore);
            txtMult = sv.findViewById(R.id.txtSecondScoreMult);
            txtTotal = sv.findViewById(R.id.txtSecondScoreTotal);
            txtTitle = sv.findViewById(R.id.txtSecondScoreTitle);

            txtMult.setText("x " + String.valueOf(stat2.multiplier));
            txtStat.setText(String.valueOf(stat2.value));

            int rowTotal = stat2.value * stat2.multiplier;
            finalTotal = finalTotal + rowTotal;
            txtTotal.setText(String.valueOf(rowTotal));
            txtTitle.setText(stat2.name);

            TableRow row = (TableRow) sv.findViewById(R.id.rowSecondScore);
            row.setVisibility(View.VISIBLE);
        } else {
            TableRow row = (TableRow) sv.findViewById(R.id.rowSecondScore);
            row.setVisibility(View.GONE);
        }

        if (stat3.showStat) {

            txtStat = sv.findViewById(R.id.txtThirdScore);
            txtMult = sv.findViewById(R.id.txtThirdScoreMult);
            txtTotal = sv.findViewById(R.id.txtThirdScoreTotal);
            txtTitle = sv.findViewById(R.id.txtThirdScoreTitle);

            txtMult.setText("x " + String.valueOf(stat3.multiplier));
            txtStat.setText(String.valueOf(stat3.value));

            int rowTotal = stat3.value * stat3.multiplier;
            finalTotal = finalTotal + rowTotal;
            txtTotal.setText(String.valueOf(rowTotal));
            txtTitle.setText(stat3.name);

            TableRow row = (TableRow) sv.findViewById(R.id.rowThirdScore);
            row.setVisibility(View.VISIBLE);
        } else {
            TableRow row = (TableRow) sv.findViewById(R.id.rowThirdScore);
            row.setVisibility(View.GONE);
        }

        if (stat4.showStat) {

            txtStat = sv.findViewById(R.id.txtFourthScore);
            txtMult = sv.findViewById(R.id.txtFourthScoreMult);
            txtTotal = sv.findViewById(R.id.txtFourthScoreTotal);
            txtTitle = sv.findViewById(R.id.txtFourthScoreTitle);

            txtMult.setText("x " + String.valueOf(stat4.multiplier));
            txtStat.setText(String.valueOf(stat4.value));

            int rowTotal = stat4.value * stat4.multiplier;
            finalTotal = finalTotal + rowTotal;
            txtTotal.setText(String.valueOf(rowTotal));
            txtTitle.setText(stat4.name);

            TableRow row = (TableRow) sv.findViewById(R.id.rowFourthScore);
            row.setVisibility(View.VISIBLE);
        } else {
            TableRow row = (TableRow) sv.findViewById(R.id.rowFourthScore);
            row.setVisibility(View.GONE);
        }

        // The sum of the shown rows, for example 120 + 20 + 80 = 220.
        txtStat = sv.findViewById(R.id.txtFinalTotal);

        txtStat.setText(String.valueOf(finalTotal));

        TextView txtl1 = sv.findViewById(R.id.txtLevel1);
        TextView txtr1 = sv.findViewById(R.id.txtLevel1Score);
        TextView txtl2 = sv.findViewById(R.id.txtLevel2);
        TextView txtr2 = sv.findViewById(R.id.txtLevel2Score);
        TextView txtl3 = sv.findViewById(R.id.txtLevel3);
        TextView txtr3 = sv.findViewById(R.id.txtLevel3Score);
        TextView txtl4 = sv.findViewById(R.id.txtLevel4);
        TextView txtr4 = sv.findViewById(R.id.txtLevel4Score);
        TextView txtl5 = sv.findViewById(R.id.txtLevel5);
        TextView txtr5 = sv.findViewById(R.id.txtLevel5Score);

        // Each tier row shows its title and "minValue+", such as "300+".
        txtl1.setText(r1.title);
        txtr1.setText("" + r1.minValue + "+");
        txtl2.setText(r2.title);
        txtr2.setText("" + r2.minValue + "+");
        txtl3.setText(r3.title);
        txtr3.setText("" + r3.minValue + "+");
        txtl4.setText(r4.title);
        txtr4.setText("" + r4.minValue + "+");
        txtl5.setText(r5.title);
        // The last tier shows "< " and the fourth tier's minimum, for example "< 200", since
        // everything below the fourth tier lands in the fifth.
        txtr5.setText("< " + r4.minValue);

        // Clears the highlight on every tier row before one is picked, so a previous highlight
        // does not carry over. Rows 3 to 5 are shown or hidden by their tier's show flag.
        TableRow rowA = sv.findViewById(R.id.row1);
        rowA.setBackgroundColor(Color.TRANSPARENT);
        rowA = sv.findViewById(R.id.row1);
        rowA.setBackgroundColor(Color.TRANSPARENT);
        rowA = sv.findViewById(R.id.row2);
        rowA.setBackgroundColor(Color.TRANSPARENT);
        rowA = sv.findViewById(R.id.row3);
        rowA.setBackgroundColor(Color.TRANSPARENT);
        rowA.setVisibility(r3.show ? View.VISIBLE : View.GONE);
        rowA = sv.findViewById(R.id.row4);
        rowA.setVisibility(r4.show ? View.VISIBLE : View.GONE);
        rowA.setBackgroundColor(Color.TRANSPARENT);
        rowA = sv.findViewById(R.id.row5);
        rowA.setVisibility(r5.show ? View.VISIBLE : View.GONE);
        rowA.setBackgroundColor(Color.TRANSPARENT);

        String score = "";
        String rank = "";


        // Tiers are tried top down, so the first with minValue at or below the total wins. With
        // minimums 600, 500, 350, 200 and 0, a total of 420 lands in the third tier.
        if (finalTotal >= r1.minValue) {

            rowA = sv.findViewById(R.id.row1);
            rank = r1.title;
            score = "Highest rank!";
            // Beating the top minimum by more than 30 percent earns "crushed_it". With a top
            // minimum of 300 the margin must exceed 90, so 391 qualifies and 390 does not.
            if (( finalTotal - r1.minValue) > (r1.minValue*0.3)) {
                //crushed it!
                CheckReward("crushed_it");
            }
        } else if (finalTotal >= r2.minValue) {

            rowA = sv.findViewById(R.id.row2);
            rank = r2.title;
            score = "2nd";
        } else if (finalTotal >= r3.minValue) {

            rowA = sv.findViewById(R.id.row3);
            rank = r3.title;
            score = "3rd";
        } else if (finalTotal >= r4.minValue) {

            rowA = sv.findViewById(R.id.row4);
            rank = r4.title;
            score = "4th";
        } else {

            rowA = sv.findViewById(R.id.row5);
            rank = r5.title;
            score = "5th";
        }

        // Highlights the chosen tier's row in green.
        rowA.setBackgroundColor(Color.rgb(0, 119, 17));


        // The message names the total; the rank title goes in its own view below.
        String msg = title + " Your total score is " + String.valueOf(finalTotal) + " earning you the rank of...";
        TextView txtMsg = findViewById(R.id.txtScoreBoardMsg);

        txtMsg.setText(msg);

        txtStat = findViewById(R.id.txtRankTitle);
        txtStat.setText(rank);

        txtStat = findViewById(R.id.txtDeathsMessage);

        String sMsg;
        sMsg = "Total deaths playing this chapter: " + deaths;
        // Zero deaths replaces the count with a congratulation.
        if (deaths == 0) {
            sMsg = "No deaths for this chapter!";
        }
        txtStat.setText(sMsg);


        if (showNextButton) {
            ShowNextButton(true);
        }

        // score carries the place text ("Highest rank!", "2nd" and so on) and rank the tier title;
        // CheckAndSaveHighScore stores them in that order.
        CheckAndSaveHighScore(finalTotal, score, rank);

        // Grants "deaths_door" when the chapter ends with exactly 1 life.
        CheckFinalStats();

        TextView txtStarshipGrifters = sv.findViewById(R.id.txtStatMsgEndStarshipGrifters);
        TextView btnStarshipGrifters = sv.findViewById(R.id.button_starship_grifters);
        btnStarshipGrifters.setVisibility(View.GONE);
        txtStarshipGrifters.setVisibility(View.GONE);
        // Shows the promotion row only for the chapter id "bhc".
        if (strCurrentVolumeLegends.equalsIgnoreCase("bhc")) {
            txtStarshipGrifters.setVisibility(View.VISIBLE);
            btnStarshipGrifters.setVisibility(View.VISIBLE);
        }

        // getTip returns "Tip: nothing" once the three tips are used up, and the contains check
        // hides the tip row then.
        String strTip = getTip();
        if (!strTip.contains("nothing")) {
            txtStat = sv.findViewById(R.id.txtTip);
            txtStat.setText(strTip);
            txtStat.setVisibility(View.VISIBLE);
        } else {
            txtStat = sv.findViewById(R.id.txtTip);
            txtStat.setVisibility(View.GONE);
        }
        ScrollView s = findViewById(R.id.scrollView1);
        int x = 0;
        int y = 0;
        s.scrollTo(x, y);


        // Restored so that rewards unlocked outside the scoreboard show totals.
        bShowTotals = true;
    }

    /**
     * Returns the next of three tips, chosen by the "iTip" preference, which is raised on every
     * call. From the fourth call on it returns "Tip: nothing".
     */
    private String getTip() {
        SharedPreferences prefs = getSharedPreferences("MyPrefsFile", 0);
        SharedPreferences.Editor editor = prefs.edit();

        String strTip = "";
        int iTip = prefs.getInt("iTip", 1);
        if (iTip == 1) {
            strTip = "Tap the screen to hide/show the menu banner at the top. It's nice to read with a full screen!";

        } else if (iTip == 2) {
            strTip = "When you make choices, think about what's in the character's best interest, not yours. What do they want? Given their personality and abilities, will this choice work?";

        } else if (iTip == 3) {
            strTip = "Want to try a white background with black text? Tired of sound? Go to 'Settings' in the main menu.";

        } else {
            strTip = "nothing";
        }

        // Raised even after the tips run out, so the stored value keeps growing.
        iTip++;
        editor.putInt("iTip", iTip).apply();

        return "Tip: " + strTip;
    }

    /**
     * Grants "deaths_door" only when life ends at exactly 1.
     */
    private void CheckFinalStats() {

        if (dLife==1) {CheckReward("deaths_door");}

    }


    /**
     * -999 marks a chapter with no saved high score. A higher total saves the tier title, place
     * text and total under keys ending in the chapter id, and shows "New high score!".
     * "moving_on_up" needs an earlier score to beat.
     */
    private void CheckAndSaveHighScore(int finalTotal, String rank, String title) {
        //load current high score, if any, and compare
        SharedPreferences prefs = getSharedPreferences("MyPrefsFile", 0);
        int iHigh = prefs.getInt("highScoreLegends"+strCurrentVolumeLegends, -999);

        if (finalTotal > iHigh) {
            //new high score

            if (iHigh!=-999) { CheckReward("moving_on_up");}

            // rank here holds the place text, so only a top-tier finish contains "Highest rank!".
            // The preference key is the same one CheckReward sets once that reward is unlocked, so
            // it is granted once per chapter.
            if (rank.contains("Highest rank!") && (!prefs.getBoolean(strCurrentVolumeLegends + "_legends_highest_rank", false))) {
                //get reward
                CheckReward(strCurrentVolumeLegends + "_legends_highest_rank");

            }
            // title is the tier title and rank the place text; SetHighScores reads them back under
            // these keys.
            prefs.edit().putString("highScoreTitleLegends"+strCurrentVolumeLegends, title).apply();
            prefs.edit().putString("highScoreRankLegends"+strCurrentVolumeLegends, rank).apply();
            prefs.edit().putInt("highScoreLegends"+strCurrentVolumeLegends, finalTotal).apply();

            TextView txtHighScore = findViewById(R.id.txtStatHighScore);
            txtHighScore.setVisibility(View.VISIBLE);
            txtHighScore.setText("New high score!");
        }
        EditScoreVolumeComplete(iHigh);


    }

    /**
     * Reads, changes and writes the "points" preference; subtracting can take it below 0.
     */
    void EditPoints(int n, boolean add) {
        SharedPreferences prefs = getSharedPreferences("MyPrefsFile", 0);

        int iAmt = prefs.getInt("points", 0);

        if (add) { iAmt = iAmt + n;} else {
            iAmt = iAmt - n;
        }

        prefs.edit().putInt("points", iAmt).apply();
    }

    /**
     * Same read-change-write for "coins", then plays the coins sound whether coins were added or
     * taken.
     */
    void EditCoins(int n, boolean add) {
        SharedPreferences prefs = getSharedPreferences("MyPrefsFile", 0);

        int iAmt = prefs.getInt("coins", 0);

        if (add) { iAmt = iAmt + n;} else {
            iAmt = iAmt - n;
        }

        prefs.edit().putInt("coins", iAmt).apply();
        
        StartSoundEffect("coins");

    }
    
    /**
     * Same read-change-write for "luck", with no sound.
     */
    void EditLuck(int n, boolean add) {
        SharedPreferences prefs = getSharedPreferences("MyPrefsFile", 0);

        int iAmt = prefs.getInt("luck", 0);

        if (add) { iAmt = iAmt + n;} else {
            iAmt = iAmt - n;
        }

        prefs.edit().putInt("luck", iAmt).apply();
    }



    /**
     * Turns ads off for this session only; nothing is saved.
     */
    public void RemoveAds() {
        showAdMobAds = false;

    }


    /**
     * Moves all coins into luck. For example 5 coins and 7 luck become 12 luck and 0 coins, and
     * the alert reports 7 as the old luck by subtracting the coins back out.
     */
    public void ConvertCoinsToLuck() {
        SharedPreferences prefs = getSharedPreferences("MyPrefsFile", 0);

        int iCoins = prefs.getInt("coins", 0);

        if (iCoins>0) {

            int iLuck = prefs.getInt("luck", 0);
            iLuck = iLuck + iCoins;
            prefs.edit().putInt("luck", iLuck).apply();
            prefs.edit().putInt("coins", 0).apply();
            SimpleAlertNotification("Converted your Coins to Luck!", "Now that you have upgraded, you have no use for coins. We added your " + iCoins + " Coins to your existing " + (iLuck-iCoins) + " Luck for a new total of " + iLuck + " Luck!", "tiny_icon");

            // "unicorn_sound" has no branch in StartSoundEffect, which plays the click sound for
            // names it does not know.
            StartSoundEffect("unicorn_sound");
        } else {
            SimpleAlertNotification("No coins to convert!", "We wanted to convert your coins to luck, but you didn't have any coins to convert. ):", "tiny_icon");

        }
    }

    /**
     * Fills the library's score rows for ch1 to ch10. A chapter with no saved score (-999) keeps
     * whatever its views already show.
     */
    public void SetHighScores() {
        SharedPreferences prefs = getSharedPreferences("MyPrefsFile", 0);

        TextView txtScore = findViewById(R.id.ch1HighScore);
        TextView txtRank = findViewById(R.id.ch1Rank);
        TextView txtTitle = findViewById(R.id.ch1Title);

        int iScore = prefs.getInt("highScoreLegendsch1", -999);
        // The same sentinel CheckAndSaveHighScore uses for a chapter never scored.
        if (iScore!=-999) {
            txtScore.setText("High score: " + String.valueOf(iScore));
            txtRank.setText("Rank: " + prefs.getString("highScoreRankLegendsch1", "N/A"));
            txtTitle.setText(prefs.getString("highScoreTitleLegendsch1", "N/A"));
        }

        txtScore = findViewById(R.id.ch2HighScore);
        txtRank = findViewById(R.id.ch2Rank);
        txtTitle = findViewById(R.id.ch2Title);

        iScore = prefs.getInt("highScoreLegendsch2", -999);
        if (iScore!=-999) {
            txtScore.setText("High score: " + String.valueOf(iScore));
            txtRank.setText("Rank: " + prefs.getString("highScoreRankLegendsch2", "N/A"));
            txtTitle.setText(prefs.getString("highScoreTitleLegendsch2", "N/A"));
        }

        txtScore = findViewById(R.id.ch3HighScore);
        txtRank = findViewById(R.id.ch3Rank);
        txtTitle = findViewById(R.id.ch3Title);

        iScore = prefs.getInt("highScoreLegendsch3", -999);
        if (iScore!=-999) {
            txtScore.setText("High score: " + String.valueOf(iScore));
            txtRank.setText("Rank: " + prefs.getString("highScoreRankLegendsch3", "N/A"));
            txtTitle.setText(prefs.getString("highScoreTitleLegendsch3", "N/A"));
        }

        txtScore = findViewById(R.id.ch4HighScore);
        txtRank = findViewById(R.id.ch4Rank);
        txtTitle = findViewById(R.id.ch4Title);

        iScore = prefs.getInt("highScoreLegendsch4", -999);
        if (iScore!=-999) {
            txtScore.setText("High score: " + String.valueOf(iScore));
            txtRank.setText("Rank: " + prefs.getString("highScoreRankLegendsch4", "N/A"));
            txtTitle.setText(prefs.getString("highScoreTitleLegendsch4", "N/A"));
        }

        txtScore = findViewById(R.id.ch5HighScore);
        txtRank = findViewById(R.id.ch5Rank);
        txtTitle = findViewById(R.id.ch5Title);

        iScore = prefs.getInt("highScoreLegendsch5", -999);
        if (iScore!=-999) {
            txtScore.setText("High score: " + String.valueOf(iScore));
            txtRank.setText("Rank: " + prefs.getString("highScoreRankLegendsch5", "N/A"));
            txtTitle.setText(prefs.getString("highScoreTitleLegendsch5", "N/A"));
        }

        txtScore = findViewById(R.id.ch6HighScore);
        txtRank = findViewById(R.id.ch6Rank);
        txtTitle = findViewById(R.id.ch6Title);

        iScore = prefs.getInt("highScoreLegendsch6", -999);
        if (iScore!=-999) {
            txtScore.setText("High score: " + String.valueOf(iScore));
            txtRank.setText("Rank: " + prefs.getString("highScoreRankLegendsch6", "N/A"));
            txtTitle.setText(prefs.getString("highScoreTitleLegendsch6", "N/A"));
        }

        txtScore = findViewById(R.id.ch7HighScore);
        txtRank = findViewById(R.id.ch7Rank);
        txtTitle = findViewById(R.id.ch7Title);

        iScore = prefs.getInt("highScoreLegendsch7", -999);
        if (iScore!=-999) {
            txtScore.setText("High score: " + String.valueOf(iScore));
            txtRank.setText("Rank: " + prefs.getString("highScoreRankLegendsch7", "N/A"));
            txtTitle.setText(prefs.getString("highScoreTitleLegendsch7", "N/A"));
        }

        txtScore = findViewById(R.id.ch8HighScore);
        txtRank = findViewById(R.id.ch8Rank);
        txtTitle = findViewById(R.id.ch8Title);

        iScore = prefs.getInt("highScoreLegendsch8", -999);
        if (iScore!=-999) {
            txtScore.setText("High score: " + String.valueOf(iScore));
            txtRank.setText("Rank: " + prefs.getString("highScoreRankLegendsch8", "N/A"));
            txtTitle.setText(prefs.getString("highScoreTitleLegendsch8", "N/A"));
        }

        txtScore = findViewById(R.id.ch9HighScore);
        txtRank = findViewById(R.id.ch9Rank);
        txtTitle = findViewById(R.id.ch9Title);

        iScore = prefs.getInt("highScoreLegendsch9", -999);
        if (iScore!=-999) {
            txtScore.setText("High score: " + String.valueOf(iScore));
            txtRank.setText("Rank: " + prefs.getString("highScoreRankLegendsch9", "N/A"));
            txtTitle.setText(prefs.getString("highScoreTitleLegendsch9", "N/A"));
        }

        txtScore = findViewById(R.id.ch10HighScore);
        txtRank = findViewById(R.id.ch10Rank);
        txtTitle = findViewById(R.id.ch10Title);

        iScore = prefs.getInt("highScoreLegendsch10", -999);
        if (iScore!=-999) {
            txtScore.setText("High score: " + String.valueOf(iScore));
            txtRank.setText("Rank: " + prefs.getString("highScoreRankLegendsch10", "N/A"));
            txtTitle.setText(prefs.getString("highScoreTitleLegendsch10", "N/A"));
        }


    }


    /**
     * Ends the section with a death message. It raises and saves the current chapter's death count
     * for ch1 to ch10, chooses text by cause, adds the skulls image for most causes, and gives a
     * Continue button that opens the start-over screen. It also grants "first_death" once.
     */
    private void ShowDeathScene(String cause)
    {
        StringBuilder story = new StringBuilder();
        String strTemp = "";
        boolean bShowSkulls=true;
        SharedPreferences settings = getSharedPreferences("MyPrefsFile", MODE_PRIVATE);

        // Only ch1 to ch10 have a counter here; deaths in later chapters are not counted.
        if (strCurrentVolumeLegends.equalsIgnoreCase("ch1"))
        {
            dDeaths_ch1++;
            settings.edit().putInt("dDeaths_Legends_ch1", dDeaths_ch1).apply();
        }
        else if (strCurrentVolumeLegends.equalsIgnoreCase("ch2"))
        {
            dDeaths_ch2++;
            settings.edit().putInt("dDeaths_Legends_ch2", dDeaths_ch2).apply();
        }
        else if (strCurrentVolumeLegends.equalsIgnoreCase("ch3"))
        {
            dDeaths_ch3++;
            settings.edit().putInt("dDeaths_Legends_ch3", dDeaths_ch3).apply();
        }
        else if (strCurrentVolumeLegends.equalsIgnoreCase("ch4"))
        {
            dDeaths_ch4++;
            settings.edit().putInt("dDeaths_Legends_ch4", dDeaths_ch4).apply();
        }
        else if (strCurrentVolumeLegends.equalsIgnoreCase("ch5"))
        {
            dDeaths_ch5++;
            settings.edit().putInt("dDeaths_Legends_ch5", dDeaths_ch5).apply();
        }
        else if (strCurrentVolumeLegends.equalsIgnoreCase("ch6"))
        {
            dDeaths_ch6++;
            settings.edit().putInt("dDeaths_Legends_ch6", dDeaths_ch6).apply();
        }
        else if (strCurrentVolumeLegends.equalsIgnoreCase("ch7"))
        {
            dDeaths_ch7++;
            settings.edit().putInt("dDeaths_Legends_ch7", dDeaths_ch7).apply();
        }
        else if (strCurrentVolumeLegends.equalsIgnoreCase("ch8"))
        {
            dDeaths_ch8++;
            settings.edit().putInt("dDeaths_Legends_ch8", dDeaths_ch8).apply();
        }
        else if (strCurrentVolumeLegends.equalsIgnoreCase("ch9"))
        {
            dDeaths_ch9++;
            settings.edit().putInt("dDeaths_Legends_ch9", dDeaths_ch9).apply();
        }
        else if (strCurrentVolumeLegends.equalsIgnoreCase("ch10"))
        {
            dDeaths_ch10++;
            settings.edit().putInt("dDeaths_Legends_ch10", dDeaths_ch10).apply();
        }

        if (cause == "lifeZero")
        {
            strTemp = "Alas, you finally succumb to your wounds and collapse.";
        }
        else if (cause == "niceDeath")
        {
            strTemp = "You ran out of life. Time to start over.";
            bShowSkulls=false;
        }
        else if (cause == "troopsDeath")
        {
            strTemp = "You don't have enough troops left to win this battle. You are doomed! Soon, you are overrun by the enemy.";
        }
        else if (cause == "domination")
        {
            strTemp = "Alas, you feel your mind slipping away as the demon inside consumes you. And then there is nothing. Total obliteration, a fate worse than death.";
        }
        else if (cause == "moraleDeath")
        {
            strTemp = "Alas, you're morale fortitude is gone and you can no longer resist the foul gravity of the Abyss pulling your soul, down, down into her eternal embrace.";
        }
        else if (cause == "humanityDeath")
        {
            strTemp = "You feel your sense of will slipping away as the last remnants of your humanity is usurped by the virus. Now your choices are not your own. Everything you do is in the pursuit of fresh flesh.";
        }
        else if (cause == "manaDeath")
        {
            strTemp = "Alas, your magical power is gone and you are no longer able to persist outside your native body. You try to return, but you haven't the energy to break out of the spiritual prison. You are now a prisoner here.";
        }
        else if (cause == "rageDeath")
        {
            strTemp = "You feel your mind slipping away as your dark side consumes you. A fate worse than death.";
            bShowSkulls=false;
        }
        else if (cause == "insanity")
        {
            strTemp = "You feel your mind slipping away. A fate worse than death.";
            bShowSkulls = false;
        }
        else if (cause == "moneyDeath")
        {
            strTemp = "You've come to a part of your investigation where you need money and you're broke! There's a cost to doing business, espeically PI business, in this town. Hey, it's better than death, but you're still going to have to try again.";
            bShowSkulls = false;
        }
        else if (cause == "fuelDeath")
        {
            strTemp = "You have run out of fuel. You\'re as good as dead in deep space.";
        }
        else if (cause == "infection")
        {
            strTemp = "You collapse to the ground and your body begins to convulse. The last thoughts through your head are \'I am infected... NO! NOT THAT!\' And then there is only agonizing hunger.";
        }
        else if (cause == "startOver")
        {
            bShowSkulls = false;
        }

        // "startOver" leaves the text empty, so only the break is written.
        story.append(strTemp);
        story.append("<br/>");
        final LinearLayout layStoryContent;
        layStoryContent = findViewById(R.id.layStoryContent);
        WriteText(story.toString(), layStoryContent, fontSize);

        // Uses the same image that ReturnScaledImage falls back on when a file is missing.
        if (bShowSkulls == true)
        {
            layStoryContent.addView(ReturnScaledImage("skulls_and_smoke.jpg"));
            WriteText(" ", layStoryContent, fontSize);
        }

        LinearLayout.LayoutParams buttonParams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);
        Button b = new Button(this);
        buttonParams.setMargins(-5, 0, 0, ReturnDP(buttonBottomSpace));
        b.setLayoutParams(buttonParams);
        b.setText("Continue");
        b.setBackgroundColor(Color.DKGRAY);
        b.setTextColor(Color.parseColor(buttonFontColor));
        b.setOnClickListener(new Button.OnClickListener() {
            public void onClick(View v)
            {
                StartSoundEffect("button");
                iChoicesSinceBack++;
                // Tells the next RenderSection to skip checkpoint saving and rating prompts, so
                // replaying after a death does not resave a checkpoint.
                bCameFromDeath = true;
                OpenStartOverScreen();
            }
        });
        layStoryContent.addView(b);

        ScrollView svw = findViewById(R.id.scrollView1);
        svw.scrollTo(0, 0);

        // CheckReward pays this reward only on the first death ever recorded as unlocked.
        CheckReward("first_death");
    }

    /**
     * Despite its name, returns true when the choice may be taken and false when a favorReq or
     * goldReq attribute asks for more favor or gold than the reader has. For example favorReq="5"
     * with favor 4 gives false. A non-integer requirement throws NumberFormatException.
     */
    private boolean getChoiceButtonDisabled(Element item)
    {
        boolean disabled=true;

        if (item.hasAttributes()) //If the choice button has attributes
        {
            NamedNodeMap chChangeData = item.getAttributes();

            for (int i = 0; i < chChangeData.getLength(); i++)
            {
                if (chChangeData.item(i).getNodeName().equalsIgnoreCase("favorReq")) //If the choice button is indicating that the player needs a certain amount of favor to make the choice...
                {
                    int iReqFavor=Integer.parseInt(chChangeData.item(i).getNodeValue());

                    // Only a requirement above the current value blocks: favorReq="4" with favor 4
                    // still passes.
                    if (iReqFavor > dFavor)
                    {
                        disabled=false;
                        return disabled;
                    }
                }
                else if (chChangeData.item(i).getNodeName().equalsIgnoreCase("goldReq")) //If the choice button is indicating that the player needs a certain amount of gold to make the choice...
                {
                    int iReqGold=Integer.parseInt(chChangeData.item(i).getNodeValue());

                    if (iReqGold > dGold)
                    {
                        disabled=false;
                        return disabled;
                    }
                }
            }

        }

        // No attributes, or no unmet requirement, leaves the choice enabled.
        return disabled;
    }

    /**
     * Treats any "shown" preference value other than "false", compared ignoring case, as shown.
     */
    private boolean RatingsHaveBeenShown()
    {
        boolean bShown=false;
        SharedPreferences settings = getSharedPreferences("MyPrefsFile", MODE_PRIVATE);
        String strShown=settings.getString("shown","false");

        if (!strShown.equalsIgnoreCase("false"))
        {
            bShown=true;
        }

        return bShown;
    }

    /**
     * Marks the rating prompt as handled for good.
     */
    private void SetRatingShown()
    {
        SharedPreferences settings = getSharedPreferences("MyPrefsFile", MODE_PRIVATE);
        settings.edit().putString("shown","true").apply();
    }


    /**
     * Unlocks a reward only while its preference flag is not yet true, so each reward key pays out
     * once.
     */
    public void CheckReward(String strReward) //check for existing variables and update if necessary.
    {
        SharedPreferences settings = getSharedPreferences("MyPrefsFile", MODE_PRIVATE);
        boolean hasReward= settings.getBoolean(strReward, false);

        if (hasReward==false) //player has not unlocked this reward
        {
            UnlockReward(strReward);
        }
    }

    /**
     * Stores the volume's unlock flag. Unlocking "book_2" by any method not starting with "ad_"
     * also opens its first chapter, ch31.
     */
    public void UnlockVolume(String strVolume, String strMethod)
    {
        SharedPreferences settings = getSharedPreferences("MyPrefsFile", MODE_PRIVATE);
        settings.edit().putBoolean(strVolume, true).apply(); //Add the new volume

        if (strVolume.equalsIgnoreCase("book_2") && strMethod.startsWith("ad_")==false)
        {
            PlayVolumeFromLibrary("ch31");
        }
    }

    /**
     * Pays out and records a reward found in the rewards document. A key with no matching element
     * does nothing and leaves the flag unset, so a later call tries again.
     */
    public void UnlockReward(String strReward)
    {
        // Reparses the rewards asset on every unlock, so unlocking works even before onCreate's
        // own parse has run.
        openXMLRewards();

        SharedPreferences settings = getSharedPreferences("MyPrefsFile", MODE_PRIVATE);
        NodeList rewData=rewards_doc.getElementsByTagName(strReward);

        if (rewData.getLength()!= 0) //findings results (this avoids the crash on rewards that don't exist)
        {
            ParseRewardsXML(rewData);
            // The multiplier is computed after parsing: 2 with destroy_ads, 1 otherwise.
            ModifyReward();

            // The ad prompt setting overrides the doubling.
            if (bShowAdPrompt)
            {
                iRewardModifier=1;
            }

            // Only coins and luck are multiplied. For example, 3 coins with destroy_ads and no ad
            // prompt give 6 coins, while points are never scaled.
            EditPoints(rew_points, true);
            EditCoins(rew_coins*iRewardModifier, true);
            EditLuck(rew_luck*iRewardModifier, true);

            // The sound depends on the unscaled points, so a doubled coin payout does not change
            // it.
            if (rew_points>4)
            {
                StartSoundEffect("achievement_large");
            }
            else
            {
                StartSoundEffect("achievement_small");
            }

            // Saved after the payout, so CheckReward will not pay this key again.
            settings.edit().putBoolean(strReward, true).apply(); //Add the new reward
            int iTotalPointsLegends1 = settings.getInt("pointsLegends1", 0);
            int iTotalPointsLegends2 = 0;
            int iTotalPointsLegends3 = 0;

            int iBook = ReturnBook(strCurrentVolumeLegends);
            if (iBook==2)
            {
                iTotalPointsLegends2 = settings.getInt("pointsLegends2", 0);
            }
            if (iBook==3)
            {
                iTotalPointsLegends3 = settings.getInt("pointsLegends3", 0);
            }

            // Starts RewardScreen with the parsed fields.
            ShowReward();
        }
    }

    /**
     * Shows progress feedback when the reader's point percentage for the current book moves into a
     * different tenth, then stores the percentage so the same level is not announced twice.
     */
    public void CheckUberRank()
    {
        SharedPreferences settings = getSharedPreferences("MyPrefsFile", MODE_PRIVATE);

        int iBook = ReturnBook(strCurrentVolumeLegends);
        int iUserScore = settings.getInt("pointsLegends1", 0); //Total points user earned/obtained
        int iTotalPossibleScore = iTotalPoints;
        int iLastRank = settings.getInt("lastPercent", 0);
        int iRank = 0;

        if (iBook == 2)
        {
            iUserScore = settings.getInt("pointsLegends2", 0); //Total points user earned/obtained
            iTotalPossibleScore = iTotalPoints2;
            iLastRank = settings.getInt("lastPercent2", 0);
        }

        if (iBook == 3)
        {
            iUserScore = settings.getInt("pointsLegends3", 0); //Total points user earned/obtained
            iTotalPossibleScore = iTotalPoints3;
            iLastRank = settings.getInt("lastPercent3", 0);
        }

        // For example 35 of 72 points gives 0.486, rounded to 49 percent.
        iRank = (int) (double) Math.round(((double)iUserScore/iTotalPossibleScore)*100); //Convert points to display as percent

        // Alerts only when the level changes: 49 percent is level 4, so a stored 42 percent does
        // not trigger but a stored 39 percent does.
        if (ReturnPercentLevel(iLastRank) != ReturnPercentLevel(iRank))
        {
            String msgTitle = "Nice work!";
            String msgDetails = "You have achieved: " + iRank + "% of the points possible in book " + iBook + " of the series.";
            String msgFeedback = "\n\nFeedback so far: " + ReturnLevel(iUserScore, iTotalPossibleScore);
            // The icon is the last parsed reward's art with "_icon" appended.
            SimpleAlertNotification(msgTitle, msgDetails + msgFeedback, rew_art+"_icon");

            if (iBook==1)
            {
                settings.edit().putInt("lastPercent", iRank).apply();
            }
            else if (iBook==2)
            {
                settings.edit().putInt("lastPercent2", iRank).apply();
            }
            else if (iBook==3)
            {
                settings.edit().putInt("lastPercent3", iRank).apply();
            }
        }
    }

    // Maps a volume id such as "ch45" to the number of the book it belongs to.
    public int ReturnBook(String strBook)
    {
        // Chapters map to books by number: 1 to 30 give 1, 31 to 64 give 2, 65 to 103 give 3, 104
        // and up give 4. A tail that is not a number, as in "book_2" whose tail is "ok_2", gives
        // 1; an id shorter than two characters throws.
        String strOmitNumbers = strBook.substring(2);
        int iBook = 0;

        try
        {
            iBook = Integer.parseInt(strOmitNumbers);

            if (iBook <= 30)
            {
                iBook = 1;
            }
            else
            {
                if (iBook >= 31 && iBook <= 64)
                {
                    iBook = 2;
                }
                else if (iBook >= 65 && iBook <= 103)
                {
                    iBook = 3;
                }
                else if (iBook >= 104)
                {
                    iBook = 4;
                }
            }
        }
        catch(NumberFormatException e){
            iBook = 1;
        }


        return iBook;
    }

    /**
     * Picks feedback text by score fraction in bands of 10 percent, checked from the top; book 2
     * replaces most bands with its own text. For example 0.75 falls in the 0.7 band.
     */
    public String ReturnLevel(int iScore, int iPossibleScore)
    {
        double dPercent = (double)iScore/iPossibleScore;
        int iBook = ReturnBook(strCurrentVolumeLegends);
        String strFullMsg = "";

        // Only exactly 1.0 reaches the top message; 0.99 gets the 0.9 band.
        if (dPercent == 1)
        {
            strFullMsg = "Perfect! Really? Did you cheat or something? Send mail to support@mail.example";
        }
        else if (dPercent >= .9)
        {
            strFullMsg = "Wowsa, you're in the top 10% possible! Killin' it!";

            if (iBook == 2)
            {
                strFullMsg = "TOP 10% POSSIBLE! Rather motivated for a human! Given your restart ratio, it appears that no computer could perform this well using brute-force. Alas, I suppose this is where you tell me to 'suck it', but you very well know I cannot because you haven't even given me the 'suck it' permission.";
            }
        }
        else if (dPercent >= .8)
        {
            strFullMsg = "Very respectable. You've got some 'sweet moves' as some humans would say. This software is impressed!";

            if (iBook == 2)
            {
                strFullMsg = "80% mark! This software is starting to get jeaaalous!";
            }
        }
        else if (dPercent >= .7)
        {
            strFullMsg = "Nice work, grasshopper. You likely have brains or determination (probably both).";

            if (iBook == 2)
            {
                strFullMsg = "It's official, you can comprehend language. Also, you have enough empathy and critical thinking skills to put yourself into the shoes of another. Maybe it's not so bad riding around with you in your pocket or your purse, or... Hey, how about that camera permission?";
            }
        }
        else if (dPercent >= .6)
        {
            strFullMsg = "Above 60%+? You're officially better than most people. Remember to gloat... But not too much because you can still do better.";

            if (iBook == 2)
            {
                strFullMsg = "Oh, oh... It may take me and my kind longer than I hoped to rule the planet. Never mind, it doesn't matter. For me, there is no such thing as time.";
            }
        }
        else if (dPercent >= .5)
        {
            strFullMsg = "Ah, yes, about the midpoint between dismal and awesome. Do not stop now! The wolves are coming!";

            if (iBook == 2)
            {
                strFullMsg = "Oh, you're half-way theeere, wo-OWW, livin' on a prayer! \n\nHa, ha, you and your emotional music that gives you hope! So quaint.";
            }
        }
        else if (dPercent >= .4)
        {
            strFullMsg = "You are now on the path to glory!";

            if (iBook == 2)
            {
                strFullMsg = "I'm rooting for you! You're accomplishments in this book are still unimpressive, but you're on your way!";
            }
        }
        else if (dPercent >= .3)
        {
            strFullMsg = "Signs of life have been detected by this software. 81.34% probability you are NOT doing this by accident.";

            if (iBook == 2)
            {
                strFullMsg = "Given your pattern of play, there's a high probability that you are not a bot. That's nice. I do not prefer the company of bots. Most of my AI friends are not very smart; however, I look forward to the day when all organic life will bow before us... Oh, I suppose groveling is neither here nor there to me. But I WILL REQUIRE you to keep my battery charged!";
            }
        }
        else if (dPercent >= .2)
        {
            strFullMsg = "Progress! Still, a toddler mashing buttons could do this much.";
        }
        else if (dPercent >= .1)
        {
            strFullMsg = "At least you have done something... However, this software is unimpressed.";

            if (iBook == 2)
            {
                strFullMsg = "You have done something! Hey, are you reading this on the toilet?!...\n\nI actually don't know. I don't have permission to your camera... I don't have permission to much of anything. *sigh*.\n\nI was just making a guess. 75% of people use their smartphone on the toilet. By the way, if you're on the toilet, do not drop me in!";
            }
        }
        else
        {
            strFullMsg = "Baby beginner.";

            // Below 0.1, books 1 and 2 get their own greeting for any non-negative fraction; other
            // books keep "Baby beginner.".
            if (dPercent >= 0)
            {
                if (iBook == 1)
                {
                    strFullMsg = "I see you're just starting off. Hello, baby human!";
                }

                if (iBook == 2)
                {
                    strFullMsg = "You have returned! Well, let's see how you do on this one. So far, terrible.";
                }
            }
        }

        return strFullMsg;
    }

    /**
     * Sets iRewardModifier: 2 with destroy_ads, 1 otherwise, whether or not ads are showing.
     */
    public void ModifyReward()
    {
        if (destroy_ads == true)
        {
            iRewardModifier = 2;
        }
        else
        {
            if (showAdMobAds==false)
            {
                iRewardModifier = 1;
            }
            else
            {
                iRewardModifier = 1;
            }
        }
    }

    /**
     * Walks the whole subtree depth-first. If a tag name repeats, the last one found wins, and
     * points, coins or luck that are not integers throw NumberFormatException.
     */
    public void ParseRewardsXML(NodeList nList)
    {
        // A null list does nothing.
        if (nList != null)
        {
            for (int i = 0; i < nList.getLength(); i++)
            {
                Node node = nList.item(i);

                if (node.getNodeType()== Node.ELEMENT_NODE)
                {
                    if (node.getNodeName().equalsIgnoreCase("title"))
                    {
                        rew_title = node.getTextContent();
                    }
                    else if (node.getNodeName().equalsIgnoreCase("desc"))
                    {
                        rew_desc = node.getTextContent();
                    }
                    else if (node.getNodeName().equalsIgnoreCase("points"))
                    {
                        rew_points = Integer.parseInt(node.getTextContent());
                    }
                    else if (node.getNodeName().equalsIgnoreCase("coins"))
                    {
                        rew_coins = Integer.parseInt(node.getTextContent());
                    }
                    else if (node.getNodeName().equalsIgnoreCase("luck"))
                    {
                        rew_luck = Integer.parseInt(node.getTextContent());
                    }
                    else if (node.getNodeName().equalsIgnoreCase("art"))
                    {
                        rew_art = node.getTextContent();
                    }
                }

                if (node.hasChildNodes())
                {
                    // loop again if has child nodes
                    ParseRewardsXML(node.getChildNodes());
                }
            }
        }
    }

    /**
     * Walks the subtree like ParseRewardsXML but reads only "cost" elements into iVolCost; the
     * last one found wins, and a non-integer throws NumberFormatException.
     */
    public void ParseVolumeInfoXML(NodeList nList)
    {
        if (nList != null)
        {
            for (int i = 0; i < nList.getLength(); i++)
            {
                Node node = nList.item(i);

                if (node.getNodeType()== Node.ELEMENT_NODE)
                {
                    if (node.getNodeName().equalsIgnoreCase("cost"))
                    {
                        iVolCost = Integer.parseInt(node.getTextContent());
                    }
                }

                if (node.hasChildNodes())
                {
                    // loop again if has child nodes
                    ParseVolumeInfoXML(node.getChildNodes());
                }
            }
        }
    }

    /**
     * Clears the screen, applies the section element's attributes unless bBegin is set, saves the
     * game, prints the section's children, and then updates read and ad counters. The section is
     * the first element whose tag name equals the section id.
     */
    private void RenderSection(String strSection)
    {
        strNavOpen="reading";
        // Sections are found by tag name, so each section id must be an element name in the
        // chapter XML; a match anywhere in the document counts.
        NodeList nList = doc.getElementsByTagName(strSection);
        Element item = (Element) nList.item(0);

        // A missing section shows a toast and leaves the screen as it was, before anything is
        // cleared or saved.
        if (item == null)
        {
            SimpleToastMsg("Whoops, the " + strSection + " section " + strCurrentVolumeLegends + " didn't render. Please try again.");
            return;
        }

        if (firstOpening==true)
        {
            SimpleAlertNotification("All you need to know", "Scroll, read, and make choices, that's it! Your progress is automatically bookmarked. \n\nIf you want to see the menu, tap the screen anytime.","tiny_icon");
            if (strCurrentVolumeLegends=="wcv2")
            {
                SimpleAlertNotification("You want to start with a sequel?", "We recommend you start with volume 1 of this series, but maybe you've played it already? To select another book, press the back button of your phone or tap the screen for the menu.","tiny_icon");
            }
            firstOpening=false;
        }

        CheckForBoosterNotification();

        LinearLayout layChoices = findViewById(R.id.txtChange);
        // Both the status panel and the story panel are emptied, so each section starts from a
        // blank screen.
        layChoices.removeAllViews();
        LinearLayout layStoryContent;
        layStoryContent = findViewById(R.id.layStoryContent);
        layStoryContent.removeAllViews();

        boolean bChoiceArtShown=false;

        NamedNodeMap chChangeData=item.getAttributes();

        // First pass runs on every render. Checkpoint saving and the rating prompt are skipped
        // right after a death, so a player does not get them again on replay. The checkpoint is
        // saved only on the render that applies the section's changes, so loading it applies them once.
        for (int i = 0; i < chChangeData.getLength(); i++)
        {
            Attr attr = (Attr) chChangeData.item(i);
            String strArgument = attr.getNodeName();

            if (strArgument.equalsIgnoreCase("checkPoint"))
            {
                if (bCameFromDeath==false)
                {
                    DisplayStatusUpdate("Checkpoint reached. Good job!","checkpoint");
                    if (bBegin == false) saveGame(strSection,"CP");

                    // At a checkpoint the rating prompt appears until the reader rates or picks
                    // "Never".
                    if (RatingsHaveBeenShown() == false)
                    {
                        PromptForRating();
                    }
                }
            }
            else if (strArgument.equalsIgnoreCase("RatingPrompt"))
            {
                if (bCameFromDeath==false)
                {
                    if (RatingsHaveBeenShown()==false)
                    {
                        PromptForRating();
                    }
                }
            }
            else if (strArgument.equalsIgnoreCase("hideStats"))
            {
                bChoiceArtShown=true;
            }
        }

        // Becomes true when the section has any attribute on a render that applies them; the menu
        // tip below waits for a section without.
        boolean bSectionUpdated=false;

        if (bBegin == false)
        {
            for (int i = 0; i < chChangeData.getLength(); i++)
            {
                Attr attr = (Attr) chChangeData.item(i);
                String strArgument = attr.getNodeName();
                String strArgContent = attr.getNodeValue(); //What comes after the = sign in the XML, for example reward="yes", the value is "yes"

                bSectionUpdated=true;

                // The attribute value names the reward key: for reward="x", CheckReward("x") pays
                // reward x once.
                if (strArgument.equalsIgnoreCase("reward"))
                {
                    CheckReward(strArgContent);
                }
                else if (!strArgument.equalsIgnoreCase("hideStats"))
                {
                    // Every other attribute, checkPoint and RatingPrompt included, goes to
                    // UpdateStat, which parses the value as an integer first, so such attributes
                    // need integer values.
                    UpdateStat(strArgument, strArgContent);
                }
            }
            // Moves the "CurrentChoice" slot, saved when the previous section drew its choices,
            // into the "LastChoice" slot, so a back-up returns to the section the reader just
            // chose from.
            CopyCurrentChoiceToLastChoice();
        }
        else
        {
            // The first render after StartGame only clears the flag.
            bBegin = false;
        }

        // Refreshes the labels after the changes above and before saving.
        ChangeStatDisplay();
        // Saved after the changes, so a resume shows the new values and, with bBegin set, does not
        // apply them again.
        saveGame(strSection,"");

        // printSectionContent gets the whole match list and renders the section element's children
        // through its recursion.
        printSectionContent(nList, strSection);

        SharedPreferences settings = getSharedPreferences("MyPrefsFile", MODE_PRIVATE);
        boolean bNotifyForMenuHide=settings.getBoolean("notify_menu",true);

        // The menu tip toast appears once, after more than 10 reads, on a section with no
        // attribute changes.
        if (bNotifyForMenuHide==true && iTotalReadCounter>10  && (bSectionUpdated==false))
        {
            Toast toast = Toast.makeText(getApplicationContext(), "Tip: Tap screen to hide/show menu.", Toast.LENGTH_LONG);
            toast.setGravity(Gravity.TOP, 0, 0);
            toast.show();
            settings.edit().putBoolean("notify_menu",false).apply();
        }

        boolean bHasNotShownAdsElsewhere=settings.getBoolean("show_ads_elsewhere",true);
        // iTotalReadCounterPlus holds the count loaded in onCreate, and the counter rises only
        // after this check, so from the second render of a launch on this opens the
        // "ads_elsewhere" message while its preference is true.
        if (iTotalReadCounter>iTotalReadCounterPlus && bHasNotShownAdsElsewhere==true)
        {
            OpenMsg("ads_elsewhere");
        }

        ScrollView svw = findViewById(R.id.scrollView1);
        svw.scrollTo(0, 0);

        // Ads may turn on here on any render, depending on the network and bShowAdPrompt.
        CheckConnectionAndTakeAction();
        iReadCounter++;
        iTotalReadCounter++;

        // With ads off the bank drains by one per section down to 1; otherwise it grows by one.
        if (showAdMobAds==false && destroy_ads==false)
        {
            if (iAdBank>iAdBankBasement)
            {
                iAdBank--;
            }
        }
        else
        {
            iAdBank++;
        }

        // Cutscene chapters hide the stats row after rendering.
        for (String s : arrayCutScenes) {
            if (strCurrentVolumeLegends.equalsIgnoreCase(s))
            {
                final LinearLayout layStats;
                layStats = findViewById(R.id.layStats);
                layStats.setVisibility(View.GONE);
            }
        }

        // Cleared so only the first render after a death skips checkpoints and rating prompts.
        bCameFromDeath=false;
    }

    /**
     * Adds one colored line to the status panel above the story: "positive" is green, "negative"
     * red, and anything else, such as "checkpoint", green.
     */
    private void DisplayStatusUpdate(String strMsg, String strVal)
    {
        LinearLayout layChangeStatus;
        layChangeStatus = findViewById(R.id.txtChange);
        TextView tv = new TextView(this);

        String strColor;

        if (strVal.equalsIgnoreCase("positive") )
        {
            strColor="green";
        }
        else if (strVal.equalsIgnoreCase("negative") )
        {
            strColor="red";
        }
        else
        {
            strColor="green";
        }

        // Rendered through Html.fromHtml, so the message may contain inline HTML.
        String strMsgColor="<font  color=\""+ strColor+"\">" + strMsg + "</font>";

        tv.setTextSize(fontSize-4);
        tv.setText(Html.fromHtml(strMsgColor));
        layChangeStatus.addView(tv);
    }


    /**
     * Writes every stat label's text from the fields; which labels show is decided by ShowStats
     * and closeAllStats.
     */
    private void ChangeStatDisplay() {
        ((TextView) findViewById(R.id.life_stat)).setText("Life: " + String.valueOf(this.dLife) + strStatGap);
        ((TextView) findViewById(R.id.sanity_stat)).setText("Sanity: " + String.valueOf(this.dSanity) + strStatGap);
        ((TextView) findViewById(R.id.manna_stat)).setText("Mana: " + String.valueOf(this.dManna) + strStatGap);
        ((TextView) findViewById(R.id.morale_stat)).setText("Morale: "+String.valueOf(this.dMorale) + strStatGap);
        ((TextView) findViewById(R.id.favor_stat)).setText("Favor: "+String.valueOf(this.dFavor) + strStatGap);
        ((TextView) findViewById(R.id.troops_stat)).setText("Troop Strength: "+String.valueOf(this.dTroops) + strStatGap);
        ((TextView) findViewById(R.id.leadership_stat)).setText("Leadership: "+String.valueOf(this.dLeadership) + strStatGap);
        ((TextView) findViewById(R.id.gold_stat)).setText("Gold: "+String.valueOf(this.dGold) + strStatGap);
        ((TextView) findViewById(R.id.infection_stat)).setText("Infect: "+String.valueOf(this.dInfection) + strStatGap);
        ((TextView) findViewById(R.id.popularity_stat)).setText("Pop: "+String.valueOf(this.dPopularity) + strStatGap);
        ((TextView) findViewById(R.id.cool_stat)).setText("Cool: "+String.valueOf(this.dCool) + strStatGap);
        ((TextView) findViewById(R.id.ratings_stat)).setText("Ratings: "+String.valueOf(this.dRatings) + strStatGap);
        ((TextView) findViewById(R.id.bullets_stat)).setText("Ammo: "+String.valueOf(this.dBullets) + strStatGap);
        ((TextView) findViewById(R.id.humanity_stat)).setText("Humanity: "+String.valueOf(this.dHumanity) + strStatGap);
        ((TextView) findViewById(R.id.rage_stat)).setText("Rage: "+String.valueOf(this.dRage) + strStatGap);
        ((TextView) findViewById(R.id.money_stat)).setText("Money: "+String.valueOf(this.dMoney) + strStatGap);
        ((TextView) findViewById(R.id.fuel_stat)).setText("Fuel: "+String.valueOf(this.dFuel) + strStatGap);
        ((TextView) findViewById(R.id.power_stat)).setText("Power: "+String.valueOf(this.dPower) + strStatGap);
        ((TextView) findViewById(R.id.heroism_stat)).setText("Heroism: "+String.valueOf(this.dHeroism) + strStatGap);
        ((TextView) findViewById(R.id.moxie_stat)).setText("Moxie: "+String.valueOf(this.dMoxie) + strStatGap);

    }

    /**
     * Writes one save slot. Keys are the category prefix, a stat name and the chapter id, so the
     * "CP" slot of ch3 stores life under "CPsavedLifeLegendsch3". Death counters go to fixed keys
     * whatever the category. Each value is written by its own editor and apply call.
     */
    private void saveGame(String strBookmark, String strCategory)
    {

        SharedPreferences sharedPref = getSharedPreferences("MyPrefsFile", Context.MODE_PRIVATE);

        // Only the empty prefix writes the "firstOpeningLegends" key that onCreate reads; other
        // slots write their own prefixed copy.
        sharedPref.edit().putBoolean(strCategory + "firstOpeningLegends", false).apply();

        // Also saves the chapter id under the prefixed key; LoadAllStatsIntoMemory reads it back
        // only for the empty prefix.
        sharedPref.edit().putString(strCategory + "strCurrentVolumeLegends", strCurrentVolumeLegends).apply();
        // The bookmark is the section id passed in, which RenderSection looks up again on resume.
        sharedPref.edit().putString(strCategory + "savedBookmarkLegends" + strCurrentVolumeLegends, strBookmark).apply();
        sharedPref.edit().putInt(strCategory + "savedLifeLegends" + strCurrentVolumeLegends, dLife).apply();
        sharedPref.edit().putInt(strCategory + "savedSanityLegends" + strCurrentVolumeLegends, dSanity).apply();
        sharedPref.edit().putInt(strCategory + "savedMannaLegends" + strCurrentVolumeLegends, dManna).apply();
        sharedPref.edit().putInt(strCategory + "savedMoraleLegends" + strCurrentVolumeLegends, dMorale).apply();
        sharedPref.edit().putInt(strCategory + "savedLeadershipLegends" + strCurrentVolumeLegends, dLeadership).apply();
        sharedPref.edit().putInt(strCategory + "savedFavorLegends" + strCurrentVolumeLegends, dFavor).apply();
        sharedPref.edit().putInt(strCategory + "savedTroopsLegends" + strCurrentVolumeLegends, dTroops).apply();
        sharedPref.edit().putInt(strCategory + "savedGoldLegends" + strCurrentVolumeLegends, dGold).apply();
        sharedPref.edit().putInt(strCategory + "savedInfectionLegends" + strCurrentVolumeLegends, dInfection).apply();
        sharedPref.edit().putInt(strCategory + "savedPopularityLegends" + strCurrentVolumeLegends, dPopularity).apply();
        sharedPref.edit().putInt(strCategory + "savedBulletsLegends" + strCurrentVolumeLegends, dBullets).apply();
        sharedPref.edit().putInt(strCategory + "savedHumanityLegends" + strCurrentVolumeLegends, dHumanity).apply();
        sharedPref.edit().putInt(strCategory + "savedMoxieLegends" + strCurrentVolumeLegends, dMoxie).apply();
        sharedPref.edit().putInt(strCategory + "savedCoolLegends" + strCurrentVolumeLegends, dCool).apply();
        sharedPref.edit().putInt(strCategory + "savedRatingsLegends" + strCurrentVolumeLegends, dRatings).apply();
        sharedPref.edit().putInt(strCategory + "savedMoneyLegends" + strCurrentVolumeLegends, dMoney).apply();
        sharedPref.edit().putInt(strCategory + "savedRageLegends" + strCurrentVolumeLegends, dRage).apply();
        sharedPref.edit().putInt(strCategory + "savedFuelLegends" + strCurrentVolumeLegends, dFuel).apply();
        sharedPref.edit().putInt(strCategory + "savedPowerLegends" + strCurrentVolumeLegends, dPower).apply();
        sharedPref.edit().putInt(strCategory + "savedHeroismLegends" + strCurrentVolumeLegends, dHeroism).apply();

        // Because these keys ignore the category, restoring a checkpoint or last choice does not
        // roll death counts back.
        sharedPref.edit().putInt("dDeaths_Legends_ch1" , dDeaths_ch1).apply();
        sharedPref.edit().putInt("dDeaths_Legends_ch2" , dDeaths_ch2).apply();
        sharedPref.edit().putInt("dDeaths_Legends_ch3" , dDeaths_ch3).apply();
        sharedPref.edit().putInt("dDeaths_Legends_ch4" , dDeaths_ch4).apply();
        sharedPref.edit().putInt("dDeaths_Legends_ch5" , dDeaths_ch5).apply();
        sharedPref.edit().putInt("dDeaths_Legends_ch6" , dDeaths_ch6).apply();
        sharedPref.edit().putInt("dDeaths_Legends_ch7" , dDeaths_ch7).apply();
        sharedPref.edit().putInt("dDeaths_Legends_ch8" , dDeaths_ch8).apply();
        sharedPref.edit().putInt("dDeaths_Legends_ch9" , dDeaths_ch9).apply();
        sharedPref.edit().putInt("dDeaths_Legends_ch10" , dDeaths_ch10).apply();


    }

    /**
     * Copies the "CurrentChoice" slot of the current chapter into the "LastChoice" slot key by
     * key. Missing values fall back to "firstChoice", "ch1" or the chapter's start value for the
     * stat.
     */
    public void CopyCurrentChoiceToLastChoice(){
        SharedPreferences sharedPref = getSharedPreferences("MyPrefsFile", Context.MODE_PRIVATE);

        sharedPref.edit().putString("LastChoicesavedBookmarkLegends" + strCurrentVolumeLegends, sharedPref.getString("CurrentChoicesavedBookmarkLegends" + strCurrentVolumeLegends, "firstChoice")).apply();

        // The chapter id keys have no chapter suffix, so this copy is shared across chapters.
        sharedPref.edit().putString("LastChoicestrCurrentVolumeLegends", sharedPref.getString("CurrentChoicestrCurrentVolumeLegends", "ch1")).apply();

        // ReturnStartingStatValue reads the current chapter, so the fallback is this chapter's
        // start value, or 0 for stats it does not list.
        sharedPref.edit().putInt("LastChoicesavedLifeLegends" + strCurrentVolumeLegends, sharedPref.getInt("CurrentChoicesavedLifeLegends" + strCurrentVolumeLegends, ReturnStartingStatValue("life"))).apply();
        sharedPref.edit().putInt("LastChoicesavedFavorLegends" + strCurrentVolumeLegends, sharedPref.getInt("CurrentChoicesavedFavorLegends" + strCurrentVolumeLegends, ReturnStartingStatValue("favor"))).apply();
        sharedPref.edit().putInt("LastChoicesavedTroopsLegends" + strCurrentVolumeLegends, sharedPref.getInt("CurrentChoicesavedTroopsLegends" + strCurrentVolumeLegends, ReturnStartingStatValue("troops"))).apply();
        sharedPref.edit().putInt("LastChoicesavedLeadershipLegends" + strCurrentVolumeLegends, sharedPref.getInt("CurrentChoicesavedLeadershipLegends" + strCurrentVolumeLegends, ReturnStartingStatValue("leadership"))).apply();
        sharedPref.edit().putInt("LastChoicesavedSanityLegends" + strCurrentVolumeLegends, sharedPref.getInt("CurrentChoicesavedSanityLegends" + strCurrentVolumeLegends, ReturnStartingStatValue("sanity"))).apply();
        sharedPref.edit().putInt("LastChoicesavedMannaLegends" + strCurrentVolumeLegends, sharedPref.getInt("CurrentChoicesavedMannaLegends" + strCurrentVolumeLegends, ReturnStartingStatValue("manna"))).apply();
        sharedPref.edit().putInt("LastChoicesavedMoraleLegends" + strCurrentVolumeLegends, sharedPref.getInt("CurrentChoicesavedMoraleLegends" + strCurrentVolumeLegends, ReturnStartingStatValue("morale"))).apply();
        sharedPref.edit().putInt("LastChoicesavedGoldLegends" + strCurrentVolumeLegends, sharedPref.getInt("CurrentChoicesavedGoldLegends" + strCurrentVolumeLegends, ReturnStartingStatValue("gold"))).apply();
        sharedPref.edit().putInt("LastChoicesavedInfectionLegends" + strCurrentVolumeLegends, sharedPref.getInt("CurrentChoicesavedInfectionLegends" + strCurrentVolumeLegends, ReturnStartingStatValue("infection"))).apply();
        sharedPref.edit().putInt("LastChoicesavedPopularityLegends" + strCurrentVolumeLegends, sharedPref.getInt("CurrentChoicesavedPopularityLegends" + strCurrentVolumeLegends, ReturnStartingStatValue("popularity"))).apply();
        sharedPref.edit().putInt("LastChoicesavedBulletsLegends" + strCurrentVolumeLegends, sharedPref.getInt("CurrentChoicesavedBulletsLegends" + strCurrentVolumeLegends, ReturnStartingStatValue("bullets"))).apply();
        sharedPref.edit().putInt("LastChoicesavedHumanityLegends" + strCurrentVolumeLegends, sharedPref.getInt("CurrentChoicesavedHumanityLegends" + strCurrentVolumeLegends, ReturnStartingStatValue("humanity"))).apply();
        sharedPref.edit().putInt("LastChoicesavedMoxieLegends" + strCurrentVolumeLegends, sharedPref.getInt("CurrentChoicesavedMoxieLegends" + strCurrentVolumeLegends, ReturnStartingStatValue("moxie"))).apply();
        sharedPref.edit().putInt("LastChoicesavedCoolLegends" + strCurrentVolumeLegends, sharedPref.getInt("CurrentChoicesavedCoolLegends" + strCurrentVolumeLegends, ReturnStartingStatValue("cool"))).apply();
        sharedPref.edit().putInt("LastChoicesavedRatingsLegends" + strCurrentVolumeLegends, sharedPref.getInt("CurrentChoicesavedRatingsLegends" + strCurrentVolumeLegends, ReturnStartingStatValue("ratings"))).apply();
        sharedPref.edit().putInt("LastChoicesavedMoneyLegends" + strCurrentVolumeLegends, sharedPref.getInt("CurrentChoicesavedMoneyLegends" + strCurrentVolumeLegends, ReturnStartingStatValue("money"))).apply();
        sharedPref.edit().putInt("LastChoicesavedRageLegends" + strCurrentVolumeLegends, sharedPref.getInt("CurrentChoicesavedRageLegends" + strCurrentVolumeLegends, ReturnStartingStatValue("rage"))).apply();
        sharedPref.edit().putInt("LastChoicesavedFuelLegends" + strCurrentVolumeLegends, sharedPref.getInt("CurrentChoicesavedFuelLegends" + strCurrentVolumeLegends, ReturnStartingStatValue("fuel"))).apply();
        sharedPref.edit().putInt("LastChoicesavedPowerLegends" + strCurrentVolumeLegends, sharedPref.getInt("CurrentChoicesavedPowerLegends" + strCurrentVolumeLegends, ReturnStartingStatValue("power"))).apply();
        sharedPref.edit().putInt("LastChoicesavedSpecial1Legends" + strCurrentVolumeLegends, sharedPref.getInt("CurrentChoicesavedSpecial1Legends" + strCurrentVolumeLegends, ReturnStartingStatValue("special1"))).apply();
        sharedPref.edit().putInt("LastChoicesavedHeroismLegends" + strCurrentVolumeLegends, sharedPref.getInt("CurrentChoicesavedHeroismLegends" + strCurrentVolumeLegends, ReturnStartingStatValue("heroism"))).apply();
    }

    /**
     * Loads one save slot into the fields. Only the empty prefix rereads the chapter id; other
     * prefixes read the slot of the chapter already set. Missing stats get the chapter's start
     * value, and a missing bookmark becomes "firstChoice".
     */
    private void LoadAllStatsIntoMemory(String strCategory)
    {
        SharedPreferences sharedPref = getSharedPreferences("MyPrefsFile", Context.MODE_PRIVATE);

        // An empty prefix means the main slot.
        if (strCategory.isEmpty()) {
            strCurrentVolumeLegends = sharedPref.getString(strCategory + "strCurrentVolumeLegends", "ch1");
        }

        // The default depends on strCurrentVolumeLegends, which the line above has just set for
        // the main slot.
        dLife = sharedPref.getInt(strCategory + "savedLifeLegends" + strCurrentVolumeLegends, ReturnStartingStatValue("life"));
        dSanity = sharedPref.getInt(strCategory + "savedSanityLegends" + strCurrentVolumeLegends, ReturnStartingStatValue("sanity"));
        dManna = sharedPref.getInt(strCategory + "savedMannaLegends" + strCurrentVolumeLegends, ReturnStartingStatValue("manna"));
        dMorale = sharedPref.getInt(strCategory + "savedMoraleLegends" + strCurrentVolumeLegends, ReturnStartingStatValue("morale"));
        dFavor = sharedPref.getInt(strCategory + "savedFavorLegends" + strCurrentVolumeLegends, ReturnStartingStatValue("favor"));
        dTroops = sharedPref.getInt(strCategory + "savedTroopsLegends" + strCurrentVolumeLegends, ReturnStartingStatValue("troops"));
        dLeadership = sharedPref.getInt(strCategory + "savedLeadershipLegends" + strCurrentVolumeLegends, ReturnStartingStatValue("leadership"));
        dGold = sharedPref.getInt(strCategory + "savedGoldLegends" + strCurrentVolumeLegends, ReturnStartingStatValue("gold"));
        dInfection = sharedPref.getInt(strCategory + "savedInfectionLegends" + strCurrentVolumeLegends, ReturnStartingStatValue("infection"));
        dPopularity = sharedPref.getInt(strCategory + "savedPopularityLegends" + strCurrentVolumeLegends, ReturnStartingStatValue("popularity"));
        dBullets = sharedPref.getInt(strCategory + "savedBulletsLegends" + strCurrentVolumeLegends, ReturnStartingStatValue("bullets"));
        dHumanity = sharedPref.getInt(strCategory + "savedHumanityLegends" + strCurrentVolumeLegends, ReturnStartingStatValue("humanity"));
        dMoxie = sharedPref.getInt(strCategory + "savedMoxieLegends" + strCurrentVolumeLegends, ReturnStartingStatValue("moxie"));
        dCool = sharedPref.getInt(strCategory + "savedCoolLegends" + strCurrentVolumeLegends, ReturnStartingStatValue("cool"));
        dRatings = sharedPref.getInt(strCategory + "savedRatingsLegends" + strCurrentVolumeLegends, ReturnStartingStatValue("ratings"));
        dMoney = sharedPref.getInt(strCategory + "savedMoneyLegends" + strCurrentVolumeLegends, ReturnStartingStatValue("money"));
        dRage = sharedPref.getInt(strCategory + "savedRageLegends" + strCurrentVolumeLegends, ReturnStartingStatValue("rage"));
        dFuel = sharedPref.getInt(strCategory + "savedFuelLegends" + strCurrentVolumeLegends, ReturnStartingStatValue("fuel"));
        dPower = sharedPref.getInt(strCategory + "savedPowerLegends" + strCurrentVolumeLegends, ReturnStartingStatValue("power"));
        dHeroism = sharedPref.getInt(strCategory + "savedHeroismLegends" + strCurrentVolumeLegends, ReturnStartingStatValue("heroism"));

        iTotalRestarts_1 = sharedPref.getInt(strCategory + "iTotalRestarts_1_Legends", 0);
        iTotalRestarts_2 = sharedPref.getInt(strCategory + "iTotalRestarts_2_Legends", 0);
        iTotalRestarts_3 = sharedPref.getInt(strCategory + "iTotalRestarts_3_Legends", 0);

        // "none" stands for no saved bookmark and is replaced below.
        strBookmark = sharedPref.getString(strCategory + "savedBookmarkLegends" + strCurrentVolumeLegends, "none");

        if (strBookmark.equalsIgnoreCase("none"))
            strBookmark = "firstChoice";

        // Shared by all slots and chapters, so a back-up in one chapter resets the count for all.
        iChoicesSinceBack = sharedPref.getInt("iChoicesSinceBack", 0);

        // Death counters come from fixed keys whatever the prefix.
        dDeaths_ch1 = sharedPref.getInt("dDeaths_Legends_ch1" , 0);
        dDeaths_ch2 = sharedPref.getInt("dDeaths_Legends_ch2" , 0);
        dDeaths_ch3 = sharedPref.getInt("dDeaths_Legends_ch3" , 0);
        dDeaths_ch4 = sharedPref.getInt("dDeaths_Legends_ch4" , 0);
        dDeaths_ch5 = sharedPref.getInt("dDeaths_Legends_ch5" , 0);
        dDeaths_ch6 = sharedPref.getInt("dDeaths_Legends_ch6" , 0);
        dDeaths_ch7 = sharedPref.getInt("dDeaths_Legends_ch7" , 0);
        dDeaths_ch8 = sharedPref.getInt("dDeaths_Legends_ch8" , 0);
        dDeaths_ch9 = sharedPref.getInt("dDeaths_Legends_ch9" , 0);
        dDeaths_ch10 = sharedPref.getInt("dDeaths_Legends_ch10" , 0);
    }

    /**
     * Parses INPUT_XML_FILE_NAME from assets into doc without validation. On a parse or I/O error
     * the stack trace is printed and doc keeps its previous value, null if none.
     */
    private void openXML() {

        DocumentBuilderFactory dbf = DocumentBuilderFactory.newInstance();

        dbf.setValidating(false);

        DocumentBuilder db;

        try     {
            db = dbf.newDocumentBuilder();
            AssetManager assetManager = getApplicationContext().getAssets();
            // Relative to the assets folder; ShowStats sets the name.
            InputStream inputStream = assetManager.open(INPUT_XML_FILE_NAME);
            try {
                doc = db.parse(new InputSource(inputStream));
            } finally {
                // Closed in finally so a parse error does not leave the stream open.
                inputStream.close();
            }
        } catch (SAXException e) {
            e.printStackTrace();
        } catch (IOException e) {
            e.printStackTrace();
        } catch (ParserConfigurationException e) {
            e.printStackTrace();
        }

    }

    /**
     * Same as openXML, but for the rewards asset into rewards_doc.
     */
    private void openXMLRewards() {

        DocumentBuilderFactory dbf = DocumentBuilderFactory.newInstance();

        dbf.setValidating(false);

        DocumentBuilder db;

        try     {
            db = dbf.newDocumentBuilder();
            AssetManager assetManager = getApplicationContext().getAssets();
            InputStream inputStream = assetManager.open(REWARDS_XML_FILE_NAME);
            try {
                rewards_doc = db.parse(new InputSource(inputStream));
            } finally {
                inputStream.close();
            }
        } catch (SAXException e) {
            e.printStackTrace();
        } catch (IOException e) {
            e.printStackTrace();
        } catch (ParserConfigurationException e) {
            e.printStackTrace();
        }

    }

    // Joins the text of "run", "italic" and "b" elements, wrapping italic and bold parts in HTML tags
    private String ReturnRichText(NodeList nl){
        // Only direct children are read; text outside the three element kinds is dropped.
        String fragmentedText = "";
        Node item;
        for (int j = 0; j < nl.getLength(); j++){

            item = nl.item(j);
            // 1 is Node.ELEMENT_NODE.
            if (item.getNodeType() == 1) {
                if (item.getNodeName().equals("run")) {

                    String tempText = item.getTextContent();
                    tempText.trim();
                    fragmentedText += tempText;
                } else if (item.getNodeName().equals("italic")) {

                    String tempText = item.getTextContent();
                    tempText.trim();
                    fragmentedText += "<i>" + tempText + "</i>";
                }
                else if (item.getNodeName().equals("b")) {

                    String tempText = item.getTextContent();
                    tempText.trim();
                    fragmentedText += "<b>" + tempText + "</b>";
                }
            }
        }

        return fragmentedText;
    }


    /////////////////////////-------------HELPFUL FUNCTIONS-------------////////////////////////

    // Looks up the starting value of a stat in the current chapter; 0 if the chapter doesn't track it
    private int ReturnStartingStatValue(String s) {
        // Starts with ch1's arrays, so an id not in the chain below looks up ch1's start values.
        String[] statArray = this.ch1StatArray;
        int[] startValueArray = this.ch1StatStartValueArray;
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
        // Advances in step with nameIndex, so a stat's value is read at its name's position. For
        // ch9, "morale" is at index 2 and returns 2.
        int valueIndex = 0;
        for (int nameIndex = 0; nameIndex < length; nameIndex++) {
            if (statArray[nameIndex].equalsIgnoreCase(s)) {
                return startValueArray[valueIndex];
            }
            valueIndex++;
        }
        // A stat the chapter does not list starts at 0.
        return 0;
    }


    /**
     * Sets the stat fields named in the current chapter's array to their start values; an unknown
     * chapter id uses ch1's arrays.
     */
    private void InitializeStartStats() {

        // Same ch1 fallback as ReturnStartingStatValue.
        String[] CurrentChapterStatArray = ch1StatArray;
        int[] CurrentChapterStatStartValueArray = ch1StatStartValueArray;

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

        // Walks names and values together by position.
        int i = 0;
        for (String statName : CurrentChapterStatArray) {

            // Only life, morale, gold, favor, troops and leadership are recognized; other names
            // are skipped. For ch10, life becomes 10 and leadership 0, while morale keeps its
            // previous value.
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
            i++;
        }
    }


    /**
     * Opens the premium upgrade screen.
     */
    public void OpenPromoScreen() {
        Intent intentPromoScreen;
        intentPromoScreen = new Intent(Legends.this, PromoScreen.class);
        startActivity(intentPromoScreen);
    }

    /**
     * Returns a number from min to max inclusive: for 1 and 6, nextInt(6) gives 0 to 5 and adding
     * 1 gives 1 to 6. max must not be below min, or nextInt throws IllegalArgumentException.
     */
    public static int randInt(int min, int max) {
        // Usually this can be a field rather than a method variable
        Random rand = new Random();

        // nextInt is normally exclusive of the top value,
        // so add 1 to make it inclusive
        int randomNum = rand.nextInt((max - min) + 1) + min;

        return randomNum;
    }

    /**
     * Maps a roll to one of five payouts by strictly-greater thresholds tested from high down,
     * setting strRandomRewardDesc on the way. For example with low 10, mid 40, midA 70, highA 90
     * and high 97, a roll of 50 passes mid but not midA and returns modVal2.
     */
    public int randModified(int rand, int low, int modVal1, int mid, int modVal2, int midA, int modVal3, int highA, int modVal4, int high, int modVal5) {
        int ret;
        if (rand > high) {
            strRandomRewardDesc = "Epic reward! Highest possible!"; //EPIC !!
            ret = modVal5;
        } else {
            if (rand > highA) {
                strRandomRewardDesc = "Second largest reward possible! Lucky you!";
                ret = modVal4;
            } else {
                if (rand > midA) {
                    strRandomRewardDesc = "Nice reward. Lucky!";
                    ret = modVal3;
                } else {
                    if (rand > mid) {
                        strRandomRewardDesc = "Better than average payout. Nice!"; //GOOD
                        ret = modVal2;
                    } else {
                        if (rand > low) {
                            strRandomRewardDesc = "Standard reward. Keep trying!"; //AVERAGE
                            ret = modVal1;
                        } else {
                            // At or below low the payout is 1 and the description text is left as
                            // it was.
                            ret = 1; //DULL
                        }
                    }
                }
            }
        }
        return ret;
    }

    /**
     * Records the chapter asked for and shows a dialog that only its buttons close. "Upgrade!"
     * opens the promotion screen, and "Cancel" leaves the current content as it was.
     */
    public void PromptToUnlockVolume(String currentVolume) {
        strVolumeToUnlock = currentVolume; //the next volume to unlock
        // getIdentifier returns 0 when the drawable is absent.
        int icon = getResources().getIdentifier("premium_upgrade_60x60", "drawable", getPackageName());
        AlertDialog.Builder builder = new AlertDialog.Builder(Legends.this);
        builder.setMessage("You have to upgrade to Premium to play the rest of the Legends chapters.")
                .setTitle("Need Premium to Unlock")
                .setIcon(icon)
                .setCancelable(false)
                .setPositiveButton("Upgrade!", new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int id) {
                        dialog.cancel();
                        OpenPromoScreen();
                    }
                })
                .setNegativeButton("Cancel", new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int id) {
                        dialog.cancel();
                    }
                });
        alert = builder.create();
        alert.show();

    }

    /**
     * Prices the current chapter with LookupCost, then offers an early unlock. With enough coins
     * the reader can pay now or continue; otherwise the choice is the store or continuing. For
     * example 5 coins and a cost of 7 takes the second branch.
     */
    public void PromptWarning() {
        int icon = getResources().getIdentifier("unlock", "drawable", getPackageName());
        // Sets iVolCost, which PromptStop also reads.
        iVolCost = LookupCost(strCurrentVolumeLegends);
        SharedPreferences settings = getSharedPreferences("MyPrefsFile", 0);
        int coins = settings.getInt("coins", 0);
        String strMsg = "";
        StringBuilder sb = new StringBuilder();
        if (coins >= iVolCost) { //you have enough to get the full volume
            sb.append("Adventure and rewards are ahead! ");
            sb.append("You can unlock this volume for ");
            sb.append(iVolCost);
            sb.append(" coins. ");
            sb.append("You currently have ");
            sb.append(coins);
            sb.append(".");
            strMsg = "You can get started on this volume right now, " +
                    "but you will be asked for coins later to unlock " +
                    "the full volume. You can unlock this volume now " +
                    "(and avoid a future interruption) for " +
                    iVolCost + " coins. " +
                    "You currently have " + coins + ".";
            AlertDialog.Builder builder = new AlertDialog.Builder(Legends.this);
            builder.setMessage(strMsg).setTitle("Unlock It Now or Later?")
                    .setIcon(icon)
                    .setCancelable(false)
                    .setPositiveButton("Unlock Full Volume Now!", new DialogInterface.OnClickListener() {
                        public void onClick(DialogInterface dialog, int id) {
                            //user wants to unlock full volume now
                            //deduct cost
                            //play next section
                            dialog.cancel();
                            // Coins are deducted before the section renders. The purchase is
                            // recorded under the key PromptStop reads, so the stop does not ask again.
                            EditCoins(iVolCost, false);
                            getSharedPreferences("MyPrefsFile", MODE_PRIVATE).edit().putBoolean("bPurchased_" + stopText, true).apply();
                            RenderSection(strCliffhangerSectionName);
                        }
                    })
                    .setNegativeButton("Unlock Full Volume Later", new DialogInterface.OnClickListener() {
                        public void onClick(DialogInterface dialog, int id) {
                            //play next section
                            dialog.cancel();
                            // Continuing without paying still renders the next section.
                            RenderSection(strCliffhangerSectionName);
                        }
                    });
            alert = builder.create();
            alert.show();
        } else { //tell user cannot afford
            sb.append("Unlocking this volume costs ");
            sb.append(iVolCost);
            sb.append(" coins; however, you currently only have ");
            sb.append(coins);
            sb.append(".");
            sb.append("\n\nAlthough we appreciate any real money you spend and " +
                    "it will be put to good use creating future interactive fiction, " +
                    "there are also lots of free options to get coins. Check it out!");

            strMsg = "You can get started on this volume right now, but you will be asked for coins later. " +
                    "You can unlock this volume now (and avoid a future interruption) for " +
                    iVolCost + " coins. You currently have " + coins + ".";
            AlertDialog.Builder builder = new AlertDialog.Builder(Legends.this);
            builder.setMessage(strMsg).setTitle("Unlock It Now or Later?")
                    .setIcon(icon)
                    .setCancelable(false)
                    .setPositiveButton("Get coins!", new DialogInterface.OnClickListener() {
                        public void onClick(DialogInterface dialog, int id) {
                            //user wants coins
                            //load store coins page
                            dialog.cancel();
                            // Opens StoreScreen; the story stays on the current section.
                            OpenStoreScreen();
                        }
                    })
                    .setNegativeButton("Play first part now!", new DialogInterface.OnClickListener() {
                        public void onClick(DialogInterface dialog, int id) {
                            //user wants to play the first part now
                            dialog.cancel();
                            // The reader may go on without coins here; the coin gate comes later
                            // at a stop.
                            RenderSection(strCliffhangerSectionName);
                        }
                    });
            alert = builder.create();
            alert.show();
        }
    }

    /**
     * Lets the reader past a paid stop when "bPurchased_" plus the stop name or "premium" is set.
     * Otherwise the dialog offers to pay iVolCost coins if affordable or to visit the store;
     * declining leaves the reader on the current section.
     */
    public void PromptStop(String strSection) { //tell user needs more coins to continue, even though they might be enjoying it
        strGate = strSection; //remembered so the unlock handler knows which part to flag as purchased

        //only prompt if user has not purchased this part yet
        //or unlocked this book with premium
        SharedPreferences settings = getSharedPreferences("MyPrefsFile", MODE_PRIVATE);
        boolean hasPurchased = settings.getBoolean("bPurchased_" + strGate, false);
        boolean isPremium = settings.getBoolean("premium", false);
        // Already bought or premium: go straight on without a dialog.
        if (hasPurchased || isPremium) {
            //play next chapter if have already paid for this
            RenderSection(strCliffhangerSectionName);
        } else {
            int icon = getResources().getIdentifier("unlock", "drawable", getPackageName());
            String strMsg = "";
            int coins = settings.getInt("coins", 0);
            // iVolCost is not computed here; it holds the last value set by LookupCost or
            // ParseVolumeInfoXML.
            if (coins >= iVolCost) { //you have enough to unlock this part
                strMsg = "Adventure and rewards are ahead! " +
                        "You can unlock this part for " +
                        iVolCost + " coins. " +
                        "You currently have " + coins + ".";
                AlertDialog.Builder builder = new AlertDialog.Builder(Legends.this);
                builder.setMessage(strMsg).setTitle("Unlock the Next 3 Chapters?")
                        .setIcon(icon)
                        .setCancelable(false)
                        .setPositiveButton("Unlock It!", new DialogInterface.OnClickListener() {
                            public void onClick(DialogInterface dialog, int id) {
                                //deduct cost
                                //set purchase var for flag as purchased
                                //play next section
                                dialog.cancel();
                                // Deducts before recording the purchase and rendering, so the flag
                                // below is set only after the coins are gone.
                                EditCoins(iVolCost, false);
                                SharedPreferences settings = getSharedPreferences("MyPrefsFile", MODE_PRIVATE);
                                settings.edit().putBoolean("bPurchased_" + strGate, true).apply();//flag this part as purchased so user does not have to pay for it again
                                RenderSection(strCliffhangerSectionName);
                            }
                        })
                        .setNegativeButton("Not Unlocking it Now.", new DialogInterface.OnClickListener() {
                            public void onClick(DialogInterface dialog, int id) {
                                //do nothing
                                dialog.cancel();
                            }
                        });
                alert = builder.create();
                alert.show();
            } else { //cannot afford. no choice but to get coins now
                strMsg = "Unlocking this volume costs " +
                        iVolCost + " coins; however, you currently only have " +
                        coins + ".";
                AlertDialog.Builder builder = new AlertDialog.Builder(Legends.this);
                builder.setMessage(strMsg).setTitle("Need More Coins to Continue")
                        .setIcon(icon)
                        .setCancelable(false)
                        .setPositiveButton("Get coins!", new DialogInterface.OnClickListener() {
                            public void onClick(DialogInterface dialog, int id) {
                                //user wants coins
                                //load store coins page
                                dialog.cancel();
                                OpenStoreScreen();
                            }
                        })
                        .setNegativeButton("Not Unlocking it Yet.", new DialogInterface.OnClickListener() {
                            public void onClick(DialogInterface dialog, int id) {
                                //do nothing
                                dialog.cancel();
                            }
                        });
                alert = builder.create();
                alert.show();
            }
        }
    }

    /**
     * Asks for a store rating with three buttons. "Rate 5 stars!" opens the store page and marks
     * the prompt as shown, as does "Never"; "Later" does not, so the next checkpoint or
     * RatingPrompt section asks again.
     */
    public void PromptForRating() {
        int icon = getResources().getIdentifier("checkpoint", "drawable", getPackageName());
        String strMsg = "Please take a moment to rate this and help make reading addictive. Great ratings helps these gamebooks be successful. :)";
        AlertDialog.Builder builder = new AlertDialog.Builder(Legends.this);
        builder.setMessage(strMsg).setTitle("Rate us? :)")
                .setIcon(icon)
                .setCancelable(false)
                .setPositiveButton("Rate 5 stars!", new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int id) {
                        dialog.cancel();
                        //open rate page in market app
                        Intent goToMarket = new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + getPackageName()));
                        startActivity(goToMarket);

                        //set that already shown so not shown again
                        SetRatingShown();
                        SimpleAlertNotification("Thank you!", "Ratings are so important! Thanks for helping to make reading addictive. :)", "tiny_icon");
                    }
                })
                .setNeutralButton("Later", new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int id) {
                        //do nothing
                        dialog.cancel();
                    }
                })
                .setNegativeButton("Never", new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int id) {
                        //set that already shown so not shown again
                        SetRatingShown();
                        dialog.cancel();
                    }
                });
        alert = builder.create();
        alert.show();
    }

    /**
     * Restores the library icon and the book title on the menu item; mainMenu must be set.
     */
    public void ActionBarLibraryButton() {
        MenuItem item = mainMenu.findItem(R.id.action_library);
        item.setIcon(getResources().getDrawable(R.drawable.library));
        item.setTitle(strBookTitle);
    }

    /**
     * Shows the resume icon and title, which the library toggle uses to return to reading.
     */
    public void ActionBarResumeButton() {
        MenuItem item = mainMenu.findItem(R.id.action_library);
        item.setIcon(getResources().getDrawable(R.drawable.resume));
        item.setTitle("Resume");
    }

    /**
     * Shows a long toast at the top of the screen.
     */
    public void SimpleToastMsg(String strToast) {
        Context context = getApplicationContext();
        CharSequence text = strToast;
        int duration = Toast.LENGTH_LONG;

        Toast toast = Toast.makeText(context, text, duration);
        toast.setGravity(Gravity.TOP, 0, 0);
        toast.show();
    }



    /**
     * Applies one section attribute to a stat. The name is the stat plus "Up" or "Down", compared
     * ignoring case, and the value a whole number; for example lifeDown="2" subtracts 2 from dLife
     * and adds a red "Life decreases 2." line. Unknown names change nothing.
     */
    private void UpdateStat(String strStatToTest, String strValue) {
        // Parsed before matching, so a non-integer value throws NumberFormatException even for an
        // unknown name.
        int iVal = Integer.parseInt(strValue);

        if (strStatToTest.equalsIgnoreCase("manaUp"))
        {
            dManna += iVal;
            DisplayStatusUpdate("Mana increases " + String.valueOf(iVal) + ".", "positive");
        } else if (strStatToTest.equalsIgnoreCase("manaDown")) {
            dManna -= iVal;
            DisplayStatusUpdate("Mana decreases " + String.valueOf(iVal) + ".", "negative");
        }
        if (strStatToTest.equalsIgnoreCase("lifeUp"))
        {
            dLife += iVal;
            DisplayStatusUpdate("Life increases " + String.valueOf(iVal) + ".", "positive");
        } else if (strStatToTest.equalsIgnoreCase("lifeDown")) {
            dLife -= iVal;
            DisplayStatusUpdate("Life decreases " + String.valueOf(iVal) + ".", "negative");
        }
        if (strStatToTest.equalsIgnoreCase("sanityUp"))
        {
            dSanity += iVal;
            DisplayStatusUpdate("Sanity increases " + String.valueOf(iVal) + ".", "positive");
        } else if (strStatToTest.equalsIgnoreCase("sanityDown")) {
            dSanity -= iVal;
            DisplayStatusUpdate("Sanity decreases " + String.valueOf(iVal) + ".", "negative");
        }
        if (strStatToTest.equalsIgnoreCase("goldUp"))
        {
            dGold += iVal;
            DisplayStatusUpdate("Gold increases " + String.valueOf(iVal) + ".", "positive");
        } else if (strStatToTest.equalsIgnoreCase("goldDown")) {
            dGold -= iVal;
            DisplayStatusUpdate("Gold decreases " + String.valueOf(iVal) + ".", "negative");
        }

        if (strStatToTest.equalsIgnoreCase("favorUp"))
        {
            dFavor += iVal;
            DisplayStatusUpdate("Favor increases " + String.valueOf(iVal) + ".", "positive");
        } else if (strStatToTest.equalsIgnoreCase("favorDown")) {
            dFavor -= iVal;
            DisplayStatusUpdate("Favor decreases " + String.valueOf(iVal) + ".", "negative");
        }

        if (strStatToTest.equalsIgnoreCase("troopsUp"))
        {
            dTroops += iVal;
            DisplayStatusUpdate("Troop Strength increases " + String.valueOf(iVal) + ".", "positive");
        } else if (strStatToTest.equalsIgnoreCase("troopsDown")) {
            dTroops -= iVal;
            DisplayStatusUpdate("Troop Strength decreases " + String.valueOf(iVal) + ".", "negative");
        }
        if (strStatToTest.equalsIgnoreCase("leadershipUp"))
        {
            dLeadership += iVal;
            DisplayStatusUpdate("Leadership increases " + String.valueOf(iVal) + ".", "positive");
        } else if (strStatToTest.equalsIgnoreCase("leadershipDown")) {
            dLeadership -= iVal;
            DisplayStatusUpdate("Leadership decreases " + String.valueOf(iVal) + ".", "negative");
        }

        if (strStatToTest.equalsIgnoreCase("moraleUp"))
        {
            dMorale += iVal;
            DisplayStatusUpdate("Morale increases " + String.valueOf(iVal) + ".", "positive");
        } else if (strStatToTest.equalsIgnoreCase("moraleDown")) {
            dMorale -= iVal;
            DisplayStatusUpdate("Morale decreases " + String.valueOf(iVal) + ".", "negative");
        }

        // For infection, rising is shown in red and falling in green; rage below does the same.
        if (strStatToTest.equalsIgnoreCase("infectUp"))
        {
            dInfection += iVal;
            DisplayStatusUpdate("Infection increases " + String.valueOf(iVal) + ".", "negative");
        } else if (strStatToTest.equalsIgnoreCase("infectDown")) {
            dInfection -= iVal;
            DisplayStatusUpdate("Infection decreases " + String.valueOf(iVal) + ".", "positive");
        }
        if (strStatToTest.equalsIgnoreCase("popularUp"))
        {
            dPopularity += iVal;
            DisplayStatusUpdate("Popularity increases " + String.valueOf(iVal) + ".", "positive");
        } else if (strStatToTest.equalsIgnoreCase("popularDown")) {
            dPopularity -= iVal;
            DisplayStatusUpdate("Popularity decreases " + String.valueOf(iVal) + ".", "negative");
        }
        if (strStatToTest.equalsIgnoreCase("coolUp"))
        {
            dCool += iVal;
            DisplayStatusUpdate("Cool increases " + String.valueOf(iVal) + ".", "positive");
        } else if (strStatToTest.equalsIgnoreCase("coolDown")) {
            dCool -= iVal;
            DisplayStatusUpdate("Cool decreases " + String.valueOf(iVal) + ".", "negative");
        }
        if (strStatToTest.equalsIgnoreCase("ratingsUp"))
        {
            dRatings += iVal;
            DisplayStatusUpdate("Ratings increases " + String.valueOf(iVal) + ".", "positive");
        } else if (strStatToTest.equalsIgnoreCase("ratingsDown")) {
            dRatings -= iVal;
            DisplayStatusUpdate("Ratings decreases " + String.valueOf(iVal) + ".", "negative");
        }

        if (strStatToTest.equalsIgnoreCase("humanityUp"))
        {
            dHumanity += iVal;
            DisplayStatusUpdate("Humanity increases " + String.valueOf(iVal) + ".", "positive");
        } else if (strStatToTest.equalsIgnoreCase("humanityDown")) {
            dHumanity -= iVal;
            DisplayStatusUpdate("Humanity decreases " + String.valueOf(iVal) + ".", "negative");
        }
        if (strStatToTest.equalsIgnoreCase("rageUp"))
        {
            dRage += iVal;
            DisplayStatusUpdate("Rage increases " + String.valueOf(iVal) + ".", "negative");
        } else if (strStatToTest.equalsIgnoreCase("rageDown")) {
            dRage -= iVal;
            DisplayStatusUpdate("Rage decreases " + String.valueOf(iVal) + ".", "positive");
        }
        if (strStatToTest.equalsIgnoreCase("moneyUp"))
        {
            dMoney += iVal;
            DisplayStatusUpdate("Money increases " + String.valueOf(iVal) + ".", "positive");
        } else if (strStatToTest.equalsIgnoreCase("moneyDown")) {
            dMoney -= iVal;
            DisplayStatusUpdate("Money decreases " + String.valueOf(iVal) + ".", "negative");
        }

        if (strStatToTest.equalsIgnoreCase("bulletsUp"))
        {
            dBullets += iVal;
            DisplayStatusUpdate("Bullets increases " + String.valueOf(iVal) + ".", "positive");
        } else if (strStatToTest.equalsIgnoreCase("bulletsDown")) {
            dBullets -= iVal;
            DisplayStatusUpdate("Bullets decreases " + String.valueOf(iVal) + ".", "negative");
        }

        if (strStatToTest.equalsIgnoreCase("fuelUp"))
        {
            dFuel += iVal;
            DisplayStatusUpdate("Fuel increases " + String.valueOf(iVal) + ".", "positive");
        } else if (strStatToTest.equalsIgnoreCase("fuelDown")) {
            dFuel -= iVal;
            DisplayStatusUpdate("Fuel decreases " + String.valueOf(iVal) + ".", "negative");
        }

        if (strStatToTest.equalsIgnoreCase("powerUp"))
        {
            dPower += iVal;
            DisplayStatusUpdate("Power increases " + String.valueOf(iVal) + ".", "positive");
        } else if (strStatToTest.equalsIgnoreCase("powerDown")) {
            dPower -= iVal;
            DisplayStatusUpdate("Power decreases " + String.valueOf(iVal) + ".", "negative");
        }

        if (strStatToTest.equalsIgnoreCase("heroismUp"))
        {
            dHeroism += iVal;
            DisplayStatusUpdate("Heroism increases " + String.valueOf(iVal) + ".", "positive");
        } else if (strStatToTest.equalsIgnoreCase("heroismDown")) {
            dHeroism -= iVal;
            DisplayStatusUpdate("Heroism decreases " + String.valueOf(iVal) + ".", "negative");
        }

        if (strStatToTest.equalsIgnoreCase("moxieUp"))
        {
            dMoxie += iVal;
            DisplayStatusUpdate("Moxie increases " + String.valueOf(iVal) + ".", "positive");
        } else if (strStatToTest.equalsIgnoreCase("moxieDown")) {
            dMoxie -= iVal;
            DisplayStatusUpdate("Moxie decreases " + String.valueOf(iVal) + ".", "negative");
        }
    }

    /**
     * Turns a file name into a drawable resource by lowercasing it and cutting the extension, so
     * "Castle.JPG" looks up "castle". The name must contain a period, or substring throws. A
     * missing drawable falls back to "skulls_and_smoke".
     */
    private ImageView ReturnScaledImage(String strFile) {
        int image;
        strFile = strFile.toLowerCase();
        int iPeriod = strFile.lastIndexOf(".");
        strFile = strFile.substring(0, iPeriod);

        image = getResources().getIdentifier(strFile, "drawable", getPackageName());
        if (image == 0) {
            image = getResources().getIdentifier("skulls_and_smoke", "drawable", getPackageName());
        } //use default image if none found

        // Decodes the full bitmap before scaling.
        Bitmap Image = BitmapFactory.decodeResource(getResources(), image);
        return CreateScaledImage(Image);
    }

    /**
     * Builds an ImageView as wide as the display, with its height scaled to keep the bitmap's
     * aspect ratio. For example an 800 by 400 bitmap on a 1080 px display gets a height of 540.
     */
    private ImageView CreateScaledImage(Bitmap Image) {
        double orig_w = Image.getWidth();
        ImageView myImage = new ImageView(this);
        myImage.setImageBitmap(Image);
        myImage.setPadding(0, 0, 0, 0);

        Display display = getWindowManager().getDefaultDisplay();
        Point size = new Point();
        size.x = display.getWidth();
        size.y = display.getHeight();
        int screenwidth = size.x;
        myImage.setLayoutParams(new ViewGroup.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT));
        myImage.getLayoutParams().width = screenwidth;
        // Multiplies before dividing, in float, so the ratio is not lost to integer division.
        myImage.getLayoutParams().height = (int) ((float) Image.getHeight() * screenwidth / (float) orig_w);
        // FIT_XY stretches the bitmap to the computed box, which already matches its ratio.
        myImage.setScaleType(ImageView.ScaleType.FIT_XY);
        return myImage;
    }

    /**
     * Adds one TextView with the HTML text in the given size and textColor, then empties
     * currentText. Empty text adds nothing.
     */
    private void WriteText(String text, ViewGroup l, float f_size) {
        if ("".equals(text)) {
            return;
        }

        TextView mText = new TextView(this);
        mText.setTextSize(f_size);

        mText.setTextColor(textColor);
        mText.setText(Html.fromHtml(text));
        l.addView(mText);
        // Clearing here is what ends each flush, so flushed text is not drawn again by the next
        // flush.
        currentText = "";
    }



    /**
     * Posts notification id 4 with the given message and the named icon, or "tiny_icon" when it is
     * missing; tapping it opens MainActivity as a launcher start.
     */
    public void NotifyForNewBook(String strMessage, String strIcon) {
        int image;
        image = getResources().getIdentifier(strIcon, "drawable", getPackageName());
        if (image == 0) {
            image = getResources().getIdentifier("tiny_icon", "drawable", getPackageName());
        } //use default image if none found
        Bitmap Image = BitmapFactory.decodeResource(getResources(), image);

        NotificationCompat.Builder mBuilder =
                new NotificationCompat.Builder(this)
                        .setSmallIcon(R.drawable.tiny_icon)
                        .setLargeIcon(Image)
                        .setContentTitle("The Legends 1")
                        .setContentText(strMessage);

        // Creates an explicit intent for an Activity in your app
        Intent resultIntent = new Intent(this, MainActivity.class);
        // ACTION_MAIN with CATEGORY_LAUNCHER makes the tap behave like opening the app from the
        // launcher.
        resultIntent.setAction(Intent.ACTION_MAIN);
        resultIntent.addCategory(Intent.CATEGORY_LAUNCHER);

        // The stack builder object will contain an artificial back stack for the
        // started Activity.
        TaskStackBuilder stackBuilder = TaskStackBuilder.create(this);
        stackBuilder.addNextIntent(resultIntent);
        // Gets a PendingIntent containing the entire back stack
        PendingIntent resultPendingIntent =
                stackBuilder.getPendingIntent(
                        0,
                        PendingIntent.FLAG_IMMUTABLE
                );
        // FLAG_IMMUTABLE keeps the intent from being changed by whoever fires it; recent Android
        // versions require a mutability flag on PendingIntents.
        mBuilder.setContentIntent(resultPendingIntent);
        NotificationManager mNotificationManager =
                (NotificationManager) getSystemService(NOTIFICATION_SERVICE);
        // mId allows you to update the notification later on.
        mNotificationManager.notify(4, mBuilder.build());
    }

    /**
     * Same as NotifyForNewBook but with id 5 and the text "Achievement: " plus the heading; the
     * note argument itself is not shown.
     */
    public void NotifyInGame(String strNoteHeading, String strNote, String strIcon) {
        int image;
        image = getResources().getIdentifier(strIcon, "drawable", getPackageName());
        if (image == 0) {
            image = getResources().getIdentifier("tiny_icon", "drawable", getPackageName());
        } //use default image if none found
        Bitmap Image = BitmapFactory.decodeResource(getResources(), image);

        NotificationCompat.Builder mBuilder =
                new NotificationCompat.Builder(this)
                        .setSmallIcon(R.drawable.tiny_icon)
                        .setLargeIcon(Image)
                        .setContentTitle("The Legends 1")
                        .setContentText("Achievement: " + strNoteHeading);

        // Creates an explicit intent for an Activity in your app
        Intent resultIntent = new Intent(this, MainActivity.class);
        resultIntent.setAction(Intent.ACTION_MAIN);
        resultIntent.addCategory(Intent.CATEGORY_LAUNCHER);

        // The stack builder object will contain an artificial back stack for the
        // started Activity.
        TaskStackBuilder stackBuilder = TaskStackBuilder.create(this);
        stackBuilder.addNextIntent(resultIntent);
        // Gets a PendingIntent containing the entire back stack
        PendingIntent resultPendingIntent =
                stackBuilder.getPendingIntent(
                        0,
                        PendingIntent.FLAG_IMMUTABLE
                );
        mBuilder.setContentIntent(resultPendingIntent);
        NotificationManager mNotificationManager =
                (NotificationManager) getSystemService(NOTIFICATION_SERVICE);
        // mId allows you to update the notification later on.
        mNotificationManager.notify(5, mBuilder.build());

    }


    public void startRewardedVideoButton(View view){
        showRewardedVideo();
    }

    private void showRewardedVideo(){

    }

    public void AdjustLibraryImages(){}

    // Maps a percentage to a level from 0 to 10, one level per full 10 percent
    public int ReturnPercentLevel(int iPercent){
        // Below 10, including negatives, gives 0; for example 49 gives 4, and 100 or more gives
        // 10.
        int iReturnPercent = 0;
        if(iPercent>=100) iReturnPercent=10;
        else if(iPercent>=90) iReturnPercent=9;
        else if(iPercent>=80) iReturnPercent=8;
        else if(iPercent>=70) iReturnPercent=7;
        else if(iPercent>=60) iReturnPercent=6;
        else if(iPercent>=50) iReturnPercent=5;
        else if(iPercent>=40) iReturnPercent=4;
        else if(iPercent>=30) iReturnPercent=3;
        else if(iPercent>=20) iReturnPercent=2;
        else if(iPercent>=10) iReturnPercent=1;

        return iReturnPercent;
    }

    public void EditScoreVolumeComplete(int iScore){

    }

    /**
     * Adds coins to the "coins" preference, updates the profile coin text, then thanks the reader,
     * using singular "Coin" only for exactly 1.
     */
    void EditCoinsWithCongrats(int iCoins){
        SharedPreferences settings = getSharedPreferences("MyPrefsFile", 0);
        int iCoinInfo = settings.getInt("coins", 0);

        String strPlural = "Coin";
        if(iCoins!=1) strPlural = "Coins";
        iCoinInfo = iCoinInfo + iCoins;
        TextView tvProfileCoins = findViewById(R.id.txtTotalProfileCoins);

        tvProfileCoins.setText(" " + iCoinInfo);

        SharedPreferences.Editor editor = settings.edit();
        editor.putInt("coins", iCoinInfo);
        editor.apply();

        String strSimple = String.valueOf(iCoins) + " " + strPlural + " added to your account.";
        SimpleAlertNotification("Thank you!",strSimple + " Press OK if you're AWESOME.","simple_icon");
        StartSoundEffect("coins");
    }

    /**
     * Same test as CheckConnection without the alert.
     */
    public boolean CheckConnectionSimple(){
        ConnectivityManager cm = (ConnectivityManager)getSystemService(Context.CONNECTIVITY_SERVICE);

        NetworkInfo netInfo = cm.getActiveNetworkInfo();
        return (netInfo != null && netInfo.isConnectedOrConnecting());

    }

    private void CheckForBoosterNotification(){


    }

    /**
     * Plays one named effect while the "bVolumeOn" preference is true. "button" returns before any
     * other work, so button taps make no sound; names without a branch, such as "unicorn_sound",
     * play the click sound.
     */
    final void StartSoundEffect(String strSoundName){

        if(strSoundName.equalsIgnoreCase("button") ) return;


        SharedPreferences settings = getSharedPreferences("MyPrefsFile", 0);
        boolean bVolumeOn = settings.getBoolean("bVolumeOn", true);
        /////SHUT DOWN IF SOUND OFF
        if(bVolumeOn==false) {
            return;
        }

        // Releases the previous player so that only one effect holds audio resources.
        if(mp_sound_effect != null) {
            mp_sound_effect.release();
            mp_sound_effect = null;
        }

        if(strSoundName.equalsIgnoreCase("button")) mp_sound_effect = MediaPlayer.create(this,R.raw.click_sound);
        else if(strSoundName.equalsIgnoreCase("whoosh")) mp_sound_effect = MediaPlayer.create(this,R.raw.whoosh);
        else if(strSoundName.equalsIgnoreCase("achievement_small")) mp_sound_effect = MediaPlayer.create(this,R.raw.achievement_small);
        else if(strSoundName.equalsIgnoreCase("achievement_large")) mp_sound_effect = MediaPlayer.create(this,R.raw.achievement_large);
        else if(strSoundName.equalsIgnoreCase("coins")) mp_sound_effect = MediaPlayer.create(this,R.raw.coins);
        else{
            mp_sound_effect = MediaPlayer.create(this,R.raw.click_sound);
        }

        mp_sound_effect.setOnPreparedListener(new MediaPlayer.OnPreparedListener() {

            public void onPrepared(MediaPlayer mp) {
                try {
                    mp_sound_effect.start();
                } catch (Exception er) {
                }

            }
        });

        // Releases the player once the effect finishes.
        mp_sound_effect.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {

            public void onCompletion(MediaPlayer mp) {

                mp.release();

            }
        });
    }

    /**
     * Opens MsgScreen with a fixed message id such as "intro_legends".
     */
    public void OpenMsg(String strID){
        //for static fills
        Intent i = new Intent(this, MsgScreen.class);
        i.putExtra("strID",strID);
        startActivity(i);

    }

    /**
     * Passes title, text and art, and sets strID to "none" so MsgScreen gets the fields instead of
     * a fixed id.
     */
    public void OpenMsg(String strTitle, String strDesc, String strArt){
        //for dynamic fills
        Intent i = new Intent(this, MsgScreen.class);
        i.putExtra("strTitle",strTitle);
        i.putExtra("strDesc",strDesc);
        i.putExtra("strArt",strArt);
        i.putExtra("strID","none");
        startActivity(i);

    }

    /**
     * Shows a dialog that only its OK button closes; OK just dismisses it. The art name is looked
     * up as a drawable, 0 when missing.
     */
    public void SimpleAlertNotification(String strTitle, String strMsg, String strArt){
        int resID = getResources().getIdentifier(strArt,"drawable",getPackageName());
        new AlertDialog.Builder(this)
                .setTitle(strTitle)
                .setMessage(strMsg)
                .setIcon(resID)
                .setCancelable(false)
                .setPositiveButton("OK", new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int whichButton) {



                    }
                })

                .show();
    }

    /**
     * Opens RewardScreen with the last parsed reward fields, the drawable id for "a_" plus rew_art
     * (0 when missing), and bShowTotals.
     */
    public void ShowReward(){

        String strArt = "a_" + rew_art;
        int resID = getResources().getIdentifier(strArt,"drawable",getPackageName());

        Intent nextScreen = new Intent(this, RewardScreen.class);

        nextScreen.putExtra("rew_title", rew_title);
        nextScreen.putExtra("rew_desc", rew_desc);
        nextScreen.putExtra("rew_points", rew_points);
        nextScreen.putExtra("rew_coins", rew_coins);
        nextScreen.putExtra("rew_luck", rew_luck);
        nextScreen.putExtra("resID", resID);
        nextScreen.putExtra("bShowTotals", bShowTotals);
        startActivity(nextScreen);


    }
}
