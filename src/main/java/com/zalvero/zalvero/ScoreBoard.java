package com.zalvero.zalvero;

//a scoreboard entry: a title and the minimum value needed to qualify for it
public class ScoreBoard {
    //properties
    public String title;
    public int minValue;

    /**
     * Stores both values as given, with no check on the minimum.
     */
    public ScoreBoard(String t, int iMinValue){
        this.title = t;
        minValue = iMinValue;
    }
}
