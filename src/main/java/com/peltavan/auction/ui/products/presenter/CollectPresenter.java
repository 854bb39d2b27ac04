/*
 * Sends a collect request for an auction product and tells the view which list row it was for.
 * getCollect passes type, auctionProdId and auctionId to the API and captures position, which is
 * final so the anonymous HttpObserver can read it. The success and error callbacks both pass
 * position back so the view can update that row. The response body itself is never read.
 */
package com.peltavan.auction.ui.products.presenter;

import com.peltavan.auction.bean.CommonResponse;
import com.peltavan.auction.bean.ErrorBean;
import com.peltavan.auction.http.HttpObserver;
import com.peltavan.auction.http.RetrofitHelper;
import com.peltavan.auction.http.RxHelper;
import com.peltavan.auction.http.RxPresenter;
import com.peltavan.auction.ui.products.contract.CollectContract;

import io.reactivex.disposables.Disposable;

import javax.inject.Inject;

public class CollectPresenter extends RxPresenter<CollectContract.View> implements CollectContract.Presenter{

    @Inject
    public CollectPresenter() {

    }

    @Override
    public void getCollect(String type, String auctionProdId, String auctionId, final int position) {
        RetrofitHelper.getHttpApis().collect(type, auctionProdId, auctionId).
                compose(RxHelper.<CommonResponse>transformer()).subscribe(new HttpObserver<CommonResponse>() {
            @Override
            protected void onError(ErrorBean error) {
                mView.loadCollectError(error.getMessage(), position);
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
            public void onNext(CommonResponse responses) {
                mView.collectSuccess(position);
            }
        });
    }
}
