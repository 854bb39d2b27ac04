/*
 * Fetches the user's points summary for a given type string and passes it to the view along with
 * its paging numbers. It uses a getMyPoints request composed with RxHelper.transformer() and an
 * HttpObserver that registers its Disposable via addSubscribe.
 */
package com.peltavan.auction.ui.my.presenter;

import com.peltavan.auction.bean.ErrorBean;
import com.peltavan.auction.http.HttpObserver;
import com.peltavan.auction.http.RetrofitHelper;
import com.peltavan.auction.http.RxHelper;
import com.peltavan.auction.http.RxPresenter;
import com.peltavan.auction.ui.my.bean.MyPointsBean;
import com.peltavan.auction.ui.my.contract.IntegralContract;

import io.reactivex.disposables.Disposable;

import javax.inject.Inject;

public class IntegralPresenter extends RxPresenter<IntegralContract.View> implements IntegralContract.Presenter {


    @Inject
    public IntegralPresenter() {

    }

    @Override
    public void getIntegral(String type) {
        RetrofitHelper.getHttpApis()
                .getMyPoints(type)
                .compose(RxHelper.transformer())
                .subscribe(new HttpObserver<MyPointsBean>() {
                    @Override
                    protected void onError(ErrorBean bean) {
                        // Both the message and the code go to loadError, so the view can branch on
                        // the code.
                        mView.loadError(bean.getMessage(), bean.getCode());
                    }

                    @Override
                    protected void onCompleted() {
                        mView.loadFinish();
                    }

                    @Override
                    public void onSubscribe(Disposable d) {
                        addSubscribe(d);
                    }

                    // Data comes first, then paging: IntegralSuccess receives the whole bean
                    // before setPageInfo gets its getPages() and getPageNum() values.
                    @Override
                    public void onNext(MyPointsBean myPointsBean) {
                        mView.IntegralSuccess(myPointsBean);
                        mView.setPageInfo(myPointsBean.getPages(), myPointsBean.getPageNum());
                    }
                });


    }
}
