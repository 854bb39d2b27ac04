/*
 * Requests the account record for an id and reports the outcome to the view. The response passes
 * through RxHelper.transformer. onNext hands the bean to AccountRecordSuccess, and onError passes
 * only the error message to AccountRecordFail. The subscription is registered with addSubscribe as
 * soon as it starts.
 */
package com.peltavan.auction.ui.my.presenter;

import com.peltavan.auction.bean.ErrorBean;
import com.peltavan.auction.http.HttpObserver;
import com.peltavan.auction.http.RetrofitHelper;
import com.peltavan.auction.http.RxHelper;
import com.peltavan.auction.http.RxPresenter;
import com.peltavan.auction.ui.my.bean.AccountRecordBean;
import com.peltavan.auction.ui.my.contract.AccountRecordContract;

import io.reactivex.disposables.Disposable;

import javax.inject.Inject;

public class AccountRecordPresenter extends RxPresenter<AccountRecordContract.View> implements AccountRecordContract.Presenter {

    @Inject
    public AccountRecordPresenter() {
    }

    @Override
    public void getAccountRecord(String id) {
        RetrofitHelper.getHttpApis().accountRecord(id)
                .compose(RxHelper.<AccountRecordBean>transformer())
                .subscribe(new HttpObserver<AccountRecordBean>() {
                    @Override
                    protected void onError(ErrorBean error) {
                        mView.AccountRecordFail(error.getMessage());
                    }

                    // Left empty, so the view gets no separate finish signal; success and failure
                    // each reach only their own view method.
                    @Override
                    protected void onCompleted() {


                    }

                    @Override
                    public void onSubscribe(Disposable d) {
                        addSubscribe(d);
                    }

                    @Override
                    public void onNext(AccountRecordBean bean) {
                        mView.AccountRecordSuccess(bean);
                    }
                });
    }
}
