/*
 * Shows a countdown as three cells for minutes, seconds and hundredths of a second, joined by
 * colons, on a fully transparent background. setText parses the text as a millisecond count and
 * splits it into three two-digit strings. onDraw then centers each string in a fixed-size cell and
 * a colon in each gap, instead of drawing the raw text.
 */
package com.peltavan.auction.widgets.textview;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.RectF;
import android.support.v7.widget.AppCompatTextView;
import android.text.TextUtils;
import android.util.AttributeSet;

import com.peltavan.auction.utils.DensityUtil;

import java.util.ArrayList;
import java.util.List;

/**
 * 说明：商品倒计时
 */

public class TimeTextView extends AppCompatTextView {
    private List<String> data;
    /**
     * 数字画笔
     */
    private Paint textPaint;
    /**
     * 背景画笔
     */
    private Paint bgPaint;

    /**
     * 项之间的间隙
     */
    private int interval;
    /**
     * 圆角
     */
    private int round;
    /**
     * 宽高
     */
    private int height, itemWidth;

    //构造方法
    public TimeTextView(Context context) {
        this(context, null);
    }

    public TimeTextView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public TimeTextView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);

        init();
    }

    private void init() {
        bgPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        bgPaint.setColor(Color.parseColor("#00000000"));
        textPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        // Color and size are copied from the TextView attributes at construction; later
        // setTextColor or setTextSize calls do not update this paint.
        textPaint.setColor(getTextColors().getDefaultColor());
        textPaint.setTextSize(getTextSize());

        interval = DensityUtil.dip2px(getContext(), 10);
        round = DensityUtil.dip2px(getContext(), 4);

        itemWidth = DensityUtil.dip2px(getContext(), 46);

    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {

        // Fixed at 158dp by 54dp whatever the parent allows: three 46dp cells and two 10dp gaps.
        int measuredWidth = itemWidth * 3 + interval * 2;
        int measuredHeight = DensityUtil.dip2px(getContext(), 54);

        setMeasuredDimension(measuredWidth, measuredHeight);
        height = measuredHeight;
    }


    @Override
    protected void onDraw(Canvas canvas) {
        // Until a non-empty text has been parsed, the view draws as a plain TextView.
        if (data == null) {
            super.onDraw(canvas);
            return;
        }

        for (int i = 0; i < 3; i++) {
            RectF bgRectF = new RectF((itemWidth + interval) * i, 0, (itemWidth + interval) * i + itemWidth, height);
            canvas.drawRoundRect(bgRectF, round, round, bgPaint);

            Rect rect = new Rect();
            if (i < 2) {
                float intervalWidth = textPaint.measureText(":");
                textPaint.getTextBounds(":", 0, 1, rect);
                float intervalHeight = (float) rect.height();
                // Centers the colon in the gap after cell i. The gap starts at itemWidth * (i + 1)
                // + interval * i and is interval wide, so in dp the first colon's center is 46 + 5
                // = 51. The baseline is lowered by half the glyph height so the glyph sits around
                // the vertical middle.
                canvas.drawText(":", itemWidth * (i + 1) + interval * i + interval / 2 - intervalWidth / 2, height / 2 + intervalHeight / 2, textPaint);
            }

            float textWidth = textPaint.measureText(data.get(i));
            textPaint.getTextBounds(data.get(i), 0, data.get(i).length(), rect);
            float textHeight = (float) rect.height();

            // The cell's left edge plus half the cell width, minus half the string width, centers
            // the digits horizontally; the baseline gets the same half-height offset as the
            // colons.
            canvas.drawText(data.get(i), (itemWidth + interval) * i + itemWidth / 2 - textWidth / 2, height / 2 + textHeight / 2, textPaint);

        }

    }

    @Override
    public void setText(CharSequence text, BufferType type) {
        super.setText(text, type);

        if (!TextUtils.isEmpty(text)) {
            data = new ArrayList<>();

            // Throws NumberFormatException for non-numeric text; empty text keeps the old split.
            // With units of 10, 1000 and 60000 ms, 125990 splits into 02, 05, 99.
            long time = Long.parseLong(text.toString());

            Integer tenMs = 10, ss = (tenMs * 100), mi = (ss * 60);

            long minute = time / mi;

            long second = (time - minute * mi) / ss;


            long tenMilliSecond = (time - minute * mi - second * ss)
                    / tenMs;

            data.add(String.format("%02d", minute));
            data.add(String.format("%02d", second));
            data.add(String.format("%02d", tenMilliSecond));

            invalidate();
        }

    }
}
