package com.zalbemex.ping.gamedownload.h5;

import com.zalbemex.ping.gamedownload.widget.DownloadStateListener;

/**
 * The H5 page's download view: a {@link DownloadStateListener} that also hears of the package
 * status query and of the speed-up being disabled ({@link IH5DownloadCallback}).
 */
public interface H5DownloadListener extends DownloadStateListener, IH5DownloadCallback {
}
