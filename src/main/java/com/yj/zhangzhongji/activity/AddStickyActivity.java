/*
 * Edit screen for one sticky note. initView loads the note when an id extra is given, and the
 * title bar's save button checks the text. It then either inserts a new row stamped with today's
 * date and weekday or updates the loaded row, and closes the screen.
 */
package com.yj.zhangzhongji.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.EditText;

import com.aries.ui.view.title.TitleBarView;
import com.yj.zhangzhongji.R;
import com.yj.zhangzhongji.db.DbHelper;
import com.yj.zhangzhongji.db.DbStickyBean;
import com.yj.zhangzhongji.utils.DataUtils;

import java.text.SimpleDateFormat;
import java.util.Date;

import tech.com.commoncore.base.BaseTitleActivity;
import tech.com.commoncore.utils.ToastUtil;

/**
 * 便利贴: writes a new note, or edits the note whose id came in the "_id" extra.
 */
public class AddStickyActivity extends BaseTitleActivity {

    private EditText etSticky;
    private String id;
    /**
     * Holds the loaded note when editing and stays null for a new note, which is how save chooses
     * insert over update.
     */
    private DbStickyBean bean;

    @Override
    public void setTitleBar(TitleBarView titleBarView) {
        titleBarView.setTitleMainText("便利贴")
                .setRightText("保存")
                .setOnRightTextClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        save(etSticky.getText().toString().trim());
                    }
                })
                .setStatusBarLightMode(false);
    }

    @Override
    public int getContentLayout() {
        return R.layout.activity_add_sticky;
    }

    @Override
    public void initView(Bundle savedInstanceState) {
        etSticky = findViewById(R.id.et_sticky);
        // "" means a new note.
        id = getIntent().getStringExtra("_id");
        if (!DataUtils.isEmptyString(id)) {
            // The id extra is the row key as a decimal string, e.g. "5" loads row 5; a non-numeric
            // value makes parseLong throw NumberFormatException.
            bean = DbHelper.getInstance().sticky().load(Long.parseLong(id));
            etSticky.setText(bean.getText());
        }
    }

    private void save(String text) {
        // Text arrives trimmed, so a note of only spaces counts as empty and nothing is saved.
        if (DataUtils.isEmptyString(text)) {
            ToastUtil.show("请输入内容");
            return;
        }
        if (bean == null) {
            // Date and weekday come from the same instant so they always agree; both are stored as
            // already formatted text in the device's default locale.
            Date date = new Date(System.currentTimeMillis());
            String day = new SimpleDateFormat("yyyy年MM月dd日").format(date);
            String week = new SimpleDateFormat("EEEE").format(date);
            // A null key lets the database assign one on insert.
            DbHelper.getInstance().sticky().insert(new DbStickyBean(null, day, week, text));
        } else {
            bean.setText(text);
            DbHelper.getInstance().sticky().update(bean);
        }
        ToastUtil.show("保存成功");
        finish();
    }
}
