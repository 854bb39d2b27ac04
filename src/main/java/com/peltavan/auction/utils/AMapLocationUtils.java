/*
 * Wraps the AMap location client as a lazily created process-wide singleton for one-shot sign-in
 * location requests. The constructor builds a single listener and client bound to the application
 * context. startOneLocation stores the caller's callback, sets a sign-in purpose option, then
 * stops and restarts the client so a new fix is taken. The listener forwards every location result
 * to whichever callback is currently stored. onRelease clears that callback so later results are
 * dropped.
 */
package com.peltavan.auction.utils;

import android.content.Context;

import com.amap.api.location.AMapLocation;
import com.amap.api.location.AMapLocationClient;
import com.amap.api.location.AMapLocationClientOption;
import com.amap.api.location.AMapLocationListener;

/**
 * 单例(单次定位时)
 */

public class AMapLocationUtils {

    private static AMapLocationUtils locationUtils = null;
    private AMapLocationClient mLocationClient;
    private AMapLocationListener mLocationListener;

    /**
     * Double-checked locking: the outer check avoids locking once the instance exists, and the
     * inner check stops two threads that both saw null from creating two instances. The context of
     * the first caller is the only one used.
     */
    public static AMapLocationUtils getInstance(Context context) {
        if (locationUtils == null) {
            synchronized (AMapLocationUtils.class) {
                if (locationUtils == null) {
                    locationUtils = new AMapLocationUtils(context);
                }
            }
        }
        return locationUtils;
    }

    private AMapLocationUtils(Context context) {
        // The application context is used so the long-lived singleton does not keep an Activity
        // alive.
        initLocation(context.getApplicationContext());
    }

    /**
     * 初始化定位
     *
     * @param context
     */
    private void initLocation(Context context) {
        if (mLocationListener == null) {
            mLocationListener = new AMapLocationListener() {
                @Override
                public void onLocationChanged(AMapLocation aMapLocation) {
                    // Results arriving after onRelease, or before any startOneLocation call, are
                    // silently discarded.
                    if (callBack != null) {
                        callBack.locationResult(aMapLocation);
                    }
                }
            };
        }

        if (mLocationClient == null) {
            mLocationClient = new AMapLocationClient(context);
            mLocationClient.setLocationListener(mLocationListener);
        }
    }

    /**
     * Shared by all callers; a second startOneLocation call replaces the first caller's callback,
     * so only the most recent caller receives results.
     */
    private ILocationCallBack callBack;

    /**
     * 进行签到(单次定位)
     *
     * @param locationCallBack
     */
    public void startOneLocation(ILocationCallBack locationCallBack) {
        callBack = locationCallBack;
        // A fresh option object is built on every call, so no settings from an earlier request
        // carry over.
        AMapLocationClientOption mLocationOption = new AMapLocationClientOption();
        //设置定位场景为签到
        mLocationOption.setLocationPurpose(AMapLocationClientOption.AMapLocationPurpose.SignIn);
        if (mLocationClient != null) {
            mLocationClient.setLocationOption(mLocationOption);
            //停止定位后，本地定位服务并不会被销毁
            mLocationClient.stopLocation();
            //启动单次定位
            mLocationClient.startLocation();
        }
    }

    /**
     * 释放定位回调
     */

    public void onRelease() {
        if (callBack != null)
            callBack = null;
    }

    public interface ILocationCallBack {
        void locationResult(AMapLocation location);
    }

}
