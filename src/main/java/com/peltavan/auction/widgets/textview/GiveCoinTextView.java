/*
 * Draws its text with a single paint, rotated 45 degrees counter-clockwise, using a smaller size
 * for text longer than four characters. onDraw does not call super, so TextView's own text
 * rendering never appears.
 */
package com.peltavan.auction.widgets.textview;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.support.v7.widget.AppCompatTextView;
import android.util.AttributeSet;

import com.peltavan.auction.utils.DensityUtil;

/**
 * 说明：赠送金币的文字
 */

public class GiveCoinTextView extends AppCompatTextView {
    /**
     * Its color is read once from the default text color at construction, so later color changes
     * do not reach it.
     */
    private Paint mTextPaint;

    public GiveCoinTextView(Context context) {
        this(context, null);
    }

    public GiveCoinTextView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public GiveCoinTextView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    private void init() {
        mTextPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        mTextPaint.setColor(getTextColors().getDefaultColor());
        // The text the constructor set before this ran decides the size, as in setText.
        mTextPaint.setTextSize(DensityUtil.sp2px(getContext(), getText().length() > 4 ? 7 : 8));

    }


    @Override
    public void setText(CharSequence text, BufferType type) {
        super.setText(text, type);
        // getText(): a null text is shown as "".
        if (getText().length() > 4) {
            // The paint is null while the superclass constructor sets the text; init applies the
            // same size rule afterwards.
            if (mTextPaint != null)
                mTextPaint.setTextSize(DensityUtil.sp2px(getContext(), 7));
        } else {
            if (mTextPaint != null)
                mTextPaint.setTextSize(DensityUtil.sp2px(getContext(), 8));

        }
    }

    /**
     * Rotation pivots at 31% of the width and 56% of the height. x = width/2 - textWidth/2 centers
     * the text horizontally: width 60 with text width 20 gives x = 20. The baseline sits at half
     * the height.
     */
    @Override
    protected void onDraw(Canvas canvas) {
        //旋转画布
        canvas.rotate(-45, (float) (getWidth() * 0.31), (float) (getHeight() * 0.56));

        Rect rect = new Rect();
        float textWidth = mTextPaint.measureText(getText().toString());
        mTextPaint.getTextBounds(getText().toString(), 0, getText().length(), rect);
        canvas.drawText(getText(),
                0,
                getText().length(),
                getWidth() / 2 - textWidth / 2,
                getHeight() / 2,
                mTextPaint);

    }
}
