/*
 * Shows a full-screen, swipeable run of the three guide images. Once the user leaves the last one,
 * it records that the guide has been seen and opens MainActivity. initView builds the indicator
 * dots and the pager together. The adapter keeps one prebuilt ImageView per image, and a
 * page-change listener keeps the dots in step and watches for a drag past the last page. Leaving
 * works two ways that write the same two flags: a tap on the last image, or that drag, which needs
 * onPageScrollStateChanged and onPageScrolled to share isDraggingLastPage and curPosition.
 */
package com.peltavan.auction.ui.main.activity;

import android.os.Build;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;

import butterknife.BindView;

import com.peltavan.auction.R;
import com.peltavan.auction.base.BaseActivity;
import com.peltavan.auction.utils.ConvertUtil;
import com.peltavan.auction.utils.SpUtil;
import com.peltavan.auction.utils.ViewUtil;

import java.util.ArrayList;
import java.util.List;

/** 
 * 引导页
 */
public class GuideActivity extends BaseActivity {
    @BindView(R.id.viewpager)
    ViewPager mViewpager;
    @BindView(R.id.guidelayout)
    LinearLayout mGuideLayout;
    private GuidePagerAdapter pagerAdapter;
    /**
     * Sets the number of pages and dots, and which index counts as last: length - 1, here 2.
     */
    int[] images = {R.mipmap.icon_guide1, R.mipmap.icon_guide2, R.mipmap.icon_guide3};
    /**
     * True only while a drag is in progress that began with the last page selected; any other
     * scroll state clears it.
     */
    private boolean isDraggingLastPage = false;
    /**
     * Index last reported by onPageSelected; starts at 0, matching the pager's first page.
     */
    private int curPosition;

    @Override
    public int getLayoutId() {
        return R.layout.activity_guide;
    }

    @Override
    public void initView() {
        // FLAG_FULLSCREEN is added only above KITKAT (API 19).
        if (Build.VERSION.SDK_INT > Build.VERSION_CODES.KITKAT) {
            getWindow().addFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
        }
        initGuideLayout();
        // initGuideLayout builds and wires the dots, but the row is then hidden; onPageSelected
        // still keeps them updated.
        mGuideLayout.setVisibility(View.GONE);
    }

    @Override
    protected String getPageName() {
        return null;
    }

    @Override
    protected boolean isPageSta() {
        return false;
    }

    /**
     * Views are built once in the constructor and reused, so each page object is the ImageView
     * itself.
     */
    class GuidePagerAdapter extends PagerAdapter {
        private List<View> list;

        public GuidePagerAdapter() {
            list = new ArrayList<>();
            for (int i = 0; i < images.length; i++) {
                ImageView v = new ImageView(GuideActivity.this);
                LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT,
                        LinearLayout.LayoutParams.MATCH_PARENT);
                v.setLayoutParams(params);
                v.setScaleType(ImageView.ScaleType.FIT_XY);
                v.setImageResource(images[i]);
                list.add(v);
                // Only the last image gets a click listener; tapping it writes the same two false
                // flags as the swipe path in onPageScrolled and replaces this screen with
                // MainActivity.
                if (i==images.length-1){
                    v.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            SpUtil.putBoolean(ViewUtil.getAppVersion(mContext), false);
                            SpUtil.putBoolean("firstLaunch",false);
                            startActivity(MainActivity.class);
                            finish();
                        }
                    });
                }
            }
        }

        @Override
        public Object instantiateItem(ViewGroup container, int position) {
            // Adds the prebuilt view and returns it as the page key, which isViewFromObject
            // compares by identity.
            container.addView(list.get(position), 0);
            return list.get(position);
        }

        @Override
        public void destroyItem(ViewGroup container, int position, Object object) {
            // Removes the same view, which stays in the list for the next instantiateItem.
            container.removeView(list.get(position));

        }

        @Override
        public int getCount() {
            return images.length;
        }

        @Override
        public boolean isViewFromObject(View view, Object object) {
            return view == object;
        }
    }

    private void initGuideLayout() {
        for (int i = 0; i < images.length; i++) {
            ImageView iv = new ImageView(this);
            LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT,
                    LinearLayout.LayoutParams.WRAP_CONTENT);
            // Every dot but the first gets an 8dp left margin, so three dots have two gaps.
            if (i != 0) {
                layoutParams.setMargins(ConvertUtil.dip2px(this, 8), 0, 0, 0);
            }
            iv.setLayoutParams(layoutParams);
           iv.setPadding(ConvertUtil.px2dip(this, 5), 0, ConvertUtil.px2dip(this, 5), 0);
            iv.setImageResource(R.drawable.selector_guide_indicator);
            mGuideLayout.addView(iv);
        }
        // onPageSelected is not called for the initial page, so the first dot is marked current
        // here; as in onPageSelected, a disabled dot marks the current page.
        mGuideLayout.getChildAt(0).setEnabled(false);
        pagerAdapter = new GuidePagerAdapter();
        mViewpager.setAdapter(pagerAdapter);
        mViewpager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
                // When the last page is dragged toward a page that does not exist, the pager stays
                // put and reports position 2 with zero offset while still dragging. A drag back
                // toward page 1 reports position 1 and does not match. The flag is cleared first
                // so a further callback in the same drag cannot start MainActivity again.
                if (position == images.length - 1 && positionOffset == 0 && positionOffsetPixels == 0 && isDraggingLastPage) {
                    SpUtil.putBoolean(ViewUtil.getAppVersion(mContext), false);
                    SpUtil.putBoolean("firstLaunch",false);
                    isDraggingLastPage = false;
                    startActivity(MainActivity.class);
                    finish();
                }
            }

            @Override
            public void onPageSelected(int position) {
                curPosition = position;
                // Enables every dot except the selected one; for example, position 1 leaves dots 0
                // and 2 enabled.
                for (int i = 0; i < images.length; i++) {
                    if (i == position) {
                        mGuideLayout.getChildAt(i).setEnabled(false);
                    } else {
                        mGuideLayout.getChildAt(i).setEnabled(true);
                    }
                }
            }

            @Override
            public void onPageScrollStateChanged(int state) {
                // Only a drag that starts with curPosition on the last page sets the flag;
                // settling or idle clears it, so the exit check in onPageScrolled fires only
                // mid-drag.
                if (state == ViewPager.SCROLL_STATE_DRAGGING && curPosition == images.length - 1) {
                    isDraggingLastPage = true;
                } else {
                    isDraggingLastPage = false;
                }
            }
        });
    }
}
