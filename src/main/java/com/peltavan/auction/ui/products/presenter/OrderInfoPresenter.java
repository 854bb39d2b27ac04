/*
 * Fetches details for an order identified by orderId, auctionId and auctionProdId and passes them
 * to the bound view. getOrderInfo builds the request with RetrofitHelper, applies
 * RxHelper.transformer and subscribes an HttpObserver that registers its Disposable with
 * addSubscribe. The bean goes whole to getOrderInfoSuccess. An error goes to getOrderInfoFail with
 * message and code. Completion calls getOrderInfoFinish.
 */
package com.peltavan.auction.ui.products.presenter;

import com.peltavan.auction.bean.ErrorBean;
import com.peltavan.auction.http.HttpObserver;
import com.peltavan.auction.http.RetrofitHelper;
import com.peltavan.auction.http.RxHelper;
import com.peltavan.auction.http.RxPresenter;
import com.peltavan.auction.ui.products.bean.OrderInfoBean;
import com.peltavan.auction.ui.products.contract.OrderInfoContract;

import io.reactivex.disposables.Disposable;

import javax.inject.Inject;

public class OrderInfoPresenter extends RxPresenter<OrderInfoContract.View> implements OrderInfoContract.Presenter {

    @Inject
    public OrderInfoPresenter() {

    }

    @Override
    public void getOrderInfo(String orderId, String auctionId, String auctionProdId) {
        RetrofitHelper.getHttpApis().getOrderInfo(orderId, auctionId, auctionProdId).
                compose(RxHelper.<OrderInfoBean>transformer()).subscribe(new HttpObserver<OrderInfoBean>() {
            @Override
            protected void onError(ErrorBean error) {
                mView.getOrderInfoFail(error.getMessage(), error.getCode());
            }

            // This presenter has its own finish callback, getOrderInfoFinish, rather than the
            // loadFinish used by the paged presenters in this package.
            @Override
            protected void onCompleted() {
                mView.getOrderInfoFinish();
            }

            @Override
            public void onSubscribe(Disposable d) {
                addSubscribe(d);
            }

            @Override
            public void onNext(OrderInfoBean infoBean) {
                mView.getOrderInfoSuccess(infoBean);
            }
        });
    }
}
