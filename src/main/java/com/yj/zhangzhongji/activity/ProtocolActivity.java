/*
 * Shows the user agreement text. initView starts a background cloud query on the protocol table.
 * When the query returns, it puts the content field of the first row into tv_content.
 */
package com.yj.zhangzhongji.activity;

import android.os.Bundle;
import android.widget.TextView;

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

/**
 * 用户协议: the content of the cloud row "Protocol".
 */
public class ProtocolActivity extends BaseTitleActivity {

    private TextView tvContent;

    @Override
    public void setTitleBar(TitleBarView titleBarView) {
        titleBarView.setTitleMainText("用户协议")
                .setStatusBarLightMode(false);
    }

    @Override
    public int getContentLayout() {
        return R.layout.activity_protocol;
    }

    @Override
    public void initView(Bundle savedInstanceState) {
        tvContent = findViewById(R.id.tv_content);
        new AVQuery<AVObject>(BussConstant.TABLE_PROTOCOL).findInBackground(new FindCallback<AVObject>() {
            @Override
            public void done(List<AVObject> list, AVException e) {
                // A successful query with zero rows leaves the text view empty and shows no
                // message.
                if (e == null) {
                    if (list != null && list.size() > 0) {
                        // Only the first row is used; any further rows returned are ignored.
                        tvContent.setText(list.get(0).getString(BussConstant.CONTENT));
                    }
                } else {
                    // Every query error gets the same retry prompt, and nothing reloads
                    // automatically.
                    ToastUtil.show("网络不给力，请重新加载");
                }
            }
        });
    }
}
