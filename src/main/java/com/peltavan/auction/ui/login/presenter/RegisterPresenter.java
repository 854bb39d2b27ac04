/*
 * Submits a registration and relays the result to the RegisterContract view. The request carries
 * phone, SMS code, password, province and city, is composed with RxHelper.transformer(), and is
 * observed by an HttpObserver typed to UserInfo. Success passes that UserInfo to registerSuccess,
 * failure passes the ErrorBean message to registerFail, and completion is ignored.
 */
package com.peltavan.auction.ui.login.presenter;

import com.peltavan.auction.bean.ErrorBean;
import com.peltavan.auction.bean.UserInfo;
import com.peltavan.auction.http.HttpObserver;
import com.peltavan.auction.http.RetrofitHelper;
import com.peltavan.auction.http.RxHelper;
import com.peltavan.auction.http.RxPresenter;
import com.peltavan.auction.ui.login.contract.RegisterContract;

import io.reactivex.disposables.Disposable;

import javax.inject.Inject;

public class RegisterPresenter extends RxPresenter<RegisterContract.View> implements RegisterContract.Presenter {

    @Inject
    public RegisterPresenter() {

    }

    @Override
    public void register(String userPhone, String smsCode, String password, String province, String city) {
        // All five arguments go to the API unchanged, and none is checked in this method.
        RetrofitHelper.getHttpApis().register(userPhone, smsCode, password, province, city)
                .compose(RxHelper.transformer())
                .subscribe(new HttpObserver<UserInfo>() {
                    @Override
                    protected void onError(ErrorBean error) {
                        mView.registerFail(error.getMessage());
                    }

                    @Override
                    protected void onCompleted() {

                    }

                    @Override
                    public void onSubscribe(Disposable d) {
                        // The base presenter keeps the Disposable along with its other
                        // subscriptions.
                        addSubscribe(d);
                    }

                    @Override
                    public void onNext(UserInfo userInfo) {
                        // The view receives the returned UserInfo, the same type that the login
                        // routes produce.
                        mView.registerSuccess(userInfo);
                    }
                });
    }
}
