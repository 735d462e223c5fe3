/*
 * Callback interface that reports a PageConfigs value together with an integer progress.
 */
package app.listener;

/**
 * @brief：取页面配置的进度回调监听
 */
public interface ResultListener {
    void onProgress(PageConfigs config, int progress);
}
