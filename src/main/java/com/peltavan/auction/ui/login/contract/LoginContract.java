/*
 * Pairs a login view with a presenter that offers three login routes: password, SMS code, and a
 * third-party account identity. All three routes also carry province and city. The view receives
 * either the logged-in UserInfo or an error message, whichever route was used.
 */
package com.peltavan.auction.ui.login.contract;

import com.peltavan.auction.base.BaseView;
import com.peltavan.auction.bean.UserInfo;

public interface LoginContract {

    interface View extends BaseView {
        void loginSuccess(UserInfo userInfo);

        void loginError(String msg);
    }

    interface Presenter {
        void toLogin(String userPhone, String password, String province, String city);

        void toSmsCodeLogin(String userPhone, String smsCode, String province, String city);

        void toOtherLogin(String openid, String nickname, String headImgUrl, String gender, String type, String province, String city);


    }

}
