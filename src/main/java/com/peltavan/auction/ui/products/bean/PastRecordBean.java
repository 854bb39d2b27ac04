/*
 * Carries one page of earlier completed deals: paging comes from PageBean and the rows are in
 * list. Each row holds plain strings for display.
 */
package com.peltavan.auction.ui.products.bean;

import com.peltavan.auction.bean.PageBean;

import java.util.List;

/**
 * 往期成交（auctionDetail/pastRecord）
 */
public class PastRecordBean extends PageBean {

    /**
     * Null until set, and getList returns this same list object.
     */
    private List<ListBean> list;

    public List<ListBean> getList() {
        return list;
    }

    public void setList(List<ListBean> list) {
        this.list = list;
    }

    public static class ListBean {
        private String headImg;
        /**
         * 成交者
         */
        private String userName;
        /**
         * 市场价
         */
        private String productPrice;
        /**
         * 成交价
         */
        private String finalPrice;
        /**
         * 节省比例，含"%"
         */
        private String percent;
        /**
         * Already formatted text, displayed without parsing.
         */
        private String updateTimeStr;

        public String getHeadImg() {
            return headImg;
        }

        public void setHeadImg(String headImg) {
            this.headImg = headImg;
        }

        public String getUserName() {
            return userName;
        }

        public void setUserName(String userName) {
            this.userName = userName;
        }

        public String getProductPrice() {
            return productPrice;
        }

        public void setProductPrice(String productPrice) {
            this.productPrice = productPrice;
        }

        public String getFinalPrice() {
            return finalPrice;
        }

        public void setFinalPrice(String finalPrice) {
            this.finalPrice = finalPrice;
        }

        public String getPercent() {
            return percent;
        }

        public void setPercent(String percent) {
            this.percent = percent;
        }

        public String getUpdateTimeStr() {
            return updateTimeStr;
        }

        public void setUpdateTimeStr(String updateTimeStr) {
            this.updateTimeStr = updateTimeStr;
        }
    }
}
