package tech.com.commoncore.base;

import android.app.Activity;
import android.os.Bundle;
import android.support.v4.app.FragmentActivity;
import android.view.LayoutInflater;
import android.view.View;

import butterknife.ButterKnife;
import butterknife.Unbinder;

/**
 * Activity base: inflates getContentLayout(), binds the views, then calls the hooks in order
 * beforeSetContentView, beforeInitView, initView.
 */
public abstract class BaseActivity extends FragmentActivity {

    protected Activity mContext;
    protected View mContentView;
    protected Unbinder mUnBinder;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mContext = this;
        beforeSetContentView();
        mContentView = LayoutInflater.from(this).inflate(getContentLayout(), null);
        setContentView(createRootView(mContentView));
        mUnBinder = ButterKnife.bind(this);
        beforeInitView();
        initView(savedInstanceState);
    }

    /**
     * The view given to setContentView; subclasses of this package wrap the content here.
     */
    View createRootView(View contentView) {
        return contentView;
    }

    public void beforeSetContentView() {
    }

    public void beforeInitView() {
    }

    public abstract int getContentLayout();

    public abstract void initView(Bundle savedInstanceState);

    @Override
    protected void onDestroy() {
        super.onDestroy();
        mUnBinder.unbind();
    }
}
