/*
 * Record of a timestamp and a count, kept in public fields set by the constructor.
 */
package app.timing;

import base.BaseRecord;

public class TimedIndex extends BaseRecord {
	public long timestamp;
	public int count;
	
	public TimedIndex(long timestamp, int count) {
		this.timestamp = timestamp;
		this.count = count;
	}
}
