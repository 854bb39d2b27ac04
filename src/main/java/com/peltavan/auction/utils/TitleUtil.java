/*
 * Wraps a screen's toolbar layout and gives it chainable setters, each returning this, for a left
 * button, a close button, the title, two right-side buttons and a bottom line. The constructor
 * looks the views up once by id, installs the toolbar as the activity's support action bar and
 * hides the action bar's own title, so only the title view shows. Every later setter works on
 * those cached views and resolves resources through the stored activity, so it relies on the
 * constructor having found R.id.toolbar.
 */
package com.peltavan.auction.utils;

import android.graphics.drawable.Drawable;
import android.support.annotation.ColorRes;
import android.support.annotation.DrawableRes;
import android.support.annotation.StringRes;
import android.support.v4.content.ContextCompat;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.Toolbar;
import android.util.TypedValue;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.peltavan.auction.R;
import com.peltavan.auction.widgets.CenterTextView;

/**
 * 描述：Toolbar 工具类
 */

public class TitleUtil {

    private Toolbar mToolbar;
    private CenterTextView mTvLeft;
    private CenterTextView mTvClose;
    private TextView mTvTitle;
    private CenterTextView mTvSubRight;
    private CenterTextView mTvRight;

    private View mViewLine;
    private AppCompatActivity mActivity;

    /**
     * Icon that both setTitleGoBack overloads put on the left view.
     */
    private int backResId=R.mipmap.icon_back;

    public TitleUtil(AppCompatActivity activity, View view) {
        mToolbar = (Toolbar) view.findViewById(R.id.toolbar);
        // When the view has no toolbar this block is skipped, so every view field and mActivity
        // stay null; callers must pass a layout that contains the toolbar ids before calling any
        // setter.
        if (mToolbar != null) {
            mTvLeft= (CenterTextView) view.findViewById(R.id.tv_left);
            mTvClose= (CenterTextView) view.findViewById(R.id.tv_close);
            mTvTitle = (TextView) view.findViewById(R.id.tv_title);
            mTvSubRight = (CenterTextView) view.findViewById(R.id.tv_sub_right);
            mTvRight = (CenterTextView) view.findViewById(R.id.tv_right);
            mViewLine = view.findViewById(R.id.view_line);
            this.mActivity = activity;
            // getSupportActionBar only returns this toolbar's action bar after
            // setSupportActionBar, so the order matters; turning its title off stops the activity
            // label from showing next to mTvTitle.
            this.mActivity.setSupportActionBar(mToolbar);
            this.mActivity.getSupportActionBar().setDisplayShowTitleEnabled(false);
        }
    }

    public TitleUtil setLeftText(String text){
        mTvLeft.setText(text);
        return this;
    }
    /**
     * setCompoundDrawables shows nothing for a drawable whose bounds are empty, so the bounds are
     * first set to the drawable's minimum size; passing null for the other sides also removes any
     * top, right or bottom drawable.
     */
    public TitleUtil setLeftIcon(int iconRes){
        Drawable left=ContextCompat.getDrawable(mActivity,iconRes);
        left.setBounds(0,0,left.getMinimumWidth(),left.getMinimumHeight());
        mTvLeft.setCompoundDrawables(left,null,null,null);

        return this;
    }
    public TitleUtil setLeftOnClickListener(View.OnClickListener listener){
        mTvLeft.setOnClickListener(listener);
        return this;
    }

    /**
     * Showing the close view also makes a tap finish the activity; hiding it removes the listener,
     * so a listener set earlier through setCloseOnClickListener is dropped too.
     */
    public TitleUtil setCloseVisible(boolean visible){
        mTvClose.setVisibility(visible?View.VISIBLE:View.GONE);
        if(visible){
            mTvClose.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    mActivity.finish();
                }
            });
        }else {
            mTvClose.setOnClickListener(null);
        }
        return this;
    }
    /**
     * Unlike setCloseVisible, this always makes the view visible and runs the caller's listener
     * instead of finishing the activity.
     */
    public TitleUtil setCloseOnClickListener(View.OnClickListener listener){
        mTvClose.setVisibility(View.VISIBLE);
        mTvClose.setOnClickListener(listener);
        return this;
    }

    public TitleUtil setTitle(String title) {
        mTvTitle.setText(title);
        return this;
    }

    /**
     * Takes a colour value that is already resolved, not a resource id, and applies it to the
     * left, close, title and right views; the sub-right view keeps its own colour, which
     * setSubRightTextColor sets.
     */
    public TitleUtil setTitleTextColor(int color) {
        mTvLeft.setTextColor(color);
        mTvClose.setTextColor(color);
        mTvTitle.setTextColor(color);
        mTvRight.setTextColor(color);
        return this;
    }

    public TitleUtil setBottomLineVisible(boolean visible) {
        mViewLine.setVisibility(visible ? View.VISIBLE : View.GONE);
        return this;
    }

    public TitleUtil setTitleBackground(@DrawableRes int bg) {
        mToolbar.setBackgroundResource(bg);
        return this;
    }

    /**
     * The value goes straight into the toolbar's layout params, so it is in pixels or is one of
     * the LayoutParams constants such as MATCH_PARENT.
     */
    public TitleUtil setTitleHeight(int titleHeight) {
        ViewGroup.LayoutParams layoutParams = mToolbar.getLayoutParams();
        layoutParams.height =titleHeight ;
        mToolbar.setLayoutParams(layoutParams);
        return this;
    }


    public TitleUtil setTitle(@StringRes int title) {
        mTvTitle.setText(title);
        return this;
    }

    public TitleUtil setSubRightText(String right) {
        mTvSubRight.setText(right);
        return this;
    }

    /**
     * The size is read as sp, so it scales with the user's font-size setting.
     */
    public TitleUtil setSubRightTextSize(int sp) {
        mTvSubRight.setTextSize(TypedValue.COMPLEX_UNIT_SP, sp);

        return this;
    }

    public TitleUtil setSubRightDrawablePadding(int padding) {
        mTvSubRight.setCompoundDrawablePadding(padding);
        return this;
    }

    /**
     * Unlike setTitleTextColor, this takes a colour resource id and resolves it against the
     * activity.
     */
    public TitleUtil setSubRightTextColor(@ColorRes int colorRes) {
        mTvSubRight.setTextColor(ContextCompat.getColor(mActivity, colorRes));
        return this;
    }

    public TitleUtil setSubRightIcon(int resId) {
        Drawable img = ContextCompat.getDrawable(mActivity, resId);
        img.setBounds(0, 0, img.getMinimumWidth(), img.getMinimumHeight());
        mTvSubRight.setCompoundDrawables(img, null, null, null);
        return this;
    }
    /**
     * Puts one icon on each side of the right view's text and clears its top and bottom drawables;
     * each icon gets bounds of its own minimum size.
     */
    public TitleUtil setRightLeftAndRightIcon(int leftResId,int rightResId){
        Drawable leftImg =ContextCompat.getDrawable(mActivity, leftResId);
        leftImg.setBounds(0, 0, leftImg.getMinimumWidth(), leftImg.getMinimumHeight());

        Drawable rightImg =ContextCompat.getDrawable(mActivity,rightResId);
        rightImg.setBounds(0, 0, rightImg.getMinimumWidth(), rightImg.getMinimumHeight());
        mTvRight.setCompoundDrawables(leftImg,null,rightImg,null);
        return this;
    }

    public TitleUtil setSubRightBackGround(@DrawableRes int resId) {
        mTvSubRight.setBackgroundResource(resId);
        return this;
    }

    public TitleUtil setSubRightOnClickListener(View.OnClickListener listener) {
        mTvSubRight.setOnClickListener(listener);
        return this;
    }

    public TitleUtil setSubRightPadding(int left, int top, int right, int bottom) {
        mTvSubRight.setPadding(left, top, right, bottom);
        return this;
    }

    /**
     * The cast needs the sub-right view's parent to be a RelativeLayout; width and height are in
     * pixels, and CENTER_VERTICAL is added so the resized view stays vertically centred in the
     * bar.
     */
    public TitleUtil setSubRightSize(int width, int height) {
        RelativeLayout.LayoutParams param = (RelativeLayout.LayoutParams) mTvSubRight.getLayoutParams();
        param.width = width;
        param.height = height;
        param.addRule(RelativeLayout.CENTER_VERTICAL);
        mTvSubRight.setLayoutParams(param);
        return this;
    }

    public TitleUtil setRightText(String right) {
        mTvRight.setText(right);
        return this;
    }

    /**
     * Puts the icon to the left of the text and clears the view's other compound drawables.
     */
    public TitleUtil setRightIcon(int resId) {
        Drawable img = ContextCompat.getDrawable(mActivity, resId);
        img.setBounds(0, 0, img.getMinimumWidth(), img.getMinimumHeight());
        mTvRight.setCompoundDrawables(img, null, null, null);
        return this;
    }

    public TitleUtil setRightTextColor(@ColorRes int colorRes) {
        mTvRight.setTextColor(ContextCompat.getColor(mActivity, colorRes));
        return this;
    }

    public TitleUtil setRightTextSize(int sp) {
        mTvRight.setTextSize(TypedValue.COMPLEX_UNIT_SP, sp);
        return this;
    }

    public TitleUtil setRightBackGround(@DrawableRes int resId) {
        mTvRight.setBackgroundResource(resId);
        return this;
    }

    public TitleUtil setRightPadding(int left, int top, int right, int bottom) {
        mTvRight.setPadding(left, top, right, bottom);
        return this;
    }

    /**
     * Same as setSubRightSize, but for the right view; it also needs a RelativeLayout parent.
     */
    public TitleUtil setRightSize(int width, int height) {
        RelativeLayout.LayoutParams param = (RelativeLayout.LayoutParams) mTvRight.getLayoutParams();
        param.width = width;
        param.height = height;
        param.addRule(RelativeLayout.CENTER_VERTICAL);
        mTvRight.setLayoutParams(param);
        return this;
    }

    /**
     * Only the right margin changes, in pixels; the cast again needs a RelativeLayout parent.
     */
    public TitleUtil setRightMargin(int margin) {
        RelativeLayout.LayoutParams param = (RelativeLayout.LayoutParams) mTvRight.getLayoutParams();
        param.rightMargin = margin;
        mTvRight.setLayoutParams(param);
        return this;
    }

    public TitleUtil setRightOnClickListener(View.OnClickListener listener) {
        mTvRight.setOnClickListener(listener);
        return this;
    }

    /**
     * 设置返回图标（点击关闭当前页面）和标题

     * @param title
     */
    public TitleUtil setTitleGoBack(final String title) {
        // Chains the setters above: the back icon replaces the left drawable, a tap finishes the
        // activity, and then the title is set. The chain's result is discarded and this is
        // returned instead.
        setLeftIcon(backResId)
                .setLeftOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        mActivity.finish();
                    }
                })
                .setTitle(title);



        return this;
    }

    /**
     * Same steps as the String overload, but the title is a string resource id.
     */
    public TitleUtil setTitleGoBack(@StringRes final int title) {
        setLeftIcon(backResId)
                .setLeftOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        mActivity.finish();
                    }
                })
                .setTitle(title);



        return this;
    }

    /**
     * Null when the constructor found no toolbar in the view.
     */
    public Toolbar getToolbar() {
        return mToolbar;
    }
}
