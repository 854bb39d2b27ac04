/*
 * Binds a list of strings as rows, with at most one row highlighted: it gets the theme-colored
 * background and text, and the others get the unselected background and gray text. The adapter
 * holds the selection itself. setSelectedPosition moves it and asks for a rebind of only the new
 * and previous rows, and convert then rebuilds each row's look from selectedPosition.
 */
package com.peltavan.auction.ui.products.adapter;

import android.support.v4.content.ContextCompat;

import com.peltavan.auction.R;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import javax.inject.Inject;

/**
 * 所有商品Adapter
 */
public class AllProductsDialogAdapter extends BaseQuickAdapter<String, BaseViewHolder> {
    /**
     * Starts at 0, so the first row shows as selected before any call. A negative value highlights
     * no row.
     */
    private int selectedPosition = 0;
    private int oldSelectedPosition = 0;

    @Inject
    public AllProductsDialogAdapter() {
        super(R.layout.list_item_dailog_all_products);
    }

    @Override
    protected void convert(BaseViewHolder helper, String item) {
        helper.setText(R.id.tv_products_style, item);
        // Each bind reads the adapter position, so both branches must set the background and text
        // color, or a recycled row would keep the look of its previous position.
        boolean isSelected = selectedPosition == helper.getAdapterPosition();
        if (isSelected) {
            helper.setBackgroundRes(R.id.tv_products_style, R.drawable.selector_products_select_bg);
            helper.setTextColor(R.id.tv_products_style, ContextCompat.getColor(mContext, R.color.theme_color));
        } else {
            helper.setBackgroundRes(R.id.tv_products_style, R.drawable.selector_products_unselect_bg);
            helper.setTextColor(R.id.tv_products_style, ContextCompat.getColor(mContext, R.color.black_9));
        }
    }

    // 设置选中项
    public void setSelectedPosition(int position) {
        // The old position is kept so that its row can be rebound to drop the highlight.
        oldSelectedPosition = selectedPosition;
        selectedPosition = position;
        // A negative position skips the refresh for that side. For example, moving from 0 to 3
        // rebinds rows 3 and 0.
        if (position >= 0) {
            notifyItemChanged(position);
        }
        if (oldSelectedPosition >= 0) {
            notifyItemChanged(oldSelectedPosition);
        }
    }

    public int getSelectedPosition() {
        return selectedPosition;
    }
}
