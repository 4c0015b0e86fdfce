/*
 * Shows a bill summary screen with three tabbed fragments and a header that totals income,
 * expenses and surplus from the Bill table. The totals cover one of three scopes chosen from a
 * title popup: every dated bill, one calendar month, or one day. initView builds the tabs and
 * calls setData for the all-bills scope, and the popup and the date picker then switch scope and
 * recompute. Picking a date stores it in pickYearsMonthDay and pickMonth and posts a MessageEvent.
 * onMainEventBus receives it on the main thread and reruns the month or day query, depending on
 * which date row is visible. Bills with outIntype "1" count as expenses and "2" as income, and all
 * sums are floats shown with a trailing "元".
 */
package com.yj.zhangzhongji.activity;

import android.graphics.Color;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.bigkoo.pickerview.TimePickerView;
import com.flyco.tablayout.SegmentTabLayout;
import com.flyco.tablayout.listener.OnTabSelectListener;
import com.yj.zhangzhongji.R;
import com.yj.zhangzhongji.db.Bill;
import com.yj.zhangzhongji.db.DbHelper;
import com.yj.zhangzhongji.event.MessageEvent;
import com.yj.zhangzhongji.fragment.IncomeAndExpendFragment;
import com.yj.zhangzhongji.greendao.BillDao;
import com.yj.zhangzhongji.utils.TimeUtil;

import java.text.ParseException;
import java.text.ParsePosition;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import tech.com.commoncore.base.BaseActivity;
import tech.com.commoncore.utils.ToastUtil;

public class BillActivity extends BaseActivity implements OnTabSelectListener {
    @BindView(R.id.tl_4)//自定义的Tab标题
            SegmentTabLayout tabLayout;
    /**
     * Holds one fragment per entry of mTitles, in the same order, so tab i shows the fragment
     * built from mTitles[i].
     */
    private ArrayList<Fragment> mFragments = new ArrayList<>();
    private String[] mTitles = {"全部", "支出","收入"};

    @BindView(R.id.tv_title_bill)
    TextView tv_title_bill;
    @BindView(R.id.tv_date_year)
    TextView tv_date_year;
    @BindView(R.id.tv_date_month)
    TextView tv_date_month;
    @BindView(R.id.tv_day)
    TextView tv_day;

    @BindView(R.id.tv_totla)
    TextView tv_totla;
    @BindView(R.id.iv_back)
    ImageView iv_back;
    @BindView(R.id.tv_date)
    TextView tv_date;

    @BindView(R.id.tv_total_assets)
    TextView tv_total_assets;
    @BindView(R.id.tv_all_expend)
    TextView tv_all_expend;
    @BindView(R.id.tv_all_income)
    TextView tv_all_income;
    @BindView(R.id.tv_all_surplus)
    TextView tv_all_surplus;
    @BindView(R.id._ll_date)
    LinearLayout _ll_date;
    @BindView(R.id.ll_date_day)
    LinearLayout ll_date_day;
    @BindView(R.id.ll_date_month)
    LinearLayout ll_date_month;
    @BindView(R.id.ll_pick_date)
    LinearLayout ll_pick_date;

    @OnClick({R.id.tv_title_bill, R.id.ll_pick_date,R.id.ll_date_day,R.id.iv_back})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.tv_title_bill:
                titlePopupWindow();
                break;
            // ll_pick_date and ll_date_day both open the same date picker.
            case R.id.ll_pick_date:
                pickDate();
                break;
            case R.id.ll_date_day:
                pickDate();
                break;
            case R.id.iv_back:
                finish();
                break;
        }
    }

    @Override
    public void initView(Bundle savedInstanceState) {
        // EventBus throws if the same object registers twice, so registration is guarded in case
        // initView runs again on this instance.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
        for (String mTitle : mTitles) {
            mFragments.add(IncomeAndExpendFragment.newInstance(mTitle));
        }
        // The tab layout swaps these fragments into the fl_change container as tabs are selected.
        tabLayout.setTabData(mTitles, this, R.id.fl_change, mFragments);
        // All date rows start hidden, which matches the all-bills scope that setData loads below.
        _ll_date.setVisibility(View.GONE);
        ll_date_day.setVisibility(View.GONE);
        ll_date_month.setVisibility(View.GONE);

        setData();
    }





    /**
     * Kept in a field so the menu listener can dismiss the popup it belongs to.
     */
    PopupWindow mPopupWindow;

    /**
     * Opens the scope menu under the bill title and dims the rest of the window until the menu
     * closes.
     */
    private void titlePopupWindow() {
        View contentView = getPopupWindowContentView();
        mPopupWindow = new PopupWindow(contentView, LinearLayout.LayoutParams.WRAP_CONTENT,
                LinearLayout.LayoutParams.WRAP_CONTENT, true);

        // 控制popupwindow背景是否变暗
        final WindowManager.LayoutParams lp = getWindow().getAttributes();
        // Half alpha on the window attributes dims the activity behind the popup, and the dismiss
        // listener sets it back to 1.
        lp.alpha = 0.5f;
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
        getWindow().setAttributes(lp);

        // Measuring with zero specs, which are UNSPECIFIED, gives the content's natural width
        // before it is shown; the centering offset needs that width.
        contentView.measure(0,0);
        int measuredWidth = contentView.getMeasuredWidth();
        // Centers the popup under the title: a 200 px title and a 120 px menu give offsetX = 100 -
        // 60 = 40.
        int offsetX = tv_title_bill.getWidth() / 2 - measuredWidth / 2;
        int offsetY = 0;
        mPopupWindow.showAsDropDown(tv_title_bill, offsetX, offsetY);
        // The popup was created focusable, so this restores full alpha whenever it closes,
        // including after a touch outside it.
        mPopupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                lp.alpha = 1f;
                getWindow().addFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
                getWindow().setAttributes(lp);
            }
        });
    }

    /**
     * Inflates the three-item scope menu; one shared listener tells the items apart by id.
     */
    private View getPopupWindowContentView() {
        View view = LayoutInflater.from(this).inflate(R.layout.popup_content_layout, null);
        View.OnClickListener listener = new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // menu_item1 reloads totals over all bills, menu_item2 shows the month row and
                // totals the current month, and any other id shows the day row and totals the
                // picked or current day.
                if (v.getId() == R.id.menu_item1) {
                    setData();
                    _ll_date.setVisibility(View.GONE);
                    ll_date_day.setVisibility(View.GONE);
                } else if (v.getId() == R.id.menu_item2) {
                    _ll_date.setVisibility(View.VISIBLE);
                    ll_date_day.setVisibility(View.GONE);
                    ll_date_month.setVisibility(View.VISIBLE);
                    SimpleDateFormat dayFormat = new SimpleDateFormat("yyyy年MM月dd日");
                    Date date = null;
                    try {
                        // The month scope starts from today's date, re-parsed from the same
                        // pattern, not from pickMonth.
                        date = dayFormat.parse(getDates());
                        getMonthDatas(dayFormat, date);
                    } catch (ParseException e) {
                        e.printStackTrace();
                    }
                } else {
                    ll_date_day.setVisibility(View.VISIBLE);
                    ll_date_month.setVisibility(View.GONE);
                    _ll_date.setVisibility(View.VISIBLE);
                    getDayDatas();

                }
                // Copies the tapped item's label into the title, so every menu item must be a
                // TextView.
                tv_title_bill.setText(((TextView) v).getText());
                if(mPopupWindow!=null){
                    mPopupWindow.dismiss();
                    // 控制popupwindow背景是否变暗
                    final WindowManager.LayoutParams lp = getWindow().getAttributes();
                    lp.alpha = 1f;
                    getWindow().addFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
                    getWindow().setAttributes(lp);
                }
            }
        };
        view.findViewById(R.id.menu_item1).setOnClickListener(listener);
        view.findViewById(R.id.menu_item2).setOnClickListener(listener);
        view.findViewById(R.id.menu_item3).setOnClickListener(listener);
        return view;
    }



    /**
     * Running sums for the day and all-bills scopes; setData, getDayDatas and onMainEventBus reset
     * them to zero before summing.
     */
    float sumDayExpend=0.0f;
    float sumDayIncome=0.0f;

    /**
     * Running sums for the month scope; getMonthDatas resets them before getMonthData adds to
     * them.
     */
    float sumMonthExpend=0.0f;
    float sumMonthIncome=0.0f;

    /**
     * Day totals are for the picked day, or for today if no day has been picked.
     */
    private void getDayDatas() {
        sumDayExpend=0.0f;
        sumDayIncome=0.0f;
        // Loads every bill and filters on an exact string match of the date, so bill dates must
        // use the same "yyyy年MM月dd日" form as getDates and the picker.
        List<Bill> bills = DbHelper.getInstance().bill().loadAll();
        if (bills.size() > 0) {
            // Total assets comes from the first loaded bill only.
            if (bills.get(0).getTotal_assets() != null) {
                float totalAssets = Float.parseFloat(bills.get(0).getTotal_assets());
                tv_total_assets.setText(totalAssets + "元");
            } else {
                tv_total_assets.setText("--");
            }
            // Resets the labels to "--" first, so a day with no matching bill keeps the dashes;
            // addToDaySums overwrites them only for bills that match.
            setNotData();
            for (Bill bill : bills) {
                String outIntype = bill.getOutIntype();
                String date = bill.getDate();
                if (TextUtils.isEmpty(pickYearsMonthDay)) {
                    if (getDates().equals(date)) {  //数据获取当天日期
                        addToDaySums(outIntype, bill);

                    }
                } else {
                    if (pickYearsMonthDay.equals(date)) { //数据获取所选日期
                        addToDaySums(outIntype, bill);
                    }
                }

            }
        } else {//没有数据
           setNotData();
        }
    }



    /**
     * Both hold "yyyy年MM月dd日" strings and stay empty until a date is picked. The month view
     * shows pickMonth's month, the day view pickYearsMonthDay.
     */
    String pickYearsMonthDay = "";
    String pickMonth = "";
    /**
     * Adds one bill to the day sums and refreshes the labels. Example: an expense of "30" and then
     * an income of "50" show 30.0元, 50.0元 and a surplus of 20.0元. An expense changes only the
     * expense label, so the income label keeps "--" until an income bill is added.
     */
    private void addToDaySums(String outIntype, Bill bill) {
        // Float.parseFloat throws NumberFormatException on a non-numeric amount string.
        if (outIntype.equals("1")) {
            String day_expend = bill.getDay_expend();
            float dayExpend = Float.parseFloat(day_expend);
            sumDayExpend += dayExpend;
            tv_all_expend.setText(sumDayExpend + "元");

        }
        if (outIntype.equals("2")) {
            String day_income = bill.getDay_income();
            float dayIncome = Float.parseFloat(day_income); //今日收入
            sumDayIncome += dayIncome;
            tv_all_income.setText(sumDayIncome + "元");
        }
        float surplus = sumDayIncome - sumDayExpend;
        tv_all_surplus.setText(surplus + "元");
    }

    /**
     * Puts dashes in the three total labels and leaves total assets as it is.
     */
    private void setNotData() {
        tv_all_surplus.setText("--");
        tv_all_expend.setText("--");
        tv_all_income.setText("--");
    }

    /**
     * Queries bills whose date string lies between the formatted first and last days of date's
     * month, as found by TimeUtil, capped at 999 rows. With this zero-padded pattern, string order
     * matches calendar order within a month.
     */
    private void getMonthDatas(SimpleDateFormat dayFormat, Date date) {
        sumMonthExpend=0.0f;
        sumMonthIncome=0.0f;
        List<Bill> listMonth = DbHelper.getInstance().bill().queryBuilder()
                .where(BillDao.Properties.Date.between(dayFormat.format(TimeUtil.getFirstDayOfMonth(date)), dayFormat.format(TimeUtil.getEndDayOfMonth(date))))
                .limit(999)
                .build().list();

        if (listMonth.size() > 0) {
            getMonthData(listMonth);
        } else {

            // A month with no bills shows dashes.
            tv_all_income.setText("--");
            tv_all_expend.setText("--");
            tv_all_surplus.setText("--");
        }
    }

    /**
     * Sums the month's expenses and incomes into the month fields and rewrites the labels after
     * each bill, so after the loop they show the full month. Example: expenses of 10 and 20 and an
     * income of 100 end as 30.0元, 100.0元 and 70.0元.
     */
    private void getMonthData(List<Bill> listMonth) {
        for (Bill bill : listMonth) {
            String outIntype = bill.getOutIntype();
            if (outIntype.equals("1")) {
                String day_expend = bill.getDay_expend();
                float monthExpend = Float.parseFloat(day_expend);
                sumMonthExpend += monthExpend;
            }
            if (outIntype.equals("2")) {
                String day_income = bill.getDay_income();
                float monthIncome = Float.parseFloat(day_income);
                sumMonthIncome += monthIncome;
            }
            tv_all_income.setText(sumMonthIncome + "元");
            tv_all_expend.setText(sumMonthExpend + "元");
            float surplus = sumMonthIncome - sumMonthExpend;
            tv_all_surplus.setText(surplus + "元");
        }
    }

    /**
     * Totals every bill whose date is not empty, capped at 999 rows, and also fills tv_totla with
     * total assets from the first row. With no rows nothing is written, so the labels keep their
     * earlier text.
     */
    private void setData() {
        sumDayExpend=0.0f;
        sumDayIncome=0.0f;
        List<Bill> listAll = DbHelper.getInstance().bill().queryBuilder()
                .where(BillDao.Properties.Date.notEq(""))
                .limit(999)
                .build().list();
        if (listAll.size() > 0) {
            if (listAll.get(0).getTotal_assets() != null) {
                float totalAssets = Float.parseFloat(listAll.get(0).getTotal_assets());
                tv_total_assets.setText(totalAssets + "元");
                tv_totla.setText(totalAssets + "元");
            } else {
                tv_totla.setText("--");
                tv_total_assets.setText("--");
            }
        }
        // The labels are updated inside the loop, so the last bill leaves the full totals on
        // screen.
        for (Bill bill : listAll) {
            String outIntype = bill.getOutIntype();
            if (outIntype.equals("1")) {
                String day_expend = bill.getDay_expend();
                float dayExpend = Float.parseFloat(day_expend);
                sumDayExpend += dayExpend;
                tv_all_expend.setText(sumDayExpend + "元");
            }
            if (outIntype.equals("2")) {
                String day_income = bill.getDay_income();
                float dayIncome = Float.parseFloat(day_income);
                sumDayIncome += dayIncome;
                tv_all_income.setText(sumDayIncome + "元");
            }
            float surplus = sumDayIncome - sumDayExpend;
            tv_all_surplus.setText(surplus + "元");
        }

    }

    /**
     * Opens a year-month-day wheel picker preset to the current date; confirming a date fills the
     * header date labels and triggers a reload.
     */
    private void pickDate() {

        TimePickerView pvTime = new TimePickerView.Builder(this, new TimePickerView.OnTimeSelectListener() {
            @Override
            public void onTimeSelect(Date date, View v) {
                String year = getYear(date);
                String month = getMonth(date);
                String day = getDay(date);
                String yearMonth = getYearMonth(date);
                // Both scope fields get the full day string; the month scope uses its date only to
                // find the month's bounds.
                pickYearsMonthDay = getPickYearsMonthDay(date);
                pickMonth = getPickYearsMonthDay(date);
                tv_date_year.setText(year);
                tv_date_month.setText(month);
                tv_date.setText(yearMonth);
                tv_day.setText(day);

               // This activity is subscribed, so the event reaches onMainEventBus, which
               // recomputes the visible scope with the new date.
               EventBus.getDefault().post(new MessageEvent("1"));

            }
        })

                .setType(TimePickerView.Type.YEAR_MONTH_DAY)
                .setCancelText("取消")//取消按钮文字
                .setSubmitText("确定")//确认按钮文字
                .setContentSize(20)//滚轮文字大小
                .setTitleSize(20)//标题文字大小
                .setTitleText("请选择时间")//标题文字
                .setOutSideCancelable(true)//点击屏幕，点在控件外部范围时，是否取消显示
                .isCyclic(true)//是否循环滚动
                .setTextColorCenter(Color.BLACK)//设置选中项的颜色
                .setTitleColor(getResources().getColor(R.color.colorPrimary))//标题文字颜色
                .setSubmitColor(getResources().getColor(R.color.colorPrimary))//确定按钮文字颜色
                .setCancelColor(getResources().getColor(R.color.gray_line_color))//取消按钮文字颜色
                .isCenterLabel(false) //是否只显示中间选中项的label文字，false则每项item全部都带有label
                .build();

        Calendar instance = Calendar.getInstance();
        pvTime.setDate(instance);
        pvTime.show();
    }

    /**
     * Each helper formats with a fresh SimpleDateFormat in the default locale and time zone.
     */
    public String getYear(Date date) {
        SimpleDateFormat year = new SimpleDateFormat("yyyy年");
        return year.format(date);
    }

    public String getYearMonth(Date date) {
        SimpleDateFormat yearMonth = new SimpleDateFormat("yyyy年MM月");
        return yearMonth.format(date);
    }

    public String getMonth(Date date) {
        SimpleDateFormat month = new SimpleDateFormat("MM月");
        return month.format(date);
    }

    private String getDay(Date date) {
        SimpleDateFormat day = new SimpleDateFormat("dd日");
        return day.format(date);
    }

    /**
     * Gives today's date in the same "yyyy年MM月dd日" pattern that bill dates are compared against.
     */
    public String getDates() {
        SimpleDateFormat dayFormat = new SimpleDateFormat("yyyy年MM月dd日");
        return dayFormat.format(new Date(System.currentTimeMillis()));
    }
    public String getPickYearsMonthDay(Date date) {
        SimpleDateFormat dayFormat = new SimpleDateFormat("yyyy年MM月dd日");
        return dayFormat.format(date);
    }

    @Override
    public int getContentLayout() {
        return R.layout.activity_bill;
    }

    /**
     * Left empty; fragment switching is wired through setTabData in initView.
     */
    @Override
    public void onTabSelect(int position) {
    }

    @Override
    public void onTabReselect(int position) {
    }

    /**
     * Runs on the main thread, so it can update views wherever the event was posted. It recomputes
     * the month scope when the month row is visible, otherwise the day scope, and then shows a
     * toast.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMainEventBus(MessageEvent messageEvent) {
        sumDayExpend=0.0f;
        sumDayIncome=0.0f;
        if (ll_date_month.getVisibility() == View.VISIBLE) {
            SimpleDateFormat dayFormat = new SimpleDateFormat("yyyy年MM月dd日");
            // Parsing with a ParsePosition returns null instead of throwing when pickMonth does
            // not match the pattern, so no try block is needed here.
            getMonthDatas(dayFormat, dayFormat.parse(pickMonth, new ParsePosition(0)));
        } else {
            getDayDatas();
        }
        ToastUtil.show("已刷新数据");
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Unregistering stops EventBus from holding the destroyed activity and delivering events
        // to it.
        EventBus.getDefault().unregister(this);
    }
}
