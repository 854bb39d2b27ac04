/*
 * Loads one page of records for an auction product and reports them to the bound view, using the
 * API's getAppraiseList call with auctionProdId, pageNum and pageSize. The chain matches the other
 * presenters in this package: RxHelper.transformer, then an HttpObserver that registers its
 * Disposable with addSubscribe. Success gives businessRecordSuccess the list and gives pageInfo
 * the page count and page number. Failure gives the message and code.
 */
package com.peltavan.auction.ui.products.presenter;

import com.peltavan.auction.bean.ErrorBean;
import com.peltavan.auction.http.HttpObserver;
import com.peltavan.auction.http.RetrofitHelper;
import com.peltavan.auction.http.RxHelper;
import com.peltavan.auction.http.RxPresenter;
import com.peltavan.auction.ui.products.bean.BusinessRecordBean;
import com.peltavan.auction.ui.products.contract.BusinessRecordContract;

import io.reactivex.disposables.Disposable;

import javax.inject.Inject;

public class BusinessRecordPresenter extends RxPresenter<BusinessRecordContract.View> implements BusinessRecordContract.Presenter {

    @Inject
    public BusinessRecordPresenter() {

    }

    @Override
    public void getBusinessRecord(String auctionProdId, int pageNum, int pageSize) {
        RetrofitHelper.getHttpApis().getAppraiseList(auctionProdId, pageNum, pageSize).compose(RxHelper.<BusinessRecordBean>transformer()).subscribe(new HttpObserver<BusinessRecordBean>() {
            @Override
            protected void onError(ErrorBean error) {
                mView.businessRecordError(error.getMessage(), error.getCode());
            }

            // Completion sends nothing to the view, so the view hears only from the success or
            // error callbacks.
            @Override
            protected void onCompleted() {
            }

            @Override
            public void onSubscribe(Disposable d) {
                addSubscribe(d);
            }

            @Override
            public void onNext(BusinessRecordBean businessRecordBean) {
                mView.businessRecordSuccess(businessRecordBean.getList());
                // pageInfo receives total pages first and the current page number second, after
                // the list has already been delivered.
                mView.pageInfo(businessRecordBean.getPages(), businessRecordBean.getPageNum());
            }
        });
    }
}
