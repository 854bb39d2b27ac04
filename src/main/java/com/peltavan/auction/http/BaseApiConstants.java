/*
 * Holds the fixed API host and a static debug-logging flag that can be changed and starts as
 * false.
 */
package com.peltavan.auction.http;

public class BaseApiConstants {

    /**
     * 主机地址
     */
    public static final String HOST = "https://api.example/";
    /**
     * 是否是输出log模式
     */
    public static boolean isDebug = false;
}
