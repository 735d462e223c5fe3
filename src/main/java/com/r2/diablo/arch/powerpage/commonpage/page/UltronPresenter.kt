package com.r2.diablo.arch.powerpage.commonpage.page

import android.content.Context
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.recyclerview.widget.RecyclerView
import com.alibaba.fastjson.JSONArray
import com.alibaba.fastjson.JSONObject
import com.r2.diablo.arch.component.navigation.Navigation
import com.r2.diablo.arch.powerpage.commonpage.gateway.dataprovider.UltronAppDataProvider
import com.r2.diablo.arch.powerpage.commonpage.gateway.dataprovider.UltronCommonGatewayDataProvider
import com.r2.diablo.arch.powerpage.commonpage.page.provider.IUltronCommonDataProvider
import com.r2.diablo.arch.powerpage.commonpage.page.provider.impl.UltronCommonMtopDataProvider
import com.r2.diablo.arch.powerpage.core.common.utils.PowerPageTimeProfileUtil
import com.r2.diablo.arch.powerpage.viewkit.vfw.instance.UltronInstance
import com.taobao.ptr.PtrBase
import com.taobao.ptr.PullBase
import logging.Logger
import registry.DataInterceptRegistry
import result.DataResult
import result.ErrorInfo
import support.BundleKeys

/**
 * Drives one page of the engine: it loads the page's data through the data provider its config
 * names (dataSourceType "app": the app's own data sources, "adat": the gateway, else mtop), which
 * renders it into the page's UltronInstance, and shows the loading, pre-loading and error views
 * around each load. Request types: 1 the first load, 3 a pull to refresh (no loading view), 4 a
 * reload or retry.
 */
class UltronPresenter(private var mHost: PowerPageCommonFragment) {

    interface RequestPageListener {
        fun onRequestPageError(code: String?, msg: String?)

        /** requestCode 0 is a load that succeeded; loadType 0 a load of the whole page. */
        fun onRequestPageFinish(requestCode: Int, requestType: Int, loadType: Int)

        fun onRequestPageClose()
    }

    private val mContext: Context = mHost.requireContext()
    private val mUltronInstance = UltronInstance(mContext, mHost)
    private val mLoading: ILoading = LoadingHandler()
    private var mRecyclerView: RecyclerView? = null
    private var mPtrBase: PtrBase? = null
    private var mLoadingLayout: FrameLayout? = null
    private var mPreloadLayout: FrameLayout? = null
    private var mRequestPageListener: RequestPageListener? = null
    private var mErrorView: IError? = null
    private var mPageConfig: JSONObject? = null
    private var mPageCode: String? = null
    private var mDataProvider: IUltronCommonDataProvider? = null
    private var mNetworkError = false
    private var mLastRequestType = 1
    private var mLastParams: JSONObject? = null
    private var mPreLoadingDone = false

    /** The list shows the page's components; the top, floating and bottom views are the page's own. */
    fun bindViews(
        topView: ViewGroup?, recyclerView: RecyclerView, floatView: View?, bottomView: ViewGroup?,
        ptrBase: PtrBase?, loadingLayout: FrameLayout, preloadLayout: FrameLayout
    ) {
        mRecyclerView = recyclerView
        mPtrBase = ptrBase
        mLoadingLayout = loadingLayout
        mPreloadLayout = preloadLayout
        recyclerView.adapter = mUltronInstance.viewEngine.adapter
    }

    fun setHost(host: PowerPageCommonFragment) {
        mHost = host
    }

    fun setRequestPageListener(listener: RequestPageListener?) {
        mRequestPageListener = listener
    }

    fun setErrorViewManager(errorView: IError?) {
        mErrorView = errorView
    }

    /** A new config takes a new data provider on the next load. */
    fun setPageConfig(pageConfig: JSONObject?, pageCode: String?) {
        mPageConfig = pageConfig
        mPageCode = pageCode
        mDataProvider = null
    }

    fun getUltronInstance(): UltronInstance = mUltronInstance

    /** The loading views go in here. */
    fun getContainer(): FrameLayout = mLoadingLayout!!

    /** The global fields of the page's data, as the last load left them. */
    fun getGlobal(): JSONObject? = mUltronInstance.dataContext.global

    /** Whether the last load failed for want of an answer (no network, a system error). */
    fun isNetworkError(): Boolean = mNetworkError

    fun setDisableScroll(disableScroll: Boolean) {
        mRecyclerView?.isNestedScrollingEnabled = !disableScroll
    }

    /** Loads the page's data for the given biz: the request carries it as its "biz". */
    fun requestBizData(requestType: Int, bizName: String?, params: JSONObject?) {
        val config = mPageConfig ?: JSONObject().also { mPageConfig = it }
        val requestConfig = config.getJSONObject(BundleKeys.KEY_REQUEST_CONFIG) ?: JSONObject()
        requestConfig["biz"] = bizName
        config[BundleKeys.KEY_REQUEST_CONFIG] = requestConfig
        mDataProvider = null
        requestPage(requestType, params)
    }

    /**
     * Before the first load a pre-loading view registered for the page code is shown; it goes on
     * with the params it is given, or closes the page.
     */
    fun requestPage(requestType: Int, params: JSONObject?) {
        mLastRequestType = requestType
        mLastParams = params
        val preLoading = if (mPreLoadingDone) null else createPreLoading()
        val layout = mPreloadLayout
        if (preLoading == null || layout == null) {
            load(requestType, params, true)
            return
        }
        preLoading.setPreLoadingListener(object : BasePreLoading.PreLoadingListener {
            override fun onContinue(params: JSONObject?) {
                mPreLoadingDone = true
                layout.removeAllViews()
                layout.visibility = View.GONE
                mLastParams = params ?: mLastParams
                load(requestType, mLastParams, preLoading.canShowLoading())
            }

            override fun onCancel() {
                layout.removeAllViews()
                layout.visibility = View.GONE
                mRequestPageListener?.onRequestPageClose()
            }
        })
        layout.removeAllViews()
        layout.addView(preLoading.inflatePreLoadingView(mContext, params ?: JSONObject()))
        layout.visibility = View.VISIBLE
    }

    /** Loads again what the last request asked for. */
    fun retry() {
        requestPage(4, mLastParams)
    }

    /** At the end of a pull, shows the page's components as its data now holds them. */
    fun refreshPage() {
        mUltronInstance.refreshCurrentContainer()
        mPtrBase?.setRefreshing(PullBase.Mode.PULL_FROM_END, false)
    }

    /** Sends each event ({type, fields}) through the page's event handler. */
    fun performClickEvents(events: JSONArray?) {
        events ?: return
        for (i in 0 until events.size) {
            val event = events.getJSONObject(i) ?: continue
            val handler = mUltronInstance.eventHandler
            handler.dispatchEvent(handler.buildUltronEvent().setEventType(event.getString("type")).setEventParams(event))
        }
    }

    private fun createPreLoading(): BasePreLoading? {
        val clazz = DataInterceptRegistry.getPreloading(mPageCode) ?: return null
        return try {
            clazz.newInstance()
        } catch (e: Exception) {
            Logger.logError(e)
            null
        }
    }

    private fun getDataProvider(): IUltronCommonDataProvider {
        mDataProvider?.let { return it }
        val config = mPageConfig ?: JSONObject()
        val dataSourceType = config.getString("dataSourceType") ?: "mtop"
        val provider = when (dataSourceType) {
            "app" -> UltronAppDataProvider()
            "adat" -> UltronCommonGatewayDataProvider()
            else -> UltronCommonMtopDataProvider()
        }
        provider.setUltronInstance(mUltronInstance)
        provider.initialize(mContext, dataSourceType, mPageCode, config)
        mDataProvider = provider
        return provider
    }

    private fun load(requestType: Int, params: JSONObject?, showLoading: Boolean) {
        if (showLoading) {
            mLoading.onShowLoading(this, mContext, requestType)
        }
        PowerPageTimeProfileUtil.markStageStart(PowerPageTimeProfileUtil.PPStage.powerpage_load_query_data, mPageCode ?: "")
        getDataProvider().query(mContext, mPageConfig, params ?: JSONObject(),
            object : IUltronCommonDataProvider.IDataProviderListener {
                override fun onSuccess(result: DataResult?) {
                    mNetworkError = false
                    mLoading.onFinishLoading(this@UltronPresenter, mContext, requestType)
                    mErrorView?.onNotify(this@UltronPresenter, mContext, 2, null)
                    PowerPageTimeProfileUtil.markStageEnd(PowerPageTimeProfileUtil.PPStage.powerpage_load_render, mPageCode ?: "")
                    mPtrBase?.setRefreshing(PullBase.Mode.PULL_FROM_START, false)
                    mRequestPageListener?.onRequestPageFinish(0, requestType, 0)
                }

                /** With the page already shown an error only toasts (type 1); else it shows the error view (4). */
                override fun onError(code: String?, msg: String?, info: ErrorInfo?) {
                    mNetworkError = info?.isSystemError ?: true
                    mLoading.onFinishLoading(this@UltronPresenter, mContext, requestType)
                    val shown = (mRecyclerView?.adapter?.itemCount ?: 0) > 0
                    mErrorView?.onNotify(this@UltronPresenter, mContext, if (shown) 1 else 4, info)
                    mPtrBase?.setRefreshing(PullBase.Mode.PULL_FROM_START, false)
                    mRequestPageListener?.onRequestPageError(code, msg)
                }
            })
    }

    companion object {
        /** Opens the common page with the page config and the request params the bundle holds. */
        @JvmStatic
        fun jumpTo(bundle: Bundle) {
            Navigation.jumpTo(PowerPageCommonFragment::class.java.name, bundle)
        }
    }
}
