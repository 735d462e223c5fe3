/*
 * Runs the pre-download checks for a group of packages that are downloaded together. check and
 * checkOnResume each fold the list into one DownloadCheckHelper.DownloadCheckerData, one for a
 * fresh start and one for a resume, and hand it to checkBeforeDownloadInner. That method pushes
 * the data through an RxJava chain on the io scheduler, where the network, file size, storage, min
 * SDK and Wi-Fi checks run in that order and any of them can drop the data. Data that passes every
 * check goes to checkThrough and, for most download types, to the toolbox check.
 */
package com.zalbemex.ping.downloads;

import com.vellatia.commonlibrary.stat.log.L;
import scheduler.SchedulerProvider;
import com.zalbemex.ping.gamedownload.model.pojo.DownloadGameUIData;
import com.zalbemex.ping.gamedownload.model.pojo.GamePkg;

import java.util.List;

import rx.Observable;
import rx.Observer;
import rx.Subscriber;
import rx.functions.Func1;

/**
 * 批量下载检测helper
 */
public class BatchDownloadCheckHelper {
    /**
     * The first package supplies identity and flags, so the list must hold at least one entry;
     * get(0) throws on an empty list.
     */
    public static void check(final List<GamePkg> packages, final boolean isUpgrade, final DownloadCheckHelper.DownloadCheckListener listener) {
        GamePkg base = packages.get(0);
        final DownloadCheckHelper.DownloadCheckerData checkerData = new DownloadCheckHelper.DownloadCheckerData();
        checkerData.pkgName = base.getPkgName();
        long fileSize = 0;
        // The size is the sum across all packages, so two packages of 100 and 50 bytes give a
        // fileSize of 150.
        for (GamePkg pkg : packages) {
            fileSize += pkg.getSize();
        }
        checkerData.fileSize = fileSize;
        checkerData.apkPkgId = base.getGameId();
        checkerData.gameId = base.gameId;
        checkerData.gameIcon = base.iconUrl;
        checkerData.gameName = base.gameName;
        checkerData.versionName = base.getSavePath();
        checkerData.versionCode = base.getStatus();
        checkerData.minSdkVersion = base.apkPkg == null ? 1 : base.apkPkg.flags;
        // This is a fresh start: no bytes are downloaded yet, it is not a resume, and the asked
        // flags and reCheck all start false.
        checkerData.downloadedBytes = 0;
        checkerData.isResume = false;
        checkerData.isUpgrade = isUpgrade;
        checkerData.hasAskedAllowNonWifiDownload = false;
        checkerData.hasAskedAllowVersionErrorDownload = false;
        checkerData.reCheck = false;
        checkerData.gameRegion = base.flags;
        checkerData.gameSearchFrom = base.extra;
        // implicit is true when the base package is a forced update or is patched, and it is later
        // passed to the toolbox check.
        checkerData.implicit = base.isForceUpdate || base.isPatched;
        checkerData.downloadType = base.status;
        checkBeforeDownloadInner(checkerData, listener);
    }

    /**
     * In the resume variant, data must be non-empty because its first entry is the base, while
     * packages may be empty; then minSdkVersion and gameRegion keep their defaults.
     */
    public static void checkOnResume(final List<GamePkg> packages, List<DownloadGameUIData> data, final boolean isUpgarde, final DownloadCheckHelper.DownloadCheckListener listener) {
        DownloadGameUIData base = data.get(0);
        final DownloadCheckHelper.DownloadCheckerData checkerData = new DownloadCheckHelper.DownloadCheckerData();
        checkerData.pkgName = base.title;
        long fileSize = 0;
        long downloadedBytes = 0;
        // Each entry's progressRate is a percentage applied to its downloadedSize, and the results
        // are summed; an entry with size 2000 at rate 25 adds 500, and the long cast drops any
        // fraction.
        for (DownloadGameUIData d : data) {
            fileSize += d.downloadedSize;
            downloadedBytes += (long) (d.progressRate * 1f / 100 * d.downloadedSize);
        }
        checkerData.fileSize = fileSize;
        checkerData.downloadedBytes = downloadedBytes;
        checkerData.gameId = base.gameId;
        checkerData.gameName = base.iconUrl;
        if (packages.size() > 0) {
            GamePkg pkg = packages.get(0);
            checkerData.minSdkVersion = pkg.apkPkg == null ? 1 : pkg.apkPkg.flags;
            checkerData.gameRegion = pkg.flags;
        }
        checkerData.isResume = true;
        checkerData.isUpgrade = isUpgarde;
        checkerData.hasAskedAllowNonWifiDownload = false;
        checkerData.hasAskedAllowVersionErrorDownload = false;
        checkerData.reCheck = false;
        checkBeforeDownloadInner(checkerData, listener);
    }

    private static void checkBeforeDownloadInner(final DownloadCheckHelper.DownloadCheckerData downloadCheckerData, final DownloadCheckHelper.DownloadCheckListener listener) {
        // The path is read once on the calling thread, before the chain is built, and is shared by
        // the storage check and checkThrough.
        final String downloadPath = DownloadHelper.getSDDownloadPath(0);
        // The source emits the single data object and completes; subscribeOn and observeOn both
        // use the io scheduler, so every check and the final callbacks run off the caller's
        // thread.
        Observable.create(new Observable.OnSubscribe<DownloadCheckHelper.DownloadCheckerData>() {
            @Override
            public void call(Subscriber<? super DownloadCheckHelper.DownloadCheckerData> subscriber) {
                subscriber.onNext(downloadCheckerData);
                subscriber.onCompleted();
            }
        }).subscribeOn(SchedulerProvider.getInstance().io())
                .observeOn(SchedulerProvider.getInstance().io())
                .filter(new Func1<DownloadCheckHelper.DownloadCheckerData, Boolean>() {
            @Override
            public Boolean call(DownloadCheckHelper.DownloadCheckerData data) {
                // A check that returns 1 passes; any other code is handed to checkFail and the
                // data is dropped, so the later checks never run.
                int ret;
                if ((ret = DownloadCheckHelper.checkNetwork()) != 1) {
                    DownloadCheckHelper.checkFail(data, ret, listener);
                    return false;
                }
                return true;
            }
        }).filter(new Func1<DownloadCheckHelper.DownloadCheckerData, Boolean>() {
            @Override
            public Boolean call(DownloadCheckHelper.DownloadCheckerData data) {
                int ret;
                if ((ret = DownloadCheckHelper.checkFileSize(data)) != 1) {
                    DownloadCheckHelper.checkFail(data, ret, listener);
                    return false;
                }
                return true;
            }
        }).filter(new Func1<DownloadCheckHelper.DownloadCheckerData, Boolean>() {
            @Override
            public Boolean call(DownloadCheckHelper.DownloadCheckerData data) {
                int ret;
                if ((ret = DownloadCheckHelper.checkStorage(data, downloadPath, listener)) != 1) {
                    DownloadCheckHelper.checkFail(data, ret, listener);
                    return false;
                }
                return true;
            }
        }).filter(new Func1<DownloadCheckHelper.DownloadCheckerData, Boolean>() {
            @Override
            public Boolean call(DownloadCheckHelper.DownloadCheckerData data) {
                // Unlike the three checks above, a result other than 1 here only drops the data:
                // checkFail is not called in this chain, and the listener is passed to the check
                // itself instead.
                return DownloadCheckHelper.checkWithMinSdk(data, listener) == 1;
            }
        }).filter(new Func1<DownloadCheckHelper.DownloadCheckerData, Boolean>() {
            @Override
            public Boolean call(DownloadCheckHelper.DownloadCheckerData data) {
                return DownloadCheckHelper.checkWithWifi(data, listener) == 1;
            }
        }).subscribe(new Observer<DownloadCheckHelper.DownloadCheckerData>() {
            @Override
            public void onCompleted() {
            }

            @Override
            public void onError(Throwable e) {
                // An exception anywhere in the chain is logged and reported through checkFail with
                // code -6.
                L.e(e);
                DownloadCheckHelper.checkFail(downloadCheckerData, -6, listener);
            }

            @Override
            public void onNext(DownloadCheckHelper.DownloadCheckerData data) {
                // This is reached only when all five filters have passed.
                DownloadCheckHelper.checkThrough(data, downloadPath, listener);
                // download type 5 skips the toolbox check
                if (data.downloadType != 5) {
                    DownloadCheckHelper.checkToolbox(data, data.implicit);
                }
            }
        });
    }

}
