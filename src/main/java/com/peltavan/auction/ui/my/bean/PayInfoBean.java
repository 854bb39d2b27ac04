/*
 * Holds the prePay reply. Only the half that matches the chosen pay type is expected to be filled,
 * so the other getter may return null.
 */
package com.peltavan.auction.ui.my.bean;

/**
 * Pay data from a prePay call: the WeChat request fields for payType 1, the Alipay order string
 * for payType 2.
 */
public class PayInfoBean {

    private String aliPay;
    private WechatPayBean wechatPay;

    public String getAliPay() {
        return aliPay;
    }

    public WechatPayBean getWechatPay() {
        return wechatPay;
    }

    /**
     * Fields of a WeChat pay request, kept as text. paySign signs the other fields, so none of
     * them may be changed before the request is sent.
     */
    public static class WechatPayBean {

        private String appId;
        private String partnerId;
        private String prepayId;
        private String nonceStr;
        private String timeStamp;
        private String paySign;

        public String getAppId() {
            return appId;
        }

        public String getPartnerId() {
            return partnerId;
        }

        public String getPrepayId() {
            return prepayId;
        }

        public String getNonceStr() {
            return nonceStr;
        }

        public String getTimeStamp() {
            return timeStamp;
        }

        public String getPaySign() {
            return paySign;
        }
    }
}
