/*
 * Sends phone-binding and phone-verification requests and reports each outcome to the attached
 * view. Each method builds a raw HttpObserver whose onSubscribe registers the Disposable through
 * addSubscribe. It then passes the request and the observer to the base class's toSubscribe
 * instead of composing RxHelper.transformer() itself.
 */
package com.peltavan.auction.ui.my.presenter;

import com.peltavan.auction.bean.ErrorBean;
import com.peltavan.auction.http.HttpObserver;
import com.peltavan.auction.http.RetrofitHelper;
import com.peltavan.auction.http.RxPresenter;
import com.peltavan.auction.ui.my.contract.BindPhoneContract;

import io.reactivex.disposables.Disposable;

import javax.inject.Inject;

public class BindPhonePresenter extends RxPresenter<BindPhoneContract.View> implements BindPhoneContract.Presenter {

    @Inject
    public BindPhonePresenter() {
    }

    @Override
    public void bindPhone(String phone, String sms_code, int type) {
        HttpObserver httpObserver = new HttpObserver() {
            @Override
            protected void onError(ErrorBean error) {
                // Only the error message is forwarded; the error code is dropped.
                mView.bindPhoneFail(error.getMessage());
            }

            // Completion does nothing, so the view has no finish signal. bindPhoneSuccess and
            // bindPhoneFail are its only feedback.
            @Override
            protected void onCompleted() {

            }

            @Override
            public void onSubscribe(Disposable d) {
                addSubscribe(d);
            }

            // The response payload is ignored; any emitted value counts as a successful bind.
            @Override
            public void onNext(Object o) {
                mView.bindPhoneSuccess();
            }
        };
        toSubscribe(RetrofitHelper.getHttpApis().bindPhone(phone,sms_code,type),httpObserver);
    }

    /**
     * Verifies a phone number against an SMS code, following the same pattern as bindPhone. Only
     * the error message is forwarded to checkPhoneFail.
     */
    @Override
    public void checkPhone(String phone, String smsCode) {
        HttpObserver httpObserver = new HttpObserver() {
            @Override
            protected void onError(ErrorBean error) {
                mView.checkPhoneFail(error.getMessage());
            }

            @Override
            protected void onCompleted() {

            }

            @Override
            public void onSubscribe(Disposable d) {
                addSubscribe(d);
            }

            @Override
            public void onNext(Object o) {
                mView.checkPhoneSuccess();
            }
        };
        toSubscribe(RetrofitHelper.getHttpApis().checkPhone(phone,smsCode),httpObserver);
    }
}
