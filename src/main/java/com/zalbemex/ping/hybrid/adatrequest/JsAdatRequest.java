/*
 * Request model for a call from a web page: the API name gets an "/api/" prefix, the JSON data
 * string is parsed into an object, and toString joins path, version and data.
 */
package com.zalbemex.ping.hybrid.adatrequest;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.r2.diablo.arch.component.maso.core.annotation.ModelRef;
import com.r2.diablo.arch.component.maso.core.base.model.NGRequest;

@ModelRef
public class JsAdatRequest extends NGRequest {
    private String mApi;
    private String mVersion;
    private JSONObject mData;

    public JsAdatRequest(String api, String version, String data, boolean isNewDataContainer) {
        mApi = "/api/" + api;
        mVersion = version;
        mData = JSON.parseObject(data);
        // A null parse result becomes an empty object, so the flag below can always be put.
        if (mData == null) {
            mData = new JSONObject();
        }
        // The flag is written into whatever object was parsed and overwrites any webViewReq value
        // the caller sent.
        mData.put("webViewReq", true);
    }

    public String getApi() {
        return mApi;
    }

    public JSONObject getData() {
        return mData;
    }

    public String getVersion() {
        return mVersion;
    }

    @Override
    public String toString() {
        return mApi + "?ver=" + mVersion + mData;
    }
}
