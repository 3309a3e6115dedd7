package com.zalvero.zalvero;
import android.content.Context;
import android.content.SharedPreferences;
import android.content.res.AssetManager;
import android.widget.TextView;
import androidx.appcompat.app.AppCompatActivity;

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
 * Activity that keeps a story's stats in fields, saves and loads them in the "MyPrefsFile"
 * preferences, and reads story and reward XML from the app assets. Save slots are told apart by a
 * category prefix on each key and a volume suffix on most keys.
 */
public class Legends extends AppCompatActivity {

    /**
     * "firstChoice" is the bookmark used when no save exists. LoadAllStatsIntoMemory falls back to
     * the same value.
     */
    String strBookmark = "firstChoice";

    int dSanity = 0;
    int dManna = 0;
    /**
     * The int fields without an initializer still start at 0, as Java fields do, until
     * LoadAllStatsIntoMemory fills them.
     */
    int dLeadership;
    int dTroops;
    int dFavor;
    int dLife;
    int dMorale;

    int dGold = 0;
    int dInfection = 0;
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

    int iTotalRestarts_1;
    int iTotalRestarts_2;
    int iTotalRestarts_3;
    int iChoicesSinceBack;

    /**
     * One death counter for each chapter, ch1 to ch10. Each is saved under a fixed key
     * "dDeaths_Legends_chN".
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

    String strStatGap;
    String strCurrentVolumeLegends;
    String INPUT_XML_FILE_NAME;
    String REWARDS_XML_FILE_NAME;

    Document doc;
    Document rewards_doc;

    /**
     * Refreshes every stat label from the fields. strStatGap should be assigned first, since
     * String concatenation with a null would append the text "null" to each label. Only the fields
     * change the display, so call this after any load or stat change.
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
     * Writes one save slot. Every stat key is strCategory + name + strCurrentVolumeLegends, so the
     * volume must be set before calling or the stats land under another volume. Each put is its
     * own edit and apply. The writes are separate, so an interruption can leave some keys updated
     * and others not.
     */
    private void saveGame(String strBookmark, String strCategory)
    {

        SharedPreferences sharedPref = getSharedPreferences("MyPrefsFile", Context.MODE_PRIVATE);

        // Marks this category as opened, so a later "firstOpeningLegends" check with the same
        // prefix reads false.
        sharedPref.edit().putBoolean(strCategory + "firstOpeningLegends", false).apply();

        // The volume itself is stored under a key with no volume suffix. A later load with the
        // empty category finds it before building the volume-suffixed stat keys.
        sharedPref.edit().putString(strCategory + "strCurrentVolumeLegends", strCurrentVolumeLegends).apply();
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

        // Death counts ignore strCategory. Saving any slot overwrites the single shared set of
        // counters.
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
     * Copies the "CurrentChoice" slot of the current volume into the "LastChoice" slot. Both are
     * read and written under the in-memory strCurrentVolumeLegends. If a current value was never
     * saved, the copy gets the starting value, "firstChoice" for the bookmark, or "ch1" for the
     * volume.
     */
    public void CopyCurrentChoiceToLastChoice(){
        SharedPreferences sharedPref = getSharedPreferences("MyPrefsFile", Context.MODE_PRIVATE);

        sharedPref.edit().putString("LastChoicesavedBookmarkLegends" + strCurrentVolumeLegends, sharedPref.getString("CurrentChoicesavedBookmarkLegends" + strCurrentVolumeLegends, "firstChoice")).apply();

        // The volume key has no volume suffix, unlike the other keys copied here.
        sharedPref.edit().putString("LastChoicestrCurrentVolumeLegends", sharedPref.getString("CurrentChoicestrCurrentVolumeLegends", "ch1")).apply();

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
        // saveGame never writes a "Special1" key, so this copies an earlier stored value or else
        // the "special1" starting value.
        sharedPref.edit().putInt("LastChoicesavedSpecial1Legends" + strCurrentVolumeLegends, sharedPref.getInt("CurrentChoicesavedSpecial1Legends" + strCurrentVolumeLegends, ReturnStartingStatValue("special1"))).apply();
        sharedPref.edit().putInt("LastChoicesavedHeroismLegends" + strCurrentVolumeLegends, sharedPref.getInt("CurrentChoicesavedHeroismLegends" + strCurrentVolumeLegends, ReturnStartingStatValue("heroism"))).apply();
    }

    private void LoadAllStatsIntoMemory(String strCategory)
    {
        SharedPreferences sharedPref = getSharedPreferences("MyPrefsFile", Context.MODE_PRIVATE);

        // The volume is read from preferences only when the category is empty. For any other
        // category the in-memory strCurrentVolumeLegends is kept. It must already be set, because
        // every stat key below ends with it; if it is null, the keys end in "null".
        if (strCategory.isEmpty()) {
            strCurrentVolumeLegends = sharedPref.getString(strCategory + "strCurrentVolumeLegends", "ch1");
        }

        // Each stat key is category + name + volume, the same layout saveGame writes. For example,
        // category "" and volume "ch1" read "savedLifeLegendsch1". A key that is missing yields
        // ReturnStartingStatValue for that stat, so a fresh slot starts from starting values
        // rather than zero.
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

        // Restart counts carry the category prefix but no volume suffix, so they are shared by
        // every volume within one category.
        iTotalRestarts_1 = sharedPref.getInt(strCategory + "iTotalRestarts_1_Legends", 0);
        iTotalRestarts_2 = sharedPref.getInt(strCategory + "iTotalRestarts_2_Legends", 0);
        iTotalRestarts_3 = sharedPref.getInt(strCategory + "iTotalRestarts_3_Legends", 0);

        // "none" is only a sentinel for a missing key. It is swapped for "firstChoice" next, so
        // the loaded bookmark is never "none", in any letter case.
        strBookmark = sharedPref.getString(strCategory + "savedBookmarkLegends" + strCurrentVolumeLegends, "none");

        if (strBookmark.equalsIgnoreCase("none"))
            strBookmark = "firstChoice";

        // This counter and the death counts below use fixed keys without a category or volume.
        // They are the same for every save slot.
        iChoicesSinceBack = sharedPref.getInt("iChoicesSinceBack", 0);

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
     * Parses INPUT_XML_FILE_NAME from the app assets into doc. INPUT_XML_FILE_NAME must be set
     * before this runs. On a missing file or bad XML the exception is only printed, and doc keeps
     * its earlier value, which is null if nothing was parsed before.
     */
    private void openXML() {

        DocumentBuilderFactory dbf = DocumentBuilderFactory.newInstance();

        // Turns off DTD validation, so an asset that breaks its declared DTD still parses if it is
        // well-formed XML.
        dbf.setValidating(false);

        DocumentBuilder db;

        try     {
            db = dbf.newDocumentBuilder();
            AssetManager assetManager = getApplicationContext().getAssets();
            InputStream inputStream = assetManager.open(INPUT_XML_FILE_NAME);
            doc = db.parse(new InputSource(inputStream));
        } catch (SAXException e) {
            e.printStackTrace();
        } catch (IOException e) {
            e.printStackTrace();
        } catch (ParserConfigurationException e) {
            e.printStackTrace();
        }

    }

    /**
     * Same steps as openXML, but for REWARDS_XML_FILE_NAME into rewards_doc. On failure
     * rewards_doc keeps its earlier value, which may be null.
     */
    private void openXMLRewards() {

        DocumentBuilderFactory dbf = DocumentBuilderFactory.newInstance();

        dbf.setValidating(false);

        DocumentBuilder db;

        try     {
            db = dbf.newDocumentBuilder();
            AssetManager assetManager = getApplicationContext().getAssets();
            InputStream inputStream = assetManager.open(REWARDS_XML_FILE_NAME);
            rewards_doc = db.parse(new InputSource(inputStream));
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
        // An empty or element-free list returns "".
        String fragmentedText = "";
        Node item;
        for (int j = 0; j < nl.getLength(); j++){

            item = nl.item(j);
            // 1 is Node.ELEMENT_NODE. Text nodes between elements, such as whitespace, are
            // skipped, and elements with any other name are dropped.
            if (item.getNodeType() == 1) {
                if (item.getNodeName().equals("run")) {

                    String tempText = item.getTextContent();
                    tempText.trim();
                    // The text is appended as-is, so spacing between runs comes only from the XML
                    // content. For example, run "A ", italic "B" gives "A <i>B</i>".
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
}
