/*
 * Turns a PageRequestBuilder into one asynchronous MTOP POST and maps the result onto
 * DataCallback. The body comes from a JSON string held under "parameters". The service is built on
 * each call against the domain DataInterceptRegistry supplies. Both a network answer and a
 * transport failure are reposted through TaskExecutor before the callback runs.
 */
package com.r2.diablo.arch.powerpage.commonpage.page.provider.requester;

import android.text.TextUtils;

import androidx.annotation.NonNull;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.r2.diablo.arch.component.mtopretrofit.retrofit2.export.Call;
import com.r2.diablo.arch.component.mtopretrofit.retrofit2.export.MethodEnum;
import com.r2.diablo.arch.component.mtopretrofit.retrofit2.export.Response;
import com.r2.diablo.arch.component.mtopretrofit.retrofit2.mtop.MtopRequestConfig;
import com.r2.diablo.arch.component.mtopretrofit.retrofit2.mtop.body.RequestBody;
import com.r2.diablo.arch.powerpage.commonpage.page.provider.impl.UltronDiabloMtopAPI;
import com.r2.diablo.arch.powerpage.core.common.utils.TimeProfileUtil;
import com.r2.diablo.arch.powerpage.core.datamodel.PageRequestBuilder;
import com.r2.diablo.base.data.DiablobaseData;

import java.util.Map;

import app.executor.TaskExecutor;
import mtopsdk.mtop.domain.MtopResponse;
import registry.DataInterceptRegistry;

/**
 * Sends a page request over MTOP (the builder's API and version, its "parameters" as the request
 * data, each value as a string) and hands the outcome to a DataCallback on the main thread: the
 * answer's data as JSON text on success, else an API error or a system (network) error.
 */
public class UltronDiabloMtopPageRequester {

    public void request(@NonNull PageRequestBuilder requestBuilder, @NonNull final DataCallback callback) {
        final String api = requestBuilder.getApi();
        // An empty or null api fails at once, on the caller's thread, with a locally built
        // response coded "-1", and nothing is sent.
        if (TextUtils.isEmpty(api)) {
            callback.onError(-1, new MtopResponse("-1", "api is empty"), "api is empty");
            return;
        }
        RequestBody.RequestBodyBuilder body = RequestBody.createBuilder();
        Object parameters = requestBuilder.getParams().get("parameters");
        // Only a non-empty string is parsed, so parameters of any other type leave the body empty.
        // Each value is turned into a string, so {"id":5,"tab":null} sends id="5" and tab="null".
        if (parameters instanceof String && !TextUtils.isEmpty((String) parameters)) {
            JSONObject parametersObj = JSON.parseObject((String) parameters);
            for (Map.Entry<String, Object> entry : parametersObj.entrySet()) {
                body.put(entry.getKey(), String.valueOf(entry.getValue()));
            }
        }
        MtopRequestConfig config = new MtopRequestConfig.Builder(MethodEnum.POST, api)
                .setVersion(requestBuilder.getVersion())
                .build();
        // A new service interface is created on every call, pointed at the registry's current
        // domain.
        UltronDiabloMtopAPI service = DiablobaseData.getInstance()
                .createMTopInterface(DataInterceptRegistry.getDomain(), config, UltronDiabloMtopAPI.class);
        // Timing is keyed by api, so the end call in onResponse pairs with this begin.
        TimeProfileUtil.begin("mtop-" + api, "begin request: " + api);
        service.ultronDiabloMtopRequest(body.build()).enqueue(new Call.Callback<String>() {
            @Override
            public void onResponse(Call<String> call, final Response<String> response) {
                TimeProfileUtil.end("mtop-" + api, "finish request: " + api);
                // The raw MtopResponse is read here, before posting, and the posted task captures
                // it.
                final MtopResponse mtopResponse = response.raw();
                TaskExecutor.post(new Runnable() {
                    @Override
                    public void run() {
                        // Success is checked first. A failed answer counts as a system error only
                        // when the MTOP response says so; otherwise it is reported as a business
                        // error with the server's message.
                        if (response.isSuccessful()) {
                            callback.onSuccess(mtopResponse.getResponseCode(), mtopResponse, response.getData());
                        } else if (mtopResponse.isSystemError()) {
                            callback.onSystemError(mtopResponse.getResponseCode(), mtopResponse, mtopResponse.getRetMsg());
                        } else {
                            callback.onError(mtopResponse.getResponseCode(), mtopResponse, mtopResponse.getRetMsg());
                        }
                    }
                });
            }

            @Override
            public void onFailure(Call<String> call, final Throwable t) {
                TaskExecutor.post(new Runnable() {
                    @Override
                    public void run() {
                        // A transport failure is always reported as a system error with code -1,
                        // and the throwable's message may be null.
                        callback.onSystemError(-1, new MtopResponse("-1", t.getMessage()), t.getMessage());
                    }
                });
            }
        });
    }
}
