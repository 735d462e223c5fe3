/*
 * Returns the followed-topic list for one page as an Observable. The network call is built from
 * page and size, wrapped with observeNetFirst and subscribed on the io scheduler.
 */
package com.zalbemex.ping.topic.topicsquare.attention.model

import scheduler.SchedulerProvider
import com.zalbemex.ping.masox.MasoXObservableWrapper
import com.zalbemex.ping.topic.topicsquare.model.ping_community.topic.follow.ListResponse
import com.zalbemex.ping.topic.topicsquare.model.remote.ping_community.topic.FollowServiceImpl
import rx.Observable

class AttentionTopicListModel {
    /**
     * 获取关注的列表
     */
    fun getList(page: Int, size: Int): Observable<ListResponse> {
        // The call is created eagerly here, while the request itself runs only when the Observable
        // is subscribed.
        val call = FollowServiceImpl.INSTANCE.list(page, size)
        return MasoXObservableWrapper.observeNetFirst(call).subscribeOn(SchedulerProvider.getInstance().io())
    }
}
