/*
 * Submits a password reset for a phone number, with the new password and its repeat, through
 * toSubscribe. Observer events map to view callbacks in the same pattern as
 * ForgetPasswordPresenter: start on subscribe, success on any emitted item, failure with the
 * ErrorBean message, and completion on completion.
 */
package com.peltavan.auction.ui.login.presenter;

import com.peltavan.auction.bean.ErrorBean;
import com.peltavan.auction.http.HttpObserver;
import com.peltavan.auction.http.RetrofitHelper;
import com.peltavan.auction.http.RxPresenter;
import com.peltavan.auction.ui.login.contract.ResetPasswordContract;

import io.reactivex.disposables.Disposable;

import javax.inject.Inject;

public class ResetPasswordPresenter extends RxPresenter<ResetPasswordContract.View> implements ResetPasswordContract.Presenter {

    @Inject
    public ResetPasswordPresenter() {

    }

    @Override
    public void resetPassword(String userPhone, String password, String secondPwd) {
        // Both password strings are sent exactly as given, and this presenter does not compare
        // them.
        toSubscribe(RetrofitHelper.getHttpApis().resetPwd(userPhone, password, secondPwd), new HttpObserver() {

            @Override
            protected void onError(ErrorBean error) {
                mView.resetPasswordFail(error.getMessage());
            }

            @Override
            protected void onCompleted() {
                mView.resetPasswordCompleted();
            }

            @Override
            public void onSubscribe(Disposable d) {
                // Registers the request with the base presenter, then tells the view that the
                // reset has started.
                addSubscribe(d);
                mView.startResetPassword();
            }

            @Override
            public void onNext(Object o) {
                // The emitted item's content is ignored.
                mView.resetPasswordSuccess();
            }

        });
    }

}
