package com.r2.diablo.arch.powerpage.core.datamodel;

import com.alibaba.fastjson.JSONObject;

/**
 * The answer of an in-app data source to one request.
 */
public interface IRequestDataSourceCallBack {
    void onSuccess(int code, String message, JSONObject params, JSONObject data);

    void onError(int code, String message, JSONObject params, Integer errorCode, String errorMsg);
}
