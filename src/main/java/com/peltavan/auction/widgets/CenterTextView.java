/*
 * Centres a text view's left drawable and its text as one block. The gravity is fixed to left, and
 * onDraw measures the widest line plus the drawable and its padding, then moves the canvas right
 * by half the free width before the normal drawing runs.
 */
package com.peltavan.auction.widgets;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.drawable.Drawable;
import android.support.v7.widget.AppCompatTextView;
import android.text.Layout;
import android.util.AttributeSet;
import android.view.Gravity;

/**
 * TextView that draws its left drawable and its text together as one centred block.
 */
public class CenterTextView extends AppCompatTextView {

    public CenterTextView(Context context) {
        this(context, null);
    }

    public CenterTextView(Context context, AttributeSet attrs) {
        this(context, attrs, android.R.attr.textViewStyle);
    }

    public CenterTextView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // The block is laid out from the left and then shifted to the middle in onDraw.
        setGravity(Gravity.LEFT | Gravity.CENTER_VERTICAL);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        // getLayout() is null before the first layout pass, and the view then draws without a
        // shift.
        Layout layout = getLayout();
        Drawable[] drawables = getCompoundDrawables();
        // A right drawable sits at the right edge, so such views are drawn as they are.
        if (layout != null && drawables[2] == null) {
            float body = 0;
            for (int i = 0; i < layout.getLineCount(); i++) {
                body = Math.max(body, layout.getLineWidth(i));
            }
            if (drawables[0] != null) {
                body += drawables[0].getBounds().width() + getCompoundDrawablePadding();
            }
            // Example: 300px of room, a 120px widest line and a 24px drawable with 8px padding
            // give body 152, so the canvas moves (300 - 152) / 2 = 74px right; a block as wide as
            // the room or wider is not moved.
            float room = getWidth() - getPaddingLeft() - getPaddingRight();
            if (body < room) {
                canvas.translate((room - body) / 2, 0);
            }
        }
        super.onDraw(canvas);
    }
}
