/*
 * Pairs a paged points-detail request with its view callbacks. The request takes a String map of
 * parameters, so the caller chooses every query key and value that is sent.
 */
package com.peltavan.auction.ui.my.contract;

import com.peltavan.auction.base.BaseView;
import com.peltavan.auction.ui.my.bean.MyIntegralDetailBean;

import java.util.Map;

public interface IntegralDetailContract {

    interface View extends BaseView {
        void IntegralDetailSuccess(MyIntegralDetailBean bean);

        void setPageInfo(int pages, int pageNum);

        void loadError(String msg, int code);

        void loadFinish();

    }

    interface Presenter {

        void getIntegralDetail(Map<String, String> parameters);
    }
}
