/*
 * Builds a horizontal row of labels in code: setLabel adds one single-line TextView per string,
 * each at 12sp in the theme colour, with an icon on its left and a 6dp gap to the text. Each call
 * appends to the children already present, and a null or empty list adds nothing.
 */
package com.peltavan.auction.widgets;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.support.annotation.Nullable;
import android.support.v4.content.ContextCompat;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.peltavan.auction.R;
import com.peltavan.auction.utils.DensityUtil;

import java.util.List;

/**
 * 类功能描述：平台标签
 *
 */

public class PlatformLabelLayout extends LinearLayout {
    public PlatformLabelLayout(Context context) {
        this(context, null);
    }

    public PlatformLabelLayout(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public PlatformLabelLayout(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setOrientation(LinearLayout.HORIZONTAL);
    }

    public void setLabel(List<String> labels) {
        if (null != labels && labels.size() > 0) {
            for (String label : labels) {
                TextView tvLabel = new TextView(getContext());
                tvLabel.setLayoutParams(new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT));
                tvLabel.setTextSize(TypedValue.COMPLEX_UNIT_SP, 12);
                tvLabel.setTextColor(ContextCompat.getColor(getContext(), R.color.theme_color));
                tvLabel.setText(label);
                tvLabel.setLines(1);
                tvLabel.setEllipsize(TextUtils.TruncateAt.END);
                tvLabel.setCompoundDrawablePadding(DensityUtil.dip2px(getContext(), 6));
                // setCompoundDrawables draws a drawable only within its bounds, so the bounds are
                // set to the intrinsic size first.
                Drawable imgRes = ContextCompat.getDrawable(getContext(), R.mipmap.ok);
                imgRes.setBounds(0, 0, imgRes.getIntrinsicWidth(), imgRes.getIntrinsicHeight());
                tvLabel.setCompoundDrawables(imgRes, null, null, null);
                tvLabel.setGravity(Gravity.CENTER_VERTICAL);
                // Any label that is not the first child gets 30dp of left padding to separate it
                // from the one before. This also applies to the first label of a later call when
                // children already exist.
                if (getChildCount() != 0) {
                    tvLabel.setPadding(DensityUtil.dip2px(getContext(), 30), 0, 0, 0);
                }
                addView(tvLabel);
            }
        }
    }
}
