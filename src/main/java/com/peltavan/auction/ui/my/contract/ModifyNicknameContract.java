/*
 * Pairs a nickname update, sent with an explicit token argument, with a success callback and a
 * failure callback carrying a message and a code.
 */
package com.peltavan.auction.ui.my.contract;

import com.peltavan.auction.base.BaseView;

public interface ModifyNicknameContract {

    interface View extends BaseView {

        void updateSuccess();

        void updateFail(String errorMsg, int code);
    }

    interface Presenter {

        void updateNickName(String nickName,String token);
    }
}
