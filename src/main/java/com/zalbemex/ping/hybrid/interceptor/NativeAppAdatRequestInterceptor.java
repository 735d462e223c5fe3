/*
 * Handles the single msg_adat_request event by sending a gateway POST from a background pool and
 * replying to the page through resultListener. The reply Bundle always carries api, v, ret and
 * retType, and carries data whenever a parsed response reached onSuccess. sendJsAdatRequest builds
 * the request with toRequest, runs it on the shared OkHttpClient and tries to decrypt the body
 * with the app key, falling back to the raw bytes. It then parses the text into JsAdatResponse and
 * calls the ResultCallback. When StatsReporter.enabled is set, it also fills and reports
 * RequestStats timings. The static client and executor are created lazily and shared by all
 * instances.
 */
package com.zalbemex.ping.hybrid.interceptor;

import android.os.Bundle;
import android.os.SystemClock;
import android.taobao.windvane.webview.IWVWebView;
import android.text.TextUtils;
import android.webkit.WebView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import app.util.StringUtils2;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.zalbemex.ping.hybrid.adatrequest.JsAdatRequest;
import com.zalbemex.ping.hybrid.adatrequest.JsAdatResponse;
import com.r2.diablo.arch.component.maso.core.adapter.NGConverterFactory;
import com.r2.diablo.arch.component.maso.core.adapter.NGMagaHttpCall;
import com.r2.diablo.arch.component.maso.core.base.MagaManager;
import com.r2.diablo.arch.component.maso.core.base.NGLog;
import okhttp3.Call;
import okhttp3.Headers;
import okhttp3.HttpUrl;
import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;
import com.r2.diablo.arch.component.maso.core.retrofit.RequestBuilder;
import com.r2.diablo.arch.component.maso.core.adapter.NGRetrofit;
import com.r2.diablo.arch.componnent.gundamx.core.IResultListener;
import com.r2.diablo.arch.componnent.hybird.INativeAppInterceptor;

import cu.RequestStats;
import com.zalbemex.ping.masox.StatsReporter;

import java.io.IOException;
import java.util.Iterator;
import java.util.Map;
import java.util.concurrent.Executor;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.ThreadFactory;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicInteger;

import login2.ResultCallback;
import vt.HostConfig;
import wt.PayloadCipher;

public class NativeAppAdatRequestInterceptor implements INativeAppInterceptor {

    /**
     * Value of "ret" in every failure bundle.
     */
    private final static String ERROR = "FAIL";
    /**
     * Error code used when the HTTP call throws an IOException; onError parses it into retType -1.
     */
    private final static String RET_FAIL = "-1";

    /**
     * Error code used when the decoded body is empty; it becomes retType -2.
     */
    private final static String RET_SYS_FAIL = "-2";

    @Override
    public boolean matchIntercept(String event) {
        return "msg_adat_request".equals(event);
    }

    @Override
    public void onIntercept(WebView webView, String event, Map<String, String> params, IResultListener resultListener) {
        processIntercept(event, params, resultListener);
    }

    @Override
    public void onInterceptWVWebView(IWVWebView iWVWebView, String event, Map<String, String> params, IResultListener resultListener) {
        processIntercept(event, params, resultListener);
    }

    @Override
    public Bundle onInterceptSyn(WebView webView, String s, Map<String, String> map) {
        return null;
    }

    @Override
    public Bundle onInterceptSynWVWebView(IWVWebView iwvWebView, String s, Map<String, String> map) {
        return null;
    }

    private void processIntercept(String event, Map<String, String> params, IResultListener resultListener) {
        if (event != null){
            switch (event){
                case "msg_adat_request":

                    // The page supplies the API name, version, request data, a JSON header object
                    // and a webViewReq flag.
                    final String api = params.get("api");
                    final String version = params.get("v");
                    final String data = params.get("data");
                    final String header = params.get("header");
                    final boolean webViewReq = StringUtils2.toBoolean(params.get("webViewReq"));

                    // The request blocks in call.execute, so it runs on the pool instead of the
                    // caller's thread.
                    startInThreadPool(new Runnable() {
                        @Override
                        public void run() {
                            try {
                                sendJsAdatRequest(api, version, data, webViewReq, header, new ResultCallback<JsAdatResponse>() {
                                    @Override
                                    public void onError(@Nullable String code, @Nullable String error) {
                                        Bundle bundle = new Bundle();
                                        bundle.putString("api", api);
                                        bundle.putString("v", version);
                                        bundle.putString("ret", ERROR);
                                        // code is always RET_FAIL or RET_SYS_FAIL here, so
                                        // parseInt yields -1 or -2.
                                        bundle.putInt("retType", Integer.parseInt(code));
                                        resultListener.onResult(bundle);
                                    }

                                    @Override
                                    public void onSuccess(JsAdatResponse result) {
                                        // json stays "" when result is null or serialization
                                        // fails, and the bundles below still carry it.
                                        String json = "";
                                        try {
                                            if(result != null){
                                                json = JSON.toJSONString(result);
                                            }
                                        } catch (Exception e){

                                        }
                                        try {
                                            // Only a business state code of 2000000 or 200 counts
                                            // as success, with retType 0.
                                            if (result != null && result.state != null && (result.state.code == 2000000 || result.state.code == 200)) {
                                                Bundle bundle = new Bundle();
                                                bundle.putString("api", api);
                                                bundle.putString("v", version);
                                                bundle.putString("data", json);
                                                bundle.putString("ret", "SUCCESS");
                                                bundle.putInt("retType", 0);
                                                resultListener.onResult(bundle);
                                            } else {
                                                // Any other code, or a missing state, gives retType
                                                // -2; the serialized response is still attached so
                                                // the page can inspect it.
                                                Bundle bundle = new Bundle();
                                                bundle.putString("api", api);
                                                bundle.putString("v", version);
                                                bundle.putString("data", json);
                                                bundle.putString("ret", ERROR);
                                                bundle.putInt("retType", -2);
                                                resultListener.onResult(bundle);
                                            }
                                        } catch (Exception e){
                                            // An exception while building the bundles gives
                                            // retType -1.
                                            Bundle bundle = new Bundle();
                                            bundle.putString("api", api);
                                            bundle.putString("v", version);
                                            bundle.putString("data", json);
                                            bundle.putString("ret", ERROR);
                                            bundle.putInt("retType", -1);
                                            resultListener.onResult(bundle);
                                        }
                                    }
                                });
                            } catch (Exception e) {
                                // This catches runtime failures that escape sendJsAdatRequest's
                                // own IOException handler, such as bad header JSON or an api
                                // without a dot. It answers with retType -1 and no data.
                                Bundle bundle = new Bundle();
                                bundle.putString("api", api);
                                bundle.putString("v", version);
                                bundle.putString("ret", ERROR);
                                bundle.putInt("retType", -1);
                                resultListener.onResult(bundle);
                            }

                        }
                    });
                    break;
            }
        }
    }

    /**
     * Runs synchronously on the calling thread and reports through the callback: onSuccess gets
     * the parsed response, which may be null, and onError gets a string code and a message.
     */
    public static void sendJsAdatRequest(String api, String version, String data, boolean webViewReq, String header, ResultCallback<JsAdatResponse> jsonResultCallback) {
        JsAdatRequest jsAdatRequest = new JsAdatRequest(api, version, data, webViewReq);

        RequestStats requestStats = new RequestStats();
        requestStats.useCache = false;
        requestStats.cacheControl = NGMagaHttpCall.CacheControl.FORCE_NET.name();

        // start stays 0 when stats are disabled, and each timing step below checks start != 0
        // before measuring.
        long start = 0;
        if (StatsReporter.enabled) {
            start = SystemClock.elapsedRealtime();
        }

        // The service is the text before the first dot, for example "user" from "user.info.get".
        // An api with no dot makes substring(0, -1) throw StringIndexOutOfBoundsException.
        String service = api.substring(0, api.indexOf("."));
        try {

            Request request = toRequest(service, jsAdatRequest, header);
            // 统计信息
            if (StatsReporter.enabled) {
                requestStats.contentLength = request.body().contentLength();
                long mid = SystemClock.elapsedRealtime();
                if (start != 0) {
                    // requestCostMs covers only building the request.
                    requestStats.requestCostMs = (mid - start);
                    requestStats.contentLength = request.body().contentLength();
                }
            }

            OkHttpClient client = getOkHttpClient();
            Call call = client.newCall(request);

            if (StatsReporter.enabled) {
                if (start != 0) {
                    // callCostMs is measured from the same start, so it includes requestCostMs.
                    requestStats.callCostMs = (SystemClock.elapsedRealtime() - start);
                }
                // Reads back the trace id that toRequest put in the x-biu-traceid header.
                requestStats.traceId = call.request().header("x-biu-traceid");
                requestStats.host = HostConfig.getInstance().getHost();
                // Every "/api" occurrence is removed from the API path before reporting.
                requestStats.apiPath = jsAdatRequest.getApi().replace("/api", "");
            }

            // This is a blocking network call, which is why the work runs on the executor.
            Response okResponse = call.execute();
            okResponse.body();
            byte[] bytes = okResponse.body().bytes();
            // If no bytes are read, the method returns without calling either callback.
            if (bytes == null) return;

            NGLog.log("NGDecode", "解密 with AppKey");
            // A null or empty decrypt result means the body is treated as plain text and the raw
            // bytes are used as they are.
            byte[] decrypt = PayloadCipher.decrypt(bytes, MagaManager.INSTANCE.appkey);
            if (decrypt == null || decrypt.length == 0) {
                NGLog.log("NGDecode", " plain text,无线解密失败");
                decrypt = bytes;
            } else {
                NGLog.log("NGDecode", "无线解密成功");
                NGLog.log("NGDecode", "WSG");
            }

            String result;
            NGLog.log("NGDecode", "反序列化");
            result = new String(decrypt, "UTF-8");

            JsAdatResponse response = null;
            // An empty decoded body is reported as RET_SYS_FAIL, which the page sees as retType
            // -2.
            if (TextUtils.isEmpty(result)){
                jsonResultCallback.onError(RET_SYS_FAIL, "result is empty");
                return;
            }

            response = JSON.parseObject(result, JsAdatResponse.class);

            if (StatsReporter.enabled) {
                // totalCostMs first holds the start time and is then replaced by the elapsed time.
                // When start is 0, it stays 0.
                requestStats.totalCostMs = start;
                if (start != 0) {
                    requestStats.totalCostMs = SystemClock.elapsedRealtime() - requestStats.totalCostMs;
                }
                if (start != 0) {
                    requestStats.netCostMs = (SystemClock.elapsedRealtime() - start);
                }

                requestStats.httpCode = okResponse.code();
                requestStats.bodySize = okResponse.body().contentLength();
                requestStats.responseTime = okResponse.receivedResponseAtMillis();
                requestStats.success = true;

                requestStats.eagleeyeTraceId = okResponse.headers().get("eagleeye-traceId");

                // resultCode prefers the business state code and falls back to the HTTP status.
                if (response != null && response.state != null) {
                    requestStats.resultCode = response.state.code;
                } else {
                    requestStats.resultCode = okResponse.code();
                }
                StatsReporter.report(requestStats);
            }

            jsonResultCallback.onSuccess(response);
        } catch (IOException e) {
            // The -999999 markers flag a transport failure. These stats are reported even when
            // StatsReporter.enabled is false.
            requestStats.httpCode = -999999;
            requestStats.success = false;
            requestStats.resultCode = -999999;

            StatsReporter.report(requestStats);
            jsonResultCallback.onError(RET_FAIL, "result is empty");
        }
    }
    /**
     * Shared by all requests. It is built lazily on first use and can be replaced through
     * setOkHttpClient.
     */
    private static OkHttpClient sOkHttpClient = null;

    private static OkHttpClient getOkHttpClient() {
        if (sOkHttpClient == null) {
            OkHttpClient.Builder builder = new OkHttpClient.Builder();
            // 配置参数
            sOkHttpClient = builder
                .connectTimeout(60, TimeUnit.SECONDS)
                .readTimeout(180, TimeUnit.SECONDS)
                .writeTimeout(10, TimeUnit.MINUTES)
                .build();
        }
        return sOkHttpClient;
    }

    /**
     * Shared pool that is created on the first startInThreadPool call.
     */
    private static Executor executor;

    public static void startInThreadPool(Runnable runnable) {
        if (executor == null) {
            AtomicInteger threadIndex = new AtomicInteger(0);
            ThreadFactory threadFactory = new ThreadFactory() {
                @Override
                public Thread newThread(@NonNull Runnable r) {
                    // Threads are named NativeJsAdat-0, NativeJsAdat-1 and so on, from a counter
                    // kept by this factory.
                    return new Thread(r, "NativeJsAdat-" + threadIndex.getAndIncrement());
                }
            };
            // The pool has 8 core and 16 maximum threads. Because the queue is unbounded, work
            // beyond eight busy threads waits in the queue rather than starting extra threads.
            ThreadPoolExecutor poolExecutor = new ThreadPoolExecutor(8, 16, 0, TimeUnit.MILLISECONDS,
                new LinkedBlockingQueue<Runnable>(), threadFactory, new ThreadPoolExecutor.AbortPolicy());

            poolExecutor.setKeepAliveTime(180, TimeUnit.SECONDS);
            // With a 180 s keep-alive and core timeout enabled, all idle threads exit after three
            // minutes and are recreated on demand.
            poolExecutor.allowCoreThreadTimeOut(true);
            executor = poolExecutor;
        }
        executor.execute(runnable);
    }

    /**
     * Builds a POST to the gateway base URL. The path is the request's getApi() value followed by
     * "?df=adat&ver=" and its version.
     */
    public static Request toRequest(String service, JsAdatRequest request, String header) throws IOException {
        HttpUrl baseUrl = HttpUrl.get(NGRetrofit.gatewayBaseUrl());
        String path = request.getApi() + "?df=adat&ver=" + request.getVersion();
        // header must be a JSON object string. Its entries are added first, each value converted
        // with toString().
        JSONObject headerObj = JSON.parseObject(header);
        Headers.Builder headerBuilder = new Headers.Builder();
        Iterator<Map.Entry<String, Object>> iterator = headerObj.entrySet().iterator();
        while (iterator.hasNext()) {
            Map.Entry<String, Object> next = iterator.next();
            headerBuilder.add(next.getKey(), next.getValue().toString());
        }
        // Adds the user agent and a trace id made from the current time in milliseconds.
        headerBuilder.add("user-agent", MagaManager.INSTANCE.userAgent)
            .add("x-biu-traceid", String.valueOf(System.currentTimeMillis())).build();

        // The shared MagaManager headers are appended last. Headers.Builder.add keeps repeated
        // names as separate lines.
        for (Map.Entry<String, String> entry : MagaManager.INSTANCE.headerMap.entrySet()) {
            headerBuilder.add(entry.getKey(), entry.getValue());
        }
        Headers headers = headerBuilder.build();
        NGLog.log("NGCode", "createRawCall toRequest\n" + headers);

        MediaType mediaType = MediaType.parse("application/json;charset=utf-8");
        RequestBuilder requestBuilder = new RequestBuilder("POST", baseUrl, path, headers, mediaType, true, true,
            false);
        NGConverterFactory factory = new NGConverterFactory();
        NGConverterFactory.NGEncode ngEncode = factory.new NGEncode();
        try {
            // The request object is encoded by NGEncode. An encoding IOException is ignored and
            // building continues.
            requestBuilder.setBody(ngEncode.convert(request));
        } catch (IOException e) {
        }
        NGLog.log("NGCode", "requestBuilder.build();");
        return requestBuilder.build();
    }

    /**
     * Replaces the shared client for all later calls; getOkHttpClient only builds a new one while
     * the field is null.
     */
    public static void setOkHttpClient(OkHttpClient okHttpClient){
        sOkHttpClient = okHttpClient;
    }
}
