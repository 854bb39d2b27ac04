/*
 * Asks the server for a payment's result, given a payment type and an order number, and turns the
 * answer into a success or failure callback on the view. The getPayStatus request is composed with
 * RxHelper.transformer() and subscribed directly with an HttpObserver that registers its
 * Disposable via addSubscribe.
 */
package com.peltavan.auction.ui.my.presenter;

import com.peltavan.auction.bean.ErrorBean;
import com.peltavan.auction.http.HttpObserver;
import com.peltavan.auction.http.RetrofitHelper;
import com.peltavan.auction.http.RxHelper;
import com.peltavan.auction.http.RxPresenter;
import com.peltavan.auction.ui.my.bean.PayStatusBean;
import com.peltavan.auction.ui.my.contract.PayStatusContract;

import io.reactivex.disposables.Disposable;

import javax.inject.Inject;

public class PayStatusPresenter extends RxPresenter<PayStatusContract.View> implements PayStatusContract.Presenter {
    @Inject
    public PayStatusPresenter() {
    }

    @Override
    public void getPayStatus(int payType, String orderSn) {
        HttpObserver httpObserver = new HttpObserver<PayStatusBean>() {
            @Override
            protected void onError(ErrorBean error) {
                mView.payFail(error.getMessage());
            }

            // Completion does nothing, so paySuccess and payFail are the view's only feedback.
            @Override
            protected void onCompleted() {

            }

            @Override
            public void onSubscribe(Disposable disposable) {
                addSubscribe(disposable);
            }

            @Override
            public void onNext(PayStatusBean payStatusBean) {
                // Only a result of exactly 1 counts as paid. Any other value, such as 0, produces
                // payFail with a fixed message, the same callback used for request errors.
                if(payStatusBean.getResult() == 1){
                    mView.paySuccess();
                }else{
                    mView.payFail("支付失败");
                }

            }
        };

        RetrofitHelper.getHttpApis().getPayStatus(payType, orderSn).compose(RxHelper.transformer()).subscribe(httpObserver);
    }
}
