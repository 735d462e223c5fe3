package logging;

import java.util.List;

import callback.ResultCallback2;

/**
 * Uploads the lines of one log type to the log server at the upload host; the callback hears the
 * result (onError with a code from 101 on).
 */
public interface LogUploader {

    void setUploadHost(String uploadHost);

    void upload(String logType, List<String> contentLines, ResultCallback2<Void> callback);
}
