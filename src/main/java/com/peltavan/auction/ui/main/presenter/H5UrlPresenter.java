/*
 * Fetches the H5 URL bean from the HTTP API and hands the outcome to the attached view. The Rx
 * chain is passed to addSubscribe, so RxPresenter holds the subscription. RxHelper's transformer
 * is applied before subscribing. On success the bean is forwarded as it arrives. On failure,
 * ErrorConsumer turns the error into an ErrorBean, and only its message reaches getH5UrlFail.
 */
package com.peltavan.auction.ui.main.presenter;

import com.peltavan.auction.bean.ErrorBean;
import com.peltavan.auction.bean.H5UrlBean;
import com.peltavan.auction.http.ErrorConsumer;
import com.peltavan.auction.http.RetrofitHelper;
import com.peltavan.auction.http.RxHelper;
import com.peltavan.auction.http.RxPresenter;
import com.peltavan.auction.ui.main.contract.H5UrlContract;

import io.reactivex.functions.Consumer;

import javax.inject.Inject;

public class H5UrlPresenter extends RxPresenter<H5UrlContract.View> implements H5UrlContract.Presenter {

    /**
     * The empty injectable constructor lets Dagger build the presenter, as H5UrlPresenter_Factory
     * does.
     */
    @Inject
    public H5UrlPresenter() {
    }

    @Override
    public void getH5Url() {
        addSubscribe(RetrofitHelper.getHttpApis()
                .getH5Url()
                .compose(RxHelper.<H5UrlBean>transformer())
                .subscribe(new Consumer<H5UrlBean>() {
                    @Override
                    public void accept(H5UrlBean h5UrlBean) throws Exception {
                        mView.getH5UrlSuccess(h5UrlBean);
                    }
                }, new ErrorConsumer() {
                    @Override
                    protected void onError(ErrorBean bean) {
                        mView.getH5UrlFail(bean.getMessage());
                    }
                }));

    }
}
