/*
 * Builds one network call through chained setters, then hands itself to the NGNetwork singleton to
 * run asynchronously or synchronously. Target, parameters, cache strategy, retry count and headers
 * all live on this instance, and the network layer reads them back through the getters. Net type 1
 * (MTOP) changes two things: getUrl returns the API name as is, and structured values passed to
 * put or putAll are turned into JSON strings first. All parameters gather in one PostBody, which
 * buildPost, hashCode and the attachment helper read.
 */
package cn.gardero.netadapter.impl;

import android.net.Uri;
import android.text.TextUtils;

import cn.gardero.netadapter.DataCallback;
import cn.gardero.netadapter.NGNetwork;
import cn.gardero.netadapter.host.Host;
import cn.gardero.netadapter.impl.factory.PostBodyFactory;
import cn.gardero.netadapter.protocal.model.PageResult;
import cn.gardero.netadapter.protocal.post.PostBody;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.UUID;

/**
 * 请求参数封装
 */

public class NGRequest {

    /**
     * Read by getUrl as a path under mHost for ordinary requests and as the whole target for net
     * type 1; also the prefix of every cache key.
     */
    private String mApiName;
    private String mApiVersion = "1.0";
    /**
     * Held as a plain string, so switching a Host's environment later leaves an already built
     * request unchanged.
     */
    private String mHost;
    /**
     * 全量url
     */
    private String mUrl;
    /**
     * Single parameter container; every put overload, paging call and attachment writes here, and
     * hashCode reads it.
     */
    private final PostBody mParams = new PostBody();
    // 网络类型，1 为 MTOP
    private int mNetType = -1;
    /**
     * Starts as type 0 with retention 0, which is what lets setStrategy(int) detect that no
     * retention time was given.
     */
    private final NetStrategy mStrategy = new NetStrategy(0);
    private int mCallbackWorker = 0;
    // 失败重试次数
    private int mRetryTime = 1;

    public NGRequest() {
    }

    public NGRequest(String apiName) {
        mApiName = apiName;
    }

    public NGRequest(int netType) {
        mNetType = netType;
    }

    /**
     * Fixed for the object's life: a random UUID drawn once when the request is constructed.
     */
    private final String mId = UUID.randomUUID().toString();

    public String getId() {
        return mId;
    }

    public String getApiName() {
        return mApiName;
    }

    public String getUrl() {
        String host;
        String url = mUrl;//以url为准

        if (!TextUtils.isEmpty(url)) {
            return url;
        }

        if (mNetType == 1) {
            return mApiName;
        }

        host = mHost;
        String apiPath = mApiName;

        if (!TextUtils.isEmpty(apiPath) && apiPath.startsWith("/")) {
            return String.format("%s%s?df=adat&cver=%s&os=android", host, apiPath, "1.0.3.7");
        }
        return String.format("%s/%s?df=adat&cver=%s&os=android", host, apiPath, "1.0.3.7");
    }

    public String getHost() {
        return mHost;
    }

    public String getApiVersion() {
        return mApiVersion;
    }

    /**
     * 设置接口的全量url
     *
     * @param url
     * @return
     */
    public NGRequest setUrl(String url) {
        mUrl = url;
        return this;
    }

    /**
     * 设置服务环境
     *
     * @param host
     * @return
     */
    public NGRequest setHost(Host host) {
        // Reads the Host's current host once; a null Host throws here.
        mHost = host.getHost();
        return this;
    }

    public NGRequest setHost(String host) {
        mHost = host;
        return this;
    }

    /**
     * 设置api名称
     *
     * @param apiName
     * @return
     */
    public NGRequest setApiName(String apiName) {
        mApiName = apiName;
        return this;
    }

    /**
     * 设置接口名和接口版本
     *
     * @param apiName
     * @param version
     * @return
     */
    public NGRequest setApiName(String apiName, String version) {
        this.mApiName = apiName;
        this.mApiVersion = version;
        return this;
    }

    private Map<String, String> mHeaders;

    /**
     * The map is created on first use, so getHeaders returns null until a header is added; a
     * repeated key replaces the earlier value.
     */
    public NGRequest addHeader(String key, String value) {
        if (mHeaders == null) {
            mHeaders = new HashMap<>();
        }
        mHeaders.put(key, value);
        return this;
    }

    public Map<String, String> getHeaders() {
        return mHeaders;
    }

    /**
     * 是否有缓存结果返回
     */
    private boolean mHadResponseCache;

    public boolean isHadResponseCache() {
        return mHadResponseCache;
    }

    public void setHadResponseCache(boolean hadResponseCache) {
        mHadResponseCache = hadResponseCache;
    }

    public PostBody getParams() {
        return mParams;
    }

    /**
     * @param data
     * @deprecated use {@link #setParamData(JSONObject)}
     */
    @Deprecated
    public NGRequest setParamData(Object data) {
        mParams.setData(data);
        return this;
    }

    public NGRequest setParamData(JSONObject data) {
        mParams.setData(data);
        return this;
    }

    public NGRequest setParamData(JSONArray data) {
        mParams.setData(data);
        return this;
    }

    /**
     * 请求中控制逻辑
     *
     * @param option
     * @return
     * @see {@link PostBody}
     * @deprecated
     */
    @Deprecated
    public NGRequest setOption(JSONObject option) {
        mParams.setOption(option);
        return this;
    }

    /**
     * 客户端，常用于上报user agent等
     *
     * @param clientEx
     * @return
     * @see {@link PostBody}
     * @deprecated
     */
    @Deprecated
    public NGRequest setClientEx(JSONObject clientEx) {
        mParams.setClientEx(clientEx);
        return this;
    }

    public int getStrategyType() {
        return mStrategy.getType();
    }

    public NetStrategy getStrategy() {
        return mStrategy;
    }

    public boolean isMTop() {
        return mNetType == 1;
    }

    /**
     * 分页自动设置读缓存
     *
     * @param page 1获取第一页
     */
    public NGRequest setStrategyByPage(int page) {
        // Only page numbers at or below 1 switch the strategy to type 2; later pages keep whatever
        // strategy was already set.
        if (page <= 1) {
            setStrategy(2);
        }
        return this;
    }

    /**
     * 设置读取缓存策略，非 0 类型未设置保留时间时默认 60
     *
     * @param type
     * @return
     */
    public NGRequest setStrategy(int type) {
        // Retention defaults to 60 only when none is set yet: on a fresh request setStrategy(2)
        // gives 60, while after setStrategy(2, 10) a call to setStrategy(3) keeps 10. Type 0
        // leaves retention untouched.
        mStrategy.setType(type);
        if (type != 0 && mStrategy.getCacheTime() <= 0) {
            mStrategy.setCacheTime(60);
        }
        return this;
    }

    /**
     * 设置读取缓存策略
     *
     * @param type
     * @return
     */
    public NGRequest setStrategy(int type, int cacheTime) {
        // No defaulting here, so a retention of 0 or less is stored as given.
        mStrategy.setType(type);
        mStrategy.setCacheTime(cacheTime);
        return this;
    }

    public int getCallbackWorker() {
        return mCallbackWorker;
    }

    public NGRequest setCallbackWorker(int callbackWorker) {
        mCallbackWorker = callbackWorker;
        return this;
    }

    public int getRetryTime() {
        return mRetryTime;
    }

    public NGRequest setRetryTime(int retryTime) {
        mRetryTime = retryTime;
        return this;
    }

    /**
     * 根据传入的params，初始化请求参数
     *
     * @param params
     * @return
     */
    public NGRequest putAll(JSONObject params) {
        // A null map is ignored. Under net type 1 each value is serialised to JSON text, so
        // {"n":1} stores "1"; otherwise the raw value goes straight into PostBody.
        if (params != null) {
            Set<String> keySet = params.keySet();
            for (String k : keySet) {
                if (mNetType == 1) {
                    put(k, JSON.toJSONString(params.get(k)));
                } else {
                    // 填充data使用PostBody的put方法而不是本类put方法
                    mParams.put(k, params.get(k));
                }
            }
        }
        return this;
    }

    public NGRequest put(String key, String value) {
        mParams.put(key, value);
        return this;
    }

    /**
     * Scalar overloads store the value as is for every net type, unlike the JSONArray, JSONObject
     * and List overloads.
     */
    public NGRequest put(String key, Integer value) {
        mParams.put(key, value);
        return this;
    }

    public NGRequest put(String key, Boolean value) {
        mParams.put(key, value);
        return this;
    }

    public NGRequest put(String key, Long value) {
        mParams.put(key, value);
        return this;
    }

    public NGRequest put(String key, JSONArray jsonArray) {
        // Under net type 1 the array is stored as its JSON text through the String overload.
        if (mNetType == 1) {
            return put(key, JSON.toJSONString(jsonArray));
        } else {
            mParams.put(key, jsonArray);
        }
        return this;
    }

    public NGRequest put(String key, JSONObject jsonObject) {
        if (mNetType == 1) {
            return put(key, JSON.toJSONString(jsonObject));
        } else {
            mParams.put(key, jsonObject);
        }
        return this;
    }

    /**
     * Same rule as the JSON overloads: JSON text under net type 1, otherwise the List object
     * itself.
     */
    public NGRequest put(String key, List list) {
        if (mNetType == 1) {
            return put(key, JSON.toJSONString(list));
        } else {
            mParams.put(key, list);
        }
        return this;
    }

    /**
     * 传入分页对象
     *
     * @param pageJson
     * @return
     */
    public NGRequest setPaging(JSONObject pageJson) {
        mParams.setPaging(pageJson);
        return this;
    }

    /**
     * @param pageNo
     * @param pageSize
     * @return
     */
    public NGRequest setPaging(int pageNo, int pageSize) {
        mParams.setPaging(pageNo, pageSize);
        return this;
    }

    /**
     * 传入分页码参数
     *
     * @param pageNo
     * @return
     */
    public NGRequest setPaging(int pageNo) {
        mParams.setPaging(pageNo);
        return this;
    }

    /**
     * 添加附件
     *
     * @param file
     */
    public NGRequest addAttachment(Uri file) {
        // The first attachment is built from buildPost's output at this moment, so parameters
        // added after this call are not in it; set parameters first.
        PostBody.Attachment attachment = new PostBody.Attachment(buildPost());
        PostBody.Attachment attachment1 = new PostBody.Attachment(file);
        mParams.addAttachment(attachment, attachment1);
        return this;
    }

    /**
     * 获取附件集合
     */
    public Map<String, PostBody.Attachment> getAttachmentList() {
        return mParams.getAttachmentList();
    }

    public NGRequest setNetType(int netType) {
        this.mNetType = netType;
        return this;
    }

    public int getNetType() {
        return mNetType;
    }

    /**
     * 创建Post请求
     *
     * @return
     */
    public String buildPost() {
        // Delegates the body layout to the PostBodyFactory singleton, which receives both this
        // request and its parameter container.
        return PostBodyFactory.getInstance().buildPost(this, mParams).toJSONString();
    }

    /**
     * 异步执行
     *
     * @param callback
     * @param <T>
     */
    public <T> void execute(final DataCallback<T> callback) {
        // Returns at once; the result arrives later through the callback.
        NGNetwork.getInstance().asyncCall(this, callback);
    }

    /**
     * 异步分页调用
     *
     * @param callback
     * @param <T>
     */
    public <T> void executeList(final DataCallback<PageResult<T>> callback) {
        // Same call as execute; only the callback's declared type differs, expecting a paged
        // result.
        NGNetwork.getInstance().asyncCall(this, callback);
    }

    /**
     * 同步调用
     *
     * @return NGResponse
     */
    public NGResponse executeSync() {
        // Blocks the calling thread until NGNetwork returns a response.
        return NGNetwork.getInstance().syncCall(this);
    }

    public static NGRequest createMtop(String apiName) {
        return new NGRequest(1).setApiName(apiName);
    }

    public static NGRequest createMtop() {
        return new NGRequest(1);
    }

    public static NGRequest create() {
        return new NGRequest();
    }

    @Override
    public int hashCode() {
        // Combines host, API name, version and parameters in that order; URL, headers and strategy
        // play no part. Whether equal parameter sets hash alike depends on PostBody's own
        // hashCode. getCacheKey uses this value when no explicit key is set.
        ArrayList<Object> list = new ArrayList<>();
        list.add(mHost);
        list.add(mApiName);
        list.add(mApiVersion);
        list.add(mParams);
        return list.hashCode();
    }

    @Override
    public boolean equals(Object o) {
        return super.equals(o);
    }

    private String mCacheKey;

    public String getCacheKey() {
        // Without an explicit key, "<api>_<hash>" is recomputed on each call. setCacheKey stores
        // the prefixed key at once: with API "user.get", setCacheKey("42") gives "user.get_42",
        // and a later setApiName does not change it.
        if (TextUtils.isEmpty(mCacheKey)) {
            return String.format("%s_%s", mApiName, hashCode());
        }
        return mCacheKey;
    }

    public void setCacheKey(String key) {
        mCacheKey = String.format("%s_%s", mApiName, key);
    }

    @Override
    public String toString() {
        return JSON.toJSONString(this);
    }


    private long mStartTime;


    public void setStartTime(long startTime) {
        this.mStartTime = startTime;
    }

    public long getStartTime() {
        return mStartTime;
    }

    private boolean mShouldAnalysis;

    /**
     * 是否需要上报性能数据
     *
     * @return
     */
    public boolean isShouldAnalysis() {
        return mShouldAnalysis;
    }

    public void setShouldAnalysis(boolean shouldAnalysis) {
        this.mShouldAnalysis = shouldAnalysis;
    }

}
