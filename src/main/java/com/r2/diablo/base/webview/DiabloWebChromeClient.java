package com.r2.diablo.base.webview;

import android.webkit.WebChromeClient;

/**
 * 容器的系统 WebChromeClient 基类
 */
public class DiabloWebChromeClient extends WebChromeClient {
}
