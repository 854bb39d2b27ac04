/*
 * Feeds a ViewPager from a fragment array given up front. FragmentPagerAdapter calls getItem only
 * when it holds no fragment yet for a position, and the count and titles are read straight from
 * the arrays.
 */
package com.peltavan.auction.base;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;

/**
 * Pager over a fixed array of fragments, with optional tab titles.
 */
public class MyFragmentPagerAdapter extends FragmentPagerAdapter {
    private Fragment[] fragments;
    private String[] titles;

    public MyFragmentPagerAdapter(Fragment[] fragments, FragmentManager fm) {
        this(fragments, null, fm);
    }

    public MyFragmentPagerAdapter(Fragment[] fragments, String[] titles, FragmentManager fm) {
        super(fm);
        this.fragments = fragments;
        this.titles = titles;
    }

    @Override
    public Fragment getItem(int position) {
        return fragments[position];
    }

    @Override
    public int getCount() {
        return fragments.length;
    }

    @Override
    public CharSequence getPageTitle(int position) {
        // Without titles every page has a null title; with titles, the array must be at least as
        // long as fragments or this throws ArrayIndexOutOfBoundsException.
        return titles == null ? null : titles[position];
    }
}
