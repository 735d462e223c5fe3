/*
 * Builds event maps for search-button clicks and for clicks and exposures of recommended words,
 * and hands each map to MetaLogManager's click or expose call.
 */
package com.zalbemex.ping.search.topic

import com.r2.diablo.sdk.metalog.MetaLogManager

class SearchStat {
    companion object {
        /**
         * 搜索按钮点击
         */
        fun reportSearchButton(keyWord: String, topicId: Long, logMap: MutableMap<String, String>?) {
            val map = hashMapOf<String, String>()
            map["a2"] = topicId.toString()
            map["keyword"] = keyWord
            // Entries from logMap are copied after a2 and keyword are set, so a logMap holding
            // either key overrides the value set above.
            logMap?.let {
                map.putAll(it)
            }
            MetaLogManager.getInstance().sendClickForSpm(
                "search_button",
                "",
                map
            )
        }
        fun reportRecommendClick(logMap: Map<String, String?>) {
            // The caller's map is passed on unchanged under "rec" and "word".
            MetaLogManager.getInstance().sendClickForSpm("rec", "word", logMap)
        }

        fun reportRecommendExpose(logMap: Map<String, String?>) {
            MetaLogManager.getInstance().sendExposeForSpm("rec", "word", logMap)
        }
    }
}
