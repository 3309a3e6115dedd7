package com.zalvero.zalvero;

import android.util.Log;
import android.view.View;

class Paladins$8 implements View.OnClickListener {
    final Paladins this$0;

    Paladins$8(Paladins paladins) {
        this.this$0 = paladins;
    }

    @Override
    public void onClick(View view) {
        // The cast is outside the try, so a view whose tag is not a String throws
        // ClassCastException here.
        String tag = (String)view.getTag();
        Paladins paladins = this.this$0;
        ++paladins.iChoicesSinceBack;
        // The counter is incremented and saved before the try, so a choice that fails afterwards
        // still counts. Mode 0 is MODE_PRIVATE.
        this.this$0.getSharedPreferences("MyPrefsFile", 0).edit().putInt("iChoicesSinceBack", this.this$0.iChoicesSinceBack).apply();

        try {
            this.this$0.StartSoundEffect("button");
            this.this$0.strCliffhangerSectionName = tag;
            paladins = this.this$0;
            paladins.PromptStop(paladins.stopText);
        } catch (Exception e) {
            Log.e("Section:", this.this$0.strBookmark);
            Log.e("strType:", "Failed choice!");
            this.this$0.SimpleToastMsg("Whoops! Please try again.");
        }

    }
}
