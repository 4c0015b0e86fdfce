/*
 * Connects a list screen's RecyclerView and pull-to-refresh layout to an adapter. A subclass only
 * supplies page loading and item-click handling. bind must run first: it looks up both views in
 * the given content view and stores the refresh layout and adapter, which getRefreshLayout and
 * getAdapter hand to the IHttpRequestControl side. From then on a pull calls loadData(0), and a
 * tap calls onItemClicked with the typed adapter that bind captured.
 */
package tech.com.commoncore.base;

import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.yj.zhangzhongji.R;

import tech.com.commoncore.i.IHttpRequestControl;

/**
 * The list part shared by BaseRefreshLoadActivity and BaseRefreshLoadFragment: rv_contentFastLib
 * inside smartLayout_rootFastLib, item clicks, and loadData(0) on every refresh.
 */
abstract class RefreshLoadControl<T> implements IHttpRequestControl {

    /**
     * Both fields stay null until bind runs, so before then both getters return null.
     */
    private SmartRefreshLayout mRefreshLayout;
    private BaseQuickAdapter<T, BaseViewHolder> mQuickAdapter;

    void bind(View contentView, final BaseQuickAdapter<T, BaseViewHolder> adapter) {
        RecyclerView recyclerView = contentView.findViewById(R.id.rv_contentFastLib);
        mRefreshLayout = contentView.findViewById(R.id.smartLayout_rootFastLib);
        mQuickAdapter = adapter;
        // A RecyclerView lays out no rows without a layout manager, so a vertical
        // LinearLayoutManager is set along with the adapter.
        recyclerView.setLayoutManager(new LinearLayoutManager(contentView.getContext()));
        recyclerView.setAdapter(adapter);
        // The library calls back with a raw BaseQuickAdapter. Forwarding the adapter captured by
        // bind keeps the T type for onItemClicked.
        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter quickAdapter, View view, int position) {
                onItemClicked(adapter, view, position);
            }
        });
        mRefreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                loadData(0);
            }
        });
    }

    /**
     * Called with the page to fetch; a refresh always passes 0.
     */
    abstract void loadData(int page);

    abstract void onItemClicked(BaseQuickAdapter<T, BaseViewHolder> adapter, View view, int position);

    @Override
    public SmartRefreshLayout getRefreshLayout() {
        return mRefreshLayout;
    }

    @Override
    public BaseQuickAdapter getAdapter() {
        return mQuickAdapter;
    }
}
