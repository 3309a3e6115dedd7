package com.zalvero.zalvero;
import android.view.View;
import androidx.appcompat.app.AppCompatActivity;
import com.anjlab.android.iab.v3.BillingProcessor;

/**
 * Activity for the Paladins chapters. It implements BillingProcessor.IBillingHandler so that a
 * BillingProcessor can report billing events back to this activity.
 */
public class Paladins extends AppCompatActivity implements
        BillingProcessor.IBillingHandler {

    /**
     * Current chapter key in the form "ch" followed by a number, for example "ch12". ShowStats
     * compares it ignoring case and builds the XML file name from it, so it must be non-null
     * before that call.
     */
    String strCurrentVolumePaladins;
    /**
     * ShowStats sets this to the chapter key plus ".xml", for example "ch12" becomes "ch12.xml".
     * Until ShowStats runs it holds its previous value, or null if it was never set.
     */
    String INPUT_XML_FILE_NAME;

    // Shows the stat labels used by the current chapter and sets the chapter's XML file name.
    public void ShowStats () {
        // "ch" + 1 is string concatenation and gives "ch1". The numbers carry no leading zeros, so
        // "ch01" or "ch 1" matches no branch.
        String ch = "ch";
        // If strCurrentVolumePaladins is null, this call throws a NullPointerException before any
        // label is touched, so the field must be set before ShowStats runs. Matching ignores case,
        // and the first matching branch ends the chain. Chapters 9, 12, 15, 16, 20, 21, 26, 28,
        // 30, 39, 42, 51, 54, 63 and 64 have empty branches. Like any value outside ch1 to ch105,
        // they show no label but still get a file name at the end.
        if (strCurrentVolumePaladins.equalsIgnoreCase(ch + 1)) {
            // This method only ever sets VISIBLE and hides nothing. Labels made visible by an
            // earlier call stay visible, and labels not listed for a chapter keep whatever
            // visibility they already have. Each lookup needs the activity's current layout to
            // contain the id. Otherwise findViewById returns null and setVisibility throws a
            // NullPointerException.
            findViewById(R.id.life_stat).setVisibility(View.VISIBLE);
            findViewById(R.id.favor_stat).setVisibility(View.VISIBLE);
            // The most common set is life, favor and morale, as here. Other chapters use life with
            // morale, favor with morale, or life with leadership. Changing the stats for one
            // chapter means editing only that chapter's branch.
            findViewById(R.id.morale_stat).setVisibility(View.VISIBLE);
        }else
        if (strCurrentVolumePaladins.equalsIgnoreCase(ch + 2)) {
            // For ch2 favor_stat is not touched, so it stays visible if an earlier call showed it.
            findViewById(R.id.life_stat).setVisibility(View.VISIBLE);
            findViewById(R.id.morale_stat).setVisibility(View.VISIBLE);
        } else
        if (strCurrentVolumePaladins.equalsIgnoreCase(ch + 3)) {
            // ch3 shows favor and morale but leaves life_stat as it was.
            findViewById(R.id.favor_stat).setVisibility(View.VISIBLE);
            findViewById(R.id.morale_stat).setVisibility(View.VISIBLE);
        } else
        if (strCurrentVolumePaladins.equalsIgnoreCase(ch + 4)) {
            findViewById(R.id.life_stat).setVisibility(View.VISIBLE);
            // leadership_stat is shown only for ch4, ch7, ch10, ch18 and ch58. Of these, only ch7
            // also shows morale.
            findViewById(R.id.leadership_stat).setVisibility(View.VISIBLE);
        } else
        if (strCurrentVolumePaladins.equalsIgnoreCase(ch + 5)) {
            // ch5 shows no stat label. The name set here is replaced at the end of the method by
            // strCurrentVolumePaladins + ".xml". That gives the same "ch5.xml" only when the value
            // is written exactly in lower case; "CH5" ends as "CH5.xml".
            INPUT_XML_FILE_NAME = "ch5.xml";
        } else
        if (strCurrentVolumePaladins.equalsIgnoreCase(ch + 6)) {
            findViewById(R.id.favor_stat).setVisibility(View.VISIBLE);
            findViewById(R.id.morale_stat).setVisibility(View.VISIBLE);
        } else
        if (strCurrentVolumePaladins.equalsIgnoreCase(ch + 7)) {
            findViewById(R.id.life_stat).setVisibility(View.VISIBLE);
            findViewById(R.id.leadership_stat).setVisibility(View.VISIBLE);
            // ch7 is the only chapter that shows life, leadership and morale together.
            findViewById(R.id.morale_stat).setVisibility(View.VISIBLE);
        } else
        if (strCurrentVolumePaladins.equalsIgnoreCase(ch + 8)) {
            findViewById(R.id.favor_stat).setVisibility(View.VISIBLE);
            findViewById(R.id.morale_stat).setVisibility(View.VISIBLE);
        } else
        if (strCurrentVolumePaladins.equalsIgnoreCase(ch + 9)) {
        }else
        if (strCurrentVolumePaladins.equalsIgnoreCase(ch + 10)) {
            // ch10 matches exactly "ch10", so the ch1 branch above does not catch it even though
            // "ch1" is a prefix of "ch10".
            findViewById(R.id.life_stat).setVisibility(View.VISIBLE);
            findViewById(R.id.leadership_stat).setVisibility(View.VISIBLE);
        } else
        if (strCurrentVolumePaladins.equalsIgnoreCase(ch + 11)) {
            findViewById(R.id.life_stat).setVisibility(View.VISIBLE);
            // ch11, ch22, ch24 and most chapters from ch40 to ch105 use the full life, favor and
            // morale set.
            findViewById(R.id.favor_stat).setVisibility(View.VISIBLE);
            findViewById(R.id.morale_stat).setVisibility(View.VISIBLE);
        }else
        if (strCurrentVolumePaladins.equalsIgnoreCase(ch + 12)) {
        }else
        if (strCurrentVolumePaladins.equalsIgnoreCase(ch + 13)) {
            findViewById(R.id.favor_stat).setVisibility(View.VISIBLE);
            findViewById(R.id.morale_stat).setVisibility(View.VISIBLE);
        }else
        if (strCurrentVolumePaladins.equalsIgnoreCase(ch + 14)) {
            findViewById(R.id.life_stat).setVisibility(View.VISIBLE);
            findViewById(R.id.morale_stat).setVisibility(View.VISIBLE);
        } else
        if (strCurrentVolumePaladins.equalsIgnoreCase(ch + 15) || strCurrentVolumePaladins.equalsIgnoreCase(ch + 16)){
        } else if (strCurrentVolumePaladins.equalsIgnoreCase(ch + 17)) {
            // ch6, ch8, ch13, ch17 and ch19 show favor and morale without life.
            findViewById(R.id.favor_stat).setVisibility(View.VISIBLE);
            findViewById(R.id.morale_stat).setVisibility(View.VISIBLE);
        }else
        if (strCurrentVolumePaladins.equalsIgnoreCase(ch + 18)) {
            findViewById(R.id.life_stat).setVisibility(View.VISIBLE);
            findViewById(R.id.leadership_stat).setVisibility(View.VISIBLE);
        }else
        if (strCurrentVolumePaladins.equalsIgnoreCase(ch + 19)) {
            findViewById(R.id.favor_stat).setVisibility(View.VISIBLE);
            findViewById(R.id.morale_stat).setVisibility(View.VISIBLE);
        }else
        if (strCurrentVolumePaladins.equalsIgnoreCase(ch + 20) || strCurrentVolumePaladins.equalsIgnoreCase(ch + 21)) {
        } else
        if (strCurrentVolumePaladins.equalsIgnoreCase(ch + 22)) {
            findViewById(R.id.life_stat).setVisibility(View.VISIBLE);
            findViewById(R.id.favor_stat).setVisibility(View.VISIBLE);
            findViewById(R.id.morale_stat).setVisibility(View.VISIBLE);
    } else
        if (strCurrentVolumePaladins.equalsIgnoreCase(ch + 23)) {
            findViewById(R.id.life_stat).setVisibility(View.VISIBLE);
            findViewById(R.id.morale_stat).setVisibility(View.VISIBLE);
        }else
        if (strCurrentVolumePaladins.equalsIgnoreCase(ch + 24)) {
            findViewById(R.id.life_stat).setVisibility(View.VISIBLE);
            findViewById(R.id.favor_stat).setVisibility(View.VISIBLE);
            findViewById(R.id.morale_stat).setVisibility(View.VISIBLE);
        }else
        if (strCurrentVolumePaladins.equalsIgnoreCase(ch + 25)) {
            // ch14, ch23, ch25, ch29, ch31, ch33, ch35, ch38, ch66, ch75, ch77, ch98 and ch100
            // show life and morale without favor.
            findViewById(R.id.life_stat).setVisibility(View.VISIBLE);
            findViewById(R.id.morale_stat).setVisibility(View.VISIBLE);
        }else
        if (strCurrentVolumePaladins.equalsIgnoreCase(ch + 26)) {
        }else
        if (strCurrentVolumePaladins.equalsIgnoreCase(ch + 27)) {
            findViewById(R.id.life_stat).setVisibility(View.VISIBLE);
            findViewById(R.id.favor_stat).setVisibility(View.VISIBLE);
            findViewById(R.id.morale_stat).setVisibility(View.VISIBLE);
        }else
        if (strCurrentVolumePaladins.equalsIgnoreCase(ch + 28)){
        } else
        if (strCurrentVolumePaladins.equalsIgnoreCase(ch + 29)) {
            findViewById(R.id.life_stat).setVisibility(View.VISIBLE);
            findViewById(R.id.morale_stat).setVisibility(View.VISIBLE);
        }else
        if (strCurrentVolumePaladins.equalsIgnoreCase(ch + 30)){
        } else
        if (strCurrentVolumePaladins.equalsIgnoreCase(ch + 31)) {
            findViewById(R.id.life_stat).setVisibility(View.VISIBLE);
            findViewById(R.id.morale_stat).setVisibility(View.VISIBLE);
        }else
        if (strCurrentVolumePaladins.equalsIgnoreCase(ch + 32)) {
            findViewById(R.id.life_stat).setVisibility(View.VISIBLE);
            findViewById(R.id.favor_stat).setVisibility(View.VISIBLE);
            findViewById(R.id.morale_stat).setVisibility(View.VISIBLE);
        }else
        if (strCurrentVolumePaladins.equalsIgnoreCase(ch + 33)) {
            findViewById(R.id.life_stat).setVisibility(View.VISIBLE);
            findViewById(R.id.morale_stat).setVisibility(View.VISIBLE);
        }else
        if (strCurrentVolumePaladins.equalsIgnoreCase(ch + 34)) {
            findViewById(R.id.life_stat).setVisibility(View.VISIBLE);
            findViewById(R.id.favor_stat).setVisibility(View.VISIBLE);
            findViewById(R.id.morale_stat).setVisibility(View.VISIBLE);
        }else
        if (strCurrentVolumePaladins.equalsIgnoreCase(ch + 35)) {
            findViewById(R.id.life_stat).setVisibility(View.VISIBLE);
            findViewById(R.id.morale_stat).setVisibility(View.VISIBLE);
        }else
        if (strCurrentVolumePaladins.equalsIgnoreCase(ch + 36)) {
            findViewById(R.id.life_stat).setVisibility(View.VISIBLE);
            findViewById(R.id.favor_stat).setVisibility(View.VISIBLE);
            findViewById(R.id.morale_stat).setVisibility(View.VISIBLE);
        }else
        if (strCurrentVolumePaladins.equalsIgnoreCase(ch + 37)) {
            findViewById(R.id.life_stat).setVisibility(View.VISIBLE);
            findViewById(R.id.favor_stat).setVisibility(View.VISIBLE);
            findViewById(R.id.morale_stat).setVisibility(View.VISIBLE);
        }else
        if (strCurrentVolumePaladins.equalsIgnoreCase(ch + 38)) {
            findViewById(R.id.life_stat).setVisibility(View.VISIBLE);
            findViewById(R.id.morale_stat).setVisibility(View.VISIBLE);
        }else
        if (strCurrentVolumePaladins.equalsIgnoreCase(ch + 39)) {
        }else
        if (strCurrentVolumePaladins.equalsIgnoreCase(ch + 40)) {
            findViewById(R.id.life_stat).setVisibility(View.VISIBLE);
            findViewById(R.id.favor_stat).setVisibility(View.VISIBLE);
            findViewById(R.id.morale_stat).setVisibility(View.VISIBLE);
        }else
        if (strCurrentVolumePaladins.equalsIgnoreCase(ch + 41)) {
            findViewById(R.id.life_stat).setVisibility(View.VISIBLE);
            findViewById(R.id.favor_stat).setVisibility(View.VISIBLE);
            findViewById(R.id.morale_stat).setVisibility(View.VISIBLE);
        }else
        if (strCurrentVolumePaladins.equalsIgnoreCase(ch + 42)) {
        }else
        if (strCurrentVolumePaladins.equalsIgnoreCase(ch + 43)) {
            findViewById(R.id.life_stat).setVisibility(View.VISIBLE);
            findViewById(R.id.favor_stat).setVisibility(View.VISIBLE);
            findViewById(R.id.morale_stat).setVisibility(View.VISIBLE);
        }else
        if (strCurrentVolumePaladins.equalsIgnoreCase(ch + 44)) {
            findViewById(R.id.life_stat).setVisibility(View.VISIBLE);
            findViewById(R.id.favor_stat).setVisibility(View.VISIBLE);
            findViewById(R.id.morale_stat).setVisibility(View.VISIBLE);
        }else
        if (strCurrentVolumePaladins.equalsIgnoreCase(ch + 45)) {
            findViewById(R.id.life_stat).setVisibility(View.VISIBLE);
            findViewById(R.id.favor_stat).setVisibility(View.VISIBLE);
            findViewById(R.id.morale_stat).setVisibility(View.VISIBLE);
        }else
        if (strCurrentVolumePaladins.equalsIgnoreCase(ch + 46)) {
            findViewById(R.id.life_stat).setVisibility(View.VISIBLE);
            findViewById(R.id.favor_stat).setVisibility(View.VISIBLE);
            findViewById(R.id.morale_stat).setVisibility(View.VISIBLE);
        }else
        if (strCurrentVolumePaladins.equalsIgnoreCase(ch + 47)) {
            findViewById(R.id.life_stat).setVisibility(View.VISIBLE);
            findViewById(R.id.favor_stat).setVisibility(View.VISIBLE);
            findViewById(R.id.morale_stat).setVisibility(View.VISIBLE);
        }else
        if (strCurrentVolumePaladins.equalsIgnoreCase(ch + 48)) {
            findViewById(R.id.life_stat).setVisibility(View.VISIBLE);
            findViewById(R.id.favor_stat).setVisibility(View.VISIBLE);
            findViewById(R.id.morale_stat).setVisibility(View.VISIBLE);
        }else
        if (strCurrentVolumePaladins.equalsIgnoreCase(ch + 49)) {
            findViewById(R.id.life_stat).setVisibility(View.VISIBLE);
            findViewById(R.id.favor_stat).setVisibility(View.VISIBLE);
            findViewById(R.id.morale_stat).setVisibility(View.VISIBLE);
        }else
        if (strCurrentVolumePaladins.equalsIgnoreCase(ch + 50)) {
            findViewById(R.id.life_stat).setVisibility(View.VISIBLE);
            findViewById(R.id.favor_stat).setVisibility(View.VISIBLE);
            findViewById(R.id.morale_stat).setVisibility(View.VISIBLE);
        }else
        if (strCurrentVolumePaladins.equalsIgnoreCase(ch + 51)) {
        }else
        if (strCurrentVolumePaladins.equalsIgnoreCase(ch + 52)) {
            findViewById(R.id.life_stat).setVisibility(View.VISIBLE);
            findViewById(R.id.favor_stat).setVisibility(View.VISIBLE);
            findViewById(R.id.morale_stat).setVisibility(View.VISIBLE);
        }else
        if (strCurrentVolumePaladins.equalsIgnoreCase(ch + 53)) {
            findViewById(R.id.life_stat).setVisibility(View.VISIBLE);
            findViewById(R.id.favor_stat).setVisibility(View.VISIBLE);
            findViewById(R.id.morale_stat).setVisibility(View.VISIBLE);
        }else
        if (strCurrentVolumePaladins.equalsIgnoreCase(ch + 54)) {
        }else
        if (strCurrentVolumePaladins.equalsIgnoreCase(ch + 55)) {
            findViewById(R.id.life_stat).setVisibility(View.VISIBLE);
            findViewById(R.id.favor_stat).setVisibility(View.VISIBLE);
            findViewById(R.id.morale_stat).setVisibility(View.VISIBLE);
        }else
        if (strCurrentVolumePaladins.equalsIgnoreCase(ch + 56)) {
            findViewById(R.id.life_stat).setVisibility(View.VISIBLE);
            findViewById(R.id.favor_stat).setVisibility(View.VISIBLE);
            findViewById(R.id.morale_stat).setVisibility(View.VISIBLE);
        }else
        if (strCurrentVolumePaladins.equalsIgnoreCase(ch + 57)) {
            findViewById(R.id.life_stat).setVisibility(View.VISIBLE);
            findViewById(R.id.favor_stat).setVisibility(View.VISIBLE);
            findViewById(R.id.morale_stat).setVisibility(View.VISIBLE);
        }else
        if (strCurrentVolumePaladins.equalsIgnoreCase(ch + 58)) {
            findViewById(R.id.life_stat).setVisibility(View.VISIBLE);
            // ch58 is the only chapter that shows troops_stat. It pairs troops with life and
            // leadership and leaves morale as it was.
            findViewById(R.id.troops_stat).setVisibility(View.VISIBLE);
            findViewById(R.id.leadership_stat).setVisibility(View.VISIBLE);
        }else
        if (strCurrentVolumePaladins.equalsIgnoreCase(ch + 59)) {
            findViewById(R.id.life_stat).setVisibility(View.VISIBLE);
            findViewById(R.id.favor_stat).setVisibility(View.VISIBLE);
            findViewById(R.id.morale_stat).setVisibility(View.VISIBLE);
        }else
        if (strCurrentVolumePaladins.equalsIgnoreCase(ch + 60)) {
            findViewById(R.id.life_stat).setVisibility(View.VISIBLE);
            findViewById(R.id.favor_stat).setVisibility(View.VISIBLE);
            findViewById(R.id.morale_stat).setVisibility(View.VISIBLE);
        }else
        if (strCurrentVolumePaladins.equalsIgnoreCase(ch + 61)) {
            findViewById(R.id.life_stat).setVisibility(View.VISIBLE);
            findViewById(R.id.favor_stat).setVisibility(View.VISIBLE);
            findViewById(R.id.morale_stat).setVisibility(View.VISIBLE);
        }else
        if (strCurrentVolumePaladins.equalsIgnoreCase(ch + 62)) {
            findViewById(R.id.life_stat).setVisibility(View.VISIBLE);
            findViewById(R.id.favor_stat).setVisibility(View.VISIBLE);
            findViewById(R.id.morale_stat).setVisibility(View.VISIBLE);
        }else
        if (strCurrentVolumePaladins.equalsIgnoreCase(ch + 63) || strCurrentVolumePaladins.equalsIgnoreCase(ch + 64)) {
        } else  if (strCurrentVolumePaladins.equalsIgnoreCase(ch + 65)) {
            findViewById(R.id.life_stat).setVisibility(View.VISIBLE);
            findViewById(R.id.favor_stat).setVisibility(View.VISIBLE);
            findViewById(R.id.morale_stat).setVisibility(View.VISIBLE);
        }else
        if (strCurrentVolumePaladins.equalsIgnoreCase(ch + 66)) {
            findViewById(R.id.life_stat).setVisibility(View.VISIBLE);
            findViewById(R.id.morale_stat).setVisibility(View.VISIBLE);
        }else
        if (strCurrentVolumePaladins.equalsIgnoreCase(ch + 67)) {
            findViewById(R.id.life_stat).setVisibility(View.VISIBLE);
            findViewById(R.id.favor_stat).setVisibility(View.VISIBLE);
            findViewById(R.id.morale_stat).setVisibility(View.VISIBLE);
        }else
        if (strCurrentVolumePaladins.equalsIgnoreCase(ch + 68)) {
            findViewById(R.id.life_stat).setVisibility(View.VISIBLE);
            findViewById(R.id.favor_stat).setVisibility(View.VISIBLE);
            findViewById(R.id.morale_stat).setVisibility(View.VISIBLE);
        }else
        if (strCurrentVolumePaladins.equalsIgnoreCase(ch + 69)) {
            findViewById(R.id.life_stat).setVisibility(View.VISIBLE);
            findViewById(R.id.favor_stat).setVisibility(View.VISIBLE);
            findViewById(R.id.morale_stat).setVisibility(View.VISIBLE);
        }else
        if (strCurrentVolumePaladins.equalsIgnoreCase(ch + 70)) {
            findViewById(R.id.life_stat).setVisibility(View.VISIBLE);
            findViewById(R.id.favor_stat).setVisibility(View.VISIBLE);
            findViewById(R.id.morale_stat).setVisibility(View.VISIBLE);
        }else
        if (strCurrentVolumePaladins.equalsIgnoreCase(ch + 71)) {
            findViewById(R.id.life_stat).setVisibility(View.VISIBLE);
            findViewById(R.id.favor_stat).setVisibility(View.VISIBLE);
            findViewById(R.id.morale_stat).setVisibility(View.VISIBLE);
        }else
        if (strCurrentVolumePaladins.equalsIgnoreCase(ch + 72)) {
            findViewById(R.id.life_stat).setVisibility(View.VISIBLE);
            findViewById(R.id.favor_stat).setVisibility(View.VISIBLE);
            findViewById(R.id.morale_stat).setVisibility(View.VISIBLE);
        }else
        if (strCurrentVolumePaladins.equalsIgnoreCase(ch + 73)) {
            findViewById(R.id.life_stat).setVisibility(View.VISIBLE);
            findViewById(R.id.favor_stat).setVisibility(View.VISIBLE);
            findViewById(R.id.morale_stat).setVisibility(View.VISIBLE);
        }else
        if (strCurrentVolumePaladins.equalsIgnoreCase(ch + 74)) {
            findViewById(R.id.life_stat).setVisibility(View.VISIBLE);
            findViewById(R.id.favor_stat).setVisibility(View.VISIBLE);
            findViewById(R.id.morale_stat).setVisibility(View.VISIBLE);
        }else
        if (strCurrentVolumePaladins.equalsIgnoreCase(ch + 75)) {
            findViewById(R.id.life_stat).setVisibility(View.VISIBLE);
            findViewById(R.id.morale_stat).setVisibility(View.VISIBLE);
        }else
        if (strCurrentVolumePaladins.equalsIgnoreCase(ch + 76)) {
            findViewById(R.id.life_stat).setVisibility(View.VISIBLE);
            findViewById(R.id.favor_stat).setVisibility(View.VISIBLE);
            findViewById(R.id.morale_stat).setVisibility(View.VISIBLE);
        }else
        if (strCurrentVolumePaladins.equalsIgnoreCase(ch + 77)) {
            findViewById(R.id.life_stat).setVisibility(View.VISIBLE);
            findViewById(R.id.morale_stat).setVisibility(View.VISIBLE);
        }else
        if (strCurrentVolumePaladins.equalsIgnoreCase(ch + 78)) {
            findViewById(R.id.life_stat).setVisibility(View.VISIBLE);
            findViewById(R.id.favor_stat).setVisibility(View.VISIBLE);
            findViewById(R.id.morale_stat).setVisibility(View.VISIBLE);
        }else
        if (strCurrentVolumePaladins.equalsIgnoreCase(ch + 79)) {
            findViewById(R.id.life_stat).setVisibility(View.VISIBLE);
            findViewById(R.id.favor_stat).setVisibility(View.VISIBLE);
            findViewById(R.id.morale_stat).setVisibility(View.VISIBLE);
        }else
        if (strCurrentVolumePaladins.equalsIgnoreCase(ch + 80)) {
            findViewById(R.id.life_stat).setVisibility(View.VISIBLE);
            findViewById(R.id.favor_stat).setVisibility(View.VISIBLE);
            findViewById(R.id.morale_stat).setVisibility(View.VISIBLE);
        }else
        if (strCurrentVolumePaladins.equalsIgnoreCase(ch + 81)) {
            findViewById(R.id.life_stat).setVisibility(View.VISIBLE);
            findViewById(R.id.favor_stat).setVisibility(View.VISIBLE);
            findViewById(R.id.morale_stat).setVisibility(View.VISIBLE);
        }else
        if (strCurrentVolumePaladins.equalsIgnoreCase(ch + 82)) {
            findViewById(R.id.life_stat).setVisibility(View.VISIBLE);
            findViewById(R.id.favor_stat).setVisibility(View.VISIBLE);
            findViewById(R.id.morale_stat).setVisibility(View.VISIBLE);
        }else
        if (strCurrentVolumePaladins.equalsIgnoreCase(ch + 83)) {
            findViewById(R.id.life_stat).setVisibility(View.VISIBLE);
            findViewById(R.id.favor_stat).setVisibility(View.VISIBLE);
            findViewById(R.id.morale_stat).setVisibility(View.VISIBLE);
        }else
        if (strCurrentVolumePaladins.equalsIgnoreCase(ch + 84)) {
            findViewById(R.id.life_stat).setVisibility(View.VISIBLE);
            findViewById(R.id.favor_stat).setVisibility(View.VISIBLE);
            findViewById(R.id.morale_stat).setVisibility(View.VISIBLE);
        }else
        if (strCurrentVolumePaladins.equalsIgnoreCase(ch + 85)) {
            findViewById(R.id.life_stat).setVisibility(View.VISIBLE);
            findViewById(R.id.favor_stat).setVisibility(View.VISIBLE);
            findViewById(R.id.morale_stat).setVisibility(View.VISIBLE);
        }else
        if (strCurrentVolumePaladins.equalsIgnoreCase(ch + 86)) {
            findViewById(R.id.life_stat).setVisibility(View.VISIBLE);
            findViewById(R.id.favor_stat).setVisibility(View.VISIBLE);
            findViewById(R.id.morale_stat).setVisibility(View.VISIBLE);
        }else
        if (strCurrentVolumePaladins.equalsIgnoreCase(ch + 87)) {
            findViewById(R.id.life_stat).setVisibility(View.VISIBLE);
            findViewById(R.id.favor_stat).setVisibility(View.VISIBLE);
            findViewById(R.id.morale_stat).setVisibility(View.VISIBLE);
        }else
        if (strCurrentVolumePaladins.equalsIgnoreCase(ch + 88)) {
            findViewById(R.id.life_stat).setVisibility(View.VISIBLE);
            findViewById(R.id.favor_stat).setVisibility(View.VISIBLE);
            findViewById(R.id.morale_stat).setVisibility(View.VISIBLE);
        }else
        if (strCurrentVolumePaladins.equalsIgnoreCase(ch + 89)) {
            findViewById(R.id.life_stat).setVisibility(View.VISIBLE);
            findViewById(R.id.favor_stat).setVisibility(View.VISIBLE);
            findViewById(R.id.morale_stat).setVisibility(View.VISIBLE);
        }else
        if (strCurrentVolumePaladins.equalsIgnoreCase(ch + 90)) {
            findViewById(R.id.life_stat).setVisibility(View.VISIBLE);
            findViewById(R.id.favor_stat).setVisibility(View.VISIBLE);
            findViewById(R.id.morale_stat).setVisibility(View.VISIBLE);
        }else
        if (strCurrentVolumePaladins.equalsIgnoreCase(ch + 91)) {
            findViewById(R.id.life_stat).setVisibility(View.VISIBLE);
            findViewById(R.id.favor_stat).setVisibility(View.VISIBLE);
            findViewById(R.id.morale_stat).setVisibility(View.VISIBLE);
        }else
        if (strCurrentVolumePaladins.equalsIgnoreCase(ch + 92)) {
            findViewById(R.id.life_stat).setVisibility(View.VISIBLE);
            findViewById(R.id.favor_stat).setVisibility(View.VISIBLE);
            findViewById(R.id.morale_stat).setVisibility(View.VISIBLE);
        }else
        if (strCurrentVolumePaladins.equalsIgnoreCase(ch + 93)) {
            findViewById(R.id.life_stat).setVisibility(View.VISIBLE);
            findViewById(R.id.favor_stat).setVisibility(View.VISIBLE);
            findViewById(R.id.morale_stat).setVisibility(View.VISIBLE);
        }else
        if (strCurrentVolumePaladins.equalsIgnoreCase(ch + 94)) {
            findViewById(R.id.life_stat).setVisibility(View.VISIBLE);
            findViewById(R.id.favor_stat).setVisibility(View.VISIBLE);
            findViewById(R.id.morale_stat).setVisibility(View.VISIBLE);
        }else
        if (strCurrentVolumePaladins.equalsIgnoreCase(ch + 95)) {
            findViewById(R.id.life_stat).setVisibility(View.VISIBLE);
            findViewById(R.id.favor_stat).setVisibility(View.VISIBLE);
            findViewById(R.id.morale_stat).setVisibility(View.VISIBLE);
        }else
        if (strCurrentVolumePaladins.equalsIgnoreCase(ch + 96)) {
            findViewById(R.id.life_stat).setVisibility(View.VISIBLE);
            findViewById(R.id.favor_stat).setVisibility(View.VISIBLE);
            findViewById(R.id.morale_stat).setVisibility(View.VISIBLE);
        }else
        if (strCurrentVolumePaladins.equalsIgnoreCase(ch + 97)) {
            findViewById(R.id.life_stat).setVisibility(View.VISIBLE);
            findViewById(R.id.favor_stat).setVisibility(View.VISIBLE);
            findViewById(R.id.morale_stat).setVisibility(View.VISIBLE);
        }else
        if (strCurrentVolumePaladins.equalsIgnoreCase(ch + 98)) {
            findViewById(R.id.life_stat).setVisibility(View.VISIBLE);
            findViewById(R.id.morale_stat).setVisibility(View.VISIBLE);
        }else
        if (strCurrentVolumePaladins.equalsIgnoreCase(ch + 99)) {
            findViewById(R.id.life_stat).setVisibility(View.VISIBLE);
            findViewById(R.id.favor_stat).setVisibility(View.VISIBLE);
            findViewById(R.id.morale_stat).setVisibility(View.VISIBLE);
        }else
        if (strCurrentVolumePaladins.equalsIgnoreCase(ch + 100)) {
            // ch100 has its own branch. A key above ch105, such as "ch106", matches nothing here
            // and only receives its file name below.
            findViewById(R.id.life_stat).setVisibility(View.VISIBLE);
            findViewById(R.id.morale_stat).setVisibility(View.VISIBLE);
        }else
        if (strCurrentVolumePaladins.equalsIgnoreCase(ch + 101)) {
            findViewById(R.id.life_stat).setVisibility(View.VISIBLE);
            findViewById(R.id.favor_stat).setVisibility(View.VISIBLE);
            findViewById(R.id.morale_stat).setVisibility(View.VISIBLE);
        }else
        if (strCurrentVolumePaladins.equalsIgnoreCase(ch + 102)) {
            findViewById(R.id.life_stat).setVisibility(View.VISIBLE);
            findViewById(R.id.favor_stat).setVisibility(View.VISIBLE);
            findViewById(R.id.morale_stat).setVisibility(View.VISIBLE);
        }else
        if (strCurrentVolumePaladins.equalsIgnoreCase(ch + 103)) {
            findViewById(R.id.life_stat).setVisibility(View.VISIBLE);
            findViewById(R.id.favor_stat).setVisibility(View.VISIBLE);
            findViewById(R.id.morale_stat).setVisibility(View.VISIBLE);
        }else
        if (strCurrentVolumePaladins.equalsIgnoreCase(ch + 104)) {
            findViewById(R.id.life_stat).setVisibility(View.VISIBLE);
            findViewById(R.id.favor_stat).setVisibility(View.VISIBLE);
            findViewById(R.id.morale_stat).setVisibility(View.VISIBLE);
        }else
        if (strCurrentVolumePaladins.equalsIgnoreCase(ch + 105)) {
            findViewById(R.id.life_stat).setVisibility(View.VISIBLE);
            findViewById(R.id.favor_stat).setVisibility(View.VISIBLE);
            findViewById(R.id.morale_stat).setVisibility(View.VISIBLE);
        }
        // This line runs for every value, including ones that matched no branch or an empty
        // branch, so it decides the final file name. It keeps the caller's casing: "Ch7" matches
        // the ch7 branch above but yields "Ch7.xml", and an unmatched "intro" still yields
        // "intro.xml".
        INPUT_XML_FILE_NAME = strCurrentVolumePaladins + ".xml";
    }


}
