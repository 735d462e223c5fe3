/*
 * Uploads each non-null StatEvent at once and alone: its body goes straight to the transport under
 * the configured pattern, with no batching, formatting or result callback.
 */
package app.logupload;

import android.content.Context;

import app.logreport.LogUploader;

import stat.StatEvent;

/**
 * 及时日志上传
 */
public class DirectUploader extends LogUploader {

    public DirectUploader(Context context, logging.LogUploader config) {
        setConfig(config);
    }

    @Override
    public void send(StatEvent record) {
        if (record == null) {
            return;
        }
        getTransport().upload(getPattern(), record.getBody(), null);
    }

}
