/*
 * In-app web page screen. Callers build the launching intent with actionToActivity. The title bar
 * is tinted from the optional color extra, and the WebView loads the url extra and uses back
 * presses while it has history.
 */
package com.yj.zhangzhongji.activity;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.aries.ui.view.title.TitleBarView;
import com.yj.zhangzhongji.R;
import com.yj.zhangzhongji.constant.BussConstant;

import tech.com.commoncore.base.BaseTitleActivity;

/**
 * Shows the page at the url extra; the title bar takes the titleColor extra.
 */
public class BrowerActivity extends BaseTitleActivity {

    private WebView webView;

    /**
     * Only builds the intent; the caller must still pass it to startActivity or use it some other
     * way.
     */
    public static Intent actionToActivity(Context context, String url, String titleColor) {
        Intent intent = new Intent(context, BrowerActivity.class);
        intent.putExtra(BussConstant.URL, url);
        intent.putExtra(BussConstant.TITLE_COLOR, titleColor);
        return intent;
    }

    @Override
    public void setTitleBar(TitleBarView titleBar) {
        titleBar.setTitleMainText(getString(R.string.app_name));
        String titleColor = getIntent().getStringExtra(BussConstant.TITLE_COLOR);
        // The color string goes to Color.parseColor, so it must be a form that method accepts,
        // such as "#RRGGBB"; anything else throws IllegalArgumentException. An empty or absent
        // extra keeps the default bar color.
        if (!TextUtils.isEmpty(titleColor)) {
            titleBar.setBgColor(Color.parseColor(titleColor));
        }
    }

    @Override
    public int getContentLayout() {
        return R.layout.activity_brower;
    }

    @Override
    public void initView(Bundle savedInstanceState) {
        webView = findViewById(R.id.webView);
        webView.getSettings().setJavaScriptEnabled(true);
        // A plain WebViewClient keeps link navigation inside this WebView instead of handing the
        // url to another app.
        webView.setWebViewClient(new WebViewClient());
        webView.loadUrl(getIntent().getStringExtra(BussConstant.URL));
    }

    @Override
    public void onBackPressed() {
        // Back steps through the page history first.
        if (webView.canGoBack()) {
            webView.goBack();
        } else {
            super.onBackPressed();
        }
    }
}
