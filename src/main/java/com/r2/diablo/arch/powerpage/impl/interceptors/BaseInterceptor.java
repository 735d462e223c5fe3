/*
 * Base network interceptor for subclasses to extend. It supplies a check for whether a request is
 * an mtop-style gateway call, and its own intercept returns null without proceeding down the
 * chain.
 */
package com.r2.diablo.arch.powerpage.impl.interceptors;

import netinterceptor.Interceptor;

import java.util.concurrent.Future;

import netrequest.Request;

public class BaseInterceptor implements Interceptor {
    private static final String TAG = "BaseInterceptor";
    public boolean isMtopRequest(Request request){
        boolean mob = false;
        if(request.getHeaders().containsKey("user-agent")){
            mob = request.getHeaders().get("user-agent").contains("MTOPSDK");
        }
        // True when the user-agent header contains the SDK marker or the URL path contains mtop;
        // without that header, only the path is tested.
        return mob || request.getHttpUrl().path().contains("mtop");
    }

    @Override
    public Future intercept(Interceptor.Chain chain){
        return null;
    }
    public BaseInterceptor() {
        StringBuilder info = new StringBuilder();
        info.append(getClass().getSimpleName()).append(" has been constructed");
    }
}
