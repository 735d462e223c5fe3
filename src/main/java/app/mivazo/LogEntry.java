/*
 * One row to insert into the log table; the constructor assigns it a fresh random UUID key.
 */
package app.mivazo;

import java.util.UUID;

public class LogEntry {
    public String key;
    public long insertTime;
    public byte[] data;
    public int priority;

    public LogEntry(long time, byte[] data, int priority) {
        this.key = UUID.randomUUID().toString();
        this.insertTime = time;
        this.data = data;
        this.priority = priority;
    }
}
