/*
 * Hosts the bill screen as two swipeable pages, expense and income, switched by a segmented tab
 * placed in the title bar. setTitleBar inflates the tab layout and keeps a reference to it, and
 * initView then fills the tabs, builds the ViewPager with both fragments and links tab and pager.
 * Because initView uses mTabLayout, the title bar must be set up before initView runs. Selecting a
 * tab moves the pager, and swiping the pager moves the tab.
 */
package com.yj.zhangzhongji.fragment;

import android.graphics.Color;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.view.View;

import com.aries.ui.view.title.TitleBarView;
import com.flyco.tablayout.SegmentTabLayout;
import com.flyco.tablayout.listener.OnTabSelectListener;
import com.yj.zhangzhongji.R;
import com.yj.zhangzhongji.adapter.ViewPagerAdapter;

import java.util.ArrayList;
import java.util.Arrays;

import tech.com.commoncore.base.BaseTitleFragment;

/**
 * 账单
 */

public class AccountFragment extends BaseTitleFragment {

    private ViewPagerAdapter mAdapter;
    private ViewPager mViewPager;
    private SegmentTabLayout mTabLayout;

    /**
     * Index 0 is expense and index 1 is income; this order must match the order of mFragments,
     * since tab positions are passed straight to the pager.
     */
    private final String[] TABS = {"支出", "收入"};

    public static AccountFragment newInstance() {
        Bundle args = new Bundle();
        AccountFragment fragment = new AccountFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void beforeSetContentView() {
        super.beforeSetContentView();

    }

    @Override
    public void setTitleBar(TitleBarView titleBarView) {
        // mTabLayout is assigned only here and is used in initView and initListener.
        View view = View.inflate(mContext, R.layout.layout_income_expend_tab, null);
        mTabLayout = view.findViewById(R.id.tabLayout);
        titleBarView.addCenterAction(titleBarView.new ViewAction(view));
        titleBarView.setStatusBarLightMode(false)
                .setTitleMainText("").setTitleMainTextColor(Color.WHITE);
    }

    @Override
    public void initView(Bundle savedInstanceState) {

        mViewPager=mContentView.findViewById(R.id.vp_contentFastLib);
        // ExpendFragment gets type 1 and IncomeFragment type 2; the empty id makes both open as
        // new-entry forms.
        final  ArrayList<Fragment>  mFragments= new ArrayList<>();
        mFragments.add(ExpendFragment.newInstance(1,""));
        mFragments.add(IncomeFragment.newInstance(2,""));
        mTabLayout.setTabData(TABS);

        mAdapter = new ViewPagerAdapter(getChildFragmentManager(),
                mFragments, Arrays.asList(TABS));
        mViewPager.setAdapter(mAdapter);
        // With two pages, this keeps both fragments alive so switching tabs does not rebuild their
        // forms.
        mViewPager.setOffscreenPageLimit(2);

        initListener();
        mViewPager.setCurrentItem(0);
    }

    private void initListener() {
        // The two listeners mirror each other: a tab click sets the pager item, and a page change
        // sets the current tab.
        mTabLayout.setOnTabSelectListener(new OnTabSelectListener() {
            @Override
            public void onTabSelect(int position) {
                mViewPager.setCurrentItem(position);
            }

            @Override
            public void onTabReselect(int position) {

            }
        });

        mViewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                mTabLayout.setCurrentTab(position);
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
    }

    @Override
    public int getContentLayout() {
        return R.layout.fragment_account;
    }
}
