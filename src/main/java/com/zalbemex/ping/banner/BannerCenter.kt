/*
 * Loads ads for a position through BannerModel.listByPosition and uses only the first position in
 * the reply. For that position, loadAd returns one filtered ad and loadAdList returns the whole ad
 * list. Both the singleton and its model are created lazily on first use. When data is missing or
 * empty, or the ad is rejected, the result is onResult(null). Request errors pass to onError. A
 * null callback drops the result.
 */
package com.zalbemex.ping.banner

import callback.ResultCallback2
import com.zalbemex.ping.ad.service.magarpc.dto.AdInfoDTO
import com.zalbemex.ping.banner.model.BannerModel
import com.zalbemex.ping.banner.model.base.ListByPositionResponse

class BannerCenter {

    companion object {
        /**
         * Kotlin's default lazy is synchronized, so concurrent first calls still share one
         * BannerCenter.
         */
        private val instanceLazy = lazy { BannerCenter() }
        fun getInstance() = instanceLazy.value
    }

    /**
     * The BannerModel is created on the first load, not when the BannerCenter is constructed.
     */
    private val model = lazy { BannerModel() }
    private fun getModel() = model.value

    fun loadAd(positionId: Int, itemId: Int, callback: ResultCallback2<AdInfoDTO?>?) {
        getModel().listByPosition(positionId, itemId, object : ResultCallback2<ListByPositionResponse?> {
            override fun onResult(result: ListByPositionResponse?) {
                val data = result?.data
                // A null result, null data, or a null or empty positionList each yield null. For
                // example, a reply with zero positions gives onResult(null).
                if (data == null || data.positionList == null || (data.positionList?.size ?: 0) <= 0) {
                    callback?.onResult(null);
                    return
                }
                // Any later positions in the list are ignored.
                val itemBean = data.positionList!![0]!!
                handlePosition(itemBean, callback)
            }

            override fun onError(errorCode: Int, message: String) {
                callback?.onError(errorCode, message)
            }
        })
    }

    fun loadAdList(positionId: Int, itemId: Int, callback: ResultCallback2<MutableList<AdInfoDTO>?>?) {
        getModel().listByPosition(positionId, itemId, object : ResultCallback2<ListByPositionResponse?> {
            override fun onResult(result: ListByPositionResponse?) {
                val data = result?.data
                if (data == null || data.positionList == null || (data.positionList?.size ?: 0) <= 0) {
                    callback?.onResult(null);
                    return

                }
                // The adList is returned as-is and may be null or empty. Unlike loadAd, it applies
                // no sourceType or resourceType filter.
                callback?.onResult(data.positionList!![0].adList)
            }

            override fun onError(errorCode: Int,      message: String?) {
                callback?.onError(errorCode, message)
            }
        })
    }

    private fun handlePosition(item: ListByPositionResponse.ResponsePositionlist, callback: ResultCallback2<AdInfoDTO?>?) {
        // A position with no ads gives null rather than an error.
        if (item.adList == null || item.adList!!.isEmpty()) {
            callback?.onResult(null)
            return
        }
        val adInfoDTO = item.adList!![0]
        // Only the first ad is examined. With sourceType 1 and resourceType 2 the result is null.
        // With sourceType 2 the ad is returned whatever its resourceType. With sourceType 3 the
        // result is null.
        if (adInfoDTO.sourceType == 1) {//资源位商店应用广告
            if (adInfoDTO.resourceType != 1) {
                callback?.onResult(null)
                return
            }
            callback?.onResult(adInfoDTO)
        } else if (adInfoDTO.sourceType == 2) {//资源位自定义广告
            callback?.onResult(adInfoDTO)
        } else {
            callback?.onResult(null)
        }
    }
}
