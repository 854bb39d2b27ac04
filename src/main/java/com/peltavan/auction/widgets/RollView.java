/*
 * Shows a list of strings one line at a time and rolls them upward in turn, using two background
 * threads that change drawing state and request redraws with postInvalidate. The roll thread
 * raises playHeight by one pixel every rollSpeed ms until it passes playCountHeight, then moves
 * position to the next entry and pauses sleepTime ms. For left-aligned text it also starts a
 * marquee thread that slides overflowing text sideways through marqueeOffset. onDraw reads these
 * fields to draw the current entry and the one after it, and computes playCountHeight from the
 * laid-out size. setContent or play starts rolling; onStop and detaching stop it.
 */
package com.peltavan.auction.widgets;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.support.v7.widget.AppCompatTextView;
import android.util.AttributeSet;

import java.util.ArrayList;
import java.util.List;

/**
 * 类功能描述：纵向滚动
 *
 */

public class RollView extends AppCompatTextView {
    /*需要显示的内容*/
    private List<String> contents = new ArrayList<String>();
    /*需要显示的行数*/
    private int lineNumber = 1;
    /*当前在第几个位置*/
    private int position = 0;
    /*当前走过的高度*/
    private float playHeight = 0;
    /*当前行走的高度（总高度）*/
    private float playCountHeight;
    /*mDrawTextX是text绘制的初始X坐标*/
    private float textDrawX;
    /**
     * Set in onLayout; used for centring, for the marquee length and for where the next entry
     * enters.
     */
    private float viewHeight;
    private float viewWidth;
    /*停顿的时间*/
    private long sleepTime = 5000;
    /*前行的速度*/
    private long rollSpeed = 3;
    /*字符移动速度*/
    private long marqueeSpeed = 10;
    /*是否停止*/
    private boolean isStop = false;
    /*是否居中*/
    private boolean isCenter;
    /*画笔*/
    private Paint mTextPaint;
    /*文字位置偏移*/
    private int marqueeOffset;
    /*一条可以滚动的字符移动的过程*/
    private int marqueeOffsetInAll;
    private Context mContext;
    /*滚动显示的线程*/
    private Thread rollThread;
    /*字符移动显示的线程*/
    private Thread marqueeThread;

    public boolean isCenter() {
        return isCenter;
    }

    /**
     * Besides centring the text in onDraw, a centred view never starts the marquee thread, so long
     * entries are not slid.
     */
    public void setCenter(boolean center) {
        isCenter = center;
        postInvalidate();
    }

    public int getLineNumber() {
        return lineNumber;
    }

    public RollView(Context context) {
        this(context, null);
    }

    public RollView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public RollView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        mContext = context;
        init();
    }

    private void init() {
        mTextPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        // Size and colour are read once from the TextView here; onDraw and measurement use only
        // this paint.
        mTextPaint.setTextSize(getTextSize());//设置字体大小
        mTextPaint.setColor(getTextColors().getDefaultColor());//设置颜色
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        // The TextView's own measurement is replaced: the width comes from the entries and the
        // height from one line of this paint.
        setMeasuredDimension(getMeasureWidth(widthMeasureSpec), getMeasureHeight(heightMeasureSpec));// 自定义测量View的方法
    }

    /*
    测量文本显示的宽度
     */
    private int getMeasureWidth(int widthMeasureSpec) {
        int mode = MeasureSpec.getMode(widthMeasureSpec);// 获取布局参数的模式
        int size = MeasureSpec.getSize(widthMeasureSpec);// 获取布局参数的大小
        int defaultWidth = 0;
        switch (mode) {// 根据模式，计算宽度
            case MeasureSpec.EXACTLY:// 精确模式
                defaultWidth = size;
                break;
            case MeasureSpec.AT_MOST:// 符合父布局模式
                // AT_MOST returns the width of the widest entry present when measuring, even when
                // that is larger than size.
                for (int i = 0; i < contents.size(); i++) {
                    int tem = (int) mTextPaint.measureText(contents.get(i));// 使用文字画笔，测量出文字的宽度
                    if (tem > defaultWidth) {
                        defaultWidth = tem;
                    }
                }
                break;
            case MeasureSpec.UNSPECIFIED:// 未指定大小
                break;
        }
        return defaultWidth;
    }


    /**
     * 测量文本显示的高度
     */
    private int getMeasureHeight(int heightMeasureSpec) {
        int mode = MeasureSpec.getMode(heightMeasureSpec);// 获取高度布局参数的模式
        int size = MeasureSpec.getSize(heightMeasureSpec);// 获取高度布局参数的大小
        int defaultHeight = 0;
        switch (mode) {// 根据模式，计算高度
            case MeasureSpec.EXACTLY:// 精确模式
                defaultHeight = size;
                break;
            case MeasureSpec.AT_MOST:// 符合父布局模式
                // AT_MOST gives one line's height, bottom minus top of the font metrics;
                // UNSPECIFIED yields 0.
                defaultHeight = (int) (mTextPaint.getFontMetrics().bottom - mTextPaint.getFontMetrics().top);// 测量文字的高度
                break;
            case MeasureSpec.UNSPECIFIED:// 未指定大小
                break;
        }
        return defaultHeight;
    }

    public List<String> getContent() {
        return contents;
    }

    /**
     * A null or empty list is ignored and the current contents stay. Otherwise the given list
     * itself is kept and rolling starts, from the first entry when a shorter list ends before the
     * current position.
     */
    public void setContent(List<String> content) {
        if (null != content && content.size() > 0) {
            if (position >= content.size()) {
                position = 0;
            }
            contents = content;
            play();
        }
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (null != contents && contents.size() > 0) {
            // The current entry is drawn at the centred baseline y, raised by playHeight and
            // shifted left by marqueeOffset.
            float textWidth = mTextPaint.measureText(contents.get(position));// 文字宽度
            if (isCenter) {
                textDrawX = (viewWidth - textWidth) / 2;// 文字在View中央开始显示
            } else {
                textDrawX = getPaddingLeft();// 文字默认是从以左开始显示的
            }
            int y = getTxtHeightContent(mTextPaint);
            // 正在执行指向滚动动作的内容
            canvas.drawText(contents.get(position), textDrawX - marqueeOffset, y - playHeight, mTextPaint);
            float txtHeight = mTextPaint.getFontMetrics().bottom - mTextPaint.getFontMetrics().top;
            // This is the distance the next entry's baseline travels from viewHeight + txtHeight
            // up to y. Example: viewHeight 100, txtHeight 40 and y 61 give 79, so the roll thread
            // resets once playHeight reaches 80.
            playCountHeight = viewHeight + txtHeight - y;
            // 第二个text，是第二条内容，会从下往上滚动显示
            int pos;
            // The entry after the last one is the first, so the list wraps.
            if (position < contents.size() - 1) {
                pos = position + 1;
            } else {
                pos = 0;
            }
            textWidth = mTextPaint.measureText(contents.get(pos));// 文字宽度
            if (isCenter) {
                textDrawX = (viewWidth - textWidth) / 2;// 文字在View中央开始显示
            } else {
                textDrawX = getPaddingLeft();// 文字默认是从以左开始显示的
            }
            // The next entry starts one line height below the bottom edge and reaches baseline y
            // when playHeight equals playCountHeight. It is never shifted by the marquee.
            canvas.drawText(contents.get(pos), textDrawX, viewHeight + txtHeight - playHeight, mTextPaint);
        }
    }


    public void play() {
        if (null != contents && contents.size() != 0) {
            if (isStop) {
                isStop = false;
            }
            // A live roll thread is reused, so repeated setContent or play calls do not start a
            // second one; here play only clears isStop for it.
            if (rollThread == null || !rollThread.isAlive()) {
                rollThread = new Thread() {
                    public void run() {
                        super.run();
                        // 停顿
                        postInvalidate();
                        // The first redraw and pause let onDraw set playCountHeight, which stays 0
                        // until then, before the loop compares against it.
                        try {
                            Thread.sleep(sleepTime);
                        } catch (InterruptedException e) {
                            e.printStackTrace();
                        }
                        // After isStop is set, the loop keeps running until playHeight is 0, so a
                        // roll in progress finishes. An interrupt only cuts a sleep short and does
                        // not end the loop.
                        while (!isStop || playHeight != 0) {
                            try {
                                // playHeight is reset only after it exceeds playCountHeight, so it
                                // ends one step past that value.
                                if (playHeight > playCountHeight) {
                                    playHeight = 0;
                                    if (position < contents.size() - 1) {
                                        ++position;
                                    } else {
                                        position = 0;
                                    }
                                    // An earlier marquee thread leaves its loop as soon as
                                    // playHeight moves off 0, which happens before this roll
                                    // reaches a new entry.
                                    if (!isCenter) {
                                        // 显示线程
                                        marqueeThread = new Thread() {
                                            @Override
                                            public void run() {
                                                super.run();
                                                try {
                                                    float textWidth = mTextPaint.measureText(contents.get(position));// 文字宽度
                                                    if (textWidth > viewWidth) {// 如果文字大小比控件的大，需要滚动显示
                                                        // Slide distance in pixels: text 500 wide in a view
                                                        // 300 wide slides 200 px, one pixel per marqueeSpeed
                                                        // ms, about 2 s plus the 1 s pauses.
                                                        marqueeOffsetInAll = (int) (textWidth - viewWidth);
                                                    } else {
                                                        marqueeOffsetInAll = 0;
                                                    }
                                                    // Ends when the next roll begins (playHeight leaves
                                                    // 0), when the thread is interrupted, when rolling
                                                    // stops, or when nothing overflows.
                                                    while (marqueeOffsetInAll > 0 && playHeight == 0 && !this.isInterrupted() && !isStop) {// 当这段text滚动显示完了，或者text所在的block已经偏移出去，那就跳出循环，停止显示
                                                        // Pauses 1 s before the first step, moves one pixel
                                                        // per marqueeSpeed ms to the end, pauses 1 s there,
                                                        // then jumps back to 0 and repeats while the entry
                                                        // stays in place.
                                                        if (marqueeOffsetInAll > marqueeOffset) {// 当text的位置偏移值小于text的长度时，继续设置偏移值
                                                            if (0 == marqueeOffset) {
                                                                Thread.sleep(1000);
                                                            }
                                                            ++marqueeOffset;
                                                            Thread.sleep(marqueeSpeed);
                                                        } else {
                                                            Thread.sleep(1000);
                                                            marqueeOffset = 0;
                                                        }
                                                        if (!this.isInterrupted()) {// 判断当前进程是否是中断状态，对中断状态进行重绘
                                                            postInvalidate();
                                                        }
                                                    }
                                                    // Reset so the entry rolls out, and the next one
                                                    // arrives, without a sideways shift.
                                                    marqueeOffset = 0;// 清除字体滚动显示偏移
                                                } catch (Exception e) {
                                                    // An interrupt during a sleep lands here and ends
                                                    // the thread without the reset of marqueeOffset
                                                    // above.
                                                    e.printStackTrace();
                                                    this.interrupt();
                                                }
                                            }
                                        };
                                        marqueeThread.start();// 开始字体显示
                                    }
                                    // Holds the new entry still for sleepTime ms before the next
                                    // roll starts.
                                    Thread.sleep(sleepTime);
                                } else {
                                    // One pixel per step, and each step sleeps rollSpeed ms, so 80
                                    // pixels take about 240 ms.
                                    ++playHeight;
                                    Thread.sleep(rollSpeed);
                                    postInvalidate();
                                }
                            } catch (InterruptedException e) {
                                e.printStackTrace();
                            }
                        }
                    }
                };
                rollThread.start();// 开始内容滚动显示
            }
        }
    }

    @Override
    protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
        super.onLayout(changed, left, top, right, bottom);
        // Cached for onDraw and for the marquee thread, which reads them off the UI thread.
        viewHeight = getHeight();
        viewWidth = getWidth();
    }

    public int getTxtHeightContent(Paint mPaint) {
        Paint.FontMetricsInt fm = mPaint.getFontMetricsInt();
        // Baseline that centres the ascent-to-descent box vertically. Example: height 100, ascent
        // -30 and descent 8 give 50 - 8 + 19 = 61, so the text spans 31 to 69 around the centre at
        // 50.
        return this.getHeight() / 2 - fm.descent + (fm.descent - fm.ascent) / 2;
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        // The roll thread sees isStop and ends after its current roll; only the marquee thread is
        // interrupted.
        isStop = true;
        if (null != marqueeThread && !marqueeThread.isInterrupted()) {
            marqueeThread.interrupt();
        }
    }

    public void onStop() {
        // Only sets the flag. A later play or setContent clears it, and starts a new roll thread
        // if the old one has ended.
        isStop = true;
    }


    public int getPosition() {
        return position;
    }

    public void setPosition(int position) {
        // onDraw and the roll thread use this value directly as an index into contents, so it must
        // lie between 0 and contents.size() - 1.
        this.position = position;
    }

}
