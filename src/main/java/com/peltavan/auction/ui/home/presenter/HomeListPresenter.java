/*
 * Requests one page of home auction listings over the network and hands the outcome to the
 * attached view. getHomeList builds the request from the auction type, page index and page size,
 * and applies the shared RxHelper transformer. It then subscribes an HttpObserver whose callbacks
 * each call one view method, and registers the subscription with RxPresenter through addSubscribe.
 * A response with no body or no list is reported as a failure with code -1, not as an empty
 * success.
 */
package com.peltavan.auction.ui.home.presenter;

import com.peltavan.auction.bean.ErrorBean;
import com.peltavan.auction.bean.HomeListBean;
import com.peltavan.auction.http.HttpObserver;
import com.peltavan.auction.http.RetrofitHelper;
import com.peltavan.auction.http.RxHelper;
import com.peltavan.auction.http.RxPresenter;
import com.peltavan.auction.ui.home.contract.HomeListContract;

import io.reactivex.disposables.Disposable;

import javax.inject.Inject;

public class HomeListPresenter extends RxPresenter<HomeListContract.View> implements HomeListContract.Presenter {
    @Inject
    public HomeListPresenter() {
    }

    //首页列表
    @Override
    public void getHomeList(int auctionType, int currentIndex, int pageSize) {
        RetrofitHelper.getHttpApis()
                .homeList(auctionType, currentIndex, pageSize)
                .compose(RxHelper.transformer())
                .subscribe(new HttpObserver<HomeListBean>() {
                    @Override
                    protected void onError(ErrorBean result) {
                        // Passes the ErrorBean's code and message through unchanged, so the view
                        // can tell them apart from the local -1 case raised in onNext.
                        mView.getHomeListFail(result.getCode(), result.getMessage());
                    }

                    @Override
                    protected void onCompleted() {
                        mView.getHomeListComplete();
                    }

                    @Override
                    public void onSubscribe(Disposable d) {
                        // Hands the handle to RxPresenter's addSubscribe, so this request is held
                        // alongside the presenter's other subscriptions.
                        addSubscribe(d);
                    }

                    @Override
                    public void onNext(HomeListBean homeListBean) {
                        // 判断是否有数据
                        if (null == homeListBean || null == homeListBean.getList())
                            mView.getHomeListFail(-1, "暂无拍品信息");
                        else {
                            // The items go to the view first, then getPages() and getPageNum() for
                            // paging, so the view has the list before it updates its page state.
                            mView.getHomeListSuccess(homeListBean.getList());
                            mView.getPageInfo(homeListBean.getPages(), homeListBean.getPageNum());
                        }
                    }
                });
    }
}
