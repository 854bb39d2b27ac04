/*
 * Models one page of account detail records. The outer bean carries paging counters, a property
 * URL and three coin balances, and each nested MyIntegralDetailListBean holds one transaction
 * entry. Every property is a plain field with an unchecked getter and setter, so values come back
 * exactly as they were set.
 */
package com.peltavan.auction.ui.my.bean;

import java.util.List;

public class MyIntegralDetailBean {

    /**
     * Both counters read 0 until set, and they are not checked against each other or against the
     * list.
     */
    private int pages;
    private String myPropertyUrl;
    /**
     * The three balances are text, so an amount such as 100.00 must be parsed before arithmetic.
     * Each is null until set.
     */
    private String presentCoin;
    private String auctionCoin;
    private String shoppingCoin;
    private int pageNum;
    /**
     * Null until set. The getter returns this reference, so changes made through it alter the bean
     * itself.
     */
    private List<MyIntegralDetailListBean> list;

    public int getPages() {
        return pages;
    }

    public void setPages(int pages) {
        this.pages = pages;
    }

    public String getMyPropertyUrl() {
        return myPropertyUrl;
    }

    public void setMyPropertyUrl(String myPropertyUrl) {
        this.myPropertyUrl = myPropertyUrl;
    }

    public String getPresentCoin() {
        return presentCoin;
    }

    public void setPresentCoin(String presentCoin) {
        this.presentCoin = presentCoin;
    }

    public String getAuctionCoin() {
        return auctionCoin;
    }

    public void setAuctionCoin(String auctionCoin) {
        this.auctionCoin = auctionCoin;
    }

    public String getShoppingCoin() {
        return shoppingCoin;
    }

    public void setShoppingCoin(String shoppingCoin) {
        this.shoppingCoin = shoppingCoin;
    }

    public int getPageNum() {
        return pageNum;
    }

    public void setPageNum(int pageNum) {
        this.pageNum = pageNum;
    }

    public List<MyIntegralDetailListBean> getList() {
        return list;
    }

    public void setList(List<MyIntegralDetailListBean> list) {
        this.list = list;
    }

    /**
     * One entry of the list. It shares AccountRecordBean's account type, amount, remark and tag
     * fields, but carries an account id, product name and update time in place of an order number
     * and creation time.
     */
    public static class MyIntegralDetailListBean {

        private String accountId;
        /**
         * Reads 0 when unset, which looks the same as an explicit 0 code.
         */
        private int accountType;
        private String viewTransactionCoin;
        private String productName;
        private String remark;
        private String transactionTag;
        private String updateTimeStr;

        public String getProductName() {
            return productName;
        }

        public void setProductName(String productName) {
            this.productName = productName;
        }

        public int getAccountType() {
            return accountType;
        }

        public void setAccountType(int accountType) {
            this.accountType = accountType;
        }

        public String getAccountId() {
            return accountId;
        }

        public void setAccountId(String accountId) {
            this.accountId = accountId;
        }

        public String getViewTransactionCoin() {
            return viewTransactionCoin;
        }

        public void setViewTransactionCoin(String viewTransactionCoin) {
            this.viewTransactionCoin = viewTransactionCoin;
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

        public String getUpdateTimeStr() {
            return updateTimeStr;
        }

        public void setUpdateTimeStr(String updateTimeStr) {
            this.updateTimeStr = updateTimeStr;
        }
    }
}
