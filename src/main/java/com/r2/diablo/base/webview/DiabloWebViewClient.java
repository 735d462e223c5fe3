/*
 * Base system WebViewClient. The constructor stores the page Context once, and subclasses read it
 * through the protected final field.
 */
package com.r2.diablo.base.webview;

import android.content.Context;
import android.webkit.WebViewClient;

/**
 * 容器的系统 WebViewClient 基类，持有页面的 Context
 */
public class DiabloWebViewClient extends WebViewClient {

    protected final Context mContext;

    public DiabloWebViewClient(Context context) {
        mContext = context;
    }
}
