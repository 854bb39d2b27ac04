/*
 * Turns vertical drags over its target view into refresh or load-more actions.
 * onInterceptTouchEvent watches a gesture until it passes the touch slop, startDrag decides
 * whether the target may be pulled that way, and onTouchEvent then moves the target with
 * translationY and, on release, either starts the action or springs back. One small ProgressBar
 * serves both actions, placed at the top or bottom, and the mRefreshing and mLoadingMore flags
 * block new drags while either runs.
 */
package com.peltavan.auction.widgets.refresh.base;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ProgressBar;

import com.peltavan.auction.R;

/**
 * Holds the scrolling child @id/swipe_target. Pulling down at its top refreshes, pulling up at its
 * end loads more (each when enabled and a listener is set). setRefreshing(true) and
 * setLoadingMore(true) call the listener too, so code can start a load through them; false only
 * stops the spinner.
 */
public class SwipeToLoadLayout extends FrameLayout {

    /**
     * The scrolling child. It is null until onFinishInflate, and stays null if the layout has no
     * children, in which case no drag ever starts.
     */
    private View mTarget;
    private ProgressBar mProgressBar;
    private OnRefreshListener mOnRefreshListener;
    private OnLoadMoreListener mOnLoadMoreListener;
    private boolean mRefreshEnabled = true;
    private boolean mLoadMoreEnabled = true;
    private boolean mRefreshing;
    private boolean mLoadingMore;

    private int mTouchSlop;
    /**
     * The pull distance in px that triggers an action, 48dp; on a density-2 screen this is 96px. A
     * drag may go up to twice this distance.
     */
    private int mTriggerOffset;
    private float mDownX;
    private float mDownY;
    private boolean mDragging;
    /**
     * Direction of the current drag, fixed when it starts: true for a downward finger movement,
     * which means refresh.
     */
    private boolean mPullDown;

    public SwipeToLoadLayout(Context context) {
        this(context, null);
    }

    public SwipeToLoadLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public SwipeToLoadLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        mTouchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
        mTriggerOffset = (int) (48 * getResources().getDisplayMetrics().density);
        mProgressBar = new ProgressBar(context, null, android.R.attr.progressBarStyleSmall);
        mProgressBar.setVisibility(GONE);
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        mTarget = findViewById(R.id.swipe_target);
        if (mTarget == null && getChildCount() > 0) {
            mTarget = getChildAt(0);
        }
        // Added last so the spinner draws above the list.
        addView(mProgressBar, new LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT));
    }

    public void setOnRefreshListener(OnRefreshListener listener) {
        mOnRefreshListener = listener;
    }

    public void setOnLoadMoreListener(OnLoadMoreListener listener) {
        mOnLoadMoreListener = listener;
    }

    public void setRefreshEnabled(boolean enabled) {
        mRefreshEnabled = enabled;
    }

    public void setLoadMoreEnabled(boolean enabled) {
        mLoadMoreEnabled = enabled;
    }

    public boolean isRefreshing() {
        return mRefreshing;
    }

    public boolean isLoadingMore() {
        return mLoadingMore;
    }

    /**
     * Passing true calls the listener each time, even while already refreshing; false hides the
     * spinner only when no load-more is running, as decided in showProgress.
     */
    public void setRefreshing(boolean refreshing) {
        mRefreshing = refreshing;
        showProgress(refreshing, Gravity.TOP);
        if (refreshing && mOnRefreshListener != null) {
            mOnRefreshListener.onRefresh();
        }
    }

    public void setLoadingMore(boolean loadingMore) {
        mLoadingMore = loadingMore;
        showProgress(loadingMore, Gravity.BOTTOM);
        if (loadingMore && mOnLoadMoreListener != null) {
            mOnLoadMoreListener.onLoadMore();
        }
    }

    private void showProgress(boolean show, int gravity) {
        if (show) {
            // Null only before onFinishInflate has added the bar; the bar is then shown without
            // being repositioned.
            LayoutParams params = (LayoutParams) mProgressBar.getLayoutParams();
            if (params != null) {
                params.gravity = gravity | Gravity.CENTER_HORIZONTAL;
                mProgressBar.setLayoutParams(params);
            }
            mProgressBar.setVisibility(VISIBLE);
        } else if (!mRefreshing && !mLoadingMore) {
            mProgressBar.setVisibility(GONE);
        }
    }

    /**
     * The target's left and top are subtracted because canScroll takes coordinates relative to the
     * view it is given, while mDownX and mDownY are relative to this layout.
     */
    private boolean canPullDown() {
        return mRefreshEnabled && mOnRefreshListener != null
                && !canScroll(mTarget, -1, mDownX - mTarget.getLeft(), mDownY - mTarget.getTop());
    }

    private boolean canPullUp() {
        return mLoadMoreEnabled && mOnLoadMoreListener != null
                && !canScroll(mTarget, 1, mDownX - mTarget.getLeft(), mDownY - mTarget.getTop());
    }

    /**
     * Whether v, or a child under (x, y) in v's coordinates, can still scroll that way
     * (-1 up, 1 down). Lists inside a ViewPager are found this way too.
     */
    private static boolean canScroll(View v, int direction, float x, float y) {
        if (v.canScrollVertically(direction)) {
            return true;
        }
        if (v instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) v;
            // Adding the scroll offset converts the point into the group's content coordinates,
            // the same space that the children's left, top, right and bottom use.
            float gx = x + v.getScrollX();
            float gy = y + v.getScrollY();
            // Children are searched from last to first, topmost in drawing order first; only
            // visible ones under the point are checked, recursively, each in its own coordinates.
            for (int i = group.getChildCount() - 1; i >= 0; i--) {
                View child = group.getChildAt(i);
                if (child.getVisibility() == VISIBLE && gx >= child.getLeft() && gx < child.getRight()
                        && gy >= child.getTop() && gy < child.getBottom()
                        && canScroll(child, direction, gx - child.getLeft(), gy - child.getTop())) {
                    return true;
                }
            }
        }
        return false;
    }

    private void startDrag(float dy) {
        // Example: the finger moves 30px down from where it went down, so dy is 30, mPullDown
        // becomes true, and the drag starts only if refresh is enabled, has a listener and the
        // target cannot scroll further up.
        mPullDown = dy > 0;
        mDragging = mPullDown ? canPullDown() : canPullUp();
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                mDownX = ev.getX();
                mDownY = ev.getY();
                mDragging = false;
                break;
            case MotionEvent.ACTION_MOVE:
                // No new drag starts while an action runs; once dragging, returning true takes the
                // rest of the gesture away from the child.
                if (mDragging || mTarget == null || mRefreshing || mLoadingMore) {
                    break;
                }
                float dx = ev.getX() - mDownX;
                float dy = ev.getY() - mDownY;
                // The move must pass the slop and be more vertical than horizontal, which leaves
                // horizontal swipes to the children.
                if (Math.abs(dy) > mTouchSlop && Math.abs(dy) > Math.abs(dx)) {
                    startDrag(dy);
                }
                break;
            default:
                break;
        }
        return mDragging;
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                mDownX = ev.getX();
                mDownY = ev.getY();
                return true;
            case MotionEvent.ACTION_MOVE:
                if (!mDragging && !mRefreshing && !mLoadingMore && mTarget != null) {
                    float dy = ev.getY() - mDownY;
                    if (Math.abs(dy) > mTouchSlop) {
                        startDrag(dy);
                    }
                }
                if (mDragging) {
                    // The list follows the finger at half speed in the pull's direction, up to
                    // twice the trigger distance.
                    float offset = (ev.getY() - mDownY) / 2;
                    // Example with a 96px trigger: a 300px downward pull gives 150, which is
                    // capped at 192; moving back above the down point gives 0 rather than a
                    // negative offset.
                    offset = mPullDown ? Math.max(0, offset) : Math.min(0, offset);
                    mTarget.setTranslationY(Math.max(-2 * mTriggerOffset, Math.min(2 * mTriggerOffset, offset)));
                }
                return true;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                if (mDragging) {
                    mDragging = false;
                    // The offset is read before the spring-back animation starts, so the decision
                    // uses where the finger let go of the list.
                    float offset = mTarget.getTranslationY();
                    mTarget.animate().translationY(0).start();
                    // A cancelled gesture only springs back and never starts an action.
                    if (ev.getActionMasked() == MotionEvent.ACTION_UP) {
                        if (mPullDown && offset >= mTriggerOffset) {
                            setRefreshing(true);
                        } else if (!mPullDown && offset <= -mTriggerOffset) {
                            setLoadingMore(true);
                        }
                    }
                }
                return true;
            default:
                return true;
        }
    }
}
