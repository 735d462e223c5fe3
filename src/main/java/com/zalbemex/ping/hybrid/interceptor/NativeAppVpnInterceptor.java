/*
 * Connects web page requests to the AcceleratorApi service: starting and stopping acceleration for
 * a game, querying the accelerated game list, and a synchronous check of whether a game may be
 * opened after acceleration. Async calls go through processIntercept, which forwards the service's
 * Bundle to the page listener. Sync calls go through processInterceptSyn and return a Bundle
 * directly. The list query is served on both paths, start and stop only asynchronously, and the
 * open check only synchronously.
 */
package com.zalbemex.ping.hybrid.interceptor;

import android.content.Context;
import android.os.Bundle;
import android.os.Parcelable;
import android.taobao.windvane.webview.IWVWebView;
import android.webkit.WebView;

import app.util.StringUtils2;

import com.zalbemex.ping.speedup.api.AcceleratorApi;
import com.r2.diablo.arch.componnent.gundamx.core.IResultListener;
import com.r2.diablo.arch.componnent.hybird.INativeAppInterceptor;

import java.util.ArrayList;
import java.util.Map;

import service.ServiceLocator;
import app.ui.util.BundleBuilder2;

/**
 * vpn 拦截; 点击  开始加速、停止加速游戏
 */
public class NativeAppVpnInterceptor implements INativeAppInterceptor {

    @Override
    public boolean matchIntercept(String msg) {
        return "msg_query_accelerated_game_list_sync".equals(msg)
                || "msg_start_accelerator".equals(msg)
                || "msg_stop_accelerator".equals(msg)
                || "msg_check_allow_open_after_accelerated_sync".equals(msg);
    }

    @Override
    public void onIntercept(WebView webView, String msg, Map<String, String> args, IResultListener listener) {
        processIntercept(msg, args, listener);
    }

    @Override
    public void onInterceptWVWebView(IWVWebView webView, String msg, Map<String, String> args, IResultListener listener) {
        processIntercept(msg, args, listener);
    }

    /**
     * Both sync entry points take the Context from their view so that processInterceptSyn receives
     * one whichever view type called.
     */
    @Override
    public Bundle onInterceptSyn(WebView webView, String msg, Map<String, String> args) {
        return processInterceptSyn(webView.getContext(), msg, args);
    }

    @Override
    public Bundle onInterceptSynWVWebView(IWVWebView webView, String msg, Map<String, String> args) {
        return processInterceptSyn(webView.getContext(), msg, args);
    }

    /**
     * A matched message not listed here, such as "msg_check_allow_open_after_accelerated_sync",
     * gets no async reply. The listener must be non-null for the three messages handled.
     */
    private void processIntercept(String msg, Map<String, String> args, final IResultListener listener) {
        if ("msg_query_accelerated_game_list_sync".equals(msg)) {
            listener.onResult(handleQueryAcceleratedGameList());
        } else if ("msg_start_accelerator".equals(msg)) {
            handleStartAccelerator(args, listener);
        } else if ("msg_stop_accelerator".equals(msg)) {
            handleStopAccelerator(args, listener);
        }
    }

    /**
     * Any message other than the list query and the open check returns Bundle.EMPTY rather than
     * null.
     */
    private Bundle processInterceptSyn(Context context, String msg, Map<String, String> args) {
        if ("msg_query_accelerated_game_list_sync".equals(msg)) {
            return handleQueryAcceleratedGameList();
        } else if ("msg_check_allow_open_after_accelerated_sync".equals(msg)) {
            return handleCheckAllowOpen(context, args);
        } else {
            return Bundle.EMPTY;
        }
    }

    /**
     * Codes 0 to 3 that can appear under the "result" key of the open check reply.
     */
    private static final int UNKNOWN_OPEN_GAME = 0;
    private static final int ALLOW_OPEN_GAME = 1;
    private static final int BAN_OPEN_GAME = 2;
    private static final int DISABLE_OPEN_GAME = 3;

    /**
     * Returns DISABLE_OPEN_GAME (3) whatever the context and arguments.
     */
    private Bundle handleCheckAllowOpen(Context context, Map<String, String> args) {
        return new BundleBuilder2().putInt("result", DISABLE_OPEN_GAME).build();
    }

    /**
     * Copies only the "list" entry of the service's reply into a fresh Bundle, so other keys the
     * service sets are not passed on. A missing list reaches the builder as null.
     */
    private Bundle handleQueryAcceleratedGameList() {
        ArrayList<Parcelable> list = ServiceLocator.getService(AcceleratorApi.class).queryAcceleratedGameList().getParcelableArrayList("list");
        return new BundleBuilder2().putParcelableArrayList("list", list).build();
    }

    /**
     * gameId and areaId are parsed from their string arguments by StringUtils2. The service's
     * result Bundle is then forwarded to the page unchanged.
     */
    private void handleStartAccelerator(Map<String, String> args, final IResultListener listener) {
        int gameId = StringUtils2.parseInt(args.get("gameId"));
        int areaId = StringUtils2.parseInt(args.get("areaId"));
        ServiceLocator.getService(AcceleratorApi.class).startAccelerator(gameId, areaId, new IResultListener() {
            @Override
            public void onResult(Bundle resultData) {
                listener.onResult(resultData);
            }
        });
    }

    /**
     * Stopping needs only gameId; the service's result Bundle is forwarded unchanged.
     */
    private void handleStopAccelerator(Map<String, String> args, final IResultListener listener) {
        int gameId = StringUtils2.parseInt(args.get("gameId"));
        ServiceLocator.getService(AcceleratorApi.class).stopAccelerator(gameId, new IResultListener() {
            @Override
            public void onResult(Bundle resultData) {
                listener.onResult(resultData);
            }
        });
    }
}
