/*
 * Shows the "mine" screen: the user's nickname and avatar, the number of days since the account
 * was created, and totals of assets, income, expense and surplus computed from the Bill table.
 * setData recomputes the totals and runs from initView, from pull-to-refresh and from onResume,
 * and onResume first resets every total label to "--". Taps navigate to other screens through
 * IntentUtils or clear the app cache. An event-bus subscriber refreshes the nickname when a
 * user-info update event arrives.
 */
package com.yj.zhangzhongji.fragment;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.OnClick;

import com.avos.avoscloud.AVUser;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.vise.utils.file.FileUtil;
import com.vise.xsnow.event.IEvent;
import com.vise.xsnow.event.Subscribe;
import com.yj.zhangzhongji.R;
import com.yj.zhangzhongji.constant.BussConstant;
import com.yj.zhangzhongji.db.Bill;
import com.yj.zhangzhongji.db.DbHelper;
import com.yj.zhangzhongji.dialog.ClearDialog;
import com.yj.zhangzhongji.event.UpdateUserInfoEvent;
import com.yj.zhangzhongji.greendao.BillDao;
import com.yj.zhangzhongji.utils.CacheData;
import com.yj.zhangzhongji.utils.IntentUtils;

import java.util.Date;
import java.util.List;

import tech.com.commoncore.base.BaseFragment;
import tech.com.commoncore.manager.GlideManager;

public class MyFragment extends BaseFragment {
    @BindView(R.id.user_img)
    ImageView userImg;
    @BindView(R.id.tv_login)
    TextView tvLoginName;
    @BindView(R.id.img_into_bill)
    ImageView img_into_bill;
    @BindView(R.id.tv_total_assets)
    TextView tv_total_assets;
    @BindView(R.id.tv_total_income)
    TextView tv_total_income;
    @BindView(R.id.tv_total_expend)
    TextView tv_total_expend;
    @BindView(R.id.tv_total_surplus)
    TextView tv_total_surplus;
    @BindView(R.id.account_book)
    LinearLayout accountBook;
    @BindView(R.id.assets)
    LinearLayout assets;
    @BindView(R.id.ll_clean)
    LinearLayout llClean;
    @BindView(R.id.ll_calendar)
    LinearLayout llCalendar;
    @BindView(R.id.ll_sticky_note)
    LinearLayout llStickyNote;
    @BindView(R.id.ll_change_pw)
    LinearLayout llChangePw;
    @BindView(R.id.tv_day)
    TextView tvDay;
    @BindView(R.id.smartLayout_rootFastLib)
    SmartRefreshLayout refreshLayout;

    /**
     * Logged-in user taken from CacheData. onResume and the tv_login click read it without a null
     * check.
     */
    private AVUser mUser;

    public static MyFragment newInstance() {
        Bundle args = new Bundle();
        MyFragment fragment = new MyFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public int getContentLayout() {
        return R.layout.fragment_mine;
    }

    @Override
    public void initView(Bundle savedInstanceState) {
        mUser = CacheData.getLoginUser();
        if (mUser != null) {
            updateView();
        }
        setData();
        Date date1 = AVUser.getCurrentUser().getCreatedAt();
        Date date2 = new Date(System.currentTimeMillis());
        // Whole days since the current AVUser's creation date, shown followed by a space.
        long days = daysBetween(date2, date1);
        tvDay.setText(days + " ");
        // setData is synchronous, so the refresh can be finished straight after it returns.
        refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                setData();
                refreshLayout.finishRefresh();
            }
        });
    }

    // 根据指定的两个date型数据，计算相差 天数
    private static long daysBetween(Date date2, Date date1) {
        // 1000*60*60*24 = 86,400,000 fits in an int. Integer division truncates toward zero before
        // abs, so the order of the arguments does not matter: a gap of -129,600,000 ms gives -1,
        // then 1.
        long days = (date2.getTime() - date1.getTime()) / (1000 * 60 * 60 * 24); // 天数
        return Math.abs(days);
    }

    /**
     * Running totals, reset at the start of each setData so refreshes do not add up twice.
     */
    float sumExpend = 0;
    float sumIncome = 0;
    List<Bill> bills;
    List<Bill> billList;

    private void setData() {
        //清空
        sumExpend = 0;
        sumIncome = 0;
        // bills (at most 999 with a non-empty date) feed the income and expense sums, while
        // billList is used only for total assets.
        bills = DbHelper.getInstance().bill().queryBuilder().where(BillDao.Properties.Date.notEq("")).limit(999).build().list();
        billList = DbHelper.getInstance().bill().loadAll();
        if (billList.size() > 0) {

            // Assets come from the first loaded Bill, the same row IncomeFragment copies when
            // inserting. For example "1000" shows as "1000.0元". With no bills at all, this label
            // is left untouched.
            if (billList.get(0).getTotal_assets() != null) {
                float totalAssets = Float.parseFloat(billList.get(0).getTotal_assets());
                tv_total_assets.setText(totalAssets + "元");


            } else {
                tv_total_assets.setText("--");
            }
        }
        // Outintype "1" adds day_expend and "2" adds day_income. Each label is rewritten as the
        // loop runs, so it ends on the full sum. Surplus is income minus expense, for example 150
        // - 40 gives "110.0元". A label whose kind never appears keeps its previous text.
        for (Bill bill : bills) {
            String outInType = bill.getOutIntype();
            if (outInType.equals("1")) {
                sumExpend += Float.parseFloat(bill.getDay_expend());
                tv_total_expend.setText(sumExpend + "元");
            }
            if (outInType.equals("2")) {
                sumIncome += Float.parseFloat(bill.getDay_income());
                tv_total_income.setText(sumIncome + "元");
            }
            float surplus = sumIncome - sumExpend;
            tv_total_surplus.setText(surplus + "元");
        }
    }

    private void updateView() {
        mUser = CacheData.getLoginUser();
        tvLoginName.setText(mUser.getString(BussConstant.NICKNAME));

    }

    /**
     * Dispatches taps by view id. Most targets just navigate, while ll_clean opens a confirmation
     * dialog that clears the cache.
     */
    @OnClick({R.id.img_into_bill, R.id.assets, R.id.ll_clean, R.id.account_book, R.id.ll_sticky_note, R.id.tv_login, R.id.user_img, R.id.ll_calendar, R.id.ll_change_pw})
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.ll_clean:
                ClearDialog dialog =
                        new ClearDialog(0);
                dialog.setClearClickListener(new ClearDialog.ClearClickListener() {
                    @Override
                    public void onClearClick() {
                        try {
                            // Deletes the app cache directory and reports success or failure with
                            // a toast. Any exception leads to the failure toast.
                            FileUtil.deleteFile(getActivity().getApplicationContext().getCacheDir());
                            Toast.makeText(getActivity(), R.string.clear_cache_success,
                                    Toast.LENGTH_SHORT).show();
                        } catch (Exception e) {
                            e.printStackTrace();
                            Toast.makeText(getActivity(), R.string.clear_cache_failed,
                                    Toast.LENGTH_SHORT).show();
                        }
                    }
                });
                dialog.show(getActivity().getSupportFragmentManager(), "ClearDialog");

                break;
            case R.id.account_book:
                IntentUtils.goAccountBook(mContext);

                break;
            case R.id.assets:
                IntentUtils.goTotalAssets(mContext);
                break;
            case R.id.ll_calendar:
                IntentUtils.goCalendar(mContext);

                break;

            case R.id.ll_sticky_note:
                IntentUtils.goStickyNote(mContext);

                break;
            case R.id.ll_change_pw:
                IntentUtils.goChangePW(mContext);
                break;
            case R.id.tv_login:
                // The login screen opens only when the user has no mobile number. Otherwise the
                // tap does nothing.
                if (mUser.getMobilePhoneNumber() != null) {
                    return;
                } else {
                    IntentUtils.goLogin(mContext);
                }
                break;

            case R.id.img_into_bill:
                IntentUtils.goBill(mContext);
                break;

            case R.id.user_img:
                IntentUtils.goSetting(mContext);
                break;
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // The labels are reset first so that any total setData does not reach (for example, no
        // expense bills) shows "--" instead of a stale value.
        tv_total_assets.setText("--");
        tv_total_surplus.setText("--");
        tv_total_income.setText("--");
        tv_total_expend.setText("--");
        setData();


        // The avatar is reloaded on every resume from the user's HEAD_URL field.
        GlideManager.loadCircleImg(mUser.get(BussConstant.HEAD_URL), userImg);
    }

    @Subscribe
    public void updateInfo(IEvent event) {
        // Only UpdateUserInfoEvent refreshes the nickname. instanceof is already false for null,
        // so the extra null check does not change the result.
        if (event != null && event instanceof UpdateUserInfoEvent) {
            updateView();
        }
    }
}
