package aclog;

import com.vellatia.commonlibrary.stat.aclog.StatConfiguration;

/**
 * How often the access log is written to storage and sent (high and normal priority), in ms: the
 * app's side of the access log's StatConfiguration.
 */
public interface UploadConfig extends StatConfiguration {
}
