package com.zalvero.zalvero;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Point;
import android.net.Uri;
import android.text.Html;
import android.view.Display;
import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;
import androidx.appcompat.app.AppCompatActivity;
import com.anjlab.android.iab.v3.BillingProcessor;

import java.io.IOException;
import java.io.InputStream;

import javax.xml.parsers.DocumentBuilder;
import javax.xml.parsers.DocumentBuilderFactory;
import javax.xml.parsers.ParserConfigurationException;
import org.w3c.dom.Document;
import org.w3c.dom.Node;
import org.w3c.dom.NodeList;
import org.xml.sax.InputSource;
import org.xml.sax.SAXException;

/**
 * Story screen for one gamebook. Progress lives in the "MyPrefsFile" preferences, under keys built
 * from a slot prefix, a field name and the volume name.
 */
public class Alice extends AppCompatActivity
	implements BillingProcessor.IBillingHandler{

	String strCurrentVolume;
	String strCliffhangerSectionName;
	//Text strings created by renderables
	String currentText;
	int textColor;
	String strBookmark = "firstChoice";		
	int dLife = 0;
	
	int dCool = 0;	
	
	//Hard-coded starting values
	String ch1StatArray[] = {"Life","Cool"};
	int ch1StatStartValueArray[] = {10,0};

	String ch2StatArray[] = {"Life","Cool"};
	int ch2StatStartValueArray[] = {10,0};
	
	String ch3StatArray[] = {"Life","Cool"};
	int ch3StatStartValueArray[] = {10,0};
	
	String ch4StatArray[] = {"Life","Cool"};
	int ch4StatStartValueArray[] = {10,0};

	
	
	int iTotalReadCounter = 0;
	int iTotalRestarts_1 = 0;
	int iTotalRestarts_2 = 0;
	int iAdBank = 0;
	
	Document doc, volume_info_doc;
	Document rewards_doc;
	String INPUT_XML_FILE_NAME, REWARDS_XML_FILE_NAME, VOLUME_INFO_XML_FILE_NAME;
	/**
	 * Holds only the most recently shown dialog, because every prompt overwrites it.
	 */
	AlertDialog alert;

	//Track deaths
	int dDeaths_ch1, dDeaths_ch2, dDeaths_ch3, dDeaths_ch4;
	String strVolumeToUnlock;
	int iVolCost;
	
	int iChoicesSinceBack = 0;
	
	/**
	 * Per-slot values use strPrefix plus strCurrentVolume in their keys. Death counts,
	 * iTotalReadCounter and iAdBank have no prefix, so all slots share them.
	 */
	private void saveGame(String strBookmark, String strPrefix){
		  SharedPreferences prefs = getSharedPreferences(
			      "MyPrefsFile", Context.MODE_PRIVATE);
		  prefs.edit().putBoolean(strPrefix + "firstOpeningAlice", false).apply();
		  prefs.edit().putString(strPrefix + "strCurrentVolumeAlice", strCurrentVolume).apply();
		  // The key includes the volume, so each volume keeps its own bookmark. For example,
		  // prefix "CurrentChoice" and volume "ch2" give "CurrentChoicesavedBookmarkAlicech2".
		  prefs.edit().putString(strPrefix + "savedBookmarkAlice" + strCurrentVolume, strBookmark).apply();
		  
		  prefs.edit().putInt(strPrefix +"savedLifeAlice" + strCurrentVolume, dLife).apply();
		  prefs.edit().putInt(strPrefix +"savedCoolAlice" + strCurrentVolume, dCool).apply();
		  	  
		  prefs.edit().putInt("dDeaths_Alice_ch1", dDeaths_ch1).apply();
		  prefs.edit().putInt("dDeaths_Alice_ch2", dDeaths_ch2).apply();  
		  prefs.edit().putInt("dDeaths_Alice_ch3", dDeaths_ch3).apply();
		  prefs.edit().putInt("dDeaths_Alice_ch4", dDeaths_ch4).apply();
		  
		  prefs.edit().putInt("iTotalReadCounter", iTotalReadCounter).apply();		  
		  prefs.edit().putInt("iAdBank", iAdBank).apply();

	}
	
	/**
	 * Copies the "CurrentChoice" slot into the "LastChoice" slot for the current volume. Keys that
	 * are absent are copied as the defaults: "firstChoice", "ch1" and the volume's starting stats.
	 */
	public void CopyCurrentChoiceToLastChoice(){

		  SharedPreferences prefs = getSharedPreferences(
			      "MyPrefsFile", Context.MODE_PRIVATE);

		  prefs.edit().putString("LastChoice" + "savedBookmarkAlice" + strCurrentVolume, prefs.getString("CurrentChoice" + "savedBookmarkAlice" + strCurrentVolume, "firstChoice")).apply();
		  // This literal is the same key that saveGame builds from prefix "LastChoice" and
		  // "strCurrentVolumeAlice".
		  prefs.edit().putString("LastChoicestrCurrentVolumeAlice", prefs.getString("CurrentChoicestrCurrentVolumeAlice", "ch1")).apply();
		  prefs.edit().putInt("LastChoice" +"savedLifeAlice" + strCurrentVolume, prefs.getInt("CurrentChoice" +"savedLifeAlice" + strCurrentVolume, ReturnStartingStatValue("life"))).apply();
		  prefs.edit().putInt("LastChoice" +"savedCoolAlice" + strCurrentVolume, prefs.getInt("CurrentChoice" +"savedCoolAlice" + strCurrentVolume, ReturnStartingStatValue("cool"))).apply();

	}


	  /**
	   * Only the empty prefix reloads strCurrentVolume from storage. With a prefix, the volume
	   * already in memory picks which stats and bookmark are read, so strCurrentVolume must be set
	   * before the call.
	   */
	  private void LoadAllStatsIntoMemory(String strPrefix){
	  SharedPreferences prefs = getSharedPreferences(
		      "MyPrefsFile", Context.MODE_PRIVATE);
	  
	  if(strPrefix.isEmpty()){
		  strCurrentVolume = prefs.getString(strPrefix + "strCurrentVolumeAlice", "ch1");
	  }
	  	  
	  // The defaults depend on strCurrentVolume, so the volume has to be resolved above first.
	  dLife = prefs.getInt(strPrefix + "savedLifeAlice" + strCurrentVolume, ReturnStartingStatValue("life"));
	  dCool = prefs.getInt(strPrefix + "savedCoolAlice" + strCurrentVolume, ReturnStartingStatValue("cool"));
	  
	  iTotalRestarts_1 = prefs.getInt(strPrefix + "iTotalRestarts_1_Alice", 0);
	  iTotalRestarts_2 = prefs.getInt(strPrefix + "iTotalRestarts_2_Alice", 0);
	  strBookmark = prefs.getString(strPrefix + "savedBookmarkAlice" + strCurrentVolume, "none");
		
	  // A missing bookmark is read as "none" and then restarts the volume at "firstChoice".
	  if(strBookmark.equalsIgnoreCase("none")){
		  strBookmark = "firstChoice";
	  }
	  // These counters are read without the prefix, so every slot sees the same values.
	  iChoicesSinceBack = prefs.getInt("iChoicesSinceBack", 0);
	  
	  dDeaths_ch1 = prefs.getInt("dDeaths_Alice_ch1", 0);
	  dDeaths_ch2 = prefs.getInt("dDeaths_Alice_ch2", 0);  
	  dDeaths_ch3 = prefs.getInt("dDeaths_Alice_ch3", 0);
	  dDeaths_ch4 = prefs.getInt("dDeaths_Alice_ch4", 0);
  
  }
	/**
	 * Non-validating parse of an asset. On any failure, the exception is only printed and doc
	 * keeps its earlier value, which is null if no parse has succeeded.
	 */
	private void openXML() {
		try {
			DocumentBuilderFactory dbf = DocumentBuilderFactory.newInstance();
			dbf.setValidating(false);
			DocumentBuilder builder = dbf.newDocumentBuilder();
			InputStream is = getApplicationContext().getAssets().open(
				INPUT_XML_FILE_NAME);
			doc = builder.parse(new InputSource(is));
		} catch (SAXException e) {
		e.printStackTrace();
		} catch (IOException e) {
			e.printStackTrace();
		} catch (ParserConfigurationException e) {
			e.printStackTrace();
		}
	}

	private void openXMLRewards() {
		try {
			DocumentBuilderFactory dbf = DocumentBuilderFactory.newInstance();
			dbf.setValidating(false);
			DocumentBuilder builder = dbf.newDocumentBuilder();
			InputStream is = getApplicationContext().getAssets().open(
				REWARDS_XML_FILE_NAME);
			rewards_doc = builder.parse(new InputSource(is));
		} catch (SAXException e) {
		e.printStackTrace();
		} catch (IOException e) {
			e.printStackTrace();
		} catch (ParserConfigurationException e) {
			e.printStackTrace();
		}
	}

	private void openXMLVolumeInfo() {
		try {
			DocumentBuilderFactory dbf = DocumentBuilderFactory.newInstance();
			dbf.setValidating(false);
			DocumentBuilder builder = dbf.newDocumentBuilder();
			InputStream is = getApplicationContext().getAssets().open(
				VOLUME_INFO_XML_FILE_NAME);
			volume_info_doc = builder.parse(new InputSource(is));
		} catch (SAXException e) {
		e.printStackTrace();
		} catch (IOException e) {
			e.printStackTrace();
		} catch (ParserConfigurationException e) {
			e.printStackTrace();
		}
	}

	/**
	 * Builds an HTML fragment for Html.fromHtml from element children named "run", "italic" or
	 * "b". Any other child, including bare text nodes, is dropped.
	 */
	private String ReturnRichText(NodeList nChar){
		String strReturn = "";
		for (int iCharIndex = 0; iCharIndex < nChar.getLength(); iCharIndex++) {
			Node nChild = nChar.item(iCharIndex);
			if (nChild.getNodeType() == Node.ELEMENT_NODE) {
				if(nChild.getNodeName().equals("run")){
					String strRun = nChild.getTextContent();
					strRun.trim();
					strReturn = strReturn + strRun;
				}
				else if(nChild.getNodeName().equals("italic")){
					String strItalic = nChild.getTextContent();
					strItalic.trim();
					strReturn = strReturn + "<i>" + strItalic + "</i>";
				}
				else if(nChild.getNodeName().equals("b")){
					String strBold = nChild.getTextContent();
					strBold.trim();
					strReturn = strReturn + "<b>" + strBold + "</b>";
				}
			}
		}
		return strReturn;
	}
	
	/**
	 * Unknown volumes fall back to the ch1 arrays. Names match case-insensitively, so "life" finds
	 * "Life". A stat that is not listed returns 0. strCurrentVolume must not be null.
	 */
	private int ReturnStartingStatValue(String strStatName){
		
		String statArray[] = ch1StatArray;
		int statValueArray[] = ch1StatStartValueArray;
	
		if(strCurrentVolume.equalsIgnoreCase("ch1")){
			statArray = ch1StatArray;
			statValueArray = ch1StatStartValueArray;
		}
		else if(strCurrentVolume.equalsIgnoreCase("ch2")){
			statArray = ch2StatArray;
			statValueArray = ch2StatStartValueArray;
		}
		else if(strCurrentVolume.equalsIgnoreCase("ch3")){
			statArray = ch3StatArray;
			statValueArray = ch3StatStartValueArray;
		}
		else if(strCurrentVolume.equalsIgnoreCase("ch4")){ 
			statArray = ch4StatArray;
			statValueArray = ch4StatStartValueArray;
		}
		
		int iIndex = 0;
		for(String strStat : statArray){
			if(strStat.equalsIgnoreCase(strStatName)){
				return statValueArray[iIndex];
			}
			iIndex++;
		}
		return 0;
	}
	
	/**
	 * Resets dLife and dCool from the current volume's start values. A stat missing from the array
	 * leaves its field unchanged.
	 */
	private void InitializeStartStats(){
		
		String statArray[] = ch1StatArray;
		int statValueArray[] = ch1StatStartValueArray;
	
		if(strCurrentVolume.equalsIgnoreCase("ch1")){
			statArray = ch1StatArray;
			statValueArray = ch1StatStartValueArray;
		}
		else if(strCurrentVolume.equalsIgnoreCase("ch2")){
			statArray = ch2StatArray;
			statValueArray = ch2StatStartValueArray;
		}
		else if(strCurrentVolume.equalsIgnoreCase("ch3")){
			statArray = ch3StatArray;
			statValueArray = ch3StatStartValueArray;
		}
		else if(strCurrentVolume.equalsIgnoreCase("ch4")){ 
			statArray = ch4StatArray;
			statValueArray = ch4StatStartValueArray;
		}
		
		int iIndex = 0;
		for(String strStat : statArray){
			if(strStat.equalsIgnoreCase("life")){
				dLife = statValueArray[iIndex];
			}
			else if(strStat.equalsIgnoreCase("cool")){
				dCool = statValueArray[iIndex];
			}
			iIndex++;
		}
	}
	
	/**
	 * Turns an asset-style file name into a drawable name, so "Forest.PNG" becomes "forest". The
	 * name must contain a dot, or substring throws. An unknown name shows the fallback image.
	 */
	private ImageView ReturnScaledImage(String resourceStr){
		
		int iImageResource; 
		
		resourceStr = resourceStr.toLowerCase();
		resourceStr = resourceStr.substring(0, resourceStr.lastIndexOf("."));

		iImageResource = getResources().getIdentifier(resourceStr, "drawable", getPackageName());
		//Fall back to a default image when the resource is missing
		if(iImageResource == 0){
			iImageResource = getResources().getIdentifier("skulls_and_smoke", "drawable", getPackageName());
		}

		return CreateScaledImage(BitmapFactory.decodeResource(getResources(), iImageResource));
	}
	
	/**
	 * Sizes the view to the full display width, with a height that keeps the bitmap's aspect
	 * ratio. For example, a 400x300 bitmap on a 1080-wide display becomes 1080x810. FIT_XY then
	 * fills exactly those bounds.
	 */
	private ImageView CreateScaledImage(Bitmap bmpOriginal){
		
		ImageView imageView = new ImageView(this);
        
		double imageWidth = bmpOriginal.getWidth();
		
        imageView.setImageBitmap(bmpOriginal);
     	imageView.setPadding(0, 0, 0, 0);
    	
    	Display defaultDisplay = getWindowManager().getDefaultDisplay();
    	Point size = new Point();
    	size.x = defaultDisplay.getWidth();
    	size.y = defaultDisplay.getHeight();
    	int displayWidth = size.x;
         
        imageView.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.FILL_PARENT,ViewGroup.LayoutParams.FILL_PARENT));
        imageView.getLayoutParams().width=displayWidth;
		// The float casts keep the ratio from being cut down by integer division before it is
		// multiplied.
		imageView.getLayoutParams().height= (int)((float)bmpOriginal.getHeight() * displayWidth / (float)imageWidth);   
        imageView.setScaleType(ImageView.ScaleType.FIT_XY);
		return imageView; 
	}

	/**
	 * Adds one styled TextView holding strText, parsed as HTML. currentText is cleared only when a
	 * view is actually added.
	 */
	private void WriteText(String strText, ViewGroup scrnSection, float fTextSize){

		if(strText == ""){
			return;
		}
		TextView myTxt = new TextView(this);
		myTxt.setTextSize(fTextSize);
		myTxt.setTextColor(textColor);
		myTxt.setText(Html.fromHtml(strText));
		
		scrnSection.addView(myTxt);
		
		currentText = "";
	}
	
	public void OpenPromoScreen(){
		Intent myIntent = new Intent(this, PromoScreen.class);
			this.startActivity(myIntent);
	}

	
	public void PromptToUnlockVolume(String strVolume) {
		int iImageResource;
		
		// The volume is kept in a field so that code running after the promo screen can tell which
		// volume was requested.
		strVolumeToUnlock = strVolume;
		iImageResource = getResources().getIdentifier("premium_upgrade_60x60", "drawable", getPackageName());

		AlertDialog.Builder builder = new AlertDialog.Builder(this);
		builder.setMessage("You have to upgrade to Premium to play the rest of Alice in Demonland.")
		       .setTitle("Need Premium to Unlock")
		       .setIcon(iImageResource)
		       .setCancelable(false)
		       .setPositiveButton("Upgrade!", new DialogInterface.OnClickListener() {
		           public void onClick(DialogInterface dialog, int id) {
		                dialog.cancel();
		                OpenPromoScreen();
		           }
		       })

		       .setNegativeButton("Cancel", new DialogInterface.OnClickListener() {
		           public void onClick(DialogInterface dialog, int id) {
		                dialog.cancel();
		           }
		       });
		alert = builder.create();
	    alert.show();	
	}
	
	//Bring down the standard Toast window style
	public void SimpleToastMsg(String strMessage){
		Toast toast = Toast.makeText(getApplicationContext(), strMessage, Toast.LENGTH_LONG);
		toast.setGravity(Gravity.TOP, 0, 0);
		toast.show();
	}

	
	public void PromptToResorePurchases(){
		int iImageResource;
		iImageResource = getResources().getIdentifier("coins_small", "drawable", getPackageName());

		AlertDialog.Builder builder = new AlertDialog.Builder(this);
		builder.setMessage("Please go to the main library and restore purchases from that menu. Go to the main library now?")
		       .setTitle("Go to the main library to restore purchases")
		       .setIcon(iImageResource)
		       .setCancelable(false)
		       .setPositiveButton("Main Library", new DialogInterface.OnClickListener() {
		           public void onClick(DialogInterface dialog, int id) {
		                dialog.cancel();
		                OpenMainLibrary();
		           }
		       })

		       .setNegativeButton("Cancel", new DialogInterface.OnClickListener() {
		           public void onClick(DialogInterface dialog, int id) {
		                dialog.cancel();
		           }
		       });
		alert = builder.create();
	    alert.show();	
	}
	
	//Prompt to rate the app
	public void PromptForRating(){
		int iImageResourceSm;
		iImageResourceSm = getResources().getIdentifier("checkpoint", "drawable", getPackageName());
				
		AlertDialog.Builder builder = new AlertDialog.Builder(this);
		builder.setMessage("Please take a moment to rate this and help make reading addictive. Great ratings helps these gamebooks be successful. :)")
		       .setTitle("Rate us? :)")
		       .setIcon(iImageResourceSm)
		       .setCancelable(false)
		       .setPositiveButton("Rate 5 stars!", new DialogInterface.OnClickListener() {
		           public void onClick(DialogInterface dialog, int id) {
		                dialog.cancel();
		                 
		                Uri uri = Uri.parse("market://details?id=" + getPackageName());
		                Intent goToMarket = new Intent(Intent.ACTION_VIEW, uri);
		                startActivity(goToMarket);
		                
		                SetRatingShown();
		                SimpleAlertNotification("Thank you!", "Ratings are so important! Thanks for helping to make reading addictive. :)", "tiny_icon");

		           }
		       }).setNeutralButton("Later", new DialogInterface.OnClickListener() {
			           public void onClick(DialogInterface dialog, int id) {
			                dialog.cancel();
			           }
			       })
		       .setNegativeButton("Never", new DialogInterface.OnClickListener() {
		           public void onClick(DialogInterface dialog, int id) {
		                SetRatingShown();
		                dialog.cancel();

		           }
		       });
		alert = builder.create();
	    alert.show();	
	}
	
	public void PromptWarning() {
		int iImageResourceSm;
		
		// Must run before iVolCost is read, because the cost compared below comes from the volume
		// info.
		LookupVolumeInfo(strCurrentVolume);

		SharedPreferences prefs = getSharedPreferences(
			      "MyPrefsFile", Context.MODE_PRIVATE);
		int iCoins = prefs.getInt("coins", 0);


		iImageResourceSm = getResources().getIdentifier("unlock", "drawable", getPackageName());
		
		// The user can start the volume either way. Only the first button in this branch unlocks
		// the volume, takes the coins, and then renders the cliffhanger section.
		if(iCoins >= iVolCost){	
			String strMessage = "Adventure and rewards are ahead! You can unlock this volume for " + iVolCost + " coins. You currently have " + iCoins +  ".";
			strMessage = "You can get started on this volume right now, but you will be asked for coins later to unlock the full volume. You can unlock this volume now (and avoid a future interruption) for " + iVolCost + " coins. You currently have " + iCoins +  ".";
	
			AlertDialog.Builder builder = new AlertDialog.Builder(this);
			builder.setMessage(strMessage)
			       .setTitle("Unlock It Now or Later?")
			       .setIcon(iImageResourceSm)
			       .setCancelable(false)
			       .setPositiveButton("Unlock Full Volume Now!", new DialogInterface.OnClickListener() {
			           public void onClick(DialogInterface dialog, int id) {
			                dialog.cancel();
			                // The volume is unlocked before the coins are taken, and the section
			                // is rendered last, after both.
			                UnlockVolume(strCurrentVolume);
			                EditCoins(iVolCost, false);
			                RenderSection(strCliffhangerSectionName);
			           }
			       })
	
			       .setNegativeButton("Unlock Full Volume Later", new DialogInterface.OnClickListener() {
			           public void onClick(DialogInterface dialog, int id) {
			                dialog.cancel();
			                RenderSection(strCliffhangerSectionName);
			           }
			       });
			alert = builder.create();
		    alert.show();
	
		}
		else {
			String strMessage = "Unlocking this volume costs " + iVolCost + " coins; however, you currently only have " + iCoins + ".";
			strMessage = strMessage + "\n\nAlthough we appreciate any real money you spend and it will be put to good use creating future interactive fiction, there are also lots of free options to get coins. Check it out!";			
	
			strMessage = "You can get started on this volume right now, but you will be asked for coins later. You can unlock this volume now (and avoid a future interruption) for " + iVolCost + " coins. You currently have " + iCoins +  ".";
		
			AlertDialog.Builder builder = new AlertDialog.Builder(this);
			builder.setMessage(strMessage)
			       .setTitle("Unlock It Now or Later?")
			       .setIcon(iImageResourceSm)
			       .setCancelable(false)
			       .setPositiveButton("Get coins!", new DialogInterface.OnClickListener() {
			           public void onClick(DialogInterface dialog, int id) {
			                dialog.cancel();
			                OpenStoreScreen();
				           }
			       })
			
			       .setNegativeButton("Play first part now!", new DialogInterface.OnClickListener() {
			           public void onClick(DialogInterface dialog, int id) {
			                dialog.cancel();
			               	RenderSection(strCliffhangerSectionName);
			           }
			       });
		
			alert = builder.create();
	   		alert.show();
	
		}
	}



}
