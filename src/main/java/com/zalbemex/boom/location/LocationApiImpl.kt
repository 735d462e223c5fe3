/*
 * Implements LocationApi as a thin facade, where every method except getCommonInfo forwards its
 * arguments unchanged to LocationHelper or LocationPermissionHelper. Those methods cover
 * permission state, stored POI, SDK setup, POI and tip searches, geocoding, distance and current
 * location. getCommonInfo is the only method with its own logic. It subscribes to the info
 * service's observable and turns a 200 response into a CommonInfo. It then hands guide image URLs
 * to MineApi and reports the outcome through a CommonInfoCallback.
 */
package com.zalbemex.boom.location

import android.content.Context
import com.amap.api.services.core.AMapException
import com.zalbemex.boom.location.api.LocationApi
import com.zalbemex.boom.location.api.model.pojo.ping_community.common.info.GetResponse
import com.zalbemex.boom.location.api.model.remote.ping_community.common.InfoServiceImpl
import com.zalbemex.boom.location.data.SimplePoiItem
import com.zalbemex.ping.commonobject.recommend.CommonInfo
import com.zalbemex.ping.masox.MasoXObservableWrapper
import com.zalbemex.ping.mine.MineApi
import com.r2.diablo.arch.componnent.axis.AbsAxis
import com.r2.diablo.arch.componnent.axis.annotation.ServiceRegister
import rx.functions.Action1
import location.LocationPermissionHelper
import scheduler.SchedulerProvider
import service.ServiceLocator

/**
 * The ServiceRegister annotation ties this class to the LocationApi interface.
 */
@ServiceRegister(LocationApi::class)
public class LocationApiImpl : AbsAxis(), LocationApi {

    override fun getLocationFirstDeniedStatus(): Boolean {
        return LocationHelper.isFirstGetLocation();
    }

    override fun updateDeniedLocationStatus() {
        return LocationHelper.markLocationRequested();
    }

    override fun getStoragePoiInfo(): PoiInfo {
        return LocationHelper.getCurrentPoi()
    }

    override fun updateStoragePoiInfo(poiItem: SimplePoiItem) {
        return LocationHelper.saveCurrentPoi(poiItem)
    }

    override fun requestLocationPermission(callBack: LocationDialogListener) {
        LocationPermissionHelper.requestLocationPermission(callBack)

    }

    override fun init(context: Context) {
        LocationHelper.initLocationSdk(context)
    }

    override fun setMockPoiInfo(poiItem: SimplePoiItem) {
        LocationHelper.selectPoi(poiItem)
    }

    override fun doInputTipsQuery(context: Context, keyword: String, callback: PoiSearchListener?) {
        LocationHelper.searchTips(context, keyword, callback)
    }

    override fun doSearchQuery(
        context: Context,
        keyword: String,
        city: String,
        callback: PoiSearchListener?,
        isNew: Boolean,
        isFirstSearch: Boolean
    ) {
        LocationHelper.searchPoi(context, keyword, city, callback, isNew, isFirstSearch)
    }


    @Throws(AMapException::class)
    override fun geocodeSearch(context: Context, latitude: Double, longitude: Double, callback: PoiSearchListener?) {
        LocationHelper.geocodeLocation(context, latitude, longitude, callback)
    }

    override fun calculateLineDistance(posA: SimplePoiItem, posB: SimplePoiItem): Float {
        return LocationHelper.calculateDistance(posA, posB)
    }

    @Throws(AMapException::class)
    override fun nearbySearch(context: Context, callback: PoiSearchListener?) {
        LocationHelper.searchNearby(context, callback)
    }

    override fun getCurrentLocation(context: Context, callback: PoiSearchListener?) {
        LocationHelper.requestLocation(context, callback)
    }

    override fun getCommonInfo(callback: CommonInfoCallback) {
        // Work is subscribed on the io scheduler and observed on the ui scheduler, so both
        // callback paths run on the ui scheduler. An error in the stream reaches onFailure with
        // code "-1" and the throwable's message, or an empty string if it has none.
        MasoXObservableWrapper.observeNetFirst(InfoServiceImpl.INSTANCE.get())
            .subscribeOn(SchedulerProvider.get().io())
            .observeOn(SchedulerProvider.get().ui())
            .subscribe(Action1<GetResponse> { response ->
                var errorCode = ""
                var errorMessage = ""
                // Only code 200 counts as success. Any other code, for example 500, is passed to
                // onFailure as the string "500" together with the response message.
                if (response.code == 200) {
                    errorCode = response.code.toString()
                    val commonInfo = CommonInfo()
                    commonInfo.city = response.data.ipInfo.city
                    // When emojiResource is absent the emoji fields keep CommonInfo's defaults.
                    // The name list is extended with += rather than replaced.
                    if (response.data.emojiResource != null) {
                        commonInfo.emojiResourceUrl = response.data.emojiResource.resourceUrl
                        commonInfo.emojiVersion = response.data.emojiResource.version
                        commonInfo.emojiNameList += response.data.emojiResource.emojiNameList
                    }
                    // The list is built even without guide info, so MineApi receives an empty list
                    // when userGuidedLoginInfo or its image list is null.
                    val imageList = mutableListOf<String>()
                    if (response.data.userGuidedLoginInfo != null) {
                        val imageDtoList = response.data.userGuidedLoginInfo.guideImageList
                        imageDtoList?.forEach { imageDto ->
                            imageList.add(imageDto.imageUrl)
                        }
                    }
                    // Banner data is handed to MineApi before onSuccess, so it is already set when
                    // the callback runs.
                    ServiceLocator.getService(MineApi::class.java).setUnLoginBannerData(imageList)
                    callback.onSuccess(errorCode, commonInfo)
                } else {
                    errorCode = response.code.toString()
                    errorMessage = response.message
                    callback.onFailure(errorCode, errorMessage)
                }
            }, Action1<Throwable> { throwable ->
                callback.onFailure("-1", throwable.message ?: "")
            })
    }
}
