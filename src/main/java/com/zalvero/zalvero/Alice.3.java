package com.zalvero.zalvero;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.net.Uri;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.appcompat.app.AppCompatActivity;
import com.anjlab.android.iab.v3.BillingProcessor;
import org.w3c.dom.Attr;
import org.w3c.dom.Element;
import org.w3c.dom.Node;
import org.w3c.dom.NodeList;

/**
 * Story reader that renders section nodes into buttons and text, and receives billing callbacks.
 */
public class Alice extends AppCompatActivity implements BillingProcessor.IBillingHandler {

    /**
     * Hides every stat line and the misc message, so a caller can then show only the ones it
     * needs.
     */
    public void closeAllStats (){
        ((TextView) findViewById(R.id.life_stat)).setVisibility(View.GONE);
        ((TextView) findViewById(R.id.sanity_stat)).setVisibility(View.GONE);
        ((TextView) findViewById(R.id.manna_stat)).setVisibility(View.GONE);
        ((TextView) findViewById(R.id.favor_stat)).setVisibility(View.GONE);
        ((TextView) findViewById(R.id.troops_stat)).setVisibility(View.GONE);
        ((TextView) findViewById(R.id.leadership_stat)).setVisibility(View.GONE);
        ((TextView) findViewById(R.id.gold_stat)).setVisibility(View.GONE);
        ((TextView) findViewById(R.id.morale_stat)).setVisibility(View.GONE);
        ((TextView) findViewById(R.id.infection_stat)).setVisibility(View.GONE);
        ((TextView) findViewById(R.id.popularity_stat)).setVisibility(View.GONE);
        ((TextView) findViewById(R.id.bullets_stat)).setVisibility(View.GONE);
        ((TextView) findViewById(R.id.cool_stat)).setVisibility(View.GONE);
        ((TextView) findViewById(R.id.ratings_stat)).setVisibility(View.GONE);
        ((TextView) findViewById(R.id.humanity_stat)).setVisibility(View.GONE);
        ((TextView) findViewById(R.id.rage_stat)).setVisibility(View.GONE);
        ((TextView) findViewById(R.id.money_stat)).setVisibility(View.GONE);
        ((TextView) findViewById(R.id.fuel_stat)).setVisibility(View.GONE);
        ((TextView) findViewById(R.id.heroism_stat)).setVisibility(View.GONE);
        ((TextView) findViewById(R.id.moxie_stat)).setVisibility(View.GONE);
        ((TextView) findViewById(R.id.power_stat)).setVisibility(View.GONE);
        ((TextView) findViewById(R.id.misc_stat_msg)).setVisibility(View.GONE);
    }

    int dDeaths_ch1;


    int dCool = 0;
    int dLife;
    int dTroops;
    /**
     * Section shown when nothing else has been bookmarked.
     */
    String strBookmark = "firstChoice";
    /**
     * Persisted under "iChoicesSinceBack" every time a choice button is tapped.
     */
    int iChoicesSinceBack;
    float fontSize;
    String buttonFontColor;
    int buttonBottomSpace;
    String currentText;
    boolean bHasMultipleChoices;
    String strCliffhangerSectionName;
    String strCurrentVolume;


   ////////////
  // VOLUME //
 /////////////

    public String ReturnTitleLookup (String strVolume) {
        // Matching is case-insensitive, and "ch4" is titled "Ending". Any other name yields
        // "Undefined book", and a null argument throws.
        if (strVolume.equalsIgnoreCase("ch1"))
            return "Part 1";
        else if (strVolume.equalsIgnoreCase("ch2"))
            return "Part 2";
        else if (strVolume.equalsIgnoreCase("ch3"))
            return "Part 3";
        else if (strVolume.equalsIgnoreCase("ch4"))
            return "Ending";
        else return "Undefined book";
    }

    public void playNextVolumeFromButton (View v) {
        StartSoundEffect("button");
        startOver("nextChapter");
    }

    public void rateGameFromButton (View v) {
        StartSoundEffect("button");
        // The market scheme needs a store app installed to resolve.
        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + getPackageName()));
        startActivity(intent);
        SetRatingShown();
    }

    public void startOverFromButton (View v) {
        StartSoundEffect("button");
        OpenStartOverScreen();
    }

    public void showCreditsButton (View v) {
        StartSoundEffect("button");
        openHyperlink("http://games-studio.example/credits-" + strCurrentVolume);
    }

    public void openStarshipGrifters (View v) {
        StartSoundEffect("button");
        openHyperlink("http://www.amazon.com/Starship-Grifters-Rex-Nihilo-Adventure-ebook/dp/B00I5X8OYS");
    }

    public void openJohnZakour (View v) {
        StartSoundEffect("button");
        openHyperlink("http://serials-blog.example/2014/06/17/the-raven-haired-rogue/");
    }

    public void openWilliamMiller (View v) {
        StartSoundEffect("button");
        openHyperlink("https://www.amazon.com/Noble-Man-Jake-Thriller-book-ebook/dp/B0153GXJB2");
    }

    public void openFeaturedAuthor (View v) {
        StartSoundEffect("button");
        openHyperlink("https://play.google.com/store/search?q=Example+Author&c=books");
    }

    public void openTwitterButton (View v) {
        StartSoundEffect("button");
        openHyperlink("https://twitter.com/examplestudio");
    }

    public void openFacebookButton (View v) {
        StartSoundEffect("button");
        openHyperlink("http://facebook.com/examplestudio");
    }

    public void openSubscriptionButton (View v) {
        StartSoundEffect("button");
        SubscribeMail();
    }

    public void openGenericLink (String strLink) {
        // Matching is case-insensitive. "rating" and "subscribe" act directly and return,
        // "guestauthor" is swapped for a fixed URL, and anything else is opened as a URL. This
        // rating path does not call SetRatingShown.
        if (strLink.equalsIgnoreCase("rating")) {
            Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + getPackageName()));
            startActivity(intent);
            return;
        }
        if (strLink.equalsIgnoreCase("guestauthor")) {
            strLink = "https://www.amazon.com/Example-Author/e/B000000000";
        }
        else
        if (strLink.equalsIgnoreCase("subscribe")) {
            SubscribeMail();
            return;
        }
        openHyperlink(strLink);
    }

    public void openHyperlink (String strLink) {
        StartSoundEffect("button");
        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(strLink));
        // startActivity throws ActivityNotFoundException when no app handles the URI. The story
        // buttons catch it and show a toast.
        startActivity(intent);
    }

    public void startOverConfirm () {

        // The negative button has no listener and only dismisses the dialog.
        new AlertDialog.Builder(this)
            .setTitle("Confirm start over?")
            .setMessage("Are you sure you want to start this volume over?")
            .setIcon(android.R.drawable.ic_dialog_alert)
            .setPositiveButton(android.R.string.yes, new DialogInterface.OnClickListener() {
                public void onClick(DialogInterface dialog, int whichButton) {
                    // "start_over_current_volume" matches none of the named types, so startOver
                    // takes its final branch: reset stats and render "firstChoice".
                    startOver("start_over_current_volume");
                }
            }).setNegativeButton(android.R.string.no, null)
            .show();

    }

    /**
     * strType selects the action: "nextChapter", "loadCheckPoint" or "LastChoice", matched
     * case-insensitively. Any other value restarts the current volume from "firstChoice".
     */
    public void startOver (String strType) {
        SharedPreferences pref = getSharedPreferences("MyPrefsFile", MODE_PRIVATE);

        if (strType.equalsIgnoreCase("nextChapter")) {
            // Assumes a volume name of the form "ch" plus a number, e.g. "ch1" gives "1", then 2,
            // then "ch2". Any other form makes parseInt throw NumberFormatException.
            String strCurrentChapterNumberString = strCurrentVolume.substring(2);
            int iCurrentChapter = Integer.parseInt(strCurrentChapterNumberString);
            iCurrentChapter = iCurrentChapter + 1;
            String strNewName = "ch" + iCurrentChapter;

            // Either flag unlocks every volume. Otherwise CheckVolumePurchase re-reads the same
            // two flags, so with both false it goes on to PromptToUnlockVolume.
            if (pref.getBoolean("premium", false) || pref.getBoolean("destroy_ads", false)) {
                this.strCurrentVolume = strNewName;
                // The new volume is saved to preferences before StartGame runs.
                pref.edit().putString("strCurrentVolumeAlice", this.strCurrentVolume).apply();
                StartGame();
            } else
                CheckVolumePurchase(strNewName);
        }
        else if (strType.equalsIgnoreCase("loadCheckPoint")) {
            // The bookmark is written both before and after the checkpoint stats are loaded, so
            // the second write happens with the "CP" stats in memory.
            saveGame(strBookmark, "");
            LoadAllStatsIntoMemory("CP");
            saveGame(strBookmark, "");

            openReading();
            try {
                RenderSection(strBookmark);
            }
            catch (Exception err) {
                // A checkpoint that fails to render alerts the player. The "LastChoice" path below
                // only logs.
                SimpleAlertNotification("Error loading checkpoint", "Sorry, there was an issue loading this checkpoint. Please start over from the main menu (tap screen for menu).", "warning");
            }
            // Each restore or restart resets this volume's luck count to 3.
            pref.edit().putInt("iLuckAvailable"+strCurrentVolume,  3).apply();

        }
        else if (strType.equalsIgnoreCase("LastChoice")) {
            LoadAllStatsIntoMemory("LastChoice");
            saveGame(strBookmark, "");
            openReading();
            try {
                RenderSection(strBookmark);
            }
            catch (Exception err) {
                Log.e("Section:", strBookmark);
                Log.e("strType:", "LastChoice");
            }
            pref.edit().putInt("iLuckAvailable"+strCurrentVolume,  3).apply();
        }
        else {
            InitializeStartStats();
            saveGame("firstChoice", "");
            openReading();
            // Not wrapped in try, so a failure rendering the first section propagates to the
            // caller.
            RenderSection("firstChoice");
            pref.edit().putInt("iLuckAvailable"+strCurrentVolume,  3).apply();
        }

    }

    public void CheckVolumePurchase (String strCurrentVolume) {
        SharedPreferences pref = getSharedPreferences("MyPrefsFile", MODE_PRIVATE);

        // Start the volume only if the whole game is unlocked, otherwise offer the unlock.
        if (pref.getBoolean("premium", false) || pref.getBoolean("destroy_ads", false)) {
            // The parameter shadows the field, so "this." is needed to store it.
            this.strCurrentVolume = strCurrentVolume;
            pref.edit().putString("strCurrentVolumeAlice", this.strCurrentVolume).apply();
            StartGame();
        }
        else
            PromptToUnlockVolume(strCurrentVolume);
    }

    /**
     * Multiplies by the screen density and truncates. For example, 10 at density 2.0 gives 20, and
     * 3 at density 1.5 gives 4.
     */
    public int ReturnDP (int iPixelVal) {
        return (int) (iPixelVal * getResources().getDisplayMetrics().density);
    }


   /////////////////////////
  // INTERACTIVE BUTTONS //
 /////////////////////////

    public void printSectionContent(NodeList nodeList, String section) {

        // Declaration of layout for adding views programmatically.
        LinearLayout layStoryContent = (LinearLayout) findViewById(R.id.layStoryContent);

        // Counts the choices found in this loop.
        int iChoicesFoundThisLoop = 0;

        for (int count = 0; count < nodeList.getLength(); count++) {
            // Only element nodes are matched below. Text and other node types are reached only
            // through the recursion.
            Node nNode = nodeList.item(count);
            if (nNode.getNodeType() == Node.ELEMENT_NODE) {

                if (nNode.getNodeName().equals("p")) {
                    String strSection = nNode.getTextContent  ();
                    strSection.trim();
                    // Paragraph text only builds up in currentText as HTML. It reaches the layout
                    // when WriteTightText flushes it before the next button, image or ending,
                    // which keeps text above the view that follows it.
                    currentText = currentText + strSection + "<br/> <br/>";
                } else if (nNode.getNodeName().equals("large")) {
                    String strSection = nNode.getTextContent();
                    strSection.trim();
                    currentText = currentText + "<h3>" + strSection + "</h3>";
                } else if (nNode.getNodeName().equals("richtext")) {
                    currentText = currentText + ReturnRichText(nNode.getChildNodes()) + "<br/> <br/>";
                } else if (nNode.getNodeName().equals("command")) { // added to handle interactive command (functions)
                    WriteTightText(layStoryContent);
                    Element eCommand = (Element) nNode;
                    String strText = eCommand.getAttribute("text");
                    Button btnNewChoice = new Button(this);
                    LinearLayout.LayoutParams Params = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);
                    // The small negative left and top margins pull the button against the
                    // preceding view. The bottom gap is scaled by density.
                    Params.setMargins(-5, -5, 0, ReturnDP(buttonBottomSpace));
                    btnNewChoice.setLayoutParams(Params);
                    String strCommand = eCommand.getAttribute("name");
                    btnNewChoice.setTag(strCommand);
                    btnNewChoice.setText(strText);
                    // Color.parseColor throws IllegalArgumentException for an unparsable colour
                    // string, which aborts building the rest of the section.
                    btnNewChoice.setTextColor(Color.parseColor(buttonFontColor));
                    btnNewChoice.setBackgroundColor(Color.DKGRAY);
                    btnNewChoice.setOnClickListener(new View.OnClickListener() {
                        public void onClick(View v) {
                            // The target is read back from the view's tag, so each button goes to
                            // its own command rather than to whatever the loop held last.
                            String strCommand = (String) v.getTag();
                            try {
                                StartSoundEffect("button");
                                openButtonCommand(strCommand);
                            } catch (Exception err) {
                                Log.e("Section of fail:", strBookmark);
                                Log.e("Failed Command:", strCommand);
                                SimpleToastMsg("Whoops! The link failed.");
                            }
                        }
                    });
                    // Views are added in document order, so the layout order follows the XML.
                    layStoryContent.addView(btnNewChoice);
                } else if (nNode.getNodeName().equals("link")) {
                    WriteTightText(layStoryContent);
                    Element eHyperlink = (Element) nNode;
                    String strText = eHyperlink.getAttribute("text");
                    Button btnNewChoice = new Button(this);
                    LinearLayout.LayoutParams billParams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);
                    billParams.setMargins(-5, -5, 0, ReturnDP(buttonBottomSpace));
                    btnNewChoice.setLayoutParams(billParams);
                    String strLink = eHyperlink.getAttribute("link");
                    btnNewChoice.setTag(strLink);
                    btnNewChoice.setText(strText);
                    btnNewChoice.setTextColor(Color.parseColor(buttonFontColor));
                    btnNewChoice.setBackgroundColor(Color.DKGRAY);
                    btnNewChoice.setOnClickListener(new View.OnClickListener() {
                        public void onClick(View v) {
                            String strLink = (String) v.getTag();
                            try {
                                StartSoundEffect("button");
                                openGenericLink(strLink);
                            } catch (Exception err) {
                                Log.e("Section of fail:", strBookmark);
                                Log.e("Failed Link:", strLink);
                                SimpleToastMsg("Whoops! The link failed.");
                            }
                        }
                    });
                    layStoryContent.addView(btnNewChoice);
                } else if (nNode.getNodeName().equals("book")) {
                    WriteTightText(layStoryContent);
                    Element eBook = (Element) nNode;
                    String strText = eBook.getAttribute("text");

                    Button btnNewBook = new Button(this);
                    LinearLayout.LayoutParams billParams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);
                    billParams.setMargins(-5, -5, 0, ReturnDP(buttonBottomSpace));
                    btnNewBook.setLayoutParams(billParams);
                    String strNextBook = eBook.getAttribute("link");
                    btnNewBook.setTag(strNextBook);
                    btnNewBook.setText(strText);
                    btnNewBook.setTextColor(Color.parseColor(buttonFontColor));
                    btnNewBook.setBackgroundColor(Color.DKGRAY);
                    btnNewBook.setOnClickListener(new View.OnClickListener() {
                        public void onClick(View v) {
                            String strNextBook = (String) v.getTag();
                            try {
                                StartSoundEffect("button");
                                PlayBook(strNextBook);
                            } catch (Exception err) {
                                Log.e("Section of fail:", strBookmark);
                                Log.e("Failed next book opening:", strNextBook);
                                SimpleToastMsg("Whoops! Opening the next book failed.");
                            }
                        }
                    });
                    layStoryContent.addView(btnNewBook);
                }

                else if (nNode.getNodeName().equals("choice")) {
                    // Flushes pending text first so it sits above this choice.
                    WriteTightText(layStoryContent);
                    iChoicesFoundThisLoop++;
                    // The counter is local to this call, so choices at different recursion depths
                    // are counted apart. It resets after the second choice, so the section is
                    // saved as "CurrentChoice" on the 2nd, 4th, 6th choice and so on.
                    if (iChoicesFoundThisLoop > 1) {
                        saveGame(section, "CurrentChoice");
                        bHasMultipleChoices = true;
                        iChoicesFoundThisLoop = 0;
                    }

                    Element eChoice = (Element) nNode;
                    String strText = eChoice.getAttribute("text");
                    // Despite the name, a true result keeps the button clickable and wires a click
                    // handler; false leaves it disabled and grey.
                    boolean bDisableLookup = getChoiceButtonDisabled(eChoice);


                    Button btnNewChoice = new Button(this);
                    LinearLayout.LayoutParams billParams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);
                    billParams.setMargins(-5, -5, 0, ReturnDP(buttonBottomSpace));
                    btnNewChoice.setLayoutParams(billParams);
                    String strNextSection = eChoice.getAttribute("name");
                    btnNewChoice.setTag(strNextSection);
                    btnNewChoice.setText(strText);
                    btnNewChoice.setTextColor(Color.parseColor(buttonFontColor));

                    btnNewChoice.setBackgroundColor(Color.DKGRAY);
                    if (bDisableLookup) {
                        String strType = "normal"; // Set as default.

                        // Cliffhanger prompts apply only while the volume is not purchased.
                        SharedPreferences pref = getSharedPreferences("MyPrefsFile", MODE_PRIVATE);
                        // Cliffhanger prompts are read only while "bPurchased_" plus the volume is
                        // false. Once bought, or when the attribute is empty or any other value,
                        // the choice behaves as "normal".
                        if (!pref.getBoolean("bPurchased_" + strCurrentVolume, false)) {
                            String strCliffhanger = eChoice.getAttribute("cliffhanger");
                            if (strCliffhanger.equalsIgnoreCase("warning"))
                                strType = "warning";
                            else if (strCliffhanger.equalsIgnoreCase("stop"))
                                strType = "stop";
                        }

                        if (strType.equalsIgnoreCase("normal")) {
                            btnNewChoice.setOnClickListener(new View.OnClickListener() {
                                public void onClick(View v) {
                                    String strNextSection = (String) v.getTag();

                                    // Count choices made since the last step back.
                                    iChoicesSinceBack++;
                                    SharedPreferences pref = getSharedPreferences("MyPrefsFile", MODE_PRIVATE);
                                    pref.edit().putInt("iChoicesSinceBack", iChoicesSinceBack).apply();

                                    try {
                                        StartSoundEffect("button");
                                        RenderSection(strNextSection);
                                    } catch (Exception err) {
                                        Log.e("Section:", strBookmark);
                                        Log.e("strType:", "Failed choice!");
                                        SimpleToastMsg("Whoops! Please try again. " + strCurrentVolume + " " + strNextSection);
                                    }
                                }
                            });
                        }
                        else if (strType.equalsIgnoreCase("warning")) {
                            btnNewChoice.setOnClickListener(new View.OnClickListener() {
                                public void onClick(View v) {
                                    String strNextSection = (String) v.getTag();

                                    // Count choices made since the last step back.
                                    iChoicesSinceBack++;
                                    SharedPreferences pref = getSharedPreferences("MyPrefsFile", MODE_PRIVATE);
                                    pref.edit().putInt("iChoicesSinceBack", iChoicesSinceBack).apply();

                                    try {
                                        StartSoundEffect("button");
                                        // Set before PromptWarning so the field holds this
                                        // choice's target while the prompt is open.
                                        strCliffhangerSectionName = strNextSection;
                                        PromptWarning();
                                    } catch (Exception err) {
                                        Log.e("Section:", strBookmark);
                                        Log.e("strType:", "Failed choice!");
                                        SimpleToastMsg("Whoops! Please try again.");
                                    }
                                }
                            });
                        }
                        else if (strType.equalsIgnoreCase("stop")) {
                            btnNewChoice.setOnClickListener(new View.OnClickListener() {
                                public void onClick(View v) {
                                    String strNextSection = (String) v.getTag();

                                    // Count choices made since the last step back.
                                    iChoicesSinceBack++;
                                    SharedPreferences pref = getSharedPreferences("MyPrefsFile", MODE_PRIVATE);
                                    pref.edit().putInt("iChoicesSinceBack", iChoicesSinceBack).apply();

                                    try {
                                        StartSoundEffect("button");
                                        // Set before PromptStop so the field holds this choice's
                                        // target while the prompt is open.
                                        strCliffhangerSectionName = strNextSection;
                                        PromptStop();
                                    } catch (Exception err) {
                                        Log.e("Section:", strBookmark);
                                        Log.e("strType:", "Failed choice!");
                                        SimpleToastMsg("Whoops! Please try again.");
                                    }
                                }
                            });
                        }

                    } else { // Unavailable choice: shown greyed out.
                        // A disabled button gets no listener at all.
                        btnNewChoice.setEnabled(false);
                        btnNewChoice.setBackgroundColor(Color.GRAY);
                    }
                    layStoryContent.addView(btnNewChoice);
                } else if (nNode.getNodeName().equals("image")) {
                    WriteTightText(layStoryContent);
                    Element eImage = (Element) nNode;
                    Attr cImageSource = eImage.getAttributeNode("source");
                    // getAttributeNode returns null when the element has no "source" attribute, so
                    // every image element needs one.
                    String strImageName = cImageSource.getNodeValue();

                    ImageView myImage;
                    myImage = ReturnScaledImage(strImageName);
                    layStoryContent.addView(myImage);

                    // A single-space line gives a gap below the image.
                    String strSpacing = " ";
                    WriteText(strSpacing, layStoryContent, fontSize);
                }
                else if (nNode.getNodeName().equalsIgnoreCase ("death")) {
                    // A death tag ends the section only when life is below 1. Otherwise it is
                    // ignored and the following nodes still render.
                    if (dLife < 1) {
                        WriteTightText(layStoryContent);
                        ShowDeathScene("lifeZero");
                        return; // No more parsing.
                    }

                } else if (nNode.getNodeName().equalsIgnoreCase ("troopsDeath")) {
                    if (dTroops < 1) {
                        WriteTightText(layStoryContent);
                        ShowDeathScene("troopsDeath");
                        return; // No more parsing.
                    }

                }
                else if (nNode.getNodeName().equalsIgnoreCase ("niceDeath")) {
                    // Same life check as "death", but it shows the "niceDeath" scene.
                    if (dLife < 1)  {
                        WriteTightText(layStoryContent);
                        ShowDeathScene("niceDeath");
                        return; // No more parsing.
                    }
                }

                 else if (nNode.getNodeName().equalsIgnoreCase ("lifeDeath")) {
                    if (dLife < 1) {
                        WriteTightText(layStoryContent);
                        ShowDeathScene("lifeZero");
                        return; // No more parsing.
                    }
                }
                else if (nNode.getNodeName().equalsIgnoreCase ("startOver")) {
                        // Unlike the death tags, this ends the section with no stat check.
                        WriteTightText(layStoryContent);
                        ShowDeathScene("startOver");
                        return; // No more parsing.

                } else if (nNode.getNodeName().equalsIgnoreCase ("stats")) {
                    WriteTightText(layStoryContent);

                    Button btnNewChoice = new Button(this);
                    btnNewChoice.setText("End of the Chapter!");
                    btnNewChoice.setBackgroundColor(Color.DKGRAY);
                    btnNewChoice.setTextColor(Color.parseColor(buttonFontColor));

                    LinearLayout.LayoutParams billParams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);
                    // The top margin is 0 here, unlike the -5 used on choice buttons.
                    billParams.setMargins(-5, 0, 0, ReturnDP(buttonBottomSpace));
                    btnNewChoice.setLayoutParams(billParams);
                    btnNewChoice.setOnClickListener(new View.OnClickListener() {
                        public void onClick(View view) {
                            // Counted like a choice even though it leads to the score screen, not
                            // to a section.
                            iChoicesSinceBack++;
                            ShowStatsRelay();
                        }
                    });
                    layStoryContent.addView(btnNewChoice);

                    // The end-of-chapter button is the last thing shown at this level; nodes after
                    // it in this list are never rendered.
                    return; // No more parsing.
                }

            }
            // Child nodes are walked for every node, including elements already handled above. A
            // "return" inside this method ends only the current level of recursion, and the
            // caller's loop over its siblings carries on.
            if (nNode.hasChildNodes())
                printSectionContent(nNode.getChildNodes(), section);
        }
    }

    public void WriteTightText (LinearLayout laySpot) {
        // Drops the last 6 characters, the " <br/>" of a trailing "<br/> <br/>" pair, leaving one
        // break. For example, "Hi<br/> <br/>" (13 chars) becomes "Hi<br/>". Text of 5 characters
        // or fewer is written unchanged.
        if (currentText.length() > 5) currentText = currentText.substring(0, currentText.length() - 6); // Remove ending line break
        WriteText(currentText, laySpot, fontSize);
    }

    /**
     * Volumes other than ch1 to ch5 fall through and show nothing.
     */
    public void ShowStatsRelay() {
        if (strCurrentVolume.equalsIgnoreCase("ch1")) {
            ShowStatsCH1();
        } else if (strCurrentVolume.equalsIgnoreCase("ch2")) {
            ShowStatsCH2();
        } else if (strCurrentVolume.equalsIgnoreCase("ch3")) {
            ShowStatsCH3();
        } else if  (strCurrentVolume.equalsIgnoreCase("ch4")) {
            ShowStatsCH4();
        } else if  (strCurrentVolume.equalsIgnoreCase("ch5")) {
            ShowStatsCH5();
        }
    }

    public void ShowStatsCH1() {
        closeAllUI();

        LinearLayout layScoreBoard = (LinearLayout) findViewById(R.id.layScoreBoard);
        layScoreBoard.setVisibility(View.VISIBLE);

        // Setup the top ranks
        String strRank1 = "DAAANG! Top Rank! Nice choices!";
        // Rank minimums descend from 400 to 0. The last rank at 0 covers any score that is not
        // negative.
        int iRank1MinPoints = 400;

        String strRank2 = "Scourge to Demonkind";
        int iRank2MinPoints = 250;

        String strRank3 = "Not Just a Pretty Face";
        int iRank3MinPoints = 100;

        String strRank4 = "Barely Alive";
        int iRank4MinPoints = 30;

        String strRank5 = "Alice of DumbAssland";
        int iRank5MinPoints = 0;

        ScoreBoard2 rank1 = new ScoreBoard2(strRank1, iRank1MinPoints, true);
        ScoreBoard2 rank2 = new ScoreBoard2(strRank2, iRank2MinPoints, true);
        ScoreBoard2 rank3 = new ScoreBoard2(strRank3, iRank3MinPoints, true);
        ScoreBoard2 rank4 = new ScoreBoard2(strRank4, iRank4MinPoints, true);
        ScoreBoard2 rank5 = new ScoreBoard2(strRank5, iRank5MinPoints, true);

        // Setup the stats and points.
        ScoringStat stat1 = new ScoringStat("Cool", dCool, 30, true);
        ScoringStat stat2 = new ScoringStat("Life", dLife, 10, true);
        ScoringStat stat3 = new ScoringStat("", 0, 0, false);
        ScoringStat stat4 = new ScoringStat("", 0, 0, false);

        String strChapterEndingMsg  = "End of Part 1! Well played.";

        // Stats 3 and 4 are empty placeholders marked false.
        ShowScoreBoard (stat1, stat2, stat3, stat4, rank1, rank2, rank3, rank4, rank5, strChapterEndingMsg, dDeaths_ch1, true);

    }

}
