/*
 * Sends search-topic analytics through MetaLog: clicks and exposures of recommended words, and
 * search-button clicks carrying the keyword and the topic id.
 */
package com.zalbemex.ping.search.topic

import com.r2.diablo.sdk.metalog.MetaLog

class SearchTopicMetaLog {

    companion object {

        /**
         * 推荐贴项点击
         */
        fun statRecommendItemClick(logMap: Map<String, String>) {
            MetaLog.get().let {
                it.widgetClick("rec", "word", logMap)
            }
        }

        /**
         * 推荐贴项曝光
         */
        fun statRecommendItemExpose(logMap: Map<String, String>) {
            MetaLog.get().let {
                it.widgetExpose("rec", "word", logMap)
            }
        }

        /**
         * 搜索按钮点击
         */
        fun statSearchBtnClick(keyWord: String, topicId: Long, logMap: Map<String, String>?) {
            val dataMap = HashMap<String, String>()
            dataMap["a2"] = "$topicId"
            dataMap["keyword"] = keyWord
            // The caller's entries go in last, so they overwrite "a2" or "keyword" if logMap has
            // those keys.
            logMap?.let { dataMap.putAll(it) }
            MetaLog.get().widgetClick("search_button", "", dataMap)
        }
    }

}
