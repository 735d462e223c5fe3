/*
 * Fetches temporary storage credentials over HTTP with OkHttp in two steps: a GET for a service
 * token, which is cached in tokenCache and reused until it expires, then a JSON POST that applies
 * for a credential of a given duration. Every request goes through doRequest, which folds success,
 * HTTP failure and I/O failure into one HttpResult. Any failed step makes fetchServAuth return
 * null.
 */
package app.oss.token;

import java.io.IOException;

import okhttp3.Call;
import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;
import okhttp3.ResponseBody;

import org.json.JSONException;
import org.json.JSONObject;

public class HttpAuthClient extends AuthClient {
    /**
     * Shared across calls; it holds null after a failed token request, so the next fetchServAuth
     * tries again.
     */
    public ServToken tokenCache;

    @Override
    public ServAuth fetchServAuth(String appId, String appSecret) {

        if (tokenCache == null || tokenCache.isExpired()) {
            tokenCache = requestServToken(appId, appSecret);
        }
        if (tokenCache != null) {
            // Duration is fixed here at 900 seconds; timeSec is sent as "duration" in the request
            // body.
            return requestServAuth(appId, tokenCache.getToken(), 900);
        }
        return null;
    }

    /**
     * 获取鉴权信息
     */
    public final ServAuth requestServAuth(final String appId, final String servToken, long timeSec) {

        JSONObject param = new JSONObject();
        try {
            param.put("appId", appId);
            param.put("duration", timeSec);
        } catch (JSONException e) {
            //do nothing
        }
        String body = param.toString();

        RequestBody requestBody = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), body);
        Request request = new Request.Builder().url(buildApplyUrl(servToken)).post(requestBody).build();
        HttpResult result = doRequest(request);
        if (result.success) {
            // If parsing stops before the credential object is read, credential stays null, and a
            // successful HTTP status still yields null here.
            ServAuth servAuth = new ServAuth(result.body);
            if (servAuth.credential != null) {
                return servAuth;
            }
        }

        return null;
    }

    /**
     * 获取访问token
     */
    public final ServToken requestServToken(String appId, String appSecret) {

        // No method is set on the builder, so OkHttp sends a GET.
        Request request = new Request.Builder().url(buildTokenUrl(appId, appSecret)).build();
        HttpResult result = doRequest(request);
        if (result.success) {
            return new ServToken(result.body);
        }

        return null;
    }

    public final HttpResult doRequest(Request request) {

        // A new client is built for each request, and execute blocks the calling thread until a
        // response arrives or an IOException is thrown.
        OkHttpClient httpclient = new OkHttpClient();
        Call call = httpclient.newCall(request);

        try {
            Response response = call.execute();
            HttpResult result = null;
            // A successful status with a null body falls through to the failure branch below.
            if (response.isSuccessful()) {
                ResponseBody body = response.body();
                if (null != body) {
                    String s = body.string();// string()读取后会关闭响应体
                    result = new HttpResult(true, "0", "success", s);
                }
            }

            if (result == null) {
                // The failure result carries the HTTP status code and message; the unread body is
                // closed here.
                result = new HttpResult(false, String.valueOf(response.code()), response.message(), null);
                if (response.body() != null) {
                    response.body().close();
                }
            }
            return result;
        } catch (IOException e) {
            // Code "-1" marks a transport failure that produced no HTTP status.
            return new HttpResult(false, "-1", e.getMessage(), null);
        }

    }


    /**
     * Outcome of one request; body is non-null only on success, and code is "0" in that case.
     */
    public static class HttpResult {
        public final boolean success;
        public final String message;
        public final String code;

        //body为服务器响应json字符串
        public final String body;

        public HttpResult(boolean success, String code, String message, String body) {
            this.success = success;
            this.message = message;
            this.code = code;
            this.body = body;
        }
    }

}
