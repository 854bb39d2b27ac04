/*
 * Fetches one page of recent trades through RetrofitHelper's API and reports the outcome to the
 * attached LastTradeContract.View. The request is composed with RxHelper's transformer and then
 * handled by an HttpObserver. That observer hands the subscription's Disposable to the RxPresenter
 * base through addSubscribe. A received LatestDealBean first updates the view's paging state and
 * then delivers the data, errors pass both message and code, and completion calls loadFinish.
 */
package com.peltavan.auction.ui.latestDeal.presenter;

import com.peltavan.auction.bean.ErrorBean;
import com.peltavan.auction.http.HttpObserver;
import com.peltavan.auction.http.RetrofitHelper;
import com.peltavan.auction.http.RxHelper;
import com.peltavan.auction.http.RxPresenter;
import com.peltavan.auction.ui.latestDeal.bean.LatestDealBean;
import com.peltavan.auction.ui.latestDeal.contract.LastTradeContract;

import io.reactivex.disposables.Disposable;

import javax.inject.Inject;

/**
 * description：最近交易Presenter
 * <p>
 */

public class LastTradePresenter extends RxPresenter<LastTradeContract.View> implements LastTradeContract.Presenter {

    /**
     * Empty constructor marked for injection, so a factory can build the presenter with no
     * arguments.
     */
    @Inject
    public LastTradePresenter() {
    }

    @Override
    public void getLastTrade(int pageNum, int pageSize) {
        // Requests one page of recent trades. pageNum and pageSize are passed to the API unchanged.
        RetrofitHelper.getHttpApis().getLastTrade(pageNum, pageSize).compose(RxHelper.<LatestDealBean>transformer()).
                subscribe(new HttpObserver<LatestDealBean>() {
                    @Override
                    protected void onError(ErrorBean e) {
                        // Both the message and the error code are passed on, unlike the detail
                        // presenter's error callbacks, which pass only the message.
                        mView.getLastTradeError(e.getMessage(), e.getCode());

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
                    public void onNext(LatestDealBean information) {
                        // Paging info is set before the success callback, so the view already
                        // knows the total page count and current page number when it handles the
                        // new data.
                        mView.setPageInfo(information.getPages(), information.getPageNum());
                        mView.getLastTradeSuccess(information);

                    }
                });
    }
}
