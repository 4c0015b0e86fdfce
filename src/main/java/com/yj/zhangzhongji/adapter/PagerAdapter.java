/*
 * Backs a ViewPager with a fixed list of fragments, where page i is list element i.
 */
package com.yj.zhangzhongji.adapter;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;

import java.util.ArrayList;

/**
 * Shows the given fragments as pages, in list order.
 */
public class PagerAdapter extends FragmentPagerAdapter {
    private ArrayList<Fragment> mFragments;

    public PagerAdapter(FragmentManager fm, ArrayList<Fragment> fragments) {
        super(fm);
        // The list is kept by reference, so later changes to it also change what getCount and
        // getItem report.
        mFragments = fragments;
    }

    @Override
    public Fragment getItem(int position) {
        return mFragments.get(position);
    }

    @Override
    public int getCount() {
        return mFragments.size();
    }
}
