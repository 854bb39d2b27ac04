/*
 * Runs three login routes against the HTTP API and reports each outcome to the LoginContract view.
 * Every route builds its request from RetrofitHelper.getHttpApis(), applies
 * RxHelper.transformer(), and subscribes an HttpObserver typed to UserInfo. Only two view
 * callbacks are used: loginSuccess receives the UserInfo the server emits, and loginError receives
 * the ErrorBean message. The view therefore cannot tell from a callback which route produced the
 * result. Completion is ignored on all three routes.
 */
package com.peltavan.auction.ui.login.presenter;

import com.peltavan.auction.bean.ErrorBean;
import com.peltavan.auction.bean.UserInfo;
import com.peltavan.auction.http.HttpObserver;
import com.peltavan.auction.http.RetrofitHelper;
import com.peltavan.auction.http.RxHelper;
import com.peltavan.auction.http.RxPresenter;
import com.peltavan.auction.ui.login.contract.LoginContract;

import io.reactivex.disposables.Disposable;

import javax.inject.Inject;

public class LoginPresenter extends RxPresenter<LoginContract.View> implements LoginContract.Presenter {


    /**
     * mView is inherited from RxPresenter, and this constructor sets nothing.
     */
    @Inject
    public LoginPresenter() {

    }


    @Override
    public void toLogin(String userPhone, String password, String province, String city) {


        // Password login composes the request with RxHelper.transformer() before subscribing,
        // rather than going through toSubscribe like the other presenters in this package.
        // Province and city are forwarded unchanged.
        RetrofitHelper.getHttpApis().toLogin(userPhone, password, province, city)
                .compose(RxHelper.transformer())
                .subscribe(new HttpObserver<UserInfo>() {
                    @Override
                    protected void onError(ErrorBean bean) {
                        mView.loginError(bean.getMessage());
                    }

                    @Override
                    protected void onCompleted() {

                    }

                    @Override
                    public void onSubscribe(Disposable d) {
                        // Hands the Disposable to the base presenter so that this request is
                        // tracked with the presenter's other subscriptions.
                        addSubscribe(d);
                    }

                    @Override
                    public void onNext(UserInfo userInfo) {
                        // The UserInfo from the response is passed to the view as is.
                        mView.loginSuccess(userInfo);
                    }
                });
    }

    @Override
    public void toSmsCodeLogin(String userPhone, String smsCode, String province, String city) {

        // SMS-code login differs from password login only in the endpoint and in sending the code
        // in place of the password.
        RetrofitHelper.getHttpApis().toSmsCodeLogin(userPhone, smsCode, province, city)
                .compose(RxHelper.transformer())
                .subscribe(new HttpObserver<UserInfo>() {
                    @Override
                    protected void onError(ErrorBean bean) {
                        mView.loginError(bean.getMessage());
                    }

                    @Override
                    protected void onCompleted() {

                    }

                    @Override
                    public void onSubscribe(Disposable d) {
                        addSubscribe(d);
                    }

                    @Override
                    public void onNext(UserInfo userInfo) {
                        mView.loginSuccess(userInfo);
                    }
                });
    }

    @Override
    public void toOtherLogin(String openid, String nickname, String headImgUrl, String gender, String type, String province, String city) {
        // Third-party login sends the external account's openid, the profile fields and a type
        // string. Its result is handled exactly like the other two routes.
        RetrofitHelper.getHttpApis().toOtherLogin(openid, nickname, headImgUrl, gender, type, province, city)
                .compose(RxHelper.transformer())
                .subscribe(new HttpObserver<UserInfo>() {
                    @Override
                    protected void onError(ErrorBean bean) {
                        mView.loginError(bean.getMessage());
                    }

                    @Override
                    protected void onCompleted() {

                    }

                    @Override
                    public void onSubscribe(Disposable d) {
                        addSubscribe(d);
                    }

                    @Override
                    public void onNext(UserInfo userInfo) {
                        mView.loginSuccess(userInfo);
                    }
                });
    }


}
