/*
 * Draws the view's text as a row of equal-width rounded grey cells, with one bold character
 * centred in each, in place of the normal TextView text rendering. setText keeps the character
 * count in length, onMeasure caches the measured size, and onDraw splits that width among the
 * cells, so drawing depends on both having run.
 */
package com.peltavan.auction.widgets;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.RectF;
import android.graphics.Typeface;
import android.support.v7.widget.AppCompatTextView;
import android.util.AttributeSet;
import android.widget.TextView;

import com.peltavan.auction.utils.DensityUtil;

/**
 * 类功能描述：邀请码字符显示
 *
 */

public class InviteCodeTextView extends AppCompatTextView {

    private Paint bgPaint;
    private Paint textPaint;

    /**
     * Measured size cached in onMeasure; onDraw lays out the cells from these values.
     */
    private int height;
    private int width;
    private int interval; //间隔距离
    private int round; //圆角
    private int length; //邀请码长度
    private int textSize;

    public InviteCodeTextView(Context context) {
        this(context, null);
    }

    public InviteCodeTextView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public InviteCodeTextView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context);
    }

    private void init(Context context) {
        bgPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        bgPaint.setColor(Color.parseColor("#f5f5f5"));

        textPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        textPaint.setColor(Color.parseColor("#333333"));
        // The 48sp bold text size is set here on this separate paint and is not taken from the
        // TextView's own text size.
        textSize = DensityUtil.sp2px(context, 48);
        textPaint.setTextSize(textSize);
        textPaint.setTypeface(Typeface.DEFAULT_BOLD);

        interval = DensityUtil.dip2px(context, 5);
        round = DensityUtil.dip2px(context, 5);

        setBackgroundColor(Color.WHITE);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        width = getMeasuredWidth();
        height = getMeasuredHeight();
    }

    @Override
    public void setText(CharSequence text, TextView.BufferType type) {
        super.setText(text, type);
        // onDraw draws exactly this many cells, so the count must follow every text change. A null
        // text is shown as "", so getText() is counted.
        length = getText().length();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        // super.onDraw is not called, so only these cells and the white background set in init
        // appear. With empty text, length is 0 and nothing is drawn.
        for (int i = 0; i < length; i++) {
            // Integer division runs before the float conversion: width 300, interval 10 and 6
            // characters give (300 - 50) / 6 = 41, so cell i starts at i * (41 + 10).
            float itemWidth = ((width - interval * (length - 1)) / length);
            RectF rect = new RectF(i * itemWidth + interval * i, 0, (i + 1) * itemWidth + interval * i, height);
            canvas.drawRoundRect(rect, round, round, bgPaint);

            String text = this.getText().subSequence(i, i + 1).toString();
            Rect bounds = new Rect();
            textPaint.getTextBounds(text, 0, 1, bounds);

            // measureText gives the advance width, so the glyph is centred horizontally within its
            // cell.
            float left = i * itemWidth + interval * i + (itemWidth - textPaint.measureText(text)) / 2;
            // The baseline sits half the glyph's ink height below the vertical centre, which
            // centres glyphs that have no descender; both halves use integer division.
            float bottom = (height / 2 + bounds.height() / 2);

            canvas.drawText(text, left, bottom, textPaint);
        }
    }
}
