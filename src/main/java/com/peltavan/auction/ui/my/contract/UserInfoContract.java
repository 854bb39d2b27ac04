package com.peltavan.auction.ui.my.contract;

import com.peltavan.auction.base.BaseView;
import com.peltavan.auction.ui.my.bean.MyPageBean;

public interface UserInfoContract {

    interface View extends BaseView {

        void loadError(String code);

        void loadFinish();

        /**
         * Loads the user's profile page data into MyPageBean; errors carry only a code String.
         */
        void UserInfoSuccess(MyPageBean bean);
    }

    interface Presenter {

        void getUserInfo();
    }
}
