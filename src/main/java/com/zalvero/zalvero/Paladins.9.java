package com.zalvero.zalvero;

import android.view.View;
import android.widget.LinearLayout;
import androidx.appcompat.app.AppCompatActivity;
import com.anjlab.android.iab.v3.BillingProcessor;

/*
 * Per-chapter score screens: each one closes the open dialogs and shows the
 * scoreboard with the player's stats and the chapter's death count, or shows
 * the chapter-end cut scene.
 */
public class Paladins extends AppCompatActivity implements BillingProcessor.IBillingHandler {

    /**
     * One death counter per chapter that has a scoreboard. Chapters that end with a cut scene (39,
     * 42, 45, 47, 48, 51, 54, 56, 59) have none. Java starts each counter at 0, so a counter never
     * written before its scoreboard opens shows 0 deaths.
     */
    int dDeaths_ch34, dDeaths_ch35, dDeaths_ch36, dDeaths_ch37, dDeaths_ch38, dDeaths_ch40, dDeaths_ch41, dDeaths_ch43, dDeaths_ch44, dDeaths_ch46, dDeaths_ch49, dDeaths_ch50, dDeaths_ch52, dDeaths_ch53, dDeaths_ch55, dDeaths_ch57, dDeaths_ch58, dDeaths_ch60, dDeaths_ch61, dDeaths_ch32, dDeaths_ch33;
    /**
     * These stats are shared by every chapter's scoreboard, not kept per chapter. A board shows
     * whatever values they hold when it opens. Like the counters, they start at 0.
     */
    int dFavor, dMorale, dLife, dLeadership, dTroops;

    /**
     * Every scoring method follows one pattern: close the UI, show layScoreBoard, build three
     * ranks and two empty ones, then pass the chapter's stats and its own counter to
     * ShowScoreBoard. A new scoring chapter should keep that whole sequence and change only the
     * rank numbers, the stats and the counter.
     */
    public void ShowStatsCH32() {
        // Open dialogs are closed before the board is made visible, so the board does not appear
        // with other panels still showing.
        closeAllUI();
        // findViewById returns null when the current layout has no layScoreBoard, and the next
        // line would then throw. The activity's content view must include this layout before any
        // scoring method runs.
        LinearLayout layScoreBoard = (LinearLayout) findViewById(R.id.layScoreBoard);
        layScoreBoard.setVisibility(View.VISIBLE);
        // The numbers given to the ranks run high to low: 200 here, 160 for the middle rank and 0
        // for the lowest, so the lowest rank is always at the bottom. Keep top above mid when
        // retuning. Across chapters they range from 90/60 (chapter 44) to 410/300 (chapter 60).
        ScoreBoard2 topscores = new ScoreBoard2("Top Rank! Perfect choices!", 200, true);
        ScoreBoard2 midscores = new ScoreBoard2("Not bad", 160, true);
        ScoreBoard2 lowscores = new ScoreBoard2("Kinda lame", 0, true);
        // The last two ranks have an empty label, 0 and a false flag in every chapter. Each board
        // therefore offers three ranks while the call keeps its five-rank shape.
        ScoreBoard2 nonscores = new ScoreBoard2("", 0, false);
        ScoreBoard2 nonscore2 = new ScoreBoard2("", 0, false);
        // The argument order is fixed: four stats, then five ranks from highest to lowest, then
        // the closing message, this chapter's death counter and a last flag that is false on every
        // board here. Each stat takes a label, the current value, a number (10, 20, 30 or 40 in
        // this class) and an on flag. Passing another chapter's counter is not caught, and the
        // board then shows the wrong deaths.
        ShowScoreBoard(new ScoringStat("Life", dLife,10,true), new ScoringStat("Morale", dMorale,30,true), new ScoringStat("Favor", dFavor,10,true), new ScoringStat("", 0,0,false), topscores, midscores, lowscores, nonscores, nonscore2, "End of the chapter! Well played.", dDeaths_ch32,false);
    }

    public void ShowStatsCH33() {
        closeAllUI();
        LinearLayout layScoreBoard = (LinearLayout) findViewById(R.id.layScoreBoard);
        layScoreBoard.setVisibility(View.VISIBLE);
        ScoreBoard2 topscores = new ScoreBoard2("Top Rank! Perfect choices!", 160, true);
        ScoreBoard2 midscores = new ScoreBoard2("Not bad", 130, true);
        ScoreBoard2 lowscores = new ScoreBoard2("Kinda lame", 0, true);
        ScoreBoard2 nonscores = new ScoreBoard2("", 0, false);
        ScoreBoard2 nonscore2 = new ScoreBoard2("", 0, false);
        // Chapters 33, 35, 38 and 52 score only Life and Morale. The third and fourth stat slots
        // carry an empty label, 0, 0 and a false flag.
        ShowScoreBoard(new ScoringStat("Life", dLife,10,true), new ScoringStat("Morale", dMorale,30,true), new ScoringStat("", 0,0,false), new ScoringStat("", 0,0,false), topscores, midscores, lowscores, nonscores, nonscore2, "End of the chapter! Well played.", dDeaths_ch33,false);
    }

    public void ShowStatsCH36() {
        closeAllUI();
        LinearLayout layScoreBoard = (LinearLayout) findViewById(R.id.layScoreBoard);
        layScoreBoard.setVisibility(View.VISIBLE);
        ScoreBoard2 topscores = new ScoreBoard2("Top Rank! Perfect choices!", 180, true);
        ScoreBoard2 midscores = new ScoreBoard2("Not bad", 110, true);
        ScoreBoard2 lowscores = new ScoreBoard2("Kinda lame", 0, true);
        ScoreBoard2 nonscores = new ScoreBoard2("", 0, false);
        ScoreBoard2 nonscore2 = new ScoreBoard2("", 0, false);
        // Favor takes 20 here, as in chapters 46, 49, 53 and 61. Every other chapter that scores
        // Favor gives it 10.
        ShowScoreBoard(new ScoringStat("Life", dLife,10,true), new ScoringStat("Morale", dMorale,30,true), new ScoringStat("Favor", dFavor,20,true), new ScoringStat("", 0,0,false), topscores, midscores, lowscores, nonscores, nonscore2, "End of the chapter! Well played.", dDeaths_ch36,false);
    }

    public void ShowStatsCH34() {
        closeAllUI();
        LinearLayout layScoreBoard = (LinearLayout) findViewById(R.id.layScoreBoard);
        // The 380 and 300 here are the highest rank numbers among the chapters that score Life,
        // Morale and Favor with Favor at 10.
        layScoreBoard.setVisibility(View.VISIBLE);
        ScoreBoard2 topscores = new ScoreBoard2("Top Rank! Perfect choices!", 380, true);
        ScoreBoard2 midscores = new ScoreBoard2("Not bad", 300, true);
        ScoreBoard2 lowscores = new ScoreBoard2("Kinda lame", 0, true);
        ScoreBoard2 nonscores = new ScoreBoard2("", 0, false);
        ScoreBoard2 nonscore2 = new ScoreBoard2("", 0, false);
        ShowScoreBoard(new ScoringStat("Life", dLife,10,true), new ScoringStat("Morale", dMorale,30,true), new ScoringStat("Favor", dFavor,10,true), new ScoringStat("", 0,0,false), topscores, midscores, lowscores, nonscores, nonscore2, "End of the chapter! Well played.", dDeaths_ch34,false);
    }

    public void ShowStatsCH35() {
        closeAllUI();
        LinearLayout layScoreBoard = (LinearLayout) findViewById(R.id.layScoreBoard);
        layScoreBoard.setVisibility(View.VISIBLE);
        ScoreBoard2 topscores = new ScoreBoard2("Top Rank! Perfect choices!", 200, true);
        ScoreBoard2 midscores = new ScoreBoard2("Not bad", 130, true);
        ScoreBoard2 lowscores = new ScoreBoard2("Kinda lame", 0, true);
        ScoreBoard2 nonscores = new ScoreBoard2("", 0, false);
        ScoreBoard2 nonscore2 = new ScoreBoard2("", 0, false);
        ShowScoreBoard(new ScoringStat("Life", dLife,10,true), new ScoringStat("Morale", dMorale,30,true), new ScoringStat("", 0,0,false), new ScoringStat("", 0,0,false), topscores, midscores, lowscores, nonscores, nonscore2, "End of the chapter! Well played.", dDeaths_ch35,false);
    }

    public void ShowStatsCH37() {
        closeAllUI();
        LinearLayout layScoreBoard = (LinearLayout) findViewById(R.id.layScoreBoard);
        layScoreBoard.setVisibility(View.VISIBLE);
        ScoreBoard2 topscores = new ScoreBoard2("Top Rank! Perfect choices!", 280, true);
        ScoreBoard2 midscores = new ScoreBoard2("Not bad", 150, true);
        ScoreBoard2 lowscores = new ScoreBoard2("Kinda lame", 0, true);
        ScoreBoard2 nonscores = new ScoreBoard2("", 0, false);
        ScoreBoard2 nonscore2 = new ScoreBoard2("", 0, false);
        ShowScoreBoard(new ScoringStat("Life", dLife,10,true), new ScoringStat("Morale", dMorale,30,true), new ScoringStat("Favor", dFavor,10,true), new ScoringStat("", 0,0,false), topscores, midscores, lowscores, nonscores, nonscore2, "End of the chapter! Well played.", dDeaths_ch37,false);
    }

    public void ShowStatsCH38() {
        closeAllUI();
        LinearLayout layScoreBoard = (LinearLayout) findViewById(R.id.layScoreBoard);
        layScoreBoard.setVisibility(View.VISIBLE);
        ScoreBoard2 topscores = new ScoreBoard2("Top Rank! Perfect choices!", 150, true);
        ScoreBoard2 midscores = new ScoreBoard2("Not bad", 110, true);
        ScoreBoard2 lowscores = new ScoreBoard2("Kinda lame", 0, true);
        ScoreBoard2 nonscores = new ScoreBoard2("", 0, false);
        ScoreBoard2 nonscore2 = new ScoreBoard2("", 0, false);
        ShowScoreBoard(new ScoringStat("Life", dLife,10,true), new ScoringStat("Morale", dMorale,30,true), new ScoringStat("", 0,0,false), new ScoringStat("", 0,0,false), topscores, midscores, lowscores, nonscores, nonscore2, "End of the chapter! Well played.", dDeaths_ch38,false);
    }

    /**
     * This chapter has no scoreboard and no death counter and goes straight to the end cut scene.
     * Unlike the scoring methods, it does not call closeAllUI itself.
     */
    public void ShowStatsCH39() {
        ShowCutSceneEnd("End of the chapter!");
    }
    public void ShowStatsCH40() {
        closeAllUI();
        LinearLayout layScoreBoard = (LinearLayout) findViewById(R.id.layScoreBoard);
        layScoreBoard.setVisibility(View.VISIBLE);
        ScoreBoard2 topscores = new ScoreBoard2("Top Rank! Perfect choices!", 190, true);
        ScoreBoard2 midscores = new ScoreBoard2("Not bad", 130, true);
        ScoreBoard2 lowscores = new ScoreBoard2("Kinda lame", 0, true);
        ScoreBoard2 nonscores = new ScoreBoard2("", 0, false);
        ScoreBoard2 nonscore2 = new ScoreBoard2("", 0, false);
        ShowScoreBoard(new ScoringStat("Life", dLife,10,true), new ScoringStat("Morale", dMorale,30,true), new ScoringStat("Favor", dFavor,10,true), new ScoringStat("", 0,0,false), topscores, midscores, lowscores, nonscores, nonscore2, "End of the chapter! Well played.", dDeaths_ch40,false);
    }

    public void ShowStatsCH41() {
        closeAllUI();
        LinearLayout layScoreBoard = (LinearLayout) findViewById(R.id.layScoreBoard);
        layScoreBoard.setVisibility(View.VISIBLE);
        ScoreBoard2 topscores = new ScoreBoard2("Top Rank! Perfect choices!", 260, true);
        ScoreBoard2 midscores = new ScoreBoard2("Not bad", 190, true);
        ScoreBoard2 lowscores = new ScoreBoard2("Kinda lame", 0, true);
        ScoreBoard2 nonscores = new ScoreBoard2("", 0, false);
        ScoreBoard2 nonscore2 = new ScoreBoard2("", 0, false);
        ShowScoreBoard(new ScoringStat("Life", dLife,10,true), new ScoringStat("Morale", dMorale,30,true), new ScoringStat("Favor", dFavor,10,true), new ScoringStat("", 0,0,false), topscores, midscores, lowscores, nonscores, nonscore2, "End of the chapter! Well played.", dDeaths_ch41,false);
    }

    public void ShowStatsCH42() {
        // Same as chapter 39: cut scene only, with the shorter closing line and no death count.
        ShowCutSceneEnd("End of the chapter!");
    }

    public void ShowStatsCH43() {
        closeAllUI();
        LinearLayout layScoreBoard = (LinearLayout) findViewById(R.id.layScoreBoard);
        layScoreBoard.setVisibility(View.VISIBLE);
        ScoreBoard2 topscores = new ScoreBoard2("Top Rank! Perfect choices!", 200, true);
        ScoreBoard2 midscores = new ScoreBoard2("Not bad", 140, true);
        ScoreBoard2 lowscores = new ScoreBoard2("Kinda lame", 0, true);
        ScoreBoard2 nonscores = new ScoreBoard2("", 0, false);
        ScoreBoard2 nonscore2 = new ScoreBoard2("", 0, false);
        ShowScoreBoard(new ScoringStat("Life", dLife,10,true), new ScoringStat("Morale", dMorale,30,true), new ScoringStat("Favor", dFavor,10,true), new ScoringStat("", 0,0,false), topscores, midscores, lowscores, nonscores, nonscore2, "End of the chapter! Well played.", dDeaths_ch43,false);
    }

    public void ShowStatsCH44() {
        closeAllUI();
        LinearLayout layScoreBoard = (LinearLayout) findViewById(R.id.layScoreBoard);
        layScoreBoard.setVisibility(View.VISIBLE);
        // The lowest rank numbers in the class, 90 and 60, leave a gap of only 30 between top and
        // middle.
        ScoreBoard2 topscores = new ScoreBoard2("Top Rank! Perfect choices!", 90, true);
        ScoreBoard2 midscores = new ScoreBoard2("Not bad", 60, true);
        ScoreBoard2 lowscores = new ScoreBoard2("Kinda lame", 0, true);
        ScoreBoard2 nonscores = new ScoreBoard2("", 0, false);
        ScoreBoard2 nonscore2 = new ScoreBoard2("", 0, false);
        ShowScoreBoard(new ScoringStat("Life", dLife,10,true), new ScoringStat("Morale", dMorale,30,true), new ScoringStat("Favor", dFavor,10,true), new ScoringStat("", 0,0,false), topscores, midscores, lowscores, nonscores, nonscore2, "End of the chapter! Well played.", dDeaths_ch44,false);
    }

    public void ShowStatsCH45() {
        ShowCutSceneEnd("End of the chapter!");
    }
    public void ShowStatsCH46() {
        closeAllUI();
        LinearLayout layScoreBoard = (LinearLayout) findViewById(R.id.layScoreBoard);
        layScoreBoard.setVisibility(View.VISIBLE);
        ScoreBoard2 topscores = new ScoreBoard2("Top Rank! Perfect choices!", 140, true);
        ScoreBoard2 midscores = new ScoreBoard2("Not bad", 100, true);
        ScoreBoard2 lowscores = new ScoreBoard2("Kinda lame", 0, true);
        ScoreBoard2 nonscores = new ScoreBoard2("", 0, false);
        ScoreBoard2 nonscore2 = new ScoreBoard2("", 0, false);
        ShowScoreBoard(new ScoringStat("Life", dLife,10,true), new ScoringStat("Morale", dMorale,30,true), new ScoringStat("Favor", dFavor,20,true), new ScoringStat("", 0,0,false), topscores, midscores, lowscores, nonscores, nonscore2, "End of the chapter! Well played.", dDeaths_ch46,false);
    }

    public void ShowStatsCH47() {
        ShowCutSceneEnd("End of the chapter!");
    }

    public void ShowStatsCH48() {
        ShowCutSceneEnd("End of the chapter!");
    }

    public void ShowStatsCH49() {
        closeAllUI();
        LinearLayout layScoreBoard = (LinearLayout) findViewById(R.id.layScoreBoard);
        layScoreBoard.setVisibility(View.VISIBLE);
        ScoreBoard2 topscores = new ScoreBoard2("Top Rank! Perfect choices!", 230, true);
        ScoreBoard2 midscores = new ScoreBoard2("Not bad", 160, true);
        ScoreBoard2 lowscores = new ScoreBoard2("Kinda lame", 0, true);
        ScoreBoard2 nonscores = new ScoreBoard2("", 0, false);
        ScoreBoard2 nonscore2 = new ScoreBoard2("", 0, false);
        ShowScoreBoard(new ScoringStat("Life", dLife,10,true), new ScoringStat("Morale", dMorale,30,true), new ScoringStat("Favor", dFavor,20,true), new ScoringStat("", 0,0,false), topscores, midscores, lowscores, nonscores, nonscore2, "End of the chapter! Well played.", dDeaths_ch49,false);
    }

    public void ShowStatsCH50() {
        closeAllUI();
        LinearLayout layScoreBoard = (LinearLayout) findViewById(R.id.layScoreBoard);
        layScoreBoard.setVisibility(View.VISIBLE);
        ScoreBoard2 topscores = new ScoreBoard2("Top Rank! Perfect choices!", 300, true);
        ScoreBoard2 midscores = new ScoreBoard2("Not bad", 160, true);
        ScoreBoard2 lowscores = new ScoreBoard2("Kinda lame", 0, true);
        ScoreBoard2 nonscores = new ScoreBoard2("", 0, false);
        ScoreBoard2 nonscore2 = new ScoreBoard2("", 0, false);
        ShowScoreBoard(new ScoringStat("Life", dLife,10,true), new ScoringStat("Morale", dMorale,30,true), new ScoringStat("Favor", dFavor,10,true), new ScoringStat("", 0,0,false), topscores, midscores, lowscores, nonscores, nonscore2, "End of the chapter! Well played.", dDeaths_ch50,false);
    }

    public void ShowStatsCH51() {
        ShowCutSceneEnd("End of the chapter!");
    }
    public void ShowStatsCH52() {
        closeAllUI();
        LinearLayout layScoreBoard = (LinearLayout) findViewById(R.id.layScoreBoard);
        layScoreBoard.setVisibility(View.VISIBLE);
        ScoreBoard2 topscores = new ScoreBoard2("Top Rank! Perfect choices!", 230, true);
        ScoreBoard2 midscores = new ScoreBoard2("Not bad", 180, true);
        ScoreBoard2 lowscores = new ScoreBoard2("Kinda lame", 0, true);
        ScoreBoard2 nonscores = new ScoreBoard2("", 0, false);
        ScoreBoard2 nonscore2 = new ScoreBoard2("", 0, false);
        ShowScoreBoard(new ScoringStat("Life", dLife,10,true), new ScoringStat("Morale", dMorale,30,true), new ScoringStat("", 0,0,false), new ScoringStat("", 0,0,false), topscores, midscores, lowscores, nonscores, nonscore2, "End of the chapter! Well played.", dDeaths_ch52,false);
    }

    public void ShowStatsCH53() {
        closeAllUI();
        LinearLayout layScoreBoard = (LinearLayout) findViewById(R.id.layScoreBoard);
        layScoreBoard.setVisibility(View.VISIBLE);
        ScoreBoard2 topscores = new ScoreBoard2("Top Rank! Perfect choices!", 120, true);
        ScoreBoard2 midscores = new ScoreBoard2("Not bad", 90, true);
        ScoreBoard2 lowscores = new ScoreBoard2("Kinda lame", 0, true);
        ScoreBoard2 nonscores = new ScoreBoard2("", 0, false);
        ScoreBoard2 nonscore2 = new ScoreBoard2("", 0, false);
        ShowScoreBoard(new ScoringStat("Life", dLife,10,true), new ScoringStat("Morale", dMorale,30,true), new ScoringStat("Favor", dFavor,20,true), new ScoringStat("", 0,0,false), topscores, midscores, lowscores, nonscores, nonscore2, "End of the chapter! Well played.", dDeaths_ch53,false);
    }
    public void ShowStatsCH54() {
        ShowCutSceneEnd("End of the chapter!");
    }

    public void ShowStatsCH55() {
        closeAllUI();
        LinearLayout layScoreBoard = (LinearLayout) findViewById(R.id.layScoreBoard);
        layScoreBoard.setVisibility(View.VISIBLE);
        ScoreBoard2 topscores = new ScoreBoard2("Top Rank! Perfect choices!", 220, true);
        ScoreBoard2 midscores = new ScoreBoard2("Not bad", 190, true);
        ScoreBoard2 lowscores = new ScoreBoard2("Kinda lame", 0, true);
        ScoreBoard2 nonscores = new ScoreBoard2("", 0, false);
        ScoreBoard2 nonscore2 = new ScoreBoard2("", 0, false);
        ShowScoreBoard(new ScoringStat("Life", dLife,10,true), new ScoringStat("Morale", dMorale,30,true), new ScoringStat("Favor", dFavor,10,true), new ScoringStat("", 0,0,false), topscores, midscores, lowscores, nonscores, nonscore2, "End of the chapter! Well played.", dDeaths_ch55,false);
    }
    public void ShowStatsCH56() {
        ShowCutSceneEnd("End of the chapter!");
    }
    public void ShowStatsCH57() {
        closeAllUI();
        LinearLayout layScoreBoard = (LinearLayout) findViewById(R.id.layScoreBoard);
        layScoreBoard.setVisibility(View.VISIBLE);
        ScoreBoard2 topscores = new ScoreBoard2("Top Rank! Perfect choices!", 200, true);
        ScoreBoard2 midscores = new ScoreBoard2("Not bad", 180, true);
        ScoreBoard2 lowscores = new ScoreBoard2("Kinda lame", 0, true);
        ScoreBoard2 nonscores = new ScoreBoard2("", 0, false);
        ScoreBoard2 nonscore2 = new ScoreBoard2("", 0, false);
        ShowScoreBoard(new ScoringStat("Life", dLife,10,true), new ScoringStat("Morale", dMorale,30,true), new ScoringStat("Favor", dFavor,10,true), new ScoringStat("", 0,0,false), topscores, midscores, lowscores, nonscores, nonscore2, "End of the chapter! Well played.", dDeaths_ch57,false);
    }

    public void ShowStatsCH58() {
        closeAllUI();
        LinearLayout layScoreBoard = (LinearLayout) findViewById(R.id.layScoreBoard);
        layScoreBoard.setVisibility(View.VISIBLE);
        ScoreBoard2 topscores = new ScoreBoard2("Top Rank! Perfect choices!", 400, true);
        ScoreBoard2 midscores = new ScoreBoard2("Not bad", 300, true);
        ScoreBoard2 lowscores = new ScoreBoard2("Kinda lame", 0, true);
        ScoreBoard2 nonscores = new ScoreBoard2("", 0, false);
        ScoreBoard2 nonscore2 = new ScoreBoard2("", 0, false);
        // Only this chapter scores Leadership and Troops in place of Morale and Favor, and only
        // here does a stat take 40, the largest number passed to any ScoringStat in this class. If
        // these stats change, recheck the 400 and 300 given to the ranks above, which belong to
        // this chapter alone.
        ShowScoreBoard(new ScoringStat("Life", dLife,10,true), new ScoringStat("Leadership", dLeadership,30,true), new ScoringStat("Troops", dTroops,40,true), new ScoringStat("", 0,0,false), topscores, midscores, lowscores, nonscores, nonscore2, "End of the chapter! Well played.", dDeaths_ch58,false);
    }

    public void ShowStatsCH59() {
        ShowCutSceneEnd("End of the chapter!");
    }
    public void ShowStatsCH60() {
        closeAllUI();
        LinearLayout layScoreBoard = (LinearLayout) findViewById(R.id.layScoreBoard);
        layScoreBoard.setVisibility(View.VISIBLE);
        ScoreBoard2 topscores = new ScoreBoard2("Top Rank! Perfect choices!", 410, true);
        ScoreBoard2 midscores = new ScoreBoard2("Not bad", 300, true);
        ScoreBoard2 lowscores = new ScoreBoard2("Kinda lame", 0, true);
        ScoreBoard2 nonscores = new ScoreBoard2("", 0, false);
        ScoreBoard2 nonscore2 = new ScoreBoard2("", 0, false);
        ShowScoreBoard(new ScoringStat("Life", dLife,10,true), new ScoringStat("Morale", dMorale,30,true), new ScoringStat("Favor", dFavor,10,true), new ScoringStat("", 0,0,false), topscores, midscores, lowscores, nonscores, nonscore2, "End of the chapter! Well played.", dDeaths_ch60,false);
    }

    public void ShowStatsCH61() {
        closeAllUI();
        LinearLayout layScoreBoard = (LinearLayout) findViewById(R.id.layScoreBoard);
        layScoreBoard.setVisibility(View.VISIBLE);
        ScoreBoard2 topscores = new ScoreBoard2("Top Rank! Perfect choices!", 240, true);
        ScoreBoard2 midscores = new ScoreBoard2("Not bad", 160, true);
        ScoreBoard2 lowscores = new ScoreBoard2("Kinda lame", 0, true);
        ScoreBoard2 nonscores = new ScoreBoard2("", 0, false);
        ScoreBoard2 nonscore2 = new ScoreBoard2("", 0, false);
        // Last chapter in this class. It uses the same three stats as chapter 49, with Favor at
        // 20, and its own counter, dDeaths_ch61.
        ShowScoreBoard(new ScoringStat("Life", dLife,10,true), new ScoringStat("Morale", dMorale,30,true), new ScoringStat("Favor", dFavor,20,true), new ScoringStat("", 0,0,false), topscores, midscores, lowscores, nonscores, nonscore2, "End of the chapter! Well played.", dDeaths_ch61,false);
    }


}
