package com.peltavan.auction.ui.products.contract;

import com.peltavan.auction.base.BaseView;

public interface CollectContract {
    interface View extends BaseView {
        void collectSuccess(int favCount);

        void loadCollectError(String msg, int code);

        void loadFinish();
    }

    interface Presenter {
        /**
         * The action is chosen by the int isDel, and collectSuccess receives favCount.
         */
        void getCollect(String token, String auctionId, String auctionProdId,int isDel);
    }
}
