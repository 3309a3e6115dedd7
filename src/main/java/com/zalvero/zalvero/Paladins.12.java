package com.zalvero.zalvero;
import android.content.SharedPreferences;
import android.widget.TextView;
import androidx.appcompat.app.AppCompatActivity;
import com.anjlab.android.iab.v3.BillingProcessor;

/**
 * Screen that shows the saved result for each chapter. It also implements the billing library's
 * BillingProcessor.IBillingHandler interface, so it must provide every callback method that
 * interface declares.
 */
public class Paladins extends AppCompatActivity implements BillingProcessor.IBillingHandler {

    /**
     * Fills the result rows for chapters 1 through 104 from the "MyPrefsFile" preferences. Each
     * chapter N uses three keys: "highScorechN" (int), "highScoreRankchN" (string) and
     * "highScoreTitlechN" (string). It also uses three views: chNHighScore, chNRank and chNTitle.
     * Call this only on the main thread, and only after a layout holding all 312 of those ids has
     * been set, because it looks the views up and writes their text. It only ever writes text. A
     * chapter with no stored score keeps whatever its views already show. So calling this again
     * after a score has been removed does not blank that row.
     */
    public void SetHighScores(){
        // The file name must match the one the scores are written to. Asking for a name that was
        // never written gives an empty preference set, and every chapter then reads as having no
        // score. MODE_PRIVATE limits the file to this app. The first read on the file can wait
        // until it has been loaded from disk.
        SharedPreferences sp = getSharedPreferences("MyPrefsFile", MODE_PRIVATE);
        // -999 means no score has been saved for that chapter yet
        TextView ch1highScore = findViewById(R.id.ch1HighScore);
        // All three views are looked up even when the chapter has no score. findViewById returns
        // null instead of throwing when an id is not in the current layout. A missing view
        // therefore only fails at the setText calls inside the branch below, and only for chapters
        // that have a stored score.
        TextView ch1RankScore = findViewById(R.id.ch1Rank);
        TextView ch1TitleScore = findViewById(R.id.ch1Title);

        // getInt throws ClassCastException if this key was stored with another type, such as a
        // long or a string, so scores must be written with putInt. A real score of exactly -999
        // cannot be told apart from "no score", and that chapter's row is left untouched.
        int highscor = sp.getInt("highScorech1", -999);
        // Rank and title are read only inside this branch. A rank or title stored without a score
        // for the same chapter is never shown.
        if(highscor != -999){
            // String.valueOf gives the plain decimal form with no grouping, so 12500 shows as
            // "High score: 12500" and -40 as "High score: -40".
            ch1highScore.setText("High score: " + String.valueOf(highscor));
            // "N/A" appears only when the score exists but this rank key does not, giving "Rank:
            // N/A". getString throws ClassCastException if the key holds a value that is not a
            // string.
            ch1RankScore.setText("Rank: " + sp.getString("highScoreRankch1", "N/A"));
            // The title is shown exactly as stored, with no label in front, unlike the score and
            // rank rows. A missing title shows as "N/A" alone.
            ch1TitleScore.setText(sp.getString("highScoreTitlech1", "N/A"));}

        // Chapter 2 repeats the chapter 1 steps with only the number changed. Each block stands
        // alone, so a chapter with no score does not stop later chapters from being filled. In
        // every block the three view ids, the three keys and the local variable must all name the
        // same chapter. If one of them carries another number, that block reads another chapter's
        // data or writes into another chapter's row.
        TextView ch2highScore = findViewById(R.id.ch2HighScore);
        TextView ch2RankScore = findViewById(R.id.ch2Rank);
        TextView ch2TitleScore = findViewById(R.id.ch2Title);

        // The key is the fixed prefix with the chapter number appended directly, so chapter 2
        // reads "highScorech2", "highScoreRankch2" and "highScoreTitlech2".
        int highscorch2 = sp.getInt("highScorech2", -999);
        if(highscorch2 != -999){
            ch2highScore.setText("High score: " + String.valueOf(highscorch2));
            ch2RankScore.setText("Rank: " + sp.getString("highScoreRankch2", "N/A"));
            ch2TitleScore.setText(sp.getString("highScoreTitlech2", "N/A"));}

        TextView ch3highScore = findViewById(R.id.ch3HighScore);
        TextView ch3RankScore = findViewById(R.id.ch3Rank);
        TextView ch3TitleScore = findViewById(R.id.ch3Title);

        int highscorch3 = sp.getInt("highScorech3", -999);
        if(highscorch3 != -999){
            ch3highScore.setText("High score: " + String.valueOf(highscorch3));
            ch3RankScore.setText("Rank: " + sp.getString("highScoreRankch3", "N/A"));
            ch3TitleScore.setText(sp.getString("highScoreTitlech3", "N/A"));}

        TextView ch4highScore = findViewById(R.id.ch4HighScore);
        TextView ch4RankScore = findViewById(R.id.ch4Rank);
        TextView ch4TitleScore = findViewById(R.id.ch4Title);

        int highscorch4 = sp.getInt("highScorech4", -999);
        if(highscorch4 != -999){
            ch4highScore.setText("High score: " + String.valueOf(highscorch4));
            ch4RankScore.setText("Rank: " + sp.getString("highScoreRankch4", "N/A"));
            ch4TitleScore.setText(sp.getString("highScoreTitlech4", "N/A"));}

        TextView ch5highScore = findViewById(R.id.ch5HighScore);
        TextView ch5RankScore = findViewById(R.id.ch5Rank);
        TextView ch5TitleScore = findViewById(R.id.ch5Title);

        int highscorch5 = sp.getInt("highScorech5", -999);
        if(highscorch5 != -999){
            ch5highScore.setText("High score: " + String.valueOf(highscorch5));
            ch5RankScore.setText("Rank: " + sp.getString("highScoreRankch5", "N/A"));
            ch5TitleScore.setText(sp.getString("highScoreTitlech5", "N/A"));}

        TextView ch6highScore = findViewById(R.id.ch6HighScore);
        TextView ch6RankScore = findViewById(R.id.ch6Rank);
        TextView ch6TitleScore = findViewById(R.id.ch6Title);

        int highscorch6 = sp.getInt("highScorech6", -999);
        if(highscorch6 != -999){
            ch6highScore.setText("High score: " + String.valueOf(highscorch6));
            ch6RankScore.setText("Rank: " + sp.getString("highScoreRankch6", "N/A"));
            ch6TitleScore.setText(sp.getString("highScoreTitlech6", "N/A"));}

        TextView ch7highScore = findViewById(R.id.ch7HighScore);
        TextView ch7RankScore = findViewById(R.id.ch7Rank);
        TextView ch7TitleScore = findViewById(R.id.ch7Title);

        int highscorch7 = sp.getInt("highScorech7", -999);
        if(highscorch7 != -999){
            ch7highScore.setText("High score: " + String.valueOf(highscorch7));
            ch7RankScore.setText("Rank: " + sp.getString("highScoreRankch7", "N/A"));
            ch7TitleScore.setText(sp.getString("highScoreTitlech7", "N/A"));}

        TextView ch8highScore = findViewById(R.id.ch8HighScore);
        TextView ch8RankScore = findViewById(R.id.ch8Rank);
        TextView ch8TitleScore = findViewById(R.id.ch8Title);

        int highscorch8 = sp.getInt("highScorech8", -999);
        if(highscorch8 != -999){
            ch8highScore.setText("High score: " + String.valueOf(highscorch8));
            ch8RankScore.setText("Rank: " + sp.getString("highScoreRankch8", "N/A"));
            ch8TitleScore.setText(sp.getString("highScoreTitlech8", "N/A"));}

        TextView ch9highScore = findViewById(R.id.ch9HighScore);
        TextView ch9RankScore = findViewById(R.id.ch9Rank);
        TextView ch9TitleScore = findViewById(R.id.ch9Title);

        int highscorch9 = sp.getInt("highScorech9", -999);
        if(highscorch9 != -999){
            ch9highScore.setText("High score: " + String.valueOf(highscorch9));
            ch9RankScore.setText("Rank: " + sp.getString("highScoreRankch9", "N/A"));
            ch9TitleScore.setText(sp.getString("highScoreTitlech9", "N/A"));}

        // From chapter 10 the suffix has two digits, giving "highScorech10", "ch10HighScore" and
        // so on. Keys and ids are never zero-padded, so whatever writes the scores must format the
        // chapter number the same way, or this row stays unchanged.
        TextView ch10highScore = findViewById(R.id.ch10HighScore);
        TextView ch10RankScore = findViewById(R.id.ch10Rank);
        TextView ch10TitleScore = findViewById(R.id.ch10Title);

        int highscorch10 = sp.getInt("highScorech10", -999);
        if(highscorch10 != -999){
            ch10highScore.setText("High score: " + String.valueOf(highscorch10));
            ch10RankScore.setText("Rank: " + sp.getString("highScoreRankch10", "N/A"));
            ch10TitleScore.setText(sp.getString("highScoreTitlech10", "N/A"));}

        TextView ch11highScore = findViewById(R.id.ch11HighScore);
        TextView ch11RankScore = findViewById(R.id.ch11Rank);
        TextView ch11TitleScore = findViewById(R.id.ch11Title);

        int highscorch11 = sp.getInt("highScorech11", -999);
        if(highscorch11 != -999){
            ch11highScore.setText("High score: " + String.valueOf(highscorch11));
            ch11RankScore.setText("Rank: " + sp.getString("highScoreRankch11", "N/A"));
            ch11TitleScore.setText(sp.getString("highScoreTitlech11", "N/A"));}

        TextView ch12highScore = findViewById(R.id.ch12HighScore);
        TextView ch12RankScore = findViewById(R.id.ch12Rank);
        TextView ch12TitleScore = findViewById(R.id.ch12Title);

        int highscorch12 = sp.getInt("highScorech12", -999);
        if(highscorch12 != -999){
            ch12highScore.setText("High score: " + String.valueOf(highscorch12));
            ch12RankScore.setText("Rank: " + sp.getString("highScoreRankch12", "N/A"));
            ch12TitleScore.setText(sp.getString("highScoreTitlech12", "N/A"));}

        TextView ch13highScore = findViewById(R.id.ch13HighScore);
        TextView ch13RankScore = findViewById(R.id.ch13Rank);
        TextView ch13TitleScore = findViewById(R.id.ch13Title);

        int highscorch13 = sp.getInt("highScorech13", -999);
        if(highscorch13 != -999){
            ch13highScore.setText("High score: " + String.valueOf(highscorch13));
            ch13RankScore.setText("Rank: " + sp.getString("highScoreRankch13", "N/A"));
            ch13TitleScore.setText(sp.getString("highScoreTitlech13", "N/A"));}

        TextView ch14highScore = findViewById(R.id.ch14HighScore);
        TextView ch14RankScore = findViewById(R.id.ch14Rank);
        TextView ch14TitleScore = findViewById(R.id.ch14Title);

        int highscorch14 = sp.getInt("highScorech14", -999);
        if(highscorch14 != -999){
            ch14highScore.setText("High score: " + String.valueOf(highscorch14));
            ch14RankScore.setText("Rank: " + sp.getString("highScoreRankch14", "N/A"));
            ch14TitleScore.setText(sp.getString("highScoreTitlech14", "N/A"));}

        TextView ch15highScore = findViewById(R.id.ch15HighScore);
        TextView ch15RankScore = findViewById(R.id.ch15Rank);
        TextView ch15TitleScore = findViewById(R.id.ch15Title);

        int highscorch15 = sp.getInt("highScorech15", -999);
        if(highscorch15 != -999){
            ch15highScore.setText("High score: " + String.valueOf(highscorch15));
            ch15RankScore.setText("Rank: " + sp.getString("highScoreRankch15", "N/A"));
            ch15TitleScore.setText(sp.getString("highScoreTitlech15", "N/A"));}

        TextView ch16highScore = findViewById(R.id.ch16HighScore);
        TextView ch16RankScore = findViewById(R.id.ch16Rank);
        TextView ch16TitleScore = findViewById(R.id.ch16Title);

        int highscorch16 = sp.getInt("highScorech16", -999);
        if(highscorch16 != -999){
            ch16highScore.setText("High score: " + String.valueOf(highscorch16));
            ch16RankScore.setText("Rank: " + sp.getString("highScoreRankch16", "N/A"));
            ch16TitleScore.setText(sp.getString("highScoreTitlech16", "N/A"));}

        TextView ch17highScore = findViewById(R.id.ch17HighScore);
        TextView ch17RankScore = findViewById(R.id.ch17Rank);
        TextView ch17TitleScore = findViewById(R.id.ch17Title);

        int highscorch17 = sp.getInt("highScorech17", -999);
        if(highscorch17 != -999){
            ch17highScore.setText("High score: " + String.valueOf(highscorch17));
            ch17RankScore.setText("Rank: " + sp.getString("highScoreRankch17", "N/A"));
            ch17TitleScore.setText(sp.getString("highScoreTitlech17", "N/A"));}

        TextView ch18highScore = findViewById(R.id.ch18HighScore);
        TextView ch18RankScore = findViewById(R.id.ch18Rank);
        TextView ch18TitleScore = findViewById(R.id.ch18Title);

        int highscorch18 = sp.getInt("highScorech18", -999);
        if(highscorch18 != -999){
            ch18highScore.setText("High score: " + String.valueOf(highscorch18));
            ch18RankScore.setText("Rank: " + sp.getString("highScoreRankch18", "N/A"));
            ch18TitleScore.setText(sp.getString("highScoreTitlech18", "N/A"));}

        TextView ch19highScore = findViewById(R.id.ch19HighScore);
        TextView ch19RankScore = findViewById(R.id.ch19Rank);
        TextView ch19TitleScore = findViewById(R.id.ch19Title);

        int highscorch19 = sp.getInt("highScorech19", -999);
        if(highscorch19 != -999){
            ch19highScore.setText("High score: " + String.valueOf(highscorch19));
            ch19RankScore.setText("Rank: " + sp.getString("highScoreRankch19", "N/A"));
            ch19TitleScore.setText(sp.getString("highScoreTitlech19", "N/A"));}

        TextView ch20highScore = findViewById(R.id.ch20HighScore);
        TextView ch20RankScore = findViewById(R.id.ch20Rank);
        TextView ch20TitleScore = findViewById(R.id.ch20Title);

        int highscorch20 = sp.getInt("highScorech20", -999);
        if(highscorch20 != -999){
            ch20highScore.setText("High score: " + String.valueOf(highscorch20));
            ch20RankScore.setText("Rank: " + sp.getString("highScoreRankch20", "N/A"));
            ch20TitleScore.setText(sp.getString("highScoreTitlech20", "N/A"));}

        TextView ch21highScore = findViewById(R.id.ch21HighScore);
        TextView ch21RankScore = findViewById(R.id.ch21Rank);
        TextView ch21TitleScore = findViewById(R.id.ch21Title);

        int highscorch21 = sp.getInt("highScorech21", -999);
        if(highscorch21 != -999){
            ch21highScore.setText("High score: " + String.valueOf(highscorch21));
            ch21RankScore.setText("Rank: " + sp.getString("highScoreRankch21", "N/A"));
            ch21TitleScore.setText(sp.getString("highScoreTitlech21", "N/A"));}

        TextView ch22highScore = findViewById(R.id.ch22HighScore);
        TextView ch22RankScore = findViewById(R.id.ch22Rank);
        TextView ch22TitleScore = findViewById(R.id.ch22Title);

        int highscorch22 = sp.getInt("highScorech22", -999);
        if(highscorch22 != -999){
            ch22highScore.setText("High score: " + String.valueOf(highscorch22));
            ch22RankScore.setText("Rank: " + sp.getString("highScoreRankch22", "N/A"));
            ch22TitleScore.setText(sp.getString("highScoreTitlech22", "N/A"));}

        TextView ch23highScore = findViewById(R.id.ch23HighScore);
        TextView ch23RankScore = findViewById(R.id.ch23Rank);
        TextView ch23TitleScore = findViewById(R.id.ch23Title);

        int highscorch23 = sp.getInt("highScorech23", -999);
        if(highscorch23 != -999){
            ch23highScore.setText("High score: " + String.valueOf(highscorch23));
            ch23RankScore.setText("Rank: " + sp.getString("highScoreRankch23", "N/A"));
            ch23TitleScore.setText(sp.getString("highScoreTitlech23", "N/A"));}

        TextView ch24highScore = findViewById(R.id.ch24HighScore);
        TextView ch24RankScore = findViewById(R.id.ch24Rank);
        TextView ch24TitleScore = findViewById(R.id.ch24Title);

        int highscorch24 = sp.getInt("highScorech24", -999);
        if(highscorch24 != -999){
            ch24highScore.setText("High score: " + String.valueOf(highscorch24));
            ch24RankScore.setText("Rank: " + sp.getString("highScoreRankch24", "N/A"));
            ch24TitleScore.setText(sp.getString("highScoreTitlech24", "N/A"));}

        TextView ch25highScore = findViewById(R.id.ch25HighScore);
        TextView ch25RankScore = findViewById(R.id.ch25Rank);
        TextView ch25TitleScore = findViewById(R.id.ch25Title);

        int highscorch25 = sp.getInt("highScorech25", -999);
        if(highscorch25 != -999){
            ch25highScore.setText("High score: " + String.valueOf(highscorch25));
            ch25RankScore.setText("Rank: " + sp.getString("highScoreRankch25", "N/A"));
            ch25TitleScore.setText(sp.getString("highScoreTitlech25", "N/A"));}

        TextView ch26highScore = findViewById(R.id.ch26HighScore);
        TextView ch26RankScore = findViewById(R.id.ch26Rank);
        TextView ch26TitleScore = findViewById(R.id.ch26Title);

        int highscorch26 = sp.getInt("highScorech26", -999);
        if(highscorch26 != -999){
            ch26highScore.setText("High score: " + String.valueOf(highscorch26));
            ch26RankScore.setText("Rank: " + sp.getString("highScoreRankch26", "N/A"));
            ch26TitleScore.setText(sp.getString("highScoreTitlech26", "N/A"));}

        TextView ch27highScore = findViewById(R.id.ch27HighScore);
        TextView ch27RankScore = findViewById(R.id.ch27Rank);
        TextView ch27TitleScore = findViewById(R.id.ch27Title);

        int highscorch27 = sp.getInt("highScorech27", -999);
        if(highscorch27 != -999){
            ch27highScore.setText("High score: " + String.valueOf(highscorch27));
            ch27RankScore.setText("Rank: " + sp.getString("highScoreRankch27", "N/A"));
            ch27TitleScore.setText(sp.getString("highScoreTitlech27", "N/A"));}

        TextView ch28highScore = findViewById(R.id.ch28HighScore);
        TextView ch28RankScore = findViewById(R.id.ch28Rank);
        TextView ch28TitleScore = findViewById(R.id.ch28Title);

        int highscorch28 = sp.getInt("highScorech28", -999);
        if(highscorch28 != -999){
            ch28highScore.setText("High score: " + String.valueOf(highscorch28));
            ch28RankScore.setText("Rank: " + sp.getString("highScoreRankch28", "N/A"));
            ch28TitleScore.setText(sp.getString("highScoreTitlech28", "N/A"));}

        TextView ch29highScore = findViewById(R.id.ch29HighScore);
        TextView ch29RankScore = findViewById(R.id.ch29Rank);
        TextView ch29TitleScore = findViewById(R.id.ch29Title);

        int highscorch29 = sp.getInt("highScorech29", -999);
        if(highscorch29 != -999){
            ch29highScore.setText("High score: " + String.valueOf(highscorch29));
            ch29RankScore.setText("Rank: " + sp.getString("highScoreRankch29", "N/A"));
            ch29TitleScore.setText(sp.getString("highScoreTitlech29", "N/A"));}

        TextView ch30highScore = findViewById(R.id.ch30HighScore);
        TextView ch30RankScore = findViewById(R.id.ch30Rank);
        TextView ch30TitleScore = findViewById(R.id.ch30Title);

        int highscorch30 = sp.getInt("highScorech30", -999);
        if(highscorch30 != -999){
            ch30highScore.setText("High score: " + String.valueOf(highscorch30));
            ch30RankScore.setText("Rank: " + sp.getString("highScoreRankch30", "N/A"));
            ch30TitleScore.setText(sp.getString("highScoreTitlech30", "N/A"));}

        TextView ch31highScore = findViewById(R.id.ch31HighScore);
        TextView ch31RankScore = findViewById(R.id.ch31Rank);
        TextView ch31TitleScore = findViewById(R.id.ch31Title);

        int highscorch31 = sp.getInt("highScorech31", -999);
        if(highscorch31 != -999){
            ch31highScore.setText("High score: " + String.valueOf(highscorch31));
            ch31RankScore.setText("Rank: " + sp.getString("highScoreRankch31", "N/A"));
            ch31TitleScore.setText(sp.getString("highScoreTitlech31", "N/A"));}

        TextView ch32highScore = findViewById(R.id.ch32HighScore);
        TextView ch32RankScore = findViewById(R.id.ch32Rank);
        TextView ch32TitleScore = findViewById(R.id.ch32Title);

        int highscorch32 = sp.getInt("highScorech32", -999);
        if(highscorch32 != -999){
            ch32highScore.setText("High score: " + String.valueOf(highscorch32));
            ch32RankScore.setText("Rank: " + sp.getString("highScoreRankch32", "N/A"));
            ch32TitleScore.setText(sp.getString("highScoreTitlech32", "N/A"));}

        TextView ch33highScore = findViewById(R.id.ch33HighScore);
        TextView ch33RankScore = findViewById(R.id.ch33Rank);
        TextView ch33TitleScore = findViewById(R.id.ch33Title);

        int highscorch33 = sp.getInt("highScorech33", -999);
        if(highscorch33 != -999){
            ch33highScore.setText("High score: " + String.valueOf(highscorch33));
            ch33RankScore.setText("Rank: " + sp.getString("highScoreRankch33", "N/A"));
            ch33TitleScore.setText(sp.getString("highScoreTitlech33", "N/A"));}

        TextView ch34highScore = findViewById(R.id.ch34HighScore);
        TextView ch34RankScore = findViewById(R.id.ch34Rank);
        TextView ch34TitleScore = findViewById(R.id.ch34Title);

        int highscorch34 = sp.getInt("highScorech34", -999);
        if(highscorch34 != -999){
            ch34highScore.setText("High score: " + String.valueOf(highscorch34));
            ch34RankScore.setText("Rank: " + sp.getString("highScoreRankch34", "N/A"));
            ch34TitleScore.setText(sp.getString("highScoreTitlech34", "N/A"));}

        TextView ch35highScore = findViewById(R.id.ch35HighScore);
        TextView ch35RankScore = findViewById(R.id.ch35Rank);
        TextView ch35TitleScore = findViewById(R.id.ch35Title);

        int highscorch35 = sp.getInt("highScorech35", -999);
        if(highscorch35 != -999){
            ch35highScore.setText("High score: " + String.valueOf(highscorch35));
            ch35RankScore.setText("Rank: " + sp.getString("highScoreRankch35", "N/A"));
            ch35TitleScore.setText(sp.getString("highScoreTitlech35", "N/A"));}

        TextView ch36highScore = findViewById(R.id.ch36HighScore);
        TextView ch36RankScore = findViewById(R.id.ch36Rank);
        TextView ch36TitleScore = findViewById(R.id.ch36Title);

        int highscorch36 = sp.getInt("highScorech36", -999);
        if(highscorch36 != -999){
            ch36highScore.setText("High score: " + String.valueOf(highscorch36));
            ch36RankScore.setText("Rank: " + sp.getString("highScoreRankch36", "N/A"));
            ch36TitleScore.setText(sp.getString("highScoreTitlech36", "N/A"));}

        TextView ch37highScore = findViewById(R.id.ch37HighScore);
        TextView ch37RankScore = findViewById(R.id.ch37Rank);
        TextView ch37TitleScore = findViewById(R.id.ch37Title);

        int highscorch37 = sp.getInt("highScorech37", -999);
        if(highscorch37 != -999){
            ch37highScore.setText("High score: " + String.valueOf(highscorch37));
            ch37RankScore.setText("Rank: " + sp.getString("highScoreRankch37", "N/A"));
            ch37TitleScore.setText(sp.getString("highScoreTitlech37", "N/A"));}

        TextView ch38highScore = findViewById(R.id.ch38HighScore);
        TextView ch38RankScore = findViewById(R.id.ch38Rank);
        TextView ch38TitleScore = findViewById(R.id.ch38Title);

        int highscorch38 = sp.getInt("highScorech38", -999);
        if(highscorch38 != -999){
            ch38highScore.setText("High score: " + String.valueOf(highscorch38));
            ch38RankScore.setText("Rank: " + sp.getString("highScoreRankch38", "N/A"));
            ch38TitleScore.setText(sp.getString("highScoreTitlech38", "N/A"));}

        TextView ch39highScore = findViewById(R.id.ch39HighScore);
        TextView ch39RankScore = findViewById(R.id.ch39Rank);
        TextView ch39TitleScore = findViewById(R.id.ch39Title);

        int highscorch39 = sp.getInt("highScorech39", -999);
        if(highscorch39 != -999){
            ch39highScore.setText("High score: " + String.valueOf(highscorch39));
            ch39RankScore.setText("Rank: " + sp.getString("highScoreRankch39", "N/A"));
            ch39TitleScore.setText(sp.getString("highScoreTitlech39", "N/A"));}

        TextView ch40highScore = findViewById(R.id.ch40HighScore);
        TextView ch40RankScore = findViewById(R.id.ch40Rank);
        TextView ch40TitleScore = findViewById(R.id.ch40Title);

        int highscorch40 = sp.getInt("highScorech40", -999);
        if(highscorch40 != -999){
            ch40highScore.setText("High score: " + String.valueOf(highscorch40));
            ch40RankScore.setText("Rank: " + sp.getString("highScoreRankch40", "N/A"));
            ch40TitleScore.setText(sp.getString("highScoreTitlech40", "N/A"));}

        TextView ch41highScore = findViewById(R.id.ch41HighScore);
        TextView ch41RankScore = findViewById(R.id.ch41Rank);
        TextView ch41TitleScore = findViewById(R.id.ch41Title);

        int highscorch41 = sp.getInt("highScorech41", -999);
        if(highscorch41 != -999){
            ch41highScore.setText("High score: " + String.valueOf(highscorch41));
            ch41RankScore.setText("Rank: " + sp.getString("highScoreRankch41", "N/A"));
            ch41TitleScore.setText(sp.getString("highScoreTitlech41", "N/A"));}

        TextView ch42highScore = findViewById(R.id.ch42HighScore);
        TextView ch42RankScore = findViewById(R.id.ch42Rank);
        TextView ch42TitleScore = findViewById(R.id.ch42Title);

        int highscorch42 = sp.getInt("highScorech42", -999);
        if(highscorch42 != -999){
            ch42highScore.setText("High score: " + String.valueOf(highscorch42));
            ch42RankScore.setText("Rank: " + sp.getString("highScoreRankch42", "N/A"));
            ch42TitleScore.setText(sp.getString("highScoreTitlech42", "N/A"));}

        TextView ch43highScore = findViewById(R.id.ch43HighScore);
        TextView ch43RankScore = findViewById(R.id.ch43Rank);
        TextView ch43TitleScore = findViewById(R.id.ch43Title);

        int highscorch43 = sp.getInt("highScorech43", -999);
        if(highscorch43 != -999){
            ch43highScore.setText("High score: " + String.valueOf(highscorch43));
            ch43RankScore.setText("Rank: " + sp.getString("highScoreRankch43", "N/A"));
            ch43TitleScore.setText(sp.getString("highScoreTitlech43", "N/A"));}

        TextView ch44highScore = findViewById(R.id.ch44HighScore);
        TextView ch44RankScore = findViewById(R.id.ch44Rank);
        TextView ch44TitleScore = findViewById(R.id.ch44Title);

        int highscorch44 = sp.getInt("highScorech44", -999);
        if(highscorch44 != -999){
            ch44highScore.setText("High score: " + String.valueOf(highscorch44));
            ch44RankScore.setText("Rank: " + sp.getString("highScoreRankch44", "N/A"));
            ch44TitleScore.setText(sp.getString("highScoreTitlech44", "N/A"));}

        TextView ch45highScore = findViewById(R.id.ch45HighScore);
        TextView ch45RankScore = findViewById(R.id.ch45Rank);
        TextView ch45TitleScore = findViewById(R.id.ch45Title);

        int highscorch45 = sp.getInt("highScorech45", -999);
        if(highscorch45 != -999){
            ch45highScore.setText("High score: " + String.valueOf(highscorch45));
            ch45RankScore.setText("Rank: " + sp.getString("highScoreRankch45", "N/A"));
            ch45TitleScore.setText(sp.getString("highScoreTitlech45", "N/A"));}

        TextView ch46highScore = findViewById(R.id.ch46HighScore);
        TextView ch46RankScore = findViewById(R.id.ch46Rank);
        TextView ch46TitleScore = findViewById(R.id.ch46Title);

        int highscorch46 = sp.getInt("highScorech46", -999);
        if(highscorch46 != -999){
            ch46highScore.setText("High score: " + String.valueOf(highscorch46));
            ch46RankScore.setText("Rank: " + sp.getString("highScoreRankch46", "N/A"));
            ch46TitleScore.setText(sp.getString("highScoreTitlech46", "N/A"));}

        TextView ch47highScore = findViewById(R.id.ch47HighScore);
        TextView ch47RankScore = findViewById(R.id.ch47Rank);
        TextView ch47TitleScore = findViewById(R.id.ch47Title);

        int highscorch47 = sp.getInt("highScorech47", -999);
        if(highscorch47 != -999){
            ch47highScore.setText("High score: " + String.valueOf(highscorch47));
            ch47RankScore.setText("Rank: " + sp.getString("highScoreRankch47", "N/A"));
            ch47TitleScore.setText(sp.getString("highScoreTitlech47", "N/A"));}

        TextView ch48highScore = findViewById(R.id.ch48HighScore);
        TextView ch48RankScore = findViewById(R.id.ch48Rank);
        TextView ch48TitleScore = findViewById(R.id.ch48Title);

        int highscorch48 = sp.getInt("highScorech48", -999);
        if(highscorch48 != -999){
            ch48highScore.setText("High score: " + String.valueOf(highscorch48));
            ch48RankScore.setText("Rank: " + sp.getString("highScoreRankch48", "N/A"));
            ch48TitleScore.setText(sp.getString("highScoreTitlech48", "N/A"));}

        TextView ch49highScore = findViewById(R.id.ch49HighScore);
        TextView ch49RankScore = findViewById(R.id.ch49Rank);
        TextView ch49TitleScore = findViewById(R.id.ch49Title);

        int highscorch49 = sp.getInt("highScorech49", -999);
        if(highscorch49 != -999){
            ch49highScore.setText("High score: " + String.valueOf(highscorch49));
            ch49RankScore.setText("Rank: " + sp.getString("highScoreRankch49", "N/A"));
            ch49TitleScore.setText(sp.getString("highScoreTitlech49", "N/A"));}

        TextView ch50highScore = findViewById(R.id.ch50HighScore);
        TextView ch50RankScore = findViewById(R.id.ch50Rank);
        TextView ch50TitleScore = findViewById(R.id.ch50Title);

        int highscorch50 = sp.getInt("highScorech50", -999);
        if(highscorch50 != -999){
            ch50highScore.setText("High score: " + String.valueOf(highscorch50));
            ch50RankScore.setText("Rank: " + sp.getString("highScoreRankch50", "N/A"));
            ch50TitleScore.setText(sp.getString("highScoreTitlech50", "N/A"));}

        TextView ch51highScore = findViewById(R.id.ch51HighScore);
        TextView ch51RankScore = findViewById(R.id.ch51Rank);
        TextView ch51TitleScore = findViewById(R.id.ch51Title);

        int highscorch51 = sp.getInt("highScorech51", -999);
        if(highscorch51 != -999){
            ch51highScore.setText("High score: " + String.valueOf(highscorch51));
            ch51RankScore.setText("Rank: " + sp.getString("highScoreRankch51", "N/A"));
            ch51TitleScore.setText(sp.getString("highScoreTitlech51", "N/A"));}

        TextView ch52highScore = findViewById(R.id.ch52HighScore);
        TextView ch52RankScore = findViewById(R.id.ch52Rank);
        TextView ch52TitleScore = findViewById(R.id.ch52Title);

        int highscorch52 = sp.getInt("highScorech52", -999);
        if(highscorch52 != -999){
            ch52highScore.setText("High score: " + String.valueOf(highscorch52));
            ch52RankScore.setText("Rank: " + sp.getString("highScoreRankch52", "N/A"));
            ch52TitleScore.setText(sp.getString("highScoreTitlech52", "N/A"));}

        TextView ch53highScore = findViewById(R.id.ch53HighScore);
        TextView ch53RankScore = findViewById(R.id.ch53Rank);
        TextView ch53TitleScore = findViewById(R.id.ch53Title);

        int highscorch53 = sp.getInt("highScorech53", -999);
        if(highscorch53 != -999){
            ch53highScore.setText("High score: " + String.valueOf(highscorch53));
            ch53RankScore.setText("Rank: " + sp.getString("highScoreRankch53", "N/A"));
            ch53TitleScore.setText(sp.getString("highScoreTitlech53", "N/A"));}

        TextView ch54highScore = findViewById(R.id.ch54HighScore);
        TextView ch54RankScore = findViewById(R.id.ch54Rank);
        TextView ch54TitleScore = findViewById(R.id.ch54Title);

        int highscorch54 = sp.getInt("highScorech54", -999);
        if(highscorch54 != -999){
            ch54highScore.setText("High score: " + String.valueOf(highscorch54));
            ch54RankScore.setText("Rank: " + sp.getString("highScoreRankch54", "N/A"));
            ch54TitleScore.setText(sp.getString("highScoreTitlech54", "N/A"));}

        TextView ch55highScore = findViewById(R.id.ch55HighScore);
        TextView ch55RankScore = findViewById(R.id.ch55Rank);
        TextView ch55TitleScore = findViewById(R.id.ch55Title);

        int highscorch55 = sp.getInt("highScorech55", -999);
        if(highscorch55 != -999){
            ch55highScore.setText("High score: " + String.valueOf(highscorch55));
            ch55RankScore.setText("Rank: " + sp.getString("highScoreRankch55", "N/A"));
            ch55TitleScore.setText(sp.getString("highScoreTitlech55", "N/A"));}

        TextView ch56highScore = findViewById(R.id.ch56HighScore);
        TextView ch56RankScore = findViewById(R.id.ch56Rank);
        TextView ch56TitleScore = findViewById(R.id.ch56Title);

        int highscorch56 = sp.getInt("highScorech56", -999);
        if(highscorch56 != -999){
            ch56highScore.setText("High score: " + String.valueOf(highscorch56));
            ch56RankScore.setText("Rank: " + sp.getString("highScoreRankch56", "N/A"));
            ch56TitleScore.setText(sp.getString("highScoreTitlech56", "N/A"));}

        TextView ch57highScore = findViewById(R.id.ch57HighScore);
        TextView ch57RankScore = findViewById(R.id.ch57Rank);
        TextView ch57TitleScore = findViewById(R.id.ch57Title);

        int highscorch57 = sp.getInt("highScorech57", -999);
        if(highscorch57 != -999){
            ch57highScore.setText("High score: " + String.valueOf(highscorch57));
            ch57RankScore.setText("Rank: " + sp.getString("highScoreRankch57", "N/A"));
            ch57TitleScore.setText(sp.getString("highScoreTitlech57", "N/A"));}

        TextView ch58highScore = findViewById(R.id.ch58HighScore);
        TextView ch58RankScore = findViewById(R.id.ch58Rank);
        TextView ch58TitleScore = findViewById(R.id.ch58Title);

        int highscorch58 = sp.getInt("highScorech58", -999);
        if(highscorch58 != -999){
            ch58highScore.setText("High score: " + String.valueOf(highscorch58));
            ch58RankScore.setText("Rank: " + sp.getString("highScoreRankch58", "N/A"));
            ch58TitleScore.setText(sp.getString("highScoreTitlech58", "N/A"));}

        TextView ch59highScore = findViewById(R.id.ch59HighScore);
        TextView ch59RankScore = findViewById(R.id.ch59Rank);
        TextView ch59TitleScore = findViewById(R.id.ch59Title);

        int highscorch59 = sp.getInt("highScorech59", -999);
        if(highscorch59 != -999){
            ch59highScore.setText("High score: " + String.valueOf(highscorch59));
            ch59RankScore.setText("Rank: " + sp.getString("highScoreRankch59", "N/A"));
            ch59TitleScore.setText(sp.getString("highScoreTitlech59", "N/A"));}

        TextView ch60highScore = findViewById(R.id.ch60HighScore);
        TextView ch60RankScore = findViewById(R.id.ch60Rank);
        TextView ch60TitleScore = findViewById(R.id.ch60Title);

        int highscorch60 = sp.getInt("highScorech60", -999);
        if(highscorch60 != -999){
            ch60highScore.setText("High score: " + String.valueOf(highscorch60));
            ch60RankScore.setText("Rank: " + sp.getString("highScoreRankch60", "N/A"));
            ch60TitleScore.setText(sp.getString("highScoreTitlech60", "N/A"));}

        TextView ch61highScore = findViewById(R.id.ch61HighScore);
        TextView ch61RankScore = findViewById(R.id.ch61Rank);
        TextView ch61TitleScore = findViewById(R.id.ch61Title);

        int highscorch61 = sp.getInt("highScorech61", -999);
        if(highscorch61 != -999){
            ch61highScore.setText("High score: " + String.valueOf(highscorch61));
            ch61RankScore.setText("Rank: " + sp.getString("highScoreRankch61", "N/A"));
            ch61TitleScore.setText(sp.getString("highScoreTitlech61", "N/A"));}

        TextView ch62highScore = findViewById(R.id.ch62HighScore);
        TextView ch62RankScore = findViewById(R.id.ch62Rank);
        TextView ch62TitleScore = findViewById(R.id.ch62Title);

        int highscorch62 = sp.getInt("highScorech62", -999);
        if(highscorch62 != -999){
            ch62highScore.setText("High score: " + String.valueOf(highscorch62));
            ch62RankScore.setText("Rank: " + sp.getString("highScoreRankch62", "N/A"));
            ch62TitleScore.setText(sp.getString("highScoreTitlech62", "N/A"));}

        TextView ch63highScore = findViewById(R.id.ch63HighScore);
        TextView ch63RankScore = findViewById(R.id.ch63Rank);
        TextView ch63TitleScore = findViewById(R.id.ch63Title);

        int highscorch63 = sp.getInt("highScorech63", -999);
        if(highscorch63 != -999){
            ch63highScore.setText("High score: " + String.valueOf(highscorch63));
            ch63RankScore.setText("Rank: " + sp.getString("highScoreRankch63", "N/A"));
            ch63TitleScore.setText(sp.getString("highScoreTitlech63", "N/A"));}

        TextView ch64highScore = findViewById(R.id.ch64HighScore);
        TextView ch64RankScore = findViewById(R.id.ch64Rank);
        TextView ch64TitleScore = findViewById(R.id.ch64Title);

        int highscorch64 = sp.getInt("highScorech64", -999);
        if(highscorch64 != -999){
            ch64highScore.setText("High score: " + String.valueOf(highscorch64));
            ch64RankScore.setText("Rank: " + sp.getString("highScoreRankch64", "N/A"));
            ch64TitleScore.setText(sp.getString("highScoreTitlech64", "N/A"));}

        TextView ch65highScore = findViewById(R.id.ch65HighScore);
        TextView ch65RankScore = findViewById(R.id.ch65Rank);
        TextView ch65TitleScore = findViewById(R.id.ch65Title);

        int highscorch65 = sp.getInt("highScorech65", -999);
        if(highscorch65 != -999){
            ch65highScore.setText("High score: " + String.valueOf(highscorch65));
            ch65RankScore.setText("Rank: " + sp.getString("highScoreRankch65", "N/A"));
            ch65TitleScore.setText(sp.getString("highScoreTitlech65", "N/A"));}

        TextView ch66highScore = findViewById(R.id.ch66HighScore);
        TextView ch66RankScore = findViewById(R.id.ch66Rank);
        TextView ch66TitleScore = findViewById(R.id.ch66Title);

        int highscorch66 = sp.getInt("highScorech66", -999);
        if(highscorch66 != -999){
            ch66highScore.setText("High score: " + String.valueOf(highscorch66));
            ch66RankScore.setText("Rank: " + sp.getString("highScoreRankch66", "N/A"));
            ch66TitleScore.setText(sp.getString("highScoreTitlech66", "N/A"));}

        TextView ch67highScore = findViewById(R.id.ch67HighScore);
        TextView ch67RankScore = findViewById(R.id.ch67Rank);
        TextView ch67TitleScore = findViewById(R.id.ch67Title);

        int highscorch67 = sp.getInt("highScorech67", -999);
        if(highscorch67 != -999){
            ch67highScore.setText("High score: " + String.valueOf(highscorch67));
            ch67RankScore.setText("Rank: " + sp.getString("highScoreRankch67", "N/A"));
            ch67TitleScore.setText(sp.getString("highScoreTitlech67", "N/A"));}

        TextView ch68highScore = findViewById(R.id.ch68HighScore);
        TextView ch68RankScore = findViewById(R.id.ch68Rank);
        TextView ch68TitleScore = findViewById(R.id.ch68Title);

        int highscorch68 = sp.getInt("highScorech68", -999);
        if(highscorch68 != -999){
            ch68highScore.setText("High score: " + String.valueOf(highscorch68));
            ch68RankScore.setText("Rank: " + sp.getString("highScoreRankch68", "N/A"));
            ch68TitleScore.setText(sp.getString("highScoreTitlech68", "N/A"));}

        TextView ch69highScore = findViewById(R.id.ch69HighScore);
        TextView ch69RankScore = findViewById(R.id.ch69Rank);
        TextView ch69TitleScore = findViewById(R.id.ch69Title);

        int highscorch69 = sp.getInt("highScorech69", -999);
        if(highscorch69 != -999){
            ch69highScore.setText("High score: " + String.valueOf(highscorch69));
            ch69RankScore.setText("Rank: " + sp.getString("highScoreRankch69", "N/A"));
            ch69TitleScore.setText(sp.getString("highScoreTitlech69", "N/A"));}

        TextView ch70highScore = findViewById(R.id.ch70HighScore);
        TextView ch70RankScore = findViewById(R.id.ch70Rank);
        TextView ch70TitleScore = findViewById(R.id.ch70Title);

        int highscorch70 = sp.getInt("highScorech70", -999);
        if(highscorch70 != -999){
            ch70highScore.setText("High score: " + String.valueOf(highscorch70));
            ch70RankScore.setText("Rank: " + sp.getString("highScoreRankch70", "N/A"));
            ch70TitleScore.setText(sp.getString("highScoreTitlech70", "N/A"));}

        TextView ch71highScore = findViewById(R.id.ch71HighScore);
        TextView ch71RankScore = findViewById(R.id.ch71Rank);
        TextView ch71TitleScore = findViewById(R.id.ch71Title);

        int highscorch71 = sp.getInt("highScorech71", -999);
        if(highscorch71 != -999){
            ch71highScore.setText("High score: " + String.valueOf(highscorch71));
            ch71RankScore.setText("Rank: " + sp.getString("highScoreRankch71", "N/A"));
            ch71TitleScore.setText(sp.getString("highScoreTitlech71", "N/A"));}

        TextView ch72highScore = findViewById(R.id.ch72HighScore);
        TextView ch72RankScore = findViewById(R.id.ch72Rank);
        TextView ch72TitleScore = findViewById(R.id.ch72Title);

        int highscorch72 = sp.getInt("highScorech72", -999);
        if(highscorch72 != -999){
            ch72highScore.setText("High score: " + String.valueOf(highscorch72));
            ch72RankScore.setText("Rank: " + sp.getString("highScoreRankch72", "N/A"));
            ch72TitleScore.setText(sp.getString("highScoreTitlech72", "N/A"));}

        TextView ch73highScore = findViewById(R.id.ch73HighScore);
        TextView ch73RankScore = findViewById(R.id.ch73Rank);
        TextView ch73TitleScore = findViewById(R.id.ch73Title);

        int highscorch73 = sp.getInt("highScorech73", -999);
        if(highscorch73 != -999){
            ch73highScore.setText("High score: " + String.valueOf(highscorch73));
            ch73RankScore.setText("Rank: " + sp.getString("highScoreRankch73", "N/A"));
            ch73TitleScore.setText(sp.getString("highScoreTitlech73", "N/A"));}

        TextView ch74highScore = findViewById(R.id.ch74HighScore);
        TextView ch74RankScore = findViewById(R.id.ch74Rank);
        TextView ch74TitleScore = findViewById(R.id.ch74Title);

        int highscorch74 = sp.getInt("highScorech74", -999);
        if(highscorch74 != -999){
            ch74highScore.setText("High score: " + String.valueOf(highscorch74));
            ch74RankScore.setText("Rank: " + sp.getString("highScoreRankch74", "N/A"));
            ch74TitleScore.setText(sp.getString("highScoreTitlech74", "N/A"));}

        TextView ch75highScore = findViewById(R.id.ch75HighScore);
        TextView ch75RankScore = findViewById(R.id.ch75Rank);
        TextView ch75TitleScore = findViewById(R.id.ch75Title);

        int highscorch75 = sp.getInt("highScorech75", -999);
        if(highscorch75 != -999){
            ch75highScore.setText("High score: " + String.valueOf(highscorch75));
            ch75RankScore.setText("Rank: " + sp.getString("highScoreRankch75", "N/A"));
            ch75TitleScore.setText(sp.getString("highScoreTitlech75", "N/A"));}

        TextView ch76highScore = findViewById(R.id.ch76HighScore);
        TextView ch76RankScore = findViewById(R.id.ch76Rank);
        TextView ch76TitleScore = findViewById(R.id.ch76Title);

        int highscorch76 = sp.getInt("highScorech76", -999);
        if(highscorch76 != -999){
            ch76highScore.setText("High score: " + String.valueOf(highscorch76));
            ch76RankScore.setText("Rank: " + sp.getString("highScoreRankch76", "N/A"));
            ch76TitleScore.setText(sp.getString("highScoreTitlech76", "N/A"));}

        TextView ch77highScore = findViewById(R.id.ch77HighScore);
        TextView ch77RankScore = findViewById(R.id.ch77Rank);
        TextView ch77TitleScore = findViewById(R.id.ch77Title);

        int highscorch77 = sp.getInt("highScorech77", -999);
        if(highscorch77 != -999){
            ch77highScore.setText("High score: " + String.valueOf(highscorch77));
            ch77RankScore.setText("Rank: " + sp.getString("highScoreRankch77", "N/A"));
            ch77TitleScore.setText(sp.getString("highScoreTitlech77", "N/A"));}

        TextView ch78highScore = findViewById(R.id.ch78HighScore);
        TextView ch78RankScore = findViewById(R.id.ch78Rank);
        TextView ch78TitleScore = findViewById(R.id.ch78Title);

        int highscorch78 = sp.getInt("highScorech78", -999);
        if(highscorch78 != -999){
            ch78highScore.setText("High score: " + String.valueOf(highscorch78));
            ch78RankScore.setText("Rank: " + sp.getString("highScoreRankch78", "N/A"));
            ch78TitleScore.setText(sp.getString("highScoreTitlech78", "N/A"));}

        TextView ch79highScore = findViewById(R.id.ch79HighScore);
        TextView ch79RankScore = findViewById(R.id.ch79Rank);
        TextView ch79TitleScore = findViewById(R.id.ch79Title);

        int highscorch79 = sp.getInt("highScorech79", -999);
        if(highscorch79 != -999){
            ch79highScore.setText("High score: " + String.valueOf(highscorch79));
            ch79RankScore.setText("Rank: " + sp.getString("highScoreRankch79", "N/A"));
            ch79TitleScore.setText(sp.getString("highScoreTitlech79", "N/A"));}

        TextView ch80highScore = findViewById(R.id.ch80HighScore);
        TextView ch80RankScore = findViewById(R.id.ch80Rank);
        TextView ch80TitleScore = findViewById(R.id.ch80Title);

        int highscorch80 = sp.getInt("highScorech80", -999);
        if(highscorch80 != -999){
            ch80highScore.setText("High score: " + String.valueOf(highscorch80));
            ch80RankScore.setText("Rank: " + sp.getString("highScoreRankch80", "N/A"));
            ch80TitleScore.setText(sp.getString("highScoreTitlech80", "N/A"));}

        TextView ch81highScore = findViewById(R.id.ch81HighScore);
        TextView ch81RankScore = findViewById(R.id.ch81Rank);
        TextView ch81TitleScore = findViewById(R.id.ch81Title);

        int highscorch81 = sp.getInt("highScorech81", -999);
        if(highscorch81 != -999){
            ch81highScore.setText("High score: " + String.valueOf(highscorch81));
            ch81RankScore.setText("Rank: " + sp.getString("highScoreRankch81", "N/A"));
            ch81TitleScore.setText(sp.getString("highScoreTitlech81", "N/A"));}

        TextView ch82highScore = findViewById(R.id.ch82HighScore);
        TextView ch82RankScore = findViewById(R.id.ch82Rank);
        TextView ch82TitleScore = findViewById(R.id.ch82Title);

        int highscorch82 = sp.getInt("highScorech82", -999);
        if(highscorch82 != -999){
            ch82highScore.setText("High score: " + String.valueOf(highscorch82));
            ch82RankScore.setText("Rank: " + sp.getString("highScoreRankch82", "N/A"));
            ch82TitleScore.setText(sp.getString("highScoreTitlech82", "N/A"));}

        TextView ch83highScore = findViewById(R.id.ch83HighScore);
        TextView ch83RankScore = findViewById(R.id.ch83Rank);
        TextView ch83TitleScore = findViewById(R.id.ch83Title);

        int highscorch83 = sp.getInt("highScorech83", -999);
        if(highscorch83 != -999){
            ch83highScore.setText("High score: " + String.valueOf(highscorch83));
            ch83RankScore.setText("Rank: " + sp.getString("highScoreRankch83", "N/A"));
            ch83TitleScore.setText(sp.getString("highScoreTitlech83", "N/A"));}

        TextView ch84highScore = findViewById(R.id.ch84HighScore);
        TextView ch84RankScore = findViewById(R.id.ch84Rank);
        TextView ch84TitleScore = findViewById(R.id.ch84Title);

        int highscorch84 = sp.getInt("highScorech84", -999);
        if(highscorch84 != -999){
            ch84highScore.setText("High score: " + String.valueOf(highscorch84));
            ch84RankScore.setText("Rank: " + sp.getString("highScoreRankch84", "N/A"));
            ch84TitleScore.setText(sp.getString("highScoreTitlech84", "N/A"));}

        TextView ch85highScore = findViewById(R.id.ch85HighScore);
        TextView ch85RankScore = findViewById(R.id.ch85Rank);
        TextView ch85TitleScore = findViewById(R.id.ch85Title);

        int highscorch85 = sp.getInt("highScorech85", -999);
        if(highscorch85 != -999){
            ch85highScore.setText("High score: " + String.valueOf(highscorch85));
            ch85RankScore.setText("Rank: " + sp.getString("highScoreRankch85", "N/A"));
            ch85TitleScore.setText(sp.getString("highScoreTitlech85", "N/A"));}

        TextView ch86highScore = findViewById(R.id.ch86HighScore);
        TextView ch86RankScore = findViewById(R.id.ch86Rank);
        TextView ch86TitleScore = findViewById(R.id.ch86Title);

        int highscorch86 = sp.getInt("highScorech86", -999);
        if(highscorch86 != -999){
            ch86highScore.setText("High score: " + String.valueOf(highscorch86));
            ch86RankScore.setText("Rank: " + sp.getString("highScoreRankch86", "N/A"));
            ch86TitleScore.setText(sp.getString("highScoreTitlech86", "N/A"));}

        TextView ch87highScore = findViewById(R.id.ch87HighScore);
        TextView ch87RankScore = findViewById(R.id.ch87Rank);
        TextView ch87TitleScore = findViewById(R.id.ch87Title);

        int highscorch87 = sp.getInt("highScorech87", -999);
        if(highscorch87 != -999){
            ch87highScore.setText("High score: " + String.valueOf(highscorch87));
            ch87RankScore.setText("Rank: " + sp.getString("highScoreRankch87", "N/A"));
            ch87TitleScore.setText(sp.getString("highScoreTitlech87", "N/A"));}

        TextView ch88highScore = findViewById(R.id.ch88HighScore);
        TextView ch88RankScore = findViewById(R.id.ch88Rank);
        TextView ch88TitleScore = findViewById(R.id.ch88Title);

        int highscorch88 = sp.getInt("highScorech88", -999);
        if(highscorch88 != -999){
            ch88highScore.setText("High score: " + String.valueOf(highscorch88));
            ch88RankScore.setText("Rank: " + sp.getString("highScoreRankch88", "N/A"));
            ch88TitleScore.setText(sp.getString("highScoreTitlech88", "N/A"));}

        TextView ch89highScore = findViewById(R.id.ch89HighScore);
        TextView ch89RankScore = findViewById(R.id.ch89Rank);
        TextView ch89TitleScore = findViewById(R.id.ch89Title);

        int highscorch89 = sp.getInt("highScorech89", -999);
        if(highscorch89 != -999){
            ch89highScore.setText("High score: " + String.valueOf(highscorch89));
            ch89RankScore.setText("Rank: " + sp.getString("highScoreRankch89", "N/A"));
            ch89TitleScore.setText(sp.getString("highScoreTitlech89", "N/A"));}

        TextView ch90highScore = findViewById(R.id.ch90HighScore);
        TextView ch90RankScore = findViewById(R.id.ch90Rank);
        TextView ch90TitleScore = findViewById(R.id.ch90Title);

        int highscorch90 = sp.getInt("highScorech90", -999);
        if(highscorch90 != -999){
            ch90highScore.setText("High score: " + String.valueOf(highscorch90));
            ch90RankScore.setText("Rank: " + sp.getString("highScoreRankch90", "N/A"));
            ch90TitleScore.setText(sp.getString("highScoreTitlech90", "N/A"));}

        TextView ch91highScore = findViewById(R.id.ch91HighScore);
        TextView ch91RankScore = findViewById(R.id.ch91Rank);
        TextView ch91TitleScore = findViewById(R.id.ch91Title);

        int highscorch91 = sp.getInt("highScorech91", -999);
        if(highscorch91 != -999){
            ch91highScore.setText("High score: " + String.valueOf(highscorch91));
            ch91RankScore.setText("Rank: " + sp.getString("highScoreRankch91", "N/A"));
            ch91TitleScore.setText(sp.getString("highScoreTitlech91", "N/A"));}

        TextView ch92highScore = findViewById(R.id.ch92HighScore);
        TextView ch92RankScore = findViewById(R.id.ch92Rank);
        TextView ch92TitleScore = findViewById(R.id.ch92Title);

        int highscorch92 = sp.getInt("highScorech92", -999);
        if(highscorch92 != -999){
            ch92highScore.setText("High score: " + String.valueOf(highscorch92));
            ch92RankScore.setText("Rank: " + sp.getString("highScoreRankch92", "N/A"));
            ch92TitleScore.setText(sp.getString("highScoreTitlech92", "N/A"));}

        TextView ch93highScore = findViewById(R.id.ch93HighScore);
        TextView ch93RankScore = findViewById(R.id.ch93Rank);
        TextView ch93TitleScore = findViewById(R.id.ch93Title);

        int highscorch93 = sp.getInt("highScorech93", -999);
        if(highscorch93 != -999){
            ch93highScore.setText("High score: " + String.valueOf(highscorch93));
            ch93RankScore.setText("Rank: " + sp.getString("highScoreRankch93", "N/A"));
            ch93TitleScore.setText(sp.getString("highScoreTitlech93", "N/A"));}

        TextView ch94highScore = findViewById(R.id.ch94HighScore);
        TextView ch94RankScore = findViewById(R.id.ch94Rank);
        TextView ch94TitleScore = findViewById(R.id.ch94Title);

        int highscorch94 = sp.getInt("highScorech94", -999);
        if(highscorch94 != -999){
            ch94highScore.setText("High score: " + String.valueOf(highscorch94));
            ch94RankScore.setText("Rank: " + sp.getString("highScoreRankch94", "N/A"));
            ch94TitleScore.setText(sp.getString("highScoreTitlech94", "N/A"));}

        TextView ch95highScore = findViewById(R.id.ch95HighScore);
        TextView ch95RankScore = findViewById(R.id.ch95Rank);
        TextView ch95TitleScore = findViewById(R.id.ch95Title);

        int highscorch95 = sp.getInt("highScorech95", -999);
        if(highscorch95 != -999){
            ch95highScore.setText("High score: " + String.valueOf(highscorch95));
            ch95RankScore.setText("Rank: " + sp.getString("highScoreRankch95", "N/A"));
            ch95TitleScore.setText(sp.getString("highScoreTitlech95", "N/A"));}

        TextView ch96highScore = findViewById(R.id.ch96HighScore);
        TextView ch96RankScore = findViewById(R.id.ch96Rank);
        TextView ch96TitleScore = findViewById(R.id.ch96Title);

        int highscorch96 = sp.getInt("highScorech96", -999);
        if(highscorch96 != -999){
            ch96highScore.setText("High score: " + String.valueOf(highscorch96));
            ch96RankScore.setText("Rank: " + sp.getString("highScoreRankch96", "N/A"));
            ch96TitleScore.setText(sp.getString("highScoreTitlech96", "N/A"));}

        TextView ch97highScore = findViewById(R.id.ch97HighScore);
        TextView ch97RankScore = findViewById(R.id.ch97Rank);
        TextView ch97TitleScore = findViewById(R.id.ch97Title);

        int highscorch97 = sp.getInt("highScorech97", -999);
        if(highscorch97 != -999){
            ch97highScore.setText("High score: " + String.valueOf(highscorch97));
            ch97RankScore.setText("Rank: " + sp.getString("highScoreRankch97", "N/A"));
            ch97TitleScore.setText(sp.getString("highScoreTitlech97", "N/A"));}

        TextView ch98highScore = findViewById(R.id.ch98HighScore);
        TextView ch98RankScore = findViewById(R.id.ch98Rank);
        TextView ch98TitleScore = findViewById(R.id.ch98Title);

        int highscorch98 = sp.getInt("highScorech98", -999);
        if(highscorch98 != -999){
            ch98highScore.setText("High score: " + String.valueOf(highscorch98));
            ch98RankScore.setText("Rank: " + sp.getString("highScoreRankch98", "N/A"));
            ch98TitleScore.setText(sp.getString("highScoreTitlech98", "N/A"));}

        TextView ch99highScore = findViewById(R.id.ch99HighScore);
        TextView ch99RankScore = findViewById(R.id.ch99Rank);
        TextView ch99TitleScore = findViewById(R.id.ch99Title);

        int highscorch99 = sp.getInt("highScorech99", -999);
        if(highscorch99 != -999){
            ch99highScore.setText("High score: " + String.valueOf(highscorch99));
            ch99RankScore.setText("Rank: " + sp.getString("highScoreRankch99", "N/A"));
            ch99TitleScore.setText(sp.getString("highScoreTitlech99", "N/A"));}

        // From chapter 100 the suffix has three digits, for example "highScorech100" and
        // "ch100Title". The same unpadded format applies.
        TextView ch100highScore = findViewById(R.id.ch100HighScore);
        TextView ch100RankScore = findViewById(R.id.ch100Rank);
        TextView ch100TitleScore = findViewById(R.id.ch100Title);

        int highscorch100 = sp.getInt("highScorech100", -999);
        if(highscorch100 != -999){
            ch100highScore.setText("High score: " + String.valueOf(highscorch100));
            ch100RankScore.setText("Rank: " + sp.getString("highScoreRankch100", "N/A"));
            ch100TitleScore.setText(sp.getString("highScoreTitlech100", "N/A"));}

        TextView ch101highScore = findViewById(R.id.ch101HighScore);
        TextView ch101RankScore = findViewById(R.id.ch101Rank);
        TextView ch101TitleScore = findViewById(R.id.ch101Title);

        int highscorch101 = sp.getInt("highScorech101", -999);
        if(highscorch101 != -999){
            ch101highScore.setText("High score: " + String.valueOf(highscorch101));
            ch101RankScore.setText("Rank: " + sp.getString("highScoreRankch101", "N/A"));
            ch101TitleScore.setText(sp.getString("highScoreTitlech101", "N/A"));}

        TextView ch102highScore = findViewById(R.id.ch102HighScore);
        TextView ch102RankScore = findViewById(R.id.ch102Rank);
        TextView ch102TitleScore = findViewById(R.id.ch102Title);

        int highscorch102 = sp.getInt("highScorech102", -999);
        if(highscorch102 != -999){
            ch102highScore.setText("High score: " + String.valueOf(highscorch102));
            ch102RankScore.setText("Rank: " + sp.getString("highScoreRankch102", "N/A"));
            ch102TitleScore.setText(sp.getString("highScoreTitlech102", "N/A"));}

        TextView ch103highScore = findViewById(R.id.ch103HighScore);
        TextView ch103RankScore = findViewById(R.id.ch103Rank);
        TextView ch103TitleScore = findViewById(R.id.ch103Title);

        int highscorch103 = sp.getInt("highScorech103", -999);
        if(highscorch103 != -999){
            ch103highScore.setText("High score: " + String.valueOf(highscorch103));
            ch103RankScore.setText("Rank: " + sp.getString("highScoreRankch103", "N/A"));
            ch103TitleScore.setText(sp.getString("highScoreTitlech103", "N/A"));}

        // Chapter 104 is the last chapter read. A score stored under a higher chapter number is
        // never shown unless a block with its own three view ids and keys is added after this one.
        TextView ch104highScore = findViewById(R.id.ch104HighScore);
        TextView ch104RankScore = findViewById(R.id.ch104Rank);
        TextView ch104TitleScore = findViewById(R.id.ch104Title);

        int highscorch104 = sp.getInt("highScorech104", -999);
        // Like every chapter before it, this row is set only when a score is stored. A saved value
        // of -999 here is treated the same as having no save.
        if(highscorch104 != -999){
            ch104highScore.setText("High score: " + String.valueOf(highscorch104));
            ch104RankScore.setText("Rank: " + sp.getString("highScoreRankch104", "N/A"));
            ch104TitleScore.setText(sp.getString("highScoreTitlech104", "N/A"));}
    }
}
