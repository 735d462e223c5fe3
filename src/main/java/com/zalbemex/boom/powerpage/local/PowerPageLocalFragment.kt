/*
 * Shows a location-based feed page whose server request is built from a PoiInfo and stored as JSON
 * strings in the fragment's bundle arguments before the base page is created or reloaded. onCreate
 * picks the place from the arguments or from stored location data, may start a permission prompt,
 * and writes requestInfo and bizParams. Later changes of place arrive through getLocation or
 * framework notifications. Each of these rewrites bizParams and calls reload. getRequestParam
 * turns a place into the per-data-source request map. onInitView wires up pull-to-refresh on an
 * event-bus signal, along with banner click and exposure logging, and mExposeCacheList removes
 * duplicate exposures.
 */
package com.zalbemex.boom.powerpage.local

import android.Manifest
import android.content.Context
import android.os.Bundle
import android.util.Log
import android.view.Gravity
import android.view.View
import androidx.core.content.ContextCompat
import com.alibaba.fastjson.JSONObject
import com.zalbemex.boom.location.PoiInfo
import com.zalbemex.boom.location.PoiSearchListener
import com.zalbemex.boom.location.LocationDialogListener
import com.zalbemex.boom.location.api.LocationApi
import com.zalbemex.boom.location.data.SimplePoiItem
import com.zalbemex.boom.powerpage.R
import com.r2.diablo.arch.componnent.gundamx.core.GundamEvent
import com.r2.diablo.arch.componnent.gundamx.core.FrameworkFacade
import com.r2.diablo.arch.componnent.gundamx.core.RegisterNotifications
import com.r2.diablo.arch.powerpage.commonpage.page.PowerPageCommonFragment
import com.r2.diablo.sdk.metalog.MetaLogManager
import com.r2.diablo.sdk.tracker.TrackObservable
import com.r2.diablo.sdk.tracker.listener.fragment.FragmentLifecycleCallbacksCompact
import com.r2.diablo.sdk.tracker.listener.fragment.OnFragmentVisibleListener
import com.taobao.android.dinamicx.DXRuntimeContext
import com.taobao.android.dinamicx.IDXEventHandler
import com.taobao.android.dinamicx.expression.event.DXEvent
import com.taobao.android.dinamicx.template.utils.DXHashUtil
import com.taobao.ptr.PtrBase
import com.taobao.ptr.PullBase
import com.taobao.runtimepermission.RuntimePermissionHelper
import registry.DataInterceptRegistry
import feed.placeholder.PlaceholderItem
import service.ServiceLocator
import router.NavigationRouter
import app.navigation.PageNavigator
import rx.Subscription
import ui.dialog.RTDialog
import com.r2.diablo.sdk.tracker.TrackItem
import android.content.pm.PackageManager
import java.util.LinkedHashMap
import java.util.ArrayList
import eventbus.EventBus2

/**
 * Subscribes the fragment to these four framework notifications, all handled in onNotify;
 * getLocation itself broadcasts select_poi.
 */
@RegisterNotifications(
    "select_poi",
    "refresh_local_fragment",
    "index_tab_update_location",
    "clear_expose_cache"
)
class PowerPageLocalFragment : PowerPageCommonFragment(), FragmentLifecycleCallbacksCompact,
    TrackObservable {
    /**
     * Set through onBindFragmentVisibleListener and told of visibility on every onForeground and
     * onBackground.
     */
    var listener: OnFragmentVisibleListener? = null
    /**
     * Reset to 0 whenever a select_poi notification triggers a reload.
     */
    var mLastSelectChannelPos: Int = 0
    /**
     * Read from the sceneId argument in onCreate; the value 3 enables the stored-place fallback
     * and the permission prompt.
     */
    private var mSceneType = 0

    /**
     * Event-bus subscription made in onInitView and released in onDestroy.
     */
    private var mSubscriber: Subscription? = null
    /**
     * Asks LocationApi for the current position. On a non-empty result it turns the first item
     * into a PoiInfo, broadcasts it and reloads this page with a request built from it.
     */
    fun getLocation(context: Context?) {
        val locationApi = ServiceLocator.get(LocationApi::class.java)
        // context!! throws if the caller passes null.
        locationApi.getCurrentLocation(context!!, object : PoiSearchListener {
            override fun onSuccess(poiItemList: List<SimplePoiItem>?, code: String) {
                // Only the first result is used; an empty list leaves the page as it is.
                val poiItem = poiItemList?.firstOrNull() ?: return
                val poiInfo = PoiInfo()
                poiInfo.poiName = poiItem.name ?: ""
                // Coordinates are narrowed to Float to fit PoiInfo.
                poiInfo.longitude = poiItem.longitude.toFloat()
                poiInfo.latitude = poiItem.latitude.toFloat()
                // The item's address fills both city and poiCity, so getRequestParam gets it
                // whichever field it reads.
                poiInfo.city = poiItem.address ?: ""
                poiInfo.poiCity = poiItem.address ?: ""
                val environment = FrameworkFacade.getInstance().getEnvironment()
                val bundle = Bundle()
                bundle.putParcelable("poi_info", poiInfo)
                // sceneId 1 with refresh false makes this fragment's own select_poi handler skip
                // its reload, because that handler reloads only when refresh is true and sceneId
                // is 1. The page is reloaded once, below.
                bundle.putInt("sceneId", 1)
                bundle.putBoolean("refresh", false)
                val notification = GundamEvent("select_poi", bundle)
                environment.sendNotification(notification)
                val bizParams = JSONObject()
                bizParams["ds01"] = 2
                bizParams["ds02"] = "2"
                bizParams["request"] = getRequestParam(poiInfo).toJSONString()
                // bizParams is replaced before reload() so the new request is already in the
                // arguments; requestInfo from onCreate stays unchanged.
                getBundleArguments().putString("bizParams", bizParams.toJSONString())
                reload()
            }

            // On failure only a warning is logged and the page keeps its current request.
            override fun onFailure(code: String, message: String) {
                Log.w("PowerPageLocalFragment", "getLocation error code = $code message = $message")
            }
        })
    }

    /**
     * 请求定位权限
     *
     * @param context
     */
    private fun getLocationPermission(context: Context) {
        // Requests coarse and fine location together. Either outcome first broadcasts
        // search_click_permission. A grant then fetches the location, and a denial records the
        // denied status in LocationApi.
        val builder = RuntimePermissionHelper.buildPermissionTask(
            context, *arrayOf(
                Manifest.permission.ACCESS_COARSE_LOCATION,
                Manifest.permission.ACCESS_FINE_LOCATION
            )
        )
        builder.setRationalStr("申请位置权限")
        builder.setShowRational(true)
        builder.setBizName("test")
        builder.setTaskOnPermissionDenied {
            sendClickPermissionNotify()
            val locationApi = ServiceLocator.get(
                LocationApi::class.java
            )
            locationApi.updateDeniedLocationStatus()
        }
        builder.setTaskOnPermissionGranted {
            sendClickPermissionNotify()
            getLocation(context)
        }
        builder.execute()
    }

    /**
     * All argument writes happen before super.onCreate, which runs last so the base page starts
     * with the requestInfo and bizParams built here.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        var poiInfo = getBundleArguments().getParcelable<PoiInfo>("poi_info")
        val bundleArguments = getBundleArguments()
        mSceneType = bundleArguments.getInt("sceneId", 0)
        // For sceneId 3 with no place in the arguments, a stored place is used only when its
        // latitude and longitude are both non-zero and its city is non-empty. For example,
        // latitude 0 with a city set is rejected and poiInfo stays null.
        if (mSceneType == 3) {
            if (poiInfo == null) {
                val locationApi = ServiceLocator.get(
                    LocationApi::class.java
                )
                val storedPoiInfo = locationApi.getStoragePoiInfo()
                if (storedPoiInfo.latitude != 0f && storedPoiInfo.longitude != 0f && storedPoiInfo.city.isNotEmpty()) {
                    poiInfo = storedPoiInfo
                }
            }
            if (ContextCompat.checkSelfPermission(
                    requireContext(),
                    Manifest.permission.ACCESS_COARSE_LOCATION
                ) != PackageManager.PERMISSION_GRANTED ||
                ContextCompat.checkSelfPermission(
                    requireContext(),
                    Manifest.permission.ACCESS_FINE_LOCATION
                ) != PackageManager.PERMISSION_GRANTED
            ) {
                // Still without permission and without a place, LocalPreLoading is registered for
                // BiBiLocationTab; every other scene removes that entry instead.
                if (poiInfo == null) {
                    DataInterceptRegistry.registerPreloading(
                        "BiBiLocationTab",
                        LocalPreLoading::class.java
                    )
                }
            }
        } else {
            DataInterceptRegistry.interceptorMap.remove("BiBiLocationTab")
        }
        // The permission dialog flow starts only when a permission is missing, a place is known
        // and the scene is 3.
        if (ContextCompat.checkSelfPermission(
                requireContext(),
                Manifest.permission.ACCESS_COARSE_LOCATION
            ) == PackageManager.PERMISSION_GRANTED &&
            ContextCompat.checkSelfPermission(
                requireContext(),
                Manifest.permission.ACCESS_FINE_LOCATION
            ) == PackageManager.PERMISSION_GRANTED
        ) {
        } else {
            //申请权限
            if (poiInfo != null) {
                if (mSceneType == 3) {
                    this.handleGetLocationPermission(requireContext())
                }
            }
        }
        // Fixed page description for BiBiLocationTab, identical for every scene; only bizParams
        // depends on the place.
        val requestInfoParams = JSONObject()
        requestInfoParams["api"] = "ping-community.pp.page"
        requestInfoParams["ver"] = "1.0.0"
        requestInfoParams["pageCode"] = "BiBiLocationTab"
        requestInfoParams["biz"] = "BiBiLocationTab"
        requestInfoParams["spm"] = "a2013.20185732"
        requestInfoParams["dataSourceType"] = "adat"
        requestInfoParams["needPullRefresh"] = true
        requestInfoParams["needNextPage"] = false
        val bizParams = JSONObject()
        bizParams["ds01"] = 2
        bizParams["ds02"] = "2"
        // With no place, getRequestParam returns an empty object, so request becomes "{}".
        bizParams["request"] = getRequestParam(poiInfo).toJSONString()
        getBundleArguments().putString("requestInfo", requestInfoParams.toJSONString())
        getBundleArguments().putString("bizParams", bizParams.toJSONString())
        super.onCreate(savedInstanceState)
    }

    /**
     * Builds one entry per data-source key. The banner and channel queries get the city, and the
     * local feed gets the coordinates plus a fixed first page of 10 items. A null place yields an
     * empty object. City falls back to poiCity when empty: city "" with poiCity "Hangzhou" sends
     * "Hangzhou" to both the banner and channel queries.
     */
    private fun getRequestParam(poiInfo: PoiInfo?): JSONObject {
        val resParam = JSONObject()
        if (poiInfo != null) {
            val longitude = poiInfo.longitude
            val latitude = poiInfo.latitude
            var city: String = poiInfo.city
            if (city.isEmpty()) {
                city = poiInfo.poiCity
            }
            val bannerRequestData = JSONObject()
            run {
                val data = JSONObject()
                val bannerRequest = JSONObject()
                bannerRequest["city"] = city
                data["bannerQueryRequest"] = bannerRequest
                bannerRequestData["data"] = data
            }
            resParam["banner_data_source_code"] = bannerRequestData
            val localTabRequestData = JSONObject()
            run {
                val data = JSONObject()
                val localTabRequest = JSONObject()
                localTabRequest["longitude"] = longitude
                localTabRequest["latitude"] = latitude
                data["localTabRequest"] = localTabRequest
                val pageData = JSONObject()
                pageData["page"] = 1
                pageData["size"] = 10
                data["page"] = pageData
                localTabRequestData["data"] = data
            }
            resParam["ping_feed_recommend_localTab_postList"] = localTabRequestData
            val channelData = JSONObject()
            run {
                val data = JSONObject()
                val channelRequest = JSONObject()
                channelRequest["city"] = city
                data["channelQueryRequest"] = channelRequest
                channelData["data"] = data
            }
            resParam["ping_community_channel_list"] = channelData
        }
        return resParam
    }

    override fun onInitView(rootView: View) {
        super.onInitView(rootView)

        val eventBus2 = EventBus2.getDefault()
        val observable = eventBus2.ofType(
            PlaceholderItem::class.java)
        // Events that arrive while the page is in the background are ignored. In the foreground,
        // if the list's parent is a PtrBase, the list scrolls to the top and a pull-from-start
        // refresh is started and logged.
        mSubscriber = observable.subscribe { event: PlaceholderItem? ->
            if (isForeground) {
                val parent = ultronContainerView.parent
                if (parent is PtrBase) {
                    ultronContainerView.smoothScrollToPosition(0)
                    (parent as PtrBase).setRefreshing(PullBase.Mode.PULL_FROM_START, true)
                    MetaLogManager.getInstance().sendClickForSpm("lbs", "refresh", null)
                }
            }
        }

        // One handler, registered under the hash of dxEventHandler, serves the banner templates.
        // An openBanner click opens args[1] as a page and logs the click, and a bannerAppear bind
        // logs an exposure.
        mPresenter.getUltronInstance().engineManager.dinamicXEngineRouter.engine.registerEventHandler(
            DXHashUtil.hash("dxEventHandler"), object : IDXEventHandler {
                override fun handleEvent(
                    dxEvent: DXEvent?,
                    args: Array<out Any>?,
                    dxRuntimeContext: DXRuntimeContext?
                ) {
                    if (args != null) {
                        if (args.isNotEmpty() && args[0] == "openBanner") {
                            if (args.size > 1) {
                                PageNavigator.openPageWithEmptyParams(args[1].toString())
                            }
                            var index: Any = "unnecessary"
                            if (args.size > 2) {
                                // An Int position is shifted by one, so index 0 is logged as "1".
                                // Any other type is logged as its string, and a missing index logs
                                // "unnecessary".
                                index = if (args[2] is Int) args[2] as Int + 1 else args[2]
                            }
                            val params: MutableMap<String, String> = LinkedHashMap()
                            params["position"] = index.toString()
                            MetaLogManager.getInstance().sendClickForSpm("banner", "", params)
                        }
                    }
                }

                override fun prepareBindEventWithArgs(
                    args: Array<out Any>?,
                    dxRuntimeContext: DXRuntimeContext?
                ) {
                    if (args != null) {
                        if (args.isNotEmpty() && args[0] == "bannerAppear") {
                            var index: Any = "unnecessary"
                            if (args.size > 1) {
                                index = if (args[1] is Int) args[1] as Int + 1 else args[1]
                            }
                            // Each position string is exposed at most once until
                            // clear_expose_cache empties the list. Two bannerAppear calls with
                            // index 0 send one exposure with position "1".
                            if (!mExposeCacheList.contains(index.toString())) {
                                val params: MutableMap<String, String> = LinkedHashMap()
                                params["position"] = index.toString()
                                MetaLogManager.getInstance().sendExposeForSpm("banner", "", params)
                                mExposeCacheList.add(index.toString())
                            }
                        }
                    }
                }
            })
    }

    /**
     * The base class sees every notification first; a null notification is then ignored.
     */
    public override fun onNotify(notification: GundamEvent?) {
        super.onNotify(notification)
        if (notification == null) {
            return
        }
        when (notification.messageName) {
            "clear_expose_cache" -> {
                mExposeCacheList.clear()
            }

            "refresh_local_fragment" -> {
                // Scrolls to the top and fetches the current location; the page reloads only if
                // that lookup returns at least one place.
                ultronContainerView.smoothScrollToPosition(0)
                getLocation(requireContext())
            }

            "select_poi" -> {
                //刷新这个页面
                val refresh = notification.bundleData.getBoolean("refresh", true)
                val poiInfo = notification.bundleData.getParcelable<PoiInfo>(
                    "poi_info"
                )
                val sceneType = notification.bundleData.getInt("sceneId", 0)
                if (refresh && sceneType == 1) {
                    mLastSelectChannelPos = 0
                    var usePoiInfo = poiInfo
                    if (usePoiInfo == null) {
                        usePoiInfo =
                            ServiceLocator.get(
                                LocationApi::class.java
                            ).getStoragePoiInfo()
                    }
                    val bizParams = JSONObject()
                    bizParams["ds01"] = 2
                    bizParams["ds02"] = "2"
                    bizParams["request"] = getRequestParam(usePoiInfo).toJSONString()
                    getBundleArguments().putString("bizParams", bizParams.toJSONString())
                    reload()
                }
            }

            "index_tab_update_location" -> {
                //刷新这个页面
                val poiInfo = notification.bundleData.getParcelable<PoiInfo>(
                    "poi_info"
                )
                // Reloads unconditionally; a missing poi_info gives an empty request object.
                val bizParams = JSONObject()
                bizParams["ds01"] = 2
                bizParams["ds02"] = "2"
                bizParams["request"] = getRequestParam(poiInfo).toJSONString()
                getBundleArguments().putString("bizParams", bizParams.toJSONString())
                reload()
            }
        }
    }

    /**
     * Page name and tracking item use the same identifier.
     */
    override fun getPageName(): String {
        return "new_home_lbs"
    }

    override fun getTrackItem(): TrackItem {
        return TrackItem("new_home_lbs")
    }

    override fun isPullToRefresh(): Boolean {
        return true
    }

    override fun isImmerse(): Boolean {
        return true
    }

    /**
     * Visibility changes go to the bound listener, if any, after the base class has handled them.
     */
    override fun onBackground() {
        super.onBackground()
        if (listener != null) {
            listener!!.onVisibleChanged(this, false)
        }
    }

    override fun onForeground() {
        super.onForeground()
        if (listener != null) {
            listener!!.onVisibleChanged(this, true)
        }
    }

    override fun onBindFragmentVisibleListener(listener: OnFragmentVisibleListener?) {
        this.listener = listener
    }

    var isFirstRefreshSecondFragment: Boolean = true

    override fun onDestroy() {
        super.onDestroy()
        //防止mSubscriber释放不掉
        mSubscriber?.unsubscribe()
    }

    /**
     * Holds the positions already logged as exposed, as strings. Property initializers run at
     * construction, so the list exists before onInitView registers the handler that uses it.
     */
    private val mExposeCacheList: MutableList<String> = ArrayList()


    /**
     * LocationApi decides which prompt is needed and calls back either showAppDialog or
     * showSystemDialog.
     */
    private fun handleGetLocationPermission(context: Context) {
        val locationApi = ServiceLocator.get(
            LocationApi::class.java
        )

        // 检查并请求权限
        locationApi.requestLocationPermission(object : LocationDialogListener {
            override fun showAppDialog() {

                // A dialog that cannot be cancelled. Both buttons dismiss it and broadcast
                // search_click_permission. The positive button also opens location_settings with a
                // LocationSettingsCallback, which fetches the location on return if both
                // permissions are then granted.
                val builder = RTDialog.DialogBuilder(context)
                    .setTitle(getString(R.string.local_tab_open_location_permission_title))
                    .setMessageWithGravity(
                        getString(R.string.local_tab_open_location_permission_content),
                        Gravity.CENTER
                    )
                    .setPositiveButton(getString(R.string.local_tab_open_location_open_tips)) { dialog, _ ->
                        dialog.dismiss()
                        sendClickPermissionNotify()
                        NavigationRouter.getInstance()
                            .navigate(
                                context,
                                "location_settings",
                                null,
                                LocationSettingsCallback(context, this@PowerPageLocalFragment)
                            )
                    }
                    .setNegativeButton(getString(R.string.local_tab_open_location_denied_tips)) { dialog, _ ->
                        dialog.dismiss()
                        sendClickPermissionNotify()
                    }.setCancelable(false)
                builder.createAndShow()
            }

            override fun showSystemDialog() {
                // The system prompt uses the RuntimePermissionHelper task flow in getLocationPermission.
                getLocationPermission(context)
            }
        })
    }

    /**
     * Broadcasts search_click_permission without data after each permission choice, whether made
     * in the system prompt or in the app dialog.
     */
    private fun sendClickPermissionNotify() {
        FrameworkFacade.getInstance().getEnvironment().sendNotification("search_click_permission")
    }
}
