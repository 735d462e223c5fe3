/*
 * Shows a native toast when web page code sends "msg_common_toast". The argument map supplies the
 * text, a numeric type and an optional duration flag, and the toast is built on the application
 * context from PingCore. Both async entry points, for a plain WebView and for an IWVWebView, pass
 * into one private handler. The synchronous entry points return null, and no result is sent to the
 * listener.
 */
package com.zalbemex.ping.hybrid.interceptor;

import android.os.Bundle;
import android.taobao.windvane.webview.IWVWebView;
import android.webkit.WebView;

import app.util.StringUtils2;

import com.norrirel.uikit.widget.toast.NGToast;
import com.zalbemex.boom.R;
import com.r2.diablo.arch.componnent.gundamx.core.IResultListener;
import com.r2.diablo.arch.componnent.hybird.INativeAppInterceptor;

import java.util.Map;

import core.PingCore;

public class NativeAppToastInterceptor implements INativeAppInterceptor {

    /**
     * Only the exact string "msg_common_toast" matches; equals is called on the constant, so a
     * null message just returns false.
     */
    @Override
    public boolean matchIntercept(String msg) {
        return "msg_common_toast".equals(msg);
    }

    @Override
    public void onIntercept(WebView webView, String msg, Map<String, String> args, IResultListener listener) {
        onProcessIntercept(msg, args, listener);
    }

    @Override
    public void onInterceptWVWebView(IWVWebView iwvWebView, String msg, Map<String, String> map, IResultListener iResultListener) {
        onProcessIntercept(msg, map, iResultListener);
    }

    @Override
    public Bundle onInterceptSyn(WebView webView, String msg, Map<String, String> args) {
        return null;
    }

    @Override
    public Bundle onInterceptSynWVWebView(IWVWebView iwvWebView, String s, Map<String, String> map) {
        return null;
    }

    private void onProcessIntercept(String msg, Map<String, String> args, IResultListener listener) {
        switch (msg) {
            case "msg_common_toast":
                int type = StringUtils2.parseInt(args.get("type"));
                String message = args.get("message");
                // Duration stays 0 unless a "duration" key is present and parses to exactly 1. So
                // "1" gives 1, while "2" or a missing key give 0, and only these two values reach
                // NGToast.
                int duration = 0;
                if (args.containsKey("duration")) {
                    int durationArg = StringUtils2.parseInt(args.get("duration"));
                    if(durationArg == 1) {
                        duration = 1;
                    }
                }

                // Type 1 picks the success icon and type 2 the error icon. Any other parsed type,
                // including whatever a missing "type" parses to, falls through to a plain text
                // toast.
                if(type == 1) {
                    // 成功
                    NGToast.makeIconToast(PingCore.getInstance().getApplication(), R.raw.toast_icon_succeed, message, duration).show();
                } else if(type == 2) {
                    // 失败
                    NGToast.makeIconToast(PingCore.getInstance().getApplication(), R.raw.toast_icon_error, message, duration).show();
                } else {
                    // 默认普通文字 Toast
                    NGToast.makeToast(PingCore.getInstance().getApplication(), message, duration).show();
                }
                break;
        }
    }
}
