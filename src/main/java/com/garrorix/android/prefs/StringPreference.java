/*
 * Wraps one string key in SharedPreferences: get falls back to the default when the key is absent,
 * exists checks whether the key is present, and put writes asynchronously with apply.
 */
package com.garrorix.android.prefs;

import android.content.SharedPreferences;

public class StringPreference {

    private final SharedPreferences preferences;
    private final String key;
    private final String defaultValue;

    public StringPreference(SharedPreferences preferences, String key, String defaultValue) {
        this.preferences = preferences;
        this.key = key;
        this.defaultValue = defaultValue;
    }


    public String get() {
        return preferences.getString(key, defaultValue);
    }

    public boolean exists() {
        return preferences.contains(key);
    }


    public void put(String value) {
        preferences.edit().putString(key, value).apply();
    }
}
