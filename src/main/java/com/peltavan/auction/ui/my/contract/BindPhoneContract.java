/*
 * Covers phone verification. checkPhone takes a phone and a code, and bindPhone takes a phone, a
 * code and an int type. Each has a success callback with no data and a failure callback with a
 * message.
 */
package com.peltavan.auction.ui.my.contract;

import com.peltavan.auction.base.BaseView;

/**
 * @func 验证手机号码的页面
 */

public interface BindPhoneContract {

    interface View extends BaseView {

        void checkPhoneSuccess();

        void checkPhoneFail(String str);

        void bindPhoneSuccess();

        void bindPhoneFail(String str);
    }

    interface Presenter {

        void checkPhone(String phone, String code);

        void bindPhone(String phone, String code, int type);
    }
}
