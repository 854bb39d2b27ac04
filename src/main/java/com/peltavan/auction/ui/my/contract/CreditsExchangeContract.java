package com.peltavan.auction.ui.my.contract;

import com.peltavan.auction.base.BaseView;

/**
 * @func 提交兑换
 */

public interface CreditsExchangeContract {

    /**
     * Exchange success carries no data; failures report only a message String.
     */
    interface View extends BaseView {

        void CreditsExchangeSuccess();

        void loadError(String msg);

        void loadFinish();
    }

    interface Presenter {
        void getCreditsExchange(String presentCoin);
    }
}
