/*
 * Pairs a Presenter that requests one page of a product's past records with View callbacks for the
 * rows, page info, an error with code, and load end.
 */
package com.peltavan.auction.ui.products.contract;

import com.peltavan.auction.base.BaseView;
import com.peltavan.auction.ui.products.bean.PastRecordBean;

import java.util.List;

public interface PastRecordContract {

    interface Presenter {
        void getPastRecord(String auctionProdId, int pageNum, int pageSize);
    }

    interface View extends BaseView {

        void pastRecordSuccess(List<PastRecordBean.ListBean> list);

        void pastRecordError(String msg, int code);

        void pageInfo(int pages, int pageNum);

        void loadFinish();
    }
}
