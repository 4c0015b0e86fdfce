/*
 * Main screen with two tabs. initView builds both tab fragments once and hands them, with the
 * titles, to the segment tab bar, which switches between them inside the fl_main container.
 */
package com.yj.zhangzhongji;

import android.os.Bundle;
import android.support.v4.app.Fragment;

import com.flyco.tablayout.SegmentTabLayout;
import com.yj.zhangzhongji.fragment.HomeFragment;
import com.yj.zhangzhongji.fragment.MyFragment;

import java.util.ArrayList;

import tech.com.commoncore.base.BaseActivity;

/**
 * Main screen: the bottom tabs 首页 and 我的 swap HomeFragment and MyFragment in fl_main.
 */
public class MainActivity extends BaseActivity {

    /**
     * Titles in tab order: title i labels the i-th fragment added in initView, so the two lists
     * must keep the same order and length.
     */
    private final String[] TABS = {"首页", "我的"};

    @Override
    public int getContentLayout() {
        return R.layout.activity_main;
    }

    @Override
    public void initView(Bundle savedInstanceState) {
        ArrayList<Fragment> fragments = new ArrayList<>();
        fragments.add(HomeFragment.newInstance());
        fragments.add(MyFragment.newInstance());
        SegmentTabLayout tabLayout = findViewById(R.id.tl_main);
        tabLayout.setTabData(TABS, this, R.id.fl_main, fragments);
    }
}
