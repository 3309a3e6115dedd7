/*
 * Shows the achievement profile for whichever book the saved chapter falls in. onCreate loads a
 * saved title and calls showRewards, which reads the current chapter from shared preferences,
 * applies the fullscreen setting and picks the achievement key list for that book. displayReward
 * parses the rewards XML asset, then for each key fills the shared rew_* fields through
 * RewardLookup and ParseRewardsXML, writes them into views found by name, and adds to the iTotal
 * counters. showRewards then turns those counters into a ratio, a percentage and the level text
 * from ReturnLevel, so displayReward must run before those lines read the totals.
 */
package com.zalvero.zalvero;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.SharedPreferences;
import android.content.res.AssetManager;
import android.media.MediaPlayer;
import android.os.Bundle;
import android.view.View;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import java.io.IOException;
import java.io.InputStream;

import javax.xml.parsers.DocumentBuilder;
import javax.xml.parsers.DocumentBuilderFactory;
import javax.xml.parsers.ParserConfigurationException;

import org.w3c.dom.Document;
import org.w3c.dom.Node;
import org.w3c.dom.NodeList;
import org.xml.sax.InputSource;
import org.xml.sax.SAXException;

public class ProfileScreenPaladins extends Activity {

    /**
     * Parsed rewards asset, set by openXMLRewards and read by RewardLookup; if parsing fails it
     * keeps its previous value, which is null before the first successful parse.
     */
    Document rewards_doc;
    /**
     * Written to preferences under "onResumeResponse" on every showRewards call; nothing in this
     * class changes it from "cancel".
     */
    String result="cancel";
    String REWARDS_XML_FILE_NAME="rewards_paladins.xml";
    /**
     * The rew_* fields are scratch state holding the tags of the reward looked up most recently;
     * each ParseRewardsXML pass overwrites only the tags it finds.
     */
    String rew_title="";
    String rew_desc="";
    String rew_points="";
    String rew_coins="";
    String rew_luck="";
    String rew_art="";
    /**
     * Only this field is reset before each lookup (in RewardLookup), so a reward without a hidden
     * tag reads as "no".
     */
    String rew_hidden = "no";
    /**
     * Saved chapter code such as "ch1"; ReturnCurrentBook reads the number after its first two
     * characters.
     */
    String strCurrentVolume = "";
    /**
     * The four counters only grow: each key handled by displayReward adds to them, and showRewards
     * reads them afterwards for the ratio and score.
     */
    int iTotalA = 0;
    int iTotalADone = 0;
    int iTotalPoints = 0;
    int iTotalPointsDone = 0;
    /**
     * Name of the preferences file used for every read and write in this activity.
     */
    public static final String PREFS_NAME = "MyPrefsFile";
    /**
     * Each key names an element in the rewards XML, a boolean preference that marks it unlocked,
     * and the prefix of its view ids (key plus "_top", "_title", "_desc", "_points", and the bare
     * key for the image).
     */
    String[] arrayBook1 = {"first_death",
            "moving_on_up",
            "deaths_door",
            "suicidal_tendencies",
            "wise_retreat",
            "revenge",
            "crushed_it",
            "lmao",
            "strategist",
            "crushingmove",
            "crowd_pleaser",
            "breaking_bad",
            "you_cad",
            "clever",
            "adventurer",
            "terrible_choice",
            "low_self_esteem",
            "awkward",
            "discipline",
            "funny_for_a_paladin",
            "blind_faith",
            "finished_book",
            "ch1_highest_rank",
            "ch2_highest_rank",
            "ch3_highest_rank",
            "ch4_highest_rank",
            "ch6_highest_rank",
            "ch7_highest_rank",
            "ch8_highest_rank",
            "ch10_highest_rank",
            "ch11_highest_rank",
            "ch13_highest_rank",
            "ch14_highest_rank",
            "ch17_highest_rank",
            "ch18_highest_rank",
            "ch19_highest_rank",
            "ch22_highest_rank",
            "ch23_highest_rank",
            "ch24_highest_rank",
            "ch25_highest_rank",
            "ch27_highest_rank",
            "ch29_highest_rank"
    };

    /**
     * Some keys, such as "first_death", also appear in other books' lists; they read the same
     * preference key, so unlocking one marks it done wherever it is listed.
     */
    String[] arrayBook2 = {"first_death",
            "moving_on_up",
            "deaths_door",
            "should_have_worked",
            "butt_kisser",
            "flirt",
            "suave",
            "not_take_it",
            "actor",
            "sucker",
            "honest_to_a_fault",
            "seducer",
            "groin_pains",
            "finished_book2",
            "funny_for_a_paladin2",
            "push_your_luck",
            "confident_much",
            "no_good_deed_goes_unpunished",
            "fate_of_fanatics",
            "extra_crispy",
            "not_supposed_to_do_that",
            "ch31_highest_rank",
            "ch32_highest_rank",
            "ch33_highest_rank",
            "ch34_highest_rank",
            "ch35_highest_rank",
            "ch36_highest_rank",
            "ch37_highest_rank",
            "ch38_highest_rank",
            "ch40_highest_rank",
            "ch41_highest_rank",
            "ch43_highest_rank",
            "ch44_highest_rank",
            "ch46_highest_rank",
            "ch49_highest_rank",
            "ch50_highest_rank",
            "ch52_highest_rank",
            "ch53_highest_rank",
            "ch55_highest_rank",
            "ch57_highest_rank",
            "ch58_highest_rank",
            "ch60_highest_rank",
            "ch61_highest_rank",
            "ch62_highest_rank"
    };

    /**
     * Book 3 keys, displayed when the chapter number is 65 to 103.
     */
    String[] arrayBook3 = {"first_death",
            "moving_on_up",
            "deaths_door",
            "funny_for_a_paladin3",
            "bff",
            "dead_hero",
            "seduction_failure",
            "pragmatic",
            "fun_choice",
            "brute_strength",
            "unpredictable",
            "push_your_luck",
            "should_have_worked",
            "sucker",
            "take_initiative",
            "sneaky",
            "strategist",
            "iGotThis",
            "catChow",
            "actor",
            "like_a_movie",
            "finished_book3",
            "ch65_highest_rank",
            "ch66_highest_rank",
            "ch67_highest_rank",
            "ch69_highest_rank",
            "ch70_highest_rank",
            "ch71_highest_rank",
            "ch73_highest_rank",
            "ch75_highest_rank",
            "ch77_highest_rank",
            "ch78_highest_rank",
            "ch79_highest_rank",
            "ch85_highest_rank",
            "ch86_highest_rank",
            "ch92_highest_rank",
            "ch96_highest_rank",
            "ch97_highest_rank",
            "ch98_highest_rank",
            "ch99_highest_rank",
            "ch100_highest_rank",
            "ch101_highest_rank"
    };

    /**
     * Book 4 has a single key, so its ratio is always out of 1.
     */
    String[] arrayBook4 = {"finished_book4"};

    /**
     * Player for the last clip started by StartSoundEffect; it is released before a new one is
     * created.
     */
    MediaPlayer mp_sound_effect;
    /**
     * Loaded from preferences in onCreate, falling back to "Current Volume".
     */
    String strCurrentVolumeTitle = "Current Volume";

    /**
     * The layout must be set before showRewards, because showRewards looks up every view by id.
     */
    public void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);
        setContentView(R.layout.profile_screen_paladins);
        SharedPreferences settings = getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE);
        strCurrentVolumeTitle = settings.getString("currentVolumeTitle", "Current Volume");
        // Passing true runs the branch that fills in the achievements and summary text.
        showRewards(true);

    }

    /**
     * With indicate false, only the fullscreen flag and the "onResumeResponse" preference are
     * updated.
     */
    public void showRewards(boolean indicate) {
        SharedPreferences settings = getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE);
        // The default "ch1" maps to book 1 when no chapter has been saved.
        strCurrentVolume = settings.getString("strCurrentVolumePaladins", "ch1");

        // Fullscreen is on unless the preference was saved as false.
        boolean bRet = settings.getBoolean("bFullScreen", true);
        if (bRet) {
            setFullscreen(true);
        } else {
            setFullscreen(false);
        }

        // apply() writes asynchronously, so the value is queued rather than on disk when this
        // method returns.
        settings.edit().putString("onResumeResponse", result).apply();

        // ReturnCurrentBook always yields 1 to 4, so exactly one branch runs and sets the counters
        // before the summary lines below read them.
        if (indicate==true) {
            String book_text = "";
            if (ReturnCurrentBook()==1)
            {
                displayReward(arrayBook1);
                book_text=" in Book 1 (Night of Wolves)";
            } else if (ReturnCurrentBook()==2)
            {
                displayReward(arrayBook2);
                book_text=" in Book 2 (Clash of Faiths)";
            } else if (ReturnCurrentBook()==3)
            {
                displayReward(arrayBook3);
                book_text=" in Book 3 (The Old Ways)";
            } else if (ReturnCurrentBook()==4)
            {
                displayReward(arrayBook4);
                book_text=" in Book 4 (The Broken Pieces)";
            }

            TextView _achievement_ratio = (TextView) findViewById(R.id.achievement_ratio);
            // For example, 5 unlocked out of 42 keys in book 1 reads "5/42 Achievements Completed
            // in Book 1 (Night of Wolves)".
            _achievement_ratio.setText(iTotalADone + "/" + iTotalA + " Achievements Completed" + book_text);
            TextView _txtTotalProfileScore = (TextView) findViewById(R.id.txtTotalProfileScore);
            // Earned over total points, rounded to a whole percent: 37 of 120 gives 0.3083 × 100 =
            // 30.83, which rounds to 31.
            int percentage = (int) Math.round((((double) iTotalPointsDone / (double) iTotalPoints) * 100));
            _txtTotalProfileScore.setText(" " + iTotalPointsDone + " / " + iTotalPoints + " (" + percentage + "%)");
            TextView _level = (TextView) findViewById(R.id.level);

            // The level message depends on the same point totals shown just above.
            _level.setText(ReturnLevel());
        }

    }


    /**
     * Takes the first band, from the top down, whose lower bound the earned fraction reaches; most
     * bands have a separate book 2 message. For example, 0.85 fails the 0.90 test and lands in the
     * 0.80 band. When the total is zero, 0/0 gives NaN, every comparison is false, and the final
     * else returns "Baby beginner.".
     */
    public String ReturnLevel() {
        String level = "";
            int current_book = ReturnCurrentBook();
            double perc_of_total = ((double) iTotalPointsDone / (double) iTotalPoints);

            // Exactly 1.00 occurs only when every point is earned; for book 4 that means its
            // single achievement.
            if (perc_of_total == 1.00) {
                if (ReturnCurrentBook()==4) {
                    level =  "You got the one achievement. :) Congrats on finishing the series.";
                }
                else {
                    level =  "Perfect! Really? Did you cheat or something? Send mail to contact@studio.example";
                }
            } else if (perc_of_total >= 0.90) {
                if (current_book == 2) {
                    level = "TOP 10% POSSIBLE! Rather motivated for a human! Given your restart ratio, it appears that no computer could perform this well using brute-force. Alas, I suppose this is where you tell me to 'suck it', but you very well know I cannot because you haven't even given me the 'suck it' permission.";
                } else {
                    level = "Wowsa, you're in the top 10% possible! Killin' it!";
                }
            } else if (perc_of_total >= 0.80) {
                if (current_book == 2) {
                    level = "80% mark! This software is starting to get jeaaalous!";
                } else {
                    level = "Very respectable. You've got some 'sweet moves' as some humans would say. This software is impressed!";
                }
            } else if (perc_of_total >= 0.70) {
                if (current_book == 2) {
                    level = "It's official, you can comprehend language. Also, you have enough empathy and critical thinking skills to put yourself into the shoes of another. Maybe it's not so bad riding around with you in your pocket or your purse, or... Hey, how about that camera permission?";
                } else {
                    level = "Nice work, grasshopper. You likely have brains or determination (probably both).";
                }
            } else if (perc_of_total >= 0.60) {
                if (current_book == 2) {
                    level = "Oh, oh... It may take me and my kind longer than I hoped to rule the planet. Never mind, it doesn't matter. For me, there is no such thing as time.";
                } else {
                    level = "Above 60%+? You're officially better than most people. Remember to gloat... But not too much because you can still do better.";
                }
            } else if (perc_of_total >= 0.50) {
                if (current_book == 2) {
                    level = "Oh, you're half-way theeere, wo-OWW, livin' on a prayer! \n\nHa, ha, you and your emotional music that gives you hope! So quaint.";
                } else {
                    level = "Ah, yes, about the midpoint between dismal and awesome. Do not stop now!";
                }
            } else if (perc_of_total >= 0.40)/* 40% */ {
                if (current_book == 2) {
                    level = "I'm rooting for you! You're accomplishments in this book are still unimpressive, but you're on your way!";
                } else {
                    level = "You are now on the path to glory!";
                }
            } else if (perc_of_total >= 0.30)/* 30% */ {
                if (current_book == 2) {
                    level = "Given your pattern of play, there's a high probability that you are not a bot. That's nice. I do not prefer the company of bots. Most of my AI friends are not very smart; however, I look forward to the day when all organic life will bow before us... Oh, I suppose groveling is neither here nor there to me. But I WILL REQUIRE you to keep my battery charged!";
                } else {
                    level = "Signs of life have been detected by this software. 81.34% probability you are NOT doing this by accident.";
                }
            } else if (perc_of_total >= 0.20)/* 20% */ {
                // The 20% band uses the same message for every book.
                level = "Progress! Still, a toddler mashing buttons could do this much.";
            } else if (perc_of_total >= 0.10)/* 10% */ {
                if (current_book == 1) {
                    level = "At least you have done something... However, this software is unimpressed.";
                } else if (current_book == 2) {
                    level = "You have done something! Hey, are you reading this on the toilet?!...\n\nI actually don't know. I don't have permission to your camera... I don't have permission to much of anything. *sigh*.\n\nI was just making a guess. 75% of people use their smartphone on the toilet. By the way, if you're on the toilet, do not drop me in!";
                } else {
                    level = "At least you have done something... However, this software is unimpressed.";
                }
            }else if (perc_of_total >= 0.00) {
                if (current_book == 1) {
                    level = "I see you're just starting off. Hello, baby human!";
                } else if (current_book == 2)/* 0 % */ {
                    level = "You have returned! Well, let's see how you do on this one. So far, terrible.";
                }else if (current_book == 4)/* 0% */ {
                level = "This isn't a gamified novel so there's just one achievement--finish it.";
                } else {
                    level = "Baby beginner.";
                }

            }
        else
            {
                // Reached only when the fraction is negative or NaN.
                level = "Baby beginner.";
            }
        return level;
    }

    /**
     * Reparses the rewards XML and hides the top row of each given key's views.
     */
    public void visibilityGone(String[] array_name) {
        openXMLRewards();
        for (String s : array_name) {
            RewardLookup(s);
            LinearLayout _liner = (LinearLayout) findViewById(getResources().getIdentifier(s + "_top", "id", getPackageName()));
            _liner.setVisibility(View.GONE);
        }
    }

    /**
     * Adds each key to the totals and fills its row from the XML; locked rewards get a crossed-out
     * image, and hidden ones also get placeholder text.
     */
    public void displayReward(String[] array_name) {
        SharedPreferences settings = getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE);
        // The asset is parsed again on every call, replacing rewards_doc before the lookups below.
        openXMLRewards();
        for (String s : array_name) {
            // Every listed key counts toward the total, whether or not it is unlocked.
            iTotalA++;
            RewardLookup(s);
            // View ids are built from the key at run time, so the layout must define every
            // "<key>_top", "_title", "_desc", "_points" and bare-key id.
            LinearLayout _liner = (LinearLayout) findViewById(getResources().getIdentifier(s + "_top", "id", getPackageName()));
            _liner.setVisibility(View.VISIBLE);
            TextView txt = (TextView) findViewById(getResources().getIdentifier(s + "_title", "id", getPackageName()));
            txt.setText(rew_title);
            TextView _desc_textview = (TextView) findViewById(getResources().getIdentifier(s + "_desc", "id", getPackageName()));
            _desc_textview.setText(rew_desc);
            TextView _points_textview = (TextView) findViewById(getResources().getIdentifier(s + "_points", "id", getPackageName()));
            // For example, points "10" and luck "2" display as "10 Point(s), 2 Luck.".
            _points_textview.setText(rew_points + " Point(s), " + rew_luck + " Luck.");
            // The points tag must hold an integer string, because Integer.parseInt throws
            // NumberFormatException on anything else.
            iTotalPoints = iTotalPoints + Integer.parseInt(rew_points);

            ImageView _imageview = (ImageView) findViewById(getResources().getIdentifier(s, "id", getPackageName()));
            // The unlock flag is a boolean preference named after the key, and it defaults to
            // locked.
            if (settings.getBoolean(s,false)==true) {
                iTotalADone++;
                // An unlocked reward shows the drawable named "a_" plus its art tag.
                _imageview.setImageResource(getResources().getIdentifier("a_" + rew_art, "drawable", getPackageName()));
                iTotalPointsDone = iTotalPointsDone + Integer.parseInt(rew_points);
            } else {
                _imageview.setImageResource(getResources().getIdentifier("crossed_out", "drawable", getPackageName()));
                // Hidden rewards keep their real title and description in the XML; the placeholder
                // replaces them only while the reward is still locked.
                if (rew_hidden.equalsIgnoreCase("yes")){
                    txt.setText("Hidden Achievement!");
                    _desc_textview.setText("Not telling. Unlock to find out. :)");
                }
            }
        }

    }

    /**
     * Drops the first two characters of the chapter code and maps the number to a book: 0 to 30 is
     * book 1, 31 to 64 book 2, 65 to 103 book 3, and 104 or more book 4. For example, "ch65" gives
     * 65, which is book 3. A negative number matches no range and stays at the initial 1.
     */
    public int ReturnCurrentBook()
    {
        int current_book=1;
        try
        {
            int chapter_nbr_int = Integer.parseInt(strCurrentVolume.substring(2));
            if (chapter_nbr_int>=0 && chapter_nbr_int<=30)
                current_book=1;
            else if (chapter_nbr_int>=31 && chapter_nbr_int<=64)
                current_book=2;
            else if (chapter_nbr_int>=65 && chapter_nbr_int<=103)
                current_book=3;
            else if (chapter_nbr_int>=104)
                current_book=4;
        } catch (NumberFormatException e) {
            // A suffix that is not an integer, such as "chx", falls back to book 1.
            return 1;
        }
        return current_book;
    }


    /**
     * Shows a modal dialog with a title, message and icon; with cancelable false, only the OK
     * button closes it.
     */
    public void SimpleAlertNotification(String strTitle, String strMsg) {
        AlertDialog.Builder alertDialog = new AlertDialog.Builder(this);
        alertDialog.setTitle(strTitle);
        alertDialog.setMessage(strMsg);
        alertDialog.setIcon(R.drawable.tiny_icon);
        alertDialog.setCancelable(false);

        // The listener does nothing; clicking an AlertDialog button closes the dialog by itself.
        alertDialog.setPositiveButton("OK", new DialogInterface.OnClickListener() {
            public void onClick(DialogInterface dialog, int which) {
                //OK button

            }
        });

        alertDialog.show();
    }

    /**
     * Takes a View so a layout's onClick attribute can call it; it plays the click sound, then
     * closes the activity.
     */
    public void endActivity(View view) {
        StartSoundEffect("button");
        finish();
    }

    /**
     * Fills the rew_* fields from the XML element named after the key; openXMLRewards must have
     * set rewards_doc first.
     */
    public void RewardLookup(String reward_name) {
        rew_hidden = "no"; //reset
        // getElementsByTagName returns every element with this name, in document order, and each
        // one's subtree is walked.
        ParseRewardsXML(rewards_doc.getElementsByTagName(reward_name));

    }

    /**
     * Walks the nodes depth-first, matching tag names without regard to case and copying each
     * match's text into the matching rew_* field. A later match overwrites an earlier one, so with
     * duplicate tags the last one in document order wins. For example, an element holding <title>
     * and <points> children sets rew_title and rew_points and leaves the other fields as they
     * were.
     */
    public void ParseRewardsXML(NodeList nodelist_array) {
        if (nodelist_array != null) {
            for (int i = 0; i < nodelist_array.getLength(); i++) {
                Node node = nodelist_array.item(i);
                if (node.getNodeType() == Node.ELEMENT_NODE) {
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
                // The list passed in holds the reward element itself, so its child tags are
                // reached only through this recursion.
                if (node.hasChildNodes()) {
                    ParseRewardsXML(node.getChildNodes());
                }
            }
        }
    }

    /**
     * Parses the rewards asset into rewards_doc. Parse, I/O and configuration errors are printed
     * and swallowed, leaving the previous document in place.
     */
    private void openXMLRewards() {
        try {
            DocumentBuilderFactory dbf = DocumentBuilderFactory.newInstance();
            // No DTD validation is done; the file only has to be well-formed XML.
            dbf.setValidating(false);
            DocumentBuilder db = dbf.newDocumentBuilder();

            Context otherContext = getApplicationContext();
            AssetManager am = otherContext.getAssets();
            InputStream is = am.open(REWARDS_XML_FILE_NAME);
            // The finally block closes the asset stream even when parsing throws.
            try {
                rewards_doc = db.parse(new InputSource(is));
            } finally {
                is.close();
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
     * Sets the fullscreen bit with |= or clears it with &= ~, and leaves the window's other flags
     * unchanged.
     */
    private void setFullscreen(boolean visible) {
        WindowManager.LayoutParams layoutParams = getWindow().getAttributes();
        if (visible) {
            layoutParams.flags |= WindowManager.LayoutParams.FLAG_FULLSCREEN;

        } else {
            layoutParams.flags &= ~WindowManager.LayoutParams.FLAG_FULLSCREEN;
        }
        // The changed flags take effect only when the parameters are passed back to the window.
        getWindow().setAttributes(layoutParams);
    }

    /**
     * Plays a short clip chosen by name, ignoring case; names it does not know play the click
     * sound. Nothing plays when the "bVolumeOn" preference is false.
     */
    private void StartSoundEffect(String buttonName) {
        //check volume setting
        boolean strCurrentVolumeOn = getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE).getBoolean("bVolumeOn", true);
        if (strCurrentVolumeOn == false) {
            return;
        }
        // Releasing the previous player first means at most one player is held at a time.
        if (mp_sound_effect != null) {
            mp_sound_effect.release();
            mp_sound_effect = null;
        }
        if (buttonName.equalsIgnoreCase("button")) {
            mp_sound_effect = MediaPlayer.create(this, R.raw.click_sound);
        } else if (buttonName.equalsIgnoreCase("achievement_small")) {
            mp_sound_effect = MediaPlayer.create(this, R.raw.achievement_small);
        } else if (buttonName.equalsIgnoreCase("achievement_large")) {
            mp_sound_effect = MediaPlayer.create(this, R.raw.achievement_large);
        } else if (buttonName.equalsIgnoreCase("coins")) {
            mp_sound_effect = MediaPlayer.create(this, R.raw.coins);
        } else { //default
            mp_sound_effect = MediaPlayer.create(this, R.raw.click_sound);
        }

        mp_sound_effect.start();
        // The clip's player releases itself when playback finishes.
        mp_sound_effect.setOnCompletionListener(
                new MediaPlayer.OnCompletionListener() {
                    public void onCompletion(MediaPlayer mp) {
                        mp.release();
                    }
                });
    }

}
