/*
 * Builds an achievement screen from a prebuilt layout in which every reward key already has its
 * own row, and shows either the current chapter's rewards or a whole series' rewards. onCreate
 * reads coins, luck and the volume key from the shared preferences file, then calls showRewards,
 * which picks one or more key lists and passes each to displayReward. For each key, displayReward
 * reparses the rewards.xml asset, fills the rew_ fields through RewardLookup and ParseRewardsXML,
 * shows and fills that key's row, and adds to the running totals. showRewards then turns those
 * totals into a ratio, a percentage and a level message. showHideEntireList switches views by
 * hiding the rows named in exceptionList before showRewards clears that list and rebuilds it, so
 * the rew_ fields, the four counters and exceptionList are shared state whose order of use
 * matters.
 */
package com.zalvero.zalvero;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.SharedPreferences;
import android.content.res.AssetManager;
import android.media.MediaPlayer;
import android.os.Bundle;
import android.view.View;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import com.zalvero.zalvero.shared.reward_arrays;
import com.google.firebase.analytics.FirebaseAnalytics;

import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.List;

import javax.xml.parsers.DocumentBuilder;
import javax.xml.parsers.DocumentBuilderFactory;
import javax.xml.parsers.ParserConfigurationException;

import org.w3c.dom.Document;
import org.w3c.dom.Node;
import org.w3c.dom.NodeList;
import org.xml.sax.InputSource;
import org.xml.sax.SAXException;

/**
 * Activity whose methods share the parsed document, the rew_ lookup fields, the counters and
 * exceptionList rather than passing values between calls.
 */
public class ProfileScreen extends Activity {
    /**
     * Holds the player made by the last StartSoundEffect call; that method releases it before it
     * creates the next one.
     */
    MediaPlayer mp_sound_effect;
    /**
     * Preferences file that holds the volume key and title, coins, luck, one boolean unlock flag
     * per reward key, and the fullscreen and sound switches; showRewards also writes
     * onResumeResponse to it.
     */
    public static final String PREFS_NAME = "MyPrefsFile";
    private FirebaseAnalytics mFirebaseAnalytics;

    /**
     * Written unchanged to the onResumeResponse preference on every showRewards pass; no method
     * here assigns it another value.
     */
    String result = "cancel";

    // XML Reader Help
    Document rewards_doc;
    /**
     * Asset name that openXMLRewards opens through the AssetManager and parses into rewards_doc.
     */
    String REWARDS_XML_FILE_NAME = "rewards.xml";

    /**
     * The rew_ fields hold the text of the most recently looked-up reward element. RewardLookup
     * resets only rew_hidden, so any other field keeps the previous reward's value when the new
     * element has no child of that name.
     */
    String rew_title = "";
    String rew_desc = "";
    String rew_points = "";
    String rew_coins = "";
    String rew_luck = "";
    String rew_art = "";
    /**
     * Reset to "no" before each lookup; only a value of "yes", in any letter case, masks the title
     * and description of a reward that is still locked.
     */
    String rew_hidden = "no";

    /**
     * Volume key such as "wcv1" or "rcv7", read from the currentVolume preference. Its whole value
     * picks the chapter list in focused view, and its prefix picks the series in
     * ReturnCurrentBook.
     */
    String strCurrentVolume = "";

    /**
     * iTotalA counts the distinct rewards listed and iTotalADone counts those whose unlock flag is
     * true; the two points totals sum the XML points of the same two groups. showRewards zeroes
     * all four and displayReward adds to them.
     */
    int iTotalA = 0;
    int iTotalADone = 0;
    int iTotalPoints = 0;
    int iTotalPointsDone = 0;


    /**
     * Appended after every chapter or series list. Because displayReward skips keys it has already
     * listed, a common key that also appears in the chapter list is counted once.
     */
    String[] arrayCommonRewards = { "first_death", "moving_on_up", "untouchable", "crushed_it", "nine_lives", "deaths_door" };

    /**
     * Per-volume key lists, each ending with that volume's _done and _highest_rank keys; some
     * repeat a key, such as brute_strength in acv4.
     */
    String[] acv0 = {"windfall", "wise_retreat", "take_initiative", "pragmatic", "never_trust_a_demon", "crushingmove", "greedy", "confident_much", "acv0_done", "acv0_highest_rank" };
    String[] acv1 = {"windfall", "never_trust_a_demon", "curious", "monster_manual", "honest_for_a_demon", "pretty_nerdy_for_a_demon", "know_your_audience", "sneaky", "should_have_worked", "push_your_luck", "clever", "adventurer", "sucker", "revenge", "pragmatic", "worth_a_shot", "focus", "brute_strength", "aoe_spell", "wise_retreat", "acv1_done", "acv1_highest_rank" };
    String[] acv2 = {"trust_but_confirm", "respect_my_authority", "a_terrible_ending", "confident_much", "pragmatic", "focus", "terrible_choice", "acv2_done", "acv2_highest_rank" };
    String[] acv3 = {"sneaky", "confident_much", "should_have_worked", "agitator", "honest_for_a_demon", "snarky", "curious", "act_like_succubus", "a_terrible_ending", "brute_strength", "crushingmove", "revenge", "worth_a_shot", "acv3_done", "acv3_highest_rank" };
    String[] acv4 = {"pleasure", "greedy", "focus", "mercyful_demon", "not_take_it", "brute_strength", "suicidal_tendencies", "know_your_audience", "act_like_succubus", "confident_much", "groin_pains", "brute_strength", "take_initiative", "wise_retreat", "worth_a_shot", "acv4_done", "acv4_highest_rank" };
    String[] acv5 = {"know_your_audience", "worth_a_shot", "act_like_succubus", "should_have_worked", "pragmatic", "strategist", "never_trust_a_demon", "focus", "strange_choice", "push_your_luck", "low_self_esteem", "seducer", "nice_deduction", "puppet_master", "acv5_done", "acv5_highest_rank" };

    String[] rcv1 = {"should_have_worked", "suave", "not_take_it", "flirt", "lmao", "rcv1_done", "rcv1_highest_rank" };
    String[] rcv2 = {"you_cad", "lmao", "breaking_bad", "rcv2_done", "rcv2_highest_rank" };
    String[] rcv3 = {"terrible_choice", "lmao", "not_take_it", "rcv3_done", "rcv3_highest_rank" };
    String[] rcv4 = {"what_would_golumn_do", "rcv4_done", "rcv4_highest_rank" };
    String[] rcv5 = {"should_have_worked", "adventurer", "actor", "manners", "rcv5_done", "rcv5_highest_rank" };
    String[] rcv6 = {"actor", "confident_much", "suicidal_tendencies", "flirt", "lmao", "reckless_cad", "rcv6_done", "rcv6_highest_rank" };
    String[] rcv7 = {"reckless_cad", "push_your_luck", "terrible_choice", "worth_a_shot", "dead_hero", "should_have_worked", "mace_thrower", "street_fighter", "breaking_bad", "rcv7_done", "rcv7_highest_rank" };
    String[] rcv8 = {"should_have_worked", "sneaky", "strange_choice", "worth_a_shot", "confident_much", "awkward", "revenge", "rcv8_done", "rcv8_highest_rank" };
    String[] rcv9 = {"focus", "escalator", "take_initiative", "suicidal_tendencies", "terrible_choice", "clever", "masochist", "rcv9_done", "rcv9_highest_rank" };
    String[] rcv10 = {"go_for_it", "suave", "reasonable", "know_thyself", "fun_choice", "you_cad", "rcv10_done", "rcv10_highest_rank" };
    String[] rcv11 = {"go_for_it", "fun_choice", "fine_spellcaster", "wise_retreat", "rogue_style", "like_a_movie", "become_dragon", "reasonable", "clever", "rcv11_done", "rcv11_highest_rank" };
    String[] rcv12 = {"mind_blower", "interesting_hypothesis", "random_choices", "cool_customer", "derailed_by_details", "you_cad", "actor", "crowd_pleaser", "flirting_failure", "honest_to_a_fault", "focus", "rcv12_done", "rcv12_highest_rank" };

    String[] racv1 = {"awkward", "confident_much", "nosey", "breaking_bad", "cowardly_retreat", "escalator", "focus", "crushingmove", "flirting_failure", "darkly_funny", "should_have_worked", "racv1_done", "racv1_highest_rank" };


    String[] wcv1 = {"crushingmove", "got_medieval", "clever", "lmao", "manners", "aoe_spell", "diplomat", "adventurer", "you_cad", "suicidal_tendencies", "sneaky", "seducer", "aoe_spell", "wcv1_done", "wcv1_highest_rank" };
    String[] wcv2 = {"not_take_it", "confident_much", "push_your_luck", "worth_a_shot", "honest_to_a_fault", "sneaky", "diplomat", "clever", "breaking_bad", "crushingmove", "got_medieval", "butt_kisser", "cowardly_retreat", "aoe_spell", "wcv2_done", "wcv2_highest_rank" };
    String[] wcv3 = {"worth_a_shot", "derailed_by_details", "go_for_it", "crushingmove", "adventurer", "clever", "should_have_worked", "awkward", "crushingmove", "super_crushing_move", "become_vampire", "breaking_bad", "wcv3_done", "wcv3_highest_rank" };
    String[] wcv4 = {"suave", "diplomat", "breaking_bad", "sneaky", "nice_deduction", "butt_kisser", "lmao", "you_cad", "should_have_worked", "bff", "super_crushing_move", "wcv4_done", "wcv4_highest_rank" };
    String[] wcv5 = {"lmao", "diplomat", "adventurer", "awkward", "honest_to_a_fault", "breaking_bad", "sneaky", "should_have_worked", "you_cad", "seducer", "wise_retreat", "fine_spellcaster", "king_of_the_goblins", "strategist", "terrible_friend", "honest_to_a_fault", "nice_deduction", "suicidal_tendencies", "super_crushing_move", "dragon_slayer", "wcv5_done", "wcv5_highest_rank" };
    String[] wcv6 = {"crushingmove", "sneaky", "actor", "suicidal_tendencies", "butt_kisser", "seducer", "revenge", "groin_pains", "strange_choice", "agitator", "cowardly_retreat", "aoe_spell", "breaking_bad", "you_cad", "become_zombie", "honest_to_a_fault", "lmao", "fine_spellcaster", "should_have_worked", "butt_kisser", "crushingmove", "wise_retreat", "super_crushing_move", "wcv6_done", "wcv6_highest_rank" };

    // rewards hidden before the list is rebuilt
    String[] arrayAllRewards = { "should_have_worked", "suave", "not_take_it", "flirt", "lmao", "rcv1_done", "rcv1_highest_rank",
        "you_cad", "breaking_bad", "rcv2_done", "rcv2_highest_rank",
        "terrible_choice", "rcv3_done", "rcv3_highest_rank", "what_would_golumn_do", "rcv4_done", "rcv4_highest_rank",
        "adventurer", "actor", "manners", "rcv5_done", "rcv5_highest_rank", "confident_much",
        "suicidal_tendencies", "reckless_cad", "rcv6_done", "rcv6_highest_rank", "worth_a_shot", "push_your_luck", "mace_thrower",
        "street_fighter", "dead_hero", "rcv7_done", "rcv7_highest_rank",
        "rcv8_done", "rcv8_highest_rank", "rcv9_done", "rcv9_highest_rank"

    };


    /**
     * Reward keys already listed in the current showRewards pass. It is cleared at the start of
     * each pass, consulted by displayReward to skip repeats, and read by showHideEntireList to
     * know which rows to hide.
     */
    List<String> exceptionList = new ArrayList<>();

    /**
     * Header text for focused view, read from currentVolumeTitle in onCreate and reused when
     * showHideEntireList switches back from series view.
     */
    String strCurrentVolumeTitle = "Current Volume";

    /**
     * True while only the current chapter is listed, which matches the showRewards(false) call in
     * onCreate; showHideEntireList flips it after each switch.
     */
    boolean bFocusedView = true;


    /**
     * Sets the layout, logs an AchievementsVisible analytics event with the volume key, fills the
     * coins and luck labels, and lists the current chapter's rewards. The points label is filled
     * by showRewards from reward totals, not from the stored points value.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Must come before any findViewById call; the later view lookups here and in the other
        // methods find nothing without it.
        setContentView(R.layout.profile_screen);

        // Obtain the FirebaseAnalytics instance.
        mFirebaseAnalytics = FirebaseAnalytics.getInstance(this);

        // Restore preferences
        SharedPreferences settings = getSharedPreferences(PREFS_NAME, MODE_PRIVATE);

        //Figger out which volume it is:
        strCurrentVolumeTitle = settings.getString("currentVolumeTitle", "Current Volume");
        ((TextView) findViewById(R.id.achievement_header)).setText(strCurrentVolumeTitle + " Achievements:");

        // With no stored volume the key falls back to "wcv1", so a fresh install lists the first
        // Wizard's Choice chapter and ReturnCurrentBook maps it to series 1.
        strCurrentVolume = settings.getString("currentVolume", "wcv1");
        // The analytics bundle carries only the volume key, so events can be grouped by chapter.
        final Bundle params = new Bundle();
        params.putString("strVolume", strCurrentVolume);
        mFirebaseAnalytics.logEvent("AchievementsVisible", params);



        int iTotalScore = settings.getInt("points", 0);
        TextView txtTotalScore = (TextView) findViewById(R.id.txtTotalProfileScore);

        int iTempCoins = settings.getInt("coins", 0);
        TextView txtTotalCoins = (TextView) findViewById(R.id.txtTotalProfileCoins);
        // The leading space separates the number from the label text that sits before it in the
        // layout.
        txtTotalCoins.setText(" "+ iTempCoins);

        int iTempLuck = settings.getInt("luck", 0);
        TextView txtTotalLuck = (TextView) findViewById(R.id.txtTotalProfileLuck);
        txtTotalLuck.setText(" "+ iTempLuck);


        // Focused view comes first, which is why bFocusedView starts as true.
        showRewards(false);   //true if entire list of rewards will be displayed

    }  //////////end onCreate



    /**
     * Recomputes the list and its totals from scratch. The method rereads the volume key, so a key
     * stored since onCreate takes effect. It zeroes the counters, calls displayReward for each
     * chosen key list, and then writes the ratio, percentage and level text. The method only makes
     * rows visible; a row left visible by a previous pass stays visible unless showHideEntireList
     * hides it first.
     */
    public void showRewards(boolean bShowEntireRewardList)  //if boolean true, show all rewards
    {
        // Without clearing, keys from the previous pass would be skipped by displayReward and left
        // out of the new totals.
        exceptionList.clear();  //reset this array list

        // Restore preferences
        SharedPreferences settings = getSharedPreferences(PREFS_NAME, MODE_PRIVATE);
        // Reread on every pass rather than trusting the field, so it matches whatever the
        // preferences file holds now.
        strCurrentVolume = settings.getString("currentVolume", "wcv1");

        // Zeroed here because displayReward only ever adds; a second pass would otherwise double
        // every total.
        iTotalA = 0;
        iTotalADone = 0;
        iTotalPoints = 0;
        iTotalPointsDone = 0;



        // Fullscreen defaults to on when the preference has never been set; the window flag is
        // applied again on each pass.
        boolean bFullScreen = settings.getBoolean("bFullScreen", true);
        if (bFullScreen){
            setFullscreen(true);
        }
        else
        {
            setFullscreen(false);
        }

        // Set Response = Result (reward state)

        settings.edit().putString("onResumeResponse", result).apply();


        // The points label, ratio, context message, level and points layout are all set on every
        // pass, and only their visibility depends on the view mode.
        TextView txtScore = (TextView) findViewById(R.id.txtTotalProfileScore);
        TextView txtAchieve = (TextView) findViewById(R.id.achievement_ratio);
        TextView txtContextMsg = (TextView) findViewById(R.id.txtContextMsg);
        TextView txtLevel = (TextView) findViewById(R.id.level);
        LinearLayout linearLayout = (LinearLayout) findViewById(R.id.pointsLayout);


        // Default suffix for focused view; each series branch below replaces it with a series-wide
        // wording.
        String strChapter = " Achievements Completed of this Chapter";
        if (bShowEntireRewardList)
        {
            // ReturnCurrentBook is recomputed from strCurrentVolume in each test. For "rcv7" it
            // returns 2, so the twenty-two RCV lists are shown. A key such as "mm1" matches no
            // prefix and returns 1, so the Wizard's Choice lists appear. Every value
            // ReturnCurrentBook can return has a branch here.
            if (ReturnCurrentBook() == 1){
                displayReward(reward_arrays.returnWCV1());
                displayReward(reward_arrays.returnWCV2());
                displayReward(reward_arrays.returnWCV3());
                displayReward(reward_arrays.returnWCV4());
                displayReward(reward_arrays.returnWCV5());
                displayReward(reward_arrays.returnWCV6());
                // Each series branch ends by setting its own suffix, which the ratio text uses
                // after the branches.
                strChapter = " Achievements Complete for the Entire Wizard's Choice Series!";
            }
            else if (ReturnCurrentBook() == 2){
                displayReward(reward_arrays.returnRCV1());
                displayReward(reward_arrays.returnRCV2());
                displayReward(reward_arrays.returnRCV3());
                displayReward(reward_arrays.returnRCV4());
                displayReward(reward_arrays.returnRCV5());
                displayReward(reward_arrays.returnRCV6());
                displayReward(reward_arrays.returnRCV7());
                displayReward(reward_arrays.returnRCV8());
                displayReward(reward_arrays.returnRCV9());
                displayReward(reward_arrays.returnRCV10());
                displayReward(reward_arrays.returnRCV11());
                displayReward(reward_arrays.returnRCV12());
                displayReward(reward_arrays.returnRCV13());
                displayReward(reward_arrays.returnRCV14());
                displayReward(reward_arrays.returnRCV15());
                displayReward(reward_arrays.returnRCV16());
                displayReward(reward_arrays.returnRCV17());
                displayReward(reward_arrays.returnRCV18());
                displayReward(reward_arrays.returnRCV19());
                displayReward(reward_arrays.returnRCV20());
                displayReward(reward_arrays.returnRCV21());
                displayReward(reward_arrays.returnRCV22());
                strChapter = " Achievements Complete for the Entire Rogue's Choice Series!";
            }
            else if (ReturnCurrentBook() == 5){
                displayReward(reward_arrays.returnZHV1());
                displayReward(reward_arrays.returnZHV2());
                displayReward(reward_arrays.returnZHV3());
                displayReward(reward_arrays.returnZHV4());
                displayReward(reward_arrays.returnZHV5());
                displayReward(reward_arrays.returnZHV6());
                displayReward(reward_arrays.returnZHV7());
                displayReward(reward_arrays.returnZHV8());
                displayReward(reward_arrays.returnZHV9());
                displayReward(reward_arrays.returnZHV10());
                strChapter = " Achievements Complete for the Entire Zombie High Series!";
            }
            else if (ReturnCurrentBook() == 6){
                displayReward(reward_arrays.returnWSV1());
                displayReward(reward_arrays.returnWSV2());
                displayReward(reward_arrays.returnWSV3());
                displayReward(reward_arrays.returnWSV4());
                displayReward(reward_arrays.returnWSV5());
                displayReward(reward_arrays.returnWSV6());
                displayReward(reward_arrays.returnWSV7());
                displayReward(reward_arrays.returnWSV8());
                strChapter = " Achievements Complete for the Entire Witch Saga Series!";
            }
            else if (ReturnCurrentBook() == 7){
                displayReward(reward_arrays.returnDCV1());
                displayReward(reward_arrays.returnDCV2());
                displayReward(reward_arrays.returnDCV3());
                displayReward(reward_arrays.returnDCV4());
                strChapter = " Achievements Complete for the Entire Detective's Choice Series!";
            }
            else if (ReturnCurrentBook() == 8){
                displayReward(reward_arrays.returnOT0());
                displayReward(reward_arrays.returnOT1());
                displayReward(reward_arrays.returnOT2());
                displayReward(reward_arrays.returnOT3());
                displayReward(reward_arrays.returnOT4());
                displayReward(reward_arrays.returnOT5());
                strChapter = " Achievements Complete for the Entire Oregon Trail Series!";
            }
            else if (ReturnCurrentBook() == 9){
                displayReward(reward_arrays.returnBBP1());
                displayReward(reward_arrays.returnBBP2());
                strChapter = " Achievements Complete for the Entire Bionic Bikini Series!";
            }
            else if (ReturnCurrentBook() == 100){
                displayReward(reward_arrays.returnACV0());
                displayReward(reward_arrays.returnACV1());
                displayReward(reward_arrays.returnACV2());
                displayReward(reward_arrays.returnACV3());
                displayReward(reward_arrays.returnACV4());
                displayReward(reward_arrays.returnACV5());
                displayReward(reward_arrays.returnACV6());
                displayReward(reward_arrays.returnACV7());
                displayReward(reward_arrays.returnACV8());
                displayReward(reward_arrays.returnACV9());
                displayReward(reward_arrays.returnACV10());
                strChapter = " Achievements Complete for the Entire Demon's Choice Series!";
            }
            else if (ReturnCurrentBook() == 101){
                displayReward(reward_arrays.returnRACV1());
                displayReward(reward_arrays.returnRACV2());
                displayReward(reward_arrays.returnRACV3());
                displayReward(reward_arrays.returnRACV4());
                displayReward(reward_arrays.returnRACV5());
                displayReward(reward_arrays.returnRACV6());
                displayReward(reward_arrays.returnRACV7());
                displayReward(reward_arrays.returnRACV8());
                displayReward(reward_arrays.returnRACV9());
                displayReward(reward_arrays.returnRACV10());
                strChapter = " Achievements Complete for the Entire Ranger's Choice Series!";
            }
            else if (ReturnCurrentBook() == 102){
                displayReward(reward_arrays.returnMETA1());
                displayReward(reward_arrays.returnMETA2());
                displayReward(reward_arrays.returnMETA3());
                displayReward(reward_arrays.returnMETA4());
                strChapter = " Achievements Complete for the Entire MetaGame Series!";
            }


            // Added after the series lists, so any common key already shown by a series list is
            // skipped rather than counted twice.
            displayReward(arrayCommonRewards); //add the common rewards to the series list as well.

            //Show the points layout
            txtScore.setVisibility(View.VISIBLE);
            // Series view shows the points total and level message and hides the context message;
            // focused view does the reverse.
            txtLevel.setVisibility(View.VISIBLE);
            linearLayout.setVisibility(View.VISIBLE);
            // The context message and the points layout are shown in opposite views, so each pass
            // sets all of them to keep them consistent.
            txtContextMsg.setVisibility(View.GONE);
        }
        else //only the current chapter is viewed
        {
            //If the points for the current chapter only is being displayed:
            if (strCurrentVolume.equalsIgnoreCase("wcv1"))
                displayReward(reward_arrays.returnWCV1());
            else if (strCurrentVolume.equalsIgnoreCase("wcv2"))
                displayReward(reward_arrays.returnWCV2());
            else if (strCurrentVolume.equalsIgnoreCase("wcv3"))
                displayReward(reward_arrays.returnWCV3());
            else if (strCurrentVolume.equalsIgnoreCase("wcv4"))
                displayReward(reward_arrays.returnWCV4());
            else if (strCurrentVolume.equalsIgnoreCase("wcv5"))
                displayReward(reward_arrays.returnWCV5());
            else if (strCurrentVolume.equalsIgnoreCase("wcv6"))
                displayReward(reward_arrays.returnWCV6());
            else if (strCurrentVolume.equalsIgnoreCase("acv0"))
                displayReward(reward_arrays.returnACV0());
            else if (strCurrentVolume.equalsIgnoreCase("acv1"))
                displayReward(reward_arrays.returnACV1());
            else if (strCurrentVolume.equalsIgnoreCase("acv2"))
                displayReward(reward_arrays.returnACV2());
            else if (strCurrentVolume.equalsIgnoreCase("acv3"))
                displayReward(reward_arrays.returnACV3());
            else if (strCurrentVolume.equalsIgnoreCase("acv4"))
                displayReward(reward_arrays.returnACV4());
            else if (strCurrentVolume.equalsIgnoreCase("acv5"))
                displayReward(reward_arrays.returnACV5());
            else if (strCurrentVolume.equalsIgnoreCase("acv6"))
                displayReward(reward_arrays.returnACV6());
            else if (strCurrentVolume.equalsIgnoreCase("acv7"))
                displayReward(reward_arrays.returnACV7());
            else if (strCurrentVolume.equalsIgnoreCase("acv8"))
                displayReward(reward_arrays.returnACV8());
            else if (strCurrentVolume.equalsIgnoreCase("acv9"))
                displayReward(reward_arrays.returnACV9());
            else if (strCurrentVolume.equalsIgnoreCase("acv10"))
                displayReward(reward_arrays.returnACV10());
            else if (strCurrentVolume.equalsIgnoreCase("rcv1"))
                displayReward(reward_arrays.returnRCV1());
            else if (strCurrentVolume.equalsIgnoreCase("rcv2"))
                displayReward(reward_arrays.returnRCV2());
            else if (strCurrentVolume.equalsIgnoreCase("rcv3"))
                displayReward(reward_arrays.returnRCV3());
            else if (strCurrentVolume.equalsIgnoreCase("rcv4"))
                displayReward(reward_arrays.returnRCV4());
            else if (strCurrentVolume.equalsIgnoreCase("rcv5"))
                displayReward(reward_arrays.returnRCV5());
            else if (strCurrentVolume.equalsIgnoreCase("rcv6"))
                displayReward(reward_arrays.returnRCV6());
            else if (strCurrentVolume.equalsIgnoreCase("rcv7"))
                displayReward(reward_arrays.returnRCV7());
            else if (strCurrentVolume.equalsIgnoreCase("rcv8"))
                displayReward(reward_arrays.returnRCV8());
            else if (strCurrentVolume.equalsIgnoreCase("rcv9"))
                displayReward(reward_arrays.returnRCV9());
            else if (strCurrentVolume.equalsIgnoreCase("rcv10"))
                displayReward(reward_arrays.returnRCV10());
            else if (strCurrentVolume.equalsIgnoreCase("rcv11"))
                displayReward(reward_arrays.returnRCV11());
            else if (strCurrentVolume.equalsIgnoreCase("rcv12"))
                displayReward(reward_arrays.returnRCV12());
            else if (strCurrentVolume.equalsIgnoreCase("rcv13"))
                displayReward(reward_arrays.returnRCV13());
            else if (strCurrentVolume.equalsIgnoreCase("rcv14"))
                displayReward(reward_arrays.returnRCV14());
            else if (strCurrentVolume.equalsIgnoreCase("rcv15"))
                displayReward(reward_arrays.returnRCV15());
            else if (strCurrentVolume.equalsIgnoreCase("rcv16"))
                displayReward(reward_arrays.returnRCV16());
            else if (strCurrentVolume.equalsIgnoreCase("rcv17"))
                displayReward(reward_arrays.returnRCV17());
            else if (strCurrentVolume.equalsIgnoreCase("rcv18"))
                displayReward(reward_arrays.returnRCV18());
            else if (strCurrentVolume.equalsIgnoreCase("rcv19"))
                displayReward(reward_arrays.returnRCV19());
            else if (strCurrentVolume.equalsIgnoreCase("rcv20"))
                displayReward(reward_arrays.returnRCV20());
            else if (strCurrentVolume.equalsIgnoreCase("rcv21"))
                displayReward(reward_arrays.returnRCV21());
            else if (strCurrentVolume.equalsIgnoreCase("rcv22"))
                displayReward(reward_arrays.returnRCV22());
            else if (strCurrentVolume.equalsIgnoreCase("racv1"))
                displayReward(reward_arrays.returnRACV1());
            else if (strCurrentVolume.equalsIgnoreCase("racv2"))
                displayReward(reward_arrays.returnRACV2());
            else if (strCurrentVolume.equalsIgnoreCase("racv3"))
                displayReward(reward_arrays.returnRACV3());
            else if (strCurrentVolume.equalsIgnoreCase("racv4"))
                displayReward(reward_arrays.returnRACV4());
            else if (strCurrentVolume.equalsIgnoreCase("racv5"))
                displayReward(reward_arrays.returnRACV5());
            else if (strCurrentVolume.equalsIgnoreCase("racv6"))
                displayReward(reward_arrays.returnRACV6());
            else if (strCurrentVolume.equalsIgnoreCase("racv7"))
                displayReward(reward_arrays.returnRACV7());
            else if (strCurrentVolume.equalsIgnoreCase("racv8"))
                displayReward(reward_arrays.returnRACV8());
            else if (strCurrentVolume.equalsIgnoreCase("racv9"))
                displayReward(reward_arrays.returnRACV9());
            else if (strCurrentVolume.equalsIgnoreCase("racv10"))
                displayReward(reward_arrays.returnRACV10());
            else if (strCurrentVolume.equalsIgnoreCase("meta1"))
                displayReward(reward_arrays.returnMETA1());
            else if (strCurrentVolume.equalsIgnoreCase("meta2"))
                displayReward(reward_arrays.returnMETA2());
            else if (strCurrentVolume.equalsIgnoreCase("meta3"))
                displayReward(reward_arrays.returnMETA3());
            else if (strCurrentVolume.equalsIgnoreCase("meta4"))
                displayReward(reward_arrays.returnMETA4());
            else if (strCurrentVolume.equalsIgnoreCase("zhv1"))
                displayReward(reward_arrays.returnZHV1());
            else if (strCurrentVolume.equalsIgnoreCase("zhv2"))
                displayReward(reward_arrays.returnZHV2());
            else if (strCurrentVolume.equalsIgnoreCase("zhv3"))
                displayReward(reward_arrays.returnZHV3());
            else if (strCurrentVolume.equalsIgnoreCase("zhv4"))
                displayReward(reward_arrays.returnZHV4());
            else if (strCurrentVolume.equalsIgnoreCase("zhv5"))
                displayReward(reward_arrays.returnZHV5());
            else if (strCurrentVolume.equalsIgnoreCase("zhv6"))
                displayReward(reward_arrays.returnZHV6());
            else if (strCurrentVolume.equalsIgnoreCase("zhv7"))
                displayReward(reward_arrays.returnZHV7());
            else if (strCurrentVolume.equalsIgnoreCase("zhv8"))
                displayReward(reward_arrays.returnZHV8());
            else if (strCurrentVolume.equalsIgnoreCase("zhv9"))
                displayReward(reward_arrays.returnZHV9());
            else if (strCurrentVolume.equalsIgnoreCase("zhv10"))
                displayReward(reward_arrays.returnZHV10());
            else if (strCurrentVolume.equalsIgnoreCase("wsv1"))
                displayReward(reward_arrays.returnWSV1());
            else if (strCurrentVolume.equalsIgnoreCase("wsv2"))
                displayReward(reward_arrays.returnWSV2());
            else if (strCurrentVolume.equalsIgnoreCase("wsv3"))
                displayReward(reward_arrays.returnWSV3());
            else if (strCurrentVolume.equalsIgnoreCase("wsv4"))
                displayReward(reward_arrays.returnWSV4());
            else if (strCurrentVolume.equalsIgnoreCase("wsv5"))
                displayReward(reward_arrays.returnWSV5());
            else if (strCurrentVolume.equalsIgnoreCase("wsv6"))
                displayReward(reward_arrays.returnWSV6());
            else if (strCurrentVolume.equalsIgnoreCase("wsv7"))
                displayReward(reward_arrays.returnWSV7());
            else if (strCurrentVolume.equalsIgnoreCase("wsv8"))
                displayReward(reward_arrays.returnWSV8());

            else if (strCurrentVolume.equalsIgnoreCase("dcv1"))
                displayReward(reward_arrays.returnDCV1());
            else if (strCurrentVolume.equalsIgnoreCase("dcv2"))
                displayReward(reward_arrays.returnDCV2());
            else if (strCurrentVolume.equalsIgnoreCase("dcv3"))
                displayReward(reward_arrays.returnDCV3());
            else if (strCurrentVolume.equalsIgnoreCase("dcv4"))
                displayReward(reward_arrays.returnDCV4());

            else if (strCurrentVolume.equalsIgnoreCase("bbp1"))
                displayReward(reward_arrays.returnBBP1());
            else if (strCurrentVolume.equalsIgnoreCase("bbp2"))
                displayReward(reward_arrays.returnBBP2());
            else if (strCurrentVolume.equalsIgnoreCase("mm1"))
                displayReward(reward_arrays.returnMM1());
            else if (strCurrentVolume.equalsIgnoreCase("pcv1"))
                displayReward(reward_arrays.returnPCV1());

            else if (strCurrentVolume.equalsIgnoreCase("ot0"))
                displayReward(reward_arrays.returnOT0());
            else if (strCurrentVolume.equalsIgnoreCase("ot1"))
                displayReward(reward_arrays.returnOT1());
            else if (strCurrentVolume.equalsIgnoreCase("ot2"))
                displayReward(reward_arrays.returnOT2());
            else if (strCurrentVolume.equalsIgnoreCase("ot3"))
                displayReward(reward_arrays.returnOT3());
            else if (strCurrentVolume.equalsIgnoreCase("ot4"))
                displayReward(reward_arrays.returnOT4());
            else if (strCurrentVolume.equalsIgnoreCase("ot5"))
                displayReward(reward_arrays.returnOT5());

            else if (strCurrentVolume.equalsIgnoreCase("scv1"))
                displayReward(reward_arrays.returnSCV1());

            else if (strCurrentVolume.equalsIgnoreCase("bhc"))
                displayReward(reward_arrays.returnBHC());

            else if (strCurrentVolume.equalsIgnoreCase("jj1"))
                displayReward(reward_arrays.returnJJ1());

            else if (strCurrentVolume.equalsIgnoreCase("am1"))
                displayReward(reward_arrays.returnAM1());



            // A volume key that matches none of the branches above, or an empty key, leaves only
            // the common rewards in the list.
            displayReward(arrayCommonRewards); // allow the common achievements to show up in the current chapter list as well.

            //DON'T show the points layout
            txtScore.setVisibility(View.GONE);
            // The points and level text are still computed below in focused view; they are only
            // hidden.
            txtLevel.setVisibility(View.GONE);
            linearLayout.setVisibility(View.GONE);
            txtContextMsg.setVisibility(View.VISIBLE);
        }


        // For example, three unlocked rewards out of nine listed in focused view gives "3/9
        // Achievements Completed of this Chapter".
        txtAchieve.setText(iTotalADone + "/" + iTotalA + strChapter);
        // Worked example: 45 points earned of 120 gives 0.375, then 37.5, which Math.round turns
        // into 38. If no points are listed, 0.0 / 0.0 is NaN, and Math.round(NaN) gives 0, so the
        // label reads 0%.
        double dFraction = (double) iTotalPointsDone / (double) iTotalPoints;
        double dPercDone = dFraction * 100;
        long lPercDone = Math.round(dPercDone);
        // The rounded value is at most 100 whenever the earned points do not exceed the listed
        // points, so the cast to int cannot overflow.
        int iPercDone = (int) lPercDone;
        txtScore.setText(" " + iTotalPointsDone + " / " + iTotalPoints + " (" + iPercDone + "%)");

        // Uses the same four counters as above, so it must run after every displayReward call of
        // this pass.
        txtLevel.setText(ReturnLevel());
    }

    //-------------------------------------------------


    public void visibilityGone(String[] arrayReward)
    {
        // Reparses the asset and hides the key_top row of each given key; RewardLookup refreshes
        // the rew_ fields, which this loop does not read, and no counter changes.
        openXMLRewards();

        for (String strReward : arrayReward) {
            // lookup reward based on name, then hide its row.
            RewardLookup(strReward);
            // Each key needs a LinearLayout whose id is the key plus "_top"; getIdentifier returns
            // 0 when no such id exists, and findViewById finds no view for 0.
            LinearLayout linearLayoutTop = (LinearLayout) findViewById(getResources().getIdentifier(strReward + "_top", "id", getPackageName()));
            linearLayoutTop.setVisibility(View.GONE);
        }
    }

    //-------------------------------------------------

    public void displayReward(String[] arrayReward)
    {

        // Lists each key not yet seen in this pass: it shows the key's row, fills its title,
        // description and reward text from the XML, and adds to the totals. A true preference flag
        // under the key's exact name marks the reward as unlocked.
        SharedPreferences settings = getSharedPreferences(PREFS_NAME, MODE_PRIVATE);

        // The asset is parsed again on each call, so rewards_doc always reflects the file as
        // shipped, at the cost of one parse per list.
        openXMLRewards();


        for (String strReward : arrayReward) {
            // For example, if the chapter list holds "lmao" twice, the second occurrence is
            // skipped and iTotalA grows by one, not two.
            if (!exceptionList.contains(strReward)) {  //we haven't processed it yet


                //Avoids some duplication in some displays.
                exceptionList.add(strReward); //remember this one
                iTotalA++;


                // lookup reward based on name, and display name, desc based on completed or not.
                RewardLookup(strReward);

                // The layout must define key_top, key_title, key_desc and key_points views, plus
                // an ImageView whose id is the key itself.
                LinearLayout linearLayoutTop = (LinearLayout) findViewById(getResources().getIdentifier(strReward + "_top", "id", getPackageName()));
                linearLayoutTop.setVisibility(View.VISIBLE);

                TextView txt_title = (TextView) findViewById(getResources().getIdentifier(strReward + "_title", "id", getPackageName()));
                txt_title.setText(rew_title);
                TextView txt_desc = (TextView) findViewById(getResources().getIdentifier(strReward + "_desc", "id", getPackageName()));
                txt_desc.setText(rew_desc);

                TextView txt_points = (TextView) findViewById(getResources().getIdentifier(strReward + "_points", "id", getPackageName()));
                // A reward with points 10, coins 5 and luck 1 reads "10 Points, 5 Coins, 1 Luck.";
                // the text is copied as it appears in the XML.
                txt_points.setText(rew_points + " Points, " + rew_coins + " Coins, " + rew_luck + " Luck.");


                // The points child must hold plain integer text, because parseInt throws on
                // anything else; locked rewards count toward the total too.
                iTotalPoints += Integer.parseInt(rew_points);

                ImageView imageViewReward = (ImageView) findViewById(getResources().getIdentifier(strReward, "id", getPackageName()));
                // Unlock flags default to false, so a reward never written to the preferences
                // shows as locked.
                if (settings.getBoolean(strReward, false)) {
                    iTotalADone++;
                    // The unlocked picture is the drawable named "a_" followed by the art text, so
                    // the XML art value must match a drawable name.
                    imageViewReward.setImageResource(getResources().getIdentifier("a_" + rew_art, "drawable", getPackageName()));
                    iTotalPointsDone += Integer.parseInt(rew_points);
                } else {
                    // Locked rewards always show the crossed_out picture; their title and
                    // description stay readable unless the reward is marked hidden.
                    imageViewReward.setImageResource(getResources().getIdentifier("crossed_out", "drawable", getPackageName()));
                    // Masking happens after the real text was set above, so only locked hidden
                    // rewards are masked and unlocked ones always show their text.
                    if (rew_hidden.equalsIgnoreCase("yes")) {
                        txt_title.setText("Hidden Achievement!");
                        txt_desc.setText("Not telling. Unlock to find out. :)");
                    }
                }
            }
        }
    }

    /**
     * Switches between series and chapter view; the View argument is not read. Hiding must happen
     * before showRewards, because that call clears exceptionList and the previous keys would be
     * lost.
     */
    public void showHideEntireList(View view)  //toggles between the series list and the current chapter list
    {

        // The rows shown by the last showRewards pass, as listed in exceptionList, are set to GONE
        // here. displayReward then makes the rows of the new list visible again.
        visibilityGone(exceptionList.toArray(new String[0])); //hide everything and start over.


        // The header and button text are set here rather than in showRewards, so only this switch
        // changes them.
        TextView txtSeriesPopUpAchievements = (TextView) findViewById(R.id.achievement_header);
        Button buttonShowHideRewards = (Button) findViewById(R.id.btnShowHideRewards);

        // A separate analytics event is logged for each direction, both tagged with the volume
        // key.
        if (bFocusedView){
            final Bundle catInitParams = new Bundle();
            catInitParams.putString("strVolume", strCurrentVolume);
            mFirebaseAnalytics.logEvent("AchievementsPressedAllButton", catInitParams);

            txtSeriesPopUpAchievements.setText("Series Achievements:");
            buttonShowHideRewards.setText("See Only Achievements in Current Chapter");
            // showRewards does not read bFocusedView, so flipping the flag after the call does not
            // change what is listed.
            showRewards(true); // show the entire list now
            bFocusedView = false;
        }
        else // switch back to the focused view
        {
            final Bundle catInitParams = new Bundle();
            catInitParams.putString("strVolume", strCurrentVolume);
            mFirebaseAnalytics.logEvent("AchievementsPressedFocusedButton", catInitParams);

            // Restores the chapter header captured in onCreate, since the series header replaced
            // it.
            txtSeriesPopUpAchievements.setText(strCurrentVolumeTitle + " Achievements:");
            buttonShowHideRewards.setText("See ENTIRE Achievement List");
            showRewards(false); // show short list again - current chapter only
            bFocusedView = true;
        }



        //Switch the cursor back to the top left.
        ScrollView scrollToTop = (ScrollView) findViewById(R.id.scrollView1);
        // The list can be much shorter or longer after a switch, so the scroll view is reset to
        // its top-left.
        scrollToTop.scrollTo(0, 0);

    }


    /**
     * Shows a modal message with a single OK button. Because it is not cancelable, a back press or
     * an outside tap does not close it; the OK listener is empty and relies on the dialog closing
     * itself when a button is pressed.
     */
    public void SimpleAlertNotification(String strTitle, String strMsg)
    {
        AlertDialog.Builder builder = new AlertDialog.Builder(ProfileScreen.this);

        builder.setTitle(strTitle)
                .setMessage(strMsg)
                .setIcon(R.drawable.tiny_icon)
                .setCancelable(false)
                .setPositiveButton("OK", new DialogInterface.OnClickListener() {
                    // Nothing extra happens on OK beyond the dialog's own dismissal.
                    public void onClick(final DialogInterface dialog, final int id) {
                    }
                })
                ;


        AlertDialog alertDialog = builder.create();
        alertDialog.show();

    }




    /**
     * Plays the button click when sound is enabled and then closes the screen; the View argument
     * is not read.
     */
    public void  endActivity(View v)
    {
        StartSoundEffect("button");

        finish();
    }


    /**
     * Finds every element whose tag name equals the reward key, anywhere in rewards_doc, and lets
     * ParseRewardsXML copy their child values into the rew_ fields. rewards_doc must already be
     * parsed, which is why both callers run openXMLRewards first.
     */
    public void RewardLookup(String strRewardName)
    {
        // Only rew_hidden is reset, because most rewards have no hidden child and would otherwise
        // inherit a previous reward's "yes".
        rew_hidden = "no"; //default to no - reset value
        NodeList nodelist = rewards_doc.getElementsByTagName(strRewardName);
        ParseRewardsXML(nodelist);
    }


    /**
     * Walks the nodes depth first and copies the text of child elements named title, desc, points,
     * coins, luck, art or hidden, matched in any letter case. For a reward element with title and
     * points children, the loop sees the reward element, recurses into it, and sets rew_title and
     * rew_points. If several elements match, later ones overwrite earlier values.
     */
    public void ParseRewardsXML(NodeList nodelist)
    {
        // A null list simply leaves every rew_ field unchanged.
        if (nodelist == null)
            return;
        for (int i=0; i<nodelist.getLength(); i++)
        {
            Node node = nodelist.item(i);
            // Text and other non-element nodes are not matched, but they are still checked for
            // children below.
            if (node.getNodeType() == Node.ELEMENT_NODE)
            {
                if (node.getNodeName().equalsIgnoreCase("title"))
                    rew_title = node.getTextContent();
                else if (node.getNodeName().equalsIgnoreCase("desc"))
                    rew_desc = node.getTextContent();
                else if (node.getNodeName().equalsIgnoreCase("points"))
                    rew_points = node.getTextContent();
                else if (node.getNodeName().equalsIgnoreCase("coins"))
                    rew_coins = node.getTextContent();
                else if (node.getNodeName().equalsIgnoreCase("luck"))
                    rew_luck = node.getTextContent();
                else if (node.getNodeName().equalsIgnoreCase("art"))
                    rew_art = node.getTextContent();
                else if (node.getNodeName().equalsIgnoreCase("hidden"))
                    rew_hidden = node.getTextContent();
            }

            // Recursion also enters title and other value elements, whose only children are text
            // nodes, so each branch ends one level down.
            if (node.hasChildNodes())
            {
                ParseRewardsXML(node.getChildNodes());
            }
        }
    }


    // XML Reader Help
    private void openXMLRewards(){
        // Builds a non-validating DOM parser and replaces rewards_doc with a fresh parse of the
        // asset.
        try {
            DocumentBuilderFactory factory = DocumentBuilderFactory.newInstance();
            factory.setValidating(false);
            DocumentBuilder documentbuildder = factory.newDocumentBuilder();

            AssetManager assetManager = getApplicationContext().getAssets();
            // try-with-resources closes the asset stream after parsing, whether or not parse
            // throws.
            try (InputStream inputStream = assetManager.open(REWARDS_XML_FILE_NAME)) {
                rewards_doc = documentbuildder.parse(new InputSource(inputStream));
            }
        } catch (SAXException e) {
            // Each parse failure is only printed, so rewards_doc keeps whatever it held before,
            // which is null if no parse has succeeded yet.
            e.printStackTrace();
        } catch (IOException e) {
            e.printStackTrace();
        } catch (ParserConfigurationException e) {
            e.printStackTrace();
        }

    }


    /**
     * Sets or clears only the fullscreen bit and leaves the other window flags intact; for
     * example, clearing uses AND with the inverted bit.
     */
    private void setFullscreen(boolean fullscreen) {
        WindowManager.LayoutParams attrs = getWindow().getAttributes();

        if (fullscreen) {
            attrs.flags |= WindowManager.LayoutParams.FLAG_FULLSCREEN;
        } else {
            attrs.flags &= ~WindowManager.LayoutParams.FLAG_FULLSCREEN;
        }
        // Changing the attributes object alone does not update the window; setAttributes applies
        // the new flags.
        getWindow().setAttributes(attrs);
    }

    //>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>  BOOK RELATED FUNCTIONS <<<<<<<<<<<<<<<<<<<<<<<<<<<<<<<<<<<<<<<<<<<<<<<<<<<<<<

    /*
        WCVENTIRE SERIES = 1
        RCV ENTIRE SERIES = 2
        ZHV ENTIRE SERIES = 5
        WSV ENTIRE SERIES = 6
        DCV ENTIRE SERIES = 7
        OREGON TRAIL ENTIRE SERIES = 8
        BIONIC BIKINI ENTIRE SERIES = 9

        ACV = 100
        RACV = 101

        MetaGame broad spectrum achievements = 102
    */
    public int ReturnCurrentBook()
    {
        // Maps the volume key's prefix to a series code and defaults to 1, so an empty or
        // unmatched key is treated as Wizard's Choice. "racv" and "rcv" cannot match each other's
        // prefixes, so the order of those tests does not change the result. Any key starting with
        // "ot" gives 8, and "bbp1" or "bbp2" give 9.
        int iVolume = 1;
        // Prefix matching is case-sensitive, unlike the equalsIgnoreCase chapter matching in
        // showRewards, so "WCV1" picks the right chapter list but falls to the default series
        // here.
        if (strCurrentVolume.startsWith("wcv"))
            iVolume = 1;
        else if (strCurrentVolume.startsWith("acv"))
            iVolume = 100;
        else if (strCurrentVolume.startsWith("racv"))
            iVolume = 101;
        else if (strCurrentVolume.startsWith("meta"))
            iVolume = 102;
        else if (strCurrentVolume.startsWith("rcv"))
            iVolume = 2;
        else if (strCurrentVolume.startsWith("zhv"))
            iVolume = 5;
        else if (strCurrentVolume.startsWith("wsv"))
            iVolume = 6;
        else if (strCurrentVolume.startsWith("dcv"))
            iVolume = 7;
        else if (strCurrentVolume.startsWith("ot"))
            iVolume = 8;
        else if (strCurrentVolume.startsWith("bb"))   //bbp1 and bbp2
            iVolume = 9;

        return iVolume;
    }


    /**
     * Picks a message by the fraction of listed points that are unlocked, testing from highest to
     * lowest so the first matching band wins. For 45 of 120 the fraction is 0.375, which passes
     * the 0.30 test and gets the "Signs of life" message.
     */
    public String ReturnLevel(){
        // With no points listed the result is NaN, every comparison below is false, and the final
        // branch is chosen.
        double dFraction = (double) iTotalPointsDone / (double) iTotalPoints;
        String strLevel;
        // Only an exact fraction of 1 reaches the top message; 119 of 120 lands in the 0.90 band.
        if (dFraction == 1) {
            strLevel = "Perfect! Really? Did you cheat or something? Send mail to contact@studio.example";
        } else if (dFraction >= .90) {
            strLevel = "Wowsa, you're in the top 10% possible! Killin' it!";
        } else if (dFraction >= .80) {
            strLevel = "Very respectable. You've got some 'sweet moves' as some humans would say. This software is impressed!";
        } else if (dFraction >= .70) {
            strLevel = "Nice work, grasshopper. You likely have brains or determination (probably both).";
        } else if (dFraction >= .60) {
            strLevel = "Above 60%+? You're officially better than most people. Remember to gloat... But not too much because you can still do better.";
        } else if (dFraction >= .50) {
            strLevel = "Ah, yes, about the midpoint between dismal and awesome. Do not stop now! The demons are coming!";
        } else if (dFraction >= .40) {
            strLevel = "You are now on the path to glory!";
        } else if (dFraction >= .30) {
            strLevel = "Signs of life have been detected by this software. 81.34% probability you are NOT doing this by accident.";
        } else if (dFraction >= .20) {
            strLevel = "Progress! Still, a toddler mashing buttons could do this much.";
        } else if (dFraction >= .10) {
            strLevel = "At least you have done something... However, this software is unimpressed.";
        } else if (dFraction >= 0) {
            strLevel = "I see you're just starting off. Hello, baby human!";
        } else {
            strLevel = "Baby beginner.";
        }
        return strLevel;

    }


    /**
     * Plays a short sound unless the bVolumeOn preference, which defaults to true, is off. The
     * previous player is released before a new one is created, and each new player releases itself
     * when playback ends.
     */
    private void StartSoundEffect(String strCode) {
        boolean bSoundOn = true;
        SharedPreferences settings = getSharedPreferences(PREFS_NAME, MODE_PRIVATE);
        bSoundOn = settings.getBoolean("bVolumeOn",  true);
        if (!bSoundOn)
            return; //end procedure now.  Don't make sound.  SoundOn is false.


        // Releasing first keeps only one player alive at a time when buttons are pressed in quick
        // succession.
        if (mp_sound_effect != null) {
            mp_sound_effect.release();
            mp_sound_effect = null;
        }
        // Codes are matched in any letter case; an unknown code falls back to the click sound.
        if (strCode.equalsIgnoreCase("button"))
            mp_sound_effect = MediaPlayer.create(this, R.raw.click_sound);
        else if (strCode.equalsIgnoreCase("achievement_small"))
            mp_sound_effect = MediaPlayer.create(this, R.raw.achievement_small);
        else if (strCode.equalsIgnoreCase("achievement_large"))
            mp_sound_effect = MediaPlayer.create(this, R.raw.achievement_large);
        else if (strCode.equalsIgnoreCase("coins"))
            mp_sound_effect = MediaPlayer.create(this, R.raw.coins);
        else
            mp_sound_effect = MediaPlayer.create(this, R.raw.click_sound);

        mp_sound_effect.start();

        // The listener releases the finished player, while mp_sound_effect still points to it
        // until the next call replaces it.
        mp_sound_effect.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
            public void onCompletion(MediaPlayer mp) {
                mp.release();
            }
        });


    }







}
