/*
 * Account-book screen that adds a single AccountFragment into fl_account_book the first time the
 * activity is created.
 */
package com.yj.zhangzhongji.activity;

import android.os.Bundle;

import com.yj.zhangzhongji.R;
import com.yj.zhangzhongji.fragment.AccountFragment;

import tech.com.commoncore.base.BaseActivity;

/**
 * 记账: hosts AccountFragment (tabs 支出 / 收入).
 */
public class AccountBookActivity extends BaseActivity {

    @Override
    public int getContentLayout() {
        return R.layout.activity_account_book;
    }

    @Override
    public void initView(Bundle savedInstanceState) {
        // On recreation the fragment manager restores the fragment itself, so adding it again here
        // would stack a second copy.
        if (savedInstanceState == null) {
            getSupportFragmentManager().beginTransaction()
                    .add(R.id.fl_account_book, AccountFragment.newInstance())
                    .commit();
        }
    }
}
