/*
 * Reports topic follow and unfollow events to MetaLog as widget clicks in the "header" area. Each
 * one carries the topic id as a string.
 */
package com.zalbemex.ping.topic.topicdetail

import com.r2.diablo.sdk.metalog.MetaLog

class TopicDetailMetaLog {
    companion object{
        fun statTopicFollowResult(topicId: Long, result: Boolean) {
            // A success is sent as result "1" and a failure as "2".
            if(result) {
                MetaLog.get().widgetClick("header", "subscribe_result", mutableMapOf("topic_id" to topicId.toString(), "result" to "1"))
            } else {
                MetaLog.get().widgetClick("header", "subscribe_result", mutableMapOf("topic_id" to topicId.toString(), "result" to "2"))
            }
        }

        fun statCancelFollowTopicClick(topicId: Long) {
            MetaLog.get().widgetClick("header", "unsubscribe", mutableMapOf("topic_id" to topicId.toString()))
        }

        fun statCancelFollowTopicResult(topicId: Long, result: Boolean) {
            // Uses the same "1"/"2" result encoding as statTopicFollowResult.
            MetaLog.get().widgetClick("header", "unsubscribe_result", mutableMapOf("topic_id" to topicId.toString(), "result" to if(result) "1" else "2"))
        }
    }
}
