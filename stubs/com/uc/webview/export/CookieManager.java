// Stand-in for the UC WebView (U4) SDK, which no registry serves: it hands on to android.webkit.
package com.uc.webview.export;

public class CookieManager {
    private static final CookieManager INSTANCE = new CookieManager();

    public static CookieManager getInstance() {
        return INSTANCE;
    }

    public void setCookie(String url, String value) {
        android.webkit.CookieManager.getInstance().setCookie(url, value);
    }

    public void setAcceptThirdPartyCookies(android.webkit.WebView webView, boolean accept) {
        android.webkit.CookieManager.getInstance().setAcceptThirdPartyCookies(webView, accept);
    }

    public void flush() {
        android.webkit.CookieManager.getInstance().flush();
    }
}
