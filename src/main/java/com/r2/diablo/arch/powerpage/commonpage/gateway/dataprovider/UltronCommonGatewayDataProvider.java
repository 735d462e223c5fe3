/*
 * Loads page data for the inherited mUltronInstance, renders it, and reports the outcome to an
 * IDataProviderListener. initialize must run before query. It wires render listeners and the
 * bundle-line processing strategy onto the instance, builds the reusable request builder and
 * gateway requester, sets a synchronous client data loader and registers DinamicX parsers. query
 * then takes one of three paths: a mock file loaded locally, a mock URL downloaded on a background
 * thread, or a gateway request. A gateway reply may pass through a per-API intercept, is checked
 * for an errorCode and four protocol keys, and is rendered through renderJsonData, while failures
 * end in the listener's onError.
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
import com.r2.diablo.arch.powerpage.commonpage.page.provider.requester.DataCallback;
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

import registry.DataInterceptRegistry;

import result.DataResult;
import result.ErrorInfo;
import result.ResultFlags;

import support.BundleKeys;
import support.MockDataLoader;
import support.PageTrackLogger;
import support.RequestBuilderFactory;

import app.executor.TaskExecutor;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import mtopsdk.mtop.domain.MtopResponse;

public class UltronCommonGatewayDataProvider extends AbsUltronCommonBaseDataProvider {


    /**
     * Nullable because only initialize assigns it; query reports an error instead of requesting
     * while it is null.
     */
    @Nullable
    private UltronDiabloGatewayPageRequester mUltronDiabloGatewayPageRequester;
    /**
     * Created once in initUltronInstance and shared by the mock renders and renderLocalTemplate,
     * so every render through it gets the same processing.
     */
    private BundleLineDataProcessStrategy mBundleLineDataProcessStrategy;
    /**
     * Reused across queries: query edits its params map in place, so the "parameters" entry always
     * reflects the most recent call.
     */
    private PageRequestBuilder mRequestBuilder;
    /**
     * Holds the listener of the latest query so the render listener set in initUltronInstance can
     * report to it; before the first query those render callbacks return without reporting.
     */
    @Nullable
    private IUltronCommonDataProvider.IDataProviderListener mDataProviderListener;

    //------------ 本地mock ---------------
    private boolean isMockRequest;
    /**
     * These mock flags are only ever set to true inside query and nothing in this class resets
     * them, so once one query enables mock mode, later queries stay on the mock path.
     */
    private boolean isLocalMock;
    private String mockUrl;
    @Override
    public void initialize(@NonNull Context context, String nodeInfo, String pageName, @NonNull JSONObject trackMap) {
        // Base initialization runs first; everything below works on the inherited mUltronInstance.
        super.initialize(context, nodeInfo, pageName, trackMap);
        this.mPageName = pageName;

        // The render listener and strategy must exist before any render, including the mock
        // renders in query.
        initUltronInstance();
        // The request config is read from trackMap's REQUEST_CONFIG object; query still guards
        // against a null builder before using it.
        mRequestBuilder = RequestBuilderFactory.create(mUltronInstance.getContext(), trackMap.getJSONObject(BundleKeys.REQUEST_CONFIG), null);
        mUltronDiabloGatewayPageRequester = new UltronDiabloGatewayPageRequester();
        DataLoaderConfig dataLoaderConfig = new DataLoaderConfig();
        // Client-type loader running synchronously, set before any data is loaded.
        dataLoaderConfig.setDataLoaderType("dataLoaderTypeClient");
        dataLoaderConfig.setAsync(false);
        mUltronInstance.setDataLoaderConfig(dataLoaderConfig);

        registerDinamicX();
    }

    @Override
    public void query(@NonNull Context context, @Nullable JSONObject requestBundle, @Nullable JSONObject renderBundle, @NonNull IUltronCommonDataProvider.IDataProviderListener dataProviderListener) {
        // Stored before branching so render callbacks fired during this query reach the same
        // listener.
        mDataProviderListener = dataProviderListener;

        // Mock mode needs requestBundle to carry TEST_MTOP_SITE with an mtopConfig containing
        // mockUrl. "local" defaults to false when absent, so the mock is then downloaded.
        if(requestBundle != null && requestBundle.getJSONObject(BundleKeys.TEST_MTOP_SITE) != null){
            JSONObject testMtopSiteBundle = requestBundle.getJSONObject(BundleKeys.TEST_MTOP_SITE);
            JSONObject mtopConfig = testMtopSiteBundle.getJSONObject("mtopConfig");
            if(mtopConfig != null && mtopConfig.containsKey("mockUrl")){
                isMockRequest = true;
                mockUrl = mtopConfig.getString("mockUrl");
                isLocalMock = mtopConfig.getBooleanValue("local");
            }
        }
        if(isMockRequest){
            if(isLocalMock){
                // A local mock is loaded synchronously on the calling thread, unlike the remote
                // mock below.
                JSONObject responseData = MockDataLoader.loadMockData(mUltronInstance.getContext(), mockUrl);
                if(isResponseSuccess(responseData)){
                    DataResult result = new DataResult();
                    result.setErrorInfo(new ErrorInfo());

                    PowerPageTimeProfileUtil.markStageEnd(PowerPageTimeProfileUtil.PPStage.powerpage_load_query_data, "mock data end");
                    Toast.makeText(mUltronInstance.getContext(), "mock数据渲染", Toast.LENGTH_SHORT).show();
                    // Mock data is rendered with the shared bundle-line strategy before the
                    // listener hears success.
                    mUltronInstance.renderData(responseData, mBundleLineDataProcessStrategy);
                    dataProviderListener.onSuccess(result);

                }else{
                    dataProviderListener.onError("-1", "mock数据格式错误", new ErrorInfo());
                    Toast.makeText(mUltronInstance.getContext(), "mock数据格式错误", Toast.LENGTH_SHORT).show();
                }
            }else{
                // The download runs on a background thread. Parsing the result, rendering and the
                // Toast happen back on the main thread.
                TaskExecutor.executeInBackground(new Runnable() {
                    @Override
                    public void run() {
                        HttpDownloader httpDownloader = new HttpDownloader();
                        byte[] datas = httpDownloader.download(mockUrl);

                        // A failed download yields null bytes, a null string and a null JSON
                        // object, which isResponseSuccess rejects, so the listener gets the format
                        // error. The bytes are decoded with the platform default charset.
                        String responseStr = datas == null ? null : new String(datas);
                        final JSONObject responseData = JSON.parseObject(responseStr);
                        TaskExecutor.runOnMainThread(new Runnable() {
                            @Override
                            public void run() {
                                if(isResponseSuccess(responseData)){
                                    DataResult result = new DataResult();
                                    result.setErrorInfo(new ErrorInfo());
                                    mUltronInstance.renderData(responseData, mBundleLineDataProcessStrategy);
                                    dataProviderListener.onSuccess(result);
                                    Toast.makeText(mUltronInstance.getContext(), "mock数据渲染", Toast.LENGTH_SHORT).show();
                                }else{
                                    dataProviderListener.onError("-1", "mock数据格式错误", new ErrorInfo());
                                    Toast.makeText(mUltronInstance.getContext(), "mock数据格式错误", Toast.LENGTH_SHORT).show();
                                }
                            }
                        });
                    }
                });

            }
        }else{
            // Both guards cover query being called before initialize; each reports -1 and sends no
            // request.
            if (mRequestBuilder == null) {
                dataProviderListener.onError("-1", "initial failed,mRequestBuilder is null", new ErrorInfo());
                return;
            }

            if (mUltronDiabloGatewayPageRequester == null) {
                dataProviderListener.onError("-1", "mUltronDiabloGatewayPageRequester is null, please init first", new ErrorInfo(-1, "-1", "-1", "mUltronDiabloGatewayPageRequester is null, please init first"));
                return;
            }

            // The map must exist before the put or remove below.
            if(mRequestBuilder.getParams() == null){
                mRequestBuilder.setParams(new HashMap<>());
            }
            // The render bundle is sent as JSON text under "parameters". It is removed when null
            // so a value left from an earlier query on this shared builder is not resent.
            if(renderBundle != null){
                mRequestBuilder.getParams().put("parameters", renderBundle.toJSONString());
            }else{
                mRequestBuilder.getParams().remove("parameters");
            }
            // request data
            DataCallback dataCallback = new DataCallback() {
                @Override
                public void onSuccess(int responseCode, MtopResponse mtopResponse, String responseData) {
                    // The intercept is looked up by API name. When one is registered its return
                    // value replaces the parsed JSON for all checks below and may be null.
                    JSONObject responseJSONData = JSON.parseObject(responseData);
                    IPowerPageDataIntercept intercept = DataInterceptRegistry.getDataIntercept(mRequestBuilder.getApi());
                    JSONObject interceptJson = responseJSONData;
                    if (intercept != null) {
                        interceptJson = intercept.intercept(mRequestBuilder.getApi(), mRequestBuilder.getVersion(), renderBundle, responseJSONData);
                    }
                    // Even a reply without an errorCode must contain container, data, endpoint and
                    // hierarchy. For example, a reply lacking only endpoint becomes retCode -1 and
                    // is reported as a non-system error.
                    if(isResponseSuccess(interceptJson)){
                        if (!interceptJson.containsKey("container")
                                || !interceptJson.containsKey("data")
                                || !interceptJson.containsKey("endpoint")
                                || !interceptJson.containsKey("hierarchy")){

                            if(mtopResponse == null){
                                mtopResponse = new MtopResponse("-1", "PowerPage协议数据错误!");
                            }else{
                                mtopResponse.setRetCode("-1");
                                mtopResponse.setRetMsg("PowerPage协议数据错误!");
                            }
                            errorCallback(mtopResponse, false);
                            return;
                        }
                        PowerPageTimeProfileUtil.markStageEnd(PowerPageTimeProfileUtil.PPStage.powerpage_load_query_data, "mtop end");
                        // Rendering needs a response object to carry the data, so an empty one is
                        // created when the transport gave none.
                        if (mtopResponse == null) {
                            mtopResponse = new MtopResponse();
                        }
                        try {
                            // The raw reply text, not the intercepted JSON, is attached for
                            // rendering, so an intercept affects only the checks above.
                            mtopResponse.setDataJsonObject(new org.json.JSONObject(responseData));
                            renderJsonData(dataProviderListener, mtopResponse);
                        }catch (Exception exception){
                            mtopResponse.setRetCode("-1");
                            mtopResponse.setRetMsg(exception.getMessage());
                            errorCallback(mtopResponse, false);
                        }
                    }else{
                        // A business failure copies errorCode and errorMsg from the JSON onto the
                        // response. Null JSON (unparseable, or nulled by the intercept) becomes a
                        // -1 protocol error only when no response object exists; otherwise the
                        // existing one is reported unchanged.
                        if(interceptJson != null){
                            String errorCode = interceptJson.getString("errorCode");
                            String errorMsg = interceptJson.getString("errorMsg");
                            if (mtopResponse == null) {
                                mtopResponse = new MtopResponse(errorCode, errorMsg);
                            } else {
                                mtopResponse.setRetCode(errorCode);
                                mtopResponse.setRetMsg(errorMsg);
                            }
                        }else if (mtopResponse == null) {
                            mtopResponse = new MtopResponse("-1", "PowerPage协议数据错误!");
                        }
                        errorCallback(mtopResponse, false);
                    }
                }

                // Transport-level failures are flagged as system errors; failures found while
                // checking the reply pass false.
                @Override
                public void onError(int responseCode, MtopResponse response, String errorData) {
                    errorCallback(response,true);
                }

                @Override
                public void onSystemError(int responseCode, MtopResponse response, String errorData) {
                    errorCallback(response,true);
                }


                // Reports to the listener with the numeric response code as the code string and
                // retMsg as the message. It then sends a custom analytics hit carrying retCode,
                // retMsg and the page name.
                private void errorCallback(final MtopResponse response, boolean systemError) {
                    ErrorInfo errorInfo = new ErrorInfo(response.getResponseCode(), response.getMappingCode(), response.getRetCode(), response.getRetMsg());
                    errorInfo.setSystemError(systemError);
                    dataProviderListener.onError(String.valueOf(response.getResponseCode()), response.getRetMsg(), errorInfo);

                    HashMap<String, String> argsMap = new HashMap<>();
                    argsMap.put("errorCode", response.getRetCode());
                    argsMap.put("errorMsg", response.getRetMsg());
                    argsMap.put("pageName", mPageName);

                    UTHitBuilders.UTHitBuilder builder = new UTOriginalCustomHitBuilder(mPageName, 2201, "", "", "", argsMap);
                    UTAnalytics.getInstance().getDefaultTracker().send(builder.build());
                }
            };
            mUltronDiabloGatewayPageRequester.requestPage(mRequestBuilder, dataCallback);
        }

    }


    /**
     * Render outcomes are forwarded to whichever listener the latest query stored; render failures
     * pass the UltronError's code and message through.
     */
    private void initUltronInstance() {
        mUltronInstance.setRenderListener(new UltronInstance.RenderListener() {
            @Override
            public void onRenderFailed(UltronError error) {
                if(mDataProviderListener == null) {
                    return;
                }
                ErrorInfo errorInfo = new ErrorInfo();
                errorInfo.setCode(error.code);
                errorInfo.setMessage(error.getMessage());

                mDataProviderListener.onError(error.code, error.getMessage(), errorInfo);
            }

            @Override
            public void onRenderFinished(RenderRequest renderRequest) {
                if(mDataProviderListener != null) {
                    mDataProviderListener.onSuccess(new DataResult());
                }
            }
        });

        // The inner processor creates its DefaultDataProcessStrategy on the first onProcess, using
        // that call's dmContext, and reuses it on every later call.
        if (mBundleLineDataProcessStrategy == null) {
            mBundleLineDataProcessStrategy = new BundleLineDataProcessStrategy(new UltronInstance.IProcessor() {
                private DefaultDataProcessStrategy mDefaultDataProcessStrategy;
                @Override
                public void onProcess(List<IDMComponent> hierarchy, ProcessContext processContext, DMContext dmContext) {
                    if (mDefaultDataProcessStrategy == null) {
                        mDefaultDataProcessStrategy = new DefaultDataProcessStrategy(dmContext, mUltronInstance);
                    }
                    mDefaultDataProcessStrategy.onProcess(hierarchy, processContext, dmContext);
                }
            });
        }
    }

    /**
     * Success means a non-null object whose errorCode is missing or empty. For example,
     * {"errorCode":""} passes, while {"errorCode":"E1"} or a null object fails.
     */
    private boolean isResponseSuccess(@Nullable JSONObject responseData){
        if(responseData == null){
            return false;
        }
        String errorCode = responseData.getString("errorCode");
        if(TextUtils.isEmpty(errorCode)){
            return true;
        }
        return false;
    }


    /**
     * Each parser is registered under a fixed numeric key, which DinamicX expressions use to find
     * it; this must happen before templates are rendered.
     */
    private void registerDinamicX(){
        /**
         * register diablo data parsers
         */
        mUltronInstance.v3RegisterDinamicXParser(-2428863244046679720L, new DXDataParserUrlgetsize());
        mUltronInstance.v3RegisterDinamicXParser(-2779958080420666907L, new DXDataParserScreenHeight());
        mUltronInstance.v3RegisterDinamicXParser(493265608420540404L, new DXDataParserDiabloStatusHight());
        mUltronInstance.v3RegisterDinamicXParser(2104823241333621454L, new DXDataParserStringLowercase());
        mUltronInstance.v3RegisterDinamicXParser(-2766900241128002095L, new DXDataParserStringUppercase());
    }

    /**
     * Starts the render timing stage, then hands the response carrying the reply data to rendData;
     * the callbacks below report the outcome to the given listener and log it.
     */
    private void renderJsonData(final IUltronCommonDataProvider.IDataProviderListener dataProviderListener, @Nullable MtopResponse mtopResponse){
        PowerPageTimeProfileUtil.markStageStart(PowerPageTimeProfileUtil.PPStage.powerpage_load_render, "");
        mUltronInstance.rendData(mtopResponse, new IRequestCallback(){
            @Override
            public void onError(int type, MtopResponse response, Object args, boolean isBizError, Map<String, ?> extParams) {
                // These defaults stay when the render callback gives no response.
                String errorCode = "UNKNOW";
                String errorMsg = "UNKNOW";
                try {
                    if (response != null) {
                        errorCode = response.getRetCode();
                    }

                    if (response != null) {
                        errorMsg = response.getRetMsg();
                    }

                    // The listener is told first. Any exception from the logging calls that follow
                    // is swallowed, so it never reaches the render callback.
                    dataProviderListener.onError(errorCode, errorMsg, new ErrorInfo());
                    PageTrackLogger.logError(mPageName, "adat", errorCode, errorMsg, null, null);
                    PageTrackLogger.commitFailure(mPageName, "adat", mRequestBuilder.getApi(), errorCode, errorMsg, null);
                }catch (Exception e){
                }
            }

            @Override
            public void onSuccess(int type, MtopResponse response, Object args, IDMContext dmContext, Map<String, ?> extParams) {
                DataResult result = new DataResult();
                result.setErrorInfo(new ErrorInfo());
                JSONObject global = null;
                if (dmContext != null) {
                    global = dmContext.getGlobal();
                }
                // Each flag is true only when its string value in global's FLAGS object equals
                // "true". A missing FLAGS object or a value like "1" gives false.
                if (global != null) {
                    try {
                        JSONObject flagObject = global.getJSONObject(BundleKeys.FLAGS);
                        boolean createOrderData = (flagObject != null && "true".equals(flagObject.getString(BundleKeys.CREATE_ORDER_DATA)));
                        boolean lateData = (flagObject != null && "true".equals(flagObject.getString(BundleKeys.LATE_DATA)));
                        ResultFlags resultFlags = new ResultFlags(createOrderData, lateData);
                        result.setResultFlags(resultFlags);
                    } catch (Exception e) {
                        String exceptionMessage = e.getMessage();
                        PageTrackLogger.logError(mPageName, "dataProcess", "QUERY_END_EXCEPTION", exceptionMessage, null, null);
                        PageTrackLogger.commitFailure(mPageName, "dataProcess", "RESPONSE_GLOBAL_PROCESS", "QUERY_END_EXCEPTION", exceptionMessage, null);
                    }
                }
                // The listener hears success before the success metric is committed, and a failure
                // to commit is ignored.
                dataProviderListener.onSuccess(result);
                try {
                    PageTrackLogger.commitSuccess(mPageName, "adat", mRequestBuilder.getApi(), null);
                }catch (Exception e){
                }
            }
        }, null, null);
    }

    /**
     * Renders a request named "initial" whose data is also placed under
     * globalContext.initialState. Any exception goes to onError with code -1 and a null ErrorInfo.
     */
    private void renderLocalTemplate(@NonNull final IUltronCommonDataProvider.IDataProviderListener dataProviderListener,
                                     @Nullable JSONObject data) {
        try {
            RenderRequest.Params renderRequestParams = new RenderRequest.Params();
            JSONObject globalContextParams = new JSONObject();
            if (data != null) {
                globalContextParams.put("initialState", data);
            }
            renderRequestParams.globalContext = globalContextParams;
            renderRequestParams.data = data;

            RenderRequest  renderRequest = RenderRequest.create("initial", renderRequestParams);
            renderRequest.setDataProcessStrategy(this.mBundleLineDataProcessStrategy);
            mUltronInstance.renderWithContext(renderRequest, null);
        } catch (Exception e) {
            dataProviderListener.onError("-1", e.getMessage(), null);
        }
    }

    /**
     * A new DefaultLayoutExtend is returned on each call.
     */
    @Nullable
    @Override
    public ILayoutExtend provideLayoutExtend() {
        return new DefaultLayoutExtend();
    }
}
