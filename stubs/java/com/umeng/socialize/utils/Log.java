// Stand-in for Umeng share utils.Log: the logging switch.
package com.umeng.socialize.utils;

public class Log {
    public static boolean LOG = false;
}
