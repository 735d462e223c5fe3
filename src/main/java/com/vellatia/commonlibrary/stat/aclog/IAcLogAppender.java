package com.vellatia.commonlibrary.stat.aclog;

/**
 * Supplies the common header fields that every log line carries.
 */
public interface IAcLogAppender {
    String[] appenderKeySets();

    String getAppenderValue(String headerKey);
}
