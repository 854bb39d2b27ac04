package com.peltavan.auction.ui.my.contract;

import com.peltavan.auction.base.BaseView;

public interface PayStatusContract {

    /**
     * Payment result is reduced to success or a failure message.
     */
    interface View extends BaseView {

        void paySuccess();

        void payFail(String info);
    }

    interface Presenter {

        /**
         * Both the numeric pay type and the order number String are passed.
         */
        void getPayStatus(int payType,String orderSn);

    }
}
