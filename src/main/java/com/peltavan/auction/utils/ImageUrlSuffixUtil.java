/*
 * Appends a size suffix to image URLs so the server can return an image close to the size it will
 * be shown at, based on the device width. URLs that are null or contain "static-file" pass through
 * unchanged.
 */
package com.peltavan.auction.utils;

import com.peltavan.auction.app.App;
import com.peltavan.auction.widgets.loading.Utils;

/**
 * 根据图片显示尺寸给图片地址添加对应的尺寸后缀
 */

public class ImageUrlSuffixUtil {
    /**
     * Picks the smallest listed width that is at least the requested size. For example, 300 gives
     * "!m320" and 40 gives "!m40". Any size above 960 gives an empty string, so the URL is left as
     * it is.
     */
    private static String getPicSuffix(int size) {
        int[] sizes = new int[]{40, 80, 120, 160, 240, 320, 480, 560, 640, 720, 800, 960};
        for (int i = 0; i < sizes.length; i++) {
            int curValue = sizes[i];
            if (size <= curValue) {
                return "!m" + curValue;
            }
        }
        return "";
    }


    /**
     * Targets 80% of the device width, truncated to int. For a 1080-pixel-wide device that is 864,
     * which maps to "!m960".
     */
    public static String getCropUrl(String url) {
        if(url!=null&&!url.contains("static-file"))
        return url + getPicSuffix((int) (0.8 * Utils.getDeviceWidth(App.getInstance())));
        return url;
    }

    /**
     * Targets a third of the device width using integer division. For a 1080-pixel-wide device
     * that is 360, which maps to "!m480".
     */
    public static String getThumbnailUrl(String url) {
        if(url!=null&&!url.contains("static-file"))
        return url + getPicSuffix(Utils.getDeviceWidth(App.getInstance()) / 3);
        return url;
    }
}
