/*
 * Hands a web page's system download request to the download service. The url, title and fileName
 * entries are read from the map as given and passed to DownloadApi.systemDownload, obtained from
 * ServiceLocator. No reply is sent to the page and the synchronous calls return null.
 */
package com.zalbemex.ping.hybrid.interceptor;

import android.os.Bundle;
import android.taobao.windvane.webview.IWVWebView;
import android.webkit.WebView;

import com.zalbemex.ping.download.api.DownloadApi;
import com.r2.diablo.arch.componnent.gundamx.core.IResultListener;
import com.r2.diablo.arch.componnent.hybird.INativeAppInterceptor;

import java.util.Map;

import service.ServiceLocator;

public class NativeAppSystemDownloadInterceptor implements INativeAppInterceptor {


    @Override
    public void onIntercept(WebView webView, String event, Map<String, String> map, IResultListener iResultListener) {
        processIntercept(event, map);
    }

    @Override
    public void onInterceptWVWebView(IWVWebView iWVWebView, String event, Map<String, String> map, IResultListener iResultListener) {
        processIntercept(event, map);
    }

    @Override
    public Bundle onInterceptSyn(WebView webView, String event, Map<String, String> map) {
        return null;
    }

    @Override
    public Bundle onInterceptSynWVWebView(IWVWebView iWVWebView, String event, Map<String, String> map) {
        return null;
    }

    @Override
    public boolean matchIntercept(String event) {
        return "msg_system_download".equals(event);
    }

    private void processIntercept(String event, Map<String, String> map) {
        // map must be non-null for this event; missing entries reach systemDownload as null.
        if (event != null && event.equals("msg_system_download")) {
            String url = map.get("url");
            String title = map.get("title");
            String fileName = map.get("fileName");
            ServiceLocator.get(DownloadApi.class).systemDownload(url, title, fileName);
        }
    }
}
