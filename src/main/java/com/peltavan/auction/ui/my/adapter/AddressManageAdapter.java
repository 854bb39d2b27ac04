/*
 * Binds each AddressBean into a list_item_address row: name, phone, and an address string that
 * joins province, city, district and detail with no separator. A row whose address type is "0" is
 * the default address. Its checkbox is locked, and its layout position is kept in defaultPosition
 * for the screen to read or reset. Ticking another row's box shows a loading dialog and asks the
 * presenter to make that address the default. The presenter must first be given through
 * setPresenter. Edit and delete taps go to the adapter's child click listener.
 */
package com.peltavan.auction.ui.my.adapter;

import android.app.Activity;
import android.text.TextUtils;
import android.widget.CompoundButton;

import com.peltavan.auction.R;
import com.peltavan.auction.ui.my.bean.AddressBean;
import com.peltavan.auction.ui.my.presenter.AddressManagePresenter;
import com.peltavan.auction.utils.ViewUtil;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import javax.inject.Inject;

public class AddressManageAdapter extends BaseQuickAdapter<AddressBean, BaseViewHolder> {

    /**
     * Layout position of the row most recently bound as the default address, or -1 until such a
     * row is bound. Each bind of a default row overwrites it, so it reflects binding order rather
     * than a scan of the data.
     */
    private int defaultPosition = -1;
    AddressManagePresenter presenter;

    @Inject
    public AddressManageAdapter() {
        super(R.layout.list_item_address);

    }

    public void setPresenter(AddressManagePresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    protected void convert(BaseViewHolder helper, AddressBean item) {
        helper.setText(R.id.tv_name, item.getUserName())
                .setText(R.id.tv_phone_number, item.getUserPhone())
                .setText(R.id.tv_address, item.getProvinceName() + item.getCityName() + item.getDistrictName() + item.getAddress());
        if (TextUtils.equals(item.getAddressType(), "0")) {
            //  地址类型为 "0" 即默认地址，选中且不可点击
            helper.setChecked(R.id.cb_default_address, true);
            helper.getView(R.id.cb_default_address).setClickable(false);
            helper.getView(R.id.cb_default_address).setEnabled(false);
            defaultPosition = helper.getLayoutPosition();
        } else {
            //  非默认地址，未选中且可点击
            helper.getView(R.id.cb_default_address).setClickable(true);
            helper.getView(R.id.cb_default_address).setEnabled(true);
            helper.setChecked(R.id.cb_default_address, false);
        }
        helper.addOnClickListener(R.id.tv_edit)
                .addOnClickListener(R.id.tv_delete)
                .setOnCheckedChangeListener(R.id.cb_default_address, new CompoundButton.OnCheckedChangeListener() {
                    @Override
                    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                        // The item is looked up by adapter position when the box changes, not
                        // taken from the item bound here, so the lookup follows any shift in the
                        // list after binding.
                        String addressType = getData().get(helper.getAdapterPosition()).getAddressType();
                        if (isChecked && presenter != null && !TextUtils.equals(addressType, "0")) {  //判断按钮是否为“被选中”的状态
                            ViewUtil.showLoading((Activity) mContext, "设置中");
                            // The request is sent only when a non-default row becomes checked. It
                            // carries the address id and the row's adapter position.
                            presenter.setDefaultAddress(getData().get(helper.getAdapterPosition()).getAddressId(), helper.getAdapterPosition());
                        }
                    }
                });
    }

    /**
     * Callers read and reset this value; inside the adapter only convert writes it.
     */
    public int getDefaultPosition() {
        return defaultPosition;
    }

    public void setDefaultPosition(int defaultPosition) {
        this.defaultPosition = defaultPosition;
    }

}
