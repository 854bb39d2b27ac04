/*
 * Carries only the pay type, fixed at construction; other values pass unchecked.
 */
package com.peltavan.auction.events;

/**
 * 订单支付成功，payType 1-微信 2-支付宝
 */
public class OrderPayEvent {

    private int payType;

    public OrderPayEvent(int payType) {
        this.payType = payType;
    }

    public int getPayType() {
        return payType;
    }
}
