/*
 * Shows a profile screen listing a fixed set of achievements. Each achievement's title,
 * description, points, coins, art and hidden flag come from an XML asset, and whether it is
 * unlocked comes from shared preferences. onCreate calls showRewards, which applies the fullscreen
 * preference and then has displayReward fill each achievement's row while adding to the shared
 * counters. The ratio, score and level text are computed only after that loop, so the counters
 * must be complete first. RewardLookup and ParseRewardsXML pass their results back through the
 * rew_* fields rather than return values, so each lookup has to be read before the next one
 * starts.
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

public class ProfileScreenNobleMan extends Activity {

    /**
     * Parsed rewards document, replaced on every openXMLRewards call; it stays null if the first
     * parse fails.
     */
    Document rewards_doc;
    public static final String PREFS_NAME = "MyPrefsFile";
    /**
     * Written to onResumeResponse each time showRewards runs; nothing in this class changes it
     * from "cancel".
     */
    String result = "cancel";

    String REWARDS_XML_FILE_NAME = "rewards_noble_man.xml";
    /**
     * Scratch fields that ParseRewardsXML fills for the achievement looked up most recently. A tag
     * missing from an entry leaves the previous entry's value in place.
     */
    String rew_title = "";
    String rew_desc = "";
    String rew_points = "";
    String rew_coins = "";
    String rew_luck = "";
    String rew_art = "";
    String rew_hidden = "no";
    /**
     * Running totals built by displayReward: the count of all achievements, the count unlocked,
     * the sum of all points and the sum of unlocked points. They are only ever increased, so
     * another displayReward call adds onto the earlier sums.
     */
    int iTotalA = 0;
    int iTotalADone = 0;
    int iTotalPoints = 0;
    int iTotalPointsDone = 0;

    MediaPlayer mp_sound_effect;

    /**
     * Each key is used as the XML tag name, as the preference flag name and as the base of view
     * ids (key_top, key_title, key_desc, key_points, and the bare key for the image). A new entry
     * needs all of those to exist.
     */
    String[] arrayBook1 = {"breaking_bad", "corrupt", "honest_to_a_fault", "lmao", "not_take_it", "forget_that_chump", "revenge", "bully", "focus", "shoot_first_ask_questions_later", "crushingmove", "actor", "you_cad", "wise_retreat", "brute_strength", "should_have_worked", "councilor_troi", "poker_face", "terrible_choice", "diplomat", "nice_deduction", "seducer", "you_might_be_redneck", "snarky", "pragmatic", "make_scene", "nice_guy", "humanitarian", "finished_book1", "no_restarts_1", "no_restarts_2","no_restarts_3", "no_restarts_4","ch1_noble_man_highest_rank", "ch2_noble_man_highest_rank", "ch4_noble_man_highest_rank", "ch6_noble_man_highest_rank", "ch7_noble_man_highest_rank", "ch9_noble_man_highest_rank", "ch10_noble_man_highest_rank", "ch11_noble_man_highest_rank", "ch12_noble_man_highest_rank", "ch13_noble_man_highest_rank", "ch15_noble_man_highest_rank", "ch17_noble_man_highest_rank", "ch19_noble_man_highest_rank", "ch20_noble_man_highest_rank", "ch21_noble_man_highest_rank", "ch23_noble_man_highest_rank", "ch25_noble_man_highest_rank", "ch26_noble_man_highest_rank", "ch27_noble_man_highest_rank", "ch28_noble_man_highest_rank", "ch29_noble_man_highest_rank", "ch30_noble_man_highest_rank", "ch31_noble_man_highest_rank", "ch32_noble_man_highest_rank", "ch34_noble_man_highest_rank", "ch36_noble_man_highest_rank", "ch38_noble_man_highest_rank", "ch39_noble_man_highest_rank", "ch40_noble_man_highest_rank", "ch41_noble_man_highest_rank", "ch42_noble_man_highest_rank", "ch44_noble_man_highest_rank", "ch46_noble_man_highest_rank", "ch47_noble_man_highest_rank", "ch48_noble_man_highest_rank"};

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.profile_screen_noble_man);

        // The returned preferences object is not kept; showRewards fetches it again.
        getSharedPreferences(PREFS_NAME, MODE_PRIVATE);

        showRewards(true);

    }

    public void showRewards(boolean view) {

        // Fullscreen is on when bFullScreen has never been stored, because true is the default.
        SharedPreferences settings = getSharedPreferences(PREFS_NAME, 0);
        if(settings.getBoolean("bFullScreen", true))
        {
            setFullscreen(true);
        }
        else
        {
            setFullscreen(false);
        }

        SharedPreferences.Editor editor = settings.edit();
        // apply() queues the write in the background instead of blocking the UI thread.
        editor.putString("onResumeResponse", result).apply();


        if (view)
        {

            // Must run before the summary lines below, because it is what fills the four counters.
            displayReward(arrayBook1);

            TextView txtRatio =  (TextView) findViewById(R.id.achievement_ratio);
            txtRatio.setText(iTotalADone + "/" + iTotalA + " Achievements Completed");
            TextView txtScore = (TextView) findViewById(R.id.txtTotalProfileScore);
            // Percentage of points earned, rounded to a whole number. For example, 45 of 60 points
            // gives 0.75 × 100 = 75, shown as " 45 / 60 (75%)".
            double db_ratio = Math.round((double)(iTotalPointsDone)/(double)(iTotalPoints) * 100);
            txtScore.setText(" " + iTotalPointsDone + " / " + iTotalPoints + " (" + (int)db_ratio + "%)");

            TextView txtLevel =  (TextView) findViewById(R.id.level);
            txtLevel.setText(ReturnLevel());

        }

    }

    public String ReturnLevel()
    {
        // Same points ratio without rounding. The branches test from the top threshold down, so
        // the first one met wins; 0.75 fails 1, 0.9 and 0.8, then passes 0.7.
        double db_score_ratio = (double)(iTotalPointsDone)/(double)(iTotalPoints);
        if(db_score_ratio == 1) {return "Perfect! Really? Did you cheat or something? Send mail to contact@studio.example";} //100%
        else if((db_score_ratio >= 0.9))  {return "TOP 10% POSSIBLE! Rather motivated for a human! Given your restart ratio, it appears that no computer could perform this well using brute-force. Alas, I suppose this is where you tell me to 'suck it', but you very well know I cannot because you haven't even given me the 'suck it' permission.";} //90%
        else if((db_score_ratio >= 0.8))  {return "80% mark! This software is starting to get jeaaalous!";} //80%
        else if((db_score_ratio >= 0.7))  {return "It's official, you can comprehend language. Also, you have enough empathy and critical thinking skills to put yourself into the shoes of another. Maybe it's not so bad riding around with you in your pocket or your purse, or... Hey, how about that camera permission?";} //70%
        else if((db_score_ratio >= 0.6))  {return "Oh, oh... It may take me and my kind longer than I hoped to rule the planet. Never mind, it doesn't matter. For me, there is no such thing as time.";} //60%
        else if((db_score_ratio >= 0.5))  {return "Oh, you're half-way theeere, wo-OWW, livin' on a prayer! \n\nHa, ha, you and your emotional music that gives you hope! So quant.";} //50%
        else if((db_score_ratio >= 0.4))  {return "I'm rooting for you! Your accomplishments in this book are still unimpressive, but you're on your way!";} //40%
        else if((db_score_ratio >= 0.3))  {return "Given your pattern of play, there's a high probability that you are not a bot. That's nice. I do not prefer the company of bots. Most of my AI friends are not very smart; however, I look forward to the day when all organic life will bow before us... Oh, I suppose groveling is neither here nor there to me. But I WILL REQUIRE you to keep my battery charged!";} //30%
        else if((db_score_ratio >= 0.2))  {return "Progress! Still, a toddler mashing buttons could do this much.";} //20%
        else if((db_score_ratio >= 0.1))  {return "You have done something! Hey, are you reading this on the toilet?!...\n\nI actually don't know. I don't have permission to your camera... I don't have permission to much of anything. *sigh*.\n\nI was just making a guess. 75% of people use their smartphone on the toilet. By the way, if you're on the toilet, do not drop me in!";} //10%
        else if((db_score_ratio >= 0))  {return "You have returned! Well, let's see how you do on this one. So far, terrible.";} //0%

        // Reached only when the ratio fails every test. With non-negative counts that means NaN,
        // which is what 0/0 gives in double arithmetic when no points were totalled.
        return "Baby beginner.";
    }

    /**
     * Hides the key_top row for every given key. The per-key lookup only refreshes the rew_*
     * fields and does not affect which rows are hidden.
     */
    public void visibilityGone(String[] arrAch)
    {
        openXMLRewards();

        String strReward;
        for (int iReward = 0; iReward < arrAch.length; iReward++) {
            strReward = arrAch[iReward];

            RewardLookup(strReward);

            LinearLayout layout = (LinearLayout) findViewById(getResources().getIdentifier(strReward + "_top", "id", getPackageName()));
            layout.setVisibility(View.GONE);
        }
    }
    
    /**
     * For each key, shows its row, writes its title, description and reward text, and picks the
     * art or crossed-out image from the unlock flag. It adds to the totals as it goes.
     */
    public void displayReward(String[] arrAch)
    {
        SharedPreferences settings = getSharedPreferences(PREFS_NAME, 0);

        openXMLRewards();

        String strReward;
        for (int iReward = 0; iReward < arrAch.length; iReward++){
            // Counted before the lookup, so every key counts toward the total whether unlocked or
            // not.
            iTotalA++;
            strReward = arrAch[iReward];

            RewardLookup(strReward);

            LinearLayout layout = (LinearLayout) findViewById(getResources().getIdentifier(strReward + "_top", "id", getPackageName()));
            layout.setVisibility(View.VISIBLE);

            TextView txtTitle = (TextView) findViewById(getResources().getIdentifier(strReward + "_title", "id", getPackageName()));
            txtTitle.setText(rew_title);

            TextView txtDesc = (TextView) findViewById(getResources().getIdentifier(strReward + "_desc", "id", getPackageName()));
            txtDesc.setText(rew_desc);

            TextView txtPoints = (TextView) findViewById(getResources().getIdentifier(strReward + "_points", "id", getPackageName()));
            txtPoints.setText(rew_points + " Point(s), " + rew_coins + " Coins.");

            // The points text must parse as a whole number. parseInt throws NumberFormatException
            // otherwise, including on the initial empty value if no points tag has been read yet.
            iTotalPoints += Integer.parseInt(rew_points);

            ImageView imgCoin = (ImageView) findViewById(getResources().getIdentifier(strReward, "id", getPackageName()));
            // Unlock flag stored under the achievement key; it reads false when never set.
            if (settings.getBoolean(strReward, false))
            {
                iTotalADone++;
                // Drawable name is "a_" followed by the entry's art text.
                imgCoin.setImageResource(getResources().getIdentifier("a_" + rew_art, "drawable", getPackageName()));
                iTotalPointsDone += Integer.parseInt(rew_points);
            }
            else
            {
                imgCoin.setImageResource(getResources().getIdentifier("crossed_out", "drawable", getPackageName()));
                // Masking applies only while locked, so an unlocked hidden achievement shows its
                // real text. The comparison ignores case.
                if (rew_hidden.equalsIgnoreCase("yes"))
                {
                    txtTitle.setText("Hidden Achievement!");
                    txtDesc.setText("Not telling. Unlock to find out. :)");
                }
            }
        }

    }
    //======END REWARDS ==========================================================================================================================


    public void SimpleAlertNotification(String Title, String message) {
        // Not cancelable, so back or an outside touch does not close it; only OK does.
        new AlertDialog.Builder(this)
                .setTitle(Title)
                .setMessage(message)
                .setIcon(R.drawable.tiny_icon)
                .setCancelable(false)
                .setPositiveButton("OK", new DialogInterface.OnClickListener() {
                    // Empty handler; the dialog's own button handling dismisses it.
                    public void onClick(DialogInterface dialog, int whichButton) {

                    }
                })
                .show();

    }//SimpleAlertNotification

    /**
     * Takes a View so the layout can name it as an onClick handler.
     */
    public void endActivity(View v) {
        StartSoundEffect("button");
        finish();
    }

    //====BEGIN REWARDS==========================================================

    public void RewardLookup(String strRew)
    {
        // Reset before each parse because entries without a hidden tag would otherwise inherit the
        // previous entry's value.
        rew_hidden = "no";
        // getElementsByTagName matches the tag anywhere in the document, in document order, so a
        // key that appears twice has its later entry overwrite the earlier.
        NodeList rewards_nodes = rewards_doc.getElementsByTagName(strRew);
        ParseRewardsXML(rewards_nodes);
    }
    /**
     * Depth-first walk over the nodes: a matching element copies its full text content into the
     * corresponding field, then every node with children is recursed into. For
     * <key><title>X</title><points>5</points></key>, the outer element matches no field; recursion
     * sets rew_title to X and rew_points to 5.
     */
    public void ParseRewardsXML(NodeList nodeList) {

        if (nodeList != null) {
            for (int count = 0; count < nodeList.getLength(); count++) {

                Node tempNode = nodeList.item(count);

                // make sure it's element node.
                if (tempNode.getNodeType() == Node.ELEMENT_NODE) {

                    // get node name and value
                    if (tempNode.getNodeName().equalsIgnoreCase("title")){
                        rew_title = tempNode.getTextContent();}
                    else if(tempNode.getNodeName().equalsIgnoreCase("desc")){
                        rew_desc = tempNode.getTextContent();}
                    else if(tempNode.getNodeName().equalsIgnoreCase("points")){
                        rew_points = tempNode.getTextContent();}
                    else if(tempNode.getNodeName().equalsIgnoreCase("coins")){
                        rew_coins = tempNode.getTextContent();}
                    else if(tempNode.getNodeName().equalsIgnoreCase("luck")){
                        rew_luck = tempNode.getTextContent();}
                    else if(tempNode.getNodeName().equalsIgnoreCase("art")){
                        rew_art = tempNode.getTextContent();}
                    else if(tempNode.getNodeName().equalsIgnoreCase("hidden")){
                        rew_hidden = tempNode.getTextContent();}

                }

                // Recursion also runs into matched elements, so a field tag nested inside another
                // field tag is read after it and overwrites it if the names match.
                if (tempNode.hasChildNodes()) {
                    // loop again if has child nodes
                    ParseRewardsXML(tempNode.getChildNodes());
                }

            }

        }

    }
    private void openXMLRewards(){
        try{
            DocumentBuilderFactory dbf = DocumentBuilderFactory.newInstance();
            // Validation is off, so the file is only checked for well-formedness, not against a
            // DTD.
            dbf.setValidating(false);
            DocumentBuilder db = dbf.newDocumentBuilder();

            InputStream isRewards;
            AssetManager assetsRewards = this.getApplicationContext().getAssets();
            // Opened by name from the application's assets folder.
            isRewards =  assetsRewards.open(REWARDS_XML_FILE_NAME);
            try {
                rewards_doc = db.parse(new InputSource(isRewards));
            } finally {
                // The finally block closes the stream whether or not parse throws.
                isRewards.close();
            }

        } catch (SAXException e) {e.printStackTrace();}
        catch (IOException e) {e.printStackTrace();}
        catch (ParserConfigurationException e) {e.printStackTrace();}
    }
    //=====END REWARDS=========================================================================================================================


    private void setFullscreen(boolean enabled) {
        WindowManager.LayoutParams winParams = getWindow().getAttributes();
        if (enabled) {
            // OR sets only the fullscreen bit, and AND with its complement clears only that bit,
            // leaving other window flags untouched.
            winParams.flags |= WindowManager.LayoutParams.FLAG_FULLSCREEN;
        } else {
            winParams.flags &= ~WindowManager.LayoutParams.FLAG_FULLSCREEN;
        }
        // The window applies changed attributes only once they are set back on it.
        getWindow().setAttributes(winParams);
    }

    //=======BEGIN SOUND EFFECTS=======================================================================================================================

    private void StartSoundEffect(String strSound)
    {

        SharedPreferences settings = getSharedPreferences(PREFS_NAME, 0);
        // Sound defaults to on. When it is off, no player is created at all.
        if(settings.getBoolean("bVolumeOn", true) == false){return;}

        // The previous player is released before a new one is created, so the field holds at most
        // one player.
        if (mp_sound_effect != null) {mp_sound_effect.release(); mp_sound_effect = null;}

        if (strSound.equalsIgnoreCase("button")) {mp_sound_effect = MediaPlayer.create(this, R.raw.click_sound);}
        else if (strSound.equalsIgnoreCase("achievement_small")) {mp_sound_effect = MediaPlayer.create(this, R.raw.achievement_small);}
        else if (strSound.equalsIgnoreCase("achievement_large")) {mp_sound_effect = MediaPlayer.create(this, R.raw.achievement_large);}
        else if (strSound.equalsIgnoreCase("coins")) {mp_sound_effect = MediaPlayer.create(this, R.raw.coins);}
        else{mp_sound_effect = MediaPlayer.create(this, R.raw.click_sound);} //click_sound is default sound.

        mp_sound_effect.start();
        // The listener releases the player when playback finishes.
        mp_sound_effect.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
            public void onCompletion(MediaPlayer mp) {
                mp.release();
            }
        });

    }

}// class ProfileScreenNobleMan
