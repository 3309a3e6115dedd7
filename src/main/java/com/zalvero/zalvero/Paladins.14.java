package com.zalvero.zalvero;
import android.content.Intent;
import android.content.SharedPreferences;
import android.text.Html;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;
import android.widget.Toast;
import androidx.appcompat.app.AppCompatActivity;
import com.anjlab.android.iab.v3.BillingProcessor;
import java.util.HashMap;

import org.w3c.dom.Attr;
import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.w3c.dom.NamedNodeMap;
import org.w3c.dom.Node;
import org.w3c.dom.NodeList;

public class Paladins extends AppCompatActivity implements BillingProcessor.IBillingHandler{

	int dSanity= 0, dManna = 0, dGold = 0, dInfection = 0, dPopularity = 0, dCool = 0, dRatings = 0, dBullets = 0, dHumanity = 0, dRage = 0,
            dMoney = 0, dFuel = 0, dPower = 0, dHeroism = 0, dMoxie= 0;
	boolean bBegin;
	boolean bCameFromDeath;
    int iInterstitialMinGap, iReadCounter, iTotalReadCounter, iTotalReadCounterPlus, iAdBank, iAdBankBasement;
    boolean showAdMobAds, destroy_ads;
    Boolean bRewardAllowed;
    boolean bShowAdPrompt, bNotifyForBooster, bShowBooster;
    String strNavOpen;

	float fontSize; //affects display only
    String rew_title, rew_desc, rew_art;
    int rew_count, iTotalPoints, iTotalPoints2, iRewardModifier;
    int rew_points, rew_coins, rew_luck;
    int iVolCost;
    int dLife, dFavor, dTroops, dLeadership, dMorale;

    String strCurrentVolumePaladins; //current volume / section id
    String strStatGap;
    boolean firstOpening;
    Document doc, rewards_doc;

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
                b = CheckCountedReward(strID, sharedPreferences.getInt(strID + "_noble_man_count", 0));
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
            iPointsPossible = iTotalPoints2;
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
            // are skipped while bCameFromDeath is set.
            NamedNodeMap attributes = e.getAttributes();
            for (int i = 0; i< attributes.getLength(); i++) {
                Attr attr = (Attr)attributes.item(i);
                String strName = attr.getNodeName();
                if(strName.equalsIgnoreCase("checkPoint")){
                    if(!bCameFromDeath) {
                        DisplayStatusUpdate("Checkpoint reached. Good job!", "checkpoint");
                        // The "CP" save happens before the regular save further down.
                        saveGame(strSection, "CP");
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
}
