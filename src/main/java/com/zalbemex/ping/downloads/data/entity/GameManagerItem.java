package com.zalbemex.ping.downloads.data.entity;

import com.zalbemex.ping.gamedownload.model.pojo.DownloadGameData;
import com.zalbemex.ping.gamedownload.model.pojo.InstallGameData;

/**
 * Child
 *
 */
public class GameManagerItem implements Comparable<GameManagerItem> {
    public int group;

    public InstallGameData installGameData;

    public DownloadGameData downloadGameData;

    @Override
    public int compareTo(GameManagerItem another) {
        // When both sides have install data, a later installTime sorts first. For example, 100 vs
        // 200 returns 1, so the 200 item comes earlier.
        if (installGameData != null && installGameData.uiData != null && another.installGameData != null && another.installGameData.uiData != null) {
            return installGameData.uiData.installTime <= another.installGameData.uiData.installTime ? 1 : -1;
        }

        // When both sides have download data, the order is reversed: an earlier downloadTime sorts
        // first. Equal times return 1 in both branches.
        if (downloadGameData != null && downloadGameData.uiData != null && another.downloadGameData != null && another.downloadGameData.uiData != null) {
            return downloadGameData.uiData.updateTime >= another.downloadGameData.uiData.updateTime ? 1 : -1;
        }
        // If the two items carry different kinds of data, or the data is missing, they compare as
        // equal.
        return 0;
    }

    public int getGameId() {
        // Download data takes precedence over install data. Returns 0 when neither is set.
        if (downloadGameData != null) {
            return downloadGameData.uiData.gameId;
        } else if (installGameData != null) {
            return installGameData.uiData.gameId;
        }

        return 0;
    }

    public String getPkgName() {
        String pkgName = "";
        // Same precedence as getGameId. The result stays empty when neither is set.
        if (downloadGameData != null) {
            pkgName = downloadGameData.uiData.title;
        } else if (installGameData != null) {
            pkgName = installGameData.uiData.pkgName;
        }
        return pkgName;
    }
}
