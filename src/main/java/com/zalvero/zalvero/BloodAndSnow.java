package com.zalvero.zalvero;

/**
 * The reader of the Blood and Snow universe: the Paladins reader on its own chapters (assets
 * blood_and_snow/).
 */
public class BloodAndSnow extends Paladins {

    public BloodAndSnow() {
        CHAPTER_FOLDER = "blood_and_snow/";
    }
}
