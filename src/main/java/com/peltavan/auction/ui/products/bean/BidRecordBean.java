/*
 * Adds a list of bid rows to the paging data inherited from PageBean, and reuses
 * ProductDetailBean's bid row type for those rows.
 */
package com.peltavan.auction.ui.products.bean;

import com.peltavan.auction.bean.PageBean;

import java.util.List;

public class BidRecordBean extends PageBean {

    private List<ProductDetailBean.BidInfoListBean> list;

    public List<ProductDetailBean.BidInfoListBean> getList() {
        return list;
    }

    public void setList(List<ProductDetailBean.BidInfoListBean> list) {
        this.list = list;
    }
}
