/*
 * Runs one HTTP exchange on the calling thread and turns every outcome into an HttpResponse
 * instead of throwing. The setters fill fields that request() reads once per call. With a cipher
 * set, the body is encrypted under a key made for that call, and the same key decrypts a 2xx
 * answer. A bad URL, a connection that cannot be opened, a timeout or any other I/O fault becomes
 * an Error value.
 */
package jaldedex.ackerman.link.http;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.MalformedURLException;
import java.net.SocketTimeoutException;
import java.net.URL;
import java.security.spec.KeySpec;
import java.util.Map;

import jaldedex.ackerman.link.exception.Error;
import jaldedex.ackerman.link.security.ISecurityInterceptor;

/**
 * One HTTP exchange over HttpURLConnection. With a cipher, the body goes out encrypted under a
 * fresh key and the answer is decrypted with it.
 */
public class HttpRequest {

    private String mUrl;
    private byte[] mBody;
    private boolean mUseCaches;
    private Map<String, String> mHeaders;
    /**
     * Both timeouts are in milliseconds and go to HttpURLConnection as they are: 15000 is 15
     * seconds, and 0 there means no limit.
     */
    private int mConnectTimeoutMill = 15000;
    private int mReadTimeoutMill = 15000;
    private HttpMethod mMethod = HttpMethod.GET;
    private ISecurityInterceptor mCipher;

    public HttpRequest(String url) {
        mUrl = url;
    }

    public void setUrl(String url) {
        mUrl = url;
    }

    public void setBody(byte[] body) {
        mBody = body;
    }

    public void setUseCaches(boolean useCaches) {
        mUseCaches = useCaches;
    }

    public void setHeaders(Map<String, String> headers) {
        mHeaders = headers;
    }

    public void setConnectTimeoutMill(int timeout) {
        mConnectTimeoutMill = timeout;
    }

    public void setReadTimeoutMill(int timeout) {
        mReadTimeoutMill = timeout;
    }

    public void setMethod(HttpMethod method) {
        mMethod = method;
    }

    public void setCipher(ISecurityInterceptor cipher) {
        mCipher = cipher;
    }

    public HttpResponse request() {
        URL url;
        try {
            url = new URL(mUrl);
        } catch (MalformedURLException e) {
            return failure(Error.INVALID_URL, e);
        }
        // The key is kept in a local so the decrypt step below uses the same key that encrypted
        // the body; without a cipher it stays null and the body goes out unchanged.
        KeySpec key = mCipher != null ? mCipher.randomKey() : null;
        byte[] body = mBody != null && mCipher != null ? mCipher.encrypt(mBody, key) : mBody;
        HttpURLConnection connection = null;
        try {
            connection = (HttpURLConnection) url.openConnection();
        } catch (IOException e) {
            return failure(Error.ESTABLISH_ERROR, e);
        }
        try {
            connection.setRequestMethod(mMethod.name());
            connection.setUseCaches(mUseCaches);
            connection.setConnectTimeout(mConnectTimeoutMill);
            connection.setReadTimeout(mReadTimeoutMill);
            if (mHeaders != null) {
                for (Map.Entry<String, String> header : mHeaders.entrySet()) {
                    connection.setRequestProperty(header.getKey(), header.getValue());
                }
            }
            // Only POST writes a body; a GET sends none even when one is set.
            if (mMethod == HttpMethod.POST && body != null) {
                connection.setDoOutput(true);
                try (OutputStream out = connection.getOutputStream()) {
                    out.write(body);
                }
            }
            int code = connection.getResponseCode();
            // Status 400 and up is read from the error stream, which can be null, so the next line
            // falls back to an empty array.
            InputStream in = code >= 400 ? connection.getErrorStream() : connection.getInputStream();
            byte[] data = in != null ? readAll(in) : new byte[0];
            // Only a 2xx body is decrypted; any other answer is returned as the server sent it.
            if (mCipher != null && code >= 200 && code < 300) {
                data = mCipher.decrypt(data, key);
            }
            return new HttpResponse(code, data);
        } catch (SocketTimeoutException e) {
            return failure(Error.TIMEOUT_IO_ERROR, e);
        } catch (IOException e) {
            return failure(Error.CONNECT_ERROR, e);
        } finally {
            // The connection is not null here, because a failed openConnection returns before this
            // try.
            connection.disconnect();
        }
    }

    /**
     * Error values are shared enum constants, so the exception's message is not stored in them.
     */
    private static HttpResponse failure(Error error, Exception e) {
        return new HttpResponse(error);
    }

    private static byte[] readAll(InputStream in) throws IOException {
        // The try-with-resources closes the caller's stream, even when a read fails.
        try (InputStream input = in) {
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            byte[] buffer = new byte[8192];
            int n;
            while ((n = input.read(buffer)) != -1) {
                out.write(buffer, 0, n);
            }
            return out.toByteArray();
        }
    }
}
