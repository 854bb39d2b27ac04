package com.peltavan.auction.ui.my.contract;

import com.peltavan.auction.base.BaseView;
import com.peltavan.auction.ui.my.bean.ShopCoinsBean;

public interface ShoppingCurrencyContract {

    interface View extends BaseView {

        void ShoppingCurrencySuccess(ShopCoinsBean bean);

        void setPageInfo(int pages, int pageNum);

        /**
         * Errors carry only a message String, with no code.
         */
        void loadError(String msg);

        void loadFinish();

    }

    interface Presenter {
        /**
         * All three values are passed as Strings, including the list type.
         */
        void getShoppingCurrency(String pageNum, String pageSize, String listType);
    }
}
