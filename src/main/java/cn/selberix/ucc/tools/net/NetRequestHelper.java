/*
 * Sends a JSON body by HTTP POST on one shared background thread, then gives the callback either
 * the parsed JSON reply or an error code and message, on the main thread. request queues its work
 * on a single-thread executor, so requests run one at a time in the order they were made. Every
 * outcome, success or failure, goes through post, which hands it to the main-looper handler.
 */
package cn.selberix.ucc.tools.net;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import cn.selberix.ucc.core.export.callback.DataCallback;

import org.json.JSONObject;

import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * Posts a JSON body to a url off the main thread and hands the JSON answer, or the failure, to the
 * callback on the main thread.
 */
public final class NetRequestHelper {

    private static final NetRequestHelper INSTANCE = new NetRequestHelper();

    /**
     * A single worker named "ucc-net" means requests never overlap, so a slow request delays every
     * one queued after it.
     */
    private final ExecutorService mExecutor = Executors.newSingleThreadExecutor(r -> new Thread(r, "ucc-net"));
    /**
     * Bound to the main looper, so callbacks run on the UI thread whatever thread called request.
     */
    private final Handler mMainHandler = new Handler(Looper.getMainLooper());

    public static NetRequestHelper getInstance() {
        return INSTANCE;
    }

    public void request(Context context, final String url, final JSONObject body, final DataCallback<JSONObject> callback) {
        mExecutor.execute(() -> {
            HttpURLConnection connection = null;
            try {
                connection = (HttpURLConnection) new URL(url).openConnection();
                connection.setRequestMethod("POST");
                connection.setConnectTimeout(10000);
                connection.setReadTimeout(10000);
                connection.setDoOutput(true);
                connection.setRequestProperty("Content-Type", "application/json; charset=utf-8");
                try (OutputStream out = connection.getOutputStream()) {
                    // The body is serialized with toString and written as UTF-8; a null body
                    // throws here and ends as onError with code -1.
                    out.write(body.toString().getBytes(StandardCharsets.UTF_8));
                }
                int code = connection.getResponseCode();
                // Any status but 200, including other 2xx codes, is reported as an error with that
                // status; for example, 404 gives onError(404, "http 404").
                if (code != HttpURLConnection.HTTP_OK) {
                    post(callback, null, code, "http " + code);
                    return;
                }
                // The whole reply is collected in 4096-byte chunks before decoding, so a
                // multi-byte UTF-8 character split across two chunks still decodes intact.
                ByteArrayOutputStream buffer = new ByteArrayOutputStream();
                try (InputStream in = connection.getInputStream()) {
                    byte[] chunk = new byte[4096];
                    int n;
                    while ((n = in.read(chunk)) != -1) {
                        buffer.write(chunk, 0, n);
                    }
                }
                // A reply that is not a JSON object makes the constructor throw, and the catch
                // below turns that into code -1.
                post(callback, new JSONObject(buffer.toString("UTF-8")), 0, null);
            } catch (Exception e) {
                // String.valueOf turns a null exception message into the text "null".
                post(callback, null, -1, String.valueOf(e.getMessage()));
            } finally {
                // Runs on every path, including the early return for a non-200 status.
                if (connection != null) {
                    connection.disconnect();
                }
            }
        });
    }

    private void post(final DataCallback<JSONObject> callback, final JSONObject data, final int code, final String msg) {
        // With no callback, the outcome is dropped.
        if (callback == null) {
            return;
        }
        mMainHandler.post(() -> {
            // Only the success path passes non-null data; both error paths pass null, so they
            // always reach onError.
            if (data != null) {
                callback.onData(data);
            } else {
                callback.onError(code, msg);
            }
        });
    }
}
