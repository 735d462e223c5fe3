package com.r2.diablo.arch.powerpage.core.datamodel;

import com.alibaba.fastjson.JSONObject;

/**
 * The answer of an in-app handler to an action a page invoked.
 */
public interface IInvokeCallBack {
    void onSuccess(String method, JSONObject params, JSONObject data);

    void onError(String method, JSONObject params, Integer errorCode, String errorMsg);
}
