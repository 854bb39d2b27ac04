package com.peltavan.auction.ui.products.contract;

import com.peltavan.auction.base.BaseView;
import com.peltavan.auction.ui.my.bean.PayInfoBean;

public interface CommitOrderContract {

    interface Presenter {

        void commitOrder(String auctionProdId, String auctionId, String addressId,String remark);

        /**
         * orderId is the value commitOrderSuccess hands back, sent along with the same auction and
         * address IDs.
         */
        void getOrderPayInfo(String orderId,String auctionProdId,String auctionId,String addressId);
    }


    interface View extends BaseView {


        void commitOrderSuccess(String orderId);

        void commitOrderFail(String msg);

        void getOrderPayInfoFail(String msg, int code);

        void getOrderPayInfoSuccess(PayInfoBean payInfoBean);


    }

}
