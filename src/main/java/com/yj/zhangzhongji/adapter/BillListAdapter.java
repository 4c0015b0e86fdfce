/*
 * Adapter for the item_bill_list layout that starts with an empty list; convert binds nothing, so
 * each row shows only what the layout itself holds.
 */
package com.yj.zhangzhongji.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.yj.zhangzhongji.R;
import com.yj.zhangzhongji.entity.BillListInfo;

import java.util.ArrayList;

public class BillListAdapter extends BaseQuickAdapter<BillListInfo,BaseViewHolder> {

    public BillListAdapter()
    {
        super(R.layout.item_bill_list,new ArrayList<BillListInfo>());

    }
    @Override
    protected void convert(BaseViewHolder helper,BillListInfo item)
    {


    }


}
