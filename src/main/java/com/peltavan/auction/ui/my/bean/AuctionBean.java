/*
 * Models one page of auction entries. The outer bean carries paging counters and the entry list,
 * and each nested AuctionListBean holds one entry's identifiers, prices, times and status codes,
 * which the auction list adapters receive one item at a time. Every property is a plain field
 * behind an unchecked getter and setter, so nothing ties the counters to the list size or
 * validates any value.
 */
package com.peltavan.auction.ui.my.bean;

import java.util.List;

public class AuctionBean {

    /**
     * Neither counter is checked against the other or against the list, and both read 0 when never
     * set.
     */
    private int pages;
    private int pageNum;
    /**
     * Null until set. getList returns this same reference, so callers that add or remove items
     * change the bean's own list.
     */
    private List<AuctionListBean> list;

    public int getPages() {
        return pages;
    }

    public void setPages(int pages) {
        this.pages = pages;
    }

    public int getPageNum() {
        return pageNum;
    }

    public void setPageNum(int pageNum) {
        this.pageNum = pageNum;
    }

    public List<AuctionListBean> getList() {
        return list;
    }

    public void setList(List<AuctionListBean> list) {
        this.list = list;
    }

    /**
     * Item type of all six adapters in the auction adapter package. Each row's convert call
     * receives one instance.
     */
    public static class AuctionListBean {

        /**
         * Identifiers are strings, so comparing two of them needs equals rather than ==.
         */
        private String auctionId;
        private String auctionProdId;
        /**
         * Counts and money amounts in this class are text rather than numbers. A value such as
         * 12.50 must be parsed before any sum or comparison, and an unset one is null.
         */
        private String bidCount;
        private String bidPrice;
        /**
         * The five int codes here (dataType, status, orderType, orderStatus, appraisesStatus)
         * default to 0 when never set, so an unset code reads the same as an explicit 0.
         */
        private int dataType;
        private String endTimeStr;
        private String orderAmount;
        private String orderId;
        private String percent;
        private String previewPic;
        private String productPrice;
        private int status;
        private String updateTimeStr;
        private String userName;
        private String finalPrice;//成交价格
        private String buyCoinMoney;//购物币返利
        private int orderType;
        private int orderStatus;
        private int appraisesStatus;
        /**
         * Text like the other prices, and null until set.
         */
        private String returnPrice;

        /**
         * The accessors follow a different order from the fields. Each getter returns its field
         * and each setter overwrites it without any check.
         */
        public int getAppraisesStatus() {
            return appraisesStatus;
        }

        public void setAppraisesStatus(int appraisesStatus) {
            this.appraisesStatus = appraisesStatus;
        }

        public String getFinalPrice() {
            return finalPrice;
        }

        public void setFinalPrice(String finalPrice) {
            this.finalPrice = finalPrice;
        }

        public String getReturnPrice() {
            return returnPrice;
        }

        public void setReturnPrice(String returnPrice) {
            this.returnPrice = returnPrice;
        }

        public int getOrderType() {
            return orderType;
        }

        public void setOrderType(int orderType) {
            this.orderType = orderType;
        }

        public String getAuctionId() {
            return auctionId;
        }

        public void setAuctionId(String auctionId) {
            this.auctionId = auctionId;
        }

        public String getAuctionProdId() {
            return auctionProdId;
        }

        public void setAuctionProdId(String auctionProdId) {
            this.auctionProdId = auctionProdId;
        }

        public String getBidCount() {
            return bidCount;
        }

        public void setBidCount(String bidCount) {
            this.bidCount = bidCount;
        }

        public String getBidPrice() {
            return bidPrice;
        }

        public void setBidPrice(String bidPrice) {
            this.bidPrice = bidPrice;
        }

        public int getDataType() {
            return dataType;
        }

        public void setDataType(int dataType) {
            this.dataType = dataType;
        }

        public String getEndTimeStr() {
            return endTimeStr;
        }

        public void setEndTimeStr(String endTimeStr) {
            this.endTimeStr = endTimeStr;
        }

        public String getOrderAmount() {
            return orderAmount;
        }

        public void setOrderAmount(String orderAmount) {
            this.orderAmount = orderAmount;
        }

        public String getOrderId() {
            return orderId;
        }

        public void setOrderId(String orderId) {
            this.orderId = orderId;
        }

        public int getOrderStatus() {
            return orderStatus;
        }

        public void setOrderStatus(int orderStatus) {
            this.orderStatus = orderStatus;
        }

        public String getPercent() {
            return percent;
        }

        public void setPercent(String percent) {
            this.percent = percent;
        }

        public String getPreviewPic() {
            return previewPic;
        }

        public void setPreviewPic(String previewPic) {
            this.previewPic = previewPic;
        }

        public String getProductPrice() {
            return productPrice;
        }

        public void setProductPrice(String productPrice) {
            this.productPrice = productPrice;
        }

        public String getBuyCoinMoney() {
            return buyCoinMoney;
        }

        public void setBuyCoinMoney(String buyCoinMoney) {
            this.buyCoinMoney = buyCoinMoney;
        }


        public int getStatus() {
            return status;
        }

        public void setStatus(int status) {
            this.status = status;
        }

        public String getUpdateTimeStr() {
            return updateTimeStr;
        }

        public void setUpdateTimeStr(String updateTimeStr) {
            this.updateTimeStr = updateTimeStr;
        }

        public String getUserName() {
            return userName;
        }

        public void setUserName(String userName) {
            this.userName = userName;
        }
    }
}
