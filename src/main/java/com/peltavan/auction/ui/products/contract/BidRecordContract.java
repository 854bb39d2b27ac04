/*
 * Pairs a Presenter that requests one page of an auction's bid history with View callbacks for the
 * rows, page info, an error message and load end.
 */
package com.peltavan.auction.ui.products.contract;

import com.peltavan.auction.base.BaseView;
import com.peltavan.auction.ui.products.bean.ProductDetailBean;

import java.util.List;

public interface BidRecordContract {

    interface Presenter {
        void getBidRecord(String auctionId, int pageNum, int pageSize);
    }

    interface View extends BaseView {

        void bidRecordSuccess(List<ProductDetailBean.BidInfoListBean> list);

        void bidRecordError(String msg);

        void pageInfo(int pages, int pageNum);

        void loadFinish();
    }
}
