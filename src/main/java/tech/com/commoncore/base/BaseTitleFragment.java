package tech.com.commoncore.base;

import android.view.View;

import com.aries.ui.view.title.TitleBarView;

/**
 * Fragment with a title bar above its content; the left text is hidden.
 */
public abstract class BaseTitleFragment extends BaseFragment {

    @Override
    View createRootView(View contentView) {
        TitleBarView titleBar = new TitleBarView(mContext);
        titleBar.getLeftTextView().setVisibility(View.GONE);
        View root = BaseTitleActivity.wrapWithTitle(mContext, titleBar, contentView);
        setTitleBar(titleBar);
        return root;
    }

    public abstract void setTitleBar(TitleBarView titleBar);
}
