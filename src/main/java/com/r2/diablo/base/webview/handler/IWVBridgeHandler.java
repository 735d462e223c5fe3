/*
 * Handles one H5 bridge API, either synchronously with a return value or asynchronously through
 * Callback.
 */
package com.r2.diablo.base.webview.handler;

import com.alibaba.fastjson.JSONObject;
import com.r2.diablo.base.webview.IWVBridgeSource;

/**
 * H5 桥接方法的处理
 */
public interface IWVBridgeHandler {

    /**
     * 异步处理结果：是否成功、错误信息、结果数据
     */
    interface Callback {
        /**
         * Carries an async outcome: a success flag, an error message and the result data.
         */
        void onHandlerCallback(boolean success, String message, Object data);
    }

    /** 同步处理，返回结果数据 */
    Object handleSync(IWVBridgeSource source, String method, JSONObject params);

    /** 异步处理，结果交给 callback */
    void handleAsync(IWVBridgeSource source, String method, JSONObject params, Callback callback);
}
