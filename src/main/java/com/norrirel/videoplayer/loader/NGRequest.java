/*
 * Fetches a fixed remote JSON config on an AsyncTask worker and reads a version name and an update
 * URL from it into an UpdateInfo. The outcome reaches a DataCallback on the main thread through a
 * Handler on the main looper. Every failure, whether a non-200 status, a network error or
 * unparsable JSON, reaches onFailure with code 0 and the exception message.
 */
package com.norrirel.videoplayer.loader;

import android.os.AsyncTask;
import android.os.Handler;
import android.os.Looper;

import com.r2.diablo.arch.library.base.log.L;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;

import org.json.JSONObject;

class NGRequest {

    private static final String REQUEST_URL = "https://videoplayer-config.example/videoplayer/videoplayerconfig_release";
    private static final String TAG = "VideoPlayerLoader";

    public static NGRequest create() {
        return new NGRequest();
    }

    /**
     * 发起请求，在主线程返回回调类
     *
     * @param dataCallback DataCallback回调类
     */
    public void execute(final DataCallback dataCallback) {
        new AsyncTask<Object, Object, Object>() {

            // Connecting, reading and JSON parsing all run on the background thread; only the
            // callback invocation is posted to the main thread.
            protected Object doInBackground(Object... params) {

                final Handler mainHandler = new Handler(Looper.getMainLooper());
                HttpURLConnection conn = null;
                InputStream is = null;
                try {
                    //链接OSS指定文件
                    URL mURL = new URL(REQUEST_URL);
                    conn = (HttpURLConnection) mURL.openConnection();
                    conn.setConnectTimeout(5000);
                    conn.setReadTimeout(5000);
                    conn.setRequestMethod("GET");
                    int statusCode = conn.getResponseCode();
                    // A non-200 status becomes an exception, so it takes the same onFailure path
                    // as network and parse errors.
                    if (statusCode != HttpURLConnection.HTTP_OK) {
                        throw new Exception("wrong http code " + statusCode);
                    }
                    is = conn.getInputStream();
                    String resultStr = streamToString(is);
                    L.d(TAG + " result string:" + resultStr);
                    JSONObject resultObj = new JSONObject(resultStr);
                    // optString gives an empty string for a missing key, so an absent field
                    // arrives as "" rather than null; the loader treats empty values as a failed
                    // check.
                    final UpdateInfo info = new UpdateInfo(
                            resultObj.optString("videoPlayerVersion"),
                            resultObj.optString("updateUrl"));

                    // With a null callback the request still runs, but nothing is delivered.
                    if (dataCallback != null) {
                        mainHandler.post(new Runnable() {
                            @Override
                            public void run() {
                                dataCallback.onSuccess(info);
                            }
                        });
                    }
                } catch (final Exception e) {
                    if (dataCallback != null) {
                        mainHandler.post(new Runnable() {
                            @Override
                            public void run() {
                                // The message can be null for an exception created without one.
                                dataCallback.onFailure(0, e.getMessage());
                            }
                        });
                    }
                } finally {
                    // Stream and connection are released after both success and failure, and an
                    // error while closing is ignored.
                    if (is != null) {
                        try {
                            is.close();
                        } catch (IOException e) {
                        }
                    }
                    if (conn != null) {
                        conn.disconnect();
                    }
                }
                return null;
            }
        }.execute();
    }

    /**
     * 流转字符串
     *
     * @param is 返回的流
     * @return String
     * @throws IOException
     */
    private String streamToString(InputStream is) throws IOException {
        // Reads the whole body into memory in 1 KB chunks and decodes it with the platform default
        // charset.
        ByteArrayOutputStream baos = new ByteArrayOutputStream();
        byte[] buffer = new byte[1024];
        int len;
        while ((len = is.read(buffer)) != -1) {
            baos.write(buffer, 0, len);
        }
        baos.close();
        byte[] result = baos.toByteArray();
        return new String(result);

    }

    /**
     * Both methods are invoked on the main thread.
     */
    public interface DataCallback {
        void onSuccess(UpdateInfo data);

        void onFailure(int resultCode, String msg);
    }
}
