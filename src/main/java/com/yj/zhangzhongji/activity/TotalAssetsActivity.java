/*
 * Screen where the user types a total-assets amount and confirms it with the title bar's right
 * text. If bills exist, that text is written into every row's total-assets field and all rows are
 * updated in one transaction. Otherwise a single Bill holding only the total is inserted. The
 * editText field is assigned by the matching view binding class.
 */
package com.yj.zhangzhongji.activity;

import android.graphics.Color;
import android.os.Bundle;
import android.view.View;

import butterknife.BindView;

import com.aries.ui.view.title.TitleBarView;
import com.yj.zhangzhongji.R;
import com.yj.zhangzhongji.db.Bill;
import com.yj.zhangzhongji.db.DbHelper;
import com.yj.zhangzhongji.utils.DataUtils;
import com.yj.zhangzhongji.view.ClearEditText;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;

import tech.com.commoncore.base.BaseTitleActivity;
import tech.com.commoncore.utils.ToastUtil;

public class TotalAssetsActivity extends BaseTitleActivity {

     /**
      * Holds the trimmed input from the most recent tap on the right title text.
      */
     String strTotal = "";
    @Override
    public int getContentLayout() {
        return R.layout.activity_total_assets;
    }

    @BindView(R.id.ed_total)
    ClearEditText editText;


    @Override
    public void initView(Bundle savedInstanceState) {

    }


    @Override
    public void setTitleBar(TitleBarView titleBar) {


        titleBar.setTitleMainText("总资产")
                .setRightText("完成")
                .setOnRightTextClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Example: an input of "  500 " is trimmed to "500" before the empty check
                        // and before storage.
                        strTotal = editText.getText().toString().trim();

                        if(DataUtils.isEmptyString(strTotal)){
                            ToastUtil.show("请设置金额");
                        }else {
                            List<Bill> bills = DbHelper.getInstance().bill().loadAll();
                            // The amount is copied into each existing row instead of being kept in
                            // a separate record.
                            if(bills.size() > 0){
                                for (int i = 0; i <bills.size() ; i++)
                                {
                                    bills.get(i).setTotal_assets(strTotal);
                                }

                                DbHelper.getInstance().bill().updateInTx(bills);
                            }else {
                                insertTotal(strTotal);
                            }

                            finish();
                            ToastUtil.show("设置成功");

                        }
                    }
                }).setTitleMainTextColor(Color.WHITE);
    }

    private void insertTotal(String total) {

        // The first argument is null and every field after the total is an empty string, so the
        // new row carries only the amount.
        DbHelper.getInstance().bill().insert(new Bill(
                null,
                total,
                "",
                "",
                "",
                "",
                "",
                "",
                "",
                "",
                "",
                "",
                "",
                "",
                "",
                "")
                );

    }

    @Override
    public void onDestroy() {
        super.onDestroy();

    }

    /**
     * Formats the current time as year, month and day with Chinese unit characters, using the
     * default locale and time zone.
     */
    public String getDates()
    {

        SimpleDateFormat format = new SimpleDateFormat("yyyy年MM月dd日");
        Date date = new Date(System.currentTimeMillis());//获取当前时间
        return format.format(date);

    }


}
