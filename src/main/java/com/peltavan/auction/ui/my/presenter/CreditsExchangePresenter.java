/*
 * Submits a points exchange for the given presentCoin value and tells the view whether it worked.
 * The getExchangePoints request is composed with RxHelper.transformer(). It is observed by an
 * HttpObserver that registers its Disposable with addSubscribe and calls loadFinish on completion.
 */
package com.peltavan.auction.ui.my.presenter;

import com.peltavan.auction.bean.CommonResponse;
import com.peltavan.auction.bean.ErrorBean;
import com.peltavan.auction.http.HttpObserver;
import com.peltavan.auction.http.RetrofitHelper;
import com.peltavan.auction.http.RxHelper;
import com.peltavan.auction.http.RxPresenter;
import com.peltavan.auction.ui.my.contract.CreditsExchangeContract;

import io.reactivex.disposables.Disposable;

import javax.inject.Inject;

public class CreditsExchangePresenter extends RxPresenter<CreditsExchangeContract.View> implements CreditsExchangeContract.Presenter {


    @Inject
    public CreditsExchangePresenter() {

    }

    @Override
    public void getCreditsExchange(String presentCoin) {

        RetrofitHelper.getHttpApis()
                .getExchangePoints(presentCoin)
                .compose(RxHelper.transformer())
                .subscribe(new HttpObserver<CommonResponse>() {
                    @Override
                    protected void onError(ErrorBean bean) {
                        // Only the message reaches the view, not the error code.
                        mView.loadError(bean.getMessage());
                    }

                    @Override
                    protected void onCompleted() {
                        mView.loadFinish();
                    }

                    @Override
                    public void onSubscribe(Disposable d) {
                        addSubscribe(d);
                    }

                    // The CommonResponse is not inspected: any emitted value is reported as
                    // success, whatever it contains.
                    @Override
                    public void onNext(CommonResponse commonResponse) {
                        mView.CreditsExchangeSuccess();
                    }
                });

    }
}
