/*
 * Pairs the view and presenter for loading an account record by its id, with a success callback
 * that takes the bean and a failure callback that takes a message.
 */
package com.peltavan.auction.ui.my.contract;

import com.peltavan.auction.base.BaseView;
import com.peltavan.auction.ui.my.bean.AccountRecordBean;

public interface AccountRecordContract {

    interface View extends BaseView {
        void AccountRecordSuccess(AccountRecordBean bean);

        void AccountRecordFail(String str);
    }

    interface Presenter {
        void getAccountRecord(String recordId);
    }
}
