/*
 * Replaces gateway calls with mock data when the request names a mock id. GET requests carry the
 * id in the exParams JSON inside the URL's encoded data parameter. Non-GET requests that
 * isMtopRequest accepts carry it in a URL-encoded data= body. Either path builds a mock-service
 * URL with the id as mockId; that URL is fetched through HttpUtil and its data object is fed to
 * the callback. In every other case the request continues down the chain unchanged.
 */
package com.r2.diablo.arch.powerpage.impl.interceptors;

import android.os.Build;
import android.text.TextUtils;
import android.util.Log;

import androidx.annotation.RequiresApi;

import anetwork.channel.aidl.DefaultFinishEvent;

import buffer.ByteChunk;

import netinterceptor.Callback;
import netinterceptor.Interceptor;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.alibaba.fastjson.TypeReference;
import com.r2.diablo.arch.powerpage.impl.util.HttpUtil;

import java.net.HttpURLConnection;
import java.net.URLDecoder;
import java.nio.charset.Charset;
import java.util.Map;
import java.util.concurrent.Future;

import netrequest.Request;

public class ProxyInterceptor extends BaseInterceptor {


    /**
     * Every mock URL built here starts with this endpoint, followed by mockId and, for ids taken
     * from a body, optionally ultronDataParam.
     */
    private static final String REDIRECT_URL = "https://pre4-ultronage2.corp.example/api/v3/easymock/mockData";


    private String mockGetRequest(String url) {
        String mockDataRemoteUrl = null;
        // A substring test skips parsing for URLs that cannot carry a mock id; a null result means
        // no mock.
        if (!TextUtils.isEmpty(url) && url.contains("ultronDataId")) {
            // The text after the first data= and before any later occurrence is URL-decoded and
            // parsed as a JSON map of strings.
            String[] strs = url.split("data=");
            if (strs.length > 1) {
                Map<String, String> map = JSON.parseObject(URLDecoder.decode(strs[1]), new TypeReference<Map<String, String>>() {
                });
                // For GET the id must sit inside the exParams JSON string, not at the map's top
                // level as it does in the body form.
                if (map.containsKey("exParams")) {
                    JSONObject jsonObject = JSON.parseObject(map.get("exParams"));
                    if (jsonObject.containsKey("ultronDataId")) {
                        mockDataRemoteUrl = REDIRECT_URL + "?mockId=" + (String) jsonObject.get("ultronDataId");
                    }
                }
            }
        }

        return mockDataRemoteUrl;
    }

    private String mockPostRequest(Request request) {
        String mockDataRemoteUrl = null;
        // The body is URL-decoded, and then its first five characters, the data= prefix, are
        // skipped before JSON parsing.
        String requestPost = URLDecoder.decode(new String(request.getBodyBytes()));
        Map<String, String> map = JSON.parseObject(requestPost.substring(5, requestPost.length()), new TypeReference<Map<String, String>>() {
        });
        if (map.containsKey("ultronDataId")) {
            mockDataRemoteUrl = REDIRECT_URL + "?mockId=" + map.get("ultronDataId");
            // For a body map with ultronDataId 42 and ultronDataParam x, the result is the
            // endpoint followed by ?mockId=42&ultronDataParam=x.
            if (map.containsKey("ultronDataParam")) {
                mockDataRemoteUrl = mockDataRemoteUrl + "&ultronDataParam=" + map.get("ultronDataParam");
            }
        }
        return mockDataRemoteUrl;
    }

    @RequiresApi(api = Build.VERSION_CODES.GINGERBREAD)
    @Override
    public Future intercept(Interceptor.Chain chain) {
        Request request = chain.request();
        Callback callback = chain.callback();
        String url = request.getUrlString();
        request.getHttpUrl().path();
        String mockDataRemoteUrl = null;
        // GET requests are always checked, while other methods are checked only when isMtopRequest
        // matches, so other non-GET traffic is never parsed.
        if ("GET".equals(request.getMethod())) {
            mockDataRemoteUrl = mockGetRequest(url);
        } else if (isMtopRequest(request)) {
            mockDataRemoteUrl = mockPostRequest(request);
        }

        // When a mock id is found, the mock service's "data" object is delivered to the callback
        // as UTF-8 bytes, followed by an HTTP 200 finish event, in place of the real call.
        if (!TextUtils.isEmpty(mockDataRemoteUrl)) {
            Log.e("ProxyInterceptor", "remoteUrl = " + mockDataRemoteUrl);
            // The mock is fetched synchronously on the interceptor's thread. An empty response, or
            // one without a data object, falls through to the real call below.
            String response = HttpUtil.sendRequest(mockDataRemoteUrl, false);
            if (!TextUtils.isEmpty(response)) {
                JSONObject resultJsonObject = JSON.parseObject(response);
                if (resultJsonObject != null && resultJsonObject.getJSONObject("data") != null) {
                    byte[] responseData = JSON.toJSONString(resultJsonObject.getJSONObject("data")).getBytes(Charset.forName("utf-8"));
                    // The whole payload goes out as one chunk starting at index 0, and then the
                    // finish event; returning null means no Future is handed back for the
                    // short-circuited call.
                    callback.onDataReceived(0, responseData.length, ByteChunk.wrap(responseData));
                    callback.onFinish(new DefaultFinishEvent(HttpURLConnection.HTTP_OK));
                    return null;
                }
            }
        }

        // Without mock data the chain continues to the real call.
        return chain.proceed(request, callback);
    }
}
