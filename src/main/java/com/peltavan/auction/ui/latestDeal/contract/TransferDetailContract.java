/*
 * Pairs a presenter that loads handover details and signs an order, both keyed by an order id,
 * with a view that receives the details, error messages, sign success and a finish signal.
 */
package com.peltavan.auction.ui.latestDeal.contract;

import com.peltavan.auction.base.BaseView;
import com.peltavan.auction.ui.latestDeal.bean.HandOverDetailsBean;

public interface TransferDetailContract {

    interface Presenter {

        void getTransferDetail(String orderId);

        void getSignOrder(String orderId);
    }

    interface View extends BaseView {

        void getTransferDetailSuccess(HandOverDetailsBean handOverDetailsBean);

        void getTransferDetailError(String msg);

        void signOrderError(String msg);

        void loadFinish();

        void SignOrderSuccess();

    }


}
