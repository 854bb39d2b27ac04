/*
 * Pairs the view and presenter for the address list: fetching all addresses, deleting one and
 * marking one as default. Delete and set-default take the list position as well as the address id.
 * Their callbacks also take a position, so the view can update that single row without reloading.
 */
package com.peltavan.auction.ui.my.contract;

import com.peltavan.auction.base.BaseView;
import com.peltavan.auction.ui.my.bean.AddressBean;

import java.util.List;

public interface AddressManageContract {

    interface View extends BaseView {
        void deleteAddressSuccess(int position);

        void deleteAddressFail(String str);

        void setDefaultAddressSuccess(int position);

        void setDefaultAddressFail(String str,int position);

        void setAddressList(List<AddressBean> list);

        void setAddressFail(String str);
    }

    interface Presenter {
        void deleteAddress(String addressId,int position);

        void setDefaultAddress(String addressId,int position);

        void getAddressList();
    }
}
