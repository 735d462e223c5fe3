/*
 * Reacts to achievement pages reporting a selection or a binding by broadcasting framework
 * notifications, and never replies to the page. Both asynchronous entry points go through
 * processIntercept, which runs notifyPageUpdate for either action. A binding also announces
 * game_platform_bind_success when result is 1. The synchronous entry points return null.
 */
package com.zalbemex.ping.hybrid.interceptor;

import android.os.Bundle;
import android.taobao.windvane.webview.IWVWebView;
import android.webkit.WebView;

import app.util.StringUtils2;

import account.login.LoginHelper;
import com.zalbemex.ping.account.model.LoginInfo;
import com.r2.diablo.arch.componnent.gundamx.core.IResultListener;
import com.r2.diablo.arch.componnent.gundamx.core.FrameworkFacade;
import com.r2.diablo.arch.componnent.hybird.INativeAppInterceptor;

import java.util.Map;

/**
 * 成就相关
 *
 */
public class NativeAppNotifyAchievementInterceptor implements INativeAppInterceptor {

    @Override
    public boolean matchIntercept(String action) {
        return "msg_achievement_bind".equals(action) || "msg_achievement_select".equals(action);
    }

    @Override
    public void onIntercept(WebView webView, String action, Map<String, String> args, IResultListener callback) {
        processIntercept(action, args);
    }

    @Override
    public Bundle onInterceptSyn(WebView webView, String action, Map<String, String> args) {
        return null;
    }

    @Override
    public void onInterceptWVWebView(IWVWebView iwvWebView, String action, Map<String, String> args, IResultListener callback) {
        processIntercept(action, args);
    }

    @Override
    public Bundle onInterceptSynWVWebView(IWVWebView iwvWebView, String s, Map<String, String> stringStringMap) {
        return null;
    }

    /**
     * When result is 1, the cached login info is marked verified and saved before the mine page is
     * told to refresh, so the refresh follows the saved flag. publish_post_refresh is sent in
     * every case and carries the three display arguments as strings, null where the page left them
     * out.
     */
    private void notifyPageUpdate(Map<String, String> args) {
        int result = StringUtils2.toInt(args.get("result"));
        if (result == 1) {
            // The returned LoginInfo is written without a null check, so this path expects
            // getUserInfo to return an object here.
            LoginInfo loginInfo = LoginHelper.getUserInfo();
            loginInfo.isVerified = true;
            LoginHelper.updateLoginInfo(loginInfo);

            FrameworkFacade.getInstance().getEnvironment().sendNotification("notification_mine_page_refresh");
        }
        Bundle data = new Bundle();
        data.putString("showStatusInMine", args.get("showStatusInMine"));
        data.putString("showStatusInPost", args.get("showStatusInPost"));
        data.putString("achievement", args.get("achievement"));
        FrameworkFacade.getInstance().getEnvironment().sendNotification("publish_post_refresh", data);
    }

    /**
     * A null action returns early because switching on a null String would throw.
     */
    private void processIntercept(String action, Map<String, String> args) {
        if (action == null) {
            return;
        }
        switch (action) {
            case "msg_achievement_select":
                notifyPageUpdate(args);
                break;
            case "msg_achievement_bind":
                // notifyPageUpdate runs first, so the verified flag and the refresh notifications
                // come before the bind success notification. result is parsed again here by the
                // same rule, where 1 means success.
                notifyPageUpdate(args);
                // 通知游戏平台绑定成功
                int result = StringUtils2.toInt(args.get("result"));
                if (result == 1) {
                    FrameworkFacade.getInstance().getEnvironment().sendNotification("game_platform_bind_success");
                }
                break;
            default:
                break;
        }
    }
}
