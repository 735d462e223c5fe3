package com.zalbemex.ping.gamedownload.widget;

/**
 * The side of a download view that a {@link DownloadViewProxy2} drives: the state, the progress
 * and the disabled state, as {@link IDownloadView} names them.
 */
public interface DownloadStateListener extends IDownloadView {
}
