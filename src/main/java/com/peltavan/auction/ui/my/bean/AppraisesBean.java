/*
 * Plain holder for a server reply: the paging counters plus the rows of one page. The fields are
 * private with getters only, so nothing in this class changes a page after it is filled.
 */
package com.peltavan.auction.ui.my.bean;

import java.util.List;

/**
 * One page of the user's appraisals ("晒单") with its paging info.
 */
public class AppraisesBean {

    private int pages;
    private int pageNum;
    private int pageSize;
    /**
     * getList returns this list itself, so a caller that edits it edits the bean.
     */
    private List<AppraisesListBean> list;

    public int getPages() {
        return pages;
    }

    public int getPageNum() {
        return pageNum;
    }

    public int getPageSize() {
        return pageSize;
    }

    public List<AppraisesListBean> getList() {
        return list;
    }

    /**
     * One appraisal row; orderAppraisesId opens its H5 detail page.
     */
    public static class AppraisesListBean {
        /**
         * Every row field stays a string, including bidTimes, so any counting needs a parse by the
         * caller.
         */
        private String orderAppraisesId;
        private String updateTimeStr;
        private String productPic;
        private String productName;
        private String bidTimes;
        private String content;

        public String getOrderAppraisesId() {
            return orderAppraisesId;
        }

        public String getUpdateTimeStr() {
            return updateTimeStr;
        }

        public String getProductPic() {
            return productPic;
        }

        public String getProductName() {
            return productName;
        }

        public String getBidTimes() {
            return bidTimes;
        }

        public String getContent() {
            return content;
        }
    }
}
