/*
 * A singleton that reads int and string values from the private SharedPreferences file named by
 * NAME, returning the caller's default whenever a key is absent.
 */
package com.raltaRo.util;

import android.content.Context;
import android.content.SharedPreferences;

import com.obbeZo.GameApplication;

/**
 * The app's settings in the SharedPreferences file "setting". Nothing in the app writes them, so
 * the defaults given by the callers apply until someone does.
 */
public class SettingSp {
    public static final String NAME = "setting";
    private static SettingSp instance = new SettingSp();

    public static SettingSp getInstance() {
        return instance;
    }

    /**
     * Looked up on every call rather than kept, so values the tests commit to the file are seen on
     * the next read.
     */
    private SharedPreferences sp() {
        return GameApplication.getInstance().getSharedPreferences(NAME, Context.MODE_PRIVATE);
    }

    public int getInt(String key, int def) {
        return sp().getInt(key, def);
    }

    public String getStringValue(String key, String def) {
        return sp().getString(key, def);
    }
}
