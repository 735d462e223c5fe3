package com.zalbemex.ping.hybrid.resource;

import android.taobao.windvane.webview.IWVWebView;

import com.zalbemex.ping.hybrid.zenlarex.BaseWebResourceFetcher;
import com.uc.webview.export.WebResourceRequest;
import com.uc.webview.export.WebResourceResponse;

/**
 * 资源拦截器。
 */
public interface WebResourceFetcher extends BaseWebResourceFetcher {
    /**
     * 在 WebView 加载页面前调度，进行一些准备工作
     *
     * @param wvWebView WebView 容器
     * @param pageUrl   H5 页面地址
     */
    void prepare(IWVWebView wvWebView, String pageUrl);

    /**
     * 获取指定 URL 的资源
     *
     * @param request Web资源请求
     * @return 资源响应
     */
    WebResourceResponse fetch(WebResourceRequest request);
}
