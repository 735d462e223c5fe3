/*
 * Builds statistics events for each stage of an app install: start, hijack rules, the install
 * action, the result, the post-install broadcast check and the API-level check. Every method first
 * fills a string map with the shared install fields through addInstallInfoToMap, then adds its own
 * keys. It commits the map as an AcLog event, and some methods also send a MetaLog event and a
 * BasaReporter "7003" report. Only startInstallStat runs on TaskExecutor. The other methods build
 * and commit on the caller's thread.
 */
package com.zalbemex.ping.downloads.install;

import android.app.Activity;
import android.os.Bundle;

import com.selberix.library.concurrent.TaskExecutor;
import com.vellatia.commonlibrary.stat.aclog.AcLog;
import com.zalbemex.ping.basalog.BasaReporter;
import com.zalbemex.ping.downloads.DownloadAssistant;
import com.zalbemex.ping.downloads.data.pojo.DownloadRecord;
import com.zalbemex.ping.downloads.data.realm.DownloadRecordDaoImpl;
import com.zalbemex.ping.gamedownload.api.GameDownloadApi;
import com.zalbemex.ping.ipc.ProcessManager;
import com.r2.diablo.arch.componnent.axis.Axis;
import com.r2.diablo.sdk.metalog.MetaLog;
import com.r2.diablo.sdk.metalog.MetaLogBuilder;

import java.util.HashMap;
import java.util.Map;

public class InstallStatHelper {
    public static final String GAMEID = "gameId";
    public static final String PACKAGE_ID = "pkgId";
    public static final String IS_FOREGROUND = "forg";
    public static final String APK_TYPE = "apkType";
    public static final String GAME_VERSIONCODE = "gameVer";
    public static final String FILe_TYPE = "fileType";

    /*
     * 开始安装的时候流转日志统计。
     */
    public static void startInstallStat(final InstallInfo installInfo) {
        // The record lookup and the commit both run inside the task, so this method returns before
        // the event is sent.
        TaskExecutor.executeTask(new Runnable() {
            @Override
            public void run() {
                DownloadRecordDaoImpl downloadRecordDao = new DownloadRecordDaoImpl();
                DownloadRecord apkRecord = downloadRecordDao.getRecord(installInfo.gameId, installInfo.pkgName, 0, installInfo.vmType);
                Map<String, String> param = new HashMap<>();
                addInstallInfoToMap(param, installInfo);
                // Here "forg" records whether the current process is the main process.
                // startInstallStat2 instead takes the value from its caller.
                param.put(IS_FOREGROUND, String.valueOf(ProcessManager.getInstance().isMainProcess()));

                // rec_id and trace_id are added only when a download record exists and the stat
                // bundle is non-null. Otherwise the event goes out without those two keys.
                if (null != apkRecord) {
                    Bundle bundle = Axis.getService(GameDownloadApi.class).getGameStatMap(apkRecord.extParams);
                    if (bundle != null) {
                        param.put("rec_id", bundle.getString("rec_id"));
                        param.put("trace_id", bundle.getString("trace_id"));
                    }
                }

                AcLog.newAcLogBuilder("start_install")
                        .addCt("tech_android")
                        .add(param)
                        .commit();
            }
        });
    }

    /*
     * 开始安装的时候流转日志统计。
     */
    public static void startInstallStat2(final InstallInfo installInfo, boolean isForeground) {
        Map<String, String> param = new HashMap<>();
        addInstallInfoToMap(param, installInfo);
        param.put(IS_FOREGROUND, String.valueOf(isForeground));

        AcLog.newAcLogBuilder("start_install_f")
                .addCt("tech_android")
                .add(param)
                .commit();
    }

    public static void hijackRuleStat(final InstallInfo installInfo, Map<String, String> acLogParam) {
        // A null map is replaced with a new one. A map passed in is filled in place, and any of
        // its keys that match the install fields are overwritten.
        if (acLogParam == null) {
            acLogParam = new HashMap<>();
        }
        addInstallInfoToMap(acLogParam, installInfo);
        AcLog.newAcLogBuilder("anti_install_hijack")
                .addCt("tech_android")
                .add(acLogParam)
                .commit();
    }

    /**
     * @param succ   是否成功启动安装
     * @param f_anti 是否是安装的最后一层防护
     */
    public static void installActionStat(final InstallInfo installInfo, boolean succ, boolean f_anti) {
        Map<String, String> acLogParam = new HashMap<>();
        addInstallInfoToMap(acLogParam, installInfo);
        acLogParam.put("succ", String.valueOf(succ));
        // The foreground flag comes from the process check, as in startInstallStat.
        acLogParam.put(IS_FOREGROUND, String.valueOf(ProcessManager.getInstance().isMainProcess()));
        acLogParam.put("f_anti", String.valueOf(f_anti));

        AcLog.newAcLogBuilder("start_install_act")
                .addCt("tech_android")
                .add(acLogParam)
                .commit();

        // The MetaLog event carries only the game id, whatever the success and f_anti flags are.
        MetaLog.newBuilder()
                .addSpmB("install_vir")
                .addSpmC("start_install")
                .add("game_id", installInfo.gameId)
                .commitToCustom();
    }

    /**
     * 记录安装结果。
     *
     * @param resultCode       安装结果值。
     * @param failReasonCode   失败原因码。
     */
    public static void recordResultAcLog(InstallInfo installInfo, int resultCode, int failReasonCode) {
        Map<String, String> acLogParam = new HashMap<>();
        addInstallInfoToMap(acLogParam, installInfo);
        acLogParam.put("result", String.valueOf(resultCode));
        acLogParam.put("reason", String.valueOf(failReasonCode));

        AcLog.newAcLogBuilder("install_result")
                .addCt("tech_android")
                .add(acLogParam)
                .commit();

        // "unknow" remains the message for any code besides the three Activity results. For
        // example, code 5 gives message "unknow", result "2" and code 5.
        String msg = "unknow";
        MetaLogBuilder metaLogBuilder = MetaLog.newBuilder()
                .addSpmB("install_vir")
                .addSpmC("finish_install")
                .add("game_id", installInfo.gameId);

        // RESULT_OK (-1) is the only success and gets result "1". RESULT_CANCELED (0) maps to
        // "cancel" and RESULT_FIRST_USER (1) maps to "error", and both are then tagged result "2"
        // below.
        if (resultCode == Activity.RESULT_OK) {
            msg = "success";
            metaLogBuilder.add("result", "1");
        } else if (resultCode == Activity.RESULT_CANCELED) {
            msg = "cancel";
        } else if (resultCode == Activity.RESULT_FIRST_USER) {
            msg = "error";
        }

        if (resultCode != Activity.RESULT_OK) {
            metaLogBuilder.add("result", "2")
                    .add("code", resultCode)
                    .add("message", msg);
        }
        // The report reuses the AcLog map as custom fields. The failure reason code is sent as the
        // detail text, and resultCode is sent as the code.
        BasaReporter.newReport("7003")
                .setSubtype("install")
                .setMessage(msg)
                .addCustomFields(acLogParam)
                .setCode(resultCode)
                .setDetail(String.valueOf(failReasonCode))
                .commit();
        // The MetaLog builder is committed last, after the result fields added by the branches
        // above.
        metaLogBuilder.commitToCustom();
    }

    /**
     * 安装受到劫持的情况，发送页面打开广播后的即时统计
     *
     * @param md5        md5校验是否通过
     * @param crc        crc校验是否通过
     * @param label      游戏名校验状态
     * @param size       安装包大小校验是否通过
     * @param f_anti     是否为最后一层安装者看门狗校验
     * @param f_exist    安装路径的安装包是否存在
     * @param installSize 安装包大小，仅当校验包大小不匹配时有效
     */
    public static void recordFinalInstalledHijack(InstallInfo info, boolean md5, boolean crc, boolean size,
                                                  boolean pkgName, int label, boolean f_anti, boolean f_exist, long installSize) {
        Map<String, String> acLogParam = new HashMap<>();
        addInstallInfoToMap(acLogParam, info);
        acLogParam.put("f_anti", String.valueOf(f_anti));
        acLogParam.put("f_exist", String.valueOf(f_exist));
        acLogParam.put("size", String.valueOf(size));
        acLogParam.put("md5", String.valueOf(md5));
        acLogParam.put("crc", String.valueOf(crc));
        acLogParam.put("pkg", String.valueOf(pkgName));
        acLogParam.put("label", String.valueOf(label));
        // install_size is sent only when the size check failed, because installSize has meaning
        // only then.
        if (!size) {
            acLogParam.put("install_size", String.valueOf(installSize));
        }

        AcLog.newAcLogBuilder("install_result_broadcast")
                .addCt("tech_android")
                .add(acLogParam)
                .commit();
        // hjResult names the first failed check in this order: size, md5, crc, package name,
        // label. For example, size=true, md5=false and crc=false gives "md5". Only a label value
        // of exactly 1 passes. When every check passes, the value stays "none".
        String hjResult = "none";
        if (!size) {
            hjResult = "size";
        } else if (!md5) {
            hjResult = "md5";
        } else if (!crc) {
            hjResult = "crc";
        } else if (!pkgName) {
            hjResult = "pkg";
        } else if (label != 1) {
            hjResult = "label";
        }


        // The fixed report slots repeat the flags as strings: A1 to A5 hold f_anti, f_exist, size,
        // md5 and crc, the url slot holds the package-name check and the name slot holds the
        // label.
        BasaReporter.newReport("7003")
                .setSubtype("install")
                .setMessage("broadcast")
                .addCustomField("hjResult",hjResult)
                .setDetail(hjResult)
                .addCustomFields(acLogParam)
                .setA1(String.valueOf(f_anti))
                .setA2(String.valueOf(f_exist))
                .setA3(String.valueOf(size))
                .setA4(String.valueOf(md5))
                .setA5(String.valueOf(crc))
                .setUrl(String.valueOf(pkgName))
                .setName(String.valueOf(label))
                .commit();
    }

    /**
     * 记录api的专项
     *
     * @param apiKeepUp 是否适配
     */
    public static void recordApkApicheck(InstallInfo info, int api, boolean apiKeepUp) {
        // gameApi is the API level passed in, and fit holds the caller's apiKeepUp flag.
        Map<String, String> acLogParam = new HashMap<>();
        addInstallInfoToMap(acLogParam, info);
        acLogParam.put("gameApi", String.valueOf(api));
        acLogParam.put("fit", String.valueOf(apiKeepUp));

        AcLog.newAcLogBuilder("install_api_check")
                .addCt("tech_android")
                .add(acLogParam)
                .commit();
    }

    /**
     * api专项中选择是否安装的点击统计
     *
     * @param choiceInstall true表示点击去安装的地方
     */
    public static void apiDialogActionStat(InstallInfo info, boolean choiceInstall) {
        Map<String, String> acLogParam = new HashMap<>();
        addInstallInfoToMap(acLogParam, info);
        acLogParam.put("cinstall", String.valueOf(choiceInstall));

        AcLog.newAcLogBuilder("install_apidialog_act")
                .addCt("tech_android")
                .add(acLogParam)
                .commit();
    }

    /**
     * These six keys are common to every event. Callers that put the same keys earlier have them
     * overwritten.
     */
    private static void addInstallInfoToMap(Map<String, String> map, InstallInfo info) {
        map.put(GAMEID, String.valueOf(info.gameId));
        map.put(GAME_VERSIONCODE, String.valueOf(info.versionCode));
        map.put(PACKAGE_ID, String.valueOf(info.pkgId));
        map.put(APK_TYPE, String.valueOf(info.pkgType));
        map.put(FILe_TYPE, String.valueOf(info.fileType));
        map.put("DownloadType", String.valueOf(getDownloadType(info)));
    }

    /**
     * A forced update takes precedence over auto download. A game that is both force-updated and
     * auto-downloaded reports 1, an auto-download alone reports 2, and anything else reports 0.
     */
    private static int getDownloadType(InstallInfo info) {
        if (DownloadAssistant.isForceUpdate(info.gameId)) {
            return 1;
        } else if (info.autoDownload) {
            return 2;
        } else {
            return 0;
        }
    }
}
