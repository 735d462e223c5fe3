/*
 * Fetches topics in four ways: child topics of a parent, recommendations for content, keyword
 * search pages and creation. The two Observable methods subscribe on the I/O scheduler and deliver
 * on the main thread; search and creation call the TopicApi from ServiceLocator with callbacks.
 * Search keeps a keyword and page cursor between calls, so newSearch must come before
 * loadMoreTopics.
 */
package app.topic.list

import callback.ResultCallback2
import mainthread.MainThreadScheduler
import scheduler.SchedulerProvider
import service.ServiceLocator
import com.zalbemex.ping.common.maga.dto.Page
import com.zalbemex.ping.masox.MasoXObservableWrapper
import com.zalbemex.ping.post.base.model.pojo.ping_community.child.ListResponse
import com.zalbemex.ping.post.base.model.remote.ping_community.child.ChildServiceImpl
import com.zalbemex.ping.post.publish.model.ping_feed.search.topic.RecommendResponse
import com.zalbemex.ping.post.publish.model.remote.ping_feed.search.TopicServiceImpl
import com.zalbemex.ping.topic.api.TopicApi
import com.zalbemex.ping.topic.model.Topic
import rx.Observable

class TopicSearcher {
    private var keyword: String? = null
    /**
     * Shared search cursor, advanced only after a successful page.
     */
    private var page: Page = Page()

    /**
     * Requests size child topics of topicId that follow lastTopicId.
     */
    fun loadChildTopics(topicId: Long, lastTopicId: Long, size:Int)
    : Observable<ListResponse>{
        return MasoXObservableWrapper.observeForceNet(ChildServiceImpl.INSTANCE
            .list(topicId, lastTopicId, size))
            .observeOn(MainThreadScheduler.get())
            .subscribeOn(SchedulerProvider.getInstance().io())
    }

    fun recommendTopics(content: String, sceneType: Int)
    : Observable<RecommendResponse> {
        return MasoXObservableWrapper.observeForceNet(TopicServiceImpl.INSTANCE
            .recommend(content, sceneType)).observeOn(MainThreadScheduler.get())
            .subscribeOn(SchedulerProvider.getInstance().io())
    }

    /**
     * Resets to page 1 with 30 per page; after success the cursor is 2, so loadMoreTopics fetches
     * page 2.
     */
    fun newSearch(keyword: String, callback: ResultCallback2<Pair<List<Topic>, Boolean>>) {
        page.page = 1
        page.size = 30
        this.keyword = keyword
        searchPage(callback)
    }

    fun loadMoreTopics(callback: ResultCallback2<Pair<List<Topic>, Boolean>>) {
        searchPage(callback)
    }

    fun searchPage(callback: ResultCallback2<Pair<List<Topic>, Boolean>>) {
        ServiceLocator.get(TopicApi::class.java)
            .searchTopic(keyword, page, object : ResultCallback2<Pair<List<Topic>, Boolean>> {
                override fun onResult(pair: Pair<List<Topic>, Boolean>) {
                    // the next request continues with the following page
                    page.page++
                    callback.onResult(pair)
                }

                // Errors leave the cursor unchanged, so the next call re-requests the same page.
                override fun onError(code: Int, msg: String?) {
                    callback.onError(code, msg)
                }
            })
    }

    /**
     * The callback is passed through as is; the search cursor is untouched.
     */
    fun createTopic(topicName: String?, callback: ResultCallback2<Topic>) {
        ServiceLocator.get(TopicApi::class.java)
            .createTopic(topicName, callback)
    }
}
