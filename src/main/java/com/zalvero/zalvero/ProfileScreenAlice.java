package com.zalvero.zalvero;

/**
 * Alice counterpart of the Legends profile screen: Alice's achievements, read from
 * rewards_alice.xml, with their unlocked flags from the same preference file.
 */
public class ProfileScreenAlice extends ProfileScreenLegends {

    public ProfileScreenAlice() {
        REWARDS_XML_FILE_NAME = "rewards_alice.xml";
        LAYOUT = R.layout.profile_screen_alice;
        arrayBook1 = new String[]{"curious_alice", "first_death", "moving_on_up", "no_restarts_1", "no_restarts_2",
                "no_restarts_3", "ch1_alice_done", "ch1_highest_rank", "ch2_alice_done", "ch2_highest_rank"};
    }
}
