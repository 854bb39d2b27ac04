/*
 * Fetches recharge details and places recharge orders over the HTTP API, passing each outcome to
 * the attached view. Both methods take a call from RetrofitHelper, apply RxHelper.transformer()
 * and subscribe an HttpObserver whose callbacks map each result, error and completion to a view
 * method. Each observer hands its Disposable to the inherited addSubscribe. The callbacks call
 * mView directly, so a view must be attached when a response arrives.
 */
package com.peltavan.auction.ui.my.presenter;

import com.peltavan.auction.bean.ErrorBean;
import com.peltavan.auction.http.HttpObserver;
import com.peltavan.auction.http.RetrofitHelper;
import com.peltavan.auction.http.RxHelper;
import com.peltavan.auction.http.RxPresenter;
import com.peltavan.auction.ui.my.bean.PayInfoBean;
import com.peltavan.auction.ui.my.bean.RechargeInfoBean;
import com.peltavan.auction.ui.my.contract.RechargeInfoContract;

import io.reactivex.disposables.Disposable;

import javax.inject.Inject;

public class RechargeInfoPresenter extends RxPresenter<RechargeInfoContract.View> implements RechargeInfoContract.Presenter {

    @Inject
    public RechargeInfoPresenter() {
    }

    @Override
    public void getRechargeInfo() {

        RetrofitHelper.getHttpApis().getRechargeInfo()
                .compose(RxHelper.transformer())
                .subscribe(new HttpObserver<RechargeInfoBean>() {
                    @Override
                    protected void onError(ErrorBean error) {
                        mView.getRechargeInfoFail(error.getMessage(),error.getCode());
                    }

                    // Runs when the stream completes, after onNext has passed the result on, so
                    // the view gets a finish signal on top of getRechargeInfoSuccess.
                    @Override
                    protected void onCompleted() {
                        mView.getRechargeInfoFinish();
                    }

                    @Override
                    public void onSubscribe(Disposable d) {
                        addSubscribe(d);
                    }

                    @Override
                    public void onNext(RechargeInfoBean rechargeInfoBean) {
                        mView.getRechargeInfoSuccess(rechargeInfoBean);
                    }
                });

    }


    /**
     * money and payType go to the API unchanged as strings, with no checks here, so an empty or
     * malformed amount reaches the server as it is.
     */
    @Override
    public void recharge(String money, String payType) {

        RetrofitHelper.getHttpApis().recharge(money, payType)
                .compose(RxHelper.transformer())
                .subscribe(new HttpObserver<PayInfoBean>() {
                    @Override
                    protected void onError(ErrorBean error) {
                        mView.rechargeFail(error.getMessage(), error.getCode());
                    }

                    // Left empty: the view learns the outcome of a recharge only through
                    // rechargeSuccess or rechargeFail, with no finish callback as getRechargeInfo
                    // has.
                    @Override
                    protected void onCompleted() {

                    }

                    @Override
                    public void onSubscribe(Disposable d) {
                        addSubscribe(d);
                    }

                    @Override
                    public void onNext(PayInfoBean payInfoBean) {
                        mView.rechargeSuccess(payInfoBean);
                    }
                });
    }
}
