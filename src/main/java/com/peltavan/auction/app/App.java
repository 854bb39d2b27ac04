/*
 * Sets up process-wide services when the app starts and exposes the single instance, its context
 * and a lazily built dependency graph through static getters. onCreate installs a crash handler
 * first, then storage, logging, toasts, the event bus, analytics and sharing, activity counting,
 * crash reporting and push, in that order. Lifecycle callbacks keep a counter of started
 * activities, and the push click handler reads it to choose between cold-starting the app and
 * opening a URL page directly. Low-memory callbacks and the crash handler both go through
 * clearMemory, which empties the image cache only in the main process.
 */
package com.peltavan.auction.app;

import android.annotation.TargetApi;
import android.app.Activity;
import android.app.ActivityManager;
import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.support.multidex.MultiDex;
import android.text.TextUtils;

import com.peltavan.auction.R;
import com.peltavan.auction.config.ConfigUtil;
import com.peltavan.auction.config.KeyConfig;
import com.peltavan.auction.di.component.AppComponent;
import com.peltavan.auction.di.component.DaggerAppComponent;
import com.peltavan.auction.di.module.AppModule;
import com.peltavan.auction.di.module.HttpModule;
import com.peltavan.auction.events.BaseEvent;
import com.peltavan.auction.events.EventController;
import com.peltavan.auction.ui.main.activity.LaunchActivity;
import com.peltavan.auction.ui.main.activity.MainActivity;
import com.peltavan.auction.ui.main.activity.WebViewActivity;
import com.peltavan.auction.utils.LogUtils;
import com.peltavan.auction.utils.PicassoImageLoader;
import com.peltavan.auction.utils.SpUtil;
import com.peltavan.auction.utils.StringUtil;
import com.peltavan.auction.utils.ToastUtil;
import com.meituan.android.walle.WalleChannelReader;
import com.squareup.leakcanary.LeakCanary;
import com.tencent.bugly.Bugly;
import com.tencent.bugly.beta.Beta;
import com.tencent.bugly.crashreport.CrashReport;
import com.umeng.analytics.MobclickAgent;
import com.umeng.commonsdk.UMConfigure;
import com.umeng.message.IUmengRegisterCallback;
import com.umeng.message.PushAgent;
import com.umeng.message.UHandler;
import com.umeng.message.entity.UMessage;
import com.umeng.socialize.Config;
import com.umeng.socialize.PlatformConfig;
import com.umeng.socialize.UMShareAPI;
import com.umeng.socialize.utils.Log;

import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class App extends Application {

    /**
     * Set at the start of onCreate and null before that, so getContext and getAppComponent fail if
     * called earlier.
     */
    private static App mApp;

    public static App getInstance() {
        return mApp;
    }

    @Override
    protected void attachBaseContext(Context base) {
        super.attachBaseContext(base);
        // MultiDex is installed here, before onCreate, so that classes in secondary dex files can
        // load during startup.
        MultiDex.install(base);
        Beta.installTinker();
    }

    @Override
    public void onCreate() {
        super.onCreate();
        // Assigned first because later steps, such as ToastUtil.register(getContext()), reach the
        // context through getInstance.
        mApp = this;
        // The handler is installed before the SDKs start, so an OutOfMemoryError during the rest
        // of startup still clears the image cache.
        initMainProcessOutOfMemoryErrorCheck();
        initLeakCanary();
        // SpUtil must be ready before initUMPush, because the push registration callback stores
        // the device token through it.
        SpUtil.init(mApp);
        LogUtils.logInit(ConfigUtil.getConfig().isDebug());
        ToastUtil.register(getContext());
        // EventBus requires the registered object to have an @Subscribe method, and onBaseEvent is
        // that method.
        EventBus.getDefault().register(this);
        // initUM runs before initBugly because it replaces the configured channel name with the
        // one read from the APK, and initBugly then reports that name.
        initUM();
        setActivityCallBack();
        initBugly();
        initUMPush();

    }

    private void initLeakCanary() {

        // LeakCanary runs its heap analysis in a separate process that also creates this
        // Application, so it is not installed in that process.
        if (LeakCanary.isInAnalyzerProcess(this)) {
            return;
        }
        LeakCanary.install(this);

    }

    //初始化Bugly
    public void initBugly() {
        CrashReport.UserStrategy strategy = new CrashReport.UserStrategy(getContext());
        //设置渠道
        strategy.setAppChannel(ConfigUtil.getConfig().getChannelName());
        // Upgrade dialogs may appear on MainActivity but never on LaunchActivity, and the upgrade
        // check starts 1000 ms after init.
        Beta.canShowUpgradeActs.add(MainActivity.class);
        Beta.initDelay = 1000;
        Beta.upgradeDialogLayoutId = R.layout.dialog_update;
        Bugly.setIsDevelopmentDevice(getContext(), ConfigUtil.getConfig().isDebug());
        Beta.canNotifyUserRestart = true;
        Beta.canNotShowUpgradeActs.add(LaunchActivity.class);
        // The debug flag marks this device as a development device and also turns on Bugly's debug
        // mode.
        Bugly.init(getContext(), KeyConfig.BUGLY_KEY, ConfigUtil.getConfig().isDebug(), strategy);
    }

    //初始化友盟
    public void initUM() {

        UMShareAPI.get(this);
        Config.DEBUG = ConfigUtil.getConfig().isDebug();
        Log.LOG = ConfigUtil.getConfig().isDebug();
        // Walle reads a channel written into the APK and falls back to the configured name passed
        // as the default, so an APK with no channel written keeps ConfigUtil's name unchanged.
        String channel = WalleChannelReader.getChannel(getContext(), ConfigUtil.getConfig().getChannelName());
        LogUtils.e("当前渠道:" + channel);
        //友盟配置
        UMConfigure.init(
                getContext(), KeyConfig.UM_KEY
                , channel,
                UMConfigure.DEVICE_TYPE_PHONE, KeyConfig.UM_SECRET);

        //设置有关日志打印是否开启
        UMConfigure.setLogEnabled(ConfigUtil.getConfig().isDebug());
        //自动加密开启
        UMConfigure.setEncryptEnabled(true);
        //统计渠道
        ConfigUtil.getConfig().setChannelName(channel);
        // 选用E_UM_NORMAL的方式
        MobclickAgent.setScenarioType(getContext(), MobclickAgent.EScenarioType.E_UM_NORMAL);
        //禁止Activity 时长统计
        MobclickAgent.openActivityDurationTrack(false);

        //各个平台的配置
        PlatformConfig.setWeixin(KeyConfig.WX_APP_ID, KeyConfig.WX_APP_SECRET);
        PlatformConfig.setQQZone(KeyConfig.QQ_APP_ID, KeyConfig.QQ_APP_KEY);
        PlatformConfig.setSinaWeibo("", "", "");
    }

    //初始化友盟推送服务
    public void initUMPush() {
        // The device token comes back through the callback and not as a return value, so nothing
        // here can use it synchronously.
        final PushAgent mPushAgent = PushAgent.getInstance(App.this);
        mPushAgent.register(new IUmengRegisterCallback() {
            @Override
            public void onSuccess(String deviceToken) {
                //注册成功会返回 device token
                LogUtils.d("UMengPushToken=" + deviceToken);
                // The token is saved under the key "ument_deviceToken", and any reader must use
                // the same key.
                SpUtil.putString("ument_deviceToken", deviceToken);
            }

            @Override
            public void onFailure(String code, String info) {
                // A failed registration is only logged and is not retried here.
                LogUtils.d("UMengPush注册失败：" + code + "----" + info);
            }
        });

        mPushAgent.setNotificationClickHandler(new UHandler() {
            @Override
            public void handleMessage(Context context, UMessage uMessage) {

                // A count of 0 means no activity is started: the app is in the background or has
                // no UI yet. In that case LaunchActivity starts with every message extra copied
                // onto it, and NEW_TASK is needed because the start comes from a non-activity
                // context.
                if (mActivityCount == 0) {
                    Intent intent = new Intent(context, LaunchActivity.class);
                    intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    App.getContext().startActivity(addMessageToIntent(intent, uMessage));
                } else {
                    // With an activity in front, only messages that carry a "url" extra do
                    // anything: they open WebViewActivity with that URL and, when non-empty, its
                    // title. Any other message is ignored.
                    if (uMessage.extra.containsKey("url")) {
                        //自定义消息的动作为打开一个Url
                        Intent intent = new Intent(context,
                                WebViewActivity.class);
                        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                        intent.putExtra("url", uMessage.extra.get("url"));
                        if (!TextUtils.isEmpty(uMessage.extra.get("title")))
                            intent.putExtra("title", uMessage.extra.get("title"));
                        context.startActivity(intent);
                    }
                }
            }
        });
    }

    /**
     * Copies each extra onto the intent, skipping null keys while passing null values through. For
     * example, extras {url=x, title=null} become two extras, with title set to null. If the
     * intent, the message or its extras map is null, the intent comes back untouched.
     */
    private Intent addMessageToIntent(Intent intent, final UMessage msg) {
        if (intent == null || msg == null || msg.extra == null) {
            return intent;
        }
        for (Map.Entry<String, String> entry : msg.extra.entrySet()) {
            String key = entry.getKey();
            String val = entry.getValue();
            if (key != null) {
                intent.putExtra(key, val);
            }
        }
        return intent;
    }

    public static Context getContext() {
        return getInstance().getApplicationContext();
    }

    private static AppComponent appComponent;

    /**
     * Built on the first call from the app and HTTP modules, then cached, so every later call
     * returns the same component. AppModule receives getInstance, so this must not run before
     * onCreate.
     */
    public static AppComponent getAppComponent() {
        if (App.appComponent == null) {
            App.appComponent = DaggerAppComponent.builder()
                    .appModule(new AppModule(App.getInstance()))
                    .httpModule(new HttpModule())
                    .build();
        }
        return appComponent;
    }

    public static String getAPPName() {
        return getContext().getString(R.string.app_name);
    }

    public boolean isLogin() {
        // Being logged in means only that ConfigUtil holds a non-null user info object.
        return ConfigUtil.getConfig().getUserInfo() != null;
    }

    /**
     * The number of activities between onStart and onStop, changed only by the lifecycle callbacks
     * on the main thread.
     */
    private int mActivityCount;//Activity 启动个数。

    /**
     * 设置Activity 是和否在后台或前台的回调方法
     */
    private void setActivityCallBack() {
        registerActivityLifecycleCallbacks(callbacks);
    }

    private ActivityLifecycleCallbacks callbacks = new ActivityLifecycleCallbacks() {
        @Override
        public void onActivityCreated(Activity activity, Bundle bundle) {
        }

        @Override
        public void onActivityStarted(Activity activity) {
            // When moving from activity A to B, B starts before A stops, so the count goes 1→2→1
            // and reaches 0 only after the last visible activity stops.
            mActivityCount++;
            if (mActivityCount == 1) {
                LogUtils.d("进入前台");
            }
        }

        @Override
        public void onActivityResumed(Activity activity) {
        }

        @Override
        public void onActivityPaused(Activity activity) {
        }

        @Override
        public void onActivityStopped(Activity activity) {
            mActivityCount--;
            if (mActivityCount == 0) {
                LogUtils.d("进入后台");
            }
        }

        @Override
        public void onActivitySaveInstanceState(Activity activity, Bundle bundle) {

        }

        @Override
        public void onActivityDestroyed(Activity activity) {

        }

    };

    /**
     * 判读是否主进程
     */
    private boolean isMainProcess() {
        // Looks for the running-process entry that has this pid and a name equal to the package
        // name. Processes that run under a separate name, such as package:remote, return false.
        final ActivityManager am = (ActivityManager) getSystemService(ACTIVITY_SERVICE);
        final List<ActivityManager.RunningAppProcessInfo> processInfos = am.getRunningAppProcesses();
        String mainProcessName = getPackageName();
        int myPid = android.os.Process.myPid();
        for (ActivityManager.RunningAppProcessInfo info : processInfos) {
            if (info.pid == myPid && mainProcessName.equals(info.processName)) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void onLowMemory() {
        super.onLowMemory();
        this.clearMemory();
    }

    @TargetApi(Build.VERSION_CODES.ICE_CREAM_SANDWICH)
    @Override
    public void onTrimMemory(final int level) {
        // onTrimMemory exists only from API 14, so on older levels the whole body, including the
        // super call, is skipped.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.ICE_CREAM_SANDWICH) {
            this.clearMemory();
            System.gc();
            super.onTrimMemory(level);
        }
    }

    private void clearMemory() {
        // Any Throwable from the process lookup or the cache clear is swallowed, so memory
        // callbacks and the crash handler never throw from here.
        try {
            if (this.isMainProcess()) {
                PicassoImageLoader.clearMemoryCache();
            }
        } catch (Throwable e) {
        }
    }

    private void initMainProcessOutOfMemoryErrorCheck() {
        // The handler in place before (the platform's, which reports the crash and ends the
        // process) still gets every error.
        final Thread.UncaughtExceptionHandler defaultHandler = Thread.getDefaultUncaughtExceptionHandler();
        Thread.setDefaultUncaughtExceptionHandler(new Thread.UncaughtExceptionHandler() {
            @Override
            public void uncaughtException(Thread thread, Throwable ex) {

                // A null exception or an empty message skips logging, but the exception still
                // reaches the previous handler.
                if ((ex != null) && !StringUtil.isEmpty(ex.getMessage())) {
                    android.util.Log.e("huaqian", ex.getMessage());
                }
                // On OutOfMemoryError the image cache is dropped and a garbage collection is
                // requested before the previous handler runs.
                if (ex instanceof OutOfMemoryError) {
                    App.this.clearMemory();
                    System.gc();
                }
                if (defaultHandler != null) {
                    defaultHandler.uncaughtException(thread, ex);
                }
            }
        });
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onBaseEvent(BaseEvent event) {

        // Each BaseEvent posted on the default bus is delivered here on the main thread and passed
        // to EventController for dispatch.
        EventController.getInstance().handleMessage(event);
    }

}
