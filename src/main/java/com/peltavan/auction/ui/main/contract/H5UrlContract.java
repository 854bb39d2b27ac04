/*
 * Pairs a presenter and a view for loading the H5 URL bean: the presenter starts the request, and
 * the view receives either the bean or an error message.
 */
package com.peltavan.auction.ui.main.contract;

import com.peltavan.auction.base.BaseView;
import com.peltavan.auction.bean.H5UrlBean;

public interface H5UrlContract {

    interface Presenter {
        /**
         * 获取H5地址
         */
        void getH5Url();
    }

    interface View extends BaseView{

        /**
         * 获取H5地址 成功
         */
        void getH5UrlSuccess(H5UrlBean h5UrlBean);

        /**
         * 获取H5地址 失败
         */
        void getH5UrlFail(String message);

    }
}
