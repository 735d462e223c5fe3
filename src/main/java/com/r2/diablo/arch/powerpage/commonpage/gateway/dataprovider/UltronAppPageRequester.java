/*
 * Finds the data provider registered for the builder's api and flattens the builder's "parameters"
 * JSON string into an object with string values. It sends the request and maps the provider's
 * outcome onto DataCallback2: success is posted through TaskExecutor as a JSON string, provider
 * errors go to onSystemError, and a missing provider goes to onError.
 */
package com.r2.diablo.arch.powerpage.commonpage.gateway.dataprovider;

import android.text.TextUtils;

import androidx.annotation.NonNull;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.r2.diablo.arch.powerpage.commonpage.page.provider.requester.DataCallback2;
import com.r2.diablo.arch.powerpage.core.IPowerPageDataProvider;
import com.r2.diablo.arch.powerpage.core.common.utils.TimeProfileUtil;
import com.r2.diablo.arch.powerpage.core.datamodel.IRequestDataSourceCallBack;
import com.r2.diablo.arch.powerpage.core.datamodel.PageRequestBuilder;

import app.executor.TaskExecutor;

import registry.DataInterceptRegistry;

import java.util.Map;

public class UltronAppPageRequester {

    public void requestPage(@NonNull PageRequestBuilder builder,
            @NonNull DataCallback2 callback) {

        String pageName = builder.getApi();
        // An empty api fails at once with code -1 and a null message; no request is made and no
        // profiling starts.
        if (TextUtils.isEmpty(pageName)) {
            callback.onError(-1, null);
            return;
        }
        JSONObject parametersJO = new JSONObject();
        // Expects the params map to hold a String or null under "parameters", which is how
        // UltronAppDataProvider fills it.
        String parameters = (String) builder.getParams().get("parameters");
        if(!TextUtils.isEmpty(parameters)) {
            JSONObject jsonObject = JSON.parseObject(parameters);
            for (Map.Entry<String,Object> entry:jsonObject.entrySet()) {

                // Each value becomes its string form while null stays null; for example
                // {"id":5,"tags":[1]} becomes {"id":"5","tags":"[1]"}.
                parametersJO.put(entry.getKey(),entry.getValue() == null ? null : entry.getValue().toString());

            }
        }


        IPowerPageDataProvider iPowerPageDataProvider =  DataInterceptRegistry.getDataProvider(builder.getApi());// 获取数据源
        if(iPowerPageDataProvider != null){
            iPowerPageDataProvider.request(builder.getApi(), parametersJO, new IRequestDataSourceCallBack() {
                @Override
                public void onSuccess(int code, String message, JSONObject params, JSONObject data) {

                    // The data is posted as a string, and the caller parses it again with
                    // JSON.parseObject.
                    TaskExecutor.post(new Runnable() {
                        @Override
                        public void run() {
                            callback.onSuccess(1,data.toString());
                        }
                    });

                }

                @Override
                public void onError(int code, String message, JSONObject params, Integer errorCode,String errorMsg) {
                    callback.onSystemError(errorCode,errorMsg);

                }
            });
        }else{
            callback.onError(-1,"数据源无法处理,method:"+builder.getApi()+",params:"+parametersJO.toJSONString());
        }



        // Profiling for "adat-" plus the api begins after the request has been dispatched.
        TimeProfileUtil.begin("adat-" + pageName, "begin request: " + pageName);
    }

}
