/*
 * Loads one page of the user's collected items and passes the bean and its paging numbers to the
 * view. page and pageSize are ints here and go to getMyCollect. The request is composed with
 * RxHelper.transformer() and observed by an HttpObserver that registers its Disposable with
 * addSubscribe.
 */
package com.peltavan.auction.ui.my.presenter;

import com.peltavan.auction.bean.ErrorBean;
import com.peltavan.auction.http.HttpObserver;
import com.peltavan.auction.http.RetrofitHelper;
import com.peltavan.auction.http.RxHelper;
import com.peltavan.auction.http.RxPresenter;
import com.peltavan.auction.ui.my.bean.MyCollectBean;
import com.peltavan.auction.ui.my.contract.MyCollectContract;

import io.reactivex.disposables.Disposable;

import javax.inject.Inject;

public class MyCollectPresenter extends RxPresenter<MyCollectContract.View> implements MyCollectContract.Presenter {

    @Inject
    public MyCollectPresenter() {

    }

    @Override
    public void getMyCollect(int page, int pageSize) {

        RetrofitHelper.getHttpApis()
                .getMyCollect(page, pageSize)
                .compose(RxHelper.transformer())
                .subscribe(new HttpObserver<MyCollectBean>() {
                    @Override
                    protected void onError(ErrorBean error) {
                        // Errors carry the message and the code to loadError; completion calls
                        // loadFinish.
                        mView.loadError(error.getMessage(), error.getCode());
                    }

                    @Override
                    protected void onCompleted() {
                        mView.loadFinish();
                    }

                    @Override
                    public void onSubscribe(Disposable d) {
                        addSubscribe(d);
                    }

                    // setPageInfo runs after MyCollectSuccess, so the view already holds the new
                    // page when the paging numbers arrive. For example, pages 4 and pageNum 4 give
                    // setPageInfo(4, 4).
                    @Override
                    public void onNext(MyCollectBean myCollectBean) {
                        mView.MyCollectSuccess(myCollectBean);
                        mView.setPageInfo(myCollectBean.getPages(), myCollectBean.getPageNum());
                    }
                });
    }
}
