/*
 * Declares registration by phone, SMS code and password, plus province and city. The view receives
 * the new UserInfo on success or a message on failure.
 */
package com.peltavan.auction.ui.login.contract;

import com.peltavan.auction.base.BaseView;
import com.peltavan.auction.bean.UserInfo;

public interface RegisterContract {

    interface View extends BaseView {

        void registerSuccess(UserInfo userInfo);

        void registerFail(String msg);
    }

    interface Presenter {

        void register(String userPhone, String smsCode, String password, String province, String city);
    }
}
