/*
 * Requests a page of challenge rank entries by page number and size. The call is wrapped with
 * MasoXObservableWrapper.observeForceNet, and subscription runs on the io scheduler from
 * SchedulerProvider.
 */
package topic.challenge.rank

import com.zalbemex.ping.masox.MasoXObservableWrapper
import com.zalbemex.ping.topic.topicsquare.challenges.model.ping_community.topic.challenge.rank.ListResponse
import com.zalbemex.ping.topic.topicsquare.challenges.model.remote.ping_community.topic.challenge.RankServiceImpl
import scheduler.SchedulerProvider
import rx.Observable

class RankRepository {


    fun fetchRankPage(page: Int, size: Int): Observable<ListResponse> {
        return MasoXObservableWrapper.observeForceNet(RankServiceImpl.INSTANCE.list(page, size)).run {
            subscribeOn(SchedulerProvider.getInstance().io())
        }
    }

}
