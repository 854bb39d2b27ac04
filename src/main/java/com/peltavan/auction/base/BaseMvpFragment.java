/*
 * Adds a Dagger-injected presenter to BaseFragment: initPresenter, called from onCreateView, runs
 * initInject and attaches this view, and onDestroyView detaches it before the bindings are
 * released. getFragmentComponent builds a new component on each call from the app component and
 * this fragment.
 */
package com.peltavan.auction.base;

import com.peltavan.auction.app.App;
import com.peltavan.auction.di.component.DaggerFragmentComponent;
import com.peltavan.auction.di.component.FragmentComponent;
import com.peltavan.auction.di.module.FragmentModule;

import javax.inject.Inject;

/**
 * Fragment with a presenter: injected and attached before initView, detached with the view.
 */
public abstract class BaseMvpFragment<T extends BasePresenter> extends BaseFragment implements BaseView {

    @Inject
    protected T mPresenter;

    protected abstract void initInject();

    protected FragmentComponent getFragmentComponent() {
        return DaggerFragmentComponent.builder()
                .appComponent(App.getAppComponent())
                .fragmentModule(new FragmentModule(this))
                .build();
    }

    @SuppressWarnings("unchecked")
    @Override
    void initPresenter() {
        initInject();
        if (mPresenter != null) {
            mPresenter.attachView(this);
        }
    }

    @Override
    public void onDestroyView() {
        // The presenter is detached with each view, so a fragment whose view is recreated goes
        // through initInject and attachView again in the next onCreateView.
        if (mPresenter != null) {
            mPresenter.detachView();
        }
        super.onDestroyView();
    }
}
