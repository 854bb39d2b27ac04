/*
 * Data holder for one page of latest deals: the paging numbers plus a list of finished auctions,
 * with getters only.
 */
package com.peltavan.auction.ui.latestDeal.bean;

import java.util.List;

/**
 * One page of the latest deals (auction/lastTrade), newest first.
 */
public class LatestDealBean {

    /**
     * pages and pageNum are plain ints and read 0 when absent, so a test such as pageNum < pages
     * is false on an empty answer (0 < 0).
     */
    private int pages;
    private int pageNum;
    private List<LatestDealListBean> list;

    public int getPages() {
        return pages;
    }

    public int getPageNum() {
        return pageNum;
    }

    /**
     * Returns the stored list itself, or null when absent, so adding it to another list needs a
     * null check.
     */
    public List<LatestDealListBean> getList() {
        return list;
    }

    /**
     * One finished auction. lastAuctionId is the latest round of the same product; percent and
     * the prices are display text.
     */
    public static class LatestDealListBean {
        private String productName;
        private String userName;
        /**
         * Prices, percent and time are display text; there is no numeric field to sort or sum by.
         */
        private String finalPrice;
        private String productPrice;
        private String updateTimeStr;
        private String percent;
        /**
         * The ids are strings handed on as given; lastAuctionId can differ from auctionId for the
         * same product.
         */
        private String auctionId;
        private String auctionProdId;
        private String lastAuctionId;
        private String previewPic;

        public String getProductName() {
            return productName;
        }

        public String getUserName() {
            return userName;
        }

        public String getFinalPrice() {
            return finalPrice;
        }

        public String getProductPrice() {
            return productPrice;
        }

        public String getUpdateTimeStr() {
            return updateTimeStr;
        }

        public String getPercent() {
            return percent;
        }

        public String getAuctionId() {
            return auctionId;
        }

        public String getAuctionProdId() {
            return auctionProdId;
        }

        public String getLastAuctionId() {
            return lastAuctionId;
        }

        public String getPreviewPic() {
            return previewPic;
        }
    }
}
