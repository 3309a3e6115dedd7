/*
 * Holds one saved game as a unique name, a data string and an id, mapped to the JSON keys
 * "uniqueName", "data" and "id" through Gson's SerializedName. Equality and the hash code use only
 * the unique name. Two saves with the same name but different data or ids therefore count as one
 * in a set or as a map key. The setters are final, so the calls the constructor makes cannot be
 * overridden by a subclass.
 */
package com.zalvero.zalvero;

import com.google.gson.annotations.SerializedName;

public class SavedGame {
    @SerializedName("uniqueName")
    private String mUniqueName;
    /**
     * When a Gson read builds the object through the no-arg constructor and the JSON has no "data"
     * key, this default stays in place.
     */
    @SerializedName("data")
    private String mData = "nothing";
    @SerializedName("id")
    private String mId;
    public SavedGame() {

    }

    public SavedGame(String UniqueName, String data, String id) {
        this.setUniqueName(UniqueName);
        this.setData(data);
        this.setId(id);
    }

    @Override
    public String toString() {
        return getUniqueName();
    }

    public String getUniqueName() {
        return mUniqueName;
    }

    public final void setUniqueName(String UniqueName) {
        mUniqueName = UniqueName;
    }

    public String getData() {
        return mData;
    }

    public final void setData(String data) {
        mData = data;
    }

    public String getId() {
        return mId;
    }

    public final void setId(String id) {
        mId = id;
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof SavedGame && (mUniqueName == null
                ? ((SavedGame) o).mUniqueName == null
                : mUniqueName.equals(((SavedGame) o).mUniqueName));
    }

    @Override
    public int hashCode() {
        return mUniqueName == null ? 0 : mUniqueName.hashCode();
    }
}
