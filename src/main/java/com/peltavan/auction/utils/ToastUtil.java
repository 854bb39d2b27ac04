/*
 * Shows short toasts and snackbars. Toasts use the context given to register, and calls made off
 * the main thread are posted to it.
 */
package com.peltavan.auction.utils;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.support.design.widget.Snackbar;
import android.text.TextUtils;
import android.view.View;
import android.widget.Toast;

/**
 * Short toasts with the application context; calls from any thread are shown on the main thread.
 */
public class ToastUtil {

    private static Context sContext;
    /**
     * Bound to the main looper when the class loads, whatever thread first uses it.
     */
    private static Handler sHandler = new Handler(Looper.getMainLooper());

    public static void register(Context context) {
        sContext = context.getApplicationContext();
    }

    /**
     * Null or empty text shows nothing.
     */
    public static void showToast(final String msg) {
        // Before register there is no context, and the message is dropped.
        if (sContext == null || TextUtils.isEmpty(msg)) {
            return;
        }
        // Off the main thread the toast is posted instead of created here, because Toast needs a
        // Looper on the thread that creates it.
        if (Looper.myLooper() == Looper.getMainLooper()) {
            Toast.makeText(sContext, msg, Toast.LENGTH_SHORT).show();
        } else {
            sHandler.post(new Runnable() {
                @Override
                public void run() {
                    Toast.makeText(sContext, msg, Toast.LENGTH_SHORT).show();
                }
            });
        }
    }

    public static void showSnakeBar(View view, String msg) {
        if (view == null || TextUtils.isEmpty(msg)) {
            return;
        }
        Snackbar.make(view, msg, Snackbar.LENGTH_SHORT).show();
    }
}
