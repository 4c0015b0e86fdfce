/*
 * Shows one full-screen guide image whose drawable id comes in through the arguments.
 * beforeSetContentView reads the id before initView loads it into ivGuide through GlideManager, so
 * that order is required.
 */
package com.yj.zhangzhongji.fragment;

import android.os.Bundle;
import android.widget.ImageView;

import butterknife.BindView;

import com.yj.zhangzhongji.R;

import tech.com.commoncore.base.BaseFragment;
import tech.com.commoncore.manager.GlideManager;

/**
 * 引导页
 */

public class GuideFragment extends BaseFragment {
    @BindView(R.id.iv_guide)
    ImageView ivGuide;

    private int imgId;

    public static GuideFragment newInstance(int imgId) {
        Bundle args = new Bundle();
        args.putInt("imgId", imgId);
        GuideFragment fragment = new GuideFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void beforeSetContentView() {
        super.beforeSetContentView();
        // The "imgId" key must match newInstance; with no value the int is 0.
        imgId = getArguments().getInt("imgId");
    }

    @Override
    public void initView(Bundle savedInstanceState) {
        GlideManager.loadImg(imgId, ivGuide);
    }

    @Override
    public int getContentLayout() {
        return R.layout.fragment_guide;
    }


}
