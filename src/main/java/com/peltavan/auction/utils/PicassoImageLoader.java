/*
 * Loads images into views through one lazily built Picasso instance. Its memory cache is kept in a
 * field so that it can be emptied separately.
 */
package com.peltavan.auction.utils;

import android.content.Context;
import android.widget.ImageView;

import com.squareup.picasso.LruCache;
import com.squareup.picasso.Picasso;

/**
 * Picasso with its own memory cache, so the cache can be cleared when memory runs low.
 */
public class PicassoImageLoader {

    private static LruCache sCache;
    private static Picasso sPicasso;

    /**
     * Synchronized, so two first calls cannot build two instances. Using the application context
     * keeps the singleton from holding an activity, and LruCache(Context) lets Picasso size the
     * cache from the available memory.
     */
    private static synchronized Picasso get(Context context) {
        if (sPicasso == null) {
            Context app = context.getApplicationContext();
            sCache = new LruCache(app);
            sPicasso = new Picasso.Builder(app).memoryCache(sCache).build();
        }
        return sPicasso;
    }

    /**
     * placeholderRes shows while loading and on failure.
     */
    public static void loadImage(String url, ImageView imageView, int placeholderRes) {
        get(imageView.getContext()).load(url).placeholder(placeholderRes).error(placeholderRes).into(imageView);
    }

    public static synchronized void clearMemoryCache() {
        // Before the first load the cache does not exist, so there is nothing to clear.
        if (sCache != null) {
            sCache.clear();
        }
    }
}
