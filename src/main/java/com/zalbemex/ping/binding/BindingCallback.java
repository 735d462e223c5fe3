package com.zalbemex.ping.binding;

/**
 * 绑定数据控件回调
 */
public interface BindingCallback<VIEW, RESULT, PARAM> {
    /**
     * 数据加载前
     */
    void onLoadingStarted(BindRequest<VIEW, RESULT, PARAM> request);

    /**
     * 数据加载失败
     */
    void onLoadingFailed(BindRequest<VIEW, RESULT, PARAM> request, Throwable t);

    /**
     * 绑定结束
     */
    void onBind(BindRequest<VIEW, RESULT, PARAM> request, RESULT result);

    /**
     * 绑定取消
     */
    void onCancelled(BindRequest<VIEW, RESULT, PARAM> request);
}
