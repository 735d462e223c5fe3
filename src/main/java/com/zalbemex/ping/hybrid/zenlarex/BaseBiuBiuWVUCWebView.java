/*
 * Extends the WindVane/UC native web view with common setup done by every constructor. Setup hides
 * the vertical scroll bar and lets media play without a user gesture. It also builds a Safe
 * Browsing allowlist from fixed domains plus a JSON array from dynamic config, and allows
 * third-party cookies on whichever core is active, UC or system WebView. It also stores a
 * WebViewPage and a back flag for callers, with no behaviour of its own.
 */
package com.zalbemex.ping.hybrid.zenlarex;

import android.content.Context;
import android.taobao.windvane.extra.core.WVCore;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.webkit.ValueCallback;
import android.webkit.WebView;

import androidx.webkit.WebViewCompat;
import androidx.webkit.WebViewFeature;

import com.zalbemex.ping.dynamicconfig.DynamicConfigCenter;
import com.r2.diablo.arch.componnent.hybird.zenlarex.WVUCNativeWebView;
import com.uc.webview.export.CookieManager;

import webpage.WebViewPage;

import logging.LogUtil;

import java.util.HashSet;
import java.util.Set;

import org.json.JSONArray;
import org.json.JSONException;

/**
 * 自定义WebView
 */
public class BaseBiuBiuWVUCWebView extends WVUCNativeWebView {

    /**
     * Page object attached by callers; this class only stores and returns it.
     */
    private WebViewPage mWebViewPage;

    /**
     * Flag kept for callers through isBack and setIsBack; nothing in this class reads it.
     */
    private boolean mIsBack;

    public BaseBiuBiuWVUCWebView(Context context) {
        super(context);
        initView();
    }

    public BaseBiuBiuWVUCWebView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView();
    }

    public BaseBiuBiuWVUCWebView(Context context, AttributeSet attrs,
                                 int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView();
    }


    /**
     * Called from all three constructors, so the setup applies however the view is created, from
     * code or from XML.
     */
    private void initView() {
        setVerticalScrollBarEnabled(false);
        getSettings().setMediaPlaybackRequiresUserGesture(false);
        //安全组件初始化
        Set<String> domains = new HashSet<>();
        domains.add("biubiu001.com");
        domains.add(".biubiu001.com");
        domains.add("bibi2022.com");
        domains.add(".bibi2022.com");
        // Config value is expected to be a JSON array of domain strings, all added to the set.
        // Invalid JSON is swallowed, leaving the fixed domains plus any entries added before the
        // error.
        String safeUrlConfig = DynamicConfigCenter.getInstance().getString("google_safe_url_config");
        if (!TextUtils.isEmpty(safeUrlConfig)) {
            try {
                JSONArray jsonArray = new JSONArray(safeUrlConfig);
                if (jsonArray.length() > 0) {
                    for (int i = 0; i < jsonArray.length(); i++) {
                        domains.add(jsonArray.getString(i));
                    }
                }
            } catch (JSONException e) {
            }
        }
        try {
            // The allowlist is set only where the WebView supports this feature; any throwable
            // during the call is logged so view construction continues.
            if (WebViewFeature.isFeatureSupported(WebViewFeature.SAFE_BROWSING_ALLOWLIST)) {
                WebViewCompat.setSafeBrowsingAllowlist(domains, new ValueCallback<Boolean>() {
                    @Override
                    public void onReceiveValue(Boolean aBoolean) {
                        // 日志内容，未输出
                        new StringBuilder().append("setSafeBrowsingAllowlist --- ").append(aBoolean);
                    }
                });
            }
        } catch (Throwable t) {
            LogUtil.logThrowable(t);
        }

        // 允许第三方 Cookie
        if (WVCore.getInstance().isUCSupport()) {
            CookieManager.getInstance().setAcceptThirdPartyCookies(this, true);
        } else {
            android.webkit.CookieManager.getInstance().setAcceptThirdPartyCookies((WebView) getCoreView(), true);
        }
    }


    public WebViewPage getWebViewPage() {
        return mWebViewPage;
    }

    public boolean isBack() {
        return mIsBack;
    }

    public void setWebViewPage(WebViewPage webViewPage) {
        mWebViewPage = webViewPage;
    }

    public void setIsBack(boolean isBack) {
        mIsBack = isBack;
    }
}
