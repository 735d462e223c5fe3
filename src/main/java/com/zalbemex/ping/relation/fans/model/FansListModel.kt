/*
 * Fetches one page of a user's fan list through FansServiceImpl, passing the call through
 * MasoXObservableWrapper.observeForceNet.
 */
package com.zalbemex.ping.relation.fans.model

import scheduler.SchedulerProvider
import com.zalbemex.ping.masox.MasoXObservableWrapper
import com.zalbemex.ping.relation.model.pojo.ping_community.user.fans.ListResponse
import com.zalbemex.ping.relation.model.remote.ping_community.user.FansServiceImpl
import rx.Observable

class FansListModel {

    fun loadDataList(biuId: Long, page: Int, size: Int): Observable<ListResponse?> {
        // subscribeOn puts the subscription, and so the request, on the IO scheduler; callers
        // still choose the thread where results are observed.
        return MasoXObservableWrapper.observeForceNet(
                FansServiceImpl.INSTANCE.list(biuId, page, size)
        ).subscribeOn(SchedulerProvider.getInstance().io())
    }
}
