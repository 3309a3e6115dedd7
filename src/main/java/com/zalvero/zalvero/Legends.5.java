package com.zalvero.zalvero;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;
import androidx.appcompat.app.AppCompatActivity;
import org.w3c.dom.Attr;
import org.w3c.dom.Element;
import org.w3c.dom.Node;
import org.w3c.dom.NodeList;

/**
 * Activity that renders story sections from XML nodes into layStoryContent and shows
 * end-of-chapter scoreboards. Text gathers in currentText as HTML and is flushed before each
 * button, image or scene.
 */
public class Legends extends AppCompatActivity {

    /**
     * Per-chapter death counts handed to each scoreboard; chapters 4 and 10 have none.
     */
    int dDeaths_ch1;
    int dDeaths_ch2;
    int dDeaths_ch3;
    int dDeaths_ch5;
    int dDeaths_ch6;
    int dDeaths_ch7;
    int dDeaths_ch8;
    int dDeaths_ch9;

    String strBookmark = "firstChoice";
    String strCurrentVolumeLegends;
    String buttonFontColor;

    int dMorale;
    int dLife;
    int dGold = 0;
    int dFavor;
    int dTroops;
    int buttonBottomSpace;

    boolean bHasMultipleChoices;

    /**
     * Copied to MyPrefsFile under the key "iChoicesSinceBack" each time an enabled choice is
     * clicked.
     */
    int iChoicesSinceBack;

    float fontSize;

    String currentText;




    /**
     * Walks nodeList depth-first. Paragraph, heading and rich text are appended to currentText;
     * link, command, book, choice and stats become buttons. Death-type nodes may end rendering
     * early. strNameSection is what saveGame stores when one level holds more than one choice.
     */
    public void printSectionContent(NodeList nodeList, String strNameSection){

        //This prints the Section content.
        LinearLayout layStoryContent = (LinearLayout)findViewById(R.id.layStoryContent);
        int iChoices = 0;
        for (int count = 0; count < nodeList.getLength(); count++) {
            Node tempNode = nodeList.item(count);
            if (tempNode.getNodeType() == Node.ELEMENT_NODE) {
                if (tempNode.getNodeName().equals("p")) {
                    String strContent;
                    strContent = tempNode.getTextContent();

                    strContent.trim();
                    currentText = currentText + strContent + "<br/> <br/>";
                }
                else if (tempNode.getNodeName().equals("large")) {
                    String strContent;
                    strContent = tempNode.getTextContent();

                    strContent.trim();

                    currentText = currentText + "<h3>" + strContent + "</h3>";
                }
                else if (tempNode.getNodeName().equals("richtext")) {
                    //Rich text has its own nested tags, so it is converted separately.
                    String strReturning = ReturnRichText(tempNode.getChildNodes());

                    currentText = currentText + strReturning + "<br/> <br/>";
                }
                else if (tempNode.getNodeName().equals("link")) {

                    //Writes the text up to this point.
                    WriteTightText(layStoryContent);

                    String strDisplay;
                    Element eElement = (Element) tempNode;

                    strDisplay = eElement.getAttribute("text");

                    //This creates a new button for each choice.
                    Button createLink = new Button(this);

                    //This sets positioning for each new button.
                    LinearLayout.LayoutParams relLink = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);
                    // The -5 left and top margins pull each button 5 pixels up and left. Only the
                    // bottom gap comes from buttonBottomSpace, through ReturnDP.
                    relLink.setMargins(-5,-5,0,ReturnDP(buttonBottomSpace));
                    createLink.setLayoutParams(relLink);

                    createLink.setTag(eElement.getAttribute("link"));
                    createLink.setText(strDisplay);
                    // Color.parseColor throws IllegalArgumentException for an unparseable string,
                    // so buttonFontColor must hold a valid color such as "#FFFFFF" before any
                    // button is built.
                    createLink.setTextColor(Color.parseColor(buttonFontColor));
                    createLink.setBackgroundColor(Color.DKGRAY);
                    createLink.setOnClickListener(new View.OnClickListener() {
                        public void onClick(View v) {
                            String strChoice = (String) v.getTag();
                            try {
                                // The sound starts inside the try, so a failing sound effect also
                                // skips navigation and shows the toast.
                                StartSoundEffect("button");

                                openGenericLink(strChoice);
                            }
                            catch (Exception e){
                                // strBookmark is read at click time, so the log shows whatever
                                // bookmark is current then.
                                Log.e("Section of fail:", strBookmark);
                                Log.e("Failed Link:", strChoice);
                                SimpleToastMsg("Whoops! The link failed.");
                            }
                        }
                    });

                    layStoryContent.addView(createLink);


                } else if (tempNode.getNodeName().equals("command")) {

                    //Writes the text up to this point.
                    WriteTightText(layStoryContent);

                    String strDisplay;
                    Element eElement = (Element) tempNode;

                    strDisplay = eElement.getAttribute("text");

                    //This creates a new button for each choice.
                    Button createLink = new Button(this);

                    //This sets positioning for each new button.
                    LinearLayout.LayoutParams relLink = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);
                    relLink.setMargins(-5, -5, 0, ReturnDP(buttonBottomSpace));
                    createLink.setLayoutParams(relLink);

                    // The tag comes from the "name" attribute. Only "main_library", in any letter
                    // case, does anything beyond the sound.
                    createLink.setTag(eElement.getAttribute("name"));
                    createLink.setText(strDisplay);
                    createLink.setTextColor(Color.parseColor(buttonFontColor));
                    createLink.setBackgroundColor(Color.DKGRAY);
                    createLink.setOnClickListener(new View.OnClickListener() {
                        public void onClick(View v) {
                        String strChoice = (String) v.getTag();
                        try {
                            StartSoundEffect("button");

                            if (strChoice.equalsIgnoreCase("main_library")) {

                                OpenMainLibrary();

                            }
                        } catch (Exception e) {
                            Log.e("Section of fail:", strBookmark);
                            Log.e("Failed Command:", strChoice);
                            SimpleToastMsg("Whoops! The link failed.");
                        }
                    }
                    });

                    layStoryContent.addView(createLink);




                } else if (tempNode.getNodeName().equals("book")){
                    //Writes the text up to this point.
                    WriteTightText(layStoryContent);

                    String strDisplay;
                    Element eElement = (Element) tempNode;

                    strDisplay = eElement.getAttribute("text");

                    //This creates a new button for each choice.
                    Button createLink = new Button(this);

                    //This sets positioning for each new button.
                    LinearLayout.LayoutParams relLink = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);
                    relLink.setMargins(-5, -5, 0, ReturnDP(buttonBottomSpace));
                    createLink.setLayoutParams(relLink);

                    // Book buttons take their target from "link" and hand it to PlayBook rather
                    // than openGenericLink.
                    createLink.setTag(eElement.getAttribute("link"));
                    createLink.setText(strDisplay);
                    createLink.setTextColor(Color.parseColor(buttonFontColor));
                    createLink.setBackgroundColor(Color.DKGRAY);
                    createLink.setOnClickListener(new View.OnClickListener() {
                        public void onClick(View v) {
                            String strChoice = (String) v.getTag();
                            try {
                                StartSoundEffect("button");

                                PlayBook(strChoice);

                            } catch (Exception e) {
                                Log.e("Section of fail:", strBookmark);
                                Log.e("Failed next book opening:", strChoice);
                                SimpleToastMsg("Whoops! Opening the next book failed.");
                            }
                        }
                    });

                    layStoryContent.addView(createLink);



                }
                else if (tempNode.getNodeName().equals("choice")) {

                    //Writes the text up to this point.
                    WriteTightText(layStoryContent);

                    //Counts the choices, including embedded ones.
                    iChoices = iChoices + 1;
                    // iChoices is local to this call, so choices inside child lists are counted by
                    // their own call. It resets to 0 on reaching 2, so saveGame runs on the 2nd,
                    // 4th and 6th choice at one level and never on the 1st or 3rd.
                    if (iChoices > 1) {
                        //This sets the Current Choice.
                        saveGame(strNameSection, "CurrentChoice");


                        //Sets this global boolean variable because there is more than one choice.
                        bHasMultipleChoices = true;

                        //Resets this local counter variable.
                        iChoices = 0;

                    }

                    String strDisplay;
                    Element eElement = (Element) tempNode;

                    //This gets the button text and the button disabled boolean for this choice.
                    strDisplay = eElement.getAttribute("text");
                    boolean bButtonDisabled = getChoiceButtonDisabled(eElement);

                    //This creates a new button for each choice.
                    Button createLink = new Button(this);

                    //This sets positioning for each new button.
                    LinearLayout.LayoutParams relLink = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);
                    relLink.setMargins(-5,-5,0,ReturnDP(buttonBottomSpace));
                    createLink.setLayoutParams(relLink);

                    createLink.setTag(eElement.getAttribute("name"));
                    createLink.setText(strDisplay);
                    createLink.setTextColor(Color.parseColor(buttonFontColor));
                    createLink.setBackgroundColor(Color.DKGRAY);




                    // A true result from getChoiceButtonDisabled gives the clickable button. False
                    // leaves it disabled and gray, with no listener.
                    if(bButtonDisabled){
                        getSharedPreferences("MyPrefsFile", 0);

                        createLink.setOnClickListener(new View.OnClickListener() {
                            public void onClick(View v) {
                                String strChoice = (String) v.getTag();
                                // The counter is raised and handed to apply() before the sound and
                                // RenderSection run, so a click counts even when rendering then
                                // fails. apply() commits to disk asynchronously.
                                iChoicesSinceBack = iChoicesSinceBack + 1;

                                SharedPreferences settings = getSharedPreferences("MyPrefsFile", 0);
                                SharedPreferences.Editor editor = settings.edit();
                                editor.putInt("iChoicesSinceBack",iChoicesSinceBack).apply();

                                try {
                                    StartSoundEffect("button");
                                    RenderSection(strChoice);
                                }
                                catch (Exception e){
                                    Log.e("Section:", strBookmark);
                                    Log.e("strType:", "Failed choice!");

                                    SimpleToastMsg("Whoops! Please try again.");
                                }
                            }
                        });
                    }
                    else{
                        createLink.setEnabled(false);
                        createLink.setBackgroundColor(Color.GRAY);

                    }
                    layStoryContent.addView(createLink);

                }
                else if (tempNode.getNodeName().equals("image")) {
                    WriteTightText(layStoryContent);
                    Element eElement = (Element) tempNode;
                    // getAttributeNode returns null when "source" is absent, so every image
                    // element needs a source attribute. Otherwise the next line throws outside any
                    // catch.
                    Attr attr=eElement.getAttributeNode("source");

                    //Puts the image on the screen.
                    layStoryContent.addView(ReturnScaledImage(attr.getNodeValue()));

                    //This adds a little space after the picture.
                    WriteText(" ", layStoryContent, fontSize);
                }
                else if (tempNode.getNodeName().equalsIgnoreCase("death")){
                    if(dLife < 1) {
                        WriteTightText(layStoryContent);
                        ShowDeathScene("lifeZero");
                        // This return ends only the current call. When the node sits in a nested
                        // list, the caller's loop resumes with its next sibling after the scene is
                        // shown. A death node with dLife of 1 or more is ignored and rendering
                        // goes on.
                        return;
                    }

                }
                else if (tempNode.getNodeName().equalsIgnoreCase("troopsDeath")){
                    // Tests troops rather than life; a troop count of 0 or less shows the troops
                    // scene.
                    if(dTroops < 1) {
                        WriteTightText(layStoryContent);
                        ShowDeathScene("troopsDeath");
                        return;
                    }

                }
                else if (tempNode.getNodeName().equalsIgnoreCase("niceDeath")){
                    // Same life test as death, but it shows the niceDeath scene instead of
                    // lifeZero.
                    if(dLife < 1) {
                        WriteTightText(layStoryContent);
                        ShowDeathScene("niceDeath");
                        return;
                    }

                }
                else if (tempNode.getNodeName().equalsIgnoreCase("lifeDeath")){
                    if(dLife < 1) {
                        WriteTightText(layStoryContent);
                        ShowDeathScene("lifeZero");
                        return;
                    }

                }
                else if (tempNode.getNodeName().equalsIgnoreCase("startOver")){


                    WriteTightText(layStoryContent);
                    // startOver shows its scene regardless of life or troops.
                    ShowDeathScene("startOver");
                    return;

                }
                else if (tempNode.getNodeName().equalsIgnoreCase("stats")){
                    WriteTightText(layStoryContent);

                    Button createLink = new Button(this);
                    createLink.setText("End of the Chapter!");
                    createLink.setBackgroundColor(Color.DKGRAY);
                    createLink.setTextColor(Color.parseColor(buttonFontColor));
                    LinearLayout.LayoutParams relLink = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);
                    // The top margin is 0 here, unlike the -5 used for story buttons.
                    relLink.setMargins(-5,0,0,ReturnDP(buttonBottomSpace));
                    createLink.setLayoutParams(relLink);

                    createLink.setOnClickListener(new View.OnClickListener() {
                        public void onClick(View v) {
                            // Only the field is raised here; unlike choice clicks, nothing is
                            // written to preferences.
                            iChoicesSinceBack = iChoicesSinceBack + 1;
                            ShowStatsRelay();

                        }
                    });

                    layStoryContent.addView(createLink);
                    // The stats button ends this call, so later nodes in the same list are not
                    // rendered.
                    return;
                }

            }

            //This continues the process until the entire section has been rendered.
            if (tempNode.hasChildNodes()) {

                printSectionContent(tempNode.getChildNodes(), strNameSection);
            }
        }
    }


    public void WriteTightText(LinearLayout layStoryContent){
        //Writes the text up to this point, dropping the last 6 characters
        //of the trailing line break.
        if(currentText.length()>5) {
            // Each paragraph ends with "<br/> <br/>", which is 11 characters. Cutting 6 removes "
            // <br/>" and leaves one "<br/>", so text flushed before a button ends with a single
            // break. The length check keeps the cut index from going negative; text of 5
            // characters or fewer is written unchanged.
            currentText = currentText.substring(0, currentText.length() - 6);
        }
        WriteText(currentText, layStoryContent, fontSize);
    }

    public void ShowStatsRelay(){

        // The volume is matched case-insensitively. Any value outside ch1 to ch10 shows nothing,
        // and a null volume throws here.
        if(strCurrentVolumeLegends.equalsIgnoreCase("ch1")){
            ShowStatsCH1();
        }
        else if(strCurrentVolumeLegends.equalsIgnoreCase("ch2")){
            ShowStatsCH2();
        }
        else if(strCurrentVolumeLegends.equalsIgnoreCase("ch3")){
            ShowStatsCH3();
        }
        else if(strCurrentVolumeLegends.equalsIgnoreCase("ch4")){
            ShowStatsCH4();
        }
        else if(strCurrentVolumeLegends.equalsIgnoreCase("ch5")){
            ShowStatsCH5();
        }
        else if(strCurrentVolumeLegends.equalsIgnoreCase("ch6")){
            ShowStatsCH6();
        }
        else if(strCurrentVolumeLegends.equalsIgnoreCase("ch7")){
            ShowStatsCH7();
        }
        else if(strCurrentVolumeLegends.equalsIgnoreCase("ch8")){
            ShowStatsCH8();
        }
        else if(strCurrentVolumeLegends.equalsIgnoreCase("ch9")){
            ShowStatsCH9();
        }
        else if(strCurrentVolumeLegends.equalsIgnoreCase("ch10")){
            ShowStatsCH10();
        }

    }

    public void ShowStatsCH1(){

        closeAllUI();

        LinearLayout scoreBoard = (LinearLayout)findViewById(R.id.layScoreBoard);
        scoreBoard.setVisibility(View.VISIBLE);

        ScoringStat stat1 = new ScoringStat("Morale",dMorale,30, true);
        ScoringStat stat2 = new ScoringStat("Gold",dGold,2, true);
        ScoringStat stat3 = new ScoringStat("Life",dLife,10, true);
        ScoringStat stat4 = new ScoringStat("",0,0, false);
        // Ranks run from the highest threshold down to a 0 floor. stat4 is passed with false, and
        // the chapter's own death count goes to ShowScoreBoard2.
        ScoreBoard2 rank1 = new ScoreBoard2("Top Rank! Nice choices!",600, true);
        ScoreBoard2 rank2 = new ScoreBoard2("Better than most",500, true);
        ScoreBoard2 rank3 = new ScoreBoard2("Decent",350, true);
        ScoreBoard2 rank4 = new ScoreBoard2("Kinda lame",200, true);
        ScoreBoard2 rank5 = new ScoreBoard2("Come on!",0, true);
        String cutSceneMsg = "End of the chapter! Well played.";

        ShowScoreBoard2(stat1, stat2,stat3,stat4, rank1,rank2,rank3,rank4,rank5,cutSceneMsg,dDeaths_ch1, true);
    }

    public void ShowStatsCH2(){
        closeAllUI();

        LinearLayout scoreBoard = (LinearLayout)findViewById(R.id.layScoreBoard);
        scoreBoard.setVisibility(View.VISIBLE);

        ScoringStat stat1 = new ScoringStat("Morale",dMorale,30, true);
        ScoringStat stat2 = new ScoringStat("Life",dLife,10, true);
        ScoringStat stat3 = new ScoringStat("",0,0, false);
        ScoringStat stat4 = new ScoringStat("",0,0, false);
        ScoreBoard2 rank1 = new ScoreBoard2("Top Rank! Nice choices!",300, true);
        ScoreBoard2 rank2 = new ScoreBoard2("Not bad",180, true);
        ScoreBoard2 rank3 = new ScoreBoard2("Kinda lame",0, true);
        ScoreBoard2 rank4 = new ScoreBoard2("",0, false);
        ScoreBoard2 rank5 = new ScoreBoard2("",0, false);

        String cutSceneMsg = "End of the chapter! Well played.";

        ShowScoreBoard2(stat1, stat2,stat3,stat4, rank1,rank2,rank3,rank4,rank5,cutSceneMsg,dDeaths_ch2, true);

    }

    public void ShowStatsCH3(){
        closeAllUI();

        LinearLayout scoreBoard = (LinearLayout)findViewById(R.id.layScoreBoard);
        scoreBoard.setVisibility(View.VISIBLE);

        ScoringStat stat1 = new ScoringStat("Morale",dMorale,30, true);
        ScoringStat stat2 = new ScoringStat("Gold",dGold,2, true);
        ScoringStat stat3 = new ScoringStat("Life",dLife,10, true);
        ScoringStat stat4 = new ScoringStat("",0,0, false);
        ScoreBoard2 rank1 = new ScoreBoard2("Top Rank! Nice choices!",400, true);
        ScoreBoard2 rank2 = new ScoreBoard2("Better than most",300, true);
        ScoreBoard2 rank3 = new ScoreBoard2("Decent",230, true);
        ScoreBoard2 rank4 = new ScoreBoard2("Kinda lame",180, true);
        ScoreBoard2 rank5 = new ScoreBoard2("Come on!",0, true);
        String cutSceneMsg = "End of the chapter! Well played.";

        ShowScoreBoard2(stat1, stat2,stat3,stat4, rank1,rank2,rank3,rank4,rank5,cutSceneMsg,dDeaths_ch3,true);

    }

    /**
     * Chapters 4 and 10 show a plain end message with no scoreboard and no death count; there is
     * no dDeaths_ch4 field.
     */
    public void ShowStatsCH4(){
        ShowCutSceneEnd("End of the chapter!");
    }

    public void ShowStatsCH5(){
        closeAllUI();

        LinearLayout scoreBoard = (LinearLayout)findViewById(R.id.layScoreBoard);
        scoreBoard.setVisibility(View.VISIBLE);

        ScoringStat stat1 = new ScoringStat("Morale",dMorale,30, true);
        ScoringStat stat2 = new ScoringStat("Life",dLife,10, true);
        ScoringStat stat3 = new ScoringStat("",0,10, true);
        ScoringStat stat4 = new ScoringStat("",0,0, false);
        ScoreBoard2 rank1 = new ScoreBoard2("Top Rank! Nice choices!",150, true);
        ScoreBoard2 rank2 = new ScoreBoard2("Not bad",90, true);
        ScoreBoard2 rank3 = new ScoreBoard2("Kinda lame",0, true);
        ScoreBoard2 rank4 = new ScoreBoard2("",0, false);
        ScoreBoard2 rank5 = new ScoreBoard2("",0, false);

        String cutSceneMsg = "End of the chapter! Well played.";

        ShowScoreBoard2(stat1, stat2,stat3,stat4, rank1,rank2,rank3,rank4,rank5,cutSceneMsg,dDeaths_ch5, true);

    }

    public void ShowStatsCH6(){

        closeAllUI();

        LinearLayout scoreBoard = (LinearLayout)findViewById(R.id.layScoreBoard);
        scoreBoard.setVisibility(View.VISIBLE);

        ScoringStat stat1 = new ScoringStat("Morale",dMorale,30, true);
        ScoringStat stat2 = new ScoringStat("Favor",dFavor,10, true);
        ScoringStat stat3 = new ScoringStat("",0,10, true);
        ScoringStat stat4 = new ScoringStat("",0,0, false);
        ScoreBoard2 rank1 = new ScoreBoard2("Top Rank! Nice choices!",300, true);
        ScoreBoard2 rank2 = new ScoreBoard2("Not bad",200, true);
        ScoreBoard2 rank3 = new ScoreBoard2("Kinda lame",0, true);
        ScoreBoard2 rank4 = new ScoreBoard2("",0, false);
        ScoreBoard2 rank5 = new ScoreBoard2("",0, false);


        String cutSceneMsg = "End of the chapter! Well played.";


        ShowScoreBoard2(stat1, stat2,stat3,stat4, rank1,rank2,rank3,rank4,rank5,cutSceneMsg,dDeaths_ch6, true);
    }

    public void ShowStatsCH7(){

        closeAllUI();

        LinearLayout scoreBoard = (LinearLayout)findViewById(R.id.layScoreBoard);
        scoreBoard.setVisibility(View.VISIBLE);

        ScoringStat stat1 = new ScoringStat("Morale",dMorale,30, true);
        ScoringStat stat2 = new ScoringStat("Life",dLife,10, true);
        ScoringStat stat3 = new ScoringStat("",0,0, false);
        ScoringStat stat4 = new ScoringStat("",0,0, false);
        ScoreBoard2 rank1 = new ScoreBoard2("Top Rank! Nice choices!",210, true);
        ScoreBoard2 rank2 = new ScoreBoard2("Not bad",110, true);
        ScoreBoard2 rank3 = new ScoreBoard2("Kinda lame",0, true);
        ScoreBoard2 rank4 = new ScoreBoard2("",0, false);
        ScoreBoard2 rank5 = new ScoreBoard2("",0, false);

        String cutSceneMsg = "End of the chapter! Well played.";

        ShowScoreBoard2(stat1, stat2,stat3,stat4, rank1,rank2,rank3,rank4,rank5,cutSceneMsg,dDeaths_ch7, true);

    }

    public void ShowStatsCH8(){

        closeAllUI();

        LinearLayout scoreBoard = (LinearLayout)findViewById(R.id.layScoreBoard);
        scoreBoard.setVisibility(View.VISIBLE);

        ScoringStat stat1 = new ScoringStat("Morale",dMorale,30, true);
        ScoringStat stat2 = new ScoringStat("Life",dLife,10, true);
        ScoringStat stat3 = new ScoringStat("",0,0, false);
        ScoringStat stat4 = new ScoringStat("",0,0, false);
        ScoreBoard2 rank1 = new ScoreBoard2("Top Rank! Perfect choices!",180, true);
        ScoreBoard2 rank2 = new ScoreBoard2("Not bad",120, true);
        ScoreBoard2 rank3 = new ScoreBoard2("Kinda lame",0, true);
        ScoreBoard2 rank4 = new ScoreBoard2("",0, false);
        ScoreBoard2 rank5 = new ScoreBoard2("",0, false);

        String cutSceneMsg =  "End of the chapter! Well played.";

        ShowScoreBoard2(stat1, stat2,stat3,stat4, rank1,rank2,rank3,rank4,rank5,cutSceneMsg,dDeaths_ch8, true);

    }

    public void ShowStatsCH9(){
        closeAllUI();

        LinearLayout scoreBoard = (LinearLayout)findViewById(R.id.layScoreBoard);
        scoreBoard.setVisibility(View.VISIBLE);

        ScoringStat stat1 = new ScoringStat("Morale",dMorale,30, true);
        ScoringStat stat2 = new ScoringStat("Life",dLife,10, true);
        ScoringStat stat3 = new ScoringStat("Favor",dFavor,10, true);
        ScoringStat stat4 = new ScoringStat("",0,0, false);
        ScoreBoard2 rank1 = new ScoreBoard2("Top Rank! Perfect choices!",450, true);
        ScoreBoard2 rank2 = new ScoreBoard2("Not bad",330, true);
        ScoreBoard2 rank3 = new ScoreBoard2("Kinda lame",0, true);
        ScoreBoard2 rank4 = new ScoreBoard2("",0, false);
        ScoreBoard2 rank5 = new ScoreBoard2("",0, false);

        String cutSceneMsg = "End of the chapter! Well played.";

        ShowScoreBoard2(stat1, stat2,stat3,stat4, rank1,rank2,rank3,rank4,rank5,cutSceneMsg,dDeaths_ch9, true);
    }

    public void ShowStatsCH10(){
        String strDisplay = "You finished the game!!! Nice work!";
        ShowCutSceneEnd(strDisplay);
        // The reward check runs after the end screen is shown.
        CheckReward("finished_book");
    }

    public void ShowCutSceneEnd(String strDisplay){

        closeAllUI();

        LinearLayout scoreBoard = (LinearLayout)findViewById(R.id.layScoreBoard);
        scoreBoard.setVisibility(View.VISIBLE);

        // The trailing newline leaves a blank line under the message.
        strDisplay = strDisplay + "\n";
        TextView msgBoard = (TextView)findViewById(R.id.txtScoreBoardMsg);
        msgBoard.setText(strDisplay);

        // The second scoreboard panel is hidden so only the message and the next button show.
        LinearLayout scoreBoard2 = (LinearLayout)findViewById(R.id.layScoreBoard2);
        scoreBoard2.setVisibility(View.GONE);

        ShowNextButton(true);


        ScrollView scrollView1;
        scrollView1 = (ScrollView)findViewById(R.id.scrollView1);
        // Resets the scroll so the message is seen from the top.
        scrollView1.scrollTo(0,0);
    }

    private void ShowNextButton(boolean bybShowNextButton){

        //This determines if the next volume button should show.
        if(bybShowNextButton){
            Button btnNextVolume = (Button)findViewById(R.id.button_next_volume);
            // GONE followed by VISIBLE ends in VISIBLE. Passing false leaves the button's current
            // visibility unchanged rather than hiding it.
            btnNextVolume.setVisibility(View.GONE);
            btnNextVolume.setVisibility(View.VISIBLE);
        }

    }






}
