/*
 * Entry screen for an expense or income record. Two tabs sit over a pager that holds an expense
 * page and an income page, each created with a type number (1 or 2) and the record id from the
 * intent. Listeners keep the tab strip and the pager in step in both directions. When an id is
 * passed the screen is in edit mode and opens on the page matching outInType; otherwise it opens
 * on the expense page. The immersive status bar set up in initView is released in onDestroy.
 */
package com.yj.zhangzhongji.activity;

import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;

import com.flyco.tablayout.SegmentTabLayout;
import com.flyco.tablayout.listener.OnTabSelectListener;
import com.gyf.barlibrary.ImmersionBar;
import com.yj.zhangzhongji.R;
import com.yj.zhangzhongji.adapter.ViewPagerAdapter;
import com.yj.zhangzhongji.fragment.ExpendFragment;
import com.yj.zhangzhongji.fragment.IncomeFragment;

import java.util.ArrayList;
import java.util.Arrays;

import tech.com.commoncore.base.BaseActivity;
import tech.com.commoncore.utils.FastUtil;

/**
 * 收入支出页面
 */

public class IncomeAndExpendActivity extends BaseActivity {

    private ViewPagerAdapter mAdapter;
    /**
     * Tab titles in fragment order: index 0 is expense and 1 is income. The tab strip and the
     * adapter titles both use this array.
     */
    private final String[] TABS = {"支出", "收入"};
    private ViewPager mViewPager;
    private SegmentTabLayout mTabLayout;

    /**
     * initView replaces these defaults with the intent's extras.
     */
    String _id="";
    String day_expend="";
    String num="";
    String expend_type="";
    String remark="";
    String outInType = "";

    @Override
    public void initView(Bundle savedInstanceState) {
        // The extras are read as Serializable and cast to String.
        _id = (String) getIntent().getSerializableExtra("_id");
        day_expend = (String) getIntent().getSerializableExtra("day_expend");
        num = (String) getIntent().getSerializableExtra("num");
        expend_type = (String) getIntent().getSerializableExtra("expend_type");
        remark = (String) getIntent().getSerializableExtra("remark");
        outInType = (String) getIntent().getSerializableExtra("outInType");

        // Colors the status bar with the primary color, using the layout's top view as its
        // placeholder.
        ImmersionBar.with(this).statusBarView(R.id.top_view)
                .statusBarColor(R.color.colorPrimary).init();

        //返回键和标题
        Drawable backIcon= getResources().getDrawable(R.drawable.common_icon_back);
        // Tints the back icon with the title text color so it matches the title.
        Drawable tintedBackIcon= FastUtil.getTintDrawable(backIcon,getResources().getColor(R.color.colorTitleText));
        ImageView ivBack=mContentView.findViewById(R.id.iv_back);
        ivBack.setImageDrawable(tintedBackIcon);
        ivBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });

        //获取控件
        mViewPager = mContentView.findViewById(R.id.vp_contentFastLib);
        mTabLayout = mContentView.findViewById(R.id.tabLayout);
        //添加fragment页面
        ArrayList<Fragment> fragments = new ArrayList<>();
        fragments.add(ExpendFragment.newInstance(1,_id));//支出fragment
        fragments.add(IncomeFragment.newInstance(2,_id));//收入fragment
        //设置顶部数据
        mTabLayout.setTabData(TABS);
        //设置viewpager适配器
        mAdapter = new ViewPagerAdapter(getSupportFragmentManager(), fragments, Arrays.asList(TABS));
        mViewPager.setAdapter(mAdapter);
        // The limit equals the fragment count (2), so both pages stay loaded while switching.
        mViewPager.setOffscreenPageLimit(fragments.size());//加载多个分页
        initListener();
        // TextUtils.isEmpty treats null and "" alike, so with no id the screen opens on the
        // expense page as a new record.
        if (TextUtils.isEmpty(_id)){
            mViewPager.setCurrentItem(0);
        }else{
            //如果是编辑model，跳到对应的出入账页面
            if (outInType.equals("1")){
                mViewPager.setCurrentItem(0);
            }else{
                mViewPager.setCurrentItem(1);
            }

        }

    }

    //Tab点击及页面滑动切换事件
    private void initListener() {
        //点击选项卡，切换页面
        mTabLayout.setOnTabSelectListener(new OnTabSelectListener() {
            @Override
            public void onTabSelect(int position) {
                mViewPager.setCurrentItem(position);
            }

            @Override
            public void onTabReselect(int position) {

            }
        });
        //滑动切换页面，选项卡颜色改变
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
    protected void onDestroy() {
        super.onDestroy();
        // Releases the ImmersionBar set up in initView.
        ImmersionBar.with(this).destroy();
    }

    @Override
    public int getContentLayout() {
        return R.layout.activity_income_and_expend;
    }
}
