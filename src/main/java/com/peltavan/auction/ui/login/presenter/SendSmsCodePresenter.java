/*
 * Asks the server to send an SMS code to a phone number through toSubscribe, passing a validation
 * code and an int type unchanged. Any emitted item triggers sendSmsCodeSuccess, and an error
 * forwards its ErrorBean message to sendSmsCodeFail. Neither subscription nor completion produces
 * a view callback.
 */
package com.peltavan.auction.ui.login.presenter;

import com.peltavan.auction.bean.ErrorBean;
import com.peltavan.auction.http.HttpObserver;
import com.peltavan.auction.http.RetrofitHelper;
import com.peltavan.auction.http.RxPresenter;
import com.peltavan.auction.ui.login.contract.SendSmsCodeContract;

import io.reactivex.disposables.Disposable;

import javax.inject.Inject;

public class SendSmsCodePresenter extends RxPresenter<SendSmsCodeContract.View> implements SendSmsCodeContract.Presenter {

    @Inject
    public SendSmsCodePresenter() {

    }

    @Override
    public void sendSmsCode(String userPhone, String validateCode,int smsCodeType) {
        // smsCodeType is forwarded as an int without any check on its value.
        toSubscribe(RetrofitHelper.getHttpApis().sendSmsCode(userPhone, validateCode,smsCodeType), new HttpObserver() {
            @Override
            protected void onError(ErrorBean bean) {
                mView.sendSmsCodeFail(bean.getMessage());
            }

            @Override
            protected void onCompleted() {

            }

            // Nothing happens on subscribe, so the view gets no start notice before the code is
            // requested.
            @Override
            public void onSubscribe(Disposable d) {

            }

            @Override
            public void onNext(Object o) {
                // Success depends only on an item arriving; its content is not read.
                mView.sendSmsCodeSuccess();
            }
        });
    }
}
