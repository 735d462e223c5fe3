/*
 * Extends UrlHandler with a hook that may answer a web resource request itself, a page-shown
 * callback, and destroy.
 */
package app.dralator;

import android.taobao.windvane.webview.IWVWebView;

import com.uc.webview.export.WebResourceRequest;
import com.uc.webview.export.WebResourceResponse;

import app.webview.UrlHandler;

public interface DralaTorHandler extends UrlHandler {

    WebResourceResponse interceptRequest(WebResourceRequest request);

    void onPageShown(IWVWebView webView, String pageUrl);

    @Override
    void destroy();
}
