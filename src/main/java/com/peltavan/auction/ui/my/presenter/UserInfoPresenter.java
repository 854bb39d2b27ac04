/*
 * Fetches the user's my-page data and reports it to the view, with errors going to loadError and
 * completion to loadFinish. Each call to getUserInfo sends a fresh request, so overlapping calls
 * each deliver their own UserInfoSuccess, and each hands its Disposable to the inherited
 * addSubscribe.
 */
package com.peltavan.auction.ui.my.presenter;

import com.peltavan.auction.bean.ErrorBean;
import com.peltavan.auction.http.HttpObserver;
import com.peltavan.auction.http.RetrofitHelper;
import com.peltavan.auction.http.RxHelper;
import com.peltavan.auction.http.RxPresenter;
import com.peltavan.auction.ui.my.bean.MyPageBean;
import com.peltavan.auction.ui.my.contract.UserInfoContract;

import io.reactivex.disposables.Disposable;

import javax.inject.Inject;

public class UserInfoPresenter extends RxPresenter<UserInfoContract.View> implements UserInfoContract.Presenter {

    @Inject
    public UserInfoPresenter() {
    }

    @Override
    public void getUserInfo() {
        RetrofitHelper.getHttpApis().getMyPage()
                .compose(RxHelper.transformer())
                .subscribe(new HttpObserver<MyPageBean>() {
                    @Override
                    protected void onError(ErrorBean error) {
                        // Only the error message reaches the view; the code in the ErrorBean is
                        // dropped here.
                        mView.loadError(error.getMessage());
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
                    public void onNext(MyPageBean myPageBean) {
                        mView.UserInfoSuccess(myPageBean);
                    }
                });
    }
}
