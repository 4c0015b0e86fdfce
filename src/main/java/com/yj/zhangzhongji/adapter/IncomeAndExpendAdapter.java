/*
 * List adapter for bill records; the mode passed to the constructor decides which records get
 * their text filled. In mode "0", bindAll fills every record. In mode "1" only expense rows
 * (getOutIntype "1") are filled, and in mode "2" only income rows ("2"), each with a "元" suffix on
 * the amount. setIcon picks a drawable from the expense or income category name. Rows of either
 * kind get a click listener that opens the edit screen through IntentUtils with the record's id,
 * amount, kind, category, remark and type.
 */
package com.yj.zhangzhongji.adapter;

import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.yj.zhangzhongji.R;
import com.yj.zhangzhongji.db.Bill;
import com.yj.zhangzhongji.utils.IntentUtils;

import java.util.ArrayList;

public class IncomeAndExpendAdapter extends BaseQuickAdapter<Bill,BaseViewHolder> {

    /**
     * Must be non-null, because convert calls equals on it for every row; getOutIntype must
     * likewise be non-null.
     */
    String outInType = "";
    public IncomeAndExpendAdapter(String outInType)
    {
        super(R.layout.item_income_and_expend,new ArrayList<Bill>());

        this.outInType = outInType;

    }
    @Override
    protected void convert(BaseViewHolder helper,final Bill item)
    {
        // In "0" mode bindAll fills both kinds, and amounts are shown without the "元" suffix.
        if(outInType.equals("0"))
        {
            bindAll(helper,item);
        }else if(item.getOutIntype().equals("1")){//支出

            // In mode "2" an expense row skips this text binding but still gets the click listener
            // below.
            if(outInType.equals("1")) {
                helper.setText(R.id.tv_date, item.getDate());
                helper.setText(R.id.tv_type, item.getExpend_type());
                // Example: a day_expend of "35" is shown as "35元".
                helper.setText(R.id.tv_money, item.getDay_expend() + "元");
                helper.setText(R.id.tv_text_memo, item.getRemark());
                helper.setText(R.id.tv_week, item.getWeek());
                setIcon(helper,item);

            }
            // Passes "1" as the kind, together with the expense amount and category.
            helper.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    IntentUtils.goIncomeAndExpend(mContext,String.valueOf(item.get_id()),item.getDay_expend(),"1",item.getExpend_type(),item.getRemark(),item.getOutIntype());
                }
            });

        }else if(item.getOutIntype().equals("2")){//收入
            if(outInType.equals("2")) {
                helper.setText(R.id.tv_date, item.getDate());
                helper.setText(R.id.tv_type, item.getIncome_type());
                helper.setText(R.id.tv_money, item.getDay_income() + "元");
                // Income amounts are colored with colorRedText; the expense branch above sets no
                // color.
                helper.setTextColor(R.id.tv_money,mContext.getResources().getColor(R.color.colorRedText));
                helper.setText(R.id.tv_text_memo, item.getRemark());
                helper.setText(R.id.tv_week, item.getWeek());
                setIcon(helper,item);
            }

            helper.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Passes "2" as the kind, together with the income amount and category.
                    IntentUtils.goIncomeAndExpend(mContext,String.valueOf(item.get_id()),item.getDay_income(),"2",item.getIncome_type(),item.getRemark(),item.getOutIntype());
                }
            });
        }


    }

    /**
     * Sets the amount color explicitly for both kinds: black for expenses and colorRedText for
     * income.
     */
    private void bindAll(BaseViewHolder helper, final Bill item) {
        if(item.getOutIntype().equals("1")){//支出

                helper.setText(R.id.tv_date, item.getDate());
                helper.setText(R.id.tv_type, item.getExpend_type());
                helper.setText(R.id.tv_money, item.getDay_expend());
                helper.setTextColor(R.id.tv_money,mContext.getResources().getColor(R.color.black));
                helper.setText(R.id.tv_text_memo, item.getRemark());
                helper.setText(R.id.tv_week, item.getWeek());
                setIcon(helper,item);

        }else if(item.getOutIntype().equals("2")){//收入
                helper.setText(R.id.tv_date, item.getDate());
                helper.setText(R.id.tv_type, item.getIncome_type());
                helper.setText(R.id.tv_money, item.getDay_income());
                helper.setTextColor(R.id.tv_money,mContext.getResources().getColor(R.color.colorRedText));
                helper.setText(R.id.tv_text_memo, item.getRemark());
                helper.setText(R.id.tv_week, item.getWeek());
                setIcon(helper,item);
        }

        helper.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The kind is decided when the row is clicked; any type other than "2" is sent as
                // an expense with "1" and the expense fields.
                boolean income = item.getOutIntype().equals("2");
                IntentUtils.goIncomeAndExpend(mContext,String.valueOf(item.get_id()),income ? item.getDay_income() : item.getDay_expend(),income ? "2" : "1",income ? item.getIncome_type() : item.getExpend_type(),item.getRemark(),item.getOutIntype());
            }
        });
    }

    /**
     * Compares the category name with fixed Chinese labels in separate ifs; since the labels
     * differ, at most one matches, and a name that matches none leaves the image unchanged by this
     * call.
     */
    private void setIcon(BaseViewHolder helper, Bill item)
    {

        // Any type other than "1" takes the income branch below.
        if(item.getOutIntype().equals("1")){
            //支出
            if(item.getExpend_type().equals("餐饮"))
            {
                helper.setImageResource(R.id.img,R.mipmap.food);
            }
            if(item.getExpend_type().equals("服饰"))
            {
                helper.setImageResource(R.id.img,R.mipmap.clothing);
            }
            if(item.getExpend_type().equals("购物"))
            {
                helper.setImageResource(R.id.img,R.mipmap.shopping);
            }
            if(item.getExpend_type().equals("交通"))
            {
                helper.setImageResource(R.id.img,R.mipmap.traffic);
            }
            if(item.getExpend_type().equals("娱乐"))
            {
                helper.setImageResource(R.id.img,R.mipmap.entertainment);
            }
            if(item.getExpend_type().equals("学习"))
            {
                helper.setImageResource(R.id.img,R.mipmap.learning);
            }
            if(item.getExpend_type().equals("通讯"))
            {
                helper.setImageResource(R.id.img,R.mipmap.communication);
            }

            if(item.getExpend_type().equals("零食"))
            {
                helper.setImageResource(R.id.img,R.mipmap.snacks);
            }
            if(item.getExpend_type().equals("美容"))
            {
                helper.setImageResource(R.id.img,R.mipmap.beauty);
            }
            if(item.getExpend_type().equals("旅行"))
            {
                helper.setImageResource(R.id.img,R.mipmap.travel);
            }
            if(item.getExpend_type().equals("医疗"))
            {
                helper.setImageResource(R.id.img,R.mipmap.medical);
            }

            if(item.getExpend_type().equals("运动"))
            {
                helper.setImageResource(R.id.img,R.mipmap.movement);
            }
            if(item.getExpend_type().equals("住房"))
            {
                helper.setImageResource(R.id.img,R.mipmap.housing);
            }
            if(item.getExpend_type().equals("孩子"))
            {
                helper.setImageResource(R.id.img,R.mipmap.child);
            }
            // 礼金 and 理财 also appear in the income list, but each kind maps them to its own
            // drawable.
            if(item.getExpend_type().equals("礼金"))
            {
                helper.setImageResource(R.id.img,R.mipmap.amounts);
            }
            if(item.getExpend_type().equals("理财"))
            {
                helper.setImageResource(R.id.img,R.mipmap.financial);
            }
            if(item.getExpend_type().equals("装修"))
            {
                helper.setImageResource(R.id.img,R.mipmap.decorate);
            }
            if(item.getExpend_type().equals("其他"))
            {
                helper.setImageResource(R.id.img,R.mipmap.other);
            }

        }else{
//收入

            if(item.getIncome_type().equals("工资"))
            {
                helper.setImageResource(R.id.img,R.mipmap.wage);
            }
            if(item.getIncome_type().equals("支付宝"))
            {
                helper.setImageResource(R.id.img,R.mipmap.pay);
            }
            if(item.getIncome_type().equals("现金"))
            {
                helper.setImageResource(R.id.img,R.mipmap.cash);
            }
            if(item.getIncome_type().equals("兼职"))
            {
                helper.setImageResource(R.id.img,R.mipmap.part_time);
            }
            if(item.getIncome_type().equals("礼金"))
            {
                helper.setImageResource(R.id.img,R.mipmap.the_amounts);
            }
            if(item.getIncome_type().equals("理财"))
            {
                helper.setImageResource(R.id.img,R.mipmap.financial_y);
            }

            if(item.getIncome_type().equals("还钱"))
            {
                helper.setImageResource(R.id.img,R.mipmap.also_money);
            }

            if(item.getIncome_type().equals("其他"))
            {
                helper.setImageResource(R.id.img,R.mipmap.other_yello);
            }
        }
    }
}
