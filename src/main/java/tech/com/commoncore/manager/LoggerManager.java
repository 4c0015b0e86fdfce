package tech.com.commoncore.manager;

import android.util.Log;

/**
 * Error log with the app's tag.
 */
public class LoggerManager {

    private static final String TAG = "zhangzhongji";

    public static void e(String msg) {
        Log.e(TAG, msg);
    }
}
