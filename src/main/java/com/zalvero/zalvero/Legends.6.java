package com.zalvero.zalvero;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TableRow;
import android.widget.TextView;
import androidx.appcompat.app.AppCompatActivity;

public class Legends extends AppCompatActivity {


    int dLife;
    boolean showAdMobAds;
    String strCurrentVolumeLegends;
    boolean bShowTotals;

    /**
     * Fills the chapter score board. The four stats become score rows and r1..r5 are rank tiers
     * with r1 the highest. It then records the high score, checks rewards, and picks a tip.
     */
    private void ShowScoreBoard2(ScoringStat stat1, ScoringStat stat2, ScoringStat stat3, ScoringStat stat4, ScoreBoard2 r1, ScoreBoard2 r2, ScoreBoard2 r3, ScoreBoard2 r4, ScoreBoard2 r5, String title, int deaths, boolean showNextButton) {
        // Stays false while the board is being filled and becomes true only after every view below
        // has been set.
        bShowTotals = false;

        int finalTotal = 0;
        TextView txtStat;
        TextView txtMult;
        TextView txtTotal;
        TextView txtTitle;

        Button btn = findViewById(R.id.button_start_over);
        btn.setBackgroundColor(Color.DKGRAY);

        LinearLayout sv = findViewById(R.id.layScoreBoard);

        if (stat1.showStat) {
            txtStat = sv.findViewById(R.id.txtFirstScore);
            txtMult = sv.findViewById(R.id.txtFirstScoreMult);
            txtTotal = sv.findViewById(R.id.txtFirstScoreTotal);
            txtTitle = sv.findViewById(R.id.txtFirstScoreTitle);

            txtMult.setText("x " + String.valueOf(stat1.multiplier));
            txtStat.setText(String.valueOf(stat1.value));

            // A row's total is value times multiplier, e.g. 7 x 3 = 21. Hidden stats add nothing
            // to finalTotal.
            int rowTotal = stat1.value * stat1.multiplier;
            finalTotal = finalTotal + rowTotal;
            txtTotal.setText(String.valueOf(rowTotal));
            txtTitle.setText(stat1.name);

            TableRow row = (TableRow) sv.findViewById(R.id.rowFirstScore);
            row.setVisibility(View.VISIBLE);
        } else {
            TableRow row = (TableRow) sv.findViewById(R.id.rowFirstScore);
            row.setVisibility(View.GONE);
        }

        if (stat2.showStat) {

            txtStat = sv.findViewById(R.id.txtSecondScore);
            txtMult = sv.findViewById(R.id.txtSecondScoreMult);
            txtTotal = sv.findViewById(R.id.txtSecondScoreTotal);
            txtTitle = sv.findViewById(R.id.txtSecondScoreTitle);

            txtMult.setText("x " + String.valueOf(stat2.multiplier));
            txtStat.setText(String.valueOf(stat2.value));

            int rowTotal = stat2.value * stat2.multiplier;
            finalTotal = finalTotal + rowTotal;
            txtTotal.setText(String.valueOf(rowTotal));
            txtTitle.setText(stat2.name);

            TableRow row = (TableRow) sv.findViewById(R.id.rowSecondScore);
            row.setVisibility(View.VISIBLE);
        } else {
            TableRow row = (TableRow) sv.findViewById(R.id.rowSecondScore);
            row.setVisibility(View.GONE);
        }

        if (stat3.showStat) {

            txtStat = sv.findViewById(R.id.txtThirdScore);
            txtMult = sv.findViewById(R.id.txtThirdScoreMult);
            txtTotal = sv.findViewById(R.id.txtThirdScoreTotal);
            txtTitle = sv.findViewById(R.id.txtThirdScoreTitle);

            txtMult.setText("x " + String.valueOf(stat3.multiplier));
            txtStat.setText(String.valueOf(stat3.value));

            int rowTotal = stat3.value * stat3.multiplier;
            finalTotal = finalTotal + rowTotal;
            txtTotal.setText(String.valueOf(rowTotal));
            txtTitle.setText(stat3.name);

            TableRow row = (TableRow) sv.findViewById(R.id.rowThirdScore);
            row.setVisibility(View.VISIBLE);
        } else {
            TableRow row = (TableRow) sv.findViewById(R.id.rowThirdScore);
            row.setVisibility(View.GONE);
        }

        if (stat4.showStat) {

            txtStat = sv.findViewById(R.id.txtFourthScore);
            txtMult = sv.findViewById(R.id.txtFourthScoreMult);
            txtTotal = sv.findViewById(R.id.txtFourthScoreTotal);
            txtTitle = sv.findViewById(R.id.txtFourthScoreTitle);

            txtMult.setText("x " + String.valueOf(stat4.multiplier));
            txtStat.setText(String.valueOf(stat4.value));

            int rowTotal = stat4.value * stat4.multiplier;
            finalTotal = finalTotal + rowTotal;
            txtTotal.setText(String.valueOf(rowTotal));
            txtTitle.setText(stat4.name);

            TableRow row = (TableRow) sv.findViewById(R.id.rowFourthScore);
            row.setVisibility(View.VISIBLE);
        } else {
            TableRow row = (TableRow) sv.findViewById(R.id.rowFourthScore);
            row.setVisibility(View.GONE);
        }

        txtStat = sv.findViewById(R.id.txtFinalTotal);

        txtStat.setText(String.valueOf(finalTotal));

        TextView txtl1 = sv.findViewById(R.id.txtLevel1);
        TextView txtr1 = sv.findViewById(R.id.txtLevel1Score);
        TextView txtl2 = sv.findViewById(R.id.txtLevel2);
        TextView txtr2 = sv.findViewById(R.id.txtLevel2Score);
        TextView txtl3 = sv.findViewById(R.id.txtLevel3);
        TextView txtr3 = sv.findViewById(R.id.txtLevel3Score);
        TextView txtl4 = sv.findViewById(R.id.txtLevel4);
        TextView txtr4 = sv.findViewById(R.id.txtLevel4Score);
        TextView txtl5 = sv.findViewById(R.id.txtLevel5);
        TextView txtr5 = sv.findViewById(R.id.txtLevel5Score);

        txtl1.setText(r1.title);
        txtr1.setText("" + r1.minValue + "+");
        txtl2.setText(r2.title);
        txtr2.setText("" + r2.minValue + "+");
        txtl3.setText(r3.title);
        txtr3.setText("" + r3.minValue + "+");
        txtl4.setText(r4.title);
        txtr4.setText("" + r4.minValue + "+");
        txtl5.setText(r5.title);
        txtr5.setText("< " + r4.minValue);

        // Clears the highlight on every tier row before one is picked, so a previous highlight
        // does not carry over. Rows 3 to 5 are hidden when their tier has show false.
        TableRow rowA = sv.findViewById(R.id.row1);
        rowA.setBackgroundColor(Color.TRANSPARENT);
        rowA = sv.findViewById(R.id.row1);
        rowA.setBackgroundColor(Color.TRANSPARENT);
        rowA = sv.findViewById(R.id.row2);
        rowA.setBackgroundColor(Color.TRANSPARENT);
        rowA = sv.findViewById(R.id.row3);
        rowA.setBackgroundColor(Color.TRANSPARENT);
        if (!r3.show) rowA.setVisibility(View.GONE);
        rowA = sv.findViewById(R.id.row4);
        if (!r4.show) rowA.setVisibility(View.GONE);
        rowA.setBackgroundColor(Color.TRANSPARENT);
        rowA = sv.findViewById(R.id.row5);
        if (!r5.show) rowA.setVisibility(View.GONE);
        rowA.setBackgroundColor(Color.TRANSPARENT);

        String score = "";
        String rank = "";


        // Tiers are tested from r1 down and the first match wins, so this assumes r1.minValue >=
        // r2.minValue >= r3.minValue >= r4.minValue.
        if (finalTotal >= r1.minValue) {

            rowA = sv.findViewById(R.id.row1);
            rank = r1.title;
            score = "Highest rank!";
            // Beating the top tier by more than 30% of its threshold also requests "crushed_it".
            // With r1.minValue 100, a total of 131 qualifies (31 > 30.0) but 130 does not.
            if (( finalTotal - r1.minValue) > (r1.minValue*0.3)) {
                //crushed it!
                CheckReward("crushed_it");
            }
        } else if (finalTotal >= r2.minValue) {

            rowA = sv.findViewById(R.id.row2);
            rank = r2.title;
            score = "2nd";
        } else if (finalTotal >= r3.minValue) {

            rowA = sv.findViewById(R.id.row3);
            rank = r3.title;
            score = "3rd";
        } else if (finalTotal >= r4.minValue) {

            rowA = sv.findViewById(R.id.row4);
            rank = r4.title;
            score = "4th";
        } else {

            rowA = sv.findViewById(R.id.row3);
            rank = r3.title;
            score = "3rd";
        }

        // Marks the rank the player reached in green.
        rowA.setBackgroundColor(Color.rgb(0, 119, 17));


        String msg = title + " Your total score is " + String.valueOf(finalTotal) + " earning you the rank of...";
        TextView txtMsg = findViewById(R.id.txtScoreBoardMsg);

        txtMsg.setText(msg);

        txtStat = findViewById(R.id.txtRankTitle);
        txtStat.setText(rank);

        txtStat = findViewById(R.id.txtDeathsMessage);

        String sMsg;
        sMsg = "Total deaths playing this chapter: " + deaths;
        // Zero deaths replaces the count with its own message.
        if (deaths == 0) {
            sMsg = "No deaths for this chapter!";
        }
        txtStat.setText(sMsg);


        if (showNextButton) {
            ShowNextButton(true);
        }

        // Runs after the board is filled, so reward checks see the final total.
        CheckAndSaveHighScore(finalTotal, score, rank);

        CheckFinalStats();

        TextView txtStarshipGrifters = sv.findViewById(R.id.txtStatMsgEndStarshipGrifters);
        TextView btnStarshipGrifters = sv.findViewById(R.id.button_starship_grifters);
        btnStarshipGrifters.setVisibility(View.GONE);
        txtStarshipGrifters.setVisibility(View.GONE);
        // strCurrentVolumeLegends must be non-null here. Both views are hidden first and shown
        // only for the "bhc" volume.
        if (strCurrentVolumeLegends.equalsIgnoreCase("bhc")) {
            txtStarshipGrifters.setVisibility(View.VISIBLE);
            btnStarshipGrifters.setVisibility(View.VISIBLE);
        }

        String strTip = getTip();
        // The result always starts with "Tip: ", so this is a substring test. Any tip text
        // containing "nothing" would also be hidden.
        if (!strTip.contains("nothing")) {
            txtStat = sv.findViewById(R.id.txtTip);
            txtStat.setText(strTip);
            txtStat.setVisibility(View.VISIBLE);
        } else {
            txtStat = sv.findViewById(R.id.txtTip);
            txtStat.setVisibility(View.GONE);
        }
        // Returns the scroll position to the top after the contents change.
        ScrollView s = findViewById(R.id.scrollView1);
        int x = 0;
        int y = 0;
        s.scrollTo(x, y);


        bShowTotals = true;
    }

    /**
     * Returns each tip once, in order, advancing the stored counter on every call. From the fourth
     * call on it returns "Tip: nothing", which the caller hides.
     */
    private String getTip() {
        SharedPreferences prefs = getSharedPreferences("MyPrefsFile", 0);
        SharedPreferences.Editor editor = prefs.edit();

        String strTip = "";
        int iTip = prefs.getInt("iTip", 1);
        if (iTip == 1) {
            strTip = "Tap the screen to hide/show the menu banner at the top. It's nice to read with a full screen!";

        } else if (iTip == 2) {
            strTip = "When you make choices, think about what's in the character's best interest, not yours. What do they want? Given their personality and abilities, will this choice work?";

        } else if (iTip == 3) {
            strTip = "Want to try a white background with black text? Tired of sound? Go to 'Settings' in the main menu.";

        } else {
            strTip = "nothing";
        }

        iTip++;
        editor.putInt("iTip", iTip).apply();

        return "Tip: " + strTip;
    }

    private void CheckFinalStats() {

        // "deaths_door" is requested only when dLife is exactly 1.
        if (dLife==1) {CheckReward("deaths_door");}

    }


    /**
     * The caller passes its score label ("Highest rank!", "2nd", …) as rank and the tier title as
     * title, so the rank key stores the label and the title key stores the tier name.
     */
    private void CheckAndSaveHighScore(int finalTotal, String rank, String title) {
        //load current high score, if any, and compare
        SharedPreferences prefs = getSharedPreferences("MyPrefsFile", 0);
        // -999 marks a volume with no saved high score. The key suffix is the current volume, so
        // each volume keeps its own record.
        int iHigh = prefs.getInt("highScoreLegends"+strCurrentVolumeLegends, -999);

        if (finalTotal > iHigh) {
            //new high score

            if (iHigh!=-999) { CheckReward("moving_on_up");}

            // This only matches when the top tier was reached, because only that branch sets this
            // label. The reward is requested only while the per-volume flag is still false.
            if (rank.contains("Highest rank!") && (!prefs.getBoolean(strCurrentVolumeLegends + "_legends_highest_rank", false))) {
                //get reward
                CheckReward(strCurrentVolumeLegends + "_legends_highest_rank");

            }
            prefs.edit().putString("highScoreTitleLegends"+strCurrentVolumeLegends, title).apply();
            prefs.edit().putString("highScoreRankLegends"+strCurrentVolumeLegends, rank).apply();
            prefs.edit().putInt("highScoreLegends"+strCurrentVolumeLegends, finalTotal).apply();

            TextView txtHighScore = findViewById(R.id.txtStatHighScore);
            txtHighScore.setVisibility(View.VISIBLE);
            txtHighScore.setText("New high score!");
        }
        // Receives the high score read before this update, which is -999 on a volume's first
        // completion, whether or not a new record was saved.
        EditScoreVolumeComplete(iHigh);


    }

    /**
     * Adds or subtracts n from the stored points with no lower bound, so the total can go
     * negative.
     */
    void EditPoints(int n, boolean add) {
        SharedPreferences prefs = getSharedPreferences("MyPrefsFile", 0);

        int iAmt = prefs.getInt("points", 0);

        if (add) { iAmt = iAmt + n;} else {
            iAmt = iAmt - n;
        }

        prefs.edit().putInt("points", iAmt).apply();
    }

    /**
     * Same as EditPoints for coins. The sound plays whether coins are added or removed.
     */
    void EditCoins(int n, boolean add) {
        SharedPreferences prefs = getSharedPreferences("MyPrefsFile", 0);

        int iAmt = prefs.getInt("coins", 0);

        if (add) { iAmt = iAmt + n;} else {
            iAmt = iAmt - n;
        }

        prefs.edit().putInt("coins", iAmt).apply();
        
        StartSoundEffect("coins");

    }
    
    void EditLuck(int n, boolean add) {
        SharedPreferences prefs = getSharedPreferences("MyPrefsFile", 0);

        int iAmt = prefs.getInt("luck", 0);

        if (add) { iAmt = iAmt + n;} else {
            iAmt = iAmt - n;
        }

        prefs.edit().putInt("luck", iAmt).apply();
    }



    /**
     * Only clears the flag. Nothing in this class reads it.
     */
    public void RemoveAds() {
        showAdMobAds = false;

    }


    /**
     * Moves all coins into luck and zeroes coins. With 5 coins and 12 luck, luck becomes 17 and
     * the message reports 5 + 12 = 17. A zero or negative coin count is left unchanged.
     */
    public void ConvertCoinsToLuck() {
        SharedPreferences prefs = getSharedPreferences("MyPrefsFile", 0);

        int iCoins = prefs.getInt("coins", 0);

        if (iCoins>0) {

            int iLuck = prefs.getInt("luck", 0);
            iLuck = iLuck + iCoins;
            prefs.edit().putInt("luck", iLuck).apply();
            prefs.edit().putInt("coins", 0).apply();
            // The previous luck is recovered as iLuck - iCoins because iLuck already includes the
            // coins.
            SimpleAlertNotification("Converted your Coins to Luck!", "Now that you have upgraded, you have no use for coins. We added your " + iCoins + " Coins to your existing " + (iLuck-iCoins) + " Luck for a new total of " + iLuck + " Luck!", "tiny_icon");

            StartSoundEffect("unicorn_sound");
        } else {
            SimpleAlertNotification("No coins to convert!", "We wanted to convert your coins to luck, but you didn't have any coins to convert. ):", "tiny_icon");

        }
    }

    /**
     * Reads the per-volume keys written by CheckAndSaveHighScore for volumes "ch1" to "ch10".
     * Chapters still at -999 keep their views as they are, and a missing rank or title shows
     * "N/A".
     */
    public void SetHighScores() {
        SharedPreferences prefs = getSharedPreferences("MyPrefsFile", 0);

        TextView txtScore = findViewById(R.id.ch1HighScore);
        TextView txtRank = findViewById(R.id.ch1Rank);
        TextView txtTitle = findViewById(R.id.ch1Title);

        int iScore = prefs.getInt("highScoreLegendsch1", -999);
        if (iScore!=-999) {
            txtScore.setText("High score: " + String.valueOf(iScore));
            txtRank.setText("Rank: " + prefs.getString("highScoreRankLegendsch1", "N/A"));
            txtTitle.setText(prefs.getString("highScoreTitleLegendsch1", "N/A"));
        }

        txtScore = findViewById(R.id.ch2HighScore);
        txtRank = findViewById(R.id.ch2Rank);
        txtTitle = findViewById(R.id.ch2Title);

        iScore = prefs.getInt("highScoreLegendsch2", -999);
        if (iScore!=-999) {
            txtScore.setText("High score: " + String.valueOf(iScore));
            txtRank.setText("Rank: " + prefs.getString("highScoreRankLegendsch2", "N/A"));
            txtTitle.setText(prefs.getString("highScoreTitleLegendsch2", "N/A"));
        }

        txtScore = findViewById(R.id.ch3HighScore);
        txtRank = findViewById(R.id.ch3Rank);
        txtTitle = findViewById(R.id.ch3Title);

        iScore = prefs.getInt("highScoreLegendsch3", -999);
        if (iScore!=-999) {
            txtScore.setText("High score: " + String.valueOf(iScore));
            txtRank.setText("Rank: " + prefs.getString("highScoreRankLegendsch3", "N/A"));
            txtTitle.setText(prefs.getString("highScoreTitleLegendsch3", "N/A"));
        }

        txtScore = findViewById(R.id.ch4HighScore);
        txtRank = findViewById(R.id.ch4Rank);
        txtTitle = findViewById(R.id.ch4Title);

        iScore = prefs.getInt("highScoreLegendsch4", -999);
        if (iScore!=-999) {
            txtScore.setText("High score: " + String.valueOf(iScore));
            txtRank.setText("Rank: " + prefs.getString("highScoreRankLegendsch4", "N/A"));
            txtTitle.setText(prefs.getString("highScoreTitleLegendsch4", "N/A"));
        }

        txtScore = findViewById(R.id.ch5HighScore);
        txtRank = findViewById(R.id.ch5Rank);
        txtTitle = findViewById(R.id.ch5Title);

        iScore = prefs.getInt("highScoreLegendsch5", -999);
        if (iScore!=-999) {
            txtScore.setText("High score: " + String.valueOf(iScore));
            txtRank.setText("Rank: " + prefs.getString("highScoreRankLegendsch5", "N/A"));
            txtTitle.setText(prefs.getString("highScoreTitleLegendsch5", "N/A"));
        }

        txtScore = findViewById(R.id.ch6HighScore);
        txtRank = findViewById(R.id.ch6Rank);
        txtTitle = findViewById(R.id.ch6Title);

        iScore = prefs.getInt("highScoreLegendsch6", -999);
        if (iScore!=-999) {
            txtScore.setText("High score: " + String.valueOf(iScore));
            txtRank.setText("Rank: " + prefs.getString("highScoreRankLegendsch6", "N/A"));
            txtTitle.setText(prefs.getString("highScoreTitleLegendsch6", "N/A"));
        }

        txtScore = findViewById(R.id.ch7HighScore);
        txtRank = findViewById(R.id.ch7Rank);
        txtTitle = findViewById(R.id.ch7Title);

        iScore = prefs.getInt("highScoreLegendsch7", -999);
        if (iScore!=-999) {
            txtScore.setText("High score: " + String.valueOf(iScore));
            txtRank.setText("Rank: " + prefs.getString("highScoreRankLegendsch7", "N/A"));
            txtTitle.setText(prefs.getString("highScoreTitleLegendsch7", "N/A"));
        }

        txtScore = findViewById(R.id.ch8HighScore);
        txtRank = findViewById(R.id.ch8Rank);
        txtTitle = findViewById(R.id.ch8Title);

        iScore = prefs.getInt("highScoreLegendsch8", -999);
        if (iScore!=-999) {
            txtScore.setText("High score: " + String.valueOf(iScore));
            txtRank.setText("Rank: " + prefs.getString("highScoreRankLegendsch8", "N/A"));
            txtTitle.setText(prefs.getString("highScoreTitleLegendsch8", "N/A"));
        }

        txtScore = findViewById(R.id.ch9HighScore);
        txtRank = findViewById(R.id.ch9Rank);
        txtTitle = findViewById(R.id.ch9Title);

        iScore = prefs.getInt("highScoreLegendsch9", -999);
        if (iScore!=-999) {
            txtScore.setText("High score: " + String.valueOf(iScore));
            txtRank.setText("Rank: " + prefs.getString("highScoreRankLegendsch9", "N/A"));
            txtTitle.setText(prefs.getString("highScoreTitleLegendsch9", "N/A"));
        }

        txtScore = findViewById(R.id.ch10HighScore);
        txtRank = findViewById(R.id.ch10Rank);
        txtTitle = findViewById(R.id.ch10Title);

        iScore = prefs.getInt("highScoreLegendsch10", -999);
        if (iScore!=-999) {
            txtScore.setText("High score: " + String.valueOf(iScore));
            txtRank.setText("Rank: " + prefs.getString("highScoreRankLegendsch10", "N/A"));
            txtTitle.setText(prefs.getString("highScoreTitleLegendsch10", "N/A"));
        }


    }
}
