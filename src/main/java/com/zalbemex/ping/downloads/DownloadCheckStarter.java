/*
 * Builds one DownloadCheckerData from either a GamePkg list or a DownloadGameUIData list, then
 * runs it through a chain of pre-download checks on the IO scheduler. Both entry points copy the
 * game fields from the first list element and sum sizes over the whole list before calling
 * runCheckChain. A filter passes the item on only when its check returns 1. The first three checks
 * report any other result through failCheck, while the last two stop the chain without calling
 * failCheck here. If every filter passes, onNext calls notifyDownloadReady; any exception in the
 * chain reaches onError and is reported as failCheck with -6.
 */
package com.zalbemex.ping.downloads;

import androidx.annotation.NonNull;

import com.zalbemex.ping.gamedownload.model.pojo.DownloadGameUIData;
import com.zalbemex.ping.gamedownload.model.pojo.GamePkg;

import java.util.List;

import logging.LogUtil;

import scheduler.SchedulerProvider;



/**
 * 下载检查参数适配器，负责将业务数据模型转换为 {@link DownloadCheckHelper.DownloadCheckerData}，并通过
 * RxJava 链式传递执行预下载检查。
 *
 * <p>检查步骤在 IO 线程依次执行，任一步骤未通过则不再执行后续步骤；全部通过后通知可以开始下载。
 *
 * <p>两条入口：
 * <ul>
 *   <li>{@link #startPkgCheck}：直接从 {@link GamePkg} 列表聚合文件大小等字段</li>
 *   <li>{@link #startUiDataCheck}：从 {@link DownloadGameUIData} 列表聚合大小与进度</li>
 * </ul>
 *
 * @see DownloadCheckHelper
 * @see DownloadCheckHelper.DownloadCheckerData
 */
public class DownloadCheckStarter {

    /**
     * 直接从 {@link GamePkg} 列表构造检查数据并启动检查流水线。
     * 下载大小为所有 GamePkg 的 {@link GamePkg#getTotalSize()} 之和，已下载大小为 0。
     *
     * @param gamePkgList 待检查的安装包列表（列表非空，取第一个包的游戏信息）
     * @param silent      是否静默下载
     * @param callback    检查结果回调
     */
    public static void startPkgCheck(@NonNull List<GamePkg> gamePkgList, boolean silent, DownloadCheckHelper.DownloadCallback callback) {
        // An empty list throws IndexOutOfBoundsException here. Name, ids, status and flags come
        // from this first package only, while the size below covers all of them.
        GamePkg basePkg = gamePkgList.get(0);
        DownloadCheckHelper.DownloadCheckerData data = new DownloadCheckHelper.DownloadCheckerData();
        data.pkgName = basePkg.getPkgName();
        long pkgSize = 0;
        for (GamePkg item : gamePkgList) {
            // Example: packages of 300 and 200 bytes give a pkgSize of 500.
            pkgSize += item.getTotalSize();
        }
        data.pkgSize = pkgSize;
        data.pkgGameId = basePkg.getGameId();
        data.gameId = basePkg.gameId;
        data.iconUrl = basePkg.iconUrl;
        data.gameName = basePkg.gameName;
        data.gameVersion = basePkg.getSavePath();
        data.pkgStatus = basePkg.getStatus();
        // When there is no apkPkg the value falls back to 1; otherwise apkPkg.flags is copied.
        data.minSdkVersion = (basePkg.apkPkg == null) ? 1 : basePkg.apkPkg.flags;
        data.downloadedSize = 0;
        data.installedFlag = false;
        data.isInstaller = silent;
        data.wifiTipShown = false;
        data.minSdkTipShown = false;
        data.skipDialogFlag = false;
        data.pkgState = basePkg.flags;
        data.gameSearchFrom = basePkg.extra;
        // Either flag set makes this true. onNext passes the value to queryToolGuide.
        data.skipChecks = basePkg.isForceUpdate || basePkg.isPatched;
        // A value of 5 here makes onNext skip queryToolGuide.
        data.contentType = basePkg.status;
        runCheckChain(data, callback);
    }

    /**
     * 从 {@link DownloadGameUIData} 列表聚合大小与进度，再启动检查流水线。
     * 下载大小为所有 UIData 的 {@link DownloadGameUIData#downloadedSize} 之和，已下载大小按进度百分比计算。
     *
     * @param gamePkgList     待检查的安装包列表（用于提取 minSdkVersion / pkgState）
     * @param gameUIDataList  待检查的 UI 数据列表（列表非空，取第一个包的游戏信息）
     * @param silent          是否静默下载
     * @param callback        检查结果回调
     */
    public static void startUiDataCheck(@NonNull List<GamePkg> gamePkgList, @NonNull List<DownloadGameUIData> gameUIDataList, boolean silent, DownloadCheckHelper.DownloadCallback callback) {
        // An empty UI list throws IndexOutOfBoundsException. Fields such as pkgGameId, skipChecks
        // and contentType are not set on this path and keep the values a new DownloadCheckerData
        // carries.
        DownloadGameUIData basePkg = gameUIDataList.get(0);
        DownloadCheckHelper.DownloadCheckerData data = new DownloadCheckHelper.DownloadCheckerData();
        data.pkgName = basePkg.title;
        //聚合所有 UIData 的文件大小与已下载大小
        long pkgSize = 0;
        long downloadSize = 0;
        for (DownloadGameUIData item : gameUIDataList) {
            pkgSize += item.downloadedSize;//注意：DownloadGameUIData 的 downloadedSize 字段即包大小
            // Example: progressRate 45.5 and size 1000 give 0.455 × 1000 = 455. The product is a
            // float and the cast to long truncates it, so large sizes are rounded to float
            // precision.
            downloadSize += (long) (item.progressRate * 1.0f / 100 * item.downloadedSize);//按进度百分比计算已下载
        }
        data.pkgSize = pkgSize;
        data.downloadedSize = downloadSize;
        data.gameId = basePkg.gameId;
        data.gameName = basePkg.iconUrl;
        //从 GamePkg 列表取 minSdkVersion 与 pkgState
        if (gamePkgList.size() > 0) {
            GamePkg gamePkg = gamePkgList.get(0);
            data.minSdkVersion = (gamePkg.apkPkg == null) ? 1 : gamePkg.apkPkg.flags;
            data.pkgState = gamePkg.flags;
        }
        data.installedFlag = true;
        data.isInstaller = silent;
        data.wifiTipShown = false;
        data.minSdkTipShown = false;
        data.skipDialogFlag = false;
        runCheckChain(data, callback);
    }

    /**
     * 构建并启动 RxJava 检查流水线。
     *
     * <p>每个 {@code k} 步骤返回 false 时后续步骤不再执行；前三个步骤失败时以对应结果码调用
     * {@link DownloadCheckHelper#failCheck}。
     *
     * <p>错误处理：onError 被触发时以 -6 调用 {@link DownloadCheckHelper#failCheck}。
     *
     * @param data     已填充的检查数据
     * @param callback 业务回调（贯穿流水线所有步骤）
     */
    public static void runCheckChain(DownloadCheckHelper.DownloadCheckerData data, DownloadCheckHelper.DownloadCallback callback) {
        // Resolved once on the calling thread. The same path is shared by checkStorage and
        // notifyDownloadReady.
        final String downloadDir = DownloadHelper.getSDDownloadPath(0);

        // Emits exactly the one data object and then completes, so each filter and onNext run at
        // most once per call.
        rx.Observable.create(new rx.Observable.OnSubscribe<DownloadCheckHelper.DownloadCheckerData>() {
                    @Override
                    public void call(rx.Subscriber<? super DownloadCheckHelper.DownloadCheckerData> subscriber) {
                        //将 DownloadCheckerData 推入流水线
                        subscriber.onNext(data);
                        subscriber.onCompleted();
                    }
                }).subscribeOn(SchedulerProvider.getInstance().io())
                .observeOn(SchedulerProvider.getInstance().io())
                .filter(new rx.functions.Func1<DownloadCheckHelper.DownloadCheckerData, Boolean>() {
                    @Override
                    public Boolean call(DownloadCheckHelper.DownloadCheckerData data) {
                        // The network check runs first. Returning false drops the item, so size
                        // and storage are never checked while this check fails.
                        int result = DownloadCheckHelper.checkNetworkAvailable();
                        if (result != 1) {
                            DownloadCheckHelper.failCheck(data, result, callback);
                            return false;
                        }
                        return true;
                    }
                }).filter(new rx.functions.Func1<DownloadCheckHelper.DownloadCheckerData, Boolean>() {
                    @Override
                    public Boolean call(final DownloadCheckHelper.DownloadCheckerData data) {
                        int result = DownloadCheckHelper.checkDownloadSize(data);
                        if (result != 1) {
                            DownloadCheckHelper.failCheck(data, result, callback);
                            return false;
                        }
                        return true;
                    }
                }).filter(new rx.functions.Func1<DownloadCheckHelper.DownloadCheckerData, Boolean>() {
                    @Override
                    public Boolean call(final DownloadCheckHelper.DownloadCheckerData data) {
                        // Unlike the earlier checks, the storage check also receives the download
                        // directory and the callback.
                        int result = DownloadCheckHelper.checkStorage(data, downloadDir, callback);
                        if (result != 1) {
                            DownloadCheckHelper.failCheck(data, result, callback);
                            return false;
                        }
                        return true;
                    }
                }).filter(new rx.functions.Func1<DownloadCheckHelper.DownloadCheckerData, Boolean>() {
                    @Override
                    public Boolean call(final DownloadCheckHelper.DownloadCheckerData data) {
                        // A result other than 1 only drops the item. No failCheck is issued from
                        // this step.
                        int result = DownloadCheckHelper.checkMinSdkDialog(data, callback);
                        return result == 1;
                    }
                }).filter(new rx.functions.Func1<DownloadCheckHelper.DownloadCheckerData, Boolean>() {
                    @Override
                    public Boolean call(final DownloadCheckHelper.DownloadCheckerData data) {
                        int result = DownloadCheckHelper.checkWifiDialog(data, callback);
                        return result == 1;
                    }
                }).subscribe(new rx.Subscriber<DownloadCheckHelper.DownloadCheckerData>() {
                    @Override
                    public void onCompleted() {
                    }

                    @Override
                    public void onError(Throwable e) {
                        // This covers exceptions thrown by any check or by onNext. The outer data
                        // object is reported with -6.
                        LogUtil.logThrowable(e);
                        DownloadCheckHelper.failCheck(data, -6, callback);
                    }

                    @Override
                    public void onNext(DownloadCheckHelper.DownloadCheckerData data) {
                        // Reached only after all five filters have returned true, and runs on the
                        // IO scheduler set by observeOn.
                        DownloadCheckHelper.notifyDownloadReady(data, downloadDir, callback);
                        if (data.contentType != 5) {
                            DownloadCheckHelper.queryToolGuide(data, data.skipChecks);
                        }
                    }
                });
    }
}
