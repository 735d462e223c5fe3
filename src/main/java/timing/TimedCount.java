/*
 * Record holding a long timestamp and an int count, both public and set by the constructor.
 */
package timing;

import base.BaseRecord;

public class TimedCount extends BaseRecord {
    public long timestamp;
    public int count;

    public TimedCount(long timestamp, int count){
        this.timestamp = timestamp;
        this.count = count;
    }
}
