/*
 * Carries one binding of a fetched result into a view: binder, param, view, default value and
 * mode, plus flags that BindingConductor reads and sets while processing it. The view is held
 * through a WeakReference, so a pending request does not keep it alive. Builder collects the
 * settings, and into() creates the request and enqueues it on the conductor in one step. The
 * package-private callback methods forward to the BindingCallback given, if any.
 */
package com.zalbemex.ping.binding;

import java.lang.ref.WeakReference;

/**
 * @param <VIEW>   目标控件类型
 * @param <RESULT> 结果数据类型
 * @param <PARAM>  参数类型
 */
public class BindRequest<VIEW, RESULT, PARAM> {
    /**
     * How BindingConductor uses these modes: ONE_TIME stops once a memory-cache hit is bound.
     * ALWAYS binds the cache and still joins a hunter for fetched results. UPDATE_ONLY skips the
     * cache and never starts a fetch, only waiting for results.
     */
    static final int BIND_MODE_ONE_TIME = 0;
    static final int BIND_MODE_UPDATE_ONLY = 1;
    static final int BIND_MODE_ALWAYS = 2;

    /**
     * 绑定器
     */
    private PropertyBinder<VIEW, RESULT, PARAM> binder;

    /**
     * 参数
     */
    private PARAM param;

    /**
     * 控件引用
     */
    private WeakReference<VIEW> view;

    /**
     * 默认值，绑定前的控件显示值
     */
    private Object defaultValue;

    /**
     * 绑定模式
     */
    private int bindMode = BIND_MODE_ONE_TIME;

    /**
     * 是否需要从缓存同步填充数据
     */
    private boolean needFetchCache = true;

    /**
     * 是否已经绑定过缓存数据
     */
    private boolean hasBindCache = false;

    /**
     * 请求是否已取消
     */
    private boolean canceled = false;

    /**
     * 绑定结果回调
     */
    private BindingCallback<VIEW, RESULT, PARAM> callback;


    public BindRequest(PropertyBinder<VIEW, RESULT, PARAM> binder, PARAM param, VIEW view, Object defaultValue, int bindMode) {
        this.binder = binder;
        this.param = param;
        // Weak, so getView returns null once the view is collected, and the conductor then skips
        // the request.
        this.view = new WeakReference<>(view);
        this.bindMode = bindMode;
        this.defaultValue = defaultValue;
    }

    public PropertyBinder<VIEW, RESULT, PARAM> getBinder() {
        return binder;
    }

    public PARAM getParam() {
        return param;
    }

    /**
     * Null after cancel(), which drops the reference, or after the view is collected.
     */
    public VIEW getView() {
        return view != null ? view.get() : null;
    }

    public Object getDefaultValue() {
        return defaultValue;
    }

    public int getBindMode() {
        return bindMode;
    }

    public boolean isNeedFetchCache() {
        return needFetchCache;
    }

    public void setNeedFetchCache(boolean needFetchCache) {
        this.needFetchCache = needFetchCache;
    }

    public boolean hasBindCache() {
        return hasBindCache;
    }

    public void setHasBindCache(boolean hasBindCache) {
        this.hasBindCache = hasBindCache;
    }

    public boolean isCanceled() {
        return canceled;
    }

    public void setCallback(BindingCallback<VIEW, RESULT, PARAM> callback) {
        this.callback = callback;
    }

    /**
     * Marks the request and releases the view at once. The callback is not notified here; that is
     * left to callbackOnCanceled.
     */
    public void cancel() {
        this.canceled = true;
        this.view = null;
    }

    void callbackOnBind(RESULT result) {
        if (callback != null) callback.onBind(this, result);
    }

    void callbackOnCanceled() {
        if (callback != null) {
            // The callback is cleared after onCancelled, so at most one cancel notification is
            // delivered and later callback calls do nothing.
            callback.onCancelled(this);
            callback = null;
        }
    }

    void callbackOnLoadingStarted() {
        if (callback != null) {
            callback.onLoadingStarted(this);
        }
    }

    void callbackOnLoadingFailed(Throwable t) {
        if (callback != null) {
            callback.onLoadingFailed(this, t);
        }
    }

    @Override
    public String toString() {
        return "Request{ from [" + param + "] of [" + binder + "] to [" + getView() + "] on mode[" + bindMode + "]}";
    }

    // ======================== Builder ========================

    public static class Builder<VIEW, RESULT, PARAM> {
        private BindingConductor<PARAM, RESULT> conductor;
        private PropertyBinder<VIEW, RESULT, PARAM> binder;
        private PARAM from;
        /**
         * Stays 0, which is ONE_TIME, unless oneTime, updateOnly or always is called.
         */
        private int bindMode;
        private Object defaultValue;
        private BindingCallback<VIEW, RESULT, PARAM> callback;

        public Builder(BindingConductor<PARAM, RESULT> conductor, PropertyBinder<VIEW, RESULT, PARAM> binder) {
            this.conductor = conductor;
            this.binder = binder;
        }

        public Builder<VIEW, RESULT, PARAM> fromParam(PARAM param) {
            from = param;
            return this;
        }

        public Builder<VIEW, RESULT, PARAM> oneTime() {
            bindMode = BIND_MODE_ONE_TIME;
            return this;
        }

        public Builder<VIEW, RESULT, PARAM> updateOnly() {
            bindMode = BIND_MODE_UPDATE_ONLY;
            return this;
        }

        public Builder<VIEW, RESULT, PARAM> always() {
            bindMode = BIND_MODE_ALWAYS;
            return this;
        }

        public Builder<VIEW, RESULT, PARAM> defaultValue(Object value) {
            defaultValue = value;
            return this;
        }

        public Builder<VIEW, RESULT, PARAM> callback(BindingCallback<VIEW, RESULT, PARAM> callback) {
            this.callback = callback;
            return this;
        }

        /**
         * Builds the request, attaches the callback and enqueues it immediately; the request is
         * returned so the caller can cancel it later. from is null if fromParam was not called.
         */
        public BindRequest<VIEW, RESULT, PARAM> into(VIEW view) {
            BindRequest<VIEW, RESULT, PARAM> request =
                    new BindRequest<>(binder, from, view, defaultValue, bindMode);
            request.setCallback(callback);
            //noinspection unchecked
            conductor.enqueue((BindRequest<Object, RESULT, PARAM>) request);
            return request;
        }
    }
}
