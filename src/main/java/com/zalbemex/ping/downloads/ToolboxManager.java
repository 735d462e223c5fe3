/*
 * Turns app install and uninstall events into framework notifications. handleAppInstall acts only
 * when a download record matches the package name, its versionCode and the fixed arguments 5 and
 * 0. It gathers that game's records, converts them to InstallGameData and sends
 * "notification_install_complete". When auto-delete is enabled, it also deletes the records on a
 * background task and shows a toast. handleAppUninstall just sends
 * "notification_uninstall_complete" with the package name and key_vm_type 0.
 */
package com.zalbemex.ping.downloads;

import android.content.pm.PackageInfo;
import android.os.Bundle;

import com.norrirel.uikit.widget.toast.NGToast;
import com.selberix.library.concurrent.TaskExecutor;
import com.vellatia.commonlibrary.stat.log.L;
import com.zalbemex.ping.business.base.context.PingContext;
import com.zalbemex.ping.downloads.data.pojo.DownloadRecord;
import com.zalbemex.ping.downloads.data.pojo.InstallGameRecord;
import com.zalbemex.ping.downloads.data.realm.DownloadRecordDao;
import com.zalbemex.ping.downloads.data.realm.DownloadRecordDaoImpl;
import com.zalbemex.ping.gamedownload.api.GameDownloadApi;
import com.zalbemex.ping.gamedownload.model.pojo.InstallGameData;
import com.r2.diablo.arch.componnent.axis.Axis;
import com.r2.diablo.arch.componnent.gundamx.core.FrameworkFacade;
import com.r2.diablo.arch.componnent.gundamx.core.tools.BundleBuilder;

import java.util.ArrayList;
import java.util.List;
import com.zalbemex.boom.R;

/**
 * 管理工具箱App
 */
public class ToolboxManager {

    static void handleAppInstall(PackageInfo packageInfo) {
        DownloadRecordDao downloadRecordDao = new DownloadRecordDaoImpl();
        String pkgName = packageInfo.packageName;
        // Without a matching record, the method ends with no notification, deletion or toast.
        DownloadRecord downloadRecord = downloadRecordDao.getRecord(pkgName, packageInfo.versionCode, 5, 0);
        if (downloadRecord != null) {
            if (L.DEBUG) {
                L.d("InstallGameManager### 燃兔下载的工具安装通知");
            }
            ArrayList<InstallGameRecord> list = new ArrayList<>();

            // Every record for this game id and package is fetched once. It feeds both the install
            // record and the later deletion.
            ArrayList<DownloadRecord> recordList = downloadRecordDao.getGameRecord(downloadRecord.gameId, downloadRecord.pkgName, 0);
            InstallGameRecord installGameRecord = DownloadHelper.getInstallGameRecordFromDownloadRecord(recordList, packageInfo);
            list.add(installGameRecord);

            // The list holds exactly one record, and get(0) reads the first converted item.
            List<InstallGameData> transInstallGameVOList = DownloadHelper.transferInstallGameBOtoVO(list);
            sendInstallCompleteNotification(downloadRecord.gameId, downloadRecord.pkgName, transInstallGameVOList.get(0));

            // The auto-delete setting is read from the GameDownloadApi service looked up through
            // Axis.
            if (Axis.getService(GameDownloadApi.class).getAutoDeleteApk()) {
                // Deletion runs on TaskExecutor, so this thread is not blocked. The toast below
                // therefore shows before deletion has finished.
                TaskExecutor.executeTask(new Runnable() {
                    @Override
                    public void run() {
                        DownloadAssistant.deleteRecords(recordList);
                    }
                });

                // The message is formatted with the app name taken from the same records being
                // deleted.
                NGToast.makeDefaultToast(PingContext.get().getApplication(), FrameworkFacade.getContext().getResources().getString(R.string.install_manager_game_apk_auto_delete, DownloadHelper.getAppName(recordList))).show();
            }
        }
    }

    static void handleAppUninstall(String pkgName) {
        Bundle bundle = new BundleBuilder()
                .putString("key_game_pkg", pkgName)
                .putInt("key_vm_type", 0)
                .create();
        FrameworkFacade.getInstance().getEnvironment().sendNotification("notification_uninstall_complete", bundle);
    }


    /**
     * gameId and pkgName come from the download record, not from the PackageInfo.
     */
    private static void sendInstallCompleteNotification(int gameId, String pkgName, InstallGameData data) {
        Bundle bundle = new BundleBuilder()
                .putInt("key_game_id", gameId)
                .putString("key_game_pkg", pkgName)
                .putParcelable("keyInstallGameUiData", data)
                .putInt("key_vm_type", 0)
                .create();
        FrameworkFacade.getInstance().getEnvironment().sendNotification("notification_install_complete", bundle);
    }
}
