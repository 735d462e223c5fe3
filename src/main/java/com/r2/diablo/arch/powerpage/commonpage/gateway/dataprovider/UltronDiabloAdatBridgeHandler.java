/*
 * Carries a web-bridge call to a gateway API and answers the bridge callback on the main thread.
 * It reads api, version (default "1.0.0") and bizParams from the arguments, builds a service on
 * the MasoXNG retrofit client for that API path, and enqueues the request. A reply counts as
 * success only when it has a body, a code of 2000000 or 200, and a data.result field. Every other
 * outcome calls back with false and an error payload.
 */
package com.r2.diablo.arch.powerpage.commonpage.gateway.dataprovider;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.r2.diablo.arch.component.maso.core.base.model.SecurityResponse;
import com.r2.diablo.arch.component.maso.core.base.service.MasoXNGService;
import com.r2.diablo.arch.component.maso.core.retrofit.Call;
import com.r2.diablo.arch.component.maso.core.retrofit.Callback;
import com.r2.diablo.arch.component.maso.core.retrofit.RetrofitResponse;
import com.r2.diablo.arch.powerpage.core.common.utils.TimeProfileUtil;
import com.r2.diablo.base.webview.IWVBridgeSource;
import com.r2.diablo.base.webview.handler.IWVBridgeHandler;

import app.executor.TaskExecutor;

import logging.Logger;

import mtopsdk.mtop.domain.MtopResponse;

import java.util.Map;

public class UltronDiabloAdatBridgeHandler {


    /**
     * 通过adat网关发起桥接请求,结果通过callback回调
     * @param arguments
     * @param callback
     */
    public static void handleAdatRequest(IWVBridgeSource Source, String method, JSONObject arguments, IWVBridgeHandler.Callback callback){
        // api is read without a check, so a missing value ends up as "null" in the URL path.
        final String api = arguments.getString("api");
        String versionLocal = "1.0.0";
        if(arguments.containsKey("v")){
            versionLocal = arguments.getString("v");
        }
        final String v = versionLocal;
        JSONObject data = new JSONObject();
        if (arguments.containsKey("bizParams")) {
            // Every bizParams value is sent as its string form, and null values stay null; for
            // example {"page":2} is sent as {"page":"2"}.
            for (Map.Entry<String, Object> entry :arguments.getJSONObject("bizParams").entrySet()){
                data.put(entry.getKey(), entry.getValue() == null ? null : entry.getValue().toString());
            }
        }
        // For example, api "a.b" with no "v" gives "/api/a.b?df=adat&ver=1.0.0".
        String url = "/api/" + api + "?df=adat&ver=" + v;
        DiabloAdatApiService diabloAdatApiService = MasoXNGService.INSTANCE.retrofit.create(url,
                DiabloAdatApiService.class);
        DiabloAdatApiRequest apiRequest = new DiabloAdatApiRequest();
        apiRequest.data.putAll(data);
        Call<SecurityResponse> call = diabloAdatApiService.ultronDiabloAdatRequest(apiRequest);
        // Timing starts before the call is enqueued but ends only once a non-null body arrives.
        TimeProfileUtil.begin("adat-" + api, "begin request: " + api);
        call.enqueue(new Callback<SecurityResponse>() {
            @Override
            public void onFailure(Call<SecurityResponse> call, Throwable throwable) {
                Logger.debug("AdatRequestAnnotations: xxx#onFailure - " + throwable.getMessage());
                // Network callbacks may arrive off the main thread, so each outcome is posted to
                // it before the bridge callback runs.
                TaskExecutor.postToMainThread(new Runnable() {
                    @Override
                    public void run() {
                        callback.onHandlerCallback(false,"failed", throwable.getMessage());
                    }
                });
            }


            @Override
            public void onResponse(Call<SecurityResponse> call,
                                   RetrofitResponse<SecurityResponse> response) {
                SecurityResponse securityResponse = response.body();
                // Without a body the error body is passed back as the payload.
                if (securityResponse == null) {
                    TaskExecutor.postToMainThread(new Runnable() {
                        @Override
                        public void run() {
                            callback.onHandlerCallback(false, "failed", response.errorBody());
                        }
                    });
                    return;
                }
                Logger.debug("AdatRequestAnnotations:xxx#onResponse - " + securityResponse.getResponseBody());
                TimeProfileUtil.end("adat-" + api, "finish request: " + api);
                // Any code other than 2000000 or 200 fails with a JSON payload holding api, v,
                // errorCode and errorMessage.
                if (securityResponse.code != 2000000 && securityResponse.code != 200) {
                    JSONObject error = new JSONObject();
                    error.put("api", api);
                    error.put("v", v);
                    error.put("errorCode", securityResponse.code);
                    error.put("errorMessage", securityResponse.message);
                    TaskExecutor.postToMainThread(new Runnable() {
                        @Override
                        public void run() {
                            callback.onHandlerCallback(false, securityResponse.message, error);
                        }
                    });
                    return;
                }
                TaskExecutor.postToMainThread(new Runnable() {
                    @Override
                    public void run() {
                        // The body is parsed again on the main thread. A found result string is
                        // re-parsed and re-serialized, so the callback receives normalized JSON
                        // text.
                        JSONObject responseData = JSON.parseObject(response.body().getResponseBody());
                        // 有效数据封装在data.result中
                        if(responseData.containsKey("data") && responseData.getJSONObject("data").containsKey("result")){
                            String tmpData = responseData.getJSONObject("data").getString("result");
                            MtopResponse mtopResponse = new MtopResponse(api, v, "200", "SUCCESS::调用成功");
                            callback.onHandlerCallback(true,"success", JSON.parseObject(tmpData).toJSONString());
                        }else{
                            // Without data.result, the state code and msg (each null when absent)
                            // are wrapped in an MtopResponse passed as the failure payload.
                            JSONObject state = responseData.getJSONObject("state");
                            Integer code = state == null ? null : state.getInteger("code");
                            String msg = state == null ? null : state.getString("msg");
                            MtopResponse mtopResponse = new MtopResponse(api, v, code == null ? null : String.valueOf(code), msg);
                            callback.onHandlerCallback(false ,msg, mtopResponse);
                        }
                    }
                });
            }
        });
    }
}
