/*
 * Builds the request for one page of topic search. At call time it reads the
 * recommendation-management state from the settings service and sends it with the keyword, page
 * and size. It forces a network fetch, subscribes on the IO scheduler, and maps each response to
 * its inner topic list.
 */
package com.zalbemex.ping.search.result.topic

import com.zalbemex.ping.masox.MasoXObservableWrapper
import com.zalbemex.ping.search.model.ping_feed.search.topic.ListResponse
import com.zalbemex.ping.search.model.remote.ping_feed.search.TopicServiceImpl
import com.zalbemex.ping.setting.api.SettingApi
import rx.Observable
import scheduler.SchedulerProvider
import service.ServiceLocator

class TopicSearchModel {
    fun searchTopics(keyword: String, page: Int, size: Int): Observable<List<ListResponse.FeedTopicBasicDTO>> {
        val state = ServiceLocator.get(SettingApi::class.java).getRecommendationManagementState()
        return MasoXObservableWrapper.observeForceNet(TopicServiceImpl.INSTANCE.list(keyword, page, size, state))
            .subscribeOn(SchedulerProvider.getInstance().io()).map { response -> response.data.list }
    }
}
