package com.zalvero.zalvero;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.net.Uri;
import android.util.Log;
import android.view.View;
import android.widget.TextView;
import androidx.appcompat.app.AppCompatActivity;
import com.anjlab.android.iab.v3.BillingProcessor;

/**
 * Implements IBillingHandler so billing callbacks from BillingProcessor are delivered to this
 * activity.
 */
public class Paladins extends AppCompatActivity implements BillingProcessor.IBillingHandler {

	/**
	 * Holds a volume id such as "ch7" or "book_2", persisted under the "strCurrentVolumePaladins"
	 * key. startOver("nextChapter") needs the "ch"+digits form.
	 */
	String strCurrentVolumePaladins;
	/**
	 * Defaults to "firstChoice", the same section name that the start-over branch renders.
	 */
	String strBookmark = "firstChoice";

	/**
	 * Hides every stat view and the misc message. Each id must exist in the current layout, or
	 * findViewById returns null and the cast call throws NullPointerException.
	 */
	public void closeAllStats() {
		((TextView) this.findViewById(R.id.life_stat)).setVisibility(View.GONE);
		((TextView) this.findViewById(R.id.sanity_stat)).setVisibility(View.GONE);
		((TextView) this.findViewById(R.id.manna_stat)).setVisibility(View.GONE);
		((TextView) this.findViewById(R.id.favor_stat)).setVisibility(View.GONE);
		((TextView) this.findViewById(R.id.troops_stat)).setVisibility(View.GONE);
		((TextView) this.findViewById(R.id.leadership_stat)).setVisibility(View.GONE);
		((TextView) this.findViewById(R.id.gold_stat)).setVisibility(View.GONE);
		((TextView) this.findViewById(R.id.morale_stat)).setVisibility(View.GONE);
		((TextView) this.findViewById(R.id.infection_stat)).setVisibility(View.GONE);
		((TextView) this.findViewById(R.id.popularity_stat)).setVisibility(View.GONE);
		((TextView) this.findViewById(R.id.bullets_stat)).setVisibility(View.GONE);
		((TextView) this.findViewById(R.id.cool_stat)).setVisibility(View.GONE);
		((TextView) this.findViewById(R.id.ratings_stat)).setVisibility(View.GONE);
		((TextView) this.findViewById(R.id.humanity_stat)).setVisibility(View.GONE);
		((TextView) this.findViewById(R.id.rage_stat)).setVisibility(View.GONE);
		((TextView) this.findViewById(R.id.money_stat)).setVisibility(View.GONE);
		((TextView) this.findViewById(R.id.fuel_stat)).setVisibility(View.GONE);
		((TextView) this.findViewById(R.id.heroism_stat)).setVisibility(View.GONE);
		((TextView) this.findViewById(R.id.moxie_stat)).setVisibility(View.GONE);
		((TextView) this.findViewById(R.id.power_stat)).setVisibility(View.GONE);
		((TextView) this.findViewById(R.id.misc_stat_msg)).setVisibility(View.GONE);
	}

	/**
	 * Matching ignores case, so "CH7" and "ch7" both return "Chapter 7 (Daniel)". Unknown ids
	 * return "Undefined book", and a null argument throws NullPointerException. "ch104" is the
	 * whole novel, not a chapter.
	 */
	public String ReturnTitleLookup(final String strTypeBook) {
		if (strTypeBook.equalsIgnoreCase("ch1")) { return "Chapter 1 (Jerico)"; }
		else if (strTypeBook.equalsIgnoreCase("ch2")) { return "Chapter 2 (Gary)"; }
		else if (strTypeBook.equalsIgnoreCase("ch3")) { return "Chapter 3"; }
		else if (strTypeBook.equalsIgnoreCase("ch4")) { return "Chapter 4"; }
		else if (strTypeBook.equalsIgnoreCase("ch5")) { return "Ch 5 (Non-interactive)"; }
		else if (strTypeBook.equalsIgnoreCase("ch6")) { return "Chapter 6"; }
		else if (strTypeBook.equalsIgnoreCase("ch7")) { return "Chapter 7 (Daniel)"; }
		else if (strTypeBook.equalsIgnoreCase("ch8")) { return "Chapter 8 (Jerico)"; }
		else if (strTypeBook.equalsIgnoreCase("ch9")) { return "Chapter 9"; }
		else if (strTypeBook.equalsIgnoreCase("ch10")) { return "Chapter 10"; }
		else if (strTypeBook.equalsIgnoreCase("ch11")) { return "Chapter 11"; }
		else if (strTypeBook.equalsIgnoreCase("ch12")) { return "Chapter 12"; }
		else if (strTypeBook.equalsIgnoreCase("ch13")) { return "Chapter 13"; }
		else if (strTypeBook.equalsIgnoreCase("ch14")) { return "Chapter 14"; }
		else if (strTypeBook.equalsIgnoreCase("ch15")) { return "Chapter 15"; }
		else if (strTypeBook.equalsIgnoreCase("ch16")) { return "Chapter 16"; }
		else if (strTypeBook.equalsIgnoreCase("ch17")) { return "Chapter 17"; }
		else if (strTypeBook.equalsIgnoreCase("ch18")) { return "Chapter 18"; }
		else if (strTypeBook.equalsIgnoreCase("ch19")) { return "Chapter 19"; }
		else if (strTypeBook.equalsIgnoreCase("ch20")) { return "Chapter 20"; }
		else if (strTypeBook.equalsIgnoreCase("ch21")) { return "Chapter 21"; }
		else if (strTypeBook.equalsIgnoreCase("ch22")) { return "Chapter 22"; }
		else if (strTypeBook.equalsIgnoreCase("ch23")) { return "Chapter 23"; }
		else if (strTypeBook.equalsIgnoreCase("ch24")) { return "Chapter 24"; }
		else if (strTypeBook.equalsIgnoreCase("ch25")) { return "Chapter 25"; }
		else if (strTypeBook.equalsIgnoreCase("ch26")) { return "Chapter 26"; }
		else if (strTypeBook.equalsIgnoreCase("ch27")) { return "Chapter 27"; }
		else if (strTypeBook.equalsIgnoreCase("ch28")) { return "Chapter 28"; }
		else if (strTypeBook.equalsIgnoreCase("ch29")) { return "Chapter 29"; }
		else if (strTypeBook.equalsIgnoreCase("ch30")) { return "Chapter 30"; }
		else if (strTypeBook.equalsIgnoreCase("ch31")) { return "Chapter 31 (Darius)"; }
		else if (strTypeBook.equalsIgnoreCase("ch32")) { return "Chapter 32 (Jerico)"; }
		else if (strTypeBook.equalsIgnoreCase("ch33")) { return "Chapter 33 (Darius)"; }
		else if (strTypeBook.equalsIgnoreCase("ch34")) { return "Chapter 34 (Jerico)"; }
		else if (strTypeBook.equalsIgnoreCase("ch35")) { return "Chapter 35 (Darius)"; }
		else if (strTypeBook.equalsIgnoreCase("ch36")) { return "Chapter 36 (Valessa)"; }
		else if (strTypeBook.equalsIgnoreCase("ch37")) { return "Chapter 37 (Jerico)"; }
		else if (strTypeBook.equalsIgnoreCase("ch38")) { return "Chapter 38 (Darius)"; }
		else if (strTypeBook.equalsIgnoreCase("ch39")) { return "Chapter 39 (Jerico)"; }
		else if (strTypeBook.equalsIgnoreCase("ch40")) { return "Chapter 40 (Jerico)"; }
		else if (strTypeBook.equalsIgnoreCase("ch41")) { return "Chapter 41 (Valessa)"; }
		else if (strTypeBook.equalsIgnoreCase("ch42")) { return "Chapter 42 (Sebastian)"; }
		else if (strTypeBook.equalsIgnoreCase("ch43")) { return "Chapter 43 (Jerico)"; }
		else if (strTypeBook.equalsIgnoreCase("ch44")) { return "Chapter 44 (Darius)"; }
		else if (strTypeBook.equalsIgnoreCase("ch45")) { return "Chapter 45 (Jerico)"; }
		else if (strTypeBook.equalsIgnoreCase("ch46")) { return "Chapter 46 (Jerico)"; }
		else if (strTypeBook.equalsIgnoreCase("ch47")) { return "Chapter 47 (Jerico)"; }
		else if (strTypeBook.equalsIgnoreCase("ch48")) { return "Chapter 48 (Jerico)"; }
		else if (strTypeBook.equalsIgnoreCase("ch49")) { return "Chapter 49 (Darius)"; }
		else if (strTypeBook.equalsIgnoreCase("ch50")) { return "Chapter 50 (Jerico)"; }
		else if (strTypeBook.equalsIgnoreCase("ch51")) { return "Chapter 51 (Valessa)"; }
		else if (strTypeBook.equalsIgnoreCase("ch52")) { return "Chapter 52 (Kaide)"; }
		else if (strTypeBook.equalsIgnoreCase("ch53")) { return "Chapter 53 (Jerico)"; }
		else if (strTypeBook.equalsIgnoreCase("ch54")) { return "Chapter 54 (Gregane)"; }
		else if (strTypeBook.equalsIgnoreCase("ch55")) { return "Chapter 55 (Jerico)"; }
		else if (strTypeBook.equalsIgnoreCase("ch56")) { return "Chapter 56 (Darius)"; }
		else if (strTypeBook.equalsIgnoreCase("ch57")) { return "Chapter 57 (Jerico)"; }
		else if (strTypeBook.equalsIgnoreCase("ch58")) { return "Chapter 58 (Gregane)"; }
		else if (strTypeBook.equalsIgnoreCase("ch59")) { return "Chapter 59 (Valessa)"; }
		else if (strTypeBook.equalsIgnoreCase("ch60")) { return "Chapter 60 (Jerico)"; }
		else if (strTypeBook.equalsIgnoreCase("ch61")) { return "Chapter 61 (Darius)"; }
		else if (strTypeBook.equalsIgnoreCase("ch62")) { return "Chapter 62 (Valessa)"; }
		else if (strTypeBook.equalsIgnoreCase("ch63")) { return "Chapter 63 (Jerico)"; }
		else if (strTypeBook.equalsIgnoreCase("ch64")) { return "Chapter 64 (Epilogue)"; }
		else if (strTypeBook.equalsIgnoreCase("ch65")) { return "Chapter 65 (Jerico)"; }
		else if (strTypeBook.equalsIgnoreCase("ch66")) { return "Chapter 66 (Robert)"; }
		else if (strTypeBook.equalsIgnoreCase("ch67")) { return "Chapter 67 (Valessa)"; }
		else if (strTypeBook.equalsIgnoreCase("ch68")) { return "Chapter 68 (Jerico)"; }
		else if (strTypeBook.equalsIgnoreCase("ch69")) { return "Chapter 69 (Darius)"; }
		else if (strTypeBook.equalsIgnoreCase("ch70")) { return "Chapter 70 (Jerico)"; }
		else if (strTypeBook.equalsIgnoreCase("ch71")) { return "Chapter 71 (Darius)"; }
		else if (strTypeBook.equalsIgnoreCase("ch72")) { return "Chapter 72 (Valessa)"; }
		else if (strTypeBook.equalsIgnoreCase("ch73")) { return "Chapter 73 (Jerico)"; }
		else if (strTypeBook.equalsIgnoreCase("ch74")) { return "Chapter 74 (Kaide)"; }
		else if (strTypeBook.equalsIgnoreCase("ch75")) { return "Chapter 75 (Daniel)"; }
		else if (strTypeBook.equalsIgnoreCase("ch76")) { return "Chapter 76 (Valessa)"; }
		else if (strTypeBook.equalsIgnoreCase("ch77")) { return "Chapter 77 (Sandra)"; }
		else if (strTypeBook.equalsIgnoreCase("ch78")) { return "Chapter 78 (Cyric)"; }
		else if (strTypeBook.equalsIgnoreCase("ch79")) { return "Chapter 79 (Darius)"; }
		else if (strTypeBook.equalsIgnoreCase("ch80")) { return "Chapter 80 (Valessa)"; }
		else if (strTypeBook.equalsIgnoreCase("ch81")) { return "Chapter 81 (Jerico)"; }
		else if (strTypeBook.equalsIgnoreCase("ch82")) { return "Chapter 82 (Darius)"; }
		else if (strTypeBook.equalsIgnoreCase("ch83")) { return "Chapter 83 (Robert)"; }
		else if (strTypeBook.equalsIgnoreCase("ch84")) { return "Chapter 84 (Jerico)"; }
		else if (strTypeBook.equalsIgnoreCase("ch85")) { return "Chapter 85 (Darius)"; }
		else if (strTypeBook.equalsIgnoreCase("ch86")) { return "Chapter 86 (Jerico)"; }
		else if (strTypeBook.equalsIgnoreCase("ch87")) { return "Chapter 87 (Darius)"; }
		else if (strTypeBook.equalsIgnoreCase("ch88")) { return "Chapter 88 (Jerico)"; }
		else if (strTypeBook.equalsIgnoreCase("ch89")) { return "Chapter 89 (Valessa)"; }
		else if (strTypeBook.equalsIgnoreCase("ch90")) { return "Chapter 90 (Sandra)"; }
		else if (strTypeBook.equalsIgnoreCase("ch91")) { return "Chapter 91 (Darius)"; }
		else if (strTypeBook.equalsIgnoreCase("ch92")) { return "Chapter 92 (Jerico)"; }
		else if (strTypeBook.equalsIgnoreCase("ch93")) { return "Chapter 93 (Valessa)"; }
		else if (strTypeBook.equalsIgnoreCase("ch94")) { return "Chapter 94 (Sandra)"; }
		else if (strTypeBook.equalsIgnoreCase("ch95")) { return "Chapter 95 (Gregane)"; }
		else if (strTypeBook.equalsIgnoreCase("ch96")) { return "Chapter 96 (Darius)"; }
		else if (strTypeBook.equalsIgnoreCase("ch97")) { return "Chapter 97 (Jerico)"; }
		else if (strTypeBook.equalsIgnoreCase("ch98")) { return "Chapter 98 (Sandra)"; }
		else if (strTypeBook.equalsIgnoreCase("ch99")) { return "Chapter 99 (Jerico)"; }
		else if (strTypeBook.equalsIgnoreCase("ch100")) { return "Chapter 100 (Daniel)"; }
		else if (strTypeBook.equalsIgnoreCase("ch101")) { return "Chapter 101 (Darius)"; }
		else if (strTypeBook.equalsIgnoreCase("ch102")) { return "Chapter 102 (Valessa)"; }
		else if (strTypeBook.equalsIgnoreCase("ch103")) { return "Chapter 103 (Epilogue)"; }
		else if (strTypeBook.equalsIgnoreCase("ch104")) { return "Book 4 (Entire Novel)"; }
		else if (strTypeBook.equalsIgnoreCase("book_2")) { return "Clash of Faiths (The Paladins Book 2)"; }
		else { return "Undefined book"; }
	}

	public void playNextVolumeFromButton(final View view) {
		StartSoundEffect("button");
		startOver("nextChapter");
	}

	public void rateGameFromButton(final View view) {
		StartSoundEffect("button");
		// The market: scheme opens the store page for this app's own package name.
		startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + getPackageName())));
		// Runs only after startActivity returns. If the store cannot be opened, the rating is not
		// marked as shown.
		SetRatingShown();
	}

	public void startOverFromButton(final View view) {
		StartSoundEffect("button");
		OpenStartOverScreen();
	}

	public void showCreditsButton(final View view) {
		StartSoundEffect("button");
		// The page name ends with the current volume id, e.g. "credits-ch7".
		openHyperlink("http://studio.example/credits-" + strCurrentVolumePaladins);
	}


	public void openStarshipGrifters(final View view) {
		StartSoundEffect("button");
		openHyperlink("http://www.amazon.com/Starship-Grifters-Rex-Nihilo-Adventure-ebook/dp/B00I5X8OYS");
	}

	public void openJohnZakour(final View view) {
		StartSoundEffect("button");
		openHyperlink("http://blog.example/2014/06/17/the-raven-haired-rogue/");
	}

	public void openWilliamMiller(final View view) {
		StartSoundEffect("button");
		openHyperlink("https://www.amazon.com/Noble-Man-Jake-Thriller-book-ebook/dp/B0153GXJB2");
	}

	public void openFeaturedAuthor(final View view) {
		StartSoundEffect("button");
		openHyperlink("https://play.google.com/store/search?q=David+Dalglish&c=books");
	}

	public void openTwitterButton(final View view) {
		StartSoundEffect("button");
		openHyperlink("https://twitter.com/examplestudio");
	}

	public void openFacebookButton(final View view) {
		StartSoundEffect("button");
		openHyperlink("http://facebook.com/examplestudio");
	}

	public void openSubscriptionButton(final View view) {
		StartSoundEffect("button");
		SubscribeMail();
	}

	/**
	 * Only "rating" and "david" (any case) are keywords. Every other string is parsed as a URI, so
	 * a keyword with a typo falls through to openHyperlink. The "rating" path plays no button
	 * sound.
	 */
	public void openGenericLink(final String strLink)
	{
		if (strLink.equalsIgnoreCase("rating")) {
			startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + getPackageName())));
		} else if (strLink.equalsIgnoreCase("david")) {
			openHyperlink("https://play.google.com/store/search?q=David+Dalglish&c=books");
		} else {
			openHyperlink(strLink);
		}
	}

	public void openHyperlink(final String strLink) {
		StartSoundEffect("button");
		// If no installed app handles the URI, startActivity throws ActivityNotFoundException, and
		// it is not caught here.
		startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(strLink)));
	}

	public void startOverConfirm() {
		// "No" passes a null listener, so it only dismisses the dialog and changes no state.
		new AlertDialog.Builder(this).setTitle("Confirm start over?").setMessage("Are you sure you want to start this volume over?").setIcon(android.R.drawable.ic_dialog_alert).setPositiveButton(android.R.string.yes, new DialogInterface.OnClickListener() {
			public void onClick(final DialogInterface dialog, final int whichButton) {
				startOver("start_over_current_volume");
			}
		}).setNegativeButton(android.R.string.no, null).show();
	}

	public void startOver(final String strType) {
		// Mode 0 is Context.MODE_PRIVATE. Every method in this class reads and writes the same
		// "MyPrefsFile" store.
		final SharedPreferences settings = getSharedPreferences("MyPrefsFile", 0);
		if (strType.equalsIgnoreCase("nextChapter")) {
			// Volume ids must be "ch" followed by digits: "ch7" gives 7 + 1 and opens "ch8". Any
			// other id, such as "book_2", makes parseInt throw NumberFormatException. No upper
			// bound is checked, so "ch104" leads to "ch105", which ReturnTitleLookup maps to
			// "Undefined book".
			final String strCurrentVolumePaladinsNext = "ch" + (Integer.parseInt(strCurrentVolumePaladins.substring(2)) + 1);
			// Without either the "premium" or the "destroy_ads" flag, the next volume goes through
			// the unlock prompt and is neither stored nor started here. CheckVolumePurchase
			// repeats this same test before prompting.
			if (!settings.getBoolean("premium", false) && !settings.getBoolean("destroy_ads", false)) {
				CheckVolumePurchase(strCurrentVolumePaladinsNext);
			} else {
				strCurrentVolumePaladins = strCurrentVolumePaladinsNext;
				settings.edit().putString("strCurrentVolumePaladins", strCurrentVolumePaladins).apply();
				StartGame();
			}
		} else if (strType.equalsIgnoreCase("loadCheckPoint")) { // Load check point data
			// Order matters: the bookmark is saved, the checkpoint ("CP") stats are loaded, and
			// the bookmark is saved again before rendering. The section therefore renders with the
			// checkpoint stats in place.
			saveGame(strBookmark, "");
			LoadAllStatsIntoMemory("CP");
			saveGame(strBookmark, ""); //To go to checkpoint stats
			openReading();
			try {
				RenderSection(strBookmark);
			} catch (Exception e) {
				SimpleAlertNotification("Error loading checkpoint", "Sorry, there was an issue loading this checkpoint. Please start over from the main menu (tap screen for menu).", "warning");
			}
			// This runs after the try block, so luck is reset to 3 even when the checkpoint failed
			// to render. The key is per volume, e.g. "iLuckAvailablech7".
			settings.edit().putInt("iLuckAvailable" + strCurrentVolumePaladins, 3).apply();
		} else if (strType.equalsIgnoreCase("LastChoice")) { // Load last choice data
			LoadAllStatsIntoMemory("LastChoice");
			saveGame(strBookmark, ""); //To go to latest text section and stats
			openReading();
			try {
				RenderSection(strBookmark);
			} catch (Exception e) {
				// Unlike the checkpoint branch, a failure here is only logged. The user sees no
				// alert.
				Log.e("Section:", strBookmark);
				Log.e("strType:", "LastChoice");
			}
			settings.edit().putInt("iLuckAvailable" + strCurrentVolumePaladins, 3).apply();
		} else { // Start over chapter
			// Every unmatched type lands here, including "start_over_current_volume" from the
			// confirm dialog. RenderSection has no try around it, so if it throws, the luck reset
			// below is skipped.
			InitializeStartStats();
			saveGame("firstChoice", "");
			openReading();
			RenderSection("firstChoice");
			settings.edit().putInt("iLuckAvailable" + strCurrentVolumePaladins, 3).apply();
		}
	}

	/**
	 * Stores and starts the volume only when "premium" or "destroy_ads" is set. Otherwise it
	 * leaves strCurrentVolumePaladins unchanged and shows the unlock prompt.
	 */
	public void CheckVolumePurchase(final String strVolume) {
		final SharedPreferences settings = getSharedPreferences("MyPrefsFile", 0);
		if (!settings.getBoolean("premium", false) && !settings.getBoolean("destroy_ads", false)) {
			PromptToUnlockVolume(strVolume);
		} else {
			strCurrentVolumePaladins = strVolume;
			settings.edit().putString("strCurrentVolumePaladins", strCurrentVolumePaladins).apply();
			StartGame();
		}
	}

	/**
	 * Converts dp to pixels and truncates toward zero. At density 1.5, 10 gives 15, and 3 gives 4
	 * because 4.5 is cut to 4.
	 */
	public int ReturnDP(final int iValue) {
		return (int) (iValue * getResources().getDisplayMetrics().density);
	}

}
