/*
 * Records a single income or expense entry, or edits an existing Bill, from a form of unit price,
 * quantity, category, remark and date. The arguments carry a type and a bill id, and
 * beforeSetContentView reads both. initView then either stamps today's date for a new entry or
 * fills the form from the stored Bill when the id is non-empty. Save multiplies price by quantity
 * and either inserts a new Bill or updates the loaded one through DbHelper. The category picker
 * reads its choices from a JSON asset, and the date picker writes a formatted date into the same
 * text view that saving reads.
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

/**
 * 支出或收入
 */
public class ExpendFragment extends BaseTitleFragment {

    /**
     * These fields are set by ExpendFragment_ViewBinding, which also sends clicks on llType,
     * tvDate and btn_save to onClick.
     */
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
     * Both lists are rebuilt on each pickType call with names in the same order, so a picker index
     * maps directly to a name.
     */
    private ArrayList<SpinnearBean> mTypeList;

    private ArrayList<String> mTypeNameList;

    OptionsPickerView pvOptions ;

    private int type;

    /**
     * An empty id means a new entry; otherwise it is a Bill key as decimal text, parsed with
     * Long.parseLong.
     */
    String _id="";
    String strUnit="", strNum="",strType="", remark="",date="";

    /**
     * The bundle is attached before the puts, but the fragment holds that same Bundle object, so
     * beforeSetContentView still sees both values.
     */
    public static ExpendFragment newInstance(int type, String id) {
        Bundle args = new Bundle();
        ExpendFragment fragment = new ExpendFragment();
        fragment.setArguments(args);
        args.putInt("i", type);
        args.putString("_id", id);
        return fragment;
    }

    @Override
    public void setTitleBar(TitleBarView titleBarView) {
        titleBarView.setTitleMainText("记账").setStatusBarLightMode(false);
    }

    @Override
    public void beforeSetContentView() {
        super.beforeSetContentView();
        // Keys "i" and "_id" must match those written in newInstance.
        type = getArguments().getInt("i");
        _id=getArguments().getString("_id");
    }

    @Override
    public void initView(Bundle savedInstanceState) {
        if(TextUtils.isEmpty(_id))
        {
            // The same pattern as getTime, so the date text has one format whether defaulted or
            // picked.
            SimpleDateFormat format = new SimpleDateFormat("yyyy年MM月dd日");

            Date date = new Date(System.currentTimeMillis());
            tvDate.setText(format.format(date));
        }else {
            // The stored total is loaded as the unit price with quantity 1, so saving unchanged
            // gives total times 1: a stored "25.0" is saved again as 25.0.
            etUnitPrice.setText(DbHelper.getInstance().bill().load(Long.parseLong(_id)).getDay_expend());
            etNum.setText("1");
            etText.setText(DbHelper.getInstance().bill().load(Long.parseLong(_id)).getRemark());
            tv_type.setText(DbHelper.getInstance().bill().load(Long.parseLong(_id)).getExpend_type());
            tvDate.setText(DbHelper.getInstance().bill().load(Long.parseLong(_id)).getDate());
        }
    }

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
                // An empty id inserts a new Bill; any other id updates the Bill loaded by that
                // key.
                if(TextUtils.isEmpty(_id)){
                    save();
                }else {
                    // 读取编辑后的输入
                    strUnit = etUnitPrice.getText().toString().trim();
                    strNum = etNum.getText().toString().trim();
                    strType = tv_type.getText().toString().trim();
                    remark = etText.getText().toString().trim();
                    // The edit path checks price and quantity but not category.
                    if(DataUtils.isEmptyString(strUnit)){
                        ToastUtil.show("请设置单价");
                        return;
                    }
                    if(DataUtils.isEmptyString(strNum)){
                        ToastUtil.show("请设置数量");
                        return;
                    }
                    // For example, price 12.5 and quantity 2 give 25.0, stored as the text "25.0"
                    // by string concatenation.
                    double doubleTotal = Double.parseDouble(strUnit) * Double.parseDouble(strNum);
                    Bill bill= DbHelper.getInstance().bill().load(Long.parseLong(_id));
                    bill.setExpend_type(strType);
                    bill.setDay_expend(doubleTotal+"");
                    bill.setRemark(remark);
                    // Editing rewrites type, total, remark, date and weekday; total_assets keeps
                    // its stored value.
                    bill.setDate(tvDate.getText().toString().trim());
                    // The weekday is recomputed from the new date text so both stay consistent
                    // with each other.
                    bill.setWeek(TimeUtil.getWeek(bill.getDate()));
                    DbHelper.getInstance().bill().update(bill);
                }

                break;
        }
    }

    private void save() {
        strUnit = etUnitPrice.getText().toString().trim();
        strNum = etNum.getText().toString().trim();
        strType = tv_type.getText().toString().trim();
        remark = etText.getText().toString().trim();
        date = tvDate.getText().toString().trim();
        // The week is derived before validation, from whatever text the date view holds.
        String week=TimeUtil.getWeek(date);
        if(DataUtils.isEmptyString(strUnit)){
            ToastUtil.show("请设置单价");
            return;
        }
        if(DataUtils.isEmptyString(strNum)){
            ToastUtil.show("请设置数量");
            return;
        }
        if(DataUtils.isEmptyString(strType)){
            ToastUtil.show("请选择收入类型");
            return;
        }
        double doubleTotal = Double.valueOf(strUnit) * Double.valueOf(strNum);
        // total_assets is copied from the first stored row, or null when the table is empty; every
        // entry saved here is marked "1" as in/out.
        List<Bill> row = DbHelper.getInstance().bill().loadAll();

        if (row.size() > 0) {
            insertBill(row.get(0).getTotal_assets(),String.valueOf(doubleTotal),strType,remark,this.date,"1",week);
        } else {
            insertBill(null,String.valueOf(doubleTotal),strType,remark,this.date,"1",week);
        }
        ToastUtil.show("保存成功");
        // Clearing the form means an immediate second tap fails the price check instead of
        // inserting a duplicate.
        etUnitPrice.setText("");
        etNum.setText("");
        tv_type.setText("");
        etText.setText("");
        tvDate.setText("");
        // Type 1, given by AccountFragment for the expense page, returns to the main screen after
        // saving; other types stay on the form.
        if (type == 1) {
            IntentUtils.goMain(mContext);
        }

    }

    /**
     * The argument order maps to the Bill constructor's slots for total assets, day total, in/out,
     * category, date, week and remark; the first argument is null and the other columns are empty
     * strings.
     */
    private void insertBill(String totalAssets, String dayExpend, String expendType, String remark, String date, String inOut, String week) {
        Bill bill = new Bill(null, totalAssets, "","",
                "", dayExpend, "",
                "", "", "", inOut,
                "", expendType, date, week, remark);

        DbHelper.getInstance().bill().insert(bill);
    }

    /**
     * The asset is a JSON object whose "spinnerList" array holds items with paraName and
     * paraValue, plus an optional checkColor.
     */
    public static final String LISTROOTNODE = "spinnerList";
    public static final String KEY_LISTITEM_NAME="paraName";
    public static final String KEY_LISTITEM_VALUE="paraValue";
    public static final String KEY_LISTITEM_CHECKCOLOR = "checkColor";

    private void pickType() {
        mTypeList=new ArrayList<>();
        mTypeNameList = new ArrayList<>();
        // If parsing throws, mTypeList stays the fresh empty list, so the picker opens with no
        // choices.
        try {
            mTypeList = parseJsonArray("expend.txt");
        } catch (Exception e) {
            e.printStackTrace();
        }
        for (SpinnearBean bean : mTypeList) {
            mTypeNameList.add(bean.getParaName());
        }
        pvOptions=new OptionsPickerView.Builder(getActivity(), new OptionsPickerView.OnOptionsSelectListener() {
            @Override
            public void onOptionsSelect(int options1, int options2, int options3, View v) {
                // options1 indexes mTypeNameList, which lines up with mTypeList.
                tv_type.setText(mTypeNameList.get(options1));
            }
        })
                .setCancelText("取消")
                .setCancelColor(getResources().getColor(R.color.gray))
                .setSubmitText("确定")
                .setSubmitColor(getResources().getColor(R.color.colorPrimary))
                .setContentTextSize(20)
                .setTextColorCenter(getResources().getColor(R.color.black))
                .setLineSpacingMultiplier(1.8f)
                .setDividerColor(getResources().getColor(R.color.gray))
                .setSelectOptions(0)
                .build();

        pvOptions.setPicker(mTypeNameList);
        pvOptions.show();

    }

    /**
     * The picker opens at the current date, and the chosen date is formatted by getTime into
     * tvDate, which save and the edit path both read.
     */
    private void pickDate() {
        TimePickerView pvTime = new TimePickerView.Builder(getActivity(), new TimePickerView.OnTimeSelectListener() {
            @Override
            public void onTimeSelect(Date date, View v) {//选中事件回调
                String time = getTime(date);
                tvDate.setText(time);
            }

        })
                .setType(TimePickerView.Type.YEAR_MONTH_DAY)//只显示年月日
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
                .isCenterLabel(false) //是否只显示中间选中项的label文字，false则每项item全部都带有label。
                .build();

        //获取当前系统时间和日期 并设置给当前显示控件
        Calendar cd = Calendar.getInstance();
        pvTime.setDate(cd);
        pvTime.show();
    }

    public String getTime(Date date) {//可根据需要自行截取数据显示
        SimpleDateFormat format = new SimpleDateFormat("yyyy年MM月dd日");
        return format.format(date);
    }

    /**
     * Returns null when the asset text is empty; a missing key makes getJSONArray or getString
     * throw JSONException, which reaches the catch in pickType.
     */
    private ArrayList<SpinnearBean> parseJsonArray(String fileName) throws Exception {
        ArrayList<SpinnearBean> results=new ArrayList<SpinnearBean>();
        String str=getStringFromAsset(getActivity(), fileName);
        if(str.equals("")) return null;

        JSONObject jsonObject=new JSONObject(str);
        JSONArray jsonArray=jsonObject.getJSONArray(LISTROOTNODE);
        for (int i = 0; i < jsonArray.length(); i++) {
            SpinnearBean bean=new SpinnearBean();
            JSONObject json=jsonArray.getJSONObject(i);
            bean.setParaName(json.getString(KEY_LISTITEM_NAME));
            bean.setParaValue(json.getString(KEY_LISTITEM_VALUE));
            // checkColor is optional, and every item starts unselected.
            if(json.has(KEY_LISTITEM_CHECKCOLOR)){
                bean.setCheckColor(json.getString(KEY_LISTITEM_CHECKCOLOR));
            }
            bean.setSelectedState(false);
            results.add(bean);
        }
        return results;
    }

    /**
     * Copies the asset one byte at a time until read returns -1, then decodes the bytes as UTF-8.
     * Any failure shows a toast and returns the empty string.
     */
    public  String getStringFromAsset(Context mContext,String filename) {
        String str="";
        try {
            InputStream in=mContext.getResources().getAssets().open(filename);
            ByteArrayOutputStream out=new ByteArrayOutputStream();
            int c;

            while ((c=in.read())!=(-1)) {
                out.write(c);
            }

            byte[] temp=out.toByteArray();
            out.close();
            in.close();
            // 第一个参数是字节，第二个是字符编码
            str=new String(temp,"UTF-8");
        } catch (Exception e) {
            Toast.makeText(mContext, "对不起，没有找到指定文件！", Toast.LENGTH_SHORT).show();
        }
        return str;
    }

    /**
     * Layout holding the fields bound by ExpendFragment_ViewBinding.
     */
    @Override
    public int getContentLayout() {
        return R.layout.fragment_income_or_expend;
    }
}
