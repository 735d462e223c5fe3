package aclog;

import com.vellatia.commonlibrary.stat.aclog.AcLogCache;

/**
 * The in-memory buffer of access log lines (normal and high priority) before they are stored.
 */
public class EventConfig extends AcLogCache {
}
