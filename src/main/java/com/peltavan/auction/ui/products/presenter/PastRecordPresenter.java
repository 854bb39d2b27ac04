/*
 * Loads one page of past records for an auction product and reports them to the bound view.
 * getPastRecord sends auctionProdId, pageNum and pageSize through RetrofitHelper, composes with
 * RxHelper.transformer, and subscribes an HttpObserver that registers its Disposable with
 * addSubscribe. Success updates the paging data and then the list. Errors pass the message and
 * code. Completion calls loadFinish.
 */
package com.peltavan.auction.ui.products.presenter;

import com.peltavan.auction.bean.ErrorBean;
import com.peltavan.auction.http.HttpObserver;
import com.peltavan.auction.http.RetrofitHelper;
import com.peltavan.auction.http.RxHelper;
import com.peltavan.auction.http.RxPresenter;
import com.peltavan.auction.ui.products.bean.PastRecordBean;
import com.peltavan.auction.ui.products.contract.PastRecordContract;

import io.reactivex.disposables.Disposable;

import javax.inject.Inject;

public class PastRecordPresenter extends RxPresenter<PastRecordContract.View> implements PastRecordContract.Presenter {

    @Inject
    public PastRecordPresenter() {

    }

    @Override
    public void getPastRecord(String auctionProdId, int pageNum, int pageSize) {
        RetrofitHelper.getHttpApis().getPastRecord(auctionProdId, pageNum, pageSize).compose(RxHelper.<PastRecordBean>transformer()).subscribe(new HttpObserver<PastRecordBean>() {
            @Override
            protected void onError(ErrorBean error) {
                mView.pastRecordError(error.getMessage(), error.getCode());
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
            public void onNext(PastRecordBean pastRecordBean) {
                // Page count and page number reach the view before the list, the reverse of the
                // other paged presenters in this package, so paging state is already set when
                // pastRecordSuccess runs.
                mView.pageInfo(pastRecordBean.getPages(), pastRecordBean.getPageNum());
                mView.pastRecordSuccess(pastRecordBean.getList());
            }
        });
    }
}
