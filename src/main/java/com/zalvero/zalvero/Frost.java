package com.zalvero.zalvero;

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
}
