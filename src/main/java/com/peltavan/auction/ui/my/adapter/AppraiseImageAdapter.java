/*
 * Binds each photo slot of the appraisal form: a string path comes in, and a filled row of
 * list_item_appraise_image goes out. BaseQuickAdapter inflates the layout per row and calls
 * convert for every bound item, so one view can still hold an earlier slot's image.
 */
package com.peltavan.auction.ui.my.adapter;

import android.text.TextUtils;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.peltavan.auction.R;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import javax.inject.Inject;

/**
 * Photo slots of the appraisal form. An empty path is the "add photo" slot; any other entry is a
 * local file path shown as a thumbnail. Taps are handled by the activity's item click listener.
 */
public class AppraiseImageAdapter extends BaseQuickAdapter<String, BaseViewHolder> {

    @Inject
    public AppraiseImageAdapter() {
        super(R.layout.list_item_appraise_image);
    }

    @Override
    protected void convert(BaseViewHolder helper, String item) {
        ImageView imageView = helper.getView(R.id.iv_appraise);
        // Null and empty both count as the add slot, because TextUtils.isEmpty is true for either.
        boolean isAddSlot = TextUtils.isEmpty(item);
        helper.setVisible(R.id.tv_add_photo, isAddSlot);
        if (isAddSlot) {
            // Drops a photo still loading into a recycled slot.
            Glide.clear(imageView);
            // Clearing the drawable keeps a thumbnail that was already set from showing behind the
            // add label.
            imageView.setImageDrawable(null);
        } else {
            Glide.with(mContext).load(item)
                    .placeholder(R.mipmap.icon_default)
                    .error(R.mipmap.icon_default)
                    .into(imageView);
        }
    }
}
