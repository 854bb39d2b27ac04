/*
 * Adds a Dagger-injected presenter to BaseActivity: the initPresenter hook, called from onCreate,
 * runs the subclass's initInject and attaches this view, and onDestroy detaches it before the base
 * teardown. getActivityComponent builds a new component on each call from the app component and
 * this activity.
 */
package com.peltavan.auction.base;

import com.peltavan.auction.app.App;
import com.peltavan.auction.di.component.ActivityComponent;
import com.peltavan.auction.di.component.DaggerActivityComponent;
import com.peltavan.auction.di.module.ActivityModule;

import javax.inject.Inject;

/**
 * Screen with a presenter: injected and attached before initView, detached on destroy.
 */
public abstract class BaseMvpActivity<T extends BasePresenter> extends BaseActivity implements BaseView {

    @Inject
    protected T mPresenter;

    protected abstract void initInject();

    protected ActivityComponent getActivityComponent() {
        return DaggerActivityComponent.builder()
                .appComponent(App.getAppComponent())
                .activityModule(new ActivityModule(this))
                .build();
    }

    @SuppressWarnings("unchecked")
    @Override
    void initPresenter() {
        initInject();
        // If initInject leaves mPresenter null, no view is attached and onDestroy skips the
        // detach.
        if (mPresenter != null) {
            mPresenter.attachView(this);
        }
    }

    @Override
    protected void onDestroy() {
        if (mPresenter != null) {
            mPresenter.detachView();
        }
        super.onDestroy();
    }
}
