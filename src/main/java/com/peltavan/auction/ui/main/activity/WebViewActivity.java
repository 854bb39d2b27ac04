/*
 * Opens a web page inside the app with a progress bar and a title bar, taking the address and an
 * optional fixed title from the intent. loadUrl builds the intent. initView sets up the title bar,
 * enables JavaScript and DOM storage, keeps link taps inside this WebView, and loads the address
 * if one was given. The WebView's history drives both the back handling and whether the close
 * button is visible. onDestroy detaches and destroys the WebView before the activity goes away.
 */
package com.peltavan.auction.ui.main.activity;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ProgressBar;

import com.peltavan.auction.R;
import com.peltavan.auction.base.BaseActivity;

/**
 * 网页：extra "url" 为地址，"title" 为标题（为空时显示网页标题）
 */
public class WebViewActivity extends BaseActivity {

    private WebView mWebView;
    private ProgressBar mProgressBar;
    private String mTitleText;

    public static void loadUrl(Context context, String url) {
        // Passes a null title, so the bar later shows the page's own title.
        loadUrl(context, url, null);
    }

    public static void loadUrl(Context context, String url, String title) {
        Intent intent = new Intent(context, WebViewActivity.class);
        intent.putExtra("url", url);
        intent.putExtra("title", title);
        // a start from outside an activity needs its own task
        if (!(context instanceof Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        context.startActivity(intent);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_web_view;
    }

    @Override
    protected void initView() {
        super.initView();
        mWebView = (WebView) findViewById(R.id.web_view);
        mProgressBar = (ProgressBar) findViewById(R.id.pb_web);
        mTitleText = getIntent().getStringExtra("title");
        // An empty or missing title leaves the bar blank at first, and onReceivedTitle fills it
        // in. The left button goes through onBackPressedSupport, so it steps through page history
        // just like the back key.
        mTitle.setTitleGoBack(TextUtils.isEmpty(mTitleText) ? "" : mTitleText)
                .setLeftOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        onBackPressedSupport();
                    }
                });

        WebSettings settings = mWebView.getSettings();
        settings.setJavaScriptEnabled(true);
        // DOM storage gives pages localStorage and sessionStorage.
        settings.setDomStorageEnabled(true);
        mWebView.setWebViewClient(new WebViewClient() {
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                // links open in this page
                return false;
            }

            @Override
            public void onPageFinished(WebView view, String url) {
                // Rechecked after every page load, so close is shown only while there is an
                // earlier page to go back to.
                mTitle.setCloseVisible(view.canGoBack());
            }
        });
        mWebView.setWebChromeClient(new WebChromeClient() {
            @Override
            public void onReceivedTitle(WebView view, String title) {
                // A title passed in the intent always takes priority over the page's own title.
                if (TextUtils.isEmpty(mTitleText)) {
                    mTitle.setTitle(title);
                }
            }

            @Override
            public void onProgressChanged(WebView view, int newProgress) {
                mProgressBar.setProgress(newProgress);
                // The bar stays visible below 100 and hides at 100; for example, 40 shows it at
                // 40.
                mProgressBar.setVisibility(newProgress < 100 ? View.VISIBLE : View.GONE);
            }
        });

        String url = getIntent().getStringExtra("url");
        // Without a url extra the WebView stays blank.
        if (!TextUtils.isEmpty(url)) {
            mWebView.loadUrl(url);
        }
    }

    @Override
    public void onBackPressedSupport() {
        // back walks the page history first
        if (mWebView != null && mWebView.canGoBack()) {
            mWebView.goBack();
        } else {
            super.onBackPressedSupport();
        }
    }

    @Override
    protected String getPageName() {
        return "p_webView";
    }

    @Override
    protected boolean isPageSta() {
        return true;
    }

    @Override
    protected void onDestroy() {
        // The WebView is removed from its parent before destroy, because it must be detached from
        // the window before it is destroyed.
        if (mWebView != null) {
            ((ViewGroup) mWebView.getParent()).removeView(mWebView);
            mWebView.destroy();
        }
        super.onDestroy();
    }
}
