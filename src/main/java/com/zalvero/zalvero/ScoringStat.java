/*
 * Holds one named stat with a value, a multiplier and a flag for whether it is shown.
 */
package com.zalvero.zalvero;

public class ScoringStat {
    //properties
    String name;
    int value;
    int multiplier;
    boolean showStat;

    public ScoringStat(String n, int v, int m, boolean s){
        this.name = n;
        value = v;
        multiplier = m;
        showStat = s;
    }
}
