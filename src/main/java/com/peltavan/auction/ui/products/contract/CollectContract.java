package com.peltavan.auction.ui.products.contract;

import com.peltavan.auction.base.BaseView;

public interface CollectContract {
    interface View extends BaseView {
        void collectSuccess(int position);

        void loadCollectError(String msg, int position);

        void loadFinish();
    }

    interface Presenter {
        /**
         * The action is chosen by type, and collectSuccess receives position.
         */
        void getCollect(String type, String auctionProdId, String auctionId,int position);
    }
}
