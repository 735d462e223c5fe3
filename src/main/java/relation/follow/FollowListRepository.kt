/*
 * Fetches one page of a user's follow list as an Observable. The service call is wrapped by
 * observeForceNet and subscribed on the io scheduler, and no observeOn is applied here.
 */
package relation.follow

import scheduler.SchedulerProvider
import com.zalbemex.ping.masox.MasoXObservableWrapper
import com.zalbemex.ping.relation.model.pojo.ping_community.user.follow.ListResponse
import com.zalbemex.ping.relation.model.remote.ping_community.user.FollowServiceImpl
import rx.Observable

class FollowListRepository {

    fun getFollowList(biuId: Long, page: Int, size: Int): Observable<ListResponse> {
        return MasoXObservableWrapper.observeForceNet(
            FollowServiceImpl.INSTANCE.list(biuId, page, size)
        ).subscribeOn(SchedulerProvider.getInstance().io())
    }

}
