package com.zalvero.zalvero;

import android.view.View;
import androidx.appcompat.app.AppCompatActivity;
import com.anjlab.android.iab.v3.BillingProcessor;

/**
 * Activity holding the end-of-chapter screens for chapters 62 to 99. Each ShowStatsCHnn method
 * either shows the score board or calls ShowCutSceneEnd. A dDeaths_chNN field exists only for
 * chapters that show a score board. As instance ints, all score fields start at 0 until set, and
 * these methods only read them.
 */
public class Paladins extends AppCompatActivity implements BillingProcessor.IBillingHandler{

    // ================= Score board =================
    int dLife, dFavor, dMorale,
            dDeaths_ch62, dDeaths_ch65, dDeaths_ch66, dDeaths_ch67, dDeaths_ch69, dDeaths_ch70,
            dDeaths_ch71, dDeaths_ch73, dDeaths_ch75, dDeaths_ch77, dDeaths_ch78, dDeaths_ch79,
            dDeaths_ch82, dDeaths_ch85, dDeaths_ch86, dDeaths_ch92, dDeaths_ch96, dDeaths_ch97,
            dDeaths_ch98, dDeaths_ch99;

    /**
     * All score-board chapters follow this pattern. Only the card numbers, the Favor stat and the
     * death counter change between them. ShowScoreBoard always gets four ScoringStat slots, five
     * ScoreBoard2 cards, the closing text, a death count and false, in that fixed order.
     */
    public void ShowStatsCH62(){
        // The board is made visible only after closeAllUI() has run, so the earlier call cannot
        // undo the visibility set here.
        closeAllUI();
        findViewById(R.id.layScoreBoard).setVisibility(View.VISIBLE);

        // The array only gathers the five cards for the positional call below. It is not kept
        // after the method returns.
        ScoreBoard2[] ScoreCard = new ScoreBoard2[5];
        // Card numbers fall from card 0 to card 2, and the last active card is always 0. They are
        // written by hand per chapter and are not derived from the stats passed below. Across
        // chapters they range from 110 to 430, with 1250 and 1100 in chapter 78. Keep the falling
        // order when editing.
        ScoreCard[0] = new ScoreBoard2("Top Rank! Perfect choices!",190,true);
        ScoreCard[1] = new ScoreBoard2("Not bad",140,true);
        ScoreCard[2] = new ScoreBoard2("Kinda lame",0,true);
        // The two trailing cards are turned off with empty text, 0 and false. This keeps the card
        // count at five in every chapter.
        ScoreCard[3] = new ScoreBoard2("",0,false);
        ScoreCard[4] = new ScoreBoard2("",0,false);

        // Stats go in the order Life, Morale, Favor, then a blank slot. Life always passes 10 and
        // Morale always passes 30, while Favor passes 10, 20 or 30 depending on the chapter. The
        // death count must be the field whose number matches this method's chapter.
        ShowScoreBoard(
                new ScoringStat("Life",dLife,10,true),
                new ScoringStat("Morale",dMorale,30,true),
                new ScoringStat("Favor",dFavor,10,true),
                new ScoringStat("",0,0,false),
                ScoreCard[0], ScoreCard[1], ScoreCard[2], ScoreCard[3], ScoreCard[4],
                "End of the chapter! Well played.",
                dDeaths_ch62, false);

    }
    /**
     * Chapters without scoring only show the cut-scene end. They have no death counter and no
     * board, so adding a board here also needs a new dDeaths_ch63 field.
     */
    public void ShowStatsCH63(){
        ShowCutSceneEnd("End of the chapter!");
    }
    public void ShowStatsCH64(){
        // This is the only chapter here that ends with a different message.
        ShowCutSceneEnd("You finished the book!!! Nice work!");
        // This is the only reward check in these chapter endings. It runs after the cut-scene end
        // has been shown, with the key passed as written.
        CheckReward("finished_book2");
    }
    public void ShowStatsCH65(){
        closeAllUI();
        findViewById(R.id.layScoreBoard).setVisibility(View.VISIBLE);

        ScoreBoard2[] ScoreCard = new ScoreBoard2[5];
        ScoreCard[0] = new ScoreBoard2("Top Rank! Perfect choices!",160,true);
        ScoreCard[1] = new ScoreBoard2("Not bad",120,true);
        ScoreCard[2] = new ScoreBoard2("Kinda lame",0,true);
        ScoreCard[3] = new ScoreBoard2("",0,false);
        ScoreCard[4] = new ScoreBoard2("",0,false);

        ShowScoreBoard(
                new ScoringStat("Life",dLife,10,true),
                new ScoringStat("Morale",dMorale,30,true),
                new ScoringStat("Favor",dFavor,10,true),
                new ScoringStat("",0,0,false),
                ScoreCard[0], ScoreCard[1], ScoreCard[2], ScoreCard[3], ScoreCard[4],
                "End of the chapter! Well played.",
                dDeaths_ch65, false);

    }
    /**
     * Favor is left out here, and two blank slots follow Morale. The same shape is used in
     * chapters 75, 77 and 98.
     */
    public void ShowStatsCH66(){
        closeAllUI();
        findViewById(R.id.layScoreBoard).setVisibility(View.VISIBLE);

        ScoreBoard2[] ScoreCard = new ScoreBoard2[5];
        // Cards are 220 and 160, and only Life and Morale are scored.
        ScoreCard[0] = new ScoreBoard2("Top Rank! Perfect choices!",220,true);
        ScoreCard[1] = new ScoreBoard2("Not bad",160,true);
        ScoreCard[2] = new ScoreBoard2("Kinda lame",0,true);
        ScoreCard[3] = new ScoreBoard2("",0,false);
        ScoreCard[4] = new ScoreBoard2("",0,false);

        ShowScoreBoard(
                new ScoringStat("Life",dLife,10,true),
                new ScoringStat("Morale",dMorale,30,true),
                new ScoringStat("",0,0,false),
                new ScoringStat("",0,0,false),
                ScoreCard[0], ScoreCard[1], ScoreCard[2], ScoreCard[3], ScoreCard[4],
                "End of the chapter! Well played.",
                dDeaths_ch66, false);

    }
    public void ShowStatsCH67(){
        closeAllUI();
        findViewById(R.id.layScoreBoard).setVisibility(View.VISIBLE);

        ScoreBoard2[] ScoreCard = new ScoreBoard2[5];
        ScoreCard[0] = new ScoreBoard2("Top Rank! Perfect choices!",190,true);
        ScoreCard[1] = new ScoreBoard2("Not bad",140,true);
        ScoreCard[2] = new ScoreBoard2("Kinda lame",0,true);
        ScoreCard[3] = new ScoreBoard2("",0,false);
        ScoreCard[4] = new ScoreBoard2("",0,false);

        // Favor passes 20 here, against 10 in chapters 62 and 65.
        ShowScoreBoard(
                new ScoringStat("Life",dLife,10,true),
                new ScoringStat("Morale",dMorale,30,true),
                new ScoringStat("Favor",dFavor,20,true),
                new ScoringStat("",0,0,false),
                ScoreCard[0], ScoreCard[1], ScoreCard[2], ScoreCard[3], ScoreCard[4],
                "End of the chapter! Well played.",
                dDeaths_ch67, false);

    }
    public void ShowStatsCH68(){
        ShowCutSceneEnd("End of the chapter!");
    }
    public void ShowStatsCH69(){
        closeAllUI();
        findViewById(R.id.layScoreBoard).setVisibility(View.VISIBLE);

        ScoreBoard2[] ScoreCard = new ScoreBoard2[5];
        // Cards are 220 and 170, the same pair as chapter 73, but Favor passes 20 here and 10
        // there.
        ScoreCard[0] = new ScoreBoard2("Top Rank! Perfect choices!",220,true);
        ScoreCard[1] = new ScoreBoard2("Not bad",170,true);
        ScoreCard[2] = new ScoreBoard2("Kinda lame",0,true);
        ScoreCard[3] = new ScoreBoard2("",0,false);
        ScoreCard[4] = new ScoreBoard2("",0,false);

        ShowScoreBoard(
                new ScoringStat("Life",dLife,10,true),
                new ScoringStat("Morale",dMorale,30,true),
                new ScoringStat("Favor",dFavor,20,true),
                new ScoringStat("",0,0,false),
                ScoreCard[0], ScoreCard[1], ScoreCard[2], ScoreCard[3], ScoreCard[4],
                "End of the chapter! Well played.",
                dDeaths_ch69, false);


    }
    public void ShowStatsCH70(){
        closeAllUI();
        findViewById(R.id.layScoreBoard).setVisibility(View.VISIBLE);

        ScoreBoard2[] ScoreCard = new ScoreBoard2[5];
        // Cards are 250 and 180, with Favor at 10.
        ScoreCard[0] = new ScoreBoard2("Top Rank! Perfect choices!",250,true);
        ScoreCard[1] = new ScoreBoard2("Not bad",180,true);
        ScoreCard[2] = new ScoreBoard2("Kinda lame",0,true);
        ScoreCard[3] = new ScoreBoard2("",0,false);
        ScoreCard[4] = new ScoreBoard2("",0,false);

        ShowScoreBoard(
                new ScoringStat("Life",dLife,10,true),
                new ScoringStat("Morale",dMorale,30,true),
                new ScoringStat("Favor",dFavor,10,true),
                new ScoringStat("",0,0,false),
                ScoreCard[0], ScoreCard[1], ScoreCard[2], ScoreCard[3], ScoreCard[4],
                "End of the chapter! Well played.",
                dDeaths_ch70, false);
    }
    public void ShowStatsCH71(){
        closeAllUI();
        findViewById(R.id.layScoreBoard).setVisibility(View.VISIBLE);

        ScoreBoard2[] ScoreCard = new ScoreBoard2[5];
        // Cards are 260 and 190, with Favor at 20.
        ScoreCard[0] = new ScoreBoard2("Top Rank! Perfect choices!",260,true);
        ScoreCard[1] = new ScoreBoard2("Not bad",190,true);
        ScoreCard[2] = new ScoreBoard2("Kinda lame",0,true);
        ScoreCard[3] = new ScoreBoard2("",0,false);
        ScoreCard[4] = new ScoreBoard2("",0,false);

        ShowScoreBoard(
                new ScoringStat("Life",dLife,10,true),
                new ScoringStat("Morale",dMorale,30,true),
                new ScoringStat("Favor",dFavor,20,true),
                new ScoringStat("",0,0,false),
                ScoreCard[0], ScoreCard[1], ScoreCard[2], ScoreCard[3], ScoreCard[4],
                "End of the chapter! Well played.",
                dDeaths_ch71, false);

    }
    public void ShowStatsCH72(){
        ShowCutSceneEnd("End of the chapter!");
    }
    public void ShowStatsCH73(){
        closeAllUI();
        findViewById(R.id.layScoreBoard).setVisibility(View.VISIBLE);

        ScoreBoard2[] ScoreCard = new ScoreBoard2[5];
        ScoreCard[0] = new ScoreBoard2("Top Rank! Perfect choices!",220,true);
        ScoreCard[1] = new ScoreBoard2("Not bad",170,true);
        ScoreCard[2] = new ScoreBoard2("Kinda lame",0,true);
        ScoreCard[3] = new ScoreBoard2("",0,false);
        ScoreCard[4] = new ScoreBoard2("",0,false);

        ShowScoreBoard(
                new ScoringStat("Life",dLife,10,true),
                new ScoringStat("Morale",dMorale,30,true),
                new ScoringStat("Favor",dFavor,10,true),
                new ScoringStat("",0,0,false),
                ScoreCard[0], ScoreCard[1], ScoreCard[2], ScoreCard[3], ScoreCard[4],
                "End of the chapter! Well played.",
                dDeaths_ch73, false);

    }
    public void ShowStatsCH74(){
        ShowCutSceneEnd("End of the chapter!");
    }
    public void ShowStatsCH75(){
        closeAllUI();
        findViewById(R.id.layScoreBoard).setVisibility(View.VISIBLE);

        ScoreBoard2[] ScoreCard = new ScoreBoard2[5];
        // Cards are 170 and 110. Favor is not scored, and the third and fourth slots are blank.
        ScoreCard[0] = new ScoreBoard2("Top Rank! Perfect choices!",170,true);
        ScoreCard[1] = new ScoreBoard2("Not bad",110,true);
        ScoreCard[2] = new ScoreBoard2("Kinda lame",0,true);
        ScoreCard[3] = new ScoreBoard2("",0,false);
        ScoreCard[4] = new ScoreBoard2("",0,false);

        ShowScoreBoard(
                new ScoringStat("Life",dLife,10,true),
                new ScoringStat("Morale",dMorale,30,true),
                new ScoringStat("",0,0,false),
                new ScoringStat("",0,0,false),
                ScoreCard[0], ScoreCard[1], ScoreCard[2], ScoreCard[3], ScoreCard[4],
                "End of the chapter! Well played.",
                dDeaths_ch75, false);
    }
    public void ShowStatsCH76(){
        ShowCutSceneEnd("End of the chapter!");
    }
    public void ShowStatsCH77(){
        closeAllUI();
        findViewById(R.id.layScoreBoard).setVisibility(View.VISIBLE);

        ScoreBoard2[] ScoreCard = new ScoreBoard2[5];
        // Cards are 210 and 140. Favor is not scored.
        ScoreCard[0] = new ScoreBoard2("Top Rank! Perfect choices!",210,true);
        ScoreCard[1] = new ScoreBoard2("Not bad",140,true);
        ScoreCard[2] = new ScoreBoard2("Kinda lame",0,true);
        ScoreCard[3] = new ScoreBoard2("",0,false);
        ScoreCard[4] = new ScoreBoard2("",0,false);

        ShowScoreBoard(
                new ScoringStat("Life",dLife,10,true),
                new ScoringStat("Morale",dMorale,30,true),
                new ScoringStat("",0,0,false),
                new ScoringStat("",0,0,false),
                ScoreCard[0], ScoreCard[1], ScoreCard[2], ScoreCard[3], ScoreCard[4],
                "End of the chapter! Well played.",
                dDeaths_ch77, false);
    }
    public void ShowStatsCH78(){
        closeAllUI();
        findViewById(R.id.layScoreBoard).setVisibility(View.VISIBLE);

        ScoreBoard2[] ScoreCard = new ScoreBoard2[5];
        // Cards are 1250 and 1100, and this is the only chapter passing 30 for Favor. These
        // numbers stand apart from every other chapter here.
        ScoreCard[0] = new ScoreBoard2("Top Rank! Perfect choices!",1250,true);
        ScoreCard[1] = new ScoreBoard2("Not bad",1100,true);
        ScoreCard[2] = new ScoreBoard2("Kinda lame",0,true);
        ScoreCard[3] = new ScoreBoard2("",0,false);
        ScoreCard[4] = new ScoreBoard2("",0,false);

        ShowScoreBoard(
                new ScoringStat("Life",dLife,10,true),
                new ScoringStat("Morale",dMorale,30,true),
                new ScoringStat("Favor",dFavor,30,true),
                new ScoringStat("",0,0,false),
                ScoreCard[0], ScoreCard[1], ScoreCard[2], ScoreCard[3], ScoreCard[4],
                "End of the chapter! Well played.",
                dDeaths_ch78, false);
    }
    public void ShowStatsCH79(){
        closeAllUI();
        findViewById(R.id.layScoreBoard).setVisibility(View.VISIBLE);

        ScoreBoard2[] ScoreCard = new ScoreBoard2[5];
        ScoreCard[0] = new ScoreBoard2("Top Rank! Perfect choices!",220,true);
        ScoreCard[1] = new ScoreBoard2("Not bad",150,true);
        ScoreCard[2] = new ScoreBoard2("Kinda lame",0,true);
        ScoreCard[3] = new ScoreBoard2("",0,false);
        ScoreCard[4] = new ScoreBoard2("",0,false);

        ShowScoreBoard(
                new ScoringStat("Life",dLife,10,true),
                new ScoringStat("Morale",dMorale,30,true),
                new ScoringStat("Favor",dFavor,20,true),
                new ScoringStat("",0,0,false),
                ScoreCard[0], ScoreCard[1], ScoreCard[2], ScoreCard[3], ScoreCard[4],
                "End of the chapter! Well played.",
                dDeaths_ch79, false);
    }
    public void ShowStatsCH80(){
        ShowCutSceneEnd("End of the chapter!");
    }
    public void ShowStatsCH81(){
        ShowCutSceneEnd("End of the chapter!");
    }
    public void ShowStatsCH82(){
        closeAllUI();
        findViewById(R.id.layScoreBoard).setVisibility(View.VISIBLE);

        ScoreBoard2[] ScoreCard = new ScoreBoard2[5];
        // Cards are 200 and 130, with Favor at 20.
        ScoreCard[0] = new ScoreBoard2("Top Rank! Perfect choices!",200,true);
        ScoreCard[1] = new ScoreBoard2("Not bad",130,true);
        ScoreCard[2] = new ScoreBoard2("Kinda lame",0,true);
        ScoreCard[3] = new ScoreBoard2("",0,false);
        ScoreCard[4] = new ScoreBoard2("",0,false);

        ShowScoreBoard(
                new ScoringStat("Life",dLife,10,true),
                new ScoringStat("Morale",dMorale,30,true),
                new ScoringStat("Favor",dFavor,20,true),
                new ScoringStat("",0,0,false),
                ScoreCard[0], ScoreCard[1], ScoreCard[2], ScoreCard[3], ScoreCard[4],
                "End of the chapter! Well played.",
                dDeaths_ch82, false);
    }
    public void ShowStatsCH83(){
        ShowCutSceneEnd("End of the chapter!");
    }
    public void ShowStatsCH84(){
        ShowCutSceneEnd("End of the chapter!");
    }
    public void ShowStatsCH85(){
        closeAllUI();
        findViewById(R.id.layScoreBoard).setVisibility(View.VISIBLE);

        ScoreBoard2[] ScoreCard = new ScoreBoard2[5];
        // Cards are 230 and 180, with Favor at 20.
        ScoreCard[0] = new ScoreBoard2("Top Rank! Perfect choices!",230,true);
        ScoreCard[1] = new ScoreBoard2("Not bad",180,true);
        ScoreCard[2] = new ScoreBoard2("Kinda lame",0,true);
        ScoreCard[3] = new ScoreBoard2("",0,false);
        ScoreCard[4] = new ScoreBoard2("",0,false);

        ShowScoreBoard(
                new ScoringStat("Life",dLife,10,true),
                new ScoringStat("Morale",dMorale,30,true),
                new ScoringStat("Favor",dFavor,20,true),
                new ScoringStat("",0,0,false),
                ScoreCard[0], ScoreCard[1], ScoreCard[2], ScoreCard[3], ScoreCard[4],
                "End of the chapter! Well played.",
                dDeaths_ch85, false);
    }
    public void ShowStatsCH86(){
        closeAllUI();
        findViewById(R.id.layScoreBoard).setVisibility(View.VISIBLE);

        ScoreBoard2[] ScoreCard = new ScoreBoard2[5];
        // Cards are 430 and 300, the highest pair outside chapter 78, with Favor at 10.
        ScoreCard[0] = new ScoreBoard2("Top Rank! Perfect choices!",430,true);
        ScoreCard[1] = new ScoreBoard2("Not bad",300,true);
        ScoreCard[2] = new ScoreBoard2("Kinda lame",0,true);
        ScoreCard[3] = new ScoreBoard2("",0,false);
        ScoreCard[4] = new ScoreBoard2("",0,false);

        ShowScoreBoard(
                new ScoringStat("Life",dLife,10,true),
                new ScoringStat("Morale",dMorale,30,true),
                new ScoringStat("Favor",dFavor,10,true),
                new ScoringStat("",0,0,false),
                ScoreCard[0], ScoreCard[1], ScoreCard[2], ScoreCard[3], ScoreCard[4],
                "End of the chapter! Well played.",
                dDeaths_ch86, false);
    }
    public void ShowStatsCH87(){
        ShowCutSceneEnd("End of the chapter!");
    }
    public void ShowStatsCH88(){
        ShowCutSceneEnd("End of the chapter!");
    }
    public void ShowStatsCH89(){
        ShowCutSceneEnd("End of the chapter!");
    }
    public void ShowStatsCH90(){
        ShowCutSceneEnd("End of the chapter!");
    }
    public void ShowStatsCH91(){
        ShowCutSceneEnd("End of the chapter!");
    }
    public void ShowStatsCH92(){
        closeAllUI();
        findViewById(R.id.layScoreBoard).setVisibility(View.VISIBLE);

        ScoreBoard2[] ScoreCard = new ScoreBoard2[5];
        // Cards are 210 and 180, the narrowest gap between the first two cards in these chapters.
        ScoreCard[0] = new ScoreBoard2("Top Rank! Perfect choices!",210,true);
        ScoreCard[1] = new ScoreBoard2("Not bad",180,true);
        ScoreCard[2] = new ScoreBoard2("Kinda lame",0,true);
        ScoreCard[3] = new ScoreBoard2("",0,false);
        ScoreCard[4] = new ScoreBoard2("",0,false);

        ShowScoreBoard(
                new ScoringStat("Life",dLife,10,true),
                new ScoringStat("Morale",dMorale,30,true),
                new ScoringStat("Favor",dFavor,10,true),
                new ScoringStat("",0,0,false),
                ScoreCard[0], ScoreCard[1], ScoreCard[2], ScoreCard[3], ScoreCard[4],
                "End of the chapter! Well played.",
                dDeaths_ch92, false);
    }
    public void ShowStatsCH93(){
        ShowCutSceneEnd("End of the chapter!");
    }
    public void ShowStatsCH94(){
        ShowCutSceneEnd("End of the chapter!");
    }
    public void ShowStatsCH95(){
        ShowCutSceneEnd("End of the chapter!");
    }
    public void ShowStatsCH96(){
        closeAllUI();
        findViewById(R.id.layScoreBoard).setVisibility(View.VISIBLE);

        ScoreBoard2[] ScoreCard = new ScoreBoard2[5];
        // Cards are 200 and 150, with Favor at 20.
        ScoreCard[0] = new ScoreBoard2("Top Rank! Perfect choices!",200,true);
        ScoreCard[1] = new ScoreBoard2("Not bad",150,true);
        ScoreCard[2] = new ScoreBoard2("Kinda lame",0,true);
        ScoreCard[3] = new ScoreBoard2("",0,false);
        ScoreCard[4] = new ScoreBoard2("",0,false);

        ShowScoreBoard(
                new ScoringStat("Life",dLife,10,true),
                new ScoringStat("Morale",dMorale,30,true),
                new ScoringStat("Favor",dFavor,20,true),
                new ScoringStat("",0,0,false),
                ScoreCard[0], ScoreCard[1], ScoreCard[2], ScoreCard[3], ScoreCard[4],
                "End of the chapter! Well played.",
                dDeaths_ch96, false);
    }
    public void ShowStatsCH97(){
        closeAllUI();
        findViewById(R.id.layScoreBoard).setVisibility(View.VISIBLE);

        ScoreBoard2[] ScoreCard = new ScoreBoard2[5];
        // Cards are 260 and 200, with Favor at 10.
        ScoreCard[0] = new ScoreBoard2("Top Rank! Perfect choices!",260,true);
        ScoreCard[1] = new ScoreBoard2("Not bad",200,true);
        ScoreCard[2] = new ScoreBoard2("Kinda lame",0,true);
        ScoreCard[3] = new ScoreBoard2("",0,false);
        ScoreCard[4] = new ScoreBoard2("",0,false);

        ShowScoreBoard(
                new ScoringStat("Life",dLife,10,true),
                new ScoringStat("Morale",dMorale,30,true),
                new ScoringStat("Favor",dFavor,10,true),
                new ScoringStat("",0,0,false),
                ScoreCard[0], ScoreCard[1], ScoreCard[2], ScoreCard[3], ScoreCard[4],
                "End of the chapter! Well played.",
                dDeaths_ch97, false);
    }
    public void ShowStatsCH98(){
        closeAllUI();
        findViewById(R.id.layScoreBoard).setVisibility(View.VISIBLE);

        ScoreBoard2[] ScoreCard = new ScoreBoard2[5];
        // Cards are 180 and 110. Favor is not scored.
        ScoreCard[0] = new ScoreBoard2("Top Rank! Perfect choices!",180,true);
        ScoreCard[1] = new ScoreBoard2("Not bad",110,true);
        ScoreCard[2] = new ScoreBoard2("Kinda lame",0,true);
        ScoreCard[3] = new ScoreBoard2("",0,false);
        ScoreCard[4] = new ScoreBoard2("",0,false);

        ShowScoreBoard(
                new ScoringStat("Life",dLife,10,true),
                new ScoringStat("Morale",dMorale,30,true),
                new ScoringStat("",0,0,false),
                new ScoringStat("",0,0,false),
                ScoreCard[0], ScoreCard[1], ScoreCard[2], ScoreCard[3], ScoreCard[4],
                "End of the chapter! Well played.",
                dDeaths_ch98, false);
    }
    public void ShowStatsCH99(){
        closeAllUI();
        findViewById(R.id.layScoreBoard).setVisibility(View.VISIBLE);

        ScoreBoard2[] ScoreCard = new ScoreBoard2[5];
        // Cards are 170 and 130, with Favor at 10. This is the last chapter here with a score
        // board.
        ScoreCard[0] = new ScoreBoard2("Top Rank! Perfect choices!",170,true);
        ScoreCard[1] = new ScoreBoard2("Not bad",130,true);
        ScoreCard[2] = new ScoreBoard2("Kinda lame",0,true);
        ScoreCard[3] = new ScoreBoard2("",0,false);
        ScoreCard[4] = new ScoreBoard2("",0,false);

        ShowScoreBoard(
                new ScoringStat("Life",dLife,10,true),
                new ScoringStat("Morale",dMorale,30,true),
                new ScoringStat("Favor",dFavor,10,true),
                new ScoringStat("",0,0,false),
                ScoreCard[0], ScoreCard[1], ScoreCard[2], ScoreCard[3], ScoreCard[4],
                "End of the chapter! Well played.",
                dDeaths_ch99, false);
    }
}
