package com.zalbemex.ping.gamedownload.widget;

import com.zalbemex.ping.gamedownload.model.pojo.GameInfo;

/**
 * Runs the download flow of one game for a {@link DownloadStateListener}: binds the game, reacts
 * to a click on the button, and follows the download notifications between onCreate and
 * onDestroyed.
 */
public interface DownloadViewProxy2 {

    void bindGameInfo(GameInfo gameInfo, int initialStatus);

    void setGameInfo(GameInfo gameInfo);

    void setDisableDownload();

    /** Acts on a click of the download button; from names where it came from. */
    void handleAction(String from);

    void doReserveGame();

    void cancelGameReservation();

    void onCreate();

    void onDestroyed();

    float getDownloadPercent();

    int getLastStatus();

    void setEnableUpgrade(boolean enableUpgrade);
}
