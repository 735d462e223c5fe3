/*
 * Uploads an encoded log batch as a stat event and reports the outcome to the caller's
 * UploadCallback. A separate event without a callback is committed for the over-size case.
 */
package app.mivazo;

import android.text.TextUtils;

import com.zalbemex.ping.masox.exception.ServerException;

import java.util.Arrays;
import java.util.List;

import aclog.LogUploader;
import aclog.UploadCallback;
import callback.ResultCallback2;
import logging.LogUtil;
import stat.StatEventBuilder;

public class AcLogUploader implements LogUploader {

    @Override
    public void upload(String encodeLog, final UploadCallback callback) {
        // Null or empty input fails immediately with a null cause and sends nothing.
        if (TextUtils.isEmpty(encodeLog)) {

            if (callback != null) {
                callback.onUploadFailed(null);
            }
            return;
        }

        try {
            String[] logArray = encodeLog.split("");

            if (logArray.length > 0) {
                List<String> logList = Arrays.asList(logArray);
                // The send result is relayed: onResult becomes onUploadSuccess, and onError wraps
                // the message and code in a ServerException.
                StatEventBuilder.create("7001").setLogs(logList).send(new ResultCallback2<Void>() {
                    @Override
                    public void onResult(Void aVoid) {
                        if (callback != null) {
                            callback.onUploadSuccess();
                        }
                    }

                    @Override
                    public void onError(int code, String msg) {
                        if (callback != null) {
                            callback.onUploadFailed(new ServerException(msg, code));
                        }
                    }
                });
            }
        } catch (Exception e) {
            // Any exception thrown while building or sending the event is logged and passed to the
            // callback as the failure cause.
            LogUtil.log("" + e.getMessage());

            if (callback != null) {
                callback.onUploadFailed(e);
            }
        }
    }

    @Override
    public void uploadOverLog() {
        // Committed without a callback, tagged with the aclog category and the over-size action.
        StatEventBuilder.create("7003").setCategory("aclog").setAction("aclog_over_size").commit();
    }
}
