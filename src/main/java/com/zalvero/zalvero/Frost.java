package com.zalvero.zalvero;

import android.content.SharedPreferences;

/**
 * The reader of the Frost universe: the Legends reader on Frost's own chapters (assets frost/),
 * rewards (rewards_frost.xml) and achievements screen (ProfileScreenFrost).
 */
public class Frost extends Legends {

    public Frost() {
        CHAPTER_FOLDER = "frost/";
        REWARDS_XML_FILE_NAME = "rewards_frost.xml";
        PROFILE_SCREEN = ProfileScreenFrost.class;
    }

    /** The preferences with this universe's own progress keys (UniversePrefs). */
    @Override
    public SharedPreferences getSharedPreferences(String name, int mode) {
        return new UniversePrefs(super.getSharedPreferences(name, mode), "Frost");
    }
}
