/*
 * Callback delivering a list of download game data from one query.
 */
package com.zalbemex.ping.gamedownload.listener;

import com.zalbemex.ping.gamedownload.model.pojo.DownloadGameData;

import java.util.List;

public interface GetDownloadListResultListener {
    void onCall(List<DownloadGameData> gameDataList);
}
