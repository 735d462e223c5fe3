/*
 * Sends analytics for the topic search list through MetaLogManager: load-more slide-downs,
 * search-result outcomes and exposure data for topic cards and the more button. Every method is a
 * stateless companion function that fills in keys from the constants below. The slide-down and
 * search-result methods commit an event at once, while the card and button methods only bind
 * exposure data to a view.
 */
package com.zalbemex.ping.search.widget.flowlist

import android.view.View
import com.zalbemex.ping.search.api.pojo.SearchKeyWord
import com.zalbemex.ping.search.widget.flowlist.pojo.SearchResult
import com.zalbemex.ping.topic.model.Topic
import com.r2.diablo.sdk.metalog.MetaLogManager

class SearchFlowTracking {

    companion object {

        /**
         * Block values for the slide-down event: new for sort type 2, rec for any other sort type.
         */
        private const val NEW_TYPE = "new"
        private const val HOT_TYPE = "rec"

        /**
         * 上拉
         */
        private const val SlideDown = "slidedown"
        /**
         * Event name for search results; the PARAMS_ keys below name its properties.
         */
        private const val VALUE_SEARCH_RESULT_LOG_ITEM = "search_result"
        private const val PARAMS_AC_TYPE_KEY = "ac_type"
        private const val PARAMS_AC_TYPE_RESULT = "result"
        private const val PARAMS_AC_TYPE_ACCESS = "access"
        private const val PARAMS_RESULT_KEY = "result"
        private const val PARAMS_CODE_KEY = "code"
        private const val PARAMS_MESSAGE_KEY = "message"
        private const val PARAMS_KEYWORD_KEY = "keyword"
        private const val PARAMS_KEYWORD_TYPE_KEY = "keyword_type"

        /**
         * One block name is shared by both exposure bindings, and the spmd value tells a topic
         * card from the more button.
         */
        private const val PARAMS_SPMB_KEY = "topic"

        private const val SPMD_USER_CARD_KEY = "spmd"
        private const val SPMD_TOPIC_CARD_VALUE = "card"
        private const val SPMD_MORE_BUTTON_VALUE = "more_button"

        /**
         * Logs one load-more; for example, sortType 2 with topic 15 gives block new and a2 = 15,
         * while sortType 3 gives block rec.
         */
        fun trackSlideDown(sortType: Int, topicId: Long) {
            MetaLogManager.newBuilder()
                // 排序类型为 2 时记为最新，否则记为推荐
                .setSpmBlock(if (sortType == 2) NEW_TYPE else HOT_TYPE)
                .setEventName(SlideDown)
                .addProperty("a2", topicId)
                .commit()
        }

        /**
         * Logs the outcome of one search load. A showType of 0 records ac_type result and any
         * other value records access. The keyword and its keyWord are both asserted non-null. The
         * topic id is added as a2 only when it is positive.
         */
        fun trackSearchResult(
            result: SearchResult?,
            code: Int,
            message: String,
            searchKeyWork: SearchKeyWord?,
            topicId: Long,
            showType: Int = 0
        ) {
            // 3: 请求失败，2: 结果为空，1: 有结果
            val res = if (result == null) 3 else if (result.isEmpty) 2 else 1
            // Example: a successful load whose result isEmpty is true logs result 2 with code 0
            // and an empty message.
            MetaLogManager.newBuilder()
                .setEventName(VALUE_SEARCH_RESULT_LOG_ITEM)
                .addProperties(HashMap<String, String>().apply {
                    put(PARAMS_AC_TYPE_KEY, if (showType == 0) PARAMS_AC_TYPE_RESULT else PARAMS_AC_TYPE_ACCESS)
                    put(PARAMS_RESULT_KEY, res.toString())
                    put(PARAMS_CODE_KEY, code.toString())
                    put(PARAMS_MESSAGE_KEY, message)
                    put(PARAMS_KEYWORD_KEY, searchKeyWork!!.keyWord!!)
                    put(PARAMS_KEYWORD_TYPE_KEY, searchKeyWork.keyWordType)
                    if (topicId > 0) {
                        put("a2", topicId.toString())
                    }
                })
                .commit()
        }

        /**
         * Missing trace fields become empty strings, and a missing keyword type falls back to
         * keyboard; position is whatever index the caller passes.
         */
        fun trackTopicCard(view: View?, topic: Topic, searchKeyWork: SearchKeyWord?, position: Int) {
            MetaLogManager.getInstance().bindTrackExpose(view, PARAMS_SPMB_KEY)
                .put(SPMD_USER_CARD_KEY, SPMD_TOPIC_CARD_VALUE)
                .put("topic_id", topic.topicId)
                .put("recid", topic.feedTrace?.recid ?: "")
                .put("scene_id", topic.feedTrace?.scenarioId ?: "")
                .put("keyword", searchKeyWork?.keyWord ?: "")
                .put("keyword_type", searchKeyWork?.keyWordType ?: "keyboard")
                .put("position", position)
        }

        /**
         * Binds the same keyword data as a topic card, marked more_button, with no topic or
         * position fields.
         */
        fun trackMoreButton(view: View?, searchKeyWork: SearchKeyWord?) {
            MetaLogManager.getInstance().bindTrackExpose(view, PARAMS_SPMB_KEY)
                .put(SPMD_USER_CARD_KEY, SPMD_MORE_BUTTON_VALUE)
                .put("keyword", searchKeyWork?.keyWord ?: "")
                .put("keyword_type", searchKeyWork?.keyWordType ?: "keyboard")
        }
    }
}
