/*
 * Declares the view and presenter roles for the home screen: the presenter loads home data and
 * saves a device token, and the view gets success, failure and completion callbacks.
 */
package com.peltavan.auction.ui.home.contract;

import com.peltavan.auction.base.BaseView;
import com.peltavan.auction.ui.home.bean.HomeBean;

public interface HomeContract {

    interface View extends BaseView {

        void getHomeDataSuccess(HomeBean homeBean);

        void getHomeDataFail(String msg);

        void getHomeDataComplete();
    }

    interface Presenter {

        void getHomeData();

        /**
         * request to save device token
         */
        void saveDeviceToken( String deviceToken);
    }
}
