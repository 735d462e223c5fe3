/*
 * Drives a WeChat account bind through a lazily created singleton. The singleton holds the
 * caller's result listener, the state token sent with the auth request, and the start time.
 * onBindResp checks the SDK response's state against pendingState, sends the auth code to the
 * report service, and maps the outcome to an error code. notifyResult turns that code into a
 * result Bundle and a tracking event. It does nothing while no listener is set, so each listener
 * receives at most one result.
 */
package com.zalbemex.ping.account;

import android.os.Bundle;

import com.zalbemex.ping.account.adapter.api.model.ping_server.wx.authcode.ReportResponse;
import com.zalbemex.ping.account.adapter.api.service.ping_server.wx.AuthcodeServiceImpl;
import com.r2.diablo.arch.component.maso.core.adapter.NGCall;
import com.r2.diablo.arch.component.maso.core.adapter.NGCallback;
import com.r2.diablo.arch.component.maso.core.adapter.NGMagaHttpCall;
import com.r2.diablo.arch.component.maso.core.base.model.NGState;
import com.r2.diablo.arch.component.maso.core.retrofit.Call;
import com.r2.diablo.arch.componnent.gundamx.core.IResultListener;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.modelmsg.SendAuth;

import com.zalbemex.ping.masox.AdatAsyncHelper;
import stat.EventTracker;
import app.util.JsonUtils;

public class WeChatBindManager {

    /**
     * volatile lets the double-checked lock in getInstance publish a fully constructed instance to
     * other threads.
     */
    public static volatile WeChatBindManager instance;

    public IResultListener resultListener;
    public String pendingState;
    public long startTime;

    public static WeChatBindManager getInstance() {
        if (null == instance) {
            synchronized (WeChatBindManager.class) {
                if (null == instance) {
                    instance = new WeChatBindManager();
                }
            }
        }
        return instance;
    }

    /**
     * originCode and pushCode are reported as strings, so a null one shows up as "null" in the
     * event.
     */
    public final void notifyResult(int errorCode, Integer originCode, Integer pushCode) {
        if (resultListener == null) return;
        // Codes outside this table, such as -100 and -7 from onBindResp, get the generic failure
        // message.
        String message = switch (errorCode) {
            case 0 -> "绑定成功";
            case -1 -> "微信未安装";
            case -2 -> "无网络";
            case -3 -> "用户取消";
            case -6 -> "服务器错误";
            case -4 -> "绑定超时";
            case -5 -> "重复点击";
            default -> "绑定失败";
        };
        Bundle result = new Bundle();

        result.putString("result", errorCode == 0 ? "success" : "fail");
        result.putString("message", message);
        result.putInt("errorCode", errorCode);
        resultListener.onResult(result);
        // Clearing the listener makes the result one-shot; a second call returns at the null check
        // and reports no event either.
        resultListener = null;

        // duration counts from startTime, so startTime must be set when the bind starts for the
        // value to mean anything.
        EventTracker.createEvent(errorCode == 0 ? "bind_wechat_success" : "bind_wechat_fail")
                .setCategory("account")
                .addParam("status", String.valueOf(errorCode))
                .addParam("message", message)
                .addParam("a1", String.valueOf(originCode))
                .addParam("a2", String.valueOf(pushCode))
                .addParam("duration", String.valueOf(System.currentTimeMillis() - startTime))
                .report();
    }

    public void onBindResp(BaseResp base) {
        // Responses that are not SendAuth.Resp are ignored, and the listener is not notified.
        if (!(base instanceof SendAuth.Resp resp)) {
            return;
        }

        // 判断消息是否是同一个
        if (pendingState == null || !pendingState.equals(resp.state)) {
            // A mismatched state reports -100 but leaves pendingState unchanged, while
            // notifyResult still clears the listener.
            notifyResult(-100, resp.errCode, null);
            return;
        }

        new StringBuilder().append("WeChatBindManager ： onBindResp + ").append(JsonUtils.toJson(base));

        // Clearing pendingState before the early returns means a second delivery of the same
        // response fails the state check with -100.
        pendingState = null;

        String authCode;
        // Cancellation is checked before the code, so a cancelled response always maps to -3.
        if (resp.errCode == BaseResp.ErrCode.ERR_USER_CANCEL) {
            notifyResult(-3, resp.errCode, null);
            return;
        }
        authCode = resp.code;
        // A response that is not a cancellation but carries no code reports -7.
        if (authCode == null) {
            notifyResult(-7, resp.errCode, null);
            return;
        }
        NGCall<ReportResponse> call = AuthcodeServiceImpl.INSTANCE.report(authCode);
        // FORCE_NET together with a cache time of 0 sends the report to the server every time
        // instead of answering it from cache.
        call.cacheControl(NGMagaHttpCall.CacheControl.FORCE_NET);
        call.cacheTime(0);
        AdatAsyncHelper.asynExecCallbackOnUI(call, new NGCallback<ReportResponse>() {
            @Override
            public void onResponse(Call<ReportResponse> call1, ReportResponse rsp) {
                Integer pushCode = null;
                // Stays -6 when the response, its data or its state is missing; otherwise state
                // code 2000000 maps to 0, 5000010 to -4 and any other value to -6, and pushCode
                // keeps the raw server code.
                int code = -6;
                if (rsp != null && rsp.data != null && rsp.state != null) {
                    pushCode = rsp.state.code;
                    code = switch (rsp.state.code) {
                        case 2000000 -> 0;
                        case 5000010 -> -4;
                        default -> -6;
                    };
                }
                dispatchResult(WeChatBindManager.this, code, resp.errCode, pushCode);
            }

            @Override
            public void onFailure(Call<ReportResponse> call1, NGState state) {
                // A transport failure reports -6, with the NGState code passed as pushCode.
                dispatchResult(WeChatBindManager.this, -6, resp.errCode, state.code);
            }
        });
    }

    /**
     * Static helper that forwards its arguments unchanged to notifyResult on the given manager.
     */
    public static void dispatchResult(WeChatBindManager manager, int errorCode, Integer originCode, Integer pushCode) {
        manager.notifyResult(errorCode, originCode, pushCode);
    }
}
