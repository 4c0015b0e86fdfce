/*
 * Static helpers that start the app's screens, each building an explicit Intent for one activity
 * class and calling startActivity on the given Context. No flags are set, so the Context should be
 * an Activity, and the new screen opens in its task under the target's declared launch mode. Two
 * helpers attach extras under fixed keys: goIncomeAndExpend passes one record's fields as strings,
 * and goAddSticky passes an id and a position. The target activity must read these extras back
 * under the same keys and types.
 */
package com.yj.zhangzhongji.utils;

import android.content.Context;
import android.content.Intent;

import com.yj.zhangzhongji.MainActivity;
import com.yj.zhangzhongji.activity.AccountBookActivity;
import com.yj.zhangzhongji.activity.AddStickyActivity;
import com.yj.zhangzhongji.activity.BillActivity;
import com.yj.zhangzhongji.activity.CalendarActivity;
import com.yj.zhangzhongji.activity.ChangePasswordActivity;
import com.yj.zhangzhongji.activity.IncomeAndExpendActivity;
import com.yj.zhangzhongji.activity.LoginActivity;
import com.yj.zhangzhongji.activity.ProtocolActivity;
import com.yj.zhangzhongji.activity.RegisterActivity;
import com.yj.zhangzhongji.activity.SettingActivity;
import com.yj.zhangzhongji.activity.StickyNoteActivity;
import com.yj.zhangzhongji.activity.TotalAssetsActivity;

public class IntentUtils {

    public static void goCalendar(Context mContext) {
        mContext.startActivity(new Intent(mContext, CalendarActivity.class));
    }

    public static void goSetting(Context mContext) {
        mContext.startActivity(new Intent(mContext, SettingActivity.class));
    }

    public static void goStickyNote(Context mContext) {
        mContext.startActivity(new Intent(mContext, StickyNoteActivity.class));
    }

    public static void goAccountBook(Context mContext) {
        mContext.startActivity(new Intent(mContext, AccountBookActivity.class));
    }

    /**
     * Every value, including num and outInType, goes in as a String extra, so the receiver must
     * read each one with getStringExtra.
     */
    public static void goIncomeAndExpend(Context mContext, String id, String day_expend, String num, String expend_type, String remark, String outInType) {
        Intent intent = new Intent();
        intent.setClass(mContext, IncomeAndExpendActivity.class);
        // The key "_id" is also used by goAddSticky, so both targets read the record id under the
        // same name.
        intent.putExtra("_id", id);
        intent.putExtra("day_expend", day_expend);
        intent.putExtra("num", num);
        intent.putExtra("expend_type", expend_type);
        intent.putExtra("remark", remark);
        intent.putExtra("outInType",outInType);
        mContext.startActivity(intent);
    }

    public static void goLogin(Context mContext) {
        mContext.startActivity(new Intent(mContext, LoginActivity.class));
    }

    public static void goBill(Context mContext) {
        mContext.startActivity(new Intent(mContext, BillActivity.class));
    }

    public static void goTotalAssets(Context mContext) {
        mContext.startActivity(new Intent(mContext, TotalAssetsActivity.class));
    }

    public static void goRegister(Context mContext) {
        mContext.startActivity(new Intent(mContext, RegisterActivity.class));
    }

    public static void goChangePW(Context mContext) {
        mContext.startActivity(new Intent(mContext, ChangePasswordActivity.class));
    }

    public static void goAddSticky(Context mContext,String id, int pos) {
        Intent intent = new Intent();
        intent.setClass(mContext, AddStickyActivity.class);
        intent.putExtra("_id", id);
        // pos is an int extra, unlike the String id, so it must be read with getIntExtra,
        // supplying a default for when the extra is absent.
        intent.putExtra("pos", pos);
        mContext.startActivity(intent);
    }

    public static void goMain(Context mContext) {
        // Starts MainActivity with a plain Intent. Whether an existing instance is reused depends
        // only on its declared launch mode, since no flags are added here.
        mContext.startActivity(new Intent(mContext, MainActivity.class));
    }

    public static void goProtocol(Context mContext) {
        mContext.startActivity(new Intent(mContext, ProtocolActivity.class));
    }
}
