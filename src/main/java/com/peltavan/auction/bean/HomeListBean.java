/*
 * A deserialised page of home-list results together with its items; after parsing, only an item's
 * isCollect can change, through setIsCollect.
 */
package com.peltavan.auction.bean;

import java.util.List;

/**
 * One page of a home auction list (index/label). pages and pageNum describe the paging, and list
 * holds this page's items.
 */
public class HomeListBean {

    private int pages;
    private int pageNum;
    /**
     * May be null when the answer has no list field, so callers check it before iterating.
     */
    private List<ListBean> list;

    public int getPages() {
        return pages;
    }

    public int getPageNum() {
        return pageNum;
    }

    public List<ListBean> getList() {
        return list;
    }

    /**
     * One auction item. status 2 means ended; isCollect 1 means collected by the user.
     */
    public static class ListBean {
        private String auctionId;
        private String auctionProdId;
        private String productName;
        /**
         * Kept as the string the server sends; no number parsing or formatting happens here.
         */
        private String bidPrice;
        private String previewPic;
        private int status;
        private int isCollect;

        public String getAuctionId() {
            return auctionId;
        }

        public String getAuctionProdId() {
            return auctionProdId;
        }

        public String getProductName() {
            return productName;
        }

        public String getBidPrice() {
            return bidPrice;
        }

        public String getPreviewPic() {
            return previewPic;
        }

        public int getStatus() {
            return status;
        }

        public int getIsCollect() {
            return isCollect;
        }

        /**
         * The only setter, so an item's collected state can change in place without a new page
         * being parsed.
         */
        public void setIsCollect(int isCollect) {
            this.isCollect = isCollect;
        }
    }
}
