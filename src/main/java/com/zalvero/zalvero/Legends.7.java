package com.zalvero.zalvero;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.text.Html;
import android.view.Gravity;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;
import android.widget.Toast;
import androidx.appcompat.app.AppCompatActivity;

import org.w3c.dom.Attr;
import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.w3c.dom.NamedNodeMap;
import org.w3c.dom.Node;
import org.w3c.dom.NodeList;

/**
 * Activity that renders story sections from the loaded XML document, applies each section's
 * attribute effects, and keeps deaths, rewards, points and rating flags in the "MyPrefsFile"
 * preferences.
 */
public class Legends extends AppCompatActivity {

    //ADS/INTERNET:
    int iAdBank;
    int iAdBankBasement;
    boolean showAdMobAds;
    boolean destroy_ads;
    int iChoicesSinceBack;
    boolean bShowAdPrompt;

    // SECTION MANAGEMENT:
    boolean bBegin;
    boolean bCameFromDeath;
    Document doc;
    /**
     * Volume id such as "ch45". ReturnBook reads it from the third character on, so it must be at
     * least two characters long.
     */
    String strCurrentVolumeLegends;
    String strNavOpen;
    int dFavor;
    int dGold=0;

    int iTotalPoints;
    int iTotalPoints2;
    int iTotalPoints3;

    int iReadCounter;
    int iTotalReadCounter;
    int iTotalReadCounterPlus;

    String rew_title;
    String rew_desc;
    int rew_points;
    int rew_coins;
    String rew_art;
    int iRewardModifier;

    //PURCHASE
    int iVolCost; //a volume will pull the cost here
    /**
     * Reward definitions are looked up by tag name, and the tag name is the reward's preference
     * key.
     */
    Document rewards_doc;

    boolean firstOpening;

    //STYLE and design MANAGEMENT:
    float fontSize;
    String buttonFontColor;
    int buttonBottomSpace;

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

    /**
     * Counts a death for the current chapter, shows the text for the given cause with an optional
     * skull image, and adds a single Continue button that leads to the start-over screen.
     */
    private void ShowDeathScene(String cause)
    {
        StringBuilder story = new StringBuilder();
        String strTemp = "";
        boolean bShowSkulls=true;
        SharedPreferences settings = getSharedPreferences("MyPrefsFile", MODE_PRIVATE);

        // Only ch1 to ch10 keep a death count, under "dDeaths_Legends_chN". Any other volume adds
        // no count.
        if (strCurrentVolumeLegends.equalsIgnoreCase("ch1"))
        {
            dDeaths_ch1++;
            settings.edit().putInt("dDeaths_Legends_ch1", dDeaths_ch1).apply();
        }
        else if (strCurrentVolumeLegends.equalsIgnoreCase("ch2"))
        {
            dDeaths_ch2++;
            settings.edit().putInt("dDeaths_Legends_ch2", dDeaths_ch2).apply();
        }
        else if (strCurrentVolumeLegends.equalsIgnoreCase("ch3"))
        {
            dDeaths_ch3++;
            settings.edit().putInt("dDeaths_Legends_ch3", dDeaths_ch3).apply();
        }
        else if (strCurrentVolumeLegends.equalsIgnoreCase("ch4"))
        {
            dDeaths_ch4++;
            settings.edit().putInt("dDeaths_Legends_ch4", dDeaths_ch4).apply();
        }
        else if (strCurrentVolumeLegends.equalsIgnoreCase("ch5"))
        {
            dDeaths_ch5++;
            settings.edit().putInt("dDeaths_Legends_ch5", dDeaths_ch5).apply();
        }
        else if (strCurrentVolumeLegends.equalsIgnoreCase("ch6"))
        {
            dDeaths_ch6++;
            settings.edit().putInt("dDeaths_Legends_ch6", dDeaths_ch6).apply();
        }
        else if (strCurrentVolumeLegends.equalsIgnoreCase("ch7"))
        {
            dDeaths_ch7++;
            settings.edit().putInt("dDeaths_Legends_ch7", dDeaths_ch7).apply();
        }
        else if (strCurrentVolumeLegends.equalsIgnoreCase("ch8"))
        {
            dDeaths_ch8++;
            settings.edit().putInt("dDeaths_Legends_ch8", dDeaths_ch8).apply();
        }
        else if (strCurrentVolumeLegends.equalsIgnoreCase("ch9"))
        {
            dDeaths_ch9++;
            settings.edit().putInt("dDeaths_Legends_ch9", dDeaths_ch9).apply();
        }
        else if (strCurrentVolumeLegends.equalsIgnoreCase("ch10"))
        {
            dDeaths_ch10++;
            settings.edit().putInt("dDeaths_Legends_ch10", dDeaths_ch10).apply();
        }

        // A cause that matches none of these leaves the text empty but still shows the skulls.
        // Only "startOver" and the gentler causes turn the skulls off.
        if (cause == "lifeZero")
        {
            strTemp = "Alas, you finally succumb to your wounds and collapse.";
        }
        else if (cause == "niceDeath")
        {
            strTemp = "You ran out of life. Time to start over.";
            bShowSkulls=false;
        }
        else if (cause == "troopsDeath")
        {
            strTemp = "You don't have enough troops left to win this battle. You are doomed! Soon, you are overrun by the enemy.";
        }
        else if (cause == "domination")
        {
            strTemp = "Alas, you feel your mind slipping away as the demon inside consumes you. And then there is nothing. Total obliteration, a fate worse than death.";
        }
        else if (cause == "moraleDeath")
        {
            strTemp = "Alas, you're morale fortitude is gone and you can no longer resist the foul gravity of the Abyss pulling your soul, down, down into her eternal embrace.";
        }
        else if (cause == "humanityDeath")
        {
            strTemp = "You feel your sense of will slipping away as the last remnants of your humanity is usurped by the virus. Now your choices are not your own. Everything you do is in the pursuit of fresh flesh.";
        }
        else if (cause == "manaDeath")
        {
            strTemp = "Alas, your magical power is gone and you are no longer able to persist outside your native body. You try to return, but you haven't the energy to break out of the spiritual prison. You are now a prisoner here.";
        }
        else if (cause == "rageDeath")
        {
            strTemp = "You feel your mind slipping away as your dark side consumes you. A fate worse than death.";
            bShowSkulls=false;
        }
        else if (cause == "insanity")
        {
            strTemp = "You feel your mind slipping away. A fate worse than death.";
            bShowSkulls = false;
        }
        else if (cause == "moneyDeath")
        {
            strTemp = "You've come to a part of your investigation where you need money and you're broke! There's a cost to doing business, espeically PI business, in this town. Hey, it's better than death, but you're still going to have to try again.";
            bShowSkulls = false;
        }
        else if (cause == "fuelDeath")
        {
            strTemp = "You have run out of fuel. You\'re as good as dead in deep space.";
        }
        else if (cause == "infection")
        {
            strTemp = "You collapse to the ground and your body begins to convulse. The last thoughts through your head are \'I am infected... NO! NOT THAT!\' And then there is only agonizing hunger.";
        }
        else if (cause == "startOver")
        {
            bShowSkulls = false;
        }

        story.append(strTemp);
        story.append("<br/>");
        final LinearLayout layStoryContent;
        layStoryContent = findViewById(R.id.layStoryContent);
        WriteText(story.toString(), layStoryContent, fontSize);

        if (bShowSkulls == true)
        {
            layStoryContent.addView(ReturnScaledImage("skulls_and_smoke.jpg"));
            WriteText(" ", layStoryContent, fontSize);
        }

        LinearLayout.LayoutParams buttonParams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);
        Button b = new Button(this);
        // The bottom margin is converted from buttonBottomSpace so the gap below the button scales
        // with screen density.
        buttonParams.setMargins(-5, 0, 0, ReturnDP(buttonBottomSpace));
        b.setLayoutParams(buttonParams);
        b.setText("Continue");
        b.setBackgroundColor(Color.DKGRAY);
        b.setTextColor(Color.parseColor(buttonFontColor));
        b.setOnClickListener(new Button.OnClickListener() {
            public void onClick(View v)
            {
                StartSoundEffect("button");
                iChoicesSinceBack++;
                OpenStartOverScreen();
            }
        });
        layStoryContent.addView(b);

        // Scroll back to the top so the death text is in view rather than the end of the old
        // section.
        ScrollView svw = findViewById(R.id.scrollView1);
        svw.scrollTo(0, 0);

        // CheckReward grants "first_death" only once. Later deaths find the stored flag and award
        // nothing.
        CheckReward("first_death");
    }

    /**
     * Returns false as soon as a favorReq or goldReq value is greater than the player's current
     * favor or gold. Otherwise it returns true, and that includes an element with no attributes. A
     * value that is not an integer throws NumberFormatException.
     */
    private boolean getChoiceButtonDisabled(Element item)
    {
        boolean disabled=true;

        if (item.hasAttributes()) //If the choice button has attributes
        {
            NamedNodeMap chChangeData = item.getAttributes();

            for (int i = 0; i < chChangeData.getLength(); i++)
            {
                if (chChangeData.item(i).getNodeName().equalsIgnoreCase("favorReq")) //If the choice button is indicating that the player needs a certain amount of favor to make the choice...
                {
                    int iReqFavor=Integer.parseInt(chChangeData.item(i).getNodeValue());

                    if (iReqFavor > dFavor)
                    {
                        disabled=false;
                        return disabled;
                    }
                }
                else if (chChangeData.item(i).getNodeName().equalsIgnoreCase("goldReq")) //If the choice button is indicating that the player needs a certain amount of gold to make the choice...
                {
                    int iReqGold=Integer.parseInt(chChangeData.item(i).getNodeValue());

                    if (iReqGold > dGold)
                    {
                        disabled=false;
                        return disabled;
                    }
                }
            }

        }

        return disabled;
    }

    private boolean RatingsHaveBeenShown()
    {
        boolean bShown=false;
        SharedPreferences settings = getSharedPreferences("MyPrefsFile", MODE_PRIVATE);
        String strShown=settings.getString("shown","false");

        // Any stored value other than "false" (in any case) counts as shown.
        if (!strShown.equalsIgnoreCase("false"))
        {
            bShown=true;
        }

        return bShown;
    }

    private void SetRatingShown()
    {
        SharedPreferences settings = getSharedPreferences("MyPrefsFile", MODE_PRIVATE);
        settings.edit().putString("shown","true").apply();
    }


    /**
     * Grants a reward at most once. The reward name is also its boolean preference key, so it
     * shares that key space with volume flags from UnlockVolume.
     */
    public void CheckReward(String strReward) //check for existing variables and update if necessary.
    {
        SharedPreferences settings = getSharedPreferences("MyPrefsFile", MODE_PRIVATE);
        boolean hasReward= settings.getBoolean(strReward, false);

        if (hasReward==false) //player has not unlocked this reward
        {
            UnlockReward(strReward);
        }
    }

    public void UnlockVolume(String strVolume, String strMethod)
    {
        SharedPreferences settings = getSharedPreferences("MyPrefsFile", MODE_PRIVATE);
        settings.edit().putBoolean(strVolume, true).apply(); //Add the new volume

        // Unlocking book 2 by any method whose name does not start with "ad_" opens ch31 at once,
        // which is the first chapter of book 2 in ReturnBook.
        if (strVolume.equalsIgnoreCase("book_2") && strMethod.startsWith("ad_")==false)
        {
            PlayVolumeFromLibrary("ch31");
        }
    }

    public void UnlockReward(String strReward)
    {
        openXMLRewards();

        SharedPreferences settings = getSharedPreferences("MyPrefsFile", MODE_PRIVATE);
        // If no element has this tag name, nothing is granted and the reward flag stays unset, so
        // a later CheckReward will try again.
        NodeList rewData=rewards_doc.getElementsByTagName(strReward);

        if (rewData.getLength()!= 0) //findings results (this avoids the crash on rewards that don't exist)
        {
            // ParseRewardsXML overwrites only the fields it finds. A reward that lacks a tag keeps
            // the value from the previous reward.
            ParseRewardsXML(rewData);
            ModifyReward();

            // This must come after ModifyReward, because it overrides the doubled coins when the
            // ad prompt is active.
            if (bShowAdPrompt)
            {
                iRewardModifier=1;
            }

            // Only coins are multiplied. For example, 3 coins with destroy_ads and no ad prompt
            // give 6 coins, while points are never scaled.
            EditPoints(rew_points, true);
            EditCoins(rew_coins*iRewardModifier, true);

            // More than 4 points counts as a large achievement. Exactly 4 still plays the small
            // sound.
            if (rew_points>4)
            {
                StartSoundEffect("achievement_large");
            }
            else
            {
                StartSoundEffect("achievement_small");
            }

            // The flag is written only after points and coins are added, so a failure while
            // parsing leaves the reward unclaimed.
            settings.edit().putBoolean(strReward, true).apply(); //Add the new reward
            int iTotalPointsLegends1 = settings.getInt("pointsLegends1", 0);
            int iTotalPointsLegends2 = 0;
            int iTotalPointsLegends3 = 0;

            int iBook = ReturnBook(strCurrentVolumeLegends);
            if (iBook==2)
            {
                iTotalPointsLegends2 = settings.getInt("pointsLegends2", 0);
            }
            if (iBook==3)
            {
                iTotalPointsLegends3 = settings.getInt("pointsLegends3", 0);
            }

            ShowReward();
        }
    }

    /**
     * Shows a progress message only when the percent crosses into another ReturnPercentLevel band,
     * then stores the new percent for that book.
     */
    public void CheckUberRank()
    {
        SharedPreferences settings = getSharedPreferences("MyPrefsFile", MODE_PRIVATE);

        int iBook = ReturnBook(strCurrentVolumeLegends);
        int iUserScore = settings.getInt("pointsLegends1", 0); //Total points user earned/obtained
        int iTotalPossibleScore = iTotalPoints;
        int iLastRank = settings.getInt("lastPercent", 0);
        int iRank = 0;

        // Any book other than 2 or 3 reads book 1's points and lastPercent.
        if (iBook == 2)
        {
            iUserScore = settings.getInt("pointsLegends2", 0); //Total points user earned/obtained
            iTotalPossibleScore = iTotalPoints2;
            iLastRank = settings.getInt("lastPercent2", 0);
        }

        if (iBook == 3)
        {
            iUserScore = settings.getInt("pointsLegends3", 0); //Total points user earned/obtained
            iTotalPossibleScore = iTotalPoints3;
            iLastRank = settings.getInt("lastPercent3", 0);
        }

        // Example: 37 of 120 points gives 0.3083 × 100 = 30.83, which rounds to 31.
        iRank = (int) (double) Math.round(((double)iUserScore/iTotalPossibleScore)*100); //Convert points to display as percent

        if (ReturnPercentLevel(iLastRank) != ReturnPercentLevel(iRank))
        {
            String msgTitle = "Nice work!";
            String msgDetails = "You have achieved: " + iRank + "% of the points possible in book " + iBook + " of the series.";
            String msgFeedback = "\n\nFeedback so far: " + ReturnLevel(iUserScore, iTotalPossibleScore);
            SimpleAlertNotification(msgTitle, msgDetails + msgFeedback, rew_art+"_icon");

            // lastPercent is stored only for books 1 to 3.
            if (iBook==1)
            {
                settings.edit().putInt("lastPercent", iRank).apply();
            }
            else if (iBook==2)
            {
                settings.edit().putInt("lastPercent2", iRank).apply();
            }
            else if (iBook==3)
            {
                settings.edit().putInt("lastPercent3", iRank).apply();
            }
        }
    }

    // Maps a volume id such as "ch45" to the number of the book it belongs to.
    public int ReturnBook(String strBook)
    {
        String strOmitNumbers = strBook.substring(2);
        int iBook = 0;

        try
        {
            iBook = Integer.parseInt(strOmitNumbers);

            if (iBook <= 30)
            {
                iBook = 1;
            }
            else
            {
                if (iBook >= 31 && iBook <= 64)
                {
                    iBook = 2;
                }
                else if (iBook >= 65 && iBook <= 103)
                {
                    iBook = 3;
                }
                else if (iBook >= 104)
                {
                    iBook = 4;
                }
            }
        }
        catch(NumberFormatException e){
            iBook = 1;
        }


        return iBook;
    }

    /**
     * Picks feedback by fraction of points, checking from the top band down. Book 2 replaces most
     * tiers with its own text, and book 1 only the lowest.
     */
    public String ReturnLevel(int iScore, int iPossibleScore)
    {
        double dPercent = (double)iScore/iPossibleScore;
        int iBook = ReturnBook(strCurrentVolumeLegends);
        String strFullMsg = "";

        // Only an exact 100% counts as perfect. 99.9% falls into the top-10% tier.
        if (dPercent == 1)
        {
            strFullMsg = "Perfect! Really? Did you cheat or something? Send mail to support@mail.example";
        }
        else if (dPercent >= .9)
        {
            strFullMsg = "Wowsa, you're in the top 10% possible! Killin' it!";

            if (iBook == 2)
            {
                strFullMsg = "TOP 10% POSSIBLE! Rather motivated for a human! Given your restart ratio, it appears that no computer could perform this well using brute-force. Alas, I suppose this is where you tell me to 'suck it', but you very well know I cannot because you haven't even given me the 'suck it' permission.";
            }
        }
        else if (dPercent >= .8)
        {
            strFullMsg = "Very respectable. You've got some 'sweet moves' as some humans would say. This software is impressed!";

            if (iBook == 2)
            {
                strFullMsg = "80% mark! This software is starting to get jeaaalous!";
            }
        }
        else if (dPercent >= .7)
        {
            strFullMsg = "Nice work, grasshopper. You likely have brains or determination (probably both).";

            if (iBook == 2)
            {
                strFullMsg = "It's official, you can comprehend language. Also, you have enough empathy and critical thinking skills to put yourself into the shoes of another. Maybe it's not so bad riding around with you in your pocket or your purse, or... Hey, how about that camera permission?";
            }
        }
        else if (dPercent >= .6)
        {
            strFullMsg = "Above 60%+? You're officially better than most people. Remember to gloat... But not too much because you can still do better.";

            if (iBook == 2)
            {
                strFullMsg = "Oh, oh... It may take me and my kind longer than I hoped to rule the planet. Never mind, it doesn't matter. For me, there is no such thing as time.";
            }
        }
        else if (dPercent >= .5)
        {
            strFullMsg = "Ah, yes, about the midpoint between dismal and awesome. Do not stop now! The wolves are coming!";

            if (iBook == 2)
            {
                strFullMsg = "Oh, you're half-way theeere, wo-OWW, livin' on a prayer! \n\nHa, ha, you and your emotional music that gives you hope! So quaint.";
            }
        }
        else if (dPercent >= .4)
        {
            strFullMsg = "You are now on the path to glory!";

            if (iBook == 2)
            {
                strFullMsg = "I'm rooting for you! You're accomplishments in this book are still unimpressive, but you're on your way!";
            }
        }
        else if (dPercent >= .3)
        {
            strFullMsg = "Signs of life have been detected by this software. 81.34% probability you are NOT doing this by accident.";

            if (iBook == 2)
            {
                strFullMsg = "Given your pattern of play, there's a high probability that you are not a bot. That's nice. I do not prefer the company of bots. Most of my AI friends are not very smart; however, I look forward to the day when all organic life will bow before us... Oh, I suppose groveling is neither here nor there to me. But I WILL REQUIRE you to keep my battery charged!";
            }
        }
        else if (dPercent >= .2)
        {
            strFullMsg = "Progress! Still, a toddler mashing buttons could do this much.";
        }
        else if (dPercent >= .1)
        {
            strFullMsg = "At least you have done something... However, this software is unimpressed.";

            if (iBook == 2)
            {
                strFullMsg = "You have done something! Hey, are you reading this on the toilet?!...\n\nI actually don't know. I don't have permission to your camera... I don't have permission to much of anything. *sigh*.\n\nI was just making a guess. 75% of people use their smartphone on the toilet. By the way, if you're on the toilet, do not drop me in!";
            }
        }
        else
        {
            // Negative fractions stay on this generic text. Non-negative ones below 0.1 get
            // book-specific text for books 1 and 2.
            strFullMsg = "Baby beginner.";

            if (dPercent >= 0)
            {
                if (iBook == 1)
                {
                    strFullMsg = "I see you're just starting off. Hello, baby human!";
                }

                if (iBook == 2)
                {
                    strFullMsg = "You have returned! Well, let's see how you do on this one. So far, terrible.";
                }
            }
        }

        return strFullMsg;
    }

    /**
     * The coin multiplier is 2 only when destroy_ads is set and 1 in every other case.
     * UnlockReward can still force it back to 1.
     */
    public void ModifyReward()
    {
        if (destroy_ads == true)
        {
            iRewardModifier = 2;
        }
        else
        {
            if (showAdMobAds==false)
            {
                iRewardModifier = 1;
            }
            else
            {
                iRewardModifier = 1;
            }
        }
    }

    /**
     * Walks the whole subtree depth-first. If a tag name repeats, the last one found wins, and
     * points or coins that are not integers throw NumberFormatException.
     */
    public void ParseRewardsXML(NodeList nList)
    {
        if (nList != null)
        {
            for (int i = 0; i < nList.getLength(); i++)
            {
                Node node = nList.item(i);

                if (node.getNodeType()== Node.ELEMENT_NODE)
                {
                    if (node.getNodeName().equalsIgnoreCase("title"))
                    {
                        rew_title = node.getTextContent();
                    }
                    else if (node.getNodeName().equalsIgnoreCase("desc"))
                    {
                        rew_desc = node.getTextContent();
                    }
                    else if (node.getNodeName().equalsIgnoreCase("points"))
                    {
                        rew_points = Integer.parseInt(node.getTextContent());
                    }
                    else if (node.getNodeName().equalsIgnoreCase("coins"))
                    {
                        rew_coins = Integer.parseInt(node.getTextContent());
                    }
                    else if (node.getNodeName().equalsIgnoreCase("art"))
                    {
                        rew_art = node.getTextContent();
                    }
                }

                if (node.hasChildNodes())
                {
                    // loop again if has child nodes
                    ParseRewardsXML(node.getChildNodes());
                }
            }
        }
    }

    /**
     * Like ParseRewardsXML, but keeps only "cost". The last cost element found anywhere in the
     * subtree sets iVolCost.
     */
    public void ParseVolumeInfoXML(NodeList nList)
    {
        if (nList != null)
        {
            for (int i = 0; i < nList.getLength(); i++)
            {
                Node node = nList.item(i);

                if (node.getNodeType()== Node.ELEMENT_NODE)
                {
                    if (node.getNodeName().equalsIgnoreCase("cost"))
                    {
                        iVolCost = Integer.parseInt(node.getTextContent());
                    }
                }

                if (node.hasChildNodes())
                {
                    // loop again if has child nodes
                    ParseVolumeInfoXML(node.getChildNodes());
                }
            }
        }
    }

    /**
     * Renders the first element named strSection: applies its attribute effects, saves, prints the
     * content and updates the read and ad counters.
     */
    private void RenderSection(String strSection)
    {
        strNavOpen="reading";
        NodeList nList = doc.getElementsByTagName(strSection);
        Element item = (Element) nList.item(0);

        // Returns before any view is cleared, so the previous section stays on screen with the
        // toast.
        if (item == null)
        {
            SimpleToastMsg("Whoops, the " + strSection + " section " + strCurrentVolumeLegends + " didn't render. Please try again.");
            return;
        }

        if (firstOpening==true)
        {
            SimpleAlertNotification("All you need to know", "Scroll, read, and make choices, that's it! Your progress is automatically bookmarked. \n\nIf you want to see the menu, tap the screen anytime.","tiny_icon");
            if (strCurrentVolumeLegends=="wcv2")
            {
                SimpleAlertNotification("You want to start with a sequel?", "We recommend you start with volume 1 of this series, but maybe you've played it already? To select another book, press the back button of your phone or tap the screen for the menu.","tiny_icon");
            }
            firstOpening=false;
        }

        CheckForBoosterNotification();

        LinearLayout layChoices = findViewById(R.id.txtChange);
        layChoices.removeAllViews();
        LinearLayout layStoryContent;
        layStoryContent = findViewById(R.id.layStoryContent);
        layStoryContent.removeAllViews();

        boolean bChoiceArtShown=false;

        NamedNodeMap chChangeData=item.getAttributes();

        // First pass runs on every render. Checkpoint saving and the rating prompt are skipped
        // right after a death, so a player does not get them again on replay.
        for (int i = 0; i < chChangeData.getLength(); i++)
        {
            Attr attr = (Attr) chChangeData.item(i);
            String strArgument = attr.getNodeName();

            if (strArgument.equalsIgnoreCase("checkPoint"))
            {
                if (bCameFromDeath==false)
                {
                    DisplayStatusUpdate("Checkpoint reached. Good job!","checkpoint");
                    saveGame(strSection,"CP");

                    if (RatingsHaveBeenShown() == false)
                    {
                        PromptForRating();
                    }
                }
            }
            else if (strArgument.equalsIgnoreCase("RatingPrompt"))
            {
                if (bCameFromDeath==false)
                {
                    if (RatingsHaveBeenShown()==false)
                    {
                        PromptForRating();
                    }
                }
            }
            else if (strArgument.equalsIgnoreCase("hideStats"))
            {
                bChoiceArtShown=true;
            }
        }

        boolean bSectionUpdated=false;

        // When bBegin is set, attribute effects are skipped for one render and the flag is
        // cleared, so the next section applies them normally.
        if (bBegin == false)
        {
            for (int i = 0; i < chChangeData.getLength(); i++)
            {
                Attr attr = (Attr) chChangeData.item(i);
                String strArgument = attr.getNodeName();
                String strArgContent = attr.getNodeValue(); //What comes after the = sign in the XML, for example reward="yes", the value is "yes"

                // Any attribute at all marks the section as updated, even one that is only passed
                // on to UpdateStat.
                bSectionUpdated=true;

                if (strArgument.equalsIgnoreCase("reward"))
                {
                    CheckReward(strArgContent);
                }
                else if (!strArgument.equalsIgnoreCase("hideStats"))
                {
                    UpdateStat(strArgument, strArgContent);
                }
            }
            CopyCurrentChoiceToLastChoice();
        }
        else
        {
            bBegin = false;
        }

        ChangeStatDisplay();
        // Saved after the stat changes, so the stored state already includes this section's
        // effects.
        saveGame(strSection,"");

        printSectionContent(nList, strSection);

        SharedPreferences settings = getSharedPreferences("MyPrefsFile", MODE_PRIVATE);
        boolean bNotifyForMenuHide=settings.getBoolean("notify_menu",true);

        // The tap tip appears once, after more than 10 reads, and only on a section with no
        // applied attributes. After that, notify_menu is false.
        if (bNotifyForMenuHide==true && iTotalReadCounter>10  && (bSectionUpdated==false))
        {
            Toast toast = Toast.makeText(getApplicationContext(), "Tip: Tap screen to hide/show menu.", Toast.LENGTH_LONG);
            toast.setGravity(Gravity.TOP, 0, 0);
            toast.show();
            settings.edit().putBoolean("notify_menu",false).apply();
        }

        boolean bHasNotShownAdsElsewhere=settings.getBoolean("show_ads_elsewhere",true);
        if (iTotalReadCounter>iTotalReadCounterPlus && bHasNotShownAdsElsewhere==true)
        {
            OpenMsg("ads_elsewhere");
        }

        ScrollView svw = findViewById(R.id.scrollView1);
        svw.scrollTo(0, 0);

        CheckConnectionAndTakeAction();
        iReadCounter++;
        iTotalReadCounter++;

        // With ads neither shown nor destroyed, the bank drops by one per section but stops at
        // iAdBankBasement. Otherwise it grows by one each section.
        if (showAdMobAds==false && destroy_ads==false)
        {
            if (iAdBank>iAdBankBasement)
            {
                iAdBank--;
            }
        }
        else
        {
            iAdBank++;
        }

        // Volumes listed in arrayCutScenes hide the stats panel. Nothing here makes it visible
        // again.
        for (String s : arrayCutScenes) {
            if (strCurrentVolumeLegends.equalsIgnoreCase(s))
            {
                final LinearLayout layStats;
                layStats = findViewById(R.id.layStats);
                layStats.setVisibility(View.GONE);
            }
        }

        // Cleared last so every check above in this render still sees that the player came from a
        // death.
        bCameFromDeath=false;
    }

    /**
     * Adds a single line of status text under the choices. Only "negative" turns red, and every
     * other value, including "checkpoint", is green.
     */
    private void DisplayStatusUpdate(String strMsg, String strVal)
    {
        LinearLayout layChangeStatus;
        layChangeStatus = findViewById(R.id.txtChange);
        TextView tv = new TextView(this);

        String strColor;

        if (strVal.equalsIgnoreCase("positive") )
        {
            strColor="green";
        }
        else if (strVal.equalsIgnoreCase("negative") )
        {
            strColor="red";
        }
        else
        {
            strColor="green";
        }

        // strMsg goes into the HTML as is, so any markup in it is rendered rather than shown as
        // text.
        String strMsgColor="<font  color=\""+ strColor+"\">" + strMsg + "</font>";

        // Status text is 4 units smaller than the story font.
        tv.setTextSize(fontSize-4);
        tv.setText(Html.fromHtml(strMsgColor));
        layChangeStatus.addView(tv);
    }

}
