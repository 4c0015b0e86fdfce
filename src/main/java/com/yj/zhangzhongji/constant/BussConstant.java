/*
 * Holds shared string constants. The four login and first-run keys carry the ZZJ prefix, so
 * LOGIN_ACCOUNT is "ZZJlogin_account", while the table, field and file names are plain.
 */
package com.yj.zhangzhongji.constant;

public class BussConstant {

    /**
     * Changing this value renames all four keys derived from it.
     */
    public static final String PACKGE_MARK = "ZZJ";

    public static final String LOGIN_ACCOUNT = PACKGE_MARK + "login_account";
    public static final String LOGIN_PASSWORD = PACKGE_MARK + "login_password";
    public final static String KEY_LOGIN_USER_ID =  PACKGE_MARK + "login_user_id";
    public final static String IS_FIRST = PACKGE_MARK + "is_first";
    public static final String CONTENT = "content";

    public static final String TABLE_SWTICH = "Switch";
    public static final String IS_OPEN = "isOpen";
    public static final String TABLE_PROTOCOL = "Protocol";
    public static final String NICKNAME = "nickName";
    public static final String SIGNATURE = "signature";
    public static final String HEAD_URL = "headUrl";

    public static final String TITLE_COLOR = "titleColor";
    public static final String URL = "url";

    public static final String KEY_FILE = "file";
}
