/*
 * Page transformer that shrinks ViewPager pages vertically according to how far they sit from the
 * centre, and sets each page's layout gravity to BOTTOM on every call.
 */
package com.peltavan.auction.widgets;

import android.support.v4.view.ViewPager;
import android.view.Gravity;
import android.view.View;

/**
 * 类功能描述：首页轮播
 *
 */

public class ScaleTransformer implements ViewPager.PageTransformer {

    private static final float MIN_SCALE = 0.9f;

    @Override
    public void transformPage(View page, float position) {
        ViewPager.LayoutParams pagerLayout = (ViewPager.LayoutParams) page.getLayoutParams();
        pagerLayout.gravity = Gravity.BOTTOM;
        page.setLayoutParams(pagerLayout);

        //设置允许超出
        if (position < -1) {
            page.setScaleY(MIN_SCALE);
        } else if (position <= 1 && position >= -1) {//设置缩放效果
            if (position < 0) { //[0,-1]
                float scaleY = 1 + 0.1f * position;
                page.setScaleY(scaleY);
            } else {//[1,0]
                float scaleY = 1 - 0.1f * position;
                page.setScaleY(scaleY);
            }
        } else {
            page.setScaleY(MIN_SCALE);
        }
    }
}
