/*
 * Declares a request to send an SMS code for a phone number, taking a validation code and an int
 * code type. The view hears only success or a failure message.
 */
package com.peltavan.auction.ui.login.contract;

import com.peltavan.auction.base.BaseView;

public interface SendSmsCodeContract {
    interface View extends BaseView {
        void sendSmsCodeSuccess();

        void sendSmsCodeFail(String msg);
    }

    interface Presenter {
        void sendSmsCode(String userPhone, String validateCode,int smsCodeType);
    }
}
