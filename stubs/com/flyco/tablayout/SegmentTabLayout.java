// Stand-in for the segment tab library: only the members this app calls.
package com.flyco.tablayout;

import android.content.Context;
import android.graphics.Color;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.flyco.tablayout.listener.OnTabSelectListener;

import java.util.ArrayList;

/**
 * A row of tab TextViews. The selected tab shows white text on dark blue, the others dark blue
 * text on white. With fragments given, the selected tab's fragment is shown in the container.
 */
public class SegmentTabLayout extends LinearLayout {

    /**
     * The colours are fixed here, while the library reads tab and indicator colours from layout
     * attributes.
     */
    private static final int TAB_BLUE = Color.parseColor("#1565C0");

    private int mCurrentTab;
    private OnTabSelectListener mListener;
    private FragmentManager mFragmentManager;
    private ArrayList<Fragment> mFragments;

    public SegmentTabLayout(Context context) {
        this(context, null);
    }

    public SegmentTabLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(HORIZONTAL);
    }

    /**
     * Null or empty titles are not rejected here (an empty array leaves no tabs), unlike the
     * library, which throws IllegalStateException.
     */
    public void setTabData(String[] titles) {
        removeAllViews();
        float density = getResources().getDisplayMetrics().density;
        int padH = (int) (16 * density);
        int padV = (int) (6 * density);
        for (int i = 0; i < titles.length; i++) {
            final int position = i;
            TextView tab = new TextView(getContext());
            tab.setText(titles[i]);
            tab.setGravity(Gravity.CENTER);
            tab.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
            tab.setPadding(padH, padV, padH, padV);
            tab.setSingleLine(true);
            tab.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (position != mCurrentTab) {
                        setCurrentTab(position);
                        if (mListener != null) {
                            mListener.onTabSelect(position);
                        }
                    } else if (mListener != null) {
                        mListener.onTabReselect(position);
                    }
                }
            });
            addView(tab, new LayoutParams(0, LayoutParams.MATCH_PARENT, 1));
        }
        if (mCurrentTab >= titles.length) {
            mCurrentTab = 0;
        }
        updateTabs();
    }

    /**
     * Adds every fragment to the container once, then shows the current one and hides the others.
     */
    public void setTabData(String[] titles, FragmentActivity fa, int containerViewId, ArrayList<Fragment> fragments) {
        setTabData(titles);
        mFragmentManager = fa.getSupportFragmentManager();
        mFragments = fragments;
        FragmentTransaction transaction = mFragmentManager.beginTransaction();
        for (int i = 0; i < fragments.size(); i++) {
            transaction.add(containerViewId, fragments.get(i), "segment_tab_" + i);
        }
        showCurrent(transaction);
    }

    public void setCurrentTab(int currentTab) {
        mCurrentTab = currentTab;
        updateTabs();
        if (mFragments != null) {
            showCurrent(mFragmentManager.beginTransaction());
        }
    }

    public void setOnTabSelectListener(OnTabSelectListener listener) {
        mListener = listener;
    }

    private void showCurrent(FragmentTransaction transaction) {
        for (int i = 0; i < mFragments.size(); i++) {
            if (i == mCurrentTab) {
                transaction.show(mFragments.get(i));
            } else {
                transaction.hide(mFragments.get(i));
            }
        }
        transaction.commit();
    }

    private void updateTabs() {
        for (int i = 0; i < getChildCount(); i++) {
            TextView tab = (TextView) getChildAt(i);
            boolean selected = i == mCurrentTab;
            tab.setSelected(selected);
            tab.setTextColor(selected ? Color.WHITE : TAB_BLUE);
            tab.setBackgroundColor(selected ? TAB_BLUE : Color.WHITE);
        }
    }
}
