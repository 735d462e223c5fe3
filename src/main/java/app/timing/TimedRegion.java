/*
 * Record of a timestamp with a left offset, width and height, kept in public fields set by the
 * constructor.
 */
package app.timing;

import base.BaseRecord;

public class TimedRegion extends BaseRecord {
	public long timestamp;
	public int left;
	public int width;
	public int height;
	
	public TimedRegion(long timestamp, int left, int width, int height) {
		this.timestamp = timestamp;
		this.left = left;
		this.width = width;
		this.height = height;
	}
}
