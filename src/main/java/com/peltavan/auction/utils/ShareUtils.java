/*
 * Holds the shared WeChat and QQ SDK handles and sends link shares through them. initialize
 * creates both once at startup. The getters re-create a missing handle on demand from the
 * application context, so share calls work even if startup initialization failed. WeChat shares
 * are built as a webpage message with a scaled thumbnail and sent for either the chat or the
 * timeline scene. QQ shares pass a Bundle of title, summary, target URL and image to the Tencent
 * instance, using a default toast listener if none is given.
 */
package com.peltavan.auction.utils;

import android.app.Activity;
import android.content.Context;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.widget.Toast;

import com.peltavan.auction.app.App;
import com.peltavan.auction.config.Constants;
import com.peltavan.auction.config.KeyConfig;
import com.peltavan.auction.widgets.loading.Utils;
import com.tencent.mm.opensdk.modelmsg.SendMessageToWX;
import com.tencent.mm.opensdk.modelmsg.WXMediaMessage;
import com.tencent.mm.opensdk.modelmsg.WXWebpageObject;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;
import com.tencent.tauth.IUiListener;
import com.tencent.tauth.Tencent;
import com.tencent.tauth.UiError;

import java.util.ArrayList;

/**
 * 微信,QQ分享工具类
 */

public class ShareUtils {

    private static final String TAG = "ShareUtils";
    private static IWXAPI wechatApi;

    /**
     * 初始化微信和QQ分享
     *
     * @param context
     */

    public static void initialize(Context context) {
        // Any Throwable is swallowed, so a failure in the WeChat setup also skips the QQ setup.
        // getTencent later retries QQ creation if tencent is still null.
        try {
            initializeWechat(context);
            initializeQQ(context);
        } catch (Throwable e) {
        }
    }


    private static void initializeWechat(Context context) {
        // The API object is created once, but registerWechatApp runs on every call, so each
        // getWechatApi call re-registers the app id.
        if (wechatApi == null) {
            wechatApi = WXAPIFactory.createWXAPI(context, KeyConfig.WX_APP_ID);
        }
        registerWechatApp();
    }

    private static void registerWechatApp() {
        if (wechatApi != null) {
            wechatApi.registerApp(KeyConfig.WX_APP_ID);
        }
    }

    private static void initializeQQ(Context context) {
        // Replaces any existing instance each time it is called; only getTencent guards this with
        // a null check.
        tencent = Tencent.createInstance(KeyConfig.QQ_APP_ID, context);
    }

    private static Tencent tencent;

    /**
     * Synchronized so that concurrent callers do not race on the lazy creation of the shared
     * static field.
     */
    public static synchronized IWXAPI getWechatApi() {
        initializeWechat(App.getInstance().getApplicationContext());
        return wechatApi;
    }

    public static synchronized Tencent getTencent() {
        if (tencent == null) {
            try {
                initializeQQ(App.getInstance().getApplicationContext());
            } catch (Throwable e) {
            }
        }
        return tencent;
    }

    /**
     * 分享好友圈
     *
     * @param context
     * @param transaction 唯一标识
     * @param linkTitle   网页标题
     * @param linkDesc    网页描述
     * @param thumbBmp    缩略图
     * @param linkUrl     网页链接
     */
    public static void shareLinkToWechatTimeline(Context context, String transaction, String linkTitle,
                                                 String linkDesc, Bitmap thumbBmp, String linkUrl) {
        shareLinkToWechat(context, transaction, linkTitle, linkDesc, thumbBmp,
                linkUrl, SendMessageToWX.Req.WXSceneTimeline);
    }

    /**
     * 分享微信好友
     *
     * @param context
     * @param transaction 唯一标识
     * @param linkTitle   网页标题
     * @param linkDesc    网页描述
     * @param thumbBmp    缩略图
     * @param linkUrl     网页链接
     */
    public static void shareLinkToWechatSession(Context context, String transaction, String linkTitle,
                                                String linkDesc, Bitmap thumbBmp, String linkUrl) {
        shareLinkToWechat(context, transaction, linkTitle, linkDesc, thumbBmp,
                linkUrl, SendMessageToWX.Req.WXSceneSession);
    }

    /**
     * 分享的具体方法
     *
     * @param context
     * @param transaction 唯一标识
     * @param linkTitle   网页标题
     * @param linkDesc    网页描述
     * @param thumbBmp    缩略图
     * @param linkUrl     网页链接
     * @param scene       微信会话(SendMessageToWX.Req.WXSceneSession)--好友
     *                    微信朋友圈(SendMessageToWX.Req.WXSceneTimeline)
     */
    private static void shareLinkToWechat(Context context, String transaction, String linkTitle,
                                          String linkDesc, Bitmap thumbBmp, String linkUrl, int scene) {

        // The installed check shows a toast and stops before any message is built, so nothing is
        // sent when WeChat is absent.
        if (!getWechatApi().isWXAppInstalled()) {
            ToastUtil.showToast("请安装微信客户端");
            return;
        }

        if (getWechatApi().isWXAppInstalled()) {
            registerWechatApp();
        } else {
            return;
        }

        WXWebpageObject webpage = new WXWebpageObject();
        webpage.webpageUrl = linkUrl;

        WXMediaMessage msg = new WXMediaMessage(webpage);
        msg.title = linkTitle;
        msg.description = linkDesc;
        // The thumbnail is scaled to a square of WECHAT_THUMB_SIZE on each side before being
        // converted to bytes, whatever the source bitmap's aspect ratio.
        msg.thumbData = Utils.bmpToByteArray(Bitmap.createScaledBitmap(thumbBmp, Constants.WECHAT_THUMB_SIZE, Constants.WECHAT_THUMB_SIZE, false), true);

        SendMessageToWX.Req req = new SendMessageToWX.Req();
        req.transaction = transaction;
        req.message = msg;
        req.scene = scene;

        // Send failures are ignored, so the caller gets no signal that the share did not go out.
        try {
            wechatApi.sendReq(req);
        } catch (Exception e) {
        }
    }

    /**
     * Values for shareToQQ's shareType; any other value shows the starting toast but shares
     * nothing.
     */
    public static final int SHARE_QQ = 1;
    public static final int SHARE_QZONE = 2;

    /**
     * 分享到QQ好友或QQ空间
     *
     * @param context
     * @param shareType 分享方式(SHARE_QQ, SHARE_QZONE)
     * @param title     标题
     * @param content   概要(内容)
     * @param targetUrl 目标路径
     * @param imgUrl    分享的图片路径
     */
    public static void shareToQQ(final Context context, int shareType, String title, String content,
                                 String targetUrl, String imgUrl, IUiListener uiListener) {
        // The QQ package is checked first; if it is missing, a toast is shown and the method
        // returns before any Bundle or listener is built.
        if (Utils.isPackageExisted(context, "com.tencent.mobileqq")) {
            Toast.makeText(context, "正在启动QQ", Toast.LENGTH_LONG).show();
        } else {
            Toast.makeText(context, "请安装QQ客户端", Toast.LENGTH_LONG).show();
            return;
        }
        final Bundle params = new Bundle();
        params.putString("title", title); // 标题
        params.putString("summary", content); // 概要(内容)
        params.putString("targetUrl", targetUrl); // 目标路径
        // 这条分享消息被好友点击后的跳转URL。
        if (uiListener == null) {
            // A default listener is supplied so results are always reported by toast. Cancel and
            // error share the same failure message.
            uiListener = new IUiListener() {

                public void onCancel() {
                    ToastUtil.showToast("分享失败,请重新分享");
                }

                public void onComplete(Object response) {
                    ToastUtil.showToast("分享成功");
                }

                public void onError(UiError e) {
                    ToastUtil.showToast("分享失败,请重新分享");
                }
            };
        }
        if (shareType == SHARE_QQ) {
            params.putString("imageUrl", imgUrl); // 分享消息中图文消息中"img"的URL对象。
            // The context is cast to Activity, so callers must pass an Activity or a
            // ClassCastException is thrown here.
            getTencent().shareToQQ((Activity) context, params, uiListener);
        } else if (shareType == SHARE_QZONE) {
            // Qzone expects a list of image URLs rather than a single string, so a one-element
            // list is built. The key is left out entirely when imgUrl is null.
            ArrayList<String> imageUrls = new ArrayList<String>();
            if (imgUrl != null) {
                imageUrls.add(imgUrl);
            }
            if (imageUrls.size() > 0) {
                params.putStringArrayList("imageUrl", imageUrls); // 分享消息中图文消息中"img"的URL对象。
            }
            getTencent().shareToQzone((Activity) context, params, uiListener);
        }

    }
}
