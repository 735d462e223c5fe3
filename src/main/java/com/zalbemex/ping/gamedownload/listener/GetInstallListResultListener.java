/*
 * Callback delivering install game data, flagged when the list came from cache.
 */
package com.zalbemex.ping.gamedownload.listener;

import com.zalbemex.ping.gamedownload.model.pojo.InstallGameData;

import java.util.List;

public interface GetInstallListResultListener {
    void onCall(List<InstallGameData> gameDataList, boolean isFromCache);
}
