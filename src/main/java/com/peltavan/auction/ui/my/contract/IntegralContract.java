package com.peltavan.auction.ui.my.contract;

import com.peltavan.auction.base.BaseView;
import com.peltavan.auction.ui.my.bean.MyPointsBean;

public interface IntegralContract {

    /**
     * Points screen; the result bean is paired with separate paging and finish callbacks.
     */
    interface View extends BaseView {
        void IntegralSuccess(MyPointsBean bean);

        void setPageInfo(int pages, int pageNum);

        void loadError(String msg, int code);

        void loadFinish();
    }

    interface Presenter {
        /**
         * Only the account type is passed; no page number or size is sent from here.
         */
        void getIntegral(String type);

    }
}
