/*
 * Loads one page of appraisals for the given page number and size, both sent as strings. On
 * success the view first receives the bean through AppraisesSuccess, then the server's pages and
 * pageNum through setPageInfo, so rows are in place before the load-more state is set. onCompleted
 * calls loadFinish, and errors pass the message and code to loadError.
 */
package com.peltavan.auction.ui.my.presenter;

import com.peltavan.auction.bean.ErrorBean;
import com.peltavan.auction.http.HttpObserver;
import com.peltavan.auction.http.RetrofitHelper;
import com.peltavan.auction.http.RxHelper;
import com.peltavan.auction.http.RxPresenter;
import com.peltavan.auction.ui.my.bean.AppraisesBean;
import com.peltavan.auction.ui.my.contract.AppraisesContract;

import io.reactivex.disposables.Disposable;

import javax.inject.Inject;

public class AppraisesPresenter extends RxPresenter<AppraisesContract.View> implements AppraisesContract.Presenter {
    @Inject
    public AppraisesPresenter() {
    }

    @Override
    public void getAppraises(String pageNum, String pageSize) {
        RetrofitHelper.getHttpApis().getAppraises(pageNum, pageSize)
                .compose(RxHelper.<AppraisesBean>transformer())
                .subscribe(new HttpObserver<AppraisesBean>() {
                    @Override
                    protected void onError(ErrorBean error) {
                        // The code goes along with the message so the view can pick a state by
                        // code.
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

                    @Override
                    public void onNext(AppraisesBean bean) {
                        mView.AppraisesSuccess(bean);
                        mView.setPageInfo(bean.getPages(), bean.getPageNum());
                    }
                });
    }
}
