/*
 * Gathers app-wide constants: SP keys, SMS code and phone-binding types, home entry and status
 * codes, payment flags and cache directory paths. Most are compile-time constants. The three paths
 * are different, because they are computed from the running App when the class is initialized.
 */
package com.peltavan.auction.config;

import com.peltavan.auction.app.App;

import java.io.File;

public class Constants {

    /**
     * 方法返回状态码
     */
    public static final int BALANCE_ERROR_CODE = -100;//金额不足错误码返回-100

    /**
     * SP key
     */
    public static final String CACHE_USER_INFO = "userInfo";//用户信息
    public static final String CACHE_H5_URL = "h5_url";//缓存H5链接
    public static final String CACHE_IS_FIRST_LAUNCH = "firstLaunch";//是否第一次启动 true为是
    public static final String CACHE_BURIED_POINT = "buriedPoint";//砸金蛋数据缓存
    public static final String CACHE_BURIED_POINT_ON_OFF = "buriedPointOnOff";//是否开始砸金蛋

    public static final String UMENT_DEVICETOKEN = "ument_deviceToken";//友盟deviceToken缓存
    public static final String TRANSITION_ANIMATION_SHOW_PIC = "showView";

    public static final String LOG_TAG = "logger";

    public final static String WEICHAT_APP_SHARE_SUFFIX = ".APP_SHARE";
    public final static int ALIPAY_PAY_FLAG = 2;
    public final static int WECHAT_PAY_FLAG = 1;
    public final static int WECHAT_THUMB_SIZE = 100; //微信APP分享图标

    public final static long COUNT_DOWN_TIME = 60L;

    /**
     * 绑定手机类型
     */
    public final static int BIND_PHONE_TYPE_FIRST = 1;//第一次绑定
    public final static int BIND_PHONE_TYPE_REBIND = 2;//重新绑定

    /**
     * 短信验证码类型
     */
    public final static int SMS_CODE_TYPE_REGISTER = 1;//用户注册专用
    public final static int SMS_CODE_TYPE_FORGET = 2;//忘记密码
    public final static int SMS_CODE_TYPE_CHECK = 3;//校验
    public final static int SMS_CODE_TYPE_BIND = 4;//绑定
    public final static int SMS_CODE_TYPE_LOGIN = 5;//登录

    /**
     * 首页竞拍模块入口标志
     */
    public static final int HOME_HOT_AUCTION = 1;//热拍
    public static final int HOME_MY_AUCTION = 2;//我的拍
    public static final int HOME_ALREADY_COLLECTED = 3;//已集藏


    /**
     * 首页状态标识
     */
    public static final String PRIZE_STATUS = "home_auction_status";//首页状态标识
    public static final String AUCTION_STATUS = "auction_status";//竟拍状态标识
    public static final String COIN_STATUS = "coin_status";//金币状态标识


    /**
     * 分类和状态查询
     */
    public static final int STATUS_UNDERWAY = 1;//竟拍中
    /**
     * Codes from different groups overlap: STATUS_UNDERWAY and STATUS_AVAILABLE are both 1, and
     * STATUS_UNAVAILABLE and STATUS_ALREADY are both 2. A value therefore means something only
     * together with the query it belongs to.
     */
    public static final int STATUS_UNAVAILABLE = 2;//不可用
    public static final int STATUS_AVAILABLE = 1;//可用
    public static final int STATUS_ALREADY = 2;//已过期
    public static final int STATUS_DIFFERENTIAL = 3;//赚差价
    public static final int STATUS_ALL = 0;//全部
    public static final int STATUS_PAYMENT = 4;//待付款
    public static final int STATUS_SIGN = 5;//待签收
    public static final int STATUS_SUN = 6;//待晒单
    public static final int STATUS_RECEIPT = 7;//收货成功

    /**
     * Evaluated once at class initialization, so App.getInstance() must already return the
     * application and its external cache directory must be available by then. Reading the String
     * and int constants above is inlined by the compiler and does not trigger this initialization.
     */
    public static final String PATH_DATA = App
            .getInstance().getExternalCacheDir().getAbsolutePath();

    /**
     * Each path ends with a separator, so callers append a file name directly, as in PATH_DATA +
     * "/netCache/" + name.
     */
    public static final String PATH_NET_CACHE = PATH_DATA + File.separator
            + "netCache" + File.separator;

    public static final String PATH_IMG_CACHE = PATH_DATA + File.separator
            + "image" + File.separator;
}
