/*
 * Holds the settings for one MTOP API call as public fields: the API name, version and method,
 * timeouts, protocol, domain and host choices, and assorted boolean flags. The nested Builder
 * supplies defaults, and build() copies every one of its 24 fields across through the static
 * setters, each of which stores a value on the given config and returns that same value. Getters
 * then expose the fields, and getKey joins name, version and method into one identifying string.
 * Nothing is validated: the @NonNull marks on apiName and version are annotations only, and any
 * field can still be reassigned after build.
 */
package com.r2.diablo.arch.component.mtopretrofit.retrofit2.mtop;

import androidx.annotation.NonNull;

import com.r2.diablo.arch.component.mtopretrofit.retrofit2.export.CacheType;
import com.r2.diablo.arch.component.mtopretrofit.retrofit2.export.JsonTypeEnum;
import com.r2.diablo.arch.component.mtopretrofit.retrofit2.export.MethodEnum;
import com.r2.diablo.arch.component.mtopretrofit.retrofit2.export.ProtocolEnum;

public class MtopRequestConfig {

    /**
     * The annotation alone does not stop null; build copies whatever the Builder holds.
     */
    @NonNull
    public String apiName;
    @NonNull
    public String version;

    public boolean needSession;
    public MethodEnum method;
    public String appKey;
    public String customDomain;//指定自定义域名
    public String bizExt; //用以扩展定义请求参数
    /**
     * The Builder default is -1, the same value MtopRealCall.create skips as unset when it reads
     * netInfo from its own config.
     */
    public int netInfo;
    public JsonTypeEnum jsonType; //数据交换格式，参见JsonType
    /**
     * Held by reference: build assigns the Builder's array, so both share one array and changes to
     * its elements show in both.
     */
    public String[] domains;
    public String headerPrefix;
    /**
     * Null unless set on the Builder, which gives it no default.
     */
    public CacheType cacheType;
    public int connectionTimeout;
    public int socketTimeout;
    /**
     * Independent of useCache; both can be true at once and nothing here reconciles them.
     */
    public boolean cacheNoCache;
    public boolean needEcode;
    public boolean useWua;
    public boolean needLogin;
    public boolean useCache;
    public ProtocolEnum protocol;
    public String[] tags;
    public int reqSource;
    public int retryTime;
    /**
     * Kept apart from customDomain; build copies each one on its own.
     */
    public String customHost;


    /**
     * Required values go through the constructor; only needSession and version have chained
     * setters, so other options are assigned to the public fields directly before build.
     */
    public static final class Builder {
        public MethodEnum method;
        public String apiName;
        public String version;

        //可选
        public boolean needSession;
        public String appKey;
        public String bizExt; //用以扩展定义请求参数 扩展字段
        public int netInfo;
        public JsonTypeEnum jsonType; //数据交换格式，参见JsonType
        public String[] domains;
        public String headerPrefix;
        public CacheType cacheType;
        public int connectionTimeout;
        public int socketTimeout;
        public boolean cacheNoCache;
        public boolean needEcode;
        public boolean useWua;
        public boolean needLogin;
        public boolean useCache;
        public ProtocolEnum protocol;
        public String[] tags;
        public int reqSource;
        public int retryTime;
        public String customDomain;
        public String customHost;

        public Builder(@NonNull MethodEnum method, @NonNull String apiName) {
            this.method = method;
            this.apiName = apiName;
            this.jsonType = null;
            // Defaults: connect timeout 10000, socket timeout 15000, netInfo -1, reqSource 1, no
            // retries and version "1.0"; unset booleans stay false and unset references null.
            this.connectionTimeout = 10000;
            this.socketTimeout = 15000;
            this.netInfo = -1;
            this.reqSource = 1;
            this.retryTime = 0;
            this.version="1.0";
        }

        /**
         * Creates a new config on each call, so one Builder can produce several configs; domains
         * and tags arrays are shared with the Builder rather than copied.
         */
        public MtopRequestConfig build() {
            MtopRequestConfig mtopRequestConfig = new MtopRequestConfig();
            // Each field is copied one for one; a field added to both classes needs a line here as
            // well, or built configs keep its Java default.
            MtopRequestConfig.setApiName(mtopRequestConfig, this.apiName);
            MtopRequestConfig.setVersion(mtopRequestConfig, this.version);
            MtopRequestConfig.setMethod(mtopRequestConfig, this.method);
            MtopRequestConfig.setNeedSession(mtopRequestConfig, this.needSession);
            MtopRequestConfig.setDomains(mtopRequestConfig, this.domains);
            MtopRequestConfig.setCacheNoCache(mtopRequestConfig, this.cacheNoCache);
            MtopRequestConfig.setUseCache(mtopRequestConfig, this.useCache);
            MtopRequestConfig.setHeaderPrefix(mtopRequestConfig, this.headerPrefix);
            MtopRequestConfig.setCacheType(mtopRequestConfig, this.cacheType);
            MtopRequestConfig.setConnectionTimeout(mtopRequestConfig, this.connectionTimeout);
            MtopRequestConfig.setUseWua(mtopRequestConfig, this.useWua);
            MtopRequestConfig.setNeedEcode(mtopRequestConfig, this.needEcode);
            MtopRequestConfig.setNeedLogin(mtopRequestConfig, this.needLogin);
            MtopRequestConfig.setProtocol(mtopRequestConfig, this.protocol);
            MtopRequestConfig.setTags(mtopRequestConfig, this.tags);
            MtopRequestConfig.setBizExt(mtopRequestConfig, this.bizExt);
            MtopRequestConfig.setJsonType(mtopRequestConfig, this.jsonType);
            MtopRequestConfig.setNetInfo(mtopRequestConfig, this.netInfo);
            MtopRequestConfig.setReqSource(mtopRequestConfig, this.reqSource);
            MtopRequestConfig.setSocketTimeout(mtopRequestConfig, this.socketTimeout);
            MtopRequestConfig.setRetryTime(mtopRequestConfig, this.retryTime);
            MtopRequestConfig.setCustomHost(mtopRequestConfig, this.customHost);
            MtopRequestConfig.setCustomDomain(mtopRequestConfig, this.customDomain);
            MtopRequestConfig.setAppKey(mtopRequestConfig, this.appKey);
            return mtopRequestConfig;
        }


        public Builder setNeedSession(boolean needSession) {
            this.needSession = needSession;
            return this;
        }

        public Builder setVersion(String version) {
            this.version = version;
            return this;
        }
    }

    public String getHeaderPrefix() {
        return headerPrefix;
    }

    public CacheType getCacheType() {
        return cacheType;
    }

    public int getConnectionTimeout() {
        return connectionTimeout;
    }

    public String getCustomHost() {
        return customHost;
    }

    public String getBizExt() {
        return bizExt;
    }

    public String[] getDomains() {
        return domains;
    }

    public String[] getTags() {
        return tags;
    }

    public JsonTypeEnum getJsonType() {
        return jsonType;
    }

    public MethodEnum getMethod() {
        return method;
    }

    /**
     * Returns -1 when left at the Builder default.
     */
    public int getNetInfo() {
        return netInfo;
    }

    public ProtocolEnum getProtocol() {
        return protocol;
    }

    public String getAppKey() {
        return appKey;
    }

    public int getRetryTime() {
        return retryTime;
    }

    public String getKey() {
        return apiName + "@" + version + "@" + method.getMethod();
    }

    public int getReqSource() {
        return reqSource;
    }

    public int getSocketTimeout() {
        return socketTimeout;
    }

    public String getCustomDomain() {
        return customDomain;
    }

    /**
     * Autoboxed from the primitive field, so the result is never null.
     */
    public Boolean getNeedSession() {
        return needSession;
    }

    public boolean isUseCache() {
        return useCache;
    }

    public boolean isCacheNoCache() {
        return cacheNoCache;
    }

    public boolean isUseWua() {
        return useWua;
    }

    public boolean isNeedEcode() {
        return needEcode;
    }

    public boolean isNeedLogin() {
        return needLogin;
    }

    public String getApiName() {
        return apiName;
    }

    public String getVersion() {
        return version;
    }

    /**
     * Each static setter writes one field on the given config and returns the stored value
     * unchanged; a null config throws NullPointerException.
     */
    public static String setHeaderPrefix(MtopRequestConfig mtopRequestConfig, String headerPrefix) {
        mtopRequestConfig.headerPrefix = headerPrefix;
        return headerPrefix;
    }

    public static CacheType setCacheType(MtopRequestConfig mtopRequestConfig, CacheType cacheType) {
        mtopRequestConfig.cacheType = cacheType;
        return cacheType;
    }

    public static int setConnectionTimeout(MtopRequestConfig mtopRequestConfig, int connectionTimeout) {
        mtopRequestConfig.connectionTimeout = connectionTimeout;
        return connectionTimeout;
    }

    public static String setCustomHost(MtopRequestConfig mtopRequestConfig, String customHost) {
        mtopRequestConfig.customHost = customHost;
        return customHost;
    }

    public static String setBizExt(MtopRequestConfig mtopRequestConfig, String bizExt) {
        mtopRequestConfig.bizExt = bizExt;
        return bizExt;
    }

    public static String[] setDomains(MtopRequestConfig mtopRequestConfig, String[] domains) {
        mtopRequestConfig.domains = domains;
        return domains;
    }

    public static String[] setTags(MtopRequestConfig mtopRequestConfig, String[] tags) {
        mtopRequestConfig.tags = tags;
        return tags;
    }

    public static JsonTypeEnum setJsonType(MtopRequestConfig mtopRequestConfig, JsonTypeEnum jsonType) {
        mtopRequestConfig.jsonType = jsonType;
        return jsonType;
    }

    public static MethodEnum setMethod(MtopRequestConfig mtopRequestConfig, MethodEnum method) {
        mtopRequestConfig.method = method;
        return method;
    }

    public static int setNetInfo(MtopRequestConfig mtopRequestConfig, int netInfo) {
        mtopRequestConfig.netInfo = netInfo;
        return netInfo;
    }

    public static ProtocolEnum setProtocol(MtopRequestConfig mtopRequestConfig, ProtocolEnum protocol) {
        mtopRequestConfig.protocol = protocol;
        return protocol;
    }

    public static String setAppKey(MtopRequestConfig mtopRequestConfig, String appKey) {
        mtopRequestConfig.appKey = appKey;
        return appKey;
    }

    public static int setRetryTime(MtopRequestConfig mtopRequestConfig, int retryTime) {
        mtopRequestConfig.retryTime = retryTime;
        return retryTime;
    }

    public static int setReqSource(MtopRequestConfig mtopRequestConfig, int reqSource) {
        mtopRequestConfig.reqSource = reqSource;
        return reqSource;
    }

    public static int setSocketTimeout(MtopRequestConfig mtopRequestConfig, int socketTimeout) {
        mtopRequestConfig.socketTimeout = socketTimeout;
        return socketTimeout;
    }

    public static String setCustomDomain(MtopRequestConfig mtopRequestConfig, String customDomain) {
        mtopRequestConfig.customDomain = customDomain;
        return customDomain;
    }

    public static boolean setNeedSession(MtopRequestConfig mtopRequestConfig, boolean needSession) {
        mtopRequestConfig.needSession = needSession;
        return needSession;
    }

    public static boolean setCacheNoCache(MtopRequestConfig mtopRequestConfig, boolean cacheNoCache) {
        mtopRequestConfig.cacheNoCache = cacheNoCache;
        return cacheNoCache;
    }

    public static boolean setNeedEcode(MtopRequestConfig mtopRequestConfig, boolean needEcode) {
        mtopRequestConfig.needEcode = needEcode;
        return needEcode;
    }

    public static boolean setUseCache(MtopRequestConfig mtopRequestConfig, boolean useCache) {
        mtopRequestConfig.useCache = useCache;
        return useCache;
    }

    public static boolean setUseWua(MtopRequestConfig mtopRequestConfig, boolean useWua) {
        mtopRequestConfig.useWua = useWua;
        return useWua;
    }

    public static boolean setNeedLogin(MtopRequestConfig mtopRequestConfig, boolean needLogin) {
        mtopRequestConfig.needLogin = needLogin;
        return needLogin;
    }

    public static String setApiName(MtopRequestConfig mtopRequestConfig, String apiName) {
        mtopRequestConfig.apiName = apiName;
        return apiName;
    }

    public static String setVersion(MtopRequestConfig mtopRequestConfig, String version) {
        mtopRequestConfig.version = version;
        return version;
    }
}
