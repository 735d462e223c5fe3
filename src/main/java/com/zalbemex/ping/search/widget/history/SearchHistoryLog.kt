/*
 * Sends search-history analytics through MetaLogManager under the spm area "historical_search",
 * with "delete_button" or "word" as the target. Item reports copy the caller's map, which may be
 * null, and add the item's position.
 */
package com.zalbemex.ping.search.widget.history

import com.r2.diablo.sdk.metalog.MetaLogManager

class SearchHistoryLog {
    companion object {
        fun reportDeleteExposure(logMap: Map<String, String>?) {
            MetaLogManager.getInstance().sendClickForSpm("historical_search", "delete_button", logMap)
        }

        fun reportDeleteClick(logMap: Map<String, String>?) {
            MetaLogManager.getInstance().sendExposeForSpm("historical_search", "delete_button", logMap)
        }

        fun reportItemExposure(index: Int, logMap: Map<String, String>?) {
            // A fresh map keeps the caller's logMap unchanged when position is added.
            val map = HashMap<String, String>()
            logMap?.let {
                map.putAll(it)
            }
            // Position is 1-based, so index 0 is logged as "1".
            map["position"] = (index + 1).toString()
            MetaLogManager.getInstance().sendClickForSpm("historical_search", "word", map)
        }

        fun reportItemClick(index: Int, logMap: Map<String, String>?) {
            val map = HashMap<String, String>()
            logMap?.let { map.putAll(it) }
            map["position"] = (index + 1).toString()
            MetaLogManager.getInstance().sendExposeForSpm("historical_search", "word", map)
        }
    }
}
