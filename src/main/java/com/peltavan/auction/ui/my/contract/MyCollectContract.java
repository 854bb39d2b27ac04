/*
 * Pairs a paged request for the user's collected items with its callbacks. Page number and size
 * are ints here, and setPageInfo reports total pages and current page back.
 */
package com.peltavan.auction.ui.my.contract;

import com.peltavan.auction.base.BaseView;
import com.peltavan.auction.ui.my.bean.MyCollectBean;

public interface MyCollectContract {

    interface View extends BaseView {

        void MyCollectSuccess(MyCollectBean bean);

        void loadError(String msg, int code);

        void loadFinish();

        void setPageInfo(int pages, int pageNum);
    }

    interface Presenter {
        void getMyCollect(int pageNum, int pageSize);
    }
}
