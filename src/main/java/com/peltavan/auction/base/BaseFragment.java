/*
 * Fragment counterpart of BaseActivity: onAttach keeps the context and casts the host to
 * BaseActivity, onCreateView inflates and binds the layout and runs the hooks in the same order,
 * and onDestroyView unbinds. Navigation helpers and MobclickAgent page reporting mirror the
 * activity, and onComplete is handed to the host.
 */
package com.peltavan.auction.base;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.peltavan.auction.utils.TitleUtil;
import com.peltavan.auction.widgets.refresh.base.SwipeToLoadLayout;
import com.umeng.analytics.MobclickAgent;

/**
 * Base of every page fragment. onCreateView: inflate, bind, title bar, (presenter),
 * getIntentData, initView, initEvent. The host must be a BaseActivity.
 */
public abstract class BaseFragment extends Fragment {

    protected Context mContext;
    protected BaseActivity mActivity;
    protected TitleUtil mTitle;
    private Unbinder mUnbinder;

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        mContext = context;
        // The cast throws ClassCastException when the host is not a BaseActivity; mActivity is
        // what TitleUtil and onComplete use.
        mActivity = (BaseActivity) getActivity();
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // attachToRoot is false because the fragment manager adds the returned view to container
        // itself.
        View rootView = inflater.inflate(getLayoutId(), container, false);
        mUnbinder = ButterKnife.bind(this, rootView);
        // TitleUtil is given this fragment's root view rather than the activity's decor view.
        mTitle = new TitleUtil(mActivity, rootView);
        initPresenter();
        getIntentData();
        initView(inflater);
        initEvent();
        return rootView;
    }

    /**
     * Runs after the views are bound and before getIntentData; BaseMvpFragment injects here.
     */
    void initPresenter() {
    }

    protected abstract int getLayoutId();

    protected void getIntentData() {
    }

    protected void initView(LayoutInflater inflater) {
    }

    protected void initEvent() {
    }

    protected abstract String getPageName();

    /**
     * Whether this page reports its start and end to the analytics.
     */
    protected abstract boolean isPageSta();

    public void startActivity(Class<?> cls) {
        startActivity(cls, null);
    }

    public void startActivity(Class<?> cls, Bundle extras) {
        // getActivity() builds the intent, so this must be called while the fragment is attached.
        Intent intent = new Intent(getActivity(), cls);
        if (extras != null) {
            intent.putExtras(extras);
        }
        startActivity(intent);
    }

    /**
     * Stops the refresh or load-more spinner, as BaseActivity.onComplete does.
     */
    protected void onComplete(SwipeToLoadLayout layout) {
        mActivity.onComplete(layout);
    }

    @Override
    public void onResume() {
        super.onResume();
        if (isPageSta()) {
            MobclickAgent.onPageStart(getPageName());
            MobclickAgent.onResume(mContext);
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        if (isPageSta()) {
            MobclickAgent.onPageEnd(getPageName());
            MobclickAgent.onPause(mContext);
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Bindings end with the view because the fragment can outlive it, for example on the back
        // stack, and bind a new view later; clearing mUnbinder makes a repeated call do nothing.
        if (mUnbinder != null) {
            mUnbinder.unbind();
            mUnbinder = null;
        }
    }
}
