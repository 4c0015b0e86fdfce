/*
 * Shows a calendar screen under a white "日历" title bar. Tapping view_note calls
 * IntentUtils.goIncomeAndExpend with the context and six empty strings.
 */
package com.yj.zhangzhongji.activity;

import android.graphics.Color;
import android.os.Bundle;
import android.view.View;
import android.widget.CalendarView;

import butterknife.BindView;

import com.aries.ui.view.title.TitleBarView;
import com.yj.zhangzhongji.R;
import com.yj.zhangzhongji.utils.IntentUtils;

import tech.com.commoncore.base.BaseTitleActivity;

/**
 * 描   述：日历
**/
public class CalendarActivity extends BaseTitleActivity {
    CalendarView calendarView;
    @BindView(R.id.view_note)
    View view_note;

    @Override
    public void setTitleBar(TitleBarView titleBarView) {
        titleBarView.setTitleMainText("日历").setTitleMainTextColor(Color.WHITE);
    }

    @Override
    public void initView(Bundle savedInstanceState) {
        // calendarView has no binding annotation, so it is looked up here by id.
        calendarView = findViewById(R.id.calendarView);

        view_note.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                IntentUtils.goIncomeAndExpend(mContext, "", "", "", "", "", "");
            }
        });
    }

    @Override
    public int getContentLayout() {
        return R.layout.activity_calendar;
    }
}
