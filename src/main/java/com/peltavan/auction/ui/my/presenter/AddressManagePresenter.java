/*
 * Backs an address list with three requests: loading the list, deleting an address and marking one
 * as default. Deletion and default changes go through toSubscribe, ignore the response body and
 * report back with the list position the caller passed in. Loading uses RxHelper.transformer and
 * hands the parsed List<AddressBean> to setAddressList. Every subscription is registered with
 * addSubscribe when it starts, and none of the onCompleted methods does anything.
 */
package com.peltavan.auction.ui.my.presenter;

import com.peltavan.auction.bean.ErrorBean;
import com.peltavan.auction.http.HttpObserver;
import com.peltavan.auction.http.RetrofitHelper;
import com.peltavan.auction.http.RxHelper;
import com.peltavan.auction.http.RxPresenter;
import com.peltavan.auction.ui.my.bean.AddressBean;
import com.peltavan.auction.ui.my.contract.AddressManageContract;

import io.reactivex.disposables.Disposable;

import java.util.List;

import javax.inject.Inject;

public class AddressManagePresenter extends RxPresenter<AddressManageContract.View> implements AddressManageContract.Presenter {
    @Inject
    public AddressManagePresenter() {

    }

    @Override
    public void deleteAddress(String addressId, final int position) {
        toSubscribe(RetrofitHelper.getHttpApis().deleteAddress(addressId), new HttpObserver() {
            @Override
            protected void onError(ErrorBean error) {
                mView.deleteAddressFail(error.getMessage());
            }

            @Override
            protected void onCompleted() {

            }

            @Override
            public void onSubscribe(Disposable d) {
                addSubscribe(d);
            }

            @Override
            public void onNext(Object o) {
                mView.deleteAddressSuccess(position);
            }
        });
    }

    @Override
    public void setDefaultAddress(String addressId, final int position) {
        toSubscribe(RetrofitHelper.getHttpApis().setDefaultAddress(addressId), new HttpObserver() {
            @Override
            protected void onError(ErrorBean error) {
                // Unlike deleteAddressFail, this failure also carries the position, so the view
                // can tell which row's request failed.
                mView.setDefaultAddressFail(error.getMessage(),position);
            }

            @Override
            protected void onCompleted() {

            }

            @Override
            public void onSubscribe(Disposable d) {
                addSubscribe(d);
            }

            @Override
            public void onNext(Object o) {
                mView.setDefaultAddressSuccess(position);
            }
        });
    }

    @Override
    public void getAddressList() {
        RetrofitHelper.getHttpApis().getAddressList()
                .compose(RxHelper.<List<AddressBean>>transformer())
                .subscribe(new HttpObserver<List<AddressBean>>() {
                    @Override
                    protected void onError(ErrorBean error) {
                        mView.setAddressFail(error.getMessage());
                    }

                    @Override
                    protected void onCompleted() {

                    }

                    @Override
                    public void onSubscribe(Disposable d) {
                        addSubscribe(d);
                    }

                    @Override
                    public void onNext(List<AddressBean> addressBeen) {
                        // The list is passed on as received, whether it is empty or not.
                        mView.setAddressList(addressBeen);
                    }
                });
    }
}
