package aclog;

import java.util.List;

/**
 * Where access log lines wait for their upload, by priority and the time they were stored.
 * Priority 0 stands for every priority.
 */
public interface LogStorage {

    void insertLogs(int priority, long time, List<byte[]> logs);

    /** The lines stored before the time. */
    List<byte[]> queryLogs(long time, int priority);

    /** Removes the lines stored before the time; the count removed. */
    int deleteLogs(int priority, long time);
}
