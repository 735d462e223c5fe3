// Stand-in for the Taobao MTOP SDK (remotebusiness), which no registry serves: only what the app calls.
// Settings are kept on the business object; sending goes through MtopBuilder, which has no gateway.
package com.taobao.tao.remotebusiness;

import java.util.HashMap;
import java.util.Map;

import mtopsdk.mtop.domain.JsonTypeEnum;
import mtopsdk.mtop.domain.MethodEnum;
import mtopsdk.mtop.domain.MtopRequest;
import mtopsdk.mtop.domain.ProtocolEnum;
import mtopsdk.mtop.intf.Mtop;
import mtopsdk.mtop.intf.MtopBuilder;

/**
 * In this stub each setter only stores its value and returns this for chaining; nothing in the
 * class reads these settings back, so they do not change what MtopBuilder sends.
 */
public class MtopBusiness extends MtopBuilder {
    private final Map<String, String> headers = new HashMap<>();
    private final Map<String, String> queryParameters = new HashMap<>();
    private MethodEnum method = MethodEnum.GET;
    private JsonTypeEnum jsonType;
    private String customDomain;
    private String pageUrl;
    private String pageName;
    private boolean showLoginUI = true;
    private boolean useWua;
    private boolean useCache;
    private boolean noCache;
    private volatile boolean canceled;
    private String reqBizExt;
    private int netInfo = -1;
    private int connectionTimeout;
    private int socketTimeout;
    private ProtocolEnum protocol = ProtocolEnum.HTTPSECURE;
    private int reqSource;
    private int retryTime;

    protected MtopBusiness(Mtop mtop, MtopRequest request, String ttid) {
        super(mtop, request, ttid);
    }

    public static MtopBusiness build(Mtop mtop, MtopRequest request) {
        return new MtopBusiness(mtop, request, null);
    }

    public static MtopBusiness build(MtopRequest request, String ttid) {
        return new MtopBusiness(null, request, ttid);
    }

    public Mtop getMtopInstance() {
        return mtop;
    }

    public MtopBusiness headers(Map<String, String> map) {
        if (map != null) {
            headers.putAll(map);
        }
        return this;
    }

    public MtopBusiness addHttpQueryParameter(String key, String value) {
        queryParameters.put(key, value);
        return this;
    }

    public MtopBusiness reqMethod(MethodEnum method) {
        this.method = method;
        return this;
    }

    public MtopBusiness setJsonType(JsonTypeEnum jsonType) {
        this.jsonType = jsonType;
        return this;
    }

    public MtopBusiness setCustomDomain(String domain) {
        this.customDomain = domain;
        return this;
    }

    public MtopBusiness setPageUrl(String url) {
        this.pageUrl = url;
        return this;
    }

    public MtopBusiness setPageName(String name) {
        this.pageName = name;
        return this;
    }

    public MtopBusiness showLoginUI(boolean show) {
        this.showLoginUI = show;
        return this;
    }

    public MtopBusiness useWua() {
        this.useWua = true;
        return this;
    }

    public MtopBusiness useCache() {
        this.useCache = true;
        return this;
    }

    public MtopBusiness setCacheControlNoCache() {
        this.noCache = true;
        return this;
    }

    public MtopBusiness setReqBizExt(String bizExt) {
        this.reqBizExt = bizExt;
        return this;
    }

    public MtopBusiness setNetInfo(int netInfo) {
        this.netInfo = netInfo;
        return this;
    }

    public MtopBusiness setConnectionTimeoutMilliSecond(int timeout) {
        this.connectionTimeout = timeout;
        return this;
    }

    public MtopBusiness setSocketTimeoutMilliSecond(int timeout) {
        this.socketTimeout = timeout;
        return this;
    }

    public MtopBusiness protocol(ProtocolEnum protocol) {
        this.protocol = protocol;
        return this;
    }

    public MtopBusiness setReqSource(int reqSource) {
        this.reqSource = reqSource;
        return this;
    }

    public MtopBusiness retryTime(int retryTime) {
        this.retryTime = retryTime;
        return this;
    }

    /**
     * Only sets the volatile flag that isTaskCanceled reports; no request is stopped here.
     */
    public void cancelRequest() {
        canceled = true;
    }

    public boolean isTaskCanceled() {
        return canceled;
    }
}
