/*
 * Wraps one SharedPreferences and rewrites keys on the way in. A key that matches PROGRESS gets
 * the universe name prefixed; every other key passes through unchanged. This lets each reader
 * subclass keep separate progress in the same file while sharing currencies and settings. Reads,
 * puts and removes all go through key(), while getAll, clear and the listeners act on the wrapped
 * file and its stored names.
 */
package com.zalvero.zalvero;

import android.content.SharedPreferences;

import java.util.Map;
import java.util.Set;
import java.util.regex.Pattern;

/**
 * MyPrefsFile as a universe that twins another reader sees it: the reader's progress keys
 * (current chapter, bookmark and stats of each save slot, high scores, deaths, restarts, the
 * first-opening flag, choices since the last step back) are stored under the universe's own name;
 * every other key (luck, coins, points, rewards, purchases, settings, ...) passes through.
 */
public class UniversePrefs implements SharedPreferences {
    /**
     * matches() must cover the whole key: an optional CP, CurrentChoice or LastChoice prefix, then
     * one of the stems, then anything. The two stems ending in $ match only when nothing follows
     * them, so ch12_restarts is prefixed but ch1_restarts_x is not. For NobleMan,
     * savedBookmarkAlicech1 becomes NobleMansavedBookmarkAlicech1, while coins and curious_alice
     * stay as they are.
     */
    private static final Pattern PROGRESS = Pattern.compile("(CP|CurrentChoice|LastChoice)?"
            + "(strCurrentVolume|saved|firstOpening|iTotalRestarts_|highScore|dDeaths_|ch\\d+_restarts$|iChoicesSinceBack$).*");

    private final SharedPreferences prefs;
    private final String universe;

    public UniversePrefs(SharedPreferences prefs, String universe) {
        this.prefs = prefs;
        this.universe = universe;
    }

    String key(String key) {
        // A null key skips the pattern and goes to the wrapped preferences unchanged.
        return key != null && PROGRESS.matcher(key).matches() ? universe + key : key;
    }

    /**
     * Returns the stored names, so each universe's entries appear under their prefixed keys and
     * are not filtered to this universe.
     */
    @Override public Map<String, ?> getAll() { return prefs.getAll(); }
    @Override public String getString(String key, String defValue) { return prefs.getString(key(key), defValue); }
    @Override public Set<String> getStringSet(String key, Set<String> defValues) { return prefs.getStringSet(key(key), defValues); }
    @Override public int getInt(String key, int defValue) { return prefs.getInt(key(key), defValue); }
    @Override public long getLong(String key, long defValue) { return prefs.getLong(key(key), defValue); }
    @Override public float getFloat(String key, float defValue) { return prefs.getFloat(key(key), defValue); }
    @Override public boolean getBoolean(String key, boolean defValue) { return prefs.getBoolean(key(key), defValue); }
    @Override public boolean contains(String key) { return prefs.contains(key(key)); }
    @Override public Editor edit() { return new UniverseEditor(prefs.edit()); }
    /**
     * Listeners attach to the wrapped file and receive stored, possibly prefixed names rather than
     * the caller's key.
     */
    @Override public void registerOnSharedPreferenceChangeListener(OnSharedPreferenceChangeListener listener) { prefs.registerOnSharedPreferenceChangeListener(listener); }
    @Override public void unregisterOnSharedPreferenceChangeListener(OnSharedPreferenceChangeListener listener) { prefs.unregisterOnSharedPreferenceChangeListener(listener); }

    private class UniverseEditor implements Editor {
        private final Editor editor;

        UniverseEditor(Editor editor) {
            this.editor = editor;
        }

        @Override public Editor putString(String key, String value) { editor.putString(key(key), value); return this; }
        @Override public Editor putStringSet(String key, Set<String> values) { editor.putStringSet(key(key), values); return this; }
        @Override public Editor putInt(String key, int value) { editor.putInt(key(key), value); return this; }
        @Override public Editor putLong(String key, long value) { editor.putLong(key(key), value); return this; }
        @Override public Editor putFloat(String key, float value) { editor.putFloat(key(key), value); return this; }
        @Override public Editor putBoolean(String key, boolean value) { editor.putBoolean(key(key), value); return this; }
        @Override public Editor remove(String key) { editor.remove(key(key)); return this; }
        /**
         * Empties the whole underlying file: every universe's progress and all shared keys, not
         * only this universe's keys.
         */
        @Override public Editor clear() { editor.clear(); return this; }
        @Override public boolean commit() { return editor.commit(); }
        @Override public void apply() { editor.apply(); }
    }
}
