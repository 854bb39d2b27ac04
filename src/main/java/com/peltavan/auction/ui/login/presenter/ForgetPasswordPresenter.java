/*
 * Sends the forgot-password request for a phone number and SMS code through toSubscribe and turns
 * each observer event into a view callback. Subscribing calls startForgetPassword, and an emitted
 * item calls forgetPasswordSuccess. An error passes the ErrorBean message to forgetPasswordFail,
 * and completion calls forgetPasswordCompleted.
 */
package com.peltavan.auction.ui.login.presenter;

import com.peltavan.auction.bean.ErrorBean;
import com.peltavan.auction.http.HttpObserver;
import com.peltavan.auction.http.RetrofitHelper;
import com.peltavan.auction.http.RxPresenter;
import com.peltavan.auction.ui.login.contract.ForgetPasswordContract;

import io.reactivex.disposables.Disposable;

import javax.inject.Inject;

public class ForgetPasswordPresenter extends RxPresenter<ForgetPasswordContract.View> implements ForgetPasswordContract.Presenter{

    @Inject
    public ForgetPasswordPresenter() {

    }

    @Override
    public void forgetPassword(String userPhone, String smsCode) {
        toSubscribe(RetrofitHelper.getHttpApis().forgetPwd(userPhone,smsCode), new HttpObserver() {
            @Override
            protected void onError(ErrorBean error) {
                mView.forgetPasswordFail(error.getMessage());
            }

            @Override
            protected void onCompleted() {
                mView.forgetPasswordCompleted();
            }

            @Override
            public void onSubscribe(Disposable d) {
                // The Disposable goes to the base presenter first, and only then is the view told
                // that the request has started.
                addSubscribe(d);
                mView.startForgetPassword();
            }

            @Override
            public void onNext(Object o) {
                // The emitted payload is ignored, so any item at all counts as success.
                mView.forgetPasswordSuccess();
            }
        });
    }
}
