/*
 * Decodes a drawable resource into a Bitmap scaled for the screen density; the result is null when
 * the resource cannot be decoded.
 */
package com.peltavan.auction.utils;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

/**
 * Bitmap helpers.
 */
public class BitmapUtil {

    public static Bitmap loadBitmap(Context context, int resId) {
        return BitmapFactory.decodeResource(context.getResources(), resId);
    }
}
