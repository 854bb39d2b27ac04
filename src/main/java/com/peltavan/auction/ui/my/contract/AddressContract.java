/*
 * Pairs the address edit screen with its presenter. The view passes every form field to
 * editAddress, and the presenter answers through editAddressSuccess or through editAddressFail
 * with a message.
 */
package com.peltavan.auction.ui.my.contract;

import com.peltavan.auction.base.BaseView;

/**
 * Saving one address: an empty addressId creates a new one, addressType "0" makes it the default.
 */
public interface AddressContract {

    interface View extends BaseView {
        void editAddressSuccess();

        void editAddressFail(String message);
    }

    interface Presenter {
        void editAddress(String addressId, String userName, String userPhone, String provinceCode,
                         String cityCode, String districtCode, String address, String provinceName,
                         String cityName, String districtName, String addressType);
    }
}
