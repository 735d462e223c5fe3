package app.logupload;

import android.content.Context;

import app.logreport.LogConfig;
import app.logreport.LogRecord;
import app.logreport.LogUploader;

/**
 * 及时日志上传
 */
public class DirectUploader extends LogUploader {

    public DirectUploader(Context context, LogConfig config) {
        setConfig(config);
    }

    @Override
    public void send(LogRecord record) {
        if (record == null) {
            return;
        }
        // Each record body is sent at once, with no batching and no result callback.
        getTransport().send(getPattern(), record.getBody(), null);
    }

}
