// Stand-in for Umeng push PushAgent (a device service): registration hands back a device token
// made here (one per process), aliases are accepted, and a notification click is delivered
// with deliverNotificationClick to the handler the app set.
package com.umeng.message;

import android.content.Context;

import com.umeng.message.entity.UMessage;

import java.util.UUID;

public class PushAgent {

    private static final String DEVICE_TOKEN = UUID.randomUUID().toString().replace("-", "");
    private static PushAgent sInstance;

    private Context mContext;
    private UHandler mNotificationClickHandler;

    public static synchronized PushAgent getInstance(Context context) {
        if (sInstance == null) {
            sInstance = new PushAgent();
        }
        // the latest application context is the one messages are delivered with
        sInstance.mContext = context.getApplicationContext();
        return sInstance;
    }

    /**
     * The callback always succeeds at once, on the caller's thread, with the same token on every
     * call, while the real agent answers later from the push service.
     */
    public void register(IUmengRegisterCallback callback) {
        callback.onSuccess(DEVICE_TOKEN);
    }

    public void setNotificationClickHandler(UHandler handler) {
        mNotificationClickHandler = handler;
    }

    /** Delivers a clicked notification's message to the click handler, as the push service would. */
    public void deliverNotificationClick(UMessage message) {
        if (mNotificationClickHandler != null) {
            mNotificationClickHandler.handleMessage(mContext, message);
        }
    }

    /**
     * This stub always reports success without checking alias or type, unlike the real agent,
     * whose answer comes from the push server.
     */
    public void addAlias(String alias, String type, UTrack.ICallBack callback) {
        callback.onMessage(true, "alias set");
    }

    public void deleteAlias(String alias, String type, UTrack.ICallBack callback) {
        callback.onMessage(true, "alias removed");
    }
}
