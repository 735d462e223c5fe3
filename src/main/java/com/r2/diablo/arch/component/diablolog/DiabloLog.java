/*
 * Each registered channel gets its own daemon scheduler thread that calls send at a fixed delay.
 * commit on a LogItem serializes the entry to a JSON string and appends it to the queue under this
 * object's lock. send takes the whole queue out under that lock and uploads outside it, so commits
 * never wait on the report. Failed logs are retried only through a later scheduled send.
 */
package com.r2.diablo.arch.component.diablolog;

import android.content.Context;

import com.alibaba.fastjson.JSONObject;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.TimeUnit;

/**
 * 一个日志通道：日志项 {"ac_action": 名称, "ac_param": {...}} 先入队，按 lowPrioritySendInterval
 * 成批交给 IDiabloLogReport 上传；上传失败的日志在过期（setLogExpiredTimeMillis）前留待下一批
 */
public class DiabloLog {

    private final String mName;
    private final IDiabloLogReport mReport;
    private final List<Pending> mQueue = new ArrayList<>();
    /**
     * With Long.MAX_VALUE, every failed log is requeued, since no age reaches it.
     */
    private long mExpiredTimeMillis = Long.MAX_VALUE;

    private DiabloLog(String name, IDiabloLogReport report) {
        mName = name;
        mReport = report;
    }

    public static DiabloLog register(Context context, String name, IDiabloLogStat stat, IDiabloLogReport report) {
        final DiabloLog log = new DiabloLog(name, report);
        ScheduledExecutorService executor = Executors.newSingleThreadScheduledExecutor(r -> {
            Thread thread = new Thread(r, "diablo-log-" + name);
            thread.setDaemon(true);
            return thread;
        });
        // A delay of zero or below would make scheduleWithFixedDelay throw, so it is raised to 1
        // ms.
        long interval = Math.max(1, stat.lowPrioritySendInterval());
        // The first send runs one interval after registration, and each later one runs one
        // interval after the previous send returns.
        executor.scheduleWithFixedDelay(log::send, interval, interval, TimeUnit.MILLISECONDS);
        return log;
    }

    public void setLogExpiredTimeMillis(long expiredTimeMillis) {
        mExpiredTimeMillis = expiredTimeMillis;
    }

    public LogItem newLogItem(String action) {
        return new LogItem(action);
    }

    private synchronized void enqueue(Pending pending) {
        mQueue.add(pending);
    }

    /** Hands every queued log to the report; on failure the unexpired ones go back in the queue. */
    private void send() {
        final List<Pending> batch;
        synchronized (this) {
            if (mQueue.isEmpty()) {
                return;
            }
            batch = new ArrayList<>(mQueue);
            mQueue.clear();
        }
        List<String> logs = new ArrayList<>(batch.size());
        for (Pending pending : batch) {
            logs.add(pending.json);
        }
        mReport.upload(logs, new IDiabloLogReportListener() {
            @Override
            public void onUploadSuccess() {
            }

            @Override
            public void onUploadFailed(Exception e) {
                long now = System.currentTimeMillis();
                for (Pending pending : batch) {
                    // Age is counted from commit. With a 60000 ms expiry, a log committed 70000 ms
                    // ago is dropped and one from 30000 ms ago is kept.
                    if (now - pending.time < mExpiredTimeMillis) {
                        // Requeued logs go to the end, after those committed since this batch was
                        // taken.
                        enqueue(pending);
                    }
                }
            }
        });
    }

    private static class Pending {
        final String json;
        /**
         * Set when commit builds the entry, so it marks the commit time.
         */
        final long time = System.currentTimeMillis();

        Pending(String json) {
            this.json = json;
        }
    }

    /** One log of this channel; commit queues it. */
    public class LogItem {
        private final String mAction;
        private final JSONObject mParams = new JSONObject();

        LogItem(String action) {
            mAction = action;
        }

        /** Adds the log time ("lt", epoch millis). */
        public LogItem addLt() {
            mParams.put("lt", String.valueOf(System.currentTimeMillis()));
            return this;
        }

        public LogItem add(Map<String, String> params) {
            if (params != null) {
                // Keys already present, such as "lt", are overwritten by the map's values.
                mParams.putAll(params);
            }
            return this;
        }

        public void commit() {
            JSONObject log = new JSONObject();
            log.put("ac_action", mAction);
            log.put("ac_param", mParams);
            // Every entry carries its channel name.
            log.put("ac_log", mName);
            // The JSON is frozen here, so later adds plus another commit queue a separate entry.
            enqueue(new Pending(log.toJSONString()));
        }
    }
}
