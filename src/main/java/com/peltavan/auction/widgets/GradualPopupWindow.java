/*
 * Full-width popup shown at the bottom that lowers its activity window's alpha to DIM_ALPHA in
 * show and restores it to 1 in an internal dismiss listener. The public setOnDismissListener only
 * stores the caller's listener, which is then run after the restore instead of replacing it.
 */
package com.peltavan.auction.widgets;

import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.PopupWindow;

/**
 * Bottom sheet popup that dims its activity while shown. A tap outside or back closes it.
 */
public class GradualPopupWindow extends PopupWindow {

    private static final float DIM_ALPHA = 0.5f;
    private Context mContext;
    private OnDismissListener mOnDismissListener;

    public GradualPopupWindow(Context context) {
        super(context);
        mContext = context;
        setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        setFocusable(true);
        setOutsideTouchable(true);
        setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        // Goes through super because the override below only stores the caller's listener; this
        // internal listener is the one the platform calls.
        super.setOnDismissListener(new OnDismissListener() {
            @Override
            public void onDismiss() {
                setBackgroundAlpha(1f);
                if (mOnDismissListener != null) {
                    mOnDismissListener.onDismiss();
                }
            }
        });
    }

    /**
     * The window always sits at the bottom of parent's window; gravity is kept for the callers,
     * x and y offset it.
     */
    public void show(View parent, int gravity, int x, int y) {
        setBackgroundAlpha(DIM_ALPHA);
        showAtLocation(parent, Gravity.BOTTOM, x, y);
    }

    /**
     * The listener runs after the dimming is undone.
     */
    @Override
    public void setOnDismissListener(OnDismissListener onDismissListener) {
        mOnDismissListener = onDismissListener;
    }

    /**
     * Only an Activity context has a window to dim; with any other context, show and dismiss leave
     * the screen unchanged. The attributes are written back with setAttributes so the window
     * applies the new alpha.
     */
    private void setBackgroundAlpha(float alpha) {
        if (mContext instanceof Activity) {
            WindowManager.LayoutParams params = ((Activity) mContext).getWindow().getAttributes();
            params.alpha = alpha;
            ((Activity) mContext).getWindow().setAttributes(params);
        }
    }
}
