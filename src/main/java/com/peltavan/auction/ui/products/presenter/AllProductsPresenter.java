/*
 * Fetches one page of auction listings for a category and forwards the result to the attached
 * view. getAllAuction builds the request through RetrofitHelper, composes it with
 * RxHelper.transformer, and subscribes an HttpObserver whose callbacks call into mView, the view
 * held by RxPresenter. On success the view gets the list bean and then its page data. On failure
 * it gets the error message and code. On completion it gets loadFinish.
 */
package com.peltavan.auction.ui.products.presenter;

import com.peltavan.auction.bean.ErrorBean;
import com.peltavan.auction.http.HttpObserver;
import com.peltavan.auction.http.RetrofitHelper;
import com.peltavan.auction.http.RxHelper;
import com.peltavan.auction.http.RxPresenter;
import com.peltavan.auction.ui.products.bean.AllAuctionListBean;
import com.peltavan.auction.ui.products.contract.AllAuctionContract;

import io.reactivex.disposables.Disposable;

import javax.inject.Inject;

public class AllProductsPresenter extends RxPresenter<AllAuctionContract.View> implements AllAuctionContract.Presenter {

    @Inject
    public AllProductsPresenter() {

    }

    /**
     * classifyId, pageNum and pageSize go to the API unchanged; nothing here validates them or
     * tracks which page was last asked for.
     */
    @Override
    public void getAllAuction(String classifyId, int pageNum, int pageSize) {
        RetrofitHelper.getHttpApis().allAuctionList(classifyId, pageNum, pageSize)
                .compose(RxHelper.<AllAuctionListBean>transformer())
                .subscribe(new HttpObserver<AllAuctionListBean>() {
                    @Override
                    protected void onError(ErrorBean error) {
                        mView.loadError(error.getMessage(), error.getCode());
                    }

                    @Override
                    protected void onCompleted() {
                        mView.loadFinish();
                    }

                    @Override
                    public void onSubscribe(Disposable d) {
                        // RxJava calls onSubscribe before any item, so the Disposable is handed to
                        // addSubscribe before a result can reach the view.
                        addSubscribe(d);
                    }

                    @Override
                    public void onNext(AllAuctionListBean allAuctionList) {
                        mView.AllAuctionSuccess(allAuctionList);
                        // Total pages come first and the current page second, read from the same
                        // bean after the list has been delivered.
                        mView.setPageInfo(allAuctionList.getPages(),allAuctionList.getPageNum());
                    }
                });
    }
}
