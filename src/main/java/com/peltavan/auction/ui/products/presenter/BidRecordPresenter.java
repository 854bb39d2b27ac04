/*
 * Loads one page of bid records for an auction and reports it to the bound view. getBidRecord
 * sends auctionId, pageNum and pageSize through RetrofitHelper's API, applies
 * RxHelper.transformer, and subscribes an HttpObserver that registers its Disposable with
 * addSubscribe. A result sends its list to bidRecordSuccess, then its page count and page number
 * to pageInfo. An error passes only the message, without the code. Completion calls loadFinish.
 */
package com.peltavan.auction.ui.products.presenter;

import com.peltavan.auction.bean.ErrorBean;
import com.peltavan.auction.http.HttpObserver;
import com.peltavan.auction.http.RetrofitHelper;
import com.peltavan.auction.http.RxHelper;
import com.peltavan.auction.http.RxPresenter;
import com.peltavan.auction.ui.products.bean.BidRecordBean;
import com.peltavan.auction.ui.products.contract.BidRecordContract;

import io.reactivex.disposables.Disposable;

import javax.inject.Inject;

public class BidRecordPresenter extends RxPresenter<BidRecordContract.View> implements BidRecordContract.Presenter {

    @Inject
    public BidRecordPresenter() {

    }

    @Override
    public void getBidRecord(String auctionId, int pageNum, int pageSize) {
        RetrofitHelper.getHttpApis().bidRecord(auctionId, pageNum, pageSize).compose(RxHelper.<BidRecordBean>transformer()).subscribe(new HttpObserver<BidRecordBean>() {
            @Override
            protected void onError(ErrorBean error) {
                mView.bidRecordError(error.getMessage());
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
            public void onNext(BidRecordBean bidRecordBean) {
                // Only the list goes to the view here, not the whole bean; the paging fields
                // follow in a separate call.
                mView.bidRecordSuccess(bidRecordBean.getList());
                mView.pageInfo(bidRecordBean.getPages(), bidRecordBean.getPageNum());
            }
        });
    }
}
