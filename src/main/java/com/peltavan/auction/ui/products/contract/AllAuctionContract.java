package com.peltavan.auction.ui.products.contract;

import com.peltavan.auction.base.BaseView;
import com.peltavan.auction.ui.products.bean.AllAuctionListBean;

public interface AllAuctionContract {

    interface View extends BaseView {

        void AllAuctionSuccess(AllAuctionListBean productsStatusBean);

        void loadFinish();

        void loadError(String msg, int code);

        /**
         * Gets a total item count, where the other list contracts pass a total page count.
         */
        void setPageInfo(int pageNum, int totalCount);

    }

    interface Presenter  {

        void getAllAuction(String keyword,int pageNum, int pageSize);
    }
}
