/*
 * Builds an Observable for one page of the fans list of biuId using observeForceNet. It subscribes
 * on the IO scheduler, so the request runs off the subscribing thread.
 */
package app.relation

import com.zalbemex.ping.masox.MasoXObservableWrapper
import com.zalbemex.ping.relation.model.pojo.ping_community.user.fans.ListResponse
import com.zalbemex.ping.relation.model.remote.ping_community.user.FansServiceImpl
import scheduler.SchedulerProvider
import rx.Observable

class FansRepository {
    fun fetchFans(biuId: Long, page: Int, size: Int): Observable<ListResponse> {
        return MasoXObservableWrapper.observeForceNet(FansServiceImpl.INSTANCE.list(biuId, page, size))
            .subscribeOn(SchedulerProvider.getInstance().io())
    }
}
