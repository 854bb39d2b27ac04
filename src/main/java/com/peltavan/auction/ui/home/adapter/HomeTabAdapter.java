package com.peltavan.auction.ui.home.adapter;

import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.drawable.GlideDrawable;
import com.bumptech.glide.request.animation.GlideAnimation;
import com.bumptech.glide.request.target.ViewTarget;
import com.peltavan.auction.R;
import com.peltavan.auction.ui.home.bean.HomeBean;
import com.peltavan.auction.utils.DensityUtil;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import javax.inject.Inject;

/**
 * Binds each icon entry: the name as text, with the loaded image drawn above that text.
 */
public class HomeTabAdapter extends BaseQuickAdapter<HomeBean.IconsBean, BaseViewHolder> {

    @Inject
    public HomeTabAdapter() {
        super(R.layout.list_item_home_tab);
    }

    @Override
    protected void convert(BaseViewHolder helper, HomeBean.IconsBean item) {
        helper.setText(R.id.tv_tab, item.getName());

        // Loads into a target on tv_tab rather than into an ImageView, because the image becomes
        // the top compound drawable of tv_tab. The target is tied to the view, so a new bind of a
        // recycled row cancels the load of its earlier item.
        Glide.with(mContext)
                .load(item.getImg())
                .error(R.mipmap.icon_default)
                .placeholder(R.mipmap.icon_default)
                .into(new ViewTarget<TextView, GlideDrawable>((TextView) helper.getView(R.id.tv_tab)) {
                    @Override
                    public void onResourceReady(GlideDrawable resource, GlideAnimation<? super GlideDrawable> glideAnimation) {
                        // setCompoundDrawables draws nothing without bounds. This fixes a 40dp
                        // square whatever the image's own size.
                        resource.setBounds(0, 0, DensityUtil.dip2px(mContext, 40.0F), DensityUtil.dip2px(mContext, 40.0F));
                        ((TextView) helper.getView(R.id.tv_tab)).setCompoundDrawables(null, resource, null, null);
                    }
                });
    }
}
