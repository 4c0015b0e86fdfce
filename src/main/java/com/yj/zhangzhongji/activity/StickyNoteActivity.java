/*
 * Lists every sticky note from the local database in a refresh/load list. A title-bar action adds
 * a new note, and tapping an item edits that note. loadData and onResume both call getData, which
 * reads all rows at once and passes them to the shared request control as a successful result.
 * Because pageIndex is ignored, every page request yields the full list.
 */
package com.yj.zhangzhongji.activity;

import android.graphics.Color;
import android.os.Bundle;
import android.view.View;

import com.aries.ui.view.title.TitleBarView;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.yj.zhangzhongji.R;
import com.yj.zhangzhongji.adapter.StickyNoteAdapter;
import com.yj.zhangzhongji.db.DbHelper;
import com.yj.zhangzhongji.db.DbStickyBean;
import com.yj.zhangzhongji.utils.IntentUtils;

import java.util.List;

import tech.com.commoncore.app.FastManager;
import tech.com.commoncore.base.BaseRefreshLoadActivity;

/**
 * 便利贴
 */
public class StickyNoteActivity extends BaseRefreshLoadActivity<DbStickyBean> {

    @Override
    public void setTitleBar(TitleBarView titleBar) {
        titleBar.setTitleMainText("便利贴").setTitleMainTextColor(Color.WHITE).setRightText("添加")
                .setOnRightTextClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // An empty id with position 0 opens the add screen for a new note; item
                        // taps pass the note's id instead.
                        IntentUtils.goAddSticky(mContext,"",0);
                    }
                });
    }

    @Override
    public BaseQuickAdapter<DbStickyBean, BaseViewHolder> getAdapter() {
        return new StickyNoteAdapter();
    }

    @Override
    public void loadData(int pageIndex) {

        getData();
    }

    private void getData() {

        // Reads every stored note in one call, with no paging or ordering applied here.
        List<DbStickyBean> notes = DbHelper.getInstance().sticky().loadAll();

        FastManager.getInstance().getHttpRequestControl()
                .httpRequestSuccess(getIHttpRequestControl(), notes, null);
    }

    @Override
    public void onItemClicked(BaseQuickAdapter<DbStickyBean, BaseViewHolder> adapter, View view, int position) {
        super.onItemClicked(adapter, view, position);

        // The row id is sent as a string together with the list position.
        IntentUtils.goAddSticky(mContext,String.valueOf(adapter.getItem(position).get_id()),position);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Reloads after returning from the add/edit screen so that changes show up.
        getData();
    }

    @Override
    public int getContentLayout() {
        return R.layout.activity_sticky_note;
    }

    @Override
    public void initView(Bundle savedInstanceState) {

    }
}
