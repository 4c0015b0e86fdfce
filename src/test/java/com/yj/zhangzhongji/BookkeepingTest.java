/*
 * Robolectric tests for the bookkeeping screens reached from MainActivity. They cover recording
 * expense and income bills, the daily, monthly and total figures on the home and My pages, editing
 * bills from lists, the bill summary with its day and month views, the calendar note, and setting
 * total assets. Each test logs in a user, seeds the Bill table through the DAO with insert, opens
 * MainActivity with openMain, then taps views, picks dialog items and dates, and checks texts,
 * toasts, started activities and rows loaded back from the DAO. Dates are stored as year-month-day
 * strings, and week derives the weekday name from such a string.
 */
package com.yj.zhangzhongji;

import android.app.AlertDialog;
import android.app.DatePickerDialog;
import android.content.DialogInterface;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.view.ViewPager;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.avos.avoscloud.AVObject;
import com.avos.avoscloud.AVUser;
import com.yj.zhangzhongji.activity.AccountBookActivity;
import com.yj.zhangzhongji.activity.BillActivity;
import com.yj.zhangzhongji.activity.CalendarActivity;
import com.yj.zhangzhongji.activity.ChangePasswordActivity;
import com.yj.zhangzhongji.activity.IncomeAndExpendActivity;
import com.yj.zhangzhongji.activity.LoginActivity;
import com.yj.zhangzhongji.activity.SettingActivity;
import com.yj.zhangzhongji.activity.StickyNoteActivity;
import com.yj.zhangzhongji.activity.TotalAssetsActivity;
import com.yj.zhangzhongji.db.Bill;
import com.yj.zhangzhongji.db.DbHelper;
import com.yj.zhangzhongji.fragment.ExpendFragment;
import com.yj.zhangzhongji.fragment.IncomeFragment;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

import java.lang.reflect.Field;
import java.text.ParsePosition;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;

import static com.yj.zhangzhongji.TestSupport.app;
import static com.yj.zhangzhongji.TestSupport.findText;
import static com.yj.zhangzhongji.TestSupport.idle;
import static com.yj.zhangzhongji.TestSupport.lastToast;
import static com.yj.zhangzhongji.TestSupport.nextStarted;
import static com.yj.zhangzhongji.TestSupport.openNext;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class BookkeepingTest {

    /**
     * The date that fill stores when it picks day 10, so expectations can be compared with the
     * rows.
     */
    private static final String FEB10 = "2024年02月10日";
    private AVUser user;
    /**
     * Kept so tests can pause and resume MainActivity to make its pages reload.
     */
    private ActivityController<MainActivity> mainCtl;

    @Before
    public void setUp() {
        TestSupport.reset();
        user = TestSupport.loggedInUser("13800000000", "123456");
    }

    @Test
    public void mainTabsSwitchHomeAndMy() {
        openMain();
        ViewGroup tabs = mainCtl.get().findViewById(R.id.tl_main);
        // Tab 0 shows fragment 0 (home) and tab 1 fragment 1 (My), the same order that home() and
        // my() use.
        assertEquals("首页", ((TextView) tabs.getChildAt(0)).getText());
        assertEquals("我的", ((TextView) tabs.getChildAt(1)).getText());
        assertTrue(home().isShown() && !my().isShown());
        tabs.getChildAt(1).performClick();
        idle();
        assertTrue(my().isShown() && !home().isShown());
        tabs.getChildAt(0).performClick();
        idle();
        assertTrue(home().isShown() && !my().isShown());
    }

    @Test
    public void recordExpenseFromHome() {
        openMain();
        click(home(), R.id.account_book);
        AccountBookActivity book = openNext(AccountBookActivity.class);
        ViewGroup tabs = book.findViewById(R.id.tabLayout);
        assertEquals("支出", ((TextView) tabs.getChildAt(0)).getText());
        assertEquals("收入", ((TextView) tabs.getChildAt(1)).getText());
        // Price 12.5 times quantity 2 is stored as 25.0, and type index 0 on the expense form is
        // stored as 餐饮.
        fill(form(bookPages(book), ExpendFragment.class), "12.5", "2", 0, 10, "午饭");
        assertEquals("保存成功", lastToast());
        nextStarted(MainActivity.class);
        // Kind 1 marks an expense, so the amount and type are read from the expend fields.
        Bill b = only();
        assertBill(b, "1", b.getDay_expend(), b.getExpend_type(), "25.0", "餐饮", FEB10, "午饭");
    }

    @Test
    public void recordIncomeFromMy() {
        openMain();
        showMy();
        click(my(), R.id.account_book);
        AccountBookActivity book = openNext(AccountBookActivity.class);
        ((ViewGroup) book.findViewById(R.id.tabLayout)).getChildAt(1).performClick();
        idle();
        // Tapping tab 1 moves the pager to page 1, the income form.
        assertEquals(1, ((ViewPager) book.findViewById(R.id.vp_contentFastLib)).getCurrentItem());
        fill(form(bookPages(book), IncomeFragment.class), "12.5", "2", 0, 12, "奖金");
        nextStarted(MainActivity.class);
        Bill b = only();
        // Kind 2 keeps its amount and type in the income fields; type index 0 on this form is
        // stored as 工资.
        assertBill(b, "2", b.getDay_income(), b.getIncome_type(), "25.0", "工资", "2024年02月12日", "奖金");
    }

    @Test
    public void emptyPriceQuantityOrTypeSavesNothing() {
        openMain();
        click(home(), R.id.account_book);
        FragmentManager pages = bookPages(openNext(AccountBookActivity.class));
        // Both forms check the price, then the quantity, then the type; each blank field stops the
        // save with its own toast.
        for (Class<?> type : new Class<?>[]{ExpendFragment.class, IncomeFragment.class}) {
            View form = form(pages, type);
            click(form, R.id.btn_save);
            assertEquals("请设置单价", lastToast());
            type(form, R.id.et_unit_price, "3");
            click(form, R.id.btn_save);
            assertEquals("请设置数量", lastToast());
            type(form, R.id.et_num, "2");
            click(form, R.id.btn_save);
            assertEquals("请选择收入类型", lastToast());
        }
        // No row and no started screen, so a save that fails a check writes nothing.
        assertEquals(0, DbHelper.getInstance().bill().count());
        assertNull(shadowOf(app()).getNextStartedActivity());
    }

    @Test
    public void homeShowsTotalsPickedDayMonthAndRecentBills() throws Exception {
        // Seeds two bills today and three in February 2024, including both ends of that month,
        // plus two just outside it in January and March.
        insert("1", "10", "餐饮", today(), "1000");
        insert("2", "30", "工资", today(), "1000");
        insert("1", "2", "餐饮", "2024年02月01日", "1000");
        insert("1", "7", "交通", FEB10, "1000");
        insert("1", "3", "餐饮", "2024年02月29日", "1000");
        insert("1", "100", "餐饮", "2024年01月31日", "1000");
        insert("1", "100", "餐饮", "2024年03月01日", "1000");
        openMain();
        View home = home();
        // Every row carries 1000, so the stored total assets show as 1000.0元.
        assertEquals("1000.0元", text(home, R.id.tv_total_assets));
        // Today 10 is spent and 30 earned, giving a surplus of 20. The month figures match because
        // the current month holds only today's two bills.
        assertFigures(home, "10.0元", "30.0元", "20.0元", "10.0元", "30.0元", "20.0元");
        RecyclerView rv = home.findViewById(R.id.rv_contentFastLib);
        // All seven bills are listed, whatever their date.
        assertEquals(7, rv.getAdapter().getItemCount());
        // Today's two bills come first, in the order they were inserted.
        View row = row(home, 0);
        assertEquals("10元 餐饮 " + today() + " " + week(today()), text(row, R.id.tv_money) + " "
                + text(row, R.id.tv_type) + " " + text(row, R.id.tv_date) + " " + text(row, R.id.tv_week));
        // The expense row's icon comes from the food mipmap for type 餐饮.
        assertEquals(R.mipmap.food, shadowOf(((ImageView) row.findViewById(R.id.img)).getDrawable()).getCreatedFromResId());
        assertEquals("30元 工资", text(row(home, 1), R.id.tv_money) + " " + text(row(home, 1), R.id.tv_type));

        // The new bill shows only after a refresh: 10 + 5 = 15 spent, and the surplus is 30 − 15 =
        // 15.
        insert("1", "5", "餐饮", today(), "1000");
        refresh(home);
        assertEquals("15.0元", text(home, R.id.tv_spending_the_day));
        assertEquals("15.0元", text(home, R.id.tv_surplus_the_day));

        // February 2024: the day's bill comes before others of that month; the month has no income
        click(home, R.id.ll_date);
        pickDate(2024, 2, 10);
        assertEquals(FEB10, text(home, R.id.tv_bill_date));
        // On February 10 only the 7 expense counts. February's expenses are 2 + 7 + 3 = 12 with no
        // income, so income shows -- and the surplus is negative; the January and March bills are
        // left out.
        assertFigures(home, "7.0元", "--", "-7.0元", "12.0元", "--", "-12.0元");
        // Pausing and resuming must keep the picked date rather than going back to today.
        mainCtl.pause().resume();
        idle();
        assertFigures(home, "7.0元", "--", "-7.0元", "12.0元", "--", "-12.0元");
        click(home, R.id.img_into_account_book);
        nextStarted(AccountBookActivity.class);
        click(home, R.id.img_into_bill_day);
        nextStarted(BillActivity.class);
    }

    @Test
    public void editBillFromHomeListAndFromSummaryList() {
        // A null assets value leaves total assets unset on these two bills.
        insert("1", "30", "餐饮", FEB10, null);
        insert("2", "80", "工资", "2024年02月12日", null);
        openMain();
        // Row 1 is the income bill, the second one inserted.
        row(home(), 1).performClick();
        idle();
        IncomeAndExpendActivity edit = openNext(IncomeAndExpendActivity.class);
        // The row hands amount 80, kind 2 and type 工资 to the editor.
        assertEquals("80 2 工资", extras(edit));
        assertEquals(1, ((ViewPager) edit.findViewById(R.id.vp_contentFastLib)).getCurrentItem());
        assertTrue(((ViewGroup) edit.findViewById(R.id.tabLayout)).getChildAt(1).isSelected());
        View form = form(edit.getSupportFragmentManager(), IncomeFragment.class);
        // The income form comes prefilled: quantity shows 1, and the remark is the stored 收.
        assertEquals("80 1 工资 收 2024年02月12日", text(form, R.id.et_unit_price) + " " + text(form, R.id.et_num)
                + " " + text(form, R.id.tv_type) + " " + text(form, R.id.et_text) + " " + text(form, R.id.tv_date));
        // The empty-price check also applies when editing.
        type(form, R.id.et_unit_price, "");
        click(form, R.id.btn_save);
        assertEquals("请设置单价", lastToast());
        fill(form, "45", "2", 3, 5, "兼职收入");
        // The income bill keeps id 2 and now holds 45 × 2 = 90.0, type index 3 and February 5.
        Bill b = DbHelper.getInstance().bill().load(2L);
        assertBill(b, "2", b.getDay_income(), b.getIncome_type(), "90.0", "兼职", "2024年02月05日", "兼职收入");

        click(home(), R.id.img_into_bill);
        BillActivity bills = openNext(BillActivity.class);
        for (int tab : new int[]{0, 2}) { // the income row in the 全部 and 收入 lists
            ((ViewGroup) bills.findViewById(R.id.tl_4)).getChildAt(tab).performClick();
            idle();
            // On the all tab the income bill is row 1; on the income tab it is row 0.
            row(bills.getSupportFragmentManager().getFragments().get(tab).getView(), tab == 0 ? 1 : 0).performClick();
            idle();
            // The lists pass the updated amount as stored, 90.0.
            assertEquals("90.0 2 兼职", extras(openNext(IncomeAndExpendActivity.class)));
        }
        ((ViewGroup) bills.findViewById(R.id.tl_4)).getChildAt(1).performClick();
        idle();
        // Tab 1 lists expenses, and its only row is the February 10 expense.
        row(bills.getSupportFragmentManager().getFragments().get(1).getView(), 0).performClick();
        idle();
        edit = openNext(IncomeAndExpendActivity.class);
        assertEquals(0, ((ViewPager) edit.findViewById(R.id.vp_contentFastLib)).getCurrentItem());
        assertTrue(((ViewGroup) edit.findViewById(R.id.tabLayout)).getChildAt(0).isSelected());
        form = form(edit.getSupportFragmentManager(), ExpendFragment.class);
        assertEquals("30 餐饮", text(form, R.id.et_unit_price) + " " + text(form, R.id.tv_type));
        type(form, R.id.et_num, "");
        click(form, R.id.btn_save);
        assertEquals("请设置数量", lastToast());
        // The save that failed left the stored amount unchanged.
        assertEquals("30", DbHelper.getInstance().bill().load(1L).getDay_expend());
        fill(form, "12.5", "2", 1, 6, "衣服");
        b = DbHelper.getInstance().bill().load(1L);
        // Expense type index 1 is stored as 服饰.
        assertBill(b, "1", b.getDay_expend(), b.getExpend_type(), "25.0", "服饰", "2024年02月06日", "衣服");
    }

    @Test
    public void billSummaryTotalsTabsAndPickedDates() {
        // Another day in the current month: the 2nd when today is the 1st, otherwise the 1st.
        String otherDay = new SimpleDateFormat("yyyy年MM月").format(new Date())
                + (today().endsWith("01日") ? "02日" : "01日");
        insert("1", "10", "餐饮", today(), "500");
        insert("1", "5", "交通", today(), "500");
        insert("1", "7", "餐饮", FEB10, "500");
        insert("1", "3", "餐饮", "2024年02月29日", "500");
        insert("1", "20", "购物", otherDay, "500");
        openMain();
        click(home(), R.id.img_into_bill);
        BillActivity bill = openNext(BillActivity.class);
        // tv_totla and tv_total_assets both show the stored 500.
        assertEquals("500.0元 500.0元", text(bill, R.id.tv_totla) + " " + text(bill, R.id.tv_total_assets));
        // The summary opens over every bill: 10 + 5 + 7 + 3 + 20 = 45 spent, with no income.
        assertSums(bill, "45.0元", "--", "-45.0元");
        ViewGroup tabs = bill.findViewById(R.id.tl_4);
        List<Fragment> lists = bill.getSupportFragmentManager().getFragments();
        // Five rows in the all and expense lists, none in income, where the empty background shows
        // instead.
        int[] rows = {5, 5, 0};
        for (int i = 0; i < 3; i++) {
            tabs.getChildAt(i).performClick();
            idle();
            View list = lists.get(i).getView();
            assertEquals(rows[i], ((RecyclerView) list.findViewById(R.id.rv_contentFastLib)).getAdapter().getItemCount());
            assertEquals(rows[i] == 0, list.findViewById(R.id.ll_background).isShown());
        }

        // menu_item3 opens the day view on today: 10 + 5 = 15.
        menu(bill, R.id.menu_item3);
        assertEquals("日账单", text(bill, R.id.tv_title_bill));
        assertSums(bill, "15.0元", "--", "-15.0元");
        click(bill.findViewById(android.R.id.content), R.id.ll_date_day);
        pickDate(2024, 2, 10);
        assertEquals("2024年 02月 10日", text(bill, R.id.tv_date_year) + " " + text(bill, R.id.tv_date_month)
                + " " + text(bill, R.id.tv_day));
        // Picking February 10 leaves only the 7 expense.
        assertSums(bill, "7.0元", "--", "-7.0元");

        menu(bill, R.id.menu_item2);
        // menu_item2 opens the current month: 10 + 5 + 20 = 35. Here an empty income shows 0.0元
        // rather than --.
        assertSums(bill, "35.0元", "0.0元", "-35.0元");
        click(bill.findViewById(android.R.id.content), R.id.ll_pick_date);
        // Any day of February 2024 selects that month: 7 + 3 = 10.
        pickDate(2024, 2, 15);
        assertEquals("2024年02月", text(bill, R.id.tv_date));
        assertSums(bill, "10.0元", "0.0元", "-10.0元");
    }

    @Test
    public void calendarNoteSavesNewBill() {
        openMain();
        click(home(), R.id.ll_calendar);
        CalendarActivity calendar = openNext(CalendarActivity.class);
        click(calendar.findViewById(android.R.id.content), R.id.view_note);
        IncomeAndExpendActivity note = openNext(IncomeAndExpendActivity.class);
        View form = form(note.getSupportFragmentManager(), ExpendFragment.class);
        // A new note starts with an empty price and type and today's date.
        assertEquals("||" + today(), text(form, R.id.et_unit_price) + "|" + text(form, R.id.tv_type) + "|"
                + text(form, R.id.tv_date));
        // Expense type index 2 is stored as 购物, and an empty remark is accepted.
        fill(form, "12.5", "2", 2, 10, "");
        nextStarted(MainActivity.class);
        Bill b = only();
        assertBill(b, "1", b.getDay_expend(), b.getExpend_type(), "25.0", "购物", FEB10, "");
    }

    @Test
    public void totalAssetsWrittenToEveryBillAndShown() {
        insert("1", "10", "餐饮", today(), null);
        insert("2", "30", "工资", today(), null);
        openMain();
        showMy();
        click(my(), R.id.assets);
        TotalAssetsActivity assets = openNext(TotalAssetsActivity.class);
        // The amount box is inside the content view; the 完成 confirm is found by its text in the
        // decor view.
        type(assets.findViewById(android.R.id.content), R.id.ed_total, "800");
        done(assets);
        assertEquals("设置成功", lastToast());
        assertTrue(assets.isFinishing());
        // Every existing bill gets the new total, not just one of them.
        for (Bill b : DbHelper.getInstance().bill().loadAll()) {
            assertEquals("800", b.getTotal_assets());
        }
        // After a resume, both pages show 800.
        mainCtl.pause().resume();
        idle();
        assertEquals("800.0元", text(home(), R.id.tv_total_assets));
        assertEquals("800.0元", text(my(), R.id.tv_total_assets));
        click(my(), R.id.img_into_bill);
        assertEquals("800.0元", text(openNext(BillActivity.class), R.id.tv_totla));
    }

    @Test
    public void totalAssetsNeedsAmountAndWithoutBillsInsertsOneRow() {
        openMain();
        showMy();
        click(my(), R.id.assets);
        TotalAssetsActivity assets = openNext(TotalAssetsActivity.class);
        done(assets);
        assertEquals("请设置金额", lastToast());
        assertFalse(assets.isFinishing());
        assertEquals(0, DbHelper.getInstance().bill().count());
        // Surrounding spaces are trimmed before saving. With no bills present, the total goes into
        // a single new row.
        type(assets.findViewById(android.R.id.content), R.id.ed_total, " 800 ");
        done(assets);
        assertEquals("800", only().getTotal_assets());
    }

    @Test
    public void myPageShowsUserDaysTotalsAndLinks() throws Exception {
        user.put("nickName", "小明");
        // Reflection writes createdAt directly, 84 hours back. That is 3.5 days, shown as 3, so
        // the day count drops the fraction.
        Field created = AVObject.class.getDeclaredField("createdAt");
        created.setAccessible(true);
        created.set(user, new Date(System.currentTimeMillis() - 84L * 3600 * 1000));
        insert("1", "10", "餐饮", today(), "600");
        insert("2", "30", "工资", FEB10, "600");
        openMain();
        showMy();
        View my = my();
        assertEquals("小明 3", text(my, R.id.tv_login) + " " + text(my, R.id.tv_day).trim());
        // The totals cover all bills whatever their date: income 30, expense 10, surplus 20.
        assertEquals("600.0元 30.0元 10.0元 20.0元", text(my, R.id.tv_total_assets) + " " + text(my, R.id.tv_total_income)
                + " " + text(my, R.id.tv_total_expend) + " " + text(my, R.id.tv_total_surplus));
        // After a refresh, another income of 5 gives income 35 and surplus 25.
        insert("2", "5", "现金", FEB10, "600");
        refresh(my);
        assertEquals("35.0元 25.0元", text(my, R.id.tv_total_income) + " " + text(my, R.id.tv_total_surplus));

        // Each link and the screen it must start are paired by index.
        int[] links = {R.id.account_book, R.id.assets, R.id.ll_calendar, R.id.ll_sticky_note, R.id.ll_change_pw,
                R.id.img_into_bill, R.id.user_img};
        Class<?>[] screens = {AccountBookActivity.class, TotalAssetsActivity.class, CalendarActivity.class,
                StickyNoteActivity.class, ChangePasswordActivity.class, BillActivity.class, SettingActivity.class};
        for (int i = 0; i < links.length; i++) {
            click(my, links[i]);
            nextStarted(screens[i].asSubclass(android.app.Activity.class));
        }
        click(my, R.id.ll_clean);
        // The clean entry shows a dialog fragment tagged ClearDialog rather than a new screen.
        assertNotNull(mainCtl.get().getSupportFragmentManager().findFragmentByTag("ClearDialog"));
        // Tapping the name starts nothing while the user has a phone number; once it is removed,
        // the tap goes to login.
        click(my, R.id.tv_login);
        assertNull(shadowOf(app()).getNextStartedActivity());
        user.setMobilePhoneNumber(null);
        click(my, R.id.tv_login);
        nextStarted(LoginActivity.class);
    }

    private void openMain() {
        mainCtl = Robolectric.buildActivity(MainActivity.class).setup();
        idle();
    }

    private View home() {
        return mainCtl.get().getSupportFragmentManager().getFragments().get(0).getView();
    }

    private View my() {
        return mainCtl.get().getSupportFragmentManager().getFragments().get(1).getView();
    }

    private void showMy() {
        ((ViewGroup) mainCtl.get().findViewById(R.id.tl_main)).getChildAt(1).performClick();
        idle();
    }

    /**
     * The expense and income forms are child fragments of the fragment in fl_account_book.
     */
    private static FragmentManager bookPages(AccountBookActivity book) {
        return book.getSupportFragmentManager().findFragmentById(R.id.fl_account_book).getChildFragmentManager();
    }

    /**
     * Returns the view of the first fragment of the given class, and fails the test if there is
     * none.
     */
    private static View form(FragmentManager fm, Class<?> type) {
        for (Fragment f : fm.getFragments()) {
            if (type.isInstance(f)) return f.getView();
        }
        throw new AssertionError("no " + type.getSimpleName());
    }

    /** Price, quantity, the type at typeIndex, February 2024's day, remark, then save. */
    private static void fill(View form, String price, String num, int typeIndex, int day, String remark) {
        type(form, R.id.et_unit_price, price);
        type(form, R.id.et_num, num);
        click(form, R.id.ll_type);
        // The type picker is the newest AlertDialog, and clicking an item chooses that type.
        shadowOf((AlertDialog) ShadowDialog.getLatestDialog()).clickOnItem(typeIndex);
        idle();
        click(form, R.id.tv_date);
        pickDate(2024, 2, day);
        type(form, R.id.et_text, remark);
        click(form, R.id.btn_save);
    }

    /**
     * Compares everything as one string, so a failure shows all mismatches at once. The amount and
     * type are passed in because expense and income bills keep them in different fields.
     */
    private static void assertBill(Bill b, String kind, String amount, String type, String wantAmount,
                                   String wantType, String date, String remark) {
        assertEquals(kind + " " + wantAmount + " " + wantType + " " + date + " " + week(date) + " " + remark,
                b.getOutIntype() + " " + amount + " " + type + " " + b.getDate() + " " + b.getWeek() + " " + b.getRemark());
    }

    /** The amount, kind and type that a list row hands to the editor. */
    private static String extras(IncomeAndExpendActivity edit) {
        // These keys are used for income bills too.
        return edit.getIntent().getStringExtra("day_expend") + " " + edit.getIntent().getStringExtra("num") + " "
                + edit.getIntent().getStringExtra("expend_type");
    }

    private static void assertFigures(View home, String... want) {
        int[] ids = {R.id.tv_spending_the_day, R.id.tv_income_the_day, R.id.tv_surplus_the_day,
                R.id.tv_spending_the_month, R.id.tv_income_the_month, R.id.tv_surplus_the_month};
        for (int i = 0; i < ids.length; i++) {
            assertEquals(want[i], text(home, ids[i]));
        }
    }

    private static void assertSums(BillActivity bill, String expend, String income, String surplus) {
        assertEquals(expend + " " + income + " " + surplus, text(bill, R.id.tv_all_expend) + " "
                + text(bill, R.id.tv_all_income) + " " + text(bill, R.id.tv_all_surplus));
    }

    private static void menu(BillActivity bill, int item) {
        // Clicking the title opens a PopupWindow; the menu items are in the latest popup's content
        // view.
        click(bill.findViewById(android.R.id.content), R.id.tv_title_bill);
        PopupWindow popup = shadowOf(app()).getLatestPopupWindow();
        popup.getContentView().findViewById(item).performClick();
        idle();
    }

    private static void done(TotalAssetsActivity assets) {
        findText(assets.getWindow().getDecorView(), "完成").performClick();
        idle();
    }

    private static void pickDate(int year, int month, int day) {
        DatePickerDialog dialog = (DatePickerDialog) ShadowDialog.getLatestDialog();
        // DatePickerDialog months are zero-based, so February 2024 is updateDate(2024, 1, day).
        dialog.updateDate(year, month - 1, day);
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        idle();
    }

    private static void refresh(View root) throws Exception {
        // Robolectric offers no pull gesture, so the SwipeRefreshLayout's mListener field is read
        // and called directly. This needs smartLayout_rootFastLib to be a SwipeRefreshLayout.
        Field listener = SwipeRefreshLayout.class.getDeclaredField("mListener");
        listener.setAccessible(true);
        ((SwipeRefreshLayout.OnRefreshListener) listener.get(root.findViewById(R.id.smartLayout_rootFastLib))).onRefresh();
        idle();
    }

    private static View row(View root, int position) {
        // Only rows that have been laid out have a view holder, so the position must be on screen.
        return ((RecyclerView) root.findViewById(R.id.rv_contentFastLib)).findViewHolderForAdapterPosition(position).itemView;
    }

    private static void click(View root, int id) {
        root.findViewById(id).performClick();
        idle();
    }

    private static void type(View root, int id, String text) {
        ((EditText) root.findViewById(id)).setText(text);
    }

    private static String text(View root, int id) {
        return ((TextView) root.findViewById(id)).getText().toString();
    }

    private static String text(android.app.Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    private static Bill only() {
        List<Bill> all = DbHelper.getInstance().bill().loadAll();
        assertEquals(1, all.size());
        return all.get(0);
    }

    /**
     * Kind 1 fills the expense amount and type fields, and any other kind fills the income ones.
     * Every row gets the remark 收 and the weekday of its date.
     */
    private static void insert(String kind, String amount, String type, String date, String assets) {
        boolean out = kind.equals("1");
        DbHelper.getInstance().bill().insert(new Bill(null, assets, "", "", "", out ? amount : "", "",
                out ? "" : amount, "", "", kind, out ? "" : type, out ? type : "", date, week(date), "收"));
    }

    private static String today() {
        // Today's date in the same year-month-day form as the stored dates.
        return new SimpleDateFormat("yyyy年MM月dd日").format(new Date());
    }

    private static String week(String date) {
        // The ParsePosition form of parse throws no checked exception, so week needs no try block.
        Date day = new SimpleDateFormat("yyyy年MM月dd日").parse(date, new ParsePosition(0));
        // EEEE gives the full weekday name in the default locale.
        return new SimpleDateFormat("EEEE").format(day);
    }
}
