/*
 * Exposes a Weex JS module that sends MTOP calls through a NextRpc client and passes the results
 * back to one JS callback. JS must call bind first. Each request call then parses its JSON
 * argument into RequestParams with parseParams, turns those into an MtopRequest and an
 * MtopBusiness, and hands them to the shared requestClient. invokeCallback packs each response the
 * client reports into a JSON object tagged with a ResponseType code. A failure before the request
 * is sent reaches the callback once, as an object with an "error" field.
 */
package com.alibaba.android.nextrpc.bridge;

import android.text.TextUtils;

import com.alibaba.android.nextrpc.internal.utils.UnifyLog;
import com.alibaba.android.nextrpc.request.AbsResponse;
import com.alibaba.android.nextrpc.request.AttachedResponse;
import com.alibaba.android.nextrpc.request.CachedMainResponse;
import com.alibaba.android.nextrpc.request.NextRpcRequest;
import com.alibaba.android.nextrpc.request.NextRpcRequestClient;
import com.alibaba.android.nextrpc.request.NextRpcResponseCallback;
import com.alibaba.android.nextrpc.request.RemoteMainResponse;
import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.taobao.tao.remotebusiness.MtopBusiness;
import com.taobao.weex.WXEnvironment;
import com.taobao.weex.annotation.JSMethod;
import com.taobao.weex.bridge.JSCallback;
import com.taobao.weex.common.Destroyable;
import com.taobao.weex.common.WXModule;
import com.taobao.weex.http.WXHttpUtil;

import mtopsdk.mtop.global.SDKConfig;

import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import mtopsdk.common.util.StringUtils;
import mtopsdk.mtop.domain.JsonTypeEnum;
import mtopsdk.mtop.domain.MethodEnum;
import mtopsdk.mtop.domain.MtopRequest;
import mtopsdk.mtop.domain.MtopResponse;

import org.json.JSONException;

import rpcclient.NextRpcClientBuilder;

public class NextRpcJsModule extends WXModule implements Destroyable {

    /**
     * Shared by every request call on this module instance. It stays null until bind runs, and
     * request refuses to send while it is null.
     */
    public NextRpcRequestClient requestClient;

    @JSMethod
    public void bind(final String appKey) {
        // Only the first bind builds a client. Later calls, even with another appKey, keep the
        // first client.
        if (null != requestClient) {
            //已经绑定
            return;
        }
        requestClient = new NextRpcClientBuilder().setContext(mWXSDKInstance.getContext()).setAppKey(appKey).build();
    }

    @JSMethod
    public void request(String param, final JSCallback callback) {
        // Set by any branch that must report a failure. The finally block sends it to the
        // callback, so the early returns below still reach JS with an error object.
        String errMsg = null;
        try {
            if (null == requestClient) {
                errMsg = "nextRpc don't bind!!!";
                UnifyLog.logWarn("NextRPC_JsModule", errMsg);
                return;
            }
            // Throws JSONException on malformed input, which the catch below turns into the error
            // message.
            org.json.JSONObject o = new org.json.JSONObject(param);
            final RequestParams params = parseParams(o);
            if (params == null) {
                errMsg = "parse Param error";
                UnifyLog.logWarn("NextRPC_JsModule", errMsg);
                return;
            }
            MtopRequest request = buildMtopRequest(params);
            // 调用接口，即发起请求
            String sUserAgent = o.optString("userAgent");
            if (TextUtils.isEmpty(sUserAgent)) {
                sUserAgent = WXHttpUtil.assembleUserAgent(mWXSDKInstance.getContext(), WXEnvironment.getConfig());
            }
            // optInt gives 0 when attachedStrategy is absent, so by default the strategy with
            // ordinal 0 is chosen.
            int mode = o.optInt("attachedStrategy");
            final MtopBusiness business = buildBusiness(request, params, sUserAgent);
            NextRpcRequest.AttachedResponseStrategy attachedStrategy = NextRpcRequest.AttachedResponseStrategy.getStrategyByOrdinal(mode);
            // Double.valueOf(2) * 500 evaluates to 1000.0, which is passed as the second
            // constructor argument.
            NextRpcRequest nextRpcRequest = new NextRpcRequest(business, Double.valueOf(2) * 500, attachedStrategy);
            // Each client callback maps to a ResponseType code, and both error callbacks map to
            // ERROR. Cached, remote and attached results keep the JS callback alive, so several of
            // them can arrive for one request.
            requestClient.request(nextRpcRequest, new NextRpcResponseCallback() {
                @Override
                public void cachedMainResponse(CachedMainResponse cachedMainResponse) {
                    invokeCallback(callback,ResponseType.CACHED_MAIN, cachedMainResponse, null);
                }

                @Override
                public void remoteResponse(RemoteMainResponse mainResponse, List<AttachedResponse> attachedResponses) {
                    invokeCallback(callback,ResponseType.REMOTE_MAIN, mainResponse, attachedResponses);
                }

                @Override
                public void attachedResponse(List<AttachedResponse> fetchResponses) {
                    invokeCallback(callback,ResponseType.ATTACHED, null, fetchResponses);
                }

                @Override
                public void mainResponseError(RemoteMainResponse mainResponse) {
                    invokeCallback(callback,ResponseType.ERROR, mainResponse, null);
                }

                @Override
                public void mainResponseSystemError(RemoteMainResponse mainResponse) {
                    invokeCallback(callback,ResponseType.ERROR, mainResponse, null);
                }
            });

        } catch (Exception e) {
            // getMessage may return null, in which case the text ends in "null".
            errMsg = "send Request failed" + e.getMessage();
            UnifyLog.logError("NextRPC_JsModule", errMsg);
        } finally {
            if (null != errMsg && callback != null) {
                JSONObject result = new JSONObject();
                result.put("error", errMsg);
                callback.invoke(result);
            }
        }
    }

    /**
     * Parses each attached body with fastjson and adds the attachedResponses field only when at
     * least one body is present. A non-empty main body is parsed as well; for ERROR with no body,
     * the summary from buildResponseObject is used instead. A parse failure is logged and added as
     * an error field next to whatever was already put.
     */
    public final void invokeCallback(JSCallback callback, @ResponseType int type, AbsResponse mainResponse, List<AttachedResponse> attachedResponses) {
        JSONObject jsonResult = new JSONObject();
        try {
            JSONArray attachedResults = new JSONArray();
            if (null != attachedResponses) {
                for (AttachedResponse response : attachedResponses) {
                    attachedResults.add(JSON.parse(response.getBody()));
                }
            }
            jsonResult.put("responseType", type);
            if (!attachedResults.isEmpty()) {
                jsonResult.put("attachedResponses", attachedResults);
            }
            if(mainResponse != null && !TextUtils.isEmpty(mainResponse.getBody())) {
                jsonResult.put("mainResponse", JSON.parse(mainResponse.getBody()));
            } else if (type == ResponseType.ERROR) {
                jsonResult.put("mainResponse", buildResponseObject(mainResponse));
            }

        } catch (Exception e) {
            UnifyLog.logWarn("NextRPC_JsModule", "jsonResult parse error msg=" + e.getMessage());
            jsonResult.put("error", "jsonResult parse error msg=" + e.getMessage());
        }
        if (null != callback) {
            // ERROR uses invoke, which ends the JS callback. Every other type uses
            // invokeAndKeepAlive, so later responses to the same request can still reach it.
            if(type== ResponseType.ERROR){
                callback.invoke(jsonResult);
            }else {
                callback.invokeAndKeepAlive(jsonResult);
            }
            UnifyLog.logDebug("NextRPC_JsModule", "jsonResult=" + jsonResult);
        }
    }

    /**
     * Returns an empty object unless the response is a RemoteMainResponse; for example, a null
     * response gives {}. Otherwise it copies api, version and retCode from the underlying
     * MtopResponse.
     */
    public final JSONObject buildResponseObject(AbsResponse mainResponse) {
        JSONObject result = new JSONObject();
        if (mainResponse instanceof RemoteMainResponse) {
            MtopResponse mtopResponse = ((RemoteMainResponse) mainResponse).getMtopResponse();
            result.put("api", mtopResponse.getApi());
            result.put("v", mtopResponse.getV());
            result.put("result", mtopResponse.getRetCode());
        }
        return result;
    }

    public final MtopRequest buildMtopRequest(RequestParams params) {
        MtopRequest request = new MtopRequest();
        request.setApiName(params.apiName);
        request.setVersion(params.version);
        request.setNeedEcode(params.needEcode);
        // A session is requested for every call, whatever the parsed login flags say.
        request.setNeedSession(true);
        if (StringUtils.isNotBlank(params.data)) {
            request.setData(params.data);
        }
        // Shares the RequestParams map instance rather than copying it.
        request.dataParams = params.getParams();
        return request;
    }

    public final MtopBusiness buildBusiness(MtopRequest request, final RequestParams params, String sUserAgent) {
        // A blank ttid falls back to the SDK's global ttid.
        MtopBusiness business = MtopBusiness.build(request, StringUtils.isBlank(params.ttid) ? SDKConfig.getInstance().getGlobalTtid() : params.ttid);
        // The login UI is turned off only for the exact sessionOption AutoLoginOnly. The default
        // from parseParams, AutoLoginAndManualLogin, shows it.
        business.showLoginUI(!params.sessionOption.equals("AutoLoginOnly"));
        // The field starts at -1, but parseParams sets it from secType or isSec with a default of
        // 0, so only a positive value turns on useWua.
        if (params.secType > 0) {
            business.useWua();
        }
        // get or post
        business.reqMethod(params.post ? MethodEnum.POST : MethodEnum.GET);

        if (null != params.getExtHeaders()) {
            business.headers(params.getExtHeaders());
        }
        if (StringUtils.isNotBlank(sUserAgent)) {
            Map<String, String> uaHeader = new HashMap<String, String>();
            uaHeader.put("x-ua", sUserAgent);
            business.headers(uaHeader);
        }
        // Only json and originaljson are mapped, through toUpperCase, to JSON and ORIGINALJSON.
        // Any other dataType leaves the business default in place.
        if (!StringUtils.isBlank(params.dataType) && ("json".equals(params.dataType) || "originaljson".equals(params.dataType))) {
            business.setJsonType(JsonTypeEnum.valueOf(params.dataType.toUpperCase()));
        }
        // Any Throwable from setPageUrl, and from setPageName below, is swallowed, so the business
        // is still returned.
        try {
            if (!TextUtils.isEmpty(params.pageUrl)) {
                business.setPageUrl(params.pageUrl);
            }
        } catch (Throwable e) {
        }

        if (!StringUtils.isBlank(params.customDomain)) {
            business.setCustomDomain(params.customDomain);
        }

        try {
            if (!TextUtils.isEmpty(params.pageName)) {
                business.setPageName(params.pageName);
            }
        } catch (Throwable e) {

        }

        return business;
    }

    /**
     * Plain holder filled by parseParams. The private constructor limits creation to code inside
     * NextRpcJsModule.
     */
    public static class RequestParams {

        public String apiName;
        public String version;
        public boolean needEcode;
        public int secType = -1;
        public String ttid;
        public long timeout;
        public String dataType;
        public boolean post;
        public String sessionOption;
        public String data;
        public String pageUrl;
        public String pageName;
        public String customDomain;

        public Map<String, String> dataParams = new HashMap<String, String>();
        /**
         * Created lazily by putExtHeader, so getExtHeaders returns null until a header is added,
         * which buildBusiness checks for.
         */
        public Map<String, String> extHeaders = null;


        private RequestParams() {
        }

        public void putExtHeader(String key, String value) {
            if(null == extHeaders){
                extHeaders = new HashMap<String, String>();
            }
            extHeaders.put(key, value);
        }

        public void putParam(String key, String value) {
            dataParams.put(key, value);
        }

        /**
         * Returns the live map, which buildMtopRequest assigns to the request directly.
         */
        public Map<String, String> getParams() {
            return dataParams;
        }

        public Map<String, String> getExtHeaders() {
            return extHeaders;
        }
    }

    /**
     * -1  ERROR(错误)
     * 0  CACHED_MAIN(本地缓存数据)
     * 1  REMOTE_MAIN(远程数据)
     * 2  ATTACHED(追加数据)
     */
    public @interface ResponseType {
        /**
         * ERROR is the only code sent with a one-shot invoke; the other three keep the callback
         * alive.
         */
        int ERROR = -1;
        int CACHED_MAIN = 0;
        int REMOTE_MAIN = 1;
        int ATTACHED = 2;
    }


    /**
     * Returns null when "api" is missing, because getString then throws JSONException. Every other
     * field falls back to a default.
     */
    public final RequestParams parseParams(org.json.JSONObject object) {
        try {
            RequestParams params = new RequestParams();
            params.apiName = object.getString("api");                       // api name
            params.version = object.optString("v", "*");

            String type = object.optString("type");                    // post or get
            // An explicit GET or POST in type wins, ignoring case. Otherwise post may be a
            // boolean, or a number where any non-zero value means POST; for example, post:1 gives
            // POST and a missing post gives GET.
            if ("GET".equalsIgnoreCase(type) || "POST".equalsIgnoreCase(type)) {
                params.post = "POST".equalsIgnoreCase(object.optString("type", "GET"));
            } else {
                Object post = object.opt("post");
                if (post instanceof Boolean) {
                    params.post = (Boolean) post;
                } else {
                    params.post = object.optInt("post", 0) == 0 ? false : true;
                }
            }
            params.dataType = object.optString("dataType", "originaljson");   // dataType

            params.pageName = object.optString("wxpageName");
            params.pageUrl = object.optString("wxpageUrl");

            // needLogin takes precedence over loginRequest, and both over a numeric ecode, where
            // non-zero means true.
            if (object.has("needLogin")) {
                params.needEcode = object.optBoolean("needLogin", false);
            } else if (object.has("loginRequest")) {
                params.needEcode = object.optBoolean("loginRequest", false);
            } else {
                params.needEcode = object.optInt("ecode", 0) == 0 ? false : true;
            }

            if (object.has("secType")) {
                params.secType = object.optInt("secType", 0);
            } else {
                params.secType = object.optInt("isSec", 0);
            }

            params.ttid = object.optString("ttid");
            // When timeout is present, a non-numeric value falls back to 20000. When it is absent,
            // timer is read instead, with a default of 500.
            if (object.has("timeout")) {
                params.timeout = object.optInt("timeout", 20000);
            } else {
                params.timeout = object.optInt("timer", 500);
            }

            params.sessionOption = object.optString("sessionOption", "AutoLoginAndManualLogin");

            // Reads data when it holds an object, and param otherwise.
            org.json.JSONObject dataObj = object.optJSONObject(object.optJSONObject("data") == null ? "param" : "data");
            if (null != dataObj) {
                Iterator<String> keys = dataObj.keys();
                while (keys.hasNext()) {
                    String next = keys.next();
                    Object data = dataObj.get(next);
                    params.putParam(next, data.toString());
                    // Every value is stored as a string in dataParams. Scalars are also rewritten
                    // as strings inside dataObj, while nested arrays and objects stay JSON; for
                    // example, n:1 becomes n:"1" in the data string, and o:{} is kept.
                    if (!(data instanceof org.json.JSONArray) && !(data instanceof org.json.JSONObject)) {
                        dataObj.put(next, data.toString());
                    }
                }
                params.data = dataObj.toString();
            }

            org.json.JSONObject headObj = object.optJSONObject("ext_headers");
            if (null != headObj) {
                Iterator<String> headKeys = headObj.keys();
                while (headKeys.hasNext()) {
                    String next = headKeys.next();
                    String data = headObj.getString(next);
                    // Headers with an empty name or value are dropped.
                    if (!TextUtils.isEmpty(next) && !TextUtils.isEmpty(data)) {
                        params.putExtHeader(next,data);
                    }
                }

            }
            String mpHost = object.optString("mpHost");
            // optString returns an empty string rather than null when mpHost is absent.
            // customDomain is then empty, and buildBusiness skips it as blank.
            if (null != mpHost) {
                params.customDomain = mpHost;
            }

            return params;
        } catch (JSONException e) {
            UnifyLog.logError("NextRPC_JsModule", "parseParams error, param=" + object.toString());
        }
        return null;
    }
}
