/*
 * Fetches one page of recommended posts for a topic. It passes the caller's topic, sort, page and
 * size to PostApi along with the user's recommendation-management setting, and the result comes
 * back through the callback.
 */
package com.zalbemex.ping.topic.topicdetail.model

import com.zalbemex.ping.post.api.PostApi
import com.zalbemex.ping.post.api.model.pojo.FeedPostListResponse
import com.zalbemex.ping.setting.api.SettingApi
import com.r2.diablo.arch.component.maso.core.util.DataCallBack
import com.r2.diablo.arch.componnent.axis.Axis

class TopicPostListModel {

    /**
     * 推荐列表
     */
    fun getList(
        topicId: Long,
        sortType: Long,
        page: Int,
        size: Int,
        callback: DataCallBack<FeedPostListResponse>
    ) {
        // The setting is read again on every call, so a change applies from the next page request
        // on.
        val isPersonalized = Axis.getService(SettingApi::class.java).getRecommendationManagementState()
        Axis.getService(PostApi::class.java).getTopicDetailRecommendList(
            topicId,
            sortType,
            page,
            size,
            isPersonalized,
            callback
        )
    }
}
