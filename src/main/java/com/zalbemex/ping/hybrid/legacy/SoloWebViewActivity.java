/*
 * Shows a single URL from the launching Intent in a plain WebView, with a toolbar, a progress bar
 * and a state layout for loading, content and error views. onCreate configures the WebView with
 * JavaScript off and then loads the URL, which must pass the security URL check or be a data:text
 * URL. The WebViewClient and WebChromeClient share the fields pageLoading, titleReady and
 * errorCode. onPageStarted resets them, the error callbacks record a code, onReceivedTitle marks a
 * title, and onPageFinished reads them to choose between the content view and the not-found view.
 */
package com.zalbemex.ping.hybrid.legacy;

import android.annotation.TargetApi;
import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.taobao.windvane.util.CommonUtils;
import android.text.TextUtils;
import android.view.View;
import android.webkit.WebChromeClient;
import android.webkit.WebResourceError;
import android.webkit.WebResourceRequest;
import android.webkit.WebResourceResponse;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ProgressBar;

import androidx.annotation.Nullable;

import com.zalbemex.boom.R;
import com.zalbemex.ping.uikit.widget.stateview.AGStateLayout;
import com.kennyc.view.MultiStateView;
import com.zalbemex.ping.uikit.widget.toolbar.SubToolBar;

import app.navigation.BundleValues;

import core.AppInfo;
import core.PingCore;

import content.ContentView;

import toolbar.ToolbarActionListener;

import app.util2.SecurityUrlConfig;

public class SoloWebViewActivity extends Activity {

    public WebView webView;
    public AGStateLayout stateLayout;
    public ProgressBar progressBar;
    public SubToolBar toolBar;
    public View maskView;

    public boolean pageLoading;  // true : onPageStarted 到 onPageFinished之间
    public boolean titleReady;  // true : WebChromeClient onReceivedTitle
    //这个有值了，说明出错，成功的话为null
    public Integer errorCode;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_solo_webview);

        // Remote debugging of WebView contents is switched on only in debug app builds.
        if (PingCore.getInstance().getAppConfig().debug()) {
            WebView.setWebContentsDebuggingEnabled(true);
        }

        webView = findViewById(R.id.webview);
        stateLayout = findViewById(R.id.stateView);
        progressBar = findViewById(R.id.progressBar);
        maskView = findViewById(R.id.view_mask);
        toolBar = findViewById(R.id.toolbar);
        toolBar.setBackIcon();
        toolBar.setActionListener(new ToolbarActionListener() {
            @Override
            public void onBackClick(View v) {
                finish();
            }
        });

        // 解决多进程支持webview的问题
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            String currentProcessName = CommonUtils.getProcessName(this);
            String packageName = getPackageName();
            if (!packageName.equals(currentProcessName)) {
                WebView.setDataDirectorySuffix(currentProcessName);
            }
        }

        WebSettings settings = webView.getSettings();
        // The app's version is appended to the default user agent, so pages can identify requests
        // from this app.
        settings.setUserAgentString(settings.getUserAgentString() + " boom/android/" + AppInfo.getVersionName());
        //页面自适应手机屏幕
        settings.setLoadWithOverviewMode(true);
        settings.setUseWideViewPort(false);
        //设置是否缩放
        settings.setBuiltInZoomControls(false);
        settings.setSupportZoom(false);
        // 关闭页面的缓存功能
        settings.setAppCacheEnabled(false);

        //安全 : 不执行js
        settings.setJavaScriptEnabled(false);
        settings.setAllowContentAccess(false);
        settings.setAllowFileAccessFromFileURLs(false);
        webView.setWebChromeClient(new SoloWebChromeClient());
        webView.setWebViewClient(new SoloWebViewClient());

        // Runs after the clients are attached, so callbacks from this load already update the
        // state layout and the shared fields.
        loadUrlFromIntent();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Frees the WebView's native resources after the activity is torn down; the view is not
        // used again.
        webView.destroy();
    }

    public final void loadUrlFromIntent() {
        Intent intent = getIntent();
        if (intent == null) {
            return;
        }
        Bundle extras = intent.getExtras();
        if (extras == null) {
            return;
        }
        String url = BundleValues.getStringParam(extras, "url");
        if (TextUtils.isEmpty(url)) {
            showNotFound();
            return;
        }

        Uri uri;
        try {
            uri = Uri.parse(url);
        } catch (Exception e) {
            stateLayout.setViewState(MultiStateView.VIEW_STATE_ERROR);
            return;
        }
        Uri.Builder uriBuilder = uri.buildUpon();
        String lang = PingCore.getInstance().getLanguage();
        if (!TextUtils.isEmpty(lang)) {
            uriBuilder.appendQueryParameter("lang", lang);
        }
        String newUrl = uriBuilder.build().toString();
        // Only a URL approved by the security config, or a data:text URL, is loaded; anything else
        // shows the not-found view.
        if (newUrl != null && (SecurityUrlConfig.getSecurityConfig().isSafeUrl(newUrl) || newUrl.startsWith("data:text"))) {
            webView.loadUrl(newUrl);
        } else {
            showNotFound();
        }
    }

    public void showNotFound() {
        stateLayout.setViewState(MultiStateView.VIEW_STATE_ERROR);
        // The text is set only if the layout provides a view for the error state.
        ContentView stateView = stateLayout.getStateView(MultiStateView.VIEW_STATE_ERROR);
        if (stateView != null) {
            stateView.setText(R.string.web_can_not_find_page);
        }
    }

    public class SoloWebViewClient extends WebViewClient {

        @Override
        public void onPageStarted(WebView webView, String url, Bitmap favicon) {
            super.onPageStarted(webView, url, favicon);
            // 日志内容，未输出
            new StringBuilder().append("WebView >> onPageStarted: ").append(url);
            stateLayout.setViewState(MultiStateView.VIEW_STATE_LOADING);
            // Each new page clears the previous page's flags, so an old error or title cannot
            // affect how this page finishes.
            pageLoading = true;
            titleReady = false;
            errorCode = null;
        }

        @Override
        public void onPageFinished(WebView view, String url) {
            super.onPageFinished(view, url);
            new StringBuilder().append("WebView >> onPageFinished: ").append(url);
            pageLoading = false;
            // A received title shows content even if an error was recorded; without a title, a
            // recorded error shows not-found and a load with no error shows content.
            if (!titleReady) {
                if (errorCode != null) {
                    showNotFound();
                } else {
                    stateLayout.setViewState(MultiStateView.VIEW_STATE_CONTENT);
                }
            } else {
                stateLayout.setViewState(MultiStateView.VIEW_STATE_CONTENT);
            }
            progressBar.setVisibility(View.GONE);
        }

        @TargetApi(Build.VERSION_CODES.M)
        @Override
        public void onReceivedError(WebView webView, WebResourceRequest request, WebResourceError error) {
            super.onReceivedError(webView, request, error);
            if (error != null) {
                // The code is stored in the activity field; onPageFinished only checks whether a
                // code exists, not its value.
                int errorCode = error.getErrorCode();
                String errorMessage = errorCode + " " + error.getDescription();
                if (request != null) {
                    errorMessage = errorMessage + " " + request.getUrl();
                }
                new StringBuilder().append("WebView >> WebViewClient >> onReceivedError: %s").append(errorMessage);
                SoloWebViewActivity.this.errorCode = errorCode;
            }
        }

        @TargetApi(Build.VERSION_CODES.LOLLIPOP)
        @Override
        public void onReceivedHttpError(WebView view, WebResourceRequest request, WebResourceResponse errorResponse) {
            super.onReceivedHttpError(view, request, errorResponse);
            if (errorResponse != null) {
                int statusCode = errorResponse.getStatusCode();
                String errorMessage = statusCode + " " + errorResponse.getReasonPhrase();
                if (request != null) {
                    new StringBuilder().append(errorMessage).append(" ").append(request.getUrl());
                }
                // HTTP status codes share the errorCode field with network errors; a 404 on a page
                // that finishes without a title therefore shows not-found.
                SoloWebViewActivity.this.errorCode = statusCode;
            }
        }

        //实现方法和上面的重复
        @Override
        public void onReceivedError(WebView view, int errorCode, String description, String failingUrl) {
            super.onReceivedError(view, errorCode, description, failingUrl);
            new StringBuilder().append("WebView >> WebViewClient >> onReceivedError: ").append(errorCode).append(" ")
                    .append(description).append(" ").append(failingUrl);
            SoloWebViewActivity.this.errorCode = errorCode;
        }

        @Override
        public boolean shouldOverrideUrlLoading(WebView view, String url) {
            //true代表webView不会接管
            return !SecurityUrlConfig.getSecurityConfig().isSafeUrl(url);
        }
    }

    public class SoloWebChromeClient extends WebChromeClient {

        @Override
        public void onProgressChanged(WebView view, int newProgress) {
            super.onProgressChanged(view, newProgress);
            // The bar is shown and updated on each progress report and is only hidden again in
            // onPageFinished.
            if (newProgress <= 100) { //加载中
                progressBar.setVisibility(View.VISIBLE);
                progressBar.setProgress(newProgress);
            }
        }

        @Override
        public void onReceivedTitle(WebView view, String title) {
            super.onReceivedTitle(view, title);
            // Titles that arrive outside a page load, between onPageFinished and the next
            // onPageStarted, are ignored.
            if (!pageLoading) {return;}
            // A title that is already on the toolbar is kept; the page title only fills an empty
            // toolbar.
            if (toolBar != null && TextUtils.isEmpty(toolBar.getTitle())) {
                toolBar.setTitle(title);
            }
            stateLayout.setViewState(MultiStateView.VIEW_STATE_CONTENT);
            // Tells onPageFinished that content was shown, so a later recorded error no longer
            // turns the page into not-found.
            titleReady = true;
        }
    }
}
