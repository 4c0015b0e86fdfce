package com.yj.zhangzhongji.utils;

public class DataUtils {

    /**
     * True for null, "" and text of blanks only.
     */
    public static boolean isEmptyString(String s) {
        return s == null || s.trim().length() == 0;
    }
}
