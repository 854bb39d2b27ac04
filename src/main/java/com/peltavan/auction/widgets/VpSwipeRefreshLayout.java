/*
 * SwipeRefreshLayout that lets horizontal drags through to child views such as a ViewPager instead
 * of treating them as a pull to refresh. onInterceptTouchEvent records the down point. Once the
 * sideways distance passes the touch slop and exceeds the vertical distance, it marks the gesture
 * as horizontal and declines to intercept for the rest of that gesture.
 */
package com.peltavan.auction.widgets;

import android.content.Context;
import android.support.v4.widget.SwipeRefreshLayout;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.ViewConfiguration;

/**
 * 类功能描述：重写SwipeRefreshLayout, 处理和ViewPager的滑动冲突
 *
 */

public class VpSwipeRefreshLayout extends SwipeRefreshLayout {
    private float downX;
    private float downY;
    /*系统认为滑动的最小距离  px*/
    private int mTouchSlop;
    /*判断ViewPager是否在拖动*/
    private boolean mIsVpDrag;

    public VpSwipeRefreshLayout(Context context) {
        this(context, null);
    }

    public VpSwipeRefreshLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        mTouchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        switch (ev.getAction()) {
            case MotionEvent.ACTION_DOWN:
                // Each gesture starts undecided; the flag is cleared again on up and on cancel.
                mIsVpDrag = false;
                downX = ev.getX();
                downY = ev.getY();
                break;
            case MotionEvent.ACTION_MOVE:
                // Once a gesture is marked horizontal, every later move is left to the children.
                if (mIsVpDrag) {
                    return false;
                }
                float curX = ev.getX();
                float curY = ev.getY();
                //如果水平方向滑动的距离大于一定值时
                if ((Math.abs(curX - downX) > mTouchSlop) && Math.abs(curX - downX) > Math.abs(curY - downY)) {
                    mIsVpDrag = true;
                    return false;
                }
                break;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                mIsVpDrag = false;
                break;
        }
        // In every other case, the normal refresh interception decides.
        return super.onInterceptTouchEvent(ev);
    }
}
