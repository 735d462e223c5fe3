/*
 * Sends one blocking HTTPS POST with a UTF-8 body and returns the UTF-8 response, optionally
 * connecting to a pre-resolved IP address instead of the URL's host. When resolvedIp is set, the
 * URL's host is swapped for that address and the original host goes into the Host header. A custom
 * hostname verifier then checks the certificate against that header. responseCode records the last
 * status, -4 after an IOException, which is rethrown unchanged. The value given to Builder.setHost
 * becomes resolvedIp.
 */
package net.jalvovia;

import java.io.DataOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.URL;
import java.util.concurrent.TimeUnit;

import javax.net.ssl.HostnameVerifier;
import javax.net.ssl.HttpsURLConnection;
import javax.net.ssl.SSLSession;

import app.util.IoUtils;
import com.zalbemex.ping.videoplayer.utils.LogUtil;

public class HttpsClient implements HttpRequester {

    public int connectTimeout = -1;
    public int readTimeout = -1;
    public int responseCode = -1;
    public String contentType;
    public TimeUnit unit = TimeUnit.MILLISECONDS;
    /**
     * When non-null, the address put in place of the URL's host for the connection.
     */
    public String resolvedIp = null;
    /**
     * Reassigned on each post; the hostname verifier reads this field at handshake time.
     */
    public HttpsURLConnection connection = null;

    public HttpsClient(TimeUnit timeUnit, int connectTimeout, int readTimeout, String contentType, String resolvedIp) {
        this.unit = timeUnit;
        boolean isSecond = (unit == TimeUnit.SECONDS);
        this.connectTimeout = connectTimeout * (isSecond ? 1000 : 1);
        this.readTimeout = readTimeout * (isSecond ? 1000 : 1);
        this.contentType = contentType;
        this.resolvedIp = resolvedIp;
    }

    public static Builder builder() {
        return new Builder();
    }


    @Override
    public String post(String url, String postStr) {

        DataOutputStream dos = null;
        InputStream inputStream = null;
        try {
            URL urlLink = new URL(url);
            if (resolvedIp != null) {
                LogUtil.info("CommonHttpsClient", "Get IP: " + resolvedIp + " for host: " + urlLink.getHost() + " from HTTPDNS successfully!");
                // Only the first occurrence of the host text is replaced, so path and query stay
                // as they were.
                String newUrl = url.replaceFirst(urlLink.getHost(), resolvedIp);
                URL newURL = new URL(newUrl);
                connection = (HttpsURLConnection)newURL.openConnection();
                // Keeps the original host visible to the server and to the verifier below.
                connection.setRequestProperty("Host", urlLink.getHost());
            } else {
                connection = (HttpsURLConnection)urlLink.openConnection();
            }
            connection.setHostnameVerifier(new HostnameVerifier() {
                @Override
                public boolean verify(String hostname, SSLSession session) {
                    // Verify against the Host header so requests sent to a resolved IP still match the certificate.
                    String host = connection.getRequestProperty("Host");
                    if (null == host) {
                        // With no Host header, as when no resolved IP is used, the URL's own host
                        // is checked, as the default verifier would.
                        host = connection.getURL().getHost();
                    }
                    return HttpsURLConnection.getDefaultHostnameVerifier().verify(host, session);
                }
            });
            connection.setConnectTimeout(connectTimeout);
            connection.setReadTimeout(readTimeout);
            connection.setDoOutput(true);
            connection.setDoInput(true);
            connection.setRequestMethod("POST");
            connection.setUseCaches(false);
            // Redirects are not followed here, unlike HttpClient, so a 3xx status is returned as
            // responseCode with its body.
            connection.setInstanceFollowRedirects(false);
            connection.setRequestProperty("Content-Type", this.contentType);
            // Turns keep-alive off process-wide, as HttpClient does.
            System.setProperty("http.keepAlive", "false");
            connection.connect();
            dos = new DataOutputStream(connection.getOutputStream());
            dos.write(postStr.getBytes("UTF-8"));
            dos.flush();
            // Read before the body, because getInputStream throws for an error status and the
            // catch then overwrites this with -4.
            responseCode = connection.getResponseCode();
            dos.close();
            inputStream = connection.getInputStream();
            byte[] ret = IoUtils.readBytes(inputStream);
            connection.disconnect();
            return new String(ret, "UTF-8");
        } catch(IOException e) {
            LogUtil.error("CommonHttpsClient", e, "SSL Request Error!");
            // On success the earlier disconnect has already run, so disconnecting is needed only
            // on this path.
            if (connection != null) {
                connection.disconnect();
            }
            responseCode = -4;
            // The outer throw is never reached; it only tells javac the branch ends, while the
            // IOException propagates as is.
            throw rethrow(e);
        } finally {
            try {
                if (dos != null) {
                    dos.close();
                }
                if (inputStream != null) {
                    inputStream.close();
                }
            } catch (Exception ignored) {
            }

        }
    }

    // Rethrows a checked exception without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

    public static class Builder {
        public String host;
        public TimeUnit unit = TimeUnit.MILLISECONDS;
        /**
         * Unboxed in build, so these must not be null.
         */
        public Integer connectTimeout = 10000;
        public Integer readTimeout = 10000;
        public String contentType = "application/x-www-form-urlencoded";

        /**
         * Despite the name, this value becomes resolvedIp, the address connected to, not the Host
         * header.
         */
        public Builder setHost(String host) {
            this.host = host;
            return this;
        }
        public HttpsClient build() {
            return new HttpsClient(unit, connectTimeout, readTimeout, contentType, host);
        }
    }
}
