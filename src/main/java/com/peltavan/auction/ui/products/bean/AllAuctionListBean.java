/*
 * Holds one page of auction items: PageBean supplies what it inherits, and list carries the
 * entries. Every entry field is a String, so flags and prices need string comparison or parsing
 * before use.
 */
package com.peltavan.auction.ui.products.bean;

import com.peltavan.auction.bean.PageBean;

import java.util.List;

/**
 * 全部拍品列表（auction/list）
 */
public class AllAuctionListBean extends PageBean {

    /**
     * Null until set. getList hands out this same list object, so changes a caller makes to it
     * show up in the bean.
     */
    private List<AllAuctionList> list;

    public List<AllAuctionList> getList() {
        return list;
    }

    public void setList(List<AllAuctionList> list) {
        this.list = list;
    }

    public static class AllAuctionList {
        private String auctionId;
        private String auctionProdId;
        private String productName;
        /**
         * bidPrice is text; a caller doing arithmetic must parse it and handle null or non-numeric
         * values.
         */
        private String bidPrice;
        /**
         * 是否收藏 1-已收藏 0-未收藏
         */
        private String isCollect;
        /**
         * 竞拍状态 2-已结束/已成交
         */
        private String status;
        private String previewPic;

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

        public String getProductName() {
            return productName;
        }

        public void setProductName(String productName) {
            this.productName = productName;
        }

        public String getBidPrice() {
            return bidPrice;
        }

        public void setBidPrice(String bidPrice) {
            this.bidPrice = bidPrice;
        }

        public String getIsCollect() {
            return isCollect;
        }

        public void setIsCollect(String isCollect) {
            this.isCollect = isCollect;
        }

        public String getStatus() {
            return status;
        }

        public void setStatus(String status) {
            this.status = status;
        }

        public String getPreviewPic() {
            return previewPic;
        }

        public void setPreviewPic(String previewPic) {
            this.previewPic = previewPic;
        }
    }
}
