/*
 * Shows a web page in an embedded WebView. The address comes from the "webview_url" preference,
 * and each page's own title becomes the screen title.
 */
package com.iss.innoz.ui.activity.main;

import android.os.Bundle;
import android.view.View;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import butterknife.BindView;

import com.iss.innoz.R;
import com.iss.innoz.ui.activity.base.BaseActivity;
import com.iss.innoz.utils.PrefUtils;

/**
 * 网页，地址由调用方存在 webview_url 中
 */
public class WebViewActivity extends BaseActivity {

    @BindView(R.id.wv_web_view)
    WebView webView;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_web_view;
    }

    @Override
    protected void initData(Bundle savedInstanceState) {
        showTitle("");
        setLeftBack(View.VISIBLE);
        // JavaScript, DOM storage, file access, wide viewport and overview mode are all set before
        // loadUrl, so the first page already renders with them.
        WebSettings webSettings = webView.getSettings();
        webSettings.setJavaScriptEnabled(true);
        webSettings.setDomStorageEnabled(true);
        webSettings.setAllowFileAccess(true);
        webSettings.setUseWideViewPort(true);
        webSettings.setLoadWithOverviewMode(true);
        // 页面内跳转仍在本页打开
        webView.setWebViewClient(new WebViewClient());
        // The title starts empty and is replaced each time a loaded page reports its title.
        webView.setWebChromeClient(new WebChromeClient() {
            @Override
            public void onReceivedTitle(WebView view, String title) {
                showTitle(title);
            }
        });
        // PrefUtils reads an unset key as "", so trim has a string to work on even when no address
        // was stored.
        webView.loadUrl(PrefUtils.getString(this, "webview_url").trim());
    }

    @Override
    protected void beforeDestroy() {

    }
}
