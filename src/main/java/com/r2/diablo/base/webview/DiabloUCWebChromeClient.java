package com.r2.diablo.base.webview;

import com.uc.webview.export.WebChromeClient;

/**
 * 容器的 UC WebChromeClient 基类
 */
public class DiabloUCWebChromeClient extends WebChromeClient {
}
