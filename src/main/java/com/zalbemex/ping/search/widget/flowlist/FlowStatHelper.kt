/*
 * Sends search-result analytics through MetaLog. statResult commits a one-off custom event
 * describing how a search request ended, and statLoadMore commits a widget click for loading more.
 * The card and more-button methods instead bind parameters to a view with track(view, spmc) and
 * commit nothing themselves. Every method that takes a keyword uses the same keyword and
 * keyword_type fallbacks, so events from one search share those values. The helpers keep no state
 * and can be called in any order.
 */
package com.zalbemex.ping.search.widget.flowlist

import android.view.View
import com.zalbemex.ping.gamedownload.model.pojo.GameInfo
import com.zalbemex.ping.search.api.pojo.SearchKeyWord
import com.zalbemex.ping.search.widget.flowlist.pojo.SearchResult
import com.zalbemex.ping.topic.model.Topic
import com.r2.diablo.sdk.metalog.MetaLog

class FlowStatHelper {
    companion object {
        /**
         * The result code is 3 when no result object arrived, 2 when one arrived but is empty, and
         * 1 otherwise. For example, a non-null result whose isEmpty is false logs result=1. The a2
         * entry is added only for a positive topicId, so a topicId of 0 or below leaves it out.
         */
        fun statResult(result: SearchResult?, code: Int, message: String, searchKeyWork: SearchKeyWord?, topicId: Long) {
            val logMap = HashMap<String, String>()
            var resultParam = 1
            if (result == null) {
                resultParam = 3
            } else if (result.isEmpty) {
                resultParam = 2
            }
            logMap["result"] = resultParam.toString()
            logMap["code"] = code.toString()
            logMap["message"] = message
            // A missing keyword logs as an empty string with keyword_type "keyboard", as in the
            // card and more-button helpers.
            logMap["keyword"] = searchKeyWork?.keyWord ?: ""
            logMap["keyword_type"] = searchKeyWork?.keyWordType ?: "keyboard"
            if (topicId > 0) {
                logMap["a2"] = topicId.toString()
            }
            MetaLog.newBuilder().addSpmC("search_result").add(logMap).commitToCustom()
        }

        fun statLoadMore(sortType: Int, topicId: Long) {
            // spmc becomes new only when sortType equals SCENE_TOPIC (2), and any other value,
            // including SCENE_ALL, logs rec. Unlike statResult, this method adds topicId even when
            // it is zero.
            MetaLog.newBuilder().addSpmC(if ( sortType == ISearchFlowListView.SCENE_TOPIC) "new" else "rec").addSpmD("slidedown").add("a2", topicId).commitToWidgetClick()
        }

        /**
         * spmc comes from the caller, so the same card event can be tied to different sections.
         * recid and scene_id fall back to empty strings when the game has no feedTrace.
         */
        fun statGameCard(view: View?, gameInfo: GameInfo, searchKeyWork: SearchKeyWord?, spmc: String) {
            MetaLog.get()
                .track(view, spmc)
                .put("spmd", "card")
                .put("game_id", gameInfo.gameId)
                .put("recid", gameInfo.feedTrace?.recid ?: "")
                .put("scene_id", gameInfo.feedTrace?.scenarioId ?: "")
                .put("keyword", searchKeyWork?.keyWord ?: "")
                .put("keyword_type", searchKeyWork?.keyWordType ?: "keyboard")
        }

        fun statGameMore(view: View?, searchKeyWork: SearchKeyWord?, spmc: String) {
            MetaLog.get()
                .track(view, spmc)
                .put("spmd", "more_button")
                .put("keyword", searchKeyWork?.keyWord ?: "")
                .put("keyword_type", searchKeyWork?.keyWordType ?: "keyboard")
        }

        /**
         * Unlike the game card, spmc is fixed to topic, and the caller's position is logged
         * exactly as given, with no offset.
         */
        fun statTopicCard(view: View?, topic: Topic, searchKeyWork: SearchKeyWord?, position: Int) {
            MetaLog.get()
                .track(view, "topic")
                .put("spmd", "card")
                .put("topic_id", topic.topicId)
                .put("recid", topic.feedTrace?.recid ?: "")
                .put("scene_id", topic.feedTrace?.scenarioId ?: "")
                .put("keyword", searchKeyWork?.keyWord ?: "")
                .put("keyword_type", searchKeyWork?.keyWordType ?: "keyboard")
                .put("position", position)
        }

        fun statTopicMore(view: View?, searchKeyWork: SearchKeyWord?) {
            MetaLog.get()
                .track(view, "topic")
                .put("spmd", "more_button")
                .put("keyword", searchKeyWork?.keyWord ?: "")
                .put("keyword_type", searchKeyWork?.keyWordType ?: "keyboard")
        }
    }
}
