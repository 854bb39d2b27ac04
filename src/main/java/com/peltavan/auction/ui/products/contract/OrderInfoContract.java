/*
 * Pairs a Presenter that fetches order details by order, auction and product IDs with View
 * callbacks for the result, a failure with code, and completion.
 */
package com.peltavan.auction.ui.products.contract;

import com.peltavan.auction.base.BaseView;
import com.peltavan.auction.ui.products.bean.OrderInfoBean;

public interface OrderInfoContract {

    interface Presenter {

        void getOrderInfo(String orderId, String auctionId, String auctionProdId);
    }

    interface View extends BaseView {

        void getOrderInfoFinish();

        void getOrderInfoFail(String msg, int code);

        void getOrderInfoSuccess(OrderInfoBean orderInfoBean);


    }

}
