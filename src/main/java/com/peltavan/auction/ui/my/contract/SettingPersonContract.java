/*
 * Pairs a head-image upload, which takes any number of local paths as varargs, with success and
 * failure callbacks that each carry a String.
 */
package com.peltavan.auction.ui.my.contract;

import com.peltavan.auction.base.BaseView;

/**
 * @func 个人设置的页面
 */

public interface SettingPersonContract {

    interface View extends BaseView {

        void uploadHeadFilesSuccess(String str);

        void uploadHeadFilesFail(String str);
    }

    interface Presenter {

        void uploadHeadFiles(String... paths);
    }
}
