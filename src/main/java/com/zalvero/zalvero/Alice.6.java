package com.zalvero.zalvero;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.text.Html;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;
import android.widget.Toast;
import androidx.appcompat.app.AppCompatActivity;
import com.anjlab.android.iab.v3.BillingProcessor;
import java.util.HashMap;
import java.util.Map;

import org.w3c.dom.Attr;
import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.w3c.dom.NamedNodeMap;
import org.w3c.dom.Node;
import org.w3c.dom.NodeList;

public class Alice extends AppCompatActivity implements BillingProcessor.IBillingHandler {

	/** Reward values parsed from XML */
	String rew_title;
	String rew_desc;
	int rew_points;
    int rew_coins;
    int rew_luck;

    int rew_count;
    String rew_art;

	int dDeaths_ch1;
	int dDeaths_ch2;
	int dDeaths_ch3;
	int dDeaths_ch4;
	int dFavor;
	int dLeadership;
	int dLife;
	int dMorale;
	int dTroops;
	int dSanity = 0;
	int dManna = 0;
	int dGold = 0;
	int dInfection = 0;
	int dCool = 0;
	int dRatings = 0;
	int dBullets = 0;
	int dHumanity = 0;
	int dRage = 0;
	int dPower = 0;

	int dPopularity = 0;
	int dMoney = 0;
	int dFuel = 0;

	int dMoxie = 0;
	int dHeroism = 0;

	int iRewardModifier;
    int iVolCost;

    boolean bOnline;

    boolean bShowBooster;

    boolean showAdMobAds;
    boolean destroy_ads;

    String strStatGap;


    /**
     * Counts a death for the current volume and persists it under a per-volume key; volumes other
     * than ch1 to ch4 are not counted. Ends by checking the one-time "first_death" reward.
     */
    private void ShowDeathScene(String deathType) {

        SharedPreferences settings = getSharedPreferences("MyPrefsFile", 0);
        if (this.strCurrentVolume.equalsIgnoreCase("ch1")) {
            this.dDeaths_ch1++;
            settings.edit().putInt("dDeaths_Alice_ch1", this.dDeaths_ch1).apply();
        } else if (this.strCurrentVolume.equalsIgnoreCase("ch2")) {
            this.dDeaths_ch2++;
            settings.edit().putInt("dDeaths_Alice_ch2", this.dDeaths_ch2).apply();
        } else if (this.strCurrentVolume.equalsIgnoreCase("ch3")) {
            this.dDeaths_ch3++;
            settings.edit().putInt("dDeaths_Alice_ch3", this.dDeaths_ch3).apply();
        } else if (this.strCurrentVolume.equalsIgnoreCase("ch4")) {
            this.dDeaths_ch4++;
            settings.edit().putInt("dDeaths_Alice_ch4", this.dDeaths_ch4).apply();
        }

        String deathReason = "";
        boolean pullSkullImg = true;
        // deathType is compared with ==, so a branch is taken only when the caller passes the same
        // String instance as the literal. With no match, deathReason stays empty and only the line
        // break is written.
        if (deathType == "lifeZero") {
            deathReason = "Alas, you finally succumb to your wounds and collapse.";
        } else if (deathType == "niceDeath") {
            deathReason = "You ran out of life. Time to start over.";
            pullSkullImg = false;
        } else if (deathType == "troopsDeath") {
            deathReason = "You don't have enough troops left to win this battle. You are doomed! Soon, you are overrun by the enemy.";
        } else if (deathType == "domination") {
            deathReason = "Alas, you feel your mind slipping away as the demon inside consumes you. And then there is nothing. Total obliteration, a fate worse than death.";
        } else if (deathType == "moraleDeath") {
            deathReason = "Alas, you're morale fortitude is gone and you can no longer resist the foul gravity of the Abyss pulling your soul, down, down into her eternal embrace.";
        } else if (deathType == "humanityDeath") {
            deathReason = "You feel your sense of will slipping away as the last remnants of your humanity is usurped by the virus. Now your choices are not your own. Everything you do is in the pursuit of fresh flesh.";
        } else if (deathType == "manaDeath") {
            deathReason = "Alas, your magical power is gone and you are no longer able to persist outside your native body. You try to return, but you haven't the energy to break out of the spiritual prison. You are now a prisoner here.";
        } else if (deathType == "rageDeath") {
            deathReason = "You feel your mind slipping away as your dark side consumes you. A fate worse than death.";
            pullSkullImg = false;
        } else if (deathType == "insanity") {
            deathReason = "You feel your mind slipping away. A fate worse than death.";
            pullSkullImg = false;
        } else if (deathType == "moneyDeath") {
            deathReason = "You've come to a part of your investigation where you need money and you're broke! There\'s a cost to doing business, espeically PI business, in this town. Hey, it's better than death, but you\'re still going to have to try again.";
            pullSkullImg = false;
        } else if (deathType == "fuelDeath") {
            deathReason = "You have run out of fuel. You're as good as dead in deep space.";
        } else if (deathType == "infection") {
            deathReason = "You collapse to the ground and your body begins to convulse. The last thoughts through your head are \'I am infected... NO! NOT THAT!\' And then there is only agonizing hunger.";
        } else if (deathType == "startOver") {
            // "startOver" adds no text and no skull image, so only the Continue button follows.
            pullSkullImg = false;
        }

        LinearLayout layForText = (LinearLayout) findViewById(R.id.layStoryContent);
        WriteText(deathReason.concat("<br/>"), layForText, this.fontSize);
        if (pullSkullImg) {
            ImageView skullImg = ReturnScaledImage("skulls_and_smoke.jpg");
            layForText.addView(skullImg);
            WriteText(" ", layForText, this.fontSize);
        }

        // -1 and -2 are MATCH_PARENT width and WRAP_CONTENT height.
        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(-1, -2);

        params.setMargins(-5, 0, 0, ReturnDP(this.buttonBottomSpace));
        Button deathStartOverButton = new Button(this);
        deathStartOverButton.setLayoutParams(params);
        deathStartOverButton.setText("Continue");
        deathStartOverButton.setBackgroundColor(-12303292);
        deathStartOverButton.setTextColor(Color.parseColor(this.buttonFontColor));
        deathStartOverButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Alice.this.StartSoundEffect("button");
                Alice.this.iChoicesSinceBack++;
                Alice.this.OpenStartOverScreen();
            }
        });
        layForText.addView(deathStartOverButton);
        ((ScrollView) findViewById(R.id.scrollView1)).scrollTo(0, 0);
        CheckReward("first_death");
    }


	String[] arrayCutScenes = new String[] { "ch80" };
  /**
   * Returns false as soon as any favorReq attribute is greater than the current dFavor. It returns
   * true when no such attribute exists, including when the element has no attributes. A
   * non-numeric favorReq throws NumberFormatException.
   */
  private boolean getChoiceButtonDisabled(Element eChoice) {
      if (eChoice.hasAttributes()) {
          NamedNodeMap attributes = eChoice.getAttributes();
          for (int i = 0; i < attributes.getLength(); i++) {
              Node thisAttr = attributes.item(i);
              if (thisAttr.getNodeName().equalsIgnoreCase("favorReq") && Integer.parseInt(thisAttr.getNodeValue()) > this.dFavor) {
                  return false;
              }
          }
      }
      return true;
  }

	boolean bBegin;
	boolean bCameFromDeath;
    int iReadCounter;
    int iTotalReadCounter;
    int iTotalReadCounterPlus;
    int iAdBank;
    int iAdBankBasement;

    String strNavOpen;

    int iChoicesSinceBack;
    boolean bShowAdPrompt;
    boolean bNotifyForBooster;

    Document doc;
    Document rewards_doc;

    float fontSize;
    String buttonFontColor;
    int buttonBottomSpace;
    String strCurrentVolume;
    /**
     * The flag is stored as a string, so any stored value other than "false" (case-insensitive)
     * counts as shown.
     */
    private boolean RatingsHaveBeenShown() {
        return !getSharedPreferences("MyPrefsFile", 0).getString("shown", "false").equalsIgnoreCase("false");
    }

    private void SetRatingShown() {
        getSharedPreferences("MyPrefsFile", 0).edit().putString("shown", "true").apply();
    }

    /**
     * The reward runs only while its preference flag is unset. UnlockReward sets that flag, except
     * when a counted reward returns early, so the next call increments the count again.
     */
    public void CheckReward(String action) {
        SharedPreferences settings = getSharedPreferences("MyPrefsFile", 0);
        if (!settings.getBoolean(action, false)) {
            UnlockReward(action);
        }
    }

    /**
     * "book_2" jumps straight to ch31 unless the element value starts with "ad_".
     */
    public void UnlockVolume(String action, String elementValue) {
        getSharedPreferences("MyPrefsFile", 0).edit().putBoolean(action, true).apply();
        if (action.equalsIgnoreCase("book_2") && !elementValue.startsWith("ad_")) {
            PlayVolumeFromLibrary("ch31");
        }
    }

    /**
     * Marks the volume purchased, makes it current for later sessions, then restarts the game in
     * it.
     */
    public void UnlockVolume(String volume) {

        SharedPreferences settings = getSharedPreferences("MyPrefsFile", 0);
        settings.edit().putBoolean("bPurchased_" + volume, true).apply();
        this.strCurrentVolume = volume;
        settings.edit().putString("strCurrentVolumeAlice", strCurrentVolume).apply();
        StartGame();
    }

    /**
     * Increments and stores the per-action counter, then reports whether rew_count is reached.
     * With count 3, the calls store 1, 2, 3, and only the third returns true.
     */
    public boolean CheckCountedReward(String action, int countNow) {
        SharedPreferences settings = getSharedPreferences("MyPrefsFile", 0);
        countNow++;
        settings.edit().putInt(action + "_count", countNow).apply();
        return rew_count <= countNow;
    }

    public void UnlockReward(String action) {
        openXMLRewards();
        SharedPreferences settings = getSharedPreferences("MyPrefsFile", 0);
        NodeList nl = rewards_doc.getElementsByTagName(action);
        // Only rew_count is reset. The other rew_ fields keep the previous reward's values if this
        // reward's XML lacks those elements.
        rew_count = 0;
        if (nl.getLength() != 0) {
            ParseRewardsXML(nl);
            if (rew_count > 0 && !CheckCountedReward(action, settings.getInt(action + "_count", 0))) {
                return;
            }
            // The modifier is 2 when online or destroy_ads is set, but the ad prompt forces it
            // back to 1. Points are never multiplied.
            ModifyReward();
            if (this.bShowAdPrompt) {
                this.iRewardModifier = 1;
            }
            EditPoints(this.rew_points, true);
            // Premium users get no coins, and always at least 1 luck. A reward of 0 luck gives 1,
            // and 3 luck with modifier 2 gives 6.
            if (settings.getBoolean("premium", false)) {
                if (this.rew_luck < 1) {
                    EditLuck(1, true);
                } else {
                    EditLuck(this.rew_luck * this.iRewardModifier, true);
                }
            } else {
                EditCoins(this.rew_coins * this.iRewardModifier, true);
                EditLuck(this.rew_luck * this.iRewardModifier, true);
            }
            // Rewards worth 5 points or more use the large sound.
            if (this.rew_points > 4) {
                StartSoundEffect("achievement_large");
            } else {
                StartSoundEffect("achievement_small");
            }
            // Set only after the grant, so an early return above leaves the reward claimable.
            settings.edit().putBoolean(action, true).apply();
            ShowReward();
        }
    }

    public void CheckUberRank() {
        SharedPreferences settings = getSharedPreferences("MyPrefsFile", 0);
        // Book 1 has 72 points possible, book 2 has 126
        int maxPoints = 72;
        int modifiedMaxScore = ReturnCurrentBook();
        int iPoints = settings.getInt("points", 0);
        int iCurrentRank = settings.getInt("lastPercent", 0);
        if (modifiedMaxScore == 2) {
            maxPoints = 126;
            iPoints = settings.getInt("points2", 0);
            iCurrentRank = settings.getInt("lastPercent2", 0);
        }
        // Rounded percentage of the book's maximum. 36 of 72 points gives 50.
        int percent = (int) ((double) Math.round(((double) iPoints / (double) maxPoints) * 100.0d));
        // The alert fires only when the percent band changes, and lastPercent is stored only then.
        // The icon uses rew_art from the last parsed reward.
        if (ReturnPercentLevel(iCurrentRank) != ReturnPercentLevel(percent)) {
            SimpleAlertNotification("Nice work!", "You have achieved: " + percent + "% of the points possible." + ("\n\nFeedback so far: " + ReturnLevel(iPoints, maxPoints)), this.rew_art + "_icon");
            if (modifiedMaxScore == 1) {
                settings.edit().putInt("lastPercent", percent).apply();
            } else if (modifiedMaxScore == 2) {
                settings.edit().putInt("lastPercent2", percent).apply();
            }
        }
    }

    public int ReturnCurrentBook() {
        // Volumes ch50 to ch64 belong to book 2, everything else to book 1
        String bookString = this.strCurrentVolume.substring(2);
        int currentBook = 1;
        try {
            int thisBook = Integer.parseInt(bookString);
            if (thisBook >= 50 && thisBook <= 64) {
                currentBook = 2;
            }
        } catch (NumberFormatException e) {
        }
        return currentBook;
    }

    public void ModifyReward() {
        if (this.bOnline || this.destroy_ads) {
            this.iRewardModifier = 2;
        } else {
            this.iRewardModifier = 1;
        }
    }

    /**
     * Walks every descendant recursively. Node type 1 is ELEMENT_NODE. When several elements share
     * a name, the last one visited wins. Numeric fields throw NumberFormatException on non-numeric
     * text.
     */
    public void ParseRewardsXML(NodeList nodes) {
        if (nodes != null) {
            for (int i = 0; i < nodes.getLength(); i++) {
                Node e = nodes.item(i);
                if (e.getNodeType() == 1) {
                    if (e.getNodeName().equalsIgnoreCase("title")) {
                        this.rew_title = e.getTextContent();
                    } else if (e.getNodeName().equalsIgnoreCase("desc")) {
                        this.rew_desc = e.getTextContent();
                    } else if (e.getNodeName().equalsIgnoreCase("points")) {
                        this.rew_points = Integer.parseInt(e.getTextContent());
                    } else if (e.getNodeName().equalsIgnoreCase("coins")) {
                        this.rew_coins = Integer.parseInt(e.getTextContent());
                    } else if (e.getNodeName().equalsIgnoreCase("luck")) {
                        this.rew_luck = Integer.parseInt(e.getTextContent());
                    } else if (e.getNodeName().equalsIgnoreCase("art")) {
                        this.rew_art = e.getTextContent();
                    } else if (e.getNodeName().equalsIgnoreCase("count")) {
                        this.rew_count = Integer.parseInt(e.getTextContent());
                    }
                }
                if (e.hasChildNodes()) {
                    ParseRewardsXML(e.getChildNodes());
                }
            }
        }
    }

    /**
     * Same recursive walk as ParseRewardsXML. The last cost element found sets iVolCost.
     */
    public void ParseVolumeInfoXML(NodeList nodes) {
        if (nodes != null) {
            for (int i = 0; i < nodes.getLength(); i++) {
                Node e = nodes.item(i);
                if (e.getNodeType() == 1) {
                    if (e.getNodeName().equalsIgnoreCase("cost")) {
                        this.iVolCost = Integer.parseInt(e.getTextContent());
                    }
                }
                if (e.hasChildNodes()) {
                    ParseVolumeInfoXML(e.getChildNodes());
                }
            }
        }
    }

    /**
     * One-shot: clears the notify flag and turns on the booster option, both in memory and in
     * preferences.
     */
    public void BoosterNotification() {
        this.bNotifyForBooster = false;
        SharedPreferences settings = getSharedPreferences("MyPrefsFile", 0);
        settings.edit().putBoolean("bNotifyForBooster", false).apply();
        this.bShowBooster = true;
        settings.edit().putBoolean("bShowBooster", true).apply();
        SimpleAlertNotification("Stat Booster Available!", "You can spend luck points to improve your stats and possibly save your life or increase your score.\n\nYou will now find an option to 'Boost Survival Stats' at the bottom of your choices.", "simple_icon");
    }

    private void RenderSection(String sectionName) {
        this.strNavOpen = "reading";
        NodeList foundNode = this.doc.getElementsByTagName(sectionName);
        Element eSection = (Element)foundNode.item(0);
        // Returns before any view is cleared, so the previous section stays on screen.
        if (eSection == null) {
            SimpleToastMsg("Whoops, the " + sectionName + " section " + this.strCurrentVolume + " didn't render. Please try again.");
            return;
        }
        CheckForBoosterNotification();
        Map<String, String> hmLastChoice = new HashMap<>();
        hmLastChoice.put(this.strCurrentVolume, sectionName);
        LinearLayout layChange = (LinearLayout) findViewById(R.id.txtChange);
        layChange.removeAllViews();
        LinearLayout layForText = (LinearLayout) findViewById(R.id.layStoryContent);
        layForText.removeAllViews();
        NamedNodeMap attr = eSection.getAttributes();
        int ii = 0;
        while (true) {
            if (ii >= attr.getLength()) {
                break;
            }
            Attr theAttribute = (Attr) attr.item(ii);
            String action = theAttribute.getNodeName();
            // Checkpoints are saved with the "CP" tag except on the first render after a death.
            // The rating prompt appears only until it has been shown once.
            if (action.equalsIgnoreCase("checkPoint")) {
                if (!this.bCameFromDeath) {
                    DisplayStatusUpdate("Checkpoint reached. Good job!", "checkpoint");
                    saveGame(sectionName, "CP");
                    if (!RatingsHaveBeenShown()) {
                        PromptForRating();
                    }
                }
            }
            ii++;
        }
        boolean bChoiceApplied = false;
        // bBegin suppresses attribute effects for exactly one render. Every attribute other than
        // reward, hideStats and showStats goes to UpdateStat, including checkPoint.
        if (!this.bBegin) {
            for (int i = 0; i < attr.getLength(); i++) {
                Attr theAttribute = (Attr) attr.item(i);
                String action = theAttribute.getNodeName();
                String value = theAttribute.getNodeValue();
                if (action.equalsIgnoreCase("reward")) {
                    CheckReward(value);
                } else if (action.equalsIgnoreCase("hideStats")) {
                    ((LinearLayout) findViewById(R.id.layStats)).setVisibility(8);
                } else if (action.equalsIgnoreCase("showStats")) {
                    ((LinearLayout) findViewById(R.id.layStats)).setVisibility(0);
                } else {
                    UpdateStat(action, value);
                }
                // True whenever the section has any attribute. The menu tip below only appears on
                // attribute-free sections.
                bChoiceApplied = true;
            }
            CopyCurrentChoiceToLastChoice();
        } else {
            this.bBegin = false;
        }
        ChangeStatDisplay();
        saveGame(sectionName, "");
        printSectionContent(foundNode, sectionName);
        SharedPreferences settings = getSharedPreferences("MyPrefsFile", 0);
        // Shown once, after more than 10 sections have been read. The read counters are
        // incremented later, so this uses the count before this section.
        if (settings.getBoolean("notify_menu", true) && this.iTotalReadCounter > 10 && !bChoiceApplied) {
            Toast toast = Toast.makeText(getApplicationContext(), "Tip: Tap screen to hide/show menu.", 1);
            toast.setGravity(48, 0, 0);
            toast.show();
            settings.edit().putBoolean("notify_menu", false).apply();
        }
        if (this.iTotalReadCounter > this.iTotalReadCounterPlus && settings.getBoolean("show_ads_elsewhere", true)) {
            OpenMsg("ads_elsewhere");
        }
        ((ScrollView) findViewById(R.id.scrollView1)).scrollTo(0, 0);
        CheckConnectionAndTakeAction();
        this.iReadCounter++;
        this.iTotalReadCounter++;
        // The bank grows on each section while ads are shown or destroy_ads is set. Otherwise it
        // shrinks, but never below iAdBankBasement.
        if (this.showAdMobAds || this.destroy_ads) {
            this.iAdBank++;
        } else if (this.iAdBank > this.iAdBankBasement) {
            this.iAdBank--;
        }
        // Stats are hidden whenever the current volume is listed as a cut scene.
        String[] strArr = this.arrayCutScenes;
        int length = strArr.length;
        for (int i2 = 0; i2 < length; i2++) {
            if (this.strCurrentVolume.equalsIgnoreCase(strArr[i2])) {
                ((LinearLayout) findViewById(R.id.layStats)).setVisibility(8);
            }
        }
        // Cleared here, so only the first section after a death skips the checkpoint save.
        this.bCameFromDeath = false;
    }

    private void DisplayStatusUpdate(String description, String type) {
        LinearLayout layChange = (LinearLayout) findViewById(R.id.txtChange);
        TextView theText = new TextView(this);
        // Only type "negative" is red. Every other type, including "checkpoint", shows green.
        String sentiment = "red";
        if (type.equalsIgnoreCase("positive")) {
            sentiment = "green";
        } else if (!type.equalsIgnoreCase("negative")) {
            sentiment = "green";
        }
        // Status lines are 4 units smaller than story text. The description is inserted into HTML
        // unescaped.
        theText.setTextSize(this.fontSize - 4.0f);
        theText.setText(Html.fromHtml("<font  color=\"" + sentiment + "\">" + description + "</font>"));
        layChange.addView(theText);
    }

    /**
     * strStatGap is appended after every value as the separator between stats.
     */
    private void ChangeStatDisplay() {
        ((TextView) findViewById(R.id.life_stat)).setText("Life: " + String.valueOf(this.dLife) + this.strStatGap );
        ((TextView) findViewById(R.id.sanity_stat)).setText("Sanity: " + String.valueOf(this.dSanity) + this.strStatGap);
        ((TextView) findViewById(R.id.manna_stat)).setText("Mana: " + String.valueOf(this.dManna) + this.strStatGap);
        ((TextView) findViewById(R.id.morale_stat)).setText("Morale: " + String.valueOf(this.dMorale) + this.strStatGap);
        ((TextView) findViewById(R.id.favor_stat)).setText("Favor: " + String.valueOf(this.dFavor) + this.strStatGap);
        ((TextView) findViewById(R.id.troops_stat)).setText("Troop Strength: " + String.valueOf(this.dTroops) + this.strStatGap);
        ((TextView) findViewById(R.id.leadership_stat)).setText("Leadership: " + String.valueOf(this.dLeadership) + this.strStatGap);
        ((TextView) findViewById(R.id.gold_stat)).setText("Gold: " + String.valueOf(this.dGold) + this.strStatGap);
        ((TextView) findViewById(R.id.infection_stat)).setText("Infect: " + String.valueOf(this.dInfection) + this.strStatGap);
        ((TextView) findViewById(R.id.popularity_stat)).setText("Pop: " + String.valueOf(this.dPopularity) + this.strStatGap);
        ((TextView) findViewById(R.id.cool_stat)).setText("Cool: " + String.valueOf(this.dCool) + this.strStatGap);
        ((TextView) findViewById(R.id.ratings_stat)).setText("Ratings: " + String.valueOf(this.dRatings) + this.strStatGap);
        ((TextView) findViewById(R.id.bullets_stat)).setText("Ammo: " + String.valueOf(this.dBullets) + this.strStatGap);
        ((TextView) findViewById(R.id.humanity_stat)).setText("Humanity: " + String.valueOf(this.dHumanity) + this.strStatGap);
        ((TextView) findViewById(R.id.rage_stat)).setText("Rage: " + String.valueOf(this.dRage) + this.strStatGap);
        ((TextView) findViewById(R.id.money_stat)).setText("Money: " + String.valueOf(this.dMoney) + this.strStatGap);
        ((TextView) findViewById(R.id.fuel_stat)).setText("Fuel: " + String.valueOf(this.dFuel) + this.strStatGap);
        ((TextView) findViewById(R.id.power_stat)).setText("Power: " + String.valueOf(this.dPower) + this.strStatGap);
        ((TextView) findViewById(R.id.heroism_stat)).setText("Heroism: " + String.valueOf(this.dHeroism) + this.strStatGap);
        ((TextView) findViewById(R.id.moxie_stat)).setText("Moxie: " + String.valueOf(this.dMoxie) + this.strStatGap);
    }

}
