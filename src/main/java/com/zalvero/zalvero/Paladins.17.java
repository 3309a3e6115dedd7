package com.zalvero.zalvero;
import android.content.SharedPreferences;
import androidx.appcompat.app.AppCompatActivity;
import com.anjlab.android.iab.v3.BillingProcessor;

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

@SuppressWarnings("ALL")
public class Paladins extends AppCompatActivity implements BillingProcessor.IBillingHandler {

    /**
     * One death counter per chapter, ch1 through ch105. Each is persisted under a key identical to
     * its field name, so a chapter beyond 105 has no field and no load.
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

    /**
     * Volume id such as "ch1". It is appended to every per-volume save key, so it must be set
     * before the stats are read.
     */
    String strCurrentVolumePaladins;

    /**
     * Name of the choice the player resumes at. "firstChoice" is the start of a volume and is also
     * the fallback when nothing is saved.
     */
    String strBookmark = "firstChoice";

    /**
     * Stats stay 0 until LoadAllStatsIntoMemory replaces them with the saved value or the starting
     * value.
     */
    int dSanity = 0;
    int dManna = 0;
    int dGold = 0;
    int dInfection = 0;
    int dPopularity = 0;
    int dCool = 0;
    int dRatings = 0;
    int dBullets = 0; //integer, bullets
    int dHumanity = 0;
    int dRage = 0;
    int dMoney = 0; //integer, money
    int dFuel = 0;  //integer, gas tank
    int dPower = 0;
    int dHeroism = 0;
    int dMoxie = 0;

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

        // Restart counters carry the story prefix but no volume suffix, so all volumes of one
        // story share the same two counts.
        iTotalRestarts_1 = prefs.getInt(strStoryUnique + "iTotalRestarts_1", 0);
        iTotalRestarts_2 = prefs.getInt(strStoryUnique + "iTotalRestarts_2", 0);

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
     * These five stats are loaded in LoadAllStatsIntoMemory together with the fields above. Field
     * order does not matter in Java.
     */
    int dLife;
    int dTroops;
    int dFavor;
    int dMorale;
    int dLeadership;

    /**
     * These are null until the matching openXML method succeeds.
     */
    Document doc;
    Document rewards_doc;
    Document volume_info_doc;

    String INPUT_XML_FILE_NAME;
    String REWARDS_XML_FILE_NAME;
    String VOLUME_INFO_XML_FILE_NAME;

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
            InputStream stream = getApplicationContext().getAssets().open(INPUT_XML_FILE_NAME);
            doc = dBuilder.parse(new InputSource(stream));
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
            InputStream stream = getApplicationContext().getAssets().open(REWARDS_XML_FILE_NAME);
            rewards_doc = dBuilder.parse(new InputSource(stream));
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
            InputStream stream = getApplicationContext().getAssets().open(VOLUME_INFO_XML_FILE_NAME);
            volume_info_doc = dBuilder.parse(new InputSource(stream));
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

    /**
     * Loaded per story from "iTotalRestarts_1", with a default of 0.
     */
    int iTotalRestarts_1;

    /**
     * Loaded per story from "iTotalRestarts_2", with a default of 0.
     */
    int iTotalRestarts_2;

    /**
     * Loaded from a single global key, with a default of 0.
     */
    int iChoicesSinceBack;

}
