/*
 * Shows a toast for each share outcome: fixed messages for success, failure and cancel, and
 * nothing when a share starts.
 */
package com.peltavan.auction.base;

import com.peltavan.auction.utils.ToastUtil;
import com.umeng.socialize.UMShareListener;
import com.umeng.socialize.bean.SHARE_MEDIA;

public class DefualtUMShareListener implements UMShareListener {
    @Override
    public void onStart(SHARE_MEDIA platform) {

    }

    @Override
    public void onResult(SHARE_MEDIA platform) {
        ToastUtil.showToast("分享成功");
    }

    @Override
    public void onError(SHARE_MEDIA platform, Throwable t) {
        ToastUtil.showToast("分享失败");
    }

    @Override
    public void onCancel(SHARE_MEDIA platform) {
        ToastUtil.showToast("分享取消");
    }
}
