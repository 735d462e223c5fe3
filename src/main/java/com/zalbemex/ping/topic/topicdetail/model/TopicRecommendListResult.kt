/*
 * Pairs a nullable feed post list response with an integer result status; both fields can be
 * changed.
 */
package com.zalbemex.ping.topic.topicdetail.model

import com.zalbemex.ping.post.api.model.pojo.FeedPostListResponse

data class TopicRecommendListResult(
    var response: FeedPostListResponse?,
    var resultStatus: Int
) {
    companion object TopicRecommendListResultCompanion
}
