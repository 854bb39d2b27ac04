package com.peltavan.auction.ui.my.contract;

import com.peltavan.auction.base.BaseView;
import com.peltavan.auction.ui.my.bean.AuctionBean;

public interface AuctionContract {

    /**
     * Auction and order lists share this view; sign and cancel results are reported per order.
     */
    interface View extends BaseView {
        void AuctionSuccess(AuctionBean bean);

        void setPageInfo(int pages, int pageNum);

        void loadAuctionError(String msg, int code);

        void loadFinish();

        void SignOrderSuccess(String orderId);

        /**
         * Receives the error message, not the order id.
         */
        void signOrderError(String message);

        void cancelOrderFormError(String message);

        void CancelOrderFormSuccess();
    }

    interface Presenter {

        /**
         * getAuction and getOrder take the same arguments; orderState filters which records are
         * requested.
         */
        void getAuction(String page, String pageSize, int orderState);

        void getOrder(String page, String pageSize, int orderState);

        void getSignOrder(String orderId);

        void getCancelOrderForm(String orderId);
    }
}
