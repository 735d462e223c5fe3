/*
 * Answers "msg_get_user_info" with a Bundle describing the user. It reads LoginHelper's current
 * user info first and falls back to the saved copy. LoginInfo fields are copied under the key
 * names the page reads, several of them renamed: userId becomes "biubiuId", showMyCircle becomes
 * "showLikePost", and isVerified becomes "gamePlatformBindingStatus". When neither source has a
 * user, the listener gets an empty Bundle. The args map is ignored, and the synchronous entry
 * points return null.
 */
package com.zalbemex.ping.hybrid.interceptor;

import android.os.Bundle;
import android.taobao.windvane.webview.IWVWebView;
import android.webkit.WebView;

import com.zalbemex.ping.account.model.LoginInfo;
import com.r2.diablo.arch.componnent.gundamx.core.IResultListener;
import com.r2.diablo.arch.componnent.hybird.INativeAppInterceptor;

import java.util.List;
import java.util.Map;

import account.login.LoginHelper;
import app.ui.util.BundleBuilder2;

/**
 * 拦截获取用户信息消息
 */
public class NativeAppUserInfoInterceptor implements INativeAppInterceptor {

    @Override
    public boolean matchIntercept(String msg) {
        return "msg_get_user_info".equals(msg);
    }

    @Override
    public void onIntercept(WebView webView, String msg, Map<String, String> args, IResultListener listener) {
        onProcessIntercept(msg, listener);
    }

    @Override
    public void onInterceptWVWebView(IWVWebView webView, String msg, Map<String, String> args, IResultListener listener) {
        onProcessIntercept(msg, listener);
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
     * The listener is called without a null check, so both async entry points need the caller to
     * supply one for this message.
     */
    private void onProcessIntercept(String msg, IResultListener listener) {
        if (msg == null) {
            return;
        }
        switch (msg) {
            case "msg_get_user_info":
                LoginInfo info = LoginHelper.getUserInfo();
                // The saved info is read only when the live lookup returns null.
                if(info == null) {
                    info = LoginHelper.getSavedUserInfo();
                }
                if(info != null) {
                    // The raw List is turned into a String array of the same size. A null list is
                    // stored as a null array, not an empty one.
                    List certificationUrls = info.userCertificationUrls;
                    BundleBuilder2 resultBuilder = new BundleBuilder2()
                            .putString("avatarUrl", info.avatarUrl)
                            .putUserIdString("biubiuId", info.userId)
                            .putInt("gender", info.gender)
                            .putString("nickName", info.nickName)
                            .putString("serviceTicket", info.serviceTicket)
                            .putStringArray("userCertificationImgUrl", certificationUrls != null ? (String[]) certificationUrls.toArray(new String[0]) : null);
                    // These four display flags are put as ints, and showMyCircle is sent under the
                    // key "showLikePost".
                    resultBuilder.putInt("showMyGame", info.showMyGame);
                    resultBuilder.putInt("showLikePost", info.showMyCircle);
                    resultBuilder.putInt("showMyGroup", info.showMyGroup);
                    resultBuilder.putInt("showMyStandings", info.showMyStanding);

                    resultBuilder.putFlag("gamePlatformBindingStatus", info.isVerified);

                    listener.onResult(resultBuilder.build());
                } else {
                    listener.onResult(new Bundle());
                }
                break;
        }
    }
}
