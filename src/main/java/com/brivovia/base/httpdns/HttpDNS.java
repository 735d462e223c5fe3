/*
 * Resolves a batch of domain names through an HTTP DNS service and stores the answers in the
 * shared HostCache. Callers get an HttpDNSService from getService, which sets the static instance,
 * creates the service at most once and initializes a ServiceHelper. resolveDomains gathers network
 * details from PhoneInfo and builds a signed query string. It tries a plain HTTP endpoint, then an
 * HTTPS endpoint addressed by host and IP, and hands each response body to parseAndCacheResponse.
 * Failures are logged and sent to the /v1/r path through reportRequest, and the static hostOption
 * holds the endpoint hosts that the debug-mode methods overwrite.
 */
package com.brivovia.base.httpdns;

import android.content.Context;
import android.content.IntentFilter;

import com.brivovia.base.httpdns.cache.HostCache;
import com.brivovia.base.httpdns.model.DomainResult;
import com.brivovia.base.httpdns.model.DomainResult.HostRecord;
import com.brivovia.base.httpdns.support.ErrorCode;
import com.brivovia.base.httpdns.support.UrlBuilder;
import com.brivovia.base.httpdns.support.handler.ResponseHandler;
import com.brivovia.base.httpdns.support.util.HttpClient;
import com.brivovia.base.httpdns.support.util.Logger;
import com.brivovia.base.httpdns.support.util.PhoneInfo;
import com.brivovia.base.httpdns.support.util.SignUtils;
import com.brivovia.base.httpdns.support.util.StringUtils;

import java.io.IOException;
import java.net.MalformedURLException;
import java.net.URL;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.atomic.AtomicBoolean;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * HTTPDNS定制服务。
 */
public class HttpDNS {
    /**
     * Stored by initService; resolveDomains reads the account id from this static field rather
     * than from the receiving object, so it must be set before any resolve.
     */
    private static HttpDNS instance;

    private String accountId;

    private Context context;

    private ConnectivityReceiver connectivityReceiver;

    /**
     * Appended to the comma-joined domain list before signing; the signature becomes the valid
     * query parameter.
     */
    private String appSalt = "APP_SALT_PLACEHOLDER";

    /**
     * Starts true and is cleared by disableXtq.
     */
    private static final AtomicBoolean xtqEnabled = new AtomicBoolean(true); // 是否启用xtq
    /**
     * Created at most once, under the HttpDNSService class lock in initService, and returned to
     * every later caller.
     */
    private static HttpDNSService service;
    private static ServiceHelper serviceHelper;

    /**
     * A single shared options object; the openDebugMode methods copy hosts into it instead of
     * replacing it, so the final reference keeps pointing at the current settings.
     */
    private static final HostOption hostOption = HostOption.defaultOption();

    private HttpDNS(Context context, String accountId) {
        this.context = context;
        this.accountId = accountId;
    }

    /**
     * Returns the existing instance if one is set; otherwise it builds a new object, which
     * initService then stores in the static field.
     */
    private synchronized static HttpDNS getInstance(Context context, String accountId) {
        if (null == instance) {
            return new HttpDNS(context, accountId);
        }

        return instance;
    }

    /**
     * 以同步方式调用HTTPDNS服务，不建议使用此方法，建议使用带有参数的异步方式进行HTTPDNS调用
     * 
     */
    public final static HttpDNSService getService(Context context, String accountId) {
        return initService(context, accountId, false);
    }

    /**
     * 以异步方式调用HTTPDNS服务
     * 
     */
    public final static HttpDNSService getService(Context context, String accountId, boolean asyncRequest) {
        return initService(context, accountId, asyncRequest);
    }

    /**
     * The context, account id and asyncRequest flag take effect only on the first call that finds
     * service null. Later calls return the existing service, and the ServiceHelper is not rebuilt.
     */
    private static HttpDNSService initService(Context context, String accountId, boolean asyncRequest) {
        instance = getInstance(context, accountId);

        if (null == service) {
            // The second null check inside the lock stops two racing first callers from both
            // creating a service.
            synchronized (HttpDNSService.class) {
                if (null == service) {
                    service = new HttpDNSService(instance, HostCache.getInstance());
                }

                serviceHelper = new ServiceHelper(context, asyncRequest);
                serviceHelper.init(context, accountId);
            }
        }

        return service;
    }

    public Context getContext() {
        return this.context;
    }

    public String getAccountId() {
        return this.accountId;
    }

    protected void reportRequest(Map<String, String> params) {
        String url = UrlBuilder.build(hostOption.getHyHttpHost(), "/v1/r", false);

        // Fire-and-forget: both callbacks only log, so a failed report is neither retried nor seen
        // by the resolve logic.
        HttpClient.reportAsync(context, url, params, new ResponseHandler() {
            @Override
            protected void onSuccess(JSONObject jsonObject, int statusCode, String responseBody) {
                Logger.debug("httpdns", "report request %s success!", url);
            }

            @Override
            protected void onFailure(JSONObject jsonObject, int statusCode, String responseBody, Throwable throwable) {
                Logger.debug("httpdns", "report request %s Fail!!!", url);
            }
        });
    }

    /**
     * Passes the flag to Logger together with the context.
     */
    protected void recordDebugState(boolean debug) {
        Logger.setDebug(this.context, Boolean.valueOf(debug));
    }

    /**
     * Each call builds and registers a new receiver; unregisterConnectivityReceiver releases only
     * the one stored last.
     */
    protected void registerConnectivityReceiver() {
        IntentFilter filter = new IntentFilter("android.net.conn.CONNECTIVITY_CHANGE");
        connectivityReceiver = new ConnectivityReceiver(this);
        context.registerReceiver(connectivityReceiver, filter);
    }

    protected void unregisterConnectivityReceiver() {
        if (connectivityReceiver != null) {
            context.unregisterReceiver(connectivityReceiver);
        }
    }

    /**
     * Returns at once on a null or empty array. The isAsnc flag chooses between a blocking flow in
     * this thread and a callback-driven flow.
     */
    protected void resolveDomains(String[] domains, boolean isAsnc) {
        if (null == domains || domains.length < 1)
            return;

        String isp = "";
        String phonePrefix = "";
        String ldns = "";
        String net = "";

        // If any PhoneInfo call throws, HDNS_303 is logged and the request still goes out. Fields
        // read before the exception keep their values, and the rest stay empty strings.
        try {
            ldns = PhoneInfo.getLdns(context);
            isp = PhoneInfo.getIsp(context);
            net = PhoneInfo.getNetType(context);

            // A phone prefix is looked up only on a non-empty, non-wifi network type; on wifi
            // ipSource is sent empty.
            if (StringUtils.isNotEmpty((CharSequence) net) && !"wifi".equalsIgnoreCase(net)) {
                phonePrefix = PhoneInfo.getPhonePrefix(context);
                if (PhoneInfo.isEmpty(phonePrefix))
                    phonePrefix = "";
            }
        } catch (Exception e) {
            Logger.debug("httpdns", "get phone info error!");
            Logger.error("httpdns", "HDNS Error: %s", ErrorCode.HDNS_303);
        }

        // The same joined string is both the dn parameter and the input to the signature.
        String domainParam = StringUtils.join(domains, ",");

        StringBuilder paramsBuilder = new StringBuilder();
        paramsBuilder.append("dn=").append(domainParam);
        paramsBuilder.append("&").append("accountId=").append(HttpDNS.instance.getAccountId());
        paramsBuilder.append("&").append("ipSource=").append(phonePrefix);
        paramsBuilder.append("&").append("isp=").append(isp);
        paramsBuilder.append("&").append("net=").append(net);
        paramsBuilder.append("&").append("ldns=").append(ldns);
        paramsBuilder.append("&").append("valid=")
                .append(SignUtils.sign(domainParam + appSalt));

        // Hosts configured through ServiceHelper override the defaults from hostOption when they
        // are non-empty.
        String httpUrl = ServiceHelper.getCustomHost(context, "http");
        String httpsUrl = ServiceHelper.getCustomHost(context, "https");

        String hyHttpUrl = UrlBuilder.build(hostOption.getHyHttpHost(), "/v1/d", false);
        String hyHttpsUrl = UrlBuilder.build(hostOption.getHyHttpsHost(), "/v1/d", true);

        if (StringUtils.isNotEmpty((CharSequence) httpUrl)) {
            hyHttpUrl = UrlBuilder.build(httpUrl, "/v1/d", false);
        }

        if (StringUtils.isNotEmpty((CharSequence) httpsUrl)) {
            int portIndex = httpsUrl.indexOf(":");
            if (portIndex > 0) {
                String port = httpsUrl.substring(portIndex);
                httpsUrl = httpsUrl.substring(0, portIndex);
                try {
                    // If the default HTTPS URL cannot be parsed, the exception is swallowed and
                    // hyHttpsUrl keeps its earlier value.
                    String host = new URL(hyHttpsUrl).getHost();
                    hyHttpsUrl = UrlBuilder.build(host + port, "/v1/d", true);
                } catch (MalformedURLException e) {
                }
            }
        }

        if (!isAsnc) {
            String strResult = null;
            // Blocking path: up to three HTTP attempts, stopping at the first response. Each
            // IOException logs and reports HDNS_102. After three failures strResult stays null.
            int httpRetry = 3;
            while (httpRetry > 0) {
                try {
                    Logger.debug("httpdns", "request url: %s", hyHttpUrl);
                    strResult = HttpClient.request(hyHttpUrl, paramsBuilder.toString(), context);
                    break;
                } catch (IOException e1) {
                    httpRetry--;
                    Logger.error("httpdns", "HDNS Error: %s", ErrorCode.HDNS_102);

                    Map<String, String> params = new HashMap<String, String>();
                    params.put("code", ErrorCode.HDNS_102.getCode());
                    params.put("msg", e1.getMessage());
                    reportRequest(params);
                }
            }

            // A null, empty or unparseable result triggers one HTTPS attempt. requestWithIp gets
            // httpsUrl, which is logged as the ip, alongside hyHttpsUrl.
            if (!parseAndCacheResponse(strResult)) {
                try {
                    Logger.debug("httpdns", "request url: %s, ip: %s", hyHttpsUrl, httpsUrl);
                    strResult = HttpClient.requestWithIp(httpsUrl, hyHttpsUrl, paramsBuilder.toString(), context);
                } catch (IOException e) {
                    Logger.error("httpdns", "HDNS Error: %s", ErrorCode.HDNS_102);

                    Map<String, String> params = new HashMap<String, String>();
                    params.put("code", ErrorCode.HDNS_102.getCode());
                    params.put("msg", e.getMessage());
                    reportRequest(params);
                }

                // If the HTTPS call threw, strResult still holds the HTTP value, possibly null, so
                // that value is parsed a second time.
                parseAndCacheResponse(strResult);
            }

            return;
        }

        // Final copies let the anonymous handlers capture locals that were reassigned above.
        final String fHyHttpUrl = hyHttpUrl;
        final String fHyHttpsUrl = hyHttpsUrl;
        final String fHttpsUrl = httpsUrl;
        // The HTTPS fallback, taken when the plain request fails or its answer doesn't parse.
        final ResponseHandler sslHandler = new ResponseHandler() {
            @Override
            protected void onSuccess(JSONObject jsonObject, int statusCode, String responseBody) {
                Logger.debug("httpdns", "ssl request %s success!", fHyHttpsUrl);
                // The parse result is ignored here; there is no further fallback after HTTPS.
                parseAndCacheResponse(responseBody);
            }

            @Override
            protected void onFailure(JSONObject jsonObject, int statusCode, String responseBody, Throwable throwable) {
                Logger.debug("httpdns", "ssl request %s Fail!!!", fHyHttpsUrl);
            }
        };
        // Callback path: one HTTP request with no retries. A failure, or a success whose body does
        // not parse, starts the HTTPS fallback exactly once.
        HttpClient.requestAsync(context, hyHttpUrl, paramsBuilder.toString(), new ResponseHandler() {
            @Override
            protected void onSuccess(JSONObject jsonObject, int statusCode, String responseBody) {
                Logger.debug("httpdns", "request %s success!", fHyHttpUrl);

                if (!parseAndCacheResponse(responseBody)) {
                    Logger.debug("httpdns", "request url: %s, ip: %s", fHyHttpsUrl, fHttpsUrl);
                    HttpClient.requestWithIpAsync(context, fHttpsUrl, fHyHttpsUrl, paramsBuilder.toString(), sslHandler);
                }
            }

            @Override
            protected void onFailure(JSONObject jsonObject, int statusCode, String responseBody, Throwable throwable) {
                Logger.debug("httpdns", "request %s Fail!!!", fHyHttpUrl);

                Logger.debug("httpdns", "request url: %s, ip: %s", fHyHttpsUrl, fHttpsUrl);
                HttpClient.requestWithIpAsync(context, fHttpsUrl, fHyHttpsUrl, paramsBuilder.toString(), sslHandler);
            }
        });
    }

    /**
     * Expects a top-level "res" array whose elements each carry dn, ttl and an ips array. It
     * returns false for a null or empty body and for a JSONException, which is also reported as
     * HDNS_101.
     */
    private boolean parseAndCacheResponse(String strResult) {
        if (StringUtils.isNotEmpty(strResult)) {
            try {
                JSONObject response = new JSONObject(strResult);
                JSONArray jsonArray = response.getJSONArray("res");
                List<HostRecord> result = new ArrayList<HostRecord>();
                int jsonLength = jsonArray.length();
                for (int i = 0; i < jsonLength; i++) {
                    JSONObject jsobj = jsonArray.getJSONObject(i);
                    // HostRecord is an inner class and needs an enclosing DomainResult, so each
                    // record gets a fresh one.
                    HostRecord hostRecord = new DomainResult().new HostRecord();
                    hostRecord.setHost(jsobj.getString("dn"));
                    hostRecord.setTtl(jsobj.getString("ttl"));

                    JSONArray jsarray = jsobj.getJSONArray("ips");
                    List<String> ips = new ArrayList<String>(jsarray.length());
                    int ipLength = jsarray.length();
                    for (int k = 0; k < ipLength; k++) {
                        ips.add(jsarray.getString(k));
                    }

                    hostRecord.setIps(ips);
                    result.add(hostRecord);
                }
                // The cache is updated only after every element parses, so one malformed element
                // leaves the cache untouched.
                HostCache.getInstance().updateHosts(result);
                return true;
            } catch (JSONException e) {
                Logger.error("httpdns", e, "HDNS Error: %s", ErrorCode.HDNS_101);

                Map<String, String> params = new HashMap<String, String>();
                params.put("code", ErrorCode.HDNS_101.getCode());
                params.put("msg", e.getMessage());
                reportRequest(params);

                return false;
            } catch (Exception e){
                // Any other exception, for example one thrown inside updateHosts, still returns
                // true, so no HTTPS fallback runs.
                return true;
            }
        }

        return false;
    }

    /**
     * 禁用xtq服务
     */
    public static void disableXtq() {
        xtqEnabled.set(false);
    }

    public static HostOption getHostOption() {
        return hostOption;
    }

    /**
     * Does nothing unless options is non-null with debug mode on. Otherwise it copies the four
     * hosts into the shared hostOption, and URLs built afterwards use them.
     */
    public static void openDebugMode(HostOption options) {
        if (null == options || !options.isDebugMode())
            return;
        hostOption.setDebugMode(true);
        hostOption.setHyHttpHost(options.getHyHttpHost());
        hostOption.setHyHttpsHost(options.getHyHttpsHost());
        hostOption.setXtqHttpHost(options.getXtqHttpHost());
        hostOption.setXtqHttpsHost(options.getXtqHttpsHost());
    }

    /**
     * Same copy as above, but with the hosts from HostOption.debugOption and no precondition.
     */
    public static void openDebugMode() {
        HostOption options = HostOption.debugOption();
        hostOption.setDebugMode(true);
        hostOption.setHyHttpHost(options.getHyHttpHost());
        hostOption.setHyHttpsHost(options.getHyHttpsHost());
        hostOption.setXtqHttpHost(options.getXtqHttpHost());
        hostOption.setXtqHttpsHost(options.getXtqHttpsHost());
    }
}
