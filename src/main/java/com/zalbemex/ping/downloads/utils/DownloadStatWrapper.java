/*
 * Builds per-download statistics maps and sends them to two reporting channels. A wrapper is
 * created per download with its ids, url and task id. onTaskStart and onTaskRestart build a fresh
 * map with status 1 plus base fields, while onTaskStop takes a map filled by the caller. Each map
 * passes through cacheOrResumeHijackInfo, which remembers hijack details sent with status 4 and
 * copies them into later maps whose url starts with https. saveDownloadStat then commits an AcLog
 * event and, for start, success or error statuses, a 7003 BasaReporter event.
 */
package com.zalbemex.ping.downloads.utils;

import android.text.TextUtils;

import cn.uc.downloadlib.parameter.TaskInfo;

import com.vellatia.commonlibrary.stat.aclog.AcLog;
import com.vellatia.commonlibrary.stat.log.L;
import com.zalbemex.ping.basalog.BasaReporter;
import com.zalbemex.ping.downloads.DownloadAssistant;
import com.zalbemex.ping.downloads.DownloadHelper;

import java.util.HashMap;
import java.util.Map;

/**
 * 下载统计
 *
 */
public class DownloadStatWrapper {

    public static final int START_INIT = 0; //初次开始下载标记
    public static final int START_RESUME = 1;//重新下载标记

    // 下载时间&网络状
    public static final String PACKAGE_ID = "PackageId"; //PackageId
    public static final String DOWNLOAD_ID = "DownloadId";
    public static final String CREATE_TIME = "CreateTime";//CreateTime
    public static final String STATUS = "Status"; // 状态
    public static final String RECEIVE_BYTES = "RecvBytes"; // 已下载
    public static final String URL = "Url"; // url
    public static final String START_TIME = "StartTime"; // StartTime
    public static final String NET_TYPE = "NetType"; // NetType
    public static final String DOWNLOAD_BYTES = "DownloadBytes"; // DownloadBytes
    public static final String FILE_SIZE = "Filesize";  // Filesize
    public static final String HIJACK_ERROR_CODE = "HijackError";
    public static final String HIJACK_URL = "HijackUrl";
    public static final String TASK_ID = "TaskId";
    public static final String DOWNLOAD_TYPE = "DownloadType"; // 下载类型

    private static final String IS_RESUME = "resume";

    /**
     * Reported as PackageId and parsed back in saveDownloadStat as the game id for choosing the
     * download type.
     */
    private int mPkgIdInCore;
    private int mDownloadId;
    /**
     * Set only in onTaskStart; a restart or stop reported without a prior start carries 0.
     */
    private long mCreateTime;
    /**
     * Replaced by the task's current download url on each restart.
     */
    private String mUrl;
    private String mTaskId;
    /**
     * Makes getDownloadType report 2 unless the game is a forced update.
     */
    private boolean mAutoDownload;

    /**
     * Hijack details from the latest status-4 map that carried an error code; kept for the
     * wrapper's lifetime and copied into later https stats.
     */
    private String mHijackErrorCode = null;
    private String mHijackUrl = null;

    public DownloadStatWrapper(int downloadId, int pkgIdInCore, String Url, String TaskId, boolean autoDownload) {
        mPkgIdInCore = pkgIdInCore;
        mDownloadId = downloadId;
        mUrl = Url;
        mTaskId = TaskId;
        mAutoDownload = autoDownload;
    }

    public void onTaskStart() {
        Map<String, String> detail = new HashMap<>();
        detail.put(STATUS, String.valueOf(1));
        detail.put(DOWNLOAD_BYTES, String.valueOf(0));
        detail.put(RECEIVE_BYTES, String.valueOf(0));
        // The creation time is taken before setBaseStatInfo, so the first report carries both
        // CreateTime and StartTime.
        mCreateTime = System.currentTimeMillis();
        detail.put(IS_RESUME, String.valueOf(0));
        setBaseStatInfo(detail);
        saveDownloadStat(detail);
    }

    public void onTaskRestart(TaskInfo taskInfo) {
        Map<String, String> detail = new HashMap<>();
        detail.put(STATUS, String.valueOf(1));
        // On restart, DownloadBytes carries what the task had already downloaded, while RecvBytes
        // starts again at 0.
        detail.put(DOWNLOAD_BYTES, String.valueOf(taskInfo.mDownloadBytes));
        detail.put(RECEIVE_BYTES, String.valueOf(0));
        mUrl = taskInfo.mDownloadUrl;
        detail.put(IS_RESUME, String.valueOf(1));
        setBaseStatInfo(detail);
        saveDownloadStat(detail);
    }

    /**
     * The caller's map is changed in place and needs a numeric Status; otherwise parsing throws
     * inside cacheOrResumeHijackInfo and the hijack step is logged and skipped.
     */
    public void onTaskStop(Map<String, String> stat) {
        stat.put(CREATE_TIME, String.valueOf(mCreateTime));
        stat.put(TASK_ID, String.valueOf(mTaskId));
        cacheOrResumeHijackInfo(stat);
        saveDownloadStat(stat);
    }

    private void setBaseStatInfo(Map<String, String> stat) {
        stat.put(PACKAGE_ID, String.valueOf(mPkgIdInCore));
        stat.put(DOWNLOAD_ID, String.valueOf(mDownloadId));
        stat.put(CREATE_TIME, String.valueOf(mCreateTime));
        stat.put(URL, mUrl);
        stat.put(START_TIME, String.valueOf(System.currentTimeMillis()));
        stat.put(NET_TYPE, getNetworkStatusString());
        stat.put(TASK_ID, String.valueOf(mTaskId));
        cacheOrResumeHijackInfo(stat);
    }

    /**
     * 缓存劫持状态下的劫持信息，并补充到之后 https 地址的统计中
     * @param stat 当前操作的统计值
     */
    private void cacheOrResumeHijackInfo(Map<String, String> stat) {
        try {
            int status = Integer.parseInt(stat.get(STATUS));
            String url = stat.get(URL);
            // Statuses 1 to 3 only go on to the https check; 4 also caches hijack info when an
            // error code is present; any other status returns without touching the map.
            switch (status) {
                case 1:
                case 2:
                case 3:
                    break;
                case 4:
                    String hijackErrorCode = stat.get(HIJACK_ERROR_CODE);
                    if (!TextUtils.isEmpty(hijackErrorCode)) {
                        mHijackErrorCode = hijackErrorCode;
                        mHijackUrl = stat.get(HIJACK_URL);
                    }
                    break;
                default:
                    return;
            }
            // Example: status 4 with HijackError "E1" on an http url caches E1; a later status-2
            // map with an "https" url then gets HijackError E1 and the cached HijackUrl.
            if (TextUtils.isEmpty(url) || !url.toLowerCase().startsWith("https")) {
                return;
            }
            if (!TextUtils.isEmpty(mHijackErrorCode)) {
                stat.put(HIJACK_ERROR_CODE, mHijackErrorCode);
                stat.put(HIJACK_URL, mHijackUrl);
            }
        } catch (Throwable t) {
            L.e(t);
        }
    }

    private String getNetworkStatusString() {
        // The network type value's string form in lower case.
        return DownloadHelper.getNetWorkType().toString().toLowerCase();
    }

    private void saveDownloadStat(Map<String, String> detail) {
        if (L.DEBUG)
            L.i("download state:" + detail);
        // A missing or non-numeric PackageId leaves gameId at 0 and only logs a warning.
        int gameId = 0;
        try {
            gameId = Integer.parseInt(detail.get(PACKAGE_ID));
        } catch (Exception e) {
            L.w(e);
        }
        AcLog.newAcLogBuilder("ac_download_android")
                .addCt("tech_android")
                .add(detail)
                .add(DOWNLOAD_TYPE, String.valueOf(getDownloadType(gameId)))
                .highPriority()
                .commit();

        // Status 1 reports start, and 2 reports success only when RecvBytes is not "0". Status 3
        // reports an error with ErrorCode, ErrorMsg, HttpResponseCode and Url read from the map.
        // Other statuses send only the AcLog event.
        if (detail.containsKey(DownloadStatWrapper.STATUS)) {
            if (String.valueOf(1).equals(detail.get(DownloadStatWrapper.STATUS))) {
                BasaReporter.newReport("7003")
                        .setSubtype("download")
                        .setMessage("start")
                        .addCustomField("gameid", detail.get(DownloadStatWrapper.PACKAGE_ID))
                        .setContentId(detail.get(DownloadStatWrapper.PACKAGE_ID))
                        .commit();
            } else if (String.valueOf(2).equals(detail.get(DownloadStatWrapper.STATUS))
                    && !String.valueOf(0).equals(detail.get(DownloadStatWrapper.RECEIVE_BYTES))) {
                BasaReporter.newReport("7003")
                        .setSubtype("download")
                        .setMessage("success")
                        .addCustomField("gameid", detail.get(DownloadStatWrapper.PACKAGE_ID))
                        .setContentId(detail.get(DownloadStatWrapper.PACKAGE_ID))
                        .commit();
            } else if (String.valueOf(3).equals(detail.get(DownloadStatWrapper.STATUS))) {
                String errorCode = detail.get("ErrorCode");
                String errorMsg = detail.get("ErrorMsg");
                String httpResponseCode = detail.get("HttpResponseCode");
                String url = detail.get("Url");
                BasaReporter.newReport("7003")
                        .setSubtype("download")
                        .setMessage("error")
                        .addCustomField("gameid", detail.get(DownloadStatWrapper.PACKAGE_ID))
                        .setContentId(detail.get(DownloadStatWrapper.PACKAGE_ID))

                        .addCustomField("errorCode", errorCode)
                        .setA1(errorCode)

                        .addCustomField("errorMsg", errorMsg)
                        .setDetail(errorMsg)

                        .addCustomField("httpCode", httpResponseCode)
                        .setA2(httpResponseCode)

                        .setUrl(url)
                        .commit();
            }
        }
    }

    /**
     * A forced update takes precedence over auto download: 1 for forced, 2 for automatic, 0
     * otherwise.
     */
    private int getDownloadType(int gameId) {
        if (DownloadAssistant.isForceUpdate(gameId)) {
            return 1;
        } else if (mAutoDownload) {
            return 2;
        }
        return 0;
    }
}
