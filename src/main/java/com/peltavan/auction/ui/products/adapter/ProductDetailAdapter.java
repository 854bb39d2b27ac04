/*
 * Binds image URLs into rows and scales each image view's height so that the image fills the
 * screen width at its own aspect ratio. Each bind first loads the bitmap only to learn its size,
 * then sets the view's height, then loads the same URL into the view through Glide.
 */
package com.peltavan.auction.ui.products.adapter;

import android.graphics.Bitmap;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.animation.GlideAnimation;
import com.bumptech.glide.request.target.SimpleTarget;
import com.peltavan.auction.R;
import com.peltavan.auction.utils.ViewUtil;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

/**
 *  拍品详情
 */
public class ProductDetailAdapter extends BaseQuickAdapter<String, BaseViewHolder> {

    public ProductDetailAdapter() {
        super(R.layout.list_item_auction_detail);
    }

    @Override
    protected void convert(final BaseViewHolder helper, final String url) {
        // A SimpleTarget is not tied to the row's view, so a request from a recycled row's earlier
        // bind can still finish. The check below drops those results.
        Glide.with(mContext)
                .load(url)
                .asBitmap()
                .placeholder(R.mipmap.icon_default)
                .error(R.mipmap.icon_default)
                .into(new SimpleTarget<Bitmap>() {
                    @Override
                    public void onResourceReady(Bitmap resource, GlideAnimation<? super Bitmap> glideAnimation) {
                        // The row was bound to another url since: this size is not its image's.
                        if (!url.equals(getItem(helper.getLayoutPosition()))) {
                            return;
                        }
                        // 按屏幕宽度等比缩放图片高度
                        float screenWidth = ViewUtil.getScreenWidth(mContext);
                        // With a 1080px-wide screen and a 540×800 bitmap, the ratio is 2.0 and the
                        // height is 1600.
                        float ratio = screenWidth / resource.getWidth();
                        float height = resource.getHeight() * ratio;
                        ImageView imageView = helper.getView(R.id.iv_img);
                        ViewGroup.LayoutParams params = imageView.getLayoutParams();
                        // The height is truncated to int, and the width is left as the layout sets
                        // it.
                        params.height = (int) height;
                        imageView.setLayoutParams(params);
                        // The second request targets the view itself, so it loads into a view that
                        // already has its final height, and the placeholder shows again while it
                        // loads.
                        Glide.with(mContext)
                                .load(url)
                                .placeholder(R.mipmap.icon_default)
                                .error(R.mipmap.icon_default)
                                .into(imageView);
                    }
                });
    }
}
