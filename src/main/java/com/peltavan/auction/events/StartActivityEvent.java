/*
 * Holds an activity name string and a Bundle of extras, both mutable and never checked for null.
 * It does not extend BaseEvent, so EventController.handleMessage cannot take it.
 */
package com.peltavan.auction.events;

import android.os.Bundle;

/**
 * 启动AC 事件
 */

public class StartActivityEvent {

    private String activityName;
    private Bundle bundle;

    public StartActivityEvent(String activityName, Bundle bundle) {
        this.activityName = activityName;
        this.bundle = bundle;
    }

    public String getActivityName() {
        return activityName;
    }

    public void setActivityName(String activityName) {
        this.activityName = activityName;
    }

    public Bundle getBundle() {
        return bundle;
    }

    public void setBundle(Bundle bundle) {
        this.bundle = bundle;
    }
}
