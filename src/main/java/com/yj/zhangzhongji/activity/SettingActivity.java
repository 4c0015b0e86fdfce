/*
 * Nickname editor for the logged-in cloud user. initView fills the field from the cached user. The
 * title bar's save button checks the new name, stores it on that user in the background, and on
 * success posts an update event before closing.
 */
package com.yj.zhangzhongji.activity;

import android.os.Bundle;
import android.view.View;

import com.aries.ui.view.title.TitleBarView;
import com.avos.avoscloud.AVException;
import com.avos.avoscloud.AVUser;
import com.avos.avoscloud.SaveCallback;
import com.vise.xsnow.event.BusManager;
import com.yj.zhangzhongji.R;
import com.yj.zhangzhongji.constant.BussConstant;
import com.yj.zhangzhongji.event.UpdateUserInfoEvent;
import com.yj.zhangzhongji.utils.CacheData;
import com.yj.zhangzhongji.utils.DataUtils;
import com.yj.zhangzhongji.view.ClearEditText;

import tech.com.commoncore.base.BaseTitleActivity;
import tech.com.commoncore.utils.ToastUtil;

/**
 * 设置: edits the nickname of the logged-in cloud user.
 */
public class SettingActivity extends BaseTitleActivity {

    private ClearEditText etNickname;

    @Override
    public void setTitleBar(TitleBarView titleBarView) {
        titleBarView.setTitleMainText("设置")
                .setRightText("保存")
                .setOnRightTextClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        save(etNickname.getText().toString().trim());
                    }
                })
                .setStatusBarLightMode(false);
    }

    @Override
    public int getContentLayout() {
        return R.layout.activity_setting;
    }

    @Override
    public void initView(Bundle savedInstanceState) {
        etNickname = findViewById(R.id.et_nickname);
        // Needs a logged-in user in the cache; if the nickname key is unset, getString gives null
        // and the field shows empty.
        etNickname.setText(CacheData.getLoginUser().getString(BussConstant.NICKNAME));
    }

    private void save(String name) {
        // The name arrives trimmed, so one made only of spaces is rejected here.
        if (DataUtils.isEmptyString(name)) {
            ToastUtil.show("请输入昵称");
            return;
        }
        AVUser user = CacheData.getLoginUser();
        // put changes the cached user object directly, and saveInBackground then sends that object
        // to the server.
        user.put(BussConstant.NICKNAME, name);
        user.saveInBackground(new SaveCallback() {
            @Override
            public void done(AVException e) {
                if (e == null) {
                    // The My page listens on the bus and shows the new name.
                    BusManager.getBus().post(new UpdateUserInfoEvent());
                    ToastUtil.show("修改成功");
                    finish();
                } else {
                    // On failure the screen stays open with the typed name so the user can try
                    // again.
                    ToastUtil.show("修改失败");
                }
            }
        });
    }
}
