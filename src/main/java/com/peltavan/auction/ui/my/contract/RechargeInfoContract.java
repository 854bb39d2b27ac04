/*
 * Covers two requests. getRechargeInfo loads recharge options into a RechargeInfoBean and has its
 * own finish callback. recharge sends the amount and pay type as Strings and returns a
 * PayInfoBean. Each failure carries a message and an int status.
 */
package com.peltavan.auction.ui.my.contract;

import com.peltavan.auction.base.BaseView;
import com.peltavan.auction.ui.my.bean.PayInfoBean;
import com.peltavan.auction.ui.my.bean.RechargeInfoBean;

public interface RechargeInfoContract {

    interface View extends BaseView {

        void getRechargeInfoFinish();

        void getRechargeInfoSuccess(RechargeInfoBean bean);

        void getRechargeInfoFail(String str,int status);

        void rechargeSuccess(PayInfoBean bean);

        void rechargeFail(String str,int status);

    }

    interface Presenter {
        void getRechargeInfo();

        void recharge(String money,String payType);
    }
}
