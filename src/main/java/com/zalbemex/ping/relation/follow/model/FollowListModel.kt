/*
 * Fetches one page of a user's follow list through FollowServiceImpl, passing the call through
 * MasoXObservableWrapper.observeForceNet.
 */
package com.zalbemex.ping.relation.follow.model

import scheduler.SchedulerProvider
import com.zalbemex.ping.masox.MasoXObservableWrapper
import com.zalbemex.ping.relation.model.pojo.ping_community.user.follow.ListResponse
import com.zalbemex.ping.relation.model.remote.ping_community.user.FollowServiceImpl
import rx.Observable

class FollowListModel {

    fun loadDataList(biuId: Long, page: Int, size: Int): Observable<ListResponse?> {
        // subscribeOn puts the subscription, and so the request, on the IO scheduler; callers
        // still choose the thread where results are observed.
        return MasoXObservableWrapper.observeForceNet(
                FollowServiceImpl.INSTANCE.list(biuId, page, size)
        ).subscribeOn(SchedulerProvider.getInstance().io())
    }
}
