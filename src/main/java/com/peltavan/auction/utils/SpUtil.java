/*
 * Stores strings and booleans in one private SharedPreferences file held in a static field. Every
 * accessor reads that field, so any call before init throws NullPointerException.
 */
package com.peltavan.auction.utils;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * Key-value storage over one SharedPreferences file. init must run first (App.onCreate).
 */
public class SpUtil {

    private static final String SP_NAME = "auction_sp";
    private static SharedPreferences sSp;

    public static void init(Context context) {
        // The application context's preferences are kept, so the static field never holds an
        // activity.
        sSp = context.getApplicationContext().getSharedPreferences(SP_NAME, Context.MODE_PRIVATE);
    }

    public static void putString(String key, String value) {
        // apply writes to disk in the background, but getString can read the new value at once.
        sSp.edit().putString(key, value).apply();
    }

    /**
     * Returns null when the key was never stored.
     */
    public static String getString(String key) {
        return sSp.getString(key, null);
    }

    public static void putBoolean(String key, boolean value) {
        sSp.edit().putBoolean(key, value).apply();
    }

    public static boolean getBoolean(String key, boolean defValue) {
        return sSp.getBoolean(key, defValue);
    }
}
