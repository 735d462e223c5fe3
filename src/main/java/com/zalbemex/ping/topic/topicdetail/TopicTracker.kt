/*
 * Sends the topic page's analytics events through MetaLogManager. There are three click events on
 * the "header" area: one for unsubscribe taps and one each for the results of unsubscribe and
 * subscribe requests, all tagged with the topic id. It also binds exposure tracking to the topic
 * tree view.
 */
package com.zalbemex.ping.topic.topicdetail

import android.view.View
import com.zalbemex.ping.topic.model.TopicTreeNode
import com.r2.diablo.sdk.metalog.MetaLogManager

class TopicTracker {
    companion object {
        /**
         * 退订点击
         */
        fun trackUnsubscribe(topicId: Long) {
            MetaLogManager.getInstance().sendClickForSpm(
                "header", "unsubscribe",
                mutableMapOf(
                    "topic_id" to topicId.toString()
                )
            )
        }

        /**
         * 退订接口返回
         */
        fun trackUnsubscribeResult(topicId: Long, result: Boolean) {
            // The outcome is encoded as "1" for success and "2" for failure.
            MetaLogManager.getInstance().sendClickForSpm(
                "header", "unsubscribe_result",
                mutableMapOf(
                    "topic_id" to topicId.toString(),
                    "result" to if (result) "1" else "2"
                )
            )
        }

        /**
         * 订阅接口返回
         */
        fun trackSubscribeResult(topicId: Long, result: Boolean) {
            // Both branches send the same event and differ only in the result value: "1" on
            // success and "2" on failure, the same encoding as trackUnsubscribeResult.
            if (result) {
                MetaLogManager.getInstance().sendClickForSpm(
                    "header", "subscribe_result",
                    mutableMapOf(
                        "topic_id" to topicId.toString(),
                        "result" to "1"
                    )
                )
            } else {
                MetaLogManager.getInstance().sendClickForSpm(
                    "header", "subscribe_result",
                    mutableMapOf(
                        "topic_id" to topicId.toString(),
                        "result" to "2"
                    )
                )
            }
        }

        /**
         * 话题树曝光
         */
        fun trackTopicTreeExposure(treeView: View, topicTreeNode: TopicTreeNode) {
            // Binds exposure tracking to treeView under "topic_tree". topic_id is the tree info's
            // topic id, or the literal "unnecessary" when the node has no tree info.
            MetaLogManager.getInstance().bindTrackExpose(treeView, "topic_tree")
                .put(
                    mapOf(
                        "spmd" to "entrance",
                        "topic_id" to if (topicTreeNode.topicTreeInfo != null) {
                            topicTreeNode.topicTreeInfo?.topicId.toString()
                        } else {
                            "unnecessary"
                        }
                    )
                )
        }
    }
}
