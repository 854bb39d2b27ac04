/*
 * Holds the single order id string from an order-submission response.
 */
package com.peltavan.auction.ui.products.bean;

/**
 * 提交订单结果（order/create）
 */
public class OrderIdBean {

    private String orderId;

    public String getOrderId() {
        return orderId;
    }

    public void setOrderId(String orderId) {
        this.orderId = orderId;
    }
}
