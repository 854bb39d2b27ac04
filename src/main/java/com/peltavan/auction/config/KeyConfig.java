/*
 * Groups the app name with the keys and IDs of third-party platforms as static String fields. Only
 * APP_NAME is final, so the others can be reassigned at runtime and every reader then sees the new
 * value.
 */
package com.peltavan.auction.config;

/**
 * 第三方appId等
 */

public class KeyConfig {
    /**
     * appName
     */
    public static final String APP_NAME = "kxpm";

    /**
     * 友盟平台
     */
    public static String UM_KEY = "YOUR_UM_KEY";
    public static String UM_SECRET = "YOUR_UM_SECRET";
    public static String BUGLY_KEY = "YOUR_BUGLY_KEY";
    public static String GD_MAP = "YOUR_GD_MAP_KEY";
    public static String WX_APP_ID = "YOUR_WX_APP_ID";
    public static String WX_APP_SECRET = "YOUR_WX_APP_SECRET";
    public static String QQ_APP_ID = "YOUR_QQ_APP_ID";
    public static String QQ_APP_KEY = "YOUR_QQ_APP_KEY";
}
