/*
 * Keeps app-wide settings in one lazily created instance, reached through getConfig. User info and
 * the H5 URL bean are read from SpUtil through ConvertUtil on first access and then served from
 * memory. Their setters update memory and storage together. The channel name and the launch-guide
 * flag live only in this instance.
 */
package com.peltavan.auction.config;

import com.peltavan.auction.bean.H5UrlBean;
import com.peltavan.auction.bean.UserInfo;
import com.peltavan.auction.http.BaseApiConstants;
import com.peltavan.auction.utils.ConvertUtil;
import com.peltavan.auction.utils.SpUtil;

/**
 * 配置管理类
 */

public class ConfigUtil {
    private boolean isDebug = BaseApiConstants.isDebug;//debug模式
    private String channelName = "default";//渠道名称
    /**
     * volatile makes the double-checked locking in getConfig publish a fully built instance to
     * other threads.
     */
    private static volatile ConfigUtil configUtil = null;
    private UserInfo userInfo;//缓存个人信息
    private H5UrlBean h5UrlBean;
    private boolean isLaunchGuide;//是否显示引导页

    private ConfigUtil() {

    }

    public static ConfigUtil getConfig() {
        if (configUtil == null) {
            synchronized (ConfigUtil.class) {
                if (configUtil == null) {
                    configUtil = new ConfigUtil();
                }
            }
        }
        return configUtil;
    }

    public boolean isDebug() {
        return isDebug;
    }

    public String getChannelName() {
        return channelName;
    }

    public void setChannelName(String channelName) {
        this.channelName = channelName;
    }

    public UserInfo getUserInfo() {
        // If the stored string converts to null, the field stays null and the next call reads
        // storage again.
        if (userInfo == null) {
            userInfo = ConvertUtil.toObject(SpUtil.getString(Constants.CACHE_USER_INFO), UserInfo.class);
        }
        return userInfo;
    }

    public void setUserInfo(UserInfo userInfo) {
        this.userInfo = userInfo;
        SpUtil.putString(Constants.CACHE_USER_INFO, ConvertUtil.toJsonString(userInfo));
    }

    public H5UrlBean getH5UrlBean() {
        if (h5UrlBean == null) {
            h5UrlBean = ConvertUtil.toObject(SpUtil.getString(Constants.CACHE_H5_URL), H5UrlBean.class);
        }
        return h5UrlBean;
    }

    public void setH5UrlBean(H5UrlBean h5UrlBean) {
        if (h5UrlBean == null) {
            this.h5UrlBean = new H5UrlBean();
        } else {
            this.h5UrlBean = h5UrlBean;
        }
        SpUtil.putString(Constants.CACHE_H5_URL, ConvertUtil.toJsonString(h5UrlBean));
    }

    public boolean isLaunchGuide() {
        return isLaunchGuide;
    }

    /**
     * Not written to SpUtil, so it starts as false again in each new process.
     */
    public void setLaunchGuide(boolean launchGuide) {
        isLaunchGuide = launchGuide;
    }
}
