/*
 * Pairs a paged home-list request, which takes a list type, page number and page size, with view
 * callbacks for the items, a failure with a code, completion, and the page counts.
 */
package com.peltavan.auction.ui.home.contract;

import com.peltavan.auction.base.BaseView;
import com.peltavan.auction.bean.HomeListBean;

import java.util.List;

public interface HomeListContract {

    interface View extends BaseView {

        void getHomeListSuccess(List<HomeListBean.ListBean> bean);

        void getHomeListFail(int code, String msg);

        void getHomeListComplete();

        void getPageInfo(int pages, int pageNum);

    }

    interface Presenter {

        void getHomeList(int type, int pageNum, int pageSize);
    }
}
