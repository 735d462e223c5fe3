package com.r2.diablo.base.webview.handler;

/**
 * H5 桥接方法的处理
 */
public interface IWVBridgeHandler {

    /**
     * 异步处理结果：是否成功、错误信息、结果数据
     */
    interface Callback {
        void onHandlerCallback(boolean success, String message, Object data);
    }
}
