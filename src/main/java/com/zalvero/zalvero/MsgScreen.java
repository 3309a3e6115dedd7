/*
 * Shows one message screen with a title, art and description, then tells the next screen what to
 * do through the shared preference "onResumeResponse". If the launching intent carries a title,
 * the text comes straight from the extras. A quest may then grant a free chapter, coins or luck,
 * and a claim button takes the place of the close button. Otherwise an id extra clears that id's
 * "show_" flag, may add extra buttons, and LookupMsgInfo fills the text from the bundled msgs.xml.
 * Most button handlers play a click through StartSoundEffect, store a response string and finish,
 * so the caller acts on that value when it resumes.
 */
package com.zalvero.zalvero;

import android.app.Activity;
import android.content.Intent;
import android.content.SharedPreferences;
import android.media.MediaPlayer;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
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

public class MsgScreen extends Activity {
    //variables
    MediaPlayer mp_sound_effect;

    //persistent storage variables
    public static final String PREFS_NAME = "MyPrefsFile";
    /**
     * Mode 0 is Context.MODE_PRIVATE. Every method below fetches the same "MyPrefsFile" again
     * before writing, so this field always points at the same preferences.
     */
    SharedPreferences settings;

    //XML related
    Document msgs_doc; //the xml with all prompt variables

    //defaults
    String result = "info"; //default response of info or whatever instead of the default of settings.
    String strID = "none";
    /**
     * Filled by ParseMsgXML in the id branch. They stay empty when the XML has no matching
     * element.
     */
    String msg_title = "", msg_desc = "", msg_art = "";
    /**
     * Set only from intent extras in the title branch. strQuestAmount is read only for the luck
     * and coin rewards.
     */
    String strQuestTarget = "", strQuestReward = "", strQuestAmount = "";

    //files
    final String MSGS_XML_FILE_NAME = "msgs.xml";

    //methods/////////////////////////////////////////////////////
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.msg_screen);

        // The preferences must be loaded before either branch, because both write "show_" flags
        // right away.
        settings = getSharedPreferences(PREFS_NAME, 0); //gets persistent data

        ImageView art = findViewById(R.id.msg_image);
        TextView title = findViewById(R.id.msg_title);
        TextView desc = findViewById(R.id.msg_desc);

        // A non-null "strTitle" extra means the caller supplied the whole message, with the art
        // name and description as well. In that case the XML lookup is skipped.
        if(getIntent().getStringExtra("strTitle") != null){
            title.setText(getIntent().getStringExtra("strTitle"));
            // The art extra is a drawable name, resolved at runtime within this package. An
            // unknown name resolves to 0.
            art.setImageResource(getResources().getIdentifier(getIntent().getStringExtra("strArt"), "drawable", this.getPackageName()));
            desc.setText(getIntent().getStringExtra("strDesc"));

            // Quest handling runs only when a target is present and is not the literal "none",
            // compared without regard to case.
            if(getIntent().getStringExtra("strQuestTarget") != null && !getIntent().getStringExtra("strQuestTarget").equalsIgnoreCase("none")){
                strQuestTarget = getIntent().getStringExtra("strQuestTarget");
                strQuestReward = getIntent().getStringExtra("strQuestReward");

                //reset so it doesn't keep repeating
                settings.edit().putBoolean("show_"+strQuestTarget, false).apply();
                // Left unassigned here. Each reward branch points it at its own button, and a
                // reward string that matches no branch changes no buttons.
                TextView btnClaim;
                TextView btnClose = findViewById(R.id.btnClose);

                // Targets that start with "msg_" play the large achievement sound. Every other
                // target plays the quest sound.
                if(strQuestTarget.startsWith("msg_")){
                    StartSoundEffect("achievement_large");
                }else{
                    StartSoundEffect("quest");
                }

                // For a "free_" reward, the text after the prefix names the chapter. For example,
                // "free_xyz" gives file_target "xyz" and the flag key "bPurchased_xyz".
                if(strQuestReward.startsWith("free_")){
                    int plus_length = "free_".length();
                    String file_target = strQuestReward.substring(plus_length);

                    //check if purchased
                    if(settings.getBoolean("premium", false) == false && settings.getBoolean("bPurchased_"+file_target, false) == false){
                        //unlock the free chapter
                        settings.edit().putBoolean("bPurchased_"+file_target, true).apply();

                        // This branch runs only when the player has neither premium nor that
                        // chapter yet. The chapter flag is already saved, so the button only
                        // confirms it.
                        btnClaim = findViewById(R.id.button_play_freebie);
                        btnClaim.setText("Got It!");

                        //toggle buttons
                        btnClaim.setVisibility(View.VISIBLE);
                        // Close is hidden, so the claim button is the only way on from this
                        // screen.
                        btnClose.setVisibility(View.GONE);
                    }else{

                        //change the description
                        desc.setText("Nice job! As a reward, we were going to give you a free chapter, but you already unlocked it so you get some free luck instead.");
                        // When the player has premium or already owns the chapter, the reward
                        // becomes luck. The amount comes from the "strQuestAmount" extra.
                        strQuestAmount = getIntent().getStringExtra("strQuestAmount");

                        settings = getSharedPreferences(PREFS_NAME, 0); //gets persistent data
                        // The luck response is stored now, in onCreate, before any button is
                        // pressed. The caller therefore sees "quest_luck" even if this screen is
                        // left some other way.
                        settings.edit().putString("onResumeResponse", "quest_luck").apply();

                        btnClaim = findViewById(R.id.button_quest_coins);
                        // For example, an amount of "50" gives the label "Claim your 50 Luck!".
                        btnClaim.setText("Claim your "+strQuestAmount+" Luck!");

                        //toggle buttons
                        btnClaim.setVisibility(View.VISIBLE);
                        btnClose.setVisibility(View.GONE);
                    }
                }else if(strQuestReward.equalsIgnoreCase("coins")){
                    strQuestAmount = getIntent().getStringExtra("strQuestAmount");

                    // Premium players get luck in place of coins. The same claim button is reused,
                    // with only the label and the stored response changed.
                    if(settings.getBoolean("premium", false) == true){
                        //change the description
                        desc.setText("Nice job! As a reward, we were going to give you coins, but since you have Premium, coins are useless to you, so you get some free luck instead.");

                        settings = getSharedPreferences(PREFS_NAME, 0); //gets persistent data
                        settings.edit().putString("onResumeResponse", "quest_luck").apply();

                        btnClaim = findViewById(R.id.button_quest_coins);
                        btnClaim.setText("Claim your "+strQuestAmount+" Luck!");

                        //toggle buttons
                        btnClaim.setVisibility(View.VISIBLE);
                        btnClose.setVisibility(View.GONE);
                    }else{
                        //send the coins
                        settings = getSharedPreferences(PREFS_NAME, 0); //gets persistent data
                        // Players without premium get "quest_coins", and the amount appears in the
                        // button text.
                        settings.edit().putString("onResumeResponse", "quest_coins").apply();

                        //this will know to add coins instead of luck
                        btnClaim = findViewById(R.id.button_quest_coins);
                        btnClaim.setText("Claim your "+strQuestAmount+" Coins!");

                        //toggle buttons
                        btnClaim.setVisibility(View.VISIBLE);
                        btnClose.setVisibility(View.GONE);
                    }
                }else if(strQuestReward.equalsIgnoreCase("luck")){
                    // A plain "luck" reward works the same as the luck fallbacks above, with no
                    // premium check.
                    strQuestAmount = getIntent().getStringExtra("strQuestAmount");

                    settings = getSharedPreferences(PREFS_NAME, 0); //gets persistent data
                    settings.edit().putString("onResumeResponse", "quest_luck").apply();

                    btnClaim = findViewById(R.id.button_quest_coins);
                    btnClaim.setText("Claim your "+strQuestAmount+" Luck!");

                    //toggle buttons
                    btnClaim.setVisibility(View.VISIBLE);
                    btnClose.setVisibility(View.GONE);
                }
            }
        }else{
            //get id from previous screen
            String strID = getIntent().getStringExtra("strID");
            // Clears the show flag for this id so the prompt is not raised again. The id here is a
            // local variable read from the intent, not the strID field.
            settings.edit().putBoolean("show_"+strID, false).apply(); //reset the show prompt

            //handle specific respones ///////
            if(strID.equalsIgnoreCase("ways_for_coins_ranger_unlock")){
                // The Ranger unlock grants the chapter flag at once and then offers to start it.
                // The close button stays visible but is relabelled.
                settings.edit().putBoolean("bPurchased_racv1", true).apply();

                //show play unlock button
                TextView btnUnlock = findViewById(R.id.button_play_unlock);
                btnUnlock.setText("Unlock Ranger's Choice 1 NOW!");

                //toggle buttons
                TextView btnClose = findViewById(R.id.btnClose);
                btnUnlock.setVisibility(View.VISIBLE);
                btnClose.setText("Later");
            }

            // These checks are independent ifs on distinct strings, so at most one of them matches
            // a given id.
            if(strID.equalsIgnoreCase("promo_next_library")){

                //show open library button
                TextView btnOpenLibrary = findViewById(R.id.button_open_library);
                btnOpenLibrary.setText("Open the Main Library!");

                //toggle buttons
                TextView btnClose = findViewById(R.id.btnClose);
                btnOpenLibrary.setVisibility(View.VISIBLE);
                btnClose.setText("Not Now");
            }

            if(strID.equalsIgnoreCase("ways_for_coins_rogue_unlock")){
                // Same pattern as the Ranger case, with the Rogue flag and a different unlock
                // button.
                settings.edit().putBoolean("bPurchased_rcv1", true).apply();

                //show play unlock button
                TextView btnUnlock = findViewById(R.id.button_play_unlock_rogue);
                btnUnlock.setText("Unlock Rogue's Choice 1 NOW!");

                //toggle buttons
                TextView btnClose = findViewById(R.id.btnClose);
                btnUnlock.setVisibility(View.VISIBLE);
                btnClose.setText("Later");
            }

            if(strID.equalsIgnoreCase("promo_premium")){
                //toggle buttons
                TextView btnUpgrade = findViewById(R.id.button_ugrade);
                // Only the upgrade button is added here. Its click handler is set outside this
                // class.
                btnUpgrade.setVisibility(View.VISIBLE);

                TextView btnClose = findViewById(R.id.btnClose);
                btnClose.setVisibility(View.VISIBLE);
                btnClose.setText("Later");
            }

            if(strID.equalsIgnoreCase("people_stats")){
                settings = getSharedPreferences(PREFS_NAME, 0); //gets persistent data
                // For "people_stats" the response is stored now, and result is changed as well.
                // That way endActivity stores the same value again instead of "info".
                settings.edit().putString("onResumeResponse", "people_stats").apply();
                result = "people_stats";
            }

            //lookup prompt info and fill it in.
            LookupMsgInfo(strID);

            // Runs for every id, including the special cases above, once the lookup has filled the
            // msg_ fields.
            art.setImageResource(getResources().getIdentifier(msg_art, "drawable", this.getPackageName()));
            title.setText(msg_title);
            desc.setText(msg_desc);
        }
    }

    /**
     * Parses the asset again on each call. It then collects every element whose tag name equals
     * the id, so each message in msgs.xml is an element named after its id, with title, desc and
     * art inside it.
     */
    public void LookupMsgInfo(String strID){
        openXMLMsg();
        ParseMsgXML(msgs_doc.getElementsByTagName(strID));
    }

    public void btnOpenPromoScreen(View v){
        OpenPromoScreen(false);
        finish();
    }

    /**
     * Starts the promo screen on top of this one and passes the sale flag as the "bSaleAllowed"
     * extra.
     */
    public void OpenPromoScreen(Boolean bSaleAllowed){
        Intent intent = new Intent(this, PromoScreen.class);
        intent.putExtra("bSaleAllowed", bSaleAllowed);
        startActivity(intent);
    }

    /**
     * Walks the node lists depth first. Each title, desc or art element overwrites its field, so
     * if the id matches two elements, the values found last in document order win. A null or empty
     * list leaves the fields unchanged.
     */
    public void ParseMsgXML(NodeList nList){

        if(nList != null) {
            for (int temp = 0; temp < nList.getLength(); temp++) {
                Node nNode = nList.item(temp);

                //okay, do normal stuff
                if (nNode.getNodeType() == Node.ELEMENT_NODE) {
                    // Tag names are compared without regard to case.
                    if(nNode.getNodeName().equalsIgnoreCase("title")){
                        // getTextContent joins the text of all descendants of the element, not
                        // just its first text node.
                        msg_title = nNode.getTextContent();
                    }else if(nNode.getNodeName().equalsIgnoreCase("desc")){
                        msg_desc = nNode.getTextContent();
                    }else if(nNode.getNodeName().equalsIgnoreCase("art")){
                        msg_art = nNode.getTextContent();
                    }
                }

                //find if it has children
                if (nNode.hasChildNodes()) {
                    //look through the children for title, desc and art
                    ParseMsgXML(nNode.getChildNodes());
                }
            }
        }
    }

    //opens the xml prompt
    private void openXMLMsg() {
        try {
            //create the parser and parse out the msgs xml
            DocumentBuilderFactory dbFactory = DocumentBuilderFactory.newInstance();
            // No DTD validation is done. The document is only parsed.
            dbFactory.setValidating(false);
            DocumentBuilder dBuilder = dbFactory.newDocumentBuilder();
            // Opens msgs.xml from the app's assets folder by its file name.
            InputStream is = getApplicationContext().getAssets().open(MSGS_XML_FILE_NAME);
            try {
                msgs_doc = dBuilder.parse(new InputSource(is));
            } finally {
                // The finally block closes the stream even when parsing throws.
                is.close();
            }
        } catch (SAXException e) {
            // Each of these failures is only printed, and msgs_doc keeps whatever value it held
            // before.
            e.printStackTrace();
        } catch (IOException e) {
            e.printStackTrace();
        } catch (ParserConfigurationException e) {
            e.printStackTrace();
        }
    }

    /**
     * Stores result, which is "info" unless onCreate set it to "people_stats", and then closes.
     */
    public void endActivity(View v){
        //play sound
        StartSoundEffect("button");

        //get shared prefs and store the response
        settings = getSharedPreferences(PREFS_NAME, 0); //gets persistent data
        // This write replaces any response that onCreate stored for a quest.
        settings.edit().putString("onResumeResponse", result).apply();
        finish();
    }

    public void goToSeries(View v){
        //play sound
        StartSoundEffect("button");

        //get shared prefs and store the response
        settings = getSharedPreferences(PREFS_NAME, 0); //gets persistent data
        settings.edit().putString("onResumeResponse", "go_to_wc_series").apply();

        finish(); // return to chapter screen
    }

    public void openLibraryBtn(View v){
        //play sound
        StartSoundEffect("button");

        //get shared prefs and store the response
        settings = getSharedPreferences(PREFS_NAME, 0); //gets persistent data
        settings.edit().putString("onResumeResponse", "library").apply();
        finish(); // return to chapter screen
    }

    public void playUnlock(View v){
        //play sound
        StartSoundEffect("button");

        //get shared prefs and store the response
        settings = getSharedPreferences(PREFS_NAME, 0); //gets persistent data
        settings.edit().putString("onResumeResponse", "unlock_and_start_rac1").apply();
        finish(); // return to chapter screen
    }

    /**
     * Writes no response. It only plays the click and closes.
     */
    public void playUnlockGeneric(View v){
        //play sound
        StartSoundEffect("button");

        //get shared prefs
        settings = getSharedPreferences(PREFS_NAME, 0); //gets persistent data
        finish(); // close view
    }

    public void playUnlockRogue(View v){
        //play sound
        StartSoundEffect("button");

        //get shared prefs and store the response
        settings = getSharedPreferences(PREFS_NAME, 0); //gets persistent data
        settings.edit().putString("onResumeResponse", "unlock_and_start_rcv1").apply();
        finish(); // return to chapter screen
    }

    /**
     * Closes without writing a response, so the caller sees whatever onCreate stored, such as a
     * quest response.
     */
    public void EndMsg(View v){
        //play sound
        StartSoundEffect("button");
        finish();
    }

    /**
     * Hands the URL to whatever app handles ACTION_VIEW. This screen stays open.
     */
    public void openHyperlink(String url){
        // play sound
        StartSoundEffect("button");
        Intent i = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
        startActivity(i);
    }

    //plays the effect that the given string is for...
    private void StartSoundEffect(String effect) {
        //before starting sfx, check if volume is even on
        settings = getSharedPreferences(PREFS_NAME, 0); //gets persistent data
        // When the "bVolumeOn" preference has never been set, it counts as on.
        if (settings.getBoolean("bVolumeOn", true) == true) {
            //cleanup
            if (mp_sound_effect != null) {
                // The previous player is released before a new one is created, so repeated clicks
                // do not stack players.
                mp_sound_effect.release();
                mp_sound_effect = null;
            }

            //find out which sfx was indicated
            if (effect.equalsIgnoreCase("button")) {
                mp_sound_effect = MediaPlayer.create(this, R.raw.click_sound);
            }else if (effect.equalsIgnoreCase("quest")) {
                mp_sound_effect = MediaPlayer.create(this, R.raw.quest);
            } else if (effect.equalsIgnoreCase("achievement_small")) {
                mp_sound_effect = MediaPlayer.create(this, R.raw.achievement_small);
            } else if (effect.equalsIgnoreCase("achievement_large")) {
                mp_sound_effect = MediaPlayer.create(this, R.raw.achievement_large);
            }else if (effect.equalsIgnoreCase("coins")) {
                mp_sound_effect = MediaPlayer.create(this, R.raw.coins);
            } else {
                // Names that match nothing, such as "button", fall back to the click sound.
                mp_sound_effect = MediaPlayer.create(this, R.raw.click_sound);
            }

            //start it up
            mp_sound_effect.start();

            // Each player releases itself when it finishes playing.
            mp_sound_effect.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
                public void onCompletion(MediaPlayer mp) {
                    mp.release();
                }
            });
        }
    }

}
