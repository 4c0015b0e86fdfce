// Stand-in for the immersive status bar library: only the members this app calls.
package com.gyf.barlibrary;

import android.app.Activity;
import android.os.Build;
import android.support.v4.content.ContextCompat;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

/**
 * Colours the window's status bar and a given view (the one standing in its place) alike.
 */
public class ImmersionBar {

    private Activity mActivity;
    private int mStatusBarViewId;
    private int mStatusBarColorRes;

    private ImmersionBar(Activity activity) {
        mActivity = activity;
    }

    public static ImmersionBar with(Activity activity) {
        return new ImmersionBar(activity);
    }

    public ImmersionBar statusBarView(int viewId) {
        mStatusBarViewId = viewId;
        return this;
    }

    public ImmersionBar statusBarColor(int colorRes) {
        mStatusBarColorRes = colorRes;
        return this;
    }

    public void init() {
        int color = ContextCompat.getColor(mActivity, mStatusBarColorRes);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            Window window = mActivity.getWindow();
            window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
            window.setStatusBarColor(color);
        }
        View view = mActivity.findViewById(mStatusBarViewId);
        if (view != null) {
            view.setBackgroundColor(color);
        }
    }

    /**
     * Nothing is registered anywhere; only the reference to the activity is dropped.
     */
    public void destroy() {
        mActivity = null;
    }
}
