/*
 * Sends a UTF-8 string as the body of one blocking HTTP POST over HttpURLConnection and returns
 * the response body decoded as UTF-8. Timeouts and content type are fixed at construction, usually
 * through Builder defaults of 10000 ms and a form-encoded type. The status of the last call stays
 * in responseCode. An IOException reaches the caller unchanged, even though post declares none.
 */
package net.jalvovia;

import java.io.DataOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.concurrent.TimeUnit;

import app.util.IoUtils;

public class HttpClient implements HttpRequester {

    /**
     * The constructor always replaces these with millisecond values.
     */
    public int connectTimeout = -1;
    public int readTimeout = -1;
    /**
     * Status of the most recent post: -1 before any call and -4 after an IOException.
     */
    public int responseCode = -1;
    public String contentType;
    public TimeUnit unit = TimeUnit.MILLISECONDS;

    public HttpClient(TimeUnit timeUnit, int connectTimeout, int readTimeout, String contentType) {
        this.unit = timeUnit;
        // Only SECONDS is scaled, so 10 with SECONDS gives 10000 ms; any other unit is taken as a
        // millisecond count.
        boolean isSecond = (unit == TimeUnit.SECONDS);
        this.connectTimeout = connectTimeout * (isSecond ? 1000 : 1);
        this.readTimeout = readTimeout * (isSecond ? 1000 : 1);
        this.contentType = contentType;
    }

    public static Builder builder() {
        return new Builder();
    }


    @Override
    public String post(String url, String postStr) {
        DataOutputStream dos = null;
        InputStream inputStream = null;
        HttpURLConnection connection = null;
        try {
            URL urlLink = new URL(url);
            connection = (HttpURLConnection)urlLink.openConnection();
            connection.setConnectTimeout(connectTimeout);
            connection.setReadTimeout(readTimeout);
            connection.setDoOutput(true);
            connection.setDoInput(true);
            connection.setRequestMethod("POST");
            connection.setUseCaches(false);
            connection.setInstanceFollowRedirects(true);
            connection.setRequestProperty("Content-Type", contentType);
            // This is a process-wide system property, so keep-alive is turned off for later URL
            // connections across the app, not just this one.
            System.setProperty("http.keepAlive", "false");
            connection.connect();
            dos = new DataOutputStream(connection.getOutputStream());
            dos.write(postStr.getBytes("UTF-8"));
            dos.flush();
            // Read before the body: for an error status getInputStream throws, and the catch then
            // replaces this code with -4.
            responseCode = connection.getResponseCode();
            dos.close();
            inputStream = connection.getInputStream();
            byte[] ret = IoUtils.readBytes(inputStream);
            connection.disconnect();
            return new String(ret, "UTF-8");
        } catch(IOException e) {
            responseCode = -4;
            // The outer throw is never reached; it lets javac treat the branch as finished while
            // the original IOException propagates unwrapped.
            throw rethrow(e);
        } finally {
            // Close failures are swallowed so they cannot replace the returned result or the
            // rethrown exception.
            try {
                if (dos != null) {
                    dos.close();
                }
                if (inputStream != null) {
                    inputStream.close();
                }
                if (connection != null) {
                    // getErrorStream is non-null only after an error status; closing it releases
                    // what the failed response holds.
                    InputStream errorStream = connection.getErrorStream();
                    if (errorStream != null) {
                        errorStream.close();
                    }
                }
            } catch (Exception ignored) {
            }
            if (connection != null) {
                connection.disconnect();
            }
        }
    }

    // Rethrows a checked exception without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

    public static class Builder {
        public TimeUnit unit = TimeUnit.MILLISECONDS;
        /**
         * These Integer fields are unboxed in build, so they must not be null.
         */
        public Integer connectTimeout = 10000;
        public Integer readTimeout = 10000;
        public String contentType = "application/x-www-form-urlencoded";

        public HttpClient build() {
            return new HttpClient(unit, connectTimeout, readTimeout, contentType);
        }
    }
}
