/*
 * Loads the home screen data and sends the device token over the network, each as its own Rx
 * subscription registered with the presenter through addSubscribe. getHomeData passes the
 * HomeBean, the error message or the completion signal to the matching view method.
 * saveDeviceToken sends the token through toSubscribe and ignores every outcome, so the view is
 * never told whether the upload worked.
 */
package com.peltavan.auction.ui.home.presenter;

import com.peltavan.auction.bean.ErrorBean;
import com.peltavan.auction.http.HttpObserver;
import com.peltavan.auction.http.RetrofitHelper;
import com.peltavan.auction.http.RxHelper;
import com.peltavan.auction.http.RxPresenter;
import com.peltavan.auction.ui.home.bean.HomeBean;
import com.peltavan.auction.ui.home.contract.HomeContract;

import io.reactivex.disposables.Disposable;

import javax.inject.Inject;

public class HomePresenter extends RxPresenter<HomeContract.View> implements HomeContract.Presenter {
    @Inject
    public HomePresenter() {
    }

    //首页
    @Override
    public void getHomeData() {
        RetrofitHelper.getHttpApis()
                .homeData()
                .compose(RxHelper.transformer())
                .subscribe(new HttpObserver<HomeBean>() {
                    @Override
                    protected void onError(ErrorBean result) {
                        // Only the message reaches the view; unlike the home list request, the
                        // error code is dropped here.
                        mView.getHomeDataFail(result.getMessage());
                    }

                    @Override
                    protected void onCompleted() {
                        mView.getHomeDataComplete();
                    }

                    @Override
                    public void onSubscribe(Disposable d) {
                        addSubscribe(d);
                    }

                    @Override
                    public void onNext(HomeBean homeBean) {
                        mView.getHomeDataSuccess(homeBean);
                    }
                });
    }

    //保存设备token
    @Override
    public void saveDeviceToken(String deviceToken) {
        toSubscribe(RetrofitHelper.getHttpApis().putDeviceToken(deviceToken),
                new HttpObserver() {
                    @Override
                    protected void onError(ErrorBean result) {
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

                    }
                });
    }

}
