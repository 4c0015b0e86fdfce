/*
 * Shows DbStickyBean notes in item_sticky_note rows with date, week and text, and lets a tap on a
 * row's img_top view move that note to the top of the list. isChange reports whether such a move
 * has happened since the adapter was created.
 */
package com.yj.zhangzhongji.adapter;

import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.yj.zhangzhongji.R;
import com.yj.zhangzhongji.db.DbStickyBean;
import com.yj.zhangzhongji.listener.OnNoDoubleClickListener;

import java.util.ArrayList;
import java.util.List;

public class StickyNoteAdapter extends BaseQuickAdapter<DbStickyBean, BaseViewHolder> {
    private boolean isChange = false;
    public StickyNoteAdapter() {
        super(R.layout.item_sticky_note, new ArrayList<>());
    }
    @Override
    protected void convert(BaseViewHolder helper, DbStickyBean item) {
        helper.setText(R.id.tv_date, item.getDate());
        helper.setText(R.id.tv_week, item.getWeek());
        helper.setText(R.id.tv_note,item.getText());
        helper.setOnClickListener(R.id.img_top, new OnNoDoubleClickListener() {
            @Override
            public void onNoDoubleClick(View v) {
                int position = helper.getAdapterPosition();
                doUp(position);
            }
        });
    }

    /**
     * Moves the item at position to the front and keeps the others in order, so [A, B, C] with
     * position 2 becomes [C, A, B]. The removal runs on the adapter's own list before replaceData
     * installs the new one.
     */
    private void doUp(int position) {
        List<DbStickyBean> newList = new ArrayList<>();
        List<DbStickyBean> data = getData();
        newList.add(data.get(position));
        data.remove(position);
        newList.addAll(data);
        replaceData(newList);
        isChange = true;
    }

    public boolean isChange(){
        return isChange;
    }
}
