/*
 * Hands the subclass's adapter to a RefreshLoadControl and routes the control's load and
 * item-click callbacks back to the subclass's loadData and onItemClicked. The control is bound in
 * createRootView, which runs during BaseActivity.onCreate before ButterKnife binding and initView.
 * getAdapter must therefore already return a working adapter at that point, for example one built
 * in a field initializer.
 */
package tech.com.commoncore.base;

import android.os.Bundle;
import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import tech.com.commoncore.i.IHttpRequestControl;

/**
 * Title activity with a pull-to-refresh list (rv_contentFastLib in smartLayout_rootFastLib).
 * loadData(0) runs after initView and on every refresh.
 */
public abstract class BaseRefreshLoadActivity<T> extends BaseTitleActivity {

    private final RefreshLoadControl<T> mControl = new RefreshLoadControl<T>() {
        @Override
        void loadData(int page) {
            BaseRefreshLoadActivity.this.loadData(page);
        }

        @Override
        void onItemClicked(BaseQuickAdapter<T, BaseViewHolder> adapter, View view, int position) {
            BaseRefreshLoadActivity.this.onItemClicked(adapter, view, position);
        }
    };

    @Override
    View createRootView(View contentView) {
        View root = super.createRootView(contentView);
        mControl.bind(contentView, getAdapter());
        return root;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Runs after all of BaseActivity.onCreate, so the views are bound and initView has
        // finished before the first load.
        loadData(0);
    }

    public abstract BaseQuickAdapter<T, BaseViewHolder> getAdapter();

    public abstract void loadData(int page);

    public void onItemClicked(BaseQuickAdapter<T, BaseViewHolder> adapter, View view, int position) {
    }

    public IHttpRequestControl getIHttpRequestControl() {
        // This control is what HttpRequestControl.httpRequestSuccess fills with the loaded list
        // before it ends the refresh.
        return mControl;
    }
}
