/*
 * Exposes the product detail screen's network calls and routes each result to the attached view.
 * Every method builds a request through RetrofitHelper.getHttpApis() and subscribes with an
 * anonymous observer that turns success, failure and completion into calls on mView, the view held
 * by RxPresenter. Each observer passes its Disposable to addSubscribe, so every in-flight request
 * is registered with the presenter. The static-detail request uses a plain RxJava Observer, so it
 * sees raw Throwables. The other requests use HttpObserver, which hands failures over as an
 * ErrorBean with a message and code.
 */
package com.peltavan.auction.ui.products.presenter;

import com.peltavan.auction.bean.ErrorBean;
import com.peltavan.auction.http.HttpObserver;
import com.peltavan.auction.http.RetrofitHelper;
import com.peltavan.auction.http.RxHelper;
import com.peltavan.auction.http.RxPresenter;
import com.peltavan.auction.ui.home.bean.AuctionDetailStaticBean;
import com.peltavan.auction.ui.my.bean.MyPageBean;
import com.peltavan.auction.ui.products.bean.ProductDetailBean;
import com.peltavan.auction.ui.products.contract.ProductDetailContract;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

import javax.inject.Inject;

public class ProductDetailPresenter extends RxPresenter< ProductDetailContract.View > implements ProductDetailContract.Presenter {

    @Inject
    public ProductDetailPresenter() {
    }

    /**
     * Fetches the changing part of the detail page for one auction and product. Exactly one of
     * getDetailDynamicSuccess or getDetailDynamicFail is expected per request, and
     * getDetailDynamicFinish follows only on normal completion.
     */
    @Override
    public void getDetailDynamic(String auctionId, String auctionProdId) {
        RetrofitHelper.getHttpApis().getDetailDynamic(auctionId, auctionProdId)
                .compose(RxHelper.transformer())
                .subscribe(new HttpObserver<ProductDetailBean>() {
                    @Override
                    protected void onError(ErrorBean error) {
                        mView.getDetailDynamicFail(error.getMessage());
                    }

                    @Override
                    protected void onCompleted() {
                        mView.getDetailDynamicFinish();
                    }

                    @Override
                    public void onSubscribe(Disposable d) {
                        addSubscribe(d);
                    }

                    @Override
                    public void onNext(ProductDetailBean s) {
                        mView.getDetailDynamicSuccess(s);
                    }
                });
    }

    @Override
    public void getStaticAuctionDetail(String auctionId, String auctionProdId) {
        // Unlike the other requests here, this one uses a plain Observer rather than HttpObserver,
        // so failures arrive as a Throwable rather than an ErrorBean.
        RetrofitHelper.getHttpApis().getStaticAutionDetail(auctionId, auctionProdId)
                .compose(RxHelper.transformer())
                .subscribe(new Observer<AuctionDetailStaticBean>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        addSubscribe(d);
                    }

                    @Override
                    public void onNext(AuctionDetailStaticBean bean) {
                        mView.getStaticAuctionSuccess(bean);
                    }

                    @Override
                    public void onError(Throwable e) {
                        // Throwable.getMessage() may be null, so the view must accept a null
                        // message here.
                        mView.getStaticAuctionFail(e.getMessage());
                    }

                    // Left empty, so the view gets no finish callback for the static detail and
                    // must treat success or failure as the end of loading.
                    @Override
                    public void onComplete() {

                    }
                });
    }

    /**
     * 出价
     *
     * @param bidCount
     * @param auctionId
     * @param auctionProdId
     */
    @Override
    public void toBid(int bidCount, String auctionId, String auctionProdId) {
        // The request is handed to toSubscribe together with the observer rather than being
        // composed with RxHelper.transformer() inline. The error code is passed on so the view can
        // react to specific bid rejections.
        toSubscribe(RetrofitHelper.getHttpApis().bid(bidCount, auctionId, auctionProdId), new HttpObserver() {
            @Override
            protected void onError(ErrorBean error) {
                mView.bidFail(error.getMessage(), error.getCode());
            }

            @Override
            protected void onCompleted() {
                mView.bidFinish();
            }

            @Override
            public void onSubscribe(Disposable d) {
                addSubscribe(d);
            }

            @Override
            public void onNext(Object s) {
                // The response body is ignored; any emitted item counts as a successful bid.
                mView.bidSuccess();
            }
        });
    }

    /**
     * 获取用户信息
     */
    @Override
    public void getUserInfo() {
        // Only success and failure reach the view; completion is ignored, so there is no finish
        // callback for this request.
        RetrofitHelper.getHttpApis().getMyPage().compose(RxHelper.transformer()).subscribe(new HttpObserver<MyPageBean>() {
            @Override
            protected void onError(ErrorBean bean) {
                mView.loadError(bean.getMessage());
            }

            @Override
            protected void onCompleted() {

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

    @Override
    public void getAllDetailPrice(String auctionId, String auctionProdId) {
        // Shares the bid flow's completion callback, so the view sees bidFinish after this request
        // as well as after toBid.
        toSubscribe(RetrofitHelper.getHttpApis().getStaticAllPrice(auctionId, auctionProdId), new HttpObserver() {
            @Override
            protected void onError(ErrorBean error) {
                mView.offerError(error.getMessage(), error.getCode());
            }

            @Override
            protected void onCompleted() {
                mView.bidFinish();
            }

            @Override
            public void onSubscribe(Disposable d) {
                addSubscribe(d);
            }

            @Override
            public void onNext(Object s) {
                // As with toBid, the payload is discarded and only the fact of an emission is
                // reported.
                mView.offerSuccess();
            }
        });
    }
}
