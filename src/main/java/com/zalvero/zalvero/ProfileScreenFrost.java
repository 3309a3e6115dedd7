/*
 * Builds an achievement profile screen. onCreate loads the layout and calls showRewards, which
 * applies the fullscreen preference. It then hands the selected book's tag array to displayReward,
 * which reads each reward from the rewards XML asset and fills views named after the tag.
 * RewardLookup and ParseRewardsXML pass values through the shared rew_* fields, so each tag must
 * be looked up right before those fields are read. displayReward also adds to the four iTotal*
 * counters, which showRewards and ReturnLevel turn into a completion count, a points percentage
 * and a level message.
 */
package com.zalvero.zalvero;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.SharedPreferences;
import android.media.MediaPlayer;
import android.os.Bundle;
import android.util.Log;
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

/**
 * Views are resolved by name at runtime, so the layout must hold, for each tag in the array shown,
 * the ids tag_top, tag_title, tag_desc and tag_points, plus an ImageView whose id is the bare tag.
 */
public class ProfileScreenFrost extends Activity {
    /**
     * Preferences file used by every read and write in this class: achievement flags, fullscreen
     * and sound settings.
     */
    public static final String PREFS_NAME = "MyPrefsFile";

    /**
     * Written to the onResumeResponse preference each time showRewards runs; nothing in this class
     * changes it from "cancel".
     */
    String result = "cancel";
    /**
     * Replaced on each openXMLRewards call and read by RewardLookup, so it stays null until a
     * parse succeeds.
     */
    Document rewards_doc;
    String REWARDS_XML_FILE_NAME = "rewards_frost.xml";
    /**
     * Scratch values for the reward looked up most recently; ParseRewardsXML overwrites them and
     * displayReward reads them right after.
     */
    String rew_title = "";
    String rew_desc = "";
    String rew_points = "";
    String rew_coins = "";
    String rew_art = "";
    /**
     * Reset to "no" before every lookup, so a reward with no hidden element is shown openly.
     */
    String rew_hidden = "no";

    /**
     * Running totals filled by displayReward: achievements listed, achievements unlocked, points
     * available and points earned. They start at zero and nothing here resets them, so each
     * displayReward pass adds on top of the last.
     */
    int iTotalA = 0;
    int iTotalADone = 0;
    int iTotalPoints = 0;
    int iTotalPointsDone = 0;

    /**
     * Book 1 reward tags, 25 of them; each tag names an element in the rewards XML, the preference
     * flag that marks it unlocked, and the view ids in the layout. A tag listed twice is counted,
     * and its points added, once per occurrence.
     */
    String[] arrayBook1 = {"no_restarts_1_frost", "lmao", "awkward", "snarky", "pick_your_battles", "pragmatic",
            "tactless", "diplomat", "not_take_it", "groin_pains", "push_your_luck", "clever", "should_have_worked",
            "flirt", "good_girl", "honest_to_a_fault", "sneaky", "close_to_the_vest", "bff", "blood_ties",
            "butt_kisser", "suicidal_tendencies", "quick_thinking", "finished_frost", "ch1_frost_highest_rank"};

    String strCurrentVolumeTitle = "Frost";


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.profile_screen_frost);

        SharedPreferences settings = getSharedPreferences(PREFS_NAME, 0);

        // Passing true fills the views on first display.
        showRewards(true);
    }

    public void showRewards(boolean bRefresh) {
        SharedPreferences settings = getSharedPreferences(PREFS_NAME, 0);
        // Fullscreen defaults to on when the preference has never been written.
        boolean bFullscreenOn = settings.getBoolean("bFullScreen", true);
        if (bFullscreenOn) {
            setFullscreen(true);
        } else {
            setFullscreen(false);
        }

        // apply writes the preference without blocking the UI thread.
        SharedPreferences.Editor editor = settings.edit();
        editor.putString("onResumeResponse", result);
        editor.apply();

        // With bRefresh false, only the fullscreen flag and the preference write take effect, and
        // the views keep their current contents.
        if (bRefresh == true) {
            String strCurBookLabel = "";
            // The value from ReturnCurrentBook picks which tag array is shown; book 2 also appends
            // a label to the achievement count.
            if (ReturnCurrentBook() == 1) {
                displayReward(arrayBook1);
            } else if (ReturnCurrentBook() == 2) {
                displayReward(arrayBook2);
                strCurBookLabel = " Frost 2";
            }

            TextView achievement_ratio = (TextView) findViewById(R.id.achievement_ratio);
            // Example: 10 unlocked out of the 25 book 1 tags gives "10/25 Achievements Completed".
            achievement_ratio.setText(iTotalADone + "/" + iTotalA + " Achievements Completed" + strCurBookLabel);

            TextView txt_total_profile_score = (TextView) findViewById(R.id.txtTotalProfileScore);
            // Rounded percentage of points earned: 45 of 60 gives 0.75 * 100 = 75, shown as "45 /
            // 60 (75%)". With no points available, 0/0 is NaN and Math.round turns it into 0.
            int iRatio = (int) Math.round((double) iTotalPointsDone / (double) iTotalPoints * 100);
            txt_total_profile_score.setText(" " + iTotalPointsDone + " / " + iTotalPoints + " (" + iRatio + "%)");

            TextView level = (TextView) findViewById(R.id.level);
            // ReturnLevel reads the totals displayReward has just built, so it has to run after
            // that call.
            level.setText(ReturnLevel());

        }
    }

    /**
     * Checks the earned-to-available ratio against thresholds from highest to lowest and returns
     * the first message that matches; a ratio of 0.75 fails 1, 0.90 and 0.80, then stops at the
     * 0.70 branch.
     */
    public String ReturnLevel() {
        double dRatio = (double) iTotalPointsDone / (double) iTotalPoints;

        // Only an exact ratio of 1 reaches this branch; 59 of 60 (about 0.983) falls through to
        // the 0.90 branch.
        if (dRatio == 1) {
            return "Perfect! Really? Did you cheat or something? Send mail to contact@studio.example";
        } else if (dRatio >= .90) {
            return "TOP 10% POSSIBLE! Rather motivated for a human! Given your restart ratio, it appears that no computer could perform this well using brute-force. Alas, I suppose this is where you tell me to 'suck it', but you very well know I cannot because you haven't even given me the 'suck it' permission.";
        } else if (dRatio >= .80) {
            return "80% mark! This software is starting to get jeaaalous!";
        } else if (dRatio >= .70) {
            return "It's official, you can comprehend language. Also, you have enough empathy and critical thinking skills to put yourself into the shoes of another. Maybe it's not so bad riding around with you in your pocket or your purse, or... Hey, how about that camera permission?";
        } else if (dRatio >= .60) {
            return "Oh, oh... It may take me and my kind longer than I hoped to rule the planet. Never mind, it doesn't matter. For me, there is no such thing as time.";
        } else if (dRatio >= .50) {
            return "Oh, you're half-way theeere, wo-OWW, livin' on a prayer! \n\nHa, ha, you and your emotional music that gives you hope! So quaint.";
        } else if (dRatio >= .40) {
            return "I'm rooting for you! Your accomplishments in this book are still unimpressive, but you're on your way!";
        } else if (dRatio >= .30) {
            return "Given your pattern of play, there's a high probability that you are not a bot. That's nice. I do not prefer the company of bots. Most of my AI friends are not very smart; however, I look forward to the day when all organic life will bow before us... Oh, I suppose groveling is neither here nor there to me. But I WILL REQUIRE you to keep my battery charged!";
        } else if (dRatio >= .20) {
            return "Progress! Still, a toddler mashing buttons could do this much.";
        } else if (dRatio >= .10) {
            return "You have done something! Hey, are you reading this on the toilet?!...\n\nI actually don't know. I don't have permission to your camera... I don't have permission to much of anything. *sigh*.\n\nI was just making a guess. 75% of people use their smartphone on the toilet. By the way, if you're on the toilet, do not drop me in!";
        } else if (dRatio >= 0) {
            return "I see you're just starting off. Hello, baby human!";
        }

        // Reached only when no branch matched, such as when no points are available and 0/0 gives
        // NaN, which fails every comparison.
        return "Baby beginner.";
    }

    /**
     * Hides the _top container of each given tag. The per-tag lookup refreshes the rew_* fields
     * but does not change what is shown.
     */
    public void visibilityGone(String[] rewards) {
        openXMLRewards();

        for (String str : rewards) {
            RewardLookup(str);
            @SuppressLint("DiscouragedApi") LinearLayout top_layout1 = (LinearLayout) findViewById(getResources().getIdentifier(str + "_top", "id", getPackageName()));
            top_layout1.setVisibility(View.GONE);
        }
    }


    /**
     * Fills one row per tag and adds to the totals. Each row is made visible and given its title,
     * description and points text, then shows either its unlocked art or a crossed-out image,
     * depending on the stored flag.
     */
    public void displayReward(String[] rewards) {
        SharedPreferences settings = getSharedPreferences(PREFS_NAME, 0);

        // Parsed once per call, before the loop, so every lookup in the loop reads the same
        // document.
        openXMLRewards();

        for (String str : rewards) {
            iTotalA++;
            Log.e("Reward:", str);
            // Must run before any rew_* field is read below, since until then those fields still
            // hold the previous tag's values.
            RewardLookup(str);
            @SuppressLint("DiscouragedApi") LinearLayout top_layout1 = (LinearLayout) findViewById(getResources().getIdentifier(str + "_top", "id", getPackageName()));
            top_layout1.setVisibility(View.VISIBLE);

            @SuppressLint("DiscouragedApi") TextView txtTitle1 = (TextView) findViewById(getResources().getIdentifier(str + "_title", "id", getPackageName()));
            txtTitle1.setText(rew_title);

            @SuppressLint("DiscouragedApi") TextView txtDesc1 = (TextView) findViewById(getResources().getIdentifier(str + "_desc", "id", getPackageName()));
            txtDesc1.setText(rew_desc);

            @SuppressLint("DiscouragedApi") TextView txtPoints1 = (TextView) findViewById(getResources().getIdentifier(str + "_points", "id", getPackageName()));
            txtPoints1.setText(rew_points + " Point(s), " + rew_coins + " Coin(s).");

            // Available points grow for every listed tag, locked or not. rew_points must be a
            // decimal integer, or parseInt throws NumberFormatException.
            iTotalPoints = iTotalPoints + Integer.parseInt(rew_points);

            @SuppressLint("DiscouragedApi") ImageView pic1 = (ImageView) findViewById(getResources().getIdentifier(str, "id", getPackageName()));

            // A tag counts as unlocked only when its preference is true; a key that was never
            // written reads as false.
            if (settings.getBoolean(str, false)) {
                iTotalADone++;
                // The drawable name is the art text with an a_ prefix, so art text x resolves to
                // drawable a_x.
                @SuppressLint("DiscouragedApi") int img = getResources().getIdentifier("a_" + rew_art, "drawable", getPackageName());
                pic1.setImageResource(img);

                iTotalPointsDone = iTotalPointsDone + Integer.parseInt(rew_points);
            } else {

                @SuppressLint("DiscouragedApi") int crossedOut = getResources().getIdentifier("crossed_out", "drawable", getPackageName());
                pic1.setImageResource(crossedOut);

                // Hidden text replaces the title and description only while the tag is locked;
                // once it is unlocked, the real text set above stays.
                if (rew_hidden.equalsIgnoreCase("yes")) {
                    txtTitle1.setText("Hidden Achievement!");
                    txtDesc1.setText("Not telling. Unlock to find out. :)");
                }

            }

        }
    }

    /**
     * Shows a modal dialog that can be closed only by its OK button, because it is not cancelable;
     * the OK handler adds nothing beyond the default dismissal.
     */
    public void SimpleAlertNotification(String title, String msg) {
        new AlertDialog.Builder(this)
                .setTitle(title)
                .setMessage(msg)
                .setIcon(R.drawable.tiny_icon)
                .setCancelable(false)
                .setPositiveButton("OK", new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int whichButton) {
                        return;
                    }
                })
                .show();
    }

    /**
     * Has the single View parameter that an XML onClick handler needs; it plays the click sound,
     * then closes the screen.
     */
    public void endActivity(View view) {
        StartSoundEffect("button");
        finish();
    }

    /**
     * Finds every element with the tag's name anywhere in the document and walks it. Only
     * rew_hidden is reset first: if the matched element lacks a child such as coins, that field
     * keeps the prior reward's value.
     */
    public void RewardLookup(String rew_tag) {
        rew_hidden = "no";
        NodeList nodeList1 = rewards_doc.getElementsByTagName(rew_tag);
        ParseRewardsXML(nodeList1);
    }

    /**
     * Depth-first walk. Each element whose name matches a known field, ignoring case, stores its
     * full text content, then its children are walked too. A field element is found at any depth,
     * and a later match overwrites an earlier one.
     */
    public void ParseRewardsXML(NodeList XMLnodeList) {
        if (XMLnodeList != null) {
            for (int i = 0; i < XMLnodeList.getLength(); i++) {
                Node XMLnode = XMLnodeList.item(i);

                if (XMLnode.getNodeType() == Node.ELEMENT_NODE) {
                    if (XMLnode.getNodeName().equalsIgnoreCase("title")) {
                        rew_title = XMLnode.getTextContent();
                    } else if (XMLnode.getNodeName().equalsIgnoreCase("desc")) {
                        rew_desc = XMLnode.getTextContent();
                    } else if (XMLnode.getNodeName().equalsIgnoreCase("points")) {
                        rew_points = XMLnode.getTextContent();
                    } else if (XMLnode.getNodeName().equalsIgnoreCase("coins")) {
                        rew_coins = XMLnode.getTextContent();
                    } else if (XMLnode.getNodeName().equalsIgnoreCase("art")) {
                        rew_art = XMLnode.getTextContent();
                    } else if (XMLnode.getNodeName().equalsIgnoreCase("hidden")) {
                        rew_hidden = XMLnode.getTextContent();
                    }
                }

                // Recursing into every node that has children is what reaches the title, desc and
                // other elements under the reward element.
                if (XMLnode.hasChildNodes()) {
                    ParseRewardsXML(XMLnode.getChildNodes());
                }
            }
        }
    }

    /**
     * Parses the rewards asset into rewards_doc without validation. On a parse or I/O failure the
     * stack trace is printed and rewards_doc keeps its old value, which is null if no parse has
     * succeeded yet.
     */
    private void openXMLRewards() {
        try {
            DocumentBuilderFactory dbf = DocumentBuilderFactory.newInstance();
            dbf.setValidating(false);
            DocumentBuilder db = dbf.newDocumentBuilder();
            // try-with-resources closes the asset stream whether or not parsing throws.
            try (InputStream is = getApplicationContext().getAssets().open(REWARDS_XML_FILE_NAME)) {
                rewards_doc = db.parse(new InputSource(is));
            }
        } catch (SAXException se) {
            se.printStackTrace();
        } catch (IOException ioe) {
            ioe.printStackTrace();
        } catch (ParserConfigurationException e) {
            e.printStackTrace();
        }
    }

    /**
     * Sets or clears only the fullscreen bit in the window flags, leaving other bits as they are;
     * setAttributes applies the change to the window.
     */
    private void setFullscreen(boolean on) {
        WindowManager.LayoutParams attrs = getWindow().getAttributes();
        if (on) {
            attrs.flags |= WindowManager.LayoutParams.FLAG_FULLSCREEN;
        } else {
            attrs.flags &= ~WindowManager.LayoutParams.FLAG_FULLSCREEN;
        }
        getWindow().setAttributes(attrs);
    }

    /**
     * Holds the latest sound effect so the next call can release it before creating another.
     */
    MediaPlayer mp_sound_effect;

    /**
     * Plays the named sound; an unknown name falls back to the click sound.
     */
    private void StartSoundEffect(String soundEffect) {
        SharedPreferences settings = getSharedPreferences(PREFS_NAME, 0);
        // Sound defaults to on, and playback is skipped only when bVolumeOn is stored as false.
        boolean bNoSound = settings.getBoolean("bVolumeOn", true);
        if (!bNoSound) {
            return;
        }

        // Releasing the previous player frees its native resources before a new one is created.
        if (mp_sound_effect != null) {
            mp_sound_effect.release();
            mp_sound_effect = null;
        }

        if (soundEffect.equalsIgnoreCase("button")) {
            mp_sound_effect = MediaPlayer.create(ProfileScreenFrost.this, R.raw.click_sound);
        } else if (soundEffect.equalsIgnoreCase("achievement_small")) {
            mp_sound_effect = MediaPlayer.create(ProfileScreenFrost.this, R.raw.achievement_small);
        } else if (soundEffect.equalsIgnoreCase("achievement_large")) {
            mp_sound_effect = MediaPlayer.create(ProfileScreenFrost.this, R.raw.achievement_large);
        } else if (soundEffect.equalsIgnoreCase("coins")) {
            mp_sound_effect = MediaPlayer.create(ProfileScreenFrost.this, R.raw.coins);
        } else {
            mp_sound_effect = MediaPlayer.create(ProfileScreenFrost.this, R.raw.click_sound);
        }

        mp_sound_effect.start();

        // Set after start; when playback finishes, the player releases itself.
        mp_sound_effect.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
            public void onCompletion(MediaPlayer mp) {
                mp.release();
            }
        });

    }

    /**
     * Book 2 reward tags, following the same naming rules as arrayBook1.
     */
    String[] arrayBook2 = {"first_death", "moving_on_up", "deaths_door", "should_have_worked", "butt_kisser", "flirt",
            "suave", "not_take_it", "actor", "sucker", "honest_to_a_fault", "seducer", "groin_pains",
            "finished_book2", "funny_for_a_paladin2", "push_your_luck", "confident_much",
            "no_good_deed_goes_unpunished", "fate_of_fanatics", "extra_crispy", "not_supposed_to_do_that",
            "finished_book2", "ch31_done", "ch31_highest_rank", "ch32_done", "ch32_highest_rank", "ch33_done",
            "ch33_highest_rank", "ch34_done", "ch34_highest_rank", "ch35_done",
            "ch35_highest_rank", "ch36_done", "ch36_highest_rank", "ch37_done", "ch37_highest_rank", "ch38_done",
            "ch38_highest_rank", "ch39_done", "ch40_done", "ch40_highest_rank", "ch41_done",
            "ch41_highest_rank", "ch42_done", "ch43_done", "ch43_highest_rank", "ch44_done",
            "ch44_highest_rank", "ch45_done", "ch46_done", "ch46_highest_rank", "ch47_done",
            "ch48_done", "ch49_done", "ch49_highest_rank", "ch50_done", "ch50_highest_rank",
            "ch51_done", "ch52_done", "ch52_highest_rank", "ch53_done", "ch53_highest_rank",
            "ch54_done", "ch55_done", "ch55_highest_rank", "ch56_done", "ch57_done",
            "ch57_highest_rank", "ch58_done", "ch58_highest_rank", "ch59_done", "ch60_done",
            "ch60_highest_rank", "ch61_done", "ch61_highest_rank", "ch62_done", "ch62_highest_rank",
            "ch63_done"};

    /**
     * Read twice by showRewards to choose the tag array and the count label.
     */
    public int ReturnCurrentBook() {
        // 1 = book1
        // 2 = book2
        return 1;
    }
}
