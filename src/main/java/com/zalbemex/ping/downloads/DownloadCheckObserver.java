/*
 * Subscriber for checkAndDownload's down-patch request: each answer starts
 * DownloadCheckHelper.startCheck with a DownloadCheckCallback holding this observer and the
 * answer, and a request error is both sent as a download error and reported with the package's
 * game id.
 */
package com.zalbemex.ping.downloads;

import android.util.Pair;

import com.zalbemex.ping.gamedownload.model.pojo.GamePkg;

import logging.LogUtil;

import rx.Subscriber;

import checkinfo.DownloadCheckInfo;

public class DownloadCheckObserver extends Subscriber<Pair<DownloadCheckInfo, GamePkg>> {
    public final GamePkg pkg;
    public final boolean playNotesShow;

    public DownloadCheckObserver(GamePkg pkg, boolean playNotesShow) {
        this.pkg = pkg;
        this.playNotesShow = playNotesShow;
    }

    @Override
    public void onNext(Pair<DownloadCheckInfo, GamePkg> pair) {
        DownloadCheckHelper.startCheck(pkg, pair.first, playNotesShow, pair.first.allowed, new DownloadCheckCallback(this, pair));
    }

    @Override
    public void onError(Throwable e) {
        LogUtil.logThrowable(e);
        DownloadAssistant.sendDownloadError(pkg.gameId, pkg.getPkgName(), pkg.isForceUpdate, e.getMessage(), pkg.lastError);
        DownloadAssistant.reportDownloadError(pkg.gameId, e.getMessage());
    }

    @Override
    public void onCompleted() {

    }
}
