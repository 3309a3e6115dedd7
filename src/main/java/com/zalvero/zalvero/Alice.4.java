package com.zalvero.zalvero;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TableRow;
import android.widget.TextView;
import androidx.appcompat.app.AppCompatActivity;
import com.anjlab.android.iab.v3.BillingProcessor;
import com.google.firebase.analytics.FirebaseAnalytics;
import java.util.HashMap;

/**
 * Activity for the Alice chapters. It builds the end-of-chapter scoreboard and keeps points,
 * coins, luck, tips and high scores in the "MyPrefsFile" preferences, which every method here
 * opens in private mode (0).
 */
public class Alice extends AppCompatActivity implements BillingProcessor.IBillingHandler {
	private FirebaseAnalytics mFirebaseAnalytics;
	int dCool = 0;
	boolean showAdMobAds;
	int dLife;
	boolean bShowTotals;
	String strCurrentVolume;
	int dDeaths_ch2;
	int dDeaths_ch3;
	int dDeaths_ch4;

	/**
	 * Chapters 2 to 4 differ only in rank titles, thresholds and the death counter. Thresholds
	 * must run from highest to lowest, because ShowScoreBoard takes the first rank whose minimum
	 * the total reaches.
	 */
	public void ShowStatsCH2() {
		closeAllUI();
		LinearLayout statsLayout = (LinearLayout) findViewById(R.id.layScoreBoard);
		statsLayout.setVisibility(View.VISIBLE);

		ScoreBoard2 sb1 = new ScoreBoard2("DAAANG! Top Rank! Nice choices!", 350, true);
		ScoreBoard2 sb2 = new ScoreBoard2("Scourge to Demonkind", 280, true);
		ScoreBoard2 sb3 = new ScoreBoard2("Not Just a Pretty Face", 200, true);
		ScoreBoard2 sb4 = new ScoreBoard2("Barely Alive", 50, true);
		ScoreBoard2 sb5 = new ScoreBoard2("Alice of DumbAssland", 0, true);

		ShowScoreBoard(
				new ScoringStat("Cool", dCool, 30, true),
				new ScoringStat("Life", dLife, 10, true),
				new ScoringStat("", 0, 0, false),
				new ScoringStat("", 0, 0, false),
				sb1, sb2, sb3, sb4, sb5,
				"End of the chapter! Well played.",
				dDeaths_ch2, true);
	}

	public void ShowStatsCH3() {
		closeAllUI();
		LinearLayout statsLayout = (LinearLayout) findViewById(R.id.layScoreBoard);
		statsLayout.setVisibility(View.VISIBLE);

		ScoreBoard2 sb1 = new ScoreBoard2("DAAANG! Top Rank! Nice choices!", 380, true);
		ScoreBoard2 sb2 = new ScoreBoard2("Scourge to Demonkind", 280, true);
		ScoreBoard2 sb3 = new ScoreBoard2("Not Just a Pretty Face", 150, true);
		ScoreBoard2 sb4 = new ScoreBoard2("Barely Alive", 50, true);
		ScoreBoard2 sb5 = new ScoreBoard2("Alice of DumbAssland", 0, true);

		ShowScoreBoard(
				new ScoringStat("Cool", dCool, 30, true),
				new ScoringStat("Life", dLife, 10, true),
				new ScoringStat("", 0, 0, false),
				new ScoringStat("", 0, 0, false),
				sb1, sb2, sb3, sb4, sb5,
				"End of the chapter! Well played.",
				dDeaths_ch3, true);
	}

	public void ShowStatsCH4() {

		closeAllUI();
		LinearLayout statsLayout = (LinearLayout) findViewById(R.id.layScoreBoard);
		statsLayout.setVisibility(View.VISIBLE);

		ScoreBoard2 sb1 = new ScoreBoard2("DAAANG! Top Rank! Nice choices!", 580, true);
		ScoreBoard2 sb2 = new ScoreBoard2("Cooler Than Most Princesses", 450, true);
		ScoreBoard2 sb3 = new ScoreBoard2("Not Bad", 300, true);
		ScoreBoard2 sb4 = new ScoreBoard2("Klutzy Elephant", 100, true);
		ScoreBoard2 sb5 = new ScoreBoard2("Snow Brown Pile of Poo", 0, true);

		ShowScoreBoard(
				new ScoringStat("Cool", dCool, 30, true),
				new ScoringStat("Life", dLife, 10, true),
				new ScoringStat("", 0, 0, false),
				new ScoringStat("", 0, 0, false),
				sb1, sb2, sb3, sb4, sb5,
				"End of the chapter! Well played.",
				dDeaths_ch4, true);
	}

	/**
	 * Chapter 5 has no scored stats. It shows only the end message and the next button.
	 */
	public void ShowStatsCH5() {
		ShowCutSceneEnd("End of the chapter!");
	}

	public void ShowCutSceneEnd(String strEnd) {

		closeAllUI();
		LinearLayout statsLayout = (LinearLayout) findViewById(R.id.layScoreBoard);
		statsLayout.setVisibility(View.VISIBLE);
		// The trailing newline is added so the message ends on its own line.
		strEnd += "\n";

		TextView txtEnd = ((TextView) findViewById(R.id.txtScoreBoardMsg));
		txtEnd.setText(strEnd);

		LinearLayout layScoreBoardLevels = (LinearLayout) findViewById(R.id.layScoreBoard2);
		layScoreBoardLevels.setVisibility(View.GONE);

		ShowNextButton(true);

		// This is the same reward key that EditScoreVolumeComplete grants on a first completion,
		// so both end paths can award it.
		CheckReward(strCurrentVolume + "_alice_done");

		ScrollView scroll = (ScrollView) findViewById(R.id.scrollView1);
		scroll.scrollTo(0, 0);

	}

	/**
	 * Passing false does nothing. With true, the next-volume button always ends up VISIBLE.
	 */
	private void ShowNextButton(boolean blBlowAway) {

		if (blBlowAway) {
			Button btnNext = (Button) findViewById(R.id.button_next_volume);
			btnNext.setVisibility(View.GONE);
			btnNext.setVisibility(View.VISIBLE);

		}
	}

	private void UpdateScoreboard() {

		SharedPreferences settings = getSharedPreferences("MyPrefsFile", 0);
		int dPoints = settings.getInt("points", 0);
		int dCoins = settings.getInt("coins", 0);
		int dLuck = settings.getInt("luck", 0);
		TextView tv1 = (TextView) findViewById(R.id.txtSCPoints);
		String strC = " " + dPoints;
		strC += "  total";
		tv1.setText(strC);

		// Premium players have no use for coins, so the coin container is hidden and its text is
		// left as it was.
		boolean blPremium = settings.getBoolean("premium", false);
		if (blPremium) {
			View layC = findViewById(R.id.sb_coin_container);
			layC.setVisibility(View.GONE);
		} else {
			TextView tv2 = (TextView) findViewById(R.id.txtSBCoins);
			String strC_2 = " " + dCoins;
			strC_2 += "  total";
			tv2.setText(strC_2);

		}

		TextView tv3 = (TextView) findViewById(R.id.txtSBLuck);
		String strC_3 = " " + dLuck;
		strC_3 += "  total";
		tv3.setText(strC_3);

	}

	private void ShowScoreBoard(ScoringStat s1, ScoringStat s2, ScoringStat s3, ScoringStat s4,
								ScoreBoard2 sb1, ScoreBoard2 sb2, ScoreBoard2 sb3, ScoreBoard2 sb4, ScoreBoard2 sb5,
								String strStatMessage, int deaths, boolean nextButton) {
		int total = 0;

		// This stays false while the board is being filled and is set to true only at the end of
		// the method.
		bShowTotals = false;
		UpdateScoreboard();

		Button btnRestart = (Button) findViewById(R.id.button_start_over);
		btnRestart.setBackgroundColor(Color.DKGRAY);

		LinearLayout layScoreBoard = (LinearLayout) findViewById(R.id.layScoreBoard);

		TextView txt1 = null;
		TextView txt1Mult = null;
		TextView txt1Total = null;
		TextView txtTitle1 = null;

		if (s1.showStat) {
			txt1 = (TextView) layScoreBoard.findViewById(R.id.txtFirstScore);
			txt1Mult = (TextView) layScoreBoard.findViewById(R.id.txtFirstScoreMult);
			txt1Total = (TextView) layScoreBoard.findViewById(R.id.txtFirstScoreTotal);
			txtTitle1 = (TextView) layScoreBoard.findViewById(R.id.txtFirstScoreTitle);
			String strMult1 = "x " + s1.multiplier;
			txt1Mult.setText(strMult1);
			txt1.setText(String.valueOf(s1.value));
			// Each shown row contributes value x multiplier. For example, Cool 12 x 30 = 360 plus
			// Life 3 x 10 = 30 gives a total of 390, which reaches the 350 top rank in chapter 2.
			// Rows with showStat false add nothing.
			int nExpInput = s1.value * s1.multiplier;
			total += nExpInput;
			txt1Total.setText(String.valueOf(nExpInput));
			txtTitle1.setText(s1.name);
			TableRow tr1 = (TableRow) layScoreBoard.findViewById(R.id.rowFirstScore);
			tr1.setVisibility(View.VISIBLE);

		} else {

			TableRow tr1 = (TableRow) layScoreBoard.findViewById(R.id.rowFirstScore);
			tr1.setVisibility(View.GONE);

		}

		TextView txt2 = null;
		TextView txt2Mult = null;
		TextView txt2Total = null;
		TextView txtTitle2 = null;


		if (s2.showStat) {
			txt2 = (TextView) layScoreBoard.findViewById(R.id.txtSecondScore);
			txt2Mult = (TextView) layScoreBoard.findViewById(R.id.txtSecondScoreMult);
			txt2Total = (TextView) layScoreBoard.findViewById(R.id.txtSecondScoreTotal);
			txtTitle2 = (TextView) layScoreBoard.findViewById(R.id.txtSecondScoreTitle);
			String strMult2 = "x " + s2.multiplier;
			txt2Mult.setText(strMult2);
			txt2.setText(String.valueOf(s2.value));
			int nCoolTotal = s2.value * s2.multiplier;
			total += nCoolTotal;
			txt2Total.setText(String.valueOf(nCoolTotal));
			txtTitle2.setText(s2.name);
			TableRow tr2 = (TableRow) layScoreBoard.findViewById(R.id.rowSecondScore);
			tr2.setVisibility(View.VISIBLE);

		} else {

			TableRow tr2 = (TableRow) layScoreBoard.findViewById(R.id.rowSecondScore);
			tr2.setVisibility(View.GONE);

		}

		TextView txt3 = null;
		TextView txt3Mult = null;
		TextView txt3Total = null;
		TextView txtTitle3 = null;


		if (s3.showStat) {
			txt3 = (TextView) layScoreBoard.findViewById(R.id.txtThirdScore);
			txt3Mult = (TextView) layScoreBoard.findViewById(R.id.txtThirdScoreMult);
			txt3Total = (TextView) layScoreBoard.findViewById(R.id.txtThirdScoreTotal);
			txtTitle3 = (TextView) layScoreBoard.findViewById(R.id.txtThirdScoreTitle);
			String strMult3 = "x " + s3.multiplier;
			txt3Mult.setText(strMult3);
			txt3.setText(String.valueOf(s3.value));
			int nSanityTotal = s3.value * s3.multiplier;
			total += nSanityTotal;
			txt3Total.setText(String.valueOf(nSanityTotal));
			txtTitle3.setText(s3.name);
			TableRow tr3 = (TableRow) layScoreBoard.findViewById(R.id.rowThirdScore);
			tr3.setVisibility(View.VISIBLE);

		} else {

			TableRow tr3 = (TableRow) layScoreBoard.findViewById(R.id.rowThirdScore);
			tr3.setVisibility(View.GONE);
		}

		TextView txt4 = null;
		TextView txt4Mult = null;
		TextView txt4Total = null;
		TextView txtTitle4 = null;


		if (s4.showStat) {
			txt4 = (TextView) layScoreBoard.findViewById(R.id.txtFourthScore);
			txt4Mult = (TextView) layScoreBoard.findViewById(R.id.txtFourthScoreMult);
			txt4Total = (TextView) layScoreBoard.findViewById(R.id.txtFourthScoreTotal);
			txtTitle4 = (TextView) layScoreBoard.findViewById(R.id.txtFourthScoreTitle);
			String strMult4 = "x " + s4.multiplier;
			txt4Mult.setText(strMult4);
			txt4.setText(String.valueOf(s4.value));
			int nSanityTotal = s4.value * s4.multiplier;
			total += nSanityTotal;
			txt4Total.setText(String.valueOf(nSanityTotal));
			txtTitle4.setText(s4.name);
			TableRow tr4 = (TableRow) layScoreBoard.findViewById(R.id.rowFourthScore);
			tr4.setVisibility(View.VISIBLE);

		} else {

			TableRow tr4 = (TableRow) layScoreBoard.findViewById(R.id.rowFourthScore);
			tr4.setVisibility(View.GONE);

		}
		TextView txtFinal = (TextView) layScoreBoard.findViewById(R.id.txtFinalTotal);
		txtFinal.setText(String.valueOf(total));

		TextView txtL1 = (TextView) layScoreBoard.findViewById(R.id.txtLevel1);
		TextView txtL1S = (TextView) layScoreBoard.findViewById(R.id.txtLevel1Score);
		TextView txtL2 = (TextView) layScoreBoard.findViewById(R.id.txtLevel2);
		TextView txtL2S = (TextView) layScoreBoard.findViewById(R.id.txtLevel2Score);
		TextView txtL3 = (TextView) layScoreBoard.findViewById(R.id.txtLevel3);
		TextView txtL3S = (TextView) layScoreBoard.findViewById(R.id.txtLevel3Score);
		TextView txtL4 = (TextView) layScoreBoard.findViewById(R.id.txtLevel4);
		TextView txtL4S = (TextView) layScoreBoard.findViewById(R.id.txtLevel4Score);
		TextView txtL5 = (TextView) layScoreBoard.findViewById(R.id.txtLevel5);
		TextView txtL5S = (TextView) layScoreBoard.findViewById(R.id.txtLevel5Score);

		txtL1.setText(sb1.title);
		// Ranks 1 to 4 are labelled with their minimum followed by "+", for example "350+".
		String strCurS = String.valueOf(sb1.minValue) + "+";
		txtL1S.setText(strCurS);
		txtL2.setText(sb2.title);
		strCurS = String.valueOf(sb2.minValue) + "+";
		txtL2S.setText(strCurS);
		txtL3.setText(sb3.title);
		strCurS = String.valueOf(sb3.minValue) + "+";
		txtL3S.setText(strCurS);
		txtL4.setText(sb4.title);
		strCurS = String.valueOf(sb4.minValue) + "+";
		txtL4S.setText(strCurS);
		txtL5.setText(sb5.title);
		// The last rank is shown as "below the 4th rank's minimum" because it covers every total
		// under that value. sb5.minValue is never displayed or compared.
		strCurS = "< " + String.valueOf(sb4.minValue);
		txtL5S.setText(strCurS);


		// clear the highlight on all rank rows
		((TableRow) layScoreBoard.findViewById(R.id.row1)).setBackgroundColor(Color.TRANSPARENT);


		TableRow row1 = (TableRow) layScoreBoard.findViewById(R.id.row1);
		TableRow row2 = (TableRow) layScoreBoard.findViewById(R.id.row2);
		TableRow row3 = (TableRow) layScoreBoard.findViewById(R.id.row3);
		TableRow row4 = (TableRow) layScoreBoard.findViewById(R.id.row4);
		TableRow row5 = (TableRow) layScoreBoard.findViewById(R.id.row5);


		row1.setBackgroundColor(Color.TRANSPARENT);
		row2.setBackgroundColor(Color.TRANSPARENT);
		row3.setBackgroundColor(Color.TRANSPARENT);
		row4.setBackgroundColor(Color.TRANSPARENT);
		row5.setBackgroundColor(Color.TRANSPARENT);

		// The rows for ranks 1 and 2 are always visible. Only rows 3 to 5 can be hidden, and this
		// method never makes them visible again.
		if (!sb3.show) {
			TableRow row5_s = (TableRow) layScoreBoard.findViewById(R.id.row3);
			row5_s.setVisibility(View.GONE);
		}
		if (!sb4.show) {
			TableRow row5_s = (TableRow) layScoreBoard.findViewById(R.id.row4);
			row5_s.setVisibility(View.GONE);
		}
		if (!sb5.show) {
			TableRow row6_s = (TableRow) layScoreBoard.findViewById(R.id.row5);
			row6_s.setVisibility(View.GONE);
		}

		String strRank = "";
		String strRankTitle = "";

		// The checks run from the top rank down, and the first match wins. Any total below
		// sb4.minValue, including a negative one, falls to 5th.
		if (total >= sb1.minValue) {
			// high rank
			TableRow row = (TableRow) layScoreBoard.findViewById(R.id.row1);
			row.setBackgroundColor(0xff007711);

			strRankTitle = sb1.title;
			strRank = "Highest rank!";

		} else if (total >= sb2.minValue) {
			// 2nd
			TableRow row = (TableRow) layScoreBoard.findViewById(R.id.row2);
			row.setBackgroundColor(0xff007711);

			strRankTitle = sb2.title;
			strRank = "2nd";

		} else if (total >= sb3.minValue) {
			// 3rd
			TableRow row = (TableRow) layScoreBoard.findViewById(R.id.row3);
			row.setBackgroundColor(0xff007711);



			strRankTitle = sb3.title;
			strRank = "3rd";

		} else if (total >= sb4.minValue) {
			// 4th
			TableRow row = (TableRow) layScoreBoard.findViewById(R.id.row4);
			row.setBackgroundColor(0xff007711);

			strRankTitle = sb4.title;
			strRank = "4th";

		} else {
			// 5th
			TableRow row = (TableRow) layScoreBoard.findViewById(R.id.row5);
			row.setBackgroundColor(0xff007711);



			strRankTitle = sb5.title;
			strRank = "5th";
		}

		// Produces text like "End of the chapter! Well played. Your total score is 390 earning you
		// the rank of...". The rank title itself goes into a separate view.
		strStatMessage += " Your total score is ";
		strStatMessage += String.valueOf(total);
		strStatMessage += " earning you the rank of...";

		String strStatMsgDeaths = "Total deaths playing this chapter: ";
		strStatMsgDeaths += deaths;

		// With zero deaths, the count message is replaced entirely rather than showing "0".
		if (deaths == 0) {
			strStatMsgDeaths = "No deaths for this chapter!";
		}

		TextView txtEnd = ((TextView) findViewById(R.id.txtScoreBoardMsg));
		txtEnd.setText(strStatMessage);
		TextView txtEnd2 = ((TextView) findViewById(R.id.txtRankTitle));
		txtEnd2.setText(strRankTitle);
		TextView txtTip = ((TextView) findViewById(R.id.txtDeathsMessage));
		txtTip.setText(strStatMsgDeaths);


		if (nextButton) {

			ShowNextButton(true);
		}


		// save high score info
		CheckAndSaveHighScore(total, strRank, strRankTitle);

		// Once ratings have been shown, the rating plug and its button stay hidden on every later
		// scoreboard.
		if (RatingsHaveBeenShown()) {
			TextView txtShamelessStatMessage = (TextView) layScoreBoard.findViewById(R.id.txtStatMsgEndShamelessPlug);
			txtShamelessStatMessage.setVisibility(View.GONE);

			Button btnRate = (Button) layScoreBoard.findViewById(R.id.button_prompt_for_rating);
			btnRate.setVisibility(View.GONE);
		}


		SharedPreferences settings = getSharedPreferences("MyPrefsFile", 0);

		HashMap<String, String> params = new HashMap<String, String>();
		params.put(strCurrentVolume, String.valueOf(total));
		// record current coins and luck!
		int dCoins = settings.getInt("coins", 0);
		int dLuck = settings.getInt("luck", 0);
		HashMap<String, String> paramsCoins = new HashMap<String, String>();
		paramsCoins.put(strCurrentVolume, String.valueOf(dCoins));
		HashMap<String, String> paramsLuck = new HashMap<String, String>();
		paramsLuck.put(strCurrentVolume, String.valueOf(dLuck));

		// count how many books have been finished
		int iTotalBooksFinished = settings.getInt("iTotalBooksFinished", 0);
		// This counter goes up on every scoreboard display, so replaying a chapter counts again.
		iTotalBooksFinished = iTotalBooksFinished + 1;
		settings.edit().putInt("iTotalBooksFinished", iTotalBooksFinished).apply();



		ScrollView scroll = (ScrollView) findViewById(R.id.scrollView1);
		scroll.scrollTo(0, 0);

		bShowTotals = true;
	}

	private String getTip() {
		SharedPreferences settings = getSharedPreferences("MyPrefsFile", 0);
		// Tips start at 1 and the stored index advances on every call. Once it passes 3, the text
		// is "Tip: nothing".
		int iTip = settings.getInt("iTip", 1);

		String strTip = "nothing";
		if (iTip == 1) {
			strTip = "Tap the screen to hide/show the menu banner at the top. It's nice to read with a full screen!";
		} else if (iTip == 2) {
			strTip = "When you make choices, think about what's in the character's best interest, not yours. What do they want? Given their personality and abilities, will this choice work?";
		} else if (iTip == 3) {
			strTip = "Want to try a white background with black text? Tired of sound? Go to 'Settings' in the main menu.";
		}

		iTip = iTip + 1;
		settings.edit().putInt("iTip", iTip).apply();

		return "Tip: " + strTip;
	}

	private void CheckFinalStats() {
		// Only exactly 1 life left earns this reward. Zero does not.
		if (dLife == 1) {
			CheckReward("deaths_door");
		}
	}

	private void CheckAndSaveHighScore(int score, String strRank, String strRankTitle) {
		SharedPreferences settings = getSharedPreferences("MyPrefsFile", 0);

		//need to use a specific key per volume
		int highScore = settings.getInt("highScoreAlice" + strCurrentVolume, -999);

		// Only a strictly higher score is saved. A tie leaves the stored title, rank and score
		// unchanged.
		if (score > highScore) {
			String highSRank = strRank;

			// "moving_on_up" is granted only when an earlier score existed, never on the first
			// completion.
			if (highScore != -999) {
				// they set a new high score, and have played before

				CheckReward("moving_on_up");

			}

			// The per-volume flag limits this to the first time the top rank is reached in the
			// volume. The no-restart rewards depend on the restart count saved for that volume.
			if (strRank.contains("Highest rank!") && !settings.getBoolean(strCurrentVolume + "_highest_rank", false)) {
				CheckReward(strCurrentVolume + "_highest_rank");

				// number of restarts this volume
				int dCurRestarts = settings.getInt(strCurrentVolume + "_restarts", 0);
				if (dCurRestarts == 0) {
					CheckReward("no_restarts_1");
					CheckReward("no_restarts_2");
					CheckReward("no_restarts_3");
				}
			}

			// The title, rank and score are kept under matching per-volume keys, so they must be
			// written together.
			settings.edit().putString("highScoreTitleAlice" + strCurrentVolume, strRankTitle).apply();
			settings.edit().putString("highScoreRankAlice" + strCurrentVolume, highSRank).apply();
			settings.edit().putInt("highScoreAlice" + strCurrentVolume, score).apply();

			TextView txtHighScore = (TextView) findViewById(R.id.txtStatHighScore);
			txtHighScore.setVisibility(View.VISIBLE);
			txtHighScore.setText("New high score!");

		}


		// This receives the score stored before this run, not the new one, so -999 here means this
		// is the first completion.
		EditScoreVolumeComplete(highScore);

	}


	public void EditScoreVolumeComplete(int highScore) {

		// The completion reward and the analytics event happen only on a volume's first
		// completion. In this branch, ending_score is the -999 sentinel.
		if (highScore == -999) {
			CheckReward(strCurrentVolume + "_alice_done");

			SharedPreferences settings = getSharedPreferences("MyPrefsFile", 0);
			int dCoins = settings.getInt("coins", 0);
			int dLuck = settings.getInt("luck", 0);
			int dHScore = highScore;

			Bundle bundle = new Bundle();
			bundle.putInt("ending_coins", dCoins);
			bundle.putInt("ending_luck", dLuck);
			bundle.putInt("ending_score", dHScore);

			String strEvent = strCurrentVolume + "_alice_first_done";
			mFirebaseAnalytics.logEvent(strEvent, bundle);

		}

	}

	void EditPoints(int dPoints, boolean blAdd) {

		//pass true to add or false to subtract.
		SharedPreferences settings = getSharedPreferences("MyPrefsFile", 0);
		String strKey = "points";
		// Book 2 keeps its points under "points2". UpdateScoreboard reads only "points".
		int iCurBook = ReturnCurrentBook();
		if (iCurBook == 2) {
			strKey = "points2";
		}

		int dOldPoints = settings.getInt(strKey, 0);
		// There is no lower bound, so subtracting can take the stored value below zero. The same
		// holds for EditCoins and EditLuck.
		if (blAdd) {
			dOldPoints += dPoints;
		} else {
			dOldPoints -= dPoints;
		}

		settings.edit().putInt(strKey, dOldPoints).apply();

	}

	void EditCoins(int dPoints, boolean blAdd) {

		//pass true to add or false to subtract.
		SharedPreferences settings = getSharedPreferences("MyPrefsFile", 0);
		int dOldPoints = settings.getInt("coins", 0);
		if (blAdd) {
			dOldPoints += dPoints;
		} else {
			dOldPoints -= dPoints;
		}

		settings.edit().putInt("coins", dOldPoints).apply();

		// The coin sound plays for both adding and subtracting.
		StartSoundEffect("coins");

	}

	public void RemoveAds() {
		showAdMobAds = false;
	}

	public void ConvertCoinsToLuck() {

		SharedPreferences settings = getSharedPreferences("MyPrefsFile", 0);
		int dCoins = settings.getInt("coins", 0);

		// Zero or negative coins are left untouched and only the "no coins" notice is shown.
		if (dCoins > 0) {

			// now add to luck
			int dLuck = settings.getInt("luck", 0);
			// Luck is written before coins are cleared. The message recovers the earlier luck as
			// dLuck - dCoins. For example, 40 coins and 15 luck give "existing 15 Luck" and "total
			// of 55 Luck".
			dLuck = dLuck + dCoins;
			settings.edit().putInt("luck", dLuck).apply();

			// erase coins!
			settings.edit().putInt("coins", 0).apply();



			String strMessage = "Converted your Coins to Luck!";
			String strMessageBody = "Now that you have upgraded, you have no use for coins. We added your " + dCoins + " Coins to your existing " + (dLuck - dCoins) + " Luck for a new total of " + dLuck + " Luck!";
			String strIcon = "tiny_icon";

			SimpleAlertNotification(strMessage, strMessageBody, strIcon);

			StartSoundEffect("unicorn_sound");


		} else {


			String strMessage = "No coins to convert!";
			String strMessageBody = "We wanted to convert your coins to luck, but you didn't have any coins to convert. ):";
			String strIcon = "tiny_icon";

			SimpleAlertNotification(strMessage, strMessageBody, strIcon);

		}

	}

	void EditLuck(int dPoints, boolean blAdd) {

		//pass true to add or false to subtract.
		SharedPreferences settings = getSharedPreferences("MyPrefsFile", 0);
		int dOldPoints = settings.getInt("luck", 0);
		if (blAdd) {
			dOldPoints += dPoints;
		} else {
			dOldPoints -= dPoints;
		}

		settings.edit().putInt("luck", dOldPoints).apply();

	}

}
