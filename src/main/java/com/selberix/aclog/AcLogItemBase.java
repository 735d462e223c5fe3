package com.selberix.aclog;

import java.util.HashSet;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;

/**
 * Base of one log line: its free parameters (content data), which must not use the reserved key
 * names that the line's own fields take, and the AcLog it is committed through.
 */
public abstract class AcLogItemBase<T extends AcLogItemBase<T>> {

    protected static final Set<String> reservedWords = new HashSet<>();

    protected final AcLog mAcLog;
    protected final Map<String, String> mContentData = new ConcurrentHashMap<>();

    protected AcLogItemBase(AcLog acLog) {
        mAcLog = acLog;
    }

    public abstract T add(String key, String val);

    public abstract T add(Map<String, String> data);

    protected boolean isReservedKey(String key) {
        return reservedWords.contains(key);
    }

    /** Fills in the public fields just before the line is committed. */
    protected void beforeCommit() {
        appendPublicParams();
    }

    protected abstract void appendPublicParams();

    protected abstract int getPriority();

    protected abstract String buildUploadContent();
}
