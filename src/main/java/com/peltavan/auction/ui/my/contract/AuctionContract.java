package com.peltavan.auction.ui.my.contract;

import com.peltavan.auction.base.BaseView;
import com.peltavan.auction.ui.my.bean.AuctionBean;

public interface AuctionContract {

    /**
     * Auction and order lists share this view; sign and cancel results are reported per order.
     */
    interface View extends BaseView {
        void AuctionSuccess(AuctionBean bean);

        void setPageInfo(int pages, int pageSize);

        void loadAuctionError(String code, int setStatus);

        void loadFinish();

        void SignOrderSuccess(String orderId);

        /**
         * Receives the order id, not an error message, so the view knows which order failed.
         */
        void signOrderError(String orderId);

        void cancelOrderFormError(String orderId);

        void CancelOrderFormSuccess();
    }

    interface Presenter {

        /**
         * getAuction and getOrder take the same arguments; OrderStatus filters which records are
         * requested.
         */
        void getAuction(String page, String pageIndex, int OrderStatus);

        void getOrder(String page, String pageIndex, int OrderStatus);

        void getSignOrder(String orderId);

        void getCancelOrderForm(String orderId);
    }
}
