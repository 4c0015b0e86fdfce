/*
 * Stores strings and booleans under keys in one private SharedPreferences file named zhangzhongji.
 * Each call fetches the file from the given context again. Writes use apply, so later reads see
 * the value at once while the disk write finishes in the background.
 */
package com.yj.zhangzhongji.utils;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * Reads and writes the app's one SharedPreferences file.
 */
public class SPHelper {
    private static final String FILE_NAME = "zhangzhongji";

    private static SharedPreferences sp(Context context) {
        return context.getSharedPreferences(FILE_NAME, Context.MODE_PRIVATE);
    }

    public static String getStringSF(Context context, String key) {
        // A missing key reads as an empty string.
        return getStringSF(context, key, "");
    }

    public static String getStringSF(Context context, String key, String defValue) {
        return sp(context).getString(key, defValue);
    }

    public static void setStringSF(Context context, String key, String value) {
        sp(context).edit().putString(key, value).apply();
    }

    public static boolean getBooleanSF(Context context, String key, boolean defValue) {
        return sp(context).getBoolean(key, defValue);
    }

    public static void setBooleanSF(Context context, String key, boolean value) {
        sp(context).edit().putBoolean(key, value).apply();
    }
}
