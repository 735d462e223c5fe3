/*
 * Callback reporting a status code and a progress value for a game id.
 */
package download.callback;

/**
 * @Description 下载状态-进度的监听器
 */

public interface DownloadProgressListener {
    public void onProgress(int status, int progress, int gameId);
}
