package aclog;

/**
 * Sends access log lines (one per line of the text) to the log server.
 */
public interface LogUploader {

    void upload(String encodeLog, UploadCallback callback);

    /** Reports that more lines were logged than the store keeps. */
    void uploadOverLog();
}
