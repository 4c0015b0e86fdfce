package tech.com.commoncore.utils;

import android.content.Context;
import android.widget.Toast;

/**
 * Short toasts on the application context given to init.
 */
public class ToastUtil {

    private static Context sContext;

    public static void init(Context context) {
        sContext = context.getApplicationContext();
    }

    public static void show(CharSequence text) {
        Toast.makeText(sContext, text, Toast.LENGTH_SHORT).show();
    }
}
