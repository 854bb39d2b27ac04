/*
 * Sends an edited address to the server and reports the outcome. editAddress forwards its eleven
 * arguments, in the same order, to the editAddress API call through toSubscribe. It then calls
 * editAddressSuccess when a response arrives, or editAddressFail with the error message. The
 * response body is never read.
 */
package com.peltavan.auction.ui.my.presenter;

import com.peltavan.auction.bean.ErrorBean;
import com.peltavan.auction.http.HttpObserver;
import com.peltavan.auction.http.RetrofitHelper;
import com.peltavan.auction.http.RxPresenter;
import com.peltavan.auction.ui.my.contract.AddressContract;

import io.reactivex.disposables.Disposable;

import javax.inject.Inject;

public class AddressPresenter extends RxPresenter<AddressContract.View> implements AddressContract.Presenter {
    @Inject
    public AddressPresenter() {

    }

    /**
     * Does no checks of its own; every argument reaches the API call unchanged.
     */
    @Override
    public void editAddress(String addressId, String userName, String userPhone,
                            String provinceCode, String cityCode, String districtCode,
                            String address, String provinceName, String cityName, String districtName, String addressType) {
        toSubscribe(RetrofitHelper.getHttpApis().editAddress(addressId, userName, userPhone,
                provinceCode, cityCode, districtCode, address, provinceName, cityName, districtName, addressType),
                new HttpObserver<Object>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        // Registers the subscription with the presenter as soon as it starts.
                        addSubscribe(d);
                    }

                    @Override
                    public void onNext(Object o) {
                        mView.editAddressSuccess();

                    }

                    @Override
                    protected void onError(ErrorBean error) {
                        mView.editAddressFail(error.getMessage());
                    }

                    @Override
                    protected void onCompleted() {

                    }
                });
    }
}
