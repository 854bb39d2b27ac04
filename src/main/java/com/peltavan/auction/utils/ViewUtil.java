/*
 * Shows and hides a single app-wide loading dialog and throttles repeated clicks. It also reads
 * screen metrics, the status bar height, a persistent random device id and the app version. The
 * loading dialog and the last click time are static fields shared by every screen, so hideLoading
 * always acts on the dialog shown last. getDeviceId needs SpUtil to be initialised first.
 */
package com.peltavan.auction.utils;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.pm.PackageManager;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.text.TextUtils;
import android.view.View;
import android.view.Window;
import android.widget.TextView;

import com.peltavan.auction.R;

import java.util.UUID;

/**
 * Loading dialog, screen metrics, device id and app version.
 */
public class ViewUtil {

    private static final String KEY_DEVICE_ID = "deviceId";
    /**
     * Holds the one dialog now shown. Only one exists at a time because showLoading hides the
     * previous one first.
     */
    private static Dialog sLoadingDialog;
    private static long sLastClickTime;

    /**
     * Shows a loading dialog over the activity, replacing any one already shown. Nothing is shown
     * for a finishing activity.
     */
    public static void showLoading(Activity activity, String msg) {
        // The old dialog is hidden before the finishing check. A call for a finishing activity
        // therefore still removes a dialog left from before.
        hideLoading();
        if (activity == null || activity.isFinishing()) {
            return;
        }
        Dialog dialog = new Dialog(activity);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(R.layout.dialog_loading);
        Window window = dialog.getWindow();
        if (window != null) {
            window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        }
        // The layout must contain tv_loading_msg. With no message that view is removed and the
        // rest of the layout is shown alone.
        TextView tvMsg = (TextView) dialog.findViewById(R.id.tv_loading_msg);
        if (TextUtils.isEmpty(msg)) {
            tvMsg.setVisibility(View.GONE);
        } else {
            tvMsg.setText(msg);
        }
        // Touching outside does not close the dialog, but back still can, because cancelable keeps
        // its default.
        dialog.setCanceledOnTouchOutside(false);
        // Recorded so hideLoading can tell whether the activity has been destroyed before it
        // dismisses.
        dialog.setOwnerActivity(activity);
        dialog.show();
        sLoadingDialog = dialog;
    }

    /**
     * Safe when nothing is shown or the activity is already gone.
     */
    public static void hideLoading() {
        Dialog dialog = sLoadingDialog;
        // Cleared first, so a dialog that is no longer showing, or whose activity is gone, is
        // dropped rather than kept.
        sLoadingDialog = null;
        if (dialog == null || !dialog.isShowing()) {
            return;
        }
        Activity activity = dialog.getOwnerActivity();
        // Dismissing after the activity is destroyed is skipped. isDestroyed needs API 17.
        if (activity != null && activity.isDestroyed()) {
            return;
        }
        try {
            dialog.dismiss();
        } catch (IllegalArgumentException e) {
            // the window was already removed with its activity
        }
    }

    /**
     * A random id made once and kept in SpUtil, so it stays the same across starts.
     */
    public static String getDeviceId(Context context) {
        String id = SpUtil.getString(KEY_DEVICE_ID);
        if (TextUtils.isEmpty(id)) {
            // The id is 32 hex characters once the dashes are removed. Because it lives only in
            // SpUtil, clearing the app's data produces a new one.
            id = UUID.randomUUID().toString().replace("-", "");
            SpUtil.putString(KEY_DEVICE_ID, id);
        }
        return id;
    }

    /**
     * True when the previous call was less than 500 ms ago.
     */
    public static boolean isFastDoubleClick() {
        long time = System.currentTimeMillis();
        // One timestamp is shared by all callers, and a rejected click does not move it. Calls at
        // 0, 300 and 600 ms return false, true, false.
        if (time - sLastClickTime < 500) {
            return true;
        }
        sLastClickTime = time;
        return false;
    }

    public static int getScreenWidth(Context context) {
        // Pixel width of the display in its current orientation.
        return context.getResources().getDisplayMetrics().widthPixels;
    }

    public static int getScreenHeight(Context context) {
        return context.getResources().getDisplayMetrics().heightPixels;
    }

    public static int getStatusBarHeight(Context context) {
        // The height comes from the platform's status_bar_height dimension and is 0 when the
        // system does not define it.
        int resId = context.getResources().getIdentifier("status_bar_height", "dimen", "android");
        return resId > 0 ? context.getResources().getDimensionPixelSize(resId) : 0;
    }

    /**
     * The versionName of this app; "" if it has none.
     */
    public static String getAppVersion(Context context) {
        try {
            String name = context.getPackageManager().getPackageInfo(context.getPackageName(), 0).versionName;
            // versionName can be null when the manifest sets none, and that case is returned as
            // "".
            return name == null ? "" : name;
        } catch (PackageManager.NameNotFoundException e) {
            return "";
        }
    }
}
