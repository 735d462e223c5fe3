/*
 * Fluent builder around a single HttpRequest. Each setter writes straight into that request and
 * returns the builder. request() runs the request on the calling thread, and enqueue() runs the
 * same request on TaskPool and hands the HttpResponse to a callback.
 */
package jaldedex.ackerman.link;

import java.util.Map;

import jaldedex.ackerman.link.callback.Callback;
import jaldedex.ackerman.link.http.HttpMethod;
import jaldedex.ackerman.link.http.HttpRequest;
import jaldedex.ackerman.link.http.HttpResponse;
import jaldedex.ackerman.link.security.ISecurityInterceptor;
import jaldedex.ackerman.link.task.TaskPool;

/**
 * a http connector wrapper for android
 */

public class Link {

    public static Builder newConnection(String url) {
        return new Builder(url);
    }

    /**
     * the http wrapper which support set headers and timeout interface.
     */
    public static class Builder {

        /**
         * Shared by every setter and both send methods, so settings accumulate, and calling
         * request() twice runs the same configured request again.
         */
        private final HttpRequest mRequest;

        private Builder(String url) {
            mRequest = new HttpRequest(url);
        }

        public Builder setUrl(String url) {
            mRequest.setUrl(url);
            return this;
        }

        public Builder setBody(byte[] body) {
            mRequest.setBody(body);
            return this;
        }

        public Builder setUseCaches(boolean isUse) {
            mRequest.setUseCaches(isUse);
            return this;
        }

        public Builder setHeaders(Map<String, String> headers) {
            mRequest.setHeaders(headers);
            return this;
        }

        public Builder setConnectTimeoutMill(int timeout) {
            mRequest.setConnectTimeoutMill(timeout);
            return this;
        }

        public Builder setReadTimeoutMill(int timeout) {
            mRequest.setReadTimeoutMill(timeout);
            return this;
        }

        public Builder setMethod(HttpMethod method) {
            mRequest.setMethod(method);
            return this;
        }

        public Builder setCipher(ISecurityInterceptor cipher) {
            mRequest.setCipher(cipher);
            return this;
        }

        /**
         * Blocks the calling thread until the HttpResponse is returned.
         */
        public HttpResponse request() {
            return mRequest.request();
        }

        public void enqueue(final Callback callback) {
            TaskPool.execute(new Runnable() {
                @Override
                public void run() {
                    // With a null callback the request is never sent, because the null check wraps
                    // the call.
                    if (callback != null)
                        callback.onResponse(mRequest.request());
                }
            });
        }

    }


}
