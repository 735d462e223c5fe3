package com.vellatia.commonlibrary.hybrid;

/**
 * Which web view kind the app's pages use: the WindVane (WV) web view unless set otherwise.
 */
public class NativeWebViewConfig {

    public enum WebViewType {
        SYSTEM, WV
    }

    private static final WebViewType sWebViewType = WebViewType.WV;

    public static WebViewType getWebViewType() {
        return sWebViewType;
    }
}
