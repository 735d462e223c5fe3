package com.zalbemex.ping.downloads.install;

import android.os.Bundle;

import androidx.annotation.NonNull;

import com.zalbemex.ping.downloads.DownloadAssistant;
import com.zalbemex.ping.downloads.data.pojo.DownloadRecord;
import com.zalbemex.ping.gamedownload.api.GameDownloadApi;

import java.util.HashMap;
import java.util.Map;

import app.downloads.db.DownloadDao;
import app.executor.TaskExecutor;
import app.ipc.ProcessChecker;
import service.ServiceLocator;
import stat.StatEventBuilder;
import stat.EventTracker;
import com.r2.diablo.sdk.metalog.MetaLogManager;
import com.r2.diablo.sdk.metalog.SpmEventBuilder;

/**
 * 安装统计上报类。
 * 上报安装启动、结果、API 检查、广播结果等安装生命周期事件。
 */
public class InstallStats {

    /**
     * Every event below starts from these six base fields. Keys added later with the same name
     * override them.
     */
    public static void putBaseInfoRaw(@NonNull Map<String, String> map, @NonNull InstallInfo info) {
        map.put("gameId", String.valueOf(info.gameId));
        map.put("gameVer", String.valueOf(info.versionCode));
        map.put("pkgId", String.valueOf(info.pkgId));
        map.put("apkType", String.valueOf(info.pkgType));
        map.put("fileType", String.valueOf(info.fileType));
        // Values follow getDownloadType: 1 for a flagged game, 2 for a silent install, 0
        // otherwise.
        map.put("DownloadType", String.valueOf(getDownloadType(info)));
    }

    public static void reportInstallResult(@NonNull InstallInfo info, int resultCode, int resultCode2) {

        Map<String, String> map = new HashMap<>();
        putBaseInfoRaw(map, info);
        map.put("result", String.valueOf(resultCode));
        map.put("reason", String.valueOf(resultCode2));
        EventTracker.newBuilder("install_result").addCategory("tech_android").addAll(map).commit();

        SpmEventBuilder spm = MetaLogManager.newBuilder().setPageName("install_vir").setEventName("finish_install")
                .addProperty("game_id", info.gameId);
        String result = "unknow";
        // Result codes are -1 success, 0 cancel, 1 error, and anything else "unknow". The SPM log
        // records 1 for success, or 2 plus code and message otherwise.
        if (resultCode == -1) {
            result = "success";
            spm.addProperty("result", "1");
        } else if (resultCode == 0) {
            result = "cancel";
        } else if (resultCode == 1) {
            result = "error";
        }
        if(resultCode != -1){
            spm.addProperty("result", "2").addProperty("code", resultCode).addProperty("message", result);
        }
        StatEventBuilder.newEvent("7003")
                .setModule("install").setAction(result).putAll(map)
                .setCode(resultCode)
                .setReason(String.valueOf(resultCode2)).commit();

        spm.commit();

    }

    public static void reportInstallResultBroadcast(@NonNull InstallInfo info, boolean md5, boolean crc,
                                                    boolean size, boolean pkg, int appInstallStatus, boolean f_anti,
                                                    boolean f_exit,
                                                    long install_size
    ) {
        Map<String, String> map = new HashMap<>();
        putBaseInfoRaw(map, info);
        map.put("f_anti", String.valueOf(f_anti));
        map.put("f_exist", String.valueOf(f_exit));
        map.put("size", String.valueOf(size));
        map.put("md5", String.valueOf(md5));
        map.put("crc", String.valueOf(crc));
        map.put("pkg", String.valueOf(pkg));
        map.put("label", String.valueOf(appInstallStatus));

        // The installed size is added only when the size check failed.
        if (!size) {
            map.put("install_size", String.valueOf(install_size));
        }
        EventTracker.newBuilder("install_result_broadcast").addCategory("tech_android").addAll(map).commit();
        // 记录第一个未通过的校验项
        String hjResult = "none";
        // Only the first failed check is named, in the order size, md5, crc, pkg, label. For
        // example, size passing with md5 and crc both failing gives "md5". An appInstallStatus of
        // 1 is the only passing label value.
        if (!size) {
            hjResult = "size";
        } else if (!md5) {
            hjResult = "md5";
        } else if (!crc) {
            hjResult = "crc";
        } else if (!pkg) {
            hjResult = "pkg";
        } else if (appInstallStatus != 1) {
            hjResult = "label";
        }
        StatEventBuilder.newEvent("7003")
                .setModule("install").setAction("broadcast").put("hjResult", hjResult).setReason(hjResult).putAll(map)
                .setArgs1(String.valueOf(f_anti))
                .setArgs2(String.valueOf(f_exit))
                .setArgs3(String.valueOf(size))
                .setArgs4(String.valueOf(md5))
                .setArgs5(String.valueOf(crc))
                .setArgs6(String.valueOf(pkg))
                .setArgs7(String.valueOf(appInstallStatus))
                .commit();
    }

    /**
     * mgs comes from getMinSdkVersion, so it can be RESULT_ERROR (-2) as well as a real API level.
     */
    public static void reportApiCheck(InstallInfo installInfo, int mgs, boolean fit) {

        Map<String, String> map = new HashMap<>();
        putBaseInfoRaw(map, installInfo);
        map.put("gameApi", String.valueOf(mgs));
        map.put("fit", String.valueOf(fit));
        EventTracker.newBuilder("install_api_check").addCategory("tech_android").addAll(map).commit();
    }

    public static void reportStartInstall(@NonNull InstallInfo info, boolean f_success,
                                          boolean f_anti) {

        Map<String, String> map = new HashMap<>();
        putBaseInfoRaw(map, info);
        map.put("succ", String.valueOf(f_success));
        map.put("forg", String.valueOf(ProcessChecker.getInstance().isMainProcessCached()));
        map.put("f_anti", String.valueOf(f_anti));
        EventTracker.newBuilder("start_install_act").addCategory("tech_android").addAll(map).commit();

        MetaLogManager.newBuilder().setPageName("install_vir").setEventName("start_install")
                .addProperty("game_id", info.gameId).commit();

    }

    public static void reportAntiHijack(@NonNull InstallInfo info, Map<String, String> map) {

        // A null map is replaced with a new one. A map passed in by the caller is filled in place
        // with the base fields.
        if (map == null) {
            map = new HashMap<>();
        }
        putBaseInfoRaw(map, info);
        EventTracker.newBuilder("anti_install_hijack").addCategory("tech_android").addAll(map).commit();

    }


    /**
     * 下载类型：
     * 1: DownloadAssistant 标记的游戏
     * 2: silentInstall 为 true
     * 0: 其他
     */
    public static int getDownloadType(@NonNull InstallInfo info) {
        // Checked in this order, so a flagged game that is also a silent install reports 1.
        if (DownloadAssistant.isForceUpdate(info.gameId)) {
            return 1;
        }
        if (info.autoDownload) {
            return 2;
        }
        return 0;
    }

    public static void reportApiDialog(InstallInfo info, boolean cinstall) {
        Map<String, String> map = new HashMap<>();
        putBaseInfoRaw(map, info);
        map.put("cinstall", String.valueOf(cinstall));
        EventTracker.newBuilder("install_apidialog_act").addCategory("tech_android").addAll(map).commit();
    }

    /**
     * Accepts a raw Map and forwards it unchecked to putBaseInfoRaw.
     */
    public static void putBaseInfo(Map map, InstallInfo info) {
        putBaseInfoRaw(map, info);
    }

    public static void reportStartInstallAsync(@NonNull InstallInfo installInfo) {

        // The database query runs on TaskExecutor, so the event is sent some time after this call
        // returns.
        TaskExecutor.execute(new Runnable() {
            @Override
            public void run() {

                DownloadDao downloadDao = new DownloadDao();
                // Only a found record adds rec_id and trace_id. Otherwise the event carries just
                // the base fields and forg.
                DownloadRecord record = downloadDao.findRecordByKey(installInfo.gameId, installInfo.pkgName, 0, installInfo.vmType);

                Map<String, String> map = new HashMap<>();
                putBaseInfo(map, installInfo);
                map.put("forg", String.valueOf(ProcessChecker.getInstance().isMainProcessCached()));
                if (record != null) {
                    Bundle bundle = ServiceLocator.getService(GameDownloadApi.class).getGameStatMap(record.extParams);
                    if (bundle != null) {
                        // Bundle.getString returns null for a missing key, so these entries can
                        // hold null values.
                        map.put("rec_id", bundle.getString("rec_id"));
                        map.put("trace_id", bundle.getString("trace_id"));
                    }
                }
                EventTracker.newBuilder("start_install").addCategory("tech_android").addAll(map).commit();
            }
        });
    }

}
