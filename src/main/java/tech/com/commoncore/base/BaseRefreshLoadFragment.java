package tech.com.commoncore.base;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.yj.zhangzhongji.R;

import tech.com.commoncore.i.IHttpRequestControl;

/**
 * Fragment with a pull-to-refresh list (rv_contentFastLib in smartLayout_rootFastLib).
 * loadData(0) runs after initView and on every refresh.
 */
public abstract class BaseRefreshLoadFragment<T> extends BaseFragment {

    private SmartRefreshLayout mRefreshLayout;
    private BaseQuickAdapter<T, BaseViewHolder> mQuickAdapter;
    private int mCurrentPage;

    private final IHttpRequestControl mHttpRequestControl = new IHttpRequestControl() {
        @Override
        public SmartRefreshLayout getRefreshLayout() {
            return mRefreshLayout;
        }

        @Override
        public BaseQuickAdapter getAdapter() {
            return mQuickAdapter;
        }

        @Override
        public int getCurrentPage() {
            return mCurrentPage;
        }
    };

    @Override
    View createRootView(View contentView) {
        View root = super.createRootView(contentView);
        RecyclerView recyclerView = contentView.findViewById(R.id.rv_contentFastLib);
        mRefreshLayout = contentView.findViewById(R.id.smartLayout_rootFastLib);
        mQuickAdapter = getAdapter();
        recyclerView.setLayoutManager(new LinearLayoutManager(mContext));
        recyclerView.setAdapter(mQuickAdapter);
        mQuickAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                onItemClicked(mQuickAdapter, view, position);
            }
        });
        mRefreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                load(0);
            }
        });
        return root;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View root = super.onCreateView(inflater, container, savedInstanceState);
        load(0);
        return root;
    }

    private void load(int page) {
        mCurrentPage = page;
        loadData(page);
    }

    public abstract BaseQuickAdapter<T, BaseViewHolder> getAdapter();

    public abstract void loadData(int page);

    public void onItemClicked(BaseQuickAdapter<T, BaseViewHolder> adapter, View view, int position) {
    }

    public IHttpRequestControl getIHttpRequestControl() {
        return mHttpRequestControl;
    }
}
