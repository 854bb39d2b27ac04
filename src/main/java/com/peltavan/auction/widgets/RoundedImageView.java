/*
 * Clips an image view to the oval inscribed in its bounds. This is a circle only when width and
 * height are equal; a non-square view gets an ellipse rather than a centred circle.
 */
package com.peltavan.auction.widgets;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Path;
import android.graphics.RectF;
import android.support.v7.widget.AppCompatImageView;
import android.util.AttributeSet;

/**
 * ImageView clipped to the oval of its bounds (round head portraits in lists).
 */
public class RoundedImageView extends AppCompatImageView {

    private Path mPath = new Path();
    private RectF mRect = new RectF();

    public RoundedImageView(Context context) {
        super(context);
    }

    public RoundedImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public RoundedImageView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        // The path and rect are fields reused across draws, reset and refilled each time so they
        // match the current size.
        mPath.reset();
        mRect.set(0, 0, getWidth(), getHeight());
        mPath.addOval(mRect, Path.Direction.CW);
        canvas.save();
        canvas.clipPath(mPath);
        super.onDraw(canvas);
        canvas.restore();
    }
}
