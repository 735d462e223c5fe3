/*
 * Hooks into the network stack in two ways. An interceptor reports each outgoing request as a
 * NETWORK stage before letting the chain continue. A speed listener copies whether the measured
 * speed is Slow into NetworkStatus and reports each change as a stage. Request stages are named
 * after the business id with a _REQUEST suffix, and NoBiz is used when the id is empty.
 */
package com.taobao.monitor.terminator.network;

import android.text.TextUtils;

import anet.channel.monitor.NetworkSpeed;

import com.taobao.monitor.terminator.ApmGodEye;

import netinterceptor.Callback;
import netinterceptor.Interceptor;
import netinterceptor.InterceptorRegistry;
import netspeed.SpeedListenerRegistry;
import speedmonitor.SpeedListener;
import netrequest.Request;

import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.Future;

public class TBNetworkLifeMonitor {
    public static void init() {
        InterceptorRegistry.register(new RequestInterceptor());
        SpeedListenerRegistry.register(new WeakNetListener());
    }

    public static class RequestInterceptor implements Interceptor {

        public RequestInterceptor() {
        }

        @Override
        public Future intercept(Interceptor.Chain chain) {
            Request request = chain.request();
            Callback callback = chain.callback();
            // The stage is reported before the request continues down the chain, and the chain's
            // Future is returned unchanged.
            logRequest(request);
            return chain.proceed(request, callback);
        }

        public final void logRequest(Request request) {
            String bizId = getSafeBiz(request.getBiz());
            HashMap<String, Object> args = new HashMap<>();
            Map<String, String> headers = request.getHeaders();
            args.put("url", request.getUrl());
            args.put("bizId", bizId);
            args.put("readTimeout", request.getReadTimeout());
            args.put("connectTimeout", request.getConnectTimeout());
            args.put("method", request.getMethod());
            // A request without the x-c-traceid header stores null under that key, which HashMap
            // permits.
            args.put("x-c-traceid", headers.get("x-c-traceid"));
            ApmGodEye.onStage("NETWORK", bizId + "_REQUEST", args);
        }

       
        public final String getSafeBiz(String biz) {
            if (TextUtils.isEmpty(biz)) {
                return "NoBiz";
            }
            return biz;
        }
    }

    public static class WeakNetListener implements SpeedListener {

        public WeakNetListener() {
        }

        @Override
        public void onSpeedChanged(NetworkSpeed netType) {
            // The flag is true only for NetworkSpeed.Slow, and any other speed clears it; the
            // stage name reads, for example, isWeakNet=true.
            NetworkStatus.instance().setWeakNet(netType == NetworkSpeed.Slow);
            ApmGodEye.onStage("NETWORK", "isWeakNet=" + (netType == NetworkSpeed.Slow));
        }
    }
}
