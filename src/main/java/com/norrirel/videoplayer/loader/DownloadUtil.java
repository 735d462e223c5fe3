/*
 * Downloads a URL synchronously over HttpURLConnection into a file or output stream, retrying
 * failed attempts and following 301 and 302 redirects by hand. The path and File overloads open a
 * FileOutputStream and pass it to the OutputStream overload. From then on that overload owns the
 * stream and closes it after a successful attempt or after the last one. Before writing, each
 * attempt empties a file stream, and an optional listener gets progress for every chunk of up to 8
 * KB. The work blocks on network and disk, so callers run it on a worker thread, as the loader
 * does through AsyncTask.
 */
package com.norrirel.videoplayer.loader;

import android.os.SystemClock;
import android.text.TextUtils;

import com.r2.diablo.arch.library.base.log.L;

import java.io.Closeable;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;

/**
 * 辅助下载相关
 */
class DownloadUtil {
    /**
     * 同步下载
     *
     * @param url      下载的网址
     * @param fileName 下载到本地的路径
     * @param listener 下载进度回调
     */
    public static void downloadFile(String url, String fileName, OnProgressUpdateListener listener) throws Exception {
        // TextUtils.isEmpty also covers null, so a missing url or path is rejected before any file
        // is created.
        if (TextUtils.isEmpty(url) || TextUtils.isEmpty(fileName)) {
            throw new Exception("empty " + url + " " + fileName);
        }
        File file = new File(fileName);
        if (!file.exists()) {
            file.createNewFile();
        }
        downloadFile(url, file, DEFAULT_RETRY_COUNT, listener);
    }

    /**
     * 同步下载 <p>
     * 默认重试两次
     *
     * @param url      下载的网址
     * @param file     下载到本地的文件
     * @param listener 下载进度回调
     */
    public static void downloadFile(String url, File file, OnProgressUpdateListener listener) throws Exception {
        downloadFile(url, file, DEFAULT_RETRY_COUNT, listener);
    }

    /**
     * 同步下载
     *
     * @param url      下载的网址
     * @param file     下载到本地的文件
     * @param retry    如果下载失败进行重试--指定重试次数
     * @param listener 下载进度回调
     */
    public static void downloadFile(String url, File file, int retry, OnProgressUpdateListener listener) throws Exception {
        // Opening the stream without append empties the file at once; the stream overload closes
        // this stream, so the caller never holds it.
        FileOutputStream os = new FileOutputStream(file);
        downloadFile(url, os, retry, listener);
    }


    /**
     * Used by the overloads that take no retry count; the stream overload also raises any lower
     * count to two.
     */
    private static final int DEFAULT_RETRY_COUNT = 2;

    /**
     * @param url      下载的网址
     * @param os       下载输出流
     * @param retry    如果下载失败进行重试，至少两次
     * @param listener 下载进度回调
     * @throws Exception 下载失败抛出异常
     */
    public static void downloadFile(String url, OutputStream os, int retry, OnProgressUpdateListener listener) throws Exception {
        // A retry of 0, 1 or a negative value becomes 2, and larger values are kept, so retry 5
        // allows five attempts.
        if (retry <= 2) {
            retry = 2;
        }
        int failCount = 0;
        boolean success = false;
        // failCount is compared before it is incremented, so with retry 2 the body runs with
        // failCount 1 and then 2, and the failure branches rethrow only when failCount equals
        // retry, that is on the last attempt.
        while (failCount++ < retry) {
            long start = SystemClock.elapsedRealtime();
            HttpURLConnection conn = null;
            InputStream is = null;
            try {
                URL myFileUrl = new URL(url);
                conn = (HttpURLConnection) myFileUrl.openConnection();
                conn.setConnectTimeout(5000);
                conn.setReadTimeout(5000);
                conn.setRequestMethod("GET");

                int statusCode = conn.getResponseCode();
                // 手动跟随重定向
                int redirects = 0;
                // Follows at most 20 hops, reading each target from the Location header and using
                // shorter 3-second timeouts; url is overwritten, so a later retry starts from the
                // last redirect target, and other 3xx codes fall into the non-200 branch.
                while ((statusCode == HttpURLConnection.HTTP_MOVED_PERM || statusCode == HttpURLConnection.HTTP_MOVED_TEMP) && redirects++ < 20) {
                    url = conn.getHeaderField("Location");
                    conn.disconnect();
                    URL myNewURl = new URL(url);
                    conn = (HttpURLConnection) myNewURl.openConnection();
                    conn.setConnectTimeout(3000);
                    conn.setReadTimeout(3000);
                    conn.setRequestMethod("GET");
                    statusCode = conn.getResponseCode();
                }

                L.i("download connection statusCode " + statusCode);
                if (statusCode == HttpURLConnection.HTTP_OK) {
                    // A retry starts the file again, so bytes of a failed attempt do not stay.
                    if (os instanceof FileOutputStream) {
                        ((FileOutputStream) os).getChannel().truncate(0);
                    }
                    is = conn.getInputStream();
                    byte buffer[] = new byte[8192];//数据缓冲区
                    int lenRead;
                    long downloadedLen = 0;
                    // getContentLength returns -1 when the server sends no length, so listeners
                    // then see a total of -1.
                    long length = conn.getContentLength();

                    while ((lenRead = is.read(buffer)) != -1) {
                        downloadedLen += lenRead;
                        if (listener != null) {
                            // Reports the running total before the chunk is written; for example,
                            // after reads of 8192 and 1000 bytes, downloadedLen is 9192.
                            listener.onProgressUpdate(downloadedLen, length);
                        }
                        os.write(buffer, 0, lenRead);
                    }
                    L.i("download successfully " + failCount);
                    // success, break failure loop
                    success = true;
                    break;
                } else {
                    // failure loop or exception below
                    if (failCount == retry) {
                        // This throw lands in the catch below, which logs it and rethrows it to
                        // the caller because failCount equals retry.
                        throw new IOException("network error " + statusCode);
                    } else {
                        L.w("download fail no error, retry " + failCount);
                    }
                }
            } catch (Exception e) {
                L.w("download fail retry " + failCount);
                L.w(e);
                if (failCount == retry) {
                    throw e;
                }
            } finally {
                closeCloseable(is);
                // The output stream stays open between attempts so a retry can write to it again;
                // it is closed only after success or after the final attempt.
                if (success || failCount >= retry) {
                    closeCloseable(os);
                }
                if (conn != null) {
                    conn.disconnect();
                }
            }
        }
    }

    private static void closeCloseable(Closeable closeable) {
        try {
            // instanceof is false for null, so a stream that was never opened is skipped; errors
            // from close are logged and swallowed.
            if (closeable instanceof Closeable) {
                closeable.close();
            }
        } catch (IOException e) {
            L.w(e);
        }

    }

    /**
     * Called on the downloading thread once per chunk read, with the bytes received so far and the
     * length the server declared.
     */
    public interface OnProgressUpdateListener {
        void onProgressUpdate(long downloadedLen, long total);
    }
}
