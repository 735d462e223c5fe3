// Stand-in for the UC WebView (U4) SDK, which no registry serves: it hands on to android.webkit.
package com.uc.webview.export;

public interface WebResourceRequest extends android.webkit.WebResourceRequest {
}
