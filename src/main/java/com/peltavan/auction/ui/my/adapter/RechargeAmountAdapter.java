/*
 * Drives a recharge amount picker with two row types: type 0 rows show a preset amount with an
 * optional bonus, and type 1 rows hold an edit field for a custom amount. The selected row is
 * tracked by layout position. setSelectedPosition moves the selection and rebinds the old and new
 * rows, and convert marks the matching row as activated for its layout to style. Text typed in the
 * custom field is written straight into that item's recharge money, so callers read the custom
 * amount from getData(), not from the view.
 */
package com.peltavan.auction.ui.my.adapter;

import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.widget.EditText;
import android.widget.RelativeLayout;

import com.peltavan.auction.R;
import com.peltavan.auction.ui.my.bean.RechargeInfoBean;
import com.peltavan.auction.utils.DensityUtil;
import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

public class RechargeAmountAdapter extends BaseMultiItemQuickAdapter<RechargeInfoBean.ListBean, BaseViewHolder> {

    /**
     * Layout position of the selected row, or -1 for none. oldSelectedPosition holds the previous
     * value so setSelectedPosition can rebind that row too.
     */
    private int selectedPosition = -1;
    private int oldSelectedPosition = -1;

    public RechargeAmountAdapter() {
        // The adapter starts with no data. Each item's getItemType() then picks one of the two
        // layouts registered below.
        super(null);
        addItemType(0, R.layout.item_list_recharge_amount);
        addItemType(1, R.layout.item_recharge_edit);
    }

    @Override
    protected void convert(BaseViewHolder helper, RechargeInfoBean.ListBean item) {
        final int position = helper.getLayoutPosition();
        boolean isSelected;
        if (selectedPosition == position) {
            isSelected = true;
        } else {
            isSelected = false;
        }
        if (item.getItemType() == 0) {
            // A row with no bonus hides the bonus label and moves the amount lower, with a top
            // margin of 25dp instead of 15dp, converted to pixels for this screen.
            helper.setVisible(R.id.layout_give_money, item.getPresentCoin() != 0);
            RelativeLayout.LayoutParams params = (RelativeLayout.LayoutParams) helper.getView(R.id.tv_money).getLayoutParams();
            params.topMargin = item.getPresentCoin() != 0 ? DensityUtil.dip2px(mContext, 15) : DensityUtil.dip2px(mContext, 25);
            helper.getView(R.id.tv_money).setLayoutParams(params);
            helper.setText(R.id.tv_money, item.getRechargeMoney() + "元")
                    .setText(R.id.tv_give_money, item.getPresentCoin() + "赠币");
            if (isSelected) {
                helper.getView(R.id.tv_money).setActivated(true);
            } else {
                helper.getView(R.id.tv_money).setActivated(false);
            }
        } else {
            EditText editText = helper.getView(R.id.edt_custom);
            // addTextChangedListener adds rather than replaces, so the watcher of the field's
            // earlier bind, kept in its tag, is taken off first.
            if (editText.getTag() instanceof TextWatcher) {
                editText.removeTextChangedListener((TextWatcher) editText.getTag());
            }
            TextWatcher watcher = new TextWatcher() {
                @Override
                public void beforeTextChanged(CharSequence s, int start, int count, int after) {

                }

                @Override
                public void onTextChanged(CharSequence s, int start, int before, int count) {
                    if (!TextUtils.isEmpty(s)) {
                        // The position was captured when the row was bound, so each keystroke
                        // writes to the item that held that position at bind time.
                        getData().get(position).setRechargeMoney(s.toString());
                    } else {
                        // An empty field is stored as "0", not as an empty string.
                        getData().get(position).setRechargeMoney("0");
                    }
                }

                @Override
                public void afterTextChanged(Editable s) {

                }
            };
            editText.addTextChangedListener(watcher);
            editText.setTag(watcher);
        }
        if (isSelected) {
            helper.itemView.setActivated(true);
        } else {
            helper.itemView.setActivated(false);
        }

    }

    /**
     * For example, with row 1 selected, setSelectedPosition(3) rebinds rows 3 and 1. Passing -1
     * clears the choice and rebinds only the old row.
     */
    public void setSelectedPosition(int selectedPosition) {
        oldSelectedPosition = this.selectedPosition;
        this.selectedPosition = selectedPosition;
        if (this.selectedPosition >= 0)
            notifyItemChanged(this.selectedPosition);
        if (oldSelectedPosition >= 0)
            notifyItemChanged(oldSelectedPosition);
    }

    public int getSelectedPosition() {
        return selectedPosition;
    }

}
