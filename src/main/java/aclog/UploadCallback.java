package aclog;

import com.vellatia.commonlibrary.stat.aclog.IAcLogUploadListener;

/**
 * Hears whether an upload of access log lines went through (IAcLogUploadListener).
 */
public interface UploadCallback extends IAcLogUploadListener {
}
