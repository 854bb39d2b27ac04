/*
 * Sends the quit request through toSubscribe and reports the outcome to the logout view. Any
 * emitted item counts as success and its content is ignored, while an error forwards the ErrorBean
 * message to logoutFail. Unlike the password presenters, it sends no start or completion notice.
 */
package com.peltavan.auction.ui.login.presenter;

import com.peltavan.auction.bean.ErrorBean;
import com.peltavan.auction.http.HttpObserver;
import com.peltavan.auction.http.RetrofitHelper;
import com.peltavan.auction.http.RxPresenter;
import com.peltavan.auction.ui.login.contract.LogoutContract;

import io.reactivex.disposables.Disposable;

import javax.inject.Inject;

public class LogoutPresenter extends RxPresenter<LogoutContract.View> implements LogoutContract.Presenter {

    @Inject
    public LogoutPresenter() {

    }

    @Override
    public void logout() {
        toSubscribe(RetrofitHelper.getHttpApis().quit(), new HttpObserver() {
            @Override
            protected void onError(ErrorBean bean) {
                mView.logoutFail(bean.getMessage());
            }

            @Override
            protected void onCompleted() {

            }

            @Override
            public void onSubscribe(Disposable d) {
                // Registered with the base presenter so that the request is tracked with its other
                // subscriptions.
                addSubscribe(d);
            }

            @Override
            public void onNext(Object o) {
                mView.logoutSuccess();
            }
        });
    }
}
