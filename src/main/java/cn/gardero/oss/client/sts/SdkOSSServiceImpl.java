/*
 * Fetches temporary OSS credentials over HTTP in two steps. A GET first exchanges appId and secret
 * for a service token, then a POST with that token returns the credential JSON, which is parsed
 * into ServAuth. The service token is cached in this instance and reused until ServToken reports
 * it expired, so repeated calls normally make only the second request. Requests run synchronously
 * on the calling thread through syncRequest, which folds every outcome into a Result instead of
 * throwing.
 */
package cn.gardero.oss.client.sts;

import java.io.IOException;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;
import okhttp3.ResponseBody;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * @ClassName SdkOSSServiceImpl.java
 * @Description SdkAliOSSService接口实现
 */
public class SdkOSSServiceImpl extends SdkOSSService {

    /**
     * Uniform outcome: success carries the body text with code "0", while failures carry an HTTP
     * status or "-1" and no data.
     */
    public static class Result {
        public final boolean success;
        public final String errorCode;
        public final String errorMsg;
        public final String dataStr;

        public Result(boolean suc, String errorCode, String errorMsg, String data) {
            this.success = suc;
            this.errorCode = errorCode;
            this.errorMsg = errorMsg;
            this.dataStr = data;
        }
    }

    public interface DataCallback<T> {
        void onRequestFail(String errorCode, String errorMsg);

        void onRequestSuccess(T data);
    }

    private ServToken mServToken;

    @Override
    public ServAuth requestAuthCredential(String mAppId, String mAppSerect) {
        // A null token from a failed exchange is retried on the next call, since null also
        // triggers a new request.
        if (mServToken == null || mServToken.isTokenExpires()) {
            mServToken = requestToken(mAppId, mAppSerect);
        }
        if (mServToken != null) {
            // Requests credentials for a fixed duration of 900, sent as the JSON field duration.
            return requestAuthData(mAppId, mServToken.getToken(), 900L);
        }
        return null;
    }

    private ServToken requestToken(String mAppId, String mAppSerect) {
        String url = getTokenSevice(mAppId, mAppSerect);

        Request request = new Request.Builder().url(url).build();
        Result result = syncRequest(request);
        if (result.success) {
            return new ServToken(result.dataStr);
        }

        return null;
    }

    private ServAuth requestAuthData(String mAppId, String token, long duration) {
        String url = getAuthSevice(token);

        JSONObject param = new JSONObject();
        try {
            param.put("appId", mAppId);
            param.put("duration", duration);
        } catch (JSONException e) {

        }

        String paramStr = param.toString();
        final MediaType JSON = MediaType.parse("application/json; charset=utf-8");
        RequestBody body = RequestBody.create(JSON, paramStr);

        Request request = new Request.Builder()
                .url(url)
                .post(body)
                .build();

        Result result = syncRequest(request);
        if (result.success) {
            return new ServAuth(result.dataStr);
        }
        return null;
    }

    private Result syncRequest(Request request) {
        // A new client is built for each request, so no connection pool or settings are shared
        // between calls.
        OkHttpClient httpClient = new OkHttpClient();

        Call call = httpClient.newCall(request);
        Result result = null;
        try {
            Response response = call.execute();
            if (response.isSuccessful()) {
                ResponseBody body = response.body();
                if (body != null) {
                    String responseData = body.string();
                    result = new Result(true, "0", "success", responseData);
                }
            }

            // Also reached when a 2xx response has no body. The body is closed so the connection
            // is released, and a 404 yields Result(false, "404", message, null).
            if (result == null) {
                ResponseBody errorBody = response.body();
                if (errorBody != null) {
                    errorBody.close();
                }
                result = new Result(false, String.valueOf(response.code()), response.message(), null);
            }

        } catch (IOException e) {
            // Network and I/O failures map to code "-1" with the exception message.
            result = new Result(false, "-1", e.getMessage(), null);
        }
        return result;
    }

    private void asyncRequest(Request request, final DataCallback<String> callback) {
        OkHttpClient httpClient = new OkHttpClient();

        Call call = httpClient.newCall(request);
        // OkHttp invokes these callbacks on its own worker thread, and a null callback is skipped.
        call.enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                if(callback != null){
                    callback.onRequestFail("-1", e.getMessage());
                }
            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                ResponseBody body = response.body();
                if (body != null) {
                    String responseData = body.string();
                    if(callback != null){
                        callback.onRequestSuccess(responseData);
                    }
                }
            }
        });
    }
}
