/*
 * Turns ResponseCallback results into JSON. Each non-empty body is parsed into a JSONObject and
 * handed to onJsonSuccess or onJsonFailure; a null or empty body triggers neither.
 */
package net.jalvovia;

import android.text.TextUtils;

import org.json.JSONException;
import org.json.JSONObject;

import com.zalbemex.ping.videoplayer.utils.LogUtil;

public abstract class JsonResponseHandler implements ResponseCallback {

    @Override
    public void onResponse(int httpCode, String responseBody) {
        if (!TextUtils.isEmpty(responseBody)) {
            try {
                JSONObject object = new JSONObject(responseBody);
                onJsonSuccess(object, httpCode, responseBody);
            } catch (JSONException e) {
                LogUtil.warn("httpdns", "json parse exception, response:" + responseBody);
                // A body that fails to parse, even on a successful response, goes to onJsonFailure
                // with a null object and the JSONException as ex.
                onJsonFailure(null, httpCode, responseBody, e);
            }
        }
    }

    @Override
    public void onFailure(int httpCode, String responseBody, Throwable ex) {
        if (!TextUtils.isEmpty(responseBody)) {
            try {
                JSONObject object = new JSONObject(responseBody);
                // The caller's ex is not passed on: ex is null when the body parses, and the parse
                // error when it does not.
                onJsonFailure(object, httpCode, responseBody, null);
            } catch (JSONException jsonException) {
                LogUtil.warn("httpdns", "json parse exception, response:" + responseBody);
                onJsonFailure(null, httpCode, responseBody, jsonException);
            }
        }
    }


    public abstract void onJsonSuccess(JSONObject response, int httpCode, String responseBody);

    public abstract void onJsonFailure(JSONObject response, int httpCode, String responseBody, Throwable ex);


}
