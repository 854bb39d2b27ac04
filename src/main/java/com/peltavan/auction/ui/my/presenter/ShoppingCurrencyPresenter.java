/*
 * Loads one page of shop-coin records for a list type and pushes both the records and their paging
 * numbers to the view. page, pageSize and listType go to the API as strings; each error goes to
 * loadError and completion goes to loadFinish.
 */
package com.peltavan.auction.ui.my.presenter;

import com.peltavan.auction.bean.ErrorBean;
import com.peltavan.auction.http.HttpObserver;
import com.peltavan.auction.http.RetrofitHelper;
import com.peltavan.auction.http.RxHelper;
import com.peltavan.auction.http.RxPresenter;
import com.peltavan.auction.ui.my.bean.ShopCoinsBean;
import com.peltavan.auction.ui.my.contract.ShoppingCurrencyContract;

import io.reactivex.disposables.Disposable;

import javax.inject.Inject;

public class ShoppingCurrencyPresenter extends RxPresenter<ShoppingCurrencyContract.View> implements ShoppingCurrencyContract.Presenter {

    @Inject
    public ShoppingCurrencyPresenter() {
    }

    @Override
    public void getShoppingCurrency(String page, String pageSize,String listType) {

        RetrofitHelper.getHttpApis().getShopCoins(page,pageSize,listType)
                .compose(RxHelper.transformer())
                .subscribe(new HttpObserver<ShopCoinsBean>() {
                    @Override
                    protected void onError(ErrorBean error) {
                        mView.loadError(error.getMessage());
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
                    public void onNext(ShopCoinsBean shopCoinsBean) {
                        mView.ShoppingCurrencySuccess(shopCoinsBean);
                        // Called after the records are delivered, so the view already holds the
                        // data when it gets the total pages and the current page number, both read
                        // from the same response bean.
                        mView.setPageInfo(shopCoinsBean.getPages(),shopCoinsBean.getPageNum());
                    }
                });
    }
}
