/*
 * Collects per-download metrics and reports each state change to the event tracker. onStart or
 * onResume builds a string map with Status 1 and byte counts, and fillCommonParams adds ids,
 * times, URL and network type. trackState then sends the map as a tech event, plus a download stat
 * event whose action follows the Status. fillReport is the entry point for later states: it adds
 * the creation time and task id to a map the caller built. checkHijack runs on every map and keeps
 * hijack details in fields, so details seen once are copied into later https reports.
 */
package download.support;

import android.text.TextUtils;

import androidx.annotation.NonNull;

import cn.uc.downloadlib.parameter.TaskInfo;

import com.zalbemex.ping.downloads.DownloadAssistant;
import com.zalbemex.ping.downloads.DownloadHelper;

import java.util.HashMap;
import java.util.Map;

import logging.LogUtil;
import stat.StatEventBuilder;
import stat.EventTracker;

/**
 * 下载任务统计指标
 */
public class DownloadTaskStats {

    public int packageId;
    public int downloadId;
    /**
     * 创建时间
     */
    public long createTime;
    public String url;
    public String taskId;
    public boolean resumable;

    /**
     * Set only by checkHijack when a Status 4 map carries a non-empty HijackError. Once set, it
     * stays for the life of the object and is re-added to later maps whose Url starts with https.
     */
    public String hijackError = null;
    public String hijackUrl = null;

    public DownloadTaskStats(int downloadId, int packageId, String url, String taskId, boolean resumable) {
        this.packageId = packageId;
        this.downloadId = downloadId;
        this.url = url;
        this.taskId = taskId;
        this.resumable = resumable;
    }

    /**
     * Status must parse as an integer; a missing or non-numeric Status throws
     * NumberFormatException, which is caught and logged, leaving the map unchanged.
     */
    public final void checkHijack(@NonNull Map<String, String> map) {
        try {
            int status = Integer.parseInt(map.get("Status"));
            String url = map.get("Url");
            switch (status) {
                case 1:
                case 2:
                case 3:
                    break;
                case 4:
                    String hijackError = map.get("HijackError");
                    if (!TextUtils.isEmpty(hijackError)) {
                        this.hijackError = hijackError;
                        this.hijackUrl = map.get("HijackUrl");
                    }
                    break;
                // Any Status outside 1 to 4 returns before the https step, so stored hijack
                // details are not copied into such a map.
                default:
                    return;
            }
            if (!TextUtils.isEmpty(url) && url.toLowerCase().startsWith("https")) {
                if (!TextUtils.isEmpty(this.hijackError)) {
                    map.put("HijackError", this.hijackError);
                    map.put("HijackUrl", this.hijackUrl);
                }

            }
        } catch (Throwable e) {
            LogUtil.logThrowable(e);
        }
    }

    /**
     * Force update wins over resumability: a force-update package reports 1 even when resumable, a
     * resumable one reports 2, and any other reports 0.
     */
    public final int getDownloadType(int packageId) {
        int downloadType = 0;
        if (DownloadAssistant.isForceUpdate(packageId)) {
            downloadType = 1;
        } else if (resumable) {
            downloadType = 2;
        }
        return downloadType;
    }

    /**
     * Reports Status 1 with resume=1 and the bytes already downloaded. The url field is replaced
     * by the task's current download URL before fillCommonParams copies it into the map.
     * createTime is not set here, so a task that only resumes reports CreateTime 0.
     */
    public void onResume(TaskInfo info) {
        Map<String, String> map = new HashMap<>();
        map.put("Status", String.valueOf(1));
        map.put("DownloadBytes", String.valueOf(info.mDownloadBytes));
        map.put("RecvBytes", String.valueOf(0));
        this.url = info.mDownloadUrl;
        map.put("resume", String.valueOf(1));
        fillCommonParams(map);
        trackState(map);
    }

    public void onStart() {
        Map<String, String> map = new HashMap<>();
        map.put("Status", String.valueOf(1));
        map.put("DownloadBytes", String.valueOf(0));
        map.put("RecvBytes", String.valueOf(0));
        // createTime is set before fillCommonParams, so the start report carries it as CreateTime,
        // taken just before StartTime.
        createTime = System.currentTimeMillis();
        map.put("resume", String.valueOf(0));
        fillCommonParams(map);
        trackState(map);
    }

    /**
     * Unlike onStart and onResume, this does not add PackageId, so trackState falls back to
     * packageId 0 for DownloadType unless the caller already put PackageId in the map.
     */
    public void fillReport(@NonNull Map<String, String> map) {
        map.put("CreateTime", String.valueOf(createTime));
        map.put("TaskId", String.valueOf(taskId));
        checkHijack(map);
        trackState(map);
    }

    public final void trackState(@NonNull Map<String, String> map) {
        if (LogUtil.debugEnabled) {
            new StringBuilder().append("download state:").append(map);
        }
        // PackageId is parsed from the map, not taken from the field; a missing or non-numeric
        // value leaves 0, which getDownloadType then checks for force update.
        int packageId = 0;
        try {
            packageId = Integer.parseInt(map.get("PackageId"));
        } catch (Exception e) {}
        EventTracker.newEvent("ac_download_android")
                .setCategory("tech_android")
                .putAll(map)
                .put("DownloadType", String.valueOf(getDownloadType(packageId)))
                .asTechEvent()
                .send();

        // Status 1 sends start, and Status 3 sends error. Status 2 sends success unless RecvBytes
        // is exactly "0"; for example, Status 2 with RecvBytes "0", or Status 4, sends only the
        // tech event above.
        if (map.containsKey("Status")) {
            if (String.valueOf(1).equals(map.get("Status"))) {
                //开始下载应用
                StatEventBuilder.create("7003") // 功能项id
                        .setModule("download") // 模块名字
                        .setAction("start") // 功能项名字
                        .addParam("gameid", map.get("PackageId")) // 功能项描述
                        .setAppId(map.get("PackageId")) // 应用ID
                        .commit();
            } else if (String.valueOf(2).equals(map.get("Status")) && !String.valueOf(0).equals(map.get("RecvBytes"))) {
                //应用下载成功
                StatEventBuilder.create("7003") // 功能项id
                        .setModule("download") // 模块名字
                        .setAction("success") // 功能项名字
                        .addParam("gameid", map.get("PackageId")) // 功能项描述
                        .setAppId(map.get("PackageId")) // 应用ID
                        .commit();
            } else if (String.valueOf(3).equals(map.get("Status"))) {
                //下载错误
                String errorCode = map.get("ErrorCode");
                // Error fields are read as they are in the map and may be null when the caller did
                // not set them.
                String errorMsg = map.get("ErrorMsg");
                String httpCode = map.get("HttpResponseCode");
                String url = map.get("Url");
                StatEventBuilder.create("7003") // 功能项id
                        .setModule("download") // 模块名字
                        .setAction("error") // 功能项名字
                        .addParam("gameid", map.get("PackageId")) // 功能项描述
                        .setAppId(map.get("PackageId")) // 应用ID
                        .addParam("errorCode", errorCode) // 功能项描述
                        .setErrorCode(errorCode) // 错误码
                        .addParam("errorMsg", errorMsg) // 功能项描述
                        .setErrorMsg(errorMsg) // 错误信息
                        .addParam("httpCode", httpCode) // 功能项描述
                        .setHttpCode(httpCode) // httpCode
                        .setUrl(url) // 当前下载地址
                        .commit();
            }
        }
    }

    /**
     * StartTime is the moment of this call, not of the download start. When taskId is null,
     * String.valueOf turns it into the text "null".
     */
    public final void fillCommonParams(@NonNull Map<String, String> map) {
        map.put("PackageId", String.valueOf(packageId));
        map.put("DownloadId", String.valueOf(downloadId));
        map.put("CreateTime", String.valueOf(createTime));
        map.put("Url", url);
        map.put("StartTime", String.valueOf(System.currentTimeMillis()));
        map.put("NetType", getNetType());
        map.put("TaskId", String.valueOf(taskId));
        checkHijack(map);
    }

    /**
     * Lowercases the text form of the network type reported by the download helper.
     */
    public final String getNetType() {
        return DownloadHelper.getNetWorkType().toString().toLowerCase();
    }
}
