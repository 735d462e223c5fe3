/*
 * Downloads a URL into a local file over HttpURLConnection, and also hands out a shared download
 * manager from the downloadlib library. The public downloadFile checks its arguments and delegates
 * to downloadFileImpl, turning anything that escapes into false. downloadFileImpl runs up to
 * retryMax attempts. Each attempt follows 301/302 redirects by hand, streams a 200 body in
 * 8192-byte chunks and reports progress to the listener. getDownloader initialises the singleton
 * manager only when it is not already running, and first swaps in a connection creator that opens
 * http and https URLs through the maso handlers.
 */
package com.vellatia.commonlibrary.util;

import android.content.Context;

import cn.uc.downloadlib.IUCDownloadManager;
import cn.uc.downloadlib.UCDownloadManager;
import cn.uc.downloadlib.parameter.Constant;
import cn.uc.downloadlib.parameter.IURLConnectionCreator;
import cn.uc.downloadlib.parameter.InitParam;

import com.vellatia.commonlibrary.stat.log.L;
import com.r2.diablo.arch.component.maso.core.http.HttpHandler;
import com.r2.diablo.arch.component.maso.core.http.HttpsHandler;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLConnection;

@SuppressWarnings("ALL")
public class DownloadUtil {
    /**
     * A retryMax of 1 means a single attempt with no retry.
     */
    public static boolean downloadFile(String httpUrl, File file, DownloadUtil.OnProgressUpdateListener listener) {
        return downloadFile(httpUrl, file, 1, listener);
    }

    public static boolean downloadFile(String httpUrl, File file, int retryMax, DownloadUtil.OnProgressUpdateListener listener) {
        // "https" also passes this prefix test. A null URL or file returns false without calling
        // the listener.
        if (httpUrl != null && file != null && httpUrl.toLowerCase().startsWith("http")) {
            try {
                return downloadFileImpl(httpUrl, file, retryMax, listener);
            } catch (OutOfMemoryError error) {
                if (L.DEBUG) {
                    L.w(error);
                }
            } catch (Exception e) {
                if (L.DEBUG) {
                    L.w(e);
                }
            }

            // Reached when an exception or OutOfMemoryError escapes downloadFileImpl, for example
            // one thrown by the listener's onError.
            return false;
        } else {
            return false;
        }
    }

    /**
     * onProgressUpdate fires once per chunk read. onComplete fires after a 200 body has been fully
     * read. onError fires once, with null rather than the cause, after the last attempt fails.
     */
    public interface OnProgressUpdateListener {
        /**
         * totalBytes comes from getContentLength, which gives -1 when the server sends no length.
         */
        void onProgressUpdate(long downloadedBytes, long totalBytes);

        void onError(Exception e);

        void onComplete();
    }

    private static boolean downloadFileImpl(String httpUrl, File file, int retryMax, DownloadUtil.OnProgressUpdateListener listener) {
        boolean success = false;
        int retry = 0;

        // Post-increment gives exactly retryMax attempts. For retryMax 3, retry is 0, 1 and 2
        // inside the loop. With retryMax 0 or less no attempt runs, and onError still fires.
        while (retry++ < retryMax) {
            InputStream inputStream = null;
            OutputStream outStream = null;
            HttpURLConnection connection = null;

            try {
                // The file is opened and truncated before connecting. A failed attempt can
                // therefore leave an empty or partial file, and the next attempt overwrites it.
                outStream = new FileOutputStream(file);
                URL uc = new URL(httpUrl);
                connection = (HttpURLConnection) uc.openConnection();
                connection.setConnectTimeout(3000);
                connection.setReadTimeout(3000);
                connection.setRequestMethod("GET");
                // getResponseCode sends the request and blocks for up to the timeouts above.
                int code = connection.getResponseCode();

                // follow redirects manually
                int redirects = 0;
                while ((code == 302 || code == 301) && redirects++ < 20) {
                    // Only 301 and 302 are followed. Each hop is a fresh GET with the same
                    // timeouts, until some other code arrives or 20 hops have been followed, after
                    // which this attempt fails. A Location that is not an absolute
                    // URL makes new URL throw, which ends this attempt.
                    String redirectUrl = connection.getHeaderField("Location");
                    // The previous hop's connection is released before the next one is opened.
                    connection.disconnect();
                    URL goUrl = new URL(redirectUrl);
                    connection = (HttpURLConnection) goUrl.openConnection();
                    connection.setConnectTimeout(3000);
                    connection.setReadTimeout(3000);
                    connection.setRequestMethod("GET");
                    code = connection.getResponseCode();
                }

                // Any other final code, including a 301/302 left after 20 hops, ends the attempt
                // without an exception. The loop then retries.
                if (code == 200) {
                    inputStream = connection.getInputStream();
                    byte[] bytes = new byte[8192];
                    long downloadByte = 0L;
                    long allLen = connection.getContentLength();

                    int lenRead;
                    while ((lenRead = inputStream.read(bytes)) != -1) {
                        downloadByte += (long) lenRead;
                        if (listener != null) {
                            // Progress is reported before the chunk is written. Reads of 8192,
                            // 8192 and 3616 bytes report 8192, 16384 and 20000.
                            listener.onProgressUpdate(downloadByte, allLen);
                        }

                        outStream.write(bytes, 0, lenRead);
                    }

                    if (listener != null) {
                        // Called while the streams are still open; they are closed in the finally
                        // block below.
                        listener.onComplete();
                    }
                    success = true;
                }
            } catch (Exception ex) {
                // Failures to open the file, network errors and exceptions thrown from listener
                // callbacks are all swallowed here, and the next attempt runs.
                if (L.DEBUG) {
                    L.w(ex);
                }
            } finally {
                // Runs on every path, so streams and connections do not leak between attempts.
                FileUtil.closeCloseable(inputStream);
                FileUtil.closeCloseable(outStream);
                if (connection != null) {
                    connection.disconnect();
                }
            }

            if (success) {
                break;
            }
        }

        // The loop only ends early on success, so this fires exactly once after all attempts have
        // failed.
        if (!success && retry >= retryMax && listener != null) {
            listener.onError(null);
        }

        return success;
    }

    /**
     * The passed param is modified and used only on first initialisation. While the manager is
     * running, param is ignored and the existing instance is returned.
     */
    public static IUCDownloadManager getDownloader(Context context, InitParam param) {
        IUCDownloadManager manager = UCDownloadManager.getInstance();
        if (manager.getManagerStatus() != Constant.ManagerStatus.MANAGER_RUNNING) {
            fixInitParam(param);
            manager.init(context, param);
        }
        return manager;
    }

    // route the downloader's connections through the maso http/https handlers
    private static void fixInitParam(InitParam param) {
        // Replaces any creator already set on param. Schemes other than exactly "http" or "https"
        // make the creator throw IllegalArgumentException.
        param.mUrlConnectionCreator = new IURLConnectionCreator() {
            @Override
            public java.net.URLConnection URLConnectionCreator(URL url) throws IOException {
                String protocal = url.getProtocol();
                if ("http".equals(protocal)){
                    return new HttpHandler().openHttpConnection(url);
                }else if ("https".equals(protocal)){
                    return new HttpsHandler().openHttpConnection(url);
                }else{
                    throw new IllegalArgumentException("Unexpected protocol: " + protocal);
                }
            }
        };
    }
}
