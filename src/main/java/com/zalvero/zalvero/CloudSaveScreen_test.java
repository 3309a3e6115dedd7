/*
 * Backs up the player's locally stored game progress to a Firestore "saves" collection, keyed by a
 * lowercased email address. A button press reaches saveProgress, which calls addItem. addItem
 * checks the network and the email, then uses BuildDataString to flatten many SharedPreferences
 * values into one comma-separated, type-tagged string. It then queries for a document with that
 * uniqueName and either adds a new document or overwrites the strData field of the one it finds.
 * On success the email is remembered in preferences and a newsletter prompt may follow. Every
 * callback shares the settings preferences, which onCreate must assign (together with saveRef)
 * before any save runs.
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
import android.util.Log;
import android.util.Patterns;
import android.view.View;
import android.widget.EditText;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.core.app.ShareCompat;

import com.google.android.gms.tasks.OnFailureListener;
import com.google.android.gms.tasks.OnSuccessListener;
import com.google.firebase.analytics.FirebaseAnalytics;
import com.google.firebase.firestore.CollectionReference;
import com.google.firebase.firestore.DocumentReference;
import com.google.firebase.firestore.DocumentSnapshot;
import com.google.firebase.firestore.FirebaseFirestore;
import com.google.firebase.firestore.Query;
import com.google.firebase.firestore.QuerySnapshot;

import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Random;

/**
 * Each Firestore call is asynchronous, so its success and failure handlers run later on the
 * listeners and can touch this activity's fields and dialogs after addItem has returned.
 */
public class CloudSaveScreen_test extends Activity {
    /**
     * Holds the player for the most recent sound; StartSoundEffect releases it before creating the
     * next one.
     */
    MediaPlayer mp_sound_effect;
    /**
     * Holds the subscription dialog built in PromptForSubscription.
     */
    AlertDialog alert;
    public static final String PREFS_NAME = "MyPrefsFile";
    public android.content.SharedPreferences settings;
    String result = "cancel";
    private EditText mTextUniqueName;
    /**
     * Obtained when the activity object is constructed, before onCreate runs.
     */
    FirebaseFirestore db = FirebaseFirestore.getInstance();
    /**
     * Assigned in onCreate, so it is null until then and addItem must not run earlier.
     */
    CollectionReference saveRef ;
    private ProgressBar mProgressBar;
    private FirebaseAnalytics mFirebaseAnalytics;
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.cloud_save_screen);
        // Uses the same preferences file that StartSoundEffect reopens by PREFS_NAME, so all reads
        // and writes here share one store.
        settings = getSharedPreferences(PREFS_NAME, MODE_PRIVATE);
        mProgressBar = (ProgressBar) findViewById(R.id.loadingProgressBar);
        mFirebaseAnalytics = FirebaseAnalytics.getInstance(this);
        saveRef= db.collection("saves");
        // The progress bar is hidden at start, and no code in this class shows it again.
        mProgressBar.setVisibility(View.GONE);
        mTextUniqueName = (EditText) findViewById(R.id.EditTextUniqueName);
        // "nothing" is the sentinel for a missing email, the same default that BuildDataString
        // uses for missing strings.
        String SavedEmail = settings.getString("user_email","nothing");
        SavedEmail = SavedEmail.toLowerCase();
        // Prefills the field with the email stored by an earlier successful save, lowercased to
        // match how it is written to Firestore.
        if (!SavedEmail.equalsIgnoreCase("nothing"))
            mTextUniqueName.setText(SavedEmail);

    }

    /**
     * Click handler. It plays the button sound before starting the save, so the click is heard
     * even when the save is then refused.
     */
    public void saveProgress(View view)
    {
        StartSoundEffect ("button");
       addItem();

    }

    /**
     * Entry point of the save flow: connection check, email check, data build, Firestore lookup,
     * then an add or an update. Each early return leaves Firestore and the stored email unchanged.
     */
    public void addItem()
    {
        // When offline, CheckConnection has already shown its own alert before this second one is
        // shown.
        if (!CheckConnection())
        {
            SimpleAlertNotification("Not Online", "Please check your internet connection. You need to be online to save progress.", "tiny_icon" );
            return;
        }

        if (!isValidEmail(mTextUniqueName.getText().toString().trim() )) {

            SimpleAlertNotification("Invalid email", "Please check to make sure your email address is correct.", "warning");
            return;
        }

        // Built before the query because BuildDataString also writes a new iUniqueInstall to
        // preferences. That value is stored locally even if the upload later fails. The final
        // keyword lets the callbacks capture it.
        final String strData = BuildDataString();
        // limit(1) means at most one matching document comes back, so if several documents share
        // the name, only the first returned is ever updated.
        Query query = saveRef.whereEqualTo("uniqueName", mTextUniqueName.getText().toString().trim().toLowerCase() ).limit(1);
        Log.e("QUERY: ", mTextUniqueName.getText().toString().trim());
        query.get()
                .addOnSuccessListener(new OnSuccessListener<QuerySnapshot>() {
                    @Override
                    public void onSuccess(QuerySnapshot queryDocumentSnapshots) {
                        // An empty result means no save exists for this email yet, so a new
                        // document is created. Otherwise the existing one is overwritten.
                        if(queryDocumentSnapshots.isEmpty())//does not exist
                        {
                            // A new document has exactly two fields, strData and uniqueName, and
                            // Firestore generates its id.
                            Map<String, Object> data = new HashMap<>();
                            data.put("strData", strData);
                            // The field text is read again here when the callback runs, not
                            // captured at click time, so edits made while the query is in flight
                            // are what get stored.
                            data.put("uniqueName", mTextUniqueName.getText().toString().trim().toLowerCase());

                            db.collection("saves").add(data)
                                    .addOnSuccessListener(new OnSuccessListener<DocumentReference>() {
                                        @Override
                                        public void onSuccess(DocumentReference documentReference) {
                                            // Both alerts are shown one after another in the same
                                            // callback, with the same texts as the update branch.
                                            SimpleAlertNotification("Successfully created ID and saved!", "You have saved your progress online. Remember the email address you used. You'll need it to retrieve this progress on another device or after uninstall.", "points_small");
                                            SimpleAlertNotification("Warning: Your coins have been converted to luck in save!","Coins can't be saved or retrieved from the cloud; however, unlocked volumes can. If you plan to switch to a new device or use another install, we recommend that you spend your coins to unlock the volumes you want and then save again. Unspent coins are converted to luck.\n\nNote: If you just want to back up progress, go for it. Saving online has no effect on the coins for the install you're playing right now.", "warning");
                                            // Saving the email lets onCreate prefill it next time.
                                            settings.edit().putString("user_email", mTextUniqueName.getText().toString().trim().toLowerCase()).apply();
                                            // subscribe
                                            if(!settings.getBoolean("bSubscribed",false)) {
                                                // bSubscribed stays false after "Not now", so the
                                                // prompt returns after each later successful save
                                                // until the player subscribes or picks "Don't ask
                                                // again".
                                                PromptForSubscription();
                                            }
                                        }
                                    }).addOnFailureListener(new OnFailureListener() {
                                        @Override
                                        public void onFailure(@NonNull Exception e) {
                                            // The exception text goes straight into a plain
                                            // dialog, and the save is left unrecorded locally.
                                            createAndShowDialog(e, "Error");
                                            Log.e("Database","Error adding document", e);
                                        }
                                    });
                        }
                        else //exists
                        {
                            // Holds exactly one snapshot because of limit(1) and the non-empty
                            // check above.
                            List<DocumentSnapshot> myListOfDocuments = queryDocumentSnapshots.getDocuments();
                            // Rebuilds a reference from the matched document's id so only that
                            // document is changed.
                            DocumentReference DR = db.collection("saves").document(myListOfDocuments.get(0).getId());

                            if(DR == null) {
                                Log.e("DR is NULL", "NULL!");
                                return;

                            }

                            // update changes only strData. uniqueName already equals the
                            // lowercased email, and fields not named here are left as they were.
                            DR.update("strData",strData).addOnSuccessListener(new OnSuccessListener<Void>() {
                                        @Override
                                        public void onSuccess(Void aVoid) {
                                            // The title says "created" even on the update path, so
                                            // both outcomes look the same to the player.
                                            SimpleAlertNotification("Successfully created ID and saved!", "You have saved your progress online. Remember the email address you used. You'll need it to retrieve this progress on another device or after uninstall.", "points_small");
                                            SimpleAlertNotification("Warning: Your coins have been converted to luck in save!","Coins can't be saved or retrieved from the cloud; however, unlocked volumes can. If you plan to switch to a new device or use another install, we recommend that you spend your coins to unlock the volumes you want and then save again. Unspent coins are converted to luck.\n\nNote: If you just want to back up progress, go for it. Saving online has no effect on the coins for the install you're playing right now.", "warning");
                                            // Rewrites the stored email the same way as the add
                                            // branch.
                                            settings.edit().putString("user_email", mTextUniqueName.getText().toString().trim().toLowerCase()).apply();
                                            // subscribe
                                            if(!settings.getBoolean("bSubscribed",false)) {
                                                PromptForSubscription();
                                            }
                                        }
                                    }).addOnFailureListener(new OnFailureListener() {
                                        @Override
                                        public void onFailure(@NonNull Exception e) {
                                            // The existing document keeps its previous strData
                                            // when the update fails.
                                            createAndShowDialog(e, "Error");
                                            Log.e("NEW DATABASE", "Error updating document", e);
                                        }
                                    });

                        }


                    }
                }).addOnFailureListener(new OnFailureListener() {
                    @Override
                    public void onFailure(@NonNull Exception e) {
                        // Covers failure of the lookup itself, in which case neither an add nor an
                        // update is attempted.
                        createAndShowDialog(e, "Error");
                        Log.e("Database", "Error querying saves", e);
                    }
                });




    }

    /**
     * Returns true when a default network is connected or still connecting, and shows an alert of
     * its own otherwise.
     */
    public boolean CheckConnection()
    {
        ConnectivityManager cm = (ConnectivityManager) this.getSystemService(Context.CONNECTIVITY_SERVICE);
        // getActiveNetworkInfo returns null when there is no default network, which the next line
        // treats as offline.
        NetworkInfo networkInfo = cm.getActiveNetworkInfo();
        // isConnectedOrConnecting counts a network that is still being set up as online.
        boolean isConnected = networkInfo != null && networkInfo.isConnectedOrConnecting();
        if(!isConnected)
        {
            SimpleAlertNotification("You need a connection", "You appear to not be hooked up to wireless or have a connection to the internet at the moment. Please resolve and try again.", "simple_icon" );
        }

        return isConnected;
    }

    /**
     * Static, so it needs no activity state. Null and "" both return false through
     * TextUtils.isEmpty.
     */
    public final static boolean isValidEmail(CharSequence target) {
        if (TextUtils.isEmpty(target)) {
            return false;
        } else {
            return android.util.Patterns.EMAIL_ADDRESS.matcher(target).matches();
        }
    }

    /**
     * Opens a chooser for an email to a fixed address with a prefilled subject and body. Nothing
     * is sent unless the player sends it from the chosen app.
     */
    public void SubscribeMail()
    {
        ShareCompat.IntentBuilder builder = ShareCompat.IntentBuilder.from(this);
        // The MIME type "message/rfc822" steers the chooser toward email apps.
        builder.setType("message/rfc822");
        builder.addEmailTo("subscribe@storybook-studio.example");

        builder.setSubject("Subscribe to Storybook Studio");
        builder.setText("Please add me to the Storybook Studio mailing list so I can recieve notifications as new books come out.");

        // Returns at once, and whether the mail was sent is not reported back.
        // PromptForSubscription sets bSubscribed regardless.
        builder.startChooser();



    }

    /**
     * Serializes preferences into entries of the form ",tag_key:value" or ",b_key". Tags used are
     * i_ (int), s_ (string), b_ (boolean, written only when true) and z_ (install code). Missing
     * values are skipped.
     */
    public String BuildDataString()
    {
        int tempDeaths = 0;

        // Each entry is appended with a leading comma, so a non-empty result starts with ",".
        String strData = "";

        // Sentinel default for getInt. A stored int equal to -999 is treated as absent and left
        // out.
        final int iNoDataCode = -999;

        // For example, points = 50 yields ",i_points:50", and no stored points yields nothing.
        int local_points =  settings.getInt( "points", iNoDataCode);
        if(local_points != iNoDataCode)  strData += ",i_points:"+local_points;

        // Reads points2 and points3. A stored points2 of 40 adds ",i_points240".
        String[] whichVolume = new String[]{"2","3"};
        for(int i = 0; i < whichVolume.length; i++)
        {
            local_points =  settings.getInt( "points"+whichVolume[i], iNoDataCode);
            if(local_points != iNoDataCode)  strData += ",i_points"+whichVolume[i]+":"+local_points;

        }

        //note that coins are dropped in exchange for luck.
        int local_coins =  settings.getInt( "coins", iNoDataCode);
        // Coins are never written as their own entry. They are folded into luck below.
        int local_luck=  settings.getInt( "luck", iNoDataCode);

        // Adds coins to luck, treating missing luck as 0. Coins 10 and luck 5 give 15. Coins 10
        // with no luck gives 10. With no coins, luck passes through unchanged.
        if(local_coins != iNoDataCode) local_luck = (local_luck == iNoDataCode ? 0 : local_luck) + local_coins;
        // Only when both coins and luck are absent does luck stay at -999 and get omitted.
        if(local_luck != iNoDataCode)  strData += ",i_luck:"+local_luck;

        // Each flag below defaults to false and appears only as a bare ",b_name" when true, so
        // false and absent look the same in the output.
        boolean local_bHideSpreadWord = settings.getBoolean("bHideSpreadWord", false);
        if(local_bHideSpreadWord) strData += ",b_bHideSpreadWord";

        boolean local_bShowAdPrompt = settings.getBoolean("bShowAdPrompt", false);
        if(local_bShowAdPrompt) strData += ",b_bShowAdPrompt";

        boolean local_bChoseAds = settings.getBoolean("bChoseAds", false);
        if(local_bChoseAds) strData += ",b_bChoseAds";

        boolean local_bShowBooster = settings.getBoolean("bShowBooster", false);
        if(local_bShowBooster) strData += ",b_bShowBooster";

        boolean local_bNotifyForBooster = settings.getBoolean("bNotifyForBooster", false);
        if(local_bNotifyForBooster) strData += ",b_bNotifyForBooster";

        boolean local_destroy_ads = settings.getBoolean( "destroy_ads", false);
        if (local_destroy_ads) strData += ",b_destroy_ads";

        boolean local_premium = settings.getBoolean("premium", false);
        if(local_premium) strData += ",b_premium";

        // Always written, with 100 when unset. Unlike the sentinel-checked ints, it appears in
        // every save.
        int local_iAdBank =  settings.getInt( "iAdBank", 100);
        strData += ",i_iAdBank:"+local_iAdBank;

        // Always written, defaulting to 0.
        int local_iTotalReadCounter = settings.getInt("iTotalReadCounter",0);
        strData += ",i_iTotalReadCounter:"+local_iTotalReadCounter;;

        // Always written, defaulting to 1.
        int local_iPlayCounter = settings.getInt("iPlayCounter",1);
        strData += ",i_iPlayCounter:"+local_iPlayCounter;;


        // Stat name prefixes. Each one is joined directly to a volume code to form a preference
        // key.
        String[] arrayVars = new String[]{ "savedLife", "savedSanity", "savedManna", "savedMorale","savedLeadership","savedFavor", "savedGold","savedInfection", "savedPopularity", "savedBullets", "savedHumanity", "savedMoxie", "savedCool", "savedMoney","savedRage", "savedFuel", "savedPower", "savedSpecial1", "savedHeroism"};
        // Volume codes used as key suffixes by every per-volume loop below. Their order sets the
        // order of entries in the output.
        String[] arrayVolume = new String[]{ "wcv1","wcv2","wcv3","wcv4","wcv5","wcv6","acv0","acv1","acv2","acv3","acv4","acv5","acv6","acv7","acv8","acv9","acv10","rcv1","rcv2","rcv3","rcv4","rcv5","rcv6","rcv7","rcv8","rcv9","rcv10","rcv11","rcv12","rcv13","rcv14","rcv15","rcv16","rcv17","rcv18","rcv19","rcv20", "rcv21","rcv22","racv1","racv2","racv3","racv4","racv5","racv6","racv7","racv8","racv9","racv10","meta1","meta2","meta3","meta4","zhv1","zhv2","zhv3","zhv4","zhv5","zhv6","zhv7","zhv8","zhv9", "zhv10","bbp1","bbp2","bhc","dcv1","dcv2","dcv3","dcv4","pcv1","ot0","ot1","ot2","ot3","ot4","ot5","scv1","wsv1","wsv2","wsv3","wsv4","wsv5","wsv6","wsv7","wsv8","mm1","jj1","am1"};

        // Outer loop over volumes, inner loop over stats. The output is grouped by volume, with
        // all stats of one volume before the next.
        for (int i_vol = 0; i_vol < arrayVolume.length; i_vol++)
        {
            String strVolume = arrayVolume[i_vol];

            for(int ii = 0; ii < arrayVars.length; ii++)
            {
                String strVar = arrayVars[ii];
                // The key is the stat plus the volume with no separator. savedLife for wcv1 reads
                // "savedLifewcv1", and a value of 7 adds ",i_savedLifewcv17".
                int local_temp =  settings.getInt( strVar+strVolume, iNoDataCode);
                if(local_temp != iNoDataCode)  strData += ",i_"+strVar+strVolume+":"+local_temp;

            }

        }

        for (int i_vol = 0; i_vol < arrayVolume.length; i_vol++)
        {
            // Missing bookmarks default to "nothing". Because the compare ignores case, a stored
            // "NOTHING" is skipped as well.
            String local_strSavedBookmark = settings.getString("savedBookmark"+arrayVolume[i_vol],"nothing");
            if(!local_strSavedBookmark.equalsIgnoreCase("nothing")) strData+=",s_savedBookmark"+arrayVolume[i_vol]+":"+local_strSavedBookmark;

        }


        for (int i_vol = 0; i_vol < arrayVolume.length; i_vol++) {
            // The stored int is copied as is, under the same key name with an i_ prefix.
            int local_bookPurchased = settings.getInt("iLuckAvailable" + arrayVolume[i_vol], iNoDataCode);
            if (local_bookPurchased != iNoDataCode)
                strData += ",i_iLuckAvailable" + arrayVolume[i_vol] + ":" + local_bookPurchased;


        }



        for (int i = 0; i < arrayVolume.length; i++)
        {
            // Death counts use the uppercased code after an underscore. wcv1 reads "dDeaths_WCV1".
            String AchName = arrayVolume[i].toUpperCase();
            tempDeaths = settings.getInt( "dDeaths_"+AchName, iNoDataCode);
            if(tempDeaths != iNoDataCode)  strData += ",i_dDeaths_"+AchName+":"+tempDeaths;


        }

        for (int i_vol = 0; i_vol < arrayVolume.length; i_vol++)
        {
            // Only volumes with a stored high score contribute an entry.
            int local_highScore = settings.getInt("highScore"+arrayVolume[i_vol],iNoDataCode);
            if (local_highScore != iNoDataCode) strData += ",i_highScore" + arrayVolume[i_vol] + ":" + local_highScore;

        }

        for (int i_vol = 0; i_vol < arrayVolume.length; i_vol++)
        {
            // Reads the highScoreRank key first and then highScoreTitle, each written as an s_
            // entry only when not "nothing". The local variable names do not match the keys they
            // hold.
            String local_highScoreMeta = settings.getString("highScoreRank"+arrayVolume[i_vol],"nothing");
            if (!local_highScoreMeta.equalsIgnoreCase("nothing")) strData += ",s_highScoreRank" + arrayVolume[i_vol] + ":" + local_highScoreMeta;
            String local_highScoreRank = settings.getString("highScoreTitle"+arrayVolume[i_vol],"nothing");
            if (!local_highScoreRank.equalsIgnoreCase("nothing")) strData += ",s_highScoreTitle" + arrayVolume[i_vol] + ":" + local_highScoreRank;



        }

        // Boolean preference keys copied as b_ entries. Besides named achievements it lists a
        // _done and a _highest_rank key for each volume code.
        String[] arrayAchievements = new String[]{"first_death",  "breaking_bad", "strange_choice", "lmao", "you_cad", "adventurer", "moving_on_up", "untouchable", "crushed_it","nine_lives", "deaths_door", "awkward", "team_tommy", "team_sven", "got_medieval", "clever", "manners","suicidal_tendencies", "honest_to_a_fault", "crushingmove", "sneaky", "cowardly_retreat", "seducer", "bff", "butt_kisser", "groin_pains", "agitator", "poker_face", "aoe_spell", "diplomat", "should_have_worked", "super_crushing_move", "become_vampire", "actor", "revenge", "suave", "nice_deduction", "wise_retreat", "fine_spellcaster", "king_of_the_goblins", "dragon_slayer", "terrible_friend", "become_zombie", "strategist", "whiner", "quick_study", "crowd_pleaser", "sucker", "flirt", "clumsy_lover", "cult_leader", "humanitarian", "bully", "shot_down", "low_self_esteem", "become_werewolf", "super_sleuth", "pragmatic", "brute_strength", "not_take_it", "what_would_golumn_do", "terrible_choice", "pick_your_battles", "confident_much", "reckless_cad", "suffer_no_fools","blood_ties", "dead_hero", "know_thyself", "hardened_pioneer", "team_caleb", "team_simon", "worth_a_shot", "blame_animal", "push_your_luck", "mace_thrower", "street_fighter", "passive_agressive", "snarky", "bad_reputation", "bittersweet_ending", "happy_ending_ws", "nosey", "burn_the_boats", "independent_woman", "focus",  "escalator", "take_initiative", "masochist", "windfall", "never_trust_a_demon", "curious", "monster_manual", "honest_for_a_demon", "pretty_nerdy_for_a_demon", "mercyful_demon", "know_your_audience", "reasonable", "quiet_happiness_ending", "teacher_ending", "restless_spirit", "trust_but_confirm", "respect_my_authority", "a_terrible_ending", "act_like_succubus", "pleasure", "greedy", "puppet_master", "flirting_failure", "darkly_funny", "fun_choice", "go_for_it", "rogue_style", "like_a_movie", "become_dragon", "mind_blower", "interesting_hypothesis", "random_choices", "cool_customer","derailed_by_details", "assassin", "huge_liar", "master_plan", "weasel", "good_sport", "chicken", "caleb_ending", "altruistic", "keep_it_simple", "funny_for_a_demon", "bang_for_buck", "unpredictable", "heroically_endowed", "occams_razor", "became_a_knight", "party_time", "happy_ending_rc", "aim_high", "krea_ending", "become_goddess", "canonEnding", "keep_them_guessing","funny_for_a_ranger", "behave_like_a_ranger", "failing_on_purpose","thirsty_ranger","made_too_good_of_choice","when_life_gives_you_lemons","risky_romantic","dishonest_for_a_ranger",
                "acv0_done","acv0_highest_rank",
                "acv1_done","acv1_highest_rank",
                "acv2_done","acv2_highest_rank",
                "acv3_done","acv3_highest_rank",
                "acv4_done","acv4_highest_rank",
                "acv5_done","acv5_highest_rank",
                "acv6_done","acv6_highest_rank",
                "acv7_done","acv7_highest_rank",
                "acv8_done","acv8_highest_rank",
                "acv9_done","acv9_highest_rank",
                "acv10_done","acv10_highest_rank",
                "rcv1_done","rcv1_highest_rank",
                "rcv2_done","rcv2_highest_rank",
                "rcv3_done","rcv3_highest_rank",
                "rcv4_done","rcv4_highest_rank",
                "rcv5_done","rcv5_highest_rank",
                "rcv6_done","rcv6_highest_rank",
                "rcv7_done","rcv7_highest_rank",
                "rcv8_done","rcv8_highest_rank",
                "rcv9_done","rcv9_highest_rank",
                "rcv10_done","rcv10_highest_rank",
                "rcv11_done","rcv11_highest_rank",
                "rcv12_done","rcv12_highest_rank",
                "rcv13_done","rcv13_highest_rank",
                "rcv14_done","rcv14_highest_rank",
                "rcv15_done","rcv15_highest_rank",
                "rcv16_done","rcv16_highest_rank",
                "rcv17_done","rcv17_highest_rank",
                "rcv18_done","rcv18_highest_rank",
                "rcv19_done","rcv19_highest_rank",
                "rcv20_done","rcv20_highest_rank",
                "rcv21_done","rcv21_highest_rank",
                "rcv22_done","rcv22_highest_rank",
                "racv1_done","racv1_highest_rank",
                "racv2_done","racv2_highest_rank",
                "racv3_done","racv3_highest_rank",
                "racv4_done","racv4_highest_rank",
                "racv5_done","racv5_highest_rank",
                "racv6_done","racv6_highest_rank",
                "racv7_done","racv7_highest_rank",
                "racv8_done","racv8_highest_rank",
                "racv9_done","racv9_highest_rank",
                "racv10_done","racv10_highest_rank",
                "meta1_done","meta1_highest_rank",
                "meta2_done","meta2_highest_rank",
                "meta3_done","meta3_highest_rank",
                "meta4_done","meta4_highest_rank",
                "wcv1_done","wcv1_highest_rank",
                "wcv2_done","wcv2_highest_rank",
                "wcv3_done","wcv3_highest_rank",
                "wcv4_done","wcv4_highest_rank",
                "wcv5_done","wcv5_highest_rank",
                "wcv6_done","wcv6_highest_rank",
                "zhv1_done","zhv1_highest_rank",
                "zhv2_done","zhv2_highest_rank",
                "zhv3_done","zhv3_highest_rank",
                "zhv4_done","zhv4_highest_rank",
                "zhv5_done","zhv5_highest_rank",
                "zhv6_done","zhv6_highest_rank",
                "zhv7_done","zhv7_highest_rank",
                "zhv8_done","zhv8_highest_rank",
                "zhv9_done","zhv9_highest_rank",
                "zhv10_done","zhv10_highest_rank",
                "bbp1_done","bbp1_highest_rank",
                "bbp2_done","bbp2_highest_rank",
                "bhc_done","bhc_highest_rank",
                "dcv1_done","dcv1_highest_rank",
                "dcv2_done","dcv2_highest_rank",
                "dcv3_done","dcv3_highest_rank",
                "dcv4_done","dcv4_highest_rank",
                "pcv1_done",
                "pcv1_highest_rank",
                "ot0_done","ot0_highest_rank",
                "ot1_done","ot1_highest_rank",
                "ot2_done","ot2_highest_rank",
                "ot3_done","ot3_highest_rank",
                "ot4_done","ot4_highest_rank",
                "ot5_done","ot5_highest_rank",
                "scv1_done","scv1_highest_rank",
                "wsv1_done", "wsv1_highest_rank",
                "wsv2_done","wsv2_highest_rank",
                "wsv3_done","wsv3_highest_rank",
                "wsv4_done","wsv4_highest_rank",
                "wsv5_done","wsv5_highest_rank",
                "wsv6_done","wsv6_highest_rank",
                "wsv7_done","wsv7_highest_rank",
                "wsv8_done","wsv8_highest_rank",
                "mm1_done","mm1_highest_rank",
                "jj1_done","jj1_highest_rank",
                "am1_done","am1_highest_rank"



        };
        for (int i = 0; i < arrayAchievements.length; i++)
        {

            String AchName = arrayAchievements[i];
            // Missing keys default to false, so only achievements that are set to true appear, as
            // ",b_name".
            boolean tempAch = settings.getBoolean( AchName, false);
            if(tempAch) strData += ",b_"+AchName;
        }

        for (int i_vol = 0; i_vol < arrayVolume.length; i_vol++) {
            // A purchased volume adds, for example, ",b_bPurchased_wcv1". Unpurchased and unknown
            // volumes add nothing.
            boolean local_bookPurchased = settings.getBoolean("bPurchased_" + arrayVolume[i_vol], false);
            if (local_bookPurchased) strData += ",b_bPurchased_" + arrayVolume[i_vol];

        }




        int uniqueInstallCode =  settings.getInt( "iUniqueInstall", iNoDataCode);

        // A fresh value in 1..1000000 is drawn on every call, so each save carries a new install
        // code whatever was stored before.
        int randomNumber = randInt(1,1000000);

        // apply() writes to preferences asynchronously, and this runs even if the later upload
        // fails.
        settings.edit().putInt("iUniqueInstall", randomNumber).apply();
        strData += ",z_iUniqueInstall:"+randomNumber;


        // Never empty, since iAdBank, both counters and the install code are always appended. The
        // z_ install entry is always last.
        return strData;
    }

    /**
     * Returns a value in min..max inclusive. randInt(1, 1000000) computes nextInt(1000000), giving
     * 0..999999, then adds 1 to get 1..1000000.
     */
    public static int randInt(int min, int max) {

        // NOTE: Usually this should be a field rather than a method
        // variable so that it is not re-seeded every call.
        Random rand = new Random();

        // nextInt is normally exclusive of the top value,
        // so add 1 to make it inclusive
        int randomNum = rand.nextInt((max - min) + 1) + min;

        return randomNum;
    }

    /**
     * Shows exception.toString(), which gives the exception class name and, when present, its
     * message.
     */
    private void createAndShowDialog(Exception exception, String title) {
        createAndShowDialog(exception.toString(), title);
    }

    /**
     * Creates a dialog and shows it
     *
     * @param message
     *            The dialog message
     * @param title
     *            The dialog title
     */
    private void createAndShowDialog(String message, String title) {
        // The dialog has no buttons, so it is dismissed only through the default cancelable
        // behaviour, such as the back key.
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setMessage(message);
        builder.setTitle(title);
        // Unlike the other dialog helpers, it has no isFinishing check.
        builder.create().show();
    }

    /**
     * Close handler. It plays the click and then finishes the activity, and any pending Firestore
     * callbacks may still fire afterwards.
     */
    public void endActivity(View view)
    {
        StartSoundEffect ("button");
        finish();

    }

    /**
     * Asks once per successful save until bSubscribed is true. "Yes" and "Don't ask again" both
     * set it, and "Not now" leaves it false.
     */
    public void PromptForSubscription() {


        // Skips the dialog when the activity is already closing, since a save callback can arrive
        // after endActivity.
        if (!isFinishing()) {
            // getIdentifier looks up the icon by name at runtime and returns 0 when no such
            // drawable exists.
            int icon_id = getResources().getIdentifier("news_subscription", "drawable", getPackageName());

            AlertDialog.Builder builder = new AlertDialog.Builder(this);
            // setCancelable(false) forces one of the three buttons to be chosen, so a choice is
            // always made.
            builder.setMessage("Want to get notified when new games come out? You do this by sending us an auto-filled email that gives us permission and it only takes a few seconds.")
                    .setTitle("Subscribe to Newsletter")
                    .setIcon(icon_id)
                    .setCancelable(false)
                    .setPositiveButton("Yes",
                            new DialogInterface.OnClickListener() {
                                // Opens the email chooser, shows a thank-you alert and records
                                // bSubscribed, whether or not the email is actually sent.
                                public void onClick(DialogInterface dialog, int id) {
                                    dialog.cancel();
                                    SubscribeMail();
                                    SimpleAlertNotification("Thank you!", "We'll only send you important stuff. :)", "tiny_icon" );
                                    settings.edit().putBoolean("bSubscribed", true).apply();

                                }
                            })
                    .setNegativeButton("Not now",
                            new DialogInterface.OnClickListener() {
                                // Only closes the dialog, and the flag stays unset.
                                public void onClick(DialogInterface dialog, int id) {

                                    dialog.cancel();
                                }
                            })
                    .setNeutralButton("Don't ask again",
                            new DialogInterface.OnClickListener() {
                                // Records bSubscribed without sending any email, which stops
                                // future prompts exactly as "Yes" does.
                                public void onClick(DialogInterface dialog, int id) {

                                    dialog.cancel();
                                    settings.edit().putBoolean("bSubscribed", true).apply();

                                }
                            });

            // Kept in the alert field, which overwrites any earlier subscription dialog reference.
            alert = builder.create();

            alert.show();

        }
    }

    /**
     * Shows a modal, non-cancelable dialog whose only button is OK. The icon comes from a drawable
     * named at runtime by sIconFile, and the dialog is skipped when the activity is finishing.
     */
    public void SimpleAlertNotification(String sTitleBar, String sMession, String sIconFile)
    {
        if (!isFinishing()) {
            // An unknown icon name yields 0 from getIdentifier.
            int icon_id = getResources().getIdentifier(sIconFile, "drawable", getPackageName());
            AlertDialog.Builder alert_box = new AlertDialog.Builder(this);
            alert_box.setTitle(sTitleBar)
                    .setMessage(sMession)
                    .setIcon(icon_id)
                    .setCancelable(false)
                    .setPositiveButton("OK", new DialogInterface.OnClickListener() {
                        // The empty handler is enough, because clicking a positive button already
                        // dismisses an AlertDialog.
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                        }
                    }).show();
        }

    }

    /**
     * Plays a short sound unless bVolumeOn is false. Only one player is held in the field at a
     * time.
     */
    private void StartSoundEffect(String sEffectName)
    {
        // Reopens the shared preferences file instead of using the settings field.
        SharedPreferences settings2 = getSharedPreferences(CloudSaveScreen_test.PREFS_NAME, Context.MODE_PRIVATE);
        // Sound is on by default when bVolumeOn has never been stored.
        boolean bVolume = settings2.getBoolean( "bVolumeOn", true);
        if(!bVolume)
        {
            return;
        }
        // Releases the previous player first, so a rapid second click does not leave the earlier
        // player holding resources.
        if (mp_sound_effect != null) {
            mp_sound_effect.release();
            mp_sound_effect = null;

        }
        // Names are compared ignoring case. Any name not listed, including unexpected ones, falls
        // back to the click sound in the final else.
        if (sEffectName.equalsIgnoreCase("button"))     mp_sound_effect =  MediaPlayer.create(CloudSaveScreen_test.this, R.raw.click_sound);
        else if (sEffectName.equalsIgnoreCase("achievement_small"))     mp_sound_effect =  MediaPlayer.create(CloudSaveScreen_test.this, R.raw.achievement_small);
        else if (sEffectName.equalsIgnoreCase("achievement_large"))     mp_sound_effect =  MediaPlayer.create(CloudSaveScreen_test.this, R.raw.achievement_large);
        else if (sEffectName.equalsIgnoreCase("coins"))     mp_sound_effect =  MediaPlayer.create(CloudSaveScreen_test.this, R.raw.coins);

        else mp_sound_effect =  MediaPlayer.create(CloudSaveScreen_test.this, R.raw.click_sound);
        mp_sound_effect.start();
        // The listener releases the player once the sound finishes, but the field still refers to
        // it until the next call replaces it.
        mp_sound_effect.setOnCompletionListener(new MediaPlayer.OnCompletionListener()
        {
            @Override
            public void onCompletion(MediaPlayer mp)
            {
                mp.release();
            }
        });
    }
}
