/*
 * Dispatches a share request by channel string: shareTo first checks that the client app for the
 * chosen channel is installed and shows a toast and stops if it is not, then hands off to share.
 * For the two WeChat channels, share builds a link message inside a Runnable submitted to
 * MultipleOperationService, because the thumbnail is loaded synchronously. For the two QQ channels
 * it starts QQTransitionActivity with the type and the link as extras. The four public constants
 * are the only type strings that share acts on.
 */
package com.peltavan.auction.ui.my.ui;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;

import com.peltavan.auction.R;
import com.peltavan.auction.app.App;
import com.peltavan.auction.service.MultipleOperationService;
import com.peltavan.auction.ui.my.activity.QQTransitionActivity;
import com.peltavan.auction.utils.BitmapUtil;
import com.peltavan.auction.utils.ShareUtils;
import com.peltavan.auction.utils.ToastUtil;
import com.peltavan.auction.widgets.CommonImageLoader;
import com.peltavan.auction.widgets.loading.Utils;
import com.tencent.tinker.loader.shareutil.ShareConstants;

public class Share {

    // 微信朋友
    public static final String WECHAT_SESSION = "wechat-session";

    // 微信朋友圈
    public static final String WECHAT_TIMELINE = "wechat-timeline";

    // qq朋友
    public static final String QQ = "qq";

    // QQ空间
    public static final String QQ_ZONE = "qzone";

    /**
     * @param type         当前要分享的类型 wechat-session 表示微信朋友 wechat-timeline
     *                     表示微信朋友圈
     */
    public static void shareTo(final Context context, String type) {

        // A null context fails here before any client check, because every share branch uses the
        // context.
        if (context == null) {
            throw new RuntimeException("context is not valida");
        }

        // Types other than the four constants skip both client checks and go straight to share,
        // where the switch matches no case and nothing happens.
        if (WECHAT_TIMELINE.equals(type) || WECHAT_SESSION.equals(type)) {

            //检测是否安装了微信客户端
            if (!ShareUtils.getWechatApi().isWXAppInstalled()) {
                ToastUtil.showToast("请安装微信客户端...");
                return;
            }
        } else if (QQ.equals(type) || QQ_ZONE.equals(type)) {
            // QQ is detected by its installed package name rather than through an API object, and
            // Qzone sharing is gated on that same package.
            if (!Utils.isPackageExisted(context, "com.tencent.mobileqq")) {
                ToastUtil.showToast("请安装QQ客户端...");
                return;
            }
        }

        // Reached only when the chosen channel's client check passed, or when the type matched no
        // channel.
        share(context, null, type);
    }

    /**
     * 根据传过来的 {type} 进行分享
     *
     * @param context
     * @param type
     *            当前要分享的类型 wechat-session 表示微信朋友 wechat-timeline 表示微信朋友圈
     */
    public static void share(final Context context,
                             final ShareConstants callback, final String type) {

        // The two WeChat branches differ only in the ShareUtils method they call, session or
        // timeline.
        switch (type) {
            case WECHAT_SESSION:

                // getThumbnailBitmap loads the image synchronously, so the whole share call is
                // wrapped in a Runnable and handed to a new MultipleOperationService instead of
                // running inline.
                new MultipleOperationService().submit(new Runnable() {

                    @Override
                    public void run() {

                        ShareUtils.shareLinkToWechatSession(
                                context,
                                System.currentTimeMillis() + ".APP_SHARE",
                                "AAAA", "BBBBB", getThumbnailBitmap(
                                        "http://images.example/app/share/share-logo.png"),
                                "http://www.baidu.com");
                    }
                });

                break;
            case WECHAT_TIMELINE:

                new MultipleOperationService().submit(new Runnable() {

                    @Override
                    public void run() {

                        ShareUtils.shareLinkToWechatTimeline(
                                context,
                                System.currentTimeMillis() + ".APP_SHARE",
                                "AAAA", "BBBB", getThumbnailBitmap(
                                        "http://images.example/app/share/share-logo.png"),
                                "http://www.baidu.com");
                    }
                });

                break;
            case QQ: {
                // QQ sharing is delegated to QQTransitionActivity, which receives the channel and
                // the link as the string extras "type" and "link".
                Intent qqShareIntent = new Intent(context, QQTransitionActivity.class);
                qqShareIntent.putExtra("type", type);
                qqShareIntent.putExtra("link", "http://www.baidu.com");
                context.startActivity(qqShareIntent);
            }
            break;
            // Builds the same intent as the QQ case; only the "type" extra differs, carrying
            // "qzone" instead of "qq".
            case QQ_ZONE: {
                Intent qqShareIntent = new Intent(context, QQTransitionActivity.class);
                qqShareIntent.putExtra("type", type);
                qqShareIntent.putExtra("link", "http://www.baidu.com");
                context.startActivity(qqShareIntent);
            }
            break;
        }
    }

    /**
     * Falls back to the bundled app logo when the loader returns null or a zero-width bitmap. Both
     * callers run inside submitted tasks because this load blocks.
     */
    private static Bitmap getThumbnailBitmap(String thumbNailUrl) {
        Bitmap bitmap = CommonImageLoader.getInstance().loadImageSync(thumbNailUrl);
        if (bitmap == null || bitmap.getWidth() == 0) {
            bitmap = BitmapUtil.loadBitmap(App.getInstance(), R.mipmap.app_logo);
        }
        return bitmap;
    }
}
