package com.vellatia.commonlibrary.stat.aclog;

import com.vellatia.commonlibrary.stat.AbstractStat;
import com.vellatia.commonlibrary.stat.log.L;

import java.util.List;

/**
 * Entry of the access log: builds log lines, keeps the cache, persist, report and appender given
 * to init, and moves logs from the cache to the persist store and from there to the report.
 */
public class AcLog {

    private static final AcLogConfiguration sConfiguration = new AcLogConfiguration();
    private static volatile long sAcGroupId;

    public static void init(IAcLogCache acCache, IAcLogPersist acLogPersist, IAcLogReport acReport, IAcLogAppender acLogAppender) {
        sConfiguration.setAcCache(acCache);
        sConfiguration.setAcLogPersist(acLogPersist);
        sConfiguration.setAcReport(acReport);
        sConfiguration.setAcAppender(acLogAppender);
    }

    public static AcLogBuilder newAcLogBuilder(String action) {
        return AcLogBuilder.build(action);
    }

    public static IAcLogCache getAcLogCache() {
        return sConfiguration.getAcCache();
    }

    public static IAcLogPersist getAcLogPersist() {
        return sConfiguration.getAcLogPersist();
    }

    public static IAcLogAppender getAcAppender() {
        return sConfiguration.getAcAppender();
    }

    public static long getAcGroupId() {
        return sAcGroupId;
    }

    public static void setAcGroupId(long acGroupId) {
        sAcGroupId = acGroupId;
    }

    /** Records a page view: the page joins the path that later logs read their sources from. */
    public static void addPVLog(String from) {
        AcLogPathQueue.getInstance().addFrom(from);
    }

    /** Writes the cached logs to the persist store. */
    public static void triggerPersist() {
        IAcLogCache cache = getAcLogCache();
        if (cache != null) {
            cache.flush();
        }
    }

    /**
     * Sends the stored logs of a priority to the report, and removes them from the store once sent.
     * Priority 0 sends both the normal and the high-priority logs.
     */
    public static void triggerUpload(int priority) {
        if (priority == 0) {
            triggerUpload(AbstractStat.Priority.STAT_PRIORITY_ALL);
            triggerUpload(AbstractStat.Priority.STAT_PRIORITY_HIGHT);
            return;
        }
        final IAcLogPersist persist = getAcLogPersist();
        IAcLogReport report = sConfiguration.getAcReport();
        if (persist == null || report == null) {
            return;
        }
        final long time = System.currentTimeMillis();
        List<byte[]> list = persist.fetchByteArray(time, priority);
        if (list == null || list.isEmpty()) {
            return;
        }
        StringBuilder content = new StringBuilder();
        for (byte[] line : list) {
            if (content.length() > 0) {
                content.append('\n');
            }
            content.append(new String(line));
        }
        final int p = priority;
        report.upload(content.toString(), new IAcLogUploadListener() {
            @Override
            public void onUploadSuccess() {
                persist.remove(p, time);
            }

            @Override
            public void onUploadFailed(Exception e) {
                L.w(e);
            }
        });
    }

    public static void triggerPersistAndUploadAsync() {
        AcLogMonitorThread.persistAndUploadAsync();
    }

    /** Sends one log at once, without the cache. */
    public static void uploadSingleData(AcLogBuilder builder) {
        IAcLogReport report = sConfiguration.getAcReport();
        if (report != null) {
            report.upload(builder.toString(), null);
        }
    }
}
