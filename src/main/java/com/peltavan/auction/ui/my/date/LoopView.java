/*
 * Draws a scrolling column of text rows and tracks the selection as a base index, positon, plus a
 * pixel offset, totalScrollY. GestureDetector drives the offset: drags add to it directly, while
 * flings and taps start a task on a fresh Timer. startTimer and setPosition cancel any earlier
 * timer, so only one runs at a time. snapToItem and onTouchEvent post messages to a
 * MessageHandler, and getSelectItem rounds the offset to whole rows, then wraps or clamps the
 * index according to isLoop.
 */
package com.peltavan.auction.ui.my.date;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.os.Handler;
import android.util.AttributeSet;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;

import java.util.ArrayList;
import java.util.List;
import java.util.Timer;

/**
 * A vertical wheel of text rows; the row on the centre line is the selected one. Drags move it,
 * a fling runs LoopTimerTask, a tap on another row runs MyTimerTask, and when the wheel stops it
 * snaps to the nearest row and tells its LoopListener.
 */
public class LoopView extends View {

    /**
     * The measured height is five rows, so two rows show above the centre row and two below it.
     */
    private static final int ITEMS_VISIBLE = 5;

    Handler handler;
    /**
     * Pixels scrolled away from the row at positon; positive shows later rows.
     */
    int totalScrollY;
    boolean isLoop = true;
    /**
     * Index of the row on the centre line while totalScrollY is 0.
     */
    int positon;
    /**
     * E.g. a textHeight of 20 gives rows 40 pixels tall.
     */
    float lineSpacingMultiplier = 2.0F;
    /**
     * Text height; a row is lineSpacingMultiplier * textHeight tall.
     */
    int textHeight;
    List<String> arrayList = new ArrayList<>();

    private LoopListener loopListener;
    private GestureDetector gestureDetector;
    private Timer timer;
    private Paint paintText;
    private Paint paintCenter;
    private Paint paintLine;

    public LoopView(Context context) {
        this(context, null);
    }

    public LoopView(Context context, AttributeSet attrs) {
        super(context, attrs);
        handler = new MessageHandler(this);
        float density = getResources().getDisplayMetrics().density;
        paintText = new Paint(Paint.ANTI_ALIAS_FLAG);
        paintText.setTextAlign(Paint.Align.CENTER);
        paintText.setTextSize(16 * density);
        paintText.setColor(0xFF999999);
        paintCenter = new Paint(paintText);
        paintCenter.setColor(0xFF333333);
        paintLine = new Paint();
        paintLine.setColor(0xFFE5E5E5);
        paintLine.setStrokeWidth(density);
        Paint.FontMetrics fm = paintText.getFontMetrics();
        // Rounded up to whole pixels and measured once from paintText; paintCenter copies its
        // size, so one height serves both paints.
        textHeight = (int) Math.ceil(fm.descent - fm.ascent);
        gestureDetector = new GestureDetector(context, new GestureDetector.SimpleOnGestureListener() {
            @Override
            public boolean onDown(MotionEvent e) {
                // Touching down stops any running fling or tap scroll so the finger takes over.
                cancelTimer();
                return true;
            }

            @Override
            public boolean onScroll(MotionEvent e1, MotionEvent e2, float distanceX, float distanceY) {
                // distanceY is positive when the finger moves up, so an upward drag shows later
                // rows; the int cast drops fractions of a pixel on each event.
                totalScrollY += (int) distanceY;
                if (!isLoop) {
                    // Keeps the wheel between row 0 and the last row; e.g. positon 2 with 40px
                    // rows gives a minimum of -80.
                    int min = (int) (-positon * itemHeight());
                    int max = (int) ((arrayList.size() - 1 - positon) * itemHeight());
                    totalScrollY = Math.max(min, Math.min(max, totalScrollY));
                }
                invalidate();
                return true;
            }

            @Override
            public boolean onFling(MotionEvent e1, MotionEvent e2, float velocityX, float velocityY) {
                startTimer();
                // The task starts at once and repeats every 10 ms on the timer's thread; it
                // receives the timer it runs on.
                timer.schedule(new LoopTimerTask(LoopView.this, velocityY, timer), 0, 10);
                return true;
            }

            @Override
            public boolean onSingleTapUp(MotionEvent e) {
                // A tap on a row above or below the centre scrolls that row to the centre.
                int target = getSelectItem(LoopView.this) + Math.round((e.getY() - getHeight() / 2f) / itemHeight());
                if (!isLoop) {
                    target = Math.max(0, Math.min(arrayList.size() - 1, target));
                }
                startTimer();
                timer.schedule(new MyTimerTask(LoopView.this, target, timer), 0, 10);
                return true;
            }
        });
    }

    public void setLoopListener(LoopListener loopListener) {
        this.loopListener = loopListener;
    }

    /**
     * Replaces the rows and keeps the selected index, moved to the last row if it is now past
     * the end.
     */
    public void setItems(List<String> items) {
        // Read before the list is swapped, because getSelectItem uses the list size.
        int selected = getSelectItem(this);
        arrayList = items;
        setPosition(Math.min(selected, items.size() - 1));
    }

    public void setPosition(int position) {
        cancelTimer();
        // Negative positions go to 0. Values past the end are not clamped here; getSelectItem
        // clamps or wraps them when read.
        positon = Math.max(0, position);
        totalScrollY = 0;
        invalidate();
    }

    public int getSelectedItem() {
        return getSelectItem(this);
    }

    static int getSelectItem(LoopView loopView) {
        int size = loopView.arrayList.size();
        // Without this check, the modulo below would divide by zero on an empty list.
        if (size == 0) {
            return 0;
        }
        // The division is done in float, so e.g. totalScrollY 60 with 40px rows is 1.5, which
        // rounds to 2 rows past positon.
        int index = loopView.positon + Math.round(loopView.totalScrollY / loopView.itemHeight());
        if (loopView.isLoop) {
            // Adding size before the second modulo keeps negatives in range; e.g. -1 in 12 rows
            // becomes 11.
            index = ((index % size) + size) % size;
        } else {
            index = Math.max(0, Math.min(size - 1, index));
        }
        return index;
    }

    /**
     * The wheel stopped: snap to the nearest row, then report the selection.
     */
    static void snapToItem(LoopView loopView) {
        float itemHeight = loopView.itemHeight();
        // E.g. totalScrollY 55 with 40px rows is 1.375, which rounds to 1 row, so the offset
        // becomes 40px; positon is unchanged.
        loopView.totalScrollY = (int) (Math.round(loopView.totalScrollY / itemHeight) * itemHeight);
        loopView.invalidate();
        // The selection is reported through this handler message, not called directly here.
        loopView.handler.sendEmptyMessage(3000);
    }

    void notifyItemSelected() {
        if (loopListener != null) {
            loopListener.onItemSelect(getSelectItem(this));
        }
    }

    private float itemHeight() {
        return lineSpacingMultiplier * textHeight;
    }

    private void startTimer() {
        cancelTimer();
        timer = new Timer();
    }

    private void cancelTimer() {
        if (timer != null) {
            timer.cancel();
            timer = null;
        }
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // Width comes from the parent. Height asks for five rows, e.g. 200px with 40px rows, and
        // resolveSize caps it at the parent's limit.
        setMeasuredDimension(getDefaultSize(getSuggestedMinimumWidth(), widthMeasureSpec),
                resolveSize((int) (ITEMS_VISIBLE * itemHeight()), heightMeasureSpec));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float itemHeight = itemHeight();
        float centerY = getHeight() / 2f;
        // Two lines one row apart frame the centre row; they are drawn even when the list is
        // empty.
        canvas.drawLine(0, centerY - itemHeight / 2, getWidth(), centerY - itemHeight / 2, paintLine);
        canvas.drawLine(0, centerY + itemHeight / 2, getWidth(), centerY + itemHeight / 2, paintLine);
        int size = arrayList.size();
        if (size == 0) {
            return;
        }
        float scroll = totalScrollY / itemHeight;
        // One extra row is drawn past each edge, so rows that are half scrolled into view are
        // painted.
        int first = (int) Math.floor(scroll) - ITEMS_VISIBLE / 2 - 1;
        int last = (int) Math.ceil(scroll) + ITEMS_VISIBLE / 2 + 1;
        for (int k = first; k <= last; k++) {
            int index = positon + k;
            if (isLoop) {
                index = ((index % size) + size) % size;
            } else if (index < 0 || index >= size) {
                continue;
            }
            // Each row's centre moves up as scroll grows; e.g. scroll 0.5 puts k = 0 half a row
            // above the centre.
            float y = centerY + (k - scroll) * itemHeight;
            Paint paint = Math.abs(y - centerY) < itemHeight / 2 ? paintCenter : paintText;
            Paint.FontMetrics fm = paint.getFontMetrics();
            // Subtracting the middle of ascent and descent centres the text vertically on y.
            canvas.drawText(arrayList.get(index), getWidth() / 2f, y - (fm.ascent + fm.descent) / 2, paint);
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        boolean handled = gestureDetector.onTouchEvent(event);
        int action = event.getAction();
        // A drag released without a fling or tap snaps at once.
        if (!handled && (action == MotionEvent.ACTION_UP || action == MotionEvent.ACTION_CANCEL)) {
            handler.sendEmptyMessage(2000);
        }
        // Returning true always keeps the rest of the gesture coming to this view.
        return true;
    }

    @Override
    protected void onDetachedFromWindow() {
        // Stops the timer thread so that no task keeps scrolling a view that has left the window.
        cancelTimer();
        super.onDetachedFromWindow();
    }
}
