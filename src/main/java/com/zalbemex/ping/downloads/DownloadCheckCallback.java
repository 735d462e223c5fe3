/*
 * Receives the local check result for one package after the server's down-patch answer, holding
 * that answer and the observer with the package and play-note flag. On pass, a transfer answer is
 * first recorded through tryTransferDownload; if that host already has a transfer, a toast is
 * posted and error -19 is sent instead of starting. Otherwise startDownloadTask runs with the
 * checked path. Codes -17, -4, -18 and -1002 store the task through addDownloadTask; any other
 * code sends an error, after the storage dialog for -10.
 */
package com.zalbemex.ping.downloads;

import android.util.Pair;

import com.zalbemex.ping.gamedownload.model.pojo.GamePkg;

import app.executor.TaskExecutor;

import checkinfo.DownloadCheckInfo;

public class DownloadCheckCallback implements DownloadCheckHelper.DownloadCallback {
    public final DownloadCheckObserver observer;
    /**
     * Raw Pair whose first element is cast to DownloadCheckInfo; the second element is not read
     * here.
     */
    public final Pair pair;

    public DownloadCheckCallback(DownloadCheckObserver observer, Pair pair) {
        this.observer = observer;
        this.pair = pair;
    }

    @Override
    public void onCheckPassed(String localFilePath) {
        DownloadCheckInfo info = (DownloadCheckInfo) pair.first;
        if (info.transferData != null && !DownloadAssistant.tryTransferDownload(observer.pkg,
                info.transferData.hostPackageName, info.transferData.pullUpSchema)) {
            TaskExecutor.runOnUiThread(new TransferStartToast(this));
            GamePkg pkg = observer.pkg;
            DownloadAssistant.sendDownloadError(pkg.gameId, pkg.getPkgName(), observer.pkg.isForceUpdate,
                    DownloadCheckHelper.getErrorMessage(DownloadAssistant.getAppContext(), -19), observer.pkg.lastError);
            return;
        }
        GamePkg pkg = observer.pkg;
        DownloadAssistant.startDownloadTask(pkg, info.downloadUrl, info.dataDownloadUrl, localFilePath, pkg.status, observer.playNotesShow);
    }

    @Override
    public void onCheckFailed(int errorStatus) {
        if (errorStatus == -17
                || errorStatus == -4
                || errorStatus == -18
                || errorStatus == -1002) {
            DownloadCheckInfo info = (DownloadCheckInfo) pair.first;
            String downloadDir = DownloadHelper.getSDDownloadPath(observer.pkg.lastError);
            GamePkg pkg = observer.pkg;
            DownloadAssistant.addDownloadTask(pkg, info.downloadUrl, info.dataDownloadUrl, downloadDir, pkg.status, observer.playNotesShow, errorStatus);
            return;
        }

        if (errorStatus == -10) {
            DownloadAssistant.showStoragePermissionTips();
        }

        GamePkg pkg = observer.pkg;
        DownloadAssistant.sendDownloadError(pkg.gameId, pkg.getPkgName(), observer.pkg.isForceUpdate,
                DownloadCheckHelper.getErrorMessage(DownloadAssistant.getAppContext(), errorStatus), observer.pkg.lastError);
    }
}
