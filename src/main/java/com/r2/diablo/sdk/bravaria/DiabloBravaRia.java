/*
 * Batches monitoring events through a lazily registered DiabloLog channel and ships them to a log
 * service over Mtop. logEvent creates the shared channel on first use, then queues one item per
 * call. The channel later hands stored log strings back to the upload callbacks, which reshape
 * each string with parseLog and pass the batch to sendLogRequest. sendLogRequest wraps the batch
 * with request metadata and app details, sends it asynchronously, and reports the result to the
 * channel's listener. The static debugEnabled flag only decides whether caught exceptions are
 * written to logcat.
 */
package com.r2.diablo.sdk.bravaria;

import android.text.TextUtils;
import android.util.Log;

import androidx.annotation.NonNull;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.r2.diablo.arch.component.diablolog.DiabloLog;
import com.r2.diablo.arch.component.diablolog.IDiabloLogReport;
import com.r2.diablo.arch.component.diablolog.IDiabloLogReportListener;
import com.r2.diablo.arch.component.diablolog.IDiabloLogStat;
import com.r2.diablo.base.DiablobaseApp;
import com.r2.diablo.base.DiablobaseOptions;
import com.r2.diablo.base.data.DiablobaseData;

import java.util.Collection;
import java.util.HashMap;
import java.util.Map;
import java.util.UUID;

import mtopsdk.mtop.common.DefaultMtopListener;
import mtopsdk.mtop.common.MtopFinishEvent;
import mtopsdk.mtop.domain.MtopRequest;
import mtopsdk.mtop.intf.Mtop;

public class DiabloBravaRia {

    /**
     * Shared channel created once in logEvent; being volatile, the unsynchronized null test in
     * logEvent sees a fully published instance written by another thread.
     */
    public static volatile DiabloLog diabloLog;
    /**
     * Turned on during channel registration when the app options report debug mode; nothing here
     * turns it back off.
     */
    public static boolean debugEnabled = false;

    /**
     * 上报事件
     *
     * @param biz       业务
     * @param dimension 业务上报
     */
    public static void logEvent(@NonNull String biz, @NonNull Map<String, String> dimension) {
        // Double-checked locking: the outer test skips the lock on every call after the first, and
        // the inner test keeps two racing threads from registering the channel twice.
        if (diabloLog == null) {
            synchronized (DiabloBravaRia.class) {
                if (diabloLog == null) {
                    diabloLog = DiabloLog.register(DiablobaseApp.getInstance().getApplicationContext(), "tech_monitor",
                            new IDiabloLogStat() {

                                // Intervals are in milliseconds: high-priority items are sent
                                // every 10,000 ms, low-priority every 30,000 ms, and buffered
                                // items are flushed every 5,000 ms.
                                @Override
                                public int highPrioritySendInterval() {
                                    return 10 * 1000;
                                }

                                @Override
                                public int lowPrioritySendInterval() {
                                    return 30 * 1000;
                                }

                                @Override
                                public int logFlushInterval() {
                                    return 5 * 1000;
                                }
                            }, new IDiabloLogReport() {
                                @Override
                                public void upload(String logJsonString, IDiabloLogReportListener callback) {
                                    // Single-item upload sends the reshaped string as a
                                    // one-element batch; an exception here is only logged and the
                                    // callback is not called.
                                    try {
                                        JSONArray jsonArray = new JSONArray();
                                        jsonArray.add(toLogJson(logJsonString));
                                        uploadLogs(jsonArray, callback);
                                    } catch (Exception e) {
                                        if (debugEnabled) {
                                            Log.e("tech_monitor", Log.getStackTraceString(e));
                                        }
                                    }
                                }

                                @Override
                                public void upload(Collection<String> logJsonStrings, IDiabloLogReportListener callback) {
                                    // Batch upload: each stored string becomes one array element,
                                    // in the collection's iteration order.
                                    try {
                                        JSONArray jsonArray = new JSONArray();
                                        for (String item : logJsonStrings) {
                                            jsonArray.add(toLogJson(item));
                                        }
                                        uploadLogs(jsonArray, callback);
                                    } catch (Exception e) {
                                        if (debugEnabled) {
                                            Log.e("tech_monitor", Log.getStackTraceString(e));
                                        }
                                    }
                                }
                            });
                    // Stored items expire after 24 hours: 24 * 60 * 60 * 1000 = 86,400,000 ms.
                    diabloLog.setLogExpiredTimeMillis(24 * 60 * 60 * 1000L);
                    if (DiablobaseApp.getInstance().getOptions().isDebug()) {
                        debugEnabled = true;
                    }
                }
            }
        }
        String logName;
        // Null or empty biz falls back to the channel name; the name is lowercased, so "PageLoad"
        // and "pageload" produce the same item name.
        if (TextUtils.isEmpty(biz)) {
            logName = "tech_monitor";
        } else {
            logName = biz;
        }

        diabloLog.newLogItem(logName.toLowerCase()).addLt().add(dimension).commit();
    }

    public static JSONObject toLogJson(String logJson) {
        return parseLog(logJson);
    }

    /**
     * Builds an insertion-ordered object whose first key is _biz, taken from ac_action, followed
     * by every entry of ac_param; for example {"ac_action":"click","ac_param":{"id":"7"}} yields
     * {"_biz":"click","id":"7"}. If parsing or merging throws, whatever was filled so far is
     * returned, possibly an empty object.
     */
    public static JSONObject parseLog(String logJson) {
        JSONObject jsonObject = new JSONObject(true);
        try {
            JSONObject dimension = JSON.parseObject(logJson);
            jsonObject.put("_biz", dimension.getString("ac_action"));
            jsonObject.putAll(dimension.getJSONObject("ac_param"));
        } catch (Exception e) {
            if (debugEnabled) {
                Log.e("tech_monitor", Log.getStackTraceString(e));
            }
        }
        return jsonObject;
    }

    public static void uploadLogs(JSONArray jsonArray, IDiabloLogReportListener callback) {
        sendLogRequest(jsonArray, callback);
    }


    public static void sendLogRequest(JSONArray jsonArray, IDiabloLogReportListener callback) {
        // Mtop instance used for sending; the channel id read below is passed as the second
        // argument to build.
        Mtop mtopInstance = DiablobaseData.getInstance().getInnerMtop();
        MtopRequest request = new MtopRequest();
        request.setApiName("mtop.diablo.framework.middleware.log");
        request.setVersion("1.0");
        request.setNeedSession(true);
        request.setNeedEcode(false);

        Map<String, Object> data = new HashMap<>();
        // size records the item count; each log object is then sent as its own JSON string inside
        // logs, not as a nested object.
        data.put("size", jsonArray.size());

        JSONArray newJsonArray = new JSONArray();
        for (int i = 0; i < jsonArray.size(); i++) {
            newJsonArray.add(jsonArray.getJSONObject(i).toJSONString());
        }
        data.put("logs", newJsonArray);

        JSONObject requestDTO = new JSONObject();
        requestDTO.put("data", data);
        // 请求的追踪ID，由UUID生成
        requestDTO.put("requestId", UUID.randomUUID().toString());
        requestDTO.put("version", "1.0");

        // Stays null if reading the options throws; some or all of the app fields below are then
        // left out, but the request is still sent.
        String mtopInstanceId = null;
        try {
            DiablobaseOptions options = DiablobaseApp.getInstance().getOptions();
            mtopInstanceId = options.getChannelId();

            requestDTO.put("_appName", options.getAppName());
            requestDTO.put("_appKey", options.getAppKey());
            requestDTO.put("_deviceId", options.getUtdid());
            requestDTO.put("_appVersion", options.getAppVersion());
            requestDTO.put("_appVersionCode", String.valueOf(options.getAppVersionCode()));
            requestDTO.put("_buildId", options.getBuildId());
            requestDTO.put("_appDebug", String.valueOf(options.isDebug()));
            requestDTO.put("isJsonFormat", true);

        } catch (Exception e) {
            if (debugEnabled) {
                Log.e("tech_monitor", Log.getStackTraceString(e));
            }
        }

        // The fastjson payload is nested under requestDTO in an org.json wrapper, whose text
        // becomes the request body.
        org.json.JSONObject requestData = new org.json.JSONObject();
        try {
            requestData.put("requestDTO", requestDTO);
        } catch (Exception e) {
            if (debugEnabled) {
                Log.e("tech_monitor", Log.getStackTraceString(e));
            }
        }

        request.setData(requestData.toString());

        // The request runs asynchronously; the listener reports the outcome to the channel's
        // callback when the response arrives.
        mtopInstance.build(request, mtopInstanceId).addListener(new DefaultMtopListener() {
            @Override
            public void onFinished(MtopFinishEvent event, Object handler) {
                super.onFinished(event, handler);
                try {
                    // Success needs all three: an API-level success, a code of SUCCESS in the
                    // response data, and fail set to false; otherwise the code, or the transport
                    // message when the API itself failed, becomes the failure exception's message.
                    if (event.getMtopResponse().isApiSuccess()) {
                        String code = event.getMtopResponse().getDataJsonObject().getString("code");
                        boolean fail = event.getMtopResponse().getDataJsonObject().getBoolean("fail");
                        if (TextUtils.equals(code, "SUCCESS") && !fail) {
                            callback.onUploadSuccess();
                        } else {
                            callback.onUploadFailed(new Exception(code));
                        }
                    } else {
                        callback.onUploadFailed(new Exception(event.getMtopResponse().getRetMsg()));
                    }

                } catch (Exception e) {
                    if (debugEnabled) {
                        Log.e("tech_monitor", Log.getStackTraceString(e));
                    }
                    callback.onUploadFailed(new Exception("upload msg failed"));
                }
            }
        }).asyncRequest();
    }


}
