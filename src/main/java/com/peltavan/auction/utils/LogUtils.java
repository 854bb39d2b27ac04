/*
 * Writes to logcat under one tag; debug output depends on a flag set at start-up.
 */
package com.peltavan.auction.utils;

import android.util.Log;

/**
 * Log output under one tag. Debug lines are written only after logInit(true); errors always.
 */
public class LogUtils {

    private static final String TAG = "auction";
    /**
     * This is false until logInit is called, so debug lines are dropped by default.
     */
    private static boolean sDebug;

    public static void logInit(boolean debug) {
        sDebug = debug;
    }

    public static void d(String msg) {
        if (sDebug) {
            // String.valueOf turns a null msg into "null", because Log rejects a null message.
            Log.d(TAG, String.valueOf(msg));
        }
    }

    public static void e(String msg) {
        Log.e(TAG, String.valueOf(msg));
    }
}
