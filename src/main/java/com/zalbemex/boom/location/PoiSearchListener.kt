/*
 * Receives async search results: place items with a code, or a failure code and message.
 */
package com.zalbemex.boom.location

import com.zalbemex.boom.location.data.SimplePoiItem

interface PoiSearchListener {
    fun onSuccess(poiItemList: List<SimplePoiItem>?, code: String)
    fun onFailure(code: String, message: String)
}
