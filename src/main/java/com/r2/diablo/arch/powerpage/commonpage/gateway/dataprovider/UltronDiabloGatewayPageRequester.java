/*
 * Sends a page request built from a PageRequestBuilder to a gateway path derived from its api and
 * version, and reports the outcome to a DataCallback. The builder's "parameters" JSON string is
 * flattened into the request body, the call is enqueued asynchronously, and the asynchronous
 * outcomes (network failure, empty body, rejected status code, or a parsed body) are each posted
 * through TaskExecutor before the callback runs. A success needs both an accepted status code and
 * a "data.result" entry in the body; every other accepted-code case becomes onError.
 */
package com.r2.diablo.arch.powerpage.commonpage.gateway.dataprovider;

import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.r2.diablo.arch.component.maso.core.base.model.SecurityResponse;
import com.r2.diablo.arch.component.maso.core.base.service.MasoXNGService;
import com.r2.diablo.arch.component.maso.core.retrofit.Call;
import com.r2.diablo.arch.component.maso.core.retrofit.Callback;
import com.r2.diablo.arch.component.maso.core.retrofit.RetrofitResponse;
import com.r2.diablo.arch.powerpage.commonpage.page.provider.requester.DataCallback;
import com.r2.diablo.arch.powerpage.core.common.utils.TimeProfileUtil;
import com.r2.diablo.arch.powerpage.core.datamodel.PageRequestBuilder;

import java.util.Map;
import java.util.Set;

import app.executor.TaskExecutor;
import logging.Logger;
import mtopsdk.mtop.domain.MtopResponse;

public class UltronDiabloGatewayPageRequester {
    /**
     * Holds the call from the most recent requestPage; each request replaces it.
     */
    public Call<SecurityResponse> call;
    /**
     * Recreated on every requestPage because the service is bound to a path that embeds the api
     * and version.
     */
    @Nullable
    public DiabloAdatApiService apiService;

    /**
     * @param requestBuilder 请求builder
     * @param callback       请求结束结果的回调
     */
    public void requestPage(@NonNull PageRequestBuilder requestBuilder, @NonNull final DataCallback callback) {
        // An empty api fails at once with onError, synchronously and without being posted, and no
        // network call is made.
        final String api = requestBuilder.getApi();
        if (TextUtils.isEmpty(api)) { // 参数错误
            callback.onError(-1, new MtopResponse("-1", "api is empty"), "api is empty");
            return;
        }

        JSONObject jsonObject = new JSONObject();
        // The "parameters" entry must be a String or absent; any other type fails this cast with a
        // ClassCastException.
        String parameters = (String) requestBuilder.getParams().get("parameters");

        // "parameters" must be a JSON object string. Each non-null top-level value is sent as its toString,
        // so {"page":2} goes out as {"page":"2"} and nested objects go out as JSON text.
        if (!TextUtils.isEmpty(parameters)) {
            JSONObject parametersObj = JSON.parseObject(parameters);
            Set<Map.Entry<String, Object>> entries = parametersObj.entrySet();
            for (Map.Entry entry : entries) {
                jsonObject.put((String) entry.getKey(), entry.getValue() == null ? null : entry.getValue().toString());
            }
        }
        // For api "foo.bar" and version "1.0" the path is "/api/foo.bar?df=adat&ver=1.0".
        String API = "/api/" + requestBuilder.getApi() + "?df=adat&ver=" + requestBuilder.getVersion();
        apiService = MasoXNGService.INSTANCE.retrofit.create(API, DiabloAdatApiService.class);

        DiabloAdatApiRequest diabloAdatApiRequest = new DiabloAdatApiRequest();
        // Copies the flattened parameters into the request's data map, so an absent or empty
        // "parameters" sends an empty data object.
        diabloAdatApiRequest.data.putAll(jsonObject);

        call = apiService.ultronDiabloAdatRequest(diabloAdatApiRequest);
        // Paired with the TimeProfileUtil.end call in onResponse under the same "adat-" plus api
        // key.
        TimeProfileUtil.begin("adat-" + api, "begin request: " + api);
        call.enqueue(new Callback<SecurityResponse>() {
            @Override
            public void onFailure(Call<SecurityResponse> call, final Throwable e) {
                Logger.log("MtopRequestAnnotations: xxx#onFailure - " + e.getMessage());
                // Transport failures map to onSystemError with code -1 and the exception message.
                TaskExecutor.post(new Runnable() {
                    @Override
                    public void run() {
                        callback.onSystemError(-1, new MtopResponse("-1", e.getMessage()), e.getMessage());
                    }
                });
            }

            @Override
            public void onResponse(Call<SecurityResponse> call, RetrofitResponse<SecurityResponse> response) {
                final SecurityResponse securityResponse = response.getBody();
                // A missing body is reported as a system error using the response's error message,
                // before any status code is checked.
                if (securityResponse == null) {
                    final RetrofitResponse<SecurityResponse> finalResponse = response;
                    TaskExecutor.post(new Runnable() {
                        @Override
                        public void run() {
                            callback.onSystemError(-1, new MtopResponse("-1", finalResponse.getErrorMessage()), finalResponse.getErrorMessage());
                        }
                    });
                    return;
                }
                Logger.log("AdatRequestAnnotations:xxx#onResponse - " + securityResponse.getResponseBody());
                TimeProfileUtil.end("adat-" + api, "finish request: " + api);
                // Only codes 2000000 and 200 continue to body parsing; any other code goes to
                // onError with the server's code and message.
                if (securityResponse.code != 2000000 && securityResponse.code != 200) {
                    TaskExecutor.post(new Runnable() {
                        @Override
                        public void run() {
                            int code = securityResponse.code;
                            callback.onError(code, new MtopResponse(String.valueOf(code), securityResponse.message), securityResponse.message);
                        }
                    });
                } else {
                    final RetrofitResponse<SecurityResponse> finalResponse = response;
                    TaskExecutor.post(new Runnable() {
                        @Override
                        public void run() {
                            // Success requires a "data.result" entry. The result string is parsed
                            // and re-serialized before being passed on. Without it, the error code
                            // and message come from "state" (-1 and none when it is missing).
                            JSONObject jsonObject = JSON.parseObject(finalResponse.getBody().getResponseBody());
                            if (jsonObject.containsKey("data")) {
                                if (jsonObject.getJSONObject("data").containsKey("result")) {
                                    String pageResultStr = jsonObject.getJSONObject("data").getString("result");
                                    // The success response carries the api, its version and status
                                    // "200", and onSuccess receives 1 as its first argument.
                                    MtopResponse mtopResponse = new MtopResponse(api, requestBuilder.getVersion(), "200", "SUCCESS::调用成功");
                                    // For a result of {"a":1} the callback gets the string
                                    // {"a":1}; a result that is not a JSON object makes this parse
                                    // throw.
                                    callback.onSuccess(1, mtopResponse, JSON.parseObject(pageResultStr).toJSONString());
                                    return;
                                }
                            }
                            JSONObject state = jsonObject.getJSONObject("state");
                            // Both code and msg are read only when a "state" object exists, so a
                            // body with neither "data.result" nor "state" yields onError(-1, ...,
                            // null).
                            Integer errCode = state == null ? null : state.getInteger("code");
                            String msg = state == null ? null : state.getString("msg");
                            MtopResponse mtopResponse = new MtopResponse(api, requestBuilder.getVersion(), errCode == null ? null : String.valueOf(errCode), msg);
                            callback.onError(errCode == null ? -1 : errCode, mtopResponse, msg);
                        }
                    });

                }
            }
        });
    }
}
