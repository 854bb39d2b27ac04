/*
 * Declares a password reset for a phone number that takes the new password twice. The view has
 * callbacks for start, success, a failure message and completion.
 */
package com.peltavan.auction.ui.login.contract;

import com.peltavan.auction.base.BaseView;

public interface ResetPasswordContract {
    interface View extends BaseView {

        void startResetPassword();

        void resetPasswordSuccess();

        void resetPasswordFail(String msg);

        void resetPasswordCompleted();
    }

    interface Presenter {
        void resetPassword(String userPhone, String password, String secondPwd);
    }
}
