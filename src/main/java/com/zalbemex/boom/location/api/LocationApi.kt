/*
 * Declares the location service contract as an IAxis, so the axis binder can supply an
 * implementation. It covers setup, permission prompts, point-of-interest searches, geocoding, a
 * mock point, a stored point and the distance between two points. Searches and the current
 * location report back through PoiSearchListener callbacks instead of return values, and every
 * such callback parameter accepts null.
 */
package com.zalbemex.boom.location.api

import android.content.Context
import com.amap.api.services.core.AMapException
import com.zalbemex.boom.location.CommonInfoCallback
import com.zalbemex.boom.location.LocationDialogListener
import com.zalbemex.boom.location.PoiInfo
import com.zalbemex.boom.location.PoiSearchListener
import com.zalbemex.boom.location.data.SimplePoiItem
import com.r2.diablo.arch.componnent.axis.IAxis

interface LocationApi : IAxis {

    fun init(context: Context)

    fun getCommonInfo(callback: CommonInfoCallback)

    fun requestLocationPermission(callBack: LocationDialogListener)

    /**
     * nearbySearch and geocodeSearch declare AMapException, so Java callers must catch it or
     * declare it.
     */
    @Throws(AMapException::class)
    fun nearbySearch(context: Context, callback: PoiSearchListener?)

    fun doSearchQuery(context: Context, keyword: String, city: String, callback: PoiSearchListener?, isNew: Boolean, isFirstSearch: Boolean)

    fun doInputTipsQuery(context: Context, keyword: String, callback: PoiSearchListener?)

    fun getCurrentLocation(context: Context, callback: PoiSearchListener?)

    fun setMockPoiInfo(poiItem: SimplePoiItem)

    fun getLocationFirstDeniedStatus(): Boolean

    fun updateDeniedLocationStatus()

    fun updateStoragePoiInfo(poiItem: SimplePoiItem)

    fun getStoragePoiInfo(): PoiInfo

    @Throws(AMapException::class)
    fun geocodeSearch(context: Context, latitude: Double, longitude: Double, callback: PoiSearchListener?)

    fun calculateLineDistance(posA: SimplePoiItem, posB: SimplePoiItem): Float
}
