package com.peltavan.auction.ui.products.contract;

import com.peltavan.auction.base.BaseView;
import com.peltavan.auction.ui.products.bean.PastRecordBean;

import java.util.List;

public interface PastRecordContract {

    interface Presenter {
        /**
         * page and pageRow play the roles that pageNum and pageSize have in the other list
         * contracts.
         */
        void getPastRecord(String date, int page, int pageRow);
    }

    interface View extends BaseView {

        void pastRecordSuccess(List<PastRecordBean.ListBean> list);

        void pastRecordError(String msg, int code);

        void pageInfo(int pageNum, int totalPage);

        void loadFinish();
    }
}
