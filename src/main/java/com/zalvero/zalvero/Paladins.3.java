package com.zalvero.zalvero;

import android.app.AlertDialog;
import android.app.NotificationManager;
import android.content.Context;
import android.content.DialogInterface;
import android.content.SharedPreferences;
import android.content.res.Configuration;
import android.graphics.Color;
import android.media.AudioManager;
import android.os.Build;
import android.os.Bundle;
import android.view.Display;
import android.view.View;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.appcompat.app.AppCompatActivity;
import com.anjlab.android.iab.v3.BillingProcessor;
import com.anjlab.android.iab.v3.TransactionDetails;
import com.google.firebase.analytics.FirebaseAnalytics;
import org.w3c.dom.Document;

public class Paladins extends AppCompatActivity implements BillingProcessor.IBillingHandler {
	
	//setting up purchases
	BillingProcessor bp;
	private FirebaseAnalytics mFirebaseAnalytics;
	AlarmForInactiveNew alarmForInactiveNew;
	SharedPreferences settings;
	Boolean readyToPurchase;

	int iInterstitialMinGap;
	int iLowGap;
	int iNormalGap;
	
	int iTotalReadCounter;
	int iTotalReadCounterPlus;
	int iAdBank;
	int iTotalRestarts_1;
	int iTotalRestarts_2;
	int iInitialAdBank;
	boolean destroy_ads;
	int iChoicesSinceBack;
	Document rewards_doc;
	String strNavOpen;
	String strCurrentVolumePaladins;

	boolean bBegin;
	
	int base_allowance_luck_value; int base_spread_word_coin_value;
	int base_spread_word_luck_value; int base_cost_last_choice;
	
	boolean bAddAllowance;
	int iVideoType; int iPlayCounter;
	
	boolean bShowAdPrompt, bNotifyForBooster, bShowBooster;
	int textColor;
	private Button mShowVideoButton;
	private Button mShowVideoButton2;
	float fontSizeLarge, fontSize;
	boolean bGrandfatherBehavior;
	boolean firstOpening;
	private static Paladins sInstance;

	public void closeAllUI()
	{
		LinearLayout layStats = (LinearLayout) findViewById(R.id.layStats);	
		LinearLayout linearLayout1 = (LinearLayout) findViewById(R.id.txtChange);
		LinearLayout layStoryContent = (LinearLayout) findViewById(R.id.layStoryContent);
		LinearLayout layScoreBoard = (LinearLayout) findViewById(R.id.layScoreBoard);
		LinearLayout layLibrary = (LinearLayout) findViewById(R.id.layLibrary);
		
		TextView txtStatHighScore = (TextView) findViewById(R.id.txtStatHighScore);

		LinearLayout layStore = (LinearLayout) findViewById(R.id.layStore);
		//hide all parts of the book game UI
		layStats.setVisibility(View.GONE);
		linearLayout1.setVisibility(View.GONE);
		layStoryContent.setVisibility(View.GONE);
		layScoreBoard.setVisibility(View.GONE);
		layLibrary.setVisibility(View.GONE);

		
		txtStatHighScore.setVisibility(View.GONE);
		layStore.setVisibility(View.GONE);
		LinearLayout layScoreBoard2 = (LinearLayout) findViewById(R.id.layScoreBoard2);
		layScoreBoard2.setVisibility(View.VISIBLE);
	}
	
	public void setLightBackground(){
		LinearLayout linearLayout1 = (LinearLayout) findViewById(R.id.txtChange);
		linearLayout1.setBackgroundColor(Color.BLACK);
	}
	
	public int getLibraryImageDimension(){
	    Display display = getWindowManager().getDefaultDisplay();
	    double size = display.getWidth();  // deprecated
	    int orientation = getResources().getConfiguration().orientation;
	    double x= 0.25;
	    
	    if (orientation==Configuration.ORIENTATION_PORTRAIT){
	    	x=0.4;
	    }
	    
	    int dim=(int)Math.round(size*x);
		return dim;
	}
	
	public void setSizesFromScreen()
	{
		fontSizeLarge=26;
		fontSize=22;
	}

	private void setFullscreen(boolean fullscreen)
	{
		WindowManager.LayoutParams attrs = getWindow().getAttributes();
		if (fullscreen) {
			attrs.flags |= WindowManager.LayoutParams.FLAG_FULLSCREEN;
		} else {
			attrs.flags &= ~WindowManager.LayoutParams.FLAG_FULLSCREEN;
		}
		getWindow().setAttributes(attrs);
	}

	@Override
	public void onPause() {
	    super.onPause();
	}

	@Override
	protected void onResume() {
	    super.onResume();
	    //set systemUiVisibility for immersive mode
	    getWindow().getDecorView().setSystemUiVisibility(
            View.SYSTEM_UI_FLAG_FULLSCREEN
            | View.SYSTEM_UI_FLAG_HIDE_NAVIGATION
            | View.SYSTEM_UI_FLAG_IMMERSIVE);
	    SharedPreferences settings;
		settings = getSharedPreferences("MyPrefsFile", MODE_PRIVATE);

        String strBack = settings.getString("onResumeResponse", "cancel");
        if((strBack.equalsIgnoreCase("start_over") || (strBack.equalsIgnoreCase("load_last_checkpoint")) || (strBack.equalsIgnoreCase("LastChoice")))){
        	//adjust stats
        	if(ReturnBook(strCurrentVolumePaladins)==1){
        		iTotalRestarts_1++;
        		settings.edit().putInt("iTotalRestarts_1", iTotalRestarts_1).apply();
        	}else if(ReturnBook(strCurrentVolumePaladins)==2){
        		iTotalRestarts_2++;
        		settings.edit().putInt("iTotalRestarts_2", iTotalRestarts_2).apply();
        	}
        	
        }
        
	    if(strBack.equalsIgnoreCase("start_over")){

			startOver("start_over_current_volume");
	    }//if the player is coming back to play again

	    else if (strBack.equalsIgnoreCase("library")){ //open the library
	    	OpenLibrary();
	    }
	    else if (strBack.equalsIgnoreCase("update_stats")){
	    	LoadAllStatsIntoMemory("");
	    	ChangeStatDisplay();
	    }
	    else if (strBack.equalsIgnoreCase("update_section")){
	    	LoadAllStatsIntoMemory("");
	    	StartGame();
	    }
	    else if (strBack.equalsIgnoreCase("load_last_checkpoint")){ 
	    	if(!(settings.getString("CPsavedBookmarkPaladins"+strCurrentVolumePaladins,"none").equalsIgnoreCase("none"))){
		    			
			    startOver("loadCheckPoint");
	    	}
	    	else{
	    		SimpleAlertNotification("No checkpoint", "You haven't reached a checkpoint for this volume yet.", "tiny_icon");
	    	}
	    }
	    else if (strBack.equalsIgnoreCase("video_start_over")){ 
	    	iVideoType=2;
	    	mShowVideoButton2.setVisibility(View.VISIBLE);
	    	mShowVideoButton.setVisibility(View.GONE);
	    		    	
	    	OpenStore("");
	    }
	    
	    else if (strBack.equalsIgnoreCase("premium")){ 
	    	
	    	
	    	destroy_ads=true;
	    	RemoveAds();
	    	ConvertCoinsToLuck();
	    	SimpleAlertNotification("Thank you!", "You have upgraded to Premium! Press OK if you're AWESOME.", "simple_icon");
	    }

	    else if (strBack.equalsIgnoreCase("video_store")){ 
	    	OpenVideoReward();	    			
	    }
	    else if (strBack.equalsIgnoreCase("spread_word")){ 
	    	EditCoins(base_spread_word_coin_value, true);
		    EditLuck(base_spread_word_luck_value, true);	
	    	SimpleAlertNotification("Thanks!", "We appreciate you promising to help us. As a token of our thanks, here are " + base_spread_word_coin_value + " coins and " + base_spread_word_luck_value + " luck.", "tiny_icon");
	    			    	    			    	
	    }
	    else if (strBack.equalsIgnoreCase("GoToLibrary")){ 
	    	OpenLibrary();	    	    			
	    }
	    else if (strBack.equalsIgnoreCase("LastChoice")){ 
	    	if(!(settings.getString("LastChoicesavedBookmarkPaladins"+strCurrentVolumePaladins,"none").equalsIgnoreCase("none"))){
		    	
		    	//only one choice can be backed up at a time
		    	if(!(iChoicesSinceBack>0)){
		    		
		    		SimpleAlertNotification("No last choice", "You can only back up one choice at a time. Consider using a checkpoint or restarting.", "tiny_icon");
		    	
		    	}
		    	else{
		    		bBegin=true;
		    		iChoicesSinceBack=0;
		    		settings.edit().putInt("iChoicesSinceBack", iChoicesSinceBack).apply();
		    		startOver("LastChoice");
		    		EditLuck(base_cost_last_choice, false);
		    	}
	    	}
	    	else{
		    	SimpleAlertNotification("No last choice", "You haven't reached a choice to go back to yet in this volume.", "tiny_icon");
		    	
	    	}
	    	    			
	    }
	    
	    
	    else if (strBack.equalsIgnoreCase("remove_ads")){ 
	    	
				if(settings.getBoolean("destroy_ads", false)){	
			    	destroy_ads=true;
			    	RemoveAds();
			    	SimpleAlertNotification("Thank you!", "No more ads for you! Press OK if you're AWESOME.", "simple_icon");
	    	}	    			
	    }

	    if (strBack.equalsIgnoreCase("settings_change")){
	    	SetSettings();
	    }
   		settings.edit().putString("onResumeResponse","cancel" ).apply(); 

	    
	}//onResume

	public void ConvertCoinsToLuck(){
		SharedPreferences settings;
		settings = getSharedPreferences("MyPrefsFile", MODE_PRIVATE);

   		int j_coins = settings.getInt("coins", 0);
   		
   		if(j_coins>0){
   		int j_luck = settings.getInt("luck", 0);
   		int j_new_luck = j_coins+j_luck;
   	    
   		settings.edit().putInt("luck", j_new_luck).apply();
   		settings.edit().putInt("coins", 0).apply();
   		
   		SimpleAlertNotification("Converted your Coins to Luck!", "Now that you have upgraded, you have no use for coins. We added your " + j_coins + " Coins to your existing " + j_luck + " Luck for a new total of " + j_new_luck + " Luck!", "tiny_icon");
		StartSoundEffect("unicorn_sound");
		
   		}
   		else{
   			SimpleAlertNotification("No coins to convert!", "We wanted to convert your coins to luck, but you didn't have any coins to convert. ):", "tiny_icon");
   		}
	}
	public void SetSettings(){
		SharedPreferences settings;
		settings = getSharedPreferences("MyPrefsFile", MODE_PRIVATE);
    	
    	if(settings.getBoolean("bFullScreen", true)){
			
			setFullscreen(true);
		}else{
			setFullscreen(false);

		}
   		
   		
    	if(settings.getString("strTheme", "black").equalsIgnoreCase("black")){			
			SetBlackTheme();
		}else{
			SetWhiteTheme();

		}
	}
	
	public void SetWhiteTheme(){
		LinearLayout root = (LinearLayout) findViewById(R.id.root);
		
		root.setBackgroundColor(getResources().getColor(android.R.color.white));
		LinearLayout txtChange = (LinearLayout) findViewById(R.id.txtChange);
		txtChange.setBackgroundColor(getResources().getColor(android.R.color.white));
		LinearLayout linearLayout1 = (LinearLayout) findViewById(R.id.linearLayout1);
		linearLayout1.setBackgroundColor(getResources().getColor(android.R.color.white));
		textColor = Color.BLACK;

		LinearLayout layStats = (LinearLayout) findViewById(R.id.layStats);	
		layStats.setBackgroundColor(getResources().getColor(android.R.color.white));
		for (int i = 0; i < layStats.getChildCount(); i++) {
		    View view = layStats.getChildAt(i);
		    if (view instanceof TextView) {
		        ((TextView) view).setTextColor(textColor);
		    }
		}
		StartGame();
	}
	
	public void SetBlackTheme(){
		LinearLayout root = (LinearLayout) findViewById(R.id.root);
		
		root.setBackgroundColor(getResources().getColor(android.R.color.black));
		LinearLayout txtChange = (LinearLayout) findViewById(R.id.txtChange);
		txtChange.setBackgroundColor(getResources().getColor(android.R.color.black));
		LinearLayout linearLayout1 = (LinearLayout) findViewById(R.id.linearLayout1);
		linearLayout1.setBackgroundColor(getResources().getColor(android.R.color.black));
		textColor = Color.WHITE;

		LinearLayout layStats = (LinearLayout) findViewById(R.id.layStats);	
		layStats.setBackgroundColor(getResources().getColor(android.R.color.black));
		
		for (int i = 0; i < layStats.getChildCount(); i++) {
		    View view = layStats.getChildAt(i);
		    if (view instanceof TextView) {
		        ((TextView) view).setTextColor(textColor);
		    }
		}
		StartGame();
	}

	public void SimpleAlertNotification(String title, String message, String iconName)
	{
		if (!isFinishing()) {
			int iconId = getResources().getIdentifier(iconName, "drawable", getPackageName());
			if (!isFinishing()) {
				new AlertDialog.Builder(this)
						.setTitle(title)
						.setMessage(message)
						.setIcon(iconId)
						.setCancelable(false)
						.setPositiveButton("OK", new DialogInterface.OnClickListener() {
							@Override
							public void onClick(DialogInterface dialog, int which) {
							}
						})
						.show();
			}
		}
	}

	@Override
	public void onBackPressed() {
		
	   if (strNavOpen.equalsIgnoreCase("reading")) {
	      
		   OpenLibrary();
		   ActionBarResumeButton();
	   } else {
	      super.onBackPressed();
	   }
	}
	
	@Override
    protected void onStart() {
		super.onStart();
		
		
    }
	
	@Override
    protected void onStop() {
		super.onStop();
		//set up phone to notify user 
		
		if (Build.VERSION.SDK_INT >= 26) {
			SetAlarmForInactiveNew(this);
		}
		else {
			SetAlarmForInactive(this);
		}
		
		
    }
	
	public void LookupReward(String strPassedDoc)
	{		
		ParseRewardsXML(rewards_doc.getElementsByTagName(strPassedDoc)); 

		return;
	}
	
	public int LookupCost(String strPassedDoc)
	{
		String [] arrayCutScenes = this.arrayCutScenes;
		int base_cost_each_cut_scene=1;
		int base_cost_each_choice = 7;
		
		int cost =base_cost_each_choice;
		
		for (String CutSceneName : arrayCutScenes)
		{
			if (strPassedDoc.equalsIgnoreCase(CutSceneName))
        	  {
        	  	cost=base_cost_each_cut_scene;       	  	       	  	
        	  }       		
        }
		
		return cost;
	}

	@Override
	protected void onCreate(Bundle savedState) {
		
		super.onCreate(savedState);
		setContentView(R.layout.paladins);
		sInstance=this;

		//set systemUiVisibility for immersive mode
		getWindow().getDecorView().setSystemUiVisibility(
	            View.SYSTEM_UI_FLAG_FULLSCREEN
	            | View.SYSTEM_UI_FLAG_HIDE_NAVIGATION
	            | View.SYSTEM_UI_FLAG_IMMERSIVE);

		if (Build.VERSION.SDK_INT >= 26) {
			alarmForInactiveNew = new AlarmForInactiveNew();

		}
		mFirebaseAnalytics = FirebaseAnalytics.getInstance(this);
		if (Build.VERSION.SDK_INT >= 26) {
			CancelAlarmForInactiveNew(Paladins.this);
		}
		else {
			CancelAlarmForInactive(Paladins.this);
		}
		this.setVolumeControlStream(AudioManager.STREAM_MUSIC);
		SharedPreferences settings;
		settings = getSharedPreferences("MyPrefsFile", MODE_PRIVATE);
		Bundle params = new Bundle();
		params.putString("strVolumeInMain", settings.getString("currentVolume","wcv1"));
		mFirebaseAnalytics.logEvent("onOpenPaladins", params);


		settings.edit().putBoolean("show_promo_paladins", false).apply();

		TextView txtTotalProfileLuck = (TextView) findViewById(R.id.txtTotalProfileLuck);
   		txtTotalProfileLuck.setText(" " + settings.getInt("luck", 0));

		if(settings.getBoolean("bFullScreen", true)){
			
			setFullscreen(true);
		}else{
			setFullscreen(false);

		}
		
		iPlayCounter=settings.getInt("PlayCounter",0)+1;
		settings.edit().putInt("PlayCounter", iPlayCounter).apply();
		if(iPlayCounter>2){
			iInterstitialMinGap=iLowGap;
		}else{
			iInterstitialMinGap=iNormalGap;
		}
		
		iTotalReadCounterPlus = settings.getInt("iTotalReadCounter", 0);
		iTotalReadCounter=iTotalReadCounterPlus;
		
		iAdBank = settings.getInt("iAdBank", iInitialAdBank);	
		
		if (settings.getBoolean("bAddAllowance", true))
		{
			bAddAllowance=true;
			EditLuck(base_allowance_luck_value,true);
			settings.edit().putBoolean("bAddAllowance", false).apply();
		}
		NotificationManager mNotificationManager = (NotificationManager)getSystemService(Context.NOTIFICATION_SERVICE);
		mNotificationManager.cancel(1);
		mNotificationManager.cancel(2);
		mNotificationManager.cancel(3);
		mNotificationManager.cancel(4);
		mNotificationManager.cancel(5);
		
		setSizesFromScreen();
		
		getSupportActionBar().setIcon(getResources().getDrawable(R.drawable.tiny_icon));

		bShowAdPrompt = settings.getBoolean("bShowAdPrompt", true);
		bNotifyForBooster = settings.getBoolean("bNotifyForBooster", true);
		bShowBooster = settings.getBoolean("bShowBooster", false);
		
	   if (settings.getBoolean("firstOpeningPaladins", true)){
		   firstOpening=true;
		   OpenFirstBookNewPlayer();
		   
	   } else {
		   firstOpening=false;
		   if(settings.getString("strTheme", "black").equalsIgnoreCase("black")){
			   StartGame();}
		   else{
			   SetWhiteTheme();
		   }
       }
		
		bGrandfatherBehavior = settings.getBoolean("bGrandfathered", false);
		
		//load xml rewards
		openXMLRewards();
		openXMLVolumeInfo();
	    
	}
	

	void initBilling(){
		//used to verify signature
		String base64EncodedPublicKey="YOUR_LICENSE_KEY";
		 
		if(!BillingProcessor.isIabServiceAvailable(this)) {
			return;
		}
        bp =  BillingProcessor.newBillingProcessor(this, base64EncodedPublicKey, this);

        bp.initialize();
	
	}
	
	void purchaseItem(String item, Boolean item_type){
		if(!readyToPurchase){
			return;
		}
		bp.purchase(Paladins.this, item);
	}

    @Override
    public void onProductPurchased(String productId, TransactionDetails details) {

     switch (productId){
		 case "buy_luck_1":
			 EditLuck(5, true);
			 break;
		 case "buy_luck_2":
			 EditLuck(18, true);
			 break;
		 case "buy_luck_3":
			 EditLuck(75, true);
			 break;
		 case "buy_coins_3":
			 EditCoins(70, true);
			 break;
		 case "buy_coins_2":
			 EditCoins(18, true);
			 break;
		 case "buy_coins_1":
			 EditCoins(5, true);
			 break;
	 }

		if (productId.equals("destroy_ads")) {
            settings.edit().putBoolean("destroy_ads", true).apply();
			settings.edit().putBoolean("destroy_ads", true).apply();
			destroy_ads=true;
			RemoveAds();
			SimpleAlertNotification("Thank you!", "No more ads for you! Press OK if you're AWESOME.", "simple_icon");
		}
		if (productId.equals("premium")){
			settings.edit().putBoolean("premium", true).apply();
			settings.edit().putBoolean("destroy_ads", true).apply();
			settings.edit().putBoolean("destroy_ads", true).apply();
        	destroy_ads=true;
        	RemoveAds();
        	ConvertCoinsToLuck();
        	SimpleAlertNotification("Thank you!", "No more ads and everything is unlocked! Press OK if you're AWESOME.", "simple_icon");
		}
		if (productId.equals("premium1")){
			settings.edit().putBoolean("premium", true).apply();
			settings.edit().putBoolean("destroy_ads", true).apply();
			settings.edit().putBoolean("destroy_ads", true).apply();
			destroy_ads=true;
			RemoveAds();
			ConvertCoinsToLuck();
			SimpleAlertNotification("Thank you!", "No more ads and everything is unlocked! Press OK if you're AWESOME.", "simple_icon");
		}
		else if (productId.equals("premium2")){
			settings.edit().putBoolean("premium", true).apply();
			settings.edit().putBoolean("destroy_ads", true).apply();
			settings.edit().putBoolean("destroy_ads", true).apply();
			destroy_ads=true;
			RemoveAds();
			ConvertCoinsToLuck();
			SimpleAlertNotification("Thank you!", "No more ads and everything is unlocked! Press OK if you're AWESOME.", "simple_icon");
		}
		else if (productId.equals("premium3")){
			settings.edit().putBoolean("premium", true).apply();
			settings.edit().putBoolean("destroy_ads", true).apply();
			settings.edit().putBoolean("destroy_ads", true).apply();
			destroy_ads=true;
			RemoveAds();
			ConvertCoinsToLuck();
			SimpleAlertNotification("Thank you!", "No more ads and everything is unlocked! Press OK if you're AWESOME.", "simple_icon");
		}
        }


}
