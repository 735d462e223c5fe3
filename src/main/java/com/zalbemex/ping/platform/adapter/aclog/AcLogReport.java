/*
 * Uploads newline-separated access log text as a list of raw lines under report type 7001 and
 * passes the outcome to the listener. uploadOverLog sends a separate notice under 7003. The
 * listener may be null, and every callback path checks it.
 */
package com.zalbemex.ping.platform.adapter.aclog;

import android.text.TextUtils;

import com.selberix.library.concurrent.DataCallback;
import com.vellatia.commonlibrary.stat.aclog.IAcLogReport;
import com.vellatia.commonlibrary.stat.aclog.IAcLogUploadListener;
import com.vellatia.commonlibrary.stat.log.L;
import com.zalbemex.ping.basalog.BasaReporter;
import com.zalbemex.ping.masox.exception.ServerException;

import java.util.Arrays;
import java.util.List;

public class AcLogReport implements IAcLogReport {

    @Override
    public void upload(String data, final IAcLogUploadListener listener) {

        // Null or empty data fails at once with a null cause, and no request is sent.
        if (TextUtils.isEmpty(data)) {
            if (listener != null) {
                listener.onUploadFailed(null);
            }
            return;
        }

        try {
            // Splits on line feeds, and trailing empty strings are dropped; for example "a\nb\n"
            // gives two entries.
            String[] acLogs = data.split("\\n");
            // Data made only of line feeds splits to an empty array, so nothing is uploaded and
            // the listener is not called.
            if (acLogs.length > 0) {
                List<String> list = Arrays.asList(acLogs);
                BasaReporter.newReport("7001")
                        .setRawList(list)
                        .upload(new DataCallback<Void>() {
                            @Override
                            public void onError(int errorCode, String errorMessage) {
                                if (listener != null) {
                                    // The server's error code and message are wrapped in a
                                    // ServerException for the listener.
                                    listener.onUploadFailed(new ServerException(errorMessage, errorCode));
                                }
                            }

                            @Override
                            public void onResult(Void aVoid) {
                                if (listener != null) {
                                    listener.onUploadSuccess();
                                }
                            }
                        });
            }
        } catch (Exception e) {
            // Any exception thrown while splitting or starting the upload is logged and reported
            // to the listener as a failure with that exception.
            L.e("acLog#upload# failed: " + e.getMessage());
            if (listener != null) {
                listener.onUploadFailed(e);
            }
        }
    }

    @Override
    public void uploadOverLog() {
        // Sent with commit() and no callback, so its result is not observed here.
        BasaReporter.newReport("7003")
                .setSubtype("aclog")
                .setMessage("aclog_over_size")
                .commit();
    }
}
