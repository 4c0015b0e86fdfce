/*
 * Drives the home screen of a bookkeeping app: it reads Bill rows through DbHelper and shows a
 * day's spending, income and surplus, the month's totals, a total-assets figure and a list of
 * recent bills. initView, onResume, pull to refresh and EventBus MessageEvents all call
 * getBillData. That method resets the day labels, sums the matching rows through addToDaySums and,
 * when any rows exist, calls getMonthDatas for the date in pickMonth. Dates are kept and compared
 * as strings in the "yyyy年MM月dd日" pattern. A day picked in pickDate is stored in pickYearsMonthDay
 * and pickMonth, and every later reload uses it.
 */
package com.yj.zhangzhongji.fragment;

import android.annotation.SuppressLint;
import android.graphics.Color;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.aries.ui.view.title.TitleBarView;
import com.bigkoo.pickerview.TimePickerView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.yj.zhangzhongji.R;
import com.yj.zhangzhongji.adapter.RecentTallyAdapter;
import com.yj.zhangzhongji.db.Bill;
import com.yj.zhangzhongji.db.DbHelper;
import com.yj.zhangzhongji.event.MessageEvent;
import com.yj.zhangzhongji.greendao.BillDao;
import com.yj.zhangzhongji.utils.IntentUtils;
import com.yj.zhangzhongji.utils.TimeUtil;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import tech.com.commoncore.base.BaseTitleFragment;
import tech.com.commoncore.utils.ToastUtil;

/**
 * Registers itself with the default EventBus in initView and unregisters in onDestroy, so it also
 * receives the MessageEvent it posts from pickDate.
 */
public class HomeFragment extends BaseTitleFragment {

    @BindView(R.id.ll_calendar)
    LinearLayout ll_calendar;

    @BindView(R.id.ll_sticky_note)
    LinearLayout ll_sticky_note;

    @BindView(R.id.account_book)
    LinearLayout account_book;

    @BindView(R.id.ll_date)
    LinearLayout ll_date;

    @BindView(R.id.main)
    LinearLayout main;

    @BindView(R.id.tv_date)
    TextView tv_date;

    @BindView(R.id.tv_day)
    TextView tv_day;

    @BindView(R.id.home_month)
    TextView tv_home_month;

    @BindView(R.id.home_day)
    TextView tv_home_day;

    @BindView(R.id.tv_total_assets)
    TextView tv_total_assets;

    @BindView(R.id.img_into_bill)
    ImageView img_into_bill;

    @BindView(R.id.img_into_bill_day)
    ImageView img_into_bill_day;

    @BindView(R.id.img_into_account_book)
    ImageView img_into_account_book;

    @BindView(R.id.rv_contentFastLib)
    RecyclerView rv_contentFastLib;

    @BindView(R.id.rl)
    RelativeLayout rl;

    @BindView(R.id.tv_spending_the_month)
    TextView tvSpendingTheMonth;

    @BindView(R.id.tv_income_the_month)
    TextView tvIncomeTheMonth;

    @BindView(R.id.tv_surplus_the_month)
    TextView tvSurplusTheMonth;

    @BindView(R.id.tv_spending_the_day)
    TextView tvSpendingTheDay;

    @BindView(R.id.tv_income_the_day)
    TextView tvIncomeTheDay;

    @BindView(R.id.tv_surplus_the_day)
    TextView tvSurplusTheDay;

    @BindView(R.id.tv_bill_date)
    TextView tv_bill_date;

    @BindView(R.id.smartLayout_rootFastLib)
    SmartRefreshLayout refreshLayout;

    /**
     * Replaced by a fresh RecentTallyAdapter on every getRecentBills call, so the list is rebuilt
     * rather than updated.
     */
    RecentTallyAdapter mAdapter;

    /**
     * Running sums. The day sums are only added to in addToDaySums and are zeroed by onResume,
     * onMainEventBus and the pull to refresh before getBillData runs. The month sums are zeroed
     * at the start of getMonthDatas.
     */
    float sumMonthExpend = 0;
    float sumMonthIncome = 0;
    float sumDayExpend = 0;
    float sumDayIncome = 0;

    /**
     * Empty until the user confirms a date in pickDate; while pickYearsMonthDay is empty,
     * getBillData sums today's rows instead. Both fields get the same full-date string, because
     * getBillData parses pickMonth with the full-date pattern.
     */
    String pickYearsMonthDay = "";
    String pickMonth = "";

    @Override
    public void setTitleBar(TitleBarView titleBar) {
        titleBar
                .setTitleMainText("首页")
                .setStatusBarLightMode(false);
    }

    /**
     * The arguments bundle is empty, and this class never calls getArguments.
     */
    public static HomeFragment newInstance() {
        Bundle args = new Bundle();
        HomeFragment fragment = new HomeFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void initView(Bundle savedInstanceState) {
        // EventBus throws if the same subscriber registers twice, so the guard keeps a repeated
        // initView from failing here.
        if (!EventBus.getDefault().isRegistered(this)) { //加上判断
            EventBus.getDefault().register(this);
        }
        // The header shows the current year and month, and the day on its own; pickDate later
        // overwrites both with the picked date.
        SimpleDateFormat formatDate = new SimpleDateFormat("yyyy年MM月");
        tv_date.setText(formatDate.format(new Date(System.currentTimeMillis())));

        SimpleDateFormat formatDay = new SimpleDateFormat("dd日");
        tv_day.setText(formatDay.format(new Date(System.currentTimeMillis())));

        tv_home_month.setText(getMonth());
        tv_home_day.setText(getDay());
        // At this point pickMonth is still empty, so the month figures are computed separately
        // below from today's date.
        getBillData();
        getRecentBills();

        SimpleDateFormat dayFormat = new SimpleDateFormat("yyyy年MM月dd日");
        Date date;
        try {
            // getDates returns today in the same pattern, so this parse yields midnight of today
            // for getMonthDatas.
            date = dayFormat.parse(getDates());
            getMonthDatas(date);
        } catch (ParseException e) {
            e.printStackTrace();
        }

        // The day sums must be zeroed first because addToDaySums only adds; without this, each
        // pull would double the day figures. The query is synchronous, so finishRefresh can run
        // right away. The recent-bills list is not rebuilt here.
        refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                sumDayExpend = 0;
                sumDayIncome = 0;
                getBillData();
                refreshLayout.finishRefresh();
            }
        });

    }

    /**
     * 最近记录
     */

    private void getRecentBills() {
        // Takes at most 999 rows whose date is not empty. No ordering is requested.
        List<Bill> bills = DbHelper.getInstance().bill().queryBuilder()
                .where(BillDao.Properties.Date.notEq(""))
                .limit(999)
                .build()
                .list();//查找表所有数据
        rv_contentFastLib.setLayoutManager(new LinearLayoutManager(mContext));
        mAdapter = new RecentTallyAdapter();
        if (bills.size() > 0) {
            mAdapter.replaceData(bills);
        }
        rv_contentFastLib.setAdapter(mAdapter);
    }

    @OnClick(value = {R.id.ll_calendar, R.id.ll_sticky_note, R.id.account_book, R.id.ll_date, R.id.img_into_bill, R.id.img_into_bill_day, R.id.img_into_account_book})
    public void onClick(View view) {
        // img_into_bill and img_into_bill_day open the same bill entry screen, and account_book
        // and img_into_account_book both open the account book; only ll_date stays on this screen
        // and opens the picker.
        switch (view.getId()) {
            case R.id.ll_calendar:
                IntentUtils.goCalendar(mContext);
                break;
            case R.id.ll_sticky_note:
                IntentUtils.goStickyNote(mContext);
                break;
            case R.id.account_book:
                IntentUtils.goAccountBook(mContext);
                break;
            case R.id.ll_date:
                pickDate();
                break;
            case R.id.img_into_bill:
            case R.id.img_into_bill_day://记一笔
                IntentUtils.goBill(mContext);
                break;
            case R.id.img_into_account_book:
                IntentUtils.goAccountBook(mContext);
                break;
        }
    }

    /**
     * 选择日期
     ***/
    private void pickDate() {
        //时间选择器
        TimePickerView pickerView = new TimePickerView.Builder(getActivity(), new TimePickerView.OnTimeSelectListener() {
            // Runs on confirm. The header takes the picked year-month and day, and tv_bill_date
            // shows "今天" when the picked string equals today's and the date otherwise. A
            // MessageEvent then makes this fragment's own onMainEventBus recompute the figures for
            // the picked day.
            @Override
            public void onTimeSelect(Date date, View v) {
                String s = getTime(date);
                String day = getDay(date);
                pickYearsMonthDay = getPickYearsMonthDay(date);
                pickMonth = getPickYearsMonthDay(date);
                tv_date.setText(s);
                tv_day.setText(day);
                String dates = getDates();
                if (dates.equals(pickYearsMonthDay)) {
                    tv_bill_date.setText("今天");
                } else {
                    tv_bill_date.setText(pickYearsMonthDay);
                }
                // onMainEventBus ignores the payload; any MessageEvent triggers the reload.
                EventBus.getDefault().post(new MessageEvent("1"));
            }
        })
                .setType(TimePickerView.Type.YEAR_MONTH_DAY)//年月日
                .setCancelText("取消")
                .setSubmitText("确定")
                .setContentSize(20)
                .setTitleSize(20)
                .setTitleText("请选择时间")
                .setOutSideCancelable(true)//点击屏幕，点在控件外部范围时，是否取消显示
                .isCyclic(true)//选中的项目，滚动方式是否为循环滚动
                .setTextColorCenter(Color.BLACK)
                .setTitleColor(getResources().getColor(R.color.colorPrimary))
                .setSubmitColor(getResources().getColor(R.color.colorPrimary))
                .setCancelColor(getResources().getColor(R.color.gray_line_color))
                .isCenterLabel(false)//是否只显示中间选中项的Label文字，false则每项Item的Label都会显示
                .build();
        // The picker always opens on the current moment, not on the last picked date.
        Calendar calendar = Calendar.getInstance();
        pickerView.setDate(calendar);
        pickerView.show();
    }

    /**
     * 获取表中的数据
     **/
    private void getBillData() {
        // loadAll reads every row, unlike the 999-row queries elsewhere.
        List<Bill> list = DbHelper.getInstance().bill().loadAll();
        if (list.size() > 0) {

            // Total assets come only from the first row returned. Float concatenation prints a
            // decimal, so a stored "1200" shows as "1200.0元". A non-numeric value makes parseFloat
            // throw NumberFormatException.
            if (list.get(0).getTotal_assets() != null) {
                float f = Float.parseFloat(list.get(0).getTotal_assets());
                tv_total_assets.setText(f + "元");
            } else {
                tv_total_assets.setText("--");
            }
            // The labels reset to "--" before summing. addToDaySums rewrites only the label of the
            // type it matches, so a day with spending but no income keeps income at "--".
            setNotData();
            for (Bill bill : list) {
                String outIntype = bill.getOutIntype();
                String billDate = bill.getDate();
                // Matching is exact string equality with the stored date, so a row whose date uses
                // another pattern is never counted.
                if (TextUtils.isEmpty(pickYearsMonthDay)) {
                    String d = getDates();
                    if (d.equals(billDate)) {
                        addToDaySums(outIntype, bill);
                    }
                } else {
                    if (pickYearsMonthDay.equals(billDate)) {
                        addToDaySums(outIntype, bill);
                    }
                }
            }
            try {
                SimpleDateFormat dayFormat = new SimpleDateFormat("yyyy年MM月dd日");
                Date date;
                // While pickMonth is empty, this parse throws ParseException, which is caught. The
                // month labels then keep the values set by initView or onResume.
                date = dayFormat.parse(pickMonth);
                getMonthDatas(date);
            } catch (ParseException e) {
                e.printStackTrace();
            }
        } else {
            // With an empty table, the total-assets and month labels are left as they were.
            setNotData();
        }
    }


    /**
     * 查询当月数据
     ***/

    private void getMonthDatas(Date date) {
        // Zeroing here is required because getMonthData only adds to the month sums.
        sumMonthExpend = 0;
        sumMonthIncome = 0;
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy年MM月dd日");
        // Both bounds use the stored fixed-width, zero-padded pattern. For such strings text order
        // equals date order, and BETWEEN is inclusive at both ends, so the first and last day of
        // the month are included.
        String inDates = simpleDateFormat.format(TimeUtil.getFirstDayOfMonth(date));
        String outDates = simpleDateFormat.format(TimeUtil.getEndDayOfMonth(date));
        List<Bill> bills = DbHelper.getInstance().bill().queryBuilder()
                .where(BillDao.Properties.Date.between(inDates, outDates))
                .limit(999)
                .build()
                .list();
        // An empty month shows "--" for all three figures, surplus included. A month whose rows
        // have neither type gives getMonthData a surplus of "0.0元".
        if (bills.size() > 0) {
            getMonthData(bills);
        } else {
            tvIncomeTheMonth.setText("--");
            tvSpendingTheMonth.setText("--");
            tvSurplusTheMonth.setText("--");
        }
    }

    /**
     * Type "1" adds day_expend and type "2" adds day_income. Other types are skipped. A null type
     * throws. Spending and income labels show "--" while their sum is 0. The surplus can go
     * negative: income 300, spending 120.5 gives "179.5元".
     */
    private void getMonthData(List<Bill> list) {
        for (Bill bill : list) {
            String outIntype = bill.getOutIntype();
            if (outIntype.equals("1")) {
                float f = Float.parseFloat(bill.getDay_expend());
                sumMonthExpend += f;
            }
            if (outIntype.equals("2")) {
                float f = Float.parseFloat(bill.getDay_income());
                sumMonthIncome += f;
            }
            // The labels are rewritten on every iteration, so after the loop they show the final
            // sums.
            tvSpendingTheMonth.setText(sumMonthExpend > 0 ? sumMonthExpend + "元" : "--");
            tvIncomeTheMonth.setText(sumMonthIncome > 0 ? sumMonthIncome + "元" : "--");
            float f = sumMonthIncome - sumMonthExpend;
            tvSurplusTheMonth.setText(f + "元");
        }
    }

    /**
     * Resets only the three day labels, never the day sums; callers zero sumDayExpend and
     * sumDayIncome themselves.
     */
    private void setNotData() {
        tvIncomeTheDay.setText("--");
        tvSpendingTheDay.setText("--");
        tvSurplusTheDay.setText("--");
    }

    /**
     * s is the bill's outIntype: "1" adds day_expend and "2" adds day_income, and a null s throws
     * NullPointerException. The surplus is rewritten on every call: an expense of 50 then an
     * income of 80 shows "-50.0元", then "30.0元".
     */
    private void addToDaySums(String s, Bill bill) {

        if (s.equals("1")) {
            float f = Float.parseFloat(bill.getDay_expend());
            sumDayExpend += f;
            tvSpendingTheDay.setText(sumDayExpend + "元");
        }
        if (s.equals("2")) {
            float f = Float.parseFloat(bill.getDay_income());
            sumDayIncome += f;
            tvIncomeTheDay.setText(sumDayIncome + "元");
        }
        float f = sumDayIncome - sumDayExpend;
        tvSurplusTheDay.setText(f + "元");
    }

    /**
     * Today in the same pattern as stored Bill dates. getBillData and pickDate compare against it,
     * and initView and onResume parse it back.
     */
    public String getDates() {
        SimpleDateFormat dayFormat = new SimpleDateFormat("yyyy年MM月dd日");
        return dayFormat.format(new Date(System.currentTimeMillis()));
    }

    /**
     * Two zero-padded digits with no suffix, so the third month shows "03".
     */
    public String getMonth() {
        @SuppressLint("SimpleDateFormat")
        SimpleDateFormat monthFormat = new SimpleDateFormat("MM");
        return monthFormat.format(new Date(System.currentTimeMillis()));
    }

    public String getDay() {
        @SuppressLint("SimpleDateFormat")
        SimpleDateFormat dayFormat = new SimpleDateFormat("dd");
        return dayFormat.format(new Date(System.currentTimeMillis()));
    }

    /**
     * Same pattern as getDates, so its result compares directly with today's string and with
     * stored Bill dates.
     */
    public String getPickYearsMonthDay(Date date) {
        @SuppressLint("SimpleDateFormat")
        SimpleDateFormat dayFormat = new SimpleDateFormat("yyyy年MM月dd日");
        return dayFormat.format(date);

    }

    public String getTime(Date date) {

        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy年MM月");
        return simpleDateFormat.format(date);
    }

    private String getDay(Date date) {
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("dd日");
        return simpleDateFormat.format(date);
    }

    /**
     * Runs on the main thread, which the label updates in getBillData need. It reloads the day
     * figures and, through getBillData, the month figures for the picked date, but it leaves the
     * recent-bills list as it was.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMainEventBus(MessageEvent event) {
        sumDayExpend = 0;
        sumDayIncome = 0;
        getBillData();
        ToastUtil.show("已刷新数据");
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Pairs with the registration in initView; without it, EventBus would keep delivering
        // events to a destroyed fragment.
        EventBus.getDefault().unregister(this);
    }

    @Override
    public void onResume() {
        super.onResume();
        // Zeroed for the same reason as in the refresh listener: addToDaySums only adds.
        sumDayExpend = 0;
        sumDayIncome = 0;
        getBillData();
        getRecentBills();

        // The month figures follow the picked date, as getBillData's do.
        SimpleDateFormat dayFormat = new SimpleDateFormat("yyyy年MM月dd日");
        Date date;
        try {
            date = dayFormat.parse(TextUtils.isEmpty(pickMonth) ? getDates() : pickMonth);
            getMonthDatas(date);
        } catch (ParseException e) {
            e.printStackTrace();
        }


    }

    @Override
    public int getContentLayout() {
        return R.layout.fragment_home;
    }
}
