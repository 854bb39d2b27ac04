/*
 * Shows a list of image strings full screen in a swipeable pager, opens at a chosen page, and
 * closes when any image is tapped. startAction puts the list and the start position into the
 * intent. initView reads them back, using an empty list if none was given, and gives the pager an
 * adapter that builds one ImageView per page and loads it through Glide.
 */
package com.peltavan.auction.ui.main.activity;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.peltavan.auction.R;
import com.peltavan.auction.base.BaseActivity;

import java.util.ArrayList;

/**
 * 查看大图：全屏左右滑动查看图片（网址或本地路径），点击关闭
 */
public class ShowPictureActivity extends BaseActivity {

    private ArrayList<String> mImages;

    public static void startAction(Context context, View view, ArrayList<String> images, int position) {
        Intent intent = new Intent(context, ShowPictureActivity.class);
        intent.putStringArrayListExtra("images", images);
        intent.putExtra("position", position);
        // A context that is not an Activity, such as the application context, cannot start an
        // activity into an existing task, so the intent gets FLAG_ACTIVITY_NEW_TASK.
        if (!(context instanceof Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        context.startActivity(intent);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_show_picture;
    }

    @Override
    protected void initView() {
        super.initView();
        // The full-screen flag is added only on releases newer than KITKAT.
        if (Build.VERSION.SDK_INT > Build.VERSION_CODES.KITKAT) {
            getWindow().addFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
        }
        mImages = getIntent().getStringArrayListExtra("images");
        // A missing "images" extra becomes an empty list, so getCount returns 0 and the pager
        // shows nothing instead of failing on null.
        if (mImages == null) {
            mImages = new ArrayList<>();
        }
        ViewPager viewPager = (ViewPager) findViewById(R.id.vp_picture);
        viewPager.setAdapter(new PicturePagerAdapter());
        // Without a "position" extra the pager opens on the first image; for example, position 2
        // with five images opens the third.
        viewPager.setCurrentItem(getIntent().getIntExtra("position", 0));
    }

    @Override
    protected boolean isOpenStatusBar() {
        return false;
    }

    @Override
    protected String getPageName() {
        return "p_showPicture";
    }

    @Override
    protected boolean isPageSta() {
        return false;
    }

    class PicturePagerAdapter extends PagerAdapter {

        @Override
        public Object instantiateItem(ViewGroup container, int position) {
            // Each page is a new ImageView, and FIT_CENTER scales the whole image to fit the page
            // without cropping.
            ImageView imageView = new ImageView(ShowPictureActivity.this);
            imageView.setScaleType(ImageView.ScaleType.FIT_CENTER);
            imageView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    finish();
                }
            });
            // Glide shows icon_default while the image loads and keeps it if loading fails.
            Glide.with(ShowPictureActivity.this)
                    .load(mImages.get(position))
                    .placeholder(R.mipmap.icon_default)
                    .error(R.mipmap.icon_default)
                    .into(imageView);
            // The pager shows only views that instantiateItem adds to the container itself. The
            // view is returned as the page key, and isViewFromObject matches it by identity.
            container.addView(imageView, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
            return imageView;
        }

        @Override
        public void destroyItem(ViewGroup container, int position, Object object) {
            // Pages that scroll out of the pager's kept range are removed here and rebuilt by
            // instantiateItem when they come back.
            container.removeView((View) object);
        }

        @Override
        public int getCount() {
            return mImages.size();
        }

        @Override
        public boolean isViewFromObject(View view, Object object) {
            return view == object;
        }
    }
}
