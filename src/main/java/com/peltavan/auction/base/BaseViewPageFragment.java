/*
 * Builds a row of tabs from the subclass's titles above a ViewPager of the subclass's fragments.
 * As the user swipes, a colored indicator moves and the selected tab is highlighted. Subclasses
 * supply the titles, the fragments and the selected color through the abstract methods, while the
 * optional setters change dividers, colors and text size. initView calls initData once, and
 * initData reads those fields, so setters must run before initView to take effect. Tabs and pages
 * are linked by index, so tapping tab i selects page i.
 */
package com.peltavan.auction.base;

import android.annotation.TargetApi;
import android.os.Build;
import android.support.annotation.ColorRes;
import android.support.design.widget.AppBarLayout;
import android.support.v4.app.Fragment;
import android.support.v4.content.ContextCompat;
import android.support.v4.view.ViewPager;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.peltavan.auction.R;
import com.peltavan.auction.utils.ConvertUtil;

import java.util.ArrayList;
import java.util.List;

import static android.view.ViewGroup.LayoutParams.MATCH_PARENT;

public abstract class BaseViewPageFragment extends BaseFragment {

    @BindView(R.id.ll_tab)
    LinearLayout mLlTab;
    @BindView(R.id.view_style)
    View mViewStyle;
    @BindView(R.id.fl_mTabStrip_item)
    FrameLayout mFlMTabStripItem;
    @BindView(R.id.ll_mTabStrip)
    LinearLayout mLlMTabStrip;
    @BindView(R.id.view_line)
    View mViewLine;
    @BindView(R.id.ll_background)
    LinearLayout mLlBackground;
    @BindView(R.id.appbar)
    AppBarLayout mAppbar;
    @BindView(R.id.viewpager)
    ViewPager mViewpager;
    private String[] titles;
    private Fragment[] fragments;
    /**
     * Holds only the title TextViews, in tab order, so index i matches page i even when dividers
     * are also added to mLlTab.
     */
    private List<TextView> viewList;
    /**
     * Color resource id for the selected tab and the indicator, cached from ColorStyle() in
     * initData.
     */
    private int ColorStyle;
    protected int normalTextColor = R.color.black_9;
    private boolean isLine = false;
    private int background = R.color.white;
    /**
     * Text size in sp, applied with COMPLEX_UNIT_SP.
     */
    private int textSize = 15;
    private int bgClolor = R.color.global_line;

    @Override
    public int getLayoutId() {
        return R.layout.fragment_base_view_pager;
    }

    @Override
    protected void initView(LayoutInflater inflater) {
        initData();
    }

    private void initData() {
        mLlBackground.setBackgroundResource(background);
        viewList = new ArrayList<>();
        titles = getTitles();
        ColorStyle = ColorStyle();
        fragments = getFragments();

        for (int i = 0; i < titles.length; i++) {

            // When isLine is set, a divider 1px wide with 10dp top and bottom margins goes before
            // every tab except the first.
            if (i > 0 && isLine) {
                View view = new View(mContext);
                LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(1, MATCH_PARENT);
                params.topMargin = ConvertUtil.dip2px(mContext, 10f);
                params.bottomMargin = ConvertUtil.dip2px(mContext, 10f);
                view.setLayoutParams(params);
                view.setBackgroundColor(ContextCompat.getColor(mContext, R.color.global_line));
                mLlTab.addView(view);
            }
            TextView tv = new TextView(mContext);
            LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(0, MATCH_PARENT, 1);
            tv.setLayoutParams(layoutParams);
            tv.setGravity(Gravity.CENTER);
            tv.setText(titles[i]);
            // Only the first tab starts highlighted, because ViewPager does not call
            // onPageSelected for its initial page.
            if (i == 0) {
                tv.setTextColor(ContextCompat.getColor(mContext, ColorStyle));
            } else {
                tv.setTextColor(ContextCompat.getColor(mContext, normalTextColor));
            }
            tv.setTextSize(TypedValue.COMPLEX_UNIT_SP, textSize);
            // A final copy of the index, so each click listener remembers its own tab.
            final int finalI = i;
            tv.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    mViewpager.setCurrentItem(finalI);
                }
            });
            mLlTab.addView(tv);
            viewList.add(tv);
        }
        mViewLine.setBackgroundColor(ContextCompat.getColor(mContext, bgClolor));
        mLlMTabStrip.setWeightSum(titles.length);
        mViewStyle.setBackgroundColor(ContextCompat.getColor(mContext, ColorStyle));
        // Keeps up to three pages alive on each side of the current one, so with seven tabs or
        // fewer, swiping never recreates fragments.
        mViewpager.setOffscreenPageLimit(3);
        mViewpager.setAdapter(new MyFragmentPagerAdapter(fragments, getChildFragmentManager()));
        mViewpager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {

            @TargetApi(Build.VERSION_CODES.HONEYCOMB)
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
                // The indicator offset is tab width × position + dragged pixels ÷ tab count, using
                // integer division. For three tabs 360px wide at position 1, dragged 540px: 360 +
                // 540/3 = 540px. This assumes every tab is as wide as the one at position.
                mFlMTabStripItem.setTranslationX(viewList.get(position).getWidth() * position + (positionOffsetPixels / viewList.size()));

            }

            @Override
            public void onPageSelected(int position) {
                // Resets every tab to the normal color before highlighting the selected one, so
                // only one tab stays highlighted.
                initColor();
                viewList.get(position).setTextColor(ContextCompat.getColor(mContext, ColorStyle));
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
    }


    private void initColor() {
        for (TextView view : viewList) {
            view.setTextColor(ContextCompat.getColor(mContext, normalTextColor));
        }
    }


    /**
     * 获得当前Tab 的标题
     *
     * @return 标题数组。
     */
    protected abstract String[] getTitles();


    /**
     * 用于显示的fragment
     *
     * @return fragment数组。
     */
    protected abstract Fragment[] getFragments();

    /**
     * 被选中样式的颜色
     *
     * @return 颜色。
     */
    protected abstract int ColorStyle();

    public AppBarLayout startAppbar() {
        // The cast requires mLlBackground to be a direct child of the AppBarLayout. The flags then
        // make the tab background scroll away with the content until collapsed.
        AppBarLayout.LayoutParams params = (AppBarLayout.LayoutParams) mLlBackground.getLayoutParams();
        params.setScrollFlags(AppBarLayout.LayoutParams.SCROLL_FLAG_SCROLL
                | AppBarLayout.LayoutParams.SCROLL_FLAG_EXIT_UNTIL_COLLAPSED
        );
        mLlBackground.setLayoutParams(params);
        return mAppbar;
    }

    /**
     * 是否需要切割线。
     */
    protected void isCuttingLine(boolean isLine) {
        this.isLine = isLine;
    }

    /**
     * 设置背景颜色
     */
    protected void setBackground(@ColorRes int background) {
        this.background = background;
    }

    /**
     * 设置普通状态下字体颜色
     */
    protected void setNormalTextColor(@ColorRes int TextColor) {
        normalTextColor = TextColor;
    }

    /**
     * 设置字体大小
     */
    protected void setTextSize(int textSize) {
        this.textSize = textSize;
    }

    /**
     * 设置分割线
     *
     * @param bgClolor 分割线颜色。
     */
    protected void setLine(@ColorRes int bgClolor) {
        this.bgClolor = bgClolor;
    }

    /**
     * 给定下标设置tab 的text 文本
     * @param position  下标
     * @param text 文本
     */
    protected void setTabText(int position,String text){

        // viewList is created in initData, so this works only after initView and for a position
        // below the number of titles.
        viewList.get(position).setText(text);
    }


}
