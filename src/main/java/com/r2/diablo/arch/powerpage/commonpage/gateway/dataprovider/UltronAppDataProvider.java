/*
 * Loads a page's data and renders it on the held UltronInstance, then reports the outcome to an
 * IDataProviderListener. initialize must run before query: it sets up the render listener, the
 * mock-data process strategy, the request builder, the requester, a synchronous client data loader
 * and the DinamicX parsers. query takes mock data when the devtools part of globalMap gives a URL,
 * reading it from a local file or downloading it. Otherwise it asks UltronAppPageRequester for the
 * data, checks the response and renders it. Request errors become ErrorInfo plus a custom
 * analytics event, and render results are logged through PageTrackLogger.
 */
package com.r2.diablo.arch.powerpage.commonpage.gateway.dataprovider;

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
import com.r2.diablo.arch.powerpage.commonpage.page.provider.impl.AbsUltronCommonBaseDataProvider;
import com.r2.diablo.arch.powerpage.commonpage.page.provider.requester.DataCallback2;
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
import support.RequestBuilderFactory;
import support.PageTrackLogger;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import mtopsdk.mtop.domain.MtopResponse;

public class UltronAppDataProvider extends AbsUltronCommonBaseDataProvider {

    /**
     * From devtools mtopConfig "url": a location for MockDataLoader when isLocalMock is set,
     * otherwise a URL that query downloads.
     */
    private String mockUrl;
    @Nullable
    private UltronAppPageRequester ultronAppPageRequester;
    @Nullable
    private IUltronCommonDataProvider.IDataProviderListener mDataProviderListener;
    private PageRequestBuilder mRequestBuilder;
    /**
     * Once a query sets this, it stays true for later queries on this provider, because only query
     * writes it and only ever to true.
     */
    private boolean isMockRequest;
    private boolean isLocalMock;
    /**
     * Created once and passed to renderData for mock data. Its processor builds a
     * DefaultDataProcessStrategy on the first onProcess call, using that call's DMContext, and
     * reuses it for later calls.
     */
    private BundleLineDataProcessStrategy mBundleLineDataProcessStrategy;

    /**
     * Registers the listener that turns render failure or completion into calls on the listener
     * from the latest query, and builds the mock-data process strategy if it does not exist yet.
     */
    private void initUltronInstance() {
        mUltronInstance.setRenderListener(new UltronInstance.RenderListener() {
            @Override
            public void onRenderFailed(UltronError ultronError) {
                // A render failure that happens before any query has stored a listener is dropped.
                if (mDataProviderListener == null) {
                    return;
                }
                ErrorInfo errorInfo = new ErrorInfo();
                errorInfo.setCode(ultronError.code);
                errorInfo.setMessage(ultronError.getMessage());
                mDataProviderListener.onError(ultronError.code, ultronError.getMessage(),
                        errorInfo);
            }

            @Override
            public void onRenderFinished(RenderRequest renderRequest) {
                if (mDataProviderListener != null) {
                    mDataProviderListener.onSuccess(new DataResult());
                }
            }
        });

        // The null check keeps one strategy, and so one cached DefaultDataProcessStrategy, if
        // initialize runs again.
        if (mBundleLineDataProcessStrategy == null) {
            mBundleLineDataProcessStrategy = new BundleLineDataProcessStrategy(new UltronInstance.IProcessor() {
                private DefaultDataProcessStrategy mDefaultDataProcessStrategy = null;

                @Override
                public void onProcess(List<IDMComponent> components, ProcessContext processContext, DMContext dmContext) {
                    if (null == mDefaultDataProcessStrategy) {
                        mDefaultDataProcessStrategy =
                                new DefaultDataProcessStrategy(dmContext, mUltronInstance);
                    }
                    mDefaultDataProcessStrategy.onProcess(components, processContext, dmContext);
                }

            });
        }
    }

    /**
     * Success means a non-null object whose errorCode is absent or empty; {"errorCode":""} passes,
     * {"errorCode":"E1"} fails.
     */
    private boolean isResponseSuccess(@Nullable JSONObject jsonData){
        if (jsonData == null) {
            return false;
        }
        return TextUtils.isEmpty(jsonData.getString("errorCode"));
    }

    /**
     * Registers the expression parsers under fixed ids so that templates rendered by this instance
     * can call them; runs at the end of initialize.
     */
    private void registerDinamicX() {
        mUltronInstance.v3RegisterDinamicXParser(-2428863244046679720L, new DXDataParserUrlgetsize());
        mUltronInstance.v3RegisterDinamicXParser(-2779958080420666907L, new DXDataParserScreenHeight());
        mUltronInstance.v3RegisterDinamicXParser(493265608420540404L, new DXDataParserDiabloStatusHight());
        mUltronInstance.v3RegisterDinamicXParser(2104823241333621454L, new DXDataParserStringLowercase());
        mUltronInstance.v3RegisterDinamicXParser(-2766900241128002095L, new DXDataParserStringUppercase());
    }

    @Override
    public void initialize(@NonNull Context context, String bundleType, String taskId, @NonNull JSONObject requestParams) {
        super.initialize(context, bundleType, taskId, requestParams);
        // The task id doubles as the page name in analytics and PageTrackLogger records.
        mPageName = taskId;
        initUltronInstance();
        //设置requestBuilder
        mRequestBuilder = RequestBuilderFactory.create(mUltronInstance.getContext(), requestParams.getJSONObject(BundleKeys.PPSCHEMA_PAGE), null);
        ultronAppPageRequester = new UltronAppPageRequester();

        //设置dataLoaderConfig
        DataLoaderConfig dataLoaderConfig = new DataLoaderConfig();
        // A synchronous client-side loader, so loading runs in the caller's flow rather than
        // asynchronously.
        dataLoaderConfig.setDataLoaderType("dataLoaderTypeClient");
        dataLoaderConfig.setAsync(false);
        mUltronInstance.setDataLoaderConfig(dataLoaderConfig);
        registerDinamicX();

    }

    @Override
    public void query(@NonNull Context context,
                      @Nullable JSONObject globalMap,
                      @Nullable JSONObject extraParams,
                      @NonNull IUltronCommonDataProvider.IDataProviderListener listener) {
        // Stored in a field because the render listener set in initUltronInstance reports through
        // it.
        mDataProviderListener = listener;

        if(null!=globalMap&&globalMap.getJSONObject(BundleKeys.PPSCHEMA_DEVTOOLS)!=null){
            JSONObject devTools = globalMap.getJSONObject(BundleKeys.PPSCHEMA_DEVTOOLS);
            if (devTools == null) {
                return;
            }
            JSONObject mtopConfig = devTools.getJSONObject("mtopConfig");
            // Mock mode needs a "url" key; a missing "local" reads as false, which selects the
            // HTTP download branch.
            if (mtopConfig != null && mtopConfig.containsKey("url")) {
                isMockRequest = true;
                mockUrl = mtopConfig.getString("url");
                isLocalMock = mtopConfig.getBooleanValue("local");
            }
        }


        if (isMockRequest) {
            if (isLocalMock) {
                // Local mock: load, validate with isResponseSuccess, render with the bundle-line
                // strategy, then report success; invalid data gives error code "-1".
                JSONObject jsonData = MockDataLoader.loadMockData(mUltronInstance.getContext(),mockUrl);
                if(isResponseSuccess(jsonData)){
                    DataResult dataResult = new DataResult();
                    dataResult.setErrorInfo(new ErrorInfo());
                    PowerPageTimeProfileUtil.markStageEnd(PowerPageTimeProfileUtil.PPStage.powerpage_load_query_data,"mock data end");
                    Toast.makeText(mUltronInstance.getContext(), "mock数据渲染", Toast.LENGTH_SHORT).show();
                    mUltronInstance.renderData(jsonData, mBundleLineDataProcessStrategy);
                    listener.onSuccess(dataResult);
                }else{
                    listener.onError("-1", "mock数据格式错误", new ErrorInfo());
                    Toast.makeText(mUltronInstance.getContext(), "mock数据格式错误", Toast.LENGTH_SHORT).show();
                }

            } else{
                // The download runs on a background thread and the result is handed to the UI
                // thread for rendering, listener calls and toasts. A failed download gives null
                // bytes, so the parsed object is null and the error branch runs.
                TaskExecutor.executeInBackground(new Runnable() {
                    @Override
                    public void run() {
                        HttpDownloader downloader = new HttpDownloader();
                        byte[] e = downloader.download(mockUrl);
                        String jsonData = e == null ? null : new String(e);
                        JSONObject jsonObject = JSON.parseObject(jsonData);

                        TaskExecutor.runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                if(isResponseSuccess(jsonObject)){
                                    DataResult dataResult = new DataResult();
                                    dataResult.setErrorInfo(new ErrorInfo());
                                    mUltronInstance.renderData(jsonObject, mBundleLineDataProcessStrategy);
                                    listener.onSuccess(dataResult);
                                    Toast.makeText(mUltronInstance.getContext(), "mock数据渲染", Toast.LENGTH_SHORT).show();
                                }else{
                                    listener.onError("-1", "mock数据格式错误", new ErrorInfo());
                                    Toast.makeText(mUltronInstance.getContext(), "mock数据格式错误", Toast.LENGTH_SHORT).show();
                                }
                            }
                        });
                    }
                });
            }
        } else {
            // These guards catch a query made before initialize has set up the builder and
            // requester.
            if (mRequestBuilder == null)
            {
                listener.onError("-1", "initial failed,mRequestBuilder is null", new ErrorInfo());
                return;
            }
            if (ultronAppPageRequester == null)
            {
                listener.onError("-1", "mUltronDiabloGatewayPageRequester is null, please init first",
                        new ErrorInfo(-1,"-1","-1", "mUltronDiabloGatewayPageRequester is null, please init first"));
                return;
            }


            if (mRequestBuilder.getParams() == null) {
                mRequestBuilder.setParams(new HashMap<>());
            }
            // extraParams travels as one JSON string under "parameters", which
            // UltronAppPageRequester parses again; when extraParams is null the value is null and
            // the requester skips it.
            mRequestBuilder.getParams().put("parameters", extraParams == null ? null : extraParams.toJSONString());
            ultronAppPageRequester.requestPage(mRequestBuilder,
                    new DataCallback2() {
                        @Override
                        public void onError(int errorCode, String errorMsg) {
                            errorCallback(errorCode, errorMsg, true);
                        }

                        // Shared error path: tells the listener first, then sends a custom
                        // analytics hit with event id 2201 that carries the code, message and page
                        // name. The flag marks ErrorInfo as a system error.
                        private void errorCallback(int errorCode, String errorMsg, boolean error)
                        {
                            ErrorInfo errorInfo = new ErrorInfo(errorCode, String.valueOf(errorCode), String.valueOf(errorCode), errorMsg);
                            errorInfo.setSystemError(error);
                            listener.onError(String.valueOf(errorCode), errorMsg, errorInfo);

                            Map<String, String> m = new HashMap<>();
                            m.put("errorCode", String.valueOf(errorCode));
                            m.put("errorMsg", errorMsg);
                            m.put("pageName", mPageName);

                            UTHitBuilders.UTHitBuilder builder = new UTOriginalCustomHitBuilder(
                                    mPageName, 2201, "", "", "", m);

                            UTAnalytics.getInstance().getDefaultTracker().send(builder.build());

                        }

                        @Override
                        public void onSystemError(int retCode,String retMsg)
                        {
                            // System errors take the same path and flag as onError.
                            errorCallback(retCode, retMsg, true);
                        }
                        @Override
                        public void onSuccess(int responseCode, String responseData) {
                            JSONObject jsonData = JSON.parseObject(responseData);
                            // An interceptor registered for this api may replace the parsed
                            // response before it is checked.
                            IPowerPageDataIntercept iPowerPageDataIntercept = DataInterceptRegistry.getDataIntercept(mRequestBuilder.getApi());
                            if(iPowerPageDataIntercept!=null){
                                jsonData = iPowerPageDataIntercept.intercept(mRequestBuilder.getApi(),mRequestBuilder.getVersion(),extraParams,jsonData);
                            }
                            if (isResponseSuccess(jsonData)) {
                                // A response with no error must still carry all four protocol
                                // keys; if any is missing, it is reported as code -1 and not
                                // flagged as a system error.
                                if (!jsonData.containsKey("container")
                                        || !jsonData.containsKey("data")
                                        || !jsonData.containsKey("endpoint")
                                        || !jsonData.containsKey("hierarchy")) {
                                    errorCallback(-1, "PowerPage协议数据错误!",false);
                                    return;
                                }
                                PowerPageTimeProfileUtil.markStageEnd(PowerPageTimeProfileUtil.PPStage.powerpage_load_query_data,"mtop end");
                                renderJsonData(listener,jsonData);
                            } else {
                                // A null response reports -1 with an empty message. An errorCode
                                // that is not numeric, such as "E1", makes getInteger throw, and
                                // the code falls back to -1.
                                Integer code = -1;
                                String msg ="";
                                if (jsonData!=null) {
                                    try {
                                        code = jsonData.getInteger("errorCode");
                                    } catch (Exception ignored) {
                                        code = -1;
                                    }
                                    msg = jsonData.getString("errorMsg");
                                }
                                errorCallback(code,msg,false);
                            }
                        }

                    });
        }

    }

    @Nullable
    @Override
    public ILayoutExtend provideLayoutExtend() {
        return new DefaultLayoutExtend();
    }

    /**
     * Marks the start of the render stage, serializes the response and hands it to rendData; the
     * callback maps the MtopResponse error or the global flags onto the listener.
     */
    private void renderJsonData(IUltronCommonDataProvider.IDataProviderListener listener,
            @Nullable JSONObject jsonData) {
        PowerPageTimeProfileUtil.markStageStart(PowerPageTimeProfileUtil.PPStage.powerpage_load_render,"");
        mUltronInstance.rendData(jsonData.toJSONString(), new IRequestCallback() {
            @Override
            public void onError(int errorType, MtopResponse errorResponse, Object baseOutDo,
                    boolean useCache, Map<String, ?> requestContext) {
                try {
                    // Without an errorResponse, both fields stay "UNKNOW". Any exception in
                    // reporting or logging is swallowed so that it does not escape the callback.
                    String code = "UNKNOW";
                    String msg = "UNKNOW";
                    if (errorResponse != null) {
                        code = errorResponse.getRetCode();
                    }
                    if (errorResponse != null) {
                        msg = errorResponse.getRetMsg();
                    }
                    listener.onError(code, msg, new ErrorInfo());
                    PageTrackLogger.logError(mPageName, "adat", code, msg, null, null);
                    PageTrackLogger.commitFailure(mPageName, "adat", mRequestBuilder.getApi(), code, msg, null);
                } catch (Exception e) {

                }


            }

            @Override
            public void onSuccess(int requestType, MtopResponse response, Object baseOutDo,
                    IDMContext idmContext, Map<String, ?> requestContext) {
                boolean endFlag = false, breakRequest = false;
                DataResult dataResult = new DataResult();
                dataResult.setErrorInfo(new ErrorInfo());
                // Flags come from the QUERY_ULTRON object in the response's global map, and each
                // is set only by the exact string "true". If the global map is absent, ResultFlags
                // is never set on the result.
                JSONObject requestGlobalMap = idmContext != null ? idmContext.getGlobal() : null;

                if (requestGlobalMap != null) {
                    try {
                        JSONObject queryUltronMap = requestGlobalMap.getJSONObject(BundleKeys.QUERY_ULTRON);
                        endFlag = queryUltronMap != null && TextUtils.equals("true", queryUltronMap.getString(BundleKeys.QUERY_END));
                        breakRequest = queryUltronMap != null && TextUtils.equals("true", queryUltronMap.getString(BundleKeys.QUERY_BREAK));
                        dataResult.setResultFlags(new ResultFlags(endFlag, breakRequest));
                    } catch (Exception e) {
                        PageTrackLogger.logError(mPageName, "dataProcess",
                                "QUERY_END_EXCEPTION", e.getMessage(), null, null);
                        PageTrackLogger.commitFailure(mPageName, "dataProcess", "RESPONSE_GLOBAL_PROCESS",
                                "QUERY_END_EXCEPTION", e.getMessage(), null);
                    }
                }

                // Success is reported before the commit is logged, and a failure while logging is
                // ignored.
                listener.onSuccess(dataResult);
                try {
                    PageTrackLogger.commitSuccess(mPageName, "adat",
                            mRequestBuilder.getApi(), null);
                } catch (Exception e) {

                }


            }
        }, null, null);
    }
}
