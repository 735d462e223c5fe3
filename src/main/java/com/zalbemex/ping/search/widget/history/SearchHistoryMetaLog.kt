/*
 * Reports clicks and exposures of the history delete button and of history words to MetaLog under
 * historical_search. The word methods copy the caller's map into a new one before adding a
 * position, so the map passed in is never modified here.
 */
package com.zalbemex.ping.search.widget.history

import com.r2.diablo.sdk.metalog.MetaLog

class SearchHistoryMetaLog {
    companion object {
        fun statHistoryDeleteClick(logMap: Map<String?, String?>?) {
            MetaLog.get().widgetClick("historical_search", "delete_button", logMap)
        }

        fun statHistoryDeleteExpose(logMap: Map<String?, String?>?) {
            MetaLog.get().widgetExpose("historical_search", "delete_button", logMap)
        }

        fun statHistoryItemClick(position: Int, logMap: Map<String, String?>?) {
            val params: MutableMap<String?, String?> = HashMap()
            if (logMap != null) {
                params.putAll(logMap)
            }
            // Position is logged one-based, so adapter index 0 becomes "1". Because the position
            // is set after the copy, any position key already in logMap is overwritten.
            params["position"] = (position + 1).toString()
            MetaLog.get().widgetClick("historical_search", "word", params as Map<String?, String?>)
        }

        fun statHistoryItemExpose(position: Int, logMap: Map<String, String?>?) {
            val params: MutableMap<String?, String?> = HashMap()
            if (logMap != null) {
                params.putAll(logMap)
            }
            params["position"] = (position + 1).toString()
            MetaLog.get().widgetExpose("historical_search", "word", params as Map<String?, String?>)
        }
    }
}
