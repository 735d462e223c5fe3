/*
 * Describes one Mtop request: API name and version, HTTP method, protocol, JSON type, headers,
 * query parameters, message data, login, session and cache flags, timeouts, retry count and
 * related settings. Values are gathered in the nested Builder. Its constructor takes the method
 * and API name and fills in defaults, and each of its setters returns the builder so calls can
 * chain. build() copies every builder field into a new instance, and the outer class then offers
 * getters only, so its fields are written solely inside build(). getRequestUniqueId combines name,
 * version and method into one string key.
 */
package com.r2.diablo.arch.component.mtopretrofit.retrofit2.mtop;

import com.r2.diablo.arch.component.mtopretrofit.retrofit2.export.CacheType;
import com.r2.diablo.arch.component.mtopretrofit.retrofit2.export.JsonTypeEnum;
import com.r2.diablo.arch.component.mtopretrofit.retrofit2.export.MethodEnum;
import com.r2.diablo.arch.component.mtopretrofit.retrofit2.export.ProtocolEnum;

/**
 * @description: Mtop 注解
 */
public class MtopRequestAnnotations {
    private String domain;
    private String apiName;
    private String apiVersion;
    private MethodEnum methodEnum;
    private JsonTypeEnum jsonTypeEnum;
    private ProtocolEnum protocolEnum;
    /**
     * The array reference is taken straight from the builder, not copied, so a caller who changes
     * the array after build() changes what this getter returns.
     */
    private String[] httpQueryParameters; //@Query
    private String data; //message 传递的参数
    private boolean isUseWua;
    private boolean isNeedLogin;
    private boolean isNeedSession;
    private boolean isNoCache;
    private String[] headers;
    private boolean isUseCache;
    /**
     * Builder defaults are 10000 for connectTimeout and 15000 for socketTimeout; any int is stored
     * as given, with no range check.
     */
    private int connectTimeout;
    private int socketTimeout;
    /**
     * Builder defaults are netInfo -1, retryTime 1 and reqSource 0.
     */
    private int netInfo;
    private int retryTime;
    private int reqSource;
    private String ttid;
    private String ReqBizExt;
    /**
     * Both cache fields have no default and stay null unless their setters are called.
     */
    private CacheType cacheType;
    private String cacheKey;

    public String getApiName() {
        return apiName;
    }

    public String getRequestUniqueId() {
        return apiName + "@" + apiVersion + "@" + methodEnum.getMethod();
    }

    public String getApiVersion() {
        return apiVersion;
    }

    /**
     * Auto-boxes the primitive flag, so the result is never null.
     */
    public Boolean getUseWua() {
        return isUseWua;
    }

    public String[] getHeaders() {
        return headers;
    }

    public String getTtid() {
        return ttid;
    }

    public String getDomain() {
        return domain;
    }

    public String getReqBizExt() {
        return ReqBizExt;
    }

    public boolean isNoCache() {
        return isNoCache;
    }

    public boolean isUseCache() {
        return isUseCache;
    }

    public MethodEnum getMethodEnum() {
        return methodEnum;
    }

    public ProtocolEnum getProtocolEnum() {
        return protocolEnum;
    }

    public JsonTypeEnum getJsonTypeEnum() {
        return jsonTypeEnum;
    }

    public int getConnectTimeout() {
        return connectTimeout;
    }

    public int getSocketTimeout() {
        return socketTimeout;
    }

    public int getNetInfo() {
        return netInfo;
    }

    public int getRetryTime() {
        return retryTime;
    }

    public int getReqSource() {
        return reqSource;
    }

    public String[] getHttpQueryParameters() {
        return httpQueryParameters;
    }

    public boolean isNeedLogin() {
        return isNeedLogin;
    }

    public boolean isNeedSession() {
        return isNeedSession;
    }

    public String getData() {
        return data;
    }

    public CacheType getCacheType() {
        return cacheType;
    }

    public String getCacheKey() {
        return cacheKey;
    }

    /**
     * Collects request settings before build(). The constructor takes apiName and methodEnum, and
     * everything else keeps its default or null until a setter runs.
     */
    public static final class Builder {
        private MethodEnum methodEnum;
        private JsonTypeEnum jsonTypeEnum;
        private ProtocolEnum protocolEnum;
        private String[] httpQueryParameters; //@Query
        private String data; //message 传递的参数
        private boolean isUseWua;
        private boolean isNeedLogin;
        private boolean isNeedSession;
        private boolean isNoCache;
        private String[] headers;
        private boolean isUseCache;
        private int connectTimeout;
        private int socketTimeout;
        private int netInfo;
        private int retryTime;
        private int reqSource;
        private String domain;
        private String ttid;
        private String ReqBizExt;
        private String apiName;
        private String apiVersion;
        private CacheType cacheType;
        private String cacheKey;

        /**
         * Sets defaults for fields a caller may leave out: version "1.0", timeouts 10000 and
         * 15000, netInfo -1, retryTime 1 and reqSource 0. jsonTypeEnum is set to null explicitly,
         * and booleans, arrays and other references keep Java's false or null.
         */
        public Builder(MethodEnum methodEnum, String apiName) {
            this.methodEnum = methodEnum;
            this.apiName = apiName;
            this.jsonTypeEnum = null;
            this.connectTimeout = 10000;
            this.socketTimeout = 15000;
            this.netInfo = -1;
            this.retryTime = 1;
            this.reqSource = 0;
            this.apiVersion = "1.0";
        }

        /**
         * Overrides the default "1.0". The value feeds getRequestUniqueId, so a null here appears
         * there as "null".
         */
        public Builder setApiVersion(String apiVersion) {
            this.apiVersion = apiVersion;
            return this;
        }

        public Builder setUseWua(boolean useWua) {
            isUseWua = useWua;
            return this;
        }

        /**
         * Keeps the caller's array itself, so all instances built afterwards share it.
         */
        public Builder setHeaders(String[] header) {
            this.headers = header;
            return this;
        }

        public Builder setTtid(String ttid) {
            this.ttid = ttid;
            return this;
        }

        public Builder setDomain(String domain) {
            this.domain = domain;
            return this;
        }

        public Builder setReqBizExt(String reqBizExt) {
            this.ReqBizExt = reqBizExt;
            return this;
        }

        public Builder setNoCache(boolean noCache) {
            isNoCache = noCache;
            return this;
        }

        public Builder setUseCache(boolean useCache) {
            isUseCache = useCache;
            return this;
        }

        /**
         * Replaces the method given to the constructor; if it ends up null, getRequestUniqueId on
         * the built instance throws.
         */
        public Builder setMethodEnum(MethodEnum methodEnum) {
            this.methodEnum = methodEnum;
            return this;
        }

        public Builder setProtocolEnum(ProtocolEnum protocolEnum) {
            this.protocolEnum = protocolEnum;
            return this;
        }

        public Builder setJsonTypeEnum(JsonTypeEnum jsonTypeEnum) {
            this.jsonTypeEnum = jsonTypeEnum;
            return this;
        }

        /**
         * No validation: zero or negative values are kept as passed.
         */
        public Builder setConnectTimeout(int connectTimeout) {
            this.connectTimeout = connectTimeout;
            return this;
        }

        public Builder setSocketTimeout(int socketTimeout) {
            this.socketTimeout = socketTimeout;
            return this;
        }

        public Builder setNetInfo(int netInfo) {
            this.netInfo = netInfo;
            return this;
        }

        /**
         * Replaces the default of 1 without any bounds check.
         */
        public Builder setRetryTime(int retryTime) {
            this.retryTime = retryTime;
            return this;
        }

        public Builder setReqSource(int reqSource) {
            this.reqSource = reqSource;
            return this;
        }

        public Builder setHttpQueryParameters(String[] httpQueryParameters) {
            this.httpQueryParameters = httpQueryParameters;
            return this;
        }

        public Builder setNeedLogin(boolean needLogin) {
            isNeedLogin = needLogin;
            return this;
        }

        public Builder setNeedSession(boolean needSession) {
            isNeedSession = needSession;
            return this;
        }

        /**
         * The message payload string is stored unchanged and stays null unless set.
         */
        public Builder setData(String data) {
            this.data = data;
            return this;
        }

        public Builder setCacheType(CacheType cacheType) {
            this.cacheType = cacheType;
            return this;
        }

        public Builder setCacheKey(String cacheKey) {
            this.cacheKey = cacheKey;
            return this;
        }

        /**
         * Each call makes a fresh instance from the builder's current values, so one builder can
         * produce several. Later setter calls affect only instances built afterwards, though array
         * fields stay shared by reference.
         */
        public MtopRequestAnnotations build() {
            MtopRequestAnnotations mtopRequestAnnotations = new MtopRequestAnnotations();
            mtopRequestAnnotations.apiName = this.apiName;
            mtopRequestAnnotations.apiVersion = this.apiVersion;
            mtopRequestAnnotations.methodEnum = this.methodEnum;
            mtopRequestAnnotations.isUseWua = this.isUseWua;
            mtopRequestAnnotations.headers = this.headers;
            mtopRequestAnnotations.isNeedLogin = this.isNeedLogin;
            mtopRequestAnnotations.cacheKey = this.cacheKey;
            mtopRequestAnnotations.cacheType = this.cacheType;
            mtopRequestAnnotations.connectTimeout = this.connectTimeout;
            mtopRequestAnnotations.isNeedSession = this.isNeedSession;
            mtopRequestAnnotations.isNoCache = this.isNoCache;
            mtopRequestAnnotations.isUseCache = this.isUseCache;
            mtopRequestAnnotations.protocolEnum = this.protocolEnum;
            mtopRequestAnnotations.httpQueryParameters = this.httpQueryParameters;
            mtopRequestAnnotations.domain = this.domain;
            mtopRequestAnnotations.jsonTypeEnum = this.jsonTypeEnum;
            mtopRequestAnnotations.netInfo = this.netInfo;
            mtopRequestAnnotations.retryTime = this.retryTime;
            mtopRequestAnnotations.socketTimeout = this.socketTimeout;
            mtopRequestAnnotations.reqSource = this.reqSource;
            mtopRequestAnnotations.data = this.data;
            mtopRequestAnnotations.ttid = this.ttid;
            mtopRequestAnnotations.ReqBizExt = this.ReqBizExt;
            return mtopRequestAnnotations;
        }
    }
}
