/*
 * Converts download records, PackageManager data and server results into the package and UI models
 * the download module uses. It also builds local file paths, routes notifications and statistics,
 * and keeps a few flags in module-scoped SharedPreferences. A game's download is a list of
 * DownloadRecord objects: pkgType 0 or 5 marks the main package record and pkgType 1 marks the
 * data package record. getApkRecord and getPackageRecord pick those out, and most list helpers sum
 * or select over the list. Installed apps are read from the PackageManager, stripped of system and
 * blacklisted packages, and turned into identify requests; server responses come back as
 * InstallGameRecord objects. All members are static and share the application Context held in
 * mContext.
 */
package com.zalbemex.ping.downloads;

import android.content.Context;
import android.content.SharedPreferences;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.text.TextUtils;

import com.vellatia.commonlibrary.stat.aclog.AcLog;
import com.vellatia.commonlibrary.stat.aclog.AcLogBuilder;
import com.vellatia.commonlibrary.stat.aclog.AcLogEventTrigger;
import com.vellatia.commonlibrary.stat.aclog.pojo.AcLogInfo;
import com.vellatia.commonlibrary.stat.log.L;
import com.vellatia.commonlibrary.thread.TaskExecutor;
import com.vellatia.commonlibrary.thread.task.NGRunnable;
import com.vellatia.commonlibrary.thread.task.NGRunnableEnum;
import com.vellatia.commonlibrary.util.FileUtil;
import com.vellatia.commonlibrary.util.SharedPreferencesUtil;
import com.zalbemex.ping.account.api.login.RTLogin;
import com.zalbemex.ping.biugame.service.magarpc.dto.GameDetailInfoDTO;
import com.zalbemex.ping.business.base.context.PingContext;
import com.zalbemex.ping.common.maga.api.model.ping_server.biupackages.base.IdentifyPkgRequest;
import com.zalbemex.ping.download.DownloadDef;
import com.zalbemex.ping.downloads.data.BlackListConstant;
import com.zalbemex.ping.downloads.data.pojo.DownloadRecord;
import com.zalbemex.ping.downloads.data.pojo.InstallGameRecord;
import com.zalbemex.ping.downloads.data.realm.DownloadRecordDao;
import com.zalbemex.ping.downloads.data.realm.DownloadRecordDaoImpl;
import com.zalbemex.ping.gamedownload.api.GameDownloadApi;
import com.zalbemex.ping.gamedownload.model.pojo.DownloadGameData;
import com.zalbemex.ping.gamedownload.model.pojo.DownloadGameUIData;
import com.zalbemex.ping.gamedownload.model.pojo.DownloadStatData;
import com.zalbemex.ping.gamedownload.model.pojo.GamePkg;
import com.zalbemex.ping.gamedownload.model.pojo.InstallGameData;
import com.zalbemex.ping.gamedownload.model.pojo.InstallGameUIData;
import com.zalbemex.ping.gamedownload.model.pojo.PkgBase;
import com.zalbemex.ping.gamedownload.model.pojo.PkgData;
import com.zalbemex.ping.ipc.ProcessManager;
import com.zalbemex.ping.ipc.notification.IPCNotificationTransfer;
import com.zalbemex.ping.space.api.SpaceApi;
import com.r2.diablo.arch.component.networkbase.core.NetworkState;
import com.r2.diablo.arch.component.networkbase.core.NetworkStateManager;
import com.r2.diablo.arch.componnent.axis.Axis;
import com.r2.diablo.arch.componnent.gundamx.core.FrameworkFacade;
import com.r2.diablo.arch.componnent.gundamx.core.tools.BundleBuilder;
import com.r2.diablo.sdk.metalog.MetaLog;
import com.r2.diablo.sdk.metalog.MetaLogBuilder;

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Locale;

public class DownloadHelper {
    /**
     * Captured once when the class loads. Every storage path, network query and preference access
     * below goes through it, so PingContext must already hold its application before this class is
     * first used.
     */
    public static Context mContext = PingContext.get().getApplication();

    /**
     * Fallback threshold for getInstalledApp. If 10 or fewer apps survive filtering, the first
     * listing is treated as incomplete and a uid scan follows.
     */
    private static final int MIN_INSTALLED_APP = 10;
    /**
     * Size of the uid scan in getInstalledApp. Starting at uid 10000, it probes uids 10000 through
     * 11499.
     */
    private static final int MAX_INSTALLED_APP = 1500;

    /**
     * Returns the external storage root only when the state equals MEDIA_MOUNTED. Otherwise it
     * returns the empty string, which getSDDownloadPath takes as no storage.
     */
    public static String getSDPath() {
        boolean sdCardExist = Environment.MEDIA_MOUNTED.equals(Environment.getExternalStorageState());// 判断sd卡是否存在
        if (sdCardExist) {
            return Environment.getExternalStorageDirectory().getAbsolutePath();// 获取当前的sd卡目录
        }

        return "";
    }

    /**
     * Places downloads under the app-specific external files directory. vmType 2 selects the
     * "VMDownload" subfolder and any other value selects "Download". Returns "" when external
     * storage is not mounted; the subfolder itself is not created here.
     */
    public static String getSDDownloadPath(int vmType) {
        String sdCardPath = getSDPath();
        if (TextUtils.isEmpty(sdCardPath)) {
            return "";
        }

        //下载到安全目录下
        File baseFile = mContext.getExternalFilesDir(null);
        // getExternalFilesDir can return null, for example when storage is unavailable. The
        // fallback builds the conventional per-package path from the package name and calls
        // mkdirs, ignoring its result.
        if (baseFile == null) {
            baseFile = new File("/sdcard/Android/data/" + mContext.getPackageName() + "/files/");
            baseFile.mkdirs();
        }
        File file = new File(baseFile, vmType == 2 ? "VMDownload" : "Download");

        return file.getAbsolutePath();
    }

    /**
     * The name is appended to whatever string getSDDownloadPath returns, so the result is just
     * "data.temp" when storage is unmounted.
     */
    public static String getTempFilePath(int vmType) {
        return getSDDownloadPath(vmType) + "data.temp";
    }

    /**
     * Only the 2G, 2G WAP, 3G and 4G states count as mobile data; every other NetworkState value
     * returns false.
     */
    public static boolean isDataNetWork(NetworkState netState) {
        return netState == NetworkState.NET_2G
                || netState == NetworkState.NET_2G_WAP
                || netState == NetworkState.NET_3G
                || netState == NetworkState.NET_4G;
    }

    /**
     * For pkgId -101 the file is a fixed archive name. Otherwise the name is
     * "<name>.<versionCode>_<pkgId>" plus a suffix chosen by fileType: 4 gives .so, 5 gives .apks,
     * anything else .apk. Example: dir "/d", name "com.a", versionCode 12, pkgId 7, fileType 0
     * gives "/d/com.a.12_7.apk".
     */
    public static String getDownloadLocalFilePath(String dir, String name, int versionCode, int pkgId, int fileType) {
        String fileName;
        if (pkgId == -101) {
            // In debuggable builds, an archive already at this sdcard path is returned as is and
            // dir is ignored. Otherwise the archive name is joined onto dir like any other file.
            if (PingContext.get().isDebuggable() && FileUtil.isFileExists("/sdcard/roms/rootfs.7z")) {
                return "/sdcard/roms/rootfs.7z";
            } else {
                fileName = "rootfs.7z";
            }
            return dir + File.separator + fileName;
        }
        String suf;
        if (fileType == 4) {
            suf = ".so";
        } else if (fileType == 5) {
            suf = ".apks";
        } else {
            suf = ".apk";
        }
        fileName = name + "." + versionCode + "_" + pkgId + suf;
        return dir + File.separator + fileName;
    }

    /**
     * Uses the same "<name>.<versionCode>_<pkgId>" scheme as getDownloadLocalFilePath, but the
     * suffix is always .so. Example: "/d", "com.a", 3, 9 gives "/d/com.a.3_9.so".
     */
    public static String getDataPkgLocalFilePath(String dir, String name, int versionCode, int pkgId) {
        String suf = ".so";
        String fileName = name + "." + versionCode + "_" + pkgId + suf;
        return dir + File.separator + fileName;
    }

    public static NetworkState getNetWorkType() {
        return NetworkStateManager.getNetworkState(mContext);
    }

    /**
     * Returns 0 for an empty path, a missing file and a directory alike. Callers therefore cannot
     * tell an absent file from an empty one.
     */
    public static long getFileSizeFromPath(String path) {
        if (TextUtils.isEmpty(path)) {
            return 0L;
        }
        File file = new File(path);
        if (file.isFile() && file.exists()) {
            return file.length();
        }
        return 0L;
    }

    /**
     * Pairs the UI view and the GamePkg built from the same records. Both builders return default
     * objects for a null or empty list, so this never returns null parts.
     */
    public static DownloadGameData getDownloadVoFromBo(List<DownloadRecord> records) {
        DownloadGameData intent = new DownloadGameData();
        intent.uiData = getUIDataFromRecords(records);
        intent.gamePkg = getGamePkgFromRecords(records);

        return intent;

    }

    /**
     * Identity fields come from the first record only. Status, speed, sizes, error text and
     * timestamp are aggregated over the whole list by the helpers below. A null or empty list
     * returns an untouched default object.
     */
    public static DownloadGameUIData getUIDataFromRecords(List<DownloadRecord> records) {

        DownloadGameUIData uiData = new DownloadGameUIData();
        if (records == null || records.isEmpty()) {
            return uiData;
        }

        DownloadRecord record = records.get(0);

        uiData.gameId = record.gameId;
        uiData.title = record.pkgName;
        uiData.statusText = record.iconUrl;
        uiData.iconUrl = record.gameName;
        // getDownloadStatus merges the main and data record statuses before the result is turned
        // into a status code.
        uiData.status = DownloadRecord.toStatusCode(getDownloadStatus(records));
        // The summed speed of all records is stored here.
        uiData.totalSize = getDownloadSpeed(records);
        // The current network class, 0 to 3 from transferNetTypeToInt, is read at call time and
        // not taken from the records.
        uiData.progressPercent = DownloadHelper.transferNetTypeToInt();
        uiData.speedText = DownloadRecord.getErrorText(getDownloadErrorCode(records));
        uiData.downloadedSize = getDownloadFileLength(records);
        // downloadedSize was just set to the summed fileSize, so this is summed downloadedBytes
        // over summed fileSize. Example: 50 of 200 bytes gives 25.0.
        uiData.progressRate = getPercent(getDownloadBytes(records), uiData.downloadedSize);
        uiData.errorMessage = record.versionName;
        uiData.updateTime = getDownloadTimeStamp(records);
        // True only when the list has more than one record.
        uiData.showProgress = records.size() > 1;
        uiData.showUpgrade = record.autoDownload;

        return uiData;
    }

    /**
     * convert records(download info) to GamePkg
     *
     * @param records download info
     * @return GamePkg
     */
    public static GamePkg getGamePkgFromRecords(List<DownloadRecord> records) {
        // A null or empty list, or a list with no main record, returns a default GamePkg. A data
        // record alone is not enough to fill anything in.
        GamePkg gamePkg = new GamePkg();
        if (records == null || records.isEmpty()) {
            return gamePkg;
        }

        // The main record is the first one with pkgType 0 or 5; its identity and package base fill
        // the GamePkg.
        DownloadRecord record = getApkRecord(records);
        if (record == null) {
            return gamePkg;
        }

        gamePkg.gameId = record.gameId;
        gamePkg.gameName = record.gameName;
        gamePkg.iconUrl = record.iconUrl;
        // Force-update state is looked up live through DownloadAssistant by game id, not stored in
        // the record.
        gamePkg.isForceUpdate = DownloadAssistant.isForceUpdate(record.gameId);
        gamePkg.apkPkg = getPkgBaseFromRecord(record);

        // Main records of pkgType 5 get priority 2; pkgType 0 records keep GamePkg's default
        // priority.
        if (record.pkgType == 5) {
            gamePkg.priority = 2;
        }

        // At most one data record is attached: the first with pkgType 1, wrapped as a one-element
        // list. Without one, dataPkgList keeps its default.
        DownloadRecord pkgRecord = getPackageRecord(records);
        if (pkgRecord != null) {
            ArrayList<PkgData> dataArrayList = new ArrayList<>();
            dataArrayList.add(getPkgDataFromRecord(pkgRecord));
            gamePkg.dataPkgList = dataArrayList;
        }
        gamePkg.lastError = record.vmType;
        return gamePkg;
    }

    /**
     * Copies record fields into the PkgBase builder in the fixed pairings below. Readers of
     * PkgBase depend on these pairings, so changing one changes what every consumer sees. A null
     * record returns an empty PkgBase.
     */
    public static PkgBase getPkgBaseFromRecord(DownloadRecord record) {
        if (record == null) {
            return new PkgBase();
        }

        // setSize keeps the full long. The int dataSize is narrowed by the cast, so only size
        // holds sizes above Integer.MAX_VALUE.
        PkgBase pkgBase = new PkgBase.PkgBaseBuilder()
                .setGameId(record.pkgId)
                .setPkgName(record.pkgName)
                .setStatus(record.versionCode)
                .setSavePath(record.versionName)
                .setSize(record.fileSize)
                .setDataSize((int) record.fileSize)
                .setVersionCode(record.hashSize)
                .setVersionName(record.headMd5)
                .setIconUrl(record.tailCrc)
                .setMinSdk(record.chId)
                .setPkgLevel(record.fileType)
                .build();

        return pkgBase;
    }

    /**
     * The data package counterpart of getPkgBaseFromRecord, with its own fixed field pairings; a
     * null record returns an empty PkgData. fileSize goes both to size and, cast to int, to
     * offset. The int offset wraps for sizes above Integer.MAX_VALUE.
     */
    public static PkgData getPkgDataFromRecord(DownloadRecord record) {
        if (record == null) {
            return new PkgData();
        }

        PkgData pkgData = new PkgData.PkgDataBuilder()
                .setDataId(record.pkgId)
                .setSize(record.fileSize)
                .setOffset((int) record.fileSize)
                .setDataVersion(record.hashSize)
                .setFilePath(record.headMd5)
                .setFileName(record.tailCrc)
                .setMd5(record.extractPath)
                .build();

        return pkgData;
    }

    /**
     * Returns the first record with pkgType 0 or 5, or null if there is none. The list must be
     * non-null because it is iterated directly.
     */
    public static DownloadRecord getApkRecord(List<DownloadRecord> records) {
        for (DownloadRecord record : records) {
            if (record.pkgType == 0
                    || record.pkgType == 5) {
                return record;
            }
        }

        return null;
    }

    /**
     * Returns the first record with pkgType 1, or null if there is none; the list must be
     * non-null.
     */
    public static DownloadRecord getPackageRecord(List<DownloadRecord> records) {
        for (DownloadRecord record : records) {
            if (record.pkgType == 1) {
                return record;
            }
        }
        return null;
    }


    /**
     * Joins gameId and pkgName with no separator, so 12 and "com.a" give "12com.a". A null record
     * gives "".
     */
    public static String getGameKey(DownloadRecord basedownloadrecord) {
        if (basedownloadrecord == null) {
            return "";
        }
        return basedownloadrecord.gameId + basedownloadrecord.pkgName;
    }

    //游戏文件路径是否有写入的权限
    public static synchronized boolean isDirectoryAvailable(String dir) {
        if (TextUtils.isEmpty(dir)) {
            return false;
        }
        File file = new File(dir);
        if (file.exists())
            return file.canWrite();
        else {
            return file.mkdirs();
        }
    }


    /**
     * Sums downloadedBytes over every record, main and data alike. An empty list gives 0.
     */
    public static long getDownloadBytes(List<DownloadRecord> records) {
        long total = 0;
        for (DownloadRecord record : records) {
            total += record.downloadedBytes;
        }
        return total;
    }

    /**
     * Unlike getApkRecord, this keeps scanning, so the path of the last pkgType 0 or 5 record
     * wins. Returns "" when none match.
     */
    public static String getApkFilePath(List<DownloadRecord> records) {
        String filePath = "";
        for (DownloadRecord record : records) {
            if (record.pkgType == 0
                    || record.pkgType == 5) {
                filePath = record.localFilePath;
            }
        }
        return filePath;
    }

    /**
     * Takes the name from the first record whatever its pkgType. A null or empty list gives "".
     */
    public static String getAppName(List<DownloadRecord> records) {
        if (records == null || records.size() < 1) {
            return "";
        }
        return records.get(0).gameName;
    }

    /**
     * Sums fileSize over all records to give the total expected size. Example: a 100-byte main
     * file and a 300-byte data file give 400.
     */
    public static long getDownloadFileLength(List<DownloadRecord> records) {
        long total = 0;
        for (DownloadRecord record : records) {
            total += record.fileSize;
        }
        return total;
    }


    /**
     * Sums the per-record speed values; an empty list gives 0.
     */
    public static long getDownloadSpeed(List<DownloadRecord> records) {
        long total = 0;
        for (DownloadRecord record : records) {
            total += record.speed;
        }
        return total;
    }

    /**
     * Only pkgType 0 counts here, not 5. The last such record's createTime is returned, and 0 when
     * there is none; nothing is summed.
     */
    public static long getDownloadTimeStamp(List<DownloadRecord> records) {
        long total = 0;
        for (DownloadRecord record : records) {
            if (record.pkgType == 0) {
                total = record.createTime;
            }
        }
        return total;
    }

    /**
     * Returns DownloadAssistant's force-update flag for the game of the last pkgType 0 record.
     * Returns false when there is no pkgType 0 record.
     */
    public static boolean getDownloadImplicit(List<DownloadRecord> records) {
        boolean autoDownload = false;
        for (DownloadRecord record : records) {
            if (record.pkgType == 0) {
                autoDownload = DownloadAssistant.isForceUpdate(record.gameId);
            }
        }
        return autoDownload;
    }

    /**
     * Starts at 100 and returns it when no pkgType 0 record exists. Otherwise the last such
     * record's errorStatus is returned.
     */
    public static int getDownloadErrorCode(List<DownloadRecord> records) {
        int errorCode = 100;
        for (DownloadRecord record : records) {
            if (record.pkgType == 0) {
                errorCode = record.errorStatus;
            }
        }
        return errorCode;
    }

    /**
     * Compares the package's status value with the installed versionCode. Example: 15 against 12
     * gives STATUS_UPGRADE, while 12 against 12 gives STATUS_INSTALLED. gamePkg must be non-null.
     */
    public static int getDownloadStatus(InstallGameRecord record) {
        boolean newest = record.gamePkg.getStatus() > record.versionCode;
        return newest ? DownloadDef.STATUS_UPGRADE : DownloadDef.STATUS_INSTALLED;
    }

    /**
     * Merges the statuses: with only a main record its status is returned, and with both records a
     * main status of 3 defers to the data record's status. Example: main 3 with data 1 gives 1;
     * main 1 with data 3 gives 1.
     */
    public static int getDownloadStatus(List<DownloadRecord> records) {
        DownloadRecord apkDownloadRecord = null;
        DownloadRecord pkgDownloadRecord = null;
        // The last matching record of each kind is kept, so duplicate records of one kind resolve
        // to the later one.
        for (DownloadRecord record : records) {
            if (record.pkgType == 0
                    || record.pkgType == 5) {
                apkDownloadRecord = record;
            }
            if (record.pkgType == 1) {
                pkgDownloadRecord = record;
            }
        }

        // An empty list, or one holding only data records, returns 2.
        if (apkDownloadRecord == null) {
            return 2;
        }
        if (pkgDownloadRecord == null) {
            return apkDownloadRecord.status;
        } else {
            if (apkDownloadRecord.status == 3) {
                return pkgDownloadRecord.status;
            } else if (pkgDownloadRecord.status == 3) {
                return apkDownloadRecord.status;
            } else {
                return apkDownloadRecord.status;
            }
        }
    }

    /**
     * Returns 0 if either value is zero or negative, and 100 when more bytes than the length are
     * reported. Otherwise it returns the float percent. Example: 300 of 1200 gives 25.0.
     */
    public static float getPercent(long downloadBytes, long fileLength) {
        if (downloadBytes <= 0 || fileLength <= 0) {
            return 0f;
        } else if (downloadBytes > fileLength) {
            return 100f;
        } else {
            return (downloadBytes * 100.0f) / fileLength;
        }
    }

    /**
     * 换算文件大小
     */
    public static String humanReadableByteCount(long bytes, boolean si) {
        // SI mode divides by 1000 and uses the prefixes "kMGTPE"; binary mode divides by 1024 and
        // uses "KMGTPE". Values under one unit print as plain bytes, for example "512 B".
        int unit = si ? 1000 : 1024;
        if (bytes < unit) {
            return bytes + " B";
        }
        // exp is the floored logarithm of bytes in base unit and picks the prefix at index exp -
        // 1. Example: 1536 bytes in binary mode gives exp 1, prefix "K", and 1536 / 1024 = 1.5,
        // printed "1.5KB". Locale.CHINA formats the decimal point as '.'.
        int exp = (int) (Math.log(bytes) / Math.log(unit));
        String pre = (si ? "kMGTPE" : "KMGTPE").charAt(exp - 1) + "";
        return String.format(Locale.CHINA, "%.1f%sB", bytes / Math.pow(unit, exp), pre);
    }


    /**
     * 动态通知
     */
    public static void sendDynamicNotification(DownloadGameUIData uiData, String action, int vmType) {
        // The bundle carries the game id, the package taken from uiData.title, the vm type and the
        // parcelled UI data under "key_download_ui_data".
        Bundle bundle = new BundleBuilder()
                .putInt("key_game_id", uiData.gameId)
                .putString("key_game_pkg", uiData.title)
                .putParcelable("key_download_ui_data", uiData)
                .putInt("key_vm_type", vmType)
                .create();
        // Inside the download process the notification is forwarded over IPC; in other processes
        // the framework environment delivers it directly. The other senders below use the same
        // routing.
        if (ProcessManager.getInstance().isDownloadProcess()) {
            IPCNotificationTransfer.sendNotification(action, bundle);
        } else {
            FrameworkFacade.getInstance().getEnvironment().sendNotification(action, bundle);
        }
    }

    public static void sendDynamicNotification(DownloadGameData downloadGameData, String action, int vmType) {
        // The whole DownloadGameData is parcelled under "keyDownloadGameUiData", not the key the
        // UI-data overload uses, so receivers must read the matching key.
        Bundle bundle = new BundleBuilder()
                .putInt("key_game_id", downloadGameData.uiData.gameId)
                .putString("key_game_pkg", downloadGameData.uiData.title)
                .putParcelable("keyDownloadGameUiData", downloadGameData)
                .putInt("key_vm_type", vmType)
                .create();
        if (ProcessManager.getInstance().isDownloadProcess()) {
            IPCNotificationTransfer.sendNotification(action, bundle);
        } else {
            FrameworkFacade.getInstance().getEnvironment().sendNotification(action, bundle);
        }
    }

    public static void sendNotification(Bundle bundle, String action) {
        // Sends a bundle the caller has already built, with the same process-based routing.
        if (ProcessManager.getInstance().isDownloadProcess()) {
            IPCNotificationTransfer.sendNotification(action, bundle);
        } else {
            FrameworkFacade.getInstance().getEnvironment().sendNotification(action, bundle);
        }
    }

    /**
     * 静态通知
     */
    public static void sendStaticNotification(int gameId, String pkg, String action, int vmType) {
        // Carries only identifiers and vm type, with no progress data. deleteDownloadRecordAndFile
        // uses it for its delete event.
        Bundle bundle = new BundleBuilder()
                .putInt("key_game_id", gameId)
                .putString("key_game_pkg", pkg)
                .putInt("key_vm_type", vmType)
                .create();
        if (ProcessManager.getInstance().isDownloadProcess()) {
            IPCNotificationTransfer.sendNotification(action, bundle);
        } else {
            FrameworkFacade.getInstance().getEnvironment().sendNotification(action, bundle);
        }
    }

    public static int getNotificationId(int gameId, String pkgName) {
        // Uses the same concatenation as getGameKey. String.hashCode is fixed by the language, so
        // a given gameId and pkgName pair yields the same id in every process.
        return (gameId + pkgName).hashCode();
    }

    /**
     * 同步的埋点
     */
    public static void commitSyncAcLog(String action, int gameId, String pkgName, String spm, boolean addLt, int vm) {
        // Delegates with a null statMap; what getGameStatMap returns for null decides whether
        // rec_id and trace_id get added.
        commitSyncAcLog(action, gameId, pkgName, spm, null, addLt, vm);
    }

    /**
     * 同步的埋点
     */
    public static void commitSyncAcLog(String action, int gameId, String pkgName, String spm, String statMap, boolean addLt, int vm) {
        // result is "gx" if the package is installed and "xz" if not, with "_vm" appended when vm
        // is 2. Example: an uninstalled package under vm 2 gives "xz_vm".
        boolean install = isInstall(pkgName);
        String result = install ? "gx" : "xz";
        if (vm == 2) {
            result += "_vm";
        }
        AcLogBuilder builder = AcLog.newAcLogBuilder(action)
                .addCt("game")
                .addType("gameid")
                .addItem(String.valueOf(gameId))
                .add("pkg_name", pkgName)
                .add("auto", DownloadAssistant.isForceUpdate(gameId) ? "1" : "0")
                .add("result", result)
                .add("from", spm);


        // The lt field is added only when the caller asks for it.
        if (addLt) {
            builder.addLt();
        }

        //游戏详情的埋点
        Bundle gameStatMap = Axis.getService(GameDownloadApi.class).getGameStatMap(statMap);
        // rec_id and trace_id are attached only when GameDownloadApi resolves a bundle for the
        // given statMap.
        if (gameStatMap != null) {
            builder.add("rec_id", gameStatMap.getString("rec_id"));
            builder.add("trace_id", gameStatMap.getString("trace_id"));
        }

        // Each event built here is committed with high priority.
        builder.highPriority().commit();
    }

    public static boolean isInstall(String packageName) {
        // This one package name is answered by SpaceApi.VMHasInstalled. All others are looked up
        // in the PackageManager, where any exception, including NameNotFoundException, counts as
        // not installed.
        if ("com.zalbemex.vmos.rom".equals(packageName)) {
            return Axis.getService(SpaceApi.class).VMHasInstalled();
        } else {
            PackageInfo packageInfo = null;
            try {
                PackageManager packageManager = PingContext.get().getApplication().getPackageManager();
                packageInfo = packageManager.getPackageInfo(packageName, 0);
            } catch (Exception ignore) {
            }
            return packageInfo != null;
        }
    }

    public static void statStartDownloadSync(GamePkg gamePkg, boolean isUpdate) {
        // Records the download start twice: as an AcLog event and as a MetaLog custom event.
        // isUpdate picks the spm B and C labels and the "gx" or "xz" result.
        AcLogBuilder builder = AcLogEventTrigger.triggerEventBuilder(gamePkg, "start_down");
        MetaLogBuilder metaLogBuilder = MetaLog.newBuilder()
                .add("game_id", gamePkg.gameId);
        if (isUpdate) {
            metaLogBuilder.addSpmB("update_vir");
            metaLogBuilder.addSpmC("start_update");

        } else {
            metaLogBuilder.addSpmB("download_vir");
            metaLogBuilder.addSpmC("start_download");
        }
        // When AcLogEventTrigger returns a builder, it is completed, and "from" is copied to the
        // MetaLog from the package's stored "game_startdown" info. Otherwise a fresh
        // "game_startdown" event is built from the game id and package name, and the MetaLog gets
        // no "from".
        if (builder != null) {
            builder.addCt("download")
                    .add("result", isUpdate ? "gx" : "xz")
                    .highPriority()
                    .commit();
            AcLogInfo log = gamePkg.getAcLogInfo("game_startdown");
            if (log != null) {
                metaLogBuilder.add("from", log.getStringParam("from"));
            }
        } else {
            AcLog.newAcLogBuilder("game_startdown")
                    .addCt("download")
                    .addType("gid")
                    .addItem(String.valueOf(gamePkg.gameId))
                    .add("result", isUpdate ? "gx" : "xz")
                    .add("pkg_name", gamePkg.getPkgName())
                    .highPriority()
                    .commit();
        }
        // The MetaLog event is committed on both paths.
        metaLogBuilder.commitToCustom();

    }

    public static void saveAcLogWithPath(DownloadStatData statData) {
        // Null stat data records nothing.
        if (statData == null) {
            return;
        }
        int gameId = 0;
        // The stat item is parsed as the game id for the force-update lookup. A non-numeric item
        // logs a warning and leaves the id at 0.
        try {
            gameId = Integer.parseInt(statData.getStatItem());
        } catch (Exception e) {
            L.w(e);
        }
        AcLogBuilder builder = AcLogEventTrigger.triggerEventBuilder(statData, "down");
        // A builder from AcLogEventTrigger only gains result, from and auto. The fallback builds a
        // complete event from the stat data's own action, category, type and item, plus lt and
        // from2.
        if (builder != null) {
            builder.add("result", statData.getStatResult())
                    .addFrom(statData.getStatFrom(), statData.getStatFromColumn())
                    .add("auto", DownloadAssistant.isForceUpdate(gameId) ? "1" : "0")
                    .commit();
        } else {
            AcLog.newAcLogBuilder(statData.getStatAction()).addLt()
                    .add("result", statData.getStatResult())
                    .addCt(statData.getStatCategory())
                    .addType(statData.getStatType())
                    .addItem(String.valueOf(statData.getStatItem()))
                    .addFrom(statData.getStatFrom(), statData.getStatFromColumn())
                    .add("auto", DownloadAssistant.isForceUpdate(gameId) ? "1" : "0")
                    .add("from", statData.getStatFrom2())
                    .commit();
        }

    }


    // 0 其他
    // 1 2g
    // 2 3g
    // 3 4g
    public static int transferNetTypeToInt() {
        // Codes follow the comment above. Any state other than the 2G, 3G and 4G values maps to 0.
        switch (getNetWorkType()) {
            case NET_2G:
            case NET_2G_WAP:
                return 1;
            case NET_3G:
                return 2;
            case NET_4G:
                return 3;
            default:
                return 0;
        }
    }

    /**
     * 拓展 sp 相关=====================start
     */
    public static void saveLongToSP(String key, long value) {
        // All preference helpers here share one module-scoped SharedPreferences file chosen by
        // DownloadModuleApplication's module id. apply writes asynchronously, so a read straight
        // after a write in another process may not see it.
        SharedPreferences sp = SharedPreferencesUtil
                .getModuleSharedPreferences(mContext, DownloadModuleApplication.getInstance().getModuleID());
        sp.edit().putLong(key, value).apply();
    }

    public static long getLongFromSp(String key) {
        SharedPreferences sp = SharedPreferencesUtil
                .getModuleSharedPreferences(mContext, DownloadModuleApplication.getInstance().getModuleID());
        // A missing key reads as 0.
        return sp.getLong(key, 0);
    }

    public static void setGetGameInfoResult(boolean isSuccess) {
        SharedPreferences sp = SharedPreferencesUtil
                .getModuleSharedPreferences(mContext, DownloadModuleApplication.getInstance().getModuleID());
        // Stored under a fixed key that getGetGameInfoResult reads back, with false as the
        // default.
        sp.edit().putBoolean("sp_key_is_get_all_game_info_success", isSuccess).apply();
    }

    public static boolean getGetGameInfoResult() {
        SharedPreferences sp = SharedPreferencesUtil
                .getModuleSharedPreferences(mContext, DownloadModuleApplication.getInstance().getModuleID());
        return sp.getBoolean("sp_key_is_get_all_game_info_success", false);
    }


    public static boolean isLastAskTimeOverInterval() {
        // True when more than 120000 ms (2 minutes) have passed since the time stored under
        // "sp_key_last_ask_server_time". A missing key reads as 0, so the first check passes. A
        // stored time later than now gives a negative difference and false.
        long now = System.currentTimeMillis();
        long lastAskTime = getLongFromSp("sp_key_last_ask_server_time");
        return now - lastAskTime > 120000L;
    }

    public static boolean isLastAllAskTimeOverInterval() {
        // The same check against "sp_key_last_all_ask_server_time", with a 300000 ms (5 minute)
        // interval.
        long now = System.currentTimeMillis();
        long lastAskTime = getLongFromSp("sp_key_last_all_ask_server_time");
        return now - lastAskTime > 300000L;
    }

    public static boolean isLastUploadGameSuccess(String gameKey) {
        SharedPreferences sp = SharedPreferencesUtil
                .getModuleSharedPreferences(mContext, DownloadModuleApplication.getInstance().getModuleID());
        // Reads a boolean under the caller's key, false when absent; setLastUploadGameStatus
        // writes the same keys.
        return sp.getBoolean(gameKey, false);
    }

    public static void setLastUploadGameStatus(String key, boolean isSuccess) {
        SharedPreferences sp = SharedPreferencesUtil
                .getModuleSharedPreferences(mContext, DownloadModuleApplication.getInstance().getModuleID());
        sp.edit().putBoolean(key, isSuccess).apply();
    }

    public static String getLastUpLoadGameSpKey() {
        // The logged-in user id is put in front of the fixed suffix, so each account keeps its own
        // upload flag.
        return RTLogin.getCurrentLoginBiubiuid() + "sp_key_last_up_load_game_id_success";
    }

    /**
     * 获取已安装应用列表
     *
     * @param context 上下文
     * @return list
     */
    public static List<PackageInfo> getInstalledApp(Context context) {
        // getInstalledPackages is tried first. Any exception is swallowed and leaves piList empty,
        // which then triggers the uid fallback below.
        PackageManager pm = context.getPackageManager();
        List<PackageInfo> piList = new ArrayList<>();

        List<String> filterList = Arrays.asList(BlackListConstant.INSTALL_GAME_BLACK_LIST);
        //先尝试小范围获取，失败再尝试大范围获取
        try {
            List<PackageInfo> packageInfos = null;
            if (pm != null) {
                packageInfos = pm.getInstalledPackages(0);
            }

            piList = filterInstalledApp(packageInfos, filterList);
        } catch (Exception e) {
            if (L.DEBUG) {
                L.w(e);
            }
        }

        //已安装应用个数较少，再尝试取全量的应用
        if (pm != null && (piList.size() <= MIN_INSTALLED_APP) && Build.VERSION.SDK_INT < Build.VERSION_CODES.S) {
            piList.clear();
            // 普通应用的 uid 从 10000 开始
            int firstApp = 10000, lastApp = firstApp + MAX_INSTALLED_APP;
            for (int i = firstApp; i < lastApp; i++) {
                String[] packages = null;
                try {
                    // An exception for one uid just skips that uid.
                    packages = pm.getPackagesForUid(i);
                } catch (Exception e) {
                }
                if (packages != null && packages.length != 0) {
                    for (String pkg : packages) {
                        // Empty names and names without a dot are skipped. A uid shared by several
                        // packages yields each one, and each is checked separately.
                        if (!TextUtils.isEmpty(pkg) && pkg.contains(".")) {
                            try {
                                PackageInfo packageInfo = pm.getPackageInfo(pkg, 0);
                                // Applies the same system-app and blacklist filter as the first
                                // pass.
                                if (packageInfo != null && isInstalledApp(packageInfo, filterList)) {
                                    piList.add(packageInfo);
                                }
                            } catch (PackageManager.NameNotFoundException e) {
                                L.d(e.getMessage());
                            }

                        }
                    }
                }
            }
        }
        // The final count is logged whichever path produced the list.
        AcLog.newAcLogBuilder("get_installed_app")
                .addCt("installed_app")
                .add("app_count", String.valueOf(piList.size()))
                .commit();

        return piList;
    }


    /**
     * 过滤出已安装的第三方应用
     */
    public static List<PackageInfo> filterInstalledApp(List<PackageInfo> allPkgInfoList, List<String> blackList) {
        // A null or empty input returns an empty list. Otherwise entries accepted by
        // isInstalledApp are kept in their original order.
        List<PackageInfo> installAppPackageInfoList = new ArrayList<>();
        if (allPkgInfoList == null || allPkgInfoList.isEmpty()) {
            return installAppPackageInfoList;
        }

        for (PackageInfo packageInfo : allPkgInfoList) {
            if (isInstalledApp(packageInfo, blackList)) {
                installAppPackageInfoList.add(packageInfo);
            }
        }
        return installAppPackageInfoList;
    }

    /**
     * 过滤出已安装的第三方应用
     */
    private static boolean isInstalledApp(PackageInfo packageInfo, List<String> blackList) {
        // Rejects null info, system apps, and package names that start with a blacklisted prefix.
        return packageInfo != null && !isSystemApp(packageInfo) && !inBlackList(packageInfo.packageName, blackList);
    }

    /**
     * 过滤出新装应用
     */
    public static List<PackageInfo> filterInstalledApp2(List<PackageInfo> allAppPkgList, List<InstallGameRecord> allCachedAppRecords) {
        // Keeps packages whose names do not exactly equal any cached record's pkgName. A package
        // with an empty name is always kept, because inCachedList returns false for it.
        List<PackageInfo> newInstalledAppPkgs = new ArrayList<>();
        for (PackageInfo packageInfo : allAppPkgList) {
            if (!inCachedList(packageInfo.packageName, allCachedAppRecords)) {
                newInstalledAppPkgs.add(packageInfo);
            }
        }
        return newInstalledAppPkgs;
    }


    /**
     * 是否是系统应用
     */
    public static boolean isSystemApp(PackageInfo pi) {
        // Null applicationInfo counts as not a system app.
        return pi.applicationInfo != null && (pi.applicationInfo.flags & ApplicationInfo.FLAG_SYSTEM) == ApplicationInfo.FLAG_SYSTEM;
    }

    /**
     * 是否在黑名单
     */
    public static boolean inBlackList(String pkg, List<String> blackList) {
        // Matches by prefix, so the entry "com.x" excludes both "com.x.y" and "com.xy". An empty
        // name is never blacklisted.
        if (TextUtils.isEmpty(pkg)) {
            return false;
        }
        for (String black : blackList) {
            if (pkg.startsWith(black)) {
                return true;
            }
        }
        return false;
    }

    /**
     * 是否在本地缓存的已安装列表里面
     */
    public static boolean inCachedList(String pkgName, List<InstallGameRecord> allCachedAppRecords) {
        // Matches by exact name equality; an empty name returns false without scanning.
        if (TextUtils.isEmpty(pkgName)) {
            return false;
        }

        for (InstallGameRecord record : allCachedAppRecords) {
            if (pkgName.equals(record.pkgName)) {
                return true;
            }
        }
        return false;
    }

    public static boolean inPkgInfoList(String pkgName, List<PackageInfo> installPkgInfoList) {
        // pkgName may be null, since equals then returns false, but each listed packageName must
        // be non-null.
        for (PackageInfo packageInfo : installPkgInfoList) {
            if (packageInfo.packageName.equals(pkgName)) {
                return true;
            }
        }
        return false;
    }


    public static InstallGameRecord getInstallGameRecordFromDownloadRecord(List<DownloadRecord> records, PackageInfo packageInfo) {
        // Game identity comes from the main record, or from GamePkg when there is no main record,
        // in which case GamePkg is a default object. The name comes from the first record, and
        // version, paths and times from packageInfo, which must be non-null.
        InstallGameRecord installGameBO = new InstallGameRecord();
        installGameBO.gamePkg = DownloadHelper.getGamePkgFromRecords(records);
        DownloadRecord apkRecord = getApkRecord(records);
        if (apkRecord != null) {
            installGameBO.gameId = apkRecord.gameId;
            installGameBO.iconUrl = apkRecord.iconUrl;
        } else {
            installGameBO.gameId = installGameBO.gamePkg.gameId;
            installGameBO.iconUrl = installGameBO.gamePkg.iconUrl;
        }
        installGameBO.gameName = DownloadHelper.getAppName(records);
        installGameBO.pkgName = packageInfo.packageName;
        installGameBO.versionCode = getVersionCodeFromPkgInfo(packageInfo);
        installGameBO.versionName = getVersionNameFromPkgInfo(packageInfo);
        installGameBO.apkFilePath = getAppApkPathFromPkgInfo(packageInfo);
        installGameBO.firstInstallTime = getFirstInstallTimeFromPkgInfo(packageInfo);
        installGameBO.lastUpdateTime = getLastUpdateTimeFromPkgInfo(packageInfo);
        installGameBO.desc = "";
        // This is the size of the installed apk at sourceDir, read from disk; it is 0 if the path
        // is empty or missing.
        installGameBO.fileSize = DownloadHelper.getFileSizeFromPath(installGameBO.apkFilePath);
        return installGameBO;
    }

    public static List<InstallGameData> transferInstallGameBOtoVO(List<InstallGameRecord> bos) {
        List<InstallGameData> intents = new ArrayList<>();
        InstallGameData intent;
        // Null entries and entries without a gamePkg are skipped, so the output can be shorter
        // than the input.
        for (InstallGameRecord bo : bos) {
            if (bo != null && bo.gamePkg != null) {
                intent = new InstallGameData();
                InstallGameUIData data = new InstallGameUIData();
                data.gameId = bo.gameId;
                data.pkgName = bo.pkgName;
                data.gameName = bo.gameName;
                data.gameIcon = bo.iconUrl;
                // New-side size and version name come from gamePkg's getSize and getSavePath; the
                // old-side values come from the installed record.
                data.fileSizeNew = bo.gamePkg.getSize();
                data.fileSizeOld = bo.fileSize;
                data.versionNameNew = bo.gamePkg.getSavePath();
                data.versionNameOld = bo.versionName;
                data.versionCodeOld = bo.versionCode;
                // The status comes from comparing gamePkg's status with the installed versionCode.
                data.gameStatus = DownloadHelper.getDownloadStatus(bo);
                data.installTime = bo.lastUpdateTime;
                data.gameDes = bo.desc;
                data.tagList = bo.tagList;
                intent.uiData = data;
                intent.gamePkg = bo.gamePkg;
                intent.areaList = bo.areaList;
                intent.isDownloadAllowed = bo.isDownloadAllowed;
                intent.isUpgradeAllowed = bo.isUpgradeAllowed;
                intent.isSpeedUpAllowed = bo.isSpeedUpAllowed;
                intent.spaceInfo = bo.biuSpaceInfo;
                intents.add(intent);
            }
        }
        return intents;
    }


    /**
     * 将服务端返回的数据转换为已安装游戏记录
     */
    public static List<InstallGameRecord> getInstallGameRecordFromResponse(List<GameDetailInfoDTO> resultList) {
        // Skips null entries, entries without gameInfo, and entries GameDownloadApi cannot convert
        // to a GamePkg. A null or empty response gives an empty list.
        List<InstallGameRecord> handInstallAppRecords = new ArrayList<>();
        if (resultList == null || resultList.isEmpty()) {
            return handInstallAppRecords;
        }

        for (GameDetailInfoDTO pkgResult : resultList) {     //遍历出识别出来的游戏
            if (pkgResult == null || pkgResult.gameInfo == null) {
                continue;
            }
            InstallGameRecord handInstallGameBO = new InstallGameRecord();
            GamePkg gamePkg = Axis.getService(GameDownloadApi.class).toGamePkg(pkgResult);
            if (gamePkg == null) {
                continue;
            }
            // Every package built from the response gets retryTimes set to 2.
            gamePkg.retryTimes = 2;
            handInstallGameBO.gamePkg = gamePkg;
            // The alias name is used when it is non-empty; otherwise the game name is used.
            handInstallGameBO.gameName = TextUtils.isEmpty(pkgResult.gameInfo.aliasName) ? pkgResult.gameInfo.gameName : pkgResult.gameInfo.aliasName;
            handInstallGameBO.pkgName = handInstallGameBO.gamePkg.getPkgName();
            handInstallGameBO.gameId = pkgResult.gameInfo.gameId;
            handInstallGameBO.iconUrl = pkgResult.gameInfo.iconUrl;
            handInstallGameBO.tagList = pkgResult.tagList;
            handInstallGameBO.isDownloadAllowed = pkgResult.gameInfo.isDownloadAllowed;
            // isUpdateAllowed is an int, and only the value 1 counts as allowed.
            handInstallGameBO.isUpgradeAllowed = pkgResult.gameInfo.isUpdateAllowed == 1;
            handInstallGameBO.isSpeedUpAllowed = pkgResult.gameInfo.isSpeedUpAllowed;
            handInstallGameBO.biuSpaceInfo = pkgResult.biuSpace;

            // Copies the record's name, icon and id back into the GamePkg, so the two stay
            // consistent for later readers.
            gamePkg.gameName = handInstallGameBO.gameName;
            gamePkg.iconUrl = handInstallGameBO.iconUrl;
            gamePkg.gameId = handInstallGameBO.gameId;
            gamePkg.flags = pkgResult.gameInfo.gameRegion;
            handInstallGameBO.areaList = pkgResult.areaList;
            // lastUpdateTime is set only when both pkgInfo and pkgBase are present; otherwise it
            // keeps its default.
            if (pkgResult.pkgInfo != null && pkgResult.pkgInfo.pkgBase != null) {
                handInstallGameBO.lastUpdateTime = pkgResult.pkgInfo.pkgBase.updateTime;
            }

            handInstallAppRecords.add(handInstallGameBO);
        }
        return handInstallAppRecords;
    }

    /**
     * 将List<PackageInfo>转换为List<RequestSourcepkg>，交付服务端进行包识别
     */
    public static List<IdentifyPkgRequest.RequestSourcepkg> buildRequestFroPkgInfo(List<PackageInfo> allAppPkgList) {
        // Builds one request per package with its name, label and apk file size; iconHash is
        // always "". A null or empty input gives an empty list.
        List<IdentifyPkgRequest.RequestSourcepkg> sourcepkgList = new ArrayList<>();
        if (allAppPkgList == null || allAppPkgList.isEmpty()) {
            return sourcepkgList;
        }

        for (PackageInfo packageInfo : allAppPkgList) {
            IdentifyPkgRequest.RequestSourcepkg packageInfoBO = new IdentifyPkgRequest.RequestSourcepkg();
            packageInfoBO.packageName = packageInfo.packageName;
            packageInfoBO.appName = getAppNameFromPkgInfo(packageInfo);
            packageInfoBO.fileSize = getFileSizeFromPath(getAppApkPathFromPkgInfo(packageInfo));
            packageInfoBO.iconHash = "";
            sourcepkgList.add(packageInfoBO);
        }

        return sourcepkgList;
    }

    public static String getAppNameFromPkgInfo(PackageInfo packageInfo) {
        if (packageInfo == null || packageInfo.applicationInfo == null) {
            return "";
        }
        // The label is loaded through mContext's PackageManager, not the one that produced
        // packageInfo.
        return packageInfo.applicationInfo.loadLabel(mContext.getPackageManager()).toString();
    }

    public static String getAppApkPathFromPkgInfo(PackageInfo packageInfo) {
        if (packageInfo == null || packageInfo.applicationInfo == null) {
            return "";
        }
        // sourceDir is the path of the installed base apk, which getFileSizeFromPath measures.
        return packageInfo.applicationInfo.sourceDir;
    }

    public static int getVersionCodeFromPkgInfo(PackageInfo packageInfo) {
        if (packageInfo == null) {
            return 0;
        }
        // Reads the int versionCode field; null info gives 0.
        return packageInfo.versionCode;
    }

    public static String getVersionNameFromPkgInfo(PackageInfo packageInfo) {
        if (packageInfo == null) {
            return "";
        }
        return packageInfo.versionName;
    }

    public static long getFirstInstallTimeFromPkgInfo(PackageInfo packageInfo) {
        if (packageInfo == null) {
            return 0L;
        }
        return packageInfo.firstInstallTime;
    }

    public static long getLastUpdateTimeFromPkgInfo(PackageInfo packageInfo) {
        if (packageInfo == null) {
            return 0L;
        }
        return packageInfo.lastUpdateTime;
    }

    /**
     * 是否是游戏包
     */
    public static boolean isGamePkg(int type) {
        // Only types 0 and 1 count here. Type 5, which getApkRecord treats as a main package, does
        // not.
        return type == 0
                || type == 1;
    }

    public static boolean needIntent(int type) {
        // Types 0, 1, 2 and 5 return true; isExplicitDownload accepts exactly the same set.
        return type == 0
                || type == 1
                || type == 5
                || type == 2;
    }

    public static boolean isGamePkg(List<DownloadRecord> records) {
        if (records == null || records.isEmpty()) {
            return false;
        }

        // Only the first record's pkgType decides the result.
        DownloadRecord record = records.get(0);
        return isGamePkg(record.pkgType);
    }

    public static boolean isExplicitDownload(int pkgType) {
        return pkgType == 2
                || pkgType == 0
                || pkgType == 1
                || pkgType == 5;
    }

    /**
     * 彻底移除记录
     */
    public static void deleteDownloadRecordAndFile(final int gameId, final String pkg, final int vmType) {
        // Queued as an IO task, so the method returns before anything is deleted. Files go first,
        // using paths read from the records, then the records, and then the static delete
        // notification. Deleting the records first would lose the file paths.
        TaskExecutor.executeTask(new NGRunnable(NGRunnableEnum.IO) {
            @Override
            public void run() {
                DownloadRecordDao downloadRecordDao = new DownloadRecordDaoImpl();
                //删除本地文件
                ArrayList<DownloadRecord> records = downloadRecordDao.getGameRecord(gameId, pkg, vmType);
                if (records != null) {
                    deleteDownloadFile(records);
                }
                //删除记录
                downloadRecordDao.deleteDownloadRecord(gameId, pkg, vmType);
                //通知
                sendStaticNotification(gameId, pkg, "notification_download_delete", vmType);
            }
        });
    }

    public static void deleteDownloadFile(List<DownloadRecord> removeRecords) {
        // Only the first main record's files and the first data record's files are removed; files
        // of any further records are kept.
        DownloadRecord apkRecord = DownloadHelper.getApkRecord(removeRecords);
        if (apkRecord != null) {
            deleteDownloadFile(apkRecord);
        }
        DownloadRecord pkgRecord = DownloadHelper.getPackageRecord(removeRecords);
        if (pkgRecord != null) {
            deleteDownloadFile(pkgRecord);
        }
    }

    private static void deleteDownloadFile(DownloadRecord record) {
        // Deletes the file at localFilePath and its ".dat" companion, for example "/d/a.apk" and
        // "/d/a.apk.dat". A null record does nothing.
        if (record != null) {
            String localPath = record.localFilePath;
            String tempLocalPath = localPath + ".dat";
            com.r2.diablo.arch.componnent.gundamx.core.tools.FileUtil.deleteFiles(new File(localPath));
            com.r2.diablo.arch.componnent.gundamx.core.tools.FileUtil.deleteFiles(new File(tempLocalPath));
        }
    }
}
