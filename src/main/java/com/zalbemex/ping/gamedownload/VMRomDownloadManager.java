/*
 * Keeps one shared holder for the download data of a virtual machine ROM package and forwards
 * status queries and download starts to GameDownloadApi. getRomGameInfo returns the cached info
 * when one was set, otherwise a freshly built description with id -101 for the info, package and
 * apk. requestGamePkgStatus compares results against that id to pick out the ROM's own status. The
 * prelinker query state is created lazily and can be replaced through its setter.
 */
package com.zalbemex.ping.gamedownload;

import android.os.Bundle;

import androidx.annotation.NonNull;

import com.zalbemex.ping.gamedownload.api.GameDownloadApi;
import com.zalbemex.ping.gamedownload.model.pojo.DownloadGameUIData;
import com.zalbemex.ping.gamedownload.model.pojo.GameInfo;
import com.zalbemex.ping.gamedownload.model.pojo.GamePkg;
import com.zalbemex.ping.gamedownload.model.pojo.PkgBase;
import com.r2.diablo.arch.componnent.gundamx.core.IResultListener;

import app.request.QueryState;
import service.ServiceLocator;
import callback.ResultCallback2;
import app.executor.TaskExecutor;

/**
 * 虚拟机插件下载管理
 */
public class VMRomDownloadManager {

    public static final VMRomDownloadManager instance = new VMRomDownloadManager();

    public static VMRomDownloadManager getInstance() {
        return instance;
    }

    public QueryState prelinker;
    public GameInfo cachedGameInfo;

    @NonNull
    public QueryState getPrelinker() {
        // Created with a fixed name on first use; if setPrelinker stores null, the next call
        // builds a new one.
        if (prelinker == null) {
            prelinker = new QueryState();
            prelinker.setName("android71_prelinker");
        }
        return prelinker;
    }

    public GameInfo getRomGameInfo() {
        // Without a cached value each call builds a new object, so changes made to a returned
        // instance are not seen by later calls unless setCachedGameInfo stores it.
        if (cachedGameInfo != null) {
            return cachedGameInfo;
        }
        GameInfo gameInfo = new GameInfo();
        // The same id is set on the info, package and apk entry so status results can be matched
        // against it in requestGamePkgStatus.
        gameInfo.gameId = -101;
        gameInfo.operationStatus = 7;
        gameInfo.isDownloadAllowed = true;
        GamePkg gamePkg = new GamePkg();
        gameInfo.gamePkg = gamePkg;
        gamePkg.lastError = 2;
        gamePkg.gameId = -101;
        gamePkg.apkPkg = new PkgBase();
        PkgBase pkgBase = gameInfo.gamePkg.apkPkg;
        pkgBase.gameId = -101;
        pkgBase.pkgName = "com.zalbemex.vmos.rom";
        pkgBase.status = 1;
        pkgBase.savePath = "1.0.0";
        pkgBase.size = 1610612736L;
        pkgBase.pkgType = 1;
        pkgBase.extra = "http://cdn.example/p/ping/0/other/0d029c1ef7fbdc39f59151963ecc34f0.7z";
        // With auto-install off, startRomDownload passes false and tags its statistics with "xz".
        gamePkg.isAutoInstall = false;
        return gameInfo;
    }

    public void requestGamePkgStatus(final ResultCallback2<DownloadGameUIData> callback) {
        ServiceLocator.get(GameDownloadApi.class).getGamePkgStatus(getRomGameInfo().gamePkg, new IResultListener() {
            @Override
            public void onResult(Bundle bundle) {
                final DownloadGameUIData uiData = bundle.getParcelable("key_download_ui_data");
                // Results without data or with a different gameId are dropped, and the callback is
                // then never called. Matching results are handed to TaskExecutor.post rather than
                // delivered inside the listener.
                if (uiData != null && uiData.gameId == getRomGameInfo().gamePkg.gameId) {
                    TaskExecutor.post(new Runnable() {
                        @Override
                        public void run() {
                            callback.onResult(uiData);
                        }
                    });
                }
            }
        });
    }

    /**
     * Equal statuses always match; otherwise they match only if neither is 2, e.g. (1, 3) is true,
     * (2, 3) is false and (2, 2) is true.
     */
    public boolean isCompatibleStatus(int status1, int status2) {
        if (status1 == status2) {
            return true;
        }
        return status1 != 2 && status2 != 2;
    }

    public void setPrelinker(QueryState prelinker) {
        this.prelinker = prelinker;
    }

    public void setCachedGameInfo(GameInfo cachedGameInfo) {
        this.cachedGameInfo = cachedGameInfo;
    }

    public void startRomDownload(GameInfo gameInfo) {
        // The download uses the package's own auto-install flag, and the statistics entry is built
        // from its gameId, "game_down", "auto", and "gx" or "xz" depending on that same flag.
        ServiceLocator.get(GameDownloadApi.class).startDownload(
                gameInfo.gamePkg,
                gameInfo.gamePkg.isAutoInstall,
                ServiceLocator.get(GameDownloadApi.class).getDownloadGameStat(
                        String.valueOf(gameInfo.gamePkg.gameId),
                        "game_down",
                        "auto",
                        gameInfo.gamePkg.isAutoInstall ? "gx" : "xz"
                )
        );
    }
}
