/*
 * Fragment counterpart of BaseRefreshLoadActivity: a RefreshLoadControl gets the subclass's
 * adapter and forwards its load and item-click callbacks to loadData and onItemClicked. Binding
 * happens in createRootView, which BaseFragment.onCreateView calls after inflating and before
 * ButterKnife binding and initView. getAdapter must therefore work before any bound view exists.
 */
package tech.com.commoncore.base;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import tech.com.commoncore.i.IHttpRequestControl;

/**
 * Fragment with a pull-to-refresh list (rv_contentFastLib in smartLayout_rootFastLib).
 * loadData(0) runs after initView and on every refresh.
 */
public abstract class BaseRefreshLoadFragment<T> extends BaseFragment {

    private final RefreshLoadControl<T> mControl = new RefreshLoadControl<T>() {
        @Override
        void loadData(int page) {
            BaseRefreshLoadFragment.this.loadData(page);
        }

        @Override
        void onItemClicked(BaseQuickAdapter<T, BaseViewHolder> adapter, View view, int position) {
            BaseRefreshLoadFragment.this.onItemClicked(adapter, view, position);
        }
    };

    @Override
    View createRootView(View contentView) {
        View root = super.createRootView(contentView);
        mControl.bind(contentView, getAdapter());
        return root;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View root = super.onCreateView(inflater, container, savedInstanceState);
        // Runs on every onCreateView call. A fragment whose view is destroyed and created again,
        // as on a return from the back stack, loads page 0 again.
        loadData(0);
        return root;
    }

    public abstract BaseQuickAdapter<T, BaseViewHolder> getAdapter();

    public abstract void loadData(int page);

    public void onItemClicked(BaseQuickAdapter<T, BaseViewHolder> adapter, View view, int position) {
    }

    public IHttpRequestControl getIHttpRequestControl() {
        return mControl;
    }
}
