/*
 * Lists recharge methods, each row showing a name, an icon that Glide loads as the icon view's
 * background, and a select marker. The marker follows selectedPosition, with one exception: after
 * setIsFirst(1) and before any row is selected, row 0 shows as selected, giving a default choice.
 * setSelectedPosition stores the new position and rebinds both the new row and the previously
 * selected one, skipping -1.
 */
package com.peltavan.auction.ui.my.adapter;

import android.support.annotation.Nullable;
import android.view.View;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.drawable.GlideDrawable;
import com.bumptech.glide.request.animation.GlideAnimation;
import com.bumptech.glide.request.target.ViewTarget;
import com.peltavan.auction.R;
import com.peltavan.auction.ui.my.bean.RechargeBean;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

public class RechargeStyleAdapter extends BaseQuickAdapter<RechargeBean.RechargeStyleListBean,BaseViewHolder> {

    private int selectedPosition = -1;
    private int oldSelectedPosition = -1;
    /**
     * A value of 1 turns on the row-0 default; the field is 0 until setIsFirst is called. The
     * setter triggers no rebind, so a new value reaches only rows bound afterwards.
     */
    private int isFirst;

    public RechargeStyleAdapter(@Nullable List<RechargeBean.RechargeStyleListBean> data) {
        super(R.layout.item_list_recharge_style,data);
    }

    @Override
    protected void convert(final BaseViewHolder helper, RechargeBean.RechargeStyleListBean item) {
        final int position = helper.getLayoutPosition();
        boolean isSelected;
        if (selectedPosition == position) {
            isSelected = true;
        } else {
            isSelected = false;
        }
        helper.setText(R.id.tv_recharge_style,item.getRecharge_style());
        // The loaded image becomes the background of iv_recharge_style, not its source image.
        // The target is tied to the view, so a new bind of a recycled row cancels the earlier load.
        Glide.with(mContext).load(item.getRecharge_img()).into(new ViewTarget<View, GlideDrawable>(helper.getView(R.id.iv_recharge_style)) {
            @Override
            public void onResourceReady(GlideDrawable resource, GlideAnimation<? super GlideDrawable> glideAnimation) {
                helper.getView(R.id.iv_recharge_style).setBackground(resource);
            }
        });
        if (isFirst == 1 && position == 0){
            helper.getView(R.id.iv_select).setBackgroundResource(R.mipmap.recharge_select);
        }else {
            helper.getView(R.id.iv_select).setBackgroundResource(R.mipmap.recharge_unselect);
        }
        // This runs last, so once a row is picked the selected position alone decides the marker.
        if (isSelected) {
            helper.getView(R.id.iv_select).setBackgroundResource(R.mipmap.recharge_select);
        } else if (isFirst != 1 || position != 0 || selectedPosition >= 0) {
            helper.getView(R.id.iv_select).setBackgroundResource(R.mipmap.recharge_unselect);
        }

    }

    public void setIsFirst(int isFirst) {
        this.isFirst = isFirst;
    }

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
