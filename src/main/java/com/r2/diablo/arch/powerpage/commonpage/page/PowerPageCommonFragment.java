/*
 * Hosts a server-driven page: it turns its launch arguments into a page config and request
 * parameters, and an UltronPresenter fetches and renders the data into a recycler view. Each
 * response's "global" object then adjusts the title bar, action button, pull-to-refresh, immersion
 * and status bar. Arguments are read by configData in onCreate. onInitView binds views and creates
 * the presenter before initUI can send the first request, so that order must hold. Every load and
 * refresh report goes through performState, and the fragment answers the bridge interface with its
 * page name, SPM values and list view.
 */
package com.r2.diablo.arch.powerpage.commonpage.page;

import android.content.Context;
import android.net.http.SslError;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.r2.diablo.arch.component.navigation.Navigation;
import com.r2.diablo.arch.componnent.gundamx.core.PageBundleWrapper;
import com.r2.diablo.arch.library.base.util.DisplayUtil;
import com.zalbemex.boom.R;
import com.r2.diablo.arch.powerpage.commonpage.page.provider.IUltronBridgeSource;
import com.r2.diablo.arch.powerpage.commonpage.widget.HeaderLoadingDelegate;
import com.r2.diablo.arch.powerpage.commonpage.widget.HeaderLoadingDelegateExt;
import com.r2.diablo.arch.powerpage.commonpage.widget.NestedPtrRecyclerView;
import com.r2.diablo.arch.powerpage.container.PowerPageBaseFragment;
import com.r2.diablo.arch.powerpage.core.IContainerBaseConfig;
import com.r2.diablo.arch.powerpage.core.common.utils.PowerPageTimeProfileUtil;
import com.r2.diablo.base.webview.IWVBridgeSource;
import com.r2.diablo.base.webview.IWebViewSslErrorHandler;
import com.taobao.ptr.PtrBase;
import com.taobao.ptr.PtrLoadingDelegate;
import com.taobao.ptr.PullBase;
import com.taobao.uikit.extend.feature.view.TIconFontTextView;
import com.ut.mini.UTAnalytics;

import registry.DataInterceptRegistry;
import pageconfig.PageConfigManager;
import support.BundleKeys;
import pagekit.PageRouteResolver;
import support.PageTrackLogger;
import config.ContainerConfigProvider;
import config.PowerPageMonitor;
import logging.Logger;

import java.util.HashMap;
import java.util.Map;

/**
 * 公共的Ultron页面
 */
public class PowerPageCommonFragment extends PowerPageBaseFragment implements IUltronBridgeSource {
    /**
     * Pull-to-refresh wrapper around the list; it gets the header loading delegate and refresh
     * listener only once a global allows scrolling.
     */
    private PtrBase mPtrBase;
    /**
     * Created in initData during onInitView and null before it, which is why reload and
     * resetContainer check it.
     */
    public UltronPresenter mPresenter;

    private NestedPtrRecyclerView mRecyclerView;

    /**
     * 容器loading 页面
     */
    private FrameLayout mLoadingLayout;
    private FrameLayout mPreloadLayout;
    private FrameLayout mFrameLayout;
    /**
     * The presenter and the header loading delegate share this top view, so it must be looked up
     * before getLoadingDelegate runs.
     */
    private LinearLayout mTopView;
    /**
     * Activity的错误页面
     */
    private LinearLayout mStatusContainer;
    /**
     * Activity的底部
     */
    private LinearLayout mBottomView;

    /**
     * 请求类型
     */
    private String mRequestType = "once";
    /**
     * 页面id
     */
    private String mPageId = "";
    /**
     * 页面参数
     */
    private JSONObject mParams;
    /**
     * 页面配置
     */
    private JSONObject pageConfig;
    /**
     * SPM
     */
    private String mPageSpm = "";
    /**
     * Like mPageSpm, these come from the bundle and are passed to every monitor report and
     * time-profile mark.
     */
    private String mSpmUrl = "";
    private String mSpmPre = "";

    private boolean needRefresh = false;
    /**
     * Built in onInitView from the container config, but installed on the refresh header only by
     * resetContainer.
     */
    private PtrLoadingDelegate mHeaderLoadingDelegate;

    private View mActionBar;
    private TextView mTitleTv;
    private TextView mActionTv;
    /**
     * navigationItem of the current global, kept only while its right item has a non-empty title,
     * so onClick can fire that item's click events.
     */
    private JSONObject mActonInfo;
    private View mBackArrow;
    private TIconFontTextView mIconArrow;
    /**
     * Set just before each request; success and end-of-refresh reports subtract it from the
     * current time to get a duration in milliseconds.
     */
    private long mStartLoadTime;
    /**
     * Global object from the last finished request; updateGlobal merges new keys into it instead
     * of replacing it.
     */
    private JSONObject mGlobal;
    private boolean mShowActionBar = true;
    /**
     * Returned by getPageName; empty until initUI copies the page meta name, and later replaced by
     * a biz page name from a global.
     */
    private String mBizPageName = "";
    private JSONObject mPageParams;
    private String mApiMethod = "";
    private String mApiVersion = "";
    private String mPageCode = "";
    private boolean mDisableScroll = false;
    /**
     * Decor flags captured in initUI before the page changes them; -1 means nothing was captured,
     * so resetSystemUiVisibility restores nothing.
     */
    private int mSystemUiVisibility = -1;
    private boolean mHasSetupLightStatusBar = false;
    /**
     * Defaults to a light status bar; resetActionBar sets it from "navigationLight" in each
     * global.
     */
    private boolean mLightStatusBar = true;
    private boolean mIsImmerse = true;

    /**
     * Created lazily by getBizLogPageBundleWrapper.
     */
    public PageBundleWrapper mBundleWrapper;

    @Override
    public PageBundleWrapper getBizLogPageBundleWrapper() {
        // Creates the wrapper only once a page name exists, so until then the method returns null,
        // and a later call creates it.
        if (!TextUtils.isEmpty(getPageName()) && mBundleWrapper == null) {
            mBundleWrapper = new PageBundleWrapper();
        }
        return mBundleWrapper;
    }

    /**
     * Reads the arguments in priority order: a named page config, then a page id, then a request
     * JSON, then request info. When no config can be obtained it reports powerpage_load_fail with
     * READ_PAGE_CONFIG_EXCEPTION and closes the page, leaving pageConfig null so that initUI does
     * nothing. reload calls it again, so each run overwrites these fields.
     */
    private void configData() {
        Bundle bundle = getBundleArguments();
        if (bundle != null) {
            // SPM values are read first so that the failure reports below already carry them.
            mPageSpm = bundle.getString(BundleKeys.SPM);
            mSpmUrl = bundle.getString(BundleKeys.SPM_URL);
            mSpmPre = bundle.getString(BundleKeys.SPM_PRE);
            String pageConfigName = bundle.getString(BundleKeys.PAGE_CONFIG);
            // 直接获取配置Json
            if (!TextUtils.isEmpty(pageConfigName)) {
                // A named config is used as loaded; mParams is not touched on this path.
                pageConfig = PageConfigManager.getInstance().getPageConfig(getContext(), pageConfigName);
                // 没有取到配置，处理异常
                if (pageConfig == null) {
                    HashMap<String, Object> fields = new HashMap<>();
                    fields.put("code", "READ_PAGE_CONFIG_EXCEPTION");
                    fields.put("message", "page config error with " + pageConfigName);
                    PowerPageMonitor.getInstance().report(getPageName(), mPageCode, mPageSpm,
                            mSpmUrl, mSpmPre, "powerpage_load_fail", fields);
                    close();
                    return;
                }
            } else {
                // pageId方式
                String pageId = bundle.getString(BundleKeys.PAGE_ID);
                if (!TextUtils.isEmpty(pageId)) {
                    mPageId = pageId;
                    String paramsStr = bundle.getString(BundleKeys.PARAMS);
                    if (!TextUtils.isEmpty(paramsStr)) {
                        mParams = JSON.parseObject(paramsStr);
                    }
                    // Only an explicit request type replaces "once"; any other value makes
                    // onResume request the page on every resume.
                    if (bundle.containsKey(BundleKeys.REQUEST_TYPE)) {
                        mRequestType = bundle.getString(BundleKeys.REQUEST_TYPE);
                    }
                    pageConfig = PageConfigManager.getInstance().getPageConfig(getContext(), mPageId);
                    // 没有取到配置，处理异常
                    if (pageConfig == null) {
                        HashMap<String, Object> fields = new HashMap<>();
                        fields.put("code", "READ_PAGE_CONFIG_EXCEPTION");
                        fields.put("message", "page config error with " + mPageId);
                        PowerPageMonitor.getInstance().report(getPageName(), mPageCode, mPageSpm,
                                mSpmUrl, mSpmPre, "powerpage_load_fail", fields);
                        close();
                        return;
                    }
                    // 找到外部路由
                    String path = PageRouteResolver.resolve(mPageId, null);
                    if (!TextUtils.isEmpty(path)) {
                        Navigation.jumpTo(path, getBundleArguments());
                        close();
                        return;
                    }
                    // The raw params string, not the parsed mParams, is stored in the config on
                    // this path.
                    pageConfig.put(BundleKeys.PARAMS, paramsStr);
                } else {
                    String requestJsonStr = bundle.getString(BundleKeys.REQUEST_JSON);
                    String extraParamsStr = bundle.getString(BundleKeys.EXTRA_PARAMS);
                    if (!TextUtils.isEmpty(requestJsonStr)) {
                        JSONObject jsonObject = JSON.parseObject(requestJsonStr);
                        JSONObject extraParams = new JSONObject();
                        // Extra params inside the request JSON take precedence: when both it and
                        // the separate EXTRA_PARAMS string are present, the bundle string is
                        // ignored.
                        if (jsonObject.containsKey(BundleKeys.EXTRA_PARAMS)) {
                            extraParams = jsonObject.getJSONObject(BundleKeys.EXTRA_PARAMS);
                        } else if (!TextUtils.isEmpty(extraParamsStr)) {
                            extraParams = JSON.parseObject(extraParamsStr);
                        }
                        String api = jsonObject.getString("api");
                        String version = jsonObject.getString("ver");
                        String biz = jsonObject.getString("biz");
                        // getBooleanValue gives false when the key is missing, so pull refresh is
                        // off unless requested.
                        boolean needPullRefresh = jsonObject.getBooleanValue("needPullRefresh");
                        String spm = jsonObject.getString("spm");
                        String tempCode = jsonObject.getString("pageCode");
                        String dataSourceType = jsonObject.getString("dataSourceType");
                        if (TextUtils.isEmpty(tempCode)) {
                            tempCode = "";
                        }
                        if (TextUtils.isEmpty(dataSourceType)) {
                            dataSourceType = "mtop";
                        }

                        // pageName wins and pageCode is the fallback; for example
                        // {"pageCode":"home"} with no pageName gives mPageId "home".
                        mPageId = jsonObject.getString("pageName");
                        if (TextUtils.isEmpty(mPageId)) {
                            mPageId = tempCode;
                        }
                        if (TextUtils.isEmpty(mPageId)) {
                            mPageId = tempCode;
                        }
                        mApiMethod = api;
                        mApiVersion = version;
                        mPageCode = tempCode;
                        // The config is built in code with caching off, and its page name is the
                        // page code rather than the pageName field.
                        pageConfig = new PageConfigManager.PageConfigBuilder()
                                .setApi(api)
                                .setVersion(version)
                                .setAppId(DataInterceptRegistry.getAppId())
                                .setPageCode(tempCode)
                                .setBiz(biz)
                                .setNeedPullRefresh(needPullRefresh)
                                .setPageName(tempCode)
                                .setDataSourceType(dataSourceType)
                                .setSpm(spm)
                                .setCacheEnabled(false)
                                .setDefaults()
                                .build();
                        // 配置请求参数
                        mParams = new JSONObject();
                        // traceId is the current time in milliseconds as a string; the remaining
                        // entries describe the app and SDK.
                        mParams.put("traceId", traceId());
                        mParams.put("pageCode", tempCode);
                        mParams.put("appId", DataInterceptRegistry.getAppId());
                        mParams.put("sdkVersion", "1.1.0.4");
                        mParams.put("appVersion", DataInterceptRegistry.getAppVersion());
                        mParams.put("os", "Android");
                        mParams.put("env", DataInterceptRegistry.getEnv());
                        // Extra params are copied over the base entries, so an extra "env"
                        // replaces the base value; only the EXCLUDED_PARAM key is skipped.
                        if (!(extraParams == null || extraParams.isEmpty())) {
                            for (Map.Entry<String, Object> entry : extraParams.entrySet()) {
                                if (!entry.getKey().equals(BundleKeys.EXCLUDED_PARAM)) {
                                    mParams.put(entry.getKey(), entry.getValue());
                                }
                            }
                        }
                        // Here a JSONObject is stored under PARAMS, whereas the page id path
                        // stores the raw string.
                        pageConfig.put(BundleKeys.PARAMS, mParams);
                    } else {
                        // Last source: the REQUEST_INFO string is the page config itself; without
                        // it the page reports a failure and closes.
                        String names = bundle.getString(BundleKeys.REQUEST_INFO);
                        if (TextUtils.isEmpty(names)) {
                            HashMap<String, Object> fields = new HashMap<>();
                            fields.put("code", "READ_PAGE_CONFIG_EXCEPTION");
                            fields.put("message", "page request info error in bundle");
                            PowerPageMonitor.getInstance().report(getPageName(), mPageCode, mPageSpm,
                                    mSpmUrl, mSpmPre, "powerpage_load_fail", fields);
                            close();
                            return;
                        } else {
                            // Params are added only when a PARAMS string exists, and then get a
                            // fresh traceId; otherwise mParams stays null.
                            pageConfig = JSON.parseObject(names);
                            String paramsStr = bundle.getString(BundleKeys.PARAMS);
                            if (!TextUtils.isEmpty(paramsStr)) {
                                mParams = JSON.parseObject(paramsStr);
                                mParams.put("traceId", traceId());
                                pageConfig.put(BundleKeys.PARAMS, mParams);
                            }
                        }
                    }
                }
            }
        }
    }

    /**
     * The page reads its arguments when it is created: subclasses put theirs in before they call
     * this.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        configData();
    }

    /**
     * Instantiates the provider's config class by reflection through a (Context, Boolean)
     * constructor, passing true. A missing provider, a null class or any reflective failure gives
     * null, which is logged in the failure case.
     */
    private IContainerBaseConfig getContainerBaseConfig() {
        ContainerConfigProvider provider = PowerPageMonitor.getInstance().getConfigProvider();
        if (null == provider) {
            return null;
        } else {
            try {
                Class clz = provider.getContainerBaseConfig();
                // 如果从配置中提供方获取到为空，则直接返回空
                if (null == clz) {
                    return null;
                } else {
                    return (IContainerBaseConfig) clz.getDeclaredConstructor(Context.class, Boolean.class)
                            .newInstance(getContext(), true);
                }
            } catch (Exception e) {
                Logger.logError(e);
                return null;
            }
        }
    }

    /**
     * With a container config the extended delegate gets it; otherwise a plain header delegate
     * over the same top view is used.
     */
    private PtrLoadingDelegate getLoadingDelegate() {
        IContainerBaseConfig config = getContainerBaseConfig();
        if (null != config) {
            return new HeaderLoadingDelegateExt(getContext(), config, mTopView);
        } else {
            return new HeaderLoadingDelegate(getContext(), mTopView);
        }
    }

    @Override
    public int getContentLayout() {
        return R.layout.ultron_common_page;
    }

    @Override
    public void onInitView(@NonNull View view) {
        mRecyclerView = view.findViewById(R.id.common_page_recycler_view);
        mLoadingLayout = view.findViewById(R.id.common_page_loading_layout);
        mPreloadLayout = view.findViewById(R.id.common_page_pre_loading_layout);
        mFrameLayout = view.findViewById(R.id.dx_container);
        mPtrBase = view.findViewById(R.id.common_page_ultron_refresh);
        mRecyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        mTopView = view.findViewById(R.id.common_page_top_layout);
        mBottomView = view.findViewById(R.id.common_page_bottom_layout);
        mStatusContainer = view.findViewById(R.id.status_container);
        mTitleTv = view.findViewById(R.id.common_page_title);
        mActionTv = view.findViewById(R.id.common_page_actionbar);
        // Created after mTopView is found, because both delegate types take it.
        mHeaderLoadingDelegate = getLoadingDelegate();
        mBackArrow = view.findViewById(R.id.back_to_pre);
        mActionBar = view.findViewById(R.id.title_bar);
        mIconArrow = view.findViewById(R.id.back_to_pre);
        mBackArrow.setOnClickListener(this);
        mActionTv.setOnClickListener(this);
        // ActionBar 默认不显示
        mActionTv.setVisibility(View.GONE);
        // initData must run before initUI, because initUI hands the config to the presenter and
        // may request data.
        initData();
        initUI();
    }


    private void initData() {
        this.mPresenter = new UltronPresenter(this);
        // The presenter renders into these views; the third slot is passed as null.
        mPresenter.bindViews(mTopView, mRecyclerView, null, mBottomView, mPtrBase, mLoadingLayout, mPreloadLayout);
        mPresenter.setRequestPageListener(new UltronPresenter.RequestPageListener() {

            @Override
            public void onRequestPageError(String code, String msg) {
                HashMap<String, Object> fields = new HashMap<>();
                fields.put("code", code);
                fields.put("message", msg);
                performState("powerpage_load_fail", fields);
                notifyPageLoadFailed(code, msg);
                PageTrackLogger.logError(mPageCode, "powerpage_load_fail", code, msg, null, null);
            }

            @Override
            public void onRequestPageFinish(int requestCode, int requestType, int loadType) {
                // 后台自定义的交互数据
                if (requestCode == 0) {
                    mGlobal = mPresenter.getGlobal();
                    resetActionBar(mGlobal);
                    resetContainer(mGlobal);
                    resetGlobalParams(mGlobal);
                }
                // For loadType 0 the duration is reported; a request started at 1000 ms and
                // finished at 1450 ms reports 450.
                if (loadType == 0) {
                    HashMap<String, Object> fields = new HashMap<>();
                    fields.put("duration", System.currentTimeMillis() - mStartLoadTime);
                    performState("powerpage_load_success", fields);
                    notifyPageLoadComplete();
                }
            }

            @Override
            public void onRequestPageClose() {
                close();
            }
        });
        // Error views are drawn into the status container.
        mPresenter.setErrorViewManager(new ErrorViewManager(mStatusContainer));
    }

    private void initUI() {
        // Captured before anything below changes the flags, so onBackground can restore them.
        keepSystemUiVisibility();
        if (pageConfig != null) {
            // Page meta overrides the page id and SPM that came from the arguments, and also sets
            // the biz page name.
            if (pageConfig.containsKey(BundleKeys.PAGE_META)) {
                JSONObject pageMeta = pageConfig.getJSONObject(BundleKeys.PAGE_META);
                if (pageMeta != null) {
                    mPageId = pageMeta.getString(BundleKeys.PAGE_NAME);
                    mPageSpm = pageMeta.getString(BundleKeys.PAGE_SPM);
                    mBizPageName = mPageId;
                }
            }
            if (pageConfig.containsKey(BundleKeys.SHOW_ACTION_BAR)) {
                mShowActionBar = pageConfig.getBooleanValue(BundleKeys.SHOW_ACTION_BAR);
            }
            // A false SHOW_ACTION_BAR hides the bar, and a title then sets the text without
            // showing it.
            if (!mShowActionBar) {
                mActionBar.setVisibility(View.GONE);
            }
            String title = pageConfig.getString(BundleKeys.TITLE);
            if (!TextUtils.isEmpty(title)) {
                mTitleTv.setText(title);
                if (mShowActionBar) {
                    mActionBar.setVisibility(View.VISIBLE);
                }
            }
            // The presenter needs the config and page code before any request below.
            mPresenter.setPageConfig(pageConfig, mPageCode);
            mPresenter.setHost(this);
            // A "once" page requests here, once per view creation, and only when its config names
            // a bizName; other request types wait for onResume.
            if ("once".equals(mRequestType)) {
                mStartLoadTime = System.currentTimeMillis();
                PowerPageTimeProfileUtil.markPageStart(mPageCode, mPageSpm, mSpmUrl, mSpmPre);
                if (pageConfig.containsKey("bizName")) {
                    String api = pageConfig.getString("bizName");
                    mPresenter.requestBizData(1, api, mParams);
                }
            }
        }

    }

    /**
     * Adds k1 to k3 to the caller's map, so the map passed in is changed.
     */
    private void performState(String perfName, HashMap<String, Object> params) {
        params.put("k1", mApiMethod);
        params.put("k2", mApiVersion);
        params.put("k3", mPageCode);
        PowerPageMonitor.getInstance().report(getPageName(), mPageCode, mPageSpm,
                mSpmUrl, mSpmPre, perfName, params);
    }


    @Override
    public void onResume() {
        super.onResume();
        if (!TextUtils.isEmpty(mPageId)) {
            // Tracking prefers the page code and falls back to the page id.
            String trackPageName = TextUtils.isEmpty(mPageCode) ? mPageId : mPageCode;
            UTAnalytics.getInstance().getDefaultTracker().updatePageName(this, trackPageName);
            UTAnalytics.getInstance().getDefaultTracker().pageAppear(this, trackPageName);
        }
        if (!TextUtils.isEmpty(mPageSpm)) {
            Map<String, String> properties = new HashMap<>();
            properties.put("spm-cnt", mPageSpm);
            UTAnalytics.getInstance().getDefaultTracker().updatePageProperties(this, properties);
        }
        // Pages that are not "once" fetch again on every resume, using request type 1.
        if (!"once".equals(mRequestType)) {
            mStartLoadTime = System.currentTimeMillis();
            PowerPageTimeProfileUtil.markPageStart(mPageCode, mPageSpm, mSpmUrl, mSpmPre);
            mPresenter.requestPage(1, mParams);
        }
        // The page-show event is logged inside a try so that a tracking failure never stops
        // resume.
        try {
            String pv = mPageId + "_Home_Show";
            HashMap<String, String> params = new HashMap<>();
            String prePageSpm = UTAnalytics.getInstance().getDefaultTracker().getPageSpmUrl(getActivity());
            if (!TextUtils.isEmpty(prePageSpm)) {
                params.put("spm-pre", prePageSpm);
            }
            PageTrackLogger.logEvent(mPageCode, "pageShow",
                    pv, pv, "", params);
        } catch (Exception ignored) {
        }
    }

    /**
     * Stores the flag but applies padding only when the view exists. When not immersive, the root
     * is padded by the status bar height so content starts below it. When immersive, a custom view
     * id above 0 gets that padding instead; otherwise root padding is cleared.
     */
    public void setImmerse(boolean immerse) {
        mIsImmerse = immerse;
        if (getView() == null) {
            return;
        }
        if (!mIsImmerse) {
            getView().setPadding(0, DisplayUtil.getStatusBarHeight(getResources()), 0, 0);
        } else {
            int customViewId = getCustomImmerseViewId();
            if (customViewId > 0) {
                getView().findViewById(customViewId).setPadding(0, DisplayUtil.getStatusBarHeight(getResources()), 0, 0);
            } else {
                getView().setPadding(0, 0, 0, 0);
            }
        }
    }

    /**
     * 根据后台请求结果设置ActionBar UI
     */
    private void resetActionBar(JSONObject global) {
        // The action button appears only when navigationItem.rightItem.fields.title is non-empty;
        // otherwise the action info is dropped, so clicks on it do nothing.
        if (global != null && global.containsKey("navigationItem")) {
            mActonInfo = global.getJSONObject("navigationItem");
            JSONObject rightItem = mActonInfo != null ? mActonInfo.getJSONObject("rightItem") : null;
            JSONObject fields = rightItem != null ? rightItem.getJSONObject("fields") : null;
            String title = fields != null ? fields.getString("title") : null;
            if (!TextUtils.isEmpty(title)) {
                mActionTv.setText(title);
                mActionTv.setVisibility(View.VISIBLE);
            } else {
                mActonInfo = null;
                mActionTv.setVisibility(View.GONE);
            }
        } else {
            mActionTv.setVisibility(View.GONE);
        }
        // A global without "navigationLight" resets the flag to true, undoing an earlier dark
        // setting.
        if (global != null && global.containsKey("navigationLight")) {
            mLightStatusBar = global.getBooleanValue("navigationLight");
        } else {
            mLightStatusBar = true;
        }
        mHasSetupLightStatusBar = true;

        // Immersion changes only when the global carries "immerse".
        if (global != null && global.containsKey("immerse")) {
            mIsImmerse = global.getBooleanValue("immerse");
            setImmerse(mIsImmerse);
        }

        // The chosen status bar style is applied at once rather than waiting for the next
        // foreground.
        setupSystemUiVisibility();
    }

    /**
     * 根据后台返回全局字段设置container
     */
    private void resetContainer(JSONObject global) {
        // Acts only when the global has "disableScroll". An earlier listener stays installed after
        // scrolling is disabled, but each callback checks mDisableScroll when the pull happens.
        if (global != null && global.containsKey("disableScroll")) {
            mDisableScroll = global.getBooleanValue("disableScroll");
            mRecyclerView.setDisableTouchEvent(mDisableScroll);
            if (null != mPresenter) {
                mPresenter.setDisableScroll(mDisableScroll);
            }
            if (!mDisableScroll) {
                mPtrBase.getStartLayout().setLoadingDelegate(mHeaderLoadingDelegate);
                mPtrBase.setOnRefreshListener(new PtrBase.OnRefreshListener() {
                    @Override
                    public void onPullStartToRefresh(PtrBase base) {
                        // Request type 3 marks a pull from the top; the load clock restarts so the
                        // end report measures this refresh.
                        if (!mDisableScroll && null != mPresenter) {
                            mStartLoadTime = System.currentTimeMillis();
                            PowerPageTimeProfileUtil.markPageStart(mPageCode, mPageSpm, mSpmUrl, mSpmPre);
                            HashMap<String, Object> fields = new HashMap<>();
                            performState("powerpage_pull_to_refresh", fields);
                            // 通知刷新
                            mPresenter.requestPage(3, mParams);
                        }
                    }

                    @Override
                    public void onPullEndToRefresh(PtrBase base) {
                        // The duration is reported even when scrolling is disabled; only the page
                        // refresh is skipped.
                        if (null != mPresenter && !mDisableScroll) {
                            mPresenter.refreshPage();
                        }
                        HashMap<String, Object> fields = new HashMap<>();
                        fields.put("duration", System.currentTimeMillis() - mStartLoadTime);
                        performState("powerpage_end_to_refresh", fields);
                    }
                });
            }
        }
    }


    /**
     * 根据后台返回全局字段设置页面Params
     */
    private void resetGlobalParams(JSONObject global) {
        // args and the biz page name are replaced only when present, so a partial global keeps the
        // earlier values.
        if (global != null && global.containsKey("args")) {
            mPageParams = global.getJSONObject("args");
        }
        if (global != null && global.containsKey(BundleKeys.BIZ_PAGE_NAME)) {
            mBizPageName = global.getString(BundleKeys.BIZ_PAGE_NAME);
        }
    }

    @Override
    public void reload() {
        // Arguments are parsed again, but initUI does not run, so the presenter keeps its earlier
        // config and gets only the fresh mParams with request type 4.
        configData();
        if (mPresenter != null) {
            mStartLoadTime = System.currentTimeMillis();
            PowerPageTimeProfileUtil.markPageStart(mPageCode, mPageSpm, mSpmUrl, mSpmPre);
            mPresenter.requestPage(4, mParams);
        }
    }

    public void forceToPullFromStart() {
        if (null != mPtrBase) {
            // Starts a refresh from the top in code, as if the user had pulled.
            mPtrBase.setRefreshing(PullBase.Mode.PULL_FROM_START, true);
        }
    }


    @Override
    public void processPageError(int type, String msg) {

    }

    @Override
    public void processSslError(IWebViewSslErrorHandler handler, SslError error) {
    }

    @Override
    public String getSourceType() {
        return "powerpage";
    }

    @Override
    public Bundle getSourceBundle() {
        return getBundleArguments();
    }

    @Override
    public View getSourceView() {
        return mRecyclerView;
    }

    @Override
    public boolean isPullToRefresh() {
        return false;
    }

    @Override
    public void onForeground() {
        super.onForeground();
        setupSystemUiVisibility();
    }

    @Override
    public void onBackground() {
        super.onBackground();
        resetSystemUiVisibility();
    }

    @Override
    public String getPageName() {
        return mBizPageName;
    }

    @Override
    public JSONObject getPageParams() {
        return mPageParams;
    }

    @Override
    public String getPageSpm() {
        return mPageSpm;
    }

    @Override
    public String getPageSpmUrl() {
        return mSpmUrl;
    }

    @Override
    public String getPageSpmPre() {
        return mSpmPre;
    }

    @Override
    public IWVBridgeSource getBridgeSource() {
        return this;
    }

    @Override
    public void goBack() {
        this.popFragment();
    }

    @Override
    public void setTitle(String title) {
        if (mTitleTv != null) {
            mTitleTv.setText(title);
        }
    }

    @Override
    public void pullRefresh(String reason, int hitPos) {

    }

    @Override
    public void onBridgeEvent(String bridgeName, Object bridgeParamsObj, Object callback) {

    }

    @Override
    public void onBridgeCallback(String bridgeName, Object callbackParamsObj) {

    }

    @Override
    public void clearTranslate() {
    }

    @Override
    public boolean isImmerse() {
        return mIsImmerse;
    }

    /**
     * 获取自定义进行Immerse 操作的 View 的 ID 。
     * 默认返回-1，表示 进行 Immerse 设置的时候模式是作用在 ContentView 的Root View 上
     *
     * @return 视图的 Id
     */
    @Override
    public int getCustomImmerseViewId() {
        // Returns -1, so setImmerse pads or clears the root view; a subclass can return a view id
        // to move the padding to that view.
        return -1;
    }


    @Override
    public String traceId() {
        // Current time in milliseconds as a decimal string, so two calls in the same millisecond
        // give the same id.
        return String.valueOf(System.currentTimeMillis());
    }

    @Override
    public int getStatusBarHeight() {
        return 0;
    }

    @Override
    public void setPullToRefresh(boolean enabled) {

    }

    @Override
    public void onPageLoadComplete(Bundle params) {

    }

    @Override
    public void onPageLoadComplete(String moduleName, String pageName) {

    }

    @Override
    public void onPageLoadComplete(String moduleName, String pageName, String pageSpm, String pageSpmUrl) {

    }

    @Override
    public void setViewPageDisableTouchScroll(boolean disableTouchScroll) {

    }

    @Override
    public RecyclerView getUltronContainerView() {
        return mRecyclerView;
    }

    @Override
    public void switchToTab(String api, int pos) {

    }

    @Override
    public void hiddenActionBar() {
        if (null != mActionBar) {
            mActionBar.setVisibility(View.GONE);
        }
    }

    @Override
    public void showActionBar() {
        if (mActionBar != null) {
            mActionBar.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void interceptBack(boolean isIntercept) {
    }

    @Override
    public void onClick(View v) {
        // The back arrow pops the fragment; the action text fires the click events of the
        // navigation right item, if action info was kept.
        if (v.getId() == mBackArrow.getId()) {
            goBack();
        } else if (v.getId() == mActionTv.getId()) {
            if (mActonInfo != null) {
                JSONObject rightItem = mActonInfo != null ? mActonInfo.getJSONObject("rightItem") : null;
                JSONObject events = rightItem.getJSONObject("events");
                JSONArray clickEvents = events != null ? events.getJSONArray("click") : null;
                mPresenter.performClickEvents(clickEvents);
            }
        }
    }

    @Override
    public void close() {
        this.popFragment();
    }

    /**
     * 更新全局字段。
     */
    @Override
    public void updateGlobal(JSONObject data) {
        // Keys in data overwrite the same keys in the stored global and others stay; for example a
        // stored {"immerse":true} plus {"disableScroll":true} holds both. All three reset steps
        // then run again on the merged object.
        if (mGlobal == null) {
            mGlobal = new JSONObject();
        }
        for (Map.Entry<String, Object> entry : data.entrySet()) {
            String key = entry.getKey();
            mGlobal.put(key, data.get(key));
        }
        resetActionBar(mGlobal);
        resetContainer(mGlobal);
        resetGlobalParams(mGlobal);
    }

    private void keepSystemUiVisibility() {
        // Captured once per view creation from the activity's decor view.
        mSystemUiVisibility = getActivity().getWindow().getDecorView().getSystemUiVisibility();
    }

    private void resetSystemUiVisibility() {
        // Restores only after the page has applied its own flags and a capture exists, so a page
        // that never changed anything leaves the flags alone.
        if (mHasSetupLightStatusBar && mSystemUiVisibility >= 0) {
            getActivity().getWindow().getDecorView().setSystemUiVisibility(mSystemUiVisibility);
        }
    }

    private void setupSystemUiVisibility() {
        if (getActivity() != null) {
            // Both styles keep the layout stable and draw content under the status bar; the light
            // style also asks for dark status bar icons.
            if (mLightStatusBar) {
                getActivity().getWindow().getDecorView().setSystemUiVisibility(
                        View.SYSTEM_UI_FLAG_LAYOUT_STABLE
                                | View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR
                                | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN);
            } else {
                getActivity().getWindow().getDecorView().setSystemUiVisibility(
                        View.SYSTEM_UI_FLAG_LAYOUT_STABLE
                                | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN);
            }
            mHasSetupLightStatusBar = true;
        }
    }
}
