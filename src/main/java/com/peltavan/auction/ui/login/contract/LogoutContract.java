/*
 * Defines a logout request and the view's callbacks for success or for failure with a message.
 */
package com.peltavan.auction.ui.login.contract;

import com.peltavan.auction.base.BaseView;

public interface LogoutContract {

    interface View extends BaseView {
        void logoutSuccess();

        void logoutFail(String msg);

    }

    interface Presenter {
        void logout();
    }
}
