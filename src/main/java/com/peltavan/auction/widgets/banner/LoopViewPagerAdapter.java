/*
 * Turns a list of image URLs into a looping banner. build lays out one ImageView per URL, plus a
 * copy of the last URL in front and a copy of the first URL at the end, then hands itself to the
 * ViewPager as adapter and page listener. When a copy page settles, the pager jumps without
 * animation to the real page it mirrors. A row of dot views in the indicator layout tracks the
 * real page. A Handler posts a message every five seconds that advances the pager; it is stopped
 * while the user drags and restarted once the drag ends.
 */
package com.peltavan.auction.widgets.banner;

import android.content.Context;
import android.os.Handler;
import android.os.Message;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.bumptech.glide.Glide;
import com.peltavan.auction.R;
import com.peltavan.auction.utils.DensityUtil;

import java.util.LinkedList;
import java.util.List;

public class LoopViewPagerAdapter extends PagerAdapter implements ViewPager.OnPageChangeListener {

    public static final String TAG = "LoopViewPagerAdapter";
    /**
     * One dot view per URL, where dot i stands for pager index i + 1; left empty when there is
     * only one URL.
     */
    private LinearLayout indicators;
    private List<String> urls;
    /**
     * Pager index of the page whose dot is selected, kept in 1..urls.size(); the matching dot
     * index is oldPosition - 1.
     */
    private int oldPosition;
    private ViewPager mViewPager;
    private Context mContext;
    private LoopHandler mHandler;
    /**
     * Pages in pager order. With URLs A, B, C it holds C, A, B, C, A, so indexes 1..3 are the real
     * pages and 0 and 4 are copies.
     */
    private LinkedList<View> mViews = new LinkedList<>();
    private boolean isLoop = true;
    private int defaultImg;
    private int selectImg = R.drawable.shape_indicator_selected;
    private int unSelectImg = R.drawable.shape_indicator_unselected;
    private ImageView.ScaleType scaleType = ImageView.ScaleType.FIT_CENTER;


    private ItemOnclickListener mListener;

    public LoopViewPagerAdapter(ViewPager viewPager, LinearLayout indicators) {
        mContext = viewPager.getContext();
        mViewPager = viewPager;
        this.indicators = indicators;
        mHandler = new LoopHandler(mViewPager);
    }

    public List<String> getData() {
        return urls;
    }

    /**
     * Read only when build creates the views, so call it before build for it to apply.
     */
    public LoopViewPagerAdapter setScaleType(ImageView.ScaleType scaleType) {
        this.scaleType = scaleType;
        return this;
    }

    /**
     * Null or empty input does nothing and keeps any earlier pages. Otherwise the old views,
     * indicator dots and this adapter's page listener are cleared before rebuilding.
     */
    public void build(List<String> urls) {
        if (urls == null || urls.isEmpty()) {
            return;
        }
        this.urls = urls;
        // Index 1 is the first real page, so dot 0 starts selected.
        oldPosition = 1;
        mViews.clear();
        indicators.removeAllViews();
        // Removed first so that a rebuild does not register the same listener twice.
        mViewPager.removeOnPageChangeListener(this);

        // With one URL this is the only page, and no dots or copies are made; with more it is the
        // leading copy of the last URL.
        ImageView firstImg = createView(urls.get(urls.size() - 1));
        mViews.add(firstImg);
        if (urls.size() > 1) {
            for (int i = 0; i < urls.size(); i++) {
                ImageView img = createView(urls.get(i));
                mViews.add(img);
                View indicator = new View(mContext);
                LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(DensityUtil.dip2px(mContext, 8f), DensityUtil.dip2px(mContext, 8f));
                if (i > 0) {
                    params.setMargins(DensityUtil.dip2px(mContext, 5f), 0, 0, 0);
                }
                // Only i == 0 matches here, since oldPosition was just set to 1.
                if (i == oldPosition - 1) {
                    indicator.setBackgroundResource(selectImg);
                } else {
                    indicator.setBackgroundResource(unSelectImg);
                }
                indicator.setLayoutParams(params);
                indicators.addView(indicator);
            }
            // Trailing copy of the first URL, so swiping past the last real page lands on a view
            // showing the first image.
            ImageView lastImg = createView(urls.get(0));
            mViews.add(lastImg);

        }
        mViewPager.setAdapter(this);
        // Runs after the views exist, so a click listener set before build still gets attached.
        setItemOnclick();
        if (urls.size() > 1) {
            mViewPager.addOnPageChangeListener(this);
            // Starts on the first real page rather than the leading copy. The offscreen limit
            // equal to the page count keeps every page's view attached instead of destroying and
            // re-adding it on each jump.
            mViewPager.setCurrentItem(1);
            mViewPager.setOffscreenPageLimit(mViews.size());
            setLoopEnable(true);
        }
    }

    private ImageView createView(String url) {
        ImageView img = new ImageView(mContext);
        img.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        img.setScaleType(scaleType);
        Glide.with(mContext).load(url).placeholder(defaultImg).error(defaultImg).into(img);
        return img;
    }

    /**
     * Read by createView at build time, so set it before build for it to serve as placeholder and
     * load-error image.
     */
    public void setDefaultImg(int resId) {
        defaultImg = resId;
    }

    /**
     * 设置指示器图片
     *
     * @param selectImg   选中图片
     * @param unSelectImg 未选中图片
     */
    public void setIndicatorImg(int selectImg, int unSelectImg) {
        this.selectImg = selectImg;
        this.unSelectImg = unSelectImg;
        for (int i = 0; i < indicators.getChildCount(); i++) {
            // Dot i is selected when the pager shows index i + 1; while a copy page is showing, no
            // dot is selected by this loop.
            if (mViewPager.getCurrentItem() == i + 1) {
                indicators.getChildAt(i).setBackgroundResource(selectImg);
            } else {
                indicators.getChildAt(i).setBackgroundResource(unSelectImg);
            }
        }
    }


    public void setItemOnclickListener(ItemOnclickListener listener) {
        mListener = listener;
        setItemOnclick();
    }

    /**
     * Real pages report their index minus one, so the first URL is 0, and the two copy pages get
     * no click listener; a lone page reports 0. It is called from both build and
     * setItemOnclickListener, so those two may be called in either order.
     */
    private void setItemOnclick() {
        if (mListener != null && mViews != null && mViews.size() > 0) {
            if (mViews.size() == 1) {
                mViews.get(0).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        mListener.onItemClick(v, 0);
                    }
                });
            } else {
                for (int i = 1; i < mViews.size() - 1; i++) {
                    final int position = i;
                    mViews.get(i).setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            mListener.onItemClick(v, position - 1);
                        }
                    });
                }
            }
        }
    }

    @Override
    public int getCount() {
        return mViews == null ? 0 : mViews.size();
    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
        return view == object;
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        // The prebuilt view for this index also serves as the page key that isViewFromObject
        // compares by identity.
        final View view = mViews.get(position);
        container.addView(view);
        return view;
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        // The page itself: after a rebuild, position may be beyond the new pages.
        container.removeView((View) object);
    }


    @Override
    public void onPageScrolled(int position, float positionOffset,
                               int positionOffsetPixels) {
    }

    /**
     * Moves the selected dot as soon as a page is chosen, before any jump. Index 0 (copy of the
     * last URL) selects the last dot and sets oldPosition to urls.size(). Index urls.size() + 1
     * (copy of the first URL) selects dot 0 and resets oldPosition to 1. With 3 URLs, swiping from
     * index 3 to 4 moves the selection from dot 2 to dot 0.
     */
    @Override
    public void onPageSelected(int position) {
        if (mViews.size() > 1) {
            if (position == 0) {
                setIndicatorsPosition(oldPosition - 1, indicators.getChildCount() - 1);
                oldPosition = indicators.getChildCount();
            } else if (position >= 1 && position <= urls.size()) {
                if (oldPosition != position) {// 相同,不需要变更指示器的位置
                    setIndicatorsPosition(oldPosition - 1, position - 1);
                    oldPosition = position;
                }
            } else if (position == urls.size() + 1) {
                setIndicatorsPosition(oldPosition - 1, 0);
                oldPosition = 1;
            }
        }
    }

    @Override
    public void onPageScrollStateChanged(int state) {
        //停留在第一页或者最后一页
        if (state == ViewPager.SCROLL_STATE_IDLE) {
            // On idle, a copy page is swapped for the real page it mirrors, without animation:
            // with 3 URLs, index 0 becomes 3 and index 4 becomes 1.
            int position = mViewPager.getCurrentItem();
            //这种情况是针对有两张或两张以上的照片的情况
            if (mViews.size() > 1) {
                if (position < 1) {
                    position = urls.size();
                    mViewPager.setCurrentItem(position, false);
                } else if (position > urls.size()) {
                    position = 1;
                    mViewPager.setCurrentItem(position, false);
                }
            }
        }
        // Every state other than dragging restarts the five-second timer, so settling or going
        // idle after a drag resumes the slideshow.
        if (mViews.size() > 1 && isLoop) {
            if (state == ViewPager.SCROLL_STATE_DRAGGING) {
                stopLoop();
            } else {
                startLoop();
            }
        }
    }

    /**
     * Both arguments are dot indexes, that is, pager index minus one.
     */
    private void setIndicatorsPosition(int unSelectPosition, int selectPosition) {
        indicators.getChildAt(unSelectPosition).setBackgroundResource(unSelectImg);
        indicators.getChildAt(selectPosition).setBackgroundResource(selectImg);
    }

    /**
     * 是否循环滚动 默认true
     *
     * @param isLoop
     */
    public void setLoopEnable(boolean isLoop) {
        this.isLoop = isLoop;
        if (isLoop) {
            startLoop();
        } else {
            stopLoop();
        }
    }


    private void startLoop() {
        if (isLoop) {
            // Clearing any pending message first keeps at most one START queued and restarts the
            // delay from now.
            stopLoop();
            mHandler.sendEmptyMessageDelayed(LoopHandler.START, LoopHandler.millis);
        }
    }

    private void stopLoop() {
        if (mHandler.hasMessages(LoopHandler.START)) {
            mHandler.removeMessages(LoopHandler.START);
        }
    }

    public interface ItemOnclickListener {
        void onItemClick(View v, int position);
    }

    /**
     * Holds only the pager. Each START moves the pager one page forward and posts the next START
     * after millis, so the cycle keeps running until stopLoop removes the pending message.
     */
    private static class LoopHandler extends Handler {
        public static final int START = 0;
        private ViewPager mViewPager;
        private static long millis = 5000;//轮播间隔 默认5s

        public LoopHandler(ViewPager mViewPager) {
            this.mViewPager = mViewPager;
        }

        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            switch (msg.what) {
                case START:
                    int position = mViewPager.getCurrentItem();
                    // Compares against the pager's child-view count and goes back to index 1 once
                    // past it. A step onto the trailing copy is then turned into index 1 by the
                    // idle handling in onPageScrollStateChanged.
                    if (position < mViewPager.getChildCount()) {
                        position++;
                    } else {
                        position = 1;
                    }
                    mViewPager.setCurrentItem(position);
                    sendEmptyMessageDelayed(LoopHandler.START, millis);
                    break;

                default:
                    break;
            }
        }
    }
}
