package com.tencent.bugly.beta;

import java.util.ArrayList;
import java.util.List;

/**
 * Stand-in for Bugly Beta (upgrade and Tinker hot-fix service). No upgrade server can be had, so
 * installTinker and checkUpgrade do nothing; the upgrade settings are only kept.
 */
public class Beta {

    public static List<Class<?>> canShowUpgradeActs = new ArrayList<>();
    public static List<Class<?>> canNotShowUpgradeActs = new ArrayList<>();
    public static long initDelay;
    public static int upgradeDialogLayoutId;
    public static boolean canNotifyUserRestart;

    public static void installTinker() {
    }

    public static void checkUpgrade() {
    }
}
