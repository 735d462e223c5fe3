/*
 * Takes the base64 image string sent with msg_save_base64_image and stores it in the static field
 * ShareDataHolder.ImageHolder.imageData. It then announces the image with an
 * h5_general_image_success notification that carries the same string under "data". Both
 * asynchronous entry points share onProcessIntercept. The view hash code is passed in but not
 * used, the callback is never called, and the synchronous entry points return null.
 */
package com.zalbemex.ping.hybrid.interceptor;

import android.os.Bundle;
import android.taobao.windvane.webview.IWVWebView;
import android.webkit.WebView;

import com.zalbemex.ping.share.model.ShareDataHolder;
import com.r2.diablo.arch.componnent.gundamx.core.IResultListener;
import com.r2.diablo.arch.componnent.gundamx.core.FrameworkFacade;
import com.r2.diablo.arch.componnent.hybird.INativeAppInterceptor;

import java.util.Map;

public class NativeAppSaveBase64Interceptor implements INativeAppInterceptor {
    @Override
    public boolean matchIntercept(String action) {
        return "msg_save_base64_image".equals(action);
    }

    @Override
    public void onIntercept(WebView webView, String action, Map<String, String> args, IResultListener callback) {
        onProcessIntercept(webView.hashCode(), action, args, callback);
    }

    @Override
    public Bundle onInterceptSyn(WebView webView, String action, Map<String, String> args) {
        return null;
    }

    @Override
    public void onInterceptWVWebView(IWVWebView iwvWebView, String action, Map<String, String> args, IResultListener callback) {
        onProcessIntercept(iwvWebView.hashCode(), action, args, callback);
    }

    @Override
    public Bundle onInterceptSynWVWebView(IWVWebView iwvWebView, String s, Map<String, String> stringStringMap) {
        return null;
    }

    private void onProcessIntercept(int viewId, String action, Map<String, String> params, IResultListener callback) {
        // The String switch needs a non-null action; any other action does nothing.
        switch (action) {
            case "msg_save_base64_image":
                String data = params.get("data");
                // The static field is written before the notification goes out, so a listener
                // reacting to it can already read imageData. Each request overwrites the previous
                // image, and a missing data argument stores null.
                ShareDataHolder.ImageHolder.imageData = data;
                Bundle bundle = new Bundle();
                bundle.putString("data", data);
                FrameworkFacade.getInstance().getEnvironment().sendNotification("h5_general_image_success", bundle);
                break;
            default:
                break;
        }
    }
}
