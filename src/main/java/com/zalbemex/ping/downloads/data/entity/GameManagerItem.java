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
        int kind = kindRank(this);
        int anotherKind = kindRank(another);
        if (kind != anotherKind) {
            return kind < anotherKind ? -1 : 1;
        }
        // When both sides have install data, a later installTime sorts first. For example, 100 vs
        // 200 returns 1, so the 200 item comes earlier.
        if (installGameData != null && installGameData.uiData != null && another.installGameData != null && another.installGameData.uiData != null) {
            return installGameData.uiData.installTime == another.installGameData.uiData.installTime ? 0
                    : (installGameData.uiData.installTime < another.installGameData.uiData.installTime ? 1 : -1);
        }

        // When both sides have download data, the order is reversed: an earlier downloadTime sorts
        // first. Equal times compare as equal in both branches.
        if (downloadGameData != null && downloadGameData.uiData != null && another.downloadGameData != null && another.downloadGameData.uiData != null) {
            return downloadGameData.uiData.updateTime == another.downloadGameData.uiData.updateTime ? 0
                    : (downloadGameData.uiData.updateTime > another.downloadGameData.uiData.updateTime ? 1 : -1);
        }
        // Items with install data come before items with only download data. If the data is
        // missing on both sides, they compare as equal.
        return 0;
    }

    private static int kindRank(GameManagerItem item) {
        if (item.installGameData != null && item.installGameData.uiData != null) {
            return 0;
        }
        if (item.downloadGameData != null && item.downloadGameData.uiData != null) {
            return 1;
        }
        return 2;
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
