/*
 * Converts between dp and pixels using the display density, and between objects and JSON text with
 * one shared Gson instance.
 */
package com.peltavan.auction.utils;

import android.content.Context;
import android.text.TextUtils;

import com.google.gson.Gson;

/**
 * Unit conversion and JSON (Gson) conversion.
 */
public class ConvertUtil {

    private static final Gson GSON = new Gson();

    public static int dip2px(Context context, float dpValue) {
        final float scale = context.getResources().getDisplayMetrics().density;
        // Adding 0.5 before the int cast rounds positive values to the nearest pixel: 10 dp at
        // density 1.75 is 17.5, which gives 18 px.
        return (int) (dpValue * scale + 0.5f);
    }

    public static int px2dip(Context context, float pxValue) {
        final float scale = context.getResources().getDisplayMetrics().density;
        // The same rounding in reverse: 18 px at density 1.75 is 10.29, which gives 10 dp.
        return (int) (pxValue / scale + 0.5f);
    }

    /**
     * Null, empty or "null" text gives null.
     */
    public static <T> T toObject(String json, Class<T> cls) {
        if (TextUtils.isEmpty(json)) {
            return null;
        }
        // Malformed JSON makes Gson throw JsonSyntaxException rather than return null.
        return GSON.fromJson(json, cls);
    }

    public static String toJsonString(Object object) {
        return GSON.toJson(object);
    }
}
