package com.zalvero.zalvero;

import android.content.SharedPreferences;

/**
 * The reader of the NobleMan universe: the Alice reader on NobleMan's own chapters (assets
 * noble_man/), rewards (rewards_noble_man.xml) and achievements screen (ProfileScreenNobleMan).
 */
public class NobleMan extends Alice {

    public NobleMan() {
        CHAPTER_FOLDER = "noble_man/";
        REWARDS_XML_FILE_NAME = "rewards_noble_man.xml";
        PROFILE_SCREEN = ProfileScreenNobleMan.class;
    }

    /** The preferences with this universe's own progress keys (UniversePrefs). */
    @Override
    public SharedPreferences getSharedPreferences(String name, int mode) {
        return new UniversePrefs(super.getSharedPreferences(name, mode), "NobleMan");
    }
}
