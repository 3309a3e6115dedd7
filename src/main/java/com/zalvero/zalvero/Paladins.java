package com.zalvero.zalvero;

import android.annotation.SuppressLint;
import android.app.AlertDialog;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.app.TaskStackBuilder;
import android.content.ComponentName;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.ServiceConnection;
import android.content.SharedPreferences;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.graphics.Point;
import android.graphics.drawable.Drawable;
import android.media.AudioManager;
import android.media.MediaPlayer;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.IBinder;
import android.text.Html;
import android.util.Log;
import android.view.Display;
import android.view.Gravity;
import android.view.Menu;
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
import com.android.vending.billing.IInAppBillingService;
import com.anjlab.android.iab.v3.BillingProcessor;
import com.anjlab.android.iab.v3.TransactionDetails;
import com.google.firebase.analytics.FirebaseAnalytics;
import java.io.IOException;
import java.io.InputStream;
import java.util.HashMap;
import java.util.List;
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
 * Activity for "The Paladins Series" that also takes billing callbacks as a
 * BillingProcessor.IBillingHandler. Chapter data is kept in parallel per-chapter fields named by
 * chapter number, so a chapter added past ch105 needs its own stat arrays and its own deaths
 * counter.
 */
/*
 * Applies to every member of this class, so a String.format without a Locale or a SimpleDateFormat
 * added anywhere here raises no lint warning.
 */
@SuppressLint({"DefaultLocale", "SimpleDateFormat"})
/*
 * Covers the deprecated calls used below: Display.getWidth/getHeight, Html.fromHtml(String) and
 * Resources.getDrawable(int).
 */
@SuppressWarnings({"ALL", "deprecation"})
public class Paladins extends AppCompatActivity
        implements BillingProcessor.IBillingHandler {

    static final int GO_BACK_REQUEST = 1;
    private static final String APP_ID = "ca-app-pub-0000000000000000~0000000000";
    private static final String AD_UNIT_ID_REW = "ca-app-pub-0000000000000000/0000000000";
    private Button mShowVideoButton;
    private Button mShowVideoButton2;
    IInAppBillingService mService;
    //setting up purchases
    BillingProcessor bp;
    String nextChoiceString;
    /**
     * Each prompt replaces this reference, so it points only to the most recently shown dialog.
     */
    AlertDialog alert;
    /**
     * This name picks the SharedPreferences file. Changing it makes the app read a different file,
     * so values already saved under the old name are no longer seen. Being public, other classes
     * can open the same file through it.
     */
    public static final String PREFS_NAME = "MyPrefsFile";
    SharedPreferences settings;
    //for playing the sound whenever a button is clicked
    MediaPlayer mp_sound_effect;
    /**
     * These are null until the matching openXML method succeeds.
     */
    Document doc;
    private static Paladins sInstance;
    Menu mainMenu;
    /**
     * Current chapter key in the form "ch" followed by a number, for example "ch12". ShowStats
     * compares it ignoring case and builds the XML file name from it, so it must be non-null
     * before that call.
     * This is appended to most keys. If it is null, Java concatenation makes the suffix the text
     * "null".
     * Must be set before ReturnStartingStatValue runs, because that method calls equalsIgnoreCase
     * on this field and a null here throws a NullPointerException. Values take the form "ch" plus
     * a chapter number and are compared ignoring case, so "CH12" selects the same arrays as
     * "ch12".
     */
    String strCurrentVolumePaladins; //current volume / section id
    Document volume_info_doc;

    private FirebaseAnalytics mFirebaseAnalytics;

    /**
     * Starts as an empty string rather than null, so string methods can be called on it before a
     * volume is set. strCurrentVolumePaladins has no initializer and starts as null.
     */
    String strCurrentVolumeMain = "";

    /**
     * Name of the choice the player resumes at. "firstChoice" is the start of a volume and is also
     * the fallback when nothing is saved.
     * Reported in the error logs of every button handler to show which section was open.
     */
    String strBookmark = "firstChoice";

    AlarmForInactiveNew alarmForInactiveNew;

    /**
     * The explicit zeros match Java's default for int fields. These and the uninitialized int
     * fields below all start at 0.
     * Stats stay 0 until LoadAllStatsIntoMemory replaces them with the saved value or the starting
     * value.
     */
    int dSanity=0;
    int dManna=0;
    int dGold=0;
    int dInfection=0;
    int dPopularity=0;
    int dCool=0;
    int dRatings=0;
    int dBullets=0; //integer, bullets
    int dHumanity=0;
    int dRage=0;
    int dMoney=0; //integer, money
    int dFuel=0;  //integer, gas tank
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

    /**
     * An empty list means every stat queried for this chapter returns 0 from
     * ReturnStartingStatValue.
     * An empty pair, as for ch5, ch9 and ch12, makes InitializeStartStats change no stat, so
     * values from before stay as they are.
     */
    String [] ch5StatArray = {};
    int [] ch5StatStartValueArray = {};

    String [] ch6StatArray = {"morale","favor"};
    int [] ch6StatStartValueArray = {0,5};

    String [] ch7StatArray = {"life","leadership","morale"};
    int [] ch7StatStartValueArray = {10,0,0};

    /**
     * Listing "favor" with a start of 0 gives the same lookup result as leaving it out. The entry
     * only fixes its position in the parallel arrays.
     * A listed zero is still written. Selecting ch8 therefore sets favor and morale to 0, while an
     * empty pair would leave them alone.
     */
    String [] ch8StatArray = {"favor","morale"};
    int [] ch8StatStartValueArray = {0,0};

    String [] ch9StatArray = {};
    int [] ch9StatStartValueArray = {};

    String [] ch10StatArray = {"life","leadership"};
    int [] ch10StatStartValueArray = {10,0};

    /**
     * Casing is not uniform: ch11 to ch19 capitalize their stat names while the other chapters use
     * lower case. String.equals treats "Life" and "life" as different keys.
     * These names are capitalised, unlike the lower-case lists in other chapters. Matching ignores
     * case, so "Life" here and "life" elsewhere are found by the same query.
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
    /**
     * "life" starts at 6 in this chapter instead of the 10 used by most chapters. The parallel
     * index keeps the 6 paired with "life".
     */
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
    /**
     * Worked lookup: volume "ch34" with stat "FAVOR" matches index 1 ignoring case and returns 9.
     * "life" returns 7 and "morale" returns 0.
     */
    int [] ch34StatStartValueArray = {7,9,0};

    String [] ch35StatArray = {"life","morale"};
    int [] ch35StatStartValueArray = {10,0};

    String [] ch36StatArray = {"life","favor","morale"};
    /**
     * "favor" starts at 0 here, while the neighbouring chapters give it a non-zero start. A query
     * for "favor" in chapter 36 returns 0 either way.
     */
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
    // starting stat names and values per chapter
    int[] ch69StatStartValueArray = {10, 1, 0};



    /**
     * Each name array pairs by index with the StartValueArray of the same chapter, so both must
     * keep the same length and order. For example, ch70 starts with life 10, favor 5, morale 0.
     * Empty pairs mean the chapter sets no stats.
     */
    String[] ch70StatArray = {"life", "favor", "morale"};
    int[] ch70StatStartValueArray = {10, 5, 0};

    String[] ch71StatArray = {"life", "favor", "morale"};
    int[] ch71StatStartValueArray = {10, 2, 0};

    String[] ch72StatArray = {};
    int[] ch72StatStartValueArray = {};

    String[] ch73StatArray = {"life", "favor", "morale"};
    int[] ch73StatStartValueArray = {10, 6, 0};

    String[] ch74StatArray = {};
    int[] ch74StatStartValueArray = {};

    String[] ch75StatArray = {"life", "morale"};
    int[] ch75StatStartValueArray = {10, 0};

    String[] ch76StatArray = {};
    int[] ch76StatStartValueArray = {};

    String[] ch77StatArray = {"life", "morale"};
    int[] ch77StatStartValueArray = {5, 0};


    String[] ch78StatArray = {"life", "favor", "morale"};
    int[] ch78StatStartValueArray = {10, 5, 0};

    String[] ch79StatArray = {"life", "favor", "morale"};
    int[] ch79StatStartValueArray = {10, 2, 0};

    String[] ch80StatArray = {};
    int[] ch80StatStartValueArray = {};

    String[] ch81StatArray = {};
    int[] ch81StatStartValueArray = {};

    String[] ch82StatArray = {"life", "favor", "morale"};
    int[] ch82StatStartValueArray = {10, 2, 0};

    String[] ch83StatArray = {};
    int[] ch83StatStartValueArray = {};

    String[] ch84StatArray = {};
    int[] ch84StatStartValueArray = {};

    String[] ch85StatArray = {"life", "favor", "morale"};
    int[] ch85StatStartValueArray = {10, 2, 0};

    String[] ch86StatArray = {"life", "favor", "morale"};
    int[] ch86StatStartValueArray = {10, 5, 0};

    String[] ch87StatArray = {};
    int[] ch87StatStartValueArray = {};

    String[] ch88StatArray = {};
    int[] ch88StatStartValueArray = {};

    String[] ch89StatArray = {};
    int[] ch89StatStartValueArray = {};

    String[] ch90StatArray = {};
    int[] ch90StatStartValueArray = {};

    String[] ch91StatArray = {};
    int[] ch91StatStartValueArray = {};

    String[] ch92StatArray = {"life", "favor", "morale"};
    int[] ch92StatStartValueArray = {10, 5, 0};

    String[] ch93StatArray = {};
    int[] ch93StatStartValueArray = {};

    String[] ch94StatArray = {};
    int[] ch94StatStartValueArray = {};

    String[] ch95StatArray = {};
    int[] ch95StatStartValueArray = {};

    String[] ch96StatArray = {"life", "favor", "morale"};
    int[] ch96StatStartValueArray = {10, 2, 0};

    String[] ch97StatArray = {"life", "favor", "morale"};
    int[] ch97StatStartValueArray = {10, 5, 0};

    String[] ch98StatArray = {"life", "morale"};
    int[] ch98StatStartValueArray = {10, 0};

    String[] ch99StatArray = {"life", "favor", "morale"};
    int[] ch99StatStartValueArray = {10, 2, 0};

    String[] ch100StatArray = {"life", "morale"};
    int[] ch100StatStartValueArray = {10, 0};

    String[] ch101StatArray = {"life", "favor", "morale"};
    int[] ch101StatStartValueArray = {10, 6, 0};

    String[] ch102StatArray = {};
    int[] ch102StatStartValueArray = {};

    String[] ch103StatArray = {};
    int[] ch103StatStartValueArray = {};

    String[] ch104StatArray = {};
    int[] ch104StatStartValueArray = {};

    String[] ch105StatArray = {"life", "favor", "morale"};
    int[] ch105StatStartValueArray = {10, 0, 0};

    /**
     * One field for each of the five stat names used in the chapter arrays: favor, life, troops,
     * morale and leadership. Each starts at 0.
     * These stats are shared by every chapter's scoreboard, not kept per chapter. A board shows
     * whatever values they hold when it opens. Like the counters, they start at 0.
     */
    int dFavor = 0;
    /**
     * Read by the death tags: a value below 1, so zero or negative, ends the section.
     * Current stat values. As int fields they are 0 until InitializeStartStats or other code
     * writes them, and a chapter that does not list a stat leaves it unchanged.
     */
    int dLife = 0;
    int dTroops = 0;
    int dMorale = 0;
    int dLeadership = 0;


    Document rewards_doc;
    /**
     * One counter per chapter, numbered 1 to 105 to match the chapter stat arrays.
     * dDeaths_ch1 to dDeaths_ch105 hold one death count per volume. Each is saved in "MyPrefsFile"
     * under a key spelled exactly like the field, so renaming a field without its key splits the
     * stored count from the live one.
     * These are 105 separate counters, each persisted under a key that matches its field name.
     * Adding one means adding a field and a matching putInt line in saveGame.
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
    int iTotalPoints = 122;
    int iTotalPointsDone = 0;
    int iTotalPoints2 = 126;
    int iTotalPointsDone2 = 0;
    int iTotalPoints3 = 139;
    int iTotalPointsDone3 = 0;
    int iCoinReward = 2;
    int iAdsAllowed = 2;

    String strLockedMsg = "This volume is locked.";

    boolean bBegin = true;
    boolean bNewbie = true;
    String strNavOpen = "";
    boolean bSetLibraryYet = false;

    boolean bCameFromDeath = false;

    // AdMob
    String INTERSTITIAL_ID = "ca-app-pub-XXXXXXXXXXXXXXXX/XXXXXXXXXX";
    int iInterstitialMinGap = 10;
    int iLowGap = 4;
    int iNormalGap = 10;
    int iReadCounter = 0;

    int iTotalReadCounter = 0;
    int iTotalReadCounterPlus = 0;
    int iAdBank = 100;
    /**
     * Loaded from "iTotalRestarts_1", with a default of 0.
     */
    int iTotalRestarts_1 = 0;
    /**
     * Loaded from "iTotalRestarts_2", with a default of 0.
     */
    int iTotalRestarts_2 = 0;
    int iInitialAdBank = 35;
    int iAdBankPrompt = 5;
    int iAdBankBasement = 1;

    boolean showAdMobAds = false;
    boolean destroy_ads = false;

    /**
     * Loaded from a single global key, with a default of 0.
     */
    int iChoicesSinceBack = 0;
    int base_allowance_coin_value = 0;

    int base_allowance_luck_value = 14;

    int base_spread_word_coin_value = 3;

    int base_spread_word_luck_value = 3;

    boolean bAddAllowance = false;

    final int iLuckAvailableDefalult = 3;


    /** rewarded videos */
    Boolean bRewardAllowed = true;
    Boolean bShowRewardedVideoReminder = true;
    int iVideoType = 1;
    String stopText = "one";
    int iPlayCounter = 0;
    boolean bShowAdPrompt = false;

    boolean bGrandfatherBehavior = false;

    boolean bNotifyForBooster = true;

    boolean bShowBooster = false;

    int textColor = -1;

    // binds to the in-app billing service
    ServiceConnection mServiceConn = new ServiceConnection() {
        @Override
        public void onServiceDisconnected(ComponentName name) {
            // mService becomes null whenever the billing service disconnects, so any use must
            // check it first.
            mService = null;
        }

        @Override
        public void onServiceConnected(ComponentName name, IBinder service) {
            // Wraps the binder in the billing interface.
            mService = IInAppBillingService.Stub.asInterface(service);
        }
    };
    int base_cost_last_choice = 1;
    boolean unlockRewardsNotPoints = false;
    Boolean readyToPurchase = false;
    AlarmForInactive alarmForInactive = new AlarmForInactive();
    AlarmDailyReward alarmDailyReward = new AlarmDailyReward();
    float fontSizeLarge = 26.0F;
    float fontSize = 22.0F; //affects display only

    String strGate;

    /** number of coins the user currently has*/
    int iUserCurrentCoins;


    /**
     * Must be a colour string that Color.parseColor accepts, such as "#FFFFFF", or building the
     * Continue button throws.
     */
    String buttonFontColor = "white";
    int buttonBottomSpace = 14;
    int textMargin = 12;
    String currentText = "";
    boolean bHasMultipleChoices = false;
    boolean bShowTotals = true;

    String rew_title = "";
    String rew_desc = "";
    int rew_points = 0;
    int rew_coins = 0;
    int rew_luck = 0;
    int rew_count = 0;
    String rew_art = "";
    boolean bStartGameAfterUnlock = true;

    String strRandomRewardDesc;
    int iRewardModifier = 0;
    int iVolCost = 0;
    String strCliffhangerSectionName;
    String strStatGap = "    ";
    boolean firstOpening;
    /**
     * ShowStats sets this to the chapter key plus ".xml", for example "ch12" becomes "ch12.xml".
     * Until ShowStats runs it holds its previous value (the constructor sets "ch1.xml").
     */
    String INPUT_XML_FILE_NAME;
    String REWARDS_XML_FILE_NAME;
    // The universe's chapter folder under assets (the root for Paladins); BloodAndSnow has its own.
    String CHAPTER_FOLDER = "";
    String VOLUME_INFO_XML_FILE_NAME;
    boolean bNeedIapPrep;
    String strVolumeToUnlock;

    public Paladins() {
        // The constructor sets inherited state before onCreate runs, including the first chapter
        // and rewards file names.
        firstOpening = true;
        INPUT_XML_FILE_NAME = "ch1.xml";
        REWARDS_XML_FILE_NAME = "rewards_paladins.xml";
        // get info about each volume
        VOLUME_INFO_XML_FILE_NAME = "volume_info.xml";
        bNeedIapPrep = true;
        strVolumeToUnlock = "";
        // name of the cliffhanger section
        strCliffhangerSectionName = "";
        strGate = "";
        iUserCurrentCoins = 0;
        strRandomRewardDesc = "";
    }

    /**
     * Returns whatever sInstance holds and never creates an instance.
     */
    public static Paladins getInstance() {
        return sInstance;
    }

    public void closeStore(View view) {
        openReading();
    }

    public void screenTapped(View view) {
        // hide or show actionbar when screen tapped
        ActionBar actionBar = getSupportActionBar();
        StartSoundEffect("whoosh");

        if (actionBar.isShowing()) {
            // hide screen items, immersive full screen
            getWindow().getDecorView().setSystemUiVisibility(
                    View.SYSTEM_UI_FLAG_HIDE_NAVIGATION
                            | View.SYSTEM_UI_FLAG_FULLSCREEN
                            | View.SYSTEM_UI_FLAG_IMMERSIVE);
            actionBar.hide();
        } else {
            // show screen items
            actionBar.show();
        }
    }

    public void PlayBook(View view) {
        // The button's tag must be a String. Any other type fails the cast, and a null tag fails
        // in PlayBook.
        String strBook = (String) view.getTag();
        this.PlayBook(strBook);
    }

    public void PlayBook(String strBookKey) {

        this.StartSoundEffect("button");
        // Keys are matched ignoring case. A key other than book_2, book_3 or book_4 does nothing,
        // and a null key throws.
        if (strBookKey.equalsIgnoreCase("book_2")) {
            this.PlayVolumeFromLibrary("ch31");
        } else if (strBookKey.equalsIgnoreCase("book_3")) {
            this.PlayVolumeFromLibrary("ch65");
        } else if (strBookKey.equalsIgnoreCase("book_4")) {
            this.PlayVolumeFromLibrary("ch104");
        }

    }

    public void PlayVolume(View view) {
        // called from library button to start new volume or restart old volume
        this.StartSoundEffect("button");
        // The tag must be a String volume key such as "ch1". A null tag throws in
        // PlayVolumeFromLibrary.
        String strVolumeToPlay = (String) view.getTag();
        PlayVolumeFromLibrary(strVolumeToPlay);
    }
    public void PlayVolumeFromLibrary(String strVolumeToPlay){

        SharedPreferences appSettings;
        // Mode 0 is private to this app. Every screen shares the same "MyPrefsFile" name, so its
        // keys must match.
        appSettings = getSharedPreferences("MyPrefsFile", 0);
        // volume 1 is free; premium users get every volume
        if (!strVolumeToPlay.equalsIgnoreCase("ch1") && !appSettings.getBoolean("premium",false)) {
            CheckVolumePurchase(strVolumeToPlay);
        } else {
            strCurrentVolumePaladins = strVolumeToPlay;
            // apply() writes to disk in the background, but the in-memory preferences already hold
            // the new volume when StartGame runs on the next line.
            appSettings.edit().putString("strCurrentVolumePaladins", strCurrentVolumePaladins).apply();
            StartGame();
        }
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Inflate the menu; this adds items to the action bar if it is present.
        getMenuInflater().inflate(R.menu.paladins, menu);

        // show icon in action bar space to left of title
        ActionBar actionBar = getSupportActionBar();
        Resources res = this.getResources();
        Drawable myDrawable = res.getDrawable(R.drawable.tiny_icon);
        actionBar.setLogo(myDrawable);

        // store menu
        mainMenu = menu;

        // Returning true makes the inflated menu display.
        return true;
    }

    public void openLibraryBtn(View view) {
        // Fired when the Library Button is clicked
        this.StartSoundEffect("button");
        this.OpenLibrary();
    }
    public void OpenProfile(){
        Intent intent = new Intent(this, ProfileScreenPaladins.class);
        startActivity(intent);
    }

    public void OpenReference() {
        Intent intent = new Intent(this, Reference.class);
        startActivity(intent);

    }

    public void OpenSettings() {
        Intent intent = new Intent(this, SettingsScreen.class);
        startActivity(intent);

    }
    public void OpenCloudBackup() {

        // Fired when the Cloud Backup Button is clicked
        boolean bConnected = CheckConnection();
        // When there is no connection, CheckConnection has already shown the alert, so nothing
        // else happens here.
        if (bConnected) {
            Intent intent = new Intent(this, CloudBackupScreen.class);
            startActivity(intent);
        }

    }
    public boolean CheckConnection() {
        boolean bConnected = false;

        ConnectivityManager cm =
                (ConnectivityManager) this.getSystemService(Context.CONNECTIVITY_SERVICE);

        NetworkInfo activeNetwork = cm.getActiveNetworkInfo();
        // A null network means there is no default network. A network that is still connecting
        // counts as connected.
        boolean isConnected = activeNetwork != null &&
                activeNetwork.isConnectedOrConnecting();
        if (isConnected) {
            bConnected = true;
        } else {
            // no connection

            this.SimpleAlertNotification("You need a connection", "You appear to not be hooked up to wireless or have a connection to the internet at the moment. Please resolve and try again.", "simple_icon");

        }
        return bConnected;
    }

    public void OpenStartOverScreen(){
        Intent intent = new Intent(this, GoBackScreen.class);
        // The reward flag travels to the next screen as a boolean extra.
        intent.putExtra("bRewardAllowed", bRewardAllowed);
        startActivity(intent);

    }

    public void OpenMainLibrary(View view) {
        // called from library button to open library
        this.OpenMainLibrary();
    }

    public void OpenMainLibrary() {
        Intent intent = new Intent(this, MainActivity.class);
        SharedPreferences appSettings;
        appSettings = getSharedPreferences("MyPrefsFile", 0);
        // store name in settings
        appSettings.edit().putString("lastUniverse", "ring_city").apply();

        startActivity(intent);
    }

    public void OpenStoreScreen(){

        Intent intent = new Intent(this, StoreScreen.class);
        intent.putExtra("bRewardAllowed", bRewardAllowed);
        startActivity(intent);

    }

    public void OpenVideoReward(View view) {
        // called from video button
        this.OpenVideoReward();
    }
    public void OpenVideoReward() {
        // called from video button
        this.OpenStore("");
    }
    public void OpenStore(String strMessage) {
        // show the store
        ScrollView scrollView = (ScrollView) findViewById(R.id.scrollView1);
        LinearLayout layStore = (LinearLayout) findViewById(R.id.layStore);
        TextView tvStoreMsg = (TextView) findViewById(R.id.store_msg);
        tvStoreMsg.setText(strMessage);
        closeAllUI();
        // With strNavOpen set to "upgrade", the library action opens the library rather than
        // resuming reading.
        strNavOpen = "upgrade";
        SharedPreferences appSettings;
        appSettings = getSharedPreferences("MyPrefsFile", 0);

        int iLuck = appSettings.getInt("luck", 0);
        TextView txtTotalProfileLuck = (TextView) findViewById(R.id.txtTotalProfileLuck);
        // The luck count defaults to 0 when never stored and is shown with a leading space, e.g. 7
        // shows as " 7".
        txtTotalProfileLuck.setText(" " + iLuck);

        // The message view is made visible only for a non-empty message. An empty message leaves
        // its visibility unchanged here.
        if (!strMessage.equalsIgnoreCase("")){
            tvStoreMsg.setVisibility(View.VISIBLE);
        }

        layStore.setVisibility(View.VISIBLE);

        // The store starts at the top regardless of where reading was scrolled.
        scrollView.scrollTo(0,0);

    }

    public void OpenBoosterScreen() {

        Intent intent = new Intent(this, BoosterScreen.class);

        startActivity(intent);
    }

    public void OpenLibrary() {
        // Fired when the Library Button is clicked

        ActionBar actionBar = getSupportActionBar();
        // make sure the action bar is showing to read the title text
        actionBar.show();
        // show library
        LinearLayout lay =
                (LinearLayout) findViewById(R.id.layLibrary);

        // Every visibility change below comes after closeAllUI, so the library panel shown here is
        // the state that remains.
        closeAllUI();

        // set title for action bar
        actionBar.setTitle(strBookTitle);

        strNavOpen = "library";

        // Images and high scores are refreshed before the panel becomes visible.
        this.AdjustLibraryImages();

        this.SetHighScores();

        lay.setVisibility(View.VISIBLE);

        SharedPreferences appSettings = getSharedPreferences("MyPrefsFile", 0);

        ScrollView scrollView = (ScrollView) findViewById(R.id.scrollView1);
        scrollView.scrollTo(0,0);

        // needed to go full screen
        getWindow().getDecorView().setSystemUiVisibility(
                View.SYSTEM_UI_FLAG_HIDE_NAVIGATION
                        | View.SYSTEM_UI_FLAG_FULLSCREEN
                        | View.SYSTEM_UI_FLAG_IMMERSIVE);

    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Handle item selection
        ActionBar actionBar = getSupportActionBar();

        LinearLayout lay =
                (LinearLayout) findViewById(R.id.layLibrary);


        switch (item.getItemId()) {
            case R.id.action_library:
                // firstOpening is set true in the constructor. Until it is cleared, the library
                // and start over actions do nothing but still consume the event.
                if (!firstOpening) {
                    // Acts as a toggle. While the library is open, the library action returns to
                    // reading and titles the bar with the current volume. From any other panel, it
                    // opens the library.
                    if (strNavOpen == "library") {
                        ActionBarLibraryButton();

                        // set title for action bar
                        actionBar.setTitle(this.ReturnTitleLookup(strCurrentVolumePaladins));

                        openReading();

                    } else {
                        ActionBarResumeButton();
                        this.OpenLibrary();
                    }
                }
                return true;
            case R.id.action_about:

                openHyperlink("http://www.quillworks.example/about/");

                return true;
            case R.id.action_contact_us:
                this.ContactUs();

                return true;
            case R.id.action_subscribe:

                this.SubscribeMail();

                return true;
            case R.id.action_start_over:
                if (!firstOpening) {
                    this.OpenStartOverScreen();
                }

                return true;
            case R.id.action_profile:

                OpenProfile();

                return true;

            case R.id.action_settings:
                OpenSettings();

                return true;

            case R.id.action_reference:
                OpenReference();
                return true;

            case R.id.action_restore_purchases:
                this.PromptToResorePurchases();
                return true;

            case R.id.action_facebook:

                openHyperlink("http://quillworks.example/contact");

                return true;
            case R.id.action_booster:

                // The booster action only shows a notice in this series and never opens the
                // booster screen.
                this.SimpleAlertNotification("No Boosting", "There is no Boosting in the Paladins Series.", "tiny_icon");

                return true;
            case R.id.action_store:

                this.OpenStoreScreen();

                return true;

            default:
                // Items not handled here go to the superclass.
                return super.onOptionsItemSelected(item);
        }
}

    public void ContactUs() {
        ShareCompat.IntentBuilder.from(this)
                .setType("message/rfc822")
                .addEmailTo("contact@quillworks.example")
                .startChooser();

    }
    public void SubscribeMail() {
        ShareCompat.IntentBuilder.from(this)
                .setType("message/rfc822")
                .addEmailTo("subscribe@quillworks.example")
                .setSubject("Subscribe to Quillworks")
                .setText("Please add me to the Quillworks mailing list so I can recieve notifications as new books come out.")
                .startChooser();

        // The subscribed flag is set once the chooser opens, whether or not a message is actually
        // sent.
        SharedPreferences appSettings = getSharedPreferences("MyPrefsFile", 0);
        appSettings.edit().putBoolean("bSubscribed", true).apply();

    }

    public void openProfileButton(View view) {
        // Fired when the Profile Button is clicked
        this.StartSoundEffect("button");
        this.OpenProfile();
    }

    public void OpenCloudBackup(View view) {
        // Fired when the Cloud Backup Button is clicked
        this.StartSoundEffect("button");
        this.OpenCloudBackup();
    }

    public void OpenSettings(View view) {
        // Fired when the Settings Button is clicked
        this.StartSoundEffect("button");
        this.OpenSettings();
    }


    public void openReading() {

        this.closeAllUI();

        LinearLayout layStats = (LinearLayout) findViewById(R.id.layStats);
        LinearLayout layCurrentDesc_special = (LinearLayout) findViewById(R.id.txtChange);
        LinearLayout layContent = (LinearLayout) findViewById(R.id.layStoryContent);
        // Switching away from "library" makes the next library action open the library instead of
        // resuming.
        strNavOpen = "reading";
        layStats.setVisibility(View.VISIBLE);
        layCurrentDesc_special.setVisibility(View.VISIBLE);
        layContent.setVisibility(View.VISIBLE);
        // Invalidating makes the framework call onPrepareOptionsMenu again, so the menu is rebuilt
        // for the reading panel.
        this.supportInvalidateOptionsMenu();


    }

    @Override
    public boolean onPrepareOptionsMenu(Menu menu) {
        super.onPrepareOptionsMenu(menu);

        // Returning true keeps the menu visible after each rebuild.
        return true;
    }

	public void closeAllUI()
	{
		LinearLayout layStats = (LinearLayout) findViewById(R.id.layStats);	
		LinearLayout linearLayout1 = (LinearLayout) findViewById(R.id.txtChange);
		LinearLayout layStoryContent = (LinearLayout) findViewById(R.id.layStoryContent);
		LinearLayout layScoreBoard = (LinearLayout) findViewById(R.id.layScoreBoard);
		LinearLayout layLibrary = (LinearLayout) findViewById(R.id.layLibrary);
		
		TextView txtStatHighScore = (TextView) findViewById(R.id.txtStatHighScore);

		LinearLayout layStore = (LinearLayout) findViewById(R.id.layStore);
		//hide all parts of the book game UI
		layStats.setVisibility(View.GONE);
		linearLayout1.setVisibility(View.GONE);
		layStoryContent.setVisibility(View.GONE);
		layScoreBoard.setVisibility(View.GONE);
		layLibrary.setVisibility(View.GONE);

		
		txtStatHighScore.setVisibility(View.GONE);
		layStore.setVisibility(View.GONE);
		LinearLayout layScoreBoard2 = (LinearLayout) findViewById(R.id.layScoreBoard2);
		layScoreBoard2.setVisibility(View.VISIBLE);
	}
	
	public void setLightBackground(){
		LinearLayout linearLayout1 = (LinearLayout) findViewById(R.id.txtChange);
		linearLayout1.setBackgroundColor(Color.BLACK);
	}
	
	public int getLibraryImageDimension(){
	    Display display = getWindowManager().getDefaultDisplay();
	    double size = display.getWidth();  // deprecated
	    int orientation = getResources().getConfiguration().orientation;
	    double x= 0.25;
	    
	    if (orientation==Configuration.ORIENTATION_PORTRAIT){
	    	x=0.4;
	    }
	    
	    int dim=(int)Math.round(size*x);
		return dim;
	}
	
	public void setSizesFromScreen()
	{
		fontSizeLarge=26;
		fontSize=22;
	}

	private void setFullscreen(boolean fullscreen)
	{
		WindowManager.LayoutParams attrs = getWindow().getAttributes();
		if (fullscreen) {
			attrs.flags |= WindowManager.LayoutParams.FLAG_FULLSCREEN;
		} else {
			attrs.flags &= ~WindowManager.LayoutParams.FLAG_FULLSCREEN;
		}
		getWindow().setAttributes(attrs);
	}

	@Override
	public void onPause() {
	    super.onPause();
	}

	@Override
	protected void onResume() {
	    super.onResume();
	    //set systemUiVisibility for immersive mode
	    getWindow().getDecorView().setSystemUiVisibility(
            View.SYSTEM_UI_FLAG_FULLSCREEN
            | View.SYSTEM_UI_FLAG_HIDE_NAVIGATION
            | View.SYSTEM_UI_FLAG_IMMERSIVE);
	    SharedPreferences settings;
		settings = getSharedPreferences("MyPrefsFile", MODE_PRIVATE);

        String strBack = settings.getString("onResumeResponse", "cancel");
        if((strBack.equalsIgnoreCase("start_over") || (strBack.equalsIgnoreCase("load_last_checkpoint")) || (strBack.equalsIgnoreCase("LastChoice")))){
        	//adjust stats
        	if(ReturnBook(strCurrentVolumePaladins)==1){
        		iTotalRestarts_1++;
        		settings.edit().putInt("iTotalRestarts_1", iTotalRestarts_1).apply();
        	}else if(ReturnBook(strCurrentVolumePaladins)==2){
        		iTotalRestarts_2++;
        		settings.edit().putInt("iTotalRestarts_2", iTotalRestarts_2).apply();
        	}
        	
        }
        
	    if(strBack.equalsIgnoreCase("start_over")){

			startOver("start_over_current_volume");
	    }//if the player is coming back to play again

	    else if (strBack.equalsIgnoreCase("library")){ //open the library
	    	OpenLibrary();
	    }
	    else if (strBack.equalsIgnoreCase("update_stats")){
	    	LoadAllStatsIntoMemory("");
	    	ChangeStatDisplay();
	    }
	    else if (strBack.equalsIgnoreCase("update_section")){
	    	LoadAllStatsIntoMemory("");
	    	StartGame();
	    }
	    else if (strBack.equalsIgnoreCase("load_last_checkpoint")){ 
	    	if(!(settings.getString("CPsavedBookmarkPaladins"+strCurrentVolumePaladins,"none").equalsIgnoreCase("none"))){
		    			
			    startOver("loadCheckPoint");
	    	}
	    	else{
	    		SimpleAlertNotification("No checkpoint", "You haven't reached a checkpoint for this volume yet.", "tiny_icon");
	    	}
	    }
	    else if (strBack.equalsIgnoreCase("video_start_over")){ 
	    	iVideoType=2;
	    		    	
	    	OpenStore("");
	    }
	    
	    else if (strBack.equalsIgnoreCase("premium")){ 
	    	
	    	
	    	destroy_ads=true;
	    	RemoveAds();
	    	ConvertCoinsToLuck();
	    	SimpleAlertNotification("Thank you!", "You have upgraded to Premium! Press OK if you're AWESOME.", "simple_icon");
	    }

	    else if (strBack.equalsIgnoreCase("video_store")){ 
	    	OpenVideoReward();	    			
	    }
	    else if (strBack.equalsIgnoreCase("spread_word")){ 
	    	EditCoins(base_spread_word_coin_value, true);
		    EditLuck(base_spread_word_luck_value, true);	
	    	SimpleAlertNotification("Thanks!", "We appreciate you promising to help us. As a token of our thanks, here are " + base_spread_word_coin_value + " coins and " + base_spread_word_luck_value + " luck.", "tiny_icon");
	    			    	    			    	
	    }
	    else if (strBack.equalsIgnoreCase("GoToLibrary")){ 
	    	OpenLibrary();	    	    			
	    }
	    else if (strBack.equalsIgnoreCase("LastChoice")){ 
	    	if(!(settings.getString("LastChoicesavedBookmarkPaladins"+strCurrentVolumePaladins,"none").equalsIgnoreCase("none"))){
		    	
		    	//only one choice can be backed up at a time
		    	if(!(iChoicesSinceBack>0)){
		    		
		    		SimpleAlertNotification("No last choice", "You can only back up one choice at a time. Consider using a checkpoint or restarting.", "tiny_icon");
		    	
		    	}
		    	else{
		    		bBegin=true;
		    		iChoicesSinceBack=0;
		    		settings.edit().putInt("iChoicesSinceBack", iChoicesSinceBack).apply();
		    		startOver("LastChoice");
		    		EditLuck(base_cost_last_choice, false);
		    	}
	    	}
	    	else{
		    	SimpleAlertNotification("No last choice", "You haven't reached a choice to go back to yet in this volume.", "tiny_icon");
		    	
	    	}
	    	    			
	    }
	    
	    
	    else if (strBack.equalsIgnoreCase("remove_ads")){ 
	    	
				if(settings.getBoolean("destroy_ads", false)){	
			    	destroy_ads=true;
			    	RemoveAds();
			    	SimpleAlertNotification("Thank you!", "No more ads for you! Press OK if you're AWESOME.", "simple_icon");
	    	}	    			
	    }

	    if (strBack.equalsIgnoreCase("settings_change")){
	    	SetSettings();
	    }
   		settings.edit().putString("onResumeResponse","cancel" ).apply(); 

	    
	}//onResume

	public void ConvertCoinsToLuck(){
		SharedPreferences settings;
		settings = getSharedPreferences("MyPrefsFile", MODE_PRIVATE);

   		int j_coins = settings.getInt("coins", 0);
   		
   		if(j_coins>0){
   		int j_luck = settings.getInt("luck", 0);
   		int j_new_luck = j_coins+j_luck;
   	    
   		settings.edit().putInt("luck", j_new_luck).apply();
   		settings.edit().putInt("coins", 0).apply();
   		
   		SimpleAlertNotification("Converted your Coins to Luck!", "Now that you have upgraded, you have no use for coins. We added your " + j_coins + " Coins to your existing " + j_luck + " Luck for a new total of " + j_new_luck + " Luck!", "tiny_icon");
		StartSoundEffect("unicorn_sound");
		
   		}
   		else{
   			SimpleAlertNotification("No coins to convert!", "We wanted to convert your coins to luck, but you didn't have any coins to convert. ):", "tiny_icon");
   		}
	}
	public void SetSettings(){
		SharedPreferences settings;
		settings = getSharedPreferences("MyPrefsFile", MODE_PRIVATE);
    	
    	if(settings.getBoolean("bFullScreen", true)){
			
			setFullscreen(true);
		}else{
			setFullscreen(false);

		}
   		
   		
    	if(settings.getString("strTheme", "black").equalsIgnoreCase("black")){			
			SetBlackTheme();
		}else{
			SetWhiteTheme();

		}
	}
	
	public void SetWhiteTheme(){
		LinearLayout root = (LinearLayout) findViewById(R.id.root);
		
		root.setBackgroundColor(getResources().getColor(android.R.color.white));
		LinearLayout txtChange = (LinearLayout) findViewById(R.id.txtChange);
		txtChange.setBackgroundColor(getResources().getColor(android.R.color.white));
		LinearLayout linearLayout1 = (LinearLayout) findViewById(R.id.linearLayout1);
		linearLayout1.setBackgroundColor(getResources().getColor(android.R.color.white));
		textColor = Color.BLACK;

		LinearLayout layStats = (LinearLayout) findViewById(R.id.layStats);	
		layStats.setBackgroundColor(getResources().getColor(android.R.color.white));
		for (int i = 0; i < layStats.getChildCount(); i++) {
		    View view = layStats.getChildAt(i);
		    if (view instanceof TextView) {
		        ((TextView) view).setTextColor(textColor);
		    }
		}
		StartGame();
	}
	
	public void SetBlackTheme(){
		LinearLayout root = (LinearLayout) findViewById(R.id.root);
		
		root.setBackgroundColor(getResources().getColor(android.R.color.black));
		LinearLayout txtChange = (LinearLayout) findViewById(R.id.txtChange);
		txtChange.setBackgroundColor(getResources().getColor(android.R.color.black));
		LinearLayout linearLayout1 = (LinearLayout) findViewById(R.id.linearLayout1);
		linearLayout1.setBackgroundColor(getResources().getColor(android.R.color.black));
		textColor = Color.WHITE;

		LinearLayout layStats = (LinearLayout) findViewById(R.id.layStats);	
		layStats.setBackgroundColor(getResources().getColor(android.R.color.black));
		
		for (int i = 0; i < layStats.getChildCount(); i++) {
		    View view = layStats.getChildAt(i);
		    if (view instanceof TextView) {
		        ((TextView) view).setTextColor(textColor);
		    }
		}
		StartGame();
	}

	public void SimpleAlertNotification(String title, String message, String iconName)
	{
		if (!isFinishing()) {
			int iconId = getResources().getIdentifier(iconName, "drawable", getPackageName());
			if (!isFinishing()) {
				new AlertDialog.Builder(this)
						.setTitle(title)
						.setMessage(message)
						.setIcon(iconId)
						.setCancelable(false)
						.setPositiveButton("OK", new DialogInterface.OnClickListener() {
							@Override
							public void onClick(DialogInterface dialog, int which) {
							}
						})
						.show();
			}
		}
	}

	@Override
	public void onBackPressed() {
		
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
		//set up phone to notify user 
		
		if (Build.VERSION.SDK_INT >= 26) {
			SetAlarmForInactiveNew(this);
		}
		else {
			SetAlarmForInactive(this);
		}
		
		
    }
	
	public void LookupReward(String strPassedDoc)
	{		
		ParseRewardsXML(rewards_doc.getElementsByTagName(strPassedDoc)); 

		return;
	}
	
	public int LookupCost(String strPassedDoc)
	{
		String [] arrayCutScenes = this.arrayCutScenes;
		int base_cost_each_cut_scene=1;
		int base_cost_each_choice = 7;
		
		int cost =base_cost_each_choice;
		
		for (String CutSceneName : arrayCutScenes)
		{
			if (strPassedDoc.equalsIgnoreCase(CutSceneName))
        	  {
        	  	cost=base_cost_each_cut_scene;       	  	       	  	
        	  }       		
        }
		
		return cost;
	}

	@Override
	protected void onCreate(Bundle savedState) {
		
		super.onCreate(savedState);
		setContentView(R.layout.paladins);
		sInstance=this;

		//set systemUiVisibility for immersive mode
		getWindow().getDecorView().setSystemUiVisibility(
	            View.SYSTEM_UI_FLAG_FULLSCREEN
	            | View.SYSTEM_UI_FLAG_HIDE_NAVIGATION
	            | View.SYSTEM_UI_FLAG_IMMERSIVE);

		if (Build.VERSION.SDK_INT >= 26) {
			alarmForInactiveNew = new AlarmForInactiveNew();

		}
		mFirebaseAnalytics = FirebaseAnalytics.getInstance(this);
		if (Build.VERSION.SDK_INT >= 26) {
			CancelAlarmForInactiveNew(Paladins.this);
		}
		else {
			CancelAlarmForInactive(Paladins.this);
		}
		this.setVolumeControlStream(AudioManager.STREAM_MUSIC);
		settings = getSharedPreferences("MyPrefsFile", MODE_PRIVATE);
		Bundle params = new Bundle();
		params.putString("strVolumeInMain", settings.getString("currentVolume","wcv1"));
		mFirebaseAnalytics.logEvent("onOpenPaladins", params);


		settings.edit().putBoolean("show_promo_paladins", false).apply();

		TextView txtTotalProfileLuck = (TextView) findViewById(R.id.txtTotalProfileLuck);
   		txtTotalProfileLuck.setText(" " + settings.getInt("luck", 0));

		if(settings.getBoolean("bFullScreen", true)){
			
			setFullscreen(true);
		}else{
			setFullscreen(false);

		}
		
		iPlayCounter=settings.getInt("PlayCounter",0)+1;
		settings.edit().putInt("PlayCounter", iPlayCounter).apply();
		if(iPlayCounter>2){
			iInterstitialMinGap=iLowGap;
		}else{
			iInterstitialMinGap=iNormalGap;
		}
		
		iTotalReadCounterPlus = settings.getInt("iTotalReadCounter", 0);
		iTotalReadCounter=iTotalReadCounterPlus;
		
		iAdBank = settings.getInt("iAdBank", iInitialAdBank);	
		
		if (settings.getBoolean("bAddAllowance", true))
		{
			bAddAllowance=true;
			EditLuck(base_allowance_luck_value,true);
			settings.edit().putBoolean("bAddAllowance", false).apply();
		}
		NotificationManager mNotificationManager = (NotificationManager)getSystemService(Context.NOTIFICATION_SERVICE);
		mNotificationManager.cancel(1);
		mNotificationManager.cancel(2);
		mNotificationManager.cancel(3);
		mNotificationManager.cancel(4);
		mNotificationManager.cancel(5);
		
		setSizesFromScreen();
		
		getSupportActionBar().setIcon(getResources().getDrawable(R.drawable.tiny_icon));

		bShowAdPrompt = settings.getBoolean("bShowAdPrompt", true);
		bNotifyForBooster = settings.getBoolean("bNotifyForBooster", true);
		bShowBooster = settings.getBoolean("bShowBooster", false);
		
	   if (settings.getBoolean("firstOpeningPaladins", true)){
		   firstOpening=true;
		   OpenFirstBookNewPlayer();
		   
	   } else {
		   firstOpening=false;
		   if(settings.getString("strTheme", "black").equalsIgnoreCase("black")){
			   StartGame();}
		   else{
			   SetWhiteTheme();
		   }
       }
		
		bGrandfatherBehavior = settings.getBoolean("bGrandfathered", false);
		
		//load xml rewards
		openXMLRewards();
		openXMLVolumeInfo();
		CheckForDailyReward();
		initBilling();
	    
	}
	

	void initBilling(){
		//used to verify signature
		String base64EncodedPublicKey="YOUR_LICENSE_KEY";
		 
		if(!BillingProcessor.isIabServiceAvailable(this)) {
			return;
		}
        bp =  BillingProcessor.newBillingProcessor(this, base64EncodedPublicKey, this);

        bp.initialize();
	
	}
	
	void purchaseItem(String item, Boolean item_type){
		if(!readyToPurchase){
			return;
		}
		bp.purchase(Paladins.this, item);
	}

    @Override
    public void onProductPurchased(String productId, TransactionDetails details) {

     switch (productId){
		 case "buy_luck_1":
			 EditLuck(5, true);
			 break;
		 case "buy_luck_2":
			 EditLuck(18, true);
			 break;
		 case "buy_luck_3":
			 EditLuck(75, true);
			 break;
		 case "buy_coins_3":
			 EditCoins(70, true);
			 break;
		 case "buy_coins_2":
			 EditCoins(18, true);
			 break;
		 case "buy_coins_1":
			 EditCoins(5, true);
			 break;
	 }

		if (productId.equals("destroy_ads")) {
            settings.edit().putBoolean("destroy_ads", true).apply();
			settings.edit().putBoolean("destroy_ads", true).apply();
			destroy_ads=true;
			RemoveAds();
			SimpleAlertNotification("Thank you!", "No more ads for you! Press OK if you're AWESOME.", "simple_icon");
		}
		if (productId.equals("premium")){
			settings.edit().putBoolean("premium", true).apply();
			settings.edit().putBoolean("destroy_ads", true).apply();
			settings.edit().putBoolean("destroy_ads", true).apply();
        	destroy_ads=true;
        	RemoveAds();
        	ConvertCoinsToLuck();
        	SimpleAlertNotification("Thank you!", "No more ads and everything is unlocked! Press OK if you're AWESOME.", "simple_icon");
		}
		if (productId.equals("premium1")){
			settings.edit().putBoolean("premium", true).apply();
			settings.edit().putBoolean("destroy_ads", true).apply();
			settings.edit().putBoolean("destroy_ads", true).apply();
			destroy_ads=true;
			RemoveAds();
			ConvertCoinsToLuck();
			SimpleAlertNotification("Thank you!", "No more ads and everything is unlocked! Press OK if you're AWESOME.", "simple_icon");
		}
		else if (productId.equals("premium2")){
			settings.edit().putBoolean("premium", true).apply();
			settings.edit().putBoolean("destroy_ads", true).apply();
			settings.edit().putBoolean("destroy_ads", true).apply();
			destroy_ads=true;
			RemoveAds();
			ConvertCoinsToLuck();
			SimpleAlertNotification("Thank you!", "No more ads and everything is unlocked! Press OK if you're AWESOME.", "simple_icon");
		}
		else if (productId.equals("premium3")){
			settings.edit().putBoolean("premium", true).apply();
			settings.edit().putBoolean("destroy_ads", true).apply();
			settings.edit().putBoolean("destroy_ads", true).apply();
			destroy_ads=true;
			RemoveAds();
			ConvertCoinsToLuck();
			SimpleAlertNotification("Thank you!", "No more ads and everything is unlocked! Press OK if you're AWESOME.", "simple_icon");
		}
        }

    @Override
    public void onPurchaseHistoryRestored() {
        List<String> purchaseList = bp.listOwnedProducts();
        for (String string : purchaseList) {
            bp.isPurchased("premium1");
            Log.d("com.zalvero.zalvero", "Owned Managed Product: " + string);
            if (string.equals("destroy_ads")) {
                settings.edit().putBoolean("destroy_ads", true).apply();
                settings.edit().putBoolean("destroy_ads", true).apply();
                destroy_ads = true;
                RemoveAds();
                SimpleAlertNotification("Thank you!", "No more ads for you! " +
                        "Press OK if you're AWESOME.", "simple_icon");
            }
            if (string.equals("premium")) {
                settings.edit().putBoolean("premium", true).apply();
                settings.edit().putBoolean("destroy_ads", true).apply();
                settings.edit().putBoolean("destroy_ads", true).apply();
                destroy_ads = true;
                RemoveAds();
                ConvertCoinsToLuck();
                SimpleAlertNotification("Thank you!", "No more ads and everything is unlocked! " +
                        "Press OK if you're AWESOME.", "simple_icon");
                StartGame();
            }
            if (string.equals("premium1")) {
                settings.edit().putBoolean("premium", true).apply();
                settings.edit().putBoolean("destroy_ads", true).apply();
                settings.edit().putBoolean("destroy_ads", true).apply();
                destroy_ads = true;
                RemoveAds();
                ConvertCoinsToLuck();
                SimpleAlertNotification("Thank you!", "No more ads and everything is unlocked! " +
                        "Press OK if you're AWESOME.", "simple_icon");
                StartGame();
            }
            if (string.equals("premium2")) {
                settings.edit().putBoolean("premium", true).apply();
                settings.edit().putBoolean("destroy_ads", true).apply();
                settings.edit().putBoolean("destroy_ads", true).apply();
                settings.edit().putBoolean("destroy_ads", true).apply();
                destroy_ads = true;
                RemoveAds();
                ConvertCoinsToLuck();
                SimpleAlertNotification("Thank you!", "No more ads and everything is unlocked! " +
                        "Press OK if you're AWESOME.", "simple_icon");
                StartGame();
            }
            if (string.equals("premium3")) {
                settings.edit().putBoolean("premium", true).apply();
                settings.edit().putBoolean("destroy_ads", true).apply();
                settings.edit().putBoolean("destroy_ads", true).apply();
                settings.edit().putBoolean("destroy_ads", true).apply();
                destroy_ads = true;
                RemoveAds();
                ConvertCoinsToLuck();
                SimpleAlertNotification("Thank you!", "No more ads and everything is unlocked! " +
                        "Press OK if you're AWESOME.", "simple_icon");
                StartGame();
            }
        }

        List<String> subscriptionList = bp.listOwnedSubscriptions();
        for (String string : subscriptionList) {
            Log.d("com.zalvero.zalvero", "Owned Subscription: " + string);
        }
    }

    @Override
    public void onBillingInitialized() {
        readyToPurchase = true;
    }

    public void SetAlarmForInactive(Context context) {
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.O) {
            alarmForInactive.SetAlarm(Paladins.this);
        }
    }

    public void CancelAlarmForInactive(Context context) {
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.O) {
            alarmForInactive.CancelAlarm(Paladins.this);
        }
    }

    // API 26 and newer
    public void SetAlarmForInactiveNew(Context context) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            alarmForInactiveNew.SetAlarm(Paladins.this);
        }
    }

    public void CancelAlarmForInactiveNew(Context context) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            alarmForInactiveNew.CancelAlarm(Paladins.this);
        }
    }

    public void SetAlarmDailyReward(Context context) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            new AlarmDailyRewardNew().SetAlarm(Paladins.this);
        } else {
            alarmDailyReward.SetAlarm(Paladins.this);
        }
    }

    public void CheckForDailyReward() {
        final SharedPreferences prefs = getSharedPreferences("MyPrefsFile", MODE_PRIVATE);
        String date_format = "dd/MM/yyyy";
        java.text.SimpleDateFormat sdf = new java.text.SimpleDateFormat(date_format);
        String strDate = sdf.format(new java.util.Date());
        String strLastVisit = prefs.getString("strLastVisit", "not_today");
        if (!strLastVisit.equals(strDate)) {
            SetAlarmDailyReward(this);
            prefs.edit().putInt("iAdsShown", 0).apply(); // reset the daily ad count
            prefs.edit().putString("strLastVisit", strDate).apply();    //set the new date for the next comparison.
        }
    }

    public void OpenFirstBookNewPlayer() {
        final SharedPreferences prefs = getSharedPreferences("MyPrefsFile", MODE_PRIVATE);
        strCurrentVolumePaladins = "ch1";
        strBookmark = "firstChoice";
        firstOpening = false;
        StartGame();    //load everything in memory and open the XML file
        SimpleAlertNotification("Welcome to the World of Dezrel!", "The story is set in the rich world of " +
                "Dezrel created by author David Dalglish. You play several different " +
                "characters including a Paladin of Ashhur, a wolf-man pack leader, " +
                "a scrappy farmer, and more! \n\nYou can go back to the Ring City Universe " +
                "from the chapter view which is accessible from the main menu ribbon at the top.", "a_finished_book2");
    }

    public void CheckConnectionAndTakeAction() {
        final SharedPreferences prefs = getSharedPreferences("MyPrefsFile", MODE_PRIVATE);
        ConnectivityManager cm =
                (ConnectivityManager) getSystemService(Context.CONNECTIVITY_SERVICE);

        NetworkInfo activeNetwork = cm.getActiveNetworkInfo();
        boolean isConnected = activeNetwork != null &&
                activeNetwork.isConnectedOrConnecting();
        if (!isConnected) {
            showAdMobAds = false;
            boolean bShowOfflineNotification = prefs.getBoolean("bShowOfflineNotification", true);
        } else if (!bShowAdPrompt) {
            showAdMobAds = true;
        }
    }

    public void StartGame() {
        openReading();
        bBegin = true;
        String[] input = {""};
        LoadAllStatsIntoMemory(input[0]);   //load everything in memory and open the XML file
        closeAllStats();
        ShowStats();

        openXML();
        try {
            RenderSection(strBookmark);
        } catch (Exception ex) {
        }

        //Change title in ActionBar and save to SharedPreferences
        ActionBar actionBar = getSupportActionBar();
        String title = ReturnTitleLookup(strCurrentVolumePaladins);
        actionBar.setTitle(title);

        final SharedPreferences prefs3 = getSharedPreferences("MyPrefsFile", MODE_PRIVATE);
        prefs3.edit().putString("currentVolumeTitle", title).apply();
    }

    /*
     * Activity for the Paladins chapters. It implements BillingProcessor.IBillingHandler so that a
     * BillingProcessor can report billing events back to this activity.
     */

    // Shows the stat labels used by the current chapter and sets the chapter's XML file name.
    public void ShowStats () {
        // "ch" + 1 is string concatenation and gives "ch1". The numbers carry no leading zeros, so
        // "ch01" or "ch 1" matches no branch.
        String ch = "ch";
        // If strCurrentVolumePaladins is null, this call throws a NullPointerException before any
        // label is touched, so the field must be set before ShowStats runs. Matching ignores case,
        // and the first matching branch ends the chain. Chapters 9, 12, 15, 16, 20, 21, 26, 28,
        // 30, 39, 42, 51, 54, 63 and 64 have empty branches. Like any value outside ch1 to ch105,
        // they show no label but still get a file name at the end.
        if (strCurrentVolumePaladins.equalsIgnoreCase(ch + 1)) {
            // This method only ever sets VISIBLE and hides nothing. Labels made visible by an
            // earlier call stay visible, and labels not listed for a chapter keep whatever
            // visibility they already have. Each lookup needs the activity's current layout to
            // contain the id. Otherwise findViewById returns null and setVisibility throws a
            // NullPointerException.
            findViewById(R.id.life_stat).setVisibility(View.VISIBLE);
            findViewById(R.id.favor_stat).setVisibility(View.VISIBLE);
            // The most common set is life, favor and morale, as here. Other chapters use life with
            // morale, favor with morale, or life with leadership. Changing the stats for one
            // chapter means editing only that chapter's branch.
            findViewById(R.id.morale_stat).setVisibility(View.VISIBLE);
        }else
        if (strCurrentVolumePaladins.equalsIgnoreCase(ch + 2)) {
            // For ch2 favor_stat is not touched, so it stays visible if an earlier call showed it.
            findViewById(R.id.life_stat).setVisibility(View.VISIBLE);
            findViewById(R.id.morale_stat).setVisibility(View.VISIBLE);
        } else
        if (strCurrentVolumePaladins.equalsIgnoreCase(ch + 3)) {
            // ch3 shows favor and morale but leaves life_stat as it was.
            findViewById(R.id.favor_stat).setVisibility(View.VISIBLE);
            findViewById(R.id.morale_stat).setVisibility(View.VISIBLE);
        } else
        if (strCurrentVolumePaladins.equalsIgnoreCase(ch + 4)) {
            findViewById(R.id.life_stat).setVisibility(View.VISIBLE);
            // leadership_stat is shown only for ch4, ch7, ch10, ch18 and ch58. Of these, only ch7
            // also shows morale.
            findViewById(R.id.leadership_stat).setVisibility(View.VISIBLE);
        } else
        if (strCurrentVolumePaladins.equalsIgnoreCase(ch + 5)) {
            // ch5 shows no stat label. The name set here is replaced at the end of the method by
            // strCurrentVolumePaladins + ".xml". That gives the same "ch5.xml" only when the value
            // is written exactly in lower case; "CH5" ends as "CH5.xml".
            INPUT_XML_FILE_NAME = "ch5.xml";
        } else
        if (strCurrentVolumePaladins.equalsIgnoreCase(ch + 6)) {
            findViewById(R.id.favor_stat).setVisibility(View.VISIBLE);
            findViewById(R.id.morale_stat).setVisibility(View.VISIBLE);
        } else
        if (strCurrentVolumePaladins.equalsIgnoreCase(ch + 7)) {
            findViewById(R.id.life_stat).setVisibility(View.VISIBLE);
            findViewById(R.id.leadership_stat).setVisibility(View.VISIBLE);
            // ch7 is the only chapter that shows life, leadership and morale together.
            findViewById(R.id.morale_stat).setVisibility(View.VISIBLE);
        } else
        if (strCurrentVolumePaladins.equalsIgnoreCase(ch + 8)) {
            findViewById(R.id.favor_stat).setVisibility(View.VISIBLE);
            findViewById(R.id.morale_stat).setVisibility(View.VISIBLE);
        } else
        if (strCurrentVolumePaladins.equalsIgnoreCase(ch + 9)) {
        }else
        if (strCurrentVolumePaladins.equalsIgnoreCase(ch + 10)) {
            // ch10 matches exactly "ch10", so the ch1 branch above does not catch it even though
            // "ch1" is a prefix of "ch10".
            findViewById(R.id.life_stat).setVisibility(View.VISIBLE);
            findViewById(R.id.leadership_stat).setVisibility(View.VISIBLE);
        } else
        if (strCurrentVolumePaladins.equalsIgnoreCase(ch + 11)) {
            findViewById(R.id.life_stat).setVisibility(View.VISIBLE);
            // ch11, ch22, ch24 and most chapters from ch40 to ch105 use the full life, favor and
            // morale set.
            findViewById(R.id.favor_stat).setVisibility(View.VISIBLE);
            findViewById(R.id.morale_stat).setVisibility(View.VISIBLE);
        }else
        if (strCurrentVolumePaladins.equalsIgnoreCase(ch + 12)) {
        }else
        if (strCurrentVolumePaladins.equalsIgnoreCase(ch + 13)) {
            findViewById(R.id.favor_stat).setVisibility(View.VISIBLE);
            findViewById(R.id.morale_stat).setVisibility(View.VISIBLE);
        }else
        if (strCurrentVolumePaladins.equalsIgnoreCase(ch + 14)) {
            findViewById(R.id.life_stat).setVisibility(View.VISIBLE);
            findViewById(R.id.morale_stat).setVisibility(View.VISIBLE);
        } else
        if (strCurrentVolumePaladins.equalsIgnoreCase(ch + 15) || strCurrentVolumePaladins.equalsIgnoreCase(ch + 16)){
        } else if (strCurrentVolumePaladins.equalsIgnoreCase(ch + 17)) {
            // ch6, ch8, ch13, ch17 and ch19 show favor and morale without life.
            findViewById(R.id.favor_stat).setVisibility(View.VISIBLE);
            findViewById(R.id.morale_stat).setVisibility(View.VISIBLE);
        }else
        if (strCurrentVolumePaladins.equalsIgnoreCase(ch + 18)) {
            findViewById(R.id.life_stat).setVisibility(View.VISIBLE);
            findViewById(R.id.leadership_stat).setVisibility(View.VISIBLE);
        }else
        if (strCurrentVolumePaladins.equalsIgnoreCase(ch + 19)) {
            findViewById(R.id.favor_stat).setVisibility(View.VISIBLE);
            findViewById(R.id.morale_stat).setVisibility(View.VISIBLE);
        }else
        if (strCurrentVolumePaladins.equalsIgnoreCase(ch + 20) || strCurrentVolumePaladins.equalsIgnoreCase(ch + 21)) {
        } else
        if (strCurrentVolumePaladins.equalsIgnoreCase(ch + 22)) {
            findViewById(R.id.life_stat).setVisibility(View.VISIBLE);
            findViewById(R.id.favor_stat).setVisibility(View.VISIBLE);
            findViewById(R.id.morale_stat).setVisibility(View.VISIBLE);
    } else
        if (strCurrentVolumePaladins.equalsIgnoreCase(ch + 23)) {
            findViewById(R.id.life_stat).setVisibility(View.VISIBLE);
            findViewById(R.id.morale_stat).setVisibility(View.VISIBLE);
        }else
        if (strCurrentVolumePaladins.equalsIgnoreCase(ch + 24)) {
            findViewById(R.id.life_stat).setVisibility(View.VISIBLE);
            findViewById(R.id.favor_stat).setVisibility(View.VISIBLE);
            findViewById(R.id.morale_stat).setVisibility(View.VISIBLE);
        }else
        if (strCurrentVolumePaladins.equalsIgnoreCase(ch + 25)) {
            // ch14, ch23, ch25, ch29, ch31, ch33, ch35, ch38, ch66, ch75, ch77, ch98 and ch100
            // show life and morale without favor.
            findViewById(R.id.life_stat).setVisibility(View.VISIBLE);
            findViewById(R.id.morale_stat).setVisibility(View.VISIBLE);
        }else
        if (strCurrentVolumePaladins.equalsIgnoreCase(ch + 26)) {
        }else
        if (strCurrentVolumePaladins.equalsIgnoreCase(ch + 27)) {
            findViewById(R.id.life_stat).setVisibility(View.VISIBLE);
            findViewById(R.id.favor_stat).setVisibility(View.VISIBLE);
            findViewById(R.id.morale_stat).setVisibility(View.VISIBLE);
        }else
        if (strCurrentVolumePaladins.equalsIgnoreCase(ch + 28)){
        } else
        if (strCurrentVolumePaladins.equalsIgnoreCase(ch + 29)) {
            findViewById(R.id.life_stat).setVisibility(View.VISIBLE);
            findViewById(R.id.morale_stat).setVisibility(View.VISIBLE);
        }else
        if (strCurrentVolumePaladins.equalsIgnoreCase(ch + 30)){
        } else
        if (strCurrentVolumePaladins.equalsIgnoreCase(ch + 31)) {
            findViewById(R.id.life_stat).setVisibility(View.VISIBLE);
            findViewById(R.id.morale_stat).setVisibility(View.VISIBLE);
        }else
        if (strCurrentVolumePaladins.equalsIgnoreCase(ch + 32)) {
            findViewById(R.id.life_stat).setVisibility(View.VISIBLE);
            findViewById(R.id.favor_stat).setVisibility(View.VISIBLE);
            findViewById(R.id.morale_stat).setVisibility(View.VISIBLE);
        }else
        if (strCurrentVolumePaladins.equalsIgnoreCase(ch + 33)) {
            findViewById(R.id.life_stat).setVisibility(View.VISIBLE);
            findViewById(R.id.morale_stat).setVisibility(View.VISIBLE);
        }else
        if (strCurrentVolumePaladins.equalsIgnoreCase(ch + 34)) {
            findViewById(R.id.life_stat).setVisibility(View.VISIBLE);
            findViewById(R.id.favor_stat).setVisibility(View.VISIBLE);
            findViewById(R.id.morale_stat).setVisibility(View.VISIBLE);
        }else
        if (strCurrentVolumePaladins.equalsIgnoreCase(ch + 35)) {
            findViewById(R.id.life_stat).setVisibility(View.VISIBLE);
            findViewById(R.id.morale_stat).setVisibility(View.VISIBLE);
        }else
        if (strCurrentVolumePaladins.equalsIgnoreCase(ch + 36)) {
            findViewById(R.id.life_stat).setVisibility(View.VISIBLE);
            findViewById(R.id.favor_stat).setVisibility(View.VISIBLE);
            findViewById(R.id.morale_stat).setVisibility(View.VISIBLE);
        }else
        if (strCurrentVolumePaladins.equalsIgnoreCase(ch + 37)) {
            findViewById(R.id.life_stat).setVisibility(View.VISIBLE);
            findViewById(R.id.favor_stat).setVisibility(View.VISIBLE);
            findViewById(R.id.morale_stat).setVisibility(View.VISIBLE);
        }else
        if (strCurrentVolumePaladins.equalsIgnoreCase(ch + 38)) {
            findViewById(R.id.life_stat).setVisibility(View.VISIBLE);
            findViewById(R.id.morale_stat).setVisibility(View.VISIBLE);
        }else
        if (strCurrentVolumePaladins.equalsIgnoreCase(ch + 39)) {
        }else
        if (strCurrentVolumePaladins.equalsIgnoreCase(ch + 40)) {
            findViewById(R.id.life_stat).setVisibility(View.VISIBLE);
            findViewById(R.id.favor_stat).setVisibility(View.VISIBLE);
            findViewById(R.id.morale_stat).setVisibility(View.VISIBLE);
        }else
        if (strCurrentVolumePaladins.equalsIgnoreCase(ch + 41)) {
            findViewById(R.id.life_stat).setVisibility(View.VISIBLE);
            findViewById(R.id.favor_stat).setVisibility(View.VISIBLE);
            findViewById(R.id.morale_stat).setVisibility(View.VISIBLE);
        }else
        if (strCurrentVolumePaladins.equalsIgnoreCase(ch + 42)) {
        }else
        if (strCurrentVolumePaladins.equalsIgnoreCase(ch + 43)) {
            findViewById(R.id.life_stat).setVisibility(View.VISIBLE);
            findViewById(R.id.favor_stat).setVisibility(View.VISIBLE);
            findViewById(R.id.morale_stat).setVisibility(View.VISIBLE);
        }else
        if (strCurrentVolumePaladins.equalsIgnoreCase(ch + 44)) {
            findViewById(R.id.life_stat).setVisibility(View.VISIBLE);
            findViewById(R.id.favor_stat).setVisibility(View.VISIBLE);
            findViewById(R.id.morale_stat).setVisibility(View.VISIBLE);
        }else
        if (strCurrentVolumePaladins.equalsIgnoreCase(ch + 45)) {
            findViewById(R.id.life_stat).setVisibility(View.VISIBLE);
            findViewById(R.id.favor_stat).setVisibility(View.VISIBLE);
            findViewById(R.id.morale_stat).setVisibility(View.VISIBLE);
        }else
        if (strCurrentVolumePaladins.equalsIgnoreCase(ch + 46)) {
            findViewById(R.id.life_stat).setVisibility(View.VISIBLE);
            findViewById(R.id.favor_stat).setVisibility(View.VISIBLE);
            findViewById(R.id.morale_stat).setVisibility(View.VISIBLE);
        }else
        if (strCurrentVolumePaladins.equalsIgnoreCase(ch + 47)) {
            findViewById(R.id.life_stat).setVisibility(View.VISIBLE);
            findViewById(R.id.favor_stat).setVisibility(View.VISIBLE);
            findViewById(R.id.morale_stat).setVisibility(View.VISIBLE);
        }else
        if (strCurrentVolumePaladins.equalsIgnoreCase(ch + 48)) {
            findViewById(R.id.life_stat).setVisibility(View.VISIBLE);
            findViewById(R.id.favor_stat).setVisibility(View.VISIBLE);
            findViewById(R.id.morale_stat).setVisibility(View.VISIBLE);
        }else
        if (strCurrentVolumePaladins.equalsIgnoreCase(ch + 49)) {
            findViewById(R.id.life_stat).setVisibility(View.VISIBLE);
            findViewById(R.id.favor_stat).setVisibility(View.VISIBLE);
            findViewById(R.id.morale_stat).setVisibility(View.VISIBLE);
        }else
        if (strCurrentVolumePaladins.equalsIgnoreCase(ch + 50)) {
            findViewById(R.id.life_stat).setVisibility(View.VISIBLE);
            findViewById(R.id.favor_stat).setVisibility(View.VISIBLE);
            findViewById(R.id.morale_stat).setVisibility(View.VISIBLE);
        }else
        if (strCurrentVolumePaladins.equalsIgnoreCase(ch + 51)) {
        }else
        if (strCurrentVolumePaladins.equalsIgnoreCase(ch + 52)) {
            findViewById(R.id.life_stat).setVisibility(View.VISIBLE);
            findViewById(R.id.favor_stat).setVisibility(View.VISIBLE);
            findViewById(R.id.morale_stat).setVisibility(View.VISIBLE);
        }else
        if (strCurrentVolumePaladins.equalsIgnoreCase(ch + 53)) {
            findViewById(R.id.life_stat).setVisibility(View.VISIBLE);
            findViewById(R.id.favor_stat).setVisibility(View.VISIBLE);
            findViewById(R.id.morale_stat).setVisibility(View.VISIBLE);
        }else
        if (strCurrentVolumePaladins.equalsIgnoreCase(ch + 54)) {
        }else
        if (strCurrentVolumePaladins.equalsIgnoreCase(ch + 55)) {
            findViewById(R.id.life_stat).setVisibility(View.VISIBLE);
            findViewById(R.id.favor_stat).setVisibility(View.VISIBLE);
            findViewById(R.id.morale_stat).setVisibility(View.VISIBLE);
        }else
        if (strCurrentVolumePaladins.equalsIgnoreCase(ch + 56)) {
            findViewById(R.id.life_stat).setVisibility(View.VISIBLE);
            findViewById(R.id.favor_stat).setVisibility(View.VISIBLE);
            findViewById(R.id.morale_stat).setVisibility(View.VISIBLE);
        }else
        if (strCurrentVolumePaladins.equalsIgnoreCase(ch + 57)) {
            findViewById(R.id.life_stat).setVisibility(View.VISIBLE);
            findViewById(R.id.favor_stat).setVisibility(View.VISIBLE);
            findViewById(R.id.morale_stat).setVisibility(View.VISIBLE);
        }else
        if (strCurrentVolumePaladins.equalsIgnoreCase(ch + 58)) {
            findViewById(R.id.life_stat).setVisibility(View.VISIBLE);
            // ch58 is the only chapter that shows troops_stat. It pairs troops with life and
            // leadership and leaves morale as it was.
            findViewById(R.id.troops_stat).setVisibility(View.VISIBLE);
            findViewById(R.id.leadership_stat).setVisibility(View.VISIBLE);
        }else
        if (strCurrentVolumePaladins.equalsIgnoreCase(ch + 59)) {
            findViewById(R.id.life_stat).setVisibility(View.VISIBLE);
            findViewById(R.id.favor_stat).setVisibility(View.VISIBLE);
            findViewById(R.id.morale_stat).setVisibility(View.VISIBLE);
        }else
        if (strCurrentVolumePaladins.equalsIgnoreCase(ch + 60)) {
            findViewById(R.id.life_stat).setVisibility(View.VISIBLE);
            findViewById(R.id.favor_stat).setVisibility(View.VISIBLE);
            findViewById(R.id.morale_stat).setVisibility(View.VISIBLE);
        }else
        if (strCurrentVolumePaladins.equalsIgnoreCase(ch + 61)) {
            findViewById(R.id.life_stat).setVisibility(View.VISIBLE);
            findViewById(R.id.favor_stat).setVisibility(View.VISIBLE);
            findViewById(R.id.morale_stat).setVisibility(View.VISIBLE);
        }else
        if (strCurrentVolumePaladins.equalsIgnoreCase(ch + 62)) {
            findViewById(R.id.life_stat).setVisibility(View.VISIBLE);
            findViewById(R.id.favor_stat).setVisibility(View.VISIBLE);
            findViewById(R.id.morale_stat).setVisibility(View.VISIBLE);
        }else
        if (strCurrentVolumePaladins.equalsIgnoreCase(ch + 63) || strCurrentVolumePaladins.equalsIgnoreCase(ch + 64)) {
        } else  if (strCurrentVolumePaladins.equalsIgnoreCase(ch + 65)) {
            findViewById(R.id.life_stat).setVisibility(View.VISIBLE);
            findViewById(R.id.favor_stat).setVisibility(View.VISIBLE);
            findViewById(R.id.morale_stat).setVisibility(View.VISIBLE);
        }else
        if (strCurrentVolumePaladins.equalsIgnoreCase(ch + 66)) {
            findViewById(R.id.life_stat).setVisibility(View.VISIBLE);
            findViewById(R.id.morale_stat).setVisibility(View.VISIBLE);
        }else
        if (strCurrentVolumePaladins.equalsIgnoreCase(ch + 67)) {
            findViewById(R.id.life_stat).setVisibility(View.VISIBLE);
            findViewById(R.id.favor_stat).setVisibility(View.VISIBLE);
            findViewById(R.id.morale_stat).setVisibility(View.VISIBLE);
        }else
        if (strCurrentVolumePaladins.equalsIgnoreCase(ch + 68)) {
            findViewById(R.id.life_stat).setVisibility(View.VISIBLE);
            findViewById(R.id.favor_stat).setVisibility(View.VISIBLE);
            findViewById(R.id.morale_stat).setVisibility(View.VISIBLE);
        }else
        if (strCurrentVolumePaladins.equalsIgnoreCase(ch + 69)) {
            findViewById(R.id.life_stat).setVisibility(View.VISIBLE);
            findViewById(R.id.favor_stat).setVisibility(View.VISIBLE);
            findViewById(R.id.morale_stat).setVisibility(View.VISIBLE);
        }else
        if (strCurrentVolumePaladins.equalsIgnoreCase(ch + 70)) {
            findViewById(R.id.life_stat).setVisibility(View.VISIBLE);
            findViewById(R.id.favor_stat).setVisibility(View.VISIBLE);
            findViewById(R.id.morale_stat).setVisibility(View.VISIBLE);
        }else
        if (strCurrentVolumePaladins.equalsIgnoreCase(ch + 71)) {
            findViewById(R.id.life_stat).setVisibility(View.VISIBLE);
            findViewById(R.id.favor_stat).setVisibility(View.VISIBLE);
            findViewById(R.id.morale_stat).setVisibility(View.VISIBLE);
        }else
        if (strCurrentVolumePaladins.equalsIgnoreCase(ch + 72)) {
            findViewById(R.id.life_stat).setVisibility(View.VISIBLE);
            findViewById(R.id.favor_stat).setVisibility(View.VISIBLE);
            findViewById(R.id.morale_stat).setVisibility(View.VISIBLE);
        }else
        if (strCurrentVolumePaladins.equalsIgnoreCase(ch + 73)) {
            findViewById(R.id.life_stat).setVisibility(View.VISIBLE);
            findViewById(R.id.favor_stat).setVisibility(View.VISIBLE);
            findViewById(R.id.morale_stat).setVisibility(View.VISIBLE);
        }else
        if (strCurrentVolumePaladins.equalsIgnoreCase(ch + 74)) {
            findViewById(R.id.life_stat).setVisibility(View.VISIBLE);
            findViewById(R.id.favor_stat).setVisibility(View.VISIBLE);
            findViewById(R.id.morale_stat).setVisibility(View.VISIBLE);
        }else
        if (strCurrentVolumePaladins.equalsIgnoreCase(ch + 75)) {
            findViewById(R.id.life_stat).setVisibility(View.VISIBLE);
            findViewById(R.id.morale_stat).setVisibility(View.VISIBLE);
        }else
        if (strCurrentVolumePaladins.equalsIgnoreCase(ch + 76)) {
            findViewById(R.id.life_stat).setVisibility(View.VISIBLE);
            findViewById(R.id.favor_stat).setVisibility(View.VISIBLE);
            findViewById(R.id.morale_stat).setVisibility(View.VISIBLE);
        }else
        if (strCurrentVolumePaladins.equalsIgnoreCase(ch + 77)) {
            findViewById(R.id.life_stat).setVisibility(View.VISIBLE);
            findViewById(R.id.morale_stat).setVisibility(View.VISIBLE);
        }else
        if (strCurrentVolumePaladins.equalsIgnoreCase(ch + 78)) {
            findViewById(R.id.life_stat).setVisibility(View.VISIBLE);
            findViewById(R.id.favor_stat).setVisibility(View.VISIBLE);
            findViewById(R.id.morale_stat).setVisibility(View.VISIBLE);
        }else
        if (strCurrentVolumePaladins.equalsIgnoreCase(ch + 79)) {
            findViewById(R.id.life_stat).setVisibility(View.VISIBLE);
            findViewById(R.id.favor_stat).setVisibility(View.VISIBLE);
            findViewById(R.id.morale_stat).setVisibility(View.VISIBLE);
        }else
        if (strCurrentVolumePaladins.equalsIgnoreCase(ch + 80)) {
            findViewById(R.id.life_stat).setVisibility(View.VISIBLE);
            findViewById(R.id.favor_stat).setVisibility(View.VISIBLE);
            findViewById(R.id.morale_stat).setVisibility(View.VISIBLE);
        }else
        if (strCurrentVolumePaladins.equalsIgnoreCase(ch + 81)) {
            findViewById(R.id.life_stat).setVisibility(View.VISIBLE);
            findViewById(R.id.favor_stat).setVisibility(View.VISIBLE);
            findViewById(R.id.morale_stat).setVisibility(View.VISIBLE);
        }else
        if (strCurrentVolumePaladins.equalsIgnoreCase(ch + 82)) {
            findViewById(R.id.life_stat).setVisibility(View.VISIBLE);
            findViewById(R.id.favor_stat).setVisibility(View.VISIBLE);
            findViewById(R.id.morale_stat).setVisibility(View.VISIBLE);
        }else
        if (strCurrentVolumePaladins.equalsIgnoreCase(ch + 83)) {
            findViewById(R.id.life_stat).setVisibility(View.VISIBLE);
            findViewById(R.id.favor_stat).setVisibility(View.VISIBLE);
            findViewById(R.id.morale_stat).setVisibility(View.VISIBLE);
        }else
        if (strCurrentVolumePaladins.equalsIgnoreCase(ch + 84)) {
            findViewById(R.id.life_stat).setVisibility(View.VISIBLE);
            findViewById(R.id.favor_stat).setVisibility(View.VISIBLE);
            findViewById(R.id.morale_stat).setVisibility(View.VISIBLE);
        }else
        if (strCurrentVolumePaladins.equalsIgnoreCase(ch + 85)) {
            findViewById(R.id.life_stat).setVisibility(View.VISIBLE);
            findViewById(R.id.favor_stat).setVisibility(View.VISIBLE);
            findViewById(R.id.morale_stat).setVisibility(View.VISIBLE);
        }else
        if (strCurrentVolumePaladins.equalsIgnoreCase(ch + 86)) {
            findViewById(R.id.life_stat).setVisibility(View.VISIBLE);
            findViewById(R.id.favor_stat).setVisibility(View.VISIBLE);
            findViewById(R.id.morale_stat).setVisibility(View.VISIBLE);
        }else
        if (strCurrentVolumePaladins.equalsIgnoreCase(ch + 87)) {
            findViewById(R.id.life_stat).setVisibility(View.VISIBLE);
            findViewById(R.id.favor_stat).setVisibility(View.VISIBLE);
            findViewById(R.id.morale_stat).setVisibility(View.VISIBLE);
        }else
        if (strCurrentVolumePaladins.equalsIgnoreCase(ch + 88)) {
            findViewById(R.id.life_stat).setVisibility(View.VISIBLE);
            findViewById(R.id.favor_stat).setVisibility(View.VISIBLE);
            findViewById(R.id.morale_stat).setVisibility(View.VISIBLE);
        }else
        if (strCurrentVolumePaladins.equalsIgnoreCase(ch + 89)) {
            findViewById(R.id.life_stat).setVisibility(View.VISIBLE);
            findViewById(R.id.favor_stat).setVisibility(View.VISIBLE);
            findViewById(R.id.morale_stat).setVisibility(View.VISIBLE);
        }else
        if (strCurrentVolumePaladins.equalsIgnoreCase(ch + 90)) {
            findViewById(R.id.life_stat).setVisibility(View.VISIBLE);
            findViewById(R.id.favor_stat).setVisibility(View.VISIBLE);
            findViewById(R.id.morale_stat).setVisibility(View.VISIBLE);
        }else
        if (strCurrentVolumePaladins.equalsIgnoreCase(ch + 91)) {
            findViewById(R.id.life_stat).setVisibility(View.VISIBLE);
            findViewById(R.id.favor_stat).setVisibility(View.VISIBLE);
            findViewById(R.id.morale_stat).setVisibility(View.VISIBLE);
        }else
        if (strCurrentVolumePaladins.equalsIgnoreCase(ch + 92)) {
            findViewById(R.id.life_stat).setVisibility(View.VISIBLE);
            findViewById(R.id.favor_stat).setVisibility(View.VISIBLE);
            findViewById(R.id.morale_stat).setVisibility(View.VISIBLE);
        }else
        if (strCurrentVolumePaladins.equalsIgnoreCase(ch + 93)) {
            findViewById(R.id.life_stat).setVisibility(View.VISIBLE);
            findViewById(R.id.favor_stat).setVisibility(View.VISIBLE);
            findViewById(R.id.morale_stat).setVisibility(View.VISIBLE);
        }else
        if (strCurrentVolumePaladins.equalsIgnoreCase(ch + 94)) {
            findViewById(R.id.life_stat).setVisibility(View.VISIBLE);
            findViewById(R.id.favor_stat).setVisibility(View.VISIBLE);
            findViewById(R.id.morale_stat).setVisibility(View.VISIBLE);
        }else
        if (strCurrentVolumePaladins.equalsIgnoreCase(ch + 95)) {
            findViewById(R.id.life_stat).setVisibility(View.VISIBLE);
            findViewById(R.id.favor_stat).setVisibility(View.VISIBLE);
            findViewById(R.id.morale_stat).setVisibility(View.VISIBLE);
        }else
        if (strCurrentVolumePaladins.equalsIgnoreCase(ch + 96)) {
            findViewById(R.id.life_stat).setVisibility(View.VISIBLE);
            findViewById(R.id.favor_stat).setVisibility(View.VISIBLE);
            findViewById(R.id.morale_stat).setVisibility(View.VISIBLE);
        }else
        if (strCurrentVolumePaladins.equalsIgnoreCase(ch + 97)) {
            findViewById(R.id.life_stat).setVisibility(View.VISIBLE);
            findViewById(R.id.favor_stat).setVisibility(View.VISIBLE);
            findViewById(R.id.morale_stat).setVisibility(View.VISIBLE);
        }else
        if (strCurrentVolumePaladins.equalsIgnoreCase(ch + 98)) {
            findViewById(R.id.life_stat).setVisibility(View.VISIBLE);
            findViewById(R.id.morale_stat).setVisibility(View.VISIBLE);
        }else
        if (strCurrentVolumePaladins.equalsIgnoreCase(ch + 99)) {
            findViewById(R.id.life_stat).setVisibility(View.VISIBLE);
            findViewById(R.id.favor_stat).setVisibility(View.VISIBLE);
            findViewById(R.id.morale_stat).setVisibility(View.VISIBLE);
        }else
        if (strCurrentVolumePaladins.equalsIgnoreCase(ch + 100)) {
            // ch100 has its own branch. A key above ch105, such as "ch106", matches nothing here
            // and only receives its file name below.
            findViewById(R.id.life_stat).setVisibility(View.VISIBLE);
            findViewById(R.id.morale_stat).setVisibility(View.VISIBLE);
        }else
        if (strCurrentVolumePaladins.equalsIgnoreCase(ch + 101)) {
            findViewById(R.id.life_stat).setVisibility(View.VISIBLE);
            findViewById(R.id.favor_stat).setVisibility(View.VISIBLE);
            findViewById(R.id.morale_stat).setVisibility(View.VISIBLE);
        }else
        if (strCurrentVolumePaladins.equalsIgnoreCase(ch + 102)) {
            findViewById(R.id.life_stat).setVisibility(View.VISIBLE);
            findViewById(R.id.favor_stat).setVisibility(View.VISIBLE);
            findViewById(R.id.morale_stat).setVisibility(View.VISIBLE);
        }else
        if (strCurrentVolumePaladins.equalsIgnoreCase(ch + 103)) {
            findViewById(R.id.life_stat).setVisibility(View.VISIBLE);
            findViewById(R.id.favor_stat).setVisibility(View.VISIBLE);
            findViewById(R.id.morale_stat).setVisibility(View.VISIBLE);
        }else
        if (strCurrentVolumePaladins.equalsIgnoreCase(ch + 104)) {
            findViewById(R.id.life_stat).setVisibility(View.VISIBLE);
            findViewById(R.id.favor_stat).setVisibility(View.VISIBLE);
            findViewById(R.id.morale_stat).setVisibility(View.VISIBLE);
        }else
        if (strCurrentVolumePaladins.equalsIgnoreCase(ch + 105)) {
            findViewById(R.id.life_stat).setVisibility(View.VISIBLE);
            findViewById(R.id.favor_stat).setVisibility(View.VISIBLE);
            findViewById(R.id.morale_stat).setVisibility(View.VISIBLE);
        }
        // This line runs for every value, including ones that matched no branch or an empty
        // branch, so it decides the final file name. It keeps the caller's casing: "Ch7" matches
        // the ch7 branch above but yields "Ch7.xml", and an unmatched "intro" still yields
        // "intro.xml".
        INPUT_XML_FILE_NAME = CHAPTER_FOLDER + strCurrentVolumePaladins + ".xml";
    }

    /*
     * Implements IBillingHandler so billing callbacks from BillingProcessor are delivered to this
     * activity.
     */

	/**
	 * Hides every stat view and the misc message. Each id must exist in the current layout, or
	 * findViewById returns null and the cast call throws NullPointerException.
	 */
	public void closeAllStats() {
		((TextView) this.findViewById(R.id.life_stat)).setVisibility(View.GONE);
		((TextView) this.findViewById(R.id.sanity_stat)).setVisibility(View.GONE);
		((TextView) this.findViewById(R.id.manna_stat)).setVisibility(View.GONE);
		((TextView) this.findViewById(R.id.favor_stat)).setVisibility(View.GONE);
		((TextView) this.findViewById(R.id.troops_stat)).setVisibility(View.GONE);
		((TextView) this.findViewById(R.id.leadership_stat)).setVisibility(View.GONE);
		((TextView) this.findViewById(R.id.gold_stat)).setVisibility(View.GONE);
		((TextView) this.findViewById(R.id.morale_stat)).setVisibility(View.GONE);
		((TextView) this.findViewById(R.id.infection_stat)).setVisibility(View.GONE);
		((TextView) this.findViewById(R.id.popularity_stat)).setVisibility(View.GONE);
		((TextView) this.findViewById(R.id.bullets_stat)).setVisibility(View.GONE);
		((TextView) this.findViewById(R.id.cool_stat)).setVisibility(View.GONE);
		((TextView) this.findViewById(R.id.ratings_stat)).setVisibility(View.GONE);
		((TextView) this.findViewById(R.id.humanity_stat)).setVisibility(View.GONE);
		((TextView) this.findViewById(R.id.rage_stat)).setVisibility(View.GONE);
		((TextView) this.findViewById(R.id.money_stat)).setVisibility(View.GONE);
		((TextView) this.findViewById(R.id.fuel_stat)).setVisibility(View.GONE);
		((TextView) this.findViewById(R.id.heroism_stat)).setVisibility(View.GONE);
		((TextView) this.findViewById(R.id.moxie_stat)).setVisibility(View.GONE);
		((TextView) this.findViewById(R.id.power_stat)).setVisibility(View.GONE);
		((TextView) this.findViewById(R.id.misc_stat_msg)).setVisibility(View.GONE);
	}

	/**
	 * Matching ignores case, so "CH7" and "ch7" both return "Chapter 7 (Daniel)". Unknown ids
	 * return "Undefined book", and a null argument throws NullPointerException. "ch104" is the
	 * whole novel, not a chapter.
	 */
	public String ReturnTitleLookup(final String strTypeBook) {
		if (strTypeBook.equalsIgnoreCase("ch1")) { return "Chapter 1 (Jerico)"; }
		else if (strTypeBook.equalsIgnoreCase("ch2")) { return "Chapter 2 (Gary)"; }
		else if (strTypeBook.equalsIgnoreCase("ch3")) { return "Chapter 3"; }
		else if (strTypeBook.equalsIgnoreCase("ch4")) { return "Chapter 4"; }
		else if (strTypeBook.equalsIgnoreCase("ch5")) { return "Ch 5 (Non-interactive)"; }
		else if (strTypeBook.equalsIgnoreCase("ch6")) { return "Chapter 6"; }
		else if (strTypeBook.equalsIgnoreCase("ch7")) { return "Chapter 7 (Daniel)"; }
		else if (strTypeBook.equalsIgnoreCase("ch8")) { return "Chapter 8 (Jerico)"; }
		else if (strTypeBook.equalsIgnoreCase("ch9")) { return "Chapter 9"; }
		else if (strTypeBook.equalsIgnoreCase("ch10")) { return "Chapter 10"; }
		else if (strTypeBook.equalsIgnoreCase("ch11")) { return "Chapter 11"; }
		else if (strTypeBook.equalsIgnoreCase("ch12")) { return "Chapter 12"; }
		else if (strTypeBook.equalsIgnoreCase("ch13")) { return "Chapter 13"; }
		else if (strTypeBook.equalsIgnoreCase("ch14")) { return "Chapter 14"; }
		else if (strTypeBook.equalsIgnoreCase("ch15")) { return "Chapter 15"; }
		else if (strTypeBook.equalsIgnoreCase("ch16")) { return "Chapter 16"; }
		else if (strTypeBook.equalsIgnoreCase("ch17")) { return "Chapter 17"; }
		else if (strTypeBook.equalsIgnoreCase("ch18")) { return "Chapter 18"; }
		else if (strTypeBook.equalsIgnoreCase("ch19")) { return "Chapter 19"; }
		else if (strTypeBook.equalsIgnoreCase("ch20")) { return "Chapter 20"; }
		else if (strTypeBook.equalsIgnoreCase("ch21")) { return "Chapter 21"; }
		else if (strTypeBook.equalsIgnoreCase("ch22")) { return "Chapter 22"; }
		else if (strTypeBook.equalsIgnoreCase("ch23")) { return "Chapter 23"; }
		else if (strTypeBook.equalsIgnoreCase("ch24")) { return "Chapter 24"; }
		else if (strTypeBook.equalsIgnoreCase("ch25")) { return "Chapter 25"; }
		else if (strTypeBook.equalsIgnoreCase("ch26")) { return "Chapter 26"; }
		else if (strTypeBook.equalsIgnoreCase("ch27")) { return "Chapter 27"; }
		else if (strTypeBook.equalsIgnoreCase("ch28")) { return "Chapter 28"; }
		else if (strTypeBook.equalsIgnoreCase("ch29")) { return "Chapter 29"; }
		else if (strTypeBook.equalsIgnoreCase("ch30")) { return "Chapter 30"; }
		else if (strTypeBook.equalsIgnoreCase("ch31")) { return "Chapter 31 (Darius)"; }
		else if (strTypeBook.equalsIgnoreCase("ch32")) { return "Chapter 32 (Jerico)"; }
		else if (strTypeBook.equalsIgnoreCase("ch33")) { return "Chapter 33 (Darius)"; }
		else if (strTypeBook.equalsIgnoreCase("ch34")) { return "Chapter 34 (Jerico)"; }
		else if (strTypeBook.equalsIgnoreCase("ch35")) { return "Chapter 35 (Darius)"; }
		else if (strTypeBook.equalsIgnoreCase("ch36")) { return "Chapter 36 (Valessa)"; }
		else if (strTypeBook.equalsIgnoreCase("ch37")) { return "Chapter 37 (Jerico)"; }
		else if (strTypeBook.equalsIgnoreCase("ch38")) { return "Chapter 38 (Darius)"; }
		else if (strTypeBook.equalsIgnoreCase("ch39")) { return "Chapter 39 (Jerico)"; }
		else if (strTypeBook.equalsIgnoreCase("ch40")) { return "Chapter 40 (Jerico)"; }
		else if (strTypeBook.equalsIgnoreCase("ch41")) { return "Chapter 41 (Valessa)"; }
		else if (strTypeBook.equalsIgnoreCase("ch42")) { return "Chapter 42 (Sebastian)"; }
		else if (strTypeBook.equalsIgnoreCase("ch43")) { return "Chapter 43 (Jerico)"; }
		else if (strTypeBook.equalsIgnoreCase("ch44")) { return "Chapter 44 (Darius)"; }
		else if (strTypeBook.equalsIgnoreCase("ch45")) { return "Chapter 45 (Jerico)"; }
		else if (strTypeBook.equalsIgnoreCase("ch46")) { return "Chapter 46 (Jerico)"; }
		else if (strTypeBook.equalsIgnoreCase("ch47")) { return "Chapter 47 (Jerico)"; }
		else if (strTypeBook.equalsIgnoreCase("ch48")) { return "Chapter 48 (Jerico)"; }
		else if (strTypeBook.equalsIgnoreCase("ch49")) { return "Chapter 49 (Darius)"; }
		else if (strTypeBook.equalsIgnoreCase("ch50")) { return "Chapter 50 (Jerico)"; }
		else if (strTypeBook.equalsIgnoreCase("ch51")) { return "Chapter 51 (Valessa)"; }
		else if (strTypeBook.equalsIgnoreCase("ch52")) { return "Chapter 52 (Kaide)"; }
		else if (strTypeBook.equalsIgnoreCase("ch53")) { return "Chapter 53 (Jerico)"; }
		else if (strTypeBook.equalsIgnoreCase("ch54")) { return "Chapter 54 (Gregane)"; }
		else if (strTypeBook.equalsIgnoreCase("ch55")) { return "Chapter 55 (Jerico)"; }
		else if (strTypeBook.equalsIgnoreCase("ch56")) { return "Chapter 56 (Darius)"; }
		else if (strTypeBook.equalsIgnoreCase("ch57")) { return "Chapter 57 (Jerico)"; }
		else if (strTypeBook.equalsIgnoreCase("ch58")) { return "Chapter 58 (Gregane)"; }
		else if (strTypeBook.equalsIgnoreCase("ch59")) { return "Chapter 59 (Valessa)"; }
		else if (strTypeBook.equalsIgnoreCase("ch60")) { return "Chapter 60 (Jerico)"; }
		else if (strTypeBook.equalsIgnoreCase("ch61")) { return "Chapter 61 (Darius)"; }
		else if (strTypeBook.equalsIgnoreCase("ch62")) { return "Chapter 62 (Valessa)"; }
		else if (strTypeBook.equalsIgnoreCase("ch63")) { return "Chapter 63 (Jerico)"; }
		else if (strTypeBook.equalsIgnoreCase("ch64")) { return "Chapter 64 (Epilogue)"; }
		else if (strTypeBook.equalsIgnoreCase("ch65")) { return "Chapter 65 (Jerico)"; }
		else if (strTypeBook.equalsIgnoreCase("ch66")) { return "Chapter 66 (Robert)"; }
		else if (strTypeBook.equalsIgnoreCase("ch67")) { return "Chapter 67 (Valessa)"; }
		else if (strTypeBook.equalsIgnoreCase("ch68")) { return "Chapter 68 (Jerico)"; }
		else if (strTypeBook.equalsIgnoreCase("ch69")) { return "Chapter 69 (Darius)"; }
		else if (strTypeBook.equalsIgnoreCase("ch70")) { return "Chapter 70 (Jerico)"; }
		else if (strTypeBook.equalsIgnoreCase("ch71")) { return "Chapter 71 (Darius)"; }
		else if (strTypeBook.equalsIgnoreCase("ch72")) { return "Chapter 72 (Valessa)"; }
		else if (strTypeBook.equalsIgnoreCase("ch73")) { return "Chapter 73 (Jerico)"; }
		else if (strTypeBook.equalsIgnoreCase("ch74")) { return "Chapter 74 (Kaide)"; }
		else if (strTypeBook.equalsIgnoreCase("ch75")) { return "Chapter 75 (Daniel)"; }
		else if (strTypeBook.equalsIgnoreCase("ch76")) { return "Chapter 76 (Valessa)"; }
		else if (strTypeBook.equalsIgnoreCase("ch77")) { return "Chapter 77 (Sandra)"; }
		else if (strTypeBook.equalsIgnoreCase("ch78")) { return "Chapter 78 (Cyric)"; }
		else if (strTypeBook.equalsIgnoreCase("ch79")) { return "Chapter 79 (Darius)"; }
		else if (strTypeBook.equalsIgnoreCase("ch80")) { return "Chapter 80 (Valessa)"; }
		else if (strTypeBook.equalsIgnoreCase("ch81")) { return "Chapter 81 (Jerico)"; }
		else if (strTypeBook.equalsIgnoreCase("ch82")) { return "Chapter 82 (Darius)"; }
		else if (strTypeBook.equalsIgnoreCase("ch83")) { return "Chapter 83 (Robert)"; }
		else if (strTypeBook.equalsIgnoreCase("ch84")) { return "Chapter 84 (Jerico)"; }
		else if (strTypeBook.equalsIgnoreCase("ch85")) { return "Chapter 85 (Darius)"; }
		else if (strTypeBook.equalsIgnoreCase("ch86")) { return "Chapter 86 (Jerico)"; }
		else if (strTypeBook.equalsIgnoreCase("ch87")) { return "Chapter 87 (Darius)"; }
		else if (strTypeBook.equalsIgnoreCase("ch88")) { return "Chapter 88 (Jerico)"; }
		else if (strTypeBook.equalsIgnoreCase("ch89")) { return "Chapter 89 (Valessa)"; }
		else if (strTypeBook.equalsIgnoreCase("ch90")) { return "Chapter 90 (Sandra)"; }
		else if (strTypeBook.equalsIgnoreCase("ch91")) { return "Chapter 91 (Darius)"; }
		else if (strTypeBook.equalsIgnoreCase("ch92")) { return "Chapter 92 (Jerico)"; }
		else if (strTypeBook.equalsIgnoreCase("ch93")) { return "Chapter 93 (Valessa)"; }
		else if (strTypeBook.equalsIgnoreCase("ch94")) { return "Chapter 94 (Sandra)"; }
		else if (strTypeBook.equalsIgnoreCase("ch95")) { return "Chapter 95 (Gregane)"; }
		else if (strTypeBook.equalsIgnoreCase("ch96")) { return "Chapter 96 (Darius)"; }
		else if (strTypeBook.equalsIgnoreCase("ch97")) { return "Chapter 97 (Jerico)"; }
		else if (strTypeBook.equalsIgnoreCase("ch98")) { return "Chapter 98 (Sandra)"; }
		else if (strTypeBook.equalsIgnoreCase("ch99")) { return "Chapter 99 (Jerico)"; }
		else if (strTypeBook.equalsIgnoreCase("ch100")) { return "Chapter 100 (Daniel)"; }
		else if (strTypeBook.equalsIgnoreCase("ch101")) { return "Chapter 101 (Darius)"; }
		else if (strTypeBook.equalsIgnoreCase("ch102")) { return "Chapter 102 (Valessa)"; }
		else if (strTypeBook.equalsIgnoreCase("ch103")) { return "Chapter 103 (Epilogue)"; }
		else if (strTypeBook.equalsIgnoreCase("ch104")) { return "Book 4 (Entire Novel)"; }
		else if (strTypeBook.equalsIgnoreCase("book_2")) { return "Clash of Faiths (The Paladins Book 2)"; }
		else { return "Undefined book"; }
	}

	public void playNextVolumeFromButton(final View view) {
		StartSoundEffect("button");
		startOver("nextChapter");
	}

	public void rateGameFromButton(final View view) {
		StartSoundEffect("button");
		// The market: scheme opens the store page for this app's own package name.
		startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + getPackageName())));
		// Runs only after startActivity returns. If the store cannot be opened, the rating is not
		// marked as shown.
		SetRatingShown();
	}

	public void startOverFromButton(final View view) {
		StartSoundEffect("button");
		OpenStartOverScreen();
	}

	public void showCreditsButton(final View view) {
		StartSoundEffect("button");
		// The page name ends with the current volume id, e.g. "credits-ch7".
		openHyperlink("http://studio.example/credits-" + strCurrentVolumePaladins);
	}


	public void openStarshipGrifters(final View view) {
		StartSoundEffect("button");
		openHyperlink("http://www.amazon.com/Starship-Grifters-Rex-Nihilo-Adventure-ebook/dp/B00I5X8OYS");
	}

	public void openJohnZakour(final View view) {
		StartSoundEffect("button");
		openHyperlink("http://blog.example/2014/06/17/the-raven-haired-rogue/");
	}

	public void openWilliamMiller(final View view) {
		StartSoundEffect("button");
		openHyperlink("https://www.amazon.com/Noble-Man-Jake-Thriller-book-ebook/dp/B0153GXJB2");
	}

	public void openFeaturedAuthor(final View view) {
		StartSoundEffect("button");
		openHyperlink("https://play.google.com/store/search?q=David+Dalglish&c=books");
	}

	public void openTwitterButton(final View view) {
		StartSoundEffect("button");
		openHyperlink("https://twitter.com/examplestudio");
	}

	public void openFacebookButton(final View view) {
		StartSoundEffect("button");
		openHyperlink("http://facebook.com/examplestudio");
	}

	public void openSubscriptionButton(final View view) {
		StartSoundEffect("button");
		SubscribeMail();
	}

	/**
	 * Only "rating" and "david" (any case) are keywords. Every other string is parsed as a URI, so
	 * a keyword with a typo falls through to openHyperlink. The "rating" path plays no button
	 * sound.
	 */
	public void openGenericLink(final String strLink)
	{
		if (strLink.equalsIgnoreCase("rating")) {
			startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + getPackageName())));
		} else if (strLink.equalsIgnoreCase("david")) {
			openHyperlink("https://play.google.com/store/search?q=David+Dalglish&c=books");
		} else {
			openHyperlink(strLink);
		}
	}

	public void openHyperlink(final String strLink) {
		StartSoundEffect("button");
		// If no installed app handles the URI, startActivity throws ActivityNotFoundException, and
		// it is not caught here.
		startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(strLink)));
	}

	public void startOverConfirm() {
		// "No" passes a null listener, so it only dismisses the dialog and changes no state.
		new AlertDialog.Builder(this).setTitle("Confirm start over?").setMessage("Are you sure you want to start this volume over?").setIcon(android.R.drawable.ic_dialog_alert).setPositiveButton(android.R.string.yes, new DialogInterface.OnClickListener() {
			public void onClick(final DialogInterface dialog, final int whichButton) {
				startOver("start_over_current_volume");
			}
		}).setNegativeButton(android.R.string.no, null).show();
	}

	public void startOver(final String strType) {
		// Mode 0 is Context.MODE_PRIVATE. Every method in this class reads and writes the same
		// "MyPrefsFile" store.
		final SharedPreferences settings = getSharedPreferences("MyPrefsFile", 0);
		if (strType.equalsIgnoreCase("nextChapter")) {
			// Volume ids must be "ch" followed by digits: "ch7" gives 7 + 1 and opens "ch8". Any
			// other id, such as "book_2", makes parseInt throw NumberFormatException. No upper
			// bound is checked, so "ch104" leads to "ch105", which ReturnTitleLookup maps to
			// "Undefined book".
			final String strCurrentVolumePaladinsNext = "ch" + (Integer.parseInt(strCurrentVolumePaladins.substring(2)) + 1);
			// Without either the "premium" or the "destroy_ads" flag, the next volume goes through
			// the unlock prompt and is neither stored nor started here. CheckVolumePurchase
			// repeats this same test before prompting.
			if (!settings.getBoolean("premium", false) && !settings.getBoolean("destroy_ads", false)) {
				CheckVolumePurchase(strCurrentVolumePaladinsNext);
			} else {
				strCurrentVolumePaladins = strCurrentVolumePaladinsNext;
				settings.edit().putString("strCurrentVolumePaladins", strCurrentVolumePaladins).apply();
				StartGame();
			}
		} else if (strType.equalsIgnoreCase("loadCheckPoint")) { // Load check point data
			// Order matters: the bookmark is saved, the checkpoint ("CP") stats are loaded, and
			// the bookmark is saved again before rendering. The section therefore renders with the
			// checkpoint stats in place.
			saveGame(strBookmark, "");
			LoadAllStatsIntoMemory("CP");
			saveGame(strBookmark, ""); //To go to checkpoint stats
			openReading();
			try {
				RenderSection(strBookmark);
			} catch (Exception e) {
				SimpleAlertNotification("Error loading checkpoint", "Sorry, there was an issue loading this checkpoint. Please start over from the main menu (tap screen for menu).", "warning");
			}
			// This runs after the try block, so luck is reset to 3 even when the checkpoint failed
			// to render. The key is per volume, e.g. "iLuckAvailablech7".
			settings.edit().putInt("iLuckAvailable" + strCurrentVolumePaladins, 3).apply();
		} else if (strType.equalsIgnoreCase("LastChoice")) { // Load last choice data
			LoadAllStatsIntoMemory("LastChoice");
			saveGame(strBookmark, ""); //To go to latest text section and stats
			openReading();
			try {
				RenderSection(strBookmark);
			} catch (Exception e) {
				// Unlike the checkpoint branch, a failure here is only logged. The user sees no
				// alert.
				Log.e("Section:", strBookmark);
				Log.e("strType:", "LastChoice");
			}
			settings.edit().putInt("iLuckAvailable" + strCurrentVolumePaladins, 3).apply();
		} else { // Start over chapter
			// Every unmatched type lands here, including "start_over_current_volume" from the
			// confirm dialog. RenderSection has no try around it, so if it throws, the luck reset
			// below is skipped.
			InitializeStartStats();
			saveGame("firstChoice", "");
			openReading();
			RenderSection("firstChoice");
			settings.edit().putInt("iLuckAvailable" + strCurrentVolumePaladins, 3).apply();
		}
	}

	/**
	 * Stores and starts the volume only when "premium" or "destroy_ads" is set. Otherwise it
	 * leaves strCurrentVolumePaladins unchanged and shows the unlock prompt.
	 */
	public void CheckVolumePurchase(final String strVolume) {
		final SharedPreferences settings = getSharedPreferences("MyPrefsFile", 0);
		if (!settings.getBoolean("premium", false) && !settings.getBoolean("destroy_ads", false)) {
			PromptToUnlockVolume(strVolume);
		} else {
			strCurrentVolumePaladins = strVolume;
			settings.edit().putString("strCurrentVolumePaladins", strCurrentVolumePaladins).apply();
			StartGame();
		}
	}

	/**
	 * Converts dp to pixels and truncates toward zero. At density 1.5, 10 gives 15, and 3 gives 4
	 * because 4.5 is cut to 4.
	 */
	public int ReturnDP(final int iValue) {
		return (int) (iValue * getResources().getDisplayMetrics().density);
	}

    /*
     * Activity that renders story sections from DOM nodes into the layStoryContent layout. Paragraph
     * text is buffered in currentText and flushed before each button or image, so text and widgets
     * keep document order.
     */

    /**
     * Walks the nodes in order and appends views to layStoryContent. The choice counter is local
     * to each call, so choices are counted per sibling level and never across nested calls.
     */
    public void printSectionContent(NodeList nodes, final String Section){

        LinearLayout l1 = (LinearLayout) findViewById(R.id.layStoryContent);

        // The count goes back to 0 after each second choice, so saveGame runs on the 2nd, 4th,
        // 6th... choice at one level. Three choices save once, four save twice.
        int intChoiceCount = 0;
        for (int i = 0; i < nodes.getLength(); i++) {
            Node node = nodes.item(i);

            if (node.getNodeType() == Node.ELEMENT_NODE){

                // Tag names here are matched case-sensitively. The death, startOver and stats tags
                // below ignore case.
                if(node.getNodeName().equals("p")) {
                    // getTextContent includes the text of all descendants. Nested text is written
                    // once here, and the recursion below skips text nodes.
                    String fs = node.getTextContent();
                    fs.trim();
                    // Each paragraph ends in "<br/> <br/>", 11 characters, which WriteTightText
                    // trims.
                    currentText = currentText + fs + "<br/> " + "<br/>";
                } else if(node.getNodeName().equals("large")) {
                    String fs = node.getTextContent();
                    fs.trim();
                    currentText = currentText + "<h3>" + fs + "</h3>";
                } else if(node.getNodeName().equals("richtext")) {
                    currentText = currentText + ReturnRichText(node.getChildNodes()) + "<br/> " + "<br/>";
                } else if(node.getNodeName().equals("link")) {
                    // Flushes the buffered text first, so it appears above this button.
                    WriteTightText(l1);
                    Element mElement = (Element) node;
                    // A missing attribute yields an empty string from the DOM, so the tag and the
                    // button label become "".
                    final String strLink = mElement.getAttribute("link");
                    String strButtonText = mElement.getAttribute("text");
                    Button buttonLink = new Button(this);
                    LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);
                    // The negative left and top margins pull each button 5 px toward the previous
                    // view. Only the bottom gap is scaled from dp.
                    params.setMargins(-5, -5, 0, ReturnDP(buttonBottomSpace));
                    buttonLink.setLayoutParams(params);
                    // The target travels in the view tag, and the listener reads it back from v
                    // rather than from the captured variable.
                    buttonLink.setTag(strLink);
                    buttonLink.setText(strButtonText);
                    // Color.parseColor throws IllegalArgumentException if buttonFontColor cannot
                    // be parsed, and this happens while the section is being built.
                    buttonLink.setTextColor(Color.parseColor(buttonFontColor));
                    buttonLink.setBackgroundColor(Color.DKGRAY);
                    buttonLink.setOnClickListener(new View.OnClickListener() {
                        public void onClick(View v) {
                            final String strType = (String)v.getTag();
                            try{
                            StartSoundEffect("button");
                            openGenericLink(strType);}
                            catch (Exception e){
                                Log.e("Section of fail:", strBookmark);
                                Log.e("Failed Link:", strType);
                                SimpleToastMsg("Whoops! The link failed.");
                            }

                        }
                    });

                    l1.addView(buttonLink);
                } else if(node.getNodeName().equals("command")) {
                    WriteTightText(l1);
                    Element mElement = (Element) node;
                    final String strName = mElement.getAttribute("name");
                    String strButtonText = mElement.getAttribute("text");
                    Button buttonChoice = new Button(this);
                    LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);
                    params.setMargins(-5, -5, 0, ReturnDP(buttonBottomSpace));
                    buttonChoice.setLayoutParams(params);
                    buttonChoice.setTag(strName);
                    buttonChoice.setText(strButtonText);
                    buttonChoice.setTextColor(Color.parseColor(buttonFontColor));
                    buttonChoice.setBackgroundColor(Color.DKGRAY);
                    buttonChoice.setOnClickListener(new View.OnClickListener() {
                        public void onClick(View v) {
                            final String strType = (String)v.getTag();

                            try {
                                StartSoundEffect("button");
                                // Only "main_library" does anything. Any other command name just
                                // plays the button sound.
                                if (strType.equalsIgnoreCase("main_library")) {
                                    OpenMainLibrary();
                                }

                            }
                            catch (Exception e){
                                Log.e("Section of fail:", strBookmark);
                                Log.e("Failed Command:", strType);
                                SimpleToastMsg("Whoops! The link failed.");
                            }
                        }
                    });

                    l1.addView(buttonChoice);
                } else if(node.getNodeName().equals("book")) {
                    WriteTightText(l1);
                    Element mElement = (Element) node;
                    final String strLink = mElement.getAttribute("link");
                    String strButtonText = mElement.getAttribute("text");
                    Button buttonLink = new Button(this);
                    LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);
                    params.setMargins(-5, -5, 0, ReturnDP(buttonBottomSpace));
                    buttonLink.setLayoutParams(params);
                    buttonLink.setTag(strLink);
                    buttonLink.setText(strButtonText);
                    buttonLink.setTextColor(Color.parseColor(buttonFontColor));
                    buttonLink.setBackgroundColor(Color.DKGRAY);
                    buttonLink.setOnClickListener(new View.OnClickListener() {
                        public void onClick(View v) {
                            final String strType = (String)v.getTag();
                            try{
                                StartSoundEffect("button");
                                PlayBook(strType);
                            }
                            catch (Exception e){
                                Log.e("Section of fail:", strBookmark);
                                Log.e("Failed next book opening:", strType);
                                SimpleToastMsg("Whoops! Opening the next book failed.");
                            }
                        }
                    });

                    l1.addView(buttonLink);
                } else if(node.getNodeName().equals("choice")) {
                    WriteTightText(l1);
                    intChoiceCount++;
                    // Reached on every second choice at this level, and the flag is never cleared
                    // here.
                    if (intChoiceCount > 1){
                        saveGame(Section, "CurrentChoice");
                        bHasMultipleChoices = true;
                        intChoiceCount=0;
                    }

                    Element mElement = (Element) node;
                    final String strName = mElement.getAttribute("name");
                    String strButtonText = mElement.getAttribute("text");
                    boolean bRequiredValueFound;
                    // A true result enables the button, despite the method's name. False leaves it
                    // disabled and grey with no listener.
                    bRequiredValueFound = getChoiceButtonDisabled(mElement);
                    Button buttonChoice = new Button(this);
                    LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);
                    params.setMargins(-5, -5, 0, ReturnDP(buttonBottomSpace));
                    buttonChoice.setLayoutParams(params);
                    buttonChoice.setTag(strName);
                    buttonChoice.setText(strButtonText);
                    buttonChoice.setTextColor(Color.parseColor(buttonFontColor));
                    buttonChoice.setBackgroundColor(Color.DKGRAY);

                    if (bRequiredValueFound){
                        getSharedPreferences("MyPrefsFile", MODE_PRIVATE);
                        buttonChoice.setOnClickListener(new View.OnClickListener() {

                            public void onClick(View v) {
                                final String strType = (String)v.getTag();
                                // The counter is raised and persisted before the section is
                                // rendered, so it counts the click even when RenderSection throws.
                                iChoicesSinceBack++;
                                SharedPreferences shared = getSharedPreferences("MyPrefsFile", MODE_PRIVATE);
                                SharedPreferences.Editor editor = shared.edit();
                                editor.putInt("iChoicesSinceBack", iChoicesSinceBack);
                                // apply() writes in the background, so a read right after the
                                // click may still see the old stored value.
                                editor.apply();

                                try{
                                StartSoundEffect("button");
                                RenderSection(strType);
                                }
                                catch (Exception e){
                                    Log.e("Section:", strBookmark);
                                    Log.e("strType:", "Failed choice!");
                                    SimpleToastMsg("Whoops! Please try again.");
                                }
                            }
                        });
                        // A choice marked cliffhanger="stop" goes through the coin-gated stop
                        // prompt instead, and one marked "warning" through PromptWarning, which
                        // prices the volume for the stop.
                        if (mElement.getAttribute("cliffhanger").equalsIgnoreCase("stop")) {
                            buttonChoice.setOnClickListener(new StopChoiceClickListener(this));
                        } else if (mElement.getAttribute("cliffhanger").equalsIgnoreCase("warning")) {
                            buttonChoice.setOnClickListener(new View.OnClickListener() {
                                public void onClick(View v) {
                                    iChoicesSinceBack++;
                                    getSharedPreferences("MyPrefsFile", MODE_PRIVATE).edit().putInt("iChoicesSinceBack", iChoicesSinceBack).apply();
                                    StartSoundEffect("button");
                                    strCliffhangerSectionName = (String) v.getTag();
                                    PromptWarning();
                                }
                            });
                        }
                    }
                    else {
                        buttonChoice.setEnabled(false);
                        buttonChoice.setBackgroundColor(Color.GRAY);
                    }

                    l1.addView(buttonChoice);
                } else if(node.getNodeName().equals("image")) {
                    WriteTightText(l1);
                    Element mElement = (Element) node;
                    // getAttributeNode returns null when the element has no "source" attribute,
                    // and the next line would then throw a NullPointerException. Image tags must
                    // carry it.
                    Attr ImageSource = mElement.getAttributeNode("source");
                    String mStrImageSource = ImageSource.getNodeValue();
                    View imageCenter = ReturnScaledImage(mStrImageSource);
                    l1.addView(imageCenter);
                    // An empty text line serves as the image's bottom margin.
                    WriteText(" ", l1, fontSize); // Done to provide a bottom margin.
                } else  if(node.getNodeName().equalsIgnoreCase("death")){
                    // When life is still above 0 the tag renders nothing and the walk goes on.
                    // Buffered text is flushed only when the scene is shown.
                    if (dLife < 1){
                        WriteTightText(l1);
                        ShowDeathScene("lifeZero");
                        // Leaves only this level's loop. The node's children and later siblings
                        // are skipped, but a calling level continues with its own siblings.
                        break;
                    }
                } else  if(node.getNodeName().equalsIgnoreCase("troopsDeath")){
                    // Depends on troops, not life. The other three death tags all check dLife.
                    if (dTroops < 1){
                        WriteTightText(l1);
                        ShowDeathScene("troopsDeath");
                        break;
                    }
                 } else  if(node.getNodeName().equalsIgnoreCase("niceDeath")){
                    if (dLife < 1){
                        WriteTightText(l1);
                        ShowDeathScene("niceDeath");
                        break;
                    }
                } else  if(node.getNodeName().equalsIgnoreCase("lifeDeath")){
                    if (dLife < 1){
                        WriteTightText(l1);
                        ShowDeathScene("lifeZero");
                        break;
                    }
                } else  if(node.getNodeName().equalsIgnoreCase("startOver")){
                    // Unlike the death tags this one has no condition, so it always ends this
                    // level.
                    WriteTightText(l1);
                    ShowDeathScene("startOver");
                    break;
                } else if(node.getNodeName().equalsIgnoreCase("stats")){
                    WriteTightText(l1);
                    Button buttonNext = new Button(this);
                    buttonNext.setText("End of the Chapter!");
                    buttonNext.setBackgroundColor(Color.DKGRAY);
                    buttonNext.setTextColor(Color.parseColor(buttonFontColor));

                    LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);
                    // The top margin is 0 here, so this button sits below the previous view
                    // without the -5 overlap the other buttons use.
                    params.setMargins(-5, 0, 0, ReturnDP(buttonBottomSpace));
                    buttonNext.setLayoutParams(params);
                    buttonNext.setOnClickListener(new View.OnClickListener() {
                        public void onClick(View v) {
                            // Raised in memory only. Unlike choice clicks, this click is not
                            // written to preferences.
                            iChoicesSinceBack++;
                            ShowStatsRelay();
                        }
                    });

                    l1.addView(buttonNext);
                    // Anything after the stats tag at this level is never rendered.
                    break;
                }
            }

            // Every node's children are walked as well, including those of already handled
            // elements. A recognised tag nested inside p or richtext is processed again on its
            // own.
            if(node.hasChildNodes()) {
                printSectionContent(node.getChildNodes(), Section);
            }
        }
    }

    /**
     * Click listener of a coin-gated "stop" choice: the choice goes through PromptStop.
     */
    static class StopChoiceClickListener implements View.OnClickListener {
        final Paladins this$0;

        StopChoiceClickListener(Paladins paladins) {
            this.this$0 = paladins;
        }

        @Override
        public void onClick(View view) {
            // The cast is outside the try, so a view whose tag is not a String throws
            // ClassCastException here.
            String tag = (String)view.getTag();
            Paladins paladins = this.this$0;
            ++paladins.iChoicesSinceBack;
            // The counter is incremented and saved before the try, so a choice that fails afterwards
            // still counts. Mode 0 is MODE_PRIVATE.
            this.this$0.getSharedPreferences("MyPrefsFile", 0).edit().putInt("iChoicesSinceBack", this.this$0.iChoicesSinceBack).apply();

            try {
                this.this$0.StartSoundEffect("button");
                this.this$0.strCliffhangerSectionName = tag;
                paladins = this.this$0;
                paladins.PromptStop(paladins.stopText);
            } catch (Exception e) {
                Log.e("Section:", this.this$0.strBookmark);
                Log.e("strType:", "Failed choice!");
                this.this$0.SimpleToastMsg("Whoops! Please try again.");
            }

        }
    }

    /**
     * Trims the trailing paragraph break, then writes all buffered text. The "> 5" test keeps
     * substring from going below index 0.
     */
    public void WriteTightText(LinearLayout l1){
        // Get rid of extra spacing.
        if (currentText.length()>5) {
            // Removes the last 6 characters. For text ending in "<br/> <br/>" this drops " <br/>",
            // so one "<br/>" is left.
            currentText = currentText.substring(0, currentText.length() - 6);
        }
        // Write the current text.
        WriteText(currentText, l1, fontSize);
    }

    /**
     * Dispatches on the current volume, from "ch1" to "ch105", ignoring case. Any other value
     * shows nothing, and a null value throws a NullPointerException.
     */
    public void ShowStatsRelay() {

        if(strCurrentVolumePaladins.equalsIgnoreCase("ch1")){
            ShowStatsCH1();
        } else if(strCurrentVolumePaladins.equalsIgnoreCase("ch2")){
            ShowStatsCH2();
        } else if(strCurrentVolumePaladins.equalsIgnoreCase("ch3")){
            ShowStatsCH3();
        } else if(strCurrentVolumePaladins.equalsIgnoreCase("ch4")){
            ShowStatsCH4();
        } else if(strCurrentVolumePaladins.equalsIgnoreCase("ch5")){
            ShowStatsCH5();
        } else if(strCurrentVolumePaladins.equalsIgnoreCase("ch6")){
            ShowStatsCH6();
        } else if(strCurrentVolumePaladins.equalsIgnoreCase("ch7")){
            ShowStatsCH7();
        } else if(strCurrentVolumePaladins.equalsIgnoreCase("ch8")){
            ShowStatsCH8();
        } else if(strCurrentVolumePaladins.equalsIgnoreCase("ch9")){
            ShowStatsCH9();
        } else if(strCurrentVolumePaladins.equalsIgnoreCase("ch10")){
            ShowStatsCH10();
        } else if(strCurrentVolumePaladins.equalsIgnoreCase("ch11")){
            ShowStatsCH11();
        } else if(strCurrentVolumePaladins.equalsIgnoreCase("ch12")){
            ShowStatsCH12();
        } else if(strCurrentVolumePaladins.equalsIgnoreCase("ch13")){
            ShowStatsCH13();
        } else if(strCurrentVolumePaladins.equalsIgnoreCase("ch14")){
            ShowStatsCH14();
        } else if(strCurrentVolumePaladins.equalsIgnoreCase("ch15")){
            ShowStatsCH15();
        } else if(strCurrentVolumePaladins.equalsIgnoreCase("ch16")){
            ShowStatsCH16();
        } else if(strCurrentVolumePaladins.equalsIgnoreCase("ch17")){
            ShowStatsCH17();
        } else if(strCurrentVolumePaladins.equalsIgnoreCase("ch18")){
            ShowStatsCH18();
        } else if(strCurrentVolumePaladins.equalsIgnoreCase("ch19")){
            ShowStatsCH19();
        } else if(strCurrentVolumePaladins.equalsIgnoreCase("ch20")){
            ShowStatsCH20();
        } else if(strCurrentVolumePaladins.equalsIgnoreCase("ch21")){
            ShowStatsCH21();
        } else if(strCurrentVolumePaladins.equalsIgnoreCase("ch22")){
            ShowStatsCH22();
        } else if(strCurrentVolumePaladins.equalsIgnoreCase("ch23")){
            ShowStatsCH23();
        } else if(strCurrentVolumePaladins.equalsIgnoreCase("ch24")){
            ShowStatsCH24();
        } else if(strCurrentVolumePaladins.equalsIgnoreCase("ch25")){
            ShowStatsCH25();
        } else if(strCurrentVolumePaladins.equalsIgnoreCase("ch26")){
            ShowStatsCH26();
        } else if(strCurrentVolumePaladins.equalsIgnoreCase("ch27")){
            ShowStatsCH27();
        } else if(strCurrentVolumePaladins.equalsIgnoreCase("ch28")){
            ShowStatsCH28();
        } else if(strCurrentVolumePaladins.equalsIgnoreCase("ch29")){
            ShowStatsCH29();
        } else if(strCurrentVolumePaladins.equalsIgnoreCase("ch30")){
            ShowStatsCH30();
        } else if(strCurrentVolumePaladins.equalsIgnoreCase("ch31")){
            ShowStatsCH31();
        } else if(strCurrentVolumePaladins.equalsIgnoreCase("ch32")){
            ShowStatsCH32();
        } else if(strCurrentVolumePaladins.equalsIgnoreCase("ch33")){
            ShowStatsCH33();
        } else if(strCurrentVolumePaladins.equalsIgnoreCase("ch34")){
            ShowStatsCH34();
        } else if(strCurrentVolumePaladins.equalsIgnoreCase("ch35")){
            ShowStatsCH35();
        } else if(strCurrentVolumePaladins.equalsIgnoreCase("ch36")){
            ShowStatsCH36();
        } else if(strCurrentVolumePaladins.equalsIgnoreCase("ch37")){
            ShowStatsCH37();
        } else if(strCurrentVolumePaladins.equalsIgnoreCase("ch38")){
            ShowStatsCH38();
        } else if(strCurrentVolumePaladins.equalsIgnoreCase("ch39")){
            ShowStatsCH39();
        } else if(strCurrentVolumePaladins.equalsIgnoreCase("ch40")){
            ShowStatsCH40();
        } else if(strCurrentVolumePaladins.equalsIgnoreCase("ch41")){
            ShowStatsCH41();
        } else if(strCurrentVolumePaladins.equalsIgnoreCase("ch42")){
            ShowStatsCH42();
        } else if(strCurrentVolumePaladins.equalsIgnoreCase("ch43")){
            ShowStatsCH43();
        } else if(strCurrentVolumePaladins.equalsIgnoreCase("ch44")){
            ShowStatsCH44();
        } else if(strCurrentVolumePaladins.equalsIgnoreCase("ch45")){
            ShowStatsCH45();
        } else if(strCurrentVolumePaladins.equalsIgnoreCase("ch46")){
            ShowStatsCH46();
        } else if(strCurrentVolumePaladins.equalsIgnoreCase("ch47")){
            ShowStatsCH47();
        } else if(strCurrentVolumePaladins.equalsIgnoreCase("ch48")){
            ShowStatsCH48();
        } else if(strCurrentVolumePaladins.equalsIgnoreCase("ch49")){
            ShowStatsCH49();
        } else if(strCurrentVolumePaladins.equalsIgnoreCase("ch50")){
            ShowStatsCH50();
        } else if(strCurrentVolumePaladins.equalsIgnoreCase("ch51")){
            ShowStatsCH51();
        } else if(strCurrentVolumePaladins.equalsIgnoreCase("ch52")){
            ShowStatsCH52();
        } else if(strCurrentVolumePaladins.equalsIgnoreCase("ch53")){
            ShowStatsCH53();
        } else if(strCurrentVolumePaladins.equalsIgnoreCase("ch54")){
            ShowStatsCH54();
        } else if(strCurrentVolumePaladins.equalsIgnoreCase("ch55")){
            ShowStatsCH55();
        } else if(strCurrentVolumePaladins.equalsIgnoreCase("ch56")){
            ShowStatsCH56();
        } else if(strCurrentVolumePaladins.equalsIgnoreCase("ch57")){
            ShowStatsCH57();
        } else if(strCurrentVolumePaladins.equalsIgnoreCase("ch58")){
            ShowStatsCH58();
        } else if(strCurrentVolumePaladins.equalsIgnoreCase("ch59")){
            ShowStatsCH59();
        } else if(strCurrentVolumePaladins.equalsIgnoreCase("ch60")){
            ShowStatsCH60();
        } else if(strCurrentVolumePaladins.equalsIgnoreCase("ch61")){
            ShowStatsCH61();
        } else if(strCurrentVolumePaladins.equalsIgnoreCase("ch62")){
            ShowStatsCH62();
        } else if(strCurrentVolumePaladins.equalsIgnoreCase("ch63")){
            ShowStatsCH63();
        } else if(strCurrentVolumePaladins.equalsIgnoreCase("ch64")){
            ShowStatsCH64();
        } else if(strCurrentVolumePaladins.equalsIgnoreCase("ch65")){
            ShowStatsCH65();
        } else if(strCurrentVolumePaladins.equalsIgnoreCase("ch66")){
            ShowStatsCH66();
        } else if(strCurrentVolumePaladins.equalsIgnoreCase("ch67")){
            ShowStatsCH67();
        } else if(strCurrentVolumePaladins.equalsIgnoreCase("ch68")){
            ShowStatsCH68();
        } else if(strCurrentVolumePaladins.equalsIgnoreCase("ch69")){
            ShowStatsCH69();
        } else if(strCurrentVolumePaladins.equalsIgnoreCase("ch70")){
            ShowStatsCH70();
        } else if(strCurrentVolumePaladins.equalsIgnoreCase("ch71")){
            ShowStatsCH71();
        } else if(strCurrentVolumePaladins.equalsIgnoreCase("ch72")){
            ShowStatsCH72();
        } else if(strCurrentVolumePaladins.equalsIgnoreCase("ch73")){
            ShowStatsCH73();
        }  else if(strCurrentVolumePaladins.equalsIgnoreCase("ch74")){
            ShowStatsCH74();
        }  else if(strCurrentVolumePaladins.equalsIgnoreCase("ch75")){
            ShowStatsCH75();
        }  else if(strCurrentVolumePaladins.equalsIgnoreCase("ch76")){
            ShowStatsCH76();
        }  else if(strCurrentVolumePaladins.equalsIgnoreCase("ch77")){
            ShowStatsCH77();
        }  else if(strCurrentVolumePaladins.equalsIgnoreCase("ch78")){
            ShowStatsCH78();
        }  else if(strCurrentVolumePaladins.equalsIgnoreCase("ch79")){
            ShowStatsCH79();
        }  else if(strCurrentVolumePaladins.equalsIgnoreCase("ch80")){
            ShowStatsCH80();
        }  else if(strCurrentVolumePaladins.equalsIgnoreCase("ch81")){
            ShowStatsCH81();
        }  else if(strCurrentVolumePaladins.equalsIgnoreCase("ch82")){
            ShowStatsCH82();
        }  else if(strCurrentVolumePaladins.equalsIgnoreCase("ch83")){
            ShowStatsCH83();
        }  else if(strCurrentVolumePaladins.equalsIgnoreCase("ch84")){
            ShowStatsCH84();
        }  else if(strCurrentVolumePaladins.equalsIgnoreCase("ch85")){
            ShowStatsCH85();
        }  else if(strCurrentVolumePaladins.equalsIgnoreCase("ch86")){
            ShowStatsCH86();
        }  else if(strCurrentVolumePaladins.equalsIgnoreCase("ch87")){
            ShowStatsCH87();
        }  else if(strCurrentVolumePaladins.equalsIgnoreCase("ch88")){
            ShowStatsCH88();
        }  else if(strCurrentVolumePaladins.equalsIgnoreCase("ch89")){
            ShowStatsCH89();
        }  else if(strCurrentVolumePaladins.equalsIgnoreCase("ch90")){
            ShowStatsCH90();
        }  else if(strCurrentVolumePaladins.equalsIgnoreCase("ch91")){
            ShowStatsCH91();
        }  else if(strCurrentVolumePaladins.equalsIgnoreCase("ch92")){
            ShowStatsCH92();
        }  else if(strCurrentVolumePaladins.equalsIgnoreCase("ch93")){
            ShowStatsCH93();
        }  else if(strCurrentVolumePaladins.equalsIgnoreCase("ch94")){
            ShowStatsCH94();
        }  else if(strCurrentVolumePaladins.equalsIgnoreCase("ch95")){
            ShowStatsCH95();
        }  else if(strCurrentVolumePaladins.equalsIgnoreCase("ch96")){
            ShowStatsCH96();
        }  else if(strCurrentVolumePaladins.equalsIgnoreCase("ch97")){
            ShowStatsCH97();
        }  else if(strCurrentVolumePaladins.equalsIgnoreCase("ch98")){
            ShowStatsCH98();
        }  else if(strCurrentVolumePaladins.equalsIgnoreCase("ch99")){
            ShowStatsCH99();
        } else if(strCurrentVolumePaladins.equalsIgnoreCase("ch100")){
            ShowStatsCH100();
        } else if(strCurrentVolumePaladins.equalsIgnoreCase("ch101")){
            ShowStatsCH101();
        } else if(strCurrentVolumePaladins.equalsIgnoreCase("ch102")){
            ShowStatsCH102();
        } else if(strCurrentVolumePaladins.equalsIgnoreCase("ch103")){
            ShowStatsCH103();
        } else if(strCurrentVolumePaladins.equalsIgnoreCase("ch104")){
            ShowStatsCH104();
        } else if(strCurrentVolumePaladins.equalsIgnoreCase("ch105")){
            ShowStatsCH105();
        }
    }

/* ------------------------------------- Scoreboard ----------------------------------------- */

    public void ShowStatsCH1() {
        // closeAllUI runs before layScoreBoard is set visible. Whatever it hides therefore cannot
        // undo the VISIBLE set on the next line. Swapping the two lines could leave the board
        // hidden.
        closeAllUI();
        ((LinearLayout) findViewById(R.id.layScoreBoard)).setVisibility(View.VISIBLE);

        // In every chapter the tier thresholds descend from s1 to s3 (here 180, then 110, then 0),
        // and the last enabled tier always uses 0.
        ScoreBoard2 s1 = new ScoreBoard2("Top Rank! Nice choices!",180,true);
        ScoreBoard2 s2 = new ScoreBoard2("Not bad",110,true);
        ScoreBoard2 s3 = new ScoreBoard2("Kinda lame",0,true);
        // No chapter uses the fourth or fifth tier. They are passed with an empty label, 0 and
        // false only to fill the five tier slots ShowScoreBoard takes.
        ScoreBoard2 s4 = new ScoreBoard2("",0,false);
        ScoreBoard2 s5 = new ScoreBoard2("",0,false);
        // Every call passes four ScoringStat slots, and unused ones are ("",0,0,false). Morale and
        // Leadership always get 30 as the third argument and Life always gets 10. Favor gets 10,
        // 20 or 30 depending on the chapter. The deaths argument is this chapter's own counter,
        // and the final flag is true only in chapters 1 to 4.
        ShowScoreBoard(
                new ScoringStat("Morale",dMorale,30,true),
                new ScoringStat("Favor",dFavor,10,true),
                new ScoringStat("Life",dLife,10,true),
                new ScoringStat("",0,0,false),
                s1,s2,s3,s4,s5,
                "End of the chapter! Well played.",
                dDeaths_ch1,
                true
        );
    }

    public void ShowStatsCH2() {
        closeAllUI();
        ((LinearLayout) findViewById(R.id.layScoreBoard)).setVisibility(View.VISIBLE);

        // Chapter 2 scores Morale and Life only, with the highest thresholds of chapters 1 to 4
        // (300 and 180).
        ScoreBoard2 s1 = new ScoreBoard2("Top Rank! Nice choices!",300,true);
        ScoreBoard2 s2 = new ScoreBoard2("Not bad",180,true);
        ScoreBoard2 s3 = new ScoreBoard2("Kinda lame",0,true);
        ScoreBoard2 s4 = new ScoreBoard2("",0,false);
        ScoreBoard2 s5 = new ScoreBoard2("",0,false);
        ShowScoreBoard(
                new ScoringStat("Morale",dMorale,30,true),
                new ScoringStat("Life",dLife,10,true),
                new ScoringStat("",0,0,false),
                new ScoringStat("",0,0,false),
                s1,s2,s3,s4,s5,
                "End of the chapter! Well played.",
                dDeaths_ch2,
                true
        );
    }

    public void ShowStatsCH3() {
        closeAllUI();
        ((LinearLayout) findViewById(R.id.layScoreBoard)).setVisibility(View.VISIBLE);

        ScoreBoard2 s1 = new ScoreBoard2("Top Rank! Nice choices!",130,true);
        ScoreBoard2 s2 = new ScoreBoard2("Not bad",90,true);
        ScoreBoard2 s3 = new ScoreBoard2("Kinda lame",0,true);
        ScoreBoard2 s4 = new ScoreBoard2("",0,false);
        ScoreBoard2 s5 = new ScoreBoard2("",0,false);
        ShowScoreBoard(
                new ScoringStat("Morale",dMorale,30,true),
                new ScoringStat("Favor",dFavor,10,true),
                new ScoringStat("",0,0,false),
                new ScoringStat("",0,0,false),
                s1,s2,s3,s4,s5,
                "End of the chapter! Well played.",
                dDeaths_ch3,
                true
        );
    }

    // Chapter 4 is the first to score Leadership, paired with Life, using the same 180 and 110
    // thresholds as chapter 1.
    public void ShowStatsCH4() {
        closeAllUI();
        ((LinearLayout) findViewById(R.id.layScoreBoard)).setVisibility(View.VISIBLE);

        ScoreBoard2 s1 = new ScoreBoard2("Top Rank! Nice choices!",180,true);
        ScoreBoard2 s2 = new ScoreBoard2("Not bad",110,true);
        ScoreBoard2 s3 = new ScoreBoard2("Kinda lame",0,true);
        ScoreBoard2 s4 = new ScoreBoard2("",0,false);
        ScoreBoard2 s5 = new ScoreBoard2("",0,false);
        ShowScoreBoard(
                new ScoringStat("Leadership",dLeadership,30,true),
                new ScoringStat("Life",dLife,10,true),
                new ScoringStat("",0,0,false),
                new ScoringStat("",0,0,false),
                s1,s2,s3,s4,s5,
                "End of the chapter! Well played.",
                dDeaths_ch4,
                true
        );
    }

    // Chapters 5, 9, 12, 15, 16, 20, 21, 26 and 28 all end on this same cutscene text and show no
    // scoreboard. None of them has a death counter.
    public void ShowStatsCH5() {
        ShowCutSceneEnd("End of the chapter!");
    }

    public void ShowStatsCH6() {
        closeAllUI();
        ((LinearLayout) findViewById(R.id.layScoreBoard)).setVisibility(View.VISIBLE);

        ScoreBoard2 s1 = new ScoreBoard2("Top Rank! Nice choices!",130,true);
        ScoreBoard2 s2 = new ScoreBoard2("Not bad",90,true);
        ScoreBoard2 s3 = new ScoreBoard2("Kinda lame",0,true);
        ScoreBoard2 s4 = new ScoreBoard2("",0,false);
        ScoreBoard2 s5 = new ScoreBoard2("",0,false);
        ShowScoreBoard(
                new ScoringStat("Morale",dMorale,30,true),
                new ScoringStat("Favor",dFavor,10,true),
                new ScoringStat("",0,10,true),
                new ScoringStat("",0,0,false),
                s1,s2,s3,s4,s5,
                "End of the chapter! Well played.",
                dDeaths_ch6,
                false
        );
    }

    // From here on the final ShowScoreBoard argument is false in every chapter.
    public void ShowStatsCH7() {
        closeAllUI();
        ((LinearLayout) findViewById(R.id.layScoreBoard)).setVisibility(View.VISIBLE);

        // Both stats in chapter 7 carry 30 as the third argument. Its thresholds of 290 and 150
        // are the highest among the two-stat chapters.
        ScoreBoard2 s1 = new ScoreBoard2("Top Rank! Nice choices!",290,true);
        ScoreBoard2 s2 = new ScoreBoard2("Not bad",150,true);
        ScoreBoard2 s3 = new ScoreBoard2("Kinda lame",0,true);
        ScoreBoard2 s4 = new ScoreBoard2("",0,false);
        ScoreBoard2 s5 = new ScoreBoard2("",0,false);
        ShowScoreBoard(
                new ScoringStat("Morale",dMorale,30,true),
                new ScoringStat("Leadership",dLeadership,30,true),
                new ScoringStat("",0,0,false),
                new ScoringStat("",0,0,false),
                s1,s2,s3,s4,s5,
                "End of the chapter! Well played.",
                dDeaths_ch7,
                false
        );
    }

    public void ShowStatsCH8() {
        closeAllUI();
        ((LinearLayout) findViewById(R.id.layScoreBoard)).setVisibility(View.VISIBLE);

        // From chapter 8 on, the top tier reads "Perfect choices!" except in the three-stat
        // chapters, which use "A difficult chapter!".
        ScoreBoard2 s1 = new ScoreBoard2("Top Rank! Perfect choices!",110,true);
        ScoreBoard2 s2 = new ScoreBoard2("Not bad",80,true);
        ScoreBoard2 s3 = new ScoreBoard2("Kinda lame",0,true);
        ScoreBoard2 s4 = new ScoreBoard2("",0,false);
        ScoreBoard2 s5 = new ScoreBoard2("",0,false);
        // This is the only chapter where Favor gets 30 as the third argument. Its thresholds of
        // 110 and 80 are among the lowest in the book.
        ShowScoreBoard(
                new ScoringStat("Morale",dMorale,30,true),
                new ScoringStat("Favor",dFavor,30,true),
                new ScoringStat("",0,0,false),
                new ScoringStat("",0,0,false),
                s1,s2,s3,s4,s5,
                "End of the chapter! Well played.",
                dDeaths_ch8,
                false
        );
    }

    public void ShowStatsCH9() {
        ShowCutSceneEnd("End of the chapter!");
    }

    public void ShowStatsCH10() {
        closeAllUI();
        ((LinearLayout) findViewById(R.id.layScoreBoard)).setVisibility(View.VISIBLE);

        ScoreBoard2 s1 = new ScoreBoard2("Top Rank! Perfect choices!",220,true);
        ScoreBoard2 s2 = new ScoreBoard2("Not bad",120,true);
        ScoreBoard2 s3 = new ScoreBoard2("Kinda lame",0,true);
        ScoreBoard2 s4 = new ScoreBoard2("",0,false);
        ScoreBoard2 s5 = new ScoreBoard2("",0,false);
        ShowScoreBoard(
                new ScoringStat("Life",dLife,10,true),
                new ScoringStat("Leadership",dLeadership,30,true),
                new ScoringStat("",0,0,false),
                new ScoringStat("",0,0,false),
                s1,s2,s3,s4,s5,
                "End of the chapter! Well played.",
                dDeaths_ch10,
                false
        );
    }

    public void ShowStatsCH11() {
        closeAllUI();
        ((LinearLayout) findViewById(R.id.layScoreBoard)).setVisibility(View.VISIBLE);

        ScoreBoard2 s1 = new ScoreBoard2("Top Rank! Perfect choices!",220,true);
        ScoreBoard2 s2 = new ScoreBoard2("Not bad",120,true);
        ScoreBoard2 s3 = new ScoreBoard2("Kinda lame",0,true);
        ScoreBoard2 s4 = new ScoreBoard2("",0,false);
        ScoreBoard2 s5 = new ScoreBoard2("",0,false);
        // Chapters 11, 13, 17 and 19 pass Favor first and Morale second, both with the same Favor
        // value of 20. Only their thresholds differ: 220/120, 120/80, 110/80 and 190/150.
        ShowScoreBoard(
                new ScoringStat("Favor",dFavor,20,true),
                new ScoringStat("Morale",dMorale,30,true),
                new ScoringStat("",0,0,false),
                new ScoringStat("",0,0,false),
                s1,s2,s3,s4,s5,
                "End of the chapter! Well played.",
                dDeaths_ch11,
                false
        );
    }

    public void ShowStatsCH12() {
        ShowCutSceneEnd("End of the chapter!");
    }

    public void ShowStatsCH13() {
        closeAllUI();
        ((LinearLayout) findViewById(R.id.layScoreBoard)).setVisibility(View.VISIBLE);

        ScoreBoard2 s1 = new ScoreBoard2("Top Rank! Perfect choices!",120,true);
        ScoreBoard2 s2 = new ScoreBoard2("Not bad",80,true);
        ScoreBoard2 s3 = new ScoreBoard2("Kinda lame",0,true);
        ScoreBoard2 s4 = new ScoreBoard2("",0,false);
        ScoreBoard2 s5 = new ScoreBoard2("",0,false);
        ShowScoreBoard(
                new ScoringStat("Favor",dFavor,20,true),
                new ScoringStat("Morale",dMorale,30,true),
                new ScoringStat("",0,0,false),
                new ScoringStat("",0,0,false),
                s1,s2,s3,s4,s5,
                "End of the chapter! Well played.",
                dDeaths_ch13,
                false
        );
    }

    public void ShowStatsCH14() {
        closeAllUI();
        ((LinearLayout) findViewById(R.id.layScoreBoard)).setVisibility(View.VISIBLE);

        ScoreBoard2 s1 = new ScoreBoard2("Top Rank! Perfect choices!",180,true);
        ScoreBoard2 s2 = new ScoreBoard2("Not bad",90,true);
        ScoreBoard2 s3 = new ScoreBoard2("Kinda lame",0,true);
        ScoreBoard2 s4 = new ScoreBoard2("",0,false);
        ScoreBoard2 s5 = new ScoreBoard2("",0,false);
        ShowScoreBoard(
                new ScoringStat("Life",dLife,10,true),
                new ScoringStat("Morale",dMorale,30,true),
                new ScoringStat("",0,0,false),
                new ScoringStat("",0,0,false),
                s1,s2,s3,s4,s5,
                "End of the chapter! Well played.",
                dDeaths_ch14,
                false
        );
    }

    public void ShowStatsCH15() {
        ShowCutSceneEnd("End of the chapter!");
    }

    public void ShowStatsCH16() {
        ShowCutSceneEnd("End of the chapter!");
    }

    public void ShowStatsCH17() {
        closeAllUI();
        ((LinearLayout) findViewById(R.id.layScoreBoard)).setVisibility(View.VISIBLE);

        ScoreBoard2 s1 = new ScoreBoard2("Top Rank! Perfect choices!",110,true);
        ScoreBoard2 s2 = new ScoreBoard2("Not bad",80,true);
        ScoreBoard2 s3 = new ScoreBoard2("Kinda lame",0,true);
        ScoreBoard2 s4 = new ScoreBoard2("",0,false);
        ScoreBoard2 s5 = new ScoreBoard2("",0,false);
        ShowScoreBoard(
                new ScoringStat("Favor",dFavor,20,true),
                new ScoringStat("Morale",dMorale,30,true),
                new ScoringStat("",0,0,false),
                new ScoringStat("",0,0,false),
                s1,s2,s3,s4,s5,
                "End of the chapter! Well played.",
                dDeaths_ch17,
                false
        );
    }

    public void ShowStatsCH18() {
        closeAllUI();
        ((LinearLayout) findViewById(R.id.layScoreBoard)).setVisibility(View.VISIBLE);

        ScoreBoard2 s1 = new ScoreBoard2("Top Rank! Perfect choices!",120,true);
        ScoreBoard2 s2 = new ScoreBoard2("Not bad",70,true);
        ScoreBoard2 s3 = new ScoreBoard2("Kinda lame",0,true);
        ScoreBoard2 s4 = new ScoreBoard2("",0,false);
        ScoreBoard2 s5 = new ScoreBoard2("",0,false);
        ShowScoreBoard(
                new ScoringStat("Life",dLife,10,true),
                new ScoringStat("Leadership",dLeadership,30,true),
                new ScoringStat("",0,0,false),
                new ScoringStat("",0,0,false),
                s1,s2,s3,s4,s5,
                "End of the chapter! Well played.",
                dDeaths_ch18,
                false
        );
    }

    public void ShowStatsCH19() {
        closeAllUI();
        ((LinearLayout) findViewById(R.id.layScoreBoard)).setVisibility(View.VISIBLE);

        ScoreBoard2 s1 = new ScoreBoard2("Top Rank! Perfect choices!",190,true);
        ScoreBoard2 s2 = new ScoreBoard2("Not bad",150,true);
        ScoreBoard2 s3 = new ScoreBoard2("Kinda lame",0,true);
        ScoreBoard2 s4 = new ScoreBoard2("",0,false);
        ScoreBoard2 s5 = new ScoreBoard2("",0,false);
        ShowScoreBoard(
                new ScoringStat("Favor",dFavor,20,true),
                new ScoringStat("Morale",dMorale,30,true),
                new ScoringStat("",0,0,false),
                new ScoringStat("",0,0,false),
                s1,s2,s3,s4,s5,
                "End of the chapter! Well played.",
                dDeaths_ch19,
                false
        );
    }

    public void ShowStatsCH20() {
        ShowCutSceneEnd("End of the chapter!");
    }

    public void ShowStatsCH21() {
        ShowCutSceneEnd("End of the chapter!");
    }

    public void ShowStatsCH22() {
        closeAllUI();
        ((LinearLayout) findViewById(R.id.layScoreBoard)).setVisibility(View.VISIBLE);

        // Chapters 22, 24 and 27 are the only ones scoring three stats (Life, Morale, Favor). They
        // use the "A difficult chapter!" top label and the longer "dangerous one" ending text.
        // Their thresholds are 450/300, 240/160 and 250/150.
        ScoreBoard2 s1 = new ScoreBoard2("Top Rank! A difficult chapter!",450,true);
        ScoreBoard2 s2 = new ScoreBoard2("Not bad",300,true);
        ScoreBoard2 s3 = new ScoreBoard2("Kinda lame",0,true);
        ScoreBoard2 s4 = new ScoreBoard2("",0,false);
        ScoreBoard2 s5 = new ScoreBoard2("",0,false);
        ShowScoreBoard(
                new ScoringStat("Life",dLife,10,true),
                new ScoringStat("Morale",dMorale,30,true),
                new ScoringStat("Favor",dFavor,10,true),
                new ScoringStat("",0,0,false),
                s1,s2,s3,s4,s5,
                "End of the chapter! This was a dangerous one. Well played.",
                dDeaths_ch22,
                false
        );
    }

    public void ShowStatsCH23() {
        closeAllUI();
        ((LinearLayout) findViewById(R.id.layScoreBoard)).setVisibility(View.VISIBLE);

        ScoreBoard2 s1 = new ScoreBoard2("Top Rank! Perfect choices!",120,true);
        ScoreBoard2 s2 = new ScoreBoard2("Not bad",90,true);
        ScoreBoard2 s3 = new ScoreBoard2("Kinda lame",0,true);
        ScoreBoard2 s4 = new ScoreBoard2("",0,false);
        ScoreBoard2 s5 = new ScoreBoard2("",0,false);
        // Chapters 23, 25, 29 and 31 share the Life-then-Morale layout and differ only in
        // thresholds and death counter.
        ShowScoreBoard(
                new ScoringStat("Life",dLife,10,true),
                new ScoringStat("Morale",dMorale,30,true),
                new ScoringStat("",0,0,false),
                new ScoringStat("",0,0,false),
                s1,s2,s3,s4,s5,
                "End of the chapter! Well played.",
                dDeaths_ch23,
                false
        );
    }

    public void ShowStatsCH24() {
        closeAllUI();
        ((LinearLayout) findViewById(R.id.layScoreBoard)).setVisibility(View.VISIBLE);

        ScoreBoard2 s1 = new ScoreBoard2("Top Rank! A difficult chapter!",240,true);
        ScoreBoard2 s2 = new ScoreBoard2("Not bad",160,true);
        ScoreBoard2 s3 = new ScoreBoard2("Kinda lame",0,true);
        ScoreBoard2 s4 = new ScoreBoard2("",0,false);
        ScoreBoard2 s5 = new ScoreBoard2("",0,false);
        ShowScoreBoard(
                new ScoringStat("Life",dLife,10,true),
                new ScoringStat("Morale",dMorale,30,true),
                new ScoringStat("Favor",dFavor,10,true),
                new ScoringStat("",0,0,false),
                s1,s2,s3,s4,s5,
                "End of the chapter! This was a dangerous one. Well played.",
                dDeaths_ch24,
                false
        );
    }

    public void ShowStatsCH25() {
        closeAllUI();
        ((LinearLayout) findViewById(R.id.layScoreBoard)).setVisibility(View.VISIBLE);

        ScoreBoard2 s1 = new ScoreBoard2("Top Rank! Perfect choices!",220,true);
        ScoreBoard2 s2 = new ScoreBoard2("Not bad",150,true);
        ScoreBoard2 s3 = new ScoreBoard2("Kinda lame",0,true);
        ScoreBoard2 s4 = new ScoreBoard2("",0,false);
        ScoreBoard2 s5 = new ScoreBoard2("",0,false);
        ShowScoreBoard(
                new ScoringStat("Life",dLife,10,true),
                new ScoringStat("Morale",dMorale,30,true),
                new ScoringStat("",0,0,false),
                new ScoringStat("",0,0,false),
                s1,s2,s3,s4,s5,
                "End of the chapter! Well played.",
                dDeaths_ch25,
                false
        );
    }

    public void ShowStatsCH26() {
        ShowCutSceneEnd("End of the chapter!");
    }

    public void ShowStatsCH27() {
        closeAllUI();
        ((LinearLayout) findViewById(R.id.layScoreBoard)).setVisibility(View.VISIBLE);

        ScoreBoard2 s1 = new ScoreBoard2("Top Rank! A difficult chapter!",250,true);
        ScoreBoard2 s2 = new ScoreBoard2("Not bad",150,true);
        ScoreBoard2 s3 = new ScoreBoard2("Kinda lame",0,true);
        ScoreBoard2 s4 = new ScoreBoard2("",0,false);
        ScoreBoard2 s5 = new ScoreBoard2("",0,false);
        ShowScoreBoard(
                new ScoringStat("Life",dLife,10,true),
                new ScoringStat("Morale",dMorale,30,true),
                new ScoringStat("Favor",dFavor,10,true),
                new ScoringStat("",0,0,false),
                s1,s2,s3,s4,s5,
                "End of the chapter! This was a dangerous one. Well played.",
                dDeaths_ch27,
                false
        );
    }

    public void ShowStatsCH28() {
        ShowCutSceneEnd("End of the chapter!");
    }

    public void ShowStatsCH29() {
        closeAllUI();
        ((LinearLayout) findViewById(R.id.layScoreBoard)).setVisibility(View.VISIBLE);

        ScoreBoard2 s1 = new ScoreBoard2("Top Rank! Perfect choices!",180,true);
        ScoreBoard2 s2 = new ScoreBoard2("Not bad",90,true);
        ScoreBoard2 s3 = new ScoreBoard2("Kinda lame",0,true);
        ScoreBoard2 s4 = new ScoreBoard2("",0,false);
        ScoreBoard2 s5 = new ScoreBoard2("",0,false);
        ShowScoreBoard(
                new ScoringStat("Life",dLife,10,true),
                new ScoringStat("Morale",dMorale,30,true),
                new ScoringStat("",0,0,false),
                new ScoringStat("",0,0,false),
                s1,s2,s3,s4,s5,
                "End of the chapter! Well played.",
                dDeaths_ch29,
                false
        );
    }

    public void ShowStatsCH30() {
        // Chapter 30 has its own cutscene text instead of the shared chapter-end line.
        ShowCutSceneEnd("You finished the book!!! Nice work!");
        // This is the only CheckReward call in this file, and it runs after the cutscene call. The
        // key passed is "finished_book".
        CheckReward("finished_book");
    }

    // Chapter 31 matches chapter 29 exactly, with the same stats, the 180 and 90 thresholds, the
    // same labels and a false final flag. Only the death counter differs. Chapter 14 uses the same
    // thresholds and stats in the reverse order.
    public void ShowStatsCH31() {
        closeAllUI();
        ((LinearLayout) findViewById(R.id.layScoreBoard)).setVisibility(View.VISIBLE);

        ScoreBoard2 s1 = new ScoreBoard2("Top Rank! Perfect choices!",180,true);
        ScoreBoard2 s2 = new ScoreBoard2("Not bad",90,true);
        ScoreBoard2 s3 = new ScoreBoard2("Kinda lame",0,true);
        ScoreBoard2 s4 = new ScoreBoard2("",0,false);
        ScoreBoard2 s5 = new ScoreBoard2("",0,false);
        ShowScoreBoard(
                new ScoringStat("Life",dLife,10,true),
                new ScoringStat("Morale",dMorale,30,true),
                new ScoringStat("",0,0,false),
                new ScoringStat("",0,0,false),
                s1,s2,s3,s4,s5,
                "End of the chapter! Well played.",
                dDeaths_ch31,
                false
        );
    }

    /*
     * Per-chapter score screens: each one closes the open dialogs and shows the
     * scoreboard with the player's stats and the chapter's death count, or shows
     * the chapter-end cut scene.
     */

    /**
     * Every scoring method follows one pattern: close the UI, show layScoreBoard, build three
     * ranks and two empty ones, then pass the chapter's stats and its own counter to
     * ShowScoreBoard. A new scoring chapter should keep that whole sequence and change only the
     * rank numbers, the stats and the counter.
     */
    public void ShowStatsCH32() {
        // Open dialogs are closed before the board is made visible, so the board does not appear
        // with other panels still showing.
        closeAllUI();
        // findViewById returns null when the current layout has no layScoreBoard, and the next
        // line would then throw. The activity's content view must include this layout before any
        // scoring method runs.
        LinearLayout layScoreBoard = (LinearLayout) findViewById(R.id.layScoreBoard);
        layScoreBoard.setVisibility(View.VISIBLE);
        // The numbers given to the ranks run high to low: 200 here, 160 for the middle rank and 0
        // for the lowest, so the lowest rank is always at the bottom. Keep top above mid when
        // retuning. Across chapters they range from 90/60 (chapter 44) to 410/300 (chapter 60).
        ScoreBoard2 topscores = new ScoreBoard2("Top Rank! Perfect choices!", 200, true);
        ScoreBoard2 midscores = new ScoreBoard2("Not bad", 160, true);
        ScoreBoard2 lowscores = new ScoreBoard2("Kinda lame", 0, true);
        // The last two ranks have an empty label, 0 and a false flag in every chapter. Each board
        // therefore offers three ranks while the call keeps its five-rank shape.
        ScoreBoard2 nonscores = new ScoreBoard2("", 0, false);
        ScoreBoard2 nonscore2 = new ScoreBoard2("", 0, false);
        // The argument order is fixed: four stats, then five ranks from highest to lowest, then
        // the closing message, this chapter's death counter and a last flag that is false on every
        // board here. Each stat takes a label, the current value, a number (10, 20, 30 or 40 in
        // this class) and an on flag. Passing another chapter's counter is not caught, and the
        // board then shows the wrong deaths.
        ShowScoreBoard(new ScoringStat("Life", dLife,10,true), new ScoringStat("Morale", dMorale,30,true), new ScoringStat("Favor", dFavor,10,true), new ScoringStat("", 0,0,false), topscores, midscores, lowscores, nonscores, nonscore2, "End of the chapter! Well played.", dDeaths_ch32,false);
    }

    public void ShowStatsCH33() {
        closeAllUI();
        LinearLayout layScoreBoard = (LinearLayout) findViewById(R.id.layScoreBoard);
        layScoreBoard.setVisibility(View.VISIBLE);
        ScoreBoard2 topscores = new ScoreBoard2("Top Rank! Perfect choices!", 160, true);
        ScoreBoard2 midscores = new ScoreBoard2("Not bad", 130, true);
        ScoreBoard2 lowscores = new ScoreBoard2("Kinda lame", 0, true);
        ScoreBoard2 nonscores = new ScoreBoard2("", 0, false);
        ScoreBoard2 nonscore2 = new ScoreBoard2("", 0, false);
        // Chapters 33, 35, 38 and 52 score only Life and Morale. The third and fourth stat slots
        // carry an empty label, 0, 0 and a false flag.
        ShowScoreBoard(new ScoringStat("Life", dLife,10,true), new ScoringStat("Morale", dMorale,30,true), new ScoringStat("", 0,0,false), new ScoringStat("", 0,0,false), topscores, midscores, lowscores, nonscores, nonscore2, "End of the chapter! Well played.", dDeaths_ch33,false);
    }

    public void ShowStatsCH36() {
        closeAllUI();
        LinearLayout layScoreBoard = (LinearLayout) findViewById(R.id.layScoreBoard);
        layScoreBoard.setVisibility(View.VISIBLE);
        ScoreBoard2 topscores = new ScoreBoard2("Top Rank! Perfect choices!", 180, true);
        ScoreBoard2 midscores = new ScoreBoard2("Not bad", 110, true);
        ScoreBoard2 lowscores = new ScoreBoard2("Kinda lame", 0, true);
        ScoreBoard2 nonscores = new ScoreBoard2("", 0, false);
        ScoreBoard2 nonscore2 = new ScoreBoard2("", 0, false);
        // Favor takes 20 here, as in chapters 46, 49, 53 and 61. Every other chapter that scores
        // Favor gives it 10.
        ShowScoreBoard(new ScoringStat("Life", dLife,10,true), new ScoringStat("Morale", dMorale,30,true), new ScoringStat("Favor", dFavor,20,true), new ScoringStat("", 0,0,false), topscores, midscores, lowscores, nonscores, nonscore2, "End of the chapter! Well played.", dDeaths_ch36,false);
    }

    public void ShowStatsCH34() {
        closeAllUI();
        LinearLayout layScoreBoard = (LinearLayout) findViewById(R.id.layScoreBoard);
        // The 380 and 300 here are the highest rank numbers among the chapters that score Life,
        // Morale and Favor with Favor at 10.
        layScoreBoard.setVisibility(View.VISIBLE);
        ScoreBoard2 topscores = new ScoreBoard2("Top Rank! Perfect choices!", 380, true);
        ScoreBoard2 midscores = new ScoreBoard2("Not bad", 300, true);
        ScoreBoard2 lowscores = new ScoreBoard2("Kinda lame", 0, true);
        ScoreBoard2 nonscores = new ScoreBoard2("", 0, false);
        ScoreBoard2 nonscore2 = new ScoreBoard2("", 0, false);
        ShowScoreBoard(new ScoringStat("Life", dLife,10,true), new ScoringStat("Morale", dMorale,30,true), new ScoringStat("Favor", dFavor,10,true), new ScoringStat("", 0,0,false), topscores, midscores, lowscores, nonscores, nonscore2, "End of the chapter! Well played.", dDeaths_ch34,false);
    }

    public void ShowStatsCH35() {
        closeAllUI();
        LinearLayout layScoreBoard = (LinearLayout) findViewById(R.id.layScoreBoard);
        layScoreBoard.setVisibility(View.VISIBLE);
        ScoreBoard2 topscores = new ScoreBoard2("Top Rank! Perfect choices!", 200, true);
        ScoreBoard2 midscores = new ScoreBoard2("Not bad", 130, true);
        ScoreBoard2 lowscores = new ScoreBoard2("Kinda lame", 0, true);
        ScoreBoard2 nonscores = new ScoreBoard2("", 0, false);
        ScoreBoard2 nonscore2 = new ScoreBoard2("", 0, false);
        ShowScoreBoard(new ScoringStat("Life", dLife,10,true), new ScoringStat("Morale", dMorale,30,true), new ScoringStat("", 0,0,false), new ScoringStat("", 0,0,false), topscores, midscores, lowscores, nonscores, nonscore2, "End of the chapter! Well played.", dDeaths_ch35,false);
    }

    public void ShowStatsCH37() {
        closeAllUI();
        LinearLayout layScoreBoard = (LinearLayout) findViewById(R.id.layScoreBoard);
        layScoreBoard.setVisibility(View.VISIBLE);
        ScoreBoard2 topscores = new ScoreBoard2("Top Rank! Perfect choices!", 280, true);
        ScoreBoard2 midscores = new ScoreBoard2("Not bad", 150, true);
        ScoreBoard2 lowscores = new ScoreBoard2("Kinda lame", 0, true);
        ScoreBoard2 nonscores = new ScoreBoard2("", 0, false);
        ScoreBoard2 nonscore2 = new ScoreBoard2("", 0, false);
        ShowScoreBoard(new ScoringStat("Life", dLife,10,true), new ScoringStat("Morale", dMorale,30,true), new ScoringStat("Favor", dFavor,10,true), new ScoringStat("", 0,0,false), topscores, midscores, lowscores, nonscores, nonscore2, "End of the chapter! Well played.", dDeaths_ch37,false);
    }

    public void ShowStatsCH38() {
        closeAllUI();
        LinearLayout layScoreBoard = (LinearLayout) findViewById(R.id.layScoreBoard);
        layScoreBoard.setVisibility(View.VISIBLE);
        ScoreBoard2 topscores = new ScoreBoard2("Top Rank! Perfect choices!", 150, true);
        ScoreBoard2 midscores = new ScoreBoard2("Not bad", 110, true);
        ScoreBoard2 lowscores = new ScoreBoard2("Kinda lame", 0, true);
        ScoreBoard2 nonscores = new ScoreBoard2("", 0, false);
        ScoreBoard2 nonscore2 = new ScoreBoard2("", 0, false);
        ShowScoreBoard(new ScoringStat("Life", dLife,10,true), new ScoringStat("Morale", dMorale,30,true), new ScoringStat("", 0,0,false), new ScoringStat("", 0,0,false), topscores, midscores, lowscores, nonscores, nonscore2, "End of the chapter! Well played.", dDeaths_ch38,false);
    }

    /**
     * This chapter has no scoreboard and no death counter and goes straight to the end cut scene.
     * Unlike the scoring methods, it does not call closeAllUI itself.
     */
    public void ShowStatsCH39() {
        ShowCutSceneEnd("End of the chapter!");
    }
    public void ShowStatsCH40() {
        closeAllUI();
        LinearLayout layScoreBoard = (LinearLayout) findViewById(R.id.layScoreBoard);
        layScoreBoard.setVisibility(View.VISIBLE);
        ScoreBoard2 topscores = new ScoreBoard2("Top Rank! Perfect choices!", 190, true);
        ScoreBoard2 midscores = new ScoreBoard2("Not bad", 130, true);
        ScoreBoard2 lowscores = new ScoreBoard2("Kinda lame", 0, true);
        ScoreBoard2 nonscores = new ScoreBoard2("", 0, false);
        ScoreBoard2 nonscore2 = new ScoreBoard2("", 0, false);
        ShowScoreBoard(new ScoringStat("Life", dLife,10,true), new ScoringStat("Morale", dMorale,30,true), new ScoringStat("Favor", dFavor,10,true), new ScoringStat("", 0,0,false), topscores, midscores, lowscores, nonscores, nonscore2, "End of the chapter! Well played.", dDeaths_ch40,false);
    }

    public void ShowStatsCH41() {
        closeAllUI();
        LinearLayout layScoreBoard = (LinearLayout) findViewById(R.id.layScoreBoard);
        layScoreBoard.setVisibility(View.VISIBLE);
        ScoreBoard2 topscores = new ScoreBoard2("Top Rank! Perfect choices!", 260, true);
        ScoreBoard2 midscores = new ScoreBoard2("Not bad", 190, true);
        ScoreBoard2 lowscores = new ScoreBoard2("Kinda lame", 0, true);
        ScoreBoard2 nonscores = new ScoreBoard2("", 0, false);
        ScoreBoard2 nonscore2 = new ScoreBoard2("", 0, false);
        ShowScoreBoard(new ScoringStat("Life", dLife,10,true), new ScoringStat("Morale", dMorale,30,true), new ScoringStat("Favor", dFavor,10,true), new ScoringStat("", 0,0,false), topscores, midscores, lowscores, nonscores, nonscore2, "End of the chapter! Well played.", dDeaths_ch41,false);
    }

    public void ShowStatsCH42() {
        // Same as chapter 39: cut scene only, with the shorter closing line and no death count.
        ShowCutSceneEnd("End of the chapter!");
    }

    public void ShowStatsCH43() {
        closeAllUI();
        LinearLayout layScoreBoard = (LinearLayout) findViewById(R.id.layScoreBoard);
        layScoreBoard.setVisibility(View.VISIBLE);
        ScoreBoard2 topscores = new ScoreBoard2("Top Rank! Perfect choices!", 200, true);
        ScoreBoard2 midscores = new ScoreBoard2("Not bad", 140, true);
        ScoreBoard2 lowscores = new ScoreBoard2("Kinda lame", 0, true);
        ScoreBoard2 nonscores = new ScoreBoard2("", 0, false);
        ScoreBoard2 nonscore2 = new ScoreBoard2("", 0, false);
        ShowScoreBoard(new ScoringStat("Life", dLife,10,true), new ScoringStat("Morale", dMorale,30,true), new ScoringStat("Favor", dFavor,10,true), new ScoringStat("", 0,0,false), topscores, midscores, lowscores, nonscores, nonscore2, "End of the chapter! Well played.", dDeaths_ch43,false);
    }

    public void ShowStatsCH44() {
        closeAllUI();
        LinearLayout layScoreBoard = (LinearLayout) findViewById(R.id.layScoreBoard);
        layScoreBoard.setVisibility(View.VISIBLE);
        // The lowest rank numbers in the class, 90 and 60, leave a gap of only 30 between top and
        // middle.
        ScoreBoard2 topscores = new ScoreBoard2("Top Rank! Perfect choices!", 90, true);
        ScoreBoard2 midscores = new ScoreBoard2("Not bad", 60, true);
        ScoreBoard2 lowscores = new ScoreBoard2("Kinda lame", 0, true);
        ScoreBoard2 nonscores = new ScoreBoard2("", 0, false);
        ScoreBoard2 nonscore2 = new ScoreBoard2("", 0, false);
        ShowScoreBoard(new ScoringStat("Life", dLife,10,true), new ScoringStat("Morale", dMorale,30,true), new ScoringStat("Favor", dFavor,10,true), new ScoringStat("", 0,0,false), topscores, midscores, lowscores, nonscores, nonscore2, "End of the chapter! Well played.", dDeaths_ch44,false);
    }

    public void ShowStatsCH45() {
        ShowCutSceneEnd("End of the chapter!");
    }
    public void ShowStatsCH46() {
        closeAllUI();
        LinearLayout layScoreBoard = (LinearLayout) findViewById(R.id.layScoreBoard);
        layScoreBoard.setVisibility(View.VISIBLE);
        ScoreBoard2 topscores = new ScoreBoard2("Top Rank! Perfect choices!", 140, true);
        ScoreBoard2 midscores = new ScoreBoard2("Not bad", 100, true);
        ScoreBoard2 lowscores = new ScoreBoard2("Kinda lame", 0, true);
        ScoreBoard2 nonscores = new ScoreBoard2("", 0, false);
        ScoreBoard2 nonscore2 = new ScoreBoard2("", 0, false);
        ShowScoreBoard(new ScoringStat("Life", dLife,10,true), new ScoringStat("Morale", dMorale,30,true), new ScoringStat("Favor", dFavor,20,true), new ScoringStat("", 0,0,false), topscores, midscores, lowscores, nonscores, nonscore2, "End of the chapter! Well played.", dDeaths_ch46,false);
    }

    public void ShowStatsCH47() {
        ShowCutSceneEnd("End of the chapter!");
    }

    public void ShowStatsCH48() {
        ShowCutSceneEnd("End of the chapter!");
    }

    public void ShowStatsCH49() {
        closeAllUI();
        LinearLayout layScoreBoard = (LinearLayout) findViewById(R.id.layScoreBoard);
        layScoreBoard.setVisibility(View.VISIBLE);
        ScoreBoard2 topscores = new ScoreBoard2("Top Rank! Perfect choices!", 230, true);
        ScoreBoard2 midscores = new ScoreBoard2("Not bad", 160, true);
        ScoreBoard2 lowscores = new ScoreBoard2("Kinda lame", 0, true);
        ScoreBoard2 nonscores = new ScoreBoard2("", 0, false);
        ScoreBoard2 nonscore2 = new ScoreBoard2("", 0, false);
        ShowScoreBoard(new ScoringStat("Life", dLife,10,true), new ScoringStat("Morale", dMorale,30,true), new ScoringStat("Favor", dFavor,20,true), new ScoringStat("", 0,0,false), topscores, midscores, lowscores, nonscores, nonscore2, "End of the chapter! Well played.", dDeaths_ch49,false);
    }

    public void ShowStatsCH50() {
        closeAllUI();
        LinearLayout layScoreBoard = (LinearLayout) findViewById(R.id.layScoreBoard);
        layScoreBoard.setVisibility(View.VISIBLE);
        ScoreBoard2 topscores = new ScoreBoard2("Top Rank! Perfect choices!", 300, true);
        ScoreBoard2 midscores = new ScoreBoard2("Not bad", 160, true);
        ScoreBoard2 lowscores = new ScoreBoard2("Kinda lame", 0, true);
        ScoreBoard2 nonscores = new ScoreBoard2("", 0, false);
        ScoreBoard2 nonscore2 = new ScoreBoard2("", 0, false);
        ShowScoreBoard(new ScoringStat("Life", dLife,10,true), new ScoringStat("Morale", dMorale,30,true), new ScoringStat("Favor", dFavor,10,true), new ScoringStat("", 0,0,false), topscores, midscores, lowscores, nonscores, nonscore2, "End of the chapter! Well played.", dDeaths_ch50,false);
    }

    public void ShowStatsCH51() {
        ShowCutSceneEnd("End of the chapter!");
    }
    public void ShowStatsCH52() {
        closeAllUI();
        LinearLayout layScoreBoard = (LinearLayout) findViewById(R.id.layScoreBoard);
        layScoreBoard.setVisibility(View.VISIBLE);
        ScoreBoard2 topscores = new ScoreBoard2("Top Rank! Perfect choices!", 230, true);
        ScoreBoard2 midscores = new ScoreBoard2("Not bad", 180, true);
        ScoreBoard2 lowscores = new ScoreBoard2("Kinda lame", 0, true);
        ScoreBoard2 nonscores = new ScoreBoard2("", 0, false);
        ScoreBoard2 nonscore2 = new ScoreBoard2("", 0, false);
        ShowScoreBoard(new ScoringStat("Life", dLife,10,true), new ScoringStat("Morale", dMorale,30,true), new ScoringStat("", 0,0,false), new ScoringStat("", 0,0,false), topscores, midscores, lowscores, nonscores, nonscore2, "End of the chapter! Well played.", dDeaths_ch52,false);
    }

    public void ShowStatsCH53() {
        closeAllUI();
        LinearLayout layScoreBoard = (LinearLayout) findViewById(R.id.layScoreBoard);
        layScoreBoard.setVisibility(View.VISIBLE);
        ScoreBoard2 topscores = new ScoreBoard2("Top Rank! Perfect choices!", 120, true);
        ScoreBoard2 midscores = new ScoreBoard2("Not bad", 90, true);
        ScoreBoard2 lowscores = new ScoreBoard2("Kinda lame", 0, true);
        ScoreBoard2 nonscores = new ScoreBoard2("", 0, false);
        ScoreBoard2 nonscore2 = new ScoreBoard2("", 0, false);
        ShowScoreBoard(new ScoringStat("Life", dLife,10,true), new ScoringStat("Morale", dMorale,30,true), new ScoringStat("Favor", dFavor,20,true), new ScoringStat("", 0,0,false), topscores, midscores, lowscores, nonscores, nonscore2, "End of the chapter! Well played.", dDeaths_ch53,false);
    }
    public void ShowStatsCH54() {
        ShowCutSceneEnd("End of the chapter!");
    }

    public void ShowStatsCH55() {
        closeAllUI();
        LinearLayout layScoreBoard = (LinearLayout) findViewById(R.id.layScoreBoard);
        layScoreBoard.setVisibility(View.VISIBLE);
        ScoreBoard2 topscores = new ScoreBoard2("Top Rank! Perfect choices!", 220, true);
        ScoreBoard2 midscores = new ScoreBoard2("Not bad", 190, true);
        ScoreBoard2 lowscores = new ScoreBoard2("Kinda lame", 0, true);
        ScoreBoard2 nonscores = new ScoreBoard2("", 0, false);
        ScoreBoard2 nonscore2 = new ScoreBoard2("", 0, false);
        ShowScoreBoard(new ScoringStat("Life", dLife,10,true), new ScoringStat("Morale", dMorale,30,true), new ScoringStat("Favor", dFavor,10,true), new ScoringStat("", 0,0,false), topscores, midscores, lowscores, nonscores, nonscore2, "End of the chapter! Well played.", dDeaths_ch55,false);
    }
    public void ShowStatsCH56() {
        ShowCutSceneEnd("End of the chapter!");
    }
    public void ShowStatsCH57() {
        closeAllUI();
        LinearLayout layScoreBoard = (LinearLayout) findViewById(R.id.layScoreBoard);
        layScoreBoard.setVisibility(View.VISIBLE);
        ScoreBoard2 topscores = new ScoreBoard2("Top Rank! Perfect choices!", 200, true);
        ScoreBoard2 midscores = new ScoreBoard2("Not bad", 180, true);
        ScoreBoard2 lowscores = new ScoreBoard2("Kinda lame", 0, true);
        ScoreBoard2 nonscores = new ScoreBoard2("", 0, false);
        ScoreBoard2 nonscore2 = new ScoreBoard2("", 0, false);
        ShowScoreBoard(new ScoringStat("Life", dLife,10,true), new ScoringStat("Morale", dMorale,30,true), new ScoringStat("Favor", dFavor,10,true), new ScoringStat("", 0,0,false), topscores, midscores, lowscores, nonscores, nonscore2, "End of the chapter! Well played.", dDeaths_ch57,false);
    }

    public void ShowStatsCH58() {
        closeAllUI();
        LinearLayout layScoreBoard = (LinearLayout) findViewById(R.id.layScoreBoard);
        layScoreBoard.setVisibility(View.VISIBLE);
        ScoreBoard2 topscores = new ScoreBoard2("Top Rank! Perfect choices!", 400, true);
        ScoreBoard2 midscores = new ScoreBoard2("Not bad", 300, true);
        ScoreBoard2 lowscores = new ScoreBoard2("Kinda lame", 0, true);
        ScoreBoard2 nonscores = new ScoreBoard2("", 0, false);
        ScoreBoard2 nonscore2 = new ScoreBoard2("", 0, false);
        // Only this chapter scores Leadership and Troops in place of Morale and Favor, and only
        // here does a stat take 40, the largest number passed to any ScoringStat in this class. If
        // these stats change, recheck the 400 and 300 given to the ranks above, which belong to
        // this chapter alone.
        ShowScoreBoard(new ScoringStat("Life", dLife,10,true), new ScoringStat("Leadership", dLeadership,30,true), new ScoringStat("Troops", dTroops,40,true), new ScoringStat("", 0,0,false), topscores, midscores, lowscores, nonscores, nonscore2, "End of the chapter! Well played.", dDeaths_ch58,false);
    }

    public void ShowStatsCH59() {
        ShowCutSceneEnd("End of the chapter!");
    }
    public void ShowStatsCH60() {
        closeAllUI();
        LinearLayout layScoreBoard = (LinearLayout) findViewById(R.id.layScoreBoard);
        layScoreBoard.setVisibility(View.VISIBLE);
        ScoreBoard2 topscores = new ScoreBoard2("Top Rank! Perfect choices!", 410, true);
        ScoreBoard2 midscores = new ScoreBoard2("Not bad", 300, true);
        ScoreBoard2 lowscores = new ScoreBoard2("Kinda lame", 0, true);
        ScoreBoard2 nonscores = new ScoreBoard2("", 0, false);
        ScoreBoard2 nonscore2 = new ScoreBoard2("", 0, false);
        ShowScoreBoard(new ScoringStat("Life", dLife,10,true), new ScoringStat("Morale", dMorale,30,true), new ScoringStat("Favor", dFavor,10,true), new ScoringStat("", 0,0,false), topscores, midscores, lowscores, nonscores, nonscore2, "End of the chapter! Well played.", dDeaths_ch60,false);
    }

    public void ShowStatsCH61() {
        closeAllUI();
        LinearLayout layScoreBoard = (LinearLayout) findViewById(R.id.layScoreBoard);
        layScoreBoard.setVisibility(View.VISIBLE);
        ScoreBoard2 topscores = new ScoreBoard2("Top Rank! Perfect choices!", 240, true);
        ScoreBoard2 midscores = new ScoreBoard2("Not bad", 160, true);
        ScoreBoard2 lowscores = new ScoreBoard2("Kinda lame", 0, true);
        ScoreBoard2 nonscores = new ScoreBoard2("", 0, false);
        ScoreBoard2 nonscore2 = new ScoreBoard2("", 0, false);
        // Last chapter in this class. It uses the same three stats as chapter 49, with Favor at
        // 20, and its own counter, dDeaths_ch61.
        ShowScoreBoard(new ScoringStat("Life", dLife,10,true), new ScoringStat("Morale", dMorale,30,true), new ScoringStat("Favor", dFavor,20,true), new ScoringStat("", 0,0,false), topscores, midscores, lowscores, nonscores, nonscore2, "End of the chapter! Well played.", dDeaths_ch61,false);
    }

    /*
     * Activity holding the end-of-chapter screens for chapters 62 to 99. Each ShowStatsCHnn method
     * either shows the score board or calls ShowCutSceneEnd. As instance ints, all score fields start
     * at 0 until set, and
     * these methods only read them.
     */

    /**
     * All score-board chapters follow this pattern. Only the card numbers, the Favor stat and the
     * death counter change between them. ShowScoreBoard always gets four ScoringStat slots, five
     * ScoreBoard2 cards, the closing text, a death count and false, in that fixed order.
     */
    public void ShowStatsCH62(){
        // The board is made visible only after closeAllUI() has run, so the earlier call cannot
        // undo the visibility set here.
        closeAllUI();
        findViewById(R.id.layScoreBoard).setVisibility(View.VISIBLE);

        // The array only gathers the five cards for the positional call below. It is not kept
        // after the method returns.
        ScoreBoard2[] ScoreCard = new ScoreBoard2[5];
        // Card numbers fall from card 0 to card 2, and the last active card is always 0. They are
        // written by hand per chapter and are not derived from the stats passed below. Across
        // chapters they range from 110 to 430, with 1250 and 1100 in chapter 78. Keep the falling
        // order when editing.
        ScoreCard[0] = new ScoreBoard2("Top Rank! Perfect choices!",190,true);
        ScoreCard[1] = new ScoreBoard2("Not bad",140,true);
        ScoreCard[2] = new ScoreBoard2("Kinda lame",0,true);
        // The two trailing cards are turned off with empty text, 0 and false. This keeps the card
        // count at five in every chapter.
        ScoreCard[3] = new ScoreBoard2("",0,false);
        ScoreCard[4] = new ScoreBoard2("",0,false);

        // Stats go in the order Life, Morale, Favor, then a blank slot. Life always passes 10 and
        // Morale always passes 30, while Favor passes 10, 20 or 30 depending on the chapter. The
        // death count must be the field whose number matches this method's chapter.
        ShowScoreBoard(
                new ScoringStat("Life",dLife,10,true),
                new ScoringStat("Morale",dMorale,30,true),
                new ScoringStat("Favor",dFavor,10,true),
                new ScoringStat("",0,0,false),
                ScoreCard[0], ScoreCard[1], ScoreCard[2], ScoreCard[3], ScoreCard[4],
                "End of the chapter! Well played.",
                dDeaths_ch62, false);

    }
    /**
     * Chapters without scoring only show the cut-scene end. They have no death counter and no
     * board, so adding a board here also needs a new dDeaths_ch63 field.
     */
    public void ShowStatsCH63(){
        ShowCutSceneEnd("End of the chapter!");
    }
    public void ShowStatsCH64(){
        // This is the only chapter here that ends with a different message.
        ShowCutSceneEnd("You finished the book!!! Nice work!");
        // This is the only reward check in these chapter endings. It runs after the cut-scene end
        // has been shown, with the key passed as written.
        CheckReward("finished_book2");
    }
    public void ShowStatsCH65(){
        closeAllUI();
        findViewById(R.id.layScoreBoard).setVisibility(View.VISIBLE);

        ScoreBoard2[] ScoreCard = new ScoreBoard2[5];
        ScoreCard[0] = new ScoreBoard2("Top Rank! Perfect choices!",160,true);
        ScoreCard[1] = new ScoreBoard2("Not bad",120,true);
        ScoreCard[2] = new ScoreBoard2("Kinda lame",0,true);
        ScoreCard[3] = new ScoreBoard2("",0,false);
        ScoreCard[4] = new ScoreBoard2("",0,false);

        ShowScoreBoard(
                new ScoringStat("Life",dLife,10,true),
                new ScoringStat("Morale",dMorale,30,true),
                new ScoringStat("Favor",dFavor,10,true),
                new ScoringStat("",0,0,false),
                ScoreCard[0], ScoreCard[1], ScoreCard[2], ScoreCard[3], ScoreCard[4],
                "End of the chapter! Well played.",
                dDeaths_ch65, false);

    }
    /**
     * Favor is left out here, and two blank slots follow Morale. The same shape is used in
     * chapters 75, 77 and 98.
     */
    public void ShowStatsCH66(){
        closeAllUI();
        findViewById(R.id.layScoreBoard).setVisibility(View.VISIBLE);

        ScoreBoard2[] ScoreCard = new ScoreBoard2[5];
        // Cards are 220 and 160, and only Life and Morale are scored.
        ScoreCard[0] = new ScoreBoard2("Top Rank! Perfect choices!",220,true);
        ScoreCard[1] = new ScoreBoard2("Not bad",160,true);
        ScoreCard[2] = new ScoreBoard2("Kinda lame",0,true);
        ScoreCard[3] = new ScoreBoard2("",0,false);
        ScoreCard[4] = new ScoreBoard2("",0,false);

        ShowScoreBoard(
                new ScoringStat("Life",dLife,10,true),
                new ScoringStat("Morale",dMorale,30,true),
                new ScoringStat("",0,0,false),
                new ScoringStat("",0,0,false),
                ScoreCard[0], ScoreCard[1], ScoreCard[2], ScoreCard[3], ScoreCard[4],
                "End of the chapter! Well played.",
                dDeaths_ch66, false);

    }
    public void ShowStatsCH67(){
        closeAllUI();
        findViewById(R.id.layScoreBoard).setVisibility(View.VISIBLE);

        ScoreBoard2[] ScoreCard = new ScoreBoard2[5];
        ScoreCard[0] = new ScoreBoard2("Top Rank! Perfect choices!",190,true);
        ScoreCard[1] = new ScoreBoard2("Not bad",140,true);
        ScoreCard[2] = new ScoreBoard2("Kinda lame",0,true);
        ScoreCard[3] = new ScoreBoard2("",0,false);
        ScoreCard[4] = new ScoreBoard2("",0,false);

        // Favor passes 20 here, against 10 in chapters 62 and 65.
        ShowScoreBoard(
                new ScoringStat("Life",dLife,10,true),
                new ScoringStat("Morale",dMorale,30,true),
                new ScoringStat("Favor",dFavor,20,true),
                new ScoringStat("",0,0,false),
                ScoreCard[0], ScoreCard[1], ScoreCard[2], ScoreCard[3], ScoreCard[4],
                "End of the chapter! Well played.",
                dDeaths_ch67, false);

    }
    public void ShowStatsCH68(){
        ShowCutSceneEnd("End of the chapter!");
    }
    public void ShowStatsCH69(){
        closeAllUI();
        findViewById(R.id.layScoreBoard).setVisibility(View.VISIBLE);

        ScoreBoard2[] ScoreCard = new ScoreBoard2[5];
        // Cards are 220 and 170, the same pair as chapter 73, but Favor passes 20 here and 10
        // there.
        ScoreCard[0] = new ScoreBoard2("Top Rank! Perfect choices!",220,true);
        ScoreCard[1] = new ScoreBoard2("Not bad",170,true);
        ScoreCard[2] = new ScoreBoard2("Kinda lame",0,true);
        ScoreCard[3] = new ScoreBoard2("",0,false);
        ScoreCard[4] = new ScoreBoard2("",0,false);

        ShowScoreBoard(
                new ScoringStat("Life",dLife,10,true),
                new ScoringStat("Morale",dMorale,30,true),
                new ScoringStat("Favor",dFavor,20,true),
                new ScoringStat("",0,0,false),
                ScoreCard[0], ScoreCard[1], ScoreCard[2], ScoreCard[3], ScoreCard[4],
                "End of the chapter! Well played.",
                dDeaths_ch69, false);


    }
    public void ShowStatsCH70(){
        closeAllUI();
        findViewById(R.id.layScoreBoard).setVisibility(View.VISIBLE);

        ScoreBoard2[] ScoreCard = new ScoreBoard2[5];
        // Cards are 250 and 180, with Favor at 10.
        ScoreCard[0] = new ScoreBoard2("Top Rank! Perfect choices!",250,true);
        ScoreCard[1] = new ScoreBoard2("Not bad",180,true);
        ScoreCard[2] = new ScoreBoard2("Kinda lame",0,true);
        ScoreCard[3] = new ScoreBoard2("",0,false);
        ScoreCard[4] = new ScoreBoard2("",0,false);

        ShowScoreBoard(
                new ScoringStat("Life",dLife,10,true),
                new ScoringStat("Morale",dMorale,30,true),
                new ScoringStat("Favor",dFavor,10,true),
                new ScoringStat("",0,0,false),
                ScoreCard[0], ScoreCard[1], ScoreCard[2], ScoreCard[3], ScoreCard[4],
                "End of the chapter! Well played.",
                dDeaths_ch70, false);
    }
    public void ShowStatsCH71(){
        closeAllUI();
        findViewById(R.id.layScoreBoard).setVisibility(View.VISIBLE);

        ScoreBoard2[] ScoreCard = new ScoreBoard2[5];
        // Cards are 260 and 190, with Favor at 20.
        ScoreCard[0] = new ScoreBoard2("Top Rank! Perfect choices!",260,true);
        ScoreCard[1] = new ScoreBoard2("Not bad",190,true);
        ScoreCard[2] = new ScoreBoard2("Kinda lame",0,true);
        ScoreCard[3] = new ScoreBoard2("",0,false);
        ScoreCard[4] = new ScoreBoard2("",0,false);

        ShowScoreBoard(
                new ScoringStat("Life",dLife,10,true),
                new ScoringStat("Morale",dMorale,30,true),
                new ScoringStat("Favor",dFavor,20,true),
                new ScoringStat("",0,0,false),
                ScoreCard[0], ScoreCard[1], ScoreCard[2], ScoreCard[3], ScoreCard[4],
                "End of the chapter! Well played.",
                dDeaths_ch71, false);

    }
    public void ShowStatsCH72(){
        ShowCutSceneEnd("End of the chapter!");
    }
    public void ShowStatsCH73(){
        closeAllUI();
        findViewById(R.id.layScoreBoard).setVisibility(View.VISIBLE);

        ScoreBoard2[] ScoreCard = new ScoreBoard2[5];
        ScoreCard[0] = new ScoreBoard2("Top Rank! Perfect choices!",220,true);
        ScoreCard[1] = new ScoreBoard2("Not bad",170,true);
        ScoreCard[2] = new ScoreBoard2("Kinda lame",0,true);
        ScoreCard[3] = new ScoreBoard2("",0,false);
        ScoreCard[4] = new ScoreBoard2("",0,false);

        ShowScoreBoard(
                new ScoringStat("Life",dLife,10,true),
                new ScoringStat("Morale",dMorale,30,true),
                new ScoringStat("Favor",dFavor,10,true),
                new ScoringStat("",0,0,false),
                ScoreCard[0], ScoreCard[1], ScoreCard[2], ScoreCard[3], ScoreCard[4],
                "End of the chapter! Well played.",
                dDeaths_ch73, false);

    }
    public void ShowStatsCH74(){
        ShowCutSceneEnd("End of the chapter!");
    }
    public void ShowStatsCH75(){
        closeAllUI();
        findViewById(R.id.layScoreBoard).setVisibility(View.VISIBLE);

        ScoreBoard2[] ScoreCard = new ScoreBoard2[5];
        // Cards are 170 and 110. Favor is not scored, and the third and fourth slots are blank.
        ScoreCard[0] = new ScoreBoard2("Top Rank! Perfect choices!",170,true);
        ScoreCard[1] = new ScoreBoard2("Not bad",110,true);
        ScoreCard[2] = new ScoreBoard2("Kinda lame",0,true);
        ScoreCard[3] = new ScoreBoard2("",0,false);
        ScoreCard[4] = new ScoreBoard2("",0,false);

        ShowScoreBoard(
                new ScoringStat("Life",dLife,10,true),
                new ScoringStat("Morale",dMorale,30,true),
                new ScoringStat("",0,0,false),
                new ScoringStat("",0,0,false),
                ScoreCard[0], ScoreCard[1], ScoreCard[2], ScoreCard[3], ScoreCard[4],
                "End of the chapter! Well played.",
                dDeaths_ch75, false);
    }
    public void ShowStatsCH76(){
        ShowCutSceneEnd("End of the chapter!");
    }
    public void ShowStatsCH77(){
        closeAllUI();
        findViewById(R.id.layScoreBoard).setVisibility(View.VISIBLE);

        ScoreBoard2[] ScoreCard = new ScoreBoard2[5];
        // Cards are 210 and 140. Favor is not scored.
        ScoreCard[0] = new ScoreBoard2("Top Rank! Perfect choices!",210,true);
        ScoreCard[1] = new ScoreBoard2("Not bad",140,true);
        ScoreCard[2] = new ScoreBoard2("Kinda lame",0,true);
        ScoreCard[3] = new ScoreBoard2("",0,false);
        ScoreCard[4] = new ScoreBoard2("",0,false);

        ShowScoreBoard(
                new ScoringStat("Life",dLife,10,true),
                new ScoringStat("Morale",dMorale,30,true),
                new ScoringStat("",0,0,false),
                new ScoringStat("",0,0,false),
                ScoreCard[0], ScoreCard[1], ScoreCard[2], ScoreCard[3], ScoreCard[4],
                "End of the chapter! Well played.",
                dDeaths_ch77, false);
    }
    public void ShowStatsCH78(){
        closeAllUI();
        findViewById(R.id.layScoreBoard).setVisibility(View.VISIBLE);

        ScoreBoard2[] ScoreCard = new ScoreBoard2[5];
        // Cards are 1250 and 1100, and this is the only chapter passing 30 for Favor. These
        // numbers stand apart from every other chapter here.
        ScoreCard[0] = new ScoreBoard2("Top Rank! Perfect choices!",1250,true);
        ScoreCard[1] = new ScoreBoard2("Not bad",1100,true);
        ScoreCard[2] = new ScoreBoard2("Kinda lame",0,true);
        ScoreCard[3] = new ScoreBoard2("",0,false);
        ScoreCard[4] = new ScoreBoard2("",0,false);

        ShowScoreBoard(
                new ScoringStat("Life",dLife,10,true),
                new ScoringStat("Morale",dMorale,30,true),
                new ScoringStat("Favor",dFavor,30,true),
                new ScoringStat("",0,0,false),
                ScoreCard[0], ScoreCard[1], ScoreCard[2], ScoreCard[3], ScoreCard[4],
                "End of the chapter! Well played.",
                dDeaths_ch78, false);
    }
    public void ShowStatsCH79(){
        closeAllUI();
        findViewById(R.id.layScoreBoard).setVisibility(View.VISIBLE);

        ScoreBoard2[] ScoreCard = new ScoreBoard2[5];
        ScoreCard[0] = new ScoreBoard2("Top Rank! Perfect choices!",220,true);
        ScoreCard[1] = new ScoreBoard2("Not bad",150,true);
        ScoreCard[2] = new ScoreBoard2("Kinda lame",0,true);
        ScoreCard[3] = new ScoreBoard2("",0,false);
        ScoreCard[4] = new ScoreBoard2("",0,false);

        ShowScoreBoard(
                new ScoringStat("Life",dLife,10,true),
                new ScoringStat("Morale",dMorale,30,true),
                new ScoringStat("Favor",dFavor,20,true),
                new ScoringStat("",0,0,false),
                ScoreCard[0], ScoreCard[1], ScoreCard[2], ScoreCard[3], ScoreCard[4],
                "End of the chapter! Well played.",
                dDeaths_ch79, false);
    }
    public void ShowStatsCH80(){
        ShowCutSceneEnd("End of the chapter!");
    }
    public void ShowStatsCH81(){
        ShowCutSceneEnd("End of the chapter!");
    }
    public void ShowStatsCH82(){
        closeAllUI();
        findViewById(R.id.layScoreBoard).setVisibility(View.VISIBLE);

        ScoreBoard2[] ScoreCard = new ScoreBoard2[5];
        // Cards are 200 and 130, with Favor at 20.
        ScoreCard[0] = new ScoreBoard2("Top Rank! Perfect choices!",200,true);
        ScoreCard[1] = new ScoreBoard2("Not bad",130,true);
        ScoreCard[2] = new ScoreBoard2("Kinda lame",0,true);
        ScoreCard[3] = new ScoreBoard2("",0,false);
        ScoreCard[4] = new ScoreBoard2("",0,false);

        ShowScoreBoard(
                new ScoringStat("Life",dLife,10,true),
                new ScoringStat("Morale",dMorale,30,true),
                new ScoringStat("Favor",dFavor,20,true),
                new ScoringStat("",0,0,false),
                ScoreCard[0], ScoreCard[1], ScoreCard[2], ScoreCard[3], ScoreCard[4],
                "End of the chapter! Well played.",
                dDeaths_ch82, false);
    }
    public void ShowStatsCH83(){
        ShowCutSceneEnd("End of the chapter!");
    }
    public void ShowStatsCH84(){
        ShowCutSceneEnd("End of the chapter!");
    }
    public void ShowStatsCH85(){
        closeAllUI();
        findViewById(R.id.layScoreBoard).setVisibility(View.VISIBLE);

        ScoreBoard2[] ScoreCard = new ScoreBoard2[5];
        // Cards are 230 and 180, with Favor at 20.
        ScoreCard[0] = new ScoreBoard2("Top Rank! Perfect choices!",230,true);
        ScoreCard[1] = new ScoreBoard2("Not bad",180,true);
        ScoreCard[2] = new ScoreBoard2("Kinda lame",0,true);
        ScoreCard[3] = new ScoreBoard2("",0,false);
        ScoreCard[4] = new ScoreBoard2("",0,false);

        ShowScoreBoard(
                new ScoringStat("Life",dLife,10,true),
                new ScoringStat("Morale",dMorale,30,true),
                new ScoringStat("Favor",dFavor,20,true),
                new ScoringStat("",0,0,false),
                ScoreCard[0], ScoreCard[1], ScoreCard[2], ScoreCard[3], ScoreCard[4],
                "End of the chapter! Well played.",
                dDeaths_ch85, false);
    }
    public void ShowStatsCH86(){
        closeAllUI();
        findViewById(R.id.layScoreBoard).setVisibility(View.VISIBLE);

        ScoreBoard2[] ScoreCard = new ScoreBoard2[5];
        // Cards are 430 and 300, the highest pair outside chapter 78, with Favor at 10.
        ScoreCard[0] = new ScoreBoard2("Top Rank! Perfect choices!",430,true);
        ScoreCard[1] = new ScoreBoard2("Not bad",300,true);
        ScoreCard[2] = new ScoreBoard2("Kinda lame",0,true);
        ScoreCard[3] = new ScoreBoard2("",0,false);
        ScoreCard[4] = new ScoreBoard2("",0,false);

        ShowScoreBoard(
                new ScoringStat("Life",dLife,10,true),
                new ScoringStat("Morale",dMorale,30,true),
                new ScoringStat("Favor",dFavor,10,true),
                new ScoringStat("",0,0,false),
                ScoreCard[0], ScoreCard[1], ScoreCard[2], ScoreCard[3], ScoreCard[4],
                "End of the chapter! Well played.",
                dDeaths_ch86, false);
    }
    public void ShowStatsCH87(){
        ShowCutSceneEnd("End of the chapter!");
    }
    public void ShowStatsCH88(){
        ShowCutSceneEnd("End of the chapter!");
    }
    public void ShowStatsCH89(){
        ShowCutSceneEnd("End of the chapter!");
    }
    public void ShowStatsCH90(){
        ShowCutSceneEnd("End of the chapter!");
    }
    public void ShowStatsCH91(){
        ShowCutSceneEnd("End of the chapter!");
    }
    public void ShowStatsCH92(){
        closeAllUI();
        findViewById(R.id.layScoreBoard).setVisibility(View.VISIBLE);

        ScoreBoard2[] ScoreCard = new ScoreBoard2[5];
        // Cards are 210 and 180, the narrowest gap between the first two cards in these chapters.
        ScoreCard[0] = new ScoreBoard2("Top Rank! Perfect choices!",210,true);
        ScoreCard[1] = new ScoreBoard2("Not bad",180,true);
        ScoreCard[2] = new ScoreBoard2("Kinda lame",0,true);
        ScoreCard[3] = new ScoreBoard2("",0,false);
        ScoreCard[4] = new ScoreBoard2("",0,false);

        ShowScoreBoard(
                new ScoringStat("Life",dLife,10,true),
                new ScoringStat("Morale",dMorale,30,true),
                new ScoringStat("Favor",dFavor,10,true),
                new ScoringStat("",0,0,false),
                ScoreCard[0], ScoreCard[1], ScoreCard[2], ScoreCard[3], ScoreCard[4],
                "End of the chapter! Well played.",
                dDeaths_ch92, false);
    }
    public void ShowStatsCH93(){
        ShowCutSceneEnd("End of the chapter!");
    }
    public void ShowStatsCH94(){
        ShowCutSceneEnd("End of the chapter!");
    }
    public void ShowStatsCH95(){
        ShowCutSceneEnd("End of the chapter!");
    }
    public void ShowStatsCH96(){
        closeAllUI();
        findViewById(R.id.layScoreBoard).setVisibility(View.VISIBLE);

        ScoreBoard2[] ScoreCard = new ScoreBoard2[5];
        // Cards are 200 and 150, with Favor at 20.
        ScoreCard[0] = new ScoreBoard2("Top Rank! Perfect choices!",200,true);
        ScoreCard[1] = new ScoreBoard2("Not bad",150,true);
        ScoreCard[2] = new ScoreBoard2("Kinda lame",0,true);
        ScoreCard[3] = new ScoreBoard2("",0,false);
        ScoreCard[4] = new ScoreBoard2("",0,false);

        ShowScoreBoard(
                new ScoringStat("Life",dLife,10,true),
                new ScoringStat("Morale",dMorale,30,true),
                new ScoringStat("Favor",dFavor,20,true),
                new ScoringStat("",0,0,false),
                ScoreCard[0], ScoreCard[1], ScoreCard[2], ScoreCard[3], ScoreCard[4],
                "End of the chapter! Well played.",
                dDeaths_ch96, false);
    }
    public void ShowStatsCH97(){
        closeAllUI();
        findViewById(R.id.layScoreBoard).setVisibility(View.VISIBLE);

        ScoreBoard2[] ScoreCard = new ScoreBoard2[5];
        // Cards are 260 and 200, with Favor at 10.
        ScoreCard[0] = new ScoreBoard2("Top Rank! Perfect choices!",260,true);
        ScoreCard[1] = new ScoreBoard2("Not bad",200,true);
        ScoreCard[2] = new ScoreBoard2("Kinda lame",0,true);
        ScoreCard[3] = new ScoreBoard2("",0,false);
        ScoreCard[4] = new ScoreBoard2("",0,false);

        ShowScoreBoard(
                new ScoringStat("Life",dLife,10,true),
                new ScoringStat("Morale",dMorale,30,true),
                new ScoringStat("Favor",dFavor,10,true),
                new ScoringStat("",0,0,false),
                ScoreCard[0], ScoreCard[1], ScoreCard[2], ScoreCard[3], ScoreCard[4],
                "End of the chapter! Well played.",
                dDeaths_ch97, false);
    }
    public void ShowStatsCH98(){
        closeAllUI();
        findViewById(R.id.layScoreBoard).setVisibility(View.VISIBLE);

        ScoreBoard2[] ScoreCard = new ScoreBoard2[5];
        // Cards are 180 and 110. Favor is not scored.
        ScoreCard[0] = new ScoreBoard2("Top Rank! Perfect choices!",180,true);
        ScoreCard[1] = new ScoreBoard2("Not bad",110,true);
        ScoreCard[2] = new ScoreBoard2("Kinda lame",0,true);
        ScoreCard[3] = new ScoreBoard2("",0,false);
        ScoreCard[4] = new ScoreBoard2("",0,false);

        ShowScoreBoard(
                new ScoringStat("Life",dLife,10,true),
                new ScoringStat("Morale",dMorale,30,true),
                new ScoringStat("",0,0,false),
                new ScoringStat("",0,0,false),
                ScoreCard[0], ScoreCard[1], ScoreCard[2], ScoreCard[3], ScoreCard[4],
                "End of the chapter! Well played.",
                dDeaths_ch98, false);
    }
    public void ShowStatsCH99(){
        closeAllUI();
        findViewById(R.id.layScoreBoard).setVisibility(View.VISIBLE);

        ScoreBoard2[] ScoreCard = new ScoreBoard2[5];
        // Cards are 170 and 130, with Favor at 10. This is the last chapter here with a score
        // board.
        ScoreCard[0] = new ScoreBoard2("Top Rank! Perfect choices!",170,true);
        ScoreCard[1] = new ScoreBoard2("Not bad",130,true);
        ScoreCard[2] = new ScoreBoard2("Kinda lame",0,true);
        ScoreCard[3] = new ScoreBoard2("",0,false);
        ScoreCard[4] = new ScoreBoard2("",0,false);

        ShowScoreBoard(
                new ScoringStat("Life",dLife,10,true),
                new ScoringStat("Morale",dMorale,30,true),
                new ScoringStat("Favor",dFavor,10,true),
                new ScoringStat("",0,0,false),
                ScoreCard[0], ScoreCard[1], ScoreCard[2], ScoreCard[3], ScoreCard[4],
                "End of the chapter! Well played.",
                dDeaths_ch99, false);
    }

    /*
     * Chapter-end screens for one volume. dLife, dMorale and dFavor hold the current chapter's stats
     * and feed the score.
     */

    /**
     * Scores Life at x20 and Morale at x30. The top rank starts at 110 and the middle rank at 80.
     */
    public void ShowStatsCH100(){
        closeAllUI();

        LinearLayout ly = findViewById(R.id.layScoreBoard);
        ly.setVisibility(View.VISIBLE);

        ScoreBoard2 boardTop = new ScoreBoard2("Top Rank! Perfect choices!", 110,true);
        ScoreBoard2 boardMid = new ScoreBoard2("Not bad", 80,true);
        ScoreBoard2 boardLow = new ScoreBoard2("Kinda lame",0,true);
        ScoreBoard2 boardEmpty1 = new ScoreBoard2("", 0,false);
        ScoreBoard2 boardEmpty2 = new ScoreBoard2("", 0,false);
        ShowScoreBoard(new ScoringStat("Life",dLife,20, true),
                new ScoringStat("Morale", dMorale,30, true),
                new ScoringStat("",0,0, false),
                new ScoringStat("",0,0, false),
                boardTop, boardMid, boardLow, boardEmpty1, boardEmpty2,
                "End of the chapter! Well played.",dDeaths_ch100, false);

    }

    /**
     * Life x10, Morale x30, Favor x20. For example, Life 5, Morale 6 and Favor 7 give 50 + 180 +
     * 140 = 370, which reaches the 360 top threshold.
     */
    public void ShowStatsCH101(){
        closeAllUI();

        LinearLayout ly = findViewById(R.id.layScoreBoard);
        ly.setVisibility(View.VISIBLE);
        ScoreBoard2 boardTop = new ScoreBoard2("Top Rank! Perfect choices!", 360,true);
        ScoreBoard2 boardMid = new ScoreBoard2("Not bad", 210,true);
        ScoreBoard2 boardLow = new ScoreBoard2("Kinda lame",0,true);
        ScoreBoard2 boardEmpty1 = new ScoreBoard2("", 0,false);
        ScoreBoard2 boardEmpty2 = new ScoreBoard2("", 0,false);
        ShowScoreBoard(new ScoringStat("Life",dLife,10, true),
                new ScoringStat("Morale", dMorale,30, true),
                new ScoringStat("Favor", dFavor,20, true),
                new ScoringStat("",0,0, false),
                boardTop, boardMid, boardLow, boardEmpty1, boardEmpty2,
                "End of the chapter! Well played.", dDeaths_ch101, false);
    }

    public void ShowStatsCH102(){ ShowCutSceneEnd("End of the chapter!");}

    /**
     * Books 3 and 4 end with a cut scene plus a completion reward instead of a score.
     */
    public void ShowStatsCH103(){
        ShowCutSceneEnd("You finished the book!!! Nice work!");
        CheckReward("finished_book3");
    }

    public void ShowStatsCH104(){
        ShowCutSceneEnd("You finished the book!!! Nice work!");
        CheckReward("finished_book4");
    }

    /**
     * Life x10, Morale x30, Favor x10, with thresholds 190 and 140.
     */
    public void ShowStatsCH105(){
        closeAllUI();

        LinearLayout ly = findViewById(R.id.layScoreBoard);
        ly.setVisibility(View.VISIBLE);
        ScoreBoard2 boardTop = new ScoreBoard2("Top Rank! Perfect choices!", 190,true);
        ScoreBoard2 boardMid = new ScoreBoard2("Not bad", 140,true);
        ScoreBoard2 boardLow = new ScoreBoard2("Kinda lame",0,true);
        ScoreBoard2 boardEmpty1 = new ScoreBoard2("", 0,false);
        ScoreBoard2 boardEmpty2 = new ScoreBoard2("", 0,false);
        ShowScoreBoard(new ScoringStat("Life",dLife,10, true),
                new ScoringStat("Morale", dMorale,30, true),
                new ScoringStat("Favor", dFavor,10, true),
                new ScoringStat("",0,0, false),
                boardTop, boardMid, boardLow, boardEmpty1, boardEmpty2,
                "End of the chapter! Well played.", dDeaths_ch105, false);
    }

    /**
     * Chapter end without scoring. The stats panel (layScoreBoard2) is hidden so only the title
     * shows, and the Next button is always offered.
     */
    public void ShowCutSceneEnd(String strTitle){
        closeAllUI();

        LinearLayout ly = findViewById(R.id.layScoreBoard);
        ly.setVisibility(View.VISIBLE);

        String strMessage = strTitle + "\n";

        TextView txtScoreBoardMsg = findViewById(R.id.txtScoreBoardMsg);
        txtScoreBoardMsg.setText(strMessage);

        LinearLayout lyMsg = findViewById(R.id.layScoreBoard2);
        lyMsg.setVisibility(View.GONE);

        ShowNextButton(true);

        //scroll to top
        ScrollView s = findViewById(R.id.scrollView1);
        // The view may still be scrolled from the story text, so jump back to the top of the
        // board.
        s.scrollTo(0,0);
    }

    /**
     * Passing false does nothing. It never hides the button.
     */
    private void ShowNextButton(boolean bShow){
         if (bShow){
            View btn = findViewById(R.id.button_next_volume);
            btn.setVisibility(View.GONE);
            btn.setVisibility(View.VISIBLE);
        }
    }

    private void ShowScoreBoard(ScoringStat Stat1, ScoringStat Stat2, ScoringStat Stat3, ScoringStat Stat4,
                                ScoreBoard2 Board1, ScoreBoard2 Board2, ScoreBoard2 Board3,
                                ScoreBoard2 Board4, ScoreBoard2 Board5,
                                String strScoreboardMsg, int iDeaths, boolean ShowNext) {
        // Stays false while the board is being filled and becomes true only at the end. If any
        // step throws, it stays false.
        bShowTotals = false;

        Button btn = findViewById(R.id.button_start_over);
        btn.setBackgroundColor(Color.DKGRAY);

        LinearLayout ly = findViewById(R.id.layScoreBoard);

        TextView txtScore1,txtScore1Mult, txtScore1Total, txtScore1Title;
        TextView txtScore2,txtScore2Mult, txtScore2Total, txtScore2Title;
        TextView txtScore3,txtScore3Mult, txtScore3Total, txtScore3Title;
        TextView txtScore4,txtScore4Mult, txtScore4Total, txtScore4Title;

        TableRow rowStat1,rowStat2,rowStat3,rowStat4;

        int dFinalTotal = 0;

        // A stat with showStat false adds nothing to the total and its row is hidden. That is why
        // the placeholder stats pass 0 for value and multiplier.
        if (Stat1.showStat){
            txtScore1 = (TextView) ly.findViewById(R.id.txtFirstScore);
            txtScore1Mult = (TextView) ly.findViewById(R.id.txtFirstScoreMult);
            txtScore1Total = (TextView) ly.findViewById(R.id.txtFirstScoreTotal);
            txtScore1Title = (TextView) ly.findViewById(R.id.txtFirstScoreTitle);

            txtScore1Mult.setText("x " + String.valueOf(Stat1.multiplier));
            txtScore1.setText(String.valueOf(Stat1.value));

            // Per-stat total is value times multiplier. In chapter 100, Life 3 at x20 plus Morale
            // 2 at x30 gives 60 + 60 = 120, which clears the 110 top threshold.
            int dTotal = Stat1.value * Stat1.multiplier;

            dFinalTotal += dTotal;
            txtScore1Total.setText(String.valueOf(dTotal));
            txtScore1Title.setText(Stat1.name);

            rowStat1 = (TableRow) ly.findViewById(R.id.rowFirstScore);
            rowStat1.setVisibility(View.VISIBLE);
        }else{
            rowStat1 = (TableRow) ly.findViewById(R.id.rowFirstScore);
            rowStat1.setVisibility(View.GONE);
        }

        if (Stat2.showStat){
            txtScore2 = (TextView) ly.findViewById(R.id.txtSecondScore);
            txtScore2Mult = (TextView) ly.findViewById(R.id.txtSecondScoreMult);
            txtScore2Total = (TextView) ly.findViewById(R.id.txtSecondScoreTotal);
            txtScore2Title = (TextView) ly.findViewById(R.id.txtSecondScoreTitle);

            txtScore2Mult.setText("x " + String.valueOf(Stat2.multiplier));
            txtScore2.setText(String.valueOf(Stat2.value));

            int dTotal = Stat2.value * Stat2.multiplier;

            dFinalTotal += dTotal;
            txtScore2Total.setText(String.valueOf(dTotal));
            txtScore2Title.setText(Stat2.name);

            rowStat2 = (TableRow) ly.findViewById(R.id.rowSecondScore);
            rowStat2.setVisibility(View.VISIBLE);
        }else{
            rowStat2 = (TableRow) ly.findViewById(R.id.rowSecondScore);
            rowStat2.setVisibility(View.GONE);
        }

        if (Stat3.showStat){
            txtScore3 = (TextView) ly.findViewById(R.id.txtThirdScore);
            txtScore3Mult = (TextView) ly.findViewById(R.id.txtThirdScoreMult);
            txtScore3Total = (TextView) ly.findViewById(R.id.txtThirdScoreTotal);
            txtScore3Title = (TextView) ly.findViewById(R.id.txtThirdScoreTitle);

            txtScore3Mult.setText("x " + String.valueOf(Stat3.multiplier));
            txtScore3.setText(String.valueOf(Stat3.value));

            int dTotal = Stat3.value * Stat3.multiplier;

            dFinalTotal += dTotal;
            txtScore3Total.setText(String.valueOf(dTotal));
            txtScore3Title.setText(Stat3.name);

            rowStat3 = (TableRow) ly.findViewById(R.id.rowThirdScore);
            rowStat3.setVisibility(View.VISIBLE);
        }else{
            rowStat3 = (TableRow) ly.findViewById(R.id.rowThirdScore);
            rowStat3.setVisibility(View.GONE);
        }

        if (Stat4.showStat){
            txtScore4 = (TextView) ly.findViewById(R.id.txtFourthScore);
            txtScore4Mult = (TextView) ly.findViewById(R.id.txtFourthScoreMult);
            txtScore4Total = (TextView) ly.findViewById(R.id.txtFourthScoreTotal);
            txtScore4Title = (TextView) ly.findViewById(R.id.txtFourthScoreTitle);

            txtScore4Mult.setText("x " + String.valueOf(Stat4.multiplier));
            txtScore4.setText(String.valueOf(Stat4.value));

            int dTotal = Stat4.value * Stat4.multiplier;

            dFinalTotal += dTotal;
            txtScore4Total.setText(String.valueOf(dTotal));
            txtScore4Title.setText(Stat4.name);

            rowStat4 = (TableRow) ly.findViewById(R.id.rowFourthScore);
            rowStat4.setVisibility(View.VISIBLE);
        }else{
            rowStat4 = (TableRow) ly.findViewById(R.id.rowFourthScore);
            rowStat4.setVisibility(View.GONE);
        }

        TextView txtFinalTotal = (TextView) ly.findViewById(R.id.txtFinalTotal);
        txtFinalTotal.setText(String.valueOf(dFinalTotal));

        TextView txtLevel1 = (TextView) ly.findViewById(R.id.txtLevel1);
        TextView txtLevel1Title = (TextView) ly.findViewById(R.id.txtLevel1Score);
        TextView txtLevel2 = (TextView) ly.findViewById(R.id.txtLevel2);
        TextView txtLevel2Title = (TextView) ly.findViewById(R.id.txtLevel2Score);
        TextView txtLevel3 = (TextView) ly.findViewById(R.id.txtLevel3);
        TextView txtLevel3Title = (TextView) ly.findViewById(R.id.txtLevel3Score);
        TextView txtLevel4 = (TextView) ly.findViewById(R.id.txtLevel4);
        TextView txtLevel4Title = (TextView) ly.findViewById(R.id.txtLevel4Score);
        TextView txtLevel5 = (TextView) ly.findViewById(R.id.txtLevel5);
        TextView txtLevel5Title = (TextView) ly.findViewById(R.id.txtLevel5Score);

        txtLevel1.setText(Board1.title);
        txtLevel1Title.setText(String.valueOf(Board1.minValue) + "+");

        txtLevel2.setText(Board2.title);
        txtLevel2Title.setText(String.valueOf(Board2.minValue) + "+");

        txtLevel3.setText(Board3.title);
        txtLevel3Title.setText(String.valueOf(Board3.minValue) + "+");

        txtLevel4.setText(Board4.title);
        txtLevel4Title.setText(String.valueOf(Board4.minValue) + "+");

        txtLevel5.setText(Board5.title);
        txtLevel5Title.setText("< " + String.valueOf(Board4.minValue));

        //reset
        TableRow row1 = ly.findViewById(R.id.row1);
        row1.setBackgroundColor(Color.TRANSPARENT);
        row1 = ly.findViewById(R.id.row1);
        row1.setBackgroundColor(Color.TRANSPARENT);
        row1 = ly.findViewById(R.id.row2);
        row1.setBackgroundColor(Color.TRANSPARENT);
        row1 = ly.findViewById(R.id.row3);
        row1.setBackgroundColor(Color.TRANSPARENT);
        // These rows are only ever set to GONE here, never back to VISIBLE. A row hidden once
        // stays hidden for later scoreboards in this activity.
        if (!Board3.show) row1.setVisibility(View.GONE);

        row1 = ly.findViewById(R.id.row4);
        if (!Board4.show) row1.setVisibility(View.GONE);
        row1.setBackgroundColor(Color.TRANSPARENT);
        row1 = ly.findViewById(R.id.row5);
        if (!Board5.show) row1.setVisibility(View.GONE);
        row1.setBackgroundColor(Color.TRANSPARENT);

        TableRow row;

        String strTitle = "";
        String strRank = "";

        // Thresholds are tested from Board1 down, so callers must pass minValues in descending
        // order. Every caller gives Board3 a minimum of 0, so any non-negative total stops at
        // Board3 at the latest. Only a negative total reaches the final else.
        if (dFinalTotal >= Board1.minValue){
            row = (TableRow) ly.findViewById(R.id.row1);
            strTitle = Board1.title;
            strRank = "Highest rank!";

            // Bonus reward when the total beats the top threshold by more than 30% of it. With a
            // minimum of 110, a total of 150 qualifies (40 > 33) and 140 does not (30 < 33).
            if (dFinalTotal - Board1.minValue > .3 * Board1.minValue){
                CheckReward("crushed_it");
            }
        }else if (dFinalTotal >= Board2.minValue){
            row = (TableRow) ly.findViewById(R.id.row2);
            strTitle = Board2.title;
            strRank = "2nd";
        }else if (dFinalTotal >= Board3.minValue){
            row = (TableRow) ly.findViewById(R.id.row3);
            strTitle = Board3.title;
            strRank = "3rd";
        }else if (dFinalTotal >= Board4.minValue){
            row = (TableRow) ly.findViewById(R.id.row4);
            strTitle = Board4.title;
            strRank = "4th";
        }else{
            row = (TableRow) ly.findViewById(R.id.row3);
            strTitle = Board3.title;
            strRank = "3rd";
        }
        row.setBackgroundColor(0xff007711);

        String strMessage = strScoreboardMsg + " Your total score is " + String.valueOf(dFinalTotal) + " earning you the rank of...";

        TextView txtScoreBoardMsg = findViewById(R.id.txtScoreBoardMsg);
        txtScoreBoardMsg.setText(strMessage);

        TextView txtRankTitle = findViewById(R.id.txtRankTitle);
        txtRankTitle.setText(strTitle);

        TextView tv = findViewById(R.id.txtDeathsMessage);
        String sMsg = "Total deaths playing this chapter: " + iDeaths;
        if (iDeaths == 0) sMsg = "No deaths for this chapter!";
        tv.setText(sMsg);

        // Every caller passes false, so the Next button is shown only through ShowCutSceneEnd.
        if (ShowNext) ShowNextButton(true);

        CheckAndSaveHighScore(dFinalTotal, strRank, strTitle);

        //get current luck
        SharedPreferences sharedPreferences = getSharedPreferences("MyPrefsFile", MODE_PRIVATE);

        CheckFinalStats();

        if (RatingsHaveBeenShown()){
            TextView txt = (TextView) ly.findViewById(R.id.txtStatMsgEndShamelessPlug);
            txt.setVisibility(View.GONE);
            Button b = (Button) ly.findViewById(R.id.button_prompt_for_rating);
            b.setVisibility(View.GONE);
        }

        // Luck is read after the reward checks above. It is the stored balance at this point, not
        // one updated by a later video reward.
        int iLuckFromSharedPrefs = sharedPreferences.getInt("luck",0);

        //check for reward luck - button
        Button btnVideo2 = findViewById(R.id.button_watch_video);

        // bRewardAllowed is a boxed Boolean and must be set before this runs, because a null value
        // throws on unboxing.
        if (bRewardAllowed){
            btnVideo2.setVisibility(View.VISIBLE);
            btnVideo2.setText("Video ads are available for 4 luck!");
            btnVideo2.setEnabled(true);
        }else {
            btnVideo2.setText("No rewarded video. Try tomorrow.");
            btnVideo2.setEnabled(false);
        }

        TextView txtStatMsgEndStarshipGrifters = (TextView) ly.findViewById(R.id.txtStatMsgEndStarshipGrifters);
        TextView btnStarshipGrifters = (TextView) ly.findViewById(R.id.button_starship_grifters);
        btnStarshipGrifters.setVisibility(View.GONE);
        txtStatMsgEndStarshipGrifters.setVisibility(View.GONE);
        // strCurrentVolumePaladins must be non-null here, in the high-score keys and in the map
        // keys. The match is case-insensitive.
        if (strCurrentVolumePaladins.equalsIgnoreCase("bhc")){
            txtStatMsgEndStarshipGrifters.setVisibility(View.VISIBLE);
            btnStarshipGrifters.setVisibility(View.VISIBLE);
        }

        String strTip = getTip();
        // "nothing" doubles as the no-tip marker. Any tip whose text contains that word would also
        // be hidden.
        if (!strTip.contains("nothing")) {
            TextView txtTip = (TextView) ly.findViewById(R.id.txtTip);
            txtTip.setText(strTip);
            txtTip.setVisibility(View.VISIBLE);
        }else{
            TextView txtTip = (TextView) ly.findViewById(R.id.txtTip);
            txtTip.setVisibility(View.GONE);
        }

        HashMap<String, String> mFinalStats = new HashMap<>();
        mFinalStats.put(strCurrentVolumePaladins, String.valueOf(dFinalTotal));

        HashMap<String, String> mPlayerInfo = new HashMap<>();
        mPlayerInfo.put(strCurrentVolumePaladins,String.valueOf(iLuckFromSharedPrefs));

        // Counts every scoreboard shown, so replaying a chapter increments it again. Chapters that
        // end through ShowCutSceneEnd do not count.
        int iTotalBooksFinished = sharedPreferences.getInt("iTotalBooksFinished",0);
        iTotalBooksFinished += 1;
        sharedPreferences.edit().putInt("iTotalBooksFinished",iTotalBooksFinished).apply();

        //scroll to top
        ScrollView s = findViewById(R.id.scrollView1);
        s.scrollTo(0,0);

        bShowTotals = true;
        return;

    }

    /**
     * Each call moves to the next tip and saves that progress, even if the result is then hidden.
     */
    private String getTip(){
        SharedPreferences sharedPreferences = getSharedPreferences("MyPrefsFile", MODE_PRIVATE);
        String strTip = "nothing";
        // The counter starts at 1 and grows on every call. After three scoreboards every later
        // call returns "Tip: nothing", so no more tips are shown.
        int iTip = sharedPreferences.getInt("iTip",1);

        if (iTip == 1) {
            strTip = "Tap the screen to hide/show the menu banner at the top. It's nice to read with a full screen!";
        }else if (iTip == 2) {
            strTip = "When you make choices, think about what's in the character's best interest, not yours. What do they want? Given their personality and abilities, will this choice work?";
        }else if (iTip == 3) {
            strTip = "Want to try a white background with black text? Tired of sound? Go to 'Settings' in the main menu.";
        }
        iTip += 1;
        sharedPreferences.edit().putInt("iTip",iTip).apply();
        strTip = "Tip: " + strTip;
        return strTip;
    }

    private void CheckFinalStats(){
        // Only a Life of exactly 1 earns this reward, not 0 or below.
        if (dLife == 1){
            CheckReward("deaths_door");
        }

    }

    private void CheckAndSaveHighScore(int iFinalTotal, String strRank, String strTitle){
        SharedPreferences sharedPreferences = getSharedPreferences("MyPrefsFile", MODE_PRIVATE);
        // -999 marks a volume with no stored score. Any real total beats it, so the first finish
        // is always saved as a high score.
        int iPreviousHighScore = sharedPreferences.getInt("highScore" + strCurrentVolumePaladins,-999);

        if (iFinalTotal > iPreviousHighScore){
            // This reward is given only when an existing score is beaten, not on the first finish.
            if (iPreviousHighScore != -999) CheckReward("moving_on_up");
            // The reward is skipped once the "<volume>_highest_rank" flag is true. That flag is
            // only read here.
            if (strRank.contains("Highest rank!") && !sharedPreferences.getBoolean(strCurrentVolumePaladins + "_highest_rank",false)){
                CheckReward(strCurrentVolumePaladins + "_highest_rank");
            }

            sharedPreferences.edit().putString("highScoreTitle" + strCurrentVolumePaladins, strTitle).apply();
            sharedPreferences.edit().putString("highScoreRank" + strCurrentVolumePaladins, strRank).apply();
            sharedPreferences.edit().putInt("highScore" + strCurrentVolumePaladins, iFinalTotal).apply();


            TextView txt = findViewById(R.id.txtStatHighScore);
            txt.setVisibility(View.VISIBLE);
            txt.setText("New high score!");
        }
        // Runs whether or not the score improved, and may receive -999 when the volume had no
        // earlier score.
        EditScoreVolumeComplete(iPreviousHighScore);
    }


    /**
     * Points are stored per book under a separate key from coins and luck.
     */
    void EditPoints(int dAmount, boolean bAdd){
        SharedPreferences sharedPreferences = getSharedPreferences("MyPrefsFile", MODE_PRIVATE);
        String strBook = "pointsPaladins1";
        // Volumes for which ReturnBook gives 2 or 3 use that book's points key. Every other value
        // falls back to book 1.
        if (ReturnBook(strCurrentVolumePaladins) == 2) strBook = "pointsPaladins2";
        if (ReturnBook(strCurrentVolumePaladins) == 3) strBook = "pointsPaladins3";
        int dPoints = sharedPreferences.getInt(strBook,0);
        if (bAdd){
            dPoints += dAmount;
        }else{
            // No lower bound is applied, so subtracting more than the stored amount leaves a
            // negative balance. The same holds for coins and luck.
            dPoints = dPoints - dAmount;
        }
        sharedPreferences.edit().putInt(strBook,dPoints).apply();
    }

    void EditCoins(int dAmount, boolean bAdd){
        SharedPreferences sharedPreferences = getSharedPreferences("MyPrefsFile", MODE_PRIVATE);

        int dCoins = sharedPreferences.getInt("coins",0);
        if (bAdd){
            dCoins += dAmount;
        }else{
            dCoins = dCoins - dAmount;
        }
        sharedPreferences.edit().putInt("coins",dCoins).apply();
        // The sound plays for both adding and removing coins.
        StartSoundEffect("coins");
    }

    void EditLuck(int dAmount, boolean bAdd){
        SharedPreferences sharedPreferences = getSharedPreferences("MyPrefsFile", MODE_PRIVATE);

        int dLuck = sharedPreferences.getInt("luck",0);
        if (bAdd){
            dLuck += dAmount;
        }else{
            dLuck = dLuck - dAmount;
        }
        sharedPreferences.edit().putInt("luck",dLuck).apply();
    }

    /*
     * Screen that shows the saved result for each chapter. It also implements the billing library's
     * BillingProcessor.IBillingHandler interface, so it must provide every callback method that
     * interface declares.
     */

    /**
     * Fills the result rows for chapters 1 through 104 from the "MyPrefsFile" preferences. Each
     * chapter N uses three keys: "highScorechN" (int), "highScoreRankchN" (string) and
     * "highScoreTitlechN" (string). It also uses three views: chNHighScore, chNRank and chNTitle.
     * Call this only on the main thread, and only after a layout holding all 312 of those ids has
     * been set, because it looks the views up and writes their text. It only ever writes text. A
     * chapter with no stored score keeps whatever its views already show. So calling this again
     * after a score has been removed does not blank that row.
     */
    public void SetHighScores(){
        // The file name must match the one the scores are written to. Asking for a name that was
        // never written gives an empty preference set, and every chapter then reads as having no
        // score. MODE_PRIVATE limits the file to this app. The first read on the file can wait
        // until it has been loaded from disk.
        SharedPreferences sp = getSharedPreferences("MyPrefsFile", MODE_PRIVATE);
        // -999 means no score has been saved for that chapter yet
        TextView ch1highScore = findViewById(R.id.ch1HighScore);
        // All three views are looked up even when the chapter has no score. findViewById returns
        // null instead of throwing when an id is not in the current layout. A missing view
        // therefore only fails at the setText calls inside the branch below, and only for chapters
        // that have a stored score.
        TextView ch1RankScore = findViewById(R.id.ch1Rank);
        TextView ch1TitleScore = findViewById(R.id.ch1Title);

        // getInt throws ClassCastException if this key was stored with another type, such as a
        // long or a string, so scores must be written with putInt. A real score of exactly -999
        // cannot be told apart from "no score", and that chapter's row is left untouched.
        int highscor = sp.getInt("highScorech1", -999);
        // Rank and title are read only inside this branch. A rank or title stored without a score
        // for the same chapter is never shown.
        if(highscor != -999){
            // String.valueOf gives the plain decimal form with no grouping, so 12500 shows as
            // "High score: 12500" and -40 as "High score: -40".
            ch1highScore.setText("High score: " + String.valueOf(highscor));
            // "N/A" appears only when the score exists but this rank key does not, giving "Rank:
            // N/A". getString throws ClassCastException if the key holds a value that is not a
            // string.
            ch1RankScore.setText("Rank: " + sp.getString("highScoreRankch1", "N/A"));
            // The title is shown exactly as stored, with no label in front, unlike the score and
            // rank rows. A missing title shows as "N/A" alone.
            ch1TitleScore.setText(sp.getString("highScoreTitlech1", "N/A"));}

        // Chapter 2 repeats the chapter 1 steps with only the number changed. Each block stands
        // alone, so a chapter with no score does not stop later chapters from being filled. In
        // every block the three view ids, the three keys and the local variable must all name the
        // same chapter. If one of them carries another number, that block reads another chapter's
        // data or writes into another chapter's row.
        TextView ch2highScore = findViewById(R.id.ch2HighScore);
        TextView ch2RankScore = findViewById(R.id.ch2Rank);
        TextView ch2TitleScore = findViewById(R.id.ch2Title);

        // The key is the fixed prefix with the chapter number appended directly, so chapter 2
        // reads "highScorech2", "highScoreRankch2" and "highScoreTitlech2".
        int highscorch2 = sp.getInt("highScorech2", -999);
        if(highscorch2 != -999){
            ch2highScore.setText("High score: " + String.valueOf(highscorch2));
            ch2RankScore.setText("Rank: " + sp.getString("highScoreRankch2", "N/A"));
            ch2TitleScore.setText(sp.getString("highScoreTitlech2", "N/A"));}

        TextView ch3highScore = findViewById(R.id.ch3HighScore);
        TextView ch3RankScore = findViewById(R.id.ch3Rank);
        TextView ch3TitleScore = findViewById(R.id.ch3Title);

        int highscorch3 = sp.getInt("highScorech3", -999);
        if(highscorch3 != -999){
            ch3highScore.setText("High score: " + String.valueOf(highscorch3));
            ch3RankScore.setText("Rank: " + sp.getString("highScoreRankch3", "N/A"));
            ch3TitleScore.setText(sp.getString("highScoreTitlech3", "N/A"));}

        TextView ch4highScore = findViewById(R.id.ch4HighScore);
        TextView ch4RankScore = findViewById(R.id.ch4Rank);
        TextView ch4TitleScore = findViewById(R.id.ch4Title);

        int highscorch4 = sp.getInt("highScorech4", -999);
        if(highscorch4 != -999){
            ch4highScore.setText("High score: " + String.valueOf(highscorch4));
            ch4RankScore.setText("Rank: " + sp.getString("highScoreRankch4", "N/A"));
            ch4TitleScore.setText(sp.getString("highScoreTitlech4", "N/A"));}

        TextView ch5highScore = findViewById(R.id.ch5HighScore);
        TextView ch5RankScore = findViewById(R.id.ch5Rank);
        TextView ch5TitleScore = findViewById(R.id.ch5Title);

        int highscorch5 = sp.getInt("highScorech5", -999);
        if(highscorch5 != -999){
            ch5highScore.setText("High score: " + String.valueOf(highscorch5));
            ch5RankScore.setText("Rank: " + sp.getString("highScoreRankch5", "N/A"));
            ch5TitleScore.setText(sp.getString("highScoreTitlech5", "N/A"));}

        TextView ch6highScore = findViewById(R.id.ch6HighScore);
        TextView ch6RankScore = findViewById(R.id.ch6Rank);
        TextView ch6TitleScore = findViewById(R.id.ch6Title);

        int highscorch6 = sp.getInt("highScorech6", -999);
        if(highscorch6 != -999){
            ch6highScore.setText("High score: " + String.valueOf(highscorch6));
            ch6RankScore.setText("Rank: " + sp.getString("highScoreRankch6", "N/A"));
            ch6TitleScore.setText(sp.getString("highScoreTitlech6", "N/A"));}

        TextView ch7highScore = findViewById(R.id.ch7HighScore);
        TextView ch7RankScore = findViewById(R.id.ch7Rank);
        TextView ch7TitleScore = findViewById(R.id.ch7Title);

        int highscorch7 = sp.getInt("highScorech7", -999);
        if(highscorch7 != -999){
            ch7highScore.setText("High score: " + String.valueOf(highscorch7));
            ch7RankScore.setText("Rank: " + sp.getString("highScoreRankch7", "N/A"));
            ch7TitleScore.setText(sp.getString("highScoreTitlech7", "N/A"));}

        TextView ch8highScore = findViewById(R.id.ch8HighScore);
        TextView ch8RankScore = findViewById(R.id.ch8Rank);
        TextView ch8TitleScore = findViewById(R.id.ch8Title);

        int highscorch8 = sp.getInt("highScorech8", -999);
        if(highscorch8 != -999){
            ch8highScore.setText("High score: " + String.valueOf(highscorch8));
            ch8RankScore.setText("Rank: " + sp.getString("highScoreRankch8", "N/A"));
            ch8TitleScore.setText(sp.getString("highScoreTitlech8", "N/A"));}

        TextView ch9highScore = findViewById(R.id.ch9HighScore);
        TextView ch9RankScore = findViewById(R.id.ch9Rank);
        TextView ch9TitleScore = findViewById(R.id.ch9Title);

        int highscorch9 = sp.getInt("highScorech9", -999);
        if(highscorch9 != -999){
            ch9highScore.setText("High score: " + String.valueOf(highscorch9));
            ch9RankScore.setText("Rank: " + sp.getString("highScoreRankch9", "N/A"));
            ch9TitleScore.setText(sp.getString("highScoreTitlech9", "N/A"));}

        // From chapter 10 the suffix has two digits, giving "highScorech10", "ch10HighScore" and
        // so on. Keys and ids are never zero-padded, so whatever writes the scores must format the
        // chapter number the same way, or this row stays unchanged.
        TextView ch10highScore = findViewById(R.id.ch10HighScore);
        TextView ch10RankScore = findViewById(R.id.ch10Rank);
        TextView ch10TitleScore = findViewById(R.id.ch10Title);

        int highscorch10 = sp.getInt("highScorech10", -999);
        if(highscorch10 != -999){
            ch10highScore.setText("High score: " + String.valueOf(highscorch10));
            ch10RankScore.setText("Rank: " + sp.getString("highScoreRankch10", "N/A"));
            ch10TitleScore.setText(sp.getString("highScoreTitlech10", "N/A"));}

        TextView ch11highScore = findViewById(R.id.ch11HighScore);
        TextView ch11RankScore = findViewById(R.id.ch11Rank);
        TextView ch11TitleScore = findViewById(R.id.ch11Title);

        int highscorch11 = sp.getInt("highScorech11", -999);
        if(highscorch11 != -999){
            ch11highScore.setText("High score: " + String.valueOf(highscorch11));
            ch11RankScore.setText("Rank: " + sp.getString("highScoreRankch11", "N/A"));
            ch11TitleScore.setText(sp.getString("highScoreTitlech11", "N/A"));}

        TextView ch12highScore = findViewById(R.id.ch12HighScore);
        TextView ch12RankScore = findViewById(R.id.ch12Rank);
        TextView ch12TitleScore = findViewById(R.id.ch12Title);

        int highscorch12 = sp.getInt("highScorech12", -999);
        if(highscorch12 != -999){
            ch12highScore.setText("High score: " + String.valueOf(highscorch12));
            ch12RankScore.setText("Rank: " + sp.getString("highScoreRankch12", "N/A"));
            ch12TitleScore.setText(sp.getString("highScoreTitlech12", "N/A"));}

        TextView ch13highScore = findViewById(R.id.ch13HighScore);
        TextView ch13RankScore = findViewById(R.id.ch13Rank);
        TextView ch13TitleScore = findViewById(R.id.ch13Title);

        int highscorch13 = sp.getInt("highScorech13", -999);
        if(highscorch13 != -999){
            ch13highScore.setText("High score: " + String.valueOf(highscorch13));
            ch13RankScore.setText("Rank: " + sp.getString("highScoreRankch13", "N/A"));
            ch13TitleScore.setText(sp.getString("highScoreTitlech13", "N/A"));}

        TextView ch14highScore = findViewById(R.id.ch14HighScore);
        TextView ch14RankScore = findViewById(R.id.ch14Rank);
        TextView ch14TitleScore = findViewById(R.id.ch14Title);

        int highscorch14 = sp.getInt("highScorech14", -999);
        if(highscorch14 != -999){
            ch14highScore.setText("High score: " + String.valueOf(highscorch14));
            ch14RankScore.setText("Rank: " + sp.getString("highScoreRankch14", "N/A"));
            ch14TitleScore.setText(sp.getString("highScoreTitlech14", "N/A"));}

        TextView ch15highScore = findViewById(R.id.ch15HighScore);
        TextView ch15RankScore = findViewById(R.id.ch15Rank);
        TextView ch15TitleScore = findViewById(R.id.ch15Title);

        int highscorch15 = sp.getInt("highScorech15", -999);
        if(highscorch15 != -999){
            ch15highScore.setText("High score: " + String.valueOf(highscorch15));
            ch15RankScore.setText("Rank: " + sp.getString("highScoreRankch15", "N/A"));
            ch15TitleScore.setText(sp.getString("highScoreTitlech15", "N/A"));}

        TextView ch16highScore = findViewById(R.id.ch16HighScore);
        TextView ch16RankScore = findViewById(R.id.ch16Rank);
        TextView ch16TitleScore = findViewById(R.id.ch16Title);

        int highscorch16 = sp.getInt("highScorech16", -999);
        if(highscorch16 != -999){
            ch16highScore.setText("High score: " + String.valueOf(highscorch16));
            ch16RankScore.setText("Rank: " + sp.getString("highScoreRankch16", "N/A"));
            ch16TitleScore.setText(sp.getString("highScoreTitlech16", "N/A"));}

        TextView ch17highScore = findViewById(R.id.ch17HighScore);
        TextView ch17RankScore = findViewById(R.id.ch17Rank);
        TextView ch17TitleScore = findViewById(R.id.ch17Title);

        int highscorch17 = sp.getInt("highScorech17", -999);
        if(highscorch17 != -999){
            ch17highScore.setText("High score: " + String.valueOf(highscorch17));
            ch17RankScore.setText("Rank: " + sp.getString("highScoreRankch17", "N/A"));
            ch17TitleScore.setText(sp.getString("highScoreTitlech17", "N/A"));}

        TextView ch18highScore = findViewById(R.id.ch18HighScore);
        TextView ch18RankScore = findViewById(R.id.ch18Rank);
        TextView ch18TitleScore = findViewById(R.id.ch18Title);

        int highscorch18 = sp.getInt("highScorech18", -999);
        if(highscorch18 != -999){
            ch18highScore.setText("High score: " + String.valueOf(highscorch18));
            ch18RankScore.setText("Rank: " + sp.getString("highScoreRankch18", "N/A"));
            ch18TitleScore.setText(sp.getString("highScoreTitlech18", "N/A"));}

        TextView ch19highScore = findViewById(R.id.ch19HighScore);
        TextView ch19RankScore = findViewById(R.id.ch19Rank);
        TextView ch19TitleScore = findViewById(R.id.ch19Title);

        int highscorch19 = sp.getInt("highScorech19", -999);
        if(highscorch19 != -999){
            ch19highScore.setText("High score: " + String.valueOf(highscorch19));
            ch19RankScore.setText("Rank: " + sp.getString("highScoreRankch19", "N/A"));
            ch19TitleScore.setText(sp.getString("highScoreTitlech19", "N/A"));}

        TextView ch20highScore = findViewById(R.id.ch20HighScore);
        TextView ch20RankScore = findViewById(R.id.ch20Rank);
        TextView ch20TitleScore = findViewById(R.id.ch20Title);

        int highscorch20 = sp.getInt("highScorech20", -999);
        if(highscorch20 != -999){
            ch20highScore.setText("High score: " + String.valueOf(highscorch20));
            ch20RankScore.setText("Rank: " + sp.getString("highScoreRankch20", "N/A"));
            ch20TitleScore.setText(sp.getString("highScoreTitlech20", "N/A"));}

        TextView ch21highScore = findViewById(R.id.ch21HighScore);
        TextView ch21RankScore = findViewById(R.id.ch21Rank);
        TextView ch21TitleScore = findViewById(R.id.ch21Title);

        int highscorch21 = sp.getInt("highScorech21", -999);
        if(highscorch21 != -999){
            ch21highScore.setText("High score: " + String.valueOf(highscorch21));
            ch21RankScore.setText("Rank: " + sp.getString("highScoreRankch21", "N/A"));
            ch21TitleScore.setText(sp.getString("highScoreTitlech21", "N/A"));}

        TextView ch22highScore = findViewById(R.id.ch22HighScore);
        TextView ch22RankScore = findViewById(R.id.ch22Rank);
        TextView ch22TitleScore = findViewById(R.id.ch22Title);

        int highscorch22 = sp.getInt("highScorech22", -999);
        if(highscorch22 != -999){
            ch22highScore.setText("High score: " + String.valueOf(highscorch22));
            ch22RankScore.setText("Rank: " + sp.getString("highScoreRankch22", "N/A"));
            ch22TitleScore.setText(sp.getString("highScoreTitlech22", "N/A"));}

        TextView ch23highScore = findViewById(R.id.ch23HighScore);
        TextView ch23RankScore = findViewById(R.id.ch23Rank);
        TextView ch23TitleScore = findViewById(R.id.ch23Title);

        int highscorch23 = sp.getInt("highScorech23", -999);
        if(highscorch23 != -999){
            ch23highScore.setText("High score: " + String.valueOf(highscorch23));
            ch23RankScore.setText("Rank: " + sp.getString("highScoreRankch23", "N/A"));
            ch23TitleScore.setText(sp.getString("highScoreTitlech23", "N/A"));}

        TextView ch24highScore = findViewById(R.id.ch24HighScore);
        TextView ch24RankScore = findViewById(R.id.ch24Rank);
        TextView ch24TitleScore = findViewById(R.id.ch24Title);

        int highscorch24 = sp.getInt("highScorech24", -999);
        if(highscorch24 != -999){
            ch24highScore.setText("High score: " + String.valueOf(highscorch24));
            ch24RankScore.setText("Rank: " + sp.getString("highScoreRankch24", "N/A"));
            ch24TitleScore.setText(sp.getString("highScoreTitlech24", "N/A"));}

        TextView ch25highScore = findViewById(R.id.ch25HighScore);
        TextView ch25RankScore = findViewById(R.id.ch25Rank);
        TextView ch25TitleScore = findViewById(R.id.ch25Title);

        int highscorch25 = sp.getInt("highScorech25", -999);
        if(highscorch25 != -999){
            ch25highScore.setText("High score: " + String.valueOf(highscorch25));
            ch25RankScore.setText("Rank: " + sp.getString("highScoreRankch25", "N/A"));
            ch25TitleScore.setText(sp.getString("highScoreTitlech25", "N/A"));}

        TextView ch26highScore = findViewById(R.id.ch26HighScore);
        TextView ch26RankScore = findViewById(R.id.ch26Rank);
        TextView ch26TitleScore = findViewById(R.id.ch26Title);

        int highscorch26 = sp.getInt("highScorech26", -999);
        if(highscorch26 != -999){
            ch26highScore.setText("High score: " + String.valueOf(highscorch26));
            ch26RankScore.setText("Rank: " + sp.getString("highScoreRankch26", "N/A"));
            ch26TitleScore.setText(sp.getString("highScoreTitlech26", "N/A"));}

        TextView ch27highScore = findViewById(R.id.ch27HighScore);
        TextView ch27RankScore = findViewById(R.id.ch27Rank);
        TextView ch27TitleScore = findViewById(R.id.ch27Title);

        int highscorch27 = sp.getInt("highScorech27", -999);
        if(highscorch27 != -999){
            ch27highScore.setText("High score: " + String.valueOf(highscorch27));
            ch27RankScore.setText("Rank: " + sp.getString("highScoreRankch27", "N/A"));
            ch27TitleScore.setText(sp.getString("highScoreTitlech27", "N/A"));}

        TextView ch28highScore = findViewById(R.id.ch28HighScore);
        TextView ch28RankScore = findViewById(R.id.ch28Rank);
        TextView ch28TitleScore = findViewById(R.id.ch28Title);

        int highscorch28 = sp.getInt("highScorech28", -999);
        if(highscorch28 != -999){
            ch28highScore.setText("High score: " + String.valueOf(highscorch28));
            ch28RankScore.setText("Rank: " + sp.getString("highScoreRankch28", "N/A"));
            ch28TitleScore.setText(sp.getString("highScoreTitlech28", "N/A"));}

        TextView ch29highScore = findViewById(R.id.ch29HighScore);
        TextView ch29RankScore = findViewById(R.id.ch29Rank);
        TextView ch29TitleScore = findViewById(R.id.ch29Title);

        int highscorch29 = sp.getInt("highScorech29", -999);
        if(highscorch29 != -999){
            ch29highScore.setText("High score: " + String.valueOf(highscorch29));
            ch29RankScore.setText("Rank: " + sp.getString("highScoreRankch29", "N/A"));
            ch29TitleScore.setText(sp.getString("highScoreTitlech29", "N/A"));}

        TextView ch30highScore = findViewById(R.id.ch30HighScore);
        TextView ch30RankScore = findViewById(R.id.ch30Rank);
        TextView ch30TitleScore = findViewById(R.id.ch30Title);

        int highscorch30 = sp.getInt("highScorech30", -999);
        if(highscorch30 != -999){
            ch30highScore.setText("High score: " + String.valueOf(highscorch30));
            ch30RankScore.setText("Rank: " + sp.getString("highScoreRankch30", "N/A"));
            ch30TitleScore.setText(sp.getString("highScoreTitlech30", "N/A"));}

        TextView ch31highScore = findViewById(R.id.ch31HighScore);
        TextView ch31RankScore = findViewById(R.id.ch31Rank);
        TextView ch31TitleScore = findViewById(R.id.ch31Title);

        int highscorch31 = sp.getInt("highScorech31", -999);
        if(highscorch31 != -999){
            ch31highScore.setText("High score: " + String.valueOf(highscorch31));
            ch31RankScore.setText("Rank: " + sp.getString("highScoreRankch31", "N/A"));
            ch31TitleScore.setText(sp.getString("highScoreTitlech31", "N/A"));}

        TextView ch32highScore = findViewById(R.id.ch32HighScore);
        TextView ch32RankScore = findViewById(R.id.ch32Rank);
        TextView ch32TitleScore = findViewById(R.id.ch32Title);

        int highscorch32 = sp.getInt("highScorech32", -999);
        if(highscorch32 != -999){
            ch32highScore.setText("High score: " + String.valueOf(highscorch32));
            ch32RankScore.setText("Rank: " + sp.getString("highScoreRankch32", "N/A"));
            ch32TitleScore.setText(sp.getString("highScoreTitlech32", "N/A"));}

        TextView ch33highScore = findViewById(R.id.ch33HighScore);
        TextView ch33RankScore = findViewById(R.id.ch33Rank);
        TextView ch33TitleScore = findViewById(R.id.ch33Title);

        int highscorch33 = sp.getInt("highScorech33", -999);
        if(highscorch33 != -999){
            ch33highScore.setText("High score: " + String.valueOf(highscorch33));
            ch33RankScore.setText("Rank: " + sp.getString("highScoreRankch33", "N/A"));
            ch33TitleScore.setText(sp.getString("highScoreTitlech33", "N/A"));}

        TextView ch34highScore = findViewById(R.id.ch34HighScore);
        TextView ch34RankScore = findViewById(R.id.ch34Rank);
        TextView ch34TitleScore = findViewById(R.id.ch34Title);

        int highscorch34 = sp.getInt("highScorech34", -999);
        if(highscorch34 != -999){
            ch34highScore.setText("High score: " + String.valueOf(highscorch34));
            ch34RankScore.setText("Rank: " + sp.getString("highScoreRankch34", "N/A"));
            ch34TitleScore.setText(sp.getString("highScoreTitlech34", "N/A"));}

        TextView ch35highScore = findViewById(R.id.ch35HighScore);
        TextView ch35RankScore = findViewById(R.id.ch35Rank);
        TextView ch35TitleScore = findViewById(R.id.ch35Title);

        int highscorch35 = sp.getInt("highScorech35", -999);
        if(highscorch35 != -999){
            ch35highScore.setText("High score: " + String.valueOf(highscorch35));
            ch35RankScore.setText("Rank: " + sp.getString("highScoreRankch35", "N/A"));
            ch35TitleScore.setText(sp.getString("highScoreTitlech35", "N/A"));}

        TextView ch36highScore = findViewById(R.id.ch36HighScore);
        TextView ch36RankScore = findViewById(R.id.ch36Rank);
        TextView ch36TitleScore = findViewById(R.id.ch36Title);

        int highscorch36 = sp.getInt("highScorech36", -999);
        if(highscorch36 != -999){
            ch36highScore.setText("High score: " + String.valueOf(highscorch36));
            ch36RankScore.setText("Rank: " + sp.getString("highScoreRankch36", "N/A"));
            ch36TitleScore.setText(sp.getString("highScoreTitlech36", "N/A"));}

        TextView ch37highScore = findViewById(R.id.ch37HighScore);
        TextView ch37RankScore = findViewById(R.id.ch37Rank);
        TextView ch37TitleScore = findViewById(R.id.ch37Title);

        int highscorch37 = sp.getInt("highScorech37", -999);
        if(highscorch37 != -999){
            ch37highScore.setText("High score: " + String.valueOf(highscorch37));
            ch37RankScore.setText("Rank: " + sp.getString("highScoreRankch37", "N/A"));
            ch37TitleScore.setText(sp.getString("highScoreTitlech37", "N/A"));}

        TextView ch38highScore = findViewById(R.id.ch38HighScore);
        TextView ch38RankScore = findViewById(R.id.ch38Rank);
        TextView ch38TitleScore = findViewById(R.id.ch38Title);

        int highscorch38 = sp.getInt("highScorech38", -999);
        if(highscorch38 != -999){
            ch38highScore.setText("High score: " + String.valueOf(highscorch38));
            ch38RankScore.setText("Rank: " + sp.getString("highScoreRankch38", "N/A"));
            ch38TitleScore.setText(sp.getString("highScoreTitlech38", "N/A"));}

        TextView ch39highScore = findViewById(R.id.ch39HighScore);
        TextView ch39RankScore = findViewById(R.id.ch39Rank);
        TextView ch39TitleScore = findViewById(R.id.ch39Title);

        int highscorch39 = sp.getInt("highScorech39", -999);
        if(highscorch39 != -999){
            ch39highScore.setText("High score: " + String.valueOf(highscorch39));
            ch39RankScore.setText("Rank: " + sp.getString("highScoreRankch39", "N/A"));
            ch39TitleScore.setText(sp.getString("highScoreTitlech39", "N/A"));}

        TextView ch40highScore = findViewById(R.id.ch40HighScore);
        TextView ch40RankScore = findViewById(R.id.ch40Rank);
        TextView ch40TitleScore = findViewById(R.id.ch40Title);

        int highscorch40 = sp.getInt("highScorech40", -999);
        if(highscorch40 != -999){
            ch40highScore.setText("High score: " + String.valueOf(highscorch40));
            ch40RankScore.setText("Rank: " + sp.getString("highScoreRankch40", "N/A"));
            ch40TitleScore.setText(sp.getString("highScoreTitlech40", "N/A"));}

        TextView ch41highScore = findViewById(R.id.ch41HighScore);
        TextView ch41RankScore = findViewById(R.id.ch41Rank);
        TextView ch41TitleScore = findViewById(R.id.ch41Title);

        int highscorch41 = sp.getInt("highScorech41", -999);
        if(highscorch41 != -999){
            ch41highScore.setText("High score: " + String.valueOf(highscorch41));
            ch41RankScore.setText("Rank: " + sp.getString("highScoreRankch41", "N/A"));
            ch41TitleScore.setText(sp.getString("highScoreTitlech41", "N/A"));}

        TextView ch42highScore = findViewById(R.id.ch42HighScore);
        TextView ch42RankScore = findViewById(R.id.ch42Rank);
        TextView ch42TitleScore = findViewById(R.id.ch42Title);

        int highscorch42 = sp.getInt("highScorech42", -999);
        if(highscorch42 != -999){
            ch42highScore.setText("High score: " + String.valueOf(highscorch42));
            ch42RankScore.setText("Rank: " + sp.getString("highScoreRankch42", "N/A"));
            ch42TitleScore.setText(sp.getString("highScoreTitlech42", "N/A"));}

        TextView ch43highScore = findViewById(R.id.ch43HighScore);
        TextView ch43RankScore = findViewById(R.id.ch43Rank);
        TextView ch43TitleScore = findViewById(R.id.ch43Title);

        int highscorch43 = sp.getInt("highScorech43", -999);
        if(highscorch43 != -999){
            ch43highScore.setText("High score: " + String.valueOf(highscorch43));
            ch43RankScore.setText("Rank: " + sp.getString("highScoreRankch43", "N/A"));
            ch43TitleScore.setText(sp.getString("highScoreTitlech43", "N/A"));}

        TextView ch44highScore = findViewById(R.id.ch44HighScore);
        TextView ch44RankScore = findViewById(R.id.ch44Rank);
        TextView ch44TitleScore = findViewById(R.id.ch44Title);

        int highscorch44 = sp.getInt("highScorech44", -999);
        if(highscorch44 != -999){
            ch44highScore.setText("High score: " + String.valueOf(highscorch44));
            ch44RankScore.setText("Rank: " + sp.getString("highScoreRankch44", "N/A"));
            ch44TitleScore.setText(sp.getString("highScoreTitlech44", "N/A"));}

        TextView ch45highScore = findViewById(R.id.ch45HighScore);
        TextView ch45RankScore = findViewById(R.id.ch45Rank);
        TextView ch45TitleScore = findViewById(R.id.ch45Title);

        int highscorch45 = sp.getInt("highScorech45", -999);
        if(highscorch45 != -999){
            ch45highScore.setText("High score: " + String.valueOf(highscorch45));
            ch45RankScore.setText("Rank: " + sp.getString("highScoreRankch45", "N/A"));
            ch45TitleScore.setText(sp.getString("highScoreTitlech45", "N/A"));}

        TextView ch46highScore = findViewById(R.id.ch46HighScore);
        TextView ch46RankScore = findViewById(R.id.ch46Rank);
        TextView ch46TitleScore = findViewById(R.id.ch46Title);

        int highscorch46 = sp.getInt("highScorech46", -999);
        if(highscorch46 != -999){
            ch46highScore.setText("High score: " + String.valueOf(highscorch46));
            ch46RankScore.setText("Rank: " + sp.getString("highScoreRankch46", "N/A"));
            ch46TitleScore.setText(sp.getString("highScoreTitlech46", "N/A"));}

        TextView ch47highScore = findViewById(R.id.ch47HighScore);
        TextView ch47RankScore = findViewById(R.id.ch47Rank);
        TextView ch47TitleScore = findViewById(R.id.ch47Title);

        int highscorch47 = sp.getInt("highScorech47", -999);
        if(highscorch47 != -999){
            ch47highScore.setText("High score: " + String.valueOf(highscorch47));
            ch47RankScore.setText("Rank: " + sp.getString("highScoreRankch47", "N/A"));
            ch47TitleScore.setText(sp.getString("highScoreTitlech47", "N/A"));}

        TextView ch48highScore = findViewById(R.id.ch48HighScore);
        TextView ch48RankScore = findViewById(R.id.ch48Rank);
        TextView ch48TitleScore = findViewById(R.id.ch48Title);

        int highscorch48 = sp.getInt("highScorech48", -999);
        if(highscorch48 != -999){
            ch48highScore.setText("High score: " + String.valueOf(highscorch48));
            ch48RankScore.setText("Rank: " + sp.getString("highScoreRankch48", "N/A"));
            ch48TitleScore.setText(sp.getString("highScoreTitlech48", "N/A"));}

        TextView ch49highScore = findViewById(R.id.ch49HighScore);
        TextView ch49RankScore = findViewById(R.id.ch49Rank);
        TextView ch49TitleScore = findViewById(R.id.ch49Title);

        int highscorch49 = sp.getInt("highScorech49", -999);
        if(highscorch49 != -999){
            ch49highScore.setText("High score: " + String.valueOf(highscorch49));
            ch49RankScore.setText("Rank: " + sp.getString("highScoreRankch49", "N/A"));
            ch49TitleScore.setText(sp.getString("highScoreTitlech49", "N/A"));}

        TextView ch50highScore = findViewById(R.id.ch50HighScore);
        TextView ch50RankScore = findViewById(R.id.ch50Rank);
        TextView ch50TitleScore = findViewById(R.id.ch50Title);

        int highscorch50 = sp.getInt("highScorech50", -999);
        if(highscorch50 != -999){
            ch50highScore.setText("High score: " + String.valueOf(highscorch50));
            ch50RankScore.setText("Rank: " + sp.getString("highScoreRankch50", "N/A"));
            ch50TitleScore.setText(sp.getString("highScoreTitlech50", "N/A"));}

        TextView ch51highScore = findViewById(R.id.ch51HighScore);
        TextView ch51RankScore = findViewById(R.id.ch51Rank);
        TextView ch51TitleScore = findViewById(R.id.ch51Title);

        int highscorch51 = sp.getInt("highScorech51", -999);
        if(highscorch51 != -999){
            ch51highScore.setText("High score: " + String.valueOf(highscorch51));
            ch51RankScore.setText("Rank: " + sp.getString("highScoreRankch51", "N/A"));
            ch51TitleScore.setText(sp.getString("highScoreTitlech51", "N/A"));}

        TextView ch52highScore = findViewById(R.id.ch52HighScore);
        TextView ch52RankScore = findViewById(R.id.ch52Rank);
        TextView ch52TitleScore = findViewById(R.id.ch52Title);

        int highscorch52 = sp.getInt("highScorech52", -999);
        if(highscorch52 != -999){
            ch52highScore.setText("High score: " + String.valueOf(highscorch52));
            ch52RankScore.setText("Rank: " + sp.getString("highScoreRankch52", "N/A"));
            ch52TitleScore.setText(sp.getString("highScoreTitlech52", "N/A"));}

        TextView ch53highScore = findViewById(R.id.ch53HighScore);
        TextView ch53RankScore = findViewById(R.id.ch53Rank);
        TextView ch53TitleScore = findViewById(R.id.ch53Title);

        int highscorch53 = sp.getInt("highScorech53", -999);
        if(highscorch53 != -999){
            ch53highScore.setText("High score: " + String.valueOf(highscorch53));
            ch53RankScore.setText("Rank: " + sp.getString("highScoreRankch53", "N/A"));
            ch53TitleScore.setText(sp.getString("highScoreTitlech53", "N/A"));}

        TextView ch54highScore = findViewById(R.id.ch54HighScore);
        TextView ch54RankScore = findViewById(R.id.ch54Rank);
        TextView ch54TitleScore = findViewById(R.id.ch54Title);

        int highscorch54 = sp.getInt("highScorech54", -999);
        if(highscorch54 != -999){
            ch54highScore.setText("High score: " + String.valueOf(highscorch54));
            ch54RankScore.setText("Rank: " + sp.getString("highScoreRankch54", "N/A"));
            ch54TitleScore.setText(sp.getString("highScoreTitlech54", "N/A"));}

        TextView ch55highScore = findViewById(R.id.ch55HighScore);
        TextView ch55RankScore = findViewById(R.id.ch55Rank);
        TextView ch55TitleScore = findViewById(R.id.ch55Title);

        int highscorch55 = sp.getInt("highScorech55", -999);
        if(highscorch55 != -999){
            ch55highScore.setText("High score: " + String.valueOf(highscorch55));
            ch55RankScore.setText("Rank: " + sp.getString("highScoreRankch55", "N/A"));
            ch55TitleScore.setText(sp.getString("highScoreTitlech55", "N/A"));}

        TextView ch56highScore = findViewById(R.id.ch56HighScore);
        TextView ch56RankScore = findViewById(R.id.ch56Rank);
        TextView ch56TitleScore = findViewById(R.id.ch56Title);

        int highscorch56 = sp.getInt("highScorech56", -999);
        if(highscorch56 != -999){
            ch56highScore.setText("High score: " + String.valueOf(highscorch56));
            ch56RankScore.setText("Rank: " + sp.getString("highScoreRankch56", "N/A"));
            ch56TitleScore.setText(sp.getString("highScoreTitlech56", "N/A"));}

        TextView ch57highScore = findViewById(R.id.ch57HighScore);
        TextView ch57RankScore = findViewById(R.id.ch57Rank);
        TextView ch57TitleScore = findViewById(R.id.ch57Title);

        int highscorch57 = sp.getInt("highScorech57", -999);
        if(highscorch57 != -999){
            ch57highScore.setText("High score: " + String.valueOf(highscorch57));
            ch57RankScore.setText("Rank: " + sp.getString("highScoreRankch57", "N/A"));
            ch57TitleScore.setText(sp.getString("highScoreTitlech57", "N/A"));}

        TextView ch58highScore = findViewById(R.id.ch58HighScore);
        TextView ch58RankScore = findViewById(R.id.ch58Rank);
        TextView ch58TitleScore = findViewById(R.id.ch58Title);

        int highscorch58 = sp.getInt("highScorech58", -999);
        if(highscorch58 != -999){
            ch58highScore.setText("High score: " + String.valueOf(highscorch58));
            ch58RankScore.setText("Rank: " + sp.getString("highScoreRankch58", "N/A"));
            ch58TitleScore.setText(sp.getString("highScoreTitlech58", "N/A"));}

        TextView ch59highScore = findViewById(R.id.ch59HighScore);
        TextView ch59RankScore = findViewById(R.id.ch59Rank);
        TextView ch59TitleScore = findViewById(R.id.ch59Title);

        int highscorch59 = sp.getInt("highScorech59", -999);
        if(highscorch59 != -999){
            ch59highScore.setText("High score: " + String.valueOf(highscorch59));
            ch59RankScore.setText("Rank: " + sp.getString("highScoreRankch59", "N/A"));
            ch59TitleScore.setText(sp.getString("highScoreTitlech59", "N/A"));}

        TextView ch60highScore = findViewById(R.id.ch60HighScore);
        TextView ch60RankScore = findViewById(R.id.ch60Rank);
        TextView ch60TitleScore = findViewById(R.id.ch60Title);

        int highscorch60 = sp.getInt("highScorech60", -999);
        if(highscorch60 != -999){
            ch60highScore.setText("High score: " + String.valueOf(highscorch60));
            ch60RankScore.setText("Rank: " + sp.getString("highScoreRankch60", "N/A"));
            ch60TitleScore.setText(sp.getString("highScoreTitlech60", "N/A"));}

        TextView ch61highScore = findViewById(R.id.ch61HighScore);
        TextView ch61RankScore = findViewById(R.id.ch61Rank);
        TextView ch61TitleScore = findViewById(R.id.ch61Title);

        int highscorch61 = sp.getInt("highScorech61", -999);
        if(highscorch61 != -999){
            ch61highScore.setText("High score: " + String.valueOf(highscorch61));
            ch61RankScore.setText("Rank: " + sp.getString("highScoreRankch61", "N/A"));
            ch61TitleScore.setText(sp.getString("highScoreTitlech61", "N/A"));}

        TextView ch62highScore = findViewById(R.id.ch62HighScore);
        TextView ch62RankScore = findViewById(R.id.ch62Rank);
        TextView ch62TitleScore = findViewById(R.id.ch62Title);

        int highscorch62 = sp.getInt("highScorech62", -999);
        if(highscorch62 != -999){
            ch62highScore.setText("High score: " + String.valueOf(highscorch62));
            ch62RankScore.setText("Rank: " + sp.getString("highScoreRankch62", "N/A"));
            ch62TitleScore.setText(sp.getString("highScoreTitlech62", "N/A"));}

        TextView ch63highScore = findViewById(R.id.ch63HighScore);
        TextView ch63RankScore = findViewById(R.id.ch63Rank);
        TextView ch63TitleScore = findViewById(R.id.ch63Title);

        int highscorch63 = sp.getInt("highScorech63", -999);
        if(highscorch63 != -999){
            ch63highScore.setText("High score: " + String.valueOf(highscorch63));
            ch63RankScore.setText("Rank: " + sp.getString("highScoreRankch63", "N/A"));
            ch63TitleScore.setText(sp.getString("highScoreTitlech63", "N/A"));}

        TextView ch64highScore = findViewById(R.id.ch64HighScore);
        TextView ch64RankScore = findViewById(R.id.ch64Rank);
        TextView ch64TitleScore = findViewById(R.id.ch64Title);

        int highscorch64 = sp.getInt("highScorech64", -999);
        if(highscorch64 != -999){
            ch64highScore.setText("High score: " + String.valueOf(highscorch64));
            ch64RankScore.setText("Rank: " + sp.getString("highScoreRankch64", "N/A"));
            ch64TitleScore.setText(sp.getString("highScoreTitlech64", "N/A"));}

        TextView ch65highScore = findViewById(R.id.ch65HighScore);
        TextView ch65RankScore = findViewById(R.id.ch65Rank);
        TextView ch65TitleScore = findViewById(R.id.ch65Title);

        int highscorch65 = sp.getInt("highScorech65", -999);
        if(highscorch65 != -999){
            ch65highScore.setText("High score: " + String.valueOf(highscorch65));
            ch65RankScore.setText("Rank: " + sp.getString("highScoreRankch65", "N/A"));
            ch65TitleScore.setText(sp.getString("highScoreTitlech65", "N/A"));}

        TextView ch66highScore = findViewById(R.id.ch66HighScore);
        TextView ch66RankScore = findViewById(R.id.ch66Rank);
        TextView ch66TitleScore = findViewById(R.id.ch66Title);

        int highscorch66 = sp.getInt("highScorech66", -999);
        if(highscorch66 != -999){
            ch66highScore.setText("High score: " + String.valueOf(highscorch66));
            ch66RankScore.setText("Rank: " + sp.getString("highScoreRankch66", "N/A"));
            ch66TitleScore.setText(sp.getString("highScoreTitlech66", "N/A"));}

        TextView ch67highScore = findViewById(R.id.ch67HighScore);
        TextView ch67RankScore = findViewById(R.id.ch67Rank);
        TextView ch67TitleScore = findViewById(R.id.ch67Title);

        int highscorch67 = sp.getInt("highScorech67", -999);
        if(highscorch67 != -999){
            ch67highScore.setText("High score: " + String.valueOf(highscorch67));
            ch67RankScore.setText("Rank: " + sp.getString("highScoreRankch67", "N/A"));
            ch67TitleScore.setText(sp.getString("highScoreTitlech67", "N/A"));}

        TextView ch68highScore = findViewById(R.id.ch68HighScore);
        TextView ch68RankScore = findViewById(R.id.ch68Rank);
        TextView ch68TitleScore = findViewById(R.id.ch68Title);

        int highscorch68 = sp.getInt("highScorech68", -999);
        if(highscorch68 != -999){
            ch68highScore.setText("High score: " + String.valueOf(highscorch68));
            ch68RankScore.setText("Rank: " + sp.getString("highScoreRankch68", "N/A"));
            ch68TitleScore.setText(sp.getString("highScoreTitlech68", "N/A"));}

        TextView ch69highScore = findViewById(R.id.ch69HighScore);
        TextView ch69RankScore = findViewById(R.id.ch69Rank);
        TextView ch69TitleScore = findViewById(R.id.ch69Title);

        int highscorch69 = sp.getInt("highScorech69", -999);
        if(highscorch69 != -999){
            ch69highScore.setText("High score: " + String.valueOf(highscorch69));
            ch69RankScore.setText("Rank: " + sp.getString("highScoreRankch69", "N/A"));
            ch69TitleScore.setText(sp.getString("highScoreTitlech69", "N/A"));}

        TextView ch70highScore = findViewById(R.id.ch70HighScore);
        TextView ch70RankScore = findViewById(R.id.ch70Rank);
        TextView ch70TitleScore = findViewById(R.id.ch70Title);

        int highscorch70 = sp.getInt("highScorech70", -999);
        if(highscorch70 != -999){
            ch70highScore.setText("High score: " + String.valueOf(highscorch70));
            ch70RankScore.setText("Rank: " + sp.getString("highScoreRankch70", "N/A"));
            ch70TitleScore.setText(sp.getString("highScoreTitlech70", "N/A"));}

        TextView ch71highScore = findViewById(R.id.ch71HighScore);
        TextView ch71RankScore = findViewById(R.id.ch71Rank);
        TextView ch71TitleScore = findViewById(R.id.ch71Title);

        int highscorch71 = sp.getInt("highScorech71", -999);
        if(highscorch71 != -999){
            ch71highScore.setText("High score: " + String.valueOf(highscorch71));
            ch71RankScore.setText("Rank: " + sp.getString("highScoreRankch71", "N/A"));
            ch71TitleScore.setText(sp.getString("highScoreTitlech71", "N/A"));}

        TextView ch72highScore = findViewById(R.id.ch72HighScore);
        TextView ch72RankScore = findViewById(R.id.ch72Rank);
        TextView ch72TitleScore = findViewById(R.id.ch72Title);

        int highscorch72 = sp.getInt("highScorech72", -999);
        if(highscorch72 != -999){
            ch72highScore.setText("High score: " + String.valueOf(highscorch72));
            ch72RankScore.setText("Rank: " + sp.getString("highScoreRankch72", "N/A"));
            ch72TitleScore.setText(sp.getString("highScoreTitlech72", "N/A"));}

        TextView ch73highScore = findViewById(R.id.ch73HighScore);
        TextView ch73RankScore = findViewById(R.id.ch73Rank);
        TextView ch73TitleScore = findViewById(R.id.ch73Title);

        int highscorch73 = sp.getInt("highScorech73", -999);
        if(highscorch73 != -999){
            ch73highScore.setText("High score: " + String.valueOf(highscorch73));
            ch73RankScore.setText("Rank: " + sp.getString("highScoreRankch73", "N/A"));
            ch73TitleScore.setText(sp.getString("highScoreTitlech73", "N/A"));}

        TextView ch74highScore = findViewById(R.id.ch74HighScore);
        TextView ch74RankScore = findViewById(R.id.ch74Rank);
        TextView ch74TitleScore = findViewById(R.id.ch74Title);

        int highscorch74 = sp.getInt("highScorech74", -999);
        if(highscorch74 != -999){
            ch74highScore.setText("High score: " + String.valueOf(highscorch74));
            ch74RankScore.setText("Rank: " + sp.getString("highScoreRankch74", "N/A"));
            ch74TitleScore.setText(sp.getString("highScoreTitlech74", "N/A"));}

        TextView ch75highScore = findViewById(R.id.ch75HighScore);
        TextView ch75RankScore = findViewById(R.id.ch75Rank);
        TextView ch75TitleScore = findViewById(R.id.ch75Title);

        int highscorch75 = sp.getInt("highScorech75", -999);
        if(highscorch75 != -999){
            ch75highScore.setText("High score: " + String.valueOf(highscorch75));
            ch75RankScore.setText("Rank: " + sp.getString("highScoreRankch75", "N/A"));
            ch75TitleScore.setText(sp.getString("highScoreTitlech75", "N/A"));}

        TextView ch76highScore = findViewById(R.id.ch76HighScore);
        TextView ch76RankScore = findViewById(R.id.ch76Rank);
        TextView ch76TitleScore = findViewById(R.id.ch76Title);

        int highscorch76 = sp.getInt("highScorech76", -999);
        if(highscorch76 != -999){
            ch76highScore.setText("High score: " + String.valueOf(highscorch76));
            ch76RankScore.setText("Rank: " + sp.getString("highScoreRankch76", "N/A"));
            ch76TitleScore.setText(sp.getString("highScoreTitlech76", "N/A"));}

        TextView ch77highScore = findViewById(R.id.ch77HighScore);
        TextView ch77RankScore = findViewById(R.id.ch77Rank);
        TextView ch77TitleScore = findViewById(R.id.ch77Title);

        int highscorch77 = sp.getInt("highScorech77", -999);
        if(highscorch77 != -999){
            ch77highScore.setText("High score: " + String.valueOf(highscorch77));
            ch77RankScore.setText("Rank: " + sp.getString("highScoreRankch77", "N/A"));
            ch77TitleScore.setText(sp.getString("highScoreTitlech77", "N/A"));}

        TextView ch78highScore = findViewById(R.id.ch78HighScore);
        TextView ch78RankScore = findViewById(R.id.ch78Rank);
        TextView ch78TitleScore = findViewById(R.id.ch78Title);

        int highscorch78 = sp.getInt("highScorech78", -999);
        if(highscorch78 != -999){
            ch78highScore.setText("High score: " + String.valueOf(highscorch78));
            ch78RankScore.setText("Rank: " + sp.getString("highScoreRankch78", "N/A"));
            ch78TitleScore.setText(sp.getString("highScoreTitlech78", "N/A"));}

        TextView ch79highScore = findViewById(R.id.ch79HighScore);
        TextView ch79RankScore = findViewById(R.id.ch79Rank);
        TextView ch79TitleScore = findViewById(R.id.ch79Title);

        int highscorch79 = sp.getInt("highScorech79", -999);
        if(highscorch79 != -999){
            ch79highScore.setText("High score: " + String.valueOf(highscorch79));
            ch79RankScore.setText("Rank: " + sp.getString("highScoreRankch79", "N/A"));
            ch79TitleScore.setText(sp.getString("highScoreTitlech79", "N/A"));}

        TextView ch80highScore = findViewById(R.id.ch80HighScore);
        TextView ch80RankScore = findViewById(R.id.ch80Rank);
        TextView ch80TitleScore = findViewById(R.id.ch80Title);

        int highscorch80 = sp.getInt("highScorech80", -999);
        if(highscorch80 != -999){
            ch80highScore.setText("High score: " + String.valueOf(highscorch80));
            ch80RankScore.setText("Rank: " + sp.getString("highScoreRankch80", "N/A"));
            ch80TitleScore.setText(sp.getString("highScoreTitlech80", "N/A"));}

        TextView ch81highScore = findViewById(R.id.ch81HighScore);
        TextView ch81RankScore = findViewById(R.id.ch81Rank);
        TextView ch81TitleScore = findViewById(R.id.ch81Title);

        int highscorch81 = sp.getInt("highScorech81", -999);
        if(highscorch81 != -999){
            ch81highScore.setText("High score: " + String.valueOf(highscorch81));
            ch81RankScore.setText("Rank: " + sp.getString("highScoreRankch81", "N/A"));
            ch81TitleScore.setText(sp.getString("highScoreTitlech81", "N/A"));}

        TextView ch82highScore = findViewById(R.id.ch82HighScore);
        TextView ch82RankScore = findViewById(R.id.ch82Rank);
        TextView ch82TitleScore = findViewById(R.id.ch82Title);

        int highscorch82 = sp.getInt("highScorech82", -999);
        if(highscorch82 != -999){
            ch82highScore.setText("High score: " + String.valueOf(highscorch82));
            ch82RankScore.setText("Rank: " + sp.getString("highScoreRankch82", "N/A"));
            ch82TitleScore.setText(sp.getString("highScoreTitlech82", "N/A"));}

        TextView ch83highScore = findViewById(R.id.ch83HighScore);
        TextView ch83RankScore = findViewById(R.id.ch83Rank);
        TextView ch83TitleScore = findViewById(R.id.ch83Title);

        int highscorch83 = sp.getInt("highScorech83", -999);
        if(highscorch83 != -999){
            ch83highScore.setText("High score: " + String.valueOf(highscorch83));
            ch83RankScore.setText("Rank: " + sp.getString("highScoreRankch83", "N/A"));
            ch83TitleScore.setText(sp.getString("highScoreTitlech83", "N/A"));}

        TextView ch84highScore = findViewById(R.id.ch84HighScore);
        TextView ch84RankScore = findViewById(R.id.ch84Rank);
        TextView ch84TitleScore = findViewById(R.id.ch84Title);

        int highscorch84 = sp.getInt("highScorech84", -999);
        if(highscorch84 != -999){
            ch84highScore.setText("High score: " + String.valueOf(highscorch84));
            ch84RankScore.setText("Rank: " + sp.getString("highScoreRankch84", "N/A"));
            ch84TitleScore.setText(sp.getString("highScoreTitlech84", "N/A"));}

        TextView ch85highScore = findViewById(R.id.ch85HighScore);
        TextView ch85RankScore = findViewById(R.id.ch85Rank);
        TextView ch85TitleScore = findViewById(R.id.ch85Title);

        int highscorch85 = sp.getInt("highScorech85", -999);
        if(highscorch85 != -999){
            ch85highScore.setText("High score: " + String.valueOf(highscorch85));
            ch85RankScore.setText("Rank: " + sp.getString("highScoreRankch85", "N/A"));
            ch85TitleScore.setText(sp.getString("highScoreTitlech85", "N/A"));}

        TextView ch86highScore = findViewById(R.id.ch86HighScore);
        TextView ch86RankScore = findViewById(R.id.ch86Rank);
        TextView ch86TitleScore = findViewById(R.id.ch86Title);

        int highscorch86 = sp.getInt("highScorech86", -999);
        if(highscorch86 != -999){
            ch86highScore.setText("High score: " + String.valueOf(highscorch86));
            ch86RankScore.setText("Rank: " + sp.getString("highScoreRankch86", "N/A"));
            ch86TitleScore.setText(sp.getString("highScoreTitlech86", "N/A"));}

        TextView ch87highScore = findViewById(R.id.ch87HighScore);
        TextView ch87RankScore = findViewById(R.id.ch87Rank);
        TextView ch87TitleScore = findViewById(R.id.ch87Title);

        int highscorch87 = sp.getInt("highScorech87", -999);
        if(highscorch87 != -999){
            ch87highScore.setText("High score: " + String.valueOf(highscorch87));
            ch87RankScore.setText("Rank: " + sp.getString("highScoreRankch87", "N/A"));
            ch87TitleScore.setText(sp.getString("highScoreTitlech87", "N/A"));}

        TextView ch88highScore = findViewById(R.id.ch88HighScore);
        TextView ch88RankScore = findViewById(R.id.ch88Rank);
        TextView ch88TitleScore = findViewById(R.id.ch88Title);

        int highscorch88 = sp.getInt("highScorech88", -999);
        if(highscorch88 != -999){
            ch88highScore.setText("High score: " + String.valueOf(highscorch88));
            ch88RankScore.setText("Rank: " + sp.getString("highScoreRankch88", "N/A"));
            ch88TitleScore.setText(sp.getString("highScoreTitlech88", "N/A"));}

        TextView ch89highScore = findViewById(R.id.ch89HighScore);
        TextView ch89RankScore = findViewById(R.id.ch89Rank);
        TextView ch89TitleScore = findViewById(R.id.ch89Title);

        int highscorch89 = sp.getInt("highScorech89", -999);
        if(highscorch89 != -999){
            ch89highScore.setText("High score: " + String.valueOf(highscorch89));
            ch89RankScore.setText("Rank: " + sp.getString("highScoreRankch89", "N/A"));
            ch89TitleScore.setText(sp.getString("highScoreTitlech89", "N/A"));}

        TextView ch90highScore = findViewById(R.id.ch90HighScore);
        TextView ch90RankScore = findViewById(R.id.ch90Rank);
        TextView ch90TitleScore = findViewById(R.id.ch90Title);

        int highscorch90 = sp.getInt("highScorech90", -999);
        if(highscorch90 != -999){
            ch90highScore.setText("High score: " + String.valueOf(highscorch90));
            ch90RankScore.setText("Rank: " + sp.getString("highScoreRankch90", "N/A"));
            ch90TitleScore.setText(sp.getString("highScoreTitlech90", "N/A"));}

        TextView ch91highScore = findViewById(R.id.ch91HighScore);
        TextView ch91RankScore = findViewById(R.id.ch91Rank);
        TextView ch91TitleScore = findViewById(R.id.ch91Title);

        int highscorch91 = sp.getInt("highScorech91", -999);
        if(highscorch91 != -999){
            ch91highScore.setText("High score: " + String.valueOf(highscorch91));
            ch91RankScore.setText("Rank: " + sp.getString("highScoreRankch91", "N/A"));
            ch91TitleScore.setText(sp.getString("highScoreTitlech91", "N/A"));}

        TextView ch92highScore = findViewById(R.id.ch92HighScore);
        TextView ch92RankScore = findViewById(R.id.ch92Rank);
        TextView ch92TitleScore = findViewById(R.id.ch92Title);

        int highscorch92 = sp.getInt("highScorech92", -999);
        if(highscorch92 != -999){
            ch92highScore.setText("High score: " + String.valueOf(highscorch92));
            ch92RankScore.setText("Rank: " + sp.getString("highScoreRankch92", "N/A"));
            ch92TitleScore.setText(sp.getString("highScoreTitlech92", "N/A"));}

        TextView ch93highScore = findViewById(R.id.ch93HighScore);
        TextView ch93RankScore = findViewById(R.id.ch93Rank);
        TextView ch93TitleScore = findViewById(R.id.ch93Title);

        int highscorch93 = sp.getInt("highScorech93", -999);
        if(highscorch93 != -999){
            ch93highScore.setText("High score: " + String.valueOf(highscorch93));
            ch93RankScore.setText("Rank: " + sp.getString("highScoreRankch93", "N/A"));
            ch93TitleScore.setText(sp.getString("highScoreTitlech93", "N/A"));}

        TextView ch94highScore = findViewById(R.id.ch94HighScore);
        TextView ch94RankScore = findViewById(R.id.ch94Rank);
        TextView ch94TitleScore = findViewById(R.id.ch94Title);

        int highscorch94 = sp.getInt("highScorech94", -999);
        if(highscorch94 != -999){
            ch94highScore.setText("High score: " + String.valueOf(highscorch94));
            ch94RankScore.setText("Rank: " + sp.getString("highScoreRankch94", "N/A"));
            ch94TitleScore.setText(sp.getString("highScoreTitlech94", "N/A"));}

        TextView ch95highScore = findViewById(R.id.ch95HighScore);
        TextView ch95RankScore = findViewById(R.id.ch95Rank);
        TextView ch95TitleScore = findViewById(R.id.ch95Title);

        int highscorch95 = sp.getInt("highScorech95", -999);
        if(highscorch95 != -999){
            ch95highScore.setText("High score: " + String.valueOf(highscorch95));
            ch95RankScore.setText("Rank: " + sp.getString("highScoreRankch95", "N/A"));
            ch95TitleScore.setText(sp.getString("highScoreTitlech95", "N/A"));}

        TextView ch96highScore = findViewById(R.id.ch96HighScore);
        TextView ch96RankScore = findViewById(R.id.ch96Rank);
        TextView ch96TitleScore = findViewById(R.id.ch96Title);

        int highscorch96 = sp.getInt("highScorech96", -999);
        if(highscorch96 != -999){
            ch96highScore.setText("High score: " + String.valueOf(highscorch96));
            ch96RankScore.setText("Rank: " + sp.getString("highScoreRankch96", "N/A"));
            ch96TitleScore.setText(sp.getString("highScoreTitlech96", "N/A"));}

        TextView ch97highScore = findViewById(R.id.ch97HighScore);
        TextView ch97RankScore = findViewById(R.id.ch97Rank);
        TextView ch97TitleScore = findViewById(R.id.ch97Title);

        int highscorch97 = sp.getInt("highScorech97", -999);
        if(highscorch97 != -999){
            ch97highScore.setText("High score: " + String.valueOf(highscorch97));
            ch97RankScore.setText("Rank: " + sp.getString("highScoreRankch97", "N/A"));
            ch97TitleScore.setText(sp.getString("highScoreTitlech97", "N/A"));}

        TextView ch98highScore = findViewById(R.id.ch98HighScore);
        TextView ch98RankScore = findViewById(R.id.ch98Rank);
        TextView ch98TitleScore = findViewById(R.id.ch98Title);

        int highscorch98 = sp.getInt("highScorech98", -999);
        if(highscorch98 != -999){
            ch98highScore.setText("High score: " + String.valueOf(highscorch98));
            ch98RankScore.setText("Rank: " + sp.getString("highScoreRankch98", "N/A"));
            ch98TitleScore.setText(sp.getString("highScoreTitlech98", "N/A"));}

        TextView ch99highScore = findViewById(R.id.ch99HighScore);
        TextView ch99RankScore = findViewById(R.id.ch99Rank);
        TextView ch99TitleScore = findViewById(R.id.ch99Title);

        int highscorch99 = sp.getInt("highScorech99", -999);
        if(highscorch99 != -999){
            ch99highScore.setText("High score: " + String.valueOf(highscorch99));
            ch99RankScore.setText("Rank: " + sp.getString("highScoreRankch99", "N/A"));
            ch99TitleScore.setText(sp.getString("highScoreTitlech99", "N/A"));}

        // From chapter 100 the suffix has three digits, for example "highScorech100" and
        // "ch100Title". The same unpadded format applies.
        TextView ch100highScore = findViewById(R.id.ch100HighScore);
        TextView ch100RankScore = findViewById(R.id.ch100Rank);
        TextView ch100TitleScore = findViewById(R.id.ch100Title);

        int highscorch100 = sp.getInt("highScorech100", -999);
        if(highscorch100 != -999){
            ch100highScore.setText("High score: " + String.valueOf(highscorch100));
            ch100RankScore.setText("Rank: " + sp.getString("highScoreRankch100", "N/A"));
            ch100TitleScore.setText(sp.getString("highScoreTitlech100", "N/A"));}

        TextView ch101highScore = findViewById(R.id.ch101HighScore);
        TextView ch101RankScore = findViewById(R.id.ch101Rank);
        TextView ch101TitleScore = findViewById(R.id.ch101Title);

        int highscorch101 = sp.getInt("highScorech101", -999);
        if(highscorch101 != -999){
            ch101highScore.setText("High score: " + String.valueOf(highscorch101));
            ch101RankScore.setText("Rank: " + sp.getString("highScoreRankch101", "N/A"));
            ch101TitleScore.setText(sp.getString("highScoreTitlech101", "N/A"));}

        TextView ch102highScore = findViewById(R.id.ch102HighScore);
        TextView ch102RankScore = findViewById(R.id.ch102Rank);
        TextView ch102TitleScore = findViewById(R.id.ch102Title);

        int highscorch102 = sp.getInt("highScorech102", -999);
        if(highscorch102 != -999){
            ch102highScore.setText("High score: " + String.valueOf(highscorch102));
            ch102RankScore.setText("Rank: " + sp.getString("highScoreRankch102", "N/A"));
            ch102TitleScore.setText(sp.getString("highScoreTitlech102", "N/A"));}

        TextView ch103highScore = findViewById(R.id.ch103HighScore);
        TextView ch103RankScore = findViewById(R.id.ch103Rank);
        TextView ch103TitleScore = findViewById(R.id.ch103Title);

        int highscorch103 = sp.getInt("highScorech103", -999);
        if(highscorch103 != -999){
            ch103highScore.setText("High score: " + String.valueOf(highscorch103));
            ch103RankScore.setText("Rank: " + sp.getString("highScoreRankch103", "N/A"));
            ch103TitleScore.setText(sp.getString("highScoreTitlech103", "N/A"));}

        // Chapter 104 is the last chapter read. A score stored under a higher chapter number is
        // never shown unless a block with its own three view ids and keys is added after this one.
        TextView ch104highScore = findViewById(R.id.ch104HighScore);
        TextView ch104RankScore = findViewById(R.id.ch104Rank);
        TextView ch104TitleScore = findViewById(R.id.ch104Title);

        int highscorch104 = sp.getInt("highScorech104", -999);
        // Like every chapter before it, this row is set only when a score is stored. A saved value
        // of -999 here is treated the same as having no save.
        if(highscorch104 != -999){
            ch104highScore.setText("High score: " + String.valueOf(highscorch104));
            ch104RankScore.setText("Rank: " + sp.getString("highScoreRankch104", "N/A"));
            ch104TitleScore.setText(sp.getString("highScoreTitlech104", "N/A"));}
    }

    /*
     * Activity that shows story scenes. This part shows the death or ending scene and records deaths
     * per volume; it also receives billing callbacks from BillingProcessor.
     */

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
                bCameFromDeath = true;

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

    /**
     * Returns false as soon as any favorReq attribute (name matched ignoring case) is greater than
     * dFavor, and true when there is none or all are met. For example, favorReq="5" with dFavor 3
     * gives false. A non-numeric favorReq throws NumberFormatException.
     */
    private boolean getChoiceButtonDisabled(Element e){
        if(e.hasAttributes()){
            NamedNodeMap nnmAttr = e.getAttributes();
            for (int i = 0; i < nnmAttr.getLength(); i++){
                if(nnmAttr.item(i).getNodeName().equalsIgnoreCase("favorReq")){
                    int iChoiceCost = Integer.parseInt(nnmAttr.item(i).getNodeValue());
                    if(iChoiceCost > dFavor){
                        return false;
                    }
                }
            }
        }
        return true;
    }

    /**
     * A missing key counts as not shown. Any stored value other than "false" (ignoring case)
     * counts as shown.
     */
    private boolean RatingsHaveBeenShown(){
        SharedPreferences sharedPreferences = getSharedPreferences("MyPrefsFile", 0);
        return !sharedPreferences.getString("shown", "false").equalsIgnoreCase("false");
    }

    private void SetRatingShown(){
        SharedPreferences sharedPreferences = getSharedPreferences("MyPrefsFile", 0);
        sharedPreferences.edit().putString("shown", "true").apply();
    }
	
	/**
	 * The flag keyed by the bare id is set only by UnlockReward once a reward is granted, so a
	 * granted reward is never granted again through here.
	 */
	public void CheckReward(String strAchId){
		SharedPreferences sharedPreferences = getSharedPreferences("MyPrefsFile", 0);
		boolean b = sharedPreferences.getBoolean(strAchId, false);
        if(!b){
            //not unlocked yet
            UnlockReward(strAchId);
        }
	}

	/**
	 * "ch31" is the first id that ReturnBook maps to book 2 ("31" is 31, which is in 31..64).
	 * Unlocking book_2 therefore jumps straight to its opening section, unless strDoc starts with
	 * "ad_".
	 */
	public void UnlockVolume ( String strID, String strDoc ){
		SharedPreferences sharedPreferences = getSharedPreferences("MyPrefsFile", 0);
		sharedPreferences.edit().putBoolean(strID, true).apply();
		if(strID.equalsIgnoreCase("book_2")) {
            if (!strDoc.startsWith("ad_")) {
                PlayVolumeFromLibrary("ch31");
            }
        }
	}

    /**
     * The parameter shadows the field, so this. is required to store it. The purchase flag and the
     * current volume are both saved before StartGame runs.
     */
    public void UnlockVolume ( String strCurrentVolumePaladins ){
        SharedPreferences sharedPreferences = getSharedPreferences("MyPrefsFile", 0);
        sharedPreferences.edit().putBoolean("bPurchased_" + strCurrentVolumePaladins, true).apply();
        this.strCurrentVolumePaladins = strCurrentVolumePaladins;
        sharedPreferences.edit().putString("strCurrentVolumePaladins", this.strCurrentVolumePaladins).apply();
        StartGame();
    }

    /**
     * Increments its own copy of iCurrent, stores it under strID + "_count", and reports whether
     * rew_count has been reached. For example, rew_count 3 and iCurrent 2 stores 3 and returns
     * true.
     */
    public boolean CheckCountedReward ( String strID, int iCurrent){
        SharedPreferences sharedPreferences = getSharedPreferences("MyPrefsFile", 0);
        iCurrent++;
        sharedPreferences.edit().putInt(strID + "_count", iCurrent).apply();
        if(rew_count <= iCurrent){
            return true;
        }
        return false;
    }

    /**
     * Parsed fields live in shared rew_ members. Only rew_count is reset here, so any other tag
     * absent from this reward keeps the value from the last reward parsed.
     */
    public void UnlockReward ( String strID ){
        openXMLRewards();
        SharedPreferences sharedPreferences = getSharedPreferences("MyPrefsFile", 0);
        NodeList nodeListNew = rewards_doc.getElementsByTagName(strID);

        rew_count = 0; //reset to zero, it gets populated by the counted reward parse
        boolean b = true;
        if(nodeListNew.getLength() != 0) { //a reward with this id exists
            ParseRewardsXML(nodeListNew);
            // A reward with a count is granted only on the call that reaches it. Until then its
            // unlock flag stays false, so every CheckReward call counts again.
            if(rew_count > 0){
                b = CheckCountedReward(strID, sharedPreferences.getInt(strID + "_count", 0));
            }
            if(b){
                ModifyReward();
                // This runs after ModifyReward, so it cancels the doubling that destroy_ads would
                // give.
                if(bShowAdPrompt){
                    iRewardModifier = 1;
                }
                EditPoints( rew_points, true );
                //premium users always get at least 1 luck (reward luck defaults to zero)
                if(sharedPreferences.getBoolean("premium", false)){
                    if(rew_luck < 1){
                            EditLuck(1, true);
                    }else{
                        EditLuck(rew_luck * iRewardModifier, true);
                    }
                }else {
                    EditCoins(rew_coins * iRewardModifier, true);
                    EditLuck(rew_luck * iRewardModifier, true);
                }

                // 5 or more points plays the large sound; 0 to 4 play the small one.
                if(rew_points > 4){
                    StartSoundEffect("achievement_large");
                }else{
                    StartSoundEffect("achievement_small");
                }
                // The flag is set only after points, coins and luck are applied.
                sharedPreferences.edit().putBoolean(strID, true).apply();
                ShowReward();
            }
        }
    }

    /**
     * Books other than 2 and 3 read the book 1 keys and iTotalPoints.
     */
    public void CheckUberRank ( ){
        //rank shown = (points in a book)/(points possible in a book)
        SharedPreferences sharedPreferences = getSharedPreferences("MyPrefsFile", 0);
        int iBook = ReturnBook(strCurrentVolumePaladins);
        int iPoints = sharedPreferences.getInt("pointsPaladins1", 0);
        int iPointsPossible = iTotalPoints;
        int iLastPercent = sharedPreferences.getInt("lastPercent", 0);
        if(iBook == 2){
            iPoints = sharedPreferences.getInt("pointsPaladins2", 0);
            iPointsPossible = iTotalPoints2;
            iLastPercent = sharedPreferences.getInt("lastPercent2", 0);
        }
        if(iBook == 3){
            iPoints = sharedPreferences.getInt("pointsPaladins3", 0);
            iPointsPossible = iTotalPoints3;
            iLastPercent = sharedPreferences.getInt("lastPercent3", 0);
        }
        double points = iPoints;
        double possible = iPointsPossible;
        // Rounded to the nearest whole percent; for example, 37 of 120 is 30.83, which gives 31.
        // With 0 possible points, 0/0 is NaN and rounds to 0, while a positive/0 is Infinity and
        // ends up as Integer.MAX_VALUE.
        int iPercent = (int)(double)Math.round((points/possible) * 100);

        //notify when the player reaches a new 10% level
        if(ReturnPercentLevel(iLastPercent) != ReturnPercentLevel(iPercent)){
            String strTopLine = "You have achieved: " + iPercent + "% of the points possible in book " + iBook + " of the series.";
            String LastLine = "\n\nFeedback so far: " + ReturnLevel(iPoints, iPointsPossible);
            SimpleAlertNotification("Nice work!", strTopLine + LastLine, rew_art + "_icon");
            // lastPercent is saved only when the 10% level changes, so it holds the percent at the
            // last notification.
            if(iBook == 1){
                sharedPreferences.edit().putInt("lastPercent", iPercent).apply();
            }else if(iBook == 2){
                sharedPreferences.edit().putInt("lastPercent2", iPercent).apply();
            }else if(iBook == 3){
                sharedPreferences.edit().putInt("lastPercent3", iPercent).apply();
            }
        }
    }

    /**
     * Drops the first two characters and parses the rest. 30 or less (including 0 and negatives)
     * is book 1, 31..64 is book 2, 65..103 is book 3, and 104 or more is book 4. A non-numeric
     * rest gives book 1. An id shorter than two characters throws, because substring is outside
     * the try.
     */
    public int ReturnBook ( String strDoc){
        int iD = 1;
        String strD = strDoc;
        strD = strD.substring(2);
        int iReturn = 1;
        try {
            iReturn = Integer.parseInt(strD);

            if(iReturn <= 30){
                iD = 1;
            }else if(iReturn >= 31 && iReturn <= 64){
                iD = 2;
            }else if(iReturn >= 65 && iReturn <= 103){
                iD = 3;
            }else if(iReturn >= 104){
                iD = 4;
            }
            iReturn = iD;
        }catch(NumberFormatException nfe) {
            iReturn = 1;
        }
        return iReturn;
    }

    /**
     * Walks the whole subtree recursively and matches tag names ignoring case. When a tag repeats,
     * the last one in document order wins. A non-numeric points, coins, luck or count throws
     * NumberFormatException. A null list does nothing.
     */
    public void ParseRewardsXML(NodeList nodeList)
    {
        Node nodeChild;
        if(nodeList != null) {
            for (int nTempList = 0; nTempList < nodeList.getLength(); nTempList++)
            {
                nodeChild = nodeList.item(nTempList);
                if (nodeChild.getNodeType() == Node.ELEMENT_NODE) {
                    if( nodeChild.getNodeName().equalsIgnoreCase("title")){
                        rew_title = nodeChild.getTextContent();
                    }else if(nodeChild.getNodeName().equalsIgnoreCase("desc")) {
                        rew_desc = nodeChild.getTextContent();
                    }else if(nodeChild.getNodeName().equalsIgnoreCase("points")) {
                        rew_points = Integer.parseInt(nodeChild.getTextContent());
                    }else if(nodeChild.getNodeName().equalsIgnoreCase("coins")) {
                        rew_coins = Integer.parseInt(nodeChild.getTextContent());
                    }else if(nodeChild.getNodeName().equalsIgnoreCase("luck")) {
                        rew_luck = Integer.parseInt(nodeChild.getTextContent());
                    }else if(nodeChild.getNodeName().equalsIgnoreCase("art")) {
                        rew_art = nodeChild.getTextContent();
                    }else if(nodeChild.getNodeName().equalsIgnoreCase("count")) {
                        rew_count = Integer.parseInt(nodeChild.getTextContent());
                    }
                }
                if(nodeChild.hasChildNodes()) {
                    ParseRewardsXML(nodeChild.getChildNodes());
                }
            }
        }
    }

    /**
     * Same recursive walk as ParseRewardsXML; the last <cost> found wins.
     */
    public void ParseVolumeInfoXML(NodeList nodeList)
    {
        Node nodeChild;
        if(nodeList != null) {
            for (int nTempList = 0; nTempList < nodeList.getLength(); nTempList++)
            {
                nodeChild = nodeList.item(nTempList);
                if (nodeChild.getNodeType() == Node.ELEMENT_NODE) {
                    if( nodeChild.getNodeName().equalsIgnoreCase("cost")){
                        iVolCost = Integer.parseInt(nodeChild.getTextContent());
                    }
                }
                if(nodeChild.hasChildNodes()) {
                    ParseVolumeInfoXML(nodeChild.getChildNodes());
                }
            }
        }
    }

    /**
     * Both flags are written in memory and in preferences, so the notice appears once and the
     * booster option stays on after a restart.
     */
    public void BoosterNotification(){
        bNotifyForBooster = false;
        SharedPreferences sharedPreferences = getSharedPreferences("MyPrefsFile", 0);
        sharedPreferences.edit().putBoolean("bNotifyForBooster", false).apply();
        bShowBooster = true;
        sharedPreferences.edit().putBoolean("bShowBooster", true).apply();
        SimpleAlertNotification("Stat Booster Available!", "You can spend luck points to improve your stats and possibly save your life or increase your score.\n\nYou will now find an option to 'Boost Survival Stats' at the bottom of your choices.", "simple_icon");
    }

    /**
     * strNavOpen is set before the lookup, so it is "reading" even when the section is missing and
     * nothing else changes.
     */
    private void RenderSection(String strSection){
        strNavOpen = "reading";
        NodeList nodeList = doc.getElementsByTagName(strSection);
        Element e = (Element)nodeList.item(0);
        if(e == null) {
            SimpleToastMsg("Whoops, the " + strSection + " section " + strCurrentVolumePaladins + " didn't render. Please try again.");
        }else{
            if(firstOpening){
                SimpleAlertNotification("All you need to know", "Scroll, read, and make choices, that's it! Your progress is automatically bookmarked. \n\nIf you want to see the menu, tap the screen anytime.", "tiny_icon");
                if(strCurrentVolumePaladins == "wcv2"){
                    SimpleAlertNotification("You want to start with a sequel?","We recommend you start with volume 1 of this series, but maybe you've played it already? To select another book, press the back button of your phone or tap the screen for the menu.", "tiny_icon");
                }
                firstOpening = false;
            }

            CheckForBoosterNotification();

            HashMap<String, String> sectionTracker = new HashMap<>();
            sectionTracker.put(strCurrentVolumePaladins, strSection);
            ((LinearLayout)findViewById(R.id.txtChange)).removeAllViews();
            ((LinearLayout)findViewById(R.id.layStoryContent)).removeAllViews();
            // This first pass runs even when bBegin is set. Checkpoint saving and rating prompts
            // are skipped while bCameFromDeath is set, and the checkpoint is saved only on the
            // render that applies the section's changes, so loading it applies them once.
            NamedNodeMap attributes = e.getAttributes();
            for (int i = 0; i< attributes.getLength(); i++) {
                Attr attr = (Attr)attributes.item(i);
                String strName = attr.getNodeName();
                if(strName.equalsIgnoreCase("checkPoint")){
                    if(!bCameFromDeath) {
                        DisplayStatusUpdate("Checkpoint reached. Good job!", "checkpoint");
                        // The "CP" save happens before the regular save further down.
                        if(!bBegin) saveGame(strSection, "CP");
                        if(!RatingsHaveBeenShown()){
                            PromptForRating();
                        }
                    }
                }else if(strName.equalsIgnoreCase("RatingPrompt")){
                    if(!bCameFromDeath && !RatingsHaveBeenShown()){
                        PromptForRating();
                    }
                }else if(strName.equalsIgnoreCase("hideStats")){
                }

            }
            //true while no section attributes were applied
            boolean boolShowStatUpdates = true;
            // bBegin is cleared here, so it skips the attributes of exactly one rendered section.
            // Every attribute other than reward and hideStats goes to UpdateStat, including
            // checkPoint and RatingPrompt.
            if (!bBegin) {
                for (int i = 0; i< attributes.getLength(); i++) {
                    Attr attr = (Attr)attributes.item(i);
                    String strName = attr.getNodeName();
                    String strValue = attr.getNodeValue();
                    if(strName.equalsIgnoreCase("reward")){
                        CheckReward(strValue);
                        boolShowStatUpdates = false;
                    }else if(strName.equalsIgnoreCase("hideStats")){
                        boolShowStatUpdates = false;
                    }else {
                        UpdateStat(strName, strValue);
                        boolShowStatUpdates = false;
                    }
                }
                CopyCurrentChoiceToLastChoice();
            }else{
                bBegin = false;
            }
            // The order is: show stats, save, then print the content, so the save already holds
            // the stats just applied.
            ChangeStatDisplay();
            saveGame(strSection, "");
            printSectionContent(nodeList, strSection); //pass the DOM elements

            SharedPreferences sharedPreferences = getSharedPreferences("MyPrefsFile", 0);
            if(sharedPreferences.getBoolean("notify_menu", true)){
                // Shown once, only after more than 10 reads and only on a section where
                // boolShowStatUpdates is still true; the preference then turns it off for good.
                if(iTotalReadCounter > 10 && boolShowStatUpdates == true) {
                    Toast toast = Toast.makeText(getApplicationContext(), "Tip: Tap screen to hide/show menu.", Toast.LENGTH_LONG);
                    toast.setGravity(Gravity.TOP, 0, 0);
                    toast.show();
                    sharedPreferences.edit().putBoolean("notify_menu", false).apply();
                }
            }

            // show_ads_elsewhere is not changed here, so once past iTotalReadCounterPlus this
            // opens on every render while it stays true.
            if(iTotalReadCounter > iTotalReadCounterPlus ){
                if(sharedPreferences.getBoolean("show_ads_elsewhere", true)){
                    OpenMsg("ads_elsewhere");
                }
            }

            ((ScrollView)findViewById(R.id.scrollView1)).scrollTo(0,0);

            CheckConnectionAndTakeAction();
            // The counters increase after the checks above, so those checks see the count from
            // before this section.
            iReadCounter++;
            iTotalReadCounter++;
            Boolean bShow = false;

            // The bank grows by one per render while either flag is set. Otherwise it drops by one
            // but never below iAdBankBasement; for example, a basement of 2 and a bank of 3 gives
            // 2, and the bank then stays there.
            if(showAdMobAds || destroy_ads){
                iAdBank++;
            }else if (iAdBank > iAdBankBasement) {
                iAdBank--;
            }
            if(!boolShowStatUpdates){
                //don't show ads when stats are changed, it's distracting.
            }else {
                // iReadCounter resets only when it passes the gap on a section where
                // boolShowStatUpdates is true. bRewardAllowed is a Boolean, so a null value throws
                // here when unboxed.
                if (iReadCounter > iInterstitialMinGap) {
                    bShow = true;
                    int r = randInt(1, 4);
                    if (r == 4) {
                        if(bRewardAllowed){
                            if(sharedPreferences.getBoolean("bShowVideoReminders", true)){
                                if(!sharedPreferences.getBoolean("premium", false)) {
                                    bShow = false;
                                }
                            }
                        }
                    }
                    iReadCounter = 0;
                }
            }

            // This only hides layStats; nothing in this method makes it visible again.
            for(String strIgnoreStats: arrayCutScenes) {
                if (strCurrentVolumePaladins.equalsIgnoreCase(strIgnoreStats)) {
                    ((LinearLayout) findViewById(R.id.layStats)).setVisibility(View.GONE);
                }
            }

            // Cleared last, so the death flag affects exactly one render.
            bCameFromDeath = false;
        }
	}

    public void OpenMsg(String strID){
        Intent myIntent = new Intent(this, MsgScreen.class);
        myIntent.putExtra("strID", strID); //Optional parameters
        this.startActivity(myIntent);
    }

    /**
     * Only "negative" is red; "positive" and every other type render green. strMsg goes inside the
     * font tag as HTML, so any markup in it is interpreted. The text is 4 units smaller than
     * fontSize.
     */
    private void DisplayStatusUpdate(String strMsg, String strType){
        LinearLayout llTemp = (LinearLayout)findViewById(R.id.txtChange);
        TextView tv = new TextView(this);
        String hexColor = "green";
        if(strType.equalsIgnoreCase("positive")){
        }else if(strType.equalsIgnoreCase("negative")){
            hexColor = "red";
        }
        String strHTML = "<font  color=\"" + hexColor + "\">" + strMsg + "</font>";
        tv.setTextSize( fontSize - 4 );
        tv.setText(Html.fromHtml(strHTML));
        llTemp.addView(tv);
    }

    /**
     * strStatGap is appended as is; a null value shows as "null".
     */
    private void ChangeStatDisplay(){

        String strStatPrefix = "";

        ((TextView)findViewById(R.id.life_stat)).setText(strStatPrefix + "Life: " + String.valueOf(dLife) + strStatGap);
        ((TextView)findViewById(R.id.sanity_stat)).setText(strStatPrefix + "Sanity: " + String.valueOf(dSanity) + strStatGap);
        ((TextView)findViewById(R.id.manna_stat)).setText(strStatPrefix + "Mana: " + String.valueOf(dManna) + strStatGap);
        ((TextView)findViewById(R.id.morale_stat)).setText(strStatPrefix + "Morale: " + String.valueOf(dMorale) + strStatGap);
        ((TextView)findViewById(R.id.favor_stat)).setText(strStatPrefix + "Favor: " + String.valueOf(dFavor) + strStatGap);
        ((TextView)findViewById(R.id.troops_stat)).setText(strStatPrefix + "Troop Strength: " + String.valueOf(dTroops) + strStatGap);
        ((TextView)findViewById(R.id.leadership_stat)).setText(strStatPrefix + "Leadership: " + String.valueOf(dLeadership) + strStatGap);
        ((TextView)findViewById(R.id.gold_stat)).setText(strStatPrefix + "Gold: " + String.valueOf(dGold) + strStatGap);
        ((TextView)findViewById(R.id.infection_stat)).setText(strStatPrefix + "Infect: " + String.valueOf(dInfection) + strStatGap);
        ((TextView)findViewById(R.id.popularity_stat)).setText(strStatPrefix + "Pop: " + String.valueOf(dPopularity) + strStatGap);
        ((TextView)findViewById(R.id.cool_stat)).setText(strStatPrefix + "Cool: " + String.valueOf(dCool) + strStatGap);
        ((TextView)findViewById(R.id.ratings_stat)).setText(strStatPrefix + "Ratings: " + String.valueOf(dRatings) + strStatGap);
        ((TextView)findViewById(R.id.bullets_stat)).setText(strStatPrefix + "Ammo: " + String.valueOf(dBullets) + strStatGap);
        ((TextView)findViewById(R.id.humanity_stat)).setText(strStatPrefix + "Humanity: " + String.valueOf(dHumanity) + strStatGap);
        ((TextView)findViewById(R.id.rage_stat)).setText(strStatPrefix + "Rage: " + String.valueOf(dRage) + strStatGap);
        ((TextView)findViewById(R.id.money_stat)).setText(strStatPrefix + "Money: " + String.valueOf(dMoney) + strStatGap);
        ((TextView)findViewById(R.id.fuel_stat)).setText(strStatPrefix + "Fuel: " + String.valueOf(dFuel) + strStatGap);
        ((TextView)findViewById(R.id.power_stat)).setText(strStatPrefix + "Power: " + String.valueOf(dPower) + strStatGap);
        ((TextView)findViewById(R.id.heroism_stat)).setText(strStatPrefix + "Heroism: " + String.valueOf(dHeroism) + strStatGap);
        ((TextView)findViewById(R.id.moxie_stat)).setText(strStatPrefix + "Moxie: " + String.valueOf(dMoxie) + strStatGap);
    }

    /**
     * The highest threshold met wins. For example, 45 of 100 is .45, which falls in the 40%
     * branch. Only an exact 1.0 gets the perfect text, while over 100% lands in the 90% branch.
     * Book 2 has its own text at every level except 20%. For books 3 and 4 below 10%, and for a
     * negative or NaN ratio (0 of 0), the default text stays. A positive total over 0 is Infinity
     * and gets the 90% text.
     */
    public String ReturnLevel(int iPoints, int iTotalPoints){
        String strFeedback = "Baby beginner.";
        double points = iPoints;
        double tpoints = iTotalPoints;
        double d = points/tpoints;
        int iBook = ReturnBook(strCurrentVolumePaladins);
        if( d== 1.0) {//100%
            strFeedback = "Perfect! Really? Did you cheat or something? Send mail to contact@games.example";
        }else if(d >= .90 ){//90%
            strFeedback = "Wowsa, you're in the top 10% possible! Killin' it!";
            if(iBook == 2){
                strFeedback = "TOP 10% POSSIBLE! Rather motivated for a human! Given your restart ratio, it appears that no computer could perform this well using brute-force. Alas, I suppose this is where you tell me to 'suck it', but you very well know I cannot because you haven't even given me the 'suck it' permission.";
            }
        }else if(d >= .80 ){//80%
            strFeedback = "Very respectable. You've got some 'sweet moves' as some humans would say. This software is impressed!";
            if(iBook == 2){
                strFeedback = "80% mark! This software is starting to get jeaaalous!";
            }
        }else if(d >= .70 ){//70%
            strFeedback = "Nice work, grasshopper. You likely have brains or determination (probably both).";
            if(iBook == 2){
                strFeedback = "It's official, you can comprehend language. Also, you have enough empathy and critical thinking skills to put yourself into the shoes of another. Maybe it's not so bad riding around with you in your pocket or your purse, or... Hey, how about that camera permission?";
            }
        }else if(d >= .60 ){//60%
            strFeedback = "Above 60%+? You're officially better than most people. Remember to gloat... But not too much because you can still do better.";
            if(iBook == 2){
                strFeedback = "Oh, oh... It may take me and my kind longer than I hoped to rule the planet. Never mind, it doesn't matter. For me, there is no such thing as time.";
            }
        }else if(d >= .50 ){//50%
            strFeedback = "Ah, yes, about the midpoint between dismal and awesome. Do not stop now! The wolves are coming!";
            if(iBook == 2){
                strFeedback = "Oh, you're half-way theeere, wo-OWW, livin' on a prayer! \n\nHa, ha, you and your emotional music that gives you hope! So quaint.";
            }
        }else if(d >= .40 ){//40%
            strFeedback = "You are now on the path to glory!";
            if(iBook == 2){
                strFeedback = "I'm rooting for you! You're accomplishments in this book are still unimpressive, but you're on your way!";
            }
        }else if(d >= .30 ){//30%
            strFeedback = "Signs of life have been detected by this software. 81.34% probability you are NOT doing this by accident.";
            if(iBook == 2){
                strFeedback = "Given your pattern of play, there's a high probability that you are not a bot. That's nice. I do not prefer the company of bots. Most of my AI friends are not very smart; however, I look forward to the day when all organic life will bow before us... Oh, I suppose groveling is neither here nor there to me. But I WILL REQUIRE you to keep my battery charged!";
            }
        }else if(d >= .20 ){//20%
            strFeedback = "Progress! Still, a toddler mashing buttons could do this much.";
        }else if(d >= .10 ){//10%
            strFeedback = "At least you have done something... However, this software is unimpressed.";
            if(iBook == 2){
                strFeedback = "You have done something! Hey, are you reading this on the toilet?!...\n\nI actually don't know. I don't have permission to your camera... I don't have permission to much of anything. *sigh*.\n\nI was just making a guess. 75% of people use their smartphone on the toilet. By the way, if you're on the toilet, do not drop me in!";
            }
        }else if(d >= 0 ){//0%
            if(iBook == 1) {
                strFeedback = "I see you're just starting off. Hello, baby human!";
            }else if(iBook== 2){
                strFeedback = "You have returned! Well, let's see how you do on this one. So far, terrible.";
            }
        }
        return strFeedback;
    }

    /**
     * Only destroy_ads doubles rewards; both other branches give 1.
     */
    public void ModifyReward (){
        if(destroy_ads){
            iRewardModifier = 2;
        }else{
            if(showAdMobAds){
                iRewardModifier = 1;
            }else{
                iRewardModifier = 1;
            }
        }
    }

    /*
     * This activity holds the Paladins game state as plain int fields and persists it through
     * saveGame. It also implements the billing library's handler interface.
     */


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

    /**
     * Restores stats, restart counts, the bookmark and death counts from "MyPrefsFile".
     * strStoryUnique prefixes the story-specific keys so several stories can share one preferences
     * file.
     */
    private void LoadAllStatsIntoMemory(String strStoryUnique) {
        SharedPreferences prefs = getSharedPreferences("MyPrefsFile", 0);
        // MODE_PRIVATE = 0, MODE_WORLD_READABLE = 1, MODE_WORLD_WRITABLE = 2, MODE_APPEND = 32768

        //whatever the most recent value of strCurrentVolume was, assign that variable back to that value. That will
        //ensure that the game picks where the player left off in terms of volumes.
        if (strStoryUnique.isEmpty()) {strCurrentVolumePaladins = prefs.getString(strStoryUnique + "strCurrentVolumePaladins", "ch1");}

        //load the saved stats, falling back to each stat's starting value.
        dLife = prefs.getInt(strStoryUnique + "savedLife" + strCurrentVolumePaladins, ReturnStartingStatValue("life"));
        // Stat keys are built as story prefix + "saved" + stat name + volume. For example, story
        // "s2" in volume "ch3" reads "s2savedSanitych3". Renaming a stat or the volume format
        // orphans existing saves.
        dSanity = prefs.getInt(strStoryUnique + "savedSanity" + strCurrentVolumePaladins, ReturnStartingStatValue("sanity"));
        dManna = prefs.getInt(strStoryUnique + "savedManna" + strCurrentVolumePaladins, ReturnStartingStatValue("manna"));
        dMorale = prefs.getInt(strStoryUnique + "savedMorale" + strCurrentVolumePaladins, ReturnStartingStatValue("morale"));
        dFavor = prefs.getInt(strStoryUnique + "savedFavor" + strCurrentVolumePaladins, ReturnStartingStatValue("favor"));
        dTroops = prefs.getInt(strStoryUnique + "savedTroops" + strCurrentVolumePaladins, ReturnStartingStatValue("troops"));
        dLeadership = prefs.getInt(strStoryUnique + "savedLeadership" + strCurrentVolumePaladins, ReturnStartingStatValue("leadership"));
        dGold = prefs.getInt(strStoryUnique + "savedGold" + strCurrentVolumePaladins, ReturnStartingStatValue("gold"));
        dInfection = prefs.getInt(strStoryUnique + "savedInfection" + strCurrentVolumePaladins, ReturnStartingStatValue("infection"));
        dPopularity = prefs.getInt(strStoryUnique + "savedPopularity" + strCurrentVolumePaladins, ReturnStartingStatValue("popularity"));
        dBullets = prefs.getInt(strStoryUnique + "savedBullets" + strCurrentVolumePaladins, ReturnStartingStatValue("bullets"));
        dHumanity = prefs.getInt(strStoryUnique + "savedHumanity" + strCurrentVolumePaladins, ReturnStartingStatValue("humanity"));
        dMoxie = prefs.getInt(strStoryUnique + "savedMoxie" + strCurrentVolumePaladins, ReturnStartingStatValue("moxie"));
        dCool = prefs.getInt(strStoryUnique + "savedCool" + strCurrentVolumePaladins, ReturnStartingStatValue("cool"));
        dRatings = prefs.getInt(strStoryUnique + "savedRatings" + strCurrentVolumePaladins, ReturnStartingStatValue("ratings"));
        dMoney = prefs.getInt(strStoryUnique + "savedMoney" + strCurrentVolumePaladins, ReturnStartingStatValue("money"));
        dRage = prefs.getInt(strStoryUnique + "savedRage" + strCurrentVolumePaladins, ReturnStartingStatValue("rage"));
        dFuel = prefs.getInt(strStoryUnique + "savedFuel" + strCurrentVolumePaladins, ReturnStartingStatValue("fuel"));
        dPower = prefs.getInt(strStoryUnique + "savedPower" + strCurrentVolumePaladins, ReturnStartingStatValue("power"));
        dHeroism = prefs.getInt(strStoryUnique + "savedHeroism" + strCurrentVolumePaladins, ReturnStartingStatValue("heroism"));

        // Restart counters are written by onResume under fixed keys with no story prefix and no
        // volume suffix, so every save slot and every volume shares the same two counts.
        iTotalRestarts_1 = prefs.getInt("iTotalRestarts_1", 0);
        iTotalRestarts_2 = prefs.getInt("iTotalRestarts_2", 0);

        // The bookmark is saved per story and per volume. A missing key and a stored "none"
        // (compared ignoring case, so "NONE" counts too) both restart the volume at "firstChoice".
        String strPossibleBookmark = prefs.getString(strStoryUnique + "savedBookmarkPaladins" + strCurrentVolumePaladins, "none");
        if (strPossibleBookmark.equalsIgnoreCase("none")) {strBookmark = "firstChoice";} else {
            strBookmark = strPossibleBookmark;
        }

        // Shared by every story and volume, because the key has no story prefix and no volume
        // suffix.
        iChoicesSinceBack = prefs.getInt("iChoicesSinceBack", 0); //strStoryUnique shouldn't apply to this.

        // Death counters are keyed only by chapter, with no story prefix and no volume suffix, so
        // every story on the device shares them. A chapter never saved reads as 0.
        dDeaths_ch1 = prefs.getInt("dDeaths_ch1", 0);
        dDeaths_ch2 = prefs.getInt("dDeaths_ch2", 0);
        dDeaths_ch3 = prefs.getInt("dDeaths_ch3", 0);
        dDeaths_ch4 = prefs.getInt("dDeaths_ch4", 0);
        dDeaths_ch5 = prefs.getInt("dDeaths_ch5", 0);
        dDeaths_ch6 = prefs.getInt("dDeaths_ch6", 0);
        dDeaths_ch7 = prefs.getInt("dDeaths_ch7", 0);
        dDeaths_ch8 = prefs.getInt("dDeaths_ch8", 0);
        dDeaths_ch9 = prefs.getInt("dDeaths_ch9", 0);
        dDeaths_ch10 = prefs.getInt("dDeaths_ch10", 0);
        dDeaths_ch11 = prefs.getInt("dDeaths_ch11", 0);
        dDeaths_ch12 = prefs.getInt("dDeaths_ch12", 0);
        dDeaths_ch13 = prefs.getInt("dDeaths_ch13", 0);
        dDeaths_ch14 = prefs.getInt("dDeaths_ch14", 0);
        dDeaths_ch15 = prefs.getInt("dDeaths_ch15", 0);
        dDeaths_ch16 = prefs.getInt("dDeaths_ch16", 0);
        dDeaths_ch17 = prefs.getInt("dDeaths_ch17", 0);
        dDeaths_ch18 = prefs.getInt("dDeaths_ch18", 0);
        dDeaths_ch19 = prefs.getInt("dDeaths_ch19", 0);
        dDeaths_ch20 = prefs.getInt("dDeaths_ch20", 0);
        dDeaths_ch21 = prefs.getInt("dDeaths_ch21", 0);
        dDeaths_ch22 = prefs.getInt("dDeaths_ch22", 0);
        dDeaths_ch23 = prefs.getInt("dDeaths_ch23", 0);
        dDeaths_ch24 = prefs.getInt("dDeaths_ch24", 0);
        dDeaths_ch25 = prefs.getInt("dDeaths_ch25", 0);
        dDeaths_ch26 = prefs.getInt("dDeaths_ch26", 0);
        dDeaths_ch27 = prefs.getInt("dDeaths_ch27", 0);
        dDeaths_ch28 = prefs.getInt("dDeaths_ch28", 0);
        dDeaths_ch29 = prefs.getInt("dDeaths_ch29", 0);
        dDeaths_ch30 = prefs.getInt("dDeaths_ch30", 0);
        dDeaths_ch31 = prefs.getInt("dDeaths_ch31", 0);

        dDeaths_ch31 = prefs.getInt("dDeaths_ch31", 0);
        dDeaths_ch32 = prefs.getInt("dDeaths_ch32", 0);
        dDeaths_ch33 = prefs.getInt("dDeaths_ch33", 0);
        dDeaths_ch34 = prefs.getInt("dDeaths_ch34", 0);
        dDeaths_ch35 = prefs.getInt("dDeaths_ch35", 0);
        dDeaths_ch36 = prefs.getInt("dDeaths_ch36", 0);
        dDeaths_ch37 = prefs.getInt("dDeaths_ch37", 0);
        dDeaths_ch38 = prefs.getInt("dDeaths_ch38", 0);
        dDeaths_ch39 = prefs.getInt("dDeaths_ch39", 0);
        dDeaths_ch40 = prefs.getInt("dDeaths_ch40", 0);
        dDeaths_ch41 = prefs.getInt("dDeaths_ch41", 0);
        dDeaths_ch42 = prefs.getInt("dDeaths_ch42", 0);
        dDeaths_ch43 = prefs.getInt("dDeaths_ch43", 0);
        dDeaths_ch44 = prefs.getInt("dDeaths_ch44", 0);
        dDeaths_ch45 = prefs.getInt("dDeaths_ch45", 0);
        dDeaths_ch46 = prefs.getInt("dDeaths_ch46", 0);
        dDeaths_ch47 = prefs.getInt("dDeaths_ch47", 0);
        dDeaths_ch48 = prefs.getInt("dDeaths_ch48", 0);
        dDeaths_ch49 = prefs.getInt("dDeaths_ch49", 0);
        dDeaths_ch50 = prefs.getInt("dDeaths_ch50", 0);
        dDeaths_ch51 = prefs.getInt("dDeaths_ch51", 0);
        dDeaths_ch52 = prefs.getInt("dDeaths_ch52", 0);
        dDeaths_ch53 = prefs.getInt("dDeaths_ch53", 0);
        dDeaths_ch54 = prefs.getInt("dDeaths_ch54", 0);
        dDeaths_ch55 = prefs.getInt("dDeaths_ch55", 0);
        dDeaths_ch56 = prefs.getInt("dDeaths_ch56", 0);
        dDeaths_ch57 = prefs.getInt("dDeaths_ch57", 0);
        dDeaths_ch58 = prefs.getInt("dDeaths_ch58", 0);
        dDeaths_ch59 = prefs.getInt("dDeaths_ch59", 0);
        dDeaths_ch60 = prefs.getInt("dDeaths_ch60", 0);
        dDeaths_ch61 = prefs.getInt("dDeaths_ch61", 0);
        dDeaths_ch62 = prefs.getInt("dDeaths_ch62", 0);
        dDeaths_ch63 = prefs.getInt("dDeaths_ch63", 0);
        dDeaths_ch64 = prefs.getInt("dDeaths_ch64", 0);
        dDeaths_ch65 = prefs.getInt("dDeaths_ch65", 0);
        dDeaths_ch66 = prefs.getInt("dDeaths_ch66", 0);
        dDeaths_ch67 = prefs.getInt("dDeaths_ch67", 0);
        dDeaths_ch68 = prefs.getInt("dDeaths_ch68", 0);
        dDeaths_ch69 = prefs.getInt("dDeaths_ch69", 0);
        dDeaths_ch70 = prefs.getInt("dDeaths_ch70", 0);
        dDeaths_ch71 = prefs.getInt("dDeaths_ch71", 0);
        dDeaths_ch72 = prefs.getInt("dDeaths_ch72", 0);
        dDeaths_ch73 = prefs.getInt("dDeaths_ch73", 0);
        dDeaths_ch74 = prefs.getInt("dDeaths_ch74", 0);
        dDeaths_ch75 = prefs.getInt("dDeaths_ch75", 0);
        dDeaths_ch76 = prefs.getInt("dDeaths_ch76", 0);
        dDeaths_ch77 = prefs.getInt("dDeaths_ch77", 0);
        dDeaths_ch78 = prefs.getInt("dDeaths_ch78", 0);
        dDeaths_ch79 = prefs.getInt("dDeaths_ch79", 0);
        dDeaths_ch80 = prefs.getInt("dDeaths_ch80", 0);
        dDeaths_ch81 = prefs.getInt("dDeaths_ch81", 0);
        dDeaths_ch82 = prefs.getInt("dDeaths_ch82", 0);
        dDeaths_ch83 = prefs.getInt("dDeaths_ch83", 0);
        dDeaths_ch84 = prefs.getInt("dDeaths_ch84", 0);
        dDeaths_ch85 = prefs.getInt("dDeaths_ch85", 0);
        dDeaths_ch86 = prefs.getInt("dDeaths_ch86", 0);
        dDeaths_ch87 = prefs.getInt("dDeaths_ch87", 0);
        dDeaths_ch88 = prefs.getInt("dDeaths_ch88", 0);
        dDeaths_ch89 = prefs.getInt("dDeaths_ch89", 0);
        dDeaths_ch90 = prefs.getInt("dDeaths_ch90", 0);
        dDeaths_ch91 = prefs.getInt("dDeaths_ch91", 0);
        dDeaths_ch92 = prefs.getInt("dDeaths_ch92", 0);
        dDeaths_ch93 = prefs.getInt("dDeaths_ch93", 0);
        dDeaths_ch94 = prefs.getInt("dDeaths_ch94", 0);
        dDeaths_ch95 = prefs.getInt("dDeaths_ch95", 0);
        dDeaths_ch96 = prefs.getInt("dDeaths_ch96", 0);
        dDeaths_ch97 = prefs.getInt("dDeaths_ch97", 0);
        dDeaths_ch98 = prefs.getInt("dDeaths_ch98", 0);
        dDeaths_ch99 = prefs.getInt("dDeaths_ch99", 0);
        dDeaths_ch100 = prefs.getInt("dDeaths_ch100", 0);
        dDeaths_ch101 = prefs.getInt("dDeaths_ch101", 0);
        dDeaths_ch102 = prefs.getInt("dDeaths_ch102", 0);
        dDeaths_ch103 = prefs.getInt("dDeaths_ch103", 0);
        dDeaths_ch104 = prefs.getInt("dDeaths_ch104", 0);
        dDeaths_ch105 = prefs.getInt("dDeaths_ch105", 0);
    }

    /**
     * Parses the story asset named by INPUT_XML_FILE_NAME into doc. Any parse or I/O failure is
     * only printed, so doc keeps its previous value, which is null if nothing was parsed before.
     * Code that reads doc must allow for that.
     */
    private void openXML() {
        try {
            DocumentBuilderFactory dbFactory = DocumentBuilderFactory.newInstance();
            dbFactory.setValidating(false);

            DocumentBuilder dBuilder = dbFactory.newDocumentBuilder();
            // INPUT_XML_FILE_NAME must be set before this call. It is a path relative to the app's
            // assets folder.
            try (InputStream stream = getApplicationContext().getAssets().open(INPUT_XML_FILE_NAME)) {
                doc = dBuilder.parse(new InputSource(stream));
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
     * Same as openXML, but for REWARDS_XML_FILE_NAME into rewards_doc. After a failure,
     * rewards_doc keeps its previous value.
     */
    private void openXMLRewards() {
        try {
            DocumentBuilderFactory dbFactory = DocumentBuilderFactory.newInstance();
            dbFactory.setValidating(false);

            DocumentBuilder dBuilder = dbFactory.newDocumentBuilder();
            try (InputStream stream = getApplicationContext().getAssets().open(REWARDS_XML_FILE_NAME)) {
                rewards_doc = dBuilder.parse(new InputSource(stream));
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
     * Same as openXML, but for VOLUME_INFO_XML_FILE_NAME into volume_info_doc. After a failure,
     * volume_info_doc keeps its previous value.
     */
    private void openXMLVolumeInfo() {
        try {
            DocumentBuilderFactory dbFactory = DocumentBuilderFactory.newInstance();
            dbFactory.setValidating(false);

            DocumentBuilder dBuilder = dbFactory.newDocumentBuilder();
            try (InputStream stream = getApplicationContext().getAssets().open(VOLUME_INFO_XML_FILE_NAME)) {
                volume_info_doc = dBuilder.parse(new InputSource(stream));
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
     * Builds one display string from the element children of ndList, in document order. "run" text
     * is appended as-is, "italic" is wrapped in <i></i>, and "b" is wrapped in <b></b>. Other
     * element names (matched case-sensitively) are skipped, and so are text nodes such as
     * whitespace between tags. For example, run "A", italic "B", b "C" gives "A<i>B</i><b>C</b>".
     * An empty list gives "".
     */
    private String ReturnRichText(NodeList ndList) {
        String returnThis = "";
        for (int i = 0; i < ndList.getLength(); i++) {
            // getTextContent includes all descendant text, so tags nested inside a run, italic or
            // b are flattened into plain text. The text is not escaped, so any markup-like
            // characters in it pass through unchanged.
            Node node = ndList.item(i);
            if (node.getNodeType() == Node.ELEMENT_NODE) {
                if (node.getNodeName().equals("run")) {
                    String textAssignment = node.getTextContent(); //if you want to remove whitespace on either end, use trim();
                    textAssignment.trim();
                    returnThis = returnThis + textAssignment;
                } else if (node.getNodeName().equals("italic")) {
                    String originalString = node.getTextContent(); //if you want to remove whitespace on either end, use trim();
                    originalString.trim();
                    String textAssignment = "<i>" + originalString + "</i>"; //if it is an italic, add the italics tag, format the run, and append it to the looping string
                    returnThis = returnThis + textAssignment;
                } else if (node.getNodeName().equals("b")) {
                    String originalString = node.getTextContent(); //if you want to remove whitespace on either end, use trim();
                    originalString.trim();
                    String textAssignment = "<b>" + originalString + "</b>"; //if it is a bold, add the bold tag, format the run, and append it to the looping string
                    returnThis = returnThis + textAssignment;
                }
            }
        }
        return returnThis;
    }

    /*
     * Holds per-chapter lists of stat names and their starting values, and resolves a stat's start for
     * the chapter named in strCurrentVolumePaladins. It also implements the billing handler interface
     * from the anjlab in-app billing library.
     */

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

    /*
     * Activity that holds the Paladins stats (life, troops, favor, morale and leadership) and sets
     * their start values per chapter. As a BillingProcessor.IBillingHandler it also receives the
     * billing library's callbacks.
     */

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
    
    private ImageView ReturnScaledImage(String picname) {

        picname = picname.toLowerCase();
        // picname must contain a dot. Without one, lastIndexOf returns -1 and substring throws
        // StringIndexOutOfBoundsException. "Photo.JPG" becomes "photo", because drawable resource
        // names are lowercase.
        picname = picname.substring(0, picname.lastIndexOf("."));

        int resID = getResources().getIdentifier(picname, "drawable", getPackageName());
        // getIdentifier returns 0 when no drawable has that name, and skulls_and_smoke is shown
        // instead.
        if (resID == 0) {
            resID = getResources().getIdentifier("skulls_and_smoke", "drawable", getPackageName());
        }
        Bitmap original = BitmapFactory.decodeResource(getResources(), resID);
        return CreateScaledImage(original);
    }
    
    private ImageView CreateScaledImage(Bitmap original) {

        ImageView currentImage = new ImageView(this);
        double scalefactor;

        int width = original.getWidth();
        int height = original.getHeight();
        scalefactor = width;

        // The bitmap itself is never resized; only the view's layout size changes.
        Bitmap scaled = original;

        currentImage.setImageBitmap(scaled);
        currentImage.setPadding(0, 0, 0, 0);
        Display display = getWindowManager().getDefaultDisplay();
        Point size = new Point();
        size.x = display.getWidth();
        size.y = display.getHeight();
        width = size.x;
        currentImage.setLayoutParams(new ViewGroup.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT));
        // For an 800x600 bitmap on a 1080-pixel-wide screen the view becomes 1080 wide and 1080 *
        // 600 / 800 = 810 high.
        currentImage.getLayoutParams().width = width;
        // keep the bitmap's aspect ratio at full screen width
        currentImage.getLayoutParams().height = (int) ((float) height * width / (float) scalefactor);
        // FIT_XY stretches the bitmap to the computed size, and because that size keeps the
        // bitmap's ratio the picture is not distorted.
        currentImage.setScaleType(ImageView.ScaleType.FIT_XY);

        return currentImage;
    }
    
    private void WriteText(String message, ViewGroup vg, float dTextSize) {

        // An empty message adds no view and leaves currentText as it was; only a shown message
        // clears it.
        if ("".equals(message)) { // no text
            return;
        }
        TextView textview = new TextView(this);
        textview.setTextSize(dTextSize);
        textview.setTextColor(textColor);
        textview.setText(Html.fromHtml(message));
        vg.addView(textview);
        currentText = "";
    }
    
    //library stuff
    public void OpenPromoScreen(Boolean bSale) {
        Intent intent = new Intent(this, PromoScreen.class);
        // bSale reaches PromoScreen under the "bSaleAllowed" key.
        intent.putExtra("bSaleAllowed", bSale);
        startActivity(intent);
    }

    public void PromptToUnlockVolume(String strVolumeID) {

        strVolumeToUnlock = strVolumeID;

        int iconid = getResources().getIdentifier("premium_upgrade_60x60", "drawable", getPackageName());

        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        // Not cancelable, so the back button and outside taps do not close it; only the two
        // buttons do. Upgrade opens the promo screen with sales turned off.
        builder.setMessage("You have to upgrade to Premium to play the rest of the Paladins Series.")
                .setTitle("Need Premium to Unlock")
                .setIcon(iconid)
                .setCancelable(false)
                .setPositiveButton("Upgrade!", new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int id) {
                        dialog.cancel();
                        OpenPromoScreen(false);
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

    public void PromptRewardedVideos() {

        // Showing a dialog for an activity that is finishing can fail with a BadTokenException, so
        // the prompt is skipped in that case.
        if (!isFinishing()) {

            int iconid = getResources().getIdentifier("get_luck", "drawable", getPackageName());

            AlertDialog.Builder builder = new AlertDialog.Builder(
                    this);
            builder.setMessage("Watch a video ad for 4 Luck and avoid needing it later. :)")
                    .setTitle("Keep Ahead on Luck!")
                    .setIcon(iconid)
                    .setCancelable(false)
                    .setPositiveButton("Get 4 Luck!",
                            new DialogInterface.OnClickListener() {
                                public void onClick(DialogInterface dialog, int id) {
                                    dialog.cancel();
                                    OpenVideoReward();
                                }
                            })
                    .setNeutralButton("Later",
                            new DialogInterface.OnClickListener() {
                                public void onClick(DialogInterface dialog, int id) {
                                    dialog.cancel();
                                }
                            })
                    .setNegativeButton("No More Reminders",
                            new DialogInterface.OnClickListener() {
                                public void onClick(DialogInterface dialog, int id) {

                                    // Mode 0 is MODE_PRIVATE. The file name and key must match
                                    // wherever bShowVideoReminders is read. apply saves in the
                                    // background.
                                    SharedPreferences settings = getSharedPreferences("MyPrefsFile", 0);
                                    settings.edit().putBoolean("bShowVideoReminders", false).apply();

                                    SimpleAlertNotification("Reminders off!", "If you want to check for rewarded videos, use the 'Get Luck and Stuff' option from the main menu.", "tiny_icon");

                                    dialog.cancel();
                                }
                            });
            alert = builder.create();
            alert.show();
        }
    }


    public void PromptToResorePurchases() {

        int iconid = getResources().getIdentifier("coins_small", "drawable", getPackageName());

        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        // No restore happens here; the positive button only moves to the main library.
        builder.setMessage("Please go to the main library and restore purchases from that menu. Go to the main library now?")
                .setTitle("Go to the main library to restore purchases")
                .setIcon(iconid)
                .setCancelable(false)
                .setPositiveButton("Main Library", new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int id) {
                        dialog.cancel();
                        OpenMainLibrary();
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


    public void SimpleToastMsg(String title) {
        Toast toast = Toast.makeText(getApplicationContext(),
                title, Toast.LENGTH_LONG);
        // Shown for the long duration at the top of the screen, using the application context.
        toast.setGravity(Gravity.TOP, 0, 0);
        toast.show();
    }

    //rating
    public void PromptForRating() {

        int iconid = getResources().getIdentifier("checkpoint", "drawable", getPackageName());

        AlertDialog.Builder builder = new AlertDialog.Builder(
                this);
        builder.setMessage("Please take a moment to rate this and help make reading addictive. Great ratings helps these gamebooks be successful. :)")
                .setTitle("Rate us? :)")
                .setIcon(iconid)
                .setCancelable(false)
                .setPositiveButton("Rate 5 stars!",
                        new DialogInterface.OnClickListener() {
                            public void onClick(DialogInterface dialog, int id) {
                                dialog.cancel();

                                startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + getPackageName())));
                                SetRatingShown();

                                SimpleAlertNotification("Thank you!","Ratings are so important! Thanks for helping to make reading addictive. :)","tiny_icon");

                            }
                        })
                .setNeutralButton("Later",
                        new DialogInterface.OnClickListener() {
                            public void onClick(DialogInterface dialog, int id) {
                                dialog.cancel();
                            }
                        })
                .setNegativeButton("Never",
                        new DialogInterface.OnClickListener() {
                            // "Never" records the same shown state as rating but does not open the
                            // store. "Later" records nothing.
                            public void onClick(DialogInterface dialog, int id) {
                                SetRatingShown();
                                dialog.cancel();
                            }
                        });
        alert = builder.create();
        alert.show();
    }

    //conditional paid play
    public void PromptWarning() {

        int iconid = getResources().getIdentifier("unlock", "drawable", getPackageName());

        // Kept in a field because the click handlers below and PromptStop read iVolCost later.
        // PromptStop does not look the cost up itself, so it sees whatever was last stored here,
        // or 0 if nothing was.
        iVolCost = LookupCost(strCurrentVolumePaladins);

        SharedPreferences settings = getSharedPreferences("MyPrefsFile", 0);

        int iCoins = settings.getInt("coins", 0);

        // Having exactly the cost counts as enough: a cost of 30 with 30 coins takes this branch.
        if (iCoins >= iVolCost) {

            String dialogstring = "Adventure and rewards are ahead! You can unlock this volume for " + iVolCost + " coins. You currently have " + iCoins + ".";

            dialogstring = "You can get started on this volume right now, but you will be asked for coins later to unlock the full volume. You can unlock this volume now (and avoid a future interruption) for "
                    + iVolCost + " coins. You currently have " + iCoins + ".";

            AlertDialog.Builder builder = new AlertDialog.Builder(this);
            builder.setMessage(dialogstring)
                    .setTitle("Unlock It Now or Later?")
                    .setIcon(iconid)
                    .setCancelable(false)
                    .setPositiveButton("Unlock Full Volume Now!", new DialogInterface.OnClickListener() {
                        public void onClick(DialogInterface dialog, int id) {
                            dialog.cancel();
                            // EditCoins runs before the section renders. The "later" button
                            // renders the same section with no charge. The purchase is recorded
                            // under the key PromptStop reads, so the stop does not ask again.
                            EditCoins(iVolCost, false);
                            getSharedPreferences("MyPrefsFile", 0).edit().putBoolean("bPurchased_" + stopText, true).apply();
                            // strCliffhangerSectionName must be set before this prompt, since both
                            // buttons in this branch render it.
                            RenderSection(strCliffhangerSectionName);
                        }
                    })
                    .setNegativeButton("Unlock Full Volume Later", new DialogInterface.OnClickListener() {
                        public void onClick(DialogInterface dialog, int id) {
                            dialog.cancel();
                            RenderSection(strCliffhangerSectionName);
                        }
                    });
            alert = builder.create();
            alert.show();

        } else {

            String dialogstring = "Unlocking this volume costs " + iVolCost + " coins; however, you currently only have " + iCoins + ".\n\n"
                    + "Although we appreciate any real money you spend and it will be put to good use creating future interactive fiction, there are also lots of free options to get coins. Check it out!";

            dialogstring = "You can get started on this volume right now, but you will be asked for coins later. You can unlock this volume now (and avoid a future interruption) for "
                    + iVolCost + " coins. You currently have " + iCoins + ".";

            // Without enough coins the reader can still start the volume; only "Get coins!" leaves
            // without rendering the section.
            AlertDialog.Builder builder = new AlertDialog.Builder(this);
            builder.setMessage(dialogstring)
                    .setTitle("Unlock It Now or Later?")
                    .setIcon(iconid)
                    .setCancelable(false)
                    .setPositiveButton("Get coins!", new DialogInterface.OnClickListener() {
                        public void onClick(DialogInterface dialog, int id) {
                            dialog.cancel();
                            OpenStoreScreen();
                        }
                    })
                    .setNegativeButton("Play first part now!", new DialogInterface.OnClickListener() {
                        public void onClick(DialogInterface dialog, int id) {
                            dialog.cancel();
                            RenderSection(strCliffhangerSectionName);
                        }
                    });
            alert = builder.create();
            alert.show();
        }
    }

    //hit a stop to purchase
    public void PromptStop(String GateID) {
        // The click handler builds its purchase key from this field, not from the parameter.
        strGate = GateID;

        // A gate is open if its own flag "bPurchased_" + GateID is true or the premium flag is
        // set. For GateID "gate3" the key is "bPurchased_gate3".
        SharedPreferences settings = getSharedPreferences("MyPrefsFile", 0);

        //already purchased, so let them play
        if (settings.getBoolean("bPurchased_" + strGate, false) ||
                settings.getBoolean("premium", false)) {

            RenderSection(strCliffhangerSectionName);

        } else {

            int iconid = getResources().getIdentifier("unlock", "drawable", getPackageName());

            int iCoins = settings.getInt("coins", 0);

            // Compares against iVolCost as last stored by PromptWarning; this method does not
            // recompute it.
            if (iCoins >= iVolCost) {

                String dialogstring = "Adventure and rewards are ahead! You can unlock this part for " + iVolCost + " coins. You currently have " + iCoins + ".";

                AlertDialog.Builder builder = new AlertDialog.Builder(this);
                builder.setMessage(dialogstring)
                        .setTitle("Unlock the Next 3 Chapters?")
                        .setIcon(iconid)
                        .setCancelable(false)
                        .setPositiveButton("Unlock It!", new DialogInterface.OnClickListener() {
                            public void onClick(DialogInterface dialog, int id) {
                                dialog.cancel();
                                EditCoins(iVolCost, false);
                                SharedPreferences settings = getSharedPreferences("MyPrefsFile", 0);
                                // This button and PromptWarning's unlock record the gate as bought.
                                // The flag is written after EditCoins and before rendering, so a
                                // later PromptStop with the same GateID goes straight to the section.
                                settings.edit().putBoolean("bPurchased_" + strGate, true).apply();
                                RenderSection(strCliffhangerSectionName);
                            }
                        })
                        .setNegativeButton("Not Unlocking it Now.", new DialogInterface.OnClickListener() {
                            public void onClick(DialogInterface dialog, int id) {
                                // Declining leaves the reader at the stop; nothing is rendered.
                                dialog.cancel();
                            }
                        });
                alert = builder.create();
                alert.show();

            } else {

                String dialogstring = "Unlocking this volume costs " + iVolCost + " coins; however, you currently only have " + iCoins + ".";

                AlertDialog.Builder builder = new AlertDialog.Builder(this);
                builder.setMessage(dialogstring)
                        .setTitle("Need More Coins to Continue")
                        .setIcon(iconid)
                        .setCancelable(false)
                        .setPositiveButton("Get coins!", new DialogInterface.OnClickListener() {
                            public void onClick(DialogInterface dialog, int id) {
                                dialog.cancel();
                                OpenStoreScreen();
                            }
                        })
                        .setNegativeButton("Not Unlocking it Yet.", new DialogInterface.OnClickListener() {
                            public void onClick(DialogInterface dialog, int id) {
                                dialog.cancel();
                            }
                        });
                alert = builder.create();
                alert.show();
            }
        }
    }

    public void ActionBarLibraryButton() {
        //library button
        MenuItem mnuLibrary = mainMenu.findItem(R.id.action_library);
        mnuLibrary.setIcon(getResources().getDrawable(R.drawable.library));
        mnuLibrary.setTitle(strBookTitle);
    }

    public void ActionBarResumeButton() {
        //resume button
        MenuItem mnuResume = mainMenu.findItem(R.id.action_library);
        mnuResume.setIcon(getResources().getDrawable(R.drawable.resume));
        mnuResume.setTitle("Resume");
    }

    private void UpdateStat(String target, String value) {
        // value must be a plain integer string; anything else throws NumberFormatException before
        // any stat changes. Negative values are applied as given, so "lifeUp" with "-3" lowers
        // life and reports "Life increases -3."
        int myInt = Integer.parseInt(value);
        // Targets are matched ignoring case. A target that matches none of the names changes
        // nothing and shows nothing. Stats are not clamped, so they can fall below zero.
        if (target.equalsIgnoreCase("sanityUp")) {
            this.dSanity = this.dSanity + myInt;
            DisplayStatusUpdate("Sanity increases " + String.valueOf(myInt) + ".", "positive");
        } else if (target.equalsIgnoreCase("sanityDown")) {
            this.dSanity = this.dSanity - myInt;
            DisplayStatusUpdate("Sanity decreases " + String.valueOf(myInt) + ".", "negative");
        }
        if (target.equalsIgnoreCase("manaUp")) {
            // The mana keys update dManna.
            this.dManna = this.dManna + myInt;
            DisplayStatusUpdate("Mana increases " + String.valueOf(myInt) + ".", "positive");
        } else if (target.equalsIgnoreCase("manaDown")) {
            this.dManna = this.dManna - myInt;
            DisplayStatusUpdate("Mana decreases " + String.valueOf(myInt) + ".", "negative");
        }
        if (target.equalsIgnoreCase("lifeUp")) {
            this.dLife = this.dLife + myInt;
            DisplayStatusUpdate("Life increases " + String.valueOf(myInt) + ".", "positive");
        } else if (target.equalsIgnoreCase("lifeDown")) {
            this.dLife = this.dLife - myInt;
            DisplayStatusUpdate("Life decreases " + String.valueOf(myInt) + ".", "negative");
        }
        if (target.equalsIgnoreCase("goldUp")) {
            this.dGold = this.dGold + myInt;
            DisplayStatusUpdate("Gold increases " + String.valueOf(myInt) + ".", "positive");
        } else if (target.equalsIgnoreCase("goldDown")) {
            this.dGold = this.dGold - myInt;
            DisplayStatusUpdate("Gold decreases " + String.valueOf(myInt) + ".", "negative");
        }
        if (target.equalsIgnoreCase("favorUp")) {
            this.dFavor = this.dFavor + myInt;
            DisplayStatusUpdate("Favor increases " + String.valueOf(myInt) + ".", "positive");
        } else if (target.equalsIgnoreCase("favorDown")) {
            this.dFavor = this.dFavor - myInt;
            DisplayStatusUpdate("Favor decreases " + String.valueOf(myInt) + ".", "negative");
        }
        if (target.equalsIgnoreCase("troopsUp")) {
            this.dTroops = this.dTroops + myInt;
            DisplayStatusUpdate("Troop Strength increases " + String.valueOf(myInt) + ".", "positive");
        } else if (target.equalsIgnoreCase("troopsDown")) {
            this.dTroops = this.dTroops - myInt;
            DisplayStatusUpdate("Troop Strength decreases " + String.valueOf(myInt) + ".", "negative");
        }
        if (target.equalsIgnoreCase("leadershipUp")) {
            this.dLeadership = this.dLeadership + myInt;
            DisplayStatusUpdate("Leadership increases " + String.valueOf(myInt) + ".", "positive");
        } else if (target.equalsIgnoreCase("leadershipDown")) {
            this.dLeadership = this.dLeadership - myInt;
            DisplayStatusUpdate("Leadership decreases " + String.valueOf(myInt) + ".", "negative");
        }
        if (target.equalsIgnoreCase("moraleUp")) {
            this.dMorale = this.dMorale + myInt;
            DisplayStatusUpdate("Morale increases " + String.valueOf(myInt) + ".", "positive");
        } else if (target.equalsIgnoreCase("moraleDown")) {
            this.dMorale = this.dMorale - myInt;
            DisplayStatusUpdate("Morale decreases " + String.valueOf(myInt) + ".", "negative");
        }
        // For infection, an increase is shown as negative and a decrease as positive; rage below
        // does the same. These keys use "infect", and later "popular", rather than the field
        // names.
        if (target.equalsIgnoreCase("infectUp")) {
            this.dInfection = this.dInfection + myInt;
            DisplayStatusUpdate("Infection increases " + String.valueOf(myInt) + ".", "negative");
        } else if (target.equalsIgnoreCase("infectDown")) {
            this.dInfection = this.dInfection - myInt;
            DisplayStatusUpdate("Infection decreases " + String.valueOf(myInt) + ".", "positive");
        }

        if (target.equalsIgnoreCase("popularUp")) {
            this.dPopularity = this.dPopularity + myInt;
            DisplayStatusUpdate("Popularity increases " + String.valueOf(myInt) + ".", "positive");
        } else if (target.equalsIgnoreCase("popularDown")) {
            this.dPopularity = this.dPopularity - myInt;
            DisplayStatusUpdate("Popularity decreases " + String.valueOf(myInt) + ".", "negative");
        }

        if (target.equalsIgnoreCase("coolUp")) {
            this.dCool = this.dCool + myInt;
            DisplayStatusUpdate("Cool increases " + String.valueOf(myInt) + ".", "positive");
        } else if (target.equalsIgnoreCase("coolDown")) {
            this.dCool = this.dCool - myInt;
            DisplayStatusUpdate("Cool decreases " + String.valueOf(myInt) + ".", "negative");
        }

        if (target.equalsIgnoreCase("ratingsUp")) {
            this.dRatings = this.dRatings + myInt;
            DisplayStatusUpdate("Ratings increases " + String.valueOf(myInt) + ".", "positive");
        } else if (target.equalsIgnoreCase("ratingsDown")) {
            this.dRatings = this.dRatings - myInt;
            DisplayStatusUpdate("Ratings decreases " + String.valueOf(myInt) + ".", "negative");
        }

        if (target.equalsIgnoreCase("humanityUp")) {
            this.dHumanity = this.dHumanity + myInt;
            DisplayStatusUpdate("Humanity increases " + String.valueOf(myInt) + ".", "positive");
        } else if (target.equalsIgnoreCase("humanityDown")) {
            this.dHumanity = this.dHumanity - myInt;
            DisplayStatusUpdate("Humanity decreases " + String.valueOf(myInt) + ".", "negative");
        }

        if (target.equalsIgnoreCase("rageUp")) {
            this.dRage = this.dRage + myInt;
            DisplayStatusUpdate("Rage increases " + String.valueOf(myInt) + ".", "negative");
        } else if (target.equalsIgnoreCase("rageDown")) {
            this.dRage = this.dRage - myInt;
            DisplayStatusUpdate("Rage decreases " + String.valueOf(myInt) + ".", "positive");
        }

        if (target.equalsIgnoreCase("moneyUp")) {
            this.dMoney = this.dMoney + myInt;
            DisplayStatusUpdate("Money increases " + String.valueOf(myInt) + ".", "positive");
        } else if (target.equalsIgnoreCase("moneyDown")) {
            this.dMoney = this.dMoney - myInt;
            DisplayStatusUpdate("Money decreases " + String.valueOf(myInt) + ".", "negative");
        }

        if (target.equalsIgnoreCase("bulletsUp")) {
            this.dBullets = this.dBullets + myInt;
            DisplayStatusUpdate("Bullets increases " + String.valueOf(myInt) + ".", "positive");
        } else if (target.equalsIgnoreCase("bulletsDown")) {
            this.dBullets = this.dBullets - myInt;
            DisplayStatusUpdate("Bullets decreases " + String.valueOf(myInt) + ".", "negative");
        }

        if (target.equalsIgnoreCase("fuelUp")) {
            this.dFuel = this.dFuel + myInt;
            DisplayStatusUpdate("Fuel increases " + String.valueOf(myInt) + ".", "positive");
        } else if (target.equalsIgnoreCase("fuelDown")) {
            this.dFuel = this.dFuel - myInt;
            DisplayStatusUpdate("Fuel decreases " + String.valueOf(myInt) + ".", "negative");
        }

        if (target.equalsIgnoreCase("powerUp")) {
            this.dPower = this.dPower + myInt;
            DisplayStatusUpdate("Power increases " + String.valueOf(myInt) + ".", "positive");
        } else if (target.equalsIgnoreCase("powerDown")) {
            this.dPower = this.dPower - myInt;
            DisplayStatusUpdate("Power decreases " + String.valueOf(myInt) + ".", "negative");
        }

        if (target.equalsIgnoreCase("heroismUp")) {
            this.dHeroism = this.dHeroism + myInt;
            DisplayStatusUpdate("Heroism increases " + String.valueOf(myInt) + ".", "positive");
        } else if (target.equalsIgnoreCase("heroismDown")) {
            this.dHeroism = this.dHeroism - myInt;
            DisplayStatusUpdate("Heroism decreases " + String.valueOf(myInt) + ".", "negative");
        }

        if (target.equalsIgnoreCase("moxieUp")) {
            this.dMoxie = this.dMoxie + myInt;
            DisplayStatusUpdate("Moxie increases " + String.valueOf(myInt) + ".", "positive");
        } else if (target.equalsIgnoreCase("moxieDown")) {
            this.dMoxie = this.dMoxie - myInt;
            DisplayStatusUpdate("Moxie decreases " + String.valueOf(myInt) + ".", "negative");
        }
    }
    /**
     * Returns a value in [min, max], both ends included. randInt(3, 5) yields 3, 4 or 5. max must
     * not be below min, or the bound passed to nextInt is not positive and it throws.
     */
    public static int randInt(int min, int max) {
        // Usually this can be a field rather than a method variable
        Random rand = new Random(); int randomNum = 0;
        // Equal bounds return min directly, without drawing.
        if (min == max)
        {randomNum = min;}
        else
        {randomNum = rand.nextInt((max - min) + 1) + min;}
        return randomNum;
    }
    /**
     * Checks run from the highest threshold down, so thresholds must ascend from min to epic;
     * otherwise an earlier branch wins. Each test is strictly greater. With thresholds 10, 40, 70,
     * 90, 98, a seed of 75 gives niceReward, and a seed of 10 gives 1.
     */
    public int randModified(int randSeed, int minThreshold, int minReward, int avgThreshold, int avgReward, int niceThreshold, int niceReward, int secThreshold, int secReward, int epicThreshold, int epicReward)
    { // Picks the reward for the highest threshold that the given number exceeds
      int newRand = randSeed;
      // The 99 is always overwritten. The fallback branch returns 1 and leaves strRandomRewardDesc
      // holding whatever it held before.
      int rewardOffered = 99;
        //Bonus
        if (newRand > epicThreshold)
        {rewardOffered = epicReward; strRandomRewardDesc = "Epic reward! Highest possible!";}
        else if (newRand > secThreshold)
        {rewardOffered = secReward; strRandomRewardDesc = "Second largest reward possible! Lucky you!";}
        //Good Luck
        else if (newRand > niceThreshold)
        {rewardOffered = niceReward; strRandomRewardDesc = "Nice reward. Lucky!";}
        //Better than avg
        else if (newRand > avgThreshold)
        {rewardOffered = avgReward; strRandomRewardDesc = "Better than average payout. Nice!";}
        //Minimum
        else if (newRand > minThreshold)
        {rewardOffered = minReward; strRandomRewardDesc = "Standard reward. Keep trying!";}
        //Unlucky
        else rewardOffered = 1;
      return rewardOffered;
    }
    public void RemoveAds()
    {showAdMobAds = false;}
    public void NotifyForNewBook(String rewardDesc, String imgName)
    {
        // A fixed ID means each new-book notification replaces the previous one instead of
        // stacking. It is kept distinct from the in-game ID 5.
        int notificationID = 4;
        int appImageID = getResources().getIdentifier(imgName, "drawable", getPackageName());
        // getIdentifier returns 0 when no drawable has that name, so the large icon falls back to
        // tiny_icon.
        if (appImageID == 0) {appImageID = getResources().getIdentifier("tiny_icon", "drawable", getPackageName());}
        Bitmap appImageBM = BitmapFactory.decodeResource(getResources(), appImageID);

        NotificationCompat.Builder mBuilder = new NotificationCompat.Builder(this)
                .setSmallIcon(R.drawable.tiny_icon)
                .setLargeIcon(appImageBM)
                .setContentTitle("The Paladins 1")
                .setContentText(rewardDesc);
        Intent resultIntent = new Intent(this, MainActivity.class);
        resultIntent.setAction(Intent.ACTION_MAIN);
        // MAIN plus LAUNCHER makes a tap resume the app the way the launcher icon does.
        resultIntent.addCategory(Intent.CATEGORY_LAUNCHER);
        TaskStackBuilder stackBuilder = TaskStackBuilder.create(this);
        stackBuilder.addNextIntent(resultIntent);
        // Recent Android versions reject a PendingIntent that has no mutability flag.
        PendingIntent resultPendingIntent = stackBuilder.getPendingIntent(0, PendingIntent.FLAG_IMMUTABLE);
        mBuilder.setContentIntent(resultPendingIntent);
        NotificationManager mNotifyMgr =
                (NotificationManager) getSystemService(NOTIFICATION_SERVICE);
        // notificationID allows you to update the notification later on.
        mNotifyMgr.notify(notificationID, mBuilder.build());
    }
  public void NotifyInGame(String rewardDesc, String bookName, String imgName)
  {
    // A fixed ID means each in-game notification replaces the previous one and does not replace
    // the new-book one.
    int notificationID = 5;
    int appImageID = getResources().getIdentifier(imgName, "drawable", getPackageName());
    if (appImageID == 0) {appImageID = getResources().getIdentifier("tiny_icon", "drawable", getPackageName());}
    Bitmap appImageBM = BitmapFactory.decodeResource(getResources(), appImageID);

    NotificationCompat.Builder mBuilder = new NotificationCompat.Builder(this)
      .setSmallIcon(R.drawable.tiny_icon)
      .setLargeIcon(appImageBM)
      .setContentTitle("The Paladins 1")
      .setContentText("Achievement: " + rewardDesc);
    Intent resultIntent = new Intent(this, MainActivity.class);
    resultIntent.setAction(Intent.ACTION_MAIN);
    resultIntent.addCategory(Intent.CATEGORY_LAUNCHER);
    TaskStackBuilder stackBuilder = TaskStackBuilder.create(this);
    stackBuilder.addNextIntent(resultIntent);
    PendingIntent resultPendingIntent = stackBuilder.getPendingIntent(0, PendingIntent.FLAG_IMMUTABLE);
    mBuilder.setContentIntent(resultPendingIntent);
    NotificationManager mNotifyMgr =
      (NotificationManager) getSystemService(NOTIFICATION_SERVICE);
    // notificationID allows you to update the notification later on.
    mNotifyMgr.notify(notificationID, mBuilder.build());
  }
    public void startRewardedVideoButton(View view)
    {
    showRewardedVideo();
  }
  private void showRewardedVideo() {
    }
  public void AdjustLibraryImages()
  {
  }
  public void EditScoreVolumeComplete(int addVolCom)
  {
  }
  private void CheckForBoosterNotification()
  {
  }
  /**
   * Each later test overwrites the one before, so the order of these checks is what makes the
   * result the tens digit, clamped to 0..10. For example, 57 gives 5, 100 or more gives 10, and
   * any negative value gives 0.
   */
  public int ReturnPercentLevel(int numeratorVal)
  {int level1BarLevel = 0;
        if (numeratorVal >= 100){level1BarLevel = 10;}
        if (numeratorVal < 100){level1BarLevel = 9;}
        if (numeratorVal < 90){level1BarLevel = 8;}
        if (numeratorVal < 80){level1BarLevel = 7;}
        if (numeratorVal < 70){level1BarLevel = 6;}
        if (numeratorVal < 60){level1BarLevel = 5;}
        if (numeratorVal < 50){level1BarLevel = 4;}
        if (numeratorVal < 40){level1BarLevel= 3;}
        if (numeratorVal < 30){level1BarLevel = 2;}
        if (numeratorVal < 20){level1BarLevel = 1;}
        if (numeratorVal < 10){level1BarLevel = 0;}
    return level1BarLevel;

  }
  void EditLuckWithCongrats(int randomNum)
    {
        SharedPreferences prefs0 = getSharedPreferences("MyPrefsFile", MODE_PRIVATE);
        // The count starts at 0 when no luck has been saved. A negative randomNum lowers it.
        int newLuck = prefs0.getInt("luck", 0) + randomNum;
        ((TextView) findViewById(R.id.txtTotalProfileLuck)).setText(" " + newLuck);
        // apply() writes in the background. The field shown on screen is set from the same sum, so
        // it matches what is saved.
        prefs0.edit().putInt("luck", newLuck).apply();
        String msg2 =  String.valueOf(randomNum) + " Luck added to your account.";
        String title = "Thank you!";
        String strSuccessAd = " Press OK if you're AWESOME.";
        String imgName = "simple_icon";
        SimpleAlertNotification(title, msg2 + strSuccessAd, imgName);
        StartSoundEffect("unicorn_sound");
    }
    public boolean CheckConnectionSimple()
    {boolean bHasConnection = false;
        // A null active network means no connection. A link that is still connecting counts as
        // connected.
        ConnectivityManager conMngr = (ConnectivityManager)  getSystemService(CONNECTIVITY_SERVICE);
        NetworkInfo netInfo = conMngr.getActiveNetworkInfo();
        if (netInfo == null){
            bHasConnection = false;}
        else
        {
            if (netInfo.isConnectedOrConnecting()) {
                bHasConnection = true;
            }
        }
        return bHasConnection;
    }

  final void StartSoundEffect(String soundName)
  {SharedPreferences prefs2 = getSharedPreferences("MyPrefsFile", MODE_PRIVATE);
  // Sound is on unless the user has saved false.
  boolean bVolumeOn = prefs2.getBoolean("bVolumeOn", true);
  if (!bVolumeOn)
  {return;}
    // The previous player is released before a new one is created, so repeated clicks do not pile
    // up players.
    if (mp_sound_effect!=null) { mp_sound_effect.release(); mp_sound_effect = null;} //null it out
if (soundName.equalsIgnoreCase("button"))
  {
      mp_sound_effect = MediaPlayer.create(this, R.raw.click_sound);
  }
else if (soundName.equalsIgnoreCase("whoosh"))
  {
      mp_sound_effect = MediaPlayer.create(this, R.raw.whoosh);
  }
  else if (soundName.equalsIgnoreCase("achievement_small"))
  {
      mp_sound_effect = MediaPlayer.create(this, R.raw.achievement_small);
  }
    else if (soundName.equalsIgnoreCase("achievement_large"))
    {
        mp_sound_effect = MediaPlayer.create(this, R.raw.achievement_large);
    }
    else if (soundName.equalsIgnoreCase("coins"))
    {
        mp_sound_effect = MediaPlayer.create(this, R.raw.coins);
    }
  else
      {
          // Any name not listed plays the click sound.
          mp_sound_effect = MediaPlayer.create(this, R.raw.click_sound);
         }


    mp_sound_effect.setOnPreparedListener(new MediaPlayer.OnPreparedListener() {
        public void onPrepared(MediaPlayer mp) {
            // MediaPlayer is prepared, play the media!
            try {mp_sound_effect.start();}
            catch (Exception e) { }

        }
    });
    mp_sound_effect.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
        public void onCompletion(MediaPlayer mp) {
            // When the sound finishes, free it up
            mp.release();
        }
    });
}

  public void ShowReward()
    {
        Resources resources = getResources();
        String imgName ="a_" + rew_art;
      // This is 0 when no drawable named "a_" plus rew_art exists, and that 0 is passed on as
      // resID.
      int appImageID = resources.getIdentifier(imgName, "drawable", getPackageName());
        Intent intentMain = new Intent(this, RewardScreen.class);
          intentMain.putExtra("rew_title", rew_title);
          intentMain.putExtra("rew_desc", rew_desc);
          intentMain.putExtra("rew_points", rew_points);
          intentMain.putExtra("rew_coins", rew_coins);
          intentMain.putExtra("rew_luck", rew_luck);
          intentMain.putExtra("resID", appImageID);
          intentMain.putExtra("bShowTotals", bShowTotals);

        startActivity(intentMain);
  }

    @Override
    public void onBillingError(int i, Throwable throwable) {

    }
}
