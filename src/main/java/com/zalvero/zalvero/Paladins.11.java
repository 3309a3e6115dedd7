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
import com.anjlab.android.iab.v3.BillingProcessor;
import java.util.HashMap;

/**
 * Chapter-end screens for one volume. dLife, dMorale and dFavor hold the current chapter's stats
 * and feed the score.
 */
public class Paladins extends AppCompatActivity implements BillingProcessor.IBillingHandler{
    int dLife;
    int dMorale;
    int dFavor;

    int dDeaths_ch100;
    int dDeaths_ch101;
    int dDeaths_ch105;

    String strCurrentVolumePaladins;

    boolean bShowTotals;
    Boolean bRewardAllowed;

    /**
     * Scores Life at x20 and Morale at x30. The top rank starts at 110 and the middle rank at 80.
     */
    public void ShowStatsCH100(){
        closeAllUI();

        LinearLayout ly = findViewById(R.id.layScoreBoard);
        ly.setVisibility(View.VISIBLE);

        ScoreBoard2 boardTop = new ScoreBoard2("Top Rank! Perfect choices!", 110,true);
        ScoreBoard2 boardMid = new ScoreBoard2("Not bad", 80,true);
        ScoreBoard2 boardLow = new ScoreBoard2("Kinda lame",0,true);
        ScoreBoard2 boardEmpty1 = new ScoreBoard2("", 0,false);
        ScoreBoard2 boardEmpty2 = new ScoreBoard2("", 0,false);
        ShowScoreBoard(new ScoringStat("Life",dLife,20, true),
                new ScoringStat("Morale", dMorale,30, true),
                new ScoringStat("",0,0, false),
                new ScoringStat("",0,0, false),
                boardTop, boardMid, boardLow, boardEmpty1, boardEmpty2,
                "End of the chapter! Well played.",dDeaths_ch100, false);

    }

    /**
     * Life x10, Morale x30, Favor x20. For example, Life 5, Morale 6 and Favor 7 give 50 + 180 +
     * 140 = 370, which reaches the 360 top threshold.
     */
    public void ShowStatsCH101(){
        closeAllUI();

        LinearLayout ly = findViewById(R.id.layScoreBoard);
        ly.setVisibility(View.VISIBLE);
        ScoreBoard2 boardTop = new ScoreBoard2("Top Rank! Perfect choices!", 360,true);
        ScoreBoard2 boardMid = new ScoreBoard2("Not bad", 210,true);
        ScoreBoard2 boardLow = new ScoreBoard2("Kinda lame",0,true);
        ScoreBoard2 boardEmpty1 = new ScoreBoard2("", 0,false);
        ScoreBoard2 boardEmpty2 = new ScoreBoard2("", 0,false);
        ShowScoreBoard(new ScoringStat("Life",dLife,10, true),
                new ScoringStat("Morale", dMorale,30, true),
                new ScoringStat("Favor", dFavor,20, true),
                new ScoringStat("",0,0, false),
                boardTop, boardMid, boardLow, boardEmpty1, boardEmpty2,
                "End of the chapter! Well played.", dDeaths_ch101, false);
    }

    public void ShowStatsCH102(){ ShowCutSceneEnd("End of the chapter!");}

    /**
     * Books 3 and 4 end with a cut scene plus a completion reward instead of a score.
     */
    public void ShowStatsCH103(){
        ShowCutSceneEnd("You finished the book!!! Nice work!");
        CheckReward("finished_book3");
    }

    public void ShowStatsCH104(){
        ShowCutSceneEnd("You finished the book!!! Nice work!");
        CheckReward("finished_book4");
    }

    /**
     * Life x10, Morale x30, Favor x10, with thresholds 190 and 140.
     */
    public void ShowStatsCH105(){
        closeAllUI();

        LinearLayout ly = findViewById(R.id.layScoreBoard);
        ly.setVisibility(View.VISIBLE);
        ScoreBoard2 boardTop = new ScoreBoard2("Top Rank! Perfect choices!", 190,true);
        ScoreBoard2 boardMid = new ScoreBoard2("Not bad", 140,true);
        ScoreBoard2 boardLow = new ScoreBoard2("Kinda lame",0,true);
        ScoreBoard2 boardEmpty1 = new ScoreBoard2("", 0,false);
        ScoreBoard2 boardEmpty2 = new ScoreBoard2("", 0,false);
        ShowScoreBoard(new ScoringStat("Life",dLife,10, true),
                new ScoringStat("Morale", dMorale,30, true),
                new ScoringStat("Favor", dFavor,10, true),
                new ScoringStat("",0,0, false),
                boardTop, boardMid, boardLow, boardEmpty1, boardEmpty2,
                "End of the chapter! Well played.", dDeaths_ch105, false);
    }

    /**
     * Chapter end without scoring. The stats panel (layScoreBoard2) is hidden so only the title
     * shows, and the Next button is always offered.
     */
    public void ShowCutSceneEnd(String strTitle){
        closeAllUI();

        LinearLayout ly = findViewById(R.id.layScoreBoard);
        ly.setVisibility(View.VISIBLE);

        String strMessage = strTitle + "\n";

        TextView txtScoreBoardMsg = findViewById(R.id.txtScoreBoardMsg);
        txtScoreBoardMsg.setText(strMessage);

        LinearLayout lyMsg = findViewById(R.id.layScoreBoard2);
        lyMsg.setVisibility(View.GONE);

        ShowNextButton(true);

        //scroll to top
        ScrollView s = findViewById(R.id.scrollView1);
        // The view may still be scrolled from the story text, so jump back to the top of the
        // board.
        s.scrollTo(0,0);
    }

    /**
     * Passing false does nothing. It never hides the button.
     */
    private void ShowNextButton(boolean bShow){
         if (bShow){
            View btn = findViewById(R.id.button_next_volume);
            btn.setVisibility(View.GONE);
            btn.setVisibility(View.VISIBLE);
        }
    }

    private void ShowScoreBoard(ScoringStat Stat1, ScoringStat Stat2, ScoringStat Stat3, ScoringStat Stat4,
                                ScoreBoard2 Board1, ScoreBoard2 Board2, ScoreBoard2 Board3,
                                ScoreBoard2 Board4, ScoreBoard2 Board5,
                                String strScoreboardMsg, int iDeaths, boolean ShowNext) {
        // Stays false while the board is being filled and becomes true only at the end. If any
        // step throws, it stays false.
        bShowTotals = false;

        Button btn = findViewById(R.id.button_start_over);
        btn.setBackgroundColor(Color.DKGRAY);

        LinearLayout ly = findViewById(R.id.layScoreBoard);

        TextView txtScore1,txtScore1Mult, txtScore1Total, txtScore1Title;
        TextView txtScore2,txtScore2Mult, txtScore2Total, txtScore2Title;
        TextView txtScore3,txtScore3Mult, txtScore3Total, txtScore3Title;
        TextView txtScore4,txtScore4Mult, txtScore4Total, txtScore4Title;

        TableRow rowStat1,rowStat2,rowStat3,rowStat4;

        int dFinalTotal = 0;

        // A stat with showStat false adds nothing to the total and its row is hidden. That is why
        // the placeholder stats pass 0 for value and multiplier.
        if (Stat1.showStat){
            txtScore1 = (TextView) ly.findViewById(R.id.txtFirstScore);
            txtScore1Mult = (TextView) ly.findViewById(R.id.txtFirstScoreMult);
            txtScore1Total = (TextView) ly.findViewById(R.id.txtFirstScoreTotal);
            txtScore1Title = (TextView) ly.findViewById(R.id.txtFirstScoreTitle);

            txtScore1Mult.setText("x " + String.valueOf(Stat1.multiplier));
            txtScore1.setText(String.valueOf(Stat1.value));

            // Per-stat total is value times multiplier. In chapter 100, Life 3 at x20 plus Morale
            // 2 at x30 gives 60 + 60 = 120, which clears the 110 top threshold.
            int dTotal = Stat1.value * Stat1.multiplier;

            dFinalTotal += dTotal;
            txtScore1Total.setText(String.valueOf(dTotal));
            txtScore1Title.setText(Stat1.name);

            rowStat1 = (TableRow) ly.findViewById(R.id.rowFirstScore);
            rowStat1.setVisibility(View.VISIBLE);
        }else{
            rowStat1 = (TableRow) ly.findViewById(R.id.rowFirstScore);
            rowStat1.setVisibility(View.GONE);
        }

        if (Stat2.showStat){
            txtScore2 = (TextView) ly.findViewById(R.id.txtSecondScore);
            txtScore2Mult = (TextView) ly.findViewById(R.id.txtSecondScoreMult);
            txtScore2Total = (TextView) ly.findViewById(R.id.txtSecondScoreTotal);
            txtScore2Title = (TextView) ly.findViewById(R.id.txtSecondScoreTitle);

            txtScore2Mult.setText("x " + String.valueOf(Stat2.multiplier));
            txtScore2.setText(String.valueOf(Stat2.value));

            int dTotal = Stat2.value * Stat2.multiplier;

            dFinalTotal += dTotal;
            txtScore2Total.setText(String.valueOf(dTotal));
            txtScore2Title.setText(Stat2.name);

            rowStat2 = (TableRow) ly.findViewById(R.id.rowSecondScore);
            rowStat2.setVisibility(View.VISIBLE);
        }else{
            rowStat2 = (TableRow) ly.findViewById(R.id.rowSecondScore);
            rowStat2.setVisibility(View.GONE);
        }

        if (Stat3.showStat){
            txtScore3 = (TextView) ly.findViewById(R.id.txtThirdScore);
            txtScore3Mult = (TextView) ly.findViewById(R.id.txtThirdScoreMult);
            txtScore3Total = (TextView) ly.findViewById(R.id.txtThirdScoreTotal);
            txtScore3Title = (TextView) ly.findViewById(R.id.txtThirdScoreTitle);

            txtScore3Mult.setText("x " + String.valueOf(Stat3.multiplier));
            txtScore3.setText(String.valueOf(Stat3.value));

            int dTotal = Stat3.value * Stat3.multiplier;

            dFinalTotal += dTotal;
            txtScore3Total.setText(String.valueOf(dTotal));
            txtScore3Title.setText(Stat3.name);

            rowStat3 = (TableRow) ly.findViewById(R.id.rowThirdScore);
            rowStat3.setVisibility(View.VISIBLE);
        }else{
            rowStat3 = (TableRow) ly.findViewById(R.id.rowThirdScore);
            rowStat3.setVisibility(View.GONE);
        }

        if (Stat4.showStat){
            txtScore4 = (TextView) ly.findViewById(R.id.txtFourthScore);
            txtScore4Mult = (TextView) ly.findViewById(R.id.txtFourthScoreMult);
            txtScore4Total = (TextView) ly.findViewById(R.id.txtFourthScoreTotal);
            txtScore4Title = (TextView) ly.findViewById(R.id.txtFourthScoreTitle);

            txtScore4Mult.setText("x " + String.valueOf(Stat4.multiplier));
            txtScore4.setText(String.valueOf(Stat4.value));

            int dTotal = Stat4.value * Stat4.multiplier;

            dFinalTotal += dTotal;
            txtScore4Total.setText(String.valueOf(dTotal));
            txtScore4Title.setText(Stat4.name);

            rowStat4 = (TableRow) ly.findViewById(R.id.rowFourthScore);
            rowStat4.setVisibility(View.VISIBLE);
        }else{
            rowStat4 = (TableRow) ly.findViewById(R.id.rowFourthScore);
            rowStat4.setVisibility(View.GONE);
        }

        TextView txtFinalTotal = (TextView) ly.findViewById(R.id.txtFinalTotal);
        txtFinalTotal.setText(String.valueOf(dFinalTotal));

        TextView txtLevel1 = (TextView) ly.findViewById(R.id.txtLevel1);
        TextView txtLevel1Title = (TextView) ly.findViewById(R.id.txtLevel1Score);
        TextView txtLevel2 = (TextView) ly.findViewById(R.id.txtLevel2);
        TextView txtLevel2Title = (TextView) ly.findViewById(R.id.txtLevel2Score);
        TextView txtLevel3 = (TextView) ly.findViewById(R.id.txtLevel3);
        TextView txtLevel3Title = (TextView) ly.findViewById(R.id.txtLevel3Score);
        TextView txtLevel4 = (TextView) ly.findViewById(R.id.txtLevel4);
        TextView txtLevel4Title = (TextView) ly.findViewById(R.id.txtLevel4Score);
        TextView txtLevel5 = (TextView) ly.findViewById(R.id.txtLevel5);
        TextView txtLevel5Title = (TextView) ly.findViewById(R.id.txtLevel5Score);

        txtLevel1.setText(Board1.title);
        txtLevel1Title.setText(String.valueOf(Board1.minValue) + "+");

        txtLevel2.setText(Board2.title);
        txtLevel2Title.setText(String.valueOf(Board2.minValue) + "+");

        txtLevel3.setText(Board3.title);
        txtLevel3Title.setText(String.valueOf(Board3.minValue) + "+");

        txtLevel4.setText(Board4.title);
        txtLevel4Title.setText(String.valueOf(Board4.minValue) + "+");

        txtLevel5.setText(Board5.title);
        txtLevel5Title.setText("< " + String.valueOf(Board4.minValue));

        //reset
        TableRow row1 = ly.findViewById(R.id.row1);
        row1.setBackgroundColor(Color.TRANSPARENT);
        row1 = ly.findViewById(R.id.row1);
        row1.setBackgroundColor(Color.TRANSPARENT);
        row1 = ly.findViewById(R.id.row2);
        row1.setBackgroundColor(Color.TRANSPARENT);
        row1 = ly.findViewById(R.id.row3);
        row1.setBackgroundColor(Color.TRANSPARENT);
        // These rows are only ever set to GONE here, never back to VISIBLE. A row hidden once
        // stays hidden for later scoreboards in this activity.
        if (!Board3.show) row1.setVisibility(View.GONE);

        row1 = ly.findViewById(R.id.row4);
        if (!Board4.show) row1.setVisibility(View.GONE);
        row1.setBackgroundColor(Color.TRANSPARENT);
        row1 = ly.findViewById(R.id.row5);
        if (!Board5.show) row1.setVisibility(View.GONE);
        row1.setBackgroundColor(Color.TRANSPARENT);

        TableRow row;

        String strTitle = "";
        String strRank = "";

        // Thresholds are tested from Board1 down, so callers must pass minValues in descending
        // order. Every caller gives Board3 a minimum of 0, so any non-negative total stops at
        // Board3 at the latest. Only a negative total reaches the final else.
        if (dFinalTotal >= Board1.minValue){
            row = (TableRow) ly.findViewById(R.id.row1);
            strTitle = Board1.title;
            strRank = "Highest rank!";

            // Bonus reward when the total beats the top threshold by more than 30% of it. With a
            // minimum of 110, a total of 150 qualifies (40 > 33) and 140 does not (30 < 33).
            if (dFinalTotal - Board1.minValue > .3 * Board1.minValue){
                CheckReward("crushed_it");
            }
        }else if (dFinalTotal >= Board2.minValue){
            row = (TableRow) ly.findViewById(R.id.row2);
            strTitle = Board2.title;
            strRank = "2nd";
        }else if (dFinalTotal >= Board3.minValue){
            row = (TableRow) ly.findViewById(R.id.row3);
            strTitle = Board3.title;
            strRank = "3rd";
        }else if (dFinalTotal >= Board4.minValue){
            row = (TableRow) ly.findViewById(R.id.row4);
            strTitle = Board4.title;
            strRank = "4th";
        }else{
            row = (TableRow) ly.findViewById(R.id.row3);
            strTitle = Board3.title;
            strRank = "3rd";
        }
        row.setBackgroundColor(0xff007711);

        String strMessage = strScoreboardMsg + " Your total score is " + String.valueOf(dFinalTotal) + " earning you the rank of...";

        TextView txtScoreBoardMsg = findViewById(R.id.txtScoreBoardMsg);
        txtScoreBoardMsg.setText(strMessage);

        TextView txtRankTitle = findViewById(R.id.txtRankTitle);
        txtRankTitle.setText(strTitle);

        TextView tv = findViewById(R.id.txtDeathsMessage);
        String sMsg = "Total deaths playing this chapter: " + iDeaths;
        if (iDeaths == 0) sMsg = "No deaths for this chapter!";
        tv.setText(sMsg);

        // Every caller passes false, so the Next button is shown only through ShowCutSceneEnd.
        if (ShowNext) ShowNextButton(true);

        CheckAndSaveHighScore(dFinalTotal, strRank, strTitle);

        //get current luck
        SharedPreferences sharedPreferences = getSharedPreferences("MyPrefsFile", MODE_PRIVATE);

        CheckFinalStats();

        if (RatingsHaveBeenShown()){
            TextView txt = (TextView) ly.findViewById(R.id.txtStatMsgEndShamelessPlug);
            txt.setVisibility(View.GONE);
            Button b = (Button) ly.findViewById(R.id.button_prompt_for_rating);
            b.setVisibility(View.GONE);
        }

        // Luck is read after the reward checks above. It is the stored balance at this point, not
        // one updated by a later video reward.
        int iLuckFromSharedPrefs = sharedPreferences.getInt("luck",0);

        //check for reward luck - button
        Button btnVideo2 = findViewById(R.id.button_watch_video);

        // bRewardAllowed is a boxed Boolean and must be set before this runs, because a null value
        // throws on unboxing.
        if (bRewardAllowed){
            btnVideo2.setVisibility(View.VISIBLE);
            btnVideo2.setText("Video ads are available for 4 luck!");
            btnVideo2.setEnabled(true);
        }else {
            btnVideo2.setText("No rewarded video. Try tomorrow.");
            btnVideo2.setEnabled(false);
        }

        TextView txtStatMsgEndStarshipGrifters = (TextView) ly.findViewById(R.id.txtStatMsgEndStarshipGrifters);
        TextView btnStarshipGrifters = (TextView) ly.findViewById(R.id.button_starship_grifters);
        btnStarshipGrifters.setVisibility(View.GONE);
        txtStatMsgEndStarshipGrifters.setVisibility(View.GONE);
        // strCurrentVolumePaladins must be non-null here, in the high-score keys and in the map
        // keys. The match is case-insensitive.
        if (strCurrentVolumePaladins.equalsIgnoreCase("bhc")){
            txtStatMsgEndStarshipGrifters.setVisibility(View.VISIBLE);
            btnStarshipGrifters.setVisibility(View.VISIBLE);
        }

        String strTip = getTip();
        // "nothing" doubles as the no-tip marker. Any tip whose text contains that word would also
        // be hidden.
        if (!strTip.contains("nothing")) {
            TextView txtTip = (TextView) ly.findViewById(R.id.txtTip);
            txtTip.setText(strTip);
            txtTip.setVisibility(View.VISIBLE);
        }else{
            TextView txtTip = (TextView) ly.findViewById(R.id.txtTip);
            txtTip.setVisibility(View.GONE);
        }

        HashMap<String, String> mFinalStats = new HashMap<>();
        mFinalStats.put(strCurrentVolumePaladins, String.valueOf(dFinalTotal));

        HashMap<String, String> mPlayerInfo = new HashMap<>();
        mPlayerInfo.put(strCurrentVolumePaladins,String.valueOf(iLuckFromSharedPrefs));

        // Counts every scoreboard shown, so replaying a chapter increments it again. Chapters that
        // end through ShowCutSceneEnd do not count.
        int iTotalBooksFinished = sharedPreferences.getInt("iTotalBooksFinished",0);
        iTotalBooksFinished += 1;
        sharedPreferences.edit().putInt("iTotalBooksFinished",iTotalBooksFinished).apply();

        //scroll to top
        ScrollView s = findViewById(R.id.scrollView1);
        s.scrollTo(0,0);

        bShowTotals = true;
        return;

    }

    /**
     * Each call moves to the next tip and saves that progress, even if the result is then hidden.
     */
    private String getTip(){
        SharedPreferences sharedPreferences = getSharedPreferences("MyPrefsFile", MODE_PRIVATE);
        String strTip = "nothing";
        // The counter starts at 1 and grows on every call. After three scoreboards every later
        // call returns "Tip: nothing", so no more tips are shown.
        int iTip = sharedPreferences.getInt("iTip",1);

        if (iTip == 1) {
            strTip = "Tap the screen to hide/show the menu banner at the top. It's nice to read with a full screen!";
        }else if (iTip == 2) {
            strTip = "When you make choices, think about what's in the character's best interest, not yours. What do they want? Given their personality and abilities, will this choice work?";
        }else if (iTip == 3) {
            strTip = "Want to try a white background with black text? Tired of sound? Go to 'Settings' in the main menu.";
        }
        iTip += 1;
        sharedPreferences.edit().putInt("iTip",iTip).apply();
        strTip = "Tip: " + strTip;
        return strTip;
    }

    private void CheckFinalStats(){
        // Only a Life of exactly 1 earns this reward, not 0 or below.
        if (dLife == 1){
            CheckReward("deaths_door");
        }

    }

    private void CheckAndSaveHighScore(int iFinalTotal, String strRank, String strTitle){
        SharedPreferences sharedPreferences = getSharedPreferences("MyPrefsFile", MODE_PRIVATE);
        // -999 marks a volume with no stored score. Any real total beats it, so the first finish
        // is always saved as a high score.
        int iPreviousHighScore = sharedPreferences.getInt("highScore" + strCurrentVolumePaladins,-999);

        if (iFinalTotal > iPreviousHighScore){
            // This reward is given only when an existing score is beaten, not on the first finish.
            if (iPreviousHighScore != -999) CheckReward("moving_on_up");
            // The reward is skipped once the "<volume>_highest_rank" flag is true. That flag is
            // only read here.
            if (strRank.contains("Highest rank!") && !sharedPreferences.getBoolean(strCurrentVolumePaladins + "_highest_rank",false)){
                CheckReward(strCurrentVolumePaladins + "_highest_rank");
            }

            sharedPreferences.edit().putString("highScoreTitle" + strCurrentVolumePaladins, strTitle).apply();
            sharedPreferences.edit().putString("highScoreRank" + strCurrentVolumePaladins, strRank).apply();
            sharedPreferences.edit().putInt("highScore" + strCurrentVolumePaladins, iFinalTotal).apply();


            TextView txt = findViewById(R.id.txtStatHighScore);
            txt.setVisibility(View.VISIBLE);
            txt.setText("New high score!");
        }
        // Runs whether or not the score improved, and may receive -999 when the volume had no
        // earlier score.
        EditScoreVolumeComplete(iPreviousHighScore);
    }


    /**
     * Points are stored per book under a separate key from coins and luck.
     */
    void EditPoints(int dAmount, boolean bAdd){
        SharedPreferences sharedPreferences = getSharedPreferences("MyPrefsFile", MODE_PRIVATE);
        String strBook = "pointsPaladins1";
        // Volumes for which ReturnBook gives 2 use the second points key. Every other value falls
        // back to book 1.
        if (ReturnBook(strCurrentVolumePaladins) == 2) strBook = "pointsPaladins2";
        int dPoints = sharedPreferences.getInt(strBook,0);
        if (bAdd){
            dPoints += dAmount;
        }else{
            // No lower bound is applied, so subtracting more than the stored amount leaves a
            // negative balance. The same holds for coins and luck.
            dPoints = dPoints - dAmount;
        }
        sharedPreferences.edit().putInt(strBook,dPoints).apply();
    }

    void EditCoins(int dAmount, boolean bAdd){
        SharedPreferences sharedPreferences = getSharedPreferences("MyPrefsFile", MODE_PRIVATE);

        int dCoins = sharedPreferences.getInt("coins",0);
        if (bAdd){
            dCoins += dAmount;
        }else{
            dCoins = dCoins - dAmount;
        }
        sharedPreferences.edit().putInt("coins",dCoins).apply();
        // The sound plays for both adding and removing coins.
        StartSoundEffect("coins");
    }

    void EditLuck(int dAmount, boolean bAdd){
        SharedPreferences sharedPreferences = getSharedPreferences("MyPrefsFile", MODE_PRIVATE);

        int dLuck = sharedPreferences.getInt("luck",0);
        if (bAdd){
            dLuck += dAmount;
        }else{
            dLuck = dLuck - dAmount;
        }
        sharedPreferences.edit().putInt("luck",dLuck).apply();
    }



}
