/*
 * Posts a reminder notification whose text depends on where the player left off, unless
 * notifications are turned off in the shared preferences file. onHandleIntent logs the saved
 * volume and bookmark to Firebase Analytics, then calls BuildContent, which fills the strContent
 * and strImage fields from the saved volume, bookmark and per-volume high score. NotifyInactive
 * then reads those fields to build the notification. BuildContent logs through mFirebaseAnalytics,
 * so it must run after onHandleIntent assigns that field, and the channel is registered before the
 * notification is posted.
 */
package com.zalvero.zalvero;

import android.app.IntentService;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Build;
import android.os.Bundle;

import androidx.core.app.NotificationCompat;
import androidx.core.app.NotificationManagerCompat;

import com.google.firebase.analytics.FirebaseAnalytics;

import java.util.Random;

public class NotificationServiceForInactive extends IntentService {
    public static final String PREFS_NAME = "MyPrefsFile";
    public FirebaseAnalytics mFirebaseAnalytics;
    /**
     * These defaults hold only until BuildContent runs; BuildContent always replaces strContent,
     * starting from its own default line.
     */
    String strContent = "The gamebooks miss you!";
    String strImage = "act_like_succubus_icon";

    public NotificationServiceForInactive() {
        super("NotificationServiceForInactive");//default intentservice constructor.
    }

    @Override
    protected void onHandleIntent(Intent intent) {

        SharedPreferences settings = getSharedPreferences(PREFS_NAME, MODE_PRIVATE);
        boolean bNotificationsOn = settings.getBoolean("bNotificationsOn", true);
        // Notifications count as on unless the preference is stored as false; when off, nothing is
        // logged or posted.
        if(!bNotificationsOn){
            return;
        }


        // A missing volume reads as "null_volume", which makes the bookmark key
        // "savedBookmarknull_volume"; if that is absent too, the event carries
        // "null_volume,null_bookmark".
        String currentVolume = settings.getString("currentVolume", "null_volume");//current book.
        String currentBookmark = settings.getString("savedBookmark" + currentVolume, "null_bookmark");//current bookmark.
        // Must be assigned before BuildContent runs, because BuildContent calls logEvent on this
        // field.
        mFirebaseAnalytics = FirebaseAnalytics.getInstance(this);
        Bundle bundle = new Bundle();
        String strNotificationHistory = currentVolume + "," + currentBookmark;
        bundle.putString("section", strNotificationHistory);
        mFirebaseAnalytics.logEvent("onInactiveNotify", bundle);

        //Get dynamic content for notification.
        BuildContent();


        // On API 26 and later the channel must exist before posting or the notification is not
        // shown; registering it again on each call does no harm.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            createNotificationChannel();
        }
        NotifyInactive();
    }

    private void createNotificationChannel() {
        // Create the NotificationChannel, but only on API 26+ because
        // the NotificationChannel class is new and not in the support library
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            CharSequence name = "Reminders!";
            String description = "Reminders to come back and get cool stuff.";
            int importance = NotificationManager.IMPORTANCE_LOW;
            NotificationChannel channel = new NotificationChannel("inactive_channel", name, importance);
            channel.setDescription(description);
            // Register the channel with the system; you can't change the importance
            // or other notification behaviors after this
            NotificationManager notificationManager = getSystemService(NotificationManager.class);
            notificationManager.createNotificationChannel(channel);
        }
    }

    /**
     * Reads strContent and strImage as BuildContent left them; if called first, it would show the
     * field defaults instead.
     */
    public void NotifyInactive() {
        // Creates an intent for the notification
        Intent snoozeIntent = new Intent(this, MainActivity.class);
        snoozeIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK|Intent.FLAG_ACTIVITY_CLEAR_TASK);
        // FLAG_IMMUTABLE is required for PendingIntents on API 31 and later; the flags open
        // MainActivity in a new task and clear any task it already had.
        PendingIntent notificationIntent = PendingIntent.getActivity(this, 0, snoozeIntent, PendingIntent.FLAG_IMMUTABLE);

        //Grab resource.
        int identifier = this.getResources().getIdentifier(strImage, "drawable", this.getPackageName());
        // The drawable is found by the name in strImage at run time, so renaming that resource
        // does not fail at compile time.
        Bitmap bitmap = BitmapFactory.decodeResource(this.getResources(),identifier);


        //make the rich notification
        NotificationCompat.Builder builder = new NotificationCompat.Builder(this, "inactive_channel")
                .setSmallIcon(R.drawable.notification_icon)
                .setLargeIcon(bitmap)
                .setContentTitle("Choices Game Library")
                .setContentText(strContent)
                .setPriority(NotificationCompat.PRIORITY_DEFAULT)
                // Set the intent that will fire when the user taps the notification
                .setContentIntent(notificationIntent)
                .setAutoCancel(true);

        // The fixed id 2 means a newer reminder replaces one still showing rather than stacking.
        NotificationManagerCompat notificationManager = NotificationManagerCompat.from(this);

        // notificationId is a unique int for each notification that you must define
        notificationManager.notify(2, builder.build());
    }

    /**
     * Chooses the reminder line in two stages. First, "volume,bookmark" is matched without regard
     * to case against specific story points, and the first hit returns at once. Otherwise a
     * volume-based chain picks a line, moving past wcv volumes that already have a high score.
     * Only local copies change; nothing is written back to the preferences.
     */
    public void BuildContent() {

        SharedPreferences settings = getSharedPreferences(PREFS_NAME, MODE_PRIVATE);
        String currentVolume = settings.getString("currentVolume", "null_volume");
        String currentBookmark = settings.getString("savedBookmark" + currentVolume, "null_bookmark");
        // -999 marks "no high score stored for this volume"; every check below treats any other
        // value, including 0 or a negative score, as a stored score.
        int currentHighScore = settings.getInt("highScore" + currentVolume, -999);

        // Built the same way as the analytics string, so volume "wcv1" with bookmark "intro" gives
        // "wcv1,intro".
        String strStartPoint = currentVolume + "," + currentBookmark;
        randInt(1, 2);
        Bundle bundle = new Bundle();
        bundle.putInt("group_number", 2);
        // This event is logged on every call with the fixed group number 2, before any content is
        // chosen.
        mFirebaseAnalytics.logEvent("CustomNotify_swap", bundle);

        // This line stays when no story point matches and the volume is none of those checked
        // below, e.g. "null_volume".
        strContent = "We miss you!";//default

        //triggered by the saved start point
        if(strStartPoint.equalsIgnoreCase("wcv2,intro")){
            strContent = "Begin your city adventure!";
            strImage = "act_like_succubus_icon";
            return;
        }
        else if(strStartPoint.equalsIgnoreCase("wcv1,firstChoice")){
            strContent = "You smell goblins near!";
            return;
        }
        else if(strStartPoint.equalsIgnoreCase("wcv3,end")){
            strContent = "What will it be like to be a vampire wizard?";
            return;
        }
        else if(strStartPoint.equalsIgnoreCase("wcv1,continueAwaken")){
            strContent = "Ambush or follow them?";
            return;
        }
        else if(strStartPoint.equalsIgnoreCase("wcv1,continueReturnToRingCity")){
            strContent = "What happened to Reginold?";
            return;
        }
        else if(strStartPoint.equalsIgnoreCase("acv0,awakenInStairway")){
            strContent = "A pity about Graxil.";
            return;
        }
        else if(strStartPoint.equalsIgnoreCase("wcv1,continueSeeLonePriest")){
            strContent = "I suggest you attack without spells. Do you trust me? :)";
            return;
        }
        else if(strStartPoint.equalsIgnoreCase("wcv2,confessToNarissa")){
            strContent = "You made a good choice to confide in Narissa.";
            return;
        }
        else if(strStartPoint.equalsIgnoreCase("wcv1,continueFindSecretPassageInLibrary")){
            strContent = "Bloody runes on the door? Of course you go in!";
            return;
        }
        else if(strStartPoint.equalsIgnoreCase("wcv1,intro")){
            // Here the current volume's high score picks the text: any stored score gives the
            // replay line, and the -999 default gives the first-play line.
            if(currentHighScore != -999){
                strContent = "Give it another go! Make different choices and unlock more achievements.";
            }
            else{
                strContent = "Give it another go! Adventure ahead!";
            }
            return;
        }
        else if(strStartPoint.equalsIgnoreCase("wcv1,continueApproachCastleInverness")){
            strContent = "Jump the wall! Jump the wall!";
            return;
        }
        else if(strStartPoint.equalsIgnoreCase("wcv1,continueMeetCastleGhostGirl")){
            strContent = "It's best to be polite to a ghost.";
            return;
        }
        else if(strStartPoint.equalsIgnoreCase("wcv2,continueOnYourWayToGorgon")){
            strContent = "Street fighting time! Or maybe it's better to run?";
            return;
        }
        else if(strStartPoint.equalsIgnoreCase("wcv4,continueTheEnd")){
            strContent = "The Dragon is eating virgins! Stop the madness!";
            return;
        }
        else if(strStartPoint.equalsIgnoreCase("wcv1,cutEarsChoice")){
            strContent = "You have your goblin trophies! Now the others are closing in...";
            return;
        }
        else if(strStartPoint.equalsIgnoreCase("wcv1,continueUnicornFreedom")){
            strContent = "Save the unicorn! You have some luck left over to boost your stats, right? Plus, you can always go back.";
            return;
        }
        else if(strStartPoint.equalsIgnoreCase("wcv1,continueMeetCibah")){
            strContent = "What to do with the merchant's daughter? Your heart or your head?";
            return;
        }
        else if(strStartPoint.equalsIgnoreCase("wcv3,firstChoice")){
            strContent = "There are many unexpected twists in volume 3!";
            return;
        }
        else if(strStartPoint.equalsIgnoreCase("rcv1,makeThePayment")){
            strContent = "Nice job finishing chapter 1. Time for adventure on the streets!";
            return;
        }
        else if(strStartPoint.equalsIgnoreCase("wcv1,continueRunningFromOgreAndGoblins")){
            strContent = "Investigate the crying? Is it a classic damsel in distress or a trap?";
            return;
        }
        else if(strStartPoint.equalsIgnoreCase("wcv1,followPriests")){
            strContent = "You're outnumbered, so you will need to be clever...";
            return;
        }
        else if(strStartPoint.equalsIgnoreCase("wcv1,followPriests")){
            strContent = "You're outnumbered, so you will need to be clever...";
            return;
        }
        else if(strStartPoint.equalsIgnoreCase("wcv1,continueRetreatToKeepAfterHoldingWall")){
            strContent = "Safe from the goblins for now, it's time for a dungeon crawl!";
            return;
        }
        else if(strStartPoint.equalsIgnoreCase("wcv1,leaveDoorOpenChoice")){
            strContent = "Ouch! BTW, you can use luck to go back one choice or just use a checkpoint. Worst case, you can start the chapter over.";
            return;
        }
        else if(strStartPoint.equalsIgnoreCase("wcv1,listenChoice")){
            strContent = "Listening was a good choice. :) Ambushes are for suckers!";
            return;
        }
        else if(strStartPoint.equalsIgnoreCase("wcv1,continueEnterDemonSummoningRoom")){
            strContent = "What horror is this? Do you just run or steal a few items before you go?";
            return;
        }
        else if(strStartPoint.equalsIgnoreCase("wcv1,shoutWarningToReginoldNew2")){
            strContent = "Not a bad choice, but your shout warned the enemy! Recommend more discretion next time.";
            return;
        }
        else if(strStartPoint.equalsIgnoreCase("wcv3,continueScoutTempleCheckPoint")){
            strContent = "How do you get into the cultist temple? It's good to learn as much as you can before attempting such a feat.";
            return;
        }
        else if(strStartPoint.equalsIgnoreCase("wcv1,searchEntranceRoomChoice")){
            strContent = "Smart to search in this instance. The thing watching you doesn't know you know.";
            return;
        }
        else if(strStartPoint.equalsIgnoreCase("wcv6,continueTreasureRoomEnd")){
            strContent = "Nice job finishing the series! Now for the rest of the story!";
            return;
        }
        else if(strStartPoint.equalsIgnoreCase("wcv1,continueChooseLanternLightOrNot")){
            strContent = "Hmm, the floor is dusty...Should you worry about being seen?";
            return;
        }
        else if(strStartPoint.equalsIgnoreCase("wcv1,goToCastle1Choice")){
            strContent = "Yes! A wizard never fears a darkened ruin!";
            return;
        }
        else if(strStartPoint.equalsIgnoreCase("wcv1,investigateFireChoice")){
            strContent = "What a rip-off! Here you were brave and curious and got punished. But isn't that life sometimes?";
            return;
        }
        else if(strStartPoint.equalsIgnoreCase("wcv2,speakToCibah")){
            strContent = "Oh, casting an illusion in the middle of the city sounds fun!";
            return;
        }

        //otherwise pick content by volume and whether it has a high score. ---------------------------------------------
        if(currentVolume.equalsIgnoreCase("wcv1")) {
            if(currentHighScore != -999){
                // Only the local variable changes; the saved currentVolume preference is left as
                // it was.
                currentVolume = "wcv2";//skip ahead.
                // The score is read again for the new volume, so the next block tests that volume
                // and not the one just passed.
                currentHighScore = settings.getInt("highScore" + currentVolume, -999);
            }
            else{
                strContent = "You're at the beginning of an epic tale!";
            }
        }
        //next book, etc
        if(currentVolume.equalsIgnoreCase("wcv2")) {
            if(currentHighScore != -999){
                currentVolume = "wcv3";//skip ahead.
                currentHighScore = settings.getInt("highScore" + currentVolume, -999);
            }
            else{
                strContent = "Vol 2: Uncover the conspiracy. Smite evil.";
            }
        }
        if(currentVolume.equalsIgnoreCase("wcv3")) {
            if(currentHighScore != -999){
                currentVolume = "wcv4";//skip ahead.
                currentHighScore = settings.getInt("highScore" + currentVolume, -999);
            }
            else{
                strContent = "Vol 3: There's a surprise ending!";
            }
        }
        // For example, a player on wcv4 with no score there gets the vampire line; with a score
        // there, the chain moves on to wcv5.
        if(currentVolume.equalsIgnoreCase("wcv4")) {
            if(currentHighScore != -999){
                currentVolume = "wcv5";//skip ahead.
                currentHighScore = settings.getInt("highScore" + currentVolume, -999);
            }
            else{
                strContent = "How will you play a spell-casting vampire?";
            }
        }
        if(currentVolume.equalsIgnoreCase("wcv5")) {
            if(currentHighScore != -999){
                currentVolume = "wcv6";//skip ahead.
                currentHighScore = settings.getInt("highScore" + currentVolume, -999);
            }
            else{
                strContent = "Slay a dragon, finish your bucket list.";
            }
        }
        // wcv6 ends the skip-ahead chain: with a score there, the text points to another series
        // instead of moving further.
        if(currentVolume.equalsIgnoreCase("wcv6")) {
            if(currentHighScore != -999){
                strContent = "Victory! Now try being a demon!";
            }
            else{
                strContent = "The Abyss is not what you expect.";
            }
        }
        // The rcv volumes never skip ahead; each block only picks one of two lines by whether that
        // volume has a stored high score, e.g. rcv1 with a score gives the city adventure line.
        if(currentVolume.equalsIgnoreCase("rcv1")) {
            if(currentHighScore != -999){
                strContent = "Victory! Now a gritty city adventure!";
            }
            else{
                strContent = "Can you steal enough to save your sister?";
            }
        }
        if(currentVolume.equalsIgnoreCase("rcv2")) {
            if(currentHighScore != -999){
                strContent = "You're in the city ONE NiGHT and already a vampire?!";
            }
            else{
                strContent = "This is a tough town! Can you survive?";
            }
        }
        if(currentVolume.equalsIgnoreCase("rcv3")) {
            if(currentHighScore != -999){
                strContent = "Dungeon crawling, yeah!";
            }
            else{
                strContent = "Excellent rat fighting! What else will you find down here?";
            }
        }
        if(currentVolume.equalsIgnoreCase("rcv4")) {
            if(currentHighScore != -999){
                strContent = "Is there some sort of conspiracy below the city?";
            }
            else{
                strContent = "How do you like being possessed by a naughty godling?";
            }
        }
        if(currentVolume.equalsIgnoreCase("rcv5")) {
            if(currentHighScore != -999){
                strContent = "Is Egra trying to kill you?";
            }
            else{
                strContent = "Nice work keeping alive. Now go charm a vampire!";
            }
        }
        if(currentVolume.equalsIgnoreCase("rcv6")) {
            if(currentHighScore != -999){
                strContent = "There are a lot of complicated women in your life!";
            }
            else{
                strContent = "Now it's getting medieval!";
            }
        }
        if(currentVolume.equalsIgnoreCase("rcv7")) {
            if(currentHighScore != -999){
                strContent = "No adventure is complete without an evil cultist temple.";
            }
            else{
                strContent = "Now the hunted becomes the hunter!";
            }
        }
        if(currentVolume.equalsIgnoreCase("rcv8")) {
            if(currentHighScore != -999){
                strContent = "Did you get to the awkward part yet?";
            }
            else{
                strContent = "Are you gonna join the party? Do not urinate in the moat.";
            }
        }
        if(currentVolume.equalsIgnoreCase("rcv9")) {
            if(currentHighScore != -999){
                strContent = "Can you party like a dark elf?";
            }
            else{
                strContent = "Do you know who Azizella is? If not, you shall!";
            }
        }
        if(currentVolume.equalsIgnoreCase("rcv10")) {
            if(currentHighScore != -999){
                strContent = "Did you get to the 'romantic' scene yet? :)";
            }
            else{
                strContent = "Get ready for battle! The next chapter is non-stop!";
            }
        }
        // rcv10 and rcv11 use the same text when no score is stored; they differ only when a score
        // exists.
        if(currentVolume.equalsIgnoreCase("rcv11")) {
            if(currentHighScore != -999){
                strContent = "Do not stop now! Slay the Thogian scum!";
            }
            else{
                strContent = "Get ready for battle! The next chapter is non-stop!";
            }
        }

    }

    /**
     * Returns a value from min to max inclusive: randInt(1, 2) calls nextInt(2), which gives 0 or
     * 1, then adds 1. max must be at least min, or nextInt throws.
     */
    public static int randInt(int min, int max) {
        Random rand = new Random();
        int randomNum = rand.nextInt((max - min) + 1) + min;
        return randomNum;
    }//randInt
}
