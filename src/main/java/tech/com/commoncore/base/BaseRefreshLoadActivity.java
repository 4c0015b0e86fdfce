package tech.com.commoncore.base;

import android.os.Bundle;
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
 * Title activity with a pull-to-refresh list (rv_contentFastLib in smartLayout_rootFastLib).
 * loadData(0) runs after initView and on every refresh.
 */
public abstract class BaseRefreshLoadActivity<T> extends BaseTitleActivity {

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
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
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
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        load(0);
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
