/*
 * Pairs a Presenter that loads product status with a View that receives the result, an error with
 * its code, and the end of loading.
 */
package com.peltavan.auction.ui.products.contract;

import com.peltavan.auction.base.BaseView;
import com.peltavan.auction.ui.products.bean.ProductsStatusBean;

public interface ProductsContract {

    interface View extends BaseView {

        void ProductsSuccess(ProductsStatusBean productsStatusBean);

        void loadFinish();

        void loadError(String msg, int code);
    }

    interface Presenter {
        void getProducts();
    }
}
