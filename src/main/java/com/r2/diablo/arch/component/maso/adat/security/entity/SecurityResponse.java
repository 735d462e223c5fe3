/*
 * Turns a raw byte response into an integer code and a string payload, read from the JSON keys "c"
 * and "d".
 */
package com.r2.diablo.arch.component.maso.adat.security.entity;

import android.text.TextUtils;

import com.r2.diablo.arch.library.base.log.L;

import org.json.JSONException;
import org.json.JSONObject;

public class SecurityResponse {
    public final int code;
    public final String data;

    public SecurityResponse(byte[] result) throws JSONException {
        String response = new String(result);
        L.d("SecurityResponse==>" + response);
        // Empty text gives code -1 and empty data, the same fallbacks optInt and optString use for
        // a missing key. Malformed non-empty text throws JSONException.
        if (!TextUtils.isEmpty(response)) {
            JSONObject resJson = new JSONObject(response);
            code = resJson.optInt("c", -1);
            data = resJson.optString("d", "");
        } else {
            code = -1;
            data = "";
        }
    }
}
