/*
 * Holds one page of collected products: the paging counters and the rows. Rows are read-only
 * except for isCollect, the one field with a setter, so the collect flag is the only row value
 * that can change after a page is built.
 */
package com.peltavan.auction.ui.my.bean;

import java.util.List;

/**
 * One page of the user's collected products with its paging info.
 */
public class MyCollectBean {

    private int pages;
    private int pageNum;
    /**
     * getList hands out this list itself; removing from it removes from the bean.
     */
    private List<MyCollectList> list;

    public int getPages() {
        return pages;
    }

    public int getPageNum() {
        return pageNum;
    }

    public List<MyCollectList> getList() {
        return list;
    }

    /**
     * One collected product. Status "2" means its auction period is over; lastAuctionId is the
     * product's latest period. isCollect is "1" while collected.
     */
    public static class MyCollectList {
        private String auctionId;
        private String lastAuctionId;
        private String auctionProdId;
        private String isCollect;
        private String productName;
        private String bidPrice;
        private String status;
        private String previewPic;

        public String getAuctionId() {
            return auctionId;
        }

        public String getLastAuctionId() {
            return lastAuctionId;
        }

        public String getAuctionProdId() {
            return auctionProdId;
        }

        public String getIsCollect() {
            return isCollect;
        }

        /**
         * The flag stays a string and is not checked here, so callers must pass the same codes the
         * server uses, such as "1".
         */
        public void setIsCollect(String isCollect) {
            this.isCollect = isCollect;
        }

        public String getProductName() {
            return productName;
        }

        public String getBidPrice() {
            return bidPrice;
        }

        public String getStatus() {
            return status;
        }

        public String getPreviewPic() {
            return previewPic;
        }
    }
}
