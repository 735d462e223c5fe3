/*
 * Lets the web page start an app upgrade check with "msg_upgrade_app". The handler passes the
 * framework's current activity to UpgradeBetaApp.checkForUpgrade and forwards the outcome to the
 * page's listener as a Bundle. Success and error are both written under the same "result" int key:
 * the integer result on success, the status code on error. The synchronous entry points return
 * null.
 */
package com.zalbemex.ping.hybrid.interceptor;

import android.os.Bundle;
import android.taobao.windvane.webview.IWVWebView;
import android.webkit.WebView;

import com.zalbemex.ping.beta.UpgradeBetaApp;
import com.r2.diablo.arch.componnent.gundamx.core.IResultListener;
import com.r2.diablo.arch.componnent.gundamx.core.FrameworkFacade;
import com.r2.diablo.arch.componnent.hybird.INativeAppInterceptor;

import java.util.Map;

import callback.ResultCallback2;

public class NativeAppUpgradeAppInterceptor implements INativeAppInterceptor {

    @Override
    public boolean matchIntercept(String msg) {
        return "msg_upgrade_app".equals(msg);
    }

    @Override
    public void onIntercept(WebView webView, String msg, Map<String, String> args, IResultListener listener) {
        onProcessIntercept(msg, args, listener);
    }

    @Override
    public void onInterceptWVWebView(IWVWebView webView, String msg, Map<String, String> args, IResultListener listener) {
        onProcessIntercept(msg, args, listener);
    }

    @Override
    public Bundle onInterceptSyn(WebView webView, String msg, Map<String, String> args) {
        return null;
    }

    @Override
    public Bundle onInterceptSynWVWebView(IWVWebView webView, String msg, Map<String, String> args) {
        return null;
    }

    /**
     * The listener is captured by the anonymous ResultCallback2, and each callback checks it for
     * null, so with no listener the check still runs but its outcome is dropped.
     */
    private void onProcessIntercept(String msg, Map<String, String> args, final IResultListener listener) {
        switch (msg) {
            case "msg_upgrade_app":
                UpgradeBetaApp.checkForUpgrade(FrameworkFacade.getInstance().getEnvironment().getCurrentActivity(), new ResultCallback2<Integer>() {
                    @Override
                    public void onResult(Integer result) {
                        if (listener != null) {
                            Bundle bundle = new Bundle();
                            // The Integer is unboxed here, so the upgrade check must deliver a
                            // non-null value to onResult.
                            bundle.putInt("result", result.intValue());
                            listener.onResult(bundle);
                        }
                    }

                    @Override
                    public void onError(int status, String msg) {
                        if (listener != null) {
                            Bundle bundle = new Bundle();
                            // On error the status code takes the place of the result value, and
                            // the error text msg is not passed on to the page.
                            bundle.putInt("result", status);
                            listener.onResult(bundle);
                        }
                    }
                });
                break;
        }
    }
}
