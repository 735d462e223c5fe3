/*
 * Loads one page of a topic's focus list for a game and flattens it into message items for
 * display. Each group in the response that has related topics becomes a ZenlaRexTitleItem followed
 * by one RelatedTopicItem per topic. Every one of these items copies the group's id, name,
 * latestStartTime and weights. Groups with a null or empty topic list add nothing. The Observable
 * emits the list paired with whether another page exists, and it subscribes on the io scheduler.
 */
package com.zalbemex.ping.topic.topicdetail.model

import com.zalbemex.ping.masox.MasoXObservableWrapper
import com.zalbemex.ping.topic.topicdetail.model.ping_community.zenlarex.ListResponse
import com.zalbemex.ping.topic.topicdetail.model.remote.ping_community.zenlarex.BaseServiceImpl
import com.zalbemex.ping.topic.topicdetail.pojo.RelatedTopicItem
import com.zalbemex.ping.topic.topicdetail.pojo.ZenlaRexTitleItem
import scheduler.SchedulerProvider
import messagebox.item.MsgItem
import kotlin.Pair
import rx.Observable

class TopicFocusModel {

    /**
     * 获取话题下关注列表
     *
     * @param page 页码
     * @param size 每页数量
     */
     fun getList(
        gameId: Int,
        topicId: Long,
        page: Int,
        size: Int
    ): Observable<Pair<List<MsgItem>, Boolean>> {
        return MasoXObservableWrapper.observeForceNet(
            BaseServiceImpl.INSTANCE.list(
                gameId.toLong(),
                topicId,
                page,
                size
            )
        ).map<Pair<List<MsgItem>, Boolean>> { response ->
            response as ListResponse?
            mutableListOf<MsgItem>().also {
                // If the response, its data or its list is null, the loop is skipped, so the
                // emission is an empty list paired with false.
                response?.data?.list?.apply {
                    forEach { data ->
                        if (!data.topicList.isNullOrEmpty()) {
                            // 添加风向标标题信息项
                            it.add(ZenlaRexTitleItem().apply {
                                this.id = data.id
                                this.name = data.name
                                this.latestStartTime = data.latestStartTime
                                this.weights = data.weights
                            })
                            // 遍历添加关联信息项
                            data.topicList.withIndex().forEach { indexedValue ->
                                it.add(RelatedTopicItem().apply {
                                    // For example, a group with three topics adds four items: the
                                    // title item, then three topic items that each hold one topic.
                                    this.zenlaRexTopicDTO = indexedValue.value
                                    this.id = data.id
                                    this.name = data.name
                                    this.latestStartTime = data.latestStartTime
                                    this.weights = data.weights
                                })
                            }
                        }
                    }
                }
            } to (response?.data?.hasNextPage == true)
        }.subscribeOn(SchedulerProvider.getInstance().io())
    }
}
