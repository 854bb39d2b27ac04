/*
 * Declares the password-recovery flow by phone number and SMS code: one presenter call, plus view
 * callbacks for start, success, a failure message and completion.
 */
package com.peltavan.auction.ui.login.contract;

import com.peltavan.auction.base.BaseView;

/**
 * 忘记密码
 */

public interface ForgetPasswordContract {
    interface View extends BaseView {

        void startForgetPassword();

        void forgetPasswordSuccess();

        void forgetPasswordFail(String msg);

        void forgetPasswordCompleted();
    }

    interface Presenter {
        void forgetPassword(String userPhone, String smsCode);
    }
}
