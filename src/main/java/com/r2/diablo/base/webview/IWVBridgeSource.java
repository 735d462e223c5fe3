/*
 * The contract a host page implements so that bridge methods can act on it. Through it they read
 * the page's Context, view and Bundle, report page load, and drive closing, going back, the action
 * bar, tabs, title, reload, pull-to-refresh and back interception. Certificate and load errors go
 * to the host through processSslError and processPageError.
 */
package com.r2.diablo.base.webview;

import android.content.Context;
import android.net.http.SslError;
import android.os.Bundle;
import android.view.View;

/**
 * H5 桥接的宿主页面：桥接方法通过它操作页面
 */
public interface IWVBridgeSource {

    Context getContext();

    View getSourceView();

    String getSourceType();

    Bundle getSourceBundle();

    void onPageLoadComplete(Bundle bundle);

    void onPageLoadComplete(String url, String title);

    void onPageLoadComplete(String bundleKey, String bundleIsFull, String bundleIsExpand, String url);

    void pullRefresh(String flag, int pos);

    void setViewPageDisableTouchScroll(boolean disable);

    void onBridgeCallback(String event, Object value);

    void onBridgeEvent(String event, Object param, Object value);

    void close();

    void goBack();

    void hiddenActionBar();

    void showActionBar();

    void switchToTab(String tabName, int labelType);

    void setTitle(String title);

    int getStatusBarHeight();

    void clearTranslate();

    void reload();

    void setPullToRefresh(boolean enabled);

    boolean isPullToRefresh();

    void interceptBack(boolean intercept);

    /**
     * The host settles the certificate error by calling proceed or cancel on the given handler.
     */
    void processSslError(IWebViewSslErrorHandler handler, SslError error);

    void processPageError(int errorCode, String description);
}
