/*
 * Binds business record items into rows with an avatar, the buyer's nickname, a date, content text
 * and a horizontal strip of images. Each bind builds a new BusinessRecordImgAdapter for the nested
 * RecyclerView and fills it with the item's image list. Tapping an image opens ShowPictureActivity
 * with that whole list and the tapped index.
 */
package com.peltavan.auction.ui.products.adapter;

import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.drawable.GlideDrawable;
import com.bumptech.glide.request.animation.GlideAnimation;
import com.bumptech.glide.request.target.GlideDrawableImageViewTarget;
import com.peltavan.auction.R;
import com.peltavan.auction.ui.main.activity.ShowPictureActivity;
import com.peltavan.auction.ui.products.bean.BusinessRecordBean;
import com.peltavan.auction.widgets.RoundedImageView;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.ArrayList;

/**
 *  商务记录列表Adapter
 */
public class BusinessRecordAdapter extends BaseQuickAdapter<BusinessRecordBean.ListBean, BaseViewHolder> {
    public BusinessRecordAdapter() {
        super(R.layout.list_item_business_record);
    }
    
    @Override
    protected void convert(final BaseViewHolder helper, BusinessRecordBean.ListBean item) {
        // 头像
        Glide.with(mContext).load(item.getHeadImg())
                .placeholder(R.mipmap.ic_default_head)
                .error(R.mipmap.ic_default_head)
                // A target on the avatar view: its placeholder and error show there, and a new
                // bind of a recycled row cancels the earlier request.
                .into(new GlideDrawableImageViewTarget((RoundedImageView) helper.getView(R.id.iv_head_portrait)) {
                    // Overriding this replaces the target's default handling of the loaded
                    // drawable, so only setImageDrawable is applied to the avatar.
                    @Override
                    public void onResourceReady(GlideDrawable resource, GlideAnimation<? super GlideDrawable> glideAnimation) {
                        RoundedImageView img = helper.getView(R.id.iv_head_portrait);
                        img.setImageDrawable(resource);
                    }
                });
        helper.setText(R.id.tv_name, item.getBuyNickName())
                .setText(R.id.tv_date, item.getUpdateTimeStr())
                .setText(R.id.tv_content, item.getContent());
        // 图片
        RecyclerView rvImg = helper.getView(R.id.rv_img);
        // A new layout manager and image adapter are made on every bind, including rebinds of
        // recycled rows, so no images carry over from the previous item.
        rvImg.setLayoutManager(new LinearLayoutManager(mContext, LinearLayoutManager.HORIZONTAL, false));
        BusinessRecordImgAdapter adapter = new BusinessRecordImgAdapter();
        adapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Here adapter is the listener's parameter, the nested image adapter, so getData
                // is this item's image list, cast to ArrayList for the activity.
                ShowPictureActivity.startAction(mContext, view, (ArrayList) adapter.getData(), position);
            }
        });
        // The data is set before the adapter is attached to the RecyclerView.
        adapter.setNewData(item.getImgs());
        rvImg.setAdapter(adapter);
    }
}
