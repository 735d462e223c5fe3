/*
 * Adapts the platform DefaultBasaLogUploader to the logging.LogUploader interface, passing upload
 * and host calls through unchanged. Each adapter builds its own platform uploader in the
 * constructor and keeps it in a public field.
 */
package analytics;

import android.content.Context;

import com.zalbemex.ping.platform.adapter.basalog.uploader.DefaultBasaLogUploader;

import java.util.List;

import callback.ResultCallback2;
import logging.LogUploader;

public class BasaLogUploaderAdapter implements LogUploader {

    public DefaultBasaLogUploader uploader;

    public BasaLogUploaderAdapter(Context context) {
        this.uploader = new DefaultBasaLogUploader(context);
    }

    @Override
    public void upload(String eventType, List<String> jsonList, ResultCallback2<Void> resultCallback) {
        this.uploader.upload(eventType, jsonList, resultCallback);
    }

    @Override
    public void setUploadHost(String host) {
        this.uploader.setUploadHost(host);
    }
}
