/*
 * Record holding a long timestamp and a boolean flag, both public and set by the constructor.
 */
package timing;

import base.BaseRecord;

public class TimedFlag extends BaseRecord {
    public long timestamp;
    public boolean flag;

    public TimedFlag(long timestamp, boolean flag){
        this.timestamp = timestamp;
        this.flag = flag;
    }
}
