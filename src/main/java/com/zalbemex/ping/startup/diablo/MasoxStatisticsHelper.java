/*
 * Turns the network layer's per-request statistics maps into stat events and uploads them as one
 * batch. uploadStatistics checks a dynamic config switch, then on a background task tags each map
 * with the current network type. It converts each map through getBasaReport, dropping blacklisted
 * APIs, formats the results and hands them to upload. Records from a failed upload are kept in
 * mErrorList and appended to the next non-empty batch.
 */
package com.zalbemex.ping.startup.diablo;

import android.content.Context;
import android.text.TextUtils;

import com.vellatia.commonlibrary.util.APNUtil;
import com.zalbemex.ping.dynamicconfig.DynamicConfigCenter;
import com.r2.diablo.arch.component.networkbase.core.statistics.INetworkStatisticsHelper;

import app.logupload.BatchLogUploader;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import callback.ResultCallback2;
import app.executor.TaskExecutor;

import logging.LogUtil;

import stat.StatEvent;
import stat.StatEventBuilder;

/**
 * maso网络统计
 *
 */

public class MasoxStatisticsHelper implements INetworkStatisticsHelper {

    private static final String MASO_STATISTICS_ACTION = "maso_statistics";
    private static final String CT_MASO_SDK = "ct_maso_sdk";

    private Context mContext;

    // 黑名单(不做统计)
    private static final String[] API_BLACK_LIST = {
            "boom.app.log.upload",
    };

    /**
     * Largest failed batch that is still kept for the next attempt; a bigger failed batch is
     * discarded whole.
     */
    private static final int MAX_ERROR_SIZE = 100;
    /**
     * Shared between the background task and the upload error callback; it is drained into each
     * non-empty batch before sending.
     */
    private List<String> mErrorList = new ArrayList<>();

    public MasoxStatisticsHelper(Context context) {
        mContext = context;
    }

    /**
     * Builds an event with id "7003", module "adat" and action "adat_request". Known keys map to
     * typed builder fields, and any other key, including the added "network", is put as a plain
     * extra. Returns null when the api value matches the blacklist, so that whole request is
     * dropped even if other fields were already set.
     */
    private StatEvent getBasaReport(Map<String, String> params) {
        StatEvent.Builder builder = StatEventBuilder
                .create("7003")
                .module("adat")
                .action("adat_request");

        for (Map.Entry<String, String> param : params.entrySet()) {
            switch (param.getKey()) {
                case "client_code":
                    builder.clientCode(param.getValue());
                    break;
                case "server_code":
                    // A missing or non-numeric server code falls back to 0: "abc" or null makes
                    // parseInt throw, the exception is swallowed and 0 is sent.
                    int serverCode = 0;
                    try {
                        serverCode = Integer.parseInt(param.getValue());
                    } catch (Exception e) {
                    }
                    builder.serverCode(serverCode);
                    break;
                case "api":
                    // 监测黑名单数据，若有改数据，不统计
                    for (String api : API_BLACK_LIST) {
                        // This is a substring match, so an api such as "boom.app.log.upload.v2" is
                        // also skipped; an empty or null api is never blacklisted.
                        if (!TextUtils.isEmpty(param.getValue()) && param.getValue().contains(api)) {
                            return null;
                        }
                    }
                    builder.api(param.getValue());
                    break;
                case "success":
                    builder.success(param.getValue());
                    break;
                case "t0":
                    builder.t0(param.getValue());
                    break;
                case "t1":
                    builder.t1(param.getValue());
                    break;
                case "t2":
                    builder.t2(param.getValue());
                    break;
                case "t3":
                    builder.t3(param.getValue());
                    break;
                case "cache":
                    builder.cache(param.getValue());
                    break;
                case "msg":
                    builder.msg(param.getValue());
                    break;
                case "trace_id":
                    builder.traceId(param.getValue());
                    break;
                case "maga_code":
                    builder.magaCode(param.getValue());
                    break;
                default:
                    builder.put(param.getKey(), param.getValue());
            }
        }
        return builder.build();
    }

    private void upload(List<String> records) {
        try {
            // An empty batch sends nothing, so saved failures wait until a batch with at least one
            // new record arrives.
            if (!records.isEmpty()) {
                // Earlier failures ride along with the new records, and the list is cleared before
                // sending. If this send fails too, the combined list is saved again only when it
                // has at most MAX_ERROR_SIZE entries: 80 new plus 30 old gives 110, which is
                // dropped.
                records.addAll(mErrorList);
                mErrorList.clear();
                StatEventBuilder.create("7003")
                        .records(records)
                        .upload(new ResultCallback2<Void>() {

                            @Override
                            public void onError(int state, String msg) {
                                LogUtil.log("" + msg);
                                if (records.size() <= MAX_ERROR_SIZE) {
                                    mErrorList.addAll(records);
                                }
                            }

                            @Override
                            public void onResult(Void buffer) {
                            }
                        });
            }
        } catch (Exception e) {
            LogUtil.log("" + e.getMessage());
        }
    }

    @Override
    public void uploadStatistics(final List<Map<String, String>> data) {
        // Null or empty input, or the "upload_maga_stat" switch being off (default false), returns
        // before any task is queued.
        if (data == null || data.isEmpty()) {
            return;
        }
        boolean uploadReport = DynamicConfigCenter.getInstance().getBoolean("upload_maga_stat", false);
        if (!uploadReport) {
            return;
        }
        TaskExecutor.execute(new Runnable() {
            @Override
            public void run() {
                try {
                    if (data.isEmpty()) {
                        return;
                    }
                    // The upper-cased network type name is written into every map the caller
                    // supplied, so those input maps are changed in place.
                    String network = APNUtil.getNetworkType(mContext).getName().toUpperCase();
                    List<String> records = new ArrayList<>();
                    for (Map<String, String> params : data) {
                        params.put("network", network);
                        StatEvent record = getBasaReport(params);
                        // Null events from blacklisted APIs are skipped, so the batch can end up
                        // empty and upload then sends nothing.
                        if (record != null) {
                            records.add(BatchLogUploader.formatRecord(record));
                        }
                    }
                    upload(records);
                } catch (Exception e) {
                    LogUtil.logThrowable(e);
                }
            }
        });
    }
}
