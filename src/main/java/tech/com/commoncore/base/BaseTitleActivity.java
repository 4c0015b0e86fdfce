/*
 * Wraps each activity's content in a vertical layout with a TitleBarView on top. createRootView
 * builds the bar, wires its left text, wraps the content and then calls setTitleBar. All of this
 * runs inside BaseActivity.onCreate before ButterKnife binding and initView, so setTitleBar cannot
 * use bound views.
 */
package tech.com.commoncore.base;

import android.content.Context;
import android.graphics.Color;
import android.support.v4.content.ContextCompat;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import com.aries.ui.view.title.TitleBarView;
import com.yj.zhangzhongji.R;

/**
 * Activity with a title bar above its content. The left text "返回" goes back.
 */
public abstract class BaseTitleActivity extends BaseActivity {

    protected TitleBarView mTitleBar;

    @Override
    View createRootView(View contentView) {
        mTitleBar = new TitleBarView(this);
        mTitleBar.setOnLeftTextClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });
        View root = wrapWithTitle(this, mTitleBar, contentView);
        // Called after wrapWithTitle has set the colours, so any colour the subclass sets here
        // takes effect.
        setTitleBar(mTitleBar);
        return root;
    }

    public abstract void setTitleBar(TitleBarView titleBar);

    /**
     * A vertical LinearLayout: the title bar (primary colour, white text), then the content.
     */
    static LinearLayout wrapWithTitle(Context context, TitleBarView titleBar, View contentView) {
        titleBar.setBgColor(ContextCompat.getColor(context, R.color.colorPrimary))
                .setTitleMainTextColor(Color.WHITE);
        LinearLayout root = new LinearLayout(context);
        root.setOrientation(LinearLayout.VERTICAL);
        root.addView(titleBar, new LinearLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        // A height of 0 with weight 1 lets the content fill all the height the title bar leaves.
        root.addView(contentView, new LinearLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, 0, 1));
        return root;
    }
}
