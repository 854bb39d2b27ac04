/*
 * Dagger module built around a fragment that supplies the fragment's host activity as the Activity
 * binding, scoped to FragmentScope, so the first activity seen is kept for the component's life.
 */
package com.peltavan.auction.di.module;

import android.app.Activity;
import android.support.v4.app.Fragment;

import com.peltavan.auction.di.scope.FragmentScope;

import dagger.Module;
import dagger.Provides;

@Module
public class FragmentModule {
    private Fragment mFragment;

    public FragmentModule(Fragment fragment) {
        this.mFragment = fragment;
    }

    /**
     * The activity the fragment is attached to at the first call.
     */
    @Provides
    @FragmentScope
    public Activity provideActivity() {
        return mFragment.getActivity();
    }
}
