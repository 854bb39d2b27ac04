/*
 * Holds one account transaction record as plain mutable properties with no validation: an integer
 * account type plus text fields for the shown coin amount, creation time, order number, remark and
 * transaction tag.
 */
package com.peltavan.auction.ui.my.bean;

public class AccountRecordBean {
    /**
     * Reads 0 until set, because an unset int field defaults to zero.
     */
    private int accountType;
    /**
     * Stored as text, so any arithmetic on the amount needs parsing first. It is null until set.
     */
    private String  viewTransactionCoin;
    private String createTimeStr;
    private String orderNo;
    private String remark;
    private String transactionTag;

    public int getAccountType() {
        return accountType;
    }

    public void setAccountType(int accountType) {
        this.accountType = accountType;
    }

    public String getViewTransactionCoin() {
        return viewTransactionCoin;
    }

    public void setViewTransactionCoin(String viewTransactionCoin) {
        this.viewTransactionCoin = viewTransactionCoin;
    }

    public String getCreateTimeStr() {
        return createTimeStr;
    }

    public void setCreateTimeStr(String createTimeStr) {
        this.createTimeStr = createTimeStr;
    }

    public String getOrderNo() {
        return orderNo;
    }

    public void setOrderNo(String orderNo) {
        this.orderNo = orderNo;
    }

    public String getRemark() {
        return remark;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }

    public String getTransactionTag() {
        return transactionTag;
    }

    public void setTransactionTag(String transactionTag) {
        this.transactionTag = transactionTag;
    }
}
