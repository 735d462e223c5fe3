package com.selberix.aclog;

/**
 * A log sink that StatService drives: flush writes buffered rows to storage, send uploads the
 * stored rows of one priority; the intervals (ms) say how often.
 */
public interface AbstractStat {

    void flush();

    void send(int priority);

    int logFlushInterval();

    int highPrioritySendInterval();

    int lowPrioritySendInterval();
}
