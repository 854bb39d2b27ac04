/*
 * Runs two order requests through RetrofitHelper's API for the attached
 * TransferDetailContract.View: loading an order's handover details and signing an order. Both
 * follow the same path. The call is composed with RxHelper's transformer, and its Disposable is
 * handed to the RxPresenter base through addSubscribe. HttpObserver callbacks then forward
 * success, the error message or completion to matching view methods. Neither method depends on the
 * other; they share only the view and the base's subscriptions.
 */
package com.peltavan.auction.ui.latestDeal.presenter;

import com.peltavan.auction.bean.CommonResponse;
import com.peltavan.auction.bean.ErrorBean;
import com.peltavan.auction.http.HttpObserver;
import com.peltavan.auction.http.RetrofitHelper;
import com.peltavan.auction.http.RxHelper;
import com.peltavan.auction.http.RxPresenter;
import com.peltavan.auction.ui.latestDeal.bean.HandOverDetailsBean;
import com.peltavan.auction.ui.latestDeal.contract.TransferDetailContract;

import io.reactivex.disposables.Disposable;

import javax.inject.Inject;

/**
 * description：交易详情Presenter
 * <p>
 */

public class TransferDetailPresenter extends RxPresenter<TransferDetailContract.View> implements TransferDetailContract.Presenter {

    @Inject
    public TransferDetailPresenter() {
    }

    @Override
    public void getTransferDetail(String orderId) {
        // The orderId is passed to the detail endpoint as is, and the resulting
        // HandOverDetailsBean goes to the view unchanged.
        RetrofitHelper.getHttpApis().transferDetail(orderId).compose(RxHelper.<HandOverDetailsBean>transformer()).
                subscribe(new HttpObserver<HandOverDetailsBean>() {
                    @Override
                    protected void onError(ErrorBean e) {
                        // Only the message reaches the view; the error code is dropped here.
                        mView.getTransferDetailError(e.getMessage());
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
                    public void onNext(HandOverDetailsBean information) {
                       mView.getTransferDetailSuccess(information);

                    }
                });
    }

    @Override
    public void getSignOrder(String orderId) {
        RetrofitHelper.getHttpApis().getSignOrder(orderId).compose(RxHelper.<CommonResponse>transformer())
                .subscribe(new HttpObserver<CommonResponse>() {
                    @Override
                    protected void onError(ErrorBean e) {
                        mView.signOrderError(e.getMessage());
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
                    public void onNext(CommonResponse commonResponse) {
                        // The CommonResponse body is not read, so any onNext counts as a
                        // successful signing.
                        mView.SignOrderSuccess();
                    }
                });
    }

}
