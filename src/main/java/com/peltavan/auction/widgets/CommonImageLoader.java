/*
 * Keeps one shared Universal Image Loader instance, which the first getInstance call creates and
 * initialises with a configuration built when the class loads. It also holds a set of preset
 * display options. Its helpers load a URI in one of three ways: into an ImageView, as a view's
 * background, or into an ImageView with a placeholder shown first and an optional completion
 * callback. Every preset caches on disk and not in memory and uses exact scaling; the presets
 * differ only in their bitmap format.
 */
package com.peltavan.auction.widgets;

import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.os.Build;
import android.view.View;
import android.widget.ImageView;

import com.peltavan.auction.app.App;
import com.nostra13.universalimageloader.cache.memory.impl.WeakMemoryCache;
import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.nostra13.universalimageloader.core.ImageLoaderConfiguration;
import com.nostra13.universalimageloader.core.assist.FailReason;
import com.nostra13.universalimageloader.core.assist.ImageScaleType;
import com.nostra13.universalimageloader.core.assist.ImageSize;
import com.nostra13.universalimageloader.core.display.SimpleBitmapDisplayer;
import com.nostra13.universalimageloader.core.imageaware.ImageViewAware;
import com.nostra13.universalimageloader.core.listener.ImageLoadingListener;

public class CommonImageLoader extends ImageLoader {

    /**
     * volatile lets the first, unlocked check in getInstance see an instance published by another
     * thread.
     */
    private static volatile CommonImageLoader instance;

    /**
     * Used by the loadImage overloads that take no options; ARGB_8888 keeps alpha and uses four
     * bytes per pixel.
     */
    private static DisplayImageOptions displayImageOptions =
            new DisplayImageOptions.Builder()
                    .cacheInMemory(false)
                    .cacheOnDisk(true)
                    .bitmapConfig(Bitmap.Config.ARGB_8888)
                    .imageScaleType(ImageScaleType.EXACTLY)
                    .displayer(new SimpleBitmapDisplayer()).build();//设置图片的缓存选项

    /**
     * RGB_565 uses two bytes per pixel and has no alpha channel, which halves memory compared with
     * the ARGB_8888 presets.
     */
    public static DisplayImageOptions displayImageOptions565 =
            new DisplayImageOptions.Builder()
                    .cacheInMemory(false)
                    .cacheOnDisk(true)
                    .bitmapConfig(Bitmap.Config.RGB_565)
                    .imageScaleType(ImageScaleType.EXACTLY)
                    .displayer(new SimpleBitmapDisplayer()).build();//设置图片的缓存选项
    /**
     * Built while the class initialises, so App.getInstance() must already return the application
     * before CommonImageLoader is first used.
     */
    private static ImageLoaderConfiguration config = new ImageLoaderConfiguration.Builder(App.getInstance().getApplicationContext())
            .threadPriority(Thread.NORM_PRIORITY)
            .memoryCache(new WeakMemoryCache())//设置弱缓存，在内存不足时自动回收
            .denyCacheImageMultipleSizesInMemory()//防止把同一个图片放入缓存内存中的多个位置
            .build();
    public static DisplayImageOptions displayDefauImageOptions =
            new DisplayImageOptions.Builder()
                    .cacheInMemory(false)
                    .cacheOnDisk(true)
                    .bitmapConfig(Bitmap.Config.ARGB_8888)
                    .imageScaleType(ImageScaleType.EXACTLY)
                    .displayer(new SimpleBitmapDisplayer()).build();//设置图片的缓存选项

    /**
     * A shared, mutable builder used whenever loadImage gets a null builder; build() runs on each
     * request, so any change a caller makes to this builder applies to every later fallback load.
     */
    public static DisplayImageOptions.Builder OPTIONBUILDER = new DisplayImageOptions.Builder()
            .cacheInMemory(false)
            .cacheOnDisk(true)
            .bitmapConfig(Bitmap.Config.ARGB_8888)
            .imageScaleType(ImageScaleType.EXACTLY)
            .displayer(new SimpleBitmapDisplayer());//设置图片的缓存选项

    /**
     * The null check is repeated inside the lock so that two threads passing the first check
     * together create only one instance; init(config) runs before the lock is released.
     */
    public static CommonImageLoader getInstance() {
        if (instance == null) {
            synchronized (CommonImageLoader.class) {
                if (instance == null) {
                    instance = new CommonImageLoader();
                    instance.init(config);
                }
            }
        }
        return instance;
    }

    public void loadImage(ImageView imageView, String uri) {
        super.displayImage(uri, imageView, displayImageOptions);
    }

    public void loadImage(ImageView imageView, String uri, DisplayImageOptions.Builder optionBuilder) {
        optionBuilder = optionBuilder == null ? OPTIONBUILDER : optionBuilder;
        super.displayImage(uri, imageView, optionBuilder.build());
    }

    public void loadImage(ImageView imageView, String uri, ImageLoadingListener listener) {
        super.displayImage(uri, imageView, displayImageOptions, listener);
    }

    /**
     * Loads through ImageLoader.loadImage without binding to a view, and only on success wraps the
     * bitmap in a BitmapDrawable and sets it as the background; failure or cancel leaves the
     * background as it was. The callback parameter is named view1 so the outer final view is the
     * one used.
     */
    public void loadBackground(final View view, String drawUri, DisplayImageOptions displayImageOptions, ImageSize targetSize) {
        loadImage(drawUri, targetSize, displayImageOptions, new ImageLoadingListener() {
            @Override
            public void onLoadingStarted(String s, View view) {
            }

            @Override
            public void onLoadingFailed(String s, View view, FailReason failReason) {

            }

            @Override
            public void onLoadingComplete(String s, View view1, Bitmap bitmap) {
                // Up to API 20 the deprecated setBackgroundDrawable is called; later levels use
                // setBackground.
                if (Build.VERSION.SDK_INT <= Build.VERSION_CODES.KITKAT_WATCH) {
                    view.setBackgroundDrawable(new BitmapDrawable(App.getInstance().getResources(), bitmap));
                } else {
                    view.setBackground(new BitmapDrawable(App.getInstance().getResources(), bitmap));
                }
            }

            @Override
            public void onLoadingCancelled(String s, View view) {

            }
        });
    }

    /**
     * Binds the load to an ImageViewAware at the given target size; the trailing null means no
     * progress listener is passed.
     */
    public void loadImageView(final ImageView imageView, String drawUri, final DisplayImageOptions displayImageOptions, final int defaultBg, final ImageSize targetSize) {
        // Tied to the view, so a later load for it cancels this one instead of being overwritten.
        displayImage(drawUri, new ImageViewAware(imageView), displayImageOptions, targetSize, new ImageLoadingListener() {
            @Override
            public void onLoadingStarted(String s, View view) {
                Bitmap bitmap = loadImageSync("drawable://" + defaultBg, targetSize, displayImageOptions);
                imageView.setImageBitmap(bitmap);
            }

            // A failed or cancelled load leaves the placeholder showing.
            @Override
            public void onLoadingFailed(String s, View view, FailReason failReason) {

            }

            @Override
            public void onLoadingComplete(String s, View view, Bitmap bitmap) {
                imageView.setImageBitmap(bitmap);
            }

            @Override
            public void onLoadingCancelled(String s, View view) {

            }
        }, null);
    }


    /**
     * Same as the overload above, but calls callback.onCompleted() after the bitmap is shown, only
     * on success; callback may be null.
     */
    public void loadImageView(final ImageView imageView, String drawUri, final DisplayImageOptions displayImageOptions, final int defaultBg, final ImageSize targetSize, final OnCompleteCallback callback) {
        displayImage(drawUri, new ImageViewAware(imageView), displayImageOptions, targetSize, new ImageLoadingListener() {
            @Override
            public void onLoadingStarted(String s, View view) {
                Bitmap bitmap = loadImageSync("drawable://" + defaultBg, targetSize, displayImageOptions);
                imageView.setImageBitmap(bitmap);
            }

            @Override
            public void onLoadingFailed(String s, View view, FailReason failReason) {

            }

            @Override
            public void onLoadingComplete(String s, View view, Bitmap bitmap) {
                imageView.setImageBitmap(bitmap);
                if (callback != null) {
                    callback.onCompleted();
                }

            }

            @Override
            public void onLoadingCancelled(String s, View view) {

            }
        }, null);
    }

    /**
     * Used only by the second loadImageView overload, and only after a successful load.
     */
    public interface OnCompleteCallback {
        void onCompleted();
    }
}
