/*
 * Supplies page data to an UltronInstance-driven page, either from mock JSON (a local file through
 * MockDataLoader or a downloaded URL) or from an mtop request built from the config's request
 * section. initialize must run before query: it wires the render listener and the bundle-line
 * processing strategy, creates the request builder and requester, sets a synchronous client data
 * loader and registers DinamicX parsers. query stores the caller's listener, takes the mock or
 * network path, checks the response, optionally runs a per-API intercept, and hands valid data to
 * the instance for rendering. Outcomes reach the caller through the IDataProviderListener, with
 * tracking logs and UT error events on the network path.
 */
package com.r2.diablo.arch.powerpage.commonpage.page.provider.impl;

import android.content.Context;
import android.text.TextUtils;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.r2.diablo.arch.powerpage.commonpage.dinamicx.parser.DXDataParserDiabloStatusHight;
import com.r2.diablo.arch.powerpage.commonpage.dinamicx.parser.DXDataParserScreenHeight;
import com.r2.diablo.arch.powerpage.commonpage.dinamicx.parser.DXDataParserUrlgetsize;
import com.r2.diablo.arch.powerpage.commonpage.page.provider.IUltronCommonDataProvider;
import com.r2.diablo.arch.powerpage.commonpage.page.provider.requester.DataCallback;
import com.r2.diablo.arch.powerpage.commonpage.page.provider.requester.UltronDiabloMtopPageRequester;
import com.r2.diablo.arch.powerpage.core.IPowerPageDataIntercept;
import com.r2.diablo.arch.powerpage.core.common.model.IDMComponent;
import com.r2.diablo.arch.powerpage.core.common.utils.PowerPageTimeProfileUtil;
import com.r2.diablo.arch.powerpage.core.datamodel.IDMContext;
import com.r2.diablo.arch.powerpage.core.datamodel.IRequestCallback;
import com.r2.diablo.arch.powerpage.core.datamodel.PageRequestBuilder;
import com.r2.diablo.arch.powerpage.core.datamodel.imp.DMContext;
import com.r2.diablo.arch.powerpage.viewkit.vfw.core.ProcessContext;
import com.r2.diablo.arch.powerpage.viewkit.vfw.dataloader.DataLoaderConfig;
import com.r2.diablo.arch.powerpage.viewkit.vfw.dataloader.RenderRequest;
import com.r2.diablo.arch.powerpage.viewkit.vfw.instance.UltronError;
import com.r2.diablo.arch.powerpage.viewkit.vfw.instance.UltronInstance;
import com.r2.diablo.arch.powerpage.viewkit.vfw.instance.strategy.BundleLineDataProcessStrategy;
import com.r2.diablo.arch.powerpage.viewkit.vfw.instance.strategy.DefaultDataProcessStrategy;
import com.r2.diablo.arch.powerpage.viewkit.vfw.layout.DefaultLayoutExtend;
import com.r2.diablo.arch.powerpage.viewkit.vfw.layout.ILayoutExtend;
import com.taobao.android.dinamicx.expression.ExepressionEvaluation.DXDataParserStringLowercase;
import com.taobao.android.dinamicx.expression.ExepressionEvaluation.DXDataParserStringUppercase;
import com.taobao.android.dinamicx.template.download.HttpDownloader;
import com.ut.mini.UTAnalytics;
import com.ut.mini.UTHitBuilders;
import com.ut.mini.internal.UTOriginalCustomHitBuilder;

import app.executor.TaskExecutor;

import registry.DataInterceptRegistry;

import result.DataResult;
import result.ErrorInfo;
import result.ResultFlags;

import support.BundleKeys;
import support.MockDataLoader;
import support.PageTrackLogger;
import support.RequestBuilderFactory;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import mtopsdk.mtop.domain.MtopResponse;

public class UltronCommonMtopDataProvider extends AbsUltronCommonBaseDataProvider {
    /**
     * Built once in initialize; query adds to its params map on every call, so a "parameters"
     * entry from an earlier query stays until a later call passes non-null parameters.
     */
    private PageRequestBuilder mRequestBuilder;
    @Nullable
    private UltronDiabloMtopPageRequester mUltronDiabloMtopPageRequester;
    /**
     * mock 调试相关变量
     */
    private String mockUrl;
    /**
     * Filled by query when the template config's mtopConfig holds a mockUrl key; isLocalMock picks
     * MockDataLoader over an HTTP download of mockUrl.
     */
    private boolean isLocalMock, isMockRequest;

    /**
     * Created once in initUltronInstance and passed to every mock render and local-template render
     * here; it forwards each component batch to a DefaultDataProcessStrategy.
     */
    private BundleLineDataProcessStrategy mBundleLineDataProcessStrategy;

    /**
     * Routes the instance's render outcome to the listener stored by query: a failure becomes
     * onError carrying the UltronError code and message, a finished render becomes onSuccess with
     * an empty DataResult. Before any query, both callbacks do nothing.
     */
    private void initUltronInstance() {
        mUltronInstance.setRenderListener(new UltronInstance.RenderListener() {
            @Override
            public void onRenderFailed(UltronError error) {
                if (mDataProviderListener == null) {
                    return;
                }
                ErrorInfo errorInfo = new ErrorInfo();
                errorInfo.setCode(error.code);
                errorInfo.setMessage(error.getMessage());
                mDataProviderListener.onError(error.code, error.getMessage(), errorInfo);
            }

            @Override public void onRenderFinished(RenderRequest renderRequest) {
                if (mDataProviderListener != null) {
                    DataResult result = new DataResult();
                    mDataProviderListener.onSuccess(result);
                }
            }
        });

        // The null check keeps a single strategy, and its cached default strategy, if initialize
        // runs again.
        if (mBundleLineDataProcessStrategy == null ) {
            mBundleLineDataProcessStrategy = new BundleLineDataProcessStrategy(new UltronInstance.IProcessor() {
                private DefaultDataProcessStrategy mDefaultDataProcessStrategy;
                @Override
                public void onProcess(List<IDMComponent> list, ProcessContext processContext, DMContext dmContext) {
                    // The default strategy needs a DMContext, which only arrives with the first
                    // onProcess call, so it is built then and reused for every later batch.
                    if (mDefaultDataProcessStrategy == null ) {
                        mDefaultDataProcessStrategy = new DefaultDataProcessStrategy(dmContext, mUltronInstance);
                    }

                    mDefaultDataProcessStrategy.onProcess(list, processContext, dmContext);
                }
            });
        }
    }

    /**
     * Replaced on each query, so render listener callbacks always go to the most recent caller.
     */
    @Nullable private IUltronCommonDataProvider.IDataProviderListener mDataProviderListener;

    /**
     * Success means a non-null object whose errorCode is missing or empty; for example
     * {"errorCode":""} passes while {"errorCode":"E1"} or a null object fails.
     */
    private boolean isResponseSuccess(@Nullable JSONObject jsonObject) {
        if (jsonObject == null) {
            return false;
        }
        String errorCode = jsonObject.getString("errorCode");
        return TextUtils.isEmpty(errorCode);
    }

    /**
     * Registers extra DinamicX expression parsers on the instance, each under a fixed numeric key.
     */
    private void registerDinamicX() {
        // 注册扩展解析
        mUltronInstance.v3RegisterDinamicXParser(-2428863244046679720L, new DXDataParserUrlgetsize());
        mUltronInstance.v3RegisterDinamicXParser(-2779958080420666907L, new DXDataParserScreenHeight());
        mUltronInstance.v3RegisterDinamicXParser(493265608420540404L, new DXDataParserDiabloStatusHight());
        // 2104823241333621454 对应 string.lowercase(data)
        mUltronInstance.v3RegisterDinamicXParser(
                2104823241333621454L, new DXDataParserStringLowercase());
        // -2766900241128002095 对应 string.uppercase(data)
        mUltronInstance.v3RegisterDinamicXParser(
                -2766900241128002095L, new DXDataParserStringUppercase());
    }

    /**
     * Must precede query: without it mRequestBuilder and the requester stay null and query reports
     * an error instead of requesting. The request builder receives only the KEY_REQUEST_CONFIG
     * sub-object of config.
     */
    @Override public void initialize(
            @NonNull Context context, String dataUrl, String pageName, @NonNull JSONObject config) {
        super.initialize(context, dataUrl, pageName, config);
        this.mPageName = pageName;
        initUltronInstance();
        mRequestBuilder = RequestBuilderFactory.create(mUltronInstance.getContext(), config.getJSONObject(BundleKeys.KEY_REQUEST_CONFIG), null);
        mUltronDiabloMtopPageRequester = new UltronDiabloMtopPageRequester();
        DataLoaderConfig builder = new DataLoaderConfig();
        // A client-side, synchronous data loader configuration is set on the instance.
        builder.setDataLoaderType("dataLoaderTypeClient");
        builder.setAsync(false);
        mUltronInstance.setDataLoaderConfig(builder);

        registerDinamicX();
    }

    /**
     * Mock settings are read first; any mock request ends the call before the network checks, so
     * the mtop request runs only when no mock was configured.
     */
    @Override
    public void query(@NonNull Context context, @Nullable JSONObject queryConfig, @Nullable JSONObject parameters, @NonNull final IUltronCommonDataProvider.IDataProviderListener listener) {
        this.mDataProviderListener = listener;
        // mtopConfig is looked up inside the template config; a missing template config or
        // mtopConfig leaves the mock fields unchanged.
        if (queryConfig != null && queryConfig.getJSONObject(BundleKeys.KEY_TEMPLATE_CONFIG) != null) {
            JSONObject tplConfig = queryConfig.getJSONObject(BundleKeys.KEY_TEMPLATE_CONFIG);
            JSONObject mtopHeli = tplConfig.getJSONObject("mtopConfig");
            if (mtopHeli != null && mtopHeli.containsKey("mockUrl")) {
                isMockRequest = true;
                mockUrl = mtopHeli.getString("mockUrl");
                isLocalMock = mtopHeli.getBooleanValue("local");
            }
        }

        if (isMockRequest) {
            if (isLocalMock) {
                //local
                JSONObject mockData = MockDataLoader.loadMockData(mUltronInstance.getContext(), mockUrl);
                // A mock that loads and has no errorCode is rendered, then the listener gets a
                // DataResult with an empty ErrorInfo; otherwise it gets error "-1".
                if (isResponseSuccess(mockData)) {
                    DataResult dataResult = new DataResult();
                    ErrorInfo errorInfo = new ErrorInfo();
                    dataResult.setErrorInfo(errorInfo);
                    PowerPageTimeProfileUtil.markStageEnd(PowerPageTimeProfileUtil.PPStage.powerpage_load_query_data,
                                               "mock data end");
                    Toast.makeText(mUltronInstance.getContext(), "mock数据渲染", Toast.LENGTH_SHORT)
                            .show();
                    mUltronInstance.renderData(mockData, mBundleLineDataProcessStrategy);
                    listener.onSuccess(dataResult);
                } else {
                    listener.onError("-1", "mock数据格式错误", new ErrorInfo());
                    Toast.makeText(mUltronInstance.getContext(), "mock数据格式错误", Toast.LENGTH_SHORT).show();
                }
            } else {
                // 网络地址
                TaskExecutor.executeInBackground(new Runnable() {
                    @Override
                    public void run() {
                        // Download and JSON parsing happen on a background thread; the result is
                        // posted to the UI thread so rendering, listener calls and Toast run
                        // there.
                        HttpDownloader downloader = new HttpDownloader();
                        final byte[] bytes = downloader.download(mockUrl);
                        // A failed download leaves bytes null, parsing yields no object, and
                        // isResponseSuccess then sends the flow to the format-error branch.
                        final JSONObject mockJson = JSON.parseObject(bytes == null ? null : new String(bytes));
                        TaskExecutor.runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                if (isResponseSuccess(mockJson)) {
                                    DataResult dataResult = new DataResult();
                                    ErrorInfo errorInfo = new ErrorInfo();
                                    dataResult.setErrorInfo(errorInfo);
                                    mUltronInstance.renderData(mockJson, mBundleLineDataProcessStrategy);
                                    listener.onSuccess(dataResult);
                                    Toast.makeText(mUltronInstance.getContext(), "mock数据渲染", Toast.LENGTH_SHORT)
                                            .show();
                                } else {
                                    listener.onError("-1", "mock数据格式错误", new ErrorInfo());
                                    Toast.makeText(mUltronInstance.getContext(), "mock数据格式错误", Toast.LENGTH_SHORT).show();
                                }
                            }
                        });
                    }
                });
            }
            return;
        }

        // Both null checks catch a query made before initialize; each reports code "-1" and
        // returns without requesting.
        if (mRequestBuilder == null) {
            listener.onError("-1", "initial failed," + "mRequestBuilder is null", new ErrorInfo());
            return;
        }
        if (mUltronDiabloMtopPageRequester == null) {
            String message = "mUltronDiabloMtopPageRequester is null, please init first";
            listener.onError("-1", message, new ErrorInfo(-1, "-1", "-1", message));
            return;
        }
        // The params map is created when absent so the put below cannot fail on a null map.
        if (mRequestBuilder.getParams() == null) {
            mRequestBuilder.setParams(new HashMap<>());
        }
        if (parameters != null) {
            // Caller parameters travel as one JSON string under the key "parameters".
            mRequestBuilder.getParams().put("parameters", parameters.toJSONString());
        }
        mUltronDiabloMtopPageRequester.request(mRequestBuilder, new DataCallback() {
            @Override public void onSuccess(int statusCode, final MtopResponse response, final String data) {
                // The org.json payload is turned into a fastjson object by a string round trip; no
                // payload leaves responseData null, which fails the success check.
                org.json.JSONObject dataJsonObject = response.getDataJsonObject();

                JSONObject responseData = null;
                if (dataJsonObject != null) {
                    responseData = JSON.parseObject(dataJsonObject.toString());
                }

                // An intercept registered for this API may replace the response data before it is
                // checked; it receives the API name, version and caller parameters.
                IPowerPageDataIntercept dataIntercept = DataInterceptRegistry
                                .getDataIntercept(mRequestBuilder.getApi());
                if (dataIntercept != null) {
                    responseData = dataIntercept.intercept(mRequestBuilder.getApi(), mRequestBuilder.getVersion(), parameters, responseData);
                }

                if (isResponseSuccess(responseData)) {
                    /**
                     * hierarchy
                     * endpoint
                     * data
                     * container
                     *
                     */
                    if (!responseData.containsKey("container")
                            || !responseData.containsKey("data")
                            || !responseData.containsKey("endpoint")
                            || !responseData.containsKey("hierarchy")) {
                        // If any of the four top-level keys is missing, the response's retCode and
                        // retMsg are overwritten and a non-retryable error is reported.
                        response.setRetCode("-1");
                        response.setRetMsg("PowerPage协议数据错误!");
                        errorCallback(response, false);
                    } else {
                        PowerPageTimeProfileUtil.markStageEnd(PowerPageTimeProfileUtil.PPStage.powerpage_load_query_data,
                                                   "mtop end");
                        // Rendering reads the original MtopResponse; responseData, including any
                        // intercept changes, only decides whether this branch runs.
                        renderJsonData(listener, response);
                    }
                } else {
                    // For a business error the body's errorCode and errorMsg replace the
                    // response's ret fields so errorCallback reports them; with no body the
                    // response keeps its own values.
                    if (responseData != null) {
                        String errorCode = responseData.getString("errorCode");
                        String errorMsg = responseData.getString("errorMsg");
                        response.setRetCode(errorCode);
                        response.setRetMsg(errorMsg);
                    }
                    errorCallback(response, false);
                }
            }

            // canRetry becomes the ErrorInfo system-error flag: true for onError and
            // onSystemError, false for business and protocol errors. The listener gets the HTTP
            // response code as its code string, then a UT custom event 2201 is sent with the ret
            // code, message and page name.
            private void errorCallback(MtopResponse response, boolean canRetry) {
                ErrorInfo errorInfo = new ErrorInfo(response.getResponseCode(), response.getMappingCode(), response.getRetCode(), response.getRetMsg());
                errorInfo.setSystemError(canRetry);
                listener.onError(String.valueOf(response.getResponseCode()), response.getRetMsg(), errorInfo);

                /** 上报UT结构数据表异常 */
                HashMap<String, String> emMap = new HashMap<>();
                emMap.put("errorCode", response.getRetCode());
                emMap.put("errorMsg", response.getRetMsg());
                emMap.put("pageName", mPageName);
                String path = mPageName;
                UTHitBuilders.UTHitBuilder builder =
                        new UTOriginalCustomHitBuilder(path, 2201, "", "", "", emMap);
                UTAnalytics.getInstance().getDefaultTracker().send(builder.build());
            }

            @Override public void onError(int statusCode, MtopResponse response, String data) {
                errorCallback(response, true);
            }

            @Override public void onSystemError(int statusCode, MtopResponse response, String data) {
                errorCallback(response, true);
            }
        });
    }

    /**
     * Marks the render stage start, then lets the instance parse and render the MtopResponse; the
     * callback turns its outcome into listener calls and tracking.
     */
    private void renderJsonData(final IUltronCommonDataProvider.IDataProviderListener listener, @Nullable MtopResponse response) {
        // 开始渲染时间
        PowerPageTimeProfileUtil.markStageStart(PowerPageTimeProfileUtil.PPStage.powerpage_load_render, "");
        mUltronInstance.rendData(response, new IRequestCallback() {
            @Override
            public void onError(int statusCode, MtopResponse response, Object object, boolean isParseError,
                                Map<String, ?> handleResult) {
                // "UNKNOW" stays as code and message when no response is given.
                String errorCode = "UNKNOW";
                String errorMsg = "UNKNOW";
                // The try covers the listener call too, so an exception thrown there or in
                // tracking is swallowed.
                try {
                    if (response != null) {
                        errorCode = response.getRetCode();
                    }

                    if (response != null) {
                        errorMsg = response.getRetMsg();
                    }
                    listener.onError(errorCode, errorMsg, new ErrorInfo());
                    PageTrackLogger.logError(mPageName, "mtop", errorCode, errorMsg, null, null);
                    PageTrackLogger.commitFailure(mPageName, "mtop", mRequestBuilder.getApi(),
                                                               errorCode, errorMsg, null);
                } catch (Exception e) {
                }
            }

            @Override
            public void onSuccess(int statusCode, MtopResponse response, Object object, IDMContext context,
                                  Map<String, ?> handleResult) {
                DataResult dataResult = new DataResult();
                ErrorInfo errorInfo = new ErrorInfo();
                dataResult.setErrorInfo(errorInfo);
                // 解析，自定义范围start
                JSONObject global;
                // Result flags come from the query-end config in the context's global data; each
                // flag is true only for the exact string "true", so "TRUE", another value or a
                // missing key gives false.
                if (context != null) {
                    global = context.getGlobal();
                } else {
                    global = null;
                }
                if (global != null) {
                    try {
                        JSONObject queryEndObj = global.getJSONObject(BundleKeys.KEY_QUERY_END_CONFIG);
                        boolean isQueryEnd = queryEndObj != null
                                                 && TextUtils.equals("true",
                                                                     queryEndObj.getString(BundleKeys.KEY_QUERY_END));
                        boolean isRenderEnd = queryEndObj != null && TextUtils.equals("true",
                                                                                      queryEndObj.getString(
                                                                                              BundleKeys.KEY_RENDER_END));
                        ResultFlags flags = new ResultFlags(isQueryEnd, isRenderEnd);
                        dataResult.setResultFlags(flags);
                    } catch (Exception e) {
                        String msg = e.getMessage();
                        PageTrackLogger.logError(mPageName, "dataProcess",
                                                               "QUERY_END_EXCEPTION", msg, null, null);
                        PageTrackLogger.commitFailure(mPageName, "dataProcess",
                                                                   "RESPONSE_GLOBAL_PROCESS",
                                                                   "QUERY_END_EXCEPTION", msg, null);
                    }
                }
                // 解析，自定义范围end

                listener.onSuccess(dataResult);
                try {
                    // The listener has already been told of success here; the try keeps a tracking
                    // failure from affecting the caller.
                    PageTrackLogger.commitSuccess(mPageName, "mtop", mRequestBuilder.getApi(), null);
                } catch (Exception e) {
                }
            }
        }, null, null);
    }

    /**
     * Returns a new DefaultLayoutExtend on each call.
     */
    @Nullable @Override public ILayoutExtend provideLayoutExtend() {
        return new DefaultLayoutExtend();
    }

    /**
     * Builds an "initial" render request whose data is containerData, also stored under
     * initialState in the global context, processed by the bundle-line strategy. Any exception
     * goes to the listener as code "-1" with the exception message and a null ErrorInfo.
     */
    private void renderLocalTemplate(
            @NonNull IUltronCommonDataProvider.IDataProviderListener listener,
            @Nullable JSONObject containerData) {
        try {
            RenderRequest.Params params = new RenderRequest.Params();
            JSONObject initialData = new JSONObject();
            if (containerData != null) {
                initialData.put("initialState", containerData);
            }
            params.globalContext = initialData;
            params.data = containerData;
            RenderRequest request = RenderRequest.create("initial", params);
            request.setDataProcessStrategy(mBundleLineDataProcessStrategy);
            mUltronInstance.renderWithContext(request, null);
        } catch (Exception e) {
            listener.onError("-1", e.getMessage(), null);
        }
    }
}
