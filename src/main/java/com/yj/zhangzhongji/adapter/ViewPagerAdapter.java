/*
 * Adds page titles to PagerAdapter, for a tab strip that reads getPageTitle.
 */
package com.yj.zhangzhongji.adapter;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;

import java.util.ArrayList;
import java.util.List;

/**
 * Fragment pages with a title each.
 */
public class ViewPagerAdapter extends PagerAdapter {
    private List<String> mTitles;

    public ViewPagerAdapter(FragmentManager fm, ArrayList<Fragment> fragments, List<String> titles) {
        super(fm, fragments);
        mTitles = titles;
    }

    @Override
    public CharSequence getPageTitle(int position) {
        // Titles pair with fragments by index, so the list needs at least as many entries as there
        // are pages.
        return mTitles.get(position);
    }
}
