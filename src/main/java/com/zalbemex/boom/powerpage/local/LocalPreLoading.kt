/*
 * Builds the pre-loading view for a local page that needs the device location before it can load.
 * inflatePreLoadingView returns the view at once and either fetches the location, when coarse and
 * fine permissions are both granted, or starts a permission flow through an in-app dialog, the
 * system request or the location settings page. Paths that end without permission reveal the
 * ll_content section, and paths that end with it go to getLocation. getLocation takes the first
 * POI, broadcasts it as select_poi, writes request and poiInfo into params and hands params to
 * onContinue. The state_view shows loading, content or error, and its retry restarts the
 * permission flow.
 */
package com.zalbemex.boom.powerpage.local

import android.Manifest
import android.content.Context
import android.content.pm.PackageManager
import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.core.content.ContextCompat

import com.alibaba.fastjson.JSON
import com.alibaba.fastjson.JSONObject
import com.zalbemex.boom.location.LocationDialogListener
import com.zalbemex.boom.location.PoiInfo
import com.zalbemex.boom.location.PoiSearchListener
import com.zalbemex.boom.location.api.LocationApi
import com.zalbemex.boom.location.data.SimplePoiItem
import com.zalbemex.boom.R
import com.zalbemex.ping.uikit.widget.stateview.AGStateLayout
import com.r2.diablo.arch.componnent.gundamx.core.GundamEvent
import com.r2.diablo.arch.componnent.gundamx.core.FrameworkFacade
import com.r2.diablo.arch.powerpage.commonpage.page.BasePreLoading
import com.taobao.runtimepermission.RuntimePermissionHelper

import ext.hide
import ext.show

import router.NavigationRouter

import service.ServiceLocator

import ui.dialog.RTDialog

class LocalPreLoading : BasePreLoading() {

    override fun inflatePreLoadingView(context: Context?, params: JSONObject?): ViewGroup {
        // Inflating with a null root ignores the layout root's own layout params, and the cast
        // requires that root to be a ViewGroup.
        val preLoadingView = LayoutInflater.from(context).inflate(R.layout.layout_local_not_permission, null) as ViewGroup
        val tvStartLocation = preLoadingView.findViewById<View>(R.id.tv_start_location)
        // The button stays active in every state; tapping it opens the settings page, and
        // returning from it re-checks both permissions.
        tvStartLocation.setOnClickListener {
            jumpToLocationSetting(context!!, preLoadingView, params)
        }
        val stateView = preLoadingView.findViewById<AGStateLayout>(R.id.state_view)
        // The view starts in the content state; getLocation switches it to loading, and its error
        // state's retry re-runs the whole permission flow rather than only the fetch.
        stateView.showContentState()
        stateView.setOnRetryListener{
            handleGetLocationPermission(context, preLoadingView, params)
        }
        // Both coarse and fine permissions must be granted to skip the request; context!! throws
        // if the caller passes null.
        if (ContextCompat.checkSelfPermission(context!!, Manifest.permission.ACCESS_COARSE_LOCATION) ==
            PackageManager.PERMISSION_GRANTED &&
            ContextCompat.checkSelfPermission(context, Manifest.permission.ACCESS_FINE_LOCATION) ==
            PackageManager.PERMISSION_GRANTED) {
            getLocation(context, preLoadingView, params)
        } else {
            val llContent = preLoadingView.findViewById<View>(R.id.ll_content)
            // The section stays hidden while the permission flow runs, and each denial path shows
            // it again.
            hide(llContent)
            handleGetLocationPermission(context, preLoadingView, params)
        }
        return preLoadingView
    }

    private fun handleGetLocationPermission(context: Context?, view: View, params: JSONObject?) {
        // LocationApi chooses which listener callback runs; this code only supplies what each
        // callback does.
        val locationApi = ServiceLocator.getService(LocationApi::class.java)
        locationApi.requestLocationPermission(object : LocationDialogListener {
            override fun showAppDialog() {
                // The dialog cannot be cancelled, so the user must press a button, and both
                // buttons report the click before acting.
                RTDialog.DialogBuilder(context)
                    .setTitle(context!!.getString(R.string.local_tab_open_location_permission_title))
                    .setMessageWithGravity(context.getString(R.string.local_tab_open_location_permission_content), Gravity.CENTER)
                    .setPositiveButton(context.getString(R.string.local_tab_open_location_open_tips)) { dialog, _ ->
                        dialog.dismiss()
                        sendClickPermissionNotify()
                        jumpToLocationSetting(context, view, params)
                    }
                    .setNegativeButton(context.getString(R.string.local_tab_open_location_denied_tips)) { dialog, _ ->
                        dialog.dismiss()
                        sendClickPermissionNotify()
                        // Declining leaves the permissions unchanged and only reveals the
                        // ll_content section.
                        val llContent = view.findViewById<View>(R.id.ll_content)
                        show(llContent)
                    }
                    .setCancelable(false)
                    .createAndShow()
            }

            override fun showSystemDialog() {
                // The system path runs the runtime permission task, whose granted branch fetches
                // the location.
                getLocationPermission(context, view, params)
            }
        })
    }

    /**
     * 跳转到定位设置页，返回后重新检查定位权限
     */
    private fun jumpToLocationSetting(context: Context, view: View, params: JSONObject?) {
        NavigationRouter.getInstance().navigate(context, "location_settings", null,
            object : NavigationRouter.ActivityCallback {
                override fun onFinishActivity(result: Bundle?) {
                    // checkSelfPermission returns either granted or denied, so these tests match
                    // the granted check in inflatePreLoadingView, and both permissions must pass.
                    if ((ContextCompat.checkSelfPermission(context, Manifest.permission.ACCESS_COARSE_LOCATION) !=
                            PackageManager.PERMISSION_DENIED) &&
                        (ContextCompat.checkSelfPermission(context, Manifest.permission.ACCESS_FINE_LOCATION) !=
                            PackageManager.PERMISSION_DENIED)) {
                        getLocation(context, view, params)
                    } else {
                        val llContent = view.findViewById<View>(R.id.ll_content)
                        show(llContent)
                    }
                }

                // Start and start-failure do nothing, so if the settings page fails to open, the
                // view stays as it is.
                override fun onStartActivity() {
                }

                override fun onStartActivityFail() {
                }
            })
    }

    private fun getLocationPermission(context: Context?, view: View, params: JSONObject?) {
        // Requests coarse and fine location as one task; the spread operator passes the list as
        // separate vararg arguments.
        val builder = RuntimePermissionHelper.buildPermissionTask(context,
            *listOf(Manifest.permission.ACCESS_COARSE_LOCATION, Manifest.permission.ACCESS_FINE_LOCATION).toTypedArray())
        builder.apply {
            setRationalStr("申请位置权限")
            setShowRational(true)
            setBizName("test")
            // On denial, LocationApi.updateDeniedLocationStatus is called first, then ll_content
            // is shown and the click is reported.
            setTaskOnPermissionDenied {
                ServiceLocator.getService(LocationApi::class.java).updateDeniedLocationStatus()
                val llContent = view.findViewById<View>(R.id.ll_content)
                show(llContent)
                sendClickPermissionNotify()
            }
            setTaskOnPermissionGranted {
                // On grant, the fetch starts before the click notification is sent.
                getLocation(context, view, params)
                sendClickPermissionNotify()
            }
        }.execute()
    }

    private fun getLocation(context: Context?, view: View, params: JSONObject?) {
        val stateView = view.findViewById<AGStateLayout>(R.id.state_view)
        // Loading replaces the content until the callback sets either content or error.
        stateView.showLoadingState()
        val locationApi = ServiceLocator.getService(LocationApi::class.java)
        locationApi.getCurrentLocation(context!!, object : PoiSearchListener {
            override fun onSuccess(poiItemList: List<SimplePoiItem>?, code: String) {
                // Only the first POI is used; a null or empty list is treated as failure, shows
                // the error state and never reaches onContinue.
                val poiInfo = poiItemList?.firstOrNull()
                if (poiInfo == null) {
                    stateView.showErrorState()
                    return
                }
                stateView.showContentState()
                val locationPoi = PoiInfo().apply {
                    poiName = poiInfo.name ?: ""
                    // Coordinates are stored as Float, and both city and poiCity take the POI
                    // address, falling back to an empty string.
                    longitude = poiInfo.longitude.toFloat()
                    latitude = poiInfo.latitude.toFloat()
                    city = poiInfo.address ?: ""
                    poiCity = poiInfo.address ?: ""
                }
                // The chosen POI is broadcast as select_poi with sceneId 1 and refresh false
                // before params are updated.
                val environment = FrameworkFacade.getInstance().environment
                val data = Bundle().apply {
                    putParcelable("poi_info", locationPoi)
                    putInt("sceneId", 1)
                    putBoolean("refresh", false)
                }
                environment.sendNotification(GundamEvent("select_poi", data))
                // If params is null nothing is written, but onContinue still runs with null.
                params?.apply {
                    // request holds the nested JSON from getRequestParam as a string, and poiInfo
                    // holds the POI serialised with fastjson.
                    put("request", getRequestParam(locationPoi.city, locationPoi.longitude, locationPoi.latitude).toJSONString())
                    put("poiInfo", JSON.toJSONString(locationPoi))
                }
                onContinue(params)
            }

            override fun onFailure(code: String, message: String) {
                "getLocation error code = $code message = $message"
                // A failed lookup only shows the error state, and retry then restarts from the
                // permission request.
                stateView.showErrorState()
            }
        })
    }

    /**
     * Builds one entry per data-source key, each wrapping a data object: the banner and channel
     * queries take the city, and the local feed takes longitude and latitude and asks for page 1
     * of size 10. For example, city "A", lon 120.1 and lat 30.2 give three top-level keys with
     * those values nested under data.
     */
    private fun getRequestParam(city: String, lon: Float, lat: Float): JSONObject {
        return JSONObject().apply {
            this["banner_data_source_code"] = JSONObject().apply {
                this["data"] = JSONObject().apply {
                    this["bannerQueryRequest"] = JSONObject().apply {
                        this["city"] = city
                    }
                }
            }
            this["ping_feed_recommend_localTab_postList"] = JSONObject().apply {
                this["data"] = JSONObject().apply {
                    this["localTabRequest"] = JSONObject().apply {
                        this["longitude"] = lon
                        this["latitude"] = lat
                    }
                    this["page"] = JSONObject().apply {
                        this["page"] = 1
                        this["size"] = 10
                    }
                }
            }
            this["ping_community_channel_list"] = JSONObject().apply {
                this["data"] = JSONObject().apply {
                    this["channelQueryRequest"] = JSONObject().apply {
                        this["city"] = city
                    }
                }
            }
        }
    }

    /**
     * Always true, whatever the permission or location state.
     */
    override fun canShowLoading() = true

    private fun sendClickPermissionNotify() {
        // Sent after each dialog button and each system-request outcome, but not on return from
        // the settings page.
        FrameworkFacade.getInstance().environment.sendNotification("search_click_permission")
    }
}
