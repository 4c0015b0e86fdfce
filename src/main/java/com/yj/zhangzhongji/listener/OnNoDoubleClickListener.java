/*
 * Throttles clicks: onClick forwards a click to the subclass's onNoDoubleClick only when more than
 * the interval (1000 ms unless the constructor sets another) has passed since the last forwarded
 * click.
 */
package com.yj.zhangzhongji.listener;

import android.view.View;

/**
 * Description:禁止重复点击监听器
 */
public abstract class OnNoDoubleClickListener implements View.OnClickListener {
    //两次点击按钮之间的点击间隔不能少于1000毫秒
    private int mThrottleFirstTime = 1000;
    /**
     * 最后一次点击的时间
     */
    private long mLastClickTime = 0;


    public OnNoDoubleClickListener() {

    }

    public OnNoDoubleClickListener(int duration) {
        this.mThrottleFirstTime = duration;
    }

    @Override
    public void onClick(View v) {
        long currentClickTime = System.currentTimeMillis();
        long elapsedTime = currentClickTime - mLastClickTime;
        // The comparison is strict, so with 1000 ms a click exactly 1000 ms later is dropped.
        // Dropped clicks leave mLastClickTime unchanged. The first click always passes, because
        // the start value 0 makes elapsedTime huge.
        if (elapsedTime > mThrottleFirstTime) {
            mLastClickTime = currentClickTime;
            onNoDoubleClick(v);
        }
    }

    public abstract void onNoDoubleClick(View v);

}
