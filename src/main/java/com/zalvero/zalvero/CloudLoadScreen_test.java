/*
 * Activity that restores saved progress from the Firestore "saves" collection, keyed by an email
 * typed by the player. A tap runs loadFromItem, which asks for confirmation. AttemptToLoadData
 * then checks the connection and the email format. GetChoiceRecord queries for the matching
 * document and, on a hit, copies its strData into the field of the same name. CheckForCheat and
 * LoadData both parse that string, and LoadData writes the parsed entries into the shared
 * preferences file.
 */
package com.zalvero.zalvero;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.SharedPreferences;
import android.media.MediaPlayer;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.ProgressBar;

import com.google.android.gms.tasks.OnFailureListener;
import com.google.android.gms.tasks.OnSuccessListener;
import com.google.common.util.concurrent.ListenableFuture;
import com.google.common.util.concurrent.SettableFuture;
import com.google.firebase.firestore.CollectionReference;
import com.google.firebase.firestore.DocumentSnapshot;
import com.google.firebase.firestore.FirebaseFirestore;
import com.google.firebase.firestore.QuerySnapshot;
import com.microsoft.windowsazure.mobileservices.MobileServiceClient;
import com.microsoft.windowsazure.mobileservices.http.NextServiceFilterCallback;
import com.microsoft.windowsazure.mobileservices.http.ServiceFilter;
import com.microsoft.windowsazure.mobileservices.http.ServiceFilterRequest;
import com.microsoft.windowsazure.mobileservices.http.ServiceFilterResponse;
import com.microsoft.windowsazure.mobileservices.table.MobileServiceTable;

import java.util.Arrays;
import java.util.List;

public class CloudLoadScreen_test extends Activity {
    /**
     * The same file name is read by the other screens, so values LoadData writes here are seen
     * across the game.
     */
    public static final String PREFS_NAME = "MyPrefsFile";
    public SharedPreferences settings;
    MediaPlayer mp_sound_effect;
    /**
     * Written under onResumeResponse by startOverConfirm; nothing in this class reassigns it, so
     * it stays "cancel".
     */
    String result = "cancel";
    CollectionReference saveRef;
    /**
     * Obtained when the field is initialised, before onCreate runs; saveRef is derived from it in
     * onCreate.
     */
    FirebaseFirestore db = FirebaseFirestore.getInstance();

    /**
     * Mobile Service Client reference
     */
    private MobileServiceClient mClient;

    /**
     * Mobile Service Table used to access data
     */
    private MobileServiceTable<SavedGame> mSavedGameTable;
    private ProgressBar mProgressBar;
    /**
     * Text box for the unique name
     */
    private EditText mTextUniqueName;

    /**
     * Raw comma-separated save text from the matched document; it must be set before CheckForCheat
     * or LoadData is called, since both split it.
     */
    String strData = "";

    /**
     * Cleared when a query starts, set true when a document matches, and set false again when none
     * does; a failed query leaves it false.
     */
    Boolean bDataBaseSuccess = true;


    /**
     * saveRef and mTextUniqueName are only assigned here, so the load path depends on onCreate
     * having run first.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.cloud_load_screen);

        settings = getSharedPreferences(PREFS_NAME, 0);



        // The bar starts hidden; only ProgressFilter makes it visible.
        mProgressBar = (ProgressBar) findViewById(R.id.loadingProgressBar);
        mProgressBar.setVisibility(View.GONE);

        saveRef = db.collection("saves");


        mTextUniqueName = (EditText) findViewById(R.id.EditTextUniqueName);

    }

    /**
     * Bound from the layout; loading overwrites local preferences, so only the Yes button goes on
     * to AttemptToLoadData.
     */
    public void loadFromItem(View view) {
        StartSoundEffect("button");
        new AlertDialog.Builder(this)
                .setTitle("Are you sure?")
                .setMessage("This will overwrite any progress you have on this device.")
                .setIcon(android.R.drawable.ic_dialog_alert)
                .setPositiveButton(android.R.string.yes, new DialogInterface.OnClickListener() {

                    public void onClick(DialogInterface dialog, int whichButton) {
                        AttemptToLoadData();

                    }})
                .setNegativeButton(android.R.string.no, null).show();
    }

    /**
     * The checks run in order, connection first and then the trimmed email format; either failure
     * shows an alert and returns before any query is made.
     */
    public void AttemptToLoadData(){
        if(CheckConnection() == false){
            SimpleAlertNotification("Not Online","Please check your internet connection. You need to be online to save progress.");
            return;
        }

        //email check
        if(isValidEmail(mTextUniqueName.getText().toString().trim()) == false){
            SimpleAlertNotification("Invalid email","Please check to make sure your email address is correct.");
            return;
        }
        GetChoiceRecord();
    }

    public void GetChoiceRecord(){
        //get choice record
        bDataBaseSuccess = false;
        // The input is trimmed and lowercased before it is compared with uniqueName, so mixed-case
        // text with stray spaces still matches a lowercase stored value; limit(1) reads at most
        // one document even if several share the name.
        saveRef.whereEqualTo("uniqueName", mTextUniqueName.getText().toString().trim().toLowerCase()).limit(1).get()
                .addOnSuccessListener(new OnSuccessListener<QuerySnapshot>() {
                    @Override
                    public void onSuccess(QuerySnapshot queryDocumentSnapshots) {
                        bDataBaseSuccess = true;
                        // An empty result means no save exists under that name, so nothing is
                        // written and the failure alert is shown.
                        if (queryDocumentSnapshots.isEmpty()) {
                            bDataBaseSuccess = false;
                            SimpleAlertNotification("Load Failed","Sorry, we were unable to retrieve your progress. Please make sure the email address you put in is one you used to save with in the past.");
                            return;
                        } else {
                            List<DocumentSnapshot> list = queryDocumentSnapshots.getDocuments();
                            // The document must carry a strData field; if it is absent, get
                            // returns null and toString throws.
                            strData = list.get(0).get("strData").toString();
                            CheckForCheat();


                            LoadData();

                            SimpleAlertNotification("Successfully Loaded Your Data!","You have loaded the data associated with this email address.\n\nWe recommend you restart the game now to see all updates.");
                        }
                    }
                }).addOnFailureListener(new OnFailureListener() {
                    @Override
                    public void onFailure(Exception e) {
                        // Firestore errors are shown as the exception's text and leave preferences
                        // untouched.
                        createAndShowDialog(e, "Error");
                    }
                });
    }

    /**
     * Returns false only when some "z_" entry's number after the ':' equals this device's
     * iUniqueInstall, which defaults to -999 when unset. For example, "z_id:42,b_x" with
     * iUniqueInstall 42 gives false, and with 7 gives true. A "z_" entry with no ':' throws
     * ArrayIndexOutOfBoundsException, and a non-numeric value throws NumberFormatException.
     */
    public boolean CheckForCheat(){
        boolean bCheat = true;
        List<String> strSplit = Arrays.asList(strData.split(","));
        for (String str : strSplit){
            if(str.startsWith("z_")){
                //security check
                if(settings.getInt("iUniqueInstall", -999) == Integer.parseInt(str.split(":")[1])){
                    //original device is the save device
                    bCheat = false;
                }
            }
        }
        return bCheat;
    }

    /**
     * Each comma-separated entry is dispatched on its prefix, and entries with any other prefix
     * are skipped. For example, "i_luck:3,s_chapter:two,b_premium_medieval" stores luck=3,
     * chapter="two" and premium=true. A "b_" entry can only set true and never clears a flag. An
     * "i_coins" entry is ignored, and text after a second ':' is dropped. Each put is applied on
     * its own, so the writes are asynchronous.
     */
    public void LoadData(){
        List<String> strSplit = Arrays.asList(strData.split(","));
        for (String str : strSplit){
            if(str.startsWith("b_")){
                String storedField = str.substring(2);
                if(storedField.equalsIgnoreCase("premium_medieval")) {
                    storedField = "premium";
                }
                settings.edit().putBoolean(storedField, true).apply();
            }else if(str.startsWith("i_")){
                String[] strSplit1 = str.split(":");
                // The comparison is case-sensitive, so only the exact key "coins" is skipped.
                if(!strSplit1[0].substring(2).equals("coins")){
                    settings.edit().putInt(strSplit1[0].substring(2), Integer.parseInt(strSplit1[1])).apply();
                }
            }else if(str.startsWith("s_")){
                String[] strSplit1 = str.split(":");
                settings.edit().putString(strSplit1[0].substring(2), strSplit1[1]).apply();
            }
        }

    }

    /**
     * Null or empty input is false; otherwise the whole string must match the platform
     * EMAIL_ADDRESS pattern.
     */
    public final static boolean isValidEmail(CharSequence target) {
        if (TextUtils.isEmpty(target)) {
            return false;
        } else {
            return android.util.Patterns.EMAIL_ADDRESS.matcher(target).matches();
        }
    }

    /**
     * Closes without writing onResumeResponse.
     */
    public void endActivity(View view) {
        StartSoundEffect("button");
        finish();
    }

    /**
     * Yes stores the current result under onResumeResponse and closes the screen; No leaves both
     * the preference and the screen unchanged.
     */
    public void startOverConfirm(String title, String message) {
        new AlertDialog.Builder(this)
                .setTitle(title)
                .setMessage(message)
                .setIcon(android.R.drawable.ic_dialog_alert)
                .setPositiveButton(android.R.string.yes, new DialogInterface.OnClickListener() {

                    public void onClick(DialogInterface dialog, int whichButton) {
                        getSharedPreferences("MyPrefsFile", 0).edit().putString("onResumeResponse", result).apply();
                        finish();
                    }})
                .setNegativeButton(android.R.string.no, null).show();
    }

    /**
     * The dialog cannot be cancelled, so only OK dismisses it, and OK does nothing further.
     */
    public void SimpleAlertNotification(String title,String message){
        AlertDialog.Builder alertDialog = new AlertDialog.Builder(CloudLoadScreen_test.this);
        alertDialog.setTitle(title);
        alertDialog.setMessage(message);
        alertDialog.setIcon(R.drawable.tiny_icon);
        alertDialog.setCancelable(false);
        alertDialog.setPositiveButton("OK",
                new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int which) {
                    }
                });
        alertDialog.show();
    }

    /**
     * Creates a dialog and shows it
     *
     * @param exception The exception to show in the dialog
     * @param title     The dialog title
     */
    private void createAndShowDialog(Exception exception, String title) {
        createAndShowDialog(exception.toString(), title);
    }

    /**
     * Creates a dialog and shows it
     *
     * @param message The dialog message
     * @param title   The dialog title
     */
    private void createAndShowDialog(final String message, final String title) {
        final AlertDialog.Builder builder = new AlertDialog.Builder(this);

        builder.setMessage(message);
        builder.setTitle(title);
        builder.create().show();
    }

    /**
     * Filter to cope with progress bar and loader graphics
     */
    private class ProgressFilter implements ServiceFilter {

        /**
         * Shows the bar on the UI thread, then blocks on future.get() until the next filter
         * answers. The returned future is therefore already complete, holding either the response
         * or the caught exception, and the bar is hidden in both cases.
         */
        @Override
        public ListenableFuture<ServiceFilterResponse> handleRequest(final ServiceFilterRequest request, final NextServiceFilterCallback nextServiceFilterCallback) {

            runOnUiThread(new Runnable() {

                @Override
                public void run() {
                    if (mProgressBar!= null) mProgressBar.setVisibility(ProgressBar.VISIBLE);
                }
            });

            final SettableFuture<ServiceFilterResponse> resultFuture = SettableFuture.create();

            try {
                ListenableFuture<ServiceFilterResponse> future = nextServiceFilterCallback.onNext(request);
                resultFuture.set(future.get());
            } catch (Exception exc){
                resultFuture.setException(exc);
            }

            dismissProgressBar();
            return resultFuture;
        }

        /**
         * Dismiss the progress bar graphics
         */
        private void dismissProgressBar() {
            runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    if (mProgressBar != null) mProgressBar.setVisibility(ProgressBar.GONE);
                }
            });
        }
    }

    /**
     * True for any active network that is connected or connecting, mobile data included; when
     * there is none, it shows its own alert before returning false.
     */
    public boolean CheckConnection(){
        ConnectivityManager connMgr = (ConnectivityManager)
                getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo networkInfo = connMgr.getActiveNetworkInfo();
        boolean isWifiConn = networkInfo != null && networkInfo.isConnectedOrConnecting();
        if(!isWifiConn){
            SimpleAlertNotification("You need a connection","You appear to not be hooked up to wireless or have a connection to the internet at the moment. Please resolve and try again.");
            return false;
        }
        return true;
    }

    /**
     * Does nothing when bVolumeOn is false, which defaults to true. Any earlier player is released
     * before a new one is created, so only one is held at a time. An unknown type falls back to
     * the click sound, and each player releases itself when playback completes.
     */
    private void StartSoundEffect(String type){
        SharedPreferences settings = getSharedPreferences(PREFS_NAME, 0);
        boolean bVolumeOn = settings.getBoolean("bVolumeOn", true);
        if(!bVolumeOn){
            return;
        }
        if(mp_sound_effect != null){
            mp_sound_effect.release();
            mp_sound_effect = null;
        }
        if(type.equalsIgnoreCase("button")){
            mp_sound_effect = MediaPlayer.create(this, R.raw.click_sound);
        }else if(type.equalsIgnoreCase("achievement_small")){
            mp_sound_effect = MediaPlayer.create(this, R.raw.achievement_small);
        }else if(type.equalsIgnoreCase("achievement_large")){
            mp_sound_effect = MediaPlayer.create(this, R.raw.achievement_large);
        }else if(type.equalsIgnoreCase("coins")){
            mp_sound_effect = MediaPlayer.create(this, R.raw.coins);
        }else{
            mp_sound_effect = MediaPlayer.create(this, R.raw.click_sound);
        }
        mp_sound_effect.start();
        mp_sound_effect.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
            @Override
            public void onCompletion(MediaPlayer mp) {
                mp.release();
            }
        });
    }

}
