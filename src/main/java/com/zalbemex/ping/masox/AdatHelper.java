/*
 * Turns NGCall, NGState and NGResponse results into either a pass signal or an error code plus a
 * localized message, and reports errors to a DataCallback. The parse methods return null for
 * success and a new NGState otherwise; the check methods call the matching parse method, forward
 * any error to callbackError and return false, so callers can stop on false. Messages come from
 * string resources through FrameworkFacade.getContext(), so that context must be available before
 * any parse or default-error call.
 */
package com.zalbemex.ping.masox;

import android.content.Context;

import com.selberix.library.concurrent.DataCallback;
import com.zalbemex.boom.R;
import com.r2.diablo.arch.component.maso.core.adapter.NGCall;
import com.r2.diablo.arch.component.maso.core.adapter.NGMagaHttpCall;
import com.r2.diablo.arch.component.maso.core.base.model.NGResponse;
import com.r2.diablo.arch.component.maso.core.base.model.NGState;
import com.r2.diablo.arch.componnent.gundamx.core.FrameworkFacade;

/**
 * 数据帮助类
 */
public class AdatHelper {
    /*
     * 缓存设置
     */
    public static final NGMagaHttpCall.CacheControl CACHE_POLICY_FORCE_NET = NGMagaHttpCall.CacheControl.FORCE_NET;
    public static final NGMagaHttpCall.CacheControl CACHE_POLICY_CACHE_FIRST = NGMagaHttpCall.CacheControl.CACHE_FIRST;
    public static final NGMagaHttpCall.CacheControl CACHE_POLICY_FORCE_CACHE = NGMagaHttpCall.CacheControl.FORCE_CACHE;
    public static final NGMagaHttpCall.CacheControl CACHE_POLICY_ONLY_CACHE = NGMagaHttpCall.CacheControl.ONLY_CACHE;

    /**
     * 检查 NGCall 的有效性
     */
    public static boolean checkNGCall(NGCall ngCall, DataCallback callback) {
        //--------------- 无网络情况 处理 ---------------
        if (ngCall == null) {
            // A null call is treated as having no network: the callback gets code 500 and this
            // returns false.
            callbackError(callback, 500, "没有网络，请检查后重试");
            return false;
        }
        return true;
    }

    /**
     * 解析 NGState 的有效性
     */
    public static NGState parseNGState(NGState state) {
        NGState localState = new NGState();
        Context context = FrameworkFacade.getContext();
        //--------------- 后台规定返回 异常情况 处理 ---------------
        if (state == null || state.code <= 0) {
            localState.code = 503;
            localState.msg = context.getString(R.string.network_unavailable);
            return localState;
        }
        switch (state.code) {
            // Success is signalled by null, not by a state object; callers must check for null
            // before reading code or msg.
            case 2000000:// 正常情况
                return null;
            case 5000000:// 系统维护中
                localState.code = state.code;
                localState.msg = context.getString(R.string.system_take_a_break);
                return localState;
            // After break these cases continue to the range check below, which decides the final
            // message; e.g. 5000001 lies outside 5001000 to 5001999 and is not 5005008, so it ends
            // with the service-exception text.
            case 5000001:// 未知错误
                localState.code = state.code;
                localState.msg = context.getString(R.string.service_exception);
                break;
            case 5000002:// 接口调用失败
                localState.code = state.code;
                localState.msg = context.getString(R.string.service_exception);
                break;
        }
        // Only these codes pass the server's own msg through; e.g. 5001234 keeps state.msg, while
        // 5002000 gets the service-exception text.
        if ((state.code >= 5001000 && state.code <= 5001999) || state.code == 5005008) {// 带有服务器返回提示
            localState.code = state.code;
            localState.msg = state.msg;
        } else {// 其他 都提示 服务异常
            localState.code = state.code;
            localState.msg = context.getString(R.string.service_exception);
        }
        return localState;
    }

    /**
     * 解析 NGResponse 的 State 有效性
     */
    public static NGState parseNGResponseToState(NGResponse response) {
        NGState state = new NGState();
        Context context = FrameworkFacade.getContext();

        //--------------- 后台规定返回 异常情况 处理 ---------------
        if (response == null || response.code <= 0 || response.data == null) {
            state.code = 6000000;
            state.msg = context.getString(R.string.network_unavailable);
            return state;
        }
        // Only 200 counts as success; 452 to 454 get the authentication-failure text, 451 and the
        // 6000000 codes get network-unavailable, and all others, including unlisted ones such as
        // 401, get service-exception, always keeping the original code.
        switch (response.code) {
            case 200:// 正常情况
                return null;
            case 400:// 错误的请求。
            case 403:// 服务器拒绝执行请求 如：被恶意请求了
            case 404:
            case 500:// 服务器内部错误
                state.code = response.code;
                state.msg = context.getString(R.string.service_exception);
                return state;
            case 452:
            case 453:
            case 454:// 用户鉴权失败
                state.code = response.code;
                state.msg = context.getString(R.string.maga_user_auth_fail);
                return state;
            case 503:// 服务不可访问
            case 504:// 超时
            case 450:
            case 550:
            case 551:
                state.code = response.code;
                state.msg = context.getString(R.string.service_exception);
                return state;
            case 451:
            case 6000000:
            case 6000001:
            case 6000003:
                state.code = response.code;
                state.msg = context.getString(R.string.network_unavailable);
                return state;
            default:// 其他 都提示 服务异常
                state.code = response.code;
                state.msg = context.getString(R.string.service_exception);
                return state;
        }
    }


    /*
     * 默认的错误 NGState
     */
    public static NGState getDefaultErrorState() {
        // Used by callbackDefaultError; code 5000000 with the system-break text matches what
        // parseNGState builds for code 5000000.
        NGState state = new NGState();
        state.code = 5000000;
        state.msg = FrameworkFacade.getContext().getString(R.string.system_take_a_break);
        return state;
    }

    /**
     * 检查 NGResponse 的正确性，出错时通过 callbackError 回调
     */
    public static boolean checkNGResponse(NGResponse response, DataCallback callback) {
        //--------------- 后台规定返回 异常情况 处理 ---------------
        NGState state = parseNGResponseToState(response);
        if (state != null) {
            callbackError(callback, state.code, state.msg);
            return false;
        }
        return true;
    }

    /**
     * 检查 NGState 的正确性，出错时通过 callbackError 回调
     */
    public static boolean checkNGState(NGState state, DataCallback callback) {
        //--------------- 后台规定返回 异常情况 处理 ---------------
        NGState localState = parseNGState(state);
        if (localState != null) {
            callbackError(callback, localState.code, localState.msg);
            return false;
        }
        return true;
    }

    /**
     * 回调默认处理 直接回调 DataCallback 错误
     */
    public static void callbackDefaultError(final DataCallback callback) {
        NGState state = getDefaultErrorState();
        callbackError(callback, state.code, state.msg);
    }

    /**
     * 直接回调 DataCallback 错误
     */
    public static void callbackError(DataCallback callback, int errorCode, String msg) {
        // A null callback is allowed: the error is dropped, and the check methods still return
        // false.
        if (callback != null) {
            callback.onError(errorCode, msg);
        }
    }
}
