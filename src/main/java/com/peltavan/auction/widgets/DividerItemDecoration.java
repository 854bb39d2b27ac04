/*
 * getItemOffsets reserves a gap after each qualifying item, and onDraw paints a rectangle into
 * that gap; both ask hasDivider, so the reserved space and the painted line always match. The
 * orientation given at construction decides whether the gap lies below an item or to its right.
 */
package com.peltavan.auction.widgets;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.peltavan.auction.R;

/**
 * 1px dividers in R.color.global_line between the items of a linear list. The last
 * footViewCount items (e.g. a load-more footer) are left out, and no divider follows the last of
 * the others.
 */
public class DividerItemDecoration extends RecyclerView.ItemDecoration {

    private Paint mPaint;
    private int mOrientation;
    /**
     * Divider thickness in px, used both for the reserved gap and for the painted rectangle.
     */
    private int mDividerSize = 1;
    private int mFootViewCount;
    private int mPaddingLeft;
    private int mPaddingRight;

    public DividerItemDecoration(Context context, int orientation) {
        mOrientation = orientation;
        mPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        mPaint.setColor(ContextCompat.getColor(context, R.color.global_line));
    }

    public void setFootViewCount(int footViewCount) {
        mFootViewCount = footViewCount;
    }

    /**
     * Inset of a vertical list's dividers from the left edge, in px.
     */
    public void setPaddingLeft(int paddingLeft) {
        mPaddingLeft = paddingLeft;
    }

    public void setPaddingRight(int paddingRight) {
        mPaddingRight = paddingRight;
    }

    /**
     * Example: 10 items with one footer give count - mFootViewCount - 1 = 8, so positions 0 to 7
     * get a divider, while item 8 (the last list item) and the footer at 9 do not. A view without
     * an adapter position gets none.
     */
    private boolean hasDivider(View view, RecyclerView parent) {
        int position = parent.getChildAdapterPosition(view);
        int count = parent.getAdapter() == null ? 0 : parent.getAdapter().getItemCount();
        return position != RecyclerView.NO_POSITION && position < count - mFootViewCount - 1;
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        if (!hasDivider(view, parent)) {
            outRect.set(0, 0, 0, 0);
        } else if (mOrientation == LinearLayoutManager.VERTICAL) {
            outRect.set(0, 0, 0, mDividerSize);
        } else {
            outRect.set(0, 0, mDividerSize, 0);
        }
    }

    @Override
    public void onDraw(Canvas c, RecyclerView parent, RecyclerView.State state) {
        for (int i = 0; i < parent.getChildCount(); i++) {
            View child = parent.getChildAt(i);
            if (!hasDivider(child, parent)) {
                continue;
            }
            if (mOrientation == LinearLayoutManager.VERTICAL) {
                int top = child.getBottom();
                // The line starts at the child's bottom edge, inside the gap from getItemOffsets,
                // and spans the parent's width within its padding, narrowed further by the left
                // and right insets.
                c.drawRect(parent.getPaddingLeft() + mPaddingLeft, top,
                        parent.getWidth() - parent.getPaddingRight() - mPaddingRight, top + mDividerSize, mPaint);
            } else {
                int left = child.getRight();
                c.drawRect(left, parent.getPaddingTop(), left + mDividerSize,
                        parent.getHeight() - parent.getPaddingBottom(), mPaint);
            }
        }
    }
}
