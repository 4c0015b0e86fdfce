/*
 * Fallback screen with a retry text. Tapping it queries the switch table for one record. When that
 * record's open flag is true, its URL and title color are stored, and after one second the in-app
 * browser opens with them and this screen closes. A query error shows a retry toast, while an
 * empty result or a closed flag leaves the user here with no message.
 */
package com.yj.zhangzhongji.activity;

import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;

import com.aries.ui.view.title.TitleBarView;
import com.avos.avoscloud.AVException;
import com.avos.avoscloud.AVObject;
import com.avos.avoscloud.AVQuery;
import com.avos.avoscloud.FindCallback;
import com.yj.zhangzhongji.R;
import com.yj.zhangzhongji.constant.BussConstant;

import java.util.List;

import tech.com.commoncore.base.BaseTitleActivity;
import tech.com.commoncore.utils.ToastUtil;

public class ErrorActivity extends BaseTitleActivity {

    /**
     * Created while the activity is constructed on the main thread, so posted work runs there; it
     * only delays the browser jump.
     */
    private Handler mHandler = new Handler();
    /**
     * url and titleColor are written by the query callback just before browserRunnable is posted,
     * and the runnable reads them when it runs.
     */
    private String url;
    private String titleColor;

    @Override
    public void setTitleBar(TitleBarView titleBarView) {
        String name = getResources().getString(R.string.app_name);
        titleBarView.setTitleMainText(name)
                .setOnLeftTextClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        onBackPressed();
                    }
                })
                .setStatusBarLightMode(false)
                .setBgResource(R.drawable.bg_title);
    }

    @BindView(R.id.tv_re)
    TextView tvRe;
    @Override
    public void initView(Bundle savedInstanceState) {
        tvRe.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                AVQuery<AVObject> query = new AVQuery<>(BussConstant.TABLE_SWTICH);
                // Only the first row is read, so one row is fetched.
                query.setLimit(1);
                query.findInBackground(new FindCallback<AVObject>() {
                    @Override
                    public void done(List<AVObject> list, AVException e) {
                        if (e == null) {
                            if (list != null && list.size() > 0) {
                                AVObject avObject = list.get(0);
                                boolean isOpen = avObject.getBoolean(BussConstant.IS_OPEN);
                                if (isOpen) {
                                    url = avObject.getString(BussConstant.URL);
                                    titleColor = avObject.getString(BussConstant.TITLE_COLOR);
                                    // Waits 1000 ms before opening the browser.
                                    mHandler.postDelayed(browserRunnable, 1000);
                                }
                            }
                        } else {
                            ToastUtil.show("网络不给力，请重新加载");
                        }
                    }
                });
            }
        });
    }

    //跳转到H5
    Runnable browserRunnable = new Runnable() {
        @Override
        public void run() {
            // If the screen is already closing when the delay ends, no browser is started over it.
            if (!isFinishing()) {
                startActivity(BrowerActivity.actionToActivity(mContext, url,titleColor));
                finish();
            }
        }
    };

    @Override
    public int getContentLayout() {
        return R.layout.activity_error;
    }
}
