package com.peltavan.auction.ui.products.contract;

import com.peltavan.auction.base.BaseView;
import com.peltavan.auction.ui.my.bean.PayInfoBean;

public interface CommitOrderContract {

    interface Presenter {

        void commitOrder(String userShippingId, String remark, String auctionId,String auctionProdId);

        /**
         * orderId is the value commitOrderSuccess hands back, sent along with the same address ID
         * and remark.
         */
        void getOrderPayInfo(String addressId,String remark,String orderId,String payType);
    }


    interface View extends BaseView {


        void commitOrderSuccess(String orderId);

        void commitOrderFail(String msg);

        void getOrderPayInfoFail(String msg, int code);

        void getOrderPayInfoSuccess(PayInfoBean payInfoBean);


    }

}
