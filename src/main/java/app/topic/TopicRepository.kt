/*
 * Provides topic data for posting. Recommended topics for given content and scene type come back
 * as an Observable already set to subscribe on the io scheduler and observe on the main thread.
 * Topic creation goes to the TopicApi found through ServiceLocator.
 */
package app.topic

import callback.ResultCallback2
import com.zalbemex.ping.common.maga.dto.Page
import com.zalbemex.ping.masox.MasoXObservableWrapper
import com.zalbemex.ping.post.publish.model.ping_feed.search.topic.RecommendResponse
import com.zalbemex.ping.post.publish.model.remote.ping_feed.search.TopicServiceImpl
import com.zalbemex.ping.topic.api.TopicApi
import com.zalbemex.ping.topic.model.Topic
import mainthread.MainThreadScheduler
import rx.Observable
import scheduler.SchedulerProvider
import service.ServiceLocator

class TopicRepository {
    var page: Page = Page()

    fun recommendTopics(content: String, sceneType: Int): Observable<RecommendResponse> {
        return MasoXObservableWrapper.observeForceNet(
            TopicServiceImpl.INSTANCE.recommend(content, sceneType)
        ).observeOn(MainThreadScheduler.get()).subscribeOn(SchedulerProvider.getInstance().io())
    }

    fun loadTopics(callback: ResultCallback2<List<Topic>>) {
        fetchTopics(callback)
    }

    fun fetchTopics(callback: ResultCallback2<List<Topic>>?) {
    }

    fun createTopic(topicName: String?, callback: ResultCallback2<Topic>) {
        // The created topic arrives through callback rather than a return value, and topicName is
        // passed on even when null.
        ServiceLocator.get(TopicApi::class.java).createTopic(topicName, callback)
    }
}
