/*
 * Draws coloured dividers of a fixed pixel width between the cells of a RecyclerView that uses a
 * GridLayoutManager, and does nothing with other layout managers. getItemOffsets reserves a gap
 * around each item based on its column and row. onDraw then fills each child's area plus its gap
 * with the paint, and relies on the item views covering everything except the gap.
 */
package com.peltavan.auction.widgets;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.support.annotation.ColorRes;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.peltavan.auction.R;

public class GridItemDecoration extends RecyclerView.ItemDecoration {
    public static String TAG = "GridItemDecoration";
    private Paint mPaint;
    private int dividerWidth;


    /**
     * Defaults to a divider 1 pixel wide in R.color.global_line.
     */
    public GridItemDecoration(Context context) {
        this(context, 1);
    }

    public GridItemDecoration(Context context, int dividerWidth) {
        this(context, dividerWidth, R.color.global_line);
    }

    public GridItemDecoration(Context context, int dividerWidth, @ColorRes int intervalColor) {
        mPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        mPaint.setColor(ContextCompat.getColor(context, intervalColor));
        this.dividerWidth = dividerWidth;
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        super.getItemOffsets(outRect, view, parent, state);
        if (parent.getLayoutManager() instanceof GridLayoutManager) {
            GridLayoutManager layoutManager = (GridLayoutManager) parent.getLayoutManager();
            int childCount = parent.getAdapter().getItemCount();
            int spanCount = layoutManager.getSpanCount();
            int countRow = childCount % spanCount > 0 ? childCount / spanCount + 1 : childCount / spanCount;
            int currentPosition = parent.getChildAdapterPosition(view);
            int left = 0, right = 0, bottom = 0;
            // The column is position % spanCount. With 3 columns and width 4, column 0 gets right
            // 4, column 1 gets right 2 and column 2 gets left 2, so each of the two gaps totals 4.
            // A width of 1 gives the middle column right 1, since 1 / 2 would be 0.
            if (currentPosition % spanCount < spanCount - 2) {
                right = dividerWidth;
            } else if (currentPosition % spanCount < spanCount - 1) {
                right = dividerWidth == 1 ? 1 : dividerWidth / 2;
            } else {
                left = dividerWidth / 2;
            }
            // row is ceil((position + 1) / spanCount), matching countRow = ceil(itemCount /
            // spanCount). With 7 items in 3 columns, position 6 is in row 3 of 3 and gets no
            // bottom gap, while position 4 is in row 2 and gets 4.
            int row = (currentPosition + 1) % spanCount > 0 ? (currentPosition + 1) / spanCount + 1 : (currentPosition + 1) / spanCount;
            if (row < countRow) {
                bottom = dividerWidth;
            }
            outRect.set(left, 0, right, bottom);
        }
    }

    @Override
    public void onDraw(Canvas c, RecyclerView parent, RecyclerView.State state) {
        super.onDraw(c, parent, state);
        if (parent.getLayoutManager() instanceof GridLayoutManager) {
            GridLayoutManager layoutManager = (GridLayoutManager) parent.getLayoutManager();
            // Counts only the children that are currently attached, and takes column and row from
            // the child index i rather than from the adapter position.
            int childCount = parent.getChildCount();
            int spanCount = layoutManager.getSpanCount();
            int countRow = childCount % spanCount > 0 ? childCount / spanCount + 1 : childCount / spanCount;
            for (int i = 0; i < childCount; i++) {
                View childView = parent.getChildAt(i);
                //画右侧中间的分隔
                if (i % spanCount < spanCount - 2) {
                    // onDraw paints before the children are drawn, so a rectangle covering the
                    // child plus its gap shows only in the gap; the right-side extensions match
                    // the offsets in getItemOffsets.
                    c.drawRect(childView.getLeft(), childView.getTop(), childView.getRight() + dividerWidth, childView.getBottom(), mPaint);
                } else if (i % spanCount < spanCount - 1) {
                    c.drawRect(childView.getLeft(), childView.getTop(), childView.getRight() + (dividerWidth == 1 ? 1 : dividerWidth / 2), childView.getBottom(), mPaint);
                } else {
                    c.drawRect(childView.getLeft() - dividerWidth / 2, childView.getTop(), childView.getRight(), childView.getBottom(), mPaint);
                }
                int row = (i + 1) % spanCount > 0 ? (i + 1) / spanCount + 1 : (i + 1) / spanCount;
                //画下面一组件部分的分隔
                if (row < countRow) {
                    if (i % spanCount < spanCount - 1) {
                        // Widening the bottom strip by dividerWidth fills the corner where it
                        // meets the vertical gap to its right; the last column has no such gap.
                        c.drawRect(childView.getLeft(), childView.getBottom(), childView.getRight() + dividerWidth, childView.getBottom() + dividerWidth, mPaint);
                    } else {
                        c.drawRect(childView.getLeft(), childView.getBottom(), childView.getRight(), childView.getBottom() + dividerWidth, mPaint);
                    }
                }
            }

        }
    }
}
