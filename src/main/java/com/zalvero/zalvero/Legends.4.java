package com.zalvero.zalvero;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.net.Uri;
import android.view.View;
import androidx.appcompat.app.AppCompatActivity;

/**
 * Activity that picks and restarts volumes and chapters, gating chapter access on the unlock
 * flags, and opens the external links behind the menu buttons.
 */
public class Legends extends AppCompatActivity {

    /**
     * Holds ids such as "ch5" or "book_2". It is null until a volume is chosen and is what
     * startOver parses when advancing.
     */
    String strCurrentVolumeLegends;
    /**
     * The section that "LastChoice" resumes from; "firstChoice" until changed.
     */
    String strBookmark = "firstChoice";

    /**
     * Matching ignores case, so "CH5" and "ch5" give the same title. An unknown id returns
     * "Undefined book", and a null id throws because the method is called on it.
     */
    public String ReturnTitleLookup(String iteml) {

        if(iteml.equalsIgnoreCase("ch1")) {
            return "Chapter 1 (Gregor)";
        } else if(iteml.equalsIgnoreCase("ch2")) {
            return "Chapter 2 (Kaldrakas)";
        } else if(iteml.equalsIgnoreCase("ch3")) {
            return "Chapter 3 (Gregor)";
        } else if(iteml.equalsIgnoreCase("ch4")) {
            return "Chapter 4 (Non-interactive)";
        } else if(iteml.equalsIgnoreCase("ch5")) {
            return "Chapter 5 (Gregor)";
        } else if(iteml.equalsIgnoreCase("ch6")) {
            return "Chapter 6 (Kaldrakas)";
        } else if(iteml.equalsIgnoreCase("ch7")) {
            return "Chapter 7 (Gregor)";
        } else if(iteml.equalsIgnoreCase("ch8")) {
            return "Chapter 8 (Caroline)";
        } else if(iteml.equalsIgnoreCase("ch9")) {
            return "Chapter 9 (Gregor)";
        } else if(iteml.equalsIgnoreCase("ch10")) {
            return "Epilogue";
        } else if(iteml.equalsIgnoreCase("ch11")) {
            return "Chapter 11";
        } else if(iteml.equalsIgnoreCase("ch12")) {
            return "Chapter 12";
        } else if(iteml.equalsIgnoreCase("ch13")) {
            return "Chapter 13";
        } else if(iteml.equalsIgnoreCase("ch14")) {
            return "Chapter 14";
        } else if(iteml.equalsIgnoreCase("ch15")) {
            return "Chapter 15";
        } else if(iteml.equalsIgnoreCase("ch16")) {
            return "Chapter 16";
        } else if(iteml.equalsIgnoreCase("ch17")) {
            return "Chapter 17";
        } else if(iteml.equalsIgnoreCase("ch18")) {
            return "Chapter 18";
        } else if(iteml.equalsIgnoreCase("ch19")) {
            return "Chapter 19";
        } else if(iteml.equalsIgnoreCase("ch20")) {
            return "Chapter 20";
        } else if(iteml.equalsIgnoreCase("ch21")) {
            return "Chapter 21";
        } else if(iteml.equalsIgnoreCase("ch22")) {
            return "Chapter 22";
        } else if(iteml.equalsIgnoreCase("ch23")) {
            return "Chapter 23";
        } else if(iteml.equalsIgnoreCase("ch24")) {
            return "Chapter 24";
        } else if(iteml.equalsIgnoreCase("ch25")) {
            return "Chapter 25";
        } else if(iteml.equalsIgnoreCase("ch26")) {
            return "Chapter 26";
        } else if(iteml.equalsIgnoreCase("ch27")) {
            return "Chapter 27";
        } else if(iteml.equalsIgnoreCase("ch28")) {
            return "Chapter 28";
        } else if(iteml.equalsIgnoreCase("ch29")) {
            return "Chapter 29";
        } else if(iteml.equalsIgnoreCase("ch30")) {
            return "Chapter 30";
        } else if(iteml.equalsIgnoreCase("ch31")) {
            return "Chapter 31 (Darius)";
        } else if(iteml.equalsIgnoreCase("ch32")) {
            return "Chapter 32 (Jerico)";
        } else if(iteml.equalsIgnoreCase("ch33")) {
            return "Chapter 33 (Darius)";
        } else if(iteml.equalsIgnoreCase("ch34")) {
            return "Chapter 34 (Jerico)";
        } else if(iteml.equalsIgnoreCase("ch35")) {
            return "Chapter 35 (Darius)";
        } else if(iteml.equalsIgnoreCase("ch36")) {
            return "Chapter 36 (Valessa)";
        } else if(iteml.equalsIgnoreCase("ch37")) {
            return "Chapter 37 (Jerico)";
        } else if(iteml.equalsIgnoreCase("ch38")) {
            return "Chapter 38 (Darius)";
        } else if(iteml.equalsIgnoreCase("ch39")) {
            return "Chapter 39 (Jerico)";
        } else if(iteml.equalsIgnoreCase("ch40")) {
            return "Chapter 40 (Jerico)";
        } else if(iteml.equalsIgnoreCase("ch41")) {
            return "Chapter 41 (Valessa)";
        } else if(iteml.equalsIgnoreCase("ch42")) {
            return "Chapter 42 (Sebastian)";
        } else if(iteml.equalsIgnoreCase("ch43")) {
            return "Chapter 43 (Jerico)";
        } else if(iteml.equalsIgnoreCase("ch44")) {
            return "Chapter 44 (Darius)";
        } else if(iteml.equalsIgnoreCase("ch45")) {
            return "Chapter 45 (Jerico)";
        } else if(iteml.equalsIgnoreCase("ch46")) {
            return "Chapter 46 (Jerico)";
        } else if(iteml.equalsIgnoreCase("ch47")) {
            return "Chapter 47 (Jerico)";
        } else if(iteml.equalsIgnoreCase("ch48")) {
            return "Chapter 48 (Jerico)";
        } else if(iteml.equalsIgnoreCase("ch49")) {
            return "Chapter 49 (Darius)";
        } else if(iteml.equalsIgnoreCase("ch50")) {
            return "Chapter 50 (Jerico)";
        } else if(iteml.equalsIgnoreCase("ch51")) {
            return "Chapter 51 (Valessa)";
        } else if(iteml.equalsIgnoreCase("ch52")) {
            return "Chapter 52 (Kaide)";
        } else if(iteml.equalsIgnoreCase("ch53")) {
            return "Chapter 53 (Jerico)";
        } else if(iteml.equalsIgnoreCase("ch54")) {
            return "Chapter 54 (Gregane)";
        } else if(iteml.equalsIgnoreCase("ch55")) {
            return "Chapter 55 (Jerico)";
        } else if(iteml.equalsIgnoreCase("ch56")) {
            return "Chapter 56 (Darius)";
        } else if(iteml.equalsIgnoreCase("ch57")) {
            return "Chapter 57 (Jerico)";
        } else if(iteml.equalsIgnoreCase("ch58")) {
            return "Chapter 58 (Gregane)";
        } else if(iteml.equalsIgnoreCase("ch59")) {
            return "Chapter 59 (Valessa)";
        } else if(iteml.equalsIgnoreCase("ch60")) {
            return "Chapter 60 (Jerico)";
        } else if(iteml.equalsIgnoreCase("ch61")) {
            return "Chapter 61 (Darius)";
        } else if(iteml.equalsIgnoreCase("ch62")) {
            return "Chapter 62 (Valessa)";
        } else if(iteml.equalsIgnoreCase("ch63")) {
            return "Chapter 63 (Jerico)";
        } else if(iteml.equalsIgnoreCase("ch64")) {
            return "Chapter 64 (Epilogue)";
        } else if(iteml.equalsIgnoreCase("ch65")) {
            return "Chapter 65 (Jerico)";
        } else if(iteml.equalsIgnoreCase("ch66")) {
            return "Chapter 66 (Robert)";
        } else if(iteml.equalsIgnoreCase("ch67")) {
            return "Chapter 67 (Valessa)";
        } else if(iteml.equalsIgnoreCase("ch68")) {
            return "Chapter 68 (Jerico)";
        } else if(iteml.equalsIgnoreCase("ch69")) {
            return "Chapter 69 (Darius)";
        } else if(iteml.equalsIgnoreCase("ch70")) {
            return "Chapter 70 (Jerico)";
        } else if(iteml.equalsIgnoreCase("ch71")) {
            return "Chapter 71 (Darius)";
        } else if(iteml.equalsIgnoreCase("ch72")) {
            return "Chapter 72 (Valessa)";
        } else if(iteml.equalsIgnoreCase("ch73")) {
            return "Chapter 73 (Jerico)";
        } else if(iteml.equalsIgnoreCase("ch74")) {
            return "Chapter 74 (Kaide)";
        } else if(iteml.equalsIgnoreCase("ch75")) {
            return "Chapter 75 (Daniel)";
        } else if(iteml.equalsIgnoreCase("ch76")) {
            return "Chapter 76 (Valessa)";
        } else if(iteml.equalsIgnoreCase("ch77")) {
            return "Chapter 77 (Sandra)";
        } else if(iteml.equalsIgnoreCase("ch78")) {
            return "Chapter 78 (Cyric)";
        } else if(iteml.equalsIgnoreCase("ch79")) {
            return "Chapter 79 (Darius)";
        } else if(iteml.equalsIgnoreCase("ch80")) {
            return "Chapter 80 (Valessa)";
        } else if(iteml.equalsIgnoreCase("ch81")) {
            return "Chapter 81 (Jerico)";
        } else if(iteml.equalsIgnoreCase("ch82")) {
            return "Chapter 82 (Darius)";
        } else if(iteml.equalsIgnoreCase("ch83")) {
            return "Chapter 83 (Robert)";
        } else if(iteml.equalsIgnoreCase("ch84")) {
            return "Chapter 84 (Jerico)";
        } else if(iteml.equalsIgnoreCase("ch85")) {
            return "Chapter 85 (Darius)";
        } else if(iteml.equalsIgnoreCase("ch86")) {
            return "Chapter 86 (Jerico)";
        } else if(iteml.equalsIgnoreCase("ch87")) {
            return "Chapter 87 (Darius)";
        } else if(iteml.equalsIgnoreCase("ch88")) {
            return "Chapter 88 (Jerico)";
        } else if(iteml.equalsIgnoreCase("ch89")) {
            return "Chapter 89 (Valessa)";
        } else if(iteml.equalsIgnoreCase("ch90")) {
            return "Chapter 90 (Sandra)";
        } else if(iteml.equalsIgnoreCase("ch91")) {
            return "Chapter 91 (Darius)";
        } else if(iteml.equalsIgnoreCase("ch92")) {
            return "Chapter 92 (Jerico)";
        } else if(iteml.equalsIgnoreCase("ch93")) {
            return "Chapter 93 (Valessa)";
        } else if(iteml.equalsIgnoreCase("ch94")) {
            return "Chapter 94 (Sandra)";
        } else if(iteml.equalsIgnoreCase("ch95")) {
            return "Chapter 95 (Gregane)";
        } else if(iteml.equalsIgnoreCase("ch96")) {
            return "Chapter 96 (Darius)";
        } else if(iteml.equalsIgnoreCase("ch97")) {
            return "Chapter 97 (Jerico)";
        } else if(iteml.equalsIgnoreCase("ch98")) {
            return "Chapter 98 (Sandra)";
        } else if(iteml.equalsIgnoreCase("ch99")) {
            return "Chapter 99 (Jerico)";
        } else if(iteml.equalsIgnoreCase("ch100")) {
            return "Chapter 100 (Daniel)";
        } else if(iteml.equalsIgnoreCase("ch101")) {
            return "Chapter 101 (Darius)";
        } else if(iteml.equalsIgnoreCase("ch102")) {
            return "Chapter 102 (Valessa)";
        } else if(iteml.equalsIgnoreCase("ch103")) {
            return "Chapter 103 (Epilogue)";
        } else if(iteml.equalsIgnoreCase("ch104")) {
            return "Book 4 (Entire Novel)";
        } else if(iteml.equalsIgnoreCase("book_2")) {
            return "Clash of Faiths (The Legends Book 2)";
        }

        return "Undefined book";
    }

    public void playNextVolumeFromButton(View view) {

        StartSoundEffect("button");

        // Moves on to the chapter whose number follows the current id.
        startOver("nextChapter");

    }

    public void rateGameFromButton(View view) {

        StartSoundEffect("button");

        String item = "rating";
        openGenericLink(item);

        // Runs after the store intent is started, with no check of what the user did there.
        SetRatingShown();

    }

    public void startOverFromButton(View view) {

        StartSoundEffect("button");

        OpenStartOverScreen();

    }

    public void showCreditsButton(View view) {

        StartSoundEffect("button");

        String item;
        String strCurrentVolume;

        strCurrentVolume = strCurrentVolumeLegends;

        // The link ends with the current volume id, so "ch5" gives ".../credits-ch5". If no volume
        // has been set yet, string concatenation inserts "null".
        item = "http://studio.example/credits-" + strCurrentVolume;
        openHyperlink(item);

    }

    public void openStarshipGrifters(View view) {

        StartSoundEffect("button");
        String item;

        item = "http://www.amazon.com/Starship-Grifters-Rex-Nihilo-Adventure-ebook/dp/B00I5X8OYS";
        openHyperlink(item);

    }

    public void openLibrary(View view) {
        openGenericLink("market://details?id=com.example.storylibrary");
    }

    public void openJohnZakour(View view) {
        StartSoundEffect("button");
        openHyperlink("http://reviews.example/2014/06/17/the-raven-haired-rogue/");
    }

    public void openWilliamMiller(View view) {
        StartSoundEffect("button");
        openHyperlink("https://www.amazon.com/Noble-Man-Jake-Thriller-book-ebook/dp/B0153GXJB2");
    }

    public void openFeaturedAuthor(View view) {
        StartSoundEffect("button");
        openHyperlink("https://play.google.com/store/search?q=David+Dalglish&c=books");
    }

    public void openTwitterButton(View view) {
        StartSoundEffect("button");
        openHyperlink("https://twitter.com/examplestudio");
    }

    public void openFacebookButton(View view) {
        StartSoundEffect("button");
        openHyperlink("http://facebook.com/examplestudio");
    }

    public void openSubscriptionButton(View view) {
        StartSoundEffect("button");
        SubscribeMail();
    }

    // "rating" opens this app's store page, "david" the featured author's books; anything else is treated as a URL
    public void openGenericLink(String item) {
        // Uses this app's own package name, so the store page opened always matches the installed
        // build.
        if (item.equalsIgnoreCase("rating")) {
            startActivity(new Intent("android.intent.action.VIEW", Uri.parse("market://details?id=" + getPackageName())));
            // Returns early so the "rating" item is never opened as a plain URL.
            return;
        }
        if (item.equalsIgnoreCase("david")) {
            openHyperlink("https://play.google.com/store/search?q=David+Dalglish&c=books");
        } else {
            openHyperlink(item);
        }
    }

    public void openHyperlink(String url) {
        StartSoundEffect("button");
        // If no installed app can handle the URI, startActivity throws ActivityNotFoundException.
        startActivity(new Intent("android.intent.action.VIEW", Uri.parse(url)));
    }

    public void CheckVolumePurchase(String strCurrentVolume) {

        // Mode 0 is MODE_PRIVATE. The same "MyPrefsFile" file holds the unlock flags, the current
        // volume id and the coin counts.
        SharedPreferences prefs = getSharedPreferences("MyPrefsFile", 0);

        if(prefs.getBoolean("premium", false) || prefs.getBoolean("destroy_ads", false)) {
            // The volume is stored and started only on the unlocked path. Otherwise the field
            // keeps its old value and only the prompt is shown.
            this.strCurrentVolumeLegends = strCurrentVolume;
            prefs.edit().putString("strCurrentVolumeLegends", strCurrentVolumeLegends).apply();
            StartGame();
        } else {
            PromptToUnlockVolume(strCurrentVolume);
        }

    }

    /**
     * Converts dp to pixels and truncates toward zero. At density 2.0, 16 gives 32; at density
     * 1.5, 3 gives 4, not 4.5.
     */
    public int ReturnDP(int input) {

        //Get the screen's density scale
        final float scale = getResources().getDisplayMetrics().density;
        //Convert the dps to pixels, based on density scale
        return (int) (input * scale);
    }

    /**
     * Only the positive button restarts the volume. The negative button and dismissing the dialog
     * leave progress untouched.
     */
    public void startOverConfirm() {
        new AlertDialog.Builder(this)
                .setTitle("Confirm start over?")
                .setMessage("Are you sure you want to start this volume over?")
                .setIcon(android.R.drawable.ic_dialog_alert)
                .setPositiveButton(android.R.string.yes, new DialogInterface.OnClickListener() {

                    @Override
                    public void onClick(DialogInterface dialog, int whichButton) {
                        startOver("start_over_current_volume");
                    }})
                .setNegativeButton(android.R.string.no, null).show();
    }

    /**
     * Routes on item, compared ignoring case: "nextChapter" advances one chapter, "LastChoice"
     * resumes from the bookmark, and anything else restarts the current volume.
     */
    public void startOver(String item) {

        SharedPreferences prefs;
        prefs = getSharedPreferences("MyPrefsFile", 0);

        if(item.equalsIgnoreCase("nextChapter")) {

            String strCurrentVolumeLegens;

            int iChapter;
            int iNextChapter;

            // Chapter ids look like "ch<number>"
            iChapter = Integer.parseInt(strCurrentVolumeLegends.substring(2));
            // The id must be "ch" followed by digits, so "ch9" gives 9 and then "ch10"; an id like
            // "book_2" or a null id throws before anything is saved.
            iNextChapter = iChapter + 1;

            strCurrentVolumeLegens = "ch" + iNextChapter;

            // Either flag counts as unlocked. When neither is set, CheckVolumePurchase checks the
            // same flags again and ends in the unlock prompt, so the current volume is left
            // unchanged.
            if(prefs.getBoolean("premium", false) || prefs.getBoolean("destroy_ads", false)) {
                // The field is set before the preference is written and before StartGame, so both
                // use the new chapter id.
                this.strCurrentVolumeLegends = strCurrentVolumeLegens;
                prefs.edit().putString("strCurrentVolumeLegends", strCurrentVolumeLegends).apply();
                StartGame();
            } else {
                CheckVolumePurchase(strCurrentVolumeLegens);
            }
        } else if(item.equalsIgnoreCase("LastChoice")) {
            LoadAllStatsIntoMemory("LastChoice");
            saveGame(strBookmark, "");
            openReading();
            // If the bookmarked section cannot be rendered, the reader is moved back one choice
            // instead of the exception reaching the caller.
            try {
                RenderSection(strBookmark);
            } catch (Exception e) {
                GoBackOneChoiceFree();
            }
            // This runs after the render whether or not it threw, so the coin count for the
            // current volume is always reset to 3. The key is the id appended to the prefix, for
            // example "iCoinsAvailablech5".
            prefs.edit().putInt("iCoinsAvailable" + strCurrentVolumeLegends, 3).apply();
        } else {
            InitializeStartStats();
            saveGame("firstChoice", "");
            openReading();
            RenderSection("firstChoice");
        }

    }

}
