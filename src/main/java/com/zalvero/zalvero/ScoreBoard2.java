package com.zalvero.zalvero;

//like ScoreBoard, with a flag for whether the entry is shown
public class ScoreBoard2 {
    //properties
    public String title;
    public int minValue;
    /**
     * Package access, unlike the public title and minValue.
     */
    boolean show;

    public ScoreBoard2(String t, int iMinValue, boolean bShow){
        this.title = t;
        minValue = iMinValue;
        show = bShow;
    }
}
