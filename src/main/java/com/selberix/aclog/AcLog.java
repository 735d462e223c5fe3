package com.selberix.aclog;

import com.vellatia.commonlibrary.stat.aclog.IAcLogAppender;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * Commits log lines to their store (one background thread), where StatService's sends pick them
 * up by priority. Lines of one AcLog share its group id.
 */
public class AcLog {

    private final IAcLogPersist mPersist;
    private final IAcLogAppender mAppender;
    private final long mAcGroupId = System.currentTimeMillis();
    private final ExecutorService mExecutor = Executors.newSingleThreadExecutor();

    public AcLog(IAcLogPersist persist, IAcLogAppender appender) {
        mPersist = persist;
        mAppender = appender;
    }

    public long getAcGroupId() {
        return mAcGroupId;
    }

    public IAcLogAppender getAcLogAppender() {
        return mAppender;
    }

    public void uploadAsync(final AcLogItemBase<?> item) {
        final int priority = item.getPriority();
        final String content = item.buildUploadContent();
        mExecutor.execute(() -> mPersist.add(System.currentTimeMillis(), priority, content));
    }
}
