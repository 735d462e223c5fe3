/*
 * Runs one gateway request and returns its outcome as a Response. execute() first tries the cache
 * as far as the CacheControl allows. fetch() then builds the body and headers, runs the OkHttp
 * call, decrypts and decodes the answer, passes NGResponse envelopes to the business interceptors
 * and stores successful ones; it turns any exception into CODE_NO_ANSWER. NET_FIRST falls back to
 * the cache afterwards. All three asynchronous entry points run execute() on the SDK's default
 * pool and differ only in where and how the result is delivered. cancel() may come from any
 * thread, which is why the flags and the live OkHttp call are volatile.
 */
package com.r2.diablo.arch.component.maso.core.adapter;

import android.util.Log;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.alibaba.fastjson.serializer.SerializeConfig;
import com.r2.diablo.arch.component.maso.adat.Adat;
import com.r2.diablo.arch.component.maso.adat.RSAKeyLoader;
import com.r2.diablo.arch.component.maso.adat.security.keyspec.AESKeySpec;
import com.r2.diablo.arch.component.maso.core.annotation.BusinessType;
import com.r2.diablo.arch.component.maso.core.base.MagaManager;
import com.r2.diablo.arch.component.maso.core.base.model.NGRequest;
import com.r2.diablo.arch.component.maso.core.base.model.NGResponse;
import com.r2.diablo.arch.component.maso.core.base.model.NGState;
import com.r2.diablo.arch.component.maso.core.base.model.SecurityResponse;
import com.r2.diablo.arch.component.maso.core.interceptor.Interceptor;
import com.r2.diablo.arch.component.maso.core.network.datadroid.cache.CacheEntry;
import com.r2.diablo.arch.component.maso.core.retrofit.Call;
import com.r2.diablo.arch.component.maso.core.retrofit.Callback;
import com.r2.diablo.arch.component.maso.core.retrofit.MagaHttpCall;
import com.r2.diablo.arch.component.maso.core.retrofit.Response;
import com.r2.diablo.arch.component.maso.core.retrofit.RetrofitResponse;
import com.r2.diablo.arch.component.maso.core.retrofit.ServiceMethod;
import com.r2.diablo.arch.component.maso.core.retrofit.http.Body;
import com.r2.diablo.arch.component.maso.core.retrofit.http.Headers;
import com.r2.diablo.arch.component.maso.core.retrofit.http.Multipart;
import com.r2.diablo.arch.component.maso.core.retrofit.http.Part;
import com.r2.diablo.arch.component.maso.core.util.MagaSDKThreadPoolExecutorFactory;

import java.lang.annotation.Annotation;
import java.lang.reflect.Method;
import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.nio.charset.StandardCharsets;
import java.util.Map;
import java.util.concurrent.Executor;

import okhttp3.HttpUrl;
import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.ResponseBody;

/**
 * One gateway request of an API interface method. The {@code @Body} argument goes out as JSON
 * (with the request id and the client properties); with {@code df=adat} in the path and an Adat
 * key set up, body and answer are Adat-coded. The answer is decoded with fastjson into the type the
 * method declares.
 */
public class NGMagaHttpCall<T> extends MagaHttpCall<T> {

    /** Where an answer may come from. */
    public enum CacheControl {
        /** Always the network. */
        FORCE_NET,
        /** A cached answer that has not expired, else the network. */
        CACHE_FIRST,
        /** The network, else a cached answer even if expired. */
        NET_FIRST,
        /** A cached answer even if expired, else the network. */
        FORCE_CACHE,
        /** A cached answer even if expired, never the network. */
        ONLY_CACHE
    }

    /** Gateway code of a call that got no answer (network down, cancelled, undecodable). */
    public static final int CODE_NO_ANSWER = 6000000;
    /**
     * Code of an ONLY_CACHE call that found no cached answer; such a response has a null body.
     */
    public static final int CODE_NO_CACHE = 6000001;

    private static final MediaType JSON_TYPE = MediaType.parse("application/json;charset=utf-8");
    /** Models go out by their fields (getters such as Parcelable's are not theirs). */
    private static final SerializeConfig BY_FIELDS = new SerializeConfig(true);

    private final NGRetrofit retrofit;
    private final Method method;
    private final String path;
    private final Object[] args;
    /**
     * First type argument of the method's declared return type, which fastjson decodes answers
     * into.
     */
    private final Type responseType;
    private volatile boolean executed;
    private volatile boolean canceled;
    private volatile okhttp3.Call rawCall;
    private CacheControl cacheControl = CacheControl.FORCE_NET;
    /**
     * Seconds a successful answer is stored; zero or less means answers are not stored.
     */
    private int cacheTime;

    NGMagaHttpCall(NGRetrofit retrofit, Method method, String path, Object[] args) {
        super(new ServiceMethod(path));
        this.retrofit = retrofit;
        this.method = method;
        this.path = path;
        this.args = args;
        Type ret = method.getGenericReturnType();
        // For a method returning NGCall<NGResponse<User>> this is NGResponse<User>; a non-generic
        // return type gives Object.
        this.responseType = ret instanceof ParameterizedType
                ? ((ParameterizedType) ret).getActualTypeArguments()[0] : Object.class;
    }

    @Override
    public NGMagaHttpCall<T> cacheControl(CacheControl cacheControl) {
        // Null falls back to the default, network only.
        this.cacheControl = cacheControl == null ? CacheControl.FORCE_NET : cacheControl;
        return this;
    }

    @Override
    public NGMagaHttpCall<T> cacheTime(int seconds) {
        this.cacheTime = seconds;
        return this;
    }

    @Override
    public T synExec() {
        // Failures of every kind come back here as a null body, so callers cannot tell a network
        // error from an empty cache.
        return execute().body();
    }

    @Override
    public void asynExec(NGCallback<T> callback) {
        enqueue(callback, null);
    }

    @Override
    public void asynExecCallbackOnUI(NGCallback<T> callback) {
        // Only the delivery moves: the callback runs on the first callback executor, the same one
        // MagaService gives its retrofit.
        enqueue(callback, MagaSDKThreadPoolExecutorFactory.getCallbackExecutorServices()[0]);
    }

    private void enqueue(final NGCallback<T> callback, final Executor deliverOn) {
        MagaSDKThreadPoolExecutorFactory.getDefaultThreadPoolExecutor().execute(new Runnable() {
            @Override
            public void run() {
                final Response<T> response = execute();
                Runnable deliver = new Runnable() {
                    @Override
                    public void run() {
                        if (callback == null) {
                            return;
                        }
                        T body = response.body();
                        NGResponse<?> envelope = body instanceof NGResponse ? (NGResponse<?>) body : null;
                        // Success needs a successful response, a non-null body and, for an
                        // NGResponse envelope, code 200; for example, HTTP 200 carrying an
                        // envelope with code 500 goes to onFailure with state.code 500.
                        if (response.isSuccessful() && body != null && (envelope == null || envelope.code == 200)) {
                            callback.onResponse(NGMagaHttpCall.this, body);
                        } else {
                            NGState state = new NGState();
                            state.code = envelope != null ? envelope.code : response.code();
                            state.msg = envelope != null ? envelope.message : response.message();
                            callback.onFailure(NGMagaHttpCall.this, state);
                        }
                    }
                };
                if (deliverOn != null) {
                    deliverOn.execute(deliver);
                } else {
                    deliver.run();
                }
            }
        });
    }

    @Override
    public void enqueue(final Callback<T> callback) {
        // The executor is read on the calling thread; when it is null, the callback runs on the
        // pool thread.
        final Executor deliverOn = retrofit.callbackExecutor();
        MagaSDKThreadPoolExecutorFactory.getDefaultThreadPoolExecutor().execute(new Runnable() {
            @Override
            public void run() {
                final Response<T> response = execute();
                Runnable deliver = new Runnable() {
                    @Override
                    public void run() {
                        // Only calls that got no answer at all become onFailure; HTTP errors and a
                        // missing ONLY_CACHE entry arrive through onResponse with their codes.
                        if (response.code() == CODE_NO_ANSWER && response.body() == null) {
                            callback.onFailure(NGMagaHttpCall.this, new java.io.IOException(response.message()));
                        } else {
                            callback.onResponse(NGMagaHttpCall.this, new RetrofitResponse<T>(
                                    response.code(), response.body(), response.message()));
                        }
                    }
                };
                if (deliverOn != null) {
                    deliverOn.execute(deliver);
                } else {
                    deliver.run();
                }
            }
        });
    }

    @Override
    public Response<T> execute() {
        // Set at once, before the cache is read, so isExecuted() is true even for answers served
        // from the cache.
        executed = true;
        Object body = findBody();
        // The key is built from the body before fetch() adds the random request id, so equal
        // bodies on one path share one entry.
        String cacheKey = path + JSON.toJSONString(body, BY_FIELDS);
        // FORCE_NET and NET_FIRST skip this step; NET_FIRST only turns to the cache after the
        // network gives no body.
        if (cacheControl != CacheControl.FORCE_NET && cacheControl != CacheControl.NET_FIRST) {
            // CACHE_FIRST asks getDataCache and the other cache-using modes ask getDataForceCache,
            // which per the enum also returns expired entries.
            CacheEntry entry = cacheControl == CacheControl.CACHE_FIRST
                    ? retrofit.cacheManager().getDataCache(cacheKey, 0)
                    : retrofit.cacheManager().getDataForceCache(cacheKey, 0);
            if (entry != null) {
                // A cache hit is decoded afresh from its stored text and reported as code 200 with
                // message cache.
                return new Response<T>(200, decode(entry.value), "cache");
            }
            if (cacheControl == CacheControl.ONLY_CACHE) {
                return new Response<T>(CODE_NO_CACHE, null, "no cached answer");
            }
        }
        if (canceled) {
            return new Response<T>(CODE_NO_ANSWER, null, "canceled");
        }
        Response<T> response = fetch(body, cacheKey);
        // A null body covers HTTP errors, undecodable answers and exceptions, including
        // cancellation mid-request; any of them lets a stored answer, expired or not, be returned
        // instead.
        if (cacheControl == CacheControl.NET_FIRST && response.body() == null) {
            CacheEntry entry = retrofit.cacheManager().getDataForceCache(cacheKey, 0);
            if (entry != null) {
                return new Response<T>(200, decode(entry.value), "cache");
            }
        }
        return response;
    }

    @SuppressWarnings("unchecked")
    private Response<T> fetch(Object body, String cacheKey) {
        try {
            HttpUrl url = retrofit.baseUrl().resolve(path);
            Adat adat = null;
            AESKeySpec key = null;
            RequestBody requestBody;
            // Multipart bodies are sent as built, without the request id, the client properties or
            // Adat coding.
            if (method.isAnnotationPresent(Multipart.class)) {
                requestBody = multipartBody();
            } else {
                JSONObject json = body == null ? new JSONObject() : (JSONObject) JSON.toJSON(body, BY_FIELDS);
                json.put("id", RSAKeyLoader.randomRequestId());
                json.put("client", JSON.parseObject(MagaManager.INSTANCE.getMgClientEx()));
                byte[] plain = json.toJSONString().getBytes(StandardCharsets.UTF_8);
                // Adat coding needs both df=adat on the resolved URL and an Adat object from
                // MagaManager; otherwise the JSON goes out plain.
                adat = "adat".equals(url.queryParameter("df")) ? MagaManager.INSTANCE.getAdat() : null;
                // A fresh key per request stays in this local, so the answer below is decrypted
                // with the same key whichever thread runs it.
                key = adat != null ? Adat.randomKey() : null;
                requestBody = RequestBody.create(JSON_TYPE, adat != null ? adat.encrypt(plain, key) : plain);
            }

            Request.Builder request = new Request.Builder().url(url).post(requestBody);
            // Global headers go first, then x-mg-business, then the method's @Headers; header()
            // replaces an earlier value of the same name, so later ones win.
            for (Map.Entry<String, String> h : MagaManager.INSTANCE.headerMap.entrySet()) {
                request.header(h.getKey(), h.getValue());
            }
            BusinessType businessType = method.getAnnotation(BusinessType.class);
            if (businessType != null) {
                request.header("x-mg-business", businessType.value());
            }
            Headers headers = method.getAnnotation(Headers.class);
            if (headers != null) {
                for (String h : headers.value()) {
                    // Each entry splits at its first colon, so "Accept: text/plain" gives Accept
                    // and text/plain; an entry without a colon throws, and the call ends with
                    // CODE_NO_ANSWER.
                    int colon = h.indexOf(':');
                    request.header(h.substring(0, colon).trim(), h.substring(colon + 1).trim());
                }
            }
            // Stored before executing so that cancel() can reach the running call.
            rawCall = retrofit.callFactory().newCall(request.build());
            try (okhttp3.Response raw = rawCall.execute()) {
                // A non-2xx answer returns its HTTP code with a null body, without decryption,
                // interceptors or caching.
                if (!raw.isSuccessful()) {
                    return new Response<T>(raw.code(), null, raw.message());
                }
                byte[] answer = raw.body() == null ? new byte[0] : raw.body().bytes();
                if (adat != null) {
                    answer = adat.decrypt(answer, key);
                }
                // The body was already read into bytes and the raw response closes here, so a new
                // ResponseBody is built from those bytes, which are decrypted when Adat was used.
                if (responseType == ResponseBody.class) {
                    return new Response<T>(raw.code(), (T) ResponseBody.create(raw.body().contentType(), answer), raw.message());
                }
                String text = new String(answer, StandardCharsets.UTF_8);
                T value = decode(text);
                if (value instanceof NGResponse) {
                    NGResponse<?> ngResponse = (NGResponse<?>) value;
                    for (Interceptor interceptor : MagaManager.getBizInterceptors()) {
                        // Each business interceptor sees the request body when it is an NGRequest,
                        // else null, together with the envelope.
                        interceptor.handleResult(body instanceof NGRequest ? (NGRequest<?>) body : null, ngResponse);
                    }
                    // Stores the decoded plain text, so later cache hits need no Adat key.
                    if (ngResponse.code == 200 && cacheTime > 0) {
                        retrofit.cacheManager().setCache(cacheKey, text, cacheTime, 0, true);
                    }
                }
                return new Response<T>(raw.code(), value, raw.message());
            }
        } catch (Exception e) {
            Log.w("NGMagaHttpCall", path + " failed: " + e);
            // Every exception becomes CODE_NO_ANSWER; a null exception message becomes the text
            // null.
            return new Response<T>(CODE_NO_ANSWER, null, String.valueOf(e.getMessage()));
        }
    }

    @SuppressWarnings("unchecked")
    private T decode(String text) {
        if (responseType == SecurityResponse.class) {
            JSONObject json = JSON.parseObject(text);
            return (T) new SecurityResponse(json.getIntValue("code"), json.getString("message"), text);
        }
        if (responseType == String.class) {
            return (T) text;
        }
        return JSON.parseObject(text, responseType);
    }

    /** The {@code @Part} arguments: a ready part as it is, a body as the form field the part names. */
    private RequestBody multipartBody() {
        MultipartBody.Builder builder = new MultipartBody.Builder().setType(MultipartBody.FORM);
        Annotation[][] annotations = method.getParameterAnnotations();
        // Only @Part arguments that are a MultipartBody.Part or a RequestBody are added; others
        // are skipped.
        for (int i = 0; args != null && i < args.length; i++) {
            for (Annotation a : annotations[i]) {
                if (a instanceof Part && args[i] instanceof MultipartBody.Part) {
                    builder.addPart((MultipartBody.Part) args[i]);
                } else if (a instanceof Part && args[i] instanceof RequestBody) {
                    // A RequestBody becomes a form field named by the @Part value, with no file
                    // name.
                    builder.addFormDataPart(((Part) a).value(), null, (RequestBody) args[i]);
                }
            }
        }
        return builder.build();
    }

    private Object findBody() {
        if (args == null) {
            return null;
        }
        Annotation[][] annotations = method.getParameterAnnotations();
        for (int i = 0; i < args.length; i++) {
            for (Annotation a : annotations[i]) {
                if (a instanceof Body) {
                    return args[i];
                }
            }
        }
        return null;
    }

    @Override
    public boolean isExecuted() {
        return executed;
    }

    @Override
    public boolean isCanceled() {
        return canceled;
    }

    @Override
    public void cancel() {
        // The flag stops a call that has not fetched yet; a running OkHttp call is also cancelled
        // and ends as CODE_NO_ANSWER.
        canceled = true;
        // Read once into a local because the field may change on another thread.
        okhttp3.Call call = rawCall;
        if (call != null) {
            call.cancel();
        }
    }

    @SuppressWarnings("CloneDoesntCallSuperClone")
    @Override
    public NGMagaHttpCall<T> clone() {
        // The copy keeps the method, arguments and cache settings but starts neither executed nor
        // cancelled.
        return new NGMagaHttpCall<T>(retrofit, method, path, args)
                .cacheControl(cacheControl).cacheTime(cacheTime);
    }
}
