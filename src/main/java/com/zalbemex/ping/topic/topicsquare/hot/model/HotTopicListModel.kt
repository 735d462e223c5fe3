/*
 * Returns the hot-topic list for one page as an Observable. The request is wrapped with
 * observeNetFirst and subscribed on the io scheduler.
 */
package com.zalbemex.ping.topic.topicsquare.hot.model

import scheduler.SchedulerProvider
import com.zalbemex.ping.masox.MasoXObservableWrapper
import com.zalbemex.ping.topic.topicsquare.model.ping_community.topic.hot.ListResponse
import com.zalbemex.ping.topic.topicsquare.model.remote.ping_community.topic.HotServiceImpl
import rx.Observable

class HotTopicListModel {
    /**
     * 获取热门的列表
     */
    fun getList(page: Int, size: Int): Observable<ListResponse> {
        val call = HotServiceImpl.INSTANCE.list(page, size)
        // Callers must pick their own observeOn scheduler before touching views.
        return MasoXObservableWrapper.observeNetFirst(call).subscribeOn(SchedulerProvider.getInstance().io())
    }
}
