package com.zalvero.zalvero;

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
}
