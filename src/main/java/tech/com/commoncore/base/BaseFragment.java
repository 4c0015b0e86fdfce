package tech.com.commoncore.base;

import android.app.Activity;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.vise.xsnow.event.BusManager;

import butterknife.ButterKnife;
import butterknife.Unbinder;

/**
 * Fragment base: inflates getContentLayout(), binds the views and calls initView. It is
 * registered on the bus while it exists, so its @Subscribe methods get events.
 */
public abstract class BaseFragment extends Fragment {

    protected Activity mContext;
    protected View mContentView;
    protected Unbinder mUnBinder;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        BusManager.getBus().register(this);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        mContext = getActivity();
        beforeSetContentView();
        mContentView = inflater.inflate(getContentLayout(), container, false);
        View root = createRootView(mContentView);
        mUnBinder = ButterKnife.bind(this, mContentView);
        initView(savedInstanceState);
        return root;
    }

    /**
     * The view returned from onCreateView; subclasses of this package wrap the content here.
     */
    View createRootView(View contentView) {
        return contentView;
    }

    public void beforeSetContentView() {
    }

    public abstract int getContentLayout();

    public abstract void initView(Bundle savedInstanceState);

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        mUnBinder.unbind();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        BusManager.getBus().unregister(this);
    }
}
