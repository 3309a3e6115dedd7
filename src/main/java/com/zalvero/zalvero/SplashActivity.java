/*
 * Shows a "Loading Game..." dialog, then after 500 ms opens the screen for the last-played
 * universe and finishes itself. The universe comes from the "lastUniverse" preference, matched by
 * substring in a fixed order. onDestroy closes the dialog and drops the delayed launch if the
 * splash goes away first.
 */
package com.zalvero.zalvero;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.os.Handler;
import android.view.Gravity;

@SuppressWarnings("deprecation")
public class SplashActivity extends Activity {
    ProgressDialog dialog;
    /**
     * Created on the UI thread, so the delayed Runnable also runs there and can start activities.
     */
    private final Handler handler = new Handler();
    public static final String PREFS_NAME = "MyPrefsFile";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
		setContentView(R.layout.splash_screen);
        dialog = new ProgressDialog(this);
        dialog.setMessage("Loading Game...");
        // Not cancelable, so the user cannot dismiss the dialog during the delay.
        dialog.setCancelable(false);
        dialog.setInverseBackgroundForced(false);
        dialog.getWindow().setGravity(Gravity.CENTER_HORIZONTAL);
        dialog.getWindow().setGravity(Gravity.CENTER_VERTICAL);

        dialog.show();

        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                Intent mainIntent;
                SharedPreferences settings = getSharedPreferences(PREFS_NAME, 0);

                // A missing key defaults to "ring_city", so a first launch opens MainActivity. The
                // later branches default to "main_library", which matches none of them, so they
                // only act on a stored value.
                if  (settings.getString("lastUniverse", "ring_city").contains("ring_city"))	{
                    mainIntent = new Intent(SplashActivity.this, MainActivity.class);
                }
                else if(settings.getString("lastUniverse", "main_library").contains("legends"))	{
                    mainIntent = new Intent(SplashActivity.this, Legends.class);
                }
                else if(settings.getString("lastUniverse", "main_library").contains("frost"))	{
                    mainIntent = new Intent(SplashActivity.this, Frost.class);
                }
                else if(settings.getString("lastUniverse", "main_library").contains("noble_man"))	{
                    mainIntent = new Intent(SplashActivity.this, NobleMan.class);
                }
                else if(settings.getString("lastUniverse", "main_library").contains("alice"))	{
                    mainIntent = new Intent(SplashActivity.this, Alice.class);
                }
                else if(settings.getString("lastUniverse", "main_library").contains("blood_and_snow"))	{
                    mainIntent = new Intent(SplashActivity.this, BloodAndSnow.class);
                }
                else	{
                    mainIntent = new Intent(SplashActivity.this, Paladins.class);
                }

                SplashActivity.this.startActivity(mainIntent);
                SplashActivity.this.overridePendingTransition(android.R.anim.fade_in, android.R.anim.fade_out);
                // Finishing removes the splash from the back stack, so Back from the opened screen
                // does not return here.
                SplashActivity.this.finish();
            }
        }, 500);


    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Cancelling the dialog here prevents it from outliving the activity's window.
        dialog.cancel();
        // Drops the pending launch so a recreated splash does not open the screen twice.
        handler.removeCallbacksAndMessages(null);
    }



}
