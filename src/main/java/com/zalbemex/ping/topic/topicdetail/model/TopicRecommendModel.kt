/*
 * Forwards a topic's recommendation list request to the PostApi service, adding the recommendation
 * management state read from SettingApi.
 */
package com.zalbemex.ping.topic.topicdetail.model

import com.zalbemex.ping.post.api.PostApi
import com.zalbemex.ping.post.api.model.pojo.FeedPostListResponse
import com.zalbemex.ping.setting.api.SettingApi
import com.r2.diablo.arch.component.maso.core.util.DataCallBack
import service.ServiceLocator

class TopicRecommendModel {

    /**
     * 获取话题下推荐列表
     *
     * @param page 页码
     * @param size 每页数量
     * @param sortType 排序类型
     * @param isFirst 是否为首页
     */
    fun loadRecommendList(
        topicId: Long,
        sortType: Long,
        page: Int,
        size: Int,
        isFirst: Boolean,
        callback: DataCallBack<FeedPostListResponse>
    ) {
        // The state is read again on each call, so a changed setting applies to the next load. The
        // callback is handed on to PostApi unchanged, and PostApi delivers the result.
        val recommendState =
            ServiceLocator.lookup(SettingApi::class.java).getRecommendationManagementState()
        ServiceLocator.lookup(PostApi::class.java).getTopicDetailRecommendList(
            topicId,
            sortType,
            page,
            size,
            recommendState,
            isFirst,
            callback
        )
    }
}
