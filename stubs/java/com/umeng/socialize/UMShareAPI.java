// Stand-in for Umeng share UMShareAPI (sign-in service): no WeChat or QQ client exists here, so
// getPlatformInfo reports the platform as not installed through the listener's onError.
package com.umeng.socialize;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import com.umeng.socialize.bean.SHARE_MEDIA;

public class UMShareAPI {

    /** Action code of a user-info request, passed back to the listener. */
    private static final int ACTION_GET_INFO = 2;

    private static UMShareAPI sInstance;
    private UMShareConfig mConfig = new UMShareConfig();

    public static synchronized UMShareAPI get(Context context) {
        if (sInstance == null) {
            sInstance = new UMShareAPI();
        }
        return sInstance;
    }

    public void setShareConfig(UMShareConfig config) {
        mConfig = config;
    }

    public void getPlatformInfo(Activity activity, SHARE_MEDIA platform, UMAuthListener listener) {
        listener.onStart(platform);
        listener.onError(platform, ACTION_GET_INFO, new IllegalStateException(platform + " client is not installed"));
    }

    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // no sign-in is ever pending here
    }

    public void onSaveInstanceState(Bundle outState) {
        // no sign-in state to keep
    }

    public void release() {
        // nothing held
    }
}
