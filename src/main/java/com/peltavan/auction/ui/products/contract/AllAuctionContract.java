/*
 * Pairs a Presenter that requests one page of auctions for a classify ID with View callbacks for
 * the list, page info, an error with code, and load end.
 */
package com.peltavan.auction.ui.products.contract;

import com.peltavan.auction.base.BaseView;
import com.peltavan.auction.ui.products.bean.AllAuctionListBean;

public interface AllAuctionContract {

    interface View extends BaseView {

        void AllAuctionSuccess(AllAuctionListBean allAuctionListBean);

        void loadFinish();

        void loadError(String msg, int code);

        void setPageInfo(int pages, int pageNum);

    }

    interface Presenter  {

        void getAllAuction(String classifyId,int pageNum, int pageSize);
    }
}
