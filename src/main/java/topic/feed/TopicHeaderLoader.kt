/*
 * Builds a network-first Observable of the topic header list that subscribes on the IO scheduler.
 * Each emitted response is passed through TopicListFilter before subscribers receive it.
 */
package topic.feed

import com.zalbemex.ping.common.maga.dto.Page
import com.zalbemex.ping.masox.MasoXObservableWrapper
import com.zalbemex.ping.topic.topicsquare.model.ping_community.topic.header.ListResponse
import com.zalbemex.ping.topic.topicsquare.model.remote.ping_community.topic.HeaderServiceImpl
import rx.Observable
import scheduler.SchedulerProvider

/**
 * Loader for topic header data
 */
internal class TopicHeaderLoader {

    val page = Page()

    fun loadTopics(): Observable<ListResponse> {
        return MasoXObservableWrapper.observeNetFirst(HeaderServiceImpl.INSTANCE.list())
                .subscribeOn(SchedulerProvider.getInstance().io())
                .map(TopicListFilter())
    }
}
