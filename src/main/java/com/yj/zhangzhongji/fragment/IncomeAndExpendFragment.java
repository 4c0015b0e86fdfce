/*
 * Shows one tab of bill rows. The title passed to newInstance becomes a type code in
 * beforeSetContentView. initView then queries the Bill table and loads the matching rows into an
 * IncomeAndExpendAdapter. Code "0" shows rows with a non-empty date, "1" shows rows of type "1"
 * and "2" shows rows of type "2". An empty-state view appears when the chosen list has no rows.
 */
package com.yj.zhangzhongji.fragment;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.yj.zhangzhongji.R;
import com.yj.zhangzhongji.adapter.IncomeAndExpendAdapter;
import com.yj.zhangzhongji.db.Bill;
import com.yj.zhangzhongji.db.DbHelper;
import com.yj.zhangzhongji.greendao.BillDao;

import java.util.List;

import tech.com.commoncore.base.BaseFragment;

public class IncomeAndExpendFragment extends BaseFragment {
    @BindView(R.id.rv_contentFastLib)
    RecyclerView rv_contentFastLib;

    @BindView(R.id.ll_background)
    LinearLayout llBackground;

    IncomeAndExpendAdapter mAdapter;

    String mTitle;
    /**
     * Set once in beforeSetContentView; initView uses it to choose the list and passes it to the
     * adapter.
     */
    String outInType = "";

    /**
     * The title is the only argument, and beforeSetContentView reads it back. A fragment created
     * without it fails there with a NullPointerException.
     */
    public static IncomeAndExpendFragment newInstance(String title) {
        IncomeAndExpendFragment fragment = new IncomeAndExpendFragment();

        // 传值信息
        Bundle args = new Bundle();
        args.putString("title", title);
        fragment.setArguments(args);

        return fragment;
    }

    @Override
    public void beforeSetContentView() {
        super.beforeSetContentView();
        mTitle = getArguments().getString("title");
        // "全部" gives "0", "支出" gives "1", and any other title, not only an income one, gives "2".
        if (mTitle.equals("全部")) {
            outInType = "0";
        } else if (mTitle.equals("支出")) {
            outInType = "1";
        } else {
            outInType = "2";
        }
    }

    @Override
    public int getContentLayout() {
        return R.layout.fragment_income_and_expend;
    }

    @Override
    public void initView(Bundle savedInstanceState) {
        rv_contentFastLib.setLayoutManager(new LinearLayoutManager(mContext));
        // Each query is capped at 999 rows. All three run on every call, and outInType picks which
        // list is shown.
        List<Bill> allBills = DbHelper.getInstance().bill().queryBuilder()
                .where(BillDao.Properties.Date.notEq(""))
                .limit(999)
                .build()
                .list();//查找表所有数据
        List<Bill> expendBills = DbHelper.getInstance().bill().queryBuilder()
                .where(BillDao.Properties.OutIntype.eq("1"))
                .limit(999)
                .build()
                .list();
        List<Bill> incomeBills = DbHelper.getInstance().bill().queryBuilder()
                .where(BillDao.Properties.OutIntype.eq("2"))
                .limit(999)
                .build()
                .list();
        mAdapter = new IncomeAndExpendAdapter(outInType);
        if (outInType.equals("0")) {
            if (allBills.size() > 0) {
                mAdapter.replaceData(allBills);
            }
        } else if (outInType.equals("1")) {
            if (expendBills.size() > 0) {
                mAdapter.replaceData(expendBills);
            }
        } else if (outInType.equals("2")) {
            if (incomeBills.size() > 0) {
                mAdapter.replaceData(incomeBills);
            }
        }

        // The empty-state view follows this tab's own rows.
        if (mAdapter.getData().size() > 0) {
            llBackground.setVisibility(View.GONE);
        } else {
            llBackground.setVisibility(View.VISIBLE);
        }
        rv_contentFastLib.setAdapter(mAdapter);
        mAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
            }
        });
    }
}
