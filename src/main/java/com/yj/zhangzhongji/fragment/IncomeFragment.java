/*
 * Lets the user enter or edit one income record: unit price times quantity gives the amount, the
 * type comes from a picker filled from a JSON asset, and the date comes from a date picker.
 * beforeSetContentView reads the arguments that pick the mode. An empty _id creates a new Bill
 * through save and insertBill. A non-empty _id makes initView load that Bill into the form, and
 * the save button then updates it in place. Both save paths first copy the inputs into shared
 * fields (strUnit, strNum, strType, remark, date, income) and compute the amount from them.
 */
package com.yj.zhangzhongji.fragment;

import android.content.Context;
import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.OnClick;

import com.aries.ui.view.title.TitleBarView;
import com.bigkoo.pickerview.OptionsPickerView;
import com.bigkoo.pickerview.TimePickerView;
import com.yj.zhangzhongji.R;
import com.yj.zhangzhongji.bean.SpinnearBean;
import com.yj.zhangzhongji.db.Bill;
import com.yj.zhangzhongji.db.DbHelper;
import com.yj.zhangzhongji.utils.DataUtils;
import com.yj.zhangzhongji.utils.IntentUtils;
import com.yj.zhangzhongji.utils.TimeUtil;

import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

import tech.com.commoncore.base.BaseTitleFragment;
import tech.com.commoncore.utils.ToastUtil;

public class IncomeFragment extends BaseTitleFragment {
    /**
     * Rebuilt on every pickType call, so it always reflects the list just read from the asset.
     */
    OptionsPickerView pvOptions;

    @BindView(R.id.et_unit_price)
    EditText etUnitPrice;
    @BindView(R.id.et_num)
    EditText etNum;
    @BindView(R.id.ll_type)
    RelativeLayout llType;
    @BindView(R.id.et_text)
    EditText etText;
    @BindView(R.id.tv_date)
    TextView tvDate;
    @BindView(R.id.tv_type)
    TextView tv_type;
    @BindView(R.id.btn_save)
    Button btn_save;
    /**
     * Holds the "_id" argument. TextUtils.isEmpty treats null the same as "", so a missing
     * argument also means create mode.
     */
    String _id = "";

    /**
     * A type of 2 makes a successful new save navigate to the main screen. An empty _id
     * means create mode.
     */
    public static IncomeFragment newInstance(int type, String _id) {
        Bundle args = new Bundle();
        IncomeFragment fragment = new IncomeFragment();
        fragment.setArguments(args);
        args.putInt("i", type);
        args.putString("_id", _id);
        return fragment;
    }

    /**
     * The "i" argument. Only the value 2 is checked, after a successful new save.
     */
    private int type;

    @Override
    public void setTitleBar(TitleBarView titleBarView) {
        titleBarView.setTitleMainText("记账").setStatusBarLightMode(false);

    }

    @Override
    public void beforeSetContentView() {
        super.beforeSetContentView();
        // These are read here, before the layout is set, so _id is already known when initView
        // decides between create and edit mode.
        type = getArguments().getInt("i");
        _id = getArguments().getString("_id");

    }

    @Override
    public int getContentLayout() {
        return R.layout.fragment_income_or_expend;
    }

    @Override
    public void initView(Bundle savedInstanceState) {
        //日期
        if (TextUtils.isEmpty(_id)) {
            // Create mode pre-fills today's date. It uses the same pattern as getTime, so a
            // typed-in default and a picked date look alike.
            SimpleDateFormat formatter = new SimpleDateFormat("yyyy年MM月dd日");
            Date curDate = new Date(System.currentTimeMillis());//获取当前时间
            String date = formatter.format(curDate);
            tvDate.setText(date);
        } else {
            // The stored amount goes into the unit price and the quantity is forced to 1, so a
            // later save computes price × 1, the stored amount again (for example 150.0 × 1 =
            // 150.0). Each field reloads the Bill, and Long.parseLong throws NumberFormatException
            // if _id is not numeric.
            etUnitPrice.setText(DbHelper.getInstance().bill().load(Long.parseLong(_id)).getDay_income());
            etNum.setText("1");
            etText.setText(DbHelper.getInstance().bill().load(Long.parseLong(_id)).getRemark());
            tv_type.setText(DbHelper.getInstance().bill().load(Long.parseLong(_id)).getIncome_type());
            tvDate.setText(DbHelper.getInstance().bill().load(Long.parseLong(_id)).getDate());
        }
    }

    /**
     * Create path. The inputs are checked in order (price, quantity, type), and the first empty
     * one shows its toast and stops the save. The date is not checked.
     */
    private void save() {
        strUnit = etUnitPrice.getText().toString().trim();
        strNum = etNum.getText().toString().trim();
        strType = tv_type.getText().toString().trim();
        remark = etText.getText().toString().trim();
        date = tvDate.getText().toString().trim();
        // The weekday is computed before validation, from whatever text tvDate holds.
        String weekStr = TimeUtil.getWeek(date);
        if (DataUtils.isEmptyString(strUnit)) {
            ToastUtil.show("请设置单价");
        } else if (DataUtils.isEmptyString(strNum)) {
            ToastUtil.show("请设置数量");
        } else if (DataUtils.isEmptyString(strType)) {
            ToastUtil.show("请选择收入类型");
        } else {
            // For example "12.5" and "4" give 50.0, stored as the string "50.0". Text that is not
            // a number throws NumberFormatException, which nothing here catches.
            income = Double.parseDouble(strUnit) * Double.parseDouble(strNum);
            // Total assets are copied from the first Bill returned by loadAll, or null when the
            // table is empty. "2" is the income marker that MyFragment uses to add day_income into
            // its income total.
            List<Bill> bills = DbHelper.getInstance().bill().loadAll();
            if (bills.size() > 0) {
                insertBill(bills.get(0).getTotal_assets(), String.valueOf(income), strType, remark, date, "2", weekStr);
            } else {
                insertBill(null, String.valueOf(income), strType, remark, date, "2", weekStr);
            }
            ToastUtil.show("保存成功");
            // The form is cleared for the next entry, including the date. Because the date is not
            // checked, a following save without picking one passes an empty date.
            etUnitPrice.setText("");
            etNum.setText("");
            tv_type.setText("");
            etText.setText("");
            tvDate.setText("");
            // Only type 2 leaves this screen after a new save. For any other type the cleared form
            // stays open.
            if (type == 2) {
                IntentUtils.goMain(mContext);
            }
        }

    }

    /**
     * Working fields shared by save and the edit branch of onClick. Each save overwrites them
     * before reading them.
     */
    double income;
    String strUnit = "";
    String strNum = "";
    String strType = "";
    String remark = "";
    String date = "";

    @OnClick({R.id.ll_type, R.id.tv_date, R.id.btn_save})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.ll_type:
                pickType();
                break;
            case R.id.tv_date:
                pickDate();
                break;
            case R.id.btn_save:
                // Edit branch: it rewrites type, amount, remark, date and weekday of the existing
                // Bill; an empty price or quantity is reported as in save(). No toast or field
                // clearing follows a successful update.
                if (TextUtils.isEmpty(_id)) {
                    save();
                } else {
                    strUnit = etUnitPrice.getText().toString().trim();
                    strNum = etNum.getText().toString().trim();
                    strType = tv_type.getText().toString().trim();
                    remark = etText.getText().toString().trim();
                    if (DataUtils.isEmptyString(strUnit)) {
                        ToastUtil.show("请设置单价");
                        return;
                    }
                    if (DataUtils.isEmptyString(strNum)) {
                        ToastUtil.show("请设置数量");
                        return;
                    }
                    // Same product as in save. Double.valueOf is unboxed here, so non-numeric text
                    // throws in the same way.
                    income = Double.valueOf(strUnit) * Double.valueOf(strNum);
                    Bill bill = DbHelper.getInstance().bill().load(Long.parseLong(_id));
                    bill.setIncome_type(strType);
                    bill.setDay_income(String.valueOf(income));
                    bill.setRemark(remark);
                    // The date is taken straight from tvDate, and the weekday is then derived from
                    // the stored date so the two stay consistent.
                    bill.setDate(tvDate.getText().toString().trim());
                    bill.setWeek(TimeUtil.getWeek(bill.getDate()));
                    DbHelper.getInstance().bill().update(bill);
                }

                break;
        }
    }

    /**
     * Builds a Bill from positional constructor arguments, passing null first and empty strings
     * for the fields this screen does not fill, then inserts it through the shared DbHelper.
     */
    private void insertBill(String assets, String dayIncome, String incomeType, String remark, String date, String outIntype, String week) {
        Bill bill = new Bill(null, assets, "", "", "", "", "", dayIncome, "", "", outIntype, incomeType, "", date, week, remark);
        DbHelper.getInstance().bill().insert(bill);
    }

    /**
     * Keys of the picker asset: a root object holding an array under LISTROOTNODE, where each item
     * has paraName and paraValue and may have checkColor.
     */
    public static final String KEY_LISTITEM_NAME = "paraName";
    public static final String KEY_LISTITEM_VALUE = "paraValue";
    public static final String KEY_LISTITEM_CHECKCOLOR = "checkColor";
    public static final String LISTROOTNODE = "spinnerList";
    private ArrayList<SpinnearBean> mTypeList;
    private ArrayList<String> mTypeNameList;

    private void pickType() {
        // Both lists are recreated on each open, so reopening the picker does not duplicate names.
        // If parsing throws, mTypeList stays the empty list made here.
        mTypeList = new ArrayList<>();
        mTypeNameList = new ArrayList<>();
        try {
            mTypeList = parseJsonArray("income.txt");
        } catch (Exception e) {
            e.printStackTrace();
        }
        for (SpinnearBean item : mTypeList) {
            mTypeNameList.add(item.getParaName());
        }
        // options1 is an index into mTypeNameList, which keeps the asset's array order, so the
        // chosen name is written into tv_type.
        pvOptions = new OptionsPickerView.Builder(getActivity(), new OptionsPickerView.OnOptionsSelectListener() {
            @Override
            public void onOptionsSelect(int options1, int options2, int options3, View v) {
                //返回的分别是三个级别的选中位置
                tv_type.setText(mTypeNameList.get(options1));
            }
        }).setCancelText("取消")//取消按钮文字
                .setCancelColor(getResources().getColor(R.color.gray))
                .setSubmitText("确定")//确认按钮文字
                .setSubmitColor(getResources().getColor(R.color.colorPrimary))//确定按钮文字颜色
                .setContentTextSize(20)//滚轮文字大小
                .setTextColorCenter(getResources().getColor(R.color.black))//设置选中项文字颜色
                .setLineSpacingMultiplier(1.8f)//设置两横线之间的间隔倍数
                .setDividerColor(getResources().getColor(R.color.gray))//设置分割线的颜色
                .setSelectOptions(0)
                .build();
        // The picker is built before its data is set, then shown with the first item preselected
        // through setSelectOptions(0).
        pvOptions.setPicker(mTypeNameList);
        pvOptions.show();
    }

    private void pickDate() {
        // The chosen date is formatted by getTime and shown in tvDate, where both save paths later
        // read it.
        TimePickerView pvTime = new TimePickerView.Builder(getActivity(), new TimePickerView.OnTimeSelectListener() {
            @Override
            public void onTimeSelect(Date date, View v) {
                String dates = getTime(date);
                tvDate.setText(dates);
            }
        })

                .setType(TimePickerView.Type.YEAR_MONTH_DAY)//设置要显示哪几个控件
                .setCancelText("取消")//取消按钮文字
                .setSubmitText("确定")//确认按钮文字
                .setContentSize(20)//滚轮文字大小
                .setTitleSize(20)//标题文字大小
                .setTitleText("请选择时间")//标题文字
                .setOutSideCancelable(true)//点击屏幕，点在控件外部范围时，是否取消显示
                .isCyclic(true)//是否循环滚动
                .setTextColorCenter(Color.BLACK)//设置选中项文字颜色
                .setTitleColor(getResources().getColor(R.color.colorPrimary))
                .setSubmitColor(getResources().getColor(R.color.colorPrimary))
                .setCancelColor(getResources().getColor(R.color.gray_line_color))

                .isCenterLabel(false)
                .build();
        // The wheel opens on the current date, whatever tvDate currently shows.
        pvTime.setDate(Calendar.getInstance());
        pvTime.show();
    }

    /**
     * Month and day are zero-padded to two digits, with the Chinese year, month and day markers
     * between the fields.
     */
    public String getTime(Date date) {
        SimpleDateFormat format = new SimpleDateFormat("yyyy年MM月dd日");
        return format.format(date);
    }

    /**
     * An empty asset string makes this return null instead of an empty list. An item without
     * paraName or paraValue makes getString throw JSONException. Every item starts unselected.
     */
    private ArrayList<SpinnearBean> parseJsonArray(String assetName) throws Exception {
        ArrayList<SpinnearBean> dataLst = new ArrayList<SpinnearBean>();
        String jsonString = getStringFromAsset(getActivity(), assetName);
        if (jsonString.equals(""))
            return null;
        JSONObject json = new JSONObject(jsonString);
        JSONArray jsonList = json.getJSONArray(LISTROOTNODE);
        for (int i = 0; i < jsonList.length(); i++) {
            SpinnearBean spinnerBean = new SpinnearBean();
            JSONObject jsonItem = jsonList.getJSONObject(i);
            spinnerBean.setParaName(jsonItem.getString(KEY_LISTITEM_NAME));
            spinnerBean.setParaValue(jsonItem.getString(KEY_LISTITEM_VALUE));
            if (jsonItem.has(KEY_LISTITEM_CHECKCOLOR))
                spinnerBean.setCheckColor(jsonItem.getString(KEY_LISTITEM_CHECKCOLOR));
            spinnerBean.setSelectedState(false);
            dataLst.add(spinnerBean);
        }
        return dataLst;
    }

    /**
     * Copies the asset one byte at a time into memory, then decodes it as UTF-8. Any failure shows
     * a toast and returns "", which parseJsonArray treats as no data.
     */
    public String getStringFromAsset(Context context, String fileName) {
        String data = "";
        try {
            InputStream in = context.getResources().getAssets().open(fileName);
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            int c;
            while ((c = in.read()) != -1) {
                out.write(c);
            }
            byte[] bytes = out.toByteArray();
            out.close();
            in.close();
            data = new String(bytes, "UTF-8");
        } catch (Exception e) {
            Toast.makeText(context, "对不起，没有找到指定文件！", Toast.LENGTH_SHORT).show();
        }
        return data;
    }
}
