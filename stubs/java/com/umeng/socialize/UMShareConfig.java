// Stand-in for Umeng share UMShareConfig: sign-in options (the stand-in sign-in never gets as far
// as reading them).
package com.umeng.socialize;

public class UMShareConfig {
    private boolean mNeedAuthOnGetUserInfo;

    public void isNeedAuthOnGetUserInfo(boolean need) {
        mNeedAuthOnGetUserInfo = need;
    }
}
