/*
 * Base UC WebViewClient. The constructor stores the page Context once, and subclasses read it
 * through the protected final field.
 */
package com.r2.diablo.base.webview;

import android.content.Context;

import com.uc.webview.export.WebViewClient;

/**
 * 容器的 UC WebViewClient 基类，持有页面的 Context
 */
public class DiabloUCWebViewClient extends WebViewClient {

    protected final Context mContext;

    public DiabloUCWebViewClient(Context context) {
        mContext = context;
    }
}
