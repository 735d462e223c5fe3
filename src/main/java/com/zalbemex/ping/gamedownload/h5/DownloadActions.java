package com.zalbemex.ping.gamedownload.h5;

import com.zalbemex.ping.gamedownload.widget.DownloadViewProxy2;

/**
 * The download actions an H5 page asks for, on top of a {@link DownloadViewProxy2}.
 */
public interface DownloadActions extends DownloadViewProxy2 {

    void startDownload();

    void pauseDownload();

    void resumeDownload();

    void speedUpGame();

    void reserveGame();

    void cancelReserveGame();

    void upgradeAPP();

    void openApp();

    void installApp();
}
