/*
 * Binds Bill records to item_income_and_expend rows in a BaseQuickAdapter list, and opens
 * IntentUtils.goIncomeAndExpend with a record's id, amount, kind, category and remark when its row
 * is tapped. The record's outIntype picks the branch: "1" shows the expense category, icon and
 * amount in black, "2" shows the income ones in colorRedText, and any other value sets none of the
 * row's views. A static helper turns a date string into a Monday-first weekday number.
 */
package com.yj.zhangzhongji.adapter;

import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.yj.zhangzhongji.R;
import com.yj.zhangzhongji.db.Bill;
import com.yj.zhangzhongji.utils.IntentUtils;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;

public class RecentTallyAdapter extends BaseQuickAdapter<Bill, BaseViewHolder> {

    public RecentTallyAdapter() {
        super(R.layout.item_income_and_expend, new ArrayList<>());
    }

    /**
     * Runs for each row the base adapter binds; outIntype must be non-null because equals is
     * called on it.
     */
    @Override
    protected void convert(BaseViewHolder holder, Bill item) {
        String outIntype = item.getOutIntype();
        if (outIntype.equals("1")) {
            // Category labels are matched exactly, with one if per label, so a label not in the
            // chain sets no icon.
            if (item.getExpend_type().equals("餐饮")) {
                holder.setImageResource(R.id.img, R.mipmap.food);
            }
            if (item.getExpend_type().equals("服饰")) {
                holder.setImageResource(R.id.img, R.mipmap.clothing);
            }
            if (item.getExpend_type().equals("购物")) {
                holder.setImageResource(R.id.img, R.mipmap.shopping);
            }
            if (item.getExpend_type().equals("交通")) {
                holder.setImageResource(R.id.img, R.mipmap.traffic);
            }

            if (item.getExpend_type().equals("娱乐")) {
                holder.setImageResource(R.id.img, R.mipmap.entertainment);
            }

            if (item.getExpend_type().equals("学习")) {
                holder.setImageResource(R.id.img, R.mipmap.learning);
            }
            if (item.getExpend_type().equals("通讯")) {
                holder.setImageResource(R.id.img, R.mipmap.communication);
            }
            if (item.getExpend_type().equals("零食")) {
                holder.setImageResource(R.id.img, R.mipmap.snacks);
            }
            if (item.getExpend_type().equals("美容")) {
                holder.setImageResource(R.id.img, R.mipmap.beauty);
            }

            if (item.getExpend_type().equals("旅行")) {
                holder.setImageResource(R.id.img, R.mipmap.travel);
            }

            if (item.getExpend_type().equals("医疗")) {
                holder.setImageResource(R.id.img, R.mipmap.medical);
            }

            if (item.getExpend_type().equals("运动")) {
                holder.setImageResource(R.id.img, R.mipmap.movement);
            }
            if (item.getExpend_type().equals("住房")) {
                holder.setImageResource(R.id.img, R.mipmap.housing);
            }
            if (item.getExpend_type().equals("孩子")) {
                holder.setImageResource(R.id.img, R.mipmap.child);
            }
            if (item.getExpend_type().equals("礼金")) {
                holder.setImageResource(R.id.img, R.mipmap.amounts);
            }
            if (item.getExpend_type().equals("理财")) {
                holder.setImageResource(R.id.img, R.mipmap.financial);
            }
            if (item.getExpend_type().equals("装修")) {
                holder.setImageResource(R.id.img, R.mipmap.decorate);
            }
            if (item.getExpend_type().equals("其他")) {
                holder.setImageResource(R.id.img, R.mipmap.other);
            }

            holder.setText(R.id.tv_date, item.getDate());
            holder.setText(R.id.tv_type, item.getExpend_type());
            // The stored amount text is shown with 元 appended, so "25.5" becomes "25.5元"; no
            // number formatting happens here.
            holder.setText(R.id.tv_money, item.getDay_expend() + "元");
            holder.setTextColor(R.id.tv_money, mContext.getResources().getColor(R.color.black));
            holder.setText(R.id.tv_text_memo, item.getRemark());
            holder.setText(R.id.tv_week, item.getWeek());
        } else if (outIntype.equals("2")) {
            if (item.getIncome_type().equals("工资")) {
                holder.setImageResource(R.id.img, R.mipmap.wage);
            }
            if (item.getIncome_type().equals("支付宝")) {
                holder.setImageResource(R.id.img, R.mipmap.pay);
            }
            if (item.getIncome_type().equals("现金")) {
                holder.setImageResource(R.id.img, R.mipmap.cash);
            }
            if (item.getIncome_type().equals("兼职")) {
                holder.setImageResource(R.id.img, R.mipmap.part_time);
            }
            // 礼金 and 理财 also occur as expense labels, but here they pick the income icons
            // the_amounts and financial_y rather than amounts and financial.
            if (item.getIncome_type().equals("礼金")) {
                holder.setImageResource(R.id.img, R.mipmap.the_amounts);
            }
            if (item.getIncome_type().equals("理财")) {
                holder.setImageResource(R.id.img, R.mipmap.financial_y);
            }
            if (item.getIncome_type().equals("还钱")) {
                holder.setImageResource(R.id.img, R.mipmap.also_money);
            }
            if (item.getIncome_type().equals("其他")) {
                holder.setImageResource(R.id.img, R.mipmap.other_yello);
            }
            holder.setText(R.id.tv_date, item.getDate());
            holder.setText(R.id.tv_type, item.getIncome_type());
            holder.setText(R.id.tv_money, item.getDay_income() + "元");
            holder.setTextColor(R.id.tv_money, mContext.getResources().getColor(R.color.colorRedText));
            holder.setText(R.id.tv_text_memo, item.getRemark());
            holder.setText(R.id.tv_week, item.getWeek());
        }


        // Set on every bind, whichever branch ran, and captures this row's item.
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // Only "2" counts as income, so any other outIntype, including values that no
                // branch above displays, is sent as an expense with day_expend and expend_type.
                boolean income = item.getOutIntype().equals("2");
                // The fourth argument is the normalised "1" or "2" from that test, while the raw
                // outIntype is passed again as the last argument; a null id becomes the text
                // "null" through String.valueOf.
                IntentUtils.goIncomeAndExpend(mContext, String.valueOf(item.get_id()), income ? item.getDay_income() : item.getDay_expend(), income ? "2" : "1", income ? item.getIncome_type() : item.getExpend_type(), item.getRemark(), item.getOutIntype());
            }
        });

    }

    /**
     * Parses pTime with the pattern yyyy年MM月dd日 and returns 1 for Monday through 7 for Sunday;
     * text that does not fit the pattern makes parse throw a ParseException out of this method.
     */
    public static int dayForWeek(String pTime) throws Exception {

        SimpleDateFormat format = new SimpleDateFormat("yyyy年MM月dd日");
        Calendar c = Calendar.getInstance();
        c.setTime(format.parse(pTime));
        // Calendar numbers Sunday 1 and Saturday 7, so Sunday becomes 7 and the rest shift down by
        // one: a Monday gives 2 - 1 = 1.
        if (c.get(Calendar.DAY_OF_WEEK) == 1) {
            return 7;
        } else {
            return c.get(Calendar.DAY_OF_WEEK) - 1;
        }
    }

}
