/*
 * Rounds each corner of a RelativeLayout with its own radius, in two passes. draw clips the whole
 * canvas, background included, to a rounded-rectangle path. dispatchDraw draws the children into
 * an offscreen layer, erases each corner region outside its arc with a DST_OUT paint, and then
 * composites the layer back. The four radii come from the RoundAngleLayout styleable; without
 * attributes they stay 0 and no corner is rounded.
 */
package com.peltavan.auction.widgets;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.widget.RelativeLayout;

import com.peltavan.auction.R;

/**
 * 类功能描述：四个角具有不同大小的弧形的布局控件
 *
 */

public class RoundAngleLayout extends RelativeLayout {

    private Paint roundPaint;
    private Paint imagePaint;

    private float topLeftRadius;
    private float topRightRadius;
    private float bottomLeftRadius;
    private float bottomRightRadius;

    public RoundAngleLayout(Context context) {
        this(context, null);
    }

    public RoundAngleLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public RoundAngleLayout(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        if (attrs != null) {
            TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.RoundAngleLayout);
            // Index 0 is a shared radius and indexes 1 to 4 override it for each corner. Any
            // corner that is not set falls back to the shared radius, which is 0 when it is unset
            // too.
            float defaultRadius = a.getDimension(0, 0);
            topLeftRadius = a.getDimension(1, defaultRadius);
            topRightRadius = a.getDimension(2, defaultRadius);
            bottomLeftRadius = a.getDimension(3, defaultRadius);
            bottomRightRadius = a.getDimension(4, defaultRadius);
            a.recycle();
        }

        roundPaint = new Paint();
        roundPaint.setColor(Color.WHITE);
        roundPaint.setAntiAlias(true);
        roundPaint.setStyle(Paint.Style.FILL);
        // DST_OUT removes destination pixels wherever this paint is opaque, so filling a corner
        // shape with it makes that part of the layer transparent. The white colour matters only
        // for its full alpha.
        roundPaint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.DST_OUT));

        imagePaint = new Paint();
        // With a null transfer mode, the layer is composited back with normal source-over
        // blending.
        imagePaint.setXfermode(null);
    }

    @Override
    public void draw(Canvas canvas) {
        int width = getWidth();
        int height = getHeight();

        // Clockwise outline: it starts on the left edge at topLeftRadius and runs around each
        // corner's quarter arc, with straight edges between. Each arc with radius r lies in a 2r
        // square at its corner.
        Path clipPath = new Path();
        clipPath.moveTo(0, topLeftRadius);
        clipPath.arcTo(new RectF(0, 0, topLeftRadius * 2, topLeftRadius * 2), 180, 90);
        clipPath.lineTo(width - topRightRadius, 0);
        clipPath.arcTo(new RectF(width - topRightRadius * 2, 0, width, topRightRadius * 2), 270, 90);
        clipPath.lineTo(width, height - bottomRightRadius);
        clipPath.arcTo(new RectF(width - bottomRightRadius * 2, height - bottomRightRadius * 2, width, height), 0, 90);
        clipPath.lineTo(bottomLeftRadius, height);
        clipPath.arcTo(new RectF(0, height - bottomLeftRadius * 2, bottomLeftRadius * 2, height), 90, 90);
        clipPath.close();

        // Clipping before super.draw limits the background, the children and the foreground to the
        // rounded shape.
        canvas.clipPath(clipPath);
        super.draw(canvas);
    }

    @Override
    protected void dispatchDraw(Canvas canvas) {
        // The children and the corner erasers share this offscreen layer, so DST_OUT clears only
        // pixels in the layer and not whatever lies beneath the view.
        canvas.saveLayer(new RectF(0, 0, canvas.getWidth(), canvas.getHeight()), imagePaint, Canvas.ALL_SAVE_FLAG);

        // 在绘制ChildView的时候处于离屏Canvas
        super.dispatchDraw(canvas);

        // 开始绘制四个角的弧形，此时逻辑Canvas依然和ChildView在同一个离屏canvas中
        drawTopLeft(canvas);
        drawTopRight(canvas);
        drawBottomLeft(canvas);
        drawBottomRight(canvas);

        // 此时离屏Canvas上同时有ChildView和四个角的弧形，调用restore提交离屏Canvas到真正的逻辑Canvas
        canvas.restore();
    }

    /**
     * 绘制左上角弧形
     */
    private void drawTopLeft(Canvas canvas) {
        if (topLeftRadius > 0) {
            Path path = new Path();
            path.moveTo(0, topLeftRadius);
            path.lineTo(0, 0);
            path.lineTo(topLeftRadius, 0);
            // Starting from the top-edge point (r, 0) at -90 degrees, a -90 sweep runs the arc
            // back to (0, r). This closes a shape bounded by the square corner and the arc.
            path.arcTo(new RectF(0, 0, topLeftRadius * 2, topLeftRadius * 2), -90, -90);
            path.close();
            canvas.drawPath(path, roundPaint);
        }
    }

    /**
     * 绘制右上角弧形
     */
    private void drawTopRight(Canvas canvas) {
        if (topRightRadius > 0) {
            int width = getWidth();
            Path path = new Path();
            path.moveTo(width - topRightRadius, 0);
            path.lineTo(width, 0);
            path.lineTo(width, topRightRadius);
            // The arc runs from the right-edge point (width, r) at 0 degrees back to (width - r,
            // 0).
            path.arcTo(new RectF(width - topRightRadius * 2, 0, width, topRightRadius * 2), 0, -90);
            path.close();
            canvas.drawPath(path, roundPaint);
        }
    }

    /**
     * 绘制左下角弧形
     */
    private void drawBottomLeft(Canvas canvas) {
        if (bottomLeftRadius > 0) {
            int height = getHeight();
            Path path = new Path();
            path.moveTo(0, height - bottomLeftRadius);
            path.lineTo(0, height);
            path.lineTo(bottomLeftRadius, height);
            // The arc runs from (r, height) at 90 degrees to (0, height - r).
            path.arcTo(new RectF(0, height - bottomLeftRadius * 2, bottomLeftRadius * 2, height), 90, 90);
            path.close();
            canvas.drawPath(path, roundPaint);
        }
    }

    /**
     * 绘制右下角弧形
     */
    private void drawBottomRight(Canvas canvas) {
        if (bottomRightRadius > 0) {
            int height = getHeight();
            int width = getWidth();
            Path path = new Path();
            path.moveTo(width - bottomRightRadius, height);
            path.lineTo(width, height);
            path.lineTo(width, height - bottomRightRadius);
            // The arc runs from (width, height - r) at 0 degrees to (width - r, height).
            path.arcTo(new RectF(width - bottomRightRadius * 2, height - bottomRightRadius * 2, width, height), 0, 90);
            path.close();
            canvas.drawPath(path, roundPaint);
        }
    }
}
