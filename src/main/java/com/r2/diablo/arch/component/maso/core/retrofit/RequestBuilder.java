/*
 * Collects the parts of one OkHttp request at construction, takes an optional body later through
 * setBody, and build turns them into the request.
 */
package com.r2.diablo.arch.component.maso.core.retrofit;

import okhttp3.Headers;
import okhttp3.HttpUrl;
import okhttp3.MediaType;
import okhttp3.Request;
import okhttp3.RequestBody;

/** Builds one HTTP request: the method, the path resolved against the base URL, headers and body. */
public class RequestBuilder {

    private final String method;
    private final HttpUrl baseUrl;
    private final String relativeUrl;
    private final Headers headers;
    private final MediaType contentType;
    private final boolean hasBody;
    private RequestBody body;

    public RequestBuilder(String method, HttpUrl baseUrl, String relativeUrl, Headers headers,
                          MediaType contentType, boolean hasBody, boolean isFormEncoded, boolean isMultipart) {
        this.method = method;
        this.baseUrl = baseUrl;
        this.relativeUrl = relativeUrl;
        this.headers = headers;
        this.contentType = contentType;
        this.hasBody = hasBody;
    }

    public void setBody(RequestBody body) {
        this.body = body;
    }

    public Request build() {
        RequestBody requestBody = body;
        // A method that takes a body but was given none gets an empty one of the content type,
        // since OkHttp's method() rejects a null body for methods such as POST.
        if (requestBody == null && hasBody) {
            requestBody = RequestBody.create(contentType, new byte[0]);
        }
        Request.Builder builder = new Request.Builder().url(baseUrl.resolve(relativeUrl)).method(method, requestBody);
        if (headers != null) {
            builder.headers(headers);
        }
        return builder.build();
    }
}
