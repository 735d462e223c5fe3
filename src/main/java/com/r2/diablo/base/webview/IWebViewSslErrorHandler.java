/*
 * Lets a host page settle a certificate error by proceeding or cancelling.
 */
package com.r2.diablo.base.webview;

/**
 * 页面证书错误的处理：继续加载或取消
 */
public interface IWebViewSslErrorHandler {

    void proceed();

    void cancel();
}
