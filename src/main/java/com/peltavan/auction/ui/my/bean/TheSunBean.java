/*
 * Holds a single appraisal award value as a String, exposed through a plain getter and setter.
 */
package com.peltavan.auction.ui.my.bean;

public class TheSunBean {

    private String appraiseAward;

    public String getAppraiseAward() {
        return appraiseAward;
    }

    public void setAppraiseAward(String appraiseAward) {
        this.appraiseAward = appraiseAward;
    }
}
