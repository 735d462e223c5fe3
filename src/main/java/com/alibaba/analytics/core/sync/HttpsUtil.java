/*
 * Performs a blocking HTTP GET and collects the status code, body bytes and elapsed time into an
 * HttpsResponse. It uses a 10 s connect timeout and a 60 s read timeout. Failures are logged, and
 * the partly filled response object is returned instead of an exception being thrown. Callers
 * therefore detect failure by responseCode still being -1 or data being null. The static block
 * sets http.keepAlive for the whole JVM, while each request here still sends Connection: close.
 */
package com.alibaba.analytics.core.sync;

import android.text.TextUtils;

import com.alibaba.analytics.utils.Logger;

import java.io.ByteArrayOutputStream;
import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.MalformedURLException;
import java.net.ProtocolException;
import java.net.URL;

public final class HttpsUtil {
    private final static String TAG = "HttpsUtil";
    private static final int MAX_CONNECTION_TIME_OUT = 10000;
    private static final int MAX_READ_CONNECTION_STREAM_TIME_OUT = 60000;

    static {
        System.setProperty("http.keepAlive", "true");
    }

    public HttpsResponse sendGetRequest(String aUrl) {
        HttpURLConnection conn = null;
        HttpsResponse httpsResponse = new HttpsResponse();
        // A null or empty URL returns the default response, with responseCode -1 and rt 0.
        if (TextUtils.isEmpty(aUrl)) {
            return httpsResponse;
        }

        try {
            URL url = new URL(aUrl);
            conn = (HttpURLConnection) url.openConnection();
        } catch (MalformedURLException e1) {
            Logger.e(TAG, e1);
            return httpsResponse;
        } catch (IOException e2) {
            Logger.e(TAG, e2);
            return httpsResponse;
        }

        if (conn == null) {
            return httpsResponse;
        }
        // No request body is written; the connection is used only for reading.
        conn.setDoOutput(false);
        conn.setDoInput(true);

        try {
            conn.setRequestMethod("GET");
        } catch (ProtocolException e) {
            Logger.e(TAG, e);
            return httpsResponse;
        }
        conn.setUseCaches(false);
        // Set connection open timeout
        conn.setConnectTimeout(MAX_CONNECTION_TIME_OUT);

        // Set read timeout
        conn.setReadTimeout(MAX_READ_CONNECTION_STREAM_TIME_OUT);

        conn.setRequestProperty("Connection", "close");// 设定请求的字段，为连接设定所需要的值
        conn.setInstanceFollowRedirects(true);
        DataOutputStream outputStream = null;

        // 连接状态
        long start = System.currentTimeMillis();
        // Timing starts before connect, so rt includes connect time. On a connect failure rt still
        // records the time spent, while responseCode stays -1.
        try {
            conn.connect();
        } catch (Exception connectException) {
            Logger.e(TAG, connectException);
            httpsResponse.rt = System.currentTimeMillis() - start;
            return httpsResponse;
        } finally {
            if (outputStream != null) {
                try {
                    outputStream.close();
                } catch (IOException ioe) {
                    Logger.d(TAG, ioe);
                }
            }
        }

        // 设置响应的状态码
        try {
            // If reading the status fails it is only logged. The code stays -1, but reading the
            // body is still attempted.
            httpsResponse.responseCode = conn.getResponseCode();
        } catch (IOException e) {
            Logger.d(TAG, e);
        }
        // rt covers the time up to the status line and excludes the body download. For example, a
        // start at 1000 ms and headers at 1250 ms give rt 250.
        httpsResponse.rt = System.currentTimeMillis() - start;

        DataInputStream inputStream = null;

        // 获得返回的数据
        ByteArrayOutputStream inputByteStream = new ByteArrayOutputStream();
        try {
            // For error statuses such as 404, HttpURLConnection throws here, so control goes to
            // the catch. The response keeps its code and rt, but data stays null.
            inputStream = new DataInputStream(conn.getInputStream());
            int count;
            byte[] buffer = new byte[2048];
            // The body is copied in 2048-byte chunks until read returns -1. A 5000-byte body takes
            // reads of 2048, 2048 and 904 bytes.
            while ((count = inputStream.read(buffer, 0, buffer.length)) != -1) {
                inputByteStream.write(buffer, 0, count);
            }
        } catch (IOException e) {
            Logger.e(TAG, e);
            // The error stream is closed without its contents being read.
            InputStream errorStream = conn.getErrorStream();
            if (errorStream != null) {
                try {
                    errorStream.close();
                } catch (IOException ioe) {
                    Logger.d(TAG, ioe);
                }
            }
            conn.disconnect();
            return httpsResponse;
        } finally {
            if (inputStream != null) {
                try {
                    inputStream.close();
                } catch (Exception ioe) {
                    Logger.d(TAG, ioe);
                }
            }
        }

        // An empty body leaves data null rather than setting an empty array.
        if (inputByteStream.size() > 0) {
            httpsResponse.data = inputByteStream.toByteArray();
        }

        return httpsResponse;
    }

    public static class HttpsResponse {
        public int responseCode = -1; // -1 : 默认为没有请求

        public byte[] data = null;

        public long rt = 0; // ms
    }
}
