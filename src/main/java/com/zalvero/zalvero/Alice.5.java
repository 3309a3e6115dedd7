package com.zalvero.zalvero;
import android.content.SharedPreferences;
import android.widget.TextView;
import androidx.appcompat.app.AppCompatActivity;
import com.anjlab.android.iab.v3.BillingProcessor;

/**
 * Activity that shows the stored high score, rank and title for each part. As a non-abstract class
 * that implements BillingProcessor.IBillingHandler, it has to provide every callback of that
 * interface.
 */
public class Alice extends AppCompatActivity implements BillingProcessor.IBillingHandler
{

    /**
     * Fills the high-score screen for parts 1 to 64 from SharedPreferences. It writes TextViews,
     * so it must run on the main thread after setContentView has installed a layout holding every
     * id used here. Otherwise findViewById returns null and the first setText on that view throws
     * NullPointerException. For part 1 and parts 4 to 64, views are only written inside the score
     * check, so a missing view there fails only once that part has a score. Each call reads all
     * keys again and keeps no state of its own. A later call fills in parts that have gained a
     * score, and leaves other parts as they were.
     */
    public void SetHighScores()
    {
        // "MyPrefsFile" must match the name the scores are saved under, or every getInt below
        // returns -999 and no score is shown. MODE_PRIVATE limits the file to this app. Within one
        // process, getSharedPreferences returns the same instance for a given name, so values
        // committed elsewhere in the app are visible here without reopening the file.
        SharedPreferences sharedPref = getSharedPreferences("MyPrefsFile", MODE_PRIVATE);

        // The part 1 heading view is looked up but never written, so its text comes only from the
        // layout. Parts 2 and 3 set their headings in code.
        TextView ch1HeadingText = findViewById(R.id.ch1Heading);
        TextView ch1HighScoreText = findViewById(R.id.ch1HighScore);
        TextView ch1RankText = findViewById(R.id.ch1Rank);
        TextView ch1TitleText = findViewById(R.id.ch1Title);

        // The -999 default is the only "no score yet" test. The rank and title keys are never
        // checked on their own. getInt throws ClassCastException if this key was saved with
        // another type, such as a String or a long, so scores must be written with putInt under
        // the same key.
        int ch1HighScore = sharedPref.getInt("highScoreAlicech1", -999);

        // A stored score of exactly -999 looks the same as a missing key, so that score would be
        // shown as if the part had never been played. Any other value, including 0 and negative
        // numbers, counts as a recorded score.
        if(ch1HighScore != -999)
        {
            // When the check fails, nothing is written, so part 1 keeps whatever text its views
            // already held, from the layout or from an earlier call. A score that has since been
            // removed from the preferences therefore stays on screen until the activity is
            // rebuilt. Worked example: a stored 1250 shows "High score: 1250", and a stored -40
            // shows "High score: -40".
            ch1HighScoreText.setText("High score: " + String.valueOf(ch1HighScore));
            // The rank falls back to "N/A" separately from the score. A score saved without its
            // rank key still shows, next to "Rank: N/A". getString throws ClassCastException if
            // this key holds a non-String value.
            ch1RankText.setText("Rank: " + sharedPref.getString("highScoreRankAlicech1", "N/A"));
            // Part 1 shows the stored title as it is, with no "Title: " label. A missing title key
            // shows as the bare text N/A.
            ch1TitleText.setText(sharedPref.getString("highScoreTitleAlicech1", "N/A"));
        }

        TextView ch2HeadingText = findViewById(R.id.ch2Heading);
        TextView ch2HighScoreText = findViewById(R.id.ch2HighScore);
        TextView ch2RankText = findViewById(R.id.ch2Rank);
        TextView ch2TitleText = findViewById(R.id.ch2Title);

        int ch2HighScore = sharedPref.getInt("highScoreAlicech2", -999);
        ch2HeadingText.setText("Part 2");
        // The order matters here: the "None" placeholder is written before the score check so that
        // the block below can overwrite it. If it were written after the check, it would hide a
        // stored score. This heading and placeholder are written on every call, so ch2Heading and
        // ch2HighScore must exist in the layout even when no part 2 score is stored.
        ch2HighScoreText.setText("High score: None");
        if(ch2HighScore != -999)
        {
            ch2HighScoreText.setText("High score: " + String.valueOf(ch2HighScore));
            ch2RankText.setText("Rank: " + sharedPref.getString("highScoreRankAlicech2", "N/A"));
            // Unlike part 1, the title here gets a "Title: " label, so a missing title key shows
            // as "Title: N/A".
            ch2TitleText.setText("Title: " + sharedPref.getString("highScoreTitleAlicech2", "N/A"));
        }

        TextView ch3HeadingText = findViewById(R.id.ch3Heading);
        TextView ch3HighScoreText = findViewById(R.id.ch3HighScore);
        TextView ch3RankText = findViewById(R.id.ch3Rank);
        TextView ch3TitleText = findViewById(R.id.ch3Title);

        int ch3HighScore = sharedPref.getInt("highScoreAlicech3", -999);
        // Same fixed heading and unconditional placeholder as part 2. "Part 3" is literal text and
        // is not derived from the view id.
        ch3HeadingText.setText("Part 3");
        ch3HighScoreText.setText("High score: None");
        if(ch3HighScore != -999)
        {
            ch3HighScoreText.setText("High score: " + String.valueOf(ch3HighScore));
            ch3RankText.setText("Rank: " + sharedPref.getString("highScoreRankAlicech3", "N/A"));
            ch3TitleText.setText("Title: " + sharedPref.getString("highScoreTitleAlicech3", "N/A"));
        }

        // From part 4 onward there is no heading lookup and no "None" placeholder. Each part
        // follows the part 1 pattern, so a part with no score shows only what the layout gives it.
        TextView ch4HighScoreText = findViewById(R.id.ch4HighScore);
        TextView ch4RankText = findViewById(R.id.ch4Rank);
        TextView ch4TitleText = findViewById(R.id.ch4Title);

        // Keys are built by putting the part number straight after the prefix. For example, part 4
        // reads "highScoreAlicech4", "highScoreRankAlicech4" and "highScoreTitleAlicech4".
        // SharedPreferences matches whole keys, so "highScoreAlicech4" and "highScoreAlicech40"
        // are separate entries.
        int ch4HighScore = sharedPref.getInt("highScoreAlicech4", -999);

        // As in part 1, an unplayed part 4 leaves its three views untouched rather than clearing
        // them.
        if(ch4HighScore != -999)
        {
            // The score is an int, so the largest value that can be shown is 2147483647, which
            // displays as "High score: 2147483647".
            ch4HighScoreText.setText("High score: " + String.valueOf(ch4HighScore));
            ch4RankText.setText("Rank: " + sharedPref.getString("highScoreRankAlicech4", "N/A"));
            // From part 4 onward the title is again shown with no label, as in part 1. Only parts
            // 2 and 3 add "Title: ".
            ch4TitleText.setText(sharedPref.getString("highScoreTitleAlicech4", "N/A"));
        }

        TextView ch5HighScoreText = findViewById(R.id.ch5HighScore);
        TextView ch5RankText = findViewById(R.id.ch5Rank);
        TextView ch5TitleText = findViewById(R.id.ch5Title);

        int ch5HighScore = sharedPref.getInt("highScoreAlicech5", -999);

        if(ch5HighScore != -999)
        {
            ch5HighScoreText.setText("High score: " + String.valueOf(ch5HighScore));
            ch5RankText.setText("Rank: " + sharedPref.getString("highScoreRankAlicech5", "N/A"));
            ch5TitleText.setText(sharedPref.getString("highScoreTitleAlicech5", "N/A"));
        }

        TextView ch6HighScoreText = findViewById(R.id.ch6HighScore);
        TextView ch6RankText = findViewById(R.id.ch6Rank);
        TextView ch6TitleText = findViewById(R.id.ch6Title);

        int ch6HighScore = sharedPref.getInt("highScoreAlicech6", -999);

        if(ch6HighScore != -999)
        {
            ch6HighScoreText.setText("High score: " + String.valueOf(ch6HighScore));
            ch6RankText.setText("Rank: " + sharedPref.getString("highScoreRankAlicech6", "N/A"));
            ch6TitleText.setText(sharedPref.getString("highScoreTitleAlicech6", "N/A"));
        }

        TextView ch7HighScoreText = findViewById(R.id.ch7HighScore);
        TextView ch7RankText = findViewById(R.id.ch7Rank);
        TextView ch7TitleText = findViewById(R.id.ch7Title);

        int ch7HighScore = sharedPref.getInt("highScoreAlicech7", -999);

        if(ch7HighScore != -999)
        {
            ch7HighScoreText.setText("High score: " + String.valueOf(ch7HighScore));
            ch7RankText.setText("Rank: " + sharedPref.getString("highScoreRankAlicech7", "N/A"));
            ch7TitleText.setText(sharedPref.getString("highScoreTitleAlicech7", "N/A"));
        }

        TextView ch8HighScoreText = findViewById(R.id.ch8HighScore);
        TextView ch8RankText = findViewById(R.id.ch8Rank);
        TextView ch8TitleText = findViewById(R.id.ch8Title);

        int ch8HighScore = sharedPref.getInt("highScoreAlicech8", -999);

        if(ch8HighScore != -999)
        {
            ch8HighScoreText.setText("High score: " + String.valueOf(ch8HighScore));
            ch8RankText.setText("Rank: " + sharedPref.getString("highScoreRankAlicech8", "N/A"));
            ch8TitleText.setText(sharedPref.getString("highScoreTitleAlicech8", "N/A"));
        }

        TextView ch9HighScoreText = findViewById(R.id.ch9HighScore);
        TextView ch9RankText = findViewById(R.id.ch9Rank);
        TextView ch9TitleText = findViewById(R.id.ch9Title);

        int ch9HighScore = sharedPref.getInt("highScoreAlicech9", -999);

        if(ch9HighScore != -999)
        {
            ch9HighScoreText.setText("High score: " + String.valueOf(ch9HighScore));
            ch9RankText.setText("Rank: " + sharedPref.getString("highScoreRankAlicech9", "N/A"));
            ch9TitleText.setText(sharedPref.getString("highScoreTitleAlicech9", "N/A"));
        }

        TextView ch10HighScoreText = findViewById(R.id.ch10HighScore);
        TextView ch10RankText = findViewById(R.id.ch10Rank);
        TextView ch10TitleText = findViewById(R.id.ch10Title);

        // Two-digit parts use the same unpadded form. Part 10 reads "highScoreAlicech10", not a
        // zero-padded key such as "highScoreAlicech010", so the writer must build its keys the
        // same way.
        int ch10HighScore = sharedPref.getInt("highScoreAlicech10", -999);

        if(ch10HighScore != -999)
        {
            ch10HighScoreText.setText("High score: " + String.valueOf(ch10HighScore));
            ch10RankText.setText("Rank: " + sharedPref.getString("highScoreRankAlicech10", "N/A"));
            ch10TitleText.setText(sharedPref.getString("highScoreTitleAlicech10", "N/A"));
        }

        TextView ch11HighScoreText = findViewById(R.id.ch11HighScore);
        TextView ch11RankText = findViewById(R.id.ch11Rank);
        TextView ch11TitleText = findViewById(R.id.ch11Title);

        int ch11HighScore = sharedPref.getInt("highScoreAlicech11", -999);

        if(ch11HighScore != -999)
        {
            ch11HighScoreText.setText("High score: " + String.valueOf(ch11HighScore));
            ch11RankText.setText("Rank: " + sharedPref.getString("highScoreRankAlicech11", "N/A"));
            ch11TitleText.setText(sharedPref.getString("highScoreTitleAlicech11", "N/A"));
        }

        TextView ch12HighScoreText = findViewById(R.id.ch12HighScore);
        TextView ch12RankText = findViewById(R.id.ch12Rank);
        TextView ch12TitleText = findViewById(R.id.ch12Title);

        int ch12HighScore = sharedPref.getInt("highScoreAlicech12", -999);

        if(ch12HighScore != -999)
        {
            ch12HighScoreText.setText("High score: " + String.valueOf(ch12HighScore));
            ch12RankText.setText("Rank: " + sharedPref.getString("highScoreRankAlicech12", "N/A"));
            ch12TitleText.setText(sharedPref.getString("highScoreTitleAlicech12", "N/A"));
        }

        TextView ch13HighScoreText = findViewById(R.id.ch13HighScore);
        TextView ch13RankText = findViewById(R.id.ch13Rank);
        TextView ch13TitleText = findViewById(R.id.ch13Title);

        int ch13HighScore = sharedPref.getInt("highScoreAlicech13", -999);

        if(ch13HighScore != -999)
        {
            ch13HighScoreText.setText("High score: " + String.valueOf(ch13HighScore));
            ch13RankText.setText("Rank: " + sharedPref.getString("highScoreRankAlicech13", "N/A"));
            ch13TitleText.setText(sharedPref.getString("highScoreTitleAlicech13", "N/A"));
        }

        TextView ch14HighScoreText = findViewById(R.id.ch14HighScore);
        TextView ch14RankText = findViewById(R.id.ch14Rank);
        TextView ch14TitleText = findViewById(R.id.ch14Title);

        int ch14HighScore = sharedPref.getInt("highScoreAlicech14", -999);

        if(ch14HighScore != -999)
        {
            ch14HighScoreText.setText("High score: " + String.valueOf(ch14HighScore));
            ch14RankText.setText("Rank: " + sharedPref.getString("highScoreRankAlicech14", "N/A"));
            ch14TitleText.setText(sharedPref.getString("highScoreTitleAlicech14", "N/A"));
        }

        TextView ch15HighScoreText = findViewById(R.id.ch15HighScore);
        TextView ch15RankText = findViewById(R.id.ch15Rank);
        TextView ch15TitleText = findViewById(R.id.ch15Title);

        int ch15HighScore = sharedPref.getInt("highScoreAlicech15", -999);

        if(ch15HighScore != -999)
        {
            ch15HighScoreText.setText("High score: " + String.valueOf(ch15HighScore));
            ch15RankText.setText("Rank: " + sharedPref.getString("highScoreRankAlicech15", "N/A"));
            ch15TitleText.setText(sharedPref.getString("highScoreTitleAlicech15", "N/A"));
        }

        TextView ch16HighScoreText = findViewById(R.id.ch16HighScore);
        TextView ch16RankText = findViewById(R.id.ch16Rank);
        TextView ch16TitleText = findViewById(R.id.ch16Title);

        int ch16HighScore = sharedPref.getInt("highScoreAlicech16", -999);

        if(ch16HighScore != -999)
        {
            ch16HighScoreText.setText("High score: " + String.valueOf(ch16HighScore));
            ch16RankText.setText("Rank: " + sharedPref.getString("highScoreRankAlicech16", "N/A"));
            ch16TitleText.setText(sharedPref.getString("highScoreTitleAlicech16", "N/A"));
        }

        TextView ch17HighScoreText = findViewById(R.id.ch17HighScore);
        TextView ch17RankText = findViewById(R.id.ch17Rank);
        TextView ch17TitleText = findViewById(R.id.ch17Title);

        int ch17HighScore = sharedPref.getInt("highScoreAlicech17", -999);

        if(ch17HighScore != -999)
        {
            ch17HighScoreText.setText("High score: " + String.valueOf(ch17HighScore));
            ch17RankText.setText("Rank: " + sharedPref.getString("highScoreRankAlicech17", "N/A"));
            ch17TitleText.setText(sharedPref.getString("highScoreTitleAlicech17", "N/A"));
        }

        TextView ch18HighScoreText = findViewById(R.id.ch18HighScore);
        TextView ch18RankText = findViewById(R.id.ch18Rank);
        TextView ch18TitleText = findViewById(R.id.ch18Title);

        int ch18HighScore = sharedPref.getInt("highScoreAlicech18", -999);

        if(ch18HighScore != -999)
        {
            ch18HighScoreText.setText("High score: " + String.valueOf(ch18HighScore));
            ch18RankText.setText("Rank: " + sharedPref.getString("highScoreRankAlicech18", "N/A"));
            ch18TitleText.setText(sharedPref.getString("highScoreTitleAlicech18", "N/A"));
        }

        TextView ch19HighScoreText = findViewById(R.id.ch19HighScore);
        TextView ch19RankText = findViewById(R.id.ch19Rank);
        TextView ch19TitleText = findViewById(R.id.ch19Title);

        int ch19HighScore = sharedPref.getInt("highScoreAlicech19", -999);

        if(ch19HighScore != -999)
        {
            ch19HighScoreText.setText("High score: " + String.valueOf(ch19HighScore));
            ch19RankText.setText("Rank: " + sharedPref.getString("highScoreRankAlicech19", "N/A"));
            ch19TitleText.setText(sharedPref.getString("highScoreTitleAlicech19", "N/A"));
        }

        TextView ch20HighScoreText = findViewById(R.id.ch20HighScore);
        TextView ch20RankText = findViewById(R.id.ch20Rank);
        TextView ch20TitleText = findViewById(R.id.ch20Title);

        int ch20HighScore = sharedPref.getInt("highScoreAlicech20", -999);

        if(ch20HighScore != -999)
        {
            ch20HighScoreText.setText("High score: " + String.valueOf(ch20HighScore));
            ch20RankText.setText("Rank: " + sharedPref.getString("highScoreRankAlicech20", "N/A"));
            ch20TitleText.setText(sharedPref.getString("highScoreTitleAlicech20", "N/A"));
        }

        TextView ch21HighScoreText = findViewById(R.id.ch21HighScore);
        TextView ch21RankText = findViewById(R.id.ch21Rank);
        TextView ch21TitleText = findViewById(R.id.ch21Title);

        int ch21HighScore = sharedPref.getInt("highScoreAlicech21", -999);

        if(ch21HighScore != -999)
        {
            ch21HighScoreText.setText("High score: " + String.valueOf(ch21HighScore));
            ch21RankText.setText("Rank: " + sharedPref.getString("highScoreRankAlicech21", "N/A"));
            ch21TitleText.setText(sharedPref.getString("highScoreTitleAlicech21", "N/A"));
        }

        TextView ch22HighScoreText = findViewById(R.id.ch22HighScore);
        TextView ch22RankText = findViewById(R.id.ch22Rank);
        TextView ch22TitleText = findViewById(R.id.ch22Title);

        int ch22HighScore = sharedPref.getInt("highScoreAlicech22", -999);

        if(ch22HighScore != -999)
        {
            ch22HighScoreText.setText("High score: " + String.valueOf(ch22HighScore));
            ch22RankText.setText("Rank: " + sharedPref.getString("highScoreRankAlicech22", "N/A"));
            ch22TitleText.setText(sharedPref.getString("highScoreTitleAlicech22", "N/A"));
        }

        TextView ch23HighScoreText = findViewById(R.id.ch23HighScore);
        TextView ch23RankText = findViewById(R.id.ch23Rank);
        TextView ch23TitleText = findViewById(R.id.ch23Title);

        int ch23HighScore = sharedPref.getInt("highScoreAlicech23", -999);

        if(ch23HighScore != -999)
        {
            ch23HighScoreText.setText("High score: " + String.valueOf(ch23HighScore));
            ch23RankText.setText("Rank: " + sharedPref.getString("highScoreRankAlicech23", "N/A"));
            ch23TitleText.setText(sharedPref.getString("highScoreTitleAlicech23", "N/A"));
        }

        TextView ch24HighScoreText = findViewById(R.id.ch24HighScore);
        TextView ch24RankText = findViewById(R.id.ch24Rank);
        TextView ch24TitleText = findViewById(R.id.ch24Title);

        int ch24HighScore = sharedPref.getInt("highScoreAlicech24", -999);

        if(ch24HighScore != -999)
        {
            ch24HighScoreText.setText("High score: " + String.valueOf(ch24HighScore));
            ch24RankText.setText("Rank: " + sharedPref.getString("highScoreRankAlicech24", "N/A"));
            ch24TitleText.setText(sharedPref.getString("highScoreTitleAlicech24", "N/A"));
        }

        TextView ch25HighScoreText = findViewById(R.id.ch25HighScore);
        TextView ch25RankText = findViewById(R.id.ch25Rank);
        TextView ch25TitleText = findViewById(R.id.ch25Title);

        int ch25HighScore = sharedPref.getInt("highScoreAlicech25", -999);

        if(ch25HighScore != -999)
        {
            ch25HighScoreText.setText("High score: " + String.valueOf(ch25HighScore));
            ch25RankText.setText("Rank: " + sharedPref.getString("highScoreRankAlicech25", "N/A"));
            ch25TitleText.setText(sharedPref.getString("highScoreTitleAlicech25", "N/A"));
        }

        TextView ch26HighScoreText = findViewById(R.id.ch26HighScore);
        TextView ch26RankText = findViewById(R.id.ch26Rank);
        TextView ch26TitleText = findViewById(R.id.ch26Title);

        int ch26HighScore = sharedPref.getInt("highScoreAlicech26", -999);

        if(ch26HighScore != -999)
        {
            ch26HighScoreText.setText("High score: " + String.valueOf(ch26HighScore));
            ch26RankText.setText("Rank: " + sharedPref.getString("highScoreRankAlicech26", "N/A"));
            ch26TitleText.setText(sharedPref.getString("highScoreTitleAlicech26", "N/A"));
        }

        TextView ch27HighScoreText = findViewById(R.id.ch27HighScore);
        TextView ch27RankText = findViewById(R.id.ch27Rank);
        TextView ch27TitleText = findViewById(R.id.ch27Title);

        int ch27HighScore = sharedPref.getInt("highScoreAlicech27", -999);

        if(ch27HighScore != -999)
        {
            ch27HighScoreText.setText("High score: " + String.valueOf(ch27HighScore));
            ch27RankText.setText("Rank: " + sharedPref.getString("highScoreRankAlicech27", "N/A"));
            ch27TitleText.setText(sharedPref.getString("highScoreTitleAlicech27", "N/A"));
        }

        TextView ch28HighScoreText = findViewById(R.id.ch28HighScore);
        TextView ch28RankText = findViewById(R.id.ch28Rank);
        TextView ch28TitleText = findViewById(R.id.ch28Title);

        int ch28HighScore = sharedPref.getInt("highScoreAlicech28", -999);

        if(ch28HighScore != -999)
        {
            ch28HighScoreText.setText("High score: " + String.valueOf(ch28HighScore));
            ch28RankText.setText("Rank: " + sharedPref.getString("highScoreRankAlicech28", "N/A"));
            ch28TitleText.setText(sharedPref.getString("highScoreTitleAlicech28", "N/A"));
        }

        TextView ch29HighScoreText = findViewById(R.id.ch29HighScore);
        TextView ch29RankText = findViewById(R.id.ch29Rank);
        TextView ch29TitleText = findViewById(R.id.ch29Title);

        int ch29HighScore = sharedPref.getInt("highScoreAlicech29", -999);

        if(ch29HighScore != -999)
        {
            ch29HighScoreText.setText("High score: " + String.valueOf(ch29HighScore));
            ch29RankText.setText("Rank: " + sharedPref.getString("highScoreRankAlicech29", "N/A"));
            ch29TitleText.setText(sharedPref.getString("highScoreTitleAlicech29", "N/A"));
        }

        TextView ch30HighScoreText = findViewById(R.id.ch30HighScore);
        TextView ch30RankText = findViewById(R.id.ch30Rank);
        TextView ch30TitleText = findViewById(R.id.ch30Title);

        int ch30HighScore = sharedPref.getInt("highScoreAlicech30", -999);

        if(ch30HighScore != -999)
        {
            ch30HighScoreText.setText("High score: " + String.valueOf(ch30HighScore));
            ch30RankText.setText("Rank: " + sharedPref.getString("highScoreRankAlicech30", "N/A"));
            ch30TitleText.setText(sharedPref.getString("highScoreTitleAlicech30", "N/A"));
        }

        TextView ch31HighScoreText = findViewById(R.id.ch31HighScore);
        TextView ch31RankText = findViewById(R.id.ch31Rank);
        TextView ch31TitleText = findViewById(R.id.ch31Title);

        int ch31HighScore = sharedPref.getInt("highScoreAlicech31", -999);

        if(ch31HighScore != -999)
        {
            ch31HighScoreText.setText("High score: " + String.valueOf(ch31HighScore));
            ch31RankText.setText("Rank: " + sharedPref.getString("highScoreRankAlicech31", "N/A"));
            ch31TitleText.setText(sharedPref.getString("highScoreTitleAlicech31", "N/A"));
        }

        TextView ch32HighScoreText = findViewById(R.id.ch32HighScore);
        TextView ch32RankText = findViewById(R.id.ch32Rank);
        TextView ch32TitleText = findViewById(R.id.ch32Title);

        int ch32HighScore = sharedPref.getInt("highScoreAlicech32", -999);

        if(ch32HighScore != -999)
        {
            ch32HighScoreText.setText("High score: " + String.valueOf(ch32HighScore));
            ch32RankText.setText("Rank: " + sharedPref.getString("highScoreRankAlicech32", "N/A"));
            ch32TitleText.setText(sharedPref.getString("highScoreTitleAlicech32", "N/A"));
        }

        TextView ch33HighScoreText = findViewById(R.id.ch33HighScore);
        TextView ch33RankText = findViewById(R.id.ch33Rank);
        TextView ch33TitleText = findViewById(R.id.ch33Title);

        int ch33HighScore = sharedPref.getInt("highScoreAlicech33", -999);

        if(ch33HighScore != -999)
        {
            ch33HighScoreText.setText("High score: " + String.valueOf(ch33HighScore));
            ch33RankText.setText("Rank: " + sharedPref.getString("highScoreRankAlicech33", "N/A"));
            ch33TitleText.setText(sharedPref.getString("highScoreTitleAlicech33", "N/A"));
        }

        TextView ch34HighScoreText = findViewById(R.id.ch34HighScore);
        TextView ch34RankText = findViewById(R.id.ch34Rank);
        TextView ch34TitleText = findViewById(R.id.ch34Title);

        int ch34HighScore = sharedPref.getInt("highScoreAlicech34", -999);

        if(ch34HighScore != -999)
        {
            ch34HighScoreText.setText("High score: " + String.valueOf(ch34HighScore));
            ch34RankText.setText("Rank: " + sharedPref.getString("highScoreRankAlicech34", "N/A"));
            ch34TitleText.setText(sharedPref.getString("highScoreTitleAlicech34", "N/A"));
        }

        TextView ch35HighScoreText = findViewById(R.id.ch35HighScore);
        TextView ch35RankText = findViewById(R.id.ch35Rank);
        TextView ch35TitleText = findViewById(R.id.ch35Title);

        int ch35HighScore = sharedPref.getInt("highScoreAlicech35", -999);

        if(ch35HighScore != -999)
        {
            ch35HighScoreText.setText("High score: " + String.valueOf(ch35HighScore));
            ch35RankText.setText("Rank: " + sharedPref.getString("highScoreRankAlicech35", "N/A"));
            ch35TitleText.setText(sharedPref.getString("highScoreTitleAlicech35", "N/A"));
        }

        TextView ch36HighScoreText = findViewById(R.id.ch36HighScore);
        TextView ch36RankText = findViewById(R.id.ch36Rank);
        TextView ch36TitleText = findViewById(R.id.ch36Title);

        int ch36HighScore = sharedPref.getInt("highScoreAlicech36", -999);

        if(ch36HighScore != -999)
        {
            ch36HighScoreText.setText("High score: " + String.valueOf(ch36HighScore));
            ch36RankText.setText("Rank: " + sharedPref.getString("highScoreRankAlicech36", "N/A"));
            ch36TitleText.setText(sharedPref.getString("highScoreTitleAlicech36", "N/A"));
        }

        TextView ch37HighScoreText = findViewById(R.id.ch37HighScore);
        TextView ch37RankText = findViewById(R.id.ch37Rank);
        TextView ch37TitleText = findViewById(R.id.ch37Title);

        int ch37HighScore = sharedPref.getInt("highScoreAlicech37", -999);

        if(ch37HighScore != -999)
        {
            ch37HighScoreText.setText("High score: " + String.valueOf(ch37HighScore));
            ch37RankText.setText("Rank: " + sharedPref.getString("highScoreRankAlicech37", "N/A"));
            ch37TitleText.setText(sharedPref.getString("highScoreTitleAlicech37", "N/A"));
        }

        TextView ch38HighScoreText = findViewById(R.id.ch38HighScore);
        TextView ch38RankText = findViewById(R.id.ch38Rank);
        TextView ch38TitleText = findViewById(R.id.ch38Title);

        int ch38HighScore = sharedPref.getInt("highScoreAlicech38", -999);

        if(ch38HighScore != -999)
        {
            ch38HighScoreText.setText("High score: " + String.valueOf(ch38HighScore));
            ch38RankText.setText("Rank: " + sharedPref.getString("highScoreRankAlicech38", "N/A"));
            ch38TitleText.setText(sharedPref.getString("highScoreTitleAlicech38", "N/A"));
        }

        TextView ch39HighScoreText = findViewById(R.id.ch39HighScore);
        TextView ch39RankText = findViewById(R.id.ch39Rank);
        TextView ch39TitleText = findViewById(R.id.ch39Title);

        int ch39HighScore = sharedPref.getInt("highScoreAlicech39", -999);

        if(ch39HighScore != -999)
        {
            ch39HighScoreText.setText("High score: " + String.valueOf(ch39HighScore));
            ch39RankText.setText("Rank: " + sharedPref.getString("highScoreRankAlicech39", "N/A"));
            ch39TitleText.setText(sharedPref.getString("highScoreTitleAlicech39", "N/A"));
        }

        TextView ch40HighScoreText = findViewById(R.id.ch40HighScore);
        TextView ch40RankText = findViewById(R.id.ch40Rank);
        TextView ch40TitleText = findViewById(R.id.ch40Title);

        int ch40HighScore = sharedPref.getInt("highScoreAlicech40", -999);

        if(ch40HighScore != -999)
        {
            ch40HighScoreText.setText("High score: " + String.valueOf(ch40HighScore));
            ch40RankText.setText("Rank: " + sharedPref.getString("highScoreRankAlicech40", "N/A"));
            ch40TitleText.setText(sharedPref.getString("highScoreTitleAlicech40", "N/A"));
        }

        TextView ch41HighScoreText = findViewById(R.id.ch41HighScore);
        TextView ch41RankText = findViewById(R.id.ch41Rank);
        TextView ch41TitleText = findViewById(R.id.ch41Title);

        int ch41HighScore = sharedPref.getInt("highScoreAlicech41", -999);

        if(ch41HighScore != -999)
        {
            ch41HighScoreText.setText("High score: " + String.valueOf(ch41HighScore));
            ch41RankText.setText("Rank: " + sharedPref.getString("highScoreRankAlicech41", "N/A"));
            ch41TitleText.setText(sharedPref.getString("highScoreTitleAlicech41", "N/A"));
        }

        TextView ch42HighScoreText = findViewById(R.id.ch42HighScore);
        TextView ch42RankText = findViewById(R.id.ch42Rank);
        TextView ch42TitleText = findViewById(R.id.ch42Title);

        int ch42HighScore = sharedPref.getInt("highScoreAlicech42", -999);

        if(ch42HighScore != -999)
        {
            ch42HighScoreText.setText("High score: " + String.valueOf(ch42HighScore));
            ch42RankText.setText("Rank: " + sharedPref.getString("highScoreRankAlicech42", "N/A"));
            ch42TitleText.setText(sharedPref.getString("highScoreTitleAlicech42", "N/A"));
        }

        TextView ch43HighScoreText = findViewById(R.id.ch43HighScore);
        TextView ch43RankText = findViewById(R.id.ch43Rank);
        TextView ch43TitleText = findViewById(R.id.ch43Title);

        int ch43HighScore = sharedPref.getInt("highScoreAlicech43", -999);

        if(ch43HighScore != -999)
        {
            ch43HighScoreText.setText("High score: " + String.valueOf(ch43HighScore));
            ch43RankText.setText("Rank: " + sharedPref.getString("highScoreRankAlicech43", "N/A"));
            ch43TitleText.setText(sharedPref.getString("highScoreTitleAlicech43", "N/A"));
        }

        TextView ch44HighScoreText = findViewById(R.id.ch44HighScore);
        TextView ch44RankText = findViewById(R.id.ch44Rank);
        TextView ch44TitleText = findViewById(R.id.ch44Title);

        int ch44HighScore = sharedPref.getInt("highScoreAlicech44", -999);

        if(ch44HighScore != -999)
        {
            ch44HighScoreText.setText("High score: " + String.valueOf(ch44HighScore));
            ch44RankText.setText("Rank: " + sharedPref.getString("highScoreRankAlicech44", "N/A"));
            ch44TitleText.setText(sharedPref.getString("highScoreTitleAlicech44", "N/A"));
        }

        TextView ch45HighScoreText = findViewById(R.id.ch45HighScore);
        TextView ch45RankText = findViewById(R.id.ch45Rank);
        TextView ch45TitleText = findViewById(R.id.ch45Title);

        int ch45HighScore = sharedPref.getInt("highScoreAlicech45", -999);

        if(ch45HighScore != -999)
        {
            ch45HighScoreText.setText("High score: " + String.valueOf(ch45HighScore));
            ch45RankText.setText("Rank: " + sharedPref.getString("highScoreRankAlicech45", "N/A"));
            ch45TitleText.setText(sharedPref.getString("highScoreTitleAlicech45", "N/A"));
        }

        TextView ch46HighScoreText = findViewById(R.id.ch46HighScore);
        TextView ch46RankText = findViewById(R.id.ch46Rank);
        TextView ch46TitleText = findViewById(R.id.ch46Title);

        int ch46HighScore = sharedPref.getInt("highScoreAlicech46", -999);

        if(ch46HighScore != -999)
        {
            ch46HighScoreText.setText("High score: " + String.valueOf(ch46HighScore));
            ch46RankText.setText("Rank: " + sharedPref.getString("highScoreRankAlicech46", "N/A"));
            ch46TitleText.setText(sharedPref.getString("highScoreTitleAlicech46", "N/A"));
        }

        TextView ch47HighScoreText = findViewById(R.id.ch47HighScore);
        TextView ch47RankText = findViewById(R.id.ch47Rank);
        TextView ch47TitleText = findViewById(R.id.ch47Title);

        int ch47HighScore = sharedPref.getInt("highScoreAlicech47", -999);

        if(ch47HighScore != -999)
        {
            ch47HighScoreText.setText("High score: " + String.valueOf(ch47HighScore));
            ch47RankText.setText("Rank: " + sharedPref.getString("highScoreRankAlicech47", "N/A"));
            ch47TitleText.setText(sharedPref.getString("highScoreTitleAlicech47", "N/A"));
        }

        TextView ch48HighScoreText = findViewById(R.id.ch48HighScore);
        TextView ch48RankText = findViewById(R.id.ch48Rank);
        TextView ch48TitleText = findViewById(R.id.ch48Title);

        int ch48HighScore = sharedPref.getInt("highScoreAlicech48", -999);

        if(ch48HighScore != -999)
        {
            ch48HighScoreText.setText("High score: " + String.valueOf(ch48HighScore));
            ch48RankText.setText("Rank: " + sharedPref.getString("highScoreRankAlicech48", "N/A"));
            ch48TitleText.setText(sharedPref.getString("highScoreTitleAlicech48", "N/A"));
        }

        TextView ch49HighScoreText = findViewById(R.id.ch49HighScore);
        TextView ch49RankText = findViewById(R.id.ch49Rank);
        TextView ch49TitleText = findViewById(R.id.ch49Title);

        int ch49HighScore = sharedPref.getInt("highScoreAlicech49", -999);

        if(ch49HighScore != -999)
        {
            ch49HighScoreText.setText("High score: " + String.valueOf(ch49HighScore));
            ch49RankText.setText("Rank: " + sharedPref.getString("highScoreRankAlicech49", "N/A"));
            ch49TitleText.setText(sharedPref.getString("highScoreTitleAlicech49", "N/A"));
        }

        TextView ch50HighScoreText = findViewById(R.id.ch50HighScore);
        TextView ch50RankText = findViewById(R.id.ch50Rank);
        TextView ch50TitleText = findViewById(R.id.ch50Title);

        int ch50HighScore = sharedPref.getInt("highScoreAlicech50", -999);

        if(ch50HighScore != -999)
        {
            ch50HighScoreText.setText("High score: " + String.valueOf(ch50HighScore));
            ch50RankText.setText("Rank: " + sharedPref.getString("highScoreRankAlicech50", "N/A"));
            ch50TitleText.setText(sharedPref.getString("highScoreTitleAlicech50", "N/A"));
        }

        TextView ch51HighScoreText = findViewById(R.id.ch51HighScore);
        TextView ch51RankText = findViewById(R.id.ch51Rank);
        TextView ch51TitleText = findViewById(R.id.ch51Title);

        int ch51HighScore = sharedPref.getInt("highScoreAlicech51", -999);

        if(ch51HighScore != -999)
        {
            ch51HighScoreText.setText("High score: " + String.valueOf(ch51HighScore));
            ch51RankText.setText("Rank: " + sharedPref.getString("highScoreRankAlicech51", "N/A"));
            ch51TitleText.setText(sharedPref.getString("highScoreTitleAlicech51", "N/A"));
        }

        TextView ch52HighScoreText = findViewById(R.id.ch52HighScore);
        TextView ch52RankText = findViewById(R.id.ch52Rank);
        TextView ch52TitleText = findViewById(R.id.ch52Title);

        int ch52HighScore = sharedPref.getInt("highScoreAlicech52", -999);

        if(ch52HighScore != -999)
        {
            ch52HighScoreText.setText("High score: " + String.valueOf(ch52HighScore));
            ch52RankText.setText("Rank: " + sharedPref.getString("highScoreRankAlicech52", "N/A"));
            ch52TitleText.setText(sharedPref.getString("highScoreTitleAlicech52", "N/A"));
        }

        TextView ch53HighScoreText = findViewById(R.id.ch53HighScore);
        TextView ch53RankText = findViewById(R.id.ch53Rank);
        TextView ch53TitleText = findViewById(R.id.ch53Title);

        int ch53HighScore = sharedPref.getInt("highScoreAlicech53", -999);

        if(ch53HighScore != -999)
        {
            ch53HighScoreText.setText("High score: " + String.valueOf(ch53HighScore));
            ch53RankText.setText("Rank: " + sharedPref.getString("highScoreRankAlicech53", "N/A"));
            ch53TitleText.setText(sharedPref.getString("highScoreTitleAlicech53", "N/A"));
        }

        TextView ch54HighScoreText = findViewById(R.id.ch54HighScore);
        TextView ch54RankText = findViewById(R.id.ch54Rank);
        TextView ch54TitleText = findViewById(R.id.ch54Title);

        int ch54HighScore = sharedPref.getInt("highScoreAlicech54", -999);

        if(ch54HighScore != -999)
        {
            ch54HighScoreText.setText("High score: " + String.valueOf(ch54HighScore));
            ch54RankText.setText("Rank: " + sharedPref.getString("highScoreRankAlicech54", "N/A"));
            ch54TitleText.setText(sharedPref.getString("highScoreTitleAlicech54", "N/A"));
        }

        TextView ch55HighScoreText = findViewById(R.id.ch55HighScore);
        TextView ch55RankText = findViewById(R.id.ch55Rank);
        TextView ch55TitleText = findViewById(R.id.ch55Title);

        int ch55HighScore = sharedPref.getInt("highScoreAlicech55", -999);

        if(ch55HighScore != -999)
        {
            ch55HighScoreText.setText("High score: " + String.valueOf(ch55HighScore));
            ch55RankText.setText("Rank: " + sharedPref.getString("highScoreRankAlicech55", "N/A"));
            ch55TitleText.setText(sharedPref.getString("highScoreTitleAlicech55", "N/A"));
        }

        TextView ch56HighScoreText = findViewById(R.id.ch56HighScore);
        TextView ch56RankText = findViewById(R.id.ch56Rank);
        TextView ch56TitleText = findViewById(R.id.ch56Title);

        int ch56HighScore = sharedPref.getInt("highScoreAlicech56", -999);

        if(ch56HighScore != -999)
        {
            ch56HighScoreText.setText("High score: " + String.valueOf(ch56HighScore));
            ch56RankText.setText("Rank: " + sharedPref.getString("highScoreRankAlicech56", "N/A"));
            ch56TitleText.setText(sharedPref.getString("highScoreTitleAlicech56", "N/A"));
        }

        TextView ch57HighScoreText = findViewById(R.id.ch57HighScore);
        TextView ch57RankText = findViewById(R.id.ch57Rank);
        TextView ch57TitleText = findViewById(R.id.ch57Title);

        int ch57HighScore = sharedPref.getInt("highScoreAlicech57", -999);

        if(ch57HighScore != -999)
        {
            ch57HighScoreText.setText("High score: " + String.valueOf(ch57HighScore));
            ch57RankText.setText("Rank: " + sharedPref.getString("highScoreRankAlicech57", "N/A"));
            ch57TitleText.setText(sharedPref.getString("highScoreTitleAlicech57", "N/A"));
        }

        TextView ch58HighScoreText = findViewById(R.id.ch58HighScore);
        TextView ch58RankText = findViewById(R.id.ch58Rank);
        TextView ch58TitleText = findViewById(R.id.ch58Title);

        int ch58HighScore = sharedPref.getInt("highScoreAlicech58", -999);

        if(ch58HighScore != -999)
        {
            ch58HighScoreText.setText("High score: " + String.valueOf(ch58HighScore));
            ch58RankText.setText("Rank: " + sharedPref.getString("highScoreRankAlicech58", "N/A"));
            ch58TitleText.setText(sharedPref.getString("highScoreTitleAlicech58", "N/A"));
        }

        TextView ch59HighScoreText = findViewById(R.id.ch59HighScore);
        TextView ch59RankText = findViewById(R.id.ch59Rank);
        TextView ch59TitleText = findViewById(R.id.ch59Title);

        int ch59HighScore = sharedPref.getInt("highScoreAlicech59", -999);

        if(ch59HighScore != -999)
        {
            ch59HighScoreText.setText("High score: " + String.valueOf(ch59HighScore));
            ch59RankText.setText("Rank: " + sharedPref.getString("highScoreRankAlicech59", "N/A"));
            ch59TitleText.setText(sharedPref.getString("highScoreTitleAlicech59", "N/A"));
        }

        TextView ch60HighScoreText = findViewById(R.id.ch60HighScore);
        TextView ch60RankText = findViewById(R.id.ch60Rank);
        TextView ch60TitleText = findViewById(R.id.ch60Title);

        int ch60HighScore = sharedPref.getInt("highScoreAlicech60", -999);

        if(ch60HighScore != -999)
        {
            ch60HighScoreText.setText("High score: " + String.valueOf(ch60HighScore));
            ch60RankText.setText("Rank: " + sharedPref.getString("highScoreRankAlicech60", "N/A"));
            ch60TitleText.setText(sharedPref.getString("highScoreTitleAlicech60", "N/A"));
        }

        TextView ch61HighScoreText = findViewById(R.id.ch61HighScore);
        TextView ch61RankText = findViewById(R.id.ch61Rank);
        TextView ch61TitleText = findViewById(R.id.ch61Title);

        int ch61HighScore = sharedPref.getInt("highScoreAlicech61", -999);

        if(ch61HighScore != -999)
        {
            ch61HighScoreText.setText("High score: " + String.valueOf(ch61HighScore));
            ch61RankText.setText("Rank: " + sharedPref.getString("highScoreRankAlicech61", "N/A"));
            ch61TitleText.setText(sharedPref.getString("highScoreTitleAlicech61", "N/A"));
        }

        TextView ch62HighScoreText = findViewById(R.id.ch62HighScore);
        TextView ch62RankText = findViewById(R.id.ch62Rank);
        TextView ch62TitleText = findViewById(R.id.ch62Title);

        int ch62HighScore = sharedPref.getInt("highScoreAlicech62", -999);

        if(ch62HighScore != -999)
        {
            ch62HighScoreText.setText("High score: " + String.valueOf(ch62HighScore));
            ch62RankText.setText("Rank: " + sharedPref.getString("highScoreRankAlicech62", "N/A"));
            ch62TitleText.setText(sharedPref.getString("highScoreTitleAlicech62", "N/A"));
        }

        TextView ch63HighScoreText = findViewById(R.id.ch63HighScore);
        TextView ch63RankText = findViewById(R.id.ch63Rank);
        TextView ch63TitleText = findViewById(R.id.ch63Title);

        int ch63HighScore = sharedPref.getInt("highScoreAlicech63", -999);

        if(ch63HighScore != -999)
        {
            ch63HighScoreText.setText("High score: " + String.valueOf(ch63HighScore));
            ch63RankText.setText("Rank: " + sharedPref.getString("highScoreRankAlicech63", "N/A"));
            ch63TitleText.setText(sharedPref.getString("highScoreTitleAlicech63", "N/A"));
        }

        // Part 64 is the last part read. A score saved under a higher part number is stored but
        // never shown on this screen.
        TextView ch64HighScoreText = findViewById(R.id.ch64HighScore);
        TextView ch64RankText = findViewById(R.id.ch64Rank);
        TextView ch64TitleText = findViewById(R.id.ch64Title);

        int ch64HighScore = sharedPref.getInt("highScoreAlicech64", -999);

        if(ch64HighScore != -999)
        {
            // The score, rank and title are each read with their own key, so they may come from
            // different saves if the writer updates them separately. This code does not check that
            // they match.
            ch64HighScoreText.setText("High score: " + String.valueOf(ch64HighScore));
            ch64RankText.setText("Rank: " + sharedPref.getString("highScoreRankAlicech64", "N/A"));
            ch64TitleText.setText(sharedPref.getString("highScoreTitleAlicech64", "N/A"));
        }
    }
}
