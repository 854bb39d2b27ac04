/*
 * Data holder for one order's detail and delivery: read-only getters over fields assigned before
 * use, with no logic of its own.
 */
package com.peltavan.auction.ui.latestDeal.bean;

/**
 * Order detail with its logistics (order/transferDetail). orderType 2 is a difference-price
 * purchase; orderStatus 1 待支付, 2 待发货, 5 已发货, 6 待晒单, 7 已结束, 8 已关闭.
 */
public class HandOverDetailsBean {

    private String orderId;
    /**
     * orderType and orderStatus are ints, so a missing value reads 0, which matches none of the
     * listed statuses; code that switches on orderStatus needs a default branch.
     */
    private int orderType;
    private int orderStatus;
    /**
     * The prices and percent are text kept for display, so any arithmetic needs parsing first.
     */
    private String returnPrice;
    private String finalPrice;
    private String productPrice;
    /**
     * The four time fields are strings, not timestamps, so they cannot be compared or sorted as
     * times.
     */
    private String bidSuccessTimeStr;
    private String payTimeStr;
    private String orderReceiveTimeStr;
    private String appraisesTimeStr;
    private String percent;
    private String winnerName;
    private String company;
    private String expressNo;
    private String productPic;
    private String userName;
    private String userPhone;
    private String address;

    public String getOrderId() {
        return orderId;
    }

    public int getOrderType() {
        return orderType;
    }

    public int getOrderStatus() {
        return orderStatus;
    }

    public String getReturnPrice() {
        return returnPrice;
    }

    public String getFinalPrice() {
        return finalPrice;
    }

    public String getProductPrice() {
        return productPrice;
    }

    public String getBidSuccessTimeStr() {
        return bidSuccessTimeStr;
    }

    public String getPayTimeStr() {
        return payTimeStr;
    }

    public String getOrderReceiveTimeStr() {
        return orderReceiveTimeStr;
    }

    public String getAppraisesTimeStr() {
        return appraisesTimeStr;
    }

    public String getPercent() {
        return percent;
    }

    public String getWinnerName() {
        return winnerName;
    }

    public String getCompany() {
        return company;
    }

    public String getExpressNo() {
        return expressNo;
    }

    public String getProductPic() {
        return productPic;
    }

    public String getUserName() {
        return userName;
    }

    public String getUserPhone() {
        return userPhone;
    }

    public String getAddress() {
        return address;
    }
}
