package aclog;

import com.vellatia.commonlibrary.stat.aclog.IAcLogAppender;

/**
 * The values that every access log line gets (network, time, user ...): the app's side of the
 * access log's IAcLogAppender.
 */
public interface LogAppender extends IAcLogAppender {
}
