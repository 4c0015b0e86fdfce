/*
 * Keeps login state in static fields backed by SharedPreferences through SPHelper. The login user
 * id is cached in memory and also persisted, while the AVUser object lives only in memory and is
 * gone after the process restarts. The account and password are stored AES-encoded through
 * SignUtil and decoded on read. The first-launch flag is kept per app version code.
 */
package com.yj.zhangzhongji.utils;

import android.content.Context;

import com.avos.avoscloud.AVUser;
import com.yj.zhangzhongji.constant.BussConstant;

import tech.com.commoncore.utils.FastUtil;

public class CacheData {

    private static String mLoginUserId;
    private static AVUser mAVUser;

    public static boolean isFirst(Context context) {
        // The key joins IS_FIRST with the version code. After an upgrade the new key has never
        // been written, so the default true makes isFirst true again.
        return SPHelper.getBooleanSF(context, BussConstant.IS_FIRST + FastUtil.getVersionCode(context), true);
    }

    public static void setIsFirst(Context context, boolean isFirst) {
        SPHelper.setBooleanSF(context, BussConstant.IS_FIRST + FastUtil.getVersionCode(context), isFirst);
    }

    public static boolean isLogin(Context context) {
        // Refreshes the in-memory id through getLoginUserId, which falls back to the persisted
        // value when memory is empty. Login therefore survives a process restart, and an empty id
        // means logged out.
        mLoginUserId = getLoginUserId(context);
        if (DataUtils.isEmptyString(mLoginUserId))
            return false;
        else
            return true;
    }

    public static AVUser getmAVUser() {
        return mAVUser;
    }

    public static void setmAVUser(AVUser mAVUser) {
        CacheData.mAVUser = mAVUser;
    }

    public static String getLoginUserId(Context context) {
        if (!DataUtils.isEmptyString(mLoginUserId)) {
            return mLoginUserId;
        } else {
            // The value read from preferences is not stored into mLoginUserId here; isLogin does
            // that.
            return SPHelper.getStringSF(context, BussConstant.KEY_LOGIN_USER_ID, "");
        }
    }

    public static void setLoginUserId(Context context, String userId) {
        CacheData.mLoginUserId = userId;
        SPHelper.setStringSF(context, BussConstant.KEY_LOGIN_USER_ID, userId);
    }

    /**
     * Returns the same field as getmAVUser, which stays null until one of the two setters is
     * called.
     */
    public static AVUser getLoginUser() {
        return mAVUser;
    }

    public static void setLoginUser(AVUser avUser) {
        CacheData.mAVUser = avUser;
    }

    /* 缓存登录的账号密码 */
    public static void initLoginAccount(Context context, String phoneNumber, String password) {
        // Both values go through the setters below, so each is encoded before it is saved.
        setLoginAccount(context, phoneNumber);
        setLoginPassword(context, password);
    }

    public static void setLoginAccount(Context context, String phoneNumber) {
        SPHelper.setStringSF(context, BussConstant.LOGIN_ACCOUNT, SignUtil.getAESEncodeString(phoneNumber));
    }

    public static String getLoginAccount(Context context) {
        return SignUtil.getAESDecodeString(SPHelper.getStringSF(context, BussConstant.LOGIN_ACCOUNT));
    }

    public static void setLoginPassword(Context context, String password) {
        SPHelper.setStringSF(context, BussConstant.LOGIN_PASSWORD, SignUtil.getAESEncodeString(password));
    }

    public static String getLoginPassword(Context context) {
        return SignUtil.getAESDecodeString(SPHelper.getStringSF(context, BussConstant.LOGIN_PASSWORD));
    }

}
