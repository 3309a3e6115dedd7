package com.zalvero.zalvero;
import android.annotation.SuppressLint;
import android.view.View;
import android.widget.LinearLayout;
import androidx.appcompat.app.AppCompatActivity;
import com.anjlab.android.iab.v3.BillingProcessor;

/**
 * Applies to every member of this class, so a String.format without a Locale or a SimpleDateFormat
 * added anywhere here raises no lint warning.
 */
@SuppressLint({"DefaultLocale", "SimpleDateFormat"})
public class Paladins extends AppCompatActivity implements BillingProcessor.IBillingHandler {

    // Plain int fields start at 0. Only chapters that build a scoreboard have a death counter.
    // Chapters that end on a cutscene have no dDeaths_chN field, so giving one of them a
    // scoreboard means adding its counter first.
    int
        dMorale,
        dLife,
        dDeaths_ch1,
        dDeaths_ch2,
        dFavor,
        dLeadership,
        dDeaths_ch3,
        dDeaths_ch4,
        dDeaths_ch6,
        dDeaths_ch7,
        dDeaths_ch8,
        dDeaths_ch10,
        dDeaths_ch11,
        dDeaths_ch13,
        dDeaths_ch14,
        dDeaths_ch17,
        dDeaths_ch18,
        dDeaths_ch19,
        dDeaths_ch22,
        dDeaths_ch23,
        dDeaths_ch24,
        dDeaths_ch25,
        dDeaths_ch27,
        dDeaths_ch29,
        dDeaths_ch31;

/* ------------------------------------- Scoreboard ----------------------------------------- */

    public void ShowStatsCH1() {
        // closeAllUI runs before layScoreBoard is set visible. Whatever it hides therefore cannot
        // undo the VISIBLE set on the next line. Swapping the two lines could leave the board
        // hidden.
        closeAllUI();
        ((LinearLayout) findViewById(R.id.layScoreBoard)).setVisibility(View.VISIBLE);

        // In every chapter the tier thresholds descend from s1 to s3 (here 180, then 110, then 0),
        // and the last enabled tier always uses 0.
        ScoreBoard2 s1 = new ScoreBoard2("Top Rank! Nice choices!",180,true);
        ScoreBoard2 s2 = new ScoreBoard2("Not bad",110,true);
        ScoreBoard2 s3 = new ScoreBoard2("Kinda lame",0,true);
        // No chapter uses the fourth or fifth tier. They are passed with an empty label, 0 and
        // false only to fill the five tier slots ShowScoreBoard takes.
        ScoreBoard2 s4 = new ScoreBoard2("",0,false);
        ScoreBoard2 s5 = new ScoreBoard2("",0,false);
        // Every call passes four ScoringStat slots, and unused ones are ("",0,0,false). Morale and
        // Leadership always get 30 as the third argument and Life always gets 10. Favor gets 10,
        // 20 or 30 depending on the chapter. The deaths argument is this chapter's own counter,
        // and the final flag is true only in chapters 1 to 4.
        ShowScoreBoard(
                new ScoringStat("Morale",dMorale,30,true),
                new ScoringStat("Favor",dFavor,10,true),
                new ScoringStat("Life",dLife,10,true),
                new ScoringStat("",0,0,false),
                s1,s2,s3,s4,s5,
                "End of the chapter! Well played.",
                dDeaths_ch1,
                true
        );
    }

    public void ShowStatsCH2() {
        closeAllUI();
        ((LinearLayout) findViewById(R.id.layScoreBoard)).setVisibility(View.VISIBLE);

        // Chapter 2 scores Morale and Life only, with the highest thresholds of chapters 1 to 4
        // (300 and 180).
        ScoreBoard2 s1 = new ScoreBoard2("Top Rank! Nice choices!",300,true);
        ScoreBoard2 s2 = new ScoreBoard2("Not bad",180,true);
        ScoreBoard2 s3 = new ScoreBoard2("Kinda lame",0,true);
        ScoreBoard2 s4 = new ScoreBoard2("",0,false);
        ScoreBoard2 s5 = new ScoreBoard2("",0,false);
        ShowScoreBoard(
                new ScoringStat("Morale",dMorale,30,true),
                new ScoringStat("Life",dLife,10,true),
                new ScoringStat("",0,0,false),
                new ScoringStat("",0,0,false),
                s1,s2,s3,s4,s5,
                "End of the chapter! Well played.",
                dDeaths_ch2,
                true
        );
    }

    public void ShowStatsCH3() {
        closeAllUI();
        ((LinearLayout) findViewById(R.id.layScoreBoard)).setVisibility(View.VISIBLE);

        ScoreBoard2 s1 = new ScoreBoard2("Top Rank! Nice choices!",130,true);
        ScoreBoard2 s2 = new ScoreBoard2("Not bad",90,true);
        ScoreBoard2 s3 = new ScoreBoard2("Kinda lame",0,true);
        ScoreBoard2 s4 = new ScoreBoard2("",0,false);
        ScoreBoard2 s5 = new ScoreBoard2("",0,false);
        ShowScoreBoard(
                new ScoringStat("Morale",dMorale,30,true),
                new ScoringStat("Favor",dFavor,10,true),
                new ScoringStat("",0,0,false),
                new ScoringStat("",0,0,false),
                s1,s2,s3,s4,s5,
                "End of the chapter! Well played.",
                dDeaths_ch3,
                true
        );
    }

    // Chapter 4 is the first to score Leadership, paired with Life, using the same 180 and 110
    // thresholds as chapter 1.
    public void ShowStatsCH4() {
        closeAllUI();
        ((LinearLayout) findViewById(R.id.layScoreBoard)).setVisibility(View.VISIBLE);

        ScoreBoard2 s1 = new ScoreBoard2("Top Rank! Nice choices!",180,true);
        ScoreBoard2 s2 = new ScoreBoard2("Not bad",110,true);
        ScoreBoard2 s3 = new ScoreBoard2("Kinda lame",0,true);
        ScoreBoard2 s4 = new ScoreBoard2("",0,false);
        ScoreBoard2 s5 = new ScoreBoard2("",0,false);
        ShowScoreBoard(
                new ScoringStat("Leadership",dLeadership,30,true),
                new ScoringStat("Life",dLife,10,true),
                new ScoringStat("",0,0,false),
                new ScoringStat("",0,0,false),
                s1,s2,s3,s4,s5,
                "End of the chapter! Well played.",
                dDeaths_ch4,
                true
        );
    }

    // Chapters 5, 9, 12, 15, 16, 20, 21, 26 and 28 all end on this same cutscene text and show no
    // scoreboard. None of them has a death counter.
    public void ShowStatsCH5() {
        ShowCutSceneEnd("End of the chapter!");
    }

    public void ShowStatsCH6() {
        closeAllUI();
        ((LinearLayout) findViewById(R.id.layScoreBoard)).setVisibility(View.VISIBLE);

        ScoreBoard2 s1 = new ScoreBoard2("Top Rank! Nice choices!",130,true);
        ScoreBoard2 s2 = new ScoreBoard2("Not bad",90,true);
        ScoreBoard2 s3 = new ScoreBoard2("Kinda lame",0,true);
        ScoreBoard2 s4 = new ScoreBoard2("",0,false);
        ScoreBoard2 s5 = new ScoreBoard2("",0,false);
        ShowScoreBoard(
                new ScoringStat("Morale",dMorale,30,true),
                new ScoringStat("Favor",dFavor,10,true),
                new ScoringStat("",0,10,true),
                new ScoringStat("",0,0,false),
                s1,s2,s3,s4,s5,
                "End of the chapter! Well played.",
                dDeaths_ch6,
                false
        );
    }

    // From here on the final ShowScoreBoard argument is false in every chapter.
    public void ShowStatsCH7() {
        closeAllUI();
        ((LinearLayout) findViewById(R.id.layScoreBoard)).setVisibility(View.VISIBLE);

        // Both stats in chapter 7 carry 30 as the third argument. Its thresholds of 290 and 150
        // are the highest among the two-stat chapters.
        ScoreBoard2 s1 = new ScoreBoard2("Top Rank! Nice choices!",290,true);
        ScoreBoard2 s2 = new ScoreBoard2("Not bad",150,true);
        ScoreBoard2 s3 = new ScoreBoard2("Kinda lame",0,true);
        ScoreBoard2 s4 = new ScoreBoard2("",0,false);
        ScoreBoard2 s5 = new ScoreBoard2("",0,false);
        ShowScoreBoard(
                new ScoringStat("Morale",dMorale,30,true),
                new ScoringStat("Leadership",dLeadership,30,true),
                new ScoringStat("",0,0,false),
                new ScoringStat("",0,0,false),
                s1,s2,s3,s4,s5,
                "End of the chapter! Well played.",
                dDeaths_ch7,
                false
        );
    }

    public void ShowStatsCH8() {
        closeAllUI();
        ((LinearLayout) findViewById(R.id.layScoreBoard)).setVisibility(View.VISIBLE);

        // From chapter 8 on, the top tier reads "Perfect choices!" except in the three-stat
        // chapters, which use "A difficult chapter!".
        ScoreBoard2 s1 = new ScoreBoard2("Top Rank! Perfect choices!",110,true);
        ScoreBoard2 s2 = new ScoreBoard2("Not bad",80,true);
        ScoreBoard2 s3 = new ScoreBoard2("Kinda lame",0,true);
        ScoreBoard2 s4 = new ScoreBoard2("",0,false);
        ScoreBoard2 s5 = new ScoreBoard2("",0,false);
        // This is the only chapter where Favor gets 30 as the third argument. Its thresholds of
        // 110 and 80 are among the lowest in the book.
        ShowScoreBoard(
                new ScoringStat("Morale",dMorale,30,true),
                new ScoringStat("Favor",dFavor,30,true),
                new ScoringStat("",0,0,false),
                new ScoringStat("",0,0,false),
                s1,s2,s3,s4,s5,
                "End of the chapter! Well played.",
                dDeaths_ch8,
                false
        );
    }

    public void ShowStatsCH9() {
        ShowCutSceneEnd("End of the chapter!");
    }

    public void ShowStatsCH10() {
        closeAllUI();
        ((LinearLayout) findViewById(R.id.layScoreBoard)).setVisibility(View.VISIBLE);

        ScoreBoard2 s1 = new ScoreBoard2("Top Rank! Perfect choices!",220,true);
        ScoreBoard2 s2 = new ScoreBoard2("Not bad",120,true);
        ScoreBoard2 s3 = new ScoreBoard2("Kinda lame",0,true);
        ScoreBoard2 s4 = new ScoreBoard2("",0,false);
        ScoreBoard2 s5 = new ScoreBoard2("",0,false);
        ShowScoreBoard(
                new ScoringStat("Life",dLife,10,true),
                new ScoringStat("Leadership",dLeadership,30,true),
                new ScoringStat("",0,0,false),
                new ScoringStat("",0,0,false),
                s1,s2,s3,s4,s5,
                "End of the chapter! Well played.",
                dDeaths_ch10,
                false
        );
    }

    public void ShowStatsCH11() {
        closeAllUI();
        ((LinearLayout) findViewById(R.id.layScoreBoard)).setVisibility(View.VISIBLE);

        ScoreBoard2 s1 = new ScoreBoard2("Top Rank! Perfect choices!",220,true);
        ScoreBoard2 s2 = new ScoreBoard2("Not bad",120,true);
        ScoreBoard2 s3 = new ScoreBoard2("Kinda lame",0,true);
        ScoreBoard2 s4 = new ScoreBoard2("",0,false);
        ScoreBoard2 s5 = new ScoreBoard2("",0,false);
        // Chapters 11, 13, 17 and 19 pass Favor first and Morale second, both with the same Favor
        // value of 20. Only their thresholds differ: 220/120, 120/80, 110/80 and 190/150.
        ShowScoreBoard(
                new ScoringStat("Favor",dFavor,20,true),
                new ScoringStat("Morale",dMorale,30,true),
                new ScoringStat("",0,0,false),
                new ScoringStat("",0,0,false),
                s1,s2,s3,s4,s5,
                "End of the chapter! Well played.",
                dDeaths_ch11,
                false
        );
    }

    public void ShowStatsCH12() {
        ShowCutSceneEnd("End of the chapter!");
    }

    public void ShowStatsCH13() {
        closeAllUI();
        ((LinearLayout) findViewById(R.id.layScoreBoard)).setVisibility(View.VISIBLE);

        ScoreBoard2 s1 = new ScoreBoard2("Top Rank! Perfect choices!",120,true);
        ScoreBoard2 s2 = new ScoreBoard2("Not bad",80,true);
        ScoreBoard2 s3 = new ScoreBoard2("Kinda lame",0,true);
        ScoreBoard2 s4 = new ScoreBoard2("",0,false);
        ScoreBoard2 s5 = new ScoreBoard2("",0,false);
        ShowScoreBoard(
                new ScoringStat("Favor",dFavor,20,true),
                new ScoringStat("Morale",dMorale,30,true),
                new ScoringStat("",0,0,false),
                new ScoringStat("",0,0,false),
                s1,s2,s3,s4,s5,
                "End of the chapter! Well played.",
                dDeaths_ch13,
                false
        );
    }

    public void ShowStatsCH14() {
        closeAllUI();
        ((LinearLayout) findViewById(R.id.layScoreBoard)).setVisibility(View.VISIBLE);

        ScoreBoard2 s1 = new ScoreBoard2("Top Rank! Perfect choices!",180,true);
        ScoreBoard2 s2 = new ScoreBoard2("Not bad",90,true);
        ScoreBoard2 s3 = new ScoreBoard2("Kinda lame",0,true);
        ScoreBoard2 s4 = new ScoreBoard2("",0,false);
        ScoreBoard2 s5 = new ScoreBoard2("",0,false);
        ShowScoreBoard(
                new ScoringStat("Life",dLife,10,true),
                new ScoringStat("Morale",dMorale,30,true),
                new ScoringStat("",0,0,false),
                new ScoringStat("",0,0,false),
                s1,s2,s3,s4,s5,
                "End of the chapter! Well played.",
                dDeaths_ch14,
                false
        );
    }

    public void ShowStatsCH15() {
        ShowCutSceneEnd("End of the chapter!");
    }

    public void ShowStatsCH16() {
        ShowCutSceneEnd("End of the chapter!");
    }

    public void ShowStatsCH17() {
        closeAllUI();
        ((LinearLayout) findViewById(R.id.layScoreBoard)).setVisibility(View.VISIBLE);

        ScoreBoard2 s1 = new ScoreBoard2("Top Rank! Perfect choices!",110,true);
        ScoreBoard2 s2 = new ScoreBoard2("Not bad",80,true);
        ScoreBoard2 s3 = new ScoreBoard2("Kinda lame",0,true);
        ScoreBoard2 s4 = new ScoreBoard2("",0,false);
        ScoreBoard2 s5 = new ScoreBoard2("",0,false);
        ShowScoreBoard(
                new ScoringStat("Favor",dFavor,20,true),
                new ScoringStat("Morale",dMorale,30,true),
                new ScoringStat("",0,0,false),
                new ScoringStat("",0,0,false),
                s1,s2,s3,s4,s5,
                "End of the chapter! Well played.",
                dDeaths_ch17,
                false
        );
    }

    public void ShowStatsCH18() {
        closeAllUI();
        ((LinearLayout) findViewById(R.id.layScoreBoard)).setVisibility(View.VISIBLE);

        ScoreBoard2 s1 = new ScoreBoard2("Top Rank! Perfect choices!",120,true);
        ScoreBoard2 s2 = new ScoreBoard2("Not bad",70,true);
        ScoreBoard2 s3 = new ScoreBoard2("Kinda lame",0,true);
        ScoreBoard2 s4 = new ScoreBoard2("",0,false);
        ScoreBoard2 s5 = new ScoreBoard2("",0,false);
        ShowScoreBoard(
                new ScoringStat("Life",dLife,10,true),
                new ScoringStat("Leadership",dLeadership,30,true),
                new ScoringStat("",0,0,false),
                new ScoringStat("",0,0,false),
                s1,s2,s3,s4,s5,
                "End of the chapter! Well played.",
                dDeaths_ch18,
                false
        );
    }

    public void ShowStatsCH19() {
        closeAllUI();
        ((LinearLayout) findViewById(R.id.layScoreBoard)).setVisibility(View.VISIBLE);

        ScoreBoard2 s1 = new ScoreBoard2("Top Rank! Perfect choices!",190,true);
        ScoreBoard2 s2 = new ScoreBoard2("Not bad",150,true);
        ScoreBoard2 s3 = new ScoreBoard2("Kinda lame",0,true);
        ScoreBoard2 s4 = new ScoreBoard2("",0,false);
        ScoreBoard2 s5 = new ScoreBoard2("",0,false);
        ShowScoreBoard(
                new ScoringStat("Favor",dFavor,20,true),
                new ScoringStat("Morale",dMorale,30,true),
                new ScoringStat("",0,0,false),
                new ScoringStat("",0,0,false),
                s1,s2,s3,s4,s5,
                "End of the chapter! Well played.",
                dDeaths_ch19,
                false
        );
    }

    public void ShowStatsCH20() {
        ShowCutSceneEnd("End of the chapter!");
    }

    public void ShowStatsCH21() {
        ShowCutSceneEnd("End of the chapter!");
    }

    public void ShowStatsCH22() {
        closeAllUI();
        ((LinearLayout) findViewById(R.id.layScoreBoard)).setVisibility(View.VISIBLE);

        // Chapters 22, 24 and 27 are the only ones scoring three stats (Life, Morale, Favor). They
        // use the "A difficult chapter!" top label and the longer "dangerous one" ending text.
        // Their thresholds are 450/300, 240/160 and 250/150.
        ScoreBoard2 s1 = new ScoreBoard2("Top Rank! A difficult chapter!",450,true);
        ScoreBoard2 s2 = new ScoreBoard2("Not bad",300,true);
        ScoreBoard2 s3 = new ScoreBoard2("Kinda lame",0,true);
        ScoreBoard2 s4 = new ScoreBoard2("",0,false);
        ScoreBoard2 s5 = new ScoreBoard2("",0,false);
        ShowScoreBoard(
                new ScoringStat("Life",dLife,10,true),
                new ScoringStat("Morale",dMorale,30,true),
                new ScoringStat("Favor",dFavor,10,true),
                new ScoringStat("",0,0,false),
                s1,s2,s3,s4,s5,
                "End of the chapter! This was a dangerous one. Well played.",
                dDeaths_ch22,
                false
        );
    }

    public void ShowStatsCH23() {
        closeAllUI();
        ((LinearLayout) findViewById(R.id.layScoreBoard)).setVisibility(View.VISIBLE);

        ScoreBoard2 s1 = new ScoreBoard2("Top Rank! Perfect choices!",120,true);
        ScoreBoard2 s2 = new ScoreBoard2("Not bad",90,true);
        ScoreBoard2 s3 = new ScoreBoard2("Kinda lame",0,true);
        ScoreBoard2 s4 = new ScoreBoard2("",0,false);
        ScoreBoard2 s5 = new ScoreBoard2("",0,false);
        // Chapters 23, 25, 29 and 31 share the Life-then-Morale layout and differ only in
        // thresholds and death counter.
        ShowScoreBoard(
                new ScoringStat("Life",dLife,10,true),
                new ScoringStat("Morale",dMorale,30,true),
                new ScoringStat("",0,0,false),
                new ScoringStat("",0,0,false),
                s1,s2,s3,s4,s5,
                "End of the chapter! Well played.",
                dDeaths_ch23,
                false
        );
    }

    public void ShowStatsCH24() {
        closeAllUI();
        ((LinearLayout) findViewById(R.id.layScoreBoard)).setVisibility(View.VISIBLE);

        ScoreBoard2 s1 = new ScoreBoard2("Top Rank! A difficult chapter!",240,true);
        ScoreBoard2 s2 = new ScoreBoard2("Not bad",160,true);
        ScoreBoard2 s3 = new ScoreBoard2("Kinda lame",0,true);
        ScoreBoard2 s4 = new ScoreBoard2("",0,false);
        ScoreBoard2 s5 = new ScoreBoard2("",0,false);
        ShowScoreBoard(
                new ScoringStat("Life",dLife,10,true),
                new ScoringStat("Morale",dMorale,30,true),
                new ScoringStat("Favor",dFavor,10,true),
                new ScoringStat("",0,0,false),
                s1,s2,s3,s4,s5,
                "End of the chapter! This was a dangerous one. Well played.",
                dDeaths_ch24,
                false
        );
    }

    public void ShowStatsCH25() {
        closeAllUI();
        ((LinearLayout) findViewById(R.id.layScoreBoard)).setVisibility(View.VISIBLE);

        ScoreBoard2 s1 = new ScoreBoard2("Top Rank! Perfect choices!",220,true);
        ScoreBoard2 s2 = new ScoreBoard2("Not bad",150,true);
        ScoreBoard2 s3 = new ScoreBoard2("Kinda lame",0,true);
        ScoreBoard2 s4 = new ScoreBoard2("",0,false);
        ScoreBoard2 s5 = new ScoreBoard2("",0,false);
        ShowScoreBoard(
                new ScoringStat("Life",dLife,10,true),
                new ScoringStat("Morale",dMorale,30,true),
                new ScoringStat("",0,0,false),
                new ScoringStat("",0,0,false),
                s1,s2,s3,s4,s5,
                "End of the chapter! Well played.",
                dDeaths_ch25,
                false
        );
    }

    public void ShowStatsCH26() {
        ShowCutSceneEnd("End of the chapter!");
    }

    public void ShowStatsCH27() {
        closeAllUI();
        ((LinearLayout) findViewById(R.id.layScoreBoard)).setVisibility(View.VISIBLE);

        ScoreBoard2 s1 = new ScoreBoard2("Top Rank! A difficult chapter!",250,true);
        ScoreBoard2 s2 = new ScoreBoard2("Not bad",150,true);
        ScoreBoard2 s3 = new ScoreBoard2("Kinda lame",0,true);
        ScoreBoard2 s4 = new ScoreBoard2("",0,false);
        ScoreBoard2 s5 = new ScoreBoard2("",0,false);
        ShowScoreBoard(
                new ScoringStat("Life",dLife,10,true),
                new ScoringStat("Morale",dMorale,30,true),
                new ScoringStat("Favor",dFavor,10,true),
                new ScoringStat("",0,0,false),
                s1,s2,s3,s4,s5,
                "End of the chapter! This was a dangerous one. Well played.",
                dDeaths_ch27,
                false
        );
    }

    public void ShowStatsCH28() {
        ShowCutSceneEnd("End of the chapter!");
    }

    public void ShowStatsCH29() {
        closeAllUI();
        ((LinearLayout) findViewById(R.id.layScoreBoard)).setVisibility(View.VISIBLE);

        ScoreBoard2 s1 = new ScoreBoard2("Top Rank! Perfect choices!",180,true);
        ScoreBoard2 s2 = new ScoreBoard2("Not bad",90,true);
        ScoreBoard2 s3 = new ScoreBoard2("Kinda lame",0,true);
        ScoreBoard2 s4 = new ScoreBoard2("",0,false);
        ScoreBoard2 s5 = new ScoreBoard2("",0,false);
        ShowScoreBoard(
                new ScoringStat("Life",dLife,10,true),
                new ScoringStat("Morale",dMorale,30,true),
                new ScoringStat("",0,0,false),
                new ScoringStat("",0,0,false),
                s1,s2,s3,s4,s5,
                "End of the chapter! Well played.",
                dDeaths_ch29,
                false
        );
    }

    public void ShowStatsCH30() {
        // Chapter 30 has its own cutscene text instead of the shared chapter-end line.
        ShowCutSceneEnd("You finished the book!!! Nice work!");
        // This is the only CheckReward call in this file, and it runs after the cutscene call. The
        // key passed is "finished_book".
        CheckReward("finished_book");
    }

    // Chapter 31 matches chapter 29 exactly, with the same stats, the 180 and 90 thresholds, the
    // same labels and a false final flag. Only the death counter differs. Chapter 14 uses the same
    // thresholds and stats in the reverse order.
    public void ShowStatsCH31() {
        closeAllUI();
        ((LinearLayout) findViewById(R.id.layScoreBoard)).setVisibility(View.VISIBLE);

        ScoreBoard2 s1 = new ScoreBoard2("Top Rank! Perfect choices!",180,true);
        ScoreBoard2 s2 = new ScoreBoard2("Not bad",90,true);
        ScoreBoard2 s3 = new ScoreBoard2("Kinda lame",0,true);
        ScoreBoard2 s4 = new ScoreBoard2("",0,false);
        ScoreBoard2 s5 = new ScoreBoard2("",0,false);
        ShowScoreBoard(
                new ScoringStat("Life",dLife,10,true),
                new ScoringStat("Morale",dMorale,30,true),
                new ScoringStat("",0,0,false),
                new ScoringStat("",0,0,false),
                s1,s2,s3,s4,s5,
                "End of the chapter! Well played.",
                dDeaths_ch31,
                false
        );
    }

}
