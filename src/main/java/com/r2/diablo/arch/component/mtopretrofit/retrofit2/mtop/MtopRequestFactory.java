/*
 * Turns an annotated service method into reusable mtop request settings, and then turns each
 * call's arguments into an MtopRequest. The nested Builder reads the method by reflection. It
 * first copies values from an optional MtopRequestAnnotations object and then lets the method's
 * own annotations override them. It requires an API name and assigns one ParameterHandler per
 * parameter, leaving a null slot for a trailing Kotlin Continuation. The built factory serves as a
 * template: newCall copies it, and create runs the handlers against the factory it is called on
 * before filling a fresh MtopRequest from that factory's settings. buildRequestConf hands the
 * cache-related settings to the request cache as a CacheSpec.
 */
package com.r2.diablo.arch.component.mtopretrofit.retrofit2.mtop;

import android.text.TextUtils;

import com.r2.diablo.arch.component.mtopretrofit.retrofit2.MtopRetrofit;
import com.r2.diablo.arch.component.mtopretrofit.retrofit2.ParameterHandler;
import com.r2.diablo.arch.component.mtopretrofit.retrofit2.Utils;
import com.r2.diablo.arch.component.mtopretrofit.retrofit2.export.CacheType;
import com.r2.diablo.arch.component.mtopretrofit.retrofit2.export.annotation.extra.CacheStrategy;
import com.r2.diablo.arch.component.mtopretrofit.retrofit2.export.annotation.extra.ConnectTimeout;
import com.r2.diablo.arch.component.mtopretrofit.retrofit2.export.annotation.extra.Domain;
import com.r2.diablo.arch.component.mtopretrofit.retrofit2.export.annotation.extra.JsonType;
import com.r2.diablo.arch.component.mtopretrofit.retrofit2.export.annotation.extra.MtopGet;
import com.r2.diablo.arch.component.mtopretrofit.retrofit2.export.annotation.extra.MtopHead;
import com.r2.diablo.arch.component.mtopretrofit.retrofit2.export.annotation.extra.MtopPatch;
import com.r2.diablo.arch.component.mtopretrofit.retrofit2.export.annotation.extra.MtopPost;
import com.r2.diablo.arch.component.mtopretrofit.retrofit2.export.annotation.extra.NetInfo;
import com.r2.diablo.arch.component.mtopretrofit.retrofit2.export.annotation.extra.NoCache;
import com.r2.diablo.arch.component.mtopretrofit.retrofit2.export.annotation.extra.Protocol;
import com.r2.diablo.arch.component.mtopretrofit.retrofit2.export.annotation.extra.ReqSource;
import com.r2.diablo.arch.component.mtopretrofit.retrofit2.export.annotation.extra.RetryTime;
import com.r2.diablo.arch.component.mtopretrofit.retrofit2.export.annotation.extra.SocketTimeout;
import com.r2.diablo.arch.component.mtopretrofit.retrofit2.export.annotation.extra.TTID;
import com.r2.diablo.arch.component.mtopretrofit.retrofit2.export.annotation.extra.UseCache;
import com.r2.diablo.arch.component.mtopretrofit.retrofit2.export.annotation.extra.UseWua;
import com.r2.diablo.arch.component.mtopretrofit.retrofit2.export.annotation.extra.WithHeaders;
import com.r2.diablo.arch.component.mtopretrofit.retrofit2.export.annotation.method.ApiVersion;
import com.r2.diablo.arch.component.mtopretrofit.retrofit2.export.annotation.method.NeedLogin;
import com.r2.diablo.arch.component.mtopretrofit.retrofit2.export.annotation.param.Body;
import com.r2.diablo.arch.component.mtopretrofit.retrofit2.export.annotation.param.Data;
import com.r2.diablo.arch.component.mtopretrofit.retrofit2.export.annotation.param.Headers;
import com.r2.diablo.arch.component.mtopretrofit.retrofit2.export.annotation.param.Querys;
import com.r2.diablo.arch.component.mtopretrofit.retrofit2.export.annotation.param.RequestDo;
import com.r2.diablo.arch.component.mtopretrofit.retrofit2.mtop.body.RequestBody;

import java.lang.annotation.Annotation;
import java.lang.reflect.Method;
import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.annotation.Nullable;

import kotlin.coroutines.Continuation;

import mtopsdk.mtop.domain.IMTOPDataObject;
import mtopsdk.mtop.domain.JsonTypeEnum;
import mtopsdk.mtop.domain.MethodEnum;
import mtopsdk.mtop.domain.MtopRequest;
import mtopsdk.mtop.domain.ProtocolEnum;
import requestcache.CacheSpec;

/**
 * Implements Cloneable so that newCall can copy every setting with Object.clone. The copy shares
 * the parameterHandlers array, which build assigns and create only reads.
 */
public class MtopRequestFactory implements Cloneable {

    /**
     * Becomes maxAge in buildRequestConf; 5 * 60 gives 300. Neither parser in this class changes
     * it, so every factory built here reports 300.
     */
    private int cacheTime = 5 * 60;

    private CacheType cacheType;
    private MethodEnum methodEnum = MethodEnum.POST;
    private boolean isNoCache;
    private ProtocolEnum protocolEnum = ProtocolEnum.HTTPSECURE;
    private JsonTypeEnum jsonTypeEnum = null;
    /**
     * 10 * 1000 gives 10000. mergeAnnotations overwrites it unconditionally, so a zero from the
     * annotation object replaces this default.
     */
    private int connectTimeout = 10 * 1000;
    private int socketTimeout = 15 * 1000;
    private String ttid;
    private String domain;
    private boolean isUseCache;
    private boolean isUseWua;
    /**
     * Filled in this class only from the merged annotation object's "key:value" strings. newCall
     * gives each call its own copy of this map.
     */
    private HashMap<String, String> httpQueryParameters;
    /**
     * Set only when the merged object supplies a non-empty key. createCacheKey computes a key but
     * never stores it here.
     */
    private String cacheKey;
    private final int protocolVersion = 0;

    /**
     * True from the constructor; mergeAnnotations sets it to false, so it tells whether an
     * MtopRequestAnnotations object fed this factory.
     */
    private boolean isParserAnnotation;

    public void setParserAnnotation(boolean parserAnnotation) {
        isParserAnnotation = parserAnnotation;
    }

    public boolean isParserAnnotation() {
        return isParserAnnotation;
    }

    public int getConnectTimeout() {
        return connectTimeout;
    }

    public void setConnectTimeout(int connectTimeout) {
        this.connectTimeout = connectTimeout;
    }

    public int getSocketTimeout() {
        return socketTimeout;
    }

    public void setSocketTimeout(int socketTimeout) {
        this.socketTimeout = socketTimeout;
    }

    public MethodEnum getMethodEnum() {
        return methodEnum;
    }

    public void setMethodEnum(MethodEnum methodEnum) {
        this.methodEnum = methodEnum;
    }

    public boolean isNoCache() {
        return isNoCache;
    }

    public void setNoCache(boolean noCache) {
        isNoCache = noCache;
    }

    public ProtocolEnum getProtocolEnum() {
        return protocolEnum;
    }

    public void setProtocolEnum(ProtocolEnum protocolEnum) {
        this.protocolEnum = protocolEnum;
    }

    public JsonTypeEnum getJsonTypeEnum() {
        return jsonTypeEnum;
    }

    public void setJsonTypeEnum(JsonTypeEnum jsonTypeEnum) {
        this.jsonTypeEnum = jsonTypeEnum;
    }


    public String getTtid() {
        return ttid;
    }

    public void setTtid(String ttid) {
        this.ttid = ttid;
    }

    public String getDomain() {
        return domain;
    }

    public void setDomain(String domain) {
        this.domain = domain;
    }

    public boolean isUseCache() {
        return isUseCache;
    }

    public void setUseCache(boolean useCache) {
        isUseCache = useCache;
    }

    public boolean isUseWua() {
        return isUseWua;
    }

    public void setUseWua(boolean useWua) {
        isUseWua = useWua;
    }

    /**
     * True only for CACHE and CACHE_AND_NET. Any other value, including null, returns false.
     */
    public boolean isCacheType() {
        return cacheType == CacheType.CACHE || cacheType == CacheType.CACHE_AND_NET;
    }

    public CacheType getCacheType() {
        return cacheType;
    }

    public void setCacheType(CacheType cacheType) {
        this.cacheType = cacheType;
    }

    /**
     * Joins name, version and hash with underscores: name "a.b", version "1.0" and hash 42 give
     * "a.b_1.0_42". A null version is concatenated as the text null.
     */
    public String createCacheKey(int paramsHashCode) {
        return getApiName() + "_" + getApiVersion()
                + "_" + paramsHashCode;
    }

    public String getCacheKey() {
        return cacheKey;
    }

    public void setCacheKey(String cacheKey) {
        this.cacheKey = cacheKey;
    }

    public HashMap<String, String> getHttpQueryParameters() {
        return httpQueryParameters;
    }

    public void setHttpQueryParameters(HashMap<String, String> httpQueryParameters) {
        this.httpQueryParameters = httpQueryParameters;
    }

    /**
     * build rejects a factory whose name is null or empty, so every factory it returns has a
     * non-empty value here.
     */
    private String ApiName;

    public String getApiName() {
        return ApiName;
    }

    public void setApiName(String apiName) {
        ApiName = apiName;
    }

    private String ApiVersion;

    public String getApiVersion() {
        return ApiVersion;
    }

    public void setApiVersion(String apiVersion) {
        ApiVersion = apiVersion;
    }

    private boolean isNeedLogin;

    public boolean isNeedLogin() {
        return isNeedLogin;
    }

    public void setNeedLogin(boolean needLogin) {
        isNeedLogin = needLogin;
    }

    private boolean isNeedSession;

    public boolean isNeedSession() {
        return isNeedSession;
    }

    public void setNeedSession(boolean needSession) {
        isNeedSession = needSession;
    }

    private String data;

    public String getData() {
        return data;
    }

    public void setData(String data) {
        this.data = data;
    }

    private HashMap<String, String> headers;

    public HashMap<String, String> getHeaders() {
        return headers;
    }

    public void setHeaders(HashMap<String, String> headers) {
        this.headers = headers;
    }

    private String ReqBizExt;

    public String getReqBizExt() {
        return ReqBizExt;
    }

    public void setReqBizExt(String reqBizExt) {
        ReqBizExt = reqBizExt;
    }

    private int netInfo = -1;

    public int getNetInfo() {
        return netInfo;
    }

    public void setNetInfo(int netInfo) {
        this.netInfo = netInfo;
    }

    private int retryTime = 1;

    public int getRetryTime() {
        return retryTime;
    }

    public void setRetryTime(int retryTime) {
        this.retryTime = retryTime;
    }

    private int reqSource = 0;

    public int getReqSource() {
        return reqSource;
    }

    public void setReqSource(int reqSource) {
        this.reqSource = reqSource;
    }

    /**
     * Private, so instances come only from Builder and from clone. The constructor also sets
     * isParserAnnotation to true, which mergeAnnotations may later clear.
     */
    private MtopRequestFactory() {
        cacheTime = 5 * 60;
        isParserAnnotation = true;
    }

    /**
     * Copied from the Builder after every parameter is parsed. When true, create skips the last
     * argument and its null handler.
     */
    private boolean isKotlinSuspendFunction;

    public boolean isKotlinSuspendFunction() {
        return isKotlinSuspendFunction;
    }

    /**
     * Carries only the cache settings; the other request settings are not part of the CacheSpec.
     */
    public CacheSpec buildRequestConf() {
        CacheSpec requestConf = new CacheSpec();
        requestConf.cacheType = cacheType;
        requestConf.cacheKey = cacheKey;
        requestConf.maxAge = cacheTime;
        return requestConf;
    }

    /**
     * Holds one entry per method parameter, in order. The last entry is null when that parameter
     * is a Kotlin Continuation.
     */
    private ParameterHandler<?>[] parameterHandlers;

    /**
     * A copy of these settings for one call, with its own header and query maps, so what the
     * parameter handlers store reaches neither this factory nor any other call.
     */
    MtopRequestFactory newCall() {
        try {
            // Object.clone copies every field shallowly. Strings, enums and primitives need no
            // further copying, but the two maps are mutable and would otherwise be shared.
            MtopRequestFactory call = (MtopRequestFactory) clone();
            call.headers = headers == null ? null : new HashMap<>(headers);
            call.httpQueryParameters = httpQueryParameters == null ? null : new HashMap<>(httpQueryParameters);
            return call;
        } catch (CloneNotSupportedException e) {
            // Cannot be reached because this class implements Cloneable. The checked exception is
            // wrapped only to satisfy the compiler.
            throw new AssertionError(e);
        }
    }

    /**
     * Same as the three-argument form with no annotation object, so only the method's own
     * annotations set the values.
     */
    public static MtopRequestFactory parseAnnotations(MtopRetrofit retrofit, Method method) {
        return new Builder(retrofit, method, null).build();
    }

    /**
     * A non-null annotation object is merged first, and the method's annotations then override
     * whatever it set.
     */
    public static MtopRequestFactory parseAnnotations(MtopRetrofit retrofit, Method method, MtopRequestAnnotations annotation) {
        return new Builder(retrofit, method, annotation).build();
    }

    MtopRequest create(Object[] args) {
        MtopRequest mtopRequest = new MtopRequest();
        mtopRequest.setApiName(getApiName());
        mtopRequest.setVersion(getApiVersion());
        // The needEcode flag on the request takes the login flag, so @NeedLogin or isNeedLogin
        // drives it.
        mtopRequest.setNeedEcode(isNeedLogin());
        mtopRequest.setNeedSession(isNeedSession());

        @SuppressWarnings("unchecked")
        ParameterHandler<Object>[] handlers = (ParameterHandler<Object>[]) parameterHandlers;
        int argumentCount = args.length;
        // The array has one handler per declared parameter, including the Continuation slot, so
        // args must have exactly that length. A mismatch, such as two args for three handlers,
        // throws before any handler runs.
        if (argumentCount != handlers.length) {
            throw new IllegalArgumentException("Argument count ("
                    + argumentCount
                    + ") doesn't match expected count ("
                    + handlers.length
                    + ")");
        }

        // 挂起函数的最后一个参数是 Continuation，没有对应的处理器
        if (isKotlinSuspendFunction) {
            argumentCount--;
        }

        List<Object> argumentList = new ArrayList<>(argumentCount);
        // For a suspend method with two annotated parameters, args and handlers both have length
        // 3. argumentCount drops to 2, so the null handler in the last slot is never called.
        for (int p = 0; p < argumentCount; p++) {
            argumentList.add(args[p]);
            // Handlers are applied to this factory, not to mtopRequest. MtopRealCall runs create
            // on the copy newCall made for its call, so what they store stays with that call.
            handlers[p].apply(this, args[p]);
        }
        // Read only after every handler has run, so the request carries whatever data this factory
        // holds at that point, whether it came from the merged annotation object or from a
        // handler.
        mtopRequest.setData(getData());
        return mtopRequest;
    }

    /**
     * Used once per parsed method. It collects settings into its own factory, builds the handler
     * array, and reports through isKotlinSuspendFunction whether a trailing Continuation was
     * found.
     */
    static final class Builder {

        final MtopRetrofit retrofit;
        final Method method;
        Annotation[] methodAnnotations;
        final MtopRequestAnnotations mtopAnnotation;

        final Type[] parameterTypes; // 反射获得的参数类型
        final Annotation[][] parameterAnnotationsArray;  // 反射获得的参数注解
        boolean isKotlinSuspendFunction;


        /**
         * Each Builder fills and returns exactly this instance, so the caller receives it with its
         * handlers attached.
         */
        private final MtopRequestFactory requestFactory = new MtopRequestFactory();

        @Nullable
        ParameterHandler<?>[] parameterHandlers;

        /**
         * Reads the annotations, generic parameter types and parameter annotations once, up front.
         * Both arrays are indexed by parameter position.
         */
        Builder(MtopRetrofit retrofit, Method method, MtopRequestAnnotations annotation) {
            this.retrofit = retrofit;
            this.method = method;
            this.methodAnnotations = method.getAnnotations();
            this.mtopAnnotation = annotation;
            this.parameterTypes = method.getGenericParameterTypes();
            this.parameterAnnotationsArray = method.getParameterAnnotations();
        }

        MtopRequestFactory build() {
            if (mtopAnnotation != null) {
                mergeAnnotations(requestFactory);
            }

            parseMethodAnnotation(requestFactory, methodAnnotations);
            // TextUtils.isEmpty treats null and "" alike, so a factory without a name from either
            // source fails here, before any parameter is inspected.
            if (TextUtils.isEmpty(requestFactory.getApiName())) {
                throw Utils.methodError(method, "mtop @ApiName annotation is required");
            }

            int parameterCount = parameterAnnotationsArray.length;
            parameterHandlers = new ParameterHandler<?>[parameterCount];
            // Only the final parameter may be a Continuation. With zero parameters this is -1, the
            // loop does not run, and create then expects an empty args array.
            int lastParameter = parameterCount - 1;
            for (int p = 0; p < parameterCount; p++) {
                parameterHandlers[p] =
                        parseParameter(p, parameterTypes[p], parameterAnnotationsArray[p], p == lastParameter);
            }

            // Set only after the loop, because parseParameter records a Continuation on the
            // Builder's own flag as it goes.
            requestFactory.isKotlinSuspendFunction = isKotlinSuspendFunction;
            requestFactory.parameterHandlers = parameterHandlers;
            return requestFactory;
        }

        /**
         * Copies the annotation object onto the factory. Scalar values overwrite the defaults
         * outright, while strings and optional enums are copied only when they are present and
         * non-empty, so defaults survive otherwise.
         */
        private void mergeAnnotations(MtopRequestFactory requestFactory) {
            if (mtopAnnotation != null) {
                requestFactory.setParserAnnotation(false);


                // The object's method name must equal a MethodEnum constant name, or valueOf
                // throws IllegalArgumentException.
                requestFactory.setMethodEnum(MethodEnum.valueOf(mtopAnnotation.getMethodEnum().getMethod()));

                // Copied even when empty. build then fails unless a verb annotation on the method
                // supplies a name.
                requestFactory.setApiName(mtopAnnotation.getApiName());

                requestFactory.setCacheType(mtopAnnotation.getCacheType());

                requestFactory.setReqSource(mtopAnnotation.getReqSource());

                requestFactory.setNeedSession(mtopAnnotation.isNeedSession());

                requestFactory.setNeedLogin(mtopAnnotation.isNeedLogin());


                requestFactory.setNoCache(mtopAnnotation.isNoCache());

                requestFactory.setUseCache(mtopAnnotation.isUseCache());

                requestFactory.setConnectTimeout(mtopAnnotation.getConnectTimeout());

                requestFactory.setRetryTime(mtopAnnotation.getRetryTime());

                requestFactory.setNetInfo(mtopAnnotation.getNetInfo());

                requestFactory.setUseWua(mtopAnnotation.getUseWua());

                requestFactory.setData(mtopAnnotation.getData());

                requestFactory.setSocketTimeout(mtopAnnotation.getSocketTimeout());

                // Checked for null because the default HTTPSECURE should stay in place. A non-null
                // value must still match a ProtocolEnum constant name.
                if (mtopAnnotation.getProtocolEnum() != null) {
                    requestFactory.setProtocolEnum(ProtocolEnum.valueOf(mtopAnnotation.getProtocolEnum().getProtocol()));
                }

                if (mtopAnnotation.getJsonTypeEnum() != null) {
                    requestFactory.setJsonTypeEnum(JsonTypeEnum.valueOf(mtopAnnotation.getJsonTypeEnum().getJsonType()));
                }

                // An empty key leaves cacheKey null rather than setting it to "".
                if (!TextUtils.isEmpty(mtopAnnotation.getCacheKey())) {
                    requestFactory.setCacheKey(mtopAnnotation.getCacheKey());
                }

                if (!TextUtils.isEmpty(mtopAnnotation.getApiVersion())) {
                    requestFactory.setApiVersion(mtopAnnotation.getApiVersion());
                }

                if (!TextUtils.isEmpty(mtopAnnotation.getDomain())) {
                    requestFactory.setDomain(mtopAnnotation.getDomain());
                }

                if (!TextUtils.isEmpty(mtopAnnotation.getTtid())) {
                    requestFactory.setTtid(mtopAnnotation.getTtid());
                }

                if (!TextUtils.isEmpty(mtopAnnotation.getReqBizExt())) {
                    requestFactory.setReqBizExt(mtopAnnotation.getReqBizExt());
                }

                // Each entry must split into exactly two parts on ":". "a: b" becomes a→b after
                // trimming. "a:b:c" gives three parts and "a:" gives one part, because split drops
                // trailing empties, so both are skipped. Repeated keys keep the last value.
                if (mtopAnnotation.getHeaders() != null) {
                    HashMap<String, String> headerMap = new HashMap<>();
                    for (String header : mtopAnnotation.getHeaders()) {
                        String[] split = header.split(":");
                        if (split.length == 2) {
                            headerMap.put(split[0].trim(), split[1].trim());
                        }
                    }
                    requestFactory.setHeaders(headerMap);
                }

                // Uses the same "key:value" rule as the headers above. The resulting map replaces
                // httpQueryParameters outright.
                if (mtopAnnotation.getHttpQueryParameters() != null) {
                    HashMap<String, String> queryParametersMap = new HashMap<>();
                    for (String q : mtopAnnotation.getHttpQueryParameters()) {
                        String[] split = q.split(":");
                        if (split.length == 2) {
                            queryParametersMap.put(split[0].trim(), split[1].trim());
                        }
                    }
                    requestFactory.setHttpQueryParameters(queryParametersMap);
                }
            }
        }

        // api 方法注解解析
        private void parseMethodAnnotation(MtopRequestFactory requestFactory, Annotation[] annotations) {
            // Walks the method's annotations and ignores any type not listed. When several verb
            // annotations appear, whichever is handled last sets both the HTTP method and the API
            // name.
            try {
                for (Annotation annotation : annotations) {
                    Class<? extends Annotation> type = annotation.annotationType();
                    if (type == MtopPost.class) {
                        requestFactory.setMethodEnum(MethodEnum.POST);

                        String apiName = ((MtopPost) annotation).value();
                        requestFactory.setApiName(apiName);
                    } else if (type == MtopGet.class) {
                        requestFactory.setMethodEnum(MethodEnum.GET);

                        String apiName = ((MtopGet) annotation).value();
                        requestFactory.setApiName(apiName);
                    } else if (type == MtopHead.class) {
                        requestFactory.setMethodEnum(MethodEnum.HEAD);

                        String apiName = ((MtopHead) annotation).value();
                        requestFactory.setApiName(apiName);
                    } else if (type == MtopPatch.class) {
                        requestFactory.setMethodEnum(MethodEnum.PATCH);

                        String apiName = ((MtopPatch) annotation).value();
                        requestFactory.setApiName(apiName);
                    } else if (type == ApiVersion.class) {
                        String apiVersion = ((ApiVersion) annotation).value();
                        requestFactory.setApiVersion(apiVersion);
                    } else if (type == NeedLogin.class) {
                        boolean isNeedLogin = ((NeedLogin) annotation).value();
                        requestFactory.setNeedLogin(isNeedLogin);
                    } else if (type == Domain.class) {
                        String domain = ((Domain) annotation).value();
                        requestFactory.setDomain(domain);
                    } else if (type == TTID.class) {
                        String ttid = ((TTID) annotation).value();
                        requestFactory.setTtid(ttid);
                    } else if (type == CacheStrategy.class) {
                        CacheType cacheType = ((CacheStrategy) annotation).value();
                        requestFactory.setCacheType(cacheType);
                    } else if (type == Protocol.class) {
                        ProtocolEnum protocol = ((Protocol) annotation).value();
                        requestFactory.setProtocolEnum(protocol);
                    } else if (type == NoCache.class) {
                        // Can only switch the flag on. A method without @NoCache keeps the value
                        // from the merged object or the default false.
                        requestFactory.setNoCache(true);
                    } else if (type == ConnectTimeout.class) {
                        int connectTimeout = ((ConnectTimeout) annotation).value();
                        requestFactory.setConnectTimeout(connectTimeout);
                    } else if (type == SocketTimeout.class) {
                        int socketTimeout = ((SocketTimeout) annotation).value();
                        requestFactory.setSocketTimeout(socketTimeout);
                    } else if (type == UseCache.class) {
                        boolean isUseCache = ((UseCache) annotation).value();
                        requestFactory.setUseCache(isUseCache);
                    } else if (type == UseWua.class) {
                        boolean isUseWua = ((UseWua) annotation).value();
                        requestFactory.setUseWua(isUseWua);
                    } else if (type == JsonType.class) {
                        JsonTypeEnum jsonTypeEnum = ((JsonType) annotation).value();
                        requestFactory.setJsonTypeEnum(jsonTypeEnum);
                    } else if (type == NetInfo.class) {
                        int netInfo = ((NetInfo) annotation).value();
                        requestFactory.setNetInfo(netInfo);
                    } else if (type == ReqSource.class) {
                        int reqSource = ((ReqSource) annotation).value();
                        requestFactory.setReqSource(reqSource);
                    } else if (type == RetryTime.class) {
                        int retryTime = ((RetryTime) annotation).value();
                        requestFactory.setRetryTime(retryTime);
                    } else if (type == WithHeaders.class) {
                        // Parses entries with the same two-part "key:value" rule as
                        // mergeAnnotations, but builds a fresh map, so any merged headers are
                        // dropped.
                        String[] headers = ((WithHeaders) annotation).value();
                        HashMap<String, String> headerMap = new HashMap<>();
                        for (String header : headers) {
                            String[] split = header.split(":");
                            if (split.length == 2) {
                                headerMap.put(split[0].trim(), split[1].trim());
                            }
                        }
                        requestFactory.setHeaders(headerMap);
                    }
                }
            } catch (Exception e) {
                throw e;
            }
        }

        /**
         * Returns the single handler for a parameter's recognized annotation. A null return means
         * only one thing: this is the last parameter and its raw type is Continuation.
         */
        @Nullable
        private ParameterHandler<?> parseParameter(
                int p, Type parameterType, @Nullable Annotation[] annotations, boolean allowContinuation) {
            ParameterHandler<?> result = null;
            if (annotations != null) {
                for (Annotation annotation : annotations) {
                    ParameterHandler<?> annotationAction =
                            parseParameterAnnotation(p, parameterType, annotations, annotation);

                    if (annotationAction == null) {
                        continue;
                    }

                    // Unrecognized annotations return null and are skipped above, so only a second
                    // recognized annotation, such as @Data together with @Body, triggers this
                    // error.
                    if (result != null) {
                        throw Utils.parameterError(
                                method, p, "Multiple Retrofit annotations found, only one allowed.");
                    }

                    result = annotationAction;
                }
            }

            if (result == null) {
                try {
                    // Evaluating Continuation.class needs the Kotlin classes at runtime. If they
                    // are absent, the NoClassDefFoundError is swallowed and the parameter falls
                    // through to the error below.
                    if (allowContinuation && Utils.getRawType(parameterType) == Continuation.class) {
                        isKotlinSuspendFunction = true;
                        return null; // Return value is ignored for Kotlin suspend functions.
                    }
                } catch (NoClassDefFoundError ignored) {
                }

                // Reached by any unannotated parameter, and also by a Continuation that is not in
                // the last position.
                throw Utils.parameterError(method, p, "No Retrofit annotation found.");
            }

            return result;
        }

        /**
         * Checks the parameter type that each of the five annotations requires and returns a new
         * handler for it. Other annotations yield null.
         */
        @Nullable
        private ParameterHandler<?> parseParameterAnnotation(
                int p, Type type, Annotation[] annotations, Annotation annotation) {
            if (annotation instanceof RequestDo) {
                validateResolvableType(p, type);
                Class<IMTOPDataObject> dataObjectClass = IMTOPDataObject.class;
                Class<?> rawParameterType = Utils.getRawType(type);
                // Checked on the raw type, so any class implementing IMTOPDataObject is accepted.
                if (!dataObjectClass.isAssignableFrom(rawParameterType)) {
                    throw Utils.parameterError(method, p,
                            "@RequestDo parameter type must be IMTOPDataObject.");
                }

                return new ParameterHandler.IMTOPDataObject<>();
            } else if (annotation instanceof Data) {
                validateResolvableType(p, type);
                Class<Map> mapClass = Map.class;
                Class<?> rawParameterType = Utils.getRawType(type);
                // Accepts any Map type or String. Map type arguments are not checked here, so
                // Map<Integer, Object> passes as well.
                if (!mapClass.isAssignableFrom(rawParameterType) && !String.class.isAssignableFrom(rawParameterType)) {
                    throw Utils.parameterError(method, p,
                            "@Data parameter type must be Map<String,String> or String.");
                }

                return new ParameterHandler.Data<>();
            } else if (annotation instanceof Body) {
                validateResolvableType(p, type);
                Class<RequestBody> bodyClass = RequestBody.class;
                Class<?> rawParameterType = Utils.getRawType(type);
                if (!bodyClass.isAssignableFrom(rawParameterType)) {
                    throw Utils.parameterError(method, p,
                            "@Body parameter type must be RequestBody.");
                }

                return new ParameterHandler.Body<>();
            } else if (annotation instanceof Headers) {
                validateResolvableType(p, type);
                Class<Map> mapClass = Map.class;
                Class<?> rawParameterType = Utils.getRawType(type);
                if (!mapClass.isAssignableFrom(rawParameterType)) {
                    throw Utils.parameterError(method, p,
                            "@Headers parameter type must be Map.");
                }

                // The Map supertype of the parameter must carry type arguments. A raw Map fails
                // here, while HashMap<String, String> passes through its Map<String, String>
                // supertype.
                Type mapType = Utils.getSupertype(type, rawParameterType, Map.class);
                if (!(mapType instanceof ParameterizedType)) {
                    throw Utils.parameterError(method, p,
                            "Map must include generic types (e.g., Map<String, String>)");
                }
                ParameterizedType parameterizedType = (ParameterizedType) mapType;
                Type keyType = Utils.getParameterUpperBound(0, parameterizedType);
                // Compared by identity, so only String itself passes. Map<Object, String> fails,
                // and the value type is never checked.
                if (String.class != keyType) {
                    throw Utils.parameterError(
                            method, p, "@Headers keys must be of type String: " + keyType);
                }

                return new ParameterHandler.Headers<>();
            } else if (annotation instanceof Querys) {
                validateResolvableType(p, type);
                Class<Map> mapClass = Map.class;
                Class<?> rawParameterType = Utils.getRawType(type);
                if (!mapClass.isAssignableFrom(rawParameterType)) {
                    throw Utils.parameterError(method, p,
                            "@Querys parameter type must be Map.");
                }

                Type mapType = Utils.getSupertype(type, rawParameterType, Map.class);
                if (!(mapType instanceof ParameterizedType)) {
                    throw Utils.parameterError(method, p,
                            "Map must include generic types (e.g., Map<String, String>)");
                }
                ParameterizedType parameterizedType = (ParameterizedType) mapType;
                Type keyType = Utils.getParameterUpperBound(0, parameterizedType);
                if (String.class != keyType) {
                    throw Utils.parameterError(
                            method, p, "@Querys keys must be of type String: " + keyType);
                }

                return new ParameterHandler.Querys<>();
            }

            // A null result tells parseParameter to skip this annotation and keep looking for a
            // recognized one.
            return null; // Not a Retrofit annotation.
        }

        /**
         * Rejects types such as T or Map<String, ?>, naming the offending type through the %s in
         * the message. Every annotation branch runs this check before it inspects the raw type.
         */
        private void validateResolvableType(int p, Type type) {
            if (Utils.hasUnresolvableType(type)) {
                throw Utils.parameterError(
                        method,
                        p,
                        "Parameter type must not include a type variable or wildcard: %s",
                        type);
            }
        }
    }

}
