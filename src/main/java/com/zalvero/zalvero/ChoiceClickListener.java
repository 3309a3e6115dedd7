/*
 * Handles a tap on a choice view. The view's tag is taken as the target section name, the
 * iChoicesSinceBack count is raised and saved, and Legends is told to play a click and stop on
 * that section.
 */
package com.zalvero.zalvero;

import android.content.SharedPreferences;
import android.util.Log;
import android.view.View;

class ChoiceClickListener implements View.OnClickListener{
    final Legends legends;
    ChoiceClickListener(Legends legends) {
        this.legends = legends;
    }
    public void onClick(View v) {

        String pressedClickCommand = (String) v.getTag();

        // The count is raised and saved before the try block, so it still goes up when the jump
        // below fails.
        legends.iChoicesSinceBack++;
        SharedPreferences settings = legends.getSharedPreferences("MyPrefsFile", 0);
        settings.edit().putInt("iChoicesSinceBack", legends.iChoicesSinceBack).apply();

        try {
            legends.StartSoundEffect("button");

            legends.strCliffhangerSectionName = pressedClickCommand;
            legends.PromptStop(legends.stopText);
        }catch(Exception ex){
            Log.e("Section:", legends.strBookmark);
            Log.e("strType:", "Failed choice!");

            legends.SimpleToastMsg("Whoops! Please try again.");
        }
    }
}
