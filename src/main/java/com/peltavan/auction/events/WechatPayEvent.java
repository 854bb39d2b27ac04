/*
 * Carries one integer pay code; it is not a BaseEvent subclass, so EventController.handleMessage
 * cannot take it.
 */
package com.peltavan.auction.events;

/**
 * 微信支付
 */
public class WechatPayEvent {

    private int payCode;

    public WechatPayEvent(int payCode) {
        this.payCode = payCode;
    }

    public int getPayCode() {
        return payCode;
    }

    public void setPayCode(int payCode) {
        this.payCode = payCode;
    }
}
