/*
 * Handles the "msg_open_realperson" action from web pages by running real-person verification
 * natively and broadcasting the outcome. matchIntercept accepts only that action. Both
 * asynchronous entry points, for a plain WebView and for an IWVWebView, take the view's context
 * and go to onProcessIntercept. The synchronous entry points return null. onProcessIntercept reads
 * the request parameters, records a start time and starts AuthTask.requestAuthToken. Its report
 * callback sends the result as a MSG_REALPERSON_RESULT notification and logs an "auth_cost" timing
 * event. The resultListener arguments are not used, so the page learns the outcome only from the
 * notification.
 */
package com.zalbemex.ping.authenticate.hybrid;

import android.content.Context;
import android.os.Bundle;
import android.os.SystemClock;
import android.taobao.windvane.webview.IWVWebView;
import android.webkit.WebView;

import app.util.StringUtils2;

import com.zalbemex.ping.authenticate.AuthTask;
import com.r2.diablo.arch.componnent.gundamx.core.IResultListener;
import com.r2.diablo.arch.componnent.gundamx.core.FrameworkFacade;
import com.r2.diablo.arch.componnent.hybird.INativeAppInterceptor;

import sdk.init2.ReportCallback;

import java.util.Map;

import org.json.JSONObject;

import stat.EventTracker;

/**
 * 实名认证
 */
public class NativeAuthenticateInterceptor implements INativeAppInterceptor {

    /**
     * The action name the web side sends to open verification, and the only one matchIntercept
     * accepts.
     */
    public static final String MSG_OPEN_REAL_PERSON = "msg_open_realperson";
    /**
     * The notification name for the verification outcome; its Bundle holds a JSON string under
     * "data".
     */
    public static final String MSG_REALPERSON_RESULT = "msg_realperson_result";

    @Override
    public boolean matchIntercept(String action) {
        // The constant is the receiver here, so a null action returns false instead of throwing.
        return MSG_OPEN_REAL_PERSON.equals(action);
    }

    @Override
    public void onIntercept(WebView view, String action, Map<String, String> extraParams, IResultListener resultListener) {
        // open_realperson
        onProcessIntercept(view.getContext(), action, extraParams);
    }

    /**
     * There is no synchronous result; the action is handled only through the asynchronous entry
     * points.
     */
    @Override
    public Bundle onInterceptSyn(WebView view, String action, Map<String, String> extraParams) {

        return null;
    }

    @Override
    public void onInterceptWVWebView(IWVWebView wvWebView, String action, Map<String, String> extraParams, IResultListener resultListener) {
        // open_realperson
        onProcessIntercept(wvWebView.getContext(), action, extraParams);
    }

    @Override
    public Bundle onInterceptSynWVWebView(IWVWebView webView, String action, Map<String, String> extraParams) {

        return null;
    }

    private void onProcessIntercept(Context context, String action, Map<String, String> extraParams) {
        // verifyStrategy and idType arrive as strings and are converted here; what a missing or
        // non-numeric value becomes is up to StringUtils2.parseInt.
        int verifyStrategy = StringUtils2.parseInt(extraParams.get("verifyStrategy")); // 识别策略
        String realname = extraParams.get("realname"); // 认证者姓名
        String identifyCardNo = extraParams.get("idNumber");  // 认证者证件号码
        int identifyCardType = StringUtils2.parseInt(extraParams.get("idType")); // 证件类型

        // 打点统计
        final long startTime = SystemClock.elapsedRealtime();

        final AuthTask authTask = new AuthTask();
        authTask.requestAuthToken(context, verifyStrategy, realname, identifyCardNo, identifyCardType, new ReportCallback() {
            @Override
            public void report(String from, int type, String code, String message) {
                // A JSONObject.put with a null value drops that key, so a null code or message
                // leaves its field out of the JSON.
                JSONObject jsonObject = new JSONObject();
                try {
                    jsonObject.put("source", from);
                    jsonObject.put("scene", type);
                    jsonObject.put("code", code);
                    jsonObject.put("msg", message);
                } catch (Exception exception) {
                }

                Bundle bundle = new Bundle();
                bundle.putString("data", jsonObject.toString());
                FrameworkFacade.getInstance().getEnvironment().sendNotification(MSG_REALPERSON_RESULT, bundle);

                // The duration is measured from the shared start time; for example, a start at
                // 10000 ms and a report at 13500 ms log "3500".
                EventTracker.newEvent("auth_cost")
                        .setCategory("rp")
                        .put("duration", String.valueOf(SystemClock.elapsedRealtime() - startTime))
                        .put("from", from)
                        .put("type", String.valueOf(type))
                        .put("code", code)
                        .put("message", message).commit();
            }
        });
    }
}
