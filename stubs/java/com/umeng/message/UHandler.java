// Stand-in for Umeng push UHandler: handles a push message (here, a notification click).
package com.umeng.message;

import android.content.Context;

import com.umeng.message.entity.UMessage;

public interface UHandler {
    void handleMessage(Context context, UMessage message);
}
