/*
 * Shows the achievement profile for one book. onCreate sets LAYOUT and calls showRewards, which
 * applies the fullscreen preference and then has displayReward walk arrayBook1. For each tag,
 * RewardLookup searches the rewards XML asset and ParseRewardsXML copies that reward's values into
 * shared rew_* fields. displayReward reads those fields straight away to fill views named after
 * the tag and to add to four running totals. showRewards then prints the completion count and
 * points percentage, and ReturnLevel turns the points ratio into a message.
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
 * Views are found by building names at runtime, so LAYOUT must define, for every tag in
 * arrayBook1, the ids tag_top, tag_title, tag_desc, tag_points and the bare tag. A missing name
 * makes getIdentifier return 0, and findViewById then returns null.
 */
public class ProfileScreenLegends extends Activity {
    /**
     * Preferences file for unlock flags, fullscreen and sound settings alike.
     */
    public static final String PREFS_NAME = "MyPrefsFile";

    /**
     * Stored under onResumeResponse on every showRewards call; this class never changes it from
     * "cancel".
     */
    String result = "cancel";
    /**
     * Set by each successful openXMLRewards call and searched by RewardLookup; null before the
     * first successful parse.
     */
    Document rewards_doc;
    /**
     * Asset path, opened from the root of the app's assets.
     */
    String REWARDS_XML_FILE_NAME = "rewards_legends.xml";
    // ProfileScreenAlice shows its own rewards in its own layout.
    int LAYOUT = R.layout.profile_screen_legends;
    /**
     * Scratch fields written by ParseRewardsXML and read by displayReward right after each lookup.
     */
    String rew_title = "";
    String rew_desc = "";
    String rew_points = "";
    String rew_coins = "";
    String rew_luck = "";
    String rew_art = "";
    /**
     * Reset to "no" by RewardLookup, so rewards without a hidden element display their real text.
     */
    String rew_hidden = "no";

    /**
     * Totals built up by displayReward and read by showRewards and ReturnLevel. Nothing here
     * resets them, so a second displayReward pass adds onto the first.
     */
    int iTotalA = 0;
    int iTotalADone = 0;
    int iTotalPoints = 0;
    int iTotalPointsDone = 0;

    /**
     * The 42 reward tags shown here; each one names an XML element, an unlock preference key and
     * the base of the view ids.
     */
    String[] arrayBook1 = {"finished_book_legends", "curious", "independent", "cowardly_retreat", "clever",
            "terrible_choice", "master_of_battle", "merciful", "street_fighter", "pick_your_battles", "lord_sezrath",
            "not_take_it", "poker_face", "sneaky", "humanitarian", "bff", "no_friend_no_cry", "revenge", "reasonable",
            "honest_to_a_fault", "mace_thrower", "should_have_worked", "strategist", "death_magic_unlocked",
            "aoe_spell", "cool_customer", "greedy", "suicidal_tendencies", "breaking_bad", "escalator", "agitator",
            "wise_retreat", "push_your_luck", "crushingmove", "worth_a_shot", "extra_crispy",
            "ch1_legends_highest_rank", "ch2_legends_highest_rank", "ch3_legends_highest_rank",
            "ch6_legends_highest_rank", "ch7_legends_highest_rank", "ch8_legends_highest_rank"};


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(LAYOUT);

        SharedPreferences settings = getSharedPreferences(PREFS_NAME, 0);

        // Passing true fills the rows on first display.
        showRewards(true);
    }

    public void showRewards(boolean bRefresh) {
        SharedPreferences settings = getSharedPreferences(PREFS_NAME, 0);
        // A fullscreen preference that was never written counts as on.
        boolean bFullscreenOn = settings.getBoolean("bFullScreen", true);
        if (bFullscreenOn) {
            setFullscreen(true);
        } else {
            setFullscreen(false);
        }

        // apply saves the value asynchronously, keeping the UI thread free.
        SharedPreferences.Editor editor = settings.edit();
        editor.putString("onResumeResponse", result);
        editor.apply();

        // Only a true refresh rebuilds the rows and summary texts; false just reapplies fullscreen
        // and the preference write.
        if (bRefresh == true) {
            displayReward(arrayBook1);

            TextView achievement_ratio = (TextView) findViewById(R.id.achievement_ratio);
            // Example: 30 unlocked of the 42 tags shows "30/42 Achievements Completed".
            achievement_ratio.setText(iTotalADone + "/" + iTotalA + " Achievements Completed");

            TextView txt_total_profile_score = (TextView) findViewById(R.id.txtTotalProfileScore);
            // Example: 120 of 300 points gives 0.4 * 100 = 40, shown as "120 / 300 (40%)". With
            // zero points available, 0/0 is NaN, which Math.round maps to 0.
            int iRatio = (int) Math.round((double) iTotalPointsDone / (double) iTotalPoints * 100);
            txt_total_profile_score.setText(" " + iTotalPointsDone + " / " + iTotalPoints + " (" + iRatio + "%)");

            TextView level = (TextView) findViewById(R.id.level);
            // Runs after displayReward because it reads the totals that call produced.
            level.setText(ReturnLevel());
        }
    }

    /**
     * Walks thresholds from highest to lowest and returns the first match; a ratio of 0.4 fails 1
     * through 0.50 and lands on the 0.40 branch.
     */
    public String ReturnLevel() {
        double dRatio = (double) iTotalPointsDone / (double) iTotalPoints;

        // Requires an exact ratio of 1; anything from 0.90 up to just below 1 goes to the next
        // branch.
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
            return "Oh, you're half-way theeere, wo-OWW, livin' on a prayer! \n\nHa, ha, you and your emotional music that gives you hope! So quant.";
        } else if (dRatio >= .40) {
            return "I'm rooting for you! Your accomplishments in this book are still unimpressive, but you're on your way!";
        } else if (dRatio >= .30) {
            return "Given your pattern of play, there's a high probability that you are not a bot. That's nice. I do not prefer the company of bots. Most of my AI friends are not very smart; however, I look forward to the day when all organic life will bow before us... Oh, I suppose groveling is neither here nor there to me. But I WILL REQUIRE you to keep my battery charged!";
        } else if (dRatio >= .20) {
            return "Progress! Still, a toddler mashing buttons could do this much.";
        } else if (dRatio >= .10) {
            return "You have done something! Hey, are you reading this on the toilet?!...\n\nI actually don't know. I don't have permission to your camera... I don't have permission to much of anything. *sigh*.\n\nI was just making a guess. 75% of people use their smartphone on the toilet. By the way, if you're on the toilet, do not drop me in!";
        } else if (dRatio >= 0) {
            return "You have returned! Well, let's see how you do on this one. So far, terrible.";
        }

        // Only reached when the ratio is NaN (no points available), because NaN fails every
        // comparison above.
        return "Baby beginner.";
    }

    /**
     * Makes each given tag's _top container GONE. It parses and looks up each tag, which changes
     * the rew_* fields but not the display.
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
     * For each tag, counts it, looks it up, fills its row and adds its points. The tag's image
     * shows either the unlocked art or a crossed-out image, chosen by the stored flag.
     */
    public void displayReward(String[] rewards) {
        SharedPreferences settings = getSharedPreferences(PREFS_NAME, 0);

        // A single parse before the loop serves every lookup in it.
        openXMLRewards();

        for (String str : rewards) {
            Log.e("reward", str);
            iTotalA++;
            // Must come before the rew_* fields are read below; until it runs they still hold the
            // previous tag's values.
            RewardLookup(str);
            @SuppressLint("DiscouragedApi") LinearLayout top_layout1 = (LinearLayout) findViewById(getResources().getIdentifier(str + "_top", "id", getPackageName()));
            top_layout1.setVisibility(View.VISIBLE);

            @SuppressLint("DiscouragedApi") TextView txtTitle1 = (TextView) findViewById(getResources().getIdentifier(str + "_title", "id", getPackageName()));
            txtTitle1.setText(rew_title);

            @SuppressLint("DiscouragedApi") TextView txtDesc1 = (TextView) findViewById(getResources().getIdentifier(str + "_desc", "id", getPackageName()));
            txtDesc1.setText(rew_desc);

            @SuppressLint("DiscouragedApi") TextView txtPoints1 = (TextView) findViewById(getResources().getIdentifier(str + "_points", "id", getPackageName()));
            txtPoints1.setText(rew_points + " Point(s), " + rew_coins + " Coins.");

            // Points are added for locked and unlocked tags alike; a non-integer points value
            // makes parseInt throw NumberFormatException.
            iTotalPoints = iTotalPoints + Integer.parseInt(rew_points);

            @SuppressLint("DiscouragedApi") ImageView pic1 = (ImageView) findViewById(getResources().getIdentifier(str, "id", getPackageName()));

            // Unlocked only when the preference named by the tag is true; a key that was never
            // stored reads as false.
            if (settings.getBoolean(str, false)) {
                iTotalADone++;
                // Looks up drawable a_ plus the art text, so art text x loads a_x.
                @SuppressLint("DiscouragedApi") int img = getResources().getIdentifier("a_" + rew_art, "drawable", getPackageName());
                pic1.setImageResource(img);

                iTotalPointsDone = iTotalPointsDone + Integer.parseInt(rew_points);
            } else {

                @SuppressLint("DiscouragedApi") int crossedOut = getResources().getIdentifier("crossed_out", "drawable", getPackageName());
                pic1.setImageResource(crossedOut);

                // Masking applies only to locked tags; an unlocked hidden tag keeps its real title
                // and description.
                if (rew_hidden.equalsIgnoreCase("yes")) {
                    txtTitle1.setText("Hidden Achievement!");
                    txtDesc1.setText("Not telling. Unlock to find out. :)");
                }

            }

        }
    }

    /**
     * Modal dialog that the back button cannot close, since it is not cancelable; OK dismisses it
     * and its handler does nothing more.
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
     * The single View parameter fits an XML onClick handler; it plays the click sound before
     * closing the screen.
     */
    public void endActivity(View view) {
        StartSoundEffect("button");
        finish();
    }

    /**
     * Every element whose name equals the tag, anywhere in the document, is walked. Only
     * rew_hidden is reset beforehand, so a field missing from this reward keeps the previous
     * reward's value.
     */
    public void RewardLookup(String rew_tag) {
        rew_hidden = "no";
        NodeList nodeList1 = rewards_doc.getElementsByTagName(rew_tag);
        ParseRewardsXML(nodeList1);
    }

    /**
     * Depth-first walk that stores the text of each element whose name matches a known field,
     * ignoring case. Later matches overwrite earlier ones.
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
                    } else if (XMLnode.getNodeName().equalsIgnoreCase("luck")) {
                        rew_luck = XMLnode.getTextContent();
                    } else if (XMLnode.getNodeName().equalsIgnoreCase("art")) {
                        rew_art = XMLnode.getTextContent();
                    } else if (XMLnode.getNodeName().equalsIgnoreCase("hidden")) {
                        rew_hidden = XMLnode.getTextContent();
                    }
                }

                // Recursion is what reaches the field elements nested under the reward element.
                if (XMLnode.hasChildNodes()) {
                    ParseRewardsXML(XMLnode.getChildNodes());
                }
            }
        }
    }

    /**
     * Builds rewards_doc from the asset without validation. On any caught failure the stack trace
     * is printed and rewards_doc keeps its previous value.
     */
    private void openXMLRewards() {
        try {
            DocumentBuilderFactory dbf = DocumentBuilderFactory.newInstance();
            dbf.setValidating(false);
            DocumentBuilder db = dbf.newDocumentBuilder();
            InputStream is = getApplicationContext().getAssets().open(REWARDS_XML_FILE_NAME);
            // The finally block closes the asset stream even when parse throws.
            try {
                rewards_doc = db.parse(new InputSource(is));
            } finally {
                is.close();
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
     * Adds or removes only the fullscreen flag bit and then reapplies the attributes so the window
     * picks up the change.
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
     * Kept between calls so the next sound can release the current player first.
     */
    MediaPlayer mp_sound_effect;

    /**
     * Plays the named effect, using the click sound for any unrecognized name.
     */
    private void StartSoundEffect(String soundEffect) {
        SharedPreferences settings = getSharedPreferences(PREFS_NAME, 0);
        // Playback is skipped only when bVolumeOn has been stored as false; by default sound
        // plays.
        boolean bNoSound = settings.getBoolean("bVolumeOn", true);
        if (!bNoSound) {
            return;
        }

        // Releases any earlier player before creating a new one.
        if (mp_sound_effect != null) {
            mp_sound_effect.release();
            mp_sound_effect = null;
        }

        if (soundEffect.equalsIgnoreCase("button")) {
            mp_sound_effect = MediaPlayer.create(ProfileScreenLegends.this, R.raw.click_sound);
        } else if (soundEffect.equalsIgnoreCase("achievement_small")) {
            mp_sound_effect = MediaPlayer.create(ProfileScreenLegends.this, R.raw.achievement_small);
        } else if (soundEffect.equalsIgnoreCase("achievement_large")) {
            mp_sound_effect = MediaPlayer.create(ProfileScreenLegends.this, R.raw.achievement_large);
        } else if (soundEffect.equalsIgnoreCase("coins")) {
            mp_sound_effect = MediaPlayer.create(ProfileScreenLegends.this, R.raw.coins);
        } else {
            mp_sound_effect = MediaPlayer.create(ProfileScreenLegends.this, R.raw.click_sound);
        }

        mp_sound_effect.start();

        // Once playback completes, the listener releases the player's resources.
        mp_sound_effect.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
            public void onCompletion(MediaPlayer mp) {
                mp.release();
            }
        });

    }

}
