/*
 * UC-engine WindVane web view with JavaScript and DOM storage enabled and a NativeAppBridge built
 * from WVNativeApp's interceptors. Every single-argument loadUrl call carries the extra HTTP
 * headers collected so far. The view also stores a bridge source object and a back-key flag for
 * other code to set and read. Each constructor runs init, so the bridge is installed however the
 * view is built.
 */
package com.r2.diablo.arch.componnent.hybird.zenlarex;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.taobao.windvane.extra.uc.WVUCWebView;
import android.util.AttributeSet;
import android.util.Log;

import com.r2.diablo.arch.componnent.hybird.NativeAppBridge;
import com.r2.diablo.arch.componnent.hybird.WVNativeApp;
import com.r2.diablo.base.webview.IWVBridgeSource;

import java.util.HashMap;
import java.util.Map;

/**
 * WindVane UC 容器：NativeApp 桥、附加请求头、H5 的返回键拦截
 */
public class WVUCNativeWebView extends WVUCWebView {

    /**
     * Only grows: there is no removal, and repeated keys keep the latest value.
     */
    private final Map<String, String> mAdditionalHttpHeaders = new HashMap<>();
    private IWVBridgeSource mBridgeSource;
    private boolean mInterceptBackKey;

    public WVUCNativeWebView(Context context) {
        super(context);
        init();
    }

    public WVUCNativeWebView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public WVUCNativeWebView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    @SuppressLint({"SetJavaScriptEnabled", "JavascriptInterface"})
    private void init() {
        getSettings().setJavaScriptEnabled(true);
        getSettings().setDomStorageEnabled(true);
        addJavascriptInterface(WVNativeApp.newBridge(this), NativeAppBridge.NAME);
    }

    /** Headers sent with every page this view loads by URL. */
    public void addAdditionalHttpHeader(Map<String, String> headers) {
        if (headers != null) {
            mAdditionalHttpHeaders.putAll(headers);
        }
    }

    @Override
    public void loadUrl(String url) {
        if (mAdditionalHttpHeaders.isEmpty()) {
            super.loadUrl(url);
        } else {
            // A copy is passed, so headers added later do not change a load already started.
            super.loadUrl(url, new HashMap<>(mAdditionalHttpHeaders));
        }
    }

    public void setWVBridgeSource(IWVBridgeSource source) {
        mBridgeSource = source;
    }

    /** Set while the page handles the back key itself ("msg_common_intercept_back" goes to it instead). */
    public void setInterceptBackKey(boolean intercept) {
        // Only stored here; nothing in this class reads it except isInterceptBackKey.
        mInterceptBackKey = intercept;
    }

    public boolean isInterceptBackKey() {
        return mInterceptBackKey;
    }

    /** No bridge plugin of this container waits for an activity result: the result is logged. */
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        Log.d("WVUCNativeWebView", "onActivityResult " + requestCode + " " + resultCode);
    }
}
