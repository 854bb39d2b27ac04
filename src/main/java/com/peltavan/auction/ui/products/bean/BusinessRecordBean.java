/*
 * Carries one page of buyer appraisal records, each with author details, a time string, text and
 * image URLs. The String image list matches the item type BusinessRecordImgAdapter takes.
 */
package com.peltavan.auction.ui.products.bean;

import com.peltavan.auction.bean.PageBean;

import java.util.List;

/**
 * 晒单记录（auctionDetail/appraiseList）
 */
public class BusinessRecordBean extends PageBean {

    /**
     * Returned by reference from getList and null until set, so a consumer must handle a null
     * page.
     */
    private List<ListBean> list;

    public List<ListBean> getList() {
        return list;
    }

    public void setList(List<ListBean> list) {
        this.list = list;
    }

    public static class ListBean {
        private String appraisesId;
        private String headImg;
        private String buyNickName;
        /**
         * updateTimeStr is already text, so no date parsing happens here.
         */
        private String updateTimeStr;
        private String content;
        /**
         * imgs may be null or empty; getImgs returns the stored list itself.
         */
        private List<String> imgs;

        public String getAppraisesId() {
            return appraisesId;
        }

        public void setAppraisesId(String appraisesId) {
            this.appraisesId = appraisesId;
        }

        public String getHeadImg() {
            return headImg;
        }

        public void setHeadImg(String headImg) {
            this.headImg = headImg;
        }

        public String getBuyNickName() {
            return buyNickName;
        }

        public void setBuyNickName(String buyNickName) {
            this.buyNickName = buyNickName;
        }

        public String getUpdateTimeStr() {
            return updateTimeStr;
        }

        public void setUpdateTimeStr(String updateTimeStr) {
            this.updateTimeStr = updateTimeStr;
        }

        public String getContent() {
            return content;
        }

        public void setContent(String content) {
            this.content = content;
        }

        public List<String> getImgs() {
            return imgs;
        }

        public void setImgs(List<String> imgs) {
            this.imgs = imgs;
        }
    }
}
