/*
 * Defines the paged latest-trade exchange: the presenter fetches a page by number and size, and
 * the view receives the list, page totals, coded errors and a finish signal.
 */
package com.peltavan.auction.ui.latestDeal.contract;

import com.peltavan.auction.base.BaseView;
import com.peltavan.auction.ui.latestDeal.bean.LatestDealBean;

public interface LastTradeContract {

    interface Presenter {
        void getLastTrade(int pageNum, int pageSize);
    }

    interface View extends BaseView {
        void setPageInfo(int pages, int pageNum);

        void getLastTradeSuccess(LatestDealBean latestDealBean);

        void getLastTradeError(String msg, int code);

        void loadFinish();

    }

}
