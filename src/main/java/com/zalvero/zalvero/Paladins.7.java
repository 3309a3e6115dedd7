package com.zalvero.zalvero;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import androidx.appcompat.app.AppCompatActivity;
import com.anjlab.android.iab.v3.BillingProcessor;
import org.w3c.dom.Attr;
import org.w3c.dom.Element;
import org.w3c.dom.Node;
import org.w3c.dom.NodeList;

/**
 * Activity that renders story sections from DOM nodes into the layStoryContent layout. Paragraph
 * text is buffered in currentText and flushed before each button or image, so text and widgets
 * keep document order.
 */
public class Paladins extends AppCompatActivity implements BillingProcessor.IBillingHandler {

    /**
     * Read by the death tags: a value below 1, so zero or negative, ends the section.
     */
    int dLife;
    int dTroops;
    String strCurrentVolumePaladins;
    /**
     * Reported in the error logs of every button handler to show which section was open.
     */
    String strBookmark = "firstChoice";
    float fontSize;
    String buttonFontColor;
    int buttonBottomSpace;
    String currentText;

    /**
     * Walks the nodes in order and appends views to layStoryContent. The choice counter is local
     * to each call, so choices are counted per sibling level and never across nested calls.
     */
    public void printSectionContent(NodeList nodes, final String Section){

        LinearLayout l1 = (LinearLayout) findViewById(R.id.layStoryContent);

        // The count goes back to 0 after each second choice, so saveGame runs on the 2nd, 4th,
        // 6th... choice at one level. Three choices save once, four save twice.
        int intChoiceCount = 0;
        for (int i = 0; i < nodes.getLength(); i++) {
            Node node = nodes.item(i);

            if (node.getNodeType() == Node.ELEMENT_NODE){

                // Tag names here are matched case-sensitively. The death, startOver and stats tags
                // below ignore case.
                if(node.getNodeName().equals("p")) {
                    // getTextContent includes the text of all descendants. Nested text is written
                    // once here, and the recursion below skips text nodes.
                    String fs = node.getTextContent();
                    fs.trim();
                    // Each paragraph ends in "<br/> <br/>", 11 characters, which WriteTightText
                    // trims.
                    currentText = currentText + fs + "<br/> " + "<br/>";
                } else if(node.getNodeName().equals("large")) {
                    String fs = node.getTextContent();
                    fs.trim();
                    currentText = currentText + "<h3>" + fs + "</h3>";
                } else if(node.getNodeName().equals("richtext")) {
                    currentText = currentText + ReturnRichText(node.getChildNodes()) + "<br/> " + "<br/>";
                } else if(node.getNodeName().equals("link")) {
                    // Flushes the buffered text first, so it appears above this button.
                    WriteTightText(l1);
                    Element mElement = (Element) node;
                    // A missing attribute yields an empty string from the DOM, so the tag and the
                    // button label become "".
                    final String strLink = mElement.getAttribute("link");
                    String strButtonText = mElement.getAttribute("text");
                    Button buttonLink = new Button(this);
                    LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);
                    // The negative left and top margins pull each button 5 px toward the previous
                    // view. Only the bottom gap is scaled from dp.
                    params.setMargins(-5, -5, 0, ReturnDP(buttonBottomSpace));
                    buttonLink.setLayoutParams(params);
                    // The target travels in the view tag, and the listener reads it back from v
                    // rather than from the captured variable.
                    buttonLink.setTag(strLink);
                    buttonLink.setText(strButtonText);
                    // Color.parseColor throws IllegalArgumentException if buttonFontColor cannot
                    // be parsed, and this happens while the section is being built.
                    buttonLink.setTextColor(Color.parseColor(buttonFontColor));
                    buttonLink.setBackgroundColor(Color.DKGRAY);
                    buttonLink.setOnClickListener(new View.OnClickListener() {
                        public void onClick(View v) {
                            final String strType = (String)v.getTag();
                            try{
                            StartSoundEffect("button");
                            openGenericLink(strType);}
                            catch (Exception e){
                                Log.e("Section of fail:", strBookmark);
                                Log.e("Failed Link:", strType);
                                SimpleToastMsg("Whoops! The link failed.");
                            }

                        }
                    });

                    l1.addView(buttonLink);
                } else if(node.getNodeName().equals("command")) {
                    WriteTightText(l1);
                    Element mElement = (Element) node;
                    final String strName = mElement.getAttribute("name");
                    String strButtonText = mElement.getAttribute("text");
                    Button buttonChoice = new Button(this);
                    LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);
                    params.setMargins(-5, -5, 0, ReturnDP(buttonBottomSpace));
                    buttonChoice.setLayoutParams(params);
                    buttonChoice.setTag(strName);
                    buttonChoice.setText(strButtonText);
                    buttonChoice.setTextColor(Color.parseColor(buttonFontColor));
                    buttonChoice.setBackgroundColor(Color.DKGRAY);
                    buttonChoice.setOnClickListener(new View.OnClickListener() {
                        public void onClick(View v) {
                            final String strType = (String)v.getTag();

                            try {
                                StartSoundEffect("button");
                                // Only "main_library" does anything. Any other command name just
                                // plays the button sound.
                                if (strType.equalsIgnoreCase("main_library")) {
                                    OpenMainLibrary();
                                }

                            }
                            catch (Exception e){
                                Log.e("Section of fail:", strBookmark);
                                Log.e("Failed Command:", strType);
                                SimpleToastMsg("Whoops! The link failed.");
                            }
                        }
                    });

                    l1.addView(buttonChoice);
                } else if(node.getNodeName().equals("book")) {
                    WriteTightText(l1);
                    Element mElement = (Element) node;
                    final String strLink = mElement.getAttribute("link");
                    String strButtonText = mElement.getAttribute("text");
                    Button buttonLink = new Button(this);
                    LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);
                    params.setMargins(-5, -5, 0, ReturnDP(buttonBottomSpace));
                    buttonLink.setLayoutParams(params);
                    buttonLink.setTag(strLink);
                    buttonLink.setText(strButtonText);
                    buttonLink.setTextColor(Color.parseColor(buttonFontColor));
                    buttonLink.setBackgroundColor(Color.DKGRAY);
                    buttonLink.setOnClickListener(new View.OnClickListener() {
                        public void onClick(View v) {
                            final String strType = (String)v.getTag();
                            try{
                                StartSoundEffect("button");
                                PlayBook(strType);
                            }
                            catch (Exception e){
                                Log.e("Section of fail:", strBookmark);
                                Log.e("Failed next book opening:", strType);
                                SimpleToastMsg("Whoops! Opening the next book failed.");
                            }
                        }
                    });

                    l1.addView(buttonLink);
                } else if(node.getNodeName().equals("choice")) {
                    WriteTightText(l1);
                    intChoiceCount++;
                    // Reached on every second choice at this level, and the flag is never cleared
                    // here.
                    if (intChoiceCount > 1){
                        saveGame(Section, "CurrentChoice");
                        bHasMultipleChoices = true;
                        intChoiceCount=0;
                    }

                    Element mElement = (Element) node;
                    final String strName = mElement.getAttribute("name");
                    String strButtonText = mElement.getAttribute("text");
                    boolean bRequiredValueFound;
                    // A true result enables the button, despite the method's name. False leaves it
                    // disabled and grey with no listener.
                    bRequiredValueFound = getChoiceButtonDisabled(mElement);
                    Button buttonChoice = new Button(this);
                    LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);
                    params.setMargins(-5, -5, 0, ReturnDP(buttonBottomSpace));
                    buttonChoice.setLayoutParams(params);
                    buttonChoice.setTag(strName);
                    buttonChoice.setText(strButtonText);
                    buttonChoice.setTextColor(Color.parseColor(buttonFontColor));
                    buttonChoice.setBackgroundColor(Color.DKGRAY);

                    if (bRequiredValueFound){
                        getSharedPreferences("MyPrefsFile", MODE_PRIVATE);
                        buttonChoice.setOnClickListener(new View.OnClickListener() {

                            public void onClick(View v) {
                                final String strType = (String)v.getTag();
                                // The counter is raised and persisted before the section is
                                // rendered, so it counts the click even when RenderSection throws.
                                iChoicesSinceBack++;
                                SharedPreferences shared = getSharedPreferences("MyPrefsFile", MODE_PRIVATE);
                                SharedPreferences.Editor editor = shared.edit();
                                editor.putInt("iChoicesSinceBack", iChoicesSinceBack);
                                // apply() writes in the background, so a read right after the
                                // click may still see the old stored value.
                                editor.apply();

                                try{
                                StartSoundEffect("button");
                                RenderSection(strType);
                                }
                                catch (Exception e){
                                    Log.e("Section:", strBookmark);
                                    Log.e("strType:", "Failed choice!");
                                    SimpleToastMsg("Whoops! Please try again.");
                                }
                            }
                        });
                    }
                    else {
                        buttonChoice.setEnabled(false);
                        buttonChoice.setBackgroundColor(Color.GRAY);
                    }

                    l1.addView(buttonChoice);
                } else if(node.getNodeName().equals("image")) {
                    WriteTightText(l1);
                    Element mElement = (Element) node;
                    // getAttributeNode returns null when the element has no "source" attribute,
                    // and the next line would then throw a NullPointerException. Image tags must
                    // carry it.
                    Attr ImageSource = mElement.getAttributeNode("source");
                    String mStrImageSource = ImageSource.getNodeValue();
                    View imageCenter = ReturnScaledImage(mStrImageSource);
                    l1.addView(imageCenter);
                    // An empty text line serves as the image's bottom margin.
                    WriteText(" ", l1, fontSize); // Done to provide a bottom margin.
                } else  if(node.getNodeName().equalsIgnoreCase("death")){
                    // When life is still above 0 the tag renders nothing and the walk goes on.
                    // Buffered text is flushed only when the scene is shown.
                    if (dLife < 1){
                        WriteTightText(l1);
                        ShowDeathScene("lifeZero");
                        // Leaves only this level's loop. The node's children and later siblings
                        // are skipped, but a calling level continues with its own siblings.
                        break;
                    }
                } else  if(node.getNodeName().equalsIgnoreCase("troopsDeath")){
                    // Depends on troops, not life. The other three death tags all check dLife.
                    if (dTroops < 1){
                        WriteTightText(l1);
                        ShowDeathScene("troopsDeath");
                        break;
                    }
                 } else  if(node.getNodeName().equalsIgnoreCase("niceDeath")){
                    if (dLife < 1){
                        WriteTightText(l1);
                        ShowDeathScene("niceDeath");
                        break;
                    }
                } else  if(node.getNodeName().equalsIgnoreCase("lifeDeath")){
                    if (dLife < 1){
                        WriteTightText(l1);
                        ShowDeathScene("lifeZero");
                        break;
                    }
                } else  if(node.getNodeName().equalsIgnoreCase("startOver")){
                    // Unlike the death tags this one has no condition, so it always ends this
                    // level.
                    WriteTightText(l1);
                    ShowDeathScene("startOver");
                    break;
                } else if(node.getNodeName().equalsIgnoreCase("stats")){
                    WriteTightText(l1);
                    Button buttonNext = new Button(this);
                    buttonNext.setText("End of the Chapter!");
                    buttonNext.setBackgroundColor(Color.DKGRAY);
                    buttonNext.setTextColor(Color.parseColor(buttonFontColor));

                    LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);
                    // The top margin is 0 here, so this button sits below the previous view
                    // without the -5 overlap the other buttons use.
                    params.setMargins(-5, 0, 0, ReturnDP(buttonBottomSpace));
                    buttonNext.setLayoutParams(params);
                    buttonNext.setOnClickListener(new View.OnClickListener() {
                        public void onClick(View v) {
                            // Raised in memory only. Unlike choice clicks, this click is not
                            // written to preferences.
                            iChoicesSinceBack++;
                            ShowStatsRelay();
                        }
                    });

                    l1.addView(buttonNext);
                    // Anything after the stats tag at this level is never rendered.
                    break;
                }
            }

            // Every node's children are walked as well, including those of already handled
            // elements. A recognised tag nested inside p or richtext is processed again on its
            // own.
            if(node.hasChildNodes()) {
                printSectionContent(node.getChildNodes(), Section);
            }
        }
    }

    int iChoicesSinceBack;
    boolean bHasMultipleChoices;

    /**
     * Trims the trailing paragraph break, then writes all buffered text. The "> 5" test keeps
     * substring from going below index 0.
     */
    public void WriteTightText(LinearLayout l1){
        // Get rid of extra spacing.
        if (currentText.length()>5) {
            // Removes the last 6 characters. For text ending in "<br/> <br/>" this drops " <br/>",
            // so one "<br/>" is left.
            currentText = currentText.substring(0, currentText.length() - 6);
        }
        // Write the current text.
        WriteText(currentText, l1, fontSize);
    }

    /**
     * Dispatches on the current volume, from "ch1" to "ch105", ignoring case. Any other value
     * shows nothing, and a null value throws a NullPointerException.
     */
    public void ShowStatsRelay() {

        if(strCurrentVolumePaladins.equalsIgnoreCase("ch1")){
            ShowStatsCH1();
        } else if(strCurrentVolumePaladins.equalsIgnoreCase("ch2")){
            ShowStatsCH2();
        } else if(strCurrentVolumePaladins.equalsIgnoreCase("ch3")){
            ShowStatsCH3();
        } else if(strCurrentVolumePaladins.equalsIgnoreCase("ch4")){
            ShowStatsCH4();
        } else if(strCurrentVolumePaladins.equalsIgnoreCase("ch5")){
            ShowStatsCH5();
        } else if(strCurrentVolumePaladins.equalsIgnoreCase("ch6")){
            ShowStatsCH6();
        } else if(strCurrentVolumePaladins.equalsIgnoreCase("ch7")){
            ShowStatsCH7();
        } else if(strCurrentVolumePaladins.equalsIgnoreCase("ch8")){
            ShowStatsCH8();
        } else if(strCurrentVolumePaladins.equalsIgnoreCase("ch9")){
            ShowStatsCH9();
        } else if(strCurrentVolumePaladins.equalsIgnoreCase("ch10")){
            ShowStatsCH10();
        } else if(strCurrentVolumePaladins.equalsIgnoreCase("ch11")){
            ShowStatsCH11();
        } else if(strCurrentVolumePaladins.equalsIgnoreCase("ch12")){
            ShowStatsCH12();
        } else if(strCurrentVolumePaladins.equalsIgnoreCase("ch13")){
            ShowStatsCH13();
        } else if(strCurrentVolumePaladins.equalsIgnoreCase("ch14")){
            ShowStatsCH14();
        } else if(strCurrentVolumePaladins.equalsIgnoreCase("ch15")){
            ShowStatsCH15();
        } else if(strCurrentVolumePaladins.equalsIgnoreCase("ch16")){
            ShowStatsCH16();
        } else if(strCurrentVolumePaladins.equalsIgnoreCase("ch17")){
            ShowStatsCH17();
        } else if(strCurrentVolumePaladins.equalsIgnoreCase("ch18")){
            ShowStatsCH18();
        } else if(strCurrentVolumePaladins.equalsIgnoreCase("ch19")){
            ShowStatsCH19();
        } else if(strCurrentVolumePaladins.equalsIgnoreCase("ch20")){
            ShowStatsCH20();
        } else if(strCurrentVolumePaladins.equalsIgnoreCase("ch21")){
            ShowStatsCH21();
        } else if(strCurrentVolumePaladins.equalsIgnoreCase("ch22")){
            ShowStatsCH22();
        } else if(strCurrentVolumePaladins.equalsIgnoreCase("ch23")){
            ShowStatsCH23();
        } else if(strCurrentVolumePaladins.equalsIgnoreCase("ch24")){
            ShowStatsCH24();
        } else if(strCurrentVolumePaladins.equalsIgnoreCase("ch25")){
            ShowStatsCH25();
        } else if(strCurrentVolumePaladins.equalsIgnoreCase("ch26")){
            ShowStatsCH26();
        } else if(strCurrentVolumePaladins.equalsIgnoreCase("ch27")){
            ShowStatsCH27();
        } else if(strCurrentVolumePaladins.equalsIgnoreCase("ch28")){
            ShowStatsCH28();
        } else if(strCurrentVolumePaladins.equalsIgnoreCase("ch29")){
            ShowStatsCH29();
        } else if(strCurrentVolumePaladins.equalsIgnoreCase("ch30")){
            ShowStatsCH30();
        } else if(strCurrentVolumePaladins.equalsIgnoreCase("ch31")){
            ShowStatsCH31();
        } else if(strCurrentVolumePaladins.equalsIgnoreCase("ch32")){
            ShowStatsCH32();
        } else if(strCurrentVolumePaladins.equalsIgnoreCase("ch33")){
            ShowStatsCH33();
        } else if(strCurrentVolumePaladins.equalsIgnoreCase("ch34")){
            ShowStatsCH34();
        } else if(strCurrentVolumePaladins.equalsIgnoreCase("ch35")){
            ShowStatsCH35();
        } else if(strCurrentVolumePaladins.equalsIgnoreCase("ch36")){
            ShowStatsCH36();
        } else if(strCurrentVolumePaladins.equalsIgnoreCase("ch37")){
            ShowStatsCH37();
        } else if(strCurrentVolumePaladins.equalsIgnoreCase("ch38")){
            ShowStatsCH38();
        } else if(strCurrentVolumePaladins.equalsIgnoreCase("ch39")){
            ShowStatsCH39();
        } else if(strCurrentVolumePaladins.equalsIgnoreCase("ch40")){
            ShowStatsCH40();
        } else if(strCurrentVolumePaladins.equalsIgnoreCase("ch41")){
            ShowStatsCH41();
        } else if(strCurrentVolumePaladins.equalsIgnoreCase("ch42")){
            ShowStatsCH42();
        } else if(strCurrentVolumePaladins.equalsIgnoreCase("ch43")){
            ShowStatsCH43();
        } else if(strCurrentVolumePaladins.equalsIgnoreCase("ch44")){
            ShowStatsCH44();
        } else if(strCurrentVolumePaladins.equalsIgnoreCase("ch45")){
            ShowStatsCH45();
        } else if(strCurrentVolumePaladins.equalsIgnoreCase("ch46")){
            ShowStatsCH46();
        } else if(strCurrentVolumePaladins.equalsIgnoreCase("ch47")){
            ShowStatsCH47();
        } else if(strCurrentVolumePaladins.equalsIgnoreCase("ch48")){
            ShowStatsCH48();
        } else if(strCurrentVolumePaladins.equalsIgnoreCase("ch49")){
            ShowStatsCH49();
        } else if(strCurrentVolumePaladins.equalsIgnoreCase("ch50")){
            ShowStatsCH50();
        } else if(strCurrentVolumePaladins.equalsIgnoreCase("ch51")){
            ShowStatsCH51();
        } else if(strCurrentVolumePaladins.equalsIgnoreCase("ch52")){
            ShowStatsCH52();
        } else if(strCurrentVolumePaladins.equalsIgnoreCase("ch53")){
            ShowStatsCH53();
        } else if(strCurrentVolumePaladins.equalsIgnoreCase("ch54")){
            ShowStatsCH54();
        } else if(strCurrentVolumePaladins.equalsIgnoreCase("ch55")){
            ShowStatsCH55();
        } else if(strCurrentVolumePaladins.equalsIgnoreCase("ch56")){
            ShowStatsCH56();
        } else if(strCurrentVolumePaladins.equalsIgnoreCase("ch57")){
            ShowStatsCH57();
        } else if(strCurrentVolumePaladins.equalsIgnoreCase("ch58")){
            ShowStatsCH58();
        } else if(strCurrentVolumePaladins.equalsIgnoreCase("ch59")){
            ShowStatsCH59();
        } else if(strCurrentVolumePaladins.equalsIgnoreCase("ch60")){
            ShowStatsCH60();
        } else if(strCurrentVolumePaladins.equalsIgnoreCase("ch61")){
            ShowStatsCH61();
        } else if(strCurrentVolumePaladins.equalsIgnoreCase("ch62")){
            ShowStatsCH62();
        } else if(strCurrentVolumePaladins.equalsIgnoreCase("ch63")){
            ShowStatsCH63();
        } else if(strCurrentVolumePaladins.equalsIgnoreCase("ch64")){
            ShowStatsCH64();
        } else if(strCurrentVolumePaladins.equalsIgnoreCase("ch65")){
            ShowStatsCH65();
        } else if(strCurrentVolumePaladins.equalsIgnoreCase("ch66")){
            ShowStatsCH66();
        } else if(strCurrentVolumePaladins.equalsIgnoreCase("ch67")){
            ShowStatsCH67();
        } else if(strCurrentVolumePaladins.equalsIgnoreCase("ch68")){
            ShowStatsCH68();
        } else if(strCurrentVolumePaladins.equalsIgnoreCase("ch69")){
            ShowStatsCH69();
        } else if(strCurrentVolumePaladins.equalsIgnoreCase("ch70")){
            ShowStatsCH70();
        } else if(strCurrentVolumePaladins.equalsIgnoreCase("ch71")){
            ShowStatsCH71();
        } else if(strCurrentVolumePaladins.equalsIgnoreCase("ch72")){
            ShowStatsCH72();
        } else if(strCurrentVolumePaladins.equalsIgnoreCase("ch73")){
            ShowStatsCH73();
        }  else if(strCurrentVolumePaladins.equalsIgnoreCase("ch74")){
            ShowStatsCH74();
        }  else if(strCurrentVolumePaladins.equalsIgnoreCase("ch75")){
            ShowStatsCH75();
        }  else if(strCurrentVolumePaladins.equalsIgnoreCase("ch76")){
            ShowStatsCH76();
        }  else if(strCurrentVolumePaladins.equalsIgnoreCase("ch77")){
            ShowStatsCH77();
        }  else if(strCurrentVolumePaladins.equalsIgnoreCase("ch78")){
            ShowStatsCH78();
        }  else if(strCurrentVolumePaladins.equalsIgnoreCase("ch79")){
            ShowStatsCH79();
        }  else if(strCurrentVolumePaladins.equalsIgnoreCase("ch80")){
            ShowStatsCH80();
        }  else if(strCurrentVolumePaladins.equalsIgnoreCase("ch81")){
            ShowStatsCH81();
        }  else if(strCurrentVolumePaladins.equalsIgnoreCase("ch82")){
            ShowStatsCH82();
        }  else if(strCurrentVolumePaladins.equalsIgnoreCase("ch83")){
            ShowStatsCH83();
        }  else if(strCurrentVolumePaladins.equalsIgnoreCase("ch84")){
            ShowStatsCH84();
        }  else if(strCurrentVolumePaladins.equalsIgnoreCase("ch85")){
            ShowStatsCH85();
        }  else if(strCurrentVolumePaladins.equalsIgnoreCase("ch86")){
            ShowStatsCH86();
        }  else if(strCurrentVolumePaladins.equalsIgnoreCase("ch87")){
            ShowStatsCH87();
        }  else if(strCurrentVolumePaladins.equalsIgnoreCase("ch88")){
            ShowStatsCH88();
        }  else if(strCurrentVolumePaladins.equalsIgnoreCase("ch89")){
            ShowStatsCH89();
        }  else if(strCurrentVolumePaladins.equalsIgnoreCase("ch90")){
            ShowStatsCH90();
        }  else if(strCurrentVolumePaladins.equalsIgnoreCase("ch91")){
            ShowStatsCH91();
        }  else if(strCurrentVolumePaladins.equalsIgnoreCase("ch92")){
            ShowStatsCH92();
        }  else if(strCurrentVolumePaladins.equalsIgnoreCase("ch93")){
            ShowStatsCH93();
        }  else if(strCurrentVolumePaladins.equalsIgnoreCase("ch94")){
            ShowStatsCH94();
        }  else if(strCurrentVolumePaladins.equalsIgnoreCase("ch95")){
            ShowStatsCH95();
        }  else if(strCurrentVolumePaladins.equalsIgnoreCase("ch96")){
            ShowStatsCH96();
        }  else if(strCurrentVolumePaladins.equalsIgnoreCase("ch97")){
            ShowStatsCH97();
        }  else if(strCurrentVolumePaladins.equalsIgnoreCase("ch98")){
            ShowStatsCH98();
        }  else if(strCurrentVolumePaladins.equalsIgnoreCase("ch99")){
            ShowStatsCH99();
        } else if(strCurrentVolumePaladins.equalsIgnoreCase("ch100")){
            ShowStatsCH100();
        } else if(strCurrentVolumePaladins.equalsIgnoreCase("ch101")){
            ShowStatsCH101();
        } else if(strCurrentVolumePaladins.equalsIgnoreCase("ch102")){
            ShowStatsCH102();
        } else if(strCurrentVolumePaladins.equalsIgnoreCase("ch103")){
            ShowStatsCH103();
        } else if(strCurrentVolumePaladins.equalsIgnoreCase("ch104")){
            ShowStatsCH104();
        } else if(strCurrentVolumePaladins.equalsIgnoreCase("ch105")){
            ShowStatsCH105();
        }
    }
}
