/*
 * Fetches the user's auction and order lists and cancels or signs an order. Each call makes a
 * fresh request from RetrofitHelper.getHttpApis(), applies RxHelper.transformer() and subscribes
 * an anonymous HttpObserver, whose results go back to the attached view. In each observer,
 * onSubscribe passes the Disposable to addSubscribe from RxPresenter, and onCompleted calls
 * mView.loadFinish(). The two list methods deliver an AuctionBean followed by its paging numbers.
 * The two order actions only report success or an error message.
 */
package com.peltavan.auction.ui.my.presenter;

import com.peltavan.auction.bean.CommonResponse;
import com.peltavan.auction.bean.ErrorBean;
import com.peltavan.auction.http.HttpObserver;
import com.peltavan.auction.http.RetrofitHelper;
import com.peltavan.auction.http.RxHelper;
import com.peltavan.auction.http.RxPresenter;
import com.peltavan.auction.ui.my.bean.AuctionBean;
import com.peltavan.auction.ui.my.contract.AuctionContract;

import io.reactivex.disposables.Disposable;

import javax.inject.Inject;

public class AuctionPresenter extends RxPresenter<AuctionContract.View> implements AuctionContract.Presenter {


    @Inject
    public AuctionPresenter() {
    }


    /**
     * Requests one page of the user's auctions filtered by orderState. page and pageSize are sent
     * as strings exactly as the caller gives them.
     */
    @Override
    public void getAuction(String page, String pageSize, int orderState) {
        RetrofitHelper.getHttpApis()
                .getMyAuction(page, pageSize, orderState)
                .compose(RxHelper.transformer())
                .subscribe(new HttpObserver<AuctionBean>() {
                    @Override
                    protected void onError(ErrorBean error) {

                        // Both the message and the code reach the view, so it can react to
                        // specific error codes. getOrder uses this same error callback.
                        mView.loadAuctionError(error.getMessage(), error.getCode());
                    }

                    @Override
                    protected void onCompleted() {
                        mView.loadFinish();
                    }

                    @Override
                    public void onSubscribe(Disposable d) {
                        addSubscribe(d);
                    }

                    // The view gets the page data through AuctionSuccess before setPageInfo
                    // reports the bean's getPages() and getPageNum(). For example, a bean with
                    // pages 5 and pageNum 2 ends in setPageInfo(5, 2).
                    @Override
                    public void onNext(AuctionBean beans) {
                        mView.AuctionSuccess(beans);
                        mView.setPageInfo(beans.getPages(),beans.getPageNum());
                    }
                });
    }

    /**
     * Cancels the order with the given id. The response body is ignored and success is signalled
     * with no arguments. Failures pass only the message, not the code, to cancelOrderFormError.
     */
    @Override
    public void getCancelOrderForm(String id) {
        RetrofitHelper.getHttpApis()
                .getCancelOrderForm(id)
                .compose(RxHelper.transformer())
                .subscribe(new HttpObserver<CommonResponse>() {
                    @Override
                    protected void onError(ErrorBean error) {
                        mView.cancelOrderFormError(error.getMessage());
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
                    public void onNext(CommonResponse bean) {
                        mView.CancelOrderFormSuccess();
                    }
                });

    }

    /**
     * Signs for the order with the given id. The success callback gets the same id back, so the
     * view can tell which order to update when several requests are outstanding.
     */
    @Override
    public void getSignOrder(String id) {
        RetrofitHelper.getHttpApis()
                .getSignOrder(id)
                .compose(RxHelper.transformer())
                .subscribe(new HttpObserver<CommonResponse>() {
                    @Override
                    protected void onError(ErrorBean error) {
                        mView.signOrderError(error.getMessage());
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
                    public void onNext(CommonResponse bean) {
                        mView.SignOrderSuccess(id);
                    }
                });



    }

    /**
     * Same flow and callbacks as getAuction, but against the getMyOrder endpoint. The view cannot
     * tell from the callbacks alone which of the two lists produced a result.
     */
    @Override
    public void getOrder(String page, String pageSize, int orderState) {
        RetrofitHelper.getHttpApis()
                .getMyOrder(page, pageSize, orderState)
                .compose(RxHelper.transformer())
                .subscribe(new HttpObserver<AuctionBean>() {
                    @Override
                    protected void onError(ErrorBean error) {

                        mView.loadAuctionError(error.getMessage(), error.getCode());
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
                    public void onNext(AuctionBean beans) {
                        mView.AuctionSuccess(beans);
                        mView.setPageInfo(beans.getPages(),beans.getPageNum());
                    }
                });


    }
}
