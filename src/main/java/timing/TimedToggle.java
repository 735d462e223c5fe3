/*
 * Record holding a long timestamp and a boolean enabled value, both public and set by the
 * constructor.
 */
package timing;

import base.BaseRecord;

public class TimedToggle extends BaseRecord {
    public long timestamp;
    public boolean enabled;

    public TimedToggle(long timestamp, boolean enabled){
        this.timestamp = timestamp;
        this.enabled = enabled;
    }
}
