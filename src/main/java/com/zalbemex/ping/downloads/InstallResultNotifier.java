/*
 * Broadcasts install and uninstall results through the framework environment as Bundles sent with
 * sendNotification. On install, it finds the download record for the installed package, turns that
 * game's records into a single InstallGameData, and broadcasts it. When auto-delete is on, it also
 * deletes those records in the background and shows a toast. The uninstall path sends only the
 * package name, and both paths put 0 under key_vm_type.
 */
package com.zalbemex.ping.downloads;

import android.content.pm.PackageInfo;
import android.content.res.Resources;
import android.os.Bundle;

import com.r2.diablo.arch.componnent.gundamx.core.tools.BundleBuilder;

import com.norrirel.uikit.widget.toast.NGToast;
import com.zalbemex.ping.downloads.data.pojo.DownloadRecord;
import com.zalbemex.ping.downloads.data.pojo.InstallGameRecord;
import com.zalbemex.ping.gamedownload.api.GameDownloadApi;
import com.zalbemex.ping.gamedownload.model.pojo.InstallGameData;
import com.r2.diablo.arch.componnent.gundamx.core.FrameworkFacade;

import core.PingCore;

import app.downloads.db.DownloadDao;
import app.downloads.db.DownloadRecordDao;

import java.util.ArrayList;
import java.util.List;

import logging.LogUtil;

import service.ServiceLocator;

import app.executor.TaskExecutor;
import com.zalbemex.boom.R;

/**
 * 安装结果通知分发工具，负责在安装完成（{@link #onPackageInstalled}）和卸载完成（{@link #notifyUninstallComplete}）
 * 时发送通知，并在开启自动删除时清理安装包。
 *
 * <p>纯工具类，无状态。
 */
public class InstallResultNotifier {

    /**
     * 安装完成回调。
     *
     * <p>流程：
     * <ol>
     *   <li>查找 status 为 5 的对应下载记录</li>
     *   <li>用 {@link DownloadHelper#getInstallGameRecordFromDownloadRecord} 将同游戏的下载记录转换为安装结果数据</li>
     *   <li>发送 {@code notification_install_complete} 通知</li>
     *   <li>若 {@link GameDownloadApi#getAutoDeleteApk} 为 true，异步删除相关下载记录并提示用户</li>
     * </ol>
     *
     * @param info 已安装的包信息
     */
    public static void onPackageInstalled(final PackageInfo info) {
        // 查找对应的下载记录（status == 5）
        DownloadRecordDao helper = new DownloadDao();
        // The lookup uses the installed package name, the version code, status 5 and 0. If no
        // record matches, the method returns without sending any notification.
        DownloadRecord record = helper.findRecord(info.packageName, info.versionCode, 5, 0);
        if (record != null) {
            if (LogUtil.debugEnabled) {
            }
            ArrayList<InstallGameRecord> records = new ArrayList<>();
            // These records for the same game and package feed the conversion, the background
            // deletion and the app name in the toast.
            ArrayList<DownloadRecord> dbRecords = helper.getRecordsByGame(record.gameId, record.pkgName, 0);
            InstallGameRecord buildInstallGameRecord = DownloadHelper.getInstallGameRecordFromDownloadRecord(dbRecords, info);//转换为安装结果数据
            records.add(buildInstallGameRecord);
            // The list holds exactly the one converted record, so get(0) below takes that entry.
            List<InstallGameData> installGameDatas = DownloadHelper.transferInstallGameBOtoVO(records);
            notifyInstallComplete(record.gameId, record.pkgName, installGameDatas.get(0));//广播安装完成通知
            if (ServiceLocator.get(GameDownloadApi.class).getAutoDeleteApk()) {
                // Deletion runs on TaskExecutor, off the calling thread. The toast below is shown
                // right away, without waiting for the deletion to finish.
                TaskExecutor.execute(new Runnable() {
                    @Override
                    public void run() {
                        DownloadAssistant.deleteRecords(dbRecords);
                    }
                });
                // 向用户显示自动删除 Toast
                Resources resources = FrameworkFacade.getContext().getResources();
                // The toast names the app using the same dbRecords that are being deleted.
                String toastMsg = resources.getString(R.string.install_manager_game_apk_auto_delete, DownloadHelper.getAppName(dbRecords));
                NGToast.makeDefaultToast(PingCore.getInstance().getApplication(), toastMsg).show();
            }
        }
    }

    /**
     * 发送卸载完成通知。
     *
     * @param pkg 已卸载的包名
     */
    public static void notifyUninstallComplete(String pkg) {
        Bundle bundle = new BundleBuilder()
            .putString("key_game_pkg", pkg)
            .putInt("key_vm_type", 0)
            .create();
        // Carries only the package name and vm type 0. No game id is available on this path.
        FrameworkFacade.getInstance().getEnvironment().sendNotification("notification_uninstall_complete", bundle);
    }

    /**
     * 发送安装完成通知，附带安装结果 UI 数据。
     *
     * @param gameId  游戏 ID
     * @param pkgName 游戏包名
     * @param data    安装结果 UI 数据
     */
    public static void notifyInstallComplete(int gameId, String pkgName, InstallGameData data) {
        Bundle bundle = new BundleBuilder()
            .putInt("key_game_id", gameId)
            .putString("key_game_pkg", pkgName)
            .putParcelable("keyInstallGameUiData", data)
            .putInt("key_vm_type", 0)
            .create();
        // Receivers read the converted install result from keyInstallGameUiData.
        FrameworkFacade.getInstance().getEnvironment().sendNotification("notification_install_complete", bundle);
    }
}
