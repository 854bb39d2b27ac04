package com.tencent.bugly;

import android.content.Context;

import com.tencent.bugly.crashreport.CrashReport;

/**
 * Stand-in for Bugly's entry point (crash reporting and upgrade service, which cannot run here:
 * the real library fails bytecode verification under Robolectric). It only keeps the settings.
 */
public class Bugly {

    private static boolean developmentDevice;
    private static String appId;

    public static void setIsDevelopmentDevice(Context context, boolean isDevelopmentDevice) {
        developmentDevice = isDevelopmentDevice;
    }

    /**
     * isDebug and strategy are ignored, so the strategy's channel is kept but never used.
     */
    public static void init(Context context, String appId, boolean isDebug, CrashReport.UserStrategy strategy) {
        Bugly.appId = appId;
    }
}
