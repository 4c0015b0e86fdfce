/*
 * Lets the signed-in user change their password. initView takes the cached login user. The confirm
 * button's handler checks the three fields in order, then asks the backend to update the password
 * in the background. On success the cached password is replaced with the new one and the screen
 * closes; on failure the exception code decides which message is shown.
 */
package com.yj.zhangzhongji.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.EditText;

import butterknife.BindView;
import butterknife.OnClick;

import com.aries.ui.view.title.TitleBarView;
import com.avos.avoscloud.AVException;
import com.avos.avoscloud.AVUser;
import com.avos.avoscloud.UpdatePasswordCallback;
import com.yj.zhangzhongji.R;
import com.yj.zhangzhongji.utils.CacheData;
import com.yj.zhangzhongji.utils.DataUtils;

import tech.com.commoncore.base.BaseTitleActivity;
import tech.com.commoncore.utils.ToastUtil;

public class ChangePasswordActivity extends BaseTitleActivity {

    @BindView(R.id.et_old_pw)
    EditText etOldPw;
    @BindView(R.id.et_new_pw)
    EditText etNewPw;
    @BindView(R.id.et_comfirm_pw)
    EditText etComfirmPw;
    /**
     * Cached login user taken in initView; onClick calls the update on it, so it must be set
     * before the confirm button can be pressed.
     */
    private AVUser mUser;

    /**
     * 为了处理原始密码错误这件事，我们需要定义一个错误码
     */
    private final int ERROR_CODE_INCORRECT_OLD_PASSWORD = 210;

    @Override
    public void setTitleBar(TitleBarView titleBarView) {
        titleBarView
                .setTitleMainText(R.string.change_Pw)
                .setOnLeftTextClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        onBackPressed();
                    }
                })
                .setStatusBarLightMode(false);
    }

    @Override
    public void initView(Bundle savedInstanceState) {
        //获取当前用户对象就可以操作密码相关的功能了
        mUser = CacheData.getLoginUser();
    }

    /**
     * Checks stop at the first failure, each showing one toast: empty old, empty new, empty
     * confirmation, new shorter than 6, then mismatch. For example, a new "abc12" with a matching
     * confirmation fails the length check (5 < 6) before equality is compared. The fields are not
     * trimmed here, so spaces count toward the length.
     */
    @OnClick(R.id.btn_sure)
    public void onClick() {
        // Both values are final because the callback passes them on, and the new one is later
        // written to the cache.
        final String old_pw=etOldPw.getText().toString();
        final String new_pw=etNewPw.getText().toString();
        String comfirm_pw=etComfirmPw.getText().toString();
        if (DataUtils.isEmptyString(old_pw)) {
            ToastUtil.show("请输入旧密码");
            return;
        }
        if (DataUtils.isEmptyString(new_pw)) {
            ToastUtil.show("请输入新密码");
            return;
        }
        if (DataUtils.isEmptyString(comfirm_pw)) {
            ToastUtil.show("请输入确认密码");
            return;
        }
        if (new_pw.length() < 6) {
            ToastUtil.show("新密码不能少于6位");
            return;
        }
        if (!new_pw.equals(comfirm_pw)) {
            ToastUtil.show("新密码与确认密码不一致");
            return;
        }
        //开始进行密码更改的处理
        mUser.updatePasswordInBackground(old_pw, new_pw, new UpdatePasswordCallback() {
            @Override
            public void done(AVException e) {
                if (e == null) {
                    //更改密码成功后，重新设置缓存中的用户密码
                    CacheData.setLoginPassword(mContext,new_pw);
                    ToastUtil.show("密码更改成功");
                    finish();
                } else {
                    // Only this code gets the wrong-old-password message; every other failure,
                    // network errors included, falls to the generic failure toast.
                    if (ERROR_CODE_INCORRECT_OLD_PASSWORD == e.getCode()) {
                        ToastUtil.show("旧密码不正确");
                    }else{
                        ToastUtil.show("密码更改失败");
                    }
                }
            }
        });
    }

    @Override
    public int getContentLayout() {
        return R.layout.activity_change_password;
    }
}
