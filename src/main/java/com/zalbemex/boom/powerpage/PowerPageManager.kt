/*
 * Provides static helpers for the page container. initPowerPageConfig registers a fragment
 * observer and initializes DataInterceptRegistry with monitoring callbacks and the container's
 * loading, error and animation settings. registerNativeComponents installs the native component
 * manifest. The jump functions serialize page settings to JSON strings in a Bundle and navigate by
 * one of three routes. The presenter route takes page and SDK configs, Navigation.jumpTo to the
 * common fragment takes requestInfo and bizParams, and PageNavigator opens the location search
 * list. The companion keeps no fields, so all lasting state lives in the registries these calls
 * write to.
 */
package com.zalbemex.boom.powerpage

import android.app.Application
import android.os.Bundle
import app.navigation.PageNavigator
import com.alibaba.fastjson.JSONObject
import com.r2.diablo.arch.component.navigation.Navigation
import com.r2.diablo.arch.componnent.gundamx.core.FrameworkFacade
import com.r2.diablo.arch.powerpage.commonpage.page.PowerPageParams
import com.r2.diablo.arch.powerpage.commonpage.page.UltronPresenter
import com.r2.diablo.arch.powerpage.core.IContainerBaseConfig
import com.r2.diablo.arch.powerpage.core.IErrorViewAdapter
import com.r2.diablo.arch.powerpage.core.IPowerPageMonitor
import com.r2.diablo.arch.powerpage.core.datamodel.IInvokeCallBack
import com.r2.diablo.arch.powerpage.core.datamodel.IRequestDataSourceCallBack
import com.r2.diablo.arch.powerpage.viewkit.vfw.viewholder.NativeComponentRegistry
import config.ContainerConfigProvider
import config.LoadingAnimConfig
import support.BundleKeys
import core.PingCore
import logging.Logger
import registry.DataInterceptRegistry
import java.text.MessageFormat
import com.zalbemex.boom.R

open class PowerPageManager {

    companion object {

        /**
         * Answers every local data-source request at once as a success with code 0. It echoes the
         * method and params and returns an empty JSONObject, so a page bound to it gets an empty
         * payload without any network call.
         */
        fun handleLocalRequest(
            method: String,
            params: JSONObject,
            back: IRequestDataSourceCallBack
        ) {
            "method:${method},params:${params.toJSONString()}"
            back.onSuccess(0, method, params, JSONObject())
        }

        /**
         * Does the same for invoker calls, whose success callback takes no code.
         */
        fun handleInvoke(
            method: String,
            params: JSONObject,
            back: IInvokeCallBack
        ) {
            "method:${method},params:${params.toJSONString()}"
            back.onSuccess(method, params, JSONObject())
        }

        /**
         * PowerPageApiImpl.init calls this before registerNativeComponents. The registry receives
         * the two identifiers "bibi" and "inner", a monitor that only logs, and a provider
         * describing the container's views.
         */
        open fun initPowerPageConfig(application: Application) {
            FrameworkFacade.getInstance().registerObserver("baseBizFragment", PowerPageObserver::class.java)

            //注册事件监控
            DataInterceptRegistry.initialize(
                    "bibi",
                    "inner",
                    object : IPowerPageMonitor {
                        // MessageFormat fills {0} to {5} in argument order and formats the Long
                        // with grouping. For example, a cost of 1500 prints as "cost=1,500" in an
                        // English locale, and null strings print as "null".
                        override fun stageAnalyse(
                            pageCode: String?,
                            spm: String?,
                            spmUrl: String?,
                            spmPre: String?,
                            stage: String?,
                            cost: Long
                        ) {
                            Logger.log(
                                "PowerPageContainer=>" + MessageFormat.format(
                                    "page={0} spm={1} spmUrl={2} spmPre={3} stage={4} cost={5}",
                                    pageCode,
                                    spm,
                                    spmUrl,
                                    spmPre,
                                    stage,
                                    cost
                                )
                            )
                        }

                        // Logs every statistic through plain concatenation, so a null field shows
                        // as "null" and data prints in its map form.
                        override fun stat(
                            pageName: String?,
                            pageCode: String?,
                            spm: String?,
                            spmUrl: String?,
                            spmPre: String?,
                            action: String?,
                            data: HashMap<String, Any>
                        ) {
                            Logger.log(
                                "PowerPageContainer=>" + "pageName=" + pageName + ",pageCode=" + pageCode + ",spm=" + spm + ",spmUrl="
                                        + spmUrl + ",spmPre=" + spmPre + ",action=" + action + ",data=" + data
                            )
                            // Only an exact match on this action name triggers the notification;
                            // every other action is just logged.
                            if (action == "powerpage_pull_to_refresh") {
                                // 下拉刷新时清理曝光缓存
                                FrameworkFacade.getInstance().environment.sendNotification("clear_expose_cache")
                            }
                        }
                    },
                    object : ContainerConfigProvider() {
                        // The provider hands back classes rather than instances, so the container
                        // creates the base config and the error view itself. PowerPageErrorView
                        // supplies the Context constructor for that.
                        override fun getContainerBaseConfig(): Class<out IContainerBaseConfig> {
                            return PowerPageContainerBaseConfig::class.java
                        }

                        override fun getLoadingViewLayout(): Int {
                            return R.layout.layout_ag_nested_list_state_loading
                        }

                        override fun getContainerErrorViewConfig(): Class<out IErrorViewAdapter> {
                            return PowerPageErrorView::class.java
                        }

                        // The four animations are given in the order open in, open out, close in,
                        // close out.
                        override fun getLoadingAnimConfig(): LoadingAnimConfig? {
                            return LoadingAnimConfig(
                                R.anim.open_slide_in,
                                R.anim.open_slide_out,
                                R.anim.close_slide_in,
                                R.anim.close_slide_out
                            )
                        }
                    }
            )
        }

        /**
         * The preloading class is registered under "report_detail" before the page opens, and the
         * builder's biz and pageCode use the same name.
         */
        fun jumpToLocalMock() {
            //本地数据mock，需要有对应json
            DataInterceptRegistry.registerPreloading(
                "report_detail",
                TestPreloading::class.java
            )
            val content = PowerPageParams.Builder()
                .template(
                    "test_page.json"
                )
                .template(
                    "test.json"
                )
                .biz("report_detail")
                .pageCode("report_detail")
                .spm("a2013.20185732")
                .enableCache(false)
                .enableDebug(false)
                .build()
                .toJson()
            // The SDK config repeats the builder's pageCode and reads the app id, app version and
            // environment from DataInterceptRegistry. The SDK version comes from the app config's
            // versionName.
            val sdkMobileConfig = JSONObject()
            sdkMobileConfig.put("pageCode", "report_detail")
            sdkMobileConfig.put("appId", DataInterceptRegistry.getAppId())
            sdkMobileConfig.put("sdkVersion", PingCore.getInstance().appConfig.versionName)
            sdkMobileConfig.put("appVersion", DataInterceptRegistry.getAppVersion())
            sdkMobileConfig.put("os", "Android")
            sdkMobileConfig.put("env", DataInterceptRegistry.getEnv())
            val bundle = Bundle()
            // The presenter reads both configs as JSON strings under the BundleKeys constants, not
            // as objects.
            bundle.putString(BundleKeys.KEY_PAGE_CONFIG, content.toJSONString())
            bundle.putString(BundleKeys.KEY_SDK_CONFIG, sdkMobileConfig.toJSONString())
            UltronPresenter.Companion.jumpTo(bundle)
        }

        /**
         * Opens the common fragment by class name with a remote request description. The
         * requestInfo and bizParams strings go under those literal keys.
         */
        fun jumpToMtopMock() {
            val requestInfo = JSONObject()
            requestInfo.put("api", "mtop.selberix.powerpage.pagecode.mock")
            requestInfo.put("ver", "1.0") //api版本
            requestInfo.put("pageCode", "jym_live_main")
            requestInfo.put("biz", "live_main")
            requestInfo.put("spm", "a2013.20185732")
            val bizParamsJson = JSONObject()
            // ds01 is stored as a number and ds02 as a string, so the serialized JSON holds 1 and
            // "2" with different types.
            bizParamsJson.put("ds01", 1)
            bizParamsJson.put("ds02", "2")
            val bundle = Bundle()
            bundle.putString("requestInfo", requestInfo.toJSONString())
            bundle.putString("bizParams", bizParamsJson.toJSONString())
            Navigation.jumpTo(
                "com.r2.diablo.arch.powerpage.commonpage.page.PowerPageCommonFragment",
                bundle
            )
        }

        /**
         * Follows the same shape as jumpToLocalMock, but uses a single search template and
         * registers no preloading.
         */
        fun jumpToSearchMockFragment() {
            val content = PowerPageParams.Builder()
                .template(
                    "search.json"
                )
                .biz("bibi")
                .pageCode("BiBiLocationSearchListPage")
                .spm("a2013.20185732")
                .enableCache(false)
                .enableDebug(false)
                .build()
                .toJson()
            val sdkMobileConfig = JSONObject()
            sdkMobileConfig.put("pageCode", "BiBiLocationSearchListPage")
            sdkMobileConfig.put("appId", DataInterceptRegistry.getAppId())
            sdkMobileConfig.put("sdkVersion", PingCore.getInstance().appConfig.versionName)
            sdkMobileConfig.put("appVersion", DataInterceptRegistry.getAppVersion())
            sdkMobileConfig.put("os", "Android")
            sdkMobileConfig.put("env", DataInterceptRegistry.getEnv())
            val bundle = Bundle()
            bundle.putString(BundleKeys.KEY_PAGE_CONFIG, content.toJSONString())
            bundle.putString(BundleKeys.KEY_SDK_CONFIG, sdkMobileConfig.toJSONString())
            UltronPresenter.Companion.jumpTo(bundle)
        }

        /**
         * sceneType travels as the int extra "sceneId" to the location search list fragment, with
         * no JSON page config.
         */
        fun jumpToAdat(sceneType: Int) {
            val bundle = Bundle()
            bundle.putInt("sceneId", sceneType)
            PageNavigator.navigateWithBundle("com.zalbemex.boom.powerpage.search.LocationSearchListFragment", bundle)
        }

        /**
         * Follows the same request shape as jumpToMtopMock, with a different api name, biz and
         * pageCode, and ds01 set to 2.
         */
        fun openMtopPage() {
            val requestInfo = JSONObject()
            requestInfo.put("api", "mtop.selberix.powerpage.pagecode.page")
            requestInfo.put("ver", "1.0") //api版本
            requestInfo.put("biz", "report_detail")
            requestInfo.put("pageCode", "test_page_5")
            requestInfo.put("spm", "a2013.20185732")
            val bizParamsJson = JSONObject()
            bizParamsJson.put("ds01", 2)
            bizParamsJson.put("ds02", "2")
            val bundle = Bundle()
            bundle.putString("requestInfo", requestInfo.toJSONString())
            bundle.putString("bizParams", bizParamsJson.toJSONString())
            Navigation.jumpTo(
                "com.r2.diablo.arch.powerpage.commonpage.page.PowerPageCommonFragment",
                bundle
            )
        }

        /**
         * Registers the "locationSearch" data source and the "callLasApi" invoker again on every
         * call, then opens the common fragment. Both handlers answer with empty JSON through
         * handleLocalRequest and handleInvoke.
         */
        fun jumpToLocalApi() {
            //本地api mock，传入method:locationSearch methodName:callLasApi 来进行方法以及监听
            DataInterceptRegistry.registerDataSource("locationSearch") { method: String, params: JSONObject, back: IRequestDataSourceCallBack ->
                handleLocalRequest(
                    method,
                    params,
                    back
                )
            }

            DataInterceptRegistry.registerInvoker("callLasApi") { method: String, params: JSONObject, back: IInvokeCallBack ->
                handleInvoke(
                    method,
                    params,
                    back
                )
            }
            val requestInfo = JSONObject()
            requestInfo.put("api", "localSearch")
            requestInfo.put("ver", "1.0.0") //api版本
            requestInfo.put("biz", "bibi")
            requestInfo.put("pageCode", "pp_page")
            requestInfo.put("spm", "a2013.20185732")
            // dataSourceType "app" is set only here among the request-based jumps.
            requestInfo.put("dataSourceType", "app")
            val bizParamsJson = JSONObject()
            bizParamsJson.put("ds01", 2)
            bizParamsJson.put("ds02", "2")
            val bundle = Bundle()
            bundle.putString("requestInfo", requestInfo.toJSONString())
            bundle.putString("bizParams", bizParamsJson.toJSONString())
            Navigation.jumpTo(
                "com.r2.diablo.arch.powerpage.commonpage.page.PowerPageCommonFragment",
                bundle
            )
        }

        /**
         * The template comes from the given URL. The SDK config uses fixed pageVer, sdkVer and
         * appVer strings, unlike the registry and app-config values in jumpToLocalMock, and the
         * page also gets a title.
         */
        fun openPowerPageByUrl(jsonUrl: String) {
            "openPowerPageFragmentByUrl:$jsonUrl"
            val content = PowerPageParams.Builder()
                .template(
                    jsonUrl
                )
                .biz("jym_report_detail")
                .pageCode("jym_report_detail")
                .title("验号报告")
                .spm("a2013.20185732")
                .enableCache(false)
                .enableDebug(false)
                .build()
                .toJson()
            val sdkMobileConfig = JSONObject()
            sdkMobileConfig.put("pageCode", "jym_report_detail")
            sdkMobileConfig.put("pageVer", "1")
            sdkMobileConfig.put("sdkVer", "1.0.0")
            sdkMobileConfig.put("appVer", "2.0.0")
            val bundle = Bundle()
            bundle.putString(BundleKeys.KEY_PAGE_CONFIG, content.toJSONString())
            bundle.putString(BundleKeys.KEY_SDK_CONFIG, sdkMobileConfig.toJSONString())
            UltronPresenter.Companion.jumpTo(bundle)
        }

        /**
         * Forwards to openMtopPage, which builds the request and navigates.
         */
        fun jumpToMtop() {
            openMtopPage()
        }

        /**
         * Opens a fixed remote template through openPowerPageByUrl.
         */
        fun jumpToRemote() {
            openPowerPageByUrl("https://templates.example/templates/jym_report_detail.json")
        }

        /**
         * 推荐在初始化app的时候进行统一注册，
         */
        fun registerNativeComponents() {
            // Each call gives the registry a new manifest, which binds its three component keys
            // once registerViewHolder receives an engine.
            NativeComponentRegistry.register(NativeComponentMatrixManifest())
        }
    }

}
