package com.peltavan.auction.ui.products.contract;

import com.peltavan.auction.base.BaseView;
import com.peltavan.auction.ui.products.bean.BusinessRecordBean;

import java.util.List;

public interface BusinessRecordContract {

    interface Presenter {
        /**
         * The View has no loadFinish, so only success or error ends a load.
         */
        void getBusinessRecord(String auctionProdId, int pageNum, int pageSize);
    }

    interface View extends BaseView {

        void businessRecordSuccess(List<BusinessRecordBean.ListBean> list);

        void businessRecordError(String msg, int code);

        void pageInfo(int pages, int pageNum);
    }
}
