/*
 * Loads one page of the user's points history and passes it to the view together with its paging
 * numbers. The query parameters arrive as a map and go unchanged to getMyIntegralDetailBean, so
 * the caller decides which keys are sent. The request is composed with RxHelper.transformer(), and
 * its Disposable is registered through addSubscribe.
 */
package com.peltavan.auction.ui.my.presenter;

import com.peltavan.auction.bean.ErrorBean;
import com.peltavan.auction.http.HttpObserver;
import com.peltavan.auction.http.RetrofitHelper;
import com.peltavan.auction.http.RxHelper;
import com.peltavan.auction.http.RxPresenter;
import com.peltavan.auction.ui.my.bean.MyIntegralDetailBean;
import com.peltavan.auction.ui.my.contract.IntegralDetailContract;

import io.reactivex.disposables.Disposable;

import java.util.Map;

import javax.inject.Inject;

public class IntegralDetailPresenter extends RxPresenter<IntegralDetailContract.View> implements IntegralDetailContract.Presenter {


    @Inject
    public IntegralDetailPresenter() {

    }

    @Override
    public void getIntegralDetail(Map<String, String> map) {

        RetrofitHelper.getHttpApis()
                .getMyIntegralDetailBean(map)
                .compose(RxHelper.transformer())
                .subscribe(new HttpObserver<MyIntegralDetailBean>() {
                    @Override
                    protected void onError(ErrorBean error) {
                        // Forwards both the message and the code, so the view can branch on the
                        // code.
                        mView.loadError(error.getMessage(), error.getCode());
                    }

                    @Override
                    protected void onCompleted() {
                        mView.loadFinish();
                    }

                    @Override
                    public void onSubscribe(Disposable d) {
                        addSubscribe(d);
                    }

                    // The bean goes to IntegralDetailSuccess first, and its getPages() and
                    // getPageNum() go to setPageInfo afterwards. For example, a result with pages
                    // 3 and pageNum 1 yields setPageInfo(3, 1).
                    @Override
                    public void onNext(MyIntegralDetailBean integralDetailBeans) {
                        mView.IntegralDetailSuccess(integralDetailBeans);
                        mView.setPageInfo(integralDetailBeans.getPages(), integralDetailBeans.getPageNum());
                    }
                });


    }
}
