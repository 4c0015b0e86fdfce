// Stand-in for the title bar library: only the members this app calls.
package com.aries.ui.util;

import android.os.Build;

public class StatusBarUtil {

    /**
     * The status bar font colour can be switched from API 23 on.
     */
    public static boolean isSupportStatusBarFontChange() {
        return Build.VERSION.SDK_INT >= Build.VERSION_CODES.M;
    }
}
