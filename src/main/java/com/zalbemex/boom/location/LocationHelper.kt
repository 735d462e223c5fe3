/*
 * Wraps the AMap location and search SDKs behind static helpers that keep their state in one
 * companion object shared by every caller. initLocationSdk must run first: it creates the client
 * that requestLocation uses for a one-shot device fix, unless a place chosen through selectPoi
 * takes its place. Good fixes go through saveCurrentPoi into an in-memory PoiInfo and a
 * timestamped JSON entry in local storage. getCurrentPoi reads that entry back only while it is
 * newer than the configured number of days. The nearby, reverse-geocode, input-tip and keyword
 * searches all answer asynchronously through PoiSearchListener, and keyword search carries its
 * page number and duplicate filter across calls.
 */
package com.zalbemex.boom.location

import android.content.Context
import android.text.TextUtils
import app.map.DistanceCalculator
import com.alibaba.fastjson.JSON
import com.alibaba.fastjson.JSONObject
import com.amap.api.location.AMapLocationClientOption
import com.amap.api.location.AMapLocationListener
import com.amap.api.maps2d.model.LatLng
import com.amap.api.services.core.AMapException
import com.amap.api.services.core.LatLonPoint
import com.amap.api.services.core.PoiItem
import com.amap.api.services.help.Tip
import com.zalbemex.boom.location.data.SimplePoiItem
import com.zalbemex.ping.dynamicconfig.DynamicConfigCenter
import com.r2.diablo.base.localstorage.DiablobaseLocalStorage
import com.amap.api.services.geocoder.GeocodeResult
import com.amap.api.services.geocoder.GeocodeSearch
import com.amap.api.services.geocoder.RegeocodeQuery
import com.amap.api.services.geocoder.RegeocodeResult
import com.amap.api.services.help.Inputtips
import com.amap.api.services.help.InputtipsQuery
import com.amap.api.location.AMapLocationClient
import com.amap.api.services.nearby.NearbySearchResult
import com.amap.api.services.nearby.NearbySearch
import com.amap.api.services.poisearch.PoiResult
import com.amap.api.services.poisearch.PoiSearch
import toast.ToastUtils
import com.zalbemex.boom.R

/**
 * All state lives in the companion object, so values set by one caller are seen by every other
 * caller in the process.
 */
class LocationHelper {
    companion object {
        /**
         * Set only by initLocationSdk; until then every locationClient?. call in requestLocation
         * does nothing.
         */
        private var locationClient: AMapLocationClient? = null
        /**
         * Held so the next requestLocation can unregister it before adding a fresh one.
         */
        private var locationListener: AMapLocationListener? = null
        /**
         * Held so the next searchNearby can remove it from the shared NearbySearch.
         */
        private var nearbyListener: NearbySearch.NearbyListener? = null
        /**
         * In-memory copy of the current place, filled by saveCurrentPoi or by the first
         * getCurrentPoi.
         */
        private var poiInfo: PoiInfo? = null
        /**
         * Once set, requestLocation returns this item instead of asking the device; nothing here
         * clears it.
         */
        private var selectedPoiItem: SimplePoiItem? = null
        /**
         * Page number of the keyword search; -1 until the first searchPoi call, which always sets
         * or advances it.
         */
        private var mCurrentPage: Int = -1

        /**
         * Keyword of the previous searchPoi call, compared with the new one to choose between the
         * next page and page 1.
         */
        private var mCurrentKeyword: String = ""
        /**
         * Keys of results already delivered, in the form title_province_city; cleared only when
         * searchPoi runs with isNew true.
         */
        private val mSearchedKey: HashSet<String> = HashSet()

        /**
         * Marks the privacy notice as shown and agreed before building the client, and builds it
         * on the application context so the passed context is not held.
         */
        fun initLocationSdk(context: Context) {
            AMapLocationClient.updatePrivacyShow(context, true, true);
            AMapLocationClient.updatePrivacyAgree(context, true);
            locationClient = AMapLocationClient(context.applicationContext)
        }

        /**
         * Affects only later requestLocation calls, which then skip the device fix.
         */
        fun selectPoi(poiItem: SimplePoiItem) {
            this.selectedPoiItem = poiItem
        }

        /**
         * Builds each LatLng as latitude then longitude and returns DistanceCalculator's result
         * unchanged.
         */
        fun calculateDistance(posA: SimplePoiItem, posB: SimplePoiItem): Float {
            return DistanceCalculator.calculateDistance(
                LatLng(posA.latitude, posA.longitude),
                LatLng(posB.latitude, posB.longitude)
            )
        }

        /**
         * Answers once per call through the listener, with the selected item or with the device
         * fix.
         */
        fun requestLocation(context: Context, listener: PoiSearchListener?) {
            // The selected item is saved, subject to saveCurrentPoi's checks, and returned at once
            // on the caller's thread with code "200".
            if (selectedPoiItem != null) {
                saveCurrentPoi(selectedPoiItem!!)
                listener?.onSuccess(arrayListOf(selectedPoiItem!!), "200")
                return
            }
            // Start time captured here so the callback can log how long the fix took.
            val start = System.currentTimeMillis()
            val locationOption = AMapLocationClientOption()
            locationOption.locationMode = AMapLocationClientOption.AMapLocationMode.Hight_Accuracy
            locationOption.locationPurpose = AMapLocationClientOption.AMapLocationPurpose.SignIn
            // One fix per startLocation instead of continuous updates.
            locationOption.isOnceLocation = true
            // Address data is needed because city becomes the item's address, and saveCurrentPoi
            // drops items with an empty address.
            locationOption.setNeedAddress(true)
            // Each call replaces the listener. If initLocationSdk has not run, locationClient is
            // null and the listener is never called.
            // The client keeps every listener it is given, so the last one is taken off first.
            locationListener?.let { locationClient?.unRegisterLocationListener(it) }
            locationListener = AMapLocationListener { aMapLocation ->
                "errorCode = ${aMapLocation.errorCode}, errrorInfo = ${aMapLocation.errorInfo}".e()
                "getLocation cost = ${System.currentTimeMillis() - start}".e("耗时")
                // An errorCode of 0 is success; any other value goes to onFailure with the SDK's
                // code and text.
                if (aMapLocation.errorCode == 0) {
                    val poiItem = SimplePoiItem()
                    poiItem.name = aMapLocation.poiName
                    // Only a trailing 市 is removed from the city name; any other city string is
                    // kept as is.
                    poiItem.address = aMapLocation.city.trimCitySuffix()
                    poiItem.longitude = aMapLocation.longitude
                    poiItem.latitude = aMapLocation.latitude
                    // poiId reuses the place name, since no separate id is read from the location
                    // result.
                    poiItem.poiId = aMapLocation.poiName
                    // Saved before the listener runs, so a getCurrentPoi call inside onSuccess
                    // already sees the new place.
                    saveCurrentPoi(poiItem)
                    listener?.onSuccess(arrayListOf(poiItem), aMapLocation.errorInfo)
                    "city = ${aMapLocation.city}, longitude = ${aMapLocation.longitude}, latitude = ${aMapLocation.latitude}".e()
                    // The client is stopped only after a successful fix; the failure branch leaves
                    // it as it is.
                    locationClient?.stopLocation()
                } else {
                    listener?.onFailure(aMapLocation.errorCode.toString(), aMapLocation.errorInfo.toString())
                    "errorCode = ${aMapLocation.errorCode}, errrorInfo = ${aMapLocation.errorInfo}".e()
                }
            }
            // The listener and options are set before startLocation, so the first result reaches
            // this call's callback.
            locationClient?.setLocationListener(locationListener)
            locationClient?.setLocationOption(locationOption)
            locationClient?.startLocation()
        }

        /**
         * Writes false under the same key that isFirstGetLocation reads.
         */
        fun markLocationRequested() {
            DiablobaseLocalStorage.getInstance().put("is_first_get_location", false)
        }

        /**
         * Returns true until markLocationRequested has stored false.
         */
        fun isFirstGetLocation(): Boolean {
            return DiablobaseLocalStorage.getInstance().getBool("is_first_get_location", true)
        }

        /**
         * Updates both the shared PoiInfo and the stored JSON, or neither.
         */
        fun saveCurrentPoi(poiItem: SimplePoiItem) {
            // toInt truncates toward zero, so any coordinate between -1 and 1 counts as zero; for
            // example, a latitude of 0.5 becomes 0 and the item is silently dropped.
            if (poiItem.address.isNullOrEmpty() || poiItem.longitude.toInt() == 0 || poiItem.latitude.toInt() == 0) {
                return
            }
            // The same object is changed in place, so callers that still hold the PoiInfo from
            // getCurrentPoi see the new values.
            if (poiInfo == null) {
                poiInfo = PoiInfo()
            }
            poiInfo?.poiName = poiItem.name ?: ""
            poiInfo?.city = poiItem.address ?: ""
            // Coordinates are narrowed to Float in memory, while the JSON keeps the Double values.
            poiInfo?.longitude = poiItem.longitude.toFloat()
            poiInfo?.latitude = poiItem.latitude.toFloat()
            val poiJson = JSONObject()
            poiJson.put("poiName", poiItem.name)
            poiJson.put("city", poiItem.address)
            poiJson.put("longitude", poiItem.longitude)
            poiJson.put("latitude", poiItem.latitude)
            // This save time is what getCurrentPoi compares against its cache window.
            poiJson.put("timestamp", System.currentTimeMillis())
            DiablobaseLocalStorage.getInstance().put("current_poi", poiJson.toJSONString())
        }

        /**
         * Never returns null: it gives the memory copy, the stored place if still fresh, or an
         * empty PoiInfo.
         */
        fun getCurrentPoi(): PoiInfo {
            if (poiInfo != null) {
                return poiInfo!!
            }
            val json = DiablobaseLocalStorage.getInstance().getString("current_poi", "")
            // A null parse result, for instance when nothing was stored, skips straight to the
            // empty PoiInfo.
            val poi = JSON.parseObject(json)
            val poiInfo = PoiInfo()
            if (poi != null) {
                val timestamp = poi.getLong("timestamp")
                val poiConfig = DynamicConfigCenter.getInstance().getJSONObject("location_cache_config")
                // Falls back to 30 days when the dynamic config lacks cacheDays.
                val cacheDays = poiConfig.optInt("cacheDays", 30)
                "cacheDays = $cacheDays".e()
                // With 30 days the window is 30 × 86,400 × 1000 = 2,592,000,000 ms after the save
                // time; older entries leave the PoiInfo empty.
                if (System.currentTimeMillis() < timestamp + cacheDays * 24 * 60 * 60 * 1000L) {
                    poiInfo.poiName = poi.getString("poiName")
                    poiInfo.city = poi.getString("city")
                    poiInfo.longitude = poi.getFloat("longitude")
                    poiInfo.latitude = poi.getFloat("latitude")
                }
            }
            // Even an empty or expired result is cached, so later calls skip storage until
            // saveCurrentPoi fills it.
            this.poiInfo = poiInfo
            return poiInfo
        }

        /**
         * Removes exactly one trailing 市 character; a string without it is returned unchanged.
         */
        private fun String.trimCitySuffix(): String {
            return if (this.endsWith("市")) {
                this.substring(0, this.length - 1)
            } else {
                this
            }
        }

        /**
         * Reports each nearby entry as an item that has only coordinates and, as its name, the
         * user ID.
         */
        @Throws(AMapException::class)
        fun searchNearby(context: Context, listener: PoiSearchListener?) {
            val query = NearbySearch.NearbyQuery()
            val nearbySearch = NearbySearch.getInstance(context)
            // The search object is shared, so the last listener is taken off before a new one is added.
            nearbyListener?.let { nearbySearch.removeNearbyListener(it) }
            val newListener = object : NearbySearch.NearbyListener {
                override fun onNearbyInfoSearched(nearbyInfoResult: NearbySearchResult?, rCode: Int) {
                    "onNearbyInfoSearched() called with: result = $nearbyInfoResult, code = $rCode".e()
                    // A null result or list gives an empty list, and onSuccess is called with
                    // whatever rCode arrived, error codes included.
                    val nearbyInfoList = nearbyInfoResult?.nearbyInfoList
                    val poiList = arrayListOf<SimplePoiItem>()
                    nearbyInfoList?.forEach {
                        val item = SimplePoiItem()
                        item.longitude = it.point.longitude
                        item.latitude = it.point.latitude
                        // The name field carries the user ID, not a place name.
                        item.name = it.userID.toString()
                        poiList.add(item)
                    }
                    listener?.onSuccess(poiList, rCode.toString())
                }

                override fun onUserInfoCleared(p0: Int) {
                }

                // An upload callback is reported as a failure, with the code used as both the code
                // and the message.
                override fun onNearbyInfoUploaded(p0: Int) {
                    "onNearbyInfoUploaded() called with: code = $p0".e()
                    listener?.onFailure(p0.toString(), p0.toString())
                }
            }
            // Stored before the search starts so the next call can remove it.
            nearbyListener = newListener
            nearbySearch.addNearbyListener(newListener)
            nearbySearch.searchNearbyInfoAsyn(query)
        }

        /**
         * A new GeocodeSearch is made on each call, so earlier listeners never receive later
         * results.
         */
        @Throws(AMapException::class)
        fun geocodeLocation(context: Context, latitude: Double, longitude: Double, listener: PoiSearchListener?) {
            val geocodeSearch = GeocodeSearch(context)
            geocodeSearch.setOnGeocodeSearchListener(object : GeocodeSearch.OnGeocodeSearchListener {
                override fun onRegeocodeSearched(result: RegeocodeResult?, code: Int) {
                    "onGeocodeSearched() called with: result = $result, code = $code,  name= ${result?.regeocodeAddress?.formatAddress}".e()
                    // A success with a null address fires neither callback.
                    if (code == AMapException.CODE_AMAP_SUCCESS) {
                        val regeocodeAddress = result?.regeocodeAddress
                        if (regeocodeAddress != null) {
                            val list = arrayListOf<SimplePoiItem>()
                            val simplePoiItem = SimplePoiItem()
                            // The item keeps the requested coordinates, not any from the result;
                            // only the name and city come from the SDK.
                            simplePoiItem.longitude = longitude
                            simplePoiItem.latitude = latitude
                            simplePoiItem.name = regeocodeAddress.formatAddress
                            simplePoiItem.address = regeocodeAddress.city.trimCitySuffix()
                            list.add(simplePoiItem)
                            listener?.onSuccess(list, code.toString())
                        }
                    } else {
                        listener?.onFailure(code.toString(), code.toString())
                    }
                }

                // Only failures are forwarded here; a successful forward geocode produces no
                // callback.
                override fun onGeocodeSearched(result: GeocodeResult?, code: Int) {
                    "onGeocodeSearched() called with: result = $result, code = $code".e()
                    if (code != AMapException.CODE_AMAP_SUCCESS) {
                        listener?.onFailure(code.toString(), code.toString())
                    }
                }
            })
            // 查询的点距离
            val query = RegeocodeQuery(LatLonPoint(latitude, longitude), 200F, "autonavi")
            // The 200 radius and the "autonavi" coordinate type describe the point sent to the
            // reverse-geocode request.
            geocodeSearch.getFromLocationAsyn(query)
        }

        /**
         * Empty or blank keywords return without calling the listener.
         */
        fun searchTips(context: Context, keyword: String, listener: PoiSearchListener?) {
            if (TextUtils.isEmpty(keyword)) {
                return
            }
            // The first check catches empty input; for example, "  " passes it, trims to empty and
            // returns at the second check.
            val trimmedKeyword = keyword.trim()
            if (TextUtils.isEmpty(trimmedKeyword)) {
                return
            }
            val query = InputtipsQuery(trimmedKeyword, "010")
            val poiSearch = Inputtips(context, query)
            poiSearch.setInputtipsListener(object : Inputtips.InputtipsListener {
                override fun onGetInputtips(list: MutableList<Tip>?, rCode: Int) {
                    // On success the tip list is assumed non-null.
                    if(rCode == AMapException.CODE_AMAP_SUCCESS) {
                        val fromWords = ArrayList<String>()
                        var i = 0
                        val size = list!!.size
                        while(i < size) {
                            fromWords.add((list[i] as Tip).name)
                            ++i
                        }
                        val poiItems = arrayListOf<SimplePoiItem>()
                        list.forEach {
                            val item = SimplePoiItem()
                            item.poiId = it.poiID
                            item.name = it.name
                            // Tips without a point leave latitude and longitude at SimplePoiItem's
                            // defaults.
                            it.point?.let { point ->
                                item.latitude = point.latitude
                                item.longitude = point.longitude
                            }
                            poiItems.add(item)
                        }
                        listener?.onSuccess(poiItems, rCode.toString())
                    } else {
                        // On error a toast is shown with the code before the listener hears of the
                        // failure.
                        ToastUtils.showError(context, rCode)
                        listener?.onFailure(rCode.toString(), rCode.toString())
                    }
                }
            })
            //发送查询请求
            poiSearch.requestInputtipsAsyn()
        }

        /**
         * Paging example: "cafe" with isNew gives page 1 and empty keys; "cafe" again gives page
         * 2; then "tea" gives page 1 but keeps the cafe keys.
         */
        fun searchPoi(context: Context, keyword: String, city: String, listener: PoiSearchListener?, isNew: Boolean, isFirstSearch: Boolean) {
            if (isNew) {
                mCurrentKeyword = keyword
                mCurrentPage = 1
                mSearchedKey.clear()
            } else if (!TextUtils.equals(mCurrentKeyword, keyword)) {
                mCurrentKeyword = keyword
                mCurrentPage = 1
            } else {
                mCurrentPage += 1
            }
            val startTime = System.currentTimeMillis()
            var query = PoiSearch.Query(keyword, "", city)
            "doSearchQuery() called with: context = $context, keyword = $keyword, city = $city, callback = $listener，  mCurrentPage=$mCurrentPage, isNew=$isNew".e()
            // Twenty results per page, restricted to the given city.
            query.pageSize = 20
            query.pageNum = mCurrentPage
            query.cityLimit = true
            try {
                val poiSearch = PoiSearch(context, query)
                // Only a first search with an empty keyword and a cached place gets a
                // distance-sorted 3000 m bound around that place.
                if (isFirstSearch && keyword.isEmpty()) {
                    poiInfo?.let {
                        val searchBound = PoiSearch.SearchBound(LatLonPoint(it.latitude.toDouble(), it.longitude.toDouble()), 3000, true)
                        poiSearch.bound = searchBound
                    }
                }
                poiSearch.setOnPoiSearchListener(object : PoiSearch.OnPoiSearchListener {
                    override fun onPoiSearched(result: PoiResult?, rCode: Int) {
                        "onPoiSearched() called with: result = $result, rCode = $rCode".e()
                        "doSearchQuery cost = ${System.currentTimeMillis() - startTime}".e("耗时")
                        if (rCode == AMapException.CODE_AMAP_SUCCESS) {
                            if (result?.query != null) {
                                // A result whose query differs from this call's query produces no
                                // callback at all.
                                if (result.query == query) {
                                    val list = result.pois
                                    val suggestionCities: List<*> = result.searchSuggestionCitys
                                    // When every item is a duplicate, resultList is empty yet
                                    // onSuccess is still called.
                                    if (list.size > 0) {
                                        val resultList = arrayListOf<SimplePoiItem>()
                                        list.forEach {
                                            val poiItem = SimplePoiItem()
                                            // Skip results already delivered for the current keyword
                                            val key = "${it.title}_${it.provinceName}_${it.cityName}"
                                            var isSearchedFlag = false
                                            // A linear scan over the set; it gives the same answer
                                            // as contains.
                                            for (s in mSearchedKey) {
                                                if (s == key) {
                                                    isSearchedFlag = true
                                                    break
                                                }
                                            }
                                            if (isSearchedFlag) {
                                            } else {
                                                mSearchedKey.add(key)
                                                poiItem.name = it.title
                                                poiItem.address = it.cityName.trimCitySuffix()
                                                poiItem.poiId = it.poiId
                                                poiItem.latitude = it.latLonPoint.latitude
                                                poiItem.longitude = it.latLonPoint.longitude
                                                poiItem.city = it.title
                                                // When province and city match, the province is left
                                                // out: "A","A","B","C" gives "ABC", while
                                                // "P","A","B","C" gives "PABC".
                                                if (TextUtils.equals(it.provinceName, it.cityName)) {
                                                    poiItem.district = it.cityName + it.adName + it.snippet
                                                } else {
                                                    poiItem.district = it.provinceName + it.cityName + it.adName + it.snippet
                                                }
                                                // Every delivered item gets the same "visible"
                                                // category.
                                                poiItem.category = "visible"

                                                resultList.add(poiItem)
                                            }
                                        }
                                        listener?.onSuccess(resultList, rCode.toString())
                                    } else {
                                        // An empty page becomes a failure with the localized
                                        // no-result text.
                                        listener?.onFailure(rCode.toString(), context.getString(R.string.location_no_result))
                                    }
                                }
                            } else {
                                // A success with no query in the result is also reported as no
                                // result.
                                listener?.onFailure(rCode.toString(), context.getString(R.string.location_no_result))
                            }
                        } else {
                            listener?.onFailure(rCode.toString(), context.getString(R.string.location_no_result))
                        }
                    }

                    // Single-item lookups are not requested here; this callback only logs.
                    override fun onPoiItemSearched(poiItem: PoiItem?, rCode: Int) {
                        "onPoiItemSearched() called with: p0 = $poiItem, p1 = $rCode".e()
                    }

                })
                poiSearch.searchPOIAsyn()
            } catch (e: AMapException) {
                listener?.onFailure("-1", "init error")
            }
        }
    }
}
