package com.peltavan.auction.ui.my.contract;

import com.peltavan.auction.base.BaseView;
import com.peltavan.auction.ui.my.bean.MyPageBean;

public interface UserInfoContract {

    interface View extends BaseView {

        void loadError(String msg);

        void loadFinish();

        /**
         * Loads the user's profile page data into MyPageBean; errors carry only a message String.
         */
        void UserInfoSuccess(MyPageBean bean);
    }

    interface Presenter {

        void getUserInfo();
    }
}
