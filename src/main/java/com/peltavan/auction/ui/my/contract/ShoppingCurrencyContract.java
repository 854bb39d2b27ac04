package com.peltavan.auction.ui.my.contract;

import com.peltavan.auction.base.BaseView;
import com.peltavan.auction.ui.my.bean.ShopCoinsBean;

public interface ShoppingCurrencyContract {

    interface View extends BaseView {

        void ShoppingCurrencySuccess(ShopCoinsBean bean);

        void setPageInfo(int pages, int pageSize);

        /**
         * Errors carry only a code String, with no status value.
         */
        void loadError(String code);

        void loadFinish();

    }

    interface Presenter {
        /**
         * All three values are passed as Strings, including the coin balance.
         */
        void getShoppingCurrency(String pageNum, String pageSize, String shoppingCoins);
    }
}
