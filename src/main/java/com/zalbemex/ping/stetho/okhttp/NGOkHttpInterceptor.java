/*
 * Reports each OkHttp exchange to the Stetho network inspector, optionally passing request and
 * response bodies through a TransferDecoder before they are shown. intercept gives the call a
 * fresh id, announces the request through a RequestInfo, proceeds down the chain, and reports any
 * failure before rethrowing it. On success it reports the request body and the response headers
 * through a ResponseInfo, reads the whole response body into memory, feeds a decoded copy to the
 * inspector, and returns a response whose body is rebuilt from the buffered bytes. When the
 * reporter is disabled, the response comes back untouched. shownHeaderValue makes both info
 * classes show the decoder's content type in place of Content-Type.
 */
package com.zalbemex.ping.stetho.okhttp;

import com.facebook.stetho.inspector.network.DefaultResponseHandler;
import com.facebook.stetho.inspector.network.NetworkEventReporter;
import com.facebook.stetho.inspector.network.NetworkEventReporterImpl;
import com.facebook.stetho.inspector.network.RequestBodyHelper;
import com.zalbemex.ping.stetho.TransferDecoder;
import okhttp3.Connection;
import okhttp3.Interceptor;
import okhttp3.MediaType;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;
import okhttp3.ResponseBody;
import okio.Buffer;
import okio.BufferedSource;
import okio.Okio;

import logging.LogUtil;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.Arrays;
import java.util.concurrent.atomic.AtomicInteger;

public class NGOkHttpInterceptor implements Interceptor {

    private final NetworkEventReporter mEventReporter;
    /**
     * Atomic, so concurrent calls on one interceptor get distinct ids, starting at "0".
     */
    private final AtomicInteger mNextRequestId = new AtomicInteger(0);
    /**
     * Can be null; RequestInfo and the decoder-name lookup in intercept check for that.
     */
    private TransferDecoder mTransferDecoder;

    public NGOkHttpInterceptor(TransferDecoder transferDecoder) {
        mEventReporter = NetworkEventReporterImpl.get();
        mTransferDecoder = transferDecoder;
    }

    /**
     * Reads the stream to its end in 16 KiB chunks. Returns null if reading fails, and intercept
     * then fails the exchange with an IOException.
     */
    private byte[] toBytes(InputStream inputStream) {
        try {
            ByteArrayOutputStream output = new ByteArrayOutputStream();
            byte[] buffer = new byte[1024 * 16];
            int n = 0;
            while ((n = inputStream.read(buffer, 0, buffer.length)) != -1) {
                output.write(buffer, 0, n);
            }
            output.flush();
            return output.toByteArray();
        } catch (IOException e) {
            LogUtil.logThrowable(e);
        }
        return null;
    }

    @Override
    public Response intercept(Chain chain) throws IOException {
        Response response = null;
        // An id is drawn even when reporting is off, so ids stay unique if reporting is switched
        // on later.
        String requestId = String.valueOf(mNextRequestId.getAndIncrement());

        Request request = chain.request();

        RequestBodyHelper requestBodyHelper = null;
        // The helper exists only when reporting was on at this point; later steps ask it whether a
        // request body went through it.
        if (mEventReporter.isEnabled()) {
            requestBodyHelper = new RequestBodyHelper(mEventReporter, requestId);
            RequestInfo requestInfo = new RequestInfo(requestId, request, requestBodyHelper, mTransferDecoder);
            mEventReporter.requestWillBeSent(requestInfo);
        }
        try {
            response = chain.proceed(request);
        } catch (IOException e) {
            if (mEventReporter.isEnabled()) {
                // Failed to get response, report the error reason and rethrow it.
                mEventReporter.httpExchangeFailed(requestId, e.toString());
            }
            throw e;
        }

        if (null == response) {
            if (mEventReporter.isEnabled()) {
                mEventReporter.httpExchangeFailed(requestId, "get response fail");
            }
            throw new IOException("getResponse fail");
        }
        if (mEventReporter.isEnabled()) {
            // Report the request body.
            if (null != requestBodyHelper && requestBodyHelper.hasBody()) {
                requestBodyHelper.reportDataSent();
            }

            // Report the response headers.
            Connection connection = chain.connection();
            // The response side asks the decoder for its response content type, while RequestInfo
            // uses the request one.
            String decoderName = mTransferDecoder != null ? mTransferDecoder.getDecodeResponseContentType() : null;
            mEventReporter.responseHeadersReceived(new ResponseInfo(requestId, request, response, connection, decoderName));

            // Read the response body once: one copy is decoded for the inspector,
            // the other is handed back to the caller.
            MediaType contentType = null;
            InputStream responseStream = null;
            ByteArrayInputStream bAIS = null;
            ByteArrayInputStream bodyForIntercept = null;
            // A body stream can be read only once, so it is consumed here in full, and the caller
            // later gets an in-memory replacement holding the same bytes.
            ResponseBody responseBody = response.body();
            if (null != responseBody) {
                contentType = responseBody.contentType();
                responseStream = responseBody.byteStream();
                byte[] bt = toBytes(responseStream);
                if (null == bt) {
                    // The body is closed before failing so its underlying resources are released,
                    // and the caller then sees an IOException just as for a network error.
                    responseBody.close();
                    mEventReporter.httpExchangeFailed(requestId, "read response body fail");
                    throw new IOException("read response body fail");
                }
                if (null != bt) {
                    // The caller's stream gets its own copy, so the bytes handed back stay the
                    // same whatever decodeInterceptData does with bt. A decode exception or a null
                    // result only means the inspector gets no body; the response still goes back.
                    bodyForIntercept = new ByteArrayInputStream(Arrays.copyOf(bt, bt.length));
                    try {
                        byte[] bd = mTransferDecoder.decodeInterceptData(bt);
                        if (bd != null) {
                            bAIS = new ByteArrayInputStream(bd);
                        }
                    } catch (Exception e) {
                        LogUtil.log("DevTool >> interceptor >> decode wsg error", e);
                    }
                }
            }

            // The body is passed to the inspector only when decoding produced bytes.
            if (bAIS != null) {
                String contentTypeString = null;
                if (null != contentType) {
                    contentTypeString = contentType.toString();
                }
                String contentEncoding = response.header("Content-Encoding");
                responseStream = mEventReporter.interpretResponseStream(requestId, // requestId
                        contentTypeString, //contentTypeHeader
                        contentEncoding,// contentEncodingHeader
                        bAIS, // responseBody
                        new DefaultResponseHandler(mEventReporter, requestId)); // DefaultResponseHandler

                // Drain the stream so the reporter receives the whole body.
                byte[] buf = new byte[5 * 1024];
                if (null != responseStream) {
                    while (-1 != (responseStream.read(buf))) {
                    }
                }

            }

            // Hand the buffered body back to the caller.
            if ((responseStream != null) && (bodyForIntercept != null)) {
                response = response.newBuilder().body(new ForwardingResponseBody(responseBody, bodyForIntercept)).build();
            }
        }
        return response;
    }

    /**
     * A ResponseBody that keeps the original's content type and length but reads from a given
     * stream. intercept uses it to serve the buffered bytes after the original has been drained.
     */
    public static class ForwardingResponseBody extends ResponseBody {

        private final ResponseBody mBody;
        private final BufferedSource mInterceptedSource;

        public ForwardingResponseBody(ResponseBody body, InputStream interceptedStream) {
            mBody = body;
            mInterceptedSource = Okio.buffer(Okio.source(interceptedStream));
        }

        @Override
        public long contentLength() {
            return mBody.contentLength();
        }

        @Override
        public MediaType contentType() {
            return mBody.contentType();
        }

        @Override
        public BufferedSource source() {
            return mInterceptedSource;
        }
    }


    /**
     * The request as the inspector sees it; decoderName is fixed at construction from the
     * decoder's request content type.
     */
    public static class RequestInfo implements NetworkEventReporter.InspectorRequest {

        public final String requestId;
        public final Request request;
        public RequestBodyHelper bodyHelper;
        public TransferDecoder transferDecoder;
        public final String decoderName;

        public RequestInfo(String requestId, Request request, RequestBodyHelper bodyHelper, TransferDecoder transferDecoder) {
            this.requestId = requestId;
            this.request = request;
            this.bodyHelper = bodyHelper;
            this.transferDecoder = transferDecoder;
            this.decoderName = transferDecoder != null ? transferDecoder.getDecodeRequestContentType() : null;
        }

        @Override
        public String id() {
            return requestId;
        }

        @Override
        public String friendlyName() {
            return "OkHttp";
        }

        @Override
        public Integer friendlyNameExtra() {
            return null;
        }

        @Override
        public String url() {
            return request.url().toString();
        }

        @Override
        public String method() {
            return request.method();
        }

        /**
         * The request body as the inspector shows it: decoded by the transfer decoder when there
         * is one (the raw bytes if decoding fails), and recorded in the body helper.
         */
        @Override
        public byte[] body() throws IOException {
            RequestBody body = request.body();
            // bodyHelper is null when reporting was off as intercept started, so no body is shown
            // in that case.
            if (body == null || bodyHelper == null) {
                return null;
            }
            Buffer buffer = new Buffer();
            body.writeTo(buffer);
            byte[] bytes = buffer.readByteArray();
            if (transferDecoder != null) {
                try {
                    byte[] decoded = transferDecoder.decodeInterceptData(bytes);
                    if (decoded != null) {
                        bytes = decoded;
                    }
                } catch (Exception e) {
                    LogUtil.log("DevTool >> interceptor >> decode request error", e);
                }
            }
            // The sink is chosen by the request's Content-Encoding, and it is closed in finally so
            // that anything it wraps has finished writing before getDisplayBody reads the result.
            OutputStream out = bodyHelper.createBodySink(request.header("Content-Encoding"));
            try {
                out.write(bytes);
            } finally {
                out.close();
            }
            return bodyHelper.getDisplayBody();
        }

        @Override
        public int headerCount() {
            return request.headers().size();
        }

        @Override
        public String headerName(int index) {
            return request.headers().name(index);
        }

        @Override
        public String headerValue(int index) {
            return shownHeaderValue(request.headers().name(index), request.headers().value(index), decoderName);
        }

        @Override
        public String firstHeaderValue(String name) {
            return shownHeaderValue(name, request.header(name), decoderName);
        }
    }

    /**
     * The Content-Type shown for a decoded body is the decoder's, when it names one.
     */
    static String shownHeaderValue(String name, String value, String decoderName) {
        // Example: a header named "content-type" matches case-insensitively and shows the decoder
        // name, "Accept" keeps its own value, and a null decoder name leaves every header as sent.
        return decoderName != null && "Content-Type".equalsIgnoreCase(name) ? decoderName : value;
    }

    public static class ResponseInfo implements NetworkEventReporter.InspectorResponse {

        public final String requestId;
        public final Request request;
        public final Response response;
        public final Connection connection;
        public final String decoderName;

        public ResponseInfo(
                String requestId,
                Request request,
                Response response,
                Connection connection,
                String decoderName) {
            this.requestId = requestId;
            this.request = request;
            this.response = response;
            this.connection = connection;
            this.decoderName = decoderName;
        }

        @Override
        public String requestId() {
            return requestId;
        }

        @Override
        public String url() {
            return request.url().toString();
        }

        @Override
        public int statusCode() {
            return response.code();
        }

        @Override
        public String reasonPhrase() {
            return response.message();
        }

        @Override
        public boolean connectionReused() {
            // OkHttp does not say whether the connection was reused for this exchange.
            return false;
        }

        @Override
        public int connectionId() {
            // The connection's hashCode serves as its id, and 0 is returned when the chain gives
            // no connection.
            return connection == null ? 0 : connection.hashCode();
        }

        @Override
        public boolean fromDiskCache() {
            // True whenever OkHttp attached a cache response to this response.
            return response.cacheResponse() != null;
        }

        @Override
        public int headerCount() {
            return response.headers().size();
        }

        @Override
        public String headerName(int index) {
            return response.headers().name(index);
        }

        @Override
        public String headerValue(int index) {
            return shownHeaderValue(response.headers().name(index), response.headers().value(index), decoderName);
        }

        @Override
        public String firstHeaderValue(String name) {
            return shownHeaderValue(name, response.header(name), decoderName);
        }
    }
}
