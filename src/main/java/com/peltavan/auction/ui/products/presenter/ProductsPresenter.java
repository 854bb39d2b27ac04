/*
 * Loads the product list data and reports it to the products view. getProducts requests the
 * navigation endpoint through RetrofitHelper, applies RxHelper.transformer(), and subscribes with
 * an HttpObserver that maps the result to mView callbacks. The Disposable is registered through
 * addSubscribe so the presenter tracks the request.
 */
package com.peltavan.auction.ui.products.presenter;

import com.peltavan.auction.bean.ErrorBean;
import com.peltavan.auction.http.HttpObserver;
import com.peltavan.auction.http.RetrofitHelper;
import com.peltavan.auction.http.RxHelper;
import com.peltavan.auction.http.RxPresenter;
import com.peltavan.auction.ui.products.bean.ProductsStatusBean;
import com.peltavan.auction.ui.products.contract.ProductsContract;

import io.reactivex.disposables.Disposable;

import javax.inject.Inject;

public class ProductsPresenter extends RxPresenter<ProductsContract.View> implements ProductsContract.Presenter {

    @Inject
    public ProductsPresenter() {
    }

    /**
     * On success the view receives ProductsSuccess with the parsed bean. On failure it receives
     * loadError with both message and code. loadFinish is called only on normal completion, so an
     * error path must do its own cleanup in loadError.
     */
    @Override
    public void getProducts() {
        RetrofitHelper.getHttpApis().navigation()
                .compose(RxHelper.transformer())
                .subscribe(new HttpObserver<ProductsStatusBean>() {
                    @Override
                    protected void onError(ErrorBean error) {
                        mView.loadError(error.getMessage(), error.getCode());
                    }

                    @Override
                    protected void onCompleted() {
                        mView.loadFinish();
                    }

                    @Override
                    public void onSubscribe(Disposable d) {
                        addSubscribe(d);
                    }

                    @Override
                    public void onNext(ProductsStatusBean s) {
                        mView.ProductsSuccess(s);
                    }
                });
    }
}
