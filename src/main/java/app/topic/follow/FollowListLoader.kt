/*
 * Builds a cold observable for one page of the follow list: the service call is wrapped by
 * observeNetFirst, then subscribed on the IO scheduler.
 */
package app.topic.follow

import com.zalbemex.ping.masox.MasoXObservableWrapper
import com.zalbemex.ping.topic.topicsquare.model.ping_community.topic.follow.ListResponse
import com.zalbemex.ping.topic.topicsquare.model.remote.ping_community.topic.FollowServiceImpl
import scheduler.SchedulerProvider
import rx.Observable

/**
 * 关注列表加载
 */
class FollowListLoader {

    fun loadFollowList(page: Int, size: Int): Observable<ListResponse> {
        val originObservable = FollowServiceImpl.INSTANCE.list(page, size)
        val observableWrapper = MasoXObservableWrapper.observeNetFirst(originObservable)
        // No observeOn is applied here, so callers choose their delivery thread.
        return observableWrapper.subscribeOn(SchedulerProvider.getInstance().io())
    }
}
