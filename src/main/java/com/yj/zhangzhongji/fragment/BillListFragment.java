/*
 * Supplies the bill-list screen's layout and a BillListAdapter for BillListInfo rows to the base
 * refresh-and-load fragment. newInstance attaches an empty arguments bundle.
 */
package com.yj.zhangzhongji.fragment;

import android.os.Bundle;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.yj.zhangzhongji.R;
import com.yj.zhangzhongji.adapter.BillListAdapter;
import com.yj.zhangzhongji.entity.BillListInfo;

import tech.com.commoncore.base.BaseRefreshLoadFragment;

/**
 * 账目列表
 */

public class BillListFragment extends BaseRefreshLoadFragment<BillListInfo> {

    public static BillListFragment newInstance() {
        Bundle args = new Bundle();
        BillListFragment fragment = new BillListFragment();
        fragment.setArguments(args);
        return fragment;
    }
    /**
     * Called by the base class with the page to fetch; the body is empty, so no rows are added
     * here.
     */
    @Override
    public void loadData(int requestPage) {

    }

  @Override
    public void initView(Bundle savedInstanceState) {

    }

    @Override
    public int getContentLayout() {
        return R.layout.fragment_bill_list;
    }

    @Override
    public BaseQuickAdapter<BillListInfo, BaseViewHolder> getAdapter() {
        return new BillListAdapter();
    }
}
