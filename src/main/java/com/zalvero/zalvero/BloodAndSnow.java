package com.zalvero.zalvero;

import android.content.SharedPreferences;

/**
 * The reader of the Blood and Snow universe: the Paladins reader on its own chapters (assets
 * blood_and_snow/), with its own progress.
 */
public class BloodAndSnow extends Paladins {

    public BloodAndSnow() {
        CHAPTER_FOLDER = "blood_and_snow/";
    }

    /** The preferences with this universe's own progress keys (UniversePrefs). */
    @Override
    public SharedPreferences getSharedPreferences(String name, int mode) {
        return new UniversePrefs(super.getSharedPreferences(name, mode), "BloodAndSnow");
    }
}
