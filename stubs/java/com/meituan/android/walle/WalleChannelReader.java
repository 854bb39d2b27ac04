// Stand-in for Walle's channel reader: this build carries no channel block, so the default
// channel is returned.
package com.meituan.android.walle;

import android.content.Context;

public class WalleChannelReader {

    /**
     * Walle reads the channel from the APK, but this stub never does.
     */
    public static String getChannel(Context context, String defaultChannel) {
        return defaultChannel;
    }
}
